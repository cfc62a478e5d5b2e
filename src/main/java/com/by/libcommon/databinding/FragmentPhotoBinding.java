/*
 * Holds direct references to the views of the photo layout so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, which looks up four child views in a fixed order.
 * If all are found, it builds the holder around the FrameLayout root. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView rcFailImage;

  @NonNull
  public final ImageView rcPhotoView;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final TextView rcTxt;

  public FragmentPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView rcFailImage,
      @NonNull ImageView rcPhotoView, @NonNull ProgressBar rcProgress, @NonNull TextView rcTxt) {
    this.rootView = rootView;
    this.rcFailImage = rcFailImage;
    this.rcPhotoView = rcPhotoView;
    this.rcProgress = rcProgress;
    this.rcTxt = rcTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching is done by hand afterwards, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names exactly the view that
    // was missing. For example, if rc_progress is absent, both image views were already found and
    // the message names rc_progress.
    int id;
    missingId: {
      id = R.id.rc_fail_image;
      ImageView rcFailImage = ViewBindings.findChildViewById(rootView, id);
      if (rcFailImage == null) {
        break missingId;
      }

      id = R.id.rc_photoView;
      ImageView rcPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rcPhotoView == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_txt;
      TextView rcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPhotoBinding((FrameLayout) rootView, rcFailImage, rcPhotoView, rcProgress,
          rcTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

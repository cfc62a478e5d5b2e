/*
 * Binds the adapter_me_min layout to typed fields for its image, its two titles and its root. The
 * inflate overloads build the view tree and defer to bind, which looks up the three required
 * children in a fixed order. bind throws on the first one that is absent, so callers get either a
 * fully populated holder or an exception.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class AdapterMeMinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final NoPaddingTextView tvTitle2;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout zong;

  public AdapterMeMinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull NoPaddingTextView tvTitle, @NonNull NoPaddingTextView tvTitle2,
      @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent container, so the root has no container-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then adds it to
    // parent only on request.
    View root = inflater.inflate(R.layout.adapter_me_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeMinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      NoPaddingTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is not among the views the child search
      // covers. The cast fails if the layout's root is not a LinearLayout.
      LinearLayout zong = (LinearLayout) rootView;

      return new AdapterMeMinBinding((LinearLayout) rootView, ivImage, tvTitle, tvTitle2, zong);
    }
    // Only the first missing id is reported. If both tv_title and tv_title2 were absent, the
    // message would name tv_title, since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

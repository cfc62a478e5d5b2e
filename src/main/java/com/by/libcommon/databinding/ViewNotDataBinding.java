/*
 * Binds a status layout with a ConstraintLayout root holding a loading container, a LinearLayout
 * no_net, a NoPaddingTextView and an included empty-result block. bind resolves the children in
 * the order loading_ing, no_data, no_net, tv_load. The no_data view is itself passed to
 * LayoutNoFindBinding.bind, so its inner tv_nodata must also be present. The root is exposed
 * twice, as rootView and zong, and fields are set only when every lookup succeeds.
 */
package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;
import com.by.libcommon.view.NoPaddingTextView;

public final class ViewNotDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingIng;

  /**
   * A nested holder rather than a plain view: its getRoot() is the view with id no_data, and its
   * own fields reach the inner text view.
   */
  @NonNull
  public final LayoutNoFindBinding noData;

  @NonNull
  public final LinearLayout noNet;

  @NonNull
  public final NoPaddingTextView tvLoad;

  @NonNull
  public final ConstraintLayout zong;

  public ViewNotDataBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout loadingIng,
      @NonNull LayoutNoFindBinding noData, @NonNull LinearLayout noNet,
      @NonNull NoPaddingTextView tvLoad, @NonNull ConstraintLayout zong) {
    this.rootView = rootView;
    this.loadingIng = loadingIng;
    this.noData = noData;
    this.noNet = noNet;
    this.tvLoad = tvLoad;
    this.zong = zong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_ing;
      FrameLayout loadingIng = ViewBindings.findChildViewById(rootView, id);
      if (loadingIng == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Fetched as a plain View because it is handed on to LayoutNoFindBinding.bind, which does
      // the cast to LinearLayout.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // This call throws its own NullPointerException if tv_nodata is missing inside the included
      // view. That failure names tv_nodata, never reaches the message below, and skips the
      // remaining lookups.
      LayoutNoFindBinding binding_noData = LayoutNoFindBinding.bind(noData);

      id = R.id.no_net;
      LinearLayout noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }

      id = R.id.tv_load;
      NoPaddingTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      // The root is taken as zong by cast, not by id lookup, because findChildViewById only
      // searches beneath rootView.
      ConstraintLayout zong = (ConstraintLayout) rootView;

      return new ViewNotDataBinding((ConstraintLayout) rootView, loadingIng, binding_noData, noNet,
          tvLoad, zong);
    }
    // id still holds whichever of the four ids failed. For example, with no_net missing after
    // loading_ing and no_data were found, the message names no_net.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

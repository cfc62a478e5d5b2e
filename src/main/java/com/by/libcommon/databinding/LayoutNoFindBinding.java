/*
 * Binds the empty-result layout, whose LinearLayout root is also exposed as noFind, alongside one
 * NoPaddingTextView child. bind has a single lookup, and the holder is built only when tv_nodata
 * is found. ViewNotDataBinding binds its included no_data view through this class's bind.
 */
package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;
import com.by.libcommon.view.NoPaddingTextView;

public final class LayoutNoFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noFind;

  @NonNull
  public final NoPaddingTextView tvNodata;

  public LayoutNoFindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noFind,
      @NonNull NoPaddingTextView tvNodata) {
    this.rootView = rootView;
    this.noFind = noFind;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only below
      // rootView; rootView and noFind are therefore the same object. A non-LinearLayout root
      // throws ClassCastException here, before any lookup.
      LinearLayout noFind = (LinearLayout) rootView;

      // id is assigned only here, so the error path can only ever report tv_nodata.
      id = R.id.tv_nodata;
      NoPaddingTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new LayoutNoFindBinding((LinearLayout) rootView, noFind, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

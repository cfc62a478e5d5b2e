/*
 * Turns the ff_me layout, whose root is a FrameLayout, into an object holding typed references to
 * its views. Both inflate overloads end in bind, which checks four children by id, throws naming
 * the first one missing, and only then builds the instance. The root appears twice, as rootView
 * and as zong.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class FfMeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvtar;

  @NonNull
  public final View top;

  @NonNull
  public final NoPaddingTextView tvId;

  /**
   * After this stub is inflated, it is removed from the hierarchy, and the field keeps pointing at
   * the detached stub.
   */
  @NonNull
  public final ViewStub viewstub;

  @NonNull
  public final FrameLayout zong;

  public FfMeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvtar, @NonNull View top,
      @NonNull NoPaddingTextView tvId, @NonNull ViewStub viewstub, @NonNull FrameLayout zong) {
    this.rootView = rootView;
    this.ivAvtar = ivAvtar;
    this.top = top;
    this.tvId = tvId;
    this.viewstub = viewstub;
    this.zong = zong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; attaching to parent
    // is a separate step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ff_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfMeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order iv_avtar, top, tv_id, viewstub; if tv_id and viewstub are both
    // missing, the message names tv_id.
    missingId: {
      id = R.id.iv_avtar;
      ImageView ivAvtar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_id;
      NoPaddingTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.viewstub;
      ViewStub viewstub = ViewBindings.findChildViewById(rootView, id);
      if (viewstub == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up, so zong is the same object as rootView. A root
      // that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout zong = (FrameLayout) rootView;

      // The root is passed twice, once as rootView and once as zong.
      return new FfMeBinding((FrameLayout) rootView, ivAvtar, top, tvId, viewstub, zong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

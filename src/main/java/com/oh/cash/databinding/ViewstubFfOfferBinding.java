/*
 * Wraps the viewstub_ff_offer layout, whose root is a LinearLayout with no children looked up by
 * id, so the holder exposes only that root.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oh.cash.R;

public final class ViewstubFfOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewstubFfOfferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubFfOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubFfOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_ff_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubFfOfferBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail first, this check is what turns a null root into a
    // named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewstubFfOfferBinding((LinearLayout) rootView);
  }
}

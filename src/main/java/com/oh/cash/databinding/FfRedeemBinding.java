/*
 * Holds typed references to the views of the ff_redeem layout: the root LinearLayout, the
 * ll_record layout, the top view and a ViewStub. Both inflate overloads build the tree from
 * R.layout.ff_redeem and pass it to bind, which looks up each child by id and builds the holder.
 * The holder keeps no other state, and zong and rootView refer to the same object.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oh.cash.R;

public final class FfRedeemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final View top;

  /**
   * This is the stub itself, not its content; after ViewStub.inflate() runs, the stub leaves the
   * hierarchy but this field still points at it.
   */
  @NonNull
  public final ViewStub viewstub;

  @NonNull
  public final LinearLayout zong;

  public FfRedeemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecord,
      @NonNull View top, @NonNull ViewStub viewstub, @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.llRecord = llRecord;
    this.top = top;
    this.viewstub = viewstub;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view. The
    // view is added below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ff_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewstub;
      ViewStub viewstub = ViewBindings.findChildViewById(rootView, id);
      if (viewstub == null) {
        break missingId;
      }

      // There is no lookup for zong because the root itself fills that field, so a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout zong = (LinearLayout) rootView;

      return new FfRedeemBinding((LinearLayout) rootView, llRecord, top, viewstub, zong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

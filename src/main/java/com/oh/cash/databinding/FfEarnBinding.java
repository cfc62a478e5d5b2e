/*
 * Turns the ff_earn layout into an object holding typed references to its required views. It
 * follows the same path: an inflate overload ends in bind, bind finds each child by id and throws
 * naming the first absent one, and only then does it build the instance. The root is stored twice,
 * as rootView and as zong.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oh.cash.R;

public final class FfEarnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffSign;

  /**
   * Typed as a plain View, so any view class can carry iv_red in the layout, and callers get no
   * ImageView methods through this field.
   */
  @NonNull
  public final View ivRed;

  @NonNull
  public final ImageView ivTreasureBox;

  @NonNull
  public final View top;

  /**
   * Refers to the stub as found; once the stub is inflated, it leaves the hierarchy and this field
   * still points at the detached stub.
   */
  @NonNull
  public final ViewStub viewstubMain;

  @NonNull
  public final LinearLayout zong;

  public FfEarnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ffSign,
      @NonNull View ivRed, @NonNull ImageView ivTreasureBox, @NonNull View top,
      @NonNull ViewStub viewstubMain, @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.ffSign = ffSign;
    this.ivRed = ivRed;
    this.ivTreasureBox = ivTreasureBox;
    this.top = top;
    this.viewstubMain = viewstubMain;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the returned root is the layout's own root and not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.ff_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfEarnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order ff_sign, iv_red, iv_treasure_box, top, viewstub_main. If both
    // iv_red and top are missing, the message names iv_red.
    missingId: {
      id = R.id.ff_sign;
      FrameLayout ffSign = ViewBindings.findChildViewById(rootView, id);
      if (ffSign == null) {
        break missingId;
      }

      id = R.id.iv_red;
      View ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_treasure_box;
      ImageView ivTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureBox == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewstub_main;
      ViewStub viewstubMain = ViewBindings.findChildViewById(rootView, id);
      if (viewstubMain == null) {
        break missingId;
      }

      // zong is taken from the root itself rather than looked up, so it is the same object as
      // rootView and has no missing-id check.
      LinearLayout zong = (LinearLayout) rootView;

      return new FfEarnBinding((LinearLayout) rootView, ffSign, ivRed, ivTreasureBox, top,
          viewstubMain, zong);
    }
    // Resolves the id held at the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

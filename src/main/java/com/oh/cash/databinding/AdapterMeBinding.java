/*
 * Wraps the adapter_me layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called directly on a view inflated elsewhere. It finds each required child, casts the root and
 * returns a holder whose fields never change. If a child is missing, binding stops with an
 * exception that names that child's resource.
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

public final class AdapterMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View ivRed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final NoPaddingTextView tvValue;

  @NonNull
  public final View viewHeng;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final LinearLayout zong;

  public AdapterMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull View ivRed, @NonNull ImageView ivRight, @NonNull NoPaddingTextView tvTitle,
      @NonNull NoPaddingTextView tvValue, @NonNull View viewHeng, @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRed = ivRed;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewHeng = viewHeng;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent, when given, only supplies layout parameters. The
    // inflater then returns the layout's own root rather than parent, and attachment is decided
    // just below.
    View root = inflater.inflate(R.layout.adapter_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_red;
      View ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      NoPaddingTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_heng;
      View viewHeng = ViewBindings.findChildViewById(rootView, id);
      if (viewHeng == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the id lookups only search its
      // descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout zong = (LinearLayout) rootView;

      return new AdapterMeBinding((LinearLayout) rootView, ivImage, ivRed, ivRight, tvTitle, tvValue,
          viewHeng, zong);
    }
    // Turns the id held by the failed step into its full resource name. For example, if only
    // iv_red is missing, id still holds R.id.iv_red, so the message ends in "id/iv_red".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

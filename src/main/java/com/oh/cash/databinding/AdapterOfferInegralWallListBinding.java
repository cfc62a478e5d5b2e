/*
 * Binds one row of the adapter_offer_inegral_wall_list layout: an icon, three MyTextView texts, a
 * TextView labelled go_offer and an inner LinearLayout. Inflation and binding follow the usual
 * path, with inflate delegating to bind. Unlike layouts whose zong is the root, here zong is
 * looked up as a descendant. All six children must be present, or bind throws an exception naming
 * the first one missing.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.MyTextView;
import com.by.libcommon.view.RoundAngleImageView;
import com.oh.cash.R;

public final class AdapterOfferInegralWallListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goOffer;

  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final MyTextView tvDes;

  @NonNull
  public final MyTextView tvGold;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * A descendant found by id, distinct from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout zong;

  public AdapterOfferInegralWallListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goOffer, @NonNull RoundAngleImageView ivIcon, @NonNull MyTextView tvDes,
      @NonNull MyTextView tvGold, @NonNull MyTextView tvTitle, @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.goOffer = goOffer;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOfferInegralWallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOfferInegralWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the layout root. attachToParent then controls
    // whether it is added to parent.
    View root = inflater.inflate(R.layout.adapter_offer_inegral_wall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOfferInegralWallListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The children are checked in this order, and the first one not found decides which id the
      // exception reports.
      id = R.id.go_offer;
      TextView goOffer = ViewBindings.findChildViewById(rootView, id);
      if (goOffer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      MyTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      MyTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // zong must exist below the root. A layout that gives this id to the root itself would fail
      // this check, since the root is not among the descendants searched.
      id = R.id.zong;
      LinearLayout zong = ViewBindings.findChildViewById(rootView, id);
      if (zong == null) {
        break missingId;
      }

      // The root is cast here, so a root other than LinearLayout throws ClassCastException even
      // when every child was found.
      return new AdapterOfferInegralWallListBinding((LinearLayout) rootView, goOffer, ivIcon,
          tvDes, tvGold, tvTitle, zong);
    }
    // Reached only through a break. id then holds the resource of the view that was not found, and
    // it is turned into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

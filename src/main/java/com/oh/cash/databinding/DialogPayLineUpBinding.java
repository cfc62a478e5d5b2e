/*
 * Binds the views of the dialog_pay_line_up layout to typed final fields so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every child by ID in a fixed order and wraps the included ff_adv_custom layout in
 * its own binding. Only then does it call the constructor, so an instance exists only when all
 * seventeen child views were found. The first absent view stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class DialogPayLineUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * FrameLayout, so a root of another type fails with ClassCastException even after every lookup
   * has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout ffAdv;

  /**
   * This is not a view but the binding of the included layout found under R.id.ff_adv_custom. Its
   * own bind ran on that view before this object was built.
   */
  @NonNull
  public final LayoutAdvCustomUpanddownBinding ffAdvCustom;

  @NonNull
  public final ATNativeAdView ffNative;

  @NonNull
  public final NoPaddingTextView getCoins;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final NoPaddingTextView tvConversionMoney;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final NoPaddingTextView tvHour1;

  @NonNull
  public final NoPaddingTextView tvHour2;

  @NonNull
  public final NoPaddingTextView tvMinute1;

  @NonNull
  public final NoPaddingTextView tvMinute2;

  @NonNull
  public final NoPaddingTextView tvSecond1;

  @NonNull
  public final NoPaddingTextView tvSecond2;

  @NonNull
  public final NoPaddingTextView tvTime;

  /**
   * Stores the given references as they are and does no lookups or null checks of its own. bind is
   * the path that ensures every argument is non-null and comes from the same inflated tree.
   */
  public DialogPayLineUpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout close,
      @NonNull FrameLayout ffAdv, @NonNull LayoutAdvCustomUpanddownBinding ffAdvCustom,
      @NonNull ATNativeAdView ffNative, @NonNull NoPaddingTextView getCoins,
      @NonNull ImageView ivClose, @NonNull ImageView ivVideo, @NonNull LinearLayout llBg,
      @NonNull NoPaddingTextView tvConversionMoney, @NonNull TextView tvDes,
      @NonNull NoPaddingTextView tvHour1, @NonNull NoPaddingTextView tvHour2,
      @NonNull NoPaddingTextView tvMinute1, @NonNull NoPaddingTextView tvMinute2,
      @NonNull NoPaddingTextView tvSecond1, @NonNull NoPaddingTextView tvSecond2,
      @NonNull NoPaddingTextView tvTime) {
    this.rootView = rootView;
    this.close = close;
    this.ffAdv = ffAdv;
    this.ffAdvCustom = ffAdvCustom;
    this.ffNative = ffNative;
    this.getCoins = getCoins;
    this.ivClose = ivClose;
    this.ivVideo = ivVideo;
    this.llBg = llBg;
    this.tvConversionMoney = tvConversionMoney;
    this.tvDes = tvDes;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static DialogPayLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_pay_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLineUpBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found. That is why it is declared outside the labeled block.
    int id;
    // Breaking out of this block is the only route to the exception below; a full pass returns
    // from inside it. ViewBindings.findChildViewById searches beneath rootView, not rootView
    // itself.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ff_adv;
      FrameLayout ffAdv = ViewBindings.findChildViewById(rootView, id);
      if (ffAdv == null) {
        break missingId;
      }

      id = R.id.ff_adv_custom;
      View ffAdvCustom = ViewBindings.findChildViewById(rootView, id);
      if (ffAdvCustom == null) {
        break missingId;
      }
      // The include is first found as a plain View and then handed to
      // LayoutAdvCustomUpanddownBinding.bind, which resolves the include's own children. This
      // block only checks that the include root exists.
      LayoutAdvCustomUpanddownBinding binding_ffAdvCustom = LayoutAdvCustomUpanddownBinding.bind(ffAdvCustom);

      id = R.id.ff_native;
      ATNativeAdView ffNative = ViewBindings.findChildViewById(rootView, id);
      if (ffNative == null) {
        break missingId;
      }

      id = R.id.get_coins;
      NoPaddingTextView getCoins = ViewBindings.findChildViewById(rootView, id);
      if (getCoins == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_conversion_money;
      NoPaddingTextView tvConversionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionMoney == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      NoPaddingTextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      NoPaddingTextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_minute1;
      NoPaddingTextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute1 == null) {
        break missingId;
      }

      id = R.id.tv_minute2;
      NoPaddingTextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute2 == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      NoPaddingTextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      NoPaddingTextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The unchecked cast of rootView
      // happens here, after the child views have been found.
      return new DialogPayLineUpBinding((FrameLayout) rootView, close, ffAdv,
          binding_ffAdvCustom, ffNative, getCoins, ivClose, ivVideo, llBg, tvConversionMoney,
          tvDes, tvHour1, tvHour2, tvMinute1, tvMinute2, tvSecond1, tvSecond2, tvTime);
    }
    // Example: if every view before tv_des exists but tv_des does not, id holds R.id.tv_des and
    // the message ends with its full resource name in package:id/tv_des form. When several views
    // are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

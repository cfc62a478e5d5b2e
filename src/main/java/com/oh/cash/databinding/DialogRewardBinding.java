/*
 * Holds typed references into the dialog_reward layout: a FrameLayout root, eleven plain child
 * views, and two included layouts exposed as their own bindings. Callers obtain it through
 * inflate, which always ends in bind, or by passing an existing root to bind directly. bind
 * resolves each child by ID in a fixed order and builds nested bindings for ff_adv_custom and
 * ll_redeem as it goes. It returns an instance only when every lookup succeeded; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.by.libcommon.databinding.LayoutRedeemBinding;
import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout ffAdv;

  /**
   * Binding for the include at R.id.ff_adv_custom. It is the same binding type that
   * DialogPayLineUpBinding uses for its own ff_adv_custom include.
   */
  @NonNull
  public final LayoutAdvCustomUpanddownBinding ffAdvCustom;

  @NonNull
  public final ATNativeAdView ffNative;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Binding type taken from the com.by.libcommon databinding package, wrapping the include found
   * at R.id.ll_redeem.
   */
  @NonNull
  public final LayoutRedeemBinding llRedeem;

  @NonNull
  public final NoPaddingTextView tvBottom;

  @NonNull
  public final NoPaddingTextView tvConversionMoney;

  @NonNull
  public final NoPaddingTextView tvGold;

  @NonNull
  public final NoPaddingTextView tvTime;

  @NonNull
  public final NoPaddingTextView tvTitle;

  /**
   * Assigns references without any lookups. bind is what makes sure they are non-null and belong
   * to one tree.
   */
  public DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout close,
      @NonNull FrameLayout ffAdv, @NonNull LayoutAdvCustomUpanddownBinding ffAdvCustom,
      @NonNull ATNativeAdView ffNative, @NonNull ImageView ivClose, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llBg, @NonNull LayoutRedeemBinding llRedeem,
      @NonNull NoPaddingTextView tvBottom, @NonNull NoPaddingTextView tvConversionMoney,
      @NonNull NoPaddingTextView tvGold, @NonNull NoPaddingTextView tvTime,
      @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ffAdv = ffAdv;
    this.ffAdvCustom = ffAdvCustom;
    this.ffNative = ffNative;
    this.ivClose = ivClose;
    this.ivVideo = ivVideo;
    this.llBg = llBg;
    this.llRedeem = llRedeem;
    this.tvBottom = tvBottom;
    this.tvConversionMoney = tvConversionMoney;
    this.tvGold = tvGold;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what gets bound, whether or not a parent was
    // given. The manual addView handles attaching, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the first view
    // that was not found.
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
      LayoutAdvCustomUpanddownBinding binding_ffAdvCustom = LayoutAdvCustomUpanddownBinding.bind(ffAdvCustom);

      id = R.id.ff_native;
      ATNativeAdView ffNative = ViewBindings.findChildViewById(rootView, id);
      if (ffNative == null) {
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

      id = R.id.ll_redeem;
      // Includes use a two-step pattern. The include root must exist under ll_redeem, and then
      // LayoutRedeemBinding.bind wraps it in a binding that this class exposes through llRedeem.
      View llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }
      LayoutRedeemBinding binding_llRedeem = LayoutRedeemBinding.bind(llRedeem);

      id = R.id.tv_bottom;
      NoPaddingTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_conversion_money;
      NoPaddingTextView tvConversionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionMoney == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      NoPaddingTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The FrameLayout cast on rootView
      // throws ClassCastException if the root is of another type.
      return new DialogRewardBinding((FrameLayout) rootView, close, ffAdv, binding_ffAdvCustom,
          ffNative, ivClose, ivVideo, llBg, binding_llRedeem, tvBottom, tvConversionMoney, tvGold,
          tvTime, tvTitle);
    }
    // Example: with ll_redeem absent, the seven lookups before it pass and id stays
    // R.id.ll_redeem, so the message ends with its name in package:id/ll_redeem form. tv_bottom
    // and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

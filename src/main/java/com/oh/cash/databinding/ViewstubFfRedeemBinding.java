/*
 * Holds typed references to the views of the viewstub_ff_redeem layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id in a fixed order, then either returns a binding that holds all of them
 * or throws on the first one it cannot find. The ff_adv_custom include is wrapped by its own
 * binding class rather than stored as a raw view. All fields are final and set once in the
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class ViewstubFfRedeemBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final GridLayout bottom;

  @NonNull
  public final FrameLayout ff1;

  @NonNull
  public final FrameLayout ff2;

  @NonNull
  public final FrameLayout ffAdv;

  /**
   * Nested binding for the included ff_adv_custom subtree; the views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutAdvCustomLeftBinding ffAdvCustom;

  @NonNull
  public final ATNativeAdView ffNative;

  @NonNull
  public final FrameLayout googlyPay;

  @NonNull
  public final ImageView ivGou1;

  @NonNull
  public final ImageView ivGou2;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvMoneyRedeem;

  /**
   * Only assigns fields and does no lookups or checks, so any caller other than bind must pass
   * views taken from the same tree.
   */
  public ViewstubFfRedeemBinding(@NonNull NestedScrollView rootView, @NonNull GridLayout bottom,
      @NonNull FrameLayout ff1, @NonNull FrameLayout ff2, @NonNull FrameLayout ffAdv,
      @NonNull LayoutAdvCustomLeftBinding ffAdvCustom, @NonNull ATNativeAdView ffNative,
      @NonNull FrameLayout googlyPay, @NonNull ImageView ivGou1, @NonNull ImageView ivGou2,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull RecyclerView recyclerView,
      @NonNull NoPaddingTextView tvMoney, @NonNull NoPaddingTextView tvMoneyRedeem) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ff1 = ff1;
    this.ff2 = ff2;
    this.ffAdv = ffAdv;
    this.ffAdvCustom = ffAdvCustom;
    this.ffNative = ffNative;
    this.googlyPay = googlyPay;
    this.ivGou1 = ivGou1;
    this.ivGou2 = ivGou2;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
    this.tvMoneyRedeem = tvMoneyRedeem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubFfRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubFfRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but passing parent still lets the inflater build matching
    // layout params, and attaching is done in the next step. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.viewstub_ff_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubFfRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the error code below, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches. The cast throws ClassCastException if the matching view has another
      // type.
      GridLayout bottom = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ff_1;
      FrameLayout ff1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ff1 == null) {
        break missingId;
      }

      id = R.id.ff_2;
      FrameLayout ff2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ff2 == null) {
        break missingId;
      }

      id = R.id.ff_adv;
      FrameLayout ffAdv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ffAdv == null) {
        break missingId;
      }

      id = R.id.ff_adv_custom;
      // Kept as a plain View because this step only checks that the include exists; the typed
      // wrapping is left to the nested binding's own bind.
      View ffAdvCustom = ViewBindings.findChildViewById(rootView, id);
      if (ffAdvCustom == null) {
        break missingId;
      }
      LayoutAdvCustomLeftBinding binding_ffAdvCustom = LayoutAdvCustomLeftBinding.bind(ffAdvCustom);

      id = R.id.ff_native;
      ATNativeAdView ffNative = (ATNativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (ffNative == null) {
        break missingId;
      }

      id = R.id.googly_pay;
      FrameLayout googlyPay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (googlyPay == null) {
        break missingId;
      }

      id = R.id.iv_gou1;
      ImageView ivGou1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGou1 == null) {
        break missingId;
      }

      id = R.id.iv_gou2;
      ImageView ivGou2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGou2 == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView tvMoney = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_redeem;
      NoPaddingTextView tvMoneyRedeem = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRedeem == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast requires the layout's root to be a
      // NestedScrollView.
      return new ViewstubFfRedeemBinding((NestedScrollView) rootView, bottom, ff1, ff2, ffAdv,
          binding_ffAdvCustom, ffNative, googlyPay, ivGou1, ivGou2, ivImg1, ivImg2, recyclerView,
          tvMoney, tvMoneyRedeem);
    }
    // Example: if iv_img1 is absent, the first nine lookups pass and id is R.id.iv_img1, so the
    // message ends with that id's resource name, such as <package>:id/iv_img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

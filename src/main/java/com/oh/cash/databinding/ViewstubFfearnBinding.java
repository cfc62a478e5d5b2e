/*
 * Holds typed references to the views of the viewstub_ffearn layout, whose root is a
 * SmartRefreshLayout. The inflate overloads build the tree and hand it to bind. bind fetches each
 * required child by id in declaration order, then returns a complete binding or throws an
 * exception that names the first missing id. The root is exposed twice, as rootView and as
 * refreshLayout, because the refresh container is the root itself and is taken without a lookup.
 * The ClassicsHeader child is found like any other view, and the included ff_adv_custom subtree is
 * exposed through its own binding class.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewstubFfearnBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView allOfflist;

  @NonNull
  public final TextView ceshi;

  @NonNull
  public final FrameLayout ffAdv;

  @NonNull
  public final LayoutAdvCustomLeftBinding ffAdvCustom;

  @NonNull
  public final ATNativeAdView ffNative;

  @NonNull
  public final LinearLayout llOfferWall;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView offerWallRecylerview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refresh;

  /**
   * Same instance as rootView; bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvMoneyRedeem;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final NoPaddingTextView tvToday;

  @NonNull
  public final NoPaddingTextView tvTotal;

  /**
   * Only assigns fields; bind passes one root object for both rootView and refreshLayout.
   */
  public ViewstubFfearnBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView allOfflist,
      @NonNull TextView ceshi, @NonNull FrameLayout ffAdv,
      @NonNull LayoutAdvCustomLeftBinding ffAdvCustom, @NonNull ATNativeAdView ffNative,
      @NonNull LinearLayout llOfferWall, @NonNull LinearLayout llToday,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView offerWallRecylerview,
      @NonNull RecyclerView recyclerView, @NonNull ClassicsHeader refresh,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NoPaddingTextView tvMoney,
      @NonNull NoPaddingTextView tvMoneyRedeem, @NonNull TextView tvRedeem,
      @NonNull NoPaddingTextView tvToday, @NonNull NoPaddingTextView tvTotal) {
    this.rootView = rootView;
    this.allOfflist = allOfflist;
    this.ceshi = ceshi;
    this.ffAdv = ffAdv;
    this.ffAdvCustom = ffAdvCustom;
    this.ffNative = ffNative;
    this.llOfferWall = llOfferWall;
    this.llToday = llToday;
    this.llTotal = llTotal;
    this.offerWallRecylerview = offerWallRecylerview;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.tvMoney = tvMoney;
    this.tvMoneyRedeem = tvMoneyRedeem;
    this.tvRedeem = tvRedeem;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubFfearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubFfearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens below; parent is still passed so the
    // inflater can create layout params suited to it.
    View root = inflater.inflate(R.layout.viewstub_ffearn, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubFfearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break jumps to the error code after it, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.all_offlist;
      // findChildViewById searches only below the root and returns null when nothing matches. A
      // view with the right id but another type makes the cast throw ClassCastException.
      TextView allOfflist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allOfflist == null) {
        break missingId;
      }

      id = R.id.ceshi;
      TextView ceshi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ceshi == null) {
        break missingId;
      }

      id = R.id.ff_adv;
      FrameLayout ffAdv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ffAdv == null) {
        break missingId;
      }

      id = R.id.ff_adv_custom;
      // Only its presence is checked here; the next line delegates the typed wrapping to the
      // include's own binding class.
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

      id = R.id.ll_offer_wall;
      LinearLayout llOfferWall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOfferWall == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.offer_wall_recylerview;
      RecyclerView offerWallRecylerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offerWallRecylerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh header sits below the root, so the same child search finds it.
      ClassicsHeader refresh = (ClassicsHeader) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById never matches the root itself. id is left
      // unchanged, and a root of another type throws ClassCastException at this point instead of
      // the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      id = R.id.tv_redeem;
      TextView tvRedeem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_today;
      NoPaddingTextView tvToday = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      NoPaddingTextView tvTotal = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView and refreshLayout receive the same root instance; the cast succeeds because the
      // same cast above already passed.
      return new ViewstubFfearnBinding((SmartRefreshLayout) rootView, allOfflist, ceshi, ffAdv,
          binding_ffAdvCustom, ffNative, llOfferWall, llToday, llTotal, offerWallRecylerview,
          recyclerView, refresh, refreshLayout, tvMoney, tvMoneyRedeem, tvRedeem, tvToday, tvTotal);
    }
    // Example: if ll_today is absent, id was last set to R.id.ll_today at the seventh lookup, so
    // the message names that resource, such as <package>:id/ll_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

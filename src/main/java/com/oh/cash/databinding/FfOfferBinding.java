/*
 * Turns the ff_offer layout into an object holding typed references to its required views. These
 * mix platform views, views from a pull-to-refresh library, a loading view from a shared module,
 * and a nested binding for the ll_redeem include. Both inflate overloads end in bind. bind finds
 * each child by id and throws a NullPointerException naming the first one absent. Only after that
 * does it call the constructor, and the root is kept both as rootView and as zong.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.databinding.LayoutRedeemBinding;
import com.by.libcommon.view.LodingDataView;
import com.oh.cash.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FfOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * A binding from the shared library module for the included ll_redeem view, not the view itself;
   * its children are reached through it.
   */
  @NonNull
  public final LayoutRedeemBinding llRedeem;

  @NonNull
  public final LodingDataView loading;

  @NonNull
  public final FrameLayout offerList;

  @NonNull
  public final RecyclerView offerWallRecylerview;

  /**
   * The header view placed inside the refresh container, typed as ClassicsHeader; refreshLayout is
   * the container itself.
   */
  @NonNull
  public final ClassicsHeader refresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View top;

  @NonNull
  public final LinearLayout zong;

  public FfOfferBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull LinearLayout llRecord, @NonNull LayoutRedeemBinding llRedeem,
      @NonNull LodingDataView loading, @NonNull FrameLayout offerList,
      @NonNull RecyclerView offerWallRecylerview, @NonNull ClassicsHeader refresh,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View top, @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.footer = footer;
    this.llRecord = llRecord;
    this.llRedeem = llRedeem;
    this.loading = loading;
    this.offerList = offerList;
    this.offerWallRecylerview = offerWallRecylerview;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.top = top;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the layout's own root is returned even when a parent is given; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.ff_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order footer, ll_record, ll_redeem, loading, offerList,
    // offer_wall_recylerview, refresh, refresh_layout, top. If loading and top are both missing,
    // the message names loading, because it comes first.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_redeem;
      View llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }
      // Binds the include right after its root is found and before the remaining lookups, so any
      // checks that binding makes on its own children happen at this point.
      LayoutRedeemBinding binding_llRedeem = LayoutRedeemBinding.bind(llRedeem);

      id = R.id.loading;
      LodingDataView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.offerList;
      FrameLayout offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.offer_wall_recylerview;
      RecyclerView offerWallRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (offerWallRecylerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      ClassicsHeader refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so zong and rootView are the same
      // object, and the cast fails if the root is not a LinearLayout.
      LinearLayout zong = (LinearLayout) rootView;

      // Argument order must match the constructor. llRecord and zong are both LinearLayout, so
      // swapping them would still compile.
      return new FfOfferBinding((LinearLayout) rootView, footer, llRecord, binding_llRedeem,
          loading, offerList, offerWallRecylerview, refresh, refreshLayout, top, zong);
    }
    // Turns the id held at the failed lookup into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

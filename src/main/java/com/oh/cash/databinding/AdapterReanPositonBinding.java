/*
 * Binds the adapter_rean_positon layout, whose root is a ConstraintLayout, to typed fields. These
 * cover a large image, a LinearLayout named s, a money TextView, a TickerView from the robinhood
 * ticker library and a title. inflate creates the tree and passes it to bind. bind checks five
 * children in order, then casts the root for both rootView and zong.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;
import com.robinhood.ticker.TickerView;

public final class AdapterReanPositonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBig;

  /**
   * Required LinearLayout child bound from R.id.s.
   */
  @NonNull
  public final LinearLayout s;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as TickerView, so callers use that library's API on it rather than plain TextView
   * methods.
   */
  @NonNull
  public final TickerView tvNum;

  @NonNull
  public final NoPaddingTextView tvTitle;

  /**
   * The same ConstraintLayout instance as rootView.
   */
  @NonNull
  public final ConstraintLayout zong;

  public AdapterReanPositonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBig,
      @NonNull LinearLayout s, @NonNull TextView tvMoney, @NonNull TickerView tvNum,
      @NonNull NoPaddingTextView tvTitle, @NonNull ConstraintLayout zong) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.s = s;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.zong = zong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReanPositonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReanPositonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind requires.
    // Attachment happens separately when requested.
    View root = inflater.inflate(R.layout.adapter_rean_positon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReanPositonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.s;
      LinearLayout s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TickerView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the lookups only cover descendants. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout zong = (ConstraintLayout) rootView;

      return new AdapterReanPositonBinding((ConstraintLayout) rootView, ivBig, s, tvMoney, tvNum,
          tvTitle, zong);
    }
    // id holds the resource of the first missing child. For example, a missing tv_num gives a
    // message ending in "id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

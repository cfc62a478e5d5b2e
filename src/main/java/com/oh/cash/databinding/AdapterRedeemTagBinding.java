/*
 * Binds the adapter_redeem_tag layout to three typed text fields under a LinearLayout root: two
 * NoPaddingTextView amounts and a plain TextView. inflate creates the tree and delegates to bind.
 * bind checks the three ids in a fixed order and returns a holder only when all are present.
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

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class AdapterRedeemTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvMoneyRedeem;

  /**
   * A plain TextView, unlike the other two fields, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView tvRedeem;

  public AdapterRedeemTagBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView tvMoney, @NonNull NoPaddingTextView tvMoneyRedeem,
      @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvMoneyRedeem = tvMoneyRedeem;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedeemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedeemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the result is the layout root, then attaches it to parent only
    // on request.
    View root = inflater.inflate(R.layout.adapter_redeem_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedeemTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tv_money;
      NoPaddingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_redeem;
      NoPaddingTextView tvMoneyRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRedeem == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      // The cast of the root happens after every child is found, so a wrong root type surfaces as
      // ClassCastException.
      return new AdapterRedeemTagBinding((LinearLayout) rootView, tvMoney, tvMoneyRedeem, tvRedeem);
    }
    // id names the first absent view. If only tv_redeem is missing, the message ends in
    // "id/tv_redeem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

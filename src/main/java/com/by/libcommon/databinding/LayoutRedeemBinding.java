/*
 * Binds the redeem layout: a ConstraintLayout root with a ProgressBar and three NoPaddingTextView
 * children. The inflate overloads create the view tree and pass it to bind. bind resolves
 * money_process, tv_money, tv_money_process and tv_Redeem in that order and builds the holder only
 * once all four are present. The first absent id is reported by name in a NullPointerException.
 */
package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;
import com.by.libcommon.view.NoPaddingTextView;

public final class LayoutRedeemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar moneyProcess;

  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvMoneyProcess;

  @NonNull
  public final NoPaddingTextView tvRedeem;

  public LayoutRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar moneyProcess, @NonNull NoPaddingTextView tvMoney,
      @NonNull NoPaddingTextView tvMoneyProcess, @NonNull NoPaddingTextView tvRedeem) {
    this.rootView = rootView;
    this.moneyProcess = moneyProcess;
    this.tvMoney = tvMoney;
    this.tvMoneyProcess = tvMoneyProcess;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and inflated without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be read by
    // the error path below.
    int id;
    missingId: {
      id = R.id.money_process;
      ProgressBar moneyProcess = ViewBindings.findChildViewById(rootView, id);
      if (moneyProcess == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_process;
      NoPaddingTextView tvMoneyProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyProcess == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this lookup matches only the id spelled tv_Redeem.
      id = R.id.tv_Redeem;
      NoPaddingTextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, which is what makes every field's @NonNull
      // hold.
      return new LayoutRedeemBinding((ConstraintLayout) rootView, moneyProcess, tvMoney,
          tvMoneyProcess, tvRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

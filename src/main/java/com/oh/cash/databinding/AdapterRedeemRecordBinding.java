/*
 * Binds one row of the adapter_redeem_record layout: five NoPaddingTextView fields for name,
 * payment account, amount, status and time, under a LinearLayout root. inflate builds the tree and
 * calls bind. bind looks up each text view in order and builds the holder only when all five
 * exist. None of the root's ids alias the root, so the root is used only as rootView.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class AdapterRedeemRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the five text fields is a required descendant located by its own id in bind.
   */
  @NonNull
  public final NoPaddingTextView tvFullName;

  @NonNull
  public final NoPaddingTextView tvPaymentAccount;

  @NonNull
  public final NoPaddingTextView tvRedeemAmount;

  @NonNull
  public final NoPaddingTextView tvRedeemStatus;

  @NonNull
  public final NoPaddingTextView tvRedeemTime;

  public AdapterRedeemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView tvFullName, @NonNull NoPaddingTextView tvPaymentAccount,
      @NonNull NoPaddingTextView tvRedeemAmount, @NonNull NoPaddingTextView tvRedeemStatus,
      @NonNull NoPaddingTextView tvRedeemTime) {
    this.rootView = rootView;
    this.tvFullName = tvFullName;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvRedeemAmount = tvRedeemAmount;
    this.tvRedeemStatus = tvRedeemStatus;
    this.tvRedeemTime = tvRedeemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedeemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedeemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the row root. That view is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_redeem_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedeemRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so a layout missing several views reports the first of
      // them, here tv_full_name.
      id = R.id.tv_full_name;
      NoPaddingTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_payment_account;
      NoPaddingTextView tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tv_redeem_amount;
      NoPaddingTextView tvRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemAmount == null) {
        break missingId;
      }

      id = R.id.tv_redeem_status;
      NoPaddingTextView tvRedeemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStatus == null) {
        break missingId;
      }

      id = R.id.tv_redeem_time;
      NoPaddingTextView tvRedeemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTime == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new AdapterRedeemRecordBinding((LinearLayout) rootView, tvFullName, tvPaymentAccount,
          tvRedeemAmount, tvRedeemStatus, tvRedeemTime);
    }
    // Converts the failed step's id into its resource name so the exception says which of the five
    // text views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

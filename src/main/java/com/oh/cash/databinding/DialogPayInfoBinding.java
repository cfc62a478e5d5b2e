/*
 * Binds the pay-info dialog layout, which has a LinearLayout root. It holds four EditText fields,
 * a close FrameLayout with its ImageView, a GridLayout llBg, a LinearLayout s and four
 * NoPaddingTextViews. Either inflate overload builds the view tree and then calls bind; bind can
 * also wrap a view that is already inflated. bind checks twelve child IDs one after another and
 * returns a binding only when each one is found; at the first absent ID it throws with that
 * resource name. The binding only holds references: reading or validating what is typed into the
 * EditText fields happens in code that uses it.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class DialogPayInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPaymentAccount;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final NoPaddingTextView getCoins;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GridLayout llBg;

  /**
   * Resolved from R.id.s in the same way as the other children. bind requires it to be present and
   * to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout s;

  @NonNull
  public final NoPaddingTextView tvTime;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final NoPaddingTextView tvTitle2;

  /**
   * Takes views that bind has already resolved. Because the fields are final, a binding never
   * switches to different views, so a new layout needs a new binding.
   */
  public DialogPayInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout close,
      @NonNull EditText etEmail, @NonNull EditText etFullName,
      @NonNull EditText etPaymentAccount, @NonNull EditText etPhoneNum,
      @NonNull NoPaddingTextView getCoins, @NonNull ImageView ivClose, @NonNull GridLayout llBg,
      @NonNull LinearLayout s, @NonNull NoPaddingTextView tvTime, @NonNull NoPaddingTextView tvTitle,
      @NonNull NoPaddingTextView tvTitle2) {
    this.rootView = rootView;
    this.close = close;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPaymentAccount = etPaymentAccount;
    this.etPhoneNum = etPhoneNum;
    this.getCoins = getCoins;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.s = s;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent. Any layout params are filled in by whichever container later
    // receives getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the view layout params that fit
    // it, without adding it yet. The addView below does that only on request.
    View root = inflater.inflate(R.layout.dialog_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the failing ID in it. Order matters for
    // the message: with et_email and tv_title2 both absent, only et_email is reported.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The four EditText lookups run back to back. If any of them is not an EditText, a
      // ClassCastException is thrown on assignment, before later IDs are checked.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_payment_account;
      EditText etPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentAccount == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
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

      id = R.id.ll_bg;
      GridLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.s;
      // Searched like the other children, below the root and not on the root itself.
      LinearLayout s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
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

      id = R.id.tv_title2;
      NoPaddingTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All twelve lookups have succeeded here, so every field is non-null. Only the root cast to
      // LinearLayout can still fail.
      return new DialogPayInfoBinding((LinearLayout) rootView, close, etEmail, etFullName,
          etPaymentAccount, etPhoneNum, getCoins, ivClose, llBg, s, tvTime, tvTitle, tvTitle2);
    }
    // Converts the numeric ID left by the break into its package:type/entry name, so the message
    // identifies the absent layout entry, for example one ending in id/et_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

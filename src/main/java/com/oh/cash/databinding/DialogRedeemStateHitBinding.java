/*
 * Gives typed access to the dialog_redeem_state_hit layout: a FrameLayout root holding a
 * LinearLayout and a MyTextView. inflate builds the view tree and passes it to bind. bind finds
 * the two children by ID beneath the root and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.MyTextView;
import com.oh.cash.R;

public final class DialogRedeemStateHitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final MyTextView tvHint;

  public DialogRedeemStateHitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg,
      @NonNull MyTextView tvHint) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemStateHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemStateHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the layout root, not parent, is returned. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_redeem_state_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemStateHitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogRedeemStateHitBinding((FrameLayout) rootView, llBg, tvHint);
    }
    // If ll_bg is missing, the lookups stop there, so tv_hint is never checked and only ll_bg's
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

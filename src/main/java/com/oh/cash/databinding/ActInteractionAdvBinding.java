/*
 * Binds the act_interaction_adv layout, whose root is a LinearLayout, to typed view references.
 * inflate creates the tree, optionally adds it to a parent, and then calls bind. bind resolves
 * eleven child IDs one after another and passes them, together with the root, to the constructor.
 * If any child is absent, bind reports that view's resource name in a NullPointerException instead
 * of returning.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oh.cash.R;

public final class ActInteractionAdvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout frBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout titelLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final FrameLayout webviewFramentlayout;

  /**
   * The same instance as rootView, taken from the same cast of the root in bind.
   */
  @NonNull
  public final LinearLayout zong;

  public ActInteractionAdvBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout close,
      @NonNull FrameLayout frBg, @NonNull ImageView ivClose, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout titelLayout, @NonNull TextView tvHint, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ProgressBar webViewProgressBar,
      @NonNull FrameLayout webviewFramentlayout, @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.close = close;
    this.frBg = frBg;
    this.ivClose = ivClose;
    this.llMoney = llMoney;
    this.titelLayout = titelLayout;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webViewProgressBar = webViewProgressBar;
    this.webviewFramentlayout = webviewFramentlayout;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInteractionAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInteractionAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the explicit addView below does the
    // attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.act_interaction_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInteractionAdvBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and falls through to the exception below.
    // id still holds the ID whose lookup returned null.
    missingId: {
      id = R.id.close;
      // Lookups run in a fixed order starting from close and ending at webview_framentlayout. Only
      // the first missing view is ever reported.
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fr_bg;
      FrameLayout frBg = ViewBindings.findChildViewById(rootView, id);
      if (frBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.titel_layout;
      LinearLayout titelLayout = ViewBindings.findChildViewById(rootView, id);
      if (titelLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view_progressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_framentlayout;
      FrameLayout webviewFramentlayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewFramentlayout == null) {
        break missingId;
      }

      LinearLayout zong = (LinearLayout) rootView;

      return new ActInteractionAdvBinding((LinearLayout) rootView, close, frBg, ivClose, llMoney,
          titelLayout, tvHint, tvMoney, tvTime, tvTitle, webViewProgressBar, webviewFramentlayout,
          zong);
    }
    // Turns the failed ID into its resource name. For example, if close and fr_bg resolve but
    // iv_close does not, the message ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the eight child views of the confirm dialog layout, under a
 * LinearLayout root: several NoPaddingTextViews, a FrameLayout named close with an ImageView, and
 * a GridLayout named llBg. Callers get an instance from either inflate overload, which always ends
 * in bind, or call bind directly on a view that already holds this layout. bind resolves the
 * children in a fixed order and stops at the first one it cannot find, so a binding is either
 * complete or never created.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. The cast in bind requires the root of the layout to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoPaddingTextView clear;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final NoPaddingTextView getCoins;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GridLayout llBg;

  @NonNull
  public final NoPaddingTextView tvTime;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final NoPaddingTextView tvTitle2;

  public DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull NoPaddingTextView clear,
      @NonNull FrameLayout close, @NonNull NoPaddingTextView getCoins, @NonNull ImageView ivClose,
      @NonNull GridLayout llBg, @NonNull NoPaddingTextView tvTime, @NonNull NoPaddingTextView tvTitle,
      @NonNull NoPaddingTextView tvTitle2) {
    this.rootView = rootView;
    this.clear = clear;
    this.close = close;
    this.getCoins = getCoins;
    this.ivClose = ivClose;
    this.llBg = llBg;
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
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are applied. attachToParent stays false,
    // so the null never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to size layout params; adding the view to the parent
    // is left to the attachToParent branch, and bind runs after that step either way.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so after any break it holds the ID that failed. With
    // eight lookups, a missing tv_title2 is reported only if the seven before it were found.
    missingId: {
      id = R.id.clear;
      NoPaddingTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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
      // findChildViewById returns whatever type the field asks for, so a view with ID ll_bg that
      // is not a GridLayout fails with ClassCastException on this assignment, not with the
      // missing-view error.
      GridLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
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

      // Reached only when all eight lookups returned non-null, so every @NonNull field of the new
      // binding holds a view.
      return new DialogConfirmBinding((LinearLayout) rootView, clear, close, getCoins, ivClose,
          llBg, tvTime, tvTitle, tvTitle2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so an absent get_coins gives a message ending in id/get_coins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

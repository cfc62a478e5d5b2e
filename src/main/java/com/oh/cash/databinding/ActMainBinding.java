/*
 * Binds the act_main layout to typed references, with a FrameLayout as root. The inflate overloads
 * inflate the tree, optionally attach it, and delegate to bind. bind resolves fourteen child views
 * in a fixed order: the bottom GridLayout, four ImageViews, four LinearLayouts, four
 * NoPaddingTextViews and the NoScrollViewPager. It then builds the binding from them and the root.
 * If any lookup returns null, the resource name of that ID is raised in a NullPointerException and
 * no binding is created.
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
import com.by.libcommon.view.NoScrollViewPager;
import com.oh.cash.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GridLayout bottom;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivOfflist;

  @NonNull
  public final ImageView ivRean;

  @NonNull
  public final ImageView ivRedeem;

  @NonNull
  public final LinearLayout llEarn;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llOfflist;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final NoPaddingTextView tvMe;

  @NonNull
  public final NoPaddingTextView tvOfflist;

  @NonNull
  public final NoPaddingTextView tvRean;

  @NonNull
  public final NoPaddingTextView tvRedeem;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the one root view for both
   * parameters.
   */
  @NonNull
  public final FrameLayout zong;

  public ActMainBinding(@NonNull FrameLayout rootView, @NonNull GridLayout bottom,
      @NonNull ImageView ivMe, @NonNull ImageView ivOfflist, @NonNull ImageView ivRean,
      @NonNull ImageView ivRedeem, @NonNull LinearLayout llEarn, @NonNull LinearLayout llMe,
      @NonNull LinearLayout llOfflist, @NonNull LinearLayout llRedeem, @NonNull NoPaddingTextView tvMe,
      @NonNull NoPaddingTextView tvOfflist, @NonNull NoPaddingTextView tvRean,
      @NonNull NoPaddingTextView tvRedeem, @NonNull NoScrollViewPager viewPager,
      @NonNull FrameLayout zong) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivMe = ivMe;
    this.ivOfflist = ivOfflist;
    this.ivRean = ivRean;
    this.ivRedeem = ivRedeem;
    this.llEarn = llEarn;
    this.llMe = llMe;
    this.llOfflist = llOfflist;
    this.llRedeem = llRedeem;
    this.tvMe = tvMe;
    this.tvOfflist = tvOfflist;
    this.tvRean = tvRean;
    this.tvRedeem = tvRedeem;
    this.viewPager = viewPager;
    this.zong = zong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the following addView does. A non-null parent
    // is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always holds the ID that was being searched when a break
    // leaves the block.
    int id;
    missingId: {
      id = R.id.bottom;
      // A null from any lookup breaks out immediately. With fourteen lookups in sequence, only the
      // first absent view is reported and the rest are not searched.
      GridLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_offlist;
      ImageView ivOfflist = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflist == null) {
        break missingId;
      }

      id = R.id.iv_rean;
      ImageView ivRean = ViewBindings.findChildViewById(rootView, id);
      if (ivRean == null) {
        break missingId;
      }

      id = R.id.iv_redeem;
      ImageView ivRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      id = R.id.ll_earn;
      LinearLayout llEarn = ViewBindings.findChildViewById(rootView, id);
      if (llEarn == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_offlist;
      LinearLayout llOfflist = ViewBindings.findChildViewById(rootView, id);
      if (llOfflist == null) {
        break missingId;
      }

      id = R.id.ll_redeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.tv_me;
      NoPaddingTextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_offlist;
      NoPaddingTextView tvOfflist = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflist == null) {
        break missingId;
      }

      id = R.id.tv_rean;
      NoPaddingTextView tvRean = ViewBindings.findChildViewById(rootView, id);
      if (tvRean == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      NoPaddingTextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This happens after all
      // fourteen lookups have succeeded.
      FrameLayout zong = (FrameLayout) rootView;

      return new ActMainBinding((FrameLayout) rootView, bottom, ivMe, ivOfflist, ivRean, ivRedeem,
          llEarn, llMe, llOfflist, llRedeem, tvMe, tvOfflist, tvRean, tvRedeem, viewPager, zong);
    }
    // Only reached through a break. If, for example, everything up to iv_rean resolves and iv_rean
    // is absent, the message ends in id/iv_rean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

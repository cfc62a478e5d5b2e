/*
 * Turns the dialog_sign layout into one object that holds each of its required child views as a
 * typed final field. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind looks up every child by id under that
 * root and throws a NullPointerException naming the first one it cannot find. Only when all are
 * found does it call the constructor, so every field of an instance built this way refers to a
 * view in that tree. The ff_adv_custom child is wrapped in its own nested binding instead of being
 * kept as a plain view.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class DialogSignBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, exactly the view passed to bind, cast to LinearLayout;
   * if the layout's root is another class, bind fails at that cast with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout ffAdv;

  /**
   * Holds a binding for the included ff_adv_custom view, not the view itself, so the included
   * children are reached through this object and its getRoot.
   */
  @NonNull
  public final LayoutAdvCustomUpanddownBinding ffAdvCustom;

  @NonNull
  public final ATNativeAdView ffNative;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDay5;

  @NonNull
  public final ImageView ivDay6;

  @NonNull
  public final ImageView ivDay7;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llDay5;

  @NonNull
  public final LinearLayout llDay6;

  @NonNull
  public final LinearLayout llDay7;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final NoPaddingTextView tvDay5;

  @NonNull
  public final NoPaddingTextView tvDay5Add;

  @NonNull
  public final NoPaddingTextView tvDay5Money;

  @NonNull
  public final NoPaddingTextView tvDay6;

  @NonNull
  public final NoPaddingTextView tvDay6Add;

  @NonNull
  public final NoPaddingTextView tvDay6Money;

  @NonNull
  public final NoPaddingTextView tvDay7;

  @NonNull
  public final NoPaddingTextView tvDay7Add;

  @NonNull
  public final NoPaddingTextView tvDay7Money;

  @NonNull
  public final NoPaddingTextView tvTime;

  @NonNull
  public final NoPaddingTextView tvTitle;

  /**
   * Stores the references as given, with no checks; bind is the path that confirms each one exists
   * in the layout before calling this.
   */
  public DialogSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout close,
      @NonNull FrameLayout ffAdv, @NonNull LayoutAdvCustomUpanddownBinding ffAdvCustom,
      @NonNull ATNativeAdView ffNative, @NonNull ImageView ivClose, @NonNull ImageView ivDay5,
      @NonNull ImageView ivDay6, @NonNull ImageView ivDay7, @NonNull ImageView ivGold,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llBg, @NonNull LinearLayout llDay5,
      @NonNull LinearLayout llDay6, @NonNull LinearLayout llDay7,
      @NonNull RecyclerView recyclerView1, @NonNull NoPaddingTextView tvDay5,
      @NonNull NoPaddingTextView tvDay5Add, @NonNull NoPaddingTextView tvDay5Money,
      @NonNull NoPaddingTextView tvDay6, @NonNull NoPaddingTextView tvDay6Add,
      @NonNull NoPaddingTextView tvDay6Money, @NonNull NoPaddingTextView tvDay7,
      @NonNull NoPaddingTextView tvDay7Add, @NonNull NoPaddingTextView tvDay7Money,
      @NonNull NoPaddingTextView tvTime, @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ffAdv = ffAdv;
    this.ffAdvCustom = ffAdvCustom;
    this.ffNative = ffNative;
    this.ivClose = ivClose;
    this.ivDay5 = ivDay5;
    this.ivDay6 = ivDay6;
    this.ivDay7 = ivDay7;
    this.ivGold = ivGold;
    this.ivVideo = ivVideo;
    this.llBg = llBg;
    this.llDay5 = llDay5;
    this.llDay6 = llDay6;
    this.llDay7 = llDay7;
    this.recyclerView1 = recyclerView1;
    this.tvDay5 = tvDay5;
    this.tvDay5Add = tvDay5Add;
    this.tvDay5Money = tvDay5Money;
    this.tvDay6 = tvDay6;
    this.tvDay6Add = tvDay6Add;
    this.tvDay6Money = tvDay6Money;
    this.tvDay7 = tvDay7;
    this.tvDay7Add = tvDay7Add;
    this.tvDay7Money = tvDay7Money;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, which is the view a dialog or parent container
    // should display.
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters for the root; with true
    // the inflater would return the parent instead of the layout's own root, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call is made on it directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it just
    // tried, so the code after the block knows which view was absent. Reaching the return inside
    // means every lookup succeeded. For example, if ll_day6 and tv_title are both missing, the
    // walk stops at ll_day6 and the message names it, because tv_title is checked later.
    missingId: {
      id = R.id.close;
      // findChildViewById searches beneath the root, so the root's own id is never matched by
      // these lookups.
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ff_adv;
      FrameLayout ffAdv = ViewBindings.findChildViewById(rootView, id);
      if (ffAdv == null) {
        break missingId;
      }

      id = R.id.ff_adv_custom;
      View ffAdvCustom = ViewBindings.findChildViewById(rootView, id);
      if (ffAdvCustom == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups run, so whatever
      // checks that bind makes on the included children happen at this point in the order.
      LayoutAdvCustomUpanddownBinding binding_ffAdvCustom = LayoutAdvCustomUpanddownBinding.bind(ffAdvCustom);

      id = R.id.ff_native;
      ATNativeAdView ffNative = ViewBindings.findChildViewById(rootView, id);
      if (ffNative == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_day5;
      ImageView ivDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay5 == null) {
        break missingId;
      }

      id = R.id.iv_day6;
      ImageView ivDay6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay6 == null) {
        break missingId;
      }

      id = R.id.iv_day7;
      ImageView ivDay7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay7 == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_day5;
      LinearLayout llDay5 = ViewBindings.findChildViewById(rootView, id);
      if (llDay5 == null) {
        break missingId;
      }

      id = R.id.ll_day6;
      LinearLayout llDay6 = ViewBindings.findChildViewById(rootView, id);
      if (llDay6 == null) {
        break missingId;
      }

      id = R.id.ll_day7;
      LinearLayout llDay7 = ViewBindings.findChildViewById(rootView, id);
      if (llDay7 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      NoPaddingTextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day5_add;
      NoPaddingTextView tvDay5Add = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5Add == null) {
        break missingId;
      }

      id = R.id.tv_day5_money;
      NoPaddingTextView tvDay5Money = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5Money == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      NoPaddingTextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day6_add;
      NoPaddingTextView tvDay6Add = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6Add == null) {
        break missingId;
      }

      id = R.id.tv_day6_money;
      NoPaddingTextView tvDay6Money = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6Money == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      NoPaddingTextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_day7_add;
      NoPaddingTextView tvDay7Add = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7Add == null) {
        break missingId;
      }

      id = R.id.tv_day7_money;
      NoPaddingTextView tvDay7Money = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7Money == null) {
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

      // The argument order here must match the constructor's parameters one for one. Many share a
      // type, such as the nine NoPaddingTextView arguments, so a swap would still compile and
      // would silently wire fields to the wrong views.
      return new DialogSignBinding((LinearLayout) rootView, close, ffAdv, binding_ffAdvCustom,
          ffNative, ivClose, ivDay5, ivDay6, ivDay7, ivGold, ivVideo, llBg, llDay5, llDay6, llDay7,
          recyclerView1, tvDay5, tvDay5Add, tvDay5Money, tvDay6, tvDay6Add, tvDay6Money, tvDay7,
          tvDay7Add, tvDay7Money, tvTime, tvTitle);
    }
    // getResourceName gives the package, type and entry name, such as an entry ending in
    // id/tv_title, so the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches binding failures
    // has to expect that type, with the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

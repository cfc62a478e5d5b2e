/*
 * Binds the dialog_h5_miss layout, which has a FrameLayout root. It keeps final references to a
 * close FrameLayout with its ImageView, a LinearLayout llBg, two plain TextViews and two
 * NoPaddingTextViews. inflate creates the view tree and passes it to bind. bind resolves the seven
 * children in the order the fields are declared and builds the binding only when all of them
 * exist; otherwise it throws, naming the first absent ID.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class DialogH5MissBinding implements ViewBinding {
  /**
   * Unlike most dialogs shown here, this root is a FrameLayout, and bind casts to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child FrameLayout separate from rootView. It is found by R.id.close beneath the root, not
   * taken from the root itself.
   */
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvGiveUpRewards;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final NoPaddingTextView tvTime;

  @NonNull
  public final NoPaddingTextView tvTitle;

  public DialogH5MissBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout close,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBg, @NonNull TextView tvGiveUpRewards,
      @NonNull TextView tvGold, @NonNull NoPaddingTextView tvTime, @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.tvGiveUpRewards = tvGiveUpRewards;
    this.tvGold = tvGold;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5MissBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5MissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins the parent in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_h5_miss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5MissBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the view that failed. If close and tv_gold
    // are both absent, the message names close because it is searched first.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_give_up_rewards;
      // tv_give_up_rewards and tv_gold are bound as plain TextView, while the time and title views
      // use NoPaddingTextView. A view of another type under these IDs throws ClassCastException on
      // assignment.
      TextView tvGiveUpRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUpRewards == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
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

      // Runs only after all seven lookups succeed. The unchecked cast of the root is the last
      // point where this method can fail.
      return new DialogH5MissBinding((FrameLayout) rootView, close, ivClose, llBg, tvGiveUpRewards,
          tvGold, tvTime, tvTitle);
    }
    // A failed lookup is reported as NullPointerException, with the resource name added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

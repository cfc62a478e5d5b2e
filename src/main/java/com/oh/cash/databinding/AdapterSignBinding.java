/*
 * Binds one day cell of the adapter_sign layout to an image, three NoPaddingTextView texts and
 * llDay, which is the root LinearLayout itself. inflate builds the tree and calls bind. bind
 * interleaves the root cast with the child lookups and returns the holder once all three text
 * views and the image are found. The first missing child ends binding with an exception naming it.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class AdapterSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDay;

  /**
   * The same LinearLayout object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final NoPaddingTextView tvDay;

  @NonNull
  public final NoPaddingTextView tvDayAdd;

  @NonNull
  public final NoPaddingTextView tvDayMoney;

  public AdapterSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDay,
      @NonNull LinearLayout llDay, @NonNull NoPaddingTextView tvDay,
      @NonNull NoPaddingTextView tvDayAdd, @NonNull NoPaddingTextView tvDayMoney) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.llDay = llDay;
    this.tvDay = tvDay;
    this.tvDayAdd = tvDayAdd;
    this.tvDayMoney = tvDayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the day cell's root. attachToParent
    // decides afterwards whether it is added to parent.
    View root = inflater.inflate(R.layout.adapter_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      // Cast between the child checks. A root that is not a LinearLayout throws ClassCastException
      // before tv_day is looked up, so that error outranks a missing tv_day.
      LinearLayout llDay = (LinearLayout) rootView;

      // The remaining checks run in order, so a missing tv_day is reported ahead of any missing
      // tv_day_add or tv_day_money.
      id = R.id.tv_day;
      NoPaddingTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_add;
      NoPaddingTextView tvDayAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAdd == null) {
        break missingId;
      }

      id = R.id.tv_day_money;
      NoPaddingTextView tvDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney == null) {
        break missingId;
      }

      return new AdapterSignBinding((LinearLayout) rootView, ivDay, llDay, tvDay, tvDayAdd,
          tvDayMoney);
    }
    // Only reached by a break. id holds the first missing view's resource, which becomes its full
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

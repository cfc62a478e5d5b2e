/*
 * Holds typed references to the views of the viewstub_ffme layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind. bind checks ten required children by id in
 * a fixed order, then either builds the binding or throws on the first one that is absent. The
 * layout contains no included subtree, so every field is a direct view reference, set once in the
 * constructor.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class ViewstubFfmeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NoPaddingTextView s;

  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvMoneyRedeem;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final NoPaddingTextView tvToday;

  @NonNull
  public final NoPaddingTextView tvTotal;

  /**
   * Only assigns fields; any caller other than bind must supply views from the same inflated tree.
   */
  public ViewstubFfmeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llToday,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull NoPaddingTextView s,
      @NonNull NoPaddingTextView tvMoney, @NonNull NoPaddingTextView tvMoneyRedeem,
      @NonNull TextView tvRedeem, @NonNull NoPaddingTextView tvToday,
      @NonNull NoPaddingTextView tvTotal) {
    this.rootView = rootView;
    this.llToday = llToday;
    this.llTotal = llTotal;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.s = s;
    this.tvMoney = tvMoney;
    this.tvMoneyRedeem = tvMoneyRedeem;
    this.tvRedeem = tvRedeem;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubFfmeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubFfmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and
    // attaching happens below. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_ffme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubFfmeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: the first failed lookup breaks out to the error code, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.ll_today;
      // findChildViewById looks only at the root's descendants and yields null when no match
      // exists; a wrong view type makes the cast throw ClassCastException.
      LinearLayout llToday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.s;
      NoPaddingTextView s = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView tvMoney = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_redeem;
      NoPaddingTextView tvMoneyRedeem = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRedeem == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_today;
      NoPaddingTextView tvToday = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      NoPaddingTextView tvTotal = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root to be a
      // NestedScrollView.
      return new ViewstubFfmeBinding((NestedScrollView) rootView, llToday, llTotal, recyclerView1,
          recyclerView2, s, tvMoney, tvMoneyRedeem, tvRedeem, tvToday, tvTotal);
    }
    // Example: if tv_redeem is missing, the seven lookups before it pass and id holds
    // R.id.tv_redeem, so getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

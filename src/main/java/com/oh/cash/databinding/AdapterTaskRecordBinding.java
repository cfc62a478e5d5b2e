/*
 * Binds the task record list item: it inflates that layout and keeps final references to its root
 * ConstraintLayout and to the money, time and title text views. Both inflate overloads end in
 * bind, which can also be called on a view that already holds this layout. bind either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.MyTextView;
import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class AdapterTaskRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvTime;

  @NonNull
  public final MyTextView tvTitle;

  public AdapterTaskRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView tvMoney, @NonNull NoPaddingTextView tvTime,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot stays false, so the view is added by hand just below and only when asked. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so breaking out of this block leaves id
    // holding the view that was absent. Lookups run in a fixed order: if both tv_money and tv_time
    // are absent, the message names tv_money.
    missingId: {
      id = R.id.tv_money;
      NoPaddingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterTaskRecordBinding((ConstraintLayout) rootView, tvMoney, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

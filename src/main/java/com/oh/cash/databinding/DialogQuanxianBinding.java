/*
 * Binds the dialog_quanxian layout's LinearLayout root and four of its children, a GridLayout and
 * three TextViews, to final fields. Both inflate methods route to bind, which resolves the
 * children in declaration order and constructs the binding only if none is missing. Otherwise the
 * first missing ID is reported by name in a NullPointerException.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oh.cash.R;

public final class DialogQuanxianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridLayout bottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSave;

  public DialogQuanxianBinding(@NonNull LinearLayout rootView, @NonNull GridLayout bottom,
      @NonNull TextView tvCancel, @NonNull TextView tvPrivacy, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.tvCancel = tvCancel;
    this.tvPrivacy = tvPrivacy;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuanxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The addView below attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quanxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuanxianBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, leaving it at the missing view's ID when a break jumps to the
    // exception after the block.
    missingId: {
      id = R.id.bottom;
      GridLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with a different root type throws
      // ClassCastException here even when every child was found.
      return new DialogQuanxianBinding((LinearLayout) rootView, bottom, tvCancel, tvPrivacy, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

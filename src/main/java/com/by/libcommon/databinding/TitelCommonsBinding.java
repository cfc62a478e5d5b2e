/*
 * Binds a title bar layout: a LinearLayout root, two FrameLayout slots back and right_view, and a
 * TextView titel. bind looks up the three children in order, then reuses the root as zong, and
 * only after that constructs the holder. A missing child stops the sequence and raises a
 * NullPointerException naming it.
 */
package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;

public final class TitelCommonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final TextView titel;

  @NonNull
  public final LinearLayout zong;

  public TitelCommonsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull FrameLayout rightView, @NonNull TextView titel, @NonNull LinearLayout zong) {
    this.rootView = rootView;
    this.back = back;
    this.rightView = rightView;
    this.titel = titel;
    this.zong = zong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitelCommonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitelCommonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.titel_commons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitelCommonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // R.id.titel is the same id name ProgressBinding uses; lookups are scoped to rootView, so
      // each binding finds only the view inside its own tree.
      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      // zong is the root itself, cast after the lookups. Since no lookup sets id for it, a wrong
      // root type surfaces as ClassCastException, not as the missing-view message.
      LinearLayout zong = (LinearLayout) rootView;

      // rootView and zong refer to the same LinearLayout.
      return new TitelCommonsBinding((LinearLayout) rootView, back, rightView, titel, zong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

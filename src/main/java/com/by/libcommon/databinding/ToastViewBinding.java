/*
 * Binds a toast layout: a FrameLayout root holding one MyTextView, exposed as tvText. inflate
 * produces the tree, and bind checks for the single child, throwing with its resource name if it
 * is absent.
 */
package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;
import com.by.libcommon.view.MyTextView;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyTextView tvText;

  public ToastViewBinding(@NonNull FrameLayout rootView, @NonNull MyTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same flow as the no-argument overload except that parent supplies layout params. Attaching,
    // when asked, happens after inflation and before bind.
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, tv_text is the only name the error path can report.
      id = R.id.tv_text;
      MyTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ToastViewBinding((FrameLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

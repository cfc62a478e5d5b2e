/*
 * Binds the act_splash layout, with a FrameLayout root, to its progress bar and progress text.
 * inflate creates the tree, attaches it only if asked, and hands the root to bind. bind requires
 * both children and throws with the missing view's resource name if either is absent.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.NoPaddingTextView;
import com.oh.cash.R;

public final class ActSplashBinding implements ViewBinding {
  /**
   * The layout root. Unlike other bindings with a duplicated root field, this class keeps only
   * this one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NoPaddingTextView tvProgressBar;

  public ActSplashBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull NoPaddingTextView tvProgressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching instead of the inflater. attachToParent being true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      // progress_bar is checked first. If it is missing, tv_progress_bar is never looked up and id
      // keeps the progress bar's ID.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar;
      NoPaddingTextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when both
      // children were found.
      return new ActSplashBinding((FrameLayout) rootView, progressBar, tvProgressBar);
    }
    // Reached only after a break. For example, if only tv_progress_bar is missing, the message
    // ends in id/tv_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;

public final class ActH5WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitelCommonsBinding titelLayout;

  @NonNull
  public final View top;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final FrameLayout webviewFramentlayout;

  public ActH5WebViewBinding(@NonNull LinearLayout rootView, @NonNull TitelCommonsBinding titelLayout,
      @NonNull View top, @NonNull ProgressBar webViewProgressBar,
      @NonNull FrameLayout webviewFramentlayout) {
    this.rootView = rootView;
    this.titelLayout = titelLayout;
    this.top = top;
    this.webViewProgressBar = webViewProgressBar;
    this.webviewFramentlayout = webviewFramentlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActH5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_h5_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActH5WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titel_layout;
      View titelLayout = ViewBindings.findChildViewById(rootView, id);
      if (titelLayout == null) {
        break missingId;
      }
      TitelCommonsBinding binding_titelLayout = TitelCommonsBinding.bind(titelLayout);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.web_view_progressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_framentlayout;
      FrameLayout webviewFramentlayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewFramentlayout == null) {
        break missingId;
      }

      return new ActH5WebViewBinding((LinearLayout) rootView, binding_titelLayout, top,
          webViewProgressBar, webviewFramentlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

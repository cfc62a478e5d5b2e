/*
 * Binds the act_feed_back layout to typed view references. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by ID in a fixed order and
 * fills the final fields through the constructor. A single missing child makes bind throw, so a
 * partially filled binding is never returned.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.view.MyTextView;
import com.oh.cash.R;

public final class ActFeedBackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final MyTextView hint;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llInputEmailEeor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The same object as rootView. bind casts the one root view twice, so both fields always refer
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout zong;

  public ActFeedBackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout back,
      @NonNull EditText etInputContent, @NonNull EditText etInputEmail, @NonNull MyTextView hint,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llInputEmailEeor,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rightView,
      @NonNull NestedScrollView scrollView, @NonNull TextView titel, @NonNull TextView tvSubmit,
      @NonNull FrameLayout zong) {
    this.rootView = rootView;
    this.back = back;
    this.etInputContent = etInputContent;
    this.etInputEmail = etInputEmail;
    this.hint = hint;
    this.layoutTitle = layoutTitle;
    this.llInputEmailEeor = llInputEmailEeor;
    this.recyclerView = recyclerView;
    this.rightView = rightView;
    this.scrollView = scrollView;
    this.titel = titel;
    this.tvSubmit = tvSubmit;
    this.zong = zong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is done by the addView call below. A non-null
    // parent still supplies layout params during inflation. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedBackBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break out of the labeled block it therefore
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      // Each lookup searches beneath rootView. The first null result breaks out at once, so IDs
      // later in the order are never checked.
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.et_input_email;
      EditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = R.id.hint;
      MyTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_input_email_eeor;
      LinearLayout llInputEmailEeor = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmailEeor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      FrameLayout zong = (FrameLayout) rootView;

      return new ActFeedBackBinding((FrameLayout) rootView, back, etInputContent, etInputEmail,
          hint, layoutTitle, llInputEmailEeor, recyclerView, rightView, scrollView, titel, tvSubmit,
          zong);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string. For
    // example, if back and et_input_content are found but et_input_email is not, the message ends
    // in id/et_input_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

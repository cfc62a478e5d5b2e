/*
 * Binds the act_record layout, whose root is a LinearLayout, including an included title layout
 * bound through TitelCommonsBinding. inflate creates and optionally attaches the view tree, then
 * calls bind. bind resolves the tab layout, the title container, the top view and the ViewPager in
 * that order, and stops at the first one that is missing.
 */
package com.oh.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.by.libcommon.databinding.TitelCommonsBinding;
import com.google.android.material.tabs.TabLayout;
import com.oh.cash.R;

public final class ActRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a view. Its own bind resolves the views inside the included title
   * layout.
   */
  @NonNull
  public final TitelCommonsBinding titelLayout;

  @NonNull
  public final View top;

  @NonNull
  public final ViewPager viewPager;

  public ActRecordBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitelCommonsBinding titelLayout, @NonNull View top, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titelLayout = titelLayout;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.act_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titel_layout;
      // Looked up as a plain View because it only serves as the root handed to
      // TitelCommonsBinding.bind.
      View titelLayout = ViewBindings.findChildViewById(rootView, id);
      if (titelLayout == null) {
        break missingId;
      }
      // Runs before top and view_pager are looked up. A failure inside the included layout
      // therefore surfaces from the nested bind, ahead of any check on those later views.
      TitelCommonsBinding binding_titelLayout = TitelCommonsBinding.bind(titelLayout);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActRecordBinding((LinearLayout) rootView, tabLayout, binding_titelLayout, top,
          viewPager);
    }
    // Names the first missing view. For example, a missing top view, found after tabLayout and the
    // title layout resolved, gives a message ending in id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

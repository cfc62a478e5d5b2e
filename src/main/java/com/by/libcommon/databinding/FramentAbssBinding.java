/*
 * Binds a list-page layout: a FrameLayout root holding a refresh container, its footer, a
 * RecyclerView and a LodingDataView. Either inflate overload funnels into bind, which resolves the
 * four children by id. It stops at the first one not found and throws a NullPointerException
 * carrying that id's resource name. On success every field is non-null.
 */
package com.by.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.by.libcommon.R;
import com.by.libcommon.view.LodingDataView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FramentAbssBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LodingDataView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FramentAbssBinding(@NonNull FrameLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull LodingDataView loading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentAbssBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentAbssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; with attachToParent the same root is then added as the
    // parent's last child.
    View root = inflater.inflate(R.layout.frament_abss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentAbssBinding bind(@NonNull View rootView) {
    // Lookup order is footer, loading, recycler_view, refresh_layout, so when several are absent
    // only the earliest in that order is reported.
    int id;
    missingId: {
      id = R.id.footer;
      // findChildViewById returns the match typed as the declared local, so a view with this id
      // but of another class fails with ClassCastException rather than reaching the null check.
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading;
      LodingDataView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FramentAbssBinding((FrameLayout) rootView, footer, loading, recyclerView,
          refreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the restore-database screen's layout in a typed object. `inflate` builds the view tree
 * from `R.layout.activity_restore_database`, then `bind` looks up the action button, the
 * swipe-refresh container, the list and the included toolbar by ID. `getRoot` hands back the
 * `RelativeLayout` for `setContentView` or a parent. Binding fails with a `NullPointerException`
 * naming the first absent ID.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;

public final class ActivityRestoreDatabaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabCreateRestorePoint;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRestore;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityRestoreDatabaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton fabCreateRestorePoint,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRestore,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fabCreateRestorePoint = fabCreateRestorePoint;
    this.refresh = refresh;
    this.rvRestore = rvRestore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container from which to derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the parent only supplies
    // `LayoutParams` here and the single add happens below through `addView`.
    View root = inflater.inflate(R.layout.activity_restore_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreDatabaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.fab_create_restore_point;
      ExtendedFloatingActionButton fabCreateRestorePoint = rootView.findViewById(id);
      if (fabCreateRestorePoint == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvRestore;
      RecyclerView rvRestore = rootView.findViewById(id);
      if (rvRestore == null) {
        break missingId;
      }

      // The toolbar is an included layout, so its root view is wrapped in its own
      // `LayoutToolbarBinding` instead of being kept as a plain `View`.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast expects the root to be a `RelativeLayout`; any other root type throws
      // `ClassCastException` here, after every lookup has passed.
      return new ActivityRestoreDatabaseBinding((RelativeLayout) rootView, fabCreateRestorePoint,
          refresh, rvRestore, binding_toolbar);
    }
    // `id` still holds the last ID tried, which is the missing one, and `getResourceName` turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

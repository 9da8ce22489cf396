/*
 * Looks up the restore screen's extended action button, swipe-refresh layout and backup list by id
 * and stores them in RestoreDatabaseActivity's fields; unbind() nulls the same three. Every lookup
 * is required, so a missing id or a view of another type throws when the binding is made.
 */
package com.quatalia.farmxtension.ui.restore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;

public class RestoreDatabaseActivity_ViewBinding implements Unbinder {
  private RestoreDatabaseActivity target;

  @UiThread
  public RestoreDatabaseActivity_ViewBinding(RestoreDatabaseActivity target) {
    // Uses the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestoreDatabaseActivity_ViewBinding(RestoreDatabaseActivity target, View source) {
    this.target = target;

    target.fabCreateRestorePoint = Utils.findRequiredViewAsType(source, R.id.fab_create_restore_point, "field 'fabCreateRestorePoint'", ExtendedFloatingActionButton.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvRestore = Utils.findRequiredViewAsType(source, R.id.rvRestore, "field 'rvRestore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestoreDatabaseActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabCreateRestorePoint = null;
    target.refresh = null;
    target.rvRestore = null;
  }
}

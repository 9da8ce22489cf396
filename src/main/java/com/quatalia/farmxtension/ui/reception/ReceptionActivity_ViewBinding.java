/*
 * Finds the list, the empty-state text, the swipe layout and the progress bar in
 * ReceptionActivity's layout and assigns them to the activity's fields. unbind clears these fields
 * again. Binding must follow setContentView, since each lookup throws when an id is missing or
 * belongs to a view of another class.
 */
package com.quatalia.farmxtension.ui.reception;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

public class ReceptionActivity_ViewBinding implements Unbinder {
  private ReceptionActivity target;

  @UiThread
  public ReceptionActivity_ViewBinding(ReceptionActivity target) {
    // Uses the window's decor view as root, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceptionActivity_ViewBinding(ReceptionActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipLayout'", SwipeRefreshLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionActivity target = this.target;
    // A second unbind on the same instance throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_nodata = null;
    target.swipLayout = null;
    target.progressbar = null;
  }
}

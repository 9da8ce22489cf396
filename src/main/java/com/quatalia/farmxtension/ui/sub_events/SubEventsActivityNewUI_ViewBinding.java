/*
 * Connects four views in a SubEventsActivityNewUI layout to the activity's fields, and releases
 * them on unbind. The one-argument constructor searches the window's decor view, so it can only
 * run after the activity has set its content view. Each lookup throws if its id is missing or the
 * view has another type. unbind nulls the same four fields and may run only once.
 */
package com.quatalia.farmxtension.ui.sub_events;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SubEventsActivityNewUI_ViewBinding implements Unbinder {
  private SubEventsActivityNewUI target;

  @UiThread
  public SubEventsActivityNewUI_ViewBinding(SubEventsActivityNewUI target) {
    // getDecorView() holds the layout only after setContentView, so building the binding any
    // earlier makes the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubEventsActivityNewUI_ViewBinding(SubEventsActivityNewUI target, View source) {
    this.target = target;

    // The string passed in names the field, and it appears in the exception if the view is not
    // found.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.fab_add_quesioner = Utils.findRequiredViewAsType(source, R.id.fab_add_quesioner, "field 'fab_add_quesioner'", ExtendedFloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubEventsActivityNewUI target = this.target;
    // A second unbind finds target already null and throws, which stops double release from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipLayout = null;
    target.layEmpty = null;
    target.fab_add_quesioner = null;
  }
}

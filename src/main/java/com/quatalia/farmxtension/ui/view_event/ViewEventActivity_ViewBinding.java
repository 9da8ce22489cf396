package com.quatalia.farmxtension.ui.view_event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_view_event.xml. Every lookup is required, so
 * a missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class ViewEventActivity_ViewBinding implements Unbinder {
  private ViewEventActivity target;

  @UiThread
  public ViewEventActivity_ViewBinding(ViewEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewEventActivity_ViewBinding(ViewEventActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_viewevent, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_viewevent, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

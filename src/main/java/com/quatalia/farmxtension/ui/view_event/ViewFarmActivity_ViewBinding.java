/*
 * Finds the view pager and tab layout in a ViewFarmActivity's view tree and stores them on the
 * activity, then clears both on unbind. The one-argument constructor searches the window's decor
 * view, so it has to run after the content view is set.
 */
package com.quatalia.farmxtension.ui.view_event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

public class ViewFarmActivity_ViewBinding implements Unbinder {
  private ViewFarmActivity target;

  @UiThread
  public ViewFarmActivity_ViewBinding(ViewFarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewFarmActivity_ViewBinding(ViewFarmActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_viewevent, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_viewevent, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFarmActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}

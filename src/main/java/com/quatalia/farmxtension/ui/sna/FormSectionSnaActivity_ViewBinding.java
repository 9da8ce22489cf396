package com.quatalia.farmxtension.ui.sna;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_form_sna.xml. Every lookup is required, so a
 * missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class FormSectionSnaActivity_ViewBinding implements Unbinder {
  private FormSectionSnaActivity target;

  @UiThread
  public FormSectionSnaActivity_ViewBinding(FormSectionSnaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSectionSnaActivity_ViewBinding(FormSectionSnaActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_data_entry, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_dataentry, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSectionSnaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

package com.quatalia.farmxtension.ui.greeting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_greeting.xml. Every lookup is required, so a
 * missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class GreetingActivity_ViewBinding implements Unbinder {
  private GreetingActivity target;

  @UiThread
  public GreetingActivity_ViewBinding(GreetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreetingActivity_ViewBinding(GreetingActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}

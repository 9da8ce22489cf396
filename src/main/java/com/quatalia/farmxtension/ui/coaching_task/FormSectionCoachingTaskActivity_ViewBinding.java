/*
 * Binds three required views from an activity's hierarchy into its layout_top_data, text_container
 * and img_profile fields, and releases them again in unbind. Construct it only after the
 * activity's content view is set, because a required id that cannot be found makes the lookup
 * throw.
 */
package com.quatalia.farmxtension.ui.coaching_task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FormSectionCoachingTaskActivity_ViewBinding implements Unbinder {
  private FormSectionCoachingTaskActivity target;

  @UiThread
  public FormSectionCoachingTaskActivity_ViewBinding(FormSectionCoachingTaskActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSectionCoachingTaskActivity_ViewBinding(FormSectionCoachingTaskActivity target,
      View source) {
    this.target = target;

    target.layout_top_data = Utils.findRequiredViewAsType(source, R.id.layout_top_data, "field 'layout_top_data'", LinearLayout.class);
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'text_container'", LinearLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSectionCoachingTaskActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top_data = null;
    target.text_container = null;
    target.img_profile = null;
  }
}

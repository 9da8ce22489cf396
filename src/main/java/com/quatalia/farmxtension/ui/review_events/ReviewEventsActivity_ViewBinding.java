/*
 * Binds four layout containers and the profile image of ReviewEventsActivity to its fields and
 * clears them again. The one-argument constructor searches the window's decor view, so the
 * activity's content view must be set first. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw while binding. unbind sets the fields to null and may be called
 * only once.
 */
package com.quatalia.farmxtension.ui.review_events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class ReviewEventsActivity_ViewBinding implements Unbinder {
  private ReviewEventsActivity target;

  @UiThread
  public ReviewEventsActivity_ViewBinding(ReviewEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewEventsActivity_ViewBinding(ReviewEventsActivity target, View source) {
    this.target = target;

    target.layout_top_data = Utils.findRequiredViewAsType(source, R.id.layout_top_data, "field 'layout_top_data'", LinearLayout.class);
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'text_container'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewEventsActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top_data = null;
    target.text_container = null;
    target.layout_content = null;
    target.img_profile = null;
  }
}

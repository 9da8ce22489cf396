/*
 * Finds three views by id inside a root view and stores them in a FormSectionActivity's fields;
 * the one-argument constructor uses the window's decor view as that root. Each lookup throws,
 * naming the field, if the id is absent or the view has another type. unbind() clears the fields
 * and can run only once.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FormSectionActivity_ViewBinding implements Unbinder {
  private FormSectionActivity target;

  @UiThread
  public FormSectionActivity_ViewBinding(FormSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSectionActivity_ViewBinding(FormSectionActivity target, android.view.View source) {
    this.target = target;

    target.layout_top_data = Utils.findRequiredViewAsType(source, R.id.layout_top_data, "field 'layout_top_data'", LinearLayout.class);
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'text_container'", LinearLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSectionActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top_data = null;
    target.text_container = null;
    target.img_profile = null;
  }
}

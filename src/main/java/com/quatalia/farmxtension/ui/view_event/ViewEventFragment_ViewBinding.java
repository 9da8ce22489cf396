package com.quatalia.farmxtension.ui.view_event;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the fragment's fields to the views of fragment_view_event.xml. Every lookup is required, so
 * a missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class ViewEventFragment_ViewBinding implements Unbinder {
  private ViewEventFragment target;

  @UiThread
  public ViewEventFragment_ViewBinding(ViewEventFragment target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}

package com.quatalia.farmxtension.ui.view_event;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the fragment's fields to the views of fragment_view_event_product.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class CustomViewEventFragment_ViewBinding implements Unbinder {
  private CustomViewEventFragment target;

  @UiThread
  public CustomViewEventFragment_ViewBinding(CustomViewEventFragment target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'linearLayout'", LinearLayout.class);
    target.txSize = Utils.findRequiredViewAsType(source, R.id.tx_data_size, "field 'txSize'", TextView.class);
    target.txShape = Utils.findRequiredViewAsType(source, R.id.tx_data_shape, "field 'txShape'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomViewEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.txSize = null;
    target.txShape = null;
  }
}

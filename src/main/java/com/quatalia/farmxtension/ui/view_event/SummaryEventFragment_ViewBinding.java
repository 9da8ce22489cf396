package com.quatalia.farmxtension.ui.view_event;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the fragment's fields to the views of fragment_summary_event.xml. Every lookup is required,
 * so a missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class SummaryEventFragment_ViewBinding implements Unbinder {
  private SummaryEventFragment target;

  @UiThread
  public SummaryEventFragment_ViewBinding(SummaryEventFragment target, View source) {
    this.target = target;

    target.tvDecisionGreen = Utils.findRequiredViewAsType(source, R.id.tvDecisionGreen, "field 'tvDecisionGreen'", TextView.class);
    target.tvDecisionYellow = Utils.findRequiredViewAsType(source, R.id.tvDecisionYellow, "field 'tvDecisionYellow'", TextView.class);
    target.tvTotalRed = Utils.findRequiredViewAsType(source, R.id.tvTotalRed, "field 'tvTotalRed'", TextView.class);
    target.tvTotalOrange = Utils.findRequiredViewAsType(source, R.id.tvTotalOrange, "field 'tvTotalOrange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDecisionGreen = null;
    target.tvDecisionYellow = null;
    target.tvTotalRed = null;
    target.tvTotalOrange = null;
  }
}

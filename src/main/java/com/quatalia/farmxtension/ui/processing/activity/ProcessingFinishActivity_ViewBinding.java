/*
 * Wires the views of ProcessingFinishActivity's layout into the activity's fields. Clicks on the
 * submit button, the date row and the bean-type row all go to the activity's single onclick
 * handler. The constructor looks up each view by id under a root view and throws if a view is
 * missing or has the wrong type. It also keeps the three clickable views so that unbind can detach
 * their listeners. Binding happens once in the constructor, and unbind may then be called at most
 * once.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingFinishActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProcessingFinishActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners later.
   */
  private View viewBtnSubmit;

  private View viewLlDate;

  private View viewLlBeanType;

  @UiThread
  public ProcessingFinishActivity_ViewBinding(ProcessingFinishActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessingFinishActivity_ViewBinding(final ProcessingFinishActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not under source; the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    // All three clickable views share onclick(View), so onclick has to tell them apart by the view
    // it receives; the debouncing listener keeps rapid repeat taps from each reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tv_final_date = Utils.findRequiredViewAsType(source, R.id.tv_final_date, "field 'tv_final_date'", FontTextView.class);
    target.tv_final_beantype = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_final_beantype, "field 'tv_final_beantype'", FontTextView.class);
    target.et_final_weight = Utils.findRequiredViewAsType(source, R.id.et_final_weight, "field 'et_final_weight'", EditText.class);
    target.et_final_notes = Utils.findRequiredViewAsType(source, R.id.et_final_notes, "field 'et_final_notes'", EditText.class);
    // The ids here come from com.quatalia.farmxtension.R, while others come from the imported R;
    // either way the view must exist under source.
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_date, "field 'll_date' and method 'onclick'");
    target.ll_date = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_date, "field 'll_date'", LinearLayout.class);
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_bean_type, "field 'll_bean_type' and method 'onclick'");
    target.ll_bean_type = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_bean_type, "field 'll_bean_type'", LinearLayout.class);
    viewLlBeanType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_unit_bean = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_unit_bean, "field 'tv_unit_bean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingFinishActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail fast, even if a step below
    // throws.
    this.target = null;

    target.btn_submit = null;
    target.tv_final_date = null;
    target.tv_final_beantype = null;
    target.et_final_weight = null;
    target.et_final_notes = null;
    target.ll_date = null;
    target.ll_bean_type = null;
    target.tv_unit_bean = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlBeanType.setOnClickListener(null);
    viewLlBeanType = null;
  }
}

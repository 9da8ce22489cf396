/*
 * Looks up the filter dialog's views by resource id in an inflated layout, stores them into the
 * dialog's fields, and sends clicks from six of them to the dialog's one onclick handler. The
 * constructor does every lookup and every listener hookup in one pass. unbind undoes this by
 * nulling the dialog's fields and detaching the listeners, and it may run only once per binding.
 * Each clickable view is also kept in a private field here, so unbind can still reach it after the
 * dialog's own reference is gone.
 */
package com.quatalia.farmxtension.ui.farmer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SearchFarmerFilterDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SearchFarmerFilterDialog target;

  /**
   * Each of the six *ListenedView fields keeps one clickable view, so unbind can detach its
   * listener after the dialog's field for that view has been nulled.
   */
  private View ibCloseListenedView;

  private View rlSearchByListenedView;

  private View rlBeanTypeListenedView;

  private View rlWorkAreaListenedView;

  private View btnApplyListenedView;

  private View btnResetListenedView;

  /**
   * Must run on the main thread after the layout has been inflated into source. Each lookup fails
   * with an error built from its description string if the id is absent from source. The typed
   * lookups also fail if the view is of another class.
   */
  @UiThread
  public SearchFarmerFilterDialog_ViewBinding(SearchFarmerFilterDialog target, View source) {
    this.target = target;

    View view;
    target.ll_field = Utils.findRequiredViewAsType(source, R.id.ll_field, "field 'll_field'", LinearLayout.class);
    // The view is fetched untyped first because the same object is both cast into the dialog's
    // field and remembered for listener removal. The other five clickable views follow this same
    // three-step pattern.
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onclick'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    ibCloseListenedView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onclick, so the dialog must branch on v's id to tell
        // which view was tapped.
        target.onclick(v);
      }
    });
    // This view is looked up but gets no listener here, like etSearch and the three spinner text
    // views.
    target.imgScan = Utils.findRequiredViewAsType(source, R.id.imgScan, "field 'imgScan'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_searchBy, "field 'rl_searchBy' and method 'onclick'");
    target.rl_searchBy = Utils.castView(view, R.id.rl_searchBy, "field 'rl_searchBy'", RelativeLayout.class);
    rlSearchByListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.spinnerSearchBy = Utils.findRequiredViewAsType(source, R.id.spinnerSearchBy, "field 'spinnerSearchBy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_beanType, "field 'rl_beanType' and method 'onclick'");
    target.rl_beanType = Utils.castView(view, R.id.rl_beanType, "field 'rl_beanType'", RelativeLayout.class);
    rlBeanTypeListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.spinnerBeanType = Utils.findRequiredViewAsType(source, R.id.spinnerBeanType, "field 'spinnerBeanType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workArea, "field 'rl_workArea' and method 'onclick'");
    target.rl_workArea = Utils.castView(view, R.id.rl_workArea, "field 'rl_workArea'", RelativeLayout.class);
    rlWorkAreaListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.spinnerWorkArea = Utils.findRequiredViewAsType(source, R.id.spinnerWorkArea, "field 'spinnerWorkArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onclick'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onclick'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Kept as a plain View, so no type check is made on it.
    target.vw1 = Utils.findRequiredView(source, R.id.vw1, "field 'vw1'");
    target.ll_accordion = Utils.findRequiredViewAsType(source, R.id.ll_accordion, "field 'll_accordion'", LinearLayout.class);
    // The layout id is accordion while the field is expandableListView, so renaming either one
    // means updating this line.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.accordion, "field 'expandableListView'", ExpandableListView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so these fields and listeners are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchFarmerFilterDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_field = null;
    target.ibClose = null;
    target.imgScan = null;
    target.etSearch = null;
    target.rl_searchBy = null;
    target.spinnerSearchBy = null;
    target.rl_beanType = null;
    target.spinnerBeanType = null;
    target.rl_workArea = null;
    target.spinnerWorkArea = null;
    target.btnApply = null;
    target.btnReset = null;
    target.vw1 = null;
    target.ll_accordion = null;
    target.expandableListView = null;

    // Detaching the listeners drops the anonymous classes' hold on the dialog, so these views no
    // longer keep it reachable.
    ibCloseListenedView.setOnClickListener(null);
    ibCloseListenedView = null;
    rlSearchByListenedView.setOnClickListener(null);
    rlSearchByListenedView = null;
    rlBeanTypeListenedView.setOnClickListener(null);
    rlBeanTypeListenedView = null;
    rlWorkAreaListenedView.setOnClickListener(null);
    rlWorkAreaListenedView = null;
    btnApplyListenedView.setOnClickListener(null);
    btnApplyListenedView = null;
    btnResetListenedView.setOnClickListener(null);
    btnResetListenedView = null;
  }
}

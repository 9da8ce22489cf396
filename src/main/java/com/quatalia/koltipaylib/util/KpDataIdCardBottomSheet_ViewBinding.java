/*
 * Copies views from an inflated source view into a KpDataIdCardBottomSheet's fields and sends
 * clicks on two views to its closeSheet method. The constructor does the wiring and unbind undoes
 * it, so unbind only works after construction and only once. The two stored views exist only so
 * that unbind can detach their listeners.
 */
package com.quatalia.koltipaylib.util;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpDataIdCardBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private KpDataIdCardBottomSheet target;

  private View btnCloseView;

  private View closeSheetTriggerView;

  @UiThread
  public KpDataIdCardBottomSheet_ViewBinding(final KpDataIdCardBottomSheet target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.edDate = Utils.findRequiredViewAsType(source, R.id.edDate, "field 'edDate'", TextInputEditText.class);
    // A single required lookup serves both the field and the click handler, so the cast below
    // reuses this same view instead of searching again.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'closeSheet'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // The debouncing listener filters rapid repeat clicks before calling closeSheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeSheet();
      }
    });
    // A second id, spelled differently, also closes the sheet. It is not stored on the target and
    // is kept here only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.btnCLose, "method 'closeSheet'");
    closeSheetTriggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeSheet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpDataIdCardBottomSheet target = this.target;
    // A repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.edDate = null;
    target.btnClose = null;

    // Clearing the listeners drops the anonymous listeners' references to the target.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    closeSheetTriggerView.setOnClickListener(null);
    closeSheetTriggerView = null;
  }
}

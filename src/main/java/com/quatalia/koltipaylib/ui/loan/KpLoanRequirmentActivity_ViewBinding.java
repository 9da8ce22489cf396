/*
 * Binds KpLoanRequirmentActivity to its layout. The constructor resolves the checkbox, the submit
 * button and the six title views from the root view, writes them into the activity, and registers
 * a debounced click listener on the button that calls onclickSubmit. unbind reverses this once,
 * nulling every field and removing the listener; calling it twice throws.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpLoanRequirmentActivity_ViewBinding implements Unbinder {
  private KpLoanRequirmentActivity target;

  private View viewBtnSubmit;

  @UiThread
  public KpLoanRequirmentActivity_ViewBinding(KpLoanRequirmentActivity target) {
    // Takes the decor view of the activity's window as the root, so setContentView must come
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpLoanRequirmentActivity_ViewBinding(final KpLoanRequirmentActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // The button is found as a plain view first, so the same reference can both be cast into the
    // field and kept in viewBtnSubmit for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclickSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickSubmit();
      }
    });
    // Each title lookup is independent of the click wiring above, and each throws if its id is
    // missing or has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
    target.tv_title_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc1, "field 'tv_title_desc1'", TextView.class);
    target.tv_title_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc2, "field 'tv_title_desc2'", TextView.class);
    target.tv_title_desc3 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc3, "field 'tv_title_desc3'", TextView.class);
    target.tv_title_desc4 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc4, "field 'tv_title_desc4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpLoanRequirmentActivity target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.btn_submit = null;
    target.tv_title = null;
    target.tv_title_desc = null;
    target.tv_title_desc1 = null;
    target.tv_title_desc2 = null;
    target.tv_title_desc3 = null;
    target.tv_title_desc4 = null;

    // Detaching the listener releases its reference to the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}

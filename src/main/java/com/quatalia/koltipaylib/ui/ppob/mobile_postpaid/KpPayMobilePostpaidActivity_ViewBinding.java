/*
 * Connects the activity's annotated fields and handlers to its layout. Views are looked up under a
 * root view, text changes on the phone field are forwarded to textChangePhoneNumber, and clicks on
 * the Next button go to inquiry. unbind undoes the same steps and may run only once.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpPayMobilePostpaidActivity_ViewBinding implements Unbinder {
  private KpPayMobilePostpaidActivity target;

  /**
   * The phone field and Next button are kept so unbind can remove the listeners attached to them.
   */
  private View edPhoneNumberView;

  private TextWatcher edPhoneNumberTextWatcher;

  private View btnNextView;

  @UiThread
  public KpPayMobilePostpaidActivity_ViewBinding(KpPayMobilePostpaidActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, as
    // onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPayMobilePostpaidActivity_ViewBinding(final KpPayMobilePostpaidActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field or method when the id is missing from
    // the layout, so binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.edPhoneNumber, "field 'edPhoneNumber' and method 'textChangePhoneNumber'");
    target.edPhoneNumber = Utils.castView(view, R.id.edPhoneNumber, "field 'edPhoneNumber'", TextInputEditText.class);
    edPhoneNumberView = view;
    edPhoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the activity, so the handler runs during each edit,
        // before afterTextChanged.
        target.textChangePhoneNumber();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edPhoneNumberTextWatcher);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.edOperator, "field 'edOperator'", TextInputEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNodata = Utils.findRequiredViewAsType(source, R.id.lyNodata, "field 'lyNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'inquiry'");
    btnNextView = view;
    // The debouncing listener ignores further clicks until a posted reset runs on the main thread,
    // so a quick double tap sends one inquiry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inquiry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPayMobilePostpaidActivity target = this.target;
    // Clearing target first makes a second unbind throw. The fields, text watcher and click
    // listener are then released so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;
    target.recyclerView = null;
    target.lyNodata = null;

    ((TextView) edPhoneNumberView).removeTextChangedListener(edPhoneNumberTextWatcher);
    edPhoneNumberTextWatcher = null;
    edPhoneNumberView = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

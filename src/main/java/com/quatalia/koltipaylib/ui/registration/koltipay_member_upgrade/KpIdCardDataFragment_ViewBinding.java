/*
 * Attaches the three text input layouts and three text fields of KpIdCardDataFragment from its
 * layout and routes btnNext taps through a debounced listener. unbind nulls all of them and
 * removes the listener. The expiry field's own click listener is set by the fragment, not here.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpIdCardDataFragment_ViewBinding implements Unbinder {
  private KpIdCardDataFragment target;

  private View btnNextView;

  @UiThread
  public KpIdCardDataFragment_ViewBinding(final KpIdCardDataFragment target, View source) {
    this.target = target;

    View view;
    target.lyTypeCard = Utils.findRequiredViewAsType(source, R.id.lyTypeCard, "field 'lyTypeCard'", TextInputLayout.class);
    target.edTypeCard = Utils.findRequiredViewAsType(source, R.id.edTypeCard, "field 'edTypeCard'", TextInputEditText.class);
    // The ids and field names differ here: layoutNumberCard feeds lyNumberCard, and layoutExpCard
    // feeds lyExpCard.
    target.lyNumberCard = Utils.findRequiredViewAsType(source, R.id.layoutNumberCard, "field 'lyNumberCard'", TextInputLayout.class);
    target.edNumberCard = Utils.findRequiredViewAsType(source, R.id.edNumberCard, "field 'edNumberCard'", TextInputEditText.class);
    target.lyExpCard = Utils.findRequiredViewAsType(source, R.id.layoutExpCard, "field 'lyExpCard'", TextInputLayout.class);
    target.edExpCard = Utils.findRequiredViewAsType(source, R.id.edExpCard, "field 'edExpCard'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    // Debouncing drops a quick second tap, so one press validates and pushes the confirmation
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpIdCardDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views once its view is gone; touching them
    // after unbind gives a NullPointerException.
    target.lyTypeCard = null;
    target.edTypeCard = null;
    target.lyNumberCard = null;
    target.edNumberCard = null;
    target.lyExpCard = null;
    target.edExpCard = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

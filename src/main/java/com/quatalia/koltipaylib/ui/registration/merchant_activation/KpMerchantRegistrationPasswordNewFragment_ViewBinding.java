/*
 * Connects the password fragment's annotated fields to the views in its layout and routes clicks
 * on the btnNext view to the fragment's btnNext method. The constructor looks up every view by id
 * and fails when one is missing or has another type. unbind clears the same fields and the click
 * listener, and it may run only once.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpMerchantRegistrationPasswordNewFragment_ViewBinding implements Unbinder {
  private KpMerchantRegistrationPasswordNewFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View viewce3;

  @UiThread
  public KpMerchantRegistrationPasswordNewFragment_ViewBinding(KpMerchantRegistrationPasswordNewFragment target,
      View source) {
    this.target = target;

    // Each lookup names the field in its failure message and casts to the declared type, so layout
    // ids and field types must stay in step with the fragment's annotations.
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
    target.lyConfirmPass = Utils.findRequiredViewAsType(source, R.id.lyConfirmPass, "field 'lyConfirmPass'", TextInputLayout.class);
    target.edConfirmPass = Utils.findRequiredViewAsType(source, R.id.edConfirmPass, "field 'edConfirmPass'", TextInputEditText.class);
    target.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txtPassConfirm, "field 'txtPassConfirm'", TextView.class);
    target.imgLength = Utils.findRequiredViewAsType(source, R.id.imgLength, "field 'imgLength'", ImageView.class);
    target.imgCombination = Utils.findRequiredViewAsType(source, R.id.imgCombination, "field 'imgCombination'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tvCombination, "field 'tvCombination'", TextView.class);
    target.imgUppercase = Utils.findRequiredViewAsType(source, R.id.imgUppercase, "field 'imgUppercase'", ImageView.class);
    target.tvUppercase = Utils.findRequiredViewAsType(source, R.id.tvUppercase, "field 'tvUppercase'", TextView.class);
    target.tv_link_snk = Utils.findRequiredViewAsType(source, R.id.tv_link_snk, "field 'tv_link_snk'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewce3 = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a quick
    // double tap does not run btnNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantRegistrationPasswordNewFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyPassword = null;
    target.edPassword = null;
    target.lyConfirmPass = null;
    target.edConfirmPass = null;
    target.txtPassConfirm = null;
    target.imgLength = null;
    target.imgCombination = null;
    target.tvLength = null;
    target.tvCombination = null;
    target.imgUppercase = null;
    target.tvUppercase = null;
    target.tv_link_snk = null;
    target.tv_title = null;

    viewce3.setOnClickListener(null);
    viewce3 = null;
  }
}

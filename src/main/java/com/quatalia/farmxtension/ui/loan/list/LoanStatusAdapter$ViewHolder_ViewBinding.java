/*
 * Binds the five child views of a LoanStatusAdapter item into its ViewHolder's fields by resource
 * id, and unbind clears them again. The constructor fails through ButterKnife's Utils if a
 * required view is missing or has another type. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoanStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanStatusAdapter.ViewHolder target;

  @UiThread
  public LoanStatusAdapter$ViewHolder_ViewBinding(LoanStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStatusDate = Utils.findRequiredViewAsType(source, R.id.txt_status_date, "field 'txtStatusDate'", AppCompatTextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", AppCompatTextView.class);
    target.txtStatusTitle = Utils.findRequiredViewAsType(source, R.id.txt_status_title, "field 'txtStatusTitle'", AppCompatTextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", RoundedImageView.class);
    target.vVertical = Utils.findRequiredView(source, R.id.v_vertical, "field 'vVertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding stops referring to the holder.
    this.target = null;

    target.txtStatusDate = null;
    target.txtNote = null;
    target.txtStatusTitle = null;
    target.ivStatus = null;
    target.vVertical = null;
  }
}

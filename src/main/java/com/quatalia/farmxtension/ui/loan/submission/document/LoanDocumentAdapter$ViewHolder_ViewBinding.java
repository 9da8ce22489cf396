/*
 * Binds the three views of one document list row into a LoanDocumentAdapter.ViewHolder and clears
 * them again. The constructor looks each view up by id under the row's root view and casts it,
 * throwing if one is missing or has another type. unbind nulls the fields and the target, and a
 * second call throws.
 */
package com.quatalia.farmxtension.ui.loan.submission.document;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoanDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanDocumentAdapter.ViewHolder target;

  @UiThread
  public LoanDocumentAdapter$ViewHolder_ViewBinding(LoanDocumentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.iv_document, "field 'ivDocument'", RoundedImageView.class);
    target.txtDocument = Utils.findRequiredViewAsType(source, R.id.txt_document, "field 'txtDocument'", AppCompatTextView.class);
    target.llDocument = Utils.findRequiredViewAsType(source, R.id.ll_document, "field 'llDocument'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanDocumentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.ivDocument = null;
    target.txtDocument = null;
    target.llDocument = null;
  }
}

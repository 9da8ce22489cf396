/*
 * Binds the document row holder's image, document label and edit label to their widgets by
 * resource id. unbind clears them again so the holder no longer references the row's views.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DocumentSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentSummaryAdapter.ViewHolder target;

  @UiThread
  public DocumentSummaryAdapter$ViewHolder_ViewBinding(DocumentSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.iv_document, "field 'ivDocument'", RoundedImageView.class);
    // The txtDocument field reads from the lbl_document id, so renaming either side must keep this
    // pairing.
    target.txtDocument = Utils.findRequiredViewAsType(source, R.id.lbl_document, "field 'txtDocument'", AppCompatTextView.class);
    target.lblEditDocument = Utils.findRequiredViewAsType(source, R.id.lbl_edit_document, "field 'lblEditDocument'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentSummaryAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDocument = null;
    target.txtDocument = null;
    target.lblEditDocument = null;
  }
}

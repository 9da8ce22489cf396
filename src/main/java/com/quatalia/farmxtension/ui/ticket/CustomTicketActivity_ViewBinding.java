/*
 * Binds the ticket activity's fields to the views of its layout and clears them again on unbind.
 * Each lookup is required, so a missing id or a view of another type throws while the binding is
 * made. The one-argument constructor searches the window's decor view. unbind() nulls every bound
 * field; it works once, and a second call throws.
 */
package com.quatalia.farmxtension.ui.ticket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public class CustomTicketActivity_ViewBinding implements Unbinder {
  private CustomTicketActivity target;

  @UiThread
  public CustomTicketActivity_ViewBinding(CustomTicketActivity target) {
    // The content view must already be set on the activity, or the required lookups in the decor
    // view throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomTicketActivity_ViewBinding(CustomTicketActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has another type.
    target.mInputFullName = Utils.findRequiredViewAsType(source, R.id.input_fullname, "field 'mInputFullName'", EditText.class);
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", EditText.class);
    target.mInputMessage = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'mInputMessage'", EditText.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", AppCompatButton.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.attachment_image, "field 'attachmentImage'", ImageView.class);
    target.btnDeleteAttachment = Utils.findRequiredViewAsType(source, R.id.btn_delete_attachment, "field 'btnDeleteAttachment'", ImageButton.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.layPhoto = Utils.findRequiredViewAsType(source, R.id.layPhoto, "field 'layPhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTicketActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference marks this binding as spent and stops it from holding on to the
    // activity.
    this.target = null;

    // After this, the activity holds no views, and any code that still reads these fields gets
    // null.
    target.mInputFullName = null;
    target.mInputEmail = null;
    target.mInputMessage = null;
    target.mBtnSend = null;
    target.mLoader = null;
    target.attachmentImage = null;
    target.btnDeleteAttachment = null;
    target.mInputPhone = null;
    target.ccp = null;
    target.layPhoto = null;
  }
}

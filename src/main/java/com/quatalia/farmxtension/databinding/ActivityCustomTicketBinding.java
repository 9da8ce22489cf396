/*
 * Binds the custom ticket screen, whose root is a ConstraintLayout, to typed fields for its form.
 * The fields cover four text inputs with their TextInputLayout wrappers, a country code picker, an
 * attachment image with a delete button, a send button, a footer, a photo container, a circular
 * progress bar, a scroll view and a toolbar. The inflate overloads create the root and pass it to
 * bind. bind finds seventeen children by ID in declaration order and throws a NullPointerException
 * naming the first absent one. The root is stored twice, once as rootLayout, returned by getRoot,
 * and once in the public rootView field, and both hold the same instance.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCustomTicketBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the public rootView field below refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView attachmentImage;

  @NonNull
  public final ImageButton btnDeleteAttachment;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputFullname;

  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final LinearLayout layFooter;

  @NonNull
  public final RelativeLayout layPhoto;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFullname;

  @NonNull
  public final TextInputLayout layoutMessage;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final ProgressBar progressBarCircular;

  /**
   * Public access to the root layout; it is filled from the root passed to bind, not from an ID
   * lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rootLayout and rootView are separate parameters but bind passes the same root for both.
   */
  private ActivityCustomTicketBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundedImageView attachmentImage, @NonNull ImageButton btnDeleteAttachment,
      @NonNull Button btnSend, @NonNull CountryCodePicker ccp,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputFullname,
      @NonNull TextInputEditText inputMessage, @NonNull TextInputEditText inputPhone,
      @NonNull LinearLayout layFooter, @NonNull RelativeLayout layPhoto,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutFullname,
      @NonNull TextInputLayout layoutMessage, @NonNull TextInputLayout layoutPhone,
      @NonNull ProgressBar progressBarCircular, @NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView2, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.attachmentImage = attachmentImage;
    this.btnDeleteAttachment = btnDeleteAttachment;
    this.btnSend = btnSend;
    this.ccp = ccp;
    this.inputEmail = inputEmail;
    this.inputFullname = inputFullname;
    this.inputMessage = inputMessage;
    this.inputPhone = inputPhone;
    this.layFooter = layFooter;
    this.layPhoto = layPhoto;
    this.layoutEmail = layoutEmail;
    this.layoutFullname = layoutFullname;
    this.layoutMessage = layoutMessage;
    this.layoutPhone = layoutPhone;
    this.progressBarCircular = progressBarCircular;
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the parent only sets layout params; the root joins parent only
   * when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityCustomTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path after this block with id still set, so the return
    // at the block's end is reached only when every child exists.
    missingId: {
      // Lookups follow declaration order; if attachment_image and btn_send were both missing, only
      // attachment_image would be named.
      id = R.id.attachment_image;
      // The view under this ID must be a RoundedImageView or a subclass, or the cast throws a
      // ClassCastException.
      RoundedImageView attachmentImage = (RoundedImageView) rootView.findViewById(id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.btn_delete_attachment;
      ImageButton btnDeleteAttachment = (ImageButton) rootView.findViewById(id);
      if (btnDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The view under this ID must be a CountryCodePicker, since the result is cast to that type.
      CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = (TextInputEditText) rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_fullname;
      TextInputEditText inputFullname = (TextInputEditText) rootView.findViewById(id);
      if (inputFullname == null) {
        break missingId;
      }

      id = R.id.input_message;
      TextInputEditText inputMessage = (TextInputEditText) rootView.findViewById(id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputEditText inputPhone = (TextInputEditText) rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.lay_footer;
      LinearLayout layFooter = (LinearLayout) rootView.findViewById(id);
      if (layFooter == null) {
        break missingId;
      }

      id = R.id.layPhoto;
      RelativeLayout layPhoto = (RelativeLayout) rootView.findViewById(id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = (TextInputLayout) rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_fullname;
      TextInputLayout layoutFullname = (TextInputLayout) rootView.findViewById(id);
      if (layoutFullname == null) {
        break missingId;
      }

      id = R.id.layout_message;
      TextInputLayout layoutMessage = (TextInputLayout) rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      TextInputLayout layoutPhone = (TextInputLayout) rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = (ProgressBar) rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      // This cast does no lookup and cannot yield null, so it has no null check; a root that is
      // not a ConstraintLayout throws a ClassCastException here, before scrollView2 and toolbar
      // are looked up.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once by a fresh cast and once as constraintRoot, so rootLayout
      // and rootView end up as the same instance.
      return new ActivityCustomTicketBinding((ConstraintLayout) rootView, attachmentImage,
          btnDeleteAttachment, btnSend, ccp, inputEmail, inputFullname, inputMessage, inputPhone,
          layFooter, layPhoto, layoutEmail, layoutFullname, layoutMessage, layoutPhone,
          progressBarCircular, constraintRoot, scrollView2, toolbar);
    }
    // The resource name of the first failing ID becomes part of the message, e.g. the name for
    // input_phone when the three earlier text inputs were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

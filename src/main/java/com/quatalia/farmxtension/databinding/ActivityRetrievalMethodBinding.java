/*
 * Gives typed access to the retrieval-method screen, where the user picks between kiosk pickup and
 * home delivery. `inflate` creates the tree from `R.layout.activity_retrieval_method` and passes
 * its root to `bind`, which fetches twenty-two child views in a fixed order. It then hands them
 * and the root to the private constructor, so every public field is set once and is never null
 * afterwards. A caller reads these fields to fill in farmer, package and address text, toggle the
 * warning row and react to the radio buttons and next button. If any ID is absent from the
 * inflated tree, no object is created and a `NullPointerException` naming that ID is thrown.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRetrievalMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextUploadPhoto;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivFarmerPhoto;

  @NonNull
  public final AppCompatTextView lblChangeAddress;

  @NonNull
  public final AppCompatTextView lblPickup;

  @NonNull
  public final AppCompatTextView lblPickupKiosk;

  @NonNull
  public final AppCompatTextView lblSendHome;

  /**
   * Named only by its layout ID; what it holds is decided in the layout file, not here.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat llPickToKiosk;

  @NonNull
  public final LinearLayoutCompat llPickup;

  @NonNull
  public final LinearLayoutCompat llSendToHome;

  @NonNull
  public final LinearLayoutCompat llSenderAddress;

  @NonNull
  public final LinearLayoutCompat llWarning;

  /**
   * The two radio buttons are separate fields with no grouping in this class, so any mutual
   * exclusion between kiosk pickup and home delivery depends on the layout or on the screen code
   * that uses them.
   */
  @NonNull
  public final AppCompatRadioButton rbPickupKiosk;

  @NonNull
  public final AppCompatRadioButton rbSendHome;

  @NonNull
  public final AppCompatTextView txtFarmerName;

  @NonNull
  public final AppCompatTextView txtFarmerPhone;

  @NonNull
  public final AppCompatTextView txtInstitutionName;

  @NonNull
  public final AppCompatTextView txtPackageName;

  @NonNull
  public final AppCompatTextView txtSenderAddress;

  @NonNull
  public final AppCompatTextView txtTitleSenderAddress;

  @NonNull
  public final AppCompatTextView txtWarningMessage;

  /**
   * Private, so instances come only from `bind`, which passes every view only after checking that
   * it is non-null.
   */
  private ActivityRetrievalMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNextUploadPhoto, @NonNull CardView cardView,
      @NonNull RoundedImageView ivFarmerPhoto, @NonNull AppCompatTextView lblChangeAddress,
      @NonNull AppCompatTextView lblPickup, @NonNull AppCompatTextView lblPickupKiosk,
      @NonNull AppCompatTextView lblSendHome, @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat llPickToKiosk, @NonNull LinearLayoutCompat llPickup,
      @NonNull LinearLayoutCompat llSendToHome, @NonNull LinearLayoutCompat llSenderAddress,
      @NonNull LinearLayoutCompat llWarning, @NonNull AppCompatRadioButton rbPickupKiosk,
      @NonNull AppCompatRadioButton rbSendHome, @NonNull AppCompatTextView txtFarmerName,
      @NonNull AppCompatTextView txtFarmerPhone, @NonNull AppCompatTextView txtInstitutionName,
      @NonNull AppCompatTextView txtPackageName, @NonNull AppCompatTextView txtSenderAddress,
      @NonNull AppCompatTextView txtTitleSenderAddress,
      @NonNull AppCompatTextView txtWarningMessage) {
    this.rootView = rootView;
    this.btnNextUploadPhoto = btnNextUploadPhoto;
    this.cardView = cardView;
    this.ivFarmerPhoto = ivFarmerPhoto;
    this.lblChangeAddress = lblChangeAddress;
    this.lblPickup = lblPickup;
    this.lblPickupKiosk = lblPickupKiosk;
    this.lblSendHome = lblSendHome;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.llPickToKiosk = llPickToKiosk;
    this.llPickup = llPickup;
    this.llSendToHome = llSendToHome;
    this.llSenderAddress = llSenderAddress;
    this.llWarning = llWarning;
    this.rbPickupKiosk = rbPickupKiosk;
    this.rbSendHome = rbSendHome;
    this.txtFarmerName = txtFarmerName;
    this.txtFarmerPhone = txtFarmerPhone;
    this.txtInstitutionName = txtInstitutionName;
    this.txtPackageName = txtPackageName;
    this.txtSenderAddress = txtSenderAddress;
    this.txtTitleSenderAddress = txtTitleSenderAddress;
    this.txtWarningMessage = txtWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container and without attaching, for example when the
    // result goes straight to `setContentView`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's `LayoutParams` only; attaching is left to the
    // explicit `addView` below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_retrieval_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any attach, so a missing view throws with the root already placed in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievalMethodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Each lookup sets `id` before searching. Leaving the block early therefore reaches the throw
    // with `id` naming the view that failed, and a full pass returns from inside and never reaches
    // it.
    missingId: {
      // Lookups search the root and all its descendants, so these views may sit at any depth under
      // the `ConstraintLayout`.
      id = R.id.btn_next_upload_photo;
      AppCompatButton btnNextUploadPhoto = rootView.findViewById(id);
      if (btnNextUploadPhoto == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_farmer_photo;
      RoundedImageView ivFarmerPhoto = rootView.findViewById(id);
      if (ivFarmerPhoto == null) {
        break missingId;
      }

      id = R.id.lbl_change_address;
      AppCompatTextView lblChangeAddress = rootView.findViewById(id);
      if (lblChangeAddress == null) {
        break missingId;
      }

      id = R.id.lbl_pickup;
      AppCompatTextView lblPickup = rootView.findViewById(id);
      if (lblPickup == null) {
        break missingId;
      }

      id = R.id.lbl_pickup_kiosk;
      AppCompatTextView lblPickupKiosk = rootView.findViewById(id);
      if (lblPickupKiosk == null) {
        break missingId;
      }

      id = R.id.lbl_send_home;
      AppCompatTextView lblSendHome = rootView.findViewById(id);
      if (lblSendHome == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat7;
      LinearLayoutCompat linearLayoutCompat7 = rootView.findViewById(id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      id = R.id.ll_pick_to_kiosk;
      LinearLayoutCompat llPickToKiosk = rootView.findViewById(id);
      if (llPickToKiosk == null) {
        break missingId;
      }

      id = R.id.ll_pickup;
      LinearLayoutCompat llPickup = rootView.findViewById(id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.ll_send_to_home;
      LinearLayoutCompat llSendToHome = rootView.findViewById(id);
      if (llSendToHome == null) {
        break missingId;
      }

      id = R.id.ll_sender_address;
      LinearLayoutCompat llSenderAddress = rootView.findViewById(id);
      if (llSenderAddress == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayoutCompat llWarning = rootView.findViewById(id);
      if (llWarning == null) {
        break missingId;
      }

      // `findViewById`'s generic return type is inferred from the declared variable, so a view of
      // another class under this ID fails with `ClassCastException` and not with the missing-view
      // error.
      id = R.id.rb_pickup_kiosk;
      AppCompatRadioButton rbPickupKiosk = rootView.findViewById(id);
      if (rbPickupKiosk == null) {
        break missingId;
      }

      id = R.id.rb_send_home;
      AppCompatRadioButton rbSendHome = rootView.findViewById(id);
      if (rbSendHome == null) {
        break missingId;
      }

      id = R.id.txt_farmer_name;
      AppCompatTextView txtFarmerName = rootView.findViewById(id);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = R.id.txt_farmer_phone;
      AppCompatTextView txtFarmerPhone = rootView.findViewById(id);
      if (txtFarmerPhone == null) {
        break missingId;
      }

      id = R.id.txt_institution_name;
      AppCompatTextView txtInstitutionName = rootView.findViewById(id);
      if (txtInstitutionName == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      AppCompatTextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txt_sender_address;
      AppCompatTextView txtSenderAddress = rootView.findViewById(id);
      if (txtSenderAddress == null) {
        break missingId;
      }

      id = R.id.txt_title_sender_address;
      AppCompatTextView txtTitleSenderAddress = rootView.findViewById(id);
      if (txtTitleSenderAddress == null) {
        break missingId;
      }

      id = R.id.txt_warning_message;
      AppCompatTextView txtWarningMessage = rootView.findViewById(id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityRetrievalMethodBinding((ConstraintLayout) rootView, btnNextUploadPhoto,
          cardView, ivFarmerPhoto, lblChangeAddress, lblPickup, lblPickupKiosk, lblSendHome,
          linearLayoutCompat7, llPickToKiosk, llPickup, llSendToHome, llSenderAddress, llWarning,
          rbPickupKiosk, rbSendHome, txtFarmerName, txtFarmerPhone, txtInstitutionName,
          txtPackageName, txtSenderAddress, txtTitleSenderAddress, txtWarningMessage);
    }
    // `getResourceName` throws `Resources.NotFoundException` if the ID is unknown to these
    // resources; otherwise it yields a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

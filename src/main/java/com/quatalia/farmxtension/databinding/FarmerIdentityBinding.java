/*
 * Inflates or wraps the farmer_identity layout and keeps direct references to its eight text
 * views: four label views and four value views, each found once so callers can set text without
 * searching the tree again. Both inflate overloads end in bind. bind checks each id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, because bind casts it before passing it to the private constructor.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * A view binding for resource layout <b>farmer_identity</b>
 */
public final class FarmerIdentityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so a caller can set it as content or add it to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields are filled once by the constructor and never reassigned, so a live
   * binding keeps all these views referenced.
   */
  @NonNull
  public final AppCompatTextView lblFarmerAddress;

  @NonNull
  public final AppCompatTextView lblFarmerGroup;

  @NonNull
  public final AppCompatTextView lblFarmerId;

  @NonNull
  public final AppCompatTextView lblFarmerPhone;

  @NonNull
  public final AppCompatTextView txtFarmerAddress;

  @NonNull
  public final AppCompatTextView txtFarmerGroup;

  @NonNull
  public final AppCompatTextView txtFarmerId;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FarmerIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lblFarmerAddress, @NonNull AppCompatTextView lblFarmerGroup,
      @NonNull AppCompatTextView lblFarmerId, @NonNull AppCompatTextView lblFarmerPhone,
      @NonNull AppCompatTextView txtFarmerAddress, @NonNull AppCompatTextView txtFarmerGroup,
      @NonNull AppCompatTextView txtFarmerId, @NonNull AppCompatTextView txtPhoneNumber) {
    this.rootView = rootView;
    this.lblFarmerAddress = lblFarmerAddress;
    this.lblFarmerGroup = lblFarmerGroup;
    this.lblFarmerId = lblFarmerId;
    this.lblFarmerPhone = lblFarmerPhone;
    this.txtFarmerAddress = txtFarmerAddress;
    this.txtFarmerGroup = txtFarmerGroup;
    this.txtFarmerId = txtFarmerId;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and is never
    // attached; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent only supplying layout params, then attaches by hand so
    // bind receives the layout root in both cases. A true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.farmer_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerIdentityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the missing view, which
    // the message below uses.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return. For example, if lbl_farmer_address is found but lbl_farmer_group is not, id holds
    // lbl_farmer_group's id, the six later lookups never run, and control falls to the throw.
    missingId: {
      id = com.quatalia.farmxtension.R.id.lbl_farmer_address;
      // findViewById searches rootView itself and all its descendants, so a view with this id
      // anywhere in the tree satisfies the check.
      AppCompatTextView lblFarmerAddress = rootView.findViewById(id);
      if (lblFarmerAddress == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_farmer_group;
      AppCompatTextView lblFarmerGroup = rootView.findViewById(id);
      if (lblFarmerGroup == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_farmer_id;
      AppCompatTextView lblFarmerId = rootView.findViewById(id);
      if (lblFarmerId == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_farmer_phone;
      AppCompatTextView lblFarmerPhone = rootView.findViewById(id);
      if (lblFarmerPhone == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_farmer_address;
      AppCompatTextView txtFarmerAddress = rootView.findViewById(id);
      if (txtFarmerAddress == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_farmer_group;
      AppCompatTextView txtFarmerGroup = rootView.findViewById(id);
      if (txtFarmerGroup == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_farmer_id;
      AppCompatTextView txtFarmerId = rootView.findViewById(id);
      if (txtFarmerId == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FarmerIdentityBinding((ConstraintLayout) rootView, lblFarmerAddress, lblFarmerGroup,
          lblFarmerId, lblFarmerPhone, txtFarmerAddress, txtFarmerGroup, txtFarmerId,
          txtPhoneNumber);
    }
    // Turns the numeric id into its package:type/name form for the message; getResourceName itself
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

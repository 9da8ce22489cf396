/*
 * Gives typed access to the 37 child views of the farmer_detail_bottom_sheet layout, plus its
 * ConstraintLayout root, so callers do not repeat lookups by ID. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a tree that is already
 * inflated. bind finds each child by ID in a fixed order and calls the private constructor only
 * when all 37 are found; the first ID not found becomes an exception. Each field is final and set
 * once, so one instance always refers to the views of one inflated tree.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FarmerDetailBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the more specific
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnUploadPhoto;

  @NonNull
  public final CardView cvContactInformation;

  @NonNull
  public final CardView cvGeneralInfo;

  @NonNull
  public final AppCompatEditText inpAddress;

  @NonNull
  public final AppCompatEditText inpFarmerCode;

  /**
   * Typed as a plain RadioGroup, not an edit text like the other inp fields; bind casts it to that
   * type.
   */
  @NonNull
  public final RadioGroup inpFarmerGender;

  @NonNull
  public final AppCompatEditText inpFarmerIdentification;

  @NonNull
  public final AppCompatEditText inpFarmerName;

  @NonNull
  public final AppCompatEditText inpPhoneNumber;

  /**
   * Declared as a framework ImageView, unlike appCompatImageView4, so any ImageView subclass in
   * the layout satisfies the cast.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat layoutGarden;

  @NonNull
  public final AppCompatTextView lblAddress;

  @NonNull
  public final AppCompatTextView lblCity;

  @NonNull
  public final AppCompatTextView lblContactInfo;

  @NonNull
  public final AppCompatTextView lblFarmerCode;

  @NonNull
  public final AppCompatTextView lblFarmerGender;

  @NonNull
  public final AppCompatTextView lblFarmerGroup;

  @NonNull
  public final AppCompatTextView lblFarmerGroupInformation;

  @NonNull
  public final AppCompatTextView lblFarmerIdentification;

  @NonNull
  public final AppCompatTextView lblFarmerName;

  @NonNull
  public final AppCompatTextView lblPhoneNumber;

  @NonNull
  public final AppCompatTextView lblPhoneType;

  @NonNull
  public final AppCompatTextView lblSubDistrict;

  @NonNull
  public final AppCompatTextView lblVillage;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  /**
   * rbFemale and rbMale are found by searching the whole root tree, not inside inpFarmerGender, so
   * bind does not depend on where they sit.
   */
  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatSpinner spCity;

  @NonNull
  public final AppCompatSpinner spFarmerGroup;

  @NonNull
  public final AppCompatSpinner spSubDistrict;

  @NonNull
  public final AppCompatSpinner spVillage;

  /**
   * Used under this name as it stands; like the other sp fields, bind requires it to be an
   * AppCompatSpinner.
   */
  @NonNull
  public final AppCompatSpinner spn;

  @NonNull
  public final AppCompatTextView tvDescUploadFarmer;

  @NonNull
  public final AppCompatTextView tvGeneralInfo;

  @NonNull
  public final AppCompatTextView tvUploadFarmer;

  private FarmerDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnUploadPhoto, @NonNull CardView cvContactInformation,
      @NonNull CardView cvGeneralInfo, @NonNull AppCompatEditText inpAddress,
      @NonNull AppCompatEditText inpFarmerCode, @NonNull RadioGroup inpFarmerGender,
      @NonNull AppCompatEditText inpFarmerIdentification, @NonNull AppCompatEditText inpFarmerName,
      @NonNull AppCompatEditText inpPhoneNumber, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat layoutGarden, @NonNull AppCompatTextView lblAddress,
      @NonNull AppCompatTextView lblCity, @NonNull AppCompatTextView lblContactInfo,
      @NonNull AppCompatTextView lblFarmerCode, @NonNull AppCompatTextView lblFarmerGender,
      @NonNull AppCompatTextView lblFarmerGroup,
      @NonNull AppCompatTextView lblFarmerGroupInformation,
      @NonNull AppCompatTextView lblFarmerIdentification, @NonNull AppCompatTextView lblFarmerName,
      @NonNull AppCompatTextView lblPhoneNumber, @NonNull AppCompatTextView lblPhoneType,
      @NonNull AppCompatTextView lblSubDistrict, @NonNull AppCompatTextView lblVillage,
      @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull AppCompatRadioButton rbFemale,
      @NonNull AppCompatRadioButton rbMale, @NonNull AppCompatSpinner spCity,
      @NonNull AppCompatSpinner spFarmerGroup, @NonNull AppCompatSpinner spSubDistrict,
      @NonNull AppCompatSpinner spVillage, @NonNull AppCompatSpinner spn,
      @NonNull AppCompatTextView tvDescUploadFarmer, @NonNull AppCompatTextView tvGeneralInfo,
      @NonNull AppCompatTextView tvUploadFarmer) {
    // Plain reference assignments: the fields share the views with the tree, so changes made
    // through a field appear on screen.
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnNext = btnNext;
    this.btnUploadPhoto = btnUploadPhoto;
    this.cvContactInformation = cvContactInformation;
    this.cvGeneralInfo = cvGeneralInfo;
    this.inpAddress = inpAddress;
    this.inpFarmerCode = inpFarmerCode;
    this.inpFarmerGender = inpFarmerGender;
    this.inpFarmerIdentification = inpFarmerIdentification;
    this.inpFarmerName = inpFarmerName;
    this.inpPhoneNumber = inpPhoneNumber;
    this.ivClose = ivClose;
    this.layoutGarden = layoutGarden;
    this.lblAddress = lblAddress;
    this.lblCity = lblCity;
    this.lblContactInfo = lblContactInfo;
    this.lblFarmerCode = lblFarmerCode;
    this.lblFarmerGender = lblFarmerGender;
    this.lblFarmerGroup = lblFarmerGroup;
    this.lblFarmerGroupInformation = lblFarmerGroupInformation;
    this.lblFarmerIdentification = lblFarmerIdentification;
    this.lblFarmerName = lblFarmerName;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblPhoneType = lblPhoneType;
    this.lblSubDistrict = lblSubDistrict;
    this.lblVillage = lblVillage;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.spCity = spCity;
    this.spFarmerGroup = spFarmerGroup;
    this.spSubDistrict = spSubDistrict;
    this.spVillage = spVillage;
    this.spn = spn;
    this.tvDescUploadFarmer = tvDescUploadFarmer;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvUploadFarmer = tvUploadFarmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FarmerDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must later add getRoot() to a
    // container, or use it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the layout's own root rather than parent, so bind gets the
    // ConstraintLayout; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.farmer_detail_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that returned null, for use in
    // the error message.
    int id;
    // Any null lookup breaks out of this labeled block; falling past its end means a required view
    // was not found.
    missingId: {
      // Lookups run in the order the fields are declared, so if several IDs are absent, the error
      // names the earliest one; for example, with both lbl_city and sp_village missing, the
      // message names lbl_city.
      id = R.id.appCompatImageView4;
      // findViewById searches the whole subtree under rootView; a view found with the right ID but
      // the wrong class fails this cast with ClassCastException, not with the missing-view
      // exception.
      AppCompatImageView appCompatImageView4 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = (AppCompatButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo;
      AppCompatButton btnUploadPhoto = (AppCompatButton) rootView.findViewById(id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.cv_contact_information;
      CardView cvContactInformation = (CardView) rootView.findViewById(id);
      if (cvContactInformation == null) {
        break missingId;
      }

      id = R.id.cv_general_info;
      CardView cvGeneralInfo = (CardView) rootView.findViewById(id);
      if (cvGeneralInfo == null) {
        break missingId;
      }

      id = R.id.inp_address;
      AppCompatEditText inpAddress = (AppCompatEditText) rootView.findViewById(id);
      if (inpAddress == null) {
        break missingId;
      }

      id = R.id.inp_farmer_code;
      AppCompatEditText inpFarmerCode = (AppCompatEditText) rootView.findViewById(id);
      if (inpFarmerCode == null) {
        break missingId;
      }

      // Must be a RadioGroup or a subclass of it; an edit text here would fail the cast, even
      // though the name starts with inp like the edit-text fields.
      id = R.id.inp_farmer_gender;
      RadioGroup inpFarmerGender = (RadioGroup) rootView.findViewById(id);
      if (inpFarmerGender == null) {
        break missingId;
      }

      id = R.id.inp_farmer_identification;
      AppCompatEditText inpFarmerIdentification = (AppCompatEditText) rootView.findViewById(id);
      if (inpFarmerIdentification == null) {
        break missingId;
      }

      id = R.id.inp_farmer_name;
      AppCompatEditText inpFarmerName = (AppCompatEditText) rootView.findViewById(id);
      if (inpFarmerName == null) {
        break missingId;
      }

      id = R.id.inp_phone_number;
      AppCompatEditText inpPhoneNumber = (AppCompatEditText) rootView.findViewById(id);
      if (inpPhoneNumber == null) {
        break missingId;
      }

      // Any ImageView subclass is accepted, since the cast is to the framework type.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat; a plain framework LinearLayout with this ID would fail the
      // cast.
      id = R.id.layout_garden;
      LinearLayoutCompat layoutGarden = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutGarden == null) {
        break missingId;
      }

      id = R.id.lbl_address;
      AppCompatTextView lblAddress = (AppCompatTextView) rootView.findViewById(id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lbl_city;
      AppCompatTextView lblCity = (AppCompatTextView) rootView.findViewById(id);
      if (lblCity == null) {
        break missingId;
      }

      id = R.id.lbl_contact_info;
      AppCompatTextView lblContactInfo = (AppCompatTextView) rootView.findViewById(id);
      if (lblContactInfo == null) {
        break missingId;
      }

      id = R.id.lbl_farmer_code;
      AppCompatTextView lblFarmerCode = (AppCompatTextView) rootView.findViewById(id);
      if (lblFarmerCode == null) {
        break missingId;
      }

      id = R.id.lbl_farmer_gender;
      AppCompatTextView lblFarmerGender = (AppCompatTextView) rootView.findViewById(id);
      if (lblFarmerGender == null) {
        break missingId;
      }

      id = R.id.lbl_farmer_group;
      AppCompatTextView lblFarmerGroup = (AppCompatTextView) rootView.findViewById(id);
      if (lblFarmerGroup == null) {
        break missingId;
      }

      id = R.id.lbl_farmer_group_information;
      AppCompatTextView lblFarmerGroupInformation = (AppCompatTextView) rootView.findViewById(id);
      if (lblFarmerGroupInformation == null) {
        break missingId;
      }

      id = R.id.lbl_farmer_identification;
      AppCompatTextView lblFarmerIdentification = (AppCompatTextView) rootView.findViewById(id);
      if (lblFarmerIdentification == null) {
        break missingId;
      }

      id = R.id.lbl_farmer_name;
      AppCompatTextView lblFarmerName = (AppCompatTextView) rootView.findViewById(id);
      if (lblFarmerName == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number;
      AppCompatTextView lblPhoneNumber = (AppCompatTextView) rootView.findViewById(id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lbl_phone_type;
      AppCompatTextView lblPhoneType = (AppCompatTextView) rootView.findViewById(id);
      if (lblPhoneType == null) {
        break missingId;
      }

      id = R.id.lbl_sub_district;
      AppCompatTextView lblSubDistrict = (AppCompatTextView) rootView.findViewById(id);
      if (lblSubDistrict == null) {
        break missingId;
      }

      id = R.id.lbl_village;
      AppCompatTextView lblVillage = (AppCompatTextView) rootView.findViewById(id);
      if (lblVillage == null) {
        break missingId;
      }

      // Looked up like every other child, so removing this container from the layout makes bind
      // throw even though its name suggests it is only a wrapper.
      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      // Searched from the root, not from the RadioGroup found above, so the button need not be a
      // direct child of inpFarmerGender.
      id = R.id.rb_female;
      AppCompatRadioButton rbFemale = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      AppCompatRadioButton rbMale = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.sp_city;
      AppCompatSpinner spCity = (AppCompatSpinner) rootView.findViewById(id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_farmer_group;
      AppCompatSpinner spFarmerGroup = (AppCompatSpinner) rootView.findViewById(id);
      if (spFarmerGroup == null) {
        break missingId;
      }

      id = R.id.sp_sub_district;
      AppCompatSpinner spSubDistrict = (AppCompatSpinner) rootView.findViewById(id);
      if (spSubDistrict == null) {
        break missingId;
      }

      id = R.id.sp_village;
      AppCompatSpinner spVillage = (AppCompatSpinner) rootView.findViewById(id);
      if (spVillage == null) {
        break missingId;
      }

      // Cast like the other sp fields, so a framework Spinner with this ID fails here; only
      // AppCompatSpinner or a subclass passes.
      id = R.id.spn;
      AppCompatSpinner spn = (AppCompatSpinner) rootView.findViewById(id);
      if (spn == null) {
        break missingId;
      }

      id = R.id.tv_desc_upload_farmer;
      AppCompatTextView tvDescUploadFarmer = (AppCompatTextView) rootView.findViewById(id);
      if (tvDescUploadFarmer == null) {
        break missingId;
      }

      id = R.id.tv_general_info;
      AppCompatTextView tvGeneralInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvGeneralInfo == null) {
        break missingId;
      }

      // Last of the 37 lookups; once this one succeeds, control reaches the constructor call with
      // no null references.
      id = R.id.tv_upload_farmer;
      AppCompatTextView tvUploadFarmer = (AppCompatTextView) rootView.findViewById(id);
      if (tvUploadFarmer == null) {
        break missingId;
      }

      // The root's type is checked only here, after all child lookups succeed, so a
      // non-ConstraintLayout root with all children present fails with ClassCastException at this
      // cast.
      return new FarmerDetailBottomSheetBinding((ConstraintLayout) rootView, appCompatImageView4,
          btnNext, btnUploadPhoto, cvContactInformation, cvGeneralInfo, inpAddress, inpFarmerCode,
          inpFarmerGender, inpFarmerIdentification, inpFarmerName, inpPhoneNumber, ivClose,
          layoutGarden, lblAddress, lblCity, lblContactInfo, lblFarmerCode, lblFarmerGender,
          lblFarmerGroup, lblFarmerGroupInformation, lblFarmerIdentification, lblFarmerName,
          lblPhoneNumber, lblPhoneType, lblSubDistrict, lblVillage, linearLayoutCompat5,
          rbFemale, rbMale, spCity, spFarmerGroup, spSubDistrict, spVillage, spn,
          tvDescUploadFarmer, tvGeneralInfo, tvUploadFarmer);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // missing id, for example a name ending in id/sp_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it get the readable ID in the message
    // instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

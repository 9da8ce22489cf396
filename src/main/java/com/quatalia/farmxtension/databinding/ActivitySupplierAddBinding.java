/*
 * Holds typed references to the views of the activity_supplier_add layout, a form of EditText
 * fields with buttons, a photo area and a scroll view. Both inflate overloads pass the inflated
 * root to bind. bind resolves twenty-three child views in turn and reaches the private constructor
 * only when none is null. The fields are final and assigned once, so a binding always refers to
 * the view tree it was built from.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only the static factories below can create an instance, because the constructor is private.
 */
public final class ActivitySupplierAddBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDeletePhoto;

  @NonNull
  public final ImageButton btnGetLocation;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLegalStatus;

  @NonNull
  public final EditText etLon;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final EditText etSubDistrict;

  @NonNull
  public final EditText etSupplierName;

  @NonNull
  public final EditText etVillage;

  @NonNull
  public final EditText etYearEst;

  @NonNull
  public final RelativeLayout layPhoto;

  @NonNull
  public final LinearLayout layUploadPhoto;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Resolved with an id from the com.hbb20 R class rather than this module's R; see the lookup in
   * bind.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as RoundedImageView, so the layout's view under R.id.supplierPhoto must be that class or
   * a subclass.
   */
  @NonNull
  public final RoundedImageView supplierPhoto;

  /**
   * Stores the views as given and validates nothing; bind has already confirmed that each argument
   * is non-null.
   */
  private ActivitySupplierAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDeletePhoto, @NonNull ImageButton btnGetLocation,
      @NonNull Button btnSave, @NonNull EditText etAddress, @NonNull EditText etCategoryName,
      @NonNull EditText etCompanyName, @NonNull EditText etDistrict, @NonNull EditText etEmail,
      @NonNull EditText etLat, @NonNull EditText etLegalStatus, @NonNull EditText etLon,
      @NonNull EditText etNotes, @NonNull EditText etPhone, @NonNull EditText etProvince,
      @NonNull EditText etSubDistrict, @NonNull EditText etSupplierName,
      @NonNull EditText etVillage, @NonNull EditText etYearEst, @NonNull RelativeLayout layPhoto,
      @NonNull LinearLayout layUploadPhoto, @NonNull LinearLayout llFooter,
      @NonNull ScrollView scrollView, @NonNull RoundedImageView supplierPhoto) {
    this.rootView = rootView;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnGetLocation = btnGetLocation;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etCategoryName = etCategoryName;
    this.etCompanyName = etCompanyName;
    this.etDistrict = etDistrict;
    this.etEmail = etEmail;
    this.etLat = etLat;
    this.etLegalStatus = etLegalStatus;
    this.etLon = etLon;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etProvince = etProvince;
    this.etSubDistrict = etSubDistrict;
    this.etSupplierName = etSupplierName;
    this.etVillage = etVillage;
    this.etYearEst = etYearEst;
    this.layPhoto = layPhoto;
    this.layUploadPhoto = layUploadPhoto;
    this.llFooter = llFooter;
    this.scrollView = scrollView;
    this.supplierPhoto = supplierPhoto;
  }

  /**
   * Returns the LinearLayout that bind received, which holds every view referenced by the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySupplierAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater build layout parameters for that parent,
    // while the attachToParent flag decides the attach separately.
    View root = inflater.inflate(R.layout.activity_supplier_add, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks each view up under rootView in the order the fields are declared; the labelled block
   * lets any null result skip straight to building the error from id.
   */
  @NonNull
  public static ActivitySupplierAddBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Leaving this block by break always means a lookup failed, because the only other exit is the
    // return at its end.
    missingId: {
      id = R.id.btnDeletePhoto;
      // The generic findViewById casts on assignment, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      ImageButton btnDeletePhoto = rootView.findViewById(id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btnGetLocation;
      ImageButton btnGetLocation = rootView.findViewById(id);
      if (btnGetLocation == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCategoryName;
      EditText etCategoryName = rootView.findViewById(id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = rootView.findViewById(id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLat;
      EditText etLat = rootView.findViewById(id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.etLegalStatus;
      EditText etLegalStatus = rootView.findViewById(id);
      if (etLegalStatus == null) {
        break missingId;
      }

      id = R.id.etLon;
      EditText etLon = rootView.findViewById(id);
      if (etLon == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etProvince;
      EditText etProvince = rootView.findViewById(id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.etSubDistrict;
      EditText etSubDistrict = rootView.findViewById(id);
      if (etSubDistrict == null) {
        break missingId;
      }

      id = R.id.etSupplierName;
      EditText etSupplierName = rootView.findViewById(id);
      if (etSupplierName == null) {
        break missingId;
      }

      id = R.id.etVillage;
      EditText etVillage = rootView.findViewById(id);
      if (etVillage == null) {
        break missingId;
      }

      id = R.id.etYearEst;
      EditText etYearEst = rootView.findViewById(id);
      if (etYearEst == null) {
        break missingId;
      }

      id = R.id.layPhoto;
      RelativeLayout layPhoto = rootView.findViewById(id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.layUploadPhoto;
      LinearLayout layUploadPhoto = rootView.findViewById(id);
      if (layUploadPhoto == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      // The lookup matches only if the layout's scroll view carries the same id value as the
      // com.hbb20 R field; otherwise it is reported as missing under that name.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, id ends as R.id.supplierPhoto and the message
      // names it in the form package:id/supplierPhoto.
      id = R.id.supplierPhoto;
      RoundedImageView supplierPhoto = rootView.findViewById(id);
      if (supplierPhoto == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException when the layout's root is any other
      // type, even though every child lookup above succeeded.
      return new ActivitySupplierAddBinding((LinearLayout) rootView, btnDeletePhoto, btnGetLocation,
          btnSave, etAddress, etCategoryName, etCompanyName, etDistrict, etEmail, etLat, etLegalStatus,
          etLon, etNotes, etPhone, etProvince, etSubDistrict, etSupplierName, etVillage, etYearEst,
          layPhoto, layUploadPhoto, llFooter, scrollView, supplierPhoto);
    }
    // If id is unknown to rootView's resources, getResourceName throws
    // Resources.NotFoundException, and that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

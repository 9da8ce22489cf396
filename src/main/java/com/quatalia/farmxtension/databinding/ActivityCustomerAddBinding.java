/*
 * Looks up every widget of the customer-add screen layout once and keeps each as a final field, so
 * an activity can reach them without further findViewById calls. Control runs from either inflate
 * overload into bind, which searches the root for each id in a fixed order and only then calls the
 * private constructor. If any view is absent, bind stops at the first one and throws instead of
 * returning a partly filled binding. No field changes after construction.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the root plus 24 child views of one inflated layout; getRoot returns the root, and the
 * children are public final fields read directly by callers.
 */
public final class ActivityCustomerAddBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCheckFarmerId;

  @NonNull
  public final ImageButton btnDeletePhoto;

  @NonNull
  public final ImageButton btnGetLocation;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RoundedImageView customerPhoto;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFarmerId;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLon;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTypeFarmer;

  @NonNull
  public final LinearLayout layFarmerId;

  @NonNull
  public final RelativeLayout layPhoto;

  @NonNull
  public final LinearLayout layUploadPhoto;

  @NonNull
  public final LinearLayout llAQL;

  @NonNull
  public final LinearLayout llFDP;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RadioButton rbFdpNo;

  @NonNull
  public final RadioButton rbFdpYes;

  @NonNull
  public final RadioGroup rgFdp;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and is non-null.
   */
  private ActivityCustomerAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCheckFarmerId, @NonNull ImageButton btnDeletePhoto,
      @NonNull ImageButton btnGetLocation, @NonNull Button btnSave,
      @NonNull RoundedImageView customerPhoto, @NonNull EditText etAddress,
      @NonNull EditText etCustomerName, @NonNull EditText etEmail, @NonNull EditText etFarmerId,
      @NonNull EditText etLat, @NonNull EditText etLon, @NonNull EditText etNotes,
      @NonNull EditText etPhone, @NonNull EditText etTypeFarmer, @NonNull LinearLayout layFarmerId,
      @NonNull RelativeLayout layPhoto, @NonNull LinearLayout layUploadPhoto,
      @NonNull LinearLayout llAQL, @NonNull LinearLayout llFDP, @NonNull LinearLayout llFooter,
      @NonNull RadioButton rbFdpNo, @NonNull RadioButton rbFdpYes, @NonNull RadioGroup rgFdp,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnCheckFarmerId = btnCheckFarmerId;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnGetLocation = btnGetLocation;
    this.btnSave = btnSave;
    this.customerPhoto = customerPhoto;
    this.etAddress = etAddress;
    this.etCustomerName = etCustomerName;
    this.etEmail = etEmail;
    this.etFarmerId = etFarmerId;
    this.etLat = etLat;
    this.etLon = etLon;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etTypeFarmer = etTypeFarmer;
    this.layFarmerId = layFarmerId;
    this.layPhoto = layPhoto;
    this.layUploadPhoto = layUploadPhoto;
    this.llAQL = llAQL;
    this.llFDP = llFDP;
    this.llFooter = llFooter;
    this.rbFdpNo = rbFdpNo;
    this.rbFdpYes = rbFdpYes;
    this.rgFdp = rgFdp;
    this.scrollView = scrollView;
  }

  /**
   * Returns the top-level LinearLayout, which the calling activity would pass to setContentView or
   * add to its own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached hierarchy with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent is still passed to the inflater but the root is not added.
   */
  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs so that the root can be cast to LinearLayout and searched.
    View root = inflater.inflate(R.layout.activity_customer_add, parent, false);
    // Adding the view after inflation gives the same result as attaching during inflation while
    // keeping the returned root as the layout's view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException after all
   * lookups succeed. Each lookup searches the root and its descendants, so the views may be nested
   * at any depth.
   */
  @NonNull
  public static ActivityCustomerAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break out of this labelled block skips the return, so control reaches the error path
    // with id still holding the lookup that failed. For example, if etEmail is absent, id equals
    // R.id.etEmail, and the lookups after it are never tried.
    missingId: {
      id = R.id.btnCheckFarmerId;
      ImageButton btnCheckFarmerId = rootView.findViewById(id);
      if (btnCheckFarmerId == null) {
        break missingId;
      }

      id = R.id.btnDeletePhoto;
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

      id = R.id.customerPhoto;
      RoundedImageView customerPhoto = rootView.findViewById(id);
      if (customerPhoto == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFarmerId;
      EditText etFarmerId = rootView.findViewById(id);
      if (etFarmerId == null) {
        break missingId;
      }

      id = R.id.etLat;
      EditText etLat = rootView.findViewById(id);
      if (etLat == null) {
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

      id = R.id.etTypeFarmer;
      EditText etTypeFarmer = rootView.findViewById(id);
      if (etTypeFarmer == null) {
        break missingId;
      }

      id = R.id.layFarmerId;
      LinearLayout layFarmerId = rootView.findViewById(id);
      if (layFarmerId == null) {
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

      id = R.id.llAQL;
      LinearLayout llAQL = rootView.findViewById(id);
      if (llAQL == null) {
        break missingId;
      }

      id = R.id.llFDP;
      LinearLayout llFDP = rootView.findViewById(id);
      if (llFDP == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rbFdpNo;
      RadioButton rbFdpNo = rootView.findViewById(id);
      if (rbFdpNo == null) {
        break missingId;
      }

      id = R.id.rbFdpYes;
      RadioButton rbFdpYes = rootView.findViewById(id);
      if (rbFdpYes == null) {
        break missingId;
      }

      id = R.id.rgFdp;
      RadioGroup rgFdp = rootView.findViewById(id);
      if (rgFdp == null) {
        break missingId;
      }

      // The scroll view's id constant comes from the com.hbb20 package's R class rather than this
      // app's R, so the layout must use an id with that same value.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups return non-null, which matches the @NonNull promise on
      // every field.
      return new ActivityCustomerAddBinding((LinearLayout) rootView, btnCheckFarmerId, btnDeletePhoto,
          btnGetLocation, btnSave, customerPhoto, etAddress, etCustomerName, etEmail, etFarmerId,
          etLat, etLon, etNotes, etPhone, etTypeFarmer, layFarmerId, layPhoto, layUploadPhoto,
          llAQL, llFDP, llFooter, rbFdpNo, rbFdpYes, rgFdp, scrollView);
    }
    // Turns the numeric id into its full resource name, such as a package-qualified name for
    // etEmail, so the message identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an empty or partial binding, so callers fail when the
    // screen is created rather than later when they use a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

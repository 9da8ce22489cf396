/*
 * Holds typed references to the views of the activity_coaching_add layout, so callers can reach
 * each widget without doing their own id lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each of the thirty-six child views by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find; otherwise it hands every view
 * to the private constructor, which only stores them. The resulting object exposes the root
 * through getRoot and keeps all the references for as long as the caller holds it.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Final, and built only through bind, so every instance comes from a root whose required ids were
 * all found.
 */
public final class ActivityCoachingAddBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to LinearLayout. It is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is never null,
   * because bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final Button btnAddFdp;

  @NonNull
  public final Button btnAddSignature;

  @NonNull
  public final ImageButton btnDeletePhoto;

  @NonNull
  public final ImageButton btnDeleteSignature;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cvChooseCustomer;

  @NonNull
  public final CardView cvSignature;

  @NonNull
  public final EditText etFarmerId;

  @NonNull
  public final EditText etFarmerInPlace;

  @NonNull
  public final EditText etJam1;

  @NonNull
  public final EditText etJam2;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etNotInPlaceReason;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etTanggal;

  @NonNull
  public final EditText etTotalWaktu;

  @NonNull
  public final ImageView ivArrowCust;

  /**
   * Declared as the rounded image view type from the makeramen library, so the view carrying this
   * id in the layout must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCoachingPhoto;

  @NonNull
  public final ImageView ivCustomerPhoto;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final LinearLayout layEmptyList;

  @NonNull
  public final RelativeLayout layImageSignature;

  @NonNull
  public final LinearLayout layNotInPlaceReason;

  @NonNull
  public final RelativeLayout layPhoto;

  @NonNull
  public final LinearLayout layPickCustomer;

  @NonNull
  public final LinearLayout layUploadPhoto;

  @NonNull
  public final TextView lblFoto;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgFarmerInPlace;

  @NonNull
  public final RecyclerView rvFdp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  /**
   * Private, so bind is the only caller. bind has already checked each argument for null, so the
   * constructor just stores the references without further checks.
   */
  private ActivityCoachingAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFdp,
      @NonNull Button btnAddSignature, @NonNull ImageButton btnDeletePhoto,
      @NonNull ImageButton btnDeleteSignature, @NonNull Button btnSave,
      @NonNull CardView cvChooseCustomer, @NonNull CardView cvSignature, @NonNull EditText etFarmerId,
      @NonNull EditText etFarmerInPlace, @NonNull EditText etJam1, @NonNull EditText etJam2,
      @NonNull EditText etLocation, @NonNull EditText etNotInPlaceReason,
      @NonNull EditText etNotes, @NonNull EditText etTanggal, @NonNull EditText etTotalWaktu,
      @NonNull ImageView ivArrowCust, @NonNull RoundedImageView ivCoachingPhoto,
      @NonNull ImageView ivCustomerPhoto, @NonNull ImageView ivSignature,
      @NonNull LinearLayout layEmptyList, @NonNull RelativeLayout layImageSignature,
      @NonNull LinearLayout layNotInPlaceReason, @NonNull RelativeLayout layPhoto,
      @NonNull LinearLayout layPickCustomer, @NonNull LinearLayout layUploadPhoto,
      @NonNull TextView lblFoto, @NonNull LinearLayout llFooter, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgFarmerInPlace, @NonNull RecyclerView rvFdp,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone) {
    this.rootView = rootView;
    this.btnAddFdp = btnAddFdp;
    this.btnAddSignature = btnAddSignature;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnDeleteSignature = btnDeleteSignature;
    this.btnSave = btnSave;
    this.cvChooseCustomer = cvChooseCustomer;
    this.cvSignature = cvSignature;
    this.etFarmerId = etFarmerId;
    this.etFarmerInPlace = etFarmerInPlace;
    this.etJam1 = etJam1;
    this.etJam2 = etJam2;
    this.etLocation = etLocation;
    this.etNotInPlaceReason = etNotInPlaceReason;
    this.etNotes = etNotes;
    this.etTanggal = etTanggal;
    this.etTotalWaktu = etTotalWaktu;
    this.ivArrowCust = ivArrowCust;
    this.ivCoachingPhoto = ivCoachingPhoto;
    this.ivCustomerPhoto = ivCustomerPhoto;
    this.ivSignature = ivSignature;
    this.layEmptyList = layEmptyList;
    this.layImageSignature = layImageSignature;
    this.layNotInPlaceReason = layNotInPlaceReason;
    this.layPhoto = layPhoto;
    this.layPickCustomer = layPickCustomer;
    this.layUploadPhoto = layUploadPhoto;
    this.lblFoto = lblFoto;
    this.llFooter = llFooter;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgFarmerInPlace = rgFarmerInPlace;
    this.rvFdp = rvFdp;
    this.scrollView = scrollView;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
  }

  /**
   * Implements the ViewBinding contract with a covariant LinearLayout return. When the binding
   * came from inflate, this is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, the inflater has
   * no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityCoachingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCoachingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left false, so the inflater only uses the parent to
    // create matching layout params. Attaching happens separately in the next step.
    View root = inflater.inflate(R.layout.activity_coaching_add, parent, false);
    // addView runs before bind. If bind then throws for a missing id, the inflated root is already
    // a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView can be any view whose own subtree holds the required ids, because findViewById
   * searches the view itself and its descendants. The root itself must be a LinearLayout, or the
   * final cast fails.
   */
  @NonNull
  public static ActivityCoachingAddBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each break skips the constructor call and drops to the error path below.
    // Control only falls out of the block through a break, because its last statement returns.
    missingId: {
      // Lookups run in field order, and the first missing id stops the rest. If both etJam1 and
      // etNotes were absent, the message would name only etJam1, since etJam1 is checked first.
      id = R.id.btnAddFdp;
      // findViewById's generic result is cast to the declared type on assignment. A view of
      // another class under this id throws a ClassCastException rather than the missing-id error.
      Button btnAddFdp = rootView.findViewById(id);
      if (btnAddFdp == null) {
        break missingId;
      }

      id = R.id.btnAddSignature;
      Button btnAddSignature = rootView.findViewById(id);
      if (btnAddSignature == null) {
        break missingId;
      }

      id = R.id.btnDeletePhoto;
      ImageButton btnDeletePhoto = rootView.findViewById(id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btnDeleteSignature;
      ImageButton btnDeleteSignature = rootView.findViewById(id);
      if (btnDeleteSignature == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvChooseCustomer;
      CardView cvChooseCustomer = rootView.findViewById(id);
      if (cvChooseCustomer == null) {
        break missingId;
      }

      id = R.id.cvSignature;
      CardView cvSignature = rootView.findViewById(id);
      if (cvSignature == null) {
        break missingId;
      }

      id = R.id.etFarmerId;
      EditText etFarmerId = rootView.findViewById(id);
      if (etFarmerId == null) {
        break missingId;
      }

      id = R.id.etFarmerInPlace;
      EditText etFarmerInPlace = rootView.findViewById(id);
      if (etFarmerInPlace == null) {
        break missingId;
      }

      id = R.id.etJam1;
      EditText etJam1 = rootView.findViewById(id);
      if (etJam1 == null) {
        break missingId;
      }

      id = R.id.etJam2;
      EditText etJam2 = rootView.findViewById(id);
      if (etJam2 == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etNotInPlaceReason;
      EditText etNotInPlaceReason = rootView.findViewById(id);
      if (etNotInPlaceReason == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etTanggal;
      EditText etTanggal = rootView.findViewById(id);
      if (etTanggal == null) {
        break missingId;
      }

      id = R.id.etTotalWaktu;
      EditText etTotalWaktu = rootView.findViewById(id);
      if (etTotalWaktu == null) {
        break missingId;
      }

      id = R.id.ivArrowCust;
      ImageView ivArrowCust = rootView.findViewById(id);
      if (ivArrowCust == null) {
        break missingId;
      }

      id = R.id.ivCoachingPhoto;
      RoundedImageView ivCoachingPhoto = rootView.findViewById(id);
      if (ivCoachingPhoto == null) {
        break missingId;
      }

      id = R.id.ivCustomerPhoto;
      ImageView ivCustomerPhoto = rootView.findViewById(id);
      if (ivCustomerPhoto == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.layEmptyList;
      LinearLayout layEmptyList = rootView.findViewById(id);
      if (layEmptyList == null) {
        break missingId;
      }

      id = R.id.layImageSignature;
      RelativeLayout layImageSignature = rootView.findViewById(id);
      if (layImageSignature == null) {
        break missingId;
      }

      id = R.id.layNotInPlaceReason;
      LinearLayout layNotInPlaceReason = rootView.findViewById(id);
      if (layNotInPlaceReason == null) {
        break missingId;
      }

      id = R.id.layPhoto;
      RelativeLayout layPhoto = rootView.findViewById(id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.layPickCustomer;
      LinearLayout layPickCustomer = rootView.findViewById(id);
      if (layPickCustomer == null) {
        break missingId;
      }

      id = R.id.layUploadPhoto;
      LinearLayout layUploadPhoto = rootView.findViewById(id);
      if (layUploadPhoto == null) {
        break missingId;
      }

      id = R.id.lblFoto;
      TextView lblFoto = rootView.findViewById(id);
      if (lblFoto == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgFarmerInPlace;
      RadioGroup rgFarmerInPlace = rootView.findViewById(id);
      if (rgFarmerInPlace == null) {
        break missingId;
      }

      id = R.id.rvFdp;
      RecyclerView rvFdp = rootView.findViewById(id);
      if (rvFdp == null) {
        break missingId;
      }

      // This id is read from the com.hbb20 R class rather than the app's own R. The lookup
      // succeeds only if that integer equals the id set on the NestedScrollView in this layout.
      id = com.hbb20.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      TextView tvCustomerAddress = rootView.findViewById(id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      TextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      // All thirty-six lookups succeeded by this point. The cast of rootView is the last check,
      // and it throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityCoachingAddBinding((LinearLayout) rootView, btnAddFdp, btnAddSignature,
          btnDeletePhoto, btnDeleteSignature, btnSave, cvChooseCustomer, cvSignature, etFarmerId,
          etFarmerInPlace, etJam1, etJam2, etLocation, etNotInPlaceReason, etNotes, etTanggal,
          etTotalWaktu, ivArrowCust, ivCoachingPhoto, ivCustomerPhoto, ivSignature, layEmptyList,
          layImageSignature, layNotInPlaceReason, layPhoto, layPickCustomer, layUploadPhoto, lblFoto,
          llFooter, rbNo, rbYes, rgFarmerInPlace, rvFdp, scrollView, tvCustomerAddress,
          tvCustomerName, tvCustomerPhone);
    }
    // getResourceName turns the integer id into its full name in the package:type/entry form, so
    // the message shows a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resolved name of
    // the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

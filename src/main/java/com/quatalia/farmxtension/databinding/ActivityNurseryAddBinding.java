/*
 * Wraps the activity_nursery_add layout, with a LinearLayout root and twenty-one required
 * children: buttons, ten EditText fields, photo containers, a RoundedImageView, a radio group with
 * two buttons and a ScrollView. The inflate overloads lead into bind, which resolves each child by
 * id in a fixed order. If any child is missing, bind throws a NullPointerException naming that id;
 * otherwise it passes all references to the private constructor. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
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

public final class ActivityNurseryAddBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming root to LinearLayout, so a layout whose top
   * element differs fails there with a ClassCastException.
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
  public final EditText etDateCertApply;

  @NonNull
  public final EditText etDateCertIssue;

  @NonNull
  public final EditText etDateEst;

  @NonNull
  public final EditText etKapasitas;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLebar;

  @NonNull
  public final EditText etLon;

  @NonNull
  public final EditText etLuas;

  @NonNull
  public final EditText etNurseryNr;

  @NonNull
  public final EditText etPanjang;

  @NonNull
  public final RelativeLayout layPhoto;

  @NonNull
  public final LinearLayout layUploadPhoto;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RoundedImageView nurseryPhoto;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgCertificate;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameter order must match the argument order in bind's return statement. Ten of these
   * parameters are EditText, so swapping two of them would still compile but attach the fields to
   * the wrong inputs.
   */
  private ActivityNurseryAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDeletePhoto, @NonNull ImageButton btnGetLocation,
      @NonNull Button btnSave, @NonNull EditText etDateCertApply, @NonNull EditText etDateCertIssue,
      @NonNull EditText etDateEst, @NonNull EditText etKapasitas, @NonNull EditText etLat,
      @NonNull EditText etLebar, @NonNull EditText etLon, @NonNull EditText etLuas,
      @NonNull EditText etNurseryNr, @NonNull EditText etPanjang, @NonNull RelativeLayout layPhoto,
      @NonNull LinearLayout layUploadPhoto, @NonNull LinearLayout llFooter,
      @NonNull RoundedImageView nurseryPhoto, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgCertificate,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnGetLocation = btnGetLocation;
    this.btnSave = btnSave;
    this.etDateCertApply = etDateCertApply;
    this.etDateCertIssue = etDateCertIssue;
    this.etDateEst = etDateEst;
    this.etKapasitas = etKapasitas;
    this.etLat = etLat;
    this.etLebar = etLebar;
    this.etLon = etLon;
    this.etLuas = etLuas;
    this.etNurseryNr = etNurseryNr;
    this.etPanjang = etPanjang;
    this.layPhoto = layPhoto;
    this.layUploadPhoto = layUploadPhoto;
    this.llFooter = llFooter;
    this.nurseryPhoto = nurseryPhoto;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgCertificate = rgCertificate;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNurseryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps default layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNurseryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is always left to addView below, so bind
    // sees the same root either way. attachToParent true needs a non-null parent, because addView
    // is called on it without a check.
    View root = inflater.inflate(R.layout.activity_nursery_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNurseryAddBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Twenty-one lookups run in the same order as the fields. Each assigns id first, so the first
    // view found missing is the one reported. For example, if rbYes is absent, every earlier
    // lookup succeeds, id holds R.id.rbYes, and the constructor is never reached.
    missingId: {
      id = R.id.btnDeletePhoto;
      ImageButton btnDeletePhoto = (ImageButton) rootView.findViewById(id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btnGetLocation;
      ImageButton btnGetLocation = (ImageButton) rootView.findViewById(id);
      if (btnGetLocation == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDateCertApply;
      EditText etDateCertApply = (EditText) rootView.findViewById(id);
      if (etDateCertApply == null) {
        break missingId;
      }

      id = R.id.etDateCertIssue;
      EditText etDateCertIssue = (EditText) rootView.findViewById(id);
      if (etDateCertIssue == null) {
        break missingId;
      }

      id = R.id.etDateEst;
      EditText etDateEst = (EditText) rootView.findViewById(id);
      if (etDateEst == null) {
        break missingId;
      }

      id = R.id.etKapasitas;
      EditText etKapasitas = (EditText) rootView.findViewById(id);
      if (etKapasitas == null) {
        break missingId;
      }

      id = R.id.etLat;
      EditText etLat = (EditText) rootView.findViewById(id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.etLebar;
      EditText etLebar = (EditText) rootView.findViewById(id);
      if (etLebar == null) {
        break missingId;
      }

      id = R.id.etLon;
      EditText etLon = (EditText) rootView.findViewById(id);
      if (etLon == null) {
        break missingId;
      }

      id = R.id.etLuas;
      EditText etLuas = (EditText) rootView.findViewById(id);
      if (etLuas == null) {
        break missingId;
      }

      id = R.id.etNurseryNr;
      EditText etNurseryNr = (EditText) rootView.findViewById(id);
      if (etNurseryNr == null) {
        break missingId;
      }

      id = R.id.etPanjang;
      EditText etPanjang = (EditText) rootView.findViewById(id);
      if (etPanjang == null) {
        break missingId;
      }

      id = R.id.layPhoto;
      RelativeLayout layPhoto = (RelativeLayout) rootView.findViewById(id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.layUploadPhoto;
      LinearLayout layUploadPhoto = (LinearLayout) rootView.findViewById(id);
      if (layUploadPhoto == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = (LinearLayout) rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.nurseryPhoto;
      // The cast assumes the layout declares this view as the rounded image class; a plain
      // ImageView under this id would throw a ClassCastException here instead of the missing-view
      // exception.
      RoundedImageView nurseryPhoto = (RoundedImageView) rootView.findViewById(id);
      if (nurseryPhoto == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = (RadioButton) rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = (RadioButton) rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgCertificate;
      RadioGroup rgCertificate = (RadioGroup) rootView.findViewById(id);
      if (rgCertificate == null) {
        break missingId;
      }

      // Unlike the others, this id constant comes from the com.hbb20 R class, not the app's own R.
      // The lookup finds whichever view in the tree carries that id value.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new ActivityNurseryAddBinding((LinearLayout) rootView, btnDeletePhoto, btnGetLocation,
          btnSave, etDateCertApply, etDateCertIssue, etDateEst, etKapasitas, etLat, etLebar, etLon,
          etLuas, etNurseryNr, etPanjang, layPhoto, layUploadPhoto, llFooter, nurseryPhoto, rbNo,
          rbYes, rgCertificate, scrollView);
    }
    // Only a break from the block leads here, and getResourceName turns the stored integer into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

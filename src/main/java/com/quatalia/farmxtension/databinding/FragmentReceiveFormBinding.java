/*
 * Binds the 26 views of the fragment_receive_form layout to typed final fields. The inflate
 * overloads build the tree and pass its root to bind, which can also be called on its own for a
 * tree built elsewhere. bind looks the views up one after another and returns early with an
 * exception at the first one that is missing. Otherwise it hands all 26 to the private constructor
 * together with the root, so a returned binding never holds a null field and its fields never
 * change afterwards. Thirteen IDs are read from each of the two R classes, in an interleaved
 * order.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class FragmentReceiveFormBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Of the seven EditText fields, only etValImpuritis is looked up with an ID from
   * com.quatalia.farmxtension.R; the other six use the imported R.
   */
  @NonNull
  public final EditText etValCode;

  @NonNull
  public final EditText etValImpuritis;

  @NonNull
  public final EditText etValMoisture;

  @NonNull
  public final EditText etValPackage;

  @NonNull
  public final EditText etValPackcode;

  @NonNull
  public final EditText etValPrice;

  @NonNull
  public final EditText etValWeight;

  /**
   * llField2 and llField5 are found through the imported R; llField1A, llField1B, llFieldQuality
   * and llFieldSeaweed use com.quatalia.farmxtension.R.
   */
  @NonNull
  public final LinearLayout llField1A;

  @NonNull
  public final LinearLayout llField1B;

  @NonNull
  public final LinearLayout llField2;

  @NonNull
  public final LinearLayout llField5;

  @NonNull
  public final LinearLayout llFieldQuality;

  @NonNull
  public final LinearLayout llFieldSeaweed;

  /**
   * All three llGroup fields are found with IDs from com.quatalia.farmxtension.R.
   */
  @NonNull
  public final LinearLayout llGroupGrade;

  @NonNull
  public final LinearLayout llGroupImpuritis;

  @NonNull
  public final LinearLayout llGroupMoisturs;

  /**
   * Found with the ID com.quatalia.farmxtension.R.id.rvQualityTypeReception, whose resource name
   * keeps this camel-case spelling.
   */
  @NonNull
  public final RecyclerView rvQualityTypeReception;

  /**
   * tvLbl2 and tvLbl5 use the imported R, while tvLblGrade, tvLblImpuritis and tvLblMoisturs use
   * com.quatalia.farmxtension.R.
   */
  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvLbl5;

  @NonNull
  public final TextView tvLblGrade;

  @NonNull
  public final TextView tvLblImpuritis;

  @NonNull
  public final TextView tvLblMoisturs;

  /**
   * tvVal3A and tvValSeaweedid come from the imported R; tvValQuality comes from
   * com.quatalia.farmxtension.R.
   */
  @NonNull
  public final TextView tvVal3A;

  @NonNull
  public final TextView tvValQuality;

  @NonNull
  public final TextView tvValSeaweedid;

  /**
   * Private, so the only way to get an instance is through bind, which checks each of the 26 views
   * against null before calling this with them in field order.
   */
  private FragmentReceiveFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etValCode, @NonNull EditText etValImpuritis, @NonNull EditText etValMoisture,
      @NonNull EditText etValPackage, @NonNull EditText etValPackcode, @NonNull EditText etValPrice,
      @NonNull EditText etValWeight, @NonNull LinearLayout llField1A, @NonNull LinearLayout llField1B,
      @NonNull LinearLayout llField2, @NonNull LinearLayout llField5,
      @NonNull LinearLayout llFieldQuality, @NonNull LinearLayout llFieldSeaweed,
      @NonNull LinearLayout llGroupGrade, @NonNull LinearLayout llGroupImpuritis,
      @NonNull LinearLayout llGroupMoisturs, @NonNull RecyclerView rvQualityTypeReception,
      @NonNull TextView tvLbl2, @NonNull TextView tvLbl5, @NonNull TextView tvLblGrade,
      @NonNull TextView tvLblImpuritis, @NonNull TextView tvLblMoisturs, @NonNull TextView tvVal3A,
      @NonNull TextView tvValQuality, @NonNull TextView tvValSeaweedid) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etValCode = etValCode;
    this.etValImpuritis = etValImpuritis;
    this.etValMoisture = etValMoisture;
    this.etValPackage = etValPackage;
    this.etValPackcode = etValPackcode;
    this.etValPrice = etValPrice;
    this.etValWeight = etValWeight;
    this.llField1A = llField1A;
    this.llField1B = llField1B;
    this.llField2 = llField2;
    this.llField5 = llField5;
    this.llFieldQuality = llFieldQuality;
    this.llFieldSeaweed = llFieldSeaweed;
    this.llGroupGrade = llGroupGrade;
    this.llGroupImpuritis = llGroupImpuritis;
    this.llGroupMoisturs = llGroupMoisturs;
    this.rvQualityTypeReception = rvQualityTypeReception;
    this.tvLbl2 = tvLbl2;
    this.tvLbl5 = tvLbl5;
    this.tvLblGrade = tvLblGrade;
    this.tvLblImpuritis = tvLblImpuritis;
    this.tvLblMoisturs = tvLblMoisturs;
    this.tvVal3A = tvVal3A;
    this.tvValQuality = tvValQuality;
    this.tvValSeaweedid = tvValSeaweedid;
  }

  /**
   * Returns the layout's top view, inside which bind found every field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource itself is named through com.quatalia.farmxtension.R. Passing parent with
    // false gives the root parent-specific layout params but still returns the root, not parent.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_receive_form, parent, false);
    // Attaching needs a non-null parent; with true and null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveFormBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its ID is reported below.
    int id;
    missingId: {
      // IDs are split between the imported com.quatalia.palmoiltraceabilityx.R and
      // com.quatalia.farmxtension.R. Each lookup only succeeds if the chosen R class holds an ID
      // that is actually used inside fragment_receive_form. Moving an ID between the two classes
      // changes which value is searched for here.
      id = R.id.btn_submit;
      // Every lookup searches rootView and all of its descendants, so the views may be nested at
      // any depth.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_val_code;
      EditText etValCode = rootView.findViewById(id);
      if (etValCode == null) {
        break missingId;
      }

      // If et_val_impuritis is not found, the two lookups before it have succeeded and id still
      // holds com.quatalia.farmxtension.R.id.et_val_impuritis when the block is left. That ID is
      // the one named in the exception.
      id = com.quatalia.farmxtension.R.id.et_val_impuritis;
      EditText etValImpuritis = rootView.findViewById(id);
      if (etValImpuritis == null) {
        break missingId;
      }

      id = R.id.et_val_moisture;
      EditText etValMoisture = rootView.findViewById(id);
      if (etValMoisture == null) {
        break missingId;
      }

      id = R.id.et_val_package;
      EditText etValPackage = rootView.findViewById(id);
      if (etValPackage == null) {
        break missingId;
      }

      id = R.id.et_val_packcode;
      EditText etValPackcode = rootView.findViewById(id);
      if (etValPackcode == null) {
        break missingId;
      }

      id = R.id.et_val_price;
      EditText etValPrice = rootView.findViewById(id);
      if (etValPrice == null) {
        break missingId;
      }

      id = R.id.et_val_weight;
      EditText etValWeight = rootView.findViewById(id);
      if (etValWeight == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_1_a;
      LinearLayout llField1A = rootView.findViewById(id);
      if (llField1A == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_1_b;
      LinearLayout llField1B = rootView.findViewById(id);
      if (llField1B == null) {
        break missingId;
      }

      id = R.id.ll_field_2;
      LinearLayout llField2 = rootView.findViewById(id);
      if (llField2 == null) {
        break missingId;
      }

      id = R.id.ll_field_5;
      LinearLayout llField5 = rootView.findViewById(id);
      if (llField5 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_quality;
      LinearLayout llFieldQuality = rootView.findViewById(id);
      if (llFieldQuality == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_seaweed;
      LinearLayout llFieldSeaweed = rootView.findViewById(id);
      if (llFieldSeaweed == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_grade;
      LinearLayout llGroupGrade = rootView.findViewById(id);
      if (llGroupGrade == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_impuritis;
      LinearLayout llGroupImpuritis = rootView.findViewById(id);
      if (llGroupImpuritis == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_moisturs;
      LinearLayout llGroupMoisturs = rootView.findViewById(id);
      if (llGroupMoisturs == null) {
        break missingId;
      }

      // A RecyclerView found here has no adapter or layout manager set by this class; that setup
      // has to happen on the returned field.
      id = com.quatalia.farmxtension.R.id.rvQualityTypeReception;
      RecyclerView rvQualityTypeReception = rootView.findViewById(id);
      if (rvQualityTypeReception == null) {
        break missingId;
      }

      id = R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_5;
      TextView tvLbl5 = rootView.findViewById(id);
      if (tvLbl5 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_lbl_grade;
      TextView tvLblGrade = rootView.findViewById(id);
      if (tvLblGrade == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_lbl_impuritis;
      TextView tvLblImpuritis = rootView.findViewById(id);
      if (tvLblImpuritis == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_lbl_moisturs;
      TextView tvLblMoisturs = rootView.findViewById(id);
      if (tvLblMoisturs == null) {
        break missingId;
      }

      id = R.id.tv_val_3_a;
      TextView tvVal3A = rootView.findViewById(id);
      if (tvVal3A == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_quality;
      TextView tvValQuality = rootView.findViewById(id);
      if (tvValQuality == null) {
        break missingId;
      }

      id = R.id.tv_val_seaweedid;
      TextView tvValSeaweedid = rootView.findViewById(id);
      if (tvValSeaweedid == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a FrameLayout; otherwise
      // ClassCastException is thrown here, after all 26 lookups have passed.
      return new FragmentReceiveFormBinding((FrameLayout) rootView, btnSubmit, etValCode,
          etValImpuritis, etValMoisture, etValPackage, etValPackcode, etValPrice, etValWeight,
          llField1A, llField1B, llField2, llField5, llFieldQuality, llFieldSeaweed, llGroupGrade,
          llGroupImpuritis, llGroupMoisturs, rvQualityTypeReception, tvLbl2, tvLbl5, tvLblGrade,
          tvLblImpuritis, tvLblMoisturs, tvVal3A, tvValQuality, tvValSeaweedid);
    }
    // Only the first missing view in lookup order is reported. If tv_lbl_2 and tv_val_3_a are both
    // absent, the message names tv_lbl_2, the nineteenth lookup, and tv_val_3_a, the twenty-third,
    // is never reached. getResourceName yields the full name, in the form package:type/entry, so
    // the message shows which package the ID came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

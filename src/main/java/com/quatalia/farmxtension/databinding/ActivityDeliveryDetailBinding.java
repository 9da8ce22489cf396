/*
 * Binds the delivery detail screen's layout to typed view references so that callers do not have
 * to look up each view by ID. The inflate overloads build the view tree with a LayoutInflater,
 * optionally attach it to a parent, and then hand the root to bind. bind looks up every required
 * view in a fixed order and stops at the first one it cannot find. If any view is missing it
 * throws, naming that ID; otherwise it returns one immutable binding that holds every view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Every field is final and is set only by the private constructor, which only bind calls after
 * each lookup has returned a non-null view, so a binding instance never holds a missing view.
 */
public final class ActivityDeliveryDetailBinding implements ViewBinding {
  /**
   * This is the same object as rootContent, because bind casts the inflated root once for each
   * field. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddDelivery;

  @NonNull
  public final Button btnAddPurchase;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvChooseFarmer;

  @NonNull
  public final CardView cvDeliveryInfo;

  @NonNull
  public final LinearLayout llContentInformation;

  @NonNull
  public final LinearLayout llContentPurchase;

  @NonNull
  public final LinearLayout llField1;

  @NonNull
  public final LinearLayout llField2;

  @NonNull
  public final LinearLayout llField3;

  @NonNull
  public final LinearLayout llField4;

  @NonNull
  public final LinearLayout llField5;

  @NonNull
  public final LinearLayout llField6;

  /**
   * This is not found by ID. It is the root view itself cast to RelativeLayout, so it and rootView
   * always refer to one instance.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBeanType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvLbl3;

  @NonNull
  public final TextView tvLbl4;

  @NonNull
  public final TextView tvLbl5;

  @NonNull
  public final TextView tvLbl6;

  @NonNull
  public final TextView tvLicenseNopol;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvObjectives;

  @NonNull
  public final TextView tvPackType;

  @NonNull
  public final TextView tvPackWeight;

  @NonNull
  public final TextView tvPoNumber;

  @NonNull
  public final TextView tvShipWeight;

  @NonNull
  public final TextView tvTotPurchase;

  @NonNull
  public final TextView tvTransportType;

  /**
   * These six fields are typed as FontTextView rather than TextView, so the views carrying these
   * IDs in the layout must be that class for bind's assignments to succeed.
   */
  @NonNull
  public final FontTextView tvVal1;

  @NonNull
  public final FontTextView tvVal2;

  @NonNull
  public final FontTextView tvVal3;

  @NonNull
  public final FontTextView tvVal4;

  @NonNull
  public final FontTextView tvVal5;

  @NonNull
  public final FontTextView tvVal6;

  /**
   * The parameter order must match the argument order in bind's single call. Many arguments share
   * a type, so swapping two of them would still compile but would wire the wrong views to the
   * fields.
   */
  private ActivityDeliveryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddDelivery, @NonNull Button btnAddPurchase, @NonNull Button btnSubmit,
      @NonNull CardView cvChooseFarmer, @NonNull CardView cvDeliveryInfo,
      @NonNull LinearLayout llContentInformation, @NonNull LinearLayout llContentPurchase,
      @NonNull LinearLayout llField1, @NonNull LinearLayout llField2, @NonNull LinearLayout llField3,
      @NonNull LinearLayout llField4, @NonNull LinearLayout llField5, @NonNull LinearLayout llField6,
      @NonNull RelativeLayout rootContent, @NonNull ScrollView scrollView,
      @NonNull TextView tvBeanType, @NonNull TextView tvDate, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull TextView tvEstimateTime, @NonNull TextView tvGross,
      @NonNull TextView tvLbl1, @NonNull TextView tvLbl2, @NonNull TextView tvLbl3,
      @NonNull TextView tvLbl4, @NonNull TextView tvLbl5, @NonNull TextView tvLbl6,
      @NonNull TextView tvLicenseNopol, @NonNull TextView tvNet, @NonNull TextView tvObjectives,
      @NonNull TextView tvPackType, @NonNull TextView tvPackWeight, @NonNull TextView tvPoNumber,
      @NonNull TextView tvShipWeight, @NonNull TextView tvTotPurchase,
      @NonNull TextView tvTransportType, @NonNull FontTextView tvVal1, @NonNull FontTextView tvVal2,
      @NonNull FontTextView tvVal3, @NonNull FontTextView tvVal4, @NonNull FontTextView tvVal5,
      @NonNull FontTextView tvVal6) {
    this.rootView = rootView;
    this.btnAddDelivery = btnAddDelivery;
    this.btnAddPurchase = btnAddPurchase;
    this.btnSubmit = btnSubmit;
    this.cvChooseFarmer = cvChooseFarmer;
    this.cvDeliveryInfo = cvDeliveryInfo;
    this.llContentInformation = llContentInformation;
    this.llContentPurchase = llContentPurchase;
    this.llField1 = llField1;
    this.llField2 = llField2;
    this.llField3 = llField3;
    this.llField4 = llField4;
    this.llField5 = llField5;
    this.llField6 = llField6;
    this.rootContent = rootContent;
    this.scrollView = scrollView;
    this.tvBeanType = tvBeanType;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvEstimateTime = tvEstimateTime;
    this.tvGross = tvGross;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLbl3 = tvLbl3;
    this.tvLbl4 = tvLbl4;
    this.tvLbl5 = tvLbl5;
    this.tvLbl6 = tvLbl6;
    this.tvLicenseNopol = tvLicenseNopol;
    this.tvNet = tvNet;
    this.tvObjectives = tvObjectives;
    this.tvPackType = tvPackType;
    this.tvPackWeight = tvPackWeight;
    this.tvPoNumber = tvPoNumber;
    this.tvShipWeight = tvShipWeight;
    this.tvTotPurchase = tvTotPurchase;
    this.tvTransportType = tvTransportType;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
    this.tvVal4 = tvVal4;
    this.tvVal5 = tvVal5;
    this.tvVal6 = tvVal6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Callers pass this root to setContentView or add it to a container. The binding keeps no
    // other state tied to the view tree.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent. LayoutInflater then has nothing to generate the
    // root's layout parameters from, so the caller sets them when adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. If LayoutInflater attached the view, it would
    // return the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_delivery_detail, parent, false);
    if (attachToParent) {
      // The view is attached here by hand after inflation. This dereferences parent, so callers
      // passing attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    // The view is bound after attaching, so lookups run against the inflated subtree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id. When a lookup fails, id still holds that ID, and the
    // code after the block uses it to report which view was missing.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // throw below. Reaching the end of the block means every lookup succeeded. Lookups run in
    // field order, so if two views are missing, only the first one checked is reported.
    missingId: {
      id = R.id.btn_add_delivery;
      Button btnAddDelivery = rootView.findViewById(id);
      if (btnAddDelivery == null) {
        break missingId;
      }

      id = R.id.btn_add_purchase;
      Button btnAddPurchase = rootView.findViewById(id);
      if (btnAddPurchase == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cv_choose_farmer;
      CardView cvChooseFarmer = rootView.findViewById(id);
      if (cvChooseFarmer == null) {
        break missingId;
      }

      id = R.id.cv_delivery_info;
      CardView cvDeliveryInfo = rootView.findViewById(id);
      if (cvDeliveryInfo == null) {
        break missingId;
      }

      // IDs here come from both the imported R and com.quatalia.farmxtension.R. A lookup succeeds
      // only when the constant used equals the ID inside the inflated layout.
      id = com.quatalia.farmxtension.R.id.ll_content_information;
      // Each findViewById search covers the root and its descendants. A null result means no view
      // in the inflated tree carries this ID.
      LinearLayout llContentInformation = rootView.findViewById(id);
      if (llContentInformation == null) {
        break missingId;
      }

      id = R.id.ll_content_purchase;
      LinearLayout llContentPurchase = rootView.findViewById(id);
      if (llContentPurchase == null) {
        break missingId;
      }

      id = R.id.ll_field_1;
      LinearLayout llField1 = rootView.findViewById(id);
      if (llField1 == null) {
        break missingId;
      }

      id = R.id.ll_field_2;
      LinearLayout llField2 = rootView.findViewById(id);
      if (llField2 == null) {
        break missingId;
      }

      id = R.id.ll_field_3;
      LinearLayout llField3 = rootView.findViewById(id);
      if (llField3 == null) {
        break missingId;
      }

      id = R.id.ll_field_4;
      LinearLayout llField4 = rootView.findViewById(id);
      if (llField4 == null) {
        break missingId;
      }

      id = R.id.ll_field_5;
      LinearLayout llField5 = rootView.findViewById(id);
      if (llField5 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_6;
      LinearLayout llField6 = rootView.findViewById(id);
      if (llField6 == null) {
        break missingId;
      }

      // This step performs no lookup and cannot take the missing-ID path. If the layout's root
      // element were not a RelativeLayout, this cast would throw ClassCastException instead.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      // This ID constant comes from a third R class, different from both of the others used in
      // this method. Like every lookup here, it succeeds only when its value matches the ID inside
      // the inflated layout.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_bean_type;
      TextView tvBeanType = rootView.findViewById(id);
      if (tvBeanType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView tvEstimateTime = rootView.findViewById(id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_gross;
      TextView tvGross = rootView.findViewById(id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(id);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_3;
      TextView tvLbl3 = rootView.findViewById(id);
      if (tvLbl3 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_4;
      TextView tvLbl4 = rootView.findViewById(id);
      if (tvLbl4 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_5;
      TextView tvLbl5 = rootView.findViewById(id);
      if (tvLbl5 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_6;
      TextView tvLbl6 = rootView.findViewById(id);
      if (tvLbl6 == null) {
        break missingId;
      }

      id = R.id.tv_license_nopol;
      TextView tvLicenseNopol = rootView.findViewById(id);
      if (tvLicenseNopol == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_objectives;
      TextView tvObjectives = rootView.findViewById(id);
      if (tvObjectives == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_pack_type;
      TextView tvPackType = rootView.findViewById(id);
      if (tvPackType == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_pack_weight;
      TextView tvPackWeight = rootView.findViewById(id);
      if (tvPackWeight == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_po_number;
      TextView tvPoNumber = rootView.findViewById(id);
      if (tvPoNumber == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_ship_weight;
      TextView tvShipWeight = rootView.findViewById(id);
      if (tvShipWeight == null) {
        break missingId;
      }

      id = R.id.tv_tot_purchase;
      TextView tvTotPurchase = rootView.findViewById(id);
      if (tvTotPurchase == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = rootView.findViewById(id);
      if (tvTransportType == null) {
        break missingId;
      }

      id = R.id.tv_val_1;
      // findViewById infers its return type from the assignment target. A view of an incompatible
      // class at this ID therefore fails with ClassCastException at this line, rather than
      // returning null and taking the missing-ID path.
      FontTextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val_2;
      FontTextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_3;
      FontTextView tvVal3 = rootView.findViewById(id);
      if (tvVal3 == null) {
        break missingId;
      }

      id = R.id.tv_val_4;
      FontTextView tvVal4 = rootView.findViewById(id);
      if (tvVal4 == null) {
        break missingId;
      }

      id = R.id.tv_val_5;
      FontTextView tvVal5 = rootView.findViewById(id);
      if (tvVal5 == null) {
        break missingId;
      }

      id = R.id.tv_val_6;
      FontTextView tvVal6 = rootView.findViewById(id);
      if (tvVal6 == null) {
        // This is the last required lookup. Control reaches the constructor below only if all the
        // lookups before it, from btn_add_delivery through tv_val_6, returned non-null views.
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and rootContent return the same
      // object.
      return new ActivityDeliveryDetailBinding((RelativeLayout) rootView, btnAddDelivery,
          btnAddPurchase, btnSubmit, cvChooseFarmer, cvDeliveryInfo, llContentInformation,
          llContentPurchase, llField1, llField2, llField3, llField4, llField5, llField6,
          rootContent, scrollView, tvBeanType, tvDate, tvDriverName, tvDriverPhone, tvEstimateTime,
          tvGross, tvLbl1, tvLbl2, tvLbl3, tvLbl4, tvLbl5, tvLbl6, tvLicenseNopol, tvNet,
          tvObjectives, tvPackType, tvPackWeight, tvPoNumber, tvShipWeight, tvTotPurchase,
          tvTransportType, tvVal1, tvVal2, tvVal3, tvVal4, tvVal5, tvVal6);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, which makes the
    // message show which layout view is missing. If the ID itself is unknown to these resources,
    // this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view ends binding with this exception, which reaches the
    // caller of bind or of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the reception detail layout, so callers read widgets as
 * fields instead of searching by id. Callers either use inflate, which builds the layout from
 * R.layout.activity_reception_detail and hands the new root to bind, or call bind on a view tree
 * they already hold. bind looks up each required id in a fixed order, stops at the first id not
 * found and throws with that id's resource name. Otherwise it passes every found view to the
 * private constructor, which stores them in final fields. After that the object only holds
 * references, and getRoot is its only behavior.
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

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * The constructor is private and bind is the only caller shown, so every instance has passed
 * bind's lookups. All fields are final, so a binding stays tied to one view tree; binding a new
 * tree needs a new instance.
 */
public final class ActivityReceptionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a layout with any
   * other root type fails before this field can be set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddReceive;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnView;

  @NonNull
  public final CardView cvChoosePurchase;

  @NonNull
  public final CardView cvDeliveryInfo;

  @NonNull
  public final CardView cvDeliveryReceive;

  @NonNull
  public final LinearLayout llContentInformation;

  @NonNull
  public final LinearLayout llContentPurchase;

  @NonNull
  public final LinearLayout llContentReceive;

  /**
   * llField1 to llField6, tvLbl1 to tvLbl6 and tvVal1 to tvVal6 form three sets numbered one to
   * six. Each set is looked up and stored in number order. Nothing in this class links a number in
   * one set to the same number in another.
   */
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
   * Holds the same object as rootView, because bind passes the root view for both parameters. A
   * change made through either field affects one and the same view.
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
  public final TextView tvRecKode;

  @NonNull
  public final TextView tvRecPack;

  @NonNull
  public final TextView tvRecQuality;

  @NonNull
  public final TextView tvRecTotalpayment;

  @NonNull
  public final TextView tvRecWeight;

  @NonNull
  public final TextView tvShipWeight;

  @NonNull
  public final TextView tvTotPurchase;

  @NonNull
  public final TextView tvTransportType;

  /**
   * Declared as FontTextView, not TextView, so the views under the six value ids must be that
   * class or a subclass. bind's typed lookup enforces this when it runs.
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

  private ActivityReceptionDetailBinding(@NonNull RelativeLayout rootView,
                                         @NonNull Button btnAddReceive, @NonNull Button btnSubmit,
                                         @NonNull Button btnView, @NonNull CardView cvChoosePurchase,
                                         @NonNull CardView cvDeliveryInfo,
                                         @NonNull CardView cvDeliveryReceive,
                                         @NonNull LinearLayout llContentInformation,
                                         @NonNull LinearLayout llContentPurchase,
                                         @NonNull LinearLayout llContentReceive,
                                         @NonNull LinearLayout llField1, @NonNull LinearLayout llField2,
                                         @NonNull LinearLayout llField3, @NonNull LinearLayout llField4,
                                         @NonNull LinearLayout llField5, @NonNull LinearLayout llField6,
                                         @NonNull RelativeLayout rootContent, @NonNull ScrollView scrollView,
                                         @NonNull TextView tvBeanType, @NonNull TextView tvDate,
                                         @NonNull TextView tvDriverName, @NonNull TextView tvDriverPhone,
                                         @NonNull TextView tvEstimateTime, @NonNull TextView tvGross,
                                         @NonNull TextView tvLbl1, @NonNull TextView tvLbl2,
                                         @NonNull TextView tvLbl3, @NonNull TextView tvLbl4,
                                         @NonNull TextView tvLbl5, @NonNull TextView tvLbl6,
                                         @NonNull TextView tvLicenseNopol, @NonNull TextView tvNet,
                                         @NonNull TextView tvObjectives, @NonNull TextView tvPackType,
                                         @NonNull TextView tvPackWeight, @NonNull TextView tvPoNumber,
                                         @NonNull TextView tvRecKode, @NonNull TextView tvRecPack,
                                         @NonNull TextView tvRecQuality, @NonNull TextView tvRecTotalpayment,
                                         @NonNull TextView tvRecWeight, @NonNull TextView tvShipWeight,
                                         @NonNull TextView tvTotPurchase, @NonNull TextView tvTransportType,
                                         @NonNull FontTextView tvVal1, @NonNull FontTextView tvVal2,
                                         @NonNull FontTextView tvVal3, @NonNull FontTextView tvVal4,
                                         @NonNull FontTextView tvVal5, @NonNull FontTextView tvVal6) {
    this.rootView = rootView;
    this.btnAddReceive = btnAddReceive;
    this.btnSubmit = btnSubmit;
    this.btnView = btnView;
    this.cvChoosePurchase = cvChoosePurchase;
    this.cvDeliveryInfo = cvDeliveryInfo;
    this.cvDeliveryReceive = cvDeliveryReceive;
    this.llContentInformation = llContentInformation;
    this.llContentPurchase = llContentPurchase;
    this.llContentReceive = llContentReceive;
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
    this.tvRecKode = tvRecKode;
    this.tvRecPack = tvRecPack;
    this.tvRecQuality = tvRecQuality;
    this.tvRecTotalpayment = tvRecTotalpayment;
    this.tvRecWeight = tvRecWeight;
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

  /**
   * Returns the view bind was given. For inflate that is the freshly inflated layout root, never
   * the parent it may have been added to, so callers can pass it on as a content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The root gets no
   * layout params from a container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityReceptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. parent.addView is called without a
   * check, so a null parent with true raises NullPointerException there. A null parent with false
   * is accepted.
   */
  @NonNull
  public static ActivityReceptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so the call returns the layout's
    // own root rather than parent. A non-null parent is still used to build layout params that fit
    // it.
    View root = inflater.inflate(R.layout.activity_reception_detail, parent, false);
    // Attaching by hand after inflating gives the same result as letting the inflater attach. The
    // difference is that root stays the layout root, which is what bind needs in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true. The
    // exception does not undo that addView.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and holds every id below. findViewById
   * searches the root and all its descendants, so nesting depth does not matter. Lookups run in a
   * fixed order and the first absent id ends the search, so one failure reports one id even when
   * several are missing.
   */
  @NonNull
  public static ActivityReceptionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. break missingId skips the return
    // and falls through to the throw, and id still holds the id that was just tried. Example: if
    // every view up to tv_driver_name is found but tv_driver_phone is absent, the break comes
    // right after id was set to tv_driver_phone's id. The message then names that view.
    missingId: {
      id = R.id.btn_add_receive;
      // findViewById is generic and takes its type from the variable it is assigned to. A view
      // found under this id but of an unrelated class fails with ClassCastException, not with the
      // missing-view exception, and it is not reported by name.
      Button btnAddReceive = rootView.findViewById(id);
      if (btnAddReceive == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cv_choose_purchase;
      CardView cvChoosePurchase = rootView.findViewById(id);
      if (cvChoosePurchase == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cv_delivery_info;
      CardView cvDeliveryInfo = rootView.findViewById(id);
      if (cvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.cv_delivery_receive;
      CardView cvDeliveryReceive = rootView.findViewById(id);
      if (cvDeliveryReceive == null) {
        break missingId;
      }

      id = R.id.ll_content_information;
      LinearLayout llContentInformation = rootView.findViewById(id);
      if (llContentInformation == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_content_purchase;
      LinearLayout llContentPurchase = rootView.findViewById(id);
      if (llContentPurchase == null) {
        break missingId;
      }

      id = R.id.ll_content_receive;
      LinearLayout llContentReceive = rootView.findViewById(id);
      if (llContentReceive == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_1;
      LinearLayout llField1 = rootView.findViewById(id);
      if (llField1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_2;
      LinearLayout llField2 = rootView.findViewById(id);
      if (llField2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_3;
      LinearLayout llField3 = rootView.findViewById(id);
      if (llField3 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_4;
      LinearLayout llField4 = rootView.findViewById(id);
      if (llField4 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_5;
      LinearLayout llField5 = rootView.findViewById(id);
      if (llField5 == null) {
        break missingId;
      }

      id = R.id.ll_field_6;
      LinearLayout llField6 = rootView.findViewById(id);
      if (llField6 == null) {
        break missingId;
      }

      // No lookup is needed, because the root itself is the RelativeLayout. This cast throws
      // ClassCastException if the root is another type. It runs only after the fifteen lookups
      // above have all succeeded, so a wrong root type can be hidden by an earlier missing id.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bean_type;
      TextView tvBeanType = rootView.findViewById(id);
      if (tvBeanType == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_estimate_time;
      TextView tvEstimateTime = rootView.findViewById(id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_gross;
      TextView tvGross = rootView.findViewById(id);
      if (tvGross == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(id);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_3;
      TextView tvLbl3 = rootView.findViewById(id);
      if (tvLbl3 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_4;
      TextView tvLbl4 = rootView.findViewById(id);
      if (tvLbl4 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_5;
      TextView tvLbl5 = rootView.findViewById(id);
      if (tvLbl5 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_6;
      TextView tvLbl6 = rootView.findViewById(id);
      if (tvLbl6 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_license_nopol;
      TextView tvLicenseNopol = rootView.findViewById(id);
      if (tvLicenseNopol == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_objectives;
      TextView tvObjectives = rootView.findViewById(id);
      if (tvObjectives == null) {
        break missingId;
      }

      id = R.id.tv_pack_type;
      TextView tvPackType = rootView.findViewById(id);
      if (tvPackType == null) {
        break missingId;
      }

      id = R.id.tv_pack_weight;
      TextView tvPackWeight = rootView.findViewById(id);
      if (tvPackWeight == null) {
        break missingId;
      }

      id = R.id.tv_po_number;
      TextView tvPoNumber = rootView.findViewById(id);
      if (tvPoNumber == null) {
        break missingId;
      }

      id = R.id.tv_rec_kode;
      TextView tvRecKode = rootView.findViewById(id);
      if (tvRecKode == null) {
        break missingId;
      }

      id = R.id.tv_rec_pack;
      TextView tvRecPack = rootView.findViewById(id);
      if (tvRecPack == null) {
        break missingId;
      }

      id = R.id.tv_rec_quality;
      TextView tvRecQuality = rootView.findViewById(id);
      if (tvRecQuality == null) {
        break missingId;
      }

      id = R.id.tv_rec_totalpayment;
      TextView tvRecTotalpayment = rootView.findViewById(id);
      if (tvRecTotalpayment == null) {
        break missingId;
      }

      id = R.id.tv_rec_weight;
      TextView tvRecWeight = rootView.findViewById(id);
      if (tvRecWeight == null) {
        break missingId;
      }

      id = R.id.tv_ship_weight;
      TextView tvShipWeight = rootView.findViewById(id);
      if (tvShipWeight == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_tot_purchase;
      TextView tvTotPurchase = rootView.findViewById(id);
      if (tvTotPurchase == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_transport_type;
      TextView tvTransportType = rootView.findViewById(id);
      if (tvTransportType == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_1;
      FontTextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_2;
      FontTextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_3;
      FontTextView tvVal3 = rootView.findViewById(id);
      if (tvVal3 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_4;
      FontTextView tvVal4 = rootView.findViewById(id);
      if (tvVal4 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_5;
      FontTextView tvVal5 = rootView.findViewById(id);
      if (tvVal5 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_6;
      FontTextView tvVal6 = rootView.findViewById(id);
      if (tvVal6 == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has returned a non-null view. The root is cast
      // again for the first parameter and also passed as rootContent, so the two fields share one
      // object.
      return new ActivityReceptionDetailBinding((RelativeLayout) rootView, btnAddReceive, btnSubmit,
          btnView, cvChoosePurchase, cvDeliveryInfo, cvDeliveryReceive, llContentInformation,
          llContentPurchase, llContentReceive, llField1, llField2, llField3, llField4, llField5,
          llField6, rootContent, scrollView, tvBeanType, tvDate, tvDriverName, tvDriverPhone,
          tvEstimateTime, tvGross, tvLbl1, tvLbl2, tvLbl3, tvLbl4, tvLbl5, tvLbl6, tvLicenseNopol,
          tvNet, tvObjectives, tvPackType, tvPackWeight, tvPoNumber, tvRecKode, tvRecPack,
          tvRecQuality, tvRecTotalpayment, tvRecWeight, tvShipWeight, tvTotPurchase, tvTransportType,
          tvVal1, tvVal2, tvVal3, tvVal4, tvVal5, tvVal6);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error reaches callers as a NullPointerException. Nothing here catches it, so it passes
    // out of bind and, through it, out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

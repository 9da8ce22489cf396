/*
 * Wraps the views of the fragment_trans_add_payment layout in one object whose public final fields
 * reach them without repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all of them are found. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a caller never gets an instance with an
 * absent view. getRoot returns the FrameLayout root that the caller places on screen.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class FragmentTransAddPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a successful lookup in bind.
   * It therefore stays non-null for the binding's whole life and refers to the view object held in
   * the tree under rootView.
   */
  @NonNull
  public final Button btnSavePack;

  @NonNull
  public final Button btnSavePay;

  @NonNull
  public final EditText etVal2;

  @NonNull
  public final EditText etVal3;

  @NonNull
  public final EditText etVal4;

  @NonNull
  public final LinearLayout fbBean;

  @NonNull
  public final ImageView imgFotoFarmer;

  @NonNull
  public final LinearLayout llField1;

  @NonNull
  public final LinearLayout llField1A;

  @NonNull
  public final LinearLayout llField1B;

  @NonNull
  public final LinearLayout llField2;

  @NonNull
  public final LinearLayout llField3;

  @NonNull
  public final LinearLayout llField4;

  @NonNull
  public final LinearLayout llField5;

  @NonNull
  public final LinearLayout llGroup1;

  @NonNull
  public final LinearLayout llGroup2;

  @NonNull
  public final LinearLayout llGroup3;

  @NonNull
  public final LinearLayout llGroup4;

  @NonNull
  public final LinearLayout llGroup5;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTotPayment;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final TextView tvFarmerId;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvFinalPrice;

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
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal3A;

  @NonNull
  public final TextView tvVal4A;

  @NonNull
  public final TextView tvVal5;

  /**
   * Reached only from bind, after every lookup has succeeded. Arguments are positional and many
   * share a type, so swapping two LinearLayout or TextView arguments would still compile but would
   * bind those fields to the wrong views; the call in bind must keep this parameter order.
   */
  private FragmentTransAddPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSavePack, @NonNull Button btnSavePay, @NonNull EditText etVal2,
      @NonNull EditText etVal3, @NonNull EditText etVal4, @NonNull LinearLayout fbBean,
      @NonNull ImageView imgFotoFarmer, @NonNull LinearLayout llField1,
      @NonNull LinearLayout llField1A, @NonNull LinearLayout llField1B,
      @NonNull LinearLayout llField2, @NonNull LinearLayout llField3,
      @NonNull LinearLayout llField4, @NonNull LinearLayout llField5,
      @NonNull LinearLayout llGroup1, @NonNull LinearLayout llGroup2, @NonNull LinearLayout llGroup3,
      @NonNull LinearLayout llGroup4, @NonNull LinearLayout llGroup5, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTotPayment, @NonNull RelativeLayout rvContent,
      @NonNull TextView tvFarmerId, @NonNull TextView tvFarmerName, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvLbl1, @NonNull TextView tvLbl2, @NonNull TextView tvLbl3,
      @NonNull TextView tvLbl4, @NonNull TextView tvLbl5, @NonNull TextView tvVal1,
      @NonNull TextView tvVal3A, @NonNull TextView tvVal4A, @NonNull TextView tvVal5) {
    this.rootView = rootView;
    this.btnSavePack = btnSavePack;
    this.btnSavePay = btnSavePay;
    this.etVal2 = etVal2;
    this.etVal3 = etVal3;
    this.etVal4 = etVal4;
    this.fbBean = fbBean;
    this.imgFotoFarmer = imgFotoFarmer;
    this.llField1 = llField1;
    this.llField1A = llField1A;
    this.llField1B = llField1B;
    this.llField2 = llField2;
    this.llField3 = llField3;
    this.llField4 = llField4;
    this.llField5 = llField5;
    this.llGroup1 = llGroup1;
    this.llGroup2 = llGroup2;
    this.llGroup3 = llGroup3;
    this.llGroup4 = llGroup4;
    this.llGroup5 = llGroup5;
    this.llSave = llSave;
    this.llTotPayment = llTotPayment;
    this.rvContent = rvContent;
    this.tvFarmerId = tvFarmerId;
    this.tvFarmerName = tvFarmerName;
    this.tvFinalPrice = tvFinalPrice;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLbl3 = tvLbl3;
    this.tvLbl4 = tvLbl4;
    this.tvLbl5 = tvLbl5;
    this.tvVal1 = tvVal1;
    this.tvVal3A = tvVal3A;
    this.tvVal4A = tvVal4A;
    this.tvVal5 = tvVal5;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params derived from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentTransAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent while leaving the root detached. The root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_trans_add_payment,
        parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as it has a FrameLayout
   * root and contains every required id.
   */
  @NonNull
  public static FragmentTransAddPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a successful pass ends in the return at its bottom, and any break jumps past
    // that return to the error path below.
    missingId: {
      // Ids come from two resource classes, the imported R and com.quatalia.farmxtension.R.
      // A lookup finds a view only if its id is the one assigned in the inflated
      // layout; otherwise findViewById returns null and bind throws.
      id = R.id.btn_save_pack;
      // Each step sets id before calling findViewById, which searches rootView and all its
      // descendants. The first null result stops the chain, so views later in the order are not
      // checked and only the first absent one is reported.
      Button btnSavePack = rootView.findViewById(R.id.btn_save_pack);
      if (btnSavePack == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_save_pay;
      Button btnSavePay = rootView.findViewById(com.quatalia.farmxtension.R.id.btn_save_pay);
      if (btnSavePay == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.et_val_2;
      EditText etVal2 = rootView.findViewById(com.quatalia.farmxtension.R.id.et_val_2);
      if (etVal2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.et_val_3;
      EditText etVal3 = rootView.findViewById(com.quatalia.farmxtension.R.id.et_val_3);
      if (etVal3 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.et_val_4;
      EditText etVal4 = rootView.findViewById(com.quatalia.farmxtension.R.id.et_val_4);
      if (etVal4 == null) {
        break missingId;
      }

      id = R.id.fb_bean;
      LinearLayout fbBean = rootView.findViewById(R.id.fb_bean);
      if (fbBean == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.img_foto_farmer;
      ImageView imgFotoFarmer =
          rootView.findViewById(com.quatalia.farmxtension.R.id.img_foto_farmer);
      if (imgFotoFarmer == null) {
        break missingId;
      }

      id = R.id.ll_field_1;
      LinearLayout llField1 = rootView.findViewById(R.id.ll_field_1);
      if (llField1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_1_a;
      LinearLayout llField1A =
          rootView.findViewById(com.quatalia.farmxtension.R.id.ll_field_1_a);
      if (llField1A == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_1_b;
      LinearLayout llField1B =
          rootView.findViewById(com.quatalia.farmxtension.R.id.ll_field_1_b);
      if (llField1B == null) {
        break missingId;
      }

      id = R.id.ll_field_2;
      LinearLayout llField2 = rootView.findViewById(R.id.ll_field_2);
      if (llField2 == null) {
        break missingId;
      }

      id = R.id.ll_field_3;
      LinearLayout llField3 = rootView.findViewById(R.id.ll_field_3);
      if (llField3 == null) {
        break missingId;
      }

      id = R.id.ll_field_4;
      LinearLayout llField4 = rootView.findViewById(R.id.ll_field_4);
      if (llField4 == null) {
        break missingId;
      }

      id = R.id.ll_field_5;
      LinearLayout llField5 = rootView.findViewById(R.id.ll_field_5);
      if (llField5 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_1;
      LinearLayout llGroup1 = rootView.findViewById(com.quatalia.farmxtension.R.id.ll_group_1);
      if (llGroup1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_2;
      LinearLayout llGroup2 = rootView.findViewById(com.quatalia.farmxtension.R.id.ll_group_2);
      if (llGroup2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_3;
      LinearLayout llGroup3 = rootView.findViewById(com.quatalia.farmxtension.R.id.ll_group_3);
      if (llGroup3 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_4;
      LinearLayout llGroup4 = rootView.findViewById(com.quatalia.farmxtension.R.id.ll_group_4);
      if (llGroup4 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_5;
      LinearLayout llGroup5 = rootView.findViewById(com.quatalia.farmxtension.R.id.ll_group_5);
      if (llGroup5 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(com.quatalia.farmxtension.R.id.ll_save);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_tot_payment;
      LinearLayout llTotPayment = rootView.findViewById(R.id.ll_tot_payment);
      if (llTotPayment == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rv_content;
      RelativeLayout rvContent =
          rootView.findViewById(com.quatalia.farmxtension.R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_farmer_id;
      TextView tvFarmerId = rootView.findViewById(R.id.tv_farmer_id);
      if (tvFarmerId == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextView tvFarmerName = rootView.findViewById(R.id.tv_farmer_name);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_final_price;
      TextView tvFinalPrice =
          rootView.findViewById(com.quatalia.farmxtension.R.id.tv_final_price);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(R.id.tv_lbl_1);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(R.id.tv_lbl_2);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_3;
      TextView tvLbl3 = rootView.findViewById(R.id.tv_lbl_3);
      if (tvLbl3 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_4;
      TextView tvLbl4 = rootView.findViewById(R.id.tv_lbl_4);
      if (tvLbl4 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_5;
      TextView tvLbl5 = rootView.findViewById(R.id.tv_lbl_5);
      if (tvLbl5 == null) {
        break missingId;
      }

      id = R.id.tv_val_1;
      TextView tvVal1 = rootView.findViewById(R.id.tv_val_1);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val_3_a;
      TextView tvVal3A = rootView.findViewById(R.id.tv_val_3_a);
      if (tvVal3A == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_4_a;
      TextView tvVal4A = rootView.findViewById(com.quatalia.farmxtension.R.id.tv_val_4_a);
      if (tvVal4A == null) {
        break missingId;
      }

      // Last of the thirty-four lookups; reaching the return below means every child view was
      // found.
      id = R.id.tv_val_5;
      TextView tvVal5 = rootView.findViewById(R.id.tv_val_5);
      if (tvVal5 == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only when every child id was present.
      return new FragmentTransAddPaymentBinding((FrameLayout) rootView, btnSavePack, btnSavePay,
          etVal2, etVal3, etVal4, fbBean, imgFotoFarmer, llField1, llField1A, llField1B, llField2,
          llField3, llField4, llField5, llGroup1, llGroup2, llGroup3, llGroup4, llGroup5, llSave,
          llTotPayment, rvContent, tvFarmerId, tvFarmerName, tvFinalPrice, tvLbl1, tvLbl2, tvLbl3,
          tvLbl4, tvLbl5, tvVal1, tvVal3A, tvVal4A, tvVal5);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if et_val_3 is absent, id still holds that id and the message ends in id/et_val_3.
    // An id unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so bind either yields a fully populated binding or none at all;
    // callers that can tolerate a missing view must catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

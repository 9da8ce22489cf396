/*
 * Gives typed, non-null access to every widget in the transaction-add screen layout, so callers
 * use fields instead of repeated id lookups. Either inflate method builds the layout from its
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * required view by id in a fixed order. It builds an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it did not find. The root must be a RelativeLayout,
 * because bind casts it and stores it twice.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityTransactionAddBinding implements ViewBinding {
  /**
   * The top-level layout handed to bind, cast to RelativeLayout. It is the same object as
   * rootContent, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddTransaction;

  @NonNull
  public final Button btnChangeFarmer;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvChooseFarmer;

  @NonNull
  public final CardView cvFarmer;

  @NonNull
  public final CardView cvGrade;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final CardView cvSignatureTtd;

  @NonNull
  public final CardView cvTransDetail;

  /**
   * Typed as plain View, so a widget of any class carrying this id passes the lookup, and callers
   * get only View methods through this field.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final ImageView imgSetSignatureTtd;

  @NonNull
  public final ImageView imgSignatureIcon;

  @NonNull
  public final LinearLayout layCount;

  @NonNull
  public final LinearLayout layFarmer;

  @NonNull
  public final LinearLayout layHeader;

  /**
   * Unlike the other lay fields, this one is a RelativeLayout. If a view with this id is not a
   * RelativeLayout, the assignment in bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout layHistory;

  @NonNull
  public final LinearLayout layObserve;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblFarmerGroup;

  @NonNull
  public final TextView lblPayment;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblWeightPack;

  @NonNull
  public final View linePay;

  @NonNull
  public final View lineWp;

  @NonNull
  public final LinearLayout llAccrPay;

  @NonNull
  public final LinearLayout llAccrWp;

  @NonNull
  public final LinearLayout llBeanCategory;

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
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTotPayment;

  @NonNull
  public final LinearLayout llTransDetail;

  @NonNull
  public final LinearLayout lyNameFarmer;

  /**
   * Not found by id: bind assigns the root itself here, so this field and rootView point to the
   * same layout object.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFarmerAddress;

  @NonNull
  public final TextView tvFarmerGroup;

  @NonNull
  public final TextView tvFarmerID;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvFarmerPhone;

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
  public final TextView tvNameFarmer;

  @NonNull
  public final TextView tvTotPayment;

  @NonNull
  public final TextView tvTypeCoffee;

  /**
   * FontTextView comes from the org.hisp.dhis client SDK. Each tvVal field must hold that exact
   * class or a subclass, otherwise bind fails on the cast.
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
  public final View vSeparator;

  /**
   * Stores each reference unchanged and checks nothing, relying on bind to have rejected nulls.
   * Many parameters share a type, so a swapped argument in bind's call would still compile; the
   * call must keep this exact order.
   */
  private ActivityTransactionAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddTransaction, @NonNull Button btnChangeFarmer,
      @NonNull Button btnPayment, @NonNull Button btnSubmit, @NonNull CardView cvChooseFarmer,
      @NonNull CardView cvFarmer, @NonNull CardView cvGrade, @NonNull CardView cvPayment,
      @NonNull CardView cvSignatureTtd, @NonNull CardView cvTransDetail, @NonNull View devider,
      @NonNull ImageView imgSetSignatureTtd, @NonNull ImageView imgSignatureIcon,
      @NonNull LinearLayout layCount, @NonNull LinearLayout layFarmer,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout layHistory,
      @NonNull LinearLayout layObserve, @NonNull LinearLayout layTime, @NonNull TextView lblAddress,
      @NonNull TextView lblFarmerGroup, @NonNull TextView lblPayment, @NonNull TextView lblPhone,
      @NonNull TextView lblWeightPack, @NonNull View linePay, @NonNull View lineWp,
      @NonNull LinearLayout llAccrPay, @NonNull LinearLayout llAccrWp,
      @NonNull LinearLayout llBeanCategory, @NonNull LinearLayout llField1,
      @NonNull LinearLayout llField2, @NonNull LinearLayout llField3, @NonNull LinearLayout llField4,
      @NonNull LinearLayout llField5, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llTotPayment, @NonNull LinearLayout llTransDetail,
      @NonNull LinearLayout lyNameFarmer, @NonNull RelativeLayout rootContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvFarmerAddress,
      @NonNull TextView tvFarmerGroup, @NonNull TextView tvFarmerID,
      @NonNull TextView tvFarmerName, @NonNull TextView tvFarmerPhone, @NonNull TextView tvLbl1,
      @NonNull TextView tvLbl2, @NonNull TextView tvLbl3, @NonNull TextView tvLbl4,
      @NonNull TextView tvLbl5, @NonNull TextView tvNameFarmer, @NonNull TextView tvTotPayment,
      @NonNull TextView tvTypeCoffee, @NonNull FontTextView tvVal1, @NonNull FontTextView tvVal2,
      @NonNull FontTextView tvVal3, @NonNull FontTextView tvVal4, @NonNull FontTextView tvVal5,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnAddTransaction = btnAddTransaction;
    this.btnChangeFarmer = btnChangeFarmer;
    this.btnPayment = btnPayment;
    this.btnSubmit = btnSubmit;
    this.cvChooseFarmer = cvChooseFarmer;
    this.cvFarmer = cvFarmer;
    this.cvGrade = cvGrade;
    this.cvPayment = cvPayment;
    this.cvSignatureTtd = cvSignatureTtd;
    this.cvTransDetail = cvTransDetail;
    this.devider = devider;
    this.imgSetSignatureTtd = imgSetSignatureTtd;
    this.imgSignatureIcon = imgSignatureIcon;
    this.layCount = layCount;
    this.layFarmer = layFarmer;
    this.layHeader = layHeader;
    this.layHistory = layHistory;
    this.layObserve = layObserve;
    this.layTime = layTime;
    this.lblAddress = lblAddress;
    this.lblFarmerGroup = lblFarmerGroup;
    this.lblPayment = lblPayment;
    this.lblPhone = lblPhone;
    this.lblWeightPack = lblWeightPack;
    this.linePay = linePay;
    this.lineWp = lineWp;
    this.llAccrPay = llAccrPay;
    this.llAccrWp = llAccrWp;
    this.llBeanCategory = llBeanCategory;
    this.llField1 = llField1;
    this.llField2 = llField2;
    this.llField3 = llField3;
    this.llField4 = llField4;
    this.llField5 = llField5;
    this.llPay = llPay;
    this.llTotPayment = llTotPayment;
    this.llTransDetail = llTransDetail;
    this.lyNameFarmer = lyNameFarmer;
    this.rootContent = rootContent;
    this.scrollView = scrollView;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerGroup = tvFarmerGroup;
    this.tvFarmerID = tvFarmerID;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerPhone = tvFarmerPhone;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLbl3 = tvLbl3;
    this.tvLbl4 = tvLbl4;
    this.tvLbl5 = tvLbl5;
    this.tvNameFarmer = tvNameFarmer;
    this.tvTotPayment = tvTotPayment;
    this.tvTypeCoffee = tvTypeCoffee;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
    this.tvVal4 = tvVal4;
    this.tvVal5 = tvVal5;
    this.vSeparator = vSeparator;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The inflated root therefore gets no layout params from a
   * container and is not added anywhere. The caller must place getRoot() itself, for example by
   * passing it to setContentView.
   */
  @NonNull
  public static ActivityTransactionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root. The root is
   * added to parent only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityTransactionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root
    // rather than the parent. Attaching is done by hand below, which keeps the value passed to
    // bind equal to the layout root in both cases.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_transaction_add, parent, false);
    // Adding happens before binding, so if bind then throws for a missing view, the half-usable
    // root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup and the null checks all happen in bind, so both inflate paths and direct bind
    // callers share one failure behaviour.
    return bind(root);
  }

  /**
   * Each findViewById searches the whole view tree below rootView and returns the first match for
   * the id. The first null stops the search, so order decides which id is reported. For example,
   * if both btn_change_farmer and cv_grade are absent, the message names btn_change_farmer,
   * because its check runs first.
   */
  @NonNull
  public static ActivityTransactionAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets every failed check leave with break while id still holds the value just
    // tried. The code after the block can then name that id. The only other way out of the block
    // is the successful return.
    missingId: {
      // The ids come from several R classes: this app's, com.quatalia.farmxtension and com.hbb20. A
      // lookup succeeds only when the view in the inflated layout has exactly that integer.
      id = R.id.btn_add_transaction;
      // id is assigned before each lookup, not after, so that at any break it matches the view
      // that was missing.
      Button btnAddTransaction = rootView.findViewById(id);
      if (btnAddTransaction == null) {
        break missingId;
      }

      id = R.id.btn_change_farmer;
      Button btnChangeFarmer = rootView.findViewById(id);
      if (btnChangeFarmer == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_Payment;
      Button btnPayment = rootView.findViewById(id);
      if (btnPayment == null) {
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

      id = R.id.cv_farmer;
      CardView cvFarmer = rootView.findViewById(id);
      if (cvFarmer == null) {
        break missingId;
      }

      id = R.id.cv_grade;
      CardView cvGrade = rootView.findViewById(id);
      if (cvGrade == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cv_payment;
      CardView cvPayment = rootView.findViewById(id);
      if (cvPayment == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cvSignatureTtd;
      CardView cvSignatureTtd = rootView.findViewById(id);
      if (cvSignatureTtd == null) {
        break missingId;
      }

      id = R.id.cv_trans_detail;
      CardView cvTransDetail = rootView.findViewById(id);
      if (cvTransDetail == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.devider;
      View devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.imgSetSignatureTtd;
      // The id comes from a different resource class than its neighbour imgSignatureIcon. Lookup
      // compares the integer alone, so the layout's view must carry exactly this value for the
      // check to pass.
      ImageView imgSetSignatureTtd = rootView.findViewById(id);
      if (imgSetSignatureTtd == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.imgSignatureIcon;
      ImageView imgSignatureIcon = rootView.findViewById(id);
      if (imgSignatureIcon == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layCount;
      LinearLayout layCount = rootView.findViewById(id);
      if (layCount == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layFarmer;
      LinearLayout layFarmer = rootView.findViewById(id);
      if (layFarmer == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layHistory;
      RelativeLayout layHistory = rootView.findViewById(id);
      if (layHistory == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layObserve;
      LinearLayout layObserve = rootView.findViewById(id);
      if (layObserve == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layTime;
      LinearLayout layTime = rootView.findViewById(id);
      if (layTime == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_address;
      TextView lblAddress = rootView.findViewById(id);
      if (lblAddress == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_farmer_group;
      TextView lblFarmerGroup = rootView.findViewById(id);
      if (lblFarmerGroup == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_payment;
      TextView lblPayment = rootView.findViewById(id);
      if (lblPayment == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_phone;
      TextView lblPhone = rootView.findViewById(id);
      if (lblPhone == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_weight_pack;
      TextView lblWeightPack = rootView.findViewById(id);
      if (lblWeightPack == null) {
        break missingId;
      }

      id = R.id.line_pay;
      View linePay = rootView.findViewById(id);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.line_wp;
      View lineWp = rootView.findViewById(id);
      if (lineWp == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_accr_pay;
      LinearLayout llAccrPay = rootView.findViewById(id);
      if (llAccrPay == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_accr_wp;
      LinearLayout llAccrWp = rootView.findViewById(id);
      if (llAccrWp == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_bean_category;
      LinearLayout llBeanCategory = rootView.findViewById(id);
      if (llBeanCategory == null) {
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

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_tot_payment;
      LinearLayout llTotPayment = rootView.findViewById(id);
      if (llTotPayment == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_trans_detail;
      LinearLayout llTransDetail = rootView.findViewById(id);
      if (llTransDetail == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lyNameFarmer;
      LinearLayout lyNameFarmer = rootView.findViewById(id);
      if (lyNameFarmer == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. A root that is not a RelativeLayout
      // throws ClassCastException at this point. Any missing view among the earlier lookups is
      // still reported first as the missing-view error.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      // This id comes from the com.hbb20 library's id set. The check only passes if the ScrollView
      // in this layout was given that same integer id.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_farmerAddress;
      TextView tvFarmerAddress = rootView.findViewById(id);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = R.id.tv_farmerGroup;
      TextView tvFarmerGroup = rootView.findViewById(id);
      if (tvFarmerGroup == null) {
        break missingId;
      }

      id = R.id.tv_farmerID;
      TextView tvFarmerID = rootView.findViewById(id);
      if (tvFarmerID == null) {
        break missingId;
      }

      // Both tvFarmerName and tvNameFarmer are looked up further on with different ids. Each must
      // exist separately, and they cannot be the same view unless both ids resolve to one integer.
      id = R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_farmerPhone;
      TextView tvFarmerPhone = rootView.findViewById(id);
      if (tvFarmerPhone == null) {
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

      id = R.id.tvNameFarmer;
      TextView tvNameFarmer = rootView.findViewById(id);
      if (tvNameFarmer == null) {
        break missingId;
      }

      id = R.id.tv_tot_payment;
      TextView tvTotPayment = rootView.findViewById(id);
      if (tvTotPayment == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_type_coffee;
      TextView tvTypeCoffee = rootView.findViewById(id);
      if (tvTypeCoffee == null) {
        break missingId;
      }

      // The generic findViewById result is cast to FontTextView when assigned. A plain TextView
      // under this id throws ClassCastException here instead of reaching the null check.
      id = R.id.tv_val_1;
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

      // Last check. Once it passes, every local below holds a non-null view of the declared type,
      // which the constructor relies on.
      id = com.quatalia.farmxtension.R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rootContent end up holding
      // the same object. The arguments follow the constructor's parameter order one by one.
      return new ActivityTransactionAddBinding((RelativeLayout) rootView, btnAddTransaction,
          btnChangeFarmer, btnPayment, btnSubmit, cvChooseFarmer, cvFarmer, cvGrade, cvPayment,
          cvSignatureTtd, cvTransDetail, devider, imgSetSignatureTtd, imgSignatureIcon, layCount,
          layFarmer, layHeader, layHistory, layObserve, layTime, lblAddress, lblFarmerGroup,
          lblPayment, lblPhone, lblWeightPack, linePay, lineWp, llAccrPay, llAccrWp,
          llBeanCategory, llField1, llField2, llField3, llField4, llField5, llPay, llTotPayment,
          llTransDetail, lyNameFarmer, rootContent, scrollView, tvFarmerAddress, tvFarmerGroup,
          tvFarmerID, tvFarmerName, tvFarmerPhone, tvLbl1, tvLbl2, tvLbl3, tvLbl4, tvLbl5,
          tvNameFarmer, tvTotPayment, tvTypeCoffee, tvVal1, tvVal2, tvVal3, tvVal4, tvVal5,
          vSeparator);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // package:type/entry form, so a missing submit button gives a name ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset. The message combines the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

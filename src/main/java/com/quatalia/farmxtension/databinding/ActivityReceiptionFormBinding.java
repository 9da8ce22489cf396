/*
 * Binds the views of the reception form layout to typed fields so callers can reach them without
 * repeated lookups. An instance is made only through bind, called either directly on an already
 * inflated view or by inflate, which inflates the layout first and then calls bind. bind fetches
 * every required view by ID in a fixed order and stops at the first one that is absent, throwing
 * an exception that names that ID, so a returned binding never holds a null view. The layout root
 * must be a RelativeLayout, and it is exposed both by getRoot and as the rootContent field.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class ActivityReceiptionFormBinding implements ViewBinding {
  /**
   * Layout root exactly as passed to bind; getRoot returns it, and rootContent refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etValPriceperkg;

  @NonNull
  public final EditText etValSack;

  @NonNull
  public final EditText etValWeight;

  @NonNull
  public final LinearLayout llField1;

  @NonNull
  public final LinearLayout llField1B;

  @NonNull
  public final LinearLayout llField2;

  @NonNull
  public final LinearLayout llField3;

  @NonNull
  public final LinearLayout llField3Time;

  @NonNull
  public final LinearLayout llGroup1;

  @NonNull
  public final LinearLayout llGroup2;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final LinearLayout llTotPayment;

  @NonNull
  public final LinearLayout llUnit;

  /**
   * Not a separate child view: bind fills it by casting the root itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvLbl3;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final FontTextView tvVal1;

  @NonNull
  public final FontTextView tvVal2;

  @NonNull
  public final FontTextView tvVal3;

  @NonNull
  public final FontTextView tvVal3Time;

  @NonNull
  public final TextView tvValPack;

  @NonNull
  public final TextView tvValUnit;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed
   * bind's null check, and the constructor only stores them.
   */
  private ActivityReceiptionFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etValPriceperkg, @NonNull EditText etValSack, @NonNull EditText etValWeight,
      @NonNull LinearLayout llField1, @NonNull LinearLayout llField1B, @NonNull LinearLayout llField2,
      @NonNull LinearLayout llField3, @NonNull LinearLayout llField3Time,
      @NonNull LinearLayout llGroup1, @NonNull LinearLayout llGroup2, @NonNull LinearLayout llPack,
      @NonNull LinearLayout llTotPayment, @NonNull LinearLayout llUnit,
      @NonNull RelativeLayout rootContent, @NonNull ScrollView scrollView,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvLbl1, @NonNull TextView tvLbl2,
      @NonNull TextView tvLbl3, @NonNull TextView tvPriceUnit, @NonNull FontTextView tvVal1,
      @NonNull FontTextView tvVal2, @NonNull FontTextView tvVal3, @NonNull FontTextView tvVal3Time,
      @NonNull TextView tvValPack, @NonNull TextView tvValUnit, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etValPriceperkg = etValPriceperkg;
    this.etValSack = etValSack;
    this.etValWeight = etValWeight;
    this.llField1 = llField1;
    this.llField1B = llField1B;
    this.llField2 = llField2;
    this.llField3 = llField3;
    this.llField3Time = llField3Time;
    this.llGroup1 = llGroup1;
    this.llGroup2 = llGroup2;
    this.llPack = llPack;
    this.llTotPayment = llTotPayment;
    this.llUnit = llUnit;
    this.rootContent = rootContent;
    this.scrollView = scrollView;
    this.tvFinalPrice = tvFinalPrice;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLbl3 = tvLbl3;
    this.tvPriceUnit = tvPriceUnit;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
    this.tvVal3Time = tvVal3Time;
    this.tvValPack = tvValPack;
    this.tvValUnit = tvValUnit;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the same as
   * calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityReceiptionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent instead of the layout root and bind would search the wrong view; a
    // non-null parent here only supplies layout params for the root.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_receiption_form, parent, false);
    // Attaching calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, or ClassCastException if rootView is
   * not a RelativeLayout or a found view is not of the expected type.
   */
  @NonNull
  public static ActivityReceiptionFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the exception code after it, and full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants, and returns null when no view has this
      // ID.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.et_val_priceperkg;
      EditText etValPriceperkg = rootView.findViewById(id);
      if (etValPriceperkg == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.et_val_sack;
      EditText etValSack = rootView.findViewById(id);
      if (etValSack == null) {
        break missingId;
      }

      id = R.id.et_val_weight;
      EditText etValWeight = rootView.findViewById(id);
      if (etValWeight == null) {
        break missingId;
      }

      id = R.id.ll_field_1;
      LinearLayout llField1 = rootView.findViewById(id);
      if (llField1 == null) {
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

      id = R.id.ll_field_3;
      LinearLayout llField3 = rootView.findViewById(id);
      if (llField3 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_3_time;
      LinearLayout llField3Time = rootView.findViewById(id);
      if (llField3Time == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_1;
      LinearLayout llGroup1 = rootView.findViewById(id);
      if (llGroup1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_group_2;
      LinearLayout llGroup2 = rootView.findViewById(id);
      if (llGroup2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_pack;
      LinearLayout llPack = rootView.findViewById(id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.ll_tot_payment;
      LinearLayout llTotPayment = rootView.findViewById(id);
      if (llTotPayment == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_unit;
      LinearLayout llUnit = rootView.findViewById(id);
      if (llUnit == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check; this cast runs after the ll_unit check, so
      // a root of another type fails here before the remaining lookups.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      // The lookup succeeds only if this constant equals the ID given to the ScrollView in the
      // inflated layout.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_final_price;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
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

      id = com.quatalia.farmxtension.R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_val_1;
      // The generic findViewById result is cast to FontTextView on assignment, so a view with this
      // ID but of another type raises ClassCastException instead of breaking to the missing-ID
      // path.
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

      id = com.quatalia.farmxtension.R.id.tv_val_3_time;
      FontTextView tvVal3Time = rootView.findViewById(id);
      if (tvVal3Time == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_pack;
      TextView tvValPack = rootView.findViewById(id);
      if (tvValPack == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_unit;
      TextView tvValUnit = rootView.findViewById(id);
      if (tvValUnit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view; rootView is cast again for the private root
      // field, which therefore holds the same object as rootContent.
      return new ActivityReceiptionFormBinding((RelativeLayout) rootView, btnSubmit,
          etValPriceperkg, etValSack, etValWeight, llField1, llField1B, llField2, llField3,
          llField3Time, llGroup1, llGroup2, llPack, llTotPayment, llUnit, rootContent, scrollView,
          tvFinalPrice, tvLbl1, tvLbl2, tvLbl3, tvPriceUnit, tvVal1, tvVal2, tvVal3, tvVal3Time,
          tvValPack, tvValUnit, tvWeightUnit);
    }
    // id still holds the constant of the lookup that failed: if etValSack is absent, the block
    // exits right after id was set to et_val_sack, so that is the name reported; getResourceName
    // turns the int into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which keeps bind from ever returning a
    // partly filled binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

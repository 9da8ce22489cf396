/*
 * Holds typed references to the views of the activity_receiption_edit_trans layout, so callers can
 * reach them without their own findViewById calls. Either inflate method inflates that layout and
 * passes its root to bind. Bind can also be called on a root inflated elsewhere. It looks up each
 * child by id, one after another, and hands them all to the private constructor. If any lookup
 * returns null, bind stops at that view and throws, so an instance only exists when every field is
 * set. The root view must itself be a RelativeLayout, because bind casts it to one.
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

/**
 * Immutable holder whose fields are all final and assigned once in the constructor; it does no
 * work after construction beyond returning the root.
 */
public final class ActivityReceiptionEditTransBinding implements ViewBinding {
    /**
     * The inflated or supplied root, exposed through getRoot; rootContent below refers to this
     * same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is set from a successful findViewById in bind, so none of them is
     * null on a constructed instance.
     */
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
    public final LinearLayout llField4;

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

    @NonNull
    public final LinearLayout llWeight;

    /**
     * Not found by id: bind fills this with the root view cast to RelativeLayout, so it is the
     * same object getRoot returns.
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
    public final TextView tvLbl4;

    @NonNull
    public final TextView tvPriceUnit;

    /**
     * The FontTextView fields require the view under that id to be a FontTextView, or the typed
     * lookup in bind fails with a ClassCastException instead of a null.
     */
    @NonNull
    public final FontTextView tvVal1;

    @NonNull
    public final FontTextView tvVal2;

    @NonNull
    public final FontTextView tvVal3;

    @NonNull
    public final FontTextView tvVal3Time;

    @NonNull
    public final FontTextView tvVal4;

    @NonNull
    public final TextView tvValPack;

    @NonNull
    public final TextView tvValUnit;

    @NonNull
    public final TextView tvWeightUnit;

    /**
     * Private so instances come only from bind, after every lookup has succeeded; it just stores
     * what it is given.
     */
    private ActivityReceiptionEditTransBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText etValPriceperkg,
            @NonNull EditText etValSack, @NonNull EditText etValWeight,
            @NonNull LinearLayout llField1, @NonNull LinearLayout llField1B,
            @NonNull LinearLayout llField2, @NonNull LinearLayout llField3,
            @NonNull LinearLayout llField3Time, @NonNull LinearLayout llField4,
            @NonNull LinearLayout llGroup1, @NonNull LinearLayout llGroup2,
            @NonNull LinearLayout llPack, @NonNull LinearLayout llTotPayment,
            @NonNull LinearLayout llUnit, @NonNull LinearLayout llWeight,
            @NonNull RelativeLayout rootContent, @NonNull ScrollView scrollView,
            @NonNull TextView tvFinalPrice, @NonNull TextView tvLbl1, @NonNull TextView tvLbl2,
            @NonNull TextView tvLbl3, @NonNull TextView tvLbl4, @NonNull TextView tvPriceUnit,
            @NonNull FontTextView tvVal1, @NonNull FontTextView tvVal2,
            @NonNull FontTextView tvVal3, @NonNull FontTextView tvVal3Time,
            @NonNull FontTextView tvVal4, @NonNull TextView tvValPack, @NonNull TextView tvValUnit,
            @NonNull TextView tvWeightUnit) {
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
        this.llField4 = llField4;
        this.llGroup1 = llGroup1;
        this.llGroup2 = llGroup2;
        this.llPack = llPack;
        this.llTotPayment = llTotPayment;
        this.llUnit = llUnit;
        this.llWeight = llWeight;
        this.rootContent = rootContent;
        this.scrollView = scrollView;
        this.tvFinalPrice = tvFinalPrice;
        this.tvLbl1 = tvLbl1;
        this.tvLbl2 = tvLbl2;
        this.tvLbl3 = tvLbl3;
        this.tvLbl4 = tvLbl4;
        this.tvPriceUnit = tvPriceUnit;
        this.tvVal1 = tvVal1;
        this.tvVal2 = tvVal2;
        this.tvVal3 = tvVal3;
        this.tvVal3Time = tvVal3Time;
        this.tvVal4 = tvVal4;
        this.tvValPack = tvValPack;
        this.tvValUnit = tvValUnit;
        this.tvWeightUnit = tvWeightUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root stored at construction, the view a caller passes to setContentView or
        // adds to a container.
        return rootView;
    }

    @NonNull
    public static ActivityReceiptionEditTransBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptionEditTransBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so
        // attachment happens only through the explicit addView below. A non-null parent still lets
        // the inflater build layout params for the root.
        View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_receiption_edit_trans, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException,
            // since there is no container to add to.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiptionEditTransBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so when the block is left early it still holds the id
        // that returned null and the error can name that view.
        int id;
        // Labeled block used as an early exit: each break skips the final return and falls through
        // to the exception after the block. Only a full run through every lookup reaches the
        // return.
        missingId: {
            // Ids are read from whichever generated R class each line names, here and below. The
            // int constant must match an id actually present in the inflated layout, or
            // findViewById returns null and bind throws.
            id = R.id.btn_submit;
            // findViewById searches the root and its descendants, so a view nested in any child
            // layout is found as long as its id is unique enough to match first.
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

            id = R.id.ll_field_4;
            LinearLayout llField4 = rootView.findViewById(id);
            if (llField4 == null) {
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

            id = com.quatalia.farmxtension.R.id.ll_weight;
            LinearLayout llWeight = rootView.findViewById(id);
            if (llWeight == null) {
                break missingId;
            }

            // A cast rather than a lookup: the root is taken as the content container. A root of
            // any other type throws ClassCastException here, before the remaining lookups run.
            RelativeLayout rootContent = (RelativeLayout) rootView;

            // This id comes from a different library's R class than the others, so it resolves
            // only if that constant equals the scroll view's id in this layout.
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

            id = R.id.tv_lbl_4;
            TextView tvLbl4 = rootView.findViewById(id);
            if (tvLbl4 == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.tv_price_unit;
            TextView tvPriceUnit = rootView.findViewById(id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_val_1;
            // The generic findViewById result is cast to the declared type on assignment, so a
            // view of another class under this id throws rather than yielding null.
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

            id = R.id.tv_val_4;
            FontTextView tvVal4 = rootView.findViewById(id);
            if (tvVal4 == null) {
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

            // Reached only when every lookup above succeeded; the root is passed twice, once as
            // the binding root and once as rootContent.
            return new ActivityReceiptionEditTransBinding((RelativeLayout) rootView, btnSubmit,
                    etValPriceperkg, etValSack, etValWeight, llField1, llField1B, llField2,
                    llField3, llField3Time, llField4, llGroup1, llGroup2, llPack, llTotPayment,
                    llUnit, llWeight, rootContent, scrollView, tvFinalPrice, tvLbl1, tvLbl2,
                    tvLbl3, tvLbl4, tvPriceUnit, tvVal1, tvVal2, tvVal3, tvVal3Time, tvVal4,
                    tvValPack, tvValUnit, tvWeightUnit);
        }
        // Converts the last tried id to its package:type/entry name. For example, if tv_lbl_3 is
        // absent, the lookups through tv_lbl_2 succeed and id holds the tv_lbl_3 constant, giving
        // a name ending in id/tv_lbl_3. An id unknown to these resources makes getResourceName
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; later views are never checked
        // once one is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of the row_dash_summary_bean layout, so callers can fill
 * the bean summary's labels, values and units without repeated lookups. There are two ways to get
 * a binding: inflate the layout with one of the two inflate methods, or pass an already inflated
 * root to bind. Both paths end in bind, which finds each of the seventeen child views by ID and
 * hands them, with the LinearLayout root, to the private constructor. The result keeps every
 * reference in a final field, so one binding belongs to exactly one inflated row for its whole
 * life.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowDashSummaryBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBean;

  @NonNull
  public final TextView lblBean;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTrans;

  @NonNull
  public final TextView lblWeight;

  @NonNull
  public final LinearLayout llNetWeight;

  @NonNull
  public final LinearLayout llTypeAgentCollections;

  @NonNull
  public final TextView tvCurrency2;

  @NonNull
  public final TextView tvNameAgentTypeCollections;

  @NonNull
  public final TextView tvValAgentCollections;

  @NonNull
  public final TextView tvValTotal;

  @NonNull
  public final TextView tvValTotalUnit;

  @NonNull
  public final TextView tvValTrans;

  @NonNull
  public final TextView tvValTransUnit;

  @NonNull
  public final TextView tvValWeight;

  @NonNull
  public final TextView tvValWeightUnit;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the view tree; the constructor only stores the references.
   */
  private RowDashSummaryBeanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBean,
      @NonNull TextView lblBean, @NonNull TextView lblTotal, @NonNull TextView lblTrans,
      @NonNull TextView lblWeight, @NonNull LinearLayout llNetWeight,
      @NonNull LinearLayout llTypeAgentCollections, @NonNull TextView tvCurrency2,
      @NonNull TextView tvNameAgentTypeCollections, @NonNull TextView tvValAgentCollections,
      @NonNull TextView tvValTotal, @NonNull TextView tvValTotalUnit, @NonNull TextView tvValTrans,
      @NonNull TextView tvValTransUnit, @NonNull TextView tvValWeight,
      @NonNull TextView tvValWeightUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBean = imgBean;
    this.lblBean = lblBean;
    this.lblTotal = lblTotal;
    this.lblTrans = lblTrans;
    this.lblWeight = lblWeight;
    this.llNetWeight = llNetWeight;
    this.llTypeAgentCollections = llTypeAgentCollections;
    this.tvCurrency2 = tvCurrency2;
    this.tvNameAgentTypeCollections = tvNameAgentTypeCollections;
    this.tvValAgentCollections = tvValAgentCollections;
    this.tvValTotal = tvValTotal;
    this.tvValTotalUnit = tvValTotalUnit;
    this.tvValTrans = tvValTrans;
    this.tvValTransUnit = tvValTransUnit;
    this.tvValWeight = tvValWeight;
    this.tvValWeightUnit = tvValWeightUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashSummaryBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is inflated detached, so layout parameters that
    // need a parent are not resolved, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashSummaryBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // the root's LayoutParams. Attaching is done separately below, which lets bind receive the
    // row's own root instead of the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.row_dash_summary_bean, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashSummaryBeanBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // view whose lookup failed.
    int id;
    // Lookups run in the fixed order below and stop at the first absent view. For example, if
    // img_bean and lbl_bean are found but lbl_total is not, the break at that check leaves id
    // equal to R.id.lbl_total and skips every later lookup. findViewById searches rootView itself
    // and all of its descendants.
    missingId: {
      id = R.id.img_bean;
      ImageView imgBean = rootView.findViewById(id);
      if (imgBean == null) {
        break missingId;
      }

      id = R.id.lbl_bean;
      TextView lblBean = rootView.findViewById(id);
      if (lblBean == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = rootView.findViewById(id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lbl_trans;
      TextView lblTrans = rootView.findViewById(id);
      if (lblTrans == null) {
        break missingId;
      }

      id = R.id.lbl_weight;
      TextView lblWeight = rootView.findViewById(id);
      if (lblWeight == null) {
        break missingId;
      }

      id = R.id.llNetWeight;
      LinearLayout llNetWeight = rootView.findViewById(id);
      if (llNetWeight == null) {
        break missingId;
      }

      id = R.id.llTypeAgentCollections;
      LinearLayout llTypeAgentCollections = rootView.findViewById(id);
      if (llTypeAgentCollections == null) {
        break missingId;
      }

      id = R.id.tv_currency2;
      TextView tvCurrency2 = rootView.findViewById(id);
      if (tvCurrency2 == null) {
        break missingId;
      }

      id = R.id.tvNameAgentTypeCollections;
      TextView tvNameAgentTypeCollections = rootView.findViewById(id);
      if (tvNameAgentTypeCollections == null) {
        break missingId;
      }

      id = R.id.tvValAgentCollections;
      TextView tvValAgentCollections = rootView.findViewById(id);
      if (tvValAgentCollections == null) {
        break missingId;
      }

      id = R.id.tv_val_total;
      TextView tvValTotal = rootView.findViewById(id);
      if (tvValTotal == null) {
        break missingId;
      }

      id = R.id.tv_val_total_unit;
      TextView tvValTotalUnit = rootView.findViewById(id);
      if (tvValTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_val_trans;
      TextView tvValTrans = rootView.findViewById(id);
      if (tvValTrans == null) {
        break missingId;
      }

      id = R.id.tv_val_trans_unit;
      TextView tvValTransUnit = rootView.findViewById(id);
      if (tvValTransUnit == null) {
        break missingId;
      }

      id = R.id.tv_val_weight;
      TextView tvValWeight = rootView.findViewById(id);
      if (tvValWeight == null) {
        break missingId;
      }

      id = R.id.tv_val_weight_unit;
      TextView tvValWeightUnit = rootView.findViewById(id);
      if (tvValWeightUnit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the bound root to be
      // a LinearLayout, so binding a view of another type fails here with a ClassCastException
      // rather than a missing-ID error.
      return new RowDashSummaryBeanBinding((LinearLayout) rootView, imgBean, lblBean, lblTotal,
          lblTrans, lblWeight, llNetWeight, llTypeAgentCollections, tvCurrency2,
          tvNameAgentTypeCollections, tvValAgentCollections, tvValTotal, tvValTotalUnit, tvValTrans,
          tvValTransUnit, tvValWeight, tvValWeightUnit, viewLine);
    }
    // Turns the failed numeric ID into its full package:type/entry resource name, so the exception
    // message says which view the layout lacks, for example one ending in id/lbl_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

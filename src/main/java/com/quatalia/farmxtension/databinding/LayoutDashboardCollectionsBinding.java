/*
 * Holds typed references to the image, label and value views of layout_dashboard_collections, so
 * callers can set their contents without repeated lookups. A binding comes either from one of the
 * two inflate overloads, which both end in bind, or from calling bind on a root that is already
 * inflated. bind finds each required child by id and throws if any is absent, so a returned
 * instance always has every field set. The fields are fixed at construction, and the root is the
 * LinearLayout they were found under.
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

public final class LayoutDashboardCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is assigned once, in the constructor, from the views
   * bind located under rootView.
   */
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

  /**
   * Private, so instances come only from bind, which passes a view only after checking it is
   * non-null.
   */
  private LayoutDashboardCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBean, @NonNull TextView lblBean, @NonNull TextView lblTotal,
      @NonNull TextView lblTrans, @NonNull TextView lblWeight, @NonNull TextView tvValTotal,
      @NonNull TextView tvValTotalUnit, @NonNull TextView tvValTrans,
      @NonNull TextView tvValTransUnit, @NonNull TextView tvValWeight,
      @NonNull TextView tvValWeightUnit) {
    this.rootView = rootView;
    this.imgBean = imgBean;
    this.lblBean = lblBean;
    this.lblTotal = lblTotal;
    this.lblTrans = lblTrans;
    this.lblWeight = lblWeight;
    this.tvValTotal = tvValTotal;
    this.tvValTotalUnit = tvValTotalUnit;
    this.tvValTrans = tvValTrans;
    this.tvValTransUnit = tvValTransUnit;
    this.tvValWeight = tvValWeight;
    this.tvValWeightUnit = tvValWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate returns the parent when it attaches, and
    // bind needs the layout's own root; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.layout_dashboard_collections, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardCollectionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the view that was not
    // found. For example, if lbl_total is absent, id holds R.id.lbl_total and the later lookups
    // are skipped.
    missingId: {
      id = R.id.img_bean;
      ImageView imgBean = rootView.findViewById(R.id.img_bean);
      if (imgBean == null) {
        break missingId;
      }

      id = R.id.lbl_bean;
      TextView lblBean = rootView.findViewById(R.id.lbl_bean);
      if (lblBean == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = rootView.findViewById(R.id.lbl_total);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lbl_trans;
      TextView lblTrans = rootView.findViewById(R.id.lbl_trans);
      if (lblTrans == null) {
        break missingId;
      }

      id = R.id.lbl_weight;
      TextView lblWeight = rootView.findViewById(R.id.lbl_weight);
      if (lblWeight == null) {
        break missingId;
      }

      id = R.id.tv_val_total;
      TextView tvValTotal = rootView.findViewById(R.id.tv_val_total);
      if (tvValTotal == null) {
        break missingId;
      }

      id = R.id.tv_val_total_unit;
      TextView tvValTotalUnit = rootView.findViewById(R.id.tv_val_total_unit);
      if (tvValTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_val_trans;
      TextView tvValTrans = rootView.findViewById(R.id.tv_val_trans);
      if (tvValTrans == null) {
        break missingId;
      }

      id = R.id.tv_val_trans_unit;
      TextView tvValTransUnit = rootView.findViewById(R.id.tv_val_trans_unit);
      if (tvValTransUnit == null) {
        break missingId;
      }

      id = R.id.tv_val_weight;
      TextView tvValWeight = rootView.findViewById(R.id.tv_val_weight);
      if (tvValWeight == null) {
        break missingId;
      }

      id = R.id.tv_val_weight_unit;
      TextView tvValWeightUnit = rootView.findViewById(R.id.tv_val_weight_unit);
      if (tvValWeightUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type passed to
      // bind throws ClassCastException here, after all lookups have succeeded.
      return new LayoutDashboardCollectionsBinding((LinearLayout) rootView, imgBean, lblBean,
          lblTotal, lblTrans, lblWeight, tvValTotal, tvValTotalUnit, tvValTrans, tvValTransUnit,
          tvValWeight, tvValWeightUnit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the purchase delivery layout, which holds a shipping weight button and input, a total
 * weight container and label, and a RecyclerView. The two inflate overloads create the view tree
 * and pass it to bind. bind finds each of the five views in order and either returns a binding or
 * throws, naming the first missing ID.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

/**
 * Binding for activity_delivery_purchase. The layout ID comes from com.quatalia.farmxtension.R,
 * while every view ID comes from com.quatalia.palmoiltraceabilityx.R, which this file imports as R.
 */
public final class ActivityDeliveryPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateShippingWeight;

  @NonNull
  public final EditText edShippingWeightPurchase;

  /**
   * A RelativeLayout found by ID inside the tree, distinct from rootView, which is the layout root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlTotalWeight;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTotalWeightPurchase;

  private ActivityDeliveryPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateShippingWeight, @NonNull EditText edShippingWeightPurchase,
      @NonNull RelativeLayout rlTotalWeight, @NonNull RecyclerView rv,
      @NonNull TextView tvTotalWeightPurchase) {
    this.rootView = rootView;
    this.btnUpdateShippingWeight = btnUpdateShippingWeight;
    this.edShippingWeightPurchase = edShippingWeightPurchase;
    this.rlTotalWeight = rlTotalWeight;
    this.rv = rv;
    this.tvTotalWeightPurchase = tvTotalWeightPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches manually below, which keeps the
    // returned View the layout root that bind expects; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_delivery_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every null result breaks to the throw after this block, so the return inside it runs only
    // when all five lookups succeed.
    missingId: {
      id = R.id.btnUpdateShippingWeight;
      Button btnUpdateShippingWeight = rootView.findViewById(R.id.btnUpdateShippingWeight);
      if (btnUpdateShippingWeight == null) {
        break missingId;
      }

      id = R.id.edShippingWeightPurchase;
      EditText edShippingWeightPurchase = rootView.findViewById(R.id.edShippingWeightPurchase);
      if (edShippingWeightPurchase == null) {
        break missingId;
      }

      id = R.id.rlTotalWeight;
      RelativeLayout rlTotalWeight = rootView.findViewById(R.id.rlTotalWeight);
      if (rlTotalWeight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTotalWeightPurchase;
      TextView tvTotalWeightPurchase = rootView.findViewById(R.id.tvTotalWeightPurchase);
      if (tvTotalWeightPurchase == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than as the missing-view exception.
      return new ActivityDeliveryPurchaseBinding((RelativeLayout) rootView, btnUpdateShippingWeight,
          edShippingWeightPurchase, rlTotalWeight, rv, tvTotalWeightPurchase);
    }
    // getResourceName resolves the recorded ID against the resources of the root's context,
    // producing the package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

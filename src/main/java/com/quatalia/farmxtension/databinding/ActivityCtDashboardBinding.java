/*
 * Binds the dashboard layout, a RelativeLayout root, to typed fields for its eighteen child views:
 * three image views, five text views, five linear layouts, two progress bars, a scroll view and a
 * toolbar. Each inflate overload inflates the layout and hands the root to bind. bind searches the
 * tree once per field, in the order the fields are declared, and stops at the first lookup that
 * returns null. All views are kept in final fields set once by the private constructor. As a
 * result, a binding either holds every view or is never created.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Instances come only from bind, because the constructor is private and every path through inflate
 * ends in bind.
 */
public final class ActivityCtDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgF1;

  @NonNull
  public final ImageView imgF2;

  @NonNull
  public final ImageView imgRefreshSync;

  @NonNull
  public final TextView lblNonregfarmer;

  @NonNull
  public final TextView lblRegfarmer;

  @NonNull
  public final LinearLayout llLisFarms;

  @NonNull
  public final LinearLayout llListBatch;

  @NonNull
  public final LinearLayout llListCollection;

  @NonNull
  public final LinearLayout llListDelivery;

  @NonNull
  public final LinearLayout llListTransaction;

  @NonNull
  public final ProgressBar pbTotalFarmer;

  /**
   * A second ProgressBar, separate from pbTotalFarmer; the two are found under different IDs and
   * may be different views.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as the androidx Toolbar, so the view found under this ID must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFarmerNonreg;

  @NonNull
  public final TextView tvFarmerReg;

  @NonNull
  public final TextView tvFarmerTotal;

  private ActivityCtDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgF1,
      @NonNull ImageView imgF2, @NonNull ImageView imgRefreshSync,
      @NonNull TextView lblNonregfarmer, @NonNull TextView lblRegfarmer,
      @NonNull LinearLayout llLisFarms, @NonNull LinearLayout llListBatch,
      @NonNull LinearLayout llListCollection, @NonNull LinearLayout llListDelivery,
      @NonNull LinearLayout llListTransaction, @NonNull ProgressBar pbTotalFarmer,
      @NonNull ProgressBar progressbar, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvFarmerNonreg, @NonNull TextView tvFarmerReg,
      @NonNull TextView tvFarmerTotal) {
    this.rootView = rootView;
    this.imgF1 = imgF1;
    this.imgF2 = imgF2;
    this.imgRefreshSync = imgRefreshSync;
    this.lblNonregfarmer = lblNonregfarmer;
    this.lblRegfarmer = lblRegfarmer;
    this.llLisFarms = llLisFarms;
    this.llListBatch = llListBatch;
    this.llListCollection = llListCollection;
    this.llListDelivery = llListDelivery;
    this.llListTransaction = llListTransaction;
    this.pbTotalFarmer = pbTotalFarmer;
    this.progressbar = progressbar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFarmerNonreg = tvFarmerNonreg;
    this.tvFarmerReg = tvFarmerReg;
    this.tvFarmerTotal = tvFarmerTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the inflater only uses parent to build the root's layout params and
   * leaves it detached; the root is added here when attachToParent is true, which then needs
   * parent to be non-null.
   */
  @NonNull
  public static ActivityCtDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ct_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; the return at
    // its end is reached only when all eighteen views were found.
    missingId: {
      // Lookups run in declaration order, so when several views are absent the exception names the
      // earliest one; if only img_f2 were missing, img_f1 would be found first and img_f2
      // reported.
      id = R.id.img_f1;
      // findViewById searches the root and all its descendants, so these views can sit at any
      // depth below the RelativeLayout.
      ImageView imgF1 = (ImageView) rootView.findViewById(id);
      if (imgF1 == null) {
        break missingId;
      }

      id = R.id.img_f2;
      ImageView imgF2 = (ImageView) rootView.findViewById(id);
      if (imgF2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.imgRefreshSync;
      ImageView imgRefreshSync = (ImageView) rootView.findViewById(id);
      if (imgRefreshSync == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.lbl_nonregfarmer;
      TextView lblNonregfarmer = (TextView) rootView.findViewById(id);
      if (lblNonregfarmer == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.lbl_regfarmer;
      TextView lblRegfarmer = (TextView) rootView.findViewById(id);
      if (lblRegfarmer == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.llLisFarms;
      LinearLayout llLisFarms = (LinearLayout) rootView.findViewById(id);
      if (llLisFarms == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.llListBatch;
      LinearLayout llListBatch = (LinearLayout) rootView.findViewById(id);
      if (llListBatch == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.llListCollection;
      LinearLayout llListCollection = (LinearLayout) rootView.findViewById(id);
      if (llListCollection == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.llListDelivery;
      LinearLayout llListDelivery = (LinearLayout) rootView.findViewById(id);
      if (llListDelivery == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.llListTransaction;
      LinearLayout llListTransaction = (LinearLayout) rootView.findViewById(id);
      if (llListTransaction == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.pbTotalFarmer;
      ProgressBar pbTotalFarmer = (ProgressBar) rootView.findViewById(id);
      if (pbTotalFarmer == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      // A view found under this ID that is not an androidx Toolbar throws a ClassCastException
      // here instead of the missing-view message.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmer_nonreg;
      TextView tvFarmerNonreg = (TextView) rootView.findViewById(id);
      if (tvFarmerNonreg == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmer_reg;
      TextView tvFarmerReg = (TextView) rootView.findViewById(id);
      if (tvFarmerReg == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmer_total;
      TextView tvFarmerTotal = (TextView) rootView.findViewById(id);
      if (tvFarmerTotal == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException at this point, after all child lookups have succeeded.
      return new ActivityCtDashboardBinding((RelativeLayout) rootView, imgF1, imgF2,
          imgRefreshSync, lblNonregfarmer, lblRegfarmer, llLisFarms, llListBatch, llListCollection,
          llListDelivery, llListTransaction, pbTotalFarmer, progressbar, scrollView, toolbar,
          tvFarmerNonreg, tvFarmerReg, tvFarmerTotal);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

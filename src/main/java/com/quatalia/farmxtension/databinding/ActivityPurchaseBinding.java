/*
 * Holds direct references to the nine widgets of the purchase list screen, found once when the
 * binding is built. inflate loads R.layout.activity_purchase from the farmxtension R class and
 * passes the root to bind, which checks each id in turn and constructs the binding only when all
 * are present. Ids are read from two R classes. The imported R supplies btn_submit, progressbar,
 * rv, swipe_layout and tv_nodata. The farmxtension R supplies cb_all, ll_cb_all, tv_select_all_sum
 * and tv_select_sum.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; it must be a RelativeLayout, or construction fails on
   * the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llCbAll;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSelectAllSum;

  @NonNull
  public final TextView tvSelectSum;

  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbAll, @NonNull LinearLayout llCbAll, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvNodata,
      @NonNull TextView tvSelectAllSum, @NonNull TextView tvSelectSum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAll = cbAll;
    this.llCbAll = llCbAll;
    this.progressbar = progressbar;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvNodata = tvNodata;
    this.tvSelectAllSum = tvSelectAllSum;
    this.tvSelectSum = tvSelectSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified farmxtension R because the unqualified R in
    // this file is the imported one. attachToRoot stays false so the returned view is the layout
    // root, which bind needs.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_purchase, parent, false);
    // A true flag with a null parent fails at addView; otherwise the root is added after
    // inflation, using the parameters built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was absent.
    // For instance, a missing swipe_layout stops the chain at its sixth check, after rv has been
    // found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cb_all;
      CheckBox cbAll = (CheckBox) rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_cb_all;
      LinearLayout llCbAll = (LinearLayout) rootView.findViewById(id);
      if (llCbAll == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_select_all_sum;
      TextView tvSelectAllSum = (TextView) rootView.findViewById(id);
      if (tvSelectAllSum == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_select_sum;
      TextView tvSelectSum = (TextView) rootView.findViewById(id);
      if (tvSelectSum == null) {
        break missingId;
      }

      return new ActivityPurchaseBinding((RelativeLayout) rootView, btnSubmit, cbAll, llCbAll,
          progressbar, rv, swipeLayout, tvNodata, tvSelectAllSum, tvSelectSum);
    }
    // getResourceName resolves the int through the root's Resources, so the reported name carries
    // whichever package declared that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

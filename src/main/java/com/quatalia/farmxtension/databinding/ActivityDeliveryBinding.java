/*
 * Holds typed references to the views of the delivery list layout: a toolbar, two ImageViews, a
 * SwipeRefreshLayout with a RecyclerView, a progress bar, the tvNodata text, the llAddTransaction
 * container and a submit button. Both inflate methods end in bind, which finds each view by id
 * under the root and builds the binding only when every view is present. If a view is missing,
 * bind throws an exception naming the first missing id. Most ids come from the
 * palmoiltraceabilityx R class imported here, while the layout itself and one id come from this
 * module's R.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class ActivityDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView idImgSearchDelivery;

  @NonNull
  public final ImageView idImgSortDelivery;

  @NonNull
  public final LinearLayout llAddTransaction;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNodata;

  /**
   * The constructor is private, so a binding only comes out of bind after all nine views have been
   * found.
   */
  private ActivityDeliveryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView idImgSearchDelivery, @NonNull ImageView idImgSortDelivery,
      @NonNull LinearLayout llAddTransaction, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.idImgSearchDelivery = idImgSearchDelivery;
    this.idImgSortDelivery = idImgSortDelivery;
    this.llAddTransaction = llAddTransaction;
    this.progressbar = progressbar;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards when asked, so bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first view that is not found. For example, if
    // progressbar and toolbar were both missing, the message would name progressbar.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.id_imgSearchDelivery;
      ImageView idImgSearchDelivery = (ImageView) rootView.findViewById(id);
      if (idImgSearchDelivery == null) {
        break missingId;
      }

      id = R.id.id_imgSortDelivery;
      ImageView idImgSortDelivery = (ImageView) rootView.findViewById(id);
      if (idImgSortDelivery == null) {
        break missingId;
      }

      // This is the only lookup in this class that uses this module's R for its id.
      id = com.quatalia.farmxtension.R.id.ll_add_transaction;
      LinearLayout llAddTransaction = (LinearLayout) rootView.findViewById(id);
      if (llAddTransaction == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root itself is not looked up. A layout whose outer element is not a RelativeLayout
      // fails at this cast.
      return new ActivityDeliveryBinding((RelativeLayout) rootView, btnSubmit, idImgSearchDelivery,
          idImgSortDelivery, llAddTransaction, progressbar, rv, swipeLayout, toolbar, tvNodata);
    }
    // Turns the integer id left over from the failed lookup into its resource name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

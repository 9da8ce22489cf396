/*
 * Wraps the inflated row_ct_farmer layout in an object that holds typed references to twenty-two
 * views besides the root, so callers find them once instead of calling findViewById again and
 * again. Both inflate overloads build the tree and pass it to bind, and bind can also wrap a tree
 * that already exists. bind checks each required view in a fixed order and builds the binding only
 * when all of them are present. The first missing view stops binding with a NullPointerException
 * naming its resource. The root must be a CardView, and it is stored both as the root and as
 * cvContent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quatalia.farmxtension.R;

public final class RowCtFarmerBinding implements ViewBinding {
  /**
   * This is the same object as cvContent, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnSync;

  /**
   * Not found by id: bind assigns the root view cast to CardView, so styling it styles the whole
   * row.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final View devider;

  @NonNull
  public final FlexboxLayout fbBean;

  @NonNull
  public final ImageButton ibProductMore;

  @NonNull
  public final LinearLayout layCount;

  @NonNull
  public final LinearLayout layFarmer;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RelativeLayout layHistory;

  @NonNull
  public final LinearLayout layObserve;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout llBean;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llStatusSync;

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
  public final TextView tvIdTrans;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, after every view stored here has been found
   * non-null.
   */
  private RowCtFarmerBinding(@NonNull CardView rootView, @NonNull Button btnSelect,
      @NonNull Button btnSync, @NonNull CardView cvContent, @NonNull View devider,
      @NonNull FlexboxLayout fbBean, @NonNull ImageButton ibProductMore,
      @NonNull LinearLayout layCount, @NonNull LinearLayout layFarmer,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout layHistory,
      @NonNull LinearLayout layObserve, @NonNull LinearLayout layTime, @NonNull LinearLayout llBean,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llStatusSync,
      @NonNull TextView tvFarmerAddress, @NonNull TextView tvFarmerGroup,
      @NonNull TextView tvFarmerID, @NonNull TextView tvFarmerName, @NonNull TextView tvFarmerPhone,
      @NonNull TextView tvIdTrans, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnSync = btnSync;
    this.cvContent = cvContent;
    this.devider = devider;
    this.fbBean = fbBean;
    this.ibProductMore = ibProductMore;
    this.layCount = layCount;
    this.layFarmer = layFarmer;
    this.layHeader = layHeader;
    this.layHistory = layHistory;
    this.layObserve = layObserve;
    this.layTime = layTime;
    this.llBean = llBean;
    this.llSelect = llSelect;
    this.llStatusSync = llStatusSync;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerGroup = tvFarmerGroup;
    this.tvFarmerID = tvFarmerID;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerPhone = tvFarmerPhone;
    this.tvIdTrans = tvIdTrans;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCtFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params, with attach false, and the root is
   * added by hand when attachToParent is true. In that case parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static RowCtFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ct_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated row, not the parent, even when the row was attached.
    return bind(root);
  }

  @NonNull
  public static RowCtFarmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any check below leaves this block, skips the return and reaches the throw, with
    // id still set to the lookup that failed.
    missingId: {
      // btn_select is checked first, so a row missing both btn_select and devider reports
      // btn_select.
      id = R.id.btn_select;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      // btn_sync, fb_bean, tv_farmerAddress, tv_farmerGroup, tv_farmerID, tvFarmerName,
      // tv_farmerPhone and tv_id_trans are read from the com.quatalia.palmoiltraceabilityx R class.
      // The other ids come from this package's R. Each view in the layout must match the constant
      // used for it.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_sync;
      Button btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      // This cast runs only after btn_select and btn_sync have been found. A non-CardView root
      // that lacks btn_select therefore reports the missing view, while one that has both views
      // fails here with ClassCastException.
      CardView cvContent = (CardView) rootView;

      id = R.id.devider;
      // findViewById searches the root and every descendant, so each view may be nested at any
      // depth inside the card.
      View devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.fb_bean;
      FlexboxLayout fbBean = rootView.findViewById(id);
      if (fbBean == null) {
        break missingId;
      }

      id = R.id.ib_product_more;
      ImageButton ibProductMore = rootView.findViewById(id);
      if (ibProductMore == null) {
        break missingId;
      }

      id = R.id.layCount;
      LinearLayout layCount = rootView.findViewById(id);
      if (layCount == null) {
        break missingId;
      }

      id = R.id.layFarmer;
      LinearLayout layFarmer = rootView.findViewById(id);
      if (layFarmer == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layHistory;
      RelativeLayout layHistory = rootView.findViewById(id);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.layObserve;
      LinearLayout layObserve = rootView.findViewById(id);
      if (layObserve == null) {
        break missingId;
      }

      id = R.id.layTime;
      LinearLayout layTime = rootView.findViewById(id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.ll_bean;
      LinearLayout llBean = rootView.findViewById(id);
      if (llBean == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_status_sync;
      LinearLayout llStatusSync = rootView.findViewById(id);
      if (llStatusSync == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress;
      TextView tvFarmerAddress = rootView.findViewById(id);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup;
      TextView tvFarmerGroup = rootView.findViewById(id);
      if (tvFarmerGroup == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID;
      TextView tvFarmerID = rootView.findViewById(id);
      if (tvFarmerID == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone;
      TextView tvFarmerPhone = rootView.findViewById(id);
      if (tvFarmerPhone == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans;
      TextView tvIdTrans = rootView.findViewById(id);
      if (tvIdTrans == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView is cast again here, but the earlier cast has already proven it is a CardView, so
      // the root and cvContent receive the same object.
      return new RowCtFarmerBinding((CardView) rootView, btnSelect, btnSync, cvContent, devider,
          fbBean, ibProductMore, layCount, layFarmer, layHeader, layHistory, layObserve, layTime,
          llBean, llSelect, llStatusSync, tvFarmerAddress, tvFarmerGroup, tvFarmerID, tvFarmerName,
          tvFarmerPhone, tvIdTrans, vSeparator);
    }
    // Converts the failed id, from whichever R class supplied it, into its full resource name
    // using the resources of the view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

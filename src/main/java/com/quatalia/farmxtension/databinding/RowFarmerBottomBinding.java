/*
 * Holds typed references to the root and the twenty-four named child views of the
 * row_farmer_bottom layout, so callers can reach them without repeated lookups. An instance comes
 * from one of the inflate overloads, which inflate the layout and hand the view to bind, or from
 * bind directly on a view the caller already has. bind looks up each child in a fixed order. It
 * either builds the object in a single constructor call or throws, naming the first ID it could
 * not find. The references are final, so they never change after construction.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Every public field is final and non-null once bind returns, so code holding a binding can use
 * any of them without checks. The fields are the same view objects that sit in the root's tree, so
 * changes made through them show on screen.
 */
public final class RowFarmerBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final Button btnCancelFarmer;

  @NonNull
  public final Button btnRegFarmer;

  @NonNull
  public final View devider;

  @NonNull
  public final View devider1;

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
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBean1Category;

  @NonNull
  public final LinearLayout llBeanCategory;

  @NonNull
  public final LinearLayout llChoseFarmer;

  @NonNull
  public final TextView tvCoffeeType;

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
  public final TextView tvLblCertQuota;

  @NonNull
  public final TextView tvValCert;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and does no lookups itself.
   */
  private RowFarmerBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull Button btnCancelFarmer,
      @NonNull Button btnRegFarmer, @NonNull View devider, @NonNull View devider1,
      @NonNull LinearLayout layCount, @NonNull LinearLayout layFarmer,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout layHistory,
      @NonNull LinearLayout layObserve, @NonNull LinearLayout layTime,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llBean1Category,
      @NonNull LinearLayout llBeanCategory, @NonNull LinearLayout llChoseFarmer,
      @NonNull TextView tvCoffeeType, @NonNull TextView tvFarmerAddress,
      @NonNull TextView tvFarmerGroup, @NonNull TextView tvFarmerID, @NonNull TextView tvFarmerName,
      @NonNull TextView tvFarmerPhone, @NonNull TextView tvLblCertQuota,
      @NonNull TextView tvValCert, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancelFarmer = btnCancelFarmer;
    this.btnRegFarmer = btnRegFarmer;
    this.devider = devider;
    this.devider1 = devider1;
    this.layCount = layCount;
    this.layFarmer = layFarmer;
    this.layHeader = layHeader;
    this.layHistory = layHistory;
    this.layObserve = layObserve;
    this.layTime = layTime;
    this.llAvatar = llAvatar;
    this.llBean1Category = llBean1Category;
    this.llBeanCategory = llBeanCategory;
    this.llChoseFarmer = llChoseFarmer;
    this.tvCoffeeType = tvCoffeeType;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerGroup = tvFarmerGroup;
    this.tvFarmerID = tvFarmerID;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerPhone = tvFarmerPhone;
    this.tvLblCertQuota = tvLblCertQuota;
    this.tvValCert = tvValCert;
    this.vSeparator = vSeparator;
  }

  /**
   * This is the view to add to a screen or container; every public field of this binding lives
   * inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root of
   * row_farmer_bottom are not resolved against any parent, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static RowFarmerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters and, when attachToParent is true, as the container the
   * row is added to. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static RowFarmerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; with true the
    // inflater would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.row_farmer_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFarmerBottomBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so when a break leaves the labelled block
    // it still names the view that was missing.
    int id;
    // Leaving this block by break skips the constructor and falls through to the throw below;
    // finishing it returns a binding instead.
    missingId: {
      id = R.id.bottom_sheet;
      // findViewById searches rootView and all its descendants, so a view can sit at any depth.
      // The typed local casts the result, so a view of another class under this ID raises
      // ClassCastException rather than the missing-view error.
      FrameLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_cancel_farmer;
      Button btnCancelFarmer = rootView.findViewById(R.id.btn_cancel_farmer);
      if (btnCancelFarmer == null) {
        break missingId;
      }

      id = R.id.btn_reg_farmer;
      Button btnRegFarmer = rootView.findViewById(R.id.btn_reg_farmer);
      if (btnRegFarmer == null) {
        break missingId;
      }

      // Order matters for the message: if both devider and devider1 are absent, the break here
      // fires first, the message names devider, and devider1 is never looked up.
      id = R.id.devider;
      View devider = rootView.findViewById(R.id.devider);
      if (devider == null) {
        break missingId;
      }

      id = R.id.devider1;
      View devider1 = rootView.findViewById(R.id.devider1);
      if (devider1 == null) {
        break missingId;
      }

      id = R.id.layCount;
      LinearLayout layCount = rootView.findViewById(R.id.layCount);
      if (layCount == null) {
        break missingId;
      }

      id = R.id.layFarmer;
      LinearLayout layFarmer = rootView.findViewById(R.id.layFarmer);
      if (layFarmer == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(R.id.layHeader);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layHistory;
      RelativeLayout layHistory = rootView.findViewById(R.id.layHistory);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.layObserve;
      LinearLayout layObserve = rootView.findViewById(R.id.layObserve);
      if (layObserve == null) {
        break missingId;
      }

      id = R.id.layTime;
      LinearLayout layTime = rootView.findViewById(R.id.layTime);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(R.id.ll_avatar);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bean1_category;
      LinearLayout llBean1Category = rootView.findViewById(R.id.ll_bean1_category);
      if (llBean1Category == null) {
        break missingId;
      }

      id = R.id.ll_bean_category;
      LinearLayout llBeanCategory = rootView.findViewById(R.id.ll_bean_category);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = R.id.ll_chose_farmer;
      LinearLayout llChoseFarmer = rootView.findViewById(R.id.ll_chose_farmer);
      if (llChoseFarmer == null) {
        break missingId;
      }

      id = R.id.tv_coffeeType;
      TextView tvCoffeeType = rootView.findViewById(R.id.tv_coffeeType);
      if (tvCoffeeType == null) {
        break missingId;
      }

      // These five IDs come from com.quatalia.palmoiltraceabilityx.R, not this module's R. The
      // inflated layout must carry views under those IDs or bind throws at the first of them.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress;
      TextView tvFarmerAddress = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup;
      TextView tvFarmerGroup = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup);
      if (tvFarmerGroup == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID;
      TextView tvFarmerID = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID);
      if (tvFarmerID == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone;
      TextView tvFarmerPhone = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone);
      if (tvFarmerPhone == null) {
        break missingId;
      }

      id = R.id.tv_lbl_certQuota;
      TextView tvLblCertQuota = rootView.findViewById(R.id.tv_lbl_certQuota);
      if (tvLblCertQuota == null) {
        break missingId;
      }

      id = R.id.tv_val_cert;
      TextView tvValCert = rootView.findViewById(R.id.tv_val_cert);
      if (tvValCert == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(R.id.vSeparator);
      if (vSeparator == null) {
        break missingId;
      }

      // All lookups succeeded by this point, but the cast still requires the view passed to bind
      // to be a ConstraintLayout; any other root type throws ClassCastException.
      return new RowFarmerBottomBinding((ConstraintLayout) rootView, bottomSheet, btnCancelFarmer,
          btnRegFarmer, devider, devider1, layCount, layFarmer, layHeader, layHistory, layObserve,
          layTime, llAvatar, llBean1Category, llBeanCategory, llChoseFarmer, tvCoffeeType,
          tvFarmerAddress, tvFarmerGroup, tvFarmerID, tvFarmerName, tvFarmerPhone, tvLblCertQuota,
          tvValCert, vSeparator);
    }
    // Turns the failing int ID into its full resource name, of the form package:id/name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches a layout lacking one
    // of the required views; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

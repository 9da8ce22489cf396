/*
 * Holds typed references to the views of the row_trans_farmer layout, whose root is a CardView, so
 * callers read fields instead of repeating findViewById. Either inflate method builds the view
 * tree and hands it to bind. bind looks up each required child by id in a fixed order, and it
 * calls the private constructor only when every lookup succeeds. A caller that already has an
 * inflated row can call bind directly. The finished object only stores references and changes
 * nothing in the views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowTransFarmerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same CardView here and in cvContent, so both fields refer
   * to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final View devider;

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
  public final LinearLayout llBeanCategory;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvBeanCategory;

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
  public final TextView tvLblSelect;

  @NonNull
  public final View vSeparator;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field stays non-null for the life of the binding. Many parameters share a type, so the
   * argument order at the call in bind must follow this list.
   */
  private RowTransFarmerBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull View devider, @NonNull LinearLayout layCount, @NonNull LinearLayout layFarmer,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout layHistory,
      @NonNull LinearLayout layObserve, @NonNull LinearLayout layTime,
      @NonNull LinearLayout llBeanCategory, @NonNull LinearLayout llSelect,
      @NonNull TextView tvBeanCategory, @NonNull TextView tvFarmerAddress,
      @NonNull TextView tvFarmerGroup, @NonNull TextView tvFarmerID, @NonNull TextView tvFarmerName,
      @NonNull TextView tvFarmerPhone, @NonNull TextView tvLblSelect, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.devider = devider;
    this.layCount = layCount;
    this.layFarmer = layFarmer;
    this.layHeader = layHeader;
    this.layHistory = layHistory;
    this.layObserve = layObserve;
    this.layTime = layTime;
    this.llBeanCategory = llBeanCategory;
    this.llSelect = llSelect;
    this.tvBeanCategory = tvBeanCategory;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerGroup = tvFarmerGroup;
    this.tvFarmerID = tvFarmerID;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerPhone = tvFarmerPhone;
    this.tvLblSelect = tvLblSelect;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no parent layout params for the root, and nothing is
   * attached; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static RowTransFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params suit it. Passing false
   * keeps the inflater's return value the inflated CardView rather than the parent, which bind
   * needs for its cast. If attachToParent is true, parent must be non-null, or addView throws
   * before bind runs.
   */
  @NonNull
  public static RowTransFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_trans_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If two views are missing, only the one checked first in the order below is reported. A view of
   * the wrong class makes its cast throw ClassCastException instead of the NullPointerException.
   */
  @NonNull
  public static RowTransFarmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails here even when
      // all children exist; cvContent is the root itself, not a child.
      CardView cvContent = (CardView) rootView;

      id = R.id.devider;
      View devider = rootView.findViewById(R.id.devider);
      if (devider == null) {
        break missingId;
      }

      id = R.id.layCount;
      LinearLayout layCount = (LinearLayout) rootView.findViewById(R.id.layCount);
      if (layCount == null) {
        break missingId;
      }

      id = R.id.layFarmer;
      LinearLayout layFarmer = (LinearLayout) rootView.findViewById(R.id.layFarmer);
      if (layFarmer == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = (LinearLayout) rootView.findViewById(R.id.layHeader);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layHistory;
      RelativeLayout layHistory = (RelativeLayout) rootView.findViewById(R.id.layHistory);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.layObserve;
      LinearLayout layObserve = (LinearLayout) rootView.findViewById(R.id.layObserve);
      if (layObserve == null) {
        break missingId;
      }

      id = R.id.layTime;
      LinearLayout layTime = (LinearLayout) rootView.findViewById(R.id.layTime);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.ll_bean_category;
      LinearLayout llBeanCategory = (LinearLayout) rootView.findViewById(R.id.ll_bean_category);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(R.id.ll_select);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_bean_category;
      TextView tvBeanCategory = (TextView) rootView.findViewById(R.id.tv_bean_category);
      if (tvBeanCategory == null) {
        break missingId;
      }

      // This id and the next four come from the com.quatalia.palmoiltraceabilityx R class rather
      // than this package's R, so the inflated layout must carry views with those ids.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress;
      TextView tvFarmerAddress = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup;
      TextView tvFarmerGroup = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup);
      if (tvFarmerGroup == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID;
      TextView tvFarmerID = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID);
      if (tvFarmerID == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone;
      TextView tvFarmerPhone = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone);
      if (tvFarmerPhone == null) {
        break missingId;
      }

      id = R.id.tv_lbl_select;
      TextView tvLblSelect = (TextView) rootView.findViewById(R.id.tv_lbl_select);
      if (tvLblSelect == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(R.id.vSeparator);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root is cast again for the private
      // root field, the same object already in cvContent.
      return new RowTransFarmerBinding((CardView) rootView, cvContent, devider, layCount, layFarmer,
          layHeader, layHistory, layObserve, layTime, llBeanCategory, llSelect, tvBeanCategory,
          tvFarmerAddress, tvFarmerGroup, tvFarmerID, tvFarmerName, tvFarmerPhone, tvLblSelect,
          vSeparator);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName gives
    // the full package:type/entry name, so a missing layTime yields a message ending in
    // :id/layTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the popup_window_delivery_detail layout to typed fields. Either inflate
 * method inflates the layout, adds the root to a parent only when asked, and passes it to bind.
 * bind finds each required child by id, in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find. Every public field is final and non-null once an instance
 * exists, and getRoot returns the RelativeLayout root.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds one reference per required child so callers need not repeat findViewById; the private
 * constructor means instances come only from bind.
 */
public final class PopupWindowDeliveryDetailBinding implements ViewBinding {
  /**
   * The root view as passed to bind and returned by getRoot; it is the same object as rootContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etValSack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llField1;

  @NonNull
  public final LinearLayout llField1B;

  @NonNull
  public final LinearLayout llField2;

  @NonNull
  public final LinearLayout llGroup1;

  @NonNull
  public final LinearLayout llPack;

  /**
   * Not found by id: bind casts the root view itself, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * bind assigns the result of findViewById straight to this type, so the view under this id must
   * be a FontTextView or subclass, otherwise assignment throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvValGross;

  @NonNull
  public final FontTextView tvValNet;

  @NonNull
  public final TextView tvValPack;

  @NonNull
  public final TextView tvValPackWeight;

  @NonNull
  public final TextView tvValShipWeight;

  /**
   * Only stores the references; every null check happens in bind before this runs.
   */
  private PopupWindowDeliveryDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etValSack, @NonNull ImageView imgClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llField1, @NonNull LinearLayout llField1B, @NonNull LinearLayout llField2,
      @NonNull LinearLayout llGroup1, @NonNull LinearLayout llPack,
      @NonNull RelativeLayout rootContent, @NonNull ScrollView scrollView, @NonNull TextView tvLbl1,
      @NonNull TextView tvLbl2, @NonNull TextView tvSubHeader, @NonNull FontTextView tvValGross,
      @NonNull FontTextView tvValNet, @NonNull TextView tvValPack,
      @NonNull TextView tvValPackWeight, @NonNull TextView tvValShipWeight) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etValSack = etValSack;
    this.imgClose = imgClose;
    this.llClose = llClose;
    this.llField1 = llField1;
    this.llField1B = llField1B;
    this.llField2 = llField2;
    this.llGroup1 = llGroup1;
    this.llPack = llPack;
    this.rootContent = rootContent;
    this.scrollView = scrollView;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvSubHeader = tvSubHeader;
    this.tvValGross = tvValGross;
    this.tvValNet = tvValNet;
    this.tvValPack = tvValPack;
    this.tvValPackWeight = tvValPackWeight;
    this.tvValShipWeight = tvValShipWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches below instead; passing parent still
    // lets the root's layout params be built from it.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.popup_window_delivery_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDeliveryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches rootView and all its descendants; the lookups run in the order below
    // and stop at the first null.
    missingId: {
      // Unqualified R is com.quatalia.palmoiltraceabilityx.R, so btn_save, ll_field_1, ll_field_2,
      // tv_lbl_1 and tv_lbl_2 are looked up by that package's ids. The rest use
      // com.quatalia.farmxtension.R or com.hbb20.R, so changing the import changes which ids are
      // searched.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.et_val_sack;
      EditText etValSack = rootView.findViewById(id);
      if (etValSack == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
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

      id = com.quatalia.farmxtension.R.id.ll_group_1;
      LinearLayout llGroup1 = rootView.findViewById(id);
      if (llGroup1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_pack;
      LinearLayout llPack = rootView.findViewById(id);
      if (llPack == null) {
        break missingId;
      }

      // The root itself is used with no lookup; if it is not a RelativeLayout this cast throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = com.quatalia.farmxtension.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_gross;
      FontTextView tvValGross = rootView.findViewById(id);
      if (tvValGross == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_net;
      FontTextView tvValNet = rootView.findViewById(id);
      if (tvValNet == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_pack;
      TextView tvValPack = rootView.findViewById(id);
      if (tvValPack == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_packWeight;
      TextView tvValPackWeight = rootView.findViewById(id);
      if (tvValPackWeight == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_shipWeight;
      TextView tvValShipWeight = rootView.findViewById(id);
      if (tvValShipWeight == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new PopupWindowDeliveryDetailBinding((RelativeLayout) rootView, btnSave, etValSack,
          imgClose, llClose, llField1, llField1B, llField2, llGroup1, llPack,
          rootContent, scrollView, tvLbl1, tvLbl2, tvSubHeader, tvValGross, tvValNet,
          tvValPack, tvValPackWeight, tvValShipWeight);
    }
    // getResourceName turns the numeric id into package:type/name text for the message; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

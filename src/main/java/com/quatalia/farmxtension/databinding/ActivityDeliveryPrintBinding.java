/*
 * Wraps an inflated delivery print layout and hands out typed references to its button, QR image,
 * root container, frame and text views. Callers get an instance through inflate or bind. inflate
 * builds the view tree and then hands it to bind. bind looks up each required view in a fixed
 * order and either returns a binding holding all of them or throws on the first one it cannot
 * find. The binding only stores references, so the fields and getRoot all point into the one view
 * tree that bind received.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityDeliveryPrintBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCetak;

  @NonNull
  public final ImageView imgQrcode;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final TextView textBatch;

  @NonNull
  public final TextView textDeliveryDate;

  @NonNull
  public final TextView textDestWeight;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textGrosWeight;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textLicensePlate;

  @NonNull
  public final TextView textNetWeight;

  @NonNull
  public final TextView textPackNumber;

  @NonNull
  public final TextView textPo;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final TextView textSubHeader1;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final TextView textTransDate;

  @NonNull
  public final TextView textTransportType;

  /**
   * Private so that instances come only from bind, which has already null-checked every looked-up
   * view before calling here; the constructor itself stores the references without checks.
   */
  private ActivityDeliveryPrintBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCetak,
      @NonNull ImageView imgQrcode, @NonNull RelativeLayout rootContent,
      @NonNull FrameLayout screen, @NonNull TextView textBatch, @NonNull TextView textDeliveryDate,
      @NonNull TextView textDestWeight, @NonNull TextView textDriverName, @NonNull TextView textFrom,
      @NonNull TextView textGrosWeight, @NonNull TextView textHeader,
      @NonNull TextView textLicensePlate, @NonNull TextView textNetWeight,
      @NonNull TextView textPackNumber, @NonNull TextView textPo, @NonNull TextView textSubHeader,
      @NonNull TextView textSubHeader1, @NonNull TextView textTo, @NonNull TextView textTransDate,
      @NonNull TextView textTransportType) {
    this.rootView = rootView;
    this.btnCetak = btnCetak;
    this.imgQrcode = imgQrcode;
    this.rootContent = rootContent;
    this.screen = screen;
    this.textBatch = textBatch;
    this.textDeliveryDate = textDeliveryDate;
    this.textDestWeight = textDestWeight;
    this.textDriverName = textDriverName;
    this.textFrom = textFrom;
    this.textGrosWeight = textGrosWeight;
    this.textHeader = textHeader;
    this.textLicensePlate = textLicensePlate;
    this.textNetWeight = textNetWeight;
    this.textPackNumber = textPackNumber;
    this.textPo = textPo;
    this.textSubHeader = textSubHeader;
    this.textSubHeader1 = textSubHeader1;
    this.textTo = textTo;
    this.textTransDate = textTransDate;
    this.textTransportType = textTransportType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so it belongs to the same tree as every
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so inflate returns the
    // layout root rather than the parent, which is what bind needs; a given parent still supplies
    // layout params for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_delivery_print, parent, false);
    // When attachToParent is true the parent must be non-null, because it is used directly on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block is the success path: every null lookup breaks out to the code after it, so
    // reaching the return inside means all views were found.
    missingId: {
      id = R.id.btn_cetak;
      // findViewById searches rootView and its descendants, so an ID that appears more than once
      // yields the first match found.
      Button btnCetak = rootView.findViewById(R.id.btn_cetak);
      if (btnCetak == null) {
        break missingId;
      }

      id = R.id.imgQrcode;
      ImageView imgQrcode = rootView.findViewById(R.id.imgQrcode);
      if (imgQrcode == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException even when later views such as screen are also
      // missing.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.screen;
      FrameLayout screen = rootView.findViewById(R.id.screen);
      if (screen == null) {
        break missingId;
      }

      id = R.id.text_batch;
      TextView textBatch = rootView.findViewById(R.id.text_batch);
      if (textBatch == null) {
        break missingId;
      }

      id = R.id.text_delivery_date;
      TextView textDeliveryDate = rootView.findViewById(R.id.text_delivery_date);
      if (textDeliveryDate == null) {
        break missingId;
      }

      id = R.id.text_dest_weight;
      TextView textDestWeight = rootView.findViewById(R.id.text_dest_weight);
      if (textDestWeight == null) {
        break missingId;
      }

      id = R.id.text_driver_name;
      TextView textDriverName = rootView.findViewById(R.id.text_driver_name);
      if (textDriverName == null) {
        break missingId;
      }

      id = R.id.text_from;
      TextView textFrom = rootView.findViewById(R.id.text_from);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.text_gros_weight;
      TextView textGrosWeight = rootView.findViewById(R.id.text_gros_weight);
      if (textGrosWeight == null) {
        break missingId;
      }

      // text_header, text_sub_header and text_sub_header1 are read from the
      // com.quatalia.palmoiltraceabilityx R class, while the other lookups use this package's R.
      // The view is found only if that integer equals the ID in the inflated layout.
      id = com.quatalia.palmoiltraceabilityx.R.id.text_header;
      TextView textHeader = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_header);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_license_plate;
      TextView textLicensePlate = rootView.findViewById(R.id.text_license_plate);
      if (textLicensePlate == null) {
        break missingId;
      }

      id = R.id.text_net_weight;
      TextView textNetWeight = rootView.findViewById(R.id.text_net_weight);
      if (textNetWeight == null) {
        break missingId;
      }

      id = R.id.text_pack_number;
      TextView textPackNumber = rootView.findViewById(R.id.text_pack_number);
      if (textPackNumber == null) {
        break missingId;
      }

      id = R.id.text_po;
      TextView textPo = rootView.findViewById(R.id.text_po);
      if (textPo == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.text_sub_header;
      TextView textSubHeader = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_sub_header);
      if (textSubHeader == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.text_sub_header1;
      TextView textSubHeader1 = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_sub_header1);
      if (textSubHeader1 == null) {
        break missingId;
      }

      id = R.id.text_to;
      TextView textTo = rootView.findViewById(R.id.text_to);
      if (textTo == null) {
        break missingId;
      }

      id = R.id.text_trans_date;
      TextView textTransDate = rootView.findViewById(R.id.text_trans_date);
      if (textTransDate == null) {
        break missingId;
      }

      id = R.id.text_transport_type;
      TextView textTransportType = rootView.findViewById(R.id.text_transport_type);
      if (textTransportType == null) {
        break missingId;
      }

      return new ActivityDeliveryPrintBinding((RelativeLayout) rootView, btnCetak, imgQrcode,
          rootContent, screen, textBatch, textDeliveryDate, textDestWeight, textDriverName,
          textFrom, textGrosWeight, textHeader, textLicensePlate, textNetWeight, textPackNumber,
          textPo, textSubHeader, textSubHeader1, textTo, textTransDate, textTransportType);
    }
    // Only the first failing lookup is reported, and getResourceName returns it in
    // package:type/entry form. For example, if both text_batch and text_po are absent, the message
    // names text_batch, because its lookup runs earlier and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

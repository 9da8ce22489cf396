/*
 * Binds the views of the fg_layout_print_delivery layout to typed public fields: one QR code
 * image, one FrameLayout and sixteen text views. inflate builds the layout and passes its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind searches for each child in
 * field order and throws on the first one missing, giving its resource name. Otherwise it hands
 * all of them to the private constructor, so a returned binding has every field set.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Each field is final and assigned once, so the binding keeps pointing at the views found in the
 * root it was built from; picking up other views means binding again.
 */
public final class FgLayoutPrintDeliveryBinding implements ViewBinding {
  /**
   * Private backing for getRoot, typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrcode;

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
   * Parameter order must match the argument list in bind. Every parameter is a view type and many
   * are TextView, so swapping two arguments would still compile but attach the wrong views to
   * those fields.
   */
  private FgLayoutPrintDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrcode,
      @NonNull FrameLayout screen, @NonNull TextView textBatch, @NonNull TextView textDeliveryDate,
      @NonNull TextView textDestWeight, @NonNull TextView textDriverName,
      @NonNull TextView textFrom, @NonNull TextView textGrosWeight, @NonNull TextView textHeader,
      @NonNull TextView textLicensePlate, @NonNull TextView textNetWeight,
      @NonNull TextView textPackNumber, @NonNull TextView textPo, @NonNull TextView textSubHeader,
      @NonNull TextView textSubHeader1, @NonNull TextView textTo, @NonNull TextView textTransDate,
      @NonNull TextView textTransportType) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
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

  /**
   * Returns the root handed to bind, the same view that contains every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout attributes are dropped and the root is
   * returned detached.
   */
  @NonNull
  public static FgLayoutPrintDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build layout params for the root. attachToRoot
   * stays false and attaching is done by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FgLayoutPrintDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_layout_print_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgLayoutPrintDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id about to be searched, so when a null breaks out of this block, id
    // names the absent view. Lookups run top to bottom, so only the first missing one is reported;
    // with both text_po and text_to absent, the message names text_po.
    missingId: {
      id = R.id.imgQrcode;
      ImageView imgQrcode = rootView.findViewById(R.id.imgQrcode);
      if (imgQrcode == null) {
        break missingId;
      }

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

      // text_header, and below it text_sub_header and text_sub_header1, resolve through the
      // com.quatalia.palmoiltraceabilityx R class while the other ids use this package's, so those
      // three views must carry ids from that table.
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

      // The cast needs the root passed to bind to be a LinearLayout and throws ClassCastException
      // otherwise, even with all children found.
      return new FgLayoutPrintDeliveryBinding((LinearLayout) rootView, imgQrcode, screen,
          textBatch, textDeliveryDate, textDestWeight, textDriverName, textFrom, textGrosWeight,
          textHeader, textLicensePlate, textNetWeight, textPackNumber, textPo, textSubHeader,
          textSubHeader1, textTo, textTransDate, textTransportType);
    }
    // Only reached through a break; getResourceName turns the failing id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

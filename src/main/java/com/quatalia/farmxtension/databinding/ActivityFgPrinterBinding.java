/*
 * Wraps the activity_fg_printer layout so callers get typed, non-null references to its views
 * instead of repeated lookups. Callers use the static factories: inflate builds the view tree and
 * hands it to bind, and bind can also wrap a tree built elsewhere. bind finds every required child
 * by ID in a fixed order and fails on the first one missing. If every lookup succeeds, the private
 * constructor stores the views in final public fields. After that, the binding holds only
 * references and changes no view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

/**
 * Use the static factory methods to create instances
 */
public final class ActivityFgPrinterBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, so it is also the object held in content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once, by bind, to the view found under the root with the
   * matching ID, so none of them is null on a constructed binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPrint;

  /**
   * This field is not looked up by ID: bind casts the root itself to LinearLayout, so content and
   * getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout llBodyTotalPayment;

  @NonNull
  public final LinearLayout llBodyTypeItem;

  @NonNull
  public final LinearLayout llBrondolanType;

  @NonNull
  public final LinearLayout llFfbType;

  @NonNull
  public final LinearLayout llInfoPayment;

  @NonNull
  public final LinearLayout llRowBody;

  /**
   * findViewById is generic, so assigning its result to a FrameLayout adds a cast: a view of
   * another type at this ID throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout screen;

  /**
   * Each TextView field from here on needs a TextView, or a subclass of it, at its ID under the
   * root, for the same cast reason.
   */
  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final TextView textSubHeader1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBrondlanTotalPaymentPrinter;

  @NonNull
  public final TextView tvBrondolanNettWeightPrinter;

  @NonNull
  public final TextView tvBrondolanPriceKgPrinter;

  @NonNull
  public final TextView tvBrondolanWeightPrinter;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFfbPriceperkgPrinter;

  @NonNull
  public final TextView tvFfbTotalPaymentPrinter;

  @NonNull
  public final TextView tvFfbWeighNettPrinter;

  @NonNull
  public final TextView tvFfbWeightGrossPrinter;

  @NonNull
  public final TextView tvLblKode;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvMoneyReceivedPrinter;

  @NonNull
  public final TextView tvPairPrinter;

  @NonNull
  public final TextView tvPayOtherPrinter;

  @NonNull
  public final TextView tvPrinterAddress;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvSelectPrinter;

  @NonNull
  public final TextView tvSetBluetoothOn;

  @NonNull
  public final TextView tvThks;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleQr;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvTotalPaymentPrinter;

  @NonNull
  public final TextView tvValKode;

  /**
   * The constructor is private and only bind calls it, so every instance has passed all the null
   * checks. The arguments are positional and many share the type TextView, so two of them swapped
   * still compile and fill the wrong fields.
   */
  private ActivityFgPrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPrint, @NonNull LinearLayout content, @NonNull ImageView imgQrcode,
      @NonNull LinearLayout llBodyTotalPayment, @NonNull LinearLayout llBodyTypeItem,
      @NonNull LinearLayout llBrondolanType, @NonNull LinearLayout llFfbType,
      @NonNull LinearLayout llInfoPayment, @NonNull LinearLayout llRowBody,
      @NonNull FrameLayout screen, @NonNull TextView textHeader, @NonNull TextView textSubHeader,
      @NonNull TextView textSubHeader1, @NonNull TextView textView,
      @NonNull TextView tvBrondlanTotalPaymentPrinter,
      @NonNull TextView tvBrondolanNettWeightPrinter,
      @NonNull TextView tvBrondolanPriceKgPrinter,
      @NonNull TextView tvBrondolanWeightPrinter, @NonNull TextView tvDate,
      @NonNull TextView tvDestination, @NonNull TextView tvFfbPriceperkgPrinter,
      @NonNull TextView tvFfbTotalPaymentPrinter, @NonNull TextView tvFfbWeighNettPrinter,
      @NonNull TextView tvFfbWeightGrossPrinter, @NonNull TextView tvLblKode,
      @NonNull TextView tvLicense, @NonNull TextView tvMoneyReceivedPrinter,
      @NonNull TextView tvPairPrinter, @NonNull TextView tvPayOtherPrinter,
      @NonNull TextView tvPrinterAddress, @NonNull TextView tvPrinterName,
      @NonNull TextView tvSelectPrinter, @NonNull TextView tvSetBluetoothOn,
      @NonNull TextView tvThks, @NonNull TextView tvTime, @NonNull TextView tvTitleQr,
      @NonNull TextView tvTittle, @NonNull TextView tvTotalPaymentPrinter,
      @NonNull TextView tvValKode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPrint = btnPrint;
    this.content = content;
    this.imgQrcode = imgQrcode;
    this.llBodyTotalPayment = llBodyTotalPayment;
    this.llBodyTypeItem = llBodyTypeItem;
    this.llBrondolanType = llBrondolanType;
    this.llFfbType = llFfbType;
    this.llInfoPayment = llInfoPayment;
    this.llRowBody = llRowBody;
    this.screen = screen;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.textSubHeader1 = textSubHeader1;
    this.textView = textView;
    this.tvBrondlanTotalPaymentPrinter = tvBrondlanTotalPaymentPrinter;
    this.tvBrondolanNettWeightPrinter = tvBrondolanNettWeightPrinter;
    this.tvBrondolanPriceKgPrinter = tvBrondolanPriceKgPrinter;
    this.tvBrondolanWeightPrinter = tvBrondolanWeightPrinter;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvFfbPriceperkgPrinter = tvFfbPriceperkgPrinter;
    this.tvFfbTotalPaymentPrinter = tvFfbTotalPaymentPrinter;
    this.tvFfbWeighNettPrinter = tvFfbWeighNettPrinter;
    this.tvFfbWeightGrossPrinter = tvFfbWeightGrossPrinter;
    this.tvLblKode = tvLblKode;
    this.tvLicense = tvLicense;
    this.tvMoneyReceivedPrinter = tvMoneyReceivedPrinter;
    this.tvPairPrinter = tvPairPrinter;
    this.tvPayOtherPrinter = tvPayOtherPrinter;
    this.tvPrinterAddress = tvPrinterAddress;
    this.tvPrinterName = tvPrinterName;
    this.tvSelectPrinter = tvSelectPrinter;
    this.tvSetBluetoothOn = tvSetBluetoothOn;
    this.tvThks = tvThks;
    this.tvTime = tvTime;
    this.tvTitleQr = tvTitleQr;
    this.tvTittle = tvTittle;
    this.tvTotalPaymentPrinter = tvTotalPaymentPrinter;
    this.tvValKode = tvValKode;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the same one that content holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_* attributes on the layout's root element have no parent
   * to build layout params from, and LayoutInflater ignores them.
   */
  @NonNull
  public static ActivityFgPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFgPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // used here only to build layout params, and the next step adds the view itself. That way the
    // inflater returns the layout's own root, which bind needs, and not the parent.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_fg_printer, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. The @Nullable parameter can be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing, the exception is
    // thrown with the inflated tree already added to parent.
    return bind(root);
  }

  /**
   * Checks the IDs one at a time in the order written and stops at the first null. The error names
   * only that first missing view. For example, if btn_cancel is found but btn_print is not, id
   * still holds btn_print's value at the break, so the message names btn_print even if views
   * further down are also missing.
   */
  @NonNull
  public static ActivityFgPrinterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message below.
    int id;
    // break missingId skips the return and lands on the error lines after the block. The binding
    // is returned only when control reaches the end of the block with every view found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      // The root is cast here, after the two button lookups. A tree that is missing btn_cancel or
      // btn_print reports that missing view, but a tree with both buttons and a root that is not a
      // LinearLayout throws ClassCastException at this line.
      LinearLayout content = (LinearLayout) rootView;

      // The fully qualified R here, and on a few later lines, is com.quatalia.farmxtension's
      // resource class, while unqualified R.id values come from the imported class. Each lookup
      // searches under rootView with whichever integer it gets.
      id = com.quatalia.farmxtension.R.id.imgQrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.llBodyTotalPayment;
      LinearLayout llBodyTotalPayment = rootView.findViewById(id);
      if (llBodyTotalPayment == null) {
        break missingId;
      }

      id = R.id.llBodyTypeItem;
      LinearLayout llBodyTypeItem = rootView.findViewById(id);
      if (llBodyTypeItem == null) {
        break missingId;
      }

      id = R.id.llBrondolanType;
      LinearLayout llBrondolanType = rootView.findViewById(id);
      if (llBrondolanType == null) {
        break missingId;
      }

      id = R.id.llFfbType;
      LinearLayout llFfbType = rootView.findViewById(id);
      if (llFfbType == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_info_payment;
      LinearLayout llInfoPayment = rootView.findViewById(id);
      if (llInfoPayment == null) {
        break missingId;
      }

      id = R.id.ll_row_body;
      LinearLayout llRowBody = rootView.findViewById(id);
      if (llRowBody == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.screen;
      FrameLayout screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = rootView.findViewById(id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_header1;
      TextView textSubHeader1 = rootView.findViewById(id);
      if (textSubHeader1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBrondlanTotalPaymentPrinter;
      TextView tvBrondlanTotalPaymentPrinter = rootView.findViewById(id);
      if (tvBrondlanTotalPaymentPrinter == null) {
        break missingId;
      }

      id = R.id.tvBrondolanNettWeightPrinter;
      TextView tvBrondolanNettWeightPrinter = rootView.findViewById(id);
      if (tvBrondolanNettWeightPrinter == null) {
        break missingId;
      }

      id = R.id.tvBrondolanPriceKgPrinter;
      TextView tvBrondolanPriceKgPrinter = rootView.findViewById(id);
      if (tvBrondolanPriceKgPrinter == null) {
        break missingId;
      }

      id = R.id.tvBrondolanWeightPrinter;
      TextView tvBrondolanWeightPrinter = rootView.findViewById(id);
      if (tvBrondolanWeightPrinter == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvFfbPriceperkgPrinter;
      TextView tvFfbPriceperkgPrinter = rootView.findViewById(id);
      if (tvFfbPriceperkgPrinter == null) {
        break missingId;
      }

      id = R.id.tvFfbTotalPaymentPrinter;
      TextView tvFfbTotalPaymentPrinter = rootView.findViewById(id);
      if (tvFfbTotalPaymentPrinter == null) {
        break missingId;
      }

      id = R.id.tvFfbWeighNettPrinter;
      TextView tvFfbWeighNettPrinter = rootView.findViewById(id);
      if (tvFfbWeighNettPrinter == null) {
        break missingId;
      }

      id = R.id.tvFfbWeightGrossPrinter;
      TextView tvFfbWeightGrossPrinter = rootView.findViewById(id);
      if (tvFfbWeightGrossPrinter == null) {
        break missingId;
      }

      id = R.id.tv_lbl_kode;
      TextView tvLblKode = rootView.findViewById(id);
      if (tvLblKode == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvMoneyReceivedPrinter;
      TextView tvMoneyReceivedPrinter = rootView.findViewById(id);
      if (tvMoneyReceivedPrinter == null) {
        break missingId;
      }

      id = R.id.tv_pair_printer;
      TextView tvPairPrinter = rootView.findViewById(id);
      if (tvPairPrinter == null) {
        break missingId;
      }

      id = R.id.tvPayOtherPrinter;
      TextView tvPayOtherPrinter = rootView.findViewById(id);
      if (tvPayOtherPrinter == null) {
        break missingId;
      }

      id = R.id.tv_printer_address;
      TextView tvPrinterAddress = rootView.findViewById(id);
      if (tvPrinterAddress == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = rootView.findViewById(id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_select_printer;
      TextView tvSelectPrinter = rootView.findViewById(id);
      if (tvSelectPrinter == null) {
        break missingId;
      }

      id = R.id.tv_set_bluetooth_on;
      TextView tvSetBluetoothOn = rootView.findViewById(id);
      if (tvSetBluetoothOn == null) {
        break missingId;
      }

      id = R.id.tv_thks;
      TextView tvThks = rootView.findViewById(id);
      if (tvThks == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_qr;
      TextView tvTitleQr = rootView.findViewById(id);
      if (tvTitleQr == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentPrinter;
      TextView tvTotalPaymentPrinter = rootView.findViewById(id);
      if (tvTotalPaymentPrinter == null) {
        break missingId;
      }

      id = R.id.tv_val_kode;
      TextView tvValKode = rootView.findViewById(id);
      if (tvValKode == null) {
        break missingId;
      }

      // This second cast of the root to LinearLayout cannot fail at this point, because the same
      // object was already cast when content was set.
      return new ActivityFgPrinterBinding((LinearLayout) rootView, btnCancel, btnPrint, content,
          imgQrcode, llBodyTotalPayment, llBodyTypeItem, llBrondolanType, llFfbType, llInfoPayment,
          llRowBody, screen, textHeader, textSubHeader, textSubHeader1, textView,
          tvBrondlanTotalPaymentPrinter, tvBrondolanNettWeightPrinter, tvBrondolanPriceKgPrinter,
          tvBrondolanWeightPrinter, tvDate, tvDestination, tvFfbPriceperkgPrinter,
          tvFfbTotalPaymentPrinter, tvFfbWeighNettPrinter, tvFfbWeightGrossPrinter, tvLblKode,
          tvLicense, tvMoneyReceivedPrinter, tvPairPrinter, tvPayOtherPrinter, tvPrinterAddress,
          tvPrinterName, tvSelectPrinter, tvSetBluetoothOn, tvThks, tvTime, tvTitleQr, tvTittle,
          tvTotalPaymentPrinter, tvValKode);
    }
    // getResourceName turns the integer ID into the package:type/entry form, so the message reads
    // "Missing required view with ID: " followed by a name ending in id/btn_print for the example
    // above. If the integer is not a known resource, getResourceName itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial object, keeps the rule that no binding ever
    // holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

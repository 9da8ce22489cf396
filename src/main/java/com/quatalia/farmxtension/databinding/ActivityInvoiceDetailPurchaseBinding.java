/*
 * Binds the widgets of the purchase invoice detail layout to typed public fields, so callers reach
 * each button, label and list directly instead of looking views up themselves. Control enters
 * through either inflate overload, which builds the view tree from
 * R.layout.activity_invoice_detail_purchase and hands its root to bind, or through bind alone when
 * a tree already exists. bind finds every widget by id under that root and calls the private
 * constructor only when all lookups succeed. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The resulting object holds fixed references and does no further
 * work.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Every instance comes out of bind, so each public field refers to a view inside the tree returned
 * by getRoot. The fields are final, which means a binding stays tied to one inflated tree and a
 * fresh tree needs a fresh binding.
 */
public final class ActivityInvoiceDetailPurchaseBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree. bind casts whatever root it receives to LinearLayout
   * before storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAsk;

  @NonNull
  public final Button btContactSeller;

  @NonNull
  public final Button btOrderReceive;

  @NonNull
  public final Button btnStartSell;

  /**
   * The only editable text view in the binding. The binding itself neither reads nor stores what
   * is typed here; callers read it from this view.
   */
  @NonNull
  public final EditText edReceiptNumber;

  @NonNull
  public final ImageView ivCartDark;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelBuyer;

  @NonNull
  public final TextView labelDelivery;

  @NonNull
  public final TextView labelInvoice;

  @NonNull
  public final TextView labelOrder;

  @NonNull
  public final TextView labelOrderStatus;

  @NonNull
  public final TextView labelPayment;

  @NonNull
  public final TextView labelPaymentInfo;

  @NonNull
  public final TextView labelPaymentStatus;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelProduct;

  @NonNull
  public final TextView labelQrcode;

  @NonNull
  public final TextView labelReceiptNumber;

  @NonNull
  public final TextView labelShipment;

  @NonNull
  public final TextView labelShipmentCost;

  @NonNull
  public final TextView labelShipmentInfo;

  @NonNull
  public final TextView labelSync;

  @NonNull
  public final TextView labelTotalPrice;

  /**
   * The container fields are typed as the exact classes bind expects. layoutDelivery, layoutRating
   * and layoutStatusSync are LinearLayouts while the others are RelativeLayouts, and the layout
   * file must use matching classes at those ids.
   */
  @NonNull
  public final RelativeLayout layStartSell;

  @NonNull
  public final RelativeLayout layoutBuyer;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final RelativeLayout layoutDeliveryDate;

  @NonNull
  public final RelativeLayout layoutOrderDate;

  @NonNull
  public final RelativeLayout layoutOrderStatus;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RelativeLayout layoutReceiptNumber;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutStatusSync;

  @NonNull
  public final RelativeLayout layoutSync;

  @NonNull
  public final RelativeLayout layoutTotalPrice;

  /**
   * Comes from the me.zhanghai materialratingbar library rather than the platform, so the layout
   * must declare that widget class at the rating id for bind to accept it.
   */
  @NonNull
  public final MaterialRatingBar rating;

  /**
   * This binding sets no adapter or layout manager on the list; it only holds the reference found
   * by bind.
   */
  @NonNull
  public final RecyclerView rcProduct;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLabelTotalBayar;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductNotSynced;

  @NonNull
  public final TextView tvProductSynced;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvReceiptNumber;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvShipmentCost;

  @NonNull
  public final TextView tvTotalBayar;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only code in this class that builds an instance. The parameters are
   * positional and most share the type TextView, so the argument list in bind must follow exactly
   * this order. Swapping two TextView arguments would still compile but leave fields pointing at
   * the wrong widgets.
   */
  private ActivityInvoiceDetailPurchaseBinding(@NonNull LinearLayout rootView, @NonNull Button btAsk,
      @NonNull Button btContactSeller, @NonNull Button btOrderReceive, @NonNull Button btnStartSell,
      @NonNull EditText edReceiptNumber, @NonNull ImageView ivCartDark,
      @NonNull TextView labelAddress, @NonNull TextView labelBuyer, @NonNull TextView labelDelivery,
      @NonNull TextView labelInvoice, @NonNull TextView labelOrder,
      @NonNull TextView labelOrderStatus, @NonNull TextView labelPayment,
      @NonNull TextView labelPaymentInfo, @NonNull TextView labelPaymentStatus,
      @NonNull TextView labelPrice, @NonNull TextView labelProduct, @NonNull TextView labelQrcode,
      @NonNull TextView labelReceiptNumber, @NonNull TextView labelShipment,
      @NonNull TextView labelShipmentCost, @NonNull TextView labelShipmentInfo,
      @NonNull TextView labelSync, @NonNull TextView labelTotalPrice,
      @NonNull RelativeLayout layStartSell, @NonNull RelativeLayout layoutBuyer,
      @NonNull LinearLayout layoutDelivery, @NonNull RelativeLayout layoutDeliveryDate,
      @NonNull RelativeLayout layoutOrderDate, @NonNull RelativeLayout layoutOrderStatus,
      @NonNull LinearLayout layoutRating, @NonNull RelativeLayout layoutReceiptNumber,
      @NonNull RelativeLayout layoutStatus, @NonNull LinearLayout layoutStatusSync,
      @NonNull RelativeLayout layoutSync, @NonNull RelativeLayout layoutTotalPrice,
      @NonNull MaterialRatingBar rating, @NonNull RecyclerView rcProduct,
      @NonNull TextView tvAddress, @NonNull TextView tvBuyer, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvInvoice, @NonNull TextView tvLabelTotalBayar,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvProductNotSynced, @NonNull TextView tvProductSynced,
      @NonNull TextView tvQrcode, @NonNull TextView tvReceiptNumber, @NonNull TextView tvShipment,
      @NonNull TextView tvShipmentCost, @NonNull TextView tvTotalBayar,
      @NonNull TextView tvTotalPrice) {
    // Each parameter is copied to the field of the same name with no checks, relying on bind
    // having already rejected nulls.
    this.rootView = rootView;
    this.btAsk = btAsk;
    this.btContactSeller = btContactSeller;
    this.btOrderReceive = btOrderReceive;
    this.btnStartSell = btnStartSell;
    this.edReceiptNumber = edReceiptNumber;
    this.ivCartDark = ivCartDark;
    this.labelAddress = labelAddress;
    this.labelBuyer = labelBuyer;
    this.labelDelivery = labelDelivery;
    this.labelInvoice = labelInvoice;
    this.labelOrder = labelOrder;
    this.labelOrderStatus = labelOrderStatus;
    this.labelPayment = labelPayment;
    this.labelPaymentInfo = labelPaymentInfo;
    this.labelPaymentStatus = labelPaymentStatus;
    this.labelPrice = labelPrice;
    this.labelProduct = labelProduct;
    this.labelQrcode = labelQrcode;
    this.labelReceiptNumber = labelReceiptNumber;
    this.labelShipment = labelShipment;
    this.labelShipmentCost = labelShipmentCost;
    this.labelShipmentInfo = labelShipmentInfo;
    this.labelSync = labelSync;
    this.labelTotalPrice = labelTotalPrice;
    this.layStartSell = layStartSell;
    this.layoutBuyer = layoutBuyer;
    this.layoutDelivery = layoutDelivery;
    this.layoutDeliveryDate = layoutDeliveryDate;
    this.layoutOrderDate = layoutOrderDate;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutRating = layoutRating;
    this.layoutReceiptNumber = layoutReceiptNumber;
    this.layoutStatus = layoutStatus;
    this.layoutStatusSync = layoutStatusSync;
    this.layoutSync = layoutSync;
    this.layoutTotalPrice = layoutTotalPrice;
    this.rating = rating;
    this.rcProduct = rcProduct;
    this.tvAddress = tvAddress;
    this.tvBuyer = tvBuyer;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvInvoice = tvInvoice;
    this.tvLabelTotalBayar = tvLabelTotalBayar;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayment = tvPayment;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPrice = tvPrice;
    this.tvProductNotSynced = tvProductNotSynced;
    this.tvProductSynced = tvProductSynced;
    this.tvQrcode = tvQrcode;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvShipment = tvShipment;
    this.tvShipmentCost = tvShipmentCost;
    this.tvTotalBayar = tvTotalBayar;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returning LinearLayout instead of the interface's View type lets callers use layout-specific
    // methods on the root without a cast, while still satisfying ViewBinding.
    return rootView;
  }

  /**
   * Overload with no parent: it passes null and false, so the inflated root is attached nowhere
   * and receives no layout parameters from a container.
   */
  @NonNull
  public static ActivityInvoiceDetailPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With a null parent the addView call below
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityInvoiceDetailPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach, because
    // LayoutInflater.inflate returns the parent rather than the new view when attaching. Passing
    // the parent still lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.activity_invoice_detail_purchase, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout itself, which
      // is the view bind needs to cast to LinearLayout.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception propagates with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not just one from inflate. The root must be a LinearLayout,
   * since the cast at the end throws a ClassCastException otherwise, and it must contain every id
   * looked up below.
   */
  @NonNull
  public static ActivityInvoiceDetailPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with a plain break. On success the block ends
    // in a return, so reaching the code after it always means a view was missing.
    missingId: {
      // findViewById searches rootView and all of its descendants and returns the first match. Its
      // result type is inferred from the local variable, so a view whose class does not fit the
      // declared type fails with a ClassCastException at the assignment rather than through the
      // missing-view path.
      id = R.id.bt_ask;
      Button btAsk = rootView.findViewById(R.id.bt_ask);
      if (btAsk == null) {
        break missingId;
      }

      id = R.id.bt_contact_seller;
      Button btContactSeller = rootView.findViewById(R.id.bt_contact_seller);
      if (btContactSeller == null) {
        break missingId;
      }

      id = R.id.bt_order_receive;
      Button btOrderReceive = rootView.findViewById(R.id.bt_order_receive);
      if (btOrderReceive == null) {
        break missingId;
      }

      id = R.id.btnStartSell;
      Button btnStartSell = rootView.findViewById(R.id.btnStartSell);
      if (btnStartSell == null) {
        break missingId;
      }

      id = R.id.ed_receipt_number;
      EditText edReceiptNumber = rootView.findViewById(R.id.ed_receipt_number);
      if (edReceiptNumber == null) {
        break missingId;
      }

      id = R.id.ivCartDark;
      ImageView ivCartDark = rootView.findViewById(R.id.ivCartDark);
      if (ivCartDark == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = rootView.findViewById(R.id.label_address);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_buyer;
      TextView labelBuyer = rootView.findViewById(R.id.label_buyer);
      if (labelBuyer == null) {
        break missingId;
      }

      id = R.id.label_delivery;
      TextView labelDelivery = rootView.findViewById(R.id.label_delivery);
      if (labelDelivery == null) {
        break missingId;
      }

      id = R.id.label_invoice;
      TextView labelInvoice = rootView.findViewById(R.id.label_invoice);
      if (labelInvoice == null) {
        break missingId;
      }

      id = R.id.label_order;
      TextView labelOrder = rootView.findViewById(R.id.label_order);
      if (labelOrder == null) {
        break missingId;
      }

      id = R.id.label_order_status;
      TextView labelOrderStatus = rootView.findViewById(R.id.label_order_status);
      if (labelOrderStatus == null) {
        break missingId;
      }

      id = R.id.label_payment;
      TextView labelPayment = rootView.findViewById(R.id.label_payment);
      if (labelPayment == null) {
        break missingId;
      }

      id = R.id.label_payment_info;
      TextView labelPaymentInfo = rootView.findViewById(R.id.label_payment_info);
      if (labelPaymentInfo == null) {
        break missingId;
      }

      id = R.id.label_payment_status;
      TextView labelPaymentStatus = rootView.findViewById(R.id.label_payment_status);
      if (labelPaymentStatus == null) {
        break missingId;
      }

      id = R.id.label_price;
      TextView labelPrice = rootView.findViewById(R.id.label_price);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.label_product;
      TextView labelProduct = rootView.findViewById(R.id.label_product);
      if (labelProduct == null) {
        break missingId;
      }

      id = R.id.label_qrcode;
      TextView labelQrcode = rootView.findViewById(R.id.label_qrcode);
      if (labelQrcode == null) {
        break missingId;
      }

      id = R.id.label_receipt_number;
      TextView labelReceiptNumber = rootView.findViewById(R.id.label_receipt_number);
      if (labelReceiptNumber == null) {
        break missingId;
      }

      id = R.id.label_shipment;
      TextView labelShipment = rootView.findViewById(R.id.label_shipment);
      if (labelShipment == null) {
        break missingId;
      }

      id = R.id.label_shipment_cost;
      TextView labelShipmentCost = rootView.findViewById(R.id.label_shipment_cost);
      if (labelShipmentCost == null) {
        break missingId;
      }

      id = R.id.label_shipment_info;
      TextView labelShipmentInfo = rootView.findViewById(R.id.label_shipment_info);
      if (labelShipmentInfo == null) {
        break missingId;
      }

      id = R.id.label_sync;
      TextView labelSync = rootView.findViewById(R.id.label_sync);
      if (labelSync == null) {
        break missingId;
      }

      id = R.id.label_total_price;
      TextView labelTotalPrice = rootView.findViewById(R.id.label_total_price);
      if (labelTotalPrice == null) {
        break missingId;
      }

      id = R.id.layStartSell;
      RelativeLayout layStartSell = rootView.findViewById(R.id.layStartSell);
      if (layStartSell == null) {
        break missingId;
      }

      id = R.id.layout_buyer;
      RelativeLayout layoutBuyer = rootView.findViewById(R.id.layout_buyer);
      if (layoutBuyer == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      // Looked up as a LinearLayout, unlike the neighbouring RelativeLayout containers; changing
      // the element in the layout means changing this local, the field and the constructor
      // parameter together.
      LinearLayout layoutDelivery = rootView.findViewById(R.id.layout_delivery);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_delivery_date;
      RelativeLayout layoutDeliveryDate = rootView.findViewById(R.id.layout_delivery_date);
      if (layoutDeliveryDate == null) {
        break missingId;
      }

      id = R.id.layout_order_date;
      RelativeLayout layoutOrderDate = rootView.findViewById(R.id.layout_order_date);
      if (layoutOrderDate == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      RelativeLayout layoutOrderStatus = rootView.findViewById(R.id.layout_order_status);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayout layoutRating = rootView.findViewById(R.id.layout_rating);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_receipt_number;
      RelativeLayout layoutReceiptNumber = rootView.findViewById(R.id.layout_receipt_number);
      if (layoutReceiptNumber == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RelativeLayout layoutStatus = rootView.findViewById(R.id.layout_status);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_status_sync;
      LinearLayout layoutStatusSync = rootView.findViewById(R.id.layout_status_sync);
      if (layoutStatusSync == null) {
        break missingId;
      }

      id = R.id.layout_sync;
      RelativeLayout layoutSync = rootView.findViewById(R.id.layout_sync);
      if (layoutSync == null) {
        break missingId;
      }

      id = R.id.layout_total_price;
      RelativeLayout layoutTotalPrice = rootView.findViewById(R.id.layout_total_price);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.rating;
      MaterialRatingBar rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rc_product;
      RecyclerView rcProduct = rootView.findViewById(R.id.rc_product);
      if (rcProduct == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buyer;
      TextView tvBuyer = rootView.findViewById(R.id.tv_buyer);
      if (tvBuyer == null) {
        break missingId;
      }

      // This id and its lookup come from com.quatalia.palmoiltraceabilityx.R rather than this
      // package's R. A failure here reports the resource name that class's id resolves to.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_delivery_date;
      TextView tvDeliveryDate =
          rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_delivery_date);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(R.id.tv_invoice);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalBayar;
      TextView tvLabelTotalBayar = rootView.findViewById(R.id.tvLabelTotalBayar);
      if (tvLabelTotalBayar == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(R.id.tv_order_date);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = rootView.findViewById(R.id.tv_payment_status);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_not_synced;
      TextView tvProductNotSynced = rootView.findViewById(R.id.tv_product_not_synced);
      if (tvProductNotSynced == null) {
        break missingId;
      }

      id = R.id.tv_product_synced;
      TextView tvProductSynced = rootView.findViewById(R.id.tv_product_synced);
      if (tvProductSynced == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = rootView.findViewById(R.id.tv_qrcode);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_receipt_number;
      TextView tvReceiptNumber = rootView.findViewById(R.id.tv_receipt_number);
      if (tvReceiptNumber == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      TextView tvShipment = rootView.findViewById(R.id.tv_shipment);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tv_shipment_cost;
      TextView tvShipmentCost = rootView.findViewById(R.id.tv_shipment_cost);
      if (tvShipmentCost == null) {
        break missingId;
      }

      id = R.id.tvTotalBayar;
      TextView tvTotalBayar = rootView.findViewById(R.id.tvTotalBayar);
      if (tvTotalBayar == null) {
        break missingId;
      }

      // Last lookup. The return below is reached only when every local above is non-null.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. rootView is passed as the
      // root, so getRoot later returns the very view given to bind.
      return new ActivityInvoiceDetailPurchaseBinding((LinearLayout) rootView, btAsk,
          btContactSeller, btOrderReceive, btnStartSell, edReceiptNumber, ivCartDark, labelAddress,
          labelBuyer, labelDelivery, labelInvoice, labelOrder, labelOrderStatus, labelPayment,
          labelPaymentInfo, labelPaymentStatus, labelPrice, labelProduct, labelQrcode,
          labelReceiptNumber, labelShipment, labelShipmentCost, labelShipmentInfo, labelSync,
          labelTotalPrice, layStartSell, layoutBuyer, layoutDelivery, layoutDeliveryDate,
          layoutOrderDate, layoutOrderStatus, layoutRating, layoutReceiptNumber, layoutStatus,
          layoutStatusSync, layoutSync, layoutTotalPrice, rating, rcProduct, tvAddress, tvBuyer,
          tvDeliveryDate, tvInvoice, tvLabelTotalBayar, tvOrderDate, tvOrderStatus, tvPayment,
          tvPaymentStatus, tvPrice, tvProductNotSynced, tvProductSynced, tvQrcode, tvReceiptNumber,
          tvShipment, tvShipmentCost, tvTotalBayar, tvTotalPrice);
    }
    // id still holds the value assigned just before the failing lookup. For example, if bt_ask is
    // found but bt_contact_seller is not, the break leaves id equal to R.id.bt_contact_seller, and
    // getResourceName turns it into its full package:type/entry name. If id has no resource entry,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound object. The
    // message carries the resource name so the missing id can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

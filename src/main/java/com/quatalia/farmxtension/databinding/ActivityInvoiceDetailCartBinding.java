/*
 * Gives typed references to the views of the activity_invoice_detail_cart layout so callers need
 * no findViewById calls or casts of their own. The two inflate overloads build the view tree and
 * hand its root to bind. bind looks up 54 child views by id in a fixed order and then passes them
 * to the private constructor, which stores each in a final field. If any lookup comes back null,
 * bind throws a NullPointerException naming that id instead of returning a partial binding. A
 * binding is therefore tied to exactly one inflated tree, and every public field is set once and
 * is non-null from then on.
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
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. Holding a binding keeps the whole view tree reachable, so a caller whose view is
 * destroyed should drop its reference.
 */
public final class ActivityInvoiceDetailCartBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout. getRoot hands this same object back, so it
   * is what a caller passes to setContentView or adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAsk;

  @NonNull
  public final Button btnStartSell;

  /**
   * The only editable text field in the binding; what the user types is read from this view, not
   * from tvReceiptNumber.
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

  @NonNull
  public final RelativeLayout layStartSell;

  @NonNull
  public final RelativeLayout layoutBuyer;

  /**
   * Declared as a LinearLayout, unlike most of the layout_ containers here, which are
   * RelativeLayouts. The type must match the view class in the layout XML, or the assignment in
   * bind fails with a ClassCastException.
   */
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
   * A rating view from the me.zhanghai materialratingbar library rather than the platform
   * RatingBar, so the view with id rating in the XML must be that class.
   */
  @NonNull
  public final MaterialRatingBar rating;

  /**
   * The product list. Only the view is bound here; nothing in this class sets its adapter or
   * layout manager.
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
   * Each parameter lines up by position with the argument list built in bind. Most parameters are
   * TextViews, so swapping two of them would still compile but would wire the wrong view to a
   * field. Keep both lists in the same order when adding or removing a view.
   */
  private ActivityInvoiceDetailCartBinding(@NonNull LinearLayout rootView, @NonNull Button btAsk,
      @NonNull Button btnStartSell, @NonNull EditText edReceiptNumber, @NonNull ImageView ivCartDark,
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
      @NonNull MaterialRatingBar rating, @NonNull RecyclerView rcProduct, @NonNull TextView tvAddress,
      @NonNull TextView tvBuyer, @NonNull TextView tvDeliveryDate, @NonNull TextView tvInvoice,
      @NonNull TextView tvLabelTotalBayar, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvProductNotSynced, @NonNull TextView tvProductSynced,
      @NonNull TextView tvQrcode, @NonNull TextView tvReceiptNumber, @NonNull TextView tvShipment,
      @NonNull TextView tvShipmentCost, @NonNull TextView tvTotalBayar,
      @NonNull TextView tvTotalPrice) {
    // No null checks are made here; the constructor relies on bind having already rejected any
    // missing view.
    this.rootView = rootView;
    this.btAsk = btAsk;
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

  /**
   * Meets the ViewBinding contract by returning the stored root, the LinearLayout handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater has nothing to build
   * LayoutParams for the root against, so the root's layout_ attributes are not applied until
   * something adds it to a container.
   */
  @NonNull
  public static ActivityInvoiceDetailCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. A null parent with true throws a NullPointerException before bind ever runs.
   */
  @NonNull
  public static ActivityInvoiceDetailCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false whatever the caller asked for. With true, LayoutInflater.inflate
    // returns the parent rather than the layout's own root, and bind would then search from the
    // wrong view. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_invoice_detail_cart, parent, false);
    // Attaching is done here by hand, after inflating with false, so that root stays the layout's
    // LinearLayout while still being added to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate can fail after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_invoice_detail_cart or an equivalent tree. findViewById
   * searches rootView and its descendants, so every id must occur somewhere below it. rootView
   * must also be a LinearLayout. That cast happens only after all 54 lookups succeed, so a wrong
   * root type shows up as a ClassCastException, not as the missing-view message.
   */
  @NonNull
  public static ActivityInvoiceDetailCartBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // A labelled block with a break instead of 54 nested if statements. The only way out that does
    // not go through the throw below is the return at the end of the block. Every break lands just
    // after the block with id still holding the failed lookup.
    missingId: {
      // id is assigned before each lookup so that a break carries the right id. Lookups stop at
      // the first null, so if several views are missing only the earliest one in this order is
      // reported.
      id = R.id.bt_ask;
      // findViewById is generic, so the cast to Button happens at this assignment. A view that
      // exists but has another class fails here with a ClassCastException, not with the
      // missing-view message.
      Button btAsk = rootView.findViewById(R.id.bt_ask);
      if (btAsk == null) {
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

      // Example: if the layout lacks label_buyer, the six lookups from bt_ask to label_address
      // succeed. Then id becomes R.id.label_buyer, findViewById returns null, and the break jumps
      // past the block. The exception message ends in a name of the form package:id/label_buyer.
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

      // Like the field it fills, this lookup expects a LinearLayout, as do layout_rating and
      // layout_status_sync. The other layout_ ids here expect RelativeLayouts.
      id = R.id.layout_delivery;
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

      // The declared type is the library's MaterialRatingBar, so a plain RatingBar with this id
      // would fail the implicit cast here.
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

      // Unlike every other lookup here, this id comes from
      // com.quatalia.palmoiltraceabilityx.R.id and not from this package's R.id. It must
      // resolve to the id the delivery-date TextView has in activity_invoice_detail_cart. If it
      // does not, findViewById returns null and bind reports this id's resource name.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_delivery_date;
      TextView tvDeliveryDate = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_delivery_date);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(R.id.tv_invoice);
      if (tvInvoice == null) {
        break missingId;
      }

      // Id names follow the XML exactly and mix styles, as with tvLabelTotalBayar next to
      // tv_order_date. Renaming an id in the layout changes the R field name, so the matching
      // lookup here must change with it.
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

      // tv_product_not_synced and tv_product_synced are separate views, and both are required; a
      // layout with only one of them fails binding.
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

      // The last of the 54 lookups; reaching the return below means every required view was found.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityInvoiceDetailCartBinding((LinearLayout) rootView, btAsk, btnStartSell,
          edReceiptNumber, ivCartDark, labelAddress, labelBuyer, labelDelivery, labelInvoice,
          labelOrder, labelOrderStatus, labelPayment, labelPaymentInfo, labelPaymentStatus,
          labelPrice, labelProduct, labelQrcode, labelReceiptNumber, labelShipment,
          labelShipmentCost, labelShipmentInfo, labelSync, labelTotalPrice, layStartSell,
          layoutBuyer, layoutDelivery, layoutDeliveryDate, layoutOrderDate, layoutOrderStatus,
          layoutRating, layoutReceiptNumber, layoutStatus, layoutStatusSync, layoutSync,
          layoutTotalPrice, rating, rcProduct, tvAddress, tvBuyer, tvDeliveryDate, tvInvoice,
          tvLabelTotalBayar, tvOrderDate, tvOrderStatus, tvPayment, tvPaymentStatus, tvPrice,
          tvProductNotSynced, tvProductSynced, tvQrcode, tvReceiptNumber, tvShipment,
          tvShipmentCost, tvTotalBayar, tvTotalPrice);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // the int into a readable package:type/entry name. It throws Resources.NotFoundException if
    // the id cannot be resolved in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the id name rather than a null return, so a
    // caller either gets a binding whose fields are all non-null or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

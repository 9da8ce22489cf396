/*
 * Binds a transaction list item: a LinearLayout root that holds a payment-status button inside a
 * RelativeLayout, batch indicator views, a ConstraintLayout Group, a farm image, an overflow image
 * button, and text views for date, gross weight, oil type, sync state, transaction number, buy
 * type, object name, number and total payment. The inflate overloads load the item and hand its
 * root to bind. bind looks up sixteen child views in a fixed order and aborts at the first one
 * that is absent. Otherwise it passes them, in constructor order, to the private constructor. Each
 * field then keeps a direct, non-null reference to its view for the binding's lifetime.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Only bind's success path constructs this class, so each of the sixteen view fields is non-null
 * in any instance.
 */
public final class LayoutItemTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPaymentStatus;

  @NonNull
  public final TextView idBatchTextTrans;

  @NonNull
  public final AppCompatImageView idBatchedTrans;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all the views it references, so
   * the batch views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group idGroupBatchTrans;

  @NonNull
  public final ImageView idImageFarm;

  @NonNull
  public final ImageButton imgMore;

  @NonNull
  public final RelativeLayout rlBtnPaystatus;

  @NonNull
  public final FontTextView tvItemDateTransaction;

  @NonNull
  public final FontTextView tvItemGrossWeight;

  @NonNull
  public final FontTextView tvItemPalmOilType;

  @NonNull
  public final TextView tvItemSyncedTransfer;

  @NonNull
  public final FontTextView tvItemTransNumberTransaction;

  @NonNull
  public final TextView tvItemTypeBuy;

  @NonNull
  public final TextView tvNameObjTypeTrans;

  @NonNull
  public final TextView tvNumberBuy;

  @NonNull
  public final TextView tvTotalPaymentTrans;

  /**
   * The parameter order must match the argument order in bind, because several parameters share a
   * type and a swap would still compile.
   */
  private LayoutItemTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPaymentStatus, @NonNull TextView idBatchTextTrans,
      @NonNull AppCompatImageView idBatchedTrans, @NonNull Group idGroupBatchTrans,
      @NonNull ImageView idImageFarm, @NonNull ImageButton imgMore,
      @NonNull RelativeLayout rlBtnPaystatus, @NonNull FontTextView tvItemDateTransaction,
      @NonNull FontTextView tvItemGrossWeight, @NonNull FontTextView tvItemPalmOilType,
      @NonNull TextView tvItemSyncedTransfer, @NonNull FontTextView tvItemTransNumberTransaction,
      @NonNull TextView tvItemTypeBuy, @NonNull TextView tvNameObjTypeTrans,
      @NonNull TextView tvNumberBuy, @NonNull TextView tvTotalPaymentTrans) {
    this.rootView = rootView;
    this.btnPaymentStatus = btnPaymentStatus;
    this.idBatchTextTrans = idBatchTextTrans;
    this.idBatchedTrans = idBatchedTrans;
    this.idGroupBatchTrans = idGroupBatchTrans;
    this.idImageFarm = idImageFarm;
    this.imgMore = imgMore;
    this.rlBtnPaystatus = rlBtnPaystatus;
    this.tvItemDateTransaction = tvItemDateTransaction;
    this.tvItemGrossWeight = tvItemGrossWeight;
    this.tvItemPalmOilType = tvItemPalmOilType;
    this.tvItemSyncedTransfer = tvItemSyncedTransfer;
    this.tvItemTransNumberTransaction = tvItemTransNumberTransaction;
    this.tvItemTypeBuy = tvItemTypeBuy;
    this.tvNameObjTypeTrans = tvNameObjTypeTrans;
    this.tvNumberBuy = tvNumberBuy;
    this.tvTotalPaymentTrans = tvTotalPaymentTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root so bind searches inside it; a non-null parent
    // still supplies the layout params used for list rows.
    View root = inflater.inflate(R.layout.layout_item_transaction_list, parent, false);
    // addView dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTransactionListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // Sixteen lookups follow, each setting id before its search. For example, if the first six
    // views exist but rl_btn_paystatus does not, the break leaves id at rl_btn_paystatus and the
    // message names that ID.
    missingId: {
      // IDs written with underscores in the layout, such as btn_payment_status, map to camelCase
      // fields such as btnPaymentStatus.
      id = R.id.btn_payment_status;
      Button btnPaymentStatus = rootView.findViewById(R.id.btn_payment_status);
      if (btnPaymentStatus == null) {
        break missingId;
      }

      id = R.id.idBatchTextTrans;
      TextView idBatchTextTrans = rootView.findViewById(R.id.idBatchTextTrans);
      if (idBatchTextTrans == null) {
        break missingId;
      }

      id = R.id.idBatchedTrans;
      AppCompatImageView idBatchedTrans = rootView.findViewById(R.id.idBatchedTrans);
      if (idBatchedTrans == null) {
        break missingId;
      }

      // findViewById returns the Group object itself, not one of the views it references.
      id = R.id.idGroupBatchTrans;
      Group idGroupBatchTrans = rootView.findViewById(R.id.idGroupBatchTrans);
      if (idGroupBatchTrans == null) {
        break missingId;
      }

      id = R.id.idImageFarm;
      ImageView idImageFarm = rootView.findViewById(R.id.idImageFarm);
      if (idImageFarm == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageButton imgMore = rootView.findViewById(R.id.imgMore);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.rl_btn_paystatus;
      RelativeLayout rlBtnPaystatus = rootView.findViewById(R.id.rl_btn_paystatus);
      if (rlBtnPaystatus == null) {
        break missingId;
      }

      id = R.id.tvItemDateTransaction;
      FontTextView tvItemDateTransaction = rootView.findViewById(R.id.tvItemDateTransaction);
      if (tvItemDateTransaction == null) {
        break missingId;
      }

      id = R.id.tvItemGrossWeight;
      FontTextView tvItemGrossWeight = rootView.findViewById(R.id.tvItemGrossWeight);
      if (tvItemGrossWeight == null) {
        break missingId;
      }

      id = R.id.tvItemPalmOilType;
      FontTextView tvItemPalmOilType = rootView.findViewById(R.id.tvItemPalmOilType);
      if (tvItemPalmOilType == null) {
        break missingId;
      }

      id = R.id.tvItemSyncedTransfer;
      TextView tvItemSyncedTransfer = rootView.findViewById(R.id.tvItemSyncedTransfer);
      if (tvItemSyncedTransfer == null) {
        break missingId;
      }

      id = R.id.tvItemTransNumberTransaction;
      FontTextView tvItemTransNumberTransaction = rootView.findViewById(R.id.tvItemTransNumberTransaction);
      if (tvItemTransNumberTransaction == null) {
        break missingId;
      }

      id = R.id.tvItemTypeBuy;
      TextView tvItemTypeBuy = rootView.findViewById(R.id.tvItemTypeBuy);
      if (tvItemTypeBuy == null) {
        break missingId;
      }

      id = R.id.tvNameObjTypeTrans;
      TextView tvNameObjTypeTrans = rootView.findViewById(R.id.tvNameObjTypeTrans);
      if (tvNameObjTypeTrans == null) {
        break missingId;
      }

      id = R.id.tvNumberBuy;
      TextView tvNumberBuy = rootView.findViewById(R.id.tvNumberBuy);
      if (tvNumberBuy == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentTrans;
      TextView tvTotalPaymentTrans = rootView.findViewById(R.id.tvTotalPaymentTrans);
      if (tvTotalPaymentTrans == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast with a
      // ClassCastException.
      return new LayoutItemTransactionListBinding((LinearLayout) rootView, btnPaymentStatus,
          idBatchTextTrans, idBatchedTrans, idGroupBatchTrans, idImageFarm, imgMore,
          rlBtnPaystatus, tvItemDateTransaction, tvItemGrossWeight, tvItemPalmOilType,
          tvItemSyncedTransfer, tvItemTransNumberTransaction, tvItemTypeBuy, tvNameObjTypeTrans,
          tvNumberBuy, tvTotalPaymentTrans);
    }
    // Reached only by a break, so id holds the first missing view and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

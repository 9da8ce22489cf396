/*
 * Holds typed references to the twelve child views of the layout_item_batch_trans layout, whose
 * root is a RelativeLayout: a CheckBox, an ImageView and ten TextViews. The inflate overloads
 * build that layout and funnel its root into bind, which looks every child up by ID under that
 * root. bind returns a binding only when all twelve are present; otherwise it throws, naming the
 * first absent ID in lookup order. Callers then reach each row widget through the public final
 * fields, and reach the row itself through getRoot.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutItemBatchTransBinding implements ViewBinding {
  /**
   * The bound root, typed as RelativeLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheckBatch;

  @NonNull
  public final ImageView imgDeleteBatchTrans;

  /**
   * This ID and tvItemSyncedTransfer and tvItemTransNumberBatch are also looked up by
   * LayoutItemBatchBinding; because findViewById searches only the given root's subtree, the same
   * R.id value resolves to whichever layout's view was passed to bind.
   */
  @NonNull
  public final TextView tvItemDateBatch;

  @NonNull
  public final TextView tvItemFarmerPickTransBatch;

  @NonNull
  public final TextView tvItemIdFarmerPickTransBatch;

  @NonNull
  public final TextView tvItemInvoiceNumberPickTransBatch;

  @NonNull
  public final TextView tvItemJmlBayarBatchTrans;

  @NonNull
  public final TextView tvItemPricepkgBatchTrans;

  @NonNull
  public final TextView tvItemSyncedTransfer;

  @NonNull
  public final TextView tvItemTitleBatchTrans;

  @NonNull
  public final TextView tvItemTransNumberBatch;

  @NonNull
  public final TextView tvItemWeightTransBatch;

  /**
   * Private, so the only path to an instance is bind, which has already checked that every view is
   * non-null.
   */
  private LayoutItemBatchTransBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheckBatch,
      @NonNull ImageView imgDeleteBatchTrans, @NonNull TextView tvItemDateBatch,
      @NonNull TextView tvItemFarmerPickTransBatch, @NonNull TextView tvItemIdFarmerPickTransBatch,
      @NonNull TextView tvItemInvoiceNumberPickTransBatch, @NonNull TextView tvItemJmlBayarBatchTrans,
      @NonNull TextView tvItemPricepkgBatchTrans, @NonNull TextView tvItemSyncedTransfer,
      @NonNull TextView tvItemTitleBatchTrans, @NonNull TextView tvItemTransNumberBatch,
      @NonNull TextView tvItemWeightTransBatch) {
    this.rootView = rootView;
    this.cbCheckBatch = cbCheckBatch;
    this.imgDeleteBatchTrans = imgDeleteBatchTrans;
    this.tvItemDateBatch = tvItemDateBatch;
    this.tvItemFarmerPickTransBatch = tvItemFarmerPickTransBatch;
    this.tvItemIdFarmerPickTransBatch = tvItemIdFarmerPickTransBatch;
    this.tvItemInvoiceNumberPickTransBatch = tvItemInvoiceNumberPickTransBatch;
    this.tvItemJmlBayarBatchTrans = tvItemJmlBayarBatchTrans;
    this.tvItemPricepkgBatchTrans = tvItemPricepkgBatchTrans;
    this.tvItemSyncedTransfer = tvItemSyncedTransfer;
    this.tvItemTitleBatchTrans = tvItemTitleBatchTrans;
    this.tvItemTransNumberBatch = tvItemTransNumberBatch;
    this.tvItemWeightTransBatch = tvItemWeightTransBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBatchTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBatchTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; inflating attached would return
    // the parent rather than this layout's root, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.layout_item_batch_trans, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, as addView is
      // invoked on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBatchTransBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so that order decides which
      // ID is reported when several are missing.
      id = R.id.cbCheckBatch;
      CheckBox cbCheckBatch = rootView.findViewById(id);
      if (cbCheckBatch == null) {
        break missingId;
      }

      id = R.id.imgDeleteBatchTrans;
      ImageView imgDeleteBatchTrans = rootView.findViewById(id);
      if (imgDeleteBatchTrans == null) {
        break missingId;
      }

      id = R.id.tvItemDateBatch;
      TextView tvItemDateBatch = rootView.findViewById(id);
      if (tvItemDateBatch == null) {
        break missingId;
      }

      id = R.id.tvItemFarmerPickTransBatch;
      TextView tvItemFarmerPickTransBatch = rootView.findViewById(id);
      if (tvItemFarmerPickTransBatch == null) {
        break missingId;
      }

      id = R.id.tvItemIdFarmerPickTransBatch;
      TextView tvItemIdFarmerPickTransBatch = rootView.findViewById(id);
      if (tvItemIdFarmerPickTransBatch == null) {
        break missingId;
      }

      id = R.id.tvItemInvoiceNumberPickTransBatch;
      TextView tvItemInvoiceNumberPickTransBatch = rootView.findViewById(id);
      if (tvItemInvoiceNumberPickTransBatch == null) {
        break missingId;
      }

      id = R.id.tvItemJmlBayarBatchTrans;
      TextView tvItemJmlBayarBatchTrans = rootView.findViewById(id);
      if (tvItemJmlBayarBatchTrans == null) {
        break missingId;
      }

      id = R.id.tvItemPricepkgBatchTrans;
      TextView tvItemPricepkgBatchTrans = rootView.findViewById(id);
      if (tvItemPricepkgBatchTrans == null) {
        break missingId;
      }

      id = R.id.tvItemSyncedTransfer;
      TextView tvItemSyncedTransfer = rootView.findViewById(id);
      if (tvItemSyncedTransfer == null) {
        break missingId;
      }

      id = R.id.tvItemTitleBatchTrans;
      TextView tvItemTitleBatchTrans = rootView.findViewById(id);
      if (tvItemTitleBatchTrans == null) {
        break missingId;
      }

      id = R.id.tvItemTransNumberBatch;
      TextView tvItemTransNumberBatch = rootView.findViewById(id);
      if (tvItemTransNumberBatch == null) {
        break missingId;
      }

      id = R.id.tvItemWeightTransBatch;
      TextView tvItemWeightTransBatch = rootView.findViewById(id);
      if (tvItemWeightTransBatch == null) {
        break missingId;
      }

      // Runs only after all twelve views were found; the bound view must itself be a
      // RelativeLayout, or the cast throws ClassCastException rather than the missing-view error.
      return new LayoutItemBatchTransBinding((RelativeLayout) rootView, cbCheckBatch,
          imgDeleteBatchTrans, tvItemDateBatch, tvItemFarmerPickTransBatch,
          tvItemIdFarmerPickTransBatch, tvItemInvoiceNumberPickTransBatch, tvItemJmlBayarBatchTrans,
          tvItemPricepkgBatchTrans, tvItemSyncedTransfer, tvItemTitleBatchTrans,
          tvItemTransNumberBatch, tvItemWeightTransBatch);
    }
    // id is left at the ID whose lookup returned null; getResourceName gives its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

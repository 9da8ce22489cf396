/*
 * Holds typed references to the twelve child views of the layout_item_batch layout, whose root is
 * a CardView, so callers can read and set them without repeated lookups. Both inflate methods
 * build the view tree from that layout resource and pass its root to bind. bind finds each child
 * by ID and either returns a fully filled binding or throws, naming the first ID it could not
 * find. Every reference is final, so a binding always points at the same views for its whole life.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class LayoutItemBatchBinding implements ViewBinding {
  /**
   * Root of the tree as passed to bind; it stays private and is exposed only through getRoot,
   * which narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton imgMore;

  @NonNull
  public final TextView tvItemDateBatch;

  @NonNull
  public final TextView tvItemDateKelompokBatch;

  /**
   * Three children are FontTextView rather than plain TextView; findViewById's result is cast to
   * that type on assignment in bind, so the layout must declare these IDs on a FontTextView or a
   * subclass of it.
   */
  @NonNull
  public final FontTextView tvItemFfbWeightBatch;

  @NonNull
  public final TextView tvItemRemainingBatch;

  @NonNull
  public final TextView tvItemStatusBatch;

  @NonNull
  public final TextView tvItemSyncedTransfer;

  @NonNull
  public final FontTextView tvItemTotalTransBatch;

  @NonNull
  public final TextView tvItemTransNumberBatch;

  @NonNull
  public final TextView tvItemWeightBatch;

  @NonNull
  public final FontTextView tvItemWeightBrondolan;

  @NonNull
  public final TextView tvStatusBatch;

  /**
   * Private, so instances come only from bind, which supplies a non-null view found under the root
   * for every argument.
   */
  private LayoutItemBatchBinding(@NonNull CardView rootView, @NonNull ImageButton imgMore,
      @NonNull TextView tvItemDateBatch, @NonNull TextView tvItemDateKelompokBatch,
      @NonNull FontTextView tvItemFfbWeightBatch, @NonNull TextView tvItemRemainingBatch,
      @NonNull TextView tvItemStatusBatch, @NonNull TextView tvItemSyncedTransfer,
      @NonNull FontTextView tvItemTotalTransBatch, @NonNull TextView tvItemTransNumberBatch,
      @NonNull TextView tvItemWeightBatch, @NonNull FontTextView tvItemWeightBrondolan,
      @NonNull TextView tvStatusBatch) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tvItemDateBatch = tvItemDateBatch;
    this.tvItemDateKelompokBatch = tvItemDateKelompokBatch;
    this.tvItemFfbWeightBatch = tvItemFfbWeightBatch;
    this.tvItemRemainingBatch = tvItemRemainingBatch;
    this.tvItemStatusBatch = tvItemStatusBatch;
    this.tvItemSyncedTransfer = tvItemSyncedTransfer;
    this.tvItemTotalTransBatch = tvItemTotalTransBatch;
    this.tvItemTransNumberBatch = tvItemTransNumberBatch;
    this.tvItemWeightBatch = tvItemWeightBatch;
    this.tvItemWeightBrondolan = tvItemWeightBrondolan;
    this.tvStatusBatch = tvStatusBatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the caller must
    // add the view and size it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so the parent only
    // supplies layout params and bind always gets the layout's own root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.layout_item_batch, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBatchBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imgMore;
      ImageButton imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvItemDateBatch;
      TextView tvItemDateBatch = rootView.findViewById(id);
      if (tvItemDateBatch == null) {
        break missingId;
      }

      id = R.id.tvItemDateKelompokBatch;
      TextView tvItemDateKelompokBatch = rootView.findViewById(id);
      if (tvItemDateKelompokBatch == null) {
        break missingId;
      }

      id = R.id.tvItemFfbWeightBatch;
      FontTextView tvItemFfbWeightBatch = rootView.findViewById(id);
      if (tvItemFfbWeightBatch == null) {
        break missingId;
      }

      id = R.id.tvItemRemainingBatch;
      TextView tvItemRemainingBatch = rootView.findViewById(id);
      if (tvItemRemainingBatch == null) {
        break missingId;
      }

      id = R.id.tvItemStatusBatch;
      TextView tvItemStatusBatch = rootView.findViewById(id);
      if (tvItemStatusBatch == null) {
        break missingId;
      }

      id = R.id.tvItemSyncedTransfer;
      TextView tvItemSyncedTransfer = rootView.findViewById(id);
      if (tvItemSyncedTransfer == null) {
        break missingId;
      }

      id = R.id.tvItemTotalTransBatch;
      FontTextView tvItemTotalTransBatch = rootView.findViewById(id);
      if (tvItemTotalTransBatch == null) {
        break missingId;
      }

      id = R.id.tvItemTransNumberBatch;
      TextView tvItemTransNumberBatch = rootView.findViewById(id);
      if (tvItemTransNumberBatch == null) {
        break missingId;
      }

      id = R.id.tvItemWeightBatch;
      TextView tvItemWeightBatch = rootView.findViewById(id);
      if (tvItemWeightBatch == null) {
        break missingId;
      }

      id = R.id.tvItemWeightBrondolan;
      FontTextView tvItemWeightBrondolan = rootView.findViewById(id);
      if (tvItemWeightBrondolan == null) {
        break missingId;
      }

      id = R.id.tvStatusBatch;
      TextView tvStatusBatch = rootView.findViewById(id);
      if (tvStatusBatch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the bound view itself to
      // be a CardView, otherwise a ClassCastException escapes instead of the missing-view error.
      return new LayoutItemBatchBinding((CardView) rootView, imgMore, tvItemDateBatch,
          tvItemDateKelompokBatch, tvItemFfbWeightBatch, tvItemRemainingBatch, tvItemStatusBatch,
          tvItemSyncedTransfer, tvItemTotalTransBatch, tvItemTransNumberBatch, tvItemWeightBatch,
          tvItemWeightBrondolan, tvStatusBatch);
    }
    // id still holds the last ID tried, which is the one that failed; for example, if
    // tvItemRemainingBatch is absent, the four IDs before it were found and the message names
    // tvItemRemainingBatch in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

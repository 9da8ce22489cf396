/*
 * Holds typed references to the thirteen child views of the layout_item_deliveri layout, whose
 * root is a CardView. These include a Button, two container layouts and ten text views, three of
 * them FontTextView. The inflate methods create the tree and pass its root to bind, which looks up
 * each child by ID under that root. bind yields a binding only when every child is found, and
 * otherwise throws, naming the first missing ID. Most IDs come from this package's R class; the
 * two label IDs are taken from another R class.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class LayoutItemDeliveriBinding implements ViewBinding {
  /**
   * Root CardView of the item, available through getRoot; the child fields below are all views
   * found inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addWeight;

  /**
   * chatButton and layButton are container views, typed as RelativeLayout and LinearLayout; bind's
   * assignment casts to those classes, so the layout must use matching types for chat_button and
   * lay_button.
   */
  @NonNull
  public final RelativeLayout chatButton;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final TextView tvItemDateCustomerDelivery;

  @NonNull
  public final TextView tvItemDateDelivery;

  @NonNull
  public final FontTextView tvItemDestinationDelivery;

  @NonNull
  public final FontTextView tvItemNumberDelivery;

  @NonNull
  public final TextView tvItemStatusDelivery;

  @NonNull
  public final TextView tvItemSyncedTransfer;

  @NonNull
  public final FontTextView tvItemTipeCustomer;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvNumberBuy;

  /**
   * Private; every argument comes from bind after its null check, so no field is ever null.
   */
  private LayoutItemDeliveriBinding(@NonNull CardView rootView, @NonNull Button addWeight,
      @NonNull RelativeLayout chatButton, @NonNull LinearLayout layButton,
      @NonNull TextView tvItemDateCustomerDelivery, @NonNull TextView tvItemDateDelivery,
      @NonNull FontTextView tvItemDestinationDelivery, @NonNull FontTextView tvItemNumberDelivery,
      @NonNull TextView tvItemStatusDelivery, @NonNull TextView tvItemSyncedTransfer,
      @NonNull FontTextView tvItemTipeCustomer, @NonNull TextView tvLbl1, @NonNull TextView tvLbl2,
      @NonNull TextView tvNumberBuy) {
    this.rootView = rootView;
    this.addWeight = addWeight;
    this.chatButton = chatButton;
    this.layButton = layButton;
    this.tvItemDateCustomerDelivery = tvItemDateCustomerDelivery;
    this.tvItemDateDelivery = tvItemDateDelivery;
    this.tvItemDestinationDelivery = tvItemDestinationDelivery;
    this.tvItemNumberDelivery = tvItemNumberDelivery;
    this.tvItemStatusDelivery = tvItemStatusDelivery;
    this.tvItemSyncedTransfer = tvItemSyncedTransfer;
    this.tvItemTipeCustomer = tvItemTipeCustomer;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvNumberBuy = tvNumberBuy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeliveriBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeliveriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this CardView and not the parent; the
    // parent only supplies layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.layout_item_deliveri, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeliveriBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      // Snake-case layout IDs such as add_weight map to camel-case fields such as addWeight; only
      // the field name differs, and the lookup uses the ID as declared.
      id = R.id.add_weight;
      Button addWeight = rootView.findViewById(id);
      if (addWeight == null) {
        break missingId;
      }

      id = R.id.chat_button;
      RelativeLayout chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = rootView.findViewById(id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.tvItemDateCustomerDelivery;
      TextView tvItemDateCustomerDelivery = rootView.findViewById(id);
      if (tvItemDateCustomerDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemDateDelivery;
      TextView tvItemDateDelivery = rootView.findViewById(id);
      if (tvItemDateDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemDestinationDelivery;
      FontTextView tvItemDestinationDelivery = rootView.findViewById(id);
      if (tvItemDestinationDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemNumberDelivery;
      FontTextView tvItemNumberDelivery = rootView.findViewById(id);
      if (tvItemNumberDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemStatusDelivery;
      TextView tvItemStatusDelivery = rootView.findViewById(id);
      if (tvItemStatusDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemSyncedTransfer;
      TextView tvItemSyncedTransfer = rootView.findViewById(id);
      if (tvItemSyncedTransfer == null) {
        break missingId;
      }

      id = R.id.tvItemTipeCustomer;
      FontTextView tvItemTipeCustomer = rootView.findViewById(id);
      if (tvItemTipeCustomer == null) {
        break missingId;
      }

      // These two IDs come from the com.quatalia.palmoiltraceabilityx R class, not this package's
      // R, so the lookup matches only a view carrying that class's ID value.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(id);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tvNumberBuy;
      TextView tvNumberBuy = rootView.findViewById(id);
      if (tvNumberBuy == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the bound view must itself be a CardView
      // or the cast throws ClassCastException.
      return new LayoutItemDeliveriBinding((CardView) rootView, addWeight, chatButton, layButton,
          tvItemDateCustomerDelivery, tvItemDateDelivery, tvItemDestinationDelivery,
          tvItemNumberDelivery, tvItemStatusDelivery, tvItemSyncedTransfer, tvItemTipeCustomer,
          tvLbl1, tvLbl2, tvNumberBuy);
    }
    // id still holds the ID that failed; for example, if tv_lbl_1 is absent, the message reports
    // that ID's resource name, resolved through the view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

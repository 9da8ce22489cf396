/*
 * Binds the children of the row_main_event_new_ui card layout to typed, final fields. inflate
 * builds the view and hands it to bind, which checks the eleven required children in order, casts
 * the root to CardView, and throws a NullPointerException naming the first missing ID. The root
 * card is stored twice, in the private rootCard returned by getRoot and in the public rootView
 * field, so both refer to one object. viewDivider is held only as a plain View, so any view type
 * with that ID satisfies its lookup.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class RowMainEventNewUiBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same card as the public rootView field.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Button btnSelectFarmer;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final LinearLayout layoutTextLineFour;

  @NonNull
  public final LinearLayout linearHeader;

  /**
   * Public here and holding the same card as rootCard, so callers can reach the root either
   * through this field or through getRoot.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final FontTextView textviewLineOne;

  @NonNull
  public final FontTextView textviewLineStatusSync;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageButton warningButton;

  /**
   * Private; bind passes one card for both rootCard and rootView.
   */
  private RowMainEventNewUiBinding(@NonNull CardView rootCard, @NonNull ImageButton actionButton,
      @NonNull Button btnSelectFarmer, @NonNull CardView imgCard, @NonNull ImageView imgRow,
      @NonNull LinearLayout layoutTextLineFour, @NonNull LinearLayout linearHeader,
      @NonNull CardView rootView, @NonNull LinearLayout textContainer,
      @NonNull FontTextView textviewLineOne, @NonNull FontTextView textviewLineStatusSync,
      @NonNull View viewDivider, @NonNull ImageButton warningButton) {
    this.rootCard = rootCard;
    this.actionButton = actionButton;
    this.btnSelectFarmer = btnSelectFarmer;
    this.imgCard = imgCard;
    this.imgRow = imgRow;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.textviewLineOne = textviewLineOne;
    this.textviewLineStatusSync = textviewLineStatusSync;
    this.viewDivider = viewDivider;
    this.warningButton = warningButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static RowMainEventNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainEventNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating; attachToParent set to true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.row_main_event_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainEventNewUiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, with btnSelectFarmer
    // missing, only action_button has been checked and the message names btnSelectFarmer.
    missingId: {
      id = R.id.action_button;
      ImageButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btnSelectFarmer;
      Button btnSelectFarmer = rootView.findViewById(id);
      if (btnSelectFarmer == null) {
        break missingId;
      }

      id = R.id.img_card;
      CardView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_row;
      ImageView imgRow = rootView.findViewById(id);
      if (imgRow == null) {
        break missingId;
      }

      id = R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = rootView.findViewById(id);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      // Casting here, after linear_header and before text_container, means a root that is not a
      // CardView throws ClassCastException only when the first six children were present, and the
      // remaining five are never looked up.
      CardView cardRoot = (CardView) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textview_line_one;
      FontTextView textviewLineOne = rootView.findViewById(id);
      if (textviewLineOne == null) {
        break missingId;
      }

      id = R.id.textview_line_status_sync;
      FontTextView textviewLineStatusSync = rootView.findViewById(id);
      if (textviewLineStatusSync == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as View, so a view of any class carrying view_divider passes this check.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.warning_button;
      ImageButton warningButton = rootView.findViewById(id);
      if (warningButton == null) {
        break missingId;
      }

      // cardRoot is passed twice, filling both rootCard and rootView.
      return new RowMainEventNewUiBinding(cardRoot, actionButton, btnSelectFarmer,
          imgCard, imgRow, layoutTextLineFour, linearHeader, cardRoot, textContainer,
          textviewLineOne, textviewLineStatusSync, viewDivider, warningButton);
    }
    // id still holds the ID of the failed step, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

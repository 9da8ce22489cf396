/*
 * Wraps one inflated row_list_event layout, whose root is a CardView, and holds typed references
 * to its delete icon, line icons, containers and text views. Callers either inflate the layout
 * through an inflate method or pass an existing view to bind, and both paths end in bind. bind
 * looks up each child view by ID once and stores the results in final fields. A lookup that
 * returns null stops binding with a NullPointerException naming the absent ID, so a returned
 * binding has every field set.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * A view binding class for com.quatalia.farmxtension.databinding.RowListEventBinding.
 */
public final class RowListEventBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same CardView object as rootView, because bind passes the root
   * view for both.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final ImageView imageviewLineThree;

  @NonNull
  public final ImageView imageviewLineTwo;

  @NonNull
  public final LinearLayout layoutTextLineFour;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearHeader;

  /**
   * Same object as root, exposed as a public field for the row's card.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final FontTextView textviewBelowStatus;

  @NonNull
  public final FontTextView textviewLineOne;

  @NonNull
  public final TextView textviewLineOneLabel;

  @NonNull
  public final FontTextView textviewLineStatusSurvey;

  @NonNull
  public final FontTextView textviewLineStatusSync;

  @NonNull
  public final FontTextView textviewLineThree;

  @NonNull
  public final TextView textviewLineThreeLabel;

  @NonNull
  public final FontTextView textviewLineTwo;

  @NonNull
  public final TextView textviewLineTwoLabel;

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * is non-null.
   */
  private RowListEventBinding(@NonNull CardView root, @NonNull ImageView actionDelete,
      @NonNull ImageView imageviewLineThree, @NonNull ImageView imageviewLineTwo,
      @NonNull LinearLayout layoutTextLineFour, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linearHeader, @NonNull CardView rootView,
      @NonNull LinearLayout textContainer, @NonNull FontTextView textviewBelowStatus,
      @NonNull FontTextView textviewLineOne, @NonNull TextView textviewLineOneLabel,
      @NonNull FontTextView textviewLineStatusSurvey,
      @NonNull FontTextView textviewLineStatusSync, @NonNull FontTextView textviewLineThree,
      @NonNull TextView textviewLineThreeLabel, @NonNull FontTextView textviewLineTwo,
      @NonNull TextView textviewLineTwoLabel) {
    this.root = root;
    this.actionDelete = actionDelete;
    this.imageviewLineThree = imageviewLineThree;
    this.imageviewLineTwo = imageviewLineTwo;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearHeader = linearHeader;
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.textviewBelowStatus = textviewBelowStatus;
    this.textviewLineOne = textviewLineOne;
    this.textviewLineOneLabel = textviewLineOneLabel;
    this.textviewLineStatusSurvey = textviewLineStatusSurvey;
    this.textviewLineStatusSync = textviewLineStatusSync;
    this.textviewLineThree = textviewLineThree;
    this.textviewLineThreeLabel = textviewLineThreeLabel;
    this.textviewLineTwo = textviewLineTwo;
    this.textviewLineTwoLabel = textviewLineTwoLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflater cannot build layout params for the root card from its
   * XML attributes.
   */
  @NonNull
  public static RowListEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the card itself rather than
    // the parent. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.row_list_event, parent, false);
    // When attachToParent is true, the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root CardView. A view of another type fails with a
   * ClassCastException at the cast below, and a view lacking an expected child fails with the
   * NullPointerException at the end.
   */
  @NonNull
  public static RowListEventBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found. For example, if linear_3 is absent, id is R.id.linear_3 when control leaves the
    // block.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the error path
    // after the block. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.action_delete;
      // findViewById searches the root and its whole subtree and returns the first view carrying
      // the ID.
      ImageView actionDelete = rootView.findViewById(id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.imageview_line_three;
      ImageView imageviewLineThree = rootView.findViewById(id);
      if (imageviewLineThree == null) {
        break missingId;
      }

      id = R.id.imageview_line_two;
      ImageView imageviewLineTwo = rootView.findViewById(id);
      if (imageviewLineTwo == null) {
        break missingId;
      }

      id = R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = rootView.findViewById(id);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = R.id.linear_2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so it needs no lookup and no null check.
      CardView rootView2 = (CardView) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textview_below_status;
      FontTextView textviewBelowStatus = rootView.findViewById(id);
      if (textviewBelowStatus == null) {
        break missingId;
      }

      id = R.id.textview_line_one;
      FontTextView textviewLineOne = rootView.findViewById(id);
      if (textviewLineOne == null) {
        break missingId;
      }

      id = R.id.textview_line_one_label;
      TextView textviewLineOneLabel = rootView.findViewById(id);
      if (textviewLineOneLabel == null) {
        break missingId;
      }

      id = R.id.textview_line_status_survey;
      FontTextView textviewLineStatusSurvey = rootView.findViewById(id);
      if (textviewLineStatusSurvey == null) {
        break missingId;
      }

      id = R.id.textview_line_status_sync;
      FontTextView textviewLineStatusSync = rootView.findViewById(id);
      if (textviewLineStatusSync == null) {
        break missingId;
      }

      id = R.id.textview_line_three;
      FontTextView textviewLineThree = rootView.findViewById(id);
      if (textviewLineThree == null) {
        break missingId;
      }

      id = R.id.textview_line_three_label;
      TextView textviewLineThreeLabel = rootView.findViewById(id);
      if (textviewLineThreeLabel == null) {
        break missingId;
      }

      id = R.id.textview_line_two;
      FontTextView textviewLineTwo = rootView.findViewById(id);
      if (textviewLineTwo == null) {
        break missingId;
      }

      id = R.id.textview_line_two_label;
      TextView textviewLineTwoLabel = rootView.findViewById(id);
      if (textviewLineTwoLabel == null) {
        break missingId;
      }

      // The same root view is cast again for the root field, so root and rootView refer to one
      // object.
      return new RowListEventBinding((CardView) rootView, actionDelete, imageviewLineThree,
          imageviewLineTwo, layoutTextLineFour, linear2, linear3, linearHeader, rootView2,
          textContainer, textviewBelowStatus, textviewLineOne, textviewLineOneLabel,
          textviewLineStatusSurvey, textviewLineStatusSync, textviewLineThree,
          textviewLineThreeLabel, textviewLineTwo, textviewLineTwoLabel);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required child fail at binding time instead of when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

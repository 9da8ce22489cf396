/*
 * Holds typed references to every view of the row_main_event layout, so a caller can fill an event
 * row without repeating lookups. Instances come only from bind, either on an existing view tree or
 * through the inflate overloads, which inflate the layout and then call bind. bind finds each
 * required view by ID in a fixed order and throws as soon as one is absent, so every constructed
 * binding has all of its references set. The root CardView is held twice: in the private field
 * that getRoot returns and in the public rootView field.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.CircleView;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class RowMainEventBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same CardView here and to the public rootView field, so the two
   * refer to one object.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Button btnSelectFarmer;

  @NonNull
  public final CircleView circleviewStatusBackground;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final LinearLayout detailRow1;

  @NonNull
  public final TextView detailRow1Col1Label;

  @NonNull
  public final TextView detailRow1Col1Value;

  @NonNull
  public final TextView detailRow1Col2Label;

  @NonNull
  public final TextView detailRow1Col2Value;

  @NonNull
  public final LinearLayout detailRow2;

  @NonNull
  public final TextView detailRow2Col1Label;

  @NonNull
  public final TextView detailRow2Col1Value;

  @NonNull
  public final TextView detailRow2Col2Label;

  @NonNull
  public final TextView detailRow2Col2Value;

  @NonNull
  public final ImageView imStatusPol;

  @NonNull
  public final ImageView imStatusRes;

  @NonNull
  public final ImageView imageData;

  @NonNull
  public final ImageView imageviewLineFour;

  @NonNull
  public final ImageView imageviewLineThree;

  @NonNull
  public final ImageView imageviewLineTwo;

  @NonNull
  public final ImageView imageviewStatusIcon;

  @NonNull
  public final LinearLayout layoutTextLineFour;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearLineFour;

  @NonNull
  public final LinearLayout linearLineThree;

  @NonNull
  public final LinearLayout linearLineTwo;

  @NonNull
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusPol;

  @NonNull
  public final LinearLayout llStatusRes;

  /**
   * Not found by ID. bind fills it with the cast root view itself, the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView showhideDetail;

  @NonNull
  public final FrameLayout statusIconContainer;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Declared as FontTextView, so bind's assignment needs the view with this ID to be that class. A
   * plain TextView under the ID would fail with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final FontTextView textviewLineFour;

  @NonNull
  public final TextView textviewLineFourLabel;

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

  @NonNull
  public final TextView txStatusPol;

  @NonNull
  public final TextView txStatusRes;

  /**
   * Typed only as View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageButton warningButton;

  /**
   * Private, and called only from bind after every lookup has succeeded, so it does no null checks
   * of its own. Many parameters share a type, so the argument order in bind must match this list
   * exactly. Swapping two TextView arguments would still compile but would wire the wrong views to
   * the fields.
   */
  private RowMainEventBinding(@NonNull CardView rootView_, @NonNull ImageButton actionButton,
      @NonNull Button btnSelectFarmer, @NonNull CircleView circleviewStatusBackground,
      @NonNull LinearLayout detail, @NonNull LinearLayout detailRow1, @NonNull TextView detailRow1Col1Label,
      @NonNull TextView detailRow1Col1Value, @NonNull TextView detailRow1Col2Label,
      @NonNull TextView detailRow1Col2Value, @NonNull LinearLayout detailRow2,
      @NonNull TextView detailRow2Col1Label, @NonNull TextView detailRow2Col1Value,
      @NonNull TextView detailRow2Col2Label, @NonNull TextView detailRow2Col2Value,
      @NonNull ImageView imStatusPol, @NonNull ImageView imStatusRes, @NonNull ImageView imageData,
      @NonNull ImageView imageviewLineFour, @NonNull ImageView imageviewLineThree,
      @NonNull ImageView imageviewLineTwo, @NonNull ImageView imageviewStatusIcon,
      @NonNull LinearLayout layoutTextLineFour, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout linearLineFour, @NonNull LinearLayout linearLineThree,
      @NonNull LinearLayout linearLineTwo, @NonNull RelativeLayout llStatusFile,
      @NonNull LinearLayout llStatusPol, @NonNull LinearLayout llStatusRes, @NonNull CardView rootView,
      @NonNull TextView showhideDetail, @NonNull FrameLayout statusIconContainer,
      @NonNull LinearLayout textContainer, @NonNull FontTextView textviewLineFour,
      @NonNull TextView textviewLineFourLabel, @NonNull FontTextView textviewLineOne,
      @NonNull TextView textviewLineOneLabel, @NonNull FontTextView textviewLineStatusSurvey,
      @NonNull FontTextView textviewLineStatusSync, @NonNull FontTextView textviewLineThree,
      @NonNull TextView textviewLineThreeLabel, @NonNull FontTextView textviewLineTwo,
      @NonNull TextView textviewLineTwoLabel, @NonNull TextView txStatusPol,
      @NonNull TextView txStatusRes, @NonNull View viewDivider, @NonNull ImageButton warningButton) {
    this.rootView_ = rootView_;
    this.actionButton = actionButton;
    this.btnSelectFarmer = btnSelectFarmer;
    this.circleviewStatusBackground = circleviewStatusBackground;
    this.detail = detail;
    this.detailRow1 = detailRow1;
    this.detailRow1Col1Label = detailRow1Col1Label;
    this.detailRow1Col1Value = detailRow1Col1Value;
    this.detailRow1Col2Label = detailRow1Col2Label;
    this.detailRow1Col2Value = detailRow1Col2Value;
    this.detailRow2 = detailRow2;
    this.detailRow2Col1Label = detailRow2Col1Label;
    this.detailRow2Col1Value = detailRow2Col1Value;
    this.detailRow2Col2Label = detailRow2Col2Label;
    this.detailRow2Col2Value = detailRow2Col2Value;
    this.imStatusPol = imStatusPol;
    this.imStatusRes = imStatusRes;
    this.imageData = imageData;
    this.imageviewLineFour = imageviewLineFour;
    this.imageviewLineThree = imageviewLineThree;
    this.imageviewLineTwo = imageviewLineTwo;
    this.imageviewStatusIcon = imageviewStatusIcon;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.linearLineFour = linearLineFour;
    this.linearLineThree = linearLineThree;
    this.linearLineTwo = linearLineTwo;
    this.llStatusFile = llStatusFile;
    this.llStatusPol = llStatusPol;
    this.llStatusRes = llStatusRes;
    this.rootView = rootView;
    this.showhideDetail = showhideDetail;
    this.statusIconContainer = statusIconContainer;
    this.textContainer = textContainer;
    this.textviewLineFour = textviewLineFour;
    this.textviewLineFourLabel = textviewLineFourLabel;
    this.textviewLineOne = textviewLineOne;
    this.textviewLineOneLabel = textviewLineOneLabel;
    this.textviewLineStatusSurvey = textviewLineStatusSurvey;
    this.textviewLineStatusSync = textviewLineStatusSync;
    this.textviewLineThree = textviewLineThree;
    this.textviewLineThreeLabel = textviewLineThreeLabel;
    this.textviewLineTwo = textviewLineTwo;
    this.textviewLineTwoLabel = textviewLineTwoLabel;
    this.txStatusPol = txStatusPol;
    this.txStatusRes = txStatusRes;
    this.viewDivider = viewDivider;
    this.warningButton = warningButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card held in rootView_, which is the same instance as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static RowMainEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The root's layout_* attributes then have no parent to produce
    // LayoutParams from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root and
    // not the parent. That is what bind expects to receive. The parent, when given, still supplies
    // the LayoutParams for the root.
    View root = inflater.inflate(R.layout.row_main_event, parent, false);
    // Attaches by hand after inflating. A caller that passes true must also pass a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required ID or has the wrong root type. The view
    // may already be added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static RowMainEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Every normal path ends with the return inside this block. Reaching the code after the block
    // means a lookup came back null. Because the checks run in a fixed order, only the first
    // absent ID is reported when several are missing.
    missingId: {
      // The ID is assigned before each lookup so that, on a break, id still names the view just
      // searched. For example, if action_button is found but btnSelectFarmer is not, id ends as
      // R.id.btnSelectFarmer.
      id = R.id.action_button;
      // findViewById also matches the root itself and searches all its descendants. The result is
      // cast implicitly to the declared type on assignment.
      ImageButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btnSelectFarmer;
      Button btnSelectFarmer = rootView.findViewById(id);
      if (btnSelectFarmer == null) {
        break missingId;
      }

      id = R.id.circleview_status_background;
      CircleView circleviewStatusBackground = rootView.findViewById(id);
      if (circleviewStatusBackground == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail_row1;
      LinearLayout detailRow1 = rootView.findViewById(id);
      if (detailRow1 == null) {
        break missingId;
      }

      id = R.id.detail_row1_col1_label;
      TextView detailRow1Col1Label = rootView.findViewById(id);
      if (detailRow1Col1Label == null) {
        break missingId;
      }

      id = R.id.detail_row1_col1_value;
      TextView detailRow1Col1Value = rootView.findViewById(id);
      if (detailRow1Col1Value == null) {
        break missingId;
      }

      id = R.id.detail_row1_col2_label;
      TextView detailRow1Col2Label = rootView.findViewById(id);
      if (detailRow1Col2Label == null) {
        break missingId;
      }

      id = R.id.detail_row1_col2_value;
      TextView detailRow1Col2Value = rootView.findViewById(id);
      if (detailRow1Col2Value == null) {
        break missingId;
      }

      id = R.id.detail_row2;
      LinearLayout detailRow2 = rootView.findViewById(id);
      if (detailRow2 == null) {
        break missingId;
      }

      id = R.id.detail_row2_col1_label;
      TextView detailRow2Col1Label = rootView.findViewById(id);
      if (detailRow2Col1Label == null) {
        break missingId;
      }

      id = R.id.detail_row2_col1_value;
      TextView detailRow2Col1Value = rootView.findViewById(id);
      if (detailRow2Col1Value == null) {
        break missingId;
      }

      id = R.id.detail_row2_col2_label;
      TextView detailRow2Col2Label = rootView.findViewById(id);
      if (detailRow2Col2Label == null) {
        break missingId;
      }

      id = R.id.detail_row2_col2_value;
      TextView detailRow2Col2Value = rootView.findViewById(id);
      if (detailRow2Col2Value == null) {
        break missingId;
      }

      id = R.id.im_status_pol;
      ImageView imStatusPol = rootView.findViewById(id);
      if (imStatusPol == null) {
        break missingId;
      }

      id = R.id.im_status_res;
      ImageView imStatusRes = rootView.findViewById(id);
      if (imStatusRes == null) {
        break missingId;
      }

      id = R.id.image_data;
      ImageView imageData = rootView.findViewById(id);
      if (imageData == null) {
        break missingId;
      }

      id = R.id.imageview_line_four;
      ImageView imageviewLineFour = rootView.findViewById(id);
      if (imageviewLineFour == null) {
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

      id = R.id.imageview_status_icon;
      ImageView imageviewStatusIcon = rootView.findViewById(id);
      if (imageviewStatusIcon == null) {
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

      id = R.id.linear_line_four;
      LinearLayout linearLineFour = rootView.findViewById(id);
      if (linearLineFour == null) {
        break missingId;
      }

      id = R.id.linear_line_three;
      LinearLayout linearLineThree = rootView.findViewById(id);
      if (linearLineThree == null) {
        break missingId;
      }

      id = R.id.linear_line_two;
      LinearLayout linearLineTwo = rootView.findViewById(id);
      if (linearLineTwo == null) {
        break missingId;
      }

      id = R.id.ll_status_file;
      RelativeLayout llStatusFile = rootView.findViewById(id);
      if (llStatusFile == null) {
        break missingId;
      }

      id = R.id.ll_status_pol;
      LinearLayout llStatusPol = rootView.findViewById(id);
      if (llStatusPol == null) {
        break missingId;
      }

      id = R.id.ll_status_res;
      LinearLayout llStatusRes = rootView.findViewById(id);
      if (llStatusRes == null) {
        break missingId;
      }

      // The root is not looked up by ID. It is the row's card and is taken by direct cast, and a
      // root that is not a CardView throws a ClassCastException here. Since the cast sits in the
      // middle of the sequence, a missing view checked earlier is reported first, and one checked
      // later is never reached.
      CardView rootCard = (CardView) rootView;

      // The lookups resume after the cast in the same pattern, with id updated before each search.
      id = R.id.showhide_detail;
      TextView showhideDetail = rootView.findViewById(id);
      if (showhideDetail == null) {
        break missingId;
      }

      id = R.id.status_icon_container;
      FrameLayout statusIconContainer = rootView.findViewById(id);
      if (statusIconContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textview_line_four;
      FontTextView textviewLineFour = rootView.findViewById(id);
      if (textviewLineFour == null) {
        break missingId;
      }

      id = R.id.textview_line_four_label;
      TextView textviewLineFourLabel = rootView.findViewById(id);
      if (textviewLineFourLabel == null) {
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

      id = R.id.tx_status_pol;
      TextView txStatusPol = rootView.findViewById(id);
      if (txStatusPol == null) {
        break missingId;
      }

      id = R.id.tx_status_res;
      TextView txStatusRes = rootView.findViewById(id);
      if (txStatusRes == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Found as a plain View, matching the field's type, so no subclass is required.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.warning_button;
      ImageButton warningButton = rootView.findViewById(id);
      if (warningButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootCard fills both the first argument, stored in
      // rootView_, and the rootView argument.
      return new RowMainEventBinding(rootCard, actionButton, btnSelectFarmer,
          circleviewStatusBackground, detail, detailRow1, detailRow1Col1Label,
          detailRow1Col1Value, detailRow1Col2Label, detailRow1Col2Value, detailRow2,
          detailRow2Col1Label, detailRow2Col1Value, detailRow2Col2Label, detailRow2Col2Value,
          imStatusPol, imStatusRes, imageData, imageviewLineFour, imageviewLineThree, imageviewLineTwo,
          imageviewStatusIcon, layoutTextLineFour, linearHeader, linearLineFour, linearLineThree,
          linearLineTwo, llStatusFile, llStatusPol, llStatusRes, rootCard, showhideDetail,
          statusIconContainer, textContainer, textviewLineFour, textviewLineFourLabel,
          textviewLineOne, textviewLineOneLabel, textviewLineStatusSurvey, textviewLineStatusSync,
          textviewLineThree, textviewLineThreeLabel, textviewLineTwo, textviewLineTwoLabel,
          txStatusPol, txStatusRes, viewDivider, warningButton);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its full resource
    // name. For example, a missing detail_row2 gives a name ending in "id/detail_row2", so the
    // message points at that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as an unchecked NullPointerException. Callers of bind and of both
    // inflate overloads get it with no declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

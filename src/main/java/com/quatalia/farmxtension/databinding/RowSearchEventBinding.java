/*
 * Wraps a view tree inflated from row_search_event, whose root must be a CardView, in an object
 * that holds a typed reference to each required child view. Callers either hand a LayoutInflater
 * to an inflate overload, which inflates the layout and passes the root to bind, or call bind
 * directly on a root they already have. bind looks each child up by its R.id in a fixed order and
 * calls the private constructor only after every lookup succeeds, so every instance has all fields
 * non-null. A missing child ends binding with a NullPointerException naming its resource, and no
 * partly filled binding is returned.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class RowSearchEventBinding implements ViewBinding {
  /**
   * Returned by getRoot, as ViewBinding requires; bind passes the same root object here and to the
   * public rootView field, so both always refer to one CardView.
   */
  @NonNull
  private final CardView rootView_;

  /**
   * Each public field is final and set once by the private constructor, so the references cannot
   * be swapped later; a different view tree needs a new binding from bind or inflate.
   */
  @NonNull
  public final CheckBox actionCheck;

  @NonNull
  public final ImageButton actionDelete;

  @NonNull
  public final ImageButton actionSelect;

  @NonNull
  public final ImageButton actionView;

  @NonNull
  public final CircleView circleviewStatusBackground;

  @NonNull
  public final ImageView imStatusPol;

  @NonNull
  public final ImageView imStatusRes;

  @NonNull
  public final ImageView imageviewLineThree;

  @NonNull
  public final ImageView imageviewLineTwo;

  @NonNull
  public final ImageView imageviewStatusIcon;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final LinearLayout layoutTextLineFour;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusPol;

  @NonNull
  public final LinearLayout llStatusRes;

  /**
   * Public alias of the layout root, filled from the cast of the root itself in bind rather than
   * from a lookup by id; it is the same instance that getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout statusIconContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textviewLineFour;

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

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that only bind creates instances, after it has checked every reference for null;
   * arguments follow the field order, with the root passed twice, once as rootView_ and once as
   * rootView.
   */
  private RowSearchEventBinding(@NonNull CardView rootView_, @NonNull CheckBox actionCheck,
      @NonNull ImageButton actionDelete, @NonNull ImageButton actionSelect,
      @NonNull ImageButton actionView, @NonNull CircleView circleviewStatusBackground,
      @NonNull ImageView imStatusPol, @NonNull ImageView imStatusRes,
      @NonNull ImageView imageviewLineThree, @NonNull ImageView imageviewLineTwo,
      @NonNull ImageView imageviewStatusIcon, @NonNull CardView imgCard, @NonNull ImageView imgRow,
      @NonNull LinearLayout layoutTextLineFour, @NonNull LinearLayout linearHeader,
      @NonNull RelativeLayout llStatusFile, @NonNull LinearLayout llStatusPol,
      @NonNull LinearLayout llStatusRes, @NonNull CardView rootView,
      @NonNull FrameLayout statusIconContainer, @NonNull LinearLayout textContainer,
      @NonNull TextView textviewLineFour, @NonNull FontTextView textviewLineOne,
      @NonNull TextView textviewLineOneLabel, @NonNull FontTextView textviewLineStatusSurvey,
      @NonNull FontTextView textviewLineStatusSync, @NonNull FontTextView textviewLineThree,
      @NonNull TextView textviewLineThreeLabel, @NonNull FontTextView textviewLineTwo,
      @NonNull TextView textviewLineTwoLabel, @NonNull TextView txStatusPol,
      @NonNull TextView txStatusRes, @NonNull TextView txtRight, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.actionCheck = actionCheck;
    this.actionDelete = actionDelete;
    this.actionSelect = actionSelect;
    this.actionView = actionView;
    this.circleviewStatusBackground = circleviewStatusBackground;
    this.imStatusPol = imStatusPol;
    this.imStatusRes = imStatusRes;
    this.imageviewLineThree = imageviewLineThree;
    this.imageviewLineTwo = imageviewLineTwo;
    this.imageviewStatusIcon = imageviewStatusIcon;
    this.imgCard = imgCard;
    this.imgRow = imgRow;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.llStatusFile = llStatusFile;
    this.llStatusPol = llStatusPol;
    this.llStatusRes = llStatusRes;
    this.rootView = rootView;
    this.statusIconContainer = statusIconContainer;
    this.textContainer = textContainer;
    this.textviewLineFour = textviewLineFour;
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
    this.txtRight = txtRight;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows the return type from View to CardView, so callers can use card methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  /**
   * With a null parent LayoutInflater ignores the layout_ attributes on the root element, so the
   * root gets layout params only when some container adds it later.
   */
  @NonNull
  public static RowSearchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static RowSearchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself (with true it would return
    // parent), which is what bind needs; parent is still passed so the root's layout params are
    // built for that parent's type.
    View root = inflater.inflate(R.layout.row_search_event, parent, false);
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from row_search_event, or a CardView holding the same ids,
   * because each child is searched with findViewById under rootView and the root itself is cast to
   * CardView.
   */
  @NonNull
  public static RowSearchEventBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    // Success returns from inside this labelled block, so the code after it runs only when a
    // failed lookup breaks out.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that was not
      // found; for example if action_check exists but action_delete does not, the second check
      // breaks with id = R.id.action_delete and the error names action_delete.
      id = R.id.action_check;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but an unrelated type throws ClassCastException here instead of the
      // missing-view error.
      CheckBox actionCheck = rootView.findViewById(id);
      if (actionCheck == null) {
        break missingId;
      }

      id = R.id.action_delete;
      ImageButton actionDelete = rootView.findViewById(id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_select;
      ImageButton actionSelect = rootView.findViewById(id);
      if (actionSelect == null) {
        break missingId;
      }

      id = R.id.action_view;
      ImageButton actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.circleview_status_background;
      CircleView circleviewStatusBackground = rootView.findViewById(id);
      if (circleviewStatusBackground == null) {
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

      // The root is not found by id but cast directly, so a root that is not a CardView throws
      // ClassCastException here, and only after the lookups above have all passed.
      CardView rootView2 = (CardView) rootView;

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
      TextView textviewLineFour = rootView.findViewById(id);
      if (textviewLineFour == null) {
        break missingId;
      }

      id = R.id.textview_line_one;
      // Typed as the SDK's FontTextView, so the view with textview_line_one must be that class or
      // a subclass, while the label lookups accept any TextView.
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

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Bound as a plain View, so a view of any type with this id passes the cast.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView_
      // argument, and rootView2 fills the public rootView field.
      return new RowSearchEventBinding((CardView) rootView, actionCheck, actionDelete, actionSelect,
          actionView, circleviewStatusBackground, imStatusPol, imStatusRes, imageviewLineThree,
          imageviewLineTwo, imageviewStatusIcon, imgCard, imgRow, layoutTextLineFour, linearHeader,
          llStatusFile, llStatusPol, llStatusRes, rootView2, statusIconContainer, textContainer,
          textviewLineFour, textviewLineOne, textviewLineOneLabel, textviewLineStatusSurvey,
          textviewLineStatusSync, textviewLineThree, textviewLineThreeLabel, textviewLineTwo,
          textviewLineTwoLabel, txStatusPol, txStatusRes, txtRight, viewDivider);
    }
    // getResourceName returns "package:type/entry". For example, a missing action_check is
    // reported as "com.quatalia.farmxtension:id/action_check".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and both inflate overloads need no throws clause; the full
    // message reads "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

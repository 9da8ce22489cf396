/*
 * Wraps a view tree inflated from row_search_event_new, whose root must be a CardView, in an
 * object holding typed references to its required children. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up each child by R.id in a fixed order and calls
 * the private constructor only once every lookup has succeeded, so all fields are non-null. The
 * first missing id ends binding with a NullPointerException naming it. Unlike
 * RowSearchEventBinding it binds no line-two or line-three image, text or label views and no
 * textview_line_four, though it still binds layout_text_line_four.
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

public final class RowSearchEventNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object for the public rootView field too, so
   * the two never differ.
   */
  @NonNull
  private final CardView rootView_;

  /**
   * Every public field is final and assigned once in the private constructor, so a binding always
   * refers to the tree it was built from.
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
   * Public alias of the root CardView, taken by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout statusIconContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final FontTextView textviewLineOne;

  @NonNull
  public final TextView textviewLineOneLabel;

  @NonNull
  public final FontTextView textviewLineStatusSurvey;

  @NonNull
  public final FontTextView textviewLineStatusSync;

  @NonNull
  public final TextView txStatusPol;

  @NonNull
  public final TextView txStatusRes;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after its null checks; the root arrives twice, as rootView_ and as
   * rootView.
   */
  private RowSearchEventNewBinding(@NonNull CardView rootView_, @NonNull CheckBox actionCheck,
      @NonNull ImageButton actionDelete, @NonNull ImageButton actionSelect,
      @NonNull ImageButton actionView, @NonNull CircleView circleviewStatusBackground,
      @NonNull ImageView imStatusPol, @NonNull ImageView imStatusRes,
      @NonNull ImageView imageviewStatusIcon, @NonNull CardView imgCard, @NonNull ImageView imgRow,
      @NonNull LinearLayout layoutTextLineFour, @NonNull LinearLayout linearHeader,
      @NonNull RelativeLayout llStatusFile, @NonNull LinearLayout llStatusPol,
      @NonNull LinearLayout llStatusRes, @NonNull CardView rootView,
      @NonNull FrameLayout statusIconContainer, @NonNull LinearLayout textContainer,
      @NonNull FontTextView textviewLineOne, @NonNull TextView textviewLineOneLabel,
      @NonNull FontTextView textviewLineStatusSurvey, @NonNull FontTextView textviewLineStatusSync,
      @NonNull TextView txStatusPol, @NonNull TextView txStatusRes, @NonNull TextView txtRight,
      @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.actionCheck = actionCheck;
    this.actionDelete = actionDelete;
    this.actionSelect = actionSelect;
    this.actionView = actionView;
    this.circleviewStatusBackground = circleviewStatusBackground;
    this.imStatusPol = imStatusPol;
    this.imStatusRes = imStatusRes;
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
    this.textviewLineOne = textviewLineOne;
    this.textviewLineOneLabel = textviewLineOneLabel;
    this.textviewLineStatusSurvey = textviewLineStatusSurvey;
    this.textviewLineStatusSync = textviewLineStatusSync;
    this.txStatusPol = txStatusPol;
    this.txStatusRes = txStatusRes;
    this.txtRight = txtRight;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns CardView instead of View, so card methods need no cast at the call site.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  /**
   * No parent is given, so LayoutInflater ignores the root's layout_ attributes until a container
   * adds the root.
   */
  @NonNull
  public static RowSearchEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static RowSearchEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root (not parent) for bind; passing
    // parent still lets it build layout params that fit the parent's type.
    View root = inflater.inflate(R.layout.row_search_event_new, parent, false);
    // The root is added before bind runs, so a bind failure leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of row_search_event_new: children are found with
   * findViewById beneath rootView, and rootView itself must be a CardView.
   */
  @NonNull
  public static RowSearchEventNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    // The only way past this block is a break from a failed lookup, since the success path returns
    // inside it.
    missingId: {
      // Assigning id before each lookup keeps the failing id available after the break; if every
      // view up to img_card exists but img_row is absent, id is R.id.img_row when the error is
      // built.
      id = R.id.action_check;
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
      // The cast to the SDK's CircleView happens on assignment, so a view with this id of another
      // type throws ClassCastException instead of reaching the null check.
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

      // A root that is not a CardView fails this cast with ClassCastException, but only after the
      // lookups above have found their views.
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
      // Typed as plain View, so any widget carrying view_divider satisfies it.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded; the root is cast again for rootView_, and rootView2
      // supplies the public rootView field.
      return new RowSearchEventNewBinding((CardView) rootView, actionCheck, actionDelete,
          actionSelect, actionView, circleviewStatusBackground, imStatusPol, imStatusRes,
          imageviewStatusIcon, imgCard, imgRow, layoutTextLineFour, linearHeader, llStatusFile,
          llStatusPol, llStatusRes, rootView2, statusIconContainer, textContainer, textviewLineOne,
          textviewLineOneLabel, textviewLineStatusSurvey, textviewLineStatusSync, txStatusPol,
          txStatusRes, txtRight, viewDivider);
    }
    // The message carries the full resource name, e.g. "com.quatalia.farmxtension:id/view_divider"
    // when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause on bind or on the inflate overloads
    // that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

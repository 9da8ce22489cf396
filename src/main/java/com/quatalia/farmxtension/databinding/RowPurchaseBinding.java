/*
 * Wraps one inflated purchase-row layout and exposes its views as final fields, so callers do not
 * repeat findViewById lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind, and both routes end in bind. bind looks up
 * each required child by id in a fixed order. It stops at the first one that is absent and reports
 * its resource name in a NullPointerException. Only when every lookup succeeds does it call the
 * private constructor, which stores the views as given.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.CircleView;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Instances exist only through bind, so every field below refers to a view that was present in the
 * row when it was bound. The binding does not track later changes to the view tree, such as a
 * child being removed.
 */
public final class RowPurchaseBinding implements ViewBinding {
  /**
   * The outer row view that getRoot returns; it is the same object as rootRow, held separately for
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final CheckBox cbPurchase;

  @NonNull
  public final RelativeLayout chatButton;

  /**
   * Typed as the CircleView from the imported UI library, so the layout element with this id must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleView circleviewStatusBackground;

  @NonNull
  public final ImageView imageviewStatusIcon;

  @NonNull
  public final ImageView ivFrmFour;

  @NonNull
  public final ImageView ivFrmOne;

  @NonNull
  public final ImageView ivFrmThree;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final RelativeLayout layTrans;

  @NonNull
  public final LinearLayout layoutTextLineFour;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout llBeanCategory;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusGrade;

  @NonNull
  public final LinearLayout llStatusSync;

  /**
   * Same object as the root passed to bind, cast to LinearLayout; unlike the other fields it is
   * not looked up by id.
   */
  @NonNull
  public final LinearLayout rootRow;

  /**
   * This is not the binding's root: it is a CardView child found by the root_view id, while
   * getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout statusIconContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdTrans;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvLblFrmFour;

  @NonNull
  public final TextView tvLblFrmThree;

  @NonNull
  public final TextView tvLblFrmTwo;

  @NonNull
  public final TextView tvLblPayment;

  /**
   * tvStatus and the three tvValFrm fields use FontTextView from the same library, so those layout
   * elements must be of that type for bind to succeed.
   */
  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final TextView tvStatusGrade;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final FontTextView tvValFrmFour;

  @NonNull
  public final FontTextView tvValFrmThree;

  @NonNull
  public final FontTextView tvValFrmTwo;

  @NonNull
  public final TextView tvValPayment;

  /**
   * Typed only as View, so any view class carrying the view_divider id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Takes the root plus each looked-up child in the same order as the fields. It performs no
   * checks and relies on bind to have rejected any null lookup first.
   */
  private RowPurchaseBinding(@NonNull LinearLayout rootView_, @NonNull Button btnSync,
      @NonNull RelativeLayout callButton, @NonNull CheckBox cbPurchase,
      @NonNull RelativeLayout chatButton, @NonNull CircleView circleviewStatusBackground,
      @NonNull ImageView imageviewStatusIcon,
      @NonNull ImageView ivFrmFour, @NonNull ImageView ivFrmOne, @NonNull ImageView ivFrmThree,
      @NonNull LinearLayout layButton, @NonNull RelativeLayout layTrans,
      @NonNull LinearLayout layoutTextLineFour, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout llBeanCategory, @NonNull LinearLayout llCheckbox,
      @NonNull RelativeLayout llStatusFile, @NonNull LinearLayout llStatusGrade,
      @NonNull LinearLayout llStatusSync, @NonNull LinearLayout rootRow,
      @NonNull CardView rootView, @NonNull FrameLayout statusIconContainer,
      @NonNull LinearLayout textContainer, @NonNull TextView tvDate, @NonNull TextView tvIdTrans,
      @NonNull TextView tvLbl1, @NonNull TextView tvLbl2, @NonNull TextView tvLblFrmFour,
      @NonNull TextView tvLblFrmThree, @NonNull TextView tvLblFrmTwo,
      @NonNull TextView tvLblPayment, @NonNull FontTextView tvStatus,
      @NonNull TextView tvStatusGrade, @NonNull TextView tvVal1, @NonNull TextView tvVal2,
      @NonNull FontTextView tvValFrmFour, @NonNull FontTextView tvValFrmThree,
      @NonNull FontTextView tvValFrmTwo, @NonNull TextView tvValPayment, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.btnSync = btnSync;
    this.callButton = callButton;
    this.cbPurchase = cbPurchase;
    this.chatButton = chatButton;
    this.circleviewStatusBackground = circleviewStatusBackground;
    this.imageviewStatusIcon = imageviewStatusIcon;
    this.ivFrmFour = ivFrmFour;
    this.ivFrmOne = ivFrmOne;
    this.ivFrmThree = ivFrmThree;
    this.layButton = layButton;
    this.layTrans = layTrans;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.llBeanCategory = llBeanCategory;
    this.llCheckbox = llCheckbox;
    this.llStatusFile = llStatusFile;
    this.llStatusGrade = llStatusGrade;
    this.llStatusSync = llStatusSync;
    this.rootRow = rootRow;
    this.rootView = rootView;
    this.statusIconContainer = statusIconContainer;
    this.textContainer = textContainer;
    this.tvDate = tvDate;
    this.tvIdTrans = tvIdTrans;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLblFrmFour = tvLblFrmFour;
    this.tvLblFrmThree = tvLblFrmThree;
    this.tvLblFrmTwo = tvLblFrmTwo;
    this.tvLblPayment = tvLblPayment;
    this.tvStatus = tvStatus;
    this.tvStatusGrade = tvStatusGrade;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvValFrmFour = tvValFrmFour;
    this.tvValFrmThree = tvValFrmThree;
    this.tvValFrmTwo = tvValFrmTwo;
    this.tvValPayment = tvValPayment;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the LinearLayout given to bind. On the inflate paths this is the root of the
   * row_purchase layout itself, never the parent it may have been attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container until a caller adds the row to one.
   */
  @NonNull
  public static RowPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   * When false, parent may be null and only supplies the context for layout parameters.
   */
  @NonNull
  public static RowPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which bind needs for its lookups and its LinearLayout cast; attaching is
    // then done by hand below.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.row_purchase, parent, false);
    // Attaching happens before binding, so if bind later throws for a missing view, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, not only one produced by inflate, as long as it is a LinearLayout
   * containing every required id. The lookups search the given view and all of its descendants.
   */
  @NonNull
  public static RowPurchaseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup returns null, it still holds the id of
    // the missing view once control leaves the block.
    int id;
    // Labeled block used as a single failure exit: each break skips the remaining lookups and the
    // return, landing on the exception code after the block. Lookups run in this order and stop at
    // the first miss, so only one missing id is reported even if several are absent. For example,
    // with btn_sync and call_button present but cb_purchase absent, id stays at cb_purchase's id
    // and the message names that resource.
    missingId: {
      // Some ids come from the imported R class and others from the fully qualified farmxtension R
      // class. Each must resolve to the id actually used in the inflated layout for the lookup to
      // find the view.
      id = R.id.btn_sync;
      Button btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.call_button;
      RelativeLayout callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cb_purchase;
      CheckBox cbPurchase = rootView.findViewById(id);
      if (cbPurchase == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.chat_button;
      RelativeLayout chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.circleview_status_background;
      CircleView circleviewStatusBackground = rootView.findViewById(id);
      if (circleviewStatusBackground == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.imageview_status_icon;
      ImageView imageviewStatusIcon = rootView.findViewById(id);
      if (imageviewStatusIcon == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.iv_frm_four;
      ImageView ivFrmFour = rootView.findViewById(id);
      if (ivFrmFour == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.iv_frm_one;
      ImageView ivFrmOne = rootView.findViewById(id);
      if (ivFrmOne == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.iv_frm_three;
      ImageView ivFrmThree = rootView.findViewById(id);
      if (ivFrmThree == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lay_button;
      LinearLayout layButton = rootView.findViewById(id);
      if (layButton == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lay_trans;
      RelativeLayout layTrans = rootView.findViewById(id);
      if (layTrans == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = rootView.findViewById(id);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_bean_category;
      LinearLayout llBeanCategory = rootView.findViewById(id);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_status_file;
      RelativeLayout llStatusFile = rootView.findViewById(id);
      if (llStatusFile == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_status_grade;
      LinearLayout llStatusGrade = rootView.findViewById(id);
      if (llStatusGrade == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_status_sync;
      LinearLayout llStatusSync = rootView.findViewById(id);
      if (llStatusSync == null) {
        break missingId;
      }

      // The cast runs partway through the sequence. A root that is not a LinearLayout raises
      // ClassCastException here, but only after every lookup above has succeeded; a view missing
      // earlier in the order is reported first.
      LinearLayout rootRow = (LinearLayout) rootView;

      // Named rootView1 to avoid clashing with the method parameter rootView; it is a descendant
      // CardView, not the root passed in.
      id = com.quatalia.farmxtension.R.id.root_view;
      CardView rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.status_icon_container;
      FrameLayout statusIconContainer = rootView.findViewById(id);
      if (statusIconContainer == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id_trans;
      TextView tvIdTrans = rootView.findViewById(id);
      if (tvIdTrans == null) {
        break missingId;
      }

      id = R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(id);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_lbl_frm_four;
      TextView tvLblFrmFour = rootView.findViewById(id);
      if (tvLblFrmFour == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_lbl_frm_three;
      TextView tvLblFrmThree = rootView.findViewById(id);
      if (tvLblFrmThree == null) {
        break missingId;
      }

      id = R.id.tv_lbl_frm_two;
      TextView tvLblFrmTwo = rootView.findViewById(id);
      if (tvLblFrmTwo == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_lbl_payment;
      TextView tvLblPayment = rootView.findViewById(id);
      if (tvLblPayment == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FontTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_status_grade;
      TextView tvStatusGrade = rootView.findViewById(id);
      if (tvStatusGrade == null) {
        break missingId;
      }

      id = R.id.tv_val_1;
      TextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val_2;
      TextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_frm_four;
      FontTextView tvValFrmFour = rootView.findViewById(id);
      if (tvValFrmFour == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_frm_three;
      FontTextView tvValFrmThree = rootView.findViewById(id);
      if (tvValFrmThree == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_frm_two;
      FontTextView tvValFrmTwo = rootView.findViewById(id);
      if (tvValFrmTwo == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_payment;
      TextView tvValPayment = rootView.findViewById(id);
      if (tvValPayment == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what lets all fields be
      // declared non-null; the root is cast again here for the first constructor argument.
      return new RowPurchaseBinding((LinearLayout) rootView, btnSync, callButton, cbPurchase,
          chatButton, circleviewStatusBackground, imageviewStatusIcon, ivFrmFour, ivFrmOne,
          ivFrmThree, layButton, layTrans, layoutTextLineFour, linearHeader, llBeanCategory,
          llCheckbox, llStatusFile, llStatusGrade, llStatusSync, rootRow, rootView1,
          statusIconContainer, textContainer, tvDate, tvIdTrans, tvLbl1, tvLbl2, tvLblFrmFour,
          tvLblFrmThree, tvLblFrmTwo, tvLblPayment, tvStatus, tvStatusGrade, tvVal1, tvVal2,
          tvValFrmFour, tvValFrmThree, tvValFrmTwo, tvValPayment, viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name. If the id is unknown to the resources of this view's context,
    // this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended. A layout change that drops
    // or renames a required id therefore surfaces the first time a row is bound, rather than when
    // the field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

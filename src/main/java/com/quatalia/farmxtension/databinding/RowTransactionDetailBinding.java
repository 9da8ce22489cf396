/*
 * Wraps the row_transaction_detail layout so its child views are reached through typed fields
 * instead of repeated id lookups. Callers start with one of the inflate overloads, or with bind on
 * a view inflated elsewhere. bind looks up every child by id, casts each to its field type, and
 * then runs the private constructor. If any id is absent, bind fails with an exception that names
 * the first missing resource. After construction every reference is final, so the binding stays
 * tied to the one view tree it was built from.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Every public field is final and set once by the constructor, so a binding always refers to the
 * view tree it was built from; a new tree needs a new bind call.
 */
public final class RowTransactionDetailBinding implements ViewBinding {
  /**
   * This is the CardView passed to bind, cast directly rather than found by id; getRoot returns
   * it.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final RelativeLayout chatButton;

  @NonNull
  public final ImageView imgFarmer;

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
  public final LinearLayout llBean;

  @NonNull
  public final LinearLayout llBeanCategory;

  @NonNull
  public final LinearLayout llFarmerAddress;

  @NonNull
  public final LinearLayout llFarmerName;

  @NonNull
  public final LinearLayout llSack;

  @NonNull
  public final LinearLayout llStatusBean;

  @NonNull
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusGrade;

  /**
   * This is the same object as rootView_, because bind passes its single cast root for both
   * constructor arguments, so this field and getRoot() give the same CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Like several other TextView fields here, this view is found with an id from
   * com.quatalia.palmoiltraceabilityx.R rather than the imported R; see bind.
   */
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
   * bind casts to FontTextView, so the layout view at tv_status must be that class or a subclass,
   * or bind throws ClassCastException.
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
   * This is the one child kept as a plain View; bind applies no cast, so any view class at
   * view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private RowTransactionDetailBinding(@NonNull CardView rootView_, @NonNull ImageButton btnMore,
      @NonNull RelativeLayout callButton, @NonNull RelativeLayout chatButton,
      @NonNull ImageView imgFarmer, @NonNull ImageView ivFrmFour, @NonNull ImageView ivFrmOne,
      @NonNull ImageView ivFrmThree, @NonNull LinearLayout layButton,
      @NonNull RelativeLayout layTrans, @NonNull LinearLayout layoutTextLineFour,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout llBean,
      @NonNull LinearLayout llBeanCategory, @NonNull LinearLayout llFarmerAddress,
      @NonNull LinearLayout llFarmerName, @NonNull LinearLayout llSack,
      @NonNull LinearLayout llStatusBean, @NonNull RelativeLayout llStatusFile,
      @NonNull LinearLayout llStatusGrade, @NonNull CardView rootView,
      @NonNull LinearLayout textContainer, @NonNull TextView tvIdTrans, @NonNull TextView tvLbl1,
      @NonNull TextView tvLbl2, @NonNull TextView tvLblFrmFour, @NonNull TextView tvLblFrmThree,
      @NonNull TextView tvLblFrmTwo, @NonNull TextView tvLblPayment, @NonNull FontTextView tvStatus,
      @NonNull TextView tvStatusGrade, @NonNull TextView tvVal1, @NonNull TextView tvVal2,
      @NonNull FontTextView tvValFrmFour, @NonNull FontTextView tvValFrmThree,
      @NonNull FontTextView tvValFrmTwo, @NonNull TextView tvValPayment,
      @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.btnMore = btnMore;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.imgFarmer = imgFarmer;
    this.ivFrmFour = ivFrmFour;
    this.ivFrmOne = ivFrmOne;
    this.ivFrmThree = ivFrmThree;
    this.layButton = layButton;
    this.layTrans = layTrans;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.llBean = llBean;
    this.llBeanCategory = llBeanCategory;
    this.llFarmerAddress = llFarmerAddress;
    this.llFarmerName = llFarmerName;
    this.llSack = llSack;
    this.llStatusBean = llStatusBean;
    this.llStatusFile = llStatusFile;
    this.llStatusGrade = llStatusGrade;
    this.rootView = rootView;
    this.textContainer = textContainer;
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

  @Override
  @NonNull
  public CardView getRoot() {
    // This returns the CardView that bind received, which is the same view the three-argument
    // inflate adds to its parent when asked to attach.
    return rootView_;
  }

  @NonNull
  public static RowTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static RowTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching here would make
    // inflate return the parent rather than the new row, and bind needs the row itself, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.row_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached. If the inflated layout lacks
    // any expected id, inflating still succeeds but this call throws.
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first null, so that order decides which id is
   * reported when several are missing. A view whose class differs from the cast type throws
   * ClassCastException instead. findViewById also checks the root itself, not only its
   * descendants.
   */
  @NonNull
  public static RowTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each break missingId leaves this block with id still holding the failed lookup and skips the
    // return, so control reaches the error code after the block. Only a run with no break returns
    // a binding.
    missingId: {
      id = R.id.btnMore;
      ImageButton btnMore = (ImageButton) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.call_button;
      RelativeLayout callButton = (RelativeLayout) rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      RelativeLayout chatButton = (RelativeLayout) rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.img_farmer;
      ImageView imgFarmer = (ImageView) rootView.findViewById(id);
      if (imgFarmer == null) {
        break missingId;
      }

      id = R.id.iv_frm_four;
      ImageView ivFrmFour = (ImageView) rootView.findViewById(id);
      if (ivFrmFour == null) {
        break missingId;
      }

      id = R.id.iv_frm_one;
      ImageView ivFrmOne = (ImageView) rootView.findViewById(id);
      if (ivFrmOne == null) {
        break missingId;
      }

      id = R.id.iv_frm_three;
      ImageView ivFrmThree = (ImageView) rootView.findViewById(id);
      if (ivFrmThree == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = (LinearLayout) rootView.findViewById(id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_trans;
      RelativeLayout layTrans = (RelativeLayout) rootView.findViewById(id);
      if (layTrans == null) {
        break missingId;
      }

      id = R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = (LinearLayout) rootView.findViewById(id);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = (LinearLayout) rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.ll_bean;
      LinearLayout llBean = (LinearLayout) rootView.findViewById(id);
      if (llBean == null) {
        break missingId;
      }

      id = R.id.ll_bean_category;
      LinearLayout llBeanCategory = (LinearLayout) rootView.findViewById(id);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = R.id.ll_farmer_address;
      LinearLayout llFarmerAddress = (LinearLayout) rootView.findViewById(id);
      if (llFarmerAddress == null) {
        break missingId;
      }

      id = R.id.ll_farmer_name;
      LinearLayout llFarmerName = (LinearLayout) rootView.findViewById(id);
      if (llFarmerName == null) {
        break missingId;
      }

      id = R.id.ll_sack;
      LinearLayout llSack = (LinearLayout) rootView.findViewById(id);
      if (llSack == null) {
        break missingId;
      }

      id = R.id.ll_status_bean;
      LinearLayout llStatusBean = (LinearLayout) rootView.findViewById(id);
      if (llStatusBean == null) {
        break missingId;
      }

      id = R.id.ll_status_file;
      RelativeLayout llStatusFile = (RelativeLayout) rootView.findViewById(id);
      if (llStatusFile == null) {
        break missingId;
      }

      id = R.id.ll_status_grade;
      LinearLayout llStatusGrade = (LinearLayout) rootView.findViewById(id);
      if (llStatusGrade == null) {
        break missingId;
      }

      // The root is cast here with no lookup; a root that is not a CardView fails with
      // ClassCastException, but only after the eighteen lookups above have all succeeded.
      CardView rootView_ = (CardView) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // findViewById compares ints, so this lookup succeeds only if the inflated layout carries a
      // view whose id equals this field of com.quatalia.palmoiltraceabilityx.R; the same applies
      // to the other lookups that use that class.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans;
      TextView tvIdTrans = (TextView) rootView.findViewById(id);
      if (tvIdTrans == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1;
      TextView tvLbl1 = (TextView) rootView.findViewById(id);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2;
      TextView tvLbl2 = (TextView) rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_frm_four;
      TextView tvLblFrmFour = (TextView) rootView.findViewById(id);
      if (tvLblFrmFour == null) {
        break missingId;
      }

      id = R.id.tv_lbl_frm_three;
      TextView tvLblFrmThree = (TextView) rootView.findViewById(id);
      if (tvLblFrmThree == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_frm_two;
      TextView tvLblFrmTwo = (TextView) rootView.findViewById(id);
      if (tvLblFrmTwo == null) {
        break missingId;
      }

      id = R.id.tv_lbl_payment;
      TextView tvLblPayment = (TextView) rootView.findViewById(id);
      if (tvLblPayment == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_status;
      FontTextView tvStatus = (FontTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_grade;
      TextView tvStatusGrade = (TextView) rootView.findViewById(id);
      if (tvStatusGrade == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_1;
      TextView tvVal1 = (TextView) rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_2;
      TextView tvVal2 = (TextView) rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_frm_four;
      FontTextView tvValFrmFour = (FontTextView) rootView.findViewById(id);
      if (tvValFrmFour == null) {
        break missingId;
      }

      id = R.id.tv_val_frm_three;
      FontTextView tvValFrmThree = (FontTextView) rootView.findViewById(id);
      if (tvValFrmThree == null) {
        break missingId;
      }

      id = R.id.tv_val_frm_two;
      FontTextView tvValFrmTwo = (FontTextView) rootView.findViewById(id);
      if (tvValFrmTwo == null) {
        break missingId;
      }

      id = R.id.tv_val_payment;
      TextView tvValPayment = (TextView) rootView.findViewById(id);
      if (tvValPayment == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // There is no cast here, matching the plain View type of the field.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for the private root and once for the public rootView
      // field.
      return new RowTransactionDetailBinding(rootView_, btnMore, callButton, chatButton,
          imgFarmer, ivFrmFour, ivFrmOne, ivFrmThree, layButton, layTrans, layoutTextLineFour,
          linearHeader, llBean, llBeanCategory, llFarmerAddress, llFarmerName, llSack, llStatusBean,
          llStatusFile, llStatusGrade, rootView_, textContainer, tvIdTrans, tvLbl1, tvLbl2,
          tvLblFrmFour, tvLblFrmThree, tvLblFrmTwo, tvLblPayment, tvStatus, tvStatusGrade, tvVal1,
          tvVal2, tvValFrmFour, tvValFrmThree, tvValFrmTwo, tvValPayment, viewDivider);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ll_sack is absent but the sixteen lookups before it succeed, id still holds
    // R.id.ll_sack, and the message reads "Missing required view with ID: " followed by that
    // resource's package:id/ll_sack name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

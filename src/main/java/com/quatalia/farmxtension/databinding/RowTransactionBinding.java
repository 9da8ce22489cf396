/*
 * Holds typed references to the views of the row_transaction layout, whose root is a CardView.
 * Both inflate methods build the view tree and hand it to bind. bind resolves every required child
 * by id in a fixed order and builds the binding through the private constructor only if none is
 * missing; otherwise it throws a NullPointerException that names the first missing id. The root
 * CardView can be reached through getRoot() and through the public rootView field, which hold the
 * same object. Some lookups use ids from the com.quatalia.palmoiltraceabilityx R class, and the
 * others use this package's R class.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class RowTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores the same CardView in the public rootView field, so
   * either one gives the row's card.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final RelativeLayout chatButton;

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

  /**
   * Typed as a FlexboxLayout, so the ll_bean_category view in this layout must be a FlexboxLayout,
   * or the cast in bind throws ClassCastException. The row_trans_farmer binding casts the same id
   * to LinearLayout.
   */
  @NonNull
  public final FlexboxLayout llBeanCategory;

  @NonNull
  public final LinearLayout llFarmerAddress;

  @NonNull
  public final LinearLayout llFarmerName;

  @NonNull
  public final LinearLayout llStatusBean;

  /**
   * bind casts ll_status_file to RelativeLayout, while the other ll_status views are cast to
   * LinearLayout. If any of these view classes changes in the layout, the matching field and cast
   * here must change too.
   */
  @NonNull
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusGrade;

  @NonNull
  public final LinearLayout llStatusSync;

  /**
   * Not filled by a child lookup: bind passes the root itself, cast to CardView, so this field is
   * the same object getRoot() returns.
   */
  @NonNull
  public final CardView rootView;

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
   * FontTextView comes from the org.hisp.dhis client SDK UI package. bind casts tv_status and the
   * three frm value ids to it, so the layout must use that view class for them.
   */
  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final TextView tvStatusBean;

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

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so each field
   * stays non-null for the life of the binding. Many parameters share a type, and the two CardView
   * parameters take the same object. Swapping two arguments of the same type at the call in bind
   * would still compile, so keep that call in the same order as this list.
   */
  private RowTransactionBinding(@NonNull CardView rootView_, @NonNull ImageButton btnMore,
      @NonNull Button btnSync, @NonNull RelativeLayout callButton,
      @NonNull RelativeLayout chatButton, @NonNull ImageView ivFrmFour, @NonNull ImageView ivFrmOne,
      @NonNull ImageView ivFrmThree, @NonNull LinearLayout layButton,
      @NonNull RelativeLayout layTrans, @NonNull LinearLayout layoutTextLineFour,
      @NonNull LinearLayout linearHeader, @NonNull FlexboxLayout llBeanCategory,
      @NonNull LinearLayout llFarmerAddress, @NonNull LinearLayout llFarmerName,
      @NonNull LinearLayout llStatusBean, @NonNull RelativeLayout llStatusFile,
      @NonNull LinearLayout llStatusGrade, @NonNull LinearLayout llStatusSync, @NonNull CardView rootView,
      @NonNull LinearLayout textContainer, @NonNull TextView tvDate, @NonNull TextView tvIdTrans,
      @NonNull TextView tvLbl1, @NonNull TextView tvLbl2, @NonNull TextView tvLblFrmFour,
      @NonNull TextView tvLblFrmThree, @NonNull TextView tvLblFrmTwo, @NonNull TextView tvLblPayment,
      @NonNull FontTextView tvStatus, @NonNull TextView tvStatusBean,
      @NonNull TextView tvStatusGrade, @NonNull TextView tvVal1, @NonNull TextView tvVal2,
      @NonNull FontTextView tvValFrmFour, @NonNull FontTextView tvValFrmThree,
      @NonNull FontTextView tvValFrmTwo, @NonNull TextView tvValPayment, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.btnMore = btnMore;
    this.btnSync = btnSync;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.ivFrmFour = ivFrmFour;
    this.ivFrmOne = ivFrmOne;
    this.ivFrmThree = ivFrmThree;
    this.layButton = layButton;
    this.layTrans = layTrans;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.llBeanCategory = llBeanCategory;
    this.llFarmerAddress = llFarmerAddress;
    this.llFarmerName = llFarmerName;
    this.llStatusBean = llStatusBean;
    this.llStatusFile = llStatusFile;
    this.llStatusGrade = llStatusGrade;
    this.llStatusSync = llStatusSync;
    this.rootView = rootView;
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
    this.tvStatusBean = tvStatusBean;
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
    return rootView_;
  }

  /**
   * With a null parent the inflater builds no parent layout params for the root, and nothing is
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are built for it;
   * attaching is done separately with addView. Passing false keeps the inflater's return value the
   * inflated CardView rather than the parent, which bind casts. When attachToParent is true,
   * parent must be non-null, or addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which missing view is reported. For example, if both
   * tv_date and tv_status are absent, tv_date is checked first and ends the block, so the
   * exception names tv_date. A view of the wrong class throws ClassCastException at its cast
   * rather than being reported.
   */
  @NonNull
  public static RowTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnMore;
      ImageButton btnMore = (ImageButton) rootView.findViewById(R.id.btnMore);
      if (btnMore == null) {
        break missingId;
      }

      // The ids for btn_sync, tv_date, tv_id_trans, tv_lbl_1, tv_lbl_2, tv_lbl_frm_two, tv_status,
      // tv_val_1 and tv_val_2 come from the com.quatalia.palmoiltraceabilityx R class. All other
      // lookups use this package's R class.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_sync;
      Button btnSync = (Button) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_sync);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.call_button;
      RelativeLayout callButton = (RelativeLayout) rootView.findViewById(R.id.call_button);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      RelativeLayout chatButton = (RelativeLayout) rootView.findViewById(R.id.chat_button);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.iv_frm_four;
      ImageView ivFrmFour = (ImageView) rootView.findViewById(R.id.iv_frm_four);
      if (ivFrmFour == null) {
        break missingId;
      }

      id = R.id.iv_frm_one;
      ImageView ivFrmOne = (ImageView) rootView.findViewById(R.id.iv_frm_one);
      if (ivFrmOne == null) {
        break missingId;
      }

      id = R.id.iv_frm_three;
      ImageView ivFrmThree = (ImageView) rootView.findViewById(R.id.iv_frm_three);
      if (ivFrmThree == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = (LinearLayout) rootView.findViewById(R.id.lay_button);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_trans;
      RelativeLayout layTrans = (RelativeLayout) rootView.findViewById(R.id.lay_trans);
      if (layTrans == null) {
        break missingId;
      }

      id = R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = (LinearLayout) rootView.findViewById(R.id.layout_text_line_four);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = (LinearLayout) rootView.findViewById(R.id.linear_header);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.ll_bean_category;
      FlexboxLayout llBeanCategory = (FlexboxLayout) rootView.findViewById(R.id.ll_bean_category);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = R.id.ll_farmer_address;
      LinearLayout llFarmerAddress = (LinearLayout) rootView.findViewById(R.id.ll_farmer_address);
      if (llFarmerAddress == null) {
        break missingId;
      }

      id = R.id.ll_farmer_name;
      LinearLayout llFarmerName = (LinearLayout) rootView.findViewById(R.id.ll_farmer_name);
      if (llFarmerName == null) {
        break missingId;
      }

      id = R.id.ll_status_bean;
      LinearLayout llStatusBean = (LinearLayout) rootView.findViewById(R.id.ll_status_bean);
      if (llStatusBean == null) {
        break missingId;
      }

      id = R.id.ll_status_file;
      RelativeLayout llStatusFile = (RelativeLayout) rootView.findViewById(R.id.ll_status_file);
      if (llStatusFile == null) {
        break missingId;
      }

      id = R.id.ll_status_grade;
      LinearLayout llStatusGrade = (LinearLayout) rootView.findViewById(R.id.ll_status_grade);
      if (llStatusGrade == null) {
        break missingId;
      }

      id = R.id.ll_status_sync;
      LinearLayout llStatusSync = (LinearLayout) rootView.findViewById(R.id.ll_status_sync);
      if (llStatusSync == null) {
        break missingId;
      }

      // The root is cast only after the lookups above have succeeded. So when one of those
      // children is missing, the NullPointerException comes first, even if the root is not a
      // CardView. This root becomes the public rootView field.
      CardView root = (CardView) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) rootView.findViewById(R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans;
      TextView tvIdTrans = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans);
      if (tvIdTrans == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1;
      TextView tvLbl1 = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2;
      TextView tvLbl2 = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_frm_four;
      TextView tvLblFrmFour = (TextView) rootView.findViewById(R.id.tv_lbl_frm_four);
      if (tvLblFrmFour == null) {
        break missingId;
      }

      id = R.id.tv_lbl_frm_three;
      TextView tvLblFrmThree = (TextView) rootView.findViewById(R.id.tv_lbl_frm_three);
      if (tvLblFrmThree == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_frm_two;
      TextView tvLblFrmTwo = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_frm_two);
      if (tvLblFrmTwo == null) {
        break missingId;
      }

      id = R.id.tv_lbl_payment;
      TextView tvLblPayment = (TextView) rootView.findViewById(R.id.tv_lbl_payment);
      if (tvLblPayment == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_status;
      FontTextView tvStatus = (FontTextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_bean;
      TextView tvStatusBean = (TextView) rootView.findViewById(R.id.tv_status_bean);
      if (tvStatusBean == null) {
        break missingId;
      }

      id = R.id.tv_status_grade;
      TextView tvStatusGrade = (TextView) rootView.findViewById(R.id.tv_status_grade);
      if (tvStatusGrade == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_1;
      TextView tvVal1 = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_val_1);
      if (tvVal1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_2;
      TextView tvVal2 = (TextView) rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_val_2);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_frm_four;
      FontTextView tvValFrmFour = (FontTextView) rootView.findViewById(R.id.tv_val_frm_four);
      if (tvValFrmFour == null) {
        break missingId;
      }

      id = R.id.tv_val_frm_three;
      FontTextView tvValFrmThree = (FontTextView) rootView.findViewById(R.id.tv_val_frm_three);
      if (tvValFrmThree == null) {
        break missingId;
      }

      id = R.id.tv_val_frm_two;
      FontTextView tvValFrmTwo = (FontTextView) rootView.findViewById(R.id.tv_val_frm_two);
      if (tvValFrmTwo == null) {
        break missingId;
      }

      id = R.id.tv_val_payment;
      TextView tvValPayment = (TextView) rootView.findViewById(R.id.tv_val_payment);
      if (tvValPayment == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. (CardView) rootView fills the private
      // root field and root fills the public rootView field; they are the same object.
      return new RowTransactionBinding((CardView) rootView, btnMore, btnSync, callButton,
          chatButton, ivFrmFour, ivFrmOne, ivFrmThree, layButton, layTrans, layoutTextLineFour,
          linearHeader, llBeanCategory, llFarmerAddress, llFarmerName, llStatusBean, llStatusFile,
          llStatusGrade, llStatusSync, root, textContainer, tvDate, tvIdTrans, tvLbl1, tvLbl2,
          tvLblFrmFour, tvLblFrmThree, tvLblFrmTwo, tvLblPayment, tvStatus, tvStatusBean,
          tvStatusGrade, tvVal1, tvVal2, tvValFrmFour, tvValFrmThree, tvValFrmTwo, tvValPayment,
          viewDivider);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    // getResourceName turns it into a package:type/entry name for the message. The exception
    // propagates out of bind and out of either inflate method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

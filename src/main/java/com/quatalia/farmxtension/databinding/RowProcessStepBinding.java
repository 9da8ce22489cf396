/*
 * Gives direct, typed references to the views of the row_process_step layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by ID, casts it to its field type and passes it to the private
 * constructor. When a child is absent, bind stops and throws a NullPointerException that names the
 * missing ID. The root view must be a CardView, and the binding keeps it in two fields.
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

/**
 * Instances come only from bind, so once construction succeeds every public field is non-null and
 * fixed for the life of the binding.
 */
public final class RowProcessStepBinding implements ViewBinding {
  /**
   * This field holds the same CardView object as the public rootView field. getRoot returns this
   * one.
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
  public final CircleView circleviewStatusBackground;

  @NonNull
  public final ImageView imageviewStatusIcon;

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
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusSync;

  /**
   * bind supplies the layout's root CardView here, the same object as rootView_, rather than a
   * child found by ID.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout statusIconContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final FontTextView tvBatchCode;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvDateEnd;

  @NonNull
  public final TextView tvDryNetto;

  @NonNull
  public final TextView tvLblPayment;

  @NonNull
  public final TextView tvProcessCode;

  @NonNull
  public final TextView tvProcessDryNetto;

  @NonNull
  public final TextView tvProcessWetGross;

  @NonNull
  public final FontTextView tvStatusProcess;

  @NonNull
  public final FontTextView tvTotBeanProcess;

  @NonNull
  public final TextView tvValPayment;

  @NonNull
  public final TextView tvWetGross;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor only stores references and does no checks. bind must already have made sure
   * that each argument is non-null and of the declared type.
   */
  private RowProcessStepBinding(@NonNull CardView rootView_, @NonNull ImageButton btnMore,
      @NonNull Button btnSync, @NonNull RelativeLayout callButton,
      @NonNull RelativeLayout chatButton, @NonNull CircleView circleviewStatusBackground,
      @NonNull ImageView imageviewStatusIcon, @NonNull ImageView ivFrmOne,
      @NonNull ImageView ivFrmThree, @NonNull LinearLayout layButton,
      @NonNull RelativeLayout layTrans, @NonNull LinearLayout layoutTextLineFour,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout llBeanCategory,
      @NonNull RelativeLayout llStatusFile, @NonNull LinearLayout llStatusSync,
      @NonNull CardView rootView, @NonNull FrameLayout statusIconContainer,
      @NonNull LinearLayout textContainer, @NonNull FontTextView tvBatchCode,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvDateEnd, @NonNull TextView tvDryNetto,
      @NonNull TextView tvLblPayment, @NonNull TextView tvProcessCode,
      @NonNull TextView tvProcessDryNetto, @NonNull TextView tvProcessWetGross,
      @NonNull FontTextView tvStatusProcess, @NonNull FontTextView tvTotBeanProcess,
      @NonNull TextView tvValPayment, @NonNull TextView tvWetGross, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.btnMore = btnMore;
    this.btnSync = btnSync;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.circleviewStatusBackground = circleviewStatusBackground;
    this.imageviewStatusIcon = imageviewStatusIcon;
    this.ivFrmOne = ivFrmOne;
    this.ivFrmThree = ivFrmThree;
    this.layButton = layButton;
    this.layTrans = layTrans;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.llBeanCategory = llBeanCategory;
    this.llStatusFile = llStatusFile;
    this.llStatusSync = llStatusSync;
    this.rootView = rootView;
    this.statusIconContainer = statusIconContainer;
    this.textContainer = textContainer;
    this.tvBatchCode = tvBatchCode;
    this.tvDate = tvDate;
    this.tvDateEnd = tvDateEnd;
    this.tvDryNetto = tvDryNetto;
    this.tvLblPayment = tvLblPayment;
    this.tvProcessCode = tvProcessCode;
    this.tvProcessDryNetto = tvProcessDryNetto;
    this.tvProcessWetGross = tvProcessWetGross;
    this.tvStatusProcess = tvStatusProcess;
    this.tvTotBeanProcess = tvTotBeanProcess;
    this.tvValPayment = tvValPayment;
    this.tvWetGross = tvWetGross;
    this.viewDivider = viewDivider;
  }

  /**
   * This returns the root CardView that was passed to bind. Callers such as list adapters place or
   * display this view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  /**
   * This is shorthand for inflating with no parent and no attach, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static RowProcessStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView.
   */
  @NonNull
  public static RowProcessStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. inflate then returns the layout's own
    // root rather than the parent, which bind needs for its CardView cast. A non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.row_process_step, parent, false);
    // Attaching is done by hand after inflating, so a true flag adds the row to the parent and the
    // returned binding still wraps the row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the row_process_step root, or an equivalent tree, whose root is a
   * CardView.
   */
  @NonNull
  public static RowProcessStepBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break it names the view that was
    // not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, and only a
    // complete set of views reaches the return.
    missingId: {
      // Lookups run in a fixed order, and only the first missing ID is reported. For example, if
      // both call_button and tv_wet_gross are absent, the error names call_button. findViewById
      // also checks the root itself, so an ID on the root would match it.
      id = R.id.btnMore;
      // A view that exists but has a different class causes a ClassCastException here, not the
      // missing-ID error.
      ImageButton btnMore = (ImageButton) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // This ID and tv_date are taken from com.quatalia.palmoiltraceabilityx.R, not this module's
      // R. The inflated layout must carry views under those IDs as well.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_sync;
      Button btnSync = (Button) rootView.findViewById(id);
      if (btnSync == null) {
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

      id = R.id.circleview_status_background;
      CircleView circleviewStatusBackground = (CircleView) rootView.findViewById(id);
      if (circleviewStatusBackground == null) {
        break missingId;
      }

      id = R.id.imageview_status_icon;
      ImageView imageviewStatusIcon = (ImageView) rootView.findViewById(id);
      if (imageviewStatusIcon == null) {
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

      id = R.id.ll_bean_category;
      LinearLayout llBeanCategory = (LinearLayout) rootView.findViewById(id);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = R.id.ll_status_file;
      RelativeLayout llStatusFile = (RelativeLayout) rootView.findViewById(id);
      if (llStatusFile == null) {
        break missingId;
      }

      id = R.id.ll_status_sync;
      LinearLayout llStatusSync = (LinearLayout) rootView.findViewById(id);
      if (llStatusSync == null) {
        break missingId;
      }

      // This cast is the check that the root is a CardView. It throws ClassCastException without
      // reaching the error path, and only after the earlier lookups have all succeeded.
      CardView rootView_ = (CardView) rootView;

      id = R.id.status_icon_container;
      FrameLayout statusIconContainer = (FrameLayout) rootView.findViewById(id);
      if (statusIconContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_batch_code;
      FontTextView tvBatchCode = (FontTextView) rootView.findViewById(id);
      if (tvBatchCode == null) {
        break missingId;
      }

      // Like btn_sync, this ID must resolve inside the tree that was handed in.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      FontTextView tvDate = (FontTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      FontTextView tvDateEnd = (FontTextView) rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_dry_netto;
      TextView tvDryNetto = (TextView) rootView.findViewById(id);
      if (tvDryNetto == null) {
        break missingId;
      }

      id = R.id.tv_lbl_payment;
      TextView tvLblPayment = (TextView) rootView.findViewById(id);
      if (tvLblPayment == null) {
        break missingId;
      }

      id = R.id.tv_process_code;
      TextView tvProcessCode = (TextView) rootView.findViewById(id);
      if (tvProcessCode == null) {
        break missingId;
      }

      id = R.id.tv_process_dry_netto;
      TextView tvProcessDryNetto = (TextView) rootView.findViewById(id);
      if (tvProcessDryNetto == null) {
        break missingId;
      }

      id = R.id.tv_process_wet_gross;
      TextView tvProcessWetGross = (TextView) rootView.findViewById(id);
      if (tvProcessWetGross == null) {
        break missingId;
      }

      id = R.id.tv_status_process;
      FontTextView tvStatusProcess = (FontTextView) rootView.findViewById(id);
      if (tvStatusProcess == null) {
        break missingId;
      }

      id = R.id.tv_tot_bean_process;
      FontTextView tvTotBeanProcess = (FontTextView) rootView.findViewById(id);
      if (tvTotBeanProcess == null) {
        break missingId;
      }

      id = R.id.tv_val_payment;
      TextView tvValPayment = (TextView) rootView.findViewById(id);
      if (tvValPayment == null) {
        break missingId;
      }

      id = R.id.tv_wet_gross;
      TextView tvWetGross = (TextView) rootView.findViewById(id);
      if (tvWetGross == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so any view class with this ID will do.
      id = R.id.view_divider;
      // No cast is needed here because findViewById already returns a View.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root goes in twice, once as the cast argument and once as the local rootView_. So
      // getRoot and the public rootView field give back the same object.
      return new RowProcessStepBinding((CardView) rootView, btnMore, btnSync, callButton,
          chatButton, circleviewStatusBackground, imageviewStatusIcon, ivFrmOne, ivFrmThree,
          layButton, layTrans, layoutTextLineFour, linearHeader, llBeanCategory, llStatusFile,
          llStatusSync, rootView_, statusIconContainer, textContainer, tvBatchCode, tvDate,
          tvDateEnd, tvDryNetto, tvLblPayment, tvProcessCode, tvProcessDryNetto, tvProcessWetGross,
          tvStatusProcess, tvTotBeanProcess, tvValPayment, tvWetGross, viewDivider);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // package, type and entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, so callers catching it by type need to allow
    // for this case as well as for null references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

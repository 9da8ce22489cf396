/*
 * Binds the views of the row_process layout, a row whose top-level view is a CardView, into one
 * object with a typed final field per child view. inflate inflates the layout, attaches it by hand
 * when asked and passes the root to bind; bind looks up twenty-eight child views by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. The root is held
 * twice, in a private field for getRoot and in the public rootView field, both pointing at the
 * same CardView.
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

public final class RowProcessBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
   * which bind fills with the same CardView.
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
   * Not found by ID: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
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
  public final TextView tvValPayment;

  @NonNull
  public final TextView tvWetGross;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind builds instances, after all twenty-eight lookups and the root cast have
   * succeeded, which keeps every field non-null.
   */
  private RowProcessBinding(@NonNull CardView rootView_, @NonNull ImageButton btnMore,
      @NonNull Button btnSync, @NonNull RelativeLayout callButton,
      @NonNull RelativeLayout chatButton, @NonNull CircleView circleviewStatusBackground,
      @NonNull ImageView imageviewStatusIcon, @NonNull ImageView ivFrmOne,
      @NonNull ImageView ivFrmThree, @NonNull LinearLayout layButton,
      @NonNull RelativeLayout layTrans, @NonNull LinearLayout layoutTextLineFour,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout llBeanCategory,
      @NonNull RelativeLayout llStatusFile, @NonNull LinearLayout llStatusSync,
      @NonNull CardView rootView,
      @NonNull FrameLayout statusIconContainer, @NonNull LinearLayout textContainer,
      @NonNull FontTextView tvBatchCode, @NonNull FontTextView tvDate, @NonNull TextView tvDryNetto,
      @NonNull TextView tvLblPayment, @NonNull TextView tvProcessCode,
      @NonNull TextView tvProcessDryNetto, @NonNull TextView tvProcessWetGross,
      @NonNull FontTextView tvStatusProcess, @NonNull TextView tvValPayment,
      @NonNull TextView tvWetGross, @NonNull View viewDivider) {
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
    this.tvDryNetto = tvDryNetto;
    this.tvLblPayment = tvLblPayment;
    this.tvProcessCode = tvProcessCode;
    this.tvProcessDryNetto = tvProcessDryNetto;
    this.tvProcessWetGross = tvProcessWetGross;
    this.tvStatusProcess = tvStatusProcess;
    this.tvValPayment = tvValPayment;
    this.tvWetGross = tvWetGross;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the CardView root are not resolved against
   * any container and the row stays detached.
   */
  @NonNull
  public static RowProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated CardView itself, which bind casts;
    // the parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.row_process, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout. The root must be a CardView and each ID must
   * resolve to a view of its field's type, including the CircleView and FontTextView fields; a
   * mismatched child fails with ClassCastException at its assignment rather than with the
   * missing-ID message.
   */
  @NonNull
  public static RowProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      id = R.id.btnMore;
      ImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // This ID and tv_date below come from the R class named in full, while the other lookups use
      // the imported R; each referenced ID must exist in its class and in the inflated layout.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_sync;
      Button btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.call_button;
      RelativeLayout callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      RelativeLayout chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.circleview_status_background;
      CircleView circleviewStatusBackground = rootView.findViewById(id);
      if (circleviewStatusBackground == null) {
        break missingId;
      }

      id = R.id.imageview_status_icon;
      ImageView imageviewStatusIcon = rootView.findViewById(id);
      if (imageviewStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_frm_one;
      ImageView ivFrmOne = rootView.findViewById(id);
      if (ivFrmOne == null) {
        break missingId;
      }

      id = R.id.iv_frm_three;
      ImageView ivFrmThree = rootView.findViewById(id);
      if (ivFrmThree == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = rootView.findViewById(id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_trans;
      RelativeLayout layTrans = rootView.findViewById(id);
      if (layTrans == null) {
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

      id = R.id.ll_bean_category;
      LinearLayout llBeanCategory = rootView.findViewById(id);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = R.id.ll_status_file;
      RelativeLayout llStatusFile = rootView.findViewById(id);
      if (llStatusFile == null) {
        break missingId;
      }

      id = R.id.ll_status_sync;
      LinearLayout llStatusSync = rootView.findViewById(id);
      if (llStatusSync == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, so a root that is not a CardView throws
      // ClassCastException before the last thirteen IDs are checked; for example, a FrameLayout
      // root that also lacks view_divider fails on this cast, not with the missing-ID message.
      CardView rootView_ = (CardView) rootView;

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

      id = R.id.tv_batch_code;
      FontTextView tvBatchCode = rootView.findViewById(id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dry_netto;
      TextView tvDryNetto = rootView.findViewById(id);
      if (tvDryNetto == null) {
        break missingId;
      }

      id = R.id.tv_lbl_payment;
      TextView tvLblPayment = rootView.findViewById(id);
      if (tvLblPayment == null) {
        break missingId;
      }

      id = R.id.tv_process_code;
      TextView tvProcessCode = rootView.findViewById(id);
      if (tvProcessCode == null) {
        break missingId;
      }

      id = R.id.tv_process_dry_netto;
      TextView tvProcessDryNetto = rootView.findViewById(id);
      if (tvProcessDryNetto == null) {
        break missingId;
      }

      id = R.id.tv_process_wet_gross;
      TextView tvProcessWetGross = rootView.findViewById(id);
      if (tvProcessWetGross == null) {
        break missingId;
      }

      id = R.id.tv_status_process;
      FontTextView tvStatusProcess = rootView.findViewById(id);
      if (tvStatusProcess == null) {
        break missingId;
      }

      id = R.id.tv_val_payment;
      TextView tvValPayment = rootView.findViewById(id);
      if (tvValPayment == null) {
        break missingId;
      }

      id = R.id.tv_wet_gross;
      TextView tvWetGross = rootView.findViewById(id);
      if (tvWetGross == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again for the private field, while rootView_ from the earlier cast fills
      // the public rootView parameter; both refer to the one CardView.
      return new RowProcessBinding((CardView) rootView, btnMore, btnSync, callButton, chatButton,
          circleviewStatusBackground, imageviewStatusIcon, ivFrmOne, ivFrmThree, layButton,
          layTrans, layoutTextLineFour, linearHeader, llBeanCategory, llStatusFile, llStatusSync,
          rootView_, statusIconContainer, textContainer, tvBatchCode, tvDate, tvDryNetto,
          tvLblPayment, tvProcessCode, tvProcessDryNetto, tvProcessWetGross, tvStatusProcess,
          tvValPayment, tvWetGross, viewDivider);
    }
    // id still holds the lookup that failed; for example, if chat_button is absent, btnMore,
    // btn_sync and call_button are found first, id is left at chat_button, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the receive-list layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds each
 * of the sixteen child views by id and throws a NullPointerException naming the first one it
 * cannot find. An instance can only come from bind, so every public field is non-null, and getRoot
 * exposes the top-level FrameLayout for placing on screen.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quatalia.palmoiltraceabilityx.R;

/**
 * All fields are final and assigned once by the private constructor, and bind only calls it after
 * every lookup has succeeded.
 */
public final class FragmentReceiveListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which fixes its type as FrameLayout for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddTransaction;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnSavePack;

  @NonNull
  public final CardView cvChooseFarmer;

  @NonNull
  public final EditText etTotalPayment;

  @NonNull
  public final FlexboxLayout fbBean;

  @NonNull
  public final LinearLayout llCalculate;

  @NonNull
  public final LinearLayout llField2;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvSubHead1;

  @NonNull
  public final TextView tvSubHead2;

  @NonNull
  public final TextView tvSubHead3;

  /**
   * Private so that only bind, after checking each lookup, can build an instance; arguments are
   * stored as given with no further checks.
   */
  private FragmentReceiveListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddTransaction, @NonNull Button btnCalculate, @NonNull Button btnSavePack,
      @NonNull CardView cvChooseFarmer, @NonNull EditText etTotalPayment,
      @NonNull FlexboxLayout fbBean, @NonNull LinearLayout llCalculate,
      @NonNull LinearLayout llField2, @NonNull LinearLayout llSave, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rv, @NonNull RelativeLayout rvContent,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvSubHead1,
      @NonNull TextView tvSubHead2, @NonNull TextView tvSubHead3) {
    this.rootView = rootView;
    this.btnAddTransaction = btnAddTransaction;
    this.btnCalculate = btnCalculate;
    this.btnSavePack = btnSavePack;
    this.cvChooseFarmer = cvChooseFarmer;
    this.etTotalPayment = etTotalPayment;
    this.fbBean = fbBean;
    this.llCalculate = llCalculate;
    this.llField2 = llField2;
    this.llSave = llSave;
    this.progressbar = progressbar;
    this.rv = rv;
    this.rvContent = rvContent;
    this.swipeLayout = swipeLayout;
    this.tvSubHead1 = tvSubHead1;
    this.tvSubHead2 = tvSubHead2;
    this.tvSubHead3 = tvSubHead3;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers can use FrameLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_receive_list, parent, false);
    // Attaching happens after inflation, so the returned binding always wraps the layout root;
    // addView keeps the layout params the root received during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows which view to report. For example, if
    // btn_save_pack is absent, the first two lookups succeed, id is set to btn_save_pack's id, and
    // the break skips every lookup from cv_choose_farmer on.
    missingId: {
      id = R.id.btn_add_transaction;
      Button btnAddTransaction = rootView.findViewById(id);
      if (btnAddTransaction == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_calculate;
      Button btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_save_pack;
      Button btnSavePack = rootView.findViewById(id);
      if (btnSavePack == null) {
        break missingId;
      }

      id = R.id.cv_choose_farmer;
      CardView cvChooseFarmer = rootView.findViewById(id);
      if (cvChooseFarmer == null) {
        break missingId;
      }

      id = R.id.et_total_payment;
      EditText etTotalPayment = rootView.findViewById(id);
      if (etTotalPayment == null) {
        break missingId;
      }

      id = R.id.fb_bean;
      FlexboxLayout fbBean = rootView.findViewById(id);
      if (fbBean == null) {
        break missingId;
      }

      id = R.id.ll_calculate;
      LinearLayout llCalculate = rootView.findViewById(id);
      if (llCalculate == null) {
        break missingId;
      }

      id = R.id.ll_field_2;
      LinearLayout llField2 = rootView.findViewById(id);
      if (llField2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rv_content;
      RelativeLayout rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_sub_head1;
      TextView tvSubHead1 = rootView.findViewById(id);
      if (tvSubHead1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_head2;
      TextView tvSubHead2 = rootView.findViewById(id);
      if (tvSubHead2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_head3;
      TextView tvSubHead3 = rootView.findViewById(id);
      if (tvSubHead3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a FrameLayout.
      return new FragmentReceiveListBinding((FrameLayout) rootView, btnAddTransaction, btnCalculate,
          btnSavePack, cvChooseFarmer, etTotalPayment, fbBean, llCalculate, llField2, llSave,
          progressbar, rv, rvContent, swipeLayout, tvSubHead1, tvSubHead2, tvSubHead3);
    }
    // Turns the numeric id into its package:type/entry name so the exception message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

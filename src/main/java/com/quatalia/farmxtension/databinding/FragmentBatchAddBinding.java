/*
 * Gives typed access to the views of the fragment_batch_add layout. Either inflate overload loads
 * the layout and passes its root to bind, which looks up each required child by ID and only then
 * calls the private constructor; bind can also be used directly on a view inflated elsewhere.
 * Every public field is assigned once and is non-null after bind returns, because bind throws
 * rather than return when any child is absent. getRoot hands back the RelativeLayout at the top of
 * the layout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.shuhart.stepview.StepView;

public final class FragmentBatchAddBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts the incoming view to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddListTrans;

  @NonNull
  public final Button btnSavePengelompokan;

  @NonNull
  public final CardView cvPengelompokan;

  @NonNull
  public final EditText edDateBuyTransaction;

  @NonNull
  public final EditText edNumberTransaction;

  @NonNull
  public final LinearLayout llBtnSave;

  @NonNull
  public final LinearLayout llDatePengelompokan;

  @NonNull
  public final RecyclerView rvListAddTrans;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvTotalTransBatch;

  @NonNull
  public final TextView tvWeightBatch;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private FragmentBatchAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddListTrans,
      @NonNull Button btnSavePengelompokan, @NonNull CardView cvPengelompokan,
      @NonNull EditText edDateBuyTransaction, @NonNull EditText edNumberTransaction,
      @NonNull LinearLayout llBtnSave, @NonNull LinearLayout llDatePengelompokan,
      @NonNull RecyclerView rvListAddTrans, @NonNull StepView stepView,
      @NonNull TextView tvTotalTransBatch, @NonNull TextView tvWeightBatch) {
    this.rootView = rootView;
    this.btnAddListTrans = btnAddListTrans;
    this.btnSavePengelompokan = btnSavePengelompokan;
    this.cvPengelompokan = cvPengelompokan;
    this.edDateBuyTransaction = edDateBuyTransaction;
    this.edNumberTransaction = edNumberTransaction;
    this.llBtnSave = llBtnSave;
    this.llDatePengelompokan = llDatePengelompokan;
    this.rvListAddTrans = rvListAddTrans;
    this.stepView = stepView;
    this.tvTotalTransBatch = tvTotalTransBatch;
    this.tvWeightBatch = tvWeightBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.fragment_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchAddBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; lookups run in this fixed order and stop at the first miss, so if both
    // btnAddListTrans and stepView were absent only btnAddListTrans would be reported.
    missingId: {
      id = R.id.btnAddListTrans;
      Button btnAddListTrans = (Button) rootView.findViewById(id);
      if (btnAddListTrans == null) {
        break missingId;
      }

      id = R.id.btnSavePengelompokan;
      Button btnSavePengelompokan = (Button) rootView.findViewById(id);
      if (btnSavePengelompokan == null) {
        break missingId;
      }

      id = R.id.cvPengelompokan;
      CardView cvPengelompokan = (CardView) rootView.findViewById(id);
      if (cvPengelompokan == null) {
        break missingId;
      }

      id = R.id.edDateBuyTransaction;
      EditText edDateBuyTransaction = (EditText) rootView.findViewById(id);
      if (edDateBuyTransaction == null) {
        break missingId;
      }

      id = R.id.edNumberTransaction;
      EditText edNumberTransaction = (EditText) rootView.findViewById(id);
      if (edNumberTransaction == null) {
        break missingId;
      }

      id = R.id.llBtnSave;
      LinearLayout llBtnSave = (LinearLayout) rootView.findViewById(id);
      if (llBtnSave == null) {
        break missingId;
      }

      id = R.id.llDatePengelompokan;
      LinearLayout llDatePengelompokan = (LinearLayout) rootView.findViewById(id);
      if (llDatePengelompokan == null) {
        break missingId;
      }

      id = R.id.rvListAddTrans;
      RecyclerView rvListAddTrans = (RecyclerView) rootView.findViewById(id);
      if (rvListAddTrans == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = (StepView) rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tvTotalTransBatch;
      TextView tvTotalTransBatch = (TextView) rootView.findViewById(id);
      if (tvTotalTransBatch == null) {
        break missingId;
      }

      id = R.id.tvWeightBatch;
      TextView tvWeightBatch = (TextView) rootView.findViewById(id);
      if (tvWeightBatch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no field of the new binding is null.
      return new FragmentBatchAddBinding((RelativeLayout) rootView, btnAddListTrans,
          btnSavePengelompokan, cvPengelompokan, edDateBuyTransaction, edNumberTransaction,
          llBtnSave, llDatePengelompokan, rvListAddTrans, stepView, tvTotalTransBatch,
          tvWeightBatch);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the add-step screen layout, so callers use final fields
 * instead of repeated id lookups. Both inflate methods inflate the layout without attaching it and
 * pass the root to bind. Callers that already hold an inflated root can call bind directly. bind
 * looks up each child by id in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first id that was not found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityProcessingAddStepBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a layout whose root is any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddStep;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llAddTransaction;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNodata;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null, which is what backs
   * the NonNull marks on the public fields.
   */
  private ActivityProcessingAddStepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddStep, @NonNull Button btnSubmit,
      @NonNull LinearLayout llAddTransaction, @NonNull LinearLayout llNodata,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnAddStep = btnAddStep;
    this.btnSubmit = btnSubmit;
    this.llAddTransaction = llAddTransaction;
    this.llNodata = llNodata;
    this.progressbar = progressbar;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static ActivityProcessingAddStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and adds the view by hand afterwards, so the binding wraps the
   * inflated root rather than the parent; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityProcessingAddStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_processing_add_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so the views may sit at any depth; a
   * view found with the wrong class fails at its cast.
   */
  @NonNull
  public static ActivityProcessingAddStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id pointing at the missing
      // view; for example, if btn_add_step is found but btn_submit is not, the message names
      // btn_submit.
      id = R.id.btn_add_step;
      Button btnAddStep = (Button) rootView.findViewById(id);
      if (btnAddStep == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_add_transaction;
      LinearLayout llAddTransaction = (LinearLayout) rootView.findViewById(id);
      if (llAddTransaction == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = (LinearLayout) rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out of the block.
      return new ActivityProcessingAddStepBinding((RelativeLayout) rootView, btnAddStep, btnSubmit,
          llAddTransaction, llNodata, progressbar, rv, swipeLayout, tvNodata);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

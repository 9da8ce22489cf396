/*
 * Binds the RecyclerView field of TransactionAddFarmerActivity to the view with id rvFarmer and
 * clears it again. The one-argument constructor searches the activity's whole decor view. unbind
 * sets both the field and the stored target to null.
 */
package com.quatalia.farmxtension.ui.transaction.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class TransactionAddFarmerActivity_ViewBinding implements Unbinder {
  private TransactionAddFarmerActivity target;

  @UiThread
  public TransactionAddFarmerActivity_ViewBinding(TransactionAddFarmerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionAddFarmerActivity_ViewBinding(TransactionAddFarmerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if rvFarmer is missing or is not a RecyclerView, so the layout
    // must already be set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvFarmer, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAddFarmerActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Binds the three text views and the action button of one backup row to the fields of its
 * RestoreAdapter.MyViewHolder. Only the root-view constructor exists, since a holder has no window
 * of its own. Every lookup is required, so a row layout missing one of these ids throws when the
 * holder is bound.
 */
package com.quatalia.farmxtension.ui.restore.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class RestoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RestoreAdapter.MyViewHolder target;

  @UiThread
  public RestoreAdapter$MyViewHolder_ViewBinding(RestoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Ids are resolved within source only, so each holder gets the views of its own row.
    target.tvRestoreDate = Utils.findRequiredViewAsType(source, R.id.textview_restore_date, "field 'tvRestoreDate'", TextView.class);
    target.tvRestoreFilename = Utils.findRequiredViewAsType(source, R.id.textview_restore_filename, "field 'tvRestoreFilename'", TextView.class);
    target.tvRestoreType = Utils.findRequiredViewAsType(source, R.id.textview_restore_type, "field 'tvRestoreType'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestoreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() throws at the check above.
    this.target = null;

    target.tvRestoreDate = null;
    target.tvRestoreFilename = null;
    target.tvRestoreType = null;
    target.actionButton = null;
  }
}

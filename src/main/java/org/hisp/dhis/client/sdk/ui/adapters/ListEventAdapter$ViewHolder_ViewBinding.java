/*
 * Binds the nine view fields of a ListEventAdapter row holder to the views with matching ids in an
 * inflated row, and clears them again on unbind. The constructor looks up each view and casts it
 * to TextView or ImageView. unbind drops its own target reference first and then nulls every
 * field, so calling unbind a second time throws.
 */
package org.hisp.dhis.client.sdk.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class ListEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings have already been cleared.
   */
  private ListEventAdapter.ViewHolder target;

  @UiThread
  public ListEventAdapter$ViewHolder_ViewBinding(ListEventAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row with the stated view type; otherwise it
    // fails, and the quoted string names the field in the error.
    target.textview_line_status_sync = Utils.findRequiredViewAsType(source, R.id.textview_line_status_sync, "field 'textview_line_status_sync'", TextView.class);
    target.textview_line_status_survey = Utils.findRequiredViewAsType(source, R.id.textview_line_status_survey, "field 'textview_line_status_survey'", TextView.class);
    target.textview_line_one_label = Utils.findRequiredViewAsType(source, R.id.textview_line_one_label, "field 'textview_line_one_label'", TextView.class);
    target.textview_line_one = Utils.findRequiredViewAsType(source, R.id.textview_line_one, "field 'textview_line_one'", TextView.class);
    target.textview_below_status = Utils.findRequiredViewAsType(source, R.id.textview_below_status, "field 'textview_below_status'", TextView.class);
    target.textview_line_three_label = Utils.findRequiredViewAsType(source, R.id.textview_line_three_label, "field 'textview_line_three_label'", TextView.class);
    target.textview_line_three = Utils.findRequiredViewAsType(source, R.id.textview_line_three, "field 'textview_line_three'", TextView.class);
    target.imageview_line_three = Utils.findRequiredViewAsType(source, R.id.imageview_line_three, "field 'imageview_line_three'", ImageView.class);
    target.action_delete = Utils.findRequiredViewAsType(source, R.id.action_delete, "field 'action_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListEventAdapter.ViewHolder target = this.target;
    // A second unbind call ends here with an exception instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a failure below leaves this binding
    // marked as cleared.
    this.target = null;

    target.textview_line_status_sync = null;
    target.textview_line_status_survey = null;
    target.textview_line_one_label = null;
    target.textview_line_one = null;
    target.textview_below_status = null;
    target.textview_line_three_label = null;
    target.textview_line_three = null;
    target.imageview_line_three = null;
    target.action_delete = null;
  }
}

/*
 * Connects a SearchEventAdapter.MyViewHolder to the views of its inflated row, and later
 * disconnects them. The constructor looks up twenty-one child views of the row by id, checks each
 * one against the expected widget class, and stores it in the matching holder field. unbind clears
 * the same fields. The constructor must run once per holder before any field is read, and unbind
 * may run at most once after that.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SearchEventAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SearchEventAdapter.MyViewHolder target;

  @UiThread
  public SearchEventAdapter$MyViewHolder_ViewBinding(SearchEventAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description when the id is absent
    // from source or the view is not of the given class. So a layout change that drops or retypes
    // one of these views fails at bind time instead of leaving a null field.
    target.textview_line_status_sync = Utils.findRequiredViewAsType(source, R.id.textview_line_status_sync, "field 'textview_line_status_sync'", TextView.class);
    target.textview_line_status_survey = Utils.findRequiredViewAsType(source, R.id.textview_line_status_survey, "field 'textview_line_status_survey'", TextView.class);
    target.ll_status_file = Utils.findRequiredViewAsType(source, R.id.ll_status_file, "field 'll_status_file'", RelativeLayout.class);
    target.ll_status_pol = Utils.findRequiredViewAsType(source, R.id.ll_status_pol, "field 'll_status_pol'", LinearLayout.class);
    target.ll_status_res = Utils.findRequiredViewAsType(source, R.id.ll_status_res, "field 'll_status_res'", LinearLayout.class);
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'text_container'", LinearLayout.class);
    target.textview_line_one_label = Utils.findRequiredViewAsType(source, R.id.textview_line_one_label, "field 'textview_line_one_label'", TextView.class);
    target.textview_line_one = Utils.findRequiredViewAsType(source, R.id.textview_line_one, "field 'textview_line_one'", TextView.class);
    target.textview_line_two_label = Utils.findRequiredViewAsType(source, R.id.textview_line_two_label, "field 'textview_line_two_label'", TextView.class);
    target.textview_line_two = Utils.findRequiredViewAsType(source, R.id.textview_line_two, "field 'textview_line_two'", TextView.class);
    target.imageview_line_two = Utils.findRequiredViewAsType(source, R.id.imageview_line_two, "field 'imageview_line_two'", ImageView.class);
    target.textview_line_three_label = Utils.findRequiredViewAsType(source, R.id.textview_line_three_label, "field 'textview_line_three_label'", TextView.class);
    target.textview_line_three = Utils.findRequiredViewAsType(source, R.id.textview_line_three, "field 'textview_line_three'", TextView.class);
    target.imageview_line_three = Utils.findRequiredViewAsType(source, R.id.imageview_line_three, "field 'imageview_line_three'", ImageView.class);
    target.textview_line_four = Utils.findRequiredViewAsType(source, R.id.textview_line_four, "field 'textview_line_four'", TextView.class);
    target.action_check = Utils.findRequiredViewAsType(source, R.id.action_check, "field 'action_check'", CheckBox.class);
    target.action_delete = Utils.findRequiredViewAsType(source, R.id.action_delete, "field 'action_delete'", ImageButton.class);
    target.action_view = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'action_view'", ImageButton.class);
    target.action_select = Utils.findRequiredViewAsType(source, R.id.action_select, "field 'action_select'", ImageButton.class);
    target.img_row = Utils.findRequiredViewAsType(source, R.id.img_row, "field 'img_row'", ImageView.class);
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", CardView.class);
  }

  /**
   * Releases the holder's view references so they can be collected.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchEventAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled. This is the flag the check above reads on any later
    // call.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other.
    target.textview_line_status_sync = null;
    target.textview_line_status_survey = null;
    target.ll_status_file = null;
    target.ll_status_pol = null;
    target.ll_status_res = null;
    target.text_container = null;
    target.textview_line_one_label = null;
    target.textview_line_one = null;
    target.textview_line_two_label = null;
    target.textview_line_two = null;
    target.imageview_line_two = null;
    target.textview_line_three_label = null;
    target.textview_line_three = null;
    target.imageview_line_three = null;
    target.textview_line_four = null;
    target.action_check = null;
    target.action_delete = null;
    target.action_view = null;
    target.action_select = null;
    target.img_row = null;
    target.img_card = null;
  }
}

/*
 * Fills a FarmerEventAdapter.MyViewHolder's view fields from one inflated row and clears them
 * again. The constructor looks up each id under the source view and writes the result straight
 * into the holder's fields, so the holder must exist before this binding and its code may read
 * those fields only between construction and unbind(). The holder reference is the binding's only
 * state; unbind() takes it and nulls every field the constructor set, so the two lists must stay
 * in step when a view is added or removed.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the view holder's fields to the views of row_main_event.xml. Every lookup is required, so a
 * missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class FarmerEventAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; non-null from construction until unbind(), which uses null as its
   * already-cleared mark.
   */
  private FarmerEventAdapter.MyViewHolder target;

  /**
   * Meant for the main thread, since it touches the views of the row being created.
   */
  @UiThread
  public FarmerEventAdapter$MyViewHolder_ViewBinding(FarmerEventAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each call searches the source hierarchy for the id and casts the match to the given class;
    // the quoted text names the field in the exception message when the lookup or cast fails.
    target.textview_line_status_survey = Utils.findRequiredViewAsType(source, R.id.textview_line_status_survey, "field 'textview_line_status_survey'", TextView.class);
    target.detail_row1_col1_label = Utils.findRequiredViewAsType(source, R.id.detail_row1_col1_label, "field 'detail_row1_col1_label'", TextView.class);
    target.detail_row1_col1_value = Utils.findRequiredViewAsType(source, R.id.detail_row1_col1_value, "field 'detail_row1_col1_value'", TextView.class);
    target.detail_row1_col2_label = Utils.findRequiredViewAsType(source, R.id.detail_row1_col2_label, "field 'detail_row1_col2_label'", TextView.class);
    target.detail_row1_col2_value = Utils.findRequiredViewAsType(source, R.id.detail_row1_col2_value, "field 'detail_row1_col2_value'", TextView.class);
    target.detail_row2_col1_label = Utils.findRequiredViewAsType(source, R.id.detail_row2_col1_label, "field 'detail_row2_col1_label'", TextView.class);
    target.detail_row2_col1_value = Utils.findRequiredViewAsType(source, R.id.detail_row2_col1_value, "field 'detail_row2_col1_value'", TextView.class);
    target.detail_row2_col2_label = Utils.findRequiredViewAsType(source, R.id.detail_row2_col2_label, "field 'detail_row2_col2_label'", TextView.class);
    target.detail_row2_col2_value = Utils.findRequiredViewAsType(source, R.id.detail_row2_col2_value, "field 'detail_row2_col2_value'", TextView.class);
    // The detail rows and their container are bound as LinearLayout, so the row layout must
    // declare them as LinearLayout or a subclass of it.
    target.detail_row2 = Utils.findRequiredViewAsType(source, R.id.detail_row2, "field 'detail_row2'", LinearLayout.class);
    target.detail_row1 = Utils.findRequiredViewAsType(source, R.id.detail_row1, "field 'detail_row1'", LinearLayout.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", LinearLayout.class);
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'text_container'", LinearLayout.class);
    target.textview_line_one = Utils.findRequiredViewAsType(source, R.id.textview_line_one, "field 'textview_line_one'", TextView.class);
    target.imageview_line_two = Utils.findRequiredViewAsType(source, R.id.imageview_line_two, "field 'imageview_line_two'", ImageView.class);
    target.textview_line_two_label = Utils.findRequiredViewAsType(source, R.id.textview_line_two_label, "field 'textview_line_two_label'", TextView.class);
    target.textview_line_two = Utils.findRequiredViewAsType(source, R.id.textview_line_two, "field 'textview_line_two'", TextView.class);
    target.imageview_line_three = Utils.findRequiredViewAsType(source, R.id.imageview_line_three, "field 'imageview_line_three'", ImageView.class);
    target.textview_line_three_label = Utils.findRequiredViewAsType(source, R.id.textview_line_three_label, "field 'textview_line_three_label'", TextView.class);
    target.textview_line_three = Utils.findRequiredViewAsType(source, R.id.textview_line_three, "field 'textview_line_three'", TextView.class);
    target.textview_line_four = Utils.findRequiredViewAsType(source, R.id.textview_line_four, "field 'textview_line_four'", TextView.class);
    // image_data is an ImageView while the action and warning buttons below must be ImageButton;
    // swapping those view types in the layout makes the cast fail here.
    target.image_data = Utils.findRequiredViewAsType(source, R.id.image_data, "field 'image_data'", ImageView.class);
    target.showhide_detail = Utils.findRequiredViewAsType(source, R.id.showhide_detail, "field 'showhide_detail'", TextView.class);
    target.action_button = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'action_button'", ImageButton.class);
    target.warning_button = Utils.findRequiredViewAsType(source, R.id.warning_button, "field 'warning_button'", ImageButton.class);
    target.textview_line_status_sync = Utils.findRequiredViewAsType(source, R.id.textview_line_status_sync, "field 'textview_line_status_sync'", TextView.class);
    target.textview_line_one_label = Utils.findRequiredViewAsType(source, R.id.textview_line_one_label, "field 'textview_line_one_label'", TextView.class);
    // ll_status_file is the only RelativeLayout; the other two status containers are LinearLayout
    // despite the shared prefix.
    target.ll_status_file = Utils.findRequiredViewAsType(source, R.id.ll_status_file, "field 'll_status_file'", RelativeLayout.class);
    target.ll_status_res = Utils.findRequiredViewAsType(source, R.id.ll_status_res, "field 'll_status_res'", LinearLayout.class);
    target.ll_status_pol = Utils.findRequiredViewAsType(source, R.id.ll_status_pol, "field 'll_status_pol'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so the holder's fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after the instance reference is
    // dropped.
    FarmerEventAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder drops its references to the
    // row's views; a field added to one list but not the other stays bound after unbind().
    target.textview_line_status_survey = null;
    target.detail_row1_col1_label = null;
    target.detail_row1_col1_value = null;
    target.detail_row1_col2_label = null;
    target.detail_row1_col2_value = null;
    target.detail_row2_col1_label = null;
    target.detail_row2_col1_value = null;
    target.detail_row2_col2_label = null;
    target.detail_row2_col2_value = null;
    target.detail_row2 = null;
    target.detail_row1 = null;
    target.detail = null;
    target.text_container = null;
    target.textview_line_one = null;
    target.imageview_line_two = null;
    target.textview_line_two_label = null;
    target.textview_line_two = null;
    target.imageview_line_three = null;
    target.textview_line_three_label = null;
    target.textview_line_three = null;
    target.textview_line_four = null;
    target.image_data = null;
    target.showhide_detail = null;
    target.action_button = null;
    target.warning_button = null;
    target.textview_line_status_sync = null;
    target.textview_line_one_label = null;
    target.ll_status_file = null;
    target.ll_status_res = null;
    target.ll_status_pol = null;
  }
}

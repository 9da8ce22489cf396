/*
 * Connects the view holder's widget fields to the views of an inflated row and later detaches
 * them. The constructor is reached through ButterKnife.bind in the holder. It looks up each view
 * by id under the given root and stores it in the holder. unbind clears those fields so the holder
 * no longer references the views.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R.id;

public class MainEventAdapterNewUI$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks that the bindings were cleared.
   */
  private MainEventAdapterNewUI.MyViewHolder target;

  @UiThread
  public MainEventAdapterNewUI$MyViewHolder_ViewBinding(MainEventAdapterNewUI.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type, so the row layout must contain all eight ids.
    target.action_button = Utils.findRequiredViewAsType(source, id.action_button, "field 'action_button'", ImageButton.class);
    target.warning_button = Utils.findRequiredViewAsType(source, id.warning_button, "field 'warning_button'", ImageButton.class);
    target.img_row = Utils.findRequiredViewAsType(source, id.img_row, "field 'img_row'", ImageView.class);
    target.img_card = Utils.findRequiredViewAsType(source, id.img_card, "field 'img_card'", CardView.class);
    target.textview_line_status_sync = Utils.findRequiredViewAsType(source, id.textview_line_status_sync, "field 'textview_line_status_sync'", TextView.class);
    target.text_container = Utils.findRequiredViewAsType(source, id.text_container, "field 'text_container'", LinearLayout.class);
    target.textview_line_one = Utils.findRequiredViewAsType(source, id.textview_line_one, "field 'textview_line_one'", TextView.class);
    target.btnSelectFarmer = Utils.findRequiredViewAsType(source, id.btnSelectFarmer, "field 'btnSelectFarmer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEventAdapterNewUI.MyViewHolder target = this.target;
    // A second unbind call stops here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action_button = null;
    target.warning_button = null;
    target.img_row = null;
    target.img_card = null;
    target.textview_line_status_sync = null;
    target.text_container = null;
    target.textview_line_one = null;
    target.btnSelectFarmer = null;
  }
}

/*
 * Connects the view fields of a SyncFailedAdapter row holder to the views of its inflated layout
 * through ButterKnife, and releases them again. The constructor looks up each view by id in the
 * source view and casts it to the field's type. unbind nulls each of those fields and the stored
 * holder so the views are no longer referenced. Binding happens once when the holder is built, and
 * unbind may follow at most once.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SyncFailedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SyncFailedAdapter.MyViewHolder target;

  @UiThread
  public SyncFailedAdapter$MyViewHolder_ViewBinding(SyncFailedAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // class, so the row layout must contain all seven ids with these types.
    target.action_button = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'action_button'", ImageButton.class);
    target.warning_button = Utils.findRequiredViewAsType(source, R.id.warning_button, "field 'warning_button'", ImageButton.class);
    target.img_row = Utils.findRequiredViewAsType(source, R.id.img_row, "field 'img_row'", ImageView.class);
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", CardView.class);
    target.textview_line_status_sync = Utils.findRequiredViewAsType(source, R.id.textview_line_status_sync, "field 'textview_line_status_sync'", TextView.class);
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'text_container'", LinearLayout.class);
    target.textview_line_one = Utils.findRequiredViewAsType(source, R.id.textview_line_one, "field 'textview_line_one'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncFailedAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action_button = null;
    target.warning_button = null;
    target.img_row = null;
    target.img_card = null;
    target.textview_line_status_sync = null;
    target.text_container = null;
    target.textview_line_one = null;
  }
}

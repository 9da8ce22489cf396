/*
 * ButterKnife binding for MainEventMenuFragmentTablet. The constructor resolves twenty views from
 * the inflated layout by id, casts each to its field type and assigns it straight to the
 * fragment's package-visible fields. No click listeners are attached, so the fragment's views
 * react to no input through this class. unbind clears the same twenty fields and marks the binding
 * as used, so a second call throws.
 */
package com.quatalia.farmxtension.ui.main_events.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class MainEventMenuFragmentTablet_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, which sets it to null as a single-use
   * marker.
   */
  private MainEventMenuFragmentTablet target;

  @UiThread
  public MainEventMenuFragmentTablet_ViewBinding(MainEventMenuFragmentTablet target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from fragment_main_event_menu_tablet or the view has
    // another type, so changing a view's class in XML requires the matching field type to change
    // too.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.layLoader = Utils.findRequiredViewAsType(source, R.id.layLoader, "field 'layLoader'", RelativeLayout.class);
    target.editData = Utils.findRequiredViewAsType(source, R.id.editData, "field 'editData'", TextView.class);
    // text_container is the parent that getTextViewRow appends inflated rows to, so row building
    // depends on this binding having run.
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'text_container'", LinearLayout.class);
    target.img_row = Utils.findRequiredViewAsType(source, R.id.img_row, "field 'img_row'", ImageView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", Button.class);
    target.btnMap = Utils.findRequiredViewAsType(source, R.id.btnMap, "field 'btnMap'", ImageView.class);
    target.lyProgressFarmer = Utils.findRequiredViewAsType(source, R.id.lyProgressFarmer, "field 'lyProgressFarmer'", LinearLayout.class);
    target.headerProgress = Utils.findRequiredViewAsType(source, R.id.headerPb, "field 'headerProgress'", TextView.class);
    target.progressTvPb = Utils.findRequiredViewAsType(source, R.id.progressTvPb, "field 'progressTvPb'", TextView.class);
    target.percentPb = Utils.findRequiredViewAsType(source, R.id.percentPb, "field 'percentPb'", TextView.class);
    target.pbFarmer = Utils.findRequiredViewAsType(source, R.id.pbFarmer, "field 'pbFarmer'", ProgressBar.class);
    target.lyBasic = Utils.findRequiredViewAsType(source, R.id.lyBasic, "field 'lyBasic'", LinearLayout.class);
    target.lyDocument = Utils.findRequiredViewAsType(source, R.id.lyDocument, "field 'lyDocument'", LinearLayout.class);
    target.locHeader = Utils.findRequiredViewAsType(source, R.id.locHeader, "field 'locHeader'", TextView.class);
    target.locDesc = Utils.findRequiredViewAsType(source, R.id.locDesc, "field 'locDesc'", TextView.class);
    target.docHeader = Utils.findRequiredViewAsType(source, R.id.docHeader, "field 'docHeader'", TextView.class);
    target.docDesc = Utils.findRequiredViewAsType(source, R.id.docDesc, "field 'docDesc'", TextView.class);
    target.locIcon = Utils.findRequiredViewAsType(source, R.id.locIcon, "field 'locIcon'", ImageView.class);
    target.docIcon = Utils.findRequiredViewAsType(source, R.id.docIcon, "field 'docIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEventMenuFragmentTablet target = this.target;
    // Guards against a repeated unbind, which would otherwise silently null fields that a new
    // binding may already have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, dropping the fragment's references to
    // views from the destroyed layout.
    target.rvList = null;
    target.layLoader = null;
    target.editData = null;
    target.text_container = null;
    target.img_row = null;
    target.btnUpload = null;
    target.btnMap = null;
    target.lyProgressFarmer = null;
    target.headerProgress = null;
    target.progressTvPb = null;
    target.percentPb = null;
    target.pbFarmer = null;
    target.lyBasic = null;
    target.lyDocument = null;
    target.locHeader = null;
    target.locDesc = null;
    target.docHeader = null;
    target.docDesc = null;
    target.locIcon = null;
    target.docIcon = null;
  }
}

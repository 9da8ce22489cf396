/*
 * Binds the check-connection screen's views to fields on the activity through ButterKnife's
 * helpers, and wires the chat row's click to the activity's startChat method. The constructor
 * looks up each view by resource id under a root view and assigns it to a field on the target.
 * unbind nulls every one of those fields and removes the click listener, and it may be called only
 * once per binding.
 */
package com.quatalia.farmxtension.ui.check_connection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class CheckConnectionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CheckConnectionActivity target;

  /**
   * Keeps the chat row separately from the target's field so unbind can still remove its click
   * listener after the activity's fields are nulled.
   */
  private View llActionChatView;

  @UiThread
  public CheckConnectionActivity_ViewBinding(CheckConnectionActivity target) {
    // With no root given, the window's decor view is used, so every id below is searched across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckConnectionActivity_ViewBinding(final CheckConnectionActivity target, View source) {
    // Stored first so the click handler and unbind have the target they need.
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has another type,
    // so a layout without any of these ids fails here, while the activity is being bound.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.layLoader = Utils.findRequiredViewAsType(source, R.id.layLoader, "field 'layLoader'", RelativeLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action_menu, "field 'll_action'", LinearLayout.class);
    View view;
    // Found as a plain View first because the same view is both cast into a field and given a
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_action_chat, "field 'll_action_chat' and method 'startChat'");
    target.ll_action_chat = Utils.castView(view, R.id.ll_action_chat, "field 'll_action_chat'", LinearLayout.class);
    llActionChatView = view;
    // The debouncing listener drops taps that follow too closely on a previous one, so quick
    // repeated taps do not call startChat several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startChat();
      }
    });
    target.textview_line_one_label = Utils.findRequiredViewAsType(source, R.id.textview_line_one_label, "field 'textview_line_one_label'", TextView.class);
    target.imageview_line_two = Utils.findRequiredViewAsType(source, R.id.imageview_line_two, "field 'imageview_line_two'", ImageView.class);
    target.textview_line_two_label = Utils.findRequiredViewAsType(source, R.id.textview_line_two_label, "field 'textview_line_two_label'", TextView.class);
    target.textview_line_two = Utils.findRequiredViewAsType(source, R.id.textview_line_two, "field 'textview_line_two'", TextView.class);
    target.imageview_line_three = Utils.findRequiredViewAsType(source, R.id.imageview_line_three, "field 'imageview_line_three'", ImageView.class);
    target.textview_line_three_label = Utils.findRequiredViewAsType(source, R.id.textview_line_three_label, "field 'textview_line_three_label'", TextView.class);
    target.textview_line_three = Utils.findRequiredViewAsType(source, R.id.textview_line_three, "field 'textview_line_three'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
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
    // Copies the target and clears the field before anything else, so a repeated call fails at the
    // check instead of nulling fields twice.
    CheckConnectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.layLoader = null;
    target.ll_action = null;
    target.ll_action_chat = null;
    target.textview_line_one_label = null;
    target.imageview_line_two = null;
    target.textview_line_two_label = null;
    target.textview_line_two = null;
    target.imageview_line_three = null;
    target.textview_line_three_label = null;
    target.textview_line_three = null;
    target.img_profile = null;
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

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds the activity through this binding.
    llActionChatView.setOnClickListener(null);
    llActionChatView = null;
  }
}

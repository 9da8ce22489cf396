/*
 * Binds the views of the MainEventMenuActivity layout to that activity's fields by resource ID,
 * and wires a click on the chat action to the activity's startChat method. Construction runs all
 * lookups against one root view and attaches the click listener, and unbind reverses both by
 * nulling every field and detaching the listener. The chat view is the only lookup also kept on
 * this object, because unbind needs it to remove the listener after the activity's field has been
 * cleared. The target reference marks the bound state, so unbind may run once per binding.
 */
package com.quatalia.farmxtension.ui.main_events;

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

import com.quatalia.palmoiltraceabilityx.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MainEventMenuActivity_ViewBinding implements Unbinder {
  private MainEventMenuActivity target;

  /**
   * Held apart from target.ll_action_chat because that field is nulled in unbind before the
   * listener is removed.
   */
  private View actionChatView;

  @UiThread
  public MainEventMenuActivity_ViewBinding(MainEventMenuActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainEventMenuActivity_ViewBinding(final MainEventMenuActivity target, View source) {
    this.target = target;

    View view;
    // This ID is read from the imported R class, while the remaining lookups name the farmxtension
    // R class in full. A missing or wrongly typed view throws IllegalStateException and stops the
    // bind.
    target.swipLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.layLoader = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.layLoader, "field 'layLoader'", RelativeLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_action_menu, "field 'll_action'", LinearLayout.class);
    // Looked up untyped first so that the same view can serve as both the field value and the
    // listener host. castView then checks that it is a LinearLayout and throws
    // IllegalStateException if it is not.
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_action_chat, "field 'll_action_chat' and method 'startChat'");
    target.ll_action_chat = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_action_chat, "field 'll_action_chat'", LinearLayout.class);
    actionChatView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap calls startChat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter captured here, so the listener keeps the
        // activity reachable until unbind removes it.
        target.startChat();
      }
    });
    target.textview_line_one_label = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.textview_line_one_label, "field 'textview_line_one_label'", TextView.class);
    target.imageview_line_two = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.imageview_line_two, "field 'imageview_line_two'", ImageView.class);
    target.textview_line_two_label = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.textview_line_two_label, "field 'textview_line_two_label'", TextView.class);
    target.textview_line_two = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.textview_line_two, "field 'textview_line_two'", TextView.class);
    target.imageview_line_three = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.imageview_line_three, "field 'imageview_line_three'", ImageView.class);
    target.textview_line_three_label = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.textview_line_three_label, "field 'textview_line_three_label'", TextView.class);
    target.textview_line_three = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.textview_line_three, "field 'textview_line_three'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.lyProgressFarmer = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.lyProgressFarmer, "field 'lyProgressFarmer'", LinearLayout.class);
    // The field headerProgress is bound to the ID headerPb; the two names differ.
    target.headerProgress = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.headerPb, "field 'headerProgress'", TextView.class);
    target.progressTvPb = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.progressTvPb, "field 'progressTvPb'", TextView.class);
    target.percentPb = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.percentPb, "field 'percentPb'", TextView.class);
    target.pbFarmer = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.pbFarmer, "field 'pbFarmer'", ProgressBar.class);
    target.lyBasic = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.lyBasic, "field 'lyBasic'", LinearLayout.class);
    target.lyDocument = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.lyDocument, "field 'lyDocument'", LinearLayout.class);
    target.locHeader = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.locHeader, "field 'locHeader'", TextView.class);
    target.locDesc = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.locDesc, "field 'locDesc'", TextView.class);
    target.docHeader = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.docHeader, "field 'docHeader'", TextView.class);
    target.docDesc = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.docDesc, "field 'docDesc'", TextView.class);
    target.locIcon = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.locIcon, "field 'locIcon'", ImageView.class);
    target.docIcon = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.docIcon, "field 'docIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be nulled.
    MainEventMenuActivity target = this.target;
    // A second call throws here, which also stops it from reaching actionChatView after that field
    // has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipLayout = null;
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

    // Detaching the listener drops its reference to the activity, and nulling actionChatView
    // leaves this binding holding no views.
    actionChatView.setOnClickListener(null);
    actionChatView = null;
  }
}

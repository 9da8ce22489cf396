/*
 * Butter Knife binding for DetailActionPlanActivity. The constructor looks up each view by id
 * under a root view and stores it in the activity's fields, and unbind later nulls those same
 * fields so the activity stops holding the views. Every lookup is required, so the layout must
 * contain all the ids or construction fails at the first missing one. Most ids come from the app's
 * own R class and a few from com.quatalia.palmoiltraceabilityx.R.
 */
package com.quatalia.farmxtension.ui.detail_action_plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class DetailActionPlanActivity_ViewBinding implements Unbinder {
  private DetailActionPlanActivity target;

  @UiThread
  public DetailActionPlanActivity_ViewBinding(DetailActionPlanActivity target) {
    // With no root given, lookups run against the window's decor view, so setContentView must
    // already have been called or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActionPlanActivity_ViewBinding(DetailActionPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.fab_add_quesioner = Utils.findRequiredViewAsType(source, R.id.fab_add_quesioner, "field 'fab_add_quesioner'", ExtendedFloatingActionButton.class);
    target.tv_topic_value = Utils.findRequiredViewAsType(source, R.id.tv_topic_value, "field 'tv_topic_value'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_priority_value = Utils.findRequiredViewAsType(source, R.id.tv_priority_value, "field 'tv_priority_value'", TextView.class);
    target.tv_priority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tv_priority'", TextView.class);
    target.tv_status_value = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tv_status_value'", TextView.class);
    // This id comes from com.quatalia.palmoiltraceabilityx.R, not from the app's own R like most of
    // the others.
    target.tv_status = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_action_value = Utils.findRequiredViewAsType(source, R.id.tv_action_value, "field 'tv_action_value'", TextView.class);
    target.tv_action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tv_action'", TextView.class);
    target.tv_participant_value = Utils.findRequiredViewAsType(source, R.id.tv_participant_value, "field 'tv_participant_value'", TextView.class);
    target.tv_participant = Utils.findRequiredViewAsType(source, R.id.tv_participant, "field 'tv_participant'", TextView.class);
    target.tv_agronomist_value = Utils.findRequiredViewAsType(source, R.id.tv_agronomist_value, "field 'tv_agronomist_value'", TextView.class);
    target.tv_agronomist = Utils.findRequiredViewAsType(source, R.id.tv_agronomist, "field 'tv_agronomist'", TextView.class);
    // Field and id names differ here: tv_date takes the view with id tv_date_value, while
    // tv_lbl_date just below takes tv_date from the other R class.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date'", TextView.class);
    target.tv_lbl_date = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_date, "field 'tv_lbl_date'", TextView.class);
    target.tv_comment_value = Utils.findRequiredViewAsType(source, R.id.tv_comment_value, "field 'tv_comment_value'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_interaction = Utils.findRequiredViewAsType(source, R.id.tv_interaction, "field 'tv_interaction'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // swipLayout is also resolved from the other package's R class, under the id swipe_layout.
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty_interaction, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActionPlanActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields so the null check above catches any later call.
    this.target = null;

    // Every field set in the constructor is nulled here, so a new view field needs a line in both
    // places.
    target.fab_add_quesioner = null;
    target.tv_topic_value = null;
    target.tv_topic = null;
    target.tv_priority_value = null;
    target.tv_priority = null;
    target.tv_status_value = null;
    target.tv_status = null;
    target.tv_action_value = null;
    target.tv_action = null;
    target.tv_participant_value = null;
    target.tv_participant = null;
    target.tv_agronomist_value = null;
    target.tv_agronomist = null;
    target.tv_date = null;
    target.tv_lbl_date = null;
    target.tv_comment_value = null;
    target.tv_comment = null;
    target.tv_interaction = null;
    target.rvList = null;
    target.swipLayout = null;
    target.ivEmpty = null;
  }
}

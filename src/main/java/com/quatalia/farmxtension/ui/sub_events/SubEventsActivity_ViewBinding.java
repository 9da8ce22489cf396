package com.quatalia.farmxtension.ui.sub_events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SubEventsActivity_ViewBinding implements Unbinder {
  private SubEventsActivity target;

  @UiThread
  public SubEventsActivity_ViewBinding(SubEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up fourteen views in source and assigns each to its field on target. If any id is
   * missing, or the view has a different type, findRequiredViewAsType throws at once, so every id
   * below has to exist in the layout that was inflated. The no-source constructor passes the
   * window's decor view, which holds that layout only after setContentView has run. The third
   * argument of each lookup is only a description of the field, and it is used in that exception's
   * message.
   */
  @UiThread
  public SubEventsActivity_ViewBinding(SubEventsActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.textview_line_one_label = Utils.findRequiredViewAsType(source, R.id.textview_line_one_label, "field 'textview_line_one_label'", TextView.class);
    target.imageview_line_two = Utils.findRequiredViewAsType(source, R.id.imageview_line_two, "field 'imageview_line_two'", ImageView.class);
    target.textview_line_two_label = Utils.findRequiredViewAsType(source, R.id.textview_line_two_label, "field 'textview_line_two_label'", TextView.class);
    target.textview_line_two = Utils.findRequiredViewAsType(source, R.id.textview_line_two, "field 'textview_line_two'", TextView.class);
    target.imageview_line_three = Utils.findRequiredViewAsType(source, R.id.imageview_line_three, "field 'imageview_line_three'", ImageView.class);
    target.textview_line_three_label = Utils.findRequiredViewAsType(source, R.id.textview_line_three_label, "field 'textview_line_three_label'", TextView.class);
    target.textview_line_three = Utils.findRequiredViewAsType(source, R.id.textview_line_three, "field 'textview_line_three'", TextView.class);
    // btn_add_quesioner is bound as a TextView, so the layout view with this id must be a TextView
    // or one of its subclasses.
    target.btn_add_quesioner = Utils.findRequiredViewAsType(source, R.id.btn_add_quesioner, "field 'btn_add_quesioner'", TextView.class);
    target.lbl_add_quesioner = Utils.findRequiredViewAsType(source, R.id.lbl_add_quesioner, "field 'lbl_add_quesioner'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    // The field ll_action is bound to the id ll_action_menu; the two names differ, so renaming one
    // does not rename the other.
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action_menu, "field 'll_action'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubEventsActivity target = this.target;
    // Throws if bindings were already cleared, so unbind may run only once for each binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulls all fourteen bound fields, the same set the constructor filled, so the activity keeps
    // no view references after unbind.
    target.rvList = null;
    target.swipLayout = null;
    target.layEmpty = null;
    target.textview_line_one_label = null;
    target.imageview_line_two = null;
    target.textview_line_two_label = null;
    target.textview_line_two = null;
    target.imageview_line_three = null;
    target.textview_line_three_label = null;
    target.textview_line_three = null;
    target.btn_add_quesioner = null;
    target.lbl_add_quesioner = null;
    target.img_profile = null;
    target.ll_action = null;
  }
}

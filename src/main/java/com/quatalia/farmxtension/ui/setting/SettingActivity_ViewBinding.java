/*
 * Connects SettingActivity's four row fields to views found under a root view and routes clicks on
 * each of them to the activity's onclick. The constructor finds each required view by id, casts it
 * to LinearLayout, stores it both on the target and in a local field, and installs a debouncing
 * listener. unbind reverses this exactly once: it clears the target's fields and the listeners,
 * and a second call throws.
 */
package com.quatalia.farmxtension.ui.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Kept here so unbind can still remove the listener after the target's field has been nulled.
   */
  private View updFarmerView;

  private View syncView;

  private View syncAllView;

  private View backupView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.ll_sett_upd_farmer, "field 'll_sett_upd_farmer' and method 'onclick'");
    target.ll_sett_upd_farmer = Utils.castView(view, R.id.ll_sett_upd_farmer, "field 'll_sett_upd_farmer'", LinearLayout.class);
    updFarmerView = view;
    // A debouncing listener suppresses rapid repeated clicks before they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sett_sync, "field 'll_sett_sync' and method 'onclick'");
    target.ll_sett_sync = Utils.castView(view, R.id.ll_sett_sync, "field 'll_sett_sync'", LinearLayout.class);
    syncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sett_sync_all, "field 'll_sett_sync_all' and method 'onclick'");
    target.ll_sett_sync_all = Utils.castView(view, R.id.ll_sett_sync_all, "field 'll_sett_sync_all'", LinearLayout.class);
    syncAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sett_backup, "field 'll_sett_backup' and method 'onclick'");
    target.ll_sett_backup = Utils.castView(view, R.id.ll_sett_backup, "field 'll_sett_backup'", LinearLayout.class);
    backupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sett_upd_farmer = null;
    target.ll_sett_sync = null;
    target.ll_sett_sync_all = null;
    target.ll_sett_backup = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    updFarmerView.setOnClickListener(null);
    updFarmerView = null;
    syncView.setOnClickListener(null);
    syncView = null;
    syncAllView.setOnClickListener(null);
    syncAllView = null;
    backupView.setOnClickListener(null);
    backupView = null;
  }
}

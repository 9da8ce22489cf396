/*
 * Binds ChatHistoryFragment's views and click handler to an inflated view tree, and undoes that
 * binding in unbind. The constructor looks up each required view by id and fails if one is missing
 * or has the wrong type. It also wires the fab_new_chat view to fabClick through a debouncing
 * listener. unbind nulls the target's view fields and removes that listener, and it may run only
 * once per binding.
 */
package com.quatalia.farmxtension.ui.chat_history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class ChatHistoryFragment_ViewBinding implements Unbinder {
  private ChatHistoryFragment target;

  /**
   * Holds the clickable view so that unbind can remove its listener later.
   */
  private View view7f09050d;

  @UiThread
  public ChatHistoryFragment_ViewBinding(final ChatHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fab_new_chat, "method 'fabClick'");
    view7f09050d = view;
    // The debouncing listener filters out rapid repeated clicks before calling fabClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHistoryFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layEmpty = null;
    target.mToolbar = null;

    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
  }
}

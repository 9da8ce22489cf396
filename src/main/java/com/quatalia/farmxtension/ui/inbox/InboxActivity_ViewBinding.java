/*
 * Binds InboxActivity's views. The constructor finds the recycler, the empty layout, the toolbar
 * and the new-chat button under the source view, casts each to its field type and stores it on the
 * activity, then routes button clicks to fabClick. unbind clears every field and the listener, and
 * a second call throws.
 */
package com.quatalia.farmxtension.ui.inbox;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.quatalia.farmxtension.R;

public class InboxActivity_ViewBinding implements Unbinder {
  private InboxActivity target;

  private View fabNewChatView;

  @UiThread
  public InboxActivity_ViewBinding(InboxActivity target) {
    // With only the activity given, lookups start at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InboxActivity_ViewBinding(final InboxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type.
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(
    	    source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.toolbar,
        "field 'mToolbar'", Toolbar.class);
      view = Utils.findRequiredView(source, R.id.fab_new_chat, "field 'mFabChat' and method 'fabClick'");
      target.mFabChat = Utils
              .castView(view, R.id.fab_new_chat, "field 'mFabChat'", FloatingActionButton.class);
      // The button view is kept here so unbind can still remove its listener after the field on
      // the activity is nulled.
      fabNewChatView = view;
      // The debouncing listener drops a second click that arrives before the first one has been
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.fabClick();
          }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.recyclerView = null;
    target.layEmpty = null;
    target.mToolbar = null;
    target.mFabChat = null;

    fabNewChatView.setOnClickListener(null);
    fabNewChatView = null;
  }
}

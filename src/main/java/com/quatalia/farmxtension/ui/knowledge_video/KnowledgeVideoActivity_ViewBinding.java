/*
 * Wires KnowledgeVideoActivity's video list container to its layout view. The lookup throws if the
 * id is missing or the view is not a LinearLayout. unbind clears the field and throws when called
 * a second time.
 */
package com.quatalia.farmxtension.ui.knowledge_video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class KnowledgeVideoActivity_ViewBinding implements Unbinder {
  private KnowledgeVideoActivity target;

  @UiThread
  public KnowledgeVideoActivity_ViewBinding(KnowledgeVideoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeVideoActivity_ViewBinding(KnowledgeVideoActivity target, View source) {
    this.target = target;

    target.mListVideo = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'mListVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListVideo = null;
  }
}

/*
 * Wires KnowledgeManualActivity's manual list container and empty-state layout to the views of its
 * layout; each lookup throws if the id is missing or the view is not a LinearLayout. unbind nulls
 * both fields and may run only once.
 */
package com.quatalia.farmxtension.ui.knowledge_manual;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class KnowledgeManualActivity_ViewBinding implements Unbinder {
  private KnowledgeManualActivity target;

  @UiThread
  public KnowledgeManualActivity_ViewBinding(KnowledgeManualActivity target) {
    // Without a source view, lookups search the whole window, so this must run after the
    // activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeManualActivity_ViewBinding(KnowledgeManualActivity target, View source) {
    this.target = target;

    target.mListManual = Utils.findRequiredViewAsType(source, R.id.list_manual, "field 'mListManual'", LinearLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeManualActivity target = this.target;
    // A second unbind throws, which shows a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListManual = null;
    target.layEmpty = null;
  }
}

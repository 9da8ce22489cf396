/*
 * Looks up the fragment's five bound views in the inflated layout and assigns them to its fields,
 * then clears them again on unbind. A missing id or a wrong view type makes the constructor throw,
 * so the error shows at binding time rather than later.
 */
package com.quatalia.farmxtension.ui.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mListMessage = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.list_message, "field 'mListMessage'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.empty, "field 'mEmpty'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_error, "field 'tvError'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's result callbacks test for after onDestroyView.
    target.mScrollView = null;
    target.mListMessage = null;
    target.mEmpty = null;
    target.tvError = null;
    target.mToolbar = null;
  }
}

/*
 * Binds the four TextViews of MessageDetailActivity to the views under a root. Each lookup is
 * required and typed, so a missing id or a non-TextView throws while the binding is built. unbind
 * nulls the four fields and can be called only once.
 */
package com.quatalia.farmxtension.ui.message_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.mTxtFrom = Utils.findRequiredViewAsType(source, R.id.txt_message_from, "field 'mTxtFrom'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_message_date, "field 'mTxtDate'", TextView.class);
    // The field named mTxtTitle is bound to the txt_message_text id.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_text, "field 'mTxtTitle'", TextView.class);
    target.mTxtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail_message, "field 'mTxtDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // The target reference doubles as the only-once flag. After the first unbind it is null, so a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtFrom = null;
    target.mTxtDate = null;
    target.mTxtTitle = null;
    target.mTxtDetail = null;
  }
}

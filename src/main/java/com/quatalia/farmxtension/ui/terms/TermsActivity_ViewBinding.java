package com.quatalia.farmxtension.ui.terms;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_terms.xml. Every lookup is required, so a
 * missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target, View source) {
    this.target = target;

    target.mTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTerms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTerms = null;
  }
}

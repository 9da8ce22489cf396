/*
 * Connects ForgetIdOrPasswordActivity to its layout. The constructor looks up each view under
 * source, stores it in the activity's fields, and hooks clicks on footer, tv1, tv2 and
 * btn_arrow_back to the matching methods. Clicked views are also kept here so that unbind can
 * remove their listeners and clear the activity's fields. unbind works only once per binding.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class ForgetIdOrPasswordActivity_ViewBinding implements Unbinder {
  private ForgetIdOrPasswordActivity target;

  private View footerView;

  private View tv1View;

  private View tv2View;

  private View backArrowView;

  @UiThread
  public ForgetIdOrPasswordActivity_ViewBinding(ForgetIdOrPasswordActivity target) {
    // When only an activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetIdOrPasswordActivity_ViewBinding(final ForgetIdOrPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string if the id is absent,
    // so each of these views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
    target.footer = Utils.castView(view, R.id.footer, "field 'footer'", LinearLayout.class);
    footerView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // does not run footer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footer();
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    target.lyChoose = Utils.findRequiredViewAsType(source, R.id.lyChoose, "field 'lyChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'btnPhone'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'btnEmailUsername'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEmailUsername();
      }
    });
    // The back arrow has no field in the activity; only its listener is set, and the view is kept
    // so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetIdOrPasswordActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
    target.toolbarText = null;
    target.lyChoose = null;
    target.tv1 = null;
    target.tv2 = null;

    footerView.setOnClickListener(null);
    footerView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}

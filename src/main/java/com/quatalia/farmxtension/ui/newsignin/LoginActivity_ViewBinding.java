/*
 * Connects the login screen's widgets to a LoginActivity: the constructor looks up each required
 * view by id, stores it in the activity's fields and attaches click listeners that forward to
 * activity methods, and unbind undoes all of it. Every clicked view is also kept in a field of
 * this object so unbind can detach its listener, including the four views the activity has no
 * field for. unbind works once; a second call throws.
 */
package com.quatalia.farmxtension.ui.newsignin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can remove this view's click listener; view7f090e23 through view7f0901ca
   * each pair with one listener set in the constructor.
   */
  private View view7f090e23;

  private View view7f090e24;

  private View view7f090232;

  private View view7f0911a4;

  private View view7f090541;

  private View view7f0901ca;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.edUsername, "field 'edUsername'", EditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edPassword1 = Utils.findRequiredViewAsType(source, R.id.input_password1, "field 'edPassword1'", EditText.class);
    target.edPassword2 = Utils.findRequiredViewAsType(source, R.id.input_password2, "field 'edPassword2'", EditText.class);
    // tv1 is both a field and a click target, so the view is fetched untyped, cast for the field,
    // and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'btnPhone'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view7f090e23 = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled, so a quick double tap calls btnPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'btnEmailUsername'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view7f090e24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEmailUsername();
      }
    });
    target.lyFormPhone = Utils.findRequiredViewAsType(source, R.id.lyFormPhone, "field 'lyFormPhone'", LinearLayout.class);
    target.lyFormEmail = Utils.findRequiredViewAsType(source, R.id.lyFormEmail, "field 'lyFormEmail'", LinearLayout.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    // back, forgotPass, footer and login have no matching field in the activity, so these views
    // are referenced only here.
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "method 'forgotPass'");
    view7f0911a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer, "method 'footer'");
    view7f090541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.footer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'login'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call fail at the check above.
    this.target = null;

    target.edUsername = null;
    target.mInputPhone = null;
    target.ccp = null;
    target.edPassword1 = null;
    target.edPassword2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.lyFormPhone = null;
    target.lyFormEmail = null;
    target.toolbarText = null;

    // Removing each listener drops the reference that its anonymous class holds to the activity.
    view7f090e23.setOnClickListener(null);
    view7f090e23 = null;
    view7f090e24.setOnClickListener(null);
    view7f090e24 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f0911a4.setOnClickListener(null);
    view7f0911a4 = null;
    view7f090541.setOnClickListener(null);
    view7f090541 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
  }
}

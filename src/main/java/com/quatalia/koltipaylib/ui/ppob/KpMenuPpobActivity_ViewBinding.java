/*
 * Connects the menu activity's five buttons to its click handlers and disconnects them again. The
 * constructor looks up each button in the source view, keeps a reference to it and sets a
 * debouncing listener that calls the matching target method. unbind reverses this and clears the
 * target, so a second unbind throws.
 */
package com.quatalia.koltipaylib.ui.ppob;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMenuPpobActivity_ViewBinding implements Unbinder {
  private KpMenuPpobActivity target;

  private View pulsaButton;

  private View paketButton;

  private View plnButton;

  private View bpjsButton;

  private View mobilePostpaidButton;

  @UiThread
  public KpMenuPpobActivity_ViewBinding(KpMenuPpobActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMenuPpobActivity_ViewBinding(final KpMenuPpobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the method that needed it.
    view = Utils.findRequiredView(source, R.id.btnPulsa, "method 'pulsa'");
    pulsaButton = view;
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a double tap does not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pulsa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPaketData, "method 'paket'");
    paketButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paket();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPln, "method 'pln'");
    plnButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pln();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBpjs, "method 'bpjs'");
    bpjsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bpjs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMobilePostpaid, "method 'tagihanTelpon'");
    mobilePostpaidButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagihanTelpon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMenuPpobActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran. A repeat call therefore
    // throws instead of dereferencing the cleared button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener breaks the button's reference back to the activity, and nulling the
    // field releases the view.
    pulsaButton.setOnClickListener(null);
    pulsaButton = null;
    paketButton.setOnClickListener(null);
    paketButton = null;
    plnButton.setOnClickListener(null);
    plnButton = null;
    bpjsButton.setOnClickListener(null);
    bpjsButton = null;
    mobilePostpaidButton.setOnClickListener(null);
    mobilePostpaidButton = null;
  }
}

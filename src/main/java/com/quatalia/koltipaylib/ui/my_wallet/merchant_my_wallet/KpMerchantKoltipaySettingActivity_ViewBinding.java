/*
 * Connects the settings activity to its layout. The constructors look up the account-number text
 * view and the four settings rows in the given root view. They route each row's click to the
 * activity's onclick through a debouncing listener. References to the rows are kept so that unbind
 * can remove the listeners and clear the target's field. unbind may run only once; a second call
 * throws because the target has already been cleared.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantKoltipaySettingActivity_ViewBinding implements Unbinder {
    private KpMerchantKoltipaySettingActivity target;

    private View lyTorView;
    private View lyChangePasswordView;
    private View lyForgotPInView;
    private View lyChangePinView;

    @UiThread
    public KpMerchantKoltipaySettingActivity_ViewBinding(KpMerchantKoltipaySettingActivity target) {
        // With no explicit root, the activity window's decor view is searched, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KpMerchantKoltipaySettingActivity_ViewBinding(final KpMerchantKoltipaySettingActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw, naming the quoted field or method, when the id is
        // absent from the layout.
        target.accNumber = Utils.findRequiredViewAsType(source, R.id.accNumber, "field 'accNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lyTor, "method 'onclick'");
        lyTorView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a double
        // tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lyChangePassword, "method 'onclick'");
        lyChangePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lyForgotPIn, "method 'onclick'");
        lyForgotPInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lyChangePin, "method 'onclick'");
        lyChangePinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KpMerchantKoltipaySettingActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accNumber = null;

        // Listeners are cleared before the references are dropped, so the rows stop holding
        // anonymous listeners that point back to the activity.
        lyTorView.setOnClickListener(null);
        lyTorView = null;
        lyChangePasswordView.setOnClickListener(null);
        lyChangePasswordView = null;
        lyForgotPInView.setOnClickListener(null);
        lyForgotPInView = null;
        lyChangePinView.setOnClickListener(null);
        lyChangePinView = null;
    }
}

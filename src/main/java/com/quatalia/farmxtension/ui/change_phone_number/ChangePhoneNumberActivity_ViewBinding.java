/*
 * Connects ChangePhoneNumberActivity to its layout. It finds the footer and back-arrow views,
 * stores the footer in the activity's field, and routes their clicks to footer() and back()
 * through debouncing listeners. It keeps both views so unbind() can detach their listeners
 * afterwards.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
    private ChangePhoneNumberActivity target;

    private View view7f090541;

    private View view7f090232;

    @UiThread
    public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
        // This form binds against the window's decor view, so both ids must be in the activity's
        // content once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent and uses the description string in its
        // message. A layout without a footer therefore fails at bind time, not on the first tap.
        view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
        target.footer = Utils.castView(view, R.id.footer, "field 'footer'", LinearLayout.class);
        view7f090541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.footer();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
        view7f090232 = view;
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
        ChangePhoneNumberActivity target = this.target;
        // Clearing target makes a second unbind throw. The listeners are then removed so the views
        // no longer call into the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footer = null;

        view7f090541.setOnClickListener(null);
        view7f090541 = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
    }
}

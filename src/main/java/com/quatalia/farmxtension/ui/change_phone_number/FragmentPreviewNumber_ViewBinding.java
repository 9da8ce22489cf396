/*
 * Connects FragmentPreviewNumber to its inflated layout. The constructor finds tvPhone and the
 * change button in the source view and routes clicks on the button to changePhone. unbind reverses
 * both, so the fragment no longer holds these views.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FragmentPreviewNumber_ViewBinding implements Unbinder {
    private FragmentPreviewNumber target;

    private View view7f09019d;

    @UiThread
    public FragmentPreviewNumber_ViewBinding(final FragmentPreviewNumber target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        // A required lookup throws when the layout lacks btnChangePhone, so a layout mismatch
        // shows up at bind time and does not leave the button dead.
        view = Utils.findRequiredView(source, R.id.btnChangePhone, "method 'changePhone'");
        view7f09019d = view;
        // The debouncing listener ignores further clicks until the first one has been handled,
        // which keeps a double tap from opening two FragmentRequestOtp screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentPreviewNumber target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;

        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
    }
}

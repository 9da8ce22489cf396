/*
 * Connects FragmentStatusChangeNumber's home button to sendCode. No fields are bound, so the
 * binding holds only the target and the button, and unbind releases both.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FragmentStatusChangeNumber_ViewBinding implements Unbinder {
    private FragmentStatusChangeNumber target;

    private View view7f0901c9;

    @UiThread
    public FragmentStatusChangeNumber_ViewBinding(final FragmentStatusChangeNumber target,
                                                  View source) {
        this.target = target;

        View view;
        // A required lookup throws when btnHome is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btnHome, "method 'sendCode'");
        view7f0901c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentStatusChangeNumber target = this.target;
        // A second unbind throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
    }
}

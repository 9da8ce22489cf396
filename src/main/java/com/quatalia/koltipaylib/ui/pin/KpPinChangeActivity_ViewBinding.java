/*
 * Connects KpPinChangeActivity to its layout: the constructor looks up the three PIN fields and
 * three eye icons, stores them in the activity's fields, and wires the icons and the btnNext
 * button to the activity's toggle and submit methods through debouncing click listeners. unbind
 * reverses this, nulling the activity's fields and detaching every listener, and it may run only
 * once per binding.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpPinChangeActivity_ViewBinding implements Unbinder {
    private KpPinChangeActivity target;

    private View oldPinIconView;
    private View newPinIconView;
    private View confirmPinIconView;
    private View submitButtonView;

    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set.
     */
    @UiThread
    public KpPinChangeActivity_ViewBinding(KpPinChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KpPinChangeActivity_ViewBinding(final KpPinChangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without one of these views fails here rather than later with a null field.
        target.oldPin = Utils.findRequiredViewAsType(source, R.id.edOldPin, "field 'oldPin'", TextInputEditText.class);
        target.newPin = Utils.findRequiredViewAsType(source, R.id.edNewPin, "field 'newPin'", TextInputEditText.class);
        target.confirmPin = Utils.findRequiredViewAsType(source, R.id.edConfirmPin, "field 'confirmPin'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.icOldPin, "field 'icOldPin' and method 'showOldPin'");
        target.icOldPin = Utils.castView(view, R.id.icOldPin, "field 'icOldPin'", ImageView.class);
        // The view is kept so unbind can remove its listener; DebouncingOnClickListener drops
        // further clicks until the first has been handled on the main thread, so a double tap runs
        // showOldPin once.
        oldPinIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOldPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icNewPin, "field 'icNewPin' and method 'showNewPin'");
        target.icNewPin = Utils.castView(view, R.id.icNewPin, "field 'icNewPin'", ImageView.class);
        newPinIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showNewPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icConfirmPin, "field 'icConfirmPin' and method 'showConfirmPin'");
        target.icConfirmPin = Utils.castView(view, R.id.icConfirmPin, "field 'icConfirmPin'", ImageView.class);
        confirmPinIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showConfirmPin();
            }
        });
        // The button is bound only for its click, so no activity field holds it; submitButtonView
        // is the only reference used to detach its listener.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'submitNewPin'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNewPin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KpPinChangeActivity target = this.target;
        // Copying target and clearing it first makes a second unbind call throw instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPin = null;
        target.newPin = null;
        target.confirmPin = null;
        target.icOldPin = null;
        target.icNewPin = null;
        target.icConfirmPin = null;

        oldPinIconView.setOnClickListener(null);
        oldPinIconView = null;
        newPinIconView.setOnClickListener(null);
        newPinIconView = null;
        confirmPinIconView.setOnClickListener(null);
        confirmPinIconView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}

/*
 * Binds the registration data fragment to its layout: the constructor looks up each required view
 * by id, stores it in the matching fragment field and routes clicks on the next button to btnNext.
 * unbind reverses this by clearing every field and the click listener, and the stored target
 * doubles as the marker that the binding is still live.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;

public class KpMemberRegistrationDataNewFragment_ViewBinding implements Unbinder {
    private KpMemberRegistrationDataNewFragment target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View btnNextView;

    @UiThread
    public KpMemberRegistrationDataNewFragment_ViewBinding(final KpMemberRegistrationDataNewFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once when the view is missing from the layout or has a different
        // type, so a layout change shows up when binding instead of later as a null field.
        target.lyKoltipayId = Utils.findRequiredViewAsType(source, R.id.lyKoltipayId, "field 'lyKoltipayId'", TextInputLayout.class);
        target.edKoltipayId = Utils.findRequiredViewAsType(source, R.id.edKoltipayId, "field 'edKoltipayId'", TextInputEditText.class);
        target.lyName = Utils.findRequiredViewAsType(source, R.id.lyName, "field 'lyName'", TextInputLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", TextInputEditText.class);
        target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
        target.imgLength = Utils.findRequiredViewAsType(source, R.id.imgLength, "field 'imgLength'", ImageView.class);
        target.imgCombination = Utils.findRequiredViewAsType(source, R.id.imgCombination, "field 'imgCombination'", ImageView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
        target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tvCombination, "field 'tvCombination'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
        btnNextView = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not start two ID checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KpMemberRegistrationDataNewFragment target = this.target;
        // A second unbind throws here because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyKoltipayId = null;
        target.edKoltipayId = null;
        target.lyName = null;
        target.edName = null;
        target.lyPhone = null;
        target.edPhone = null;
        target.imgLength = null;
        target.imgCombination = null;
        target.tvLength = null;
        target.tvCombination = null;
        target.header = null;
        target.ccp = null;

        // Removing the listener drops the button's reference to the fragment, which would
        // otherwise stay reachable through the click handler.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}

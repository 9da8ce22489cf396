/*
 * Connects the fragment's bound view fields and its Next button to views in the inflated layout,
 * and releases them later. ButterKnife.bind in the fragment's onViewCreated builds this object.
 * Its constructor looks up each id and casts the view to the field's type, while unbind clears
 * those fields and the click listener. unbind may run only once per instance.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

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

public class KpMerchantRegistrationDataNewFragment_ViewBinding implements Unbinder {
    private KpMerchantRegistrationDataNewFragment target;

    /**
     * Kept so that unbind can remove the click listener from the button.
     */
    private View viewBtnNext;

    @UiThread
    public KpMerchantRegistrationDataNewFragment_ViewBinding(final KpMerchantRegistrationDataNewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, if the id is missing
        // from the layout or the view has another type. A layout change that drops or retypes one
        // of these views therefore fails at bind time.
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
        viewBtnNext = view;
        // The debouncing listener drops a repeat click that arrives before the main thread runs
        // its re-enabling post, so a quick double tap calls btnNext only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KpMerchantRegistrationDataNewFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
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

        // Clearing the listener stops the button from keeping this binding and its fragment
        // reachable after unbind.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}

/*
 * Connects KpMemberRegistrationPasswordNewFragment to its inflated layout: the constructor looks
 * up each required view by id, stores it in the matching fragment field and routes clicks on
 * btnNext to fragment.btnNext(). unbind reverses this by nulling every field and removing the
 * click listener, and it may run only once per binding.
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
import com.quatalia.koltipaylib.R;

public class KpMemberRegistrationPasswordNewFragment_ViewBinding implements Unbinder {
    private KpMemberRegistrationPasswordNewFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View btnNextView;

    @UiThread
    public KpMemberRegistrationPasswordNewFragment_ViewBinding(final KpMemberRegistrationPasswordNewFragment fragment,
            View source) {
        target = fragment;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        fragment.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
        fragment.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
        fragment.lyConfirmPass = Utils.findRequiredViewAsType(source, R.id.lyConfirmPass, "field 'lyConfirmPass'", TextInputLayout.class);
        fragment.edConfirmPass = Utils.findRequiredViewAsType(source, R.id.edConfirmPass, "field 'edConfirmPass'", TextInputEditText.class);
        fragment.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txtPassConfirm, "field 'txtPassConfirm'", TextView.class);
        fragment.imgLength = Utils.findRequiredViewAsType(source, R.id.imgLength, "field 'imgLength'", ImageView.class);
        fragment.imgCombination = Utils.findRequiredViewAsType(source, R.id.imgCombination, "field 'imgCombination'", ImageView.class);
        fragment.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
        fragment.tvCombination = Utils.findRequiredViewAsType(source, R.id.tvCombination, "field 'tvCombination'", TextView.class);
        fragment.imgUppercase = Utils.findRequiredViewAsType(source, R.id.imgUppercase, "field 'imgUppercase'", ImageView.class);
        fragment.tvUppercase = Utils.findRequiredViewAsType(source, R.id.tvUppercase, "field 'tvUppercase'", TextView.class);
        fragment.tv_link_snk = Utils.findRequiredViewAsType(source, R.id.tv_link_snk, "field 'tv_link_snk'", TextView.class);
        fragment.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
        btnNextView = view;
        // The debouncing listener drops quick repeated taps, so one burst of clicks runs btnNext
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.btnNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KpMemberRegistrationPasswordNewFragment target = this.target;
        // A second unbind fails loudly instead of silently nulling an already-cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding holds no reference to the
        // fragment afterwards.
        this.target = null;

        target.lyPassword = null;
        target.edPassword = null;
        target.lyConfirmPass = null;
        target.edConfirmPass = null;
        target.txtPassConfirm = null;
        target.imgLength = null;
        target.imgCombination = null;
        target.tvLength = null;
        target.tvCombination = null;
        target.imgUppercase = null;
        target.tvUppercase = null;
        target.tv_link_snk = null;
        target.tv_title = null;

        // Removing the listener drops its reference to the fragment, which the anonymous class
        // holds.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}

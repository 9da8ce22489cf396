/*
 * Binds the transfer activity's views and forwards text changes, submit clicks and info-icon
 * clicks to it, then undoes all of this in unbind. The constructor fills the activity's fields
 * from the given root view. The watcher and the clickable views are kept so unbind can detach
 * exactly the listeners it added.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpTransferMerchantToMemberActivity_ViewBinding implements Unbinder {
	/**
	 * Null once unbind has run, which makes a second call fail.
	 */
	private KpTransferMerchantToMemberActivity target;

	private View edNominalView;
	/**
	 * Held so that unbind can remove this same instance from edNominal.
	 */
	private TextWatcher edNominalTextWatcher;
	private View submitButton;
	private View infoBalanceView;

	@UiThread
	public KpTransferMerchantToMemberActivity_ViewBinding(KpTransferMerchantToMemberActivity target) {
		// Searches the decor view, so setContentView must have run first.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public KpTransferMerchantToMemberActivity_ViewBinding(final KpTransferMerchantToMemberActivity target, View source) {
		this.target = target;

		target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
		target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tvAccountPhone, "field 'tvAccountPhone'",
				TextView.class);
		target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'",
				TextView.class);
		View view;
		// One lookup serves both the field and the text-change method; castView then checks that
		// the view is a TextInputEditText.
		view = Utils.findRequiredView(source, R.id.edNominal, "field 'edNominal' and method 'validationNominal'");
		target.edNominal = Utils.castView(view, R.id.edNominal, "field 'edNominal'", TextInputEditText.class);
		edNominalView = view;
		// Only onTextChanged forwards to the activity, so validationNominal runs once per edit,
		// while the text changes.
		edNominalTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
				target.validationNominal();
			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		};
		((TextView) view).addTextChangedListener(edNominalTextWatcher);
		target.lyNominal = Utils.findRequiredViewAsType(source, R.id.lyNominal, "field 'lyNominal'",
				TextInputLayout.class);
		view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submitTransfer'");
		submitButton = view;
		// Debouncing ignores rapid repeat taps, so a double tap does not call submitTransfer
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.submitTransfer();
			}
		});
		view = Utils.findRequiredView(source, R.id.icInfoReadyBalance, "method 'showInfoReadyBalance'");
		infoBalanceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.showInfoReadyBalance();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		KpTransferMerchantToMemberActivity target = this.target;
		// Guards against unbinding twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvSaldo = null;
		target.tvAccountPhone = null;
		target.tvAccountName = null;
		target.edNominal = null;
		target.lyNominal = null;

		((TextView) edNominalView).removeTextChangedListener(edNominalTextWatcher);
		// The watcher is removed before the references are dropped, so later edits no longer reach
		// the activity.
		edNominalTextWatcher = null;
		edNominalView = null;

		// Click listeners are detached for the same reason before their references are cleared.
		submitButton.setOnClickListener(null);
		submitButton = null;
		infoBalanceView.setOnClickListener(null);
		infoBalanceView = null;
	}
}

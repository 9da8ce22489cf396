/*
 * Binds the status activity's views and its close-button handler, and releases them again. The
 * constructor looks up each view by id in the given root, writes it into the activity's fields and
 * wires btnClose to closePage. unbind reverses all of this and may run only once.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusTransferMerchantToMemberActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared in unbind; a null value marks the bindings as already released.
	 */
	private KpStatusTransferMerchantToMemberActivity target;

	/**
	 * Kept only so unbind can detach the click listener it added.
	 */
	private View closeButton;

	@UiThread
	public KpStatusTransferMerchantToMemberActivity_ViewBinding(KpStatusTransferMerchantToMemberActivity target) {
		// Uses the window's decor view as the search root, so the layout must already be set
		// before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public KpStatusTransferMerchantToMemberActivity_ViewBinding(final KpStatusTransferMerchantToMemberActivity target, View source) {
		this.target = target;

		// findRequiredView throws when the id is absent from the tree, using the quoted
		// description in its message.
		target.lyDetail = Utils.findRequiredView(source, R.id.lyDetail, "field 'lyDetail'");
		target.lyError = Utils.findRequiredView(source, R.id.lyError, "field 'lyError'");
		target.errorCode = Utils.findRequiredViewAsType(source, R.id.errorCode, "field 'errorCode'", TextView.class);
		target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
		target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
		target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
		target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tvAccountPhone, "field 'tvAccountPhone'", TextView.class);
		target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
		target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tvTransactionType, "field 'tvTransactionType'", TextView.class);
		target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
		target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'", TextView.class);
		target.tvTransferCharge = Utils.findRequiredViewAsType(source, R.id.tvTransferCharge, "field 'tvTransferCharge'", TextView.class);
		target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
		closeButton = view;
		// DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls
		// closePage once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.closePage();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		KpStatusTransferMerchantToMemberActivity target = this.target;
		// A second unbind fails here instead of touching fields that are already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the views be collected even if the activity object lives on.
		target.lyDetail = null;
		target.lyError = null;
		target.errorCode = null;
		target.note = null;
		target.tvStatus = null;
		target.imgHeader = null;
		target.tvTransactionId = null;
		target.tvAccountPhone = null;
		target.tvAccountName = null;
		target.tvTransactionType = null;
		target.tvTransactionDate = null;
		target.tvNominal = null;
		target.tvTransferCharge = null;
		target.tvTotal = null;

		// The listener is removed before the reference is dropped; otherwise the button would
		// still call into the activity.
		closeButton.setOnClickListener(null);
		closeButton = null;
	}
}

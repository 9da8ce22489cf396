/*
 * Lets a merchant send an amount from their balance to a member account. onCreate takes the
 * merchant token from the data manager and the member from the "data" extra, then asks the
 * presenter for the profile, whose reply sets balance. Submitting validates the amount and starts
 * an inquiry; its reply is stored and shown in a confirmation dialog whose OK button opens a PIN
 * picker. A PIN success sends the token, the stored inquiry and the PIN for the transfer, and the
 * transfer reply opens the status screen. The fields token, accountMember, inquiryResponse and
 * balance carry state between these callbacks.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinDialogMvpView;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class KpTransferMerchantToMemberActivity extends KpBaseActivity implements KpTransferMerchantToMemberMvpView, KpPinDialogMvpView {
	@BindView(4304)
	TextView tvSaldo;
	@BindView(4253)
	TextView tvAccountPhone;
	@BindView(4252)
	TextView tvAccountName;
	@BindView(R2.id.edNominal)
	TextInputEditText edNominal;
	@BindView(R2.id.lyNominal)
	TextInputLayout lyNominal;
	@Inject
	KpTransferMerchantToMemberPresenter presenter;
	/**
	 * Merchant token, read once in onCreate and reused for both the inquiry and the transfer.
	 */
	String token;
	CheckAccountMemberResponse accountMember;
	/**
	 * Set by successInquiryTransferMerchantToMember and consumed by kpShowPinSuccess, so a PIN
	 * success must follow a completed inquiry.
	 */
	TransferMerchantToMemberInquiryResponse inquiryResponse;
	/**
	 * Stays 0 until the profile arrives, and until then any positive amount counts as exceeding
	 * the balance; for example, typing 15000 shows the balance-not-enough error.
	 */
	double balance = 0;

	private void setAccountMember(CheckAccountMemberResponse data) {
		tvAccountPhone.setText(getString(R.string.koltipay_buy) + " - " + data.getPhone());
		tvAccountName.setText(data.getAccountName());
	}

	@Override
	public void failedMessages(String message) {
		// Delegates with an empty code, so the dialog text comes from KpMessageUtil for the
		// message alone.
		failedMessages("", message);
	}

	@Override
	public void failedMessages(String code, String message) {
		// Hides any running progress dialog first, because this is also the failure path for
		// requests that were started with one.
		KpDialogFactory.hideProgressDialog();
		KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
				KpMessageUtil.getMessage(this, code, message), null).show();
	}

	@Override
	public void failedMessagesInquiry(String code, String message) {
		KpDialogFactory.hideProgressDialog();
		// Code "12" gets a dialog whose button opens the merchant withdrawal screen to update bank
		// data, while other codes fall back to the generic message. The code must not be null
		// here.
		if (code.equalsIgnoreCase("12")) {
			KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
					getString(R.string.message_update_bank_data_to_continue), view -> {
						startActivity(new Intent(this, KpMerchantWithdrawalActivity.class));
					}).show();

		} else {
			KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
					KpMessageUtil.getMessage(this, code, message), null).show();
		}
	}

	@Override
	public void kpShowPinForgetSuccess(String pin) {
		// The pin argument is not used; the forgot-PIN screen is opened with the role "merchant".
		Intent intent = new Intent(this, KpPinForgotActivity.class);
		intent.putExtra("role", "merchant");
		startActivity(intent);
	}

	@Override
	public void kpShowPinError(String message) {

	}

	@Override
	public void kpShowPinSuccess(String pin) {
		// Uses the token and the inquiryResponse stored by the earlier inquiry callback.
		KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
		presenter.transferMerchantToMember(token, inquiryResponse, pin);
	}

	@Override
	public void onBackPressed() {
		// Back returns to the activity class the data manager names, clears the screens above it
		// and finishes this one, without calling super.
		KoltipayManager manager = KoltiPayApp.getComponent().dataManager();
		Intent intent = new Intent(this, manager.getClassActivityToBack());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityComponent().inject(this);
		setContentView(R.layout.activity_kp_transfer_merchant_to_member);
		// The presenter is attached before the views are bound. The profile request comes last,
		// after binding and with the progress dialog showing.
		presenter.attachView(this);
		ButterKnife.bind(this);

		setupToolbarTitle(getResources().getString(R.string.kp_transfer_to_koltipay_member));

		KoltipayManager manager = KoltiPayApp.getComponent().dataManager();
		token = manager.getKoltipayToken("token_Merchant");

		// The member account arrives as JSON under "data" and is shown at once.
		accountMember = new Gson().fromJson(getIntent().getStringExtra("data"), CheckAccountMemberResponse.class);
		setAccountMember(accountMember);

		KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
		presenter.getProfile();
	}

	@Override
	protected void onDestroy() {
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up in the toolbar takes the same route as the back key.
				onBackPressed();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showConnectionError(String message, int responseCode) {
		// The message and responseCode arguments are not shown; the dialog always uses the generic
		// connection texts.
		KpDialogFactory.hideProgressDialog();
		KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
				getResources().getString(R.string.error_connection_desc), null).show();
	}

	@OnClick(R2.id.icInfoReadyBalance)
	void showInfoReadyBalance() {
		KpDialogFactory.createGenericInfoDialog(this, getString(R.string.useable_balance), getString(R.string.useable_balance_info),
				null).show();
	}

	@OnClick(R2.id.btnSubmit)
	void submitTransfer() {
		String nominal = edNominal.getText().toString();
		// Checks run in the order empty, below 10000, above balance. With a balance of 15000,
		// "5000" gets the minimum message, "20000" gets the balance message, and "12000" starts
		// the inquiry with the raw string.
		if (TextUtils.isEmpty(nominal)) {
			failedMessages(getString(R.string.please_input_transfer_amount));
		} else if (Double.parseDouble(nominal) < 10000) {
			failedMessages(getString(R.string.minimum_transfer_amount));
		} else if (Double.parseDouble(nominal) > balance) {
			failedMessages(getString(R.string.balance_not_enough));
		} else {
			KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
			presenter.inquiryTransferMerchantToMember(token, nominal);
		}
	}

	@Override
	public void successGetProfile(MerchantModel data) {
		KpDialogFactory.hideProgressDialog();
		NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
		// The balance arrives as a string and is parsed once here; submitTransfer and
		// validationNominal both compare against this value.
		balance = Double.parseDouble(data.getDatas().getLast_balance());
		tvSaldo.setText(KpUtils.getFormatedCurrency(balance));
	}

	@Override
	public void successInquiryTransferMerchantToMember(TransferMerchantToMemberInquiryResponse data) {
		// Stored before the dialog is built, so kpShowPinSuccess can send it after the PIN step.
		inquiryResponse = data;
		KpDialogFactory.hideProgressDialog();
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.kp_dialog_transfer_merchant_to_member_confirmation);

		// The dialog is 90 percent of the screen width, for example 972 pixels on a display 1080
		// pixels wide; copyFrom keeps the other window attributes unchanged.
		int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = width;
		dialog.getWindow().setAttributes(layoutParams);

		// These locals shadow the activity's fields and point at the dialog's own views.
		TextView tvAccountPhone = dialog.findViewById(R.id.tvAccountPhone);
		TextView tvAccountName = dialog.findViewById(R.id.tvAccountName);
		TextView tvNominal = dialog.findViewById(R.id.tvNominal);
		TextView tvTransferCharge = dialog.findViewById(R.id.tvTransferCharge);
		TextView tvTotal = dialog.findViewById(R.id.tvTotal);
		// Member details come from the intent data and amounts from the inquiry reply; the total
		// is amount plus charge.
		tvAccountPhone.setText(getString(R.string.koltipay_buy) + " - " + accountMember.getPhone());
		tvAccountName.setText(accountMember.getAccountName());
		tvNominal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data.getAmount())));
		tvTransferCharge.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data.getCharge())));
		tvTotal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data.getAmount()) + Double.parseDouble(data.getCharge())));

		TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(v -> dialog.dismiss());

		TextView btnOK = dialog.findViewById(R.id.btn_transfer);
		btnOK.setOnClickListener(v -> {
			// Confirming only opens the PIN picker; the transfer request itself starts in
			// kpShowPinSuccess.
			KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
			dialog.dismiss();
		});

		dialog.show();
	}

	@Override
	public void successTransferMerchantToMember(KoltipayCommonResponse<TransferMerchantToMemberResponse> data) {
		KpDialogFactory.hideProgressDialog();
		// The whole response goes to the status screen, which chooses the success, timeout or
		// failure layout itself.
		startActivity(KpStatusTransferMerchantToMemberActivity.getStartIntent(this, data));
	}

	@OnTextChanged(R2.id.edNominal)
	void validationNominal() {
		String nominal = edNominal.getText().toString();
		// Runs on every edit and has no minimum check, so an amount such as 5000 clears the error
		// here yet is still rejected on submit.
		if (TextUtils.isEmpty(nominal)) {
			lyNominal.setError(getString(R.string.please_input_transfer_amount));
		} else if (Double.parseDouble(nominal) > balance) {
			lyNominal.setError(getString(R.string.balance_not_enough));
		} else {
			lyNominal.setError(null);
		}
	}
}

/*
 * Shows the outcome of a merchant-to-member transfer from a response passed in as JSON. A caller
 * builds the launch intent with getStartIntent, and onCreate decodes it and picks one of three
 * layouts. Success shows the committed transaction details. Timeout shows the same details keyed
 * by inquiry data, with the server message as the status. Anything else shows only the response
 * code and message. The close button returns to the activity class supplied by the data manager.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.lang.reflect.Type;

public class KpStatusTransferMerchantToMemberActivity extends KpBaseActivity {
	/**
	 * Assigned in onCreate from the app component rather than injected; closePage relies on it, so
	 * it must not be used before onCreate has run.
	 */
	KoltipayManager manager;
	@BindView(R2.id.lyDetail)
	View lyDetail;
	@BindView(R2.id.lyError)
	View lyError;
	@BindView(R2.id.errorCode)
	TextView errorCode;
	@BindView(R2.id.note)
	TextView note;
	@BindView(4310)
	TextView tvStatus;
	@BindView(R2.id.imgHeader)
	ImageView imgHeader;
	@BindView(4325)
	TextView tvTransactionId;
	@BindView(4253)
	TextView tvAccountPhone;
	@BindView(4252)
	TextView tvAccountName;
	@BindView(4327)
	TextView tvTransactionType;
	@BindView(4324)
	TextView tvTransactionDate;
	@BindView(4287)
	TextView tvNominal;
	@BindView(4328)
	TextView tvTransferCharge;
	@BindView(4317)
	TextView tvTotal;

	/**
	 * The whole response, including its success flag and message, travels as a JSON string under
	 * the "json" key, which is the same key onCreate reads back.
	 */
	public static Intent getStartIntent(Context context, KoltipayCommonResponse<TransferMerchantToMemberResponse> data) {
		Intent intent = new Intent(context, KpStatusTransferMerchantToMemberActivity.class);
		intent.putExtra("json", JsonUtil.toJson(data));
		return intent;
	}

	@OnClick(R2.id.btnClose)
	public void closePage() {
		Intent intent = new Intent(this, manager.getClassActivityToBack());
		// CLEAR_TOP removes any activities above an existing instance of the target in the task,
		// so the transfer screens leave the back stack whenever that instance exists.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityComponent().inject(this);
		setContentView(R.layout.activity_kp_status_transfer_merchant_to_member);
		ButterKnife.bind(this);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			// The bar is configured and then hidden, so this screen shows no action bar.
			getSupportActionBar().hide();
		}
		manager = KoltiPayApp.getComponent().dataManager();

		String json = getIntent().getStringExtra("json");
		// A TypeToken is needed because generic type arguments are erased at runtime; with a plain
		// class literal Gson would fill data with maps instead of a
		// TransferMerchantToMemberResponse.
		Type listType = new TypeToken<KoltipayCommonResponse<TransferMerchantToMemberResponse>>() {
		}.getType();
		KoltipayCommonResponse<TransferMerchantToMemberResponse> data = new Gson().fromJson(json, listType);
		// Read before branching, but only the success and timeout branches dereference it, so the
		// failure branch still works when the response carries no data.
		TransferMerchantToMemberResponse data2 = data.getData();
		if (data.isSuccess()) {
			lyDetail.setVisibility(View.VISIBLE);
			lyError.setVisibility(View.GONE);
			tvStatus.setText(R.string.kp_transfer_success);
			imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_success));
			tvAccountPhone.setText(getString(R.string.kp_koltipay_buy_phone, data2.getPhone()));
			tvAccountName.setText(data2.getAccountName());
			// Success identifies the transaction by its commit id and commit date, while the
			// timeout branch below uses the inquiry id and inquiry date.
			tvTransactionId.setText(data2.getCommitId());
			tvTransactionType.setText(data2.getServiceName());
			tvTransactionDate.setText(data2.getCommitedAt());
			tvNominal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data2.getAmount())));
			tvTransferCharge.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data2.getCharge())));
			// Total is amount plus charge, both parsed from strings; for example "50000" and
			// "2500" give 52500.0 before formatting. Both must be numeric strings, or
			// Double.parseDouble throws.
			tvTotal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data2.getAmount()) + Double.parseDouble(data2.getCharge())));

		} else if (data.isTimeout()) {
			lyDetail.setVisibility(View.VISIBLE);
			lyError.setVisibility(View.GONE);
			// On timeout the status text is the server's message rather than a fixed string, and
			// the detail layout stays visible.
			tvStatus.setText(data.getMessage());
			imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
			tvAccountPhone.setText(getString(R.string.kp_koltipay_buy_phone, data2.getPhone()));
			tvAccountName.setText(data2.getAccountName());
			tvTransactionId.setText(data2.getInquiryId());
			tvTransactionType.setText(data2.getServiceName());
			tvTransactionDate.setText(data2.getInquiredAt());
			tvNominal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data2.getAmount())));
			tvTransferCharge.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data2.getCharge())));
			tvTotal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(data2.getAmount()) + Double.parseDouble(data2.getCharge())));
		} else {
			// Any response that is neither success nor timeout hides the details and shows only
			// the response code and message.
			lyDetail.setVisibility(View.GONE);
			lyError.setVisibility(View.VISIBLE);
			tvStatus.setText(R.string.kp_transfer_failed);
			imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
			errorCode.setText(data.getResponseCode());
			note.setText(data.getMessage());
		}
	}
}

/*
 * Shows the outcome of a member withdrawal from values passed as Intent extras. onCreate binds the
 * views, hides the action bar and reads the extras. It then fills a receipt layout with the
 * account, the amounts in Indonesian rupiah format, the time and the trace id. A true status extra
 * selects the success icon and string; otherwise the warning icon, the inquiry id and the passed
 * message are shown. The close control and the home item both finish the activity.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class KpMemberWithdrawalStatusActivity extends KpBaseActivity {

    /**
     * Returns a bare intent, so callers must add the extras that onCreate reads, including status,
     * amount, charge, commitedAt, traceId and message.
     */
    public static Intent getStartIntent(Context mContext) {
        return new Intent(mContext, KpMemberWithdrawalStatusActivity.class);
    }

    @BindView(R2.id.tvTotalSaldo)
    TextView tvTotalSaldo;
    @BindView(R2.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R2.id.tvAdminFee)
    TextView tvAdminFee;
    @BindView(R2.id.trcId)
    TextView trcId;
    @BindView(R2.id.tvAccName)
    TextView tvAccName;
    @BindView(R2.id.tvBankName)
    TextView tvBankName;
    @BindView(R2.id.dateTime)
    TextView dateTime;
    @BindView(R2.id.note)
    TextView note;
    @BindView(R2.id.tvInquiryId)
    TextView tvInquiryId;
    @BindView(R2.id.ly1)
    LinearLayout ly1;
    @BindView(R2.id.ly2)
    LinearLayout ly2;
    @BindView(R2.id.imgHeader)
    ImageView imgHeader;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;

    @BindView(R2.id.errorCode)
    TextView errorCode;

    @OnClick(R2.id.closeWindow)
    public void closePage() {
        finish();
    }

    private Unbinder mUnbinder;
    String traceId, amount, charge, inquiryId;
    String accountName, accountNumber, bankName, message, committedAt;

    boolean isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView, and ButterKnife.bind has to follow setContentView
        // so the bound ids resolve against the inflated layout.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_member_withdrawal_status);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            // The action bar is configured and then hidden, so no bar is shown and closeWindow is
            // the on-screen way to finish.
            getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }
        // status defaults to false, so an intent without it renders the failure variant.
        isSuccess = getIntent().getBooleanExtra("status", false);
        accountName = getIntent().getStringExtra("accountName");
        accountNumber = getIntent().getStringExtra("accountNumber");
        bankName = getIntent().getStringExtra("bankName");

        amount = getIntent().getStringExtra("amount");
        charge = getIntent().getStringExtra("charge");
        committedAt = getIntent().getStringExtra("commitedAt");
        traceId = getIntent().getStringExtra("traceId");
        inquiryId = getIntent().getStringExtra("inquiryId");
        message = getIntent().getStringExtra("message");

        if (isSuccess) {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            // Both branches show ly1 and hide ly2. They differ only in the header icon, the status
            // text and whether tvInquiryId is filled.
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);
            tvAccName.setText(accountName);
            tvBankName.setText(bankName + " - " + accountNumber);

            // amount and charge must be numeric strings, because Double.parseDouble throws on null
            // or non-numeric text and onCreate would stop. For example, amount 50000 and charge
            // 2500 show 50000, 2500 and a total of 52500, each formatted by the in-ID currency
            // formatter.
            double amountdouble = Double.parseDouble(amount);
            double chargedouble = Double.parseDouble(charge);

            tvTotalSaldo.setText(formatter.format(amountdouble));
            tvAdminFee.setText(formatter.format(chargedouble));
            tvTotalAmount.setText(formatter.format(amountdouble + chargedouble));
            dateTime.setText(committedAt);
            trcId.setText(traceId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_success));
            tvStatus.setText(R.string.withdrawal_balance_success);
        } else {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);

            tvAccName.setText(accountName);
            tvBankName.setText(bankName + " - " + accountNumber);

            double amountdouble = Double.parseDouble(amount);
            double chargedouble = Double.parseDouble(charge);

            tvTotalSaldo.setText(formatter.format(amountdouble));
            tvAdminFee.setText(formatter.format(chargedouble));
            tvTotalAmount.setText(formatter.format(amountdouble + chargedouble));

            // Only this branch fills the inquiry id, so on success tvInquiryId keeps whatever the
            // layout defines.
            tvInquiryId.setText(inquiryId);

            dateTime.setText(committedAt);
            trcId.setText(traceId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            // The passed message replaces the fixed success string, so a null message leaves the
            // status text empty.
            tvStatus.setText(message);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish runs for the home item, and the super result is still returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

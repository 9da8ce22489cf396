/*
 * Shows the result page of a merchant withdrawal. The caller passes the values through the
 * argument constructor into a Bundle, onCreate copies them into fields, and onViewCreated binds
 * the views and fills them. Both outcomes show the same account, amount, date and reference
 * details; only the header image and status text differ. The close button finishes the whole host
 * activity.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;

import java.text.NumberFormat;
import java.util.Locale;

public class KpMerchantWithdrawalStatusFragment extends Fragment{

    private Unbinder mUnbinder;

    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.ly1)
    LinearLayout ly1;
    @BindView(R2.id.tvAccName)
    TextView tvAccName;
    @BindView(R2.id.tvBankName)
    TextView tvBankName;
    @BindView(R2.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R2.id.dateTime)
    TextView dateTime;
    @BindView(R2.id.trcId)
    TextView trcId;
    @BindView(R2.id.ly2)
    LinearLayout ly2;
    @BindView(R2.id.errorCode)
    TextView errorCode;
    @BindView(R2.id.note)
    TextView note;
    @BindView(R2.id.tvTotalSaldo)
    TextView tvTotalSaldo;
    @BindView(R2.id.tvAdminFee)
    TextView tvAdminFee;
    @BindView(R2.id.imgHeader)
    ImageView imgHeader;

    /**
     * Copies of the arguments, filled in onCreate; the layout is filled from them in
     * onViewCreated.
     */
    boolean isSuccess;
    String accountName,accountNumber,bankName,totalBalance,adminFee,dateTimeText,trcIdText,errorMessage,failureMessage;

    /**
     * Puts every value into the arguments Bundle, not only the fields. The framework keeps
     * arguments when it recreates a fragment through the no-argument constructor.
     */
    public KpMerchantWithdrawalStatusFragment(boolean isSuccess, String accountName, String accountNumber, String bankName, String totalBalance, String adminFee, String dateTimeText, String trcIdText, String errorMessage, String failureMessage) {
        Bundle args = new Bundle();
        args.putBoolean("isSuccess", isSuccess);
        args.putString("accountName", accountName);
        args.putString("accountNumber", accountNumber);
        args.putString("bankName", bankName);
        args.putString("totalBalance", totalBalance);
        args.putString("adminFee", adminFee);
        args.putString("dateTimeText", dateTimeText);
        args.putString("trcIdText", trcIdText);
        args.putString("errorMessage", errorMessage);
        args.putString("failureMessage", failureMessage);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment. It relies on arguments stored earlier,
     * because onCreate reads them without a null check.
     */
    public KpMerchantWithdrawalStatusFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null. A fragment built with the empty constructor and never
        // given arguments fails on the next line.
        Bundle args = getArguments();
        isSuccess = args.getBoolean("isSuccess");
        accountName = args.getString("accountName");
        accountNumber = args.getString("accountNumber");
        bankName = args.getString("bankName");
        totalBalance = args.getString("totalBalance");
        adminFee = args.getString("adminFee");
        dateTimeText = args.getString("dateTimeText");
        trcIdText = args.getString("trcIdText");
        errorMessage = args.getString("errorMessage");
        failureMessage = args.getString("failureMessage");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_merchant_withdrawal_status, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because every view field below is null until it returns. The
        // line after it casts the host to AppCompatActivity and hides its support action bar, so
        // the host must be an AppCompatActivity that has an action bar.
        mUnbinder = ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        // The two branches fill the same views the same way. ly1 stays visible and ly2 hidden in
        // both, and only the header drawable and status text depend on isSuccess.
        if (isSuccess) {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);

            tvAccName.setText(accountName);
            tvBankName.setText(bankName + " - " + accountNumber);
            // totalBalance and adminFee must be plain numeric strings. A null or non-numeric value
            // makes Double.parseDouble throw before anything is shown.
            double resultTotalBalance = Double.parseDouble(totalBalance);
            String totalSaldo = formatter.format(resultTotalBalance);
            double resultAdminFee = Double.parseDouble(adminFee);
            String totalFee = formatter.format(resultAdminFee);

            tvTotalSaldo.setText(totalSaldo);
            tvAdminFee.setText(totalFee);

            // The amount shown is balance plus fee: "100000" and "2500" become 102500.0, formatted
            // as currency for the in-ID locale, like the two parts above.
            double totaling = resultTotalBalance + resultAdminFee;
            String formatted = formatter.format(totaling);
            tvTotalAmount.setText(formatted);
            dateTime.setText(dateTimeText);
            trcId.setText(trcIdText);

            // On success the status text comes from a string resource; the failure branch uses the
            // caller's failureMessage instead.
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_success));
            tvStatus.setText(R.string.withdrawal_balance_success);
        } else {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);

            tvAccName.setText(accountName);
            tvBankName.setText(bankName + " - " + accountNumber);
            double resultTotalBalance = Double.parseDouble(totalBalance);
            String totalSaldo = formatter.format(resultTotalBalance);
            double resultAdminFee = Double.parseDouble(adminFee);
            String totalFee = formatter.format(resultAdminFee);

            tvTotalSaldo.setText(totalSaldo);
            tvAdminFee.setText(totalFee);

            double totaling = resultTotalBalance + resultAdminFee;
            String formatted = formatter.format(totaling);
            tvTotalAmount.setText(formatted);
            dateTime.setText(dateTimeText);
            trcId.setText(trcIdText);

            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            // failureMessage may be null; the status text is then set to null.
            tvStatus.setText(failureMessage);
        }
    }

    @OnClick(R2.id.btnClose)
    public void closePage(){
        // Ends the host activity rather than popping only this fragment, so any screens under it
        // in that activity close too.
        getActivity().finish();
    }
}

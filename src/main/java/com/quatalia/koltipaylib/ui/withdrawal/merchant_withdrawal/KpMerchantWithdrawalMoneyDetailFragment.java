/*
 * Lets a merchant enter a withdrawal amount, confirm it in a dialog and submit a settlement to the
 * first registered bank account. Loading runs as a chain. onViewCreated requests the profile,
 * successGetProfile shows the ready-to-settle balance and then requests the banks, and
 * getSuccesRegisteredBank fills in the account and only then installs the submit listener. The
 * amount, charge, account details, settledAt and traceId fields are written when the user proceeds
 * or confirms, and the failure callbacks read them again. Settlement results, and failures other
 * than code "28", replace the R.id.frameLayout content with a status fragment. A connection error
 * shows a dialog instead.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class KpMerchantWithdrawalMoneyDetailFragment extends Fragment implements KpMerchantWithdrawalKpMvpView {

    @Inject
    KpMerchantWithdrawalPresenter presenter;
    @BindView(R.id.ed_nominal)
    TextInputEditText edNominal;
    @BindView(R.id.ed_note)
    TextInputEditText edNote;
    @BindView(R.id.btnSubmit)
    Button setSettlement;
    @BindView(R.id.txtRekDetail)
    TextView txtRekDetail;
    @BindView(R.id.txtAccName)
    TextView txtAccName;
    @BindView(R.id.tv_Saldo)
    TextView tvSaldo;

    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Raw text of the amount field, written on each submit click. The failure callbacks parse it
     * as a number.
     */
    String amount;
    /**
     * Ready-to-settle balance in whole rupiah. It stays 0 until the profile loads.
     */
    int balance;
    /**
     * Local timestamp sent with the settlement. It is passed to the status screen on failure.
     */
    String settledAt;
    String traceId;
    /**
     * Fee string taken from the first bank entry when the confirmation dialog opens.
     */
    String charge;
    String bankName;
    String accountName;
    String accountNumber;

    private Unbinder mUnbinder;
    String token;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_kp_withdrawal_money_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        // Fetched before any request, because the profile, bank and settlement calls all take it.
        token = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Merchant");

        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
        // The progress dialog stays up. successGetProfile hides it and then shows it again for the
        // bank request.
        presenter.getProfile(token);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showConnectionError(String e, int code) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                getActivity(),
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null
        ).show();
    }

    @Override
    public void failedMessage(String message) {
        KpDialogFactory.hideProgressDialog();
        // Net amount on failure is amount minus charge. For example, "50000" and "2500" give
        // "47500.0". The trace id is sent as empty and the code as "Timeout". This relies on
        // amount and charge having been set when the dialog opened.
        double balanceLeft = Double.parseDouble(amount) - Double.parseDouble(charge);
        String finalLeft = String.valueOf(balanceLeft);
        FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.frameLayout, new KpMerchantWithdrawalStatusFragment(
                false,
                accountName,
                accountNumber,
                bankName,
                finalLeft,
                charge,
                settledAt,
                "",
                "Timeout",
                message
        ));
        fm.commit();
    }

    @Override
    public void failedMessage(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        // Code "28" only shows a toast, with text resolved by KpMessageUtil, and leaves the user
        // on the form to try again. Any other code opens the failed status screen, as the
        // one-argument overload does.
        if (code.equalsIgnoreCase("28")) {
            Toast.makeText(getActivity(), KpMessageUtil.getMessage(getContext(), code, message), Toast.LENGTH_LONG).show();
        } else {
            double balanceLeft = Double.parseDouble(amount) - Double.parseDouble(charge);
            String finalLeft = String.valueOf(balanceLeft);
            FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
            fm.replace(R.id.frameLayout, new KpMerchantWithdrawalStatusFragment(
                    false,
                    accountName,
                    accountNumber,
                    bankName,
                    finalLeft,
                    charge,
                    settledAt,
                    "",
                    "Timeout",
                    message
            ));
            fm.commit();
        }
    }

    @Override
    public void successMessage(String message) {
        // The progress dialog is not hidden here.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void successGetProfile(MerchantModel message) {
        KpDialogFactory.hideProgressDialog();
        // Indonesian-locale currency format, used for every amount on this screen and in its
        // dialog.
        NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        // The balance string is parsed as a double and rounded to a whole number by
        // DecimalFormat("#"), which rounds half-even. For example, "125000" is shown as 125000
        // rupiah.
        double olddouble = Double.parseDouble(message.getDatas().getReady_to_settle_balance());
        int nominalFormat2 = Integer.parseInt(new DecimalFormat("#").format(olddouble));
        tvSaldo.setText(formatRupiah.format((nominalFormat2)));
        // This integer balance drives the minimum-balance check and the final sufficiency check.
        balance = Integer.parseInt(message.getDatas().getReady_to_settle_balance());

        // The bank request runs only after the profile, so balance is set before the submit
        // listener exists.
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getMerchantRegisteredBank(token);
    }

    @Override
    public void getSuccesRegisteredBank(RegisteredBankModel model) {
        KpDialogFactory.hideProgressDialog();
        // With no bank entries, the form container is hidden and no submit listener is installed.
        if (model.getData().size() < 1) {
            linear.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "Something Wrong", Toast.LENGTH_LONG).show();
        } else {
            linear.setVisibility(View.VISIBLE);
            // Only the first entry, at index 0, is used for display, fees and submission.
            txtAccName.setText(model.getData().get(0).getAccount_name());
            txtRekDetail.setText(model.getData().get(0).getBank_name() + " - " +
                    model.getData().get(0).getAccount_number());

            // Each successful bank load installs a new listener in place of the old one.
            setSettlement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    amount = edNominal.getText().toString();
                    // The checks run in order: entered amount at least 5000, then balance at least
                    // 10000. Empty or non-numeric input counts as below the minimum.
                    double entered;
                    try {
                        entered = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        entered = 0;
                    }
                    // Worked through: input "4999" shows the minimum-amount toast. "6000" with a
                    // balance of 8000 shows the balance toast. "6000" with a balance of 20000
                    // opens the dialog.
                    if (entered < 5000) {
                        Toast.makeText(getActivity(), R.string.error_message_minimum_transfer_merchant_5000, Toast.LENGTH_LONG).show();
                    } else if (balance < 10000) {
                        Toast.makeText(getActivity(), getString(R.string.balance_not_enought_minimum_balance_amount), Toast.LENGTH_LONG).show();
                    } else {
                        // The dialog can't be dismissed by tapping outside it. Only Cancel or a
                        // successful confirm closes it.
                        final Dialog dialogConfirmation = new Dialog(getActivity());
                        dialogConfirmation.setCanceledOnTouchOutside(false);
                        dialogConfirmation.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogConfirmation.setContentView(R.layout.kp_popup_confirmation_withdrawal);
                        Window window = dialogConfirmation.getWindow();
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        TextView tv_ServiceFee = dialogConfirmation.findViewById(R.id.tvServiceFee);
                        TextView tvAccName = dialogConfirmation.findViewById(R.id.tvAccName);
                        tvAccName.setText(model.getData().get(0).getAccount_name());
                        TextView tvBankAcc = dialogConfirmation.findViewById(R.id.tvBankAcc);
                        tvBankAcc.setText(model.getData().get(0).getBank_name() + " - " +
                                model.getData().get(0).getAccount_number());
                        TextView tvSaldoWithdrawl = dialogConfirmation.findViewById(R.id.tvSaldo);

                        // Snapshot of the account, amount and fee for the failure callbacks, which
                        // have no other copy.
                        bankName = model.getData().get(0).getBank_name();
                        accountName = model.getData().get(0).getAccount_name();
                        accountNumber = model.getData().get(0).getAccount_number();
                        amount = edNominal.getText().toString();
                        charge = model.getData().get(0).getCharge();
                        edNominal.getText().toString();

                        TextView tvTotal = dialogConfirmation.findViewById(R.id.tvTotalSettlement);
                        // The net sum is input minus fee, so 50000 - 2500 = 47500 is shown as the
                        // withdrawal, 2500 as the fee and 50000 as the total. Each value is
                        // rounded to an int by DecimalFormat("#") before it is formatted.
                        double calculation = Double.parseDouble(edNominal.getText().toString()) -
                                Double.parseDouble(model.getData().get(0).getCharge());
                        double calculation2 = Double.parseDouble(model.getData().get(0).getCharge());
                        double total = Double.parseDouble(edNominal.getText().toString());
                        final int nominalFormat = Integer.parseInt(new DecimalFormat("#").format(calculation));
                        final int nominalFormat2 = Integer.parseInt(new DecimalFormat("#").format(calculation2));
                        final int nominalFormat3 = Integer.parseInt(new DecimalFormat("#").format(total));
                        NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

                        tvSaldoWithdrawl.setText(formatRupiah.format((nominalFormat)));
                        tv_ServiceFee.setText(formatRupiah.format((nominalFormat2)));
                        tvTotal.setText(formatRupiah.format((nominalFormat3)));

                        Button btnSubmit = dialogConfirmation.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Strict comparison: the truncated total must be below the
                                // balance. With a balance of 20000, an input of 20000 gives the
                                // insufficient-balance toast and 19999 is submitted. The cast
                                // drops decimals, so 19999.9 becomes 19999.
                                if ((int) total < balance) {

                                    KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
                                    // trace id: last 16 digits of a random UUID written as a zero-padded decimal number
                                    String traceHex = String.format("%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));
                                    // Padding to 40 digits covers the largest 128-bit value, which
                                    // has 39 digits, so there are always at least 16 digits to
                                    // take.
                                    traceId = traceHex.substring(traceHex.length() - 16);
                                    // Device-local time in the default locale.
                                    SimpleDateFormat formatTanggal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    settledAt = formatTanggal.format(new Date());
                                    // Sends the gross entry as String.valueOf(double), for example
                                    // "50000.0", not the net amount. The progress dialog stays up
                                    // until a callback hides it.
                                    presenter.getSettlement(token, String.valueOf(total), traceId, settledAt);
                                    dialogConfirmation.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.insufficient_balance), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        TextView btnCancel = dialogConfirmation.findViewById(R.id.btnCancel);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only closes the dialog. The stored amount and account
                                // fields keep their values.
                                dialogConfirmation.dismiss();
                            }
                        });
                        dialogConfirmation.show();
                    }
                }
            });
        }
    }

    @Override
    public void listBank(JsonObject bank) {

    }

    @Override
    public void listCity(JsonObject city) {

    }

    @Override
    public void listProvince(JsonObject province) {

    }

    @Override
    public void successSettlement(SettlementModel message) {
        KpDialogFactory.hideProgressDialog();
        // Both branches build the status screen from the server's data. Only success passes the
        // returned trace id, and failure passes an empty one. getData() is read in both branches,
        // so it must not be null even when the status is false.
        if (message.isStatus()) {
            FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
            fm.replace(R.id.frameLayout, new KpMerchantWithdrawalStatusFragment(
                    message.isStatus(),
                    message.getData().getBank_account_name(),
                    message.getData().getBank_account_number(),
                    message.getData().getBank_name(),
                    message.getData().getAmount(),
                    message.getData().getCharge(),
                    message.getData().getSettled_at(),
                    message.getData().getTrace_id(),
                    message.getCode(),
                    message.getMessage()
            ));
            fm.commit();
        } else {
            FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
            fm.replace(R.id.frameLayout, new KpMerchantWithdrawalStatusFragment(
                    message.isStatus(),
                    message.getData().getBank_account_name(),
                    message.getData().getBank_account_number(),
                    message.getData().getBank_name(),
                    message.getData().getAmount(),
                    message.getData().getCharge(),
                    message.getData().getSettled_at(),
                    "",
                    message.getCode(),
                    message.getMessage()
            ));
            fm.commit();
        }
    }
}

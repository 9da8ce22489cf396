/*
 * Takes a withdrawal amount for a chosen bank account and leads the member through inquiry,
 * confirmation, PIN entry and transfer. The destination values given to the four-string
 * constructor travel in the arguments Bundle and are read in onCreate. onViewCreated binds views,
 * attaches the presenter, makes the trace id and request timestamp, and loads the profile to show
 * the balance. Submitting calls the inquiry; its success callback stores the response fields and
 * opens a confirmation dialog whose button opens the PIN dialog. kpShowPinSuccess then sends the
 * transfer from those stored fields. The transfer success and most transfer failures finish the
 * host activity and open the status activity with the same bundle keys.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinDialogMvpView;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The lint suppression covers the "Rp " and " - " strings concatenated into TextViews below.
 */
@SuppressLint("SetTextI18n")
public class KpMemberWithdrawalMoneyDetailFragment extends Fragment implements KpMemberWithdrawalMvpView, KpPinDialogMvpView {

    private Unbinder mUnbinder;
    @Inject
    KpMemberWithdrawalPresenter presenter;
    /**
     * timestamp is set once in onViewCreated and reused for every inquiry from this view; nominal
     * keeps the typed amount at inquiry time.
     */
    String timestamp, nominal;
    /**
     * These fields are filled from the inquiry response in getSuccessInquiry and reused by the
     * transfer request and the status screens. traceId starts as the locally generated value and
     * is then replaced by the one the inquiry returns.
     */
    String serviceCode, accountName, accountNumber, bankCode, bankName, serviceName, amount, charge, inquiredAt, committedAt, traceId, inquiryId;
    /**
     * These start from the arguments and are overwritten with the account data that the inquiry
     * returns.
     */
    String destBankName, destBankCode, destAccountName, destAccountNumber;
    /**
     * The inquiry's charge, sent with the transfer and passed to the status screen under the
     * "charge" key.
     */
    String serviceFee;
    String token;

    /**
     * The values go into the arguments Bundle rather than fields, so they survive the framework
     * recreating the fragment and are read back in onCreate.
     */
    public KpMemberWithdrawalMoneyDetailFragment(String destBankCode, String destBankName, String destAccountNumber, String destAccountName) {
        Bundle args = new Bundle();
        args.putString("destBankCode", destBankCode);
        args.putString("destBankName", destBankName);
        args.putString("destAccountNumber", destAccountNumber);
        args.putString("destAccountName", destAccountName);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment; the saved arguments Bundle is restored
     * before onCreate reads it.
     */
    public KpMemberWithdrawalMoneyDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        destBankCode = args.getString("destBankCode");
        destBankName = args.getString("destBankName");
        destAccountNumber = args.getString("destAccountNumber");
        destAccountName = args.getString("destAccountName");
    }

    @BindView(R2.id.linear)
    LinearLayout linear;
    @BindView(R2.id.btnSubmit)
    Button setSettlement;

    /**
     * An empty amount is reported as a toast through failedMessage, and no request is made.
     * Otherwise the inquiry is sent with the token, the current traceId, two fixed literals, the
     * destination account, the typed amount, the timestamp from onViewCreated, and the bank code
     * and name.
     */
    @OnClick(R2.id.btnSubmit)
    public void btnNext() {
        if (TextUtils.isEmpty(edNominal.getText())) {
            failedMessage(getString(R.string.error_message_withdrawal_amount_empty));
        } else {
            KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
            presenter.memberGetInquiry(token, traceId, "1234", "007", destAccountNumber, destAccountName,
                    edNominal.getText().toString(), timestamp, destBankCode, destBankName);
        }
    }

    @BindView(R2.id.edNominal)
    TextInputEditText edNominal;
    @BindView(R2.id.edNote)
    TextInputEditText edNote;

    @BindView(R2.id.txtAccName)
    TextView txtAccName;
    @BindView(R2.id.txtRekDetail)
    TextView txtRekDetail;
    @BindView(R2.id.tvSaldo)
    TextView tvSaldo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_withdrawal_money_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);

        token = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Member");

        txtAccName.setText(destAccountName);
        txtRekDetail.setText(destBankName + " - " + destAccountNumber);
        // Trace id: the last 16 decimal digits of a random UUID
        traceId = UUID.randomUUID().toString().replace("-", "");
        // A 128-bit value has at most 39 decimal digits, so padding to width 40 always leaves at
        // least 16 characters for the substring below.
        traceId = String.format("%040d", new BigInteger(traceId, 16));
        traceId = traceId.substring(traceId.length() - 16);

        // Formatted in the device's default locale and time zone, and fixed for the life of this
        // view.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        timestamp = formatter.format(date);

        // This progress dialog is hidden by successGetProfile or by one of the error callbacks.
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getMemberProfile();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Two messages, the localized wrong-PIN text and the server-full text, only show a toast and
     * keep the screen so the member can retry. Any other message finishes the host activity and
     * opens the status screen with status false and the values stored from the last inquiry.
     */
    @Override
    public void failedMemberTransferToBank(String Message) {
        KpDialogFactory.hideProgressDialog();
        Log.v("Http failedMember", "failedMemberTransferToBank Message: " + Message);
        if (Message.equals(getString(R.string.your_pin_is_wrong_please_try_again))) {
            Toast.makeText(getActivity(),
                    Message,
                    Toast.LENGTH_LONG).show();
        } else if (Message.equals(getString(R.string.message_server_full))) {
            Toast.makeText(getActivity(),
                    Message,
                    Toast.LENGTH_LONG).show();
        } else {
            Intent intent = KpMemberWithdrawalStatusActivity.getStartIntent(getActivity());
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", false);
            bundle.putString("accountName", accountName);
            bundle.putString("accountNumber", accountNumber);
            bundle.putString("bankName", bankName);
            bundle.putString("amount", amount);
            bundle.putString("charge", serviceFee);
            bundle.putString("commitedAt", committedAt);
            bundle.putString("traceId", traceId);
            bundle.putString("message", Message);
            bundle.putString("inquiryId", inquiryId);
            intent.putExtras(bundle);
            getActivity().finish();
            startActivity(intent);
        }

    }

    @Override
    public void failedMemberTransferToBank(String response, String Message) {
        KpDialogFactory.hideProgressDialog();
        // A null code is turned into an empty string so the equalsIgnoreCase check below cannot
        // throw.
        if (response == null) {
            response = "";
        }
        Log.v("Http failedMember", "failedMemberTransferToBank Response Code:" + response + ", Message: " + Message);
        // Code "28" is matched case-insensitively and its text comes from KpMessageUtil. The PIN
        // check compares against a literal sentence but shows the localized resource. Every other
        // case goes to the failure status screen, as in the one-argument overload.
        if (response.equalsIgnoreCase("28")) {
            Toast.makeText(getActivity(),
                    KpMessageUtil.getMessage(getContext(), response, Message),
                    Toast.LENGTH_LONG).show();
        } else if (Message.equals("PIN anda salah silahkan coba kembali")) {
            Toast.makeText(getActivity(),
                    getString(R.string.your_pin_is_wrong_please_try_again),
                    Toast.LENGTH_LONG).show();
        } else if (Message.equals(getString(R.string.message_server_full))) {
            Toast.makeText(getActivity(),
                    getString(R.string.message_server_full),
                    Toast.LENGTH_LONG).show();
        } else {
            Intent intent = KpMemberWithdrawalStatusActivity.getStartIntent(getActivity());

            Bundle bundle = new Bundle();
            bundle.putBoolean("status", false);
            bundle.putString("accountName", accountName);
            bundle.putString("accountNumber", accountNumber);
            bundle.putString("bankName", bankName);
            bundle.putString("amount", amount);
            bundle.putString("charge", serviceFee);
            bundle.putString("commitedAt", committedAt);
            bundle.putString("traceId", traceId);
            bundle.putString("message", Message);
            bundle.putString("inquiryId", inquiryId);
            intent.putExtras(bundle);
            getActivity().finish();
            startActivity(intent);
        }
    }

    @Override
    public void failedMessageToMain(String Message) {

    }

    @Override
    public void failedMessage(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(),
                message,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void failedMessageWithResponseCode(String responseCode, String message) {
        KpDialogFactory.hideProgressDialog();
        // One English server message is mapped to a localized resource; any other text is resolved
        // from the response code through KpMessageUtil.
        if (message.equalsIgnoreCase("Invalid destination bank account")) {
            Toast.makeText(getActivity(),
                    R.string.error_message_invalid_destination_bank_account,
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(),
                    KpMessageUtil.getMessage(getContext(), responseCode, message),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void getServiceCodeSuccess(CommonReturnModel model) {

    }

    @Override
    public void getSuccesRegisteredBank(MemberRegisteredBankModel model) {

    }

    /**
     * Must succeed before kpShowPinSuccess, because the transfer request is built entirely from
     * the fields stored here.
     */
    @Override
    public void getSuccessInquiry(MemberInquiryModel model) {
        KpDialogFactory.hideProgressDialog();

        inquiryId = model.getData().getInquiry_id();
        traceId = model.getData().getTrace_id();
        serviceCode = model.getData().getService_code();
        serviceName = model.getData().getService_name();
        accountNumber = model.getData().getAccount_number();
        accountName = model.getData().getAccount_name();
        bankCode = model.getData().getBank_code();
        bankName = model.getData().getBank_name();

        amount = model.getData().getAmount();
        serviceFee = model.getData().getCharge();
        inquiredAt = model.getData().getInquired_at();
        // Taken from the local clock when the inquiry succeeds, not from the response, and sent as
        // the transfer's commit time.
        committedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());


        // Outside touches do not close the dialog, so only its cancel button or the back key
        // closes it. The window is full width with a transparent background so the layout's own
        // shape shows.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kp_popup_confirmation_withdrawal);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View batal;
        Button verif;
        TextView tvAccName, tvBankAcc, tvSaldo, tvServiceFee, tvTotalSettlement;

        tvServiceFee = dialog.findViewById(R.id.tvServiceFee);
        tvAccName = dialog.findViewById(R.id.tvAccName);
        tvAccName.setText(model.getData().getAccount_name());
        tvBankAcc = dialog.findViewById(R.id.tvBankAcc);
        tvBankAcc.setText(model.getData().getBank_name() + " - " + model.getData().getAccount_number());
        tvSaldo = dialog.findViewById(R.id.tvSaldo);

        // The destination fields now hold what the inquiry returned, which may differ from the
        // values passed in as arguments.
        destAccountNumber = model.getData().getAccount_number();
        destAccountName = model.getData().getAccount_name();
        destBankName = model.getData().getBank_name();
        nominal = edNominal.getText().toString();
        edNominal.getText().toString();
        charge = model.getData().getCharge();

        tvTotalSettlement = dialog.findViewById(R.id.tvTotalSettlement);
        // The shown amount is the typed text, not the inquiry's amount. Both values are parsed as
        // doubles, so non-numeric text throws NumberFormatException.
        double vSaldo = Double.parseDouble(edNominal.getText().toString());
        double vCharge = Double.parseDouble(model.getData().getCharge());
        // DecimalFormat("#") rounds half-even to a whole number with no grouping. An amount of
        // 50000 and a charge of "2500.5" show 50000, 2500 and a total of 52500, since 52500.5 also
        // rounds to the even neighbour. Values beyond Integer.MAX_VALUE make parseInt throw.
        int saldoBal = Integer.parseInt(new DecimalFormat("#").format(vSaldo));
        int charge = Integer.parseInt(new DecimalFormat("#").format(vCharge));
        int total = Integer.parseInt(new DecimalFormat("#").format(vSaldo + vCharge));

        NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        tvSaldo.setText("Rp " + saldoBal);
        tvServiceFee.setText("Rp " + charge);
        tvTotalSettlement.setText("Rp " + total);

        batal = dialog.findViewById(R.id.btnCancel);
        // Cancel only dismisses the dialog. The stored inquiry fields stay, and a new submit runs
        // a fresh inquiry.
        batal.setOnClickListener(view -> dialog.dismiss());
        verif = dialog.findViewById(R.id.btnSubmit);

        verif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment is passed as the PIN dialog's KpPinDialogMvpView, so the outcome
                // comes back through kpShowPinSuccess or kpShowPinForgetSuccess. The confirmation
                // dialog is left open.
                KpDialogPickPin pinDialog = KpDialogPickPin.newInstance(KpMemberWithdrawalMoneyDetailFragment.this);
                pinDialog.show(getChildFragmentManager(), "MAIN");
            }
        });

        dialog.show();
    }

    @Override
    public void getSuccessTransferToBank(CommonReturnModel model) {

    }

    @Override
    public void invalidPin(String Message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(),
                getResources().getString(R.string.error_connection_title),
                Message, null).show();
    }

    @Override
    public void kpShowPinError(String Message) {

    }

    @Override
    public void kpShowPinForgetSuccess(String pin) {
        // Opens the PIN reset screen with the role extra set to "member".
        Intent intent = new Intent(getActivity(), KpPinForgotActivity.class);
        intent.putExtra("role", "member");
        startActivity(intent);
    }

    @Override
    public void kpShowPinSuccess(String pin) {
        // Sends the transfer using the inquiry fields and the entered PIN. The result arrives in
        // successMemberTransferToBank or in one of the failure callbacks, each of which hides this
        // progress dialog.
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
        presenter.memberGetTransferToBank(
                token, inquiryId, traceId, serviceCode, serviceName, accountNumber, accountName, bankCode, bankName,
                amount, pin, serviceFee, inquiredAt, committedAt);
    }

    @Override
    public void listBank(JsonObject result) {

    }

    @Override
    public void listCity(JsonObject result) {

    }

    @Override
    public void listProvince(JsonObject result) {

    }

    @Override
    public void ppobTimeout(String information) {
        // Shows the timeout text as given, under the connection-error title.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(),
                getResources().getString(R.string.error_connection_title),
                information, null).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is a shared static, so it is cancelled here; otherwise it would
        // remain on screen after the fragment is gone.
        if (KpDialogFactory.progressDialog != null)
            KpDialogFactory.progressDialog.cancel();
    }

    @Override
    public void showConnectionError(String message, int ErrorCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(),
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the whole host activity; super still runs and its result
        // is returned.
        if (id == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void successGetProfile(MemberModel model) {
        KpDialogFactory.hideProgressDialog();
        NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // The balance goes through String.valueOf and parseDouble, then is rounded half-even to a
        // whole number without grouping. A balance of 150000.0, for example, shows "Rp 150000".
        double vSaldo = Double.parseDouble(String.valueOf(model.getDatas().getLast_balance()));
        int saldoBal = Integer.parseInt(new DecimalFormat("#").format(vSaldo));
        tvSaldo.setText("Rp " + saldoBal);
        int getLimit = Integer.parseInt(String.valueOf(model.getDatas().getLimit_balance()));

    }

    /**
     * Status, account and amount values come from the transfer response, but inquiryId comes from
     * the stored inquiry. The bundle keys match the failure paths, including "commitedAt".
     */
    @Override
    public void successMemberTransferToBank(MemberTransferModel model) {
        KpDialogFactory.hideProgressDialog();

        Intent intent = KpMemberWithdrawalStatusActivity.getStartIntent(getActivity());
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", model.isStatus());
        bundle.putString("accountName", model.getData().getAccount_name());
        bundle.putString("accountNumber", model.getData().getAccount_number());
        bundle.putString("bankName", model.getData().getBank_name());
        bundle.putString("amount", model.getData().getAmount());
        bundle.putString("charge", model.getData().getCharge());
        bundle.putString("commitedAt", model.getData().getCommitted_at());
        bundle.putString("traceId", model.getData().getTrace_id());
        bundle.putString("message", model.getMessage());
        bundle.putString("inquiryId", inquiryId);
        intent.putExtras(bundle);
        getActivity().finish();
        startActivity(intent);
    }

    @Override
    public void successMessage(String Message) {
        // Hides the progress dialog and shows the server message as a long toast.
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), Message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void successRegisterBank(CommonReturnModel Model) {

    }

    @Override
    public void successSettlement(SettlementModel model) {
        // Only clears the progress dialog; nothing else on the screen changes.
        KpDialogFactory.hideProgressDialog();
    }
}

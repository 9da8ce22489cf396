/*
 * Loads the member's registered bank accounts and lets the member pick one as the withdrawal
 * destination, or go to the add-bank screen instead. When the view is created it binds views,
 * injects and attaches the presenter, shows a progress dialog and requests the registered banks
 * with the stored member token. The presenter answers through the view callbacks, and only three
 * of them do anything here: the registered-bank success and two error handlers. A non-empty list
 * fills the RecyclerView and wires the first account's row to the money detail screen; a null or
 * empty list shows the no-account layout. The submit button swaps this fragment for the add-bank
 * screen in the same container.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import javax.inject.Inject;

public class KpMemberWithdrawalDetailBankFragment extends Fragment implements KpMemberWithdrawalMvpView {

    private Unbinder mUnbinder;
    @Inject
    KpMemberWithdrawalPresenter presenter;
    /**
     * Member token read under the "token_Member" key in onViewCreated and sent with the
     * registered-bank request.
     */
    String token;
    /**
     * A new adapter is built over the response list itself on each successful load.
     */
    KpMemberListRegisteredBankAdapter registeredBankAdapter;

    public KpMemberWithdrawalDetailBankFragment() {
    }

    @BindView(R2.id.btnSubmit)
    Button btnSubmit;

    /**
     * The transaction uses replace without adding to the back stack. This fragment is removed, so
     * its onDestroyView detaches the presenter and unbinds views, and pressing back does not
     * return here.
     */
    @OnClick(R2.id.btnSubmit)
    public void btnSubmit() {
        androidx.fragment.app.FragmentTransaction transaction;
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new KpMemberWithdrawalAddBankFragment());
        transaction.commit();
    }

    @BindView(R2.id.lyNoRek)
    LinearLayout lyNoRek;
    @BindView(R2.id.lyRek)
    LinearLayout lyRek;
    @BindView(R2.id.txtAccName)
    TextView txtAccName;
    @BindView(R2.id.txtRekDetail)
    TextView txtRekDetail;
    @BindView(R2.id.rvBank)
    RecyclerView rvBank;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_member_withdrawal_detail_bank, container, false);
    }

    /**
     * Views are bound before anything touches them. The presenter field stays null until the
     * activity component injects it, and it is attached before the request is made. The progress
     * dialog shown here is hidden by whichever of getSuccesRegisteredBank, failedMessage or
     * showConnectionError answers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
        token = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Member");
        presenter.getMemberRegisteredBank(token);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        // mUnbinder is assigned only in onViewCreated, so the guard skips unbinding when views
        // were never bound.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void failedMemberTransferToBank(String Message) {

    }

    @Override
    public void failedMemberTransferToBank(String response, String Message) {

    }

    @Override
    public void failedMessageToMain(String Message) {

    }

    @Override
    public void failedMessage(String Message) {
        // Hides the progress dialog opened in onViewCreated, then shows the given message under
        // the connection-error title with a null listener.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(),
                getResources().getString(R.string.error_connection_title),
                Message, null).show();
    }

    @Override
    public void failedMessageWithResponseCode(String responseCode, String Message) {

    }

    @Override
    public void getServiceCodeSuccess(CommonReturnModel model) {

    }

    @Override
    public void getSuccesRegisteredBank(MemberRegisteredBankModel model) {
        KpDialogFactory.hideProgressDialog();
        // A null list and an empty list both go to the else branch. With three accounts, for
        // example, the list shows all three while the header text and click target use index 0
        // only.
        if (model.getData() != null && model.getData().size() >= 1) {
            // lyRek is hidden while the list is shown, yet it still receives the first account's
            // text and click listener below.
            lyRek.setVisibility(View.GONE);
            rvBank.setVisibility(View.VISIBLE);

            List<MemberRegisteredBankModel.Data> datas = model.getData();
            rvBank.setVisibility(View.VISIBLE);
            rvBank.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter receives the response list itself and the literal "member" as its third
            // argument.
            registeredBankAdapter = new KpMemberListRegisteredBankAdapter(getActivity(), datas, "member");
            rvBank.setAdapter(registeredBankAdapter);

            txtAccName.setText(model.getData().get(0).getAccount_name());
            txtRekDetail.setText(model.getData().get(0).getBank_name() + " - " + model.getData().get(0).getAccount_number());
            // The four values are passed as bank code, bank name, account number and account name,
            // matching the order of the money detail constructor's parameters.
            lyRek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentTransaction transaction;
                    transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new KpMemberWithdrawalMoneyDetailFragment(
                                    model.getData().get(0).getBank_code(),
                                    model.getData().get(0).getBank_name(),
                                    model.getData().get(0).getAccount_number(),
                                    model.getData().get(0).getAccount_name()));
                    transaction.commit();
                }
            });
        } else {
            // lyNoRek is made visible only in this branch and is never hidden, so in the success
            // branch its visibility is whatever the layout declares.
            lyNoRek.setVisibility(View.VISIBLE);
            lyRek.setVisibility(View.GONE);
            rvBank.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessInquiry(MemberInquiryModel model) {

    }

    @Override
    public void getSuccessTransferToBank(CommonReturnModel model) {

    }

    @Override
    public void invalidPin(String Message) {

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

    }

    @Override
    public void showConnectionError(String message, int ErrorCode) {
        // Ignores both message and ErrorCode and shows fixed title and description resources.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(),
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void successGetProfile(MemberModel model) {

    }

    @Override
    public void successMemberTransferToBank(MemberTransferModel model) {

    }

    @Override
    public void successMessage(String Message) {

    }

    @Override
    public void successRegisterBank(CommonReturnModel Model) {

    }

    @Override
    public void successSettlement(SettlementModel model) {

    }
}

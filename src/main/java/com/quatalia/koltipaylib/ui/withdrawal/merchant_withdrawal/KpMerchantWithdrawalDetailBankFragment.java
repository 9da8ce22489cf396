/*
 * Shows the merchant's registered bank accounts during a withdrawal and lets the merchant go on to
 * the identity-update step. When the view is created, the fragment binds its views, injects and
 * attaches the presenter, shows a progress dialog and asks for the registered banks with the
 * stored merchant token. The result comes back through getSuccesRegisteredBank, which switches
 * between an empty-state layout and a list. Each error callback hides the progress dialog before
 * it shows an info dialog. The profile, settlement and location callbacks do nothing on this
 * screen.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.withdrawal.KpListRegisteredBankAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpMerchantWithdrawalDetailBankFragment extends Fragment implements KpMerchantWithdrawalKpMvpView {

    private Unbinder mUnbinder;
    @Inject KpMerchantWithdrawalPresenter presenter;
    @BindView(R.id.btnSubmit) Button btnSubmit;
    @BindView(R.id.lyNoRek) LinearLayout lyNoRek;
    @BindView(R.id.lyRek) RecyclerView lyRek;
    /**
     * A new adapter is built on each successful load, so it always reflects the latest response.
     */
    KpListRegisteredBankAdapter registeredBankAdapter ;
    /**
     * Read in onViewCreated under the key "token_Merchant" and passed to the presenter.
     */
    String token;

    @OnClick(R.id.btnSubmit)
    public void btnSubmit(){
        // Replaces the activity's R.id.frameLayout content. The button's label changes with the
        // bank list, but its target is the same in both cases.
        FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.frameLayout, new KpMerchantWithdrawalUpdateIdentityFragment());
        fm.commit();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_withdrawal_detail_bank, container, false);
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        // Views must be bound before the presenter is attached, because presenter callbacks write
        // to lyNoRek, lyRek and btnSubmit.
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        // The dialog stays up until a success or failure callback hides it.
        KpDialogFactory.showProgressDialog(getActivity(),getResources().getString(R.string.kp_dialog_load_ambil));
         token = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Merchant");
        presenter.getMerchantRegisteredBank(token);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached while the bound views are still set, and only then are they
        // cleared.
        presenter.detachView();
        // mUnbinder is null if onViewCreated never ran, for example when inflation failed.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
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
        KpDialogFactory.createInfoSimpleDialog(getActivity(),
                getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void failedMessage(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(),
                getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    /**
     * No-op, since this screen never asks for a settlement or a profile.
     */
    @Override
    public void successMessage(String message) {

    }

    @Override
    public void successGetProfile(MerchantModel message) {

    }

    @Override
    public void getSuccesRegisteredBank(RegisteredBankModel model) {
        KpDialogFactory.hideProgressDialog();
        // An empty data list shows the no-account layout and labels the button for adding an
        // account. One or more entries show the list and label it for changing. getData() must not
        // be null.
        if(model.getData().size() < 1){
            lyNoRek.setVisibility(View.VISIBLE);
            lyRek.setVisibility(View.GONE);
            btnSubmit.setText(R.string.add_bank_account);
        } else {
            btnSubmit.setText(R.string.change_bank_account);
            lyNoRek.setVisibility(View.GONE);
            lyRek.setVisibility(View.VISIBLE);
            List<RegisteredBankModel.Data> bankModelList = new ArrayList<>();
            bankModelList = model.getData();
            KpDialogFactory.hideProgressDialog();
            lyRek.setVisibility(View.VISIBLE);
            // Each success sets a new layout manager and adapter, replacing any from an earlier
            // load.
            lyRek.setLayoutManager(new LinearLayoutManager(getActivity()));
            registeredBankAdapter = new KpListRegisteredBankAdapter(getActivity(),
                    bankModelList, "merchant");
            lyRek.setAdapter(registeredBankAdapter);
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

    }
}

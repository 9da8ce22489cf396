/*
 * Hosts the member withdrawal flow. onCreate injects the presenter, attaches this activity as its
 * view, and loads KpMemberWithdrawalDetailBankFragment into frameLayout, the same container the
 * bank-list adapters replace on a tap. Back navigation does not step through fragments; it starts
 * the activity class supplied by the shared KoltipayManager. Of the presenter callbacks, only
 * showConnectionError does anything here, showing a fixed connection-error dialog.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpMemberWithdrawalActivity extends KpBaseActivity
    implements KpMemberWithdrawalMvpView {

  @Inject KpMemberWithdrawalPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come before attachView, since the presenter field stays null until then.
    activityComponent().inject(this);

    setContentView(R.layout.activity_kp_withdrawal);

    presenter.attachView(this);

    // Binding after setContentView lets ButterKnife find the views of the inflated layout.
    ButterKnife.bind(this);
    setupToolbarTitle(getResources().getString(R.string.kp_withdrawl_lbl_toolbar_member));
    setLayoutFragment();
  }

  @Override
  protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  private void setLayoutFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // Pops every back-stack entry, including the bottom one, so the screen opens with only the
    // bank-detail fragment in frameLayout.
    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    fragmentTransaction.replace(R.id.frameLayout, new KpMemberWithdrawalDetailBankFragment());
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    fragmentTransaction.commit();
  }

  @Override
  public void onBackPressed() {
    KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
    // CLEAR_TOP removes activities above an existing instance of the target in the task, and
    // finish closes this screen. Because super is not called, back always leaves the withdrawal
    // flow instead of popping fragments.
    Intent intentToMain = new Intent(this, koltipayManager.getClassActivityToBack());
    intentToMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intentToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intentToMain);
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up button takes the same exit path, and super is still called afterwards for
    // every item.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showConnectionError(String message, int code) {
    // Dismisses any open progress dialog first. It then ignores message and code and always shows
    // the generic connection title and description, with null as the last dialog argument.
    KpDialogFactory.hideProgressDialog();
    KpDialogFactory.createInfoSimpleDialog(
            this,
            getResources().getString(R.string.error_connection_title),
            getResources().getString(R.string.error_connection_desc),
            null)
        .show();
  }

  /**
   * This and the callbacks below are empty, so results or failures the presenter reports to this
   * activity produce no visible effect here.
   */
  @Override
  public void failedMessage(String message) {}

  @Override
  public void failedMessageWithResponseCode(String code, String message) {}

  @Override
  public void failedMessageToMain(String message) {}

  @Override
  public void failedMemberTransferToBank(String message) {}

  @Override
  public void failedMemberTransferToBank(String errorcode, String message) {}

  @Override
  public void ppobTimeout(String message) {}

  @Override
  public void invalidPin(String message) {}

  @Override
  public void successGetProfile(MemberModel memberModel) {}

  @Override
  public void successMessage(String message) {}

  @Override
  public void successRegisterBank(CommonReturnModel commonReturnModel) {}

  @Override
  public void successSettlement(SettlementModel settlementModel) {}

  @Override
  public void listProvince(JsonObject jsonObject) {}

  @Override
  public void listCity(JsonObject jsonObject) {}

  @Override
  public void listBank(JsonObject jsonObject) {}

  @Override
  public void getServiceCodeSuccess(CommonReturnModel commonReturnModel) {}

  @Override
  public void getSuccesRegisteredBank(MemberRegisteredBankModel memberRegisteredBankModel) {}

  @Override
  public void getSuccessInquiry(MemberInquiryModel inquiryModel) {}

  @Override
  public void getSuccessTransferToBank(CommonReturnModel commonReturnModel) {}

  @Override
  public void successMemberTransferToBank(MemberTransferModel model) {}
}

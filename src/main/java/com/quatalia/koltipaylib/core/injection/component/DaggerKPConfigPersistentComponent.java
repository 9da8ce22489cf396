/*
 * Builds the object graph that gives the library's screens their presenters. A builder takes one
 * required application-level component, and build() wraps it in this class. activityComponent(...)
 * then returns a nested component whose inject overloads hand each activity or fragment a
 * presenter. Every presenter is made on demand from the data manager that the application
 * component returns at that moment, so no presenter exists until a screen is injected. Nothing is
 * cached: each inject call makes a new presenter, even when several screens use the same presenter
 * type. Calls must run in the order builder(), kPApplicationComponent(...), build(),
 * activityComponent(...), inject(...).
 */
package com.quatalia.koltipaylib.core.injection.component;

import com.quatalia.koltipaylib.core.injection.module.KPActivityModule;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberPresenter;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionPresenter;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionPresenter;
import com.quatalia.koltipaylib.ui.loan.KpLoanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanCalculatorActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListHistoryActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListPlanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanRequirmentActivity;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.login.KpForgotPasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpForgotPasswordActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.login.KpLoginPresenter;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberKoltipaySettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberKoltipaySettingActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletKpPresenter;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantKoltipaySettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantKoltipaySettingActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletPresenter;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionHcActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionHcActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayPresenter;
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionPresenter;
import com.quatalia.koltipaylib.ui.payment.KpPaymentPresenter;
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpCashPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpCashPaymentActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentBulkyPresenter;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentConfirmationActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentConfirmationActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentInvoiceActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListDetailActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListDetailActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodInstructionActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentPinActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentPinActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentSuccessActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentSuccessActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.pin.KpPinPresenter;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpConfirmationPaymentBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpConfirmationPaymentBpjsActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpPayBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpPayBpjsActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpPayBpjsPresenter;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpStatusBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpDetailTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobPresenter;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpConfirmationPaymentMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpConfirmationPaymentMobilePostpaidActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidPresenter;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpStatusMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpBuyPlnActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpBuyPlnActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.pln.KpBuyPlnPresenter;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPostpaidActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPrepaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPrepaidActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.pln.KpStatusPlnActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpStatusPlnActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaPaketDataPresenter;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpConfirmationPaymentPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpConfirmationPaymentPulsaPaketDataActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpInputPhoneNumberActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.profile.member.KpProfileMemberEmoneyPresenter;
import com.quatalia.koltipaylib.ui.profile.member.KpProfileMemberMemberEmoneyActivity;
import com.quatalia.koltipaylib.ui.profile.member.KpProfileMemberMemberEmoneyActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.KpRegistrationKoltipaySuccessActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroKoltipayActivity;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpDataConfirmationFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpDataConfirmationFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpIdSelfDataFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpIdSelfDataFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpUpgradeMemberActivity;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpUpgradeMemberPresenter;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationDataNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationDataNewFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewPresenter;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationPasswordNewFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationDataNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationDataNewFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewPresenter;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationPasswordNewFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupPresenter;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpStatusTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberPresenter;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionPresenter;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalAddBankFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalDetailBankFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalPresenter;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalUpdateIdentityFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalUpdateIdentityFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalAddBankFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalDetailBankFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment_MembersInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalPresenter;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalUpdateIdentityFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalUpdateIdentityFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements the component interface by keeping the application component and creating nested
 * activity components from it. It holds no other state, so one instance can hand out any number of
 * activity components, and all of them reach the same application component reference.
 */
public final class DaggerKPConfigPersistentComponent implements KPConfigPersistentComponent {
  /**
   * The only dependency of this class, and every presenter factory in the nested class reads it
   * through the outer instance. It is set once from the builder, is never reassigned, and is
   * non-null because the builder checks it twice before construction.
   */
  private final KPApplicationComponent kPApplicationComponent;

  /**
   * Private, so an instance can only come from Builder.build(), which has already made sure the
   * application component is set. The constructor itself does not check the value again; it copies
   * the builder's reference.
   */
  private DaggerKPConfigPersistentComponent(Builder builder) {
    this.kPApplicationComponent = builder.kPApplicationComponent;

  }

  /**
   * Entry point of the graph. The returned builder starts empty, and build() fails until
   * kPApplicationComponent(...) has received a non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new nested component on every call. It does not reuse or cache one, so two calls
   * with the same module give two distinct objects that still share this outer instance's
   * application component.
   */
  @Override
  public KPActivityComponent activityComponent(KPActivityModule activityModule) {
    // A null module stops here with a NullPointerException, before any nested component is
    // created.
    Preconditions.checkNotNull(activityModule);
    return new KPActivityComponentImpl(activityModule);
  }

  /**
   * An inner class, not a static one, because each of its presenter factories reads the enclosing
   * instance's kPApplicationComponent field. It keeps no fields of its own, so all of its
   * behaviour comes from the outer reference and from the methods below. The public inject
   * overloads are the only way in. Each one either hands a screen a fresh presenter through that
   * screen's members injector, or does nothing at all for screens that take no presenter from this
   * component.
   */
  private final class KPActivityComponentImpl implements KPActivityComponent {
    private KPActivityComponentImpl(KPActivityModule activityModule) {
    }

    /**
     * Makes a new login presenter on each call. If dataManager() returns null, checkNotNull throws
     * a NullPointerException that carries the quoted message. That failure surfaces when a screen
     * is injected, not when the component is built. The login, change-password and forgot-password
     * screens all use this factory, and each gets its own instance.
     */
    private KpLoginPresenter getKpLoginPresenter() {
      return new KpLoginPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives the screen a fresh login presenter through its members injector and returns the same
     * instance it was passed. The public inject overload ignores that return value.
     */
    private KpChangePasswordActivity injectKpChangePasswordActivity(KpChangePasswordActivity instance) {
      KpChangePasswordActivity_MembersInjector.injectMPresenter(instance, getKpLoginPresenter());
      return instance;
    }

    /**
     * Uses the same factory as the change-password screen. Because each call makes a new
     * presenter, the forgot-password screen never shares presenter state with the login screen
     * through this component. Anything they share must come from what dataManager() returns.
     */
    private KpForgotPasswordActivity injectKpForgotPasswordActivity(KpForgotPasswordActivity instance) {
      KpForgotPasswordActivity_MembersInjector.injectMPresenter(instance, getKpLoginPresenter());
      return instance;
    }

    /**
     * Third user of getKpLoginPresenter. If inject runs twice on one login activity, the injector
     * is handed a second, separate presenter.
     */
    private KpLoginActivity injectKpLoginActivity(KpLoginActivity instance) {
      KpLoginActivity_MembersInjector.injectMPresenter(instance, getKpLoginPresenter());
      return instance;
    }

    /**
     * Makes the presenter for the two upgrade fragments below. The upgrade activity's own inject
     * overload further down sets nothing, so within this component only the fragments receive this
     * presenter type.
     */
    private KpUpgradeMemberPresenter getKpUpgradeMemberPresenter() {
      return new KpUpgradeMemberPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Data-confirmation fragment. It gets its own upgrade presenter, separate from the one the
     * ID/self-data fragment gets.
     */
    private KpDataConfirmationFragment injectKpDataConfirmationFragment(KpDataConfirmationFragment instance) {
      KpDataConfirmationFragment_MembersInjector.injectMPresenter(instance, getKpUpgradeMemberPresenter());
      return instance;
    }

    /**
     * Example: injecting the ID/self-data fragment and then the data-confirmation fragment calls
     * getKpUpgradeMemberPresenter twice. That gives two presenter objects, each built on whatever
     * dataManager() returned at that moment.
     */
    private KpIdSelfDataFragment injectKpIdSelfDataFragment(KpIdSelfDataFragment instance) {
      KpIdSelfDataFragment_MembersInjector.injectMPresenter(instance, getKpUpgradeMemberPresenter());
      return instance;
    }

    /**
     * Transfer-option presenter. Only the transfer-option activity uses it, and a new one is made
     * on each injection.
     */
    private KpTransferOptionPresenter getKpTransferOptionPresenter() {
      return new KpTransferOptionPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passes the new presenter to the activity through its members injector and returns the same
     * activity.
     */
    private KpTransferOptionActivity injectKpTransferOptionActivity(KpTransferOptionActivity instance) {
      KpTransferOptionActivity_MembersInjector.injectMPresenter(instance, getKpTransferOptionPresenter());
      return instance;
    }

    /**
     * Public entry for the transfer-option screen. It delegates to the private helper and drops
     * the returned instance.
     */
    @Override
    public void inject(KpTransferOptionActivity kpTransferOptionActivity) {
      injectKpTransferOptionActivity(kpTransferOptionActivity);
    }

    /**
     * Merchant-to-member transfer presenter. Only KpTransferMerchantToMemberActivity receives it;
     * the matching status screen's inject overload further down sets nothing.
     */
    private KpTransferMerchantToMemberPresenter getKpTransferMerchantToMemberPresenter() {
      return new KpTransferMerchantToMemberPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injects a fresh transfer presenter and returns the activity unchanged apart from that
     * presenter.
     */
    private KpTransferMerchantToMemberActivity injectKpTransferMerchantToMemberActivity(KpTransferMerchantToMemberActivity instance) {
      KpTransferMerchantToMemberActivity_MembersInjector.injectMPresenter(instance, getKpTransferMerchantToMemberPresenter());
      return instance;
    }

    @Override
    public void inject(KpTransferMerchantToMemberActivity kpTransferMerchantToMemberActivity) {
      injectKpTransferMerchantToMemberActivity(kpTransferMerchantToMemberActivity);
    }

    /**
     * Detail presenter for a past merchant-to-member transfer. It is a separate type from the
     * transfer presenter above, so the detail screen and the transfer screen never get the same
     * object.
     */
    private DetailTransferMerchantToMemberPresenter getDetailTransferMerchantToMemberPresenter() {
      return new DetailTransferMerchantToMemberPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wires the history detail screen to its own fresh presenter.
     */
    private DetailTransferMerchantToMemberActivity injectDetailTransferMerchantToMemberActivity(DetailTransferMerchantToMemberActivity instance) {
      DetailTransferMerchantToMemberActivity_MembersInjector.injectMPresenter(instance, getDetailTransferMerchantToMemberPresenter());
      return instance;
    }

    @Override
    public void inject(DetailTransferMerchantToMemberActivity detailTransferMerchantToMemberActivity) {
      injectDetailTransferMerchantToMemberActivity(detailTransferMerchantToMemberActivity);
    }

    /**
     * Payment presenter, used by both KpPaymentActivity and KpPaymentSplitActivity. Each of them
     * gets a separate instance per injection.
     */
    private KpPaymentPresenter getKpPaymentPresenter() {
      return new KpPaymentPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Hands the payment screen a new payment presenter.
     */
    private KpPaymentActivity injectKpPaymentActivity(KpPaymentActivity instance) {
      KpPaymentActivity_MembersInjector.injectMPresenter(instance, getKpPaymentPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentActivity kpPaymentActivity) {
      injectKpPaymentActivity(kpPaymentActivity);
    }

    /**
     * Instruction presenter, used only by KpPaymentInstructionActivity.
     */
    private KpPaymentInstructionPresenter getKpPaymentInstructionPresenter() {
      return new KpPaymentInstructionPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injects the instruction screen with a presenter built on the current data manager.
     */
    private KpPaymentInstructionActivity injectKpPaymentInstructionActivity(KpPaymentInstructionActivity instance) {
      KpPaymentInstructionActivity_MembersInjector.injectMPresenter(instance, getKpPaymentInstructionPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentInstructionActivity kpPaymentInstructionActivity) {
      injectKpPaymentInstructionActivity(kpPaymentInstructionActivity);
    }

    /**
     * The split screen uses getKpPaymentPresenter rather than a split-specific factory, so it gets
     * the same presenter type as the main payment screen but never the same object.
     */
    private KpPaymentSplitActivity injectKpPaymentSplitActivity(KpPaymentSplitActivity instance) {
      KpPaymentSplitActivity_MembersInjector.injectMPresenter(instance, getKpPaymentPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentSplitActivity kpPaymentSplitActivity) {
      injectKpPaymentSplitActivity(kpPaymentSplitActivity);
    }

    /**
     * BPJS presenter, shared by the pay screen and its confirmation screen. The BPJS status
     * screen's overload further down sets nothing, so it does not get one.
     */
    private KpPayBpjsPresenter getKpPayBpjsPresenter() {
      return new KpPayBpjsPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives the BPJS pay screen a new BPJS presenter.
     */
    private KpPayBpjsActivity injectKpPayBpjsActivity(KpPayBpjsActivity instance) {
      KpPayBpjsActivity_MembersInjector.injectMPresenter(instance, getKpPayBpjsPresenter());
      return instance;
    }

    @Override
    public void inject(KpPayBpjsActivity kpPayBpjsActivity) {
      injectKpPayBpjsActivity(kpPayBpjsActivity);
    }

    /**
     * Presenter for the PPOB transaction list. Its detail screen, KpDetailTransactionPpobActivity,
     * takes nothing from this component.
     */
    private KpListTransactionPpobPresenter getKpListTransactionPpobPresenter() {
      return new KpListTransactionPpobPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injects the transaction-list screen with its own list presenter.
     */
    private KpListTransactionPpobActivity injectKpListTransactionPpobActivity(KpListTransactionPpobActivity instance) {
      KpListTransactionPpobActivity_MembersInjector.injectMPresenter(instance, getKpListTransactionPpobPresenter());
      return instance;
    }

    @Override
    public void inject(KpListTransactionPpobActivity kpListTransactionPpobActivity) {
      injectKpListTransactionPpobActivity(kpListTransactionPpobActivity);
    }

    /**
     * Pulsa/data-package presenter, used by the buy screen and the matching confirmation screen.
     * The input-phone-number screen and the status screen get nothing from this component.
     */
    private KpBuyPulsaPaketDataPresenter getKpBuyPulsaPaketDataPresenter() {
      return new KpBuyPulsaPaketDataPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives the buy-pulsa screen a fresh pulsa presenter.
     */
    private KpBuyPulsaActivity injectKpBuyPulsaActivity(KpBuyPulsaActivity instance) {
      KpBuyPulsaActivity_MembersInjector.injectMPresenter(instance, getKpBuyPulsaPaketDataPresenter());
      return instance;
    }

    @Override
    public void inject(KpBuyPulsaActivity kpBuyPulsaActivity) {
      injectKpBuyPulsaActivity(kpBuyPulsaActivity);
    }

    /**
     * PLN presenter, with four users: the status, buy, postpaid-confirmation and
     * prepaid-confirmation screens. Example: a flow of buy, then prepaid confirmation, then status
     * makes three separate KpBuyPlnPresenter objects, one for each inject call.
     */
    private KpBuyPlnPresenter getKpBuyPlnPresenter() {
      return new KpBuyPlnPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The PLN status screen gets a presenter, unlike the BPJS, mobile-postpaid and pulsa status
     * screens, whose inject overloads set nothing.
     */
    private KpStatusPlnActivity injectKpStatusPlnActivity(KpStatusPlnActivity instance) {
      KpStatusPlnActivity_MembersInjector.injectMPresenter(instance, getKpBuyPlnPresenter());
      return instance;
    }

    @Override
    public void inject(KpStatusPlnActivity kpStatusPlnActivity) {
      injectKpStatusPlnActivity(kpStatusPlnActivity);
    }

    /**
     * Gives the PLN buy screen the same presenter type as the status screen, but a new object.
     */
    private KpBuyPlnActivity injectKpBuyPlnActivity(KpBuyPlnActivity instance) {
      KpBuyPlnActivity_MembersInjector.injectMPresenter(instance, getKpBuyPlnPresenter());
      return instance;
    }

    @Override
    public void inject(KpBuyPlnActivity kpBuyPlnActivity) {
      injectKpBuyPlnActivity(kpBuyPlnActivity);
    }

    /**
     * Mobile-postpaid presenter, shared by the pay screen and its confirmation screen.
     */
    private KpPayMobilePostpaidPresenter getKpPayMobilePostpaidPresenter() {
      return new KpPayMobilePostpaidPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injects the mobile-postpaid pay screen with a fresh presenter.
     */
    private KpPayMobilePostpaidActivity injectKpPayMobilePostpaidActivity(KpPayMobilePostpaidActivity instance) {
      KpPayMobilePostpaidActivity_MembersInjector.injectMPresenter(instance, getKpPayMobilePostpaidPresenter());
      return instance;
    }

    @Override
    public void inject(KpPayMobilePostpaidActivity kpPayMobilePostpaidActivity) {
      injectKpPayMobilePostpaidActivity(kpPayMobilePostpaidActivity);
    }

    /**
     * The BPJS confirmation screen reuses the BPJS pay factory and gets its own instance, separate
     * from the one on the pay screen.
     */
    private KpConfirmationPaymentBpjsActivity injectKpConfirmationPaymentBpjsActivity(KpConfirmationPaymentBpjsActivity instance) {
      KpConfirmationPaymentBpjsActivity_MembersInjector.injectMPresenter(instance, getKpPayBpjsPresenter());
      return instance;
    }

    @Override
    public void inject(KpConfirmationPaymentBpjsActivity kpConfirmationPaymentBpjsActivity) {
      injectKpConfirmationPaymentBpjsActivity(kpConfirmationPaymentBpjsActivity);
    }

    /**
     * The pulsa confirmation screen takes a fresh KpBuyPulsaPaketDataPresenter from the same
     * factory that the buy screen uses.
     */
    private KpConfirmationPaymentPulsaPaketDataActivity injectKpConfirmationPaymentPulsaPaketDataActivity(KpConfirmationPaymentPulsaPaketDataActivity instance) {
      KpConfirmationPaymentPulsaPaketDataActivity_MembersInjector.injectMPresenter(instance, getKpBuyPulsaPaketDataPresenter());
      return instance;
    }

    @Override
    public void inject(KpConfirmationPaymentPulsaPaketDataActivity kpConfirmationPaymentPulsaPaketDataActivity) {
      injectKpConfirmationPaymentPulsaPaketDataActivity(kpConfirmationPaymentPulsaPaketDataActivity);
    }

    /**
     * Postpaid PLN confirmation, the third user of getKpBuyPlnPresenter.
     */
    private KpConfirmationPaymentPlnPostpaidActivity injectKpConfirmationPaymentPlnPostpaidActivity(KpConfirmationPaymentPlnPostpaidActivity instance) {
      KpConfirmationPaymentPlnPostpaidActivity_MembersInjector.injectMPresenter(instance, getKpBuyPlnPresenter());
      return instance;
    }

    @Override
    public void inject(KpConfirmationPaymentPlnPostpaidActivity kpConfirmationPaymentPlnPostpaidActivity) {
      injectKpConfirmationPaymentPlnPostpaidActivity(kpConfirmationPaymentPlnPostpaidActivity);
    }

    /**
     * Prepaid PLN confirmation, the fourth user of getKpBuyPlnPresenter.
     */
    private KpConfirmationPaymentPlnPrepaidActivity injectKpConfirmationPaymentPlnPrepaidActivity(KpConfirmationPaymentPlnPrepaidActivity instance) {
      KpConfirmationPaymentPlnPrepaidActivity_MembersInjector.injectMPresenter(instance, getKpBuyPlnPresenter());
      return instance;
    }

    @Override
    public void inject(KpConfirmationPaymentPlnPrepaidActivity kpConfirmationPaymentPlnPrepaidActivity) {
      injectKpConfirmationPaymentPlnPrepaidActivity(kpConfirmationPaymentPlnPrepaidActivity);
    }

    /**
     * The mobile-postpaid confirmation screen gets a presenter of the same type as the pay screen,
     * but never the same object.
     */
    private KpConfirmationPaymentMobilePostpaidActivity injectKpConfirmationPaymentMobilePostpaidActivity(KpConfirmationPaymentMobilePostpaidActivity instance) {
      KpConfirmationPaymentMobilePostpaidActivity_MembersInjector.injectMPresenter(instance, getKpPayMobilePostpaidPresenter());
      return instance;
    }

    @Override
    public void inject(KpConfirmationPaymentMobilePostpaidActivity kpConfirmationPaymentMobilePostpaidActivity) {
      injectKpConfirmationPaymentMobilePostpaidActivity(kpConfirmationPaymentMobilePostpaidActivity);
    }

    /**
     * Presenter for the bulky payment flow, with eight users here: the confirmation, cash,
     * success, method, method-instruction, list, list-detail and PIN screens. Each inject call
     * makes its own instance. The invoice screen in the same package takes nothing from this
     * component.
     */
    private KpPaymentBulkyPresenter getKpPaymentBulkyPresenter() {
      return new KpPaymentBulkyPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Confirmation step of the bulky flow; injects a new bulky presenter.
     */
    private KpPaymentConfirmationActivity injectKpPaymentConfirmationActivity(KpPaymentConfirmationActivity instance) {
      KpPaymentConfirmationActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentConfirmationActivity kpPaymentConfirmationActivity) {
      injectKpPaymentConfirmationActivity(kpPaymentConfirmationActivity);
    }

    /**
     * Cash payment screen; it gets its own bulky presenter, not the one held by the confirmation
     * screen.
     */
    private KpCashPaymentActivity injectKpCashPaymentActivity(KpCashPaymentActivity instance) {
      KpCashPaymentActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpCashPaymentActivity kpCashPaymentActivity) {
      injectKpCashPaymentActivity(kpCashPaymentActivity);
    }

    /**
     * Success screen of the bulky flow. It also receives a presenter, while the invoice screen's
     * overload sets nothing.
     */
    private KpPaymentSuccessActivity injectKpPaymentSuccessActivity(KpPaymentSuccessActivity instance) {
      KpPaymentSuccessActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentSuccessActivity kpPaymentSuccessActivity) {
      injectKpPaymentSuccessActivity(kpPaymentSuccessActivity);
    }

    /**
     * Payment-method screen; it gets a fresh bulky presenter on each injection.
     */
    private KpPaymentMethodActivity injectKpPaymentMethodActivity(KpPaymentMethodActivity instance) {
      KpPaymentMethodActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentMethodActivity kpPaymentMethodActivity) {
      injectKpPaymentMethodActivity(kpPaymentMethodActivity);
    }

    /**
     * Method-instruction screen, another user of getKpPaymentBulkyPresenter.
     */
    private KpPaymentMethodInstructionActivity injectKpPaymentMethodInstructionActivity(KpPaymentMethodInstructionActivity instance) {
      KpPaymentMethodInstructionActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentMethodInstructionActivity kpPaymentMethodInstructionActivity) {
      injectKpPaymentMethodInstructionActivity(kpPaymentMethodInstructionActivity);
    }

    /**
     * Payment list screen in the bulky flow.
     */
    private KpPaymentListActivity injectKpPaymentListActivity(KpPaymentListActivity instance) {
      KpPaymentListActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentListActivity kpPaymentListActivity) {
      injectKpPaymentListActivity(kpPaymentListActivity);
    }

    /**
     * List-detail screen; it gets a separate presenter from the list screen it sits beside.
     */
    private KpPaymentListDetailActivity injectKpPaymentListDetailActivity(KpPaymentListDetailActivity instance) {
      KpPaymentListDetailActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentListDetailActivity kpPaymentListDetailActivity) {
      injectKpPaymentListDetailActivity(kpPaymentListDetailActivity);
    }

    /**
     * PIN entry inside the bulky flow. It uses the bulky presenter, not KpPinPresenter, which
     * serves the standalone PIN screens below.
     */
    private KpPaymentPinActivity injectKpPaymentPinActivity(KpPaymentPinActivity instance) {
      KpPaymentPinActivity_MembersInjector.injectMPresenter(instance, getKpPaymentBulkyPresenter());
      return instance;
    }

    @Override
    public void inject(KpPaymentPinActivity kpPaymentPinActivity) {
      injectKpPaymentPinActivity(kpPaymentPinActivity);
    }

    /**
     * Presenter for the member e-money profile; only that profile activity uses it.
     */
    private KpProfileMemberEmoneyPresenter getKpProfileMemberEmoneyPresenter() {
      return new KpProfileMemberEmoneyPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injects the profile screen with a fresh profile presenter.
     */
    private KpProfileMemberMemberEmoneyActivity injectKpProfileMemberMemberEmoneyActivity(KpProfileMemberMemberEmoneyActivity instance) {
      KpProfileMemberMemberEmoneyActivity_MembersInjector.injectMPresenter(instance, getKpProfileMemberEmoneyPresenter());
      return instance;
    }

    @Override
    public void inject(KpProfileMemberMemberEmoneyActivity kpProfileMemberMemberEmoneyActivity) {
      injectKpProfileMemberMemberEmoneyActivity(kpProfileMemberMemberEmoneyActivity);
    }

    /**
     * Accepts the success page but sets nothing on it, so that screen receives no presenter from
     * this component.
     */
    @Override
    public void inject(KpSuccessPageActivity kpSuccessPageActivity) {
    }

    /**
     * Public overloads and their private helpers appear in varying order in this class. Java
     * allows that, so a helper may be declared before or after the overload that calls it.
     */
    @Override
    public void inject(KpMerchantRegistrationNewActivity kpMerchantRegistrationNewActivity) {
      injectKpMerchantRegistrationNewActivity(kpMerchantRegistrationNewActivity);
    }

    /**
     * Gives the merchant registration activity a new merchant-registration presenter.
     */
    private KpMerchantRegistrationNewActivity injectKpMerchantRegistrationNewActivity(KpMerchantRegistrationNewActivity instance) {
      KpMerchantRegistrationNewActivity_MembersInjector.injectMPresenter(instance, getKpMerchantRegistrationNewPresenter());
      return instance;
    }

    /**
     * Merchant-registration presenter, with three users: the registration activity, the data
     * fragment and the password fragment. Each gets a separate instance, so the activity and its
     * fragments share nothing through this component.
     */
    private KpMerchantRegistrationNewPresenter getKpMerchantRegistrationNewPresenter() {
      return new KpMerchantRegistrationNewPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The intro screen takes no presenter here; the call returns without touching the activity.
     */
    @Override
    public void inject(KpIntroKoltipayActivity kpIntroKoltipayActivity) {
    }

    /**
     * Standalone PIN screen. It delegates to the helper that passes a fresh KpPinPresenter.
     */
    @Override
    public void inject(KpPinActivity kpPinActivity) {
      injectKpPinActivity(kpPinActivity);
    }

    private KpPinActivity injectKpPinActivity(KpPinActivity instance) {
      KpPinActivity_MembersInjector.injectMPresenter(instance, getKpPinPresenter());
      return instance;
    }

    /**
     * PIN presenter, used by the PIN, PIN-change and PIN-forgot screens, with a new instance per
     * injection. If dataManager() returns null, the check fails with a NullPointerException at
     * that injection.
     */
    private KpPinPresenter getKpPinPresenter() {
      return new KpPinPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Routes the PIN-change screen to its helper.
     */
    @Override
    public void inject(KpPinChangeActivity kpPinChangeActivity) {
      injectKpPinChangeActivity(kpPinChangeActivity);
    }

    private KpPinChangeActivity injectKpPinChangeActivity(KpPinChangeActivity instance) {
      KpPinChangeActivity_MembersInjector.injectMPresenter(instance, getKpPinPresenter());
      return instance;
    }

    /**
     * Routes the PIN-forgot screen to its helper, which uses the same factory as the other PIN
     * screens.
     */
    @Override
    public void inject(KpPinForgotActivity kpPinForgotActivity) {
      injectKpPinForgotActivity(kpPinForgotActivity);
    }

    private KpPinForgotActivity injectKpPinForgotActivity(KpPinForgotActivity instance) {
      KpPinForgotActivity_MembersInjector.injectMPresenter(instance, getKpPinPresenter());
      return instance;
    }

    /**
     * OTP screen. It gets its own OTP presenter type, not the PIN or login presenter.
     */
    @Override
    public void inject(KpOtpKoltipayActivity kpOtpKoltipayActivity) {
      injectKpOtpKoltipayActivity(kpOtpKoltipayActivity);
    }

    private KpOtpKoltipayActivity injectKpOtpKoltipayActivity(KpOtpKoltipayActivity instance) {
      KpOtpKoltipayActivity_MembersInjector.injectMPresenter(instance, getKpOtpKoltipayPresenter());
      return instance;
    }

    /**
     * Builds the OTP presenter from the current data manager. Only KpOtpKoltipayActivity uses it.
     */
    private KpOtpKoltipayPresenter getKpOtpKoltipayPresenter() {
      return new KpOtpKoltipayPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The PPOB menu screen receives nothing from this component.
     */
    @Override
    public void inject(KpMenuPpobActivity kpMenuPpobActivity) {
    }

    /**
     * The registration success screen takes no presenter; the call has no effect.
     */
    @Override
    public void inject(KpRegistrationKoltipaySuccessActivity kpRegistrationKoltipaySuccessActivity) {
    }

    /**
     * Public entry for change password, backed by the login-presenter helper above.
     */
    @Override
    public void inject(KpChangePasswordActivity kpChangePasswordActivity) {
      injectKpChangePasswordActivity(kpChangePasswordActivity);
    }

    /**
     * Public entry for forgot password; it also ends in getKpLoginPresenter.
     */
    @Override
    public void inject(KpForgotPasswordActivity kpForgotPasswordActivity) {
      injectKpForgotPasswordActivity(kpForgotPasswordActivity);
    }

    /**
     * Public entry for the login screen. Each call injects a presenter separate from the one held
     * by any earlier login activity.
     */
    @Override
    public void inject(KpLoginActivity kpLoginActivity) {
      injectKpLoginActivity(kpLoginActivity);
    }

    /**
     * The bulky invoice screen gets nothing, unlike the other screens in its package.
     */
    @Override
    public void inject(KpPaymentInvoiceActivity kpPaymentInvoiceActivity) {
    }

    /**
     * None of the five loan screens (loan, calculator, plan list, requirement, history list)
     * receives anything from this component; each overload is empty.
     */
    @Override
    public void inject(KpLoanActivity kpLoanActivity) {
    }

    @Override
    public void inject(KpLoanCalculatorActivity kpLoanCalculatorActivity) {
    }

    @Override
    public void inject(KpLoanListPlanActivity kpLoanListPlanActivity) {
    }

    @Override
    public void inject(KpLoanRequirmentActivity kpLoanRequirmentActivity) {
    }

    @Override
    public void inject(KpLoanListHistoryActivity kpLoanListHistoryActivity) {
    }

    /**
     * The member wallet activity itself is not injected, while KpMemberKoltipaySettingActivity
     * does get a member wallet presenter.
     */
    @Override
    public void inject(KpMemberMyWalletActivity kpMemberMyWalletActivity) {
    }

    /**
     * Sets nothing; the merchant wallet screen has no injected presenter.
     */
    @Override
    public void inject(KpMerchantMyWalletActivity kpMerchantMyWalletActivity) {
    }

    /**
     * Routes the merchant settings screen to its helper.
     */
    @Override
    public void inject(KpMerchantKoltipaySettingActivity kpMerchantKoltipaySettingActivity) {
      injectKpMerchantKoltipaySettingActivity(kpMerchantKoltipaySettingActivity);
    }

    /**
     * The merchant settings screen receives a merchant-wallet presenter through its injector.
     */
    private KpMerchantKoltipaySettingActivity injectKpMerchantKoltipaySettingActivity(KpMerchantKoltipaySettingActivity instance) {
      KpMerchantKoltipaySettingActivity_MembersInjector.injectMPresenter(instance, getKpMerchantMyWalletPresenter());
      return instance;
    }

    /**
     * Merchant-wallet presenter. Its users here are the merchant settings screen and the merchant
     * HC terms screen. The merchant wallet activity and the plain merchant terms screen receive
     * none.
     */
    private KpMerchantMyWalletPresenter getKpMerchantMyWalletPresenter() {
      return new KpMerchantMyWalletPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Routes the member settings screen to its helper.
     */
    @Override
    public void inject(KpMemberKoltipaySettingActivity kpMemberKoltipaySettingActivity) {
      injectKpMemberKoltipaySettingActivity(kpMemberKoltipaySettingActivity);
    }

    /**
     * The member settings screen receives a fresh member-wallet presenter.
     */
    private KpMemberKoltipaySettingActivity injectKpMemberKoltipaySettingActivity(KpMemberKoltipaySettingActivity instance) {
      KpMemberKoltipaySettingActivity_MembersInjector.injectMPresenter(instance, getKpMemberMyWalletKpPresenter());
      return instance;
    }

    /**
     * Member-wallet presenter. Its only user is the member settings screen.
     */
    private KpMemberMyWalletKpPresenter getKpMemberMyWalletKpPresenter() {
      return new KpMemberMyWalletKpPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The member terms screen takes nothing from this component.
     */
    @Override
    public void inject(KpMemberTermsAndConditionActivity kpMemberTermsAndConditionActivity) {
    }

    /**
     * The plain merchant terms screen takes nothing, unlike the HC variant just below.
     */
    @Override
    public void inject(KpMerchantTermsAndConditionActivity kpMerchantTermsAndConditionActivity) {
    }

    /**
     * HC terms screen. It is routed to a helper that uses the merchant-wallet factory.
     */
    @Override
    public void inject(KpMerchantTermsAndConditionHcActivity kpMerchantTermsAndConditionHcActivity) {
      injectKpMerchantTermsAndConditionHcActivity(kpMerchantTermsAndConditionHcActivity);
    }

    /**
     * The HC terms screen receives a merchant-wallet presenter, separate from the one the merchant
     * settings screen holds.
     */
    private KpMerchantTermsAndConditionHcActivity injectKpMerchantTermsAndConditionHcActivity(KpMerchantTermsAndConditionHcActivity instance) {
      KpMerchantTermsAndConditionHcActivity_MembersInjector.injectMPresenter(instance, getKpMerchantMyWalletPresenter());
      return instance;
    }

    /**
     * The BPJS status screen receives nothing, in contrast with the PLN status screen.
     */
    @Override
    public void inject(KpStatusBpjsActivity kpStatusBpjsActivity) {
    }

    /**
     * The PPOB transaction detail screen receives nothing; only the list screen gets a presenter.
     */
    @Override
    public void inject(KpDetailTransactionPpobActivity kpDetailTransactionPpobActivity) {
    }

    /**
     * The mobile-postpaid status screen is not injected.
     */
    @Override
    public void inject(KpStatusMobilePostpaidActivity kpStatusMobilePostpaidActivity) {
    }

    /**
     * The phone-number input screen of the pulsa flow is not injected.
     */
    @Override
    public void inject(KpInputPhoneNumberActivity kpInputPhoneNumberActivity) {
    }

    /**
     * The pulsa status screen is not injected; only the buy and confirmation screens get the pulsa
     * presenter.
     */
    @Override
    public void inject(KpStatusBuyPulsaPaketDataActivity kpStatusBuyPulsaPaketDataActivity) {
    }

    /**
     * Public entry for the data-confirmation fragment. It delegates to the upgrade-presenter
     * helper.
     */
    @Override
    public void inject(KpDataConfirmationFragment kpDataConfirmationFragment) {
      injectKpDataConfirmationFragment(kpDataConfirmationFragment);
    }

    /**
     * Public entry for the ID/self-data fragment, the second user of the upgrade presenter.
     */
    @Override
    public void inject(KpIdSelfDataFragment kpIdSelfDataFragment) {
      injectKpIdSelfDataFragment(kpIdSelfDataFragment);
    }

    /**
     * Each withdrawal overload below delegates to a private helper defined after the upgrade
     * overload. The member and merchant variants use different presenter factories.
     */
    @Override
    public void inject(KpMerchantWithdrawalMoneyDetailFragment kpMerchantWithdrawalMoneyDetailFragment) {
      injectKpMerchantWithdrawalMoneyDetailFragment(kpMerchantWithdrawalMoneyDetailFragment);
    }

    /**
     * Member withdrawal activity; its helper uses getKpMemberWithdrawalPresenter.
     */
    @Override
    public void inject(KpMemberWithdrawalActivity kpMemberWithdrawalActivity) {
      injectKpMemberWithdrawalActivity(kpMemberWithdrawalActivity);
    }

    /**
     * Merchant withdrawal activity; its helper uses getKpMerchantWithdrawalPresenter.
     */
    @Override
    public void inject(KpMerchantWithdrawalActivity kpMerchantWithdrawalActivity) {
      injectKpMerchantWithdrawalActivity(kpMerchantWithdrawalActivity);
    }

    /**
     * Member add-bank fragment. It gets a presenter separate from the one on its host activity.
     */
    @Override
    public void inject(KpMemberWithdrawalAddBankFragment kpMemberWithdrawalAddBankFragment) {
      injectKpMemberWithdrawalAddBankFragment(kpMemberWithdrawalAddBankFragment);
    }

    @Override
    public void inject(KpMemberWithdrawalDetailBankFragment kpMemberWithdrawalDetailBankFragment) {
      injectKpMemberWithdrawalDetailBankFragment(kpMemberWithdrawalDetailBankFragment);
    }

    @Override
    public void inject(KpMemberWithdrawalMoneyDetailFragment kpMemberWithdrawalMoneyDetailFragment) {
      injectKpMemberWithdrawalMoneyDetailFragment(kpMemberWithdrawalMoneyDetailFragment);
    }

    /**
     * Member identity-update fragment, one of the five users of the member withdrawal presenter.
     */
    @Override
    public void inject(KpMemberWithdrawalUpdateIdentityFragment kpMemberWithdrawalUpdateIdentityFragment) {
      injectKpMemberWithdrawalUpdateIdentityFragment(kpMemberWithdrawalUpdateIdentityFragment);
    }

    /**
     * Merchant add-bank fragment; its helper uses the merchant withdrawal factory.
     */
    @Override
    public void inject(KpMerchantWithdrawalAddBankFragment kpMerchantWithdrawalAddBankFragment) {
      injectKpMerchantWithdrawalAddBankFragment(kpMerchantWithdrawalAddBankFragment);
    }

    @Override
    public void inject(KpMerchantWithdrawalDetailBankFragment kpMerchantWithdrawalDetailBankFragment) {
      injectKpMerchantWithdrawalDetailBankFragment(kpMerchantWithdrawalDetailBankFragment);
    }

    @Override
    public void inject(KpMerchantWithdrawalUpdateIdentityFragment kpMerchantWithdrawalUpdateIdentityFragment) {
      injectKpMerchantWithdrawalUpdateIdentityFragment(kpMerchantWithdrawalUpdateIdentityFragment);
    }

    /**
     * The upgrade activity takes nothing here, while its two fragments each receive an upgrade
     * presenter.
     */
    @Override
    public void inject(KpUpgradeMemberActivity kpUpgradeMemberActivity) {
    }

    /**
     * Member withdrawal presenter. It has five users: the activity and its add-bank, detail-bank,
     * money-detail and identity-update fragments. Example: an activity with two fragments, each
     * injected, holds three separate presenters.
     */
    private KpMemberWithdrawalPresenter getKpMemberWithdrawalPresenter() {
      return new KpMemberWithdrawalPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injects the member withdrawal activity with its own presenter.
     */
    private KpMemberWithdrawalActivity injectKpMemberWithdrawalActivity(KpMemberWithdrawalActivity instance) {
      KpMemberWithdrawalActivity_MembersInjector.injectMPresenter(instance, getKpMemberWithdrawalPresenter());
      return instance;
    }

    /**
     * Merchant withdrawal presenter. It has five users, mirroring the member side: the activity
     * plus the add-bank, detail-bank, identity-update and money-detail fragments.
     */
    private KpMerchantWithdrawalPresenter getKpMerchantWithdrawalPresenter() {
      return new KpMerchantWithdrawalPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives the merchant withdrawal activity a fresh merchant withdrawal presenter.
     */
    private KpMerchantWithdrawalActivity injectKpMerchantWithdrawalActivity(KpMerchantWithdrawalActivity instance) {
      KpMerchantWithdrawalActivity_MembersInjector.injectMPresenter(instance, getKpMerchantWithdrawalPresenter());
      return instance;
    }

    /**
     * Merchant add-bank fragment, injected with its own instance.
     */
    private KpMerchantWithdrawalAddBankFragment injectKpMerchantWithdrawalAddBankFragment(KpMerchantWithdrawalAddBankFragment instance) {
      KpMerchantWithdrawalAddBankFragment_MembersInjector.injectMPresenter(instance, getKpMerchantWithdrawalPresenter());
      return instance;
    }

    private KpMerchantWithdrawalDetailBankFragment injectKpMerchantWithdrawalDetailBankFragment(KpMerchantWithdrawalDetailBankFragment instance) {
      KpMerchantWithdrawalDetailBankFragment_MembersInjector.injectMPresenter(instance, getKpMerchantWithdrawalPresenter());
      return instance;
    }

    /**
     * Merchant identity-update fragment; it gets the same presenter type as its activity, but a
     * separate object.
     */
    private KpMerchantWithdrawalUpdateIdentityFragment injectKpMerchantWithdrawalUpdateIdentityFragment(KpMerchantWithdrawalUpdateIdentityFragment instance) {
      KpMerchantWithdrawalUpdateIdentityFragment_MembersInjector.injectMPresenter(instance, getKpMerchantWithdrawalPresenter());
      return instance;
    }

    private KpMerchantWithdrawalMoneyDetailFragment injectKpMerchantWithdrawalMoneyDetailFragment(KpMerchantWithdrawalMoneyDetailFragment instance) {
      KpMerchantWithdrawalMoneyDetailFragment_MembersInjector.injectMPresenter(instance, getKpMerchantWithdrawalPresenter());
      return instance;
    }

    /**
     * Member identity-update fragment, wired to the member factory, not the merchant one.
     */
    private KpMemberWithdrawalUpdateIdentityFragment injectKpMemberWithdrawalUpdateIdentityFragment(KpMemberWithdrawalUpdateIdentityFragment instance) {
      KpMemberWithdrawalUpdateIdentityFragment_MembersInjector.injectMPresenter(instance, getKpMemberWithdrawalPresenter());
      return instance;
    }

    private KpMemberWithdrawalDetailBankFragment injectKpMemberWithdrawalDetailBankFragment(KpMemberWithdrawalDetailBankFragment instance) {
      KpMemberWithdrawalDetailBankFragment_MembersInjector.injectMPresenter(instance, getKpMemberWithdrawalPresenter());
      return instance;
    }

    /**
     * Member money-detail fragment; it gets a new member withdrawal presenter on each injection.
     */
    private KpMemberWithdrawalMoneyDetailFragment injectKpMemberWithdrawalMoneyDetailFragment(KpMemberWithdrawalMoneyDetailFragment instance) {
      KpMemberWithdrawalMoneyDetailFragment_MembersInjector.injectMPresenter(instance, getKpMemberWithdrawalPresenter());
      return instance;
    }

    private KpMemberWithdrawalAddBankFragment injectKpMemberWithdrawalAddBankFragment(KpMemberWithdrawalAddBankFragment instance) {
      KpMemberWithdrawalAddBankFragment_MembersInjector.injectMPresenter(instance, getKpMemberWithdrawalPresenter());
      return instance;
    }

    /**
     * The member withdrawal status screen receives nothing from this component.
     */
    @Override
    public void inject(KpMemberWithdrawalStatusActivity kpMemberWithdrawalStatusActivity) {
    }

    /**
     * The merchant-to-member transfer status screen receives nothing.
     */
    @Override
    public void inject(KpStatusTransferMerchantToMemberActivity kpStatusTransferMerchantToMemberActivity) {
    }

    /**
     * Member top-up screen; it delegates to the helper below.
     */
    @Override
    public void inject(KpMemberTopupActivity kpMemberTopupActivity) {
      injectKpMemberTopupActivity(kpMemberTopupActivity);
    }

    private KpMemberTopupActivity injectKpMemberTopupActivity(KpMemberTopupActivity instance) {
      KpMemberTopupActivity_MembersInjector.injectMPresenter(instance, getKpMemberTopupPresenter());
      return instance;
    }

    /**
     * Top-up presenter. Its only user is KpMemberTopupActivity; the top-up detail screen takes
     * nothing.
     */
    private KpMemberTopupPresenter getKpMemberTopupPresenter() {
      return new KpMemberTopupPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member transaction history screen; it delegates to the helper below.
     */
    @Override
    public void inject(KpMemberHistoryTransactionActivity kpMemberHistoryTransactionActivity) {
      injectKpMemberHistoryTransactionActivity(kpMemberHistoryTransactionActivity);
    }

    private KpMemberHistoryTransactionActivity injectKpMemberHistoryTransactionActivity(KpMemberHistoryTransactionActivity instance) {
      KpMemberHistoryTransactionActivity_MembersInjector.injectMPresenter(instance, getKpMemberHistoryTransactionPresenter());
      return instance;
    }

    /**
     * Member history presenter. It is a separate type from the merchant history presenter.
     */
    private KpMemberHistoryTransactionPresenter getKpMemberHistoryTransactionPresenter() {
      return new KpMemberHistoryTransactionPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The member top-up detail screen is not injected.
     */
    @Override
    public void inject(KpMemberDetailTopupActivity kpMemberDetailTopupActivity) {
    }

    /**
     * Merchant transaction history screen; it delegates to the helper below.
     */
    @Override
    public void inject(KpMerchantHistoryTransactionActivity kpMerchantHistoryTransactionActivity) {
      injectKpMerchantHistoryTransactionActivity(kpMerchantHistoryTransactionActivity);
    }

    private KpMerchantHistoryTransactionActivity injectKpMerchantHistoryTransactionActivity(KpMerchantHistoryTransactionActivity instance) {
      KpMerchantHistoryTransactionActivity_MembersInjector.injectMPresenter(instance, getKpMerchantHistoryTransactionPresenter());
      return instance;
    }

    /**
     * Merchant history presenter; its only user is the merchant history screen.
     */
    private KpMerchantHistoryTransactionPresenter getKpMerchantHistoryTransactionPresenter() {
      return new KpMerchantHistoryTransactionPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member registration data fragment; its helper uses the member-registration factory.
     */
    @Override
    public void inject(KpMemberRegistrationDataNewFragment kpMemberRegistrationDataNewFragment) {
      injectKpMemberRegistrationDataNewFragment(kpMemberRegistrationDataNewFragment);
    }

    private KpMemberRegistrationDataNewFragment injectKpMemberRegistrationDataNewFragment(KpMemberRegistrationDataNewFragment instance) {
      KpMemberRegistrationDataNewFragment_MembersInjector.injectMPresenter(instance, getKpMemberRegistrationNewPresenter());
      return instance;
    }

    /**
     * Member-registration presenter, with three users: the registration activity, its data
     * fragment and its password fragment. Each gets a separate instance, built from dataManager()
     * at the time it is injected.
     */
    private KpMemberRegistrationNewPresenter getKpMemberRegistrationNewPresenter() {
      return new KpMemberRegistrationNewPresenter(Preconditions.checkNotNull(kPApplicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member registration password fragment; a new presenter is made here as well.
     */
    @Override
    public void inject(KpMemberRegistrationPasswordNewFragment kpMemberRegistrationPasswordNewFragment) {
      injectKpMemberRegistrationPasswordNewFragment(kpMemberRegistrationPasswordNewFragment);
    }

    private KpMemberRegistrationPasswordNewFragment injectKpMemberRegistrationPasswordNewFragment(KpMemberRegistrationPasswordNewFragment instance) {
      KpMemberRegistrationPasswordNewFragment_MembersInjector.injectMPresenter(instance, getKpMemberRegistrationNewPresenter());
      return instance;
    }

    /**
     * Member registration activity, the third user of getKpMemberRegistrationNewPresenter.
     */
    @Override
    public void inject(KpMemberRegistrationNewActivity kpMemberRegistrationNewActivity) {
      injectKpMemberRegistrationNewActivity(kpMemberRegistrationNewActivity);
    }

    private KpMemberRegistrationNewActivity injectKpMemberRegistrationNewActivity(KpMemberRegistrationNewActivity instance) {
      KpMemberRegistrationNewActivity_MembersInjector.injectMPresenter(instance, getKpMemberRegistrationNewPresenter());
      return instance;
    }

    /**
     * Merchant registration password fragment, served by the merchant-registration factory
     * declared earlier.
     */
    @Override
    public void inject(KpMerchantRegistrationPasswordNewFragment kpMerchantRegistrationPasswordNewFragment) {
      injectKpMerchantRegistrationPasswordNewFragment(kpMerchantRegistrationPasswordNewFragment);
    }

    private KpMerchantRegistrationPasswordNewFragment injectKpMerchantRegistrationPasswordNewFragment(KpMerchantRegistrationPasswordNewFragment instance) {
      KpMerchantRegistrationPasswordNewFragment_MembersInjector.injectMPresenter(instance, getKpMerchantRegistrationNewPresenter());
      return instance;
    }

    /**
     * Merchant registration data fragment; it gets a presenter separate from the activity's and
     * from the password fragment's.
     */
    @Override
    public void inject(KpMerchantRegistrationDataNewFragment kpMerchantRegistrationDataNewFragment) {
      injectKpMerchantRegistrationDataNewFragment(kpMerchantRegistrationDataNewFragment);
    }

    private KpMerchantRegistrationDataNewFragment injectKpMerchantRegistrationDataNewFragment(KpMerchantRegistrationDataNewFragment instance) {
      KpMerchantRegistrationDataNewFragment_MembersInjector.injectMPresenter(instance, getKpMerchantRegistrationNewPresenter());
      return instance;
    }
  }

  /**
   * Collects the one required dependency. build() can be called more than once, and each call
   * makes a new component over whatever application component is set at that time.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called. build() depends on this to detect a missing
     * dependency.
     */
    private KPApplicationComponent kPApplicationComponent;

    /**
     * Private, so builders come only from DaggerKPConfigPersistentComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. A second call replaces the earlier value.
     * It returns this so that the setter can be chained before build().
     */
    public Builder kPApplicationComponent(KPApplicationComponent kPApplicationComponent) {
      this.kPApplicationComponent = Preconditions.checkNotNull(kPApplicationComponent);
      return this;
    }

    /**
     * Produces the component. If the setter was never called, the check below stops construction.
     */
    public KPConfigPersistentComponent build() {
      // Throws IllegalStateException when the application component was never set, so the
      // constructor never sees a null value.
      Preconditions.checkBuilderRequirement(kPApplicationComponent, KPApplicationComponent.class);
      return new DaggerKPConfigPersistentComponent(this);
    }
  }
}

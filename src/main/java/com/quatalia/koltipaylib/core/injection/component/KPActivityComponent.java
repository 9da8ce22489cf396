/*
 * Declares a Dagger subcomponent that fills the @Inject fields and methods of the library's
 * screens, covering the activities and fragments for history, loans, login, wallet, OTP, payment,
 * PIN, bill payments, profile, registration, top-up, transfers and withdrawals. A parent component
 * creates each instance, and the objects it hands out come from KPActivityModule plus whatever the
 * parent exposes. A screen calls the inject overload that matches its own type, passing itself,
 * and only after that call are its injected members set; before it they keep their Java defaults,
 * such as null for object fields. Dagger generates the implementation at compile time and fails
 * the build if any injected member of a listed type has no binding.
 */
package com.quatalia.koltipaylib.core.injection.component;

import com.quatalia.koltipaylib.core.injection.KPPerActivity;
import com.quatalia.koltipaylib.core.injection.module.KPActivityModule;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanCalculatorActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListHistoryActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListPlanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanRequirmentActivity;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpForgotPasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberKoltipaySettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantKoltipaySettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionHcActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpCashPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentConfirmationActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentInvoiceActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListDetailActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentPinActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentSuccessActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpConfirmationPaymentBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpPayBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpStatusBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpDetailTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpConfirmationPaymentMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpStatusMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpBuyPlnActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPrepaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpStatusPlnActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpConfirmationPaymentPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpInputPhoneNumberActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.profile.member.KpProfileMemberMemberEmoneyActivity;
import com.quatalia.koltipaylib.ui.registration.KpRegistrationKoltipaySuccessActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroKoltipayActivity;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpDataConfirmationFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpIdSelfDataFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpUpgradeMemberActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationDataNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationDataNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpStatusTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalUpdateIdentityFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalUpdateIdentityFragment;

import dagger.Subcomponent;

/**
 * KPPerActivity is the scope of this subcomponent. A binding marked with it is created at most
 * once per component instance and reused by every inject call made on that instance, while
 * unscoped bindings are built fresh for each injection. If a new component instance is created for
 * each screen, each screen gets its own copies of the scoped objects.
 */
@KPPerActivity
@Subcomponent(modules = KPActivityModule.class)
public interface KPActivityComponent {

    void inject(DetailTransferMerchantToMemberActivity activity);

    /**
     * Member and merchant history need separate overloads. A single overload for a shared
     * supertype would leave out any members declared only in either subclass.
     */
    void inject(KpMemberHistoryTransactionActivity activity);

    void inject(KpMerchantHistoryTransactionActivity activity);

    /**
     * Like every entry here, the loan overloads return void. The argument is filled in place, so
     * the caller keeps working with the same object after the call.
     */
    void inject(KpLoanActivity activity);

    void inject(KpLoanCalculatorActivity activity);

    void inject(KpLoanListHistoryActivity activity);

    void inject(KpLoanListPlanActivity activity);

    void inject(KpLoanRequirmentActivity activity);

    /**
     * If an overload such as this one is removed, call sites that pass this type stop compiling,
     * unless another overload accepts one of its supertypes. In that case they compile but
     * silently skip this type's own fields.
     */
    void inject(KpChangePasswordActivity activity);

    void inject(KpForgotPasswordActivity activity);

    void inject(KpLoginActivity activity);

    void inject(KpSuccessPageActivity activity);

    void inject(KpMemberKoltipaySettingActivity activity);

    void inject(KpMemberMyWalletActivity activity);

    void inject(KpMemberTermsAndConditionActivity activity);

    void inject(KpMerchantKoltipaySettingActivity activity);

    void inject(KpMerchantMyWalletActivity activity);

    void inject(KpMerchantTermsAndConditionActivity activity);

    void inject(KpMerchantTermsAndConditionHcActivity activity);

    void inject(KpOtpKoltipayActivity activity);

    /**
     * The payment screens, including those in the bulky subpackage, share the component type but
     * not necessarily an instance. Scoped objects are shared between two screens only when the
     * same instance injects both.
     */
    void inject(KpPaymentActivity activity);

    void inject(KpPaymentInstructionActivity activity);

    void inject(KpPaymentSplitActivity activity);

    void inject(KpCashPaymentActivity activity);

    void inject(KpPaymentConfirmationActivity activity);

    void inject(KpPaymentInvoiceActivity activity);

    void inject(KpPaymentListActivity activity);

    void inject(KpPaymentListDetailActivity activity);

    void inject(KpPaymentMethodActivity activity);

    void inject(KpPaymentMethodInstructionActivity activity);

    void inject(KpPaymentPinActivity activity);

    void inject(KpPaymentSuccessActivity activity);

    void inject(KpPinActivity activity);

    void inject(KpPinChangeActivity activity);

    void inject(KpPinForgotActivity activity);

    /**
     * The bill-payment screens are listed by flow: BPJS, mobile postpaid, PLN, and pulsa or data
     * packages. Each flow has its own pay or buy, confirmation and status screens, and each screen
     * needs its own overload even where two screens share a base class.
     */
    void inject(KpMenuPpobActivity activity);

    void inject(KpConfirmationPaymentBpjsActivity activity);

    void inject(KpPayBpjsActivity activity);

    void inject(KpStatusBpjsActivity activity);

    void inject(KpDetailTransactionPpobActivity activity);

    void inject(KpListTransactionPpobActivity activity);

    void inject(KpConfirmationPaymentMobilePostpaidActivity activity);

    void inject(KpPayMobilePostpaidActivity activity);

    void inject(KpStatusMobilePostpaidActivity activity);

    void inject(KpBuyPlnActivity activity);

    void inject(KpConfirmationPaymentPlnPostpaidActivity activity);

    void inject(KpConfirmationPaymentPlnPrepaidActivity activity);

    void inject(KpStatusPlnActivity activity);

    void inject(KpBuyPulsaActivity activity);

    void inject(KpConfirmationPaymentPulsaPaketDataActivity activity);

    void inject(KpInputPhoneNumberActivity activity);

    void inject(KpStatusBuyPulsaPaketDataActivity activity);

    void inject(KpProfileMemberMemberEmoneyActivity activity);

    void inject(KpRegistrationKoltipaySuccessActivity activity);

    void inject(KpIntroKoltipayActivity activity);

    /**
     * Fragments go through the same component type as activities. A fragment therefore receives
     * activity-scoped objects from whichever component instance its code calls, and it shares them
     * with its host activity only when that activity's instance is used.
     */
    void inject(KpDataConfirmationFragment activity);

    void inject(KpIdSelfDataFragment activity);

    void inject(KpUpgradeMemberActivity activity);

    void inject(KpMemberRegistrationDataNewFragment activity);

    void inject(KpMemberRegistrationNewActivity activity);

    void inject(KpMemberRegistrationPasswordNewFragment activity);

    void inject(KpMerchantRegistrationDataNewFragment activity);

    void inject(KpMerchantRegistrationNewActivity activity);

    void inject(KpMerchantRegistrationPasswordNewFragment activity);

    /**
     * A new screen needs a new overload here. Without one, its inject call either fails to compile
     * or resolves to a supertype overload and leaves the screen's own fields unset.
     */
    void inject(KpMemberDetailTopupActivity activity);

    void inject(KpMemberTopupActivity activity);

    void inject(KpStatusTransferMerchantToMemberActivity activity);

    void inject(KpTransferMerchantToMemberActivity activity);

    void inject(KpTransferOptionActivity activity);

    /**
     * The withdrawal entries mirror each other for members and merchants. Each side is listed as
     * one activity plus add-bank, detail-bank, money-detail and update-identity fragments, and the
     * member side also has a status activity.
     */
    void inject(KpMemberWithdrawalActivity activity);

    void inject(KpMemberWithdrawalAddBankFragment activity);

    void inject(KpMemberWithdrawalDetailBankFragment activity);

    void inject(KpMemberWithdrawalMoneyDetailFragment activity);

    void inject(KpMemberWithdrawalStatusActivity activity);

    void inject(KpMemberWithdrawalUpdateIdentityFragment activity);

    void inject(KpMerchantWithdrawalActivity activity);

    void inject(KpMerchantWithdrawalAddBankFragment activity);

    void inject(KpMerchantWithdrawalDetailBankFragment activity);

    void inject(KpMerchantWithdrawalMoneyDetailFragment activity);

    /**
     * The order of the overloads has no effect, because the generated component handles each
     * parameter type independently. Entries can be regrouped or sorted without changing behaviour.
     */
    void inject(KpMerchantWithdrawalUpdateIdentityFragment activity);

}

/*
 * Declares the activity-scoped Dagger subcomponent through which screens and fragments receive
 * their dependencies. Dagger generates the implementation at compile time. Each inject overload
 * takes one concrete screen type, assigns that object's @Inject fields and calls its @Inject
 * methods, drawing bindings from ActivityModule and from whatever the parent component exposes.
 * Bindings marked @PerActivity are created once per component instance, so every object injected
 * through that one instance shares them.
 */
package com.quatalia.farmxtension.injection.component

import com.quatalia.farmxtension.databinding.ActivityTransactionBinding
import com.quatalia.farmxtension.injection.PerActivity
import com.quatalia.farmxtension.injection.module.ActivityModule
import com.quatalia.farmxtension.ui.barcode.BarcodeActivity
import com.quatalia.farmxtension.ui.batch.activity.BatchActivity
import com.quatalia.farmxtension.ui.batch.fragment.BatchFragment
import com.quatalia.farmxtension.ui.camera.CustomCameraActivity
import com.quatalia.farmxtension.ui.change_password.NewUpdatePasswordActivity
import com.quatalia.farmxtension.ui.change_phone_number.ChangePhoneNumberActivity
import com.quatalia.farmxtension.ui.change_phone_number.FragmentConfirmOtp
import com.quatalia.farmxtension.ui.change_phone_number.FragmentPreviewNumber
import com.quatalia.farmxtension.ui.change_phone_number.FragmentRequestOtp
import com.quatalia.farmxtension.ui.change_phone_number.FragmentStatusChangeNumber
import com.quatalia.farmxtension.ui.chat.AddGroupMemberActivity
import com.quatalia.farmxtension.ui.chat.ChatActivity
import com.quatalia.farmxtension.ui.chat.ContactActivity
import com.quatalia.farmxtension.ui.chat.EditRoomNameActivity
import com.quatalia.farmxtension.ui.chat.GroupChatCreationActivity
import com.quatalia.farmxtension.ui.chat.GroupInfoFragment
import com.quatalia.farmxtension.ui.chat.RoomInfoActivity
import com.quatalia.farmxtension.ui.chat_history.ChatHistoryFragment
import com.quatalia.farmxtension.ui.check_connection.CheckConnectionActivity
import com.quatalia.farmxtension.ui.dashboard.CtDashboardActivity
import com.quatalia.farmxtension.ui.dashboard.DashboardActivity
import com.quatalia.farmxtension.ui.delivery.DeliveryActivity
import com.quatalia.farmxtension.ui.delivery.DeliveryPrintActivity
import com.quatalia.farmxtension.ui.delivery.DeliveryPurchaseActivity
import com.quatalia.farmxtension.ui.detail_action_plan.DetailActionPlanActivity
import com.quatalia.farmxtension.ui.farmer.FarmerActivity
import com.quatalia.farmxtension.ui.farmer.FarmerCtDetailActivity
import com.quatalia.farmxtension.ui.forecast.ForecastActivity
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordActivity
import com.quatalia.farmxtension.ui.forget_password.SetPasswordActivity
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentConfirmCode
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentRequestCode
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentResetPassword
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentStatusCompleted
import com.quatalia.farmxtension.ui.forget_password.old_ui.CreateForgotPasswordFragment
import com.quatalia.farmxtension.ui.forget_password.old_ui.InputEmailFragment
import com.quatalia.farmxtension.ui.forget_password.old_ui.InputVerificationFragment
import com.quatalia.farmxtension.ui.forget_password.old_ui.NewForgotPasswordActivity
import com.quatalia.farmxtension.ui.forget_password.old_ui.StatusFragment
import com.quatalia.farmxtension.ui.greeting.GreetingActivity
import com.quatalia.farmxtension.ui.inbox.InboxActivity
import com.quatalia.farmxtension.ui.knowledge_manual.KnowledgeManualActivity
import com.quatalia.farmxtension.ui.knowledge_video.KnowledgeVideoActivity
import com.quatalia.farmxtension.ui.koltipay.KpMainFragment
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity
import com.quatalia.farmxtension.ui.loan.list.LoanDetailActivity
import com.quatalia.farmxtension.ui.loan.list.LoanListActivity
import com.quatalia.farmxtension.ui.loan.submission.farmer.LoanFarmerActivity
import com.quatalia.farmxtension.ui.loan.submission.summary.LoanSummaryActivity
import com.quatalia.farmxtension.ui.main.AccountFragment
import com.quatalia.farmxtension.ui.main.DashboardFragment
import com.quatalia.farmxtension.ui.main.MainActivity2
import com.quatalia.farmxtension.ui.main.SettingFragment
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivityNewUI
import com.quatalia.farmxtension.ui.main_events.MainEventsActivity
import com.quatalia.farmxtension.ui.main_events.MainEventsActivityNewUI
import com.quatalia.farmxtension.ui.main_events.tablet.MainEventActivityTablet
import com.quatalia.farmxtension.ui.main_events.tablet.MainEventFragmentTablet
import com.quatalia.farmxtension.ui.message.MessageFragment
import com.quatalia.farmxtension.ui.message_detail.MessageDetailActivity
import com.quatalia.farmxtension.ui.newregister.CreatePasswordFragment
import com.quatalia.farmxtension.ui.newregister.InputDataFragment
import com.quatalia.farmxtension.ui.newregister.InputOtpFragment
import com.quatalia.farmxtension.ui.newregister.RegistrationActivity
import com.quatalia.farmxtension.ui.newregister.StatusRegistrationFragment
import com.quatalia.farmxtension.ui.newregister.TermsOfUseFragment
import com.quatalia.farmxtension.ui.news.NewsActivity
import com.quatalia.farmxtension.ui.news.NewsFragment
import com.quatalia.farmxtension.ui.news_detail.NewsDetailActivity
import com.quatalia.farmxtension.ui.newsignin.LoginActivity
import com.quatalia.farmxtension.ui.preference_language.PreferenceLanguageActivity
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity
import com.quatalia.farmxtension.ui.printer.PrinterSettingActivity
import com.quatalia.farmxtension.ui.processing.activity.ProcessingActivity
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddActivity
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddStepActivity
import com.quatalia.farmxtension.ui.processing.activity.ProcessingDetailActivity
import com.quatalia.farmxtension.ui.processing.activity.ProcessingPickTransActivity
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingAddFragment
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingFormFragment
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingPickTransFragment
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingPurchaseFragment
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingStepFragment
import com.quatalia.farmxtension.ui.purchase.PurchaseActivity
import com.quatalia.farmxtension.ui.questioner.SearchEventsActivity
import com.quatalia.farmxtension.ui.questioner.SearchEventsTrainingActivity
import com.quatalia.farmxtension.ui.reception.ReceiptionDetailPurchaseActivity
import com.quatalia.farmxtension.ui.reception.ReceptionActivity
import com.quatalia.farmxtension.ui.reception.receive.ReceiveDetailActivity
import com.quatalia.farmxtension.ui.reception.receive.ReceiveFormFragment
import com.quatalia.farmxtension.ui.reception.receive.ReceiveListFragment
import com.quatalia.farmxtension.ui.register.RegisterActivity
import com.quatalia.farmxtension.ui.register.SignUpConfirm
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseActivity
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity
import com.quatalia.farmxtension.ui.signin.AuthDetailActivity
import com.quatalia.farmxtension.ui.signin.NewPasswordActivity
import com.quatalia.farmxtension.ui.signin.Signin2StepActivity
import com.quatalia.farmxtension.ui.signin.SigninActivity
import com.quatalia.farmxtension.ui.splash.SplashActivity
import com.quatalia.farmxtension.ui.storage.activity.StorageActivity
import com.quatalia.farmxtension.ui.storage.fragment.StorageFragment
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivityNewUI
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity
import com.quatalia.farmxtension.ui.sync_result.SyncFailedInfoActivity
import com.quatalia.farmxtension.ui.synchronize.SyncActivity
import com.quatalia.farmxtension.ui.synchronize_global.SyncGlobalActivity
import com.quatalia.farmxtension.ui.terms.TermsActivity
import com.quatalia.farmxtension.ui.ticket.CustomTicketActivity
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddActivity
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddFarmerActivity
import com.quatalia.farmxtension.ui.transaction.activity.TransactionDetailActivity
import com.quatalia.farmxtension.ui.transaction.activity.TransactionFormActivity
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddDetailFormFragment
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddFragment
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddPaymentFragment
import com.quatalia.farmxtension.ui.update_password.UpdatePasswordActivity
import com.quatalia.farmxtension.ui.view_event.ViewEventActivity
import com.quatalia.farmxtension.ui.view_event.ViewFarmActivity
import com.quatalia.farmxtension.ui.web.WebActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {


    fun inject(activity: CustomCameraActivity?)

    /**
     * The trailing ? only changes what Kotlin callers may pass. The JVM signature is the same as
     * for a non-null parameter.
     */
    fun inject(activity: SplashActivity?)

    fun inject(activity: LandingPageActivity)

    fun inject(activity: PreferenceLanguageActivity?)

    fun inject(activity: SigninActivity?)

    fun inject(activity: RegisterActivity)

    fun inject(activity: SignUpConfirm?)

    fun inject(activity: CheckConnectionActivity?)

    fun inject(activity: ForgetPasswordActivity?)

    fun inject(activity: SetPasswordActivity?)

    fun inject(activity: UpdatePasswordActivity?)

    fun inject(activity: NewUpdatePasswordActivity)

    fun inject(activity: ChangePhoneNumberActivity)

    fun inject(activity: ChatHistoryFragment?)

    fun inject(activity: DashboardFragment?)

    fun inject(activity: MessageFragment?)

    fun inject(activity: SettingFragment?)

    fun inject(activity: AccountFragment?)

    fun inject(activity: MainActivity2?)

    fun inject(activity: GreetingActivity?)

    fun inject(activity: MainEventMenuActivity?)

    fun inject(activity: MainEventsActivity?)

    fun inject(activity: MainEventActivityTablet?)

    /**
     * Overloads are resolved by the static type of the argument at the call site, so calling
     * inject(this) inside the class picks the matching overload. A reference typed as a common
     * supertype with no overload of its own matches none of these and does not compile.
     */
    fun inject(fragmentTablet: MainEventFragmentTablet?)

    fun inject(activity: SyncActivity?)

    fun inject(activity: SyncGlobalActivity?)

    fun inject(activity: SubEventsActivity?)

    fun inject(activity: FarmerActivity?)

    fun inject(activity: FarmerGardenActivity?)

    fun inject(activity: FarmerCtDetailActivity?)

    fun inject(activity: MessageDetailActivity?)

    fun inject(activity: ContactActivity?)

    fun inject(activity: ChatActivity?)

    fun inject(activity: ForecastActivity?)

    fun inject(activity: KnowledgeManualActivity?)

    fun inject(activity: KnowledgeVideoActivity?)

    fun inject(activity: TransactionActivity?)

    fun inject(activity: ProcessingActivity?)

    fun inject(activity: DeliveryActivity?)

    fun inject(activity: ReceptionActivity?)

    fun inject(activity: NewsActivity?)

    fun inject(activity: NewsFragment?)

    fun inject(activity: NewsDetailActivity?)

    fun inject(activity: TermsActivity?)

    fun inject(activity: SearchEventsActivity?)

    fun inject(activity: ReviewEventsActivity)

    fun inject(activity: PrinterSettingActivity?)

    fun inject(activity: FgPrinterActivity?)

    fun inject(activity: SubEventsActivityNewUI)

    fun inject(activity: MainEventMenuActivityNewUI)

    /**
     * Parameter names never affect which overload is chosen; only the parameter type does.
     */
    fun inject(fragmentTablet: SearchEventsTrainingActivity?)

    fun inject(activity: MainEventsActivityNewUI)

    fun inject(activity: SyncFailedInfoActivity?)

    fun inject(activity: TransactionAddActivity?)

    fun inject(activity: TransactionAddFarmerActivity?)

    fun inject(activity: DashboardActivity?)

    fun inject(activity: WebActivity?)

    fun inject(activity: RestoreDatabaseActivity?)

    fun inject(activity: TransactionFormActivity?)

    fun inject(activity: ReceiptionDetailPurchaseActivity?)

    fun inject(activity: PurchaseActivity?)

    fun inject(activity: ReceiveDetailActivity?)

    fun inject(activity: BarcodeActivity?)

    fun inject(activity: DeliveryPurchaseActivity?)

    fun inject(activity: DeliveryPrintActivity?)

    fun inject(activity: CustomTicketActivity?)

    /**
     * Transaction fragments are injected separately from TransactionAddActivity. Each inject call
     * populates only the object passed, so the host activity's inject does not reach its
     * fragments.
     */
    fun inject(fragment: TransAddFragment?)

    fun inject(fragment: TransAddDetailFormFragment?)

    fun inject(fragment: TransAddPaymentFragment?)

    fun inject(fragment: ReceiveFormFragment?)

    fun inject(fragment: ReceiveListFragment?)

    fun inject(fragment: ProcessingAddFragment?)

    /**
     * TransactionDetailActivity's injection is independent of TransactionActivity's, because each
     * overload is keyed to its own class. Sharing a base class gives a screen that base class's
     * members only through an overload for that base type.
     */
    fun inject(activity: TransactionDetailActivity?)

    fun inject(activity: ProcessingAddActivity?)

    fun inject(activity: ProcessingDetailActivity?)

    fun inject(fragment: ProcessingStepFragment?)

    fun inject(processingAddStepActivity: ProcessingAddStepActivity?)

    fun inject(activity: ProcessingPickTransActivity)

    fun inject(activity: CtDashboardActivity?)

    fun inject(fragment: ProcessingFormFragment?)


    /**
     * The order of methods in this interface does not matter to Dagger; an overload placed
     * anywhere is generated and checked the same way.
     */
    fun inject(activity: Signin2StepActivity)

    fun inject(fragment: ProcessingPickTransFragment?)

    fun inject(activity: BatchActivity)

    fun inject(fragment: BatchFragment?)

    fun inject(activity: StorageActivity)

    fun inject(fragment: StorageFragment?)

    /**
     * Kotlin forbids two overloads that differ only in parameter nullability, because both compile
     * to one JVM signature. Each type may therefore appear in this interface at most once, with or
     * without ?.
     */
    fun inject(activity: FragmentRequestOtp)
    fun inject(activity: FragmentConfirmOtp)
    fun inject(activity: FragmentPreviewNumber)
    fun inject(activity: FragmentStatusChangeNumber)

    fun inject(activity: RegistrationActivity)
    fun inject(activity: CreatePasswordFragment)
    fun inject(activity: TermsOfUseFragment)
    fun inject(activity: InputDataFragment)
    fun inject(activity: InputOtpFragment)
    fun inject(activity: StatusRegistrationFragment)

    /**
     * Removing an overload is only possible once no call site passes that type. Otherwise the call
     * site fails to compile, or, if an overload for a superclass remains, Kotlin picks that one
     * and only the superclass members get injected.
     */
    fun inject(activity: NewForgotPasswordActivity)
    fun inject(activity: CreateForgotPasswordFragment)
    fun inject(activity: InputEmailFragment)
    fun inject(activity: InputVerificationFragment)
    fun inject(activity: StatusFragment)

    fun inject(fragment: ProcessingPurchaseFragment?)

    fun inject(activity: ViewEventActivity?)
    /**
     * A fragment listed here may be hosted by any activity. What it receives depends only on the
     * component instance used to call inject, not on which activity displays it.
     */
    fun inject(activity: KpMainFragment?)

    fun inject(activity: LoanListActivity)

    fun inject(activity: DetailActionPlanActivity)

    fun inject(activity: ViewFarmActivity)

    fun inject(activity: InboxActivity)


    fun inject(activity: AddGroupMemberActivity?)

    fun inject(activity: LoanDetailActivity)

    fun inject(activity: LoginActivity)

    fun inject(activity: GroupChatCreationActivity?)
    fun inject(activity: ForgetIdOrPasswordActivity)
    fun inject(activity: FragmentResetPassword)
    fun inject(activity: FragmentConfirmCode)
    fun inject(activity: FragmentStatusCompleted)
    fun inject(activity: FragmentRequestCode)

    fun inject(activity: AuthDetailActivity)

    fun inject(activity: LoanFarmerActivity)

    fun inject(activity: NewPasswordActivity?)

    fun inject(activity: RoomInfoActivity?)
    fun inject(activity: GroupInfoFragment?)

    fun inject(activity: EditRoomNameActivity?)
    /**
     * Types declared without ?, such as LoanSummaryActivity, reject a nullable reference at Kotlin
     * call sites, so callers must pass a non-null instance.
     */
    fun inject(activity: LoanSummaryActivity)

    fun inject(activity: ActivityTransactionBinding)

}

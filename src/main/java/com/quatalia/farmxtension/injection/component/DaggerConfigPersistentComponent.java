/*
 * Supplies Android screens with their presenters, adapters and trackers through Dagger. A Builder
 * takes the application component, and the private constructor stores it and calls initialize.
 * initialize wraps one factory per shared presenter in DoubleCheck, so each of those presenters is
 * built on first use and then reused for as long as this object lives. activityComponent returns
 * an inner ActivityComponentImpl whose inject overloads send each screen type to a private inject
 * method. Those methods take shared presenters from the outer providers, build other presenters
 * fresh from applicationComponent.dataManager(), and create new adapters on every call.
 */
package com.quatalia.farmxtension.injection.component;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.databinding.ActivityTransactionBinding;
import com.quatalia.farmxtension.injection.module.ActivityModule;
import com.quatalia.farmxtension.ui.adapter.DashboardEventAdapter;
import com.quatalia.farmxtension.ui.adapter.FarmerCtListAdapter;
import com.quatalia.farmxtension.ui.adapter.ForecastAdapter;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapter;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapter;
import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapterNewUI;
import com.quatalia.farmxtension.ui.adapter.SearchEventAdapterNew;
import com.quatalia.farmxtension.ui.adapter.SyncFailedAdapter;
import com.quatalia.farmxtension.ui.barcode.BarcodeActivity;
import com.quatalia.farmxtension.ui.barcode.BarcodeActivity_MembersInjector;
import com.quatalia.farmxtension.ui.barcode.BarcodePresenter;
import com.quatalia.farmxtension.ui.barcode.BarcodePresenter_Factory;
import com.quatalia.farmxtension.ui.batch.BatchPresenter;
import com.quatalia.farmxtension.ui.batch.activity.BatchActivity;
import com.quatalia.farmxtension.ui.batch.fragment.BatchFragment;
import com.quatalia.farmxtension.ui.batch.fragment.BatchFragment_MembersInjector;
import com.quatalia.farmxtension.ui.camera.CustomCameraActivity;
import com.quatalia.farmxtension.ui.change_password.NewUpdatePasswordActivity;
import com.quatalia.farmxtension.ui.change_password.NewUpdatePasswordActivity_MembersInjector;
import com.quatalia.farmxtension.ui.change_password.NewUpdatePasswordPresenter;
import com.quatalia.farmxtension.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmxtension.ui.change_phone_number.ChangePhoneNumberPresenter;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentConfirmOtp;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentConfirmOtp_MembersInjector;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentPreviewNumber;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentPreviewNumber_MembersInjector;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentRequestOtp;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentRequestOtp_MembersInjector;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentStatusChangeNumber;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentStatusChangeNumber_MembersInjector;
import com.quatalia.farmxtension.ui.chat.AddGroupMemberActivity;
import com.quatalia.farmxtension.ui.chat.AddGroupMemberActivity_MembersInjector;
import com.quatalia.farmxtension.ui.chat.AddMemberPresenter;
import com.quatalia.farmxtension.ui.chat.AddMemberPresenter_Factory;
import com.quatalia.farmxtension.ui.chat.ChatActivity;
import com.quatalia.farmxtension.ui.chat.ChatActivity_MembersInjector;
import com.quatalia.farmxtension.ui.chat.ChatPresenter;
import com.quatalia.farmxtension.ui.chat.ChatPresenter_Factory;
import com.quatalia.farmxtension.ui.chat.ContactActivity;
import com.quatalia.farmxtension.ui.chat.ContactActivity_MembersInjector;
import com.quatalia.farmxtension.ui.chat.ContactPresenter;
import com.quatalia.farmxtension.ui.chat.ContactPresenter_Factory;
import com.quatalia.farmxtension.ui.chat.EditRoomNameActivity;
import com.quatalia.farmxtension.ui.chat.GroupChatCreationActivity;
import com.quatalia.farmxtension.ui.chat.GroupChatCreationActivity_MembersInjector;
import com.quatalia.farmxtension.ui.chat.GroupChatPresenter;
import com.quatalia.farmxtension.ui.chat.GroupChatPresenter_Factory;
import com.quatalia.farmxtension.ui.chat.GroupInfoFragment;
import com.quatalia.farmxtension.ui.chat.GroupInfoFragment_MembersInjector;
import com.quatalia.farmxtension.ui.chat.GroupInfoPresenter;
import com.quatalia.farmxtension.ui.chat.GroupInfoPresenter_Factory;
import com.quatalia.farmxtension.ui.chat.RoomInfoActivity;
import com.quatalia.farmxtension.ui.chat_history.ChatHistoryFragment;
import com.quatalia.farmxtension.ui.chat_history.ChatHistoryFragment_MembersInjector;
import com.quatalia.farmxtension.ui.chat_history.ChatHistoryPresenter;
import com.quatalia.farmxtension.ui.chat_history.ChatHistoryPresenter_Factory;
import com.quatalia.farmxtension.ui.check_connection.CheckConnectionActivity;
import com.quatalia.farmxtension.ui.check_connection.CheckConnectionActivity_MembersInjector;
import com.quatalia.farmxtension.ui.check_connection.CheckConnectionPresenter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter_Factory;
import com.quatalia.farmxtension.ui.dashboard.CtDashboardActivity;
import com.quatalia.farmxtension.ui.dashboard.CtDashboardActivity_MembersInjector;
import com.quatalia.farmxtension.ui.dashboard.CtDashboardPresenter;
import com.quatalia.farmxtension.ui.dashboard.DashboardActivity;
import com.quatalia.farmxtension.ui.dashboard.DashboardActivity_MembersInjector;
import com.quatalia.farmxtension.ui.dashboard.DashboardPresenter;
import com.quatalia.farmxtension.ui.delivery.DeliveryActivity;
import com.quatalia.farmxtension.ui.delivery.DeliveryActivity_MembersInjector;
import com.quatalia.farmxtension.ui.delivery.DeliveryPresenter;
import com.quatalia.farmxtension.ui.delivery.DeliveryPrintActivity;
import com.quatalia.farmxtension.ui.delivery.DeliveryPrintActivity_MembersInjector;
import com.quatalia.farmxtension.ui.delivery.DeliveryPurchaseActivity;
import com.quatalia.farmxtension.ui.delivery.DeliveryPurchaseActivity_MembersInjector;
import com.quatalia.farmxtension.ui.detail_action_plan.DetailActionPlanActivity;
import com.quatalia.farmxtension.ui.detail_action_plan.DetailActionPlanActivity_MembersInjector;
import com.quatalia.farmxtension.ui.farmer.FarmerActivity;
import com.quatalia.farmxtension.ui.farmer.FarmerActivity_MembersInjector;
import com.quatalia.farmxtension.ui.farmer.FarmerCtDetailActivity;
import com.quatalia.farmxtension.ui.farmer.FarmerCtDetailActivity_MembersInjector;
import com.quatalia.farmxtension.ui.farmer.FarmerCtPresenter;
import com.quatalia.farmxtension.ui.forecast.ForecastActivity;
import com.quatalia.farmxtension.ui.forecast.ForecastActivity_MembersInjector;
import com.quatalia.farmxtension.ui.forecast.ForecastPresenter;
import com.quatalia.farmxtension.ui.forecast.ForecastPresenter_Factory;
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordActivity_MembersInjector;
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordPresenter;
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordPresenter_Factory;
import com.quatalia.farmxtension.ui.forget_password.SetPasswordActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordPresenter;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentConfirmCode;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentConfirmCode_MembersInjector;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentRequestCode;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentRequestCode_MembersInjector;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentResetPassword;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentResetPassword_MembersInjector;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentStatusCompleted;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentStatusCompleted_MembersInjector;
import com.quatalia.farmxtension.ui.forget_password.old_ui.CreateForgotPasswordFragment;
import com.quatalia.farmxtension.ui.forget_password.old_ui.InputEmailFragment;
import com.quatalia.farmxtension.ui.forget_password.old_ui.InputVerificationFragment;
import com.quatalia.farmxtension.ui.forget_password.old_ui.NewForgotPasswordActivity;
import com.quatalia.farmxtension.ui.forget_password.old_ui.StatusFragment;
import com.quatalia.farmxtension.ui.greeting.GreetingActivity;
import com.quatalia.farmxtension.ui.greeting.GreetingActivity_MembersInjector;
import com.quatalia.farmxtension.ui.greeting.GreetingPresenter;
import com.quatalia.farmxtension.ui.greeting.GreetingPresenter_Factory;
import com.quatalia.farmxtension.ui.inbox.InboxActivity;
import com.quatalia.farmxtension.ui.inbox.InboxActivity_MembersInjector;
import com.quatalia.farmxtension.ui.inbox.InboxPresenter;
import com.quatalia.farmxtension.ui.inbox.InboxPresenter_Factory;
import com.quatalia.farmxtension.ui.knowledge_manual.KnowledgeManualActivity;
import com.quatalia.farmxtension.ui.knowledge_manual.KnowledgeManualActivity_MembersInjector;
import com.quatalia.farmxtension.ui.knowledge_manual.KnowledgeManualPresenter;
import com.quatalia.farmxtension.ui.knowledge_manual.KnowledgeManualPresenter_Factory;
import com.quatalia.farmxtension.ui.knowledge_video.KnowledgeVideoActivity;
import com.quatalia.farmxtension.ui.knowledge_video.KnowledgeVideoActivity_MembersInjector;
import com.quatalia.farmxtension.ui.knowledge_video.KnowledgeVideoPresenter;
import com.quatalia.farmxtension.ui.knowledge_video.KnowledgeVideoPresenter_Factory;
import com.quatalia.farmxtension.ui.koltipay.KpMainFragment;
import com.quatalia.farmxtension.ui.koltipay.KpMainFragment_MembersInjector;
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity;
import com.quatalia.farmxtension.ui.loan.list.LoanDetailActivity;
import com.quatalia.farmxtension.ui.loan.list.LoanDetailActivity_MembersInjector;
import com.quatalia.farmxtension.ui.loan.list.LoanListActivity;
import com.quatalia.farmxtension.ui.loan.list.LoanListActivity_MembersInjector;
import com.quatalia.farmxtension.ui.loan.list.LoanPresenter;
import com.quatalia.farmxtension.ui.loan.list.LoanPresenter_Factory;
import com.quatalia.farmxtension.ui.loan.submission.farmer.FarmerPresenter;
import com.quatalia.farmxtension.ui.loan.submission.farmer.FarmerPresenter_Factory;
import com.quatalia.farmxtension.ui.loan.submission.farmer.LoanFarmerActivity;
import com.quatalia.farmxtension.ui.loan.submission.farmer.LoanFarmerActivity_MembersInjector;
import com.quatalia.farmxtension.ui.loan.submission.summary.LoanSummaryActivity;
import com.quatalia.farmxtension.ui.loan.submission.summary.LoanSummaryActivity_MembersInjector;
import com.quatalia.farmxtension.ui.main.AccountFragment;
import com.quatalia.farmxtension.ui.main.AccountFragment_MembersInjector;
import com.quatalia.farmxtension.ui.main.DashPresenter;
import com.quatalia.farmxtension.ui.main.DashPresenter_Factory;
import com.quatalia.farmxtension.ui.main.DashboardFragment;
import com.quatalia.farmxtension.ui.main.DashboardFragment_MembersInjector;
import com.quatalia.farmxtension.ui.main.DummyPresenter;
import com.quatalia.farmxtension.ui.main.DummyPresenter_Factory;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.main.MainActivity2_MembersInjector;
import com.quatalia.farmxtension.ui.main.MainPresenter;
import com.quatalia.farmxtension.ui.main.MainPresenter_Factory;
import com.quatalia.farmxtension.ui.main.SettingFragment;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivityNewUI;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivityNewUI_MembersInjector;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity_MembersInjector;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuPresenter;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivity;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivityNewUI;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivityNewUI_MembersInjector;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivity_MembersInjector;
import com.quatalia.farmxtension.ui.main_events.MainEventsPresenter;
import com.quatalia.farmxtension.ui.main_events.tablet.MainEventActivityTablet;
import com.quatalia.farmxtension.ui.main_events.tablet.MainEventFragmentTablet;
import com.quatalia.farmxtension.ui.main_events.tablet.MainEventFragmentTablet_MembersInjector;
import com.quatalia.farmxtension.ui.message.MessageFragment;
import com.quatalia.farmxtension.ui.message.MessageFragment_MembersInjector;
import com.quatalia.farmxtension.ui.message.MessagePresenter;
import com.quatalia.farmxtension.ui.message.MessagePresenter_Factory;
import com.quatalia.farmxtension.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmxtension.ui.message_detail.MessageDetailActivity_MembersInjector;
import com.quatalia.farmxtension.ui.message_detail.MessageDetailPresenter;
import com.quatalia.farmxtension.ui.message_detail.MessageDetailPresenter_Factory;
import com.quatalia.farmxtension.ui.newregister.CreatePasswordFragment;
import com.quatalia.farmxtension.ui.newregister.InputDataFragment;
import com.quatalia.farmxtension.ui.newregister.InputDataFragment_MembersInjector;
import com.quatalia.farmxtension.ui.newregister.InputOtpFragment;
import com.quatalia.farmxtension.ui.newregister.InputOtpFragment_MembersInjector;
import com.quatalia.farmxtension.ui.newregister.RegistrationActivity;
import com.quatalia.farmxtension.ui.newregister.RegistrationPresenter;
import com.quatalia.farmxtension.ui.newregister.StatusRegistrationFragment;
import com.quatalia.farmxtension.ui.newregister.StatusRegistrationFragment_MembersInjector;
import com.quatalia.farmxtension.ui.newregister.TermsOfUseFragment;
import com.quatalia.farmxtension.ui.news.NewsActivity;
import com.quatalia.farmxtension.ui.news.NewsActivity_MembersInjector;
import com.quatalia.farmxtension.ui.news.NewsFragment;
import com.quatalia.farmxtension.ui.news.NewsFragment_MembersInjector;
import com.quatalia.farmxtension.ui.news.NewsPresenter;
import com.quatalia.farmxtension.ui.news.NewsPresenter_Factory;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailActivity_MembersInjector;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailPresenter;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailPresenter_Factory;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity_MembersInjector;
import com.quatalia.farmxtension.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmxtension.ui.preference_language.PreferenceLanguageActivity_MembersInjector;
import com.quatalia.farmxtension.ui.preference_language.PreferenceLanguagePresenter;
import com.quatalia.farmxtension.ui.preference_language.PreferenceLanguagePresenter_Factory;
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity;
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity_MembersInjector;
import com.quatalia.farmxtension.ui.printer.FgPrinterPresenter;
import com.quatalia.farmxtension.ui.printer.FgPrinterPresenter_Factory;
import com.quatalia.farmxtension.ui.printer.PrinterSettingActivity;
import com.quatalia.farmxtension.ui.printer.PrinterSettingActivity_MembersInjector;
import com.quatalia.farmxtension.ui.printer.PrinterSettingPresenter;
import com.quatalia.farmxtension.ui.printer.PrinterSettingPresenter_Factory;
import com.quatalia.farmxtension.ui.processing.ProcessingAddPresenter;
import com.quatalia.farmxtension.ui.processing.ProcessingDetailPresenter;
import com.quatalia.farmxtension.ui.processing.ProcessingPresenter;
import com.quatalia.farmxtension.ui.processing.ProcessingStepPresenter;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingActivity_MembersInjector;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddStepActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddStepActivity_MembersInjector;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingDetailActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingDetailActivity_MembersInjector;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingPickTransActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingPickTransActivity_MembersInjector;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingAddFragment;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingAddFragment_MembersInjector;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingFormFragment;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingPickTransFragment;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingPickTransFragment_MembersInjector;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingPurchaseFragment;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingPurchaseFragment_MembersInjector;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingStepFragment;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingStepFragment_MembersInjector;
import com.quatalia.farmxtension.ui.purchase.PurchaseActivity;
import com.quatalia.farmxtension.ui.purchase.PurchaseActivity_MembersInjector;
import com.quatalia.farmxtension.ui.purchase.PurchaseCtPresenter;
import com.quatalia.farmxtension.ui.questioner.SearchEventsActivity;
import com.quatalia.farmxtension.ui.questioner.SearchEventsActivity_MembersInjector;
import com.quatalia.farmxtension.ui.questioner.SearchEventsPresenter;
import com.quatalia.farmxtension.ui.questioner.SearchEventsTrainingActivity;
import com.quatalia.farmxtension.ui.questioner.SearchEventsTrainingActivity_MembersInjector;
import com.quatalia.farmxtension.ui.reception.ReceiptionCtPresenter;
import com.quatalia.farmxtension.ui.reception.ReceiptionDetailPurchaseActivity;
import com.quatalia.farmxtension.ui.reception.ReceptionActivity;
import com.quatalia.farmxtension.ui.reception.ReceptionActivity_MembersInjector;
import com.quatalia.farmxtension.ui.reception.receive.ReceiveDetailActivity;
import com.quatalia.farmxtension.ui.reception.receive.ReceiveFormFragment;
import com.quatalia.farmxtension.ui.reception.receive.ReceiveListFragment;
import com.quatalia.farmxtension.ui.register.RegisterActivity;
import com.quatalia.farmxtension.ui.register.RegisterActivity_MembersInjector;
import com.quatalia.farmxtension.ui.register.RegisterPresenter;
import com.quatalia.farmxtension.ui.register.RegisterPresenter_Factory;
import com.quatalia.farmxtension.ui.register.SignUpConfirm;
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseActivity;
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseActivity_MembersInjector;
import com.quatalia.farmxtension.ui.restore.RestorePresenter;
import com.quatalia.farmxtension.ui.restore.RestorePresenter_Factory;
import com.quatalia.farmxtension.ui.restore.adapter.RestoreAdapter;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity_MembersInjector;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsPresenter;
import com.quatalia.farmxtension.ui.signin.AuthDetailActivity;
import com.quatalia.farmxtension.ui.signin.AuthDetailActivity_MembersInjector;
import com.quatalia.farmxtension.ui.signin.NewPasswordActivity;
import com.quatalia.farmxtension.ui.signin.Signin2StepActivity;
import com.quatalia.farmxtension.ui.signin.Signin2StepActivity_MembersInjector;
import com.quatalia.farmxtension.ui.signin.SigninActivity;
import com.quatalia.farmxtension.ui.signin.SigninActivity_MembersInjector;
import com.quatalia.farmxtension.ui.signin.SigninPresenter;
import com.quatalia.farmxtension.ui.signin.SigninPresenter_Factory;
import com.quatalia.farmxtension.ui.splash.SplashActivity;
import com.quatalia.farmxtension.ui.splash.SplashActivity_MembersInjector;
import com.quatalia.farmxtension.ui.splash.SplashPresenter;
import com.quatalia.farmxtension.ui.splash.SplashPresenter_Factory;
import com.quatalia.farmxtension.ui.storage.CollectionsPresenter;
import com.quatalia.farmxtension.ui.storage.activity.StorageActivity;
import com.quatalia.farmxtension.ui.storage.fragment.StorageFragment;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivityNewUI;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivityNewUI_MembersInjector;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity_MembersInjector;
import com.quatalia.farmxtension.ui.sub_events.SubEventsPresenter;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity_MembersInjector;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenPresenter;
import com.quatalia.farmxtension.ui.sub_events.garden.GardenAdapter;
import com.quatalia.farmxtension.ui.sync_result.SyncFailedInfoActivity;
import com.quatalia.farmxtension.ui.sync_result.SyncFailedInfoActivity_MembersInjector;
import com.quatalia.farmxtension.ui.sync_result.SyncFailedInfoPresenter;
import com.quatalia.farmxtension.ui.sync_result.SyncFailedInfoPresenter_Factory;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity_MembersInjector;
import com.quatalia.farmxtension.ui.synchronize.SyncPresenter;
import com.quatalia.farmxtension.ui.synchronize.SyncPresenter_Factory;
import com.quatalia.farmxtension.ui.synchronize_global.SyncGlobalActivity;
import com.quatalia.farmxtension.ui.synchronize_global.SyncGlobalActivity_MembersInjector;
import com.quatalia.farmxtension.ui.synchronize_global.SyncGlobalPresenter;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.ui.terms.TermsActivity_MembersInjector;
import com.quatalia.farmxtension.ui.terms.TermsPresenter;
import com.quatalia.farmxtension.ui.terms.TermsPresenter_Factory;
import com.quatalia.farmxtension.ui.ticket.CustomTicketActivity;
import com.quatalia.farmxtension.ui.ticket.CustomTicketActivity_MembersInjector;
import com.quatalia.farmxtension.ui.transaction.TransactionFarmerPresenter;
import com.quatalia.farmxtension.ui.transaction.TransactionFormPresenter;
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity_MembersInjector;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddActivity_MembersInjector;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddFarmerActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddFarmerActivity_MembersInjector;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionDetailActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionFormActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionFormActivity_MembersInjector;
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddDetailFormFragment;
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddDetailPresenter;
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddFragment;
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddFragment_MembersInjector;
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddPaymentFragment;
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddPaymentFragment_MembersInjector;
import com.quatalia.farmxtension.ui.update_password.UpdatePasswordActivity;
import com.quatalia.farmxtension.ui.update_password.UpdatePasswordActivity_MembersInjector;
import com.quatalia.farmxtension.ui.update_password.UpdatePasswordPresenter;
import com.quatalia.farmxtension.ui.update_password.UpdatePasswordPresenter_Factory;
import com.quatalia.farmxtension.ui.view_event.ViewEventActivity;
import com.quatalia.farmxtension.ui.view_event.ViewEventActivity_MembersInjector;
import com.quatalia.farmxtension.ui.view_event.ViewEventPresenter;
import com.quatalia.farmxtension.ui.view_event.ViewFarmActivity;
import com.quatalia.farmxtension.ui.view_event.ViewFarmActivity_MembersInjector;
import com.quatalia.farmxtension.ui.web.WebActivity;
import com.quatalia.farmxtension.ui.web.WebActivity_MembersInjector;
import com.quatalia.farmxtension.ui.web.WebPresenter;
import com.quatalia.farmxtension.ui.web.WebPresenter_Factory;
import com.quatalia.koltipaylib.ui.KpMainPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The `Dagger` generated implementation of [ConfigPersistentComponent] responsible for the creation of ActivityComponent
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Source of every presenter's dependency: the data manager for nearly all of them and
   * koltipayManager() for KpMainPresenter. It is set once in the constructor from a Builder that
   * has already rejected null. ActivityComponentImpl reads it each time it builds a presenter that
   * is not cached.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Bridges the application component to the Dagger factories created in initialize. It asks
   * applicationComponent.dataManager() on every get(), so whether two presenters hold the same
   * data manager depends on what the application component returns, not on this class.
   */
  private ApplicationDataManagerProvider dataManagerProvider;

  /**
   * Cached SigninPresenter from the signin package. SigninActivity, Signin2StepActivity and
   * AuthDetailActivity all receive this one instance, so anything one of those screens leaves on
   * the presenter is still there when another screen gets it.
   */
  private Provider<SigninPresenter> signinPresenterProvider;

  /**
   * Cached TrackingPresenter handed to every screen below that takes a tracker or track presenter.
   * Because DoubleCheck holds one instance, all of those screens report through the same object
   * for the lifetime of this component.
   */
  private Provider<TrackingPresenter> trackingPresenterProvider;

  /**
   * Cached RegisterPresenter, read only by injectRegisterActivity. A RegisterActivity created
   * again later receives the first presenter, not a new one, unlike the RegistrationPresenter that
   * the newregister fragments build fresh each time.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Cached LoanPresenter shared by LoanListActivity, LoanSummaryActivity and LoanDetailActivity.
   * Moving between the loan list, detail and summary screens therefore keeps working on one
   * presenter object.
   */
  private Provider<LoanPresenter> loanPresenterProvider;

  /**
   * Cached FarmerPresenter from the loan submission package. LoanFarmerActivity and
   * LoanDetailActivity both receive this instance, and LoanDetailActivity gets it next to the
   * shared LoanPresenter.
   */
  private Provider<FarmerPresenter> farmerPresenterProvider;

  /**
   * Cached ForecastPresenter, read only by injectForecastActivity. Each ForecastActivity gets this
   * same presenter but a brand new ForecastAdapter.
   */
  private Provider<ForecastPresenter> forecastPresenterProvider;

  /**
   * Cached TermsPresenter for TermsActivity, which is injected with the shared tracker as well.
   */
  private Provider<TermsPresenter> termsPresenterProvider;

  /**
   * Cached PreferenceLanguagePresenter, read only by injectPreferenceLanguageActivity.
   */
  private Provider<PreferenceLanguagePresenter> preferenceLanguagePresenterProvider;

  /**
   * Cached NewsDetailPresenter for NewsDetailActivity, which also takes the shared tracker.
   */
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  /**
   * Cached SplashPresenter for SplashActivity; like every DoubleCheck holder here, it is built on
   * the first injection of that screen, not when the component is created.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<GreetingPresenter> greetingPresenterProvider;

  /**
   * Cached MainPresenter for MainActivity2, injected together with the shared tracker.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Cached BarcodePresenter, read only by injectBarcodeActivity.
   */
  private Provider<BarcodePresenter> barcodePresenterProvider;

  private Provider<WebPresenter> webPresenterProvider;

  /**
   * Cached SyncPresenter for SyncActivity. It is a different type from the SyncGlobalPresenter
   * that SyncGlobalActivity gets, and that one is not cached.
   */
  private Provider<SyncPresenter> syncPresenterProvider;

  private Provider<KnowledgeVideoPresenter> knowledgeVideoPresenterProvider;

  private Provider<KnowledgeManualPresenter> knowledgeManualPresenterProvider;

  /**
   * Cached ChatPresenter, read only by injectChatActivity.
   */
  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

  /**
   * Cached NewsPresenter shared by NewsActivity and NewsFragment, so the activity and the fragment
   * receive the same presenter instance.
   */
  private Provider<NewsPresenter> newsPresenterProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private Provider<ChatHistoryPresenter> chatHistoryPresenterProvider;

  /**
   * Cached DummyPresenter; AccountFragment is the only screen that receives it.
   */
  private Provider<DummyPresenter> dummyPresenterProvider;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private Provider<PrinterSettingPresenter> printerSettingPresenterProvider;

  /**
   * Cached DashPresenter for DashboardFragment. DashboardActivity instead receives a
   * DashboardPresenter that getDashboardPresenter builds anew on each injection.
   */
  private Provider<DashPresenter> dashPresenterProvider;

  /**
   * Cached GroupChatPresenter for GroupChatCreationActivity; the other chat group screens each use
   * their own cached presenter type.
   */
  private Provider<GroupChatPresenter> groupChatPresenterProvider;

  private Provider<GroupInfoPresenter> groupInfoPresenterProvider;

  private Provider<ContactPresenter> contactPresenterProvider;

  private Provider<AddMemberPresenter> addMemberPresenterProvider;

  /**
   * Cached FgPrinterPresenter shared by FgPrinterActivity and DeliveryPrintActivity, so both
   * printing screens receive the same presenter instance.
   */
  private Provider<FgPrinterPresenter> fgPrinterPresenterProvider;

  /**
   * Cached RestorePresenter for RestoreDatabaseActivity, which also gets a new RestoreAdapter on
   * every injection.
   */
  private Provider<RestorePresenter> restorePresenterProvider;

  /**
   * Cached InboxPresenter for InboxActivity, injected together with the shared tracker.
   */
  private Provider<InboxPresenter> inboxPresenterProvider;

  /**
   * Holds the SigninPresenter from the newsignin package. It is a distinct class with the same
   * simple name, hence the qualified type and the trailing 2. Only LoginActivity receives it, so
   * it never shares state with the presenter in signinPresenterProvider.
   */
  private Provider<com.quatalia.farmxtension.ui.newsignin.SigninPresenter> signinPresenterProvider2;

  /**
   * Cached SyncFailedInfoPresenter for SyncFailedInfoActivity, which also gets the shared tracker
   * and a new SyncFailedAdapter.
   */
  private Provider<SyncFailedInfoPresenter> syncFailedInfoPresenterProvider;

  /**
   * Reachable only through builder().build(), which has already checked that the application
   * component is present. Storing the component and then creating every cached provider makes the
   * object complete before activityComponent can be called.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    initialize(builder);
  }

  /**
   * Starts a fresh Builder. Each build() yields an independent graph with its own cached
   * presenters, so two components built from the same application component never share a
   * SigninPresenter, TrackingPresenter or any other cached presenter.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come first: each factory below is handed the current value of this field when it is
    // created. Assigning it after them would give every factory null, and the first presenter
    // build would then fail.
    this.dataManagerProvider = new ApplicationDataManagerProvider(builder.applicationComponent);
    // DoubleCheck.provider wraps the factory so that the first get() builds the presenter, reading
    // the data manager at that moment. Every later get() returns that same object. Only lazy
    // holders are created here; no presenter is built yet.
    this.trackingPresenterProvider = DoubleCheck.provider(TrackingPresenter_Factory.create(dataManagerProvider));
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(dataManagerProvider));
    this.signinPresenterProvider = DoubleCheck.provider(SigninPresenter_Factory.create(dataManagerProvider));
    this.loanPresenterProvider = DoubleCheck.provider(LoanPresenter_Factory.create(dataManagerProvider));
    this.farmerPresenterProvider = DoubleCheck.provider(FarmerPresenter_Factory.create(dataManagerProvider));
    this.forecastPresenterProvider = DoubleCheck.provider(ForecastPresenter_Factory.create(dataManagerProvider));
    this.termsPresenterProvider = DoubleCheck.provider(TermsPresenter_Factory.create(dataManagerProvider));
    this.preferenceLanguagePresenterProvider = DoubleCheck.provider(PreferenceLanguagePresenter_Factory.create(dataManagerProvider));
    this.newsDetailPresenterProvider = DoubleCheck.provider(NewsDetailPresenter_Factory.create(dataManagerProvider));
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(dataManagerProvider));
    this.greetingPresenterProvider = DoubleCheck.provider(GreetingPresenter_Factory.create(dataManagerProvider));
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(dataManagerProvider));
    this.barcodePresenterProvider = DoubleCheck.provider(BarcodePresenter_Factory.create(dataManagerProvider));
    this.webPresenterProvider = DoubleCheck.provider(WebPresenter_Factory.create(dataManagerProvider));
    this.syncPresenterProvider = DoubleCheck.provider(SyncPresenter_Factory.create(dataManagerProvider));
    this.knowledgeVideoPresenterProvider = DoubleCheck.provider(KnowledgeVideoPresenter_Factory.create(dataManagerProvider));
    this.knowledgeManualPresenterProvider = DoubleCheck.provider(KnowledgeManualPresenter_Factory.create(dataManagerProvider));
    this.chatPresenterProvider = DoubleCheck.provider(ChatPresenter_Factory.create(dataManagerProvider));
    this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordPresenter_Factory.create(dataManagerProvider));
    this.updatePasswordPresenterProvider = DoubleCheck.provider(UpdatePasswordPresenter_Factory.create(dataManagerProvider));
    this.newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create(dataManagerProvider));
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(dataManagerProvider));
    this.chatHistoryPresenterProvider = DoubleCheck.provider(ChatHistoryPresenter_Factory.create(dataManagerProvider));
    this.dummyPresenterProvider = DoubleCheck.provider(DummyPresenter_Factory.create(dataManagerProvider));
    this.messageDetailPresenterProvider = DoubleCheck.provider(MessageDetailPresenter_Factory.create(dataManagerProvider));
    this.printerSettingPresenterProvider = DoubleCheck.provider(PrinterSettingPresenter_Factory.create(dataManagerProvider));
    this.dashPresenterProvider = DoubleCheck.provider(DashPresenter_Factory.create(dataManagerProvider));
    this.groupChatPresenterProvider = DoubleCheck.provider(GroupChatPresenter_Factory.create(dataManagerProvider));
    this.groupInfoPresenterProvider = DoubleCheck.provider(GroupInfoPresenter_Factory.create(dataManagerProvider));
    this.contactPresenterProvider = DoubleCheck.provider(ContactPresenter_Factory.create(dataManagerProvider));
    this.addMemberPresenterProvider = DoubleCheck.provider(AddMemberPresenter_Factory.create(dataManagerProvider));
    this.fgPrinterPresenterProvider = DoubleCheck.provider(FgPrinterPresenter_Factory.create(dataManagerProvider));
    this.restorePresenterProvider = DoubleCheck.provider(RestorePresenter_Factory.create(dataManagerProvider));
    this.inboxPresenterProvider = DoubleCheck.provider(InboxPresenter_Factory.create(dataManagerProvider));
    // The fully qualified factory name matches the qualified type of signinPresenterProvider2. It
    // avoids a clash with the imported SigninPresenter_Factory, which builds the other
    // SigninPresenter.
    this.signinPresenterProvider2 = DoubleCheck.provider(com.quatalia.farmxtension.ui.newsignin.SigninPresenter_Factory.create(dataManagerProvider));
    this.syncFailedInfoPresenterProvider = DoubleCheck.provider(SyncFailedInfoPresenter_Factory.create(dataManagerProvider));
  }

  /**
   * Retrieves the implementation of [ActivityComponent]
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // Each call creates a new ActivityComponentImpl. Because it is an inner class, it reads this
    // outer object's providers, so every activity component from one
    // DaggerConfigPersistentComponent shares the same cached presenters. The module is passed to a
    // constructor that neither stores nor reads it.
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the one required dependency. Its constructor is private, so instances come only from
   * DaggerConfigPersistentComponent.builder().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException, so a missing application component shows
      // up while the graph is configured rather than at the first injection.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ConfigPersistentComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called. Calling
      // build() twice on one Builder gives two separate components with separate caches.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConfigPersistentComponent(this);
    }
  }

  /**
   * Nested static class, so it holds its own reference to the application component instead of
   * reaching the outer instance; it serves the factories created in initialize.
   */
  private static class ApplicationDataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationDataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // Asks the application component again on each get() and throws NullPointerException with
      // this message if it returns null. With DoubleCheck in front, this runs when a cached
      // presenter is first built, not on each injection.
      return Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-screen injector. It is non-static so it can use applicationComponent and the cached
   * providers of the enclosing component. Each inject overload either forwards to a private inject
   * method that fills the screen's fields, or has an empty body and leaves the object as it is.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The module argument is dropped, so nothing injected below depends on which ActivityModule
     * was passed to activityComponent.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
    }

    /**
     * The forgot-id-or-password flow fragments (status completed, confirm code, request code) each
     * get their own ForgetIdOrPasswordPresenter plus the shared tracker. FragmentResetPassword
     * gets only the tracker.
     */
    @Override
    public void inject(@NotNull final FragmentStatusCompleted fragmentStatusCompleted) {
      injectFragmentStatusCompleted(fragmentStatusCompleted);
    }

    /**
     * The change-phone-number fragments each receive a separate ChangePhoneNumberPresenter, while
     * their host ChangePhoneNumberActivity is left untouched.
     */
    @Override
    public void inject(@NotNull final FragmentConfirmOtp fragmentConfirmOtp) {
      injectFragmentConfirmOtp(fragmentConfirmOtp);
    }

    @Override
    public void inject(@NotNull final FragmentRequestOtp fragmentRequestOtp) {
      injectFragmentRequestOtp(fragmentRequestOtp);
    }

    /**
     * FragmentStatusChangeNumber is the one change-number fragment that gets a presenter but no
     * tracker.
     */
    @Override
    public void inject(@NotNull final FragmentStatusChangeNumber fragmentStatusChangeNumber) {
      injectFragmentStatusChangeNumber(fragmentStatusChangeNumber);
    }

    @Override
    public void inject(@NotNull final FragmentConfirmCode fragmentConfirmCode) {
      injectFragmentConfirmCode(fragmentConfirmCode);
    }

    @Override
    public void inject(@NotNull final FragmentRequestCode fragmentRequestCode) {
      injectFragmentRequestCode(fragmentRequestCode);
    }

    @Override
    public void inject(@NotNull final FragmentResetPassword fragmentResetPassword) {
      injectFragmentResetPassword(fragmentResetPassword);
    }

    /**
     * NewUpdatePasswordActivity gets a freshly built NewUpdatePasswordPresenter, unlike
     * UpdatePasswordActivity, whose presenter is cached.
     */
    @Override
    public void inject(@NotNull final NewUpdatePasswordActivity newUpdatePasswordActivity) {
      injectNewUpdatePasswordActivity(newUpdatePasswordActivity);
    }

    /**
     * Routes to the cached RegisterPresenter; the newregister fragments below use a fresh
     * RegistrationPresenter each instead.
     */
    @Override
    public void inject(@NotNull final RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * Each of the three newregister fragments (OTP, status, input data) builds its own
     * RegistrationPresenter, so instance state kept on one step's presenter is not seen by the
     * next step's presenter.
     */
    @Override
    public void inject(@NotNull final InputOtpFragment inputOtpFragment) {
      injectInputOtpFragment(inputOtpFragment);
    }

    @Override
    public void inject(@NotNull final StatusRegistrationFragment statusRegistrationFragment) {
      injectStatusRegistrationFragment(statusRegistrationFragment);
    }

    @Override
    public void inject(@NotNull final InputDataFragment inputDataFragment) {
      injectInputDataFragment(inputDataFragment);
    }

    @Override
    public void inject(@NotNull final FragmentPreviewNumber fragmentPreviewNumber) {
      injectFragmentPreviewNumber(fragmentPreviewNumber);
    }

    /**
     * AuthDetailActivity shares the cached SigninPresenter with SigninActivity and
     * Signin2StepActivity but, unlike them, gets no tracker.
     */
    @Override
    public void inject(@NotNull final AuthDetailActivity authDetailActivity) {
      injectAuthDetailActivity(authDetailActivity);
    }

    /**
     * The four loan screens draw only on cached presenters, so they share state for as long as
     * this component lives.
     */
    @Override
    public void inject(@NotNull final LoanSummaryActivity loanSummaryActivity) {
      injectLoanSummaryActivity(loanSummaryActivity);
    }

    @Override
    public void inject(@NotNull final LoanFarmerActivity loanFarmerActivity) {
      injectLoanFarmerActivity(loanFarmerActivity);
    }

    @Override
    public void inject(@NotNull final LoanListActivity loanListActivity) {
      injectLoanListActivity(loanListActivity);
    }

    @Override
    public void inject(@NotNull final LoanDetailActivity loanDetailActivity) {
      injectLoanDetailActivity(loanDetailActivity);
    }

    /**
     * The empty body leaves EditRoomNameActivity untouched; a null argument, which the annotation
     * allows, is ignored the same way.
     */
    @Override
    public void inject(@Nullable final EditRoomNameActivity editRoomNameActivity) {

    }

    /**
     * RoomInfoActivity receives nothing, while the group info fragment it may host is injected
     * separately with the cached GroupInfoPresenter.
     */
    @Override
    public void inject(@Nullable final RoomInfoActivity roomInfoActivity) {

    }

    /**
     * BatchActivity is left untouched; only BatchFragment receives a BatchPresenter.
     */
    @Override
    public void inject(@NotNull final BatchActivity activity) {

    }

    /**
     * A view binding object is accepted but nothing is set on it.
     */
    @Override
    public void inject(@NotNull final ActivityTransactionBinding binding) {

    }

    /**
     * StorageActivity and StorageFragment receive nothing; CollectionsPresenter, from the same
     * storage area, reaches only TransAddFragment.
     */
    @Override
    public void inject(@NotNull final StorageActivity activity) {

    }

    @Override
    public void inject(@Nullable final StorageFragment fragmentTransAdd) {

    }

    /**
     * Fills ReceptionActivity with a new ReceiptionCtPresenter. A null activity is passed straight
     * through to the injector, despite the nullable annotation.
     */
    @Override
    public void inject(@Nullable final ReceptionActivity activity) {
      injectReceptionActivity(activity);
    }

    /**
     * TransactionDetailActivity and TransAddDetailFormFragment are left untouched; only the
     * payment fragment below receives a TransAddDetailPresenter.
     */
    @Override
    public void inject(@Nullable final TransactionDetailActivity activity) {

    }

    @Override
    public void inject(@Nullable final TransAddDetailFormFragment fragmentTransAddDetail) {

    }

    /**
     * TransAddPaymentFragment gets a new TransAddDetailPresenter on each call, whatever the
     * parameter name suggests.
     */
    @Override
    public void inject(@Nullable final TransAddPaymentFragment fragmentTransAddDetail) {
      injectTransAddPaymentFragment(fragmentTransAddDetail);
    }

    /**
     * ReceiptionDetailPurchaseActivity, SignUpConfirm and the receive list, detail and form
     * screens are all left untouched.
     */
    @Override
    public void inject(@Nullable final ReceiptionDetailPurchaseActivity activity) {

    }

    @Override
    public void inject(@Nullable final SignUpConfirm signUpConfirm) {

    }

    @Override
    public void inject(@Nullable final ReceiveListFragment fragmentTransAdd) {

    }

    @Override
    public void inject(@Nullable final ReceiveDetailActivity activity) {

    }

    @Override
    public void inject(@Nullable final ReceiveFormFragment fragmentTransAdd) {

    }

    /**
     * Gives TransAddFragment two new presenters, a CollectionsPresenter and a
     * TransactionPresenter.
     */
    @Override
    public void inject(@Nullable final TransAddFragment fragmentTransAdd) {
      injectTransAddFragment(fragmentTransAdd);
    }

    /**
     * ProcessingAddActivity receives nothing, while the ProcessingAddFragment overload just below
     * fills its fragment with a ProcessingAddPresenter.
     */
    @Override
    public void inject(@Nullable final ProcessingAddActivity activity) {

    }

    @Override
    public void inject(@Nullable final ProcessingAddFragment fragmentTransAdd) {
      injectProcessingAddFragment(fragmentTransAdd);
    }

    /**
     * ProcessingFormFragment is left untouched, unlike the other processing fragments.
     */
    @Override
    public void inject(@Nullable final ProcessingFormFragment fragmentTransAdd) {

    }

    /**
     * The pick-transaction fragment and activity each get their own new TransactionPresenter, so
     * the two do not share presenter state through this component.
     */
    @Override
    public void inject(@Nullable final ProcessingPickTransFragment fragmentTransAdd) {
      injectProcessingPickTransFragment(fragmentTransAdd);
    }

    @Override
    public void inject(@NotNull final ProcessingPickTransActivity processingPickTransActivity) {
      injectProcessingPickTransActivity(processingPickTransActivity);
    }

    /**
     * CustomCameraActivity is left untouched.
     */
    @Override
    public void inject(@Nullable final CustomCameraActivity activity) {

    }

    /**
     * ChangePhoneNumberActivity receives nothing itself; its fragments get presenters through
     * their own overloads.
     */
    @Override
    public void inject(@NotNull final ChangePhoneNumberActivity changePhoneNumberActivity) {

    }

    /**
     * PrinterSettingActivity gets the cached PrinterSettingPresenter; FgPrinterActivity uses a
     * different cached presenter.
     */
    @Override
    public void inject(@Nullable final PrinterSettingActivity printerSettingActivity) {
      injectPrinterSettingActivity(printerSettingActivity);
    }

    @Override
    public void inject(@NotNull final InboxActivity inboxActivity) {
      injectInboxActivity(inboxActivity);
    }

    /**
     * SetPasswordActivity, ForgetIdOrPasswordActivity and LandingPageActivity are left untouched;
     * only the forgot-id-or-password fragments receive presenters.
     */
    @Override
    public void inject(@Nullable final SetPasswordActivity setPasswordActivity) {

    }

    @Override
    public void inject(@NotNull final ForgetIdOrPasswordActivity forgetIdOrPasswordActivity) {

    }

    @Override
    public void inject(@NotNull final LandingPageActivity landingPageActivity) {

    }

    /**
     * Signin2StepActivity gets the same cached SigninPresenter and tracker as SigninActivity.
     */
    @Override
    public void inject(@NotNull final Signin2StepActivity signin2StepActivity) {
      injectSignin2StepActivity(signin2StepActivity);
    }

    /**
     * The new-UI main and sub event activities get MainEventAdapterNewUI, while their older
     * counterparts get MainEventAdapter.
     */
    @Override
    public void inject(@NotNull final MainEventsActivityNewUI mainEventsActivityNewUI) {
      injectMainEventsActivityNewUI(mainEventsActivityNewUI);
    }

    @Override
    public void inject(@NotNull final SubEventsActivityNewUI subEventsActivityNewUI) {
      injectSubEventsActivityNewUI(subEventsActivityNewUI);
    }

    /**
     * ViewFarmActivity and ViewEventActivity each get a separate ViewEventPresenter plus the
     * shared tracker.
     */
    @Override
    public void inject(@NotNull final ViewFarmActivity viewFarmActivity) {
      injectViewFarmActivity(viewFarmActivity);
    }

    /**
     * The newregister host, the terms-of-use fragment and the create-password fragment are left
     * untouched; only the OTP, input-data and status fragments get presenters.
     */
    @Override
    public void inject(@NotNull final CreatePasswordFragment createPasswordFragment) {

    }

    /**
     * Every old_ui forgot-password screen (email input, verification, status, create-password and
     * its activity) has an empty inject, so nothing here gives them a presenter.
     */
    @Override
    public void inject(@NotNull final InputEmailFragment inputEmailFragment) {

    }

    @Override
    public void inject(@NotNull final RegistrationActivity registrationActivity) {

    }

    @Override
    public void inject(@NotNull final InputVerificationFragment inputVerificationFragment) {

    }

    @Override
    public void inject(@NotNull final NewForgotPasswordActivity newForgotPasswordActivity) {

    }

    @Override
    public void inject(@NotNull final StatusFragment statusFragment) {

    }

    @Override
    public void inject(@NotNull final CreateForgotPasswordFragment createForgotPasswordFragment) {

    }

    /**
     * The new-UI menu activity gets MainEventMenuAdapterNewUI; the older MainEventMenuActivity
     * gets MainEventMenuAdapter.
     */
    @Override
    public void inject(@NotNull final MainEventMenuActivityNewUI mainEventMenuActivityNewUI) {
      injectMainEventMenuActivityNewUI(mainEventMenuActivityNewUI);
    }

    @Override
    public void inject(@NotNull final TermsOfUseFragment termsOfUseFragment) {

    }

    /**
     * BatchFragment is the only screen that receives a BatchPresenter, and it gets a new one each
     * time.
     */
    @Override
    public void inject(@Nullable final BatchFragment batchFragment) {
      injectBatchFragment(batchFragment);
    }

    @Override
    public void inject(@Nullable final ProcessingActivity processingActivity) {
      injectProcessingActivity(processingActivity);
    }

    /**
     * SyncFailedInfoActivity combines a cached presenter, the shared tracker and a new adapter.
     */
    @Override
    public void inject(@Nullable final SyncFailedInfoActivity syncFailedInfoActivity) {
      injectSyncFailedInfoActivity(syncFailedInfoActivity);
    }

    /**
     * The tablet fragment is injected with a MainEventsPresenter, while MainEventActivityTablet
     * itself is left untouched.
     */
    @Override
    public void inject(@Nullable final MainEventFragmentTablet mainEventFragmentTablet) {
      injectMainEventFragmentTablet(mainEventFragmentTablet);
    }

    @Override
    public void inject(@Nullable final MainEventActivityTablet mainEventActivityTablet) {

    }

    @Override
    public void inject(@Nullable final CheckConnectionActivity checkConnectionActivity) {
      injectCheckConnectionActivity(checkConnectionActivity);
    }

    /**
     * KpMainFragment gets a KpMainPresenter built from koltipayManager(), the only presenter here
     * that does not come from the data manager.
     */
    @Override
    public void inject(@Nullable final KpMainFragment kpMainFragment) {
      injectKpMainFragment(kpMainFragment);
    }

    @Override
    public void inject(@Nullable final ProcessingPurchaseFragment fragmentTransAdd) {
      injectProcessingPurchaseFragment(fragmentTransAdd);
    }

    @Override
    public void inject(@Nullable final ProcessingStepFragment fragmentTransAdd) {
      injectProcessingStepFragment(fragmentTransAdd);
    }

    /**
     * ProcessingDetailActivity receives its presenter through injectMpPresenter, not the
     * injectMPresenter used by most screens.
     */
    @Override
    public void inject(@Nullable final ProcessingDetailActivity processingDetailActivity) {
      injectProcessingDetailActivity(processingDetailActivity);
    }

    /**
     * The add-step activity and ProcessingStepFragment each build their own
     * ProcessingStepPresenter.
     */
    @Override
    public void inject(@Nullable final ProcessingAddStepActivity processingAddStepActivity) {
      injectProcessingAddStepActivity(processingAddStepActivity);
    }

    @Override
    public void inject(@Nullable final FarmerGardenActivity farmerGardenActivity) {
      injectFarmerGardenActivity(farmerGardenActivity);
    }

    @Override
    public void inject(@Nullable final FgPrinterActivity fgPrinterActivity) {
      injectFgPrinterActivity(fgPrinterActivity);
    }

    /**
     * PurchaseActivity gets a new PurchaseCtPresenter; ProcessingPurchaseFragment gets a different
     * instance of the same class.
     */
    @Override
    public void inject(@Nullable final PurchaseActivity purchaseActivity) {
      injectPurchaseActivity(purchaseActivity);
    }

    /**
     * CtDashboardActivity is the one screen that also receives the DataManager itself, not only a
     * presenter.
     */
    @Override
    public void inject(@Nullable final CtDashboardActivity ctDashboardActivity) {
      injectCtDashboardActivity(ctDashboardActivity);
    }

    /**
     * FarmerCtDetailActivity and FarmerActivity each get a separate FarmerCtPresenter.
     */
    @Override
    public void inject(@Nullable final FarmerCtDetailActivity farmerCtDetailActivity) {
      injectFarmerCtDetailActivity(farmerCtDetailActivity);
    }

    @Override
    public void inject(@Nullable final FarmerActivity farmerActivity) {
      injectFarmerActivity(farmerActivity);
    }

    @Override
    public void inject(@Nullable final TransactionFormActivity transactionFormActivity) {
      injectTransactionFormActivity(transactionFormActivity);
    }

    /**
     * TransactionAddFarmerActivity receives two presenters and an adapter, and
     * TransactionAddActivity only a TransactionFarmerPresenter.
     */
    @Override
    public void inject(@Nullable final TransactionAddFarmerActivity transactionAddFarmerActivity) {
      injectTransactionAddFarmerActivity(transactionAddFarmerActivity);
    }

    @Override
    public void inject(@Nullable final TransactionAddActivity transactionAddActivity) {
      injectTransactionAddActivity(transactionAddActivity);
    }

    @Override
    public void inject(@Nullable final TransactionActivity transactionActivity) {
      injectTransactionActivity(transactionActivity);
    }

    /**
     * The chat group screens each read a distinct cached presenter: add member, contact, group
     * info and group creation.
     */
    @Override
    public void inject(@Nullable final AddGroupMemberActivity addGroupMemberActivity) {
      injectAddGroupMemberActivity(addGroupMemberActivity);
    }

    @Override
    public void inject(@Nullable final ContactActivity contactActivity) {
      injectContactActivity(contactActivity);
    }

    /**
     * LoginActivity is the one screen fed from signinPresenterProvider2.
     */
    @Override
    public void inject(@NotNull final LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(@Nullable final GroupInfoFragment groupInfoFragment) {
      injectGroupInfoFragment(groupInfoFragment);
    }

    @Override
    public void inject(@Nullable final GroupChatCreationActivity groupChatCreationActivity) {
      injectGroupChatCreationActivity(groupChatCreationActivity);
    }

    /**
     * ViewEventActivity gets a new ViewEventPresenter together with the shared tracker.
     */
    @Override
    public void inject(@Nullable final ViewEventActivity viewEventActivity) {
      injectViewEventActivity(viewEventActivity);
    }

    @Override
    public void inject(@Nullable final MainEventsActivity mainEventsActivity) {
      injectMainEventsActivity(mainEventsActivity);
    }

    @Override
    public void inject(@Nullable final MainEventMenuActivity mainEventMenuActivity) {
      injectMainEventMenuActivity(mainEventMenuActivity);
    }

    @Override
    public void inject(@Nullable final SubEventsActivity subEventsActivity) {
      injectSubEventsActivity(subEventsActivity);
    }

    /**
     * DashboardFragment gets the cached DashPresenter, separate from DashboardActivity's fresh
     * DashboardPresenter.
     */
    @Override
    public void inject(@Nullable final DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    @Override
    public void inject(@Nullable final MessageDetailActivity messageDetailActivity) {
      injectMessageDetailActivity(messageDetailActivity);
    }

    /**
     * AccountFragment is the only screen fed from the DummyPresenter provider.
     */
    @Override
    public void inject(@Nullable final AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(@Nullable final ChatHistoryFragment chatHistoryFragment) {
      injectChatHistoryFragment(chatHistoryFragment);
    }

    @Override
    public void inject(@Nullable final MessageFragment messageFragment) {
      injectMessageFragment(messageFragment);
    }

    @Override
    public void inject(@Nullable final NewsFragment newsFragment) {
      injectNewsFragment(newsFragment);
    }

    /**
     * NewsActivity and NewsFragment end up holding the same cached NewsPresenter.
     */
    @Override
    public void inject(@Nullable final NewsActivity newsActivity) {
      injectNewsActivity(newsActivity);
    }

    @Override
    public void inject(@Nullable final UpdatePasswordActivity updatePasswordActivity) {
      injectUpdatePasswordActivity(updatePasswordActivity);
    }

    @Override
    public void inject(@Nullable final ForgetPasswordActivity forgetPasswordActivity) {
      injectForgetPasswordActivity(forgetPasswordActivity);
    }

    /**
     * NewPasswordActivity is left untouched.
     */
    @Override
    public void inject(@Nullable final NewPasswordActivity newPasswordActivity) {

    }

    @Override
    public void inject(@Nullable final ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    @Override
    public void inject(@Nullable final KnowledgeManualActivity knowledgeManualActivity) {
      injectKnowledgeManualActivity(knowledgeManualActivity);
    }

    @Override
    public void inject(@Nullable final KnowledgeVideoActivity knowledgeVideoActivity) {
      injectKnowledgeVideoActivity(knowledgeVideoActivity);
    }

    /**
     * Both search screens get a new SearchEventsPresenter and a new SearchEventAdapterNew each.
     */
    @Override
    public void inject(@Nullable final SearchEventsTrainingActivity searchEventsTrainingActivity) {
      injectSearchEventsTrainingActivity(searchEventsTrainingActivity);
    }

    @Override
    public void inject(@Nullable final SyncActivity syncActivity) {
      injectSyncActivity(syncActivity);
    }

    /**
     * ReviewEventsActivity and DetailActionPlanActivity each get their own ReviewEventsPresenter.
     */
    @Override
    public void inject(@NotNull final ReviewEventsActivity reviewEventsActivity) {
      injectReviewEventsActivity(reviewEventsActivity);
    }

    @Override
    public void inject(@NotNull final DetailActionPlanActivity detailActionPlanActivity) {
      injectDetailActionPlanActivity(detailActionPlanActivity);
    }

    @Override
    public void inject(@Nullable final WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    @Override
    public void inject(@Nullable final BarcodeActivity barcodeActivity) {
      injectBarcodeActivity(barcodeActivity);
    }

    @Override
    public void inject(@Nullable final MainActivity2 mainActivity2) {
      injectMainActivity2(mainActivity2);
    }

    @Override
    public void inject(@Nullable final DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    @Override
    public void inject(@Nullable final SigninActivity signinActivity) {
      injectSigninActivity(signinActivity);
    }

    @Override
    public void inject(@Nullable final GreetingActivity greetingActivity) {
      injectGreetingActivity(greetingActivity);
    }

    @Override
    public void inject(@Nullable final SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * DeliveryActivity and DeliveryPurchaseActivity each get a new DeliveryPresenter, while
     * DeliveryPrintActivity uses the cached FgPrinterPresenter.
     */
    @Override
    public void inject(@Nullable final DeliveryActivity deliveryActivity) {
      injectDeliveryActivity(deliveryActivity);
    }

    @Override
    public void inject(@Nullable final NewsDetailActivity newsDetailActivity) {
      injectNewsDetailActivity(newsDetailActivity);
    }

    @Override
    public void inject(@Nullable final PreferenceLanguageActivity preferenceLanguageActivity) {
      injectPreferenceLanguageActivity(preferenceLanguageActivity);
    }

    /**
     * CustomTicketActivity gets only the shared tracker, no presenter.
     */
    @Override
    public void inject(@Nullable final CustomTicketActivity customTicketActivity) {
      injectCustomTicketActivity(customTicketActivity);
    }

    @Override
    public void inject(@Nullable final DeliveryPrintActivity deliveryPrintActivity) {
      injectDeliveryPrintActivity(deliveryPrintActivity);
    }

    @Override
    public void inject(@Nullable final DeliveryPurchaseActivity deliveryPurchaseActivity) {
      injectDeliveryPurchaseActivity(deliveryPurchaseActivity);
    }

    @Override
    public void inject(@Nullable final ForecastActivity forecastActivity) {
      injectForecastActivity(forecastActivity);
    }

    @Override
    public void inject(@Nullable final TermsActivity termsActivity) {
      injectTermsActivity(termsActivity);
    }

    @Override
    public void inject(@Nullable final SearchEventsActivity searchEventsActivity) {
      injectSearchEventsActivity(searchEventsActivity);
    }

    /**
     * SyncGlobalActivity gets a new SyncGlobalPresenter per injection.
     */
    @Override
    public void inject(@Nullable final SyncGlobalActivity syncGlobalActivity) {
      injectSyncGlobalActivity(syncGlobalActivity);
    }

    @Override
    public void inject(@Nullable final RestoreDatabaseActivity restoreDatabaseActivity) {
      injectRestoreDatabaseActivity(restoreDatabaseActivity);
    }

    /**
     * SettingFragment is left untouched, unlike the other main-package fragments.
     */
    @Override
    public void inject(@Nullable final SettingFragment settingFragment) {

    }

    /**
     * Builds a new KpMainPresenter on every call from applicationComponent.koltipayManager(). A
     * null manager throws NullPointerException with this message at injection time.
     */
    private KpMainPresenter getKpMainPresenter() {
      return new KpMainPresenter(Preconditions.checkNotNull(applicationComponent.koltipayManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Not cached: each call re-reads dataManager() and returns a new presenter. The same holds for
     * every get method below, and a null data manager fails here with NullPointerException while
     * the screen is being injected.
     */
    private BatchPresenter getBatchPresenter() {
      return new BatchPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only by NewUpdatePasswordActivity, so each time that activity is injected it gets a new
     * presenter.
     */
    private NewUpdatePasswordPresenter getNewUpdatePasswordPresenter() {
      return new NewUpdatePasswordPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called by both PurchaseActivity and ProcessingPurchaseFragment, which therefore hold
     * different PurchaseCtPresenter objects.
     */
    private PurchaseCtPresenter getPurchaseCtPresenter() {
      return new PurchaseCtPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Five injectors call this: TransactionActivity, TransactionAddFarmerActivity,
     * TransAddFragment and the pick-transaction fragment and activity. Each receives its own
     * TransactionPresenter, so none of them sees another's instance state.
     */
    private TransactionPresenter getTransactionPresenter() {
      return new TransactionPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for FarmerActivity and FarmerCtDetailActivity; going from the farmer list to a detail
     * screen yields two separate presenters.
     */
    private FarmerCtPresenter getFarmerCtPresenter() {
      return new FarmerCtPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each of the four change-phone-number fragments calls this, so each step of that flow holds
     * its own ChangePhoneNumberPresenter.
     */
    private ChangePhoneNumberPresenter getChangePhoneNumberPresenter() {
      return new ChangePhoneNumberPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only TransactionFormActivity receives this presenter.
     */
    private TransactionFormPresenter getTransactionFormPresenter() {
      return new TransactionFormPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only ReceptionActivity receives this presenter.
     */
    private ReceiptionCtPresenter getReceiptionCtPresenter() {
      return new ReceiptionCtPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only ProcessingDetailActivity receives this presenter.
     */
    private ProcessingDetailPresenter getProcessingDetailPresenter() {
      return new ProcessingDetailPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only ProcessingActivity receives this presenter.
     */
    private ProcessingPresenter getProcessingPresenter() {
      return new ProcessingPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only ProcessingAddFragment receives this presenter.
     */
    private ProcessingAddPresenter getProcessingAddPresenter() {
      return new ProcessingAddPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called separately for the input-data, OTP and status fragments of the newregister flow, so
     * those three fragments never share one RegistrationPresenter.
     */
    private RegistrationPresenter getRegistrationPresenter() {
      return new RegistrationPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used for TransAddPaymentFragment only.
     */
    private TransAddDetailPresenter getTransAddDetailPresenter() {
      return new TransAddDetailPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used for SyncGlobalActivity only, so a new SyncGlobalPresenter is made each time that
     * activity is injected.
     */
    private SyncGlobalPresenter getSyncGlobalPresenter() {
      return new SyncGlobalPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for ProcessingAddStepActivity and ProcessingStepFragment, giving each its own
     * presenter.
     */
    private ProcessingStepPresenter getProcessingStepPresenter() {
      return new ProcessingStepPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for DeliveryActivity and DeliveryPurchaseActivity, giving each its own presenter.
     */
    private DeliveryPresenter getDeliveryPresenter() {
      return new DeliveryPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for ReviewEventsActivity and DetailActionPlanActivity, giving each its own presenter.
     */
    private ReviewEventsPresenter getReviewEventsPresenter() {
      return new ReviewEventsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for both sub events activities and for DetailActionPlanActivity, which takes one next
     * to its ReviewEventsPresenter.
     */
    private SubEventsPresenter getSubEventsPresenter() {
      return new SubEventsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for both search-events activities.
     */
    private SearchEventsPresenter getSearchEventsPresenter() {
      return new SearchEventsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only FarmerGardenActivity receives this presenter.
     */
    private FarmerGardenPresenter getFarmerGardenPresenter() {
      return new FarmerGardenPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for TransactionAddFarmerActivity, alongside its TransactionPresenter, and for
     * TransactionAddActivity.
     */
    private TransactionFarmerPresenter getTransactionFarmerPresenter() {
      return new TransactionFarmerPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for both main event menu activities.
     */
    private MainEventMenuPresenter getMainEventMenuPresenter() {
      return new MainEventMenuPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * DashboardActivity's presenter, built fresh each time, unlike the cached DashPresenter of
     * DashboardFragment.
     */
    private DashboardPresenter getDashboardPresenter() {
      return new DashboardPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only TransAddFragment receives this presenter.
     */
    private CollectionsPresenter getCollectionsPresenter() {
      return new CollectionsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only CheckConnectionActivity receives this presenter.
     */
    private CheckConnectionPresenter getCheckConnectionPresenter() {
      return new CheckConnectionPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only CtDashboardActivity receives this presenter; that activity also gets a separately
     * fetched DataManager.
     */
    private CtDashboardPresenter getCtDashboardPresenter() {
      return new CtDashboardPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for ViewEventActivity and ViewFarmActivity, giving each its own presenter.
     */
    private ViewEventPresenter getViewEventPresenter() {
      return new ViewEventPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for MainEventsActivity, MainEventsActivityNewUI and MainEventFragmentTablet, giving
     * each its own presenter.
     */
    private MainEventsPresenter getMainEventsPresenter() {
      return new MainEventsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns the object it was given; the inject overloads ignore that result. The
     * FarmerCtListAdapter is new on each call, so it is never the instance
     * TransactionAddFarmerActivity receives.
     */
    private FarmerActivity injectFarmerActivity(FarmerActivity instance) {
      FarmerActivity_MembersInjector.injectMPresenter(instance, getFarmerCtPresenter());
      FarmerActivity_MembersInjector.injectMAdapter(instance, new FarmerCtListAdapter());
      return instance;
    }

    /**
     * Gets only a presenter, which is a different FarmerCtPresenter from the one FarmerActivity
     * holds.
     */
    private FarmerCtDetailActivity injectFarmerCtDetailActivity(FarmerCtDetailActivity instance) {
      FarmerCtDetailActivity_MembersInjector.injectMPresenter(instance, getFarmerCtPresenter());
      return instance;
    }

    /**
     * Mixes two cached objects (presenter and tracker) with a new ForecastAdapter.
     */
    private ForecastActivity injectForecastActivity(ForecastActivity instance) {
      ForecastActivity_MembersInjector.injectMPresenter(instance, forecastPresenterProvider.get());
      ForecastActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      ForecastActivity_MembersInjector.injectMAdapter(instance, new ForecastAdapter());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
      return instance;
    }

    /**
     * The summary, list and detail loan screens all read the same loanPresenterProvider.
     */
    private LoanSummaryActivity injectLoanSummaryActivity(LoanSummaryActivity instance) {
      LoanSummaryActivity_MembersInjector.injectMPresenter(instance, loanPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter is set through injectFarmerPresenter, not injectMPresenter.
     */
    private LoanFarmerActivity injectLoanFarmerActivity(LoanFarmerActivity instance) {
      LoanFarmerActivity_MembersInjector.injectFarmerPresenter(instance, farmerPresenterProvider.get());
      return instance;
    }

    private LoanListActivity injectLoanListActivity(LoanListActivity instance) {
      LoanListActivity_MembersInjector.injectMPresenter(instance, loanPresenterProvider.get());
      return instance;
    }

    /**
     * Receives two cached presenters, the shared LoanPresenter and the shared FarmerPresenter.
     */
    private LoanDetailActivity injectLoanDetailActivity(LoanDetailActivity instance) {
      LoanDetailActivity_MembersInjector.injectMPresenter(instance, loanPresenterProvider.get());
      LoanDetailActivity_MembersInjector.injectFarmerPresenter(instance, farmerPresenterProvider.get());
      return instance;
    }

    /**
     * Both the presenter and the tracker are cached, so SigninActivity and Signin2StepActivity
     * hold identical references for both.
     */
    private SigninActivity injectSigninActivity(SigninActivity instance) {
      SigninActivity_MembersInjector.injectMPresenter(instance, signinPresenterProvider.get());
      SigninActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    private Signin2StepActivity injectSignin2StepActivity(Signin2StepActivity instance) {
      Signin2StepActivity_MembersInjector.injectMPresenter(instance, signinPresenterProvider.get());
      Signin2StepActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    private AuthDetailActivity injectAuthDetailActivity(AuthDetailActivity instance) {
      AuthDetailActivity_MembersInjector.injectMPresenter(instance, signinPresenterProvider.get());
      return instance;
    }

    /**
     * A new BatchPresenter every time the fragment is injected.
     */
    private BatchFragment injectBatchFragment(BatchFragment instance) {
      BatchFragment_MembersInjector.injectBatchPresenter(instance, getBatchPresenter());
      return instance;
    }

    /**
     * Each status fragment gets its own RegistrationPresenter, distinct from those of the
     * input-data and OTP fragments.
     */
    private StatusRegistrationFragment injectStatusRegistrationFragment(StatusRegistrationFragment instance) {
      StatusRegistrationFragment_MembersInjector.injectMPresenter(instance, getRegistrationPresenter());
      return instance;
    }

    private InputDataFragment injectInputDataFragment(InputDataFragment instance) {
      InputDataFragment_MembersInjector.injectMPresenter(instance, getRegistrationPresenter());
      return instance;
    }

    private InputOtpFragment injectInputOtpFragment(InputOtpFragment instance) {
      InputOtpFragment_MembersInjector.injectMPresenter(instance, getRegistrationPresenter());
      return instance;
    }

    /**
     * The presenter is cached, so later RegisterActivity instances reuse the first one built.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter is fresh while the tracker is shared.
     */
    private NewUpdatePasswordActivity injectNewUpdatePasswordActivity(NewUpdatePasswordActivity instance) {
      NewUpdatePasswordActivity_MembersInjector.injectMPresenter(instance, getNewUpdatePasswordPresenter());
      NewUpdatePasswordActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * Sets only the tracker; its sibling fragments in this flow also get a
     * ForgetIdOrPasswordPresenter.
     */
    private FragmentResetPassword injectFragmentResetPassword(FragmentResetPassword instance) {
      FragmentResetPassword_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * A new ForgetIdOrPasswordPresenter plus the shared tracker.
     */
    private FragmentRequestCode injectFragmentRequestCode(FragmentRequestCode instance) {
      FragmentRequestCode_MembersInjector.injectMPresenter(instance, getForgetIdOrPasswordPresenter());
      FragmentRequestCode_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    private FragmentConfirmCode injectFragmentConfirmCode(FragmentConfirmCode instance) {
      FragmentConfirmCode_MembersInjector.injectMPresenter(instance, getForgetIdOrPasswordPresenter());
      FragmentConfirmCode_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    private FragmentStatusCompleted injectFragmentStatusCompleted(FragmentStatusCompleted instance) {
      FragmentStatusCompleted_MembersInjector.injectMPresenter(instance, getForgetIdOrPasswordPresenter());
      FragmentStatusCompleted_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * Called once per fragment injection for the request-code, confirm-code and status-completed
     * fragments, so those three never share a presenter. ForgetIdOrPasswordActivity itself
     * receives none.
     */
    private ForgetIdOrPasswordPresenter getForgetIdOrPasswordPresenter() {
      return new ForgetIdOrPasswordPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gets a presenter but no tracker, unlike the other change-number fragments.
     */
    private FragmentStatusChangeNumber injectFragmentStatusChangeNumber(FragmentStatusChangeNumber instance) {
      FragmentStatusChangeNumber_MembersInjector.injectMPresenter(instance, getChangePhoneNumberPresenter());
      return instance;
    }

    private FragmentRequestOtp injectFragmentRequestOtp(FragmentRequestOtp instance) {
      FragmentRequestOtp_MembersInjector.injectMPresenter(instance, getChangePhoneNumberPresenter());
      FragmentRequestOtp_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    private FragmentConfirmOtp injectFragmentConfirmOtp(FragmentConfirmOtp instance) {
      FragmentConfirmOtp_MembersInjector.injectMPresenter(instance, getChangePhoneNumberPresenter());
      FragmentConfirmOtp_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    private FragmentPreviewNumber injectFragmentPreviewNumber(FragmentPreviewNumber instance) {
      FragmentPreviewNumber_MembersInjector.injectMPresenter(instance, getChangePhoneNumberPresenter());
      FragmentPreviewNumber_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * Cached presenter and shared tracker for the video screen.
     */
    private KnowledgeVideoActivity injectKnowledgeVideoActivity(KnowledgeVideoActivity instance) {
      KnowledgeVideoActivity_MembersInjector.injectMPresenter(instance, knowledgeVideoPresenterProvider.get());
      KnowledgeVideoActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * Cached presenter and shared tracker for the manual screen.
     */
    private KnowledgeManualActivity injectKnowledgeManualActivity(KnowledgeManualActivity instance) {
      KnowledgeManualActivity_MembersInjector.injectMPresenter(instance, knowledgeManualPresenterProvider.get());
      KnowledgeManualActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter and SearchEventAdapterNew are both new per injection.
     */
    private SearchEventsActivity injectSearchEventsActivity(SearchEventsActivity instance) {
      SearchEventsActivity_MembersInjector.injectMPresenter(instance, getSearchEventsPresenter());
      SearchEventsActivity_MembersInjector.injectAdapterProduct(instance, new SearchEventAdapterNew());
      return instance;
    }

    /**
     * Fills four members: two new presenters (review events and sub events), a new
     * MainEventAdapterNewUI and the shared tracker.
     */
    private DetailActionPlanActivity injectDetailActionPlanActivity(DetailActionPlanActivity instance) {
      DetailActionPlanActivity_MembersInjector.injectMPresenter(instance, getReviewEventsPresenter());
      DetailActionPlanActivity_MembersInjector.injectSubEventsPresenter(instance, getSubEventsPresenter());
      DetailActionPlanActivity_MembersInjector.injectAdapterProduct(instance, new MainEventAdapterNewUI());
      DetailActionPlanActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * A new ReviewEventsPresenter plus the shared tracker.
     */
    private ReviewEventsActivity injectReviewEventsActivity(ReviewEventsActivity instance) {
      ReviewEventsActivity_MembersInjector.injectMPresenter(instance, getReviewEventsPresenter());
      ReviewEventsActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    private SyncFailedInfoActivity injectSyncFailedInfoActivity(SyncFailedInfoActivity instance) {
      SyncFailedInfoActivity_MembersInjector.injectMPresenter(instance, syncFailedInfoPresenterProvider.get());
      SyncFailedInfoActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      SyncFailedInfoActivity_MembersInjector.injectAdapter(instance, new SyncFailedAdapter());
      return instance;
    }

    /**
     * Same presenter and adapter types as MainEventsActivityNewUI, but new instances.
     */
    private MainEventFragmentTablet injectMainEventFragmentTablet(MainEventFragmentTablet instance) {
      MainEventFragmentTablet_MembersInjector.injectMPresenter(instance, getMainEventsPresenter());
      MainEventFragmentTablet_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      MainEventFragmentTablet_MembersInjector.injectAdapterProduct(instance, new MainEventAdapterNewUI());
      return instance;
    }

    /**
     * Uses the older MainEventAdapter, unlike the new-UI and tablet main events screens.
     */
    private MainEventsActivity injectMainEventsActivity(MainEventsActivity instance) {
      MainEventsActivity_MembersInjector.injectMPresenter(instance, getMainEventsPresenter());
      MainEventsActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      MainEventsActivity_MembersInjector.injectAdapterProduct(instance, new MainEventAdapter());
      return instance;
    }

    /**
     * Uses the older MainEventAdapter with a new SubEventsPresenter.
     */
    private SubEventsActivity injectSubEventsActivity(SubEventsActivity instance) {
      SubEventsActivity_MembersInjector.injectMPresenter(instance, getSubEventsPresenter());
      SubEventsActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      SubEventsActivity_MembersInjector.injectAdapterProduct(instance, new MainEventAdapter());
      return instance;
    }

    private MainEventsActivityNewUI injectMainEventsActivityNewUI(MainEventsActivityNewUI instance) {
      MainEventsActivityNewUI_MembersInjector.injectMPresenter(instance, getMainEventsPresenter());
      MainEventsActivityNewUI_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      MainEventsActivityNewUI_MembersInjector.injectAdapterProduct(instance, new MainEventAdapterNewUI());
      return instance;
    }

    private SubEventsActivityNewUI injectSubEventsActivityNewUI(SubEventsActivityNewUI instance) {
      SubEventsActivityNewUI_MembersInjector.injectMPresenter(instance, getSubEventsPresenter());
      SubEventsActivityNewUI_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      SubEventsActivityNewUI_MembersInjector.injectAdapterProduct(instance, new MainEventAdapterNewUI());
      return instance;
    }

    /**
     * Cached BarcodePresenter only.
     */
    private BarcodeActivity injectBarcodeActivity(BarcodeActivity instance) {
      BarcodeActivity_MembersInjector.injectMPresenter(instance, barcodePresenterProvider.get());
      return instance;
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      WebActivity_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
      return instance;
    }

    /**
     * Cached SyncPresenter plus the shared tracker.
     */
    private SyncActivity injectSyncActivity(SyncActivity instance) {
      SyncActivity_MembersInjector.injectMPresenter(instance, syncPresenterProvider.get());
      SyncActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * The only reader of signinPresenterProvider2.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMPresenter(instance, signinPresenterProvider2.get());
      return instance;
    }

    /**
     * Cached UpdatePasswordPresenter plus the shared tracker.
     */
    private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
      UpdatePasswordActivity_MembersInjector.injectMPresenter(instance, updatePasswordPresenterProvider.get());
      UpdatePasswordActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      ForgetPasswordActivity_MembersInjector.injectMPresenter(instance, forgetPasswordPresenterProvider.get());
      return instance;
    }

    private NewsActivity injectNewsActivity(NewsActivity instance) {
      NewsActivity_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
      return instance;
    }

    /**
     * Receives the same NewsPresenter instance as NewsActivity.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      NewsFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
      return instance;
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
      return instance;
    }

    private ChatHistoryFragment injectChatHistoryFragment(ChatHistoryFragment instance) {
      ChatHistoryFragment_MembersInjector.injectMPresenter(instance, chatHistoryPresenterProvider.get());
      return instance;
    }

    /**
     * AccountFragment's presenter is the cached DummyPresenter.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectMPresenter(instance, dummyPresenterProvider.get());
      return instance;
    }

    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      MessageDetailActivity_MembersInjector.injectMPresenter(instance, messageDetailPresenterProvider.get());
      return instance;
    }

    private PrinterSettingActivity injectPrinterSettingActivity(PrinterSettingActivity instance) {
      PrinterSettingActivity_MembersInjector.injectMPresenter(instance, printerSettingPresenterProvider.get());
      return instance;
    }

    /**
     * Cached DashPresenter plus the shared tracker.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectMPresenter(instance, dashPresenterProvider.get());
      DashboardFragment_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    private PreferenceLanguageActivity injectPreferenceLanguageActivity(PreferenceLanguageActivity instance) {
      PreferenceLanguageActivity_MembersInjector.injectMPresenter(instance, preferenceLanguagePresenterProvider.get());
      return instance;
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      TermsActivity_MembersInjector.injectMPresenter(instance, termsPresenterProvider.get());
      TermsActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter and adapter are new on each call, as for SearchEventsActivity.
     */
    private SearchEventsTrainingActivity injectSearchEventsTrainingActivity(
        SearchEventsTrainingActivity instance) {
      SearchEventsTrainingActivity_MembersInjector.injectMPresenter(instance, getSearchEventsPresenter());
      SearchEventsTrainingActivity_MembersInjector.injectAdapterProduct(instance, new SearchEventAdapterNew());
      return instance;
    }

    private GreetingActivity injectGreetingActivity(GreetingActivity instance) {
      GreetingActivity_MembersInjector.injectMPresenter(instance, greetingPresenterProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
      return instance;
    }

    private MainActivity2 injectMainActivity2(MainActivity2 instance) {
      MainActivity2_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
      MainActivity2_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * A new DashboardPresenter and DashboardEventAdapter, with the shared tracker.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectMPresenter(instance, getDashboardPresenter());
      DashboardActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      DashboardActivity_MembersInjector.injectAdapterProduct(instance, new DashboardEventAdapter());
      return instance;
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      NewsDetailActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
      NewsDetailActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * Tracker only; no presenter is set.
     */
    private CustomTicketActivity injectCustomTicketActivity(CustomTicketActivity instance) {
      CustomTicketActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    private DeliveryPurchaseActivity injectDeliveryPurchaseActivity(
        DeliveryPurchaseActivity instance) {
      DeliveryPurchaseActivity_MembersInjector.injectMPresenter(instance, getDeliveryPresenter());
      return instance;
    }

    /**
     * Receives the cached FgPrinterPresenter shared with FgPrinterActivity, not a
     * DeliveryPresenter.
     */
    private DeliveryPrintActivity injectDeliveryPrintActivity(DeliveryPrintActivity instance) {
      DeliveryPrintActivity_MembersInjector.injectMPresenter(instance, fgPrinterPresenterProvider.get());
      return instance;
    }

    private DeliveryActivity injectDeliveryActivity(DeliveryActivity instance) {
      DeliveryActivity_MembersInjector.injectMPresenter(instance, getDeliveryPresenter());
      return instance;
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      PurchaseActivity_MembersInjector.injectMPresenter(instance, getPurchaseCtPresenter());
      return instance;
    }

    private FgPrinterActivity injectFgPrinterActivity(FgPrinterActivity instance) {
      FgPrinterActivity_MembersInjector.injectMPresenter(instance, fgPrinterPresenterProvider.get());
      return instance;
    }

    private TransactionFormActivity injectTransactionFormActivity(TransactionFormActivity instance) {
      TransactionFormActivity_MembersInjector.injectMPresenter(instance, getTransactionFormPresenter());
      return instance;
    }

    /**
     * Receives a new TransactionPresenter, a new TransactionFarmerPresenter and a new
     * FarmerCtListAdapter.
     */
    private TransactionAddFarmerActivity injectTransactionAddFarmerActivity(
        TransactionAddFarmerActivity instance) {
      TransactionAddFarmerActivity_MembersInjector.injectMTransPresenter(instance, getTransactionPresenter());
      TransactionAddFarmerActivity_MembersInjector.injectMTransFarmerPresenter(instance, getTransactionFarmerPresenter());
      TransactionAddFarmerActivity_MembersInjector.injectMAdapter(instance, new FarmerCtListAdapter());
      return instance;
    }

    private TransactionAddActivity injectTransactionAddActivity(TransactionAddActivity instance) {
      TransactionAddActivity_MembersInjector.injectMPresenter(instance, getTransactionFarmerPresenter());
      return instance;
    }

    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      TransactionActivity_MembersInjector.injectMPresenter(instance, getTransactionPresenter());
      return instance;
    }

    /**
     * Receives two new presenters, one from the storage package and one from the transaction
     * package.
     */
    private TransAddFragment injectTransAddFragment(TransAddFragment instance) {
      TransAddFragment_MembersInjector.injectMPresenter(instance, getCollectionsPresenter());
      TransAddFragment_MembersInjector.injectMPresenterTransaction(instance, getTransactionPresenter());
      return instance;
    }

    private TransAddPaymentFragment injectTransAddPaymentFragment(TransAddPaymentFragment instance) {
      TransAddPaymentFragment_MembersInjector.injectMPresenter(instance, getTransAddDetailPresenter());
      return instance;
    }

    private ReceptionActivity injectReceptionActivity(ReceptionActivity instance) {
      ReceptionActivity_MembersInjector.injectMPresenter(instance, getReceiptionCtPresenter());
      return instance;
    }

    private ProcessingPickTransFragment injectProcessingPickTransFragment(
        ProcessingPickTransFragment instance) {
      ProcessingPickTransFragment_MembersInjector.injectMPresenter(instance, getTransactionPresenter());
      return instance;
    }

    private ProcessingPickTransActivity injectProcessingPickTransActivity(
        ProcessingPickTransActivity instance) {
      ProcessingPickTransActivity_MembersInjector.injectMPresenter(instance, getTransactionPresenter());
      return instance;
    }

    private ProcessingAddStepActivity injectProcessingAddStepActivity(
        ProcessingAddStepActivity instance) {
      ProcessingAddStepActivity_MembersInjector.injectMPresenter(instance, getProcessingStepPresenter());
      return instance;
    }

    private ProcessingStepFragment injectProcessingStepFragment(ProcessingStepFragment instance) {
      ProcessingStepFragment_MembersInjector.injectMPresenter(instance, getProcessingStepPresenter());
      return instance;
    }

    /**
     * The presenter goes through injectMpPresenter.
     */
    private ProcessingDetailActivity injectProcessingDetailActivity(
        ProcessingDetailActivity instance) {
      ProcessingDetailActivity_MembersInjector.injectMpPresenter(instance, getProcessingDetailPresenter());
      return instance;
    }

    private ProcessingPurchaseFragment injectProcessingPurchaseFragment(
        ProcessingPurchaseFragment instance) {
      ProcessingPurchaseFragment_MembersInjector.injectMPresenter(instance, getPurchaseCtPresenter());
      return instance;
    }

    private ProcessingAddFragment injectProcessingAddFragment(ProcessingAddFragment instance) {
      ProcessingAddFragment_MembersInjector.injectMPresenter(instance, getProcessingAddPresenter());
      return instance;
    }

    private ProcessingActivity injectProcessingActivity(ProcessingActivity instance) {
      ProcessingActivity_MembersInjector.injectMPresenter(instance, getProcessingPresenter());
      return instance;
    }

    /**
     * A new FarmerGardenPresenter and GardenAdapter on each call.
     */
    private FarmerGardenActivity injectFarmerGardenActivity(FarmerGardenActivity instance) {
      FarmerGardenActivity_MembersInjector.injectMPresenter(instance, getFarmerGardenPresenter());
      FarmerGardenActivity_MembersInjector.injectAdapterProduct(instance, new GardenAdapter());
      return instance;
    }

    /**
     * The chat injectors name their setters injectPresenter or injectContactPresenter and read
     * cached providers.
     */
    private AddGroupMemberActivity injectAddGroupMemberActivity(AddGroupMemberActivity instance) {
      AddGroupMemberActivity_MembersInjector.injectPresenter(instance, addMemberPresenterProvider.get());
      return instance;
    }

    private ContactActivity injectContactActivity(ContactActivity instance) {
      ContactActivity_MembersInjector.injectContactPresenter(instance, contactPresenterProvider.get());
      return instance;
    }

    private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
      GroupInfoFragment_MembersInjector.injectPresenter(instance, groupInfoPresenterProvider.get());
      return instance;
    }

    private GroupChatCreationActivity injectGroupChatCreationActivity(
        GroupChatCreationActivity instance) {
      GroupChatCreationActivity_MembersInjector.injectPresenter(instance, groupChatPresenterProvider.get());
      return instance;
    }

    /**
     * A new ViewEventPresenter plus the shared tracker.
     */
    private ViewEventActivity injectViewEventActivity(ViewEventActivity instance) {
      ViewEventActivity_MembersInjector.injectMPresenter(instance, getViewEventPresenter());
      ViewEventActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    private ViewFarmActivity injectViewFarmActivity(ViewFarmActivity instance) {
      ViewFarmActivity_MembersInjector.injectMPresenter(instance, getViewEventPresenter());
      ViewFarmActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      return instance;
    }

    private MainEventMenuActivity injectMainEventMenuActivity(MainEventMenuActivity instance) {
      MainEventMenuActivity_MembersInjector.injectMPresenter(instance, getMainEventMenuPresenter());
      MainEventMenuActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      MainEventMenuActivity_MembersInjector.injectAdapterMenu(instance, new MainEventMenuAdapter());
      return instance;
    }

    private MainEventMenuActivityNewUI injectMainEventMenuActivityNewUI(
        MainEventMenuActivityNewUI instance) {
      MainEventMenuActivityNewUI_MembersInjector.injectMPresenter(instance, getMainEventMenuPresenter());
      MainEventMenuActivityNewUI_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      MainEventMenuActivityNewUI_MembersInjector.injectAdapterMenu(instance, new MainEventMenuAdapterNewUI());
      return instance;
    }

    /**
     * Cached RestorePresenter with a new RestoreAdapter.
     */
    private RestoreDatabaseActivity injectRestoreDatabaseActivity(
        RestoreDatabaseActivity instance) {
      RestoreDatabaseActivity_MembersInjector.injectMPresenter(instance, restorePresenterProvider.get());
      RestoreDatabaseActivity_MembersInjector.injectMAdapter(instance, new RestoreAdapter());
      return instance;
    }

    /**
     * Reuses the MainEventMenuAdapter type for its menu, as a new instance.
     */
    private CheckConnectionActivity injectCheckConnectionActivity(
        CheckConnectionActivity instance) {
      CheckConnectionActivity_MembersInjector.injectMPresenter(instance, getCheckConnectionPresenter());
      CheckConnectionActivity_MembersInjector.injectTracker(instance, trackingPresenterProvider.get());
      CheckConnectionActivity_MembersInjector.injectAdapterMenu(instance, new MainEventMenuAdapter());
      return instance;
    }

    private SyncGlobalActivity injectSyncGlobalActivity(SyncGlobalActivity instance) {
      SyncGlobalActivity_MembersInjector.injectMPresenter(instance, getSyncGlobalPresenter());
      return instance;
    }

    private CtDashboardActivity injectCtDashboardActivity(CtDashboardActivity instance) {
      CtDashboardActivity_MembersInjector.injectMPresenter(instance, getCtDashboardPresenter());
      // Fetches the data manager again, apart from the one its CtDashboardPresenter received. The
      // activity and its presenter share a data manager only if the application component returns
      // the same object both times.
      CtDashboardActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private InboxActivity injectInboxActivity(InboxActivity instance) {
      InboxActivity_MembersInjector.injectMPresenter(instance, inboxPresenterProvider.get());
      InboxActivity_MembersInjector.injectMTrackPresenter(instance, trackingPresenterProvider.get());
      return instance;
    }

    /**
     * Receives a new KpMainPresenter built from koltipayManager().
     */
    private KpMainFragment injectKpMainFragment(KpMainFragment instance) {
      KpMainFragment_MembersInjector.injectMPresenter(instance, getKpMainPresenter());
      return instance;
    }
  }
}

/*
 * Wires the farm-gate collection features into a host framework through KtvModuleInterface. It
 * empties and builds the local SQLite tables for users, settings, transactions, batches,
 * processing, deliveries, receipts and payments. It turns menu events from a shared event bus into
 * screen launches. It also queues a fixed chain of background download jobs. clearTable and
 * createTable both send one multi-statement script to KtvDbHelper. syncDownloadCustomMetadata
 * cancels all queued work before it enqueues its chain, and returns the job ids in chain order so
 * the caller can follow progress.
 */
package com.quatalia.farmxtension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiveDetail;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse;
import com.quatalia.farmxtension.data.model.userdetail.FgCtUserDetailResponse;
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtCollectionWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtDeliveryDownloadWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtFarmerWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtPaymentBulkyWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtPaymentReferenceWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtPaymentWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtPlantationWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtReceiptDownloadWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtSettingWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtSmeWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtUserWorker;
import com.quatalia.farmxtension.ui.batch.activity.BatchActivity;
import com.quatalia.farmxtension.ui.dashboard.CtDashboardActivity;
import com.quatalia.farmxtension.ui.dashboard.DashboardActivity;
import com.quatalia.farmxtension.ui.delivery.DeliveryActivity;
import com.quatalia.farmxtension.ui.farmer.FarmerActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingActivity;
import com.quatalia.farmxtension.ui.reception.ReceptionActivity;
import com.quatalia.farmxtension.ui.loan.list.LoanListActivity;
import com.quatalia.farmxtension.ui.report.FgReportActivity;
import com.quatalia.farmxtension.ui.storage.activity.StorageActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ktv.persistence.KtvActionEvent;
import ktv.persistence.RxBus;

/**
 * Holds no fields. Each method reaches the database, the event bus or WorkManager through their
 * shared instances, so any instance behaves the same as any other.
 */
public class KtvCustomModule implements KtvModuleInterface {
    /**
     * Empties the tables and keeps their definitions, so createTable does not need to run again
     * before new inserts. Each table's delete is paired with a delete of its row in
     * sqlite_sequence. That resets the AUTOINCREMENT counter, so new rows start again at id 1.
     */
    @Override
    public void clearTable() {
        // A failure anywhere in the script is only printed. The method returns normally either
        // way, so a caller cannot tell from here whether the tables were emptied.
        try {
            // SQLite's AUTOINCREMENT keeps the highest id it has handed out in sqlite_sequence,
            // and that value survives a plain delete. For example, a table that held ids 1 to 40
            // would give id 41 to its next insert after only the delete from the table. With the
            // matching sqlite_sequence row also removed, the next insert gets id 1. Statements are
            // separated by semicolons and newlines inside one string.
            KtvDbHelper.getInstance().execMultiSql("delete from ktv_ct_user_detail;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_user_detail';\n" +
                    "delete from ktv_ct_setting;\n" +
                    "delete from sqlite_sequence where name =  'ktv_ct_setting';\n" +
                    "delete from ktv_ct_setting_org;\n" +
                    "delete from sqlite_sequence where name =  'ktv_ct_setting_org';\n" +
                    "delete from ktv_ct_setting_org_rel;\n" +
                    "delete from sqlite_sequence where name =  'ktv_ct_setting_org_rel';\n" +
                    "delete from ktv_ct_batch_trans;\n" +
                    "delete from sqlite_sequence where name =  'ktv_ct_batch_trans';\n" +
                    "delete from ktv_ct_batch_pick_trans;\n" +
                    "delete from sqlite_sequence where name =  'ktv_ct_batch_pick_trans';\n" +
                    "delete from ktv_ct_trans_download;\n" +
                    "delete from sqlite_sequence where name =  'ktv_ct_trans_download';\n" +
                    "delete from ktv_ct_batch_download;\n" +
                    "delete from sqlite_sequence where name =  'ktv_ct_batch_download';\n" +
                    "delete from ktv_ct_setting_relation;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_setting_relation';\n" +
                    "delete from ktv_ct_batch_process;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_batch_process';\n" +
                    "delete from ktv_ct_trans_download;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_trans_download';\n" +
                    "delete from ktv_ct_trans_detail;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_trans_detail';\n" +
                    "delete from ktv_ct_trans_payment;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_trans_payment';\n" +
                    "delete from ktv_ct_delivery_download;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_delivery_download';\n" +
                    "delete from ktv_ct_delivery_detail;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_delivery_detail';\n" +
                    "delete from ktv_ct_receipt;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_receipt';\n" +
                    "delete from ktv_ct_receive_detail;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_receive_detail';\n" +
                    "delete from ktv_ct_receipt_detail;\n" +
                    "delete from sqlite_sequence where name = 'ktv_ct_receipt_detail';\n" +
                    "delete from ktv_lib_payment;\n" +
                    "delete from sqlite_sequence where name = 'ktv_lib_payment';\n" +
                    "delete from ktv_lib_payment_instruction;\n" +
                    "delete from sqlite_sequence where name = 'ktv_lib_payment_instruction';\n" +
                    "delete from ktv_lib_payment_bulky;\n" +
                    "delete from sqlite_sequence where name = 'ktv_lib_payment_bulky';\n" +
                    "delete from ktv_lib_payment_reference;\n" +
                    "delete from sqlite_sequence where name = 'ktv_lib_payment_reference';\n" +
                    "delete from ktv_lib_payment_info;\n" +
                    "delete from sqlite_sequence where name = 'ktv_lib_payment_info';\n");

        } catch (Exception e) {
            // The exception goes to standard output and its stack trace to standard error. Neither
            // reaches the caller.
            System.out.println(e);
            e.printStackTrace();
        }

    }

    /**
     * Builds one script of CREATE TABLE IF NOT EXISTS statements and runs it in a single call. IF
     * NOT EXISTS leaves an existing table and its rows untouched, so repeated calls are harmless.
     * It also means a column added here never reaches a table that already exists on a device.
     */
    @Override
    public void createTable() {
        // The pieces are joined with a tab, which SQLite reads as whitespace between statements.
        // Each inline statement ends with its own ");". Every inline table uses an integer
        // AUTOINCREMENT id, which is why clearTable also clears sqlite_sequence. Most columns,
        // including weights, prices and dates, are declared text. Under SQLite's TEXT affinity,
        // numbers are stored as strings and compare as strings: ordering by Weight puts "100"
        // before "9". Some tables, such as ktv_ct_batch_process, declare their weights integer, so
        // the same kind of value compares differently there.
        String TABLE_CREATE = FgCtUserDetailResponse.Companion.getCREATE() +
                "	" + FgCtTransResponse.Companion.getCREATE() +
                "	" + FgCtTransResponse.Companion.getCREATE_BATCH_PICK() +
                "	" + FgCtBatchNewResponse.Companion.getCREATE_BATCH_TRANS() +
                "	" + FgCtBatchNewResponse.Companion.getCREATE_BATCH_DOWNLOAD() +
                "	" + FgCtBatch.CREATE +
                "	" + FgCtReceiveDetail.CREATE +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_ct_delivery_download (id integer PRIMARY KEY AUTOINCREMENT, " +
                "SupplyDestOrgID text," +
                "LastModifiedBy text," +
                "SupplyDestMillOtherName text," +
                "ArrivalEstimation text," +
                "FinalCapacity text," +
                "DateCreated text," +
                "DeliveryDate text," +
                "DestTransportID text," +
                "StatusDelivery text," +
                "SupplychainID text," +
                "PaymentDelivery text," +
                "Notes text," +
                "ExternalCode text," +
                "SupplyDestProcessType text," +
                "DeliveryID text," +
                "DestNumberPackage text," +
                "CreatedBy text," +
                "DestTransportNumber text," +
                "DateUpdated text," +
                "DestWeight text," +
                "DestPo text," +
                "Weather text," +
                "PackageNumber text," +
                "ReceivedDate text," +
                "SMESPCodeID text," +
                "SupplyBatchCategory text," +
                "DeliveryNumber text," +
                "SupplyDestMillOrgID text," +
                "DestDriver text," +
                "SupplyDestType text," +
                "ChangeLog text," +
                "ChangeBy text," +
                "DeliveryAutoNumber text," +
                "uid text," +
                "TypeTransportation text," +
                "TypeFuel text," +
                "Distance text," +
                "isSync text" +

                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_ct_delivery_detail (id integer PRIMARY KEY AUTOINCREMENT, " +
                "uid text," +
                "uidParent text," +
                "DeliveryID text," +
                "DeliveryDetailID text," +
                "DeliveryIDApp text," +
                "SupplyBatchID text," +
                "Weight text," +
                "FFBWeight text," +
                "BrondolanWeight text," +
                "StatusCode text," +
                "DateCreated text," +
                "CreatedBy text," +
                "uidBatch text" +
                ");" +
                "	" + FgCtSettingResponse.Companion.getCREATE_SETTING() +
                "	" + FgCtSettingResponse.Companion.getCREATE_ORG() +
                "	" + FgCtSettingResponse.Companion.getCREATE_ORG_REL() +
                "	" + FgCtSettingResponse.Companion.getCREATE_RELATION() +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_ct_batch_process (id integer PRIMARY KEY AUTOINCREMENT," +
                "ProcessingStepID integer," +
                "ProcessorID integer," +
                "LastModifiedBy integer," +
                "CreatedBy integer," +
                "DateUpdated text," +
                "DateCreated text," +
                "Remark text," +
                "ProcessStartDate text," +
                "uid text," +
                "uidBatch text," +
                "ProcessEndDate text," +
                "WeightBefore integer," +
                "SupplyBatchProcessingID integer," +
                "SupplyBatchID integer," +
                "WeightAfter integer," +
                "unitAfter text," +
                "unitBefore text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_ct_trans_detail (id integer PRIMARY KEY AUTOINCREMENT, " +
                "uid text," +
                "uidTrans text," +
                "Moisture text," +
                "ReceiveCode text," +
                "detailNumber text," +
                "PackageID text," +
                "PackageWeight text," +
                "CuttingWeight text," +
                "PackageTotal text," +
                "UnitID text," +
                "UnitTotal text," +
                "UnitName text," +
                "WeightGroos text," +
                "WeightPack text," +
                "WeightCutting text," +
                "WeightNett text," +
                "SeaweedTypeID integer," +
                "QualityID text," +
                "PricePerKg text," +
                "TotalPayment text," +
                "TotalPaymentRemaining text," +
                "TotalPaymentRemainingAdd text," +
                "PurchaseSelect text," +
                "SupplyBatchID integer," +
                "transDetailId integer," +
                "SupplyTransID integer," +
                "isProcess integer," +
                "IsDelivery integer," +
                "PackDelivery text," +
                "IsSync text," +
                "remaining text," +
                "TechNumber text," +
                "FarmID text," +
                "remainingAdd text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_ct_trans_payment (id integer PRIMARY KEY AUTOINCREMENT, " +
                "uidPay text," +
                "uidTrans text," +
                "InvoiceNumber text," +
                "priceNet text," +
                "price text," +
                "pricePerKG text," +
                "paymentBy text," +
                "paymentDate text," +
                "totalPayment text," +
                "totalUnit text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_ct_receipt (id integer PRIMARY KEY AUTOINCREMENT," +
                "lastModifiedBy integer," +
                "arrivalEstimation text," +
                "shipmentNumber text," +
                "driverPhoneNumber text," +
                "driverName text," +
                "transportationType text," +
                "packageWeight text," +
                "dateCreated text," +
                "deliveryDate text," +
                "uid text," +
                "deliveryStatusName text," +
                "supplyType text," +
                "packageID text," +
                "packageType text," +
                "packageWeightSetting integer," +
                "supplychainID text," +
                "supplychainName text," +
                "externalCode text," +
                "deliveryID text," +
                "createdBy text," +
                "beanTypeID text," +
                "dateUpdated text," +
                "destWeight text," +
                "destinationID text," +
                "packageNumber text," +
                "supplyTypeID text," +
                "totalWeight text," +
                "policeVehicleNumber text," +
                "commodityTypeID text," +
                "deliveryStatusID text," +
                "SummaryTotalPaymentChange text," +
                "unitName text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_ct_receipt_detail (id integer PRIMARY KEY AUTOINCREMENT, " +
                "DeliveryID integer," +
                "uid text," +
                "uidParent text," +
                "LastModifiedBy integer," +
                "CreatedBy text," +
                "DateUpdated text," +
                "DeliveryDetailID integer," +
                "SourceType integer," +
                "SourceID integer," +
                "DateCreated text," +
                "SourceNumber text," +
                "Weight text," +
                "SeaweedTypeID text," +
                "QualityID text," +
                "UnitID text," +
                "PackageID text," +
                "TotalPaymentChange text," +
                "PackageTotal text," +
                "TotalPayment text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_lib_payment (id integer PRIMARY KEY AUTOINCREMENT, " +
                "uid text," +
                "uidBulky text," +
                "PaymentDetailID text," +
                "TransNumber text," +
                "TransID text," +
                "InvoiceNumber text," +
                "SupplierID text," +
                "SupplierName text," +
                "SupplierTypeName text," +
                "SupplierPhoto text," +
                "SupplierHandphone text," +
                "BankCode text," +
                "BankName text," +
                "AccountNumber text," +
                "AccountName text," +
                "DateTransaction text," +
                "transDateConv text," +
                "TotalPaidCash text," +
                "TotalPaidPayment text," +
                "CommodityType text," +
                "Commodity text," +
                "UnitType text," +
                "TotalPaid text," +
                "NettWeight text," +
                "IsPartiallyPay text," +
                "IsDelivered text," +
                "PaymentStatusID text," +
                "PaymentStatusName text," +
                "PurchaseSelect text," +
                "Sync text " +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_lib_payment_instruction (id integer PRIMARY KEY AUTOINCREMENT," +
                "uidParent text," +
                "Name text," +
                "OrderIndex text," +
                "Content text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_lib_payment_info (id integer PRIMARY KEY AUTOINCREMENT, " +
                "uidParent text," +
                "uidBulky text," +
                "Label text," +
                "Value text," +
                "IsPaymentBulky text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_lib_payment_reference (id integer PRIMARY KEY AUTOINCREMENT, " +
                "LabelRef text," +
                "GroupRef text," +
                "GroupIDRef text," +
                "ValueRef text" +
                ");" +
                "	" + "CREATE TABLE IF NOT EXISTS ktv_lib_payment_bulky (id integer PRIMARY KEY AUTOINCREMENT, " +
                "uid text ," +
                "PaymentMethodID text ," +
                "PaymentMethodName text ," +
                "PaymentStatusID text ," +
                "PaymentStatusName text ," +
                "PaymentCountDown text ," +
                "EmoneyToken text ," +
                "VirtualAccount text ," +
                "Notes text ," +
                "CompanyCode text ," +
                "PartnerName text ," +
                "ExpiredDate text ," +
                "SumTotalPaid text ," +
                "PIN text ," +
                "BuyingUnitName text ," +
                "BuyingUnitID text ," +
                "SumTotalPaidCash text ," +
                "SumTotalPaidPayment text ," +
                "SumNettWeight text ," +
                "TransactionCode text ," +
                "TotalServiceCharge text ," +
                "PaymentDate text ," +
                "transDateConv text ," +
                "TotalPaidPaymentWithServiceCharge text, " +
                "Sync text " +
                ");";
        // As in clearTable, an exception is only printed. The caller cannot tell from here whether
        // any table was created.
        try {
            KtvDbHelper.getInstance().execMultiSql(TABLE_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to the app-wide event bus and opens a screen for each menu action. The
     * subscription returned by subscribe is not kept, so nothing here can end it. Each further
     * call adds another listener, and every event is then handled once per listener. Only an item
     * handler is passed to subscribe. An exception thrown inside the lambda therefore ends this
     * listener instead of being handled here.
     */
    @Override
    public void listenforAction(Context context) {
        // distinctUntilChanged() remembers only the item just before, and drops an item equal to
        // it. An event posted twice in a row therefore opens its screen only once. Equality is
        // whatever KtvActionEvent defines; with identity equality, only a repost of the same
        // instance is dropped.
        RxBus.getRxBus().toObserverable()
                .distinctUntilChanged()
                .subscribe(ev -> {
                    // The bus also carries other object types, and these are skipped. The
                    // distinctness check runs before this type test, so any different item in
                    // between lets a repeat through. Posting A, A opens A's screen once. Posting
                    // A, X, A opens it twice.
                    if (ev instanceof KtvActionEvent) {
                        final KtvActionEvent ktvEv = (KtvActionEvent) ev;
                        // Actions are matched by exact string, so case and spacing must agree.
                        // "Storage" and "Batch" have no "Menu " prefix, unlike the other actions.
                        String action = ktvEv.getAction();
                        ktvEv.getTitleAction();
                        // The event's activity starts each screen. The listener's context is used
                        // to build most of the intents.
                        Activity activity = ktvEv.getActivity();
                        // Events sent without a screen (e.g. "global_sign_out") are not menu events.
                        if (activity == null) return;

                        // A switch on a String compares with equals(), so a null action throws
                        // NullPointerException here. Any other unmatched text, including a
                        // misspelt menu name, falls through to the default branch. As a result,
                        // every non-null action that arrives with an activity opens some screen.
                        switch (action){
                            // "Menu Dashboard" opens CtDashboardActivity. The default branch opens
                            // a different class, DashboardActivity.
                            case "Menu Dashboard":
                                activity.startActivity(CtDashboardActivity.getStartIntent(context));
                                break;
                            case "Menu Farmer":
                                activity.startActivity(FarmerActivity.getStartIntent(context));
                                break;
                            // Storage and Batch build explicit intents from the event's activity
                            // instead of calling a getStartIntent helper. This leaves any extras
                            // or flags to the target screen.
                            case "Storage":
                                Intent i = new Intent(activity, StorageActivity.class);
                                activity.startActivity(i);
                                break;
                            case "Batch":
                                Intent b = new Intent(activity, BatchActivity.class);
                                activity.startActivity(b);
                                break;
                            case "Menu Transaction":
                                activity.startActivity(TransactionActivity.getStartIntent(context));
                                break;
                            case "Menu Processing":
                                activity.startActivity(ProcessingActivity.getStartIntent(context));
                                break;
                            case "Menu Delivery":
                                activity.startActivity(DeliveryActivity.getStartIntent(context));
                                break;
                            case "Menu Report":
                                activity.startActivity(FgReportActivity.getStartIntent(context));
                                break;
                            case "Menu Reception":
                                activity.startActivity(ReceptionActivity.getStartIntent(context));
                                break;
                            // The payment list screen comes from the separate koltipay payment
                            // library, not from this package.
                            case "Menu Payment":
                                Intent j = new Intent(activity, KpPaymentListActivity.class);
                                activity.startActivity(j);
                                break;
                            case "Menu Loan":
                                activity.startActivity(LoanListActivity.getStartIntent(context));
                                break;
                            // Every action not listed above lands on DashboardActivity, so a new
                            // menu entry needs its own case here.
                            default:
                                activity.startActivity(DashboardActivity.getStartIntent(context));
                                break;
                        }
                    }
                });
    }

    /**
     * Builds one-time download requests and chains twelve of them, starting with settings and
     * ending with bulk payments. It returns their ids. The work runs later on WorkManager's
     * threads, so the returned list only says what was queued, not what finished.
     */
    @Override
    public List<UUID> syncDownloadCustomMetadata() {
        AppHelper.getUserDetails();
        // Every request shares this constraint. While the device has no connected network, the
        // chain stays enqueued and waiting; it does not fail.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // The backoff applies only when a worker asks to retry. WorkManager then waits 10 s before
        // the first retry and doubles the wait each time (10 s, 20 s, 40 s, and so on), up to its
        // own upper limit. A worker that reports failure instead is not retried.
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FgCtSettingWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        // This request and the ones after it repeat the same constraint and backoff. Only the
        // worker class differs.
        OneTimeWorkRequest oneTimeWorkRequest_user = new OneTimeWorkRequest.Builder(FgCtUserWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_farmer = new OneTimeWorkRequest.Builder(FgCtFarmerWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_plantation = new OneTimeWorkRequest.Builder(FgCtPlantationWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_sme = new OneTimeWorkRequest.Builder(FgCtSmeWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_collection = new OneTimeWorkRequest.Builder(FgCtCollectionWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_batch = new OneTimeWorkRequest.Builder(FgCtBatchWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_download = new OneTimeWorkRequest.Builder(FgCtTransDownloadWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_download_delivery = new OneTimeWorkRequest.Builder(FgCtDeliveryDownloadWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_download_receipt = new OneTimeWorkRequest.Builder(FgCtReceiptDownloadWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest_payment = new OneTimeWorkRequest.Builder(FgCtPaymentWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();

        // Run order comes from the then() chain, not from the order in which requests are built.
        // This payment-reference request is built after the payment request but runs before it.
        OneTimeWorkRequest oneTimeWorkRequest_payment_reference = new OneTimeWorkRequest.Builder(FgCtPaymentReferenceWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest_payment_bulky = new OneTimeWorkRequest.Builder(FgCtPaymentBulkyWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS)
                .build();
        // Cancels every job this app has queued with WorkManager, not only earlier sync chains.
        // Without this step, a second call would queue a second chain next to the first, and both
        // would write the same tables.
        WorkManager.getInstance().cancelAllWork();
        // Each request starts only after the one before it succeeds. If one fails or is cancelled,
        // every later request is marked the same way and never runs. For example, a failed farmer
        // download means plantation, SME, collection, batch, transaction, delivery and payment
        // data are not fetched in that run.
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .beginWith(oneTimeWorkRequest)
                .then(oneTimeWorkRequest_user)
                .then(oneTimeWorkRequest_farmer)
                .then(oneTimeWorkRequest_plantation)
                .then(oneTimeWorkRequest_sme)
                .then(oneTimeWorkRequest_collection)
                .then(oneTimeWorkRequest_batch)
                .then(oneTimeWorkRequest_download)
                .then(oneTimeWorkRequest_download_delivery)
                .then(oneTimeWorkRequest_payment_reference)
                .then(oneTimeWorkRequest_payment)
                .then(oneTimeWorkRequest_payment_bulky)
                .enqueue();


        // The ids follow the chain order: index 0 is the settings job and index 11 is the
        // bulk-payment job. A caller can watch each job by its id.
        List<UUID> tag = new ArrayList<>();
        tag.add(oneTimeWorkRequest.getId());
        tag.add(oneTimeWorkRequest_user.getId());
        tag.add(oneTimeWorkRequest_farmer.getId());
        tag.add(oneTimeWorkRequest_plantation.getId());
        tag.add(oneTimeWorkRequest_sme.getId());
        tag.add(oneTimeWorkRequest_collection.getId());
        tag.add(oneTimeWorkRequest_batch.getId());
        tag.add(oneTimeWorkRequest_download.getId());
        tag.add(oneTimeWorkRequest_download_delivery.getId());
        tag.add(oneTimeWorkRequest_payment_reference.getId());
        tag.add(oneTimeWorkRequest_payment.getId());
        tag.add(oneTimeWorkRequest_payment_bulky.getId());

        // The caller receives a new list. Changing it does not affect the queued work.
        return tag;
    }
}

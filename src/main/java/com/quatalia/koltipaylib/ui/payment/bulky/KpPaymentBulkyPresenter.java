/*
 * Backs the bulk-payment screen by joining local database edits with remote payment calls and
 * reporting every outcome to the attached view. Rows in ktv_lib_payment are marked with
 * PurchaseSelect, grouped under a bulky uid together with a header row in ktv_lib_payment_bulky,
 * and then listed, submitted, status-checked or cancelled through endpoints whose URLs are looked
 * up by key with KpEPaymentReference.findSettingClient. Network calls run on the io scheduler and
 * deliver on the Android main thread. Each callback re-reads getMvpView, because the view can
 * detach while a request is in flight. A view must be attached before any public method is called,
 * since each one starts with checkViewAttached.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.util.KpBackgroundManager;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Every view update goes through getMvpView(), so detaching the view stops further callbacks from
 * reaching the screen.
 */
public class KpPaymentBulkyPresenter extends KpBasePresenter<KpPaymentBulkyMvpView> {
    /**
     * Supplies request headers, the buying unit's name and ID for new bulky headers, and the
     * observable GET and POST calls used below.
     */
    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpPaymentBulkyPresenter(KoltipayManager dataManager){
        this.mDataManager = dataManager;
    }

    // escapes a value for use inside a single-quoted SQL literal
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its quoted literal, e.g. O'Neil
        // becomes O''Neil. A null value is returned as null, and Java string concatenation then
        // writes the text null into the query.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void attachView(KpPaymentBulkyMvpView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        // The base class detaches first, and then any stored subscription is disposed.
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Marks one payment row as selected when type is 1 or unselected when type is 0, then pushes
     * the refreshed totals of all selected rows to the view. A null uid returns after the
     * attachment check, with no database change and no view update. The conditionservicecharge
     * argument is not read here.
     */
    public void purchaseSelect(String uid, int type, String conditionservicecharge) {
        try {
            checkViewAttached();
            StringBuilder mQuery = new StringBuilder();
            if(uid==null){
                return;
            }
            // The type is written as quoted text, so type 1 stores '1', which matches the
            // PurchaseSelect = '1' filter used for the summary below.
            mQuery.append(" update ktv_lib_payment set PurchaseSelect = '"+type+"' where uid = '"+escapeSql(uid)+"';");
            if(type==0){
                // When a row is unselected, its bulky link is also cleared, but only if it is
                // partially paid. A stored IsPartiallyPay of '2' casts to 2 and the link is
                // cleared, while NULL becomes 0 and the row keeps its uidBulky.
                mQuery.append(" update ktv_lib_payment set uidBulky = '' where uid = '"+escapeSql(uid)+"' and CAST(IFNULL(IsPartiallyPay,0) as integer) > 0 ;");
            }
            // Both statements go to the helper as one batch, so the summary below sees the new
            // selection state.
            KpDbHelper.getInstance().execMultiSql(mQuery.toString());;
            // summary
            String condition = " where PurchaseSelect = '1' ";
            // The summary covers every selected row, not just this uid, so the view always shows
            // the running total of the whole selection.
            HashMap hashMap = KpEPayment.purchaseSelectSummarytoView(condition);
            getMvpView().showPurchaseSumTotalPaid(hashMap);
        } catch (Exception ex) {
            // Any failure, including a database error, is only printed, and the view keeps its
            // previous totals.
            ex.printStackTrace();
        }

    }

    /**
     * Applies type to every row that is not yet bound to a bulky, which means uidBulky is NULL or
     * empty. Rows already grouped keep their current flag, so select-all never pulls them into a
     * new selection. The totals shown afterwards still cover all rows flagged '1'.
     */
    public void purchaseSelectAll(int type, String conditionservicecharge) {
        try {
            checkViewAttached();
            StringBuilder mQuery = new StringBuilder();
            mQuery.append(" update ktv_lib_payment set PurchaseSelect = '"+type+"' where IFNULL(uidBulky,'') == '' ;\n");
            KpDbHelper.getInstance().execMultiSql(mQuery.toString());;
            // summary
            String condition = " where PurchaseSelect = '1' ";
            HashMap hashMap = KpEPayment.purchaseSelectSummarytoView(condition);
            getMvpView().showPurchaseSumTotalPaid(hashMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds payments to the bulky uid and makes sure a matching header row exists, then reads that
     * header back for the view. An empty id binds every selected row, and a non-empty id binds
     * only the row whose uid equals id. The summary that fills the header uses the same scope as
     * the update.
     */
    public void setPaymentBulky(String uidBulky, String id) {
        checkViewAttached();
        StringBuilder mQuery = new StringBuilder();
        // count existing bulky rows with this uid
        String suid = KpDbHelper.getInstance().getValue("Select IFNULL(count(id),'0') from ktv_lib_payment_bulky where uid = '"+escapeSql(uidBulky)+"';");
        String whereClause =" where PurchaseSelect = '1' ";
        try{
            // A null id throws here and is caught below. In that case no link update is queued,
            // and whereClause keeps its default over the selected rows.
            if(id.isEmpty()){
                mQuery.append(" update ktv_lib_payment set uidBulky = '"+escapeSql(uidBulky)+"'  where PurchaseSelect = '1' ;");
            }else{
                // Narrows the summary to the single row being bound, so a one-row bulky gets that
                // row's own totals.
                whereClause =" where uid = '"+escapeSql(id)+"';";
                mQuery.append(" update ktv_lib_payment set uidBulky = '"+escapeSql(uidBulky)+"' "+whereClause);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // The sums are read before the batch below runs, so they are taken from the rows matched
        // by whereClause and do not depend on the uidBulky being written.
        HashMap itemSum = KpEPayment.purchaseSelectSummary(whereClause);
        // Keys missing from the summary default to "0", so the header never stores a null total.
        String SumTotalPaid = itemSum.get("TotalPaid")!=null?itemSum.get("TotalPaid").toString():"0";
        String SumTotalPaidCash = itemSum.get("TotalPaidCash") !=null?itemSum.get("TotalPaidCash").toString():"0";
        String SumTotalPaidPayment = itemSum.get("TotalPaidPayment")!=null?itemSum.get("TotalPaidPayment").toString():"0";
        String SumNettWeight = itemSum.get("NettWeight")!=null?itemSum.get("NettWeight").toString():"0";
        // Only uid, the four sums and the buying unit fields carry data. The other fields start
        // empty or at "0". Sync "0" keeps the row out of the Sync = '1' cleanup in
        // getApiPaymentList.
        JsonObject tb = new JsonObject();
        tb.addProperty("uid",uidBulky);
        tb.addProperty("PaymentCountDown","0");
        tb.addProperty("EmoneyToken","");
        tb.addProperty("VirtualAccount","");
        tb.addProperty("Notes","");
        tb.addProperty("CompanyCode","");
        tb.addProperty("PartnerName","");
        tb.addProperty("ExpiredDate","");
        tb.addProperty("PIN","");
        tb.addProperty("SumTotalPaid",SumTotalPaid);
        tb.addProperty("SumTotalPaidCash",SumTotalPaidCash);
        tb.addProperty("SumTotalPaidPayment",SumTotalPaidPayment);
        tb.addProperty("SumNettWeight",SumNettWeight);

        tb.addProperty("TotalServiceCharge","");
        tb.addProperty("Sync","0");
        tb.addProperty("TotalPaidPaymentWithServiceCharge","");
        //send person Name
        tb.addProperty("BuyingUnitName",mDataManager.getpersonExtName());
        tb.addProperty("BuyingUnitID",mDataManager.getpersonExtID());
        // insert the bulky header only if it doesn't exist yet
        if(Integer.parseInt(suid) == 0){
            mQuery.append(KpEPaymentBulky.insertTableData(tb));
        }
        //check if mQuery not empty
        try {
            // The link update and any header insert run in one batch. If it fails, the method
            // returns before reading anything back, so the view gets no bind result.
            if (mQuery.length() > 0){
                KpDbHelper.getInstance().execMultiSql(mQuery.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        // read back the bulky header
        try {
            // Reads the header back by uid and maps the first row into KpEPaymentBulky through a
            // Gson JSON tree. When no row is found or mapping fails, the view is not notified.
            ArrayList rows = KpDbHelper.getInstance().execSql2("select * from ktv_lib_payment_bulky where uid = '"+escapeSql(uidBulky)+"'");
            if (rows.size() > 0) {
                JsonArray jsonArray = new Gson().toJsonTree(rows).getAsJsonArray();
                KpEPaymentBulky paymentBulky = KpEPaymentBulky.fromJson(jsonArray.get(0).getAsJsonObject());
                getMvpView().showSuccessBindPaymentBulky(paymentBulky);
            }
        }catch (Exception ex){

        }
    }

    /**
     * Downloads the payment list from the server, stores it locally, and then shows the local
     * list. includeBulky picks the bulky endpoint and the bulky storage path. When the server
     * returns an empty data array, the local rows that came from a sync are removed instead, and
     * the view is told the list is empty.
     */
    public void getApiPaymentList(String conditionservice,boolean includeBulky) {
        checkViewAttached();
        if(getMvpView()==null){
            return;
        }
        HashMap<String,String> mHeader = mDataManager.getHeaderTrace(true);
        // Adds the locale from the local reference data and a fixed application-id to the base
        // trace headers.
        mHeader.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
        mHeader.put("application-id","YOUR_APPLICATION_ID");
        String urlPayment = KpEPaymentReference.findSettingClient("url_lib_payment_list");
        if(includeBulky) {
            urlPayment = KpEPaymentReference.findSettingClient("url_lib_payment_list_bulky");
        }
        // The request subscribes on the io scheduler and delivers on the main thread, so the view
        // methods in the callbacks run on the UI thread.
        mDataManager.getPaymentReferenceTrace(urlPayment,mHeader)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(getMvpView()!=null){
                            if(jsonObject!=null){
                                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                                if(jsonArray.size()>0){
                                    if(includeBulky){
                                        // In both branches a successful store reloads with all set
                                        // to false, so the list shown is built from
                                        // ktv_lib_payment rows rather than bulky headers.
                                        boolean result = KpEPaymentBulky.setDbPayment(jsonArray);
                                        if(result){
                                            getPaymentList(conditionservice,false);
                                        }else{
                                            getMvpView().showEmptyPaymentList();
                                        }
                                    }else{
                                        boolean result = KpEPayment.setDbPayment(jsonArray);
                                        if(result){
                                            getPaymentList(conditionservice,false);
                                        }else{
                                            getMvpView().showEmptyPaymentList();
                                        }
                                    }
                                }else{
                                    // no data from the server: clear the synced local rows
                                    StringBuilder mQuery = new StringBuilder();
                                    // Bulky mode deletes synced headers, synced rows linked to a
                                    // bulky, and info rows flagged IsPaymentBulky 'true'. Single
                                    // mode deletes all synced rows, info rows flagged 'false', and
                                    // synced headers too. Rows whose Sync is not '1', such as
                                    // headers created by setPaymentBulky, survive both modes.
                                    if(includeBulky){
                                        mQuery.append("delete from ktv_lib_payment_bulky where Sync = '1';");
                                        mQuery.append("delete from ktv_lib_payment where Sync = '1' and IFNULL(uidBulky,'') <> '' ;");
                                        mQuery.append("delete from ktv_lib_payment_info where IsPaymentBulky = 'true';");
                                    }else{
                                        mQuery.append("delete from ktv_lib_payment_bulky where Sync = '1';");
                                        mQuery.append("delete from ktv_lib_payment where Sync = '1' ;");
                                        mQuery.append("delete from ktv_lib_payment_info where IsPaymentBulky = 'false';");
                                    }
                                    try{
                                        if (mQuery.length() > 0) {
                                            KpDbHelper.getInstance().execMultiSql(mQuery.toString());
                                        }
                                    }catch (Exception ex){
                                        ex.printStackTrace();;
                                    }
                                    // The view is told the list is empty even when the cleanup
                                    // fails, because the database error is only printed.
                                    getMvpView().showEmptyPaymentList();
                                }
                            }else{
                                getMvpView().showEmptyPaymentList();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures are reported as a connection error with code
                        // 0.
                        e.printStackTrace();
                        if(getMvpView()!=null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds list items from local rows and hands them to the view. With all false there is one
     * item per payment row, and with all true there is one item per bulky header. Any failure goes
     * to showErrorPaymentList.
     */
    public void getPaymentList(String conditionsearch,boolean all) {
        checkViewAttached();
        List<KpEPayment> listdata = new ArrayList<>();
        try {
            // The inner select replaces NULLs with '' or '0' and renames the columns, so
            // conditionsearch, which is inserted as-is, must be empty or a WHERE clause on these
            // output names, e.g. " where PurchaseSelect = '1' ". The results are then sorted
            // newest first by transDateConv.
            String mQuery = "SELECT x1.*  FROM (SELECT\n" +
                    "IFNULL(uid,'') uid\n" +
                    ",IFNULL(uidBulky,'') uidBulky\n" +
                    ",IFNULL(TransID,'') TransID\n" +
                    ",IFNULL(TransNumber,'') TransNumber\n" +
                    ",IFNULL(SupplierName,'') SupplierName\n" +
                    ",IFNULL(SupplierPhoto,'') SupplierPhoto\n" +
                    ",IFNULL(BankCode,'') BankCode\n" +
                    ",IFNULL(BankName,'') BankName\n" +
                    ",IFNULL(AccountNumber,'') AccountNumber\n" +
                    ",IFNULL(AccountName,'') AccountName\n" +
                    ",IFNULL(DateTransaction,'') DateTransaction\n" +
                    ",IFNULL(transDateConv,'') transDateConv\n" +
                    ",IFNULL(Commodity,'') Commodity\n" +
                    ",IFNULL(CommodityType,'') CommodityType\n" +
                    ",IFNULL(IsDelivered,'0') IsDelivered\n" +
                    ",IFNULL(IsPartiallyPay,'0') IsPartiallyPay\n" +
                    ",IFNULL(PaymentStatusID,'0') PaymentStatusID\n" +
                    ",IFNULL(PaymentStatusName,'') PaymentStatusName\n" +
                    ",IFNULL(TotalPaid,'0') TotalPaid\n" +
                    ",IFNULL(TotalPaidPayment,'0') TotalPaidPayment\n" +
                    ",IFNULL(TotalPaidCash,'0') TotalPaidCash\n" +
                    ",IFNULL(NettWeight,'0') NettWeight\n" +
                    ",IFNULL(UnitType,'0') UnitType\n" +
                    ",IFNULL(PurchaseSelect,'0') PurchaseSelect\n" +
                    ",IFNULL(Sync,'0') Sync\n" +
                    ",'Single' PaymentType\n" +
                    ",'0' PaymentCart\n" +
                    ",'' PaymentExpired\n" +
                    ",(SupplierName || ' ' || TransNumber) searchText\n" +
                    "FROM ktv_lib_payment order by id DESC)  x1 "+conditionsearch+" order by datetime(x1.transDateConv)  desc ";
            if (all) {
                // Each header row becomes a 'Bulky' item. SupplierName comes from one linked
                // payment, PaymentCart counts the linked rows, and the totals come from the
                // header's Sum columns. IsPartiallyPay is fixed at '1' and PurchaseSelect at '0'.
                mQuery = "SELECT x1.* FROM(\n" +
                        "SELECT \n" +
                        " IFNULL(b.uid,'') uid,\n" +
                        " IFNULL(b.uid,'') uidBulky,\n" +
                        "'' TransID,\n" +
                        "TransactionCode TransNumber,\n" +
                        "(Select IFNULL(SupplierName,'') from ktv_lib_payment where uidBulky = b.uid limit 1) SupplierName,\n" +
                        "'' SupplierPhoto,\n" +
                        "'' BankCode,\n" +
                        "'' BankName,\n" +
                        "'' AccountNumber,\n" +
                        "'' AccountName,\n" +
                        "IFNULL(PaymentDate,'') DateTransaction,\n" +
                        "IFNULL(transDateConv,'') transDateConv,\n" +
                        "'' Commodity,\n" +
                        "'' CommodityType,\n" +
                        "'0' IsDelivered,\n" +
                        "'1' IsPartiallyPay,\n" +
                        "IFNULL(b.PaymentStatusID,'0') PaymentStatusID,\n" +
                        "IFNULL(b.PaymentStatusName,'') PaymentStatusName,\n" +
                        "IFNULL(b.SumTotalPaid,'0') TotalPaid,\n" +
                        "IFNULL(b.SumTotalPaidPayment,'0') TotalPaidPayment,\n" +
                        "IFNULL(b.SumTotalPaidCash,'0') TotalPaidCash,\n" +
                        "IFNULL(b.SumNettWeight,'0') NettWeight,\n" +
                        "'' UnitType,\n" +
                        "'0' PurchaseSelect,\n" +
                        "IFNULL(Sync,'0') Sync,\n" +
                        "'Bulky' PaymentType,\n" +
                        "(Select IFNULL(count(),'0') from ktv_lib_payment where uidBulky = b.uid ) PaymentCart,\n" +
                        "b.ExpiredDate PaymentExpired,\n" +
                        "((Select IFNULL(SupplierName,'') from ktv_lib_payment where uidBulky = b.uid limit 1) || ' ' || TransactionCode) searchText\n" +
                        " FROM  ktv_lib_payment_bulky b order by b.id DESC ) x1 " + conditionsearch +" order by datetime(x1.transDateConv)  desc ";
            }
            // The helper returns generic row objects. Converting them to a JSON tree lets each row
            // go through KpEPayment.fromJson.
            ArrayList data = KpDbHelper.getInstance().execSql2(mQuery);
            JsonArray jsonArray = new Gson().toJsonTree(data).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                KpEPayment paymentlist   = KpEPayment.fromJson(jsonArray.get(i).getAsJsonObject(),false);
                listdata.add(paymentlist);
            }
            if (listdata.size() > 0) {
                getMvpView().showSuccessPaymentList(listdata);
            } else {
                getMvpView().showEmptyPaymentList();
            }
        }catch (Exception ex){
            // The exception message can be null, and it is passed to the view unchanged.
            getMvpView().showErrorPaymentList(ex.getMessage());
        }

    }

    /**
     * Builds the body that submitApiPayment posts for the given id, taken from local bulky data.
     */
    public JsonObject payloadSubmitBulky(String id) {
        return KpEPaymentBulky.findPayload(id);
    }

    /**
     * Posts the bulky payload for id to the submit endpoint. A successful reply whose data is an
     * object first goes through updateTrace, which writes the statuses locally, and only then
     * reaches the view.
     */
    public void submitApiPayment(String id) {
        checkViewAttached();
        if(getMvpView()==null){
            return;
        }

        String urlPayment = KpEPaymentReference.findSettingClient("url_lib_payment_submit_bulky");;
        HashMap<String,String> mHeader = mDataManager.getHeaderTrace(true);
        mHeader.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
        mDataManager.postPaymentTrace(urlPayment,mHeader,payloadSubmitBulky(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(getMvpView()==null){
                            return;
                        }
                        if(jsonObject==null){
                            return;
                        }

                        try {
                            // A missing success flag counts as a failure, just like false. The
                            // server's ErrorMessage is shown, or "Failed" when it has none.
                            if (!(jsonObject.get("success") != null && jsonObject.get("success").getAsBoolean())) {
                                String msg = jsonObject.get("ErrorMessage")!=null?jsonObject.get("ErrorMessage").getAsString():"Failed";
                                getMvpView().showErrorSubmitApiPaymentBulky(msg);
                            }else{
                                // If data is absent, get returns null and the call throws. The
                                // catch below turns that into a "return failed" message.
                                if(jsonObject.get("data").isJsonObject()){
                                    getMvpView().showSuccessSubmitApiPaymentBulky(updateTrace(jsonObject.get("data").getAsJsonObject()));
                                }else{
                                    // Data that is present but is not an object produces a fixed
                                    // error message.
                                    getMvpView().showErrorSubmitApiPaymentBulky("data tidak sesuai");
                                }
                            }
                        }catch (Exception ex){
                            String msg = "return failed "+ex.getMessage();
                            getMvpView().showErrorSubmitApiPaymentBulky(msg);
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView()!=null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    // updates the local payment statuses from the response and queues them for background sync
    public  JsonObject updateTrace(JsonObject jsonObject){
        // For each PaymentDetail entry, writes the returned status onto the local row with the
        // same uid and collects a compact copy. All copies are then queued in one "online"
        // background job. Any failure is only printed. The input object is always returned
        // unchanged, so the caller can pass it straight to the view.
        try{
            // The method ID is read once from the top level and copied into every detail entry. It
            // defaults to "" when absent.
            String mPayMethodID = jsonObject.get("PaymentMethodID")!=null?jsonObject.get("PaymentMethodID").getAsString():"";

            JsonArray jsD = jsonObject.get("PaymentDetail").getAsJsonArray();
            // An empty detail list changes no rows and queues no background job.
            if(jsD.size()>0){
                JsonArray jsA_db_one = new JsonArray();
                for(int t = 0; t < jsD.size(); t++){
                    JsonObject jsO = jsD.get(t).getAsJsonObject();

                    String mTUid = jsO.get("uid")!=null?jsO.get("uid").getAsString():"";
                    String mPaymentStatusID = jsO.get("PaymentStatusID")!=null?jsO.get("PaymentStatusID").getAsString():"";
                    String mPaymentStatusName = jsO.get("PaymentStatusName")!=null?jsO.get("PaymentStatusName").getAsString():"";

                    // Fields missing from an entry become empty strings. An entry without a uid
                    // therefore targets rows where uid = ''.
                    String sql_update = "update ktv_lib_payment set "+
                            "PaymentStatusID = '"+escapeSql(mPaymentStatusID)+"', " +
                            "PaymentStatusName = '"+escapeSql(mPaymentStatusName)+"'  "
                            +"where uid = '"+escapeSql(mTUid)+"' ";

                    KpDbHelper.getInstance().execSql2(sql_update);
                    KpDbHelper.getInstance().getValue(
                            "");
                    // For example, method "M1" with detail {uid "A", PaymentStatusID 2} produces
                    // {"PaymentMethodID":"M1","PaymentStatusID":"2","PaymentStatusName":…,"uid":"A"}.
                    JsonObject jsOT_single = new JsonObjectBuilder()
                            .set("PaymentMethodID",mPayMethodID)
                            .set("PaymentStatusID",String.valueOf(mPaymentStatusID))
                            .set("PaymentStatusName",mPaymentStatusName)
                            .set("uid",mTUid)
                            .build();
                    jsA_db_one.add(jsOT_single);
                }
                JsonObject params = new JsonObjectBuilder()
                        .set("action","online")
                        .set("Transaction",jsA_db_one)
                        .build();
                // The manager is initialized with the application context right before its
                // instance is fetched and given the collected transactions.
                KpBackgroundManager.init(KoltiPayApp.getmApplication());
                KpBackgroundManager.get().setData(params);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Posts {"data": the status-check payload built locally for id} to the status endpoint. On
     * success with an array in data, the whole response, not just data, goes to the view.
     */
    public void checkApiPaymentStatus(String id){
        checkViewAttached();
        if(getMvpView()==null){
            return;
        }

        String urlPayment = KpEPaymentReference.findSettingClient("url_lib_payment_status_bulky");;
        HashMap<String,String> mHeader = mDataManager.getHeaderTrace(true);
        mHeader.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));

        JsonObject jsonObject = new JsonObjectBuilder()
                .set("data",KpEPaymentBulky.findPayloadCheckApi(id))
                .build();
        mDataManager.postPaymentTrace(urlPayment,mHeader,jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(getMvpView()!=null){
                            if(jsonObject!=null){
                                // A missing or false success flag sends ErrorMessage, or "Failed",
                                // to the view.
                                if (!(jsonObject.get("success") != null && jsonObject.get("success").getAsBoolean())) {
                                    String msg = jsonObject.get("ErrorMessage")!=null?jsonObject.get("ErrorMessage").getAsString():"Failed";
                                    getMvpView().showErrorCheckStatusApiPaymentBulky(msg);
                                }else{
                                    if(jsonObject.get("data").isJsonArray()){
                                        getMvpView().showSuccessCheckStatusApiPaymentBulky(jsonObject);
                                    }
                                }
                            }else{
                                getMvpView().showErrorCheckStatusApiPaymentBulky("failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView()!=null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks the server for the service charge of paying price with method id. For example, id "3"
     * and price "150000" post {"data":{"PaymentMethodID":"3","TotalPaid":"150000"}}, with both
     * values kept as the strings given. On success, only the data object goes to the view.
     */
    public void checkApiServiceChargePayment(String id,String price){
        checkViewAttached();
        if(getMvpView()==null){
            return;
        }
        String urlPayment = KpEPaymentReference.findSettingClient("url_lib_payment_charge_bulky");
        HashMap<String,String> mHeader = mDataManager.getHeaderTrace(true);
        mHeader.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
        JsonObject object = new JsonObjectBuilder()
                .set("PaymentMethodID",id)
                .set("TotalPaid",price)
                .build();
        JsonObject jsonObject = new JsonObjectBuilder()
                .set("data",object)
                .build();
        mDataManager.postPaymentTrace(urlPayment,mHeader,jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(getMvpView()!=null){
                            if(jsonObject!=null){
                                if (!(jsonObject.get("success") != null && jsonObject.get("success").getAsBoolean())) {
                                    String msg = jsonObject.get("ErrorMessage")!=null?jsonObject.get("ErrorMessage").getAsString():"Failed";
                                    getMvpView().showErrorCheckServiceChargeApiPaymentBulky(msg);
                                }else{
                                    if(jsonObject.get("data").isJsonObject()){
                                        getMvpView().showSuccessCheckServiceChargeApiPaymentBulky(jsonObject.get("data").getAsJsonObject());
                                    }else{
                                        // Data that is present but is not an object produces a
                                        // fixed error message.
                                        getMvpView().showErrorCheckServiceChargeApiPaymentBulky("data tidak sesuai");
                                    }
                                }
                            }else{
                                getMvpView().showErrorCheckServiceChargeApiPaymentBulky("failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView()!=null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks up the supplier's bank account with a GET whose query parameters are SupplierID (the
     * accountnumber argument) and SupplierType "Farmer". Unlike the other calls, this reply
     * carries its payload under "results" rather than "data".
     */
    public void checkApiBankAccount(String accountnumber){
        checkViewAttached();
        if(getMvpView()==null){
            return;
        }

        String urlPayment = KpEPaymentReference.findSettingClient("url_lib_payment_bank_account");
        HashMap<String,String> mHeader = mDataManager.getHeaderTrace(true);
        mHeader.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));

        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("SupplierID",accountnumber);
        mParams.put("SupplierType","Farmer");
        mDataManager.getPaymentTrace(urlPayment,mHeader,mParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(getMvpView()!=null){
                            if(jsonObject!=null){
                                if (!(jsonObject.get("success") != null && jsonObject.get("success").getAsBoolean())) {
                                    String msg = jsonObject.get("ErrorMessage")!=null?jsonObject.get("ErrorMessage").getAsString():"Failed";
                                    getMvpView().showErrorBankAccount(msg);
                                }else{
                                    if(jsonObject.get("results").isJsonObject()){
                                        getMvpView().showSuccessBankAccount(jsonObject.get("results").getAsJsonObject());
                                    }

                                }
                            }else{
                                getMvpView().showErrorBankAccount("failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView()!=null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cancels the bulky identified by id by posting {"data":{"uid":id}}. On success, every payment
     * uid in the returned PaymentDetail is unlinked from the bulky, reset to status '0' "Not yet
     * paid" and unselected, so it can be picked again. The header row in ktv_lib_payment_bulky is
     * not removed here.
     */
    public void cancelApiPayment(String id){
        checkViewAttached();
        if(getMvpView()==null){
            return;
        }
        String urlPayment = KpEPaymentReference.findSettingClient("url_lib_payment_cancel_bulky");
        HashMap<String,String> mHeader = mDataManager.getHeaderTrace(true);
        mHeader.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
        JsonObject object = new JsonObjectBuilder()
                .set("uid",id)
                .build();

        JsonObject jsonObject = new JsonObjectBuilder()
                .set("data",object)
                .build();

        mDataManager.postPaymentTrace(urlPayment,mHeader,jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(getMvpView()!=null){
                            if(jsonObject!=null){
                                if (!(jsonObject.get("success") != null && jsonObject.get("success").getAsBoolean())) {
                                    String msg = jsonObject.get("ErrorMessage")!=null?jsonObject.get("ErrorMessage").getAsString():"Failed";
                                    getMvpView().showErrorCancelApiPaymentBulky(msg);
                                }else{
                                    if(jsonObject.get("data").isJsonObject()){
                                        try{
                                            StringBuilder mQuery = new StringBuilder();
                                            JsonObject jsData =  jsonObject.get("data").getAsJsonObject();
                                            if(jsData!=null){
                                                // If PaymentDetail is absent, the lookup yields null
                                                // and the check throws. The outer catch then reports
                                                // the exception message, which may be null.
                                                if(jsData.getAsJsonArray("PaymentDetail").isJsonArray()){
                                                    JsonArray jsPD = jsData.getAsJsonArray("PaymentDetail");
                                                    try{
                                                        if(jsPD!=null){
                                                            if(jsPD.size()>0){
                                                                // One reset statement is queued per returned uid.
                                                                // Each uid must be present, or getAsString fails and
                                                                // the inner catch reports the error before any row
                                                                // is changed.
                                                                for(int i = 0; i < jsPD.size(); i++){
                                                                    JsonObject jsO = jsPD.get(i).getAsJsonObject();
                                                                    String muid = jsO.get("uid").getAsString();
                                                                    mQuery.append(" update ktv_lib_payment set uidBulky = ''," +
                                                                            "PaymentStatusID = '0'," +
                                                                            "PaymentStatusName = 'Not yet paid'," +
                                                                            "PurchaseSelect = '0'" +
                                                                            " where uid = '"+escapeSql(muid)+"';");
                                                                }

                                                                if(mQuery.length()>0){
                                                                    // All resets run in one batch before the view is
                                                                    // told, so a reload triggered by the view already
                                                                    // sees the freed rows.
                                                                    KpDbHelper.getInstance().execMultiSql(mQuery.toString());;
                                                                }

                                                                getMvpView().showSuccessCancelApiPaymentBulky(jsonObject.get("data").getAsJsonObject());
                                                            }else{
                                                                // A successful reply with an empty detail list
                                                                // changes nothing locally and is reported as an
                                                                // error.
                                                                getMvpView().showErrorCancelApiPaymentBulky("payment detail null");
                                                            }
                                                        }else{
                                                            getMvpView().showErrorCancelApiPaymentBulky("payment detail null");
                                                        }
                                                    }catch (Exception ex){
                                                        getMvpView().showErrorCancelApiPaymentBulky(ex.getMessage());
                                                    }

                                                }else{
                                                    getMvpView().showErrorCancelApiPaymentBulky("payment detail null");
                                                }
                                            }

                                        }catch (Exception ex){
                                            getMvpView().showErrorCancelApiPaymentBulky(ex.getMessage());
                                        }

                                    }else{
                                        getMvpView().showErrorCancelApiPaymentBulky("data tidak sesuai");
                                    }

                                }
                            }else{
                                getMvpView().showErrorCancelApiPaymentBulky("failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView()!=null){
                            // Unlike the other calls, a network failure here goes to the cancel
                            // error handler, with "failed" used when the exception has no message.
                            getMvpView().showErrorCancelApiPaymentBulky(e.getMessage()!=null?e.getMessage():"failed");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

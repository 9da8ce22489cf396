/*
 * Drives the change-number flow through an FbsDataManager: getOtp requests a code, validateOtp
 * checks it, checkPhoneNumber asks whether a number is already in use, and changeNumberAPI submits
 * the change. Each request subscribes on an io thread, delivers on the main thread, and maps the
 * JSON reply onto ChangePhoneNumberMvpView callbacks, skipping them when getMvpView() is null. All
 * four requests store their subscription in one mDisposable, which detachView disposes. The static
 * changePhoneNumber and getPhoneNumber work on local KtvDbHelper tables directly, without the
 * view.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.KtvSyncEvent;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.FbsDataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class ChangePhoneNumberPresenter extends BasePresenter<ChangePhoneNumberMvpView> {

    private final DataManager mDataManager;
    /**
     * Each request's onSubscribe overwrites this, so it refers only to the most recent
     * subscription; that is the one detachView disposes.
     */
    private Disposable mDisposable;

    // Stores the number on the latest event locally, marks the event completed and queues it for sync
    public static void changePhoneNumber(Context context, String farmerName, String phoneNumber){
        // Takes the uid of the most recently created EventFlow row of program 'PCJS21a5qWr'. The
        // count below then checks that an event with this uid exists.
        String uid = KtvDbHelper.getInstance().getValue("select uid from EventFlow where program = 'PCJS21a5qWr' ORDER BY created DESC limit 1" );
        String sql = "select count(*) total from EventFlow where uid='"+uid+"'";
        // A count of "0" sends control to the else branch, which opens the event form and writes
        // nothing.
        if(!"0".equals(KtvDbHelper.getInstance().getValue(sql))){
            // The string from AppHelper.getCurrUser(false) is written to the storedby column of a
            // new value row.
            String postData = AppHelper.getCurrUser(false);
            // The stored value joins name and number with one space; for example, "F" and "0812"
            // give "F 0812".
            phoneNumber = farmerName + " " +phoneNumber;
            String countSql = "select count(*) total from trackedentitydatavalueflow where " +
                    "event" +
                    "='" + uid + "' and dataelement" +
                    "='HPWIySnKrLy' ";
            // Single quotes in the value are doubled so the SQL literal stays intact; for example,
            // a'b is written as a''b. The update statement below escapes the same way.
            String inSql = "insert into " +
                    "trackedentitydatavalueflow" +
                    "(event" +
                    ",dataelement" +
                    ",storedby" +
                    ",value" +
                    ") " +
                    "values" +
                    "('" + uid +
                    "','HPWIySnKrLy" +
                    "','" + postData +
                    "','" + phoneNumber.replace("'", "''") + "');";
            String upSql = "update trackedentitydatavalueflow set " +
                    "value" +
                    "='" + phoneNumber.replace("'", "''") + "' where " +
                    "" +
                    "event" +
                    " = '" + uid + "' and dataelement = 'HPWIySnKrLy'";
            // Inserts when the event has no 'HPWIySnKrLy' value yet and updates otherwise, so
            // repeated calls change the existing row instead of adding another.
            if ("0".equalsIgnoreCase(KtvDbHelper.getInstance().getValue(countSql)))
                KtvDbHelper.getInstance().execSql(inSql);
            else
                KtvDbHelper.getInstance().execSql(upSql);

            // The lastUpdated stamp has millisecond precision and no zone suffix, formatted with
            // the device's default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            KtvDbHelper.getInstance().execSql(
                    "update eventflow set status = 'COMPLETED', lastUpdated = '" +dateFormat.format(new Date()) + "' where uid = '" + uid + "'"
            );
            // The event's StateFlow row is set to ReportEntity.Status.TO_UPDATE with its
            // description cleared, and only then is KtvSyncEvent asked to sync that uid.
            KtvDbHelper.getInstance().execSql(
                    "update StateFlow set action = '" + ReportEntity.Status.TO_UPDATE + "', description='' where eventUid = '" + uid + "'"
            );
            KtvSyncEvent.getInstance().sync(uid);
        }else{
            // When no matching event exists, the user goes to FormSectionActivity for this uid,
            // and nothing is stored.
            context.startActivity(FormSectionActivity.getOpenEventIntent(context,uid));
        }
    }

    /**
     * The request is sent only when mDataManager is an FbsDataManager. Otherwise no callback ever
     * reaches the view, and a progress dialog opened by the caller stays up.
     */
    public void changeNumberAPI(String oldNumber, String newNumber){
        checkViewAttached();
        if(mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager)
                    .changeNumberAPI(oldNumber, newNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
                // Errors reach the view as failedMessage with the throwable's text. validateOtp
                // also reports errors this way, while getOtp and checkPhoneNumber use failedOtp.
                @Override
                public void onError(@NonNull Throwable e) { if (getMvpView() != null) getMvpView().failedMessage(e.toString());
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(@NonNull JsonObject response) {
                    if (getMvpView() != null && getMvpView() != null) {
                        // Only a true "success" boolean counts as a completed change; a false
                        // value reports "failed".
                        if (response.get("success").getAsBoolean()) {
                            getMvpView().successChangePhoneNumber("success");
                        } else {
                            getMvpView().failedMessage("failed");
                        }
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @Inject
    public ChangePhoneNumberPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ChangePhoneNumberMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing the stored subscription stops the most recent request after the view has been
        // detached.
        if (mDisposable != null) mDisposable.dispose();
    }

    public void getOtp(String phoneNumber){
        checkViewAttached();

        // The object id from the data manager is sent along with the number when a code is
        // requested.
        String objecct = mDataManager.getObjectId();

        if(mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager)
                    .getOtpCentral(phoneNumber, objecct)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    if (getMvpView() != null) getMvpView().failedOtp(e.toString());
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(@NonNull JsonObject response) {
                    if (getMvpView() != null) {
                        // Success means the text "otp" appears anywhere in the serialized reply,
                        // as a key or a value. For example, {"otp":"1234"} passes, and
                        // {"error":"x"} reports failedOtp("Error").
                        if (response.toString().contains("otp")) {
                            getMvpView().getOtp("success");
                        } else {
                            getMvpView().failedOtp("Error");
                        }
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void checkPhoneNumber(String phoneNumber){
        checkViewAttached();
        if(mDataManager instanceof FbsDataManager){
            ((FbsDataManager) mDataManager)
                    .checkPhoneNumberCentral(phoneNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    // Failures here go through failedOtp, not failedMessage.
                    if (getMvpView() != null) getMvpView().failedOtp(e.toString());
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(@NonNull JsonObject response) {
                    if(getMvpView() !=null){
                        // If success is true, a non-empty "data" array means the number is already
                        // in use and gives successCheckNumber("error", 1). An empty array gives
                        // checkPhoneNumber("change"). A missing or non-array "data" produces no
                        // callback at all.
                        if (response.get("success").getAsBoolean()) {
                            JsonArray dataArr = new JsonArray();
                            if (response.has("data")){
                                if (response.get("data").isJsonArray()){
                                    JsonArray data = response.getAsJsonArray("data");
                                    if (data.size() > 0){
                                        getMvpView().successCheckNumber("error", 1);
                                    }else{
                                        getMvpView().checkPhoneNumber("change");
                                    }
                                }
                            }
                        }else{
                            // If success is false, the first data element's "message" picks the
                            // code. Text containing "farmer" gives 2; otherwise text containing
                            // "Registered" gives 1; anything else gives 2. For example,
                            // "Registered" alone yields ("farmer", 1).
                            JsonArray data = response.get("data").getAsJsonArray();
                            JsonObject attributes = data.get(0).getAsJsonObject();
                            String status = attributes.get("message").getAsString();
                            if (status.contains("farmer")){
                                getMvpView().successCheckNumber("farmer", 2);
                            }else if(status.contains("Registered")){
                                getMvpView().successCheckNumber("farmer", 1);
                            }else {
                                getMvpView().successCheckNumber("farmer", 2);
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void validateOtp(String phoneNumber, String otp) {
        checkViewAttached();
        // The reply's data.attributes.message decides the outcome, and a reply without "data"
        // reports failedOtp("Error").
        if(mDataManager instanceof FbsDataManager){
            ((FbsDataManager) mDataManager).validateOtpCentral(phoneNumber, otp).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    if (getMvpView() != null) getMvpView().failedMessage(e.toString());
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(@NonNull JsonObject response) {
                    if (getMvpView() != null) {
                        if (response.has("data")) {
                            String status = response.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("attributes").get("message").getAsString();
                            // A message containing "success" is passed whole to validateOtp. A
                            // message containing "expired" becomes failedOtp("expired"), and any
                            // other becomes failedOtp("wrong"). FragmentConfirmOtp checks only for
                            // "expired".
                            if (status.contains("success"))
                                getMvpView().validateOtp(status);
                            else if (status.contains("expired")){
                                getMvpView().failedOtp("expired");
                            }else {
                                getMvpView().failedOtp("wrong");
                            }
                        }else {
                            getMvpView().failedOtp("Error");
                        }
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public String getPhoneNumber(){
         // No event is filtered on, so any stored row for this data element can answer. Values
         // written by changePhoneNumber have the form "name number".
         return KtvDbHelper.getInstance().getValue(
                 " select " +
                 "value" +
                 " from TrackedEntityDataValueFlow where dataElement " +
                 " = " +
                 " 'HPWIySnKrLy'");
    }
}

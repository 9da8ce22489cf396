/*
 * Sends a password through DataManager.forgotPasswordCentral along with a phone number read from
 * the local database, and reports the server's reply to the attached view. The work runs on an io
 * thread and the callbacks run on the main thread. The subscription is kept in mDisposable, so a
 * new request disposes the previous one and detachView disposes any pending one.
 */
package com.quatalia.farmxtension.ui.update_password;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public UpdatePasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void changePassword(String pass){
        // The callbacks below call getMvpView(), so a view must be attached before the request
        // starts.
        checkViewAttached();
        // Disposes the previous request so that only the latest reply reaches the view.
        RxUtil.dispose(mDisposable);
        String phone_number = getPhoneNumber();
        // Removes only spaces, so "0812 345 678" becomes "0812345678". Other separators stay.
        phone_number = phone_number.replaceAll(" ", "");
        // The request runs on Schedulers.io() and its results are delivered on the Android main
        // thread.
        mDataManager.forgotPasswordCentral(phone_number, pass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull JsonObject object) {
                        try{
                            // Expects a reply of the form {"success": bool, "data": [{"detail":
                            // "..."}]}. The first detail goes to showRequestFailed or to
                            // showRequestSuccess depending on success. A missing key, an empty
                            // array or a wrong type throws and is caught below, and then the view
                            // gets no callback.
                            boolean status = object.get("success").getAsBoolean();
                            if(!status){
                                String detail  = object.get("data").getAsJsonArray().get(0).getAsJsonObject().get("detail").getAsString();
                                getMvpView().showRequestFailed(detail);
                            } else{
                                String detail  = object.get("data").getAsJsonArray().get(0).getAsJsonObject().get("detail").getAsString();
                                getMvpView().showRequestSuccess(detail);
                            }
                        } catch (Exception e){
                            System.out.println(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // e.toString() gives the exception's class name and its message.
                        getMvpView().showRequestFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing stops any pending request from calling back into a detached view.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public String getPhoneNumber(){
        // Reads the value column from TrackedEntityDataValueFlow for one fixed dataElement id.
        return KtvDbHelper.getInstance().getValue(" select value from TrackedEntityDataValueFlow where dataElement  =  'HPWIySnKrLy'");
    }

    @Override
    public void attachView(UpdatePasswordMvpView mvpView) {
        super.attachView(mvpView);
    }
}

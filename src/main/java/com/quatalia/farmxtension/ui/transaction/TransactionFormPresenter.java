/*
 * Backs the transaction form view. It stores the chosen weight package and payment as JSON in
 * preferences under "CT_TRANS_WEIGHTPACK" and "CT_TRANS_PAYMENT", reads the package back, and
 * loads farmer detail rows from the database. The farmer comes from the "CT_TRANS_FARMER" JSON
 * written by TransactionFarmerPresenter.setTransactionFarmer, or, when editing, from the stored
 * transaction's FarmerID. Results go to TransactionFormMvpView callbacks, and the read paths fall
 * back to onEmpty when they throw.
 */
package com.quatalia.farmxtension.ui.transaction;

import android.database.DatabaseUtils;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDownloadTable;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.transaction.model.FgCtPackage;
import com.quatalia.farmxtension.ui.transaction.model.FgCtPayment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class TransactionFormPresenter extends BasePresenter<TransactionFormMvpView> {

    private final DataManager mDataManager;
    /**
     * One Gson instance shared by every JSON read and write in this presenter.
     */
    private Gson mGson = new Gson();

    @Inject
    public TransactionFormPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
    @Override
    public void attachView(TransactionFormMvpView mvpView) {
        super.attachView(mvpView);
    }

    private Disposable mDisposable;
    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Restores the package saved by setWeightPack. With nothing saved, Gson returns null and
     * onTransWeightPack receives null; onEmpty is reached only when something throws.
     */
    public void getWeightPack(){


        try {

            String trans_fcp = mDataManager.getPreferencesHelper().getString("CT_TRANS_WEIGHTPACK", null);
            FgCtPackage fcp = mGson.fromJson(trans_fcp, FgCtPackage.class);

            getMvpView().onTransWeightPack(fcp);

        }catch (Exception e){
            e.printStackTrace();
            getMvpView().onEmpty();
        }

    }

    /**
     * Serializes the package, stores it and confirms it to the view; an exception is only printed,
     * so the view hears nothing.
     */
    public void setWeightPack(FgCtPackage fcp){
        try {
            String str = mGson.toJson(fcp);
            mDataManager.getPreferencesHelper().put("CT_TRANS_WEIGHTPACK", str);

            getMvpView().onSuccessSavePack(fcp);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setWeightPack for the payment, under its own preference key.
     */
    public void setPay(FgCtPayment pay){


        try{

            String strPay = mGson.toJson(pay);
            mDataManager.getPreferencesHelper().put("CT_TRANS_PAYMENT", strPay);
            getMvpView().onSuccessSavePay(pay);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Picks the farmer whose detail rows are loaded: in edit mode, the FarmerID of the download
     * row with uid transUuid; otherwise, the event uid of the stored farmer. Either way it becomes
     * an escaped eventuid filter.
     */
    public void setDataFarmer(boolean edit, String transUuid){

        try {

            String FARMER_JSON = mDataManager.getPreferencesHelper().getString("CT_TRANS_FARMER", null);
            // With no stored farmer this is null, and the non-edit branch throws on it, which
            // leads to onEmpty.
            ReportEntity entity = mGson.fromJson(FARMER_JSON, ReportEntity.class);

            // String.valueOf turns a null transUuid into the text null, so the filter becomes
            // where uid='null' instead of throwing.
            String whereDb = "where uid="+DatabaseUtils.sqlEscapeString(String.valueOf(transUuid));

            String queryFarmerData = "";
            if(edit){
                FgCtTransDownloadTable f = mDataManager.getDbFgCtTransDownload(whereDb);
                queryFarmerData = "where eventuid = "+DatabaseUtils.sqlEscapeString(String.valueOf(f.FarmerID()));
            }else{
                queryFarmerData = "where eventuid = "+DatabaseUtils.sqlEscapeString(String.valueOf(entity.getEventUid()));
            }

            List<FgFarmerDetailDb> dbDetailFarmer = mDataManager.getDbDetailFarmer(queryFarmerData);
            getMvpView().onTransFarmer(dbDetailFarmer);

        }catch (Exception e){
            e.printStackTrace();
            getMvpView().onEmpty();
        }

    }

    public void updateDbPay(String uid, FgCtPayment pay){
        try {

            mDataManager.transDownloadId(uid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<FgCtTransDownloadTable>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(FgCtTransDownloadTable fgCtTransDownloadTable) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

/*
 * Runs the farmer screen of the transaction flow for a TransactionFarmerMvpView. It loads farmer
 * event lists and transaction details off the main thread and keeps the chosen farmer as JSON in
 * preferences under "CT_TRANS_FARMER". It also writes transactions to the ktv_ct_trans_download
 * table. The stored farmer ties the calls together: setTransactionFarmer writes it, and
 * getIdFarmer and getTransactionFarmer("0") read it back. Results and failures reach the view
 * through its onSuccess, onEmpty and onError callbacks, and several paths call getMvpView()
 * without a null check, so they expect an attached view.
 */
package com.quatalia.farmxtension.ui.transaction;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.farmer.model.CtFarmerData;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionFarmerPresenter extends BasePresenter<TransactionFarmerMvpView> {

    /**
     * Single source for queries, preferences and transaction building; final, so the injected
     * instance is kept for the presenter's life.
     */
    private final DataManager mDataManager;
    private Gson mGson = new Gson();
    private List<CtFarmerData> farmerData = new ArrayList<>();

    @Inject
    public TransactionFarmerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    /**
     * Event uid of the current farmer; starts empty and is overwritten by getIdFarmer, setIdFarmer
     * and setTransactionFarmer.
     */
    private String idFarmer = "";
    @Override
    public void attachView(TransactionFarmerMvpView mvpView) {
        super.attachView(mvpView);
    }
    /**
     * Handle of the latest getTransDetail load, set in its onSubscribe; a second load overwrites
     * the first handle.
     */
    private Disposable mDisposable;
    @Override
    public void detachView() {
        super.detachView();
        // Cancels the pending transaction-detail load so its onNext and onError do not run after
        // the view is gone.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Runs farmerdb with the three filters on the io scheduler and delivers the list on the main
     * thread; the returned Subscription belongs to the caller, who can unsubscribe it.
     */
    public Subscription getEvent(String fx1, String fx2, String fx3, Context context) {
        checkViewAttached();
        return Observable.create(new DefaultOnSubscribe<List<ReportEntity>>() {

            @Override
            public List<ReportEntity> call() throws Exception {
                return mDataManager.farmerdb(fx1,fx2,fx3);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {

                    // doOnError reports the failure text, and the empty error handler passed to
                    // subscribe keeps RxJava from raising it as an unhandled error.
                    if (getMvpView() != null)
                        getMvpView().onErrorTransFarmer(throwable.toString());


                })
                .subscribe(r -> {

                    if (getMvpView() != null) {

                        // Only a size of 0 goes to onEmptyTransFarmer; a list of, say, three
                        // events goes to onSuccessTransFarmerList.
                        if(r.size() <= 0){
                            getMvpView().onEmptyTransFarmer();
                        }else{
                            getMvpView().onSuccessTransFarmerList(r);
                        }

                    }
                }, throwable -> {});
    }

    /**
     * Reads back the farmer JSON saved by setTransactionFarmer. With nothing stored, Gson returns
     * null, getEventUid throws, and the catch keeps the last idFarmer, which is empty at first.
     */
    public String getIdFarmer() {
        try {

            String trans_farmer = mDataManager.getPreferencesHelper().getString("CT_TRANS_FARMER", null);
            ReportEntity entity = new Gson().fromJson(trans_farmer, ReportEntity.class);
            idFarmer = entity.getEventUid();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return idFarmer;
    }

    public void setIdFarmer(String idFarmer) {

        this.idFarmer = idFarmer;

    }

    /**
     * Saves the chosen farmer as JSON for getIdFarmer, getTransactionFarmer and
     * TransactionFormPresenter.setDataFarmer, then looks the event up again by its uid.
     */
    public void setTransactionFarmer(ReportEntity re){

        String EventEntityString = new Gson().toJson(re);

        mDataManager.getPreferencesHelper().put("CT_TRANS_FARMER", EventEntityString);

        ReportEntity entity = null;

        idFarmer = re.getEventUid();
        setIdFarmer(idFarmer);

        // The view is shown the copy loaded from KtvDbHelper, not the object passed in.
        entity = KtvDbHelper.getInstance().getEvent(idFarmer);

        getMvpView().onSuccessTransFarmer(entity);

    }

    public void gotoPayment(Context context, FgCtTrans c){

        checkViewAttached();


    }

    public void getTransDetail(String transUid){
        try{
            mDataManager.transDetailList(transUid).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<List<FgCtTransDetail>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so detachView can dispose this load.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<FgCtTransDetail> fgCtTransDetails) {

                            if(getMvpView() != null) {
                                // A non-empty list goes to onSuccessTransDetail and an empty one
                                // to onEmptyTransDetail; a stream error reaches onErrorTransDetail
                                // with its message.
                                if (fgCtTransDetails.size() > 0) {
                                    getMvpView().onSuccessTransDetail(fgCtTransDetails);
                                } else {
                                    getMvpView().onEmptyTransDetail();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if(getMvpView() != null) {
                                getMvpView().onErrorTransDetail(e.getMessage());
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the farmer event for uid. A uid of "0", in any letter case, means the uid of the
     * farmer stored under CT_TRANS_FARMER. A null uid or a missing stored farmer throws inside the
     * try and ends in onEmptyTransFarmer.
     */
    public void getTransactionFarmer(String uid){

        try {

            ReportEntity entity;
            Gson gson = new Gson();
            ReportEntity local;

            // "0" means: use the farmer stored in preferences
            if(uid.equalsIgnoreCase("0")){
                String tf = mDataManager.getPreferencesHelper().getString("CT_TRANS_FARMER", null);
                local = gson.fromJson(tf, ReportEntity.class);
                uid = local.getEventUid();
            }

            entity = KtvDbHelper.getInstance().getEvent(uid);
            getMvpView().onSuccessTransFarmer(entity);
        }catch (Exception e){
            e.printStackTrace();
            getMvpView().onEmptyTransFarmer();
        }


    }

    /**
     * Builds the transaction and then inserts or updates it in ktv_ct_trans_download by uid.
     * transBuilder takes transUid before farmerId, the reverse of this method's parameter order,
     * and gets "false" as its fifth argument.
     */
    public void submitTrans(String farmerEventUid,String farmerId, String transUid, String transDate, Integer status, String photos, Integer qty, String unit, Integer price){
        try{
            FgCtTrans trans = mDataManager.transBuilder(farmerEventUid, transUid, farmerId, transDate, "false", status, photos, qty, unit, price);
            ContentValues cv = FgCtTrans.toContentValues(trans,null);

            Boolean isData = false;
            // A lookup that throws leaves isData false, so the row is inserted rather than
            // updated.
            try{
                // sqlEscapeString wraps the uid in single quotes and doubles any quote inside it,
                // so abc becomes 'abc' and the clause compares a string literal.
                if(mDataManager.transqueryOne("WHERE uid = "+DatabaseUtils.sqlEscapeString(String.valueOf(transUid)))!=null)isData = true;
            }catch (Exception e){
                e.printStackTrace();
            }

            if(isData){
                // The update is keyed on trans.uid(), the uid of the built object, while the
                // lookup above used transUid.
                mDataManager.dbTransUpdate(cv,"ktv_ct_trans_download","uid = "+DatabaseUtils.sqlEscapeString(String.valueOf(trans.uid())));
            }else{
                mDataManager.dbTransInsert(cv,"ktv_ct_trans_download");
            }

            getMvpView().onSuccessTransSubmit(trans);
        }catch (Exception e){
            // A failure in building, converting or writing sends only the exception message; the
            // view gets no transaction.
            getMvpView().onErrorTransSubmit(e.getMessage());
        }
    }

}

/*
 * Loads merchant data for a view attached through the base presenter. getMerchantProfile
 * subscribes to an RxJava stream, and getEmoneyTerms enqueues a Retrofit call. Both report back
 * only through the view interface. Each request needs an attached view; without one it returns and
 * makes no request. The Rx callbacks recheck the view, so a profile result that arrives after
 * detach is dropped.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KpMerchantMyWalletPresenter extends KpBasePresenter<KpMerchantMyWalletMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpMerchantMyWalletPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(KpMerchantMyWalletMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }


    /**
     * Only a successful HTTP response reaches the view and an unsuccessful status is ignored,
     * while a transport failure is shown as a connection error with status code 0.
     */
    public void getEmoneyTerms(){
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.getEmoneyTerms().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    getMvpView().showDataSuccess(String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                getMvpView().showConnectionError(t.getMessage(), 0);
            }
        });
    }

    public void getMerchantProfile(String tokenMerchantKtv){
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        // subscribeOn runs the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves onNext and onError to the main thread so they can update views.
        mDataManager.getMerchantProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantModel merchantModel) {
                        if (getMvpView() != null) {
                            // Only the exact message "Success." counts as success; any other
                            // message goes to showDataFailed and becomes the dialog text.
                            if(merchantModel.getMessage().equals("Success.")){
                                getMvpView().showDataMerchant(merchantModel);
                            }else{
                                getMvpView().showDataFailed(merchantModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network and parsing errors pass status code 0, as getEmoneyTerms does.
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}

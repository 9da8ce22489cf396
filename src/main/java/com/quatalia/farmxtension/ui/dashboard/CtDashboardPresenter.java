/*
 * Loads the CT summary list from DataManager and passes it to the attached view. getSummaryBean
 * subscribes on the io scheduler and delivers results on the main thread. The subscription handle
 * is kept in mDisposable so that detachView can dispose of it, and each callback first checks that
 * a view is still attached.
 */
package com.quatalia.farmxtension.ui.dashboard;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.FgCtSummary;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CtDashboardPresenter extends BasePresenter<CtDashboardMvpView> {

  private final DataManager mDataManager;
  private Disposable mDisposable;
  private Gson mGson = new Gson();

  @Inject
  public CtDashboardPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void attachView(CtDashboardMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
    // Disposing after the view detaches stops later onNext and onError calls; only the latest
    // subscription is held, because each getSummaryBean call overwrites mDisposable.
    if (mDisposable != null) mDisposable.dispose();
  }

  public void getSummaryBean(){
    mDataManager.getSummaryBean().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<List<FgCtSummary>>() {
      @Override
      public void onSubscribe(Disposable d) {
        mDisposable = d;
      }

      @Override
      public void onNext(final List<FgCtSummary> summaryList) {
        if (getMvpView()!=null){
          getMvpView().onSummary(summaryList);
        }

      }

      @Override
      public void onError(Throwable e) {
        if (getMvpView()!=null){
          // The view gets the fixed text "ERROR", not the throwable's message.
          getMvpView().onError("ERROR");
        }

      }

      @Override
      public void onComplete() {

      }
    });
  }
}

/*
 * Presenter for the sync screen. It holds the injected DataManager and works with a view attached
 * through the base class. It can report whether finished records are still waiting to be sent and
 * can ask DataManager to clear all stored data. When detached, it disposes any held subscription.
 */
package com.quatalia.farmxtension.ui.synchronize;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ConfigPersistent
public class SyncPresenter extends BasePresenter<SyncMvpView> {

  private final String TAG = SyncPresenter.class.getSimpleName();

  private final DataManager mDataManager;
  private Disposable mDisposable;

  @Inject
  public SyncPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  /**
   * Counts eventflow rows whose status is COMPLETED and that have a stateflow row with action
   * TO_UPDATE or TO_POST. It returns true when the count is above zero. A failed query or an
   * unparsable count is caught and returns false. The helper's database is closed in every case
   * through finally.
   */
  public boolean checkCompletedData(){
      KtvDbHelper dbHelper = KtvDbHelper.getInstance();
      boolean result = false;
      try {
          int total = Integer.parseInt(dbHelper.getValue("select count(*) total from eventflow e,stateflow s  where e.uid=s.eventuid and e.status='COMPLETED' and s.action in ('TO_UPDATE','TO_POST')"));
          result = total > 0;
      } catch (Exception ex) {
          ex.printStackTrace();
      } finally {
          dbHelper.closeDb();
      }
      return result;
  }

  public void clearAllData() {
    mDataManager.clearAllData();
  }

  @Override
  public void attachView(SyncMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
    // The base detach runs first, then any pending subscription is disposed; the null check covers
    // the case where none was started.
    if (mDisposable != null) mDisposable.dispose();
  }

}

/*
 * Reads the dashboard rows straight from the local database through KtvDbHelper and hands them to
 * the view. getDasboardItem runs on the calling thread: a non-empty result goes to onSuccess, an
 * empty one goes to onEmpty, and any exception is only printed.
 */
package com.quatalia.farmxtension.ui.dashboard;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class DashboardPresenter extends BasePresenter<DashboardMvpView> {

  private final DataManager mDataManager;
  private Disposable mDisposable;

  @Inject
  public DashboardPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void attachView(DashboardMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
    if (mDisposable != null) mDisposable.dispose();
  }

  public void getDasboardItem() {
    try {
      ArrayList dats = new ArrayList();
      // Counts events per program and takes each name's translation in the language stored in the
      // 'lang' setting. Programs without a description are left out, and rows are sorted by the
      // translated value. Each row has the keys icon, program, name, name_not_translate and total.
      dats = KtvDbHelper.getInstance().execSql2("select programflow.description icon, " +
              "EventFlow.program, " +
              "ktv_translation.value name, " +
              "programflow.name name_not_translate, " +
              "count(*) total from EventFlow \n" +
              "left join ktv_translation on ktv_translation.`language` = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang') and ktv_translation.objectproperty = 'name' and ktv_translation.objectuid = EventFlow.program \n" +
              "left join programflow on programflow.uid =  EventFlow.program \n" +
              "where programflow.description is not null \n" +
              "group by program order by value asc");
      if (dats.size() > 0){
        getMvpView().onSuccess(dats);
      } else {
        getMvpView().onEmpty();
      }

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}

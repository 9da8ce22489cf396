package com.quatalia.farmxtension.ui.synchronize;

import com.quatalia.farmxtension.data.model.SaleReport;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * The sync wizard (SyncActivity) as SyncPresenter sees it.
 */
public interface SyncMvpView extends MvpView {

    void showRequestError(String error);

    void showRequestSuccess(List<SaleReport> list);
}

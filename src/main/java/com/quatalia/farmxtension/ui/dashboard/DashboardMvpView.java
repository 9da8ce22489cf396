package com.quatalia.farmxtension.ui.dashboard;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.ArrayList;

/**
 * The event count per program (DashboardActivity) as DashboardPresenter sees it.
 */
public interface DashboardMvpView extends MvpView {

    void onSuccess(ArrayList products);

    void onEmpty();

    void onError(String msg);
}

package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The dashboard tab (DashboardFragment) as DashPresenter sees it.
 */
public interface DashMvpView extends MvpView {
}

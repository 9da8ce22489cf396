package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The main screen (MainActivity2) as MainPresenter sees it.
 */
public interface MainMvpView extends MvpView {
}

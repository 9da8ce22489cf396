package com.quatalia.farmxtension.ui.splash;

import com.quatalia.farmxtension.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    /**
     * The session check is over: go on to the main screen or the greeting.
     */
    void showAfterSplash();
}

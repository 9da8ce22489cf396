package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * A tab that only reports a message back (the account tab).
 */
public interface DummyMvpView extends MvpView {

    void showOk(String message);
}

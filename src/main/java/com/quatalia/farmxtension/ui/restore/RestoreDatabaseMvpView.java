/*
 * Four callbacks: a loading flag, a failure message, a list of RestoreFile entries, and a success
 * message.
 */
package com.quatalia.farmxtension.ui.restore;

import com.quatalia.farmxtension.data.model.RestoreFile;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * The backup list (RestoreDatabaseActivity) as RestorePresenter sees it.
 */
public interface RestoreDatabaseMvpView extends MvpView {

    void showLoading(boolean loading);

    void showRequestFailed(String message);

    void showRequestSuccess(List<RestoreFile> list);

    void onSuccess(String success);
}

package com.quatalia.farmxtension.ui.common;

import android.text.TextUtils;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.base.MvpView;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.LogUtil;

import javax.inject.Inject;

/**
 * Records which screen or step the user opened. Each call is written to the app log and handed to
 * DataManager.postAnalytics, which queues it for the analytics endpoint. One instance is shared by
 * the screens of a ConfigPersistentComponent.
 */
@ConfigPersistent
public class TrackingPresenter extends BasePresenter<MvpView> {

    private final DataManager mDataManager;

    @Inject
    public TrackingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * section names the screen, for example "Change Phone Number"; detail (may be null) tells the
     * step or the ids it was opened with.
     */
    public void sendTracking(String section, String detail) {
        LogUtil.info(AppHelper.getCurrUser() + " # # open " + section
                + (TextUtils.isEmpty(detail) ? "" : " (" + detail + ")"));
        try {
            mDataManager.postAnalytics(section, detail);
        } catch (Exception e) {
            // Tracking must never break the screen that asked for it.
            e.printStackTrace();
        }
    }
}

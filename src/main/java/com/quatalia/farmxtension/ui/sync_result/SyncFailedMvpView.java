/*
 * Callbacks the presenter uses to report a non-empty event list, no results, or an error.
 */
package com.quatalia.farmxtension.ui.sync_result;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public interface SyncFailedMvpView extends MvpView {
    void onSuccess(List<ReportEntity> result);

    void onError(String message);

    void onEmpty();
}

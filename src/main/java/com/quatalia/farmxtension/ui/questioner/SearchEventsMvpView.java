package com.quatalia.farmxtension.ui.questioner;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Callbacks through which the event search presenter delivers its results.
 */
public interface SearchEventsMvpView extends MvpView {
    void onSuccess(List<ReportEntity> list);

    void onSuccessAppend(List<ReportEntity> list);

    void onEmpty();

    void onError(String message);
}

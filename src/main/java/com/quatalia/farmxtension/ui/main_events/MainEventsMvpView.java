package com.quatalia.farmxtension.ui.main_events;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Callbacks through which the main events presenter delivers a page of events.
 */
public interface MainEventsMvpView extends MvpView {
    /**
     * The first page of events (replaces the list).
     */
    void onSuccess(List<ReportEntity> list);

    /**
     * A further page of events (appended to the list).
     */
    void onSuccessAppend(List<ReportEntity> list);

    void onEmpty();

    void onError(String message);
}

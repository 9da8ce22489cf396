package com.quatalia.farmxtension.ui.sub_events;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Callbacks through which the sub events presenter delivers the child events of a main event.
 */
public interface SubEventsMvpView extends MvpView {
    void onSuccess(List<ReportEntity> list);

    void onEmpty();

    void onError(String message);
}

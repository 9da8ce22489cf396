/*
 * Callbacks through which the presenter delivers a plot load as a list of entities, an error
 * message or an empty result.
 */
package com.quatalia.farmxtension.ui.main_events.EntityPlot;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public interface EntityPlotMvpView extends MvpView {
    void onSuccess(List<ReportEntity> data);
    void onError(String error);
    void onEmpty();
}

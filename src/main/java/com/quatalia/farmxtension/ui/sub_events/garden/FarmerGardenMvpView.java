package com.quatalia.farmxtension.ui.sub_events.garden;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.HashMap;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Callbacks of the farmer garden map: the garden events of the farmer (list) and the mapped
 * events (polygons and points).
 */
public interface FarmerGardenMvpView extends MvpView {
    /**
     * The garden events of the farmer.
     */
    void onListEvent(List<ReportEntity> items);

    /**
     * The farmer has no garden events.
     */
    void onEmptyList();

    /**
     * Mapped events: one row per event with its id and geometry value.
     */
    void onSuccess(List<HashMap> data);

    void onEmpty();

    void onError(String error);
}

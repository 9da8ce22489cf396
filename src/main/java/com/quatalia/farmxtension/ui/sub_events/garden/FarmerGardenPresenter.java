package com.quatalia.farmxtension.ui.sub_events.garden;

import android.content.Context;
import android.database.Cursor;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsPresenter;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the farmer garden map: the garden events of the farmer (events of the garden
 * program linked to the farmer's main event), their shapes for the map, and the details of one.
 */
public class FarmerGardenPresenter extends BasePresenter<FarmerGardenMvpView> {
    private final DataManager mDataManager;
    private String mainEventUid;
    private String programUid;

    @Inject
    public FarmerGardenPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Uids of the events of the program that hold the main event's uid as a value, newest first.
     */
    static List<String> linkedEvents(String mainEventUid, String programUid) {
        List<String> uids = new ArrayList<>();
        String sql = "SELECT DISTINCT e.uId FROM EventFlow e "
                + "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId "
                + "LEFT JOIN StateFlow s ON s.eventUid = e.uId "
                + "WHERE e.program = ? AND t.value = ? AND IFNULL(s.action, '') <> 'TO_DELETE' "
                + "ORDER BY e.lastUpdated DESC";
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(sql, new String[]{programUid, mainEventUid})) {
            while (cursor.moveToNext()) {
                uids.add(cursor.getString(0));
            }
        }
        return uids;
    }

    /**
     * The garden events of the farmer, as list rows.
     */
    public Subscription getEvent(String mainEventUid, String programUid) {
        this.mainEventUid = mainEventUid;
        this.programUid = programUid;
        return Observable.create(new DefaultOnSubscribe<List<ReportEntity>>() {
            @Override
            public List<ReportEntity> call() throws Exception {
                List<ReportEntity> result = new ArrayList<>();
                for (String uid : linkedEvents(mainEventUid, programUid)) {
                    ReportEntity entity = KtvDbHelper.getInstance().getEvent(uid);
                    if (entity != null) {
                        result.add(entity);
                    }
                }
                return result;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (list.isEmpty()) {
                        getMvpView().onEmptyList();
                    } else {
                        getMvpView().onListEvent(list);
                    }
                }, error -> {
                    if (getMvpView() != null) {
                        getMvpView().onError(String.valueOf(error.getMessage()));
                    }
                });
    }

    /**
     * The shapes (polygon or point values) of the farmer's garden events (of every event when no
     * farmer was loaded), one row per shape with "id" (the shape's data value row id) and "value"
     * (the geometry).
     * The filter is an SQL condition on the event's joined values ("data"), as built by the
     * filter dialog, or "".
     */
    public Subscription getMapEvent(String filter, Context context) {
        final String mainEvent = mainEventUid;
        final String program = programUid;
        return Observable.create(new DefaultOnSubscribe<List<HashMap>>() {
            @Override
            public List<HashMap> call() throws Exception {
                return GeoMapsPresenter.mapEvents(filter, mainEvent, program);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (list.isEmpty()) {
                        getMvpView().onEmpty();
                    } else {
                        getMvpView().onSuccess(list);
                    }
                }, error -> {
                    if (getMvpView() != null) {
                        getMvpView().onError(String.valueOf(error.getMessage()));
                    }
                });
    }

    /**
     * The report values of the event owning a shape, as "dataElementUid|value" entries joined by
     * "~" (option codes shown by name).
     */
    public String getEventDetail(String dataValueId) {
        return GeoMapsPresenter.eventDetail(dataValueId);
    }
}

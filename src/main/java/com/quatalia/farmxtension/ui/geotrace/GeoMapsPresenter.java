package com.quatalia.farmxtension.ui.geotrace;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the events map: every event with a shape (a polygon or point value), and the
 * details of one event for the shape's info window.
 */
public class GeoMapsPresenter extends BasePresenter<GeoMapsMvpView> {
    private final DataManager mDataManager;

    @Inject
    public GeoMapsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * One row per event shape, "id" (the shape's data value row id), "value" (geometry) and "name" (the event's first
     * report value). The filter is "" or an SQL condition starting with "where" on "data", the
     * event's values joined by "~" (as built by the filter dialog). With a main event and a
     * program, only that program's events linked to the main event are returned.
     */
    public static List<HashMap> mapEvents(String filter, String mainEventUid, String programUid) throws Exception {
        List<String> args = new ArrayList<>();
        StringBuilder where = new StringBuilder("WHERE IFNULL(s.action, '') <> 'TO_DELETE'");
        if (!TextUtils.isEmpty(mainEventUid) && !TextUtils.isEmpty(programUid)) {
            where.append(" AND e.program = ? AND e.uId IN (SELECT event FROM TrackedEntityDataValueFlow WHERE value = ?)");
            args.add(programUid);
            args.add(mainEventUid);
        }
        String sql = "SELECT * FROM (SELECT g.id id, g.value value, e.program program, "
                + "(SELECT d.value FROM TrackedEntityDataValueFlow d "
                + " JOIN ProgramStageDataElementFlow psde ON psde.dataElement = d.dataElement AND psde.programStage = e.programStage "
                + " WHERE d.event = e.uId AND psde.displayInReports = 1 ORDER BY psde.sortOrder LIMIT 1) name, "
                + "(SELECT GROUP_CONCAT(d.dataElement || '|' || IFNULL(d.value, ''), '~') FROM TrackedEntityDataValueFlow d WHERE d.event = e.uId) data "
                + "FROM EventFlow e "
                + "JOIN TrackedEntityDataValueFlow g ON g.event = e.uId AND (UPPER(g.value) LIKE 'POLYGON(%' OR UPPER(g.value) LIKE 'POINT(%') "
                + "LEFT JOIN StateFlow s ON s.eventUid = e.uId "
                + where
                + ") " + (filter == null ? "" : filter);

        List<HashMap> result = new ArrayList<>();
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                row.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                row.put("value", cursor.getString(cursor.getColumnIndexOrThrow("value")));
                row.put("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
                row.put("program", cursor.getString(cursor.getColumnIndexOrThrow("program")));
                result.add(row);
            }
        }
        return result;
    }

    /**
     * The report values of the event owning a shape (given by the shape's data value row id) as
     * "dataElementUid|value" entries joined by "~", option codes shown by name. Without report
     * values the shape's own entry is given, so there is always at least one entry.
     */
    public static String eventDetail(String dataValueId) {
        StringBuilder result = new StringBuilder();
        String sql = "SELECT d.dataElement, IFNULL(d.value, '') FROM TrackedEntityDataValueFlow d "
                + "JOIN EventFlow e ON e.uId = d.event "
                + "JOIN ProgramStageDataElementFlow psde ON psde.dataElement = d.dataElement AND psde.programStage = e.programStage "
                + "WHERE d.event = (SELECT event FROM TrackedEntityDataValueFlow WHERE id = ?) AND psde.displayInReports = 1 "
                + "ORDER BY psde.sortOrder";
        String shapeSql = "SELECT dataElement, IFNULL(value, '') FROM TrackedEntityDataValueFlow WHERE id = ?";
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(sql, new String[]{dataValueId})) {
            appendEntries(cursor, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result.length() == 0) {
            try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(shapeSql, new String[]{dataValueId})) {
                appendEntries(cursor, result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    private static void appendEntries(Cursor cursor, StringBuilder result) {
        while (cursor.moveToNext()) {
            String dataElement = cursor.getString(0);
            String value = cursor.getString(1);
            String option = KtvDbHelper.getOptCodetoDesc(dataElement, value);
            if (!TextUtils.isEmpty(option)) {
                value = option;
            }
            if (TextUtils.isEmpty(value)) {
                value = "-";
            }
            if (result.length() > 0) {
                result.append("~");
            }
            // "|" and "~" separate fields and entries, so they cannot stay in a value
            result.append(dataElement).append("|").append(value.replace("|", "/").replace("~", "-"));
        }
    }

    /**
     * Every event shape for the map (see mapEvents).
     */
    public Subscription getMapEvent(String filter, Context context) {
        return Observable.create(new DefaultOnSubscribe<List<HashMap>>() {
            @Override
            public List<HashMap> call() throws Exception {
                return mapEvents(filter, null, null);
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

    public String getEventDetail(String dataValueId) {
        return eventDetail(dataValueId);
    }
}

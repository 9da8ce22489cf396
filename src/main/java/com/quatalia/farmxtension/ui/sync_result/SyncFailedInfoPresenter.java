/*
 * Builds the list of failed-sync events for the screen from the local database. getFailedEventList
 * turns a comma-separated uid string into a quoted SQL list. It then runs one query yielding a row
 * per event with its program, dates and a packed string of data values, and turns each row into a
 * ReportEntity. Rows whose packed data contain LIST_EVENT get their status and action overridden
 * by a second query over events that point back to this one. The list goes to the attached view
 * through onSuccess, or onEmpty when nothing matched, within the same call.
 */
package com.quatalia.farmxtension.ui.sync_result;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.joda.time.format.DateTimeFormat;

@ConfigPersistent
public class SyncFailedInfoPresenter extends BasePresenter<SyncFailedMvpView> {

    private Disposable mDisposable;

    @Inject
    public SyncFailedInfoPresenter(DataManager dataManager) {
    }

    @Override
    public void attachView(SyncFailedMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * The argument must not be null, since it is used before the try block.
     */
    public void getFailedEventList(String strms) {
        // escape quotes before turning the comma-separated uids into a quoted SQL list
        strms = strms.replace("'", "''").replace(",", "','");
        // For input a1,b'2 the steps give a1,b''2, then a1','b''2, and here 'a1','b''2', so each
        // uid becomes one quoted literal; an empty input yields '' and matches no event.
        strms = "'"+strms+"'";

        List<ReportEntity> result = new ArrayList<>();
        // The inner query pairs each event with every report-visible data element of its program
        // and this event's value for it, if any. The outer query groups by event uid and packs
        // each element as deuid|value|icon|valueType joined by ~. In SQLite a NULL part makes that
        // entry NULL and group_concat drops it, so elements without a value are absent. Only uids
        // from the list are kept, oldest created first.
        String sql = "SELECT x.id AS id, x.uId AS eventUid, programUid, programName, created, lastUpdated, dueDate, description,\n" +
                "group_concat(  deuid || '|'|| value || '|'|| icon || '|' || valueType, '~') data\n" +
                "FROM (\n" +
                "\tSELECT e.id, e.uId, p.uId programUid, p.name programName, \n" +
                "\te.created, e.lastUpdated, dueDate, t1.*, t2.value\n" +
                "\tFROM EventFlow e\n" +
                "\tJOIN ProgramFlow p ON p.uId = e.program\n" +
                "\tLEFT JOIN (\n" +
                "\t\tSELECT de.valueType, de.formName AS icon, de.uid AS deuid, \n" +
                "\t\tpsde.sortOrder deorder, ps.program programuid \n" +
                "\t\tFROM ProgramStageDataElementFlow psde\n" +
                "\t\tJOIN ProgramStageFlow ps ON psde.programStage = ps.uId\n" +
                "\t\tJOIN DataElementFlow de ON de.uid = psde.dataElement AND displayInReports = 1 \n" +
                "\t\tORDER BY psde.sortOrder ASC\n" +
                "\t) t1 on e.program = t1.programuid\n" +
                "\tLEFT JOIN TrackedEntityDataValueFlow t2 on t2.event = e.uid and t2.dataElement = t1.deuid\n" +
                "\t-- LEFT JOIN ktv_translation t ON t.objectuid = p.uId AND t.objectclass = 'Program' AND t.objectproperty = 'name' AND t.language = (SELECT setting_value FROM ktv_setting WHERE setting_key = 'lang')\n" +
                ") x\n" +
                "LEFT JOIN (\n" +
                "\tSELECT eventUid, date, time, description FROM StateDetailFlow\n" +
                "\tWHERE status = 'ERROR'\n" +
                "\tGROUP BY eventUid\n" +
                "\tORDER BY millis DESC\n" +
                ") sd ON sd.eventUid = x.uId\n" +
                "WHERE x.uId IN ("+strms+")\n" +
                "GROUP BY x.uId\n" +
                "ORDER BY created ASC\n";

        try {
            // Each row is a HashMap keyed by column alias; a value missing from the map becomes
            // the text null through the string concatenation below.
            ArrayList rs = KtvDbHelper.getInstance().execSql2(sql);
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            for(int i=0;i<rs.size();i++)
            {
                HashMap map = (HashMap) rs.get(i);
                String data = map.get("data")+"";
                String eventUid = map.get("eventUid")+"";
                String status = map.get("status")+"";
                String action = map.get("action")+"";

                // Only events whose packed data mention LIST_EVENT get their status recomputed;
                // the others keep what the row held.
                if(data.indexOf("LIST_EVENT") >= 0)
                {
                    String[] dt = data.split("~");
                    String map_datavalue = "";

                    // first data value that refers to a list of events
                    for(int j=0;j<dt.length;j++)
                    {
                        if(dt[j].indexOf("LIST_EVENT") >= 0) {
                            map_datavalue = dt[j];
                            break;
                        }
                    }
                    if(map_datavalue.length() > 0)
                    {
                        // Parts follow the query's order deuid|value|icon|valueType, so index 2 is
                        // the icon column, the data element's formName, used here as a program
                        // uid. An entry with fewer than three parts throws; the catch below prints
                        // it and the row keeps its values.
                        String[] map_datavalue_arr = map_datavalue.split("\\|");
                        try {
                            String programUid = map_datavalue_arr[2];

                            // Finds events of that program holding this event's uid as a data
                            // value and joins their distinct status and action pairs with spaces,
                            // for example ACTIVE TO_UPDATE COMPLETED SYNCED.
                            String sql_state2 = "select group_concat(act, ' ') from (\n" +
                                    "select ef.program, ef.uid, ef.status || ' ' || sf.\"action\" act, tedvf.* from TrackedEntityDataValueFlow tedvf \n" +
                                    "left join EventFlow ef on ef.uid = tedvf.event\n" +
                                    "left join StateFlow sf on sf.eventUid = tedvf.event\n" +
                                    "where tedvf.value = "+DatabaseUtils.sqlEscapeString(String.valueOf(eventUid))
                                    +" and ef.program = "+DatabaseUtils.sqlEscapeString(String.valueOf(programUid))+"\n" +
                                    "group by ef.status , sf.\"action\" )";
                            String actstatus = KtvDbHelper.getInstance().getValue(sql_state2);

                            // Checks run in a fixed order and the first match wins: for ACTIVE
                            // TO_UPDATE COMPLETED SYNCED the result is ACTIVE with TO_UPDATE, even
                            // though later pairs mention other states.
                            if(actstatus.toLowerCase().indexOf("active") >= 0
                                    || status.equalsIgnoreCase("active")
                            )
                            {
                                map.put("status",Event.EventStatus.ACTIVE);
                                map.put("action", ReportEntity.Status.TO_UPDATE);
                            }
                            else
                            if(actstatus.toLowerCase().indexOf("to_update") >= 0
                                    || action.equalsIgnoreCase("to_update")
                            )
                            {
                                map.put("status",Event.EventStatus.COMPLETED);
                                map.put("action", ReportEntity.Status.TO_UPDATE);
                            }
                            else
                            if(actstatus.toLowerCase().indexOf("in_process") >= 0
                                    || action.equalsIgnoreCase("in_process")
                            )
                            {
                                map.put("status",Event.EventStatus.COMPLETED);
                                map.put("action", ReportEntity.Status.IN_PROCESS);
                            }
                            else if(!TextUtils.isEmpty(actstatus)){
                                map.put("status",Event.EventStatus.COMPLETED);
                                map.put("action", ReportEntity.Status.SYNCED);
                            }
                        }
                        catch(Exception e)
                        {
                            System.out.println(e);
                        }
                    }
                }
                // Enums put into the map above are turned back into text by the concatenation and
                // parsed again by fromString.
                ReportEntity entity = new ReportEntity(
                        map.get("programUid")+"",
                        eventUid,
                        map.get("lastUpdated")+"",
                        map.get("id")+"",
                        ReportEntity.Status.fromString(map.get("action")+""),
                        Event.EventStatus.fromString(map.get("status")+"")
                );
                // The entity keeps the whole packed string with its ~ and | separators, unparsed.
                entity.setData(data);
                entity.setDueDate(map.get("dueDate")+"");
                result.add(entity);
            }

            // An exception anywhere in the loop skips both callbacks and is only printed.
            if(result.size() > 0){
                getMvpView().onSuccess(result);
            }else{
                getMvpView().onEmpty();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


}

/*
 * Finds the events of one program that point at a given parent event, turns each into a
 * ReportEntity and delivers the list to the attached SubEventsMvpView. All the work happens inside
 * getEvent. It trims a configured uid prefix from the parent id and runs one SQLite query through
 * KtvDbHelper. It then re-derives status and sync action for rows holding a LIST_EVENT element,
 * adds two progress entries for one program, and ends with onSuccess or onEmpty. The view must be
 * attached before getEvent runs, because the results go to getMvpView() without a null check.
 */
package com.quatalia.farmxtension.ui.sub_events;

import android.text.TextUtils;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SubEventsPresenter extends BasePresenter<SubEventsMvpView> {
    private final DataManager mDataManager;

    private Disposable mDisposable;

    @Inject
    public SubEventsPresenter(DataManager dataManager) {
        super();
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SubEventsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check lets detachView complete when no subscription has been stored.
        if (mDisposable != null) mDisposable.dispose();
    }

    // doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * idEvent is the parent event uid, searched for among the data values of events in programUid;
     * nothing is returned, and results go to the view instead.
     */
    public void getEvent(String idEvent, String programUid) {
        String prefix = "";
        // The prefix comes from the setting "uid_prefix_" + programUid. When it is set and idEvent
        // starts with it, replace removes every occurrence, so with prefix "P-" the id "P-a1"
        // becomes "a1" and "P-aP-" becomes "a".
        if (!TextUtils.isEmpty(prefix = KtvDbHelper.getKtvSetting("uid_prefix_" + programUid))) {
            if (!TextUtils.isEmpty(idEvent) && idEvent.startsWith(prefix)) {
                idEvent = idEvent.replace(prefix, "");
            }
        }
        try {
            List<ReportEntity> result = new ArrayList<>();
            // The subevent CTE lists events with each data value, skipping SYNCED or TO_DELETE
            // actions and programs named like 'training%_hide'; sub_count counts distinct events
            // in other programs that store this row's uid as a value. The inner query keeps events
            // of programUid that have a value equal to idEvent (t3), pairs them with their
            // report-visible data elements, uses '' for missing values and TO_POST for a missing
            // action, and drops TO_DELETE. Grouping by event joins deuid|value|icon|valueType
            // pieces with '~', newest lastUpdated first.
            ArrayList<HashMap<String, Object>> rList = KtvDbHelper.getInstance().execSql2("with subevent(program, event, sub_value, sub_action, sub_status) AS (\n" +
                    "SELECT ef.program, ef.uid event, tedv.value sub_value, sf.`action` sub_action, ef.status sub_status\n" +
                    "\tFROM EventFlow ef\n" +
                    "\tJOIN StateFlow sf ON sf.eventUid = ef.uId\n" +
                    "\tJOIN TrackedEntityDataValueFlow tedv ON tedv.event = ef.uId\n" +
                    "\tWHERE sf.`action` NOT IN ('SYNCED', 'TO_DELETE') and ef.program NOT IN (select uid from ProgramFlow pf where pf.name like 'training%_hide')\n" +
                    ")\n" +
                    "select id, programuid, created, lastUpdated, dueDate, eventuid, group_concat(  deuid || '|'|| value || '|'|| icon || '|' || valueType, '~') data, status, action, \n" +
                    "(SELECT count(distinct event) FROM subevent\n" +
                    "  WHERE main.eventuid = subevent.sub_value AND main.eventuid <> subevent.event AND subevent.program <> main.programuid) AS sub_count from \n" +
                    "( \n" +
                    "\tselect t1.valueType, EventFlow.id, t1.programuid, EventFlow.created, EventFlow.lastUpdated, EventFlow.dueDate, EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL(t2.value, '') value, t1.icon, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow \n" +
                    "\tleft join \n" +
                    "\t(\n" +
                    "\t\tselect DataElementFlow.valueType, DataElementFlow.formName icon, DataElementFlow.uid deuid, ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program programuid from ProgramStageDataElementFlow\n" +
                    "\t\tjoin ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                    "\t\tjoin DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                    "\t\tand  displayInReports = 1 order by ProgramStageDataElementFlow.sortOrder asc \n" +
                    "\t) t1 on EventFlow.program = t1.programuid\n" +
                    "\tleft join TrackedEntityDataValueFlow t2 on t2.event = EventFlow.uid and t2.dataElement = t1.deuid\n" +
                    "\tleft join StateFlow on \tStateFlow.eventUid = EventFlow.uId \n" +
                    "\tleft join \n" +
                    "\t(\n" +
                    "\t\tselect eventflow.program, eventflow.uid event from TrackedEntityDataValueFlow\n" +
                    "\t\tjoin eventflow on eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                    "\t\twhere TrackedEntityDataValueFlow.value = '" + escapeSql(idEvent) + "' \n " +
                    "\n" +
                    "\t\tGROUP BY eventflow.uid" +
                    "\t) t3 on t3.event = EventFlow.uid\t\t\n" +
                    "\twhere t3.event is not null and programuid = '" + escapeSql(programUid) + "' and IFNULL(StateFlow.action, 'TO_POST') != 'TO_DELETE'\n" +
                    "\torder by EventFlow.uid, t1.deorder asc\n" +
                    ") main\n" +
                    "group by eventuid \n" +
                    "order by lastUpdated desc");

            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            for (int i = 0; i < rList.size(); i++) {
                HashMap<String, Object> r = rList.get(i);
                // Concatenation turns a null column into the text "null", so these strings are
                // never null.
                String data = "" + r.get("data");
                String eventuid = "" + r.get("eventuid");
                String event_status = "" + r.get("status");
                String event_action = "" + r.get("action");
                // Only rows whose joined data mentions LIST_EVENT anywhere get their status and
                // action recomputed from linked events.
                if (data.indexOf("LIST_EVENT") >= 0) {

                    String dramaevent = "";
                    String[] temp;
                    // Only the first '~' piece containing LIST_EVENT is used.
                    temp = data.split("~");
                    for (int j = 0; j < temp.length; j++) {
                        if (temp[j].indexOf("LIST_EVENT") >= 0) {
                            dramaevent = temp[j];
                            break;
                        }
                    }
                    if (dramaevent.length() > 0) {
                        // The pipe is escaped because split takes a regex. "d1||p9|LIST_EVENT"
                        // gives d1, empty, p9, LIST_EVENT, so values[2] is the icon field, which
                        // holds the element's formName and is used here as a program uid.
                        String values[] = dramaevent.split("\\|");
                        String dramauid;
                        try {
                            // A piece with fewer than three fields throws here; the catch below
                            // prints it, and the row keeps its queried status and action.
                            dramauid = values[2];
                            // Collects the distinct "status action" pairs of events in program
                            // dramauid that store this event's uid as a value, joined by spaces,
                            // such as "ACTIVE TO_POST COMPLETED SYNCED".
                            String drama_status = KtvDbHelper.getInstance().getValue("select group_concat(act, ' ') from (\n" +
                                    "select ef.program, ef.uid, ef.status || ' ' || sf.\"action\" act, tedvf.* from TrackedEntityDataValueFlow tedvf \n" +
                                    "left join EventFlow ef on ef.uid = tedvf.event\n" +
                                    "left join StateFlow sf on sf.eventUid = tedvf.event\n" +
                                    "where tedvf.value = '" + escapeSql(eventuid) + "' and ef.program = '" + escapeSql(dramauid) + "'\n" +
                                    "group by ef.status , sf.\"action\" )");
                            // The checks run in priority order: ACTIVE first, then to_update, then
                            // in_process. Any other non-empty text means COMPLETED and SYNCED, and
                            // empty text leaves the row as queried. For example, "COMPLETED
                            // TO_UPDATE" with event_status COMPLETED gives COMPLETED with
                            // TO_UPDATE. The enums stored here are read back as text by the
                            // concatenation and fromString below.
                            if (drama_status.toLowerCase().indexOf("active") >= 0 || event_status.equalsIgnoreCase("active")) {
                                //to_update
                                r.put("status", Event.EventStatus.ACTIVE);
                                r.put("action", ReportEntity.Status.TO_UPDATE);
                            } else if (drama_status.toLowerCase().indexOf("to_update") >= 0 || event_action.equalsIgnoreCase("to_update")) {
                                r.put("status", Event.EventStatus.COMPLETED);
                                r.put("action", ReportEntity.Status.TO_UPDATE);
                            } else if (drama_status.toLowerCase().indexOf("in_process") >= 0 || event_action.equalsIgnoreCase("in_process")) {
                                r.put("status", Event.EventStatus.COMPLETED);
                                r.put("action", ReportEntity.Status.IN_PROCESS);
                            } else if (!TextUtils.isEmpty(drama_status)){
                                r.put("status", Event.EventStatus.COMPLETED);
                                r.put("action", ReportEntity.Status.SYNCED);
                            }
                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    }
                }
                ReportEntity reportEntity = new ReportEntity("" + r.get("programuid"), eventuid, "" + r.get("lastUpdated"),
                        "" + r.get("id"), ReportEntity.Status.fromString("" + r.get("action")), Event.EventStatus.fromString("" + r.get("status")));
                // For this program only, two extra pieces in the same label|value|icon|valueType
                // shape are appended to data.
                if ("a6jAadA3yr2".equals(programUid)) {
                    String created = "" + r.get("created");
                    try {
                        DateTime dateTime = dtf.parseDateTime(created);
                        // hh is a 12-hour field with no AM/PM marker, so 14:05:00 shows as
                        // 02:05:00; if parsing fails, for example on the text "null", created
                        // keeps its raw value.
                        created = dateTime.toString("dd/MM/yyyy hh:mm:ss");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String dateText = "";
                    String respText = "";
                    // Labels are resolved only when the view is a BaseActivity; otherwise the
                    // appended pieces have an empty label.
                    if (getMvpView() != null && getMvpView() instanceof BaseActivity) {
                        BaseActivity activity = (BaseActivity) getMvpView();
                        dateText = activity.getString(R.string.sna_date_collection);
                        respText = activity.getString(R.string.sna_part_completed);
                    }
                    String dateStr = KtvDbHelper.getInstance().getValue("SELECT IFNULL(value, '') FROM TrackedEntityDataValueFlow WHERE event = '" + escapeSql(eventuid) + "' AND dataElement = 'tTjD7qBGcJW'");
                    String agroecologyStr = KtvDbHelper.getInstance().getValue("SELECT IFNULL(value, '') FROM TrackedEntityDataValueFlow WHERE event = '" + escapeSql(eventuid) + "' AND dataElement = 'vKKXXGgn2o2'");
                    // The score is out of tabTotal: a non-empty dateStr counts 2 and a non-empty
                    // agroecologyStr counts 1, so both filled gives "3 / 3" and dateStr alone
                    // gives "2 / 3".
                    int total = 0;
                    if (!TextUtils.isEmpty(dateStr)) {
                        total+=2;
                    }
                    if (!TextUtils.isEmpty(agroecologyStr)) {
                        total++;
                    }
                    int tabTotal = 3;
                    data += "~" + dateText + "|" + created + "|ic_date_range_black_14dp|TEXT";
                    // Locale.US keeps the digits ASCII whatever the device locale.
                    data += "~" + respText + "|" + String.format(Locale.US, "%d / %d", total, tabTotal) + "|ic_ao_response|TEXT";
                }
                reportEntity.setData(data);
                reportEntity.setDueDate("" + r.get("dueDate"));
                reportEntity.setSubCount("" + r.get("sub_count"));
                result.add(reportEntity);
            }
            // Every query row adds one entity, so onEmpty means the query matched no event.
            if (result.size() > 0) {
                getMvpView().onSuccess(result);
            } else {
                getMvpView().onEmpty();
            }
        } catch (Exception e) {
            // A failure before the callbacks is only printed, so the view receives neither
            // onSuccess nor onEmpty.
            e.printStackTrace();
        }
    }
}

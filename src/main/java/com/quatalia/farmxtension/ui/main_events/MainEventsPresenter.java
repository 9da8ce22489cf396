/*
 * Loads one page of a program's events from the local database and hands it to the attached view.
 * getEvent builds one SQL query whose filter columns come from the program's report data elements,
 * runs it on an io thread, resolves option-set codes in each row's joined data string, and wraps
 * the rows as ReportEntity objects. The last row of each page is remembered in currLastUpdate and
 * currLastId, so a later call with newPage false continues after it, while newPage true restarts
 * from the top. Results reach the view on the main thread through onSuccess, onEmpty or
 * onSuccessAppend.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainEventsPresenter extends BasePresenter<MainEventsMvpView> {
    private final DataManager mDataManager;
    private Disposable mDisposable;
    /**
     * Paging cursor holding the lastUpdated and id of the previous page's last row; an empty
     * currLastUpdate adds no keyset condition. Both are written on the io thread and read at the
     * start of the next getEvent call.
     */
    private String currLastUpdate = "";
    private String currLastId = "0";

    @Inject
    public MainEventsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MainEventsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Returns the live subscription so the caller can unsubscribe. filter maps a data element uid
     * to text that the matching column must contain; keys for other uids are ignored.
     */
    public Subscription getEvent(String programUid, String order, HashMap filter, Context context, boolean newPage, boolean completedOnly) {
        var extrasql = "";
        if (newPage) {
            this.currLastUpdate = "";
            this.currLastId = "0";
        }
        if (completedOnly) {
            extrasql += " and status = 'COMPLETED'";
        }
        // Keyset condition: keep rows strictly past the last row in the current order. Example
        // with DESC, last row lastUpdated L and id 40: keep rows on the same day as L and
        // id < '40', or on an earlier day than L.
        if (this.currLastUpdate.length() > 0) {
            // Quotes are doubled so the cursor values stay inside the SQL string literals.
            String lastUpdateLiteral = this.currLastUpdate.replace("'", "''");
            String lastIdLiteral = this.currLastId.replace("'", "''");
            if (extrasql.length() > 0) {
                extrasql += " and ((date(lastUpdated) == date('" + lastUpdateLiteral + "') and e.id " + ("DESC".equalsIgnoreCase(order) ? "<" : ">") + " '" + lastIdLiteral + "') or date(lastUpdated) " + ("DESC".equalsIgnoreCase(order) ? "<" : ">") + " date('" + lastUpdateLiteral + "'))";
            } else {
                extrasql += " and ((date(lastUpdated) == date('" + lastUpdateLiteral + "') and e.id " + ("DESC".equalsIgnoreCase(order) ? "<" : ">") + " '" + lastIdLiteral + "') or date(lastUpdated) " + ("DESC".equalsIgnoreCase(order) ? "<" : ">") + " date('" + lastUpdateLiteral + "'))";
            }
        }

        Log.e("FILTER", "ORDER: " + order);
        Log.e("FILTER", "FROM LOADMORE or PICKEVENT: " + extrasql);
        String finalExtrasql = extrasql;
        // Anything but a case-insensitive DESC, null included, sorts ascending. The keyset
        // condition above makes the same test to choose > or <, so paging follows the sort
        // direction.
        String sortOrder = "DESC".equalsIgnoreCase(order) ? "DESC" : "ASC";
        return Observable.<List<ReportEntity>>create(new DefaultOnSubscribe<List<ReportEntity>>() {
            @Override
            public List<ReportEntity> call() throws Exception {
                List<ReportEntity> items = new ArrayList<>();
                String programUidLiteral = String.valueOf(programUid).replace("'", "''");
                String subStatusSQL = "";
                String subActionSQL = "";

                // Only for this one program uid are sub_status and sub_action aggregated from
                // linked events. Other programs get empty-string columns, so every row still has
                // both keys for the mapping below.
                if ("Ak2kRtujkPg".equals(programUid)) {
                    subStatusSQL = "\t, (SELECT group_concat(sub_status) FROM subevent\n" +
                            "  WHERE main.eventuid = subevent.sub_value AND main.eventuid <> subevent.event AND subevent.program <> main.programuid\n" +
                            "\t) AS sub_status\n";
                    subActionSQL = "\t, (SELECT group_concat(sub_action) FROM subevent\n" +
                            "  WHERE main.eventuid = subevent.sub_value AND main.eventuid <> subevent.event AND subevent.program <> main.programuid\n" +
                            "\t) AS sub_action\n";
                } else {
                    subStatusSQL = ", '' AS sub_status\n";
                    subActionSQL = ", '' AS sub_action\n";
                }

                // subevent lists data values of events whose action is neither SYNCED nor
                // TO_DELETE and whose program name is not like training%_hide. A value equal to
                // another event's uid links the two events, and sub_count counts the distinct
                // linked events from other programs.
                String sql = "with subevent(program, event, sub_value, sub_action, sub_status) AS (\n" +
                        "SELECT ef.program, ef.uid event, tedv.value sub_value, sf.`action` sub_action, ef.status sub_status\n" +
                        "\tFROM EventFlow ef\n" +
                        "\tJOIN StateFlow sf ON sf.eventUid = ef.uId\n" +
                        "\tJOIN TrackedEntityDataValueFlow tedv ON tedv.event = ef.uId\n" +
                        "\tWHERE sf.`action` NOT IN ('SYNCED', 'TO_DELETE') and ef.program NOT IN (select uid from ProgramFlow pf where pf.name like 'training%_hide')\n" +
                        ")\n" +
                        "SELECT id, programuid, programStage, lastUpdated, eventuid, dueDate, \n" +
                        "group_concat( replace(template,'_VALUE_TEMPLATE_', ifnull(value, '')), '~' ) data, status, `action`\n" +
                        ", (SELECT count(distinct event) FROM subevent\n" +
                        "  WHERE main.eventuid = subevent.sub_value AND main.eventuid <> subevent.event AND subevent.program <> main.programuid) AS sub_count\n" +
                        subStatusSQL +
                        subActionSQL +
                        "FROM (\n" +
                        "SELECT * FROM (\n" +
                        "\t(SELECT e.id, e.uid eventuid, e.program, e.programStage, e.lastUpdated, \n" +
                        "\t\te.dueDate, e.status, IFNULL(StateFlow.action, 'TO_POST') `action`\n" +
                        "\t\tFROM EventFlow e\n" +
                        "\t\tJOIN StateFlow ON StateFlow.eventUid = e.uid AND e.program = '" + programUidLiteral + "' \n";

                // generate field filter
                var queryDEList = "select group_concat(def.uid, ',') from ProgramStageDataElementFlow psdef \n" +
                        "left join ProgramStageFlow psf on psdef.programStage =psf.uId \n" +
                        "left join DataElementFlow def on psdef.dataElement = def.uid\n" +
                        "where psf.program = '" + programUidLiteral + "' and psdef.displayInReports = '1' and def.valueType in ('TRUE_ONLY', 'BOOLEAN', 'TEXT', 'NUMBER', 'LONG_TEXT', 'PHONE_NUMBER', 'INTEGER') order by psdef.sortOrder ASC \n";

                // The program's report data elements come back as one comma-separated string in
                // sortOrder. Each element gets its own LEFT JOIN alias f1, f2 and so on, which the
                // WHERE clause then tests.
                var deList = KtvDbHelper.getInstance().getValue(queryDEList).split(",");
                for (var i = 1; i <= deList.length; i++) {
                    sql += "LEFT JOIN TrackedEntityDataValueFlow f" + i + " on f" + i + ".event  = e.uId and f" + i + ".dataElement = '" + deList[i - 1].replace("'", "''") + "' \n";
                }
                // generate where
                sql += "WHERE \n";
                var sqlWhere = "";
                for (var i = 1; i <= deList.length; i++) {
                    // Each element must contain its filter text or have no value. With no filter
                    // entry the pattern is '%%', which matches any non-null value. Example: filter
                    // {X: "rice"} with X second in the list gives (f2.value like '%rice%' or
                    // f2.value ISNULL).
                    sqlWhere += "(f" + i + ".value like '%" + (filter.get(deList[i - 1]) != null ? String.valueOf(filter.get(deList[i - 1])).replace("'", "''") : "") + "%' or f" + i + ".value ISNULL) \n";
                    if (i != deList.length) sqlWhere += "AND \n";
                }
                sql += sqlWhere;
                // The keyset condition, the order and LIMIT 25 apply inside t0, so the page is
                // chosen before t1 expands each event into one row per report element. GROUP BY
                // then folds those rows back into one per event. group_concat fills each template
                // as uid|value|formName|valueType|sortOrder and joins the elements with '~'.
                sql += finalExtrasql + "\n" +
                        "\t\tORDER BY date(e.lastUpdated) " + sortOrder + ", e.id " + sortOrder + "\n" +
                        "\t\tLIMIT 25\n" +
                        "\t) AS t0\n" +
                        "\tJOIN (\n" +
                        "\t\tSELECT\n" +
                        "\t\tIFNULL(de.uid, '') || '|_VALUE_TEMPLATE_|'|| de.formName || '|' || valueType || '|' || psde.sortOrder || '' as template,\n" +
                        "\t\tp.uId programuid, de.uid AS deuid, psde.sortOrder deorder\n" +
                        "\t\tFROM  ProgramFlow p\n" +
                        "\t\tJOIN ProgramStageFlow ps ON ps.program = p.uId\n" +
                        "\t\tJOIN ProgramStageDataElementFlow psde ON psde.programStage = ps.uId \n" +
                        "\t\tJOIN DataElementFlow de ON de.uid = psde.dataElement\t  \n" +
                        "\t\tWHERE  displayInReports = 1\n" +
                        "\t\tORDER BY psde.sortOrder ASC\n" +
                        "\t) t1 ON t1.programuid = t0.program \n" +
                        "\tLEFT JOIN TrackedEntityDataValueFlow t2 ON t2.dataElement = t1.deuid AND t2.event = t0.eventuid\n" +
                        ")\n" +
                        "ORDER BY date(lastUpdated) " + sortOrder + ", deorder ASC\n" +
                        ") main\n" +
                        "GROUP BY eventuid \n" +
                        "ORDER BY date(lastUpdated) " + sortOrder + ", id " + sortOrder;

                System.out.println(sql);
                ArrayList dt = KtvDbHelper.getInstance().execSql2(sql);
                for (int i = 0; i < dt.size(); i++) {
                    HashMap r = (HashMap) dt.get(i);

                    // Concatenating with "" turns a missing column into the text "null" rather
                    // than a null reference.
                    var psuid = r.get("programStage") + "";
                    var datavalues = r.get("data") + "";

                    // Only the final row moves the cursor. An empty page leaves the cursor
                    // unchanged.
                    if (i == dt.size() - 1) {
                        currLastUpdate = r.get("lastUpdated") + "";
                        currLastId = r.get("id") + "";
                    }

                    var dtvalue = new StringBuilder();
                    var arrdata = datavalues.split("~");
                    for (var ddi = 0; ddi < arrdata.length; ddi++) {
                        // arrelm[0] is the data element uid, [1] the value and [2] the form name.
                        // This holds only while values contain no '|'.
                        var arrelm = arrdata[ddi].split("\\|");
                        // Both lookups use a #{programStage.dataElement} key. If both return a
                        // mapping, the multiple-option one is tried first.
                        var custommulti = KtvDbHelper.getMultipleOptionset("#{" + psuid + "." + arrelm[0] + "}");
                        var customsingle = KtvDbHelper.getCustomOptionset("#{" + psuid + "." + arrelm[0] + "}");
                        if (!TextUtils.isEmpty(custommulti) && !TextUtils.isEmpty(arrelm[1])) {
                            var arrvalue = new StringBuilder();
                            var arrmulti = arrelm[1].split(",");
                            // A single code is left as stored. Two or more comma-separated codes
                            // are each passed through getOptionSetValue and rejoined with commas.
                            // Example: "de1|a,b|Crop|TEXT|3" becomes de1, the two looked-up texts
                            // and Crop joined by '|', and the last two parts are dropped.
                            if (arrmulti.length > 1) {
                                for (var md = 0; md < arrmulti.length; md++) {
                                    arrvalue.append(KtvDbHelper.getInstance().getOptionSetValue(arrelm[0], arrmulti[md]));
                                    if (md < arrmulti.length - 1) arrvalue.append(",");
                                }
                                arrdata[ddi] = arrelm[0] + "|" + arrvalue + "|" + arrelm[2];
                            }
                        } else if (!TextUtils.isEmpty(customsingle) && !TextUtils.isEmpty(arrelm[1])) {

                            // customsingle holds a query whose " | " separators are turned into
                            // commas before it runs. The first row whose opt_uid equals the value
                            // supplies opt_display; with no match the segment is kept unchanged.
                            ArrayList csopt = KtvDbHelper.getInstance().execSql2(customsingle.replace(" | ", ","));
                            for (Object optRow : csopt) {
                                HashMap ropt = (HashMap) optRow;
                                if (((String) ropt.get("opt_uid")).equals(arrelm[1])) {
                                    arrdata[ddi] = arrelm[0] + "|" + ((String) ropt.get("opt_display")) + "|" + arrelm[2];
                                    break;
                                }
                            }
                        }
                        dtvalue.append(arrdata[ddi]);
                        if (ddi < arrdata.length - 1) dtvalue.append("~");
                    }


                    var shortDescription = new ReportEntity(r.get("programuid") + "", r.get("eventuid") + "", r.get("lastUpdated") + "", r.get("id") + "", ReportEntity.Status.fromString(r.get("action") + ""), Event.EventStatus.fromString(r.get("status") + ""));
                    shortDescription.setData(dtvalue.toString());
                    shortDescription.setDueDate(r.get("dueDate") + "");
                    shortDescription.setSubCount(r.get("sub_count") + "");
                    shortDescription.setSubAction(r.get("sub_action") + "");
                    shortDescription.setSubStatus(r.get("sub_status") + "");

                    items.add(shortDescription);
                }

                return items;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> getMvpView().onError(e.toString()))
                .subscribe(ev -> {
                    Log.e("GETEVENTS", "results: " + ev.size());
                    // An empty first page shows the empty state, and an empty later page still
                    // reaches onSuccessAppend with no items. A non-empty first page replaces the
                    // list, and later pages append.
                    if (ev.size() <= 0) {
                        if (newPage) getMvpView().onEmpty();
                        else getMvpView().onSuccessAppend(ev);
                    } else {
                        if (newPage) getMvpView().onSuccess(ev);
                        else getMvpView().onSuccessAppend(ev);
                    }
                }, e -> Log.e("GETEVENTS", "load failed", e));
    }
}

/*
 * Searches locally stored completed events of one program and turns each into a ReportEntity for
 * the view. getEvent and getEventFromTraining both follow the same steps. They build an optional
 * filter from underscore-separated data element uids and search values, and an exclusion list of
 * event uids taken from a source event's stored value plus the caller's source_value. They then
 * run one large SQLite query through KtvDbHelper on an IO thread and post the list to the main
 * thread. getEventFromTraining also keeps only rows that pass a second query run once per row, and
 * all outcomes reach the view through getMvpView().
 */
package com.quatalia.farmxtension.ui.questioner;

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

/**
 * Each search method returns its own Subscription, so callers keep it if they need to cancel a
 * running search.
 */
public class SearchEventsPresenter extends BasePresenter<SearchEventsMvpView> {
    /**
     * Splits deuids, namedeuids and the search value into parallel lists whose entries belong
     * together by position, e.g. "A_B" with "N1_N2" and "x_y".
     */
    public static final String DE_SEPARATOR = "_";
    private final DataManager mDataManager;
    private Disposable mDisposable;

    /**
     * Built through Dagger with the DataManager injected.
     */
    @Inject
    public SearchEventsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SearchEventsMvpView searchEventsMvpView) {
        super.attachView(searchEventsMvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Only mDisposable is released here; Subscriptions returned by getEvent and
        // getEventFromTraining must be unsubscribed by their callers.
        if (mDisposable != null) mDisposable.dispose();
    }

    // Doubles single quotes so a value can sit inside an SQL string literal; null stays null.
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Finds completed events of programUid that match the search and are not excluded, and
     * delivers them as ReportEntity rows. sort is spliced into both ORDER BY terms, so it takes a
     * direction such as "asc" or "desc". limitQuery is appended verbatim after the outer query,
     * e.g. "LIMIT 20 OFFSET 40". The lookups before Observable.create run synchronously on the
     * calling thread; the main query runs later on Schedulers.io().
     */
    public Subscription getEvent(final String programUid,final String deuids, final String namedeuids,final String searchValue,final String eventuid,final String source_deuid,final String source_value,String sort, String limitQuery, Context mContext, boolean hasNetwork) {
        // Resolves the program of the event eventuid through eventflow and programflow,
        // synchronously on the caller's thread.
        String source_program = KtvDbHelper.getInstance().getValue(
                "select pf.uid from eventflow ef left join programflow pf on pf.uid = ef.program where ef.uid = '"+escapeSql(eventuid)+"'");
        String temp_value = searchValue;
        // Only an explicitly empty searchValue falls back to what eventuid stores for namedeuids,
        // and here the whole namedeuids string is used as one uid. A null searchValue skips the
        // lookup and becomes "" below.
        if (searchValue != null && searchValue.length() == 0 && namedeuids.length()> 0){
            temp_value = KtvDbHelper.getInstance().getValue(
                    "select value from TrackedEntityDataValueFlow where dataelement = '"+escapeSql(namedeuids)+"' and event = '"+escapeSql(eventuid)+"'");
        }
        // Keeps temp_value non-null so the split below cannot fail on it.
        if (temp_value == null) temp_value = "";
        StringBuilder sourceFilter = new StringBuilder();
        String[] deUids = null;
        String[] deNameUids = null;
        // With no deuids the filter stays empty, and the query matches only on program, status and
        // the exclusion list.
        if (!TextUtils.isEmpty(deuids)) {
            deUids = deuids.split(DE_SEPARATOR);
            deNameUids = namedeuids.split(DE_SEPARATOR);
            // String.split drops trailing empty parts, so "x_" yields just ["x"] and a later index
            // lands in the catch below.
            String[] sourcevalues = temp_value.split(DE_SEPARATOR);

            if (deUids.length > 0)
            {
                // Builds an IN subquery that joins TrackedEntityDataValueFlow once per data
                // element, so an event qualifies only when every listed element contains its
                // search text.
                sourceFilter.append("AND eventuid IN (\n");
                sourceFilter.append("\tSELECT e.uId FROM EventFlow AS e ");

                for (int i = 0; i < deUids.length; i++)
                {
                    String resultSearchValue = "";
                    String nameDEuid = "";
                    // Example: deuids "A_B", namedeuids "N1_N2", value "x_". At i=0 this takes N1
                    // and "x". At i=1 it sets nameDEuid to N2, then sourcevalues[1] throws, and
                    // the value becomes "" to be filled from the event's N2 value below.
                    try {
                        nameDEuid = deNameUids[i];
                        resultSearchValue = sourcevalues[i];
                    }
                    catch (IndexOutOfBoundsException exc)
                    {
                        exc.printStackTrace();
                        resultSearchValue = "";
                    }

                    // An empty search term is replaced by what eventuid stores for the matching
                    // name element. Without a name uid it stays "", and LIKE '%%' then accepts any
                    // non-null value.
                    if (TextUtils.isEmpty(resultSearchValue) && !TextUtils.isEmpty(nameDEuid))
                    {
                        resultSearchValue = KtvDbHelper.getInstance().getValue(
                                "SELECT value FROM TrackedEntityDataValueFlow WHERE dataElement = '" + escapeSql(nameDEuid) + "' AND event = '" + escapeSql(eventuid) + "'");
                    }

                    // Aliases t0, t1, and so on live inside the IN subquery, so they are scoped
                    // apart from the outer query's t1 and t2.
                    String alias = "t" + i;
                    sourceFilter.append("\n\tJOIN TrackedEntityDataValueFlow AS ").append(alias)
                            .append(" ON ").append(alias).append(".event = e.uId AND ")
                            .append(alias).append(".dataElement = '").append(escapeSql(deUids[i]))
                            .append("' AND ").append(alias).append(".value LIKE '%")
                            .append(escapeSql(resultSearchValue)).append("%'");
                }
                // Restricts the subquery to programUid and closes the IN parenthesis opened above.
                sourceFilter.append("\n\tWHERE e.program = '").append(escapeSql(programUid)).append("'\n)");
            }
        }
        
        String tempOrderby = sort;
        String tempLimitQuety = limitQuery;
        // Everything inside call() runs on the IO scheduler once the chain below reaches
        // subscribe().
        Subscription subscription = Observable.create(new DefaultOnSubscribe<List<ReportEntity>>() {
            @Override
            public List<ReportEntity> call() throws Exception {
                List<ReportEntity> datas = new ArrayList<>();
                // Builds a quoted SQL list from the source event's stored value for source_deuid,
                // with "$" separating uids and embedded quotes doubled. For example, a stored
                // "u1$u2" becomes 'u1','u2'.
                String inexclude = KtvDbHelper.getInstance().getValue("select '''' || replace(replace(value, '''', ''''''), '$', ''',''') || '''' from TrackedEntityDataValueFlow where event = '"+escapeSql(eventuid)+"' and dataElement = '"+escapeSql(source_deuid)+"'");
                String alladded = KtvDbHelper.getInstance().getValue("select '''' || replace(replace('"+escapeSql(source_value)+"', '''', ''''''), '$', ''',''') || ''''");
                // Adds the caller's source_value list. An empty source_value yields just ''
                // (length 2), which is skipped, and a comma is inserted only when the first list
                // is non-empty. Example: 'u1','u2' plus 'u3' gives 'u1','u2','u3'.
                if (alladded.length()>2) inexclude = inexclude + (inexclude.length()==0?"":",") + alladded;
                // The inner select yields one row per event and displayed data element
                // (displayInReports = 1), with '' where no value is stored. action defaults to
                // TO_POST when no StateFlow row exists, and only COMPLETED events of programUid
                // outside the exclusion list are kept. The outer select groups per event, joining
                // deuid|value|icon|valueType entries with '~' into the data column. It then orders
                // by the date of lastUpdated and by id in the sort direction.
                String sql = "select * from (" +
                        "select id, programuid, programStage, lastUpdated, eventuid, group_concat(" +
                        "   deuid || '|'|| ifnull(value, '-') || '|'|| icon || '|' || valueType, '~') data, status, action from \n" +
                        "\t( \n" +
                        "\tselect t1.valueType, EventFlow.id, t1.programuid, EventFlow.programStage, EventFlow.lastUpdated, EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL(t2.value, '') value, t1.icon, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow \n" +
                        "\tleft join \n" +
                        "\t\t(select DataElementFlow.valueType, DataElementFlow.formName icon, DataElementFlow.uid deuid, ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program programuid\n" +
                        "\t\tfrom ProgramStageDataElementFlow\n" +
                        "\t\tleft join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                        "\t\tleft join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                        "\t\twhere  displayInReports = 1 order by ProgramStageDataElementFlow.sortOrder asc \n" +
                        "\t\t) t1 on EventFlow.program = t1.programuid\n" +
                        "\tleft join \n" +
                        "\t\t(select TrackedEntityDataValueFlow.value as value, event, dataelement\n" +
                        "from TrackedEntityDataValueFlow\n" +
                        "JOIN EventFlow ON EventFlow.uId = TrackedEntityDataValueFlow.event\n" +
                        "JOIN ProgramFlow p ON EventFlow.program = p.uId AND p.uId = '"+escapeSql(programUid)+"'\n" +
                        "left join DataElementFlow on DataElementFlow.uid = TrackedEntityDataValueFlow.dataElement and DataElementFlow.optionset <> ''\n" +
                        "left join OptionFlow on OptionFlow.optionSet = DataElementFlow.optionset " +
                        " and OptionFlow.code = TrackedEntityDataValueFlow.value\n" +
                        "left join ktv_translation on ktv_translation.objectproperty = 'name' and ktv_translation.objectclass = 'Option' " +
                        "and ktv_translation.objectuid = OptionFlow.uid " +
                        " and ktv_translation.`language` = (select setting_value from ktv_setting where setting_key = 'lang')\t\t) t2 on t2.event = EventFlow.uid and t2.dataelement = t1.deuid  \n" +
                        "\tleft join StateFlow on \tStateFlow.eventUid = EventFlow.uid \n\t\n" +
                        "\twhere program = '"+escapeSql(programUid)+"' and eventuid not in ( "+inexclude+") and status = 'COMPLETED'\n" +
                        sourceFilter +
                        "\torder by EventFlow.uid, t1.deorder asc\n" +
                        "\t)\n" +
                        "group by eventuid \n" +
                        "\torder by date(lastUpdated) "+tempOrderby+", id "+tempOrderby+"\n" +
                        ") \n" + tempLimitQuety;
                Log.e("SERCHEVENT", sql);
                ArrayList<HashMap<String, Object>> data = KtvDbHelper.getInstance().execSql2(sql);
                // Each result row becomes one ReportEntity after its data string has option codes
                // rewritten as labels.
                for (int i = 0; i < data.size(); i++) {
                    HashMap<String, Object> hash = data.get(i);
                    String stageUid = "" + hash.get("programStage");
                    String datavalues = "" + hash.get("data");
                    String programUid = "" + hash.get("programuid");
                    String eventuid = "" + hash.get("eventuid");

                    // Entries split on '~' and fields on '|', e.g. "de1|a,b|icon|TEXT" gives de1,
                    // "a,b", icon and TEXT; an empty value shows up as an empty fields[1].
                    String[] values = datavalues.split("~");
                    StringBuilder dataValue = new StringBuilder();
                    for (int j = 0; j < values.length; j++) {
                        String[] fields = values[j].split("\\|");
                        String codeUid = fields[0];

                        // Key of the form #{stageUid.deUid}, used to ask KtvDbHelper whether this
                        // element has a multiple or a custom option set.
                        String refValue = "#{" + stageUid + "." + codeUid + "}";
                        String rawSql2 = KtvDbHelper.getMultipleOptionset(refValue);

                        String csql = KtvDbHelper.getCustomOptionset(refValue);

                        // Multiple-option values hold comma-separated codes, and only two or more
                        // codes are mapped, e.g. "a,b" becomes "labelA,labelB". A single code
                        // stays as stored. A rewritten entry keeps deuid, the labels and icon,
                        // without valueType.
                        if (!TextUtils.isEmpty(rawSql2) && !TextUtils.isEmpty(fields[1])) {
                            StringBuilder optionLabel = new StringBuilder();
                            String[] optionCodes = fields[1].split(",");
                            if (optionCodes.length > 1){
                                for (int k = 0; k < optionCodes.length; k++){
                                    optionLabel.append(KtvDbHelper.getInstance().getOptionSetValue(codeUid, optionCodes[k]));
                                    if (k < optionCodes.length - 1) optionLabel.append(",");
                                }
                                values[j] = codeUid + "|" + optionLabel + "|" + fields[2];
                            }
                        }else if(!TextUtils.isEmpty(csql) && !TextUtils.isEmpty(fields[1])) {
                            csql = csql.replace(" | ", ",");
                            List<HashMap<String, Object>> csctag = KtvDbHelper.getInstance().execSql2(csql);
                            for (HashMap<String, Object> map : csctag){
                                if(map.get("opt_uid").equals(fields[1])){
                                    values[j] = codeUid + "|" + map.get("opt_display") + "|"  + fields[2];
                                    break;
                                }
                            }
                        }
                        // Rejoins the entries with '~' between them, with none after the last.
                        dataValue.append(values[j]);
                        if (j < values.length - 1) {
                            dataValue.append("~");
                        }
                    }
                    // The action and status strings go through the enum fromString helpers;
                    // programuid, eventuid, lastUpdated and id are passed as text.
                    ReportEntity entity = new ReportEntity("" + hash.get("programuid"),
                            "" + hash.get("eventuid"),
                            "" + hash.get("lastUpdated"),
                            "" + hash.get("id"),
                            ReportEntity.Status.fromString("" + hash.get("action")),
                            Event.EventStatus.fromString("" + hash.get("status")));
                    entity.setData(dataValue.toString());

                    datas.add(entity);

                }
                return datas;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                            getMvpView().onError(throwable.toString());
                        }
                ).subscribe(elements -> {
                    // Results arrive on the main thread: an empty list goes to onEmpty, anything
                    // else to onSuccess.
                    if (elements.size() <= 0)
                        getMvpView().onEmpty();
                    else {
                        getMvpView().onSuccess(elements);
                    }
                }, throwable -> Log.e("SERCHEVENT", throwable.toString()));
        return subscription;
    }


    /**
     * Same search as getEvent, minus the source program lookup, plus a per-row check: a row is
     * kept only if a second query finds a linked event whose first listed value equals eventuid.
     * That second query runs once for every result row inside call().
     */
    public Subscription getEventFromTraining(final String programUid,final String deuids, final String namedeuids,final String searchValue,final String eventuid,final String source_deuid,final String source_value,String sort, String limitQuery, Context mContext, boolean hasNetwork) {
        String temp_value = searchValue;
        // As in getEvent, only an empty, non-null searchValue triggers the lookup of eventuid's
        // value for namedeuids.
        if (searchValue != null && searchValue.length() == 0 && namedeuids.length()> 0){
            temp_value = KtvDbHelper.getInstance().getValue(
                    "select value from TrackedEntityDataValueFlow where dataelement = '"+escapeSql(namedeuids)+"' and event = '"+escapeSql(eventuid)+"'");
        }
        if (temp_value == null) temp_value = "";
        StringBuilder sourceFilter = new StringBuilder();
        String[] deUids = null;
        String[] deNameUids = null;
        if (!TextUtils.isEmpty(deuids)) {
            deUids = deuids.split(DE_SEPARATOR);
            deNameUids = namedeuids.split(DE_SEPARATOR);
            String[] sourcevalues = temp_value.split(DE_SEPARATOR);

            if (deUids.length > 0)
            {
                sourceFilter.append("AND eventuid IN (\n");
                sourceFilter.append("\tSELECT e.uId FROM EventFlow AS e ");

                // Builds the same per-element join filter as getEvent, with lookups for empty
                // terms done synchronously on the calling thread.
                for (int i = 0; i < deUids.length; i++)
                {
                    String resultSearchValue = "";
                    String nameDEuid = "";
                    try {
                        nameDEuid = deNameUids[i];
                        resultSearchValue = sourcevalues[i];
                    }
                    catch (IndexOutOfBoundsException exc)
                    {
                        exc.printStackTrace();
                        resultSearchValue = "";
                    }

                    if (TextUtils.isEmpty(resultSearchValue) && !TextUtils.isEmpty(nameDEuid))
                    {
                        resultSearchValue = KtvDbHelper.getInstance().getValue(
                                "SELECT value FROM TrackedEntityDataValueFlow WHERE dataElement = '" + escapeSql(nameDEuid) + "' AND event = '" + escapeSql(eventuid) + "'");
                    }

                    String alias = "t" + i;
                    sourceFilter.append("\n\tJOIN TrackedEntityDataValueFlow AS ").append(alias)
                            .append(" ON ").append(alias).append(".event = e.uId AND ")
                            .append(alias).append(".dataElement = '").append(escapeSql(deUids[i]))
                            .append("' AND ").append(alias).append(".value LIKE '%")
                            .append(escapeSql(resultSearchValue)).append("%'");
                }
                sourceFilter.append("\n\tWHERE e.program = '").append(escapeSql(programUid)).append("'\n)");
            }
        }
        
        String tempOrderby = sort;
        String tempLimitQuety = limitQuery;
        Subscription subscription = Observable.create(new DefaultOnSubscribe<List<ReportEntity>>() {
            @Override
            public List<ReportEntity> call() throws Exception {
                List<ReportEntity> datas = new ArrayList<>();

                // Same exclusion list as getEvent: the source event's "$"-separated value for
                // source_deuid, quoted and joined with source_value.
                String inexclude = KtvDbHelper.getInstance().getValue("select '''' || replace(replace(value, '''', ''''''), '$', ''',''') || '''' from TrackedEntityDataValueFlow where event = '"+escapeSql(eventuid)+"' and dataElement = '"+escapeSql(source_deuid)+"'");
                String alladded = KtvDbHelper.getInstance().getValue("select '''' || replace(replace('"+escapeSql(source_value)+"', '''', ''''''), '$', ''',''') || ''''");
                if (alladded.length()>2) inexclude = inexclude + (inexclude.length()==0?"":",") + alladded;
                // Identical to the main query in getEvent, producing one grouped row per matching
                // completed event.
                String sql = "select * from (" +
                        "select id, programuid, programStage, lastUpdated, eventuid, group_concat(" +
                        "   deuid || '|'|| ifnull(value, '-') || '|'|| icon || '|' || valueType, '~') data, status, action from \n" +
                        "\t( \n" +
                        "\tselect t1.valueType, EventFlow.id, t1.programuid, EventFlow.programStage, EventFlow.lastUpdated, EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL(t2.value, '') value, t1.icon, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow \n" +
                        "\tleft join \n" +
                        "\t\t(select DataElementFlow.valueType, DataElementFlow.formName icon, DataElementFlow.uid deuid, ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program programuid\n" +
                        "\t\tfrom ProgramStageDataElementFlow\n" +
                        "\t\tleft join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                        "\t\tleft join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                        "\t\twhere  displayInReports = 1 order by ProgramStageDataElementFlow.sortOrder asc \n" +
                        "\t\t) t1 on EventFlow.program = t1.programuid\n" +
                        "\tleft join \n" +
                        "\t\t(select TrackedEntityDataValueFlow.value as value, event, dataelement\n" +
                        "from TrackedEntityDataValueFlow\n" +
                        "JOIN EventFlow ON EventFlow.uId = TrackedEntityDataValueFlow.event\n" +
                        "JOIN ProgramFlow p ON EventFlow.program = p.uId AND p.uId = '"+escapeSql(programUid)+"'\n" +
                        "left join DataElementFlow on DataElementFlow.uid = TrackedEntityDataValueFlow.dataElement and DataElementFlow.optionset <> ''\n" +
                        "left join OptionFlow on OptionFlow.optionSet = DataElementFlow.optionset " +
                        " and OptionFlow.code = TrackedEntityDataValueFlow.value\n" +
                        "left join ktv_translation on ktv_translation.objectproperty = 'name' and ktv_translation.objectclass = 'Option' " +
                        "and ktv_translation.objectuid = OptionFlow.uid " +
                        " and ktv_translation.`language` = (select setting_value from ktv_setting where setting_key = 'lang')\t\t) t2 on t2.event = EventFlow.uid and t2.dataelement = t1.deuid  \n" +
                        "\tleft join StateFlow on \tStateFlow.eventUid = EventFlow.uid \n\t\n" +
                        "\twhere program = '"+escapeSql(programUid)+"' and eventuid not in ( "+inexclude+") and status = 'COMPLETED'\n" +
                        sourceFilter +
                        "\torder by EventFlow.uid, t1.deorder asc\n" +
                        "\t)\n" +
                        "group by eventuid \n" +
                        "\torder by date(lastUpdated) "+tempOrderby+", id "+tempOrderby+"\n" +
                        ") \n" + tempLimitQuety;

                Log.e("SERCHEVENT", sql);
                ArrayList<HashMap<String, Object>> data = KtvDbHelper.getInstance().execSql2(sql);
                for (int i = 0; i < data.size(); i++) {
                    HashMap<String, Object> hash = data.get(i);
                    String stageUid = "" + hash.get("programStage");
                    String datavalues = "" + hash.get("data");
                    String programUid = "" + hash.get("programuid");
                    // Uid of the event in this result row, used to find events that reference it.
                    String rowEventUid = "" + hash.get("eventuid");

                    String[] values = datavalues.split("~");
                    StringBuilder dataValue = new StringBuilder();
                    for (int j = 0; j < values.length; j++) {
                        String[] fields = values[j].split("\\|");
                        String codeUid = fields[0];

                        // Option codes are rewritten to labels exactly as in getEvent.
                        String refValue = "#{" + stageUid + "." + codeUid + "}";
                        String rawSql2 = KtvDbHelper.getMultipleOptionset(refValue);

                        String csql = KtvDbHelper.getCustomOptionset(refValue);

                        if (!TextUtils.isEmpty(rawSql2) && !TextUtils.isEmpty(fields[1])) {
                            StringBuilder optionLabel = new StringBuilder();
                            String[] optionCodes = fields[1].split(",");
                            if (optionCodes.length > 1){
                                for (int k = 0; k < optionCodes.length; k++){
                                    optionLabel.append(KtvDbHelper.getInstance().getOptionSetValue(codeUid, optionCodes[k]));
                                    if (k < optionCodes.length - 1) optionLabel.append(",");
                                }
                                values[j] = codeUid + "|" + optionLabel + "|" + fields[2];
                            }
                        }else if(!TextUtils.isEmpty(csql) && !TextUtils.isEmpty(fields[1])) {
                            csql = csql.replace(" | ", ",");
                            List<HashMap<String, Object>> csctag = KtvDbHelper.getInstance().execSql2(csql);
                            for (HashMap<String, Object> map : csctag){
                                if(map.get("opt_uid").equals(fields[1])){
                                    values[j] = codeUid + "|" + map.get("opt_display") + "|"  + fields[2];
                                    break;
                                }
                            }
                        }
                        dataValue.append(values[j]);
                        if (j < values.length - 1) {
                            dataValue.append("~");
                        }
                    }

                    // Selects events of the program with the uid given below that store
                    // rowEventUid as some data value (t3). These are grouped per event with the
                    // same deuid|value|icon|valueType data string and ordered newest lastUpdated
                    // first. sub_count counts distinct events of other programs whose value points
                    // back to each one. States SYNCED and TO_DELETE, and programs named like
                    // training%_hide, are left out of that count.
                    String sql2_query = "with subevent(program, event, sub_value, sub_action, sub_status)" +
                            " AS (\n" +
                            "    SELECT ef.program, ef.uid event, tedv.value sub_value, sf.`action` sub_action, ef.status sub_status\n" +
                            "    \tFROM EventFlow ef\n" +
                            "    \tJOIN StateFlow sf ON sf.eventUid = ef.uId\n" +
                            "    \tJOIN TrackedEntityDataValueFlow tedv ON tedv.event = ef.uId\n" +
                            "    \tWHERE sf.`action` NOT IN ('SYNCED', 'TO_DELETE') and ef.program NOT IN (select uid from ProgramFlow pf where pf.name like 'training%_hide')\n" +
                            "    )\n" +
                            "    select id, programuid, created, lastUpdated, dueDate, eventuid, group_concat(" +
                            "  deuid || '|'|| value || '|'|| icon || '|' || valueType, '~') data, status, action, \n" +
                            "    (SELECT count(distinct event) FROM subevent\n" +
                            "      WHERE main.eventuid = subevent.sub_value AND main.eventuid <> subevent.event AND subevent.program <> main.programuid) AS sub_count from \n" +
                            "    ( \n" +
                            "    \tselect t1.valueType, EventFlow.id, t1.programuid, EventFlow.created, EventFlow.lastUpdated, EventFlow.dueDate, EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL(t2.value, '') value, t1.icon, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow \n" +
                            "    \tleft join \n" +
                            "    \t(\n" +
                            "    \t\tselect DataElementFlow.valueType, DataElementFlow.formName icon, DataElementFlow.uid deuid, ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program programuid from ProgramStageDataElementFlow\n" +
                            "    \t\tjoin ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                            "    \t\tjoin DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                            "    \t\tand  displayInReports = 1 order by ProgramStageDataElementFlow.sortOrder asc \n" +
                            "    \t) t1 on EventFlow.program = t1.programuid\n" +
                            "    \tleft join TrackedEntityDataValueFlow t2 on t2.event = EventFlow.uid and t2.dataElement = t1.deuid\n" +
                            "    \tleft join StateFlow on \tStateFlow.eventUid = EventFlow.uId \n" +
                            "    \tleft join \n" +
                            "    \t(\n" +
                            "    \t\tselect eventflow.program, eventflow.uid event from TrackedEntityDataValueFlow\n" +
                            "    \t\tjoin eventflow on eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                            "    \t\twhere TrackedEntityDataValueFlow.value = '"+escapeSql(rowEventUid)+"' \n" +
                            "    \t\tGROUP BY eventflow.uid"+
                            "\t) t3 on t3.event = EventFlow.uid\t\t\n" +
                            "    \twhere t3.event is not null and programuid = 'QDVit9tta6Z' \n" +
                            "    \torder by EventFlow.uid, t1.deorder asc\n" +
                            "    ) main\n" +
                            "    group by eventuid \n" +
                            "    order by lastUpdated desc";
                    ArrayList<HashMap<String, Object>> data2 = KtvDbHelper.getInstance().execSql2(sql2_query);
                    boolean cont = false;
                    // cont becomes true when any returned row's data string has eventuid as its
                    // second '|' field, which is the value of the first listed element. For
                    // example, "de1|abc|icon|TEXT~..." gives "abc". The comparison uses the
                    // method's eventuid parameter.
                    for (int j = 0; j < data2.size(); j++) {
                        HashMap<String, Object> hash1 = data2.get(j);
                        String eventTag = hash1.get("data") + "";
                        String[] eventTag2 = eventTag.split("\\|");
                        Log.d("dataGroupValue1",eventuid);
                        Log.d("dataGroupValue2",eventTag);
                        Log.d("dataGroupValue3",eventTag2[1]);
                        if(eventTag2[1].equals(eventuid)){
                            cont=true;
                        }
                    }
                    // Only confirmed rows become entities, so the list can be shorter than the
                    // LIMIT applied in SQL.
                    if(cont){
                        ReportEntity entity = new ReportEntity("" + hash.get("programuid"),
                                "" + hash.get("eventuid"),
                                "" + hash.get("lastUpdated"),
                                "" + hash.get("id"),
                                ReportEntity.Status.fromString("" + hash.get("action")),
                                Event.EventStatus.fromString("" + hash.get("status")));
                        entity.setData(dataValue.toString());
                        datas.add(entity);
                    }
                }
                return datas;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                            getMvpView().onError(throwable.toString());
                        }
                ).subscribe(elements -> {
                    if (elements.size() <= 0)
                        getMvpView().onEmpty();
                    else {
                        getMvpView().onSuccess(elements);
                    }
                }, throwable -> Log.e("SERCHEVENT", throwable.toString()));
        return subscription;
    }



}

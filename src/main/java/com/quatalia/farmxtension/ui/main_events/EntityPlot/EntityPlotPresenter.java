/*
 * Loads, on an IO thread, every event whose uid equals the given uid or whose data values contain
 * it, limited to two fixed programs. The SQL returns one row per event with its report data packed
 * into a single string, plus location and polygon values. Each packed entry then has its option
 * code replaced by a display text where a mapping exists, and a ReportEntity is built per row. The
 * list goes to the view on the main thread.
 */
package com.quatalia.farmxtension.ui.main_events.EntityPlot;

import android.text.TextUtils;

import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EntityPlotPresenter extends BasePresenter<EntityPlotMvpView>  {
    /**
     * Subscribes at once, so the query starts as soon as this is called; the returned Subscription
     * lets the caller cancel it. Errors reach the view only through the doOnError hook, because
     * the subscriber's own error handler is empty.
     */
    public Subscription getPlot(String uid) {
        return Observable.create(new DefaultOnSubscribe<List<ReportEntity>>() {
            @Override
            public List<ReportEntity> call() throws Exception {
                List<ReportEntity> data = new ArrayList<>();
                // Escape quotes so the uid cannot break out of the SQL string literal
                String safeUid = uid == null ? null : uid.replace("'", "''");

                // Subquery t1 lists each program's report data elements in sort order. Each event
                // is left-joined to its values, with missing values as empty strings. group_concat
                // packs one "deuid|value|iconPrefix|valueType" entry per element, joined by '~'.
                // Location and polygon come from two fixed data elements. Rows sort by lastUpdated
                // date, newest first, then by id descending.
                String queryMain = "select main.id, programuid, programStage, lastUpdated, eventuid, dueDate, \n" +
                        "  group_concat( deuid || '|'|| main.value || '|'|| substr(icon, 0, 150) || '|' || valueType, '~' ) data, status, `action`, location.value location, polygon.value polygon\n" +
                        "  from \n" +
                        "\t( \n" +
                        "\t\tselect t1.valueType, EventFlow.id, t1.programuid, EventFlow.programStage, EventFlow.lastUpdated, EventFlow.dueDate, EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL(t2.value, '') value, t1.icon, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action\n" +
                        "\t\tfrom EventFlow \n" +
                        "\t\tjoin StateFlow on StateFlow.eventUid = EventFlow.uid \t\t\n" +
                        "\t\tleft join \n" +
                        "\t\t\t(\n" +
                        "\t\t\t\tselect de.valueType, de.formName icon, de.uid deuid, psde.sortOrder deorder, p.uId programuid \n" +
                        "\t\t\t\tfrom  ProgramFlow p\n" +
                        "        join ProgramStageFlow ps on ps.program = p.uId\n" +
                        "\t\t\t\tjoin ProgramStageDataElementFlow psde ON psde.programStage = ps.uId\t\t\t\t \n" +
                        "\t\t\t\tjoin DataElementFlow de on de.uid = psde.dataElement\n" +
                        "\t\t\t\twhere  displayInReports = 1 \n" +
                        "\t\t\t\torder by psde.sortOrder asc \n" +
                        "\t\t\t) t1 on EventFlow.program = t1.programuid\n" +
                        "\t  left join TrackedEntityDataValueFlow t2 on t2.event = EventFlow.uid and t2.dataElement = t1.deuid\t\t\n" +
                        "\t\twhere (EventFlow.uid = '"+safeUid+"' or EventFlow.uid in (select event from TrackedEntityDataValueFlow where value = '"+safeUid+"')) and (EventFlow.program = 'RNAaFLosjvC' or EventFlow.program = 'O86xJZijLOl') \n" +
                        "\t\torder by EventFlow.id, t1.deorder asc\n" +
                        "\t) main\n" +
                        "\tleft join TrackedEntityDataValueFlow location on location.event = eventuid and location.dataElement = 'KCEATTSOcDi'\n" +
                        "\tleft join TrackedEntityDataValueFlow polygon on polygon.event = eventuid and polygon.dataElement = 'VrN8MHmEhex'\n" +
                        "\twhere location.value is not null or location.value like '%null%' \n"+
                        "\tgroup by eventuid \n" +
                        "\torder by date(lastUpdated) DESC, main.id DESC";

                // Each row is a map keyed by the column aliases of the query above.
                ArrayList<HashMap> res = KtvDbHelper.getInstance().execSql2(queryMain);

                for(int i=0;i<res.size();i++){
                    HashMap d = res.get(i);
                    String programStageUID = ""+d.get("programStage");
                    // String concatenation turns a null column into the text "null" rather than
                    // null.
                    String allData = ""+d.get("data");
                    StringBuilder sb = new StringBuilder();
                    String[] spl = allData.split("~");
                    // Replace option codes with their display values
                    for(int t=0;t<spl.length;t++){
                        String[] intSpl = spl[t].split("\\|");
                        String deuid = intSpl[0];
                        // Both option lookups use the key "#{programStageUid.deuid}".
                        String multiOptionSet = KtvDbHelper.getMultipleOptionset("#{"+programStageUID+"."+deuid+"}");
                        String customCode = KtvDbHelper.getCustomOptionset("#{"+programStageUID+"."+deuid+"}");
                        // Without a multiple-option mapping, or with an empty value, the value is
                        // matched as a single code against the custom option query; otherwise it
                        // is treated as a comma-separated code list.
                        if(TextUtils.isEmpty(multiOptionSet) || TextUtils.isEmpty(intSpl[1])){
                            if(!TextUtils.isEmpty(customCode) && !TextUtils.isEmpty(intSpl[1])){
                                // The custom code is SQL text, with its " | " separators changed
                                // to commas before it runs.
                                customCode = customCode.replace(" | ", ",");
                                ArrayList<HashMap> ops = KtvDbHelper.getInstance().execSql2(customCode);
                                // The first row whose opt_uid equals the value wins. The rewritten
                                // entry keeps deuid, display text and icon, but drops the
                                // valueType field.
                                for(HashMap v:ops){
                                    if(((String)v.get("opt_uid")).equals(intSpl[1])){
                                        spl[t] = deuid+"|"+v.get("opt_display")+"|"+intSpl[2];
                                        break;
                                    }
                                }
                            }
                        }else{
                            StringBuilder sbmt = new StringBuilder();
                            String[] opsMultS = intSpl[1].split(",");
                            // Only lists with two or more codes are mapped, so "A,B" becomes
                            // "displayA,displayB" while a lone "A" stays unchanged.
                            if(opsMultS.length>1){
                                for(int k=0; k<opsMultS.length; k++){
                                    sbmt.append(KtvDbHelper.getInstance().getOptionSetValue(deuid, opsMultS[k]));
                                    if(k<(opsMultS.length-1)){
                                        sbmt.append(",");
                                    }
                                }
                                spl[t] = deuid+"|"+sbmt+"|"+intSpl[2];
                            }
                        }
                        // Rejoins the entries with '~' and no trailing separator, keeping the same
                        // shape as the SQL output.
                        sb.append(spl[t]);
                        if(t<(spl.length-1)){
                            sb.append("~");
                        }
                    }
                    String prgUid = ""+d.get("programuid");
                    // Status comes from the StateFlow action, which the SQL defaults to 'TO_POST'
                    // when null.
                    ReportEntity r = new ReportEntity(prgUid, ""+d.get("eventuid"), ""+d.get("lastUpdated"), ""+d.get("id"), ReportEntity.Status.fromString(""+d.get("action")), Event.EventStatus.fromString(""+d.get("status")));
                    r.setData(sb.toString());
                    r.setDueDate(""+d.get("dueDate"));
                    // These are cast, not concatenated, so they stay null when the event has no
                    // such value.
                    r.setLocation((String)d.get("location"));
                    r.setPolygon((String)d.get("polygon"));
                    // Entities of this program are pushed to the front, which reverses their order
                    // among themselves. Rows A(this program), B(other), C(this program) end up as
                    // C, A, B.
                    if(prgUid.equals("RNAaFLosjvC"))
                        data.add(0, r);
                    else
                        data.add(r);
                }

                return data;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> getMvpView().onError(throwable.toString()))
                .subscribe(
                        data -> {
                            // An empty result calls onEmpty rather than onSuccess with an empty
                            // list.
                            if (!data.isEmpty()) {
                                getMvpView().onSuccess(data);
                            }
                            else
                                getMvpView().onEmpty();
                        },
                        throwable -> { }
                );
    }
}

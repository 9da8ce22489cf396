/*
 * Loads the data values of one event from the local database and hands them to the attached view.
 * getEvent builds a SQL query for the event id, runs it through KtvDbHelper on the io scheduler,
 * and delivers the result on the main thread: onSuccess when rows come back, onEmpty when none do,
 * and onError when the query throws. The returned Subscription lets the caller cancel a load that
 * is still running.
 */
package com.quatalia.farmxtension.ui.review_events;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReviewEventsPresenter extends BasePresenter<ReviewEventsMvpView> {
    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public ReviewEventsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    @Override
    public void attachView(ReviewEventsMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * A null id is joined into the SQL as the text null, so the query compares the event uid
     * against 'null'.
     */
    public Subscription getEvent(final String id) {
        // escape quotes so the id cannot break out of the SQL string literal
        final String safeId = id == null ? null : id.replace("'", "''");
        // doOnError passes the exception text to onError, and the empty error handler in subscribe
        // then absorbs the exception, so a failure reaches the view once and is not rethrown.
        return Observable.create(new DefaultOnSubscribe<ArrayList<HashMap>>() {
            @Override
            public ArrayList<HashMap> call() throws Exception {
                ArrayList<HashMap> newMap = new ArrayList<>();

                // Goes from the event's program to its stages, sections and section data elements,
                // left-joining the stored value, option names and translations in the language
                // saved under the 'lang' setting. Section and element names prefer the
                // translation. The value column gives 'true', 'false' or '' for boolean types, the
                // translated or display option name for option sets, falling back to the raw code,
                // '' for null, and otherwise the raw value. The type column gives a program
                // indicator's GET_KTV_SETTING= expression if one exists, else the value type.
                // Elements with _HIDE in their names or with header or footer form names are
                // dropped.
                newMap = KtvDbHelper.getInstance().execSql2("select \n" +
                        "distinct trans.objectuid,\n" +
                        " de.formName related_program,\n" +
                        " case when trans_name.value is null then pss.name else trans_name.value end as section, pss.uid sectionUID, de.name deName, \n" +
                        "case when trans.value is null then de.displayName else trans.value end as dataelement, \n" +
                        "case \n" +
                        "    when de.valueType == 'TRUE_ONLY' or de.valueType == 'BOOLEAN' then\n" +
                        "        case \n" +
                        "            when te.value == 'true' then 'true'\n" +
                        "            when te.value == 'false' then 'false'\n" +
                        "            else ''\n" +
                        "        end\n" +
                        "    when de.optionset != '' then \n" +
                        "        case \n" +
                        "            when trans_opt.value is null then IFNULL(opt.displayName, te.value)    \n" +
                        "            else trans_opt.value \n" +
                        "        end \n" +
                        "    when te.value ISNULL  then ''\n" +
                        "    else te.value\n" +
                        "end as value, \n" +
                        "case when pi.expression like 'GET_KTV_SETTING=%' then pi.expression else de.valueType end as type\n" +
                        "from EventFlow   \n" +
                        "left join ProgramStageFlow ps on ps.program = EventFlow.program \n" +
                        "left join ProgramStageSectionFlow pss on ps.uId = pss.programStage \n" +
                        "left join ProgramStageDataElementFlow psd on psd.programStageSection = pss.uId \n" +
                        "left join DataElementFlow de on de.uId = psd.dataElement \n" +
                        "left join trackedentitydatavalueflow te on te.dataElement = de.uId and te.event = EventFlow.uid \n" +
                        "left join OptionFlow opt on opt.optionSet = de.optionset and te.value = opt.code \n" +
                        "left join ktv_translation trans on trans.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans.objectuid = de.uId and trans.objectproperty = 'name' \n" +
                        "left join ktv_translation trans_name on trans_name.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans_name.objectuid = pss.uId and trans_name.objectproperty = 'name' \n" +
                        "left join ktv_translation trans_opt on trans_opt.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans_opt.objectuid = opt.uId and trans_opt.objectproperty = 'name' \n" +
                        "left join ProgramIndicatorFlow pi on pi.program = EventFlow.program and pi.displayDescription = de.uId  \n" +
                        "where  EventFlow.uid = '" + safeId + "'\n" +
                        "and de.name not like '%_HIDE%'\n" +
                        "and de.displayFormName not like 'SECTIONHEADER%' and de.displayFormName not like 'GROUPHEADER%' \n" +
                        "and de.displayFormName not like 'SUBGROUPHEADER%' and de.displayFormName not like 'FOOTER%' \n" +
                        "order by pss.sortOrder, psd.psSortOrder ASC ");

                return newMap;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> getMvpView().onError(e.toString()))
                .subscribe(integer -> {
                    // The rows are not checked further. For example, 12 rows go to onSuccess as a
                    // single list, and zero rows go to onEmpty instead.
                    if (integer.size() > 0 ) {
                        getMvpView().onSuccess(integer);
                    } else {
                        getMvpView().onEmpty();
                    }
                }, e -> { });
    }

}

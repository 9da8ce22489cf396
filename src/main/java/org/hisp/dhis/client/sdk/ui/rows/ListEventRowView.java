/*
 * Shows a form row listing the events that store the current event's uid in a data value (its
 * child events here). onBindViewHolder hands the FormEntityListEvent to the holder's update.
 * update takes program, event and data element uids from the entity's tag. It then redraws cards
 * from the KtvData.listEvent cache when the cache size matches getCountListEvent, or reloads them
 * with getEvent on an IO thread; createItemEvent builds each card. The add button opens a child
 * form and rewrites the stored child count through updateDataElementValue. On RxBus ListEvent
 * messages it runs checkRule, which writes rule and indicator results into shared KtvData maps and
 * the local database.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapter;
import com.quatalia.farmxtension.ui.coaching_task.FormSectionCoachingTaskActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.StringUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ktv.persistence.KtvData;
import ktv.persistence.KtvMapContext;
import ktv.persistence.RxBus;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityListEvent;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.ListEvent;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReCalculateSubIndicatorAfterDeleteEvent;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Row view for list-event form entries. It keeps no per-row state except the subscription field,
 * which holds the RxBus subscription made by the latest add-button click of any holder it created.
 * sectionAdapter is read only when a HIDESECTION rule fires, and adapter supplies the modified
 * entities that receive recalculated indicator values.
 */
public class ListEventRowView implements RowView {

    /**
     * Cast to Activity for startActivityForResult and dialogs in the holder, so the row view must
     * be built with an Activity context; any other Context makes those clicks throw
     * ClassCastException.
     */
    Context context;
    private static final String EMPTY_FIELD = "";
    /**
     * Text put into a rule condition or JEXL variable when a non-numeric field is empty, so the
     * comparison sees a non-empty string value rather than a missing one.
     */
    private static final String KTV_KOSONG = "ktv_kosong";
    private static final String TRUE = "true";
    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;
    /**
     * One engine shared by every holder and both evaluators. cache(512) keeps up to 512 parsed
     * expressions so repeated rule text is not re-parsed. strict(true) makes unknown variables and
     * null operands raise errors instead of yielding null, and silent(false) makes those errors
     * throw. checkRule's catch blocks depend on these exceptions to mark a rule or indicator as
     * failed.
     */
    private static final JexlEngine jexl = new JexlBuilder()
            .cache(512)
            .strict(true)
            .silent(false)
            .create();
    /**
     * Set by the add-button click; onViewDetachedFromWindow cancels it so RxBus ListEvent messages
     * stop triggering checkRule once the row leaves the screen.
     */
    private Subscription subscription;

    /**
     * Only stores its arguments; no database work happens until a holder is bound.
     */
    public ListEventRowView(Context context, FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout's root parameters are applied.
        View layout = inflater.inflate(R.layout.recyclerview_row_listevent, parent, false);
        return new ListEventRowViewHolder(layout, adapter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity entity) {
        // The adapter must route only FormEntityListEvent entities to this row view; any other
        // FormEntity makes this cast throw.
        FormEntityListEvent event = (FormEntityListEvent) entity;

        // Debug trace of each bind: strips the package prefix from the class name and looks up the
        // element name with a database query, so every bind costs a query before update runs its
        // own.
        Log.d("onbindviewholder==", ListEventRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "") + " ID: " + entity.getId() + " NAME: " + KtvDbHelper.getUidtoName(entity.getId()) + " TYPE: " + entity.getType() + " INPUT_TYPE: " + ((entity instanceof FormEntityEditText) ? ((FormEntityEditText) entity).getInputType() : "-") + " VALUE: " + ((entity instanceof FormEntityCharSequence) ? (((FormEntityCharSequence) entity)).getValue() : "-"));
        ((ListEventRowViewHolder) holder).update(event, adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The null check covers rows detached before any add click, and isUnsubscribed avoids
        // cancelling the same subscription twice.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Nothing is released on recycle; update clears rvList with removeAllViews before drawing,
        // so cards of the previous entity are dropped when the holder is rebound.
        System.out.println("");
    }

    /**
     * Holds one list-event row: a title, the rvList container of event cards and the add button.
     * update must run before any click or rule evaluation, because the click handlers and queries
     * below read listEvent and the three uid fields it sets.
     */
    public class ListEventRowViewHolder extends RecyclerView.ViewHolder {

        public final TextView lbl_title;
        /**
         * Plain LinearLayout; createItemEvent appends one card followed by one spacer view per
         * event, in the order the entities are passed in.
         */
        public final LinearLayout rvList;
        /**
         * Hidden by update when the child program's name contains _NOADD, and disabled by
         * setEnabled for read-only entries.
         */
        public final TextView btnAdd;
        @Inject
        MainEventAdapter mainEventAdapter;
        private String info = itemView.getContext().getString(R.string.form_info_not_available);
        private final RowViewAdapter iAdapter;
        /**
         * Set by update; the click listeners read this field when clicked, not when they are
         * created, so they act on the entity bound most recently.
         */
        FormEntityListEvent listEvent;
        private RxBus rxBus;
        /**
         * Copied from the tag's TrackedEntityDataValue in update. programUID and eventUID identify
         * the current (parent) event. dataElementUID is the list-event field whose value holds the
         * child count, and getEvent uses it to filter children through the hidden List Event UID
         * element.
         */
        private String dataElementUID, programUID, eventUID;

        public ListEventRowViewHolder(View itemView, RowViewAdapter iAdapter) {
            super(itemView);
            this.iAdapter = iAdapter;
            new MainEventAdapter();
            rvList = (LinearLayout) itemView.findViewById(R.id.rvList);
            btnAdd = (TextView) itemView.findViewById(R.id.btnAdd);
            lbl_title = (TextView) itemView.findViewById(R.id.lbl_title);
            // s is the formName of the list-event data element, which the queries here and in
            // getEvent use as the child program uid; the coaching-task check on s picks which form
            // activity creates the new child event.
            btnAdd.setOnClickListener(view -> {
                String s = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow where uId = '" + listEvent.getId() + "'");
                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) listEvent.getTag();
                Intent intent = null;
                if(KtvDbHelper.isCocoaAndCoachingTask(s)) {
                    intent = FormSectionCoachingTaskActivity.getNewEventIntent(context, ((TrackedEntityDataValue) listEvent.getTag()).getEvent().getUId(), s);
                } else {
                    intent = FormSectionActivity.getNewListEventEventIntent(context, trackedEntityDataValue.getEvent().getUId(), s, listEvent.getId());
                }
                // A null intent from either factory means no form can be opened; the else branch
                // then shows the empty-survey warning and nothing is written.
                if (intent != null) {
                    // The extras carry the parent program, the list-event data element and the
                    // child program, the same three the open-event handler in createItemEvent
                    // sends there together with arg:readOnly.
                    intent.putExtra("arg:program", programUID);
                    intent.putExtra("arg:dataelementUid", dataElementUID);
                    intent.putExtra("arg:listEvent", s);
                    ((Activity) context).startActivityForResult(intent, 123);
                    // The subscription starts after the form is launched, so only messages posted
                    // from then on are seen. distinct drops any object equal to one already
                    // received on this subscription, so a repeated identical ListEvent runs
                    // checkRule once. Each click overwrites the field on the outer row view.
                    rxBus = RxBus.getRxBus();
                    subscription = rxBus.toObserverable()
                            .distinct()
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    if (o instanceof ListEvent) {
                                        ListEvent listEventb = (ListEvent) o;
                                        // Counts completed events of child program s whose value
                                        // for the element named by an indicator's
                                        // displayDescription equals the current event's value for
                                        // that element. Both subqueries pick the indicator by its
                                        // fixed expression text. When no such indicator row exists
                                        // the join matches nothing and the count is 0.
                                        String query = "select count(*) from EventFlow ef \n" +
                                                "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                                "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                                "\twhere pi.program = '" + s + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                                ") and tedv.event = ef.uId \n" +
                                                "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                                "where ef.program = '" + s + "'\n" +
                                                "and tedv.value = (\n" +
                                                "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                                "\twhere tedv.dataElement = (\n" +
                                                "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + s + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                                "\t) and tedv.event = '" + eventUID + "') \n" +
                                                "and ef.status = 'COMPLETED'";
                                        // getValue returns the count as text. checkRule receives
                                        // it as newValue for dataElementUID with recalculate true,
                                        // so rules see it as that field's current value and
                                        // indicators mentioning the field are recomputed.
                                        String value = KtvDbHelper.getInstance().getValue(query);

                                        checkRule(dataElementUID, value, true);
                                    }
                                }
                            });
                    // Runs right after launching, before the child form returns; isBack true adds
                    // one to the counted rows. Example: two saved children referencing the parent
                    // give count(*) 2, and 3 is stored.
                    updateDataElementValue((TrackedEntityDataValue) listEvent.getTag(), true);
                } else {
                    DialogFactory.createGenericWarningDialog((Activity) context,
                                    ((Activity) context).getString(R.string.default_survey_empty), null)
                            .show();
                }
            });
        }

        /**
         * Resolves each result[...] block of an indicator formula. Every block in results is
         * evaluated as its own expression, with YEAR_DIFF, count, bobot and split expanded and
         * element references bound as JEXL variables, and its text in the formula is replaced by
         * the result. prefix and suffix delimit element references, format parses dates, and
         * dataElement takes currentValue instead of a stored lookup. Each pass starts from the
         * previous output, so every block gets replaced.
         */
        private String checkResult(String[] results, DateFormat format, String prefix, String suffix, KtvDbHelper helper,
                                   String currentValue, String dataElement, String formula) {
            DateFormat sfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String output = formula;
            for (String sub : results) {
                Log.e("CTR", "FORMULA SUB: " + sub);
                // A fresh context per block keeps split_ and element variables from leaking
                // between blocks.
                JexlContext context = new KtvMapContext();
                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + yearNow);
                // Every occurrence of yearNow in the running formula text becomes the current year
                // number before this block's result is spliced in.
                String withYear = output.replace("yearNow", String.valueOf(yearNow));
                String expression = sub;

                // YEAR_DIFF(ref) becomes the whole years between the referenced date and now,
                // truncated by the int cast; a date ten and a half years back gives 10, and an
                // empty or unparsable date leaves 0.
                String[] yearDiffs = StringUtils.substringsBetween(expression, "YEAR_DIFF(", ")");
                if (yearDiffs != null) {
                    for (String yearDiff : yearDiffs) {
                        String[] elements = StringUtils.substringsBetween(yearDiff, prefix, suffix);
                        if (elements == null)
                            continue;
                        for (String element : elements) {
                            String date;
                            // The field being edited uses currentValue because its new value is
                            // passed in rather than read from TrackedEntityDataValueFlow; other
                            // elements are read from the current event.
                            if (element.equals(dataElement)) {
                                date = currentValue;
                            } else {
                                date = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                            }
                            Log.e("CTR", "DATE: " + date);
                            float years = 0;
                            try {
                                years = DateUtils.yearsBetween(format.parse(date), Calendar.getInstance().getTime());
                            } catch (Exception e) {
                            }
                            Log.e("CTR", "YEAR: " + years);
                            expression = expression.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) years));
                        }
                    }
                }

                // count(ref) becomes the number of comma-separated items in the value as a decimal
                // literal: a,b,c gives 3.0 and an empty value gives 0.0.
                String[] counts = StringUtils.substringsBetween(expression, "count(", ")");
                if (counts != null) {
                    for (String countArg : counts) {
                        String[] elements = StringUtils.substringsBetween(countArg, prefix, suffix);
                        if (elements == null)
                            continue;
                        for (String element : elements) {
                            String val;
                            if (element.equals(dataElement)) {
                                val = currentValue;
                            } else {
                                val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                            }
                            Log.e("CTR", "COUNT: " + val);
                            expression = expression.replace("count(" + countArg + ")",
                                    TextUtils.isEmpty(val) ? "0.0" : val.split(",").length + ".0");
                        }
                    }
                }

                // bobot(cond&ifTrue&ifFalse) evaluates cond in its own context, with referenced
                // values bound as raw strings, and splices in the second or third argument.
                // Example: bobot(#{S.x}=='1'&10&0) with x stored as 1 evaluates x=='1' and gives
                // 10. Fewer than three arguments throw ArrayIndexOutOfBoundsException and a
                // non-boolean cond throws ClassCastException; both leave this method.
                String[] bobots = StringUtils.substringsBetween(expression, "bobot(", ")");
                if (bobots != null) {
                    for (String bobot : bobots) {
                        String[] args = bobot.split("&");
                        String bobotExpression = args[0];
                        String valTrue = args[1];
                        String valFalse = args[2];
                        Log.e("CTR", "EXPRESSION: " + bobotExpression);
                        Log.e("CTR", "VALTRUE: " + valTrue);
                        Log.e("CTR", "VALFALSE: " + valFalse);
                        JexlContext bobotContext = new KtvMapContext();
                        String[] elements = StringUtils.substringsBetween(bobotExpression, prefix, suffix);
                        if (elements != null) {
                            for (String element : elements) {
                                String val;
                                if (element.equals(dataElement)) {
                                    val = currentValue;
                                } else {
                                    val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                                }
                                Log.e("CTR", "CONDITION: " + element + " - " + val);
                                bobotContext.set(element, val);
                            }
                        }
                        String cleaned = bobotExpression.replace(prefix, "").replace(suffix, "");
                        boolean isTrue = (Boolean) jexl.createExpression(cleaned).evaluate(bobotContext);
                        Log.e("CTR", "CONDITION: " + isTrue);
                        expression = expression.replace("bobot(" + bobot + ")", isTrue ? valTrue : valFalse);
                    }
                }

                // split(ref&sep&index) takes one piece of the value, with sep used as a regex by
                // String.split. Each occurrence gets its own variable split_0, split_1 and so on,
                // so several split calls do not overwrite each other. Example: 1-2-3 with sep -
                // and index 1 binds 2. A null value or an out-of-range index keeps 0.
                int splitIndex = 0;
                String[] splits = StringUtils.substringsBetween(expression, "split(", ")");
                if (splits != null) {
                    for (String splitArg : splits) {
                        String[] args = splitArg.split("&");
                        String splitElement = args[0];
                        String splitBy = args[1];
                        int index = Integer.parseInt(args[2]);
                        Log.e("CTR", "DATAELEMENT: " + splitElement);
                        Log.e("CTR", "SPLITBY: " + splitBy);
                        Log.e("CTR", "INDEX: " + index);
                        String[] elements = StringUtils.substringsBetween(splitElement, prefix, suffix);
                        if (elements == null)
                            continue;
                        for (String element : elements) {
                            String val;
                            if (element.equals(dataElement)) {
                                val = currentValue;
                            } else {
                                val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                            }
                            Log.e("CTR", "VAR: " + element + " - " + val);
                            String part = "0";
                            try {
                                part = val.split(splitBy)[index];
                            } catch (Exception e) {
                            }
                            String splitVar = "split_" + (splitIndex++);
                            // toJexlValue converts the piece before binding, and the call text is
                            // replaced by the variable name so JEXL reads it from the context.
                            context.set(splitVar, EditTextRowView.toJexlValue(part));
                            expression = expression.replace("split(" + splitArg + ")", splitVar);
                        }
                    }
                }

                // Remaining references are bound as doubles, with an empty value counting as 0;
                // non-numeric text throws NumberFormatException, which ends the whole checkResult
                // call.
                String[] vars = StringUtils.substringsBetween(expression, prefix, suffix);
                if (vars != null) {
                    for (String var : vars) {
                        String val;
                        if (var.equals(dataElement)) {
                            val = currentValue;
                        } else {
                            val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUID + "'");
                        }
                        if (TextUtils.isEmpty(val))
                            val = "0";
                        double number = Double.parseDouble(val);
                        Log.e("CTR", "VAR: " + var + " - " + number);
                        context.set(var, number);
                    }
                }

                // Removing prefix and suffix turns each reference into the bare element uid used
                // as a context key, so #{S.ab} becomes ab.
                String exp = expression.replace(prefix, "").replace(suffix, "");
                String value;
                // Keywords bypass JEXL: an empty block or emptyString yields empty text, and
                // currentDate yields the current timestamp as yyyy-MM-dd HH:mm:ss.
                if (TextUtils.isEmpty(exp) || exp.toLowerCase().equalsIgnoreCase("emptyString")) {
                    value = "";
                } else if (exp.equalsIgnoreCase("currentDate")) {
                    value = sfDate.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + exp);
                    JexlExpression jexlExpression = jexl.createExpression(exp);
                    // The Number cast is tried first. For a text result the cast fails and the
                    // expression is evaluated again, this time cast to String. Any other result
                    // type, or an evaluation error on the second try, escapes to the caller.
                    try {
                        Number number = (Number) jexlExpression.evaluate(context);
                        Log.e("CTR", "RESULT: " + number);
                        value = String.valueOf(number);
                    } catch (Exception e) {
                        // the expression may also produce text
                        value = (String) jexlExpression.evaluate(context);
                    }
                }
                // String.valueOf of a Double keeps a decimal point, so an integer-valued block is
                // spliced in as 4.0 rather than 4.
                output = withYear.replace("result[" + sub + "]", value);
            }
            return output;
        }

        /**
         * Builds one card for a ReportEntity and appends it, with a spacer, to rvList. Values come
         * from the '~'-separated data built in getEvent: entry 0 fills line one, entry 1 line two,
         * and entry 2 line three and the text below the status. Handlers for delete, status
         * details and opening the event are attached here.
         */
        private void createItemEvent(ReportEntity reportEntity) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root discards the layout's root layout parameters; rvList
            // assigns default ones when the card is added.
            View view = inflater.inflate(R.layout.row_list_event, null);

            TextView tvStatusSync = (TextView) view.findViewById(R.id.textview_line_status_sync);
            TextView tvStatusSurvey = (TextView) view.findViewById(R.id.textview_line_status_survey);
            TextView lblValueOne = (TextView) view.findViewById(R.id.textview_line_one_label);
            TextView tvValueOne = (TextView) view.findViewById(R.id.textview_line_one);
            TextView lblValueBelow = (TextView) view.findViewById(R.id.textview_below_status);
            TextView lblValueTwo = (TextView) view.findViewById(R.id.textview_line_two_label);
            TextView tvValueTwo = (TextView) view.findViewById(R.id.textview_line_two);
            ImageView imgTwo = (ImageView) view.findViewById(R.id.imageview_line_two);
            TextView lblValueThree = (TextView) view.findViewById(R.id.textview_line_three_label);
            TextView tvValueThree = (TextView) view.findViewById(R.id.textview_line_three);
            ImageView imgThree = (ImageView) view.findViewById(R.id.imageview_line_three);
            ImageView delete = (ImageView) view.findViewById(R.id.action_delete);

            LinearLayout llLine2 = (LinearLayout) view.findViewById(R.id.linear_2);
            LinearLayout llLine3 = (LinearLayout) view.findViewById(R.id.linear_3);

            // Sync badge colour: ERROR red, IN_PROCESS yellow, TO_UPDATE and TO_POST grey, any
            // other status, including SYNCED, green.
            if (reportEntity.getStatus() == ReportEntity.Status.ERROR) {
                tvStatusSync.setBackgroundResource(R.drawable.bg_button_red);
            } else if (reportEntity.getStatus() == ReportEntity.Status.IN_PROCESS) {
                tvStatusSync.setBackgroundResource(R.drawable.bg_button_yellow);
            } else if (reportEntity.getStatus() == ReportEntity.Status.TO_UPDATE || reportEntity.getStatus() == ReportEntity.Status.TO_POST) {
                tvStatusSync.setBackgroundResource(R.drawable.bg_button_grey);
            } else {
                tvStatusSync.setBackgroundResource(R.drawable.bg_button_green);
            }

            // Delete is offered only for events that are not synced, not completed and not already
            // synced at least once; a read-only list also disables the button without changing its
            // visibility.
            if (reportEntity.getStatus() == ReportEntity.Status.SYNCED || reportEntity.getEventStatus() == Event.EventStatus.COMPLETED || reportEntity.alreadySyncedAtLeastOnce()) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }
            if (listEvent.isReadOnly()) {
                delete.setEnabled(false);
            }
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String message = itemView.getContext().getString(R.string.delete_warning_prompt);

                    // On confirm, the child's data values, event and state rows are deleted in one
                    // execMultiSql, and the parent's stored count is rewritten without the extra
                    // one. RxBus observers, when any exist, get a
                    // ReCalculateSubIndicatorAfterDeleteEvent for the deleted event. The card is
                    // removed even if the database step threw, since the catch only prints.
                    DialogInterface.OnClickListener buttonListener = (di, i) -> {
                        try {
                            KtvDbHelper.getInstance().execMultiSql("delete from TrackedEntityDataValueFlow WHERE event = '" + reportEntity.getEventUid() + "'; delete from EventFlow where uId = '" + reportEntity.getEventUid() + "'; delete from StateFlow where eventUid = '" + reportEntity.getEventUid() + "'");
                            // The KtvData.listEvent cache still lists the deleted event; update
                            // notices on the next bind because the cached size then differs from
                            // getCountListEvent, and it reloads.
                            if (listEvent.getTag() != null) {
                                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) listEvent.getTag();
                                updateDataElementValue(trackedEntityDataValue, false);
                            }
                            // hasObservers guards send, so nothing is posted when no subscriber is
                            // listening.
                            if (RxBus.getRxBus().hasObservers()) {
                                ReCalculateSubIndicatorAfterDeleteEvent event = ReCalculateSubIndicatorAfterDeleteEvent
                                        .newInstance(reportEntity.getProgramUid(), reportEntity.getEventUid());
                                RxBus.getRxBus().send(event);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        rvList.removeView(view);
                        rvList.invalidate();
                        di.dismiss();
                    };

                    new AlertDialog.Builder(itemView.getContext())
                            .setTitle(R.string.dlg_lbl_warning)
                            .setIcon(R.drawable.ic_warning_yellow_24dp)
                            .setMessage(message)
                            .setPositiveButton(R.string.delete, buttonListener)
                            .setNegativeButton(R.string.dialog_action_cancel, (di, i) -> di.dismiss())
                            .show();
                }
            });

            // Status text is resolved against the application context rather than the hosting
            // Activity.
            tvStatusSync.setText(reportEntity.getStatusString(BoilerplateApplication.mContext));

            tvStatusSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFactory.showStateDetailsDiaLog(context, reportEntity.getProgramUid(), reportEntity.getEventUid());
                }
            });

            // set the status event
            tvStatusSurvey.setText(reportEntity.getEventStatusString(BoilerplateApplication.mContext));
            // Only COMPLETED enables the survey badge; every other event status leaves it
            // disabled.
            if (reportEntity.getEventStatus() == Event.EventStatus.COMPLETED) {
                tvStatusSurvey.setEnabled(true);
            } else {
                tvStatusSurvey.setEnabled(false);
            }
            // The type of the first reported element, in the sortOrder used by getEvent, decides
            // how line one is rendered.
            String type = reportEntity.getDataType(0);

            String reportVal = "";
            // SEARCH_EVENT: the element's formName names another program, with any '#' suffix
            // dropped (P#x gives P), and its stored value is an event uid. Line one shows that
            // event's value for the program's first displayInReports element by sortOrder, or
            // stays empty when no uid is stored.
            if (type.equals("SEARCH_EVENT")) {
                String program = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def where def.uid = '" + reportEntity.getDataelementUid(0) + "'");
                String[] temp = program.split("#");
                if (temp.length > 1) {
                    program = temp[0];
                }
                if (TextUtils.isEmpty(reportEntity.getDataValue(0))) {
                    reportVal = "";
                } else {
                    reportVal = KtvDbHelper.getInstance()
                            .getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                                    "tedvf.event = '" + reportEntity.getDataValue(0) + "'" +
                                    " and dataElement =\n" +
                                    "(select psdef.dataElement from ProgramFlow pf \n" +
                                    "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                    "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                    "where pf.uid = '" + program + "' and psdef.displayInReports  = 1\n" +
                                    "order by psdef.sortOrder  asc limit 1)");
                }
            } else {
                // Anything other than false, in any letter case, counts as True, including an
                // empty value; the word is then translated through getKeyNametoName.
                if (type.equals("BOOLEAN") || type.equals("TRUE_ONLY")) {
                    reportVal = "false".equalsIgnoreCase(reportEntity.getDataValue(0)) ? "False" : "True";
                    reportVal = KtvDbHelper.getKeyNametoName(reportVal);
                } else {
                    // Option codes are shown as their description; when none is found the raw
                    // stored value is shown instead.
                    reportVal = KtvDbHelper.getOptCodetoDesc(reportEntity.getDataelementUid(0), reportEntity.getDataValue(0));
                    if (reportVal.length() == 0) {
                        reportVal = reportEntity.getDataValue(0);
                    }
                }

            }

            lblValueOne.setText(reportVal);
            lblValueBelow.setText(reportEntity.getDataValue(2));


            lblValueTwo.setText(reportEntity.getDataLabel(1));
            tvValueTwo.setText(reportEntity.getDataValue(1));

            // A negative resource id means the entry has no icon, so the image is hidden; line
            // three follows the same rule.
            int drawableOne = reportEntity.getDataResourceIcon(context, 1);
            if (drawableOne >= 0) {
                imgTwo.setImageResource(drawableOne);
                imgTwo.setVisibility(View.VISIBLE);
            } else {
                imgTwo.setVisibility(View.GONE);
            }

            lblValueThree.setText(reportEntity.getDataLabel(2));
            tvValueThree.setText(reportEntity.getDataValue(2));

            int drawableTwo = reportEntity.getDataResourceIcon(context, 2);
            if (drawableTwo >= 0) {
                imgThree.setImageResource(drawableTwo);
                imgThree.setVisibility(View.VISIBLE);
            } else {
                imgThree.setVisibility(View.GONE);
            }

            // Opens the existing child event in the activity matching s, with the same extras as
            // the add button plus arg:readOnly. Read-only is set only for coaching-task lists,
            // when KtvDbHelper.isParticipantCoaching holds for the parent event.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String query = "select formName from DataElementFlow where uId = '" + listEvent.getId() + "'";
                    String s = KtvDbHelper.getInstance().getValue(query);

                    boolean isReadOnly = false;
                    Intent intent = null;

                    TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) listEvent.getTag();
                    if(KtvDbHelper.isCocoaAndCoachingTask(s)) {
                        isReadOnly = KtvDbHelper.isParticipantCoaching(trackedEntityDataValue.getEvent().getUId()) ;
                        intent = FormSectionCoachingTaskActivity.getOpenEventIntent(context, ((TrackedEntityDataValue) listEvent.getTag()).getEvent().getUId(), reportEntity.getEventUid());
                    } else {
                        intent = FormSectionActivity.getOpenEventIntent(context, trackedEntityDataValue.getEvent().getUId(), reportEntity.getEventUid());
                    }
                    intent.putExtra("arg:program", programUID);
                    intent.putExtra("arg:dataelementUid", dataElementUID);
                    intent.putExtra("arg:listEvent", s);
                    intent.putExtra("arg:readOnly", isReadOnly);
                    ((Activity) context).startActivityForResult(intent, 123);
                }
            });

            // Lines two and three are shown on every card whether or not entries 1 and 2 carry
            // values.
            llLine2.setVisibility(View.VISIBLE);
            llLine3.setVisibility(View.VISIBLE);

            // Cards keep the order in which createItemEvent is called, which for getEvent results
            // is lastUpdated descending.
            rvList.addView(view);
            // Jarak antar item
            LinearLayout linearLayout1 = new LinearLayout(context);
            // setMinimumHeight takes pixels, so the gap's physical size depends on screen density.
            linearLayout1.setMinimumHeight(30);
            rvList.addView(linearLayout1);
        }

        /**
         * Loads the child events of program for the parent event uid passed as
         * trackedEntityDataValue on Schedulers.io, and redraws rvList on the main thread. When
         * program has a data element named List Event UID _HIDE, only events whose value for it
         * equals dataElementUID are kept. Separate list-event fields sharing one child program
         * therefore each show their own children. The returned Subscription is not stored by
         * callers.
         */
        private Subscription getEvent(String program, String trackedEntityDataValue, Context context) {
            return Observable.create(new DefaultOnSubscribe<List<ReportEntity>>() {
                @Override
                public List<ReportEntity> call() throws Exception {
                    List<ReportEntity> mReportEntities = new ArrayList<>();
                    String query2 = "";
                    String query3 = "";
                    String uid = KtvDbHelper.getInstance().getValue("SELECT de.uId FROM ProgramFlow p\n" +
                            "JOIN ProgramStageFlow ps ON ps.program = p.uId\n" +
                            "JOIN ProgramStageDataElementFlow psde ON psde.programStage = ps.uId\n" +
                            "JOIN DataElementFlow de ON de.uId = psde.dataElement\n" +
                            "WHERE p.uId = '" + program + "' AND de.name = 'List Event UID _HIDE'");
                    if (!TextUtils.isEmpty(uid)) {
                        query2 = "LEFT JOIN TrackedEntityDataValueFlow tlist ON tlist.event = EventFlow.uId and tlist.dataElement = '" + uid + "' \n";
                        query3 = "AND tlist.value = '" + dataElementUID + "' \n";
                    }
                    // One row per child event. The inner query yields a row per reported element
                    // with the translated option name, else the option name, else the raw value.
                    // group_concat joins these as deuid|value|icon|valueType separated by '~',
                    // e.g. d1|Yes|ic|TEXT~d2|-|ic|NUMBER. ifnull(value,'-') keeps every entry at
                    // four fields. Only events with a state row and some data value equal to the
                    // parent uid (t3) are returned, newest lastUpdated first.
                    String sql = "SELECT id, programuid, programStage, lastUpdated, eventuid, dueDate, group_concat(deuid || '|' || ifnull(value, '-') || '|' || icon || '|' || valueType, '~') data, status, action\n" +
                            "FROM (\n" +
                            "\t\tSELECT\n" +
                            "\t\t\tt1.programStage,\n" +
                            "\t\t\tEventFlow.id,\n" +
                            "\t\t\tt1.programuid,\n" +
                            "\t\t\tEventFlow.lastUpdated,\n" +
                            "\t\t\tEventFlow.dueDate,\n" +
                            "\t\t\tEventFlow.uid eventuid,\n" +
                            "\t\t\tt1.deorder,\n" +
                            "\t\t\tt1.deuid,\n" +
                            "\t\t\tIFNULL(\n" +
                            " \t\t\t\t\tktv_translation.value,\n" +
                            " \t\t\t\t\tIFNULL(\n" +
                            " \t\t\t\t\t\top.name,\n" +
                            " \t\t\t\t\t\tt2.value\n" +
                            "\t\t\t\t\t)\n" +
                            "\t\t\t) value,\n" +
                            "\t\t\tt1.valueType,\n" +
                            "\t\t\tt1.icon,\n" +
                            "\t\t\tEventFlow.`status`,\n" +
                            "\t\t\tIFNULL(StateFlow.`action`, 'TO_POST') action\n" +
                            "\t\tFROM\n" +
                            "\t\t\tEventFlow\n" +
                            "\t\t\tJOIN StateFlow ON StateFlow.eventUid = EventFlow.uId\n" +
                            "\t\tJOIN (\n" +
                            "\t\t\tSELECT\n" +
                            "\t\t\t\tDataElementFlow.valueType,\n" +
                            "\t\t\t\tDataElementFlow.formName icon,\n" +
                            "\t\t\t\tDataElementFlow.uid deuid,\n" +
                            "\t\t\t\tProgramStageDataElementFlow.sortOrder deorder,\n" +
                            "\t\t\t\tProgramStageFlow.program programuid,\n" +
                            "\t\t\t\tProgramStageFlow.uid programStage\n" +
                            "\t\t\tFROM\n" +
                            "\t\t\t\tProgramStageDataElementFlow\n" +
                            "\t\t\tLEFT JOIN ProgramStageFlow ON ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                            "\t\t\tLEFT JOIN DataElementFlow ON DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                            "\t\t\tWHERE\n" +
                            "\t\t\t\tdisplayInReports = 1\n" +
                            "\t\t\tORDER BY\n" +
                            "\t\t\t\tProgramStageDataElementFlow.sortOrder ASC\n" +
                            "\t\t) t1 ON EventFlow.program = t1.programuid\n" +
                            "\n" +
                            "\t\tLEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = EventFlow.uid AND t2.dataelement = t1.deuid\n" +
                            "\t\tLEFT JOIN DataElementFlow de ON de.uid = t2.dataElement AND de.optionset <> ''\t\t\n" +
                            "\t\tLEFT JOIN OptionFlow op ON op.optionSet = de.optionset AND op.code = t2.value\n" +
                            "\t\tLEFT JOIN ktv_translation ON ktv_translation.objectclass = 'Option'\n" +
                            "\t\t\t\tAND ktv_translation.objectuid = op.uid\n" +
                            "\t\t\t\tAND ktv_translation.objectproperty = 'name'\n" +
                            "\t\t\t\tAND ktv_translation.`language` = (SELECT setting_value FROM ktv_setting WHERE setting_key = 'lang')    \n" +
                            "\t\tJOIN (\n" +
                            "\t\t\tSELECT\n" +
                            "\t\t\t\teventflow.program,\n" +
                            "\t\t\t\teventflow.uid event\n" +
                            "\t\t\tFROM\n" +
                            "\t\t\t\tTrackedEntityDataValueFlow\n" +
                            "\t\t\tJOIN eventflow ON eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                            "\t\t\tWHERE\n" +
                            "\t\t\t\tTrackedEntityDataValueFlow.value = '" + trackedEntityDataValue + "'\n" +
                            "\t\t) t3 ON t3.event = EventFlow.uid\n" + query2 +
                            "\t\tWHERE\n" +
                            "\t\t\tt3.event IS NOT NULL AND programuid = '" + program + "'\n" + query3 +
                            "\t\tORDER BY EventFlow.uid, t1.deorder ASC)\n" +
                            "GROUP BY eventuid\n" +
                            "ORDER BY lastUpdated DESC";
                    ArrayList<HashMap<String, String>> result = KtvDbHelper.getInstance().execSql2(sql);
                    for (int i = 0; i < result.size(); i++) {
                        HashMap<String, String> map = result.get(i);
                        // Concatenating with an empty string turns a missing column into the text
                        // null instead of throwing.
                        String programStage = "" + map.get("programStage");
                        String value = "" + map.get("data");
                        StringBuilder sb = new StringBuilder();
                        String[] splits = value.split("~");
                        for (int j = 0; j < splits.length; j++) {
                            // The pipe is escaped because String.split takes a regex; split[0] is
                            // the element, split[1] its value, split[2] the icon.
                            String[] split = splits[j].split("\\|");
                            String de = split[0];
                            String optionSetWindow = KtvDbHelper.getMultipleOptionset("#{" + programStage + "." + de + "}");
                            String optionSetCustom = KtvDbHelper.getCustomOptionset("#{" + programStage + "." + de + "}");
                            // Multi-select elements whose value holds more than one
                            // comma-separated code get each code mapped through getOptionSetValue
                            // and rejoined with commas. The rebuilt entry keeps de|value|icon and
                            // drops the valueType field. A single code stays as the SQL returned
                            // it.
                            if (!TextUtils.isEmpty(optionSetWindow) && !TextUtils.isEmpty(split[1])) {
                                StringBuilder sb2 = new StringBuilder();
                                String[] tempOpts = split[1].split(",");
                                if (tempOpts.length > 1) {
                                    for (int k = 0; k < tempOpts.length; k++) {
                                        sb2.append(KtvDbHelper.getInstance().getOptionSetValue(de, tempOpts[k]));
                                        if (k < tempOpts.length - 1) {
                                            sb2.append(",");
                                        }
                                    }
                                    splits[j] = de + "|" + sb2.toString() + "|" + split[2];
                                }
                            } else if (!TextUtils.isEmpty(optionSetCustom) && !TextUtils.isEmpty(split[1])) {
                                // Custom option sets store an SQL query. After ' | ' is replaced
                                // by ',' the query is run, and the row whose opt_uid equals the
                                // stored value supplies opt_display. No match leaves the entry
                                // unchanged.
                                ArrayList<HashMap<String, String>> execQuery = KtvDbHelper.getInstance().execSql2(optionSetCustom.replace(" | ", ","));
                                for (HashMap<String, String> optionMap : execQuery) {
                                    String optUid = optionMap.get("opt_uid");
                                    if (optUid.equals(split[1])) {
                                        String optionCode = optionMap.get("opt_display");
                                        splits[j] = de + "|" + optionCode + "|" + split[2];
                                        break;
                                    }
                                }
                            }
                            sb.append(splits[j]);
                            if (j < splits.length - 1) {
                                sb.append("~");
                            }
                        }
                        // Sync status comes from the state action and event status from the
                        // event's status column; the rebuilt '~' string becomes the card's data.
                        ReportEntity reportEntity = new ReportEntity("" + map.get("programuid"), "" + map.get("eventuid"), "" + map.get("lastUpdated"), "" + map.get("id"), ReportEntity.Status.fromString("" + map.get("action")), Event.EventStatus.fromString("" + map.get("status")));
                        reportEntity.setData(sb.toString());
                        reportEntity.setDueDate("" + map.get("dueDate"));

                        // Events already marked TO_DELETE are left out of the list even though the
                        // SQL returned them.
                        if (("" + map.get("action")).equals("TO_DELETE")) {
                            continue;
                        }
                        mReportEntities.add(reportEntity);
                    }
                    return mReportEntities;
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        // Clears the cards and lets the error reach the subscriber's error
                        // handler, which only logs it.
                        System.out.println(throwable);
                        rvList.removeAllViews();
                    }).subscribe(value -> {
                        // Cards are cleared before redrawing, so a reload replaces them rather
                        // than adding to them. The cache entry is written only for non-empty
                        // results. An empty result leaves any older entry in place, and update
                        // then rejects it because its size no longer matches the count.
                        rvList.removeAllViews();
                        if (value.size() > 0) {
                            for (int i = 0; i < value.size(); i++) {
                                createItemEvent(value.get(i));
                            }
                            KtvData.listEvent.put(dataElementUID, value);
                        }
                    }, throwable -> Log.e("ListEventRowView", "load events failed", throwable));
        }

        /**
         * Counts the events the getEvent query would group for this parent, using the same List
         * Event UID _HIDE filter, so update can tell whether the cached list is current. An empty
         * or unparsable result returns 0.
         */
        private int getCountListEvent(String s, String eventUid) {
            String query2 = "", query3 = "";
            String uid = KtvDbHelper.getInstance().getValue("SELECT de.uId FROM ProgramFlow p\n" +
                    "JOIN ProgramStageFlow ps ON ps.program = p.uId\n" +
                    "JOIN ProgramStageDataElementFlow psde ON psde.programStage = ps.uId\n" +
                    "JOIN DataElementFlow de ON de.uId = psde.dataElement\n" +
                    "WHERE p.uId = '" + s + "' AND de.name = 'List Event UID _HIDE'");
            if (!TextUtils.isEmpty(uid)) {
                query2 = "LEFT JOIN TrackedEntityDataValueFlow tlist ON tlist.event = EventFlow.uId and tlist.dataElement = '" + uid + "' \n";
                query3 = "AND tlist.value = '" + dataElementUID + "' \n";
            }
            String query = "select count(*) from (" +
                    "SELECT id, programuid, programStage, lastUpdated, eventuid, dueDate, group_concat(deuid || '|' || value || '|' || icon, '~') data, status, action\n" +
                    "FROM (\n" +
                    "\t\tSELECT\n" +
                    "\t\t\tt1.programStage,\n" +
                    "\t\t\tEventFlow.id,\n" +
                    "\t\t\tt1.programuid,\n" +
                    "\t\t\tEventFlow.lastUpdated,\n" +
                    "\t\t\tEventFlow.dueDate,\n" +
                    "\t\t\tEventFlow.uid eventuid,\n" +
                    "\t\t\tt1.deorder,\n" +
                    "\t\t\tt1.deuid,\n" +
                    "\t\t\tIFNULL(\n" +
                    " \t\t\t\t\tktv_translation.value,\n" +
                    " \t\t\t\t\tIFNULL(\n" +
                    " \t\t\t\t\t\top.name,\n" +
                    " \t\t\t\t\t\tt2.value\n" +
                    "\t\t\t\t\t)\n" +
                    "\t\t\t) value,\n" +
                    "\t\t\tt1.icon,\n" +
                    "\t\t\tEventFlow.`status`,\n" +
                    "\t\t\tIFNULL(StateFlow.`action`, 'TO_POST') action\n" +
                    "\t\tFROM\n" +
                    "\t\t\tEventFlow\n" +
                    "\t\t\tJOIN StateFlow ON StateFlow.eventUid = EventFlow.uId\n" +
                    "\t\tJOIN (\n" +
                    "\t\t\tSELECT\n" +
                    "\t\t\t\tDataElementFlow.formName icon,\n" +
                    "\t\t\t\tDataElementFlow.uid deuid,\n" +
                    "\t\t\t\tProgramStageDataElementFlow.sortOrder deorder,\n" +
                    "\t\t\t\tProgramStageFlow.program programuid,\n" +
                    "\t\t\t\tProgramStageFlow.uid programStage\n" +
                    "\t\t\tFROM\n" +
                    "\t\t\t\tProgramStageDataElementFlow\n" +
                    "\t\t\tLEFT JOIN ProgramStageFlow ON ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                    "\t\t\tLEFT JOIN DataElementFlow ON DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                    "\t\t\tWHERE\n" +
                    "\t\t\t\tdisplayInReports = 1\n" +
                    "\t\t\tORDER BY\n" +
                    "\t\t\t\tProgramStageDataElementFlow.sortOrder ASC\n" +
                    "\t\t) t1 ON EventFlow.program = t1.programuid\n" +
                    "\n" +
                    "\t\tLEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = EventFlow.uid AND t2.dataelement = t1.deuid\n" +
                    "\t\tLEFT JOIN DataElementFlow de ON de.uid = t2.dataElement AND de.optionset <> ''\t\t\n" +
                    "\t\tLEFT JOIN OptionFlow op ON op.optionSet = de.optionset AND op.code = t2.value\n" +
                    "\t\tLEFT JOIN ktv_translation ON ktv_translation.objectclass = 'Option'\n" +
                    "\t\t\t\tAND ktv_translation.objectproperty = 'name'\n" +
                    "\t\t\t\tAND ktv_translation.objectuid = op.uid\n" +
                    "\t\t\t\tAND ktv_translation.`language` = (SELECT setting_value FROM ktv_setting WHERE setting_key = 'lang')    \n" +
                    "\t\tJOIN (\n" +
                    "\t\t\tSELECT\n" +
                    "\t\t\t\teventflow.program,\n" +
                    "\t\t\t\teventflow.uid event\n" +
                    "\t\t\tFROM\n" +
                    "\t\t\t\tTrackedEntityDataValueFlow\n" +
                    "\t\t\tJOIN eventflow ON eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                    "\t\t\tWHERE\n" +
                    "\t\t\t\tTrackedEntityDataValueFlow.value = '" + eventUid + "'\n" +
                    "\t\t) t3 ON t3.event = EventFlow.uid\n" + query2 +
                    "\t\tWHERE\n" +
                    "\t\t\tt3.event IS NOT NULL AND programuid = '" + s + "'\n" + query3 +
                    "\t\tORDER BY EventFlow.uid, t1.deorder ASC)\n" +
                    "GROUP BY eventuid\n" +
                    "ORDER BY lastUpdated DESC)";
            String value = KtvDbHelper.getInstance().getValue(query);

            int count = 0;
            try {
                count = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return count;
        }

        /**
         * Stores in the parent's list-event field the number of events from other programs that
         * hold the parent uid as a value and whose state is not TO_DELETE, plus one when isBack is
         * true. A missing row is inserted and an existing one updated. The same execMultiSql sets
         * the parent's state to TO_UPDATE with an empty description. Database errors are
         * swallowed.
         */
        private void updateDataElementValue(TrackedEntityDataValue trackedEntityDataValue, boolean isBack) {
            String query1 = "select count(*) from TrackedEntityDataValueFlow where dataElement = '" + trackedEntityDataValue.getDataElement() + "' and event = '" + trackedEntityDataValue.getEvent().getUId() + "'";
            String count = KtvDbHelper.getInstance().getValue(query1);
            String query2 = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = '" + trackedEntityDataValue.getEvent().getUId() + "'";
            // isBack is spliced into the SQL as +1 or +0, so a count of 2 with isBack true stores
            // 3.
            String query = "select count(*) +" + (isBack ? 1 : 0) + " from TrackedEntityDataValueFlow JOIN EventFlow ON EventFlow.uId = TrackedEntityDataValueFlow.event JOIN StateFlow ON StateFlow.eventUid = EventFlow.uId AND StateFlow.`action` != 'TO_DELETE' where value = '" + trackedEntityDataValue.getEvent().getUId() + "' AND EventFlow.program != '" + trackedEntityDataValue.getEvent().getProgram() + "'";
            String value = KtvDbHelper.getInstance().getValue(query);

            String sql;
            // An empty result from getValue is treated like a zero count, so the value is
            // inserted.
            if (count.equals("0") || count.length() == 0) {
                sql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + trackedEntityDataValue.getEvent().getUId() + "', '" + trackedEntityDataValue.getDataElement() + "', '" + trackedEntityDataValue.getStoredBy() + "', '" + value + "')";
            } else {
                sql = "update TrackedEntityDataValueFlow set value = '" + value + "' where dataElement = '" + trackedEntityDataValue.getDataElement() + "' and event = '" + trackedEntityDataValue.getEvent().getUId() + "'";

            }
            Log.e("CTR", "VALUE: " + sql);
            Log.e("CTR", "STATE: " + query2);
            try {
                KtvDbHelper.getInstance().execMultiSql(sql + ";" + query2);
            } catch (Exception e) {

            }
        }

        /**
         * Re-runs the program rules bound to dataElement on the current event, with newValue as
         * that field's value. Effects go into KtvData: HIDEFIELD in actionHide, SHOWERROR and
         * SHOWWARNING in actionError and actionWarning, HIDESECTION in actionSection. With
         * recalculate it then recomputes each program indicator whose expression mentions
         * dataElement and saves the result to the indicator's target element. It copies that
         * result into the adapter's entities and calls itself for the target with recalculate
         * false, so only one level of indicators is followed.
         */
        private void checkRule(String dataElement, String newValue, boolean recalculate) {
            // The UI language selects translations for toast names and for the SHOWERROR and
            // SHOWWARNING keys.
            String l = LocaleHelper.getLanguage(itemView.getContext());
            // sf parses yyyy-MM-dd dates for YEAR_DIFF and DAY; sfDate formats currentDate
            // results.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat sfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            KtvDbHelper helper = KtvDbHelper.getInstance();
            // Every rule variable of the program with its stored value on the current event and
            // its element's value type; both are loaded into KtvData under the variable name so
            // conditions can look them up.
            String sql = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUID + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = '" + programUID + "'";

            // The single stage uid that getValue returns becomes the #{stage. prefix of indicator
            // references.
            String allStage = "select uid from ProgramStageFlow where program = '" + programUID + "'";
            // Indicators of the program whose expression text contains dataElement and whose
            // displayDescription is non-empty; that field holds either the target element or a
            // crossProgram(...) spec. The match is a LIKE substring test on the uid.
            String sqlIndiator = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                    "where expression like '%" + dataElement + "%'\n" +
                    "\tand program = '" + programUID + "' \n" +
                    "\tand displayDescription != ''";
            // One row per rule action reachable from a variable bound to dataElement. A rule is
            // joined when its condition text contains the variable name or the element uid, and
            // rows without an action type are dropped. Rows are ordered by the element's sortOrder
            // in the event's stage.
            String sqlRule = "select ef.uid event,\n" +
                    "\tef.program program,\n" +
                    "\tprv.dataElement dataElement,\n" +
                    "\tifnull(de.name, '') nameDataElement,\n" +
                    "\tifnull(de.displayName, '') nameDisplayDataElement,\n" +
                    "\tifnull(td.value, '') value,\n" +
                    "\tifnull(prv.name, '') variabelRule,\n" +
                    "\tifnull(pr.\"condition\", '') condition,\n" +
                    "\tifnull(pr.name, '') description,\n" +
                    "\tifnull(pra.programRuleActionType, '') actionType,\n" +
                    "\tifnull(pra.programStageSection, '') actionSection,\n" +
                    "\tifnull(pra.dataElement, '') actionDataElement,\n" +
                    "\tifnull(dea.displayName, '') actionNameDataElement,\n" +
                    "\tifnull(pra.content, '') messageError\n" +
                    "from EventFlow ef\n" +
                    "\tleft join ProgramRuleVariableFlow prv on prv.program = ef.program\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = ef.uId\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "\tleft join ProgramStageDataElementFlow psd on psd.dataElement = prv.dataElement and psd.programStage = ef.programStage\n" +
                    "\tleft join ProgramRuleFlow pr on (pr.condition like '%'||prv.name||'%' or pr.condition like '%'||prv.dataElement||'%') and pr.program = ef.program\n" +
                    "\tleft join ProgramRuleActionFlow pra on pra.programRule = pr.uId\n" +
                    "\tleft join DataElementFlow dea on dea.uId = pra.dataElement\n" +
                    "where ef.uid = '" + eventUID + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataElement + "'\n" +
                    "order by psd.sortOrder";
            // Set when any HIDESECTION action is applied, so the finally block rebuilds the
            // section list once at the end.
            boolean upadateState = false;
            try {
                Log.e("VAR", "SQL: " + sql);

                ArrayList<HashMap<String, String>> variables = helper.execSql2(sql);
                for (HashMap<String, String> map : variables) {
                    Log.e("VAR", "MAP: " + map.toString());
                    // Removing '/' lets the key match references cleaned the same way when the
                    // condition is evaluated; entries stay in the static maps across calls and are
                    // overwritten per name.
                    String name = map.get("name").replaceAll("/", "");
                    String value = map.get("value");
                    String valueType = map.get("valueType");
                    KtvData.var.put(name, value);
                    KtvData.type.put(name, valueType);
                }

                Log.e("RULE", "SQL: " + sqlRule);
                Log.e("RULE", "===============================================================");
                ArrayList<HashMap<String, String>> rules = helper.execSql2(sqlRule);
                // currentValue is reassigned during normalisation further down, so later rules in
                // this loop and the indicator pass see the normalised form.
                String currentValue = newValue;
                for (HashMap<String, String> map : rules) {
                    String de = map.get("dataElement");
                    String actionSection = map.get("actionSection");
                    String actionDataElement = map.get("actionDataElement");
                    String actionNameDataElement = map.get("actionNameDataElement");
                    String actionType = map.get("actionType");
                    String messageError = KtvDbHelper.getKeyNametoName(map.get("messageError"));
                    String desc = map.get("description");
                    // '#' is dropped so #{x} becomes {x}, and && becomes JEXL's and. This must
                    // happen before the later '&' to ',' step, which would otherwise turn && into
                    // two commas.
                    String condition = map.get("condition").replaceAll("#", "").replaceAll("&&", "and");

                    int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                    Log.e("CTR", "YEARNOW: " + yearNow);
                    // yearNow becomes the current year number, so yearNow - 18 turns into a
                    // subtraction of two literals.
                    condition = condition.replace("yearNow", String.valueOf(yearNow));
                    String variabelRule = map.get("variabelRule");
                    Log.e("RULE", "DATA ELEMENT: " + de);
                    Log.e("RULE", "ACTION SECTION: " + actionSection);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                    Log.e("RULE", "ACTION TYPE: " + actionType);
                    Log.e("RULE", "MESSAGE ERROR: " + messageError);
                    Log.e("RULE", "DESCRIPTION: " + desc);
                    Log.e("RULE", "CONDITION: " + condition);
                    Log.e("RULE", "VARIABEL RULE: " + variabelRule);
                    // check[${a}${b}]rest: the values of a and b on the current event key a lookup
                    // in other programs, with empty ones becoming the text empty. Each
                    // {program.element} in rest takes that element's value from the latest
                    // completed, non-deleted event of that program whose values match the keys.
                    // The text before ']' is dropped, and if any program has no matching event the
                    // whole condition becomes false.
                    if (condition.startsWith("check[")) {
                        String[] temp = condition.split("]");
                        String isCondition = temp[0];
                        condition = temp[1];
                        String[] dataElements = StringUtils.substringsBetween(isCondition, "${", "}");
                        String custom = "";
                        String sub = "";
                        String select = "";

                        for (int i = 0; i < dataElements.length; i++) {
                            String de2 = dataElements[i];
                            String val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + de2 + "'");
                            if (TextUtils.isEmpty(val))
                                val = "empty";
                            // The first key compares tedv.value in the base join. Each further key
                            // adds an alias t1, t2 and so on, joined on the same event and
                            // element, and all comparisons are chained with and.
                            if (i == 0) {
                                select = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                sub += "and tedv.value = '" + val + "' ";
                            } else {
                                String alias = "t" + i;
                                select += "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = '" + de2 + "' ";
                                sub += alias + ".value = '" + val + "' ";
                            }
                            if (i < dataElements.length - 1)
                                sub += "and ";
                        }

                        dataElements = StringUtils.substringsBetween(condition, "{", "}");
                        for (int i = 0; i < dataElements.length; i++) {
                            String de2 = dataElements[i];
                            // custom records references already substituted, so a repeated one is
                            // skipped; references without a program part (no '.') are left for the
                            // variable step further down.
                            if (custom.contains(de2))
                                continue;
                            String query;

                            String[] temp2 = de2.split("\\.");
                            if (temp2.length <= 1)
                                continue;
                            String program = temp2[0];
                            query = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = (" + select + " where ef.program = '" + program + "' " + sub + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + temp2[1] + "'";
                            ArrayList<HashMap<String, String>> listData = KtvDbHelper.getInstance().execSql2(query);
                            if (listData.size() == 0) {
                                // no matching completed event: the rule can't hold
                                condition = "false";
                                break;
                            }
                            String val = listData.get(0).get("value");
                            String type = listData.get(0).get("type");
                            // Missing values get typed defaults so the condition still parses:
                            // number 0, integer -1, anything else KTV_KOSONG. The type names are
                            // compared case-sensitively here.
                            if (TextUtils.isEmpty(val)) {
                                if (type.equals("number")) {
                                    val = "0";
                                } else if (type.equals("integer")) {
                                    val = "-1";
                                } else {
                                    val = KTV_KOSONG;
                                }
                            }
                            condition = condition.replace("{" + de2 + "}", val);
                            custom += de2;
                        }
                        Log.e("RULE", "CONDIDTION: " + condition);
                    }

                    // prasyarat variabel tidak boleh dobel di satu action rule yang sama karna akan ke-replace
                    String[] matches = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                    String lastTemp = "none";
                    // searchEvent(name) becomes the number of '$'-separated items in the
                    // variable's stored value: a$b$c gives 3 and an empty value 0. lastTemp only
                    // skips an argument equal to the one just handled, and replaceAll has already
                    // replaced every occurrence of that argument.
                    if (matches != null) {
                        for (String temp : matches) {
                            if (lastTemp.equals(temp))
                                continue;
                            Object var = KtvData.var.get(temp.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            String value = (String) var;
                            int count = 0;
                            if (!TextUtils.isEmpty(value))
                                count = value.split(Pattern.quote("$")).length;
                            condition = condition.replaceAll(Pattern.quote("searchEvent(" + temp + ")"), String.valueOf(count));
                            Log.e("RULE", "SEARCH EVENT: " + condition);
                            lastTemp = temp;
                        }
                    }

                    // listEvent(name) takes currentValue when the rule's variable element is
                    // dataElement; this is how the count passed from the RxBus handler reaches the
                    // condition. Otherwise it counts completed events in the program named by the
                    // variable element's formName, using the same indicator-based match as the add
                    // button.
                    matches = StringUtils.substringsBetween(condition, "listEvent(", ")");
                    if (matches != null) {
                        lastTemp = "none";
                        for (String temp : matches) {
                            if (lastTemp.equals(temp))
                                continue;
                            String qry = "";
                            if (de.equals(dataElement)) {
                                qry = currentValue;
                            } else {
                                qry = "select count(*) from EventFlow ef \n" +
                                        "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                        "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                        "\twhere pi.program = '" + programUID + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        ") and tedv.event = ef.uId \n" +
                                        "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                        "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + temp.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                        "and tedv.value = (\n" +
                                        "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                        "\twhere tedv.dataElement = (\n" +
                                        "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUID + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        "\t) and tedv.event = '" + eventUID + "') \n" +
                                        "and ef.status = 'COMPLETED'";
                                qry = helper.getValue(qry);
                            }
                            condition = condition.replaceAll(Pattern.quote("listEvent(" + temp + ")"), qry);
                            Log.e("RULE", "LIST EVENT: " + condition);
                            lastTemp = temp;
                        }
                    }

                    // YEAR_DIFF(name) here keeps the fractional float from DateUtils.yearsBetween,
                    // unlike the int-truncated indicator version, and falls back to 0.0 when the
                    // stored value is missing or not yyyy-MM-dd.
                    matches = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                    if (matches != null) {
                        lastTemp = "none";
                        for (String temp : matches) {
                            if (lastTemp.equals(temp))
                                continue;
                            String val = KtvData.var.get(temp.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            float res = 0;
                            try {
                                res = DateUtils.yearsBetween(sf.parse(val), Calendar.getInstance().getTime());
                            } catch (Exception e) {
                            }

                            condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + temp + ")"), String.valueOf(res));
                            Log.e("RULE", "YEAR DIFF: " + condition);
                            lastTemp = temp;
                        }
                    }

                    // isNaN(name) becomes true when the value looks numeric: a single digit, or
                    // text starting with '+' or a digit and ending with a digit. The lone text -
                    // also counts as true. Examples: 12 and +3 give true, -5 and 1a give false.
                    // The edited variable on the edited element is checked through currentValue.
                    matches = StringUtils.substringsBetween(condition, "isNaN(", ")");
                    if (matches != null) {
                        lastTemp = "none";
                        for (String temp : matches) {
                            if (lastTemp.equals(temp))
                                continue;
                            String s = "";
                            String numKey = temp.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            if (de.equals(dataElement) && variabelRule.equals(numKey)) {
                                s = currentValue;
                            } else {
                                s = KtvData.var.get(numKey);
                            }
                            boolean isNum = Pattern.compile("^(?:[+\\d].*\\d|\\d)$").matcher(s).matches();
                            if (!isNum) {
                                isNum = s.equals("-");
                            }
                            condition = condition.replaceAll(Pattern.quote("isNaN(" + temp + ")"), String.valueOf(isNum));
                            Log.e("RULE", "IS NUM: " + condition);
                            lastTemp = temp;
                        }
                    }


                    // a hidden field loses its stored value
                    matches = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                    if (matches != null) {
                        lastTemp = "none";
                        for (String temp : matches) {
                            if (lastTemp.equals(temp))
                                continue;

                            // Maps the variable to its data element and reads the HIDEFIELD
                            // outcome recorded earlier. When that element is hidden, the stored
                            // value deleted is the current rule's actionDataElement, not the
                            // variable's element.
                            String dataId = helper.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + temp.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'");
                            boolean isHidden = false;
                            if (KtvData.actionHide.containsKey(dataId)) {
                                isHidden = KtvData.actionHide.get(dataId);
                            }
                            if (isHidden) {
                                String query = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + actionDataElement + "') and event = '" + eventUID + "'";
                                Log.e("RULE", "isHidden: " + query);
                                helper.execSql(query);
                            }
                            condition = condition.replaceAll(Pattern.quote("IsHidden(" + temp + ")"), String.valueOf(isHidden));
                            Log.e("RULE", "isHidden: " + condition);
                            lastTemp = temp;
                        }
                    }


                    // '&' becomes ',' so function arguments in conditions can be written with '&';
                    // && was already rewritten to and above.
                    condition = condition.replaceAll("&", ",");
                    boolean result;

                    try {
                        JexlContext context = new KtvMapContext();
                        // isNotMatches becomes JEXL's !~ operator. var(name=value) binds name to
                        // the Java-unescaped value text and leaves only name in the condition, so
                        // var(x=abc) binds x to abc. A var without '=' throws and sends the rule
                        // to the error branch.
                        condition = condition.replaceAll("isNotMatches", "!~");
                        String vars[] = StringUtils.substringsBetween(condition, "var(", ")");
                        if (vars != null) {
                            for (String var : vars) {
                                String[] temp = var.split("=");
                                context.set(temp[0], StringEscapeUtils.unescapeJava(temp[1]));
                                condition = condition.replaceAll(Pattern.quote("var(" + var + ")"), temp[0]);
                            }
                        }

                        // Each {name} gets its value from KtvData.var, and quotes around '{name}'
                        // are removed so the variable itself is compared. Missing values get typed
                        // defaults: number and integer_positive 0, integer -1, others KTV_KOSONG.
                        // A number ending in '.' loses all dots (12. becomes 12), and an integer
                        // loses its commas (1,000 becomes 1000).
                        String[] allSplits = StringUtils.substringsBetween(condition, "{", "}");
                        lastTemp = "none";
                        if (allSplits != null) {
                            for (String split : allSplits) {
                                split = split.replaceAll("/", "");
                                if (lastTemp.equals(split))
                                    continue;

                                String type = KtvData.type.get(split);
                                Log.e("RULE", "TYPE: " + type);
                                condition = condition.replaceAll(Pattern.quote("'{" + split + "}'"), split);
                                String value = KtvData.var.get(split);
                                if (TextUtils.isEmpty(value)) {
                                    if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive"))
                                        value = "0";
                                    else if (type.equalsIgnoreCase("integer"))
                                        value = "-1";
                                    else value = KTV_KOSONG;
                                } else {
                                    if (type.equalsIgnoreCase("number")) {
                                        if (value.charAt(value.length() - 1) == '.')
                                            value = value.replaceAll(Pattern.quote("."), "");
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        value = value.replaceAll(",", "");
                                    }
                                }

                                // The edited variable on the edited element takes currentValue,
                                // normalised the same way and bound as text rather than as a
                                // double.
                                if (de.equals(dataElement) && variabelRule.equals(split)) {
                                    if (TextUtils.isEmpty(currentValue)) {
                                        if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive"))
                                            currentValue = "0";
                                        else if (type.equalsIgnoreCase("integer"))
                                            currentValue = "-1";
                                        else currentValue = KTV_KOSONG;
                                    } else if (type.equalsIgnoreCase("number")) {
                                        if (currentValue.charAt(currentValue.length() - 1) == '.')
                                            currentValue = currentValue.replaceAll(Pattern.quote("."), "");
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        currentValue = currentValue.replaceAll(",", "");
                                    }
                                    context.set(split, currentValue);

                                    Log.e("RULE", split + " Data: " + currentValue);
                                } else {
                                    // Numeric variables are bound as doubles unless the condition
                                    // calls a member on them, as in {x}.length; then the text is
                                    // kept so length() works on it.
                                    if ("number".equalsIgnoreCase(type) || "integer".equalsIgnoreCase(type)) {
                                        if (condition.contains(split + ".")) { // .length
                                            context.set(split, value);
                                        } else {
                                            context.set(split, Double.parseDouble(value));
                                        }
                                    } else {
                                        context.set(split, value);
                                    }
                                    Log.e("RULE", split + ": " + value);
                                }
                                lastTemp = split;
                            }
                        }

                        // Braces and '/' are removed and .length becomes the method call
                        // .length(), so {age} > 5 and {nm}.length > 0 becomes age > 5 and
                        // nm.length() > 0.
                        String newSplit = condition.replaceAll(Pattern.quote("{"), "")
                                .replaceAll(Pattern.quote("}"), "")
                                .replaceAll(Pattern.quote(".length"), ".length()")
                                .replaceAll("/", "");

                        // A non-boolean result throws ClassCastException and lands in the catch
                        // below like any JEXL error; on success, any earlier error recorded for
                        // actionDataElement is cleared.
                        result = (Boolean) jexl.createExpression(newSplit).evaluate(context);

                        Log.e("RULE", "RESULT: " + result);
                        KtvData.desc.remove(actionDataElement);
                        KtvData.msg.remove(actionDataElement);
                    } catch (Exception e) {
                        // A failed condition counts as false. It shows a toast naming the rule and
                        // the translated action element, falling back to the display name when the
                        // translation is empty or the text null. The rule name and exception
                        // message are recorded in KtvData.desc and KtvData.msg under
                        // actionDataElement.
                        result = false;
                        String name = helper.getValue("select value from ktv_translation where objectproperty = 'name' and language = '" + l + "' and objectuid = '" + actionDataElement + "'");
                        if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null")) {
                            name = actionNameDataElement;
                        }
                        Toast.makeText(itemView.getContext(), "Error Rule: " + desc + " - " + name, Toast.LENGTH_SHORT).show();
                        KtvData.desc.put(actionDataElement, desc);
                        KtvData.msg.put(actionDataElement, e.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + desc + " - " + e.getMessage());
                    }
                    Log.e("RULE", "===============================================================");

                    // Effects are keyed by target. HIDEFIELD stores the result under the action
                    // element, which IsHidden above reads. Errors and warnings are keyed as
                    // translated name, '-', uid, the same shape notifyRequired builds; they are
                    // added when the condition holds and removed when it does not. notifyRequired
                    // reads the language from ktv_setting while this uses LocaleHelper, so the
                    // keys match when both give the same language. HIDESECTION stores the result
                    // under the section uid.
                    if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                        KtvData.actionHide.put(actionDataElement, result);
                    } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                        String query = "select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + l + "' and objectuid = '" + actionDataElement + "'";
                        String val = helper.getValue(query);
                        String key = "";
                        if (TextUtils.isEmpty(val) || val.equalsIgnoreCase("null")) {
                            key = actionNameDataElement + "-" + actionDataElement;
                        } else {
                            key = val;
                        }

                        if (actionType.equalsIgnoreCase("SHOWERROR")) {
                            if (result) {
                                KtvData.actionError.put(key, messageError);
                            } else {
                                KtvData.actionError.remove(key);
                            }
                        } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                            if (result) {
                                KtvData.actionWarning.put(key, messageError);
                            } else {
                                KtvData.actionWarning.remove(key);
                            }
                        }
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                        KtvData.actionSection.put(actionSection, result);
                        upadateState = true;
                    }
                }

                // Indicator pass, skipped in the recursive call so recomputed targets do not
                // cascade further.
                if (recalculate) {
                    // recalculate the indicators that use this data element
                    Log.e("INC", "SQL: " + sqlIndiator);
                    String currUser = AppHelper.getCurrUser();
                    String stage = helper.getValue(allStage);
                    ArrayList<HashMap<String, String>> indicators = helper.execSql2(sqlIndiator);
                    for (HashMap<String, String> map : indicators) {
                        Log.e("INC", "MAP: " + map.toString());
                        // between is the prefix of a reference in indicator formulas: with stage
                        // S1 a reference reads #{S1.de}, and the element uid is the text between
                        // #{S1. and }.
                        String between = "#{" + stage + ".";
                        String name = map.get("name");
                        String target = map.get("displayDescription");
                        String formula = map.get("expression");
                        Log.e("CTR", "NAME: " + name);
                        Log.e("CTR", "TARGET: " + target);
                        Log.e("CTR", "FORMULA: " + formula);
                        Log.e("CTR", "BETWEEN: " + between + " }");

                        // crossProgram(P.D) writes to element D of program P. The formula has the
                        // form keys]formula, where keys lists ${element} values of the current
                        // event used to find the latest completed, non-deleted event of P with the
                        // same values. The indicator is skipped when D is in no section of P or no
                        // such event exists. When P is the current program, the result goes to the
                        // current event.
                        if (target.startsWith("crossProgram(")) {
                            String[] targets = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                            String targetProgram = targets[0];
                            String targetDataElement = targets[1];
                            String[] parts = formula.split("]");
                            String keys = parts[0];
                            String crossFormula = parts[1];
                            String exists = helper.getValue("select count(*) from ProgramStageFlow ps\n" +
                                    "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                    "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                    "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                    "where ps.program = '" + targetProgram + "' and de.uId = '" + targetDataElement + "'\n" +
                                    "order by pss.sortOrder, psde.sortOrder");
                            if (exists.equals("0"))
                                continue;

                            String[] keyElements = StringUtils.substringsBetween(keys, "${", "}");
                            String where = "";
                            String sub = "";
                            String select = "";
                            for (int i = 0; i < keyElements.length; i++) {
                                String keyElement = keyElements[i];
                                String val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + keyElement + "'");
                                if (TextUtils.isEmpty(val))
                                    val = "empty";
                                if (i == 0) {
                                    where = "where ef.program = '" + targetProgram + "' ";
                                    sub = "and tedv.value = '" + val + "' ";
                                    select = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String alias = "t" + i;
                                    select += "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = '" + keyElement + "' ";
                                    sub += alias + ".value = '" + val + "' ";
                                }
                                if (i < keyElements.length - 1)
                                    sub += "and ";
                            }

                            String targetEvent;
                            if (!programUID.equals(targets[0])) {
                                targetEvent = KtvDbHelper.getInstance().getValue(select + where + sub + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1");
                                if (TextUtils.isEmpty(targetEvent))
                                    continue;
                            } else {
                                targetEvent = "";
                            }

                            // Each #{prog.de} in the formula is replaced by the value from the
                            // matched event of that program, or from the current event when prog
                            // is the current program; empty values count as 0 and a repeated
                            // reference is replaced once.
                            String[] sources = StringUtils.substringsBetween(crossFormula, "#{", "}");
                            String replaced = "";
                            for (String source : sources) {
                                if (replaced.contains(source))
                                    continue;
                                String[] sourceParts = source.split("\\.");
                                String sourceProgram = sourceParts[0];
                                String sourceDataElement = sourceParts[1];
                                String query;
                                if (!programUID.equals(sourceProgram)) {
                                    query = "select value from TrackedEntityDataValueFlow where event = (" + select + " where ef.program = '" + sourceProgram + "' " + sub + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '" + sourceDataElement + "'";
                                } else {
                                    query = "select value from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + sourceDataElement + "'";
                                }
                                String val = KtvDbHelper.getInstance().getValue(query);
                                if (TextUtils.isEmpty(val))
                                    val = "0";
                                crossFormula = crossFormula.replace("#{" + source + "}", val);
                                replaced += source;
                            }

                            Log.e("CTR", "FORMULA: " + crossFormula);
                            // With every reference replaced by a literal, the formula is evaluated
                            // without a context. A failure here is not caught per indicator, so it
                            // ends the remaining indicator pass through the outer catch.
                            Number number = (Number) jexl.createExpression(crossFormula).evaluate(null);
                            Log.e("CTR", "RESULT: " + number.toString());
                            String save;
                            // The value is updated when exactly one row exists and inserted
                            // otherwise, and a write to another event also marks that event's
                            // state TO_UPDATE. The continue below skips the entity copy and the
                            // recursive checkRule that ordinary targets get.
                            if (!TextUtils.isEmpty(targetEvent)) {
                                save = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + targetEvent + "' and dataElement = '" + targetDataElement + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + number.toString() + "' where event = '" + targetEvent + "' and dataElement = '" + targetDataElement + "'" + ";update stateFlow set action = 'TO_UPDATE' where eventuid = '" + targetEvent + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + targetEvent + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + number.toString() + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + targetEvent + "'";
                            } else {
                                save = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + targetDataElement + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + number.toString() + "' where event = '" + eventUID + "' and dataElement = '" + targetDataElement + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUID + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + number.toString() + "');";
                            }
                            KtvDbHelper.getInstance().execMultiSql(save);
                            continue;
                        }

                        // Ordinary indicators: displayDescription is the target element uid on the
                        // current event. check decides update versus insert, while optionSet and
                        // valueType decide how the result is formatted below.
                        String check = helper.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = '" + target + "' and event = '" + eventUID + "'");
                        String optionSet = helper.getValue("select optionset from DataElementFlow where uid = '" + target + "'");
                        String valueType = helper.getValue("select valueType from DataElementFlow where uid = '" + target + "'");
                        Log.e("CTR", "CHECK: " + check);
                        Log.e("CTR", "OPTION: " + optionSet);
                        Log.e("CTR", "VALUE TYPE: " + valueType);

                        String value;
                        try {
                            JexlContext context = new KtvMapContext();
                            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                            Log.e("CTR", "YEARNOW: " + yearNow);
                            String expression = formula.replace("yearNow", String.valueOf(yearNow));

                            // listEvent(ref) becomes currentValue when ref is the edited element;
                            // when called from the RxBus handler, that is the child count. Any
                            // other element counts completed events in the program named by its
                            // formName.
                            String[] listEvents = StringUtils.substringsBetween(expression, "listEvent(", ")");
                            if (listEvents != null) {
                                for (String item : listEvents) {
                                    String[] elements = StringUtils.substringsBetween(item, between, "}");
                                    if (elements == null)
                                        continue;
                                    for (String element : elements) {
                                        String count;
                                        if (element.equals(dataElement)) {
                                            count = currentValue;
                                        } else {
                                            count = helper.getValue("select count(*) from EventFlow ef \n" +
                                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                                    "where ef.program = (select formName from DataElementFlow where uId = '" + element + "')\n" +
                                                    "and ef.status = 'COMPLETED' ");
                                        }
                                        expression = expression.replace("listEvent(" + item + ")", count);
                                        Log.e("CTR", "LIST EVENT: " + count);
                                    }
                                }
                            }

                            // result[...] blocks are resolved first by checkResult, so helpers
                            // inside them use the block's own context; the expansions below handle
                            // the text outside them.
                            String[] results = StringUtils.substringsBetween(expression, "result[", "]");
                            if (results != null) {
                                expression = checkResult(results, sf, between, "}", helper, currentValue, dataElement, expression);
                            }

                            // The same YEAR_DIFF, count, bobot and split expansions as in
                            // checkResult, applied to the whole formula with this context;
                            // YEAR_DIFF truncates to whole years and falls back to 0.
                            String[] yearDiffs = StringUtils.substringsBetween(expression, "YEAR_DIFF(", ")");
                            if (yearDiffs != null) {
                                for (String yearDiff : yearDiffs) {
                                    String[] elements = StringUtils.substringsBetween(yearDiff, between, "}");
                                    if (elements == null)
                                        continue;
                                    for (String element : elements) {
                                        String date;
                                        if (element.equals(dataElement)) {
                                            date = currentValue;
                                        } else {
                                            date = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                                        }
                                        Log.e("CTR", "DATE: " + date);
                                        float years;
                                        try {
                                            years = DateUtils.yearsBetween(sf.parse(date), Calendar.getInstance().getTime());
                                        } catch (Exception e) {
                                            years = 0;
                                        }
                                        Log.e("CTR", "YEAR: " + years);
                                        expression = expression.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) years));
                                    }
                                }
                            }

                            // count(ref) becomes the comma-separated item count as a decimal
                            // literal, 0.0 when the value is empty.
                            String[] counts = StringUtils.substringsBetween(expression, "count(", ")");
                            if (counts != null) {
                                for (String countArg : counts) {
                                    String[] elements = StringUtils.substringsBetween(countArg, between, "}");
                                    if (elements == null)
                                        continue;
                                    for (String element : elements) {
                                        String val;
                                        if (element.equals(dataElement)) {
                                            val = currentValue;
                                        } else {
                                            val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                                        }
                                        Log.e("CTR", "COUNT: " + val);
                                        expression = expression.replace("count(" + countArg + ")",
                                                TextUtils.isEmpty(val) ? "0.0" : val.split(",").length + ".0");
                                    }
                                }
                            }

                            // bobot(cond&ifTrue&ifFalse) evaluates cond on raw string values in
                            // its own context; a missing argument or non-boolean cond reaches the
                            // catch below and blanks the indicator.
                            String[] bobots = StringUtils.substringsBetween(expression, "bobot(", ")");
                            if (bobots != null) {
                                for (String bobot : bobots) {
                                    String[] args = bobot.split("&");
                                    String bobotExpression = args[0];
                                    String valTrue = args[1];
                                    String valFalse = args[2];
                                    Log.e("CTR", "EXPRESSION: " + bobotExpression);
                                    Log.e("CTR", "VALTRUE: " + valTrue);
                                    Log.e("CTR", "VALFALSE: " + valFalse);
                                    JexlContext bobotContext = new KtvMapContext();
                                    String[] elements = StringUtils.substringsBetween(bobotExpression, between, "}");
                                    if (elements != null) {
                                        for (String element : elements) {
                                            String val;
                                            if (element.equals(dataElement)) {
                                                val = currentValue;
                                            } else {
                                                val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                                            }
                                            Log.e("CTR", "CONDITION: " + element + " - " + val);
                                            bobotContext.set(element, val);
                                        }
                                    }
                                    String cleaned = bobotExpression.replace(between, "").replace("}", "");
                                    boolean isTrue = (Boolean) jexl.createExpression(cleaned).evaluate(bobotContext);
                                    Log.e("CTR", "CONDITION: " + isTrue);
                                    expression = expression.replace("bobot(" + bobot + ")", isTrue ? valTrue : valFalse);
                                }
                            }

                            // split(ref&sep&index): each piece is bound as split_0, split_1 and so
                            // on in this context, 0 when the value or index is missing.
                            int splitIndex = 0;
                            String[] splits = StringUtils.substringsBetween(expression, "split(", ")");
                            if (splits != null) {
                                for (String splitArg : splits) {
                                    String[] args = splitArg.split("&");
                                    String splitElement = args[0];
                                    String splitBy = args[1];
                                    int index = Integer.parseInt(args[2]);
                                    Log.e("CTR", "DATAELEMENT: " + splitElement);
                                    Log.e("CTR", "SPLITBY: " + splitBy);
                                    Log.e("CTR", "INDEX: " + index);
                                    String[] elements = StringUtils.substringsBetween(splitElement, between, "}");
                                    if (elements == null)
                                        continue;
                                    for (String element : elements) {
                                        String val;
                                        if (element.equals(dataElement)) {
                                            val = currentValue;
                                        } else {
                                            val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                                        }
                                        Log.e("CTR", "VAR: " + element + " - " + val);
                                        String part = "0";
                                        try {
                                            part = val.split(splitBy)[index];
                                        } catch (Exception e) {
                                        }
                                        String splitVar = "split_" + (splitIndex++);
                                        context.set(splitVar, EditTextRowView.toJexlValue(part));
                                        expression = expression.replace("split(" + splitArg + ")", splitVar);
                                    }
                                }
                            }

                            // DAY(#{S.a} - #{S.b}) becomes the day count from b to a. Both dates
                            // are parsed as yyyy-MM-dd and the millisecond difference is divided
                            // by 86400000. A non-negative difference adds one so both ends count,
                            // while a negative one is only truncated. Examples: a ten days after b
                            // gives 11, the same day gives 1, a ten days before b gives -10. A
                            // missing or unparsable date gives 0.
                            String[] days = StringUtils.substringsBetween(expression, "DAY(", ")");
                            if (days != null) {
                                for (String day : days) {
                                    String[] elements = StringUtils.substringsBetween(day, between, "}");
                                    if (elements == null)
                                        continue;
                                    String dates = day;
                                    for (String element : elements) {
                                        String val;
                                        if (element.equals(dataElement)) {
                                            val = currentValue;
                                        } else {
                                            val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + element + "' and event = '" + eventUID + "'");
                                        }
                                        dates = dates.replace(between + element + "}", val);
                                    }
                                    // The two dates must be separated by exactly space, hyphen,
                                    // space for range to hold both parts.
                                    String[] range = dates.split(" - ");
                                    long diff = 0L;
                                    long start;
                                    try {
                                        start = sf.parse(range[0]).getTime();
                                    } catch (Exception e) {
                                        start = 0L;
                                    }
                                    long end = 0L;
                                    try {
                                        end = sf.parse(range[1]).getTime();
                                    } catch (Exception e) {
                                    }
                                    long millis = start - end;
                                    if (start != 0L && end != 0L) {
                                        diff = millis < 0L ? millis / 86400000L : millis / 86400000L + 1L;
                                    }
                                    expression = expression.replace("DAY(" + day + ")", String.valueOf(diff));
                                }
                            }

                            // '&' becomes ',' so multi-argument JEXL calls in formulas can be
                            // written with '&'.
                            String finalFormula = expression.replaceAll("&", ",");
                            // Remaining references are bound as doubles when they parse and as
                            // text otherwise, so text values work here, unlike in checkResult;
                            // empty values count as 0.
                            String[] vars = StringUtils.substringsBetween(finalFormula, between, "}");
                            if (vars != null) {
                                for (String var : vars) {
                                    String val;
                                    if (var.equals(dataElement)) {
                                        val = currentValue;
                                    } else {
                                        val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUID + "'");
                                    }
                                    if (TextUtils.isEmpty(val))
                                        val = "0";
                                    try {
                                        double number = Double.parseDouble(val);
                                        Log.e("CTR", "VAR: " + var + " - " + number);
                                        context.set(var, number);
                                    } catch (Exception e) {
                                        Log.e("CTR", "VAR: " + var + " - " + val);
                                        context.set(var, val);
                                    }
                                }
                            }

                            String exp = finalFormula.replace(between, "").replace("}", "");
                            // Keywords bypass JEXL: an empty formula or emptyString stores empty
                            // text, and currentDate stores the current timestamp.
                            if (TextUtils.isEmpty(exp) || exp.toLowerCase().equalsIgnoreCase("emptyString")) {
                                value = "";
                            } else if (exp.equalsIgnoreCase("currentDate")) {
                                value = sfDate.format(new Date());
                            } else {
                                Log.e("CTR", "EXPRESSION: " + exp);
                                Number number = (Number) jexl.createExpression(exp).evaluate(context);
                                Log.e("CTR", "RESULT: " + number);
                                Log.e("CTR", "USER: " + currUser);
                                // Zero, negative or NaN results are truncated to an int (-2.7
                                // gives -2), and INTEGER_POSITIVE targets are rounded (2.5 gives
                                // 3). Other values use BigDecimal without trailing zeros (2.50
                                // gives 2.5, 3.0 gives 3). More than five decimals are cut to five
                                // by %.5f (1.23456789 gives 1.23457), with any locale comma turned
                                // back into a dot.
                                if (!(number.doubleValue() > 0.0)) {
                                    value = String.valueOf(number.intValue());
                                } else if (valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                    value = String.valueOf(Math.round(number.doubleValue()));
                                } else {
                                    value = new BigDecimal(String.valueOf(number)).stripTrailingZeros().toPlainString();
                                    try {
                                        String[] decimals = value.split("\\.");
                                        if (decimals[1].equals("0")) {
                                            value = String.valueOf(number.intValue());
                                        } else if (decimals[1].length() > 5) {
                                            value = String.format("%.5f", Double.valueOf(number.doubleValue())).replace(",", ".");
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure stores an empty value, and the toast is skipped when the
                            // message contains / error.
                            Log.e("CTR", "ERROR: " + e.getMessage());
                            if (!e.getMessage().contains("/ error"))
                                Toast.makeText(itemView.getContext(), "Error Indicator: " + name, Toast.LENGTH_SHORT).show();
                            value = "";
                        }

                        // The current event's state is marked TO_UPDATE with an empty description
                        // each time an indicator is saved, whether or not the value changed.
                        String state = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = '" + eventUID + "'";
                        // For option-set targets a result of 0 is saved as empty text.
                        if (!TextUtils.isEmpty(optionSet)) {
                            if (value.equals("0"))
                                value = "";
                        }
                        String save;
                        if (!check.equals("0")) {
                            save = "update TrackedEntityDataValueFlow set value = '" + value + "' where dataElement = '" + target + "' and event = '" + eventUID + "'";
                        } else {
                            save = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUID + "', '" + target + "', '" + currUser + "', '" + value + "')";
                        }
                        Log.e("CTR", "VALUE: " + save);
                        Log.e("CTR", "STATE: " + state);
                        // Value and state are written together in one execMultiSql call.
                        helper.execMultiSql(save + ";" + state);

                        // Copies the result into the first adapter entity with the target id so
                        // the form shows it without a reload; text entities take setValue, and
                        // others update their tag's TrackedEntityDataValue.
                        for (FormEntity entity : adapter.getModifiedDataEntities()) {
                            if (entity.getId().equals(target)) {
                                if (entity instanceof FormEntityCharSequence) {
                                    ((FormEntityCharSequence) entity).setValue(value);
                                } else {
                                    ((TrackedEntityDataValue) entity.getTag()).setValue(value);
                                }
                                break;
                            }
                        }
                        // Re-evaluates rules on the target with its new value; recalculate false
                        // stops indicator recursion at this depth.
                        checkRule(target, value, false);
                    }
                }
            } catch (Exception e) {
                // Any other error ends processing of the remaining rules and indicators for this
                // call and is only logged.
                Log.e("RISET", "ERROR: " + e.getMessage());
            } finally {
                // Runs on every exit. It closes the database, refreshes the adapter so rows
                // re-read KtvData, and rebuilds sections when a HIDESECTION fired. Recursive calls
                // run this too, before the outer loop continues.
                helper.closeDb();
                adapter.notifyDataSetChanged();
                if (upadateState) {
                    // Starts from copies of the default picker children and sections and removes
                    // hidden sections by index from both lists, so the picker's children must line
                    // up one-to-one with the default sections.
                    Picker picker = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                    List<Picker> childs = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List<FormSection> sections = new ArrayList<>(sectionAdapter.getSectionDefault());
                    int i = 0;
                    while (i < sections.size()) {
                        FormSection section2 = sections.get(i);
                        Boolean isHide = KtvData.actionSection.get(section2.getId());
                        if (isHide != null && isHide) {
                            sections.remove(i);
                            childs.remove(i);
                        } else {
                            i++;
                        }
                    }
                    picker.setChildren(childs);
                    sectionAdapter.setFilterSection(picker);
                    sectionAdapter.updateData(sections);
                }
            }

        }

        /**
         * The error icon goes in the third position, the right-hand drawable. When it is shown,
         * tapping the title looks up actionError with the key translated name, '-', id, matching
         * the keys checkRule stores, and falls back to the generic mandatory message.
         */
        public void notifyRequired(boolean toNotify, String id, Activity activity) {
            int left = toNotify ? R.drawable.ic_error_black_24dp : 0;
            lbl_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, left, 0);
            lbl_title.setOnClickListener(view -> {
                if (toNotify) {
                    String queryTr = "select value from ktv_translation where objectuid = '" + id + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')";
                    String key = KtvDbHelper.getInstance().getValue(queryTr) + "-" + id;
                    String msg = activity.getString(R.string.mandatory_is_empty);
                    if (KtvData.actionError.containsKey(key))
                        msg = KtvData.actionError.get(key);
                    DialogFactory.createGenericInfoDialog(activity, msg).show();
                }
            });
        }

        /**
         * Disabling collapses the item view to zero size instead of removing it from the adapter.
         * update must have set listEvent first, since read-only entries keep the add button
         * disabled and grey either way.
         */
        public void setEnabled(boolean enabled) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (enabled) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = 0;
                params.height = 0;
            }
            itemView.setLayoutParams(params);
            btnAdd.setEnabled(enabled);
            if (listEvent.isReadOnly()) {
                btnAdd.setEnabled(false);
                btnAdd.setBackgroundResource(com.quatalia.koltipaylib.R.drawable.bg_rounded_gray);
            }
        }

        /**
         * Red background when both uids are non-empty, the normal form background otherwise.
         */
        public void setErrorRule(String programUid, String eventUid) {
            if (!TextUtils.isEmpty(programUid) && !TextUtils.isEmpty(eventUid)) {

                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            }
        }

        /**
         * Binds a new entity: it clears old cards, sets the title and copies program, event and
         * data element uids from the tag. The add button is shown unless the child program's name
         * contains _NOADD in any letter case, so Visits_noadd hides it. Cached cards are reused
         * only when their number equals getCountListEvent; otherwise getEvent reloads them.
         */
        public void update(FormEntityListEvent listEvent, RowViewAdapter adapter) {
            this.listEvent = listEvent;
            rvList.removeAllViews();
            String query = "select formName from DataElementFlow where uId = '" + listEvent.getId() + "'";
            String s = KtvDbHelper.getInstance().getValue(query);

            String title = KtvDbHelper.getUidtoName(listEvent.getId());
            lbl_title.setText(title);

            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) listEvent.getTag();
            programUID = trackedEntityDataValue.getEvent().getProgram();
            eventUID = trackedEntityDataValue.getEvent().getUId();
            dataElementUID = trackedEntityDataValue.getDataElement();
            boolean isNoeds = KtvDbHelper.getInstance().getValue("select name from ProgramFlow pf where pf.uid = (select formName from DataElementFlow def where def.uid = '" + dataElementUID + "')").toUpperCase().indexOf("_NOADD") >= 0;
            if (isNoeds) {
                btnAdd.setVisibility(View.GONE);
            } else {
                btnAdd.setVisibility(View.VISIBLE);
            }

            // A cached null list or a size mismatch triggers the asynchronous reload, and rvList
            // stays empty until its result arrives.
            if (KtvData.listEvent.containsKey(dataElementUID)) {
                List<ReportEntity> data = KtvData.listEvent.get(dataElementUID);
                if (data != null && data.size() == getCountListEvent(s, trackedEntityDataValue.getEvent().getUId())) {
                    for (int i = 0; i < data.size(); i++) {
                        createItemEvent(data.get(i));
                    }
                } else {
                    getEvent(s, trackedEntityDataValue.getEvent().getUId(), context);
                }
            } else
                getEvent(s, trackedEntityDataValue.getEvent().getUId(), context);
        }
    }
}

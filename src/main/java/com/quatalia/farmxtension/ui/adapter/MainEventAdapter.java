/*
 * Feeds a RecyclerView with ReportEntity rows and supports filtering by program uid. It keeps two
 * list references: the full list from setProducts or addProducts, and the filtered list that
 * getItemCount and onBindViewHolder read. Binding a row combines the entity's own data with many
 * synchronous lookups through KtvDbHelper: option descriptions, form names, linked-event values
 * and completed-event counts. Those results fill four summary lines, an expandable detail block, a
 * sync-state badge and a popup menu. Row taps, menu choices and the select button are forwarded to
 * the onPopUpclickListener. The Context saved in onCreateViewHolder is used by later binds and
 * click handlers.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.ListUtils;
import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Each row is inflated from row_main_event and filled through MyViewHolder's bound views.
 */
public class MainEventAdapter extends RecyclerView.Adapter<MainEventAdapter.MyViewHolder> implements Filterable {

    /**
     * The full, unfiltered list. The filter always reads from this list, so filtering never
     * narrows an earlier result.
     */
    private List<ReportEntity> mProducts = new ArrayList<>();
    /**
     * The list actually shown. setProducts and addProducts point it at the same object as
     * mProducts, and publishResults replaces it.
     */
    private List<ReportEntity> mProductsFiltered = new ArrayList<>();
    /**
     * May be null. The row-tap and menu handlers check for null before calling it.
     */
    private onPopUpclickListener listener;
    /**
     * Compared case-insensitively in onBindViewHolder to decide whether btnSelectFarmer is shown.
     * It starts as an empty string, so the button is hidden until setIsFrom is called.
     */
    String isFrom = "";
    /**
     * Set in onCreateViewHolder from the parent view. It is used for strings, dialogs and popup
     * themes during binding and in click handlers.
     */
    private Context mContext;

    @Inject
    public MainEventAdapter() {
    }

    /**
     * Wraps the value in single quotes and doubles any embedded quote, so "O'Neil" becomes
     * 'O''Neil'. Because of String.valueOf, a null input becomes the quoted text 'null' rather
     * than SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Returns defaultValue unless dataElement is one of the two uids checked below. For those, it
     * returns a count of matching completed events as text.
     */
    private String getCoachingSessionValueOrReturn(String eventUid, String dataElement, String defaultValue) {
        String value = defaultValue;
        if ("fK9W4beIMkT".equals(dataElement) || "mayxeHHOyWZ".equals(dataElement)) {
            // Reads this event's stored value for element UaGtgyPm2MH. That value is matched
            // against other events below.
            String date = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                    "WHERE dataElement = 'UaGtgyPm2MH' AND event = " + sqlLiteral(eventUid));

            // Counts COMPLETED events of program vcYkwFJe9cU that have a StateFlow row, share the
            // same UaGtgyPm2MH value, and have OPU6ql9Ea4O equal to '1' for fK9W4beIMkT or '2' for
            // mayxeHHOyWZ. For example, if three such events exist, the method returns "3".
            String query = "SELECT COUNT(e.uId) total FROM \n" +
                    "EventFlow e\n" +
                    "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                    "LEFT JOIN TrackedEntityDataValueFlow t0 ON t0.event = e.uId AND t0.dataElement = 'UaGtgyPm2MH'\n" +
                    "LEFT JOIN TrackedEntityDataValueFlow t1 ON t1.event = e.uId AND t1.dataElement = 'OPU6ql9Ea4O'\n" +
                    "WHERE e.program = 'vcYkwFJe9cU' AND e.status = 'COMPLETED'\n" +
                    "AND t0.value = " + sqlLiteral(date) + " AND t1.value = '" + ("fK9W4beIMkT".equals(dataElement) ? "1" : "2") + "'";
            value = KtvDbHelper.getInstance().getValue(query);
        }
        return value;
    }

    /**
     * Builds one comma-separated text for the events whose data value equals the given event uid
     * and whose state action is not TO_DELETE. For each of those events it takes only the first
     * displayInReports element of programUid, lowest sortOrder, because of LIMIT 1.
     */
    private String getSubEventValues(String programUid, String event) {
        // An option code resolves to its translation in the language stored under ktv_setting
        // 'lang'. Without a translation it falls back to the option name in braces, such as
        // {Maize}. A value that matches no option yields NULL, since '{' || NULL is NULL in
        // SQLite, and GROUP_CONCAT skips it.
        String query = "SELECT GROUP_CONCAT(\n" +
                "IFNULL(tr.value, '{' || o.name || '}'), ', '\n" +
                ") value\n" +
                "FROM TrackedEntityDataValueFlow t1\n" +
                "JOIN (\n" +
                "\tSELECT psde.dataElement, de.optionset\n" +
                "\tFROM DataElementFlow de\n" +
                "\tJOIN ProgramStageDataElementFlow psde ON psde.dataElement = de.uId\n" +
                "\tJOIN ProgramStageFlow ps ON ps.uId = psde.programStage\n" +
                "\tJOIN ProgramFlow p ON p.uId = ps.program \n" +
                "\tWHERE p.uId = " + sqlLiteral(programUid) + " AND psde.displayInReports = 1\n" +
                "\tORDER BY psde.sortOrder\n" +
                "\tLIMIT 1\n" +
                ") de ON t1.dataElement = de.dataElement\n" +
                "LEFT JOIN OptionFlow o ON o.optionSet = de.optionset AND t1.value = o.code\n" +
                "LEFT JOIN ktv_translation tr ON tr.objectuid = o.uId AND tr.objectclass = 'Option' AND tr.objectproperty = 'name' \n" +
                "AND tr.language = (SELECT setting_value FROM ktv_setting WHERE setting_key = 'lang')\n" +
                "WHERE t1.event IN (\n" +
                "\t-- ambil smua event uid yg value nya = event uid parent\n" +
                "\tSELECT event \n" +
                "\tFROM TrackedEntityDataValueFlow t\n" +
                "\tJOIN EventFlow e ON t.event = e.uId\n" +
                "\tJOIN StateFlow s ON s.eventUid = e.uId\n" +
                "\tWHERE value = " + sqlLiteral(event) + " AND s.`action` != 'TO_DELETE'\t\n" +
                ") ";

        return KtvDbHelper.getInstance().getValue(query);
    }

    /**
     * ListUtils.union returns a new list with data appended after the current items, and
     * duplicates are kept. For example, 5 existing items plus 3 new ones gives 8.
     */
    public void addProducts(List<ReportEntity> data) {
        List temp = ListUtils.union(this.mProducts, data);
        Log.e("ADAPTER", "TEMP: " + temp.size());
        // Both fields get the same new list, which drops any filter that was applied. No notify
        // call is made here, so the caller must refresh the RecyclerView.
        this.mProducts = temp;
        this.mProductsFiltered = temp;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a fresh Filter. In Android's Filter, performFiltering runs on a worker
        // thread and publishResults runs on the main thread. Only publishResults writes
        // mProductsFiltered.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns mProducts itself, not a copy. publishResults then makes
                // the shown list the same object as the full list again.
                String charString = charSequence.toString();
                List<ReportEntity> result;

                if (charString.isEmpty()) {
                    result = mProducts;
                } else {
                    List<ReportEntity> filteredList = new ArrayList<>();
                    for (ReportEntity row : mProducts) {

                        // Matching is equality with the query, ignoring case, not a substring
                        // search.
                        if (row.getProgramUid().equalsIgnoreCase(charString)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The shown list is replaced as a whole, and notifyDataSetChanged rebinds every
                // visible row from it.
                mProductsFiltered = (ArrayList<ReportEntity>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setProducts was given null, so the RecyclerView shows nothing instead of
        // failing.
        return mProductsFiltered != null ? mProductsFiltered.size() : 0;
    }

    /**
     * Returns the full list, ignoring any active filter.
     */
    public List<ReportEntity> getProducts() {
        return mProducts;
    }

    public void setClickListener(onPopUpclickListener onPopUpclickListener) {
        listener = onPopUpclickListener;
    }

    /**
     * The notify call rebinds visible rows so btnSelectFarmer visibility follows the new value.
     */
    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list without copying it and without notifying. Later changes the caller
     * makes to that list appear in the adapter.
     */
    public void setProducts(List<ReportEntity> data) {
        this.mProducts = data;
        this.mProductsFiltered = data;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ReportEntity data = mProductsFiltered.get(position);
        String eventUid = data.getEventUid();
        // For a uid with a hyphen after the first character, only the second segment is kept, so
        // "a1-b2-c3" becomes "b2". This trimmed uid feeds only the coaching-count lookups for the
        // first three lines. The detail rows use the untrimmed uid.
        if (eventUid.indexOf("-") > 0) {
            String[] eventUids = eventUid.split("-");
            if (eventUids.length > 1)
                eventUid = eventUids[1];
        }

        String warnings_number = data.getSubCount();
        String sub_status = data.getSubAction();
        String sub_status2 = data.getSubStatus();

        // The warning button appears only when the sub-count is non-empty and not "0". Tapping it
        // shows a generic uncompleted-survey dialog.
        if (!TextUtils.isEmpty(warnings_number) && !warnings_number.equals("0")) {
            holder.warning_button.setVisibility(View.VISIBLE);
            holder.warning_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String uncompletedsurvey = mContext.getString(R.string.unclompleted_survey);
                    DialogFactory.createGenericWarningDialog(mContext,uncompletedsurvey,null).show();

                }
            });
        } else {
            holder.warning_button.setVisibility(View.GONE);
        }

        // For this program, the warning button is always hidden. The entity's own status is
        // rewritten from its sub-status strings by substring tests, and the first match wins. For
        // example, a sub-action of "TO_POST,ERROR" becomes TO_POST, because that test runs before
        // ERROR. The change is made on the list item itself, so it persists after this bind.
        if (data.getProgramUid().equals("Ak2kRtujkPg")) {
            holder.warning_button.setVisibility(View.GONE);
            // An ACTIVE sub-status also changes the event status to ACTIVE. That makes the badge
            // below show the grey incompleted state rather than yellow.
            if (sub_status2.indexOf("ACTIVE") >= 0) {
                data.setEventStatus(Event.EventStatus.ACTIVE);
                data.setStatus(ReportEntity.Status.TO_UPDATE);
            } else if (sub_status.indexOf("TO_UPDATE") >= 0) {
                data.setStatus(ReportEntity.Status.TO_UPDATE);
            } else if (sub_status.indexOf("TO_POST") >= 0) {
                data.setStatus(ReportEntity.Status.TO_POST);
            } else if (sub_status.indexOf("IN_PROCESS") >= 0) {
                data.setStatus(ReportEntity.Status.IN_PROCESS);
            } else if (sub_status.indexOf("IN_PROCESS") >= 0) {
                data.setStatus(ReportEntity.Status.IN_PROCESS);
            } else if (sub_status.indexOf("ERROR") >= 0) {
                data.setStatus(ReportEntity.Status.ERROR);
            } else {
                data.setStatus(ReportEntity.Status.SYNCED);
            }
        }

        // Rows are recycled, so every view that a previous item may have changed is reset first.
        // The detail block starts collapsed.
        holder.image_data.setVisibility(View.GONE);

        holder.detail.setVisibility(View.GONE);
        holder.showhide_detail.setVisibility(View.GONE);

        // A tap on the text area reports id -1, which the listener can tell apart from the menu
        // item ids passed in onClick.
        holder.text_container.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick(-1, data);
            }
        });

        holder.textview_line_status_sync.setOnClickListener((view) -> {
            DialogFactory.showStateDetailsDiaLog(mContext, data.getProgramUid(), data.getEventUid());
        });

        // Badge colour follows sync status: ERROR is red, IN_PROCESS is blue, TO_UPDATE or TO_POST
        // is yellow for completed events and grey otherwise. Every other status, including SYNCED,
        // is green.
        if (data.getStatus() == ReportEntity.Status.ERROR) {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_red);
            holder.textview_line_status_sync.setText(mContext.getString(R.string.error));
        } else if (data.getStatus() == ReportEntity.Status.IN_PROCESS) {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_blue);
            holder.textview_line_status_sync.setText(R.string.in_process);
        } else if (data.getStatus() == ReportEntity.Status.TO_UPDATE || data.getStatus() == ReportEntity.Status.TO_POST) {
            if (data.getEventStatus() == Event.EventStatus.COMPLETED) {
                holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_yellow);
                holder.textview_line_status_sync.setText(R.string.unsynced);
            } else {
                holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_grey);
                holder.textview_line_status_sync.setText(R.string.incompleted);
            }
        } else {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_green);
            holder.textview_line_status_sync.setText(R.string.synced);
        }

        holder.textview_line_status_survey.setText(data.getEventStatusString(BoilerplateApplication.mContext));

        // The survey status text is enabled only for completed events.
        if (data.getEventStatus() == Event.EventStatus.COMPLETED) {
            holder.textview_line_status_survey.setEnabled(true);
        } else {
            holder.textview_line_status_survey.setEnabled(false);
        }

        holder.textview_line_status_survey.setVisibility(View.GONE);

        // The select button is shown only when isFrom is trans, sme, collection or farmer, in any
        // letter case.
        if (this.isFrom.equalsIgnoreCase("trans")
                || this.isFrom.equalsIgnoreCase("sme")
                || this.isFrom.equalsIgnoreCase("collection")
                || this.isFrom.equalsIgnoreCase("farmer")) {
            ViewUtil.showView(holder.btnSelectFarmer);
        } else {
            ViewUtil.hideView(holder.btnSelectFarmer);
        }

        // Passes the position this row had when bound, along with its entity.
        holder.btnSelectFarmer.setOnClickListener((view) -> {
            listener.onClickSelected(position, data);
        });

        String usePartnerFarmer = KtvDbHelper.getKtvSetting("partnerid");
        if ("9".equals(usePartnerFarmer)) {
        }
        usePartnerFarmer = KtvDbHelper.getKtvSetting("partnerid");
        if ("8".equals(usePartnerFarmer)) {
        }

        // Fills summary lines one to three from data indexes 0 to 2. For each one it resolves a
        // display value and may replace it with a coaching count.
        for (int idx = 0; idx < 3; idx++) {
            String datarow = data.getDataelementUid(idx);
            // An option code is turned into its description. An empty result falls back to the raw
            // stored value.
            String datavalzz = KtvDbHelper.getOptCodetoDesc(datarow, data.getDataValue(idx));
            if (datavalzz.length() == 0) {
                String textedit = data.getDataValue(idx);
                datavalzz = textedit;
            }
            // The element's formName may hold extra text after '#'. Only the part before it is
            // kept, so "X#Y" becomes "X". The kept part is used as a program uid in the
            // SEARCH_EVENT query.
            String sql_program = "select formName from DataElementFlow def where def.uid = " + sqlLiteral(data.getDataelementUid(idx));
            String program = KtvDbHelper.getInstance().getValue(sql_program);
            if (program.indexOf("#") > 0) {
                String[] str = program.split("#");
                if (str.length > 0) {
                    program = str[0];
                }
            }
            String typeVal = data.getDataType(idx);
            // A SEARCH_EVENT value holds another event's uid. The line shows that event's value
            // for the first displayInReports element of the program taken from formName. An empty
            // stored value yields an empty text without querying.
            if (typeVal.equals("SEARCH_EVENT")) {
                datavalzz = "select value from TrackedEntityDataValueFlow tedvf where\n" +
                        "tedvf.event = " + sqlLiteral(data.getDataValue(idx)) + " and dataElement =\n" +
                        "(select psdef.dataElement from ProgramFlow pf \n" +
                        "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                        "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                        "where pf.uid = " + sqlLiteral(program) + " and psdef.displayInReports  = 1\n" +
                        "order by psdef.sortOrder  asc limit 1)";
                datavalzz = TextUtils.isEmpty(data.getDataValue(idx)) ? "" : KtvDbHelper.getInstance().getValue(datavalzz);
            } else if (typeVal.equals("BOOLEAN") || typeVal.equals("TRUE_ONLY")) {
                datavalzz = data.getDataValue(idx);
                if ("false".equalsIgnoreCase(datavalzz)) {
                    datavalzz = "False";
                } else {
                    datavalzz = "True";
                }
                datavalzz = KtvDbHelper.getKeyNametoName(datavalzz);
            } else {
                datavalzz = KtvDbHelper.getOptCodetoDesc(data.getDataelementUid(idx), data.getDataValue(idx));
                if (datavalzz.length() == 0) {
                    String textedit = data.getDataValue(idx);
                    datavalzz = textedit;
                }
                // Coordinates are reformatted for display, so "POINT(106.8 -6.2)" becomes "106.8,
                // -6.2".
                if (datavalzz != null && datavalzz.startsWith("POINT(")) {
                    datavalzz = datavalzz.replace("POINT(", "");
                    datavalzz = datavalzz.replace(" ", ", ");
                    datavalzz = datavalzz.replace(")", "");
                }
            }

            // Uses the element uid from this row, so only the two coaching elements are replaced.
            datavalzz = getCoachingSessionValueOrReturn(eventUid, datarow, datavalzz);

            // Line one is always shown. Lines two and three show "-" for an empty value, and line
            // three also shows "-" when the text contains "null". The containers for lines two and
            // three are hidden when their label is empty.
            switch (idx) {
                case 0:
                    holder.textview_line_one.setText(datavalzz);
                    break;
                case 1:
                    if (!datavalzz.isEmpty() && datavalzz != null) {
                        holder.textview_line_two.setText(datavalzz);
                    } else {
                        holder.textview_line_two.setText("-");
                    }
                    holder.linear_line_two.setVisibility(TextUtils.isEmpty(data.getDataLabel(idx)) ? View.GONE : View.VISIBLE);
                    break;
                case 2:
                    if (!datavalzz.isEmpty() && !datavalzz.contains("null")) {

                        holder.textview_line_three.setText(datavalzz);
                    } else {
                        holder.textview_line_three.setText("-");

                    }
                    holder.linear_line_three.setVisibility(TextUtils.isEmpty(data.getDataLabel(idx)) ? View.GONE : View.VISIBLE);
                    break;
            }
        }

        // Sets the line two and three labels to the normal text style on their current typeface.
        holder.textview_line_two_label.setTypeface(holder.textview_line_two_label.getTypeface(), Typeface.NORMAL);
        holder.textview_line_three_label.setTypeface(holder.textview_line_three_label.getTypeface(), Typeface.NORMAL);

        holder.textview_line_two_label.setText(data.getDataLabel(1));
        // A resource id of 0 or more shows the icon. A negative id hides it.
        int line2res = data.getDataResourceIcon(mContext, 1);
        if (line2res >= 0) {
            holder.imageview_line_two.setImageResource(line2res);
            holder.imageview_line_two.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_line_two.setVisibility(View.GONE);
        }
        holder.textview_line_three_label.setText(data.getDataLabel(2));

        int line3res = data.getDataResourceIcon(mContext, 2);

        if (line3res >= 0) {
            holder.imageview_line_three.setImageResource(line3res);
            holder.imageview_line_three.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_line_three.setVisibility(View.GONE);
        }


        int line4res = data.getDataResourceIcon(mContext, 3);
        if (line4res >= 0) {
            holder.imageview_line_four.setImageResource(line4res);
            holder.imageview_line_four.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_line_four.setVisibility(View.GONE);
        }

        // Line four uses data index 3 and resolves its value the same way as the other lines, but
        // never applies the coaching override.
        holder.textview_line_four_label.setText(data.getDataLabel(3));
        String datavalfour = KtvDbHelper.getOptCodetoDesc(data.getDataelementUid(3), data.getDataValue(3));
        if (datavalfour.length() == 0) {
            String textedit = data.getDataValue(3);
            datavalfour = textedit;
        }

        if (datavalfour != null && datavalfour.startsWith("POINT(")) {
            datavalfour = datavalfour.replace("POINT(", "");
            datavalfour = datavalfour.replace(" ", ", ");
            datavalfour = datavalfour.replace(")", "");
        }

        // Shows "-" when the text is empty or contains "null" anywhere. For example, "null" or
        // "nullable" both become "-".
        if (!datavalfour.contains("null") && !datavalfour.isEmpty()) {
            holder.textview_line_four.setText(datavalfour);
        } else {
            holder.textview_line_four.setText("-");

        }

        holder.textview_line_four.setVisibility(View.VISIBLE);
        holder.textview_line_four_label.setVisibility(View.VISIBLE);
        // The label and value are always made visible, but the whole line disappears when its
        // label is empty.
        holder.linear_line_four.setVisibility(TextUtils.isEmpty(data.getDataLabel(3)) ? View.GONE : View.VISIBLE);

        holder.image_data.setBackground(null);
        holder.image_data.setVisibility(View.GONE);

        // When the entity has more than four data entries, indexes 4 to 7 fill the two-by-two
        // detail grid. A toggle control is then shown to expand it.
        if (data.getDataSize() > 4) {


            String line1label = data.getDataLabel(4);
            String datavaldetaillabel = data.getDataValue(4);
            String datavalones = KtvDbHelper.getOptCodetoDesc(data.getDataelementUid(4), datavaldetaillabel);
            if (datavalones.length() == 0) {
                String textedit = datavaldetaillabel;
                datavalones = textedit;
            }
            // Passes the untrimmed event uid, unlike the summary lines, which use the part after
            // the hyphen.
            datavalones = getCoachingSessionValueOrReturn(data.getEventUid(), data.getDataelementUid(4), datavalones);
            holder.detail_row1_col1_label.setText(line1label);
            holder.detail_row1_col1_value.setText(datavalones);

            String line2label = data.getDataLabel(5);
            String datavalzz2label = data.getDataValue(5);
            String datavaltwos = KtvDbHelper.getOptCodetoDesc(data.getDataelementUid(5), datavalzz2label);
            if (datavaltwos.length() == 0) {
                String textedit = datavalzz2label;
                datavaltwos = textedit;
            }
            datavaltwos = getCoachingSessionValueOrReturn(data.getEventUid(), data.getDataelementUid(5), datavaltwos);
            holder.detail_row1_col2_label.setText(line2label);
            holder.detail_row1_col2_value.setText(datavaltwos);

            String line3label = data.getDataLabel(6);
            String datavalzz3label = data.getDataValue(6);
            String datavalthrees = KtvDbHelper.getOptCodetoDesc(data.getDataelementUid(6), datavalzz3label);
            if (datavalthrees.length() == 0) {
                String textedit = datavalzz3label;
                datavalthrees = textedit;
            }
            datavalthrees = getCoachingSessionValueOrReturn(data.getEventUid(), data.getDataelementUid(6), datavalthrees);
            holder.detail_row2_col1_label.setText(line3label);
            holder.detail_row2_col1_value.setText(datavalthrees);

            String line4label = data.getDataLabel(7);
            String datavalzz4label = data.getDataValue(7);
            String datavalfours = KtvDbHelper.getOptCodetoDesc(data.getDataelementUid(7), datavalzz4label);
            if (datavalfours.length() == 0) {
                String textedit = datavalzz4label;
                datavalfours = textedit;
            }
            datavalfours = getCoachingSessionValueOrReturn(data.getEventUid(), data.getDataelementUid(7), datavalfours);
            holder.detail_row2_col2_label.setText(line4label);
            holder.detail_row2_col2_value.setText(datavalfours);

            holder.detail_row2.setVisibility(View.VISIBLE);
            holder.showhide_detail.setVisibility(View.VISIBLE);

            holder.showhide_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isShown is true only when the view and all its ancestors are visible. So
                    // this toggle opens the block whenever any of them is hidden.
                    if (holder.detail.isShown()) {
                        holder.detail.setVisibility(View.GONE);
                    } else {
                        holder.detail.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            holder.detail_row2.setVisibility(View.GONE);
            holder.showhide_detail.setVisibility(View.GONE);
            holder.detail.setVisibility(View.GONE);
        }

        // Builds a themed popup menu on each tap. Item visibility depends on the entity's state at
        // the moment of the tap.
        holder.action_button.setOnClickListener((view) -> {
            ContextThemeWrapper ctw = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
            PopupMenu popup = new PopupMenu(ctw, view);
            popup.inflate(R.menu.menu_popup_event);
            // register menu item click listeners
            popup.setOnMenuItemClickListener((menuItem) -> {
                if (listener != null) {
                    listener.onClick(menuItem.getItemId(), data);
                }
                return true;
            });

            // A MenuPopupHelper is used so setForceShowIcon can display the menu icons. It shows
            // the popup in place of popup.show().
            MenuPopupHelper menuHelper = new MenuPopupHelper(ctw, (MenuBuilder) popup.getMenu(), view);

            boolean hasSyncedAtLeastOnce = data.alreadySyncedAtLeastOnce();
            // A row counts as completed when its sync status is SYNCED or its event status is
            // COMPLETED.
            boolean currentStateCompleted = data.getStatus() == ReportEntity.Status.SYNCED || data.getEventStatus() == Event.EventStatus.COMPLETED;
            boolean addFarmProgram = "Ak2kRtujkPg".equals(data.getProgramUid());
            String programName = KtvDbHelper.getInstance().getValue("SELECT IFNULL(name, '') FROM ProgramFlow WHERE uId = " + sqlLiteral(data.getProgramUid()));
            boolean isReadOnly = false;
            // A program whose name contains "_READONLY" hides Edit. A missing program gives a null
            // or empty name and leaves Edit visible.
            if (programName != null && programName.contains("_READONLY")){
                isReadOnly = true;
            }
            popup.getMenu().findItem(R.id.action_edit_event).setVisible(!isReadOnly);
            // Any unsynced row outside the farm program shows Edit again, even in a read-only
            // program. For example, a TO_POST row in a _READONLY program still offers Edit.
            if (data.getStatus() != ReportEntity.Status.SYNCED && !addFarmProgram) {
                popup.getMenu().findItem(R.id.action_edit_event).setVisible(true);
            }

            // Delete is offered only for rows that are neither completed nor synced before.
            if (!currentStateCompleted && !hasSyncedAtLeastOnce) {
                popup.getMenu().findItem(R.id.action_delete_event).setVisible(true);
            } else {
                popup.getMenu().findItem(R.id.action_delete_event).setVisible(false);
            }

            // View farm is shown only for the program uid checked above.
            popup.getMenu().findItem(R.id.action_view_farm).setVisible(addFarmProgram);

            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saves the parent's context for use by later binds and handlers. RecyclerView always
        // creates a holder before binding it, so the context is set by the first bind.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_event, parent, false));
    }

    /**
     * The row's views are injected by ButterKnife through the
     * MainEventAdapter$MyViewHolder_ViewBinding class. The fields are not private so that class
     * can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_status_file)
        RelativeLayout ll_status_file;

        @BindView(R.id.ll_status_pol)
        LinearLayout ll_status_pol;

        @BindView(R.id.ll_status_res)
        LinearLayout ll_status_res;

        @BindView(R.id.text_container)
        LinearLayout text_container;
        @BindView(R.id.textview_line_one_label)
        TextView textview_line_one_label;
        @BindView(R.id.textview_line_one)
        TextView textview_line_one;
        @BindView(R.id.textview_line_two_label)
        TextView textview_line_two_label;
        @BindView(R.id.textview_line_two)
        TextView textview_line_two;
        @BindView(R.id.imageview_line_two)
        ImageView imageview_line_two;
        @BindView(R.id.textview_line_three_label)
        TextView textview_line_three_label;
        @BindView(R.id.textview_line_three)
        TextView textview_line_three;
        @BindView(R.id.imageview_line_three)
        ImageView imageview_line_three;
        @BindView(R.id.textview_line_four_label)
        TextView textview_line_four_label;
        @BindView(R.id.imageview_line_four)
        ImageView imageview_line_four;
        @BindView(R.id.textview_line_four)
        TextView textview_line_four;


        @BindView(R.id.warning_button)
        ImageButton warning_button;
        @BindView(R.id.image_data)
        ImageView image_data;
        @BindView(R.id.showhide_detail)
        TextView showhide_detail;
        @BindView(R.id.action_button)
        ImageButton action_button;
        @BindView(R.id.textview_line_status_sync)
        TextView textview_line_status_sync;
        @BindView(R.id.textview_line_status_survey)
        TextView textview_line_status_survey;
        @BindView(R.id.detail)
        LinearLayout detail;
        @BindView(R.id.detail_row1)
        LinearLayout detail_row1;
        @BindView(R.id.detail_row1_col1_label)
        TextView detail_row1_col1_label;
        @BindView(R.id.detail_row1_col1_value)
        TextView detail_row1_col1_value;
        @BindView(R.id.detail_row1_col2_label)
        TextView detail_row1_col2_label;
        @BindView(R.id.detail_row1_col2_value)
        TextView detail_row1_col2_value;
        @BindView(R.id.detail_row2_col1_label)
        TextView detail_row2_col1_label;
        @BindView(R.id.detail_row2_col1_value)
        TextView detail_row2_col1_value;
        @BindView(R.id.detail_row2_col2_label)
        TextView detail_row2_col2_label;
        @BindView(R.id.detail_row2_col2_value)
        TextView detail_row2_col2_value;
        @BindView(R.id.detail_row2)
        LinearLayout detail_row2;
        @BindView(R.id.linear_line_two)
        LinearLayout linear_line_two;
        @BindView(R.id.linear_line_three)
        LinearLayout linear_line_three;
        @BindView(R.id.linear_line_four)
        LinearLayout linear_line_four;
        @BindView(R.id.btnSelectFarmer)
        Button btnSelectFarmer;

        public MyViewHolder(View view) {
            super(view);
            // Throws if the inflated row lacks any required id, so the layout and the fields must
            // stay in step.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onClick receives -1 for a tap on the row text or a menu item id from the popup.
     * onClickSelected receives the adapter position at bind time.
     */
    public interface onPopUpclickListener {
        void onClick(int id, ReportEntity outlet);

        void onClickSelected(int id, ReportEntity outlet);
    }
}

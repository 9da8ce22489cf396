/*
 * Turns a SEARCH_EVENT entity into a card listing the events it points to, and keeps that value in
 * sync with searches made elsewhere. On bind, the holder reads the event, program and data element
 * ids from the entity's tag, shows or hides the search button and rebuilds the event list from the
 * stored value. The same ids later build the search intent and filter search results arriving on
 * the RxBus. The holder subscribes on bind and attach and unsubscribes on detach and recycle. A
 * picked or removed event rewrites the value in the entity, its data value and the database, then
 * reruns rules on a background thread before sections and rows are redrawn on the UI thread.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.ui.questioner.SearchEventsActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ktv.persistence.KtvData;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntitySearchEvent;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.models.SearchEventPicker;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Row for a SEARCH_EVENT answer: a reference to one or more events of another program. The value
 * holds the picked event uids joined by "$". The data element's form name configures the search:
 * "programUid[#filterDataElements[#sourceDataElements]]" (filter and source lists "_"-separated),
 * where the target events are filtered on their filter data elements matching this event's source
 * data elements. The search button opens SearchEventsActivity; the host activity relays its result
 * on the RxBus as a SearchEventPicker, which this row adds to the value. Each picked event is
 * listed with its report values and photo; it can be viewed (review screen) or removed.
 */
public class SearchEventRowView implements RowView {
    /**
     * Split with Pattern.quote because "$" alone is the regex end anchor and would not split the
     * value at all.
     */
    private static final String UID_SEPARATOR = "$";

    /**
     * Used to start the search screen, which works only when it is an Activity; otherwise the
     * search button does nothing.
     */
    private final Context context;
    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;

    public SearchEventRowView(Context context, FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.context = context;
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SearchEventRowViewHolder(inflater.inflate(R.layout.recyclerview_row_searchevent, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity) {
        // The casts rely on this row view receiving only the holders it created and entities of
        // the search-event type.
        SearchEventRowViewHolder rowHolder = (SearchEventRowViewHolder) holder;
        rowHolder.update((FormEntitySearchEvent) formEntity);
        // Subscribing on bind as well as on attach is harmless, because subscribeRx first drops
        // any earlier subscription, so a holder holds at most one.
        rowHolder.subscribeRx();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof SearchEventRowViewHolder) {
            ((SearchEventRowViewHolder) holder).subscribeRx();
        }
    }

    /**
     * A row out of sight no longer listens for search results.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof SearchEventRowViewHolder) {
            ((SearchEventRowViewHolder) holder).unsubscribeRx();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A recycled holder stops listening too, so results meant for the entity it showed are not
        // written into the next entity bound to it.
        if (holder instanceof SearchEventRowViewHolder) {
            ((SearchEventRowViewHolder) holder).unsubscribeRx();
        }
    }

    public class SearchEventRowViewHolder extends RecyclerView.ViewHolder {
        private final TextView textViewLabel;
        private final TextView textViewInfo;
        private final TextView btnSearch;
        private final LinearLayout listEvents;
        private final TextView textViewError;

        /**
         * The bound entity; the click handlers, the bus listener and the save path all read it, so
         * they always act on the latest bind.
         */
        private FormEntitySearchEvent formEntity;
        private String programUid;
        /**
         * Set only when the tag is a TrackedEntityDataValue with an event; otherwise these ids
         * keep whatever the previously bound entity left in them.
         */
        private String eventUid;
        private String dataElementUid;
        /**
         * Set by setEnabled and read whenever the search button or the delete buttons are shown or
         * hidden.
         */
        private boolean enabled = true;
        private Subscription subscription;

        public SearchEventRowViewHolder(View itemView) {
            super(itemView);
            textViewLabel = itemView.findViewById(R.id.textview_row_label);
            textViewInfo = itemView.findViewById(R.id.txt_info);
            btnSearch = itemView.findViewById(R.id.btn_search_event);
            listEvents = itemView.findViewById(R.id.rvList);
            textViewError = itemView.findViewById(R.id.txt_error_rule);

            btnSearch.setOnClickListener(view -> openSearch());
            textViewInfo.setOnClickListener(view -> {
                String info = formEntity == null ? null : KtvDbHelper.getUidtoDesc(formEntity.getId());
                // Falls back to the generic text when there is no entity, when the lookup yields
                // nothing, or when it yields just the id itself.
                if (TextUtils.isEmpty(info) || (formEntity != null && info.equals(formEntity.getId()))) {
                    info = itemView.getContext().getString(R.string.form_info_not_available);
                }
                DialogFactory.createGenericInfoDialog(view.getContext(), info).show();
            });
        }

        public void update(FormEntitySearchEvent entity) {
            this.formEntity = entity;
            textViewLabel.setText(Html.fromHtml(entity.getLabel()));
            // Any rule error shown for the previously bound entity is cleared on each bind.
            textViewError.setVisibility(View.GONE);

            if (entity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue value = (TrackedEntityDataValue) entity.getTag();
                dataElementUid = value.getDataElement();
                Event event = value.getEvent();
                if (event != null) {
                    eventUid = event.getUId();
                    programUid = event.getProgram();
                }
            }
            refreshSearchButton();
            showEvents();
        }

        private void refreshSearchButton() {
            // Search is offered only while the row is enabled and the entity is not read-only;
            // otherwise the button is both disabled and removed from the layout.
            boolean editable = enabled && formEntity != null && !formEntity.isReadOnly();
            btnSearch.setEnabled(editable);
            btnSearch.setVisibility(editable ? View.VISIBLE : View.GONE);
        }

        /**
         * Hides (collapses) the row when disabled by a program rule, shows it again otherwise.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // A holder not yet laid out may have no params, so default ones are created before
            // changing them.
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (enabled) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // A size of zero collapses the row in place instead of using GONE, and the row
                // keeps its adapter position.
                params.width = 0;
                params.height = 0;
            }
            itemView.setLayoutParams(params);
            refreshSearchButton();
        }

        /**
         * Shows a rule error under the row, or clears it when both texts are empty.
         */
        public void setErrorRule(String description, String message) {
            // Either text alone is shown as it is; both are joined with a colon, so ("Too low",
            // "check value") shows "Too low: check value". Only the clearing branch resets the
            // background colour.
            if (TextUtils.isEmpty(description) && TextUtils.isEmpty(message)) {
                textViewError.setText("");
                textViewError.setVisibility(View.GONE);
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            } else {
                StringBuilder text = new StringBuilder();
                if (!TextUtils.isEmpty(description)) {
                    text.append(description);
                }
                if (!TextUtils.isEmpty(message)) {
                    if (text.length() > 0) {
                        text.append(": ");
                    }
                    text.append(message);
                }
                textViewError.setText(text);
                textViewError.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Marks the row as required-but-empty; a tap on the label then explains why.
         */
        public void notifyRequired(boolean required, String uid, Activity activity) {
            // An icon of 0 removes the drawable, so notifyRequired(false, ...) clears the mark.
            int icon = required ? R.drawable.ic_error_black_24dp : 0;
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            // The listener is set either way but opens a dialog only when required. It uses the
            // first actionError key ending with "-" plus the uid, in the map's iteration order, or
            // the generic mandatory text when none matches.
            textViewLabel.setOnClickListener(view -> {
                if (required) {
                    String msg = activity.getString(R.string.mandatory_is_empty);
                    for (String key : KtvData.actionError.keySet()) {
                        if (key.endsWith("-" + uid)) {
                            msg = KtvData.actionError.get(key);
                            break;
                        }
                    }
                    DialogFactory.createGenericInfoDialog(activity, msg).show();
                }
            });
        }

        /**
         * Listens for the search result relayed by the host activity for this event and data
         * element.
         */
        public void subscribeRx() {
            // Dropping the previous subscription first means repeated calls never stack listeners
            // on the bus.
            unsubscribeRx();
            subscription = RxBus.getRxBus().toObserverable().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof SearchEventPicker) {
                        SearchEventPicker picked = (SearchEventPicker) o;
                        // Both ids must match this row, so results for other rows or other events
                        // are ignored; while either id is null every result is ignored.
                        if (eventUid != null && eventUid.equals(picked.getEvent())
                                && dataElementUid != null && dataElementUid.equals(picked.getDataElement())) {
                            addSelected(picked.getSelectedUid());
                        }
                    }
                }
            });
        }

        public void unsubscribeRx() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = null;
        }

        /**
         * Opens the event search for the configured program; the result comes back to the host
         * activity under SearchEventsActivity.REQUEST_CODE.
         */
        private void openSearch() {
            // Without a bound entity or an Activity to receive the result, the tap does nothing.
            if (formEntity == null || !(context instanceof Activity)) {
                return;
            }
            String[] config = getConfig();
            Intent intent = SearchEventsActivity.getStartIntent(context, config[0]);
            intent.putExtra(SearchEventsActivity.ARG_FILTER_DE_UID, config[1]);
            intent.putExtra(SearchEventsActivity.ARG_FILTER_SOURCE_DE_UID, config[2]);
            // The filter value is passed empty; only the filter and source data element lists come
            // from the configuration.
            intent.putExtra(SearchEventsActivity.ARG_FILTER_DE_VALUE, "");
            intent.putExtra(SearchEventsActivity.ARG_EVENTUID, eventUid);
            intent.putExtra(SearchEventsActivity.ARG_DATAELEMENT, dataElementUid);
            intent.putExtra(SearchEventsActivity.ARG_CALLER_PROGRAM_UID, programUid);
            // Read-only is passed as the text "true" or "false".
            intent.putExtra(SearchEventsActivity.ARG_READONLY, String.valueOf(formEntity.isReadOnly()));
            ((Activity) context).startActivityForResult(intent, SearchEventsActivity.REQUEST_CODE);
        }

        /**
         * [program, filter data elements, source data elements] from the data element's form name.
         */
        private String[] getConfig() {
            // Missing parts stay empty strings, so openSearch can always read all three slots.
            String[] config = {"", "", ""};
            String description = formEntity.getDescription();
            // Without a description on the entity, the form name is read from the database;
            // sqlEscapeString quotes the id as an SQL string literal.
            if (TextUtils.isEmpty(description)) {
                description = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow where uid = "
                        + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(formEntity.getId())));
            }
            if (description != null) {
                // The -1 limit keeps trailing empty parts and parts beyond the third are ignored:
                // "P1#DE1_DE2" gives ["P1", "DE1_DE2", ""].
                String[] parts = description.split("#", -1);
                for (int i = 0; i < parts.length && i < config.length; i++) {
                    config[i] = parts[i].trim();
                }
            }
            return config;
        }

        private List<String> getSelectedUids() {
            List<String> uids = new ArrayList<>();
            String value = formEntity == null ? "" : String.valueOf(formEntity.getValue());
            if (!TextUtils.isEmpty(value)) {
                // Empty pieces and repeats are dropped and the first order is kept, so "a$$b$a"
                // gives [a, b].
                for (String uid : value.split(java.util.regex.Pattern.quote(UID_SEPARATOR))) {
                    if (!TextUtils.isEmpty(uid) && !uids.contains(uid)) {
                        uids.add(uid);
                    }
                }
            }
            return uids;
        }

        private void addSelected(String selected) {
            if (TextUtils.isEmpty(selected)) {
                return;
            }
            List<String> uids = getSelectedUids();
            // The result may itself hold several uids; new ones are appended after the existing
            // ones, so value "a$b" plus "b$c" saves "a$b$c".
            for (String uid : selected.split(java.util.regex.Pattern.quote(UID_SEPARATOR))) {
                if (!TextUtils.isEmpty(uid) && !uids.contains(uid)) {
                    uids.add(uid);
                }
            }
            saveValue(TextUtils.join(UID_SEPARATOR, uids));
        }

        private void removeSelected(String eventToRemove) {
            List<String> uids = getSelectedUids();
            // The list holds no duplicates, so this removes the one match; an absent uid leaves it
            // unchanged but the value is still saved.
            uids.remove(eventToRemove);
            saveValue(TextUtils.join(UID_SEPARATOR, uids));
        }

        /**
         * Stores the new value, redraws the picked events and reruns indicators and program
         * rules of this event in the background; rows and sections follow the new rule results.
         */
        private void saveValue(String value) {
            // The entity, its data value and the database row are updated before the redraw, so
            // showEvents reads the new value.
            formEntity.setValue(value);
            if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue dataValue = (TrackedEntityDataValue) formEntity.getTag();
                dataValue.setValue(value);
                KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(dataValue, value);
            }
            showEvents();

            // The ids are copied into locals because the holder may be rebound to another entity
            // before the background thread runs.
            final Activity activity = adapter.getActivityContext();
            final String program = programUid;
            final String event = eventUid;
            final String dataElement = dataElementUid;
            // A failure in the rule run is only logged, and the UI refresh below still runs.
            new Thread(() -> {
                try {
                    FormSectionPresenterImpl.checkRelatedIndicator(activity, program, event, dataElement, value, false);
                    FormSectionPresenterImpl.setupRuleAndIndicator(activity, event, false);
                } catch (Exception e) {
                    Log.e("SEARCH_EVENT", "RULE: " + e.getMessage());
                }
                // With no activity there is no UI thread to post to, so sections and rows are not
                // refreshed.
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        refreshSections();
                        // Redrawing every row makes the adapter apply the fresh rule state kept in
                        // KtvData to each bound row.
                        adapter.notifyDataSetChanged();
                    });
                }
            }).start();
        }

        /**
         * Shows the sections left visible by the rule results.
         */
        private void refreshSections() {
            Picker pickerDefault = sectionAdapter.getPickerDefault();
            if (pickerDefault == null) {
                return;
            }
            // A new picker is built from copies, so the default picker and default section list
            // are never changed.
            Picker picker = Picker.create(pickerDefault.getId(), pickerDefault.getName());
            List<Picker> pickerList = new ArrayList<>(pickerDefault.getChildren());
            List<FormSection> list = new ArrayList<>(sectionAdapter.getSectionDefault());
            // Stepping i back after a removal rechecks the slot that the next section moved into:
            // with sections A, B, C and B hidden, i=1 removes B, i becomes 0 and then 1, which
            // checks C.
            for (int i = 0; i < list.size(); i++) {
                Boolean isHidden = KtvData.actionSection.get(list.get(i).getId());
                if (isHidden != null && isHidden) {
                    list.remove(i);
                    // Pickers are removed by the same index as their section; when there are fewer
                    // pickers than sections, the extra sections are removed alone.
                    if (i < pickerList.size()) {
                        pickerList.remove(i);
                    }
                    i--;
                }
            }
            picker.setChildren(pickerList);
            sectionAdapter.setFilterSection(picker);
            sectionAdapter.updateData(list);
        }

        private void showEvents() {
            // The list is rebuilt from scratch each time, and uids with no event in the database
            // are skipped without a placeholder.
            listEvents.removeAllViews();
            for (String uid : getSelectedUids()) {
                ReportEntity reportEntity = KtvDbHelper.getInstance().getEvent(uid);
                if (reportEntity != null) {
                    listEvents.addView(createItemEvent(reportEntity));
                }
            }
        }

        /**
         * One picked event: its first report values, sync and survey state and photo, with view
         * and remove buttons.
         */
        private View createItemEvent(final ReportEntity reportEntity) {
            final Context context = itemView.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.row_search_event, listEvents, false);

            TextView textLineOne = view.findViewById(R.id.textview_line_one);
            TextView textLineTwo = view.findViewById(R.id.textview_line_two);
            TextView textLineTwoLabel = view.findViewById(R.id.textview_line_two_label);
            TextView textLineThree = view.findViewById(R.id.textview_line_three);
            TextView textLineThreeLabel = view.findViewById(R.id.textview_line_three_label);
            TextView textLineFour = view.findViewById(R.id.textview_line_four);
            TextView textStatusSync = view.findViewById(R.id.textview_line_status_sync);
            TextView textStatusSurvey = view.findViewById(R.id.textview_line_status_survey);
            ImageView imageLineTwo = view.findViewById(R.id.imageview_line_two);
            ImageView imageLineThree = view.findViewById(R.id.imageview_line_three);
            ImageView imageView = view.findViewById(R.id.img_row);
            View imageCard = view.findViewById(R.id.img_card);
            View actionCheck = view.findViewById(R.id.action_check);
            ImageButton actionSelect = view.findViewById(R.id.action_select);
            ImageButton actionView = view.findViewById(R.id.action_view);
            ImageButton actionDelete = view.findViewById(R.id.action_delete);

            // The selection controls of the shared item layout are not used for picked events.
            actionCheck.setVisibility(View.GONE);
            actionSelect.setVisibility(View.GONE);

            View.OnClickListener openReview = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = ReviewEventsActivity.getStartIntent(context, reportEntity.getEventUid());
                    context.startActivity(intent);
                }
            };
            actionView.setOnClickListener(openReview);
            // Tapping the text area opens the same review screen as the view button.
            view.findViewById(R.id.text_container).setOnClickListener(openReview);

            // Computed when the item is built, so after setEnabled the delete buttons keep their
            // old state until showEvents runs again.
            boolean editable = enabled && formEntity != null && !formEntity.isReadOnly();
            actionDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
            actionDelete.setOnClickListener(v -> removeSelected(reportEntity.getEventUid()));

            // ERROR shows red, IN_PROCESS yellow, TO_UPDATE or TO_POST grey, and any other status
            // green.
            if (reportEntity.getStatus() == ReportEntity.Status.ERROR) {
                textStatusSync.setBackgroundResource(R.drawable.bg_button_red);
            } else if (reportEntity.getStatus() == ReportEntity.Status.IN_PROCESS) {
                textStatusSync.setBackgroundResource(R.drawable.bg_button_yellow);
            } else if (reportEntity.getStatus() == ReportEntity.Status.TO_UPDATE || reportEntity.getStatus() == ReportEntity.Status.TO_POST) {
                textStatusSync.setBackgroundResource(R.drawable.bg_button_grey);
            } else {
                textStatusSync.setBackgroundResource(R.drawable.bg_button_green);
            }
            textStatusSync.setText(reportEntity.getStatusString(BoilerplateApplication.mContext));
            textStatusSurvey.setText(reportEntity.getEventStatusString(BoilerplateApplication.mContext));
            // The survey status badge appears enabled only for completed events.
            textStatusSurvey.setEnabled(reportEntity.getEventStatus() == Event.EventStatus.COMPLETED);

            boolean hasImage = false;
            // Covers the first three report values; an IMAGE value goes to the photo and any other
            // value to the line of its index. When several are images, the last one decides
            // hasImage.
            for (int i = 0; i < 3; i++) {
                String dataType = reportEntity.getDataType(i);
                String data = KtvDbHelper.getOptCodetoDesc(reportEntity.getDataelementUid(i), reportEntity.getDataValue(i));
                // An empty description means no option description was found, so the raw value is
                // shown.
                if (data.length() == 0) {
                    data = reportEntity.getDataValue(i);
                }
                // Coordinates are shown as a pair: "POINT(12.5 -3.1)" becomes "12.5 -3.1)", then
                // "12.5, -3.1)", then "12.5, -3.1".
                if (data.startsWith("POINT(")) {
                    data = data.replace("POINT(", "").replace(" ", ", ").replace(")", "");
                }
                if ("IMAGE".equals(dataType)) {
                    hasImage = loadImage(view, reportEntity.getDataValue(i), imageView);
                } else if (i == 0) {
                    textLineOne.setText(data);
                } else if (i == 1) {
                    textLineTwo.setText(data);
                } else {
                    textLineThree.setText(data);
                }
            }
            if (!hasImage) {
                imageCard.setVisibility(View.GONE);
            }

            // Labels and icons go with the values at indexes 1 and 2, the second and third lines.
            textLineTwoLabel.setText(reportEntity.getDataLabel(1));
            setIcon(imageLineTwo, reportEntity.getDataResourceIcon(context, 1));
            textLineThreeLabel.setText(reportEntity.getDataLabel(2));
            setIcon(imageLineThree, reportEntity.getDataResourceIcon(context, 2));

            // The fourth value is shown only when it is not empty.
            if (reportEntity.getDataValue(3).length() > 0) {
                textLineFour.setText(reportEntity.getDataValue(3));
                textLineFour.setVisibility(View.VISIBLE);
            } else {
                textLineFour.setVisibility(View.GONE);
            }
            return view;
        }

        private void setIcon(ImageView imageView, int icon) {
            // A negative resource means no icon, and the image view is hidden.
            if (icon >= 0) {
                imageView.setImageResource(icon);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the photo stored under this S3 key: from the local copy when present, otherwise
         * after downloading it to that place.
         */
        private boolean loadImage(final View view, String key, final ImageView imageView) {
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            try {
                // The key is split at its last slash: "photos/a/img.jpg" gives dir "photos/a/" and
                // name "img.jpg"; a key without a slash gives an empty dir and the whole key as
                // the name.
                int idx = key.lastIndexOf("/") + 1;
                String name = key.substring(idx);
                String dir = key.substring(0, idx);
                // The base directory depends on whether the device runs API level R or later.
                String base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? FileUtils.getAppDir() : FileUtils.getDirDownload();
                final File file = new File(base + "/" + dir, name);
                // A local copy is decoded at once on the calling thread.
                if (file.exists()) {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(view.getContext().getContentResolver(), Uri.fromFile(file));
                    imageView.setImageDrawable(new BitmapDrawable(view.getContext().getResources(), bitmap));
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // The download writes to the same path as the local copy, so later binds load
                    // it from disk instead of downloading again.
                    S3Util.getInstance().download(key, file).setTransferListener(new TransferListener() {
                        @Override
                        public void onError(int id, Exception ex) {
                            ex.printStackTrace();
                            imageView.setBackground(null);
                            imageView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            // Float division truncated to int, so 512 of 2048 bytes logs 25%. A bytesTotal of 0 does
                            // not throw: 0/0 logs 0 and larger values log Integer.MAX_VALUE.
                            Log.e("DOWNLOADNEWS", (new StringBuilder()).append("ID:").append(id).append(
                                    "|bytesCurrent: ").append(bytesCurrent).append("|bytesTotal: ").append(
                                    bytesTotal).append("|").append((int) ((float) bytesCurrent
                                    / (float) bytesTotal * 100.0F)).append("%").toString());
                        }

                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Only a completed transfer shows the photo; other states leave the
                            // view as it is.
                            if (TransferState.COMPLETED == state) {
                                try {
                                    // This loads the full-size bitmap from the local file. A decode failure is printed
                                    // and the image view is left unchanged.
                                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(view.getContext().getContentResolver(),
                                            Uri.fromFile(file));
                                    BitmapDrawable drawable = new BitmapDrawable(
                                            view.getContext().getResources(), bitmap);
                                    imageView.setImageDrawable(drawable);
                                    imageView.setVisibility(View.VISIBLE);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else if (TransferState.FAILED == state) {
                            }
                        }
                    });
                }
                // true means the photo is shown or its download has started, so the card stays
                // visible while the download runs.
                return true;
            } catch (Exception ex) {
                // Any failure while building the path or decoding hides the photo; false makes the
                // caller hide the photo card.
                imageView.setBackground(null);
                imageView.setVisibility(View.GONE);
                ex.printStackTrace();
                return false;
            }
        }
    }
}

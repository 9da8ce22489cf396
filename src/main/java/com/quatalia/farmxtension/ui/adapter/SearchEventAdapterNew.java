/*
 * Shows search results as event rows. Each row has pick controls, a sync-status badge that can
 * open the stored sync message, the survey status, up to four data values and an optional photo.
 * Picks are kept in a map of event uids that outlives row recycling. The check box adds or removes
 * one uid, checkAll adds the first rows, and clearAll empties the map. Option names, linked-event
 * values and the sync message are looked up in the local database at bind or tap time, and photos
 * are read from local storage or downloaded through S3Util.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Events offered by the event search screen (new layout). Rows are picked with their check box
 * (several) or their select button (one); the view button opens the event. The picked uids are
 * kept in getSelectedEvent.
 */
public class SearchEventAdapterNew extends RecyclerView.Adapter<SearchEventAdapterNew.ViewHolder> {
    /**
     * At most this many rows are picked by checkAll.
     */
    private static final int CHECK_ALL_LIMIT = 162;

    /**
     * Receives the id of the tapped view (R.id.action_view, R.id.action_select_event) and the
     * event uid of its row.
     */
    public interface OnPopUpClickListener {
        void onClick(int viewId, String uid);
    }

    /**
     * setProducts replaces this list as a whole. addProducts builds a new list instead of
     * appending in place, so a list handed in by the caller is never changed.
     */
    private List<ReportEntity> products = new ArrayList<>();
    /**
     * Keyed by event uid, so a uid is stored once however often it is picked; the value is the
     * same uid.
     */
    private final HashMap<String, String> selectedEvent = new HashMap<>();
    private OnPopUpClickListener listener;
    /**
     * With single selection, rows show the select button instead of the check box.
     */
    private boolean singleSelection;
    /**
     * Read-only mode hides both pick controls but keeps their space (INVISIBLE); the view action
     * still works.
     */
    private boolean readOnly;

    @Inject
    public SearchEventAdapterNew() {
    }

    public void setProducts(List<ReportEntity> products) {
        // null becomes an empty list, so getItemCount and checkAll need no null check. This method
        // does not notify the adapter, so redrawing is left to the caller.
        this.products = products == null ? new ArrayList<>() : products;
    }

    public void addProducts(List<ReportEntity> list) {
        if (list != null) {
            // The copy is made first so that the list passed to setProducts is never appended to.
            products = new ArrayList<>(products);
            products.addAll(list);
        }
    }

    /**
     * The picked events (key and value are both the event uid); the live map.
     */
    public HashMap<String, String> getSelectedEvent() {
        // Returned without copying, so callers see later picks and can change the map directly.
        return selectedEvent;
    }

    public void checkAll() {
        // Example: with 200 rows, the first 162 uids are added; with 50 rows, all 50 are added.
        // Uids picked earlier stay picked, because nothing is removed.
        for (int i = 0; i < products.size() && i < CHECK_ALL_LIMIT; i++) {
            String uid = products.get(i).getEventUid();
            selectedEvent.put(uid, uid);
        }
    }

    public void clearAll() {
        selectedEvent.clear();
    }

    public void setClickListener(OnPopUpClickListener listener) {
        this.listener = listener;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setReadonly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    private static String sqlLiteral(String value) {
        // String.valueOf turns a null uid into the text "null" before quoting, so the result is
        // always a quoted SQL string literal. Every value put into the SQL text below goes through
        // this helper.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_event_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReportEntity entity = products.get(position);
        final Context context = holder.itemView.getContext();
        final String uid = entity.getEventUid();

        // The check state comes from the map, not the view, because a recycled holder still shows
        // the previous row's state.
        holder.actionCheck.setChecked(selectedEvent.containsKey(uid));
        holder.actionCheck.setOnClickListener(v -> {
            // The click listener runs after the CheckBox has toggled itself, so isChecked already
            // gives the new state.
            if (holder.actionCheck.isChecked()) {
                selectedEvent.put(uid, uid);
            } else {
                selectedEvent.remove(uid);
            }
        });
        // One listener is shared by the text area and the view button; both report action_view.
        View.OnClickListener view = v -> {
            if (listener != null) {
                listener.onClick(R.id.action_view, uid);
            }
        };
        holder.textContainer.setOnClickListener(view);
        holder.actionView.setOnClickListener(view);
        holder.actionSelect.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(R.id.action_select_event, uid);
            }
        });

        // Visibility is set on every bind, because a recycled holder keeps whatever the last bind
        // left.
        holder.actionCheck.setVisibility(singleSelection ? View.GONE : View.VISIBLE);
        holder.actionSelect.setVisibility(singleSelection ? View.VISIBLE : View.GONE);
        holder.actionDelete.setVisibility(View.GONE);
        // This runs after the mode lines, so read-only mode overrides either mode.
        if (readOnly) {
            holder.actionCheck.setVisibility(View.INVISIBLE);
            holder.actionSelect.setVisibility(View.INVISIBLE);
        }

        // sync state
        if (entity.getStatus() == ReportEntity.Status.ERROR) {
            holder.statusSync.setBackgroundResource(R.drawable.bg_button_red);
        } else if (entity.getStatus() == ReportEntity.Status.IN_PROCESS) {
            holder.statusSync.setBackgroundResource(R.drawable.bg_button_yellow);
        } else if (entity.getStatus() == ReportEntity.Status.TO_UPDATE || entity.getStatus() == ReportEntity.Status.TO_POST) {
            holder.statusSync.setBackgroundResource(R.drawable.bg_button_grey);
        } else {
            // Every other status, including a null status, gets the green badge.
            holder.statusSync.setBackgroundResource(R.drawable.bg_button_green);
        }
        holder.statusSync.setText(entity.getStatusString(BoilerplateApplication.mContext));
        holder.statusSync.setOnClickListener(v -> {
            // The sync message is fetched only when the badge is tapped, keyed by the quoted event
            // uid. An empty result shows no dialog.
            String description = KtvDbHelper.getInstance().getValue("select description from stateflow where eventuid = " + sqlLiteral(uid));
            if (description.length() > 0) {
                // Html.fromHtml parses the stored text, and + "" turns the result into plain text
                // for the dialog, which drops the markup.
                DialogFactory.createGenericWarningDialog(context, Html.fromHtml(description) + "", null).show();
            }
        });
        holder.statusSurvey.setText(entity.getEventStatusString(BoilerplateApplication.mContext));
        // Any event that is not completed shows the survey status disabled.
        holder.statusSurvey.setEnabled(entity.getEventStatus() == Event.EventStatus.COMPLETED);
        holder.statusFile.setVisibility(View.GONE);

        // values: the first one as title, the next ones (up to three) as "label: value" lines
        boolean hasImage = false;
        // The extra lines are rebuilt from scratch on each bind, so a recycled row does not keep
        // the previous event's lines.
        holder.linesContainer.removeAllViews();
        holder.lineOne.setText("");
        holder.lineOneLabel.setText(entity.getDataLabel(0));
        int lines = 0;
        // Example: entries [name, IMAGE, village, area, crop, owner] give name as the title, the
        // photo, and village, area and crop as lines. Owner is dropped because three lines are
        // already shown. If entry 0 is an image, the title stays empty.
        for (int i = 0; i < entity.getDataSize(); i++) {
            String type = entity.getDataType(i);
            if ("IMAGE".equals(type)) {
                // The |= operator keeps hasImage true once any image entry has loaded, even if a
                // later image entry has an empty key.
                hasImage |= loadImage(context, entity.getDataValue(i), holder.imgRow);
                continue;
            }
            String value = displayValue(entity, i);
            // Entry 0 is the title even when its value is empty. Later empty values are skipped
            // without using up one of the three lines.
            if (i == 0) {
                holder.lineOne.setText(value);
            } else if (lines < 3 && !TextUtils.isEmpty(value)) {
                TextView line = new TextView(context);
                line.setText(entity.getDataLabel(i) + ": " + value);
                holder.linesContainer.addView(line);
                lines++;
            }
        }
        holder.linesContainer.setVisibility(lines > 0 ? View.VISIBLE : View.GONE);
        holder.imgCard.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        // Every T in the timestamp is replaced by a space, so the date and time are shown
        // separated by a space.
        holder.txtRight.setText(entity.getLastUpdated() == null ? "" : entity.getLastUpdated().replace("T", " "));
    }

    /**
     * The value of entry i as shown: option name, referenced event's first report value, or the
     * value itself (points as "lon, lat").
     */
    private String displayValue(ReportEntity entity, int i) {
        String type = entity.getDataType(i);
        String value = entity.getDataValue(i);
        // For SEARCH_EVENT the value is the uid of another event. The element's formName gives the
        // program, and the result is that event's value for the program's first report element by
        // sortOrder.
        if ("SEARCH_EVENT".equals(type)) {
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            String program = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow where uid = " + sqlLiteral(entity.getDataelementUid(i)));
            // The check is indexOf > 0, not >= 0, so a # at position 0 leaves the name whole.
            // Example: "abc#xyz" becomes "abc".
            if (program.indexOf("#") > 0) {
                program = program.split("#")[0];
            }
            return KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = " + sqlLiteral(value)
                    + " and dataElement = (select psde.dataElement from ProgramStageFlow ps "
                    + "left join ProgramStageDataElementFlow psde on psde.programStage = ps.uid "
                    + "where ps.program = " + sqlLiteral(program) + " and psde.displayInReports = 1 order by psde.sortOrder asc limit 1)");
        }
        // Other types first try the option description for the code; an empty result keeps the raw
        // value.
        String option = KtvDbHelper.getOptCodetoDesc(entity.getDataelementUid(i), value);
        if (!TextUtils.isEmpty(option)) {
            value = option;
        }
        if (value != null && value.startsWith("POINT(")) {
            // Example: "POINT(10 20)" becomes "10, 20".
            value = value.replace("POINT(", "").replace(" ", ", ").replace(")", "");
        }
        return value == null ? "" : value;
    }

    /**
     * Shows the photo stored under this S3 key, downloading it first when there is no local copy.
     */
    private boolean loadImage(Context context, String key, ImageView imageView) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            // Example: the key "a/b/c.jpg" gives the folder "a/b/" and the file "c.jpg". A key
            // without / gives index 0, so the folder part is empty.
            int idx = key.lastIndexOf("/") + 1;
            // From Android 11 (API level R) on, the app directory is used instead of the download
            // directory.
            String base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? FileUtils.getAppDir() : FileUtils.getDirDownload();
            final File file = new File(base + "/" + key.substring(0, idx), key.substring(idx));
            // A local copy is decoded at once. Otherwise a download starts, and the image is set
            // only when the transfer reports COMPLETED.
            if (file.exists()) {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(file));
                imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            } else {
                // Only the end states matter here, so onProgressChanged is left empty.
                S3Util.getInstance().download(key, file).setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        if (TransferState.COMPLETED == state) {
                            try {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(file));
                                imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        ex.printStackTrace();
                        imageView.setImageDrawable(null);
                    }
                });
            }
            // true means a photo was shown or a download started, not that the download succeeded;
            // a failed download later only clears the view.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // false leaves hasImage as it was, so if no other image loaded, the photo card is
            // hidden.
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox actionCheck;
        final ImageButton actionDelete;
        final ImageButton actionSelect;
        final ImageButton actionView;
        final View textContainer;
        final TextView lineOne;
        final TextView lineOneLabel;
        final LinearLayout linesContainer;
        final TextView statusSync;
        final TextView statusSurvey;
        final View statusFile;
        final View imgCard;
        final ImageView imgRow;
        final TextView txtRight;

        ViewHolder(View itemView) {
            super(itemView);
            actionCheck = itemView.findViewById(R.id.action_check);
            actionDelete = itemView.findViewById(R.id.action_delete);
            actionSelect = itemView.findViewById(R.id.action_select);
            actionView = itemView.findViewById(R.id.action_view);
            textContainer = itemView.findViewById(R.id.text_container);
            lineOne = itemView.findViewById(R.id.textview_line_one);
            lineOneLabel = itemView.findViewById(R.id.textview_line_one_label);
            linesContainer = itemView.findViewById(R.id.layout_text_line_four);
            statusSync = itemView.findViewById(R.id.textview_line_status_sync);
            statusSurvey = itemView.findViewById(R.id.textview_line_status_survey);
            statusFile = itemView.findViewById(R.id.ll_status_file);
            imgCard = itemView.findViewById(R.id.img_card);
            imgRow = itemView.findViewById(R.id.img_row);
            txtRight = itemView.findViewById(R.id.txt_right);
        }
    }
}

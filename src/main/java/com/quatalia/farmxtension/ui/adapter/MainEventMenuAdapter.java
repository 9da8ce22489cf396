/*
 * Lists the child programs of one main event and, for each, the sync state of its latest linked
 * event. The host sets the programs, listener, main event uid and the two completeness flags
 * before the list is bound; each bind reads the flags and eventUid as they are at that moment, so
 * changes reach only rows bound afterwards. The state comes from a direct SQLite query per row
 * through KtvDbHelper, and bindState maps the event status and sync action to a coloured label.
 * Row and action-button taps share one handler that warns about incomplete data or reports
 * position -1.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.program.Program;

/**
 * The child programs (menu) of a main event: per program its name, the number of its events for
 * the main event and the sync state of the latest one. A tap on a program reports position -1;
 * a tap on the sync state reports EVENT_LOG_LABEL_MENU (show the state log). Until the farmer and
 * document data are complete, the programs cannot be opened.
 */
public class MainEventMenuAdapter extends RecyclerView.Adapter<MainEventMenuAdapter.ViewHolder> {

    /**
     * Click position code of the sync-state label.
     */
    public static final int EVENT_LOG_LABEL_MENU = -2;

    /**
     * Told which program row was used: position -1 (open the program) or EVENT_LOG_LABEL_MENU.
     */
    public interface OnItemClickListener {
        void onClick(int position, Program program);
    }

    /**
     * Never null: setProducts turns null into an empty list, and otherwise keeps the caller's list
     * itself.
     */
    private List<Program> programs = new ArrayList<>();
    private OnItemClickListener clickListener;
    private String parentProgramUid;
    private String eventUid;
    /**
     * Both flags default to true, so rows open until the host reports incomplete data.
     */
    private boolean documentStatus = true;
    private boolean farmerStatus = true;

    @Inject
    public MainEventMenuAdapter() {
    }

    /**
     * Does not notify the RecyclerView; the new rows appear on the next change notification or
     * layout.
     */
    public void setProducts(List<Program> programs) {
        this.programs = programs == null ? new ArrayList<>() : programs;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setParentProgramUid(String parentProgramUid) {
        this.parentProgramUid = parentProgramUid;
    }

    public void setEventUid(String eventUid) {
        this.eventUid = eventUid;
    }

    public void setDocumentStatus(boolean documentStatus) {
        this.documentStatus = documentStatus;
    }

    public void setFarmerStatus(boolean farmerStatus) {
        this.farmerStatus = farmerStatus;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_event_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Program program = programs.get(position);
        final Context context = holder.itemView.getContext();
        holder.textLineOne.setText(program.getName());
        holder.textLineOneLabel.setText(program.getDescription());

        // Captured per bind: a row bound while either flag was false keeps warning until it is
        // rebound.
        final boolean dataComplete = documentStatus && farmerStatus;
        holder.warningButton.setVisibility(dataComplete ? View.GONE : View.VISIBLE);
        holder.warningButton.setOnClickListener(v ->
                DialogFactory.createGenericWarningDialog(context, context.getString(R.string.please_complete_data), null).show());

        // The row and the action button share this handler; with incomplete data it shows the
        // warning instead of calling the listener, and with no listener a tap does nothing.
        View.OnClickListener open = v -> {
            if (!dataComplete) {
                DialogFactory.createGenericWarningDialog(context, context.getString(R.string.please_complete_data), null).show();
            } else if (clickListener != null) {
                clickListener.onClick(-1, program);
            }
        };
        holder.row.setOnClickListener(open);
        holder.actionButton.setOnClickListener(open);

        // Runs one database query on the main thread for each bound row.
        String[] state = latestState(program.getUId());
        if (state == null) {
            holder.layoutStatus.setVisibility(View.GONE);
        } else {
            holder.layoutStatus.setVisibility(View.VISIBLE);
            bindState(holder.textStatus, state[0], state[1]);
            holder.textStatus.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(EVENT_LOG_LABEL_MENU, program);
                }
            });
        }
    }

    /**
     * [event status, sync action] of the latest event of the program linked to the main event,
     * or null when there is none.
     */
    private String[] latestState(String programUid) {
        // Without both uids there is nothing to match, so no query is run.
        if (TextUtils.isEmpty(eventUid) || TextUtils.isEmpty(programUid)) {
            return null;
        }
        // An event counts when one of its data values equals the main event uid. A missing state
        // row is read as TO_POST, events marked TO_DELETE are skipped and the most recently
        // updated one wins; IFNULL also keeps the action column non-null.
        String sql = "SELECT e.status, IFNULL(s.action, 'TO_POST') FROM EventFlow e "
                + "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId "
                + "LEFT JOIN StateFlow s ON s.eventUid = e.uId "
                + "WHERE e.program = ? AND t.value = ? AND IFNULL(s.action, '') <> 'TO_DELETE' "
                + "ORDER BY e.lastUpdated DESC LIMIT 1";
        // try-with-resources closes the cursor; any exception is printed and the method returns
        // null, which hides the status.
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(sql, new String[]{programUid, eventUid})) {
            if (cursor.moveToFirst()) {
                return new String[]{cursor.getString(0), cursor.getString(1)};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The same colours and labels as the event lists: error red, in process blue, pending yellow
     * (completed) or grey (not completed), synced green.
     */
    static void bindState(TextView textStatus, String status, String action) {
        // Checked in order: ERROR, then IN_PROCESS, then the pending actions; any other action
        // falls through to the green synced label.
        if ("ERROR".equalsIgnoreCase(action)) {
            textStatus.setBackgroundResource(R.drawable.bg_button_red);
            textStatus.setText(R.string.error);
        } else if ("IN_PROCESS".equalsIgnoreCase(action)) {
            textStatus.setBackgroundResource(R.drawable.bg_button_blue);
            textStatus.setText(R.string.in_process);
        } else if ("TO_POST".equalsIgnoreCase(action) || "TO_UPDATE".equalsIgnoreCase(action)) {
            // For a pending action the event status picks the colour: status COMPLETED with action
            // TO_UPDATE gives yellow "unsynced", while any other status, null included, gives
            // grey.
            if ("COMPLETED".equalsIgnoreCase(status)) {
                textStatus.setBackgroundResource(R.drawable.bg_button_yellow);
                textStatus.setText(R.string.unsynced);
            } else {
                textStatus.setBackgroundResource(R.drawable.bg_button_grey);
                textStatus.setText(R.string.incompleted);
            }
        } else {
            textStatus.setBackgroundResource(R.drawable.bg_button_green);
            textStatus.setText(R.string.synced);
        }
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View row;
        final TextView textLineOne;
        final TextView textLineOneLabel;
        final TextView textStatus;
        final View layoutStatus;
        final ImageView actionButton;
        final ImageButton warningButton;

        ViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row);
            textLineOne = itemView.findViewById(R.id.textview_line_one);
            textLineOneLabel = itemView.findViewById(R.id.textview_line_one_label);
            textStatus = itemView.findViewById(R.id.textview_line_status_sync);
            layoutStatus = itemView.findViewById(R.id.layout_status);
            actionButton = itemView.findViewById(R.id.action_button);
            warningButton = itemView.findViewById(R.id.warning_button);
        }
    }
}

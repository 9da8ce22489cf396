/*
 * Lists the child programs of one main event with an icon, name and description per program. The
 * host sets the programs, listener, eventUid and the two completeness flags; each bind reads the
 * flags as they are at that moment. The icon comes from the program picker held by KtvDbHelper,
 * whose hint names a drawable; a row with no matching drawable hides its icon. Row and
 * action-button taps share one handler that warns while data is incomplete and otherwise reports
 * position -1.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;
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
import java.util.Locale;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * The child programs (menu) of a main event in the new layout: program icon, name and number of
 * its events for the main event. A tap reports position -1. Until the farmer and document data
 * are complete, the programs cannot be opened.
 */
public class MainEventMenuAdapterNewUI extends RecyclerView.Adapter<MainEventMenuAdapterNewUI.ViewHolder> {

    /**
     * Told which program row was used (position -1: open the program).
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
     * Both default to true, so programs open until the host reports missing data.
     */
    private boolean documentStatus = true;
    private boolean farmerStatus = true;

    @Inject
    public MainEventMenuAdapterNewUI() {
    }

    /**
     * Does not notify the RecyclerView; rows change on the next notification or layout.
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_event_menu_new_ui, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Program program = programs.get(position);
        final Context context = holder.itemView.getContext();
        holder.textLineOne.setText(program.getName());
        holder.textLineOneLabel.setText(program.getDescription());

        // Looked up on every bind; 0 means no drawable, and the view is then hidden so a recycled
        // row does not keep another program's icon.
        int icon = programIcon(context, program.getUId());
        if (icon != 0) {
            holder.iconProgram.setImageResource(icon);
            holder.iconProgram.setVisibility(View.VISIBLE);
        } else {
            holder.iconProgram.setVisibility(View.GONE);
        }

        // Evaluated at bind time; a row keeps this value until it is rebound.
        final boolean dataComplete = documentStatus && farmerStatus;
        holder.warningButton.setVisibility(dataComplete ? View.GONE : View.VISIBLE);
        holder.warningButton.setOnClickListener(v ->
                DialogFactory.createGenericWarningDialog(context, context.getString(R.string.please_complete_data), null).show());

        // With incomplete data a tap shows the warning dialog; otherwise the listener, if set,
        // gets -1 and the program.
        View.OnClickListener open = v -> {
            if (!dataComplete) {
                DialogFactory.createGenericWarningDialog(context, context.getString(R.string.please_complete_data), null).show();
            } else if (clickListener != null) {
                clickListener.onClick(-1, program);
            }
        };
        holder.row.setOnClickListener(open);
        holder.actionButton.setOnClickListener(open);
    }

    /**
     * The drawable named by the program's icon (the hint of its menu picker, ".png" dropped), or 0.
     */
    private int programIcon(Context context, String programUid) {
        // Either the program picker or its child for this uid may be absent; both cases, like an
        // empty hint, yield 0.
        Picker programs = KtvDbHelper.getInstance().getKtvProgram();
        Picker picker = programs == null ? null : programs.getPicker(programUid);
        if (picker == null || TextUtils.isEmpty(picker.getHint())) {
            return 0;
        }
        // Lower-casing comes first so an upper-case extension is dropped too: a hint "Maize.PNG "
        // becomes "maize.png ", then "maize ", then "maize" after trim.
        String name = picker.getHint().toLowerCase(Locale.US).replace(".png", "").trim();
        // getIdentifier returns 0 when the package has no drawable of that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View row;
        final ImageView iconProgram;
        final TextView textLineOne;
        final TextView textLineOneLabel;
        final ImageView actionButton;
        final ImageButton warningButton;

        ViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row);
            iconProgram = itemView.findViewById(R.id.icon_program);
            textLineOne = itemView.findViewById(R.id.textview_line_one);
            textLineOneLabel = itemView.findViewById(R.id.textview_line_one_label);
            actionButton = itemView.findViewById(R.id.action_button);
            warningButton = itemView.findViewById(R.id.warning_button);
        }
    }
}

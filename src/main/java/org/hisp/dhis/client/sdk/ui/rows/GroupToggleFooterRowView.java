/*
 * Binds group-footer rows of a form RecyclerView. The holder's layout is inflated from the footer
 * row resource and kept transparent. On each bind the row view tags the item view with its entity
 * and lets the holder read the entity's tag and read-only flag. It then sizes the row: a name
 * ending in "_HIDE" collapses it to zero by zero, and any other name makes it fill the width and
 * wrap its content. The attach, detach and recycle hooks do nothing.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityGroupToggleFooter;

public final class GroupToggleFooterRowView implements RowView {

    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;

    public GroupToggleFooterRowView(FormSectionAdapter formSectionAdapter,
                                    RowViewAdapter rowViewAdapter) {
        this.sectionAdapter = formSectionAdapter;
        this.adapter = rowViewAdapter;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity) {
        // The cast assumes the adapter routes only holders made by onCreateViewHolder here; any
        // other holder type throws ClassCastException.
        GroupToggleFooterRowViewHolder viewHolder = (GroupToggleFooterRowViewHolder) holder;

        viewHolder.subscribeRx();
        viewHolder.itemView.setTag(formEntity);
        viewHolder.update((FormEntityGroupToggleFooter) formEntity, adapter);


        // Layout params are set on every bind, in both branches, because holders are reused. A
        // holder shrunk for a "_HIDE" entity must get full width back when it is rebound to a
        // visible one.
        if (formEntity.getName().endsWith("_HIDE")) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, 0);
            holder.itemView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new GroupToggleFooterRowViewHolder(inflater.inflate(R.layout.recyclerview_row_group_footer, parent, false), adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    public static class GroupToggleFooterRowViewHolder extends RecyclerView.ViewHolder {


        private static final int LONG_TEXT_LINE_COUNT = 3;
        private final RowViewAdapter iAdapter;
        private FormEntityGroupToggleFooter formEntity;
        /**
         * Holds the data element of the last TrackedEntityDataValue tag seen. It is never cleared,
         * so it keeps its old value when a later tag is of another kind.
         */
        private String dataelementUid = "";
        private Context context;
        private boolean isReadOnly = false;
        private LinearLayout linearLayoutGroupFooterRow;


        public GroupToggleFooterRowViewHolder(View itemView, RowViewAdapter adapter) {
            super(itemView);

            this.iAdapter = adapter;
            this.context = itemView.getContext();

            this.linearLayoutGroupFooterRow = itemView.findViewById(R.id.linearLayoutGroupFooterRow);
            this.linearLayoutGroupFooterRow.setVisibility(View.VISIBLE);

        }

        private boolean configure(String s, int i, boolean two) {


            return true;
        }

        private boolean configureView(FormEntityGroupToggleFooter entity) {
            try {
                // The tag's text must split into at least two comma parts, and the second must
                // hold "=". For "event=E1,org=O1", location becomes "O1". With fewer parts, or
                // with a null tag, this line throws and the catch prints the trace. The
                // transparency, uid and read-only updates below are then all skipped.
                String location = entity.getTag().toString().split(",")[1].split("=")[1];
                android.util.Log.d("configure", location);

                linearLayoutGroupFooterRow.setBackgroundColor(Color.TRANSPARENT);
                itemView.setBackgroundColor(Color.TRANSPARENT);

                Log.e("TAG", "ENTITY: " + entity.getTag());

                if (entity.getTag() != null) {
                    if (entity.getTag() instanceof TrackedEntityDataValue) {
                        TrackedEntityDataValue data = (TrackedEntityDataValue) entity.getTag();
                        dataelementUid = data.getDataElement();
                        // formEntity, whose name setEnabled reads, is assigned only when the tag
                        // is a TrackedEntityDataValue.
                        this.formEntity = entity;
                        data.getEvent();
                    } else {
                        String eventOrgUnUid = entity.getTag().toString();
                        String[] arrEvents = eventOrgUnUid.split(",");
                    }
                }

                isReadOnly = entity.isReadOnly();
                entity.isReadOnly();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public void subscribeRx() {
        }

        public void setEnabled(boolean isEnabled) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(0, 0);

            // Zero-size params take the row out of the visible layout without removing it from the
            // adapter. A "_HIDE" name wins over isEnabled because it is applied last.
            itemView.setLayoutParams(isEnabled ? params : params1);

            if (formEntity.getName().endsWith("_HIDE")) {
                itemView.setLayoutParams(params1);
            }
        }


        public void update(FormEntityGroupToggleFooter entity, RowViewAdapter adapter) {
            configureView(entity);
        }
    }


}

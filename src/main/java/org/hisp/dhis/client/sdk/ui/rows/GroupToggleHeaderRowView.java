/*
 * Binds group-header and subgroup-header rows of a form RecyclerView, and lets a header expand or
 * collapse the rows linked to it. update renders the HTML label and calls configureView.
 * configureView resets the styling, reads the uids from the entity's tag, applies colours from the
 * description, looks up the info text and restores the saved toggle state. A tap on the button or
 * the label row flips the button and calls expandOrCollapse. expandOrCollapse stores the new
 * state, sets hide flags for the linked data elements in KtvData.actionHide and has the adapter
 * rebind every row.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;

import java.util.HashMap;
import java.util.List;

import ktv.persistence.KtvData;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityGroupToggle;

public final class GroupToggleHeaderRowView implements RowView {

    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;

    /**
     * Overwritten on every bind, so it holds the entity of the last row bound, not the entity of
     * any particular holder.
     */
    private FormEntity formEntity;

    public GroupToggleHeaderRowView(FormSectionAdapter formSectionAdapter,
                                    RowViewAdapter rowViewAdapter) {
        this.sectionAdapter = formSectionAdapter;
        this.adapter = rowViewAdapter;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity) {
        this.formEntity = formEntity;
        GroupToggleRowViewHolder viewHolder = (GroupToggleRowViewHolder) holder;

        viewHolder.subscribeRx();
        viewHolder.itemView.setTag(formEntity);
        viewHolder.update((FormEntityGroupToggle) formEntity, adapter);


        // Set on every bind, in both branches, so a reused holder that was shrunk for a "_HIDE"
        // entity gets full width and wrapped height back.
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
        return new GroupToggleRowViewHolder(inflater.inflate(R.layout.recyclerview_row_group_toggle, parent, false), adapter);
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


    public static class GroupToggleRowViewHolder extends RecyclerView.ViewHolder {


        private static final int LONG_TEXT_LINE_COUNT = 3;
        private final RowViewAdapter iAdapter;
        public final TextView textViewLabel;
        public final ImageView btnToggleGroup;
        public final View spacerView;
        private FormEntityGroupToggle formEntity;
        private String dataelementUid = "";
        private String eventuid;
        private String info;
        private Context context;
        private TextView textViewInfo;
        private boolean isRealFileResource = false;
        private boolean alreadyProceed = false;
        private boolean alreadyProceedDownloadPhoto = false;
        private RxBus _rxBus;
        private boolean isReadOnly = false;
        private LinearLayout linearLayoutGroupToggleRow;
        private LinearLayout linearLayoutGroupToggleLabelRow;


        public GroupToggleRowViewHolder(View itemView, RowViewAdapter adapter) {
            super(itemView);

            // Fallback text for the info dialog until configureView finds a description. The click
            // listener reads the field at click time, so it shows whatever the latest bind stored.
            this.info = itemView.getContext().getString(R.string.form_info_not_available);
            this.iAdapter = adapter;
            this.context = itemView.getContext();
            this.textViewLabel = itemView.findViewById(R.id.textview_row_label);
            this.btnToggleGroup = itemView.findViewById(R.id.btn_toggle_group);
            this.spacerView = itemView.findViewById(R.id.spacerView);
            // The toggle button starts invisible and the spacer starts gone. configureView shows
            // the button only for header codes that contain "TOGGLE_VIEW_HEADER".
            this.btnToggleGroup.setVisibility(View.INVISIBLE);
            this.spacerView.setVisibility(View.GONE);

            this.textViewInfo = itemView.findViewById(R.id.txt_info);
            this.textViewInfo.setOnClickListener(view -> DialogFactory.createGenericInfoDialog(view.getContext(), info)
                    .show());

            this.linearLayoutGroupToggleRow = itemView.findViewById(R.id.linearLayoutGroupToggleRow);
            this.linearLayoutGroupToggleRow.setVisibility(View.VISIBLE);
            this.linearLayoutGroupToggleLabelRow = itemView.findViewById(R.id.linearLayoutGroupToggleLabelRow);


            // A row without a data element uid cannot toggle. Disabling the button blocks repeated
            // taps until the finally block in expandOrCollapse enables it again. The activated
            // flag is flipped before the call because expandOrCollapse reads it as the new state.
            this.btnToggleGroup.setOnClickListener(btnToggleGroupView -> {
                if (TextUtils.isEmpty(dataelementUid)) return;
                btnToggleGroup.setEnabled(false);
                btnToggleGroup.setActivated(!btnToggleGroup.isActivated());
                expandOrCollapse();
            });
            // Tapping the label row has the same effect as the button. It flips the button's
            // activated flag, since that is the flag expandOrCollapse reads, and it disables the
            // label row until the finally block restores it.
            this.linearLayoutGroupToggleLabelRow.setOnClickListener(view -> {
                if (TextUtils.isEmpty(dataelementUid)) return;
                linearLayoutGroupToggleLabelRow.setEnabled(false);
                btnToggleGroup.setActivated(!btnToggleGroup.isActivated());
                expandOrCollapse();
            });

        }

        private boolean configureView(FormEntityGroupToggle formEntity) {
            try {
                // Precondition: a non-null tag's text needs a second comma part holding "=".
                // Otherwise this throws, and all styling and toggle state below is skipped.
                if (formEntity.getTag() != null) {
                    String location = formEntity.getTag().toString().split(",")[1].split("=")[1];
                    android.util.Log.d("configure", location);
                }

                // Default styling is reapplied on every bind because holders are recycled. Without
                // it, a previous entity's colours or visible button would remain.
                linearLayoutGroupToggleRow.setBackgroundColor(Color.TRANSPARENT);
                textViewLabel.setTypeface(null, Typeface.BOLD);
                textViewLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary_text));
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
                this.btnToggleGroup.setVisibility(View.INVISIBLE);

                Log.e("TAG", "ENTITY: " + formEntity.getTag());

                // Cleared so that a uid from an earlier bind cannot survive when the new tag is
                // not a TrackedEntityDataValue. Such rows therefore stay untoggleable.
                dataelementUid = "";

                if (formEntity.getTag() != null) {
                    if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                        TrackedEntityDataValue data = (TrackedEntityDataValue) formEntity.getTag();
                        dataelementUid = data.getDataElement();
                        this.formEntity = formEntity;
                        if (data.getEvent() != null) {
                            eventuid = data.getEvent().getUId();
                        }
                    } else {
                        String eventOrgUnUid = formEntity.getTag().toString();
                        String[] arrEvents = eventOrgUnUid.split(",");
                        // Takes the value after "=" in the first comma part: for
                        // "event=E1,org=O1", eventuid becomes "E1".
                        eventuid = arrEvents[0].split("=")[1];
                    }
                }

                isReadOnly = formEntity.isReadOnly();

                // The defaults are the form background and the primary text colour. A description
                // such as "COLOR=#FFFFFF;#000000" overrides them with background #FFFFFF and text
                // #000000. A description that does not split into exactly two parts keeps the
                // defaults. A code that also contains "TOGGLE_VIEW_HEADER" makes the toggle button
                // visible.
                if (formEntity.getCode() != null && formEntity.getCode().startsWith("GROUPHEADER")) {
                    int bg_color = ContextCompat.getColor(itemView.getContext(), R.color.form_background);
                    int txt_color = ContextCompat.getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary);
                    // Color.parseColor throws IllegalArgumentException on a colour it cannot read.
                    // The catch keeps whatever was already assigned, so a valid first part with an
                    // invalid second part still changes the background.
                    try {
                        String description = formEntity.getDescription();
                        if (description != null) {
                            if (description.startsWith("COLOR=")) {
                                description = description.replace("COLOR=", "");
                                String[] arrColor = description.split(";");
                                if (arrColor != null && arrColor.length == 2) {
                                    bg_color = Color.parseColor(arrColor[0]);
                                    txt_color = Color.parseColor(arrColor[1]);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    linearLayoutGroupToggleRow.setBackgroundColor(bg_color);
                    textViewLabel.setTextColor(txt_color);
                    if (formEntity.getCode().contains("TOGGLE_VIEW_HEADER")) {
                        this.btnToggleGroup.setVisibility(View.VISIBLE);
                    }
                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("SUBGROUPHEADER")) {
                    int bg_color = ContextCompat.getColor(itemView.getContext(), R.color.form_background);
                    int txt_color = ContextCompat.getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary);
                    try {
                        String description = formEntity.getDescription();
                        if (description != null) {
                            if (description.startsWith("COLOR=")) {
                                description = description.replace("COLOR=", "");
                                String[] arrColor = description.split(";");
                                if (arrColor != null && arrColor.length == 2) {
                                    bg_color = Color.parseColor(arrColor[0]);
                                    txt_color = Color.parseColor(arrColor[1]);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    linearLayoutGroupToggleRow.setBackgroundColor(bg_color);
                    textViewLabel.setTextColor(txt_color);
                    if (formEntity.getCode().contains("TOGGLE_VIEW_HEADER")) {
                        this.btnToggleGroup.setVisibility(View.VISIBLE);
                    }
                }

                // The lookup uses dataelementUid, which is set only for a TrackedEntityDataValue
                // tag and is "" otherwise. Both empty text and the literal "null" count as
                // missing.
                info = KtvDbHelper.getUidtoDesc(dataelementUid);
                if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                    info = itemView.getContext().getString(R.string.form_info_not_available);
                }

                // Restores the expanded state that expandOrCollapse saved for this uid. A uid not
                // yet in KtvData.actionToggle shows as not activated.
                boolean isActivated = false;
                if (KtvData.actionToggle.containsKey(dataelementUid)) {
                    isActivated = KtvData.actionToggle.get(dataelementUid);
                }

                btnToggleGroup.setActivated(isActivated);


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns false on every path; update ignores the result.
            return false;
        }

        public void subscribeRx() {
        }

        /**
         * Collapses the row to zero size when disabled, and a "_HIDE" name forces zero size
         * regardless. It reads formEntity, which configureView assigns only for a
         * TrackedEntityDataValue tag.
         */
        public void setEnabled(boolean isEnabled) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(0, 0);

            itemView.setLayoutParams(isEnabled ? params : params1);

            if (formEntity.getName().endsWith("_HIDE")) {
                itemView.setLayoutParams(params1);
            }
        }


        public void update(FormEntityGroupToggle entity, RowViewAdapter adapter) {
            // The Html.fromHtml overload with flags exists from API 24 (N); older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewLabel.setText(Html.fromHtml(entity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewLabel.setText(Html.fromHtml(entity.getLabel()));
            }

            configureView(entity);
        }

        private void expandOrCollapse() {

            // quotes are doubled so the uid stays inside the SQL string literal
            String innerQuery = String.valueOf(dataelementUid).replace("'", "''");

            // The click listener has already flipped the button before this runs, so this is the
            // new state: activated means expanded.
            boolean isActionToggle = btnToggleGroup.isActivated();

            KtvData.actionToggle.put(dataelementUid, isActionToggle);
            // The spacer is shown while the group is expanded and gone while it is collapsed.
            spacerView.setVisibility(isActionToggle ? View.VISIBLE : View.GONE);


            // Finds the data elements whose displayFormName contains "TOGGLE_VIEW=" followed by
            // this uid, leaving out footers. For uid abc the pattern is '%TOGGLE_VIEW=abc%'.
            // Because matching is by substring, a uid that is a prefix of another uid also matches
            // that other uid's rows.
            String sql = "SELECT uId \n" +
                    "FROM  DataElementFlow \n" +
                    "WHERE displayFormName LIKE '%TOGGLE_VIEW=' || '" + innerQuery + "' || '%'\n" +
                    "AND valueType != 'GROUPFOOTER'";

            try {
                // Each element is cast to HashMap and its "uId" value to String. Any other shape
                // throws and ends up in the catch.
                List dataElementUidList = KtvDbHelper.getInstance().execSql2(sql);

                for (int i = 0; i < dataElementUidList.size(); i++) {
                    String dataelementUid = (String) ((HashMap) dataElementUidList.get(i)).get("uId");
                    // This local variable shadows the field and holds a linked row's uid. Each
                    // linked row is hidden when the header is collapsed and shown when it is
                    // expanded. notifyDataSetChanged then rebinds every row so the new flags take
                    // effect.
                    KtvData.actionHide.put(dataelementUid, !isActionToggle);
                }

                iAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                btnToggleGroup.setEnabled(true);
                linearLayoutGroupToggleLabelRow.setEnabled(true);
            }
        }


    }


}

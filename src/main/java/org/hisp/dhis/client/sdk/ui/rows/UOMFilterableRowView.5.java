package org.hisp.dhis.client.sdk.ui.rows;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;

public class UOMFilterableRowView implements RowView {

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private String dataelementUid;
        private String eventUid;
        private final TextView textDescription;
        private final EditText filterEditText;

        /**
         * One listener serves the edit text, dropdown and clear button and branches on the clicked
         * view's id. Clear does nothing when the field is already empty.
         */
        public class OnClickListener implements View.OnClickListener {
            private FormEntityFilter formEntityFilter;

            public void setFormEntityFilter(FormEntityFilter formEntityFilter) {
                this.formEntityFilter = formEntityFilter;
            }

            @Override
            public void onClick(View view) {

                // The text field and the dropdown button open the same dialog, so either can start
                // a selection.
                if (view.getId() == R.id.recyclerview_row_filter_edittext) {
                    showFilterableDialogFragment();
                } else if (view.getId() == R.id.button_dropdown) {
                    showFilterableDialogFragment();
                } else if (view.getId() == R.id.button_clear
                        && !TextUtils.isEmpty(FilterViewHolder.this.filterEditText.getText())) {

                    // clear the stored value, then reset the picker and the shown text
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(),
                            "",
                            FilterViewHolder.this.eventUid, FilterViewHolder.this.dataelementUid);

                    formEntityFilter.getPicker().setDescription(null);
                    FilterViewHolder.this.textDescription.setText("");
                    FilterViewHolder.this.textDescription.setVisibility(View.GONE);


                    FilterViewHolder.this.filterEditText.setText("");


                    if (formEntityFilter != null && formEntityFilter.getPicker() != null) {
                        formEntityFilter.getPicker().setSelectedChild(null);
                        formEntityFilter.setPicker(formEntityFilter.getPicker());
                    }


                    // The tag must be a TrackedEntityDataValue, or this cast throws
                    // ClassCastException.
                    if (formEntityFilter.getTag() != null) {
                        TrackedEntityDataValue trackedEntityDataValue =
                                (TrackedEntityDataValue) formEntityFilter.getTag();

                        // The in-memory value is emptied too, so it matches the empty string just
                        // written to the database.
                        trackedEntityDataValue.setValue("");

                        formEntityFilter.setTag(trackedEntityDataValue);
                    }

                    FilterViewHolder filterViewHolder = FilterViewHolder.this;
                    // Rules for this data element are re-run with the empty value, so dependent
                    // fields react to the clear.
                    filterViewHolder.checkRule(filterViewHolder.dataelementUid, "", true, false);
                }
            }

            final FilterViewHolder getFilterViewHolder() {
                return FilterViewHolder.this;
            }
        }

    }
}

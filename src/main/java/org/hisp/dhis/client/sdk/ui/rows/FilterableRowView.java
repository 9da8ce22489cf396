package org.hisp.dhis.client.sdk.ui.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;

/**
 * Row for an answer picked from an option set (single or multiple choice, plain or custom option
 * set, or an online SQL-view list). It works like the unit-of-measure filter row, whose holder,
 * option dialogs and program-rule handling it shares, but uses the plain filter layout.
 */
public class FilterableRowView extends UOMFilterableRowView {
    private final FragmentManager fragmentManager;
    private final RowViewAdapter adapter;

    public FilterableRowView(FragmentManager fragmentManager, FormSectionAdapter sectionAdapter,
                             RowViewAdapter adapter) {
        super(fragmentManager, sectionAdapter, adapter);
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        FilterViewHolder holder = new FilterViewHolder(layoutInflater.inflate(
                R.layout.recyclerview_row_filter, parent, false), adapter, fragmentManager);
        // the shared holder labels its field as a unit filter; this row is a plain option filter
        EditText filterEditText = holder.itemView.findViewById(R.id.recyclerview_row_filter_edittext);
        filterEditText.setHint(R.string.filter_options);
        return holder;
    }
}

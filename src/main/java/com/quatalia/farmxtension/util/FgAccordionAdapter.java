/*
 * Backs an ExpandableListView of work areas. Each group row shows an area name, and each child row
 * shows one of its district names. Tapping a district's text inflates that district's
 * subdistricts, with checkboxes, into a nested layout in the child row. Checking a box reports its
 * state and the subdistrict through onButtonClickListener. getFilter narrows the groups by name:
 * it searches the original list and swaps the filtered result into _listData, which every count
 * and lookup reads.
 */
package com.quatalia.farmxtension.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.farmer.model.CtFarmerWorkArea;

import java.util.ArrayList;
import java.util.List;

public class FgAccordionAdapter extends BaseExpandableListAdapter implements Filterable {
    private Context _context;
    /**
     * The current, possibly filtered, groups that the ExpandableListView displays.
     */
    private List<CtFarmerWorkArea> _listData = new ArrayList<>();
    /**
     * The unfiltered groups, which every filter pass searches so that one query never narrows
     * another.
     */
    private List<CtFarmerWorkArea> _listDataori = new ArrayList<>();
    private boolean subOpen=false;
    private onButtonClickListener listener;
    /**
     * Both fields start out referring to the same list object passed in by the caller.
     */
    public FgAccordionAdapter(Context context, List<CtFarmerWorkArea> listDataHeader) {
        this._context = context;
        this._listData = listDataHeader;
        this._listDataori = listDataHeader;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Children are looked up by position in the current group's district list, and only the
        // district name is returned.
        return this._listData.get(groupPosition).getFgdistrict().get(childPosititon).getName();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_accordion_item, null);
        }

        LinearLayout vi = (LinearLayout) convertView.findViewById(R.id.rv_sub);
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(childText);
        // The nested subdistrict area is hidden on every bind, so a recycled row does not show a
        // previous district's subdistricts.
        vi.setVisibility(View.GONE);

        txtListChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // subOpen is one flag shared by all rows. A tap while it is false opens the tapped
                // district and sets it true.
                if (!subOpen) {
                    subOpen = true;
                    List<CtFarmerWorkArea.Fgsubdistrict> listChild = _listData.get(groupPosition).getFgdistrict().get(childPosition).getFgsubdistrict();
                    vi.setVisibility(View.VISIBLE);
                    subChild(vi, listChild);
                }else{
                    // A tap while the flag is true only clears it and leaves the panel visible, so
                    // the next tap on any district opens that district's panel.
                    subOpen = false;
                }

            }
        });


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listData.get(groupPosition).getFgdistrict().size();
    }

    public void setClickListener(com.quatalia.farmxtension.util.FgAccordionAdapter.onButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressLint("DefaultLocale")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {



                // constraint is dereferenced directly, so the filter must be called with a
                // non-null query.
                String charString = constraint.toString();
                List<CtFarmerWorkArea> result;

                // An empty query restores the full original list, undoing any earlier filter.
                if (charString.isEmpty()) {

                    result = _listDataori;

                } else {

                    List<CtFarmerWorkArea> filteredList = new ArrayList<>();

                    for (CtFarmerWorkArea row : _listDataori) {

                        // name match condition
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    // publishResults assigns _listData from the results on the UI thread.
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result is assigned back and the list redrawn. Group counts and positions
                // then refer to the filtered list.
                _listData = (ArrayList<CtFarmerWorkArea>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public Object getGroup(int groupPosition) {
        return this._listData.get(groupPosition).getName();
    }

    @Override
    public int getGroupCount() {
        return this._listData.size();
    }

    /**
     * Ids are positions and hasStableIds is false, so the ids change whenever filtering reorders
     * or removes groups.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_accordion_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Fills lv with one checkbox row per subdistrict. An empty list leaves lv with no rows.
     */
    private void subChild(LinearLayout lv,List<CtFarmerWorkArea.Fgsubdistrict>listChild){
        // Previous rows are removed first, so reopening a district does not duplicate its
        // subdistricts.
        lv.removeAllViews();
        for(int i=0;i<listChild.size();i++){
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View convertView = infalInflater.inflate(R.layout.row_accordion_item_child, lv, false);
            TextView tv = convertView.findViewById(R.id.tv_child);
            CheckBox cb = convertView.findViewById(R.id.cb_child);
            String childText = listChild.get(i).getName();
            tv.setText(childText);
            final int index = i;
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener reads the checkbox state after the toggle, so it passes
                    // the new state. listener is called directly, so setClickListener must be
                    // called before any box is tapped.
                    boolean isChecked = cb.isChecked();
                    listener.onClick(isChecked,listChild.get(index));
                }
            });
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            lv.addView(convertView);
        }

    }

    public interface onButtonClickListener {
        void onClick(boolean cb,CtFarmerWorkArea.Fgsubdistrict sub);
    }
}

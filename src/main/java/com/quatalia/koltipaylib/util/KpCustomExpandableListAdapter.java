/*
 * Reads group titles by position from expandableListTitle and uses each title as the key into
 * expandableListDetail to find its children, so the map keys must match the title strings exactly.
 * Group and child rows are inflated only when no recycled view is passed in; then their one text
 * is set. Both collections are kept by reference, not copied, so a caller that changes them must
 * have the list redraw.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quatalia.koltipaylib.R;

import java.util.HashMap;
import java.util.List;

/**
 * Accordion of payment instructions: each group is an instruction name (kp_row_accordion), its
 * children the steps under that name (kp_row_accordion_content).
 */
public class KpCustomExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> expandableListTitle;
    /**
     * Maps each title to its steps; a title with no entry has no steps.
     */
    private final HashMap<String, List<String>> expandableListDetail;

    public KpCustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                         HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Throws NullPointerException when a title has no entry in the map, whereas
        // getChildrenCount returns 0 for that title.
        return this.expandableListDetail.get(this.expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Positions serve as ids, so child ids repeat across groups; for example, the first step
        // of every group has id 0.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String expandedListText = (String) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            // Inflated with the parent but not attached to it; attaching the row is left to the
            // list.
            convertView = LayoutInflater.from(context).inflate(R.layout.kp_row_accordion_content, parent, false);
        }
        TextView expandedListTextView = convertView.findViewById(R.id.bodyTitle);
        expandedListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // A title missing from the map counts as zero children, so that group expands to nothing
        // and getChild is never called for it.
        List<String> children = this.expandableListDetail.get(this.expandableListTitle.get(listPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        // The id is the position, so it changes if titles are inserted or reordered.
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.kp_row_accordion, parent, false);
        }
        TextView listTitleTextView = convertView.findViewById(R.id.headerTitle);
        // A layout without the id headerTitle would throw here, since there is no null check.
        listTitleTextView.setText(listTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Kept false because ids are positions, which shift whenever the lists change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Every step row can be selected, whatever its group or position.
        return true;
    }
}

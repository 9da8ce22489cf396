/*
 * Supplies Person rows and a name-or-uid text filter to an auto-complete list. The first filter
 * run snapshots dataList into dataListAllItems. Each query is then matched against that snapshot,
 * and publishResults swaps dataList for the result, so getCount, getItem and getView read the
 * current matches. Each row shows the name with its uid, a role label and a village. Its selection
 * checkbox, arrow and influence checkbox are hidden and swiping is blocked. Tapping a row passes
 * the Person and its position to the listener set through setEventClickListener.
 */
package com.quatalia.farmxtension.ui.sna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daimajia.swipe.SwipeLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.model.Person;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutoCompleteFarmerAdapter extends ArrayAdapter {

    /**
     * Rows currently offered; publishResults replaces it with each filter result, which may be
     * null.
     */
    private List<Person> dataList;
    /**
     * Null until the first filtering, then a copy of dataList as it stood at that moment; later
     * changes to the caller's list are not seen by the filter.
     */
    private List<Person> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    private OnEventClickListener clickListener;
    /**
     * One filter instance is kept, and getFilter returns the same object every time.
     */
    private ListFilter listFilter = new ListFilter();

    public interface OnEventClickListener {
        void eventClicked(Person event, int position);
    }

    /**
     * The superclass gets no list, so its own storage stays empty; the count and items come from
     * the overridden getCount and getItem reading dataList.
     */
    public AutoCompleteFarmerAdapter(@NonNull Context context, int resource, List<Person> dataList) {
        super(context, resource);
        mContext = context;
        this.dataList = dataList;
        itemLayout = resource;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Person getItem(int position) {
        return dataList.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Inflates only when there is no recycled row; a recycled row is rebound in place.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }
        RelativeLayout parentLayout = convertView.findViewById(R.id.layParent);
        TextView roleText = convertView.findViewById(R.id.tvRole);
        TextView farmerNameText = convertView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
        TextView locationText = convertView.findViewById(R.id.tvLocation);
        CheckBox selectCheckBox = convertView.findViewById(R.id.checkBox);
        ImageView arrowImage = convertView.findViewById(R.id.ivArrow);
        CheckBox influenceCheckBox = (CheckBox) convertView.findViewById(R.id.cbInfluence);
        SwipeLayout swipeLayout = convertView.findViewById(R.id.swipe);

        // These controls are hidden on every bind, so only the name, role and village remain
        // visible.
        selectCheckBox.setVisibility(View.GONE);
        arrowImage.setVisibility(View.GONE);
        influenceCheckBox.setVisibility(View.GONE);

        Person person = getItem(position);

        if (person != null) {
            farmerNameText.setText(String.format(Locale.US, "%s - %s", person.getName(), person.getUid()));
            if ("farmer".equalsIgnoreCase(person.getObject_type())) {
                roleText.setText(person.getObject_type());
            } else {
                // Non-farmers are labelled from their job list: no jobs gives a fixed non-farmer
                // label, one job gives its name, and more adds a count of the extra jobs.
                int size = person.getJobs().size();
                if (size > 0){
                    String role = "Error";
                    try {
                        Integer roleId = person.getJobs().get(0);
                        // The first job id indexes role_add_name. A null or out-of-range id throws
                        // here and leaves "Error". For example, jobs [2, 5] show entry 2 followed
                        // by " (+1)".
                        role = mContext.getResources().getStringArray(R.array.role_add_name)[roleId];
                    } catch (Exception e) {}
                    if (size>1){
                        roleText.setText(String.format(Locale.US, "%s (+%d)", role, size -1));
                    }else {
                        roleText.setText(role);
                    }
                }else {
                    roleText.setText("Tidak diketahui (Non-Farmer)");
                }
            }
            locationText.setText(person.getVillage_name());

            //Disables SwipeLayout
            swipeLayout.addSwipeDenier(new SwipeLayout.SwipeDenier() {
                @Override
                public boolean shouldDenySwipe(MotionEvent ev) {
                    return true;
                }
            });
            // clickListener is read when the click happens, so a listener set after binding still
            // receives it.
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.eventClicked(person, position);
                    }
                }
            });
        }
        return convertView;
    }

    public void setEventClickListener(OnEventClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public Filter getFilter() {
        return listFilter;
    }

    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The snapshot is taken lazily, so it holds whatever dataList contains on the first
            // filter call.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<Person>(dataList);
                }
            }

            // A null or empty prefix returns the whole snapshot list itself, not a copy.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Matching is a case-insensitive substring test on either name or uid. For
                // example, "ab" matches name "Abdul" or uid "XAB1". A Person with a null name or
                // null uid never matches.
                String searchStrLowerCase = prefix.toString().toLowerCase();

                ArrayList<Person> matchValues = new ArrayList<>();

                for (Person dataItem : dataListAllItems) {

                    if (dataItem.getName()!=null && dataItem.getUid()!=null &&
                            (dataItem.getName().toLowerCase().contains(searchStrLowerCase) ||
                            dataItem.getUid().toLowerCase().contains(searchStrLowerCase))) {
                        matchValues.add(dataItem);
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (filterResults.values != null) {
                dataList = (ArrayList<Person>) filterResults.values;
            } else {
                dataList = null;
            }
            // A result with no rows invalidates the data set instead of only reporting a change.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}

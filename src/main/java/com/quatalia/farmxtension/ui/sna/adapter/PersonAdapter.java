/*
 * Backs a RecyclerView of Person rows held in two lists: people is the unfiltered source, and
 * peopleFiltered is what gets counted and bound. The two names can point to the same list object.
 * addData, addSinglePerson and swapData grow or replace the shown rows, and the Filter rebuilds
 * peopleFiltered from people by name. Constructor flags pick the row mode. With checkboxes, a tap
 * toggles Person.selected, which getSelectedItems collects, and swiping is blocked. Without them,
 * rows show a connection icon and can be swiped open to a delete button. Clicks and deletes are
 * reported through OnEventClickListener.
 */
package com.quatalia.farmxtension.ui.sna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.model.Person;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.MyViewHolder> implements Filterable {

    /**
     * Unfiltered source that the filter searches; addSinglePerson and swapData point it at the
     * same object as peopleFiltered.
     */
    private List<Person> people = new ArrayList<>();
    /**
     * Rows actually displayed; item count, binding, selection and deletion all index into this
     * list.
     */
    private List<Person> peopleFiltered = new ArrayList<>();
    /**
     * Set in onCreateViewHolder, so it is available by the time onBindViewHolder reads strings and
     * resources.
     */
    private Context mContext;
    private OnEventClickListener listener;
    private boolean mShowCheckbox = true;
    private boolean mShowInfluencer = true;
    /**
     * Captured on attach and used to post deferred refreshes from click handlers.
     */
    private RecyclerView mRecyclerView;

    public interface OnEventClickListener {
        void eventClicked(Person event, int position);

        /**
         * items is the displayed list after the row has been removed.
         */
        void eventDeleted(Person event, int position, List<Person> items);
    }


    public PersonAdapter(boolean showCheckbox, boolean showInfluencer) {
        mShowCheckbox = showCheckbox;
        mShowInfluencer = showInfluencer;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView roleText, farmerNameText, locationText, deleteInfoText;
        public RelativeLayout parentLayout;
        public CheckBox selectCheckBox;
        public CheckBox influenceCheckBox;
        public ImageView arrowImage;
        public SwipeLayout swipeLayout;
        public Button deleteButton;

        MyViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.layParent);
            roleText = view.findViewById(R.id.tvRole);
            farmerNameText = view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
            locationText = view.findViewById(R.id.tvLocation);
            selectCheckBox = view.findViewById(R.id.checkBox);
            arrowImage = view.findViewById(R.id.ivArrow);
            swipeLayout = view.findViewById(R.id.swipe);
            deleteButton = view.findViewById(R.id.delete);
            deleteInfoText = view.findViewById(R.id.tvDeleteInfo);
            influenceCheckBox = view.findViewById(R.id.cbInfluence);
        }
    }

    /**
     * After an add, the new items are in both people and peopleFiltered.
     */
    public void addData(List<Person> items) {
        if (items != null) {
            // New rows are appended, so their range starts at the old size; with 4 shown and 3
            // added, positions 4 to 6 are inserted.
            int oldDataSize = peopleFiltered.size();
            peopleFiltered.addAll(items);
            // The identity check stops the items from being added twice when both fields name the
            // same list.
            if (people != peopleFiltered) {
                people.addAll(items);
            }
            notifyItemRangeInserted(oldDataSize, items.size());
        }
    }
    public void addSinglePerson(Person items) {
        if (items != null) {
            int oldDataSize = peopleFiltered.size();
            peopleFiltered.add(items);
            // Afterwards people and peopleFiltered are one object, so later additions and removals
            // affect both names.
            people = peopleFiltered;
            notifyItemRangeInserted(oldDataSize, 1);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // charSequence must not be null. A non-empty query searches the full people
                // list.
                // Filtering only reassigns peopleFiltered, so people still holds the unfiltered
                // list.
                String searchString = charSequence.toString();
                List<Person> resultList;
                if (searchString.isEmpty()) {
                    // An empty query returns people itself, so after publishing, peopleFiltered
                    // and people are the same object.
                    resultList = people;
                } else {
                    List<Person> filteredList = new ArrayList<>();
                    for (Person eventModel : people) {
                        // Only the name is searched, not the uid, and the comparison ignores case.
                        if (eventModel.getName().toLowerCase().contains(searchString.toLowerCase())) {
                            filteredList.add(eventModel);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                peopleFiltered = (ArrayList<Person>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as zero rows.
        return peopleFiltered != null ? peopleFiltered.size() : 0;
    }

    public List<Person> getSelectedItems() {
        List<Person> selectedPerson = new ArrayList<>();
        // Only displayed rows are scanned, so selected people hidden by the current filter are not
        // returned.
        for (Person s : peopleFiltered) {
            if (s.isSelected()) {
                selectedPerson.add(s);
            }
        }
        return selectedPerson;
    }

    /**
     * True when the displayed row at position has a non-empty connections list; position must be
     * within peopleFiltered.
     */
    public boolean isConnectionSet(int position) {
        if (peopleFiltered == null) {
            return false;
        }
        Person data = peopleFiltered.get(position);
        return data != null && (data.getConnections() != null && data.getConnections().size() > 0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void setListener(OnEventClickListener listener) {
        this.listener = listener;
    }

    /**
     * Items are copied into the existing list object, and people is re-pointed at it.
     */
    public void swapData(List<Person> items) {
        if (items != null) {
            int oldDataSize = peopleFiltered.size();
            peopleFiltered.clear();
            // The list is refilled in the same object, and the removed range uses the size
            // recorded before clearing, e.g. 5 old rows then 8 new gives removal of 0–4 and
            // insertion of 0–7.
            notifyDataSetChanged();
            peopleFiltered.addAll(items);
            people = peopleFiltered;
            notifyItemRangeRemoved(0, oldDataSize);
            notifyItemRangeInserted(0, peopleFiltered.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The row is read from the displayed list, so positions refer to filtered order.
        final Person person = peopleFiltered.get(position);

        if (person.isSelected()) {
            holder.selectCheckBox.setChecked(true);
        } else {
            holder.selectCheckBox.setChecked(false);
        }

        if (mShowInfluencer) {
            holder.influenceCheckBox.setVisibility(View.VISIBLE);
            // The box is ticked only when getInfluencer() equals Boolean.TRUE; any other value
            // leaves it unticked.
            if (person.getInfluencer()==Boolean.TRUE) {
                holder.influenceCheckBox.setChecked(true);
            } else {
                holder.influenceCheckBox.setChecked(false);
            }
        } else {
            holder.influenceCheckBox.setVisibility(View.GONE);
        }

        // The icon reflects connections even in checkbox mode, where the arrow is then hidden.
        if (person.getConnections() != null && person.getConnections().size() > 0) {
            holder.arrowImage.setImageResource(R.drawable.ic_check_circle_green_24dp);
        } else {
            holder.arrowImage.setImageResource(R.drawable.ic_arrow_right);
        }
        if (mShowCheckbox) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.selectCheckBox.setVisibility(View.GONE);
            holder.arrowImage.setVisibility(View.VISIBLE);
        }
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In checkbox mode a tap flips the selected flag and the box at once. A full
                // refresh is then posted to run after the click handler returns, not during it.
                if (mShowCheckbox) {
                    if (person.isSelected()) {
                        person.setSelected(false);
                        holder.selectCheckBox.setChecked(false);
                    } else {
                        person.setSelected(true);
                        holder.selectCheckBox.setChecked(true);
                    }
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
                if (listener != null) {
                    // position is the one captured at bind time and is passed as is.
                    listener.eventClicked(person, position);
                }
            }
        });

        holder.farmerNameText.setText(String.format("%s - %s", person.getName(), person.getUid()));
        holder.deleteInfoText.setText(String.format(mContext.getString(R.string.delete_), person.getName()));
        if ("farmer".equalsIgnoreCase(person.getObject_type())) {
            holder.roleText.setText(person.getObject_type());
        } else {
            // Role text follows the same rule as AutoCompleteFarmerAdapter.getView: first job id
            // into role_add_name, "Error" on a failed lookup, and " (+n)" for extra jobs.
            int size = person.getJobs().size();
            if (size > 0){
                String role = "Error";
                try {
                    Integer roleId = person.getJobs().get(0);
                    role = mContext.getResources().getStringArray(R.array.role_add_name)[roleId];
                } catch (Exception e) {}
                if (size>1){
                    holder.roleText.setText(String.format(Locale.US, "%s (+%d)", role, size -1));
                }else {
                    holder.roleText.setText(role);
                }
            }else {
                holder.roleText.setText("Tidak diketahui (Non-Farmer)");
            }
        }

        holder.locationText.setText(person.getVillage_name());

        // Swipe-to-delete exists only in arrow mode; in checkbox mode a denier blocks every swipe.
        if (!mShowCheckbox) {
            //Enable left swipe
            holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row leaves the displayed list and people, so an empty query restores
                    // everyone else. The listener receives the displayed list after removal.
                    peopleFiltered.remove(position);
                    if (people != peopleFiltered) {
                        people.remove(person);
                    }
                    notifyItemRemoved(position);
                    // Rebinding from the removed position onward refreshes the positions captured
                    // by the later rows' click handlers.
                    notifyItemRangeChanged(position, peopleFiltered.size());
                    if (listener != null) {
                        listener.eventDeleted(person, position, peopleFiltered);
                    }
                }
            });
        } else {
            //Disables SwipeLayout
            holder.swipeLayout.addSwipeDenier(new SwipeLayout.SwipeDenier() {
                @Override
                public boolean shouldDenySwipe(MotionEvent ev) {
                    return true;
                }
            });
        }

        // The influencer flag follows the box's checked state after the click, and a full refresh
        // is posted for after the handler.
        holder.influenceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CheckBox)view).isChecked()) {
                    person.setInfluencer(true);
                } else {
                    person.setInfluencer(false);
                }
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder creation overwrites the shared context with the parent's.
        mContext = parent.getContext();
        View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_item, parent, false);
        return new MyViewHolder(eventView);
    }
}

/*
 * Keeps two lists: every entity passed to swap, and the shown subset without rule-hidden ids,
 * which is what positions, view types and the item count are read from. Each RecyclerView callback
 * goes to the RowView picked by view type, which is the ordinal of the entity's type or the extra
 * colour-picker index. After a row view binds a holder, the adapter lays the KtvData rule flags
 * over it. swap and update both rebuild the shown list and redraw every row, and getItemView finds
 * holders only while the adapter is attached to a RecyclerView.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ktv.persistence.KtvData;

import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityAction;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterImage;

/**
 * The rows of one form section. Each form entity is drawn by the row view of its type; the row
 * views write edited values to the database themselves and run the program rules, reaching other
 * rows through getItemView and getModifiedDataEntities. When a row is bound, the rule results
 * kept in KtvData (hidden, disabled, colour, required) are applied to it.
 */
public class RowViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Equal to the number of Type constants, so it is one past the highest ordinal: with N
     * constants the ordinals run 0..N-1 and the colour row gets N, the index of the row view
     * appended last in the constructor.
     */
    private static final int TYPE_FILTER_COLOR = FormEntity.Type.values().length;

    private final Activity activity;
    /**
     * Every entity from the last swap, including hidden ones; ASSIGN actions write values into
     * these.
     */
    private final List<FormEntity> dataEntities;
    /**
     * The shown entities; the index of an entity here is its adapter position, and it is rebuilt
     * only by applyActions.
     */
    private final List<FormEntity> modifiedDataEntities;
    /**
     * Ids hidden by the last update call; the set outlives swap, so entities swapped in later are
     * still filtered by it.
     */
    private final Set<String> hiddenByAction;
    private final List<RowView> rowViews;
    /**
     * Set while attached and cleared on detach; getItemView returns null while it is null.
     */
    private RecyclerView recyclerView;

    public RowViewAdapter(Activity activity, FragmentManager fragmentManager, FormSectionAdapter sectionAdapter) {
        this.activity = activity;
        this.dataEntities = new ArrayList<>();
        this.modifiedDataEntities = new ArrayList<>();
        this.hiddenByAction = new HashSet<>();
        this.rowViews = new ArrayList<>();

        // indexed by view type: the ordinal of FormEntity.Type, then the colour picker row
        for (FormEntity.Type type : FormEntity.Type.values()) {
            rowViews.add(createRowView(type, fragmentManager, sectionAdapter));
        }
        // Must come after the loop so that its index matches TYPE_FILTER_COLOR.
        rowViews.add(new FilterableColorRowView(activity, fragmentManager, sectionAdapter, this));
    }

    /**
     * Every Type not listed, and TEXT, falls to the default and gets a TextRowView, so each view
     * type always has a row view.
     */
    private RowView createRowView(FormEntity.Type type, FragmentManager fragmentManager, FormSectionAdapter sectionAdapter) {
        switch (type) {
            case EDITTEXT:
                return new EditTextRowView(sectionAdapter, this);
            case CHECKBOX:
                return new CheckBoxRowView(sectionAdapter, this);
            case RADIO_BUTTONS:
                return new RadioButtonRowView(sectionAdapter, this);
            case DATE:
                return new DatePickerRowView(fragmentManager, sectionAdapter, this);
            case TIME:
                return new TimePickerRowView(fragmentManager, sectionAdapter, this);
            case COORDINATE:
                return new CoordinateRowView(fragmentManager, sectionAdapter, this);
            case PHONE:
                return new PhoneRowView(sectionAdapter, this);
            case FILTER:
                return new FilterableRowView(fragmentManager, sectionAdapter, this);
            case FILTER_IMAGE:
                return new FilterableImageRowView(activity, fragmentManager, sectionAdapter, this);
            case UOM:
                return new UOMFilterableRowView(fragmentManager, sectionAdapter, this);
            case GROUP_TOGGLE:
                return new GroupToggleHeaderRowView(sectionAdapter, this);
            case GROUP_TOGGLE_FOOTER:
                return new GroupToggleFooterRowView(sectionAdapter, this);
            case LIST_EVENT:
                return new ListEventRowView(activity, sectionAdapter, this);
            case SEARCH_EVENT:
                return new SearchEventRowView(activity, sectionAdapter, this);
            case TEXT:
            default:
                return new TextRowView();
        }
    }

    /**
     * The activity hosting the rows (used for dialogs, permission requests and activity results).
     */
    public Activity getActivityContext() {
        return activity;
    }

    /**
     * Shows these entities, in this order.
     */
    public void swap(List<FormEntity> entities) {
        // The given list is copied, so later changes to the caller's list are not shown until the
        // next swap; null just leaves the form empty.
        dataEntities.clear();
        if (entities != null) {
            dataEntities.addAll(entities);
        }
        // The hidden set from the last update is applied again to the new entities before the
        // redraw.
        applyActions();
        notifyDataSetChanged();
    }

    /**
     * Applies rule actions: HIDE takes the entity out of the list, ASSIGN sets its value.
     */
    public void update(List<FormEntityAction> actions) {
        // Each call replaces the earlier hidden set completely: an id that is absent from the new
        // actions is shown again.
        hiddenByAction.clear();
        if (actions != null) {
            for (FormEntityAction action : actions) {
                if (action.getActionType() == FormEntityAction.FormEntityActionType.HIDE) {
                    hiddenByAction.add(action.getId());
                } else if (action.getActionType() == FormEntityAction.FormEntityActionType.ASSIGN) {
                    // ASSIGN also reaches hidden entities and every entity sharing the id, but
                    // only FormEntityCharSequence values are set; other entity kinds and other
                    // action types are ignored.
                    for (FormEntity entity : dataEntities) {
                        if (entity.getId() != null && entity.getId().equals(action.getId())
                                && entity instanceof FormEntityCharSequence) {
                            ((FormEntityCharSequence) entity).setValue(action.getValue());
                        }
                    }
                }
            }
        }
        // Runs once after all actions are read, so a HIDE anywhere in the list takes effect
        // regardless of its order.
        applyActions();
        notifyDataSetChanged();
    }

    private void applyActions() {
        modifiedDataEntities.clear();
        for (FormEntity entity : dataEntities) {
            if (!hiddenByAction.contains(entity.getId())) {
                modifiedDataEntities.add(entity);
            }
        }
    }

    /**
     * The entities as shown: the index of an entity here is its adapter position.
     */
    public List<FormEntity> getModifiedDataEntities() {
        // The live internal list is returned, so callers see it change on the next swap or update,
        // and any change they make alters what the adapter draws.
        return modifiedDataEntities;
    }

    /**
     * The view holder currently showing the entity of this data element, or null when the row is
     * not laid out (for instance scrolled away or in another section).
     */
    public Object getItemView(String dataElementUid) {
        if (recyclerView == null || dataElementUid == null) {
            return null;
        }
        // A linear scan over the shown list: the first entity with the id gives the position, and
        // an entity removed by a HIDE action is never found.
        for (int i = 0; i < modifiedDataEntities.size(); i++) {
            if (dataElementUid.equals(modifiedDataEntities.get(i).getId())) {
                // RecyclerView returns null for a position with no laid-out holder, so a match can
                // still yield null.
                return recyclerView.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    /**
     * Redraws every row on the main thread (safe to call from bus callbacks).
     */
    public void updateUi() {
        if (activity != null) {
            activity.runOnUiThread(this::notifyDataSetChanged);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the reference only for the view it came from, so a detach from an older
        // RecyclerView does not forget a newer one.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        FormEntity entity = modifiedDataEntities.get(position);
        // A filter-image entity marked as a colour picker is drawn by the colour row, not by the
        // row view of its own type.
        if (entity instanceof FormEntityFilterImage && ((FormEntityFilterImage) entity).isColorPicker()) {
            return TYPE_FILTER_COLOR;
        }
        return entity.getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is either an ordinal or TYPE_FILTER_COLOR, both valid indexes into rowViews.
        return rowViews.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FormEntity entity = modifiedDataEntities.get(position);
        // The holder's own view type is used, so the same row view that created the holder binds
        // it.
        rowViews.get(holder.getItemViewType()).onBindViewHolder(holder, entity);
        // Runs after the row view's bind so that the rule flags override what the bind set up.
        applyRuleState(holder, entity);
    }

    @Override
    public int getItemCount() {
        return modifiedDataEntities.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Attach, detach and recycle go to the row view that created the holder, letting it start
        // or stop listeners such as bus subscriptions.
        rowViews.get(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        rowViews.get(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        rowViews.get(holder.getItemViewType()).onViewRecycled(holder);
    }

    /**
     * Applies the kept rule results to a freshly bound row the same way the rule engine applies
     * them to a shown row: hidden or disabled rows are disabled (and collapsed when hidden), a
     * SETCOLOR colour is painted, and required-but-empty rows are flagged.
     */
    private void applyRuleState(RecyclerView.ViewHolder holder, FormEntity entity) {
        // Rule state is keyed by entity id; rows without an id get none.
        String id = entity.getId();
        if (id == null) {
            return;
        }
        // Only a stored TRUE counts: a missing or false entry leaves the row as its row view bound
        // it, and this method never re-enables a row.
        boolean hide = Boolean.TRUE.equals(KtvData.actionHide.get(id));
        boolean disable = Boolean.TRUE.equals(KtvData.actionDisable.get(id));
        // Each holder kind has its own setEnabled signature; kinds not listed here, such as text
        // rows, are left untouched.
        if (hide || disable) {
            if (holder instanceof EditTextRowView.EditTextRowViewHolder) {
                ((EditTextRowView.EditTextRowViewHolder) holder).setEnabled(false, hide, "RULE");
            } else if (holder instanceof UOMFilterableRowView.FilterViewHolder) {
                ((UOMFilterableRowView.FilterViewHolder) holder).setEnabled(false, hide, "RULE");
            } else if (holder instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                ((CheckBoxRowView.CheckBoxRowViewHolder) holder).setEnabled(false, hide, "RULE");
            } else if (holder instanceof CoordinateRowView.CoordinateRowViewHolder) {
                ((CoordinateRowView.CoordinateRowViewHolder) holder).setEnabled(false);
            } else if (holder instanceof DatePickerRowView.DatePickerRowViewHolder) {
                ((DatePickerRowView.DatePickerRowViewHolder) holder).setEnabled(false, hide);
            } else if (holder instanceof TimePickerRowView.TimePickerRowViewHolder) {
                ((TimePickerRowView.TimePickerRowViewHolder) holder).setEnabled(false, hide);
            } else if (holder instanceof PhoneRowView.PhoneViewHolder) {
                ((PhoneRowView.PhoneViewHolder) holder).setEnabled(false, hide, "RULE");
            } else if (holder instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                ((RadioButtonRowView.RadioButtonRowViewHolder) holder).setEnabled(false, hide, "RULE");
            } else if (holder instanceof ListEventRowView.ListEventRowViewHolder) {
                ((ListEventRowView.ListEventRowViewHolder) holder).setEnabled(false);
            } else if (holder instanceof SearchEventRowView.SearchEventRowViewHolder) {
                ((SearchEventRowView.SearchEventRowViewHolder) holder).setEnabled(false);
            } else if (holder instanceof FilterableImageRowView.FilterImageViewHolder) {
                ((FilterableImageRowView.FilterImageViewHolder) holder).setEnabled(false);
            } else if (holder instanceof FilterableColorRowView.FilterColorViewHolder) {
                ((FilterableColorRowView.FilterColorViewHolder) holder).setEnabled(false);
            }
        }

        // A SETCOLOR colour is painted only on edit-text and filter rows; other holders ignore it.
        String color = KtvData.actionColor.get(id);
        if (color != null) {
            if (holder instanceof EditTextRowView.EditTextRowViewHolder) {
                ((EditTextRowView.EditTextRowViewHolder) holder).setBackgroundColor(color);
            } else if (holder instanceof UOMFilterableRowView.FilterViewHolder) {
                ((UOMFilterableRowView.FilterViewHolder) holder).setBackgroundColor(color);
            }
        }

        // Presence of the id as a key is enough; the value stored under it is not read.
        if (KtvData.dataElementRequired.containsKey(id)) {
            notifyRequired(holder, id);
        }
    }

    private void notifyRequired(RecyclerView.ViewHolder holder, String id) {
        // The holder kinds match those in applyRuleState; each gets required=true together with
        // the id and the activity used for its explanation dialog.
        if (holder instanceof EditTextRowView.EditTextRowViewHolder) {
            ((EditTextRowView.EditTextRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof UOMFilterableRowView.FilterViewHolder) {
            ((UOMFilterableRowView.FilterViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
            ((CheckBoxRowView.CheckBoxRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof CoordinateRowView.CoordinateRowViewHolder) {
            ((CoordinateRowView.CoordinateRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof DatePickerRowView.DatePickerRowViewHolder) {
            ((DatePickerRowView.DatePickerRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof TimePickerRowView.TimePickerRowViewHolder) {
            ((TimePickerRowView.TimePickerRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof PhoneRowView.PhoneViewHolder) {
            ((PhoneRowView.PhoneViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
            ((RadioButtonRowView.RadioButtonRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof ListEventRowView.ListEventRowViewHolder) {
            ((ListEventRowView.ListEventRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof SearchEventRowView.SearchEventRowViewHolder) {
            ((SearchEventRowView.SearchEventRowViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof FilterableImageRowView.FilterImageViewHolder) {
            ((FilterableImageRowView.FilterImageViewHolder) holder).notifyRequired(true, id, activity);
        } else if (holder instanceof FilterableColorRowView.FilterColorViewHolder) {
            ((FilterableColorRowView.FilterColorViewHolder) holder).notifyRequired(true, id, activity);
        }
    }
}

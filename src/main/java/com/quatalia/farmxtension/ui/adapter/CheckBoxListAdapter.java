/*
 * Backs a ListView of FgItemCheckBox rows, inflating row_checkout and reusing each row's views
 * through a tagged holder. Tapping a checkbox flips the item's checked field in the shared list
 * and then calls the registered listener with that item. Text colour follows the checked state,
 * but it is only applied during getView.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.model.FgItemCheckBox;

import java.util.List;

public class CheckBoxListAdapter extends BaseAdapter {


    private List<FgItemCheckBox> list;
    private Context context;
    private onCheckboxListener listener;

    public CheckBoxListAdapter(Context context, List<FgItemCheckBox> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Throws if the list passed to the constructor was null, because no null check is made
        // here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are simply positions, so they are not stable when items are inserted or removed.
        return position;
    }




    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder view;
        if (convertView == null) {
            // The context is cast to Activity to get its inflater, so constructing this adapter
            // with any other Context type fails here with a ClassCastException.
            LayoutInflater inflator = ((Activity) context).getLayoutInflater();
            // Inflating with a null parent drops the row root's layout_ attributes, so the
            // ListView applies default row params.
            convertView = inflator.inflate(R.layout.row_checkout, null);
            view = new ViewHolder();
            view.checkBox = (CheckBox) convertView
                    .findViewById(R.id.checkbox);
            view.label = (TextView) convertView.findViewById(R.id.tv_text);
            convertView.setTag(view);
        } else {
            // A recycled row reuses the holder stored in its tag, which avoids repeated
            // findViewById calls.
            view = (ViewHolder) convertView.getTag();
        }
        // The checked state must be set on every bind, because a recycled CheckBox still shows the
        // state of the row it last displayed.
        view.checkBox.setChecked(list.get(position).checked);
        String ItemName = list.get(position).ItemString;
        view.label.setText(ItemName);

        view.checkBox.setTag(position);
        // The listener is replaced on every bind so that it captures this row's position rather
        // than the position of the row's previous use.
        view.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself on the tap, and this mirrors that change
                // into the model so that later binds show the same state. For example, an
                // unchecked item becomes checked = true before the listener sees it.
                boolean checked = !list.get(position).isChecked();
                list.get(position).checked = checked;
                if (listener != null){
                    listener.onClick(list.get(position));
                }
            }
        });
        view.checkBox.setChecked(isChecked(position));
        // One colour is used for checked rows and another for unchecked rows. Both branches set a
        // colour because a recycled label otherwise keeps the colour from its last use.
        if (list.get(position).checked){
            view.label.setTextColor(Color.parseColor("#319c4c"));

        } else {
            view.label.setTextColor(Color.parseColor("#334150"));
        }
        return convertView;
    }

    public boolean isChecked(int position) {
        return list.get(position).checked;
    }

    /**
     * Caches the two child views of a row and is stored as the row's tag.
     */
    static class ViewHolder {
        CheckBox checkBox;
        TextView label;
    }

    public void setClickListener(onCheckboxListener listener){
        this.listener = listener;
    }

    /**
     * Called after the item's checked field has already been flipped, so the item it receives
     * shows the new state.
     */
    public interface onCheckboxListener{
        public void onClick(FgItemCheckBox item);
    }

}

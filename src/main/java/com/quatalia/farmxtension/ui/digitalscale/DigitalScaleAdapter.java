package com.quatalia.farmxtension.ui.digitalscale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quatalia.farmxtension.util.bluetooth_le.BluetoothLE;

import java.util.List;

/**
 * List adapter for found scales: each row is inflated from the given layout and filled by
 * onItem.
 */
public abstract class DigitalScaleAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int layout;
    private final List<BluetoothLE> items;

    public DigitalScaleAdapter(Context context, int layout, List<BluetoothLE> items) {
        this.inflater = LayoutInflater.from(context);
        this.layout = layout;
        this.items = items;
    }

    /** Fills the row view convertView for the item at position. */
    public abstract void onItem(Object object, View convertView, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        onItem(getItem(position), view, position);
        return view;
    }
}

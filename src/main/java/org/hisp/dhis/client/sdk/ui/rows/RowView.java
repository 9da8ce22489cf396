package org.hisp.dhis.client.sdk.ui.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.hisp.dhis.client.sdk.ui.models.FormEntity;

/**
 * One kind of form row: creates its view holders and binds form entities to them. One instance
 * serves every row of its kind in a RowViewAdapter.
 */
public interface RowView {
    RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity);

    void onViewAttachedToWindow(RecyclerView.ViewHolder holder);

    void onViewDetachedFromWindow(RecyclerView.ViewHolder holder);

    void onViewRecycled(RecyclerView.ViewHolder holder);
}

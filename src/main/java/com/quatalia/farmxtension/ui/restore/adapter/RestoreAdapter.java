/*
 * Shows a list of restore files in a RecyclerView, one row each with date, file name and a type
 * label whose background depends on the type. The whole list arrives through swapData, which
 * replaces it and redraws every row. Each row's action button opens a themed popup menu, and the
 * chosen item's id is passed with that row's RestoreFile to the listener set through
 * setItemClickListener. The popup is built from the context saved in onCreateViewHolder, so it
 * works only after at least one row has been created, which a click on a row's button already
 * implies.
 */
package com.quatalia.farmxtension.ui.restore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.RestoreFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.MyViewHolder> {
    /**
     * Taken from the parent view in onCreateViewHolder and later used to theme the popup menu.
     */
    private Context mContext;

    /**
     * Starts empty so counting and binding work before swapData is called; swapData then stores
     * the caller's list reference in its place.
     */
    private List<RestoreFile> mData = new ArrayList<>();


    /**
     * Receives the id of the chosen popup menu item as type, together with the file of the row
     * whose button opened the popup.
     */
    public interface onPopUpClickListener{
        void onClick(int type, RestoreFile restoreFile);
    }

    /**
     * Null until setItemClickListener is called; menu selections made before then do nothing.
     */
    private onPopUpClickListener listener;

    @Inject
    public RestoreAdapter() {

    }

    @Override
    public int getItemCount() {
        // A null list passed to swapData counts as zero rows.
        return mData != null ? mData.size() : 0;
    }

    public void setItemClickListener(onPopUpClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws every row rather than only the changed ones; passing null leaves an empty list on
     * screen.
     */
    public void swapData(List<RestoreFile> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        RestoreFile restoreFile = mData.get(position);

        myViewHolder.tvRestoreDate.setText(restoreFile.date());
        myViewHolder.tvRestoreFilename.setText(restoreFile.fileName());
        myViewHolder.tvRestoreType.setText(restoreFile.type());

        // Objects.equals keeps a null type from throwing. For example, "autobackup" gets the auto
        // background, while null or any other text such as "manual" falls through to the backup
        // background.
        if(Objects.equals(restoreFile.type(), "logout")){
            myViewHolder.tvRestoreType.setBackgroundResource(R.drawable.bg_restore_type_logout);
        }else if(Objects.equals(restoreFile.type(), "autobackup")){
            myViewHolder.tvRestoreType.setBackgroundResource(R.drawable.bg_restore_type_auto);
        }else {
            myViewHolder.tvRestoreType.setBackgroundResource(R.drawable.bg_restore_type_backup);
        }


        // The listener captures the file bound in this call, so a recycled holder's button always
        // acts on the row it was last bound to.
        myViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                actionButton(restoreFile, view);

            }
        });
    }

    /**
     * Holds the four row views, looked up by id in the row layout when the holder is built.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_restore_date) TextView tvRestoreDate;
        @BindView(R.id.textview_restore_filename) TextView tvRestoreFilename;
        @BindView(R.id.textview_restore_type) TextView tvRestoreType;
        @BindView(R.id.action_button) ImageButton actionButton;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Saved for actionButton, which needs a context to build the popup.
        mContext = viewGroup.getContext();

        LayoutInflater mInflater = LayoutInflater.from(mContext);

        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // the RecyclerView.
        View view = mInflater.inflate(R.layout.row_restore_database, viewGroup, false);

        return new MyViewHolder(view);
    }

    @SuppressLint("RestrictedApi")
    private void actionButton(RestoreFile restoreFile, View view) {
        // Wrapping with the popup style themes the menu without changing the activity context.
        Context wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
        PopupMenu popup = new PopupMenu(wrapper, view);
        popup.inflate(R.menu.menu_popup_restore);
        // Returns true to mark the selection handled, even when no listener is set.
        popup.setOnMenuItemClickListener(menuItem -> {

            if(listener != null) {
                listener.onClick(menuItem.getItemId(), restoreFile);
            }

            return true;
        });


        // The menu is shown through MenuPopupHelper rather than popup.show() so that
        // setForceShowIcon can display item icons; this uses restricted appcompat classes, hence
        // the SuppressLint on the method.
        MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), view);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }
}

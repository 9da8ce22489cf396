/*
 * Wraps the pick_farm_bottom layout in typed view references. inflate loads the layout and
 * delegates to bind. bind resolves six children by id through nested null checks and constructs
 * the holder only when every one exists. Otherwise it throws a NullPointerException naming the
 * first id not found. Unlike the others, the close button's id comes from a second R class, so
 * binding depends on both resource sets.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class PickFarmBottomBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View border;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final RecyclerView rvFarms;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final View view6;

    private PickFarmBottomBinding(@NonNull RelativeLayout rootView, @NonNull View border,
                                  @NonNull ImageView btnClose, @NonNull RelativeLayout llTop, @NonNull RecyclerView rvFarms,
                                  @NonNull TextView tvDialogTitle, @NonNull View view6) {
        this.rootView = rootView;
        this.border = border;
        this.btnClose = btnClose;
        this.llTop = llTop;
        this.rvFarms = rvFarms;
        this.tvDialogTitle = tvDialogTitle;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PickFarmBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickFarmBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself rather
        // than parent, while parent still shapes its layout params. If attachToParent is true,
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.pick_farm_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickFarmBottomBinding bind(@NonNull View rootView) {
        // Each nested check updates id before looking up the view, so when any branch fails, id
        // names the failed view and control falls through to the error path at the end.
        int id = R.id.border;
        View border = rootView.findViewById(id);
        if (border != null) {
            // This id comes from the palm oil traceability module's resources
            id = com.quatalia.palmoiltraceabilityx.R.id.btn_close;
            // The lookup result is cast to ImageView, so a view of another class under this id
            // raises ClassCastException rather than the missing-view error.
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose != null) {
                id = R.id.ll_top;
                RelativeLayout llTop = rootView.findViewById(id);
                if (llTop != null) {
                    id = R.id.rvFarms;
                    RecyclerView rvFarms = rootView.findViewById(id);
                    if (rvFarms != null) {
                        id = R.id.tv_dialog_title;
                        TextView tvDialogTitle = rootView.findViewById(id);
                        if (tvDialogTitle != null) {
                            id = R.id.view6;
                            View view6 = rootView.findViewById(id);
                            if (view6 != null) {
                                // Reached only after all six lookups returned views. The cast
                                // requires the bound root to be a RelativeLayout.
                                return new PickFarmBottomBinding((RelativeLayout) rootView, border, btnClose, llTop, rvFarms, tvDialogTitle, view6);
                            }
                        }
                    }
                }
            }
        }

        // Example: if rvFarms is absent, id stays R.id.rvFarms and the message carries its full
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

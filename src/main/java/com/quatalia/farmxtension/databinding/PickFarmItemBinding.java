/*
 * Gives typed access to the views of one pick_farm_item row, built from a layout inflated per item
 * or from an already inflated view. inflate loads the layout and passes its root to bind. bind
 * looks up six children in a fixed order and constructs the holder only when all are found. A
 * missing child throws a NullPointerException with the resource name of the first id that failed.
 * The root is kept as a RelativeLayout and exposed through getRoot.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class PickFarmItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to RelativeLayout before storing it
     * here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llCoachingInfo;

    @NonNull
    public final TextView tvFarmLabel;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final View view4;

    private PickFarmItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowRight,
                                @NonNull ImageView ivIcon, @NonNull LinearLayout llCoachingInfo, @NonNull TextView tvFarmLabel,
                                @NonNull TextView tvTotal, @NonNull View view4) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.ivIcon = ivIcon;
        this.llCoachingInfo = llCoachingInfo;
        this.tvFarmLabel = tvFarmLabel;
        this.tvTotal = tvTotal;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PickFarmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickFarmItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the returned view is the row's own root, letting bind
        // search it; parent only contributes layout params. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.pick_farm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PickFarmItemBinding bind(@NonNull View rootView) {
        // id always holds the most recent id tried, and each nested branch runs only if the
        // previous lookup succeeded. The shared error path after the nesting therefore reports
        // exactly the first absent view.
        int id = R.id.iv_arrow_right;
        ImageView ivArrowRight = rootView.findViewById(id);
        if (ivArrowRight != null) {
            id = R.id.iv_icon;
            // Each lookup's result is cast to its local variable's type, so a view of a different
            // class under this id throws ClassCastException, not the missing-view exception.
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon != null) {
                id = R.id.ll_coaching_info;
                LinearLayout llCoachingInfo = rootView.findViewById(id);
                if (llCoachingInfo != null) {
                    id = R.id.tv_farm_label;
                    TextView tvFarmLabel = rootView.findViewById(id);
                    if (tvFarmLabel != null) {
                        id = R.id.tv_total;
                        TextView tvTotal = rootView.findViewById(id);
                        if (tvTotal != null) {
                            id = R.id.view4;
                            View view4 = rootView.findViewById(id);
                            if (view4 != null) {
                                // Reached only when all six views were found. The cast requires
                                // the bound view to be a RelativeLayout, or it throws
                                // ClassCastException.
                                return new PickFarmItemBinding((RelativeLayout) rootView, ivArrowRight, ivIcon, llCoachingInfo, tvFarmLabel, tvTotal, view4);
                            }
                        }
                    }
                }
            }
        }

        // Example: if tv_total is missing, id remains R.id.tv_total, and getResourceName expands
        // it to a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

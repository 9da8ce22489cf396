/*
 * Holds references to the four views of a pick-choice dialog: a close image, a content container,
 * a RecyclerView and a title text. inflate builds the dialog_pick_choice layout and passes its
 * root, which must be a LinearLayout, to bind. bind finds each view in turn and throws with the
 * resource name of the first one it cannot find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class DialogPickChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout layContent;

    /**
     * bind only locates this RecyclerView and sets no adapter or layout manager, so it shows no
     * items until a caller supplies both.
     */
    @NonNull
    public final RecyclerView rvPayment;

    @NonNull
    public final TextView tvPickTitle;

    private DialogPickChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull LinearLayout layContent, @NonNull RecyclerView rvPayment,
            @NonNull TextView tvPickTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.layContent = layContent;
        this.rvPayment = rvPayment;
        this.tvPickTitle = tvPickTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root for it while attaching is left to the
        // check below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_pick_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickChoiceBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // btnClose is the one id read from the imported palmoiltraceabilityx R class; the
            // three lookups after it name the farmxtension R class in full.
            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.layContent;
            LinearLayout layContent = rootView.findViewById(id);
            if (layContent == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.rvPayment;
            RecyclerView rvPayment = rootView.findViewById(id);
            if (rvPayment == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.tvPickTitle;
            TextView tvPickTitle = rootView.findViewById(id);
            if (tvPickTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root view is not a LinearLayout.
            return new DialogPickChoiceBinding((LinearLayout) rootView, btnClose, layContent,
                    rvPayment, tvPickTitle);
        }
        // The id left by the failed lookup is turned into its package:type/entry name;
        // getResourceName throws Resources.NotFoundException if it has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the geomaps_layout resource in the same way: inflate, or a direct call to
 * bind, finds each listed id below a RelativeLayout root and builds the binding only if all of
 * them are present. A missing id throws a NullPointerException naming that resource.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Seven public view fields, each set once by the private constructor and never null once an
 * instance exists.
 */
public final class GeomapsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageButton btnMyLocation;

    @NonNull
    public final LinearLayout filter;

    @NonNull
    public final ImageButton geoTraceLayersButton;

    @NonNull
    public final ImageView ivFiltered;

    @NonNull
    public final ImageButton legendButton;

    @NonNull
    public final TextView tvFilter;

    private GeomapsLayoutBinding(@NonNull final RelativeLayout rootView,
            @NonNull final LinearLayout bottomBar, @NonNull final ImageButton btnMyLocation,
            @NonNull final LinearLayout filter, @NonNull final ImageButton geoTraceLayersButton,
            @NonNull final ImageView ivFiltered, @NonNull final ImageButton legendButton,
            @NonNull final TextView tvFilter) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnMyLocation = btnMyLocation;
        this.filter = filter;
        this.geoTraceLayersButton = geoTraceLayersButton;
        this.ivFiltered = ivFiltered;
        this.legendButton = legendButton;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeomapsLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeomapsLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached so that bind receives the layout's own root, not the parent, and is
        // added to the parent afterwards only when asked; a true attachToParent needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.geomaps_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeomapsLayoutBinding bind(@NonNull final View rootView) {
        int id;
        // id always names the lookup in progress, so breaking out of this block hands the error
        // path the id that was not found.
        missingId: {
            id = R.id.bottom_bar;
            final LinearLayout bottomBar = rootView.findViewById(R.id.bottom_bar);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnMyLocation;
            final ImageButton btnMyLocation = rootView.findViewById(R.id.btnMyLocation);
            if (btnMyLocation == null) {
                break missingId;
            }

            id = R.id.filter;
            final LinearLayout filter = rootView.findViewById(R.id.filter);
            if (filter == null) {
                break missingId;
            }

            id = R.id.geoTrace_layers_button;
            final ImageButton geoTraceLayersButton = rootView.findViewById(R.id.geoTrace_layers_button);
            if (geoTraceLayersButton == null) {
                break missingId;
            }

            id = R.id.ivFiltered;
            final ImageView ivFiltered = rootView.findViewById(R.id.ivFiltered);
            if (ivFiltered == null) {
                break missingId;
            }

            id = R.id.legend_button;
            final ImageButton legendButton = rootView.findViewById(R.id.legend_button);
            if (legendButton == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            final TextView tvFilter = rootView.findViewById(R.id.tvFilter);
            if (tvFilter == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout and throws ClassCastException for
            // any other class.
            return new GeomapsLayoutBinding((RelativeLayout) rootView, bottomBar, btnMyLocation,
                    filter, geoTraceLayersButton, ivFiltered, legendButton, tvFilter);
        }
        // The local name reuses the block label's name, which Java allows because labels and
        // variables are in separate namespaces; it holds the resource name reported in the error.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

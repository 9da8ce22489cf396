/*
 * Binds the views of the geo_koltitrace_layout resource to typed final fields, so callers reach
 * each widget without doing their own lookups. Callers start from either inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up every listed id in a fixed order and passes the results to the private
 * constructor, so an instance exists only when each of those views was found. The first id that
 * finds no view ends the lookups with a NullPointerException naming that resource. getRoot returns
 * the RelativeLayout that the lookups searched.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.osmdroid.views.MapView;

/**
 * Standalone ViewBinding for {@code R.layout.geo_koltitrace_layout}.
 */
public final class GeoKoltitraceLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout, and the only field kept private; callers
     * reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like each public view field below, this is set once by the constructor from a bind lookup
     * that had to succeed, so it is never null while the binding exists. Its declared type is the
     * type the view with that id must have.
     */
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final LinearLayout bottomInfo;

    @NonNull
    public final LinearLayout bottomStarting;

    /**
     * Declared as a TextView, so the view under btn_action may be a TextView or any subclass; a
     * view of an unrelated class fails in bind with a ClassCastException rather than a null.
     */
    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ImageButton btnClear;

    /**
     * Held as an ImageView, not an ImageButton like the neighbouring button fields, so any
     * ImageView subclass under this id is accepted.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageButton btnConfirm;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageButton btnEdit;

    @NonNull
    public final ImageButton btnMyLocation;

    @NonNull
    public final ImageButton btnRedo;

    @NonNull
    public final ImageButton btnUndo;

    @NonNull
    public final CardView cvBtnRecord;

    @NonNull
    public final CardView cvDrawing;

    @NonNull
    public final CardView cvMoving;

    @NonNull
    public final CardView cvOptionGeoTrace;

    @NonNull
    public final CardView cvStartOption;

    @NonNull
    public final ImageButton geoTraceDirectionButton;

    @NonNull
    public final ImageButton geoTraceLayersButton;

    @NonNull
    public final TextView geotraceExport;

    /**
     * An osmdroid MapView, so the view under geotrace_mapview must be that class or a subclass of
     * it for bind's typed lookup to pass.
     */
    @NonNull
    public final MapView geotraceMapview;

    @NonNull
    public final ImageView geotraceMenu;

    @NonNull
    public final TextView geotraceSave;

    /**
     * A RelativeLayout found inside the root; it is a separate view from rootView even though both
     * share that type.
     */
    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView iconArea;

    @NonNull
    public final ImageView iconPolygon;

    @NonNull
    public final ImageView imgCompass;

    @NonNull
    public final ImageView ivDrawing;

    @NonNull
    public final ImageView ivMoving;

    @NonNull
    public final ImageView ivRecordLocation;

    @NonNull
    public final ImageView ivStartOption;

    @NonNull
    public final LinearLayout layArea;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final TextView lblArea;

    @NonNull
    public final LinearLayout llByDrawing;

    @NonNull
    public final LinearLayout llByMoving;

    @NonNull
    public final LinearLayout llRecording;

    @NonNull
    public final TextView titleHeader;

    @NonNull
    public final TextView titleSubheader;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDrawing;

    @NonNull
    public final TextView tvMoving;

    @NonNull
    public final TextView tvRecordLocation;

    @NonNull
    public final TextView tvStartOption;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtArea;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtInuse;

    @NonNull
    public final TextView txtLatitude;

    @NonNull
    public final TextView txtLongitude;

    @NonNull
    public final TextView txtPoint;

    @NonNull
    public final TextView txtPolygon;

    @NonNull
    public final TextView txtSubinfo;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The arguments are positional and many share a type, so their order must match bind's
     * call exactly or fields get the wrong views without any error.
     */
    private GeoKoltitraceLayoutBinding(@NonNull final RelativeLayout rootView,
            @NonNull final LinearLayout bottomBar, @NonNull final LinearLayout bottomInfo,
            @NonNull final LinearLayout bottomStarting, @NonNull final TextView btnAction,
            @NonNull final ImageButton btnClear, @NonNull final ImageView btnClose,
            @NonNull final ImageButton btnConfirm, @NonNull final ImageButton btnDelete,
            @NonNull final ImageButton btnEdit, @NonNull final ImageButton btnMyLocation,
            @NonNull final ImageButton btnRedo, @NonNull final ImageButton btnUndo,
            @NonNull final CardView cvBtnRecord, @NonNull final CardView cvDrawing,
            @NonNull final CardView cvMoving, @NonNull final CardView cvOptionGeoTrace,
            @NonNull final CardView cvStartOption, @NonNull final ImageButton geoTraceDirectionButton,
            @NonNull final ImageButton geoTraceLayersButton, @NonNull final TextView geotraceExport,
            @NonNull final MapView geotraceMapview, @NonNull final ImageView geotraceMenu,
            @NonNull final TextView geotraceSave, @NonNull final RelativeLayout header,
            @NonNull final ImageView iconArea, @NonNull final ImageView iconPolygon,
            @NonNull final ImageView imgCompass, @NonNull final ImageView ivDrawing,
            @NonNull final ImageView ivMoving, @NonNull final ImageView ivRecordLocation,
            @NonNull final ImageView ivStartOption, @NonNull final LinearLayout layArea,
            @NonNull final LinearLayout layoutInfo, @NonNull final TextView lblArea,
            @NonNull final LinearLayout llByDrawing, @NonNull final LinearLayout llByMoving,
            @NonNull final LinearLayout llRecording, @NonNull final TextView titleHeader,
            @NonNull final TextView titleSubheader, @NonNull final TextView tvDescription,
            @NonNull final TextView tvDrawing, @NonNull final TextView tvMoving,
            @NonNull final TextView tvRecordLocation, @NonNull final TextView tvStartOption,
            @NonNull final TextView tvTitle, @NonNull final TextView txtArea,
            @NonNull final TextView txtInfo, @NonNull final TextView txtInuse,
            @NonNull final TextView txtLatitude, @NonNull final TextView txtLongitude,
            @NonNull final TextView txtPoint, @NonNull final TextView txtPolygon,
            @NonNull final TextView txtSubinfo) {
        // Plain stores with no checks or copies; the binding holds references to live views, not
        // snapshots of their state.
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomInfo = bottomInfo;
        this.bottomStarting = bottomStarting;
        this.btnAction = btnAction;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnMyLocation = btnMyLocation;
        this.btnRedo = btnRedo;
        this.btnUndo = btnUndo;
        this.cvBtnRecord = cvBtnRecord;
        this.cvDrawing = cvDrawing;
        this.cvMoving = cvMoving;
        this.cvOptionGeoTrace = cvOptionGeoTrace;
        this.cvStartOption = cvStartOption;
        this.geoTraceDirectionButton = geoTraceDirectionButton;
        this.geoTraceLayersButton = geoTraceLayersButton;
        this.geotraceExport = geotraceExport;
        this.geotraceMapview = geotraceMapview;
        this.geotraceMenu = geotraceMenu;
        this.geotraceSave = geotraceSave;
        this.header = header;
        this.iconArea = iconArea;
        this.iconPolygon = iconPolygon;
        this.imgCompass = imgCompass;
        this.ivDrawing = ivDrawing;
        this.ivMoving = ivMoving;
        this.ivRecordLocation = ivRecordLocation;
        this.ivStartOption = ivStartOption;
        this.layArea = layArea;
        this.layoutInfo = layoutInfo;
        this.lblArea = lblArea;
        this.llByDrawing = llByDrawing;
        this.llByMoving = llByMoving;
        this.llRecording = llRecording;
        this.titleHeader = titleHeader;
        this.titleSubheader = titleSubheader;
        this.tvDescription = tvDescription;
        this.tvDrawing = tvDrawing;
        this.tvMoving = tvMoving;
        this.tvRecordLocation = tvRecordLocation;
        this.tvStartOption = tvStartOption;
        this.tvTitle = tvTitle;
        this.txtArea = txtArea;
        this.txtInfo = txtInfo;
        this.txtInuse = txtInuse;
        this.txtLatitude = txtLatitude;
        this.txtLongitude = txtLongitude;
        this.txtPoint = txtPoint;
        this.txtPolygon = txtPolygon;
        this.txtSubinfo = txtSubinfo;
    }

    /**
     * Returns the same root that bind searched, narrowed to RelativeLayout so callers get that
     * type without casting it themselves.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root view then gets no layout params from
     * a parent, and the caller must add it to a hierarchy or set it as content.
     */
    @NonNull
    public static GeoKoltitraceLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is dereferenced to add the view, so that combination
     * needs a non-null parent.
     */
    @NonNull
    public static GeoKoltitraceLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
        // instead of the layout's own root, and bind would then search and cast the wrong view.
        // Passing parent still lets the layout's root take layout params from it.
        final View root = inflater.inflate(R.layout.geo_koltitrace_layout, parent, false);
        // Attaching by hand after inflation keeps root as the layout's own top view while still
        // placing it in the parent when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that has these ids, not only one made by inflate. findViewById
     * searches the given view and all its descendants, so a matching id anywhere below the root
     * counts. The lookups run in the order written, and the first one that fails stops the rest.
     */
    @NonNull
    public static GeoKoltitraceLayoutBinding bind(@NonNull final View rootView) {
        // Holds the id being looked up, set before each findViewById call, so after a break it
        // still names the view that was not found.
        int id;
        // Each lookup that returns null breaks out of this block, which skips the return and falls
        // through to the error path below. Leaving it normally is impossible because the block
        // ends in a return.
        missing: {
            id = R.id.bottom_bar;
            // findViewById is generic, so the cast to LinearLayout happens at this assignment. A
            // view of another class under this id throws ClassCastException here, and only an
            // absent view gives null.
            final LinearLayout bottomBar = rootView.findViewById(R.id.bottom_bar);
            // A null result means no view with this id exists under the root, so the binding
            // cannot be built.
            if (bottomBar == null) {
                break missing;
            }

            id = R.id.bottom_info;
            final LinearLayout bottomInfo = rootView.findViewById(R.id.bottom_info);
            if (bottomInfo == null) {
                break missing;
            }

            id = R.id.bottom_starting;
            final LinearLayout bottomStarting = rootView.findViewById(R.id.bottom_starting);
            if (bottomStarting == null) {
                break missing;
            }

            id = R.id.btn_action;
            final TextView btnAction = rootView.findViewById(R.id.btn_action);
            if (btnAction == null) {
                break missing;
            }

            id = R.id.btnClear;
            final ImageButton btnClear = rootView.findViewById(R.id.btnClear);
            if (btnClear == null) {
                break missing;
            }

            // This id comes from the R class of another package
            id = com.quatalia.palmoiltraceabilityx.R.id.btnClose;
            final ImageView btnClose = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
            // Checked the same way as the ids from this package's R class; on failure the error
            // names the resource that id refers to.
            if (btnClose == null) {
                break missing;
            }

            id = R.id.btnConfirm;
            final ImageButton btnConfirm = rootView.findViewById(R.id.btnConfirm);
            if (btnConfirm == null) {
                break missing;
            }

            id = R.id.btnDelete;
            final ImageButton btnDelete = rootView.findViewById(R.id.btnDelete);
            if (btnDelete == null) {
                break missing;
            }

            id = R.id.btnEdit;
            final ImageButton btnEdit = rootView.findViewById(R.id.btnEdit);
            if (btnEdit == null) {
                break missing;
            }

            id = R.id.btnMyLocation;
            final ImageButton btnMyLocation = rootView.findViewById(R.id.btnMyLocation);
            if (btnMyLocation == null) {
                break missing;
            }

            id = R.id.btnRedo;
            final ImageButton btnRedo = rootView.findViewById(R.id.btnRedo);
            if (btnRedo == null) {
                break missing;
            }

            id = R.id.btnUndo;
            final ImageButton btnUndo = rootView.findViewById(R.id.btnUndo);
            if (btnUndo == null) {
                break missing;
            }

            id = R.id.cv_btn_record;
            final CardView cvBtnRecord = rootView.findViewById(R.id.cv_btn_record);
            if (cvBtnRecord == null) {
                break missing;
            }

            id = R.id.cv_drawing;
            final CardView cvDrawing = rootView.findViewById(R.id.cv_drawing);
            if (cvDrawing == null) {
                break missing;
            }

            id = R.id.cv_moving;
            final CardView cvMoving = rootView.findViewById(R.id.cv_moving);
            if (cvMoving == null) {
                break missing;
            }

            id = R.id.cv_option_geo_trace;
            final CardView cvOptionGeoTrace = rootView.findViewById(R.id.cv_option_geo_trace);
            if (cvOptionGeoTrace == null) {
                break missing;
            }

            id = R.id.cv_start_option;
            final CardView cvStartOption = rootView.findViewById(R.id.cv_start_option);
            if (cvStartOption == null) {
                break missing;
            }

            id = R.id.geoTrace_direction_button;
            final ImageButton geoTraceDirectionButton = rootView.findViewById(R.id.geoTrace_direction_button);
            if (geoTraceDirectionButton == null) {
                break missing;
            }

            id = R.id.geoTrace_layers_button;
            final ImageButton geoTraceLayersButton = rootView.findViewById(R.id.geoTrace_layers_button);
            if (geoTraceLayersButton == null) {
                break missing;
            }

            id = R.id.geotrace_export;
            final TextView geotraceExport = rootView.findViewById(R.id.geotrace_export);
            if (geotraceExport == null) {
                break missing;
            }

            id = R.id.geotrace_mapview;
            // As with every lookup here, an absent map view stops binding before any field is set,
            // so no half-built binding can reach a caller.
            final MapView geotraceMapview = rootView.findViewById(R.id.geotrace_mapview);
            if (geotraceMapview == null) {
                break missing;
            }

            id = R.id.geotrace_menu;
            final ImageView geotraceMenu = rootView.findViewById(R.id.geotrace_menu);
            if (geotraceMenu == null) {
                break missing;
            }

            id = R.id.geotrace_save;
            final TextView geotraceSave = rootView.findViewById(R.id.geotrace_save);
            if (geotraceSave == null) {
                break missing;
            }

            id = R.id.header;
            final RelativeLayout header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missing;
            }

            id = R.id.icon_area;
            final ImageView iconArea = rootView.findViewById(R.id.icon_area);
            if (iconArea == null) {
                break missing;
            }

            id = R.id.icon_polygon;
            final ImageView iconPolygon = rootView.findViewById(R.id.icon_polygon);
            if (iconPolygon == null) {
                break missing;
            }

            id = R.id.img_compass;
            final ImageView imgCompass = rootView.findViewById(R.id.img_compass);
            if (imgCompass == null) {
                break missing;
            }

            id = R.id.iv_drawing;
            final ImageView ivDrawing = rootView.findViewById(R.id.iv_drawing);
            if (ivDrawing == null) {
                break missing;
            }

            id = R.id.iv_moving;
            final ImageView ivMoving = rootView.findViewById(R.id.iv_moving);
            if (ivMoving == null) {
                break missing;
            }

            id = R.id.iv_record_location;
            final ImageView ivRecordLocation = rootView.findViewById(R.id.iv_record_location);
            if (ivRecordLocation == null) {
                break missing;
            }

            id = R.id.iv_start_option;
            final ImageView ivStartOption = rootView.findViewById(R.id.iv_start_option);
            if (ivStartOption == null) {
                break missing;
            }

            id = R.id.lay_area;
            final LinearLayout layArea = rootView.findViewById(R.id.lay_area);
            if (layArea == null) {
                break missing;
            }

            id = R.id.layout_info;
            final LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
            if (layoutInfo == null) {
                break missing;
            }

            id = R.id.lbl_area;
            final TextView lblArea = rootView.findViewById(R.id.lbl_area);
            if (lblArea == null) {
                break missing;
            }

            id = R.id.ll_by_drawing;
            final LinearLayout llByDrawing = rootView.findViewById(R.id.ll_by_drawing);
            if (llByDrawing == null) {
                break missing;
            }

            id = R.id.ll_by_moving;
            final LinearLayout llByMoving = rootView.findViewById(R.id.ll_by_moving);
            if (llByMoving == null) {
                break missing;
            }

            id = R.id.ll_recording;
            final LinearLayout llRecording = rootView.findViewById(R.id.ll_recording);
            if (llRecording == null) {
                break missing;
            }

            id = R.id.title_header;
            final TextView titleHeader = rootView.findViewById(R.id.title_header);
            if (titleHeader == null) {
                break missing;
            }

            id = R.id.title_subheader;
            final TextView titleSubheader = rootView.findViewById(R.id.title_subheader);
            if (titleSubheader == null) {
                break missing;
            }

            id = R.id.tv_description;
            final TextView tvDescription = rootView.findViewById(R.id.tv_description);
            if (tvDescription == null) {
                break missing;
            }

            id = R.id.tv_drawing;
            final TextView tvDrawing = rootView.findViewById(R.id.tv_drawing);
            if (tvDrawing == null) {
                break missing;
            }

            id = R.id.tv_moving;
            final TextView tvMoving = rootView.findViewById(R.id.tv_moving);
            if (tvMoving == null) {
                break missing;
            }

            id = R.id.tv_record_location;
            final TextView tvRecordLocation = rootView.findViewById(R.id.tv_record_location);
            if (tvRecordLocation == null) {
                break missing;
            }

            id = R.id.tv_start_option;
            final TextView tvStartOption = rootView.findViewById(R.id.tv_start_option);
            if (tvStartOption == null) {
                break missing;
            }

            id = R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missing;
            }

            id = R.id.txt_area;
            final TextView txtArea = rootView.findViewById(R.id.txt_area);
            if (txtArea == null) {
                break missing;
            }

            id = R.id.txt_info;
            final TextView txtInfo = rootView.findViewById(R.id.txt_info);
            if (txtInfo == null) {
                break missing;
            }

            id = R.id.txt_inuse;
            final TextView txtInuse = rootView.findViewById(R.id.txt_inuse);
            if (txtInuse == null) {
                break missing;
            }

            id = R.id.txt_latitude;
            final TextView txtLatitude = rootView.findViewById(R.id.txt_latitude);
            if (txtLatitude == null) {
                break missing;
            }

            id = R.id.txt_longitude;
            final TextView txtLongitude = rootView.findViewById(R.id.txt_longitude);
            if (txtLongitude == null) {
                break missing;
            }

            id = R.id.txt_point;
            final TextView txtPoint = rootView.findViewById(R.id.txt_point);
            if (txtPoint == null) {
                break missing;
            }

            id = R.id.txt_polygon;
            final TextView txtPolygon = rootView.findViewById(R.id.txt_polygon);
            if (txtPolygon == null) {
                break missing;
            }

            id = R.id.txt_subinfo;
            final TextView txtSubinfo = rootView.findViewById(R.id.txt_subinfo);
            if (txtSubinfo == null) {
                break missing;
            }

            // Reached only when all lookups returned non-null. The cast assumes the root is a
            // RelativeLayout; a root of any other class throws ClassCastException here, after all
            // the child lookups have already passed.
            return new GeoKoltitraceLayoutBinding((RelativeLayout) rootView, bottomBar, bottomInfo,
                    bottomStarting, btnAction, btnClear, btnClose, btnConfirm, btnDelete, btnEdit,
                    btnMyLocation, btnRedo, btnUndo, cvBtnRecord, cvDrawing, cvMoving,
                    cvOptionGeoTrace, cvStartOption, geoTraceDirectionButton, geoTraceLayersButton,
                    geotraceExport, geotraceMapview, geotraceMenu, geotraceSave, header, iconArea,
                    iconPolygon, imgCompass, ivDrawing, ivMoving, ivRecordLocation, ivStartOption,
                    layArea, layoutInfo, lblArea, llByDrawing, llByMoving, llRecording, titleHeader,
                    titleSubheader, tvDescription, tvDrawing, tvMoving, tvRecordLocation,
                    tvStartOption, tvTitle, txtArea, txtInfo, txtInuse, txtLatitude, txtLongitude,
                    txtPoint, txtPolygon, txtSubinfo);
        }
        // getResourceName turns the numeric id left in id into its full resource name, in the form
        // package:id/entry, so the message says which view was absent. For example, a layout
        // without bottom_bar stops at the first check, with id still holding R.id.bottom_bar.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, even if others are also absent, because the
        // lookups stop at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds the geotrace_layout resource to typed view references. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up twenty-nine child views by ID and hands them to
 * the private constructor. The views include an osmdroid MapView, image buttons, image views,
 * layout containers and text views. Because bind is the only caller of that constructor, every
 * instance holds all twenty-nine views. If a lookup fails, bind stops at the first missing ID in
 * its fixed order and throws a NullPointerException naming that resource.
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
 * Each instance wraps one inflated tree, and every public field points at a view inside the tree
 * returned by getRoot.
 */
public final class GeotraceLayoutBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout, so callers need no cast.
   */
  @NonNull private final RelativeLayout rootView;
  /**
   * Child references are final and set once by the constructor, and none is null because bind
   * throws before construction if any lookup fails.
   */
  @NonNull public final LinearLayout bottomBar;
  @NonNull public final LinearLayout bottomInfo;
  @NonNull public final TextView btnAction;
  @NonNull public final ImageButton btnClear;
  @NonNull public final ImageView btnClose;
  @NonNull public final ImageButton btnMyLocation;
  @NonNull public final ImageButton geoTraceDirectionButton;
  @NonNull public final ImageButton geoTraceLayersButton;
  @NonNull public final TextView geotraceExport;
  /**
   * Typed as the osmdroid MapView, so the view under geotrace_mapview must be that class or a
   * subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull public final org.osmdroid.views.MapView geotraceMapview;
  @NonNull public final ImageView geotraceMenu;
  @NonNull public final TextView geotraceSave;
  @NonNull public final RelativeLayout header;
  @NonNull public final ImageView iconArea;
  @NonNull public final ImageView iconPolygon;
  @NonNull public final ImageView imgCompass;
  @NonNull public final LinearLayout layArea;
  @NonNull public final LinearLayout layoutInfo;
  @NonNull public final TextView lblArea;
  @NonNull public final TextView titleHeader;
  @NonNull public final TextView titleSubheader;
  @NonNull public final TextView txtArea;
  @NonNull public final TextView txtInfo;
  @NonNull public final TextView txtInuse;
  @NonNull public final TextView txtLatitude;
  @NonNull public final TextView txtLongitude;
  @NonNull public final TextView txtPoint;
  @NonNull public final TextView txtPolygon;
  @NonNull public final TextView txtSubinfo;

  /**
   * Private, so an instance can only come from bind and its non-null checks.
   */
  private GeotraceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout bottomInfo, @NonNull TextView btnAction, @NonNull ImageButton btnClear,
      @NonNull ImageView btnClose, @NonNull ImageButton btnMyLocation,
      @NonNull ImageButton geoTraceDirectionButton, @NonNull ImageButton geoTraceLayersButton,
      @NonNull TextView geotraceExport, @NonNull org.osmdroid.views.MapView geotraceMapview,
      @NonNull ImageView geotraceMenu, @NonNull TextView geotraceSave, @NonNull RelativeLayout header,
      @NonNull ImageView iconArea, @NonNull ImageView iconPolygon, @NonNull ImageView imgCompass,
      @NonNull LinearLayout layArea, @NonNull LinearLayout layoutInfo, @NonNull TextView lblArea,
      @NonNull TextView titleHeader, @NonNull TextView titleSubheader, @NonNull TextView txtArea,
      @NonNull TextView txtInfo, @NonNull TextView txtInuse, @NonNull TextView txtLatitude,
      @NonNull TextView txtLongitude, @NonNull TextView txtPoint, @NonNull TextView txtPolygon,
      @NonNull TextView txtSubinfo) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomInfo = bottomInfo;
    this.btnAction = btnAction;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnMyLocation = btnMyLocation;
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
    this.layArea = layArea;
    this.layoutInfo = layoutInfo;
    this.lblArea = lblArea;
    this.titleHeader = titleHeader;
    this.titleSubheader = titleSubheader;
    this.txtArea = txtArea;
    this.txtInfo = txtInfo;
    this.txtInuse = txtInuse;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
    this.txtPoint = txtPoint;
    this.txtPolygon = txtPolygon;
    this.txtSubinfo = txtSubinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * view tree. With no parent, the inflater cannot build layout params from the root's layout_
   * attributes.
   */
  @NonNull
  public static GeotraceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static GeotraceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the layout's root, and bind needs that root. parent is still passed so the root
    // gets layout params that match it.
    View root = inflater.inflate(R.layout.geotrace_layout, parent, false);
    // Attaching is done here instead, so the view added to parent is exactly the root that bind
    // then wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each ID up under rootView in a fixed order and builds the binding only when all are
   * found. findViewById searches rootView and its descendants, so rootView must be the top of a
   * geotrace layout.
   */
  @NonNull
  public static GeotraceLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block past the return and lands on the single
    // error path below.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_info;
      LinearLayout bottomInfo = rootView.findViewById(R.id.bottom_info);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageButton btnClear = rootView.findViewById(R.id.btnClear);
      if (btnClear == null) {
        break missingId;
      }

      // This id lives in the resources of another module
      id = com.quatalia.palmoiltraceabilityx.R.id.btnClose;
      // Qualified with the full class name because the imported R belongs to this module. The view
      // under this ID must be an ImageView or a subclass, and an ImageButton qualifies.
      ImageView btnClose = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      ImageButton btnMyLocation = rootView.findViewById(R.id.btnMyLocation);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.geoTrace_direction_button;
      ImageButton geoTraceDirectionButton = rootView.findViewById(R.id.geoTrace_direction_button);
      if (geoTraceDirectionButton == null) {
        break missingId;
      }

      id = R.id.geoTrace_layers_button;
      ImageButton geoTraceLayersButton = rootView.findViewById(R.id.geoTrace_layers_button);
      if (geoTraceLayersButton == null) {
        break missingId;
      }

      id = R.id.geotrace_export;
      TextView geotraceExport = rootView.findViewById(R.id.geotrace_export);
      if (geotraceExport == null) {
        break missingId;
      }

      id = R.id.geotrace_mapview;
      org.osmdroid.views.MapView geotraceMapview = rootView.findViewById(R.id.geotrace_mapview);
      if (geotraceMapview == null) {
        break missingId;
      }

      id = R.id.geotrace_menu;
      ImageView geotraceMenu = rootView.findViewById(R.id.geotrace_menu);
      if (geotraceMenu == null) {
        break missingId;
      }

      id = R.id.geotrace_save;
      TextView geotraceSave = rootView.findViewById(R.id.geotrace_save);
      if (geotraceSave == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_area;
      ImageView iconArea = rootView.findViewById(R.id.icon_area);
      if (iconArea == null) {
        break missingId;
      }

      id = R.id.icon_polygon;
      ImageView iconPolygon = rootView.findViewById(R.id.icon_polygon);
      if (iconPolygon == null) {
        break missingId;
      }

      id = R.id.img_compass;
      ImageView imgCompass = rootView.findViewById(R.id.img_compass);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.lay_area;
      LinearLayout layArea = rootView.findViewById(R.id.lay_area);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.lbl_area;
      TextView lblArea = rootView.findViewById(R.id.lbl_area);
      if (lblArea == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = rootView.findViewById(R.id.title_header);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.title_subheader;
      TextView titleSubheader = rootView.findViewById(R.id.title_subheader);
      if (titleSubheader == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = rootView.findViewById(R.id.txt_area);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(R.id.txt_info);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_inuse;
      TextView txtInuse = rootView.findViewById(R.id.txt_inuse);
      if (txtInuse == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = rootView.findViewById(R.id.txt_latitude);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_longitude;
      TextView txtLongitude = rootView.findViewById(R.id.txt_longitude);
      if (txtLongitude == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(R.id.txt_point);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_polygon;
      TextView txtPolygon = rootView.findViewById(R.id.txt_polygon);
      if (txtPolygon == null) {
        break missingId;
      }

      id = R.id.txt_subinfo;
      TextView txtSubinfo = rootView.findViewById(R.id.txt_subinfo);
      if (txtSubinfo == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The cast assumes the layout's top
      // element is a RelativeLayout; a root of any other type throws a ClassCastException here.
      return new GeotraceLayoutBinding((RelativeLayout) rootView, bottomBar, bottomInfo, btnAction,
          btnClear, btnClose, btnMyLocation, geoTraceDirectionButton, geoTraceLayersButton,
          geotraceExport, geotraceMapview, geotraceMenu, geotraceSave, header, iconArea, iconPolygon,
          imgCompass, layArea, layoutInfo, lblArea, titleHeader, titleSubheader, txtArea, txtInfo,
          txtInuse, txtLatitude, txtLongitude, txtPoint, txtPolygon, txtSubinfo);
    }
    // getResourceName turns the int ID into a package:type/entry string. For example, if txt_info
    // were absent, id would still hold R.id.txt_info and the message would end in id/txt_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

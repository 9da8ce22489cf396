package com.quatalia.farmxtension.ui.geotrace;

import android.content.Context;
import android.os.Environment;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;

import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

import java.io.File;

/**
 * Base maps and offline layers of the osmdroid maps.
 */
public final class MapHelper {

    /**
     * Folder holding the offline layers (.mbtiles files) the user copies to the device.
     */
    public static final String OFFLINE_LAYERS = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "offline_layers";

    private MapHelper() {
    }

    /**
     * The base map named by the map_basemap setting: the street map for "Street View" (or its
     * translated label), the satellite imagery for anything else ("Satellite View" being the
     * default).
     */
    public static ITileSource getTileSource(String name) {
        if (name != null && isStreetView(name)) {
            return TileSourceFactory.MAPNIK;
        }
        return TileSourceFactory.USGS_SAT;
    }

    private static boolean isStreetView(String name) {
        if ("Street View".equalsIgnoreCase(name)) {
            return true;
        }
        Context context = BoilerplateApplication.mContext;
        return context != null && name.equalsIgnoreCase(context.getString(R.string.lbl_street_view));
    }
}

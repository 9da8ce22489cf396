/*
 * Shows map tiles from one offline .mbtiles file in osmdroid. The public constructor reads the
 * file's metadata in createTileSource to build an XYTileSource (zoom range and image format)
 * before the superclass is built. The private constructor then opens the same file as an
 * MBTilesFileArchive and adds one MapTileFileArchiveProvider, so every tile comes from that
 * archive and none from the network.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.tileprovider.modules.IArchiveFile;
import org.osmdroid.tileprovider.modules.MBTilesFileArchive;
import org.osmdroid.tileprovider.modules.MapTileFileArchiveProvider;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.tileprovider.tilesource.XYTileSource;

import java.io.File;

/**
 * Tile provider over one offline .mbtiles file (an SQLite tile database), used as an overlay
 * layer of the osmdroid maps. The zoom range comes from the file's metadata.
 */
public class MBTileProvider extends MapTileProviderArray {
    private static final String TAG = MBTileProvider.class.getSimpleName();
    /**
     * Used when the metadata has no minzoom or maxzoom, or cannot be read.
     */
    private static final int DEFAULT_MIN_ZOOM = 0;
    private static final int DEFAULT_MAX_ZOOM = 22;
    /**
     * Tile edge in pixels handed to the tile source.
     */
    private static final int TILE_SIZE = 256;

    public MBTileProvider(IRegisterReceiver receiverRegistrar, File file) {
        // createTileSource runs as an argument of this() because the tile source must exist before
        // super() can be called.
        this(receiverRegistrar, file, createTileSource(file));
    }

    private MBTileProvider(IRegisterReceiver receiverRegistrar, File file, ITileSource tileSource) {
        super(tileSource, receiverRegistrar);
        // The only archive this provider reads.
        IArchiveFile[] archives = new IArchiveFile[]{MBTilesFileArchive.getDatabaseFileArchive(file)};
        // mTileProviderList is the superclass's list of tile modules, tried in order; this
        // provider has exactly one.
        mTileProviderList.add(new MapTileFileArchiveProvider(receiverRegistrar, tileSource, archives));
    }

    /**
     * A tile source named after the file, with the zoom range of its metadata table.
     */
    private static ITileSource createTileSource(File file) {
        int minZoom = DEFAULT_MIN_ZOOM;
        int maxZoom = DEFAULT_MAX_ZOOM;
        // Default extension when the metadata names no format.
        String format = ".png";
        // Opened read-only. NO_LOCALIZED_COLLATORS lets an .mbtiles file without Android's locale
        // table open. Both the database and the cursor are closed when the block ends.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
             Cursor cursor = db.rawQuery("SELECT name, value FROM metadata WHERE name IN (?, ?, ?)",
                     new String[]{"minzoom", "maxzoom", "format"})) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String value = cursor.getString(1);
                if ("minzoom".equals(name)) {
                    // Whitespace is trimmed: " 3 " gives 3. A non-numeric or null value throws,
                    // and the catch keeps the defaults for that key and for any key not yet read.
                    minZoom = Integer.parseInt(value.trim());
                } else if ("maxzoom".equals(name)) {
                    maxZoom = Integer.parseInt(value.trim());
                } else if ("format".equals(name) && value != null && !value.trim().isEmpty()) {
                    // Example: a format of "jpg" gives ".jpg"; an empty or blank format keeps
                    // ".png".
                    format = "." + value.trim();
                }
            }
        } catch (Exception e) {
            // Covers a file that is not SQLite, a missing metadata table and a bad number; the map
            // still opens with the defaults or the values read so far.
            Log.w(TAG, "mbtiles metadata of " + file + ": " + e.getMessage());
        }
        // Named after the file, e.g. "farm.mbtiles". The empty URL list means tiles are never
        // downloaded.
        return new XYTileSource(file.getName(), minZoom, maxZoom, TILE_SIZE, format, new String[]{});
    }
}

package com.quatalia.farmxtension.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap to a PNG file so it can be uploaded.
 */
public final class BitmapToFile {

    private BitmapToFile() {
    }

    /**
     * Writes bitmap as PNG to fileName in the app's cache directory and returns the file, or null
     * when there is no bitmap or writing fails.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) return null;
        File file = new File(context.getCacheDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            Log.e("BitmapToFile", "cannot write " + file, e);
            return null;
        }
    }
}

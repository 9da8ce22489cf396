package com.quatalia.farmxtension.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's activity log. Each line goes to logcat and is appended, with a timestamp, to
 * <app dir>/log/app.log, which the settings screen can send as a log report. The file is started
 * again once it passes MAX_SIZE bytes (the old one is kept as app.log.1).
 */
public final class LogUtil {

    private static final String TAG = "FarmXtension";
    private static final String LOG_FILE_NAME = "app.log";
    private static final long MAX_SIZE = 1024 * 1024;

    private LogUtil() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
        append(message);
    }

    /**
     * The current log file, or null while the app directory is not available yet.
     */
    public static File getLogFile() {
        try {
            String dir = FileUtils.getAppDir("/log");
            if (dir == null) return null;
            return new File(dir, LOG_FILE_NAME);
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized void append(String message) {
        File file = getLogFile();
        if (file == null) return;
        if (file.exists() && file.length() > MAX_SIZE) {
            File old = new File(file.getPath() + ".1");
            if (old.exists()) old.delete();
            file.renameTo(old);
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(time + " " + message + "\n");
        } catch (IOException e) {
            Log.w(TAG, "cannot write log file: " + e.getMessage());
        }
    }
}

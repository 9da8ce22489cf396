/*
 * An AsyncTask run with one URL string: onPreExecute tries to show a 0–100 horizontal dialog,
 * doInBackground streams the response into FileUtils.getDownloadDir() and publishes percentages,
 * and onPostExecute on the UI thread reports the outcome. Failures never throw; doInBackground
 * returns null and leaves a message in mError, which onPostExecute turns into a toast. A
 * downloaded file is handed to an ACTION_VIEW intent through FileUtils.getAppFileProvider.
 */
package com.quatalia.farmxtension.util;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file behind a link (dialog links with autoDownloadFile set, see DialogFactory)
 * into the app's Download directory while a progress dialog shows the percentage, then offers to
 * open it with an app that handles its type.
 */
public class DownloadFileFromUrl extends AsyncTask<String, Integer, File> {

    private final Context mContext;
    private ProgressDialog mProgressDialog;
    /**
     * Written on the background thread before a null return, read in onPostExecute for the toast
     * text.
     */
    private String mError;

    public DownloadFileFromUrl(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Downloading ...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        } catch (Exception e) {
            // not an activity context: download without a dialog
            mProgressDialog = null;
        }
    }

    @Override
    protected File doInBackground(String... urls) {
        // Only the first URL is downloaded; any further arguments are ignored.
        if (urls == null || urls.length == 0 || TextUtils.isEmpty(urls[0])) {
            mError = "No file to download";
            return null;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
            // Milliseconds: 30 s to connect, 60 s of silence allowed between reads.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.connect();
            // Integer division accepts any 2xx status, e.g. 206 / 100 = 2, while a 304 gives 3 and
            // fails.
            if (connection.getResponseCode() / 100 != 2) {
                mError = "Download failed: HTTP " + connection.getResponseCode();
                return null;
            }
            // -1 when the server sends no length; then no progress is published and the dialog
            // stays at 0.
            int length = connection.getContentLength();
            // A file of the same name already there is overwritten.
            File file = new File(FileUtils.getDownloadDir(), fileName(url, connection));
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked once per chunk; the stream is closed before delete so the partial
                    // file is removed. After cancel AsyncTask calls onCancelled, not
                    // onPostExecute, so no toast appears.
                    if (isCancelled()) {
                        out.close();
                        file.delete();
                        return null;
                    }
                    out.write(buffer, 0, n);
                    total += n;
                    // total is a long so total * 100 cannot overflow; e.g. 4096 of 16384 bytes
                    // gives 25.
                    if (length > 0) publishProgress((int) (total * 100 / length));
                }
            }
            return file;
        } catch (IOException e) {
            mError = "Download failed: " + e.getMessage();
            return null;
        } finally {
            // Runs on every return path, including cancellation and HTTP errors.
            if (connection != null) connection.disconnect();
        }
    }

    /** The last path segment of the link, else a name from the time with the served type. */
    private static String fileName(URL url, HttpURLConnection connection) {
        String path = url.getPath();
        // "/files/report.pdf" gives "report.pdf"; a path ending in "/" or empty gives "" and the
        // fallback below.
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(name)) {
            // The name gets no extension when MimeTypeMap knows no extension for the served type.
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(connection.getContentType());
            name = "download_" + System.currentTimeMillis() + (ext != null ? "." + ext : "");
        }
        return name;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // values[0] is the 0–100 percentage from doInBackground.
        if (mProgressDialog != null && values.length > 0) mProgressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        // The dialog is null when it could not be shown.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // window already gone
            }
        }
        if (file == null) {
            Toast.makeText(mContext, mError != null ? mError : "Download failed", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(mContext, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = ext != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase()) : null;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A content Uri rather than a file Uri, since other apps cannot be handed file Uris on
        // Android 7 and later; the read grant below lets them open it.
        intent.setDataAndType(FileUtils.getAppFileProvider(file), type != null ? type : "*/*");
        // NEW_TASK is needed because mContext may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app opens this type; the file stays in the Download directory
        }
    }
}

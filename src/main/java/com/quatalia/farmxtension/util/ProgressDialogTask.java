/*
 * Shows a non-cancelable progress dialog and keeps it updated from a background loop. Static
 * methods create a task, keep it in the shared pdt field and start it. The update methods only
 * write the tracked task's fields. The loop re-posts those fields to the dialog about every 10 ms
 * until dismisDialog sets the stop flag or a newer task replaces pdt, and onPostExecute then
 * closes the dialog.
 */
package com.quatalia.farmxtension.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

public class ProgressDialogTask extends AsyncTask<String, String, String> {
    private String tittle;
    private String msg;
    private Context mContext;
    ProgressDialog progressDialog;
    private boolean stopProgress = false;
    /**
     * -1 is the value switchprogress sets to request an indeterminate display; any other value is
     * shown as determinate progress.
     */
    private int prosesvalue = 0;
    /**
     * Filled by casting a long in updateDialogProgress, so values beyond int range are truncated.
     */
    private int prosesvaluemax;
    /**
     * Only one instance is tracked. Showing a new dialog replaces the reference, and the earlier
     * task then stops on its own and dismisses its dialog.
     */
    private static ProgressDialogTask pdt;

    public ProgressDialogTask(Context context, String title, String message) {
        mContext = context;
        // The dialog is shown here in the constructor, before the task starts; onPreExecute shows
        // it again.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        this.msg = message;
        this.tittle = title;
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public ProgressDialogTask(Context context, String title, String message, boolean horizontal) {
        mContext = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);

        this.msg = message;
        this.tittle = title;
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();


    }

    public static void dismisDialog() {
        // Only sets the flag; the dialog closes after the background loop notices it on its next
        // poll.
        if (pdt != null)
            pdt.stopProgress = true;
    }

    public static void showDialog(Context ctx, String title, String msg) {
        pdt = new ProgressDialogTask(ctx, title, msg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Thread-pool execution lets this loop run alongside other AsyncTasks instead of
            // queueing behind them on the serial executor.
            pdt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } else {
            pdt.execute(new String[0]);
        }
    }

    public static void showDialogHorizontal(Context ctx, String title, String msg) {
        pdt = new ProgressDialogTask(ctx, title, msg, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            pdt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } else {
            pdt.execute(new String[0]);
        }
    }

    public static void switchprogress(String title) {
        if (pdt != null) {
            pdt.tittle = title;
            // Sets the -1 marker so the next update returns to an indeterminate display with the
            // numbers and percentage hidden.
            pdt.prosesvalue = -1;
        }
    }

    public static void updateDialogMessage(String msg) {
        if (pdt != null)
            pdt.msg = msg;
    }

    public static void updateDialogProgress(int value, long max) {
        if (pdt != null) {
            pdt.prosesvalue = value;
            pdt.prosesvaluemax = (int) max;
        }
    }

    public static void updateDialogTittle(String title) {
        if (pdt != null)
            pdt.tittle = title;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Keeps publishing the current message until the dialog is dismissed
        try {
            // Polls every 10 ms and pushes the latest static message and title to the UI until
            // stopped or replaced by a newer dialog.
            while (!stopProgress && pdt == this) {
                publishProgress(msg);
                Thread.sleep(10);


            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        return null;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();

    }

    @Override
    protected void onPostExecute(String result) {
        try {
            // Dismissing a dialog whose window is no longer attached, such as after its activity
            // finished, can throw IllegalArgumentException, which is caught here.
            if (progressDialog != null) progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {

        // Updates apply only when the context is an Activity and the dialog is showing; otherwise
        // they are dropped. This method already runs on the UI thread, so runOnUiThread executes
        // the runnable right away.
        if (this.mContext instanceof Activity) {
            if (progressDialog != null && progressDialog.isShowing()) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    public void run() {
                        // Reads the fields rather than the published values, so the latest message
                        // and title written by the static setters always win.
                        progressDialog.setMessage(msg);
                        progressDialog.setTitle(tittle);
                        // prosesvalue starts at 0, so the first update switches either style to
                        // determinate at progress 0 of max 0 until updateDialogProgress supplies
                        // real numbers.
                        if (prosesvalue != -1) {
                            Log.d("prosesvalue", "=" + prosesvalue);
                            progressDialog.setIndeterminate(false);
                            progressDialog.setProgress(prosesvalue);
                            progressDialog.setMax(prosesvaluemax);

                        } else {
                            Log.d("prosesvalue", "=change 0");

                            progressDialog.setProgressNumberFormat(null);
                            progressDialog.setProgressPercentFormat(null);
                            progressDialog.setIndeterminate(true);

                        }


                    }
                });
            }
        }
    }


}

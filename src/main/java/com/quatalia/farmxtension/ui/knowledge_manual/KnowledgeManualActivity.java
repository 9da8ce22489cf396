/*
 * Lists knowledge manuals and opens the one the user picks. On creation it injects and attaches
 * its presenters, and attaching the manual presenter starts its fetch, which answers through
 * showRequestSuccess, showRequestEmpty or showRequestFailed. Each row built in showRequestSuccess
 * carries its News item as the view tag, and onClick reads that tag back to give the item's
 * document URL to any app that handles ACTION_VIEW. A nested AsyncTask can download a PDF into the
 * app directory and open it in the in-app viewer, sharing the progress dialog through the pDialog
 * field.
 */
package com.quatalia.farmxtension.ui.knowledge_manual;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.pdf_util.PDFView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javax.inject.Inject;

public class KnowledgeManualActivity extends BaseActivity implements KnowledgeManualMvpView, View.OnClickListener {
    /**
     * Progress dialog for a download. It is created in onPreExecute and dismissed when the
     * download ends or fails.
     */
    private ProgressDialog pDialog;

    @Inject
    KnowledgeManualPresenter knowledgePresenter;

    @Inject
    TrackingPresenter trackPresenter;

    @BindView(R.id.list_manual)
    LinearLayout mListManual;

    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KnowledgeManualActivity.class);
    }

    @Override
    public void onClick(View view) {
        // The tag is the News item set in showRequestSuccess. Its content field holds the document
        // URL, not text.
        News manual = (News) view.getTag();
        final String pdfUrl = manual.content();

        try {
            // Because of the outer try, a throw from tracking skips opening the document instead
            // of crashing the click handler.
            trackPresenter.sendTracking("Library Detail", "Id: " + manual.id());

            try {
                // The URL goes to any installed app that can view it. If no such app exists,
                // startActivity throws and the warning dialog below shows the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
                startActivity(intent);
            } catch (Exception e) {
                DialogFactory.createGenericWarningDialog(this, "Document not found " + pdfUrl, null).show();
                System.out.println(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void OpenPdfActivity(String path)
    {
        // A null path means the download failed, because the task stores the path only after the
        // copy succeeds. In that case the user sees a warning instead of the viewer.
        if (path == null)
            DialogFactory.createGenericWarningDialog(this, getString(R.string.error_download_document),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        else
            PDFView.with(this).fromfilepath(path).swipeHorizontal(false).start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);

        setContentView(R.layout.activity_knowledge_manual);
        ButterKnife.bind(this);

        setupToolbar2(getResources().getString(R.string.dashboard_lbl_documents));

        // Attaching the manual presenter starts the manual request, so the views must already be
        // bound. Results may arrive at any point after this line.
        knowledgePresenter.attachView(this);
        trackPresenter.attachView(this);
        trackPresenter.sendTracking("Library List", null);

        TranslationUtil.setUpTranslationActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trackPresenter.detachView();
        knowledgePresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void showRequestSuccess(List<News> result) {
        // A successful result hides the empty layout and shows the list.
        layEmpty.setVisibility(View.GONE);
        mListManual.setVisibility(View.VISIBLE);
        RelativeLayout item;
        // Existing rows are removed first, so a repeated callback replaces the list instead of
        // adding duplicate rows.
        mListManual.removeAllViews();

        for (News list : result) {
            // Because the row is inflated with a null root, it loses its own root layout
            // parameters and gets the LinearLayout defaults on addView.
            item = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_manual, null);
            item.setOnClickListener(this);
            TextView txtTitle = (TextView) item.findViewById(R.id.txt_manual_subtitle);
            // The subtitle shows date(), which the presenter fills from the document's Description
            // field.
            txtTitle.setText(list.date());
            txtTitle = (TextView) item.findViewById(R.id.txt_manual_title);
            txtTitle.setText(list.title());
            item.setTag(list);

            // Image loading is skipped when no image is set. When one is set, the manual icon is
            // used as both placeholder and error image.
            if (list.image() != null) {
                Glide.with(this)
                        .load(list.image())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_training_manuals)
                                .error(R.drawable.ic_training_manuals))
                        .into((ImageView) item.findViewById(R.id.img_manual));
            }

            mListManual.addView(item);
        }
    }

    @Override
    public void showRequestEmpty() {
        layEmpty.setVisibility(View.VISIBLE);
        mListManual.setVisibility(View.GONE);
    }

    @Override
    public void showRequestFailed(String message) {
        // A failure shows the empty state and also a toast with the message.
        showRequestEmpty();
        showToast2(message);
    }


    /**
     * Downloads one URL to downloadedfile.pdf in the app directory, then opens it. It reaches its
     * activity through the activity field for the dialog and the viewer, so that field must be set
     * before execute is called.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        String filePath;

        KnowledgeManualActivity activity;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            System.out.println("Starting download");
            activity.pDialog = new ProgressDialog(activity);
            activity.pDialog.setMessage("Starting download, Please wait...");
            activity.pDialog.setIndeterminate(false);
            activity.pDialog.setCancelable(false);
            activity.pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                String path = FileUtils.getAppDir();

                System.out.println("Downloading");
                // Only the first argument is used; any further URLs are ignored.
                URL url = new URL(f_url[0]);

                URLConnection conection = url.openConnection();
                conection.connect();
                conection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);
                // Every download writes to the same file name and overwrites the previous file.
                File file = new File(path + "/downloadedfile.pdf");

                // Output stream
                FileOutputStream output = new FileOutputStream(file);

                // The copy reads in 1 KB chunks until read returns -1 at end of stream. count
                // holds the bytes actually read, so a 2,500-byte file is written as 1024, 1024 and
                // then 452 bytes.
                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

                System.out.println(file.getAbsolutePath());
                // The path is stored only after the write and close succeed. After any exception
                // it stays null, and OpenPdfActivity then shows the download error.
                setFilePath(file.getAbsolutePath());

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // On failure the dialog is dismissed here, and onPostExecute dismisses it again.
                activity.pDialog.dismiss();
            }

            // The result travels through filePath, not the return value, which is why
            // onPostExecute ignores its argument.
            return null;
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            try {
                // The PDF opens only when the dialog exists, that is, when onPreExecute ran. The
                // stored path then decides between the viewer and the error dialog.
                if (activity.pDialog != null) {
                    activity.pDialog.dismiss();
                    activity.OpenPdfActivity(getFilePath());
                }


            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                if (activity.pDialog != null) activity.pDialog.dismiss();
            }

        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

    }


}

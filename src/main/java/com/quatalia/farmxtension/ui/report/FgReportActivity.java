/*
 * Lets the user pick a start date and an end date, requests a report for that range from the trace
 * service, downloads the file named in the reply, saves it under the download directory and hands
 * it to a viewer app. The click handler opens a date picker that fills startDate or endDate, and
 * it enables the submit button once both date labels hold text. submit's callback calls
 * downloadFile, which calls writeToDisk and then openFile. writeToDisk sets the filePath field,
 * and downloadFile reads it straight afterwards, so those two calls must stay in that order.
 * Failed or empty replies end in a dialog, not an exception.
 */
package com.quatalia.farmxtension.ui.report;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.palmoiltraceabilityx.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FgReportActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder mUnbinder;
    DataManager dataManager;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(com.quatalia.farmxtension.R.id.ll_start_date)
    LinearLayout ll_start_date;
    @BindView(com.quatalia.farmxtension.R.id.tv_val_start_date)
    TextView tv_val_start_date;

    @BindView(com.quatalia.farmxtension.R.id.ll_end_date)
    LinearLayout ll_end_date;
    @BindView(com.quatalia.farmxtension.R.id.tv_val_end_date)
    TextView tv_val_end_date;

    /**
     * One calendar shared by every picker callback. Each pick overwrites its year, month and day
     * before formatting, so an earlier pick never leaks into the next value.
     */
    final Calendar c = Calendar.getInstance();
    /**
     * Range bounds sent to the report request, each in yyyy-MM-dd form. They stay empty until the
     * matching picker is confirmed.
     */
    String startDate = "", endDate = "";

    /**
     * File target of the latest download, replaced on every writeToDisk call.
     */
    File reportFile;

    /**
     * Path of the latest written report. It is empty until the first write, and downloadFile opens
     * only a non-empty path.
     */
    String filePath ="";
    /**
     * Builds an explicit intent for callers that start this screen. It carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, FgReportActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quatalia.farmxtension.R.layout.activity_fg_report);
        // dataManager must be set before any click, since submit and downloadFile both go through
        // it.
        dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated. onclick can only fire after this.
        mUnbinder = ButterKnife.bind(this);
        setupToolbar2(KtvDbHelper.getTranslation(this,com.quatalia.farmxtension.R.string.dashboard_btn_report));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields and the click listeners. A second call would throw, so
        // it must run only once.
        mUnbinder.unbind();
    }

    @OnClick({com.quatalia.farmxtension.R.id.ll_start_date, com.quatalia.farmxtension.R.id.ll_end_date, R.id.btn_submit})
    public void onclick(View view) {
        // Routes each of the three bound views. The start and end rows share one picker method and
        // are told apart by the type string.
        switch (view.getId()) {
            case com.quatalia.farmxtension.R.id.ll_end_date:
                pickerDate(tv_val_end_date, "end_date");
                break;
            case com.quatalia.farmxtension.R.id.ll_start_date:
                pickerDate(tv_val_start_date, "start_date");
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Shows a picker preset to today's date. On confirm it writes a readable date into the label
     * and the yyyy-MM-dd form into startDate or endDate. Any type other than start_date is treated
     * as the end date.
     */
    private void pickerDate(TextView textview, String typeDate) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero based, as Calendar's is, so it is passed on without
                // an offset.
                c.set(year, monthOfYear, dayOfMonth);
                textview.setText(FgCtUtils.getDateStringFromDate(c.getTime()));
                if (typeDate.equalsIgnoreCase("start_date")) {
                    startDate =FgCtUtils.getDateformat(c.getTime(), "yyyy-MM-dd");
                } else {
                    endDate =FgCtUtils.getDateformat(c.getTime(), "yyyy-MM-dd");
                }
                // Rechecks after every pick, so the button turns on as soon as the second date is
                // chosen, whichever date comes first.
                checkEnableBtn();
            }

        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void checkEnableBtn() {
        // Disables the button first, then enables it again only when both labels are non-empty.
        btn_submit.setEnabled(false);
        try {
            if (tv_val_start_date.getText().length()>0 && tv_val_end_date.getText().length()>0)
            btn_submit.setEnabled(true);
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog and requests the report for the chosen range. On success, the
     * reply's file_download text is the address handed to downloadFile.
     */
    private void submit() {
        ProgressDialogTask.showDialog(this, KtvDbHelper.getTranslation(this,com.quatalia.farmxtension.R.string.http_downloading)
        , KtvDbHelper.getTranslation(this,com.quatalia.farmxtension.R.string.please_wait));
        dataManager.getPalmOilTraceService().getFgCtDownloadReport(dataManager.userHeader(),
                startDate, endDate).enqueue(new Callback<JsonObject>() {
            @Override

            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {

                    try {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            // A missing file_download key makes get return null, so getAsString
                            // throws. That lands in the catch below, which shows the same no-data
                            // dialog as an empty value.
                            if (!jsonObject.get("file_download").getAsString().equalsIgnoreCase("")) {
                                // The progress dialog closes before the second request, so no
                                // spinner shows during the file download.
                                ProgressDialogTask.dismisDialog();
                                downloadFile(jsonObject.get("file_download").getAsString());
                            } else {
                                ProgressDialogTask.dismisDialog();
                                DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                            }
                        } else {
                            ProgressDialogTask.dismisDialog();
                            DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                        }
                    } catch (Exception e) {
                        ProgressDialogTask.dismisDialog();
                        DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                        e.printStackTrace();
                    }
                } else {
                    // A reply with a non-success status is shown as no data, not as an error.
                    ProgressDialogTask.dismisDialog();
                    DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                // A network or conversion failure uses the error dialog instead of the info
                // dialog, with the same message.
                ProgressDialogTask.dismisDialog();
                DialogFactory.createGenericErrorDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
            }

        });

    }

    /**
     * Fetches the file at the given address as a raw body, saves it, then opens it. Each
     * unsuccessful step shows the no-data dialog.
     */
    private void downloadFile(String fileUrl) {
        dataManager.getPalmOilTraceService().getFgCtDownloadFile(fileUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {
                        // writeToDisk updates filePath as a side effect, and the check below
                        // depends on that.
                        boolean writtenToDisk = writeToDisk(response.body());
                        if (writtenToDisk) {
                            Toast.makeText(FgReportActivity.this, KtvDbHelper.getTranslation(FgReportActivity.this, com.quatalia.farmxtension.R.string.success), Toast.LENGTH_SHORT).show();
                            if (!FgReportActivity.this.filePath.isEmpty()) {
                                openFile(FgReportActivity.this.filePath);
                            } else {
                                DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                            }
                        } else {
                            DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                        }
                    } catch (Exception e) {
                        DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                        e.printStackTrace();
                    }
                } else {
                    DialogFactory.createGenericInfoDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                DialogFactory.createGenericErrorDialog(FgReportActivity.this, getString(com.quatalia.farmxtension.R.string.no_data_found)).show();
            }

        });

    }

    /**
     * Streams the body into a new file in the download directory, named from a timestamp followed
     * by palmoil.xlsx. It returns true once all bytes are written and flushed, and false on any
     * I/O error.
     */
    private boolean writeToDisk(ResponseBody body) {
        try {
            String path = FileUtils.getDirDownload();
            File directory = new File(path);
            if (!directory.exists()) {
                // A failed mkdirs is only logged. The FileOutputStream below then fails to open,
                // and the method returns false.
                if (!directory.mkdirs()) {
                    Log.e("ProfileImage", "Oops! Failed create " + "ProfileImage" + " directory");
                }
            }

            String timeStamp = FgCtUtils.getParseDate(new Date(), "yyyymmddHHss");
            // Both fields are set before any byte is written.
            this.filePath = directory.getPath() + File.separator + timeStamp + "palmoil.xlsx";
            this.reportFile = new File(filePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in chunks of at most 4096 bytes, and read returns -1 at the end of the
                // stream. Only each chunk's read count is written, so a short last chunk adds no
                // extra bytes. For example, a 10000-byte body read in full chunks becomes writes
                // of 4096, 4096 and 1808.
                byte[] fileReader = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(reportFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Asks another app to show the file as an Excel document, handed over as a content Uri of the
     * app's file provider that the app may read. If no app can handle it, a short toast is shown
     * instead.
     */
    public void openFile(String path) {
        try {
            Intent target = new Intent(Intent.ACTION_VIEW);
            // The read grant is what lets the receiving app open the content Uri.
            target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a provider the app declares, and the path must lie inside
            // one of that provider's configured roots. Otherwise getUriForFile throws
            // IllegalArgumentException.
            target.setDataAndType(FileProvider.getUriForFile(this,
                    "com.quatalia.palmoiltraceabilityx.excel_provider", new File(path)), "application/vnd.ms-excel");
            startActivity(target);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show();
        }
    }
}

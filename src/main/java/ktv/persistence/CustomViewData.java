/*
 * Builds one labelled row that shows a value either as text or as an image. The constructor
 * inflates the row, sets the label and an optional text background colour, then picks a branch. A
 * value naming an image file is loaded from a per-form folder, or downloaded from S3 into that
 * folder when absent and shown once the transfer completes. Any other value goes into the text
 * view. The public methods only adjust the views afterwards, and isInsideDir checks the file path
 * before any read or download.
 */
package ktv.persistence;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.io.IOException;

public class CustomViewData extends LinearLayout {
    private TextView label;
    private TextView text;
    private ImageView image;
    private View divider;

    private LinearLayout bg;

    public CustomViewData(Context context, String label, String value, String def, String color){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_event_tracked_entity, this, true);
        this.label = findViewById(R.id.label_custom_view_data);
        this.text = findViewById(R.id.text_custom_view_data);
        this.image = findViewById(R.id.im_custom_view_data);
        this.divider = findViewById(R.id.div_custom_view_data);

        this.label.setText(label);
        // Skips both an empty colour and the literal string "null"; anything else goes to
        // Color.parseColor, e.g. "#FF0000", and a string it rejects is only logged, leaving the
        // default background.
        if (!TextUtils.isEmpty(color) && !"null".equalsIgnoreCase(color)){
            try {
                text.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                Log.e("COLOR","PARSE: "+color);
                e.printStackTrace();
            }
        }

        // With an empty value neither branch runs, so the text and image views keep the visibility
        // the layout gives them.
        if (!TextUtils.isEmpty(value)){
            // This is a case-insensitive substring test, so the extension may appear anywhere in
            // the value; "Photo.JPG" takes the image branch.
            if (value.toLowerCase().contains(".jpg") || value.toLowerCase().contains(".png") ||
                    value.toLowerCase().contains(".jpeg") || value.toLowerCase().contains(".bmp")){
                text.setVisibility(GONE);
                image.setVisibility(VISIBLE);
                String query = "select displayFormName from DataElementFlow where uid = 'xva7wOsRxjK'";
                String displayFormName = KtvDbHelper.getInstance().getValue(query);
                // The form folder name is the third '='-separated part of the stored name, e.g.
                // "a=b=c" gives "c". With fewer than three parts, formName stays empty and images
                // sit directly in the app directory.
                String[] split = displayFormName.split("=");
                String formName = "";
                if (split.length > 2){
                    formName = split[2];
                }

                String appDirectory;
                // On API 30 and above the files live in the app directory; older versions use the
                // download directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    appDirectory = FileUtils.getAppDir();
                } else {
                    appDirectory = FileUtils.getDirDownload();
                }

                File baseDir = new File(appDirectory+"/"+formName);
                File file = new File(baseDir, value);
                // A value that resolves outside the form folder is only logged, and no image is
                // loaded or downloaded.
                if (!isInsideDir(baseDir, file)){
                    Log.e("IMAGE", "Invalid file name: " + value);
                } else if (file.exists()){
                    image.setImageURI(Uri.fromFile(file));
                } else {
                    // Not cached locally yet: fetch it from S3 and show it once done
                    final Context ctx = getContext().getApplicationContext();
                    // Initialises the AWS network-loss handler with the application context before
                    // S3Util starts the transfer.
                    TransferNetworkLossHandler.getInstance(ctx);
                    S3Util s3Util = new S3Util(ctx);
                    // The download target is the same file that was checked for existence, so a
                    // later row built with this value finds it locally.
                    TransferObserver observer = s3Util.download("", value, file);
                    observer.setTransferListener(new TransferListener() {
                        @Override
                        public void onError(int id, Exception ex) {
                            ex.printStackTrace();
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            // Percentage done, e.g. 512 of 2048 bytes gives 25; it is only logged.
                            int amountDownloaded = (int) (((float)bytesCurrent / (float)bytesTotal) * 100);
                            Log.e("DOWNLOADNEWS", "ID:"+id+"|bytesCurrent: " + bytesCurrent +"|bytesTotal: " + bytesTotal +"|"+amountDownloaded + "%");
                        }

                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Only the COMPLETED state updates the view by loading the downloaded
                            // file; errors just print their stack trace.
                            if ( TransferState.COMPLETED == state) {
                                image.setImageURI(Uri.fromFile(file));
                                Log.e("DOWNLOADNEWS", "TransferState.COMPLETED "+id );
                            }
                        }
                    });
                }
            } else {
                text.setVisibility(VISIBLE);
                image.setVisibility(GONE);
                this.text.setText(value);
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, so "../x.jpg" fails. The
     * appended separator rejects a sibling folder that shares the prefix, and it also rejects the
     * base folder itself. An I/O error counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the text view's content; for image values the constructor never sets that text.
     */
    public String getValue(){
        return this.text.getText().toString();
    }

    /**
     * Hides the value text and the divider together, leaving the label and image as they are.
     */
    public void hideValue(){
        text.setVisibility(GONE);
        divider.setVisibility(GONE);
    }

    public void showDivider(boolean show){
        divider.setVisibility(show ? VISIBLE : GONE);
    }

}

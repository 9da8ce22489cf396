package org.hisp.dhis.client.sdk.ui.rows;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import java.io.File;

/**
 * S3 download listener. When the transfer completes it shows the file as the image; on error it
 * hides the image view.
 */
class SearchEventRowView$SearchEventRowViewHolder$6
        implements TransferListener {
    final View view;
    final File file;
    final ImageView imageView;

    SearchEventRowView$SearchEventRowViewHolder$6(
            SearchEventRowView.SearchEventRowViewHolder searcheventrowviewholder, View v,
            File file1, ImageView imageview) {
        view = v;
        file = file1;
        imageView = imageview;
    }

    @Override
    public void onError(int id, Exception ex) {
        ex.printStackTrace();
        imageView.setBackground(null);
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Float division truncated to int, so 512 of 2048 bytes logs 25%. A bytesTotal of 0 does
        // not throw: 0/0 logs 0 and larger values log Integer.MAX_VALUE.
        Log.e("DOWNLOADNEWS", (new StringBuilder()).append("ID:").append(id).append(
                "|bytesCurrent: ").append(bytesCurrent).append("|bytesTotal: ").append(
                bytesTotal).append("|").append((int) ((float) bytesCurrent
                / (float) bytesTotal * 100.0F)).append("%").toString());
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (TransferState.COMPLETED == state) {
            try {
                // This loads the full-size bitmap from the local file. A decode failure is printed
                // and the image view is left unchanged.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(view.getContext().getContentResolver(),
                        Uri.fromFile(file));
                BitmapDrawable drawable = new BitmapDrawable(
                        view.getContext().getResources(), bitmap);
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (TransferState.FAILED == state) {
        }
    }
}

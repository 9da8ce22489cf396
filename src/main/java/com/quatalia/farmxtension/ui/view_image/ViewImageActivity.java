/*
 * Full-screen viewer that shows a local image file named by the image extra and closes when the
 * close control is tapped.
 */
package com.quatalia.farmxtension.ui.view_image;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.FileUtils;

import java.io.File;

public class ViewImageActivity extends BaseActivity {

  public static final String ARG_IMAGE = "image";

  @BindView(R.id.img_view)
  AppCompatImageView imgView;

  @OnClick(R.id.act_close)
  void close() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_view_image);
    ButterKnife.bind(this);

    String imageUrl = getIntent().getStringExtra(ARG_IMAGE);
    Log.e("VIEWIMAGE", imageUrl);
    // On Android 11 (API 30) and above the file is read from the app directory, and below that
    // from the downloads directory.
    String directory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        ? FileUtils.getAppDir()
        : FileUtils.getDirDownload();
    // The extra is a name relative to that directory: for the name a.jpg, the path is the chosen
    // directory followed by /a.jpg.
    File image = new File(directory + "/" + imageUrl);
    imgView.setImageURI(Uri.fromFile(image));
  }
}

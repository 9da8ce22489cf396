/*
 * Collects a help-center support request: name, phone with country code, email and message, plus
 * an optional photo attachment. onCreate injects and attaches the tracking presenter, sends a
 * tracking event, prefills the form from intent extras, and links the phone field to the country
 * picker. Pressing send checks the fields in order, stopping at the first failure, then asks for
 * confirmation before uploadAttachmentOrSendRequest swaps the send button for the loader.
 * mPhotoFileName is set by loadImage after a gallery pick and cleared by the delete button, which
 * removes the file from the same directory loadImage moved it into.
 */
package com.quatalia.farmxtension.ui.ticket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.base.MvpView;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.ViewUtil;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CustomTicketActivity extends BaseActivity implements MvpView, View.OnClickListener {

  @BindView(R.id.input_fullname) EditText mInputFullName;
  @BindView(R.id.input_email) EditText mInputEmail;
  @BindView(R.id.input_message) EditText mInputMessage;
  @BindView(R.id.btn_send) AppCompatButton mBtnSend;
  @BindView(R.id.progress_bar_circular) ProgressBar mLoader;

  @BindView(R.id.attachment_image) ImageView attachmentImage;
  @BindView(R.id.btn_delete_attachment) ImageButton btnDeleteAttachment;
  @BindView(R.id.input_phone) EditText mInputPhone;
  @BindView(R.id.ccp) CountryCodePicker ccp;

  @BindView(R.id.layPhoto) RelativeLayout layPhoto;

  @Inject TrackingPresenter trackingPresenter;

  private List<String> tokenList = new ArrayList<>();
  /**
   * File name only, without a path, of the attached photo inside the app's external or internal
   * files directory. It is null before any pick and empty after delete.
   */
  private String mPhotoFileName;
  private View rootView;
  /**
   * Taken from the subject extra, or an empty string when the extra is absent.
   */
  private String ticketSubject;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, CustomTicketActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setContentView(R.layout.activity_custom_ticket);
    ButterKnife.bind(this);
    trackingPresenter.attachView(this);

    trackingPresenter.sendTracking("Help Center", "Custom Ticket");

    Toolbar toolbar = (Toolbar) findViewById(com.quatalia.palmoiltraceabilityx.R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setTitle(R.string.account_btn_help_center);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(R.string.account_btn_help_center);

    mBtnSend.setOnClickListener(this);
    btnDeleteAttachment.setOnClickListener(this);

    rootView = findViewById(R.id.root_view);

    // Every extra is optional and missing keys fall back to empty strings. Only a non-empty phone
    // or message changes its field.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      String fullName = extras.getString("name", "");
      String email = extras.getString("email",  "");
      String phone = extras.getString("phone",  "");
      this.ticketSubject = extras.getString("subject", "");
      String description = extras.getString("message", "");

      if (!TextUtils.isEmpty(phone)) {
        // The full number selects the picker's country, and removing the code leaves the local
        // part. For example, 4915112345678 with selected code 49 becomes 15112345678. This runs
        // before the watcher below is registered, so the prefilled value is not cleared by it.
        ccp.setFullNumber(phone);
        mInputPhone.setText(phone.replace(ccp.getSelectedCountryCode(), ""));
      }
      mInputEmail.setText(email);
      mInputFullName.setText(fullName);
      if (!TextUtils.isEmpty(description)) {
        // The prefilled description gets two line breaks appended after it.
        mInputMessage.setText(description + "\n\n");
      }
    }

    mInputPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text starting with 0, +62 or 62 is wiped at once, so pasting 0812 clears the whole
        // field. setText with an empty string re-enters this callback with text that matches no
        // prefix, so the recursion stops after one step.
        if (s.toString().startsWith("0") || s.toString().startsWith("+62") || s.toString().startsWith("62")) {
          mInputPhone.setText("");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // The link lets the picker combine its country code with the typed digits, which
    // isValidFullNumber in onClick then checks.
    ccp.registerCarrierNumberEditText(mInputPhone);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // MenuBuilder is a restricted AppCompat class, which the lint suppression covers. The
    // instanceof guard leaves other Menu implementations untouched.
    if(menu instanceof MenuBuilder) {
      MenuBuilder m = (MenuBuilder) menu;
      m.setOptionalIconsVisible(true);
    }

    getMenuInflater();
    return super.onCreateOptionsMenu(menu);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    trackingPresenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item, including the up arrow, closes the screen.
    finish();
    return true;
  }

  @SuppressLint("CheckResult")
  @Override
  public void onClick(View view) {
    if (view == mBtnSend) {
      // Old errors are cleared first, so only the first failing field below shows a message.
      mInputFullName.setError(null);
      mInputPhone.setError(null);
      mInputEmail.setError(null);
      mInputMessage.setError(null);

      if (TextUtils.isEmpty(mInputFullName.getText().toString())) {
        mInputFullName.setError(getString(R.string.enter_full_name));
        return;
      }
      if (!ccp.isValidFullNumber()) {
        mInputPhone.setError(getString(R.string.phone_number_inter_message));
        return;
      }
      if (TextUtils.isEmpty(mInputEmail.getText().toString())) {
        mInputEmail.setError(getString(R.string.enter_your_email_message));
        return;
      }
      // Only an @ anywhere is required, so a@ passes.
      if (!mInputEmail.getText().toString().contains("@")) {
        mInputEmail.setError(getString(R.string.valid_email_message));
        return;
      }
      if (TextUtils.isEmpty(mInputMessage.getText().toString())) {
        mInputMessage.setError(getString(R.string.enter_message));
        return;
      }

      ViewUtil.hideKeyboard(this);
      // Sending runs from the negative button's listener and cancelling from the positive one. The
      // yes_and_send and cancel labels, not the button roles, tell the user which is which.
      AlertDialog.Builder builder = new AlertDialog.Builder(CustomTicketActivity.this);
      builder.setTitle(R.string.dlg_lbl_warning)
              .setIcon(R.drawable.ic_warning_yellow_24dp)
              .setMessage(R.string.revoke_consent_confirm_message)
              .setNegativeButton(R.string.yes_and_send, (dialog, which) -> {
                uploadAttachmentOrSendRequest();
              })
              .setPositiveButton(R.string.dialog_action_cancel, (dialog, which) -> {
                dialog.dismiss();
              }).show();

    } else if (view == btnDeleteAttachment) {
      File file;
      // The directory choice matches loadImage, so the stored name resolves to the file that
      // method moved into place.
      if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
        file = new File(getExternalFilesDir(null), mPhotoFileName);
      } else {
        file = new File(getFilesDir(), mPhotoFileName);
      }
      if (file.exists()) {
        file.delete();
      }
      // An empty name marks that no attachment is held.
      mPhotoFileName = "";
      attachmentImage.setImageDrawable(null);
      btnDeleteAttachment.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void uploadAttachmentOrSendRequest() {
    // Only toggles visibility. The loader appears and the send button hides, so send cannot be
    // pressed again while the loader shows.
    mLoader.setVisibility(View.VISIBLE);
    mBtnSend.setVisibility(View.GONE);
  }

  /**
   * Moves the picked file into the app's files directory under a timestamped name, keeping the
   * source extension or .jpeg when none is found. It then records the name, shows the delete
   * button, and loads a center-cropped preview with Glide. For example, /cache/IMG_1.png picked at
   * millisecond 123456789 becomes ticket-123456789.png.
   */
  private void loadImage(FileData data) {
    File picturesDir;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      picturesDir = getExternalFilesDir(null);
    } else {
      picturesDir = getFilesDir();
    }
    if (picturesDir != null) {
      File file = data.getFile();
      String ext = ".jpeg";
      int lastPoint = file.getAbsolutePath().lastIndexOf(".");
      // lastIndexOf returns -1 when the path has no dot, and the default .jpeg is then kept.
      if (lastPoint > 0) {
        ext = file.getAbsolutePath().substring(lastPoint);
      }
      Log.e("TAG", "LoadImage: " + ext);
      if (picturesDir.exists()) {
        String fileName = String.format(Locale.US, "ticket-%d%s", System.currentTimeMillis(), ext);
        File newFile = new File(picturesDir, fileName);

        if (file.exists()) {
          file.renameTo(newFile);
          mPhotoFileName = newFile.getName();
          btnDeleteAttachment.setVisibility(View.VISIBLE);
          Glide.with(this)
                  .load(newFile)
                  .apply(RequestOptions.centerCropTransform()).into(attachmentImage);
        }
      }
    }
  }

  private void showUserCanceled() {
  }

  /**
   * Prints the stack trace and shows the throwable's message in a short toast.
   */
  private void showPhotoError(Throwable t) {
    t.printStackTrace();
    Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
  }

  /**
   * Opens the gallery through RxPaparazzo for a single image, subscribing on the io scheduler and
   * delivering results on the main thread. A result code other than RESULT_OK is treated as
   * cancelled, a picked file goes to loadImage, and errors go to showPhotoError.
   */
  private void checkPermissionPickPicture() {
    RxPaparazzo.single(this)
            .size(new CustomMaxSize())
            .usingGallery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Response<CustomTicketActivity, FileData>>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(Response<CustomTicketActivity, FileData> response) {
                if (response.resultCode() != RESULT_OK) {
                  response.targetUI().showUserCanceled();
                  return;
                }

                // Load image.
                response.targetUI().loadImage(response.data());
              }

              @Override
              public void onError(Throwable e) {
                showPhotoError(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }

}

/*
 * Shows a ZXingScannerView as the whole content, asks for the camera permission in onCreate, and
 * starts the camera in onResume or once the permission is granted. The camera is stopped again in
 * onPause. Each read code goes to BarcodePresenter.readCode, which calls back showScanResult to
 * close the screen with the result, or showScanFailed to resume the preview. The presenter is
 * attached in onCreate after injection and detached in onDestroy.
 */
package com.quatalia.farmxtension.ui.barcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.LogUtil;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Full-screen QR scanner for farmer cards. When a code with a farmer id is read the screen closes
 * with RESULT_OK and the extras "FarmerId" (the id) and "barcode" (the code as read), plus
 * "setUser" as it was passed in (true when the caller picks the farmer for its form).
 */
public class BarcodeActivity extends BaseActivity implements BarcodeMvpView, ZXingScannerView.ResultHandler {

    public static final String EXTRA_FARMER_ID = "FarmerId";
    public static final String EXTRA_BARCODE = "barcode";
    public static final String EXTRA_SET_USER = "setUser";

    /**
     * Matched in onRequestPermissionsResult; results for any other request code are ignored there.
     */
    private static final int REQUEST_CAMERA = 4100;

    @Inject
    BarcodePresenter mPresenter;

    private ZXingScannerView mScannerView;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BarcodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since mPresenter is null until then.
        activityComponent().inject(this);
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
        mPresenter.attachView(this);

        // Without the permission, onResume does not start the camera; onRequestPermissionsResult
        // starts it once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the camera is never started before the permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground; onResume starts it again.
        mScannerView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) return;
        // An empty grantResults array counts as denied: a toast shows, the result is
        // RESULT_CANCELED and the screen closes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        } else {
            showToast2(getString(R.string.form_section_permission_camera));
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // A null result passes null on, which the presenter treats as a failed read.
        mPresenter.readCode(rawResult != null ? rawResult.getText() : null);
    }

    @Override
    public void showScanResult(String farmerId, String text) {
        LogUtil.info("scan barcode farmer " + farmerId);
        Intent data = new Intent();
        data.putExtra(EXTRA_FARMER_ID, farmerId);
        data.putExtra(EXTRA_BARCODE, text);
        // Echoes the caller's flag back unchanged, defaulting to false when the caller did not set
        // it.
        data.putExtra(EXTRA_SET_USER, getIntent().getBooleanExtra(EXTRA_SET_USER, false));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showScanFailed(String text) {
        // Keep scanning: the scanner stops after each result until it is resumed.
        mScannerView.resumeCameraPreview(this);
    }
}

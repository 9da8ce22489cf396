/*
 * Shows the settings screen as a list of clickable rows and leaves every action to the host: each
 * row's click is passed, unchanged, to a single listener supplied through setOnClickListener.
 * onCreateView binds the rows and registers the fragment as their click handler, and onDestroyView
 * releases the bindings. The row fields are therefore only usable between those two calls.
 */
package com.quatalia.farmxtension.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;

public class SettingFragment extends Fragment implements View.OnClickListener {

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * sets the bound fields back to null.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.btn_account_setting)
    LinearLayout mSettingView;

    @BindView(R.id.btn_init_metadata)
    LinearLayout mInitMeta;

    @BindView(R.id.btn_gps_accuracy)
    LinearLayout mGpsAccuracy;

    @BindView(R.id.btn_gps_mode)
    LinearLayout mGpsMode;

    @BindView(R.id.btn_account_export_db)
    LinearLayout mExportDb;

    @BindView(R.id.btn_account_import_db)
    LinearLayout mImportDb;

    @BindView(R.id.btn_send_log_report)
    LinearLayout mSendLog;

    @BindView(R.id.btn_printer_setting)
    LinearLayout mPrinterSetting;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.btn_restore_db)
    LinearLayout mRestoreDb;

    @BindView(R.id.btn_digitalscale)
    LinearLayout mDigitalScale;


    /**
     * Set by the host through setOnClickListener; while it is null, row clicks are dropped.
     */
    private View.OnClickListener mClickListener;

    /**
     * Reassigns the row listeners each time a child fragment attaches. The restore and digital
     * scale rows are not included here; onCreateView wires them.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        mSettingView.setOnClickListener(this);
        mInitMeta.setOnClickListener(this);
        mExportDb.setOnClickListener(this);
        mImportDb.setOnClickListener(this);
        mSendLog.setOnClickListener(this);
        mGpsMode.setOnClickListener(this);
        mGpsAccuracy.setOnClickListener(this);
        mPrinterSetting.setOnClickListener(this);
    }

    /**
     * Receives clicks from all bound rows and hands the same view to the host listener, which
     * tells the rows apart by that view. Clicks that arrive before a listener is set do nothing.
     */
    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Binding must come before any row or toolbar field is used, since those fields stay null
        // until ButterKnife.bind fills them from the inflated layout.
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        mToolbar.setTitle(getResources().getString(R.string.navi_lbl_setting));

        mSettingView.setOnClickListener(this);
        mInitMeta.setOnClickListener(this);
        mExportDb.setOnClickListener(this);
        mImportDb.setOnClickListener(this);
        mGpsMode.setOnClickListener(this);
        mGpsAccuracy.setOnClickListener(this);
        mSendLog.setOnClickListener(this);
        mRestoreDb.setOnClickListener(this);
        mPrinterSetting.setOnClickListener(this);
        mDigitalScale.setOnClickListener(this);

        return rootView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }
}

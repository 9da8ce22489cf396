package com.quatalia.farmxtension.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.mScanView = Utils.findRequiredViewAsType(source, R.id.btn_account_scan, "field 'mScanView'", LinearLayout.class);
    target.mLogoutView = Utils.findRequiredViewAsType(source, R.id.btn_account_logout, "field 'mLogoutView'", LinearLayout.class);
    target.mChangePwdView = Utils.findRequiredViewAsType(source, R.id.btn_account_change_pwd, "field 'mChangePwdView'", LinearLayout.class);
    target.mTermOfUseView = Utils.findRequiredViewAsType(source, R.id.btn_account_term_of_use, "field 'mTermOfUseView'", LinearLayout.class);
    target.mInitMeta = Utils.findRequiredViewAsType(source, R.id.btn_init_metadata, "field 'mInitMeta'", LinearLayout.class);
    target.mPrinterSetting = Utils.findRequiredViewAsType(source, R.id.btn_printer_setting, "field 'mPrinterSetting'", LinearLayout.class);
    target.mPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.btn_account_privacy, "field 'mPrivacyPolicy'", LinearLayout.class);
    target.mHelp = Utils.findRequiredViewAsType(source, R.id.btn_account_help, "field 'mHelp'", LinearLayout.class);
    target.mBtnSwitchAccount = Utils.findRequiredViewAsType(source, R.id.btn_account_switch_role, "field 'mBtnSwitchAccount'", LinearLayout.class);
    target.mSeparatorHelp = Utils.findRequiredView(source, R.id.sep_help, "field 'mSeparatorHelp'");
    target.mBtnExportCsv = Utils.findRequiredViewAsType(source, R.id.btn_account_export_db, "field 'mBtnExportCsv'", LinearLayout.class);
    target.mTxtVersionName = Utils.findRequiredViewAsType(source, R.id.txt_version_name, "field 'mTxtVersionName'", TextView.class);
    target.mSubheader = Utils.findRequiredViewAsType(source, R.id.sub_header, "field 'mSubheader'", RelativeLayout.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUsername'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mImpressum = Utils.findRequiredViewAsType(source, R.id.lay_account_impressum, "field 'mImpressum'", LinearLayout.class);
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mImageAvatar'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayRevokeData = Utils.findRequiredViewAsType(source, R.id.lay_account_revoke_data, "field 'mLayRevokeData'", LinearLayout.class);
    target.mRevokeDataView = Utils.findRequiredViewAsType(source, R.id.btn_account_revoke_data, "field 'mRevokeDataView'", LinearLayout.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.btn_switch_role = Utils.findRequiredViewAsType(source, R.id.btn_switch_role, "field 'btn_switch_role'", ImageView.class);
    target.tvAccountHelpBadge = Utils.findRequiredViewAsType(source, R.id.tv_account_help_badge, "field 'tvAccountHelpBadge'", TextView.class);
    target.layout_logo_quatalia = Utils.findRequiredViewAsType(source, R.id.layout_logo_quatalia, "field 'layout_logo_quatalia'", LinearLayout.class);
    target.btn_change_phone = Utils.findRequiredViewAsType(source, R.id.btn_change_phone, "field 'btn_change_phone'", LinearLayout.class);
    target.vwChangePhone = Utils.findRequiredView(source, R.id.vwChangePhone, "field 'vwChangePhone'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanView = null;
    target.mLogoutView = null;
    target.mChangePwdView = null;
    target.mTermOfUseView = null;
    target.mInitMeta = null;
    target.mPrinterSetting = null;
    target.mPrivacyPolicy = null;
    target.mHelp = null;
    target.mBtnSwitchAccount = null;
    target.mSeparatorHelp = null;
    target.mBtnExportCsv = null;
    target.mTxtVersionName = null;
    target.mSubheader = null;
    target.mUsername = null;
    target.mAddress = null;
    target.mImpressum = null;
    target.mImageAvatar = null;
    target.mToolbar = null;
    target.mLayRevokeData = null;
    target.mRevokeDataView = null;
    target.tv_role = null;
    target.btn_switch_role = null;
    target.tvAccountHelpBadge = null;
    target.layout_logo_quatalia = null;
    target.btn_change_phone = null;
    target.vwChangePhone = null;
  }
}

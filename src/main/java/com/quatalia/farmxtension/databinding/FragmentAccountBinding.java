/*
 * Wraps the inflated account screen layout in one object whose public final fields point at 36 of
 * its child views, so callers skip repeated lookups. Either inflate overload inflates the layout
 * resource and passes the root to bind. bind looks each view up by id in a fixed order and hands
 * all of them to the private constructor. A single absent id stops binding with a
 * NullPointerException naming that id, so a binding is only ever built with every field filled.
 * Each call to inflate or bind yields a fresh set of references; nothing is shared between
 * instances.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Holds references only; it sets no listeners, text or visibility, so all behaviour on these views
 * comes from whoever owns the binding.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot; its static type is RelativeLayout
   * because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null for a built binding,
   * because bind rejects any null lookup; the field type is the class bind reads the view as.
   */
  @NonNull
  public final LinearLayout btnAccountChangePwd;

  @NonNull
  public final LinearLayout btnAccountExportDb;

  @NonNull
  public final LinearLayout btnAccountHelp;

  @NonNull
  public final LinearLayout btnAccountImpressum;

  @NonNull
  public final LinearLayout btnAccountLogout;

  @NonNull
  public final LinearLayout btnAccountLogoutOld;

  @NonNull
  public final LinearLayout btnAccountPrivacy;

  @NonNull
  public final LinearLayout btnAccountRevokeData;

  @NonNull
  public final LinearLayout btnAccountScan;

  @NonNull
  public final LinearLayout btnAccountSetting;

  @NonNull
  public final LinearLayout btnAccountSwitchRole;

  @NonNull
  public final LinearLayout btnAccountTermOfUse;

  @NonNull
  public final LinearLayout btnChangePhone;

  @NonNull
  public final LinearLayout btnInitMetadata;

  @NonNull
  public final LinearLayout btnPrinterSetting;

  /**
   * Typed ImageView, not LinearLayout like the other btn-prefixed fields, because bind reads the
   * view under this id as an ImageView.
   */
  @NonNull
  public final ImageView btnSwitchRole;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layAccountImpressum;

  @NonNull
  public final LinearLayout layAccountRevokeData;

  @NonNull
  public final LinearLayout layAvatar;

  @NonNull
  public final LinearLayout layText;

  @NonNull
  public final LinearLayout layoutDetailAccount;

  @NonNull
  public final LinearLayout layoutLogoQuatalia;

  /**
   * Held as plain View, so bind accepts whatever view class sits under this id; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View sepHelp;

  @NonNull
  public final RelativeLayout subHeader;

  @NonNull
  public final TextView tvAccountHelp;

  @NonNull
  public final TextView tvAccountHelpBadge;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtPoweredBy;

  @NonNull
  public final TextView txtVersionName;

  /**
   * Like sepHelp, typed as plain View, and the same holds for vwLang below.
   */
  @NonNull
  public final View vwChangePhone;

  @NonNull
  public final View vwLang;

  /**
   * Private, so the only way in is bind, directly or through inflate. The argument order must
   * match the order bind passes its lookups: many parameters share a type, so a swap would still
   * compile yet wire the wrong views to the fields.
   */
  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAccountChangePwd, @NonNull LinearLayout btnAccountExportDb,
      @NonNull LinearLayout btnAccountHelp, @NonNull LinearLayout btnAccountImpressum,
      @NonNull LinearLayout btnAccountLogout, @NonNull LinearLayout btnAccountLogoutOld,
      @NonNull LinearLayout btnAccountPrivacy, @NonNull LinearLayout btnAccountRevokeData,
      @NonNull LinearLayout btnAccountScan, @NonNull LinearLayout btnAccountSetting,
      @NonNull LinearLayout btnAccountSwitchRole, @NonNull LinearLayout btnAccountTermOfUse,
      @NonNull LinearLayout btnChangePhone, @NonNull LinearLayout btnInitMetadata,
      @NonNull LinearLayout btnPrinterSetting, @NonNull ImageView btnSwitchRole,
      @NonNull LinearLayout content, @NonNull LinearLayout header, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layAccountImpressum, @NonNull LinearLayout layAccountRevokeData,
      @NonNull LinearLayout layAvatar, @NonNull LinearLayout layText,
      @NonNull LinearLayout layoutDetailAccount, @NonNull LinearLayout layoutLogoQuatalia,
      @NonNull View sepHelp, @NonNull RelativeLayout subHeader, @NonNull TextView tvAccountHelp,
      @NonNull TextView tvAccountHelpBadge, @NonNull TextView tvAddress, @NonNull TextView tvRole,
      @NonNull TextView tvUsername, @NonNull TextView txtPoweredBy,
      @NonNull TextView txtVersionName, @NonNull View vwChangePhone, @NonNull View vwLang) {
    // No null checks here, since bind has already verified every argument before calling.
    this.rootView = rootView;
    this.btnAccountChangePwd = btnAccountChangePwd;
    this.btnAccountExportDb = btnAccountExportDb;
    this.btnAccountHelp = btnAccountHelp;
    this.btnAccountImpressum = btnAccountImpressum;
    this.btnAccountLogout = btnAccountLogout;
    this.btnAccountLogoutOld = btnAccountLogoutOld;
    this.btnAccountPrivacy = btnAccountPrivacy;
    this.btnAccountRevokeData = btnAccountRevokeData;
    this.btnAccountScan = btnAccountScan;
    this.btnAccountSetting = btnAccountSetting;
    this.btnAccountSwitchRole = btnAccountSwitchRole;
    this.btnAccountTermOfUse = btnAccountTermOfUse;
    this.btnChangePhone = btnChangePhone;
    this.btnInitMetadata = btnInitMetadata;
    this.btnPrinterSetting = btnPrinterSetting;
    this.btnSwitchRole = btnSwitchRole;
    this.content = content;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.layAccountImpressum = layAccountImpressum;
    this.layAccountRevokeData = layAccountRevokeData;
    this.layAvatar = layAvatar;
    this.layText = layText;
    this.layoutDetailAccount = layoutDetailAccount;
    this.layoutLogoQuatalia = layoutLogoQuatalia;
    this.sepHelp = sepHelp;
    this.subHeader = subHeader;
    this.tvAccountHelp = tvAccountHelp;
    this.tvAccountHelpBadge = tvAccountHelpBadge;
    this.tvAddress = tvAddress;
    this.tvRole = tvRole;
    this.tvUsername = tvUsername;
    this.txtPoweredBy = txtPoweredBy;
    this.txtVersionName = txtVersionName;
    this.vwChangePhone = vwChangePhone;
    this.vwLang = vwLang;
  }

  /**
   * Returns the same view that was passed to bind; after inflate this is the freshly inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params derived from a
   * container and the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. With true it
    // would return parent, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Attaching is done by hand after inflation. This path calls addView on parent, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id and stops at the first one that is missing.
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which id was being
    // looked up when the block was left.
    int id;
    // Each break jumps past the return to the throw below, so only a run that finds all 36 views
    // reaches the return. Example: if btn_account_export_db is absent, id still holds
    // R.id.btn_account_export_db when the break fires, and that is the id reported.
    missingId: {
      id = R.id.btn_account_change_pwd;
      // findViewById searches rootView and its descendants, so a matching view anywhere in the
      // inflated tree counts, not only direct children.
      LinearLayout btnAccountChangePwd = rootView.findViewById(id);
      if (btnAccountChangePwd == null) {
        break missingId;
      }

      id = R.id.btn_account_export_db;
      LinearLayout btnAccountExportDb = rootView.findViewById(id);
      if (btnAccountExportDb == null) {
        break missingId;
      }

      id = R.id.btn_account_help;
      LinearLayout btnAccountHelp = rootView.findViewById(id);
      if (btnAccountHelp == null) {
        break missingId;
      }

      id = R.id.btn_account_impressum;
      LinearLayout btnAccountImpressum = rootView.findViewById(id);
      if (btnAccountImpressum == null) {
        break missingId;
      }

      id = R.id.btn_account_logout;
      LinearLayout btnAccountLogout = rootView.findViewById(id);
      if (btnAccountLogout == null) {
        break missingId;
      }

      id = R.id.btn_account_logout_old;
      LinearLayout btnAccountLogoutOld = rootView.findViewById(id);
      if (btnAccountLogoutOld == null) {
        break missingId;
      }

      id = R.id.btn_account_privacy;
      LinearLayout btnAccountPrivacy = rootView.findViewById(id);
      if (btnAccountPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_account_revoke_data;
      LinearLayout btnAccountRevokeData = rootView.findViewById(id);
      if (btnAccountRevokeData == null) {
        break missingId;
      }

      id = R.id.btn_account_scan;
      LinearLayout btnAccountScan = rootView.findViewById(id);
      if (btnAccountScan == null) {
        break missingId;
      }

      id = R.id.btn_account_setting;
      LinearLayout btnAccountSetting = rootView.findViewById(id);
      if (btnAccountSetting == null) {
        break missingId;
      }

      id = R.id.btn_account_switch_role;
      LinearLayout btnAccountSwitchRole = rootView.findViewById(id);
      if (btnAccountSwitchRole == null) {
        break missingId;
      }

      id = R.id.btn_account_term_of_use;
      LinearLayout btnAccountTermOfUse = rootView.findViewById(id);
      if (btnAccountTermOfUse == null) {
        break missingId;
      }

      id = R.id.btn_change_phone;
      LinearLayout btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.btn_init_metadata;
      LinearLayout btnInitMetadata = rootView.findViewById(id);
      if (btnInitMetadata == null) {
        break missingId;
      }

      id = R.id.btn_printer_setting;
      LinearLayout btnPrinterSetting = rootView.findViewById(id);
      if (btnPrinterSetting == null) {
        break missingId;
      }

      id = R.id.btn_switch_role;
      ImageView btnSwitchRole = rootView.findViewById(id);
      if (btnSwitchRole == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lay_account_impressum;
      LinearLayout layAccountImpressum = rootView.findViewById(id);
      if (layAccountImpressum == null) {
        break missingId;
      }

      id = R.id.lay_account_revoke_data;
      LinearLayout layAccountRevokeData = rootView.findViewById(id);
      if (layAccountRevokeData == null) {
        break missingId;
      }

      id = R.id.lay_avatar;
      LinearLayout layAvatar = rootView.findViewById(id);
      if (layAvatar == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayout layText = rootView.findViewById(id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.layout_detail_account;
      LinearLayout layoutDetailAccount = rootView.findViewById(id);
      if (layoutDetailAccount == null) {
        break missingId;
      }

      id = R.id.layout_logo_quatalia;
      LinearLayout layoutLogoQuatalia = rootView.findViewById(id);
      if (layoutLogoQuatalia == null) {
        break missingId;
      }

      id = R.id.sep_help;
      View sepHelp = rootView.findViewById(id);
      if (sepHelp == null) {
        break missingId;
      }

      id = R.id.sub_header;
      RelativeLayout subHeader = rootView.findViewById(id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_account_help;
      TextView tvAccountHelp = rootView.findViewById(id);
      if (tvAccountHelp == null) {
        break missingId;
      }

      id = R.id.tv_account_help_badge;
      TextView tvAccountHelpBadge = rootView.findViewById(id);
      if (tvAccountHelpBadge == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txt_powered_by;
      TextView txtPoweredBy = rootView.findViewById(id);
      if (txtPoweredBy == null) {
        break missingId;
      }

      id = R.id.txt_version_name;
      TextView txtVersionName = rootView.findViewById(id);
      if (txtVersionName == null) {
        break missingId;
      }

      id = R.id.vwChangePhone;
      View vwChangePhone = rootView.findViewById(id);
      if (vwChangePhone == null) {
        break missingId;
      }

      id = R.id.vw_lang;
      View vwLang = rootView.findViewById(id);
      if (vwLang == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentAccountBinding((RelativeLayout) rootView, btnAccountChangePwd,
          btnAccountExportDb, btnAccountHelp, btnAccountImpressum, btnAccountLogout,
          btnAccountLogoutOld, btnAccountPrivacy, btnAccountRevokeData, btnAccountScan,
          btnAccountSetting, btnAccountSwitchRole, btnAccountTermOfUse, btnChangePhone,
          btnInitMetadata, btnPrinterSetting, btnSwitchRole, content, header, ivAvatar,
          layAccountImpressum, layAccountRevokeData, layAvatar, layText, layoutDetailAccount,
          layoutLogoQuatalia, sepHelp, subHeader, tvAccountHelp, tvAccountHelpBadge, tvAddress,
          tvRole, tvUsername, txtPoweredBy, txtVersionName, vwChangePhone, vwLang);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in something like id/btn_account_export_db rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

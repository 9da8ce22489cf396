package com.quatalia.farmxtension.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.TranslationUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class AccountFragment extends Fragment implements View.OnClickListener, DummyMvpView {

    @Inject
    DummyPresenter presenter;

    @BindView(R.id.btn_account_scan)
    LinearLayout mScanView;

    @BindView(R.id.btn_account_logout)
    LinearLayout mLogoutView;

    @BindView(R.id.btn_account_change_pwd)
    LinearLayout mChangePwdView;

    @BindView(R.id.btn_account_term_of_use)
    LinearLayout mTermOfUseView;

    @BindView(R.id.btn_init_metadata)
    LinearLayout mInitMeta;

    @BindView(R.id.btn_printer_setting)
    LinearLayout mPrinterSetting;

    @BindView(R.id.btn_account_privacy)
    LinearLayout mPrivacyPolicy;

    @BindView(R.id.btn_account_help)
    LinearLayout mHelp;

    @BindView(R.id.btn_account_switch_role)
    LinearLayout mBtnSwitchAccount;

    @BindView(R.id.sep_help)
    View mSeparatorHelp;

    @BindView(R.id.btn_account_export_db)
    LinearLayout mBtnExportCsv;

    @BindView(R.id.txt_version_name)
    TextView mTxtVersionName;

    @BindView(R.id.sub_header)
    RelativeLayout mSubheader;

    @BindView(R.id.tv_username)
    TextView mUsername;

    @BindView(R.id.tv_address)
    TextView mAddress;

    @BindView(R.id.lay_account_impressum)
    LinearLayout mImpressum;

    @BindView(R.id.iv_avatar)
    ImageView mImageAvatar;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.lay_account_revoke_data)
    LinearLayout mLayRevokeData;

    @BindView(R.id.btn_account_revoke_data)
    LinearLayout mRevokeDataView;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.btn_switch_role)
    ImageView btn_switch_role;

    @BindView(R.id.tv_account_help_badge)
    TextView tvAccountHelpBadge;

    @BindView(R.id.layout_logo_quatalia)
    LinearLayout layout_logo_quatalia;

    @BindView(R.id.btn_change_phone)
    LinearLayout btn_change_phone;

    @BindView(R.id.vwChangePhone)
    View vwChangePhone;

    private View.OnClickListener mClickListener;
    private Unbinder mUnbinder;
    private View view;

    BroadcastReceiver unreadCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Freshchat.getInstance(BoilerplateApplication.mContext).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus status, int unreadCount) {
                    tvAccountHelpBadge.setText(String.valueOf(unreadCount));
                    tvAccountHelpBadge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    };

    private void sendTokenViaEmail() {
        String refreshToken = AppHelper.getCognitoRefreshToken();
        String token = AppHelper.getCognitoJwtToken();
        if (TextUtils.isEmpty(refreshToken) || TextUtils.isEmpty(token))
            return;

        String clientId = AppHelper.getClientId();

        String textEmail = "\r\n" +
                "Client : " + clientId + "\r\n\r\n" +
                "---------------------------------------\r\n\r\n" +
                "Device brand : " + Build.MANUFACTURER + "\r\n" +
                "Device model : " + Build.MODEL + "\r\n" +
                "OS version : " + Build.VERSION.RELEASE + "\r\n" +
                "App version : 1.13.53\r\n" +
                "App ID : com.quatalia.palmoiltraceabilityx\r\n";

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{KtvSettingModule.EMAIL_SUPPORT});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Debug Information: " + AppHelper.getCurrUser());
        emailIntent.putExtra(Intent.EXTRA_TEXT, textEmail);

        startActivity(Intent.createChooser(emailIntent, getString(R.string.select_email_provider)));
    }

    private void showProfile() {
        if (getActivity() == null) return;
        DataManager dataManager = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager();
        String userName = "", address = "";
        JsonObject jsonObject = dataManager.getProfile();
        if (jsonObject != null) {
            if ("farmer".equalsIgnoreCase(dataManager.getObjectType())) {
                String photoName = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement='loDLFgaUFk3' limit 1");
                userName = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement='hgRo1qiF4rQ' limit 1");
                address = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement='Bk18mRC01ZS' limit 1");
                String photoUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + photoName;
                if (photoUrl != null) {
                    File imgFile = new File(photoUrl);
                    Glide.with(this).load(imgFile)
                            .signature(new ObjectKey(imgFile.lastModified()))
                            .apply(RequestOptions.placeholderOf(R.drawable.no_farmer_photo)
                                    .error(R.drawable.no_farmer_photo)
                                    .circleCrop()).into(mImageAvatar);

                }
            } else {
                userName = jsonObject.has("staff_name") && !jsonObject.get("staff_name").isJsonNull() ? jsonObject.get("staff_name").getAsString() : "-";
                address = jsonObject.has("address") && !jsonObject.get("address").isJsonNull() ? jsonObject.get("address").getAsString() : "-";
                if (jsonObject.has("photo") && !jsonObject.get("photo").isJsonNull()) {
                    String photo = jsonObject.get("photo").getAsString();
                    if (!TextUtils.isEmpty(photo)) {
                        Glide.with(this).load(photo)
                                .apply(RequestOptions.placeholderOf(R.drawable.no_photo_avatar)
                                        .error(R.drawable.no_photo_avatar)
                                        .circleCrop()).into(mImageAvatar);

                    }
                }
            }
        }
        try {
            mUsername.setText(userName);
            mAddress.setText(address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getProfilPetani() {
        DataManager dataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();
        dataManager.requestProfilPetani(dataManager.getUser().personExtID(), dataManager.getUser().partnerId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {


                        try {
                            if (!jsonObject.has("errors")) {
                                JsonArray dataArr = jsonObject.getAsJsonArray("data");

                                for (JsonElement jsonElement : dataArr) {

                                    if ("user".equals(jsonElement.getAsJsonObject().get("type").getAsString())) {


                                        JsonObject attributes = jsonElement.getAsJsonObject().getAsJsonObject("attributes");
                                        String profilePhoto = attributes.get("picture").getAsJsonObject().get("value").getAsString();
                                        String username = attributes.get("nama").getAsJsonObject().get("value").isJsonNull() ? null : attributes.get("nama").getAsJsonObject().get("value").getAsString();
                                        String alamat = attributes.get("address").getAsJsonObject().get("value").isJsonNull() ? null : attributes.get("address").getAsJsonObject().get("value").getAsString();

                                        username = (username == null ? "-" : username);
                                        alamat = (alamat == null ? "-" : alamat);

                                        mUsername.setText(username);
                                        mAddress.setText(alamat);

                                        if (profilePhoto != null) {

                                            if (!profilePhoto.startsWith("http")) {
                                                String container = BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).getString("mode", "production");

                                                if (container.equalsIgnoreCase("live")) {
                                                    container = "app";
                                                }


                                                profilePhoto = "https://images.example/#mode#image".replace("#mode", container).replace("#image", profilePhoto);

                                            }
                                            Glide.with(getActivity())
                                                    .load(profilePhoto)
                                                    .apply(RequestOptions.placeholderOf(R.drawable.no_farmer_photo)
                                                            .error(R.drawable.no_farmer_photo)
                                                            .transforms(new CircleCrop()))
                                                    .into(mImageAvatar);

                                        } else {

                                            Glide.with(getActivity())
                                                    .load("")
                                                    .apply(RequestOptions.placeholderOf(R.drawable.no_farmer_photo)
                                                            .circleCrop())
                                                    .into(mImageAvatar);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_account_switch_role || v.getId() == R.id.btn_switch_role) {
            String roles = KtvDbHelper.getKtvSetting("user_role");
            ArrayList<String> listItems = new ArrayList<String>();
            String roleStaff = KtvDbHelper.getTranslation(getActivity(), R.string.account_role_staff);
            String roleBuying = KtvDbHelper.getTranslation(getActivity(), R.string.account_role_buying);
            if (roles.equals("bacol") || roles.equals("extag")) {
                listItems.add(roleStaff);
            }
            if (roles.equals("bacol")) {
                listItems.add(roleBuying);
            }
            String selectedRole = KtvDbHelper.getKtvSetting("selected_role");
            String checkedOption;
            if (selectedRole.equals("Farm Xtension")) {
                checkedOption = roleStaff;
            } else if (!selectedRole.equals("Farm Gate")) {
                checkedOption = roleStaff;
            } else {
                checkedOption = roleBuying;
            }

            String finalRoleStaff = roleStaff;
            String finalRoleBuying = roleBuying;
            DialogFactory.showPopupDialog(getContext(), "Select Role", listItems, listItems, checkedOption, new DialogFactory.MyPopupDialogListener() {
                @Override
                public void onSelectionListener(String role) {
                    String selectedRole = "Farm Xtension";
                    if (role.equals(finalRoleStaff)) {
                        selectedRole = "Farm Xtension";
                    } else if (!role.equals(finalRoleBuying)) {
                        selectedRole = "Farm Xtension";
                    } else {
                        selectedRole = "Farm Gate";
                    }
                    KtvDbHelper.putKtvSetting("selected_role", selectedRole);
                    tv_role.setText(role);
                    System.out.println(role);
                    LogUtil.info(AppHelper.getCurrUser() + " # # switch role to " + selectedRole);
                    // Restart the app so the new role takes effect
                    Intent mStartActivity = Intent.makeRestartActivityTask(getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName()).getComponent());
                    getContext().startActivity(mStartActivity);
                    Runtime.getRuntime().exit(0);
                }
            });


        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_account, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.activityComponent().inject(this);
        }
        presenter.attachView(this);
        LocaleHelper.onAttach(getActivity());
        Log.e("ACCOUNT", "LANG " + Locale.getDefault().getLanguage());

        mToolbar.setTitle(getResources().getString(R.string.navi_lbl_account));

        mScanView.setOnClickListener(mClickListener);
        mLogoutView.setOnClickListener(mClickListener);
        mChangePwdView.setOnClickListener(mClickListener);
        mTermOfUseView.setOnClickListener(mClickListener);
        mInitMeta.setOnClickListener(mClickListener);
        mPrinterSetting.setOnClickListener(mClickListener);
        mPrivacyPolicy.setOnClickListener(mClickListener);
        mHelp.setOnClickListener(mClickListener);
        mBtnExportCsv.setOnClickListener(mClickListener);
        btn_switch_role.setOnClickListener(this);
        mBtnSwitchAccount.setOnClickListener(this);
        mRevokeDataView.setOnClickListener(mClickListener);
        mImpressum.setOnClickListener(mClickListener);
        mLayRevokeData.setVisibility(View.GONE);
        btn_change_phone.setOnClickListener(mClickListener);

        mHelp.setVisibility(View.GONE);
        mSeparatorHelp.setVisibility(View.GONE);
        mHelp.setVisibility(View.VISIBLE);
        mSeparatorHelp.setVisibility(View.VISIBLE);

        mBtnSwitchAccount.setVisibility(View.GONE);
        tv_role.setVisibility(View.GONE);
        mImpressum.setVisibility(View.GONE);
        DataManager dataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();

        try {
            User2 user = dataManager.getUser();
            mUsername.setText(user.userName());
            mAddress.setText(user.address());
        } catch (Exception e) {
            System.out.println(e);
        }

        String appName = BoilerplateApplication.mContext.getApplicationInfo().loadLabel(BoilerplateApplication.mContext.getPackageManager()).toString();
        mTxtVersionName.setText(String.format("%s app, v%s (%s)", appName, "1.13.53", AppHelper.appMode()));

        // Tapping the version label seven times sends debug information by e-mail
        final int[] count = {0};
        mTxtVersionName.setOnClickListener(v -> {
            count[0] = count[0] + 1;
            if (count[0] >= 7) {
                sendTokenViaEmail();
                count[0] = 0;
            }
        });

        TranslationUtil.setUpTranslation(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        mUnbinder.unbind();
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(unreadCountReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mUnbinder = ButterKnife.bind(this, view);
        if (getActivity() != null) {
            IntentFilter filter = new IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(unreadCountReceiver, filter);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void showOk(String err) {

    }
}

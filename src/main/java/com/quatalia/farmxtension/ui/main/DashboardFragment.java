/*
 * Builds the main dashboard screen: a greeting, avatar and name, a mode badge, a grid of menu
 * entries, manual and video lists, current weather and a marker for unsynced records. onCreateView
 * binds views, injects dependencies and starts the loaders in order; getLocation feeds getWeather
 * through the latitude and longitude fields. setupKoltiPay registers a foreground listener whose
 * transaction payload starts a bulk sync. checkAndUpdate, syncWorker and syncTransaction then take
 * turns through that payload, one background job at a time. The shared state for that sync is
 * lastTransactionJson, syncedCount and transactionCount.
 */
package com.quatalia.farmxtension.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSyncEvent;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.DashMenu;
import com.quatalia.farmxtension.data.model.FgCtAllUnSyncEntity;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransaction;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse;
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker;
import com.quatalia.farmxtension.ui.adapter.DashMenuAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.camera.CustomCameraActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.dialog.DialogSync;
import com.quatalia.farmxtension.ui.forecast.ForecastActivity;
import com.quatalia.farmxtension.ui.knowledge_manual.KnowledgeManualActivity;
import com.quatalia.farmxtension.ui.knowledge_video.KnowledgeVideoActivity;
import com.quatalia.farmxtension.ui.koltipay.KpMainFragment;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivity;
import com.quatalia.farmxtension.ui.news.NewsActivity;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmxtension.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.StringUtils;
import com.quatalia.farmxtension.util.UidAndId;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.util.KpBackgroundManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import ktv.persistence.KtvActionEvent;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife and the presenter by the activity component, so every bound
 * field stays null until onCreateView has run ButterKnife.bind and inject.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, DashMvpView {

    /**
     * Injected during onCreateView and attached there; detached again in onDestroyView so it holds
     * no view after the layout is gone.
     */
    @Inject
    DashPresenter presenter;
    /**
     * Read in setupDashboard to decide the processing and delivery entries, then read again inside
     * a try block for the reception entry.
     */
    FgCtSettingTransaction settingTransaction;

    @BindView(R.id.mode)
    TextView mMode;

    @BindView(R.id.btnMore)
    ImageButton btnChatMore;

    @BindView(R.id.chart1)
    LineChart chart;

    @BindView(R.id.hsv_news)
    ScrollView hsvNews;

    @BindView(R.id.id_sync_info_main)
    ImageView imageInfoSync;

    @BindView(R.id.id_circle_main)
    ImageView imageCircleSync;

    /**
     * Loaded from the assets folder in onCreateView; nothing in this class reads it after that.
     */
    private Typeface tfLight;
    private String currencySymbol;
    @BindView(R.id.text_farmer_name)
    TextView mFarmerNameView;
    @BindView(R.id.img_cloud)
    ImageView mImgCloudView;
    @BindView(R.id.txt_degree)
    TextView mTxtDegreeView;
    @BindView(R.id.txt_location)
    TextView mTxtLocationView;

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    @BindView(R.id.koltipay_frame)
    FrameLayout koltipayFrame;

    @BindView(R.id.txt_weather_report)
    TextView mTxtWeatherReportView;

    @BindView(R.id.lblNewsViewAll)
    TextView mViewAllNews;

    @BindView(R.id.lay_video)
    LinearLayout mLayVideo;

    @BindView(R.id.lay_manual)
    LinearLayout mLayManual;

    @BindView(R.id.lay_AgenNearYou)
    LinearLayout mlayAgenNearYou;

    @BindView(R.id.lay_news)
    LinearLayout mLayNews;

    @BindView(R.id.lay_field_agents)
    LinearLayout mLayFieldAgent;

    @BindView(R.id.lay_empty_news)
    LinearLayout mLayEmptyNews;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvGreeting)
    TextView tvGreeting;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvDaily)
    TextView tvDaily;
    @BindView(R.id.tvSticky)
    TextView tvSticky;
    @BindView(R.id.tvTotalItems)
    TextView tvTotalItems;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvWaterMark)
    TextView tvWaterMark;
    @BindView(R.id.lblTrainingViewAll)
    TextView mViewAllTraining;

    @BindView(R.id.lblFieldAgentViewAll)
    TextView mViewAllAgent;

    @BindView(R.id.lblCurrentWeatherViewAll)
    TextView lblCurrentWeatherViewAll;

    @BindView(R.id.lblVideoViewAll)
    TextView mViewAllVideo;

    @BindView(R.id.layChartContainer)
    RelativeLayout layChartContainer;
    @BindView(R.id.layout_weather_content)
    RelativeLayout layout_weather_content;

    /**
     * Kept as strings because they are handed straight to requestWeatherByLatLon; getLocation sets
     * both before it calls getWeather.
     */
    String latitude;
    String longitude;
    /**
     * Holds the last bulk payload from the foreground listener, so the work observers in
     * syncWorker and syncTransaction can re-enter checkAndUpdate with the same array.
     */
    JsonObject lastTransactionJson;

    /**
     * Starts at the current local time; onCreateView then moves it to the first and last day of
     * the month to derive startDate and endDate.
     */
    private Calendar mCalendar;
    private String startDate;
    private String endDate;
    private S3Util s3Util;

    /**
     * Set from outside through setOnClickListener; onClick forwards to it and does nothing while
     * it is null.
     */
    private View.OnClickListener mClickListener;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Request code passed to ActivityCompat.requestPermissions when neither location permission is
     * granted.
     */
    private static final int REQUEST_LOCATION = 1;
    private DashMenuAdapter menuAdapter;
    private DataManager mDataManager;
    private Unbinder mUnbinder;

    /**
     * Used both as the "type" extra and as the activity request code in doTakePicture.
     */
    private final int takePhotoKTP = 22;
    private final int takePhotoSelfie = 33;

    private final ArrayList<LinearLayout> myViews = new ArrayList<>();

    @Inject
    TrackingPresenter trackingPresenter;

    public DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * RestrictedApi is suppressed because the chart popup uses MenuBuilder and MenuPopupHelper,
     * which the support library marks as internal.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgct_fragment_dashboard, container, false);

        // Views must be bound before injection and attachView, because the presenter may call back
        // into the view methods, which touch bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient((BaseActivity) getActivity());

        setClickListener();

        // The data manager comes from the application component, not from injection, and every
        // later loader reads the user and settings through it.
        mDataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();

        if (mDataManager.getUser() != null) {
            String photoUrl = mDataManager.getUser().foto();
            Glide.with(DashboardFragment.this)
                    .load(photoUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.fa_no_photo))
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivAvatar);
        }

        // The badge stays hidden for "live"; for any other mode string it shows that string as
        // text.
        String mode = AppHelper.appMode();
        mMode.setText(mode);
        if (mode.equals("live")) {
            mMode.setVisibility(View.GONE);
        } else {
            mMode.setVisibility(View.VISIBLE);
        }

        // Hour ranges: 0 to 11 morning, 12 to 15 afternoon, 16 to 20 evening, 21 to 23 night. For
        // example, hour 14 gives the afternoon greeting.
        this.mCalendar = Calendar.getInstance(Locale.getDefault());
        int now = mCalendar.get(Calendar.HOUR_OF_DAY);
        if (now >= 0 && now < 12) tvGreeting.setText(R.string.greeting_morning);
        else if (now >= 12 && now < 16) tvGreeting.setText(R.string.greeting_afternoon);
        else if (now >= 16 && now < 21) tvGreeting.setText(R.string.greeting_evening);
        else if (now >= 21 && now < 24) tvGreeting.setText(R.string.greeting_night);

        // Formatted before the calendar is moved below, so the label reflects the current time and
        // not the first or last day of the month.
        tvMonth.setText(DateUtils.utcTimeMillisToLocalTimeZone(Long.valueOf(mCalendar.getTimeInMillis()), 9));
        // Moving to day 1 gives the month start. DateUtils uses format code 2 for this value and
        // for endDate.
        this.mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startDate = DateUtils.utcTimeMillisToLocalTimeZone(mCalendar.getTimeInMillis(), 2);
        // getActualMaximum follows the current month, so in a 30-day month the end date becomes
        // day 30 and in February of a leap year day 29.
        this.mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDate = DateUtils.utcTimeMillisToLocalTimeZone(mCalendar.getTimeInMillis(), 2);

        s3Util = new S3Util(BoilerplateApplication.mContext);
        mViewAllAgent.setOnClickListener(v -> {

        });
        mViewAllTraining.setOnClickListener(v -> {
            startActivity(KnowledgeManualActivity.getStartIntent(getContext()));
        });
        lblCurrentWeatherViewAll.setOnClickListener(v -> {
            startActivity(ForecastActivity.getStartIntent(getContext()));
        });

        mDataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();
        // The user name is shown and the IoT and Firebase registrations start only when a
        // logged-in user is stored.
        if (mDataManager.getUser() != null) {
            tvUserName.setText(mDataManager.getUser().name());
            mDataManager.registerAwsIOT();
            mDataManager.registerFirebase();

            String photoUrl = mDataManager.getUser().foto();
            Glide.with(DashboardFragment.this)
                    .load(photoUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.fa_no_photo))
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivAvatar);
        }

        mViewAllVideo.setOnClickListener(v -> {
            startActivity(KnowledgeVideoActivity.getStartIntent(getContext()));
        });
        mViewAllNews.setOnClickListener(v -> {
            startActivity(NewsActivity.getStartIntent(getContext()));
        });

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Light.ttf");
        // The chart menu is built on each tap with a themed wrapper, so the popup takes its
        // colours from MyPopupTheme and not from the fragment theme.
        btnChatMore.setOnClickListener(anchor -> {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(anchor.getContext(), R.style.MyPopupTheme);
            final PopupMenu popup = new PopupMenu(wrapper, anchor);
            popup.inflate(R.menu.menu_chart);

            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_reload_chart:
                        break;
                }
                return true;
            });

            // MenuPopupHelper is used instead of popup.show() because setForceShowIcon makes the
            // menu icons visible, which a plain PopupMenu leaves hidden.
            MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), anchor);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        });
        // The menu grid is built synchronously; manuals and videos load asynchronously, and
        // weather waits for the location result.
        setupDashboard();
        getManuals();
        getVideos();
        getLocation();
        // The view-all labels whose listeners were set above are hidden right after the loaders
        // start.
        lblCurrentWeatherViewAll.setVisibility(View.GONE);
        mViewAllVideo.setVisibility(View.GONE);
        mViewAllNews.setVisibility(View.GONE);
        mViewAllTraining.setVisibility(View.GONE);

        // Falls back to an empty name when no user is stored, so this line runs even when the
        // block above was skipped.
        User2 user = mDataManager.getUser();
        tvUserName.setText(user != null ? user.name() : "");

        // Sets the unsynced marker once here; onResume repeats the check each time the screen
        // returns.
        checkUnSync();

        // A bulk sync dialog is offered only when a network connection exists; otherwise a long
        // toast reports that there is no connection.
        imageCircleSync.setOnClickListener(v -> {
            if (NetworkUtil.isNetworkConnected(requireActivity())) {
                syncAllDialog();
            } else {
                Toast.makeText(requireActivity(), "Tidak ada jaringan internet !", Toast.LENGTH_LONG).show();
            }
        });

        return view;
    }

    /**
     * Unbinding sets the ButterKnife fields back to null, so async callbacks that arrive later
     * must check views before use, as several do below.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        mUnbinder.unbind();
    }

    /**
     * Reapplies the saved locale and refreshes the unsynced marker and the farmer name, so edits
     * made on other screens show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.onAttach(getContext());
        checkUnSync();
        setClickListener();

        mFarmerNameView.setText(mDataManager.getUser() != null ? mDataManager.getUser().name() : "");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Click events are forwarded to the listener given through setOnClickListener; clicks are
     * dropped while none is set.
     */
    @Override
    public void onClick(View view) {
        if (mClickListener != null) {
            mClickListener.onClick(view);
        }
    }

    /**
     * setupKoltiPay runs here, not in onCreateView, because it commits a child fragment into
     * koltipay_frame, which belongs to the view created above.
     */
    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupKoltiPay();
    }

    /**
     * Hands the user's name, object id and currency to the payment library's manager and registers
     * the foreground listener that starts bulk sync. It then places KpMainFragment into
     * koltipay_frame. Any exception, such as a missing user, is only logged and leaves the frame
     * empty.
     */
    void setupKoltiPay() {
        try {
            // The whole setup is skipped when the payment library has no context yet.
            if (KoltiPayApp.getmContext() != null) {
                KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
                koltipayManager.setpersonExtName(mDataManager.getUser().name());
                koltipayManager.setpersonExtID(mDataManager.getObjectId());
                koltipayManager.setKpCurreency(mDataManager.getCurrency());

                KpBackgroundManager.init(KoltiPayApp.getmApplication());
                // The foreground callback receives the payment library's transaction JSON; the
                // background callback only logs the profile JSON.
                KpBackgroundManager.get().registerListener(new KpBackgroundManager.Listener() {
                    @Override
                    public void onBecameForeground(JsonObject transactionJson) {
                        try {
                            // Only a non-empty payload whose "Transaction" member is an array
                            // starts a sync run; anything else is ignored, and errors are logged.
                            if (!transactionJson.isJsonNull() && transactionJson.size() != 0) {
                                if (transactionJson.get("Transaction").isJsonArray()) {
                                    lastTransactionJson = transactionJson;
                                    // A new payload restarts the run from index 0, and
                                    // transactionCount caps how far checkAndUpdate may advance.
                                    syncedCount = 0;
                                    transactionCount = transactionJson.getAsJsonArray("Transaction").size();
                                    checkAndUpdate(transactionJson);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBecameBackground(JsonObject profileJson) {
                        Log.d("::::", profileJson.toString());
                    }
                });

                // The frame is made visible only when payments are enabled, but the child fragment
                // is still committed either way.
                if (mDataManager.isKoltiPayment()) {
                    koltipayFrame.setVisibility(View.VISIBLE);
                }

                KpMainFragment mainFragment = new KpMainFragment();
                getChildFragmentManager().beginTransaction().replace(R.id.koltipay_frame, mainFragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a host replace the click forwarding target; passing null turns forwarding off.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    private void setClickListener() {
    }

    /**
     * Fetches news and fills the horizontal strip with one row per item, or shows the empty state.
     * It returns early when no user is stored or the view is already unbound.
     */
    private void getNews() {
        if (mDataManager.getUser() == null || mLayNews == null) return;

        mDataManager.requestNews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject responseBody) {
                        try {
                            String s = responseBody.toString();
                            // The strip is filled only when data.news exists and has at least one
                            // item; every other shape goes to the empty-state branch.
                            if (responseBody.getAsJsonObject("data") != null && responseBody.getAsJsonObject("data").get("news") != null && responseBody.getAsJsonObject("data").getAsJsonArray("news").size() > 0) {
                                hsvNews.setVisibility(View.VISIBLE);

                                JsonArray data = responseBody.getAsJsonObject("data").getAsJsonArray("news");
                                // Clearing the rows and the stored news first keeps a repeated
                                // load from adding duplicates.
                                mLayNews.removeAllViews();

                                mDataManager.clearNews();
                                if (mLayEmptyNews != null)
                                    mLayEmptyNews.setVisibility(View.GONE);

                                for (int o = 0; o < data.size(); o++) {
                                    JsonObject item = data.get(o).getAsJsonObject();
                                    News.Builder builder = News.builder();

                                    // Title is set only when present, while date, image and
                                    // content fall back to empty strings, so the substring step
                                    // below never receives a null content.
                                    if (!item.get("Title").isJsonNull())
                                        builder.title(item.get("Title").getAsString());

                                    if (!item.get("PublishDate").isJsonNull())
                                        builder.date(item.get("PublishDate").getAsString());
                                    else
                                        builder.date("");

                                    if (!item.get("ImagePath").isJsonNull())
                                        builder.image(item.get("ImagePath").getAsString());
                                    else
                                        builder.image("");

                                    if (!item.get("content").isJsonNull()) {
                                        builder.content(item.get("content").getAsString());
                                    } else {
                                        builder.content("");
                                    }

                                    mDataManager.addNews(builder.build());

                                    // The row is inflated without a parent and added to mLayNews
                                    // at the end, so its layout params come from mLayNews when it
                                    // is added.
                                    final LinearLayout row = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.row_news_dashboard_horizontal, null, false);

                                    News news = builder.build();
                                    // The click handler copies the captured item into a new News
                                    // object and opens the detail screen with it.
                                    row.setOnClickListener(view -> {
                                        News.Builder b = News.builder();
                                        b.title(news.title());
                                        b.content(news.content());
                                        b.date(news.date());
                                        b.image(news.image());

                                        Intent intent = NewsDetailActivity.getStartIntent(getContext(), b.build());
                                        startActivity(intent);
                                    });
                                    mDataManager.addNews(news);

                                    final RoundedImageView img = row.findViewById(R.id.ivNews);
                                    final TextView title = row.findViewById(R.id.tvJudul);
                                    final TextView content = row.findViewById(R.id.tvSnipet);
                                    final TextView date = row.findViewById(R.id.tvTanggal);

                                    title.setText(news.title());
                                    date.setText(news.date());

                                    // snippet is at most the first 100 characters of the content
                                    int sub = 100;
                                    if (news.content().length() <= 100) sub = news.content().length();
                                    // Example: 250 characters of content show the first 100 plus
                                    // "..."; 40 characters show all 40 plus "...". The result is
                                    // rendered as HTML.
                                    content.setText(Html.fromHtml(news.content().substring(0, sub) + "..."));

                                    // An image is loaded only for a non-empty path; a Glide
                                    // failure is logged and the row keeps its default image.
                                    if (!TextUtils.isEmpty(news.image())) {
                                        try {
                                            Glide.with(getActivity()).load(news.image()).into(img);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (mLayNews != null)
                                        mLayNews.addView(row);
                                }
                            } else {
                                // Reached when the response has no news; the strip is hidden and
                                // the empty-state layout is shown in its place.
                                hsvNews.setVisibility(View.GONE);
                                mLayEmptyNews.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Network or parse errors show the same empty state, with null checks because
                    // the view may already be unbound.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (hsvNews != null)
                            hsvNews.setVisibility(View.GONE);
                        if (mLayEmptyNews != null)
                            mLayEmptyNews.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the Cognito session and device are stored in AppHelper; the other callbacks leave
     * the continuations untouched, and failures are only logged.
     */
    AuthenticationHandler authHandler = new AuthenticationHandler() {
        @Override
        public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
            AppHelper.setCurrSession(cognitoUserSession);
            AppHelper.newDevice(device);
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {

        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation continuation) {

        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {

        }

        @Override
        public void onFailure(Exception exception) {
            exception.printStackTrace();
        }
    };

    /**
     * Asks the Cognito pool for the current user's session in the background and reports to
     * authHandler.
     */
    private void findCurrent() {
        AppHelper.getPool().getCurrentUser().getSessionInBackground(authHandler);
    }

    /**
     * Reads the last known location and, when one exists, stores it and starts the weather
     * request; without permission it asks for fine location instead.
     */
    private void getLocation() {
        try {
            // The request is made only when both fine and coarse location are denied; having
            // either one is enough to read the last location.
            if (ContextCompat.checkSelfPermission((BaseActivity) getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((BaseActivity) getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            } else {
                // The success listener is tied to the activity, so it is not called after that
                // activity stops.
                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // Got last known location. In some rare situations this can be null.
                                if (location != null) {
                                    // Both fields are filled before getWeather, which reads them
                                    // for the request.
                                    latitude = String.valueOf(location.getLatitude());
                                    longitude = String.valueOf(location.getLongitude());

                                    // Saved as "lat;lon", for example -6.2 and 106.8 give
                                    // "-6.2;106.8", under the "latlon" preference key.
                                    BoilerplateApplication.get(BoilerplateApplication.mContext).getPreferences().put("latlon", location.getLatitude() + ";" + location.getLongitude());
                                    getWeather();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens CustomCameraActivity with type 22, the same value used as the request code.
     */
    private void doTakePicture() {
        Intent intent = CustomCameraActivity.getStartIntent(getActivity());
        Bundle bundle = new Bundle();
        bundle.putInt("type", takePhotoKTP);
        intent.putExtras(bundle);
        startActivityForResult(intent, takePhotoKTP);
    }

    /**
     * Bound to taps on lay_weather by ButterKnife. RxPermissions emits true only when both camera
     * and storage are granted, and the camera opens only then.
     */
    @OnClick(R.id.lay_weather)
    void checkPermissionTakePicture() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        doTakePicture();
                    }
                });
    }

    /**
     * Builds the grid menu in a fixed order: Dashboard, one entry per program child, Transaction,
     * Storage or Batch, then Processing, Delivery, Report, Reception and Payment when their flags
     * allow. Clicks are routed to RxBus events or MainEventsActivity.
     */
    private void setupDashboard() {
        boolean allowProcessing = true;
        boolean allowDelivery = true;
        try {
            settingTransaction = mDataManager.settingTransaction();

            // A setting value of 0 disables the entry and any other value enables it; if reading
            // the settings fails, both flags stay true.
            allowProcessing = settingTransaction.allowProcessing() == 0 ? false : true;
            allowDelivery = settingTransaction.allowDelivery() == 0 ? false : true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<DashMenu> menu = new ArrayList<>();

        // The program tree from the local database supplies the dynamic entries, one per child
        // picker.
        Picker tree = KtvDbHelper.getInstance().getKtvProgram();

        menu.add(DashMenu.create("Menu Dashboard", R.mipmap.ic_dashboard_home_palmoil, getString(R.string.dashboard_btn_dashboard)));

        for (int i = 0; i < tree.getChildren().size(); i++) {
            Picker j = tree.getChildren().get(i);

            // The icon name comes from the picker hint. For example, a hint "Ic_Farmer.png"
            // becomes "ic_farmer" and is looked up as a drawable, then as a mipmap, and if neither
            // exists the generic program icon is used.
            String resName = j.getHint().toLowerCase().replace(".png", "");
            int res = getResources().getIdentifier(resName, "drawable", getContext().getPackageName());
            if (res == 0) {
                res = getResources().getIdentifier(resName, "mipmap", getContext().getPackageName());
                if (res == 0) {
                    res = R.drawable.ic_all_program;
                }
            }

            // The entry key is the program id, which the default branch of the click handler looks
            // up; the label is the name mapped from that id.
            menu.add(DashMenu.create(j.getId(), res, KtvDbHelper.getUidtoName(j.getId())));
        }

        menu.add(DashMenu.create("Menu Transaction", R.mipmap.ic_transactions_home_palmoil, getString(R.string.transaction)));
        // Only the value "1", in any case, gives the Storage entry; any other value gives Batch
        // with the same icon.
        if (mDataManager.getIsStorage().equalsIgnoreCase("1")) {
            menu.add(DashMenu.create("Storage", R.mipmap.ic_batch_home_palmoil, getString(R.string.text_menu_storage)));
        } else {
            menu.add(DashMenu.create("Batch", R.mipmap.ic_batch_home_palmoil, getString(R.string.batching)));
        }
        DashMenu processing = DashMenu.create("Menu Processing", R.mipmap.ic_report_home_palmoil, getString(R.string.batching));
        if (allowProcessing)
            menu.add(processing);

        DashMenu delivery = DashMenu.create("Menu Delivery", R.mipmap.ic_delivery_home_palmoil, getString(R.string.dashboard_btn_delivery));

        if (allowDelivery)
            menu.add(delivery);

        menu.add(DashMenu.create("Menu Report", R.mipmap.ic_transactions_home_palmoil, getString(R.string.dashboard_btn_report)));

        // Wrapped in try because settingTransaction may be unset when the settings read failed; in
        // that case the Reception entry is left out.
        try {
            DashMenu reception = DashMenu.create("Menu Reception", R.mipmap.ic_reception_home_palmoil, getString(R.string.dashboard_btn_reception));
            if (settingTransaction.AllowReception() == 1)
                menu.add(reception);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mDataManager.isEPayment()) {
            menu.add(DashMenu.create("Menu Payment", R.mipmap.ic_payment_home_palmoil, getString(R.string.payment)));
        }

        // The adapter calls back with the entry key string, and the switch below dispatches on it.
        menuAdapter = new DashMenuAdapter(menu, "farmer");
        menuAdapter.setClickListener(new DashMenuAdapter.onButtonClickListener() {
            @Override
            public void onClick(int position) {

            }

            // Fixed keys are broadcast as KtvActionEvent over RxBus with an empty second value, so
            // the host activity decides the navigation.
            @Override
            public void onClick(String s) {
                switch (s) {
                    case "Menu Dashboard":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Dashboard", "", getActivity()));
                        break;

                    // Opens the events screen for a fixed program id instead of broadcasting.
                    case "Menu Farmer":
                        Intent mainFarmer = MainEventsActivity.getStartIntent(getContext(), "w7yJZihCl4r");
                        startActivity(mainFarmer);
                        break;

                    case "Menu Transaction":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Transaction", "", getActivity()));
                        break;

                    case "Storage":
                        RxBus.getRxBus().send(new KtvActionEvent("Storage", "", getActivity()));

                        break;

                    case "Batch":
                        RxBus.getRxBus().send(new KtvActionEvent("Batch", "", getActivity()));
                        break;

                    case "Menu Processing":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Processing", "", getActivity()));
                        break;

                    case "Menu Delivery":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Delivery", "", getActivity()));
                        break;

                    case "Menu Report":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Report", "", getActivity()));
                        break;

                    case "Menu Reception":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Reception", "", getActivity()));
                        break;
                    case "Menu Payment":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Payment", "", getActivity()));
                        break;

                    // Any other key is treated as a program uid and looked up in the programflow
                    // table; an unknown uid does nothing.
                    default:

                        try {
                            String uid = s;

                            String sql = "select * from programflow where uid = '" + uid + "'";
                            ArrayList items = KtvDbHelper.getInstance().execSql2(sql);

                            if (items.size() > 0) {
                                HashMap o = (HashMap) items.get(0);
                                String name = "" + o.get("displayName");
                                String uid2 = KtvDbHelper.getUidtoName(uid);

                                // A display name containing "menu " in any case is broadcast as an
                                // event with the mapped name; any other program opens its events
                                // screen.
                                if (name.toLowerCase().indexOf("menu ") >= 0) {
                                    RxBus.getRxBus().send(new KtvActionEvent(name, uid2, getActivity()));
                                } else {
                                    Intent i = MainEventsActivity.getStartIntent(getContext(), uid);
                                    startActivity(i);
                                }
                            }
                            break;

                        } catch (Exception e) {
                            System.out.println(e);
                        }
                }
            }
        });

        // Three columns; the order of the list built above is the reading order across the rows.
        GridLayoutManager xGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvMenu.setLayoutManager(xGridLayoutManager);
        rvMenu.setAdapter(menuAdapter);
    }

    /**
     * Loads training manuals into mLayManual, one row per item in the response's data array. Each
     * row opens the item's content URL in an external viewer.
     */
    public void getManuals() {
        if (mDataManager.getManuals() == null || mLayManual == null) return;

        mDataManager.requestManuals()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject responseBody) {
                        try {
                            String s = responseBody.toString();

                            // Old rows are cleared before parsing, so an empty response leaves the
                            // list empty rather than stale.
                            mLayManual.removeAllViews();

                            if (responseBody.getAsJsonArray("data") != null && responseBody.getAsJsonArray("data").size() > 0) {
                                JsonArray data = responseBody.getAsJsonArray("data");

                                for (int j = 0; j < data.size(); j++) {
                                    // Each entry's fields sit under "attributes", and each field
                                    // is an object holding a "value".
                                    JsonObject item = data.get(j).getAsJsonObject().getAsJsonObject("attributes");

                                    final RelativeLayout row = (RelativeLayout) getLayoutInflater().inflate(R.layout.row_manual_dashboard, null, false);
                                    row.setTag(item);

                                    View.OnClickListener clickListener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                JsonObject tag = (JsonObject) view.getTag();

                                                // The link comes from content.value; if it is
                                                // missing or no app can open it, the catch shows a
                                                // warning dialog instead.
                                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAsJsonObject("content").get("value").getAsString()));
                                                startActivity(i);

                                            } catch (Exception e) {
                                                DialogFactory.createGenericWarningDialog(getContext(), "Document not found " + item.get("doc_url"), null).show();
                                                System.out.println(e);
                                            }
                                        }
                                    };

                                    row.setOnClickListener(clickListener);

                                    final TextView title = row.findViewById(R.id.txt_manual_title);
                                    title.setText(item.getAsJsonObject("title").get("value").getAsString());
                                    // The title gets the same listener as the row, so a tap on the
                                    // text also opens the document.
                                    title.setOnClickListener(clickListener);

                                    final TextView subTitle = row.findViewById(R.id.txt_manual_subtitle);
                                    subTitle.setText(item.getAsJsonObject("date").get("value").getAsString());

                                    final ImageView img = row.findViewById(R.id.img_manual);
                                    // Every row shows the same fixed manual icon, whatever the
                                    // item contains.
                                    Glide.with(DashboardFragment.this)
                                            .load(R.drawable.ic_training_manuals)
                                            .into(img);

                                    mLayManual.addView(row);

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads training videos into mLayVideo, each row holding an embedded YouTube player cued to
     * the video id taken from the item's content URL.
     */
    public void getVideos() {
        if (mDataManager.getUser() == null || mLayVideo == null) return;

        mDataManager.requestVideos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject responseBody) {
                        try {
                            String s = responseBody.toString();

                            mLayVideo.removeAllViews();

                            if (responseBody.getAsJsonArray("data") != null && responseBody.getAsJsonArray("data").size() > 0) {
                                JsonArray data = responseBody.getAsJsonArray("data");

                                for (int j = 0; j < data.size(); j++) {
                                    JsonObject item = data.get(j).getAsJsonObject().getAsJsonObject("attributes");

                                    final RelativeLayout row = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.row_video_dashboard, null, false);
                                    row.setTag(item);

                                    final TextView title = row.findViewById(R.id.txt_video_title);
                                    title.setText(item.getAsJsonObject("title").get("value").getAsString());

                                    final LinearLayout videoLayout = row.findViewById(R.id.link_video);

                                    // Stays empty when the URL is null, in which case the player
                                    // is cued with an empty id.
                                    String videoId = "";
                                    String documentUrl = item.getAsJsonObject("content").get("value").getAsString();

                                    // the video id follows "watch?v=" or the last '/' of the URL
                                    if (documentUrl != null) {
                                        // Example: a URL ending in "watch?v=abc123" gives
                                        // "abc123", and a path ending in "/abc123" gives "abc123"
                                        // as well.
                                        if (documentUrl.contains("watch?v=")) {
                                            videoId = documentUrl.substring(documentUrl.indexOf("watch?v=") + "watch?v=".length());
                                        } else {
                                            videoId = documentUrl.substring(documentUrl.lastIndexOf('/') + 1);
                                        }
                                    }

                                    String finalVideoId = videoId;

                                    // Tapping the title opens the fullscreen player activity with
                                    // the same id as the embedded player.
                                    row.findViewById(R.id.lay_title).setOnClickListener(view -> {
                                        Intent intent = new Intent(getActivity(), YuuPlayerFullscreen.class);
                                        intent.putExtra(YuuPlayerFullscreen.PARAM_VIDEO_ID, finalVideoId);
                                        startActivity(intent);
                                    });

                                    YouTubePlayerView youTubePlayerView = row.findViewById(R.id.youtube_player_view);

                                    // Registering the player view as a lifecycle observer lets it
                                    // pause and release with the fragment's lifecycle.
                                    getLifecycle().addObserver(youTubePlayerView);

                                    youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                                        @Override
                                        public void onReady(@androidx.annotation.NonNull YouTubePlayer youTubePlayer) {
                                            // player library 11: the UI controller exists once the player is ready
                                            DefaultPlayerUiController playerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                                            playerUiController.showMenuButton(false)
                                                    .showVideoTitle(false)
                                                    .showPlayPauseButton(true)
                                                    .showFullscreenButton(false)
                                                    .showYouTubeButton(false);
                                            youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView());
                                            // cueVideo loads the thumbnail at second 0 without
                                            // starting playback.
                                            youTubePlayer.cueVideo(finalVideoId, 0);
                                        }
                                    });

                                    if (mLayVideo != null)
                                        mLayVideo.addView(row);

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests weather for the stored coordinates and fills degree, description, icon and place
     * name; any missing field or network error falls back to showWeatherError.
     */
    private void getWeather() {
        if (mDataManager.getUser() == null) return;

        mDataManager.requestWeatherByLatLon(latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject root) {
                        try {
                            // A response without "main" is treated as no data for that place.
                            if (root.has("main")) {
                                String temp = root.getAsJsonObject("main").get("temp").getAsString();
                                mTxtDegreeView.setText(temp);

                                String cond = "";
                                // An empty weather array leaves the description empty and the
                                // previous icon in place.
                                if (root.getAsJsonArray("weather").size() > 0) {
                                    cond = root.getAsJsonArray("weather").get(0).getAsJsonObject().get("description").getAsString();
                                    String icon = root.getAsJsonArray("weather").get(0).getAsJsonObject().get("icon").getAsString();

                                    // The icon code from the response is inserted into the weather
                                    // service's image path at double size.
                                    String iconUrl = "http://openweathermap.org/img/wn/" + icon + "@2x.png";
                                    Glide.with(getContext())
                                            .load(iconUrl)
                                            .into(mImgCloudView);

                                }
                                String name = root.get("name").getAsString();

                                // The first letter of the description is capitalized for display;
                                // an empty description stays empty.
                                mTxtWeatherReportView.setText(StringUtils.capitalize(cond));
                                mTxtLocationView.setText(name);

                            } else {
                                showWeatherError();
                            }
                        } catch (Exception e) {
                            showWeatherError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        showWeatherError();
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a zero temperature, the user's district name, a not-found message and an error icon;
     * errors here, such as a missing user, are only logged.
     */
    private void showWeatherError() {
        try {
            mTxtDegreeView.setText("0");
            mTxtLocationView.setText(mDataManager.getUser().districtName());
            mTxtWeatherReportView.setText("City not found!");
            Glide.with(DashboardFragment.this)
                    .load(R.drawable.ic_error_outline_white_24dp)
                    .into(mImgCloudView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the manuals request but reads data.document entries, adding one avatar per entry to
     * mlayAgenNearYou. A tap opens the entry's doc_url.
     */
    public void getNearYou() {
        if (mDataManager.getManuals() == null || mLayManual == null) return;

        mDataManager.requestManuals()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject responseBody) {
                        try {
                            mlayAgenNearYou.removeAllViews();

                            // Only a data.document array with at least one item fills the row;
                            // after the clear above, any other shape leaves it empty.
                            if (responseBody.getAsJsonObject("data") != null && responseBody.getAsJsonObject("data").get("document") != null && responseBody.getAsJsonObject("data").getAsJsonArray("document").size() > 0) {
                                JsonArray data = responseBody.getAsJsonObject("data").getAsJsonArray("document");

                                for (int j = 0; j < data.size(); j++) {
                                    JsonObject item = data.get(j).getAsJsonObject();

                                    final RelativeLayout row = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_avatar, null, false);
                                    row.setTag(item);

                                    View.OnClickListener clickListener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                JsonObject tag = (JsonObject) view.getTag();

                                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.get("doc_url").getAsString()));
                                                startActivity(i);

                                            } catch (Exception e) {
                                                System.out.println(e);
                                            }
                                        }
                                    };

                                    row.setOnClickListener(clickListener);

                                    final TextView title = row.findViewById(R.id.tv_avatar_name);
                                    String agentName = item.get("name").getAsString();
                                    // Names are cut to seven characters, so "Collector" shows as
                                    // "Collect" and shorter names show in full.
                                    title.setText(agentName.substring(0, Math.min(7, agentName.length())));
                                    title.setOnClickListener(clickListener);

                                    mlayAgenNearYou.addView(row);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * syncedCount is the index where the next checkAndUpdate pass starts in lastTransactionJson;
     * transactionCount is that array's size when it arrived.
     */
    int syncedCount = 0;
    int transactionCount = 0;

    /**
     * Walks the payload from syncedCount and writes each item's payment status into three local
     * tables. At the first item with a local download record, when the action is online and a
     * network is available, it either starts a prerequisite sync or submits the transaction and
     * returns. Each job's observer calls back here, so the steps chain one at a time. Example with
     * three items: if item 0's farmer is unsynced, syncWorker runs and the pass restarts at 0.
     * Next, syncedCount becomes 0 and the transaction is submitted; its success sets syncedCount
     * to 1 and the walk goes on from item 1.
     */
    private void checkAndUpdate(JsonObject responseBody) {
        Log.d("wfh", "checkAndUpdate : " + transactionCount + " and " + syncedCount);
        // The action defaults to "online" when the payload has none; any other value only updates
        // statuses and submits nothing.
        String action = "online";
        if (responseBody.get("action") != null) {
            action = responseBody.get("action").getAsString();
        }
        if (syncedCount < transactionCount) {
            // The loop bound is the array size itself, while transactionCount gates whether a pass
            // starts at all.
            for (int j = syncedCount; j < responseBody.getAsJsonArray("Transaction").size(); j++) {
                JsonObject item = responseBody.getAsJsonArray("Transaction").get(j).getAsJsonObject();

                String transactionUId = item.get("uid").getAsString();

                String newPaymentStatusID = item.get("PaymentStatusID").getAsString();
                // When the payload lacks a status name, it is looked up from the status id through
                // KpEPaymentReference.
                String newPaymentStatusName = item.get("PaymentStatusName") != null ? item.get("PaymentStatusName").getAsString() : KpEPaymentReference.findPaymentStatusName(newPaymentStatusID);

                // One SET and WHERE fragment is built once and reused for the three tables below,
                // with every value quoted through sqlLiteral.
                String q2 = " set  PaymentStatusID = " + sqlLiteral(item.get("PaymentStatusID").getAsString())
                        + ", PaymentMethodID = " + sqlLiteral(FgCtUtils.emptyStringNolIfNull(item.get("PaymentMethodID") != null ? item.get("PaymentMethodID").getAsString() : null))
                        + ", PaymentStatus = " + sqlLiteral(newPaymentStatusName)
                        + "  where uid =" + sqlLiteral(transactionUId);

                // Errors for one item are caught at the end of the loop body, so a failing item is
                // logged and the loop moves on to the next one.
                try {
                    KtvDbHelper.getInstance().execSql2("update ktv_ct_trans_download  " + q2);

                    KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_pick_trans  " + q2);

                    KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_trans  " + q2);

                    // Items without a local download record get only the status update;
                    // syncedCount is not moved, so a later pass visits them again.
                    FgCtTransResponse.DataTrans data = mDataManager.getTransDownloadUid(transactionUId);

                    if (data != null) {
                        try {
                            // Swaps the supplier uid for its id before submission; if the lookup
                            // fails the original value is kept.
                            data.setSupplyID(new UidAndId().getIdWithUid(data.getSupplyID().toString()));
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }


                        // The record is wrapped as {"data": ...} and syncTransaction later passes
                        // only the inner "data" string to the worker.
                        JsonObjectBuilder jsonBuilder = new JsonObjectBuilder();
                        jsonBuilder.set("data", new Gson().toJsonTree(data));
                        JSONObject transaksi = new JSONObject(jsonBuilder.build().toString());

                        Log.d("wfh", "dsh sbmit : " + transaksi);
                        if (action.equalsIgnoreCase("online") && NetworkUtil.isNetworkConnected(requireContext())) {
                            // the supplier, plantation and collecting point must be synced before the transaction
                            if (data.getSupplyType().equalsIgnoreCase("Farmer")) {

                                // A farmer that is not yet synced is sent first, and this pass
                                // stops; the worker's success callback reruns the pass from the
                                // same index.
                                boolean check1 = mDataManager.dbCheckFarmerIsSync(data.getSupplyID().toString());
                                if (!check1) {
                                    Log.d("wfh", "fr checkFarmer BULKY : " + data.getSupplyID().toString());
                                    syncWorker(data.getSupplyID().toString());
                                    return;
                                }

                                // The plantation check applies only to a non-zero plot number, and
                                // only the first plantation matching the supplier and plot is
                                // checked.
                                if (data.getPlantationNr() != null && data.getPlantationNr() != 0) {
                                    List<FgCtPlantation> plantation = mDataManager.getUidPlantationFarmerWithUidFarmerAndPlotNumber(data.getSupplyID().toString(), data.getPlantationNr().toString());
                                    if (plantation.size() > 0) {
                                        boolean check2 = mDataManager.dbCheckPlantationIsSync(plantation.get(0).getUid());

                                        if (!check2) {
                                            Log.d("wfh", "fr checkPlantation BULKY : " + plantation.get(0).getUid());
                                            syncWorker(plantation.get(0).getUid());
                                            return;
                                        }
                                    }
                                }

                                // A collecting point id of null or "0" skips this check; otherwise
                                // its event uid is derived from the id and must be synced first.
                                if (data.getCollectpointID() != null && !data.getCollectpointID().toString().equals("0")) {
                                    boolean check3 = mDataManager.dbCheckCollectingIsSync(new UidAndId().getEventWithValueCollection(data.getCollectpointID().toString()));
                                    if (!check3) {
                                        Log.d("wfh", "fr checkCollection BULKY : " + new UidAndId().getEventWithValueCollection(data.getCollectpointID().toString()));
                                        syncWorker(new UidAndId().getEventWithValueCollection(data.getCollectpointID().toString()));
                                        return;
                                    }
                                }

                            } else if (data.getSupplyType().equalsIgnoreCase("Nonfarmer")) {
                                // Non-farmer suppliers get the same supplier and plantation checks
                                // but no collecting point check; other supply types skip straight
                                // to submission.
                                boolean check1 = mDataManager.dbCheckSmeIsSync(data.getSupplyID().toString());
                                if (!check1) {
                                    Log.d("wfh", "sme checkSMESync BULKY : " + data.getSupplyID().toString());
                                    syncWorker(data.getSupplyID().toString());
                                    return;
                                }

                                if (data.getPlantationNr() != null && data.getPlantationNr() != 0) {
                                    List<FgCtPlantation> plantation = mDataManager.getUidPlantationSmeWithUidSmeAndPlotNumber(data.getSupplyID().toString(), data.getPlantationNr().toString());
                                    if (plantation.size() > 0) {
                                        boolean check2 = mDataManager.dbCheckPlantationIsSync(plantation.get(0).getUid());

                                        if (!check2) {
                                            Log.d("wfh", "sme checkPlantation BULKY : " + plantation.get(0).getUid());
                                            syncWorker(plantation.get(0).getUid());
                                            return;
                                        }
                                    }
                                }

                            }
                            // Records the index being submitted so the success handler can move to
                            // the next item by adding one.
                            syncedCount = j;
                            syncTransaction(transaksi, transactionUId);
                            return;
                        }


                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * DatabaseUtils.sqlEscapeString wraps the text in single quotes and doubles any inner quote,
     * so a'b becomes 'a''b'; a null value becomes the text 'null'.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Submits one transaction through FgCtTransSubmitWorker and watches its state. On success it
     * marks the payment row and the three transaction tables as synced, then advances the bulk
     * run.
     */
    private void syncTransaction(JSONObject transaksi, String transactionUId) {

        try {
            Log.d("wfh", "1 syncTransaction BULKY : " + transactionUId);
            UUID workRequestId = FgCtTransSubmitWorker.submitWorkerTrans(String.valueOf(transaksi.get("data")), false);
            // The LiveData observer is tied to the view lifecycle, so callbacks stop once the view
            // is destroyed.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(workRequestId)
                    .observe(getViewLifecycleOwner(), workInfo -> {
                        // The observer also sees enqueued and running states; only SUCCEEDED and
                        // FAILED lead to action.
                        WorkInfo.State status = workInfo.getState();
                        if (status == WorkInfo.State.SUCCEEDED) {

                            // The record is read again after the upload so the payment row
                            // receives the transaction id and number stored at that point.
                            FgCtTransResponse.DataTrans trans = mDataManager.getTransDownloadUid(transactionUId);

                            // Updates the ktv_lib_payment row with the same uid as the transaction
                            // record and marks it synced.
                            String query = " update ktv_lib_payment set TransID = " + sqlLiteral(trans.getSupplyTransID()) + ", TransNumber = " + sqlLiteral(trans.getTransNumber()) + ", Sync = '1'  where uid = " + sqlLiteral(trans.getUid()) + "; ";

                            String queryz = " set  Sync = '1'  where uid =" + sqlLiteral(transactionUId);

                            try {
                                KtvDbHelper.getInstance().execMultiSql(query);

                                KtvDbHelper.getInstance().execSql2("update ktv_ct_trans_download  " + queryz);

                                KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_pick_trans  " + queryz);

                                KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_trans  " + queryz);

                                // Moving past the submitted index before re-entering
                                // checkAndUpdate is what lets the next pass start at the following
                                // item.
                                syncedCount += 1;
                                Log.d("wfh", "2 syncTransaction BULKY : " + transactionUId);
                                checkAndUpdate(lastTransactionJson);

                            } catch (Exception worke) {
                                worke.printStackTrace();
                            }
                        } else if (status == WorkInfo.State.FAILED) {
                            // A failed job stops the chain here; nothing calls checkAndUpdate
                            // again until a new payload arrives.
                            Toast.makeText(requireContext(), "Transaksi gagal sinkron, mohon coba lagi !", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e3) {
            // A failure while enqueueing or observing gets the same toast.
            Toast.makeText(requireContext(), "Transaksi gagal sinkron, mohon coba lagi !", Toast.LENGTH_SHORT).show();
            e3.printStackTrace();
        }

    }

    /**
     * Syncs one prerequisite record by uid through KtvSyncEvent and, on success, reruns
     * checkAndUpdate from the unchanged syncedCount so the same transaction is checked again.
     */
    private void syncWorker(String supplyID) {

        try {
            Log.d("wfh", "syncWorker BULKY : " + supplyID);
            UUID uuid = KtvSyncEvent.getInstance().sync(supplyID);
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(uuid)
                    .observe(getViewLifecycleOwner(), workInfo -> {
                        WorkInfo.State status = workInfo.getState();
                        if (status == WorkInfo.State.SUCCEEDED) {
                            // The rerun repeats the status updates for items from syncedCount on;
                            // they write the same values again.
                            checkAndUpdate(lastTransactionJson);
                        } else if (status == WorkInfo.State.FAILED) {
                            Toast.makeText(requireContext(), "Transaksi gagal sinkron, mohon coba lagi !", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e3) {
            Toast.makeText(requireContext(), "Transaksi gagal sinkron, mohon coba lagi !", Toast.LENGTH_SHORT).show();
            e3.printStackTrace();
        }

    }

    /**
     * The marker is shown when at least one unsynced record exists and hidden otherwise.
     */
    private void checkUnSync() {
        List<FgCtAllUnSyncEntity> fgCtAllUnSyncEntities = mDataManager.dbCheckAllUnSyncDashboard();

        if (fgCtAllUnSyncEntities.size() > 0) {
            imageInfoSync.setVisibility(View.VISIBLE);
        } else {
            imageInfoSync.setVisibility(View.GONE);
        }

    }

    /**
     * Opens DialogSync only when unsynced records exist; otherwise a short toast reports that
     * everything is already synced.
     */
    private void syncAllDialog() {
        List<FgCtAllUnSyncEntity> fgCtAllUnSyncEntities = mDataManager.dbCheckAllUnSyncDashboard();

        if (fgCtAllUnSyncEntities != null && fgCtAllUnSyncEntities.size() > 0) {
            DialogSync dialog = new DialogSync();
            dialog.show(requireActivity().getSupportFragmentManager(), DialogSync.class.getSimpleName());
            // The dialog reports back through this callback, which sets the marker from the result
            // and then closes the dialog.
            dialog.setStatusSync(new DialogSync.SuccessSyncInterface() {
                @Override
                public void isSuccess(boolean success) {
                    if (success) {
                        imageInfoSync.setVisibility(View.GONE);
                    } else {
                        imageInfoSync.setVisibility(View.VISIBLE);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            Toast.makeText(requireActivity(), "Semua data sudah di sinkron", Toast.LENGTH_SHORT).show();
        }
    }
}

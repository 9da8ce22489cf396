/*
 * Connects the views of a DashboardFragment layout to the fragment's fields. The constructor looks
 * up each view by id in the given root, stores it on the fragment and hooks a click on the avatar
 * to checkPermissionTakePicture. unbind reverses that by nulling every field and detaching the
 * listener. The constructor runs once after the layout is inflated, and unbind may run at most
 * once afterwards, since a second call throws. Both are marked for the UI thread.
 */
package com.quatalia.farmxtension.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.quatalia.farmxtension.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null and uses that null to detect a repeat call.
   */
  private DashboardFragment target;

  /**
   * Keeps the avatar view so that unbind can remove the click listener, which holds a reference
   * back to the fragment.
   */
  private View viewIvAvatar;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Reused holder for a view that needs both a field and a listener; here that is only the
    // avatar.
    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view has
    // another type, and the message names the field. A layout change that drops or retypes any of
    // these views therefore fails here at bind time rather than later with a null.
    target.mMode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mMode'", TextView.class);
    target.mFarmerNameView = Utils.findRequiredViewAsType(source, R.id.text_farmer_name, "field 'mFarmerNameView'", TextView.class);
    target.mViewAllTraining = Utils.findRequiredViewAsType(source, R.id.lblTrainingViewAll, "field 'mViewAllTraining'", TextView.class);
    target.mViewAllVideo = Utils.findRequiredViewAsType(source, R.id.lblVideoViewAll, "field 'mViewAllVideo'", TextView.class);
    target.mViewAllAgent = Utils.findRequiredViewAsType(source, R.id.lblFieldAgentViewAll, "field 'mViewAllAgent'", TextView.class);
    target.mViewAllNews = Utils.findRequiredViewAsType(source, R.id.lblNewsViewAll, "field 'mViewAllNews'", TextView.class);
    target.mLayFieldAgent = Utils.findRequiredViewAsType(source, R.id.lay_field_agents, "field 'mLayFieldAgent'", LinearLayout.class);
    target.mLayVideo = Utils.findRequiredViewAsType(source, R.id.lay_video, "field 'mLayVideo'", LinearLayout.class);
    target.mLayNews = Utils.findRequiredViewAsType(source, R.id.lay_news, "field 'mLayNews'", LinearLayout.class);
    target.hsvNews = Utils.findRequiredViewAsType(source, R.id.hsv_news, "field 'hsvNews'", ScrollView.class);
    target.mLayEmptyNews = Utils.findRequiredViewAsType(source, R.id.lay_empty_news, "field 'mLayEmptyNews'", LinearLayout.class);
    target.mTxtDegreeView = Utils.findRequiredViewAsType(source, R.id.txt_degree, "field 'mTxtDegreeView'", TextView.class);
    target.mImgCloudView = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'mImgCloudView'", ImageView.class);
    target.mLayManual = Utils.findRequiredViewAsType(source, R.id.lay_manual, "field 'mLayManual'", LinearLayout.class);
    target.mlayAgenNearYou = Utils.findRequiredViewAsType(source, R.id.lay_AgenNearYou, "field 'mlayAgenNearYou'", LinearLayout.class);
    target.lblCurrentWeatherViewAll = Utils.findRequiredViewAsType(source, R.id.lblCurrentWeatherViewAll, "field 'lblCurrentWeatherViewAll'", TextView.class);
    target.mTxtLocationView = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mTxtLocationView'", TextView.class);
    target.mTxtWeatherReportView = Utils.findRequiredViewAsType(source, R.id.txt_weather_report, "field 'mTxtWeatherReportView'", TextView.class);
    target.tvGreeting = Utils.findRequiredViewAsType(source, R.id.tvGreeting, "field 'tvGreeting'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // Looked up as a plain View first because the same object gets both the cast field and the
    // listener. The description names the method as well, so an error message covers both uses.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'checkPermissionTakePicture'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    // The debouncing listener ignores further clicks until the current one has been processed on
    // the main thread, so fast repeated taps start the permission check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkPermissionTakePicture();
      }
    });
    // The field is an MPAndroidChart LineChart, so the layout must declare that exact class under
    // chart1.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.tvSticky = Utils.findRequiredViewAsType(source, R.id.tvSticky, "field 'tvSticky'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalItems = Utils.findRequiredViewAsType(source, R.id.tvTotalItems, "field 'tvTotalItems'", TextView.class);
    target.tvDaily = Utils.findRequiredViewAsType(source, R.id.tvDaily, "field 'tvDaily'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.btnChatMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnChatMore'", ImageButton.class);
    target.tvWaterMark = Utils.findRequiredViewAsType(source, R.id.tvWaterMark, "field 'tvWaterMark'", TextView.class);
    target.layChartContainer = Utils.findRequiredViewAsType(source, R.id.layChartContainer, "field 'layChartContainer'", RelativeLayout.class);
    target.layout_weather_content = Utils.findRequiredViewAsType(source, R.id.layout_weather_content, "field 'layout_weather_content'", RelativeLayout.class);
    target.koltipayFrame = Utils.findRequiredViewAsType(source, R.id.koltipay_frame, "field 'koltipayFrame'", FrameLayout.class);
    target.imageCircleSync = Utils.findRequiredViewAsType(source, R.id.id_circle_main, "field 'imageCircleSync'", ImageView.class);
    target.imageInfoSync = Utils.findRequiredViewAsType(source, R.id.id_sync_info_main, "field 'imageInfoSync'", ImageView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // Guards against a second unbind: target is null only after an earlier call has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the fragment, even though the
    // method goes on using the local copy.
    this.target = null;

    // Nulling the fields lets the old views be collected when the fragment outlives its view. Any
    // later use of them then fails fast with a null reference.
    target.mMode = null;
    target.mFarmerNameView = null;
    target.mViewAllTraining = null;
    target.mViewAllVideo = null;
    target.mViewAllAgent = null;
    target.mViewAllNews = null;
    target.mLayFieldAgent = null;
    target.mLayVideo = null;
    target.mLayNews = null;
    target.hsvNews = null;
    target.mLayEmptyNews = null;
    target.mTxtDegreeView = null;
    target.mImgCloudView = null;
    target.mLayManual = null;
    target.mlayAgenNearYou = null;
    target.lblCurrentWeatherViewAll = null;
    target.mTxtLocationView = null;
    target.mTxtWeatherReportView = null;
    target.tvGreeting = null;
    target.tvUserName = null;
    target.ivAvatar = null;
    target.chart = null;
    target.tvSticky = null;
    target.tvTotalPrice = null;
    target.tvTotalItems = null;
    target.tvDaily = null;
    target.tvMonth = null;
    target.btnChatMore = null;
    target.tvWaterMark = null;
    target.layChartContainer = null;
    target.layout_weather_content = null;
    target.koltipayFrame = null;
    target.imageCircleSync = null;
    target.imageInfoSync = null;
    target.rvMenu = null;

    // The anonymous listener captures target. Removing it stops the avatar view from keeping the
    // fragment reachable, and viewIvAvatar itself is then dropped.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
  }
}

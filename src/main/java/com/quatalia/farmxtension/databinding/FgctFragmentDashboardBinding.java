/*
 * Binds the dashboard fragment layout to typed, final view references so callers reach each view
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required view by its resource ID in a fixed order and stops at the first one that
 * is absent, throwing an exception that names that ID. Otherwise it hands all the views to the
 * private constructor. After that the instance holds no other state, and getRoot exposes the top
 * LinearLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Instances exist only through bind, since the constructor is private, so every public field holds
 * a view that bind found and checked for null.
 */
public final class FgctFragmentDashboardBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind stores this same object here and in rootLayout,
   * so the two fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerNews;

  @NonNull
  public final ScrollView hsvNews;

  @NonNull
  public final ImageView idCircleMain;

  @NonNull
  public final ImageView idSyncInfoMain;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivRefreshWeather;

  @NonNull
  public final FrameLayout koltipayFrame;

  @NonNull
  public final LinearLayout layAgenNearYou;

  @NonNull
  public final LinearLayout layEmptyNews;

  @NonNull
  public final LinearLayout layFieldAgents;

  @NonNull
  public final LinearLayout layManual;

  @NonNull
  public final LinearLayout layNews;

  @NonNull
  public final RelativeLayout layTitleAgen;

  @NonNull
  public final RelativeLayout layTitleDocument;

  @NonNull
  public final RelativeLayout layTitleVideo;

  @NonNull
  public final RelativeLayout layUser;

  @NonNull
  public final LinearLayout layVideo;

  @NonNull
  public final RelativeLayout layoutWeatherContent;

  @NonNull
  public final LinearLayout layoutWeatherEmpty;

  @NonNull
  public final TextView lblAgenNearYou;

  @NonNull
  public final TextView lblAgenNearYouViewAll;

  @NonNull
  public final TextView lblCurrentWeather;

  @NonNull
  public final TextView lblCurrentWeatherViewAll;

  @NonNull
  public final TextView lblFieldAgentViewAll;

  @NonNull
  public final TextView lblFieldAgents;

  @NonNull
  public final TextView lblNews;

  @NonNull
  public final TextView lblNewsViewAll;

  @NonNull
  public final TextView lblTrainingViewAll;

  @NonNull
  public final TextView lblTrainings;

  @NonNull
  public final TextView lblVideoViewAll;

  @NonNull
  public final TextView lblVideos;

  @NonNull
  public final TextView mode;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so it is the object getRoot
   * returns and can never cause a missing-ID failure.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final HorizontalScrollView scrollAgen;

  @NonNull
  public final HorizontalScrollView scrollDocument;

  @NonNull
  public final HorizontalScrollView scrollVideo;

  @NonNull
  public final TextView textFarmerName;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as the library's HtmlTextView rather than TextView. The layout must declare that class
   * for this ID, or the cast in bind fails with a ClassCastException.
   */
  @NonNull
  public final HtmlTextView textViewChild;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtWeatherNoLocation;

  @NonNull
  public final TextView txtWeatherReport;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have rejected null views
   * before calling it. The argument order must match the call in bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private FgctFragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerNews, @NonNull ScrollView hsvNews,
      @NonNull ImageView idCircleMain, @NonNull ImageView idSyncInfoMain,
      @NonNull ImageView imageView4, @NonNull ImageView imgBackground, @NonNull ImageView imgCloud,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivNews, @NonNull ImageView ivRefreshWeather,
      @NonNull FrameLayout koltipayFrame, @NonNull LinearLayout layAgenNearYou,
      @NonNull LinearLayout layEmptyNews, @NonNull LinearLayout layFieldAgents,
      @NonNull LinearLayout layManual, @NonNull LinearLayout layNews,
      @NonNull RelativeLayout layTitleAgen, @NonNull RelativeLayout layTitleDocument,
      @NonNull RelativeLayout layTitleVideo, @NonNull RelativeLayout layUser,
      @NonNull LinearLayout layVideo, @NonNull RelativeLayout layoutWeatherContent,
      @NonNull LinearLayout layoutWeatherEmpty, @NonNull TextView lblAgenNearYou,
      @NonNull TextView lblAgenNearYouViewAll, @NonNull TextView lblCurrentWeather,
      @NonNull TextView lblCurrentWeatherViewAll, @NonNull TextView lblFieldAgentViewAll,
      @NonNull TextView lblFieldAgents, @NonNull TextView lblNews, @NonNull TextView lblNewsViewAll,
      @NonNull TextView lblTrainingViewAll, @NonNull TextView lblTrainings,
      @NonNull TextView lblVideoViewAll, @NonNull TextView lblVideos, @NonNull TextView mode,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvMenu,
      @NonNull HorizontalScrollView scrollAgen, @NonNull HorizontalScrollView scrollDocument,
      @NonNull HorizontalScrollView scrollVideo, @NonNull TextView textFarmerName,
      @NonNull TextView textView2, @NonNull HtmlTextView textViewChild,
      @NonNull TextView tvGreeting, @NonNull TextView tvUserName, @NonNull TextView txtDegree,
      @NonNull TextView txtLocation, @NonNull TextView txtWeatherNoLocation,
      @NonNull TextView txtWeatherReport) {
    this.rootView = rootView;
    this.headerNews = headerNews;
    this.hsvNews = hsvNews;
    this.idCircleMain = idCircleMain;
    this.idSyncInfoMain = idSyncInfoMain;
    this.imageView4 = imageView4;
    this.imgBackground = imgBackground;
    this.imgCloud = imgCloud;
    this.ivAvatar = ivAvatar;
    this.ivNews = ivNews;
    this.ivRefreshWeather = ivRefreshWeather;
    this.koltipayFrame = koltipayFrame;
    this.layAgenNearYou = layAgenNearYou;
    this.layEmptyNews = layEmptyNews;
    this.layFieldAgents = layFieldAgents;
    this.layManual = layManual;
    this.layNews = layNews;
    this.layTitleAgen = layTitleAgen;
    this.layTitleDocument = layTitleDocument;
    this.layTitleVideo = layTitleVideo;
    this.layUser = layUser;
    this.layVideo = layVideo;
    this.layoutWeatherContent = layoutWeatherContent;
    this.layoutWeatherEmpty = layoutWeatherEmpty;
    this.lblAgenNearYou = lblAgenNearYou;
    this.lblAgenNearYouViewAll = lblAgenNearYouViewAll;
    this.lblCurrentWeather = lblCurrentWeather;
    this.lblCurrentWeatherViewAll = lblCurrentWeatherViewAll;
    this.lblFieldAgentViewAll = lblFieldAgentViewAll;
    this.lblFieldAgents = lblFieldAgents;
    this.lblNews = lblNews;
    this.lblNewsViewAll = lblNewsViewAll;
    this.lblTrainingViewAll = lblTrainingViewAll;
    this.lblTrainings = lblTrainings;
    this.lblVideoViewAll = lblVideoViewAll;
    this.lblVideos = lblVideos;
    this.mode = mode;
    this.rootLayout = rootLayout;
    this.rvMenu = rvMenu;
    this.scrollAgen = scrollAgen;
    this.scrollDocument = scrollDocument;
    this.scrollVideo = scrollVideo;
    this.textFarmerName = textFarmerName;
    this.textView2 = textView2;
    this.textViewChild = textViewChild;
    this.tvGreeting = tvGreeting;
    this.tvUserName = tvUserName;
    this.txtDegree = txtDegree;
    this.txtLocation = txtLocation;
    this.txtWeatherNoLocation = txtWeatherNoLocation;
    this.txtWeatherReport = txtWeatherReport;
  }

  /**
   * Returns the top of the inflated hierarchy, typed as LinearLayout because bind casts the root
   * to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the inflater sets no layout parameters for the root from a
   * container and attaches it nowhere. The caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FgctFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached, even when attachToParent is true. Passing parent still
   * lets the inflater build layout parameters suited to that container. Attaching afterwards with
   * addView keeps the inflated value equal to the layout's own top view, which bind needs to cast
   * to LinearLayout; inflating with attach set to true would return the parent instead.
   */
  @NonNull
  public static FgctFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgct_fragment_dashboard, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Validates the whole layout in one pass: each required ID is looked up under rootView, and the
   * first lookup that finds nothing ends the search. A lookup that finds a view of another class
   * fails at its cast with a ClassCastException, not with the missing-ID message.
   */
  @NonNull
  public static FgctFragmentDashboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each findViewById, so after a
    // break it still names exactly the view that was absent.
    int id;
    // Labeled block used as a single exit for every failed lookup. A break jumps past the return
    // to the code that builds the error message, so there is no separate throw for each view.
    missingId: {
      id = R.id.headerNews;
      // findViewById searches rootView itself and its descendants. If several views share an ID,
      // only one of them is returned.
      RelativeLayout headerNews = (RelativeLayout) rootView.findViewById(id);
      if (headerNews == null) {
        break missingId;
      }

      id = R.id.hsv_news;
      ScrollView hsvNews = (ScrollView) rootView.findViewById(id);
      if (hsvNews == null) {
        break missingId;
      }

      id = R.id.id_circle_main;
      ImageView idCircleMain = (ImageView) rootView.findViewById(id);
      if (idCircleMain == null) {
        break missingId;
      }

      id = R.id.id_sync_info_main;
      ImageView idSyncInfoMain = (ImageView) rootView.findViewById(id);
      if (idSyncInfoMain == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = (ImageView) rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      ImageView imgCloud = (ImageView) rootView.findViewById(id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = (ImageView) rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_refresh_weather;
      ImageView ivRefreshWeather = (ImageView) rootView.findViewById(id);
      if (ivRefreshWeather == null) {
        break missingId;
      }

      id = R.id.koltipay_frame;
      FrameLayout koltipayFrame = (FrameLayout) rootView.findViewById(id);
      if (koltipayFrame == null) {
        break missingId;
      }

      // Worked case: if the layout lacks lay_AgenNearYou, the eleven lookups above succeed and id
      // is left at R.id.lay_AgenNearYou. The break then leads to a message ending in that entry
      // name.
      id = R.id.lay_AgenNearYou;
      LinearLayout layAgenNearYou = (LinearLayout) rootView.findViewById(id);
      if (layAgenNearYou == null) {
        break missingId;
      }

      id = R.id.lay_empty_news;
      LinearLayout layEmptyNews = (LinearLayout) rootView.findViewById(id);
      if (layEmptyNews == null) {
        break missingId;
      }

      id = R.id.lay_field_agents;
      LinearLayout layFieldAgents = (LinearLayout) rootView.findViewById(id);
      if (layFieldAgents == null) {
        break missingId;
      }

      id = R.id.lay_manual;
      LinearLayout layManual = (LinearLayout) rootView.findViewById(id);
      if (layManual == null) {
        break missingId;
      }

      id = R.id.lay_news;
      LinearLayout layNews = (LinearLayout) rootView.findViewById(id);
      if (layNews == null) {
        break missingId;
      }

      id = R.id.lay_title_agen;
      RelativeLayout layTitleAgen = (RelativeLayout) rootView.findViewById(id);
      if (layTitleAgen == null) {
        break missingId;
      }

      id = R.id.lay_title_document;
      RelativeLayout layTitleDocument = (RelativeLayout) rootView.findViewById(id);
      if (layTitleDocument == null) {
        break missingId;
      }

      id = R.id.lay_title_video;
      RelativeLayout layTitleVideo = (RelativeLayout) rootView.findViewById(id);
      if (layTitleVideo == null) {
        break missingId;
      }

      id = R.id.layUser;
      RelativeLayout layUser = (RelativeLayout) rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.lay_video;
      LinearLayout layVideo = (LinearLayout) rootView.findViewById(id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.layout_weather_content;
      RelativeLayout layoutWeatherContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutWeatherContent == null) {
        break missingId;
      }

      id = R.id.layout_weather_empty;
      LinearLayout layoutWeatherEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutWeatherEmpty == null) {
        break missingId;
      }

      id = R.id.lblAgenNearYou;
      TextView lblAgenNearYou = (TextView) rootView.findViewById(id);
      if (lblAgenNearYou == null) {
        break missingId;
      }

      id = R.id.lblAgenNearYouViewAll;
      TextView lblAgenNearYouViewAll = (TextView) rootView.findViewById(id);
      if (lblAgenNearYouViewAll == null) {
        break missingId;
      }

      id = R.id.lblCurrentWeather;
      TextView lblCurrentWeather = (TextView) rootView.findViewById(id);
      if (lblCurrentWeather == null) {
        break missingId;
      }

      id = R.id.lblCurrentWeatherViewAll;
      TextView lblCurrentWeatherViewAll = (TextView) rootView.findViewById(id);
      if (lblCurrentWeatherViewAll == null) {
        break missingId;
      }

      id = R.id.lblFieldAgentViewAll;
      TextView lblFieldAgentViewAll = (TextView) rootView.findViewById(id);
      if (lblFieldAgentViewAll == null) {
        break missingId;
      }

      id = R.id.lblFieldAgents;
      TextView lblFieldAgents = (TextView) rootView.findViewById(id);
      if (lblFieldAgents == null) {
        break missingId;
      }

      id = R.id.lblNews;
      TextView lblNews = (TextView) rootView.findViewById(id);
      if (lblNews == null) {
        break missingId;
      }

      id = R.id.lblNewsViewAll;
      TextView lblNewsViewAll = (TextView) rootView.findViewById(id);
      if (lblNewsViewAll == null) {
        break missingId;
      }

      id = R.id.lblTrainingViewAll;
      TextView lblTrainingViewAll = (TextView) rootView.findViewById(id);
      if (lblTrainingViewAll == null) {
        break missingId;
      }

      id = R.id.lblTrainings;
      TextView lblTrainings = (TextView) rootView.findViewById(id);
      if (lblTrainings == null) {
        break missingId;
      }

      id = R.id.lblVideoViewAll;
      TextView lblVideoViewAll = (TextView) rootView.findViewById(id);
      if (lblVideoViewAll == null) {
        break missingId;
      }

      id = R.id.lblVideos;
      TextView lblVideos = (TextView) rootView.findViewById(id);
      if (lblVideos == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = (TextView) rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is not updated here. A root that is not
      // a LinearLayout therefore throws ClassCastException instead of reaching the missing-ID
      // path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_menu;
      RecyclerView rvMenu = (RecyclerView) rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scroll_agen;
      HorizontalScrollView scrollAgen = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollAgen == null) {
        break missingId;
      }

      id = R.id.scroll_document;
      HorizontalScrollView scrollDocument = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollDocument == null) {
        break missingId;
      }

      id = R.id.scroll_video;
      HorizontalScrollView scrollVideo = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollVideo == null) {
        break missingId;
      }

      id = R.id.text_farmer_name;
      TextView textFarmerName = (TextView) rootView.findViewById(id);
      if (textFarmerName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewChild;
      HtmlTextView textViewChild = (HtmlTextView) rootView.findViewById(id);
      if (textViewChild == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = (TextView) rootView.findViewById(id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_degree;
      TextView txtDegree = (TextView) rootView.findViewById(id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = (TextView) rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_weather_no_location;
      TextView txtWeatherNoLocation = (TextView) rootView.findViewById(id);
      if (txtWeatherNoLocation == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds no break remains, so control reaches the return below.
      id = R.id.txt_weather_report;
      TextView txtWeatherReport = (TextView) rootView.findViewById(id);
      if (txtWeatherReport == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. rootView is cast
      // again here for the rootView field, giving it and rootLayout the same object.
      return new FgctFragmentDashboardBinding((LinearLayout) rootView, headerNews, hsvNews,
          idCircleMain, idSyncInfoMain, imageView4, imgBackground, imgCloud, ivAvatar, ivNews,
          ivRefreshWeather, koltipayFrame, layAgenNearYou, layEmptyNews, layFieldAgents, layManual,
          layNews, layTitleAgen, layTitleDocument, layTitleVideo, layUser, layVideo,
          layoutWeatherContent, layoutWeatherEmpty, lblAgenNearYou, lblAgenNearYouViewAll,
          lblCurrentWeather, lblCurrentWeatherViewAll, lblFieldAgentViewAll, lblFieldAgents, lblNews,
          lblNewsViewAll, lblTrainingViewAll, lblTrainings, lblVideoViewAll, lblVideos, mode,
          rootLayout, rvMenu, scrollAgen, scrollDocument, scrollVideo, textFarmerName, textView2,
          textViewChild, tvGreeting, tvUserName, txtDegree, txtLocation, txtWeatherNoLocation,
          txtWeatherReport);
    }
    // Reached only through a break. It turns the stored numeric ID into its full resource name, of
    // the form package:id/entry, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name. Callers that want to
    // handle a layout lacking a required view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

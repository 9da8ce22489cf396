package com.quatalia.koltipaylib;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds int constants for colour and dimension resources, grouped by resource type in nested
 * classes. Each field is static final with a literal initializer, so Java copies its value into
 * every class that reads it at compile time. A changed value therefore reaches only the callers
 * that are recompiled. Because they are constant expressions, these fields can also serve as
 * annotation arguments and switch case labels.
 */
public final class R2 {

  /**
   * Colour values run from 1197 to 1392 with no gaps, each one above the previous name in string
   * order. Uppercase sorts before lowercase, which is why White comes first. Keeping this pattern
   * means a new name shifts every value after it by one.
   */
  public static final class color {
    @ColorRes
    public static final int White=1197;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=1198;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=1199;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=1200;
    @ColorRes
    public static final int abc_btn_colored_text_material=1201;
    @ColorRes
    public static final int abc_color_highlight_material=1202;
    @ColorRes
    public static final int abc_decor_view_status_guard=1203;
    @ColorRes
    public static final int abc_decor_view_status_guard_light=1204;
    @ColorRes
    public static final int abc_hint_foreground_material_dark=1205;
    @ColorRes
    public static final int abc_hint_foreground_material_light=1206;
    @ColorRes
    public static final int abc_input_method_navigation_guard=1207;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark=1208;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light=1209;
    @ColorRes
    public static final int abc_primary_text_material_dark=1210;
    @ColorRes
    public static final int abc_primary_text_material_light=1211;
    @ColorRes
    public static final int abc_search_url_text=1212;
    @ColorRes
    public static final int abc_search_url_text_normal=1213;
    @ColorRes
    public static final int abc_search_url_text_pressed=1214;
    @ColorRes
    public static final int abc_search_url_text_selected=1215;
    @ColorRes
    public static final int abc_secondary_text_material_dark=1216;
    @ColorRes
    public static final int abc_secondary_text_material_light=1217;
    @ColorRes
    public static final int abc_tint_btn_checkable=1218;
    @ColorRes
    public static final int abc_tint_default=1219;
    @ColorRes
    public static final int abc_tint_edittext=1220;
    @ColorRes
    public static final int abc_tint_seek_thumb=1221;
    @ColorRes
    public static final int abc_tint_spinner=1222;
    @ColorRes
    public static final int abc_tint_switch_thumb=1223;
    @ColorRes
    public static final int abc_tint_switch_track=1224;
    @ColorRes
    public static final int accent=1225;
    @ColorRes
    public static final int accent_material_dark=1226;
    @ColorRes
    public static final int accent_material_light=1227;
    @ColorRes
    public static final int accountLinkingBackground=1228;
    @ColorRes
    public static final int androidx_core_ripple_material_light=1229;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light=1230;
    @ColorRes
    public static final int background=1231;
    @ColorRes
    public static final int background_floating_material_dark=1232;
    @ColorRes
    public static final int background_floating_material_light=1233;
    @ColorRes
    public static final int background_gray=1234;
    @ColorRes
    public static final int background_material_dark=1235;
    @ColorRes
    public static final int background_material_light=1236;
    @ColorRes
    public static final int background_title=1237;
    @ColorRes
    public static final int bg_color_garden_1=1238;
    @ColorRes
    public static final int bg_color_garden_2=1239;
    @ColorRes
    public static final int bg_color_garden_3=1240;
    @ColorRes
    public static final int bg_color_garden_4=1241;
    @ColorRes
    public static final int bg_color_garden_5=1242;
    @ColorRes
    public static final int bg_color_garden_6=1243;
    @ColorRes
    public static final int bg_color_garden_7=1244;
    @ColorRes
    public static final int bg_color_garden_8=1245;
    @ColorRes
    public static final int black=1246;
    @ColorRes
    public static final int black_0=1247;
    @ColorRes
    public static final int black_10=1248;
    /**
     * black_100 sits between black_10 and black_20 because names are ordered character by
     * character, not by the number they contain. That gives 1248 for black_10, 1249 for black_100
     * and 1250 for black_20.
     */
    @ColorRes
    public static final int black_100=1249;
    @ColorRes
    public static final int black_20=1250;
    @ColorRes
    public static final int black_30=1251;
    @ColorRes
    public static final int black_40=1252;
    @ColorRes
    public static final int black_50=1253;
    @ColorRes
    public static final int black_60=1254;
    @ColorRes
    public static final int black_80=1255;
    @ColorRes
    public static final int black_text=1256;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark=1257;
    @ColorRes
    public static final int bright_foreground_disabled_material_light=1258;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=1259;
    @ColorRes
    public static final int bright_foreground_inverse_material_light=1260;
    @ColorRes
    public static final int bright_foreground_material_dark=1261;
    @ColorRes
    public static final int bright_foreground_material_light=1262;
    @ColorRes
    public static final int browser_actions_bg_grey=1263;
    @ColorRes
    public static final int browser_actions_divider_color=1264;
    @ColorRes
    public static final int browser_actions_text_color=1265;
    @ColorRes
    public static final int browser_actions_title_color=1266;
    @ColorRes
    public static final int button_material_dark=1267;
    @ColorRes
    public static final int button_material_light=1268;
    @ColorRes
    public static final int button_pressed=1269;
    @ColorRes
    public static final int cardview_dark_background=1270;
    @ColorRes
    public static final int cardview_light_background=1271;
    @ColorRes
    public static final int cardview_shadow_end_color=1272;
    @ColorRes
    public static final int cardview_shadow_start_color=1273;
    @ColorRes
    public static final int checkbox_themeable_attribute_color=1274;
    @ColorRes
    public static final int colorAccent=1275;
    @ColorRes
    public static final int colorChartBlue=1276;
    @ColorRes
    public static final int colorChartOrange=1277;
    @ColorRes
    public static final int colorMenuActive=1278;
    @ColorRes
    public static final int colorMenuIdle=1279;
    @ColorRes
    public static final int colorNegative=1280;
    @ColorRes
    public static final int colorPositive=1281;
    @ColorRes
    public static final int colorPrimary=1282;
    @ColorRes
    public static final int colorPrimaryDark=1283;
    @ColorRes
    public static final int colorPrimaryLight=1284;
    @ColorRes
    public static final int dark_gray=1285;
    @ColorRes
    public static final int defaultBorderFlagColor=1286;
    @ColorRes
    public static final int defaultContentColor=1287;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color=1288;
    @ColorRes
    public static final int design_box_stroke_color=1289;
    @ColorRes
    public static final int design_dark_default_color_background=1290;
    @ColorRes
    public static final int design_dark_default_color_error=1291;
    @ColorRes
    public static final int design_dark_default_color_on_background=1292;
    @ColorRes
    public static final int design_dark_default_color_on_error=1293;
    @ColorRes
    public static final int design_dark_default_color_on_primary=1294;
    @ColorRes
    public static final int design_dark_default_color_on_secondary=1295;
    @ColorRes
    public static final int design_dark_default_color_on_surface=1296;
    @ColorRes
    public static final int design_dark_default_color_primary=1297;
    @ColorRes
    public static final int design_dark_default_color_primary_dark=1298;
    @ColorRes
    public static final int design_dark_default_color_primary_variant=1299;
    @ColorRes
    public static final int design_dark_default_color_secondary=1300;
    @ColorRes
    public static final int design_dark_default_color_secondary_variant=1301;
    @ColorRes
    public static final int design_dark_default_color_surface=1302;
    @ColorRes
    public static final int design_default_color_background=1303;
    @ColorRes
    public static final int design_default_color_error=1304;
    @ColorRes
    public static final int design_default_color_on_background=1305;
    @ColorRes
    public static final int design_default_color_on_error=1306;
    @ColorRes
    public static final int design_default_color_on_primary=1307;
    @ColorRes
    public static final int design_default_color_on_secondary=1308;
    @ColorRes
    public static final int design_default_color_on_surface=1309;
    @ColorRes
    public static final int design_default_color_primary=1310;
    @ColorRes
    public static final int design_default_color_primary_dark=1311;
    @ColorRes
    public static final int design_default_color_primary_variant=1312;
    @ColorRes
    public static final int design_default_color_secondary=1313;
    @ColorRes
    public static final int design_default_color_secondary_variant=1314;
    @ColorRes
    public static final int design_default_color_surface=1315;
    @ColorRes
    public static final int design_error=1316;
    @ColorRes
    public static final int design_fab_shadow_end_color=1317;
    @ColorRes
    public static final int design_fab_shadow_mid_color=1318;
    @ColorRes
    public static final int design_fab_shadow_start_color=1319;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color=1320;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color=1321;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color=1322;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color=1323;
    @ColorRes
    public static final int design_icon_tint=1324;
    @ColorRes
    public static final int design_snackbar_background_color=1325;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark=1326;
    @ColorRes
    public static final int dim_foreground_disabled_material_light=1327;
    @ColorRes
    public static final int dim_foreground_material_dark=1328;
    @ColorRes
    public static final int dim_foreground_material_light=1329;
    @ColorRes
    public static final int divider=1330;
    @ColorRes
    public static final int error_color_material_dark=1331;
    @ColorRes
    public static final int error_color_material_light=1332;
    @ColorRes
    public static final int faded_poster=1333;
    @ColorRes
    public static final int foreground_material_dark=1334;
    @ColorRes
    public static final int foreground_material_light=1335;
    @ColorRes
    public static final int glide_slider_background_color=1336;
    @ColorRes
    public static final int gray=1337;
    @ColorRes
    public static final int green_good=1338;
    @ColorRes
    public static final int green_status_ppob=1339;
    @ColorRes
    public static final int greeting_title_color=1340;
    @ColorRes
    public static final int highlighted_text_material_dark=1341;
    @ColorRes
    public static final int highlighted_text_material_light=1342;
    @ColorRes
    public static final int kp_bg_grey=1343;
    @ColorRes
    public static final int kp_green_bulky=1344;
    @ColorRes
    public static final int leftBubble=1345;
    @ColorRes
    public static final int light_gray=1346;
    @ColorRes
    public static final int light_grey=1347;
    @ColorRes
    public static final int material_blue_grey_800=1348;
    @ColorRes
    public static final int material_blue_grey_900=1349;
    @ColorRes
    public static final int material_blue_grey_950=1350;
    @ColorRes
    public static final int material_cursor_color=1351;
    @ColorRes
    public static final int material_deep_teal_200=1352;
    @ColorRes
    public static final int material_deep_teal_500=1353;
    @ColorRes
    public static final int material_grey_100=1354;
    @ColorRes
    public static final int material_grey_300=1355;
    @ColorRes
    public static final int material_grey_50=1356;
    @ColorRes
    public static final int material_grey_600=1357;
    @ColorRes
    public static final int material_grey_800=1358;
    @ColorRes
    public static final int material_grey_850=1359;
    @ColorRes
    public static final int material_grey_900=1360;
    @ColorRes
    public static final int material_on_background_disabled=1361;
    @ColorRes
    public static final int material_on_background_emphasis_high_type=1362;
    @ColorRes
    public static final int material_on_background_emphasis_medium=1363;
    @ColorRes
    public static final int material_on_primary_disabled=1364;
    @ColorRes
    public static final int material_on_primary_emphasis_high_type=1365;
    @ColorRes
    public static final int material_on_primary_emphasis_medium=1366;
    @ColorRes
    public static final int material_on_surface_disabled=1367;
    @ColorRes
    public static final int material_on_surface_emphasis_high_type=1368;
    @ColorRes
    public static final int material_on_surface_emphasis_medium=1369;
    @ColorRes
    public static final int material_on_surface_stroke=1370;
    @ColorRes
    public static final int material_slider_active_tick_marks_color=1371;
    @ColorRes
    public static final int material_slider_active_track_color=1372;
    @ColorRes
    public static final int material_slider_halo_color=1373;
    @ColorRes
    public static final int material_slider_inactive_tick_marks_color=1374;
    @ColorRes
    public static final int material_slider_inactive_track_color=1375;
    @ColorRes
    public static final int material_slider_thumb_color=1376;
    @ColorRes
    public static final int material_timepicker_button_background=1377;
    @ColorRes
    public static final int material_timepicker_button_stroke=1378;
    @ColorRes
    public static final int material_timepicker_clock_text_color=1379;
    @ColorRes
    public static final int material_timepicker_clockface=1380;
    @ColorRes
    public static final int material_timepicker_modebutton_tint=1381;
    @ColorRes
    public static final int mint_leaf=1382;
    @ColorRes
    public static final int mtrl_btn_bg_color_selector=1383;
    @ColorRes
    public static final int mtrl_btn_ripple_color=1384;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector=1385;
    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector=1386;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color=1387;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled=1388;
    @ColorRes
    public static final int mtrl_btn_text_color_selector=1389;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color=1390;
    @ColorRes
    public static final int mtrl_calendar_item_stroke_color=1391;
    @ColorRes
    public static final int mtrl_calendar_selected_range=1392;
  }

  /**
   * Dimension values run from 2258 to 2373, also one apart in name order. This range does not
   * overlap the colour range, so no value here repeats one in color.
   */
  public static final class dimen {
    @DimenRes
    public static final int mtrl_slider_thumb_elevation=2258;
    @DimenRes
    public static final int mtrl_slider_thumb_radius=2259;
    @DimenRes
    public static final int mtrl_slider_track_height=2260;
    @DimenRes
    public static final int mtrl_slider_track_side_padding=2261;
    @DimenRes
    public static final int mtrl_slider_track_top=2262;
    @DimenRes
    public static final int mtrl_slider_widget_height=2263;
    @DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha=2264;
    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius=2265;
    @DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha=2266;
    @DimenRes
    public static final int mtrl_snackbar_margin=2267;
    @DimenRes
    public static final int mtrl_snackbar_message_margin_horizontal=2268;
    @DimenRes
    public static final int mtrl_snackbar_padding_horizontal=2269;
    @DimenRes
    public static final int mtrl_switch_thumb_elevation=2270;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium=2271;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small=2272;
    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding=2273;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default=2274;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused=2275;
    @DimenRes
    public static final int mtrl_textinput_counter_margin_start=2276;
    @DimenRes
    public static final int mtrl_textinput_end_icon_margin_start=2277;
    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding=2278;
    @DimenRes
    public static final int mtrl_textinput_start_icon_margin_end=2279;
    @DimenRes
    public static final int mtrl_toolbar_default_height=2280;
    @DimenRes
    public static final int mtrl_tooltip_arrowSize=2281;
    @DimenRes
    public static final int mtrl_tooltip_cornerSize=2282;
    @DimenRes
    public static final int mtrl_tooltip_minHeight=2283;
    @DimenRes
    public static final int mtrl_tooltip_minWidth=2284;
    @DimenRes
    public static final int mtrl_tooltip_padding=2285;
    @DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance=2286;
    @DimenRes
    public static final int notification_action_icon_size=2287;
    @DimenRes
    public static final int notification_action_text_size=2288;
    @DimenRes
    public static final int notification_big_circle_margin=2289;
    @DimenRes
    public static final int notification_content_margin_start=2290;
    @DimenRes
    public static final int notification_large_icon_height=2291;
    @DimenRes
    public static final int notification_large_icon_width=2292;
    @DimenRes
    public static final int notification_main_column_padding_top=2293;
    @DimenRes
    public static final int notification_media_narrow_margin=2294;
    @DimenRes
    public static final int notification_right_icon_size=2295;
    @DimenRes
    public static final int notification_right_side_padding_top=2296;
    @DimenRes
    public static final int notification_small_icon_background_padding=2297;
    @DimenRes
    public static final int notification_small_icon_size_as_large=2298;
    @DimenRes
    public static final int notification_subtext_size=2299;
    @DimenRes
    public static final int notification_top_pad=2300;
    @DimenRes
    public static final int notification_top_pad_large_text=2301;
    @DimenRes
    public static final int photo_border_active=2302;
    @DimenRes
    public static final int photo_border_inactive=2303;
    @DimenRes
    public static final int pluto___dp_1=2304;
    @DimenRes
    public static final int pluto___item_image_dimen=2305;
    @DimenRes
    public static final int pluto___margin_huge=2306;
    @DimenRes
    public static final int pluto___margin_large=2307;
    @DimenRes
    public static final int pluto___margin_medium=2308;
    @DimenRes
    public static final int pluto___margin_micro=2309;
    @DimenRes
    public static final int pluto___margin_mini=2310;
    @DimenRes
    public static final int pluto___margin_small=2311;
    @DimenRes
    public static final int pluto___margin_vlarge=2312;
    @DimenRes
    public static final int pluto___margin_vvlarge=2313;
    @DimenRes
    public static final int pluto___margin_vxlarge=2314;
    @DimenRes
    public static final int pluto___margin_xlarge=2315;
    @DimenRes
    public static final int pluto___margin_xsmall=2316;
    @DimenRes
    public static final int pluto___margin_xxlarge=2317;
    @DimenRes
    public static final int pluto___popup_bubble_elevation=2318;
    @DimenRes
    public static final int pluto___popup_bubble_height=2319;
    @DimenRes
    public static final int pluto___popup_bubble_radius=2320;
    @DimenRes
    public static final int pluto___popup_bubble_width=2321;
    @DimenRes
    public static final int pluto___text_large=2322;
    @DimenRes
    public static final int pluto___text_medium=2323;
    @DimenRes
    public static final int pluto___text_micro=2324;
    @DimenRes
    public static final int pluto___text_mini=2325;
    @DimenRes
    public static final int pluto___text_small=2326;
    @DimenRes
    public static final int pluto___text_vlarge=2327;
    @DimenRes
    public static final int pluto___text_xlarge=2328;
    @DimenRes
    public static final int pluto___text_xmedium=2329;
    @DimenRes
    public static final int pluto___text_xsmall=2330;
    @DimenRes
    public static final int pluto___text_xxlarge=2331;
    @DimenRes
    public static final int pluto___text_xxsmall=2332;
    @DimenRes
    public static final int preference_dropdown_padding_start=2333;
    @DimenRes
    public static final int preference_icon_minWidth=2334;
    @DimenRes
    public static final int preference_seekbar_padding_horizontal=2335;
    @DimenRes
    public static final int preference_seekbar_padding_vertical=2336;
    @DimenRes
    public static final int preference_seekbar_value_minWidth=2337;
    @DimenRes
    public static final int pv_pin_view_cursor_width=2338;
    @DimenRes
    public static final int pv_pin_view_item_line_width=2339;
    @DimenRes
    public static final int pv_pin_view_item_radius=2340;
    @DimenRes
    public static final int pv_pin_view_item_size=2341;
    @DimenRes
    public static final int pv_pin_view_item_spacing=2342;
    @DimenRes
    public static final int subtitle_corner_radius=2343;
    @DimenRes
    public static final int subtitle_outline_width=2344;
    @DimenRes
    public static final int subtitle_shadow_offset=2345;
    @DimenRes
    public static final int subtitle_shadow_radius=2346;
    @DimenRes
    public static final int test_mtrl_calendar_day_cornerSize=2347;
    @DimenRes
    public static final int test_navigation_bar_active_item_max_width=2348;
    @DimenRes
    public static final int test_navigation_bar_active_item_min_width=2349;
    @DimenRes
    public static final int test_navigation_bar_active_text_size=2350;
    @DimenRes
    public static final int test_navigation_bar_elevation=2351;
    @DimenRes
    public static final int test_navigation_bar_height=2352;
    @DimenRes
    public static final int test_navigation_bar_icon_size=2353;
    @DimenRes
    public static final int test_navigation_bar_item_max_width=2354;
    @DimenRes
    public static final int test_navigation_bar_item_min_width=2355;
    @DimenRes
    public static final int test_navigation_bar_label_padding=2356;
    @DimenRes
    public static final int test_navigation_bar_shadow_height=2357;
    @DimenRes
    public static final int test_navigation_bar_text_size=2358;
    @DimenRes
    public static final int text_body=2359;
    @DimenRes
    public static final int text_headline=2360;
    @DimenRes
    public static final int text_large_body=2361;
    @DimenRes
    public static final int text_large_title=2362;
    @DimenRes
    public static final int text_small_body=2363;
    @DimenRes
    public static final int text_title=2364;
    @DimenRes
    public static final int tooltip_corner_radius=2365;
    @DimenRes
    public static final int tooltip_horizontal_padding=2366;
    @DimenRes
    public static final int tooltip_margin=2367;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset=2368;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold=2369;
    @DimenRes
    public static final int tooltip_vertical_padding=2370;
    @DimenRes
    public static final int tooltip_y_offset_non_touch=2371;
    @DimenRes
    public static final int tooltip_y_offset_touch=2372;
    @DimenRes
    public static final int vertical_margin=2373;
  }
}

package com.quatalia.koltipaylib;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds int constants for resource names, grouped by resource type into nested classes. Every
 * field is static final with a literal initializer, so each one is a compile-time constant. That
 * lets it appear in annotation arguments and in switch case labels. javac copies the number into
 * every class that reads it, so a changed value here reaches a using class only when that class is
 * recompiled too.
 */
public final class R2 {

    /**
     * Dimension ids, 109 fields valued 1874 through 1982 (1982 - 1874 + 1 = 109). Values rise by
     * exactly one per field in alphabetical name order. Inserting a name in the middle keeps that
     * pattern only if every later value shifts up by one.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1874;
        /**
         * Each field's value is one above the field before it, here 1874 + 1 = 1875. Tools that
         * check this class for gaps or order will see one break in the run when a value is edited
         * by hand.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1875;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1876;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1877;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1878;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1879;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1880;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1881;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1882;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 1883;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1884;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1885;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1886;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1887;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1888;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1889;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1890;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1891;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1892;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1893;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 1894;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1895;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 1896;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1897;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 1898;
        @DimenRes
        public static final int abc_control_corner_material = 1899;
        @DimenRes
        public static final int abc_control_inset_material = 1900;
        @DimenRes
        public static final int abc_control_padding_material = 1901;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 1902;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 1903;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 1904;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 1905;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 1906;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1907;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1908;
        @DimenRes
        public static final int abc_dialog_min_width_major = 1909;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 1910;
        @DimenRes
        public static final int abc_dialog_padding_material = 1911;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 1912;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 1913;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 1914;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 1915;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 1916;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1917;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1918;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1919;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1920;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 1921;
        @DimenRes
        public static final int abc_floating_window_z = 1922;
        @DimenRes
        public static final int abc_list_item_height_large_material = 1923;
        @DimenRes
        public static final int abc_list_item_height_material = 1924;
        @DimenRes
        public static final int abc_list_item_height_small_material = 1925;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1926;
        @DimenRes
        public static final int abc_panel_menu_list_width = 1927;
        @DimenRes
        public static final int abc_progress_bar_height_material = 1928;
        @DimenRes
        public static final int abc_search_view_preferred_height = 1929;
        @DimenRes
        public static final int abc_search_view_preferred_width = 1930;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 1931;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1932;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 1933;
        @DimenRes
        public static final int abc_star_big = 1934;
        @DimenRes
        public static final int abc_star_medium = 1935;
        @DimenRes
        public static final int abc_star_small = 1936;
        @DimenRes
        public static final int abc_switch_padding = 1937;
        @DimenRes
        public static final int abc_text_size_body_1_material = 1938;
        @DimenRes
        public static final int abc_text_size_body_2_material = 1939;
        @DimenRes
        public static final int abc_text_size_button_material = 1940;
        @DimenRes
        public static final int abc_text_size_caption_material = 1941;
        @DimenRes
        public static final int abc_text_size_display_1_material = 1942;
        @DimenRes
        public static final int abc_text_size_display_2_material = 1943;
        @DimenRes
        public static final int abc_text_size_display_3_material = 1944;
        @DimenRes
        public static final int abc_text_size_display_4_material = 1945;
        @DimenRes
        public static final int abc_text_size_headline_material = 1946;
        @DimenRes
        public static final int abc_text_size_large_material = 1947;
        @DimenRes
        public static final int abc_text_size_medium_material = 1948;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 1949;
        @DimenRes
        public static final int abc_text_size_menu_material = 1950;
        @DimenRes
        public static final int abc_text_size_small_material = 1951;
        @DimenRes
        public static final int abc_text_size_subhead_material = 1952;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 1953;
        @DimenRes
        public static final int abc_text_size_title_material = 1954;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 1955;
        @DimenRes
        public static final int action_bar_size = 1956;
        @DimenRes
        public static final int appcompat_dialog_background_inset = 1957;
        @DimenRes
        public static final int browser_actions_context_menu_max_width = 1958;
        @DimenRes
        public static final int browser_actions_context_menu_min_padding = 1959;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 1960;
        @DimenRes
        public static final int cardview_default_elevation = 1961;
        @DimenRes
        public static final int cardview_default_radius = 1962;
        @DimenRes
        public static final int ccp_padding = 1963;
        @DimenRes
        public static final int clock_face_margin_start = 1964;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 1965;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 1966;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 1967;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 1968;
        @DimenRes
        public static final int compat_control_corner_material = 1969;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 1970;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 1971;
        @DimenRes
        public static final int default_dimension = 1972;
        @DimenRes
        public static final int design_appbar_elevation = 1973;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 1974;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 1975;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 1976;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 1977;
        @DimenRes
        public static final int design_bottom_navigation_height = 1978;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 1979;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 1980;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 1981;
        /**
         * This is the highest dimension value, 1982. No field in this file uses 1983 through 2902,
         * which is 920 values. New dimension fields numbered from 1983 therefore meet no drawable
         * value until 2903.
         */
        @DimenRes
        public static final int design_bottom_navigation_label_padding = 1982;
    }

    /**
     * Drawable ids, 191 fields valued 2903 through 3093 (3093 - 2903 + 1 = 191), again one per
     * field in alphabetical name order. This range and the dimension range share no value. A
     * switch that mixes case labels from both classes therefore gets no duplicate-label compile
     * error from these numbers.
     */
    public static final class drawable {
        @DrawableRes
        public static final int il_forgot_password = 2903;
        @DrawableRes
        public static final int il_new_password = 2904;
        @DrawableRes
        public static final int il_popup_error = 2905;
        @DrawableRes
        public static final int il_popup_info = 2906;
        @DrawableRes
        public static final int il_popup_warning = 2907;
        @DrawableRes
        public static final int il_register = 2908;
        @DrawableRes
        public static final int illustration_benefit_1 = 2909;
        @DrawableRes
        public static final int illustration_benefit_2 = 2910;
        @DrawableRes
        public static final int illustration_benefit_3 = 2911;
        /**
         * The field name is spelled exactly as written here. A reference using any other spelling
         * fails to compile rather than falling back to a similar name.
         */
        @DrawableRes
        public static final int illustration_direct_wtihdraw = 2912;
        @DrawableRes
        public static final int illustration_empty_bank_account = 2913;
        @DrawableRes
        public static final int illustration_pay_bills = 2914;
        @DrawableRes
        public static final int illustration_secure = 2915;
        @DrawableRes
        public static final int illustration_success = 2916;
        @DrawableRes
        public static final int illustration_unggul_1 = 2917;
        @DrawableRes
        public static final int illustration_unggul_2 = 2918;
        /**
         * Also spelled as written, with a single "l". It sorts between illustration_unggul_2
         * (2918) and kp_arrow_up (2921), which is why its value is 2919.
         */
        @DrawableRes
        public static final int ilustration_easy_transaction = 2919;
        @DrawableRes
        public static final int ilustration_no_limitation_balance = 2920;
        @DrawableRes
        public static final int kp_arrow_up = 2921;
        @DrawableRes
        public static final int kp_bg_bordered_red = 2922;
        @DrawableRes
        public static final int kp_bg_button_green_rounded = 2923;
        @DrawableRes
        public static final int kp_bg_button_white_rounded = 2924;
        @DrawableRes
        public static final int kp_bg_dialog = 2925;
        @DrawableRes
        public static final int kp_bg_edit_text = 2926;
        @DrawableRes
        public static final int kp_bg_rounded_warning = 2927;
        @DrawableRes
        public static final int kp_clock = 2928;
        @DrawableRes
        public static final int kp_copy = 2929;
        @DrawableRes
        public static final int kp_dash_horizontal = 2930;
        @DrawableRes
        public static final int kp_farmer_avatar = 2931;
        @DrawableRes
        public static final int kp_flag = 2932;
        @DrawableRes
        public static final int kp_ic_arrow_right = 2933;
        /**
         * kp_ic_bersama (2934) and kp_pay_bersama (2946) are separate constants with different
         * values. Both are drawable ids, so lint accepts either one in the other's place.
         */
        @DrawableRes
        public static final int kp_ic_bersama = 2934;
        @DrawableRes
        public static final int kp_ic_bri = 2935;
        @DrawableRes
        public static final int kp_ic_cash = 2936;
        @DrawableRes
        public static final int kp_ic_info_orange = 2937;
        @DrawableRes
        public static final int kp_ic_koltipay = 2938;
        @DrawableRes
        public static final int kp_ic_kur = 2939;
        @DrawableRes
        public static final int kp_ic_more = 2940;
        @DrawableRes
        public static final int kp_ic_payment = 2941;
        @DrawableRes
        public static final int kp_ic_remove_black_24dp = 2942;
        @DrawableRes
        public static final int kp_icon_success = 2943;
        @DrawableRes
        public static final int kp_left_top_border = 2944;
        /**
         * kp_logo_quatalia (2945), logo_quatalia (2975) and logo_quatalia_white (2976) are three
         * separate values, and only the name tells them apart.
         */
        @DrawableRes
        public static final int kp_logo_quatalia = 2945;
        @DrawableRes
        public static final int kp_pay_bersama = 2946;
        @DrawableRes
        public static final int kp_pay_bill = 2947;
        @DrawableRes
        public static final int kp_pay_briva = 2948;
        @DrawableRes
        public static final int kp_pay_calendar = 2949;
        @DrawableRes
        public static final int kp_pay_cash = 2950;
        @DrawableRes
        public static final int kp_pay_conf_all = 2951;
        @DrawableRes
        public static final int kp_pay_conf_split = 2952;
        @DrawableRes
        public static final int kp_pay_paper = 2953;
        @DrawableRes
        public static final int kp_pay_purchase = 2954;
        @DrawableRes
        public static final int kp_print = 2955;
        @DrawableRes
        public static final int kp_ready_sent = 2956;
        @DrawableRes
        public static final int kp_refresh_sync = 2957;
        @DrawableRes
        public static final int kp_rounded_bg_corner_gray = 2958;
        /**
         * kp_rounded_bg_red is 2959 and rounded_bg_red is 3079. The shared suffix does not make
         * them the same resource id, and lint cannot tell a swap between them.
         */
        @DrawableRes
        public static final int kp_rounded_bg_red = 2959;
        /**
         * kp_rounded_corner_gray (2960) and kp_rounded_bg_corner_gray (2958) differ only by "bg_".
         * Each has its own value.
         */
        @DrawableRes
        public static final int kp_rounded_corner_gray = 2960;
        @DrawableRes
        public static final int kp_search_bulky = 2961;
        @DrawableRes
        public static final int kp_selector_btn_bordered_rounded_4dp = 2962;
        @DrawableRes
        public static final int kp_selector_btn_rounded_white = 2963;
        @DrawableRes
        public static final int kp_selector_btn_sync = 2964;
        @DrawableRes
        public static final int kp_selector_payment_status = 2965;
        @DrawableRes
        public static final int kp_selector_round_green = 2966;
        @DrawableRes
        public static final int kp_split_disabled = 2967;
        @DrawableRes
        public static final int kp_sync = 2968;
        @DrawableRes
        public static final int kp_sync_cloud = 2969;
        @DrawableRes
        public static final int kp_thumbs_up = 2970;
        @DrawableRes
        public static final int kp_unsync = 2971;
        @DrawableRes
        public static final int logo_farm_retail = 2972;
        @DrawableRes
        public static final int logo_farm_retail_white = 2973;
        @DrawableRes
        public static final int logo_koltipay = 2974;
        @DrawableRes
        public static final int logo_quatalia = 2975;
        @DrawableRes
        public static final int logo_quatalia_white = 2976;
        @DrawableRes
        public static final int material_cursor_drawable = 2977;
        @DrawableRes
        public static final int material_ic_calendar_black_24dp = 2978;
        @DrawableRes
        public static final int material_ic_clear_black_24dp = 2979;
        @DrawableRes
        public static final int material_ic_edit_black_24dp = 2980;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2981;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2982;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2983;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2984;
        @DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 2985;
        @DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 2986;
        @DrawableRes
        public static final int mtrl_dialog_background = 2987;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 2988;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 2989;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 2990;
        @DrawableRes
        public static final int mtrl_ic_cancel = 2991;
        @DrawableRes
        public static final int mtrl_ic_error = 2992;
        @DrawableRes
        public static final int mtrl_navigation_bar_item_background = 2993;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 2994;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 2995;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2996;
        @DrawableRes
        public static final int nav_active = 2997;
        @DrawableRes
        public static final int navigation_empty_icon = 2998;
        @DrawableRes
        public static final int next = 2999;
        @DrawableRes
        public static final int no_farmer_photo = 3000;
        @DrawableRes
        public static final int no_farmer_profile = 3001;
        @DrawableRes
        public static final int non_active_dot = 3002;
        @DrawableRes
        public static final int notification_action_background = 3003;
        @DrawableRes
        public static final int notification_bg = 3004;
        @DrawableRes
        public static final int notification_bg_low = 3005;
        @DrawableRes
        public static final int notification_bg_low_normal = 3006;
        @DrawableRes
        public static final int notification_bg_low_pressed = 3007;
        @DrawableRes
        public static final int notification_bg_normal = 3008;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 3009;
        @DrawableRes
        public static final int notification_icon_background = 3010;
        @DrawableRes
        public static final int notification_template_icon_bg = 3011;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 3012;
        @DrawableRes
        public static final int notification_tile_bg = 3013;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 3014;
        @DrawableRes
        public static final int operator_axis = 3015;
        @DrawableRes
        public static final int operator_indosat = 3016;
        @DrawableRes
        public static final int operator_telkomsel = 3017;
        @DrawableRes
        public static final int operator_tri = 3018;
        @DrawableRes
        public static final int operator_xl_axiata = 3019;
        @DrawableRes
        public static final int pin_collector = 3020;
        @DrawableRes
        public static final int pin_customer = 3021;
        @DrawableRes
        public static final int pin_farmer = 3022;
        @DrawableRes
        public static final int pin_field_agent = 3023;
        @DrawableRes
        public static final int pin_seller = 3024;
        @DrawableRes
        public static final int pin_supplier = 3025;
        @DrawableRes
        public static final int pln_token_regular = 3026;
        /**
         * The pluto prefix is followed by three underscores, and the name must be matched exactly.
         * All pluto fields sort together, 3027 through 3070, because "___" orders them as a block.
         */
        @DrawableRes
        public static final int pluto___bg_bottom_sheet = 3027;
        @DrawableRes
        public static final int pluto___bg_bottom_sheet_content = 3028;
        @DrawableRes
        public static final int pluto___bg_cta_dashed_blue = 3029;
        @DrawableRes
        public static final int pluto___bg_section_body = 3030;
        @DrawableRes
        public static final int pluto___bg_section_header = 3031;
        @DrawableRes
        public static final int pluto___bg_section_light = 3032;
        @DrawableRes
        public static final int pluto___bg_shared_pref_file_badge = 3033;
        @DrawableRes
        public static final int pluto___ic_analytics = 3034;
        @DrawableRes
        public static final int pluto___ic_anr_warning = 3035;
        @DrawableRes
        public static final int pluto___ic_arrow_back = 3036;
        @DrawableRes
        public static final int pluto___ic_check_box = 3037;
        @DrawableRes
        public static final int pluto___ic_check_box_selected = 3038;
        @DrawableRes
        public static final int pluto___ic_check_box_unselected = 3039;
        @DrawableRes
        public static final int pluto___ic_check_light = 3040;
        @DrawableRes
        public static final int pluto___ic_chevron_right = 3041;
        @DrawableRes
        public static final int pluto___ic_clear_all = 3042;
        @DrawableRes
        public static final int pluto___ic_close = 3043;
        @DrawableRes
        public static final int pluto___ic_close_gray = 3044;
        @DrawableRes
        public static final int pluto___ic_copy = 3045;
        @DrawableRes
        public static final int pluto___ic_debugger = 3046;
        @DrawableRes
        public static final int pluto___ic_delete = 3047;
        @DrawableRes
        public static final int pluto___ic_done = 3048;
        @DrawableRes
        public static final int pluto___ic_easy_access = 3049;
        @DrawableRes
        public static final int pluto___ic_error = 3050;
        @DrawableRes
        public static final int pluto___ic_filter = 3051;
        @DrawableRes
        public static final int pluto___ic_key = 3052;
        @DrawableRes
        public static final int pluto___ic_label = 3053;
        @DrawableRes
        public static final int pluto___ic_launcher = 3054;
        @DrawableRes
        public static final int pluto___ic_more_vertical = 3055;
        @DrawableRes
        public static final int pluto___ic_proxy_base_request = 3056;
        @DrawableRes
        public static final int pluto___ic_proxy_base_request_dark = 3057;
        @DrawableRes
        public static final int pluto___ic_proxy_indicator = 3058;
        @DrawableRes
        public static final int pluto___ic_proxy_settings = 3059;
        @DrawableRes
        public static final int pluto___ic_proxy_settings_disabled = 3060;
        @DrawableRes
        public static final int pluto___ic_proxy_settings_enabled = 3061;
        @DrawableRes
        public static final int pluto___ic_search = 3062;
        @DrawableRes
        public static final int pluto___ic_settings = 3063;
        @DrawableRes
        public static final int pluto___ic_share = 3064;
        @DrawableRes
        public static final int pluto___ic_share_as_copy = 3065;
        @DrawableRes
        public static final int pluto___ic_share_as_file = 3066;
        @DrawableRes
        public static final int pluto___ic_share_as_text = 3067;
        @DrawableRes
        public static final int pluto___ic_success = 3068;
        @DrawableRes
        public static final int pluto___ic_user_properties = 3069;
        @DrawableRes
        public static final int pluto___line_divider = 3070;
        /**
         * preference_list_divider_material comes right after the last pluto field (3070). The
         * alphabetical order puts "pr" after "pl", which is why it is 3071.
         */
        @DrawableRes
        public static final int preference_list_divider_material = 3071;
        @DrawableRes
        public static final int pv_invisible_image = 3072;
        @DrawableRes
        public static final int receipt_material = 3073;
        @DrawableRes
        public static final int round_textview_transparent = 3074;
        @DrawableRes
        public static final int rounded_bg_blue = 3075;
        @DrawableRes
        public static final int rounded_bg_corner_green = 3076;
        @DrawableRes
        public static final int rounded_bg_green = 3077;
        @DrawableRes
        public static final int rounded_bg_green_soft = 3078;
        /**
         * rounded_bg_red (3079) and kp_rounded_bg_red (2959) are different constants. Code that
         * picks between them by name alone gets no help from the compiler or lint.
         */
        @DrawableRes
        public static final int rounded_bg_red = 3079;
        @DrawableRes
        public static final int rounded_bottom_white = 3080;
        /**
         * rounded_corner_green (3081) and rounded_bg_corner_green (3076) are separate ids five
         * apart. Names that sort between them, such as rounded_bg_red, account for the gap.
         */
        @DrawableRes
        public static final int rounded_corner_green = 3081;
        @DrawableRes
        public static final int rounded_textview = 3082;
        @DrawableRes
        public static final int scan_qr = 3083;
        @DrawableRes
        public static final int selector_btn_rounded_20dp_button = 3084;
        @DrawableRes
        public static final int selector_btn_rounded_20dp_button_normal = 3085;
        @DrawableRes
        public static final int selector_btn_rounded_20dp_button_pressed = 3086;
        @DrawableRes
        public static final int selector_btn_rounded_bulky = 3087;
        @DrawableRes
        public static final int selector_dark_button = 3088;
        @DrawableRes
        public static final int selector_white_dark_button = 3089;
        @DrawableRes
        public static final int test_custom_background = 3090;
        @DrawableRes
        public static final int tooltip_frame_dark = 3091;
        @DrawableRes
        public static final int tooltip_frame_light = 3092;
        /**
         * This is the highest drawable value, 3093, and the largest value in this file. Everything
         * here fits well within int range.
         */
        @DrawableRes
        public static final int txt_login_text_background = 3093;
    }
}

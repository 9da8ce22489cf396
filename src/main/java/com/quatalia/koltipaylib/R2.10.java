package com.quatalia.koltipaylib;

import androidx.annotation.DimenRes;

/**
 * Every field is a static final int with a literal initializer, which makes it a compile-time
 * constant. The Java compiler copies the number into each class that reads it. If a value here
 * changes, classes already compiled against the old one keep the old number until they are
 * rebuilt. Because they are constants, these fields can also be used as annotation arguments and
 * as switch case labels.
 */
public final class R2 {

    /**
     * The 275 entries run without gaps from 1983 to 2257. Each one is one higher than the entry
     * above it, in the text order of the names. Because every value is distinct, any two of them
     * can sit in the same switch. Giving two fields the same number would make such a switch fail
     * to compile with a duplicate case label. Inserting a name in its sorted place while keeping
     * the sequence means renumbering every entry below it.
     */
    public static final class dimen {

        /**
         * 1983 is the lowest value in this block. Code that checks whether a number falls inside
         * this block needs both ends, 1983 and 2257. Membership cannot be decided from the name
         * prefix, since several prefixes share the block.
         */
        public static final @DimenRes int design_bottom_navigation_margin = 1983;
        public static final @DimenRes int design_bottom_navigation_shadow_height = 1984;
        public static final @DimenRes int design_bottom_navigation_text_size = 1985;
        public static final @DimenRes int design_bottom_sheet_elevation = 1986;
        public static final @DimenRes int design_bottom_sheet_modal_elevation = 1987;
        public static final @DimenRes int design_bottom_sheet_peek_height_min = 1988;
        public static final @DimenRes int design_fab_border_width = 1989;
        public static final @DimenRes int design_fab_elevation = 1990;
        public static final @DimenRes int design_fab_image_size = 1991;
        public static final @DimenRes int design_fab_size_mini = 1992;
        public static final @DimenRes int design_fab_size_normal = 1993;
        public static final @DimenRes int design_fab_translation_z_hovered_focused = 1994;
        public static final @DimenRes int design_fab_translation_z_pressed = 1995;
        public static final @DimenRes int design_navigation_elevation = 1996;
        public static final @DimenRes int design_navigation_icon_padding = 1997;
        public static final @DimenRes int design_navigation_icon_size = 1998;
        public static final @DimenRes int design_navigation_item_horizontal_padding = 1999;
        public static final @DimenRes int design_navigation_item_icon_padding = 2000;
        public static final @DimenRes int design_navigation_max_width = 2001;
        public static final @DimenRes int design_navigation_padding_bottom = 2002;
        public static final @DimenRes int design_navigation_separator_vertical_padding = 2003;
        public static final @DimenRes int design_snackbar_action_inline_max_width = 2004;
        public static final @DimenRes int design_snackbar_action_text_color_alpha = 2005;
        public static final @DimenRes int design_snackbar_background_corner_radius = 2006;
        public static final @DimenRes int design_snackbar_elevation = 2007;
        public static final @DimenRes int design_snackbar_extra_spacing_horizontal = 2008;
        public static final @DimenRes int design_snackbar_max_width = 2009;
        public static final @DimenRes int design_snackbar_min_width = 2010;
        public static final @DimenRes int design_snackbar_padding_horizontal = 2011;
        public static final @DimenRes int design_snackbar_padding_vertical = 2012;
        /**
         * A name that extends another sorts right after it, so the _2lines variant takes 2013, one
         * above design_snackbar_padding_vertical at 2012. design_tab_text_size_2line at 2018
         * follows design_tab_text_size at 2017 in the same way.
         */
        public static final @DimenRes int design_snackbar_padding_vertical_2lines = 2013;
        public static final @DimenRes int design_snackbar_text_size = 2014;
        public static final @DimenRes int design_tab_max_width = 2015;
        public static final @DimenRes int design_tab_scrollable_min_width = 2016;
        public static final @DimenRes int design_tab_text_size = 2017;
        public static final @DimenRes int design_tab_text_size_2line = 2018;
        public static final @DimenRes int design_textinput_caption_translate_y = 2019;
        public static final @DimenRes int disabled_alpha_material_dark = 2020;
        public static final @DimenRes int disabled_alpha_material_light = 2021;
        /**
         * The dp_ entries are ordered as text, not by the digits in their names. That gives dp_16
         * = 2022, dp_160 = 2023, dp_24 = 2024, and dp_8 = 2031 followed by dp_80 = 2032. Nothing
         * here ties a value to the digits in its name, so code must not compute one from the
         * other.
         */
        public static final @DimenRes int dp_16 = 2022;
        public static final @DimenRes int dp_160 = 2023;
        public static final @DimenRes int dp_24 = 2024;
        public static final @DimenRes int dp_32 = 2025;
        public static final @DimenRes int dp_40 = 2026;
        public static final @DimenRes int dp_48 = 2027;
        public static final @DimenRes int dp_56 = 2028;
        public static final @DimenRes int dp_64 = 2029;
        public static final @DimenRes int dp_72 = 2030;
        public static final @DimenRes int dp_8 = 2031;
        public static final @DimenRes int dp_80 = 2032;
        /**
         * Names with a double underscore come before fastscroll_default_thickness because '_' (95)
         * sorts below 'd' (100). The eight fastscroll__ entries therefore take 2033 to 2040, and
         * the single-underscore ones follow at 2041 to 2043.
         */
        public static final @DimenRes int fastscroll__bubble_corner = 2033;
        public static final @DimenRes int fastscroll__bubble_size = 2034;
        public static final @DimenRes int fastscroll__handle_clickable_width = 2035;
        public static final @DimenRes int fastscroll__handle_corner = 2036;
        public static final @DimenRes int fastscroll__handle_height = 2037;
        public static final @DimenRes int fastscroll__handle_inset = 2038;
        public static final @DimenRes int fastscroll__handle_padding = 2039;
        public static final @DimenRes int fastscroll__handle_width = 2040;
        public static final @DimenRes int fastscroll_default_thickness = 2041;
        public static final @DimenRes int fastscroll_margin = 2042;
        public static final @DimenRes int fastscroll_minimum_range = 2043;
        /**
         * google_1x sits alone between the fastscroll and highlight entries at 2044. Its place
         * comes only from where its name sorts.
         */
        public static final @DimenRes int google_1x = 2044;
        public static final @DimenRes int highlight_alpha_material_colored = 2045;
        public static final @DimenRes int highlight_alpha_material_dark = 2046;
        public static final @DimenRes int highlight_alpha_material_light = 2047;
        public static final @DimenRes int hint_alpha_material_dark = 2048;
        public static final @DimenRes int hint_alpha_material_light = 2049;
        public static final @DimenRes int hint_pressed_alpha_material_dark = 2050;
        public static final @DimenRes int hint_pressed_alpha_material_light = 2051;
        public static final @DimenRes int horizontal_margin = 2052;
        public static final @DimenRes int item_touch_helper_max_drag_scroll_per_frame = 2053;
        public static final @DimenRes int item_touch_helper_swipe_escape_max_velocity = 2054;
        public static final @DimenRes int item_touch_helper_swipe_escape_velocity = 2055;
        public static final @DimenRes int material_bottom_sheet_max_width = 2056;
        public static final @DimenRes int material_clock_display_padding = 2057;
        public static final @DimenRes int material_clock_face_margin_top = 2058;
        public static final @DimenRes int material_clock_hand_center_dot_radius = 2059;
        public static final @DimenRes int material_clock_hand_padding = 2060;
        public static final @DimenRes int material_clock_hand_stroke_width = 2061;
        public static final @DimenRes int material_clock_number_text_size = 2062;
        public static final @DimenRes int material_clock_period_toggle_height = 2063;
        public static final @DimenRes int material_clock_period_toggle_margin_left = 2064;
        public static final @DimenRes int material_clock_period_toggle_width = 2065;
        public static final @DimenRes int material_clock_size = 2066;
        public static final @DimenRes int material_cursor_inset_bottom = 2067;
        public static final @DimenRes int material_cursor_inset_top = 2068;
        public static final @DimenRes int material_cursor_width = 2069;
        public static final @DimenRes int material_emphasis_disabled = 2070;
        public static final @DimenRes int material_emphasis_high_type = 2071;
        public static final @DimenRes int material_emphasis_medium = 2072;
        /**
         * The font_1_3 and font_2_0 entries are numbered by text order of the whole name. The
         * filled_edittext pair comes first at 2073 to 2076, and the box_collapsed pair follows at
         * 2077 and 2078.
         */
        public static final @DimenRes int material_filled_edittext_font_1_3_padding_bottom = 2073;
        public static final @DimenRes int material_filled_edittext_font_1_3_padding_top = 2074;
        public static final @DimenRes int material_filled_edittext_font_2_0_padding_bottom = 2075;
        public static final @DimenRes int material_filled_edittext_font_2_0_padding_top = 2076;
        public static final @DimenRes int material_font_1_3_box_collapsed_padding_top = 2077;
        public static final @DimenRes int material_font_2_0_box_collapsed_padding_top = 2078;
        public static final @DimenRes int material_helper_text_default_padding_top = 2079;
        public static final @DimenRes int material_helper_text_font_1_3_padding_horizontal = 2080;
        public static final @DimenRes int material_helper_text_font_1_3_padding_top = 2081;
        public static final @DimenRes int material_input_text_to_prefix_suffix_padding = 2082;
        public static final @DimenRes int material_text_view_test_line_height = 2083;
        public static final @DimenRes int material_text_view_test_line_height_override = 2084;
        public static final @DimenRes int material_textinput_default_width = 2085;
        public static final @DimenRes int material_textinput_max_width = 2086;
        public static final @DimenRes int material_textinput_min_width = 2087;
        public static final @DimenRes int material_time_picker_minimum_screen_height = 2088;
        public static final @DimenRes int material_time_picker_minimum_screen_width = 2089;
        public static final @DimenRes int material_timepicker_dialog_buttons_margin_top = 2090;
        /**
         * This is the only entry with the md_ prefix. It falls between material_ and mtrl_ entries
         * only because 'd' sorts between 'a' and 't'.
         */
        public static final @DimenRes int md_bottom_sheet_separator_top_margin = 2091;
        public static final @DimenRes int mtrl_alert_dialog_background_inset_bottom = 2092;
        public static final @DimenRes int mtrl_alert_dialog_background_inset_end = 2093;
        public static final @DimenRes int mtrl_alert_dialog_background_inset_start = 2094;
        public static final @DimenRes int mtrl_alert_dialog_background_inset_top = 2095;
        public static final @DimenRes int mtrl_alert_dialog_picker_background_inset = 2096;
        public static final @DimenRes int mtrl_badge_horizontal_edge_offset = 2097;
        public static final @DimenRes int mtrl_badge_long_text_horizontal_padding = 2098;
        public static final @DimenRes int mtrl_badge_radius = 2099;
        public static final @DimenRes int mtrl_badge_text_horizontal_edge_offset = 2100;
        public static final @DimenRes int mtrl_badge_text_size = 2101;
        public static final @DimenRes int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2102;
        public static final @DimenRes int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2103;
        public static final @DimenRes int mtrl_badge_with_text_radius = 2104;
        /**
         * This name sorts before mtrl_bottomappbar_fab_bottom_margin because uppercase 'O' (code
         * 79) comes before '_' (code 95) in plain character order. If these entries are re-sorted
         * case-insensitively, this one moves, and every value from here to the end of the block
         * shifts with it.
         */
        public static final @DimenRes int mtrl_bottomappbar_fabOffsetEndMode = 2105;
        public static final @DimenRes int mtrl_bottomappbar_fab_bottom_margin = 2106;
        public static final @DimenRes int mtrl_bottomappbar_fab_cradle_margin = 2107;
        public static final @DimenRes int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2108;
        public static final @DimenRes int mtrl_bottomappbar_fab_cradle_vertical_offset = 2109;
        public static final @DimenRes int mtrl_bottomappbar_height = 2110;
        public static final @DimenRes int mtrl_btn_corner_radius = 2111;
        public static final @DimenRes int mtrl_btn_dialog_btn_min_width = 2112;
        public static final @DimenRes int mtrl_btn_disabled_elevation = 2113;
        public static final @DimenRes int mtrl_btn_disabled_z = 2114;
        public static final @DimenRes int mtrl_btn_elevation = 2115;
        public static final @DimenRes int mtrl_btn_focused_z = 2116;
        public static final @DimenRes int mtrl_btn_hovered_z = 2117;
        public static final @DimenRes int mtrl_btn_icon_btn_padding_left = 2118;
        public static final @DimenRes int mtrl_btn_icon_padding = 2119;
        public static final @DimenRes int mtrl_btn_inset = 2120;
        public static final @DimenRes int mtrl_btn_letter_spacing = 2121;
        public static final @DimenRes int mtrl_btn_max_width = 2122;
        public static final @DimenRes int mtrl_btn_padding_bottom = 2123;
        public static final @DimenRes int mtrl_btn_padding_left = 2124;
        public static final @DimenRes int mtrl_btn_padding_right = 2125;
        public static final @DimenRes int mtrl_btn_padding_top = 2126;
        public static final @DimenRes int mtrl_btn_pressed_z = 2127;
        public static final @DimenRes int mtrl_btn_snackbar_margin_horizontal = 2128;
        public static final @DimenRes int mtrl_btn_stroke_size = 2129;
        public static final @DimenRes int mtrl_btn_text_btn_icon_padding = 2130;
        public static final @DimenRes int mtrl_btn_text_btn_padding_left = 2131;
        public static final @DimenRes int mtrl_btn_text_btn_padding_right = 2132;
        public static final @DimenRes int mtrl_btn_text_size = 2133;
        public static final @DimenRes int mtrl_btn_z = 2134;
        public static final @DimenRes int mtrl_calendar_action_confirm_button_min_width = 2135;
        public static final @DimenRes int mtrl_calendar_action_height = 2136;
        public static final @DimenRes int mtrl_calendar_action_padding = 2137;
        public static final @DimenRes int mtrl_calendar_bottom_padding = 2138;
        public static final @DimenRes int mtrl_calendar_content_padding = 2139;
        public static final @DimenRes int mtrl_calendar_day_corner = 2140;
        public static final @DimenRes int mtrl_calendar_day_height = 2141;
        public static final @DimenRes int mtrl_calendar_day_horizontal_padding = 2142;
        public static final @DimenRes int mtrl_calendar_day_today_stroke = 2143;
        public static final @DimenRes int mtrl_calendar_day_vertical_padding = 2144;
        public static final @DimenRes int mtrl_calendar_day_width = 2145;
        public static final @DimenRes int mtrl_calendar_days_of_week_height = 2146;
        public static final @DimenRes int mtrl_calendar_dialog_background_inset = 2147;
        public static final @DimenRes int mtrl_calendar_header_content_padding = 2148;
        public static final @DimenRes int mtrl_calendar_header_content_padding_fullscreen = 2149;
        public static final @DimenRes int mtrl_calendar_header_divider_thickness = 2150;
        public static final @DimenRes int mtrl_calendar_header_height = 2151;
        public static final @DimenRes int mtrl_calendar_header_height_fullscreen = 2152;
        public static final @DimenRes int mtrl_calendar_header_selection_line_height = 2153;
        public static final @DimenRes int mtrl_calendar_header_text_padding = 2154;
        public static final @DimenRes int mtrl_calendar_header_toggle_margin_bottom = 2155;
        public static final @DimenRes int mtrl_calendar_header_toggle_margin_top = 2156;
        public static final @DimenRes int mtrl_calendar_landscape_header_width = 2157;
        public static final @DimenRes int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2158;
        public static final @DimenRes int mtrl_calendar_month_horizontal_padding = 2159;
        public static final @DimenRes int mtrl_calendar_month_vertical_padding = 2160;
        public static final @DimenRes int mtrl_calendar_navigation_bottom_padding = 2161;
        public static final @DimenRes int mtrl_calendar_navigation_height = 2162;
        public static final @DimenRes int mtrl_calendar_navigation_top_padding = 2163;
        public static final @DimenRes int mtrl_calendar_pre_l_text_clip_padding = 2164;
        public static final @DimenRes int mtrl_calendar_selection_baseline_to_top_fullscreen = 2165;
        public static final @DimenRes int mtrl_calendar_selection_text_baseline_to_bottom = 2166;
        public static final @DimenRes int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2167;
        public static final @DimenRes int mtrl_calendar_selection_text_baseline_to_top = 2168;
        public static final @DimenRes int mtrl_calendar_text_input_padding_top = 2169;
        public static final @DimenRes int mtrl_calendar_title_baseline_to_top = 2170;
        public static final @DimenRes int mtrl_calendar_title_baseline_to_top_fullscreen = 2171;
        public static final @DimenRes int mtrl_calendar_year_corner = 2172;
        public static final @DimenRes int mtrl_calendar_year_height = 2173;
        public static final @DimenRes int mtrl_calendar_year_horizontal_padding = 2174;
        public static final @DimenRes int mtrl_calendar_year_vertical_padding = 2175;
        public static final @DimenRes int mtrl_calendar_year_width = 2176;
        public static final @DimenRes int mtrl_card_checked_icon_margin = 2177;
        public static final @DimenRes int mtrl_card_checked_icon_size = 2178;
        public static final @DimenRes int mtrl_card_corner_radius = 2179;
        public static final @DimenRes int mtrl_card_dragged_z = 2180;
        public static final @DimenRes int mtrl_card_elevation = 2181;
        public static final @DimenRes int mtrl_card_spacing = 2182;
        public static final @DimenRes int mtrl_chip_pressed_translation_z = 2183;
        public static final @DimenRes int mtrl_chip_text_size = 2184;
        public static final @DimenRes int mtrl_edittext_rectangle_top_offset = 2185;
        public static final @DimenRes int mtrl_exposed_dropdown_menu_popup_elevation = 2186;
        public static final @DimenRes int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2187;
        public static final @DimenRes int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2188;
        public static final @DimenRes int mtrl_extended_fab_bottom_padding = 2189;
        public static final @DimenRes int mtrl_extended_fab_corner_radius = 2190;
        public static final @DimenRes int mtrl_extended_fab_disabled_elevation = 2191;
        public static final @DimenRes int mtrl_extended_fab_disabled_translation_z = 2192;
        public static final @DimenRes int mtrl_extended_fab_elevation = 2193;
        public static final @DimenRes int mtrl_extended_fab_end_padding = 2194;
        public static final @DimenRes int mtrl_extended_fab_end_padding_icon = 2195;
        public static final @DimenRes int mtrl_extended_fab_icon_size = 2196;
        public static final @DimenRes int mtrl_extended_fab_icon_text_spacing = 2197;
        public static final @DimenRes int mtrl_extended_fab_min_height = 2198;
        public static final @DimenRes int mtrl_extended_fab_min_width = 2199;
        public static final @DimenRes int mtrl_extended_fab_start_padding = 2200;
        public static final @DimenRes int mtrl_extended_fab_start_padding_icon = 2201;
        public static final @DimenRes int mtrl_extended_fab_top_padding = 2202;
        public static final @DimenRes int mtrl_extended_fab_translation_z_base = 2203;
        public static final @DimenRes int mtrl_extended_fab_translation_z_hovered_focused = 2204;
        public static final @DimenRes int mtrl_extended_fab_translation_z_pressed = 2205;
        public static final @DimenRes int mtrl_fab_elevation = 2206;
        public static final @DimenRes int mtrl_fab_min_touch_target = 2207;
        public static final @DimenRes int mtrl_fab_translation_z_hovered_focused = 2208;
        public static final @DimenRes int mtrl_fab_translation_z_pressed = 2209;
        /**
         * The eight ripple alpha entries form two groups of four, high then low, at 2210 to 2213
         * and 2215 to 2218. mtrl_large_touch_target sits between them at 2214 because the names
         * sort that way.
         */
        public static final @DimenRes int mtrl_high_ripple_default_alpha = 2210;
        public static final @DimenRes int mtrl_high_ripple_focused_alpha = 2211;
        public static final @DimenRes int mtrl_high_ripple_hovered_alpha = 2212;
        public static final @DimenRes int mtrl_high_ripple_pressed_alpha = 2213;
        public static final @DimenRes int mtrl_large_touch_target = 2214;
        public static final @DimenRes int mtrl_low_ripple_default_alpha = 2215;
        public static final @DimenRes int mtrl_low_ripple_focused_alpha = 2216;
        public static final @DimenRes int mtrl_low_ripple_hovered_alpha = 2217;
        public static final @DimenRes int mtrl_low_ripple_pressed_alpha = 2218;
        public static final @DimenRes int mtrl_min_touch_target_size = 2219;
        public static final @DimenRes int mtrl_navigation_bar_item_default_icon_size = 2220;
        public static final @DimenRes int mtrl_navigation_bar_item_default_margin = 2221;
        public static final @DimenRes int mtrl_navigation_elevation = 2222;
        public static final @DimenRes int mtrl_navigation_item_horizontal_padding = 2223;
        public static final @DimenRes int mtrl_navigation_item_icon_padding = 2224;
        public static final @DimenRes int mtrl_navigation_item_icon_size = 2225;
        public static final @DimenRes int mtrl_navigation_item_shape_horizontal_margin = 2226;
        public static final @DimenRes int mtrl_navigation_item_shape_vertical_margin = 2227;
        public static final @DimenRes int mtrl_navigation_rail_active_text_size = 2228;
        public static final @DimenRes int mtrl_navigation_rail_compact_width = 2229;
        public static final @DimenRes int mtrl_navigation_rail_default_width = 2230;
        public static final @DimenRes int mtrl_navigation_rail_elevation = 2231;
        public static final @DimenRes int mtrl_navigation_rail_icon_margin = 2232;
        public static final @DimenRes int mtrl_navigation_rail_icon_size = 2233;
        public static final @DimenRes int mtrl_navigation_rail_margin = 2234;
        public static final @DimenRes int mtrl_navigation_rail_text_bottom_margin = 2235;
        public static final @DimenRes int mtrl_navigation_rail_text_size = 2236;
        /**
         * The circular inset, size and track thickness entries each list their size variants
         * alphabetically: extra_small, medium, small. The plain name comes before its suffixed
         * variants, so mtrl_progress_circular_size = 2242 and mtrl_progress_circular_size_small =
         * 2245. Matching a size to its entry has to go by name, not by position.
         */
        public static final @DimenRes int mtrl_progress_circular_inset = 2237;
        public static final @DimenRes int mtrl_progress_circular_inset_extra_small = 2238;
        public static final @DimenRes int mtrl_progress_circular_inset_medium = 2239;
        public static final @DimenRes int mtrl_progress_circular_inset_small = 2240;
        public static final @DimenRes int mtrl_progress_circular_radius = 2241;
        public static final @DimenRes int mtrl_progress_circular_size = 2242;
        public static final @DimenRes int mtrl_progress_circular_size_extra_small = 2243;
        public static final @DimenRes int mtrl_progress_circular_size_medium = 2244;
        public static final @DimenRes int mtrl_progress_circular_size_small = 2245;
        public static final @DimenRes int mtrl_progress_circular_track_thickness_extra_small = 2246;
        public static final @DimenRes int mtrl_progress_circular_track_thickness_medium = 2247;
        public static final @DimenRes int mtrl_progress_circular_track_thickness_small = 2248;
        public static final @DimenRes int mtrl_progress_indicator_full_rounded_corner_radius = 2249;
        public static final @DimenRes int mtrl_progress_track_thickness = 2250;
        public static final @DimenRes int mtrl_shape_corner_size_large_component = 2251;
        public static final @DimenRes int mtrl_shape_corner_size_medium_component = 2252;
        public static final @DimenRes int mtrl_shape_corner_size_small_component = 2253;
        public static final @DimenRes int mtrl_slider_halo_radius = 2254;
        public static final @DimenRes int mtrl_slider_label_padding = 2255;
        public static final @DimenRes int mtrl_slider_label_radius = 2256;
        /**
         * 2257 is the highest value in this block. An entry added after it would continue the
         * sequence at 2258, and only if its name sorts after this one.
         */
        public static final @DimenRes int mtrl_slider_label_square_side = 2257;
    }
}

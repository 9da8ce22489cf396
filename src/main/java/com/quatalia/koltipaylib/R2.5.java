package com.quatalia.koltipaylib;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Every member is a static final int set from a literal, so each one is a compile-time constant.
 * It can serve as a switch label or an annotation argument, and its number is copied into the
 * classes that use it. A value changed here reaches those classes only once they are recompiled.
 */
public final class R2 {
  /**
   * Each nested class fills one unbroken run of values with no repeats: layouts 4690–4857,
   * integers 4499–4528, view ids 3094–3207. The three runs do not overlap. A new or edited entry
   * has to keep that, or two names will resolve to the same number.
   */
  public static final class layout {
    /**
     * Declaration order here does not follow value order. This field is 4780, but the next one is
     * 4796 and the one after is 4781. Moving fields around changes nothing; only the numbers
     * matter.
     */
    @LayoutRes
    public static final int pluto___activity_pluto = 4780;

    @LayoutRes
    public static final int pluto___item_anr_thread_state = 4796;

    @LayoutRes
    public static final int pluto___fragment_about = 4781;

    @LayoutRes
    public static final int pluto___fragment_settings = 4793;

    @LayoutRes
    public static final int pluto___item_settings_easy_access = 4807;

    @LayoutRes
    public static final int pluto___fragment_base = 4783;

    @LayoutRes
    public static final int pluto___item_settings_easy_access_appearance = 4808;

    @LayoutRes
    public static final int pluto___item_log = 4803;

    @LayoutRes
    public static final int pluto___fragment_logs = 4786;

    @LayoutRes
    public static final int pluto___item_network = 4804;

    @LayoutRes
    public static final int pluto___fragment_network = 4787;

    @LayoutRes
    public static final int pluto___fragment_network_proxy_settings_list = 4792;

    @LayoutRes
    public static final int pluto___item_network_proxy_settings = 4805;

    @LayoutRes
    public static final int pluto___fragment_network_proxy_settings = 4791;

    @LayoutRes
    public static final int pluto___fragment_network_details_overview = 4788;

    @LayoutRes
    public static final int pluto___fragment_network_details_request = 4789;

    @LayoutRes
    public static final int pluto___fragment_network_details_response = 4790;

    @LayoutRes
    public static final int pluto___layout_network_call_details = 4817;

    @LayoutRes
    public static final int pluto___fragment_app_state = 4782;

    @LayoutRes
    public static final int pluto___item_app_state = 4797;

    @LayoutRes
    public static final int pluto___item_settings_link_mocklets = 4809;

    @LayoutRes
    public static final int pluto___stub_network_settings = 4822;

    @LayoutRes
    public static final int pluto___item_settings_clear_data = 4806;

    @LayoutRes
    public static final int pluto___item_settings_shared_pref = 4811;

    @LayoutRes
    public static final int pluto___stub_crash_report = 4821;

    @LayoutRes
    public static final int pluto___stub_copy_curl = 4820;

    @LayoutRes
    public static final int pluto___item_settings_reset_all = 4810;

    @LayoutRes
    public static final int pluto___fragment_shared_pref = 4794;

    @LayoutRes
    public static final int pluto___item_shared_pref_key_value = 4813;

    @LayoutRes
    public static final int pluto___layout_shared_pref_edit = 4819;

    @LayoutRes
    public static final int pluto___fragment_shared_pref_filter = 4795;

    @LayoutRes
    public static final int pluto___item_shared_pref_filter = 4812;

    @LayoutRes
    public static final int pluto___fragment_crash_details = 4784;

    @LayoutRes
    public static final int pluto___item_crash_details_header = 4800;

    @LayoutRes
    public static final int pluto___item_crash_details_thread = 4801;

    @LayoutRes
    public static final int pluto___item_crash_details_thread_states = 4802;

    @LayoutRes
    public static final int pluto___item_crash_details_device = 4799;

    @LayoutRes
    public static final int pluto___fragment_crashes = 4785;

    @LayoutRes
    public static final int pluto___item_crash = 4798;

    @LayoutRes
    public static final int pluto___layout_easy_access_setup = 4815;

    @LayoutRes
    public static final int pluto___layout_log_details = 4816;

    @LayoutRes
    public static final int pluto___layout_content_share_options = 4814;

    @LayoutRes
    public static final int pluto___layout_popup = 4818;

    /**
     * The mtrl_ layouts take 4736–4764. The notification_ ones that follow continue straight on
     * from 4765 to 4779, and the pluto___ block resumes at 4780.
     */
    @LayoutRes
    public static final int mtrl_alert_dialog = 4736;

    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 4737;

    @LayoutRes
    public static final int mtrl_alert_dialog_title = 4738;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 4739;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 4740;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 4741;

    @LayoutRes
    public static final int mtrl_calendar_day = 4742;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 4743;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 4744;

    @LayoutRes
    public static final int mtrl_calendar_horizontal = 4745;

    @LayoutRes
    public static final int mtrl_calendar_month = 4746;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 4747;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 4748;

    @LayoutRes
    public static final int mtrl_calendar_months = 4749;

    @LayoutRes
    public static final int mtrl_calendar_vertical = 4750;

    @LayoutRes
    public static final int mtrl_calendar_year = 4751;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 4752;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 4753;

    @LayoutRes
    public static final int mtrl_navigation_rail_item = 4754;

    @LayoutRes
    public static final int mtrl_picker_actions = 4755;

    @LayoutRes
    public static final int mtrl_picker_dialog = 4756;

    @LayoutRes
    public static final int mtrl_picker_fullscreen = 4757;

    @LayoutRes
    public static final int mtrl_picker_header_dialog = 4758;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 4759;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 4760;

    @LayoutRes
    public static final int mtrl_picker_header_title_text = 4761;

    @LayoutRes
    public static final int mtrl_picker_header_toggle = 4762;

    @LayoutRes
    public static final int mtrl_picker_text_input_date = 4763;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 4764;

    @LayoutRes
    public static final int notification_action = 4765;

    @LayoutRes
    public static final int notification_action_tombstone = 4766;

    @LayoutRes
    public static final int notification_media_action = 4767;

    @LayoutRes
    public static final int notification_media_cancel_action = 4768;

    @LayoutRes
    public static final int notification_template_big_media = 4769;

    @LayoutRes
    public static final int notification_template_big_media_custom = 4770;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 4771;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 4772;

    @LayoutRes
    public static final int notification_template_custom_big = 4773;

    @LayoutRes
    public static final int notification_template_icon_group = 4774;

    @LayoutRes
    public static final int notification_template_lines_media = 4775;

    @LayoutRes
    public static final int notification_template_media = 4776;

    @LayoutRes
    public static final int notification_template_media_custom = 4777;

    @LayoutRes
    public static final int notification_template_part_chronometer = 4778;

    @LayoutRes
    public static final int notification_template_part_time = 4779;

    @LayoutRes
    public static final int select_dialog_item_material = 4839;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 4840;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 4841;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 4842;

    @LayoutRes
    public static final int test_action_chip = 4843;

    @LayoutRes
    public static final int test_chip_zero_corner_radius = 4844;

    @LayoutRes
    public static final int test_design_checkbox = 4845;

    @LayoutRes
    public static final int test_design_radiobutton = 4846;

    @LayoutRes
    public static final int test_navigation_bar_item_layout = 4847;

    @LayoutRes
    public static final int test_reflow_chipgroup = 4848;

    @LayoutRes
    public static final int test_toolbar = 4849;

    @LayoutRes
    public static final int test_toolbar_custom_background = 4850;

    @LayoutRes
    public static final int test_toolbar_elevation = 4851;

    @LayoutRes
    public static final int test_toolbar_surface = 4852;

    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 4853;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 4854;

    @LayoutRes
    public static final int text_view_with_line_height_from_style = 4855;

    @LayoutRes
    public static final int text_view_with_theme_line_height = 4856;

    @LayoutRes
    public static final int text_view_without_line_height = 4857;

    @LayoutRes
    public static final int preference_recyclerview = 4833;

    @LayoutRes
    public static final int preference_information_material = 4830;

    @LayoutRes
    public static final int preference_information = 4829;

    @LayoutRes
    public static final int preference_widget_switch = 4837;

    @LayoutRes
    public static final int preference_widget_seekbar_material = 4836;

    /**
     * The preference layouts take 4823–4838 in name order. The plain name preference is the
     * smallest at 4823, even though it is declared in the middle of the group.
     */
    @LayoutRes
    public static final int preference = 4823;

    @LayoutRes
    public static final int preference_category = 4824;

    @LayoutRes
    public static final int preference_widget_seekbar = 4835;

    @LayoutRes
    public static final int preference_list_fragment = 4831;

    @LayoutRes
    public static final int preference_widget_checkbox = 4834;

    @LayoutRes
    public static final int preference_dropdown = 4827;

    @LayoutRes
    public static final int preference_category_material = 4825;

    @LayoutRes
    public static final int preference_widget_switch_compat = 4838;

    @LayoutRes
    public static final int preference_dropdown_material = 4828;

    @LayoutRes
    public static final int preference_dialog_edittext = 4826;

    @LayoutRes
    public static final int preference_material = 4832;

    @LayoutRes
    public static final int layout_picker_dialog = 4720;

    @LayoutRes
    public static final int layout_recycler_country_tile = 4721;

    @LayoutRes
    public static final int material_chip_input_combo = 4722;

    @LayoutRes
    public static final int material_clock_display = 4723;

    @LayoutRes
    public static final int material_clock_display_divider = 4724;

    @LayoutRes
    public static final int material_clock_period_toggle = 4725;

    @LayoutRes
    public static final int material_clock_period_toggle_land = 4726;

    @LayoutRes
    public static final int material_clockface_textview = 4727;

    @LayoutRes
    public static final int material_clockface_view = 4728;

    @LayoutRes
    public static final int material_radial_view_group = 4729;

    @LayoutRes
    public static final int material_textinput_timepicker = 4730;

    @LayoutRes
    public static final int material_time_chip = 4731;

    @LayoutRes
    public static final int material_time_input = 4732;

    @LayoutRes
    public static final int material_timepicker = 4733;

    @LayoutRes
    public static final int material_timepicker_dialog = 4734;

    @LayoutRes
    public static final int material_timepicker_textinput_display = 4735;

    /**
     * Inside this class the numbers rise with the names' string order. The kp_ entries start the
     * run at 4690 and are followed by layout_code_picker (4718). The test_ and text_ entries end
     * it at 4857.
     */
    @LayoutRes
    public static final int kp_item_pln_postpaid_ppob = 4690;

    @LayoutRes
    public static final int kp_item_pulsa_ppob = 4691;

    @LayoutRes
    public static final int kp_item_withdrawal_bank = 4692;

    @LayoutRes
    public static final int kp_layout_toolbar = 4693;

    @LayoutRes
    public static final int kp_loan_dialog_cart = 4694;

    @LayoutRes
    public static final int kp_popup_calculator = 4695;

    @LayoutRes
    public static final int kp_popup_choose_wallet = 4696;

    @LayoutRes
    public static final int kp_popup_confirmation_withdrawal = 4697;

    @LayoutRes
    public static final int kp_popup_list_data_emoney = 4698;

    @LayoutRes
    public static final int kp_popup_menu_koltipay_member = 4699;

    @LayoutRes
    public static final int kp_row_accordion = 4700;

    @LayoutRes
    public static final int kp_row_accordion_content = 4701;

    @LayoutRes
    public static final int kp_row_field = 4702;

    @LayoutRes
    public static final int kp_row_field_calculator = 4703;

    @LayoutRes
    public static final int kp_row_filter_status = 4704;

    @LayoutRes
    public static final int kp_row_filter_status_bulky = 4705;

    @LayoutRes
    public static final int kp_row_info_transaksi = 4706;

    @LayoutRes
    public static final int kp_row_payment_cash = 4707;

    @LayoutRes
    public static final int kp_row_payment_detail = 4708;

    @LayoutRes
    public static final int kp_row_payment_detail_success = 4709;

    @LayoutRes
    public static final int kp_row_payment_list = 4710;

    @LayoutRes
    public static final int kp_row_payment_success = 4711;

    @LayoutRes
    public static final int kp_row_pick_cell_provider = 4712;

    @LayoutRes
    public static final int kp_row_pick_payment = 4713;

    @LayoutRes
    public static final int kp_row_pick_payment_bulky = 4714;

    @LayoutRes
    public static final int kp_row_pick_payment_header = 4715;

    @LayoutRes
    public static final int kp_row_pin_digit = 4716;

    @LayoutRes
    public static final int kp_symbol_popup_datepicker_spinner = 4717;

    @LayoutRes
    public static final int layout_code_picker = 4718;

    @LayoutRes
    public static final int layout_full_width_code_picker = 4719;
  }

  public static final class integer {
    /**
     * Here too the numbers rise with the names, from abc_config_activityDefaultDur (4499) to
     * status_bar_notification_info_maxnum (4528).
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 4499;

    @IntegerRes
    public static final int abc_config_activityShortDur = 4500;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 4501;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 4502;

    @IntegerRes
    public static final int cancel_button_image_alpha = 4503;

    @IntegerRes
    public static final int config_tooltipAnimTime = 4504;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 4505;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 4506;

    /**
     * 4507 is the id of an integer resource. It is not a version number and must not be compared
     * as one.
     */
    @IntegerRes
    public static final int google_play_services_version = 4507;

    @IntegerRes
    public static final int hide_password_duration = 4508;

    @IntegerRes
    public static final int material_motion_duration_long_1 = 4509;

    @IntegerRes
    public static final int material_motion_duration_long_2 = 4510;

    @IntegerRes
    public static final int material_motion_duration_medium_1 = 4511;

    @IntegerRes
    public static final int material_motion_duration_medium_2 = 4512;

    @IntegerRes
    public static final int material_motion_duration_short_1 = 4513;

    @IntegerRes
    public static final int material_motion_duration_short_2 = 4514;

    @IntegerRes
    public static final int material_motion_path = 4515;

    @IntegerRes
    public static final int mtrl_badge_max_character_count = 4516;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 4517;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 4518;

    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 4519;

    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 4520;

    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 4521;

    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 4522;

    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 4523;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 4524;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 4525;

    @IntegerRes
    public static final int pluto___fragment_default_transition_duration = 4526;

    @IntegerRes
    public static final int show_password_duration = 4527;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 4528;
  }

  public static final class ViewIds {
    /**
     * The run of view ids starts here at 3094 and rises by one per name in string order, with no
     * gaps, up to accessibility_custom_action_31 (3207).
     */
    @IdRes
    public static final int AFRIKAANS = 3094;

    @IdRes
    public static final int ARABIC = 3095;

    @IdRes
    public static final int BENGALI = 3096;

    @IdRes
    public static final int BOTTOM_END = 3097;

    @IdRes
    public static final int BOTTOM_START = 3098;

    @IdRes
    public static final int CENTER = 3099;

    @IdRes
    public static final int CHINESE_SIMPLIFIED = 3100;

    @IdRes
    public static final int CHINESE_TRADITIONAL = 3101;

    @IdRes
    public static final int CZECH = 3102;

    @IdRes
    public static final int DANISH = 3103;

    @IdRes
    public static final int DUTCH = 3104;

    @IdRes
    public static final int ENGLISH = 3105;

    @IdRes
    public static final int EPC1 = 3106;

    @IdRes
    public static final int EPC2 = 3107;

    @IdRes
    public static final int EPC3 = 3108;

    @IdRes
    public static final int EPC4 = 3109;

    @IdRes
    public static final int EPC5 = 3110;

    @IdRes
    public static final int EPC6 = 3111;

    @IdRes
    public static final int FARSI = 3112;

    @IdRes
    public static final int FIXED_LINE = 3113;

    @IdRes
    public static final int FIXED_LINE_OR_MOBILE = 3114;

    @IdRes
    public static final int FRENCH = 3115;

    @IdRes
    public static final int GERMAN = 3116;

    @IdRes
    public static final int GREEK = 3117;

    @IdRes
    public static final int GUJARATI = 3118;

    @IdRes
    public static final int HEBREW = 3119;

    @IdRes
    public static final int HINDI = 3120;

    @IdRes
    public static final int INDONESIA = 3121;

    @IdRes
    public static final int ITALIAN = 3122;

    @IdRes
    public static final int JAPANESE = 3123;

    @IdRes
    public static final int KAZAKH = 3124;

    @IdRes
    public static final int KOREAN = 3125;

    @IdRes
    public static final int LEFT = 3126;

    @IdRes
    public static final int LOCALE_NETWORK = 3127;

    @IdRes
    public static final int LOCALE_NETWORK_SIM = 3128;

    @IdRes
    public static final int LOCALE_ONLY = 3129;

    @IdRes
    public static final int LOCALE_SIM = 3130;

    @IdRes
    public static final int LOCALE_SIM_NETWORK = 3131;

    @IdRes
    public static final int LY = 3132;

    @IdRes
    public static final int MARATHI = 3133;

    @IdRes
    public static final int MOBILE = 3134;

    @IdRes
    public static final int NETWORK_LOCALE = 3135;

    @IdRes
    public static final int NETWORK_LOCALE_SIM = 3136;

    @IdRes
    public static final int NETWORK_ONLY = 3137;

    @IdRes
    public static final int NETWORK_SIM = 3138;

    @IdRes
    public static final int NETWORK_SIM_LOCALE = 3139;

    @IdRes
    public static final int NO_DEBUG = 3140;

    @IdRes
    public static final int PAGER = 3141;

    @IdRes
    public static final int PERSONAL_NUMBER = 3142;

    @IdRes
    public static final int POLISH = 3143;

    @IdRes
    public static final int PORTUGUESE = 3144;

    @IdRes
    public static final int PREMIUM_RATE = 3145;

    @IdRes
    public static final int PUNJABI = 3146;

    @IdRes
    public static final int RIGHT = 3147;

    @IdRes
    public static final int RUSSIAN = 3148;

    @IdRes
    public static final int SHARED_COST = 3149;

    @IdRes
    public static final int SHOW_ALL = 3150;

    @IdRes
    public static final int SHOW_PATH = 3151;

    @IdRes
    public static final int SHOW_PROGRESS = 3152;

    @IdRes
    public static final int SIM_LOCALE = 3153;

    @IdRes
    public static final int SIM_LOCALE_NETWORK = 3154;

    @IdRes
    public static final int SIM_NETWORK = 3155;

    @IdRes
    public static final int SIM_NETWORK_LOCALE = 3156;

    @IdRes
    public static final int SIM_ONLY = 3157;

    @IdRes
    public static final int SLOVAK = 3158;

    @IdRes
    public static final int SLOVENIAN = 3159;

    @IdRes
    public static final int SPANISH = 3160;

    @IdRes
    public static final int SWEDISH = 3161;

    @IdRes
    public static final int SliderDots = 3162;

    @IdRes
    public static final int TAGALOG = 3163;

    @IdRes
    public static final int TOLL_FREE = 3164;

    @IdRes
    public static final int TOP_END = 3165;

    @IdRes
    public static final int TOP_START = 3166;

    @IdRes
    public static final int TURKISH = 3167;

    @IdRes
    public static final int UAN = 3168;

    @IdRes
    public static final int UKRAINIAN = 3169;

    @IdRes
    public static final int UNKNOWN = 3170;

    @IdRes
    public static final int URDU = 3171;

    @IdRes
    public static final int UZBEK = 3172;

    @IdRes
    public static final int VIETNAMESE = 3173;

    @IdRes
    public static final int VOICEMAIL = 3174;

    @IdRes
    public static final int VOIP = 3175;

    @IdRes
    public static final int about = 3176;

    @IdRes
    public static final int accNumber = 3177;

    @IdRes
    public static final int accType = 3178;

    @IdRes
    public static final int accelerate = 3179;

    @IdRes
    public static final int accessMocklets = 3180;

    @IdRes
    public static final int accessibility_action_clickable_span = 3181;

    @IdRes
    public static final int accessibility_custom_action_0 = 3182;

    @IdRes
    public static final int accessibility_custom_action_1 = 3183;

    /**
     * Values follow the string order of the names, not their numeric suffix, so action_10 (3184)
     * falls between action_1 (3183) and action_2 (3194). Adding an index to action_0 does not
     * reach the matching name: 3182 + 10 gives 3192, which is action_18.
     */
    @IdRes
    public static final int accessibility_custom_action_10 = 3184;

    @IdRes
    public static final int accessibility_custom_action_11 = 3185;

    @IdRes
    public static final int accessibility_custom_action_12 = 3186;

    @IdRes
    public static final int accessibility_custom_action_13 = 3187;

    @IdRes
    public static final int accessibility_custom_action_14 = 3188;

    @IdRes
    public static final int accessibility_custom_action_15 = 3189;

    @IdRes
    public static final int accessibility_custom_action_16 = 3190;

    @IdRes
    public static final int accessibility_custom_action_17 = 3191;

    @IdRes
    public static final int accessibility_custom_action_18 = 3192;

    @IdRes
    public static final int accessibility_custom_action_19 = 3193;

    @IdRes
    public static final int accessibility_custom_action_2 = 3194;

    @IdRes
    public static final int accessibility_custom_action_20 = 3195;

    @IdRes
    public static final int accessibility_custom_action_21 = 3196;

    @IdRes
    public static final int accessibility_custom_action_22 = 3197;

    @IdRes
    public static final int accessibility_custom_action_23 = 3198;

    @IdRes
    public static final int accessibility_custom_action_24 = 3199;

    @IdRes
    public static final int accessibility_custom_action_25 = 3200;

    @IdRes
    public static final int accessibility_custom_action_26 = 3201;

    @IdRes
    public static final int accessibility_custom_action_27 = 3202;

    @IdRes
    public static final int accessibility_custom_action_28 = 3203;

    @IdRes
    public static final int accessibility_custom_action_29 = 3204;

    @IdRes
    public static final int accessibility_custom_action_3 = 3205;

    @IdRes
    public static final int accessibility_custom_action_30 = 3206;

    @IdRes
    public static final int accessibility_custom_action_31 = 3207;
  }
}

package com.quatalia.koltipaylib;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets it appear in annotation arguments and in switch case labels. It also means javac
 * copies the number into every class that reads it, so a changed value reaches only callers
 * recompiled against this class; already compiled callers keep the old number.
 */
public final class R2 {
    /**
     * Values run one per entry from tv_lbl_pay1 = 4374 to zoom = 4498, which is 125 constants with
     * no gaps and no repeats. A new entry needs a number not already used in this block. Two equal
     * constants used as labels in one switch are a duplicate case label and fail to compile, and
     * any lookup by number cannot tell them apart.
     */
    public static final class ViewIds {
        @IdRes
        public static final int tv_lbl_pay1 = 4374;
        @IdRes
        public static final int tv_lbl_pay2 = 4375;
        @IdRes
        public static final int tv_lbl_pay_cash = 4376;
        @IdRes
        public static final int tv_lbl_period = 4377;
        @IdRes
        public static final int tv_lbl_perkiraan = 4378;
        @IdRes
        public static final int tv_lbl_pinjaman = 4379;
        @IdRes
        public static final int tv_lbl_remaining = 4380;
        @IdRes
        public static final int tv_lbl_tagihan = 4381;
        @IdRes
        public static final int tv_lbl_tagihan_sp = 4382;
        @IdRes
        public static final int tv_lbl_tenor = 4383;
        @IdRes
        public static final int tv_lbl_tenor_title = 4384;
        @IdRes
        public static final int tv_lbl_total_amount = 4385;
        @IdRes
        public static final int tv_lbl_total_payment = 4386;
        @IdRes
        public static final int tv_lbl_va = 4387;
        @IdRes
        public static final int tv_lbl_weight = 4388;
        @IdRes
        public static final int tv_limit = 4389;
        @IdRes
        public static final int tv_link_snk = 4390;
        @IdRes
        public static final int tv_name = 4391;
        @IdRes
        public static final int tv_name_payment = 4392;
        @IdRes
        public static final int tv_notif_error = 4393;
        @IdRes
        public static final int tv_notif_error2 = 4394;
        @IdRes
        public static final int tv_pay_status1 = 4395;
        @IdRes
        public static final int tv_pay_status2 = 4396;
        @IdRes
        public static final int tv_payment_method = 4397;
        @IdRes
        public static final int tv_payment_via = 4398;
        @IdRes
        public static final int tv_point = 4399;
        @IdRes
        public static final int tv_price = 4400;
        @IdRes
        public static final int tv_saldo = 4401;
        @IdRes
        public static final int tv_see_invoice = 4402;
        @IdRes
        public static final int tv_service = 4403;
        @IdRes
        public static final int tv_sp_2 = 4404;
        @IdRes
        public static final int tv_sp_paymethod1 = 4405;
        @IdRes
        public static final int tv_sp_paymethod2 = 4406;
        @IdRes
        public static final int tv_status_delivery = 4407;
        @IdRes
        public static final int tv_status_payment = 4408;
        @IdRes
        public static final int tv_status_payment_sp = 4409;
        @IdRes
        public static final int tv_status_pin = 4410;
        @IdRes
        public static final int tv_std_point1 = 4411;
        @IdRes
        public static final int tv_std_point2 = 4412;
        @IdRes
        public static final int tv_title = 4413;
        @IdRes
        public static final int tv_title_desc = 4414;
        @IdRes
        public static final int tv_title_desc1 = 4415;
        @IdRes
        public static final int tv_title_desc2 = 4416;
        @IdRes
        public static final int tv_title_desc3 = 4417;
        @IdRes
        public static final int tv_title_desc4 = 4418;
        /**
         * tv_title_login = 4419 and tv_title_payment = 4420 follow tv_title_desc4 = 4418 because
         * 'd' sorts before 'l' and 'p'. Inserting a tv_title_ name elsewhere does not require
         * renumbering, as long as the chosen number is unused in this block.
         */
        @IdRes
        public static final int tv_title_login = 4419;
        @IdRes
        public static final int tv_title_payment = 4420;
        @IdRes
        public static final int tv_total_bayar = 4421;
        @IdRes
        public static final int tv_trans_id = 4422;
        @IdRes
        public static final int tv_type = 4423;
        @IdRes
        public static final int tv_type_coffee = 4424;
        @IdRes
        public static final int tv_unggul_point1 = 4425;
        @IdRes
        public static final int tv_unggul_point2 = 4426;
        @IdRes
        public static final int tv_va = 4427;
        @IdRes
        public static final int tv_val_amount = 4428;
        @IdRes
        public static final int tv_val_amount_cash = 4429;
        @IdRes
        public static final int tv_val_bunga = 4430;
        @IdRes
        public static final int tv_val_bungabulan = 4431;
        @IdRes
        public static final int tv_val_bungatahun = 4432;
        @IdRes
        public static final int tv_val_commodity = 4433;
        @IdRes
        public static final int tv_val_date = 4434;
        @IdRes
        public static final int tv_val_destination_name = 4435;
        @IdRes
        public static final int tv_val_invoice = 4436;
        @IdRes
        public static final int tv_val_no_va = 4437;
        @IdRes
        public static final int tv_val_paid = 4438;
        @IdRes
        public static final int tv_val_pay_date = 4439;
        @IdRes
        public static final int tv_val_perkiraan = 4440;
        @IdRes
        public static final int tv_val_perkiraan_desc = 4441;
        @IdRes
        public static final int tv_val_remaining = 4442;
        @IdRes
        public static final int tv_val_tagihan = 4443;
        @IdRes
        public static final int tv_val_tagihan_sp = 4444;
        @IdRes
        public static final int tv_val_total_amount = 4445;
        @IdRes
        public static final int tv_val_total_cash = 4446;
        @IdRes
        public static final int tv_val_total_payment = 4447;
        @IdRes
        public static final int tv_val_trans_code = 4448;
        @IdRes
        public static final int tv_val_trans_date = 4449;
        @IdRes
        public static final int tv_val_trans_number = 4450;
        @IdRes
        public static final int tv_val_weight = 4451;
        @IdRes
        public static final int tv_value = 4452;
        @IdRes
        public static final int tvtotal = 4453;
        @IdRes
        public static final int txt = 4454;
        /**
         * Entries follow plain character-code order of their names, not case-folded order.
         * Uppercase letters (65 to 90) sort before '_' (95), which sorts before lowercase letters
         * (97 to 122). That is why txtAccName = 4455 follows txt = 4454, txtTitle = 4463 comes
         * before txt_msg = 4464, and tvtotal = 4453 comes after every tv_ name.
         */
        @IdRes
        public static final int txtAccName = 4455;
        @IdRes
        public static final int txtDescription = 4456;
        @IdRes
        public static final int txtHeader = 4457;
        @IdRes
        public static final int txtOutstandingBalance = 4458;
        @IdRes
        public static final int txtPass = 4459;
        @IdRes
        public static final int txtPassConfirm = 4460;
        @IdRes
        public static final int txtReadyBalance = 4461;
        @IdRes
        public static final int txtRekDetail = 4462;
        @IdRes
        public static final int txtTitle = 4463;
        @IdRes
        public static final int txt_msg = 4464;
        @IdRes
        public static final int txt_msg1 = 4465;
        @IdRes
        public static final int txt_popup = 4466;
        @IdRes
        public static final int txt_terms = 4467;
        @IdRes
        public static final int txt_title = 4468;
        @IdRes
        public static final int unchecked = 4469;
        @IdRes
        public static final int uniform = 4470;
        @IdRes
        public static final int unlabeled = 4471;
        @IdRes
        public static final int up = 4472;
        @IdRes
        public static final int url = 4473;
        @IdRes
        public static final int url_label = 4474;
        @IdRes
        public static final int useLogo = 4475;
        @IdRes
        public static final int value = 4476;
        @IdRes
        public static final int version = 4477;
        @IdRes
        public static final int video = 4478;
        @IdRes
        public static final int viewPager = 4479;
        /**
         * view_offset_helper through view_tree_view_model_store_owner hold 4480 to 4483 as
         * ordinary constants of this block. Any code that reads them by number depends on these
         * exact values.
         */
        @IdRes
        public static final int view_offset_helper = 4480;
        @IdRes
        public static final int view_tree_lifecycle_owner = 4481;
        @IdRes
        public static final int view_tree_saved_state_registry_owner = 4482;
        @IdRes
        public static final int view_tree_view_model_store_owner = 4483;
        @IdRes
        public static final int viewport = 4484;
        @IdRes
        public static final int visible = 4485;
        @IdRes
        public static final int visible_removing_fragment_view_tag = 4486;
        @IdRes
        public static final int vw = 4487;
        @IdRes
        public static final int waiting = 4488;
        /**
         * webView = 4489 and webview = 4490 differ only in letter case. Java names are
         * case-sensitive, so these are two separate constants with two separate numbers. Renaming
         * either one to the other's spelling is a duplicate-field compile error. Swapping their
         * values would send every caller of one name to the other's number.
         */
        @IdRes
        public static final int webView = 4489;
        @IdRes
        public static final int webview = 4490;
        @IdRes
        public static final int width_label = 4491;
        @IdRes
        public static final int withText = 4492;
        @IdRes
        public static final int withinBounds = 4493;
        @IdRes
        public static final int wrap = 4494;
        @IdRes
        public static final int wrap_content = 4495;
        @IdRes
        public static final int wrap_reverse = 4496;
        /**
         * zoom = 4498 is the highest view id here, so the next free number in this block is 4499.
         * Keeping new ids above it avoids touching any value already compiled into callers.
         */
        @IdRes
        public static final int zero_corner_chip = 4497;
        @IdRes
        public static final int zoom = 4498;
    }

    /**
     * Drawable values run from a = 2374 to flag_christmas_island = 2565, which is 192 entries.
     * They stay below the view id block, which starts at 4374, so within this class a number
     * identifies only one kind of resource. That separation holds only while neither block grows
     * into the other; 2566 to 4373 leaves 1808 unused values between them.
     */
    public static final class drawable {
        @DrawableRes
        public static final int a = 2374;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2375;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2376;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2377;
        @DrawableRes
        public static final int abc_btn_check_material = 2378;
        /**
         * A name that is a prefix of another sorts first. So abc_btn_check_material = 2378 sits
         * directly before abc_btn_check_material_anim = 2379, and the same pairing repeats for the
         * radio entries at 2384 and 2385.
         */
        @DrawableRes
        public static final int abc_btn_check_material_anim = 2379;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2380;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2381;
        @DrawableRes
        public static final int abc_btn_colored_material = 2382;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2383;
        @DrawableRes
        public static final int abc_btn_radio_material = 2384;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2385;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2386;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2387;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2388;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2389;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2390;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2391;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2392;
        @DrawableRes
        public static final int abc_control_background_material = 2393;
        @DrawableRes
        public static final int abc_dialog_material_background = 2394;
        @DrawableRes
        public static final int abc_edit_text_material = 2395;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2396;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2397;
        @DrawableRes
        public static final int abc_ic_clear_material = 2398;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2399;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2400;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2401;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2402;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2403;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2404;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2405;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2406;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2407;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2408;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2409;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2410;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2411;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2412;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2413;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2414;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2415;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2416;
        @DrawableRes
        public static final int abc_list_divider_material = 2417;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2418;
        @DrawableRes
        public static final int abc_list_focused_holo = 2419;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2420;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2421;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2422;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2423;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2424;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2425;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2426;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2427;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2428;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2429;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2430;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2431;
        @DrawableRes
        public static final int abc_ratingbar_material = 2432;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2433;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2434;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2435;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2436;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2437;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2438;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2439;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2440;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2441;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2442;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2443;
        @DrawableRes
        public static final int abc_star_black_48dp = 2444;
        @DrawableRes
        public static final int abc_star_half_black_48dp = 2445;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2446;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2447;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2448;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2449;
        @DrawableRes
        public static final int abc_text_cursor_material = 2450;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl = 2451;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2452;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2453;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl = 2454;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2455;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2456;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl = 2457;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2458;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2459;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2460;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2461;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2462;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2463;
        @DrawableRes
        public static final int abc_textfield_search_material = 2464;
        @DrawableRes
        public static final int abc_vector_test = 2465;
        /**
         * The abc_ entries fill 2375 to 2465, which is 91 consecutive values. active = 2466
         * follows directly because "ac" sorts after "ab". Any entry added inside that run would
         * need a number no other field here uses, since the run has no free slot.
         */
        @DrawableRes
        public static final int active = 2466;
        @DrawableRes
        public static final int active_dot = 2467;
        @DrawableRes
        public static final int active_dot_camera = 2468;
        @DrawableRes
        public static final int active_off = 2469;
        @DrawableRes
        public static final int arrow_back = 2470;
        @DrawableRes
        public static final int avd_hide_password = 2471;
        @DrawableRes
        public static final int avd_show_password = 2472;
        @DrawableRes
        public static final int b = 2473;
        @DrawableRes
        public static final int bg_bar_scroll = 2474;
        @DrawableRes
        public static final int bg_bordered_gray_4dp = 2475;
        @DrawableRes
        public static final int bg_btn_plus_minus = 2476;
        @DrawableRes
        public static final int bg_btn_plus_minus_disabled = 2477;
        @DrawableRes
        public static final int bg_btn_plus_minus_pressed = 2478;
        @DrawableRes
        public static final int bg_btn_primary_inactive = 2479;
        @DrawableRes
        public static final int bg_button_dark_pressed = 2480;
        @DrawableRes
        public static final int bg_button_green_copy_va = 2481;
        @DrawableRes
        public static final int bg_button_koltipay = 2482;
        @DrawableRes
        public static final int bg_button_koltipay_gray = 2483;
        @DrawableRes
        public static final int bg_button_koltipay_white = 2484;
        @DrawableRes
        public static final int bg_button_transparent_koltipay = 2485;
        @DrawableRes
        public static final int bg_button_white_dark_disable = 2486;
        @DrawableRes
        public static final int bg_button_white_dark_pressed = 2487;
        @DrawableRes
        public static final int bg_circle_transparent = 2488;
        @DrawableRes
        public static final int bg_cirlce = 2489;
        @DrawableRes
        public static final int bg_dialog = 2490;
        @DrawableRes
        public static final int bg_green_code_va = 2491;
        @DrawableRes
        public static final int bg_home_button_ripple = 2492;
        @DrawableRes
        public static final int bg_home_icon = 2493;
        @DrawableRes
        public static final int bg_info_green = 2494;
        @DrawableRes
        public static final int bg_round_top_16dp = 2495;
        @DrawableRes
        public static final int bg_rounded_gray = 2496;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 2497;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2498;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 2499;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2500;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 2501;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 2502;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 2503;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 2504;
        @DrawableRes
        public static final int c = 2505;
        @DrawableRes
        public static final int cameraview_focus_marker_fill = 2506;
        @DrawableRes
        public static final int cameraview_focus_marker_outline = 2507;
        @DrawableRes
        public static final int cash = 2508;
        @DrawableRes
        public static final int ccp_ic_arrow_drop_down = 2509;
        @DrawableRes
        public static final int design_fab_background = 2510;
        @DrawableRes
        public static final int design_ic_visibility = 2511;
        @DrawableRes
        public static final int design_ic_visibility_off = 2512;
        @DrawableRes
        public static final int design_password_eye = 2513;
        @DrawableRes
        public static final int design_snackbar_background = 2514;
        @DrawableRes
        public static final int et_circle_shape = 2515;
        @DrawableRes
        public static final int eye_selector = 2516;
        @DrawableRes
        public static final int fa_no_photo = 2517;
        @DrawableRes
        public static final int fastscroll__default_bubble = 2518;
        @DrawableRes
        public static final int fastscroll__default_handle = 2519;
        /**
         * The flag_ entries take 2520 to 2565, which is 46 values in name order, and they close
         * this class. A constant added after flag_christmas_island can take 2566 upward without
         * renumbering anything above it, as long as it stays below 4374.
         */
        @DrawableRes
        public static final int flag_afghanistan = 2520;
        @DrawableRes
        public static final int flag_aland = 2521;
        @DrawableRes
        public static final int flag_albania = 2522;
        @DrawableRes
        public static final int flag_algeria = 2523;
        @DrawableRes
        public static final int flag_american_samoa = 2524;
        @DrawableRes
        public static final int flag_andorra = 2525;
        @DrawableRes
        public static final int flag_angola = 2526;
        @DrawableRes
        public static final int flag_anguilla = 2527;
        @DrawableRes
        public static final int flag_antarctica = 2528;
        @DrawableRes
        public static final int flag_antigua_and_barbuda = 2529;
        @DrawableRes
        public static final int flag_argentina = 2530;
        @DrawableRes
        public static final int flag_armenia = 2531;
        @DrawableRes
        public static final int flag_aruba = 2532;
        @DrawableRes
        public static final int flag_australia = 2533;
        @DrawableRes
        public static final int flag_austria = 2534;
        @DrawableRes
        public static final int flag_azerbaijan = 2535;
        @DrawableRes
        public static final int flag_bahamas = 2536;
        @DrawableRes
        public static final int flag_bahrain = 2537;
        @DrawableRes
        public static final int flag_bangladesh = 2538;
        @DrawableRes
        public static final int flag_barbados = 2539;
        @DrawableRes
        public static final int flag_belarus = 2540;
        @DrawableRes
        public static final int flag_belgium = 2541;
        @DrawableRes
        public static final int flag_belize = 2542;
        @DrawableRes
        public static final int flag_benin = 2543;
        @DrawableRes
        public static final int flag_bermuda = 2544;
        @DrawableRes
        public static final int flag_bhutan = 2545;
        @DrawableRes
        public static final int flag_bolivia = 2546;
        @DrawableRes
        public static final int flag_bosnia = 2547;
        @DrawableRes
        public static final int flag_botswana = 2548;
        @DrawableRes
        public static final int flag_brazil = 2549;
        @DrawableRes
        public static final int flag_british_indian_ocean_territory = 2550;
        @DrawableRes
        public static final int flag_british_virgin_islands = 2551;
        @DrawableRes
        public static final int flag_brunei = 2552;
        @DrawableRes
        public static final int flag_bulgaria = 2553;
        @DrawableRes
        public static final int flag_burkina_faso = 2554;
        @DrawableRes
        public static final int flag_burundi = 2555;
        @DrawableRes
        public static final int flag_cambodia = 2556;
        @DrawableRes
        public static final int flag_cameroon = 2557;
        @DrawableRes
        public static final int flag_canada = 2558;
        @DrawableRes
        public static final int flag_cape_verde = 2559;
        @DrawableRes
        public static final int flag_cayman_islands = 2560;
        @DrawableRes
        public static final int flag_central_african_republic = 2561;
        @DrawableRes
        public static final int flag_chad = 2562;
        @DrawableRes
        public static final int flag_chile = 2563;
        @DrawableRes
        public static final int flag_china = 2564;
        @DrawableRes
        public static final int flag_christmas_island = 2565;
    }
}

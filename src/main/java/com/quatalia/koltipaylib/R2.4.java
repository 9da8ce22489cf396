package com.quatalia.koltipaylib;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds int constants for menu, string, plurals and layout resources, one nested class per
 * resource type. Every field is static final with a literal initializer, so it is a compile-time
 * constant. Java copies the number into each class that reads it. A changed value therefore
 * reaches a caller only after that caller is recompiled; a caller that is not recompiled keeps the
 * old number with no error. Because they are constants, these fields can also be used where Java
 * requires a constant expression, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Eight entries, sorted by name, with values running from 4858 to 4865 in steps of one. Sorted
     * order and the +1 step are tied together. A new name added in the middle, with both rules
     * kept, shifts every later value. For example, a name inserted before menu_kp_emoney would
     * push pluto___popup_menu_shared_pref from 4865 to 4866, the value
     * plurals.mtrl_badge_content_description already uses.
     */
    public static final class menu {
        @MenuRes
        public static final int menu_kp_bulky = 4858;
        @MenuRes
        public static final int menu_kp_bulky_setting = 4859;
        @MenuRes
        public static final int menu_kp_emoney = 4860;
        @MenuRes
        public static final int menu_kp_ppob = 4861;
        @MenuRes
        public static final int pluto___popup_menu_crashes = 4862;
        @MenuRes
        public static final int pluto___popup_menu_logger = 4863;
        @MenuRes
        public static final int pluto___popup_menu_network = 4864;
        @MenuRes
        public static final int pluto___popup_menu_shared_pref = 4865;
    }

    /**
     * 133 entries, from 5670 to 5802, each one more than the name before it. Names are sorted by
     * character code, so '_' comes before lowercase letters. That is why pluto___share_as_copy
     * (5715) sits before pluto___shared_pref_edit_file_label (5719). A new name has to follow the
     * same ordering, and any value placed between existing ones renumbers every entry after it.
     * Because the values are inlined, those renumbered entries reach callers only when the callers
     * are recompiled.
     */
    public static final class string {
        @StringRes
        public static final int pluto___notification_subtitle = 5670;
        @StringRes
        public static final int pluto___notification_title = 5671;
        @StringRes
        public static final int pluto___open_app_properties = 5672;
        @StringRes
        public static final int pluto___open_crash_menu = 5673;
        @StringRes
        public static final int pluto___open_logs_menu = 5674;
        @StringRes
        public static final int pluto___open_network_menu = 5675;
        @StringRes
        public static final int pluto___open_settings = 5676;
        @StringRes
        public static final int pluto___open_shared_pref_menu = 5677;
        @StringRes
        public static final int pluto___orientation_label = 5678;
        @StringRes
        public static final int pluto___placeholder_status_code = 5679;
        @StringRes
        public static final int pluto___preference_filter_note = 5680;
        @StringRes
        public static final int pluto___preferences_cleared = 5681;
        @StringRes
        public static final int pluto___priority_label = 5682;
        @StringRes
        public static final int pluto___processing_body = 5683;
        @StringRes
        public static final int pluto___protocol_label = 5684;
        @StringRes
        public static final int pluto___proxy_edit_note = 5685;
        @StringRes
        public static final int pluto___query_params_title = 5686;
        @StringRes
        public static final int pluto___request_time_label = 5687;
        @StringRes
        public static final int pluto___request_url_label = 5688;
        @StringRes
        public static final int pluto___reset = 5689;
        @StringRes
        public static final int pluto___reset_all_success_message = 5690;
        @StringRes
        public static final int pluto___response_time_label = 5691;
        @StringRes
        public static final int pluto___rooted_label = 5692;
        @StringRes
        public static final int pluto___save_preference = 5693;
        @StringRes
        public static final int pluto___save_settings = 5694;
        @StringRes
        public static final int pluto___search = 5695;
        @StringRes
        public static final int pluto___search_api = 5696;
        @StringRes
        public static final int pluto___search_api_content = 5697;
        @StringRes
        public static final int pluto___search_app_properties = 5698;
        @StringRes
        public static final int pluto___search_crash = 5699;
        @StringRes
        public static final int pluto___search_network_proxy = 5700;
        @StringRes
        public static final int pluto___search_preference = 5701;
        @StringRes
        public static final int pluto___settings = 5702;
        @StringRes
        public static final int pluto___settings_clear_crashes_title = 5703;
        @StringRes
        public static final int pluto___settings_easy_access_appearance_handed_title = 5704;
        @StringRes
        public static final int pluto___settings_easy_access_appearance_mode_title = 5705;
        @StringRes
        public static final int pluto___settings_easy_access_title = 5706;
        @StringRes
        public static final int pluto___settings_link_mocklets_description = 5707;
        @StringRes
        public static final int pluto___settings_link_mocklets_title = 5708;
        @StringRes
        public static final int pluto___settings_reset_all_description = 5709;
        @StringRes
        public static final int pluto___settings_reset_all_title = 5710;
        @StringRes
        public static final int pluto___settings_shared_pref_description = 5711;
        @StringRes
        public static final int pluto___settings_shared_pref_title = 5712;
        @StringRes
        public static final int pluto___setup_api_proxy = 5713;
        @StringRes
        public static final int pluto___share = 5714;
        @StringRes
        public static final int pluto___share_as_copy = 5715;
        @StringRes
        public static final int pluto___share_as_file = 5716;
        @StringRes
        public static final int pluto___share_as_file_hint = 5717;
        @StringRes
        public static final int pluto___share_as_text = 5718;
        @StringRes
        public static final int pluto___shared_pref_edit_file_label = 5719;
        @StringRes
        public static final int pluto___shared_pref_filter = 5720;
        @StringRes
        public static final int pluto___size_label = 5721;
        @StringRes
        public static final int pluto___ssl_label = 5722;
        @StringRes
        public static final int pluto___tab_crash = 5723;
        @StringRes
        public static final int pluto___tab_logger = 5724;
        @StringRes
        public static final int pluto___tab_network = 5725;
        @StringRes
        public static final int pluto___tab_shared_pref = 5726;
        @StringRes
        public static final int pluto___thread_state_label = 5727;
        @StringRes
        public static final int pluto___thread_states_label = 5728;
        @StringRes
        public static final int pluto___unsupported_preference = 5729;
        @StringRes
        public static final int pluto___update = 5730;
        @StringRes
        public static final int pluto___update_api_proxy = 5731;
        @StringRes
        public static final int pluto___url_label = 5732;
        @StringRes
        public static final int pluto___waiting_for_response = 5733;
        @StringRes
        public static final int pluto___welcome_toast = 5734;
        @StringRes
        public static final int pluto___width_label = 5735;
        @StringRes
        public static final int pluto___your_application = 5736;
        @StringRes
        public static final int preference_copied = 5737;
        @StringRes
        public static final int province = 5738;
        @StringRes
        public static final int province_list = 5739;
        @StringRes
        public static final int province_required = 5740;
        @StringRes
        public static final int rate_or_power = 5741;
        @StringRes
        public static final int recipient = 5742;
        @StringRes
        public static final int saved_bank_account = 5743;
        @StringRes
        public static final int search_district = 5744;
        @StringRes
        public static final int search_hint = 5745;
        @StringRes
        public static final int search_menu_title = 5746;
        @StringRes
        public static final int search_province = 5747;
        @StringRes
        public static final int seconds = 5748;
        @StringRes
        public static final int select_country = 5749;
        @StringRes
        public static final int select_payment_method = 5750;
        @StringRes
        public static final int service = 5751;
        @StringRes
        public static final int service_price = 5752;
        @StringRes
        public static final int status_bar_notification_info_overflow = 5753;
        @StringRes
        public static final int status_tranfer_merchant_to_member = 5754;
        @StringRes
        public static final int success_message_add_bank_account_member = 5755;
        @StringRes
        public static final int success_message_upgrade_account_member = 5756;
        @StringRes
        public static final int summary_collapsed_preference_list = 5757;
        @StringRes
        public static final int timeout_connection_middleware_desc = 5758;
        @StringRes
        public static final int timeout_connection_middleware_desc_non_transaction = 5759;
        @StringRes
        public static final int topup_and_bill = 5760;
        @StringRes
        public static final int total = 5761;
        @StringRes
        public static final int total_final = 5762;
        @StringRes
        public static final int total_month = 5763;
        @StringRes
        public static final int total_participants = 5764;
        @StringRes
        public static final int total_subscription = 5765;
        @StringRes
        public static final int total_to_bank = 5766;
        @StringRes
        public static final int total_transaction = 5767;
        @StringRes
        public static final int total_withdraw_from_koltipay_balance = 5768;
        @StringRes
        public static final int transaction_date = 5769;
        @StringRes
        public static final int transaction_failed = 5770;
        @StringRes
        public static final int transaction_fee = 5771;
        @StringRes
        public static final int transaction_status_info = 5772;
        @StringRes
        public static final int transaction_type = 5773;
        @StringRes
        public static final int transfer = 5774;
        @StringRes
        public static final int transfer_amount = 5775;
        @StringRes
        public static final int transfer_confirmation = 5776;
        @StringRes
        public static final int transfer_destination = 5777;
        @StringRes
        public static final int transfer_detail = 5778;
        @StringRes
        public static final int transfer_from = 5779;
        @StringRes
        public static final int transfer_koltipay_buy_description = 5780;
        @StringRes
        public static final int transfer_merchant_to_member_confirmation = 5781;
        @StringRes
        public static final int transfer_merchant_to_member_submit = 5782;
        @StringRes
        public static final int transfer_to_bank = 5783;
        @StringRes
        public static final int transfer_to_bank_account = 5784;
        @StringRes
        public static final int transfer_to_bank_account_info = 5785;
        @StringRes
        public static final int try_again_button = 5786;
        @StringRes
        public static final int useable_balance = 5787;
        @StringRes
        public static final int useable_balance_info = 5788;
        @StringRes
        public static final int v7_preference_off = 5789;
        @StringRes
        public static final int v7_preference_on = 5790;
        @StringRes
        public static final int waiting_confirmation = 5791;
        @StringRes
        public static final int withdrawal_add_bank_submit = 5792;
        @StringRes
        public static final int withdrawal_amount = 5793;
        @StringRes
        public static final int withdrawal_balance_success = 5794;
        @StringRes
        public static final int withdrawal_date = 5795;
        @StringRes
        public static final int withdrawal_detail_bank_added_info = 5796;
        @StringRes
        public static final int withdrawal_money_submit = 5797;
        @StringRes
        public static final int withdrawal_to_bank_account = 5798;
        @StringRes
        public static final int withdrawal_to_bank_account_added_info = 5799;
        @StringRes
        public static final int withdrawal_to_bank_account_info = 5800;
        @StringRes
        public static final int wrong_password = 5801;
        @StringRes
        public static final int your_pin_is_wrong_please_try_again = 5802;
    }

    /**
     * A single entry, 4866, the value right after the last menu entry (4865). Any growth in the
     * menu range collides with this value first.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 4866;
    }

    /**
     * 161 entries, from 4529 to 4689, sorted by name and numbered consecutively. These are the
     * lowest values in the file. Between this range's end (4689) and the menu range's start
     * (4858), this file defines no value.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 4529;
        @LayoutRes
        public static final int abc_action_bar_up_container = 4530;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 4531;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 4532;
        @LayoutRes
        public static final int abc_action_menu_layout = 4533;
        @LayoutRes
        public static final int abc_action_mode_bar = 4534;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 4535;
        @LayoutRes
        public static final int abc_activity_chooser_view = 4536;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 4537;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 4538;
        @LayoutRes
        public static final int abc_alert_dialog_material = 4539;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 4540;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 4541;
        @LayoutRes
        public static final int abc_dialog_title_material = 4542;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 4543;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 4544;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 4545;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 4546;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 4547;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 4548;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 4549;
        @LayoutRes
        public static final int abc_screen_content_include = 4550;
        @LayoutRes
        public static final int abc_screen_simple = 4551;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 4552;
        @LayoutRes
        public static final int abc_screen_toolbar = 4553;
        /**
         * Character-code ordering puts the digit in this name after the shared "abc_search_"
         * prefix. The name sorts before abc_search_view because 'd' comes before 'v', so it takes
         * the lower value, 4554.
         */
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 4554;
        @LayoutRes
        public static final int abc_search_view = 4555;
        @LayoutRes
        public static final int abc_select_dialog_material = 4556;
        @LayoutRes
        public static final int abc_tooltip = 4557;
        @LayoutRes
        public static final int activity_kp_activation_id_card = 4558;
        @LayoutRes
        public static final int activity_kp_buy_pln = 4559;
        @LayoutRes
        public static final int activity_kp_buy_pulsa_paket_data = 4560;
        @LayoutRes
        public static final int activity_kp_cash_payment = 4561;
        @LayoutRes
        public static final int activity_kp_change_pin = 4562;
        @LayoutRes
        public static final int activity_kp_confirmation_payment_ppob_bpjs = 4563;
        @LayoutRes
        public static final int activity_kp_confirmation_payment_ppob_mobile_postpaid = 4564;
        @LayoutRes
        public static final int activity_kp_confirmation_payment_ppob_pln_postpaid = 4565;
        @LayoutRes
        public static final int activity_kp_confirmation_payment_ppob_pln_prepaid = 4566;
        @LayoutRes
        public static final int activity_kp_confirmation_payment_ppob_pulsa_paket_data = 4567;
        @LayoutRes
        public static final int activity_kp_detail_transaction_ppob = 4568;
        @LayoutRes
        public static final int activity_kp_detail_transfer_merchant_to_member = 4569;
        @LayoutRes
        public static final int activity_kp_emoney_registration = 4570;
        /**
         * A name that extends another name with a suffix sorts directly after it and takes the
         * next value. Here activity_kp_emoney_registration is 4570 and this entry is 4571;
         * fragment_kp_main and fragment_kp_main_new, 4659 and 4660, follow the same rule.
         */
        @LayoutRes
        public static final int activity_kp_emoney_registration_new = 4571;
        @LayoutRes
        public static final int activity_kp_forgot_password_koltipay = 4572;
        @LayoutRes
        public static final int activity_kp_history_transaction_koltipay = 4573;
        @LayoutRes
        public static final int activity_kp_input_phone_number = 4574;
        @LayoutRes
        public static final int activity_kp_intro = 4575;
        @LayoutRes
        public static final int activity_kp_koltipay_setting = 4576;
        @LayoutRes
        public static final int activity_kp_koltipay_success_page = 4577;
        @LayoutRes
        public static final int activity_kp_list_transaction_ppob = 4578;
        @LayoutRes
        public static final int activity_kp_loan = 4579;
        @LayoutRes
        public static final int activity_kp_loan_calculator = 4580;
        @LayoutRes
        public static final int activity_kp_loan_list_history = 4581;
        @LayoutRes
        public static final int activity_kp_loan_list_plan = 4582;
        @LayoutRes
        public static final int activity_kp_loan_requirment = 4583;
        @LayoutRes
        public static final int activity_kp_member_detail_topup = 4584;
        @LayoutRes
        public static final int activity_kp_member_login_koltipay = 4585;
        @LayoutRes
        public static final int activity_kp_member_topup = 4586;
        @LayoutRes
        public static final int activity_kp_member_withdrawal_status = 4587;
        @LayoutRes
        public static final int activity_kp_menu_ppob = 4588;
        @LayoutRes
        public static final int activity_kp_merchant_change_password = 4589;
        @LayoutRes
        public static final int activity_kp_merchant_login_koltipay = 4590;
        @LayoutRes
        public static final int activity_kp_my_wallet = 4591;
        @LayoutRes
        public static final int activity_kp_otp_koltipay = 4592;
        @LayoutRes
        public static final int activity_kp_pay_bpjs = 4593;
        @LayoutRes
        public static final int activity_kp_pay_mobile_postpaid = 4594;
        @LayoutRes
        public static final int activity_kp_payment_confirmation = 4595;
        @LayoutRes
        public static final int activity_kp_payment_instruction = 4596;
        @LayoutRes
        public static final int activity_kp_payment_invoice = 4597;
        @LayoutRes
        public static final int activity_kp_payment_kp = 4598;
        @LayoutRes
        public static final int activity_kp_payment_list = 4599;
        @LayoutRes
        public static final int activity_kp_payment_list_detail = 4600;
        @LayoutRes
        public static final int activity_kp_payment_method = 4601;
        @LayoutRes
        public static final int activity_kp_payment_method_instruction = 4602;
        @LayoutRes
        public static final int activity_kp_payment_pin = 4603;
        @LayoutRes
        public static final int activity_kp_payment_split = 4604;
        @LayoutRes
        public static final int activity_kp_payment_success = 4605;
        @LayoutRes
        public static final int activity_kp_pin = 4606;
        @LayoutRes
        public static final int activity_kp_profile_member_member_emoney = 4607;
        @LayoutRes
        public static final int activity_kp_registration_koltipay_success = 4608;
        @LayoutRes
        public static final int activity_kp_reset_pin = 4609;
        @LayoutRes
        public static final int activity_kp_status_bpjs = 4610;
        @LayoutRes
        public static final int activity_kp_status_buy_mobile_postpaid = 4611;
        @LayoutRes
        public static final int activity_kp_status_buy_pln = 4612;
        @LayoutRes
        public static final int activity_kp_status_buy_pulsa_paket_data = 4613;
        @LayoutRes
        public static final int activity_kp_status_transfer_merchant_to_member = 4614;
        @LayoutRes
        public static final int activity_kp_terms_and_condition = 4615;
        @LayoutRes
        public static final int activity_kp_terms_and_condition_hc_activity = 4616;
        @LayoutRes
        public static final int activity_kp_transfer_merchant_to_member = 4617;
        @LayoutRes
        public static final int activity_kp_transfer_option = 4618;
        @LayoutRes
        public static final int activity_kp_withdrawal = 4619;
        @LayoutRes
        public static final int activity_test = 4620;
        @LayoutRes
        public static final int bottomsheet_kp_choose_payment_method = 4621;
        @LayoutRes
        public static final int bottomsheet_kp_data_id_card = 4622;
        @LayoutRes
        public static final int bottomsheet_kp_detail_niaga = 4623;
        @LayoutRes
        public static final int bottomsheet_kp_filter_ppob = 4624;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 4625;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 4626;
        @LayoutRes
        public static final int cameraview_gl_view = 4627;
        @LayoutRes
        public static final int cameraview_layout_focus_marker = 4628;
        @LayoutRes
        public static final int cameraview_surface_view = 4629;
        @LayoutRes
        public static final int cameraview_texture_view = 4630;
        @LayoutRes
        public static final int custom_dialog = 4631;
        @LayoutRes
        public static final int design_bottom_navigation_item = 4632;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 4633;
        @LayoutRes
        public static final int design_layout_snackbar = 4634;
        @LayoutRes
        public static final int design_layout_snackbar_include = 4635;
        @LayoutRes
        public static final int design_layout_tab_icon = 4636;
        @LayoutRes
        public static final int design_layout_tab_text = 4637;
        @LayoutRes
        public static final int design_menu_item_action_area = 4638;
        @LayoutRes
        public static final int design_navigation_item = 4639;
        @LayoutRes
        public static final int design_navigation_item_header = 4640;
        @LayoutRes
        public static final int design_navigation_item_separator = 4641;
        @LayoutRes
        public static final int design_navigation_item_subheader = 4642;
        @LayoutRes
        public static final int design_navigation_menu = 4643;
        @LayoutRes
        public static final int design_navigation_menu_item = 4644;
        @LayoutRes
        public static final int design_text_input_end_icon = 4645;
        @LayoutRes
        public static final int design_text_input_start_icon = 4646;
        @LayoutRes
        public static final int dialog_info_simple = 4647;
        @LayoutRes
        public static final int expand_button = 4648;
        @LayoutRes
        public static final int fastscroll__default_bubble = 4649;
        @LayoutRes
        public static final int fragment_kp_camera_id_card = 4650;
        @LayoutRes
        public static final int fragment_kp_confirmation_picture = 4651;
        @LayoutRes
        public static final int fragment_kp_data_confirmation = 4652;
        @LayoutRes
        public static final int fragment_kp_emoney_registration = 4653;
        @LayoutRes
        public static final int fragment_kp_emoney_registration_data = 4654;
        @LayoutRes
        public static final int fragment_kp_emoney_registration_password = 4655;
        @LayoutRes
        public static final int fragment_kp_id_card_data = 4656;
        @LayoutRes
        public static final int fragment_kp_id_card_photo_guide = 4657;
        @LayoutRes
        public static final int fragment_kp_id_self_data = 4658;
        @LayoutRes
        public static final int fragment_kp_main = 4659;
        @LayoutRes
        public static final int fragment_kp_main_new = 4660;
        @LayoutRes
        public static final int fragment_kp_member_withdrawal_detail_bank = 4661;
        @LayoutRes
        public static final int fragment_kp_merchant_registration_success = 4662;
        @LayoutRes
        public static final int fragment_kp_merchant_withdrawal_status = 4663;
        @LayoutRes
        public static final int fragment_kp_merchant_withdrawal_update_identity = 4664;
        @LayoutRes
        public static final int fragment_kp_withdrawal_add_bank = 4665;
        @LayoutRes
        public static final int fragment_kp_withdrawal_detail_bank = 4666;
        @LayoutRes
        public static final int fragment_kp_withdrawal_money_detail = 4667;
        @LayoutRes
        public static final int fragment_kp_withdrawal_status = 4668;
        @LayoutRes
        public static final int fragment_kp_withdrawal_update_identity = 4669;
        @LayoutRes
        public static final int image_frame = 4670;
        @LayoutRes
        public static final int kp_dialog_cell_provider = 4671;
        @LayoutRes
        public static final int kp_dialog_info = 4672;
        @LayoutRes
        public static final int kp_dialog_payment = 4673;
        @LayoutRes
        public static final int kp_dialog_payment_bulkysync = 4674;
        @LayoutRes
        public static final int kp_dialog_payment_detail = 4675;
        @LayoutRes
        public static final int kp_dialog_pick_payment = 4676;
        @LayoutRes
        public static final int kp_dialog_pin = 4677;
        @LayoutRes
        public static final int kp_dialog_pin_koltipay = 4678;
        @LayoutRes
        public static final int kp_dialog_transfer_merchant_to_member_confirmation = 4679;
        @LayoutRes
        public static final int kp_dialog_unregistered_koltipay_member = 4680;
        @LayoutRes
        public static final int kp_item_detail_pln_postpaid = 4681;
        @LayoutRes
        public static final int kp_item_history_transaction_koltipay = 4682;
        @LayoutRes
        public static final int kp_item_intro = 4683;
        @LayoutRes
        public static final int kp_item_list_bank = 4684;
        @LayoutRes
        public static final int kp_item_list_member_topup = 4685;
        @LayoutRes
        public static final int kp_item_list_registered_bank = 4686;
        @LayoutRes
        public static final int kp_item_list_transaction = 4687;
        @LayoutRes
        public static final int kp_item_list_transaction_ppob = 4688;
        @LayoutRes
        public static final int kp_item_paket_data_ppob = 4689;
    }
}

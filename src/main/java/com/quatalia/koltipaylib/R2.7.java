package com.quatalia.koltipaylib;

import androidx.annotation.IdRes;

// Holder of view identifier constants; ViewIds holds identifiers for image views, labels,
// layouts and other widgets.
public final class R2 {

    /**
     * ViewIds holds 379 constants, from img_arrow_kur = 3608 to recyclerView = 3986 (3986 - 3608 +
     * 1 = 379). Each value is exactly one greater than the one before, so no two names in this
     * class share a value. Keeping the run consecutive means that adding or removing a name shifts
     * every value that sorts after it.
     */
    public static final class ViewIds {
        @IdRes
        public static final int img_arrow_kur = 3608;
        @IdRes
        public static final int img_arrow_plan = 3609;
        @IdRes
        public static final int img_arrow_unggul = 3610;
        @IdRes
        public static final int img_back = 3611;
        @IdRes
        public static final int img_bill = 3612;
        @IdRes
        public static final int img_calculator = 3613;
        @IdRes
        public static final int img_card = 3614;
        @IdRes
        public static final int img_clear_query = 3615;
        @IdRes
        public static final int img_close = 3616;
        @IdRes
        public static final int img_copy_amount = 3617;
        @IdRes
        public static final int img_copy_va = 3618;
        @IdRes
        public static final int img_date = 3619;
        @IdRes
        public static final int img_date_status = 3620;
        @IdRes
        public static final int img_dismiss = 3621;
        @IdRes
        public static final int img_farmer = 3622;
        @IdRes
        public static final int img_foto_farmer = 3623;
        @IdRes
        public static final int img_history = 3624;
        @IdRes
        public static final int img_howto = 3625;
        @IdRes
        public static final int img_kur = 3626;
        @IdRes
        public static final int img_offline = 3627;
        @IdRes
        public static final int img_pay_all = 3628;
        @IdRes
        public static final int img_pay_method = 3629;
        @IdRes
        public static final int img_pay_split = 3630;
        @IdRes
        public static final int img_pay_split1 = 3631;
        @IdRes
        public static final int img_payment = 3632;
        @IdRes
        public static final int img_plan = 3633;
        @IdRes
        public static final int img_popup = 3634;
        @IdRes
        public static final int img_purchase = 3635;
        @IdRes
        public static final int img_purchase_inv = 3636;
        @IdRes
        public static final int img_row = 3637;
        @IdRes
        public static final int img_status_delivery = 3638;
        @IdRes
        public static final int img_std = 3639;
        @IdRes
        public static final int img_std1 = 3640;
        @IdRes
        public static final int img_trans = 3641;
        @IdRes
        public static final int img_unggul = 3642;
        @IdRes
        public static final int img_unggul1 = 3643;
        /**
         * Names are sorted by character code, not case-insensitively or word by word, and the
         * values follow that sort. Here the img_ prefix ends and the run continues without a gap,
         * from 3643 to 3644.
         */
        @IdRes
        public static final int incandescent = 3644;
        @IdRes
        public static final int info = 3645;
        @IdRes
        public static final int invisible = 3646;
        @IdRes
        public static final int invoice = 3647;
        @IdRes
        public static final int inward = 3648;
        @IdRes
        public static final int italic = 3649;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 3650;
        @IdRes
        public static final int ivIcon = 3651;
        @IdRes
        public static final int jpeg = 3652;
        @IdRes
        public static final int jumpToEnd = 3653;
        @IdRes
        public static final int jumpToStart = 3654;
        @IdRes
        public static final int key = 3655;
        @IdRes
        public static final int koltipaypin = 3656;
        @IdRes
        public static final int koltipaypinkonfirm = 3657;
        @IdRes
        public static final int kp_tv_idakunpenerima = 3658;
        @IdRes
        public static final int kp_tv_kodetransaksi = 3659;
        @IdRes
        public static final int kp_tv_namapenerima = 3660;
        @IdRes
        public static final int kp_tv_receiptid = 3661;
        @IdRes
        public static final int kp_tv_tgltransaksi = 3662;
        @IdRes
        public static final int kp_tv_tipetransaksi = 3663;
        @IdRes
        public static final int label = 3664;
        @IdRes
        public static final int label1 = 3665;
        /**
         * labelCommitId (3666) and labelNmrPelanngan (3667) come before labeled (3668) because
         * uppercase letters sort ahead of lowercase ones.
         */
        @IdRes
        public static final int labelCommitId = 3666;
        @IdRes
        public static final int labelNmrPelanngan = 3667;
        @IdRes
        public static final int labeled = 3668;
        @IdRes
        public static final int layContent = 3669;
        @IdRes
        public static final int layHeader = 3670;
        @IdRes
        public static final int layout = 3671;
        @IdRes
        public static final int layoutAddress = 3672;
        @IdRes
        public static final int layoutCitizenship = 3673;
        @IdRes
        public static final int layoutDate = 3674;
        @IdRes
        public static final int layoutDistrict = 3675;
        @IdRes
        public static final int layoutDob = 3676;
        @IdRes
        public static final int layoutEmail = 3677;
        @IdRes
        public static final int layoutExpCard = 3678;
        @IdRes
        public static final int layoutGender = 3679;
        @IdRes
        public static final int layoutName = 3680;
        @IdRes
        public static final int layoutNumberCard = 3681;
        @IdRes
        public static final int layoutOccupation = 3682;
        @IdRes
        public static final int layoutPhone = 3683;
        @IdRes
        public static final int layoutPlaceBirth = 3684;
        @IdRes
        public static final int layoutProvince = 3685;
        @IdRes
        public static final int lbl = 3686;
        @IdRes
        public static final int lbl_pay = 3687;
        @IdRes
        public static final int lbl_r = 3688;
        @IdRes
        public static final int left = 3689;
        @IdRes
        public static final int leftToRight = 3690;
        @IdRes
        public static final int line = 3691;
        @IdRes
        public static final int line1 = 3692;
        @IdRes
        public static final int line3 = 3693;
        @IdRes
        public static final int linePaketData = 3694;
        @IdRes
        public static final int linePulsa = 3695;
        @IdRes
        public static final int line_dash_top_content = 3696;
        /**
         * linear (3697) follows line_dash_top_content (3696) because '_' sorts after uppercase
         * letters but before lowercase ones.
         */
        @IdRes
        public static final int linear = 3697;
        @IdRes
        public static final int linearConfirmPassword = 3698;
        @IdRes
        public static final int linearConfirmPin = 3699;
        @IdRes
        public static final int linearLayout = 3700;
        @IdRes
        public static final int linearLayout2 = 3701;
        @IdRes
        public static final int linearNewPassword = 3702;
        @IdRes
        public static final int linearNewPin = 3703;
        @IdRes
        public static final int linearOldPassword = 3704;
        @IdRes
        public static final int linearOldPin = 3705;
        @IdRes
        public static final int linearOtp = 3706;
        @IdRes
        public static final int linearPassword = 3707;
        @IdRes
        public static final int linearPhone = 3708;
        @IdRes
        public static final int linear_flag_border = 3709;
        @IdRes
        public static final int linear_flag_holder = 3710;
        @IdRes
        public static final int linear_header = 3711;
        @IdRes
        public static final int list = 3712;
        @IdRes
        public static final int listMode = 3713;
        @IdRes
        public static final int listToken = 3714;
        @IdRes
        public static final int list_bunga = 3715;
        @IdRes
        public static final int list_item = 3716;
        /**
         * llPaymentHeader and llPaymentMethod (3717, 3718) precede ll_balance (3719) because 'P'
         * sorts before '_'.
         */
        @IdRes
        public static final int llPaymentHeader = 3717;
        @IdRes
        public static final int llPaymentMethod = 3718;
        @IdRes
        public static final int ll_balance = 3719;
        @IdRes
        public static final int ll_bottom_waiting = 3720;
        @IdRes
        public static final int ll_btn_status = 3721;
        @IdRes
        public static final int ll_cb = 3722;
        @IdRes
        public static final int ll_content = 3723;
        @IdRes
        public static final int ll_content_info = 3724;
        @IdRes
        public static final int ll_error = 3725;
        @IdRes
        public static final int ll_field_bottom = 3726;
        @IdRes
        public static final int ll_field_content = 3727;
        @IdRes
        public static final int ll_field_header = 3728;
        @IdRes
        public static final int ll_info_bottom = 3729;
        @IdRes
        public static final int ll_kp_beli = 3730;
        @IdRes
        public static final int ll_kp_jual = 3731;
        @IdRes
        public static final int ll_parent_exp = 3732;
        @IdRes
        public static final int ll_parent_exp_sp = 3733;
        @IdRes
        public static final int ll_pay = 3734;
        @IdRes
        public static final int ll_perkiraan = 3735;
        @IdRes
        public static final int ll_pin = 3736;
        @IdRes
        public static final int ll_pinkonfirm = 3737;
        @IdRes
        public static final int ll_remaining = 3738;
        @IdRes
        public static final int ll_right = 3739;
        @IdRes
        public static final int ll_rv = 3740;
        @IdRes
        public static final int ll_split_disabled = 3741;
        @IdRes
        public static final int ll_va = 3742;
        @IdRes
        public static final int ll_view = 3743;
        @IdRes
        public static final int ll_view_koltipay = 3744;
        @IdRes
        public static final int ll_warning_exp_date = 3745;
        @IdRes
        public static final int ll_warning_offline = 3746;
        @IdRes
        public static final int logList = 3747;
        @IdRes
        public static final int logoPayment = 3748;
        @IdRes
        public static final int logtag = 3749;
        @IdRes
        public static final int ly1 = 3750;
        @IdRes
        public static final int ly2 = 3751;
        @IdRes
        public static final int ly3 = 3752;
        @IdRes
        public static final int ly4 = 3753;
        @IdRes
        public static final int ly5 = 3754;
        @IdRes
        public static final int ly6 = 3755;
        @IdRes
        public static final int ly7 = 3756;
        @IdRes
        public static final int lyAccountName = 3757;
        @IdRes
        public static final int lyAccountNumber = 3758;
        @IdRes
        public static final int lyAddress = 3759;
        @IdRes
        public static final int lyAdminFee = 3760;
        @IdRes
        public static final int lyAllMenuMember = 3761;
        @IdRes
        public static final int lyAtm = 3762;
        @IdRes
        public static final int lyBank = 3763;
        @IdRes
        public static final int lyBankName = 3764;
        @IdRes
        public static final int lyBiayaAdmin = 3765;
        @IdRes
        public static final int lyBillPeriod = 3766;
        @IdRes
        public static final int lyCcp = 3767;
        @IdRes
        public static final int lyChangePassword = 3768;
        @IdRes
        public static final int lyChangePin = 3769;
        @IdRes
        public static final int lyChangeWallet = 3770;
        @IdRes
        public static final int lyCitizenship = 3771;
        @IdRes
        public static final int lyConfirmPass = 3772;
        @IdRes
        public static final int lyConfirmPassword = 3773;
        @IdRes
        public static final int lyConfirmPin = 3774;
        @IdRes
        public static final int lyDate = 3775;
        @IdRes
        public static final int lyDateBpjs = 3776;
        @IdRes
        public static final int lyDatePeriod = 3777;
        @IdRes
        public static final int lyDetail = 3778;
        @IdRes
        public static final int lyDob = 3779;
        @IdRes
        public static final int lyEmail = 3780;
        @IdRes
        public static final int lyError = 3781;
        @IdRes
        public static final int lyFee = 3782;
        @IdRes
        public static final int lyForgotPIn = 3783;
        @IdRes
        public static final int lyForm = 3784;
        @IdRes
        public static final int lyFundResource = 3785;
        @IdRes
        public static final int lyHarga = 3786;
        @IdRes
        public static final int lyHargaLayanan = 3787;
        @IdRes
        public static final int lyHistoryKoltipay = 3788;
        @IdRes
        public static final int lyId = 3789;
        @IdRes
        public static final int lyIdCard = 3790;
        @IdRes
        public static final int lyIdName = 3791;
        @IdRes
        public static final int lyInquiryId = 3792;
        @IdRes
        public static final int lyInstruction = 3793;
        @IdRes
        public static final int lyJumlahBulan = 3794;
        @IdRes
        public static final int lyKodeInput = 3795;
        @IdRes
        public static final int lyKoltipay = 3796;
        @IdRes
        public static final int lyKoltipayId = 3797;
        @IdRes
        public static final int lyMemberHistoryKoltipay = 3798;
        @IdRes
        public static final int lyMemberMerchanLogin = 3799;
        @IdRes
        public static final int lyMemberMyWallet = 3800;
        @IdRes
        public static final int lyMemberTopup = 3801;
        @IdRes
        public static final int lyMemberWithdrawal = 3802;
        @IdRes
        public static final int lyMerchant = 3803;
        @IdRes
        public static final int lyMyWallet = 3804;
        @IdRes
        public static final int lyName = 3805;
        @IdRes
        public static final int lyNewPassword = 3806;
        @IdRes
        public static final int lyNewPin = 3807;
        @IdRes
        public static final int lyNoRek = 3808;
        @IdRes
        public static final int lyNodata = 3809;
        @IdRes
        public static final int lyNominal = 3810;
        @IdRes
        public static final int lyNote = 3811;
        @IdRes
        public static final int lyNumberBpjs = 3812;
        @IdRes
        public static final int lyNumberId = 3813;
        @IdRes
        public static final int lyNumberTagihanPln = 3814;
        @IdRes
        public static final int lyNumberTokenPln = 3815;
        @IdRes
        public static final int lyOccupation = 3816;
        @IdRes
        public static final int lyOldPassword = 3817;
        @IdRes
        public static final int lyOldPin = 3818;
        @IdRes
        public static final int lyOperator = 3819;
        @IdRes
        public static final int lyOtp = 3820;
        @IdRes
        public static final int lyPassword = 3821;
        @IdRes
        public static final int lyPhone = 3822;
        @IdRes
        public static final int lyPhoneNumber = 3823;
        @IdRes
        public static final int lyPlnPostpaid = 3824;
        @IdRes
        public static final int lyPpob = 3825;
        @IdRes
        public static final int lyProvinceCode = 3826;
        @IdRes
        public static final int lyRegencyCode = 3827;
        @IdRes
        public static final int lyRek = 3828;
        @IdRes
        public static final int lyRelation = 3829;
        @IdRes
        public static final int lySaldo = 3830;
        @IdRes
        public static final int lySuccessMember = 3831;
        @IdRes
        public static final int lySuccessMerchant = 3832;
        @IdRes
        public static final int lyTagihanPln2 = 3833;
        @IdRes
        public static final int lyTarifDaya = 3834;
        @IdRes
        public static final int lyToken = 3835;
        @IdRes
        public static final int lyTor = 3836;
        @IdRes
        public static final int lyTotalPeserta = 3837;
        @IdRes
        public static final int lyTransaction = 3838;
        @IdRes
        public static final int lyTypeCard = 3839;
        @IdRes
        public static final int lyWaiting = 3840;
        @IdRes
        public static final int lyWithdrawal = 3841;
        /**
         * lytPlaceBirth (3842) follows lyWithdrawal (3841) because after "ly" a lowercase 't'
         * sorts after every uppercase letter.
         */
        @IdRes
        public static final int lytPlaceBirth = 3842;
        @IdRes
        public static final int main_container = 3843;
        @IdRes
        public static final int manualEntryLabel = 3844;
        @IdRes
        public static final int masked = 3845;
        @IdRes
        public static final int material_clock_display = 3846;
        @IdRes
        public static final int material_clock_face = 3847;
        @IdRes
        public static final int material_clock_hand = 3848;
        @IdRes
        public static final int material_clock_period_am_button = 3849;
        @IdRes
        public static final int material_clock_period_pm_button = 3850;
        @IdRes
        public static final int material_clock_period_toggle = 3851;
        @IdRes
        public static final int material_hour_text_input = 3852;
        @IdRes
        public static final int material_hour_tv = 3853;
        @IdRes
        public static final int material_label = 3854;
        @IdRes
        public static final int material_minute_text_input = 3855;
        @IdRes
        public static final int material_minute_tv = 3856;
        @IdRes
        public static final int material_textinput_timepicker = 3857;
        @IdRes
        public static final int material_timepicker_cancel_button = 3858;
        @IdRes
        public static final int material_timepicker_container = 3859;
        @IdRes
        public static final int material_timepicker_edit_text = 3860;
        @IdRes
        public static final int material_timepicker_mode_button = 3861;
        @IdRes
        public static final int material_timepicker_ok_button = 3862;
        @IdRes
        public static final int material_timepicker_view = 3863;
        @IdRes
        public static final int material_value_index = 3864;
        @IdRes
        public static final int media_actions = 3865;
        @IdRes
        public static final int message = 3866;
        @IdRes
        public static final int method = 3867;
        @IdRes
        public static final int method_label = 3868;
        @IdRes
        public static final int middle = 3869;
        @IdRes
        public static final int mini = 3870;
        @IdRes
        public static final int mirror = 3871;
        @IdRes
        public static final int mockletsSuccess = 3872;
        @IdRes
        public static final int mono = 3873;
        @IdRes
        public static final int month_grid = 3874;
        @IdRes
        public static final int month_navigation_bar = 3875;
        @IdRes
        public static final int month_navigation_fragment_toggle = 3876;
        @IdRes
        public static final int month_navigation_next = 3877;
        @IdRes
        public static final int month_navigation_previous = 3878;
        @IdRes
        public static final int month_title = 3879;
        @IdRes
        public static final int more = 3880;
        @IdRes
        public static final int motion_base = 3881;
        @IdRes
        public static final int mtrl_anchor_parent = 3882;
        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 3883;
        @IdRes
        public static final int mtrl_calendar_days_of_week = 3884;
        @IdRes
        public static final int mtrl_calendar_frame = 3885;
        @IdRes
        public static final int mtrl_calendar_main_pane = 3886;
        @IdRes
        public static final int mtrl_calendar_months = 3887;
        @IdRes
        public static final int mtrl_calendar_selection_frame = 3888;
        @IdRes
        public static final int mtrl_calendar_text_input_frame = 3889;
        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 3890;
        @IdRes
        public static final int mtrl_card_checked_layer_id = 3891;
        @IdRes
        public static final int mtrl_child_content_container = 3892;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 3893;
        @IdRes
        public static final int mtrl_motion_snapshot_view = 3894;
        @IdRes
        public static final int mtrl_picker_fullscreen = 3895;
        @IdRes
        public static final int mtrl_picker_header = 3896;
        @IdRes
        public static final int mtrl_picker_header_selection_text = 3897;
        @IdRes
        public static final int mtrl_picker_header_title_and_selection = 3898;
        @IdRes
        public static final int mtrl_picker_header_toggle = 3899;
        @IdRes
        public static final int mtrl_picker_text_input_date = 3900;
        @IdRes
        public static final int mtrl_picker_text_input_range_end = 3901;
        @IdRes
        public static final int mtrl_picker_text_input_range_start = 3902;
        @IdRes
        public static final int mtrl_picker_title_text = 3903;
        @IdRes
        public static final int mtrl_view_tag_bottom_padding = 3904;
        @IdRes
        public static final int multiply = 3905;
        @IdRes
        public static final int name = 3906;
        @IdRes
        public static final int nav_controller_view_tag = 3907;
        @IdRes
        public static final int nav_host_fragment_container = 3908;
        @IdRes
        public static final int navigation_bar_item_icon_view = 3909;
        @IdRes
        public static final int navigation_bar_item_labels_group = 3910;
        @IdRes
        public static final int navigation_bar_item_large_label_view = 3911;
        @IdRes
        public static final int navigation_bar_item_small_label_view = 3912;
        @IdRes
        public static final int navigation_header_container = 3913;
        @IdRes
        public static final int never = 3914;
        @IdRes
        public static final int noAppProperties = 3915;
        @IdRes
        public static final int noAppPropertiesCta = 3916;
        @IdRes
        public static final int noAppPropertiesGroup = 3917;
        @IdRes
        public static final int noItemText = 3918;
        @IdRes
        public static final int noNetworkProxy = 3919;
        /**
         * noTransaction (3920) and no_transaction (3921) are separate identifiers with separate
         * values. A lookup by one will not match a view that was given the other. The same holds
         * for label and label1, img_std and img_std1, and img_pay_split and img_pay_split1.
         */
        @IdRes
        public static final int noTransaction = 3920;
        @IdRes
        public static final int no_transaction = 3921;
        @IdRes
        public static final int none = 3922;
        @IdRes
        public static final int normal = 3923;
        @IdRes
        public static final int note = 3924;
        @IdRes
        public static final int notification_background = 3925;
        @IdRes
        public static final int notification_main_column = 3926;
        @IdRes
        public static final int notification_main_column_container = 3927;
        @IdRes
        public static final int nowrap = 3928;
        @IdRes
        public static final int off = 3929;
        @IdRes
        public static final int on = 3930;
        @IdRes
        public static final int orientation = 3931;
        @IdRes
        public static final int orientation_label = 3932;
        @IdRes
        public static final int outline = 3933;
        @IdRes
        public static final int outward = 3934;
        @IdRes
        public static final int packed = 3935;
        @IdRes
        public static final int parallax = 3936;
        @IdRes
        public static final int parent = 3937;
        @IdRes
        public static final int parentPanel = 3938;
        @IdRes
        public static final int parentRelative = 3939;
        @IdRes
        public static final int parent_matrix = 3940;
        @IdRes
        public static final int password_toggle = 3941;
        @IdRes
        public static final int path = 3942;
        @IdRes
        public static final int pathRelative = 3943;
        @IdRes
        public static final int paymentMethod = 3944;
        @IdRes
        public static final int paymentStatus = 3945;
        @IdRes
        public static final int pbHome = 3946;
        @IdRes
        public static final int percent = 3947;
        @IdRes
        public static final int picture = 3948;
        @IdRes
        public static final int pin = 3949;
        @IdRes
        public static final int position = 3950;
        @IdRes
        public static final int postLayout = 3951;
        @IdRes
        public static final int preferenceDivider = 3952;
        @IdRes
        public static final int price = 3953;
        @IdRes
        public static final int priority = 3954;
        @IdRes
        public static final int priority_label = 3955;
        @IdRes
        public static final int progress = 3956;
        @IdRes
        public static final int progress_circular = 3957;
        @IdRes
        public static final int progress_horizontal = 3958;
        @IdRes
        public static final int protocol = 3959;
        @IdRes
        public static final int protocol_label = 3960;
        @IdRes
        public static final int proxyIndicator = 3961;
        @IdRes
        public static final int proxyRoot = 3962;
        @IdRes
        public static final int proxyStub = 3963;
        @IdRes
        public static final int proxyUrl = 3964;
        @IdRes
        public static final int proxyUrlCard = 3965;
        @IdRes
        public static final int proxyUrlGroup = 3966;
        @IdRes
        public static final int proxy_label = 3967;
        @IdRes
        public static final int proxy_settings = 3968;
        @IdRes
        public static final int queryParams = 3969;
        @IdRes
        public static final int queryParamsGroup = 3970;
        @IdRes
        public static final int queryParamsScroll = 3971;
        @IdRes
        public static final int queryParamsTitle = 3972;
        @IdRes
        public static final int radio = 3973;
        @IdRes
        public static final int radioButton = 3974;
        @IdRes
        public static final int radioButton1 = 3975;
        @IdRes
        public static final int radioButton2 = 3976;
        @IdRes
        public static final int radioButton3 = 3977;
        @IdRes
        public static final int radioButton4 = 3978;
        @IdRes
        public static final int radioButton5 = 3979;
        @IdRes
        public static final int rbKoltipayBeli = 3980;
        @IdRes
        public static final int rbKoltipayJual = 3981;
        @IdRes
        public static final int rbTagihan = 3982;
        @IdRes
        public static final int rbToken = 3983;
        @IdRes
        public static final int rectangle = 3984;
        @IdRes
        public static final int rectangles = 3985;
        /**
         * This is the last and largest value, 3986. A new name sorting after recyclerView would
         * take 3987 to keep the run consecutive.
         */
        @IdRes
        public static final int recyclerView = 3986;
    }
}

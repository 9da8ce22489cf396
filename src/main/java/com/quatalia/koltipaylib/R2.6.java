package com.quatalia.koltipaylib;

import androidx.annotation.IdRes;

/**
 * Holder for integer view ids. Every field below is a static final int set from a literal, so
 * javac treats each one as a compile-time constant. That lets the fields appear in annotation
 * attributes and in switch case labels. It also means the number itself is copied into any class
 * that uses it. Changing a value here leaves callers that were already compiled with the old
 * number until they are rebuilt.
 */
public final class R2 {


  /**
   * Static nested holder, so fields are read as R2.ViewIds.name without any instance of R2. Values
   * are unique and strictly increasing, running from 3208 to 3607. That is 400 fields, each
   * exactly one above the one before. A field's position in the list is its value minus 3208. For
   * example, action0 = 3214 is the seventh field, at offset 6.
   */
  public static final class ViewIds {
      @IdRes
      public static final int accessibility_custom_action_4 = 3208;

      @IdRes
      public static final int accessibility_custom_action_5 = 3209;

      @IdRes
      public static final int accessibility_custom_action_6 = 3210;

      @IdRes
      public static final int accessibility_custom_action_7 = 3211;

      @IdRes
      public static final int accessibility_custom_action_8 = 3212;

      @IdRes
      public static final int accessibility_custom_action_9 = 3213;

      /**
       * The order follows raw character codes, not dictionary order. Digits sort before uppercase,
       * uppercase before '_', and '_' before lowercase. action0 therefore comes after every
       * accessibility_custom_action_* entry, and values rise in that same order.
       */
      @IdRes
      public static final int action0 = 3214;

      @IdRes
      public static final int action_bar = 3215;

      @IdRes
      public static final int action_bar_activity_content = 3216;

      @IdRes
      public static final int action_bar_container = 3217;

      @IdRes
      public static final int action_bar_root = 3218;

      @IdRes
      public static final int action_bar_spinner = 3219;

      @IdRes
      public static final int action_bar_subtitle = 3220;

      @IdRes
      public static final int action_bar_title = 3221;

      @IdRes
      public static final int action_container = 3222;

      @IdRes
      public static final int action_context_bar = 3223;

      @IdRes
      public static final int action_divider = 3224;

      @IdRes
      public static final int action_history = 3225;

      @IdRes
      public static final int action_image = 3226;

      @IdRes
      public static final int action_menu_divider = 3227;

      @IdRes
      public static final int action_menu_presenter = 3228;

      @IdRes
      public static final int action_mode_bar = 3229;

      @IdRes
      public static final int action_mode_bar_stub = 3230;

      @IdRes
      public static final int action_mode_close_button = 3231;

      @IdRes
      public static final int action_print = 3232;

      @IdRes
      public static final int action_search = 3233;

      @IdRes
      public static final int action_setting = 3234;

      @IdRes
      public static final int action_sync = 3235;

      @IdRes
      public static final int action_text = 3236;

      @IdRes
      public static final int actions = 3237;

      @IdRes
      public static final int activity_chooser_view_content = 3238;

      @IdRes
      public static final int activity_main = 3239;

      @IdRes
      public static final int actv = 3240;

      @IdRes
      public static final int add = 3241;

      @IdRes
      public static final int alertTitle = 3242;

      @IdRes
      public static final int aligned = 3243;

      @IdRes
      public static final int always = 3244;

      @IdRes
      public static final int androidAPILevel = 3245;

      @IdRes
      public static final int androidOS = 3246;

      @IdRes
      public static final int android_api_level_label = 3247;

      @IdRes
      public static final int android_os_label = 3248;

      @IdRes
      public static final int animateToEnd = 3249;

      @IdRes
      public static final int animateToStart = 3250;

      @IdRes
      public static final int apiList = 3251;

      @IdRes
      public static final int appState = 3252;

      @IdRes
      public static final int appVersion = 3253;

      @IdRes
      public static final int app_version_label = 3254;

      @IdRes
      public static final int arc = 3255;

      @IdRes
      public static final int asConfigured = 3256;

      @IdRes
      public static final int async = 3257;

      @IdRes
      public static final int auto = 3258;

      @IdRes
      public static final int autoComplete = 3259;

      @IdRes
      public static final int autoCompleteToEnd = 3260;

      @IdRes
      public static final int autoCompleteToStart = 3261;

      @IdRes
      public static final int autoFocus = 3262;

      @IdRes
      public static final int back = 3263;

      @IdRes
      public static final int barrier = 3264;

      @IdRes
      public static final int baseFragment = 3265;

      @IdRes
      public static final int baseUrl = 3266;

      @IdRes
      public static final int baseline = 3267;

      @IdRes
      public static final int beginning = 3268;

      @IdRes
      public static final int bgUpgrade = 3269;

      @IdRes
      public static final int blocking = 3270;

      @IdRes
      public static final int body = 3271;

      @IdRes
      public static final int bodyGroup = 3272;

      @IdRes
      public static final int bodyScroll = 3273;

      @IdRes
      public static final int bodyTitle = 3274;

      @IdRes
      public static final int bottom = 3275;

      @IdRes
      public static final int bounce = 3276;

      @IdRes
      public static final int browser_actions_header_text = 3277;

      @IdRes
      public static final int browser_actions_menu_item_icon = 3278;

      @IdRes
      public static final int browser_actions_menu_item_text = 3279;

      @IdRes
      public static final int browser_actions_menu_items = 3280;

      @IdRes
      public static final int browser_actions_menu_view = 3281;

      @IdRes
      public static final int btForgot = 3282;

      @IdRes
      public static final int btnActive = 3283;

      @IdRes
      public static final int btnActivePay = 3284;

      @IdRes
      public static final int btnBpjs = 3285;

      /**
       * btnCLose (3286), btnClose (3289) and btn_close (3316) are three separate constants, not
       * aliases. Looking up a view with the wrong spelling targets a different id. It does not
       * give a compile error.
       */
      @IdRes
      public static final int btnCLose = 3286;

      @IdRes
      public static final int btnCancel = 3287;

      @IdRes
      public static final int btnChoosePayment = 3288;

      /**
       * Same as btnCLose above: this id and btn_close are distinct numbers, so code comparing
       * against one will not match views tagged with the other.
       */
      @IdRes
      public static final int btnClose = 3289;

      @IdRes
      public static final int btnCopy = 3290;

      @IdRes
      public static final int btnForgotPassword = 3291;

      @IdRes
      public static final int btnFoto = 3292;

      @IdRes
      public static final int btnGetOtp = 3293;

      @IdRes
      public static final int btnLoginKoltipay = 3294;

      @IdRes
      public static final int btnLoginMember = 3295;

      @IdRes
      public static final int btnMin = 3296;

      @IdRes
      public static final int btnMobilePostpaid = 3297;

      @IdRes
      public static final int btnMore = 3298;

      @IdRes
      public static final int btnNext = 3299;

      @IdRes
      public static final int btnOk = 3300;

      @IdRes
      public static final int btnPaketData = 3301;

      @IdRes
      public static final int btnPay = 3302;

      @IdRes
      public static final int btnPln = 3303;

      @IdRes
      public static final int btnPlus = 3304;

      @IdRes
      public static final int btnPulsa = 3305;

      @IdRes
      public static final int btnRegisterMember = 3306;

      @IdRes
      public static final int btnSetNewPassword = 3307;

      @IdRes
      public static final int btnSubmit = 3308;

      @IdRes
      public static final int btnUpdateCart = 3309;

      @IdRes
      public static final int btnVerify = 3310;

      /**
       * The '_' names sort after every btnX camel-case name: btn_back (3311) follows btnVerify
       * (3310). A new entry keeps the ordering only if every later value is shifted by one.
       */
      @IdRes
      public static final int btn_back = 3311;

      @IdRes
      public static final int btn_cancel = 3312;

      @IdRes
      public static final int btn_cancel_pay = 3313;

      @IdRes
      public static final int btn_changepayment = 3314;

      @IdRes
      public static final int btn_checkstatus = 3315;

      /**
       * Third spelling of a close button id; see btnCLose. Any switch over clicked ids needs a
       * separate case for each spelling it should handle.
       */
      @IdRes
      public static final int btn_close = 3316;

      @IdRes
      public static final int btn_how_pay = 3317;

      @IdRes
      public static final int btn_invoice = 3318;

      @IdRes
      public static final int btn_ok = 3319;

      @IdRes
      public static final int btn_pay_cash = 3320;

      @IdRes
      public static final int btn_pay_va = 3321;

      @IdRes
      public static final int btn_premium = 3322;

      @IdRes
      public static final int btn_register = 3323;

      @IdRes
      public static final int btn_status = 3324;

      @IdRes
      public static final int btn_status_pay = 3325;

      @IdRes
      public static final int btn_submit = 3326;

      @IdRes
      public static final int btn_sync = 3327;

      @IdRes
      public static final int btn_transfer = 3328;

      @IdRes
      public static final int build = 3329;

      @IdRes
      public static final int buttonPanel = 3330;

      @IdRes
      public static final int camera = 3331;

      @IdRes
      public static final int camera1 = 3332;

      @IdRes
      public static final int camera2 = 3333;

      @IdRes
      public static final int cancel_action = 3334;

      @IdRes
      public static final int cancel_button = 3335;

      @IdRes
      public static final int capturePictureSnapshot = 3336;

      @IdRes
      public static final int card = 3337;

      @IdRes
      public static final int card1 = 3338;

      @IdRes
      public static final int card2 = 3339;

      @IdRes
      public static final int cardView = 3340;

      @IdRes
      public static final int cb = 3341;

      @IdRes
      public static final int cb_all = 3342;

      @IdRes
      public static final int ccp = 3343;

      @IdRes
      public static final int cdKoltipay = 3344;

      @IdRes
      public static final int cdPremiumMember = 3345;

      @IdRes
      public static final int cd_content = 3346;

      @IdRes
      public static final int cd_pay_all = 3347;

      @IdRes
      public static final int cd_pay_info = 3348;

      @IdRes
      public static final int cd_pay_instruction = 3349;

      @IdRes
      public static final int cd_pay_invoice = 3350;

      @IdRes
      public static final int cd_pay_method_info = 3351;

      @IdRes
      public static final int cd_pay_split = 3352;

      @IdRes
      public static final int center = 3353;

      @IdRes
      public static final int center_guideline = 3354;

      @IdRes
      public static final int center_guideline1 = 3355;

      @IdRes
      public static final int chain = 3356;

      /**
       * checkBox (3357) and checkbox (3360) differ only by letter case. Java names are case
       * sensitive, so these are two constants with different values. checkIdKoltipay and
       * checkMeter sit between them because uppercase sorts before lowercase.
       */
      @IdRes
      public static final int checkBox = 3357;

      @IdRes
      public static final int checkIdKoltipay = 3358;

      @IdRes
      public static final int checkMeter = 3359;

      /**
       * Lowercase twin of checkBox; the two values are three apart and never equal.
       */
      @IdRes
      public static final int checkbox = 3360;

      @IdRes
      public static final int checked = 3361;

      @IdRes
      public static final int chip = 3362;

      @IdRes
      public static final int chip1 = 3363;

      @IdRes
      public static final int chip2 = 3364;

      @IdRes
      public static final int chip3 = 3365;

      @IdRes
      public static final int chip_group = 3366;

      @IdRes
      public static final int chronometer = 3367;

      @IdRes
      public static final int circle_center = 3368;

      @IdRes
      public static final int clOtp = 3369;

      @IdRes
      public static final int clamp = 3370;

      @IdRes
      public static final int clear = 3371;

      @IdRes
      public static final int clearSearch = 3372;

      @IdRes
      public static final int clear_text = 3373;

      @IdRes
      public static final int clockwise = 3374;

      @IdRes
      public static final int close = 3375;

      @IdRes
      public static final int closeSearch = 3376;

      @IdRes
      public static final int cloudy = 3377;

      @IdRes
      public static final int collapseActionView = 3378;

      @IdRes
      public static final int column = 3379;

      @IdRes
      public static final int column_reverse = 3380;

      @IdRes
      public static final int confirmPin = 3381;

      @IdRes
      public static final int confirm_button = 3382;

      @IdRes
      public static final int container = 3383;

      @IdRes
      public static final int content = 3384;

      @IdRes
      public static final int contentPanel = 3385;

      @IdRes
      public static final int contiguous = 3386;

      @IdRes
      public static final int coordinator = 3387;

      @IdRes
      public static final int copyCurl = 3388;

      @IdRes
      public static final int cos = 3389;

      @IdRes
      public static final int counterclockwise = 3390;

      @IdRes
      public static final int countryCodeHolder = 3391;

      @IdRes
      public static final int crashReportRoot = 3392;

      @IdRes
      public static final int create = 3393;

      @IdRes
      public static final int cta = 3394;

      @IdRes
      public static final int custom = 3395;

      @IdRes
      public static final int customPanel = 3396;

      @IdRes
      public static final int cut = 3397;

      @IdRes
      public static final int cvChooseCustomer = 3398;

      @IdRes
      public static final int cvTransferBank = 3399;

      @IdRes
      public static final int cvTransferKoltipayMember = 3400;

      @IdRes
      public static final int cv_cash_sp = 3401;

      @IdRes
      public static final int cv_content = 3402;

      @IdRes
      public static final int daemon = 3403;

      @IdRes
      public static final int daemon_label = 3404;

      @IdRes
      public static final int date = 3405;

      @IdRes
      public static final int dateTime = 3406;

      @IdRes
      public static final int dateTransaction = 3407;

      @IdRes
      public static final int date_picker_actions = 3408;

      @IdRes
      public static final int daylight = 3409;

      @IdRes
      public static final int decelerate = 3410;

      @IdRes
      public static final int decelerateAndComplete = 3411;

      @IdRes
      public static final int decor_content_parent = 3412;

      @IdRes
      public static final int default_activity_button = 3413;

      @IdRes
      public static final int delay = 3414;

      @IdRes
      public static final int delay_label = 3415;

      @IdRes
      public static final int delete = 3416;

      @IdRes
      public static final int deltaRelative = 3417;

      @IdRes
      public static final int density = 3418;

      @IdRes
      public static final int density_label = 3419;

      @IdRes
      public static final int description = 3420;

      @IdRes
      public static final int design_bottom_sheet = 3421;

      @IdRes
      public static final int design_menu_item_action_area = 3422;

      @IdRes
      public static final int design_menu_item_action_area_stub = 3423;

      @IdRes
      public static final int design_menu_item_text = 3424;

      @IdRes
      public static final int design_navigation_view = 3425;

      @IdRes
      public static final int deviceDefault = 3426;

      @IdRes
      public static final int deviceHeight = 3427;

      @IdRes
      public static final int deviceWidth = 3428;

      @IdRes
      public static final int dialog_button = 3429;

      @IdRes
      public static final int dialog_date_datePicker = 3430;

      @IdRes
      public static final int disableHome = 3431;

      @IdRes
      public static final int disableOverlay = 3432;

      @IdRes
      public static final int disabled = 3433;

      @IdRes
      public static final int disjoint = 3434;

      @IdRes
      public static final int dismiss = 3435;

      @IdRes
      public static final int divider = 3436;

      @IdRes
      public static final int divider0 = 3437;

      @IdRes
      public static final int divider1 = 3438;

      @IdRes
      public static final int divider2 = 3439;

      @IdRes
      public static final int dng = 3440;

      @IdRes
      public static final int dragDown = 3441;

      @IdRes
      public static final int dragEnd = 3442;

      @IdRes
      public static final int dragLeft = 3443;

      @IdRes
      public static final int dragRight = 3444;

      @IdRes
      public static final int dragStart = 3445;

      @IdRes
      public static final int dragUp = 3446;

      @IdRes
      public static final int draw3x3 = 3447;

      @IdRes
      public static final int draw4x4 = 3448;

      @IdRes
      public static final int drawPhi = 3449;

      @IdRes
      public static final int dropdown_menu = 3450;

      @IdRes
      public static final int easeIn = 3451;

      @IdRes
      public static final int easeInOut = 3452;

      @IdRes
      public static final int easeOut = 3453;

      @IdRes
      public static final int edAccountNamer = 3454;

      @IdRes
      public static final int edAccountNumber = 3455;

      @IdRes
      public static final int edAddress = 3456;

      @IdRes
      public static final int edBankName = 3457;

      @IdRes
      public static final int edCitizenship = 3458;

      @IdRes
      public static final int edConfirmPass = 3459;

      @IdRes
      public static final int edConfirmPassword = 3460;

      @IdRes
      public static final int edConfirmPin = 3461;

      @IdRes
      public static final int edDate = 3462;

      @IdRes
      public static final int edDateBpjs = 3463;

      @IdRes
      public static final int edDistrict = 3464;

      @IdRes
      public static final int edDob = 3465;

      @IdRes
      public static final int edEmail = 3466;

      @IdRes
      public static final int edExpCard = 3467;

      @IdRes
      public static final int edFundResource = 3468;

      @IdRes
      public static final int edGender = 3469;

      @IdRes
      public static final int edIdCard = 3470;

      @IdRes
      public static final int edIdName = 3471;

      @IdRes
      public static final int edJumlahItem = 3472;

      @IdRes
      public static final int edKoltipayId = 3473;

      @IdRes
      public static final int edName = 3474;

      @IdRes
      public static final int edNewPassword = 3475;

      @IdRes
      public static final int edNewPin = 3476;

      @IdRes
      public static final int edNominal = 3477;

      @IdRes
      public static final int edNote = 3478;

      @IdRes
      public static final int edNumberBpjs = 3479;

      @IdRes
      public static final int edNumberCard = 3480;

      @IdRes
      public static final int edNumberId = 3481;

      @IdRes
      public static final int edNumberTagihanPln = 3482;

      @IdRes
      public static final int edNumberTokenPln = 3483;

      @IdRes
      public static final int edOccupation = 3484;

      @IdRes
      public static final int edOldPassword = 3485;

      @IdRes
      public static final int edOldPin = 3486;

      @IdRes
      public static final int edOperator = 3487;

      @IdRes
      public static final int edOtp = 3488;

      @IdRes
      public static final int edPassword = 3489;

      @IdRes
      public static final int edPhone = 3490;

      @IdRes
      public static final int edPhoneNumber = 3491;

      @IdRes
      public static final int edPlaceBirth = 3492;

      @IdRes
      public static final int edProvince = 3493;

      @IdRes
      public static final int edProvinceCode = 3494;

      @IdRes
      public static final int edRegencyCode = 3495;

      @IdRes
      public static final int edRelation = 3496;

      @IdRes
      public static final int edTypeCard = 3497;

      /**
       * editSearch (3498), editText_search (3499) and edit_query (3500) are three ids in a row
       * with similar names. Each must be matched on its own value.
       */
      @IdRes
      public static final int editSearch = 3498;

      @IdRes
      public static final int editText_search = 3499;

      @IdRes
      public static final int edit_query = 3500;

      @IdRes
      public static final int elastic = 3501;

      @IdRes
      public static final int end = 3502;

      @IdRes
      public static final int endPoint = 3503;

      @IdRes
      public static final int endPointCard = 3504;

      @IdRes
      public static final int endToStart = 3505;

      @IdRes
      public static final int end_padder = 3506;

      @IdRes
      public static final int error = 3507;

      @IdRes
      public static final int errorCode = 3508;

      @IdRes
      public static final int etHargaBeli = 3509;

      @IdRes
      public static final int et_sp_1 = 3510;

      @IdRes
      public static final int et_val_period = 3511;

      @IdRes
      public static final int et_val_pick_cash = 3512;

      @IdRes
      public static final int et_val_pinjaman = 3513;

      @IdRes
      public static final int et_val_tenor = 3514;

      @IdRes
      public static final int expand_activities_button = 3515;

      @IdRes
      public static final int expandableListView = 3516;

      @IdRes
      public static final int expandableListView_sp = 3517;

      @IdRes
      public static final int expanded_menu = 3518;

      @IdRes
      public static final int exposureCorrection = 3519;

      @IdRes
      public static final int fade = 3520;

      @IdRes
      public static final int fastscroll = 3521;

      @IdRes
      public static final int file = 3522;

      @IdRes
      public static final int fileLabel = 3523;

      @IdRes
      public static final int filename = 3524;

      @IdRes
      public static final int fill = 3525;

      @IdRes
      public static final int filled = 3526;

      @IdRes
      public static final int filter = 3527;

      @IdRes
      public static final int filterControl1 = 3528;

      @IdRes
      public static final int filterControl2 = 3529;

      @IdRes
      public static final int fixed = 3530;

      @IdRes
      public static final int flex_end = 3531;

      @IdRes
      public static final int flex_start = 3532;

      @IdRes
      public static final int flip = 3533;

      @IdRes
      public static final int floating = 3534;

      @IdRes
      public static final int fluorescent = 3535;

      @IdRes
      public static final int focusMarkerContainer = 3536;

      @IdRes
      public static final int focusMarkerFill = 3537;

      @IdRes
      public static final int footer = 3538;

      @IdRes
      public static final int forever = 3539;

      @IdRes
      public static final int forgotpin = 3540;

      @IdRes
      public static final int formInputPhone = 3541;

      @IdRes
      public static final int formSetPassword = 3542;

      @IdRes
      public static final int fragment_container_view_tag = 3543;

      @IdRes
      public static final int frameLayout = 3544;

      @IdRes
      public static final int front = 3545;

      @IdRes
      public static final int ghost_view = 3546;

      @IdRes
      public static final int ghost_view_holder = 3547;

      @IdRes
      public static final int glSurface = 3548;

      @IdRes
      public static final int gl_surface_view = 3549;

      @IdRes
      public static final int glide_custom_view_target_tag = 3550;

      @IdRes
      public static final int gone = 3551;

      @IdRes
      public static final int group_divider = 3552;

      @IdRes
      public static final int guideline = 3553;

      @IdRes
      public static final int h263 = 3554;

      @IdRes
      public static final int h264 = 3555;

      @IdRes
      public static final int header = 3556;

      @IdRes
      public static final int headerGroup = 3557;

      @IdRes
      public static final int headerText = 3558;

      /**
       * headerTitle (3559) and header_title (3560) are adjacent but different ids. An off-by-one
       * mix-up between them still compiles and quietly targets the neighbouring view.
       */
      @IdRes
      public static final int headerTitle = 3559;

      /**
       * Underscore spelling of headerTitle; kept as its own value one higher.
       */
      @IdRes
      public static final int header_title = 3560;

      @IdRes
      public static final int headers = 3561;

      @IdRes
      public static final int headersScroll = 3562;

      @IdRes
      public static final int height_label = 3563;

      @IdRes
      public static final int home = 3564;

      @IdRes
      public static final int homeAsUp = 3565;

      @IdRes
      public static final int honorRequest = 3566;

      @IdRes
      public static final int host = 3567;

      @IdRes
      public static final int icConfirmPassword = 3568;

      @IdRes
      public static final int icConfirmPin = 3569;

      @IdRes
      public static final int icDown = 3570;

      @IdRes
      public static final int icInfo = 3571;

      @IdRes
      public static final int icInfoOutstandingBalance = 3572;

      @IdRes
      public static final int icInfoReadyBalance = 3573;

      @IdRes
      public static final int icNewPassword = 3574;

      @IdRes
      public static final int icNewPin = 3575;

      @IdRes
      public static final int icOldPassword = 3576;

      @IdRes
      public static final int icOldPin = 3577;

      @IdRes
      public static final int icPass1 = 3578;

      @IdRes
      public static final int icPass2 = 3579;

      @IdRes
      public static final int icShow = 3580;

      @IdRes
      public static final int icon = 3581;

      @IdRes
      public static final int icon_frame = 3582;

      @IdRes
      public static final int icon_group = 3583;

      @IdRes
      public static final int idCard = 3584;

      @IdRes
      public static final int ifRoom = 3585;

      @IdRes
      public static final int ignore = 3586;

      @IdRes
      public static final int ignoreRequest = 3587;

      @IdRes
      public static final int image = 3588;

      @IdRes
      public static final int imageView = 3589;

      @IdRes
      public static final int imageView_arrow = 3590;

      @IdRes
      public static final int image_flag = 3591;

      /**
       * img, then img1 to img5, then imgCombination and the rest. The bare name sorts first
       * because it is a prefix of the others. Digits come before uppercase letters, and img_arrow
       * follows imgView1 because '_' comes after uppercase.
       */
      @IdRes
      public static final int img = 3592;

      @IdRes
      public static final int img1 = 3593;

      @IdRes
      public static final int img2 = 3594;

      @IdRes
      public static final int img3 = 3595;

      @IdRes
      public static final int img4 = 3596;

      @IdRes
      public static final int img5 = 3597;

      @IdRes
      public static final int imgCombination = 3598;

      @IdRes
      public static final int imgHeader = 3599;

      @IdRes
      public static final int imgLength = 3600;

      @IdRes
      public static final int imgUppercase = 3601;

      @IdRes
      public static final int imgView1 = 3602;

      @IdRes
      public static final int img_arrow = 3603;

      @IdRes
      public static final int img_arrow_bill = 3604;

      @IdRes
      public static final int img_arrow_calculator = 3605;

      @IdRes
      public static final int img_arrow_history = 3606;

      /**
       * Last field, value 3607 = 3208 + 399. An id added by hand needs a value no other field
       * already holds. Two cases with the same constant value in one switch stop compilation with
       * a duplicate case label error. Two fields sharing a value elsewhere cannot be told apart by
       * comparison.
       */
      @IdRes
      public static final int img_arrow_howto = 3607;
  }
}

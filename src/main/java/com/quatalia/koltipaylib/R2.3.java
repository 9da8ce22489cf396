package com.quatalia.koltipaylib;
import androidx.annotation.StyleRes;

/**
 * Every field is a static final int with a constant initializer, so the Java compiler copies each
 * value into the code that reads it. Code compiled against an old value keeps that old value until
 * it is recompiled. Because they are constants, these fields can also be used where Java requires
 * one, such as annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * The numbers in this class rise with the ASCII order of the field names, not with the order the
   * fields are declared in. 'O' (0x4F) sorts before '_' (0x5F), so every ThemeOverlay_ name gets a
   * lower number than every Theme_ name, even though the Theme_ fields come first here. The shown
   * values run without gaps or duplicates from 6274 to 6500, which is 227 entries.
   */
  public static final class style {
    @StyleRes
    public static final int Theme_AppCompat = 6320;

    @StyleRes
    public static final int Theme_AppCompat_CompactMenu = 6321;

    @StyleRes
    public static final int Theme_AppCompat_DayNight = 6322;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 6323;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog = 6324;

    /**
     * DialogWhenLarge (6325) comes before Dialog_Alert (6326) because 'W' (0x57) sorts before '_'
     * (0x5F). A name that continues with letters therefore comes before the same prefix followed
     * by an underscore.
     */
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6325;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6326;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6327;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_NoActionBar = 6328;

    @StyleRes
    public static final int Theme_AppCompat_Dialog = 6329;

    @StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge = 6330;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_Alert = 6331;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_MinWidth = 6332;

    @StyleRes
    public static final int Theme_AppCompat_Empty = 6333;

    @StyleRes
    public static final int Theme_AppCompat_Light = 6334;

    @StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar = 6335;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog = 6336;

    @StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 6337;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert = 6338;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6339;

    @StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar = 6340;

    @StyleRes
    public static final int Theme_AppCompat_NoActionBar = 6341;

    @StyleRes
    public static final int Theme_Design = 6342;

    @StyleRes
    public static final int Theme_Design_BottomSheetDialog = 6343;

    @StyleRes
    public static final int Theme_Design_Light = 6344;

    @StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog = 6345;

    @StyleRes
    public static final int Theme_Design_Light_NoActionBar = 6346;

    @StyleRes
    public static final int Theme_Design_NoActionBar = 6347;

    @StyleRes
    public static final int Theme_MaterialComponents = 6348;

    @StyleRes
    public static final int Theme_MaterialComponents_BottomSheetDialog = 6349;

    @StyleRes
    public static final int Theme_MaterialComponents_Bridge = 6350;

    @StyleRes
    public static final int Theme_MaterialComponents_CompactMenu = 6351;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight = 6352;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 6353;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Bridge = 6354;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 6355;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 6356;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog = 6357;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 6358;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 6359;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 6360;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 6361;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 6362;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 6363;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 6364;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 6365;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 6366;

    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 6367;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog = 6368;

    @StyleRes
    public static final int Theme_MaterialComponents_DialogWhenLarge = 6369;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert = 6370;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 6371;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Bridge = 6372;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 6373;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 6374;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 6375;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 6376;

    @StyleRes
    public static final int Theme_MaterialComponents_Light = 6377;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_BarSize = 6378;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 6379;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Bridge = 6380;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 6381;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6382;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog = 6383;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 6384;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 6385;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 6386;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 6387;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 6388;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 6389;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 6390;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 6391;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_LargeTouch = 6392;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar = 6393;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 6394;

    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar = 6395;

    /**
     * This is the highest Theme_ value, 6396. Widget_AppCompat_ActionBar continues at 6397, so a
     * field inserted into this block with a new number would collide with the Widget_ range unless
     * the values after it are shifted too.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 6396;

    /**
     * The ThemeOverlay_ block is declared after the Theme_ block but numbered below it, from 6274
     * to 6319, which is 46 fields. Any code that depends on numeric order must use the values, not
     * the position in this file.
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark = 6274;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 6275;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight = 6276;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 6277;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog = 6278;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 6279;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light = 6280;

    @StyleRes
    public static final int ThemeOverlay_Design_TextInputEditText = 6281;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents = 6282;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 6283;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 6284;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 6285;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 6286;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 6287;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6288;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6289;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6290;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 6291;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 6292;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 6293;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark = 6294;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 6295;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 6296;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog = 6297;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 6298;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6299;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light = 6300;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6301;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6302;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 6303;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 6304;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 6305;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 6306;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 6307;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 6308;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 6309;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 6310;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 6311;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 6312;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 6313;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 6314;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6315;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 6316;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 6317;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 6318;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 6319;

    /**
     * The Widget_ block runs from 6397 to 6500, which is 104 fields, and ends this class. The same
     * ASCII rule holds inside it. Widget_AppCompat_ButtonBar (6409) comes before
     * Widget_AppCompat_Button_Borderless (6411) because 'B' sorts before '_'.
     */
    @StyleRes
    public static final int Widget_AppCompat_ActionBar = 6397;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_Solid = 6398;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabBar = 6399;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabText = 6400;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabView = 6401;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton = 6402;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton_CloseMode = 6403;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton_Overflow = 6404;

    @StyleRes
    public static final int Widget_AppCompat_ActionMode = 6405;

    @StyleRes
    public static final int Widget_AppCompat_ActivityChooserView = 6406;

    @StyleRes
    public static final int Widget_AppCompat_AutoCompleteTextView = 6407;

    @StyleRes
    public static final int Widget_AppCompat_Button = 6408;

    @StyleRes
    public static final int Widget_AppCompat_ButtonBar = 6409;

    @StyleRes
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 6410;

    /**
     * Widget_AppCompat_Button_Borderless is declared after Widget_AppCompat_ButtonBar_AlertDialog
     * (6410), and the two Button_ entries continue from 6411. The ButtonBar names sort first
     * because 'B' (0x42) is below '_' (0x5F).
     */
    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless = 6411;

    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored = 6412;

    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 6413;

    @StyleRes
    public static final int Widget_AppCompat_Button_Colored = 6414;

    @StyleRes
    public static final int Widget_AppCompat_Button_Small = 6415;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 6416;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 6417;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch = 6418;

    @StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle = 6419;

    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner = 6420;

    @StyleRes
    public static final int Widget_AppCompat_EditText = 6421;

    @StyleRes
    public static final int Widget_AppCompat_ImageButton = 6422;

    /**
     * The Light_ widget variants, 6423 to 6444, sit between Widget_AppCompat_ImageButton (6422)
     * and Widget_AppCompat_ListMenuView (6445). This matches ASCII order: "Li" then "ListM", since
     * 'g' (0x67) sorts before 's' (0x73).
     */
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar = 6423;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 6424;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 6425;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 6426;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 6427;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 6428;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6429;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 6430;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 6431;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton = 6432;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 6433;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 6434;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 6435;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView = 6436;

    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 6437;

    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 6438;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow = 6439;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown = 6440;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu = 6441;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 6442;

    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView = 6443;

    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6444;

    @StyleRes
    public static final int Widget_AppCompat_ListMenuView = 6445;

    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow = 6446;

    @StyleRes
    public static final int Widget_AppCompat_ListView = 6447;

    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown = 6448;

    @StyleRes
    public static final int Widget_AppCompat_ListView_Menu = 6449;

    @StyleRes
    public static final int Widget_AppCompat_NotificationActionContainer = 6450;

    @StyleRes
    public static final int Widget_AppCompat_NotificationActionText = 6451;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu = 6452;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow = 6453;

    @StyleRes
    public static final int Widget_AppCompat_PopupWindow = 6454;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar = 6455;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 6456;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar = 6457;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator = 6458;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Small = 6459;

    @StyleRes
    public static final int Widget_AppCompat_SearchView = 6460;

    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar = 6461;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar = 6462;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete = 6463;

    @StyleRes
    public static final int Widget_AppCompat_Spinner = 6464;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown = 6465;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 6466;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined = 6467;

    @StyleRes
    public static final int Widget_AppCompat_TextView = 6468;

    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem = 6469;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar = 6470;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 6471;

    /**
     * Widget_Compat_ names come after the whole Widget_AppCompat_ group because 'C' sorts after
     * 'A'. Their numbers, 6472 and 6473, directly follow
     * Widget_AppCompat_Toolbar_Button_Navigation at 6471.
     */
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 6472;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 6473;

    @StyleRes
    public static final int Widget_Design_AppBarLayout = 6474;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView = 6475;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal = 6476;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar = 6477;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton = 6478;

    @StyleRes
    public static final int Widget_Design_NavigationView = 6479;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout = 6480;

    @StyleRes
    public static final int Widget_Design_Snackbar = 6481;

    @StyleRes
    public static final int Widget_Design_TabLayout = 6482;

    @StyleRes
    public static final int Widget_Design_TextInputEditText = 6483;

    @StyleRes
    public static final int Widget_Design_TextInputLayout = 6484;

    /**
     * Widget_MaterialComponents_ entries start at 6485, right after Widget_Design_TextInputLayout
     * at 6484. 'M' sorts after 'D', so the Design widgets keep the lower numbers.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Primary = 6485;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 6486;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Solid = 6487;

    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Surface = 6488;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 6489;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 6490;

    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 6491;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 6492;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6493;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6494;

    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6495;

    @StyleRes
    public static final int Widget_MaterialComponents_Badge = 6496;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar = 6497;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 6498;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 6499;

    /**
     * This is the highest value in the class, 6500. Nothing declared here occupies a higher
     * number.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView = 6500;
  }
}

package com.quatalia.koltipaylib;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.DimenRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Holds only nested constant groups, and final keeps it from being subclassed. Every value below
 * is a static final int set from a literal, so it is a compile-time constant that Java copies into
 * each class that reads it. A changed number here does not reach callers that are already built
 * until they are recompiled as well.
 */
public final class R2 {
  /**
   * Each name is a styleable name, an underscore, then an attribute name; for example,
   * NavAction_popUpTo pairs NavAction with popUpTo. Groups run in alphabetical order of the
   * styleable name (Motion, then MotionHelper, then MotionLayout), and attributes run
   * alphabetically inside each group. The values rise by exactly one with that order, from 7859 at
   * the top to 8135 at the bottom: 277 entries, with no gaps and no repeats. Adding a name
   * anywhere but the end means every later value moves up by one if that rule is to hold.
   */
  public static final class styleable {
    @StyleableRes
    public static final int MockView_mock_labelColor = 7859;

    @StyleableRes
    public static final int MockView_mock_showDiagonals = 7860;

    @StyleableRes
    public static final int MockView_mock_showLabel = 7861;

    @StyleableRes
    public static final int Motion_animate_relativeTo = 7862;

    @StyleableRes
    public static final int Motion_drawPath = 7863;

    @StyleableRes
    public static final int Motion_motionPathRotate = 7864;

    @StyleableRes
    public static final int Motion_motionStagger = 7865;

    @StyleableRes
    public static final int Motion_pathMotionArc = 7866;

    @StyleableRes
    public static final int Motion_transitionEasing = 7867;

    @StyleableRes
    public static final int MotionHelper_onHide = 7868;

    @StyleableRes
    public static final int MotionHelper_onShow = 7869;

    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 7870;

    @StyleableRes
    public static final int MotionLayout_currentState = 7871;

    @StyleableRes
    public static final int MotionLayout_layoutDescription = 7872;

    @StyleableRes
    public static final int MotionLayout_motionDebug = 7873;

    @StyleableRes
    public static final int MotionLayout_motionProgress = 7874;

    @StyleableRes
    public static final int MotionLayout_showPaths = 7875;

    @StyleableRes
    public static final int MotionScene_defaultDuration = 7876;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 7877;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 7878;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 7879;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 7880;

    /**
     * MultiSelectListPreference_android_entries (7881) and MultiSelectListPreference_entries
     * (7883) are separate constants with separate values. The android_ part marks the platform
     * attribute of the same name, so the two pairs here must not be swapped or treated as one.
     */
    @StyleableRes
    public static final int MultiSelectListPreference_android_entries = 7881;

    @StyleableRes
    public static final int MultiSelectListPreference_android_entryValues = 7882;

    @StyleableRes
    public static final int MultiSelectListPreference_entries = 7883;

    @StyleableRes
    public static final int MultiSelectListPreference_entryValues = 7884;

    @StyleableRes
    public static final int NavAction_android_id = 7885;

    @StyleableRes
    public static final int NavAction_destination = 7886;

    @StyleableRes
    public static final int NavAction_enterAnim = 7887;

    @StyleableRes
    public static final int NavAction_exitAnim = 7888;

    @StyleableRes
    public static final int NavAction_launchSingleTop = 7889;

    @StyleableRes
    public static final int NavAction_popEnterAnim = 7890;

    @StyleableRes
    public static final int NavAction_popExitAnim = 7891;

    @StyleableRes
    public static final int NavAction_popUpTo = 7892;

    @StyleableRes
    public static final int NavAction_popUpToInclusive = 7893;

    @StyleableRes
    public static final int NavArgument_android_defaultValue = 7894;

    @StyleableRes
    public static final int NavArgument_android_name = 7895;

    @StyleableRes
    public static final int NavArgument_argType = 7896;

    @StyleableRes
    public static final int NavArgument_nullable = 7897;

    @StyleableRes
    public static final int NavDeepLink_action = 7898;

    @StyleableRes
    public static final int NavDeepLink_android_autoVerify = 7899;

    @StyleableRes
    public static final int NavDeepLink_mimeType = 7900;

    @StyleableRes
    public static final int NavDeepLink_uri = 7901;

    @StyleableRes
    public static final int NavGraphNavigator_startDestination = 7902;

    @StyleableRes
    public static final int NavHost_navGraph = 7903;

    @StyleableRes
    public static final int NavHostFragment_defaultNavHost = 7904;

    @StyleableRes
    public static final int NavInclude_graph = 7905;

    @StyleableRes
    public static final int NavigationBarView_backgroundTint = 7906;

    @StyleableRes
    public static final int NavigationBarView_elevation = 7907;

    @StyleableRes
    public static final int NavigationBarView_itemBackground = 7908;

    @StyleableRes
    public static final int NavigationBarView_itemIconSize = 7909;

    @StyleableRes
    public static final int NavigationBarView_itemIconTint = 7910;

    @StyleableRes
    public static final int NavigationBarView_itemRippleColor = 7911;

    /**
     * The Active and Inactive text appearances are two entries, 7912 and 7913, so each has to be
     * looked up on its own. Reading one never yields the other.
     */
    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceActive = 7912;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceInactive = 7913;

    @StyleableRes
    public static final int NavigationBarView_itemTextColor = 7914;

    @StyleableRes
    public static final int NavigationBarView_labelVisibilityMode = 7915;

    @StyleableRes
    public static final int NavigationBarView_menu = 7916;

    @StyleableRes
    public static final int NavigationRailView_headerLayout = 7917;

    @StyleableRes
    public static final int NavigationRailView_menuGravity = 7918;

    @StyleableRes
    public static final int NavigationView_android_background = 7919;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 7920;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 7921;

    @StyleableRes
    public static final int NavigationView_elevation = 7922;

    @StyleableRes
    public static final int NavigationView_headerLayout = 7923;

    @StyleableRes
    public static final int NavigationView_itemBackground = 7924;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 7925;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 7926;

    @StyleableRes
    public static final int NavigationView_itemIconSize = 7927;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 7928;

    @StyleableRes
    public static final int NavigationView_itemMaxLines = 7929;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 7930;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 7931;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 7932;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 7933;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 7934;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 7935;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 7936;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 7937;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 7938;

    @StyleableRes
    public static final int NavigationView_menu = 7939;

    @StyleableRes
    public static final int NavigationView_shapeAppearance = 7940;

    @StyleableRes
    public static final int NavigationView_shapeAppearanceOverlay = 7941;

    @StyleableRes
    public static final int Navigator_android_id = 7942;

    @StyleableRes
    public static final int Navigator_android_label = 7943;

    @StyleableRes
    public static final int OnClick_clickAction = 7944;

    @StyleableRes
    public static final int OnClick_targetId = 7945;

    @StyleableRes
    public static final int OnSwipe_dragDirection = 7946;

    @StyleableRes
    public static final int OnSwipe_dragScale = 7947;

    @StyleableRes
    public static final int OnSwipe_dragThreshold = 7948;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 7949;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 7950;

    @StyleableRes
    public static final int OnSwipe_maxVelocity = 7951;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 7952;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 7953;

    @StyleableRes
    public static final int OnSwipe_onTouchUp = 7954;

    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 7955;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 7956;

    @StyleableRes
    public static final int OnSwipe_touchRegionId = 7957;

    @StyleableRes
    public static final int PinView_android_cursorVisible = 7958;

    @StyleableRes
    public static final int PinView_android_itemBackground = 7959;

    @StyleableRes
    public static final int PinView_cursorColor = 7960;

    @StyleableRes
    public static final int PinView_cursorWidth = 7961;

    @StyleableRes
    public static final int PinView_hideLineWhenFilled = 7962;

    @StyleableRes
    public static final int PinView_itemCount = 7963;

    @StyleableRes
    public static final int PinView_itemHeight = 7964;

    @StyleableRes
    public static final int PinView_itemRadius = 7965;

    @StyleableRes
    public static final int PinView_itemSpacing = 7966;

    @StyleableRes
    public static final int PinView_itemWidth = 7967;

    @StyleableRes
    public static final int PinView_lineColor = 7968;

    @StyleableRes
    public static final int PinView_lineWidth = 7969;

    @StyleableRes
    public static final int PinView_viewType = 7970;

    @StyleableRes
    public static final int PinViewTheme_pinViewStyle = 7971;

    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 7972;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 7973;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 7974;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 7975;

    @StyleableRes
    public static final int Preference_allowDividerAbove = 7976;

    @StyleableRes
    public static final int Preference_allowDividerBelow = 7977;

    /**
     * Preference_android_defaultValue is 7978 and Preference_defaultValue is 7994. The same split
     * applies to dependency, enabled, fragment, icon and the rest of this group. Code that reads
     * only one of each pair sees only that attribute.
     */
    @StyleableRes
    public static final int Preference_android_defaultValue = 7978;

    @StyleableRes
    public static final int Preference_android_dependency = 7979;

    @StyleableRes
    public static final int Preference_android_enabled = 7980;

    @StyleableRes
    public static final int Preference_android_fragment = 7981;

    @StyleableRes
    public static final int Preference_android_icon = 7982;

    @StyleableRes
    public static final int Preference_android_iconSpaceReserved = 7983;

    @StyleableRes
    public static final int Preference_android_key = 7984;

    @StyleableRes
    public static final int Preference_android_layout = 7985;

    @StyleableRes
    public static final int Preference_android_order = 7986;

    @StyleableRes
    public static final int Preference_android_persistent = 7987;

    @StyleableRes
    public static final int Preference_android_selectable = 7988;

    @StyleableRes
    public static final int Preference_android_shouldDisableView = 7989;

    @StyleableRes
    public static final int Preference_android_singleLineTitle = 7990;

    @StyleableRes
    public static final int Preference_android_summary = 7991;

    @StyleableRes
    public static final int Preference_android_title = 7992;

    @StyleableRes
    public static final int Preference_android_widgetLayout = 7993;

    @StyleableRes
    public static final int Preference_defaultValue = 7994;

    @StyleableRes
    public static final int Preference_dependency = 7995;

    @StyleableRes
    public static final int Preference_enableCopying = 7996;

    @StyleableRes
    public static final int Preference_enabled = 7997;

    @StyleableRes
    public static final int Preference_fragment = 7998;

    @StyleableRes
    public static final int Preference_icon = 7999;

    @StyleableRes
    public static final int Preference_iconSpaceReserved = 8000;

    @StyleableRes
    public static final int Preference_isPreferenceVisible = 8001;

    @StyleableRes
    public static final int Preference_key = 8002;

    @StyleableRes
    public static final int Preference_layout = 8003;

    @StyleableRes
    public static final int Preference_order = 8004;

    @StyleableRes
    public static final int Preference_persistent = 8005;

    @StyleableRes
    public static final int Preference_selectable = 8006;

    @StyleableRes
    public static final int Preference_shouldDisableView = 8007;

    @StyleableRes
    public static final int Preference_singleLineTitle = 8008;

    @StyleableRes
    public static final int Preference_summary = 8009;

    @StyleableRes
    public static final int Preference_title = 8010;

    @StyleableRes
    public static final int Preference_widgetLayout = 8011;

    /**
     * PreferenceFragment and PreferenceFragmentCompat list the same four attribute names but hold
     * their own values, 8012 to 8015 here and 8016 to 8019 below. A constant from one group cannot
     * stand in for the same-named one in the other.
     */
    @StyleableRes
    public static final int PreferenceFragment_allowDividerAfterLastItem = 8012;

    @StyleableRes
    public static final int PreferenceFragment_android_divider = 8013;

    @StyleableRes
    public static final int PreferenceFragment_android_dividerHeight = 8014;

    @StyleableRes
    public static final int PreferenceFragment_android_layout = 8015;

    @StyleableRes
    public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 8016;

    @StyleableRes
    public static final int PreferenceFragmentCompat_android_divider = 8017;

    @StyleableRes
    public static final int PreferenceFragmentCompat_android_dividerHeight = 8018;

    @StyleableRes
    public static final int PreferenceFragmentCompat_android_layout = 8019;

    /**
     * PreferenceGroup_android_orderingFromXml (8020) and PreferenceGroup_orderingFromXml (8022)
     * are again two distinct entries. initialExpandedChildrenCount falls between them because
     * attributes inside a group are in alphabetical order.
     */
    @StyleableRes
    public static final int PreferenceGroup_android_orderingFromXml = 8020;

    @StyleableRes
    public static final int PreferenceGroup_initialExpandedChildrenCount = 8021;

    @StyleableRes
    public static final int PreferenceGroup_orderingFromXml = 8022;

    /**
     * The android_maxHeight and android_maxWidth entries come before maxHeight and maxWidth
     * because "android_" sorts first. That leaves four values, 8023 to 8026, for two attribute
     * names.
     */
    @StyleableRes
    public static final int PreferenceImageView_android_maxHeight = 8023;

    @StyleableRes
    public static final int PreferenceImageView_android_maxWidth = 8024;

    @StyleableRes
    public static final int PreferenceImageView_maxHeight = 8025;

    @StyleableRes
    public static final int PreferenceImageView_maxWidth = 8026;

    @StyleableRes
    public static final int PreferenceTheme_checkBoxPreferenceStyle = 8027;

    @StyleableRes
    public static final int PreferenceTheme_dialogPreferenceStyle = 8028;

    @StyleableRes
    public static final int PreferenceTheme_dropdownPreferenceStyle = 8029;

    @StyleableRes
    public static final int PreferenceTheme_editTextPreferenceStyle = 8030;

    @StyleableRes
    public static final int PreferenceTheme_preferenceCategoryStyle = 8031;

    @StyleableRes
    public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 8032;

    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentCompatStyle = 8033;

    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentListStyle = 8034;

    @StyleableRes
    public static final int PreferenceTheme_preferenceFragmentStyle = 8035;

    @StyleableRes
    public static final int PreferenceTheme_preferenceInformationStyle = 8036;

    @StyleableRes
    public static final int PreferenceTheme_preferenceScreenStyle = 8037;

    @StyleableRes
    public static final int PreferenceTheme_preferenceStyle = 8038;

    @StyleableRes
    public static final int PreferenceTheme_preferenceTheme = 8039;

    @StyleableRes
    public static final int PreferenceTheme_seekBarPreferenceStyle = 8040;

    @StyleableRes
    public static final int PreferenceTheme_switchPreferenceCompatStyle = 8041;

    @StyleableRes
    public static final int PreferenceTheme_switchPreferenceStyle = 8042;

    @StyleableRes
    public static final int PropertySet_android_alpha = 8043;

    @StyleableRes
    public static final int PropertySet_android_visibility = 8044;

    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 8045;

    @StyleableRes
    public static final int PropertySet_motionProgress = 8046;

    @StyleableRes
    public static final int PropertySet_visibilityMode = 8047;

    @StyleableRes
    public static final int RadialViewGroup_materialCircleRadius = 8048;

    @StyleableRes
    public static final int RangeSlider_minSeparation = 8049;

    @StyleableRes
    public static final int RangeSlider_values = 8050;

    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 8051;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 8052;

    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 8053;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 8054;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 8055;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 8056;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8057;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8058;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8059;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8060;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 8061;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 8062;

    @StyleableRes
    public static final int RecyclerView_spanCount = 8063;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 8064;

    @StyleableRes
    public static final int RoundedImageView_android_scaleType = 8065;

    @StyleableRes
    public static final int RoundedImageView_riv_border_color = 8066;

    @StyleableRes
    public static final int RoundedImageView_riv_border_width = 8067;

    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius = 8068;

    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 8069;

    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 8070;

    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_top_left = 8071;

    @StyleableRes
    public static final int RoundedImageView_riv_corner_radius_top_right = 8072;

    @StyleableRes
    public static final int RoundedImageView_riv_mutate_background = 8073;

    @StyleableRes
    public static final int RoundedImageView_riv_oval = 8074;

    /**
     * riv_tile_mode, riv_tile_mode_x and riv_tile_mode_y are three separate entries, 8075 to 8077.
     * Setting one does not imply anything for the other two.
     */
    @StyleableRes
    public static final int RoundedImageView_riv_tile_mode = 8075;

    @StyleableRes
    public static final int RoundedImageView_riv_tile_mode_x = 8076;

    @StyleableRes
    public static final int RoundedImageView_riv_tile_mode_y = 8077;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 8078;

    /**
     * Here the styleable name itself contains an underscore, as it does in
     * MotionTelltales_telltales_tailColor. Splitting a name at its first underscore therefore does
     * not reliably give back the styleable and attribute parts.
     */
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8079;

    @StyleableRes
    public static final int SearchView_android_focusable = 8080;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 8081;

    @StyleableRes
    public static final int SearchView_android_inputType = 8082;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 8083;

    @StyleableRes
    public static final int SearchView_closeIcon = 8084;

    @StyleableRes
    public static final int SearchView_commitIcon = 8085;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 8086;

    @StyleableRes
    public static final int SearchView_goIcon = 8087;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 8088;

    @StyleableRes
    public static final int SearchView_layout = 8089;

    @StyleableRes
    public static final int SearchView_queryBackground = 8090;

    @StyleableRes
    public static final int SearchView_queryHint = 8091;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 8092;

    @StyleableRes
    public static final int SearchView_searchIcon = 8093;

    @StyleableRes
    public static final int SearchView_submitBackground = 8094;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 8095;

    @StyleableRes
    public static final int SearchView_voiceIcon = 8096;

    @StyleableRes
    public static final int SeekBarPreference_adjustable = 8097;

    @StyleableRes
    public static final int SeekBarPreference_android_layout = 8098;

    @StyleableRes
    public static final int SeekBarPreference_android_max = 8099;

    @StyleableRes
    public static final int SeekBarPreference_min = 8100;

    @StyleableRes
    public static final int SeekBarPreference_seekBarIncrement = 8101;

    @StyleableRes
    public static final int SeekBarPreference_showSeekBarValue = 8102;

    @StyleableRes
    public static final int SeekBarPreference_updatesContinuously = 8103;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 8104;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 8105;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 8106;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 8107;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 8108;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 8109;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 8110;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 8111;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 8112;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 8113;

    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 8114;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 8115;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 8116;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 8117;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 8118;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 8119;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 8120;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 8121;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 8122;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 8123;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 8124;

    /**
     * Slider_android_enabled and the other android_ entries of Slider come first in the group,
     * ahead of haloColor, because attributes sort alphabetically inside the group.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 8125;

    @StyleableRes
    public static final int Slider_android_stepSize = 8126;

    @StyleableRes
    public static final int Slider_android_value = 8127;

    @StyleableRes
    public static final int Slider_android_valueFrom = 8128;

    @StyleableRes
    public static final int Slider_android_valueTo = 8129;

    @StyleableRes
    public static final int Slider_haloColor = 8130;

    @StyleableRes
    public static final int Slider_haloRadius = 8131;

    @StyleableRes
    public static final int Slider_labelBehavior = 8132;

    @StyleableRes
    public static final int Slider_labelStyle = 8133;

    @StyleableRes
    public static final int Slider_thumbColor = 8134;

    /**
     * At 8135, this is the highest value in the class. An entry that sorts after it would take
     * 8136 and leave every earlier value where it is.
     */
    @StyleableRes
    public static final int Slider_thumbElevation = 8135;


  /*
   * Holds one int per styleable attribute, named Group_attribute. The values run from 8136 to
   * 8400, rising by one per entry with no gaps, so the class holds 265 entries. Each is a static
   * final int set from a literal, so it is a compile-time constant. The Java compiler copies such
   * values into the class files that use them. If a number here changes, code that reads it keeps
   * the old number until it is compiled again.
   */
    @StyleableRes
    public static final int Slider_thumbRadius = 8136;

    @StyleableRes
    public static final int Slider_thumbStrokeColor = 8137;

    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 8138;

    @StyleableRes
    public static final int Slider_tickColor = 8139;

    @StyleableRes
    public static final int Slider_tickColorActive = 8140;

    @StyleableRes
    public static final int Slider_tickColorInactive = 8141;

    @StyleableRes
    public static final int Slider_tickVisible = 8142;

    @StyleableRes
    public static final int Slider_trackColor = 8143;

    @StyleableRes
    public static final int Slider_trackColorActive = 8144;

    @StyleableRes
    public static final int Slider_trackColorInactive = 8145;

    @StyleableRes
    public static final int Slider_trackHeight = 8146;

    /**
     * Group names sort shortest first when one is a prefix of another. So Snackbar comes before
     * SnackbarLayout here, and State comes before StateListDrawable and StateSet. Inside a group,
     * entries follow attribute name order, with android_ names falling in place among the rest.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 8147;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 8148;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 8149;

    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 8150;

    /**
     * An android_ part between the group and the attribute marks an attribute from the platform
     * android namespace. SnackbarLayout_android_maxWidth (8151) and
     * TextInputLayout_android_maxWidth (8256) are separate entries, each with its own number,
     * because they belong to different groups.
     */
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 8151;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 8152;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8153;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 8154;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 8155;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 8156;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 8157;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 8158;

    @StyleableRes
    public static final int Spinner_android_entries = 8159;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 8160;

    @StyleableRes
    public static final int Spinner_android_prompt = 8161;

    @StyleableRes
    public static final int Spinner_popupTheme = 8162;

    @StyleableRes
    public static final int State_android_id = 8163;

    @StyleableRes
    public static final int State_constraints = 8164;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 8165;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 8166;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 8167;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 8168;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 8169;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 8170;

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 8171;

    @StyleableRes
    public static final int StateSet_defaultState = 8172;

    @StyleableRes
    public static final int SwitchCompat_android_textOff = 8173;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 8174;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 8175;

    @StyleableRes
    public static final int SwitchCompat_showText = 8176;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 8177;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 8178;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 8179;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 8180;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 8181;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 8182;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 8183;

    @StyleableRes
    public static final int SwitchCompat_track = 8184;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 8185;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 8186;

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 8187;

    /**
     * SwitchPreference_android_summaryOn (8190) and SwitchPreference_summaryOn (8195) are separate
     * constants with separate numbers. The android-namespace form and the plain form are not
     * treated as the same attribute. The same holds in SwitchPreferenceCompat (8200 and 8205).
     */
    @StyleableRes
    public static final int SwitchPreference_android_disableDependentsState = 8188;

    @StyleableRes
    public static final int SwitchPreference_android_summaryOff = 8189;

    @StyleableRes
    public static final int SwitchPreference_android_summaryOn = 8190;

    @StyleableRes
    public static final int SwitchPreference_android_switchTextOff = 8191;

    @StyleableRes
    public static final int SwitchPreference_android_switchTextOn = 8192;

    @StyleableRes
    public static final int SwitchPreference_disableDependentsState = 8193;

    @StyleableRes
    public static final int SwitchPreference_summaryOff = 8194;

    @StyleableRes
    public static final int SwitchPreference_summaryOn = 8195;

    @StyleableRes
    public static final int SwitchPreference_switchTextOff = 8196;

    @StyleableRes
    public static final int SwitchPreference_switchTextOn = 8197;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_disableDependentsState = 8198;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_summaryOff = 8199;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_summaryOn = 8200;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_switchTextOff = 8201;

    @StyleableRes
    public static final int SwitchPreferenceCompat_android_switchTextOn = 8202;

    @StyleableRes
    public static final int SwitchPreferenceCompat_disableDependentsState = 8203;

    @StyleableRes
    public static final int SwitchPreferenceCompat_summaryOff = 8204;

    @StyleableRes
    public static final int SwitchPreferenceCompat_summaryOn = 8205;

    @StyleableRes
    public static final int SwitchPreferenceCompat_switchTextOff = 8206;

    @StyleableRes
    public static final int SwitchPreferenceCompat_switchTextOn = 8207;

    @StyleableRes
    public static final int TabItem_android_icon = 8208;

    @StyleableRes
    public static final int TabItem_android_layout = 8209;

    @StyleableRes
    public static final int TabItem_android_text = 8210;

    @StyleableRes
    public static final int TabLayout_tabBackground = 8211;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 8212;

    @StyleableRes
    public static final int TabLayout_tabGravity = 8213;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 8214;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 8215;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 8216;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 8217;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationMode = 8218;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 8219;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 8220;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 8221;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 8222;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 8223;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 8224;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 8225;

    @StyleableRes
    public static final int TabLayout_tabMode = 8226;

    @StyleableRes
    public static final int TabLayout_tabPadding = 8227;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 8228;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 8229;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 8230;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 8231;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 8232;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 8233;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 8234;

    @StyleableRes
    public static final int TabLayout_tabTextColor = 8235;

    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 8236;

    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 8237;

    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 8238;

    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 8239;

    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 8240;

    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 8241;

    @StyleableRes
    public static final int TextAppearance_android_textColor = 8242;

    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 8243;

    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 8244;

    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 8245;

    @StyleableRes
    public static final int TextAppearance_android_textSize = 8246;

    @StyleableRes
    public static final int TextAppearance_android_textStyle = 8247;

    @StyleableRes
    public static final int TextAppearance_android_typeface = 8248;

    @StyleableRes
    public static final int TextAppearance_fontFamily = 8249;

    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 8250;

    @StyleableRes
    public static final int TextAppearance_textAllCaps = 8251;

    @StyleableRes
    public static final int TextAppearance_textLocale = 8252;

    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8253;

    @StyleableRes
    public static final int TextInputLayout_android_enabled = 8254;

    @StyleableRes
    public static final int TextInputLayout_android_hint = 8255;

    @StyleableRes
    public static final int TextInputLayout_android_maxWidth = 8256;

    @StyleableRes
    public static final int TextInputLayout_android_minWidth = 8257;

    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 8258;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 8259;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 8260;

    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 8261;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8262;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8263;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8264;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 8265;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 8266;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeErrorColor = 8267;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 8268;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidthFocused = 8269;

    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 8270;

    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 8271;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 8272;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextColor = 8273;

    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 8274;

    @StyleableRes
    public static final int TextInputLayout_counterTextColor = 8275;

    @StyleableRes
    public static final int TextInputLayout_endIconCheckable = 8276;

    @StyleableRes
    public static final int TextInputLayout_endIconContentDescription = 8277;

    @StyleableRes
    public static final int TextInputLayout_endIconDrawable = 8278;

    @StyleableRes
    public static final int TextInputLayout_endIconMode = 8279;

    @StyleableRes
    public static final int TextInputLayout_endIconTint = 8280;

    @StyleableRes
    public static final int TextInputLayout_endIconTintMode = 8281;

    @StyleableRes
    public static final int TextInputLayout_errorContentDescription = 8282;

    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 8283;

    @StyleableRes
    public static final int TextInputLayout_errorIconDrawable = 8284;

    @StyleableRes
    public static final int TextInputLayout_errorIconTint = 8285;

    @StyleableRes
    public static final int TextInputLayout_errorIconTintMode = 8286;

    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 8287;

    @StyleableRes
    public static final int TextInputLayout_errorTextColor = 8288;

    @StyleableRes
    public static final int TextInputLayout_expandedHintEnabled = 8289;

    @StyleableRes
    public static final int TextInputLayout_helperText = 8290;

    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 8291;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 8292;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextColor = 8293;

    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 8294;

    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 8295;

    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 8296;

    @StyleableRes
    public static final int TextInputLayout_hintTextColor = 8297;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 8298;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 8299;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 8300;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 8301;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 8302;

    @StyleableRes
    public static final int TextInputLayout_placeholderText = 8303;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextAppearance = 8304;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextColor = 8305;

    @StyleableRes
    public static final int TextInputLayout_prefixText = 8306;

    @StyleableRes
    public static final int TextInputLayout_prefixTextAppearance = 8307;

    @StyleableRes
    public static final int TextInputLayout_prefixTextColor = 8308;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearance = 8309;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearanceOverlay = 8310;

    @StyleableRes
    public static final int TextInputLayout_startIconCheckable = 8311;

    @StyleableRes
    public static final int TextInputLayout_startIconContentDescription = 8312;

    @StyleableRes
    public static final int TextInputLayout_startIconDrawable = 8313;

    @StyleableRes
    public static final int TextInputLayout_startIconTint = 8314;

    @StyleableRes
    public static final int TextInputLayout_startIconTintMode = 8315;

    @StyleableRes
    public static final int TextInputLayout_suffixText = 8316;

    @StyleableRes
    public static final int TextInputLayout_suffixTextAppearance = 8317;

    @StyleableRes
    public static final int TextInputLayout_suffixTextColor = 8318;

    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 8319;

    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 8320;

    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 8321;

    @StyleableRes
    public static final int Toolbar_android_gravity = 8322;

    @StyleableRes
    public static final int Toolbar_android_minHeight = 8323;

    @StyleableRes
    public static final int Toolbar_buttonGravity = 8324;

    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 8325;

    @StyleableRes
    public static final int Toolbar_collapseIcon = 8326;

    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 8327;

    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 8328;

    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 8329;

    @StyleableRes
    public static final int Toolbar_contentInsetRight = 8330;

    @StyleableRes
    public static final int Toolbar_contentInsetStart = 8331;

    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 8332;

    @StyleableRes
    public static final int Toolbar_logo = 8333;

    @StyleableRes
    public static final int Toolbar_logoDescription = 8334;

    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 8335;

    @StyleableRes
    public static final int Toolbar_menu = 8336;

    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 8337;

    @StyleableRes
    public static final int Toolbar_navigationIcon = 8338;

    @StyleableRes
    public static final int Toolbar_popupTheme = 8339;

    @StyleableRes
    public static final int Toolbar_subtitle = 8340;

    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 8341;

    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 8342;

    @StyleableRes
    public static final int Toolbar_title = 8343;

    @StyleableRes
    public static final int Toolbar_titleMargin = 8344;

    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 8345;

    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 8346;

    @StyleableRes
    public static final int Toolbar_titleMarginStart = 8347;

    @StyleableRes
    public static final int Toolbar_titleMarginTop = 8348;

    @StyleableRes
    public static final int Toolbar_titleMargins = 8349;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 8350;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 8351;

    @StyleableRes
    public static final int Tooltip_android_layout_margin = 8352;

    @StyleableRes
    public static final int Tooltip_android_minHeight = 8353;

    @StyleableRes
    public static final int Tooltip_android_minWidth = 8354;

    @StyleableRes
    public static final int Tooltip_android_padding = 8355;

    @StyleableRes
    public static final int Tooltip_android_text = 8356;

    @StyleableRes
    public static final int Tooltip_android_textAppearance = 8357;

    @StyleableRes
    public static final int Tooltip_backgroundTint = 8358;

    @StyleableRes
    public static final int Transform_android_elevation = 8359;

    @StyleableRes
    public static final int Transform_android_rotation = 8360;

    @StyleableRes
    public static final int Transform_android_rotationX = 8361;

    @StyleableRes
    public static final int Transform_android_rotationY = 8362;

    @StyleableRes
    public static final int Transform_android_scaleX = 8363;

    @StyleableRes
    public static final int Transform_android_scaleY = 8364;

    @StyleableRes
    public static final int Transform_android_transformPivotX = 8365;

    @StyleableRes
    public static final int Transform_android_transformPivotY = 8366;

    @StyleableRes
    public static final int Transform_android_translationX = 8367;

    @StyleableRes
    public static final int Transform_android_translationY = 8368;

    @StyleableRes
    public static final int Transform_android_translationZ = 8369;

    @StyleableRes
    public static final int Transition_android_id = 8370;

    @StyleableRes
    public static final int Transition_autoTransition = 8371;

    @StyleableRes
    public static final int Transition_constraintSetEnd = 8372;

    @StyleableRes
    public static final int Transition_constraintSetStart = 8373;

    @StyleableRes
    public static final int Transition_duration = 8374;

    @StyleableRes
    public static final int Transition_layoutDuringTransition = 8375;

    @StyleableRes
    public static final int Transition_motionInterpolator = 8376;

    @StyleableRes
    public static final int Transition_pathMotionArc = 8377;

    @StyleableRes
    public static final int Transition_staggered = 8378;

    @StyleableRes
    public static final int Transition_transitionDisable = 8379;

    @StyleableRes
    public static final int Transition_transitionFlags = 8380;

    @StyleableRes
    public static final int Variant_constraints = 8381;

    @StyleableRes
    public static final int Variant_region_heightLessThan = 8382;

    @StyleableRes
    public static final int Variant_region_heightMoreThan = 8383;

    @StyleableRes
    public static final int Variant_region_widthLessThan = 8384;

    @StyleableRes
    public static final int Variant_region_widthMoreThan = 8385;

    @StyleableRes
    public static final int View_android_focusable = 8386;

    @StyleableRes
    public static final int View_android_theme = 8387;

    @StyleableRes
    public static final int View_paddingEnd = 8388;

    @StyleableRes
    public static final int View_paddingStart = 8389;

    @StyleableRes
    public static final int View_theme = 8390;

    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 8391;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 8392;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 8393;

    @StyleableRes
    public static final int ViewPager2_android_orientation = 8394;

    @StyleableRes
    public static final int ViewStubCompat_android_id = 8395;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 8396;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 8397;

    /**
     * This group starts with a lowercase letter and comes after every uppercase group, at the end
     * of the range. Its names are used exactly as written, double underscores included.
     */
    @StyleableRes
    public static final int fastscroll__fastScroller_fastscroll__bubbleColor = 8398;

    @StyleableRes
    public static final int fastscroll__fastScroller_fastscroll__bubbleTextAppearance = 8399;

    /**
     * This is the last styleable entry. 8400 is the top of the range held here.
     */
    @StyleableRes
    public static final int fastscroll__fastScroller_fastscroll__handleColor = 8400;
  }


  /**
   * Holds one int per style, from 5803 to 5809, which is 7 entries. The values follow the same
   * rules as above: consecutive, compile-time constants, and copied into the classes that use
   * them. The style range ends below 8136, so no style number here equals a styleable number in
   * this class.
   */
  public static final class style {
    @StyleRes
    public static final int AlertDialog_AppCompat = 5803;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 5804;

    /**
     * This name comes from this library rather than from a shared theme set. It still takes its
     * place in name order and gets the next free number, 5805.
     */
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 5805;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 5806;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 5807;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 5808;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 5809;

  /*
   * The numbers in this class rise with the ASCII order of the field names, not with the order the
   * fields are declared in. 'O' (0x4F) sorts before '_' (0x5F), so every ThemeOverlay_ name gets a
   * lower number than every Theme_ name, even though the Theme_ fields come first here. The shown
   * values run without gaps or duplicates from 6274 to 6500, which is 227 entries.
   */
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

  /*
   * Each nested class fills one unbroken run of values with no repeats: layouts 4690–4857,
   * integers 4499–4528, view ids 3094–3207. The three runs do not overlap. A new or edited entry
   * has to keep that, or two names will resolve to the same number.
   */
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


  public static final class id {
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

  /*
   * Static nested holder, so fields are read as R2.id.name without any instance of R2. Values
   * are unique and strictly increasing, running from 3208 to 3607. That is 400 fields, each
   * exactly one above the one before. A field's position in the list is its value minus 3208. For
   * example, action0 = 3214 is the seventh field, at offset 6.
   */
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

    /*
     * id holds 379 constants, from img_arrow_kur = 3608 to recyclerView = 3986 (3986 - 3608 +
     * 1 = 379). Each value is exactly one greater than the one before, so no two names in this
     * class share a value. Keeping the run consecutive means that adding or removing a name shifts
     * every value that sorts after it.
     */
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

    /*
     * Values run one per entry from tv_lbl_pay1 = 4374 to zoom = 4498, which is 125 constants with
     * no gaps and no repeats. A new entry needs a number not already used in this block. Two equal
     * constants used as labels in one switch are a duplicate case label and fail to compile, and
     * any lookup by number cannot tell them apart.
     */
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

      /**
       * Ids the code reads that the pieces above did not hold. They take values from
       * the unused run 3987-4373, one each in name order, so every id stays distinct.
       */
      @IdRes
      public static final int acc_type = 3987;

      @IdRes
      public static final int closeWindow = 3988;

      @IdRes
      public static final int confirm_pin = 3989;

      @IdRes
      public static final int kp_llKoltipayNoTransaction = 3990;

      @IdRes
      public static final int kp_rvKoltipayHistoryTransaction = 3991;

      @IdRes
      public static final int ly_Jumlah_bulan = 3992;

      @IdRes
      public static final int ly_date_period = 3993;

      @IdRes
      public static final int ly_fee = 3994;

      @IdRes
      public static final int ly_harga = 3995;

      @IdRes
      public static final int ly_kode_input = 3996;

      @IdRes
      public static final int ly_name = 3997;

      @IdRes
      public static final int ly_pln_postpaid = 3998;

      @IdRes
      public static final int ly_tarif_daya = 3999;

      @IdRes
      public static final int ly_total_peserta = 4000;

      @IdRes
      public static final int ly_transaction = 4001;

      @IdRes
      public static final int pc1 = 4002;

      @IdRes
      public static final int pc2 = 4003;

      @IdRes
      public static final int pc3 = 4004;

      @IdRes
      public static final int pc4 = 4005;

      @IdRes
      public static final int pc5 = 4006;

      @IdRes
      public static final int pc6 = 4007;

      @IdRes
      public static final int pin_view = 4008;

      @IdRes
      public static final int pin_view_konfirm = 4009;

      @IdRes
      public static final int recyclerViewPaketData = 4010;

      @IdRes
      public static final int recyclerViewPulsa = 4011;

      @IdRes
      public static final int resendOtp = 4012;

      @IdRes
      public static final int retake = 4013;

      @IdRes
      public static final int rl_bottom = 4014;

      @IdRes
      public static final int rl_kode = 4015;

      @IdRes
      public static final int rl_sp_pay_method2 = 4016;

      @IdRes
      public static final int rl_sp_paymethod1 = 4017;

      @IdRes
      public static final int rl_status_delivery = 4018;

      @IdRes
      public static final int rl_trans_date = 4019;

      @IdRes
      public static final int rl_trans_number = 4020;

      @IdRes
      public static final int rl_va = 4021;

      @IdRes
      public static final int root_content = 4022;

      @IdRes
      public static final int rvBank = 4023;

      @IdRes
      public static final int rvDetailPlnPostaid = 4024;

      @IdRes
      public static final int rvList = 4025;

      @IdRes
      public static final int rv_calculator = 4026;

      @IdRes
      public static final int rv_detail_pln_postaid = 4027;

      @IdRes
      public static final int rv_history = 4028;

      @IdRes
      public static final int rv_howto = 4029;

      @IdRes
      public static final int rv_kur = 4030;

      @IdRes
      public static final int rv_payment = 4031;

      @IdRes
      public static final int rv_plan = 4032;

      @IdRes
      public static final int rvkeyboard = 4033;

      @IdRes
      public static final int rvl_content = 4034;

      @IdRes
      public static final int saldo = 4035;

      @IdRes
      public static final int sepLyplnPostpaid = 4036;

      @IdRes
      public static final int sep_JumlahBulan = 4037;

      @IdRes
      public static final int sep_Name = 4038;

      @IdRes
      public static final int sep_TotalPeserta = 4039;

      @IdRes
      public static final int sep_date_period = 4040;

      @IdRes
      public static final int sep_fee = 4041;

      @IdRes
      public static final int sep_harga = 4042;

      @IdRes
      public static final int sep_lyplnpostpaid = 4043;

      @IdRes
      public static final int sep_tarif_daya = 4044;

      @IdRes
      public static final int serviceFee = 4045;

      @IdRes
      public static final int service_fee = 4046;

      @IdRes
      public static final int statusOtp = 4047;

      @IdRes
      public static final int submit = 4048;

      @IdRes
      public static final int textTerms = 4049;

      @IdRes
      public static final int tglTagihan = 4050;

      @IdRes
      public static final int titleFooter = 4051;

      @IdRes
      public static final int trcId = 4052;

      @IdRes
      public static final int tv1 = 4053;

      @IdRes
      public static final int tv2 = 4054;

      @IdRes
      public static final int tvAccName = 4055;

      @IdRes
      public static final int tvAccountName = 4056;

      @IdRes
      public static final int tvAccountPhone = 4057;

      @IdRes
      public static final int tvAdminFee = 4058;

      @IdRes
      public static final int tvAmount = 4059;

      @IdRes
      public static final int tvAtm = 4060;

      @IdRes
      public static final int tvBankName = 4061;

      @IdRes
      public static final int tvBillPeriod = 4062;

      @IdRes
      public static final int tvCombination = 4063;

      @IdRes
      public static final int tvCommitId = 4064;

      @IdRes
      public static final int tvDate = 4065;

      @IdRes
      public static final int tvDesc = 4066;

      @IdRes
      public static final int tvDueDate = 4067;

      @IdRes
      public static final int tvInquiryId = 4068;

      @IdRes
      public static final int tvLayanan = 4069;

      @IdRes
      public static final int tvLength = 4070;

      @IdRes
      public static final int tvMyntAccount = 4071;

      @IdRes
      public static final int tvMyntName = 4072;

      @IdRes
      public static final int tvName = 4073;

      @IdRes
      public static final int tvNominal = 4074;

      @IdRes
      public static final int tvNomorMeter = 4075;

      @IdRes
      public static final int tvPenalty = 4076;

      @IdRes
      public static final int tvPhoneNumber = 4077;

      @IdRes
      public static final int tvPrice = 4078;

      @IdRes
      public static final int tvSaldo = 4079;

      @IdRes
      public static final int tvServiceFee = 4080;

      @IdRes
      public static final int tvServices = 4081;

      @IdRes
      public static final int tvStatus = 4082;

      @IdRes
      public static final int tvTarif = 4083;

      @IdRes
      public static final int tvTitle = 4084;

      @IdRes
      public static final int tvToken = 4085;

      @IdRes
      public static final int tvTotal = 4086;

      @IdRes
      public static final int tvTotalAmount = 4087;

      @IdRes
      public static final int tvTotalBill = 4088;

      @IdRes
      public static final int tvTotalSaldo = 4089;

      @IdRes
      public static final int tvTransaction = 4090;

      @IdRes
      public static final int tvTransactionDate = 4091;

      @IdRes
      public static final int tvTransactionId = 4092;

      @IdRes
      public static final int tvTransactionStatus = 4093;

      @IdRes
      public static final int tvTransactionType = 4094;

      @IdRes
      public static final int tvUppercase = 4095;

      @IdRes
      public static final int tvVa = 4096;

      @IdRes
      public static final int tv_JumlahBulan = 4097;

      @IdRes
      public static final int tv_TotalPeserta = 4098;

      @IdRes
      public static final int tv_appby = 4099;

      @IdRes
      public static final int tv_commit_id = 4100;

      @IdRes
      public static final int tv_copy_kodetransaksi = 4101;

      @IdRes
      public static final int tv_copy_receiptid = 4102;

      @IdRes
      public static final int tv_copy_tagihan = 4103;

      @IdRes
      public static final int tv_copy_va = 4104;

      @IdRes
      public static final int tv_count = 4105;

      @IdRes
      public static final int tv_customer_number = 4106;

      @IdRes
      public static final int tv_date_ppob = 4107;

      @IdRes
      public static final int tv_date_trans = 4108;

      @IdRes
      public static final int tv_date_transaction = 4109;

      @IdRes
      public static final int tv_dateperiod = 4110;

      @IdRes
      public static final int tv_farmer_id = 4111;

      @IdRes
      public static final int tv_farmer_name = 4112;

      @IdRes
      public static final int tv_harga_label = 4113;

      @IdRes
      public static final int tv_hargatrans = 4114;

      @IdRes
      public static final int tv_ignore = 4115;

      @IdRes
      public static final int tv_info = 4116;

      @IdRes
      public static final int tv_info_offline = 4117;

      @IdRes
      public static final int tv_kode_input = 4118;

      @IdRes
      public static final int tv_kodebank = 4119;

      @IdRes
      public static final int tv_kodetrans = 4120;

      @IdRes
      public static final int tv_kur_desc = 4121;

      @IdRes
      public static final int tv_layanann = 4122;

      @IdRes
      public static final int tv_lbl_jmlpay1 = 4123;

      @IdRes
      public static final int tv_lbl_jmlpay2 = 4124;

      @IdRes
      public static final int tv_myationtn_name = 4125;

      @IdRes
      public static final int tv_nmr_mynt = 4126;

      @IdRes
      public static final int tv_nmr_pelanggan = 4127;

      @IdRes
      public static final int tv_number = 4128;

      @IdRes
      public static final int tv_paymentstatus = 4129;

      @IdRes
      public static final int tv_tarif_daya = 4130;

      @IdRes
      public static final int tv_total_payment = 4131;

      @IdRes
      public static final int tv_totalprice = 4132;

      @IdRes
      public static final int tv_transaction_number = 4133;

      @IdRes
      public static final int tv_typeppob = 4134;

      @IdRes
      public static final int txt_title_toolbar = 4135;

      @IdRes
      public static final int v_nominal = 4136;

      @IdRes
      public static final int v_pay_cardview = 4137;

      @IdRes
      public static final int v_price = 4138;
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

    /*
     * Drawable ids, 191 fields valued 2903 through 3093 (3093 - 2903 + 1 = 191), again one per
     * field in alphabetical name order. This range and the dimension range share no value. A
     * switch that mixes case labels from both classes therefore gets no duplicate-label compile
     * error from these numbers.
     */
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

    /*
     * The 275 entries run without gaps from 1983 to 2257. Each one is one higher than the entry
     * above it, in the text order of the names. Because every value is distinct, any two of them
     * can sit in the same switch. Giving two fields the same number would make such a switch fail
     * to compile with a duplicate case label. Inserting a name in its sorted place while keeping
     * the sequence means renumbering every entry below it.
     */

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

  /*
   * Dimension values run from 2258 to 2373, also one apart in name order. This range does not
   * overlap the colour range, so no value here repeats one in color.
   */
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

	/*
	 * Color resource references run from 1712 to 1873, which is 1873 - 1712 + 1 = 162 entries,
	 * with no gaps. Like attr, they rise in ASCII order of the names.
	 */
		@ColorRes
		public static final int quantum_orange=1712;
		@ColorRes
		public static final int quantum_orange100=1713;
		@ColorRes
		public static final int quantum_orange200=1714;
		@ColorRes
		public static final int quantum_orange300=1715;
		@ColorRes
		public static final int quantum_orange400=1716;
		@ColorRes
		public static final int quantum_orange50=1717;
		@ColorRes
		public static final int quantum_orange500=1718;
		@ColorRes
		public static final int quantum_orange600=1719;
		@ColorRes
		public static final int quantum_orange700=1720;
		@ColorRes
		public static final int quantum_orange800=1721;
		@ColorRes
		public static final int quantum_orange900=1722;
		@ColorRes
		public static final int quantum_orangeA100=1723;
		@ColorRes
		public static final int quantum_orangeA200=1724;
		@ColorRes
		public static final int quantum_orangeA400=1725;
		@ColorRes
		public static final int quantum_orangeA700=1726;
		@ColorRes
		public static final int quantum_pink=1727;
		@ColorRes
		public static final int quantum_pink100=1728;
		@ColorRes
		public static final int quantum_pink200=1729;
		@ColorRes
		public static final int quantum_pink300=1730;
		@ColorRes
		public static final int quantum_pink400=1731;
		@ColorRes
		public static final int quantum_pink50=1732;
		@ColorRes
		public static final int quantum_pink500=1733;
		@ColorRes
		public static final int quantum_pink600=1734;
		@ColorRes
		public static final int quantum_pink700=1735;
		@ColorRes
		public static final int quantum_pink800=1736;
		@ColorRes
		public static final int quantum_pink900=1737;
		@ColorRes
		public static final int quantum_pinkA100=1738;
		@ColorRes
		public static final int quantum_pinkA200=1739;
		@ColorRes
		public static final int quantum_pinkA400=1740;
		@ColorRes
		public static final int quantum_pinkA700=1741;
		@ColorRes
		public static final int quantum_purple=1742;
		@ColorRes
		public static final int quantum_purple100=1743;
		@ColorRes
		public static final int quantum_purple200=1744;
		@ColorRes
		public static final int quantum_purple300=1745;
		@ColorRes
		public static final int quantum_purple400=1746;
		@ColorRes
		public static final int quantum_purple50=1747;
		@ColorRes
		public static final int quantum_purple500=1748;
		@ColorRes
		public static final int quantum_purple600=1749;
		@ColorRes
		public static final int quantum_purple700=1750;
		@ColorRes
		public static final int quantum_purple800=1751;
		@ColorRes
		public static final int quantum_purple900=1752;
		@ColorRes
		public static final int quantum_purpleA100=1753;
		@ColorRes
		public static final int quantum_purpleA200=1754;
		@ColorRes
		public static final int quantum_purpleA400=1755;
		@ColorRes
		public static final int quantum_purpleA700=1756;
		@ColorRes
		public static final int quantum_teal=1757;
		@ColorRes
		public static final int quantum_teal100=1758;
		@ColorRes
		public static final int quantum_teal200=1759;
		@ColorRes
		public static final int quantum_teal300=1760;
		@ColorRes
		public static final int quantum_teal400=1761;
		@ColorRes
		public static final int quantum_teal50=1762;
		@ColorRes
		public static final int quantum_teal500=1763;
		@ColorRes
		public static final int quantum_teal600=1764;
		@ColorRes
		public static final int quantum_teal700=1765;
		@ColorRes
		public static final int quantum_teal800=1766;
		@ColorRes
		public static final int quantum_teal900=1767;
		@ColorRes
		public static final int quantum_tealA100=1768;
		@ColorRes
		public static final int quantum_tealA200=1769;
		@ColorRes
		public static final int quantum_tealA400=1770;
		@ColorRes
		public static final int quantum_tealA700=1771;
		/**
		 * The vanillablue, vanillagreen and vanillared groups have no plain base name. Their runs
		 * start at the 100 shade, so each has 14 entries rather than 15. For blue that is 1772 to
		 * 1785.
		 */
		@ColorRes
		public static final int quantum_vanillablue100=1772;
		@ColorRes
		public static final int quantum_vanillablue200=1773;
		@ColorRes
		public static final int quantum_vanillablue300=1774;
		@ColorRes
		public static final int quantum_vanillablue400=1775;
		@ColorRes
		public static final int quantum_vanillablue50=1776;
		@ColorRes
		public static final int quantum_vanillablue500=1777;
		@ColorRes
		public static final int quantum_vanillablue600=1778;
		@ColorRes
		public static final int quantum_vanillablue700=1779;
		@ColorRes
		public static final int quantum_vanillablue800=1780;
		@ColorRes
		public static final int quantum_vanillablue900=1781;
		@ColorRes
		public static final int quantum_vanillablueA100=1782;
		@ColorRes
		public static final int quantum_vanillablueA200=1783;
		@ColorRes
		public static final int quantum_vanillablueA400=1784;
		@ColorRes
		public static final int quantum_vanillablueA700=1785;
		@ColorRes
		public static final int quantum_vanillagreen100=1786;
		@ColorRes
		public static final int quantum_vanillagreen200=1787;
		@ColorRes
		public static final int quantum_vanillagreen300=1788;
		@ColorRes
		public static final int quantum_vanillagreen400=1789;
		@ColorRes
		public static final int quantum_vanillagreen50=1790;
		@ColorRes
		public static final int quantum_vanillagreen500=1791;
		@ColorRes
		public static final int quantum_vanillagreen600=1792;
		@ColorRes
		public static final int quantum_vanillagreen700=1793;
		@ColorRes
		public static final int quantum_vanillagreen800=1794;
		@ColorRes
		public static final int quantum_vanillagreen900=1795;
		@ColorRes
		public static final int quantum_vanillagreenA100=1796;
		@ColorRes
		public static final int quantum_vanillagreenA200=1797;
		@ColorRes
		public static final int quantum_vanillagreenA400=1798;
		@ColorRes
		public static final int quantum_vanillagreenA700=1799;
		@ColorRes
		public static final int quantum_vanillared100=1800;
		@ColorRes
		public static final int quantum_vanillared200=1801;
		@ColorRes
		public static final int quantum_vanillared300=1802;
		@ColorRes
		public static final int quantum_vanillared400=1803;
		@ColorRes
		public static final int quantum_vanillared50=1804;
		@ColorRes
		public static final int quantum_vanillared500=1805;
		@ColorRes
		public static final int quantum_vanillared600=1806;
		@ColorRes
		public static final int quantum_vanillared700=1807;
		@ColorRes
		public static final int quantum_vanillared800=1808;
		@ColorRes
		public static final int quantum_vanillared900=1809;
		@ColorRes
		public static final int quantum_vanillaredA100=1810;
		@ColorRes
		public static final int quantum_vanillaredA200=1811;
		@ColorRes
		public static final int quantum_vanillaredA400=1812;
		@ColorRes
		public static final int quantum_vanillaredA700=1813;
		/**
		 * The white group uses underscores and word suffixes rather than numbered shades. Since
		 * '_' sorts after digits and upper case, these names fall after
		 * quantum_vanillaredA700=1813.
		 */
		@ColorRes
		public static final int quantum_white_100=1814;
		@ColorRes
		public static final int quantum_white_divider=1815;
		@ColorRes
		public static final int quantum_white_hint_text=1816;
		@ColorRes
		public static final int quantum_white_secondary_text=1817;
		@ColorRes
		public static final int quantum_white_text=1818;
		@ColorRes
		public static final int quantum_yellow=1819;
		@ColorRes
		public static final int quantum_yellow100=1820;
		@ColorRes
		public static final int quantum_yellow200=1821;
		@ColorRes
		public static final int quantum_yellow300=1822;
		@ColorRes
		public static final int quantum_yellow400=1823;
		@ColorRes
		public static final int quantum_yellow50=1824;
		@ColorRes
		public static final int quantum_yellow500=1825;
		@ColorRes
		public static final int quantum_yellow600=1826;
		@ColorRes
		public static final int quantum_yellow700=1827;
		@ColorRes
		public static final int quantum_yellow800=1828;
		@ColorRes
		public static final int quantum_yellow900=1829;
		@ColorRes
		public static final int quantum_yellowA100=1830;
		@ColorRes
		public static final int quantum_yellowA200=1831;
		@ColorRes
		public static final int quantum_yellowA400=1832;
		@ColorRes
		public static final int quantum_yellowA700=1833;
		@ColorRes
		public static final int radiobutton_themeable_attribute_color=1834;
		@ColorRes
		public static final int red=1835;
		@ColorRes
		public static final int red_bad=1836;
		@ColorRes
		public static final int ripple_material_dark=1837;
		@ColorRes
		public static final int ripple_material_light=1838;
		@ColorRes
		public static final int row_even=1839;
		@ColorRes
		public static final int row_odds=1840;
		@ColorRes
		public static final int secondary_green=1841;
		@ColorRes
		public static final int secondary_grey=1842;
		@ColorRes
		public static final int secondary_text=1843;
		@ColorRes
		public static final int secondary_text_default_material_dark=1844;
		@ColorRes
		public static final int secondary_text_default_material_light=1845;
		@ColorRes
		public static final int secondary_text_disabled_material_dark=1846;
		@ColorRes
		public static final int secondary_text_disabled_material_light=1847;
		@ColorRes
		public static final int separator=1848;
		@ColorRes
		public static final int switch_thumb_disabled_material_dark=1849;
		@ColorRes
		public static final int switch_thumb_disabled_material_light=1850;
		@ColorRes
		public static final int switch_thumb_material_dark=1851;
		@ColorRes
		public static final int switch_thumb_material_light=1852;
		@ColorRes
		public static final int switch_thumb_normal_material_dark=1853;
		@ColorRes
		public static final int switch_thumb_normal_material_light=1854;
		@ColorRes
		public static final int test=1855;
		@ColorRes
		public static final int test_mtrl_calendar_day=1856;
		@ColorRes
		public static final int test_mtrl_calendar_day_selected=1857;
		@ColorRes
		public static final int textColorHint=1858;
		@ColorRes
		public static final int textColorLabel=1859;
		@ColorRes
		public static final int text_blue_ocean=1860;
		@ColorRes
		public static final int text_color_subtitle=1861;
		@ColorRes
		public static final int text_color_title=1862;
		@ColorRes
		public static final int text_green_good=1863;
		@ColorRes
		public static final int text_orange_medium=1864;
		@ColorRes
		public static final int text_red_bad=1865;
		@ColorRes
		public static final int tooltip_background_dark=1866;
		@ColorRes
		public static final int tooltip_background_light=1867;
		/**
		 * The names transparant_black, transparant_white and transparant_white_1F are distinct
		 * fields from transparent=1871. They sort before it because "transparant" differs from
		 * "transparent" at the 'a'/'e' position.
		 */
		@ColorRes
		public static final int transparant_black=1868;
		@ColorRes
		public static final int transparant_white=1869;
		/**
		 * The _1F suffix is part of the field name only. The number 1870 carries no alpha or color
		 * information.
		 */
		@ColorRes
		public static final int transparant_white_1F=1870;
		@ColorRes
		public static final int transparent=1871;
		@ColorRes
		public static final int transparent_grey=1872;
		/**
		 * This is the highest color value here. The value 1873 identifies the resource named
		 * white; it is not a white color such as an all-ones ARGB value. To get the actual color,
		 * it must be resolved through the resource system.
		 */
		@ColorRes
		public static final int white=1873;
  }

	/**
	 * Boolean resource references run from 1190 to 1196, which is 7 entries. Each value is one
	 * more than the one before it.
	 */
	public static final class bool {
		@BoolRes
		public static final int abc_action_bar_embed_tabs=1190;
		@BoolRes
		public static final int abc_allow_stacked_button_bar=1191;
		@BoolRes
		public static final int abc_config_actionMenuItemAllCaps=1192;
		@BoolRes
		public static final int abc_config_closeDialogWhenTouchOutside=1193;
		@BoolRes
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1194;
		@BoolRes
		public static final int config_materialPreferenceIconSpaceReserved=1195;
		@BoolRes
		public static final int mtrl_btn_textappearance_all_caps=1196;
	}

	/**
	 * Attribute references run from 53 to 214, which is 214 - 53 + 1 = 162 entries, with no gaps.
	 * They rise in ASCII order of the field names. For example, animate_relativeTo=105 comes
	 * before animationMode=106 because 'e' sorts before 'i'.
	 */
	public static final class attr {
		/**
		 * This is the lowest value in the class. No attribute constant shown here is below 53.
		 */
		@AttrRes
		public static final int action=53;
		@AttrRes
		public static final int actionBarDivider=54;
		@AttrRes
		public static final int actionBarItemBackground=55;
		@AttrRes
		public static final int actionBarPopupTheme=56;
		@AttrRes
		public static final int actionBarSize=57;
		@AttrRes
		public static final int actionBarSplitStyle=58;
		@AttrRes
		public static final int actionBarStyle=59;
		@AttrRes
		public static final int actionBarTabBarStyle=60;
		@AttrRes
		public static final int actionBarTabStyle=61;
		@AttrRes
		public static final int actionBarTabTextStyle=62;
		@AttrRes
		public static final int actionBarTheme=63;
		@AttrRes
		public static final int actionBarWidgetTheme=64;
		@AttrRes
		public static final int actionButtonStyle=65;
		@AttrRes
		public static final int actionDropDownStyle=66;
		@AttrRes
		public static final int actionLayout=67;
		@AttrRes
		public static final int actionMenuTextAppearance=68;
		@AttrRes
		public static final int actionMenuTextColor=69;
		@AttrRes
		public static final int actionModeBackground=70;
		@AttrRes
		public static final int actionModeCloseButtonStyle=71;
		@AttrRes
		public static final int actionModeCloseContentDescription=72;
		@AttrRes
		public static final int actionModeCloseDrawable=73;
		@AttrRes
		public static final int actionModeCopyDrawable=74;
		@AttrRes
		public static final int actionModeCutDrawable=75;
		@AttrRes
		public static final int actionModeFindDrawable=76;
		@AttrRes
		public static final int actionModePasteDrawable=77;
		@AttrRes
		public static final int actionModePopupWindowStyle=78;
		@AttrRes
		public static final int actionModeSelectAllDrawable=79;
		@AttrRes
		public static final int actionModeShareDrawable=80;
		@AttrRes
		public static final int actionModeSplitBackground=81;
		@AttrRes
		public static final int actionModeStyle=82;
		@AttrRes
		public static final int actionModeTheme=83;
		@AttrRes
		public static final int actionModeWebSearchDrawable=84;
		@AttrRes
		public static final int actionOverflowButtonStyle=85;
		@AttrRes
		public static final int actionOverflowMenuStyle=86;
		@AttrRes
		public static final int actionProviderClass=87;
		@AttrRes
		public static final int actionTextColorAlpha=88;
		@AttrRes
		public static final int actionViewClass=89;
		@AttrRes
		public static final int activityChooserViewStyle=90;
		@AttrRes
		public static final int adjustable=91;
		@AttrRes
		public static final int alertDialogButtonGroupStyle=92;
		@AttrRes
		public static final int alertDialogCenterButtons=93;
		@AttrRes
		public static final int alertDialogStyle=94;
		@AttrRes
		public static final int alertDialogTheme=95;
		@AttrRes
		public static final int alignContent=96;
		@AttrRes
		public static final int alignItems=97;
		@AttrRes
		public static final int allowDividerAbove=98;
		@AttrRes
		public static final int allowDividerAfterLastItem=99;
		@AttrRes
		public static final int allowDividerBelow=100;
		@AttrRes
		public static final int allowStacking=101;
		/**
		 * This holds a reference to an attribute named alpha, not an alpha amount. The value 102
		 * is its position in the numbering, not an opacity.
		 */
		@AttrRes
		public static final int alpha=102;
		@AttrRes
		public static final int alphabeticModifiers=103;
		@AttrRes
		public static final int altSrc=104;
		@AttrRes
		public static final int animate_relativeTo=105;
		@AttrRes
		public static final int animationMode=106;
		@AttrRes
		public static final int appBarLayoutStyle=107;
		@AttrRes
		public static final int applyMotionScene=108;
		@AttrRes
		public static final int arcMode=109;
		@AttrRes
		public static final int argType=110;
		@AttrRes
		public static final int arrowHeadLength=111;
		@AttrRes
		public static final int arrowShaftLength=112;
		@AttrRes
		public static final int attributeName=113;
		@AttrRes
		public static final int autoCompleteTextViewStyle=114;
		@AttrRes
		public static final int autoSizeMaxTextSize=115;
		@AttrRes
		public static final int autoSizeMinTextSize=116;
		@AttrRes
		public static final int autoSizePresetSizes=117;
		@AttrRes
		public static final int autoSizeStepGranularity=118;
		@AttrRes
		public static final int autoSizeTextType=119;
		@AttrRes
		public static final int autoTransition=120;
		/**
		 * This is the attribute reference for background, not a drawable or color. It is distinct
		 * from backgroundColor=122 on the next line.
		 */
		@AttrRes
		public static final int background=121;
		@AttrRes
		public static final int backgroundColor=122;
		@AttrRes
		public static final int backgroundInsetBottom=123;
		@AttrRes
		public static final int backgroundInsetEnd=124;
		@AttrRes
		public static final int backgroundInsetStart=125;
		@AttrRes
		public static final int backgroundInsetTop=126;
		@AttrRes
		public static final int backgroundOverlayColorAlpha=127;
		@AttrRes
		public static final int backgroundSplit=128;
		@AttrRes
		public static final int backgroundStacked=129;
		@AttrRes
		public static final int backgroundTint=130;
		@AttrRes
		public static final int backgroundTintMode=131;
		@AttrRes
		public static final int badgeGravity=132;
		@AttrRes
		public static final int badgeStyle=133;
		@AttrRes
		public static final int badgeTextColor=134;
		@AttrRes
		public static final int barLength=135;
		@AttrRes
		public static final int barrierAllowsGoneWidgets=136;
		@AttrRes
		public static final int barrierDirection=137;
		@AttrRes
		public static final int barrierMargin=138;
		@AttrRes
		public static final int behavior_autoHide=139;
		@AttrRes
		public static final int behavior_autoShrink=140;
		@AttrRes
		public static final int behavior_draggable=141;
		@AttrRes
		public static final int behavior_expandedOffset=142;
		@AttrRes
		public static final int behavior_fitToContents=143;
		@AttrRes
		public static final int behavior_halfExpandedRatio=144;
		@AttrRes
		public static final int behavior_hideable=145;
		@AttrRes
		public static final int behavior_overlapTop=146;
		@AttrRes
		public static final int behavior_peekHeight=147;
		@AttrRes
		public static final int behavior_saveFlags=148;
		@AttrRes
		public static final int behavior_skipCollapsed=149;
		@AttrRes
		public static final int borderWidth=150;
		@AttrRes
		public static final int borderlessButtonStyle=151;
		@AttrRes
		public static final int bottomAppBarStyle=152;
		@AttrRes
		public static final int bottomNavigationStyle=153;
		@AttrRes
		public static final int bottomSheetDialogTheme=154;
		@AttrRes
		public static final int bottomSheetStyle=155;
		@AttrRes
		public static final int boxBackgroundColor=156;
		@AttrRes
		public static final int boxBackgroundMode=157;
		@AttrRes
		public static final int boxCollapsedPaddingTop=158;
		@AttrRes
		public static final int boxCornerRadiusBottomEnd=159;
		@AttrRes
		public static final int boxCornerRadiusBottomStart=160;
		@AttrRes
		public static final int boxCornerRadiusTopEnd=161;
		@AttrRes
		public static final int boxCornerRadiusTopStart=162;
		@AttrRes
		public static final int boxStrokeColor=163;
		@AttrRes
		public static final int boxStrokeErrorColor=164;
		@AttrRes
		public static final int boxStrokeWidth=165;
		@AttrRes
		public static final int boxStrokeWidthFocused=166;
		@AttrRes
		public static final int brightness=167;
		@AttrRes
		public static final int buttonBarButtonStyle=168;
		@AttrRes
		public static final int buttonBarNegativeButtonStyle=169;
		@AttrRes
		public static final int buttonBarNeutralButtonStyle=170;
		@AttrRes
		public static final int buttonBarPositiveButtonStyle=171;
		@AttrRes
		public static final int buttonBarStyle=172;
		@AttrRes
		public static final int buttonCompat=173;
		@AttrRes
		public static final int buttonGravity=174;
		@AttrRes
		public static final int buttonIconDimen=175;
		@AttrRes
		public static final int buttonPanelSideLayout=176;
		@AttrRes
		public static final int buttonStyle=177;
		@AttrRes
		public static final int buttonStyleSmall=178;
		@AttrRes
		public static final int buttonTint=179;
		@AttrRes
		public static final int buttonTintMode=180;
		@AttrRes
		public static final int cameraAudio=181;
		@AttrRes
		public static final int cameraAudioBitRate=182;
		@AttrRes
		public static final int cameraAutoFocusMarker=183;
		@AttrRes
		public static final int cameraAutoFocusResetDelay=184;
		@AttrRes
		public static final int cameraEngine=185;
		@AttrRes
		public static final int cameraExperimental=186;
		@AttrRes
		public static final int cameraFacing=187;
		@AttrRes
		public static final int cameraFilter=188;
		@AttrRes
		public static final int cameraFlash=189;
		@AttrRes
		public static final int cameraFrameProcessingExecutors=190;
		@AttrRes
		public static final int cameraFrameProcessingFormat=191;
		@AttrRes
		public static final int cameraFrameProcessingMaxHeight=192;
		@AttrRes
		public static final int cameraFrameProcessingMaxWidth=193;
		@AttrRes
		public static final int cameraFrameProcessingPoolSize=194;
		@AttrRes
		public static final int cameraGestureLongTap=195;
		@AttrRes
		public static final int cameraGesturePinch=196;
		@AttrRes
		public static final int cameraGestureScrollHorizontal=197;
		@AttrRes
		public static final int cameraGestureScrollVertical=198;
		@AttrRes
		public static final int cameraGestureTap=199;
		@AttrRes
		public static final int cameraGrid=200;
		@AttrRes
		public static final int cameraGridColor=201;
		@AttrRes
		public static final int cameraHdr=202;
		@AttrRes
		public static final int cameraMode=203;
		@AttrRes
		public static final int cameraPictureFormat=204;
		@AttrRes
		public static final int cameraPictureMetering=205;
		@AttrRes
		public static final int cameraPictureSizeAspectRatio=206;
		@AttrRes
		public static final int cameraPictureSizeBiggest=207;
		@AttrRes
		public static final int cameraPictureSizeMaxArea=208;
		@AttrRes
		public static final int cameraPictureSizeMaxHeight=209;
		@AttrRes
		public static final int cameraPictureSizeMaxWidth=210;
		@AttrRes
		public static final int cameraPictureSizeMinArea=211;
		@AttrRes
		public static final int cameraPictureSizeMinHeight=212;
		@AttrRes
		public static final int cameraPictureSizeMinWidth=213;
		/**
		 * This is the highest attribute value here. The next class's numbers start well above it,
		 * at 1712, so within this file an attr value cannot equal a color value.
		 */
		@AttrRes
		public static final int cameraPictureSizeSmallest=214;
	}
}

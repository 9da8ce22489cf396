package com.quatalia.koltipaylib;

import androidx.annotation.StyleableRes;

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

  }
}

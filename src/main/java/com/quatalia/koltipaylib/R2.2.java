package com.quatalia.koltipaylib;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Generated styleable and style resource identifiers.
 */
public final class R2 {
  /**
   * Holds one int per styleable attribute, named Group_attribute. The values run from 8136 to
   * 8400, rising by one per entry with no gaps, so the class holds 265 entries. Each is a static
   * final int set from a literal, so it is a compile-time constant. The Java compiler copies such
   * values into the class files that use them. If a number here changes, code that reads it keeps
   * the old number until it is compiled again.
   */
  public static final class styleable {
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
  }
}

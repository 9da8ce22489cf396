package com.quatalia.koltipaylib;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. That lets the fields appear in annotation arguments and switch case labels. It also
 * means the value is copied into each class that reads it when that class is compiled. Changing a
 * number therefore has no effect on already-compiled users until they are rebuilt.
 */
public final class R2 {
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
	/**
	 * Color resource references run from 1712 to 1873, which is 1873 - 1712 + 1 = 162 entries,
	 * with no gaps. Like attr, they rise in ASCII order of the names.
	 */
	public static final class color {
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
}

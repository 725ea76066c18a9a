/*
 * Holds named int constants for colors, one per name, listed in ascending name order with strictly
 * ascending values. Because no two names share a value, any of them can appear together as case
 * labels in one switch.
 */
package unnamed;

/**
 * Every field is a compile-time constant, so javac copies the number into each class that uses it.
 * Changing a value here does not reach classes compiled against the old value until they are
 * recompiled.
 */
public final class ColorRes {
    /**
     * The values are plain int literals, and nothing in this class checks them against anything
     * else. The first three are consecutive, 2131099648 to 2131099650, and the abc_ run that
     * follows continues without a break up to 2131099676.
     */
    public static final int _xpopup_content_color = 2131099648;
    public static final int _xpopup_list_divider = 2131099649;
    public static final int _xpopup_title_color = 2131099650;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_input_method_navigation_guard = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * Values rise down the list but skip numbers. accent_material_light is 2131099676 while the
     * next entry is 2131099692, so no id can be derived from another by adding an offset.
     */
    public static final int applovin_sdk_actionBarBackground = 2131099692;
    public static final int applovin_sdk_colorEdgeEffect = 2131099693;
    public static final int applovin_sdk_listViewBackground = 2131099694;
    public static final int applovin_sdk_listViewSectionTextColor = 2131099695;
    public static final int applovin_sdk_textColorPrimary = 2131099696;
    public static final int background_floating_material_dark = 2131099697;
    public static final int background_floating_material_light = 2131099698;
    public static final int background_material_dark = 2131099699;
    public static final int background_material_light = 2131099700;
    public static final int barcolor = 2131099701;
    /**
     * Gaps occur inside groups too. barcolor is 2131099701 and bgcolor is 2131099703, and
     * bgcolor_littlegray (2131099709) directly follows bgcolor_gray_depth (2131099706).
     */
    public static final int bgcolor = 2131099703;
    public static final int bgcolor_end = 2131099704;
    public static final int bgcolor_gray = 2131099705;
    public static final int bgcolor_gray_depth = 2131099706;
    public static final int bgcolor_littlegray = 2131099709;
    public static final int bgcolor_start = 2131099711;
    public static final int black = 2131099713;
    public static final int bluegrey = 2131099714;
    public static final int bottom_menu_bg = 2131099715;
    public static final int bright_foreground_disabled_material_dark = 2131099716;
    public static final int bright_foreground_disabled_material_light = 2131099717;
    public static final int bright_foreground_inverse_material_dark = 2131099718;
    public static final int bright_foreground_inverse_material_light = 2131099719;
    public static final int bright_foreground_material_dark = 2131099720;
    public static final int bright_foreground_material_light = 2131099721;
    public static final int button_material_dark = 2131099722;
    public static final int button_material_light = 2131099723;
    public static final int buttonimage_color = 2131099724;
    public static final int cardview_dark_background = 2131099725;
    public static final int cardview_light_background = 2131099726;
    public static final int cardview_shadow_end_color = 2131099727;
    public static final int cardview_shadow_start_color = 2131099728;
    /**
     * Names sort by character, so colorAccent, colorPrimary and colorPrimaryDark come before
     * common_bg because 'l' precedes 'm'. Their values, 2131099735 to 2131099737, sit just below
     * common_bg's 2131099738.
     */
    public static final int colorAccent = 2131099735;
    public static final int colorPrimary = 2131099736;
    public static final int colorPrimaryDark = 2131099737;
    public static final int common_bg = 2131099738;
    public static final int common_google_signin_btn_text_dark = 2131099739;
    public static final int common_google_signin_btn_text_dark_default = 2131099740;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099741;
    public static final int common_google_signin_btn_text_dark_focused = 2131099742;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099743;
    public static final int common_google_signin_btn_text_light = 2131099744;
    public static final int common_google_signin_btn_text_light_default = 2131099745;
    public static final int common_google_signin_btn_text_light_disabled = 2131099746;
    public static final int common_google_signin_btn_text_light_focused = 2131099747;
    public static final int common_google_signin_btn_text_light_pressed = 2131099748;
    public static final int common_google_signin_btn_tint = 2131099749;
    public static final int default_endcolor = 2131099750;
    public static final int default_startcolor = 2131099751;
    public static final int design_bottom_navigation_shadow_color = 2131099752;
    public static final int design_error = 2131099755;
    public static final int design_fab_shadow_end_color = 2131099756;
    public static final int design_fab_shadow_mid_color = 2131099757;
    public static final int design_fab_shadow_start_color = 2131099758;
    public static final int design_fab_stroke_end_inner_color = 2131099759;
    public static final int design_fab_stroke_end_outer_color = 2131099760;
    public static final int design_fab_stroke_top_inner_color = 2131099761;
    public static final int design_fab_stroke_top_outer_color = 2131099762;
    public static final int design_snackbar_background_color = 2131099763;
    public static final int design_tint_password_toggle = 2131099764;
    public static final int dim_foreground_disabled_material_dark = 2131099765;
    public static final int dim_foreground_disabled_material_light = 2131099766;
    public static final int dim_foreground_material_dark = 2131099767;
    public static final int dim_foreground_material_light = 2131099768;
    public static final int dk_blue = 2131099769;
    public static final int dk_cyan = 2131099770;
    public static final int dk_green = 2131099771;
    public static final int dk_red = 2131099772;
    public static final int duskYellow = 2131099773;
    public static final int error_color_material_dark = 2131099774;
    public static final int error_color_material_light = 2131099775;
    public static final int filterlistview_itemview_selcolor = 2131099776;
    public static final int foreground_material_dark = 2131099777;
    public static final int foreground_material_light = 2131099778;
    public static final int google_color = 2131099779;
    public static final int highlighted_text_material_dark = 2131099780;
    public static final int highlighted_text_material_light = 2131099781;
    public static final int ios7_blue = 2131099782;
    public static final int ios7_gray = 2131099783;
    public static final int ios7_white = 2131099784;
    public static final int isb_selector_tick_marks_color = 2131099785;
    public static final int isb_selector_tick_texts_color = 2131099786;
    public static final int lightGrey = 2131099787;
    public static final int lt_orange = 2131099788;
    public static final int lt_pink = 2131099789;
    public static final int lt_purple = 2131099790;
    public static final int lt_yellow = 2131099791;
    public static final int material_blue_grey_800 = 2131099792;
    public static final int material_blue_grey_900 = 2131099793;
    public static final int material_blue_grey_950 = 2131099794;
    public static final int material_deep_teal_200 = 2131099795;
    public static final int material_deep_teal_500 = 2131099796;
    /**
     * Order follows the text of the names, not the numbers in them. material_grey_50 gets
     * 2131099799, after material_grey_300 (2131099798) and before material_grey_600 (2131099800).
     */
    public static final int material_grey_100 = 2131099797;
    public static final int material_grey_300 = 2131099798;
    public static final int material_grey_50 = 2131099799;
    public static final int material_grey_600 = 2131099800;
    public static final int material_grey_800 = 2131099801;
    public static final int material_grey_850 = 2131099802;
    public static final int material_grey_900 = 2131099803;
    public static final int md_btn_selected = 2131099804;
    public static final int md_btn_selected_dark = 2131099805;
    public static final int md_divider_black = 2131099806;
    public static final int md_divider_white = 2131099807;
    public static final int md_edittext_error = 2131099808;
    public static final int md_material_blue_600 = 2131099809;
    public static final int md_material_blue_800 = 2131099810;
    /**
     * The largest jump in the list is here: md_material_blue_800 is 2131099810 and
     * notification_action_color_filter is 2131099838.
     */
    public static final int notification_action_color_filter = 2131099838;
    public static final int notification_icon_bg_color = 2131099839;
    public static final int notification_material_background_media_default_color = 2131099840;
    public static final int primary_dark_material_dark = 2131099841;
    public static final int primary_dark_material_light = 2131099842;
    public static final int primary_material_dark = 2131099843;
    public static final int primary_material_light = 2131099844;
    public static final int primary_text_default_material_dark = 2131099845;
    public static final int primary_text_default_material_light = 2131099846;
    public static final int primary_text_disabled_material_dark = 2131099847;
    public static final int primary_text_disabled_material_light = 2131099848;
    public static final int purchase_dialog_base_color = 2131099849;
    public static final int purchase_dialog_text_color = 2131099850;
    public static final int purchase_dialog_tip_color = 2131099851;
    public static final int purchase_dialog_unlockbtn_text_color = 2131099852;
    public static final int ripple_material_dark = 2131099853;
    public static final int ripple_material_light = 2131099854;
    public static final int secondary_text_default_material_dark = 2131099855;
    public static final int secondary_text_default_material_light = 2131099856;
    public static final int secondary_text_disabled_material_dark = 2131099857;
    public static final int secondary_text_disabled_material_light = 2131099858;
    /**
     * Single-number gaps again: secondary_text_disabled_material_light is 2131099858,
     * shimmer_color 2131099860 and switch_thumb_disabled_material_dark 2131099862.
     */
    public static final int shimmer_color = 2131099860;
    public static final int switch_thumb_disabled_material_dark = 2131099862;
    public static final int switch_thumb_disabled_material_light = 2131099863;
    public static final int switch_thumb_material_dark = 2131099864;
    public static final int switch_thumb_material_light = 2131099865;
    public static final int switch_thumb_normal_material_dark = 2131099866;
    public static final int switch_thumb_normal_material_light = 2131099867;
    /**
     * tempcolor1 to tempcolor6 take the six consecutive values 2131099868 through 2131099873, an
     * unbroken run unlike most of the list.
     */
    public static final int tempcolor1 = 2131099868;
    public static final int tempcolor2 = 2131099869;
    public static final int tempcolor3 = 2131099870;
    public static final int tempcolor4 = 2131099871;
    public static final int tempcolor5 = 2131099872;
    public static final int tempcolor6 = 2131099873;
    public static final int tooltip_background_dark = 2131099875;
    public static final int tooltip_background_light = 2131099876;
    public static final int top_bar_bg = 2131099877;
    public static final int transparent = 2131099878;
    /**
     * white, 2131099879, is the largest value in the class.
     */
    public static final int white = 2131099879;
}

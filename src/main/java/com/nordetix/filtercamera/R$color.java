package com.nordetix.filtercamera;

/**
 * Color IDs use type byte 0x0a. The low bits run from 0x0000 to 0x004b, which covers 76 entries,
 * with no gap among the ones shown.
 */
public final class R$color {
    public static final int Transparent=0x7f0a0025;
    public static final int bg_color=0x7f0a0019;
    public static final int camera_infoview_color=0x7f0a0039;
    public static final int camera_take_flash=0x7f0a0033;
    public static final int com_nordetix_sdk_android_app_list_bg=0x7f0a0021;
    public static final int com_nordetix_sdk_app_desc=0x7f0a001f;
    public static final int com_nordetix_sdk_app_item_bg=0x7f0a0020;
    public static final int com_nordetix_sdk_app_name_default=0x7f0a001e;
    public static final int common_action_bar_splitter=0x7f0a0009;
    /**
     * The common_signin and wallet colors take the lowest indices, 0x0000 through 0x0016, ahead of
     * the app's own colors at 0x0017 and up.
     */
    public static final int common_signin_btn_dark_text_default=0x7f0a0000;
    public static final int common_signin_btn_dark_text_disabled=0x7f0a0002;
    public static final int common_signin_btn_dark_text_focused=0x7f0a0003;
    public static final int common_signin_btn_dark_text_pressed=0x7f0a0001;
    public static final int common_signin_btn_default_background=0x7f0a0008;
    public static final int common_signin_btn_light_text_default=0x7f0a0004;
    public static final int common_signin_btn_light_text_disabled=0x7f0a0006;
    public static final int common_signin_btn_light_text_focused=0x7f0a0007;
    public static final int common_signin_btn_light_text_pressed=0x7f0a0005;
    /**
     * Entries from 0x0045 onward are state-list colors, which pick a color by view state rather
     * than holding a single value. They come after all the plain colors here.
     */
    public static final int common_signin_btn_text_dark=0x7f0a0045;
    public static final int common_signin_btn_text_light=0x7f0a0046;
    public static final int cpb_blue=0x7f0a003e;
    public static final int cpb_blue_dark=0x7f0a003f;
    /**
     * The cpb selector colors sit at 0x0047 to 0x0049, away from the plain cpb colors at 0x003d to
     * 0x0044, because of that state-list ordering.
     */
    public static final int cpb_complete_state_selector=0x7f0a0047;
    public static final int cpb_error_state_selector=0x7f0a0048;
    public static final int cpb_green=0x7f0a0042;
    public static final int cpb_green_dark=0x7f0a0043;
    public static final int cpb_grey=0x7f0a003d;
    public static final int cpb_idle_state_selector=0x7f0a0049;
    public static final int cpb_red=0x7f0a0040;
    public static final int cpb_red_dark=0x7f0a0041;
    public static final int cpb_white=0x7f0a0044;
    public static final int effect_seekbar_color=0x7f0a003c;
    public static final int filterlist_item_sel=0x7f0a0031;
    public static final int filterlist_lock_bg=0x7f0a0032;
    public static final int imac_bg=0x7f0a0027;
    public static final int imac_bottom_bg=0x7f0a0026;
    public static final int line_color=0x7f0a001c;
    public static final int list_child_bg=0x7f0a0022;
    public static final int moretitle_color=0x7f0a001b;
    /**
     * "pattren" is spelled this way in the resource names themselves. Renaming it in one place
     * without the other breaks the reference.
     */
    public static final int pattren_scroll_bg=0x7f0a002c;
    public static final int pattren_scroll_item_bg=0x7f0a002d;
    public static final int pattren_seekbar_bg=0x7f0a002f;
    public static final int pattren_seekbar_layout_bg=0x7f0a002e;
    public static final int pattren_seekbar_process_bg=0x7f0a0030;
    public static final int pup_bg=0x7f0a0035;
    public static final int pup_line_color=0x7f0a0038;
    public static final int pup_pixels_bg=0x7f0a003a;
    public static final int pup_pixels_title_color=0x7f0a003b;
    public static final int pup_text_color=0x7f0a0036;
    public static final int pup_text_color_press=0x7f0a0037;
    public static final int select_image_item_bg=0x7f0a0023;
    public static final int setting_item_click=0x7f0a0034;
    public static final int setting_line_color=0x7f0a0029;
    public static final int setting_text_color=0x7f0a002a;
    public static final int setting_text_version_color=0x7f0a002b;
    public static final int share_app_item_color=0x7f0a0024;
    public static final int text_color=0x7f0a001d;
    public static final int textcolor_black=0x7f0a0018;
    public static final int textcolor_white=0x7f0a0017;
    public static final int textopen_color=0x7f0a001a;
    public static final int title_bg=0x7f0a0028;
    public static final int wallet_bright_foreground_disabled_holo_light=0x7f0a000f;
    public static final int wallet_bright_foreground_holo_dark=0x7f0a000a;
    public static final int wallet_bright_foreground_holo_light=0x7f0a0010;
    public static final int wallet_dim_foreground_disabled_holo_dark=0x7f0a000c;
    public static final int wallet_dim_foreground_holo_dark=0x7f0a000b;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f0a000e;
    public static final int wallet_dim_foreground_inverse_holo_dark=0x7f0a000d;
    public static final int wallet_highlighted_text_holo_dark=0x7f0a0014;
    public static final int wallet_highlighted_text_holo_light=0x7f0a0013;
    public static final int wallet_hint_foreground_holo_dark=0x7f0a0012;
    public static final int wallet_hint_foreground_holo_light=0x7f0a0011;
    public static final int wallet_holo_blue_light=0x7f0a0015;
    public static final int wallet_link_text_light=0x7f0a0016;
    public static final int wallet_primary_text_holo_light=0x7f0a004a;
    public static final int wallet_secondary_text_holo_dark=0x7f0a004b;
}

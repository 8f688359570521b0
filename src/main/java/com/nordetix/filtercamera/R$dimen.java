package com.nordetix.filtercamera;

/**
 * Dimension IDs use type byte 0x0c. The low bits run from 0x0000 to 0x002a, so 43 entries, all in
 * one continuous run.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f0c0000;
    public static final int activity_vertical_margin=0x7f0c0001;
    public static final int app_icon_width=0x7f0c0004;
    public static final int app_item_width=0x7f0c0005;
    public static final int app_list_margin=0x7f0c0002;
    public static final int app_list_vertical_spacing=0x7f0c0003;
    public static final int app_name=0x7f0c0006;
    public static final int back_bottom_height=0x7f0c001e;
    public static final int camera_show_times_size=0x7f0c0026;
    public static final int camera_show_times_size_s=0x7f0c0027;
    public static final int camera_title_height=0x7f0c0029;
    public static final int choce_pattern_item_RL_padding=0x7f0c001d;
    public static final int choce_pattern_item_TB_padding=0x7f0c001c;
    public static final int choce_pattern_padding=0x7f0c001b;
    public static final int com_nordetix_sdk_android_app_list_divier_height=0x7f0c000f;
    public static final int com_nordetix_sdk_app_desc=0x7f0c000a;
    public static final int com_nordetix_sdk_app_detail_margin_title=0x7f0c000e;
    public static final int com_nordetix_sdk_app_icon_height=0x7f0c0008;
    public static final int com_nordetix_sdk_app_icon_width=0x7f0c0007;
    public static final int com_nordetix_sdk_app_item_desc_margin_name=0x7f0c0010;
    public static final int com_nordetix_sdk_app_item_padding=0x7f0c000c;
    public static final int com_nordetix_sdk_app_name=0x7f0c0009;
    public static final int com_nordetix_sdk_app_text_margin_icon=0x7f0c000d;
    public static final int com_nordetix_sdk_applist_padding=0x7f0c000b;
    public static final int cpb_stroke_width=0x7f0c0028;
    /**
     * filter_list_height is 0x0025, which is larger than the item dimensions at 0x001f to 0x0024.
     * That shows it was declared after them, even though it sorts earlier by name.
     */
    public static final int filter_list_height=0x7f0c0025;
    public static final int filter_list_item_height=0x7f0c0020;
    public static final int filter_list_item_image_height=0x7f0c0023;
    public static final int filter_list_item_padding_RL=0x7f0c0022;
    public static final int filter_list_item_padding_TB=0x7f0c0021;
    public static final int filter_list_item_text_height=0x7f0c0024;
    public static final int filter_list_item_width=0x7f0c001f;
    public static final int filterlist_backbutton_padding=0x7f0c002a;
    public static final int griditem_length=0x7f0c0012;
    public static final int imac_bottom_height=0x7f0c0015;
    public static final int imac_shareview_length=0x7f0c0016;
    public static final int photo_padding_images=0x7f0c0013;
    /**
     * "magin" and "heigth" are spelled this way in the resource names. Each constant must keep the
     * exact name its resource has.
     */
    public static final int setting_icon_magin=0x7f0c0018;
    public static final int setting_nexticon_magin=0x7f0c001a;
    public static final int setting_text_magin=0x7f0c0019;
    public static final int setting_text_size=0x7f0c0017;
    public static final int template_wm_list_height=0x7f0c0011;
    public static final int title_heigth=0x7f0c0014;
}

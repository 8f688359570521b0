package com.nordetix.filtercamera;

/**
 * Layout ids lie in a separate range from view ids, so passing a view id where a layout is
 * expected, as in setContentView or inflate, fails at runtime instead of being caught by the
 * compiler, since both are plain int values.
 */
public final class R$layout {
    public static final int activity_edit = 2130903040;
    public static final int activity_galary = 2130903041;
    public static final int activity_homepage = 2130903042;
    public static final int activity_image = 2130903043;
    public static final int activity_main = 2130903044;
    public static final int activity_settting = 2130903045;
    public static final int com_nordetix_sdk_activity_android_apps = 2130903046;
    public static final int com_nordetix_sdk_activity_ptr_list = 2130903047;
    public static final int com_nordetix_sdk_adapter_applist = 2130903048;
    public static final int com_nordetix_sdk_app_item = 2130903049;
    public static final int com_nordetix_sdk_listitem_android_app = 2130903050;
    public static final int com_nordetix_sdk_loading_dialog = 2130903051;
    public static final int com_nordetix_sdk_more_apps = 2130903052;
    public static final int com_nordetix_sdk_more_apps_html = 2130903053;
    public static final int dialog_waiting = 2130903054;
    public static final int fragment_filter = 2130903055;
    public static final int fragment_filtertype = 2130903056;
    public static final int gcm_notification = 2130903057;
    public static final int griditem_photo = 2130903058;
    public static final int item_pager_image = 2130903059;
    public static final int itemlist_effect = 2130903060;
    public static final int itemlist_effecttype = 2130903061;
    public static final int itemlist_filter = 2130903062;
    public static final int itemlist_filtertype = 2130903063;
    public static final int layout_camera_effectlist_edit = 2130903064;
    public static final int layout_camera_filterlist = 2130903065;
    public static final int layout_camera_filterlist_edit = 2130903066;
    public static final int layout_camera_pattern = 2130903067;
    public static final int layout_edit_effectchoose_bottom = 2130903068;
    public static final int layout_edit_filterchoose_bottom = 2130903069;
    public static final int layout_filterlist = 2130903070;
    public static final int layout_share = 2130903071;
    public static final int layout_share_horizontal = 2130903072;
    public static final int layout_share_new = 2130903073;
    public static final int layout_share_vertical = 2130903074;
    public static final int listitem_pattern = 2130903075;
    public static final int progress_dialog = 2130903076;
    public static final int pup_pixels_listitem = 2130903077;
    public static final int pup_pixels_listitem_old = 2130903078;
    public static final int pup_radiobutton = 2130903079;
    public static final int pup_setting_pixels = 2130903080;
    public static final int pup_tellfriend_layout = 2130903081;
    public static final int title_include = 2130903082;

    public R$layout() {
    }
}

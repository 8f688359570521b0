package com.nordetix.filtercamera;

/**
 * Each constant is a compile-time int, so callers that reference it get the value copied into
 * their own class; after any change to the resources, every class that uses these ids must be
 * rebuilt together with this one, or old numbers will silently point at the wrong view.
 */
public final class R$id {
    /**
     * The values are not in name order; lookups such as findViewById match on the number alone, so
     * two fields must never share a value, and reordering fields here changes nothing at runtime.
     */
    public static final int action_settings = 2131230911;
    public static final int adapter_iv_icon = 2131230819;
    public static final int adapter_rt = 2131230821;
    public static final int adapter_tv_free = 2131230822;
    public static final int adapter_tv_name = 2131230820;
    /**
     * Several names here, such as alwaysScroll, disabled, normal and none, are enum or flag values
     * declared for XML attributes but still given view ids in this same range, so an id being
     * present does not mean a view with that name exists in any layout.
     */
    public static final int alwaysScroll = 2131230722;
    public static final int book_now = 2131230738;
    public static final int bt_capture = 2131230791;
    public static final int bt_delete = 2131230799;
    public static final int bt_edit_effectlist_back = 2131230855;
    public static final int bt_edit_filterlist_back = 2131230868;
    public static final int bt_edit_openadjust = 2131230753;
    public static final int bt_edit_openadjust_point = 2131230754;
    public static final int bt_edit_openeffect = 2131230752;
    public static final int bt_edit_openfilter = 2131230751;
    public static final int bt_edit_save = 2131230755;
    public static final int bt_edit_share = 2131230756;
    public static final int bt_filter_random = 2131230792;
    public static final int bt_filterlist_back = 2131230862;
    public static final int bt_more = 2131230797;
    public static final int bt_open_filter = 2131230793;
    public static final int bt_open_gallary = 2131230789;
    public static final int bt_open_pattern = 2131230790;
    public static final int bt_pattern_back = 2131230878;
    public static final int bt_share = 2131230798;
    public static final int button_camera1 = 2131230805;
    public static final int button_camera2 = 2131230806;
    public static final int button_rc_comment_cancel = 2131230747;
    public static final int button_rc_comment_later = 2131230748;
    public static final int button_rc_comment_rightnow = 2131230746;
    public static final int button_rc_update_nexttime = 2131230745;
    public static final int button_rc_update_rightnow = 2131230744;
    public static final int buyButton = 2131230732;
    public static final int buy_now = 2131230737;
    public static final int buy_with_google = 2131230736;
    public static final int classic = 2131230739;
    public static final int disabled = 2131230720;
    public static final int edit_effect_frame_menu = 2131230854;
    public static final int edit_frame_menu = 2131230867;
    public static final int edit_jigsaw_view = 2131230757;
    public static final int fl_camera_display = 2131230763;
    public static final int frame_menu = 2131230861;
    public static final int gcm_decs = 2131230840;
    public static final int gcm_image = 2131230838;
    public static final int gcm_title = 2131230839;
    public static final int grayscale = 2131230740;
    public static final int gv_apps = 2131230832;
    public static final int gv_galary = 2131230761;
    public static final int hl_filter = 2131230885;
    public static final int hl_filter_HListView = 2131230834;
    public static final int hl_filtertype = 2131230837;
    public static final int hl_pattern_HListView = 2131230874;
    /**
     * holo_dark, holo_light, production, sandbox, strict_sandbox and the map type names belong to
     * library attributes merged into this app, and share the one id space with the app's own
     * views.
     */
    public static final int holo_dark = 2131230727;
    public static final int holo_light = 2131230728;
    public static final int hybrid = 2131230726;
    public static final int ib_back = 2131230831;
    public static final int ib_countdown_buttom = 2131230784;
    public static final int ib_edit_effectbutton_cancle = 2131230879;
    public static final int ib_edit_effectbutton_filtername = 2131230880;
    public static final int ib_edit_effectbutton_sure = 2131230881;
    public static final int ib_edit_filterbutton_cancle = 2131230882;
    public static final int ib_edit_filterbutton_filtername = 2131230883;
    public static final int ib_edit_filterbutton_sure = 2131230884;
    public static final int ib_filterlist_backbutton = 2131230836;
    public static final int ib_flash_buttom = 2131230785;
    public static final int ib_four_to_three = 2131230875;
    public static final int ib_one_to_one = 2131230876;
    public static final int ib_pattern_listitem = 2131230898;
    public static final int ib_retake_camera = 2131230762;
    public static final int ib_settting_icon1 = 2131230810;
    public static final int ib_share_button1 = 2131230889;
    public static final int ib_share_button2 = 2131230890;
    public static final int ib_share_button3 = 2131230891;
    public static final int ib_share_button4 = 2131230892;
    public static final int ib_share_button5 = 2131230893;
    public static final int ib_share_button6 = 2131230894;
    public static final int ib_share_button7 = 2131230895;
    public static final int ib_share_button8 = 2131230896;
    public static final int ib_striptype = 2131230877;
    public static final int img_switch_camera = 2131230783;
    public static final int include_edit_effectchoose_bottom = 2131230856;
    public static final int include_edit_effectlist = 2131230759;
    public static final int include_edit_filterchoose_bottom = 2131230869;
    public static final int include_edit_filterlist = 2131230758;
    public static final int include_layout_filterlist = 2131230795;
    public static final int include_layout_pattern = 2131230794;
    public static final int include_layout_pup = 2131230786;
    public static final int include_layout_share = 2131230803;
    public static final int include_title_edit_activity = 2131230749;
    public static final int include_title_galary = 2131230760;
    public static final int include_title_setting = 2131230808;
    public static final int iv_app_icon = 2131230823;
    public static final int iv_detail = 2131230829;
    public static final int iv_griditem_photoImage = 2131230841;
    public static final int iv_icon = 2131230827;
    public static final int iv_main_back = 2131230817;
    public static final int iv_save_imageview = 2131230842;
    public static final int iv_start_setting = 2131230782;
    public static final int ll_buttom = 2131230860;
    public static final int ll_camera_menu = 2131230788;
    public static final int ll_edit_buttom = 2131230866;
    public static final int ll_edit_effect_buttom = 2131230853;
    public static final int ll_imageactivity_bottom = 2131230796;
    public static final int ll_pattern_menu = 2131230870;
    public static final int lv_apps = 2131230816;
    /**
     * match_parent and wrap_content are listed as ids, not as the layout size constants; passing
     * one of these to a LayoutParams size would give a large positive number, not the platform's
     * fill or wrap behaviour.
     */
    public static final int match_parent = 2131230734;
    public static final int monochrome = 2131230741;
    public static final int none = 2131230723;
    public static final int normal = 2131230721;
    public static final int pb_loading = 2131230843;
    public static final int pop_pixels_item = 2131230902;
    public static final int pop_pixels_listview = 2131230905;
    public static final int pop_pixels_radiogroup = 2131230904;
    public static final int pop_pixels_title = 2131230903;
    public static final int production = 2131230729;
    public static final int progress = 2131230899;
    public static final int pull_refresh_list = 2131230818;
    public static final int pup_pixels_item_radiobutton = 2131230900;
    public static final int pup_pixels_item_textview = 2131230901;
    public static final int re_camera = 2131230765;
    public static final int rl_bursttime_seekbar_root = 2131230871;
    /**
     * Mixed case in a name such as DrawBrustRect is kept exactly, because the field name must
     * match the android:id written in the layout XML; renaming only one side breaks the link.
     */
    public static final int rl_camera_DrawBrustRect_root = 2131230773;
    public static final int rl_camera_burst_time_view = 2131230770;
    public static final int rl_camera_take_flash = 2131230787;
    public static final int rl_camera_take_time_view = 2131230774;
    public static final int rl_camera_taketime_show = 2131230776;
    public static final int rl_edit_bottom = 2131230750;
    public static final int rl_filter_process_showroot = 2131230778;
    public static final int rl_filteritem_lock = 2131230846;
    public static final int rl_filterlist_back = 2131230835;
    public static final int rl_filtername_show_root = 2131230780;
    public static final int rl_image_scroll_prompt = 2131230804;
    public static final int rl_image_share_root = 2131230802;
    public static final int rl_setting_fadeback = 2131230813;
    public static final int rl_setting_givestars = 2131230811;
    public static final int rl_setting_pixels = 2131230809;
    public static final int rl_setting_root = 2131230807;
    public static final int rl_setting_tellfriend = 2131230812;
    public static final int rl_setting_version = 2131230814;
    public static final int rl_setting_version_textview = 2131230815;
    public static final int rl_share_root = 2131230887;
    public static final int rl_share_root_anim = 2131230897;
    public static final int rl_shareactivity_root = 2131230886;
    public static final int rl_surfaceViewroot = 2131230764;
    public static final int root = 2131230825;
    public static final int sandbox = 2131230730;
    public static final int satellite = 2131230724;
    public static final int sb_burst_time = 2131230873;
    public static final int sb_edit_effect_seekBar_rootview = 2131230850;
    public static final int sb_edit_effect_seekBar_show = 2131230851;
    public static final int sb_edit_filter_seekBar = 2131230865;
    public static final int sb_edit_filter_seekBar_rootview = 2131230863;
    public static final int sb_edit_filter_seekBar_show = 2131230864;
    public static final int sb_effect_seekBar = 2131230852;
    public static final int sb_filter_seekBar = 2131230859;
    public static final int sb_filter_seekBar_rootview = 2131230857;
    public static final int sb_filter_seekBar_show = 2131230858;
    public static final int selectionDetails = 2131230733;
    public static final int share_app_root = 2131230888;
    public static final int strict_sandbox = 2131230731;
    public static final int terrain = 2131230725;
    public static final int textview_rc_update_desc = 2131230743;
    public static final int textview_rc_update_title = 2131230742;
    public static final int title = 2131230826;
    public static final int title_layout = 2131230907;
    public static final int title_left_appname = 2131230910;
    public static final int title_left_bt = 2131230908;
    public static final int title_left_bt1 = 2131230909;
    public static final int tv_app_desc = 2131230828;
    public static final int tv_app_name = 2131230824;
    public static final int tv_camera_burst_circleView = 2131230772;
    public static final int tv_camera_burst_time = 2131230771;
    public static final int tv_camera_take_time = 2131230775;
    public static final int tv_camera_taketime_showview = 2131230777;
    public static final int tv_filter_process_showview = 2131230779;
    public static final int tv_filteritem = 2131230844;
    public static final int tv_filteritem_name = 2131230849;
    public static final int tv_filterlist_select = 2131230845;
    public static final int tv_filtername_show = 2131230781;
    public static final int tv_filtertype_select = 2131230848;
    public static final int tv_filtertypeitem = 2131230847;
    public static final int tv_pup_tellfriend = 2131230906;
    public static final int tv_seekbar_name = 2131230872;
    public static final int view_click = 2131230830;
    public static final int view_down = 2131230769;
    public static final int view_left = 2131230766;
    public static final int view_right = 2131230768;
    public static final int view_up = 2131230767;
    public static final int vp_imageshow = 2131230801;
    public static final int vp_imageshow_rootview = 2131230800;
    public static final int wb_moreapp = 2131230833;
    public static final int wrap_content = 2131230735;

    /**
     * The class has only static fields; the public constructor is there but no instance carries
     * any state.
     */
    public R$id() {
    }
}

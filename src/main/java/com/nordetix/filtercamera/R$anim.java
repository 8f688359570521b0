package com.nordetix.filtercamera;

/**
 * Each constant is a resource ID for an animation. The top byte 0x7f marks the app's own package
 * and the next byte, 0x04, marks the anim type. The low 16 bits count entries of that type from
 * zero, so the values run 0x7f040000 to 0x7f040010.
 */
public final class R$anim {
    public static final int anim_edit_menu_hide=0x7f040000;
    public static final int anim_edit_menu_show=0x7f040001;
    /**
     * The rotation animations are paired by start and end angle. The "inverse" form turns from the
     * first angle back to the named one.
     */
    public static final int button_rotation_0_90=0x7f040002;
    public static final int button_rotation_0_inverse270=0x7f040003;
    public static final int button_rotation_180_270=0x7f040004;
    public static final int button_rotation_180_inverse90=0x7f040005;
    public static final int button_rotation_270_0=0x7f040006;
    public static final int button_rotation_270_inverse180=0x7f040007;
    public static final int button_rotation_90_180=0x7f040008;
    public static final int button_rotation_90_inverse0=0x7f040009;
    public static final int countdown_anim=0x7f04000a;
    public static final int down_out=0x7f04000b;
    public static final int text_alpha_after_anim=0x7f04000c;
    public static final int text_alpha_anim=0x7f04000d;
    public static final int text_scale_after_anim=0x7f04000e;
    public static final int text_scale_anim=0x7f04000f;
    public static final int up_in=0x7f040010;
}

package com.nordetix.filter.opengl;

/**
 * Drawable resources defined in the library.
 */
public final class R$drawable {
	/**
	 * These are drawable ids. ShaderFilter.loadBitmap takes such an id as a decimal string, so a
	 * changed id value reaches configs that hold the old number, while a changed name does not.
	 */
	public static final int com_nordetix_opengl_filter_mengceng1019_11=0x7f02006a;
    public static final int com_nordetix_opengl_filter_mengceng1019_13_1=0x7f02006b;
    public static final int com_nordetix_opengl_filter_mengceng1019_13_2=0x7f02006c;
    public static final int com_nordetix_opengl_filter_mengceng1019_2_1=0x7f02006d;
    public static final int com_nordetix_opengl_filter_mengceng1019_2_2=0x7f02006e;
    public static final int com_nordetix_opengl_filter_mengceng1019_3_1=0x7f02006f;
    public static final int com_nordetix_opengl_filter_mengceng1019_3_2=0x7f020070;
    public static final int com_nordetix_opengl_filter_mengceng1019_5_2=0x7f020071;
    public static final int com_nordetix_opengl_filter_mengceng1019_6_1=0x7f020072;
    public static final int com_nordetix_opengl_filter_mengceng1019_6_2=0x7f020073;
    public static final int com_nordetix_opengl_filter_mengceng1022_1=0x7f020074;
    public static final int com_nordetix_opengl_filter_mengceng1022_10=0x7f020075;
    public static final int com_nordetix_opengl_filter_mengceng1022_11=0x7f020076;
    public static final int com_nordetix_opengl_filter_mengceng1022_2=0x7f020077;
    public static final int com_nordetix_opengl_filter_mengceng1022_6=0x7f020078;
    public static final int com_nordetix_opengl_filter_mengceng1022_8=0x7f020079;
    public static final int com_nordetix_opengl_filter_mengceng1022_9=0x7f02007a;
    public static final int com_nordetix_opengl_filter_mengceng_1=0x7f02007b;
    public static final int com_nordetix_opengl_filter_mengceng_10=0x7f02007c;
    public static final int com_nordetix_opengl_filter_mengceng_4=0x7f02007d;
    public static final int com_nordetix_opengl_filter_mengceng_5=0x7f02007e;
    public static final int com_nordetix_opengl_filter_mengceng_7=0x7f02007f;
    public static final int com_nordetix_opengl_filter_mengceng_8_1=0x7f020080;
    public static final int com_nordetix_opengl_filter_mengceng_8_2=0x7f020081;
    public static final int com_nordetix_opengl_filter_mengceng_92=0x7f020082;
    public static final int com_nordetix_opengl_filter_mengceng_new_new_2=0x7f020083;
    public static final int com_nordetix_opengl_filter_mengceng_qingxin2=0x7f020084;
    public static final int com_nordetix_opengl_filter_mengceng_secai_heibai=0x7f020085;
    public static final int com_nordetix_opengl_filter_mengceng_shuiling=0x7f020086;
    public static final int com_nordetix_opengl_filter_mengceng_wennuan=0x7f020087;
    public static final int com_nordetix_opengl_filter_shadow_01=0x7f020088;
    public static final int com_nordetix_opengl_filter_shadow_06=0x7f020089;
    public static final int com_nordetix_opengl_filter_shadow_29=0x7f02008a;
    public static final int com_nordetix_opengl_filter_shadow_31=0x7f02008b;
    public static final int com_nordetix_opengl_filter_shadow_34=0x7f02008c;
    public static final int com_nordetix_opengl_filter_shadow_39=0x7f02008d;
    public static final int com_nordetix_opengl_filter_shadow_41=0x7f02008e;
    public static final int com_nordetix_opengl_filter_shadow_46=0x7f02008f;
    public static final int com_nordetix_opengl_filter_shadow_77=0x7f020090;
    public static final int com_nordetix_opengl_filter_shadow_78=0x7f020091;
    public static final int com_nordetix_opengl_filter_shadow_80=0x7f020092;
    public static final int com_nordetix_opengl_filter_shadow_81=0x7f020093;
    public static final int com_nordetix_opengl_filter_shadow_83=0x7f020094;
    public static final int com_nordetix_opengl_filter_shadow_m_01=0x7f020095;
    public static final int com_nordetix_opengl_filter_shadow_m_03=0x7f020096;
    public static final int com_nordetix_opengl_filter_shadow_m_04=0x7f020097;
    public static final int com_nordetix_opengl_filter_shadow_new_91=0x7f020098;
    public static final int com_nordetix_opengl_filter_shadow_new_92=0x7f020099;
    public static final int com_nordetix_opengl_filter_shadow_new_93=0x7f02009a;
    public static final int com_nordetix_opengl_filter_shadow_new_94=0x7f02009b;
    public static final int com_nordetix_opengl_filter_shadow_new_95=0x7f02009c;
    public static final int com_nordetix_opengl_filter_texture_03=0x7f02009d;
    public static final int com_nordetix_opengl_filter_texture_10=0x7f02009e;
    public static final int com_nordetix_opengl_filter_texture_12=0x7f02009f;
    public static final int com_nordetix_opengl_filter_texture_20=0x7f0200a0;
    public static final int com_nordetix_opengl_filter_texture_26=0x7f0200a1;
    public static final int com_nordetix_opengl_filter_texture_33=0x7f0200a2;
    public static final int com_nordetix_opengl_filter_texture_34=0x7f0200a3;
    public static final int com_nordetix_opengl_filter_texture_35=0x7f0200a4;
    public static final int com_nordetix_opengl_filter_texture_41=0x7f0200a5;
    public static final int com_nordetix_opengl_filter_texture_52=0x7f0200a6;
    public static final int com_nordetix_opengl_filter_texture_53=0x7f0200a7;
    public static final int com_nordetix_opengl_filter_texture_54=0x7f0200a8;
    public static final int com_nordetix_opengl_filter_texture_56=0x7f0200a9;
    public static final int com_nordetix_opengl_filter_texture_60=0x7f0200aa;
    /**
     * The values are not in ascending order by position in this list. Each id must stay unique
     * among drawables, so take care when adding one by hand.
     */
    public static final int com_nordetix_opengl_filter_51001=0x7f02005b;
    public static final int com_nordetix_opengl_filter_51002=0x7f02005c;
    public static final int com_nordetix_opengl_filter_51005=0x7f02005d;
    public static final int com_nordetix_opengl_filter_51006=0x7f02005e;
    public static final int com_nordetix_opengl_filter_51007=0x7f02005f;
    public static final int com_nordetix_opengl_filter_51013=0x7f020060;
    public static final int com_nordetix_opengl_filter_51014=0x7f020061;
    public static final int com_nordetix_opengl_filter_51015=0x7f020062;
    public static final int com_nordetix_opengl_filter_51020=0x7f020063;
    public static final int com_nordetix_opengl_filter_52000=0x7f020064;
    public static final int com_nordetix_opengl_filter_52001=0x7f020065;
    public static final int com_nordetix_opengl_filter_52002=0x7f020066;
    public static final int com_nordetix_opengl_filter_52003=0x7f020067;
    public static final int com_nordetix_opengl_filter_52004=0x7f020068;
    public static final int com_nordetix_opengl_filter_52005=0x7f020069;
}

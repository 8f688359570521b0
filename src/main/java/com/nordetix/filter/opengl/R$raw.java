package com.nordetix.filter.opengl;

/**
 * Raw resources defined in the library.
 */
public final class R$raw {
	/**
	 * FilterConfig.readConfig finds these entries by name, as "com_nordetix_filter_config_" plus
	 * the filter type. A config is only found if its name keeps that exact form, so filter type 0
	 * resolves to this entry.
	 */
	public static final int com_nordetix_filter_config_0=0x7f060000;
    public static final int com_nordetix_filter_config_101=0x7f060001;
    public static final int com_nordetix_filter_config_102=0x7f060002;
    public static final int com_nordetix_filter_config_104=0x7f060003;
    public static final int com_nordetix_filter_config_105=0x7f060004;
    public static final int com_nordetix_filter_config_107=0x7f060005;
    public static final int com_nordetix_filter_config_108=0x7f060006;
    public static final int com_nordetix_filter_config_109=0x7f060007;
    public static final int com_nordetix_filter_config_110=0x7f060008;
    public static final int com_nordetix_filter_config_111=0x7f060009;
    public static final int com_nordetix_filter_config_113=0x7f06000A;
    public static final int com_nordetix_filter_config_116=0x7f06000B;
    public static final int com_nordetix_filter_config_124=0x7f06000C;
    public static final int com_nordetix_filter_config_125=0x7f06000D;
    public static final int com_nordetix_filter_config_127=0x7f06000E;
    public static final int com_nordetix_filter_config_128=0x7f06000F;
    public static final int com_nordetix_filter_config_129=0x7f060010;
    public static final int com_nordetix_filter_config_13=0x7f060011;
    public static final int com_nordetix_filter_config_130=0x7f060012;
    public static final int com_nordetix_filter_config_131=0x7f060013;
    public static final int com_nordetix_filter_config_133=0x7f060014;
    public static final int com_nordetix_filter_config_134=0x7f060015;
    public static final int com_nordetix_filter_config_136=0x7f060016;
    public static final int com_nordetix_filter_config_137=0x7f060017;
    public static final int com_nordetix_filter_config_14=0x7f060018;
    public static final int com_nordetix_filter_config_140=0x7f060019;
    public static final int com_nordetix_filter_config_142=0x7f06001A;
    public static final int com_nordetix_filter_config_143=0x7f06001B;
    public static final int com_nordetix_filter_config_145=0x7f06001C;
    public static final int com_nordetix_filter_config_146=0x7f06001D;
    public static final int com_nordetix_filter_config_147=0x7f06001E;
    public static final int com_nordetix_filter_config_15=0x7f06001F;
    public static final int com_nordetix_filter_config_2=0x7f060020;
    public static final int com_nordetix_filter_config_20=0x7f060021;
    public static final int com_nordetix_filter_config_201=0x7f060022;
    public static final int com_nordetix_filter_config_202=0x7f060023;
    public static final int com_nordetix_filter_config_215=0x7f060024;
    public static final int com_nordetix_filter_config_216=0x7f060025;
    public static final int com_nordetix_filter_config_218=0x7f060026;
    public static final int com_nordetix_filter_config_22=0x7f060027;
    public static final int com_nordetix_filter_config_223=0x7f060028;
    public static final int com_nordetix_filter_config_225=0x7f060029;
    public static final int com_nordetix_filter_config_23=0x7f06002A;
    public static final int com_nordetix_filter_config_230=0x7f06002B;
    public static final int com_nordetix_filter_config_239=0x7f06002C;
    public static final int com_nordetix_filter_config_24=0x7f06002D;
    public static final int com_nordetix_filter_config_240=0x7f06002E;
    public static final int com_nordetix_filter_config_242=0x7f06002F;
    public static final int com_nordetix_filter_config_243=0x7f060030;
    public static final int com_nordetix_filter_config_245=0x7f060031;
    public static final int com_nordetix_filter_config_251=0x7f060032;
    public static final int com_nordetix_filter_config_252=0x7f060033;
    public static final int com_nordetix_filter_config_253=0x7f060034;
    public static final int com_nordetix_filter_config_254=0x7f060035;
    public static final int com_nordetix_filter_config_255=0x7f060036;
    public static final int com_nordetix_filter_config_26=0x7f060037;
    public static final int com_nordetix_filter_config_27=0x7f060038;
    public static final int com_nordetix_filter_config_28=0x7f060039;
    public static final int com_nordetix_filter_config_3=0x7f06003A;
    public static final int com_nordetix_filter_config_30=0x7f06003B;
    /**
     * Upper-case and lower-case hex digits give the same int, so the mixed case in this list has
     * no effect.
     */
    public static final int com_nordetix_filter_config_303=0x7F06003C;
    public static final int com_nordetix_filter_config_305=0x7F06003D;
    public static final int com_nordetix_filter_config_307=0x7F06003E;
    public static final int com_nordetix_filter_config_31=0x7f06003F;
    public static final int com_nordetix_filter_config_310=0x7F060040;
    public static final int com_nordetix_filter_config_313=0x7F060041;
    public static final int com_nordetix_filter_config_319=0x7F060042;
    public static final int com_nordetix_filter_config_32=0x7f060043;
    public static final int com_nordetix_filter_config_320=0x7F060044;
    public static final int com_nordetix_filter_config_321=0x7F060045;
    public static final int com_nordetix_filter_config_322=0x7F060046;
    public static final int com_nordetix_filter_config_33=0x7f060047;
    public static final int com_nordetix_filter_config_333=0x7F060048;
    public static final int com_nordetix_filter_config_334=0x7F060049;
    public static final int com_nordetix_filter_config_335=0x7F06004A;
    public static final int com_nordetix_filter_config_336=0x7F06004B;
    public static final int com_nordetix_filter_config_34=0x7f06004C;
    public static final int com_nordetix_filter_config_340=0x7F06004D;
    public static final int com_nordetix_filter_config_35=0x7f06004E;
    public static final int com_nordetix_filter_config_36=0x7f06004F;
    public static final int com_nordetix_filter_config_37=0x7f060050;
    public static final int com_nordetix_filter_config_38=0x7f060051;
    public static final int com_nordetix_filter_config_39=0x7f060052;
    public static final int com_nordetix_filter_config_40=0x7f060053;
    public static final int com_nordetix_filter_config_41=0x7f060054;
    public static final int com_nordetix_filter_config_42=0x7f060055;
    public static final int com_nordetix_filter_config_44=0x7f060056;
    public static final int com_nordetix_filter_config_46=0x7f060057;
    public static final int com_nordetix_filter_config_47=0x7f060058;
    public static final int com_nordetix_filter_config_49=0x7f060059;
    public static final int com_nordetix_filter_config_50=0x7f06005A;
    public static final int com_nordetix_filter_config_52=0x7f06005B;
    public static final int com_nordetix_filter_config_54=0x7f06005C;
    public static final int com_nordetix_filter_config_55=0x7f06005D;
    public static final int com_nordetix_filter_config_56=0x7f06005E;
    public static final int com_nordetix_filter_config_57=0x7f06005F;
    public static final int com_nordetix_filter_config_58=0x7f060060;
    public static final int com_nordetix_filter_config_59=0x7f060061;
    public static final int com_nordetix_filter_config_6=0x7f060062;
    public static final int com_nordetix_filter_config_61=0x7f060063;
    public static final int com_nordetix_filter_config_62=0x7f060064;
    public static final int com_nordetix_filter_config_63=0x7f060065;
    public static final int com_nordetix_filter_config_65=0x7f060066;
    public static final int com_nordetix_filter_config_66=0x7f060067;
    public static final int com_nordetix_filter_config_67=0x7f060068;
    public static final int com_nordetix_filter_config_68=0x7f060069;
    public static final int com_nordetix_filter_config_7=0x7f06006A;
    public static final int com_nordetix_filter_config_70=0x7f06006B;
    public static final int com_nordetix_filter_config_72=0x7f06006C;
    public static final int com_nordetix_filter_config_74=0x7f06006D;
    public static final int com_nordetix_filter_config_75=0x7f06006E;
    public static final int com_nordetix_filter_config_76=0x7f06006F;
    public static final int com_nordetix_filter_config_77=0x7f060070;
    public static final int com_nordetix_filter_config_78=0x7f060071;
    public static final int com_nordetix_filter_config_79=0x7f060072;
    public static final int com_nordetix_filter_config_8=0x7f060073;
    public static final int com_nordetix_filter_config_80=0x7f060074;
    public static final int com_nordetix_filter_config_81=0x7f060075;
    public static final int com_nordetix_filter_config_83=0x7f060076;
    public static final int com_nordetix_filter_config_84=0x7f060077;
    public static final int com_nordetix_filter_config_85=0x7f060078;
    public static final int com_nordetix_filter_config_86=0x7f060079;
    public static final int com_nordetix_filter_config_87=0x7f06007A;
    public static final int com_nordetix_filter_config_88=0x7f06007B;
    public static final int com_nordetix_filter_config_91=0x7f06007C;
    public static final int com_nordetix_filter_config_92=0x7f06007D;
    public static final int com_nordetix_filter_config_93=0x7f06007E;
    public static final int com_nordetix_filter_config_94=0x7f06007F;
    public static final int com_nordetix_filter_config_95=0x7f060080;
    public static final int com_nordetix_filter_config_96=0x7f060081;
    public static final int com_nordetix_filter_config_97=0x7f060082;
    /**
     * ShaderFilter looks up shader sources by the names stored under the "vertex" and "fragment"
     * keys of a config's JSON. Renaming one of these entries breaks every config that names it.
     */
    public static final int com_nordetix_filter_fragment_shader_ifbrannanfilter=0x7f060083;
    public static final int com_nordetix_filter_fragment_shader_ifhefefilter=0x7f060084;
    public static final int com_nordetix_filter_fragment_shader_ifinkwellfilter=0x7f060085;
    public static final int com_nordetix_filter_fragment_shader_iflordkelvinfilter=0x7f060086;
    public static final int com_nordetix_filter_fragment_shader_ifnewfilter=0x7f060087;
    public static final int com_nordetix_filter_fragment_shader_ifnewtffilter=0x7f060088;
    public static final int com_nordetix_filter_fragment_shader_ifnewtftwofilter=0x7f060089;
    public static final int com_nordetix_filter_fragment_shader_ifshadowfilter=0x7f06008A;
    public static final int com_nordetix_filter_fragment_shader_iftexturefilter=0x7f06008B;
    public static final int com_nordetix_filter_fragment_shader_no_filter=0x7f06008C;
    public static final int com_nordetix_filter_vertext_shader_no_filter=0x7f06008D;
}

package com.nordetix.filtercamera;

/**
 * Raw resources are read as unprocessed byte streams, for example through openRawResource, so the
 * file contents behind these ids are passed to the filter code exactly as stored.
 */
public final class R$raw {
    /**
     * The number at the end of each config name is part of the resource file name, not a position;
     * the numbers skip many values and are sorted as text, so config_13 comes after config_129 and
     * ids increase in that text order, not by the numeric suffix.
     */
    public static final int com_nordetix_filter_config_0 = 2131099648;
    public static final int com_nordetix_filter_config_101 = 2131099649;
    public static final int com_nordetix_filter_config_102 = 2131099650;
    public static final int com_nordetix_filter_config_104 = 2131099651;
    public static final int com_nordetix_filter_config_105 = 2131099652;
    public static final int com_nordetix_filter_config_107 = 2131099653;
    public static final int com_nordetix_filter_config_108 = 2131099654;
    public static final int com_nordetix_filter_config_109 = 2131099655;
    public static final int com_nordetix_filter_config_110 = 2131099656;
    public static final int com_nordetix_filter_config_111 = 2131099657;
    public static final int com_nordetix_filter_config_113 = 2131099658;
    public static final int com_nordetix_filter_config_116 = 2131099659;
    public static final int com_nordetix_filter_config_124 = 2131099660;
    public static final int com_nordetix_filter_config_125 = 2131099661;
    public static final int com_nordetix_filter_config_127 = 2131099662;
    public static final int com_nordetix_filter_config_128 = 2131099663;
    public static final int com_nordetix_filter_config_129 = 2131099664;
    /**
     * Code that builds a resource name from a filter number, for example with getIdentifier, only
     * succeeds for the suffixes listed here; a missing suffix such as 1 or 4 yields 0, not an
     * exception.
     */
    public static final int com_nordetix_filter_config_13 = 2131099665;
    public static final int com_nordetix_filter_config_130 = 2131099666;
    public static final int com_nordetix_filter_config_131 = 2131099667;
    public static final int com_nordetix_filter_config_133 = 2131099668;
    public static final int com_nordetix_filter_config_134 = 2131099669;
    public static final int com_nordetix_filter_config_136 = 2131099670;
    public static final int com_nordetix_filter_config_137 = 2131099671;
    public static final int com_nordetix_filter_config_14 = 2131099672;
    public static final int com_nordetix_filter_config_140 = 2131099673;
    public static final int com_nordetix_filter_config_142 = 2131099674;
    public static final int com_nordetix_filter_config_143 = 2131099675;
    public static final int com_nordetix_filter_config_145 = 2131099676;
    public static final int com_nordetix_filter_config_146 = 2131099677;
    public static final int com_nordetix_filter_config_147 = 2131099678;
    public static final int com_nordetix_filter_config_15 = 2131099679;
    public static final int com_nordetix_filter_config_2 = 2131099680;
    public static final int com_nordetix_filter_config_20 = 2131099681;
    public static final int com_nordetix_filter_config_201 = 2131099682;
    public static final int com_nordetix_filter_config_202 = 2131099683;
    public static final int com_nordetix_filter_config_215 = 2131099684;
    public static final int com_nordetix_filter_config_216 = 2131099685;
    public static final int com_nordetix_filter_config_218 = 2131099686;
    public static final int com_nordetix_filter_config_22 = 2131099687;
    public static final int com_nordetix_filter_config_223 = 2131099688;
    public static final int com_nordetix_filter_config_225 = 2131099689;
    public static final int com_nordetix_filter_config_23 = 2131099690;
    public static final int com_nordetix_filter_config_230 = 2131099691;
    public static final int com_nordetix_filter_config_239 = 2131099692;
    public static final int com_nordetix_filter_config_24 = 2131099693;
    public static final int com_nordetix_filter_config_240 = 2131099694;
    public static final int com_nordetix_filter_config_242 = 2131099695;
    public static final int com_nordetix_filter_config_243 = 2131099696;
    public static final int com_nordetix_filter_config_245 = 2131099697;
    public static final int com_nordetix_filter_config_251 = 2131099698;
    public static final int com_nordetix_filter_config_252 = 2131099699;
    public static final int com_nordetix_filter_config_253 = 2131099700;
    public static final int com_nordetix_filter_config_254 = 2131099701;
    public static final int com_nordetix_filter_config_255 = 2131099702;
    public static final int com_nordetix_filter_config_26 = 2131099703;
    public static final int com_nordetix_filter_config_27 = 2131099704;
    public static final int com_nordetix_filter_config_28 = 2131099705;
    public static final int com_nordetix_filter_config_3 = 2131099706;
    public static final int com_nordetix_filter_config_30 = 2131099707;
    public static final int com_nordetix_filter_config_303 = 2131099708;
    public static final int com_nordetix_filter_config_305 = 2131099709;
    public static final int com_nordetix_filter_config_307 = 2131099710;
    public static final int com_nordetix_filter_config_31 = 2131099711;
    public static final int com_nordetix_filter_config_310 = 2131099712;
    public static final int com_nordetix_filter_config_313 = 2131099713;
    public static final int com_nordetix_filter_config_319 = 2131099714;
    public static final int com_nordetix_filter_config_32 = 2131099715;
    public static final int com_nordetix_filter_config_320 = 2131099716;
    public static final int com_nordetix_filter_config_321 = 2131099717;
    public static final int com_nordetix_filter_config_322 = 2131099718;
    public static final int com_nordetix_filter_config_33 = 2131099719;
    public static final int com_nordetix_filter_config_333 = 2131099720;
    public static final int com_nordetix_filter_config_334 = 2131099721;
    public static final int com_nordetix_filter_config_335 = 2131099722;
    public static final int com_nordetix_filter_config_336 = 2131099723;
    public static final int com_nordetix_filter_config_34 = 2131099724;
    public static final int com_nordetix_filter_config_340 = 2131099725;
    public static final int com_nordetix_filter_config_35 = 2131099726;
    public static final int com_nordetix_filter_config_36 = 2131099727;
    public static final int com_nordetix_filter_config_37 = 2131099728;
    public static final int com_nordetix_filter_config_38 = 2131099729;
    public static final int com_nordetix_filter_config_39 = 2131099730;
    public static final int com_nordetix_filter_config_40 = 2131099731;
    public static final int com_nordetix_filter_config_41 = 2131099732;
    public static final int com_nordetix_filter_config_42 = 2131099733;
    public static final int com_nordetix_filter_config_44 = 2131099734;
    public static final int com_nordetix_filter_config_46 = 2131099735;
    public static final int com_nordetix_filter_config_47 = 2131099736;
    public static final int com_nordetix_filter_config_49 = 2131099737;
    public static final int com_nordetix_filter_config_50 = 2131099738;
    public static final int com_nordetix_filter_config_52 = 2131099739;
    public static final int com_nordetix_filter_config_54 = 2131099740;
    public static final int com_nordetix_filter_config_55 = 2131099741;
    public static final int com_nordetix_filter_config_56 = 2131099742;
    public static final int com_nordetix_filter_config_57 = 2131099743;
    public static final int com_nordetix_filter_config_58 = 2131099744;
    public static final int com_nordetix_filter_config_59 = 2131099745;
    public static final int com_nordetix_filter_config_6 = 2131099746;
    public static final int com_nordetix_filter_config_61 = 2131099747;
    public static final int com_nordetix_filter_config_62 = 2131099748;
    public static final int com_nordetix_filter_config_63 = 2131099749;
    public static final int com_nordetix_filter_config_65 = 2131099750;
    public static final int com_nordetix_filter_config_66 = 2131099751;
    public static final int com_nordetix_filter_config_67 = 2131099752;
    public static final int com_nordetix_filter_config_68 = 2131099753;
    public static final int com_nordetix_filter_config_7 = 2131099754;
    public static final int com_nordetix_filter_config_70 = 2131099755;
    public static final int com_nordetix_filter_config_72 = 2131099756;
    public static final int com_nordetix_filter_config_74 = 2131099757;
    public static final int com_nordetix_filter_config_75 = 2131099758;
    public static final int com_nordetix_filter_config_76 = 2131099759;
    public static final int com_nordetix_filter_config_77 = 2131099760;
    public static final int com_nordetix_filter_config_78 = 2131099761;
    public static final int com_nordetix_filter_config_79 = 2131099762;
    public static final int com_nordetix_filter_config_8 = 2131099763;
    public static final int com_nordetix_filter_config_80 = 2131099764;
    public static final int com_nordetix_filter_config_81 = 2131099765;
    public static final int com_nordetix_filter_config_83 = 2131099766;
    public static final int com_nordetix_filter_config_84 = 2131099767;
    public static final int com_nordetix_filter_config_85 = 2131099768;
    public static final int com_nordetix_filter_config_86 = 2131099769;
    public static final int com_nordetix_filter_config_87 = 2131099770;
    public static final int com_nordetix_filter_config_88 = 2131099771;
    public static final int com_nordetix_filter_config_91 = 2131099772;
    public static final int com_nordetix_filter_config_92 = 2131099773;
    public static final int com_nordetix_filter_config_93 = 2131099774;
    public static final int com_nordetix_filter_config_94 = 2131099775;
    public static final int com_nordetix_filter_config_95 = 2131099776;
    public static final int com_nordetix_filter_config_96 = 2131099777;
    public static final int com_nordetix_filter_config_97 = 2131099778;
    /**
     * The shader entries hold shader source text to be compiled at runtime, so a change to one of
     * these files shows up only as a compile or link error when the filter is used, not when the
     * app is built.
     */
    public static final int com_nordetix_filter_fragment_shader_ifbrannanfilter = 2131099779;
    public static final int com_nordetix_filter_fragment_shader_ifhefefilter = 2131099780;
    public static final int com_nordetix_filter_fragment_shader_ifinkwellfilter = 2131099781;
    public static final int com_nordetix_filter_fragment_shader_iflordkelvinfilter = 2131099782;
    public static final int com_nordetix_filter_fragment_shader_ifnewfilter = 2131099783;
    public static final int com_nordetix_filter_fragment_shader_ifnewtffilter = 2131099784;
    public static final int com_nordetix_filter_fragment_shader_ifnewtftwofilter = 2131099785;
    public static final int com_nordetix_filter_fragment_shader_ifshadowfilter = 2131099786;
    public static final int com_nordetix_filter_fragment_shader_iftexturefilter = 2131099787;
    public static final int com_nordetix_filter_fragment_shader_no_filter = 2131099788;
    /**
     * vertext is spelled as it stands in the resource file name, and code must use that same
     * spelling to refer to it.
     */
    public static final int com_nordetix_filter_vertext_shader_no_filter = 2131099789;
    /**
     * This entry falls outside both the config and shader name patterns, so any code that picks
     * raw files by name prefix will not include it.
     */
    public static final int tone_cuver_sample = 2131099790;

    /**
     * The constructor is public and has no body; every member of the class is static, so creating
     * an instance adds no data.
     */
    public R$raw() {
    }
}

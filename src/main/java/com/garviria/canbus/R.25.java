package com.garviria.canbus;

public final class R {

    public static final class string {
        public static final int raise_gl8_air4=2131165279;

        public static final int raise_havalh7_cd_str1=2131166434;

        public static final int raise_havalh7_cd_str2=2131166435;

        public static final int raise_havalh7_cd_str3=2131166436;

        public static final int raise_havalh7_cd_str4=2131166437;

        public static final int raise_havalh7_cd_str5=2131166438;

        public static final int raise_havalh7_cd_str6=2131166439;

        public static final int raise_havalh7_cd_str7=2131166440;

        public static final int raise_havalh7_cd_str8=2131166441;

        public static final int raise_havalh7_cd_str9=2131166442;

        public static final int raise_havalreplace_set1=2131166443;

        public static final int raise_havalreplace_set2=2131166444;

        public static final int raise_havalreplace_set3=2131166445;

        public static final int raise_havalreplace_set4=2131166446;

        public static final int raise_havalreplace_set5=2131166447;

        public static final int raise_havalreplace_set6=2131166448;

        public static final int raise_havalreplace_set7=2131166449;

        public static final int raise_havalreplace_set8=2131166450;

        public static final int raise_havalreplace_set9=2131166451;

        public static final int raise_havalreplace_set10=2131166452;

        public static final int raise_havalreplace_set11=2131166453;

        public static final int raise_havalreplace_set12=2131166454;

        public static final int raise_havalreplace_set13=2131166455;

        public static final int raise_havalreplace_set14=2131166456;

        public static final int raise_havalreplace_set15=2131166457;

        public static final int raise_havalreplace_set16=2131166458;

        public static final int raise_havalreplace_set17=2131166459;

        public static final int raise_havalreplace_set18=2131166460;

        public static final int raise_havalreplace_set19=2131166461;

        public static final int raise_havalreplace_set20=2131166462;

        public static final int raise_havalreplace_set21=2131166463;

        public static final int raise_havalreplace_set22=2131166464;

        public static final int raise_havalreplace_set23=2131166465;

        public static final int raise_havalreplace_set24=2131166466;

        public static final int raise_havalreplace_set25=2131166467;

        public static final int raise_havalreplace_set26=2131166468;

        public static final int raise_havalreplace_set27=2131166469;

        public static final int raise_havalreplace_set28=2131166470;

        public static final int raise_havalreplace_set29=2131166471;

        public static final int raise_havalreplace_set30=2131166472;

        public static final int raise_havalreplace_set31=2131166473;

        public static final int raise_havalreplace_set32=2131166474;

        public static final int raise_havalreplace_set33=2131166475;

        public static final int raise_havalreplace_set34=2131166476;

        public static final int raise_havalreplace_set35=2131166477;

        public static final int raise_havalreplace_set36=2131166478;

        public static final int raise_havalreplace_set37=2131166479;

        public static final int raise_ht_set1=2131167587;

        public static final int raise_hyudnaik3_set1=2131168607;

        public static final int raise_hyudnaikx3_set1=2131168601;

        public static final int raise_hyudnaikx3_set2=2131168602;

        public static final int raise_hyudnaikx3_set3=2131168603;

        public static final int raise_hyudnaikx3_set4=2131168604;

        public static final int raise_hyudnaikx3_set5=2131168605;

        public static final int raise_hyudnaikx3_set6=2131168606;

        public static final int raise_jac_1=2131168677;

        public static final int raise_jac_2=2131168678;

        public static final int raise_jac_3=2131168679;

        public static final int raise_jac_4=2131168680;

        public static final int raise_jac_5=2131168681;

        public static final int raise_jac_6=2131168682;

        public static final int raise_jac_7=2131168683;

        public static final int raise_jac_8=2131168684;

        public static final int raise_jac_9=2131168685;

        public static final int raise_jrygm2_1=2131168692;

        public static final int raise_jrygm2_2=2131168693;

        public static final int raise_jrygm2_3=2131168694;

        public static final int raise_jrygm2_4=2131168695;

        public static final int raise_jrygm2_5=2131168696;

        public static final int raise_jrygm2_6=2131168697;

        public static final int raise_jrygm2_7=2131168698;

        public static final int raise_jrygm2_8=2131168699;

        public static final int raise_jrygm2_9=2131168700;

        public static final int raise_jrygm2_10=2131168701;

        public static final int raise_jrygm2_11=2131168702;

        public static final int raise_jrygm2_12=2131168703;

        public static final int raise_jrygm2_13=2131168704;

        public static final int raise_jrygm2_14=2131168705;

        public static final int raise_jrygm2_15=2131168706;

        public static final int raise_jrygm2_16=2131168707;

        public static final int raise_jrygm2_17=2131168708;

        public static final int raise_jrygm2_18=2131168709;

        public static final int raise_jrygm2_19=2131168710;

        public static final int raise_jrygm2_20=2131168711;

        public static final int raise_jrygm2_21=2131168712;

        public static final int raise_jrygm2_22=2131168713;

        public static final int raise_jrygm2_23=2131168714;

        public static final int raise_jrygm2_24=2131168715;

        public static final int raise_jrygm2_25=2131168716;

        public static final int raise_jrygm2_26=2131168717;

        public static final int raise_jrygm2_27=2131168718;

        public static final int raise_jrygm2_28=2131168719;

        public static final int raise_jrygm2_29=2131168720;

        public static final int raise_jrygm2_30=2131168721;

        public static final int raise_jrygm2_31=2131168722;

        public static final int raise_jrygm2_32=2131168723;

        public static final int raise_jrygm2_33=2131168724;

        public static final int raise_jrygm2_34=2131168725;

        public static final int raise_jrygm2_35=2131168726;

        public static final int raise_jrygm2_36=2131168727;

        public static final int raise_jrygm2_37=2131168728;

        public static final int raise_jrygm2_38=2131168729;

        public static final int raise_jrygm2_39=2131168730;

        public static final int raise_jrygm2_40=2131168731;

        public static final int raise_jrygm2_41=2131168732;

        public static final int raise_jrygm2_42=2131168733;

        public static final int raise_jrygm2_43=2131168734;

        public static final int raise_jrygm2_44=2131168735;

        public static final int raise_jrygm2_45=2131168736;

        public static final int raise_jrygm2_46=2131168737;

        public static final int raise_jrygm2_47=2131168738;

        public static final int raise_jrygm2_48=2131168739;

        public static final int raise_jrygm2_49=2131168740;

        public static final int raise_jrygm2_50=2131168741;

        public static final int raise_jrygm2_51=2131168742;

        public static final int raise_jrygm2_52=2131168743;

        public static final int raise_jrygm2_53=2131168744;

        public static final int raise_jrygm2_54=2131168745;

        public static final int raise_jrygm2_55=2131168746;

        public static final int raise_jrygm2_56=2131168747;

        public static final int raise_jrygm2_57=2131168748;

        public static final int raise_jrygm2_58=2131168749;

        public static final int raise_jrygm2_59=2131168750;

        public static final int raise_jrygm2_60=2131168751;

        public static final int raise_jrygm2_61=2131168752;

        public static final int raise_jrygm2_62=2131168753;

        public static final int raise_jrygm2_63=2131168754;

        public static final int raise_jrygm2_64=2131168755;

        public static final int raise_jrygm2_65=2131168756;

        public static final int raise_jrygm2_66=2131168757;

        public static final int raise_jrygm2_67=2131168758;

        public static final int raise_jrygm2_68=2131168759;

        public static final int raise_jrygm2_69=2131168760;

        public static final int raise_jrygm2_70=2131168761;

        public static final int raise_jrygm2_71=2131168762;

        public static final int raise_jrygm2_72=2131168763;

        public static final int raise_jrygm2_73=2131168764;

        public static final int raise_jrygm2_74=2131168765;

        public static final int raise_jrygm2_75=2131168766;

        public static final int raise_jrygm2_76=2131168767;

        public static final int raise_jrygm2_77=2131168768;

        public static final int raise_jrygm2_78=2131168769;

        public static final int raise_jrygm2_79=2131168770;

        public static final int raise_jrygm2_80=2131168771;

        public static final int raise_jrygm2_81=2131168772;

        public static final int raise_jrygm2_82=2131168773;

        public static final int raise_jrygm2_83=2131168774;

        public static final int raise_jrygm2_84=2131168775;

        public static final int raise_jrygm2_85=2131168776;

        public static final int raise_jrygm2_86=2131168777;

        public static final int raise_jrygm2_87=2131168778;

        public static final int raise_jrygm2_88=2131168779;

        public static final int raise_jrygm2_89=2131168780;

        public static final int raise_jrygm2_90=2131168781;

        public static final int raise_jrygm2_91=2131168782;

        public static final int raise_jrygm2_92=2131168783;

        public static final int raise_jrygm2_93=2131168784;

        public static final int raise_jrygm2_94=2131168785;

        public static final int raise_jrygm2_95=2131168786;

        public static final int raise_jrygm2_96=2131168787;

        public static final int raise_jrygm2_97=2131168788;

        public static final int raise_jrygm2_98=2131168789;

        public static final int raise_jrygm2_99=2131168790;

        public static final int raise_jrygm2_100=2131168791;

        public static final int raise_jrygm2_101=2131168792;

        public static final int raise_jrygm2_102=2131168793;

        public static final int raise_jrygm2_103=2131168794;

        public static final int raise_jrygm2_104=2131168795;

        public static final int raise_jrygm2_105=2131168796;

        public static final int raise_jrygm2_106=2131168797;

        public static final int raise_jrygm2_107=2131168798;

        public static final int raise_jrygm2_108=2131168799;

        public static final int raise_jrygm2_109=2131168800;

        public static final int raise_jrygm2_110=2131168801;

        public static final int raise_jrygm2_111=2131168802;

        public static final int raise_jrygm2_112=2131168803;

        public static final int raise_jrygm2_113=2131168804;

        public static final int raise_jrygm2_114=2131168805;

        public static final int raise_jrygm2_115=2131168806;

        public static final int raise_jrygm2_116=2131168807;

        public static final int raise_jrygm2_117=2131168808;

        public static final int raise_jrygm2_118=2131168809;

        public static final int raise_jrygm2_119=2131168810;

        public static final int raise_jrygm2_120=2131168811;

        public static final int raise_jrygm2_121=2131168812;

        public static final int raise_jrygm2_122=2131168813;

        public static final int raise_jrygm2_123=2131168814;

        public static final int raise_jrygm2_124=2131168815;

        public static final int raise_jrygm2_125=2131168816;

        public static final int raise_jrygm2_126=2131168817;

        public static final int raise_jrygm2_127=2131168818;

        public static final int raise_jrygm2_128=2131168819;

        public static final int raise_jrygm2_129=2131168820;

        public static final int raise_jrygm2_130=2131168821;

        public static final int raise_left_view=2131168670;

        public static final int raise_lnkla_1=2131168283;

        public static final int raise_lnkla_2=2131168284;

        public static final int raise_lnkla_3=2131168285;

        public static final int raise_lnkla_4=2131168286;

        public static final int raise_lnkla_5=2131168287;

        public static final int raise_lnkla_6=2131168288;

        public static final int raise_lnkla_7=2131168289;

        public static final int raise_lnkla_8=2131168290;

        public static final int raise_lnkla_9=2131168291;

        public static final int raise_lnkla_10=2131168292;

        public static final int raise_lnkla_11=2131168293;

        public static final int raise_lnkla_12=2131168294;

        public static final int raise_lnkla_13=2131168295;

        public static final int raise_lnkla_14=2131168296;

        public static final int raise_lnkla_15=2131168297;

        public static final int raise_lnkla_16=2131168298;

        public static final int raise_lnkla_17=2131168299;

        public static final int raise_lnkla_18=2131168300;

        public static final int raise_lnkla_19=2131168301;

        public static final int raise_lnkla_20=2131168302;

        public static final int raise_lnkla_21=2131168303;

        public static final int raise_lnkla_22=2131168304;

        public static final int raise_lnkla_23=2131168305;

        public static final int raise_lnkla_24=2131168306;

        public static final int raise_lnkla_25=2131168307;

        public static final int raise_lnkla_26=2131168308;

        public static final int raise_lnkla_27=2131168309;

        public static final int raise_lnkla_28=2131168310;

        public static final int raise_lnkla_29=2131168311;

        public static final int raise_lnkla_30=2131168312;

        public static final int raise_lnkla_31=2131168313;

        public static final int raise_lnkla_32=2131168314;

        public static final int raise_lnkla_33=2131168315;

        public static final int raise_lnkla_34=2131168316;

        public static final int raise_lnkla_35=2131168317;

        public static final int raise_lnkla_36=2131168318;

        public static final int raise_lnkla_37=2131168319;

        public static final int raise_lnkla_38=2131168320;

        public static final int raise_lnkla_39=2131168321;

        public static final int raise_lnkla_40=2131168322;

        public static final int raise_lnkla_41=2131168323;

        public static final int raise_lnkla_42=2131168324;

        public static final int raise_lnkla_43=2131168325;

        public static final int raise_lnkla_44=2131168326;

        public static final int raise_lnkla_45=2131168327;

        public static final int raise_lnkla_46=2131168328;

        public static final int raise_lnkla_47=2131168329;

        public static final int raise_lnkla_48=2131168330;

        public static final int raise_lnkla_49=2131168331;

        public static final int raise_lnkla_50=2131168332;

        public static final int raise_lnkla_51=2131168333;

        public static final int raise_lnkla_52=2131168334;

        public static final int raise_lnkla_53=2131168335;

        public static final int raise_lnkla_54=2131168336;

        public static final int raise_lnkla_55=2131168337;

        public static final int raise_lnkla_56=2131168338;

        public static final int raise_lnkla_57=2131168339;

        public static final int raise_lnkla_58=2131168340;

        public static final int raise_lock_1=2131168069;

        public static final int raise_lock_2=2131168071;

        public static final int raise_lock_3=2131168072;

        public static final int raise_lock_4=2131168074;

        public static final int raise_lock_5=2131168075;

        public static final int raise_lock_6=2131168076;

        public static final int raise_lock_7=2131168077;

        public static final int raise_lock_8=2131168079;

        public static final int raise_lock_9=2131168080;

        public static final int raise_lock_10=2131168081;

        public static final int raise_lock_11=2131168083;

        public static final int raise_lock_12=2131168084;

        public static final int raise_lock_13=2131168085;

        public static final int raise_lock_14=2131168086;

        public static final int raise_lock_15=2131168087;

        public static final int raise_lock_16=2131168088;

        public static final int raise_lock_17=2131168089;

        public static final int raise_lock_18=2131168090;

        public static final int raise_lock_19=2131168091;

        public static final int raise_lock_20=2131168092;

        public static final int raise_lock_21=2131168093;

        public static final int raise_lock_22=2131168095;

        public static final int raise_lock_23=2131168096;

        public static final int raise_lock_24=2131168097;

        public static final int raise_lock_25=2131168099;

        public static final int raise_lock_26=2131168100;

        public static final int raise_lock_27=2131168101;

        public static final int raise_lock_28=2131168102;

        public static final int raise_lock_29=2131168103;

        public static final int raise_lock_30=2131168147;

        public static final int raise_lock_30_1=2131168104;

        public static final int raise_lock_30_2=2131168105;

        public static final int raise_lock_30_3=2131168106;

        public static final int raise_lock_30_4=2131168107;

        public static final int raise_lock_30_5=2131168108;

        public static final int raise_lock_30_6=2131168109;

        public static final int raise_lock_30_7=2131168110;

        public static final int raise_lock_30_8=2131168111;

        public static final int raise_lock_30_9=2131168112;

        public static final int raise_lock_30_10=2131168113;

        public static final int raise_lock_30_11=2131168114;

        public static final int raise_lock_30_12=2131168115;

        public static final int raise_lock_30_13=2131168116;

        public static final int raise_lock_30_14=2131168117;

        public static final int raise_lock_30_15=2131168118;

        public static final int raise_lock_30_16=2131168119;

        public static final int raise_lock_30_17=2131168120;

        public static final int raise_lock_30_18=2131168121;

        public static final int raise_lock_30_19=2131168122;

        public static final int raise_lock_30_20=2131168123;

        public static final int raise_lock_30_21=2131168124;

        public static final int raise_lock_30_22=2131168125;

        public static final int raise_lock_30_23=2131168126;

        public static final int raise_lock_30_24=2131168127;

        public static final int raise_lock_30_25=2131168128;

        public static final int raise_lock_30_26=2131168129;

        public static final int raise_lock_30_27=2131168130;

        public static final int raise_lock_30_28=2131168131;

        public static final int raise_lock_30_29=2131168132;

        public static final int raise_lock_30_30=2131168133;

        public static final int raise_lock_30_31=2131168134;

        public static final int raise_lock_30_32=2131168135;

        public static final int raise_lock_30_33=2131168136;

        public static final int raise_lock_30_34=2131168137;

        public static final int raise_lock_30_35=2131168138;

        public static final int raise_lock_30_36=2131168139;

        public static final int raise_lock_30_37=2131168140;

        public static final int raise_lock_30_38=2131168141;

        public static final int raise_lock_30_39=2131168142;

        public static final int raise_lock_30_40=2131168143;

        public static final int raise_lock_30_41=2131168144;

        public static final int raise_lock_30_42=2131168145;

        public static final int raise_lock_30_43=2131168146;

        public static final int raise_lock_31=2131168148;

        public static final int raise_lock_32=2131168149;

        public static final int raise_lock_33=2131168150;

        public static final int raise_lock_34=2131168151;

        public static final int raise_lock_35=2131168152;

        public static final int raise_lock_36=2131168153;

        public static final int raise_lock_38=2131168154;

        public static final int raise_lock_39=2131168155;

        public static final int raise_lock_40=2131168156;

        public static final int raise_lock_41=2131168157;

        public static final int raise_lock_42=2131168158;

        public static final int raise_lock_43=2131168159;

        public static final int raise_lock_44=2131168160;

        public static final int raise_lock_45=2131168161;

        public static final int raise_mazda_Artez_01=2131168594;

        public static final int raise_mazda_Artez_02=2131168595;

        public static final int raise_mazda_Artez_03=2131168596;

        public static final int raise_mazda_Artez_04=2131168597;

        public static final int raise_mazda_Artez_05=2131168598;

        public static final int raise_mazda_Artez_06=2131168599;

        public static final int raise_mazda_Artez_07=2131168600;

        public static final int raise_mazda_Safetyunit1=2131168549;

        public static final int raise_mazda_Safetyunit2=2131168550;

        public static final int raise_mazda_Safetyunit3=2131168551;

        public static final int raise_mazda_Safetyunit4=2131168552;

        public static final int raise_mazda_Safetyunit5=2131168553;

        public static final int raise_mazda_Safetyunit10=2131168558;

        public static final int raise_mazda_Safetyunit11=2131168559;

        public static final int raise_mazda_Safetyunit12=2131168560;

        public static final int raise_mazda_Safetyunit13=2131168561;

        public static final int raise_mazda_Safetyunit14=2131168562;

        public static final int raise_mazda_Safetyunit15=2131168563;

        public static final int raise_mazda_Safetyunit16=2131168564;

        public static final int raise_mazda_Safetyunit17=2131168565;

        public static final int raise_mazda_Safetyunit18=2131168566;

        public static final int raise_mazda_Safetyunit19=2131168567;

        public static final int raise_mazda_Safetyunit20=2131168568;

        public static final int raise_mazda_Safetyunit21=2131168569;

        public static final int raise_mazda_Safetyunit22=2131168570;

        public static final int raise_mazda_Safetyunit23=2131168571;

        public static final int raise_mazda_Safetyunit24=2131168572;

        public static final int raise_mazda_Safetyunit25=2131168573;

        public static final int raise_mazda_Safetyunit26=2131168574;

        public static final int raise_mazda_Safetyunit27=2131168575;

        public static final int raise_mazda_Safetyunit28=2131168576;

        public static final int raise_mazda_Safetyunit29=2131168577;

        public static final int raise_mazda_Safetyunit30=2131168578;

        public static final int raise_mazda_Safetyunit31=2131168579;

        public static final int raise_mazda_Safetyunit32=2131168580;

        public static final int raise_mazda_Safetyunit33=2131168581;

        public static final int raise_mazda_Safetyunit34=2131168582;

        public static final int raise_mazda_Safetyunit35=2131168583;

        public static final int raise_mazda_Safetyunit36=2131168584;

        public static final int raise_mazda_Safetyunit37=2131168585;

        public static final int raise_mazda_Safetyunit38=2131168586;

        public static final int raise_mazda_Safetyunit39=2131168587;

        public static final int raise_mazda_Safetyunit40=2131168588;

        public static final int raise_mazda_Safetyunit41=2131168589;

        public static final int raise_mazda_Safetyunit42=2131168590;

        public static final int raise_mazda_Safetyunit43=2131168591;

        public static final int raise_mazda_Safetyunit44=2131168592;

        public static final int raise_mazda_Safetyunit45=2131168593;
    }
}

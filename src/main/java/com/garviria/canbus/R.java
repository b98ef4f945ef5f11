package com.garviria.canbus;


public final class R {
    public static final class anim {
        public static final int elysee_lay_in=0x7f040000;
        public static final int elysee_lay_out=0x7f040001;
        public static final int malibu_alpha_in=0x7f040002;
        public static final int malibu_alpha_out=0x7f040003;
        public static final int push_left_in=0x7f040004;
        public static final int push_left_out=0x7f040005;
        public static final int push_right_in=0x7f040006;
        public static final int push_right_out=0x7f040007;
    }
    public static final class array {
        public static final int BAGOO_list=0x7f060549;
        public static final int CANBUSTEST_list=0x7f06054b;
        public static final int HECHI_list=0x7f06054a;
        public static final int HIWORLD_list=0x7f060569;
        public static final int NOCANBUS_list=0x7f060547;
        public static final int RUIZHICHENG_list=0x7f060568;
        public static final int Unlock_first_time=0x7f060679;
        public static final int Unlock_first_time1=0x7f06067a;
        public static final int Unlock_first_time10=0x7f060683;
        public static final int Unlock_first_time11=0x7f060684;
        public static final int Unlock_first_time12=0x7f060685;
        public static final int Unlock_first_time2=0x7f06067b;
        public static final int Unlock_first_time3=0x7f06067c;
        public static final int Unlock_first_time4=0x7f06067d;
        public static final int Unlock_first_time5=0x7f06067e;
        public static final int Unlock_first_time6=0x7f06067f;
        public static final int Unlock_first_time7=0x7f060680;
        public static final int Unlock_first_time8=0x7f060681;
        public static final int Unlock_first_time9=0x7f060682;
        public static final int XINBASHI_list=0x7f06056b;
        public static final int XINPU_list=0x7f06056a;
        public static final int accord_array1=0x7f060224;
        public static final int accord_array10=0x7f06022d;
        public static final int accord_array11=0x7f06022e;
        public static final int accord_array12=0x7f06022f;
        public static final int accord_array13=0x7f060230;
        public static final int accord_array14=0x7f060231;
        public static final int accord_array15=0x7f060232;
        public static final int accord_array16=0x7f060233;
        public static final int accord_array17=0x7f060234;
        public static final int accord_array18=0x7f060235;
        public static final int accord_array19=0x7f060236;
        public static final int accord_array2=0x7f060225;
        public static final int accord_array20=0x7f060237;
        public static final int accord_array21=0x7f060238;
        public static final int accord_array3=0x7f060226;
        public static final int accord_array4=0x7f060227;
        public static final int accord_array5=0x7f060228;
        public static final int accord_array6=0x7f060229;
        public static final int accord_array7=0x7f06022a;
        public static final int accord_array8=0x7f06022b;
        public static final int accord_array9=0x7f06022c;
        public static final int amplifier_type=0x7f060560;
        public static final int arrizd5_list1=0x7f060565;
        public static final int arrizd5_list2=0x7f060566;
        public static final int arrizd5_list3=0x7f060567;
        public static final int audio_switch=0x7f060011;
        public static final int auto=0x7f06000c;
        public static final int axela_list_1=0x7f06004d;
        public static final int axela_list_10=0x7f060056;
        public static final int axela_list_11=0x7f060057;
        public static final int axela_list_12=0x7f060058;
        public static final int axela_list_13=0x7f060059;
        public static final int axela_list_14=0x7f06005a;
        public static final int axela_list_15=0x7f06005b;
        public static final int axela_list_16=0x7f06005c;
        public static final int axela_list_17=0x7f06005d;
        public static final int axela_list_18=0x7f06005e;
        public static final int axela_list_19=0x7f06005f;
        public static final int axela_list_2=0x7f06004e;
        public static final int axela_list_20=0x7f060060;
        public static final int axela_list_21=0x7f060061;
        public static final int axela_list_22=0x7f060062;
        public static final int axela_list_23=0x7f060063;
        public static final int axela_list_3=0x7f06004f;
        public static final int axela_list_4=0x7f060050;
        public static final int axela_list_5=0x7f060051;
        public static final int axela_list_6=0x7f060052;
        public static final int axela_list_7=0x7f060053;
        public static final int axela_list_8=0x7f060054;
        public static final int axela_list_9=0x7f060055;
        public static final int b_radar_set_list=0x7f06055d;
        public static final int back=0x7f06000a;
        public static final int back_360_list=0x7f06055b;
        public static final int back_audioport_list=0x7f06055c;
        public static final int back_colour_list=0x7f060558;
        public static final int back_dis_air=0x7f060559;
        public static final int back_dis_video=0x7f06055a;
        public static final int back_door_list=0x7f060556;
        public static final int back_key_list=0x7f060557;
        public static final int back_orbit_list=0x7f060555;
        public static final int back_set_list=0x7f060550;
        public static final int backradar_set_list=0x7f06054e;
        public static final int backradar_set_list1=0x7f06054f;
        public static final int backscreen_set_list=0x7f060552;
        public static final int backxxw_onoff_list=0x7f060553;
        public static final int baojun_control_list_1=0x7f06057e;
        public static final int brilliance_control_list_1=0x7f06057c;
        public static final int brilliance_control_list_2=0x7f06057d;
        public static final int bsj_crownsound1_list1=0x7f060588;
        public static final int bsj_crownsound1_list2=0x7f060589;
        public static final int canbus_as_byd=0x7f06007e;
        public static final int canbus_as_cartype=0x7f06007d;
        public static final int canbus_ay_cartype=0x7f06007f;
        public static final int canbus_ay_honda=0x7f060080;
        public static final int canbus_bagu_cartype=0x7f060081;
        public static final int canbus_bagu_foton=0x7f060083;
        public static final int canbus_bagu_jeep=0x7f060082;
        public static final int canbus_bagu_others=0x7f060084;
        public static final int canbus_baogu_Peugeot=0x7f060097;
        public static final int canbus_baogu_Subaru=0x7f060098;
        public static final int canbus_baogu_ad=0x7f060099;
        public static final int canbus_baogu_benz=0x7f06008f;
        public static final int canbus_baogu_bmw=0x7f06009a;
        public static final int canbus_baogu_bz_xtl=0x7f06008d;
        public static final int canbus_baogu_cartype=0x7f060085;
        public static final int canbus_baogu_chery=0x7f060094;
        public static final int canbus_baogu_dasauto=0x7f060086;
        public static final int canbus_baogu_ford=0x7f06008a;
        public static final int canbus_baogu_ge=0x7f06008c;
        public static final int canbus_baogu_gmc=0x7f060095;
        public static final int canbus_baogu_guangqi=0x7f060096;
        public static final int canbus_baogu_honda=0x7f060089;
        public static final int canbus_baogu_hyundai_qiya=0x7f06008b;
        public static final int canbus_baogu_jeep=0x7f06008e;
        public static final int canbus_baogu_mazda=0x7f060090;
        public static final int canbus_baogu_mitsubishi=0x7f060091;
        public static final int canbus_baogu_nissan=0x7f060088;
        public static final int canbus_baogu_opel=0x7f060092;
        public static final int canbus_baogu_renault=0x7f060093;
        public static final int canbus_baogu_toyota=0x7f060087;
        public static final int canbus_baosj_cartype=0x7f06009b;
        public static final int canbus_baosj_crown=0x7f0600a0;
        public static final int canbus_baosj_ford=0x7f06009c;
        public static final int canbus_baosj_fyt=0x7f06009d;
        public static final int canbus_baosj_honda=0x7f06009e;
        public static final int canbus_baosj_nissan=0x7f06009f;
        public static final int canbus_baosj_toyota=0x7f0600a1;
        public static final int canbus_bnr_bz_xtl=0x7f0600aa;
        public static final int canbus_bnr_cartype=0x7f0600a2;
        public static final int canbus_bnr_changan=0x7f0600b0;
        public static final int canbus_bnr_changcheng=0x7f0600b3;
        public static final int canbus_bnr_dasauto=0x7f0600a3;
        public static final int canbus_bnr_dongfeng=0x7f0600b5;
        public static final int canbus_bnr_faw=0x7f0600b2;
        public static final int canbus_bnr_ford=0x7f0600a7;
        public static final int canbus_bnr_gag_group=0x7f0600ad;
        public static final int canbus_bnr_ge=0x7f0600a9;
        public static final int canbus_bnr_honda=0x7f0600a6;
        public static final int canbus_bnr_huatai=0x7f0600b7;
        public static final int canbus_bnr_hyundai_qiya=0x7f0600a8;
        public static final int canbus_bnr_jac=0x7f0600b1;
        public static final int canbus_bnr_jeep=0x7f0600ab;
        public static final int canbus_bnr_jiangling=0x7f0600b6;
        public static final int canbus_bnr_mazda=0x7f0600ac;
        public static final int canbus_bnr_nissan=0x7f0600a5;
        public static final int canbus_bnr_qoros=0x7f0600b4;
        public static final int canbus_bnr_saic=0x7f0600ae;
        public static final int canbus_bnr_toyota=0x7f0600a4;
        public static final int canbus_bnr_zoyte=0x7f0600af;
        public static final int canbus_cml_cartype=0x7f0600bb;
        public static final int canbus_cml_dongfeng=0x7f0600bc;
        public static final int canbus_company_list=0x7f060548;
        public static final int canbus_cyt_byd=0x7f0600ba;
        public static final int canbus_cyt_cartype=0x7f0600b8;
        public static final int canbus_cyt_honda=0x7f0600b9;
        public static final int canbus_daojun_byd=0x7f0600c4;
        public static final int canbus_daojun_changan=0x7f0600c7;
        public static final int canbus_daojun_changcheng=0x7f0600cb;
        public static final int canbus_daojun_chery=0x7f0600c6;
        public static final int canbus_daojun_chrysler=0x7f0600d2;
        public static final int canbus_daojun_dodge=0x7f0600d0;
        public static final int canbus_daojun_faw=0x7f0600ca;
        public static final int canbus_daojun_fiat=0x7f0600d5;
        public static final int canbus_daojun_ford=0x7f0600c1;
        public static final int canbus_daojun_gag_group=0x7f0600c8;
        public static final int canbus_daojun_ge=0x7f0600c2;
        public static final int canbus_daojun_geely=0x7f0600d1;
        public static final int canbus_daojun_haima=0x7f0600c9;
        public static final int canbus_daojun_honda=0x7f0600bf;
        public static final int canbus_daojun_hyundai_qiya=0x7f0600c3;
        public static final int canbus_daojun_jac=0x7f0600cc;
        public static final int canbus_daojun_maserati=0x7f0600d3;
        public static final int canbus_daojun_mercedes_benz=0x7f0600d4;
        public static final int canbus_daojun_nissan=0x7f0600c0;
        public static final int canbus_daojun_qoros=0x7f0600c5;
        public static final int canbus_daojun_rongwei=0x7f0600cf;
        public static final int canbus_daojun_sitech=0x7f0600ce;
        public static final int canbus_daojun_soueast=0x7f0600cd;
        public static final int canbus_daojun_toyota=0x7f0600be;
        public static final int canbus_dj_cartype=0x7f0600bd;
        public static final int canbus_hc_ford=0x7f0600d9;
        public static final int canbus_hc_saic=0x7f0600da;
        public static final int canbus_hcy_byd=0x7f0600d7;
        public static final int canbus_hcy_cartype=0x7f0600d6;
        public static final int canbus_hechi_cartype=0x7f0600d8;
        public static final int canbus_lh_cartype=0x7f0600ff;
        public static final int canbus_lh_mazda=0x7f060100;
        public static final int canbus_lz_ad=0x7f060105;
        public static final int canbus_lz_bc=0x7f060104;
        public static final int canbus_lz_bmw=0x7f060102;
        public static final int canbus_lz_bsj=0x7f060103;
        public static final int canbus_lz_cartype=0x7f060101;
        public static final int canbus_lz_dasauto=0x7f06010e;
        public static final int canbus_lz_ford=0x7f06010a;
        public static final int canbus_lz_honda=0x7f060107;
        public static final int canbus_lz_maserati=0x7f060109;
        public static final int canbus_lz_opel=0x7f06010b;
        public static final int canbus_lz_renault=0x7f06010d;
        public static final int canbus_lz_subaru=0x7f06010c;
        public static final int canbus_lz_tata=0x7f060106;
        public static final int canbus_lz_toyota=0x7f060108;
        public static final int canbus_nfck_cartype=0x7f06010f;
        public static final int canbus_nfck_chery=0x7f060110;
        public static final int canbus_od_audi=0x7f06012f;
        public static final int canbus_od_baic=0x7f06011d;
        public static final int canbus_od_be=0x7f060142;
        public static final int canbus_od_benz=0x7f06011f;
        public static final int canbus_od_bm=0x7f060129;
        public static final int canbus_od_brilliance=0x7f06013f;
        public static final int canbus_od_byd=0x7f060128;
        public static final int canbus_od_changan=0x7f060122;
        public static final int canbus_od_changcheng=0x7f06011e;
        public static final int canbus_od_china=0x7f06013a;
        public static final int canbus_od_crown=0x7f060135;
        public static final int canbus_od_dasauto=0x7f060141;
        public static final int canbus_od_dn=0x7f060134;
        public static final int canbus_od_dongfeng=0x7f060121;
        public static final int canbus_od_faw=0x7f06013c;
        public static final int canbus_od_ford=0x7f060140;
        public static final int canbus_od_ft=0x7f060133;
        public static final int canbus_od_ge=0x7f06013b;
        public static final int canbus_od_gq=0x7f06012e;
        public static final int canbus_od_hanteng=0x7f060123;
        public static final int canbus_od_honda=0x7f060130;
        public static final int canbus_od_huanghai=0x7f060124;
        public static final int canbus_od_hummer=0x7f060139;
        public static final int canbus_od_hz=0x7f060138;
        public static final int canbus_od_jac=0x7f06011c;
        public static final int canbus_od_jeep=0x7f060131;
        public static final int canbus_od_jl=0x7f06012d;
        public static final int canbus_od_landwind=0x7f060125;
        public static final int canbus_od_mitsubishi=0x7f060126;
        public static final int canbus_od_nissan=0x7f06012a;
        public static final int canbus_od_nzj=0x7f06012c;
        public static final int canbus_od_opel=0x7f06012b;
        public static final int canbus_od_porsche=0x7f060137;
        public static final int canbus_od_saic=0x7f060120;
        public static final int canbus_od_weichai=0x7f06013e;
        public static final int canbus_od_wew=0x7f060136;
        public static final int canbus_od_wsl=0x7f060132;
        public static final int canbus_od_zhidou=0x7f06013d;
        public static final int canbus_od_zoyte=0x7f060127;
        public static final int canbus_other_360=0x7f060119;
        public static final int canbus_other_aircon=0x7f06011a;
        public static final int canbus_other_cadillac=0x7f060114;
        public static final int canbus_other_cartype=0x7f060111;
        public static final int canbus_other_dasauto=0x7f060117;
        public static final int canbus_other_nissan=0x7f060113;
        public static final int canbus_other_renault=0x7f060118;
        public static final int canbus_other_tongyong=0x7f060112;
        public static final int canbus_other_toyota=0x7f060116;
        public static final int canbus_other_wrw=0x7f060115;
        public static final int canbus_oudi_cartype=0x7f06011b;
        public static final int canbus_p_list=0x7f060544;
        public static final int canbus_p_list_KBS=0x7f060545;
        public static final int canbus_p_list_with_GST=0x7f060546;
        public static final int canbus_protocol_test_bz_xtl=0x7f06014a;
        public static final int canbus_protocol_test_dasauto=0x7f060143;
        public static final int canbus_protocol_test_ford=0x7f060147;
        public static final int canbus_protocol_test_ge=0x7f060149;
        public static final int canbus_protocol_test_honda=0x7f060146;
        public static final int canbus_protocol_test_hyundai_qiya=0x7f060148;
        public static final int canbus_protocol_test_nissan=0x7f060145;
        public static final int canbus_protocol_test_others=0x7f06014b;
        public static final int canbus_protocol_test_toyota=0x7f060144;
        public static final int canbus_rsw_byd=0x7f06017c;
        public static final int canbus_rsw_cartype=0x7f06017b;
        public static final int canbus_rsw_honda=0x7f06017e;
        public static final int canbus_rsw_mzd=0x7f06017d;
        public static final int canbus_rzc_ad=0x7f060168;
        public static final int canbus_rzc_baic=0x7f060158;
        public static final int canbus_rzc_benz=0x7f060171;
        public static final int canbus_rzc_bmw=0x7f060177;
        public static final int canbus_rzc_byd=0x7f06016a;
        public static final int canbus_rzc_bz_xtl=0x7f060154;
        public static final int canbus_rzc_cartype=0x7f06014c;
        public static final int canbus_rzc_changan=0x7f06015b;
        public static final int canbus_rzc_changcheng=0x7f060160;
        public static final int canbus_rzc_chery=0x7f06015c;
        public static final int canbus_rzc_china=0x7f060162;
        public static final int canbus_rzc_dasauto=0x7f06014d;
        public static final int canbus_rzc_dongfeng=0x7f06015d;
        public static final int canbus_rzc_faw=0x7f06015a;
        public static final int canbus_rzc_fiat=0x7f060169;
        public static final int canbus_rzc_ford=0x7f060151;
        public static final int canbus_rzc_gag_group=0x7f060157;
        public static final int canbus_rzc_ge=0x7f060153;
        public static final int canbus_rzc_geely=0x7f060163;
        public static final int canbus_rzc_haima=0x7f06015f;
        public static final int canbus_rzc_hanteng=0x7f060161;
        public static final int canbus_rzc_honda=0x7f060150;
        public static final int canbus_rzc_huanghai=0x7f06016e;
        public static final int canbus_rzc_hyundai_qiya=0x7f060152;
        public static final int canbus_rzc_isuzu=0x7f06016d;
        public static final int canbus_rzc_isuzu_newenergy=0x7f060176;
        public static final int canbus_rzc_jac=0x7f060166;
        public static final int canbus_rzc_jeep=0x7f060155;
        public static final int canbus_rzc_jinbei=0x7f06016c;
        public static final int canbus_rzc_landrover=0x7f06017a;
        public static final int canbus_rzc_lifan=0x7f060165;
        public static final int canbus_rzc_lufeng=0x7f060170;
        public static final int canbus_rzc_mazda=0x7f060156;
        public static final int canbus_rzc_mitsubishi=0x7f060172;
        public static final int canbus_rzc_nazhijie=0x7f06016f;
        public static final int canbus_rzc_nissan=0x7f06014f;
        public static final int canbus_rzc_ob=0x7f060175;
        public static final int canbus_rzc_renault=0x7f06015e;
        public static final int canbus_rzc_saic=0x7f060159;
        public static final int canbus_rzc_soueast=0x7f06016b;
        public static final int canbus_rzc_subaru=0x7f060179;
        public static final int canbus_rzc_swm=0x7f060173;
        public static final int canbus_rzc_toyota=0x7f06014e;
        public static final int canbus_rzc_tram=0x7f060174;
        public static final int canbus_rzc_volvo=0x7f060178;
        public static final int canbus_rzc_wlhg=0x7f060167;
        public static final int canbus_rzc_zotye=0x7f060164;
        public static final int canbus_ss_audi=0x7f0600f8;
        public static final int canbus_ss_baic=0x7f0600eb;
        public static final int canbus_ss_benz=0x7f0600e5;
        public static final int canbus_ss_bmw=0x7f0600f7;
        public static final int canbus_ss_byd=0x7f0600f6;
        public static final int canbus_ss_bz_xtl=0x7f0600e3;
        public static final int canbus_ss_cartype=0x7f0600db;
        public static final int canbus_ss_changan=0x7f0600ea;
        public static final int canbus_ss_changcheng=0x7f0600e8;
        public static final int canbus_ss_chery=0x7f0600e7;
        public static final int canbus_ss_china=0x7f0600f4;
        public static final int canbus_ss_dasauto=0x7f0600dc;
        public static final int canbus_ss_dongfeng=0x7f0600e9;
        public static final int canbus_ss_faw=0x7f0600ed;
        public static final int canbus_ss_fiat=0x7f0600fb;
        public static final int canbus_ss_ford=0x7f0600e0;
        public static final int canbus_ss_gag_group=0x7f0600f2;
        public static final int canbus_ss_ge=0x7f0600e2;
        public static final int canbus_ss_geely=0x7f0600f3;
        public static final int canbus_ss_haima=0x7f0600ef;
        public static final int canbus_ss_honda=0x7f0600df;
        public static final int canbus_ss_hyundai_qiya=0x7f0600e1;
        public static final int canbus_ss_jac=0x7f0600f1;
        public static final int canbus_ss_jeep=0x7f0600e4;
        public static final int canbus_ss_kawed=0x7f0600fa;
        public static final int canbus_ss_lincoln=0x7f0600fd;
        public static final int canbus_ss_mahindra=0x7f0600fc;
        public static final int canbus_ss_mazda=0x7f0600e6;
        public static final int canbus_ss_mitsubishi=0x7f0600f5;
        public static final int canbus_ss_nissan=0x7f0600de;
        public static final int canbus_ss_obd_keyboard=0x7f0600fe;
        public static final int canbus_ss_renault=0x7f0600ee;
        public static final int canbus_ss_saic=0x7f0600ec;
        public static final int canbus_ss_tata=0x7f0600f9;
        public static final int canbus_ss_toyota=0x7f0600dd;
        public static final int canbus_ss_zoyte=0x7f0600f0;
        public static final int canbus_td_cartype=0x7f06017f;
        public static final int canbus_td_toyota=0x7f060180;
        public static final int canbus_xbs_baic=0x7f06018f;
        public static final int canbus_xbs_benz=0x7f06018b;
        public static final int canbus_xbs_byd=0x7f060194;
        public static final int canbus_xbs_bz_xtl=0x7f060189;
        public static final int canbus_xbs_cartype=0x7f060181;
        public static final int canbus_xbs_changcheng=0x7f06018e;
        public static final int canbus_xbs_dasauto=0x7f060182;
        public static final int canbus_xbs_dongfeng=0x7f060191;
        public static final int canbus_xbs_faw=0x7f060193;
        public static final int canbus_xbs_ford=0x7f060186;
        public static final int canbus_xbs_gag_group=0x7f06018d;
        public static final int canbus_xbs_ge=0x7f060188;
        public static final int canbus_xbs_honda=0x7f060185;
        public static final int canbus_xbs_hyundai_qiya=0x7f060187;
        public static final int canbus_xbs_jeep=0x7f06018a;
        public static final int canbus_xbs_mazda=0x7f06018c;
        public static final int canbus_xbs_mitsubishi=0x7f060192;
        public static final int canbus_xbs_nissan=0x7f060184;
        public static final int canbus_xbs_saic=0x7f060190;
        public static final int canbus_xbs_toyota=0x7f060183;
        public static final int canbus_xp_Audi=0x7f0601a9;
        public static final int canbus_xp_Peugeot=0x7f0601a7;
        public static final int canbus_xp_Subaru=0x7f0601a8;
        public static final int canbus_xp_benz=0x7f06019f;
        public static final int canbus_xp_bz_xtl=0x7f06019d;
        public static final int canbus_xp_cartype=0x7f060195;
        public static final int canbus_xp_chery=0x7f0601a4;
        public static final int canbus_xp_dasauto=0x7f060196;
        public static final int canbus_xp_ford=0x7f06019a;
        public static final int canbus_xp_ge=0x7f06019c;
        public static final int canbus_xp_gmc=0x7f0601a5;
        public static final int canbus_xp_guangqi=0x7f0601a6;
        public static final int canbus_xp_honda=0x7f060199;
        public static final int canbus_xp_hyundai_qiya=0x7f06019b;
        public static final int canbus_xp_jeep=0x7f06019e;
        public static final int canbus_xp_mazda=0x7f0601a0;
        public static final int canbus_xp_mitsubishi=0x7f0601a1;
        public static final int canbus_xp_nissan=0x7f060198;
        public static final int canbus_xp_opel=0x7f0601a2;
        public static final int canbus_xp_renault=0x7f0601a3;
        public static final int canbus_xp_toyota=0x7f060197;
        public static final int capacity=0x7f060006;
        public static final int car_status=0x7f06063e;
        public static final int car_status2=0x7f06063f;
        public static final int cdStateStrTb1=0x7f06063c;
        public static final int channel_list=0x7f060561;
        public static final int coach_feiyue_1_list_1=0x7f0603e7;
		public static final int coach_feiyue_1_list_2=0x7f0603e8;
		public static final int coach_feiyue_1_list_3=0x7f0603e9;
		public static final int coach_feiyue_1_list_4=0x7f0603ea;
		public static final int coach_feiyue_1_list_5=0x7f0603eb;
		public static final int coach_feiyue_1_list_6=0x7f0603ec;
		public static final int coach_feiyue_1_list_7=0x7f0603ed;
		public static final int colormode=0x7f060564;
		public static final int conv_consumers=0x7f0601ae;
		public static final int dasauto_mqb_list1=0x7f0601b0;
		public static final int dasauto_mqb_list10=0x7f0601b9;
		public static final int dasauto_mqb_list11=0x7f0601ba;
		public static final int dasauto_mqb_list12=0x7f0601bb;
		public static final int dasauto_mqb_list13=0x7f0601bc;
		public static final int dasauto_mqb_list14=0x7f0601bd;
		public static final int dasauto_mqb_list15=0x7f0601be;
		public static final int dasauto_mqb_list16=0x7f0601bf;
		public static final int dasauto_mqb_list17=0x7f0601c0;
		public static final int dasauto_mqb_list18=0x7f0601c1;
		public static final int dasauto_mqb_list19=0x7f0601c2;
		public static final int dasauto_mqb_list2=0x7f0601b1;
		public static final int dasauto_mqb_list20=0x7f0601c3;
		public static final int dasauto_mqb_list21=0x7f0601c4;
		public static final int dasauto_mqb_list22=0x7f0601c5;
		public static final int dasauto_mqb_list23=0x7f0601c6;
		public static final int dasauto_mqb_list24=0x7f0601c7;
		public static final int dasauto_mqb_list25=0x7f0601c8;
		public static final int dasauto_mqb_list26=0x7f0601c9;
		public static final int dasauto_mqb_list27=0x7f0601ca;
		public static final int dasauto_mqb_list28=0x7f0601cb;
		public static final int dasauto_mqb_list29=0x7f0601cc;
		public static final int dasauto_mqb_list3=0x7f0601b2;
		public static final int dasauto_mqb_list30=0x7f0601cd;
		public static final int dasauto_mqb_list31=0x7f0601ce;
		public static final int dasauto_mqb_list32=0x7f0601cf;
		public static final int dasauto_mqb_list33=0x7f0601d0;
		public static final int dasauto_mqb_list34=0x7f0601d1;
		public static final int dasauto_mqb_list35=0x7f0601d2;
		public static final int dasauto_mqb_list36=0x7f0601d3;
		public static final int dasauto_mqb_list37=0x7f0601d4;
		public static final int dasauto_mqb_list38=0x7f0601d5;
		public static final int dasauto_mqb_list39=0x7f0601d6;
		public static final int dasauto_mqb_list4=0x7f0601b3;
		public static final int dasauto_mqb_list40=0x7f0601d7;
		public static final int dasauto_mqb_list41=0x7f0601d8;
		public static final int dasauto_mqb_list42=0x7f0601d9;
		public static final int dasauto_mqb_list43=0x7f0601da;
		public static final int dasauto_mqb_list44=0x7f0601db;
		public static final int dasauto_mqb_list45=0x7f0601dc;
		public static final int dasauto_mqb_list46=0x7f0601dd;
		public static final int dasauto_mqb_list47=0x7f0601de;
		public static final int dasauto_mqb_list48=0x7f0601df;
		public static final int dasauto_mqb_list49=0x7f0601e0;
		public static final int dasauto_mqb_list5=0x7f0601b4;
		public static final int dasauto_mqb_list50=0x7f0601e1;
		public static final int dasauto_mqb_list51=0x7f0601e2;
		public static final int dasauto_mqb_list52=0x7f0601e3;
		public static final int dasauto_mqb_list6=0x7f0601b5;
		public static final int dasauto_mqb_list7=0x7f0601b6;
		public static final int dasauto_mqb_list8=0x7f0601b7;
		public static final int dasauto_mqb_list9=0x7f0601b8;
		public static final int directions=0x7f060449;
		public static final int disc=0x7f060010;
		public static final int disc_1=0x7f060012;
		public static final int distance=0x7f060002;
		public static final int dj_dodge_jcuv_nocd_set_1=0x7f0601e8;
		public static final int dj_dodge_jcuv_nocd_set_2=0x7f0601e9;
		public static final int dj_dodge_jcuv_nocd_set_3=0x7f0601ea;
		public static final int dj_dodge_jcuv_nocd_set_4=0x7f0601eb;
		public static final int dj_dodge_jcuv_nocd_set_5=0x7f0601ec;
		public static final int dj_dodge_jcuv_nocd_set_6=0x7f0601ed;
		public static final int dj_dodge_jcuv_nocd_set_7=0x7f0601ee;
		public static final int dj_dodge_jcuv_nocd_set_title=0x7f0601e7;
		public static final int dj_dodge_jcuvlist1=0x7f0601fb;
		public static final int dj_dodge_jcuvlist2=0x7f0601fc;
		public static final int dj_gz_list_1=0x7f0601ef;
		public static final int dj_gz_list_10=0x7f0601f8;
		public static final int dj_gz_list_11=0x7f0601f9;
		public static final int dj_gz_list_12=0x7f0601fa;
		public static final int dj_gz_list_2=0x7f0601f0;
		public static final int dj_gz_list_3=0x7f0601f1;
		public static final int dj_gz_list_4=0x7f0601f2;
		public static final int dj_gz_list_5=0x7f0601f3;
		public static final int dj_gz_list_6=0x7f0601f4;
		public static final int dj_gz_list_7=0x7f0601f5;
		public static final int dj_gz_list_8=0x7f0601f6;
		public static final int dj_gz_list_9=0x7f0601f7;
		public static final int dongnan_back=0x7f0601ff;
		public static final int dongnan_list_1=0x7f0601fd;
		public static final int dongnan_switch=0x7f0601fe;
		public static final int door=0x7f06000e;
		public static final int enclave_array1=0x7f060215;
		public static final int enclave_array2=0x7f060216;
		public static final int enclave_array3=0x7f060217;
		public static final int enclave_array4=0x7f060218;
		public static final int enclave_array5=0x7f060219;
		public static final int enclave_array6=0x7f06021a;
		public static final int enclave_array7=0x7f06021b;
		public static final int enclave_array8=0x7f06021c;
		public static final int enclave_array9=0x7f06021d;
		public static final int energy=0x7f060007;
		public static final int environmental_grade=0x7f06063d;
		public static final int fiat_language_list=0x7f060562;
		public static final int focusItemMenu=0x7f060243;
		public static final int focus_car_set_1=0x7f06026b;
		public static final int focus_car_set_10=0x7f060287;
		public static final int focus_car_set_11=0x7f060288;
		public static final int focus_car_set_12=0x7f060289;
		public static final int focus_car_set_2=0x7f06027d;
		public static final int focus_car_set_3=0x7f06027e;
		public static final int focus_car_set_4=0x7f060281;
		public static final int focus_car_set_5=0x7f060282;
		public static final int focus_car_set_6=0x7f060283;
		public static final int focus_car_set_7=0x7f060284;
		public static final int focus_car_set_8=0x7f060285;
		public static final int focus_car_set_9=0x7f060286;
		public static final int focus_car_set_laguage=0x7f06027f;
		public static final int focus_car_set_light_color=0x7f060280;
		public static final int focus_car_set_list_0=0x7f060269;
		public static final int focus_car_set_list_1=0x7f06026a;
		public static final int focus_car_set_list_10=0x7f060272;
		public static final int focus_car_set_list_11=0x7f060273;
		public static final int focus_car_set_list_12=0x7f060277;
		public static final int focus_car_set_list_13=0x7f060278;
		public static final int focus_car_set_list_14=0x7f060279;
		public static final int focus_car_set_list_15=0x7f06027a;
		public static final int focus_car_set_list_16=0x7f06027b;
		public static final int focus_car_set_list_17=0x7f06027c;
		public static final int focus_car_set_list_2=0x7f06026c;
		public static final int focus_car_set_list_3=0x7f06026d;
		public static final int focus_car_set_list_4=0x7f06026e;
		public static final int focus_car_set_list_5=0x7f06026f;
		public static final int focus_car_set_list_6=0x7f060275;
		public static final int focus_car_set_list_7=0x7f060276;
		public static final int focus_car_set_list_8=0x7f060270;
		public static final int focus_car_set_list_9=0x7f060271;
		public static final int focus_oil_set_list_4=0x7f060274;
		public static final int front=0x7f060009;
		public static final int geely_19emgrand_gl_set_1=0x7f06003a;
		public static final int geely_19emgrand_gl_set_2=0x7f06003b;
		public static final int geely_19emgrand_gl_set_3=0x7f06003c;
		public static final int geely_19emgrand_gl_set_4=0x7f06003d;
		public static final int gm_language_list=0x7f060242;
		public static final int gohmoe=0x7f060000;
		public static final int haval_h8_array0=0x7f060205;
		public static final int haval_h8_array1=0x7f060206;
		public static final int haval_h8_array10=0x7f060210;
		public static final int haval_h8_array11=0x7f060211;
		public static final int haval_h8_array2=0x7f060207;
		public static final int haval_h8_array3=0x7f060208;
		public static final int haval_h8_array3_1=0x7f060209;
		public static final int haval_h8_array4=0x7f06020a;
		public static final int haval_h8_array5=0x7f06020b;
		public static final int haval_h8_array6=0x7f06020c;
		public static final int haval_h8_array7=0x7f06020d;
		public static final int haval_h8_array8=0x7f06020e;
		public static final int haval_h8_array9=0x7f06020f;
		public static final int haval_list_0=0x7f06028a;
		public static final int haval_list_1=0x7f06028b;
		public static final int haval_list_10=0x7f060294;
		public static final int haval_list_11=0x7f060295;
		public static final int haval_list_12=0x7f060298;
		public static final int haval_list_13=0x7f060299;
		public static final int haval_list_14=0x7f06029a;
		public static final int haval_list_15=0x7f060296;
		public static final int haval_list_16=0x7f060297;
		public static final int haval_list_2=0x7f06028c;
		public static final int haval_list_3=0x7f06028d;
		public static final int haval_list_4=0x7f06028e;
		public static final int haval_list_5=0x7f06028f;
		public static final int haval_list_6=0x7f060290;
		public static final int haval_list_7=0x7f060291;
		public static final int haval_list_8=0x7f060292;
		public static final int haval_list_9=0x7f060293;
		public static final int hcy_byd_ItemTitle=0x7f060244;
		public static final int hcy_byd_array1=0x7f06023f;
		public static final int hcy_byd_array2=0x7f060240;
		public static final int hcy_byd_array3=0x7f060241;
		public static final int hiworld_aegea_list1=0x7f060310;
		public static final int hiworld_aegea_list2=0x7f060311;
		public static final int hiworld_aegea_list3=0x7f060312;
		public static final int hiworld_aegea_list4=0x7f060313;
		public static final int hiworld_aegea_list5=0x7f060314;
		public static final int hiworld_aegea_list6=0x7f060315;
		public static final int hiworld_aegea_list7=0x7f060316;
		public static final int hiworld_aegea_list8=0x7f060317;
		public static final int hiworld_biaozhi_list_1=0x7f06044b;
		public static final int hiworld_biaozhi_list_10=0x7f060454;
		public static final int hiworld_biaozhi_list_11=0x7f060455;
		public static final int hiworld_biaozhi_list_12=0x7f060456;
		public static final int hiworld_biaozhi_list_13=0x7f060457;
		public static final int hiworld_biaozhi_list_14=0x7f060458;
		public static final int hiworld_biaozhi_list_2=0x7f06044c;
		public static final int hiworld_biaozhi_list_3=0x7f06044d;
		public static final int hiworld_biaozhi_list_4=0x7f06044e;
		public static final int hiworld_biaozhi_list_5=0x7f06044f;
		public static final int hiworld_biaozhi_list_6=0x7f060450;
		public static final int hiworld_biaozhi_list_7=0x7f060451;
		public static final int hiworld_biaozhi_list_8=0x7f060452;
		public static final int hiworld_biaozhi_list_9=0x7f060453;
		public static final int hiworld_changan_list_1=0x7f06029b;
		public static final int hiworld_changan_list_2=0x7f06029c;
		public static final int hiworld_changan_list_3=0x7f06029d;
		public static final int hiworld_changan_list_4=0x7f06029e;
		public static final int hiworld_changan_list_5=0x7f06029f;
		public static final int hiworld_changan_list_6=0x7f0602a0;
		public static final int hiworld_cos1_set1_1=0x7f0602b8;
		public static final int hiworld_cos1_set1_10=0x7f0602c1;
		public static final int hiworld_cos1_set1_2=0x7f0602b9;
		public static final int hiworld_cos1_set1_3=0x7f0602ba;
		public static final int hiworld_cos1_set1_4=0x7f0602bb;
		public static final int hiworld_cos1_set1_5=0x7f0602bc;
		public static final int hiworld_cos1_set1_6=0x7f0602bd;
		public static final int hiworld_cos1_set1_7=0x7f0602be;
		public static final int hiworld_cos1_set1_8=0x7f0602bf;
		public static final int hiworld_cos1_set1_9=0x7f0602c0;
		public static final int hiworld_gm_list_1=0x7f0602c5;
		public static final int hiworld_gm_list_10=0x7f0602ce;
		public static final int hiworld_gm_list_11=0x7f0602cf;
		public static final int hiworld_gm_list_12=0x7f0602d0;
		public static final int hiworld_gm_list_13=0x7f0602d1;
		public static final int hiworld_gm_list_14=0x7f0602d2;
		public static final int hiworld_gm_list_15=0x7f0602d3;
		public static final int hiworld_gm_list_16=0x7f0602d4;
		public static final int hiworld_gm_list_17=0x7f0602d5;
		public static final int hiworld_gm_list_18=0x7f0602d6;
		public static final int hiworld_gm_list_19=0x7f0602d7;
		public static final int hiworld_gm_list_2=0x7f0602c6;
		public static final int hiworld_gm_list_20=0x7f0602d8;
		public static final int hiworld_gm_list_21=0x7f0602d9;
		public static final int hiworld_gm_list_22=0x7f0602da;
		public static final int hiworld_gm_list_23=0x7f0602db;
		public static final int hiworld_gm_list_24=0x7f0602dc;
		public static final int hiworld_gm_list_25=0x7f0602dd;
		public static final int hiworld_gm_list_26=0x7f0602de;
		public static final int hiworld_gm_list_27=0x7f0602df;
		public static final int hiworld_gm_list_28=0x7f0602e0;
		public static final int hiworld_gm_list_29=0x7f0602e1;
		public static final int hiworld_gm_list_3=0x7f0602c7;
		public static final int hiworld_gm_list_30=0x7f0602e2;
		public static final int hiworld_gm_list_31=0x7f0602e3;
		public static final int hiworld_gm_list_32=0x7f0602e4;
		public static final int hiworld_gm_list_33=0x7f0602e5;
		public static final int hiworld_gm_list_34=0x7f0602e6;
		public static final int hiworld_gm_list_35=0x7f0602e7;
		public static final int hiworld_gm_list_36=0x7f0602e8;
		public static final int hiworld_gm_list_37=0x7f0602e9;
		public static final int hiworld_gm_list_38=0x7f0602ea;
		public static final int hiworld_gm_list_39=0x7f0602eb;
		public static final int hiworld_gm_list_4=0x7f0602c8;
		public static final int hiworld_gm_list_40=0x7f0602ec;
		public static final int hiworld_gm_list_41=0x7f0602ed;
		public static final int hiworld_gm_list_42=0x7f0602ee;
		public static final int hiworld_gm_list_43=0x7f0602ef;
		public static final int hiworld_gm_list_44=0x7f0602f0;
		public static final int hiworld_gm_list_45=0x7f0602f1;
		public static final int hiworld_gm_list_46=0x7f0602f2;
		public static final int hiworld_gm_list_47=0x7f0602f3;
		public static final int hiworld_gm_list_5=0x7f0602c9;
		public static final int hiworld_gm_list_6=0x7f0602ca;
		public static final int hiworld_gm_list_7=0x7f0602cb;
		public static final int hiworld_gm_list_8=0x7f0602cc;
		public static final int hiworld_gm_list_9=0x7f0602cd;
		public static final int hiworld_golf_carinfo_title=0x7f060376;
		public static final int hiworld_golfaircon_1_1=0x7f0602b6;
		public static final int hiworld_golfaircon_1_2=0x7f0602b7;
		public static final int hiworld_haval_fully_set_color=0x7f06031d;
		public static final int hiworld_haval_fully_set_flod=0x7f06031e;
		public static final int hiworld_haval_fully_set_front=0x7f060320;
		public static final int hiworld_haval_fully_set_language=0x7f060319;
		public static final int hiworld_haval_fully_set_list=0x7f060318;
		public static final int hiworld_haval_fully_set_territory=0x7f06031f;
		public static final int hiworld_haval_fully_set_time1=0x7f06031a;
		public static final int hiworld_haval_fully_set_time2=0x7f06031b;
		public static final int hiworld_haval_fully_set_time3=0x7f06031c;
		public static final int hiworld_haval_list_1=0x7f060678;
		public static final int hiworld_honda_list_1=0x7f060330;
		public static final int hiworld_honda_list_10=0x7f060345;
		public static final int hiworld_honda_list_11=0x7f060669;
		public static final int hiworld_honda_list_12=0x7f06066a;
		public static final int hiworld_honda_list_13=0x7f06066b;
		public static final int hiworld_honda_list_14=0x7f06066c;
		public static final int hiworld_honda_list_14_1=0x7f06066d;
		public static final int hiworld_honda_list_15=0x7f06066e;
		public static final int hiworld_honda_list_16=0x7f06066f;
		public static final int hiworld_honda_list_17=0x7f060670;
		public static final int hiworld_honda_list_17_1=0x7f060671;
		public static final int hiworld_honda_list_18=0x7f060672;
		public static final int hiworld_honda_list_19=0x7f060673;
		public static final int hiworld_honda_list_2=0x7f060331;
		public static final int hiworld_honda_list_20=0x7f060674;
		public static final int hiworld_honda_list_21=0x7f060675;
		public static final int hiworld_honda_list_22=0x7f060676;
		public static final int hiworld_honda_list_23=0x7f060677;
		public static final int hiworld_honda_list_2_1=0x7f060332;
		public static final int hiworld_honda_list_3=0x7f060333;
		public static final int hiworld_honda_list_4=0x7f060334;
		public static final int hiworld_honda_list_4_1=0x7f060335;
		public static final int hiworld_honda_list_5=0x7f060336;
		public static final int hiworld_honda_list_5_1=0x7f060337;
		public static final int hiworld_honda_list_6=0x7f060338;
		public static final int hiworld_honda_list_6_1=0x7f060339;
		public static final int hiworld_honda_list_7=0x7f06033a;
		public static final int hiworld_honda_list_7_1=0x7f06033b;
		public static final int hiworld_honda_list_8=0x7f06033c;
		public static final int hiworld_honda_list_8_1=0x7f06033d;
		public static final int hiworld_honda_list_9=0x7f06033e;
		public static final int hiworld_jeep_fiat_list_01=0x7f0602f4;
		public static final int hiworld_jeep_fiat_list_02=0x7f0602f5;
		public static final int hiworld_jeep_fiat_list_03=0x7f0602f6;
		public static final int hiworld_jeep_fiat_list_05=0x7f0602f7;
		public static final int hiworld_jeep_fiat_list_06=0x7f0602f8;
		public static final int hiworld_jeep_fiat_list_07=0x7f0602f9;
		public static final int hiworld_jeep_fiat_list_08=0x7f0602fa;
		public static final int hiworld_jeep_fiat_list_09=0x7f0602fb;
		public static final int hiworld_jeep_fiat_list_10=0x7f0602fc;
		public static final int hiworld_jeep_fiat_list_11=0x7f0602fd;
		public static final int hiworld_jeep_fiat_list_12=0x7f0602fe;
		public static final int hiworld_jeep_fiat_list_13=0x7f0602ff;
		public static final int hiworld_jeep_fiat_list_14=0x7f060300;
		public static final int hiworld_jeep_fiat_list_15=0x7f060301;
		public static final int hiworld_jeep_fiat_list_16=0x7f060302;
		public static final int hiworld_jeep_fiat_list_17=0x7f060303;
		public static final int hiworld_jeep_fiat_list_18=0x7f060304;
		public static final int hiworld_jeep_fiat_list_19=0x7f060305;
		public static final int hiworld_jeep_fiat_list_20=0x7f060306;
		public static final int hiworld_jeep_fiat_list_21=0x7f060307;
		public static final int hiworld_jeep_fiat_list_22=0x7f060308;
		public static final int hiworld_jeep_fiat_list_23=0x7f060309;
		public static final int hiworld_jeep_fiat_list_24=0x7f06030a;
		public static final int hiworld_mzd_list_1=0x7f0602a2;
		public static final int hiworld_mzd_list_10=0x7f0602ab;
		public static final int hiworld_mzd_list_11=0x7f0602ac;
		public static final int hiworld_mzd_list_12=0x7f0602ad;
		public static final int hiworld_mzd_list_13=0x7f0602ae;
		public static final int hiworld_mzd_list_14=0x7f0602af;
		public static final int hiworld_mzd_list_15=0x7f0602b0;
		public static final int hiworld_mzd_list_16=0x7f0602b1;
		public static final int hiworld_mzd_list_17=0x7f0602b2;
		public static final int hiworld_mzd_list_18=0x7f0602b3;
		public static final int hiworld_mzd_list_19=0x7f0602b4;
		public static final int hiworld_mzd_list_2=0x7f0602a3;
		public static final int hiworld_mzd_list_20=0x7f0602b5;
		public static final int hiworld_mzd_list_3=0x7f0602a4;
		public static final int hiworld_mzd_list_4=0x7f0602a5;
		public static final int hiworld_mzd_list_5=0x7f0602a6;
		public static final int hiworld_mzd_list_6=0x7f0602a7;
		public static final int hiworld_mzd_list_7=0x7f0602a8;
		public static final int hiworld_mzd_list_8=0x7f0602a9;
		public static final int hiworld_mzd_list_9=0x7f0602aa;
		public static final int hiworld_mzd_list_language=0x7f0602a1;
		public static final int hiworld_passat1_1=0x7f06030c;
		public static final int hiworld_passat1_2=0x7f06030d;
		public static final int hiworld_passat1_3=0x7f06030e;
		public static final int hiworld_passat1_4=0x7f06030f;
		public static final int hiworld_roewe_list_1=0x7f0602c2;
		public static final int hiworld_roewe_list_2=0x7f0602c3;
		public static final int hiworld_roewe_list_3=0x7f0602c4;
		public static final int hiworld_ruiqi1_1=0x7f06030b;
		public static final int hiworld_rw_qjr_set_i5_list=0x7f060321;
		public static final int hiworld_rw_qjr_set_i5_multi_list0=0x7f06032b;
		public static final int hiworld_rw_qjr_set_i5_sublist0=0x7f060322;
		public static final int hiworld_rw_qjr_set_i5_sublist1=0x7f060323;
		public static final int hiworld_rw_qjr_set_i5_sublist2=0x7f060324;
		public static final int hiworld_rw_qjr_set_i5_sublist3=0x7f060325;
		public static final int hiworld_rw_qjr_set_i5_sublist4=0x7f060326;
		public static final int hiworld_rw_qjr_set_i5_sublist5=0x7f060327;
		public static final int hiworld_rw_qjr_set_i5_sublist6=0x7f060328;
		public static final int hiworld_rw_qjr_set_i5_sublist7=0x7f060329;
		public static final int hiworld_rw_qjr_set_i5_sublist8=0x7f06032a;
		public static final int hiworld_teana_disc_lists=0x7f06054d;
		public static final int rx5_tp_list = 2131100604;
		public static final int rt_tp_list1 = 2131100605;
		public static final int rt_tp_list2 = 2131100606;
		public static final int rt_tp_list3 = 2131100607;
		public static final int rt_tp_list4 = 2131100608;
		public static final int rt_tp_list5 = 2131100609;
		public static final int rt_tp_list6 = 2131100610;
		public static final int rt_tp_list7 = 2131100611;
		public static final int rt_tp_list8 = 2131100612;
		public static final int rt_tp_list9 = 2131100613;
		public static final int rt_tp_list10 = 2131100614;
		public static final int rt_tp_list11 = 2131100615;
		public static final int rt_tp_list12 = 2131100616;
		public static final int rt_tp_list13 = 2131100617;
		public static final int rt_tp_list14 = 2131100618;
		public static final int rt_tp_list15 = 2131100619;
		public static final int rt_tp_list16 = 2131100620;
		public static final int rt_tp_list17 = 2131100621;
		public static final int rt_tp_list18 = 2131100622;
		public static final int rt_tp_list19 = 2131100623;
		public static final int rt_tp_list20 = 2131100624;
		public static final int rt_tp_list21 = 2131100625;
		public static final int rt_tp_list22 = 2131100626;
		public static final int rt_tp_list23 = 2131100627;
		public static final int rt_tp_list24 = 2131100628;
		public static final int rt_tp_list25 = 2131100629;
		public static final int rt_tp_list26 = 2131100630;
		public static final int rt_tp_list27 = 2131100631;
		public static final int rt_tp_list28 = 2131100632;
		public static final int rt_tp_list29 = 2131100633;
		public static final int rt_tp_list30 = 2131100634;
		public static final int rt_tp_list31 = 2131100635;
		public static final int rt_tp_list32 = 2131100636;
		public static final int rt_tp_list33 = 2131100637;
		public static final int rt_tp_list34 = 2131100638;
		public static final int rt_tp_list35 = 2131100639;
		public static final int rt_tp_list36 = 2131100640;
		public static final int rt_tp_list37 = 2131100641;
		public static final int rt_tp_list38 = 2131100642;
		public static final int raise_list_tips = 2131100915;
		public static final int raise_list_oil_50 = 2131100916;
		public static final int raise_list_oil_51 = 2131100917;
		public static final int raise_list_reset = 2131100918;
		public static final int raise_mazda_switch = 2131100919;
		public static final int raise_list_time = 2131100920;
		public static final int raise_list_lock0 = 2131100921;
		public static final int raise_list_lock1 = 2131100922;
		public static final int raise_list_lock2 = 2131100923;
		public static final int raise_list_lock3 = 2131100924;
		public static final int raise_list_turn0 = 2131100925;
		public static final int raise_list_light0 = 2131100926;
		public static final int raise_list_light1 = 2131100927;
		public static final int raise_list_light2 = 2131100928;
		public static final int raise_list_light3 = 2131100929;
		public static final int raise_list_other0 = 2131100930;
		public static final int raise_list_other1 = 2131100931;
		public static final int raise_list_other2 = 2131100932;
		public static final int raise_safetylist_1 = 2131100933;
		public static final int raise_safetylist_2 = 2131100934;
		public static final int raise_safetylist_3 = 2131100935;
		public static final int raise_safetylist_4 = 2131100936;
		public static final int raise_safetylist_5 = 2131100937;
		public static final int raise_safetylist_6 = 2131100938;
		public static final int raise_safetylist_7 = 2131100939;
		public static final int raise_safetylist_8 = 2131100940;
		public static final int raise_safetylist_9 = 2131100941;
		public static final int raise_safetylist_10 = 2131100942;
		public static final int raise_safetylist_11 = 2131100943;
		public static final int raise_safetylist_12 = 2131100944;
		public static final int raise_safetylist_13 = 2131100945;
		public static final int raise_safetylist_14 = 2131100946;
		public static final int raise_safetylist_15 = 2131100947;
		public static final int raise_safetylist_16 = 2131100948;
		public static final int raise_safetylist_17 = 2131100949;
		public static final int raise_mazda_door1 = 2131100955;
		public static final int soundlist_dolby = 2131099672;
		public static final int upgrade_error_list = 2131101085;

		public static final int raise_lnkla_one_1 = 2131100897;
		public static final int raise_lnkla_two_1 = 2131100898;
		public static final int raise_lnkla_three_0 = 2131100899;
		public static final int raise_lnkla_three_1 = 2131100900;
		public static final int raise_lnkla_four_1 = 2131100901;
		public static final int raise_lnkla_four_2 = 2131100902;
		public static final int raise_lnkla_four_3 = 2131100903;
		public static final int raise_lnkla_five_1 = 2131100904;
		public static final int raise_lnkla_five_2 = 2131100905;
		public static final int raise_lnkla_six_1 = 2131100906;
		public static final int raise_lnkla_seven_1 = 2131100907;
		public static final int raise_lnkla_seven_2 = 2131100908;
		public static final int raise_lnkla_seven_3 = 2131100909;
		public static final int raise_lnkla_seven_4 = 2131100910;
		public static final int raise_lnkla_seven_5 = 2131100911;
		public static final int raise_mazda_istop_operation_list = 2131100912;
		public static final int raise_mazda_istop_prepare_list = 2131100913;
		public static final int raise_mazda_istop_ready_list = 2131100914;

		public static final int xbs_biaozhi_list_1 = 2131101119;
		public static final int xbs_biaozhi_list_2 = 2131101120;
		public static final int xbs_biaozhi_list_3 = 2131101121;
		public static final int xbs_biaozhi_list_4 = 2131101122;
		public static final int xbs_biaozhi_list_5 = 2131101123;
		public static final int xbs_biaozhi_list_6 = 2131101124;
		public static final int xbs_biaozhi_list_7 = 2131101125;
		public static final int xfy_tule_list_1 = 2131101126;

		public static final int xbs_byd_safe1_1 = 2131101086;
		public static final int xbs_byd_safe1_2 = 2131101087;
		public static final int xbs_byd_safe1_3 = 2131101088;
		public static final int xbs_byd_safe1_4 = 2131101089;
		public static final int xbs_byd_safe1_5 = 2131101090;
		public static final int xbs_byd_safe1_6 = 2131101091;
		public static final int xbs_byd_safe1_7 = 2131101092;

		public static final int xp_leinuo_set_list1 = 2131101182;
		public static final int x70a_array1 = 2131100190;
		public static final int x70a_array2 = 2131100191;
		public static final int x70a_array3 = 2131100192;
		public static final int x70a_array4 = 2131100193;
		public static final int x70a_array5 = 2131100194;
		public static final int x70a_array6 = 2131100195;
		public static final int tyres = 2131099656;
		public static final int temperature = 2131099652;
		public static final int temperature1 = 2131099653;
		public static final int speed = 2131099651;
		public static final int turn = 2131099661;
		public static final int trunk = 2131099663;
		public static final int slide = 2131099659;
		public static final int start_stop1 = 2131100076;
		public static final int start_stop2 = 2131100077;
		public static final int vehicle_report = 2131100079;
		public static final int soundlist_equalizer = 2131099667;
		public static final int soundlist_type = 2131099668;
		public static final int soundlist_position = 2131099669;
		public static final int soundlist_hd= 2131099670;
		public static final int soundlist_scv = 2131099671;
		public static final int tpms = 2131100222;
		public static final int xbs_honda_array1 = 2131100221;
		public static final int teana_list_1 = 2131100160;
		public static final int rx5_onoff_list = 2131100599;
		public static final int rx5_searchcar_list = 2131100600;
		public static final int rx5_gs_mode_list = 2131100601;
		public static final int rx5_gs_smart_list = 2131100602;
		public static final int rx5_gs_smart_list1 = 2131100603;

		public static final int truck360_set1_list = 2131099723;
		public static final int truck360_set2_list = 2131099724;

		public static final int teramont_list_1 = 2131100546;
		public static final int teramont_list_2 = 2131100547;
		public static final int teramont_list_3 = 2131100549;
		public static final int teramont_list_4 = 2131100551;
		public static final int teramont_list_5 = 2131100552;
		public static final int teramont_list_6 = 2131100553;
		public static final int teramont_list_7 = 2131100554;
		public static final int teramont_list_8 = 2131100555;
		public static final int teramont_list_9 = 2131100556;
		public static final int teramont_list_10 = 2131100557;
		public static final int teramont_list_11 = 2131100558;
		public static final int teramont_list_12 = 2131100559;
		public static final int teramont_list_13 = 2131100560;
		public static final int teramont_list_14 = 2131100561;
		public static final int teramont_list_15 = 2131100562;
		public static final int teramont_list_16 = 2131100563;
		public static final int teramont_list_17 = 2131100564;
		public static final int teramont_list_18 = 2131100565;
		public static final int teramont_list_19 = 2131100566;
		public static final int teramont_list_20 = 2131100567;
		public static final int teramont_list_21 = 2131100568;
		public static final int teramont_list_26_lincoln = 2131100575;
		public static final int teramont_list_22 = 2131100548;
		public static final int teramont_list_23 = 2131100569;
		public static final int teramont_list_24 = 2131100570;
		public static final int teramont_list_25 = 2131100571;
		public static final int teramont_list_26 = 2131100572;


		public static final int teramont_list_27 = 2131100573;
		public static final int teramont_list_28 = 2131100576;
		public static final int teramont_list_29 = 2131100577;
		public static final int teramont_list_30 = 2131100578;
		public static final int teramont_list_31 = 2131100579;
		public static final int teramont_list_32 = 2131100580;
		public static final int teramont_list_33 = 2131100550;
		public static final int teramont_list_34 = 2131100581;
		public static final int teramont_list_35 = 2131100582;
		public static final int teramont_list_36 = 2131100583;


		public static final int xbs_yema_light1 = 2131100654;
		public static final int xbs_yema_light2 = 2131100655;
		public static final int xbs_yema_lock1 = 2131100656;
		public static final int xbs_yema_switch1 = 2131100657;
		public static final int xbs_yema_switch2 = 2131100658;
		public static final int xbs_yema_rear_radar_list = 2131100659;
		public static final int suv_lamp_list_1 = 2131101047;
		public static final int suv_lamp_list_2 = 2131101048;
		public static final int suv_door_list_1 = 2131101049;
		public static final int suv_door_list_2 = 2131101050;
		public static final int suv_door_list_3 = 2131101051;

		public static final int tata_set1_1 = 2131101055;
		public static final int tata_set1_2 = 2131101056;
		public static final int tata_set1_3 = 2131101057;
		public static final int tata_set1_4 = 2131101058;
		public static final int tata_set1_5 = 2131101059;
		public static final int tata_set1_6 = 2131101060;
		public static final int tata_set1_7 = 2131101061;
		public static final int tata_set1_8 = 2131101062;
		public static final int tata_set1_9 = 2131101063;

		public static final int xbs_zyg_list_1 = 2131101093;
		public static final int xbs_zyg_list_2 = 2131101094;
		public static final int xbs_zyg_list_3 = 2131101095;
		public static final int xbs_zyg_list_4 = 2131101096;
		public static final int xbs_zyg_list_5 = 2131101097;
		public static final int xbs_zyg_list_6 = 2131101098;
		public static final int xbs_zyg_list_7 = 2131101099;
		public static final int xbs_zyg_list_8 = 2131101100;
		public static final int xbs_zyg_list_9 = 2131101101;
		public static final int xbs_zyg_list_10 = 2131101102;
		public static final int xbs_zyg_list_11 = 2131101103;
		public static final int xbs_zyg_list_12 = 2131101104;
		public static final int xbs_zyg_list_13 = 2131101105;
		public static final int xbs_zyg_list_14 = 2131101106;
		public static final int xbs_zyg_list_15 = 2131101107;
		public static final int xbs_zyg_list_16 = 2131101108;
		public static final int xbs_zyg_list_17 = 2131101109;
		public static final int xbs_zyg_list_18 = 2131101110;
		public static final int xbs_zyg_list_19 = 2131101111;
		public static final int xbs_zyg_list_20 = 2131101112;
		public static final int xbs_zyg_list_21 = 2131101113;
		public static final int xbs_zyg_list_22 = 2131101114;
		public static final int xbs_zyg_list_23 = 2131101115;
		public static final int xbs_zyg_list_24 = 2131101116;
		public static final int xbs_zyg_list_25 = 2131101117;
		public static final int xbs_zyg_list_26 = 2131101118;

		public static final int td_reiz_set_list1 = 2131101084;
		public static final int raise_tiggo7_set_list_1 = 2131100983;
		public static final int raise_tiggo7_list_1 = 2131100979;
		public static final int raise_tiggo7_list_2 = 2131100980;
		public static final int raise_tiggo7_list_3 = 2131100981;
		public static final int raise_tiggo7_list_4 = 2131100982;

		public static final int raise_mitsubishi_0 = 2131099674;
		public static final int raise_mitsubishi_1 = 2131099675;
		public static final int raise_mitsubishi_2 = 2131099676;
		public static final int raise_mitsubishi_3 = 2131099677;
		public static final int raise_mitsubishi_4 = 2131099678;
		public static final int raise_mitsubishi_5 = 2131099679;
		public static final int raise_mitsubishi_6 = 2131099680;
		public static final int raise_mitsubishi_7 = 2131099681;
		public static final int raise_mitsubishi_8 = 2131099682;
		public static final int raise_mitsubishi_9 = 2131099683;
		public static final int raise_mitsubishi_10 = 2131099684;
		public static final int raise_mitsubishi_11 = 2131099685;
		public static final int raise_mitsubishi_12 = 2131099686;
		public static final int raise_mitsubishi_13 = 2131099687;
		public static final int raise_mitsubishi_14 = 2131099688;
		public static final int raise_mitsubishi_15 = 2131099689;
		public static final int raise_mitsubishi_16 = 2131099690;
		public static final int raise_mitsubishi_17 = 2131099691;
		public static final int raise_mitsubishi_18 = 2131099692;
		public static final int raise_mitsubishi_19 = 2131099693;
		public static final int raise_mitsubishi_20 = 2131099694;
		public static final int raise_mitsubishi_21 = 2131099695;
		public static final int raise_mitsubishi_22 = 2131099696;
		public static final int raise_mitsubishi_23 = 2131099697;
		public static final int raise_mitsubishi_24 = 2131099698;
		public static final int raise_mitsubishi_25 = 2131099699;
		public static final int raise_mitsubishi_26 = 2131099700;
		public static final int raise_mitsubishi_27 = 2131099701;
		public static final int raise_mitsubishi_28 = 2131099702;
		public static final int raise_mitsubishi_29 = 2131099703;
		public static final int raise_mitsubishi_30 = 2131099704;
		public static final int raise_mitsubishi_31 = 2131099705;

		public static final int raise_save_15_1 = 2131100808;
		public static final int raise_save_16_1 = 2131100809;
		public static final int raise_save_17_1 = 2131100810;
		public static final int raise_save_18_1 = 2131100811;
		public static final int raise_save_19_1 = 2131100812;
		public static final int raise_save_20_1 = 2131100813;
		public static final int raise_save_21_1 = 2131100814;
		public static final int raise_save_22_1 = 2131100815;

		public static final int raise_save_1_1_1 = 2131100762;
		public static final int raise_save_2_1 = 2131100763;
		public static final int raise_save_3_1 = 2131100764;
		public static final int raise_save_4_1 = 2131100765;
		public static final int raise_save_5_1 = 2131100766;
		public static final int raise_save_6_1 = 2131100767;
		public static final int raise_save_7_1 = 2131100768;
		public static final int raise_save_8_1 = 2131100769;
		public static final int raise_save_9_1 = 2131100770;
		public static final int raise_save_10_1 = 2131100771;
		public static final int raise_save_11_1 = 2131100772;
		public static final int raise_save_12_1 = 2131100773;
		public static final int raise_save_13_1 = 2131100774;
		public static final int raise_save_14_1 = 2131100775;
		public static final int raise_swm_list1 = 2131100802;
		public static final int raise_swm_list2 = 2131100803;
		public static final int raise_swm_list3 = 2131100804;
		public static final int raise_swm_list4 = 2131100805;
		public static final int raise_swm_list5 = 2131100806;


		public static final int raise_odyssey_list1 = 2131100790;
		public static final int raise_odyssey_list2 = 2131100791;
		public static final int raise_odyssey_list3 = 2131100792;
		public static final int raise_odyssey_list4 = 2131100793;
		public static final int raise_odyssey_list5 = 2131100794;
		public static final int raise_odyssey_list6 = 2131100795;
		public static final int raise_odyssey_list7 = 2131100796;
		public static final int raise_odyssey_list8 = 2131100797;
		public static final int raise_odyssey_list9 = 2131100798;
		public static final int raise_odyssey_list10 = 2131100799;
		public static final int raise_odyssey_list11 = 2131100800;


		public static final int raise_peugeot_list1 = 2131100801;


		public static final int toyota_list_cx = 2131101067;
		public static final int toyota_list_off_on = 2131101066;
		public static final int toyota_list_driver = 2131101072;
		public static final int toyota_list_0_30s = 2131101071;
		public static final int toyota_list_0_90 = 2131101070;
		public static final int toyota_list_0_4 = 2131101069;
		public static final int toyota_list_0_6 = 2131101068;
		public static final int toyota_list_0_120s = 2131101073;
		public static final int toyota_list_1_5 = 2131101074;
		public static final int toyota_list_ren_far = 2131101075;
		public static final int toyota_list_oil_unit = 2131101076;
		public static final int toyota_list_color_set = 2131101077;
		public static final int toyota_list_360 = 2131101078;
		public static final int toyota_list_back = 2131101079;
		public static final int toyota_list_autodoor = 2131101080;
		public static final int toyota_list_convenient_service = 2131101081;
		public static final int toyota_list_camera_trace = 2131101082;
		public static final int toyota_list_lauguage_set = 2131101083;

		public static final int video_clarity_list1 = 2131100993;
		public static final int video_clarity_list2 = 2131100994;
		public static final int video_clarity_list3 = 2131100995;
		public static final int video_clarity_list = 2131101022;


		public static final int raisecamry_list_1 = 2131100816;
		public static final int raisecamry_list_2 = 2131100817;
		public static final int raisecamry_list_3 = 2131100818;
		public static final int raisecamry_list_4 = 2131100819;
		public static final int raisecamry_list_5 = 2131100820;
		public static final int raisecamry_list_6 = 2131100821;
		public static final int raisecamry_list_7 = 2131100822;
		public static final int raisecamry_list_8 = 2131100823;
		public static final int raisecamry_list_9 = 2131100824;
		public static final int raisecamry_list_10 = 2131100825;
		public static final int raisecamry_list_11 = 2131100826;
		public static final int raisecamry_list_12 = 2131100827;
		public static final int raisecamry_list_13 = 2131100828;
		public static final int raisecamry_list_14 = 2131100829;
		public static final int raisecamry_list_15 = 2131100830;




		public static final int xp_gz_list_1 = 2131101127;
		public static final int xp_gz_list_2 = 2131101128;
		public static final int xp_gz_list_4 = 2131101129;
		public static final int xp_gz_list_5 = 2131101130;
		public static final int xp_gz_list_6 = 2131101131;
		public static final int xp_gz_list_8 = 2131101132;
		public static final int xp_gz_list_9 = 2131101133;
		public static final int xp_gz_list_10 = 2131101134;
		public static final int xp_gz_list_11 = 2131101135;



		public static final int xp_mzd6_set1_0 = 2131101171;
		public static final int xp_mzd6_set1_1 = 2131101172;
		public static final int xp_mzd6_set1_2 = 2131101173;
		public static final int xp_mzd6_set1_10 = 2131101181;


		public static final int xinpu_teana_disc_list = 2131101004;


		public static final int tiggo7_control_list_0 = 2131101037;
		public static final int tiggo7_control_list_1 = 2131101038;
		public static final int tiggo7_control_list_2 = 2131101039;
		public static final int tiggo7_control_list_3 = 2131101040;
		public static final int tiggo7_control_list_4 = 2131101041;
		public static final int tiggo7_control_list_5 = 2131101042;
		public static final int tiggo7_control_list_6 = 2131101043;
		public static final int tiggo7_control_list_7 = 2131101044;
		public static final int tiggo7_language_set_list = 2131101036;
		public static final int tiggo7_language_set_list_1 = 2131101045;
		public static final int tiggo7_time_set_list_1 = 2131101046;

		public static final int raise_peugeo_language_list = 2131100761;

		public static final int xp_lndxy_set1_1 = 2131101170;

		public static final int raise_roewe_mj6_7 = 2131100807;

		public static final int raise_mitsubishi_setlist = 2131099673;


		public static final int xp_aegea_list_1 = 2131101158;
		public static final int xp_aegea_list_2 = 2131101159;
		public static final int xp_aegea_list_3 = 2131101160;
		public static final int xp_aegea_list_4 = 2131101161;
		public static final int xp_aegea_list_5 = 2131101162;
		public static final int xp_aegea_list_6 = 2131101163;
		public static final int xp_aegea_list_7 = 2131101164;
		public static final int xp_aegea_list_8 = 2131101165;
		public static final int xp_aegea_list_9 = 2131101166;
		public static final int xp_aegea_list_10 = 2131101167;
		public static final int xp_aegea_list_11 = 2131101168;
		public static final int xp_aegea_list_12 = 2131101169;

		public static final int xp_mitsubishi_list_1 = 2131101216;
		public static final int xp_mitsubishi_list_2 = 2131101217;
		public static final int xp_mitsubishi_list_3 = 2131101218;
		public static final int xp_mitsubishi_list_4 = 2131101219;
		public static final int xp_mitsubishi_list_5 = 2131101220;
		public static final int xp_mitsubishi_list_6 = 2131101221;
		public static final int xp_mitsubishi_list_7 = 2131101222;
		public static final int xp_mitsubishi_list_8 = 2131101223;
		public static final int xp_mitsubishi_list_9 = 2131101224;
		public static final int xp_mitsubishi_list_10 = 2131101225;
		public static final int xp_mitsubishi_list_11 = 2131101226;
		public static final int xp_mitsubishi_list_12 = 2131101227;
		public static final int xp_mitsubishi_list_13 = 2131101228;
		public static final int xp_mitsubishi_list_14 = 2131101229;
		public static final int xp_mitsubishi_list_15 = 2131101230;
		public static final int xp_mitsubishi_list_16 = 2131101231;
		public static final int xp_mitsubishi_list_17 = 2131101232;
		public static final int xp_mitsubishi_list_18 = 2131101233;
		public static final int xp_mitsubishi_list_19 = 2131101234;
		public static final int xp_mitsubishi_list_20 = 2131101235;
		public static final int xp_mitsubishi_list_21 = 2131101236;
        public static final int xp_mzd6_set1_3=0x7f0605f6;
        public static final int xp_mzd6_set1_4=0x7f0605f7;
        public static final int xp_mzd6_set1_5=0x7f0605f8;
        public static final int xp_mzd6_set1_6=0x7f0605f9;
        public static final int xp_mzd6_set1_7=0x7f0605fa;
        public static final int xp_mzd6_set1_8=0x7f0605fb;
        public static final int xp_mzd6_set1_9=0x7f0605fc;
        public static final int xp_set1_list_1=0x7f0605d0;
        public static final int xp_set1_list_10=0x7f0605da;
        public static final int xp_set1_list_11=0x7f0605db;
        public static final int xp_set1_list_12=0x7f0605dc;
        public static final int xp_set1_list_13=0x7f0605dd;
        public static final int xp_set1_list_14=0x7f0605de;
        public static final int xp_set1_list_15=0x7f0605df;
        public static final int xp_set1_list_16=0x7f0605e0;
        public static final int xp_set1_list_17=0x7f0605e1;
        public static final int xp_set1_list_18=0x7f0605e2;
        public static final int xp_set1_list_19=0x7f0605e3;
        public static final int xp_set1_list_2=0x7f0605d1;
        public static final int xp_set1_list_20=0x7f0605e4;
        public static final int xp_set1_list_21=0x7f0605e5;
        public static final int xp_set1_list_3=0x7f0605d2;
        public static final int xp_set1_list_4=0x7f0605d3;
        public static final int xp_set1_list_4_1=0x7f0605d4;
        public static final int xp_set1_list_5=0x7f0605d5;
        public static final int xp_set1_list_6=0x7f0605d6;
        public static final int xp_set1_list_7=0x7f0605d7;
        public static final int xp_set1_list_8=0x7f0605d8;
        public static final int xp_set1_list_9=0x7f0605d9;
        public static final int xp_set_list_1=0x7f060613;
        public static final int xp_set_list_2=0x7f060614;
        public static final int xp_set_list_3=0x7f060615;
        public static final int xp_set_list_4=0x7f060616;
        public static final int xp_set_list_5=0x7f060617;
        public static final int xp_set_list_6=0x7f060618;
        public static final int xp_subaru_list_1=0x7f060619;
        public static final int xp_subaru_list_2=0x7f06061a;
        public static final int xp_subaru_list_3=0x7f06061b;
        public static final int xp_subaru_list_4=0x7f06061c;
        public static final int xp_subaru_list_5=0x7f06061d;
        public static final int xp_subaru_list_6=0x7f06061e;
        public static final int xp_subaru_list_7=0x7f06061f;
        public static final int xp_znz_set1=0x7f0605ff;
        public static final int xp_znz_set10=0x7f060607;
        public static final int xp_znz_set11=0x7f060608;
        public static final int xp_znz_set12=0x7f060609;
        public static final int xp_znz_set13=0x7f06060a;
        public static final int xp_znz_set14=0x7f06060b;
        public static final int xp_znz_set15=0x7f06060c;
        public static final int xp_znz_set16=0x7f06060d;
        public static final int xp_znz_set17=0x7f06060e;
        public static final int xp_znz_set18=0x7f06060f;
        public static final int xp_znz_set19=0x7f060610;
        public static final int xp_znz_set2=0x7f060600;
        public static final int xp_znz_set20=0x7f060611;
        public static final int xp_znz_set21=0x7f060612;
        public static final int xp_znz_set3=0x7f060601;
        public static final int xp_znz_set4=0x7f060602;
        public static final int xp_znz_set5=0x7f060603;
        public static final int xp_znz_set6=0x7f060604;
        public static final int xp_znz_set7=0x7f060605;
        public static final int xp_znz_set8=0x7f060635;
        public static final int xp_znz_set9=0x7f060606;
        public static final int zygCarsetItemTextArr=0x7f06063b;
        public static final int zygCdStateStrTb=0x7f060638;
        public static final int zygOrgTitleArr=0x7f060636;
        public static final int zygOtherSetitemTextArr=0x7f060639;
        public static final int zygPlayModeStrTb=0x7f060637;
        public static final int zyg_compass_sta_arr=0x7f06063a;
        public static final int zyx_raise_doorlock_list_3=0x7f060646;
        public static final int zyx_raise_lamp_list_1=0x7f060642;
        public static final int zyx_raise_lamp_list_2=0x7f060643;
        public static final int zyx_raise_lamp_list_6=0x7f060644;
        public static final int zyx_raise_lamp_list_7=0x7f060645;
        public static final int zyx_raise_onoff_list=0x7f06064e;
        public static final int zyx_raise_other_list_1=0x7f060647;
        public static final int zyx_raise_other_list_2=0x7f060648;
        public static final int zyx_raise_save_list_1=0x7f060640;
        public static final int zyx_raise_save_list_2=0x7f060641;
        public static final int zyx_raise_unit_distance=0x7f06064f;
        public static final int zyx_raise_unit_list_1=0x7f060649;
        public static final int zyx_raise_unit_list_2=0x7f06064a;
        public static final int zyx_raise_unit_list_3=0x7f06064b;
        public static final int zyx_raise_unit_list_4=0x7f06064c;
        public static final int zyx_raise_unit_list_5=0x7f06064d;
        public static final int zyx_raise_unit_oil_cost=0x7f060650;
        public static final int zyx_raise_unit_time=0x7f060651;
        public static final int zyx_raise_x1_language=0x7f060652;
        public static final int zyx_xbs_dir_list=0x7f060668;
        public static final int zyx_xbs_doorlock_list_3=0x7f060658;
        public static final int zyx_xbs_lamp_list_1=0x7f060655;
        public static final int zyx_xbs_lamp_list_6=0x7f060656;
        public static final int zyx_xbs_lamp_list_7=0x7f060657;
        public static final int zyx_xbs_onoff_list=0x7f060667;
        public static final int zyx_xbs_other_list_1=0x7f060659;
        public static final int zyx_xbs_other_list_2=0x7f06065a;
        public static final int zyx_xbs_save_list_1=0x7f060653;
        public static final int zyx_xbs_save_list_2=0x7f060654;
        public static final int zyx_xbs_unit_list_1=0x7f06065b;
        public static final int zyx_xbs_unit_list_10=0x7f060664;
        public static final int zyx_xbs_unit_list_11=0x7f060665;
        public static final int zyx_xbs_unit_list_12=0x7f060666;
        public static final int zyx_xbs_unit_list_2=0x7f06065c;
        public static final int zyx_xbs_unit_list_3=0x7f06065d;
        public static final int zyx_xbs_unit_list_4=0x7f06065e;
        public static final int zyx_xbs_unit_list_5=0x7f06065f;
        public static final int zyx_xbs_unit_list_6=0x7f060660;
        public static final int zyx_xbs_unit_list_7=0x7f060661;
        public static final int zyx_xbs_unit_list_8=0x7f060662;
        public static final int zyx_xbs_unit_list_9=0x7f060663;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f080001;
        public static final int blue=0x7f080000;
        public static final int dark_purple=0x7f080023;
        public static final int debug_rx=0x7f08001f;
        public static final int debug_tx=0x7f08001e;
        public static final int honda_btn_text_style=0x7f080024;
        public static final int item_exception=0x7f08001a;
        public static final int item_select_d=0x7f08001d;
        public static final int item_select_n=0x7f08001c;
        public static final int item_time=0x7f080019;
        public static final int jac_blue=0x7f08000d;
        public static final int jac_pale_red=0x7f080009;
        public static final int jac_red=0x7f08000a;
        public static final int jac_yellow=0x7f08000b;
        public static final int jac_yellow1=0x7f08000c;
        public static final int l_hight=0x7f080004;
        public static final int l_no_hight=0x7f080005;
        public static final int list1=0x7f080020;
        public static final int list_item_select=0x7f080025;
        public static final int list_none_select_Color=0x7f08000f;
        public static final int list_select_Color=0x7f08000e;
        public static final int list_select_back=0x7f080003;
        public static final int listsel1=0x7f080002;
        public static final int malibu_split_title_style=0x7f080026;
        public static final int malibu_title=0x7f080014;
        public static final int malibu_title_c=0x7f080013;
        public static final int malibu_title_p=0x7f080012;
        public static final int mg_item=0x7f080010;
        public static final int mg_item_d=0x7f080011;
        public static final int mg_item_style=0x7f080027;
        public static final int new_aircon_temp_color=0x7f080018;
        public static final int orange=0x7f080021;
        public static final int public_text_color=0x7f080017;
        public static final int purple=0x7f080022;
        public static final int r_hight=0x7f080006;
        public static final int r_no_hight=0x7f080007;
        public static final int red=0x7f080015;
        public static final int toast=0x7f08001b;
        public static final int transparent=0x7f080008;
        public static final int zyg_cd_select_Color=0x7f080016;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050028;
        public static final int activity_vertical_margin=0x7f050029;
        public static final int auto_btn_mLeft=0x7f05009a;
        public static final int axela_dynamic_icon_w=0x7f05002f;
        public static final int axela_history_icon_w=0x7f050032;
        public static final int axela_history_icon_x=0x7f050033;
        public static final int bagoo_fmset=0x7f050027;
        public static final int bagoo_textset=0x7f05005f;
        public static final int bar_y=0x7f05002a;
        public static final int batt_h=0x7f05002e;
        public static final int bottom_between_mLeft=0x7f050099;
        public static final int bottom_between_with=0x7f050098;
        public static final int bottom_btn_with=0x7f050095;
        public static final int bottom_layout_height=0x7f050092;
        public static final int bottom_layout_mBottom=0x7f050094;
        public static final int bottom_layout_mTop=0x7f050093;
        public static final int dasauto_carinfo_textsize=0x7f050037;
        public static final int dasauto_carinfo_valuesize=0x7f050038;
        public static final int daul_btn_mLeft=0x7f05009b;
        public static final int down_btn_height=0x7f05007b;
        public static final int down_btn_with=0x7f05007a;
        public static final int dynamic_icon_w=0x7f050030;
        public static final int dynamic_icon_x=0x7f050031;
        public static final int focus_aircon_img_offset=0x7f050036;
        public static final int front_btn_mLeft=0x7f05009c;
        public static final int history_icon_w=0x7f050034;
        public static final int history_icon_x=0x7f050035;
        public static final int inner_btn_mLeft=0x7f050097;
        public static final int jeep_bottom_size=0x7f050054;
        public static final int jeep_btn_marginleft=0x7f050058;
        public static final int jeep_seekbar_marginleft=0x7f050055;
        public static final int jeep_seekbar_text_marginleft=0x7f050056;
        public static final int jeep_seekbar_text_margintop=0x7f050057;
        public static final int jeep_textsize=0x7f050053;
        public static final int l_btn_height=0x7f05006b;
        public static final int l_btn_mLeft=0x7f05006c;
        public static final int l_btn_mTop=0x7f05006d;
        public static final int l_btn_with=0x7f05006a;
        public static final int l_drive_height=0x7f05006f;
        public static final int l_drive_mLeft=0x7f050070;
        public static final int l_drive_mTop=0x7f050071;
        public static final int l_drive_with=0x7f05006e;
        public static final int l_time_mBottom=0x7f050073;
        public static final int l_time_mRight=0x7f050074;
        public static final int l_time_with=0x7f050072;
        public static final int liner_btn_height=0x7f050079;
        public static final int liner_btn_with=0x7f050078;
        public static final int new_aircon_bottom_height=0x7f050016;
        public static final int new_aircon_center_height=0x7f050004;
        public static final int new_aircon_dafeng_height=0x7f050022;
        public static final int new_aircon_dafeng_mLeft=0x7f050023;
        public static final int new_aircon_dafeng_with=0x7f050021;
        public static final int new_aircon_fengsu_height=0x7f05001f;
        public static final int new_aircon_fengsu_mLeft=0x7f050020;
        public static final int new_aircon_fengsu_with=0x7f05001e;
        public static final int new_aircon_hou_mLeft=0x7f050003;
        public static final int new_aircon_l_drive_height=0x7f05000b;
        public static final int new_aircon_l_drive_mLeft=0x7f05000c;
        public static final int new_aircon_l_drive_mTop=0x7f05000d;
        public static final int new_aircon_l_drive_with=0x7f05000a;
        public static final int new_aircon_l_jiare_mLeft=0x7f05000e;
        public static final int new_aircon_l_jiare_mTop=0x7f05000f;
        public static final int new_aircon_l_p_mLeft=0x7f050008;
        public static final int new_aircon_l_time_mLeft=0x7f050017;
        public static final int new_aircon_l_time_pTop=0x7f050018;
        public static final int new_aircon_l_time_size=0x7f050019;
        public static final int new_aircon_l_x_mTop=0x7f050009;
        public static final int new_aircon_qian_mLeft=0x7f050002;
        public static final int new_aircon_r_drive_mRight=0x7f050012;
        public static final int new_aircon_r_drive_mTop=0x7f050013;
        public static final int new_aircon_r_jiare_mRight=0x7f050014;
        public static final int new_aircon_r_jiare_mTop=0x7f050015;
        public static final int new_aircon_r_p_mRight=0x7f050010;
        public static final int new_aircon_r_time_mLeft=0x7f050024;
        public static final int new_aircon_r_time_pTop=0x7f050025;
        public static final int new_aircon_r_time_size=0x7f050026;
        public static final int new_aircon_r_x_mTop=0x7f050011;
        public static final int new_aircon_shang_mLeft=0x7f050005;
        public static final int new_aircon_shang_mRight=0x7f050006;
        public static final int new_aircon_shang_mTop=0x7f050007;
        public static final int new_aircon_shishedu_mLeft=0x7f05001a;
        public static final int new_aircon_titly_height=0x7f050000;
        public static final int new_aircon_wendu_mLeft=0x7f050001;
        public static final int new_aircon_xiaofeng_height=0x7f05001c;
        public static final int new_aircon_xiaofeng_mLeft=0x7f05001d;
        public static final int new_aircon_xiaofeng_with=0x7f05001b;
        public static final int outer_btn_mLeft=0x7f050096;
        public static final int pajero_height=0x7f05005e;
        public static final int pajero_textsize=0x7f05005d;
        public static final int peugeot_aidsystem_btn_marginLeft=0x7f05004a;
        public static final int peugeot_aidsystem_btn_margintop=0x7f050048;
        public static final int peugeot_aidsystem_tv_margintop=0x7f050047;
        public static final int peugeot_body_textsize=0x7f05004e;
        public static final int peugeot_memspeed_btn_marginTop=0x7f050050;
        public static final int peugeot_memspeed_editlayout_width=0x7f050051;
        public static final int peugeot_original_margintop=0x7f050049;
        public static final int peugeot_radiobtn_textsize=0x7f05004f;
        public static final int peugeot_setlight_btn_marginLeft=0x7f05004b;
        public static final int peugeot_setlight_btn_marginTop=0x7f05004c;
        public static final int peugeot_setmil_editlayout_width=0x7f050052;
        public static final int peugeot_setmil_textsize=0x7f05004d;
        public static final int qian_btn_height=0x7f050076;
        public static final int qian_btn_mTop=0x7f050077;
        public static final int qian_btn_with=0x7f050075;
        public static final int r_btn_height=0x7f05007d;
        public static final int r_btn_mRight=0x7f05007e;
        public static final int r_btn_mTop=0x7f05007f;
        public static final int r_btn_with=0x7f05007c;
        public static final int r_drive_height=0x7f050081;
        public static final int r_drive_mRight=0x7f050082;
        public static final int r_drive_with=0x7f050080;
        public static final int r_time_mBottom=0x7f050084;
        public static final int r_time_mLeft=0x7f050085;
        public static final int r_time_with=0x7f050083;
        public static final int rear_btn_mRight=0x7f05009d;
        public static final int spa_dasauto=0x7f05002c;
        public static final int spa_golf=0x7f05002d;
        public static final int spa_x=0x7f05002b;
        public static final int title_btn_3zone_l=0x7f050066;
        public static final int title_btn_3zone_t=0x7f050067;
        public static final int title_btn_l=0x7f050065;
        public static final int title_btn_mRight=0x7f050063;
        public static final int title_btn_mTop=0x7f050064;
        public static final int title_btn_rear_l=0x7f050068;
        public static final int title_btn_rear_t=0x7f050069;
        public static final int title_height=0x7f050060;
        public static final int title_text_mLeft=0x7f050061;
        public static final int title_text_mTop=0x7f050062;
        public static final int toureg_mainbody_textsize=0x7f05005a;
        public static final int toureg_nextbody_textsize=0x7f05005b;
        public static final int toureg_scalebody_textsize=0x7f05005c;
        public static final int toureg_title_textsize=0x7f050059;
        public static final int toyota_carset_textsize_h1=0x7f050043;
        public static final int toyota_carset_textsize_h2=0x7f050044;
        public static final int toyota_carset_textsize_h3=0x7f050045;
        public static final int toyota_carset_textsize_h4=0x7f050046;
        public static final int toyota_history_number_marginTop=0x7f050042;
        public static final int toyota_history_textsize=0x7f050041;
        public static final int toyota_history_xingcheng_marginLeft=0x7f050040;
        public static final int toyota_moment_dyimage_margintop=0x7f05003d;
        public static final int toyota_moment_lefttext_margintop=0x7f05003c;
        public static final int toyota_moment_short_line_marginleft=0x7f05003e;
        public static final int toyota_moment_shortline_num_margintop=0x7f05003f;
        public static final int toyota_moment_textsize=0x7f05003a;
        public static final int toyota_moment_time_textsize=0x7f05003b;
        public static final int toyota_tmps_onelayout_img_marginleft=0x7f050039;
        public static final int wind_add_btn_height=0x7f050091;
        public static final int wind_add_btn_with=0x7f050090;
        public static final int wind_bg_height=0x7f050089;
        public static final int wind_bg_with=0x7f050088;
        public static final int wind_img_height=0x7f05008e;
        public static final int wind_img_mTop=0x7f05008f;
        public static final int wind_img_with=0x7f05008d;
        public static final int wind_layout_height=0x7f050086;
        public static final int wind_layout_mTop=0x7f050087;
        public static final int wind_left_chuang_mLeft=0x7f05009e;
        public static final int wind_left_chuang_mTop=0x7f05009f;
        public static final int wind_left_ping_mLeft=0x7f0500a0;
        public static final int wind_left_ping_mTop=0x7f0500a1;
        public static final int wind_left_xia_mLeft=0x7f0500a2;
        public static final int wind_left_xia_mTop=0x7f0500a3;
        public static final int wind_right_chuang_mRight=0x7f0500a4;
        public static final int wind_right_chuang_mTop=0x7f0500a5;
        public static final int wind_right_ping_mRight=0x7f0500a6;
        public static final int wind_right_ping_mTop=0x7f0500a7;
        public static final int wind_right_xia_mRight=0x7f0500a8;
        public static final int wind_right_xia_mTop=0x7f0500a9;
        public static final int wind_sub_btn_height=0x7f05008b;
        public static final int wind_sub_btn_mLeft=0x7f05008c;
        public static final int wind_sub_btn_with=0x7f05008a;
    }
    public static final class drawable {
        public static final int ac_auto_d=0x7f020000;
        public static final int ac_d=0x7f020001;
        public static final int ac_n=0x7f020002;
        public static final int accord_16xl_add=0x7f020003;
        public static final int accord_16xl_band=0x7f020004;
        public static final int accord_16xl_dec=0x7f020005;
        public static final int accord_16xl_save=0x7f020006;
        public static final int accord_16xl_save_item=0x7f020007;
        public static final int accord_16xl_scan=0x7f020008;
        public static final int accord_16xl_sear_l=0x7f020009;
        public static final int accord_16xl_sear_r=0x7f02000a;
        public static final int accord_16xl_textback=0x7f02000b;
        public static final int accord_add=0x7f02000c;
        public static final int accord_band=0x7f02000d;
        public static final int accord_dec=0x7f02000e;
        public static final int accord_exl_add=0x7f02000f;
        public static final int accord_exl_add_d=0x7f020010;
        public static final int accord_exl_band=0x7f020011;
        public static final int accord_exl_band_d=0x7f020012;
        public static final int accord_exl_btn=0x7f020013;
        public static final int accord_exl_btn1_style=0x7f020014;
        public static final int accord_exl_btn_d=0x7f020015;
        public static final int accord_exl_btn_style=0x7f020016;
        public static final int accord_exl_dec=0x7f020017;
        public static final int accord_exl_dec_d=0x7f020018;
        public static final int accord_exl_save=0x7f020019;
        public static final int accord_exl_save_d=0x7f02001a;
        public static final int accord_exl_save_didlog=0x7f02001b;
        public static final int accord_exl_scan=0x7f02001c;
        public static final int accord_exl_scan_d=0x7f02001d;
        public static final int accord_exl_sear_l=0x7f02001e;
        public static final int accord_exl_sear_ld=0x7f02001f;
        public static final int accord_exl_sear_r=0x7f020020;
        public static final int accord_exl_sear_rd=0x7f020021;
        public static final int accord_item_five=0x7f020022;
        public static final int accord_item_four=0x7f020023;
        public static final int accord_item_one=0x7f020024;
        public static final int accord_item_six=0x7f020025;
        public static final int accord_item_three=0x7f020026;
        public static final int accord_item_two=0x7f020027;
        public static final int accord_lx_chio=0x7f020028;
        public static final int accord_lx_chio_d=0x7f020029;
        public static final int accord_lx_detec=0x7f02002a;
        public static final int accord_lx_item=0x7f02002b;
        public static final int accord_lx_warn=0x7f02002c;
        public static final int accord_save=0x7f02002d;
        public static final int accord_save_item=0x7f02002e;
        public static final int accord_save_item_d=0x7f02002f;
        public static final int accord_sear_l=0x7f020030;
        public static final int accord_sear_r=0x7f020031;
        public static final int accord_txt_back=0x7f020032;
        public static final int accord_txtback=0x7f020033;
        public static final int accord_txtback_d=0x7f020034;
        public static final int acmax_d=0x7f020035;
        public static final int acmax_n=0x7f020036;
        public static final int air_condition_d=0x7f020037;
        public static final int air_condition_n=0x7f020038;
        public static final int aircon_1=0x7f020039;
        public static final int aircon_2=0x7f02003a;
        public static final int aircon_ic=0x7f02003b;
        public static final int aircon_leftren1=0x7f02003c;
        public static final int aircon_n1=0x7f02003d;
        public static final int aircon_n2=0x7f02003e;
        public static final int aircon_n3=0x7f02003f;
        public static final int aircon_rightren1=0x7f020040;
        public static final int aircon_set_d=0x7f020041;
        public static final int aircon_set_n=0x7f020042;
        public static final int aircond=0x7f020043;
        public static final int airconu=0x7f020044;
        public static final int anjian_d=0x7f020045;
        public static final int anjian_guang=0x7f020046;
        public static final int anjian_kai=0x7f020047;
        public static final int anjian_n=0x7f020048;
        public static final int anniu_d=0x7f020049;
        public static final int anniu_d1=0x7f02004a;
        public static final int anniu_d_cd=0x7f02004b;
        public static final int anniu_n=0x7f02004c;
        public static final int asel=0x7f02004d;
        public static final int auto=0x7f02004e;
        public static final int auto_d=0x7f02004f;
        public static final int auto_long=0x7f020050;
        public static final int auto_n=0x7f020051;
        public static final int aux_d=0x7f020052;
        public static final int aux_n=0x7f020053;
        public static final int aveo_pho_del=0x7f020054;
        public static final int aveo_pho_del_d=0x7f020055;
        public static final int aveo_pho_del_style=0x7f020056;
        public static final int aveo_pho_eight=0x7f020057;
        public static final int aveo_pho_eight_d=0x7f020058;
        public static final int aveo_pho_eight_style=0x7f020059;
        public static final int aveo_pho_five = 0x7f02005a;
        public static final int aveo_pho_five_d = 0x7f02005b;
        public static final int aveo_pho_five_style = 0x7f02005c;
        public static final int aveo_pho_four = 0x7f02005d;
        public static final int aveo_pho_four_d = 0x7f02005e;
        public static final int aveo_pho_four_style = 0x7f02005f;
        public static final int aveo_pho_nine = 0x7f020060;
        public static final int aveo_pho_nine_d = 0x7f020061;
        public static final int aveo_pho_nine_style = 0x7f020062;
        public static final int aveo_pho_null = 0x7f020063;
        public static final int aveo_pho_null_d = 0x7f020064;
        public static final int aveo_pho_null_style = 0x7f020065;
        public static final int aveo_pho_one = 0x7f020066;
        public static final int aveo_pho_one_d = 0x7f020067;
        public static final int aveo_pho_one_style = 0x7f020068;
        public static final int aveo_pho_onstar = 0x7f020069;
        public static final int aveo_pho_onstar_d = 0x7f02006a;
        public static final int aveo_pho_onstar_style = 0x7f02006b;
        public static final int aveo_pho_onstop = 0x7f02006c;
        public static final int aveo_pho_onstop_d = 0x7f02006d;
        public static final int aveo_pho_onstop_style = 0x7f02006e;
        public static final int aveo_pho_seven = 0x7f02006f;
        public static final int aveo_pho_seven_d = 0x7f020070;
        public static final int aveo_pho_seven_style = 0x7f020071;
        public static final int aveo_pho_shar = 0x7f020072;
        public static final int aveo_pho_shar_d = 0x7f020073;
        public static final int aveo_pho_shar_style = 0x7f020074;
        public static final int aveo_pho_six = 0x7f020075;
        public static final int aveo_pho_six_d = 0x7f020076;
        public static final int aveo_pho_six_style = 0x7f020077;
        public static final int aveo_pho_star = 0x7f020078;
        public static final int aveo_pho_star_d = 0x7f020079;
        public static final int aveo_pho_star_style = 0x7f02007a;
        public static final int aveo_pho_three = 0x7f02007b;
        public static final int aveo_pho_three_d = 0x7f02007c;
        public static final int aveo_pho_three_style = 0x7f02007d;
        public static final int aveo_pho_two = 0x7f02007e;
        public static final int aveo_pho_two_d = 0x7f02007f;
        public static final int aveo_pho_two_style = 0x7f020080;
        public static final int aveo_pho_zero = 0x7f020081;
        public static final int aveo_pho_zero_d = 0x7f020082;
        public static final int aveo_pho_zero_style = 0x7f020083;
        public static final int b70_fengexian1 = 0x7f020084;
        public static final int back = 0x7f020085;
        public static final int back3 = 0x7f020086;
        public static final int back3_d = 0x7f020087;
        public static final int back_00 = 0x7f020088;
        public static final int back_d = 0x7f020089;
        public static final int back_help_line = 0x7f02008a;
        public static final int back_item = 0x7f02008b;
        public static final int back_l_01 = 0x7f02008c;
        public static final int back_l_02 = 0x7f02008d;
        public static final int back_l_03 = 0x7f02008e;
        public static final int back_l_04 = 0x7f02008f;
        public static final int back_l_05 = 0x7f020090;
        public static final int back_l_06 = 0x7f020091;
        public static final int back_l_07 = 0x7f020092;
        public static final int back_l_08 = 0x7f020093;
        public static final int back_l_09 = 0x7f020094;
        public static final int back_l_10 = 0x7f020095;
        public static final int back_l_11 = 0x7f020096;
        public static final int back_l_12 = 0x7f020097;
        public static final int back_l_13 = 0x7f020098;
        public static final int back_l_14 = 0x7f020099;
        public static final int back_l_15 = 0x7f02009a;
        public static final int back_l_16 = 0x7f02009b;
        public static final int back_l_17 = 0x7f02009c;
        public static final int back_l_18 = 0x7f02009d;
        public static final int back_l_19 = 0x7f02009e;
        public static final int back_l_20 = 0x7f02009f;
        public static final int back_l_21 = 0x7f0200a0;
        public static final int back_l_22 = 0x7f0200a1;
        public static final int back_l_23 = 0x7f0200a2;
        public static final int back_l_24 = 0x7f0200a3;
        public static final int back_l_25 = 0x7f0200a4;
        public static final int back_l_26 = 0x7f0200a5;
        public static final int back_l_27 = 0x7f0200a6;
        public static final int back_l_28 = 0x7f0200a7;
        public static final int back_l_29 = 0x7f0200a8;
        public static final int back_list_select = 0x7f0200a9;
        public static final int back_n = 0x7f0200aa;
        public static final int back_normal = 0x7f0200ab;
        public static final int back_r_01 = 0x7f0200ac;
        public static final int back_r_02 = 0x7f0200ad;
        public static final int back_r_03 = 0x7f0200ae;
        public static final int back_r_04 = 0x7f0200af;
        public static final int back_r_05 = 0x7f0200b0;
        public static final int back_r_06 = 0x7f0200b1;
        public static final int back_r_07 = 0x7f0200b2;
        public static final int back_r_08 = 0x7f0200b3;
        public static final int back_r_09 = 0x7f0200b4;
        public static final int back_r_10 = 0x7f0200b5;
        public static final int back_r_11 = 0x7f0200b6;
        public static final int back_r_12 = 0x7f0200b7;
        public static final int back_r_13 = 0x7f0200b8;
        public static final int back_r_14 = 0x7f0200b9;
        public static final int back_r_15 = 0x7f0200ba;
        public static final int back_r_16 = 0x7f0200bb;
        public static final int back_r_17 = 0x7f0200bc;
        public static final int back_r_18 = 0x7f0200bd;
        public static final int back_r_19 = 0x7f0200be;
        public static final int back_r_20 = 0x7f0200bf;
        public static final int back_r_21 = 0x7f0200c0;
        public static final int back_r_22 = 0x7f0200c1;
        public static final int back_r_23 = 0x7f0200c2;
        public static final int back_r_24 = 0x7f0200c3;
        public static final int back_r_25 = 0x7f0200c4;
        public static final int back_r_26 = 0x7f0200c5;
        public static final int back_r_27 = 0x7f0200c6;
        public static final int back_r_28 = 0x7f0200c7;
        public static final int back_r_29 = 0x7f0200c8;
        public static final int backcar_btn_add = 0x7f0200c9;
        public static final int backcar_btn_ok = 0x7f0200ca;
        public static final int backcar_btn_sub = 0x7f0200cb;
        public static final int backcar_fengxian = 0x7f0200cc;
        public static final int backcar_line = 0x7f0200cd;
        public static final int backlight = 0x7f0200ce;
        public static final int backlight_cancel = 0x7f0200cf;
        public static final int bai = 0x7f0200d0;
        public static final int batt_up_down_l = 0x7f0200d1;
        public static final int batt_up_down_r = 0x7f0200d2;
        public static final int beijing = 0x7f0200d3;
        public static final int bg = 0x7f0200d4;
        public static final int bg_bot_left = 0x7f0200d5;
        public static final int bg_bot_right = 0x7f0200d6;
        public static final int bg_bottom = 0x7f0200d7;
        public static final int bg_canset = 0x7f0200d8;
        public static final int bg_fengshan = 0x7f0200d9;
        public static final int bg_heard = 0x7f0200da;
        public static final int bg_jindutiao = 0x7f0200db;
        public static final int bg_jindutiao_d = 0x7f0200dc;
        public static final int bg_listviewdialog = 0x7f0200dd;
        public static final int bg_right_03 = 0x7f0200de;
        public static final int bg_top = 0x7f0200df;
        public static final int bg_top_huadongtiao = 0x7f0200e0;
        public static final int bg_top_left = 0x7f0200e1;
        public static final int bg_top_table = 0x7f0200e2;
        public static final int bg_xiakuang = 0x7f0200e3;
        public static final int biaodian = 0x7f0200e4;
        public static final int bigbtn_d = 0x7f0200e5;
        public static final int bigbtn_n = 0x7f0200e6;
        public static final int bigbtn_seletor = 0x7f0200e7;
        public static final int bj = 0x7f0200e8;
        public static final int bj_1l = 0x7f0200e9;
        public static final int bluetooth_icon = 0x7f0200ea;
        public static final int bofang = 0x7f0200eb;
        public static final int bofang_d = 0x7f0200ec;
        public static final int bofang_n = 0x7f0200ed;
        public static final int brightness = 0x7f0200ee;
        public static final int bsj_nissan_tianlai_textback = 0x7f0200ef;
        public static final int bt_bg = 0x7f0200f0;
        public static final int btn1_d = 0x7f0200f1;
        public static final int btn1_n = 0x7f0200f2;
        public static final int btn_band_d = 0x7f0200f3;
        public static final int btn_band_n = 0x7f0200f4;
        public static final int btn_bluetooth_connect_style = 0x7f0200f5;
        public static final int btn_bluetooth_delete_style = 0x7f0200f6;
        public static final int btn_circle = 0x7f0200f7;
        public static final int btn_circle_d = 0x7f0200f8;
        public static final int btn_circle_n = 0x7f0200f9;
        public static final int btn_close = 0x7f0200fa;
        public static final int btn_gps_d = 0x7f0200fb;
        public static final int btn_gps_n = 0x7f0200fc;
        public static final int btn_hangup_d = 0x7f0200fd;
        public static final int btn_hangup_n = 0x7f0200fe;
        public static final int btn_key_aux = 0x7f0200ff;
        public static final int btn_key_back = 0x7f020100;
        public static final int btn_key_gps = 0x7f020101;
        public static final int btn_key_hangup = 0x7f020102;
        public static final int btn_key_mode = 0x7f020103;
        public static final int btn_key_mute = 0x7f020104;
        public static final int btn_key_next = 0x7f020105;
        public static final int btn_key_next_hangup = 0x7f020106;
        public static final int btn_key_phone = 0x7f020107;
        public static final int btn_key_play_pause = 0x7f020108;
        public static final int btn_key_power = 0x7f020109;
        public static final int btn_key_pre = 0x7f02010a;
        public static final int btn_key_pre_phone = 0x7f02010b;
        public static final int btn_key_radio = 0x7f02010c;
        public static final int btn_key_right = 0x7f02010d;
        public static final int btn_key_voice = 0x7f02010e;
        public static final int btn_key_voladd = 0x7f02010f;
        public static final int btn_key_voldec = 0x7f020110;
        public static final int btn_left = 0x7f020111;
        public static final int btn_mode_d = 0x7f020112;
        public static final int btn_mode_n = 0x7f020113;
        public static final int btn_mute_d = 0x7f020114;
        public static final int btn_mute_n = 0x7f020115;
        public static final int btn_next_d = 0x7f020116;
        public static final int btn_next_n = 0x7f020117;
        public static final int btn_off = 0x7f020118;
        public static final int btn_on = 0x7f020119;
        public static final int btn_phone_d = 0x7f02011a;
        public static final int btn_phone_n = 0x7f02011b;
        public static final int btn_play_pause_d = 0x7f02011c;
        public static final int btn_play_pause_n = 0x7f02011d;
        public static final int btn_power_d = 0x7f02011e;
        public static final int btn_power_n = 0x7f02011f;
        public static final int btn_prev_d = 0x7f020120;
        public static final int btn_prev_n = 0x7f020121;
        public static final int btn_radio_fee = 0x7f020122;
        public static final int btn_right = 0x7f020123;
        public static final int btn_right_d = 0x7f020124;
        public static final int btn_right_n = 0x7f020125;
        public static final int btn_style = 0x7f020126;
        public static final int btn_voice_d = 0x7f020127;
        public static final int btn_voice_n = 0x7f020128;
        public static final int btn_voladd_d = 0x7f020129;
        public static final int btn_voladd_n = 0x7f02012a;
        public static final int btn_voldec_d = 0x7f02012b;
        public static final int btn_voldec_n = 0x7f02012c;
        public static final int btnanjian_d = 0x7f02012d;
        public static final int btnanjian_n = 0x7f02012e;
        public static final int btnyou_d = 0x7f02012f;
        public static final int btnyou_n = 0x7f020130;
        public static final int btnzuo_d = 0x7f020131;
        public static final int btnzuo_n = 0x7f020132;
        public static final int button_ac_selector = 0x7f020133;
        public static final int button_acmax_selector = 0x7f020134;
        public static final int button_aqs_selector = 0x7f020135;
        public static final int button_auto_selector = 0x7f020136;
        public static final int button_back_selector = 0x7f020137;
        public static final int button_bg_select = 0x7f020138;
        public static final int button_comfort_selector = 0x7f020139;
        public static final int button_cycle_selector = 0x7f02013a;
        public static final int button_dark_selector = 0x7f02013b;
        public static final int button_default_select = 0x7f02013c;
        public static final int button_down_s_selector = 0x7f02013d;
        public static final int button_down_selector = 0x7f02013e;
        public static final int button_esc_selector = 0x7f02013f;
        public static final int button_jia_selector = 0x7f020140;
        public static final int button_jian_selcetor = 0x7f020141;
        public static final int button_left_selector = 0x7f020142;
        public static final int button_menu_selector = 0x7f020143;
        public static final int button_mode_selector = 0x7f020144;
        public static final int button_mono_selector = 0x7f020145;
        public static final int button_off_selector = 0x7f020146;
        public static final int button_ok_selector = 0x7f020147;
        public static final int button_onoff_selector = 0x7f020148;
        public static final int button_powerful_selector = 0x7f020149;
        public static final int button_right_selector = 0x7f02014a;
        public static final int button_soft_selector = 0x7f02014b;
        public static final int button_text_selector = 0x7f02014c;
        public static final int button_up_s_selector = 0x7f02014d;
        public static final int button_up_selector = 0x7f02014e;
        public static final int button_vedio_select = 0x7f02014f;
        public static final int button_zhuangtai1_selector = 0x7f020150;
        public static final int button_zhuangtai2_selector = 0x7f020151;
        public static final int button_zhuangtai3_selector = 0x7f020152;
        public static final int buzhidao = 0x7f020153;
        public static final int buzhidao2 = 0x7f020154;
        public static final int caidan = 0x7f020155;
        public static final int can_aircon_style = 0x7f020156;
        public static final int can_carbaoyang_style = 0x7f020157;
        public static final int can_cd_style = 0x7f020158;
        public static final int can_compass_style = 0x7f020159;
        public static final int can_drivemode_style = 0x7f02015a;
        public static final int can_dvr_style = 0x7f02015b;
        public static final int can_hybrid_style = 0x7f02015c;
        public static final int can_menu_style = 0x7f02015d;
        public static final int can_oil_style = 0x7f02015e;
        public static final int can_parking_style = 0x7f02015f;
        public static final int can_phone_style = 0x7f020160;
        public static final int can_radio_style = 0x7f020161;
        public static final int can_set_back = 0x7f020162;
        public static final int can_set_style = 0x7f020163;
        public static final int can_sound_style = 0x7f020164;
        public static final int can_sync_style = 0x7f020165;
        public static final int can_syncmedia_style = 0x7f020166;
        public static final int can_time_style = 0x7f020167;
        public static final int can_tire_style = 0x7f020168;
        public static final int canbusmain = 0x7f020169;
        public static final int cancel = 0x7f02016a;
        public static final int cancel3 = 0x7f02016b;
        public static final int cancel3_d = 0x7f02016c;
        public static final int cancel_select = 0x7f02016d;
        public static final int canset_dialog_red = 0x7f02016e;
        public static final int canset_dialog_warn = 0x7f02016f;
        public static final int canset_left_back = 0x7f020170;
        public static final int canset_number = 0x7f020171;
        public static final int canset_save = 0x7f020172;
        public static final int canset_save_dialog = 0x7f020173;
        public static final int canset_save_down = 0x7f020174;
        public static final int car = 0x7f020175;
        public static final int car_bj1 = 0x7f020176;
        public static final int car_info_d = 0x7f020177;
        public static final int car_info_n = 0x7f020178;
        public static final int car_info_style = 0x7f020179;
        public static final int car_set = 0x7f02017a;
        public static final int car_set_down = 0x7f02017b;
        public static final int car_set_down_two = 0x7f02017c;
        public static final int car_set_two = 0x7f02017d;
        public static final int carbtn_d = 0x7f02017e;
        public static final int carbtn_n = 0x7f02017f;
        public static final int carmode = 0x7f020180;
        public static final int carset_btn = 0x7f020181;
        public static final int carset_itemlist = 0x7f020182;
        public static final int carset_itemlist_down = 0x7f020183;
        public static final int carset_iv = 0x7f020184;
        public static final int carset_iv_d = 0x7f020185;
        public static final int carset_line = 0x7f020186;
        public static final int carzhend_n = 0x7f020187;
        public static final int carzhenduan = 0x7f020188;
        public static final int carzhenduan_ = 0x7f020189;
        public static final int cd_back = 0x7f02018a;
        public static final int cd_danqu_d = 0x7f02018b;
        public static final int cd_danqu_n = 0x7f02018c;
        public static final int cd_danquxunhuan_btn = 0x7f02018d;
        public static final int cd_file_item = 0x7f02018e;
        public static final int cd_item_button = 0x7f02018f;
        public static final int cd_jindu2_d = 0x7f020190;
        public static final int cd_list_down_btn = 0x7f020191;
        public static final int cd_list_up_btn = 0x7f020192;
        public static final int cd_liubo_btn = 0x7f020193;
        public static final int cd_liulbf_d = 0x7f020194;
        public static final int cd_liulbf_n = 0x7f020195;
        public static final int cd_next_bttton = 0x7f020196;
        public static final int cd_seekbar = 0x7f020197;
        public static final int cd_shang_d = 0x7f020198;
        public static final int cd_shang_n = 0x7f020199;
        public static final int cd_xia_d = 0x7f02019a;
        public static final int cd_xia_n = 0x7f02019b;
        public static final int ch = 0x7f02019c;
        public static final int che = 0x7f02019d;
        public static final int che1 = 0x7f02019e;
        public static final int che4 = 0x7f02019f;
        public static final int che_b = 0x7f0201a0;
        public static final int check_cance = 0x7f0201a1;
        public static final int check_ok = 0x7f0201a2;
        public static final int checkbox_normal = 0x7f0201a3;
        public static final int checkbox_pressed = 0x7f0201a4;
        public static final int checkbox_style = 0x7f0201a5;
        public static final int chedeng_d = 0x7f0201a6;
        public static final int chedeng_n = 0x7f0201a7;
        public static final int chengse = 0x7f0201a8;
        public static final int chuang_d = 0x7f0201a9;
        public static final int chuang_n = 0x7f0201aa;
        public static final int chuang_xia_d = 0x7f0201ab;
        public static final int chuang_xia_n = 0x7f0201ac;
        public static final int chuang_you_d = 0x7f0201ad;
        public static final int chuang_you_n = 0x7f0201ae;
        public static final int cl_bg = 0x7f0201af;
        public static final int cl_bg_2 = 0x7f0201b0;
        public static final int cl_bg_4 = 0x7f0201b1;
        public static final int clbg = 0x7f0201b2;
        public static final int clbg1 = 0x7f0201b3;
        public static final int color = 0x7f0201b4;
        public static final int color2 = 0x7f0201b5;
        public static final int colorset_btn_d = 0x7f0201b6;
        public static final int colorset_btn_n = 0x7f0201b7;
        public static final int contrast = 0x7f0201b8;
        public static final int cp_audiobj = 0x7f0201b9;
        public static final int cp_bg = 0x7f0201ba;
        public static final int cp_bottom = 0x7f0201bb;
        public static final int cp_btn_anniu = 0x7f0201bc;
        public static final int cp_btn_anniu_d = 0x7f0201bd;
        public static final int cp_btn_audio = 0x7f0201be;
        public static final int cp_btn_d = 0x7f0201bf;
        public static final int cp_btn_n = 0x7f0201c0;
        public static final int cp_rpt0 = 0x7f0201c1;
        public static final int cp_rpt1 = 0x7f0201c2;
        public static final int cp_rpt2 = 0x7f0201c3;
        public static final int cp_syq = 0x7f0201c4;
        public static final int cp_xyq = 0x7f0201c5;
        public static final int crv_airconset_style = 0x7f0201c6;
        public static final int crv_alarm_style = 0x7f0201c7;
        public static final int crv_arrow_left_style = 0x7f0201c8;
        public static final int crv_arrow_right_style = 0x7f0201c9;
        public static final int crv_back = 0x7f0201ca;
        public static final int crv_bar_no = 0x7f0201cb;
        public static final int crv_bar_yes = 0x7f0201cc;
        public static final int crv_btn = 0x7f0201cd;
        public static final int crv_btn_d = 0x7f0201ce;
        public static final int crv_btn_style = 0x7f0201cf;
        public static final int crv_compass_style = 0x7f0201d0;
        public static final int crv_dvrset_style = 0x7f0201d1;
        public static final int crv_maintain_style = 0x7f0201d2;
        public static final int crv_music_back = 0x7f0201d3;
        public static final int crv_music_logo = 0x7f0201d4;
        public static final int crv_music_next = 0x7f0201d5;
        public static final int crv_music_next_d = 0x7f0201d6;
        public static final int crv_music_play = 0x7f0201d7;
        public static final int crv_music_play_d = 0x7f0201d8;
        public static final int crv_music_prev = 0x7f0201d9;
        public static final int crv_music_prev_d = 0x7f0201da;
        public static final int crv_music_stop = 0x7f0201db;
        public static final int crv_music_stop_d = 0x7f0201dc;
        public static final int crv_next_style = 0x7f0201dd;
        public static final int crv_oil_style = 0x7f0201de;
        public static final int crv_oilset = 0x7f0201df;
        public static final int crv_oilset_d = 0x7f0201e0;
        public static final int crv_oilset_style = 0x7f0201e1;
        public static final int crv_pause_style = 0x7f0201e2;
        public static final int crv_phone_style = 0x7f0201e3;
        public static final int crv_play_style = 0x7f0201e4;
        public static final int crv_prev_style = 0x7f0201e5;
        public static final int crv_radio_style = 0x7f0201e6;
        public static final int crv_return = 0x7f0201e7;
        public static final int crv_return_d = 0x7f0201e8;
        public static final int crv_return_style = 0x7f0201e9;
        public static final int crv_set = 0x7f0201ea;
        public static final int crv_set_d = 0x7f0201eb;
        public static final int crv_set_style = 0x7f0201ec;
        public static final int crv_soundset_style = 0x7f0201ed;
        public static final int crv_speed = 0x7f0201ee;
        public static final int crv_speed_d = 0x7f0201ef;
        public static final int crv_speed_style = 0x7f0201f0;
        public static final int crv_sync_style = 0x7f0201f1;
        public static final int crv_syncmedia_style = 0x7f0201f2;
        public static final int crv_time_arrow_l = 0x7f0201f3;
        public static final int crv_time_arrow_ld = 0x7f0201f4;
        public static final int crv_time_arrow_r = 0x7f0201f5;
        public static final int crv_time_arrow_rd = 0x7f0201f6;
        public static final int crv_timeset = 0x7f0201f7;
        public static final int crv_timeset_back = 0x7f0201f8;
        public static final int crv_timeset_d = 0x7f0201f9;
        public static final int crv_timeset_style = 0x7f0201fa;
        public static final int crv_title_icon = 0x7f0201fb;
        public static final int crv_usbpaly_style = 0x7f0201fc;
        public static final int crv_usbplay = 0x7f0201fd;
        public static final int crv_usbplay_d = 0x7f0201fe;
        public static final int crv_usbplay_style = 0x7f0201ff;
        public static final int d = 0x7f020200;
        public static final int d_1_ten = 0x7f020201;
        public static final int d_l_eight = 0x7f020202;
        public static final int d_l_five = 0x7f020203;
        public static final int d_l_four = 0x7f020204;
        public static final int d_l_nine = 0x7f020205;
        public static final int d_l_one = 0x7f020206;
        public static final int d_l_seven = 0x7f020207;
        public static final int d_l_six = 0x7f020208;
        public static final int d_l_three = 0x7f020209;
        public static final int d_l_two = 0x7f02020a;
        public static final int d_left_five = 0x7f02020b;
        public static final int d_left_four = 0x7f02020c;
        public static final int d_left_one = 0x7f02020d;
        public static final int d_left_three = 0x7f02020e;
        public static final int d_left_two = 0x7f02020f;
        public static final int d_ll_eight = 0x7f020210;
        public static final int d_ll_five = 0x7f020211;
        public static final int d_ll_four = 0x7f020212;
        public static final int d_ll_nine = 0x7f020213;
        public static final int d_ll_one = 0x7f020214;
        public static final int d_ll_seven = 0x7f020215;
        public static final int d_ll_six = 0x7f020216;
        public static final int d_ll_ten = 0x7f020217;
        public static final int d_ll_three = 0x7f020218;
        public static final int d_ll_two = 0x7f020219;
        public static final int d_r_eight = 0x7f02021a;
        public static final int d_r_five = 0x7f02021b;
        public static final int d_r_four = 0x7f02021c;
        public static final int d_r_nine = 0x7f02021d;
        public static final int d_r_one = 0x7f02021e;
        public static final int d_r_seven = 0x7f02021f;
        public static final int d_r_six = 0x7f020220;
        public static final int d_r_ten = 0x7f020221;
        public static final int d_r_three = 0x7f020222;
        public static final int d_r_two = 0x7f020223;
        public static final int d_right_five = 0x7f020224;
        public static final int d_right_four = 0x7f020225;
        public static final int d_right_one = 0x7f020226;
        public static final int d_right_three = 0x7f020227;
        public static final int d_right_two = 0x7f020228;
        public static final int d_rr_eight = 0x7f020229;
        public static final int d_rr_five = 0x7f02022a;
        public static final int d_rr_four = 0x7f02022b;
        public static final int d_rr_nine = 0x7f02022c;
        public static final int d_rr_one = 0x7f02022d;
        public static final int button_d = 0x7f0209f2;
        public static final int button_n = 0x7f0209f1;
        public static final int color_normal = 0x7f0209f3;
        public static final int color_pressed = 0x7f0209f4;
        public static final int d_rr_seven=0x7f02022e;
        public static final int d_rr_six=0x7f02022f;
        public static final int d_rr_ten=0x7f020230;
        public static final int d_rr_three=0x7f020231;
        public static final int d_rr_two=0x7f020232;
        public static final int da_door_back=0x7f020233;
        public static final int dafeng_d=0x7f020234;
        public static final int dafeng_n=0x7f020235;
        public static final int daoche=0x7f020236;
        public static final int daoche2=0x7f020237;
        public static final int dark_d_s=0x7f020238;
        public static final int dark_n_s=0x7f020239;
        public static final int dasauto_ac=0x7f02023a;
        public static final int dasauto_ac_max=0x7f02023b;
        public static final int dasauto_air_back=0x7f02023c;
        public static final int dasauto_anniu_n=0x7f02023d;
        public static final int dasauto_anquandai=0x7f02023e;
        public static final int dasauto_arrows=0x7f02023f;
        public static final int dasauto_auto=0x7f020240;
        public static final int dasauto_back_d=0x7f020241;
        public static final int dasauto_back_n=0x7f020242;
        public static final int dasauto_bj=0x7f020243;
        public static final int dasauto_che=0x7f020244;
        public static final int dasauto_daul=0x7f020245;
        public static final int dasauto_dianchi=0x7f020246;
        public static final int dasauto_down_l=0x7f020247;
        public static final int dasauto_down_r=0x7f020248;
        public static final int dasauto_fadongji=0x7f020249;
        public static final int dasauto_form_wind=0x7f02024a;
        public static final int dasauto_golf_aircon_bj=0x7f02024b;
        public static final int dasauto_golf_aircon_btn=0x7f02024c;
        public static final int dasauto_golf_aircon_btn1=0x7f02024d;
        public static final int dasauto_golf_aircon_btn1_d=0x7f02024e;
        public static final int dasauto_golf_aircon_btn_d=0x7f02024f;
        public static final int dasauto_golf_aircon_btn_style=0x7f020250;
        public static final int dasauto_golf_aircon_dfs_style=0x7f020251;
        public static final int dasauto_golf_aircon_dfx_d=0x7f020252;
        public static final int dasauto_golf_aircon_dfx_n=0x7f020253;
        public static final int dasauto_golf_aircon_fengqiang=0x7f020254;
        public static final int dasauto_golf_aircon_xfs_d=0x7f020255;
        public static final int dasauto_golf_aircon_xfs_n=0x7f020256;
        public static final int dasauto_golf_aircon_xfs_style=0x7f020257;
        public static final int dasauto_hor_l=0x7f020258;
        public static final int dasauto_hor_r=0x7f020259;
        public static final int dasauto_houbeixiang=0x7f02025a;
        public static final int dasauto_in_circul=0x7f02025b;
        public static final int dasauto_jinggao=0x7f02025c;
        public static final int dasauto_kuang=0x7f02025d;
        public static final int dasauto_licheng=0x7f02025e;
        public static final int dasauto_max=0x7f02025f;
        public static final int dasauto_max_upwind=0x7f020260;
        public static final int dasauto_min=0x7f020261;
        public static final int dasauto_out_circul=0x7f020262;
        public static final int dasauto_qingxiye=0x7f020263;
        public static final int dasauto_reallock=0x7f020264;
        public static final int dasauto_return_style=0x7f020265;
        public static final int dasauto_seat_wind_one=0x7f020266;
        public static final int dasauto_seat_wind_three=0x7f020267;
        public static final int dasauto_seat_wind_two=0x7f020268;
        public static final int dasauto_seat_wind_zero=0x7f020269;
        public static final int dasauto_shousha=0x7f02026a;
        public static final int dasauto_sssd=0x7f02026b;
        public static final int dasauto_up_l=0x7f02026c;
        public static final int dasauto_up_r=0x7f02026d;
        public static final int dasauto_wendu=0x7f02026e;
        public static final int dasauto_wind_down=0x7f02026f;
        public static final int dasauto_wind_liner=0x7f020270;
        public static final int dasauto_wind_ping_d=0x7f020271;
        public static final int dasauto_wind_ping_n=0x7f020272;
        public static final int dasauto_wind_shang_d=0x7f020273;
        public static final int dasauto_wind_shang_n=0x7f020274;
        public static final int dasauto_wind_up=0x7f020275;
        public static final int dasauto_wind_xia_d=0x7f020276;
        public static final int dasauto_wind_xia_n=0x7f020277;
        public static final int dasauto_wind_zero=0x7f020278;
        public static final int dasauto_youliang=0x7f020279;
        public static final int dasauto_youshang=0x7f02027a;
        public static final int dasauto_youxia=0x7f02027b;
        public static final int dasauto_zuoshang=0x7f02027c;
        public static final int dasauto_zuoxia=0x7f02027d;
        public static final int dc0=0x7f02027e;
        public static final int dc1=0x7f02027f;
        public static final int dc10=0x7f020280;
        public static final int dc2=0x7f020281;
        public static final int dc3=0x7f020282;
        public static final int dc4=0x7f020283;
        public static final int dc5=0x7f020284;
        public static final int dc6=0x7f020285;
        public static final int dc7=0x7f020286;
        public static final int dc8=0x7f020287;
        public static final int dc9=0x7f020288;
        public static final int dd=0x7f020289;
        public static final int debugbj=0x7f02028a;
        public static final int default_wallpaper=0x7f02028b;
        public static final int dialog_back=0x7f02028c;
        public static final int dialog_bg=0x7f02028d;
        public static final int dialog_btn=0x7f02028e;
        public static final int dialog_btn_d=0x7f02028f;
        public static final int dialog_btn_style=0x7f020290;
        public static final int dianping=0x7f020291;
        public static final int dianping_1=0x7f020292;
        public static final int dianping_2=0x7f020293;
        public static final int dimian=0x7f020294;
        public static final int disc=0x7f020295;
        public static final int discrepancy_add_style=0x7f020296;
        public static final int discrepancy_sub_style=0x7f020297;
        public static final int down_d=0x7f020298;
        public static final int down_d_s=0x7f020299;
        public static final int down_n=0x7f02029a;
        public static final int down_n_s=0x7f02029b;
        public static final int download_btn_cancel=0x7f02029c;
        public static final int download_btn_ok=0x7f02029d;
        public static final int drpt=0x7f02029e;
        public static final int dvr_d=0x7f02029f;
        public static final int dvr_n=0x7f0202a0;
        public static final int dynamic_back=0x7f0202a1;
        public static final int dynamic_clear=0x7f0202a2;
        public static final int dynamic_clear_down=0x7f0202a3;
        public static final int dynamic_clear_down_two=0x7f0202a4;
        public static final int dynamic_clear_two=0x7f0202a5;
        public static final int dynamic_colu=0x7f0202a6;
        public static final int dynamic_line=0x7f0202a7;
        public static final int dynamic_long_line=0x7f0202a8;
        public static final int dynamic_state=0x7f0202a9;
        public static final int dynamic_state_down=0x7f0202aa;
        public static final int dynamic_state_down_two=0x7f0202ab;
        public static final int dynamic_state_two=0x7f0202ac;
        public static final int edit_textback_two=0x7f0202ad;
        public static final int ely_b_mid_five=0x7f0202ae;
        public static final int ely_b_mid_four=0x7f0202af;
        public static final int ely_b_mid_one=0x7f0202b0;
        public static final int ely_b_mid_six=0x7f0202b1;
        public static final int ely_b_mid_three=0x7f0202b2;
        public static final int ely_b_mid_two=0x7f0202b3;
        public static final int ely_bl_five=0x7f0202b4;
        public static final int ely_bl_four=0x7f0202b5;
        public static final int ely_bl_one=0x7f0202b6;
        public static final int ely_bl_six=0x7f0202b7;
        public static final int ely_bl_three=0x7f0202b8;
        public static final int ely_bl_two=0x7f0202b9;
        public static final int ely_br_five=0x7f0202ba;
        public static final int ely_br_four=0x7f0202bb;
        public static final int ely_br_one=0x7f0202bc;
        public static final int ely_br_six=0x7f0202bd;
        public static final int ely_br_three=0x7f0202be;
        public static final int ely_br_two=0x7f0202bf;
        public static final int ely_f_mid_five=0x7f0202c0;
        public static final int ely_f_mid_four=0x7f0202c1;
        public static final int ely_f_mid_one=0x7f0202c2;
        public static final int ely_f_mid_six=0x7f0202c3;
        public static final int ely_f_mid_three=0x7f0202c4;
        public static final int ely_f_mid_two=0x7f0202c5;
        public static final int ely_fl_five=0x7f0202c6;
        public static final int ely_fl_four=0x7f0202c7;
        public static final int ely_fl_one=0x7f0202c8;
        public static final int ely_fl_six=0x7f0202c9;
        public static final int ely_fl_three=0x7f0202ca;
        public static final int ely_fl_two=0x7f0202cb;
        public static final int ely_fr_five=0x7f0202cc;
        public static final int ely_fr_four=0x7f0202cd;
        public static final int ely_fr_one=0x7f0202ce;
        public static final int ely_fr_six=0x7f0202cf;
        public static final int ely_fr_three=0x7f0202d0;
        public static final int ely_fr_two=0x7f0202d1;
        public static final int ely_go_mil_back=0x7f0202d2;
        public static final int ely_go_mile=0x7f0202d3;
        public static final int ely_go_mile_down=0x7f0202d4;
        public static final int ely_mil_back=0x7f0202d5;
        public static final int ely_mile=0x7f0202d6;
        public static final int ely_mile_down=0x7f0202d7;
        public static final int ely_mom_back=0x7f0202d8;
        public static final int ely_moment=0x7f0202d9;
        public static final int ely_moment_down=0x7f0202da;
        public static final int ely_speed_back=0x7f0202db;
        public static final int elysee_back=0x7f0202dc;
        public static final int elysee_carinfo=0x7f0202dd;
        public static final int elysee_radar_back=0x7f0202de;
        public static final int energyflow1=0x7f0202df;
        public static final int energyflow2=0x7f0202e0;
        public static final int energyflow3=0x7f0202e1;
        public static final int energyflow4=0x7f0202e2;
        public static final int energyflow5=0x7f0202e3;
        public static final int energyflow6=0x7f0202e4;
        public static final int energyflow8=0x7f0202e5;
        public static final int energyflow9=0x7f0202e6;
        public static final int esc_d_s=0x7f0202e7;
        public static final int esc_n_s=0x7f0202e8;
        public static final int exce_ac_auto=0x7f0202e9;
        public static final int exce_ac_off=0x7f0202ea;
        public static final int exce_ac_on=0x7f0202eb;
        public static final int exce_acauto=0x7f0202ec;
        public static final int exce_acauto_d=0x7f0202ed;
        public static final int exce_acclose=0x7f0202ee;
        public static final int exce_acclose_d=0x7f0202ef;
        public static final int exce_acopen=0x7f0202f0;
        public static final int exce_acopen_d=0x7f0202f1;
        public static final int exce_air_auto=0x7f0202f2;
        public static final int exce_air_back=0x7f0202f3;
        public static final int exce_air_cir_auto=0x7f0202f4;
        public static final int exce_air_cir_nei=0x7f0202f5;
        public static final int exce_air_cir_wai=0x7f0202f6;
        public static final int exce_air_down=0x7f0202f7;
        public static final int exce_air_down_up=0x7f0202f8;
        public static final int exce_air_form=0x7f0202f9;
        public static final int exce_air_hor=0x7f0202fa;
        public static final int exce_air_hor_down=0x7f0202fb;
        public static final int exce_air_left=0x7f0202fc;
        public static final int exce_air_right=0x7f0202fd;
        public static final int exce_auto=0x7f0202fe;
        public static final int exce_auto_d=0x7f0202ff;
        public static final int exce_autocir=0x7f020300;
        public static final int exce_autocir_d=0x7f020301;
        public static final int exce_back=0x7f020302;
        public static final int exce_bar_left=0x7f020303;
        public static final int exce_bar_right=0x7f020304;
        public static final int exce_carset_back=0x7f020305;
        public static final int exce_down=0x7f020306;
        public static final int exce_down1_up=0x7f020307;
        public static final int exce_down1_up_d=0x7f020308;
        public static final int exce_down_d=0x7f020309;
        public static final int exce_down_up=0x7f02030a;
        public static final int exce_down_up_d=0x7f02030b;
        public static final int exce_form=0x7f02030c;
        public static final int exce_form1=0x7f02030d;
        public static final int exce_form2=0x7f02030e;
        public static final int exce_form_d=0x7f02030f;
        public static final int exce_hor=0x7f020310;
        public static final int exce_hor_d=0x7f020311;
        public static final int exce_hor_down=0x7f020312;
        public static final int exce_hor_down_d=0x7f020313;
        public static final int exce_item_btn=0x7f020314;
        public static final int exce_item_btn_d=0x7f020315;
        public static final int exce_left_wind=0x7f020316;
        public static final int exce_left_wind_d=0x7f020317;
        public static final int exce_neicir=0x7f020318;
        public static final int exce_neicir_d=0x7f020319;
        public static final int exce_return=0x7f02031a;
        public static final int exce_return_d=0x7f02031b;
        public static final int exce_right_wind=0x7f02031c;
        public static final int exce_right_wind_d=0x7f02031d;
        public static final int exce_set_cenback=0x7f02031e;
        public static final int exce_temper_down=0x7f02031f;
        public static final int exce_temper_down_d=0x7f020320;
        public static final int exce_temper_up=0x7f020321;
        public static final int exce_temper_up_d=0x7f020322;
        public static final int exce_waicir=0x7f020323;
        public static final int exce_waicir_d=0x7f020324;
        public static final int exce_wind_zero=0x7f020325;
        public static final int excelle_acauto_style=0x7f020326;
        public static final int excelle_acclose_style=0x7f020327;
        public static final int excelle_acopen_style=0x7f020328;
        public static final int excelle_auto_style=0x7f020329;
        public static final int excelle_autocir_style=0x7f02032a;
        public static final int excelle_down_style=0x7f02032b;
        public static final int excelle_downup_style=0x7f02032c;
        public static final int excelle_form1_style=0x7f02032d;
        public static final int excelle_form_style=0x7f02032e;
        public static final int excelle_hor_style=0x7f02032f;
        public static final int excelle_hordown_style=0x7f020330;
        public static final int excelle_lwind_style=0x7f020331;
        public static final int excelle_neicir_style=0x7f020332;
        public static final int excelle_return_style=0x7f020333;
        public static final int excelle_rwind_style=0x7f020334;
        public static final int excelle_set_item_style=0x7f020335;
        public static final int excelle_tempdown_style=0x7f020336;
        public static final int excelle_tempup1_style=0x7f020337;
        public static final int excelle_tempup_style=0x7f020338;
        public static final int excelle_waicir_style=0x7f020339;
        public static final int fangxiangpan_d=0x7f02033a;
        public static final int fangxiangpan_n=0x7f02033b;
        public static final int fanhui=0x7f02033c;
        public static final int fengexian=0x7f02033d;
        public static final int fengsu0=0x7f02033e;
        public static final int fengsu1=0x7f02033f;
        public static final int fengsu2=0x7f020340;
        public static final int fengsu3=0x7f020341;
        public static final int fengsu4=0x7f020342;
        public static final int fengsu5=0x7f020343;
        public static final int fengsu6=0x7f020344;
        public static final int fengsu7=0x7f020345;
        public static final int fengxiana=0x7f020346;
        public static final int five=0x7f020347;
        public static final int focus_arrow_change=0x7f020348;
        public static final int focus_arrow_change_d=0x7f020349;
        public static final int focus_arrow_change_style=0x7f02034a;
        public static final int focus_arrow_down=0x7f02034b;
        public static final int focus_arrow_down_d=0x7f02034c;
        public static final int focus_arrow_down_style=0x7f02034d;
        public static final int focus_arrow_left=0x7f02034e;
        public static final int focus_arrow_left_d=0x7f02034f;
        public static final int focus_arrow_left_style=0x7f020350;
        public static final int focus_arrow_right=0x7f020351;
        public static final int focus_arrow_right_d=0x7f020352;
        public static final int focus_arrow_right_style=0x7f020353;
        public static final int focus_arrow_up=0x7f020354;
        public static final int focus_arrow_up_d=0x7f020355;
        public static final int focus_arrow_up_style=0x7f020356;
        public static final int focus_aux=0x7f020357;
        public static final int focus_aux_d=0x7f020358;
        public static final int focus_dikuang=0x7f020359;
        public static final int focus_list_item_style=0x7f02035a;
        public static final int focus_listview_btn=0x7f02035b;
        public static final int focus_listview_btn_d=0x7f02035c;
        public static final int focus_listview_btn_n=0x7f02035d;
        public static final int focus_listview_btn_play_pause=0x7f02035e;
        public static final int focus_listview_btn_style=0x7f02035f;
        public static final int focus_menu=0x7f020360;
        public static final int focus_menu_d=0x7f020361;
        public static final int focus_mid_ok=0x7f020362;
        public static final int focus_mid_ok_d=0x7f020363;
        public static final int focus_mid_ok_style=0x7f020364;
        public static final int focus_next=0x7f020365;
        public static final int focus_next_d=0x7f020366;
        public static final int focus_pho_change=0x7f020367;
        public static final int focus_pho_change_d=0x7f020368;
        public static final int focus_pho_change_style=0x7f020369;
        public static final int focus_pho_eight=0x7f02036a;
        public static final int focus_pho_eight_d=0x7f02036b;
        public static final int focus_pho_eight_style=0x7f02036c;
        public static final int focus_pho_five=0x7f02036d;
        public static final int focus_pho_five_d=0x7f02036e;
        public static final int focus_pho_five_style=0x7f02036f;
        public static final int focus_pho_four=0x7f020370;
        public static final int focus_pho_four_d=0x7f020371;
        public static final int focus_pho_four_style=0x7f020372;
        public static final int focus_pho_nine=0x7f020373;
        public static final int focus_pho_nine_d=0x7f020374;
        public static final int focus_pho_nine_style=0x7f020375;
        public static final int focus_pho_one=0x7f020376;
        public static final int focus_pho_one_d=0x7f020377;
        public static final int focus_pho_one_style=0x7f020378;
        public static final int focus_pho_onstar=0x7f020379;
        public static final int focus_pho_onstar_d=0x7f02037a;
        public static final int focus_pho_onstar_style=0x7f02037b;
        public static final int focus_pho_onstop=0x7f02037c;
        public static final int focus_pho_onstop_d=0x7f02037d;
        public static final int focus_pho_onstop_style=0x7f02037e;
        public static final int focus_pho_seven=0x7f02037f;
        public static final int focus_pho_seven_d=0x7f020380;
        public static final int focus_pho_seven_style=0x7f020381;
        public static final int focus_pho_shar=0x7f020382;
        public static final int focus_pho_shar_d=0x7f020383;
        public static final int focus_pho_shar_style=0x7f020384;
        public static final int focus_pho_six=0x7f020385;
        public static final int focus_pho_six_d=0x7f020386;
        public static final int focus_pho_six_style=0x7f020387;
        public static final int focus_pho_star=0x7f020388;
        public static final int focus_pho_star_d=0x7f020389;
        public static final int focus_pho_star_style=0x7f02038a;
        public static final int focus_pho_three=0x7f02038b;
        public static final int focus_pho_three_d=0x7f02038c;
        public static final int focus_pho_three_style=0x7f02038d;
        public static final int focus_pho_two=0x7f02038e;
        public static final int focus_pho_two_d=0x7f02038f;
        public static final int focus_pho_two_style=0x7f020390;
        public static final int focus_pho_zero=0x7f020391;
        public static final int focus_pho_zero_d=0x7f020392;
        public static final int focus_pho_zero_style=0x7f020393;
        public static final int focus_phone=0x7f020394;
        public static final int focus_phone_d=0x7f020395;
        public static final int focus_play_pause_d=0x7f020396;
        public static final int focus_play_pause_n=0x7f020397;
        public static final int focus_pre=0x7f020398;
        public static final int focus_pre_d=0x7f020399;
        public static final int focus_ver_line=0x7f02039a;
        public static final int focus_voice=0x7f02039b;
        public static final int focus_voice_d=0x7f02039c;
        public static final int focus_zicaidan=0x7f02039d;
        public static final int four=0x7f02039e;
        public static final int fzxiv=0x7f02039f;
        public static final int geely_btn_style=0x7f0203a0;
        public static final int gjiv=0x7f0203a1;
        public static final int golf_ac=0x7f0203a2;
        public static final int golf_ac_max=0x7f0203a3;
        public static final int golf_add=0x7f0203a4;
        public static final int golf_add_down=0x7f0203a5;
        public static final int golf_add_style=0x7f0203a6;
        public static final int golf_air_back=0x7f0203a7;
        public static final int golf_aqs=0x7f0203a8;
        public static final int golf_arrows=0x7f0203a9;
        public static final int golf_auto=0x7f0203aa;
        public static final int golf_auto1=0x7f0203ab;
        public static final int golf_back=0x7f0203ac;
        public static final int golf_back_door=0x7f0203ad;
        public static final int golf_bl_door=0x7f0203ae;
        public static final int golf_br_door=0x7f0203af;
        public static final int golf_carset=0x7f0203b0;
        public static final int golf_carset_down=0x7f0203b1;
        public static final int golf_carset_style=0x7f0203b2;
        public static final int golf_ch_dialog=0x7f0203b3;
        public static final int golf_ch_dialog_down=0x7f0203b4;
        public static final int golf_chdia_style=0x7f0203b5;
        public static final int golf_check_no=0x7f0203b6;
        public static final int golf_check_yes=0x7f0203b7;
        public static final int golf_daul=0x7f0203b8;
        public static final int golf_dfl=0x7f0203b9;
        public static final int golf_door_car_back=0x7f0203ba;
        public static final int golf_dow_feng_l=0x7f0203bb;
        public static final int golf_dow_feng_r=0x7f0203bc;
        public static final int golf_down_l=0x7f0203bd;
        public static final int golf_down_r=0x7f0203be;
        public static final int golf_drive_l=0x7f0203bf;
        public static final int golf_drive_lbtn_style=0x7f0203c0;
        public static final int golf_drive_ld=0x7f0203c1;
        public static final int golf_drive_r=0x7f0203c2;
        public static final int golf_drive_rbtn_style=0x7f0203c3;
        public static final int golf_drive_rd=0x7f0203c4;
        public static final int golf_dual=0x7f0203c5;
        public static final int golf_fl_door=0x7f0203c6;
        public static final int golf_form_wind=0x7f0203c7;
        public static final int golf_fr_door=0x7f0203c8;
        public static final int golf_hchuf=0x7f0203c9;
        public static final int golf_hor_l=0x7f0203ca;
        public static final int golf_hor_r=0x7f0203cb;
        public static final int golf_in_circul=0x7f0203cc;
        public static final int golf_item_text=0x7f0203cd;
        public static final int golf_jdt_1=0x7f0203ce;
        public static final int golf_jdt_2=0x7f0203cf;
        public static final int golf_jdt_3=0x7f0203d0;
        public static final int golf_jdt_4=0x7f0203d1;
        public static final int golf_jdt_5=0x7f0203d2;
        public static final int golf_jdt_6=0x7f0203d3;
        public static final int golf_jdt_7=0x7f0203d4;
        public static final int golf_jiantou=0x7f0203d5;
        public static final int golf_jiare_1=0x7f0203d6;
        public static final int golf_jiare_2=0x7f0203d7;
        public static final int golf_jiare_3=0x7f0203d8;
        public static final int golf_l_arrow=0x7f0203d9;
        public static final int golf_l_arrow_down=0x7f0203da;
        public static final int golf_l_arrow_style=0x7f0203db;
        public static final int golf_lamp_dialog_back=0x7f0203dc;
        public static final int golf_lamp_split=0x7f0203dd;
        public static final int golf_lessen=0x7f0203de;
        public static final int golf_lessen_down=0x7f0203df;
        public static final int golf_lessen_style=0x7f0203e0;
        public static final int golf_long_pull=0x7f0203e1;
        public static final int golf_long_pull_down=0x7f0203e2;
        public static final int golf_long_pull_style=0x7f0203e3;
        public static final int golf_max=0x7f0203e4;
        public static final int golf_multi_l=0x7f0203e5;
        public static final int golf_multi_m=0x7f0203e6;
        public static final int golf_multi_r=0x7f0203e7;
        public static final int golf_multi_rd=0x7f0203e8;
        public static final int golf_nch_dia=0x7f0203e9;
        public static final int golf_nch_dia_down=0x7f0203ea;
        public static final int golf_nchdia_style=0x7f0203eb;
        public static final int golf_out_circul=0x7f0203ec;
        public static final int golf_qianchuf=0x7f0203ed;
		public static final int golf_r_arrow=0x7f0203ee;
		public static final int golf_r_arrow_down=0x7f0203ef;
		public static final int golf_r_arrow_style=0x7f0203f0;
		public static final int golf_resume_l_style=0x7f0203f1;
		public static final int golf_resume_r_style=0x7f0203f2;
		public static final int golf_resume_y=0x7f0203f3;
		public static final int golf_resume_yd=0x7f0203f4;
		public static final int golf_resume_z=0x7f0203f5;
		public static final int golf_resume_zd=0x7f0203f6;
		public static final int golf_return=0x7f0203f7;
		public static final int golf_return_down=0x7f0203f8;
		public static final int golf_return_style=0x7f0203f9;
		public static final int golf_seat_wind_one=0x7f0203fa;
		public static final int golf_seat_wind_three=0x7f0203fb;
		public static final int golf_seat_wind_two=0x7f0203fc;
		public static final int golf_select=0x7f0203fd;
		public static final int golf_selectn=0x7f0203fe;
		public static final int golf_service_back=0x7f0203ff;
		public static final int golf_setup=0x7f020400;
		public static final int golf_tire=0x7f020401;
		public static final int golf_tire_down=0x7f020402;
		public static final int golf_tire_style=0x7f020403;
		public static final int golf_tmps_back=0x7f020404;
		public static final int golf_tmps_warn=0x7f020405;
		public static final int golf_tmps_warn_h=0x7f020406;
		public static final int golf_unit_l=0x7f020407;
		public static final int golf_unit_l_down=0x7f020408;
		public static final int golf_unit_l_style=0x7f020409;
		public static final int golf_unit_r=0x7f02040a;
		public static final int golf_unit_r_down=0x7f02040b;
		public static final int golf_unit_r_style=0x7f02040c;
		public static final int golf_up_l=0x7f02040d;
		public static final int golf_up_r=0x7f02040e;
		public static final int golf_upwind=0x7f02040f;
		public static final int golf_wind_five=0x7f020410;
		public static final int golf_wind_four=0x7f020411;
		public static final int golf_wind_one=0x7f020412;
		public static final int golf_wind_seven=0x7f020413;
		public static final int golf_wind_six=0x7f020414;
		public static final int golf_wind_three=0x7f020415;
		public static final int golf_wind_two=0x7f020416;
		public static final int golf_xfl=0x7f020417;
		public static final int golf_yfx=0x7f020418;
		public static final int golf_zfx=0x7f020419;
		public static final int gou_flag=0x7f02041a;
		public static final int green=0x7f02041b;
		public static final int gs4_arrow_left_style=0x7f02041c;
		public static final int gs4_arrow_right_style=0x7f02041d;
		public static final int gs4_back=0x7f02041e;
		public static final int gs4_back_line=0x7f02041f;
		public static final int gs4_bar_accesory=0x7f020420;
		public static final int gs4_bar_accesory_d=0x7f020421;
		public static final int gs4_bar_aircon=0x7f020422;
		public static final int gs4_bar_aircon_d=0x7f020423;
		public static final int gs4_bar_drive=0x7f020424;
		public static final int gs4_bar_drive_d=0x7f020425;
		public static final int gs4_bar_lamp=0x7f020426;
		public static final int gs4_bar_lamp_d=0x7f020427;
		public static final int gs4_bar_other=0x7f020428;
		public static final int gs4_bar_other_d=0x7f020429;
		public static final int gs4_bar_seat=0x7f02042a;
		public static final int gs4_bar_seat_d=0x7f02042b;
		public static final int gs4_btn=0x7f02042c;
		public static final int gs4_btn_d=0x7f02042d;
		public static final int gs4_btn_style=0x7f02042e;
		public static final int gs4_left_arrow=0x7f02042f;
		public static final int gs4_left_arrow_d=0x7f020430;
		public static final int gs4_left_btn=0x7f020431;
		public static final int gs4_left_btn_d=0x7f020432;
		public static final int gs4_left_btn_style=0x7f020433;
		public static final int gs4_right_arrow=0x7f020434;
		public static final int gs4_right_arrow_d=0x7f020435;
		public static final int gs4_right_btn=0x7f020436;
		public static final int gs4_right_btn_d=0x7f020437;
		public static final int gs4_right_btn_style=0x7f020438;
		public static final int gs4_seekbar_back=0x7f020439;
		public static final int gs4_seekbar_back_d=0x7f02043a;
		public static final int gs4_seekbar_block=0x7f02043b;
		public static final int gs4_seekbar_style=0x7f02043c;
		public static final int gs4_seekbar_thumb=0x7f02043d;
		public static final int gs4_text_back=0x7f02043e;
		public static final int guanbi_d=0x7f02043f;
		public static final int guanbi_n=0x7f020440;
		public static final int haima_ac=0x7f020441;
		public static final int haima_auto=0x7f020442;
		public static final int haima_chuang=0x7f020443;
		public static final int haima_dafeng=0x7f020444;
		public static final int haima_daul=0x7f020445;
		public static final int haima_down=0x7f020446;
		public static final int haima_foreign=0x7f020447;
		public static final int haima_front=0x7f020448;
		public static final int haima_inner=0x7f020449;
		public static final int haima_rear=0x7f02044a;
		public static final int haima_spx=0x7f02044b;
		public static final int haima_up=0x7f02044c;
		public static final int haima_xia=0x7f02044d;
		public static final int haima_xiaofeng=0x7f02044e;
		public static final int haima_you=0x7f02044f;
		public static final int haval_ac=0x7f020450;
		public static final int haval_addbutton_style=0x7f020451;
		public static final int haval_auto=0x7f020452;
		public static final int haval_background=0x7f020453;
		public static final int haval_bcenterline=0x7f020454;
		public static final int haval_da=0x7f020455;
		public static final int haval_dual=0x7f020456;
		public static final int haval_fanhui_d=0x7f020457;
		public static final int haval_fanhui_n=0x7f020458;
		public static final int haval_h=0x7f020459;
		public static final int haval_j=0x7f02045a;
		public static final int haval_jia_d=0x7f02045b;
		public static final int haval_jia_n=0x7f02045c;
		public static final int haval_jian_d=0x7f02045d;
		public static final int haval_jian_n=0x7f02045e;
		public static final int haval_nxh=0x7f02045f;
		public static final int haval_p=0x7f020460;
		public static final int haval_q=0x7f020461;
		public static final int haval_ren=0x7f020462;
		public static final int haval_return_style=0x7f020463;
		public static final int haval_shijiankuang_n=0x7f020464;
		public static final int haval_shunxu=0x7f020465;
		public static final int haval_shunxu_d=0x7f020466;
		public static final int haval_ssd=0x7f020467;
		public static final int haval_subbutton_style=0x7f020468;
		public static final int haval_td0=0x7f020469;
		public static final int haval_td1=0x7f02046a;
		public static final int haval_td2=0x7f02046b;
		public static final int haval_td3=0x7f02046c;
		public static final int haval_td4=0x7f02046d;
		public static final int haval_td5=0x7f02046e;
		public static final int haval_td6=0x7f02046f;
		public static final int haval_td7=0x7f020470;
		public static final int haval_td8=0x7f020471;
		public static final int haval_tiao=0x7f020472;
		public static final int haval_wxh=0x7f020473;
		public static final int haval_xiao=0x7f020474;
		public static final int haval_xq=0x7f020475;
		public static final int havalh7_shunxu_style=0x7f020476;
		public static final int hide_button=0x7f020477;
		public static final int hide_d=0x7f020478;
		public static final int hide_n=0x7f020479;
		public static final int history_down_line=0x7f02047a;
		public static final int history_line=0x7f02047b;
		public static final int history_state=0x7f02047c;
		public static final int history_state_down=0x7f02047d;
		public static final int history_state_down_two=0x7f02047e;
		public static final int history_state_two=0x7f02047f;
		public static final int history_update=0x7f020480;
		public static final int history_update_down=0x7f020481;
		public static final int hiworld_airconsetbtn_style=0x7f020482;
		public static final int hiworld_biaozhi_chuang_d=0x7f020483;
		public static final int hiworld_biaozhi_chuang_n=0x7f020484;
		public static final int hiworld_biaozhi_front_d=0x7f020485;
		public static final int hiworld_biaozhi_front_n=0x7f020486;
		public static final int hiworld_biaozhi_rear_d=0x7f020487;
		public static final int hiworld_biaozhi_rear_n=0x7f020488;
		public static final int hiworld_focus_buxuan=0x7f020489;
		public static final int hiworld_focus_dianchi_0=0x7f02048a;
		public static final int hiworld_focus_dianchi_1=0x7f02048b;
		public static final int hiworld_focus_dianchi_2=0x7f02048c;
		public static final int hiworld_focus_dianchi_3=0x7f02048d;
		public static final int hiworld_focus_dianchi_4=0x7f02048e;
		public static final int hiworld_focus_dianchi_5=0x7f02048f;
		public static final int hiworld_focus_kuang=0x7f020490;
		public static final int hiworld_focus_xinhao_1=0x7f020491;
		public static final int hiworld_focus_xinhao_2=0x7f020492;
		public static final int hiworld_focus_xinhao_3=0x7f020493;
		public static final int hiworld_focus_xinhao_4=0x7f020494;
		public static final int hiworld_focus_xuan=0x7f020495;
		public static final int hiworld_mzd_bt=0x7f020496;
		public static final int hm_ac2_d=0x7f020497;
		public static final int hm_ac2_n=0x7f020498;
		public static final int hm_ac2_off_n=0x7f020499;
		public static final int hm_ac_2_d=0x7f02049a;
		public static final int hm_ac_2_n=0x7f02049b;
		public static final int hm_ac_d=0x7f02049c;
		public static final int hm_ac_n=0x7f02049d;
		public static final int hm_auto2_d=0x7f02049e;
		public static final int hm_auto2_n=0x7f02049f;
		public static final int hm_auto_2_d=0x7f0204a0;
		public static final int hm_auto_2_n=0x7f0204a1;
		public static final int hm_auto_d=0x7f0204a2;
		public static final int hm_auto_n=0x7f0204a3;
		public static final int hm_bj=0x7f0204a4;
		public static final int hm_bj_new=0x7f0204a5;
		public static final int hm_chuang1_d=0x7f0204a6;
		public static final int hm_chuang1_n=0x7f0204a7;
		public static final int hm_chuang2_d=0x7f0204a8;
		public static final int hm_chuang2_n=0x7f0204a9;
		public static final int hm_daul2_d=0x7f0204aa;
		public static final int hm_daul2_n=0x7f0204ab;
		public static final int hm_daul_2_d=0x7f0204ac;
		public static final int hm_daul_2_n=0x7f0204ad;
		public static final int hm_daul_d=0x7f0204ae;
		public static final int hm_daul_n=0x7f0204af;
		public static final int hm_down_d=0x7f0204b0;
		public static final int hm_down_n=0x7f0204b1;
		public static final int hm_front_d=0x7f0204b2;
		public static final int hm_front_n=0x7f0204b3;
		public static final int hm_heat2_d=0x7f0204b4;
		public static final int hm_heat2_n=0x7f0204b5;
		public static final int hm_info2_d=0x7f0204b6;
		public static final int hm_info2_n=0x7f0204b7;
		public static final int hm_info_d=0x7f0204b8;
		public static final int hm_info_n=0x7f0204b9;
		public static final int hm_jindu0=0x7f0204ba;
		public static final int hm_jindu1=0x7f0204bb;
		public static final int hm_jindu2=0x7f0204bc;
		public static final int hm_jindu2_0=0x7f0204bd;
		public static final int hm_jindu2_1=0x7f0204be;
		public static final int hm_jindu2_2=0x7f0204bf;
		public static final int hm_jindu3=0x7f0204c0;
		public static final int hm_l_drive=0x7f0204c1;
		public static final int hm_l_p=0x7f0204c2;
		public static final int hm_l_px=0x7f0204c3;
		public static final int hm_l_s=0x7f0204c4;
		public static final int hm_l_sp=0x7f0204c5;
		public static final int hm_l_spx=0x7f0204c6;
		public static final int hm_l_sx=0x7f0204c7;
		public static final int hm_l_x=0x7f0204c8;
		public static final int hm_max2_d=0x7f0204c9;
		public static final int hm_max2_n=0x7f0204ca;
		public static final int hm_max_d=0x7f0204cb;
		public static final int hm_max_n=0x7f0204cc;
		public static final int hm_off2_n=0x7f0204cd;
		public static final int hm_off_n=0x7f0204ce;
		public static final int hm_on2_d=0x7f0204cf;
		public static final int hm_on_d=0x7f0204d0;
		public static final int hm_p_d=0x7f0204d1;
		public static final int hm_p_n=0x7f0204d2;
		public static final int hm_p_style=0x7f0204d3;
		public static final int hm_px_d=0x7f0204d4;
		public static final int hm_r_drive=0x7f0204d5;
		public static final int hm_r_p=0x7f0204d6;
		public static final int hm_r_px=0x7f0204d7;
		public static final int hm_r_s=0x7f0204d8;
		public static final int hm_r_sp=0x7f0204d9;
		public static final int hm_r_spx=0x7f0204da;
		public static final int hm_r_sx=0x7f0204db;
		public static final int hm_r_x=0x7f0204dc;
		public static final int hm_rear2_d=0x7f0204dd;
		public static final int hm_rear2_n=0x7f0204de;
		public static final int hm_rear_d=0x7f0204df;
		public static final int hm_rear_n=0x7f0204e0;
		public static final int hm_s_d=0x7f0204e1;
		public static final int hm_s_n=0x7f0204e2;
		public static final int hm_s_style=0x7f0204e3;
		public static final int hm_sp_d=0x7f0204e4;
		public static final int hm_spx2_d=0x7f0204e5;
		public static final int hm_spx2_n=0x7f0204e6;
		public static final int hm_spx_d=0x7f0204e7;
		public static final int hm_spx_n=0x7f0204e8;
		public static final int hm_sx_d=0x7f0204e9;
		public static final int hm_sync2_d=0x7f0204ea;
		public static final int hm_sync2_n=0x7f0204eb;
		public static final int hm_sync_2_d=0x7f0204ec;
		public static final int hm_sync_2_n=0x7f0204ed;
		public static final int hm_sync_d=0x7f0204ee;
		public static final int hm_sync_n=0x7f0204ef;
		public static final int hm_up_d=0x7f0204f0;
		public static final int hm_up_n=0x7f0204f1;
		public static final int hm_wind_chuang=0x7f0204f2;
		public static final int hm_wind_down=0x7f0204f3;
		public static final int hm_wind_left=0x7f0204f4;
		public static final int hm_wind_right=0x7f0204f5;
		public static final int hm_x_d=0x7f0204f6;
		public static final int hm_x_n=0x7f0204f7;
		public static final int hm_x_style=0x7f0204f8;
		public static final int hm_xh1_d=0x7f0204f9;
		public static final int hm_xh2_d=0x7f0204fa;
		public static final int hm_xh2_d2=0x7f0204fb;
		public static final int hm_xh_1_d=0x7f0204fc;
		public static final int hm_xh_2_d=0x7f0204fd;
		public static final int home_n=0x7f0204fe;
		public static final int honda_back=0x7f0204ff;
		public static final int honda_btn_text_style=0x7f020500;
		public static final int honda_mean_item=0x7f020501;
		public static final int honda_mean_item_no=0x7f020502;
		public static final int honda_mom_item=0x7f020503;
		public static final int honda_mom_item_no=0x7f020504;
		public static final int honda_point=0x7f020505;
		public static final int honda_tab_btn=0x7f020506;
		public static final int hong=0x7f020507;
		public static final int huadongtiao_d=0x7f020508;
		public static final int huadongtiao_n=0x7f020509;
		public static final int huangse=0x7f02050a;
		public static final int huif_anjian_d=0x7f02050b;
		public static final int huif_anjian_n=0x7f02050c;
		public static final int hw_aircon_info=0x7f02050d;
		public static final int hw_aircon_rear=0x7f02050e;
		public static final int hybrid_back=0x7f02050f;
		public static final int hybrid_back2=0x7f020510;
		public static final int hybrid_batt=0x7f020511;
		public static final int hybrid_jian_r=0x7f020512;
		public static final int hybrid_jian_up_down=0x7f020513;
		public static final int hybrid_l=0x7f020514;
		public static final int hybrid_r=0x7f020515;
		public static final int hybrid_state=0x7f020516;
		public static final int hybrid_state_down=0x7f020517;
		public static final int hybrid_state_down_two=0x7f020518;
		public static final int hybrid_state_two=0x7f020519;
		public static final int hyudnai_airspeed_eight=0x7f02051a;
		public static final int hyudnai_airspeed_five=0x7f02051b;
		public static final int hyudnai_airspeed_four=0x7f02051c;
		public static final int hyudnai_airspeed_nine=0x7f02051d;
		public static final int hyudnai_airspeed_one=0x7f02051e;
		public static final int hyudnai_airspeed_seven=0x7f02051f;
		public static final int hyudnai_airspeed_six=0x7f020520;
		public static final int hyudnai_airspeed_three=0x7f020521;
		public static final int hyudnai_airspeed_two=0x7f020522;
		public static final int hyudnai_airspeed_zero=0x7f020523;
		public static final int hyudnai_nxh=0x7f020524;
		public static final int hyudnai_sync=0x7f020525;
		public static final int hyudnai_wxh=0x7f020526;
		public static final int ic_aircon_d=0x7f020527;
		public static final int ic_aircon_n=0x7f020528;
		public static final int ic_carbaoyang_d=0x7f020529;
		public static final int ic_carbaoyang_n=0x7f02052a;
		public static final int ic_cd_d=0x7f02052b;
		public static final int ic_cd_n=0x7f02052c;
		public static final int ic_compass_d=0x7f02052d;
		public static final int ic_compass_n=0x7f02052e;
		public static final int ic_drivemode_d=0x7f02052f;
		public static final int ic_drivemode_n=0x7f020530;
		public static final int ic_dvr_d=0x7f020531;
		public static final int ic_dvr_n=0x7f020532;
		public static final int ic_hybrid_d=0x7f020533;
		public static final int ic_hybrid_n=0x7f020534;
		public static final int ic_launcher=0x7f020535;
		public static final int ic_menu_d=0x7f020536;
		public static final int ic_menu_n=0x7f020537;
		public static final int ic_oil_d=0x7f020538;
		public static final int ic_oil_n=0x7f020539;
		public static final int ic_parking_d=0x7f02053a;
		public static final int ic_parking_n=0x7f02053b;
		public static final int ic_phone_d=0x7f02053c;
		public static final int ic_phone_n=0x7f02053d;
		public static final int ic_radio_d=0x7f02053e;
		public static final int ic_radio_n=0x7f02053f;
		public static final int ic_set_d=0x7f020540;
		public static final int ic_set_n=0x7f020541;
		public static final int ic_shext_d=0x7f020542;
		public static final int ic_shext_n=0x7f020543;
		public static final int ic_sound_d=0x7f020544;
		public static final int ic_sound_n=0x7f020545;
		public static final int ic_sync_d=0x7f020546;
		public static final int ic_sync_n=0x7f020547;
		public static final int ic_syncmedia_d=0x7f020548;
		public static final int ic_syncmedia_n=0x7f020549;
		public static final int ic_time_d=0x7f02054a;
		public static final int ic_time_n=0x7f02054b;
		public static final int ic_tire_d=0x7f02054c;
		public static final int ic_tire_n=0x7f02054d;
		public static final int ic_yuancheshezhi_n=0x7f02054e;
		public static final int icon_11=0x7f02054f;
		public static final int icon_91=0x7f020550;
		public static final int icon_92=0x7f020551;
		public static final int icon_93=0x7f020552;
		public static final int icon_b=0x7f020553;
		public static final int icon_c=0x7f020554;
		public static final int icon_s=0x7f020555;
		public static final int img_bg_hybrid=0x7f020556;
		public static final int img_bg_hybrid1=0x7f020557;
		public static final int img_time_title=0x7f020558;
		public static final int imgvedio=0x7f020559;
		public static final int jd1=0x7f02055a;
		public static final int jd2=0x7f02055b;
		public static final int jd3=0x7f02055c;
		public static final int jd4=0x7f02055d;
		public static final int jdt_0=0x7f02055e;
		public static final int jdt_1=0x7f02055f;
		public static final int jdt_2=0x7f020560;
		public static final int jdt_3=0x7f020561;
		public static final int jdt_4=0x7f020562;
		public static final int jdt_5=0x7f020563;
		public static final int jdt_6=0x7f020564;
		public static final int jdt_7=0x7f020565;
		public static final int jeep_plus=0x7f020566;
		public static final int jeep_plus_down=0x7f020567;
		public static final int jeep_plush_style=0x7f020568;
		public static final int jeep_sub=0x7f020569;
		public static final int jeep_sub_down=0x7f02056a;
		public static final int jeep_sub_style=0x7f02056b;
		public static final int jia_d=0x7f02056c;
		public static final int jia_n=0x7f02056d;
		public static final int jian_d=0x7f02056e;
		public static final int jian_n=0x7f02056f;
		public static final int jiantou=0x7f020570;
		public static final int jiare_0=0x7f020571;
		public static final int jiare_1=0x7f020572;
		public static final int jiare_2=0x7f020573;
		public static final int jiare_3=0x7f020574;
		public static final int jindu1=0x7f020575;
		public static final int jindu11=0x7f020576;
		public static final int jindu2=0x7f020577;
		public static final int jindu3=0x7f020578;
		public static final int jindu4=0x7f020579;
		public static final int jindu5=0x7f02057a;
		public static final int jindu6=0x7f02057b;
		public static final int jindu_d=0x7f02057c;
		public static final int jindu_n=0x7f02057d;
		public static final int jindudian=0x7f02057e;
		public static final int jingbao_d=0x7f02057f;
		public static final int jingbao_n=0x7f020580;
		public static final int jjjjj_0=0x7f020581;
		public static final int jjjjj_1=0x7f020582;
		public static final int jryg_m2bj1=0x7f020583;
		public static final int jrygmfive=0x7f020584;
		public static final int jrygmfour=0x7f020585;
		public static final int jrygmone=0x7f020586;
		public static final int jrygmthree=0x7f020587;
		public static final int jrygmtwo=0x7f020588;
		public static final int kadjar_bottom_bg=0x7f020589;
		public static final int kadjar_maintain_d=0x7f02058a;
		public static final int kadjar_maintain_function=0x7f02058b;
		public static final int kadjar_maintain_n=0x7f02058c;
		public static final int kadjar_set_d=0x7f02058d;
		public static final int kadjar_set_function=0x7f02058e;
		public static final int kadjar_set_n=0x7f02058f;
		public static final int kadjar_set_style=0x7f020590;
		public static final int kaiqi_anjian_d=0x7f020591;
		public static final int kaiqi_anjian_n=0x7f020592;
		public static final int kedu=0x7f020593;
		public static final int kedu2=0x7f020594;
		public static final int kongtiao=0x7f020595;
		public static final int kongtiao_d=0x7f020596;
		public static final int kongtiao_n=0x7f020597;
		public static final int kuaijin=0x7f020598;
		public static final int kuaitui=0x7f020599;
		public static final int kuang=0x7f02059a;
		public static final int kuang1=0x7f02059b;
		public static final int kuang2=0x7f02059c;
		public static final int kuang3=0x7f02059d;
		public static final int kuang4=0x7f02059e;
		public static final int kuang_bot=0x7f02059f;
		public static final int kuang_da_1=0x7f0205a0;
		public static final int kuang_da_2=0x7f0205a1;
		public static final int kuang_da_3=0x7f0205a2;
		public static final int kuang_da_4=0x7f0205a3;
		public static final int kuang_top=0x7f0205a4;
		public static final int kuang_xiao_1=0x7f0205a5;
		public static final int kuang_xiao_2=0x7f0205a6;
		public static final int kuang_xiao_3=0x7f0205a7;
		public static final int kuang_xiao_4=0x7f0205a8;
		public static final int laingdu1=0x7f0205a9;
		public static final int lan=0x7f0205aa;
		public static final int lanya_d=0x7f0205ab;
		public static final int lanya_n=0x7f0205ac;
		public static final int large_d=0x7f0205ad;
		public static final int large_n=0x7f0205ae;
		public static final int ldiv=0x7f0205af;
		public static final int leading_mark_0=0x7f0205b0;
		public static final int leading_mark_1=0x7f0205b1;
		public static final int leading_mark_10=0x7f0205b2;
		public static final int leading_mark_11=0x7f0205b3;
		public static final int leading_mark_12=0x7f0205b4;
		
		public static final int leading_mark_13=0x7f0205b5;
		public static final int leading_mark_14=0x7f0205b6;
		public static final int leading_mark_15=0x7f0205b7;
		public static final int leading_mark_16=0x7f0205b8;
		public static final int leading_mark_17=0x7f0205b9;
		public static final int leading_mark_18=0x7f0205ba;
		public static final int leading_mark_19=0x7f0205bb;
		public static final int leading_mark_2=0x7f0205bc;
		public static final int leading_mark_20=0x7f0205bd;
		public static final int leading_mark_21=0x7f0205be;
		public static final int leading_mark_22=0x7f0205bf;
		public static final int leading_mark_23=0x7f0205c0;
		public static final int leading_mark_24=0x7f0205c1;
		public static final int leading_mark_25=0x7f0205c2;
		public static final int leading_mark_26=0x7f0205c3;
		public static final int leading_mark_27=0x7f0205c4;
		public static final int leading_mark_28=0x7f0205c5;
		public static final int leading_mark_29=0x7f0205c6;
		public static final int leading_mark_3=0x7f0205c7;
		public static final int leading_mark_30=0x7f0205c8;
		public static final int leading_mark_31=0x7f0205c9;
		public static final int leading_mark_32=0x7f0205ca;
		public static final int leading_mark_4=0x7f0205cb;
		public static final int leading_mark_5=0x7f0205cc;
		public static final int leading_mark_6=0x7f0205cd;
		public static final int leading_mark_7=0x7f0205ce;
		public static final int leading_mark_8=0x7f0205cf;
		public static final int leading_mark_9=0x7f0205d0;
		public static final int left_d_s=0x7f0205d1;
		public static final int left_jt=0x7f0205d2;
		public static final int left_n_s=0x7f0205d3;
		public static final int leftbutton=0x7f0205d4;
		public static final int leftbutton_d=0x7f0205d5;
		public static final int leftbuttonstyle=0x7f0205d6;
		public static final int licheng_d=0x7f0205d7;
		public static final int licheng_n=0x7f0205d8;
		public static final int line=0x7f0205d9;
		public static final int list_btn_style=0x7f0205da;
		public static final int list_down=0x7f0205db;
		public static final int list_item_divider=0x7f0205dc;
		public static final int list_item_divider_set=0x7f0205dd;
		public static final int list_item_select=0x7f0205de;
		public static final int list_item_select_can=0x7f0205df;
		public static final int list_sel=0x7f0205e0;
		public static final int list_up=0x7f0205e1;
		public static final int lr_eight_d=0x7f0205e2;
		public static final int lr_eight_dd=0x7f0205e3;
		public static final int lr_eight_u=0x7f0205e4;
		public static final int lr_eight_uu=0x7f0205e5;
		public static final int lr_five_d=0x7f0205e6;
		public static final int lr_five_dd=0x7f0205e7;
		public static final int lr_five_u=0x7f0205e8;
		public static final int lr_five_uu=0x7f0205e9;
		public static final int lr_four_d=0x7f0205ea;
		public static final int lr_four_dd=0x7f0205eb;
		public static final int lr_four_u=0x7f0205ec;
		public static final int lr_four_uu=0x7f0205ed;
		public static final int lr_nine_d=0x7f0205ee;
		public static final int lr_nine_dd=0x7f0205ef;
		public static final int lr_nine_u=0x7f0205f0;
		public static final int lr_nine_uu=0x7f0205f1;
		public static final int lr_one_d=0x7f0205f2;
		public static final int lr_one_dd=0x7f0205f3;
		public static final int lr_one_u=0x7f0205f4;
		public static final int lr_one_uu=0x7f0205f5;
		public static final int lr_seven_d=0x7f0205f6;
		public static final int lr_seven_dd=0x7f0205f7;
		public static final int lr_seven_u=0x7f0205f8;
		public static final int lr_seven_uu=0x7f0205f9;
		public static final int lr_six_d=0x7f0205fa;
		public static final int lr_six_dd=0x7f0205fb;
		public static final int lr_six_u=0x7f0205fc;
		public static final int lr_six_uu=0x7f0205fd;
		public static final int lr_ten_d=0x7f0205fe;
		public static final int lr_ten_dd=0x7f0205ff;
		public static final int lr_ten_u=0x7f020600;
		public static final int lr_ten_uu=0x7f020601;
		public static final int lr_three_d=0x7f020602;
		public static final int lr_three_dd=0x7f020603;
		public static final int lr_three_u=0x7f020604;
		public static final int lr_three_uu=0x7f020605;
		public static final int lr_two_d=0x7f020606;
		public static final int lr_two_dd=0x7f020607;
		public static final int lr_two_u=0x7f020608;
		public static final int lr_two_uu=0x7f020609;
		public static final int lvse=0x7f02060a;
		public static final int magotan_cuizhi=0x7f02060b;
		public static final int magotan_cuizhi_d=0x7f02060c;
		public static final int magotan_cuizhi_n=0x7f02060d;
		public static final int magotan_fengqiang_low=0x7f02060e;
		public static final int magotan_fengqiang_max=0x7f02060f;
		public static final int magotan_fengqiang_mid=0x7f020610;
		public static final int magotan_fushi=0x7f020611;
		public static final int magotan_fushi_d=0x7f020612;
		public static final int magotan_fushi_n=0x7f020613;
		public static final int magotan_guangjiao=0x7f020614;
		public static final int magotan_guangjiao_d=0x7f020615;
		public static final int magotan_guangjiao_n=0x7f020616;
		public static final int magotan_jindu0=0x7f020617;
		public static final int magotan_jindu1=0x7f020618;
		public static final int magotan_jindu2=0x7f020619;
		public static final int magotan_jindu3=0x7f02061a;
		public static final int magotan_pingxing=0x7f02061b;
		public static final int magotan_pingxing_d=0x7f02061c;
		public static final int magotan_pingxing_n=0x7f02061d;
		public static final int malibu_acauto=0x7f02061e;
		public static final int malibu_acauto_d=0x7f02061f;
		public static final int malibu_acauto_style=0x7f020620;
		public static final int malibu_acclose=0x7f020621;
		public static final int malibu_acclose_d=0x7f020622;
		public static final int malibu_acclose_style=0x7f020623;
		public static final int malibu_acopen=0x7f020624;
		public static final int malibu_acopen_d=0x7f020625;
		public static final int malibu_acopen_style=0x7f020626;
		public static final int malibu_autocir=0x7f020627;
		public static final int malibu_autocir_d=0x7f020628;
		public static final int malibu_autocir_style=0x7f020629;
		public static final int malibu_back=0x7f02062a;
		public static final int malibu_left_wind=0x7f02062b;
		public static final int malibu_left_wind_d=0x7f02062c;
		public static final int malibu_lwind_style=0x7f02062d;
		public static final int malibu_neicir=0x7f02062e;
		public static final int malibu_neicir_d=0x7f02062f;
		public static final int malibu_neicir_style=0x7f020630;
		public static final int malibu_right_wind=0x7f020631;
		public static final int malibu_right_wind_d=0x7f020632;
		public static final int malibu_rwind_style=0x7f020633;
		public static final int malibu_split_title_style=0x7f020634;
		public static final int malibu_state_back=0x7f020635;
		public static final int malibu_tempdown_style=0x7f020636;
		public static final int malibu_temper_down=0x7f020637;
		public static final int malibu_temper_down_d=0x7f020638;
		public static final int malibu_temper_up=0x7f020639;
		public static final int malibu_temper_up_d=0x7f02063a;
		public static final int malibu_tempup_style=0x7f02063b;
		public static final int malibu_waicir=0x7f02063c;
		public static final int malibu_waicir_d=0x7f02063d;
		public static final int malibu_waicir_style=0x7f02063e;
		public static final int malibu_wind_zero=0x7f02063f;
		public static final int menu_d_s=0x7f020640;
		public static final int menu_n_s=0x7f020641;
		public static final int mg_air_ac=0x7f020642;
		public static final int mg_air_ac_d=0x7f020643;
		public static final int mg_air_auto=0x7f020644;
		public static final int mg_air_auto_d=0x7f020645;
		public static final int mg_air_back=0x7f020646;
		public static final int mg_air_back_d=0x7f020647;
		public static final int mg_air_down_wind=0x7f020648;
		public static final int mg_air_form=0x7f020649;
		public static final int mg_air_form_d=0x7f02064a;
		public static final int mg_air_from_wind=0x7f02064b;
		public static final int mg_air_hor_wind=0x7f02064c;
		public static final int mg_air_mode=0x7f02064d;
		public static final int mg_air_mode_d=0x7f02064e;
		public static final int mg_air_nei_cir=0x7f02064f;
		public static final int mg_air_seat_back=0x7f020650;
		public static final int mg_air_side_back=0x7f020651;
		public static final int mg_air_switch=0x7f020652;
		public static final int mg_air_switch_d=0x7f020653;
		public static final int mg_air_temp_downbtn=0x7f020654;
		public static final int mg_air_temp_downbtn_d=0x7f020655;
		public static final int mg_air_temp_upbtn=0x7f020656;
		public static final int mg_air_temp_upbtn_d=0x7f020657;
		public static final int mg_air_wai_cir=0x7f020658;
		public static final int mg_arrow_hor=0x7f020659;
		public static final int mg_arrow_ver=0x7f02065a;
		public static final int mg_back=0x7f02065b;
		public static final int mg_cruise_lamp=0x7f02065c;
		public static final int mg_epb_warn=0x7f02065d;
		public static final int mg_far_lamp=0x7f02065e;
		public static final int mg_gasbag_warn=0x7f02065f;
		public static final int mg_item_one=0x7f020660;
		public static final int mg_item_style=0x7f020661;
		public static final int mg_motor_colling=0x7f020662;
		public static final int mg_motor_fault=0x7f020663;
		public static final int mg_seat_warn=0x7f020664;
		public static final int mg_warn_abs=0x7f020665;
		public static final int mg_warn_aiming=0x7f020666;
		public static final int mg_warn_esp=0x7f020667;
		public static final int mg_warn_fault=0x7f020668;
		public static final int mg_warn_oil=0x7f020669;
		public static final int mg_warn_parking=0x7f02066a;
		public static final int mi_a=0x7f02066b;
		public static final int mi_b=0x7f02066c;
		public static final int mi_c=0x7f02066d;
		public static final int mi_d=0x7f02066e;
		public static final int mi_e=0x7f02066f;
		public static final int mi_f=0x7f020670;
		public static final int mi_g=0x7f020671;
		public static final int mi_h=0x7f020672;
		public static final int mi_i=0x7f020673;
		public static final int mi_j=0x7f020674;
		public static final int mi_k=0x7f020675;
		public static final int mi_l=0x7f020676;
		public static final int mi_m=0x7f020677;
		public static final int mi_n=0x7f020678;
		public static final int mi_o=0x7f020679;
		public static final int mi_p=0x7f02067a;
		public static final int mi_q=0x7f02067b;
		public static final int mi_r=0x7f02067c;
		public static final int mi_s=0x7f02067d;
		public static final int middle=0x7f02067e;
		public static final int middle_d=0x7f02067f;
		public static final int middle_n=0x7f020680;
		public static final int mode_d_s=0x7f020681;
		public static final int mode_n_s=0x7f020682;
		public static final int mohao_1=0x7f020683;
		public static final int mohao_2=0x7f020684;
		public static final int mohao_3=0x7f020685;
		public static final int mono_d=0x7f020686;
		public static final int mono_n=0x7f020687;
		public static final int moshi1_d=0x7f020688;
		public static final int moshi1_n=0x7f020689;
		public static final int moshi2_d=0x7f02068a;
		public static final int moshi2_n=0x7f02068b;
		public static final int moshi_auto_d=0x7f02068c;
		public static final int moshi_auto_n=0x7f02068d;
		public static final int mshexiangtou=0x7f02068e;
		public static final int music_icon=0x7f02068f;
		public static final int music_icon1=0x7f020690;
		public static final int mzd_timeset_style=0x7f020691;
		public static final int new_aircon__r_px=0x7f020692;
		public static final int new_aircon__r_xia=0x7f020693;
		public static final int new_aircon_ac=0x7f020694;
		public static final int new_aircon_ac_d=0x7f020695;
		public static final int new_aircon_ac_n=0x7f020696;
		public static final int new_aircon_aqs=0x7f020697;
		public static final int new_aircon_auto=0x7f020698;
		public static final int new_aircon_auto1_d=0x7f020699;
		public static final int new_aircon_auto2_d=0x7f02069a;
		public static final int new_aircon_auto_d=0x7f02069b;
		public static final int new_aircon_auto_n=0x7f02069c;
		public static final int new_aircon_bg=0x7f02069d;
		public static final int new_aircon_bj=0x7f02069e;
		public static final int new_aircon_dafeng=0x7f02069f;
		public static final int new_aircon_daul=0x7f0206a0;
		public static final int new_aircon_dual_d=0x7f0206a1;
		public static final int new_aircon_dual_n=0x7f0206a2;
		public static final int new_aircon_econ=0x7f0206a3;
		public static final int new_aircon_fengsu0=0x7f0206a4;
		public static final int new_aircon_fengsu1=0x7f0206a5;
		public static final int new_aircon_fengsu2=0x7f0206a6;
		public static final int new_aircon_fengsu3=0x7f0206a7;
		public static final int new_aircon_fengsu4=0x7f0206a8;
		public static final int new_aircon_fengsu5=0x7f0206a9;
		public static final int new_aircon_fengsu6=0x7f0206aa;
		public static final int new_aircon_fengsu7=0x7f0206ab;
		public static final int new_aircon_fengsu8=0x7f0206ac;
		public static final int new_aircon_fl=0x7f0206ad;
		public static final int new_aircon_fl_da=0x7f0206ae;
		public static final int new_aircon_fl_xiao=0x7f0206af;
		public static final int new_aircon_front_d=0x7f0206b0;
		public static final int new_aircon_front_n=0x7f0206b1;
		public static final int new_aircon_houchuang=0x7f0206b2;
		public static final int new_aircon_jiare_0=0x7f0206b3;
		public static final int new_aircon_jiare_1=0x7f0206b4;
		public static final int new_aircon_jiare_2=0x7f0206b5;
		public static final int new_aircon_jiare_3=0x7f0206b6;
		public static final int new_aircon_l_d=0x7f0206b7;
		public static final int new_aircon_l_ping=0x7f0206b8;
		public static final int new_aircon_l_px=0x7f0206b9;
		public static final int new_aircon_l_xia=0x7f0206ba;
		public static final int new_aircon_left=0x7f0206bb;
		public static final int new_aircon_left_auto=0x7f0206bc;
		public static final int new_aircon_left_down=0x7f0206bd;
		public static final int new_aircon_left_jr0=0x7f0206be;
		public static final int new_aircon_left_jr1=0x7f0206bf;
		public static final int new_aircon_left_jr2=0x7f0206c0;
		public static final int new_aircon_left_jr3=0x7f0206c1;
		public static final int new_aircon_left_liner=0x7f0206c2;
		public static final int new_aircon_left_up=0x7f0206c3;
		public static final int new_aircon_left_upp=0x7f0206c4;
		public static final int new_aircon_max=0x7f0206c5;
		public static final int new_aircon_neiwen=0x7f0206c6;
		public static final int new_aircon_neixh=0x7f0206c7;
		public static final int new_aircon_off=0x7f0206c8;
		public static final int new_aircon_off_d=0x7f0206c9;
		public static final int new_aircon_on=0x7f0206ca;
		public static final int new_aircon_qianchuang=0x7f0206cb;
		public static final int new_aircon_r_d=0x7f0206cc;
		public static final int new_aircon_r_ping=0x7f0206cd;
		public static final int new_aircon_rear=0x7f0206ce;
		public static final int new_aircon_rear_d=0x7f0206cf;
		public static final int new_aircon_rear_n=0x7f0206d0;
		public static final int new_aircon_right=0x7f0206d1;
		public static final int new_aircon_right_auto=0x7f0206d2;
		public static final int new_aircon_right_down=0x7f0206d3;
		public static final int new_aircon_right_jr0=0x7f0206d4;
		public static final int new_aircon_right_jr1=0x7f0206d5;
		public static final int new_aircon_right_jr2=0x7f0206d6;
		public static final int new_aircon_right_jr3=0x7f0206d7;
		public static final int new_aircon_right_liner=0x7f0206d8;
		public static final int new_aircon_right_up=0x7f0206d9;
		public static final int new_aircon_right_upp=0x7f0206da;
		public static final int new_aircon_shang=0x7f0206db;
		public static final int new_aircon_sheshidu=0x7f0206dc;
		public static final int new_aircon_sync_d=0x7f0206dd;
		public static final int new_aircon_waiwen=0x7f0206de;
		public static final int new_aircon_wendu=0x7f0206df;
		public static final int new_aircon_xh_auto=0x7f0206e0;
		public static final int new_aircon_xh_nei=0x7f0206e1;
		public static final int new_aircon_xh_wai=0x7f0206e2;
		public static final int new_aircon_xiaofeng=0x7f0206e3;
		public static final int new_fl_jindu=0x7f0206e4;
		public static final int new_fl_jindu_d=0x7f0206e5;
		public static final int new_fl_progressbar=0x7f0206e6;
		public static final int new_junwei_progressbar=0x7f0206e7;
		public static final int new_mondeo_progressbar=0x7f0206e8;
		public static final int nicai=0x7f0206e9;
		public static final int nissan_duke_pause_style=0x7f0206ea;
		public static final int nissan_duke_play_style=0x7f0206eb;
		public static final int nissan_duke_stop_style=0x7f0206ec;
		public static final int odyssey_battery_0=0x7f0206ed;
		public static final int odyssey_battery_1=0x7f0206ee;
		public static final int odyssey_battery_2=0x7f0206ef;
		public static final int odyssey_battery_3=0x7f0206f0;
		public static final int odyssey_battery_4=0x7f0206f1;
		public static final int odyssey_battery_5=0x7f0206f2;
		public static final int odyssey_f_loop=0x7f0206f3;
		public static final int odyssey_f_random=0x7f0206f4;
		public static final int odyssey_f_scan=0x7f0206f5;
		public static final int odyssey_loop=0x7f0206f6;
		public static final int odyssey_random=0x7f0206f7;
		public static final int odyssey_scan=0x7f0206f8;
		public static final int odyssey_sel=0x7f0206f9;
		public static final int odyssey_sign_0=0x7f0206fa;
		public static final int odyssey_sign_1=0x7f0206fb;
		public static final int odyssey_sign_2=0x7f0206fc;
		public static final int odyssey_sign_3=0x7f0206fd;
		public static final int odyssey_sign_4=0x7f0206fe;
		public static final int odyssey_sign_5=0x7f0206ff;
		public static final int ok=0x7f020700;
		public static final int ok_d_s=0x7f020701;
		public static final int ok_n_s=0x7f020702;
		public static final int ok_select=0x7f020703;
		public static final int one=0x7f020704;
		public static final int opt_set=0x7f020705;
		public static final int pa=0x7f020706;
		public static final int pa_d=0x7f020707;
		public static final int pajero_biaopan=0x7f020708;
		public static final int pajero_dg=0x7f020709;
		public static final int pajero_dian=0x7f02070a;
		public static final int pajero_text_color_selector=0x7f02070b;
		public static final int pajero_zhizhen=0x7f02070c;
		public static final int pb_ari_back=0x7f02070d;
		public static final int pb_auto=0x7f02070e;
		public static final int pb_nxh=0x7f02070f;
		public static final int pb_wxh=0x7f020710;
		public static final int peu_btn=0x7f020711;
		public static final int peu_btn_d=0x7f020712;
		public static final int peu_left_arrow=0x7f020713;
		public static final int peu_left_arrow_d=0x7f020714;
		public static final int peu_right_arrow=0x7f020715;
		public static final int peu_right_arrow_d=0x7f020716;
		public static final int peugeot_aidsystem=0x7f020717;
		public static final int peugeot_aidsystem_d=0x7f020718;
		public static final int peugeot_aidsystem_style=0x7f020719;
		public static final int peugeot_air_conditioning_style=0x7f02071a;
		public static final int peugeot_back=0x7f02071b;
		public static final int peugeot_btn_style=0x7f02071c;
		public static final int peugeot_diagnose_style=0x7f02071d;
		public static final int peugeot_left_arrow_style=0x7f02071e;
		public static final int peugeot_original=0x7f02071f;
		public static final int peugeot_original_d=0x7f020720;
		public static final int peugeot_original_key_style=0x7f020721;
		public static final int peugeot_parking=0x7f020722;
		public static final int peugeot_parking_d=0x7f020723;
		public static final int peugeot_parking_style=0x7f020724;
		public static final int peugeot_return=0x7f020725;
		public static final int peugeot_return_d=0x7f020726;
		public static final int peugeot_return_style=0x7f020727;
		public static final int peugeot_right_arrow_style=0x7f020728;
		public static final int peugeot_set_title=0x7f020729;
		public static final int peugeot_setlight=0x7f02072a;
		public static final int peugeot_setlight_d=0x7f02072b;
		public static final int peugeot_setlight_style=0x7f02072c;
		public static final int peugeot_setmemspeed=0x7f02072d;
		public static final int peugeot_setmemspeed_d=0x7f02072e;
		public static final int peugeot_setmemspeed_style=0x7f02072f;
		public static final int peugeot_setmil=0x7f020730;
		public static final int peugeot_setmil_d=0x7f020731;
		public static final int peugeot_setmil_style=0x7f020732;
		public static final int phone_d=0x7f020733;
		public static final int phone_n=0x7f020734;
		public static final int pm01=0x7f020735;
		public static final int pm02=0x7f020736;
		public static final int pm03=0x7f020737;
		public static final int pm04=0x7f020738;
		public static final int pm05=0x7f020739;
		public static final int point=0x7f02073a;
		public static final int power=0x7f02073b;
		public static final int print_close_d=0x7f02073c;
		public static final int print_close_n=0x7f02073d;
		public static final int progress1=0x7f02073e;
		public static final int progress2=0x7f02073f;
		public static final int progress3=0x7f020740;
		public static final int progress4=0x7f020741;
		public static final int progress5=0x7f020742;
		public static final int progress6=0x7f020743;
		public static final int progress7=0x7f020744;
		public static final int progress8=0x7f020745;
		public static final int progress_small=0x7f020746;
		public static final int progressbar_define_style=0x7f020747;
		public static final int progressbar_style=0x7f020748;
		public static final int progressbg=0x7f020749;
		public static final int public_back_door=0x7f02074a;
		public static final int public_door_back=0x7f02074b;
		public static final int public_door_front=0x7f02074c;
		public static final int public_l_b_door=0x7f02074d;
		public static final int public_l_f_door=0x7f02074e;
		public static final int public_r_b_door=0x7f02074f;
		public static final int public_r_f_door=0x7f020750;
		public static final int qichebaoyang_d=0x7f020751;
		public static final int qichebaoyang_n=0x7f020752;
		public static final int qichebaoyang_style=0x7f020753;
		public static final int quanping=0x7f020754;
		public static final int qumu_d=0x7f020755;
		public static final int radar_back=0x7f020756;
		public static final int radar_back_001=0x7f020757;
		public static final int radar_back_002=0x7f020758;
		public static final int radar_back_003=0x7f020759;
		public static final int radar_back_004=0x7f02075a;
		public static final int radar_back_005=0x7f02075b;
		public static final int radar_back_006=0x7f02075c;
		public static final int radar_back_007=0x7f02075d;
		public static final int radar_back_008=0x7f02075e;
		public static final int radar_back_009=0x7f02075f;
		public static final int radar_back_010=0x7f020760;
		public static final int radar_g=0x7f020761;
		public static final int radar_k=0x7f020762;
		public static final int radarback=0x7f020763;
		public static final int radarback_notcar=0x7f020764;
		public static final int radio_button_off=0x7f020765;
		public static final int radio_button_on=0x7f020766;
		public static final int radio_d=0x7f020767;
		public static final int radio_n=0x7f020768;
		public static final int radiobutton_textcolor=0x7f020769;
		public static final int rdm=0x7f02076a;
		public static final int red=0x7f02076b;
		public static final int regal_bk1024=0x7f02076c;
		public static final int regal_bk800=0x7f02076d;
		public static final int regal_offstatus=0x7f02076e;
		public static final int ren1=0x7f02076f;
		public static final int ren2=0x7f020770;
		public static final int return_d=0x7f020771;
		public static final int return_n=0x7f020772;
		public static final int return_style=0x7f020773;
		public static final int returnbutton=0x7f020774;
		public static final int right_d_s=0x7f020775;
		public static final int right_jt=0x7f020776;
        public static final int right_n_s=0x7f020777;
        public static final int rightbutton=0x7f020778;
        public static final int rightbutton_d=0x7f020779;
        public static final int rightbuttonstyle=0x7f02077a;
        public static final int rpt=0x7f02077b;
        public static final int rr_eight_d=0x7f02077c;
        public static final int rr_eight_dd=0x7f02077d;
        public static final int rr_eight_u=0x7f02077e;
        public static final int rr_eight_uu=0x7f02077f;
        public static final int rr_five_d=0x7f020780;
        public static final int rr_five_dd=0x7f020781;
        public static final int rr_five_u=0x7f020782;
        public static final int rr_five_uu=0x7f020783;
        public static final int rr_four_d=0x7f020784;
        public static final int rr_four_dd=0x7f020785;
        public static final int rr_four_u=0x7f020786;
        public static final int rr_four_uu=0x7f020787;
        public static final int rr_nine_d=0x7f020788;
        public static final int rr_nine_dd=0x7f020789;
        public static final int rr_nine_u=0x7f02078a;
        public static final int rr_nine_uu=0x7f02078b;
        public static final int rr_one_d=0x7f02078c;
        public static final int rr_one_dd=0x7f02078d;
        public static final int rr_one_u=0x7f02078e;
        public static final int rr_one_uu=0x7f02078f;
        public static final int rr_seven_d=0x7f020790;
        public static final int rr_seven_dd=0x7f020791;
        public static final int rr_seven_u=0x7f020792;
        public static final int rr_seven_uu=0x7f020793;
        public static final int rr_six_d=0x7f020794;
        public static final int rr_six_dd=0x7f020795;
        public static final int rr_six_u=0x7f020796;
        public static final int rr_six_uu=0x7f020797;
        public static final int rr_ten_d=0x7f020798;
        public static final int rr_ten_dd=0x7f020799;
        public static final int rr_ten_u=0x7f02079a;
        public static final int rr_ten_uu=0x7f02079b;
        public static final int rr_three_d=0x7f02079c;
        public static final int rr_three_dd=0x7f02079d;
        public static final int rr_three_u=0x7f02079e;
        public static final int rr_three_uu=0x7f02079f;
        public static final int rr_two_d=0x7f0207a0;
        public static final int rr_two_dd=0x7f0207a1;
        public static final int rr_two_u=0x7f0207a2;
        public static final int rr_two_uu=0x7f0207a3;
        public static final int sanjiao=0x7f0207a4;
        public static final int sanjiao_d=0x7f0207a5;
        public static final int saturation=0x7f0207a6;
        public static final int scan=0x7f0207a7;
        public static final int sctjiv=0x7f0207a8;
        public static final int seat_belt=0x7f0207a9;
        public static final int seekbar=0x7f0207aa;
        public static final int seekbar_define_style=0x7f0207ab;
        public static final int seekbar_thumb=0x7f0207ac;
        public static final int seekbarbj=0x7f0207ad;
        public static final int select_thum=0x7f0207ae;
        public static final int select_track=0x7f0207af;
        public static final int send_tocar=0x7f0207b0;
        public static final int set_d=0x7f0207b1;
        public static final int set_n=0x7f0207b2;
        public static final int set_return=0x7f0207b3;
        public static final int set_return_down=0x7f0207b4;
        public static final int set_return_style=0x7f0207b5;
        public static final int set_save_style=0x7f0207b6;
        public static final int shanchu_d=0x7f0207b7;
        public static final int shanchu_n=0x7f0207b8;
        public static final int shang3=0x7f0207b9;
        public static final int shang3_d=0x7f0207ba;
        public static final int shang_phone_d=0x7f0207bb;
        public static final int shang_phone_n=0x7f0207bc;
        public static final int shangshe_item_style=0x7f0207bd;
        public static final int shangyiqu=0x7f0207be;
        public static final int shexiang_d=0x7f0207bf;
        public static final int shexiang_n=0x7f0207c0;
        public static final int shexiangtou=0x7f0207c1;
        public static final int shexiangtou_d=0x7f0207c2;
        public static final int shouyin=0x7f0207c3;
        public static final int show_button=0x7f0207c4;
        public static final int show_d=0x7f0207c5;
        public static final int show_n=0x7f0207c6;
        public static final int sign_icon=0x7f0207c7;
        public static final int six=0x7f0207c8;
        public static final int small_d=0x7f0207c9;
        public static final int small_n=0x7f0207ca;
        public static final int smallbt_seletor=0x7f0207cb;
        public static final int smallbtn_d=0x7f0207cc;
        public static final int smallbtn_n=0x7f0207cd;
        public static final int soundset_d=0x7f0207ce;
        public static final int soundset_n=0x7f0207cf;
        public static final int speed_d=0x7f0207d0;
        public static final int speed_n=0x7f0207d1;
        public static final int spinner_style=0x7f0207d2;
        public static final int st=0x7f0207d3;
        public static final int start3=0x7f0207d4;
        public static final int start3_d=0x7f0207d5;
        public static final int subaru_cp_btn_style=0x7f0207d6;
        public static final int subaru_tribeca_add_style=0x7f0207d7;
        public static final int subaru_tribeca_sub_style=0x7f0207d8;
        public static final int sudu_d=0x7f0207d9;
        public static final int sudu_n=0x7f0207da;
        public static final int suiji=0x7f0207db;
        public static final int supercd=0x7f0207dc;
        public static final int sw_guan=0x7f0207dd;
        public static final int sw_kai=0x7f0207de;
        public static final int switch_btn=0x7f0207df;
        public static final int switch_btn_back=0x7f0207e0;
        public static final int switch_btn_d=0x7f0207e1;
        public static final int switch_frame=0x7f0207e2;
        public static final int switch_mask=0x7f0207e3;
        public static final int switch_off_icon=0x7f0207e4;
        public static final int switch_on_icon=0x7f0207e5;
        public static final int syji_d=0x7f0207e6;
        public static final int syji_n=0x7f0207e7;
        public static final int sync_btn_style=0x7f0207e8;
        public static final int sync_d=0x7f0207e9;
        public static final int sync_media_d=0x7f0207ea;
        public static final int sync_media_n=0x7f0207eb;
        public static final int sync_n=0x7f0207ec;
        public static final int tanchuang=0x7f0207ed;
        public static final int test1=0x7f0207ee;
        public static final int test2=0x7f0207ef;
        public static final int text_selector=0x7f0207f0;
        public static final int three=0x7f0207f1;
        public static final int thumb_blue=0x7f0207f2;
        public static final int thumb_grey=0x7f0207f3;
        public static final int tiggo7_item_text=0x7f0207f4;
        public static final int time_bottom=0x7f0207f5;
        public static final int time_d=0x7f0207f6;
        public static final int time_n=0x7f0207f7;
        public static final int tire_car_back=0x7f0207f8;
        public static final int tire_line_1=0x7f0207f9;
        public static final int tire_line_2=0x7f0207fa;
        public static final int tire_state=0x7f0207fb;
        public static final int tire_state_down=0x7f0207fc;
        public static final int tire_state_down_two=0x7f0207fd;
        public static final int tire_state_two=0x7f0207fe;
        public static final int to_ac=0x7f0207ff;
        public static final int to_ari_back=0x7f020800;
        public static final int to_ari_five=0x7f020801;
        public static final int to_ari_four=0x7f020802;
        public static final int to_ari_one=0x7f020803;
        public static final int to_ari_seven=0x7f020804;
        public static final int to_ari_six=0x7f020805;
        public static final int to_ari_three=0x7f020806;
        public static final int to_ari_two=0x7f020807;
        public static final int to_ari_zero=0x7f020808;
        public static final int to_arraw_h=0x7f020809;
        public static final int to_arraw_v=0x7f02080a;
        public static final int to_auto=0x7f02080b;
        public static final int to_daul=0x7f02080c;
        public static final int to_door_back=0x7f02080d;
        public static final int to_door_car_front=0x7f02080e;
        public static final int to_eco=0x7f02080f;
        public static final int to_hchuf=0x7f020810;
        public static final int to_in_circul=0x7f020811;
        public static final int to_max=0x7f020812;
        public static final int to_next_page=0x7f020813;
        public static final int to_next_page_down=0x7f020814;
        public static final int to_out_circul=0x7f020815;
        public static final int to_previous_page=0x7f020816;
        public static final int to_previous_page_down=0x7f020817;
        public static final int to_qianchuf=0x7f020818;
        public static final int to_rear=0x7f020819;
        public static final int to_return=0x7f02081a;
        public static final int to_return_down=0x7f02081b;
        public static final int to_temp_five=0x7f02081c;
        public static final int to_temp_four=0x7f02081d;
        public static final int to_temp_one=0x7f02081e;
        public static final int to_temp_seven=0x7f02081f;
        public static final int to_temp_six=0x7f020820;
        public static final int to_temp_three=0x7f020821;
        public static final int to_temp_two=0x7f020822;
        public static final int to_temp_zero=0x7f020823;
        public static final int to_temperature=0x7f020824;
        public static final int to_tire=0x7f020825;
        public static final int to_up_wind=0x7f020826;
        public static final int to_wind=0x7f020827;
        public static final int topback_d=0x7f020828;
        public static final int topback_n=0x7f020829;
        public static final int touming=0x7f02082a;
        public static final int toureg_activity_d=0x7f02082b;
        public static final int toureg_activity_n=0x7f02082c;
        public static final int toureg_airswitch_style=0x7f02082d;
        public static final int toureg_assist_fengexian=0x7f02082e;
        public static final int toureg_assist_kuang=0x7f02082f;
        public static final int toureg_assist_no=0x7f020830;
        public static final int toureg_assist_yes=0x7f020831;
        public static final int toureg_assistadd_style=0x7f020832;
        public static final int toureg_assistshang_d=0x7f020833;
        public static final int toureg_assistshang_n=0x7f020834;
        public static final int toureg_assistshurukuang=0x7f020835;
        public static final int toureg_assistsub_style=0x7f020836;
        public static final int toureg_assistxia_d=0x7f020837;
        public static final int toureg_assistxia_n=0x7f020838;
        public static final int toureg_auto1_d=0x7f020839;
        public static final int toureg_auto1_n=0x7f02083a;
        public static final int toureg_auto2_d=0x7f02083b;
        public static final int toureg_auto2_n=0x7f02083c;
        public static final int toureg_auto3_d=0x7f02083d;
        public static final int toureg_auto3_n=0x7f02083e;
        public static final int toureg_autoxunhuan_n=0x7f02083f;
        public static final int toureg_bj=0x7f020840;
        public static final int toureg_caidang_n=0x7f020841;
        public static final int toureg_carsetkuang_n=0x7f020842;
        public static final int toureg_chuiboli_d=0x7f020843;
        public static final int toureg_chuiboli_n=0x7f020844;
        public static final int toureg_chuiboli_style=0x7f020845;
        public static final int toureg_chuijiao_d=0x7f020846;
        public static final int toureg_chuijiao_n=0x7f020847;
        public static final int toureg_chuijiao_style=0x7f020848;
        public static final int toureg_chuisheng_d=0x7f020849;
        public static final int toureg_chuisheng_n=0x7f02084a;
        public static final int toureg_chuisheng_style=0x7f02084b;
        public static final int toureg_cycle_style=0x7f02084c;
        public static final int toureg_fanghui_n=0x7f02084d;
        public static final int toureg_fengda_d=0x7f02084e;
        public static final int toureg_fengda_n=0x7f02084f;
        public static final int toureg_fengshu1_n=0x7f020850;
        public static final int toureg_fengshu2_n=0x7f020851;
        public static final int toureg_fengshu3_n=0x7f020852;
        public static final int toureg_fengshu_n=0x7f020853;
        public static final int toureg_fengshukuang=0x7f020854;
        public static final int toureg_fengshutiao0=0x7f020855;
        public static final int toureg_fengshutiao1=0x7f020856;
        public static final int toureg_fengshutiao2=0x7f020857;
        public static final int toureg_fengshutiao3=0x7f020858;
        public static final int toureg_fengshutiao4=0x7f020859;
        public static final int toureg_fengshutiao5=0x7f02085a;
        public static final int toureg_fengshutiao6=0x7f02085b;
        public static final int toureg_fengshutiao7=0x7f02085c;
        public static final int toureg_fenxiao_d=0x7f02085d;
        public static final int toureg_fenxiao_n=0x7f02085e;
        public static final int toureg_kongbai_d=0x7f02085f;
        public static final int toureg_kongbai_n=0x7f020860;
        public static final int toureg_lefttemperatureadd_style=0x7f020861;
        public static final int toureg_lefttemperaturesub_style=0x7f020862;
        public static final int toureg_leixunhuan_d=0x7f020863;
        public static final int toureg_leixunhuan_n=0x7f020864;
        public static final int toureg_light_fengexian=0x7f020865;
        public static final int toureg_light_jia_d=0x7f020866;
        public static final int toureg_light_jia_n=0x7f020867;
        public static final int toureg_light_jian_d=0x7f020868;
        public static final int toureg_light_jian_n=0x7f020869;
        public static final int toureg_light_kuang=0x7f02086a;
        public static final int toureg_light_kuang1=0x7f02086b;
        public static final int toureg_light_shurukuang=0x7f02086c;
        public static final int toureg_lightadd_style=0x7f02086d;
        public static final int toureg_lightsub_style=0x7f02086e;
        public static final int toureg_maintain_di=0x7f02086f;
        public static final int toureg_maintain_jindu=0x7f020870;
        public static final int toureg_maintain_shuilongtou=0x7f020871;
        public static final int toureg_maintainanniu_n=0x7f020872;
        public static final int toureg_ren_n=0x7f020873;
        public static final int toureg_select_style=0x7f020874;
        public static final int toureg_set_style=0x7f020875;
        public static final int toureg_shang_d=0x7f020876;
        public static final int toureg_shang_n=0x7f020877;
        public static final int toureg_spinneranniu_d=0x7f020878;
        public static final int toureg_spinneranniu_n=0x7f020879;
        public static final int toureg_tainmain_hong=0x7f02087a;
        public static final int toureg_time_style=0x7f02087b;
        public static final int toureg_timedate_lieobiao1=0x7f02087c;
        public static final int toureg_timedate_lieobiao2=0x7f02087d;
        public static final int toureg_timedate_lieobiao3=0x7f02087e;
        public static final int toureg_timedate_lieobiao4=0x7f02087f;
        public static final int toureg_timedate_n=0x7f020880;
        public static final int toureg_timedateanniu_d=0x7f020881;
        public static final int toureg_timedateanniu_n=0x7f020882;
        public static final int toureg_uintkuang_n=0x7f020883;
        public static final int toureg_wendukuan_n=0x7f020884;
        public static final int toureg_windspeedadd_style=0x7f020885;
        public static final int toureg_windspeedsub_style=0x7f020886;
        public static final int toureg_xia_d=0x7f020887;
        public static final int toureg_xia_n=0x7f020888;
        public static final int toureg_zhidongxunhuan_n=0x7f020889;
        public static final int toyota_carset_style=0x7f02088a;
        public static final int toyota_carset_style_two=0x7f02088b;
        public static final int toyota_history_state_style=0x7f02088c;
        public static final int toyota_history_state_style_two=0x7f02088d;
        public static final int toyota_history_update_style=0x7f02088e;
        public static final int toyota_hybird_state_style=0x7f02088f;
        public static final int toyota_hybird_state_style_two=0x7f020890;
        public static final int toyota_moment_clear_style=0x7f020891;
        public static final int toyota_moment_clear_style_two=0x7f020892;
        public static final int toyota_moment_state_style=0x7f020893;
        public static final int toyota_moment_state_style_two=0x7f020894;
        public static final int toyota_next_page_style=0x7f020895;
        public static final int toyota_prev_page_style=0x7f020896;
        public static final int toyota_return_style=0x7f020897;
        public static final int toyota_sound_seekbar_style=0x7f020898;
        public static final int toyota_sound_style=0x7f020899;
        public static final int toyota_tmps_state_style=0x7f02089a;
        public static final int toyota_tmps_state_style_two=0x7f02089b;
        public static final int tpmsbg=0x7f02089c;
        public static final int track=0x7f02089d;
        public static final int track_bg=0x7f02089e;
        public static final int two=0x7f02089f;
        public static final int u_l_eight=0x7f0208a0;
        public static final int u_l_five=0x7f0208a1;
        public static final int u_l_four=0x7f0208a2;
        public static final int u_l_nine=0x7f0208a3;
        public static final int u_l_one=0x7f0208a4;
        public static final int u_l_seven=0x7f0208a5;
        public static final int u_l_six=0x7f0208a6;
        public static final int u_l_ten=0x7f0208a7;
        public static final int u_l_three=0x7f0208a8;
        public static final int u_l_two=0x7f0208a9;
        public static final int u_left_five=0x7f0208aa;
        public static final int u_left_four=0x7f0208ab;
        public static final int u_left_one=0x7f0208ac;
        public static final int u_left_three=0x7f0208ad;
        public static final int u_left_two=0x7f0208ae;
        public static final int u_ll_eight=0x7f0208af;
        public static final int u_ll_five=0x7f0208b0;
        public static final int u_ll_four=0x7f0208b1;
        public static final int u_ll_nine=0x7f0208b2;
        public static final int u_ll_one=0x7f0208b3;
        public static final int u_ll_seven=0x7f0208b4;
        public static final int u_ll_six=0x7f0208b5;
        public static final int u_ll_ten=0x7f0208b6;
        public static final int u_ll_three=0x7f0208b7;
        public static final int u_ll_two=0x7f0208b8;
        public static final int u_r_eight=0x7f0208b9;
        public static final int u_r_five=0x7f0208ba;
        public static final int u_r_four=0x7f0208bb;
        public static final int u_r_nine=0x7f0208bc;
        public static final int u_r_one=0x7f0208bd;
        public static final int u_r_seven=0x7f0208be;
        public static final int u_r_six=0x7f0208bf;
        public static final int u_r_ten=0x7f0208c0;
        public static final int u_r_three=0x7f0208c1;
        public static final int u_r_two=0x7f0208c2;
        public static final int u_right_five=0x7f0208c3;
        public static final int u_right_four=0x7f0208c4;
        public static final int u_right_one=0x7f0208c5;
        public static final int u_right_three=0x7f0208c6;
        public static final int u_right_two=0x7f0208c7;
        public static final int u_rr_eight=0x7f0208c8;
        public static final int u_rr_five=0x7f0208c9;
        public static final int u_rr_four=0x7f0208ca;
        public static final int u_rr_nine=0x7f0208cb;
        public static final int u_rr_one=0x7f0208cc;
        public static final int u_rr_seven=0x7f0208cd;
        public static final int u_rr_six=0x7f0208ce;
        public static final int u_rr_ten=0x7f0208cf;
        public static final int u_rr_three=0x7f0208d0;
        public static final int u_rr_two=0x7f0208d1;
        public static final int up_d=0x7f0208d2;
        public static final int up_d_s=0x7f0208d3;
        public static final int up_n=0x7f0208d4;
        public static final int up_n_s=0x7f0208d5;
        public static final int usb_icon=0x7f0208d6;
        public static final int ver_seekbar_back=0x7f0208d7;
        public static final int ver_seekbar_back_d=0x7f0208d8;
        public static final int ver_seekbar_block=0x7f0208d9;
        public static final int ver_seekbar_style=0x7f0208da;
        public static final int ver_seekbar_thumb=0x7f0208db;
        public static final int vertical_jindu1=0x7f0208dc;
        public static final int vertical_jindu2=0x7f0208dd;
        public static final int wind_bj=0x7f0208de;
        public static final int xbs_am=0x7f0208df;
        public static final int xbs_am_d=0x7f0208e0;
        public static final int xbs_aux=0x7f0208e1;
        public static final int xbs_aux_d=0x7f0208e2;
        public static final int xbs_back=0x7f0208e3;
        public static final int xbs_back_d=0x7f0208e4;
        public static final int xbs_biaozhiaqs_d=0x7f0208e5;
        public static final int xbs_biaozhiaqs_n=0x7f0208e6;
        public static final int xbs_biaozhioff_d=0x7f0208e7;
        public static final int xbs_biaozhioff_n=0x7f0208e8;
        public static final int xbs_biaozhion_d=0x7f0208e9;
        public static final int xbs_bj=0x7f0208ea;
        public static final int xbs_di=0x7f0208eb;
        public static final int xbs_disp=0x7f0208ec;
        public static final int xbs_disp_d=0x7f0208ed;
        public static final int xbs_fm=0x7f0208ee;
        public static final int xbs_fm_d=0x7f0208ef;
        public static final int xbs_imgbtn1=0x7f0208f0;
        public static final int xbs_imgbtn1_d=0x7f0208f1;
        public static final int xbs_imgbtn2=0x7f0208f2;
        public static final int xbs_imgbtn2_d=0x7f0208f3;
        public static final int xbs_imgbtn3=0x7f0208f4;
        public static final int xbs_imgbtn3_d=0x7f0208f5;
        public static final int xbs_imgbtn4=0x7f0208f6;
        public static final int xbs_imgbtn4_d=0x7f0208f7;
        public static final int xbs_imgbtn5=0x7f0208f8;
        public static final int xbs_imgbtn5_d=0x7f0208f9;
        public static final int xbs_imgbtn6=0x7f0208fa;
        public static final int xbs_imgbtn6_d=0x7f0208fb;
        public static final int xbs_menu=0x7f0208fc;
        public static final int xbs_menu_d=0x7f0208fd;
        public static final int xbs_prompt_bg=0x7f0208fe;
        public static final int xbs_select=0x7f0208ff;
        public static final int xbs_select_d=0x7f020900;
        public static final int xbs_settings=0x7f020901;
        public static final int xbs_settings_d=0x7f020902;
        public static final int xbs_shangyiqu=0x7f020903;
        public static final int xbs_shangyiqu_d=0x7f020904;
        public static final int xbs_vol=0x7f020905;
        public static final int xbs_vol_d=0x7f020906;
        public static final int xbs_warn_divider=0x7f020907;
        public static final int xbs_xiayiqu=0x7f020908;
        public static final int xbs_xiayiqu_d=0x7f020909;
        public static final int xh_nei=0x7f02090a;
        public static final int xh_wai=0x7f02090b;
        public static final int xia3=0x7f02090c;
        public static final int xia3_d=0x7f02090d;
        public static final int xia_d=0x7f02090e;
        public static final int xia_hangup_d=0x7f02090f;
        public static final int xia_hangup_n=0x7f020910;
        public static final int xia_n=0x7f020911;
        public static final int xian=0x7f020912;
        public static final int xiaodeng_anjian_d=0x7f020913;
        public static final int xiaodeng_anjian_n=0x7f020914;
        public static final int xiaofeng_d=0x7f020915;
        public static final int xiaofeng_n=0x7f020916;
        public static final int xiayiqu=0x7f020917;
        public static final int xmi_a=0x7f020918;
        public static final int xmi_b=0x7f020919;
        public static final int xmi_c=0x7f02091a;
        public static final int xmi_d=0x7f02091b;
        public static final int xmi_e=0x7f02091c;
        public static final int xmi_f=0x7f02091d;
        public static final int xmi_g=0x7f02091e;
        public static final int xmi_h=0x7f02091f;
        public static final int xmi_i=0x7f020920;
        public static final int xmi_j=0x7f020921;
        public static final int xmi_k=0x7f020922;
        public static final int xmi_l=0x7f020923;
        public static final int xmi_m=0x7f020924;
        public static final int xmi_n=0x7f020925;
        public static final int xmi_o=0x7f020926;
        public static final int xmi_p=0x7f020927;
        public static final int xmi_q=0x7f020928;
        public static final int xmi_r=0x7f020929;
        public static final int xmi_s=0x7f02092a;
        public static final int xuanqu1=0x7f02092b;
        public static final int xuanqu2=0x7f02092c;
        public static final int xuanzhong_=0x7f02092d;
        public static final int xuanzhong_z=0x7f02092e;
        public static final int xuehong=0x7f02092f;
        public static final int xunhuan=0x7f020930;
        public static final int xy_btn_back=0x7f020931;
        public static final int xy_btn_back_normal=0x7f020932;
        public static final int xy_btn_back_pressed=0x7f020933;
        public static final int xy_minus=0x7f020934;
        public static final int xy_minus_cancel=0x7f020935;
        public static final int xy_minus_normal=0x7f020936;
        public static final int xy_minus_pressed=0x7f020937;
        public static final int xy_plus=0x7f020938;
        public static final int xy_plus_cancel=0x7f020939;
        public static final int xy_plus_normal=0x7f02093a;
        public static final int xy_plus_pressed=0x7f02093b;
        public static final int xy_setting_title_bg1=0x7f02093c;
        public static final int yansetiao=0x7f02093d;
        public static final int yellow=0x7f02093e;
        public static final int you3=0x7f02093f;
        public static final int you3_d=0x7f020940;
        public static final int you_d=0x7f020941;
    }

	public static final class id {
		public static final int biaozhi_oil_unit=2131371408;
		public static final int biaozhun_z=2131362897;
		public static final int biaozhun=2131362896;
		public static final int bj20_speed=2131362495;
		public static final int bj20_spin=2131362494;
		public static final int bjs_tianlai_duke_set=2131362746;
		public static final int bjs_tianlai_duke_sound_set=2131362744;
		public static final int bl_title=2131371102;
		public static final int blower_motor_circuit=2131363786;
		public static final int blue_cheshu=2131364992;
		public static final int blue_l_arrow=2131364990;
		public static final int blue_r_arrow=2131364993;
		public static final int blue_status_layout=2131368009;
		public static final int blue_tri_text=2131364991;
		public static final int bluetooth_icon=2131368000;
		public static final int bnr_nissan_languageset=2131362510;
		public static final int boduantv=2131362538;
		public static final int bottom_btn1=2131365206;
		public static final int bottom_btn2=2131365207;
		public static final int bottom_btn3=2131365208;
		public static final int bottom_btn4=2131365209;
		public static final int bottom_btn5=2131365210;
		public static final int bottom_btn6=2131365211;
		public static final int bottom_fiveBtn=2131367489;
		public static final int bottom_fourBtn=2131367488;
		public static final int bottom_layout=2131363096;
		public static final int bottom_oneBtn=2131367485;
		public static final int bottom_sixBtn=2131367490;
		public static final int bottom_threeBtn=2131367487;
		public static final int bottom_twoBtn=2131367486;
		public static final int bottombtn1=2131368340;
		public static final int bottombtn10=2131368349;
		public static final int bottombtn11=2131368350;
		public static final int bottombtn12=2131368351;
		public static final int bottombtn2=2131368341;
		public static final int bottombtn3=2131368342;
		public static final int bottombtn4=2131368343;
		public static final int bottombtn5=2131368344;
		public static final int bottombtn6=2131368345;
		public static final int bottombtn7=2131368346;
		public static final int bottombtn8=2131368347;
		public static final int bottombtn9=2131368348;
		public static final int boyue_return=2131369022;
		public static final int br_title=2131371099;
		public static final int breathingratetv=2131369013;
		public static final int brightnessLayout=2131363225;
		public static final int brightnessLayout_lamp=2131363278;
		public static final int brightnessLayout_lamphd=2131363265;
		public static final int brightnessLayouthd=2131363253;
		public static final int brightness_addhd=2131362994;
		public static final int brightness_layhd=2131363294;
		public static final int brightness_progresshd=2131362993;
		public static final int brightness_seekbar=2131363243;
		public static final int brightness_seekbar_2=2131363244;
		public static final int brightness_seekbar_lamphd=2131363267;
		public static final int brightness_seekbar_lamp=2131363280;
		public static final int brightness_seekbar_lamp_2=2131363281;
		public static final int brightness_seekbarhd=2131363255;
		public static final int brightness_subhd=2131362992;
		public static final int brightness_textview_2=2131363245;
		public static final int brightness_textview_lamphd=2131363268;
		public static final int brightness_textview_lamp=2131363282;
		public static final int brightness_textview_lamp_2=2131363283;
		public static final int brightness_textviewhd=2131363256;
		public static final int brightness_textview=2131363228;
		public static final int brightness_valhd=2131362995;
		public static final int brightnessleftbtn=2131368842;
		public static final int brightnessrightbtn=2131368844;
		public static final int brightnesstv=2131368843;
		public static final int brilliance_control_1=2131365481;
		public static final int brilliance_control_2=2131365482;
		public static final int brilliance_control_3=2131365483;
		public static final int brilliance_control_4=2131365484;
		public static final int brilliance_control_5=2131365485;
		public static final int brilliance_control_6=2131365486;
		public static final int brilliance_control_7=2131365487;
		public static final int brilliance_control_8=2131365488;
		public static final int brilliance_return=2131365282;
		public static final int bsj_cd_btn1=2131362598;
		public static final int bsj_cd_btn2=2131362599;
		public static final int bsj_cd_btn3=2131362600;
		public static final int bsj_cd_btn4=2131362601;
		public static final int bsj_cd_btn5=2131362602;
		public static final int bsj_cd_btn6=2131362603;
		public static final int bsj_cd_btn7=2131362604;
		public static final int bsj_cd_btn8=2131362605;
		public static final int bsj_ford_carset1=2131362582;
		public static final int bsj_ford_carset2=2131362583;
		public static final int bsj_ford_carset3=2131362584;
		public static final int bsj_ford_carset4=2131362585;
		public static final int bsj_ford_carset5=2131362576;
		public static final int bsj_fordcarset_return=2131362575;
		public static final int bsj_ford_set1=2131362608;
		public static final int bsj_ford_set2=2131362609;
		public static final int bsj_ford_set3=2131362610;
		public static final int bsj_ford_set4=2131362611;
		public static final int bsj_ford_set5=2131362612;
		public static final int bsj_ford_set6=2131362613;
		public static final int bsj_ford_set7=2131362614;
		public static final int bsj_key_return=2131362558;
		public static final int bsj_nissan_duke_aircon=2131362743;
		public static final int bsj_park_return=2131362615;
		public static final int bsj_radio_btn10=2131362639;
		public static final int bsj_radio_btn11=2131362640;
		public static final int bsj_radio_btn12=2131362641;
		public static final int bsj_radio_btn13=2131362642;
		public static final int bsj_radio_btn14=2131362643;
		public static final int bsj_radio_btn15=2131362644;
		public static final int bsj_radio_btn16=2131362645;
		public static final int bsj_radio_btn17=2131362646;
		public static final int bsj_radio_btn1=2131362630;
		public static final int bsj_radio_btn2=2131362631;
		public static final int bsj_radio_btn3=2131362632;
		public static final int bsj_radio_btn4=2131362633;
		public static final int bsj_radio_btn5=2131362634;
		public static final int bsj_radio_btn6=2131362635;
		public static final int bsj_radio_btn7=2131362636;
		public static final int bsj_radio_btn8=2131362637;
		public static final int bsj_radio_btn9=2131362638;
		public static final int bsj_radio_return=2131362537;
		public static final int bsj_radio_tv1=2131362623;
		public static final int bsj_radio_tv2=2131362624;
		public static final int bsj_radio_tv3=2131362626;
		public static final int bsj_radio_tv4=2131362627;
		public static final int bsj_radio_tv5=2131362628;
		public static final int bsjcrown_air_set=2131362570;
		public static final int bsjcrown_am_radio=2131362549;
		public static final int bsjcrown_cd_return=2131362511;
		public static final int bsjcrown_disc_next=2131362535;
		public static final int bsjcrown_disc_pre=2131362533;
		public static final int bsjcrown_fm_radio=2131362550;
		public static final int bsjcrown_radio_set=2131362571;
		public static final int bsjcrown_return=2131362569;
		public static final int bsjcrown_scan=2131362534;
		public static final int bsjcrown_sound_return=2131362551;
		public static final int bsjcrown_sound_set=2131362573;
		public static final int bsjcrown_track_next=2131362536;
		public static final int bsjcrown_track_pre=2131362532;
		public static final int bsjcrown_usbplay_set=2131362572;
		public static final int bsjcrownacousticbtn=2131362556;
		public static final int bsjcrownasloffbtn=2131362552;
		public static final int bsjcrownaslonbtn=2131362553;
		public static final int bsjcrownkey10=2131362568;
		public static final int bsjcrownkey1=2131362559;
		public static final int bsjcrownkey2=2131362560;
		public static final int bsjcrownkey3=2131362561;
		public static final int bsjcrownkey4=2131362562;
		public static final int bsjcrownkey5=2131362563;
		public static final int bsjcrownkey6=2131362564;
		public static final int bsjcrownkey7=2131362565;
		public static final int bsjcrownkey8=2131362566;
		public static final int bsjcrownkey9=2131362567;
		public static final int bsjcrownpositionbtn=2131362557;
		public static final int bsjford_carsettitleLay=2131362574;
		public static final int bsjford_return=2131362607;
		public static final int bsjford_titleLay=2131362606;
		public static final int bsqtv=2131365067;
		public static final int bsqyw=2131365071;
		public static final int bt1=2131367869;
		public static final int bt2=2131367870;
		public static final int bt3=2131367871;
		public static final int bt4=2131367872;
		public static final int bt5=2131370019;
		public static final int bt6=2131370020;
		public static final int bt7=2131370021;
		public static final int bt8=2131370022;
		public static final int bt9=2131370023;
		public static final int bt_10=2131368383;
		public static final int bt_11=2131368384;
		public static final int bt_12=2131368385;
		public static final int bt_13=2131368386;
		public static final int bt_14=2131368387;
		public static final int bt_15=2131368388;
		public static final int bt_16=2131368389;
		public static final int bt_17=2131368390;
		public static final int bt_18=2131368391;
		public static final int bt_19=2131368392;
		public static final int bt_1=2131362072;
		public static final int bt_20=2131368393;
		public static final int bt_2=2131362093;
		public static final int bt_3=2131368376;
		public static final int bt_4=2131368377;
		public static final int bt_5=2131368378;
		public static final int bt_6=2131368379;
		public static final int bt_7=2131368380;
		public static final int bt_8=2131368381;
		public static final int bt_9=2131368382;
		public static final int bt_AQS_fragment_aircondition=2131365325;
		public static final int bt_MONO_fragment_aircondition=2131365323;
		public static final int bt_ac_fragment_aircondition=2131365313;
		public static final int bt_ac_max_fragment_aircondition=2131365314;
		public static final int bt_add_fragment_aircondition=2131365307;
		public static final int bt_aqs_fragment_aircondition=2131368151;
		public static final int bt_auot_fragment_aircondition=2131365312;
		public static final int bt_back=2131363106;
		public static final int bt_cd_set=2131363848;
		public static final int bt_chongfu=2131362105;
		public static final int bt_down_right_fragment_aircondition=2131365317;
		public static final int bt_gengxing=2131362111;
		public static final int bt_large_fragment_aircondition=2131368155;
		public static final int bt_last=2131362106;
		public static final int bt_middle_fragment_aircondition=2131368154;
		public static final int bt_mude=2131362110;
		public static final int bt_next=2131362108;
		public static final int bt_off_fragment_aircondition=2131368152;
		public static final int bt_parallel_fragment_aircondition=2131365311;
		public static final int bt_quxiao=2131362112;
		public static final int bt_radio_set=2131363849;
		public static final int bt_set=2131363850;
		public static final int bt_shangsongfeng_fragment_aircondition=2131365309;
		public static final int bt_soft_fragment_aircondition=2131365319;
		public static final int bt_subtract_fragment_aircondition=2131365308;
		public static final int bt_temperature_down_left_fragment_aircondition=2131365305;
		public static final int bt_temperature_up_left_fragment_aircondition=2131365304;
		public static final int bt_under_fragment_aircondition=2131365310;
		public static final int bt_up_right_fragment_aircondition=2131365316;
		public static final int bt_xianlu=2131362107;
		public static final int btbj=2131366846;
		public static final int btbtn=2131367507;
		public static final int btn10=2131372004;
		public static final int btn11=2131372005;
		public static final int btn12=2131372006;
		public static final int btn1=2131369763;
		public static final int btn2=2131369764;
		public static final int btn3=2131370213;
		public static final int btn4=2131370214;
		public static final int btn5=2131371999;
		public static final int btn6=2131372000;
		public static final int btn7=2131372001;
		public static final int btn8=2131372002;
		public static final int btn9=2131372003;
		public static final int btnEQ1=2131365133;
		public static final int btnEQ2=2131365134;
		public static final int btnEQ3=2131365135;
		public static final int btnEQ4=2131365136;
		public static final int btnEQ5=2131365137;
		public static final int btnExit=2131370645;
		public static final int btnOrientation1=2131365130;
		public static final int btnOrientation2=2131365131;
		public static final int btnOrientation3=2131365132;
		public static final int btnResetA=2131367288;
		public static final int btnResetB=2131367299;
		public static final int btnSpeedVolLeft=2131365127;
		public static final int btnSpeedVolRight=2131365129;
		public static final int btn_1hd=2131363239;
		public static final int btn_1=2131363236;
		public static final int btn_2hd=2131363240;
		public static final int btn_2=2131363237;
		public static final int btn_aeb=2131367828;
		public static final int btn_ac=2131362782;
		public static final int btn_about=2131362135;
		public static final int btn_aircon=2131367165;
		public static final int btn_alc_add=2131370332;
		public static final int btn_alc_sub=2131370330;
		public static final int btn_all=2131367316;
		public static final int btn_am=2131371457;
		public static final int btn_autolamp=2131366427;
		public static final int btn_autowipe=2131366426;
		public static final int btn_aux=2131362180;
		public static final int btn_back=2131362177;
		public static final int btn_bal_add=2131370318;
		public static final int btn_bal_sub=2131370316;
		public static final int btn_bass_add=2131370322;
		public static final int btn_bass_sub=2131370320;
		public static final int btn_benjihaoma=2131367626;
		public static final int btn_bluetooth_connect=2131367628;
		public static final int btn_bluetooth_delete=2131367629;
		public static final int btn_brightness_minus=2131363227;
		public static final int btn_brightness_plus=2131363229;
		public static final int btn_btnsound=2131370347;
		public static final int btn_cancel=2131371157;
		public static final int btn_channel=2131370357;
		public static final int btn_charging=2131364682;
		public static final int btn_chongbo=2131367625;
		public static final int btn_classical=2131367321;
		public static final int btn_clear=2131362193;
		public static final int btn_compass_show=2131369313;
		public static final int btn_contrast_minus=2131363222;
		public static final int btn_contrast_plus=2131363224;
		public static final int btn_daoche=2131362092;
		public static final int btn_dc=2131364624;
		public static final int btn_disp=2131371455;
		public static final int btn_eight=2131364067;
		public static final int btn_eleven=2131364070;
		public static final int btn_fad_add=2131370314;
		public static final int btn_fad_sub=2131370312;
		public static final int btn_five=2131364064;
		public static final int btn_fivetv=2131367181;
		public static final int btn_fm=2131371456;
		public static final int btn_four=2131364063;
		public static final int btn_fourteen=2131364073;
		public static final int btn_fourtv=2131367180;
		public static final int btn_getver=2131371123;
		public static final int btn_gohome=2131362203;
		public static final int btn_gps=2131362147;
		public static final int btn_hangup=2131362168;
		public static final int btn_hba=2131367827;
		public static final int btn_hiworld_cos_return=2131362757;
		public static final int btn_hours_add=2131371150;
		public static final int btn_hours_sub=2131371148;
		public static final int btn_huishou=2131364711;
		public static final int btn_info=2131367164;
		public static final int btn_initial_value=2131363292;
		public static final int btn_initial_valuehd=2131363298;
		public static final int btn_line1=2131367822;
		public static final int btn_line2=2131367823;
		public static final int btn_liangdu=2131370251;
		public static final int btn_mangdian=2131362091;
		public static final int btn_menu=2131371463;
		public static final int btn_min_add=2131371155;
		public static final int btn_min_sub=2131371153;
		public static final int btn_mode=2131362153;
		public static final int btn_mute=2131362156;
		public static final int btn_naviend=2131370350;
		public static final int btn_navistart=2131370349;
		public static final int btn_navivol_add=2131370338;
		public static final int btn_navivol_sub=2131370336;
		public static final int btn_nengliangliu=2131364710;
		public static final int btn_next=2131362144;
		public static final int btn_next_hangup=2131362189;
		public static final int btn_nine=2131364068;
		public static final int btn_off=2131367318;
		public static final int btn_oil=2131367925;
		public static final int btn_ok=2131371156;
		public static final int btn_one=2131363916;
		public static final int btn_onetv=2131367177;
		public static final int btn_onlydrive=2131367317;
		public static final int btn_phone=2131362165;
		public static final int btn_play_pause=2131362138;
		public static final int btn_popular=2131367320;
		public static final int btn_power=2131362174;
		public static final int btn_pre_phone=2131362186;
		public static final int btn_prev=2131362141;
		public static final int btn_radio=2131362171;
		public static final int btn_reset1=2131370253;
		public static final int btn_reset=2131370252;
		public static final int btn_return=2131362136;
		public static final int btn_right=2131362183;
		public static final int btn_rock=2131367319;
		public static final int btn_saturation_minus=2131363232;
		public static final int btn_saturation_plus=2131363234;
		public static final int btn_save=2131364635;
		public static final int btn_seatinfo=2131367166;
		public static final int btn_select=2131371460;
		public static final int btn_send_tocar=2131365090;
		public static final int btn_set=2131362134;
		public static final int btn_set0=2131366089;
		public static final int btn_set10=2131363170;
		public static final int btn_set11=2131363171;
		public static final int btn_set12=2131363172;
		public static final int btn_set13=2131363173;
		public static final int btn_set14=2131363176;
		public static final int btn_set15=2131363177;
		public static final int btn_set16=2131367972;
		public static final int btn_set17=2131367973;
		public static final int btn_set18=2131367974;
		public static final int btn_set19=2131367975;
		public static final int btn_set1=2131362216;
		public static final int btn_set1rl=2131369129;
		public static final int btn_set20=2131367976;
		public static final int btn_set21=2131367977;
		public static final int btn_set22=2131367978;
		public static final int btn_set23=2131367979;
		public static final int btn_set24=2131368965;
		public static final int btn_set25=2131368966;
		public static final int btn_set26=2131368967;
		public static final int btn_set27=2131368968;
		public static final int btn_set28=2131368969;
		public static final int btn_set29=2131368970;
		public static final int btn_set2=2131362217;
		public static final int btn_set30=2131368971;
		public static final int btn_set31=2131368972;
		public static final int btn_set32=2131368973;
		public static final int btn_set33=2131368974;
		public static final int btn_set34=2131368975;
		public static final int btn_set35=2131368976;
		public static final int btn_set36=2131368977;
		public static final int btn_set37=2131368978;
		public static final int btn_set38=2131368979;
		public static final int btn_set39=2131369131;
		public static final int btn_set3=2131362218;
		public static final int btn_set40=2131369132;
		public static final int btn_set41=2131369133;
		public static final int btn_set42=2131369134;
		public static final int btn_set43=2131369135;
		public static final int btn_set44=2131369136;
		public static final int btn_set45=2131369137;
		public static final int btn_set46=2131369138;
		public static final int btn_set47=2131369139;
		public static final int btn_set48=2131369140;
		public static final int btn_set49=2131369141;
		public static final int btn_set4=2131363169;
		public static final int btn_set50=2131369142;
		public static final int btn_set51=2131369144;
		public static final int btn_set51rl=2131369143;
		public static final int btn_set52=2131369145;
		public static final int btn_set53=2131369146;
		public static final int btn_set54=2131369147;
		public static final int btn_set55=2131369148;
		public static final int btn_set56=2131369149;
		public static final int btn_set57=2131369150;
		public static final int btn_set58=2131369151;
		public static final int btn_set59=2131369152;
		public static final int btn_set5=2131363174;
		public static final int btn_set60=2131369154;
		public static final int btn_set60rl=2131369153;
		public static final int btn_set61=2131369155;
		public static final int btn_set62=2131369156;
		public static final int btn_set63=2131369157;
		public static final int btn_set64=2131369159;
		public static final int btn_set64rl=2131369158;
		public static final int btn_set65=2131369160;
		public static final int btn_set66=2131369162;
		public static final int btn_set66rl=2131369161;
		public static final int btn_set67=2131369163;
		public static final int btn_set6=2131362223;
		public static final int btn_set7=2131362224;
		public static final int btn_set8=2131362225;
		public static final int btn_set9=2131363175;
		public static final int btn_setLanguage=2131362088;
		public static final int btn_setting=2131371458;
		public static final int btn_seven=2131364066;
		public static final int btn_shangyiqu=2131371461;
		public static final int btn_sheying=2131362089;
		public static final int btn_six=2131364065;
		public static final int btn_soundset=2131367163;
		public static final int btn_start_stop=2131362192;
		public static final int btn_state10=2131367281;
		public static final int btn_state11=2131367282;
		public static final int btn_state12=2131367283;
		public static final int btn_state1=2131367272;
		public static final int btn_state2=2131367273;
		public static final int btn_state3=2131367274;
		public static final int btn_state4=2131367275;
		public static final int btn_state5=2131367276;
		public static final int btn_state6=2131367277;
		public static final int btn_state7=2131367278;
		public static final int btn_state8=2131367279;
		public static final int btn_state9=2131367280;
		public static final int btn_sure=2131362100;
		public static final int btn_switch_audiopilot=2131370354;
		public static final int btn_switch_centerpoint=2131370352;
		public static final int btn_switch=2131362781;
		public static final int btn_talk=2131367322;
		public static final int btn_ten=2131364069;
		public static final int btn_thirteen=2131364072;
		public static final int btn_three=2131364062;
		public static final int btn_threetv=2131367179;
		public static final int btn_time_mode_set=2131365287;
		public static final int btn_tire=2131367924;
		public static final int btn_tre_add=2131370326;
		public static final int btn_tre_sub=2131370324;
		public static final int btn_tsp=2131367829;

        public static final int hiworld_biaozhi_xh_btn = 0x7f0a0dc8;

        public static final int hiworld_biaozhi_welcome_lay = 0x7f0a0e01;
        public static final int hiworld_biaozhi_welcome_img = 0x7f0a0e02;
        public static final int hiworld_biaozhi_welcome_name = 0x7f0a0e03;
        public static final int hiworld_biaozhi_welcome_text = 0x7f0a0e04;
        public static final int hiworld_biaozhi_wiper_lay = 0x7f0a0e09;
        public static final int hiworld_biaozhi_wiper_img = 0x7f0a0e0a;
        public static final int hiworld_biaozhi_wiper_name = 0x7f0a0e0b;
        public static final int hiworld_biaozhi_wiper_text = 0x7f0a0e0c;
        public static final int hiworld_biaozhi_unlock_lay = 0x7f0a0e19;
        public static final int hiworld_biaozhi_unlock_name = 0x7f0a0e1b;
        public static final int hiworld_biaozhi_unlock_text = 0x7f0a0e1c;
        public static final int hiworld_biaozhi_yingbin_lay = 0x7f0a0e31;
        public static final int hiworld_biaozhi_yingbin_img = 0x7f0a0e32;
        public static final int hiworld_biaozhi_yingbin_name = 0x7f0a0e33;
        public static final int hiworld_biaozhi_yingbin_text = 0x7f0a0e34;

        public static final int hiworld_coupe_sound = 0x7f0a0f1b;
        public static final int hiworld_coupe_set = 0x7f0a0f1c;
        public static final int hiworld_coupe_set_light_lay = 0x7f0a0f23;
        public static final int hiworld_coupe_set_light_img = 0x7f0a0f24;
        public static final int hiworld_coupe_set_light_name = 0x7f0a0f25;
        public static final int hiworld_coupe_set_light_text = 0x7f0a0f26;
        public static final int hiworld_coupe_set_home_lay = 0x7f0a0f27;
        public static final int hiworld_coupe_set_home_img = 0x7f0a0f28;
        public static final int hiworld_coupe_set_home_name = 0x7f0a0f29;
        public static final int hiworld_coupe_set_home_text = 0x7f0a0f2a;
        public static final int hiworld_coupe_set_elec_lay = 0x7f0a0f2b;
        public static final int hiworld_coupe_set_elec_img = 0x7f0a0f2c;
        public static final int hiworld_coupe_set_elec_name = 0x7f0a0f2d;
        public static final int hiworld_coupe_set_elec_text = 0x7f0a0f2e;
        public static final int hiworld_coupe_set_rain_lay = 0x7f0a0f2f;
        public static final int hiworld_coupe_set_rain_img = 0x7f0a0f30;
        public static final int hiworld_coupe_set_rain_name = 0x7f0a0f31;
        public static final int hiworld_coupe_set_rain_text = 0x7f0a0f32;
        public static final int hiworld_coupe_set_car_lay = 0x7f0a0f33;
        public static final int hiworld_coupe_set_car_img = 0x7f0a0f34;
        public static final int hiworld_coupe_set_car_name = 0x7f0a0f35;
        public static final int hiworld_coupe_set_car_text = 0x7f0a0f36;
        public static final int hiworld_coupe_set_speed_lay = 0x7f0a0f37;
        public static final int hiworld_coupe_set_speed_img = 0x7f0a0f38;
        public static final int hiworld_coupe_set_speed_name = 0x7f0a0f39;
        public static final int hiworld_coupe_set_speed_text = 0x7f0a0f3a;
        public static final int hiworld_coupe_set_voice_lay = 0x7f0a0f3b;
        public static final int hiworld_coupe_set_voice_img = 0x7f0a0f3c;
        public static final int hiworld_coupe_set_voice_name = 0x7f0a0f3d;
        public static final int hiworld_coupe_set_voice_text = 0x7f0a0f3e;
        public static final int hiworld_coupe_set_language_lay = 0x7f0a0f3f;
        public static final int hiworld_coupe_set_language_img = 0x7f0a0f40;
        public static final int hiworld_coupe_set_language_name = 0x7f0a0f41;
        public static final int hiworld_coupe_set_language_text = 0x7f0a0f42;
        public static final int hiworld_coupe_set_rightview_lay = 0x7f0a0f43;
        public static final int hiworld_coupe_set_rightview_img = 0x7f0a0f44;
        public static final int hiworld_coupe_set_rightview_name = 0x7f0a0f45;
        public static final int hiworld_coupe_set_rightview_text = 0x7f0a0f46;

        public static final int hiworld_focus_sync = 0x7f0a0f9e;
        public static final int hiworld_focus_car_set = 0x7f0a0f9f;
        public static final int hiworld_focus_car_set1 = 0x7f0a0fa0;
        public static final int hiworld_focus_set_1 = 0x7f0a0fa5;
        public static final int hiworld_focus_set_2 = 0x7f0a0fa6;
        public static final int hiworld_focus_set_3 = 0x7f0a0fa7;
        public static final int hiworld_focus_set_4 = 0x7f0a0fa8;
        public static final int hiworld_focus_set_5 = 0x7f0a0fa9;
        public static final int hiworld_focus_dianchi = 0x7f0a0fab;
        public static final int hiworld_focus_xinhao = 0x7f0a0fac;

        public static final int hiworld_cd_titleLay = 0x7f0a0f89;
        public static final int hiworld_cd_status = 0x7f0a0f8a;
        public static final int hiworld_cd_return = 0x7f0a0f8b;
        public static final int hiworld_cd_contentLayout = 0x7f0a0f8c;
        public static final int hiworld_cd_controlLayout = 0x7f0a0f8d;
        public static final int hiworld_cd_infoLayout = 0x7f0a0f8e;
        public static final int hiworld_cd_musicCount = 0x7f0a0f8f;
        public static final int hiworld_cd_currentMusic = 0x7f0a0f90;
        public static final int hiworld_cd_line = 0x7f0a0f91;
        public static final int hiworld_cd_totalMusic = 0x7f0a0f92;
        public static final int hiworld_cd_singerName = 0x7f0a0f93;
        public static final int hiworld_cd_songContent = 0x7f0a0f94;
        public static final int hiworld_cd_timeCount = 0x7f0a0f95;
        public static final int hiworld_cd_currentTime = 0x7f0a0f96;
        public static final int hiworld_cd_totalTime = 0x7f0a0f98;
        public static final int hiworld_cd_currentProgress = 0x7f0a0f97;
        public static final int hiworld_cd_circulation = 0x7f0a0f99;
        public static final int hiworld_cd_random = 0x7f0a0f9a;
        public static final int hiworld_cd_preBtn = 0x7f0a0f9b;
        public static final int hiworld_cd_playBtn = 0x7f0a0f9c;
        public static final int hiworld_cd_nextBtn = 0x7f0a0f9d;

        public static final int hiworld_cos1_set1 = 0x7f0a0efc;
        public static final int hiworld_cos1_set2 = 0x7f0a0efd;
        public static final int hiworld_cos1_set3 = 0x7f0a0efe;
        public static final int hiworld_cos1_set4 = 0x7f0a0f01;
        public static final int hiworld_cos1_set5 = 0x7f0a0f02;
        public static final int hiworld_cos1_set6 = 0x7f0a0f03;
        public static final int hiworld_cos1_set7 = 0x7f0a0f04;
        public static final int hiworld_cos1_set8 = 0x7f0a0f05;
        public static final int hiworld_cos1_set9 = 0x7f0a0f06;
        public static final int hiworld_cos1_set10 = 0x7f0a0f07;
        public static final int hiworld_cos1_set11 = 0x7f0a0f08;
        public static final int hiworld_cos1_set12 = 0x7f0a0f09;
        public static final int hiworld_cos1_set13 = 0x7f0a0f0a;
        public static final int hiworld_cos1_set14 = 0x7f0a0f0b;
        public static final int hiworld_cos1_set15 = 0x7f0a0f0c;
        public static final int hiworld_cos1_set16 = 0x7f0a0f0d;
        public static final int hiworld_cos1_set17 = 0x7f0a0f0e;
        public static final int hiworld_cos1_set18 = 0x7f0a0f0f;
        public static final int hiworld_cos1_set19 = 0x7f0a0f10;
        public static final int hiworld_cos1_set20 = 0x7f0a0f11;
        public static final int hiworld_cos1_set21 = 0x7f0a0f12;
        public static final int hiworld_cos1_set22 = 0x7f0a0f13;
        public static final int hiworld_cos1_set23 = 0x7f0a0f14;
        public static final int hiworld_cos1_set24 = 0x7f0a0f15;
        public static final int hiworld_cos1_set25 = 0x7f0a0f16;
        public static final int hiworld_cos1_set26 = 0x7f0a0f17;
        public static final int hiworld_cos1_set27 = 0x7f0a0f18;
        public static final int hiworld_cos1_set28 = 0x7f0a0f19;
        public static final int hiworld_cos1_set29 = 0x7f0a0f1a;
        public static final int hiworld_cos1_set0 = 0x7f0a0f00;

        public static final int hiworld_cos_carset_titleLay = 0x7f0a03c4;

        public static final int hiworld_crown_music = 0x7f0a0cdf;
        public static final int hiworld_crown_oil = 0x7f0a0ce3;
        public static final int hiworld_crown_aircon = 0x7f0a0cde;
        public static final int hiworld_crown_sound = 0x7f0a0ce1;
        public static final int hiworld_crown_disc1 = 0x7f0a0cd0;
        public static final int hiworld_crown_disc1_text = 0x7f0a0cd1;
        public static final int hiworld_crown_disc2 = 0x7f0a0cd2;
        public static final int hiworld_crown_disc2_text = 0x7f0a0cd3;
        public static final int hiworld_crown_disc3 = 0x7f0a0cd4;
        public static final int hiworld_crown_disc3_text = 0x7f0a0cd5;
        public static final int hiworld_crown_disc4 = 0x7f0a0cd6;
        public static final int hiworld_crown_disc4_text = 0x7f0a0cd7;
        public static final int hiworld_crown_disc5 = 0x7f0a0cd8;
        public static final int hiworld_crown_disc5_text = 0x7f0a0cd9;
        public static final int hiworld_crown_disc6 = 0x7f0a0cda;
        public static final int hiworld_crown_disc6_text = 0x7f0a0cdb;
        public static final int hiworld_crown_radio = 0x7f0a0ce0;

        public static final int hiworld_dasauto_set = 0x7f0a0f4f;
        public static final int hiworld_dasauto_oil = 0x7f0a0f50;

        public static final int hiworld_chery_titleLay = 0x7f0a0eab;
        public static final int hiworld_chery_return = 0x7f0a0eac;
        public static final int hiworld_chery_scrollView = 0x7f0a0ead;
        public static final int hiworld_chery_1_1 = 0x7f0a0eae;
        public static final int hiworld_chery_1_2 = 0x7f0a0eaf;
        public static final int hiworld_chery_1_3 = 0x7f0a0eb0;
        public static final int hiworld_chery_vol_title = 0x7f0a0eb1;
        public static final int hiworld_chery_vol_sub = 0x7f0a0eb2;
        public static final int hiworld_chery_vol_text = 0x7f0a0eb3;
        public static final int hiworld_chery_vol_add = 0x7f0a0eb4;
        public static final int hiworld_chery_speed_title = 0x7f0a0eb9;
        public static final int hiworld_chery_speed_sub = 0x7f0a0eba;
        public static final int hiworld_chery_speed_text = 0x7f0a0ebb;
        public static final int hiworld_chery_speed_add = 0x7f0a0ebc;
        public static final int hiworld_chery_light_title = 0x7f0a0ebe;
        public static final int hiworld_chery_light_sub = 0x7f0a0ebf;
        public static final int hiworld_chery_light_text = 0x7f0a0ec0;
        public static final int hiworld_chery_light_add = 0x7f0a0ec1;
        public static final int hiworld_chery_1_4 = 0x7f0a0eb5;
        public static final int hiworld_chery_1_5 = 0x7f0a0eb6;
        public static final int hiworld_chery_1_6 = 0x7f0a0eb7;
        public static final int hiworld_chery_1_7 = 0x7f0a0eb8;
        public static final int hiworld_chery_1_8 = 0x7f0a0ebd;
        public static final int hiworld_chery_1_9 = 0x7f0a0ec2;
        public static final int hiworld_chery_1_10 = 0x7f0a0ec3;
        public static final int hiworld_chery_1_11 = 0x7f0a0ec4;
        public static final int hiworld_chery_1_12 = 0x7f0a0ec5;
        public static final int hiworld_chery_1_13 = 0x7f0a0ec6;
        public static final int hiworld_chery_1_14 = 0x7f0a0ec7;
        public static final int hiworld_chery_1_15 = 0x7f0a0ec8;
        public static final int hiworld_chery_1_16 = 0x7f0a0ec9;
        public static final int hiworld_chery_1_17 = 0x7f0a0eca;
        public static final int hiworld_chery_1_18 = 0x7f0a0ecb;
        public static final int hiworld_chery_1_19 = 0x7f0a0ecc;
        public static final int hiworld_chery_1_20 = 0x7f0a0ecd;
        public static final int hiworld_chery_1_21 = 0x7f0a0ece;
        public static final int hiworld_chery_1_22 = 0x7f0a0ecf;

        public static final int hiworld_compass_assist_text = 0x7f0a0edf;
        public static final int hiworld_compass_assist_1 = 0x7f0a0ee0;
        public static final int hiworld_compass_assist_2 = 0x7f0a0ee1;
        public static final int hiworld_compass_assist_3 = 0x7f0a0ee2;
        public static final int hiworld_compass_assist_4 = 0x7f0a0ee3;
        public static final int hiworld_compass_assist_5 = 0x7f0a0ee4;
        public static final int hiworld_compass_assist_6 = 0x7f0a0ee5;
        public static final int hiworld_compass_assist_7 = 0x7f0a0ee6;
        public static final int hiworld_compass_door_text = 0x7f0a0ee7;
        public static final int hiworld_compass_door_1 = 0x7f0a0ee8;
        public static final int hiworld_compass_door_2 = 0x7f0a0ee9;
        public static final int hiworld_compass_door_3 = 0x7f0a0eea;
        public static final int hiworld_compass_door_4 = 0x7f0a0eeb;
        public static final int hiworld_compass_door_5 = 0x7f0a0eec;
        public static final int hiworld_compass_door_6 = 0x7f0a0eed;
        public static final int hiworld_compass_light_text = 0x7f0a0eee;
        public static final int hiworld_compass_light_1 = 0x7f0a0eef;
        public static final int hiworld_compass_light_2 = 0x7f0a0ef0;
        public static final int hiworld_compass_light_3 = 0x7f0a0ef1;
        public static final int hiworld_compass_light_4 = 0x7f0a0ef2;
        public static final int hiworld_compass_light_5 = 0x7f0a0ef3;
        public static final int hiworld_compass_light_6 = 0x7f0a0ef4;
        public static final int hiworld_compass_light_7 = 0x7f0a0ef5;
        public static final int hiworld_compass_unit_1 = 0x7f0a0ef6;
        public static final int hiworld_compass_unit_2 = 0x7f0a0ef7;
        public static final int hiworld_compass_unit_3 = 0x7f0a0ef8;
        public static final int hiworld_compass_unit_4 = 0x7f0a0ef9;
        public static final int hiworld_compass_unit_5 = 0x7f0a0efa;
        public static final int hiworld_compass_other_1 = 0x7f0a0efb;

        public static final int hiworld_golf_reset_7 = 0x7f0a1021;
        public static final int hiworld_golf_reset_6 = 0x7f0a1020;
        public static final int hiworld_golf_reset_5 = 0x7f0a101f;
        public static final int hiworld_golf_reset_4 = 0x7f0a101e;
        public static final int hiworld_golf_reset_3 = 0x7f0a101d;
        public static final int hiworld_golf_reset_2 = 0x7f0a101c;
        public static final int hiworld_golf_reset_1 = 0x7f0a101b;
        public static final int hiworld_golf_airconset1 = 0x7f0a1050;
        public static final int hiworld_golf_airconset3 = 0x7f0a104e;
        public static final int hiworld_golf_airconset2 = 0x7f0a104c;
        public static final int hiworld_golf_airconiv1 = 0x7f0a104d;
        public static final int hiworld_golf_airconiv2 = 0x7f0a104f;
        public static final int hiworld_golf_reset_0 = 0x7f0a11d4;
        public static final int hiworld_golf_parking_1 = 0x7f0a1022;
        public static final int hiworld_golf_parking_2 = 0x7f0a1023;
        public static final int hiworld_golf_parking_3 = 0x7f0a1024;
        public static final int hiworld_golf_parking_4 = 0x7f0a11d5;
        public static final int hiworld_golf_driving_12 = 0x7f0a11d7;
        public static final int hiworld_golf_driving_11 = 0x7f0a11d8;
        public static final int hiworld_golf_light_5 = 0x7f0a11d9;
        public static final int hiworld_golf_light_6 = 0x7f0a11da;
        public static final int hiworld_golf_light_7 = 0x7f0a11db;
        public static final int hiworld_golf_light_8 = 0x7f0a11e8;
        public static final int hiworld_golf_light_9 = 0x7f0a11e9;
        public static final int hiworld_golf_light_10 = 0x7f0a11ea;
        public static final int hiworld_golf_opening_4 = 0x7f0a11eb;
        public static final int hiworld_golf_opening_5 = 0x7f0a11ec;
        public static final int hiworld_golf_aircon_1 = 0x7f0a11f0;
        public static final int hiworld_golf_aircon_2 = 0x7f0a11f1;
        public static final int hiworld_golf_chewei_1 = 0x7f0a11f2;
        public static final int hiworld_golf_chewei_2 = 0x7f0a11f3;
        public static final int hiworld_golf_chewei_3 = 0x7f0a11f4;
        public static final int hiworld_golf_chewei_4 = 0x7f0a11f5;
        public static final int hiworld_golf_chewei_5 = 0x7f0a11f6;
        public static final int hiworld_golf_chewei_20 = 0x7f0a11f7;
        public static final int hiworld_golf_chewei_6 = 0x7f0a11f9;
        public static final int hiworld_golf_chewei_7 = 0x7f0a11fa;
        public static final int hiworld_golf_chewei_8 = 0x7f0a11fb;
        public static final int hiworld_golf_chewei_9 = 0x7f0a11fc;
        public static final int hiworld_golf_chewei_10 = 0x7f0a11fd;
        public static final int hiworld_golf_chewei_11 = 0x7f0a11fe;
        public static final int hiworld_golf_chewei_12 = 0x7f0a11ff;
        public static final int hiworld_golf_chewei_13 = 0x7f0a1200;
        public static final int hiworld_golf_chewei_14 = 0x7f0a1201;
        public static final int hiworld_golf_chewei_15 = 0x7f0a1202;
        public static final int hiworld_golf_chewei_16 = 0x7f0a1203;
        public static final int hiworld_golf_chewei_17 = 0x7f0a1204;
        public static final int hiworld_golf_chewei_18 = 0x7f0a1205;
        public static final int hiworld_golf_chewei_19 = 0x7f0a1206;
        public static final int hiworld_golf_sport_1 = 0x7f0a1047;
        public static final int hiworld_golf_mdf_10 = 0x7f0a1046;
        public static final int hiworld_golf_mdf_9 = 0x7f0a1045;
        public static final int hiworld_golf_mdf_8 = 0x7f0a1044;
        public static final int hiworld_golf_mdf_7 = 0x7f0a1043;
        public static final int hiworld_golf_mdf_6 = 0x7f0a1042;
        public static final int hiworld_golf_mdf_5 = 0x7f0a1041;
        public static final int hiworld_golf_mdf_4 = 0x7f0a1040;
        public static final int hiworld_golf_mdf_3 = 0x7f0a103f;
        public static final int hiworld_golf_mdf_2 = 0x7f0a103e;
        public static final int hiworld_golf_mdf_1 = 0x7f0a103d;
        public static final int hiworld_golf_opening_3 = 0x7f0a103c;
        public static final int hiworld_golf_opening_2 = 0x7f0a103b;
        public static final int hiworld_golf_opening_1 = 0x7f0a103a;
        public static final int hiworld_golf_mirror_5 = 0x7f0a1039;
        public static final int hiworld_golf_mirror_4 = 0x7f0a1038;
        public static final int hiworld_golf_mirror_3 = 0x7f0a1037;
        public static final int hiworld_golf_mirror_2 = 0x7f0a1036;
        public static final int hiworld_golf_mirror_1 = 0x7f0a1035;
        public static final int hiworld_golf_light_4 = 0x7f0a1034;
        public static final int hiworld_golf_light_3 = 0x7f0a1033;
        public static final int hiworld_golf_light_2 = 0x7f0a1032;
        public static final int hiworld_golf_light_1 = 0x7f0a1031;
        public static final int hiworld_golf_driving_10 = 0x7f0a1030;
        public static final int hiworld_golf_driving_9 = 0x7f0a102f;
        public static final int hiworld_golf_driving_8 = 0x7f0a102e;
        public static final int hiworld_golf_driving_7 = 0x7f0a102d;
        public static final int hiworld_golf_driving_6 = 0x7f0a102c;
        public static final int hiworld_golf_driving_5 = 0x7f0a102b;
        public static final int hiworld_golf_driving_4 = 0x7f0a102a;
        public static final int hiworld_golf_driving_3 = 0x7f0a1029;
        public static final int hiworld_golf_driving_2 = 0x7f0a1028;
        public static final int hiworld_golf_driving_1 = 0x7f0a1027;

        public static final int hiworld_gm_sync = 0x7f0a0fb3;
        public static final int hiworld_gm_set = 0x7f0a0fb4;
        public static final int hiworld_gm_info = 0x7f0a0fb6;
        public static final int hiworld_gm_taiya = 0x7f0a0fb7;
        public static final int hiworld_gm_aircon_text = 0x7f0a0fb8;
        public static final int hiworld_gm_aircon = 0x7f0a0fb5;
        public static final int hiworld_gm_aircon_1 = 0x7f0a0fb9;
        public static final int hiworld_gm_aircon_2 = 0x7f0a0fba;
        public static final int hiworld_gm_aircon_3 = 0x7f0a0fbb;
        public static final int hiworld_gm_aircon_4 = 0x7f0a0fbc;
        public static final int hiworld_gm_aircon_5 = 0x7f0a0fbd;
        public static final int hiworld_gm_aircon_6 = 0x7f0a0fbe;
        public static final int hiworld_gm_aircon_7 = 0x7f0a0fbf;
        public static final int hiworld_gm_aircon_8 = 0x7f0a0fc0;
        public static final int hiworld_gm_aircon_9 = 0x7f0a0fc1;
        public static final int hiworld_gm_aircon_10 = 0x7f0a0fc2;
        public static final int hiworld_gm_aircon_11 = 0x7f0a0fc3;
        public static final int hiworld_gm_aircon_12 = 0x7f0a0fc4;
        public static final int hiworld_gm_aircon_13 = 0x7f0a0fc5;
        public static final int hiworld_gm_aircon_14 = 0x7f0a0fc6;
        public static final int hiworld_gm_monitor_text = 0x7f0a0fc7;
        public static final int hiworld_gm_monitor_1 = 0x7f0a0fc8;
        public static final int hiworld_gm_monitor_2 = 0x7f0a0fc9;
        public static final int hiworld_gm_monitor_3 = 0x7f0a0fca;
        public static final int hiworld_gm_monitor_4 = 0x7f0a0fcb;
        public static final int hiworld_gm_monitor_5 = 0x7f0a0fcc;
        public static final int hiworld_gm_monitor_6 = 0x7f0a0fcd;
        public static final int hiworld_gm_monitor_7 = 0x7f0a0fce;
        public static final int hiworld_gm_monitor_8 = 0x7f0a0fcf;
        public static final int hiworld_gm_monitor_9 = 0x7f0a0fd0;
        public static final int hiworld_gm_monitor_10 = 0x7f0a0fd1;
        public static final int hiworld_gm_monitor_11 = 0x7f0a0fd2;
        public static final int hiworld_gm_convenience_text = 0x7f0a0fd3;
        public static final int hiworld_gm_convenience_1 = 0x7f0a0fd4;
        public static final int hiworld_gm_convenience_2 = 0x7f0a0fd5;
        public static final int hiworld_gm_convenience_3 = 0x7f0a0fd6;
        public static final int hiworld_gm_convenience_4 = 0x7f0a0fd7;
        public static final int hiworld_gm_convenience_5 = 0x7f0a0fd8;
        public static final int hiworld_gm_convenience_6 = 0x7f0a0fd9;
        public static final int hiworld_gm_convenience_7 = 0x7f0a0fda;
        public static final int hiworld_gm_convenience_8 = 0x7f0a0fdb;
        public static final int hiworld_gm_door_text = 0x7f0a0fdc;
        public static final int hiworld_gm_door_1 = 0x7f0a0fdd;
        public static final int hiworld_gm_door_2 = 0x7f0a0fde;
        public static final int hiworld_gm_door_3 = 0x7f0a0fdf;
        public static final int hiworld_gm_door_4 = 0x7f0a0fe0;
        public static final int hiworld_gm_door_5 = 0x7f0a0fe1;
        public static final int hiworld_gm_door_6 = 0x7f0a0fe2;
        public static final int hiworld_gm_control_text = 0x7f0a0fe3;
        public static final int hiworld_gm_control_1 = 0x7f0a0fe4;
        public static final int hiworld_gm_control_2 = 0x7f0a0fe5;
        public static final int hiworld_gm_control_3 = 0x7f0a0fe6;
        public static final int hiworld_gm_control_4 = 0x7f0a0fe7;
        public static final int hiworld_gm_control_5 = 0x7f0a0fe8;
        public static final int hiworld_gm_control_6 = 0x7f0a0fe9;
        public static final int hiworld_gm_control_7 = 0x7f0a0fea;
        public static final int hiworld_gm_control_8 = 0x7f0a0feb;
        public static final int hiworld_gm_control_9 = 0x7f0a0fec;
        public static final int hiworld_gm_control_10 = 0x7f0a0fed;
        public static final int hiworld_gm_control_11 = 0x7f0a0fee;
        public static final int hiworld_gm_control_12 = 0x7f0a0fef;
        public static final int hiworld_gm_light_text = 0x7f0a0ff0;
        public static final int hiworld_gm_light_1 = 0x7f0a0ff1;
        public static final int hiworld_gm_light_2 = 0x7f0a0ff2;
        public static final int hiworld_gm_light_3 = 0x7f0a0ff3;
        public static final int hiworld_gm_light_4 = 0x7f0a0ff4;
        public static final int hiworld_gm_light_5 = 0x7f0a0ff5;
        public static final int hiworld_gm_meter_text = 0x7f0a0ff6;
        public static final int hiworld_gm_meter_1 = 0x7f0a0ff7;
        public static final int hiworld_gm_meter_2 = 0x7f0a0ff8;
        public static final int hiworld_gm_meter_3 = 0x7f0a0ff9;
        public static final int hiworld_gm_sport_text = 0x7f0a0ffa;
        public static final int hiworld_gm_sport_1 = 0x7f0a0ffb;
        public static final int hiworld_gm_sport_2 = 0x7f0a0ffc;
        public static final int hiworld_gm_language_1 = 0x7f0a0ffd;
        public static final int hiworld_gm_factory = 0x7f0a0ffe;
		public static final int hiworld_golf_tyres_1 = 0x7f0a1025;
		public static final int hiworld_golf_tyres_2 = 0x7f0a1026;
		public static final int hiworld_golf_tyres_3 = 0x7f0a11d6;
		public static final int hiworld_golf_unit_1 = 0x7f0a1048;
		public static final int hiworld_golf_unit_2 = 0x7f0a1049;
		public static final int hiworld_golf_unit_3 = 0x7f0a104a;
		public static final int hiworld_golf_unit_4 = 0x7f0a104b;
		public static final int hiworld_golf_unit_5 = 0x7f0a11ed;
		public static final int hiworld_golf_unit_6 = 0x7f0a11ee;
		public static final int hiworld_golf_unit_7 = 0x7f0a11ef;
		public static final int hiworld_golf_yygxh1_1 = 0x7f0a1212;
		public static final int hiworld_golf_yygxh1_2 = 0x7f0a1213;
		public static final int hiworld_golf_yygxh1_3 = 0x7f0a1214;
		public static final int hiworld_golf_yygxh1_4 = 0x7f0a1215;
		public static final int hiworld_golf_yygxh1_5 = 0x7f0a1216;
		public static final int hiworld_golf_yygxh1_6 = 0x7f0a1217;
		public static final int hiworld_golf_yygxh_1 = 0x7f0a1208;
		public static final int hiworld_golf_yygxh_2 = 0x7f0a1209;
		public static final int hiworld_golf_yygxh_3 = 0x7f0a120a;
		public static final int hiworld_golf_yygxh_4 = 0x7f0a120b;
		public static final int hiworld_golf_yygxh_5 = 0x7f0a120c;
		public static final int hiworld_golf_yygxh_6 = 0x7f0a120d;
		public static final int hiworld_golf_yygxh_7 = 0x7f0a120e;
		public static final int hiworld_golf_yygxh_8 = 0x7f0a120f;
		public static final int hiworld_golf_yygxh_9 = 0x7f0a1210;
		public static final int hiworld_haval_h9_18_set = 0x7f0a03c3;
		public static final int hiworld_honda_aircon = 0x7f0a1091;
		public static final int hiworld_honda_door_1 = 0x7f0a1065;
		public static final int hiworld_honda_door_2 = 0x7f0a1066;
		public static final int hiworld_honda_door_3 = 0x7f0a1067;
		public static final int hiworld_honda_door_4 = 0x7f0a107a;
		public static final int hiworld_honda_door_5 = 0x7f0a107b;
		public static final int hiworld_honda_drive_1 = 0x7f0a1068;
		public static final int hiworld_honda_drive_2 = 0x7f0a1069;
		public static final int hiworld_honda_drive_3 = 0x7f0a106a;
		public static final int hiworld_honda_drive_4 = 0x7f0a106b;
		public static final int hiworld_honda_drive_5 = 0x7f0a106c;
		public static final int hiworld_honda_drive_6 = 0x7f0a106d;
		public static final int hiworld_honda_drive_7 = 0x7f0a107c;
		public static final int hiworld_honda_drive_8 = 0x7f0a107d;
		public static final int hiworld_honda_drive_9 = 0x7f0a107e;
		public static final int hiworld_honda_lamp_1 = 0x7f0a105c;
		public static final int hiworld_honda_lamp_2 = 0x7f0a105d;
		public static final int hiworld_honda_lamp_3 = 0x7f0a105e;
		public static final int hiworld_honda_lamp_4 = 0x7f0a105f;
		public static final int hiworld_honda_lamp_5 = 0x7f0a1060;
		public static final int hiworld_honda_oil = 0x7f0a1093;
		public static final int hiworld_honda_other_1 = 0x7f0a1077;
		public static final int hiworld_honda_other_2 = 0x7f0a1078;
		public static final int hiworld_honda_other_3 = 0x7f0a1079;
		public static final int hiworld_honda_other_4 = 0x7f0a108f;
		public static final int hiworld_honda_other_5 = 0x7f0a1090;
		public static final int hiworld_honda_panel_1 = 0x7f0a1087;
		public static final int hiworld_honda_panel_2 = 0x7f0a1088;
		public static final int hiworld_honda_panel_3 = 0x7f0a1089;
		public static final int hiworld_honda_panel_4 = 0x7f0a108a;
		public static final int hiworld_honda_panel_5 = 0x7f0a108b;
		public static final int hiworld_honda_panel_6 = 0x7f0a108c;
		public static final int hiworld_honda_panel_7 = 0x7f0a108d;
		public static final int hiworld_honda_panel_8 = 0x7f0a108e;
		public static final int hiworld_honda_remote_1 = 0x7f0a1061;
		public static final int hiworld_honda_remote_2 = 0x7f0a1062;
		public static final int hiworld_honda_remote_3 = 0x7f0a1063;
		public static final int hiworld_honda_remote_4 = 0x7f0a1064;
		public static final int hiworld_honda_set = 0x7f0a1092;
		public static final int hiworld_honda_show_1 = 0x7f0a106e;
		public static final int hiworld_honda_show_10 = 0x7f0a107f;
		public static final int hiworld_honda_show_11 = 0x7f0a1080;
		public static final int hiworld_honda_show_12 = 0x7f0a1081;
		public static final int hiworld_honda_show_13 = 0x7f0a1082;
		public static final int hiworld_honda_show_2 = 0x7f0a106f;
		public static final int hiworld_honda_show_3 = 0x7f0a1070;
		public static final int hiworld_honda_show_4 = 0x7f0a1071;
		public static final int hiworld_honda_show_5 = 0x7f0a1072;
		public static final int hiworld_honda_show_6 = 0x7f0a1073;
		public static final int hiworld_honda_show_7 = 0x7f0a1074;
		public static final int hiworld_honda_show_8 = 0x7f0a1075;
		public static final int hiworld_honda_show_9 = 0x7f0a1076;
		public static final int hiworld_honda_tailgate_1 = 0x7f0a1084;
		public static final int hiworld_honda_tailgate_2 = 0x7f0a1085;
		public static final int hiworld_jeep_fiat_set1 = 0x7f0a109a;
		public static final int hiworld_jeep_fiat_set10 = 0x7f0a10a3;
		public static final int hiworld_jeep_fiat_set11 = 0x7f0a10a4;
		public static final int hiworld_jeep_fiat_set12 = 0x7f0a10a5;
		public static final int hiworld_jeep_fiat_set13 = 0x7f0a10a6;
		public static final int hiworld_jeep_fiat_set14 = 0x7f0a10a7;
		public static final int hiworld_jeep_fiat_set15 = 0x7f0a10a8;
		public static final int hiworld_jeep_fiat_set16 = 0x7f0a10a9;
		public static final int hiworld_jeep_fiat_set17 = 0x7f0a10aa;
		public static final int hiworld_jeep_fiat_set18 = 0x7f0a10ab;
		public static final int hiworld_jeep_fiat_set19 = 0x7f0a10ac;
		public static final int hiworld_jeep_fiat_set2 = 0x7f0a109b;
		public static final int hiworld_jeep_fiat_set20 = 0x7f0a10ad;
		public static final int hiworld_jeep_fiat_set21 = 0x7f0a10ae;
		public static final int hiworld_jeep_fiat_set22 = 0x7f0a10af;
		public static final int hiworld_jeep_fiat_set23 = 0x7f0a10b0;
		public static final int hiworld_jeep_fiat_set24 = 0x7f0a10b1;
		public static final int hiworld_jeep_fiat_set25 = 0x7f0a10b2;
		public static final int hiworld_jeep_fiat_set26 = 0x7f0a10b3;
		public static final int hiworld_jeep_fiat_set27 = 0x7f0a10b4;
		public static final int hiworld_jeep_fiat_set28 = 0x7f0a10b5;
		public static final int hiworld_jeep_fiat_set29 = 0x7f0a10b6;
		public static final int hiworld_jeep_fiat_set3 = 0x7f0a109c;
		public static final int hiworld_jeep_fiat_set30 = 0x7f0a10b7;
		public static final int hiworld_jeep_fiat_set31 = 0x7f0a10b8;
		public static final int hiworld_jeep_fiat_set32 = 0x7f0a10b9;
		public static final int hiworld_jeep_fiat_set33 = 0x7f0a10ba;
		public static final int hiworld_jeep_fiat_set34 = 0x7f0a10bb;
		public static final int hiworld_jeep_fiat_set35 = 0x7f0a10bc;
		public static final int hiworld_jeep_fiat_set36 = 0x7f0a10bd;
		public static final int hiworld_jeep_fiat_set37 = 0x7f0a10be;
		public static final int hiworld_jeep_fiat_set38 = 0x7f0a10bf;
		public static final int hiworld_jeep_fiat_set39 = 0x7f0a10c0;
		public static final int hiworld_jeep_fiat_set4 = 0x7f0a109d;
		public static final int hiworld_jeep_fiat_set40 = 0x7f0a10c1;
		public static final int hiworld_jeep_fiat_set41 = 0x7f0a10c2;
		public static final int hiworld_jeep_fiat_set42 = 0x7f0a10c3;
		public static final int hiworld_jeep_fiat_set43 = 0x7f0a10c4;
		public static final int hiworld_jeep_fiat_set44 = 0x7f0a10c5;
		public static final int hiworld_jeep_fiat_set45 = 0x7f0a10c6;
		public static final int hiworld_jeep_fiat_set46 = 0x7f0a10c7;
		public static final int hiworld_jeep_fiat_set47 = 0x7f0a10c8;
		public static final int hiworld_jeep_fiat_set5 = 0x7f0a109e;
		public static final int hiworld_jeep_fiat_set6 = 0x7f0a109f;
		public static final int hiworld_jeep_fiat_set7 = 0x7f0a10a0;
		public static final int hiworld_jeep_fiat_set8 = 0x7f0a10a1;
		public static final int hiworld_jeep_fiat_set9 = 0x7f0a10a2;
		public static final int hiworld_jrbar = 0x7f0a1495;
		public static final int hiworld_kawed_Leakage_lf = 0x7f0a10cf;
		public static final int hiworld_kawed_Leakage_lr = 0x7f0a10d2;
		public static final int hiworld_kawed_Leakage_rf = 0x7f0a10d8;
		public static final int hiworld_kawed_Leakage_rr = 0x7f0a10d5;
		public static final int hiworld_kawed_aircon = 0x7f0a10cb;
		public static final int hiworld_kawed_return = 0x7f0a10ca;
		public static final int hiworld_kawed_temp_lf = 0x7f0a10ce;
		public static final int hiworld_kawed_temp_lr = 0x7f0a10d1;
		public static final int hiworld_kawed_temp_rf = 0x7f0a10d7;
		public static final int hiworld_kawed_temp_rr = 0x7f0a10d4;
		public static final int hiworld_kawed_tire = 0x7f0a10cc;
		public static final int hiworld_kawed_tire_lf = 0x7f0a10cd;
		public static final int hiworld_kawed_tire_lr = 0x7f0a10d0;
		public static final int hiworld_kawed_tire_rf = 0x7f0a10d6;
		public static final int hiworld_kawed_tire_rr = 0x7f0a10d3;
		public static final int hiworld_magic_aircon_1 = 0x7f0a11b6;
		public static final int hiworld_magic_aircon_2 = 0x7f0a11b7;
		public static final int hiworld_magic_aircon_3 = 0x7f0a11b8;
		public static final int hiworld_magic_aircon_4 = 0x7f0a11b9;
		public static final int hiworld_magic_aircon_5 = 0x7f0a11ba;
		public static final int hiworld_magic_aircon_6 = 0x7f0a11bb;
		public static final int hiworld_magic_aircon_text = 0x7f0a11b5;
		public static final int hiworld_magic_car_1 = 0x7f0a11bd;
		public static final int hiworld_magic_car_10 = 0x7f0a11c6;
		public static final int hiworld_magic_car_11 = 0x7f0a11c7;
		public static final int hiworld_magic_car_12 = 0x7f0a11c8;
		public static final int hiworld_magic_car_13 = 0x7f0a11c9;
		public static final int hiworld_magic_car_14 = 0x7f0a11ca;
		public static final int hiworld_magic_car_2 = 0x7f0a11be;
		public static final int hiworld_magic_car_3 = 0x7f0a11bf;
		public static final int hiworld_magic_car_4 = 0x7f0a11c0;
		public static final int hiworld_magic_car_5 = 0x7f0a11c1;
		public static final int hiworld_magic_car_6 = 0x7f0a11c2;
		public static final int hiworld_magic_car_7 = 0x7f0a11c3;
		public static final int hiworld_magic_car_8 = 0x7f0a11c4;
		public static final int hiworld_magic_car_9 = 0x7f0a11c5;
		public static final int hiworld_magic_car_text = 0x7f0a11bc;
		public static final int hiworld_magic_meter_1 = 0x7f0a11cc;
		public static final int hiworld_magic_meter_2 = 0x7f0a11cd;
		public static final int hiworld_magic_meter_3 = 0x7f0a11ce;
		public static final int hiworld_magic_meter_4 = 0x7f0a11cf;
		public static final int hiworld_magic_meter_5 = 0x7f0a11d0;
		public static final int hiworld_magic_meter_text = 0x7f0a11cb;
		public static final int hiworld_mzd_hud_gaoduL = 0x7f0a1283;
		public static final int hiworld_mzd_hud_gaoduLay = 0x7f0a1282;
		public static final int hiworld_mzd_hud_gaoduR = 0x7f0a1285;
		public static final int hiworld_mzd_hud_gaoduTv = 0x7f0a1284;
		public static final int hiworld_mzd_hud_liangduL = 0x7f0a1287;
		public static final int hiworld_mzd_hud_liangduLay = 0x7f0a1286;
		public static final int hiworld_mzd_hud_liangduR = 0x7f0a1289;
		public static final int hiworld_mzd_hud_liangduTv = 0x7f0a1288;
		public static final int hiworld_mzd_hud_qingduL = 0x7f0a128b;
		public static final int hiworld_mzd_hud_qingduLay = 0x7f0a128a;
		public static final int hiworld_mzd_hud_qingduR = 0x7f0a128d;
		public static final int hiworld_mzd_hud_qingduTv = 0x7f0a128c;
		public static final int hiworld_mzd_lock_0 = 0x7f0a125b;
		public static final int hiworld_mzd_lock_1 = 0x7f0a125c;
		public static final int hiworld_mzd_lock_10 = 0x7f0a1265;
		public static final int hiworld_mzd_lock_11 = 0x7f0a1266;
		public static final int hiworld_mzd_lock_12 = 0x7f0a1267;
		public static final int hiworld_mzd_lock_13 = 0x7f0a1268;
		public static final int hiworld_mzd_lock_14 = 0x7f0a1269;
		public static final int hiworld_mzd_lock_15 = 0x7f0a126a;
		public static final int hiworld_mzd_lock_16 = 0x7f0a126b;
		public static final int hiworld_mzd_lock_17 = 0x7f0a126c;
		public static final int hiworld_mzd_lock_18 = 0x7f0a126d;
		public static final int hiworld_mzd_lock_19 = 0x7f0a126e;
		public static final int hiworld_mzd_lock_2 = 0x7f0a125d;
		public static final int hiworld_mzd_lock_20 = 0x7f0a126f;
		public static final int hiworld_mzd_lock_21 = 0x7f0a1270;
		public static final int hiworld_mzd_lock_22 = 0x7f0a1271;
		public static final int hiworld_mzd_lock_23 = 0x7f0a1272;
		public static final int hiworld_mzd_lock_24 = 0x7f0a1273;
		public static final int hiworld_mzd_lock_25 = 0x7f0a1274;
		public static final int hiworld_mzd_lock_26 = 0x7f0a1275;
		public static final int hiworld_mzd_lock_27 = 0x7f0a1276;
		public static final int hiworld_mzd_lock_28 = 0x7f0a1277;
		public static final int hiworld_mzd_lock_29 = 0x7f0a1278;
		public static final int hiworld_mzd_lock_3 = 0x7f0a125e;
		public static final int hiworld_mzd_lock_30 = 0x7f0a1279;
		public static final int hiworld_mzd_lock_31 = 0x7f0a127a;
		public static final int hiworld_mzd_lock_32 = 0x7f0a127b;
		public static final int hiworld_mzd_lock_33 = 0x7f0a127c;
		public static final int hiworld_mzd_lock_34 = 0x7f0a127d;
		public static final int hiworld_mzd_lock_35 = 0x7f0a127e;
		public static final int hiworld_mzd_lock_36 = 0x7f0a127f;
		public static final int hiworld_mzd_lock_37 = 0x7f0a1280;
		public static final int hiworld_mzd_lock_38 = 0x7f0a1281;
		public static final int hiworld_mzd_lock_4 = 0x7f0a125f;
		public static final int hiworld_mzd_lock_5 = 0x7f0a1260;
		public static final int hiworld_mzd_lock_6 = 0x7f0a1261;
		public static final int hiworld_mzd_lock_7 = 0x7f0a1262;
		public static final int hiworld_mzd_lock_8 = 0x7f0a1263;
		public static final int hiworld_mzd_lock_9 = 0x7f0a1264;
		public static final int hiworld_mzd_lock_language = 0x7f0a125a;
		public static final int hiworld_new_mondeo1 = 0x7f0a1292;
		public static final int hiworld_new_mondeo2 = 0x7f0a1293;
		public static final int hiworld_new_mondeo3 = 0x7f0a1294;
		public static final int hiworld_new_mondeo4 = 0x7f0a1295;
		public static final int hiworld_new_mondeo5 = 0x7f0a1296;
		public static final int hiworld_new_mondeo6 = 0x7f0a1297;
		public static final int hiworld_new_mondeo7 = 0x7f0a1298;
		public static final int hiworld_nissan_1 = 0x7f0a129c;
		public static final int hiworld_oil_set = 0x7f0a0f1f;
		public static final int hiworld_passat1 = 0x7f0a12e8;
		public static final int hiworld_passat2 = 0x7f0a12e9;
		public static final int hiworld_passat3 = 0x7f0a12ea;
		public static final int hiworld_passat4 = 0x7f0a12eb;
		public static final int hiworld_refine_s5_tmps_listView = 0x7f0a1330;
		public static final int hiworld_roewe_battery = 0x7f0a133f;
		public static final int hiworld_roewe_carset = 0x7f0a133d;
		public static final int hiworld_roewe_head_layout = 0x7f0a1331;
		public static final int hiworld_roewe_mileage = 0x7f0a133e;
		public static final int hiworld_roewe_mileage1 = 0x7f0a1343;
		public static final int hiworld_roewe_mileage2 = 0x7f0a1344;
		public static final int hiworld_roewe_mileage3 = 0x7f0a1345;
		public static final int hiworld_roewe_mileage4 = 0x7f0a1346;
		public static final int hiworld_roewe_mileage5 = 0x7f0a1347;
		public static final int hiworld_roewe_mileage6 = 0x7f0a1348;
		public static final int hiworld_roewe_mileage_layout = 0x7f0a1342;
		public static final int hiworld_roewe_mileage_tv1 = 0x7f0a134a;
		public static final int hiworld_roewe_mileage_tv2 = 0x7f0a134b;
		public static final int hiworld_roewe_mileage_tv3 = 0x7f0a134c;
		public static final int hiworld_roewe_mileage_tv4 = 0x7f0a134d;
		public static final int hiworld_roewe_mileage_tv5 = 0x7f0a134e;
		public static final int hiworld_roewe_mileage_tv6 = 0x7f0a134f;
		public static final int hiworld_roewe_mileage_tv_layout = 0x7f0a1349;
		public static final int hiworld_roewe_pm_layout = 0x7f0a1340;
		public static final int hiworld_roewe_pm_state = 0x7f0a1341;
		public static final int hiworld_roewe_return = 0x7f0a1332;
		public static final int hiworld_roewe_rx5_set_1 = 0x7f0a1309;
		public static final int hiworld_roewe_rx5_set_10 = 0x7f0a1312;
		public static final int hiworld_roewe_rx5_set_11 = 0x7f0a1313;
		public static final int hiworld_roewe_rx5_set_12 = 0x7f0a1314;
		public static final int hiworld_roewe_rx5_set_13 = 0x7f0a1315;
		public static final int hiworld_roewe_rx5_set_14 = 0x7f0a1316;
		public static final int hiworld_roewe_rx5_set_15 = 0x7f0a1317;
		public static final int hiworld_roewe_rx5_set_16 = 0x7f0a1318;
		public static final int hiworld_roewe_rx5_set_17 = 0x7f0a1319;
		public static final int hiworld_roewe_rx5_set_18 = 0x7f0a131a;
		public static final int hiworld_roewe_rx5_set_19 = 0x7f0a131d;
		public static final int hiworld_roewe_rx5_set_2 = 0x7f0a130a;
		public static final int hiworld_roewe_rx5_set_20 = 0x7f0a131b;
		public static final int hiworld_roewe_rx5_set_21 = 0x7f0a131c;
		public static final int hiworld_roewe_rx5_set_3 = 0x7f0a130b;
		public static final int hiworld_roewe_rx5_set_4 = 0x7f0a130c;
		public static final int hiworld_roewe_rx5_set_5 = 0x7f0a130d;
		public static final int hiworld_roewe_rx5_set_6 = 0x7f0a130e;
		public static final int hiworld_roewe_rx5_set_7 = 0x7f0a130f;
		public static final int hiworld_roewe_rx5_set_8 = 0x7f0a1310;
		public static final int hiworld_roewe_rx5_set_9 = 0x7f0a1311;
		public static final int hiworld_roewe_set0 = 0x7f0a1333;
		public static final int hiworld_roewe_set1 = 0x7f0a1334;
		public static final int hiworld_roewe_set2 = 0x7f0a1335;
		public static final int hiworld_roewe_set3 = 0x7f0a1336;
		public static final int hiworld_roewe_set4 = 0x7f0a1337;
		public static final int hiworld_roewe_set5 = 0x7f0a1338;
		public static final int hiworld_roewe_set6 = 0x7f0a1339;
		public static final int hiworld_roewe_set7 = 0x7f0a133a;
		public static final int hiworld_roewe_set8 = 0x7f0a133b;
		public static final int hiworld_roewe_titleLay = 0x7f0a133c;
		public static final int hiworld_ruiqi1 = 0x7f0a1350;
		public static final int hiworld_ruiqi2 = 0x7f0a1351;
		public static final int hiworld_ruiqi3 = 0x7f0a1352;
		public static final int hiworld_rw_qjr_set_0 = 0x7f0a131e;
		public static final int hiworld_rw_qjr_set_1 = 0x7f0a131f;
		public static final int hiworld_rw_qjr_set_10 = 0x7f0a1328;
		public static final int hiworld_rw_qjr_set_11 = 0x7f0a1329;
		public static final int hiworld_rw_qjr_set_12 = 0x7f0a132a;
		public static final int hiworld_rw_qjr_set_13 = 0x7f0a132b;
		public static final int hiworld_rw_qjr_set_14 = 0x7f0a132c;
		public static final int hiworld_rw_qjr_set_15 = 0x7f0a132d;
		public static final int hiworld_rw_qjr_set_16 = 0x7f0a132e;
		public static final int hiworld_rw_qjr_set_17 = 0x7f0a132f;
		public static final int hiworld_rw_qjr_set_2 = 0x7f0a1320;
		public static final int hiworld_rw_qjr_set_3 = 0x7f0a1321;
		public static final int hiworld_rw_qjr_set_4 = 0x7f0a1322;
		public static final int hiworld_rw_qjr_set_5 = 0x7f0a1323;
		public static final int hiworld_rw_qjr_set_6 = 0x7f0a1324;
		public static final int hiworld_rw_qjr_set_7 = 0x7f0a1325;
		public static final int hiworld_rw_qjr_set_8 = 0x7f0a1326;
		public static final int hiworld_rw_qjr_set_9 = 0x7f0a1327;
		public static final int hiworld_sound_set = 0x7f0a0f1e;
		public static final int hiworld_title_btn_list = 0x7f0a1496;
		public static final int hiworld_toyota_aircon = 0x7f0a1374;
		public static final int hiworld_toyota_oil = 0x7f0a1371;
		public static final int hiworld_toyota_set = 0x7f0a1373;
		public static final int hiworld_toyota_set_airconauto_img = 0x7f0a1397;
		public static final int hiworld_toyota_set_airconauto_lay = 0x7f0a1396;
		public static final int hiworld_toyota_set_airconauto_name = 0x7f0a1398;
		public static final int hiworld_toyota_set_airconauto_text = 0x7f0a1399;
		public static final int hiworld_toyota_set_autolock_img = 0x7f0a1383;
		public static final int hiworld_toyota_set_autolock_lay = 0x7f0a1382;
		public static final int hiworld_toyota_set_autolock_name = 0x7f0a1384;
		public static final int hiworld_toyota_set_autolock_text = 0x7f0a1385;
		public static final int hiworld_toyota_set_autolockp_img = 0x7f0a1393;
		public static final int hiworld_toyota_set_autolockp_lay = 0x7f0a1392;
		public static final int hiworld_toyota_set_autolockp_name = 0x7f0a1394;
		public static final int hiworld_toyota_set_autolockp_text = 0x7f0a1395;
		public static final int hiworld_toyota_set_autounlock_img = 0x7f0a1387;
		public static final int hiworld_toyota_set_autounlock_lay = 0x7f0a1386;
		public static final int hiworld_toyota_set_autounlock_name = 0x7f0a1388;
		public static final int hiworld_toyota_set_autounlock_text = 0x7f0a1389;
		public static final int hiworld_toyota_set_autounlockp_img = 0x7f0a138f;
		public static final int hiworld_toyota_set_autounlockp_lay = 0x7f0a138e;
		public static final int hiworld_toyota_set_autounlockp_name = 0x7f0a1390;
		public static final int hiworld_toyota_set_autounlockp_text = 0x7f0a1391;
		public static final int hiworld_toyota_set_circleauto_img = 0x7f0a139b;
		public static final int hiworld_toyota_set_circleauto_lay = 0x7f0a139a;
		public static final int hiworld_toyota_set_circleauto_name = 0x7f0a139c;
		public static final int hiworld_toyota_set_circleauto_text = 0x7f0a139d;
		public static final int hiworld_toyota_set_driveunlock_img = 0x7f0a138b;
        public static final int luzheng_toyota_sound_bal_layout = 0x7f0a1606;
        public static final int luzheng_toyota_sound_bal_plus = 0x7f0a160a;
        public static final int luzheng_toyota_sound_bal_sub = 0x7f0a1607;
        public static final int luzheng_toyota_sound_bal_title = 0x7f0a160b;
        public static final int luzheng_toyota_sound_bal_txt = 0x7f0a1608;
        public static final int luzheng_toyota_sound_bass_SeekBar = 0x7f0a15ea;
        public static final int luzheng_toyota_sound_bass_layout = 0x7f0a15e8;
        public static final int luzheng_toyota_sound_bass_plus = 0x7f0a15e9;
        public static final int luzheng_toyota_sound_bass_sub = 0x7f0a15ec;
        public static final int luzheng_toyota_sound_bass_title = 0x7f0a15ed;
        public static final int luzheng_toyota_sound_bass_txt = 0x7f0a15eb;
        public static final int luzheng_toyota_sound_fad_SeekBar = 0x7f0a1603;
        public static final int luzheng_toyota_sound_fad_layout = 0x7f0a1600;
        public static final int luzheng_toyota_sound_fad_plus = 0x7f0a1604;
        public static final int luzheng_toyota_sound_fad_sub = 0x7f0a1601;
        public static final int luzheng_toyota_sound_fad_title = 0x7f0a1605;
        public static final int luzheng_toyota_sound_fad_txt = 0x7f0a1602;
        public static final int luzheng_toyota_sound_loopback_check = 0x7f0a1610;
        public static final int luzheng_toyota_sound_mid_SeekBar = 0x7f0a15f0;
        public static final int luzheng_toyota_sound_mid_layout = 0x7f0a15ee;
        public static final int luzheng_toyota_sound_mid_plus = 0x7f0a15ef;
        public static final int luzheng_toyota_sound_mid_sub = 0x7f0a15f2;
        public static final int luzheng_toyota_sound_mid_title = 0x7f0a15f3;
        public static final int luzheng_toyota_sound_mid_txt = 0x7f0a15f1;
        public static final int luzheng_toyota_sound_mute_check = 0x7f0a160e;
        public static final int luzheng_toyota_sound_return_btn = 0x7f0a15e7;
        public static final int luzheng_toyota_sound_switch_check = 0x7f0a160d;
        public static final int luzheng_toyota_sound_switch_layout = 0x7f0a160c;
        public static final int luzheng_toyota_sound_titleLay = 0x7f0a15e5;
        public static final int luzheng_toyota_sound_title_Txt = 0x7f0a15e6;
        public static final int luzheng_toyota_sound_tre_SeekBar = 0x7f0a15f6;
        public static final int luzheng_toyota_sound_tre_layout = 0x7f0a15f4;
        public static final int luzheng_toyota_sound_tre_plus = 0x7f0a15f5;
        public static final int luzheng_toyota_sound_tre_sub = 0x7f0a15f8;
        public static final int luzheng_toyota_sound_tre_title = 0x7f0a15f9;
        public static final int luzheng_toyota_sound_tre_txt = 0x7f0a15f7;
        public static final int luzheng_toyota_sound_vol_SeekBar = 0x7f0a15fc;
        public static final int luzheng_toyota_sound_vol_layout = 0x7f0a15fa;
        public static final int luzheng_toyota_sound_vol_plus = 0x7f0a15fb;
        public static final int luzheng_toyota_sound_vol_sub = 0x7f0a15fe;
        public static final int luzheng_toyota_sound_vol_title = 0x7f0a15ff;
        public static final int luzheng_toyota_sound_vol_txt = 0x7f0a15fd;
        public static final int lv_content = 0x7f0a1057;
        public static final int lv_set = 0x7f0a084f;
        public static final int lvxing_left = 0x7f0a0a79;
        public static final int lvxing_right = 0x7f0a0a78;
        public static final int lx_content = 0x7f0a00d4;
        public static final int lx_itemBtn = 0x7f0a00d5;
        public static final int lx_itemTxt = 0x7f0a00d6;
        public static final int lx_title = 0x7f0a00d3;
        public static final int lxtv = 0x7f0a0821;
        public static final int lysztv = 0x7f0a0817;
        public static final int lz_bmw_return = 0x7f0a1666;
        public static final int lz_bmw_set1 = 0x7f0a1668;
        public static final int lz_bmw_set2 = 0x7f0a1669;
        public static final int lz_bmw_set3 = 0x7f0a166a;
        public static final int lz_bmw_set4 = 0x7f0a166b;
        public static final int lz_tata_air_set = 0x7f0a1676;
        public static final int lz_tata_car_set = 0x7f0a1677;
        public static final int lz_tata_content_lay = 0x7f0a1675;
        public static final int lz_tata_return = 0x7f0a1674;
        public static final int lz_tata_titleLay = 0x7f0a1673;
        public static final int lztata_lock_1 = 0x7f0a1678;
        public static final int lztata_lock_10 = 0x7f0a1681;
        public static final int lztata_lock_11 = 0x7f0a1682;
        public static final int lztata_lock_12 = 0x7f0a1683;
        public static final int lztata_lock_2 = 0x7f0a1679;
        public static final int lztata_lock_3 = 0x7f0a167a;
        public static final int lztata_lock_4 = 0x7f0a167b;
        public static final int lztata_lock_5 = 0x7f0a167c;
        public static final int lztata_lock_6 = 0x7f0a167d;
        public static final int lztata_lock_7 = 0x7f0a167e;
        public static final int lztata_lock_8 = 0x7f0a167f;
        public static final int lztata_lock_9 = 0x7f0a1680;
        public static final int m_unit = 0x7f0a1618;
        public static final int magotan_Ambient_light_switch = 0x7f0a168e;
        public static final int magotan_Background = 0x7f0a1691;
        public static final int magotan_Gauge_mode = 0x7f0a1692;
        public static final int magotan_Gauge_modereset = 0x7f0a1697;
        public static final int magotan_Indoor_monitoring = 0x7f0a1695;
        public static final int magotan_Maintenance_reset = 0x7f0a1698;
        public static final int magotan_Model_selection = 0x7f0a1690;
        public static final int magotan_Sound_feedback = 0x7f0a1696;
        public static final int magotan_Space_lighting_color = 0x7f0a168f;
        public static final int magotan_air_purify_lay = 0x7f0a07ad;
        public static final int magotan_air_purify_progress = 0x7f0a07af;
        public static final int magotan_air_purify_text = 0x7f0a07ae;
        public static final int magotan_carinfo = 0x7f0a06fe;
        public static final int magotan_carmsg = 0x7f0a0700;
        public static final int magotan_door_lamp_add = 0x7f0a09d8;
        public static final int magotan_door_lamp_img = 0x7f0a09d6;
        public static final int magotan_door_lamp_sub = 0x7f0a09d5;
        public static final int magotan_door_lamp_text = 0x7f0a09d7;
        public static final int magotan_foot_lamp_add = 0x7f0a09dc;
        public static final int magotan_foot_lamp_img = 0x7f0a09da;
        public static final int magotan_foot_lamp_sub = 0x7f0a09d9;
        public static final int magotan_foot_lamp_text = 0x7f0a09db;
        public static final int magotan_leftGauge_mode = 0x7f0a1693;
        public static final int magotan_maintain = 0x7f0a101a;
        public static final int magotan_maintain1 = 0x7f0a11d1;
        public static final int magotan_maintain2 = 0x7f0a11d2;
        public static final int magotan_maintain3 = 0x7f0a11d3;
        public static final int magotan_rightGauge_mode = 0x7f0a1694;
        public static final int magotan_set_Lighting_distance = 0x7f0a168c;
        public static final int magotan_set_Others_1 = 0x7f0a07b4;
        public static final int magotan_set_Others_2 = 0x7f0a07b5;
        public static final int magotan_set_Others_3 = 0x7f0a1686;
        public static final int magotan_set_Others_4 = 0x7f0a1687;
        public static final int magotan_set_Others_5 = 0x7f0a1688;
        public static final int magotan_set_Others_6 = 0x7f0a1689;
        public static final int magotan_set_Others_7 = 0x7f0a168a;
        public static final int magotan_set_Others_8 = 0x7f0a168b;
        public static final int magotan_set_Parking_brake = 0x7f0a168d;
        public static final int magotan_set_all_add = 0x7f0a077a;
        public static final int magotan_set_all_img = 0x7f0a0778;
        public static final int magotan_set_all_lay = 0x7f0a0775;
        public static final int magotan_set_all_sub = 0x7f0a0777;
        public static final int magotan_set_all_text = 0x7f0a0776;
        public static final int magotan_set_all_value = 0x7f0a0779;
        public static final int magotan_set_car_add = 0x7f0a11e1;
        public static final int magotan_set_car_img = 0x7f0a11df;
        public static final int magotan_set_car_lay = 0x7f0a11dc;
        public static final int magotan_set_car_sub = 0x7f0a11de;
        public static final int magotan_set_car_text = 0x7f0a11dd;
        public static final int magotan_set_car_value = 0x7f0a11e0;
        public static final int magotan_set_door_add = 0x7f0a0762;
        public static final int magotan_set_door_img = 0x7f0a0760;
        public static final int magotan_set_door_lay = 0x7f0a075d;
        public static final int magotan_set_door_sub = 0x7f0a075f;
        public static final int magotan_set_door_text = 0x7f0a075e;
        public static final int magotan_set_door_value = 0x7f0a0761;
        public static final int magotan_set_drive_1 = 0x7f0a072c;
        public static final int magotan_set_drive_10 = 0x7f0a1685;
        public static final int magotan_set_drive_2 = 0x7f0a072d;
        public static final int magotan_set_drive_3 = 0x7f0a072e;
        public static final int magotan_set_drive_4 = 0x7f0a072f;
        public static final int magotan_set_drive_5 = 0x7f0a0730;
        public static final int magotan_set_drive_6 = 0x7f0a0731;
        public static final int magotan_set_drive_7 = 0x7f0a0732;
        public static final int magotan_set_drive_8 = 0x7f0a0733;
        public static final int magotan_set_drive_9 = 0x7f0a0734;
        public static final int magotan_set_esc = 0x7f0a0722;
        public static final int magotan_set_foot_add = 0x7f0a0768;
        public static final int magotan_set_foot_img = 0x7f0a0766;
        public static final int magotan_set_foot_lay = 0x7f0a0763;
        public static final int magotan_set_foot_sub = 0x7f0a0765;
        public static final int magotan_set_foot_text = 0x7f0a0764;
        public static final int magotan_set_foot_value = 0x7f0a0767;
        public static final int magotan_set_front_add = 0x7f0a0774;
        public static final int magotan_set_front_img = 0x7f0a0772;
        public static final int magotan_set_front_lay = 0x7f0a076f;
        public static final int magotan_set_front_sub = 0x7f0a0771;
        public static final int magotan_set_front_text = 0x7f0a0770;
        public static final int magotan_set_front_tone_lay = 0x7f0a073a;
        public static final int magotan_set_front_tone_sb = 0x7f0a073c;
        public static final int magotan_set_front_tone_text = 0x7f0a073b;
        public static final int magotan_set_front_value = 0x7f0a0773;
        public static final int magotan_set_front_voice_lay = 0x7f0a0737;
        public static final int magotan_set_front_voice_sb = 0x7f0a0739;
        public static final int magotan_set_front_voice_text = 0x7f0a0738;
        public static final int magotan_set_gohome_add = 0x7f0a0756;
        public static final int magotan_set_gohome_img = 0x7f0a0754;
        public static final int magotan_set_gohome_lay = 0x7f0a0751;
        public static final int magotan_set_gohome_sub = 0x7f0a0753;
        public static final int magotan_set_gohome_text = 0x7f0a0752;
        public static final int magotan_set_gohome_value = 0x7f0a0755;
        public static final int magotan_set_leavehome_add = 0x7f0a075c;
        public static final int magotan_set_leavehome_img = 0x7f0a075a;
        public static final int magotan_set_leavehome_lay = 0x7f0a0757;
        public static final int magotan_set_leavehome_sub = 0x7f0a0759;
        public static final int magotan_set_leavehome_text = 0x7f0a0758;
        public static final int magotan_set_leavehome_value = 0x7f0a075b;
        public static final int magotan_set_light_1 = 0x7f0a0743;
        public static final int magotan_set_light_2 = 0x7f0a0744;
        public static final int magotan_set_light_3 = 0x7f0a0745;
        public static final int magotan_set_light_4 = 0x7f0a0746;
        public static final int magotan_set_light_5 = 0x7f0a0747;
        public static final int magotan_set_light_6 = 0x7f0a0748;
        public static final int magotan_set_light_7 = 0x7f0a0749;
        public static final int magotan_set_light_8 = 0x7f0a074a;
        public static final int magotan_set_mdf_1 = 0x7f0a0785;
        public static final int magotan_set_mdf_10 = 0x7f0a0790;
        public static final int magotan_set_mdf_2 = 0x7f0a0786;
        public static final int magotan_set_mdf_3 = 0x7f0a0788;
        public static final int magotan_set_mdf_3_lay = 0x7f0a0787;
        public static final int magotan_set_mdf_3_progress = 0x7f0a0789;
        public static final int magotan_set_mdf_4 = 0x7f0a078a;
        public static final int magotan_set_mdf_5 = 0x7f0a078b;
        public static final int magotan_set_mdf_6 = 0x7f0a078c;
        public static final int magotan_set_mdf_7 = 0x7f0a078d;
        public static final int magotan_set_mdf_8 = 0x7f0a078e;
        public static final int magotan_set_mdf_9 = 0x7f0a078f;
        public static final int magotan_set_meter_add = 0x7f0a0750;
        public static final int magotan_set_meter_img = 0x7f0a074e;
        public static final int magotan_set_meter_lay = 0x7f0a074b;
        public static final int magotan_set_meter_sub = 0x7f0a074d;
        public static final int magotan_set_meter_text = 0x7f0a074c;
        public static final int magotan_set_meter_value = 0x7f0a074f;
        public static final int magotan_set_mirror_1 = 0x7f0a077b;
        public static final int magotan_set_mirror_2 = 0x7f0a077c;
        public static final int magotan_set_mirror_3 = 0x7f0a077d;
        public static final int magotan_set_mirror_4 = 0x7f0a077e;
        public static final int magotan_set_mirror_5 = 0x7f0a077f;
        public static final int magotan_set_opening_1 = 0x7f0a0780;
        public static final int magotan_set_opening_2 = 0x7f0a0781;
        public static final int magotan_set_opening_3 = 0x7f0a0782;
        public static final int magotan_set_opening_4 = 0x7f0a0783;
        public static final int magotan_set_opening_5 = 0x7f0a0784;
        public static final int magotan_set_parking_1 = 0x7f0a0735;
        public static final int magotan_set_parking_2 = 0x7f0a0736;
        public static final int magotan_set_personalise = 0x7f0a1684;
        public static final int magotan_set_rear_tone_lay = 0x7f0a0740;
        public static final int magotan_set_rear_tone_sb = 0x7f0a0742;
        public static final int magotan_set_rear_tone_text = 0x7f0a0741;
        public static final int magotan_set_rear_voice_lay = 0x7f0a073d;
        public static final int magotan_set_rear_voice_sb = 0x7f0a073f;
        public static final int magotan_set_rear_voice_text = 0x7f0a073e;
        public static final int magotan_set_right_add = 0x7f0a11e7;
        public static final int magotan_set_right_img = 0x7f0a11e5;
        public static final int magotan_set_right_lay = 0x7f0a11e2;
        public static final int magotan_set_right_sub = 0x7f0a11e4;
        public static final int magotan_set_right_text = 0x7f0a11e3;
        public static final int magotan_set_right_value = 0x7f0a11e6;
        public static final int magotan_set_speed_add = 0x7f0a072b;
        public static final int magotan_set_speed_img = 0x7f0a0729;
        public static final int magotan_set_speed_lay = 0x7f0a0726;
        public static final int magotan_set_speed_sub = 0x7f0a0728;
        public static final int magotan_set_speed_text = 0x7f0a0727;
        public static final int magotan_set_speed_value = 0x7f0a072a;
        public static final int magotan_set_top_add = 0x7f0a076e;
        public static final int magotan_set_top_img = 0x7f0a076c;
        public static final int magotan_set_top_lay = 0x7f0a0769;
        public static final int magotan_set_top_sub = 0x7f0a076b;
        public static final int magotan_set_top_text = 0x7f0a076a;
        public static final int magotan_set_top_value = 0x7f0a076d;
        public static final int magotan_set_type_1 = 0x7f0a0723;
        public static final int magotan_set_type_2 = 0x7f0a0724;
        public static final int magotan_set_type_3 = 0x7f0a0725;
        public static final int magotan_set_unit_1 = 0x7f0a0791;
        public static final int magotan_set_unit_2 = 0x7f0a0792;
        public static final int magotan_set_unit_3 = 0x7f0a0793;
        public static final int magotan_set_unit_4 = 0x7f0a0794;
        public static final int magotan_set_unit_5 = 0x7f0a0795;
        public static final int magotan_set_unit_6 = 0x7f0a0796;
        public static final int magotan_taiya = 0x7f0a06ff;
        public static final int mahindra_return = 0x7f0a1219;
        public static final int mahindra_titleLay = 0x7f0a1218;
        public static final int mailbu_down_btn = 0x7f0a16b2;
        public static final int mailbu_downup_btn = 0x7f0a16b3;
        public static final int mailbu_form_btn = 0x7f0a16b4;
        public static final int mailbu_hor_btn = 0x7f0a16b0;
        public static final int mailbu_hordown_btn = 0x7f0a16b1;
        public static final int mailbu_modeReturn_btn = 0x7f0a169a;
        public static final int mailbu_mode_lay = 0x7f0a1699;
        public static final int mailbu_onstar_lay = 0x7f0a16b5;
        public static final int mailbu_pho_titleText = 0x7f0a16b8;
        public static final int main_botton_layout = 0x7f0a02e3;
        public static final int main_ln = 0x7f0a0db6;
        public static final int maintain = 0x7f0a15b0;
        public static final int maintain_mileage = 0x7f0a1889;
        public static final int maintain_prom = 0x7f0a055f;
        public static final int mainten_mile = 0x7f0a27f7;
        public static final int maintenancetv = 0x7f0a1ca8;
        public static final int malibu_ac_lay = 0x7f0a169c;
        public static final int malibu_acauto_btn = 0x7f0a169e;
        public static final int malibu_acolose_btn = 0x7f0a16a0;
        public static final int malibu_acopen_btn = 0x7f0a169f;
        public static final int malibu_autocir_btn = 0x7f0a16a4;
        public static final int malibu_bluetooth_btnLay = 0x7f0a16cb;
        public static final int malibu_cir_lay = 0x7f0a16a1;
        public static final int malibu_l_temp_lay = 0x7f0a16a5;
        public static final int malibu_l_temp_text = 0x7f0a16a7;
        public static final int malibu_ld_temp_btn = 0x7f0a16a8;
        public static final int malibu_lu_temp_btn = 0x7f0a16a6;
        public static final int malibu_lwind_btn = 0x7f0a16ad;
        public static final int malibu_neicir_btn = 0x7f0a16a2;
        public static final int malibu_onstarReturn_btn = 0x7f0a014c;
        public static final int malibu_onstar_barLay = 0x7f0a0149;
        public static final int malibu_onstar_title = 0x7f0a014b;
        public static final int malibu_onstar_txt = 0x7f0a014a;
        public static final int malibu_pho_del = 0x7f0a16c5;
        public static final int malibu_pho_eight = 0x7f0a16c0;
        public static final int malibu_pho_five = 0x7f0a16bd;
        public static final int malibu_pho_four = 0x7f0a16bc;
        public static final int malibu_pho_nine = 0x7f0a16c1;
        public static final int malibu_pho_one = 0x7f0a16b9;
        public static final int malibu_pho_onstar = 0x7f0a16c6;
        public static final int malibu_pho_onstop = 0x7f0a16c7;
        public static final int malibu_pho_seven = 0x7f0a16bf;
        public static final int malibu_pho_shar = 0x7f0a16c4;
        public static final int malibu_pho_six = 0x7f0a16be;
        public static final int malibu_pho_star = 0x7f0a16c2;
        public static final int malibu_pho_three = 0x7f0a16bb;
        public static final int malibu_pho_two = 0x7f0a16ba;
        public static final int malibu_pho_zero = 0x7f0a16c3;
        public static final int malibu_phon_numberLay = 0x7f0a16b7;
        public static final int malibu_r_temp_lay = 0x7f0a16a9;
        public static final int malibu_r_temp_text = 0x7f0a16ab;
        public static final int malibu_rd_temp_btn = 0x7f0a16ac;
        public static final int malibu_ru_temp_btn = 0x7f0a16aa;
        public static final int malibu_rwind_btn = 0x7f0a16af;
        public static final int malibu_splitZone_title = 0x7f0a169d;
        public static final int malibu_state_backId = 0x7f0a169b;
        public static final int malibu_waicir_btn = 0x7f0a16a3;
        public static final int malibu_win_bar_back = 0x7f0a16ae;
        public static final int max = 0x7f0a0665;
        public static final int maxus_auto_lock = 0x7f0a16d4;
        public static final int maxus_auto_lock_lay = 0x7f0a16d2;
        public static final int maxus_auto_lock_text = 0x7f0a16d3;
        public static final int maxus_auto_unlock = 0x7f0a16d7;
        public static final int maxus_auto_unlock_lay = 0x7f0a16d5;
        public static final int maxus_auto_unlock_text = 0x7f0a16d6;
        public static final int maxus_cheshu = 0x7f0a1b20;
        public static final int maxus_gohome = 0x7f0a16da;
        public static final int maxus_gohome_lay = 0x7f0a16d8;
        public static final int maxus_gohome_text = 0x7f0a16d9;
        public static final int maxus_gohometime_add = 0x7f0a16e0;
        public static final int maxus_gohometime_img = 0x7f0a16de;
        public static final int maxus_gohometime_lay = 0x7f0a16db;
        public static final int maxus_gohometime_sub = 0x7f0a16dd;
        public static final int maxus_gohometime_text = 0x7f0a16dc;
        public static final int maxus_gohometime_value = 0x7f0a16df;
        public static final int maxus_lock_feedback_add = 0x7f0a16e6;
        public static final int maxus_lock_feedback_img = 0x7f0a16e4;
        public static final int maxus_lock_feedback_lay = 0x7f0a16e1;
        public static final int maxus_lock_feedback_sub = 0x7f0a16e3;
        public static final int maxus_lock_feedback_text = 0x7f0a16e2;
        public static final int maxus_lock_feedback_value = 0x7f0a16e5;
        public static final int maxus_move_lock = 0x7f0a1aaf;
        public static final int maxus_search_car_add = 0x7f0a16ec;
        public static final int maxus_search_car_img = 0x7f0a16ea;
        public static final int maxus_search_car_lay = 0x7f0a16e7;
        public static final int maxus_search_car_sub = 0x7f0a16e9;
        public static final int maxus_search_car_text = 0x7f0a16e8;
        public static final int maxus_search_car_value = 0x7f0a16eb;
        public static final int maxus_temperature_img = 0x7f0a16d0;
        public static final int maxus_temperature_lay = 0x7f0a16ce;
        public static final int maxus_temperature_text = 0x7f0a16cf;
        public static final int maxus_temperature_value = 0x7f0a16d1;
        public static final int mazda3_aircon_set = 0x7f0a16ef;
        public static final int mazda3_content_lay = 0x7f0a1556;
        public static final int mazda3_return = 0x7f0a16ee;
        public static final int mazda3_titleLay = 0x7f0a16ed;
        public static final int mazida_clock_btnn = 0x7f0a16f2;
        public static final int mazida_hour_btn = 0x7f0a16f4;
        public static final int mazida_min_btn = 0x7f0a16f5;
        public static final int mazida_set_btnn = 0x7f0a16f3;
        public static final int mcuinfo_return = 0x7f0a050f;
        public static final int media_info_tv = 0x7f0a02b3;
        public static final int mediabtn = 0x7f0a0983;
        public static final int menu_Btn = 0x7f0a2021;
        public static final int menubt = 0x7f0a219a;
        public static final int message_tv = 0x7f0a05ed;
        public static final int mg_airSet_left_downBtn = 0x7f0a0bc3;
        public static final int mg_airSet_left_upBtn = 0x7f0a0bc2;
        public static final int mg_airSet_right_downBtn = 0x7f0a0bc5;
        public static final int mg_airSet_right_upBtn = 0x7f0a0bc4;
        public static final int mg_gs_lamp_1 = 0x7f0a1220;
        public static final int mg_gs_lamp_2 = 0x7f0a1221;
        public static final int mg_gs_lamp_3 = 0x7f0a1222;
        public static final int mg_gs_lamp_4 = 0x7f0a1223;
        public static final int mg_gs_lamp_5 = 0x7f0a1224;
        public static final int mg_gs_lamp_6 = 0x7f0a1225;
        public static final int mg_gs_lamptime_1 = 0x7f0a1226;
        public static final int mg_gs_lamptime_2 = 0x7f0a1227;
        public static final int mg_gs_lock_1 = 0x7f0a121c;
        public static final int mg_gs_lock_2 = 0x7f0a121d;
        public static final int mg_gs_lock_3 = 0x7f0a121e;
        public static final int mg_gs_remote_1 = 0x7f0a121f;
        public static final int mg_lamp_title = 0x7f0a0bcb;
        public static final int mg_lock_title = 0x7f0a0be2;
        public static final int mg_right_setSide = 0x7f0a0bb9;
        public static final int mg_right_side = 0x7f0a0ba7;
        public static final int mg_setWind_auto = 0x7f0a0bc6;
        public static final int mg_warm_hint_lay = 0x7f0a0c1d;
        public static final int mg_warm_scroll_lay = 0x7f0a0c1e;
        public static final int mg_wind_anima = 0x7f0a0bae;
        public static final int mg_wind_auto = 0x7f0a0baf;
        public static final int mg_zs_light_1 = 0x7f0a1229;
        public static final int mg_zs_light_10 = 0x7f0a1232;
        public static final int mg_zs_light_2 = 0x7f0a122a;
        public static final int mg_zs_light_3 = 0x7f0a122b;
        public static final int mg_zs_light_4 = 0x7f0a122c;
        public static final int mg_zs_light_5 = 0x7f0a122d;
        public static final int mg_zs_light_6 = 0x7f0a122e;
        public static final int mg_zs_light_7 = 0x7f0a122f;
        public static final int mg_zs_light_8 = 0x7f0a1230;
        public static final int mg_zs_light_9 = 0x7f0a1231;
        public static final int mggs_return = 0x7f0a0271;
        public static final int mgzs_return = 0x7f0a1228;
        public static final int miaoshutv = 0x7f0a0805;
        public static final int mid_Btn = 0x7f0a028a;
        public static final int mid_feng_l = 0x7f0a0672;
		public static final int mid_feng_r=0x7f0a0673;
		public static final int midbt=0x7f0a0d04;
		public static final int middle_cheshu=0x7f0a0c6c;
		public static final int middle_l_arrow=0x7f0a0c6a;
		public static final int middle_r_arrow=0x7f0a0c6d;
		public static final int middle_text=0x7f0a18dd;
		public static final int middle_tri_text=0x7f0a0c6b;
		public static final int mil_text=0x7f0a0123;
		public static final int mileage=0x7f0a135b;
		public static final int mileagetv=0x7f0a0fa1;
		public static final int min=0x7f0a0667;
		public static final int min_left_arrow=0x7f0a0646;
		public static final int min_right_arrow=0x7f0a0648;
		public static final int min_text=0x7f0a0647;
		public static final int minbt=0x7f0a1290;
		public static final int mind_add_left=0x7f0a1926;
		public static final int mind_add_right=0x7f0a1929;
		public static final int mind_sub_left=0x7f0a1924;
		public static final int mind_sub_right=0x7f0a1927;
		public static final int mind_text_left=0x7f0a1925;
		public static final int mind_text_right=0x7f0a1928;
		public static final int miniText=0x7f0a08c7;
		public static final int mini_imageview=0x7f0a08c6;
		public static final int mintv=0x7f0a094d;
		public static final int mode=0x7f0a08ec;
		public static final int mode_arrow_img=0x7f0a0bef;
		public static final int mode_control_motor=0x7f0a07c9;
		public static final int mode_itemLay_one=0x7f0a0bed;
		public static final int mode_itemLay_three=0x7f0a0bf0;
		public static final int mode_itemLay_two=0x7f0a0bee;
		public static final int mode_threeLay_up=0x7f0a0bf1;
		public static final int modebt=0x7f0a2194;
		public static final int modebtn=0x7f0a1651;
		public static final int monday_tv=0x7f0a0b4e;
		public static final int mono_text=0x7f0a18df;
		public static final int monthet=0x7f0a2177;
		public static final int monthtv=0x7f0a094a;
		public static final int more_color=0x7f0a0484;
		public static final int more_color_cancel=0x7f0a04a7;
		public static final int more_color_cancelhd=0x7f0a04db;
		public static final int more_color_hd=0x7f0a04a8;
		public static final int more_color_ok=0x7f0a04a6;
		public static final int more_color_okhd=0x7f0a04da;
		public static final int moshi_tv=0x7f0a0b49;
		public static final int moshitv=0x7f0a25e9;
		public static final int motionbtn=0x7f0a0deb;
		public static final int mp3tv=0x7f0a2625;
		public static final int ms=0x7f0a0899;
		public static final int multi_btn=0x7f0a09b1;
		public static final int mushowset_curr=0x7f0a0a09;
		public static final int mushowset_curr_check=0x7f0a0a0a;
		public static final int mushowset_dianqi=0x7f0a0a11;
		public static final int mushowset_dianqi_check=0x7f0a0a12;
		public static final int mushowset_licheng=0x7f0a0a17;
		public static final int mushowset_licheng_check=0x7f0a0a18;
		public static final int mushowset_number=0x7f0a0a0b;
		public static final int mushowset_number_check=0x7f0a0a0c;
		public static final int mushowset_pingjun=0x7f0a0a13;
		public static final int mushowset_pingjun_check=0x7f0a0a14;
		public static final int mushowset_run=0x7f0a0a0d;
		public static final int mushowset_run_check=0x7f0a0a0e;
		public static final int mushowset_rundata=0x7f0a0a19;
		public static final int mushowset_runtime=0x7f0a0a1a;
		public static final int mushowset_sudu=0x7f0a0a07;
		public static final int mushowset_sudu_check=0x7f0a0a08;
		public static final int mushowset_warn=0x7f0a0a0f;
		public static final int mushowset_warn_check=0x7f0a0a10;
		public static final int mushowset_youwen=0x7f0a0a15;
		public static final int mushowset_youwen_check=0x7f0a0a16;
		public static final int musicrandbtn=0x7f0a02d5;
		public static final int musicrptbtn=0x7f0a02d6;
		public static final int musicscanbtn=0x7f0a02d4;
		public static final int mute_switch_btn=0x7f0a02a6;
		public static final int mute_tv=0x7f0a02a7;
		public static final int mutebtn=0x7f0a0851;
		public static final int muteoff=0x7f0a150e;
		public static final int muteon=0x7f0a150f;
		public static final int my_fragment_layout=0x7f0a1379;
		public static final int my_hint=0x7f0a0193;
		public static final int new_aircon_ac=0x7f0a1708;
		public static final int new_aircon_acc=0x7f0a1942;
		public static final int new_aircon_acmax=0x7f0a170f;
		public static final int new_aircon_aqs=0x7f0a170c;
		public static final int new_aircon_auto=0x7f0a1705;
		public static final int new_aircon_auto_max=0x7f0a1707;
		public static final int new_aircon_auto_min=0x7f0a1706;
		public static final int new_aircon_autoo=0x7f0a1943;
		public static final int new_aircon_bottom_layout=0x7f0a1951;
		public static final int new_aircon_center_layout=0x7f0a1946;
		public static final int new_aircon_daull=0x7f0a1944;
		public static final int new_aircon_dual=0x7f0a1709;
		public static final int new_aircon_front=0x7f0a1703;
		public static final int new_aircon_hou=0x7f0a1940;
		public static final int new_aircon_l_drive=0x7f0a194a;
		public static final int new_aircon_l_jiare=0x7f0a194b;
		public static final int new_aircon_l_p=0x7f0a1948;
		public static final int new_aircon_l_s=0x7f0a1947;
		public static final int new_aircon_l_temp_text=0x7f0a16f7;
		public static final int new_aircon_l_time=0x7f0a1952;
		public static final int new_aircon_l_x=0x7f0a1949;
		public static final int new_aircon_left_auto=0x7f0a16fc;
		public static final int new_aircon_left_down=0x7f0a16fb;
		public static final int new_aircon_left_liner=0x7f0a16fa;
		public static final int new_aircon_left_temp=0x7f0a16fd;
		public static final int new_aircon_left_up=0x7f0a16f9;
		public static final int new_aircon_maxx=0x7f0a1945;
		public static final int new_aircon_on_off=0x7f0a1704;
		public static final int new_aircon_qian=0x7f0a193f;
		public static final int new_aircon_r_drive=0x7f0a194f;
		public static final int new_aircon_r_jiare=0x7f0a1950;
		public static final int new_aircon_r_p=0x7f0a194d;
		public static final int new_aircon_r_s=0x7f0a194c;
		public static final int new_aircon_r_temp_text=0x7f0a16f8;
		public static final int new_aircon_r_time=0x7f0a1954;
		public static final int new_aircon_r_x=0x7f0a194e;
		public static final int new_aircon_rear=0x7f0a170a;
		public static final int new_aircon_rear_rear=0x7f0a170d;
		public static final int new_aircon_right_auto=0x7f0a1701;
		public static final int new_aircon_right_down=0x7f0a1700;
		public static final int new_aircon_right_liner=0x7f0a16ff;
		public static final int new_aircon_right_temp=0x7f0a1702;
		public static final int new_aircon_right_up=0x7f0a16fe;
		public static final int new_aircon_temp_inside_dis=0x7f0a1713;
		public static final int new_aircon_temp_outside_dis=0x7f0a1711;
		public static final int new_aircon_titly=0x7f0a193e;
		public static final int new_aircon_wind_eco=0x7f0a1715;
		public static final int new_aircon_wind_fengsu=0x7f0a1953;
		public static final int new_aircon_wind_ion=0x7f0a1716;
		public static final int new_aircon_wind_strong_y=0x7f0a1714;
		public static final int new_aircon_xh=0x7f0a170b;
		public static final int new_aircon_xunhuan=0x7f0a1941;
		public static final int new_fengliang_bar=0x7f0a170e;
		public static final int new_image_neiwen=0x7f0a1712;
		public static final int new_image_weiwen=0x7f0a1710;
		public static final int next_btn=0x7f0a0386;
		public static final int next_page=0x7f0a241c;
		public static final int ninetv=0x7f0a14f2;
		public static final int nissan_balance_lay=0x7f0a12a5;
		public static final int nissan_balance_seekbar=0x7f0a12a7;
		public static final int nissan_balance_tv=0x7f0a12a6;
		public static final int nissan_bass_lay=0x7f0a12ab;
		public static final int nissan_bass_seekbar=0x7f0a12ad;
		public static final int nissan_bass_tv=0x7f0a12ac;
		public static final int nissan_beep_text=0x7f0a12a0;
		public static final int nissan_beep_val_text=0x7f0a12a1;
		public static final int nissan_fade_lay=0x7f0a12a8;
		public static final int nissan_fade_seekbar=0x7f0a12aa;
		public static final int nissan_fade_tv=0x7f0a12a9;
		public static final int nissan_return_btn=0x7f0a129f;
		public static final int nissan_set2=0x7f0a182c;
		public static final int nissan_set3=0x7f0a182d;
		public static final int nissan_set4=0x7f0a182e;
		public static final int nissan_set5=0x7f0a182f;
		public static final int nissan_set6=0x7f0a1830;
		public static final int nissan_set7=0x7f0a1831;
		public static final int nissan_teana_aircon=0x7f0a149c;
		public static final int nissan_teana_beep_switchBtn=0x7f0a1732;
		public static final int nissan_teana_beep_text=0x7f0a1731;
		public static final int nissan_teana_cd=0x7f0a03bf;
		public static final int nissan_teana_content_lay=0x7f0a03be;
		public static final int nissan_teana_music=0x7f0a149d;
		public static final int nissan_teana_oil=0x7f0a03c2;
		public static final int nissan_teana_radio=0x7f0a03c0;
		public static final int nissan_teana_return=0x7f0a03bd;
		public static final int nissan_teana_set=0x7f0a172b;
		public static final int nissan_teana_sound=0x7f0a149e;
		public static final int nissan_teana_sound_balance_horn=0x7f0a1748;
		public static final int nissan_teana_sound_balance_layout=0x7f0a1745;
		public static final int nissan_teana_sound_balance_plus=0x7f0a1749;
		public static final int nissan_teana_sound_balance_sub=0x7f0a1747;
		public static final int nissan_teana_sound_balance_txt=0x7f0a1746;
		public static final int nissan_teana_sound_bass_title=0x7f0a1738;
		public static final int nissan_teana_sound_fade_horn=0x7f0a174d;
		public static final int nissan_teana_sound_fade_layout=0x7f0a174a;
		public static final int nissan_teana_sound_fade_plus=0x7f0a174e;
		public static final int nissan_teana_sound_fade_sub=0x7f0a174c;
		public static final int nissan_teana_sound_fade_txt=0x7f0a174b;
		public static final int nissan_teana_sound_return=0x7f0a1730;
		public static final int nissan_teana_sound_titleLay=0x7f0a172e;
		public static final int nissan_teana_soundhigh_SeekBar=0x7f0a173b;
		public static final int nissan_teana_soundhigh_layout=0x7f0a1739;
		public static final int nissan_teana_soundhigh_plus=0x7f0a173a;
		public static final int nissan_teana_soundhigh_sub=0x7f0a173d;
		public static final int nissan_teana_soundhigh_title=0x7f0a173e;
		public static final int nissan_teana_soundhigh_txt=0x7f0a173c;
		public static final int nissan_teana_soundlow_SeekBar=0x7f0a1735;
		public static final int nissan_teana_soundlow_layout=0x7f0a1733;
		public static final int nissan_teana_soundlow_plus=0x7f0a1734;
		public static final int nissan_teana_soundlow_sub=0x7f0a1737;
		public static final int nissan_teana_soundlow_txt=0x7f0a1736;
		public static final int nissan_teana_soundset=0x7f0a03c1;
		public static final int nissan_teana_soundvol_SeekBar=0x7f0a1741;
		public static final int nissan_teana_soundvol_layout=0x7f0a173f;
		public static final int nissan_teana_soundvol_plus=0x7f0a1740;
		public static final int nissan_teana_soundvol_sub=0x7f0a1743;
		public static final int nissan_teana_soundvol_title=0x7f0a1744;
		public static final int nissan_teana_soundvol_txt=0x7f0a1742;
		public static final int nissan_teana_taiya=0x7f0a172c;
		public static final int nissan_teana_titleLay=0x7f0a03bc;
		public static final int nissan_teana_title_Txt=0x7f0a172f;
		public static final int nissan_title_lay=0x7f0a129d;
		public static final int nissan_title_text=0x7f0a129e;
		public static final int nissan_treble_lay=0x7f0a12ae;
		public static final int nissan_treble_seekbar=0x7f0a12b0;
		public static final int nissan_treble_tv=0x7f0a12af;
		public static final int nissan_vol_lay=0x7f0a12a2;
		public static final int nissan_vol_seekbar=0x7f0a12a4;
		public static final int nissan_vol_tv=0x7f0a12a3;
		public static final int nonebtn=0x7f0a219c;
		public static final int nouse_Btn=0x7f0a0287;
		public static final int number_1=0x7f0a21a0;
		public static final int number_2=0x7f0a21a3;
		public static final int number_3=0x7f0a21a6;
		public static final int number_4=0x7f0a21a1;
		public static final int number_5=0x7f0a21a4;
		public static final int number_6=0x7f0a21a7;
		public static final int number_7=0x7f0a21a2;
		public static final int number_8=0x7f0a21a5;
		public static final int number_9=0x7f0a21a8;
		public static final int number_four=0x7f0a1636;
		public static final int number_one=0x7f0a1639;
		public static final int number_service=0x7f0a053d;
		public static final int number_text=0x7f0a051f;
		public static final int number_text_l=0x7f0a0a4f;
		public static final int number_text_r=0x7f0a0a50;
		public static final int number_three=0x7f0a1637;
		public static final int number_two=0x7f0a1638;
		public static final int od_acura_zdx_01=0x7f0a175f;
		public static final int od_acura_zdx_02=0x7f0a1762;
		public static final int od_acura_zdx_03=0x7f0a1765;
		public static final int od_acura_zdx_04=0x7f0a1767;
		public static final int od_acura_zdx_05=0x7f0a1760;
		public static final int od_acura_zdx_06=0x7f0a1763;
		public static final int od_acura_zdx_07=0x7f0a1766;
		public static final int od_acura_zdx_08=0x7f0a1768;
		public static final int od_acura_zdx_09=0x7f0a1761;
		public static final int od_acura_zdx_10=0x7f0a1764;
		public static final int od_bmw_return=0x7f0a17c3;
		public static final int od_bmwmini_return=0x7f0a17aa;
		public static final int od_bmwmini_set1=0x7f0a17af;
		public static final int od_bmwmini_set10=0x7f0a17b8;
		public static final int od_bmwmini_set11=0x7f0a17b9;
		public static final int od_bmwmini_set12=0x7f0a17ba;
		public static final int od_bmwmini_set13=0x7f0a17bb;
		public static final int od_bmwmini_set2=0x7f0a17b0;
		public static final int od_bmwmini_set3=0x7f0a17b1;
		public static final int od_bmwmini_set4=0x7f0a17b2;
		public static final int od_bmwmini_set5=0x7f0a17b3;
		public static final int od_bmwmini_set6=0x7f0a17b4;
		public static final int od_bmwmini_set7=0x7f0a17b5;
		public static final int od_bmwmini_set8=0x7f0a17b6;
		public static final int od_bmwmini_set9=0x7f0a17b7;
		public static final int od_bmwmini_titleLay=0x7f0a17a9;
		public static final int od_byd1=0x7f0a17ce;
		public static final int od_byd10=0x7f0a17d7;
		public static final int od_byd11=0x7f0a17d8;
		public static final int od_byd12=0x7f0a17d9;
		public static final int od_byd13=0x7f0a17da;
		public static final int od_byd14=0x7f0a17db;
		public static final int od_byd15=0x7f0a17dc;
		public static final int od_byd2=0x7f0a17cf;
		public static final int od_byd3=0x7f0a17d0;
		public static final int od_byd4=0x7f0a17d1;
		public static final int od_byd5=0x7f0a17d2;
		public static final int od_byd6=0x7f0a17d3;
		public static final int od_byd7=0x7f0a17d4;
		public static final int od_byd8=0x7f0a17d5;
		public static final int od_byd9=0x7f0a17d6;
		public static final int od_byd_aircon_set=0x7f0a17ca;
		public static final int od_byd_car_set=0x7f0a17cb;
		public static final int od_byd_infor_set=0x7f0a17cd;
		public static final int od_byd_pm_set=0x7f0a17cc;
		public static final int od_dnv5_return=0x7f0a17de;
		public static final int od_dnv5_set1=0x7f0a17e0;
		public static final int od_dnv5_set2=0x7f0a17e1;
		public static final int od_dnv5_set3=0x7f0a17e2;
		public static final int od_dnv5_set4=0x7f0a17e3;
		public static final int od_dnv5_set5=0x7f0a17e4;
		public static final int od_dnv5_titleLay=0x7f0a17df;
		public static final int od_ford_transit_01=0x7f0a17f7;
		public static final int od_ford_transit_02=0x7f0a17f8;
		public static final int od_ford_transit_03=0x7f0a17f9;
		public static final int od_ford_transit_04=0x7f0a17fa;
		public static final int od_ford_transit_05=0x7f0a17fb;
		public static final int od_ford_transit_06=0x7f0a17fc;
		public static final int od_ford_transit_07=0x7f0a17fd;
		public static final int od_ford_transit_08=0x7f0a17fe;
		public static final int od_ford_transit_09=0x7f0a17ff;
		public static final int od_ford_transit_10=0x7f0a1800;
		public static final int od_ford_transit_11=0x7f0a1801;
		public static final int od_ford_transit_12=0x7f0a1802;
		public static final int od_ht_lock_1=0x7f0a184d;
		public static final int od_ht_lock_10=0x7f0a1856;
		public static final int od_ht_lock_2=0x7f0a184e;
		public static final int od_ht_lock_3=0x7f0a184f;
		public static final int od_ht_lock_4=0x7f0a1850;
		public static final int od_ht_lock_5=0x7f0a1851;
		public static final int od_ht_lock_6=0x7f0a1852;
		public static final int od_ht_lock_7=0x7f0a1853;
		public static final int od_ht_lock_8=0x7f0a1854;
		public static final int od_ht_lock_9=0x7f0a1855;
		public static final int od_jac_lock_1=0x7f0a185a;
		public static final int od_jac_lock_10=0x7f0a1863;
		public static final int od_jac_lock_2=0x7f0a185b;
		public static final int od_jac_lock_3=0x7f0a185c;
		public static final int od_jac_lock_4=0x7f0a185d;
		public static final int od_jac_lock_5=0x7f0a185e;
		public static final int od_jac_lock_6=0x7f0a185f;
		public static final int od_jac_lock_7=0x7f0a1860;
		public static final int od_jac_lock_8=0x7f0a1861;
		public static final int od_jac_lock_9=0x7f0a1862;
		public static final int od_nazhijietwo=0x7f0a180a;
		public static final int od_nazhjieone=0x7f0a1809;
		public static final int od_porsche_set1=0x7f0a1817;
		public static final int od_porsche_set2=0x7f0a1818;
		public static final int od_porsche_set3=0x7f0a1819;
		public static final int od_porsche_set4=0x7f0a181a;
		public static final int od_porsche_set5=0x7f0a181b;
		public static final int od_porsche_set6=0x7f0a181c;
		public static final int od_porsche_set7=0x7f0a181d;
		public static final int od_porsche_set8=0x7f0a181e;
		public static final int od_porsche_set9=0x7f0a181f;
		public static final int od_tunland_four=0x7f0a1823;
		public static final int od_tunland_one=0x7f0a1820;
		public static final int od_tunland_three=0x7f0a1822;
		public static final int od_tunland_two=0x7f0a1821;
		public static final int od_zotye_lock_1=0x7f0a186f;
		public static final int od_zotye_lock_2=0x7f0a1870;
		public static final int od_zotye_lock_3=0x7f0a1871;
		public static final int od_zotye_lock_4=0x7f0a1872;
		public static final int odcrown_return=0x7f0a1769;
		public static final int odcrowntv1=0x7f0a176a;
		public static final int odcrowntv10=0x7f0a1773;
		public static final int odcrowntv101=0x7f0a177f;
		public static final int odcrowntv11=0x7f0a1774;
		public static final int odcrowntv111=0x7f0a1780;
		public static final int odcrowntv12=0x7f0a1775;
		public static final int odcrowntv121=0x7f0a1781;
		public static final int odcrowntv13=0x7f0a1776;
		public static final int odcrowntv131=0x7f0a1782;
		public static final int odcrowntv141=0x7f0a1783;
		public static final int odcrowntv151=0x7f0a1784;
		public static final int odcrowntv161=0x7f0a1785;
		public static final int odcrowntv2=0x7f0a176b;
		public static final int odcrowntv21=0x7f0a1777;
		public static final int odcrowntv3=0x7f0a176c;
		public static final int odcrowntv31=0x7f0a1778;
		public static final int odcrowntv4=0x7f0a176d;
		public static final int odcrowntv41=0x7f0a1779;
		public static final int odcrowntv5=0x7f0a176e;
		public static final int odcrowntv51=0x7f0a177a;
		public static final int odcrowntv6=0x7f0a176f;
		public static final int odcrowntv61=0x7f0a177b;
		public static final int odcrowntv7=0x7f0a1770;
		public static final int odcrowntv71=0x7f0a177c;
		public static final int odcrowntv8=0x7f0a1771;
		public static final int odcrowntv81=0x7f0a177d;
		public static final int odcrowntv9=0x7f0a1772;
		public static final int odcrowntv91=0x7f0a177e;
		public static final int oddnv5_titleLay=0x7f0a17e5;
		public static final int odyssey_aircon_set=0x7f0a26f7;
		public static final int odyssey_data_listView=0x7f0a183e;
		public static final int odyssey_fragment_layout=0x7f0a183a;
		public static final int odyssey_k_leftLay=0x7f0a183b;
		public static final int odyssey_k_rightLay=0x7f0a183c;
		public static final int odyssey_listText=0x7f0a184c;
		public static final int odyssey_oil_set=0x7f0a26f9;
		public static final int odyssey_original_text=0x7f0a1836;
		public static final int odyssey_return=0x7f0a26f6;
		public static final int odyssey_set=0x7f0a26fa;
		public static final int odyssey_set_crv_1=0x7f0a1832;
		public static final int odyssey_set_crv_2=0x7f0a1833;
		public static final int odyssey_time_set=0x7f0a26f8;
		public static final int odyssey_titleLay=0x7f0a26f5;
		public static final int odyssey_title_textLay=0x7f0a183d;
		public static final int odyssey_usb_player=0x7f0a26fb;
		public static final int odysseyplayer_return=0x7f0a1839;
		public static final int odysseyplayer_titleLay=0x7f0a1835;
		public static final int off2_Btn=0x7f0a0288;
		public static final int off_Btn=0x7f0a0284;
		public static final int offbt=0x7f0a0590;
		public static final int offon_img=0x7f0a27ed;
		public static final int oil_cons=0x7f0a27f1;
		public static final int oil_consumption=0x7f0a1884;
		public static final int oil_displattv=0x7f0a1e0d;
		public static final int oil_statustv=0x7f0a17bc;
		public static final int oil_tv1=0x7f0a1f96;
		public static final int oil_tv2=0x7f0a1f97;
		public static final int oil_tv3=0x7f0a1f98;
		public static final int oil_tv4=0x7f0a1f99;
		public static final int oil_tv5=0x7f0a1f9a;
		public static final int oil_tv6=0x7f0a1f9b;
		public static final int oil_tv7=0x7f0a1f9c;
		public static final int oil_tv8=0x7f0a1f9d;
		public static final int oil_tv9=0x7f0a1f9e;
		public static final int oildistance_sb=0x7f0a2141;
		public static final int ok=0x7f0a27bc;
		public static final int okbt=0x7f0a2196;
		public static final int okbtn=0x7f0a0314;
		public static final int old_mondeo_aircon_set=0x7f0a12e4;
		public static final int old_mondeo_content_lay=0x7f0a12e3;
		public static final int old_mondeo_return=0x7f0a12e2;
		public static final int old_mondeo_titleLay=0x7f0a12e1;
		public static final int onbt=0x7f0a0d12;
		public static final int one_door_set=0x7f0a23ca;
		public static final int one_imageView=0x7f0a1615;
		public static final int one_lamp_set=0x7f0a23c9;
		public static final int one_layout=0x7f0a2460;
		public static final int one_line=0x7f0a1617;
		public static final int one_number=0x7f0a1619;
		public static final int one_radar_set=0x7f0a23cb;
		public static final int one_rb=0x7f0a047b;
		public static final int one_title=0x7f0a09fd;
		public static final int one_vol_set=0x7f0a23cc;
		public static final int onebt=0x7f0a0591;
		public static final int onebtn=0x7f0a0d80;
		public static final int onetv=0x7f0a03af;
		public static final int onoffbtn=0x7f0a1c32;
		public static final int onstar_wifi=0x7f0a16c8;
		public static final int ontv=0x7f0a2804;
		public static final int open_close_img=0x7f0a05e6;
		public static final int other_10Item_rText=0x7f0a28a3;
		public static final int other_10Item_set=0x7f0a28a2;
		public static final int other_11Item_rText=0x7f0a28a5;
		public static final int other_11Item_set=0x7f0a28a4;
		public static final int other_12Item=0x7f0a28a6;
		public static final int other_12Item_text=0x7f0a28a7;
		public static final int other_13Item=0x7f0a28a8;
		public static final int other_13Item_text=0x7f0a28a9;
		public static final int other_14Item=0x7f0a28aa;
		public static final int other_14Item_text=0x7f0a28ab;
		public static final int other_8Item_revert=0x7f0a289f;
		public static final int other_9Item_revert=0x7f0a28a1;
		public static final int other_compass_state=0x7f0a28a0;
		public static final int other_fiveItem_mImg=0x7f0a2897;
	    public static final int raise_19_ax7_15=0x7f0a1ab8;
	    public static final int raise_19_ax7_16=0x7f0a1ab9;
	    public static final int raise_19_ax7_19=0x7f0a1abb;
	    public static final int raise_19_ax7_20=0x7f0a1abc;
	    public static final int raise_19_ax7_21=0x7f0a1abd;
	    public static final int raise_19_ax7_22=0x7f0a1abe;
	    public static final int raise_19_ax7_23=0x7f0a1abf;
	    public static final int raise_19_ax7_24=0x7f0a1ac0;
	    public static final int raise_19_ax7_25=0x7f0a1ac1;
	    public static final int raise_19_ax7_26=0x7f0a1ac2;
	    public static final int raise_19_ax7_27=0x7f0a1ac3;
	    public static final int raise_19_ax7_28=0x7f0a1ac4;
	    public static final int raise_19_ax7_29=0x7f0a1ac5;
	    public static final int raise_19_ax7_30=0x7f0a1ac6;
	    public static final int raise_19_ax7_31=0x7f0a1ac7;
	    public static final int raise_19_ax7_32=0x7f0a1ac8;
	    public static final int raise_19_ax7_33=0x7f0a1ac9;
	    public static final int raise_19_ax7_34=0x7f0a1aca;
	    public static final int raise_19_ax7_35=0x7f0a1acb;
	    public static final int raise_19_ax7_36=0x7f0a1a86;
	    public static final int raise_19_ax7_37=0x7f0a1a87;
	    public static final int raise_19_ax7_38=0x7f0a1a88;
	    public static final int raise_19_ax7_39=0x7f0a1a89;
	    public static final int raise_19_ax7_40=0x7f0a1a8a;
	    public static final int raise_19_ax7_41=0x7f0a1a8b;
	    public static final int raise_19_ax7_42=0x7f0a1a8c;
	    public static final int raise_19_ax7_43=0x7f0a1a8d;
	    public static final int raise_19_ax7_44=0x7f0a1a8e;
	    public static final int raise_19_ax7_45=0x7f0a1a8f;
	    public static final int raise_19_ax7_46=0x7f0a1a90;
	    public static final int raise_19_ax7_47=0x7f0a1a91;
	    public static final int raise_19_ax7_48=0x7f0a1a92;
	    public static final int raise_19_ax7_49=0x7f0a1a93;
	    public static final int raise_19_ax7_50=0x7f0a1a94;
	    public static final int raise_19_ax7_51=0x7f0a1a95;
	    public static final int raise_19_ax7_52=0x7f0a1a96;
	    public static final int raise_19_ax7_53=0x7f0a1a97;
	    public static final int raise_19_ax7_54=0x7f0a1a98;
	    public static final int raise_19_ax7_55=0x7f0a1a99;
	    public static final int raise_19_ax7_56=0x7f0a1a9a;
	    public static final int raise_19_ax7_57=0x7f0a1a9b;
	    public static final int raise_19_ax7_58=0x7f0a1a9c;
	    public static final int raise_19_ax7_59=0x7f0a1a9d;
	    public static final int raise_19_ax7_60=0x7f0a1a9e;
	    public static final int raise_19_ax7_61=0x7f0a1a9f;
	    public static final int raise_19_ax7_62=0x7f0a1aa0;
	    public static final int raise_19_ax7_63=0x7f0a1aa1;
	    public static final int raise_19_ax7_64=0x7f0a1aa2;
	    public static final int raise_19_ax7_65=0x7f0a1aa3;
	    public static final int raise_19_ax7_66=0x7f0a1aa4;
	    public static final int raise_19_ax7_67=0x7f0a1aa5;
	    public static final int raise_19_ax7_68=0x7f0a1aa6;
	    public static final int raise_19_ax7_69=0x7f0a1aa7;
	    public static final int raise_19_ax7_7=0x7f0a1ab0;
	    public static final int raise_19_ax7_70=0x7f0a1aa8;
	    public static final int raise_19_ax7_71=0x7f0a1aa9;
	    public static final int raise_19_ax7_72=0x7f0a1aaa;
	    public static final int raise_19_ax7_73=0x7f0a1aab;
	    public static final int raise_19_ax7_74=0x7f0a1aac;
	    public static final int raise_19_ax7_75=0x7f0a1aad;
	    public static final int raise_19_ax7_8=0x7f0a1ab1;
	    public static final int raise_19_ax7_9=0x7f0a1ab2;
	    public static final int raise_19maxus_set1=0x7f0a1b14;
	    public static final int raise_19maxus_set10=0x7f0a1b1d;
	    public static final int raise_19maxus_set11=0x7f0a1b1e;
	    public static final int raise_19maxus_set2=0x7f0a1b15;
	    public static final int raise_19maxus_set3=0x7f0a1b16;
	    public static final int raise_19maxus_set4=0x7f0a1b17;
	    public static final int raise_19maxus_set5=0x7f0a1b18;
	    public static final int raise_19maxus_set6=0x7f0a1b19;
	    public static final int raise_19maxus_set7=0x7f0a1b1a;
	    public static final int raise_19maxus_set8=0x7f0a1b1b;
	    public static final int raise_19maxus_set9=0x7f0a1b1c;
	    public static final int raise_20_escape_set_1=0x7f0a1b31;
	    public static final int raise_20_escape_set_10=0x7f0a1b3a;
	    public static final int raise_20_escape_set_11=0x7f0a1b3b;
	    public static final int raise_20_escape_set_12=0x7f0a1b3c;
	    public static final int raise_20_escape_set_13=0x7f0a1b3d;
	    public static final int raise_20_escape_set_14=0x7f0a1b3e;
	    public static final int raise_20_escape_set_14ll=0x7f0a1b58;
	    public static final int raise_20_escape_set_15=0x7f0a1b3f;
	    public static final int raise_20_escape_set_16=0x7f0a1b40;
	    public static final int raise_20_escape_set_17=0x7f0a1b41;
	    public static final int raise_20_escape_set_18=0x7f0a1b42;
	    public static final int raise_20_escape_set_19=0x7f0a1b43;
	    public static final int raise_20_escape_set_2=0x7f0a1b32;
	    public static final int raise_20_escape_set_20=0x7f0a1b44;
	    public static final int raise_20_escape_set_21=0x7f0a1b45;
	    public static final int raise_20_escape_set_22=0x7f0a1b46;
	    public static final int raise_20_escape_set_23=0x7f0a1b47;
	    public static final int raise_20_escape_set_24=0x7f0a1b48;
	    public static final int raise_20_escape_set_25=0x7f0a1b49;
	    public static final int raise_20_escape_set_26=0x7f0a1b4a;
	    public static final int raise_20_escape_set_27=0x7f0a1b4b;
	    public static final int raise_20_escape_set_28=0x7f0a1b4c;
	    public static final int raise_20_escape_set_29=0x7f0a1b4d;
	    public static final int raise_20_escape_set_3=0x7f0a1b33;
	    public static final int raise_20_escape_set_30=0x7f0a1b4e;
	    public static final int raise_20_escape_set_31=0x7f0a1b4f;
	    public static final int raise_20_escape_set_32=0x7f0a1b50;
	    public static final int raise_20_escape_set_33=0x7f0a1b51;
	    public static final int raise_20_escape_set_34=0x7f0a1b52;
	    public static final int raise_20_escape_set_35=0x7f0a1b5e;
	    public static final int raise_20_escape_set_36=0x7f0a1b5f;
	    public static final int raise_20_escape_set_37=0x7f0a1b60;
	    public static final int raise_20_escape_set_38=0x7f0a1b61;
	    public static final int raise_20_escape_set_39=0x7f0a1b62;
	    public static final int raise_20_escape_set_4=0x7f0a1b34;
	    public static final int raise_20_escape_set_40=0x7f0a1b64;
	    public static final int raise_20_escape_set_41=0x7f0a1b65;
	    public static final int raise_20_escape_set_42=0x7f0a1b66;
	    public static final int raise_20_escape_set_43=0x7f0a1b67;
	    public static final int raise_20_escape_set_44=0x7f0a1b68;
	    public static final int raise_20_escape_set_45=0x7f0a1b69;
	    public static final int raise_20_escape_set_46=0x7f0a1b6a;
	    public static final int raise_20_escape_set_47=0x7f0a1b6b;
	    public static final int raise_20_escape_set_48=0x7f0a1b6c;
	    public static final int raise_20_escape_set_49=0x7f0a1b6d;
	    public static final int raise_20_escape_set_5=0x7f0a1b35;
	    public static final int raise_20_escape_set_50=0x7f0a1b6e;
	    public static final int raise_20_escape_set_51=0x7f0a1b6f;
	    public static final int raise_20_escape_set_52=0x7f0a1b70;
	    public static final int raise_20_escape_set_53=0x7f0a1b71;
	    public static final int raise_20_escape_set_54=0x7f0a1b72;
	    public static final int raise_20_escape_set_55=0x7f0a1b73;
	    public static final int raise_20_escape_set_56=0x7f0a1b74;
	    public static final int raise_20_escape_set_57=0x7f0a1b75;
	    public static final int raise_20_escape_set_58=0x7f0a1b76;
	    public static final int raise_20_escape_set_59=0x7f0a1b77;
	    public static final int raise_20_escape_set_6=0x7f0a1b36;
	    public static final int raise_20_escape_set_60=0x7f0a1b78;
	    public static final int raise_20_escape_set_61=0x7f0a1b79;
	    public static final int raise_20_escape_set_62=0x7f0a1b7a;
	    public static final int raise_20_escape_set_63=0x7f0a1b7b;
	    public static final int raise_20_escape_set_64=0x7f0a1b7c;
	    public static final int raise_20_escape_set_65=0x7f0a1b7d;
	    public static final int raise_20_escape_set_66=0x7f0a1b7e;
	    public static final int raise_20_escape_set_67=0x7f0a1b7f;
	    public static final int raise_20_escape_set_68=0x7f0a1b80;
	    public static final int raise_20_escape_set_69=0x7f0a1b81;
	    public static final int raise_20_escape_set_7=0x7f0a1b37;
	    public static final int raise_20_escape_set_70=0x7f0a1b82;
	    public static final int raise_20_escape_set_71=0x7f0a1b83;
	    public static final int raise_20_escape_set_72=0x7f0a1b84;
	    public static final int raise_20_escape_set_73=0x7f0a1b85;
	    public static final int raise_20_escape_set_74=0x7f0a1b86;
	    public static final int raise_20_escape_set_75=0x7f0a1b87;
	    public static final int raise_20_escape_set_76=0x7f0a1b89;
	    public static final int raise_20_escape_set_76ll=0x7f0a1b88;
	    public static final int raise_20_escape_set_8=0x7f0a1b38;
	    public static final int raise_20_escape_set_9=0x7f0a1b39;
	    public static final int raise_20pochun_rs3_btn_1=0x7f0a1bdb;
	    public static final int raise_20pochun_rs3_btn_10=0x7f0a1be4;
	    public static final int raise_20pochun_rs3_btn_11=0x7f0a1be5;
	    public static final int raise_20pochun_rs3_btn_12=0x7f0a1be6;
	    public static final int raise_20pochun_rs3_btn_13=0x7f0a1be7;
	    public static final int raise_20pochun_rs3_btn_14=0x7f0a1be8;
	    public static final int raise_20pochun_rs3_btn_15=0x7f0a1be9;
	    public static final int raise_20pochun_rs3_btn_16=0x7f0a1bea;
	    public static final int raise_20pochun_rs3_btn_17=0x7f0a1beb;
	    public static final int raise_20pochun_rs3_btn_18=0x7f0a1bec;
	    public static final int raise_20pochun_rs3_btn_19=0x7f0a1bed;
	    public static final int raise_20pochun_rs3_btn_2=0x7f0a1bdc;
	    public static final int raise_20pochun_rs3_btn_20=0x7f0a1bee;
	    public static final int raise_20pochun_rs3_btn_21=0x7f0a1bef;
	    public static final int raise_20pochun_rs3_btn_22=0x7f0a1bf0;
	    public static final int raise_20pochun_rs3_btn_3=0x7f0a1bdd;
	    public static final int raise_20pochun_rs3_btn_4=0x7f0a1bde;
	    public static final int raise_20pochun_rs3_btn_5=0x7f0a1bdf;
	    public static final int raise_20pochun_rs3_btn_6=0x7f0a1be0;
	    public static final int raise_20pochun_rs3_btn_7=0x7f0a1be1;
	    public static final int raise_20pochun_rs3_btn_8=0x7f0a1be2;
	    public static final int raise_20pochun_rs3_btn_9=0x7f0a1be3;
	    public static final int raise_GS4_60=0x7f0a1aae;
	    public static final int raise_arize_1=0x7f0a1a57;
	    public static final int raise_arize_10=0x7f0a1a60;
	    public static final int raise_arize_11=0x7f0a1a61;
	    public static final int raise_arize_12=0x7f0a1a62;
	    public static final int raise_arize_13=0x7f0a1a63;
	    public static final int raise_arize_14=0x7f0a1a64;
	    public static final int raise_arize_15=0x7f0a1a65;
	    public static final int raise_arize_2=0x7f0a1a58;
	    public static final int raise_arize_3=0x7f0a1a59;
	    public static final int raise_arize_4=0x7f0a1a5a;
	    public static final int raise_arize_5=0x7f0a1a5b;
	    public static final int raise_arize_6=0x7f0a1a5c;
	    public static final int raise_arize_7=0x7f0a1a5d;
	    public static final int raise_arize_8=0x7f0a1a5e;
	    public static final int raise_arize_9=0x7f0a1a5f;
	    public static final int raise_bmw_X3=0x7f0a1c37;
	    public static final int raise_bmw_X3_return=0x7f0a1c38;
	    public static final int raise_bmw_x3set1=0x7f0a1c39;
	    public static final int raise_bmw_x3set2=0x7f0a1c3a;
	    public static final int raise_bmw_x3set3=0x7f0a1c3b;
	    public static final int raise_bmw_x3set4=0x7f0a1c3c;
	    public static final int raise_bmw_x3set5=0x7f0a1c3d;
	    public static final int raise_boyue_0=0x7f0a1c3f;
	    public static final int raise_boyue_1=0x7f0a1c40;
	    public static final int raise_boyue_10=0x7f0a1c49;
	    public static final int raise_boyue_11=0x7f0a1c4a;
	    public static final int raise_boyue_12=0x7f0a1c4b;
	    public static final int raise_boyue_13=0x7f0a1c4c;
	    public static final int raise_boyue_14=0x7f0a1c4d;
	    public static final int raise_boyue_15=0x7f0a1c4e;
	    public static final int raise_boyue_16=0x7f0a1c4f;
	    public static final int raise_boyue_17=0x7f0a1c50;
	    public static final int raise_boyue_18=0x7f0a1c51;
	    public static final int raise_boyue_19=0x7f0a1c52;
	    public static final int raise_boyue_2=0x7f0a1c41;
	    public static final int raise_boyue_3=0x7f0a1c42;
	    public static final int raise_boyue_4=0x7f0a1c43;
	    public static final int raise_boyue_5=0x7f0a1c44;
	    public static final int raise_boyue_6=0x7f0a1c45;
	    public static final int raise_boyue_7=0x7f0a1c46;
	    public static final int raise_boyue_8=0x7f0a1c47;
	    public static final int raise_boyue_9=0x7f0a1c48;
	    public static final int raise_challenger1_1=0x7f0a1c80;
	    public static final int raise_challenger2_2=0x7f0a1c81;
	    public static final int raise_challenger3_3=0x7f0a1c82;
	    public static final int raise_challenger4_4=0x7f0a1c83;
	    public static final int raise_challenger5_5=0x7f0a1c84;
	    public static final int raise_challenger6_6=0x7f0a1c85;
	    public static final int raise_challenger_1=0x7f0a1c86;
	    public static final int raise_challenger_10=0x7f0a1c8f;
	    public static final int raise_challenger_11=0x7f0a1c90;
	    public static final int raise_challenger_12=0x7f0a1c91;
	    public static final int raise_challenger_13=0x7f0a1c92;
	    public static final int raise_challenger_14=0x7f0a1c93;
	    public static final int raise_challenger_15=0x7f0a1c94;
	    public static final int raise_challenger_16=0x7f0a1c95;
	    public static final int raise_challenger_17=0x7f0a1c96;
	    public static final int raise_challenger_18=0x7f0a1c97;
	    public static final int raise_challenger_19=0x7f0a1c98;
	    public static final int raise_challenger_2=0x7f0a1c87;
	    public static final int raise_challenger_20=0x7f0a1c99;
	    public static final int raise_challenger_21=0x7f0a1c9a;
	    public static final int raise_challenger_22=0x7f0a1c9b;
	    public static final int raise_challenger_23=0x7f0a1c9c;
	    public static final int raise_challenger_24=0x7f0a1c9d;
	    public static final int raise_challenger_25=0x7f0a1c9e;
	    public static final int raise_challenger_3=0x7f0a1c88;
	    public static final int raise_challenger_4=0x7f0a1c89;
	    public static final int raise_challenger_5=0x7f0a1c8a;
	    public static final int raise_challenger_6=0x7f0a1c8b;
	    public static final int raise_challenger_7=0x7f0a1c8c;
	    public static final int raise_challenger_8=0x7f0a1c8d;
	    public static final int raise_challenger_9=0x7f0a1c8e;
	    public static final int raise_challenger_aircon=0x7f0a1c7e;
	    public static final int raise_challenger_set=0x7f0a1c7c;
	    public static final int raise_challenger_set1=0x7f0a1c7d;
	    public static final int raise_challenger_sound=0x7f0a1c7f;
	    public static final int raise_changan_return=0x7f0a1ca0;
	    public static final int raise_changanset1=0x7f0a1ca2;
	    public static final int raise_changanset2=0x7f0a1ca3;
	    public static final int raise_changanset3=0x7f0a1ca4;
	    public static final int raise_changanset4=0x7f0a1ca5;
	    public static final int raise_chery_20_ruihu_set1=0x7f0a1b8d;
	    public static final int raise_chery_20_ruihu_set10=0x7f0a1b96;
	    public static final int raise_chery_20_ruihu_set11=0x7f0a1b97;
	    public static final int raise_chery_20_ruihu_set12=0x7f0a1b98;
	    public static final int raise_chery_20_ruihu_set13=0x7f0a1b99;
	    public static final int raise_chery_20_ruihu_set14=0x7f0a1b9a;
	    public static final int raise_chery_20_ruihu_set15=0x7f0a1b9b;
	    public static final int raise_chery_20_ruihu_set16=0x7f0a1b9c;
	    public static final int raise_chery_20_ruihu_set17=0x7f0a1b9d;
	    public static final int raise_chery_20_ruihu_set18=0x7f0a1b9e;
	    public static final int raise_chery_20_ruihu_set19=0x7f0a1b9f;
	    public static final int raise_chery_20_ruihu_set2=0x7f0a1b8e;
	    public static final int raise_chery_20_ruihu_set20=0x7f0a1ba0;
	    public static final int raise_chery_20_ruihu_set21=0x7f0a1ba1;
	    public static final int raise_chery_20_ruihu_set22=0x7f0a1ba2;
	    public static final int raise_chery_20_ruihu_set23=0x7f0a1ba3;
	    public static final int raise_chery_20_ruihu_set24=0x7f0a1ba4;
	    public static final int raise_chery_20_ruihu_set25=0x7f0a1ba5;
	    public static final int raise_chery_20_ruihu_set26=0x7f0a1ba6;
	    public static final int raise_chery_20_ruihu_set27=0x7f0a1ba7;
	    public static final int raise_chery_20_ruihu_set28=0x7f0a1ba8;
	    public static final int raise_chery_20_ruihu_set3=0x7f0a1b8f;
	    public static final int raise_chery_20_ruihu_set4=0x7f0a1b90;
	    public static final int raise_chery_20_ruihu_set5=0x7f0a1b91;
	    public static final int raise_chery_20_ruihu_set6=0x7f0a1b92;
	    public static final int raise_chery_20_ruihu_set7=0x7f0a1b93;
	    public static final int raise_chery_20_ruihu_set8=0x7f0a1b94;
	    public static final int raise_chery_20_ruihu_set9=0x7f0a1b95;
	    public static final int raise_chery_ruihu_set1=0x7f0a1a20;
	    public static final int raise_chery_ruihu_set10=0x7f0a1a29;
	    public static final int raise_chery_ruihu_set11=0x7f0a1a2a;
	    public static final int raise_chery_ruihu_set12=0x7f0a1a2b;
	    public static final int raise_chery_ruihu_set13=0x7f0a1a2c;
	    public static final int raise_chery_ruihu_set14=0x7f0a1a2d;
	    public static final int raise_chery_ruihu_set16=0x7f0a1ba9;
	    public static final int raise_chery_ruihu_set17=0x7f0a1baa;
	    public static final int raise_chery_ruihu_set19=0x7f0a1bab;
	    public static final int raise_chery_ruihu_set2=0x7f0a1a21;
	    public static final int raise_chery_ruihu_set20=0x7f0a1bac;
	    public static final int raise_chery_ruihu_set3=0x7f0a1a22;
	    public static final int raise_chery_ruihu_set4=0x7f0a1a23;
	    public static final int raise_chery_ruihu_set5=0x7f0a1a24;
	    public static final int raise_chery_ruihu_set6=0x7f0a1a25;
	    public static final int raise_chery_ruihu_set7=0x7f0a1a26;
	    public static final int raise_chery_ruihu_set8=0x7f0a1a27;
	    public static final int raise_chery_ruihu_set9=0x7f0a1a28;
	    public static final int raise_civic16_aircon=0x7f0a1d2a;
	    public static final int raise_civic16_content_lay=0x7f0a1d29;
	    public static final int raise_civic16_distance=0x7f0a1d2b;
	    public static final int raise_civic16_return=0x7f0a1d28;
	    public static final int raise_civic16_set=0x7f0a1d2c;
	    public static final int raise_civic16_titleLay=0x7f0a1d27;
	    public static final int raise_cs35_1=0x7f0a1cec;
	    public static final int raise_cs35_10=0x7f0a1cf5;
	    public static final int raise_cs35_11=0x7f0a1cf6;
	    public static final int raise_cs35_12=0x7f0a1cf7;
	    public static final int raise_cs35_13=0x7f0a1cf8;
	    public static final int raise_cs35_14=0x7f0a1cf9;
	    public static final int raise_cs35_15=0x7f0a1cfa;
	    public static final int raise_cs35_16=0x7f0a1cfb;
	    public static final int raise_cs35_17=0x7f0a1cfc;
	    public static final int raise_cs35_18=0x7f0a1cfd;
	    public static final int raise_cs35_19=0x7f0a1cfe;
	    public static final int raise_cs35_2=0x7f0a1ced;
	    public static final int raise_cs35_20=0x7f0a1cff;
	    public static final int raise_cs35_21=0x7f0a1d00;
	    public static final int raise_cs35_22=0x7f0a1d01;
	    public static final int raise_cs35_23=0x7f0a1d02;
	    public static final int raise_cs35_24=0x7f0a1d03;
	    public static final int raise_cs35_25=0x7f0a1d04;
	    public static final int raise_cs35_26=0x7f0a1d05;
	    public static final int raise_cs35_27=0x7f0a1d06;
	    public static final int raise_cs35_28=0x7f0a1d07;
	    public static final int raise_cs35_29=0x7f0a1d08;
	    public static final int raise_cs35_3=0x7f0a1cee;
	    public static final int raise_cs35_30=0x7f0a1d09;
	    public static final int raise_cs35_31=0x7f0a1d0a;
	    public static final int raise_cs35_32=0x7f0a1d0b;
	    public static final int raise_cs35_33=0x7f0a1d0c;
	    public static final int raise_cs35_34=0x7f0a1d0d;
	    public static final int raise_cs35_35=0x7f0a1d0e;
	    public static final int raise_cs35_36=0x7f0a1d0f;
	    public static final int raise_cs35_37=0x7f0a1d10;
	    public static final int raise_cs35_38=0x7f0a1d11;
	    public static final int raise_cs35_39=0x7f0a1d12;
	    public static final int raise_cs35_4=0x7f0a1cef;
	    public static final int raise_cs35_40=0x7f0a1d13;
	    public static final int raise_cs35_41=0x7f0a1d14;
	    public static final int raise_cs35_42=0x7f0a1d15;
	    public static final int raise_cs35_43=0x7f0a1d16;
	    public static final int raise_cs35_44=0x7f0a1d17;
	    public static final int raise_cs35_45=0x7f0a1d18;
	    public static final int raise_cs35_46=0x7f0a1d19;
	    public static final int raise_cs35_47=0x7f0a1d1a;
	    public static final int raise_cs35_48=0x7f0a1d1b;
	    public static final int raise_cs35_49=0x7f0a1d1c;
	    public static final int raise_cs35_5=0x7f0a1cf0;
	    public static final int raise_cs35_50=0x7f0a1d1d;
	    public static final int raise_cs35_51=0x7f0a1d1e;
	    public static final int raise_cs35_52=0x7f0a1d1f;
	    public static final int raise_cs35_53=0x7f0a1d20;
	    public static final int raise_cs35_54=0x7f0a1d21;
	    public static final int raise_cs35_55=0x7f0a1d22;
	    public static final int raise_cs35_56=0x7f0a1d23;
	    public static final int raise_cs35_57=0x7f0a1d24;
	    public static final int raise_cs35_58=0x7f0a1d25;
	    public static final int raise_cs35_59=0x7f0a1d26;
	    public static final int raise_cs35_6=0x7f0a1cf1;
	    public static final int raise_cs35_7=0x7f0a1cf2;
	    public static final int raise_cs35_8=0x7f0a1cf3;
	    public static final int raise_cs35_9=0x7f0a1cf4;
	    public static final int raise_dasauto2_timetv=0x7f0a1e04;
	    public static final int raise_dasauto_return=0x7f0a1df4;
	    public static final int raise_dasautocar1_return=0x7f0a1f1c;
	    public static final int raise_dasautocar1_setlv=0x7f0a1f1d;
	    public static final int raise_ec5one=0x7f0a1b04;
	    public static final int raise_ec5two=0x7f0a1b05;
	    public static final int raise_fiat_bar_layout=0x7f0a1f6e;
	    public static final int raise_fiat_distance=0x7f0a1f6f;
	    public static final int raise_fiat_fragment_layout=0x7f0a1f6d;
	    public static final int raise_fiat_return=0x7f0a1f6c;
	    public static final int raise_fiat_time=0x7f0a1f6b;
	    public static final int raise_fiat_trip_a=0x7f0a1f70;
	    public static final int raise_fiat_trip_b=0x7f0a1f71;
	    public static final int raise_fiesta_return=0x7f0a1f74;
	    public static final int raise_fiesta_titleLay=0x7f0a1f73;
	    public static final int raise_gac_set1=0x7f0a1fe1;
	    public static final int raise_gac_set2=0x7f0a1fe2;
		public static final int raise_odyssey_1 = 2131368407;
		public static final int raise_odyssey_10 = 2131368416;
		public static final int raise_odyssey_11 = 2131368417;
		public static final int raise_odyssey_12 = 2131368418;
		public static final int raise_odyssey_13 = 2131368419;
		public static final int raise_odyssey_14 = 2131368420;
		public static final int raise_odyssey_15 = 2131368421;
		public static final int raise_odyssey_2 = 2131368408;
		public static final int raise_odyssey_3 = 2131368409;
		public static final int raise_odyssey_4 = 2131368410;
		public static final int raise_odyssey_5 = 2131368411;
		public static final int raise_odyssey_6 = 2131368412;
		public static final int raise_odyssey_7 = 2131368413;
		public static final int raise_odyssey_8 = 2131368414;
		public static final int raise_odyssey_9 = 2131368415;
		public static final int raise_peugeotone = 2131370409;
		public static final int raise_peugeotthree = 2131370411;
		public static final int raise_peugeottwo = 2131370410;
		public static final int raise_roewe550_1 = 2131370412;
		public static final int raise_rongweiei5_0 = 2131370427;
		public static final int raise_rongweiei5_1 = 2131370428;
		public static final int raise_rongweiei5_10 = 2131370437;
		public static final int raise_rongweiei5_11 = 2131370438;
		public static final int raise_rongweiei5_12 = 2131370439;
		public static final int raise_rongweiei5_13 = 2131370440;
		public static final int raise_rongweiei5_14 = 2131370441;
		public static final int raise_rongweiei5_15 = 2131370442;
		public static final int raise_rongweiei5_16 = 2131370443;
		public static final int raise_rongweiei5_17 = 2131370444;
		public static final int raise_gac_set3 = 2131369955;
		public static final int raise_gl8_air1 = 2131368300;
		public static final int raise_gl8_air2 = 2131368301;
		public static final int raise_gl8_air3 = 2131368302;
		public static final int raise_gl8_air4 = 2131368303;
		public static final int raise_honda_peptide_set = 2131370024;
		public static final int raise_ht_lock_1 = 2131370025;
		public static final int raise_ht_lock_2 = 2131370026;
		public static final int raise_ht_lock_3 = 2131370027;
		public static final int raise_hyudnai_19k3_set1 = 2131370040;
		public static final int raise_hyudnaikx3_set1 = 2131370029;
		public static final int raise_hyudnaikx3_set10 = 2131370038;
		public static final int raise_hyudnaikx3_set11 = 2131370039;
		public static final int raise_hyudnaikx3_set2 = 2131370030;
		public static final int raise_hyudnaikx3_set3 = 2131370031;
		public static final int raise_hyudnaikx3_set4 = 2131370032;
		public static final int raise_hyudnaikx3_set5 = 2131370033;
		public static final int raise_hyudnaikx3_set6 = 2131370034;
		public static final int raise_hyudnaikx3_set7 = 2131370035;
		public static final int raise_hyudnaikx3_set8 = 2131370036;
		public static final int raise_hyudnaikx3_set9 = 2131370037;
		public static final int raise_jrygm2_1 = 2131370056;
		public static final int raise_jrygm2_2 = 2131370057;
		public static final int raise_jrygm2_3 = 2131370058;
		public static final int raise_jrygm2_4 = 2131370059;
		public static final int raise_juke_set1 = 2131370376;
		public static final int raise_juke_set2 = 2131370377;
		public static final int raise_juke_set3 = 2131370378;
		public static final int raise_lnkla_11 = 2131368634;
		public static final int raise_lock_0 = 2131371925;
		public static final int raise_lock_1 = 2131365489;
		public static final int raise_lock_10 = 2131365498;
		public static final int raise_lock_11 = 2131365499;
		public static final int raise_lock_12 = 2131365500;
		public static final int raise_lock_13 = 2131365502;
		public static final int raise_lock_14 = 2131368423;
		public static final int raise_lock_15 = 2131368424;
		public static final int raise_lock_16 = 2131368425;
		public static final int raise_lock_17 = 2131368426;
		public static final int raise_lock_18 = 2131368427;
		public static final int raise_lock_19 = 2131368428;
		public static final int raise_lock_2 = 2131365490;
		public static final int raise_lock_20 = 2131368429;
		public static final int raise_lock_21 = 2131368430;
		public static final int raise_lock_22 = 2131368431;
		public static final int raise_lock_23 = 2131368432;
		public static final int raise_lock_24 = 2131368433;
		public static final int raise_lock_25 = 2131368434;
		public static final int raise_lock_26 = 2131368500;
		public static final int raise_lock_27 = 2131368501;
		public static final int raise_lock_28 = 2131368502;
		public static final int raise_lock_29 = 2131368503;
		public static final int raise_lock_3 = 2131365491;
		public static final int raise_lock_30 = 2131368504;
		public static final int raise_lock_31 = 2131368505;
		public static final int raise_lock_32 = 2131368506;
		public static final int raise_lock_33 = 2131368507;
		public static final int raise_lock_34 = 2131368508;
		public static final int raise_lock_35 = 2131368509;
		public static final int raise_lock_36 = 2131368510;
		public static final int raise_lock_37 = 2131368511;
		public static final int raise_lock_38 = 2131368512;
		public static final int raise_lock_39 = 2131368513;
		public static final int raise_lock_4 = 2131365492;
		public static final int raise_lock_40 = 2131368514;
		public static final int raise_lock_41 = 2131368515;
		public static final int raise_lock_42 = 2131368516;
		public static final int raise_lock_43 = 2131368517;
		public static final int raise_lock_44 = 2131368518;
		public static final int raise_lock_45 = 2131368519;
		public static final int raise_lock_46 = 2131368520;
		public static final int raise_lock_47 = 2131368521;
		public static final int raise_lock_48 = 2131368522;
		public static final int raise_lock_49 = 2131368523;
		public static final int raise_lock_5 = 2131365493;
		public static final int raise_lock_50 = 2131368524;
		public static final int raise_lock_51 = 2131368525;
		public static final int raise_lock_52 = 2131368526;
		public static final int raise_lock_53 = 2131368527;
		public static final int raise_lock_54 = 2131368528;
		public static final int raise_lock_55 = 2131368529;
		public static final int raise_lock_56 = 2131368530;
		public static final int raise_lock_57 = 2131368531;
		public static final int raise_lock_58 = 2131368532;
		public static final int raise_lock_59 = 2131368533;
		public static final int raise_lock_6 = 2131365494;
		public static final int raise_lock_60 = 2131368534;
		public static final int raise_lock_7 = 2131365495;
		public static final int raise_lock_8 = 2131365496;
		public static final int raise_lock_9 = 2131365497;
		public static final int raise_mazda_Artez_tv01 = 2131370299;
		public static final int raise_mazda_Artez_tv02 = 2131370294;
		public static final int raise_mazda_Artez_tv03 = 2131370303;
		public static final int raise_mazda_Artez_tv04 = 2131370307;
		public static final int raise_mazda_NextService = 2131370292;
		public static final int raise_mazda_cd = 2131370288;
		public static final int raise_mazda_fm = 2131370289;
		public static final int raise_mazda_fragment_layout = 2131369127;
		public static final int raise_mazda_hud = 2131370282;
		public static final int raise_mazda_istop = 2131370284;
		public static final int raise_mazda_istop_data0_tv = 2131370269;
		public static final int raise_mazda_istop_data0_val_tv = 2131370270;
		public static final int raise_mazda_istop_data1_tv = 2131370271;
		public static final int raise_mazda_istop_data1_val_tv = 2131370272;
		public static final int raise_mazda_istop_data2_tv = 2131370273;
		public static final int raise_mazda_istop_data2_val_tv = 2131370274;
		public static final int raise_mazda_istop_data3_tv = 2131370275;
		public static final int raise_mazda_istop_data3_val_tv = 2131370276;
		public static final int raise_mazda_istop_data4_tv = 2131370277;
		public static final int raise_mazda_istop_data4_val_tv = 2131370278;
		public static final int raise_mazda_istop_data5_tv = 2131370279;
		public static final int raise_mazda_istop_data5_val_tv = 2131370280;
		public static final int raise_mazda_istop_data_lay = 2131370268;
		public static final int raise_mazda_istop_state0_tv = 2131370255;
		public static final int raise_mazda_istop_state0_val_tv = 2131370256;
		public static final int raise_mazda_istop_state1_tv = 2131370257;
		public static final int raise_mazda_istop_state1_val_tv = 2131370258;
		public static final int raise_mazda_istop_state2_tv = 2131370259;
		public static final int raise_mazda_istop_state2_val_tv = 2131370260;
		public static final int raise_mazda_istop_state3_tv = 2131370261;
		public static final int raise_mazda_istop_state3_val_tv = 2131370262;
		public static final int raise_mazda_istop_state4_tv = 2131370263;
		public static final int raise_mazda_istop_state4_val_tv = 2131370264;
		public static final int raise_mazda_istop_state_lay = 2131370254;
		public static final int raise_mazda_istop_tips_lay = 2131370265;
		public static final int raise_mazda_istop_tips_tv = 2131370266;
		public static final int raise_mazda_istop_tips_val_tv = 2131370267;
		public static final int raise_mazda_line = 2131369126;
		public static final int raise_mazda_maintain = 2131370293;
		public static final int raise_mazda_oil_50 = 2131370285;
		public static final int raise_mazda_oil_51 = 2131370286;
		public static final int raise_mazda_oil_lay50 = 2131370308;
		public static final int raise_mazda_oil_lay51 = 2131370309;
		public static final int raise_mazda_return = 2131370281;
		public static final int raise_mazda_safety = 2131370290;
		public static final int raise_mazda_safetyset_listView = 2131370310;
		public static final int raise_mazda_set = 2131370287;
		public static final int raise_mazda_set_listView = 2131370311;
		public static final int raise_mazda_setlist = 2131369121;
		public static final int raise_mazda_sound = 2131370283;
		public static final int raise_mazda_taiya = 2131370291;
		public static final int raise_mazda_title = 2131369119;
		public static final int raise_mgzs1 = 2131368441;
		public static final int raise_mgzs10 = 2131368450;
		public static final int raise_mgzs2 = 2131368442;
		public static final int raise_mgzs3 = 2131368443;
		public static final int raise_mgzs4 = 2131368444;
		public static final int raise_mgzs5 = 2131368445;
		public static final int raise_mgzs6 = 2131368446;
		public static final int raise_mgzs7 = 2131368447;
		public static final int raise_mgzs8 = 2131368448;
		public static final int raise_mgzs9 = 2131368449;
		public static final int raise_mj0 = 2131370464;
		public static final int raise_mj1 = 2131370465;
		public static final int raise_mj10 = 2131368745;
		public static final int raise_mj11 = 2131368746;
		public static final int raise_mj12 = 2131368747;
		public static final int raise_mj13 = 2131368748;
		public static final int raise_mj14 = 2131368749;
		public static final int raise_mj15 = 2131368750;
		public static final int raise_mj16 = 2131368751;
		public static final int raise_mj17 = 2131368752;
		public static final int raise_mj18 = 2131370486;
		public static final int raise_mj19 = 2131370487;
		public static final int raise_mj2 = 2131368737;
		public static final int raise_mj20 = 2131370488;
		public static final int raise_mj21 = 2131370489;
		public static final int raise_mj22 = 2131370490;
		public static final int raise_mj23 = 2131370491;
		public static final int raise_mj24 = 2131370492;
		public static final int raise_mj25 = 2131370493;
		public static final int raise_mj26 = 2131370494;
		public static final int raise_mj27 = 2131370495;
		public static final int raise_mj28 = 2131370496;
		public static final int raise_mj29 = 2131370497;
		public static final int raise_mj3 = 2131368738;
		public static final int raise_mj30 = 2131370498;
		public static final int raise_mj31 = 2131370499;
		public static final int raise_mj32 = 2131370500;
		public static final int raise_mj33 = 2131370501;
		public static final int raise_mj34 = 2131370502;
		public static final int raise_mj35 = 2131370503;
		public static final int raise_mj36 = 2131370504;
		public static final int raise_mj37 = 2131370505;
		public static final int raise_mj38 = 2131370506;
		public static final int raise_mj39 = 2131370507;
		public static final int raise_mj4 = 2131368739;
		public static final int raise_mj40 = 2131370508;
		public static final int raise_mj41 = 2131370509;
		public static final int raise_mj42 = 2131370510;
		public static final int raise_mj43 = 2131370511;
		public static final int raise_mj44 = 2131370512;
		public static final int raise_mj45 = 2131370477;
		public static final int raise_mj46 = 2131370513;
		public static final int raise_mj47 = 2131370514;
		public static final int raise_mj48 = 2131370515;
		public static final int raise_mj49 = 2131370516;
		public static final int raise_mj5 = 2131368740;
		public static final int raise_mj50 = 2131370517;
		public static final int raise_mj51 = 2131370518;
		public static final int raise_mj52 = 2131370519;
		public static final int raise_mj53 = 2131370520;
		public static final int raise_mj54 = 2131370521;
		public static final int raise_mj55 = 2131370522;
		public static final int raise_mj56 = 2131370523;
		public static final int raise_mj57 = 2131370524;
		public static final int raise_mj58 = 2131370525;
		public static final int raise_mj59 = 2131370526;
		public static final int raise_mj6 = 2131368741;
		public static final int raise_mj60 = 2131370527;
		public static final int raise_mj7 = 2131368742;
		public static final int raise_mj8 = 2131368743;
		public static final int raise_mj9 = 2131368744;
		public static final int raise_mjhs_set_01 = 2131368655;
		public static final int raise_mjhs_set_02 = 2131368656;
		public static final int raise_mjhs_set_03 = 2131368657;
		public static final int raise_mjhs_set_04 = 2131368658;
		public static final int raise_mjhs_set_05 = 2131368659;
		public static final int raise_mjhs_set_06 = 2131368660;
		public static final int raise_mqb_setbtn1 = 2131369487;
		public static final int raise_mqb_setbtn10 = 2131369496;
		public static final int raise_mqb_setbtn100 = 2131369587;
		public static final int raise_mqb_setbtn101 = 2131369588;
		public static final int raise_mqb_setbtn102 = 2131369589;
		public static final int raise_mqb_setbtn103 = 2131369590;
		public static final int raise_mqb_setbtn104 = 2131369591;
		public static final int raise_mqb_setbtn105 = 2131369592;
		public static final int raise_mqb_setbtn106 = 2131369593;
		public static final int raise_mqb_setbtn107 = 2131369594;
		public static final int raise_mqb_setbtn108 = 2131369595;
		public static final int raise_mqb_setbtn109 = 2131369596;
		public static final int raise_mqb_setbtn11 = 2131369497;
		public static final int raise_mqb_setbtn110 = 2131369597;
		public static final int raise_mqb_setbtn111 = 2131369598;
		public static final int raise_mqb_setbtn112 = 2131369599;
		public static final int raise_mqb_setbtn113 = 2131369600;
		public static final int raise_mqb_setbtn114 = 2131369601;
		public static final int raise_mqb_setbtn115 = 2131369602;
		public static final int raise_mqb_setbtn116 = 2131369603;
		public static final int raise_mqb_setbtn117 = 2131369604;
		public static final int raise_mqb_setbtn118 = 2131369605;
		public static final int raise_mqb_setbtn119 = 2131369606;
		public static final int raise_mqb_setbtn12 = 2131369498;
		public static final int raise_mqb_setbtn120 = 2131369607;
		public static final int raise_mqb_setbtn121 = 2131369608;
		public static final int raise_mqb_setbtn122 = 2131369609;
		public static final int raise_mqb_setbtn123 = 2131369610;
		public static final int raise_mqb_setbtn124 = 2131369611;
		public static final int raise_mqb_setbtn125 = 2131369612;
		public static final int raise_mqb_setbtn126 = 2131369613;
		public static final int raise_mqb_setbtn127 = 2131369614;
		public static final int raise_mqb_setbtn128 = 2131369615;
		public static final int raise_mqb_setbtn129 = 2131369616;
		public static final int raise_mqb_setbtn13 = 2131369499;
		public static final int raise_mqb_setbtn130 = 2131369617;
		public static final int raise_mqb_setbtn131 = 2131369618;
		public static final int raise_mqb_setbtn132 = 2131369619;
		public static final int raise_mqb_setbtn133 = 2131369620;
		public static final int raise_mqb_setbtn134 = 2131369621;
		public static final int raise_mqb_setbtn14 = 2131369500;
		public static final int raise_mqb_setbtn15 = 2131369501;
		public static final int raise_mqb_setbtn16 = 2131369502;
		public static final int raise_mqb_setbtn17 = 2131369503;
		public static final int raise_mqb_setbtn18 = 2131369504;
		public static final int raise_mqb_setbtn19 = 2131369505;
		public static final int raise_mqb_setbtn2 = 2131369488;
		public static final int raise_mqb_setbtn20 = 2131369506;
		public static final int raise_mqb_setbtn21 = 2131369507;
		public static final int raise_mqb_setbtn22 = 2131369508;
		public static final int raise_mqb_setbtn23 = 2131369509;
		public static final int raise_mqb_setbtn24 = 2131369510;
		public static final int raise_mqb_setbtn25 = 2131369511;
		public static final int raise_mqb_setbtn26 = 2131369512;
		public static final int raise_mqb_setbtn27 = 2131369513;
		public static final int raise_mqb_setbtn28 = 2131369514;
		public static final int raise_mqb_setbtn29 = 2131369515;
		public static final int raise_mqb_setbtn3 = 2131369489;
		public static final int raise_mqb_setbtn30 = 2131369516;
		public static final int raise_mqb_setbtn31 = 2131369517;
		public static final int raise_mqb_setbtn32 = 2131369518;
		public static final int raise_mqb_setbtn33 = 2131369519;
		public static final int raise_mqb_setbtn34 = 2131369520;
		public static final int raise_mqb_setbtn35 = 2131369521;
		public static final int raise_mqb_setbtn36 = 2131369522;
		public static final int raise_mqb_setbtn37 = 2131369523;
		public static final int raise_mqb_setbtn38 = 2131369524;
		public static final int raise_mqb_setbtn39 = 2131369525;
		public static final int raise_mqb_setbtn4 = 2131369490;
		public static final int raise_mqb_setbtn40 = 2131369526;
		public static final int raise_mqb_setbtn41 = 2131369527;
		public static final int raise_mqb_setbtn42 = 2131369528;
		public static final int raise_mqb_setbtn43 = 2131369529;
		public static final int raise_mqb_setbtn44 = 2131369530;
		public static final int raise_mqb_setbtn45 = 2131369531;
		public static final int raise_mqb_setbtn46 = 2131369532;
		public static final int raise_mqb_setbtn47 = 2131369533;
		public static final int raise_mqb_setbtn48 = 2131369534;
		public static final int raise_mqb_setbtn49 = 2131369535;
		public static final int raise_mqb_setbtn5 = 2131369491;
		public static final int raise_mqb_setbtn50 = 2131369536;
		public static final int raise_mqb_setbtn51 = 2131369537;
		public static final int raise_mqb_setbtn52 = 2131369538;
		public static final int raise_mqb_setbtn53 = 2131369539;
		public static final int raise_mqb_setbtn54 = 2131369540;
		public static final int raise_mqb_setbtn55 = 2131369541;
		public static final int raise_mqb_setbtn55_1 = 2131369542;
		public static final int raise_mqb_setbtn56 = 2131369543;
		public static final int raise_mqb_setbtn57 = 2131369544;
		public static final int raise_mqb_setbtn58 = 2131369545;
		public static final int raise_mqb_setbtn59 = 2131369546;
		public static final int raise_mqb_setbtn6 = 2131369492;
		public static final int raise_mqb_setbtn60 = 2131369547;
		public static final int raise_mqb_setbtn61 = 2131369548;
		public static final int raise_mqb_setbtn62 = 2131369549;
		public static final int raise_mqb_setbtn63 = 2131369550;
		public static final int raise_mqb_setbtn64 = 2131369551;
		public static final int raise_mqb_setbtn65 = 2131369552;
		public static final int raise_mqb_setbtn66 = 2131369553;
		public static final int raise_mqb_setbtn67 = 2131369554;
		public static final int raise_mqb_setbtn68 = 2131369555;
		public static final int raise_mqb_setbtn69 = 2131369556;
		public static final int raise_mqb_setbtn7 = 2131369493;
		public static final int raise_mqb_setbtn70 = 2131369557;
		public static final int raise_mqb_setbtn71 = 2131369558;
		public static final int raise_mqb_setbtn72 = 2131369559;
		public static final int raise_mqb_setbtn73 = 2131369560;
		public static final int raise_mqb_setbtn74 = 2131369561;
		public static final int raise_mqb_setbtn75 = 2131369562;
		public static final int raise_mqb_setbtn76 = 2131369563;
		public static final int raise_mqb_setbtn77 = 2131369564;
		public static final int raise_mqb_setbtn78 = 2131369565;
		public static final int raise_mqb_setbtn79 = 2131369566;
		public static final int raise_mqb_setbtn8 = 2131369494;
		public static final int raise_mqb_setbtn80 = 2131369567;
		public static final int raise_mqb_setbtn81 = 2131369568;
		public static final int raise_mqb_setbtn82 = 2131369569;
		public static final int raise_mqb_setbtn83 = 2131369570;
		public static final int raise_mqb_setbtn84 = 2131369571;
		public static final int raise_mqb_setbtn85 = 2131369572;
		public static final int raise_mqb_setbtn86 = 2131369573;
		public static final int raise_mqb_setbtn87 = 2131369574;
		public static final int raise_mqb_setbtn88 = 2131369575;
		public static final int raise_mqb_setbtn89 = 2131369576;
		public static final int raise_mqb_setbtn9 = 2131369495;
		public static final int raise_mqb_setbtn90 = 2131369577;
		public static final int raise_mqb_setbtn91 = 2131369578;
		public static final int raise_mqb_setbtn92 = 2131369579;
		public static final int raise_mqb_setbtn93 = 2131369580;
		public static final int raise_mqb_setbtn94 = 2131369581;
		public static final int raise_mqb_setbtn95 = 2131369582;
		public static final int raise_mqb_setbtn96 = 2131369583;
		public static final int raise_mqb_setbtn97 = 2131369584;
		public static final int raise_mqb_setbtn98 = 2131369585;
		public static final int raise_mqb_setbtn99 = 2131369586;
		public static final int raise_nazhijietwo = 2131370369;
		public static final int raise_nazhjieone = 2131370368;
		public static final int raise_nzjaircon = 2131370366;
		public static final int raise_nzjinfo = 2131370364;
		public static final int raise_nzjpolice = 2131370367;
		public static final int raise_nzjset = 2131370365;

        public static final int zyx_lamp_wiper_name = 0x7f0a1464;
        public static final int zyx_lamp_wiper_text = 0x7f0a1465;
        public static final int zyx_language_lay = 0x7f0a13bf;
        public static final int zyx_language_set_img = 0x7f0a1467;
        public static final int zyx_language_set_lay = 0x7f0a1466;
        public static final int zyx_language_set_name = 0x7f0a13c2;
        public static final int zyx_language_set_text = 0x7f0a13c3;
        public static final int zyx_left_lay = 0x7f0a13c6;
        public static final int zyx_radar_voice_img = 0x7f0a1436;
        public static final int zyx_radar_voice_lay = 0x7f0a1435;
        public static final int zyx_radar_voice_name = 0x7f0a1437;
        public static final int zyx_radar_voice_text = 0x7f0a1438;
        public static final int zyx_raise_doorlock_1 = 0x7f0a28b6;
        public static final int zyx_raise_doorlock_2 = 0x7f0a28b7;
        public static final int zyx_raise_doorlock_3 = 0x7f0a28b8;
        public static final int zyx_raise_doorlock_5 = 0x7f0a28b9;
        public static final int zyx_raise_lamp_1 = 0x7f0a28ae;
        public static final int zyx_raise_lamp_2 = 0x7f0a28af;
        public static final int zyx_raise_lamp_3 = 0x7f0a28b0;
        public static final int zyx_raise_lamp_4 = 0x7f0a28b1;
        public static final int zyx_raise_lamp_5 = 0x7f0a28b2;
        public static final int zyx_raise_lamp_6 = 0x7f0a28b3;
        public static final int zyx_raise_lamp_7 = 0x7f0a28b4;
        public static final int zyx_raise_lamp_8 = 0x7f0a28b5;
        public static final int zyx_raise_other_1 = 0x7f0a28ba;
        public static final int zyx_raise_other_2 = 0x7f0a28bb;
        public static final int zyx_raise_radar_1 = 0x7f0a28bc;
        public static final int zyx_raise_save_1 = 0x7f0a1d64;
        public static final int zyx_raise_save_10 = 0x7f0a1d6d;
        public static final int zyx_raise_save_11 = 0x7f0a1d6e;
        public static final int zyx_raise_save_12 = 0x7f0a1d6f;
        public static final int zyx_raise_save_13 = 0x7f0a1d70;
        public static final int zyx_raise_save_14 = 0x7f0a1d71;
        public static final int zyx_raise_save_15 = 0x7f0a1d72;
        public static final int zyx_raise_save_16 = 0x7f0a1d73;
        public static final int zyx_raise_save_17 = 0x7f0a1d75;
        public static final int zyx_raise_save_18 = 0x7f0a1d76;
        public static final int zyx_raise_save_19 = 0x7f0a1d77;
        public static final int zyx_raise_save_2 = 0x7f0a1d65;
        public static final int zyx_raise_save_20 = 0x7f0a1d78;
        public static final int zyx_raise_save_21 = 0x7f0a1d79;
        public static final int zyx_raise_save_22 = 0x7f0a1d7a;
        public static final int zyx_raise_save_23 = 0x7f0a1d7c;
        public static final int zyx_raise_save_24 = 0x7f0a1d7d;
        public static final int zyx_raise_save_25 = 0x7f0a1d7e;
        public static final int zyx_raise_save_26 = 0x7f0a1d7f;
        public static final int zyx_raise_save_27 = 0x7f0a1d80;
        public static final int zyx_raise_save_28 = 0x7f0a1d81;
        public static final int zyx_raise_save_29 = 0x7f0a1d82;
        public static final int zyx_raise_save_3 = 0x7f0a1d66;
        public static final int zyx_raise_save_30 = 0x7f0a1d83;
        public static final int zyx_raise_save_31 = 0x7f0a1d84;
        public static final int zyx_raise_save_32 = 0x7f0a1d85;
        public static final int zyx_raise_save_33 = 0x7f0a1d86;
        public static final int zyx_raise_save_34 = 0x7f0a1d88;
        public static final int zyx_raise_save_35 = 0x7f0a1d8a;
        public static final int zyx_raise_save_36 = 0x7f0a1d8b;
        public static final int zyx_raise_save_37 = 0x7f0a1d8c;
        public static final int zyx_raise_save_38 = 0x7f0a1d8d;
        public static final int zyx_raise_save_39 = 0x7f0a1d8e;
        public static final int zyx_raise_save_4 = 0x7f0a1d67;
        public static final int zyx_raise_save_40 = 0x7f0a1d8f;
        public static final int zyx_raise_save_41 = 0x7f0a1d90;
        public static final int zyx_raise_save_42 = 0x7f0a1d92;
        public static final int zyx_raise_save_43 = 0x7f0a1d93;
        public static final int zyx_raise_save_44 = 0x7f0a1d94;
        public static final int zyx_raise_save_44_0 = 0x7f0a1d95;
        public static final int zyx_raise_save_45 = 0x7f0a1d96;
        public static final int zyx_raise_save_46 = 0x7f0a1d97;
        public static final int zyx_raise_save_47 = 0x7f0a1d98;
        public static final int zyx_raise_save_48 = 0x7f0a1d99;
        public static final int zyx_raise_save_49 = 0x7f0a1d9b;
        public static final int zyx_raise_save_5 = 0x7f0a1d68;
        public static final int zyx_raise_save_50 = 0x7f0a1d9d;
        public static final int zyx_raise_save_51 = 0x7f0a1d9e;
        public static final int zyx_raise_save_52 = 0x7f0a1d9f;
        public static final int zyx_raise_save_53 = 0x7f0a1da1;
        public static final int zyx_raise_save_54 = 0x7f0a1da2;
        public static final int zyx_raise_save_55 = 0x7f0a1da3;
        public static final int zyx_raise_save_56 = 0x7f0a1da4;
        public static final int zyx_raise_save_57 = 0x7f0a1da5;
        public static final int zyx_raise_save_58 = 0x7f0a1da6;
        public static final int zyx_raise_save_59 = 0x7f0a1da8;
        public static final int zyx_raise_save_6 = 0x7f0a1d69;
        public static final int zyx_raise_save_60 = 0x7f0a1da9;
        public static final int zyx_raise_save_61 = 0x7f0a1daa;
        public static final int zyx_raise_save_62 = 0x7f0a1dab;
        public static final int zyx_raise_save_63 = 0x7f0a1dac;
        public static final int zyx_raise_save_64 = 0x7f0a1dad;
        public static final int zyx_raise_save_65 = 0x7f0a1dae;
        public static final int zyx_raise_save_66 = 0x7f0a1daf;
        public static final int zyx_raise_save_67 = 0x7f0a1db0;
        public static final int zyx_raise_save_68 = 0x7f0a1db1;
        public static final int zyx_raise_save_69 = 0x7f0a1db3;
        public static final int zyx_raise_save_7 = 0x7f0a1d6a;
        public static final int zyx_raise_save_70 = 0x7f0a1db4;
        public static final int zyx_raise_save_71 = 0x7f0a1db5;
        public static final int zyx_raise_save_72 = 0x7f0a1db6;
        public static final int zyx_raise_save_73 = 0x7f0a1db7;
        public static final int zyx_raise_save_74 = 0x7f0a1db8;
        public static final int zyx_raise_save_75 = 0x7f0a1dba;
        public static final int zyx_raise_save_76 = 0x7f0a1dbb;
        public static final int zyx_raise_save_8 = 0x7f0a1d6b;
        public static final int zyx_raise_save_9 = 0x7f0a1d6c;
        public static final int zyx_raise_time_set = 0x7f0a02c4;
        public static final int zyx_raise_tv_1 = 0x7f0a1d63;
        public static final int zyx_raise_tv_10 = 0x7f0a1da7;
        public static final int zyx_raise_tv_11 = 0x7f0a1db2;
        public static final int zyx_raise_tv_12 = 0x7f0a1db9;
        public static final int zyx_raise_tv_2 = 0x7f0a1d74;
        public static final int zyx_raise_tv_3 = 0x7f0a1d7b;
        public static final int zyx_raise_tv_4 = 0x7f0a1d87;
        public static final int zyx_raise_tv_5 = 0x7f0a1d89;
        public static final int zyx_raise_tv_6 = 0x7f0a1d91;
        public static final int zyx_raise_tv_7 = 0x7f0a1d9a;
        public static final int zyx_raise_tv_8 = 0x7f0a1d9c;
        public static final int zyx_raise_tv_9 = 0x7f0a1da0;
        public static final int zyx_raise_unit_1 = 0x7f0a02c1;
        public static final int zyx_raise_unit_2 = 0x7f0a28bd;
        public static final int zyx_raise_unit_3 = 0x7f0a02c2;
        public static final int zyx_raise_unit_4 = 0x7f0a02c3;
        public static final int zyx_return = 0x7f0a02c0;
        public static final int zyx_set1 = 0x7f0a28ac;
        public static final int zyx_set2 = 0x7f0a28ad;
        public static final int zyx_titleLay = 0x7f0a218b;
        public static final int zyx_unit_distance_img = 0x7f0a147c;
        public static final int zyx_unit_distance_lay = 0x7f0a147b;
        public static final int zyx_unit_distance_name = 0x7f0a147d;
        public static final int zyx_unit_distance_text = 0x7f0a147e;
        public static final int zyx_unit_lay = 0x7f0a146a;
        public static final int zyx_unit_oil_img = 0x7f0a1474;
        public static final int zyx_unit_oil_lay = 0x7f0a1473;
        public static final int zyx_unit_oil_name = 0x7f0a1475;
        public static final int zyx_unit_oil_text = 0x7f0a1476;
        public static final int zyx_unit_press_img = 0x7f0a1480;
        public static final int zyx_unit_press_lay = 0x7f0a147f;
        public static final int zyx_unit_press_name = 0x7f0a1481;
        public static final int zyx_unit_press_text = 0x7f0a1482;
        public static final int zyx_unit_temp_img = 0x7f0a1470;
        public static final int zyx_unit_temp_lay = 0x7f0a146f;
        public static final int zyx_unit_temp_name = 0x7f0a1471;
        public static final int zyx_unit_temp_text = 0x7f0a1472;
        public static final int zyx_unit_tire_img = 0x7f0a146c;
        public static final int zyx_unit_tire_lay = 0x7f0a146b;
        public static final int zyx_unit_tire_name = 0x7f0a146d;
        public static final int zyx_unit_tire_text = 0x7f0a146e;
        public static final int zyx_unit_uni_img = 0x7f0a1478;
        public static final int zyx_unit_uni_lay = 0x7f0a1477;
        public static final int zyx_unit_uni_name = 0x7f0a1479;
        public static final int zyx_unit_uni_text = 0x7f0a147a;
        public static final int zyx_xbs_compass_1 = 0x7f0a28d0;
        public static final int zyx_xbs_doorlock_1 = 0x7f0a28c9;
        public static final int zyx_xbs_doorlock_2 = 0x7f0a28ca;
        public static final int zyx_xbs_doorlock_3 = 0x7f0a28cb;
        public static final int zyx_xbs_lamp_1 = 0x7f0a28c2;
        public static final int zyx_xbs_lamp_2 = 0x7f0a28c3;
        public static final int zyx_xbs_lamp_3 = 0x7f0a28c4;
        public static final int zyx_xbs_lamp_4 = 0x7f0a28c5;
        public static final int zyx_xbs_lamp_5 = 0x7f0a28c6;
        public static final int zyx_xbs_lamp_6 = 0x7f0a28c7;
        public static final int zyx_xbs_lamp_7 = 0x7f0a28c8;
        public static final int zyx_xbs_other_1 = 0x7f0a28cc;
        public static final int zyx_xbs_other_2 = 0x7f0a02c5;
        public static final int zyx_xbs_save_1 = 0x7f0a28be;
        public static final int zyx_xbs_save_2 = 0x7f0a28bf;
        public static final int zyx_xbs_save_3 = 0x7f0a28c0;
        public static final int zyx_xbs_save_4 = 0x7f0a28c1;
        public static final int zyx_xbs_unit_1 = 0x7f0a28cd;
        public static final int zyx_xbs_unit_2 = 0x7f0a28ce;
        public static final int zyx_xbs_unit_3 = 0x7f0a28cf;
        public static final int zzygb = 0x7f0a1644;
	}
    public static final class layout {
        public static final int accord16_driv_state = 0x7f030000;
        public static final int accord16_lx_carset = 0x7f030001;
        public static final int accord16_lx_listitem = 0x7f030002;
        public static final int accord16_state_resume = 0x7f030003;
        public static final int accord16xl_carinfo = 0x7f030004;
        public static final int accord_16xl_fmset = 0x7f030005;
        public static final int accord_16xl_save = 0x7f030006;
        public static final int accord_aircon = 0x7f030007;
        public static final int accord_back = 0x7f030008;
        public static final int accord_exl_fmset = 0x7f030009;
        public static final int accord_exl_save = 0x7f03000a;
        public static final int accord_lx_carset = 0x7f03000b;
        public static final int accord_lx_listitem = 0x7f03000c;
        public static final int activity_avancier_gfset = 0x7f03000d;
        public static final int activity_crash = 0x7f03000e;
        public static final int activity_dn_dx5_set = 0x7f03000f;
        public static final int activity_dn_dx7_carinfo = 0x7f030010;
        public static final int activity_dn_dx7_set = 0x7f030011;
        public static final int activity_excell_gm_compass = 0x7f030012;
        public static final int activity_excell_gm_language_set = 0x7f030013;
        public static final int activity_excell_gm_navi_info = 0x7f030014;
        public static final int activity_excell_navi_info = 0x7f030015;
        public static final int activity_gm_tmps = 0x7f030016;
        public static final int activity_key_study = 0x7f030017;
        public static final int activity_main = 0x7f030018;
        public static final int activity_radio = 0x7f030019;
        public static final int activity_raise_dn_dx7 = 0x7f03001a;
        public static final int activity_raise_m5_car_set = 0x7f03001b;
        public static final int activity_xbs_08_teana_gf = 0x7f03001c;
        public static final int activity_xbs_08_teana_main = 0x7f03001d;
        public static final int activity_xbs_08_teana_set = 0x7f03001e;
        public static final int activity_zotye_tmps_warn1 = 0x7f03001f;
        public static final int arrizd_main = 0x7f030020;
        public static final int arrizd_nfck_set = 0x7f030021;
        public static final int arrizd_set = 0x7f030022;
        public static final int avancier_sound = 0x7f030023;
        public static final int back_listitem = 0x7f030024;
        public static final int back_set = 0x7f030025;
        public static final int bagoo_09_12lacrosse = 0x7f030026;
        public static final int bagoo_cml_main = 0x7f030027;
        public static final int bagoo_crown_cd = 0x7f030028;
        public static final int bagoo_crown_main = 0x7f030029;
        public static final int bagoo_crown_soundset = 0x7f03002a;
        public static final int bagoo_dj_byd_s6_main = 0x7f03002b;
        public static final int bagoo_dj_guanzhi3_set = 0x7f03002c;
        public static final int bagoo_dj_guanzhi5_set = 0x7f03002d;
        public static final int bagoo_lacrosse_main = 0x7f03002e;
        public static final int bagoo_lacrosse_onstar = 0x7f03002f;
        public static final int baosj_sound_set = 0x7f030030;
        public static final int binarui_toyota_sound = 0x7f030031;
        public static final int binarui_toyota_usb = 0x7f030032;
        public static final int bj20_body_information = 0x7f030033;
        public static final int bmw_x1_set = 0x7f030034;
        public static final int bnr_kpq_carinfo = 0x7f030035;
        public static final int bnr_nissanlanguage_set = 0x7f030036;
        public static final int bsj_12crown_cd = 0x7f030037;
        public static final int bsj_12crown_radio = 0x7f030038;
        public static final int bsj_12crown_sound = 0x7f030039;
        public static final int bsj_12crown_virtualkey = 0x7f03003a;
        public static final int bsj_crown_main = 0x7f03003b;
        public static final int bsj_ford_carset = 0x7f03003c;
        public static final int bsj_ford_cd = 0x7f03003d;
        public static final int bsj_ford_main = 0x7f03003e;
        public static final int bsj_ford_park = 0x7f03003f;
        public static final int bsj_ford_radio = 0x7f030040;
        public static final int bsj_ford_seat = 0x7f030041;
        public static final int bsj_nissan_duke_dvd = 0x7f030042;
        public static final int bsj_nissan_duke_info = 0x7f030043;
        public static final int bsj_nissan_duke_set = 0x7f030044;
        public static final int bsj_nissan_duke_sound = 0x7f030045;
        public static final int bsj_nissan_tmps = 0x7f030046;
        public static final int bsj_tianlai_duke_main = 0x7f030047;
        public static final int bsjnissan_teana_main = 0x7f030048;
        public static final int byd_ed_set = 0x7f030049;
        public static final int bydm6_set = 0x7f03004a;
        public static final int canbus_aircon_jmg = 0x7f03004b;
        public static final int canbus_back = 0x7f03004c;
        public static final int canbus_debug = 0x7f03004d;
        public static final int canbus_debug_pop_window = 0x7f03004e;
        public static final int canset = 0x7f03004f;
        public static final int canset2 = 0x7f030050;
        public static final int canset_listitem = 0x7f030051;
        public static final int canset_llist = 0x7f030052;
        public static final int canset_rlist = 0x7f030053;
        public static final int canset_savedialog = 0x7f030054;
        public static final int car_diagnose_fragment = 0x7f030055;
        public static final int car_maintain = 0x7f030056;
        public static final int cd_activity = 0x7f030057;
        public static final int cd_list_item = 0x7f030058;
        public static final int changan_maintain = 0x7f030059;
        public static final int changan_oil = 0x7f03005a;
        public static final int changan_set = 0x7f03005b;
        public static final int changan_x70a_set = 0x7f03005c;
        public static final int changancs55_set = 0x7f03005d;
        public static final int changandt_set = 0x7f03005e;
        public static final int changanset = 0x7f03005f;
        public static final int chery_aircon = 0x7f030060;
        public static final int cima_sound = 0x7f030061;
        public static final int coach_feiyue_main = 0x7f030062;
        public static final int coach_feiyue_set = 0x7f030063;
        public static final int coach_feiyue_sound = 0x7f030064;
        public static final int colorset = 0x7f030065;
        public static final int crash_item = 0x7f030066;
        public static final int crown_cd = 0x7f030067;
        public static final int cruise_fragment = 0x7f030068;
        public static final int crv_carset = 0x7f030069;
        public static final int crv_carset1 = 0x7f03006a;
        public static final int crv_orignal = 0x7f03006b;
        public static final int crv_timeset = 0x7f03006c;
        public static final int crv_usbplayer = 0x7f03006d;
        public static final int cwown_exl_13_fmset = 0x7f03006e;
        public static final int cwown_exl_fmset = 0x7f03006f;
        public static final int cwown_rear_air = 0x7f030070;
        public static final int daojun_bentian = 0x7f030071;
        public static final int dasauto_aircon = 0x7f030072;
        public static final int dasauto_carinfo = 0x7f030073;
        public static final int dasauto_golf_aircon = 0x7f030074;
        public static final int dasauto_mago_tmps = 0x7f030075;
        public static final int dasauto_magotan_carinfo = 0x7f030076;
        public static final int dasauto_magotan_main = 0x7f030077;
        public static final int dasauto_main = 0x7f030078;
        public static final int dasauto_media_box = 0x7f030079;
        public static final int dasauto_mqb_carset = 0x7f03007a;
        public static final int dasauto_radar = 0x7f03007b;
        public static final int dasauto_sound = 0x7f03007c;
        public static final int dj_accord7_main = 0x7f03007d;
        public static final int dj_accord_aircon_diagnostic = 0x7f03007e;
        public static final int dj_b70_timeset = 0x7f03007f;
        public static final int dj_bigfighter_set = 0x7f030080;
        public static final int dj_bt_radio = 0x7f030081;
        public static final int dj_btb70_cd = 0x7f030082;
        public static final int dj_btb70_cd1 = 0x7f030083;
        public static final int dj_btb70_low_main = 0x7f030084;
        public static final int dj_btb70_low_set = 0x7f030085;
        public static final int dj_btb70_main = 0x7f030086;
        public static final int dj_btb70_radio = 0x7f030087;
        public static final int dj_byd_m6_main = 0x7f030088;
        public static final int dj_byd_s6 = 0x7f030089;
        public static final int dj_changancs75 = 0x7f03008a;
        public static final int dj_crown_14_set = 0x7f03008b;
        public static final int dj_dodge_jcuv_nocd_main = 0x7f03008c;
        public static final int dj_dodge_jcuv_nocd_set = 0x7f03008d;
        public static final int dj_dodge_jcuv_sound = 0x7f03008e;
        public static final int dj_haval_h7_info = 0x7f03008f;
        public static final int dj_haval_h8_seats = 0x7f030090;
        public static final int dj_haval_h8_sound = 0x7f030091;
        public static final int dj_haval_info = 0x7f030092;
        public static final int dj_haval_main = 0x7f030093;
        public static final int dj_havalh7_cd = 0x7f030094;
        public static final int dj_havalh8_stateone = 0x7f030095;
        public static final int dj_roewei5_carset = 0x7f030096;
        public static final int dj_tianlai_cd = 0x7f030097;
        public static final int dj_tianlai_fmset = 0x7f030098;
        public static final int dj_tianlai_main = 0x7f030099;
        public static final int dj_tianlai_radio = 0x7f03009a;
        public static final int dj_tianlai_sound = 0x7f03009b;
        public static final int dj_tl_cd = 0x7f03009c;
        public static final int dj_xinte_info = 0x7f03009d;
        public static final int dj_xinte_main = 0x7f03009e;
        public static final int dj_xinte_tmps = 0x7f03009f;
        public static final int dj_yh_main = 0x7f0300a0;
        public static final int djaccord7_body_information = 0x7f0300a1;
        public static final int djarrizd5_and_7 = 0x7f0300a2;
        public static final int download_dialog = 0x7f0300a3;
        public static final int download_notification = 0x7f0300a4;
        public static final int easy_touch_view = 0x7f0300a5;
        public static final int elysee_carinfo = 0x7f0300a6;
        public static final int elysee_radar = 0x7f0300a7;
        public static final int enclave_set = 0x7f0300a8;
        public static final int excell_18junweiairmodeset = 0x7f0300a9;
        public static final int excell_air = 0x7f0300aa;
        public static final int excell_airmodeset = 0x7f0300ab;
        public static final int excell_airset = 0x7f0300ac;
        public static final int excell_carset = 0x7f0300ad;
        public static final int excell_original = 0x7f0300ae;
        public static final int focus_aircon = 0x7f0300af;
        public static final int focus_listitem = 0x7f0300b0;
        public static final int focus_main = 0x7f0300b1;
        public static final int focus_original = 0x7f0300b2;
        public static final int focus_original2 = 0x7f0300b3;
        public static final int forcus_set = 0x7f0300b4;
        public static final int golf_activity = 0x7f0300b5;
        public static final int golf_aircon = 0x7f0300b6;
        public static final int golf_assist_airauto = 0x7f0300b7;
        public static final int golf_assist_entre = 0x7f0300b8;
        public static final int golf_assist_esc = 0x7f0300b9;
        public static final int golf_assist_window = 0x7f0300ba;
        public static final int golf_hlda_style = 0x7f0300bb;
        public static final int golf_lamp_color = 0x7f0300bc;
        public static final int golf_lamp_dialog = 0x7f0300bd;
        public static final int golf_lighting_style = 0x7f0300be;
        public static final int golf_lighting_style1 = 0x7f0300bf;
        public static final int golf_lvxing_style = 0x7f0300c0;
        public static final int golf_popular_songs_set = 0x7f0300c1;
        public static final int golf_showdrive = 0x7f0300c2;
        public static final int golf_tmps = 0x7f0300c3;
        public static final int golf_unit_chesu = 0x7f0300c4;
        public static final int golf_unit_licheng = 0x7f0300c5;
        public static final int golf_unit_luntai = 0x7f0300c6;
        public static final int golf_unit_ronji = 0x7f0300c7;
        public static final int golf_unit_wendu = 0x7f0300c8;
        public static final int golf_unit_youhao = 0x7f0300c9;
        public static final int gs4_accesory = 0x7f0300ca;
        public static final int gs4_aircon = 0x7f0300cb;
        public static final int gs4_airconset = 0x7f0300cc;
        public static final int gs4_charging_info = 0x7f0300cd;
        public static final int gs4_driveassist = 0x7f0300ce;
        public static final int gs4_energy_info = 0x7f0300cf;
        public static final int gs4_fragment_one = 0x7f0300d0;
        public static final int gs4_fragment_three = 0x7f0300d1;
        public static final int gs4_fragment_two = 0x7f0300d2;
        public static final int gs4_hybrid_set = 0x7f0300d3;
        public static final int gs4_lampset = 0x7f0300d4;
        public static final int gs4_original = 0x7f0300d5;
        public static final int gs4_otherset = 0x7f0300d6;
        public static final int gs4_seatset = 0x7f0300d7;
        public static final int gs_aircon = 0x7f0300d8;
        public static final int gs_aircon_set = 0x7f0300d9;
        public static final int gs_carset = 0x7f0300da;
        public static final int gs_original = 0x7f0300db;
        public static final int gs_warninglight = 0x7f0300dc;
        public static final int haima_activity_main = 0x7f0300dd;
        public static final int haima_anjian_s5 = 0x7f0300de;
        public static final int haima_anjian_s7 = 0x7f0300df;
        public static final int haima_fumeilai_main = 0x7f0300e0;
        public static final int haima_v70_main = 0x7f0300e1;
        public static final int haval_air = 0x7f0300e2;
        public static final int haval_carset = 0x7f0300e3;
        public static final int haval_djh8_soundset = 0x7f0300e4;
        public static final int haval_h6_carset = 0x7f0300e5;
        public static final int haval_h6_soundset = 0x7f0300e6;
        public static final int haval_h6carset_main = 0x7f0300e7;
        public static final int haval_h7_set = 0x7f0300e8;
        public static final int haval_h8_info = 0x7f0300e9;
        public static final int haval_h8_set = 0x7f0300ea;
        public static final int haval_h8_soundset = 0x7f0300eb;
        public static final int haval_h8seats = 0x7f0300ec;
        public static final int hcy_byd_carinfo = 0x7f0300ed;
        public static final int hcy_byd_carset = 0x7f0300ee;
        public static final int hcy_byd_dialog_style=0x7f0300ef;
        public static final int hcy_byd_e5e6_set=0x7f0300f0;
        public static final int hechi_roewe_950_low_set=0x7f0300f1;
        public static final int hiword_fefine_s5_listitem=0x7f0300f2;
        public static final int hiworld19haval_coupeinfor=0x7f0300f3;
        public static final int hiworld_13crown_h_cd=0x7f0300f4;
        public static final int hiworld_13crown_h_main=0x7f0300f5;
        public static final int hiworld_13crown_h_radio=0x7f0300f6;
        public static final int hiworld_13crown_h_sound=0x7f0300f7;
        public static final int hiworld_17_h6_main=0x7f0300f8;
        public static final int hiworld_17_h6_set=0x7f0300f9;
        public static final int hiworld_18_overbearing_main=0x7f0300fa;
        public static final int hiworld_18_sharp_circles_sound=0x7f0300fb;
        public static final int hiworld_18duster_carinfo=0x7f0300fc;
        public static final int hiworld_accord_9_carset=0x7f0300fd;
        public static final int hiworld_accord_9_radio=0x7f0300fe;
        public static final int hiworld_accord_carset=0x7f0300ff;
        public static final int hiworld_accord_main=0x7f030100;
        public static final int hiworld_aegea_main=0x7f030101;
        public static final int hiworld_aegea_page=0x7f030102;
        public static final int hiworld_aegea_set=0x7f030103;
        public static final int hiworld_aegealow_set=0x7f030104;
        public static final int hiworld_angkeira_info=0x7f030105;
        public static final int hiworld_angkeira_info1=0x7f030106;
        public static final int hiworld_baojun_set=0x7f030107;
        public static final int hiworld_bd_cx_set=0x7f030108;
        public static final int hiworld_benz_timeset=0x7f030109;
        public static final int hiworld_besturn_b70_main=0x7f03010a;
        public static final int hiworld_besturn_b70_time=0x7f03010b;
        public static final int hiworld_biaozhi_aircon=0x7f03010c;
        public static final int hiworld_biaozhi_amplifier=0x7f03010d;
        public static final int hiworld_biaozhi_caveat=0x7f03010e;
        public static final int hiworld_biaozhi_main=0x7f03010f;
        public static final int hiworld_biaozhi_page1=0x7f030110;
        public static final int hiworld_biaozhi_state_set=0x7f030111;
        public static final int hiworld_bmw_carset=0x7f030112;
        public static final int hiworld_bmw_info=0x7f030113;
        public static final int hiworld_brilliance_v3_set=0x7f030114;
        public static final int hiworld_changan_set=0x7f030115;
        public static final int hiworld_changanyd_set=0x7f030116;
        public static final int hiworld_chery_arize7_set=0x7f030117;
        public static final int hiworld_chery_arizegx_set=0x7f030118;
        public static final int hiworld_chery_jietu_set=0x7f030119;
        public static final int hiworld_chery_set=0x7f03011a;
        public static final int hiworld_chery_tiggo5_set=0x7f03011b;
        public static final int hiworld_chery_tiggo7=0x7f03011c;
        public static final int hiworld_chery_tiggo7_set=0x7f03011d;
        public static final int hiworld_cima_sound=0x7f03011e;
        public static final int hiworld_compass_set=0x7f03011f;
        public static final int hiworld_cos1_main=0x7f030120;
        public static final int hiworld_cos1_set=0x7f030121;
        public static final int hiworld_coupe_main=0x7f030122;
        public static final int hiworld_coupe_set=0x7f030123;
        public static final int hiworld_crown_aircon=0x7f030124;
        public static final int hiworld_crown_cd=0x7f030125;
        public static final int hiworld_crown_h_sound=0x7f030126;
        public static final int hiworld_crown_main=0x7f030127;
        public static final int hiworld_crown_radio=0x7f030128;
        public static final int hiworld_crown_sound=0x7f030129;
        public static final int hiworld_dasauto_main=0x7f03012a;
        public static final int hiworld_dasauto_set=0x7f03012b;
        public static final int hiworld_dasauto_ssydq=0x7f03012c;
        public static final int hiworld_df_caveat=0x7f03012d;
        public static final int hiworld_focus_baojing=0x7f03012e;
        public static final int hiworld_focus_baojing1=0x7f03012f;
        public static final int hiworld_focus_cd=0x7f030130;
        public static final int hiworld_focus_main=0x7f030131;
        public static final int hiworld_focus_radio=0x7f030132;
        public static final int hiworld_focus_radio_save=0x7f030133;
        public static final int hiworld_focus_set=0x7f030134;
        public static final int hiworld_focus_sync=0x7f030135;
        public static final int hiworld_general_purpose_info=0x7f030136;
        public static final int hiworld_gm_main=0x7f030137;
        public static final int hiworld_gm_set=0x7f030138;
        public static final int hiworld_golf7_tmps=0x7f030139;
        public static final int hiworld_golf_baojing=0x7f03013a;
        public static final int hiworld_golf_baojing1=0x7f03013b;
        public static final int hiworld_golf_baojing2=0x7f03013c;
        public static final int hiworld_golf_carinfo=0x7f03013d;
        public static final int hiworld_golf_carinfo1=0x7f03013e;
        public static final int hiworld_golf_main=0x7f03013f;
        public static final int hiworld_golf_set=0x7f030140;
        public static final int hiworld_golfaircon_set=0x7f030141;
        public static final int hiworld_h6_set=0x7f030142;
        public static final int hiworld_haval_fully_carinfo=0x7f030143;
        public static final int hiworld_haval_fully_carset=0x7f030144;
        public static final int hiworld_haval_fully_main=0x7f030145;
        public static final int hiworld_haval_fully_sound=0x7f030146;
        public static final int hiworld_honda_alison_19_set=0x7f030147;
        public static final int hiworld_honda_carset=0x7f030148;
        public static final int hiworld_honda_carset2=0x7f030149;
        public static final int hiworld_honda_main=0x7f03014a;
        public static final int hiworld_jeep_fiat_500x_cd=0x7f03014b;
        public static final int hiworld_jeep_fiat_500x_set=0x7f03014c;
        public static final int hiworld_jietu_main=0x7f03014d;
        public static final int hiworld_jnh_set=0x7f03014e;
        public static final int hiworld_kawed_main=0x7f03014f;
        public static final int hiworld_kawed_tire=0x7f030150;
        public static final int hiworld_laoaodesai=0x7f030151;
        public static final int hiworld_magic_s6_set=0x7f030152;
        public static final int hiworld_magotan_main=0x7f030153;
        public static final int hiworld_magotan_set=0x7f030154;
        public static final int hiworld_mahindra_set=0x7f030155;
        public static final int hiworld_mg_gs_set=0x7f030156;
        public static final int hiworld_mg_zs_set=0x7f030157;
        public static final int hiworld_mggs_info=0x7f030158;
        public static final int hiworld_mzd_cd=0x7f030159;
        public static final int hiworld_mzd_main=0x7f03015a;
        public static final int hiworld_mzd_set=0x7f03015b;
        public static final int hiworld_mzd_sound=0x7f03015c;
        public static final int hiworld_mzd_timeset=0x7f03015d;
        public static final int hiworld_new_mondeo=0x7f03015e;
        public static final int hiworld_nissan_set=0x7f03015f;
        public static final int hiworld_nissan_sound=0x7f030160;
        public static final int hiworld_nissan_teana_music=0x7f030161;
        public static final int hiworld_nissan_teana_radio=0x7f030162;
        public static final int hiworld_old_mondeo_high=0x7f030163;
        public static final int hiworld_passat_mixed_carinfo=0x7f030164;
        public static final int hiworld_passat_mixed_set=0x7f030165;
        public static final int hiworld_peugeot_memspeed=0x7f030166;
        public static final int hiworld_qjrroewe_set=0x7f030167;
        public static final int hiworld_qjrroewe_set_i5=0x7f030168;
        public static final int hiworld_refine_s5_tmps_info_view=0x7f030169;
        public static final int hiworld_roewe_i6_carset=0x7f03016a;
        public static final int hiworld_roewe_i6_main=0x7f03016b;
        public static final int hiworld_roewe_i6_mileage=0x7f03016c;
        public static final int hiworld_roewe_rx5_info=0x7f03016d;
        public static final int hiworld_roewe_rx5_set=0x7f03016e;
        public static final int hiworld_ruiqi_info=0x7f03016f;
        public static final int hiworld_ruiqi_set=0x7f030170;
        public static final int hiworld_ruiqi_tmps=0x7f030171;
        public static final int hiworld_suv_x5=0x7f030172;
        public static final int hiworld_tata_set=0x7f030173;
        public static final int hiworld_toyota_info=0x7f030174;
        public static final int hiworld_toyota_main=0x7f030175;
        public static final int hiworld_toyota_oil=0x7f030176;
        public static final int hiworld_toyota_set=0x7f030177;
        public static final int hiworld_toyota_sound=0x7f030178;
        public static final int hiworld_toyoto_tmps=0x7f030179;
        public static final int hiworld_zyg_chexing_set=0x7f03017a;
        public static final int hiworld_zyg_main=0x7f03017b;
        public static final int hiworld_zyg_sound=0x7f03017c;
        public static final int hiworld_zyx_compass_set=0x7f03017d;
        public static final int hiworld_zyx_door_set=0x7f03017e;
        public static final int hiworld_zyx_drive_set=0x7f03017f;
        public static final int hiworld_zyx_lamp_set=0x7f030180;
        public static final int hiworld_zyx_language_set=0x7f030181;
        public static final int hiworld_zyx_main=0x7f030182;
        public static final int hiworld_zyx_mian=0x7f030183;
        public static final int hiworld_zyx_unit_set=0x7f030184;
        public static final int hiworlddasauto_golf_aircon=0x7f030185;
        public static final int hiworlddasauto_golf_rearaircon=0x7f030186;
        public static final int hiworldnissan_teana_main=0x7f030187;
        public static final int honda16_main=0x7f030188;
        public static final int honda16_mian=0x7f030189;
        public static final int honda_carinfo=0x7f03018a;
        public static final int honda_crosstour=0x7f03018b;
        public static final int honda_driv_state=0x7f03018c;
        public static final int honda_set=0x7f03018d;
        public static final int honda_state_resume=0x7f03018e;
        public static final int hua_wei_general_info=0x7f03018f;
        public static final int hyudnai_aircon=0x7f030190;
        public static final int hyudnai_info=0x7f030191;
        public static final int hyudnai_main=0x7f030192;
        public static final int hyudnai_seat_info=0x7f030193;
        public static final int hyudnai_set=0x7f030194;
        public static final int hyudnai_sound=0x7f030195;
        public static final int jac_ieve6_car_info=0x7f030196;
        public static final int jac_tmps=0x7f030197;
        public static final int jeep_carinfo=0x7f030198;
        public static final int jeep_zyg_amp=0x7f030199;
        public static final int jeep_zyg_cd=0x7f03019a;
        public static final int jeep_zyg_main=0x7f03019b;
        public static final int jeep_zyg_set=0x7f03019c;
        public static final int kadjar_maintain=0x7f03019d;
        public static final int kadjar_set=0x7f03019e;
        public static final int kadjar_set_frg=0x7f03019f;
        public static final int keytest=0x7f0301a0;
        public static final int layout_list_text_item=0x7f0301a1;
        public static final int lfxy_set=0x7f0301a2;
        public static final int lifan_main=0x7f0301a3;
        public static final int listviewdialog=0x7f0301a4;
        public static final int luzheng_maserati_carstate=0x7f0301a5;
        public static final int luzheng_maserati_main=0x7f0301a6;
        public static final int luzheng_maserati_mileage=0x7f0301a7;
        public static final int luzheng_maserati_speed=0x7f0301a8;
        public static final int luzheng_mustang_sound=0x7f0301a9;
        public static final int luzheng_opel_andra_carinfo=0x7f0301aa;
        public static final int luzheng_opel_andra_main=0x7f0301ab;
        public static final int luzheng_opel_andra_work=0x7f0301ac;
        public static final int luzheng_toyota_cd=0x7f0301ad;
        public static final int luzheng_toyota_high_cd=0x7f0301ae;
        public static final int luzheng_toyota_high_info=0x7f0301af;
        public static final int luzheng_toyota_high_main=0x7f0301b0;
        public static final int luzheng_toyota_high_oil=0x7f0301b1;
        public static final int luzheng_toyota_high_set=0x7f0301b2;
        public static final int luzheng_toyota_high_sound=0x7f0301b3;
        public static final int luzheng_toyota_history=0x7f0301b4;
        public static final int luzheng_toyota_main=0x7f0301b5;
        public static final int luzheng_toyota_moment=0x7f0301b6;
        public static final int luzheng_toyota_radio=0x7f0301b7;
        public static final int luzheng_toyota_sound=0x7f0301b8;
        public static final int lz_baoma_anjian=0x7f0301b9;
        public static final int lz_baoma_set=0x7f0301ba;
        public static final int lz_bmw_aj=0x7f0301bb;
        public static final int lz_bmw_carinfo=0x7f0301bc;
        public static final int lz_bmw_cd=0x7f0301bd;
        public static final int lz_bmw_sound=0x7f0301be;
        public static final int lz_bsj_xx=0x7f0301bf;
        public static final int lz_bwm_main=0x7f0301c0;
        public static final int lz_bwm_set=0x7f0301c1;
        public static final int lz_dnxx=0x7f0301c2;
        public static final int lz_platinumcore_info=0x7f0301c3;
        public static final int lz_tata_main=0x7f0301c4;
        public static final int lz_tata_set=0x7f0301c5;
        public static final int magotan_set=0x7f0301c6;
        public static final int malibu_airmodeset=0x7f0301c7;
        public static final int malibu_onstar=0x7f0301c8;
        public static final int maxus_t60_set=0x7f0301c9;
        public static final int mazda_3_clock=0x7f0301ca;
        public static final int mazda_ruiyi_clock=0x7f0301cb;
        public static final int mazida_timedate=0x7f0301cc;
        public static final int metazoneactivity=0x7f0301cd;
        public static final int mingrui_main=0x7f0301ce;
        public static final int my_spinner=0x7f0301cf;
        public static final int new_public_aircon=0x7f0301d0;
        public static final int nfck_arrizd_set=0x7f0301d1;
        public static final int nissan_cd_set=0x7f0301d2;
        public static final int nissan_oil=0x7f0301d3;
        public static final int nissan_radio_set=0x7f0301d4;
        public static final int nissan_set=0x7f0301d5;
        public static final int nissan_teana_main=0x7f0301d6;
        public static final int nissan_teana_music=0x7f0301d7;
        public static final int nissan_teana_radio=0x7f0301d8;
        public static final int nissan_teana_sound=0x7f0301d9;
        public static final int od_12_17_chevrolet_capaci_carinfo=0x7f0301da;
        public static final int od_12_17_chevrolet_capaci_taiya=0x7f0301db;
        public static final int od_13_acura_zdx_info=0x7f0301dc;
        public static final int od_14crown_info=0x7f0301dd;
        public static final int od_14crown_info2=0x7f0301de;
        public static final int od_15_18_zhidou_d2_set=0x7f0301df;
        public static final int od_18_20_dx7_set=0x7f0301e0;
        public static final int od_18_alsvin_set=0x7f0301e1;
        public static final int od_18_china_v6_set=0x7f0301e2;
        public static final int od_20_weichai_u70_info=0x7f0301e3;
        public static final int od_20_weichai_u70_main=0x7f0301e4;
        public static final int od_bmw_carinfo=0x7f0301e5;
        public static final int od_bmwmini_set=0x7f0301e6;
        public static final int od_bwm3_main=0x7f0301e7;
        public static final int od_bwm_button=0x7f0301e8;
        public static final int od_bwm_pcinformation=0x7f0301e9;
        public static final int od_bwm_set=0x7f0301ea;
        public static final int od_byd_main=0x7f0301eb;
        public static final int od_byd_set=0x7f0301ec;
        public static final int od_dn_dx7_carinfo=0x7f0301ed;
        public static final int od_dna5_info=0x7f0301ee;
        public static final int od_dnv5_info=0x7f0301ef;
        public static final int od_dnv5_main=0x7f0301f0;
        public static final int od_dnv5_set=0x7f0301f1;
        public static final int od_dnv5_tire=0x7f0301f2;
        public static final int od_ford_21transit_taiya=0x7f0301f3;
        public static final int od_ford_transit_info=0x7f0301f4;
        public static final int od_ford_transit_main=0x7f0301f5;
        public static final int od_ford_transit_set=0x7f0301f6;
        public static final int od_ford_transit_taiya=0x7f0301f7;
        public static final int od_hongqi_h7_main=0x7f0301f8;
        public static final int od_hongqi_h7_set=0x7f0301f9;
        public static final int od_hongqi_h7_taiya=0x7f0301fa;
        public static final int od_nazhijie_set=0x7f0301fb;
        public static final int od_nissan_quest_carinfo=0x7f0301fc;
        public static final int od_nissan_quest_main=0x7f0301fd;
        public static final int od_nissan_touro_carinfo=0x7f0301fe;
        public static final int od_nissan_touro_taiya=0x7f0301ff;
        public static final int od_opel_cd=0x7f030200;
        public static final int od_opel_main=0x7f030201;
        public static final int od_porsche_carinfo=0x7f030202;
        public static final int od_porsche_cayenne_set=0x7f030203;
        public static final int od_tunland_set=0x7f030204;
        public static final int odchangan_yddt_set=0x7f030205;
        public static final int odnissan_quest_set=0x7f030206;
        public static final int odyssey_carset=0x7f030207;
        public static final int odysseylistadapter=0x7f030208;
        public static final int odysseyplayer=0x7f030209;
        public static final int oudi_ht_set=0x7f03020a;
        public static final int oudi_jac_main=0x7f03020b;
        public static final int oudi_jac_set=0x7f03020c;
        public static final int oudi_lfxy_set=0x7f03020d;
        public static final int oudi_lfxy_tmps=0x7f03020e;
        public static final int oudi_zotye_e200_carinfo=0x7f03020f;
        public static final int oudi_zotye_main=0x7f030210;
        public static final int oudi_zotye_set=0x7f030211;
        public static final int pajero_information=0x7f030212;
        public static final int pajero_tire_condition=0x7f030213;
        public static final int peugeot_aidsystem=0x7f030214;
        public static final int peugeot_air_condition_fragment=0x7f030215;
        public static final int peugeot_air_contral_fragment=0x7f030216;
        public static final int peugeot_air_contral_main=0x7f030217;
        public static final int peugeot_memspeed=0x7f030218;
        public static final int peugeot_original=0x7f030219;
        public static final int peugeot_original_key_fragment=0x7f03021a;
        public static final int peugeot_parking=0x7f03021b;
        public static final int peugeot_setlight=0x7f03021c;
        public static final int peugeot_setmil=0x7f03021d;
        public static final int peugeot_setmind=0x7f03021e;
        public static final int popup_dialog=0x7f03021f;
        public static final int progress=0x7f030220;
        public static final int public_aircon=0x7f030221;
        public static final int public_aircon_new=0x7f030222;
        public static final int public_airmain=0x7f030223;
        public static final int public_alarm_bullet_box=0x7f030224;
        public static final int public_door=0x7f030225;
        public static final int public_listview=0x7f030226;
        public static final int public_radar=0x7f030227;
        public static final int qichen=0x7f030228;
        public static final int qichent70_main=0x7f030229;
        public static final int qirui_ruihu_set=0x7f03022a;
        public static final int qiya_sound=0x7f03022b;
        public static final int raise_09_12_junyue=0x7f03022c;
        public static final int raise_09_14_odyssey_main=0x7f03022d;
        public static final int raise_09_14_odyssey_media=0x7f03022e;
        public static final int raise_09_14_odyssey_menu=0x7f03022f;
        public static final int raise_09_14_odyssey_park=0x7f030230;
        public static final int raise_09_14_odyssey_radio=0x7f030231;
        public static final int raise_13_crown_radio=0x7f030232;
        public static final int raise_13crown_airconset=0x7f030233;
        public static final int raise_13crown_cd=0x7f030234;
        public static final int raise_13crown_main=0x7f030235;
        public static final int raise_15_18odyssey_carset=0x7f030236;
        public static final int raise_15_ruihu_5_set=0x7f030237;
        public static final int raise_16changancs15_set=0x7f030238;
        public static final int raise_16newvisionx6_set=0x7f030239;
        public static final int raise_17_lexus_nx200=0x7f03023a;
        public static final int raise_17mgzs_carset=0x7f03023b;
        public static final int raise_18_20emgrand_nvs1_set=0x7f03023c;
        public static final int raise_18_20newvision_set=0x7f03023d;
        public static final int raise_18_lacrosse_set=0x7f03023e;
        public static final int raise_18_ruihu_set=0x7f03023f;
        public static final int raise_18angkway_main=0x7f030240;
        public static final int raise_18angkway_parking=0x7f030241;
        public static final int raise_18angkway_set=0x7f030242;
        public static final int raise_18arize_carset=0x7f030243;
        public static final int raise_18gsgl_set=0x7f030244;
        public static final int raise_18haval_h6information=0x7f030245;
        public static final int raise_18haval_h9information=0x7f030246;
        public static final int raise_18jietux70_carset=0x7f030247;
        public static final int raise_18koleo_high_sound=0x7f030248;
        public static final int raise_18lingxuan_set=0x7f030249;
        public static final int raise_19_20newvisionx3_set=0x7f03024a;
        public static final int raise_19_ax7_info=0x7f03024b;
        public static final int raise_19_ax7_set=0x7f03024c;
        public static final int raise_19_f7_radio=0x7f03024d;
        public static final int raise_19_f7_set=0x7f03024e;
        public static final int raise_19_mjhs_carset=0x7f03024f;
        public static final int raise_19_territory_carset=0x7f030250;
        public static final int raise_19_territory_tire=0x7f030251;
        public static final int raise_19ec5_set=0x7f030252;
        public static final int raise_19geelygl_set=0x7f030253;
        public static final int raise_19geelygs_set=0x7f030254;
        public static final int raise_19maxus_set=0x7f030255;
        public static final int raise_19mh6_carset=0x7f030256;
        public static final int raise_2017_gl8=0x7f030257;
        public static final int raise_20_escape_set=0x7f030258;
        public static final int raise_20_ruihu_7_set=0x7f030259;
        public static final int raise_20_ruihu_8_set=0x7f03025a;
        public static final int raise_20_tiggo5x_set=0x7f03025b;
        public static final int raise_20binyue_set=0x7f03025c;
        public static final int raise_20boyuepro_set=0x7f03025d;
        public static final int raise_20emgrandgl_set=0x7f03025e;
        public static final int raise_20emgrandgs_set=0x7f03025f;
        public static final int raise_20gse_set=0x7f030260;
        public static final int raise_20newvisionx6_set=0x7f030261;
        public static final int raise_20pochun_rs_3_set=0x7f030262;
        public static final int raise_21_levin_set=0x7f030263;
        public static final int raise_accord10_carset=0x7f030264;
        public static final int raise_accord_carset=0x7f030265;
        public static final int raise_baic_eu5_info=0x7f030266;
        public static final int raise_baic_eu5_set=0x7f030267;
        public static final int raise_baojun530_set=0x7f030268;
        public static final int raise_beiqi_s7_carset=0x7f030269;
        public static final int raise_beiqi_t3=0x7f03026a;
        public static final int raise_benzvito_lightset=0x7f03026b;
        public static final int raise_bmw_x3_set=0x7f03026c;
        public static final int raise_boyue_main=0x7f03026d;
        public static final int raise_boyue_set=0x7f03026e;
        public static final int raise_camry_set=0x7f03026f;
        public static final int raise_challenger_main=0x7f030270;
        public static final int raise_challerger_motion=0x7f030271;
        public static final int raise_challerger_set=0x7f030272;
        public static final int raise_changan_a600carset=0x7f030273;
        public static final int raise_changan_boyue_main=0x7f030274;
        public static final int raise_changan_main=0x7f030275;
        public static final int raise_changan_set=0x7f030276;
        public static final int raise_changan_tmps=0x7f030277;
        public static final int raise_changan_tmpsbj=0x7f030278;
        public static final int raise_changancs35_set=0x7f030279;
        public static final int raise_civic16_main=0x7f03027a;
        public static final int raise_civic16_mian=0x7f03027b;
        public static final int raise_clio5_set=0x7f03027c;

        public static final int raise_compass_main = 0x7f03027d;

        public static final int raise_compass_set = 0x7f03027e;

        public static final int raise_compass_soundset = 0x7f03027f;

        public static final int raise_crosstour_main = 0x7f030280;

        public static final int raise_dasauto_main = 0x7f030281;

        public static final int raise_dasauto_mqb_carinfo = 0x7f030282;

        public static final int raise_dasauto_mqb_carset = 0x7f030283;

        public static final int raise_dasauto_mqb_maintenance = 0x7f030284;

        public static final int raise_dasauto_mqb_petroleum = 0x7f030285;

        public static final int raise_dasauto_mqb_sound = 0x7f030286;

        public static final int raise_dasauto_mqb_src = 0x7f030287;

        public static final int raise_dasauto_mqb_src2 = 0x7f030288;

        public static final int raise_dasauto_mqb_srcmain = 0x7f030289;

        public static final int raise_dasauto_mqb_tire = 0x7f03028a;

        public static final int raise_dasauto_pq_carset = 0x7f03028b;

        public static final int raise_dasauto_sound = 0x7f03028c;

        public static final int raise_dfax7_set = 0x7f03028d;

        public static final int raise_dfev3_info = 0x7f03028e;

        public static final int raise_dfev3_police = 0x7f03028f;

        public static final int raise_dfev3_set = 0x7f030290;

        public static final int raise_ec5_main = 0x7f030291;

        public static final int raise_fiat_500l_set = 0x7f030292;

        public static final int raise_fiat_doblo_set = 0x7f030293;

        public static final int raise_fiat_egea_set = 0x7f030294;

        public static final int raise_fiat_instance = 0x7f030295;

        public static final int raise_fiat_main = 0x7f030296;

        public static final int raise_fiat_original = 0x7f030297;

        public static final int raise_fiat_set = 0x7f030298;

        public static final int raise_fiat_trip_a = 0x7f030299;

        public static final int raise_fiat_trip_b = 0x7f03029a;

        public static final int raise_fiesta = 0x7f03029b;

        public static final int raise_focus_cd = 0x7f03029c;

        public static final int raise_focus_hybrid = 0x7f03029d;

        public static final int raise_focus_oil = 0x7f03029e;

        public static final int raise_focus_radio = 0x7f03029f;

        public static final int raise_focus_seatcontrols = 0x7f0302a0;

        public static final int raise_focus_seatset = 0x7f0302a1;

        public static final int raise_forester_carinfo = 0x7f0302a2;

        public static final int raise_forester_lampinfo = 0x7f0302a3;

        public static final int raise_forester_main = 0x7f0302a4;

        public static final int raise_foxcd_listitem = 0x7f0302a5;

        public static final int raise_gac_main = 0x7f0302a6;

        public static final int raise_geely_19emgrand_gl = 0x7f0302a7;

        public static final int raise_geely_emgrand = 0x7f0302a8;

        public static final int raise_geely_info = 0x7f0302a9;

        public static final int raise_geely_main = 0x7f0302aa;

        public static final int raise_geelyx3_tmps = 0x7f0302ab;

        public static final int raise_hanteng_main = 0x7f0302ac;

        public static final int raise_haval_19_f7_oil = 0x7f0302ad;

        public static final int raise_haval_h6set = 0x7f0302ae;

        public static final int raise_haval_h9set = 0x7f0302af;

        public static final int raise_haval_replaceh6_highset = 0x7f0302b0;

        public static final int raise_havalh7_cd = 0x7f0302b1;

        public static final int raise_havalh7main = 0x7f0302b2;

        public static final int raise_havalh9_sound = 0x7f0302b3;

        public static final int raise_havalh9_stateone = 0x7f0302b4;

        public static final int raise_honda_lrpeptide_set = 0x7f0302b5;

        public static final int raise_ht_set = 0x7f0302b6;

        public static final int raise_htx50_tmps = 0x7f0302b7;

        public static final int raise_hyudnai20kx3_set = 0x7f0302b8;

        public static final int raise_hyudnai_19k3 = 0x7f0302b9;

        public static final int raise_jac_car_set = 0x7f0302ba;

        public static final int raise_jianghuai_set = 0x7f0302bb;

        public static final int raise_jrygm2_four = 0x7f0302bc;

        public static final int raise_jrygm2_main = 0x7f0302bd;

        public static final int raise_jrygm2_one = 0x7f0302be;

        public static final int raise_jrygm2_three = 0x7f0302bf;

        public static final int raise_jrygm2_two = 0x7f0302c0;

        public static final int raise_lfxy_main = 0x7f0302c1;

        public static final int raise_lfxy_tmps = 0x7f0302c2;

        public static final int raise_lnkla_information = 0x7f0302c3;

        public static final int raise_lnkla_main = 0x7f0302c4;

        public static final int raise_lnkla_set = 0x7f0302c5;

        public static final int raise_lnkla_tmps = 0x7f0302c6;

        public static final int raise_malibu_onstar = 0x7f0302c7;

        public static final int raise_mazda_cd = 0x7f0302c8;

        public static final int raise_mazda_fm = 0x7f0302c9;

        public static final int raise_mazda_hud = 0x7f0302ca;

        public static final int raise_mazda_istop = 0x7f0302cb;

        public static final int raise_mazda_main = 0x7f0302cc;

        public static final int raise_mazda_maintain = 0x7f0302cd;

        public static final int raise_mazda_oil_50 = 0x7f0302ce;

        public static final int raise_mazda_oil_51 = 0x7f0302cf;

        public static final int raise_mazda_safetyset = 0x7f0302d0;

        public static final int raise_mazda_set = 0x7f0302d1;

        public static final int raise_mazda_sound = 0x7f0302d2;

        public static final int raise_mazda_taiya = 0x7f0302d3;

        public static final int raise_mazda_timeservice = 0x7f0302d4;

        public static final int raise_nazhijie_info = 0x7f0302d5;

        public static final int raise_nazhijie_main = 0x7f0302d6;

        public static final int raise_nazhijie_set = 0x7f0302d7;

        public static final int raise_newvisionx1_set = 0x7f0302d8;

        public static final int raise_nissan_juke_set = 0x7f0302d9;

        public static final int raise_nissan_language_set = 0x7f0302da;

        public static final int raise_nissan_lc = 0x7f0302db;

        public static final int raise_old4008_info = 0x7f0302dc;

        public static final int raise_opel_key = 0x7f0302dd;

        public static final int raise_peugeot508_set = 0x7f0302de;

        public static final int raise_peugeot508_sound = 0x7f0302df;

        public static final int raise_peugeot_aj = 0x7f0302e0;

        public static final int raise_roewe550_carset = 0x7f0302e1;

        public static final int raise_roewe_main = 0x7f0302e2;

        public static final int raise_roewe_rx3_carset = 0x7f0302e3;

        public static final int raise_roeweei5_carset = 0x7f0302e4;

        public static final int raise_roeweerx5_carset = 0x7f0302e5;

        public static final int raise_roewerx8_carset = 0x7f0302e6;

        public static final int raise_rongwei_tmps = 0x7f0302e7;

        public static final int raise_rongweiei5_carset = 0x7f0302e8;

        public static final int raise_suv_x5 = 0x7f0302e9;

        public static final int raise_swmg01_carset = 0x7f0302ea;

        public static final int raise_taurus_radio = 0x7f0302eb;

        public static final int raise_taurus_sound = 0x7f0302ec;

        public static final int raise_teana_main = 0x7f0302ed;

        public static final int raise_tianlai_music = 0x7f0302ee;

        public static final int raise_tianlai_radio = 0x7f0302ef;

        public static final int raise_tiggo7 = 0x7f0302f0;

        public static final int raise_volvo_main = 0x7f0302f1;

        public static final int raise_wrangler_set = 0x7f0302f2;

        public static final int raise_xtrail_parking = 0x7f0302f3;

        public static final int raise_zotye_main = 0x7f0302f4;

        public static final int raise_zotyet500_set = 0x7f0302f5;

        public static final int raise_zyg_main = 0x7f0302f6;

        public static final int raiseyihu_set = 0x7f0302f7;

        public static final int regal_low_view = 0x7f0302f8;

        public static final int regal_view = 0x7f0302f9;

        public static final int roewe_aircon = 0x7f0302fa;

        public static final int roewe_rx5_main = 0x7f0302fb;

        public static final int rotate_image_lay = 0x7f0302fc;

        public static final int rsw_byd_carinfo = 0x7f0302fd;

        public static final int rsw_byd_main = 0x7f0302fe;

        public static final int rsw_byd_set = 0x7f0302ff;

        public static final int rsw_bydpm_set = 0x7f030300;

        public static final int select_dialog = 0x7f030301;

        public static final int show_airconpp_icon = 0x7f030302;

        public static final int show_debugpp_icon = 0x7f030303;

        public static final int show_quanjing_icon = 0x7f030304;

        public static final int subaru_tribeca_carinfo = 0x7f030305;

        public static final int subaru_tribeca_cd = 0x7f030306;

        public static final int subaru_tribeca_main = 0x7f030307;

        public static final int subaru_tribeca_radio = 0x7f030308;

        public static final int subaru_tribeca_set = 0x7f030309;

        public static final int td_toyota_cd = 0x7f03030a;

        public static final int td_toyota_info = 0x7f03030b;

        public static final int td_toyota_main = 0x7f03030c;

        public static final int td_toyota_radio = 0x7f03030d;

        public static final int td_toyota_set = 0x7f03030e;

        public static final int td_toyota_sound = 0x7f03030f;

        public static final int tire_pressure = 0x7f030310;

        public static final int toast_layout = 0x7f030311;

        public static final int toureg_activity = 0x7f030312;

        public static final int toureg_airconset = 0x7f030313;

        public static final int toureg_assist = 0x7f030314;

        public static final int toureg_carset = 0x7f030315;

        public static final int toureg_common_datetime = 0x7f030316;

        public static final int toureg_info = 0x7f030317;

        public static final int toureg_light = 0x7f030318;

        public static final int toureg_maintain = 0x7f030319;

        public static final int toureg_park = 0x7f03031a;

        public static final int toureg_timedate_pop = 0x7f03031b;

        public static final int toureg_timedateset = 0x7f03031c;

        public static final int toureg_uint = 0x7f03031d;

        public static final int toyota_aircon = 0x7f03031e;

        public static final int toyota_car_set = 0x7f03031f;

        public static final int toyota_carset = 0x7f030320;

        public static final int toyota_history = 0x7f030321;

        public static final int toyota_hybird = 0x7f030322;

        public static final int toyota_moment = 0x7f030323;

        public static final int toyota_original = 0x7f030324;

        public static final int toyota_sound = 0x7f030325;

        public static final int toyota_tmps = 0x7f030326;

        public static final int truck360_main_layout = 0x7f030327;

        public static final int uninstallcanbus = 0x7f030328;

        public static final int wc_biaozhi_dialog = 0x7f030329;

        public static final int wc_bmw_dialog_style = 0x7f03032a;

        public static final int xbs_accord_set = 0x7f03032b;

        public static final int xbs_air_condition_fragment = 0x7f03032c;

        public static final int xbs_axela = 0x7f03032d;

        public static final int xbs_axela_cd = 0x7f03032e;

        public static final int xbs_axela_history = 0x7f03032f;

        public static final int xbs_axela_main = 0x7f030330;

        public static final int xbs_axela_moment = 0x7f030331;

        public static final int xbs_axela_oil_main = 0x7f030332;

        public static final int xbs_biaozhi_function_set = 0x7f030333;

        public static final int xbs_biaozhi_localstate_set = 0x7f030334;

        public static final int xbs_biaozhi_main = 0x7f030335;

        public static final int xbs_biaozhi_mian = 0x7f030336;

        public static final int xbs_biaozhi_page = 0x7f030337;

        public static final int xbs_biaozhi_prompt = 0x7f030338;

        public static final int xbs_biaozhi_speed = 0x7f030339;

        public static final int xbs_biaozhi_state_set = 0x7f03033a;

        public static final int xbs_biaozhi_tire_pressure_set = 0x7f03033b;

        public static final int xbs_biaozhi_warn_set = 0x7f03033c;

        public static final int xbs_byds_set = 0x7f03033d;

        public static final int xbs_byds_tmps = 0x7f03033e;

        public static final int xbs_elysee_set = 0x7f03033f;

        public static final int xbs_fox_info = 0x7f030340;

        public static final int xbs_fox_main = 0x7f030341;

        public static final int xbs_fox_set = 0x7f030342;

        public static final int xbs_fox_sound = 0x7f030343;

        public static final int xbs_honda_carset = 0x7f030344;

        public static final int xbs_honda_key = 0x7f030345;

        public static final int xbs_kia_sound = 0x7f030346;

        public static final int xbs_listview_layout = 0x7f030347;

        public static final int xbs_yg8d_main = 0x7f030348;

        public static final int xbs_yg_cd = 0x7f030349;

        public static final int xbs_yg_menu = 0x7f03034a;

        public static final int xbs_yg_radio = 0x7f03034b;

        public static final int xbs_yg_sound = 0x7f03034c;

        public static final int xbs_yg_time = 0x7f03034d;

        public static final int xbs_yg_yh = 0x7f03034e;

        public static final int xbs_ziyouguang = 0x7f03034f;

        public static final int xbs_ziyouguangcarset = 0x7f030350;

        public static final int xbs_ziyouguangdoundset = 0x7f030351;

        public static final int xbs_zyg_sound = 0x7f030352;

        public static final int xfy_tule_info = 0x7f030353;

        public static final int xfy_tule_main = 0x7f030354;

        public static final int xfy_tule_set = 0x7f030355;

        public static final int xinpu_accord24_main = 0x7f030356;

        public static final int xinpu_biaozhi_diagnose = 0x7f030357;

        public static final int xinpu_biaozhi_main = 0x7f030358;

        public static final int xinpu_biaozhi_mian = 0x7f030359;

        public static final int xinpu_cima_sound = 0x7f03035a;

        public static final int xinpu_concept_3_main = 0x7f03035b;

        public static final int xinpu_concept_3_taiya = 0x7f03035c;

        public static final int xinpu_crosstour_main = 0x7f03035d;

        public static final int xinpu_fiat_doblo_set = 0x7f03035e;

        public static final int xinpu_focus_main = 0x7f03035f;

        public static final int xinpu_guanzhi3_set = 0x7f030360;

        public static final int xinpu_honda_main = 0x7f030361;

        public static final int xinpu_honda_set = 0x7f030362;

        public static final int xinpu_hy_sound = 0x7f030363;

        public static final int xinpu_odyssey = 0x7f030364;

        public static final int xinpu_santafe_tmps = 0x7f030365;

        public static final int xinpu_zyg_main = 0x7f030366;

        public static final int xinpu_zyg_set_show = 0x7f030367;

        public static final int xinpu_zyg_sound = 0x7f030368;

        public static final int xinpu_zyx_main = 0x7f030369;

        public static final int xp_16aegea_main = 0x7f03036a;

        public static final int xp_16aegea_oilinfo = 0x7f03036b;

        public static final int xp_17_oulaide_sound = 0x7f03036c;

        public static final int xp_17oulaide_sound_set = 0x7f03036d;

        public static final int xp_biaozhi_page = 0x7f03036e;

        public static final int xp_dasauto_bt = 0x7f03036f;

        public static final int xp_dasauto_carmsg = 0x7f030370;

        public static final int xp_dasauto_carset = 0x7f030371;

        public static final int xp_fox_set = 0x7f030372;

        public static final int xp_fyt_aegea_set = 0x7f030373;

        public static final int xp_fyt_usb = 0x7f030374;

        public static final int xp_fytaegea_carset = 0x7f030375;

        public static final int xp_gm_carset = 0x7f030376;

        public static final int xp_gm_info = 0x7f030377;

        public static final int xp_gm_main = 0x7f030378;

        public static final int xp_gm_ty = 0x7f030379;

        public static final int xp_gmc_info = 0x7f03037a;

        public static final int xp_leinuodxy_info = 0x7f03037b;

        public static final int xp_lndxy_set = 0x7f03037c;

        public static final int xp_mazda_3 = 0x7f03037d;

        public static final int xp_mazida3_cd = 0x7f03037e;

        public static final int xp_mitsubishi_carset = 0x7f03037f;

        public static final int xp_mzd6_set = 0x7f030380;

        public static final int xp_opel_key = 0x7f030381;

        public static final int xp_pajero = 0x7f030382;

        public static final int xp_peugeot_info = 0x7f030383;

        public static final int xp_peugeot_main = 0x7f030384;

        public static final int xp_peugeot_sound = 0x7f030385;

        public static final int xp_rear_air = 0x7f030386;

        public static final int xp_sanling_info = 0x7f030387;

        public static final int xp_subaru_set = 0x7f030388;

        public static final int xp_subaru_sound = 0x7f030389;

        public static final int xp_subaru_sound_new = 0x7f03038a;

        public static final int xp_teana_main = 0x7f03038b;

        public static final int xp_ziyouguangdoundset = 0x7f03038c;

        public static final int xp_zyx_main = 0x7f03038d;

        public static final int xp_zyx_mian = 0x7f03038e;

        public static final int yg_gf = 0x7f03038f;

        public static final int zotye_tmps = 0x7f030390;

        public static final int zotye_tmpswarn = 0x7f030391;

        public static final int zyg_aircon = 0x7f030392;

        public static final int zyg_airconset = 0x7f030393;

        public static final int zyg_carset = 0x7f030394;

        public static final int zyg_cd = 0x7f030395;

        public static final int zyg_cd_listitem = 0x7f030396;

        public static final int zyg_compass = 0x7f030397;

        public static final int zyg_original = 0x7f030398;

        public static final int zyg_otherset = 0x7f030399;

        public static final int zyg_soundset = 0x7f03039a;

        public static final int zyx_main = 0x7f03039b;

        public static final int zyx_set = 0x7f03039c;

        public static final int zyx_xbs_set = 0x7f03039d;
    }

    public static final class string {

        public static final int Aircon_diagnostic_info = 0x7f0703ca;

        public static final int Band = 0x7f0703e7;

        public static final int Bootscreen = 0x7f0703e9;

        public static final int Current_number_status = 0x7f070076;

        public static final int BC = 0x7f070e7d;

        public static final int CD_MP3 = 0x7f070e78;

        public static final int CLOCK = 0x7f070e7a;

        public static final int DN_DX5_Car_Set_01 = 0x7f070db0;

        public static final int DN_DX5_Car_Set_02 = 0x7f070db1;

        public static final int DN_DX5_Car_Set_04 = 0x7f070db2;

        public static final int DN_DX5_Car_Set_05 = 0x7f070db3;

        public static final int DN_DX7_Car_State = 0x7f071219;

        public static final int DN_DX7_Car_speed = 0x7f07122a;

        public static final int DN_DX7_Carinfo_info = 0x7f07121d;

        public static final int DN_DX7_Carinfo_maintenance = 0x7f07156a;

        public static final int DN_DX7_Carinfo_mileage = 0x7f07121f;

        public static final int DN_DX7_Carinfo_range = 0x7f07121b;

        public static final int DN_DX7_Carinfo_SteeringAngle = 0x7f071569;

        public static final int DN_DX7_Carinfo_Voltage = 0x7f07156b;

        public static final int BeiQiT3_radar = 0x7f0711f7;

        public static final int BeiQiT3_radar_B = 0x7f0711f8;

        public static final int Biaozhi_speed_1 = 0x7f070a3f;

        public static final int Biaozhi_speed_2 = 0x7f070a40;

        public static final int Biaozhi_speed_3 = 0x7f070a41;

        public static final int Biaozhi_speed_4 = 0x7f070a42;

        public static final int Biaozhi_speed_5 = 0x7f070a43;

        public static final int Biaozhi_speed_6 = 0x7f070a44;

        public static final int Biaozhi_speed_7 = 0x7f070a45;

        public static final int Biaozhi_speed_8 = 0x7f070a46;

        public static final int Biaozhi_speed_9 = 0x7f070a47;

        public static final int Biaozhi_speed_10 = 0x7f070a48;

        public static final int Biaozhi_speed_11 = 0x7f070a49;

        public static final int Biaozhi_speed_12 = 0x7f070a4a;

        public static final int Biaozhi_speed_13 = 0x7f070a4b;

        public static final int Biaozhi_speed_14 = 0x7f070a4c;

        public static final int Biaozhi_speed_15 = 0x7f070a4d;

        public static final int Biaozhi_speed_16 = 0x7f070a4e;

        public static final int Biaozhi_speed_17 = 0x7f070a4f;

        public static final int Biaozhi_speed_18 = 0x7f070a50;

        public static final int Biaozhi_speed_19 = 0x7f070a51;

        public static final int Biaozhi_speed_20 = 0x7f070a52;

        public static final int Biaozhi_speed_21 = 0x7f070a53;

        public static final int Biaozhi_speed_22 = 0x7f070a54;

        public static final int Biaozhi_speed_23 = 0x7f070a55;

        public static final int Biaozhi_speed_24 = 0x7f070a56;

        public static final int Biaozhi_speed_25 = 0x7f070a57;

        public static final int Biaozhi_speed_26 = 0x7f070a58;

        public static final int Biaozhi_speed_27 = 0x7f070a59;

        public static final int Biaozhi_speed_28 = 0x7f070a5a;

        public static final int Biaozhi_speed_29 = 0x7f070a5b;

        public static final int Biaozhi_speed_30 = 0x7f070a5c;

        public static final int Biaozhi_speed_31 = 0x7f070a5d;

        public static final int Biaozhi_speed_32 = 0x7f070a5e;

        public static final int Biaozhi_speed_33 = 0x7f070a5f;

        public static final int Biaozhi_speed_34 = 0x7f070a60;

        public static final int Biaozhi_speed_35 = 0x7f070a61;

        public static final int Biaozhi_speed_36 = 0x7f070a62;

        public static final int Biaozhi_speed_37 = 0x7f070a63;

        public static final int Biaozhi_speed_38 = 0x7f070a64;

        public static final int Biaozhi_speed_39 = 0x7f070a65;

        public static final int Biaozhi_speed_40 = 0x7f070a66;

        public static final int Biaozhi_speed_41 = 0x7f070a67;

        public static final int Biaozhi_speed_42 = 0x7f070a68;

        public static final int Biaozhi_speed_43 = 0x7f070a69;

        public static final int Biaozhi_speed_44 = 0x7f070a6a;

        public static final int Biaozhi_speed_45 = 0x7f070a6b;

        public static final int Biaozhi_speed_46 = 0x7f070a6c;

        public static final int Biaozhi_speed_47 = 0x7f070a6d;

        public static final int Biaozhi_speed_48 = 0x7f070a6e;

        public static final int Biaozhi_speed_49 = 0x7f070a6f;

        public static final int Biaozhi_speed_50 = 0x7f070a70;

        public static final int Biaozhi_speed_51 = 0x7f070a71;

        public static final int Biaozhi_speed_52 = 0x7f070a72;

        public static final int Biaozhi_speed_53 = 0x7f070a73;

        public static final int Biaozhi_speed_54 = 0x7f070a74;

        public static final int Biaozhi_speed_55 = 0x7f070a75;

        public static final int Biaozhi_speed_56 = 0x7f070a76;

        public static final int Biaozhi_speed_57 = 0x7f070a77;

        public static final int Biaozhi_speed_58 = 0x7f070a78;

        public static final int Biaozhi_speed_59 = 0x7f070a79;

        public static final int Biaozhi_speed_60 = 0x7f070a7a;

        public static final int Biaozhi_speed_61 = 0x7f070a7b;

        public static final int Biaozhi_speed_62 = 0x7f070a7c;

        public static final int Biaozhi_speed_63 = 0x7f070a7d;

        public static final int Biaozhi_speed_64 = 0x7f070a7e;

        public static final int Biaozhi_speed_65 = 0x7f070a7f;

        public static final int Biaozhi_speed_66 = 0x7f070a80;

        public static final int Biaozhi_speed_67 = 0x7f070a81;

        public static final int Biaozhi_speed_68 = 0x7f070a82;

        public static final int Biaozhi_speed_69 = 0x7f070a83;

        public static final int Biaozhi_speed_70 = 0x7f070a84;

        public static final int Biaozhi_speed_71 = 0x7f070a85;

        public static final int Biaozhi_speed_72 = 0x7f070a86;

        public static final int Biaozhi_speed_73 = 0x7f070a87;

        public static final int Biaozhi_speed_74 = 0x7f070a88;

        public static final int Biaozhi_speed_75 = 0x7f070a89;

        public static final int Biaozhi_speed_76 = 0x7f070a8a;

        public static final int Biaozhi_speed_77 = 0x7f070a8b;

        public static final int Biaozhi_speed_78 = 0x7f070a8c;

        public static final int Crv_17_set1 = 0x7f070f4e;

        public static final int Crv_17_set2 = 0x7f070f4f;

        public static final int Crv_17_set3 = 0x7f070f50;

        public static final int Crv_17_set4 = 0x7f070f51;

        public static final int Crv_17_set5 = 0x7f070f52;

        public static final int Crv_17_set6 = 0x7f070f53;

        public static final int Crv_17_set7 = 0x7f070f54;

        public static final int Crv_17_set8 = 0x7f070f55;

        public static final int Crv_17_set9 = 0x7f070f56;

        public static final int Crv_17_set10 = 0x7f070f57;

        public static final int Crv_17_set11 = 0x7f070f58;

        public static final int Crv_17_set12 = 0x7f070f59;

        public static final int Crv_17_set13 = 0x7f070f5a;

        public static final int Crv_17_set14 = 0x7f070f5b;

        public static final int Crv_17_set15 = 0x7f070f5c;

        public static final int Crv_17_set16 = 0x7f070f5d;
		public static final int DN_DX7_TirePressure = 2131170668;
		public static final int DN_DX7_Carinfo_youhao = 2131169820;
		public static final int DN_DX7_Carinfo_remaining = 2131169822;
		public static final int DN_DX7_Taiya_title = 2131169818;
		public static final int DN_DX7_Carinfo_title = 2131169824;
		public static final int DN_DX7_Setting = 2131169825;
		public static final int DN_DX7_timeSet = 2131169826;
		public static final int DN_DX7_languageSet = 2131169827;
		public static final int DN_DX7_sheying = 2131169828;
		public static final int DN_DX7_zhaoming = 2131169829;
		public static final int DN_DX7_mangdian = 2131169830;
		public static final int DN_DX7_daoche = 2131169831;
		public static final int DN_DX7_tianchuang = 2131169832;
		public static final int DN_DX7_Video_state = 2131169833;
		public static final int DN_DX7_auxiliary_line = 2131169835;
		public static final int DN_DX7_trajectory_line = 2131169836;
		public static final int DN_DX7_assist_image = 2131169837;
		public static final int DN_DX7_assist_lighting = 2131169838;
		public static final int DN_DX7_lighting_adjust = 2131169839;
		public static final int DN_DX7_automatic_braking = 2131169840;
		public static final int DN_DX7_traffic_sign = 2131169841;
		public static final int Door_Switch_key = 2131169687;
		public static final int Sound_channel_key = 2131169683;
		public static final int Store_channel = 2131165344;
		public static final int Store_channel_1 = 2131165345;
		public static final int Store_channel_2 = 2131165346;
		public static final int Hiworld_Regal1 = 2131166364;
		public static final int Hiworld_Regal2 = 2131166365;
		public static final int Hiworld_Regal3 = 2131166366;
		public static final int Hiworld_Regal4 = 2131166367;
		public static final int Hiworld_Regal5 = 2131166368;
		public static final int Hiworld_Regal6 = 2131166369;
		public static final int Hiworld_Regal7 = 2131166370;
		public static final int Hiworld_Regal8 = 2131166371;
		public static final int Hiworld_Regal9 = 2131166372;
		public static final int Hiworld_Regal10 = 2131166373;
		public static final int Hiworld_Regal11 = 2131166374;
		public static final int Hiworld_Regal12 = 2131166375;
		public static final int Hiworld_Regal13 = 2131166376;
		public static final int Hiworld_Regal14 = 2131166377;
		public static final int Hiworld_Regal15 = 2131166378;
		public static final int FM_AM = 2131168889;
		public static final int RIGHT = 2131168891;
		public static final int LEFT = 2131168892;
		public static final int SETTING = 2131168894;
		public static final int SET = 2131168895;
		public static final int OK = 2131168887;
		public static final int Hyudnai_monitor = 2131169842;
		public static final int Hyudnai_monitor1 = 2131169843;
		public static final int Hyudnai_monitor2 = 2131169844;
		public static final int Hyudnai_monitor3 = 2131169845;
		public static final int Hyudnai_monitor4 = 2131169846;
		public static final int Hyudnai_monitor5 = 2131169847;
		public static final int Hyudnai_monitor6 = 2131169848;
		public static final int Hyudnai_monitor7 = 2131169849;
		public static final int Hyudnai_monitor8 = 2131169850;
		public static final int Hyudnai_monitor9 = 2131169851;
		public static final int Hyudnai_monitor10 = 2131169852;
		public static final int Hyudnai_monitor11 = 2131169853;
		public static final int Hyudnai_monitor12 = 2131169854;
		public static final int Hyudnai_monitor13 = 2131169855;
		public static final int Lightshorns = 2131170370;
		public static final int Lights = 2131170371;
		public static final int Front_glass_heating = 2131166177;
		public static final int Endurance = 2131170428;
		public static final int Teana_Itemset1 = 2131170030;
		public static final int Teana_Itemset2 = 2131170031;
		public static final int Teana_Itemset3 = 2131170032;
		public static final int Teana_Itemset6 = 2131170033;
		public static final int Teana_Itemset7 = 2131170034;
		public static final int Teana_Itemset8 = 2131170035;
		public static final int a_sel = 2131165325;
		
		public static final int about = 2131169060;
		public static final int ac_auto = 2131168927;
		public static final int ac_auto_high = 2131168939;
		public static final int ac_auto_low = 2131168937;
		public static final int ac_auto_mid = 2131168938;
		public static final int ac_auto_wind = 2131168928;
		public static final int ac_switch = 2131168929;
		public static final int accord_setClose = 2131170280;
		public static final int accord_setTitle1 = 2131170252;
		public static final int accord_setTitle2 = 2131170253;
		public static final int accord_setTitle3 = 2131170254;
		public static final int accord_setTitle4 = 2131170255;
		public static final int accord_setTitle5 = 2131170256;
		public static final int accord_setTitle6 = 2131170257;
		public static final int accord_setTitle7 = 2131170258;
		public static final int accord_setTitle8 = 2131170259;
		public static final int accord_setTitle9 = 2131170260;
		public static final int accord_setTitle10 = 2131170261;
		public static final int accord_setTitle11 = 2131170262;
		public static final int accord_setTitle12 = 2131170263;
		public static final int accord_setTitle13 = 2131170264;
		public static final int accord_setTitle14 = 2131170265;
		public static final int accord_setTitle15 = 2131170266;
		public static final int accord_setTitle16 = 2131170267;
		public static final int accord_setTitle17 = 2131170268;
		public static final int accord_setTitle18 = 2131170269;
		public static final int accord_setTitle19 = 2131170270;
		public static final int accord_setTitle20 = 2131170271;
		public static final int accord_setTitle21 = 2131170272;
		public static final int accord_setTitle22 = 2131170273;
		public static final int accord_setTitle23 = 2131170274;
		public static final int accord_setTitle24 = 2131170275;
		public static final int accord_setTitle25 = 2131170276;
		public static final int accord_setTitle26 = 2131170277;
		public static final int accord_setTitle27 = 2131170278;
		public static final int accord_setTitle28 = 2131170279;
		public static final int action_settings = 2131169049;
		public static final int adjust_hour = 2131165484;
		public static final int adjust_min = 2131165485;
		public static final int after_fill_oil = 2131169030;
		public static final int after_start = 2131169031;
		public static final int afternoon = 2131166823;
		public static final int ambient_temperature = 2131166165;
		public static final int ambient_temperature_indicator = 2131166156;
		public static final int alison_language_request = 2131169121;
		public static final int air_auto_air_recicul = 2131167096;
		public static final int air_auto_supple_heat = 2131167095;
		public static final int air_auto_windscreen_heat = 2131167094;
		public static final int air_heat_set = 2131167092;
		public static final int air_link_seat_wheel = 2131167093;
		public static final int air_mixed_drive_dynamo = 2131166159;
		public static final int air_mixed_driving_opening = 2131166163;
		public static final int air_mixed_passenger_dynamo = 2131166160;
		public static final int air_mixed_passenger_opening = 2131166164;
		public static final int air_name = 2131168861;
		public static final int air_purify_state = 2131167097;
		public static final int aircon_infor = 2131169042;
		public static final int aircon_set = 2131169041;
		public static final int aircon_wheelsyn = 2131169256;
		public static final int all_car = 2131170547;
		public static final int altitude = 2131167718;
		public static final int am = 2131165288;
		public static final int amplifier_car = 2131169975;
		public static final int amplifier_navivol = 2131169977;
		public static final int amplifier_volume = 2131169976;
		public static final int amplifier_aux_yes = 2131170011;
		public static final int amplifier_aux_no = 2131170012;
		public static final int amplifier_Speed_adaptive = 2131170013;
		public static final int amplifier_Volume_ratio = 2131170014;
		public static final int amplifier_loopback = 2131170015;
		public static final int amplifier_megabass = 2131169795;
		public static final int amplifier_qianhou = 2131169793;
		public static final int amplifier_zuoyou = 2131169794;
		public static final int amplifier_onff = 2131169986;
		public static final int amplifier_fader = 2131169985;
		public static final int amplifier_balance = 2131169984;
		public static final int amplifier_alc = 2131169983;
		public static final int amplifier_bass = 2131169980;
		public static final int amplifier_middle = 2131169981;
		public static final int amplifier_treble = 2131169982;
		public static final int amplifier_psel = 2131169979;
		public static final int amplifier_asl = 2131169978;
		public static final int amplifier_blaupunkt = 2131169990;
		public static final int amplifier_typebtn = 2131169994;
		public static final int amplifier_posbtn = 2131169995;
		public static final int amplifier_equalizer = 2131169993;
		public static final int amplifier_scv = 2131169997;
		public static final int amplifier_hd = 2131169996;
		public static final int amplifier_dolby = 2131169998;
		public static final int amplifier_init_all = 2131170001;
		public static final int amplifier_init_eq = 2131170000;
		public static final int amplifier_init_alc = 2131170002;
		public static final int amplifier_init_bal_fad = 2131169999;
		public static final int amplifier_init_centerpoint = 2131170003;
		public static final int amplifier_init_audiopilot = 2131170004;
		public static final int amplifier_channel = 2131170005;
		public static final int amplifier_btnsound = 2131170006;
		public static final int amplifier_mute = 2131170007;
		public static final int amplifier_unmute = 2131170008;
		public static final int amplifier_navistart = 2131170009;
		public static final int amplifier_naviend = 2131170010;
		public static final int amplifier_with_speed = 2131169987;
		public static final int amplifier_no = 2131169988;
		public static final int amplifier_not_need = 2131169989;
		public static final int amplifier_not_know = 2131169991;
		public static final int amplifier_punch = 2131169992;
		
		public static final int airpp_key = 2131169689;
		public static final int air_purification = 2131166174;
		public static final int aircon_Purify = 2131165541;
		public static final int alsvin_right_view = 2131168675;
		public static final int alsvin_left_view = 2131168674;
		public static final int alsvin_rear_view = 2131168673;
		public static final int alsvin_forward_view = 2131168672;
		public static final int alsvin_Switch_view = 2131168676;
		public static final int auto_light_rainy = 2131169014;
		public static final int audio_swicth = 2131170175;
		public static final int auto_air_loop = 2131168930;
		public static final int av_oil = 2131168993;
		public static final int atmospheric_pressure = 2131167717;
		public static final int atmos_pre = 2131170423;
		public static final int achieve_direction = 2131167728;
		public static final int add = 2131167738;
		public static final int achieve_press_altitude = 2131167726;
		public static final int achieve_external_tem_state = 2131167727;
		public static final int achieve_discrepancy= 2131167732;
		public static final int average_fuel_consumption= 2131170904;
		public static final int automatic_ac_mode= 2131170903;
		public static final int automatic_door = 2131166909;
		public static final int aqs = 2131170524;
		public static final int aud_set = 2131170976;
		public static final int audi = 2131169926;
		public static final int auto = 2131169229;
		public static final int auto_lock = 2131168946;
		public static final int auto_front = 2131170520;
		public static final int auto_rear = 2131170522;
		public static final int auto_rear_view = 2131170521;
		public static final int autolamp = 2131170472;
		public static final int autowipe = 2131170471;
		public static final int aux = 2131165292;
		public static final int acmax  = 2131170519;
		public static final int av_speed = 2131169034;
		public static final int av_oilCost = 2131169035;
		public static final int avg_fuel_cons = 2131170427;
		public static final int avg_sp = 2131170425;
		public static final int avm = 2131169724;
		public static final int avm_mode = 2131169725;
		public static final int arrizd5_language = 2131169251;
		public static final int arrizd5_drl = 2131169252;
		public static final int arrizd5_trunk = 2131169253;
		public static final int arrizd5_synchronous = 2131169254;
		public static final int arrizd5_wheel_heating = 2131169255;
		public static final int arrizd5_air_purification = 2131169257;
		public static final int arrizd5_prompt = 2131169258;
		public static final int arrizd5_auto_unlock = 2131169259;
		public static final int arrizd5_remote_back = 2131169260;
		public static final int arrizd5_brake = 2131169261;
		public static final int arrizd5_not = 2131169262;		

		public static final int axela_string1 = 2131165184;
		public static final int axela_string2 = 2131165185;
		public static final int axela_string3 = 2131165186;
		public static final int axela_string4 = 2131165187;
		public static final int axela_string5 = 2131165188;
		public static final int axela_string6 = 2131165189;
		public static final int axela_string7 = 2131165190;
		public static final int axela_string8 = 2131165191;
		public static final int axela_string9 = 2131165192;
		public static final int axela_string10 = 2131165193;
		public static final int axela_string11 = 2131165194;
		public static final int axela_string12 = 2131165195;
		public static final int axela_string13 = 2131165196;
		public static final int axela_string14 = 2131165197;
		public static final int axela_string15 = 2131165198;
		public static final int axela_string16 = 2131165199;
		public static final int axela_string17 = 2131165200;
		public static final int axela_string18 = 2131165201;
		public static final int axela_string19 = 2131165202;
		public static final int axela_string20 = 2131165203;
		public static final int axela_string21 = 2131165204;
		public static final int axela_string22 = 2131165205;
		public static final int axela_string23 = 2131165206;
		public static final int axela_string24 = 2131165207;
		public static final int axela_string25 = 2131165208;
		public static final int axela_string26 = 2131165209;
		public static final int axela_string27 = 2131165210;
		public static final int axela_string28 = 2131165211;
		public static final int axela_string29 = 2131165212;
		public static final int axela_string30 = 2131165213;

		public static final int backseat = 2131170549;
		public static final int baic_lock_failure  = 2131170560;
		public static final int app_name   = 2131168860;   
		public static final int app_name1 = 2131168856;
		public static final int baic_lock = 2131170557;  
		
		public static final int bagoo_ax7_out_temp = 2131169638;
		public static final int bagoo_ax7_panorama = 2131169639;
		public static final int bagoo_tpms_params = 2131169055;
		public static final int bagoo_tpms_about = 2131169056;

		public static final int back_out = 2131169723;
		public static final int band = 2131165303;
		public static final int baojing = 2131170467;
		public static final int baojingxinxi = 2131169045;
		public static final int baojingxinxi1 = 2131169046;
		public static final int baojingxinxi2 = 2131169047;
		public static final int baojingxinxi3 = 2131169048;
		public static final int baojun_control_1 = 2131170788;
		public static final int backcar_set = 2131169650;
		public static final int backcar_door = 2131169682;
		public static final int backcar_aircon = 2131169684;
		public static final int backcar_radar = 2131169685;
		public static final int backcar_sync = 2131169686;	
		public static final int backcar_key = 2131169692;	
		public static final int backcar_360 = 2131169693;	
		public static final int balance = 2131171035;
		public static final int baic =2131169885; 
		public static final int baic_distance =2131170570; 

		public static final int baic_power = 2131170597;

		public static final int baic_tree_unit = 2131170609;
		public static final int baic_environment = 2131170571;
		public static final int baic_number_trees = 2131170573;
		public static final int baic_soldier = 2131170574;
		public static final int baic_creep  = 2131170569;
		public static final int baic_blind_spot_detection  = 2131170566;
		public static final int baic_safe_driving  = 2131170565;
		public static final int baic_assisted_driving  = 2131170567;
		public static final int baic_single_pedal  = 2131170568;
		public static final int baic_CO2_reduce  = 2131170572;
		public static final int baic_energy_flow  = 2131170562;
		public static final int baic_low_power_settings  = 2131170563;
		public static final int baic_automatic_lock  = 2131170558;
		public static final int baic_car_status  = 2131170595;
		public static final int  baic_car_status_1  = 2131170602;
		public static final int  baic_car_status_2  = 2131170603;
		public static final int  baic_car_status_3  = 2131170604;
		public static final int  baic_car_status_4  = 2131170605;
		public static final int  baic_car_status_5  = 2131170606;
		public static final int  baic_car_status_6  = 2131170607;
		public static final int  baic_car_status_7  = 2131170608;
		public static final int  baic_consump_info  = 2131170610;
		public static final int  baic_lighting  = 2131170555;
		public static final int  baic_flicker_times_of_light_lane_changing  = 2131170556;
		public static final int  baic_low_battery_reminder  = 2131170601;
		public static final int  baic_lower_electrolytic_lock  = 2131170561;
		public static final int  baic_recovered_energy_level  = 2131170600;
		public static final int  baic_lock_successful  = 2131170559;
		public static final int  baic_power_remind  = 2131170598;
		public static final int  baic_power_range  = 2131170596;
		public static final int  baic_driving_energy_level  = 2131170599;
		public static final int  baic_soldier20  = 2131170594;
		public static final int  baic_soldier19  = 2131170593;
		public static final int  baic_soldier18  = 2131170592;
		public static final int  baic_soldier17  = 2131170591;
		public static final int  baic_soldier16  = 2131170590;
		public static final int  baic_soldier15  = 2131170589;
		public static final int  baic_soldier14  = 2131170588;
		public static final int  baic_soldier13  = 2131170587;
		public static final int  baic_soldier12  = 2131170586;
		public static final int  baic_soldier11  = 2131170585;
		public static final int  baic_soldier10  = 2131170584;
		public static final int baic_soldier1 = 2131170575;
		public static final int baic_soldier2 = 2131170576;
		public static final int baic_soldier3 = 2131170577;
		public static final int baic_soldier4 = 2131170578;
		public static final int baic_soldier5 = 2131170579;
		public static final int baic_soldier6 = 2131170580;
		public static final int baic_soldier7 = 2131170581;
		public static final int baic_soldier8 = 2131170582;
		public static final int baic_soldier9 = 2131170583;		
		public static final int baic_energy_recovery_intensity = 2131170564;
		public static final int baosj_nissan_1 = 2131165365;
		public static final int baosj_nissan_10 = 2131165371;
		public static final int baosj_nissan_11 = 2131165372;
		public static final int baosj_nissan_12 = 2131165373;
		public static final int baosj_nissan_13 = 2131165374;
		public static final int baosj_nissan_14 = 2131165375;
		public static final int baosj_nissan_15 = 2131165376;
		public static final int baosj_nissan_16 = 2131165377;
		public static final int baosj_nissan_16_1 = 2131165378;
		public static final int baosj_nissan_16_2 = 2131165379;
		public static final int baosj_nissan_16_3 = 2131165380;
		public static final int baosj_nissan_16_4 = 2131165381;
		public static final int baosj_nissan_16_5 = 2131165382;
		public static final int baosj_nissan_16_6 = 2131165383;
		public static final int baosj_nissan_17 = 2131165384;
		public static final int baosj_nissan_18 = 2131165385;
		public static final int baosj_nissan_19 = 2131165386;
		public static final int baosj_nissan_2 = 2131165359;
		public static final int baosj_nissan_20 = 2131165387;
		public static final int baosj_nissan_21 = 2131165388;
		public static final int baosj_nissan_22 = 2131165364;

		public static final int baosj_nissan_23 = 2131165363;
		public static final int baosj_nissan_24 = 2131165362;
		public static final int baosj_nissan_25 = 2131165389;
		public static final int baosj_nissan_26 = 2131165390;
		public static final int baosj_nissan_27 = 2131165391;
		public static final int baosj_nissan_28 = 2131165392;
		public static final int baosj_nissan_29 = 2131165393;
		public static final int baosj_nissan_3 = 2131165366;
		public static final int baosj_nissan_30 = 2131165394;
		public static final int baosj_nissan_31 = 2131165395;
		public static final int baosj_nissan_32 = 2131165396;
		public static final int baosj_nissan_33 = 2131165397;
		public static final int baosj_nissan_34 = 2131165398;
		public static final int baosj_nissan_35 = 2131165399;
		public static final int baosj_nissan_36 = 2131165400;
		public static final int baosj_nissan_37 = 2131165401;
		public static final int baosj_nissan_38 = 2131165402;
		public static final int baosj_nissan_39 = 2131165403;
		public static final int baosj_nissan_4 = 2131165360;
		public static final int baosj_nissan_40 = 2131165404;
		public static final int baosj_nissan_41 = 2131165405;
		public static final int baosj_nissan_42 = 2131165406;
		public static final int baosj_nissan_43 = 2131165407;
		public static final int baosj_nissan_44 = 2131165408;
		public static final int baosj_nissan_45 = 2131165409;
		public static final int baosj_nissan_46 = 2131165410;
		public static final int baosj_nissan_47 = 2131165411;
		public static final int baosj_nissan_48 = 2131165412;
		public static final int baosj_nissan_49 = 2131165413;
		public static final int baosj_nissan_5 = 2131165361;
		public static final int baosj_nissan_50 = 2131165414;
		public static final int baosj_nissan_51 = 2131165415;
		public static final int baosj_nissan_52 = 2131165416;
		public static final int baosj_nissan_53 = 2131165417;
		public static final int baosj_nissan_54 = 2131165418;
		public static final int baosj_nissan_55 = 2131165419;
		public static final int baosj_nissan_56 = 2131165420;
		public static final int baosj_nissan_57 = 2131165421;
		public static final int baosj_nissan_58 = 2131165422;
		public static final int baosj_nissan_59 = 2131165423;
		public static final int baosj_nissan_6 = 2131165367;
		public static final int baosj_nissan_60 = 2131165424;
		public static final int baosj_nissan_61 = 2131165425;
		public static final int baosj_nissan_62 = 2131165426;
		public static final int baosj_nissan_63 = 2131165427;
		public static final int baosj_nissan_64 = 2131165428;
		public static final int baosj_nissan_65 = 2131165429;
		public static final int baosj_nissan_66 = 2131165430;
		public static final int baosj_nissan_67 = 2131165431;
		public static final int baosj_nissan_68 = 2131165432;
		public static final int baosj_nissan_69 = 2131165433;
		public static final int baosj_nissan_7 = 2131165368;
		public static final int baosj_nissan_70 = 2131165434;
		public static final int baosj_nissan_71 = 2131165435;
		public static final int baosj_nissan_72 = 2131165436;
		public static final int baosj_nissan_73 = 2131165437;
		public static final int baosj_nissan_74 = 2131165438;
		public static final int baosj_nissan_75 = 2131165439;
		public static final int baosj_nissan_76 = 2131165440;
		public static final int baosj_nissan_77 = 2131165441;
		public static final int baosj_nissan_78 = 2131165442;
		public static final int baosj_nissan_79 = 2131165443;
		public static final int baosj_nissan_8 = 2131165369;
		public static final int baosj_nissan_80 = 2131165444;
		public static final int baosj_nissan_9 = 2131165370;
		public static final int baosj_nissan_duke_01 = 2131165446;
		public static final int baosj_nissan_duke_02 = 2131165447;
		public static final int baosj_nissan_duke_03 = 2131165448;
		public static final int baosj_nissan_duke_04 = 2131165449;
		public static final int baosj_nissan_duke_05 = 2131165450;
		public static final int baosj_nissan_duke_06 = 2131165451;
		public static final int baosj_nissan_duke_07 = 2131165452;
	
		public static final int coach_feiyue_3 = 2131167423;
		public static final int coach_feiyue_4 = 2131167424;
		public static final int coach_feiyue_5 = 2131167425;
		public static final int coach_feiyue_6 = 2131167426;
		public static final int coach_feiyue_7 = 2131167427;
		public static final int coach_feiyue_8 = 2131167428;
		public static final int coach_feiyue_9 = 2131167429;
		public static final int color = 2131170650;
		public static final int comfort = 2131169025;
		public static final int comfort_0 = 2131169026;
		public static final int comfort_1 = 2131169028;
		public static final int comfort_apps = 2131168991;// 舒适
		public static final int comfort_elec_app = 2131168924;// 电器
		public static final int comfort_half = 2131169027;
		public static final int comfort_title = 2131169024;
		public static final int comfort_uni = 2131169029;
		public static final int compass = 2131169083;// 罗盘
		public static final int compass_area = 2131169085;// 罗盘
		public static final int compass_info = 2131170430;
		public static final int compass_state = 2131169084;// 罗盘
		public static final int compass_time = 2131170282;
		public static final int conn_time = 2131169006;
		public static final int connect = 2131168908;// 连接
		public static final int const_distance = 2131169038;
		public static final int coolant_temp = 2131170716;// 水温
		public static final int copilot_seat_setting = 2131166774;// 副驾驶座椅
		public static final int crash_log = 2131168841;
		public static final int crown_HVAC = 2131170235;// HVAC
		public static final int crown_Swing = 2131170232;
		public static final int crown_clean = 2131170231;
		public static final int crown_pollen = 2131170233;
		public static final int crown_windshield = 2131170234;
		public static final int cruising_mileage = 2131170654;
		public static final int crv16_Default_All = 2131169292; // 恢复出厂设置
		public static final int crv16_Intelligent_key = 2131169322;
		public static final int crv16_Lane_departure = 2131169290; // 车道偏离
		public static final int crv16_Tachometer_show = 2131169282;// 转速显示
		public static final int crv16_Tire_pressure = 2131169321; // 轮胎压力
		public static final int crv16_Traffic_signs = 2131169323; // 交通标识
		public static final int crv16_acc_door = 2131169287;
		public static final int crv16_acoustics = 2131169810;
		public static final int crv16_alarm_voice = 2131169279;
		public static final int crv16_all_wide_angle = 2131169318;
		public static final int crv16_astern_model = 2131169296;
		public static final int crv16_auto__iner_lamp = 2131169278;// 自动车内灯
		public static final int crv16_auto_lamp = 2131169270; // 自动车灯
		public static final int crv16_auto_lock = 2131169274; // 自动车锁
		public static final int crv16_average_speed = 2131169805;// 平均车速
		public static final int crv16_awd = 2131169807;// AWD
		public static final int crv16_big = 2131169307;// 大
		public static final int crv16_car_maintenance = 2131169809;
		public static final int crv16_cheshen_set = 2131169301; // 车身设置
		public static final int crv16_close_link = 2131169313;
		public static final int crv16_close_show = 2131169806;
		public static final int crv16_control_door_lamp = 2131169277;
		public static final int crv16_control_door_voice = 2131169275;
		public static final int crv16_control_lock = 2131169273; // 遥控车锁
		public static final int crv16_control_start = 2131169276; // 遥控启动
		public static final int crv16_distance_a = 2131169268;// 车距A
		public static final int crv16_distance_b = 2131169267;// 车距B
		public static final int crv16_distance_lamp_set = 2131169298;
		public static final int crv16_distance_set = 2131169297; // 车距设置
		public static final int crv16_door_auto_lock = 2131169796; // 自动锁门
		public static final int crv16_door_auto_unlock = 2131169797;// 自动开锁
		public static final int crv16_door_lock_set = 2131169299; // 门锁设置
		public static final int crv16_drive_fuzhu_set = 2131169302;
		public static final int crv16_driver_attention = 2131169808;// 驾驶员注意状态
		public static final int crv16_driver_inhibition = 2131169813;
		public static final int crv16_driver_listener = 2131169799;
		public static final int crv16_driving_position1 = 2131169815;
		public static final int crv16_driving_position2 = 2131169816;
		public static final int crv16_driving_range = 2131169811;
		public static final int crv16_electric_tailgate = 2131169801;
		public static final int crv16_engine_saving = 2131169286;
		public static final int crv16_external_handle = 2131169802;
		public static final int crv16_far = 2131169304;// 远
		public static final int crv16_front_dangerous = 2131169289;
		public static final int crv16_front_lamp = 2131169271; // 前大灯
		public static final int crv16_higher = 2131169310;// 高
		public static final int crv16_highest = 2131169311;// 最高
		public static final int crv16_iner_lamp = 2131169272; // 车内灯
		public static final int crv16_language_set = 2131169294; // 语言设置
		public static final int crv16_leave_lock = 2131169283;
		public static final int crv16_lower = 2131169309;// 低
		public static final int crv16_manual = 2131169314;
		public static final int crv16_mini = 2131169308;
		public static final int crv16_nearly = 2131169305;// 近
		public static final int crv16_new_message = 2131169281;
		public static final int crv16_outer_reverse_hint = 2131169798;
		public static final int crv16_outer_time = 2131169269;
		public static final int crv16_panel_set = 2131169804;
		public static final int crv16_phone = 2131169812;
		public static final int crv16_prone_angle = 2131169317;// 俯角
		public static final int crv16_refuel_link = 2131169312;
		public static final int crv16_remote_control = 2131169803;
		public static final int crv16_reset_mian = 2131169291;
		public static final int crv16_right_video = 2131169324;
		public static final int crv16_saving_model = 2131169280; // 节省模式
		public static final int crv16_sign_recognition = 2131169814; // 标志识别
		public static final int crv16_small = 2131169306;// 小
		public static final int crv16_standard = 2131169315;// 标准
		public static final int crv16_suspended_lkas = 2131169288; // 暂停LKAS
		public static final int crv16_switch_lock = 2131169800;
		public static final int crv16_system_set = 2131169303;// 系统设置
		public static final int crv16_tachometer_set = 2131169293;
		public static final int crv16_unlock_set = 2131169300; // 开锁设置
		public static final int crv16_voice_alarm = 2131169285;
		public static final int crv16_warning = 2131169320;
		public static final int crv16_wide = 2131169319; // 广角
		public static final int crv16_wind_angle = 2131169316;
		public static final int crv16_wiper_lamp = 2131169284;
		public static final int current_media_source = 2131165281;
		public static final int current_oil = 2131168985;// 当前油耗
		public static final int current_oil_cost = 2131169037;// 当前油耗
		public static final int current_preset_status = 2131165301;
		public static final int current_song = 2131165331;// 当前歌曲
		public static final int current_speed = 2131170715;// 当前车速
		public static final int current_state = 2131165350;
		public static final int current_vol = 2131170476;
		public static final int cxxe = 2131170895;
		public static final int cyclic = 2131170540;// 循环
		public static final int dangqianweizhi = 2131169777; // 当前位置
		public static final int daohang = 2131169078;// 导航
		public static final int dasamqb_electronic_str = 2131166058;
		public static final int dasamqb_electronic_str0 = 2131166059;
		public static final int dasamqb_electronic_str1 = 2131166060;
		public static final int dasamqb_electronic_str10 = 2131166069;
		public static final int dasamqb_electronic_str11 = 2131166070;
		public static final int dasamqb_electronic_str12 = 2131166071;
		public static final int dasamqb_electronic_str13 = 2131166072;
		public static final int dasamqb_electronic_str14 = 2131166073;
		public static final int dasamqb_electronic_str15 = 2131166074;
		public static final int dasamqb_electronic_str16 = 2131166075;
		public static final int dasamqb_electronic_str2 = 2131166061;
		public static final int dasamqb_electronic_str3 = 2131166062;
		public static final int dasamqb_electronic_str4 = 2131166063;
		public static final int dasamqb_electronic_str5 = 2131166064;
		public static final int dasamqb_electronic_str6 = 2131166065;
		public static final int dasamqb_electronic_str7 = 2131166066;
		public static final int dasamqb_electronic_str8 = 2131166067;
		public static final int dasamqb_electronic_str9 = 2131166068;
		public static final int dasamqboil_str1 = 2131166130;
		public static final int dasamqboil_str10 = 2131166139;
		public static final int dasamqboil_str11 = 2131166140;
		public static final int dasamqboil_str2 = 2131166131;
		public static final int dasamqboil_str3 = 2131166132;
		public static final int dasamqboil_str4 = 2131166133;
		public static final int dasamqboil_str5 = 2131166134;
		public static final int dasamqboil_str6 = 2131166135;
		public static final int dasamqboil_str7 = 2131166136;
		public static final int dasamqboil_str8 = 2131166137;
		public static final int dasamqboil_str9 = 2131166138;
		public static final int dasaser_str = 2131166079;
		public static final int dasaser_str1 = 2131166080;
		public static final int dasaser_str10 = 2131166089;
		public static final int dasaser_str11 = 2131166090;
		public static final int dasaser_str2 = 2131166081;
		public static final int dasaser_str3 = 2131166082;
		public static final int dasaser_str4 = 2131166083;
		public static final int dasaser_str5 = 2131166084;
		public static final int dasaser_str6 = 2131166085;
		public static final int dasaser_str7 = 2131166086;
		public static final int dasaser_str8 = 2131166087;
		public static final int dasaser_str9 = 2131166088;
		public static final int dasauto = 2131169874;
		public static final int dasauto_energy_str0 = 2131166076;
		public static final int dasauto_energy_str1 = 2131166077;
		public static final int dasauto_energy_str2 = 2131166078;
		public static final int dasauto_mqb_set1 = 2131165913;
		public static final int dasauto_mqb_set1_1 = 2131165912;
		public static final int dasauto_mqb_set2 = 2131165915;
		public static final int dasauto_mqb_set2_2 = 2131165914;
		public static final int dasauto_mqb_set3 = 2131165917;
		public static final int dasauto_mqb_set3_3 = 2131165916;
		public static final int dasauto_mqb_set4 = 2131165919;
		public static final int dasauto_mqb_set4_4 = 2131165918;
		public static final int dasauto_mqb_set5 = 2131165920;
		public static final int dasauto_mqb_set6 = 2131165921;
		public static final int dasauto_mqb_set7 = 2131165922;
		public static final int dasauto_mqb_set8 = 2131166142;
		public static final int dasauto_mqb_set8_8 = 2131166141;
		public static final int dasauto_mqb_set9 = 2131165923;
		public static final int dasauto_mqb_set10 = 2131165924;
		public static final int dasauto_mqb_set11 = 2131165925;
		public static final int dasauto_mqb_set12 = 2131165926;
		public static final int dasauto_mqb_set13 = 2131165927;
		public static final int dasauto_mqb_set14 = 2131165928;
		public static final int dasauto_mqb_set15 = 2131165929;
		public static final int dasauto_mqb_set16 = 2131165930;
		public static final int dasauto_mqb_set17 = 2131165931;
		public static final int dasauto_mqb_set18 = 2131165932;
		public static final int dasauto_mqb_set19 = 2131165933;
		public static final int dasauto_mqb_set20 = 2131165934;
		public static final int dasauto_mqb_set21 = 2131165936;
		public static final int dasauto_mqb_set21_21 = 2131165935;
		public static final int dasauto_mqb_set22 = 2131165937;
		public static final int dasauto_mqb_set23 = 2131165938;
		public static final int dasauto_mqb_set24 = 2131165939;
		public static final int dasauto_mqb_set25 = 2131165940;
		public static final int dasauto_mqb_set26 = 2131165941;
		public static final int dasauto_mqb_set27 = 2131165942;
		public static final int dasauto_mqb_set28 = 2131165943;
		public static final int dasauto_mqb_set29 = 2131165945;
		public static final int dasauto_mqb_set29_29 = 2131165944;
		public static final int dasauto_mqb_set30 = 2131165946;
		public static final int dasauto_mqb_set31 = 2131165947;
		public static final int dasauto_mqb_set32 = 2131165948;
		public static final int dasauto_mqb_set33 = 2131165950;
		public static final int dasauto_mqb_set33_33 = 2131165949;
		public static final int dasauto_mqb_set34 = 2131165951;
		public static final int dasauto_mqb_set35 = 2131165952;
		public static final int dasauto_mqb_set36 = 2131165953;
		public static final int dasauto_mqb_set37 = 2131165954;
		public static final int dasauto_mqb_set38 = 2131165955;
		public static final int dasauto_mqb_set39 = 2131165956;
		public static final int dasauto_mqb_set40 = 2131165957;
		public static final int dasauto_mqb_set41 = 2131165958;
		public static final int dasauto_mqb_set42 = 2131165960;
		public static final int dasauto_mqb_set42_42 = 2131165959;
		public static final int dasauto_mqb_set43 = 2131165961;
		public static final int dasauto_mqb_set44 = 2131165962;
		public static final int dasauto_mqb_set45 = 2131165963;
		public static final int dasauto_mqb_set46 = 2131165964;
		public static final int dasauto_mqb_set47 = 2131165965;
		public static final int dasauto_mqb_set48 = 2131165966;
		public static final int dasauto_mqb_set49 = 2131165967;
		public static final int dasauto_mqb_set50 = 2131165968;
		public static final int dasauto_mqb_set51 = 2131165969;
		public static final int dasauto_mqb_set52 = 2131165970;
		public static final int dasauto_mqb_set53 = 2131165971;
		public static final int dasauto_mqb_set54 = 2131165972;
		public static final int dasauto_mqb_set55 = 2131165973;
		public static final int dasauto_mqb_set55_1 = 2131165974;
		public static final int dasauto_mqb_set56 = 2131165975;
		public static final int dasauto_mqb_set57 = 2131165976;
		public static final int dasauto_mqb_set58 = 2131165978;
		public static final int dasauto_mqb_set58_58 = 2131165977;
		public static final int dasauto_mqb_set59 = 2131165979;
		public static final int dasauto_mqb_set60 = 2131165980;
		public static final int dasauto_mqb_set61 = 2131165981;
		public static final int dasauto_mqb_set62 = 2131165982;
		public static final int dasauto_mqb_set63 = 2131165983;
		public static final int dasauto_mqb_set64 = 2131165985;
		public static final int dasauto_mqb_set64_64 = 2131165984;
		public static final int dasauto_mqb_set65 = 2131165986;
		public static final int dasauto_mqb_set66 = 2131165987;
		public static final int dasauto_mqb_set67 = 2131165988;
		public static final int dasauto_mqb_set68 = 2131165989;
		public static final int dasauto_mqb_set69 = 2131165990;
		public static final int dasauto_mqb_set70 = 2131165991;
		public static final int dasauto_mqb_set71 = 2131165992;
		public static final int dasauto_mqb_set72 = 2131165993;
		public static final int dasauto_mqb_set73 = 2131165994;
		public static final int dasauto_mqb_set74 = 2131165996;
		public static final int dasauto_mqb_set74_74 = 2131165995;
		public static final int dasauto_mqb_set75 = 2131165997;
		public static final int dasauto_mqb_set76 = 2131165998;
		public static final int dasauto_mqb_set77 = 2131165999;
		public static final int dasauto_mqb_set78 = 2131166000;
		public static final int dasauto_mqb_set79 = 2131166001;
		public static final int dasauto_mqb_set80 = 2131166143;
		public static final int dasauto_mqb_set81 = 2131166144;
		public static final int dasauto_mqb_set82 = 2131166145;
		public static final int dasauto_mqb_set83 = 2131166146;
		public static final int dasauto_mqb_set84 = 2131166147;
		public static final int dasauto_mqb_set85 = 2131166148;
		public static final int dasauto_mqb_set86 = 2131166150;
		public static final int dasauto_mqb_set86_86 = 2131166149;
		public static final int dasauto_mqb_set87 = 2131166151;
		public static final int dasauto_mqb_set88 = 2131166152;
		public static final int dasauto_mqb_set89 = 2131166153;
		public static final int dasauto_mqb_set90 = 2131166002;
		public static final int dasauto_mqb_set91 = 2131166003;
		public static final int dasauto_mqb_set92 = 2131166004;
		public static final int dasauto_mqb_set93 = 2131166006;
		public static final int dasauto_mqb_set93_93 = 2131166005;
		public static final int dasauto_mqb_set94 = 2131166007;
		public static final int dasauto_mqb_set95 = 2131166008;
		public static final int dasauto_mqb_set96 = 2131166009;
		public static final int dasauto_mqb_set97 = 2131166010;
		public static final int dasauto_mqb_set98 = 2131166012;
		public static final int dasauto_mqb_set98_98 = 2131166011;
		public static final int dasauto_mqb_set99 = 2131166013;
		public static final int dasauto_mqb_set100 = 2131166014;
		public static final int dasauto_mqb_set101 = 2131166015;
		public static final int dasauto_mqb_set102 = 2131166016;
		public static final int dasauto_mqb_set103 = 2131166017;
		public static final int dasauto_mqb_set104 = 2131166018;
		public static final int dasauto_mqb_set105 = 2131166019;
		public static final int dasauto_mqb_set106 = 2131166020;
		public static final int dasauto_mqb_set107 = 2131166021;
		public static final int dasauto_mqb_set108 = 2131166022;
		public static final int dasauto_mqb_set109 = 2131166024;
		public static final int dasauto_mqb_set109_109 = 2131166023;
		public static final int dasauto_mqb_set110 = 2131166026;
		public static final int dasauto_mqb_set110_110 = 2131166025;
		public static final int dasauto_mqb_set111 = 2131166027;
		public static final int dasauto_mqb_set112 = 2131166029;
		public static final int dasauto_mqb_set112_112 = 2131166028;
		public static final int dasauto_mqb_set113 = 2131166031;
		public static final int dasauto_mqb_set113_113 = 2131166030;
		public static final int dasauto_mqb_set114 = 2131166032;
		public static final int dasauto_mqb_set115 = 2131166033;
		public static final int dasauto_mqb_set116 = 2131166034;
		public static final int dasauto_mqb_set117 = 2131166035;
		public static final int dasauto_mqb_set118 = 2131166037;
		public static final int dasauto_mqb_set118_118 = 2131166036;
		public static final int dasauto_mqb_set119 = 2131166039;
		public static final int dasauto_mqb_set119_119 = 2131166038;
		public static final int dasauto_mqb_set120 = 2131166040;
		public static final int dasauto_mqb_set121 = 2131166041;
		public static final int dasauto_mqb_set122 = 2131166042;
		public static final int dasauto_mqb_set123 = 2131166043;
		public static final int dasauto_mqb_set124 = 2131166044;
		public static final int dasauto_mqb_set125 = 2131166045;
		public static final int dasauto_mqb_set126 = 2131166046;
		public static final int dasauto_mqb_set127 = 2131166048;
		public static final int dasauto_mqb_set127_127 = 2131166047;
		public static final int dasauto_mqb_set128 = 2131166049;
		public static final int dasauto_mqb_set129 = 2131166050;
		public static final int dasauto_mqb_set130 = 2131166052;
		public static final int dasauto_mqb_set130_130 = 2131166051;
		public static final int dasauto_mqb_set131 = 2131166054;
		public static final int dasauto_mqb_set131_131 = 2131166053;
		public static final int dasauto_mqb_set132 = 2131166055;
		public static final int dasauto_mqb_set133 = 2131166056;
		public static final int dasauto_mqb_set134 = 2131166057;
		
		public static final int dasauto_mqb_src1 = 2131166107;
		public static final int dasauto_mqb_src10 = 2131166116;
		public static final int dasauto_mqb_src11 = 2131166117;
		public static final int dasauto_mqb_src12 = 2131166118;
		public static final int dasauto_mqb_src13 = 2131166119;
		public static final int dasauto_mqb_src14 = 2131166120;
		public static final int dasauto_mqb_src15 = 2131166121;
		public static final int dasauto_mqb_src16 = 2131166122;
		public static final int dasauto_mqb_src17 = 2131166123;
		public static final int dasauto_mqb_src18 = 2131166124;
		public static final int dasauto_mqb_src19 = 2131166125;
		public static final int dasauto_mqb_src2 = 2131166108;
		public static final int dasauto_mqb_src20 = 2131166126;
		public static final int dasauto_mqb_src21 = 2131166127;
		public static final int dasauto_mqb_src22 = 2131166128;
		public static final int dasauto_mqb_src23 = 2131166129;
		public static final int dasauto_mqb_src3 = 2131166109;
		public static final int dasauto_mqb_src4 = 2131166110;
		public static final int dasauto_mqb_src5 = 2131166111;
		public static final int dasauto_mqb_src6 = 2131166112;
		public static final int dasauto_mqb_src7 = 2131166113;
		public static final int dasauto_mqb_src8 = 2131166114;
		public static final int dasauto_mqb_src9 = 2131166115;

		public static final int dasauto_set1 = 2131165558;
		public static final int dasauto_set10 = 2131165567;
		public static final int dasauto_set100 = 2131165657;
		public static final int dasauto_set101 = 2131165658;
		public static final int dasauto_set102 = 2131165659;
		public static final int dasauto_set103 = 2131165660;
		public static final int dasauto_set104 = 2131165661;
		public static final int dasauto_set105 = 2131165662;
		public static final int dasauto_set106 = 2131165663;
		public static final int dasauto_set107 = 2131165664;
		public static final int dasauto_set108 = 2131165665;
		public static final int dasauto_set109 = 2131165666;
		public static final int dasauto_set11 = 2131165568;
		public static final int dasauto_set110 = 2131165667;
		public static final int dasauto_set111 = 2131165668;
		public static final int dasauto_set112 = 2131165669;
		public static final int dasauto_set113 = 2131165670;
		public static final int dasauto_set114 = 2131165671;
		public static final int dasauto_set115 = 2131165672;
		public static final int dasauto_set116 = 2131165673;
		public static final int dasauto_set117 = 2131165674;
		public static final int dasauto_set118 = 2131165675;
		public static final int dasauto_set119 = 2131165676;
		public static final int dasauto_set12 = 2131165569;
		public static final int dasauto_set120 = 2131165677;
		public static final int dasauto_set121 = 2131165678;
		public static final int dasauto_set122 = 2131165679;
		public static final int dasauto_set123 = 2131165680;
		public static final int dasauto_set124 = 2131165681;
		public static final int dasauto_set125 = 2131165682;
		public static final int dasauto_set126 = 2131165683;
		public static final int dasauto_set127 = 2131165684;
		public static final int dasauto_set128 = 2131165685;
		public static final int dasauto_set129 = 2131165686;
		public static final int dasauto_set13 = 2131165570;
		public static final int dasauto_set130 = 2131165687;
		public static final int dasauto_set131 = 2131165688;
		public static final int dasauto_set132 = 2131165689;
		public static final int dasauto_set133 = 2131165690;
		public static final int dasauto_set134 = 2131165691;
		public static final int dasauto_set135 = 2131165692;
		public static final int dasauto_set136 = 2131165693;
		public static final int dasauto_set137 = 2131165694;
		public static final int dasauto_set138 = 2131165695;
		public static final int dasauto_set139 = 2131165696;
		public static final int dasauto_set14 = 2131165571;
		public static final int dasauto_set140 = 2131165697;
		public static final int dasauto_set141 = 2131165698;
		public static final int dasauto_set142 = 2131165699;
		public static final int dasauto_set143 = 2131165700;
		public static final int dasauto_set144 = 2131165701;
		public static final int dasauto_set145 = 2131165702;
		public static final int dasauto_set146 = 2131165703;

        public static final int hiworld_changan9 = 0x7f070518;

        public static final int hiworld_compass_later = 0x7f0705f4;

        public static final int hiworld_cos1_set0 = 0x7f07051e;

        public static final int hiworld_cos1_set1 = 0x7f07051f;

        public static final int hiworld_cos1_set10 = 0x7f070528;

        public static final int hiworld_cos1_set11 = 0x7f070529;

        public static final int hiworld_cos1_set12 = 0x7f07052a;

        public static final int hiworld_cos1_set13 = 0x7f07052b;

        public static final int hiworld_cos1_set14 = 0x7f07052c;

        public static final int hiworld_cos1_set15 = 0x7f07052d;

        public static final int hiworld_cos1_set16 = 0x7f07052e;

        public static final int hiworld_cos1_set17 = 0x7f07052f;

        public static final int hiworld_cos1_set18 = 0x7f070530;

        public static final int hiworld_cos1_set19 = 0x7f070531;

        public static final int hiworld_cos1_set2 = 0x7f070520;

        public static final int hiworld_cos1_set20 = 0x7f070532;

        public static final int hiworld_cos1_set21 = 0x7f070533;

        public static final int hiworld_cos1_set22 = 0x7f070534;

        public static final int hiworld_cos1_set23 = 0x7f070535;

        public static final int hiworld_cos1_set24 = 0x7f070536;

        public static final int hiworld_cos1_set25 = 0x7f070537;

        public static final int hiworld_cos1_set26 = 0x7f070538;

        public static final int hiworld_cos1_set27 = 0x7f070539;

        public static final int hiworld_cos1_set28 = 0x7f07053a;

        public static final int hiworld_cos1_set29 = 0x7f07053b;

        public static final int hiworld_cos1_set3 = 0x7f070521;

        public static final int hiworld_cos1_set4 = 0x7f070522;

        public static final int hiworld_cos1_set5 = 0x7f070523;

        public static final int hiworld_cos1_set6 = 0x7f070524;

        public static final int hiworld_cos1_set7 = 0x7f070525;

        public static final int hiworld_cos1_set8 = 0x7f070526;

        public static final int hiworld_cos1_set9 = 0x7f070527;

        public static final int hiworld_duster1 = 0x7f07060e;

        public static final int hiworld_duster10 = 0x7f070617;

        public static final int hiworld_duster11 = 0x7f070618;

        public static final int hiworld_duster2 = 0x7f07060f;

        public static final int hiworld_duster3 = 0x7f070610;

        public static final int hiworld_duster4 = 0x7f070611;

        public static final int hiworld_duster5 = 0x7f070612;

        public static final int hiworld_duster6 = 0x7f070613;

        public static final int hiworld_duster7 = 0x7f070614;

        public static final int hiworld_duster8 = 0x7f070615;

        public static final int hiworld_duster9 = 0x7f070616;

        public static final int hiworld_gm_Comfort_set = 0x7f070596;

        public static final int hiworld_gm_air_quality = 0x7f07057e;

        public static final int hiworld_gm_air_quality_1 = 0x7f070588;

        public static final int hiworld_gm_aircon_model = 0x7f07057d;

        public static final int hiworld_gm_aircon_set = 0x7f07057b;

        public static final int hiworld_gm_auto_collide = 0x7f070590;

        public static final int hiworld_gm_auto_fengli = 0x7f07057c;

        public static final int hiworld_gm_auto_lock = 0x7f0705a1;

        public static final int hiworld_gm_auto_unlock = 0x7f0705a2;

        public static final int hiworld_gm_auto_unlock_1 = 0x7f0705a4;

        public static final int hiworld_gm_auto_wiper = 0x7f07059e;

        public static final int hiworld_gm_auto_xunhang = 0x7f070593;

        public static final int hiworld_gm_back_wiper = 0x7f07059c;

        public static final int hiworld_gm_capacity_lock = 0x7f0705ae;

        public static final int hiworld_gm_capacity_unlock = 0x7f0705ad;

        public static final int hiworld_gm_car_state = 0x7f070591;

        public static final int hiworld_gm_collide_alarm = 0x7f07058d;

        public static final int hiworld_gm_dead_alarm = 0x7f07058c;

        public static final int hiworld_gm_deflect = 0x7f070595;

        public static final int hiworld_gm_delay_lock = 0x7f0705a3;

        public static final int hiworld_gm_distance_warm = 0x7f070589;

        public static final int hiworld_gm_door_set = 0x7f07059f;

        public static final int hiworld_gm_drive_key = 0x7f0705ab;

        public static final int hiworld_gm_drive_set = 0x7f07059b;

        public static final int hiworld_gm_drive_shifting = 0x7f070597;

        public static final int hiworld_gm_eco_set = 0x7f0705b8;

        public static final int hiworld_gm_factory_data_reset = 0x7f0705be;

        public static final int hiworld_gm_front_demist = 0x7f070585;

        public static final int hiworld_gm_key_forget = 0x7f0705af;

        public static final int hiworld_gm_leave_incline = 0x7f07059d;

        public static final int hiworld_gm_leave_shifting = 0x7f070598;

        public static final int hiworld_gm_left_light = 0x7f0705b6;

        public static final int hiworld_gm_light_set = 0x7f0705b2;

        public static final int hiworld_gm_locate_the_lamp = 0x7f0705c0;

        public static final int hiworld_gm_lock_light = 0x7f0705b4;

        public static final int hiworld_gm_meter_navigation = 0x7f0705b9;

        public static final int hiworld_gm_meter_set = 0x7f0705b7;

        public static final int hiworld_gm_monitor_set = 0x7f07058a;

        public static final int hiworld_gm_park_assist = 0x7f07058b;

        public static final int hiworld_gm_park_assist_1 = 0x7f07058e;

        public static final int hiworld_gm_pre_ReID = 0x7f070594;

        public static final int hiworld_gm_prevent_locked = 0x7f0705bf;

        public static final int hiworld_gm_rader_set = 0x7f07058f;

        public static final int hiworld_gm_ramp_assist = 0x7f070592;

        public static final int hiworld_gm_rear_area = 0x7f070584;

        public static final int hiworld_gm_rear_demist = 0x7f070586;

        public static final int hiworld_gm_rearview_fold = 0x7f07059a;

        public static final int hiworld_gm_rearview_incline = 0x7f070599;

        public static final int hiworld_gm_relock_door = 0x7f0705aa;

        public static final int hiworld_gm_remote_aircon = 0x7f070587;

        public static final int hiworld_gm_remote_door = 0x7f0705b0;

        public static final int hiworld_gm_remote_lock = 0x7f0705a6;

        public static final int hiworld_gm_remote_relock = 0x7f0705a9;

        public static final int hiworld_gm_remote_set = 0x7f0705a5;

        public static final int hiworld_gm_remote_start = 0x7f0705ac;

        public static final int hiworld_gm_remote_unlock = 0x7f0705a8;

        public static final int hiworld_gm_remote_unlock_1 = 0x7f0705a7;

        public static final int hiworld_gm_remote_ventilate = 0x7f070582;

        public static final int hiworld_gm_remote_warm = 0x7f070583;

        public static final int hiworld_gm_remote_window = 0x7f0705b1;

        public static final int hiworld_gm_right_light = 0x7f0705b5;

        public static final int hiworld_gm_search_light = 0x7f0705b3;

        public static final int hiworld_gm_seat_ventilate = 0x7f070580;

        public static final int hiworld_gm_seat_warm = 0x7f070581;

        public static final int hiworld_gm_speed_hint = 0x7f0705ba;

        public static final int hiworld_gm_sport_backlight = 0x7f0705bd;

        public static final int hiworld_gm_sport_engine = 0x7f0705bc;

        public static final int hiworld_gm_sport_set = 0x7f0705bb;

        public static final int hiworld_gm_unauto_lock = 0x7f0705a0;

        public static final int hiworld_golf_aircon_set = 0x7f07073c;

        public static final int hiworld_golf_all_lamp = 0x7f07073b;

        public static final int hiworld_golf_all_reset = 0x7f07072a;

        public static final int hiworld_golf_all_set = 0x7f070721;

        public static final int hiworld_golf_auto_aqs = 0x7f07073e;

        public static final int hiworld_golf_auto_system = 0x7f070741;

        public static final int hiworld_golf_car_lamp = 0x7f070739;

        public static final int hiworld_golf_chewei_1 = 0x7f070742;

        public static final int hiworld_golf_chewei_10 = 0x7f07074b;

        public static final int hiworld_golf_chewei_11 = 0x7f07074c;

        public static final int hiworld_golf_chewei_12 = 0x7f07074d;

        public static final int hiworld_golf_chewei_13 = 0x7f07074e;

        public static final int hiworld_golf_chewei_14 = 0x7f07074f;

        public static final int hiworld_golf_chewei_15 = 0x7f070750;

        public static final int hiworld_golf_chewei_16 = 0x7f070751;

        public static final int hiworld_golf_chewei_17 = 0x7f070752;

        public static final int hiworld_golf_chewei_18 = 0x7f070753;

        public static final int hiworld_golf_chewei_19 = 0x7f070754;

        public static final int hiworld_golf_chewei_2 = 0x7f070743;

        public static final int hiworld_golf_chewei_20 = 0x7f070755;

        public static final int hiworld_golf_chewei_21 = 0x7f070756;

        public static final int hiworld_golf_chewei_22 = 0x7f070757;

        public static final int hiworld_golf_chewei_23 = 0x7f070758;

        public static final int hiworld_golf_chewei_24 = 0x7f070759;

        public static final int hiworld_golf_chewei_25 = 0x7f07075a;

        public static final int hiworld_golf_chewei_26 = 0x7f07075b;

        public static final int hiworld_golf_chewei_27 = 0x7f07075c;

        public static final int hiworld_golf_chewei_28 = 0x7f07075d;

        public static final int hiworld_golf_chewei_29 = 0x7f07075e;

        public static final int hiworld_golf_chewei_3 = 0x7f070744;

        public static final int hiworld_golf_chewei_30 = 0x7f07075f;

        public static final int hiworld_golf_chewei_4 = 0x7f070745;

        public static final int hiworld_golf_chewei_5 = 0x7f070746;

        public static final int hiworld_golf_chewei_6 = 0x7f070747;

        public static final int hiworld_golf_chewei_7 = 0x7f070748;

        public static final int hiworld_golf_chewei_8 = 0x7f070749;

        public static final int hiworld_golf_chewei_9 = 0x7f07074a;

        public static final int hiworld_golf_drive_reset = 0x7f07072b;

        public static final int hiworld_golf_drive_set = 0x7f070722;

        public static final int hiworld_golf_founction_reset = 0x7f070730;

        public static final int hiworld_golf_founction_set = 0x7f070728;

        public static final int hiworld_golf_front_auto = 0x7f07073d;

        public static final int hiworld_golf_lamp_color = 0x7f070738;

        public static final int hiworld_golf_language = 0x7f070725;

        public static final int hiworld_golf_light_reset = 0x7f07072d;

        public static final int hiworld_golf_mirror_reset = 0x7f07072e;

        public static final int hiworld_golf_mirror_set = 0x7f070726;

        public static final int hiworld_golf_opening_reset = 0x7f07072f;

        public static final int hiworld_golf_opening_set = 0x7f070727;

        public static final int hiworld_golf_park_shunt = 0x7f070733;

        public static final int hiworld_golf_parking_reset = 0x7f07072c;

        public static final int hiworld_golf_parking_set = 0x7f070723;

        public static final int hiworld_golf_proactive = 0x7f070724;

        public static final int hiworld_golf_rader_voice = 0x7f070734;

        public static final int hiworld_golf_right_lamp = 0x7f07073a;

        public static final int hiworld_golf_sport_set = 0x7f070737;

        public static final int hiworld_golf_tire_reset = 0x7f070731;

        public static final int hiworld_golf_tire_set = 0x7f070736;

        public static final int hiworld_golf_tire_show = 0x7f070729;

        public static final int hiworld_golfaircon_1 = 0x7f070567;

        public static final int hiworld_golfaircon_2 = 0x7f070568;

        public static final int hiworld_golfaircon_3 = 0x7f070569;

        public static final int hiworld_golfaircon_4 = 0x7f07056a;

        public static final int hiworld_jeep_fiat_cd_00 = 0x7f07154c;

        public static final int hiworld_jeep_fiat_cd_01 = 0x7f07154d;

        public static final int hiworld_jeep_fiat_cd_02 = 0x7f07154e;

        public static final int hiworld_jeep_fiat_cd_03 = 0x7f07154f;

        public static final int hiworld_jeep_fiat_cd_04 = 0x7f071550;

        public static final int hiworld_jeep_fiat_cd_05 = 0x7f071551;

        public static final int hiworld_jeep_fiat_cd_06 = 0x7f071552;

        public static final int hiworld_jeep_fiat_cd_07 = 0x7f071553;

        public static final int hiworld_jeep_fiat_cd_08 = 0x7f071554;

        public static final int hiworld_jeep_fiat_cd_09 = 0x7f071555;

        public static final int hiworld_jeep_fiat_set_01 = 0x7f071533;

        public static final int hiworld_jeep_fiat_set_02 = 0x7f071534;

        public static final int hiworld_jeep_fiat_set_03 = 0x7f071535;

        public static final int hiworld_jeep_fiat_set_04 = 0x7f071536;

        public static final int hiworld_jeep_fiat_set_05 = 0x7f071537;

        public static final int hiworld_jeep_fiat_set_06 = 0x7f071538;

        public static final int hiworld_jeep_fiat_set_07 = 0x7f071539;

        public static final int hiworld_jeep_fiat_set_08 = 0x7f07153a;

        public static final int hiworld_jeep_fiat_set_09 = 0x7f07153b;

        public static final int hiworld_jeep_fiat_set_10 = 0x7f07153c;

        public static final int hiworld_jeep_fiat_set_11 = 0x7f07153d;

        public static final int hiworld_jeep_fiat_set_12 = 0x7f07153e;

        public static final int hiworld_jeep_fiat_set_13 = 0x7f07153f;

        public static final int hiworld_jeep_fiat_set_14 = 0x7f071540;

        public static final int hiworld_jeep_fiat_set_15 = 0x7f071541;

        public static final int hiworld_jeep_fiat_set_16 = 0x7f071542;

        public static final int hiworld_jeep_fiat_set_17 = 0x7f071543;

        public static final int hiworld_jeep_fiat_set_18 = 0x7f071544;

        public static final int hiworld_jeep_fiat_set_19 = 0x7f071545;

        public static final int hiworld_jeep_fiat_set_20 = 0x7f071546;

        public static final int hiworld_jeep_fiat_set_21 = 0x7f071547;

        public static final int hiworld_jeep_fiat_set_22 = 0x7f071548;

        public static final int hiworld_jeep_fiat_set_23 = 0x7f071549;

        public static final int hiworld_jeep_fiat_set_24 = 0x7f07154a;

        public static final int hiworld_jeep_fiat_set_25 = 0x7f07154b;

        public static final int hiworld_jeep_fiat_set_26 = 0x7f071556;

        public static final int hiworld_magic_s6_amplification = 0x7f0705f2;

        public static final int hiworld_magic_s6_auto_ac = 0x7f0705d9;

        public static final int hiworld_magic_s6_auto_fengl = 0x7f0705d8;

        public static final int hiworld_magic_s6_auto_lock = 0x7f0705e0;

        public static final int hiworld_magic_s6_auto_park = 0x7f0705da;

        public static final int hiworld_magic_s6_bluetooth = 0x7f0705d6;

        public static final int hiworld_magic_s6_bsd = 0x7f0705ea;

        public static final int hiworld_magic_s6_drive_auto = 0x7f0705e3;

        public static final int hiworld_magic_s6_elec = 0x7f0705e2;

        public static final int hiworld_magic_s6_front_camera = 0x7f0705ed;

        public static final int hiworld_magic_s6_front_light = 0x7f0705e4;

        public static final int hiworld_magic_s6_gohome = 0x7f0705de;

        public static final int hiworld_magic_s6_high_aircon = 0x7f0705d7;

        public static final int hiworld_magic_s6_high_speed = 0x7f0705ec;

        public static final int hiworld_magic_s6_ldw = 0x7f0705e9;

        public static final int hiworld_magic_s6_leavehome = 0x7f0705dd;

        public static final int hiworld_magic_s6_left_camera = 0x7f0705ef;

        public static final int hiworld_magic_s6_panorama_camera = 0x7f0705f1;

        public static final int hiworld_magic_s6_rear_camera = 0x7f0705ee;

        public static final int hiworld_magic_s6_rear_light = 0x7f0705dc;

        public static final int hiworld_magic_s6_rear_zhedie = 0x7f0705df;

        public static final int hiworld_magic_s6_remote_aircon = 0x7f0705d5;

        public static final int hiworld_magic_s6_remote_down = 0x7f0705e7;

        public static final int hiworld_magic_s6_remote_up = 0x7f0705e8;

        public static final int hiworld_magic_s6_right_camera = 0x7f0705f0;

        public static final int hiworld_magic_s6_swiper = 0x7f0705e5;

        public static final int hiworld_magic_s6_switchover = 0x7f0705f3;

        public static final int hiworld_magic_s6_top_light = 0x7f0705db;

        public static final int hiworld_magic_s6_twice_unlock = 0x7f0705e1;

        public static final int hiworld_magic_s6_unlight = 0x7f0705e6;

        public static final int hiworld_magic_s6_winter_speed = 0x7f0705eb;

        public static final int hiworld_maintain_Parking = 0x7f07076f;

        public static final int hiworld_maintain_change_oil = 0x7f07076a;

        public static final int hiworld_maintain_condition_check = 0x7f070766;

        public static final int hiworld_maintain_condition_past = 0x7f070767;

        public static final int hiworld_maintain_day = 0x7f07076e;

        public static final int hiworld_maintain_language = 0x7f070764;

        public static final int hiworld_maintain_leave_condition = 0x7f070769;

        public static final int hiworld_maintain_mangqu = 0x7f070771;

        public static final int hiworld_maintain_need_condition = 0x7f070768;

        public static final int hiworld_maintain_off = 0x7f070770;

        public static final int hiworld_maintain_oil_maintain = 0x7f07076d;

        public static final int hiworld_maintain_oil_past = 0x7f07076b;

        public static final int hiworld_maintain_replace_oil = 0x7f07076c;

        public static final int hiworld_maintain_rijian = 0x7f070773;

        public static final int hiworld_maintain_ssd = 0x7f070763;

        public static final int hiworld_maintain_ssd1 = 0x7f07073f;

        public static final int hiworld_maintain_ssd2 = 0x7f070740;

        public static final int hiworld_maintain_yujing = 0x7f070772;

        public static final int hiworld_maintain_yygxh = 0x7f070760;

        public static final int hiworld_maintain_yygxh1 = 0x7f070761;

        public static final int hiworld_mzd0 = 0x7f07053d;

        public static final int hiworld_mzd1 = 0x7f07053e;

        public static final int hiworld_mzd10 = 0x7f070547;

        public static final int hiworld_mzd11 = 0x7f070548;

        public static final int hiworld_mzd12 = 0x7f070549;

        public static final int hiworld_mzd13 = 0x7f07054a;

        public static final int hiworld_mzd14 = 0x7f07054b;

        public static final int hiworld_mzd15 = 0x7f07054c;

        public static final int hiworld_mzd16 = 0x7f07054d;

        public static final int hiworld_mzd17 = 0x7f07054e;

        public static final int hiworld_mzd18 = 0x7f07054f;

        public static final int hiworld_mzd19 = 0x7f070550;

        public static final int hiworld_mzd2 = 0x7f07053f;

        public static final int hiworld_mzd20 = 0x7f070551;

        public static final int hiworld_mzd21 = 0x7f070552;

        public static final int hiworld_mzd22 = 0x7f070553;

        public static final int hiworld_mzd23 = 0x7f070554;

        public static final int hiworld_mzd24 = 0x7f070555;

        public static final int hiworld_mzd25 = 0x7f070556;

        public static final int hiworld_mzd26 = 0x7f070557;

        public static final int hiworld_mzd27 = 0x7f070558;

        public static final int hiworld_mzd28 = 0x7f070559;

        public static final int hiworld_mzd29 = 0x7f07055a;

        public static final int hiworld_mzd3 = 0x7f070540;

        public static final int hiworld_mzd30 = 0x7f07055b;

        public static final int hiworld_mzd31 = 0x7f07055c;

        public static final int hiworld_mzd32 = 0x7f07055d;

        public static final int hiworld_mzd33 = 0x7f07055e;

        public static final int hiworld_mzd34 = 0x7f07055f;

        public static final int hiworld_mzd35 = 0x7f070560;

        public static final int hiworld_mzd36 = 0x7f070561;

        public static final int hiworld_mzd37 = 0x7f070562;

        public static final int hiworld_mzd38 = 0x7f070563;

        public static final int hiworld_mzd39 = 0x7f070564;

        public static final int hiworld_mzd4 = 0x7f070541;

        public static final int hiworld_mzd40 = 0x7f070565;

        public static final int hiworld_mzd41 = 0x7f070566;

        public static final int hiworld_mzd5 = 0x7f070542;

        public static final int hiworld_mzd6 = 0x7f070543;

        public static final int hiworld_mzd7 = 0x7f070544;

        public static final int hiworld_mzd8 = 0x7f070545;

        public static final int hiworld_mzd9 = 0x7f070546;

        public static final int hiworld_mzd_language = 0x7f07053c;

        public static final int hiworld_parking_brake_function = 0x7f070735;

        public static final int hiworld_passat1 = 0x7f070605;

        public static final int hiworld_passat2 = 0x7f070606;

        public static final int hiworld_passat3 = 0x7f070607;

        public static final int hiworld_passat4 = 0x7f070608;

        public static final int hiworld_radio_feiyucuntai = 0x7f0705f6;

        public static final int hiworld_radio_yucuntai = 0x7f0705f5;

        public static final int hiworld_reset_tips = 0x7f0705f7;

        public static final int hiworld_roewe_economical = 0x7f070578;

        public static final int hiworld_roewe_find = 0x7f070573;

        public static final int hiworld_roewe_home = 0x7f070572;

        public static final int hiworld_roewe_home_time = 0x7f070576;

        public static final int hiworld_roewe_language = 0x7f070571;

        public static final int hiworld_roewe_mileage1 = 0x7f07056b;

        public static final int hiworld_roewe_mileage2 = 0x7f07056c;

        public static final int hiworld_roewe_mileage3 = 0x7f07056d;

        public static final int hiworld_roewe_mileage4 = 0x7f07056e;

        public static final int hiworld_roewe_mileage5 = 0x7f07056f;

        public static final int hiworld_roewe_mileage6 = 0x7f070570;

        public static final int hiworld_roewe_neer_lock = 0x7f070575;

        public static final int hiworld_roewe_pm25 = 0x7f07057a;

        public static final int hiworld_roewe_remote_lock = 0x7f070574;

        public static final int hiworld_roewe_rx5_gohome = 0x7f0705c1;

        public static final int hiworld_roewe_rx5_gohome1 = 0x7f0705c4;

        public static final int hiworld_roewe_rx5_gohome2 = 0x7f0705c5;

        public static final int hiworld_roewe_rx5_gohome3 = 0x7f0705c6;

        public static final int hiworld_roewe_rx5_search = 0x7f0705c2;

        public static final int hiworld_roewe_rx5_search1 = 0x7f0705c7;

        public static final int hiworld_roewe_rx5_search10 = 0x7f0705d0;

        public static final int hiworld_roewe_rx5_search11 = 0x7f0705d1;

        public static final int hiworld_roewe_rx5_search12 = 0x7f0705d2;

        public static final int hiworld_roewe_rx5_search13 = 0x7f0705d3;

        public static final int hiworld_roewe_rx5_search14 = 0x7f0705d4;

        public static final int hiworld_roewe_rx5_search2 = 0x7f0705c8;

        public static final int hiworld_roewe_rx5_search3 = 0x7f0705c9;

        public static final int hiworld_roewe_rx5_search4 = 0x7f0705ca;

        public static final int hiworld_roewe_rx5_search5 = 0x7f0705cb;

        public static final int hiworld_roewe_rx5_search6 = 0x7f0705cc;

        public static final int hiworld_roewe_rx5_search7 = 0x7f0705cd;

        public static final int hiworld_roewe_rx5_search8 = 0x7f0705ce;

        public static final int hiworld_roewe_rx5_search9 = 0x7f0705cf;

        public static final int hiworld_roewe_rx5_tire = 0x7f0705c3;

        public static final int hiworld_roewe_tire_reset = 0x7f070577;

        public static final int hiworld_roewe_warning = 0x7f070579;

        public static final int hiworld_ruiqi1 = 0x7f0705f8;

        public static final int hiworld_ruiqi10 = 0x7f070601;

        public static final int hiworld_ruiqi11 = 0x7f070602;

        public static final int hiworld_ruiqi12 = 0x7f070603;

        public static final int hiworld_ruiqi13 = 0x7f070604;

        public static final int hiworld_ruiqi2 = 0x7f0705f9;

        public static final int hiworld_ruiqi3 = 0x7f0705fa;
        public static final int lz_tata_set11=0x7f0706ab;
        public static final int lz_tata_set12=0x7f0706ac;
        public static final int lz_tata_set2=0x7f0706a2;
        public static final int lz_tata_set3=0x7f0706a3;
        public static final int lz_tata_set4=0x7f0706a4;
        public static final int lz_tata_set5=0x7f0706a5;
        public static final int lz_tata_set6=0x7f0706a6;
        public static final int lz_tata_set7=0x7f0706a7;
        public static final int lz_tata_set8=0x7f0706a8;
        public static final int lz_tata_set9=0x7f0706a9;
        public static final int lz_wd_set=0x7f070675;
        public static final int lz_yh_set=0x7f070674;
        public static final int lz_yy_set=0x7f070673;

        public static final int magotan_tpms_set=0x7f070732;
        public static final int magotan_alarm=0x7f071173;
        public static final int magotan_car_key=0x7f070720;

        public static final int magotan_remote_key=0x7f07071f;
        public static final int magotan_weixi=0x7f071175;
        public static final int magotan_yixi=0x7f071174;
        public static final int magotan_weisha=0x7f071177;
        public static final int magotan_yisha=0x7f071176;

        public static final int magotan_carset1=0x7f07077e;
        public static final int magotan_carset2=0x7f07077f;
        public static final int magotan_carset3=0x7f070780;
        public static final int magotan_carset4=0x7f070781;
        public static final int magotan_carset5=0x7f070782;
        public static final int magotan_carset6=0x7f070783;
        public static final int magotan_carset7=0x7f070784;

        public static final int magotan_carset8=0x7f070785;
        public static final int magotan_carset9=0x7f070786;
        public static final int magotan_carset10=0x7f070787;
        public static final int magotan_carset11=0x7f070788;
        public static final int magotan_carset12=0x7f070789;
        public static final int magotan_carset13=0x7f07078a;

        public static final int magotan_carset14=0x7f07078b;
        public static final int magotan_carset15=0x7f07078c;
        public static final int magotan_carset16=0x7f07078d;
        public static final int magotan_carset17=0x7f07078e;
        public static final int magotan_carset18=0x7f07078f;
        public static final int magotan_carset19=0x7f070790;
        public static final int magotan_carset20=0x7f070791;

        public static final int magotan_carset21=0x7f070792;

        public static final int magotan_fuel=0x7f070708;
        public static final int magotan_fuel1=0x7f070709;
        public static final int magotan_fuel2=0x7f07070a;
        public static final int magotan_fuel3=0x7f07070b;
        public static final int magotan_tire_pressure=0x7f07070c;

        public static final int magotan_volume=0x7f070707;
        public static final int magotan_temp=0x7f070706;
        public static final int magotan_distance=0x7f070705;
        public static final int magotan_oil_temp=0x7f070704;
        public static final int magotan_figure_speed=0x7f070703;
        public static final int magotan_drive_distance=0x7f070701;

        public static final int magotan_drive_time=0x7f070700;
        public static final int magotan_economy_operation=0x7f0706ff;
        public static final int magotan_comfort_electro=0x7f0706fe;
        public static final int magotan_average_oil=0x7f0706fd;
        public static final int magotan_average_speed=0x7f070702;
        public static final int magotan_present_oil=0x7f0706fc;
        public static final int magotan_reaction_rearcover=0x7f0706fb;

        public static final int magotan_centre_lock=0x7f0706f9;

        public static final int magotan_auto_lock=0x7f0706fa;
        public static final int magotan_parking_infolding=0x7f0706f7;
        public static final int magotan_window_open=0x7f0706f8;
        public static final int magotan_auto_wiper=0x7f0706f5;
        public static final int magotan_backcar_wiper=0x7f0706f6;
        public static final int magotan_rearview=0x7f0706f3;
        public static final int magotan_rearview_back=0x7f0706f4;

        public static final int magotan_all_lamp=0x7f0706f2;
        public static final int magotan_front_lamp=0x7f0706f1;
        public static final int magotan_foot_lamp=0x7f0706ef;
        public static final int magotan_top_lamp=0x7f0706f0;
        public static final int magotan_roof_lighting=0x7f0706ee;
        public static final int magotan_lamp_color=0x7f0706e6;
        public static final int magotan_meter_off=0x7f0706e7;
        public static final int magotan_gohome_model=0x7f0706e8;
        public static final int magotan_leavehome_model=0x7f0706e9;
        public static final int magotan_door_lamp=0x7f0706ea;
        public static final int magotan_lamp_color1=0x7f0706eb;
        public static final int magotan_lamp_color2=0x7f0706ec;
        public static final int magotan_lamp_color3=0x7f0706ed;
        public static final int magotan_dynamic_lamplight=0x7f0706e4;
        public static final int magotan_dynamic_headlamp=0x7f0706e5;
        public static final int magotan_auto_lamp=0x7f0706e0;
        public static final int magotan_daylight=0x7f0706e2;
        public static final int magotan_change_lamp=0x7f0706e1;
        public static final int magotan_connect_time=0x7f0706df;
        public static final int magotan_travel_model=0x7f0706e3;
        public static final int magotan_Lighting_distance=0x7f070765;
        public static final int magotan_activate=0x7f0706d6;
        public static final int magotan_auto_activate=0x7f0706d5;
        public static final int magotan_steep_descent_system=0x7f0706d4;
        public static final int magotan_acc_travel=0x7f0706d2;
        public static final int magotan_acc_distance=0x7f0706d3;
        public static final int magotan_distance_warning=0x7f0706d1;

        public static final int magotan_last_distance=0x7f0706ce;

        public static final int magotan_front_assist=0x7f0706cf;

        public static final int magotan_front_warning=0x7f0706d0;
        public static final int magotan_auto_lane=0x7f0706cb;
        public static final int magotan_lane_keep=0x7f0706cc;

        public static final int magotan_tired_drive=0x7f0706cd;
        public static final int magotan_speed_warning=0x7f0706c9;
        public static final int magotan_esc=0x7f0706c8;

        public static final int magotan_speed=0x7f0706ca;

        public static final int magotan_front_voice=0x7f0706d7;
        public static final int magotan_front_tone=0x7f0706d8;
        public static final int magotan_rear_voice=0x7f0706d9;
        public static final int magotan_rear_tone=0x7f0706da;

        public static final int magotan_acoustic_confirmation=0x7f07070d;

        public static final int mahindra=0x7f07128b;
        public static final int main_menu=0x7f070083;
        public static final int maintain_mileage=0x7f0709e9;
        public static final int maintain_msg=0x7f070fc2;
        public static final int maintain_prompt=0x7f070fc5;
        public static final int mainten_mile=0x7f07147d;
        public static final int maserati=0x7f07128f;
        public static final int maxus_feedback_light=0x7f070fd9;
        public static final int maxus_feedback_mixture=0x7f070fdb;
        public static final int maxus_feedback_whistle=0x7f070fda;
        public static final int maxus_flameout_unlock=0x7f070fd8;
        public static final int maxus_gohome=0x7f070fd6;
        public static final int maxus_gohometime=0x7f070fd7;
        public static final int maxus_lock_feedback=0x7f070fd5;
        public static final int maxus_move_lock=0x7f070fdc;
        public static final int mazda=0x7f071268;
        public static final int media_audio=0x7f071383;
        public static final int media_info=0x7f070091;
        public static final int media_no_detect=0x7f071384;
        public static final int media_status_info=0x7f070060;
        public static final int menu1=0x7f07066c;
        public static final int menu2=0x7f07066d;
        public static final int menu3=0x7f07066e;
        public static final int menu_item_settings=0x7f07066a;
        public static final int menu_of_play_mode_settings=0x7f070085;
        public static final int menu_of_sound_adjustment=0x7f070084;
        public static final int menu_of_time_adjustment=0x7f070086;
        public static final int metazong_text=0x7f070f43;

        public static final int mg_gs_lock=0x7f070793;
        public static final int mg_gs_lock_1=0x7f070794;
        public static final int mg_gs_lock_2=0x7f070795;
        public static final int mg_gs_lock_3=0x7f070796;
        public static final int mg_gs_remote=0x7f070797;
        public static final int mg_gs_remote_1=0x7f070798;
        public static final int mg_gs_lamp=0x7f070799;
        public static final int mg_gs_lamp_1=0x7f07079a;
        public static final int mg_gs_lamp_2=0x7f07079b;
        public static final int mg_gs_lamp_3=0x7f07079c;
        public static final int mg_gs_lamp_4=0x7f07079d;
        public static final int mg_gs_lamp_5=0x7f07079e;
        public static final int mg_gs_lamp_6=0x7f07079f;
        public static final int mg_gs_lamptime=0x7f0707c1;
        public static final int mg_gs_lamptime_1=0x7f0707c2;
        public static final int mg_gs_lamptime_2=0x7f0707c3;
        public static final int mg_gs_lamptime_3=0x7f0707c4;
        public static final int mg_gs_lamptime_4=0x7f0707c5;
        public static final int mg_gs_lamptime_5=0x7f0707c6;
        public static final int mg_gs_lamptime_6=0x7f0707c7;
        public static final int mg_gs_lamptime_7=0x7f0707c8;
        public static final int mg_gs_lamptime_8=0x7f0707c9;
        public static final int mg_gs_cxsz=0x7f0707ca;
        public static final int mg_gs_cx1=0x7f0707cb;
        public static final int mg_gs_cx2=0x7f0707cc;
        public static final int mg_gs_cx3=0x7f0707cd;
        public static final int mg_gs_cx4=0x7f0707ce;
        public static final int mg_gs_cx5=0x7f0707cf;
        public static final int mg_gs_cx6=0x7f0707d0;
        public static final int mg_gs_cx7=0x7f0707d1;

        public static final int mg_rt_light_0=0x7f0707d8;
        public static final int mg_rt_light_1=0x7f0707d9;
        public static final int mg_rt_light_10=0x7f0707e2;
        public static final int mg_rt_light_11=0x7f0707e3;
        public static final int mg_rt_light_12=0x7f0707e4;
        public static final int mg_rt_light_13=0x7f0707e5;
        public static final int mg_rt_light_14=0x7f0707e6;
        public static final int mg_rt_light_15=0x7f0707e7;
        public static final int mg_rt_light_16=0x7f0707e8;
        public static final int mg_rt_light_17=0x7f0707e9;
        public static final int mg_rt_light_18=0x7f0707ea;
        public static final int mg_rt_light_19=0x7f0707eb;
        public static final int mg_rt_light_2=0x7f0707da;
        public static final int mg_rt_light_20=0x7f0707ec;
        public static final int mg_rt_light_21=0x7f0707ed;
        public static final int mg_rt_light_22=0x7f0707ee;
        public static final int mg_rt_light_23=0x7f0707ef;
        public static final int mg_rt_light_24=0x7f0707f0;
        public static final int mg_rt_light_25=0x7f0707f1;
        public static final int mg_rt_light_26=0x7f0707f2;
        public static final int mg_rt_light_27=0x7f0707f3;
        public static final int mg_rt_light_28=0x7f0707f4;
        public static final int mg_rt_light_29=0x7f0707f5;
        public static final int mg_rt_light_3=0x7f0707db;
        public static final int mg_rt_light_30=0x7f0707f6;
        public static final int mg_rt_light_31=0x7f0707f7;
        public static final int mg_rt_light_32=0x7f0707f8;
        public static final int mg_rt_light_33=0x7f0707f9;
        public static final int mg_rt_light_34=0x7f0707fa;
        public static final int mg_rt_light_35=0x7f0707fb;
        public static final int mg_rt_light_36=0x7f0707fc;
        public static final int mg_rt_light_37=0x7f0707fd;
        public static final int mg_rt_light_38=0x7f0707fe;
        public static final int mg_rt_light_38_0=0x7f0707ff;
        public static final int mg_rt_light_39=0x7f070800;
        public static final int mg_rt_light_4=0x7f0707dc;
        public static final int mg_rt_light_40=0x7f070801;
        public static final int mg_rt_light_41=0x7f070802;
        public static final int mg_rt_light_42=0x7f070803;
        public static final int mg_rt_light_43=0x7f070804;
        public static final int mg_rt_light_44=0x7f070805;
        public static final int mg_rt_light_45=0x7f070806;
        public static final int mg_rt_light_46=0x7f070807;
        public static final int mg_rt_light_47=0x7f070808;
        public static final int mg_rt_light_48=0x7f070809;
        public static final int mg_rt_light_49=0x7f07080a;
        public static final int mg_rt_light_5=0x7f0707dd;
        public static final int mg_rt_light_50=0x7f07080b;
        public static final int mg_rt_light_51=0x7f07080c;
        public static final int mg_rt_light_52=0x7f07080d;
        public static final int mg_rt_light_53=0x7f07080e;
        public static final int mg_rt_light_54=0x7f07080f;
        public static final int mg_rt_light_55=0x7f070810;
        public static final int mg_rt_light_56=0x7f070811;
        public static final int mg_rt_light_57=0x7f070812;
        public static final int mg_rt_light_58=0x7f070813;
        public static final int mg_rt_light_59=0x7f070814;
        public static final int mg_rt_light_6=0x7f0707de;
        public static final int mg_rt_light_60=0x7f070815;
        public static final int mg_rt_light_61=0x7f070816;
        public static final int mg_rt_light_62=0x7f070817;
        public static final int mg_rt_light_63=0x7f070818;
        public static final int mg_rt_light_64=0x7f070819;
        public static final int mg_rt_light_65=0x7f07081a;
        public static final int mg_rt_light_66=0x7f07081b;
        public static final int mg_rt_light_67=0x7f07081c;
        public static final int mg_rt_light_68=0x7f07081d;
        public static final int mg_rt_light_69=0x7f07081e;
        public static final int mg_rt_light_7=0x7f0707df;
        public static final int mg_rt_light_70=0x7f07081f;
        public static final int mg_rt_light_71=0x7f070820;
        public static final int mg_rt_light_72=0x7f070821;
        public static final int mg_rt_light_73=0x7f070822;
        public static final int mg_rt_light_74=0x7f070823;
        public static final int mg_rt_light_75=0x7f070824;
        public static final int mg_rt_light_76=0x7f070825;
        public static final int mg_rt_light_77=0x7f070826;
        public static final int mg_rt_light_78=0x7f070827;
        public static final int mg_rt_light_79=0x7f070828;
        public static final int mg_rt_light_8=0x7f0707e0;
        public static final int mg_rt_light_80=0x7f070829;
        public static final int mg_rt_light_81=0x7f07082a;
        public static final int mg_rt_light_82=0x7f07082b;
        public static final int mg_rt_light_83=0x7f07082c;
        public static final int mg_rt_light_84=0x7f07082d;
        public static final int mg_rt_light_85=0x7f07082e;
        public static final int mg_rt_light_86=0x7f07082f;
        public static final int mg_rt_light_87=0x7f070830;
        public static final int mg_rt_light_88=0x7f070831;
        public static final int mg_rt_light_89=0x7f070832;
        public static final int mg_rt_light_9=0x7f0707e1;
        public static final int mg_rt_light_90=0x7f070833;
        public static final int mg_rt_light_91=0x7f070834;
        public static final int mg_rt_light_92=0x7f070835;
        public static final int mg_rt_light_93=0x7f070836;
        public static final int mg_rt_light_94=0x7f070837;
        public static final int mg_rt_light_95=0x7f070838;
        public static final int mg_rt_light_96=0x7f070839;

        public static final int mg_zs_light_1=0x7f0707a1;
        public static final int mg_zs_light_10=0x7f0707aa;
        public static final int mg_zs_light_11=0x7f0707ab;
        public static final int mg_zs_light_12=0x7f0707ac;
        public static final int mg_zs_light_13=0x7f0707ad;
        public static final int mg_zs_light_14=0x7f0707ae;
        public static final int mg_zs_light_15=0x7f0707af;
        public static final int mg_zs_light_16=0x7f0707b0;
        public static final int mg_zs_light_17=0x7f0707b1;
        public static final int mg_zs_light_18=0x7f0707b2;
        public static final int mg_zs_light_19=0x7f0707b3;
        public static final int mg_zs_light_2=0x7f0707a2;
        public static final int mg_zs_light_20=0x7f0707b4;
        public static final int mg_zs_light_21=0x7f0707b5;
        public static final int mg_zs_light_22=0x7f0707b6;
        public static final int mg_zs_light_23=0x7f0707b7;
        public static final int mg_zs_light_24=0x7f0707b8;
        public static final int mg_zs_light_25=0x7f0707b9;
        public static final int mg_zs_light_26=0x7f0707ba;
        public static final int mg_zs_light_27=0x7f0707bb;
        public static final int mg_zs_light_28=0x7f0707bc;
        public static final int mg_zs_light_29=0x7f0707bd;
        public static final int mg_zs_light_3=0x7f0707a3;
        public static final int mg_zs_light_30=0x7f0707be;
        public static final int mg_zs_light_31=0x7f0707bf;
        public static final int mg_zs_light_32=0x7f0707c0;
        public static final int mg_zs_light_4=0x7f0707a4;
        public static final int mg_zs_light_5=0x7f0707a5;
        public static final int mg_zs_light_6=0x7f0707a6;
        public static final int mg_zs_light_7=0x7f0707a7;
        public static final int mg_zs_light_8=0x7f0707a8;
        public static final int mg_zs_light_9=0x7f0707a9;
        public static final int mg_zs_light_set=0x7f0707a0;

        public static final int mhz=0x7f070063;
        public static final int mi=0x7f070ec9;
        public static final int mid=0x7f070f7c;
        public static final int mid_vol=0x7f070395;
        public static final int middle=0x7f070fcf;
        public static final int mil=0x7f070942;
        public static final int mile=0x7f07064a;
        public static final int mileage=0x7f070ec6;
        public static final int mileageA=0x7f070ebf;
        public static final int mileageB=0x7f070ec0;
        public static final int mileage_km=0x7f070f98;
        public static final int mileage_mile=0x7f070f97;
        public static final int miles=0x7f070eb3;
        public static final int minute=0x7f0713ed;
        public static final int mitsubishi=0x7f071273;
        public static final int mode_control_motor=0x7f0703d1;
        public static final int modefive=0x7f0711af;
        public static final int modefour=0x7f0711ae;
        public static final int modeone=0x7f0711ab;
        public static final int modethree=0x7f0711ad;
        public static final int modetwo=0x7f0711ac;
        public static final int mono=0x7f070fd1;
        public static final int month=0x7f07087d;
        public static final int more_color=0x7f070e6a;
        public static final int more_color1=0x7f070e64;
        public static final int morning=0x7f070666;
        public static final int motion=0x7f071441;
        public static final int mpg=0x7f070941;
        public static final int mpg_uk=0x7f070ed0;
        public static final int mpg_us=0x7f070ed2;
        public static final int mph=0x7f070ed7;
        public static final int mude=0x7f070f33;
        public static final int muilt_av_speed=0x7f070eda;
        public static final int muilt_display_setting=0x7f070e95;
        public static final int mute=0x7f070098;
        public static final int mute_switch=0x7f0714ab;
        public static final int mutestate=0x7f0703e5;
        public static final int mw=0x7f07006a;
        public static final int nazhijie=0x7f071283;
        public static final int negative=0x7f071298;
        public static final int next=0x7f070f2e;
        public static final int niaokan=0x7f0711ba;
        public static final int nissan=0x7f071254;
        public static final int no=0x7f070f7a;
        public static final int no_aux=0x7f0700ae;
        public static final int no_canbus=0x7f070e8a;
        public static final int no_canbus_set=0x7f071432;
        public static final int no_disc=0x7f0700a8;
        public static final int no_media_source=0x7f070062;
        public static final int no_mute=0x7f0700ad;
        public static final int no_prompt=0x7f070fc6;
        public static final int non_exist=0x7f07009b;
        public static final int non_mute=0x7f070099;
        public static final int non_uniformity=0x7f070f40;
        public static final int normal=0x7f07006f;
        public static final int normally_receive=0x7f070087;
        public static final int not_find_canbus=0x7f071444;
        public static final int not_find_update=0x7f07144b;
        public static final int notinstalled=0x7f07169e;
        public static final int number_0=0x7f070e89;
        public static final int number_1=0x7f070e80;
        public static final int number_2=0x7f070e81;
        public static final int number_3=0x7f070e82;
        public static final int number_4=0x7f070e83;
        public static final int number_5=0x7f070e84;
        public static final int number_6=0x7f070e85;
        public static final int number_7=0x7f070e86;
        public static final int number_8=0x7f070e87;
        public static final int number_9=0x7f070e88;
        public static final int od_Zotye_set1=0x7f070955;
        public static final int od_Zotye_set2=0x7f070956;
        public static final int od_Zotye_set3=0x7f070957;
        public static final int od_Zotye_set4=0x7f070958;
        public static final int od_acura_info_01=0x7f070644;
        public static final int od_acura_info_02=0x7f070645;
        public static final int od_acura_info_03=0x7f070646;
        public static final int od_acura_info_04=0x7f070647;
        public static final int od_acura_info_05=0x7f070648;
        public static final int od_acura_info_06=0x7f070649;
        public static final int od_bwm_set1=0x7f07097a;
        public static final int od_bwm_set10=0x7f070983;
        public static final int od_bwm_set11=0x7f070984;
        public static final int od_bwm_set12=0x7f070985;
        public static final int od_bwm_set13=0x7f070986;
        public static final int od_bwm_set14=0x7f070987;
        public static final int od_bwm_set15=0x7f070988;
        public static final int od_bwm_set16=0x7f070989;
        public static final int od_bwm_set17=0x7f07098a;
        public static final int od_bwm_set18=0x7f07098b;
        public static final int od_bwm_set19=0x7f07098c;
        public static final int od_bwm_set2=0x7f07097b;
        public static final int od_bwm_set20=0x7f07098d;
        public static final int od_bwm_set21=0x7f07098e;
        public static final int od_bwm_set22=0x7f07098f;
        public static final int od_bwm_set23=0x7f070990;
        public static final int od_bwm_set3=0x7f07097c;
        public static final int od_bwm_set4=0x7f07097d;
        public static final int od_bwm_set5=0x7f07097e;
        public static final int od_bwm_set6=0x7f07097f;
        public static final int od_bwm_set7=0x7f070980;
        public static final int od_bwm_set8=0x7f070981;
        public static final int od_bwm_set9=0x7f070982;
        public static final int od_byd_01=0x7f0709bd;
        public static final int od_byd_02=0x7f0709be;
        public static final int od_byd_03=0x7f0709bf;
        public static final int od_byd_04=0x7f0709c0;
        public static final int od_byd_05=0x7f0709c1;
        public static final int od_byd_06=0x7f0709c2;
        public static final int od_byd_07=0x7f0709c3;
        public static final int od_byd_08=0x7f0709c4;
        public static final int od_byd_09=0x7f0709c5;
        public static final int od_byd_10=0x7f0709c6;
        public static final int od_byd_11=0x7f0709c7;
        public static final int od_byd_12=0x7f0709c8;
        public static final int od_byd_13=0x7f0709c9;
        public static final int od_byd_14=0x7f0709ca;
        public static final int od_byd_15=0x7f0709cb;
        public static final int od_byd_16=0x7f0709cc;
        public static final int od_byd_17=0x7f0709cd;
        public static final int od_changanyddt_set1=0x7f070964;
        public static final int od_changanyddt_set10=0x7f07096d;
        public static final int od_changanyddt_set11=0x7f07096e;
        public static final int od_changanyddt_set12=0x7f07096f;
        public static final int od_changanyddt_set13=0x7f070970;
        public static final int od_changanyddt_set14=0x7f070971;
        public static final int od_changanyddt_set15=0x7f070972;
        public static final int od_changanyddt_set16=0x7f070973;
        public static final int od_changanyddt_set17=0x7f070974;
        public static final int od_changanyddt_set18=0x7f070975;
        public static final int od_changanyddt_set19=0x7f070976;
        public static final int od_changanyddt_set2=0x7f070965;
        public static final int od_changanyddt_set20=0x7f070977;
        public static final int od_changanyddt_set21=0x7f070978;
        public static final int od_changanyddt_set22=0x7f070979;
        public static final int od_changanyddt_set3=0x7f070966;
        public static final int od_changanyddt_set4=0x7f070967;
        public static final int od_changanyddt_set5=0x7f070968;
        public static final int raise_20_escape_item_1=0x7f070465;
        public static final int raise_20_escape_item_2=0x7f070466;
        public static final int raise_20_escape_item_3=0x7f070467;
        public static final int raise_20_escape_item_4=0x7f070468;
        public static final int raise_20_escape_item_5=0x7f070469;
        public static final int raise_20_escape_item_6=0x7f07046a;
        public static final int raise_20_escape_item_7=0x7f07046b;
        public static final int raise_20_escape_item_8=0x7f07046c;
        public static final int raise_20_escape_item_9=0x7f07046d;
        public static final int raise_20_escape_1=0x7f07046e;
        public static final int raise_20_escape_2=0x7f07046f;
        public static final int raise_20_escape_3=0x7f070470;
        public static final int raise_20_escape_4=0x7f070471;
        public static final int raise_20_escape_5=0x7f070472;
        public static final int raise_20_escape_6=0x7f070473;
        public static final int raise_20_escape_7=0x7f070474;
        public static final int raise_20_escape_8=0x7f070475;
        public static final int raise_20_escape_9=0x7f070476;
        public static final int raise_20_escape_10=0x7f070477;
        public static final int raise_20_escape_11=0x7f070478;
        public static final int raise_20_escape_12=0x7f070479;
        public static final int raise_20_escape_13=0x7f07047a;
        public static final int raise_20_escape_14=0x7f07047b;
        public static final int raise_20_escape_15=0x7f07047c;
        public static final int raise_20_escape_16=0x7f07047d;
        public static final int raise_20_escape_17=0x7f07047e;
        public static final int raise_20_escape_18=0x7f07047f;
        public static final int raise_20_escape_19=0x7f070480;
        public static final int raise_20_escape_20=0x7f070481;
        public static final int raise_20_escape_21=0x7f070482;
        public static final int raise_20_escape_22=0x7f070483;
        public static final int raise_20_escape_23=0x7f070484;
        public static final int raise_20_escape_24=0x7f070485;
        public static final int raise_20_escape_25=0x7f070486;
        public static final int raise_20_escape_26=0x7f070487;
        public static final int raise_20_escape_27=0x7f070488;
        public static final int raise_20_escape_28=0x7f070489;
        public static final int raise_20_escape_29=0x7f07048a;
        public static final int raise_20_escape_30=0x7f07048b;
        public static final int raise_20_escape_31=0x7f07048c;
        public static final int raise_20_escape_32=0x7f07048d;
        public static final int raise_20_escape_33=0x7f07048e;
        public static final int raise_20_escape_34=0x7f07048f;
        public static final int raise_20_escape_35=0x7f070490;
        public static final int raise_20_escape_36=0x7f070491;
        public static final int raise_20_escape_37=0x7f070492;
        public static final int raise_20_escape_38=0x7f070493;
        public static final int raise_20_escape_39=0x7f070494;
        public static final int raise_20_escape_40=0x7f070495;
        public static final int raise_20_escape_41=0x7f070496;
        public static final int raise_20_escape_42=0x7f070497;
        public static final int raise_20_escape_43=0x7f070498;
        public static final int raise_19_ax7_7=0x7f070cb1;
        public static final int raise_19_ax7_8=0x7f070cb2;
        public static final int raise_19_ax7_9=0x7f070cb3;
        public static final int raise_19_ax7_70=0x7f070cee;
        public static final int raise_19_ax7_71=0x7f070cef;
        public static final int raise_19_ax7_72=0x7f070cf0;
        public static final int raise_19_ax7_73=0x7f070cf1;
        public static final int raise_19_ax7_74=0x7f070cf2;
        public static final int raise_19_ax7_75=0x7f070cf3;
        public static final int raise_19_ax7_temp1=0x7f070cf4;
        public static final int raise_19_ax7_temp2=0x7f070cf5;
        public static final int raise_19_ax7_temp3=0x7f070cf6;
        public static final int raise_19_ax7_on=0x7f070cf7;
        public static final int raise_19_ax7_half_on=0x7f070cf8;
        public static final int raise_19_ax7_off=0x7f070cf9;
        public static final int raise_19_ax7_no=0x7f070cfa;
        public static final int raise_19_ax7_v=0x7f070cfb;
        public static final int raise_forward_view=0x7f070d9c;
        public static final int raise_20pochun_rs3_1=0x7f070d74;
        public static final int raise_20pochun_rs3_2=0x7f070d75;
        public static final int raise_20pochun_rs3_3=0x7f070d76;
        public static final int raise_20pochun_rs3_4=0x7f070d77;
        public static final int raise_20pochun_rs3_5=0x7f070d78;
        public static final int raise_20pochun_rs3_6=0x7f070d79;
        public static final int raise_20pochun_rs3_7=0x7f070d7a;
        public static final int raise_20pochun_rs3_8=0x7f070d7b;
        public static final int raise_20pochun_rs3_9=0x7f070d7c;
        public static final int raise_20pochun_rs3_10=0x7f070d7d;
        public static final int raise_20pochun_rs3_11=0x7f070d7e;
        public static final int raise_20pochun_rs3_12=0x7f070d7f;
        public static final int raise_20pochun_rs3_13=0x7f070d80;
        public static final int raise_20pochun_rs3_14=0x7f070d81;
        public static final int raise_20pochun_rs3_15=0x7f070d82;
        public static final int raise_20pochun_rs3_16=0x7f070d83;
        public static final int raise_20pochun_rs3_17=0x7f070d84;
        public static final int raise_20pochun_rs3_18=0x7f070d85;
        public static final int raise_20pochun_rs3_19=0x7f070d86;
        public static final int raise_20pochun_rs3_20=0x7f070d87;
        public static final int raise_20pochun_rs3_21=0x7f070d88;
        public static final int raise_20pochun_rs3_22=0x7f070d89;
        public static final int raise_geely_pressure=0x7f07012e;
        public static final int raise_geely_temperature=0x7f07012f;
        public static final int raise_geely_Sensor_failure=0x7f070130;
        public static final int raise_changan_set1=0x7f070ba2;
        public static final int raise_changan_set2=0x7f070ba3;
        public static final int raise_changan_set3=0x7f070ba4;
        public static final int raise_changan_set4=0x7f070ba5;
        public static final int raise_changan_set5=0x7f070ba6;
        public static final int raise_changan_set6=0x7f070ba7;
        public static final int raise_changan_set7=0x7f070ba8;
        public static final int raise_changan_set8=0x7f070ba9;
        public static final int raise_changan_set9=0x7f070baa;
        public static final int raise_changan_set10=0x7f070bab;
        public static final int raise_changan_set11=0x7f070bac;
        public static final int raise_changan_set12=0x7f070bad;
        public static final int raise_changan_set13=0x7f070bae;
        public static final int raise_changan_set14=0x7f070baf;
        public static final int raise_changan_set15=0x7f070bb0;
        public static final int raise_changan_set16=0x7f070bb1;
        public static final int raise_changan_set17=0x7f070bb2;
        public static final int raise_changan_set18=0x7f070bb3;
        public static final int raise_changan_set19=0x7f070bb4;
        public static final int raise_changan_set20=0x7f070bb5;
        public static final int raise_changan_set21=0x7f070bb6;
        public static final int raise_changan_set22=0x7f070bb7;
        public static final int raise_changan_set23=0x7f070bb8;
        public static final int raise_changan_set24=0x7f070bb9;
        public static final int raise_changan_set25=0x7f070bba;
        public static final int raise_changan_set26=0x7f070bbb;
        public static final int raise_changan_set27=0x7f070bbc;
        public static final int raise_changan_set28=0x7f070bbd;
        public static final int raise_changan_set29=0x7f070bbe;
        public static final int raise_changan_set30=0x7f070bbf;
        public static final int raise_changan_set31=0x7f070bc0;
        public static final int raise_changan_set32=0x7f070bc1;
        public static final int raise_changan_set33=0x7f070bc2;
        public static final int raise_changan_set34=0x7f070bc3;
        public static final int raise_changan_set35=0x7f070bc4;
        public static final int raise_changan_set36=0x7f070bc5;
        public static final int raise_changan_set37=0x7f070bc6;
        public static final int raise_changan_set38=0x7f070bc7;
        public static final int raise_changan_set39=0x7f070bc8;
        public static final int raise_changan_set40=0x7f070bc9;
        public static final int raise_changan_set41=0x7f070bca;
        public static final int raise_changan_set42=0x7f070bcb;
        public static final int raise_changan_set43=0x7f070bcc;
        public static final int raise_changan_set44=0x7f070bcd;
        public static final int raise_changan_set45=0x7f070bce;
        public static final int raise_changan_set46=0x7f070bcf;
        public static final int raise_changan_set47=0x7f070bd0;
        public static final int raise_changan_set48=0x7f070bd1;
        public static final int raise_changan_set49=0x7f070bd2;
        public static final int raise_changan_set50=0x7f070bd3;
        public static final int raise_changan_set51=0x7f070bd4;
        public static final int raise_changan_set52=0x7f070bd5;
        public static final int raise_changan_set53=0x7f070bd6;
        public static final int raise_changan_set54=0x7f070bd7;
        public static final int raise_changan_set55=0x7f070bd8;
        public static final int raise_changan_set56=0x7f070bd9;
        public static final int raise_changan_set57=0x7f070bda;
        public static final int raise_changan_set58=0x7f070bdb;
        public static final int raise_changan_set59=0x7f070bdc;
        public static final int raise_changan_set60=0x7f070bdd;
        public static final int raise_changan_set61=0x7f070bde;
        public static final int raise_changan_set62=0x7f070bdf;
        public static final int raise_changan_set63=0x7f070be0;
        public static final int raise_changan_set64=0x7f070be1;
        public static final int raise_changan_set65=0x7f070be2;
        public static final int raise_changan_set66=0x7f070be3;
        public static final int raise_changan_set67=0x7f070be4;
        public static final int raise_changan_set68=0x7f070be5;
        public static final int raise_changan_set69=0x7f070be6;
        public static final int raise_changan_set70=0x7f070be7;
        public static final int raise_changan_set71=0x7f070be8;
        public static final int raise_changan_set72=0x7f070be9;
        public static final int raise_changan_set73=0x7f070bea;
        public static final int raise_changan_set74=0x7f070beb;
        public static final int raise_changan_set75=0x7f070bec;
        public static final int raise_changan_set76=0x7f070bed;
        public static final int raise_b50_1=0x7f070d73;
        public static final int raise_bmwx3_set1=0x7f070b2d;
        public static final int raise_chery_ruihu_1=0x7f070bee;
        public static final int raise_chery_ruihu_2=0x7f070bef;
        public static final int raise_chery_ruihu_3=0x7f070bf0;
        public static final int raise_chery_ruihu_4=0x7f070bf1;
        public static final int raise_chery_ruihu_5=0x7f070bf2;
        public static final int raise_chery_ruihu_6=0x7f070bf3;
        public static final int raise_chery_ruihu_7=0x7f070bf4;
        public static final int raise_chery_ruihu_8=0x7f070bf5;
        public static final int raise_chery_ruihu_9=0x7f070bf6;
        public static final int raise_chery_ruihu_10=0x7f070bf7;
        public static final int raise_chery_ruihu_11=0x7f070bf8;
        public static final int raise_chery_ruihu_12=0x7f070bf9;
        public static final int raise_chery_ruihu_13=0x7f070bfa;
        public static final int raise_chery_ruihu_14=0x7f070bfb;
        public static final int raise_chery_ruihu_15=0x7f070bfc;
        public static final int raise_chery_ruihu_16=0x7f070bfd;
        public static final int raise_chery_ruihu_17=0x7f070bfe;
        public static final int raise_chery_ruihu_18=0x7f070bff;
        public static final int raise_chery_ruihu_19=0x7f070c00;
        public static final int raise_chery_ruihu_20=0x7f070c01;
        public static final int raise_chery_ruihu_21=0x7f070c02;
        public static final int raise_chery_ruihu_22=0x7f070c03;
        public static final int raise_chery_ruihu_23=0x7f070c04;
        public static final int raise_chery_ruihu_24=0x7f070c05;
        public static final int raise_chery_ruihu_25=0x7f070c06;
        public static final int raise_chery_ruihu_26=0x7f070c07;
        public static final int raise_chery_ruihu_27=0x7f070c08;
        public static final int raise_chery_ruihu_28=0x7f070c09;
        public static final int raise_chery_ruihu_29=0x7f070c0a;
        public static final int raise_chery_ruihu_30=0x7f070c0b;
        public static final int raise_chery_ruihu_31=0x7f070c0c;
        public static final int raise_chery_ruihu_32=0x7f070c0d;
        public static final int raise_chery_ruihu_33=0x7f070c0e;
        public static final int raise_chery_ruihu_34=0x7f070c0f;
        public static final int raise_ec5_1=0x7f070a98;
        public static final int raise_ec5_2=0x7f070a99;
        public static final int raise_arize_1=0x7f070ab4;
        public static final int raise_arize_2=0x7f070ab5;
        public static final int raise_arize_3=0x7f070ab6;
        public static final int raise_arize_4=0x7f070ab7;
        public static final int raise_arize_5=0x7f070ab8;
        public static final int raise_arize_6=0x7f070ab9;
        public static final int raise_arize_7=0x7f070aba;
        public static final int raise_arize_8=0x7f070abb;
        public static final int raise_arize_9=0x7f070abc;
        public static final int raise_arize_10=0x7f070abd;
        public static final int raise_arize_11=0x7f070abe;
        public static final int raise_arize_12=0x7f070abf;
        public static final int raise_arize_13=0x7f070ac0;
        public static final int raise_arize_14=0x7f070ac1;
        public static final int raise_arize_15=0x7f070ac2;
        public static final int raise_arize_16=0x7f070ac3;
        public static final int raise_arize_17=0x7f070ac4;
        public static final int raise_arize_18=0x7f070ac5;
        public static final int raise_arize_19=0x7f070ac6;
        public static final int raise_arize_20=0x7f070ac7;
        public static final int raise_arize_21=0x7f070ac8;
        public static final int raise_arize_22=0x7f070ac9;
        public static final int raise_arize_23=0x7f070aca;
        public static final int raise_arize_24=0x7f070acb;
        public static final int raise_arize_25=0x7f070acc;
        public static final int raise_arize_26=0x7f070acd;
        public static final int raise_arize_27=0x7f070ace;
        public static final int raise_arize_28=0x7f070acf;
        public static final int raise_arize_29=0x7f070ad0;
        public static final int raise_arize_30=0x7f070ad1;
        public static final int raise_arize_31=0x7f070ad2;
        public static final int raise_arize_32=0x7f070ad3;
        public static final int raise_arize_33=0x7f070ad4;
        public static final int raise_arize_34=0x7f070ad5;
        public static final int raise_arize_35=0x7f070ad6;
        public static final int raise_arize_36=0x7f070ad7;
        public static final int raise_arize_37=0x7f070ad8;
        public static final int raise_arize_38=0x7f070ad9;
        public static final int raise_arize_39=0x7f070ada;
        public static final int raise_arize_40=0x7f070adb;
        public static final int raise_arize_41=0x7f070adc;
        public static final int raise_arize_42=0x7f070add;
        public static final int raise_arize_43=0x7f070ade;
        public static final int raise_arize_44=0x7f070adf;
        public static final int raise_arize_45=0x7f070ae0;
        public static final int raise_arize_46=0x7f070ae1;
        public static final int raise_edge_01=0x7f070e3f;
        public static final int raise_gl8_air1=0x7f07005c;
        public static final int raise_gl8_air2=0x7f07005d;
        public static final int raise_gl8_air3=0x7f07005e;
        public static final int raise_fiat_01=0x7f0714c9;
        public static final int raise_fiat_02=0x7f0714ca;
        public static final int raise_fiat_03=0x7f0714cb;
        public static final int raise_fiat_04=0x7f0714cc;
        public static final int raise_fiat_05=0x7f0714cd;
        public static final int raise_fiat_06=0x7f0714ce;
        public static final int raise_fiat_07=0x7f0714cf;
        public static final int raise_fiat_08=0x7f0714d0;
        public static final int raise_fiat_09=0x7f0714d1;
        public static final int raise_fiat_10=0x7f0714d2;
        public static final int raise_fiat_11=0x7f0714d3;
        public static final int raise_fiat_12=0x7f0714d4;
        public static final int raise_civic16_speed_distance=0x7f071168;
        public static final int raise_civic16_P=0x7f071169;
        public static final int raise_civic16_P_shift=0x7f07116a;
        public static final int raise_civic16_drive_open=0x7f07116b;
        public static final int raise_civic16_ignite_off=0x7f07116c;

        //FGX
        public static final int raise_FGX_GQ=0x7f07129a;
        public static final int raise_FGX_BQ=0x7f07129b;
        public static final int raise_FGX_SQ=0x7f07129c;
        public static final int raise_FGX_YQ=0x7f07129d;
        public static final int raise_FGX_JP=0x7f07129e;
        public static final int raise_FGX_CA=0x7f07129f;
        public static final int raise_FGX_QQ=0x7f0712a0;
        public static final int raise_FGX_DF=0x7f0712a1;
        public static final int raise_FGX_LR=0x7f0712a2;
        public static final int raise_FGX_HM=0x7f0712a3;
        public static final int raise_FGX_MZD=0x7f0712a4;
        public static final int raise_FGX_CC=0x7f0712a5;
        public static final int raise_FGX_HT=0x7f0712a6;
        public static final int raise_FGX_ZH=0x7f0712a7;
        public static final int raise_FGX_JL=0x7f0712a8;
        public static final int raise_FGX_ZT=0x7f0712a9;
        public static final int raise_FGX_LF=0x7f0712aa;
        public static final int raise_FGX_JH=0x7f0712ab;
        public static final int raise_FGX_BYD=0x7f0712ac;
        public static final int raise_FGX_DN=0x7f0712ae;
        public static final int raise_FGX_BC=0x7f0712ad;
        public static final int raise_FGX_SL=0x7f0712af;
        public static final int raise_FGX_JB=0x7f0712b0;
        public static final int raise_FGX_GZ=0x7f0712b1;
        public static final int raise_FGX_WSL=0x7f0712b2;
        public static final int raise_FGX_LFXY=0x7f0712b3;
        public static final int raise_FGX_BMW=0x7f0712b4;
        public static final int raise_FGX_HH=0x7f0712b5;
        public static final int raise_FGX_NZJ=0x7f0712b6;


        public static final int raise_Zotye_set1=0x7f070b32;
        public static final int raise_Zotye_set2=0x7f070b33;
        public static final int raise_Zotye_set3=0x7f070b34;
        public static final int raise_Zotye_set4=0x7f070b35;
        public static final int raise_Zotye_set5=0x7f070b36;
        public static final int raise_Zotye_set6=0x7f070b37;
        public static final int raise_Zotye_set7=0x7f070b38;
        public static final int raise_Zotye_set8=0x7f070b39;
        public static final int raise_Zotye_set9=0x7f070b3a;
        public static final int raise_Zotye_set10=0x7f070b3b;
        public static final int raise_Zotye_set11=0x7f070b3c;
        public static final int raise_bmwx3_set3=0x7f070b2f;
        public static final int raise_bmwx3_set4=0x7f070b30;
        public static final int raise_bmwx3_set5=0x7f070b31;
        public static final int raise_bmwx3_set2=0x7f070b2e;
        public static final int raise_GS4_1=0x7f070c55;
        public static final int raise_GS4_2=0x7f070c56;
        public static final int raise_GS4_3=0x7f070c57;
        public static final int raise_GS4_4=0x7f070c58;
        public static final int raise_GS4_5=0x7f070c59;
        public static final int raise_GS4_6=0x7f070c5a;
        public static final int raise_GS4_7=0x7f070c5b;
        public static final int raise_GS4_8=0x7f070c5c;
        public static final int raise_GS4_9=0x7f070c5d;
        public static final int raise_GS4_10=0x7f070c5e;
        public static final int raise_GS4_11=0x7f070c5f;
        public static final int raise_GS4_12=0x7f070c60;
        public static final int raise_GS4_13=0x7f070c61;
        public static final int raise_GS4_14=0x7f070c62;
        public static final int raise_GS4_15=0x7f070c63;
        public static final int raise_GS4_16=0x7f070c64;
        public static final int raise_GS4_17=0x7f070c65;
        public static final int raise_GS4_18=0x7f070c66;
        public static final int raise_GS4_19=0x7f070c67;
        public static final int raise_GS4_20=0x7f070c68;
        public static final int raise_GS4_21=0x7f070c69;
        public static final int raise_GS4_22=0x7f070c6a;
        public static final int raise_GS4_23=0x7f070c6b;
        public static final int raise_GS4_24=0x7f070c6c;
        public static final int raise_GS4_25=0x7f070c6d;
        public static final int raise_GS4_26=0x7f070c6e;
        public static final int raise_GS4_27=0x7f070c6f;
        public static final int raise_GS4_28=0x7f070c70;
        public static final int raise_GS4_29=0x7f070c71;
        public static final int raise_GS4_30=0x7f070c72;
        public static final int raise_GS4_31=0x7f070c73;
        public static final int raise_GS4_32=0x7f070c74;
        public static final int raise_GS4_33=0x7f070c75;
        public static final int raise_GS4_34=0x7f070c76;
        public static final int raise_GS4_35=0x7f070c77;
        public static final int raise_GS4_36=0x7f070c78;
        public static final int raise_GS4_37=0x7f070c79;
        public static final int raise_GS4_38=0x7f070c7a;
        public static final int raise_GS4_39=0x7f070c7b;
        public static final int raise_GS4_40=0x7f070c7c;
        public static final int raise_GS4_41=0x7f070c7d;
        public static final int raise_GS4_42=0x7f070c7e;
        public static final int raise_GS4_43=0x7f070c7f;
        public static final int raise_GS4_44=0x7f070c80;
        public static final int raise_GS4_45=0x7f070c81;
        public static final int raise_GS4_46=0x7f070c82;
        public static final int raise_GS4_47=0x7f070c83;
        public static final int raise_GS4_48=0x7f070c84;
        public static final int raise_GS4_49=0x7f070c85;
        public static final int raise_GS4_50=0x7f070c86;
        public static final int raise_GS4_51=0x7f070c87;
        public static final int raise_GS4_52=0x7f070c88;
        public static final int raise_GS4_53=0x7f070c89;
        public static final int raise_GS4_54=0x7f070c8a;
        public static final int raise_GS4_55=0x7f070c8b;
        public static final int raise_GS4_56=0x7f070c8c;
        public static final int raise_GS4_57=0x7f070c8d;
        public static final int raise_GS4_58=0x7f070c8e;
        public static final int raise_GS4_59=0x7f070c8f;
        public static final int raise_GS4_60=0x7f070c90;
        public static final int raise_GS4_61=0x7f070c91;
        public static final int raise_GS4_62=0x7f070c92;
        public static final int raise_GS4_63=0x7f070c93;
        public static final int raise_GS4_64=0x7f070c94;
        public static final int raise_GS4_65=0x7f070c95;
        public static final int raise_GS4_66=0x7f070c96;
        public static final int raise_GS4_67=0x7f070c97;
        public static final int raise_GS4_68=0x7f070c98;
        public static final int raise_GS4_69=0x7f070c99;
        public static final int raise_GS4_70=0x7f070c9a;
        public static final int raise_GS4_71=0x7f070c9b;
        public static final int raise_GS4_72=0x7f070c9c;
        public static final int raise_GS4_73=0x7f070c9d;
        public static final int raise_GS4_74=0x7f070c9e;
        public static final int raise_GS4_75=0x7f070c9f;
        public static final int raise_GS4_76=0x7f070ca0;
        public static final int raise_GS4_77=0x7f070ca1;
        public static final int raise_GS4_78=0x7f070ca2;
        public static final int raise_GS4_79=0x7f070ca3;
        public static final int raise_GS4_80=0x7f070ca4;
        public static final int raise_GS4_81=0x7f070ca5;
        public static final int raise_GS4_82=0x7f070ca6;
        public static final int raise_GS4_83=0x7f070ca7;
        public static final int raise_GS4_84=0x7f070ca8;
        public static final int raise_GS4_85=0x7f070ca9;
        public static final int raise_GS4_86=0x7f070caa;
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
		public static final int raise_mazda_light1=2131168517;
		public static final int raise_mazda_light2=2131168518;
		public static final int raise_mazda_light3=2131168519;
		public static final int raise_mazda_light4=2131168520;
		public static final int raise_mazda_light5=2131168521;
		public static final int raise_mazda_light6=2131168522;
		public static final int raise_mazda_light7=2131168523;
		public static final int raise_mazda_light8=2131168524;
		public static final int raise_mazda_light9=2131168525;
		public static final int raise_mazda_light10=2131168526;
		public static final int raise_mazda_light11=2131168527;
		public static final int raise_mazda_wiper1=2131168528;

		public static final int raise_mazda_language1=2131168529;
		public static final int raise_mazda_prompt1=2131168530;
		public static final int raise_mazda_istop1=2131168531;
		public static final int raise_mazda_istop2=2131168532;
		public static final int raise_mazda_unit1=2131168533;
		public static final int raise_mazda_unit2=2131168534;
		public static final int raise_mazda_unit3=2131168535;
		public static final int raise_mazda_unit4=2131168536;
		public static final int raise_mazda_unit5=2131168537;
		public static final int raise_mazda_unit6=2131168538;
		public static final int raise_mazda_unit7=2131168539;
		public static final int raise_mazda_unit8=2131168540;

		public static final int raise_mazda_door1=2131168541;
		public static final int raise_mazda_hud_state1=2131168542;
		public static final int raise_mazda_hud_state2=2131168543;
		public static final int raise_mazda_hud_state3=2131168544;
		public static final int raise_mazda_hud_state4=2131168545;
		public static final int raise_mazda_hud_state5=2131168546;
		public static final int raise_mazda_hud_state6=2131168547;
		public static final int raise_mazda_hud_state7=2131168548;
		public static final int raise_mazda_istop=2131168608;
		public static final int raise_mazda_istop_state0=2131168609;
		public static final int raise_mazda_istop_state1=2131168610;
		public static final int raise_mazda_istop_state2=2131168611;
		public static final int raise_mazda_istop_state3=2131168612;
		public static final int raise_mazda_istop_state4=2131168613;
		public static final int raise_mazda_istop_on_time=2131168614;
		public static final int raise_mazda_istop_percent=2131168616;
		public static final int raise_mazda_istop_stop_time=2131168615;
		public static final int raise_mazda_istop_journey=2131168617;
		public static final int raise_mazda_istop_total_time=2131168618;
		public static final int raise_mazda_istop_average=2131168619;
		public static final int raise_mazda_istop_tips=2131168620;
		public static final int raise_mazda_istop_unit=2131168621;
		public static final int raise_mazda_oil50=2131168622;
		public static final int raise_mazda_oil51=2131168623;
		public static final int raise_mazda_Safetyunit6=2131168554;
		public static final int raise_mazda_Safetyunit7=2131168555;
		public static final int raise_mazda_Safetyunit8=2131168556;
		public static final int raise_mazda_Safetyunit9=2131168557;
		public static final int raise_nissan_juke1=2131168624;
		public static final int raise_nissan_juke2=2131168625;
		public static final int raise_nissan_juke3=2131168626;
		public static final int remaining_oil=2131169216;
		public static final int remain_maintain_mileage=2131169217;
		public static final int service_cycle=2131168962;
		public static final int service_days=2131168963;
		public static final int reset_mileage=2131168961;
		public static final int rev=2131168965;
		public static final int speed=2131168964;
		public static final int suv_door=2131170772;
		public static final int suv_door1=2131170773;
		public static final int suv_door2=2131170774;
		public static final int suv_door3=2131170775;
		public static final int suv_door4=2131170776;
		public static final int suv_door5=2131170789;
		public static final int suv_lamp=2131170769;
		public static final int suv_lamp1=2131170770;
		public static final int suv_lamp2=2131170771;

		public static final int reset_driver_assist=2131169018;
		public static final int reset_park=2131169019;
		public static final int reset_lamp=2131169020;
		public static final int reset_rearview_mirror=2131169021;
		public static final int reset_opening=2131169022;
		public static final int reset_multi_display=2131169023;

		public static final int speed_warning=2131168992;
		public static final int recover_data_started=2131168996;
		public static final int recover_data_time=2131168997;
		public static final int show_speed_digital=2131168990;
		public static final int saving_mode_remind=2131168988;

		  public static final int reset_av_oilCost=2131167723;
		  public static final int reset_av_speed=2131167724;
		  public static final int reset_atmospheric_pressure=2131167722;

	       public static final int rx5_light_0=2131167186;
	       public static final int rx5_light_1=2131167187;
	       public static final int rx5_light_2=2131167188;
	       public static final int rx5_light_3=2131167189;
	       public static final int rx5_light_4=2131167190;
	       public static final int rx5_drive_1=2131167191;

	       public static final int reset_all_title=2131169015;
	       public static final int reset_all=2131169016;
	       public static final int reset_single_title=2131169017;

		   public static final int send_car_set=2131168871;
		   public static final int soft=2131169230;
		   public static final int setting_of_keys=2131168864;

			public static final int single_disc=2131165351;
			public static final int stop=2131168851;
			public static final int start=2131168850;
		public static final int screen_set=2131169327;
		public static final int screen_set1=2131169295;
		public static final int rear_air_name=2131168862;
		public static final int restore=2131167769;
		public static final int sound_node=2131165338;
		public static final int sound_switch=2131165341;
		public static final int sky_color=2131168875;
		public static final int sure_reboot=2131169153;

		public static final int raise_mazda_lock1=2131168508;
		public static final int raise_mazda_lock2=2131168509;
		public static final int raise_mazda_lock3=2131168510;
		public static final int raise_mazda_lock4=2131168511;
		public static final int raise_mazda_lock5=2131168512;
		public static final int raise_mazda_lock6=2131168513;
		public static final int raise_mazda_turn1=2131168514;
		public static final int raise_mazda_turn2=2131168515;
		public static final int raise_mazda_turn3=2131168516;
		public static final int raise_mzd_door_alarm0=2131167887;
		public static final int raise_mzd_door_alarm00=2131167886;
		public static final int raise_mzd_door_alarm1=2131167888;
		public static final int raise_mzd_door_alarm2=2131167889;
		public static final int raise_nazhijie_1=2131167970;
		public static final int raise_nazhijie_10=2131167979;
		public static final int raise_nazhijie_11=2131167980;
		public static final int raise_nazhijie_12=2131167981;
		public static final int raise_nazhijie_13=2131167982;
		public static final int raise_nazhijie_14=2131167983;
		public static final int raise_nazhijie_2=2131167971;
		public static final int raise_nazhijie_3=2131167972;
		public static final int raise_nazhijie_4=2131167973;
		public static final int raise_nazhijie_5=2131167974;
		public static final int raise_nazhijie_6=2131167975;
		public static final int raise_nazhijie_7=2131167976;
		public static final int raise_nazhijie_8=2131167977;
		public static final int raise_nazhijie_9=2131167978;
		public static final int raise_odyssey_1=2131167984;
		public static final int raise_odyssey_10=2131167993;
		public static final int raise_odyssey_11=2131167994;
		public static final int raise_odyssey_12=2131167995;
		public static final int raise_odyssey_13=2131167996;
		public static final int raise_odyssey_2=2131167985;
		public static final int raise_odyssey_3=2131167986;
		public static final int raise_odyssey_4=2131167987;
		public static final int raise_odyssey_5=2131167988;
		public static final int raise_odyssey_6=2131167989;
		public static final int raise_odyssey_7=2131167990;
		public static final int raise_odyssey_8=2131167991;
		public static final int raise_odyssey_9=2131167992;
		public static final int raise_peugeot_1=2131167898;
		public static final int raise_peugeot_2=2131167899;
		public static final int raise_peugeot_3=2131167900;
		public static final int raise_rear_view=2131168669;
		public static final int raise_right_view=2131168671;
		public static final int raise_roewe_mj6_1=2131167890;
		public static final int raise_roewe_mj6_2=2131167891;
		public static final int raise_roewe_mj6_3=2131167892;
		public static final int raise_roewe_mj6_4=2131167893;
		public static final int raise_roewe_mj6_5=2131167894;
		public static final int raise_roewe_mj6_6=2131167895;
		public static final int raise_save_1=2131167901;
		public static final int raise_save_10=2131167913;
		public static final int raise_save_11=2131167914;
		public static final int raise_save_12=2131167915;
		public static final int raise_save_13=2131167916;
		public static final int raise_save_14=2131167917;
		public static final int raise_save_15=2131167918;
		public static final int raise_save_16=2131167919;
		public static final int raise_save_17=2131167920;
		public static final int raise_save_18=2131167921;
		public static final int raise_save_19=2131167922;
		public static final int raise_save_1_1=2131167902;
		public static final int raise_save_1_2=2131167907;
		public static final int raise_save_1_3=2131167909;
		public static final int raise_save_2=2131167903;
		public static final int raise_save_20=2131167923;
		public static final int raise_save_3=2131167904;
		public static final int raise_save_4=2131167905;
		public static final int raise_save_5=2131167906;
		public static final int raise_save_6=2131167908;
		public static final int raise_save_7=2131167910;
		public static final int raise_save_8=2131167911;
		public static final int raise_save_9=2131167912;
		public static final int raise_set_1=2131168070;
		public static final int raise_set_2=2131168073;
		public static final int raise_set_3=2131168078;
		public static final int raise_set_4=2131168082;
		public static final int raise_set_5=2131168094;
		public static final int raise_set_6=2131168098;
		public static final int raise_swm_1=2131167997;
		public static final int raise_swm_10=2131168006;
		public static final int raise_swm_11=2131168007;
		public static final int raise_swm_12=2131168008;
		public static final int raise_swm_13=2131168009;
		public static final int raise_swm_14=2131168010;
		public static final int raise_swm_15=2131168011;
		public static final int raise_swm_16=2131168012;
		public static final int raise_swm_17=2131168013;
		public static final int raise_swm_2=2131167998;
		public static final int raise_swm_3=2131167999;
		public static final int raise_swm_4=2131168000;
		public static final int raise_swm_5=2131168001;
		public static final int raise_swm_6=2131168002;
		public static final int raise_swm_7=2131168003;
		public static final int raise_swm_8=2131168004;
		public static final int raise_swm_9=2131168005;
		public static final int raise_tiggo7_0=2131168651;
		public static final int raise_tiggo7_1=2131168652;
		public static final int raise_tiggo7_10=2131168661;
		public static final int raise_tiggo7_11=2131168662;
		public static final int raise_tiggo7_12=2131168663;
		public static final int raise_tiggo7_13=2131168664;
		public static final int raise_tiggo7_14=2131168665;
		public static final int raise_tiggo7_15=2131168666;
		public static final int raise_tiggo7_16=2131168667;
		public static final int raise_tiggo7_2=2131168653;
		public static final int raise_tiggo7_3=2131168654;
		public static final int raise_tiggo7_4=2131168655;
		public static final int raise_tiggo7_5=2131168656;
		public static final int raise_tiggo7_6=2131168657;
		public static final int raise_tiggo7_7=2131168658;
		public static final int raise_tiggo7_8=2131168659;
		public static final int raise_tiggo7_9=2131168660;
		public static final int raise_tiggo7_control=2131168650;
		public static final int raise_volve_01=2131168822;
		public static final int raisecamry_set_0=2131168014;
		public static final int raisecamry_set_1=2131168015;
		public static final int raisecamry_set_10=2131168024;
		public static final int raisecamry_set_11=2131168025;
		public static final int raisecamry_set_12=2131168026;
		public static final int raisecamry_set_13=2131168027;
		public static final int raisecamry_set_14=2131168028;
		public static final int raisecamry_set_15=2131168029;
		public static final int raisecamry_set_16=2131168030;
		public static final int raisecamry_set_17=2131168031;
		public static final int raisecamry_set_18=2131168032;
		public static final int raisecamry_set_19=2131168033;
		public static final int raisecamry_set_2=2131168016;
		public static final int raisecamry_set_20=2131168034;
		public static final int raisecamry_set_21=2131168035;
		public static final int raisecamry_set_22=2131168036;
		public static final int raisecamry_set_23=2131168037;
		public static final int raisecamry_set_24=2131168038;
		public static final int raisecamry_set_25=2131168039;
		public static final int raisecamry_set_26=2131168040;
		public static final int raisecamry_set_27=2131168041;
		public static final int raisecamry_set_28=2131168042;
		public static final int raisecamry_set_29=2131168043;
		public static final int raisecamry_set_3=2131168017;
		public static final int raisecamry_set_30=2131168044;
		public static final int raisecamry_set_4=2131168018;
		public static final int raisecamry_set_5=2131168019;
		public static final int raisecamry_set_6=2131168020;
		public static final int raisecamry_set_7=2131168021;
		public static final int raisecamry_set_8=2131168022;
		public static final int raisecamry_set_9=2131168023;
		public static final int random=2131170541;
		public static final int random_play=2131165297;
		public static final int range=2131167720;
		public static final int rear_set=2131165540;
		public static final int rear_view_camera_switch=2131168913;
		public static final int rearview_mirror=2131170655;
		public static final int recover_setting=2131168922;
		public static final int recover_setting1=2131168923;
		public static final int red=2131169157;
		public static final int refineS5_tmps_info0_0=2131169180;
		public static final int refineS5_tmps_info0_1=2131169181;
		public static final int refineS5_tmps_info0_2=2131169182;
		public static final int refineS5_tmps_info1_0=2131169183;
		public static final int refineS5_tmps_info1_1=2131169184;
		public static final int refineS5_tmps_info1_2=2131169185;
		public static final int refineS5_tmps_info1_3=2131169186;
		public static final int refineS5_tmps_info1_4=2131169187;
		public static final int refineS5_tmps_info1_5=2131169188;
		public static final int refineS5_tmps_info1_6=2131169189;
		public static final int refineS5_tmps_info1_7=2131169190;
		public static final int refineS5_tmps_info2_0=2131169191;
		public static final int refineS5_tmps_info2_1=2131169192;
		public static final int refineS5_tmps_info2_2=2131169193;
		public static final int refineS5_tmps_info2_3=2131169194;
		public static final int refineS5_tmps_info2_4=2131169195;
		public static final int refineS5_tmps_info2_5=2131169196;
		public static final int refineS5_tmps_info2_6=2131169197;
		public static final int refineS5_tmps_info2_7=2131169198;
		public static final int refineS5_tmps_info3_0=2131169199;
		public static final int refineS5_tmps_info3_1=2131169200;
		public static final int refineS5_tmps_info3_2=2131169201;
		public static final int refineS5_tmps_info3_3=2131169202;
		public static final int refineS5_tmps_info3_4=2131169203;
		public static final int refineS5_tmps_info3_5=2131169204;
		public static final int refineS5_tmps_info3_6=2131169205;
		public static final int refineS5_tmps_info3_7=2131169206;
		public static final int refineS5_tmps_info4_0=2131169207;
		public static final int refineS5_tmps_info4_1=2131169208;
		public static final int refineS5_tmps_info4_2=2131169209;
		public static final int refineS5_tmps_info4_3=2131169210;
		public static final int refineS5_tmps_info4_4=2131169211;
		public static final int refineS5_tmps_info4_5=2131169212;
		public static final int refineS5_tmps_info4_6=2131169213;
		public static final int refineS5_tmps_info4_7=2131169214;
		public static final int refineS5_tmps_warning_info=2131169179;
		public static final int refresh=2131169325;
		public static final int renault=2131169894;
		public static final int reset=2131169067;
		public static final int reset_car=2131169168;
		public static final int reset_custom=2131169169;
		public static final int respiratoryrate=2131170652;
		public static final int reversing_radar_switch=2131168914;
		public static final int right=2131171031;
		public static final int right_angle_park=2131169166;
		public static final int right_fine=2131165356;
		public static final int right_front_wheel=2131167715;
		public static final int right_rear_wheel=2131167713;
		public static final int right_scan=2131165355;
		public static final int right_seat_heating=2131167101;
		public static final int right_seat_ventilation=2131167100;
		public static final int rock=2131170551;
		public static final int room_temperature_sensor=2131166155;
		public static final int rpm=2131168984;
		public static final int rsw_byd_safe1=2131171038;
		public static final int rsw_byd_safe2=2131171039;
		public static final int safe_warning=2131168932;
		public static final int saic=2131169886;
		public static final int save=2131169697;
		public static final int save_sus=2131169695;
		public static final int saving_mode_remind1=2131168989;
		public static final int scan=2131165324;
		public static final int scan_status=2131165298;
		public static final int screen_brightness=2131170029;
		public static final int search_car_feedback=2131169236;
		public static final int seat_comfort=2131170517;
		public static final int seat_heating=2131166772;
		public static final int seat_lumbar_support=2131166777;
		public static final int seat_massage=2131166776;
		public static final int seat_ventilation=2131166775;
		public static final int seek_plus=2131165322;
		public static final int seek_sub=2131165323;
		public static final int sensor_receive_normal=2131167710;
		public static final int sensor_receive_overtime=2131167711;
		public static final int service=2131168920;
		public static final int set=2131169059;
		public static final int set_set=2131170975;
		public static final int set_time=2131165483;
		public static final int shijiao=2131169706;
		public static final int shijiao1=2131169755;
		public static final int shijiao10=2131169764;
		public static final int shijiao11=2131169765;
		public static final int shijiao12=2131169766;
		public static final int shijiao13=2131169767;
		public static final int shijiao14=2131169768;
		public static final int shijiao15=2131169769;
		public static final int shijiao16=2131169770;
		public static final int shijiao17=2131169771;
		public static final int shijiao18=2131169772;
		public static final int shijiao19=2131169773;
		public static final int shijiao2=2131169756;
		public static final int shijiao20=2131169774;
		public static final int shijiao21=2131169775;
		public static final int shijiao22=2131170659;
		public static final int shijiao23=2131170660;
		public static final int shijiao24=2131170661;
		public static final int shijiao25=2131170662;
		public static final int shijiao26=2131170663;
		public static final int shijiao27=2131170664;
		public static final int shijiao3=2131169757;
		public static final int shijiao4=2131169758;
		public static final int shijiao5=2131169759;
		public static final int shijiao6=2131169760;
		public static final int shijiao7=2131169761;
		public static final int shijiao8=2131169762;
		public static final int shijiao9=2131169763;
		public static final int short_circuit=2131166168;
		public static final int showinfo=2131169002;
		public static final int single_tune_circulation=2131165296;
		public static final int sitech=2131169921;
		public static final int sjfive=2131170677;
		public static final int sjfive10=2131169741;
		public static final int sjfive11=2131169742;
		public static final int sjfive12=2131169743;
		public static final int sjfive13=2131169744;
		public static final int sjfive14=2131169745;
		public static final int sjfive15=2131169746;
		public static final int sjfive16=2131169747;
		public static final int sjfive17=2131169748;
		public static final int sjfive18=2131169749;
		public static final int sjfive19=2131169750;
		public static final int sjfive20=2131169751;
		public static final int sjfive21=2131169752;
		public static final int sjfive22=2131169753;
		public static final int sjfive23=2131169754;
		public static final int sjfive24=2131170658;
		public static final int sjfive25=2131170656;
		public static final int sjfive26=2131170657;
		public static final int sjfive4=2131169735;
		public static final int sjfive5=2131169736;
		public static final int sjfive6=2131169737;
		public static final int sjfive7=2131169738;
		public static final int sjfive8=2131169739;
		public static final int sjfive9=2131169740;
		public static final int sjfour=2131170676;
		public static final int sjone=2131170673;
		public static final int sjthree=2131170675;
		public static final int sjtwo=2131170674;
		public static final int song_info=2131170543;
		public static final int song_num=2131165294;
		public static final int song_sum=2131165332;
		public static final int soueast=2131169911;
		public static final int sound_set=2131168863;
		public static final int spare_wheel=2131167716;
		public static final int speaking=2131166733;
		public static final int speed_limit=2131166906;
		public static final int speed_volchange=2131166106;
		public static final int sport_mode=2131170474;
		public static final int start_study_key=2131170432;
		public static final int steering_shift=2131169007;
		public static final int stop_study_key=2131170433;
		public static final int storage_list_status=2131165300;
		public static final int study_key_title=2131170431;
		public static final int style1=2131169161;
		public static final int style2=2131169162;
		public static final int style3=2131169163;
		public static final int style4=2131169164;
		public static final int sub=2131167739;
		public static final int subaru=2131169906;
		public static final int subaru_lamp_1=2131168062;
		public static final int subaru_lamp_2=2131168063;
		public static final int subaru_lamp_3=2131168064;
		public static final int subaru_lamp_4=2131168065;
		public static final int subaru_lamp_5=2131168066;
		public static final int subaru_lamp_6=2131168067;
		public static final int subaru_lamp_7=2131168068;
		public static final int subaru_lamp_info=2131168061;
		public static final int subw=2131171036;
		public static final int sunlight_intensity=2131166157;
		public static final int suoxiao=2131169729;
		public static final int sure=2131169090;
		public static final int suv_mileage = 0x7f0715da;

		public static final int suv_mileage_Fuel = 0x7f0715d9;

		public static final int svc = 0x7f0716dd;

		public static final int switch_lighting = 0x7f070ef3;

		public static final int switch_status = 0x7f0709f6;

		public static final int swm = 0x7f071285;

		public static final int taiya = 0x7f0714a1;

		public static final int tata = 0x7f071287;

		public static final int tata_set1 = 0x7f0715c3;

		public static final int tata_set10 = 0x7f0715cc;

		public static final int tata_set11 = 0x7f0715cd;

		public static final int tata_set2 = 0x7f0715c4;

		public static final int tata_set3 = 0x7f0715c5;

		public static final int tata_set4 = 0x7f0715c6;

		public static final int tata_set5 = 0x7f0715c7;

		public static final int tata_set6 = 0x7f0715c8;

		public static final int tata_set7 = 0x7f0715c9;

		public static final int tata_set8 = 0x7f0715ca;

		public static final int tata_set9 = 0x7f0715cb;

		public static final int td_reiz_set1 = 0x7f07168e;

		public static final int td_reizcd_1 = 0x7f071677;

		public static final int td_reizcd_10 = 0x7f071680;

		public static final int td_reizcd_11 = 0x7f071681;

		public static final int td_reizcd_12 = 0x7f071682;

		public static final int td_reizcd_13 = 0x7f071683;

		public static final int td_reizcd_14 = 0x7f071684;

		public static final int td_reizcd_15 = 0x7f071685;

		public static final int td_reizcd_16 = 0x7f071686;

		public static final int td_reizcd_17 = 0x7f071687;

		public static final int td_reizcd_18 = 0x7f071688;

		public static final int td_reizcd_19 = 0x7f071689;

		public static final int td_reizcd_2 = 0x7f071678;

		public static final int td_reizcd_20 = 0x7f07168a;

		public static final int td_reizcd_21 = 0x7f07168b;

		public static final int td_reizcd_22 = 0x7f07168c;

		public static final int td_reizcd_23 = 0x7f07168d;

		public static final int td_reizcd_3 = 0x7f071679;

		public static final int td_reizcd_4 = 0x7f07167a;

		public static final int td_reizcd_5 = 0x7f07167b;

		public static final int td_reizcd_6 = 0x7f07167c;

		public static final int td_reizcd_7 = 0x7f07167d;

		public static final int td_reizcd_8 = 0x7f07167e;

		public static final int td_reizcd_9 = 0x7f07167f;

		public static final int td_reizinfo_1 = 0x7f071671;

		public static final int td_reizinfo_2 = 0x7f071672;

		public static final int td_reizinfo_3 = 0x7f071673;

		public static final int td_reizinfo_4 = 0x7f071674;

		public static final int td_reizinfo_5 = 0x7f071675;

		public static final int td_reizinfo_6 = 0x7f071676;

		public static final int td_reizradio_1 = 0x7f071666;

		public static final int td_reizradio_10 = 0x7f07166f;

		public static final int td_reizradio_11 = 0x7f071670;

		public static final int td_reizradio_2 = 0x7f071667;

		public static final int td_reizradio_3 = 0x7f071668;

		public static final int td_reizradio_4 = 0x7f071669;

		public static final int td_reizradio_5 = 0x7f07166a;

		public static final int td_reizradio_6 = 0x7f07166b;

		public static final int td_reizradio_7 = 0x7f07166c;

		public static final int td_reizradio_8 = 0x7f07166d;

		public static final int td_reizradio_9 = 0x7f07166e;

		public static final int team = 0x7f071284;

		public static final int teana_hud = 0x7f07117a;

		public static final int teana_radio = 0x7f071179;

		public static final int teana_voice = 0x7f071178;

		public static final int temp = 0x7f070f21;

		public static final int temp_unit = 0x7f0706b7;

		public static final int temperature = 0x7f070eb7;

		public static final int temperature1 = 0x7f070eb8;

		public static final int temperature2 = 0x7f070eb9;

		public static final int temperature3 = 0x7f070eba;

		public static final int teramont_DBC = 0x7f07071b;

		public static final int teramont_HAC = 0x7f07071c;

		public static final int teramont_PDC = 0x7f07071d;

		public static final int teramont_aircon = 0x7f07071a;

		public static final int teramont_back_pattern_choice = 0x7f0706db;

		public static final int teramont_brilliance_control = 0x7f0706dc;

		public static final int teramont_car_key_mode = 0x7f07070e;

		public static final int teramont_climate_aircon = 0x7f070713;

		public static final int teramont_contrast_control = 0x7f0706dd;

		public static final int teramont_cornering_light = 0x7f070714;

		public static final int teramont_cornering_light_offload = 0x7f070715;

		public static final int teramont_drive_device = 0x7f070718;

		public static final int teramont_drive_mode = 0x7f07070f;

		public static final int teramont_engine_drive = 0x7f070710;

		public static final int teramont_fourwheel_drive = 0x7f070719;

		public static final int teramont_headlights_mode = 0x7f070712;

		public static final int teramont_mode_reset = 0x7f07071e;

		public static final int teramont_reset = 0x7f070716;

		public static final int teramont_saturation_control = 0x7f0706de;

		public static final int teramont_steering_diversion = 0x7f070711;

		public static final int teramont_turn = 0x7f070717;

		public static final int tiggo7_control = 0x7f0715a6;

		public static final int tiggo7_control_1 = 0x7f0715a7;

		public static final int tiggo7_control_10 = 0x7f0715b0;

		public static final int tiggo7_control_11 = 0x7f0715b1;

		public static final int tiggo7_control_12 = 0x7f0715b2;

		public static final int tiggo7_control_13 = 0x7f0715b3;

		public static final int tiggo7_control_14 = 0x7f0715b4;

		public static final int tiggo7_control_15 = 0x7f0715b5;

		public static final int tiggo7_control_16 = 0x7f0715b6;

		public static final int tiggo7_control_17 = 0x7f0715b7;

		public static final int tiggo7_control_18 = 0x7f0715b8;

		public static final int tiggo7_control_19 = 0x7f0715b9;

		public static final int tiggo7_control_2 = 0x7f0715a8;

		public static final int tiggo7_control_20 = 0x7f0715ba;

		public static final int tiggo7_control_21 = 0x7f0715bb;

		public static final int tiggo7_control_22 = 0x7f0715bc;

		public static final int tiggo7_control_23 = 0x7f0715bd;

		public static final int tiggo7_control_24 = 0x7f0715be;

		public static final int tiggo7_control_25 = 0x7f0715bf;

		public static final int tiggo7_control_26 = 0x7f0715c0;

		public static final int tiggo7_control_27 = 0x7f0715c1;

		public static final int tiggo7_control_3 = 0x7f0715a9;

		public static final int tiggo7_control_4 = 0x7f0715aa;

		public static final int tiggo7_control_5 = 0x7f0715ab;

		public static final int tiggo7_control_6 = 0x7f0715ac;

		public static final int tiggo7_control_7 = 0x7f0715ad;

		public static final int tiggo7_control_8 = 0x7f0715ae;

		public static final int tiggo7_control_9 = 0x7f0715af;

		public static final int tiggo7_language_set = 0x7f0715cf;

		public static final int tiggo7_other = 0x7f0715ce;

		public static final int tiggo7_time_set = 0x7f0715d0;

		public static final int time = 0x7f070ebb;

		public static final int time_mode = 0x7f070e57;

		public static final int tire_calibration = 0x7f071381;

		public static final int tire_calibrationing = 0x7f0713ad;

		public static final int tire_fast_leakage = 0x7f0709d9;

		public static final int tire_normal = 0x7f0713b0;

		public static final int tire_out = 0x7f0713ae;

		public static final int tire_pressure = 0x7f070e96;

		public static final int tire_pressure_alerte = 0x7f0709d5;

		public static final int tire_pressure_detect = 0x7f071380;

		public static final int tire_pressure_normal = 0x7f0709d4;

		public static final int tire_pressure_warning = 0x7f0709d6;

		public static final int tire_slow_leakage = 0x7f0709d8;

		public static final int tire_speed = 0x7f070ee7;

		public static final int tire_speed_warning = 0x7f070ee6;

		public static final int tire_stop = 0x7f0713af;

		public static final int tire_temperature_high = 0x7f0709db;

		public static final int tire_temperature_normal = 0x7f0709da;

		public static final int tire_voltage_high = 0x7f0709dd;

		public static final int tire_voltage_normal = 0x7f0709dc;

		public static final int tire_without_leakage = 0x7f0709d7;

		public static final int title = 0x7f07066b;

		public static final int toeing_park = 0x7f070f8f;

		public static final int tot = 0x7f07159d;

		public static final int total_mileage_driven = 0x7f07155d;

		public static final int toureg_Light_title = 0x7f071033;

		public static final int toureg_aircon_title = 0x7f071032;

		public static final int toureg_assist_rain = 0x7f07103b;

		public static final int toureg_assist_title = 0x7f071031;

		public static final int toureg_assist_tyres = 0x7f07103a;

		public static final int toureg_assist_tyres1 = 0x7f070762;

		public static final int toureg_assist_warningspeed = 0x7f07103d;

		public static final int toureg_assist_warningspeedset = 0x7f07103c;

		public static final int toureg_carset_autolock = 0x7f071063;

		public static final int toureg_carset_backwindow = 0x7f071061;

		public static final int toureg_carset_frontwindow = 0x7f071060;

		public static final int toureg_carset_onlytrunk = 0x7f071066;

		public static final int toureg_carset_slidingroof = 0x7f071062;

		public static final int toureg_carset_title = 0x7f071037;

		public static final int toureg_carset_turningmirror = 0x7f071064;

		public static final int toureg_carset_unlock = 0x7f071065;

		public static final int toureg_light_daylight = 0x7f071046;

		public static final int toureg_light_daylight1 = 0x7f071047;

		public static final int toureg_light_daylight2 = 0x7f071048;

		public static final int toureg_light_daylight3 = 0x7f071049;

		public static final int toureg_light_daylight4 = 0x7f07104a;

		public static final int toureg_light_daylight5 = 0x7f07104b;

		public static final int toureg_light_default = 0x7f071045;

		public static final int toureg_light_footspace = 0x7f07104e;

		public static final int toureg_light_gohome = 0x7f07104c;

		public static final int toureg_light_incar = 0x7f07104f;

		public static final int toureg_light_leavehome = 0x7f07104d;

		public static final int toureg_maintain_check = 0x7f071058;

		public static final int toureg_maintain_day1 = 0x7f071057;

		public static final int toureg_maintain_daydefault = 0x7f071052;

		public static final int toureg_maintain_distancedefault = 0x7f071050;

		public static final int toureg_maintain_oil = 0x7f071055;

		public static final int toureg_maintain_oil1 = 0x7f071056;

		public static final int toureg_maintain_oilwarn = 0x7f071059;

		public static final int toureg_maintain_reset = 0x7f071054;

		public static final int toureg_maintain_scaledefault = 0x7f071051;

		public static final int toureg_maintain_wiper = 0x7f071053;

		public static final int toureg_miantain_title = 0x7f071035;

		public static final int toureg_park_autoactivation = 0x7f07105b;

		public static final int toureg_park_backtone = 0x7f07105f;

		public static final int toureg_park_backvol = 0x7f07105e;

		public static final int toureg_park_default = 0x7f07105a;

		public static final int toureg_park_fronttone = 0x7f07105d;

		public static final int toureg_park_frontvol = 0x7f07105c;

		public static final int toureg_parkdistance_title = 0x7f071036;

		public static final int toureg_timedata_date = 0x7f071073;

		public static final int toureg_timedata_dateformat = 0x7f07106e;

		public static final int toureg_timedata_daymonthyear = 0x7f07106f;

		public static final int toureg_timedata_gps = 0x7f071068;

		public static final int toureg_timedata_hour12 = 0x7f07106b;

		public static final int toureg_timedata_hour24 = 0x7f07106c;

		public static final int toureg_timedata_manual = 0x7f071069;

		public static final int toureg_timedata_monthdayyear = 0x7f071071;

		public static final int toureg_timedata_summer = 0x7f07106d;

		public static final int toureg_timedata_time = 0x7f071072;

		public static final int toureg_timedata_timeformat = 0x7f07106a;

		public static final int toureg_timedata_timeresource = 0x7f071067;

		public static final int toureg_timedata_yearmonthday = 0x7f071070;

		public static final int toureg_timedate_title = 0x7f071034;

		public static final int toureg_timedatepop_title = 0x7f071039;

		public static final int toureg_uint_capacity = 0x7f071042;

		public static final int toureg_uint_default = 0x7f07103e;

		public static final int toureg_uint_distance = 0x7f07103f;

		public static final int toureg_uint_energy = 0x7f071043;

		public static final int toureg_uint_speed = 0x7f071040;

		public static final int toureg_uint_temperature = 0x7f071041;

		public static final int toureg_uint_title = 0x7f071038;

		public static final int toureg_uint_tyres = 0x7f071044;

		public static final int toyota = 0x7f071253;

		public static final int toyota_Oil_electricity = 0x7f071690;

		public static final int toyota_Rear = 0x7f07163a;

		public static final int toyota_Sound_effect = 0x7f071638;

		public static final int toyota_aircon_auto = 0x7f0715fc;

		public static final int toyota_aircon_type = 0x7f0715eb;

		public static final int toyota_alarm_line = 0x7f071612;

		public static final int toyota_all_door = 0x7f07160a;

		public static final int toyota_amp_set = 0x7f071618;

		public static final int toyota_auc_sensitivity_set = 0x7f07163d;

		public static final int toyota_auto = 0x7f071650;

		public static final int toyota_auto_lamp = 0x7f0715f3;

		public static final int toyota_auto_lamp_xj = 0x7f0715f4;

		public static final int toyota_auto_lock_by_shift_from_p = 0x7f071643;

		public static final int toyota_auto_lock_by_shift_to_p = 0x7f071644;

		public static final int toyota_auto_lock_by_speed = 0x7f07168f;

		public static final int toyota_auto_lock_set_1 = 0x7f0715ec;

		public static final int toyota_auto_lock_set_2 = 0x7f0715ed;

		public static final int toyota_auto_relock_timer = 0x7f07161a;

		public static final int toyota_average_speed = 0x7f071628;

		public static final int toyota_back_door = 0x7f071604;

		public static final int toyota_back_radar_title = 0x7f071625;

		public static final int toyota_back_track = 0x7f071603;

		public static final int toyota_before = 0x7f071639;

		public static final int toyota_camera_track = 0x7f071646;

		public static final int toyota_car_light = 0x7f0715f5;

		public static final int toyota_car_out_light = 0x7f07161c;

		public static final int toyota_car_set = 0x7f071630;

		public static final int toyota_clean = 0x7f071627;

		public static final int toyota_color_set = 0x7f071620;

		public static final int toyota_convenient_service = 0x7f07164d;

		public static final int toyota_current = 0x7f071636;

		public static final int toyota_daoche_model = 0x7f071607;

		public static final int toyota_daoche_track = 0x7f071608;

		public static final int toyota_daoche_xiazhai = 0x7f071609;

		public static final int toyota_distance = 0x7f071653;

		public static final int toyota_door_lock_title = 0x7f071623;

		public static final int toyota_door_unlock = 0x7f0715f9;

		public static final int toyota_drive_door = 0x7f07160b;

		public static final int toyota_drive_time = 0x7f071629;

		public static final int toyota_drive_unlock = 0x7f0715f8;

		public static final int toyota_dynamic = 0x7f0715e6;

		public static final int toyota_dynamic_oil = 0x7f07117b;

		public static final int toyota_dynamic_track = 0x7f071610;

		public static final int toyota_exterior_lighting = 0x7f071621;

		public static final int toyota_far_front = 0x7f07160f;

		public static final int toyota_far_rear = 0x7f07160d;

		public static final int toyota_five_gear = 0x7f071617;

		public static final int toyota_four_gear = 0x7f071616;

		public static final int toyota_fuelconsumption = 0x7f07162c;

		public static final int toyota_gas_auto = 0x7f0715fd;

		public static final int toyota_headlamps_auto_off_timer = 0x7f071648;

		public static final int toyota_headlamps_autooff_timer = 0x7f07161b;

		public static final int toyota_headlamps_on_sensitivity = 0x7f071647;

		public static final int toyota_historical = 0x7f07162d;

		public static final int toyota_history = 0x7f0715e7;

		public static final int toyota_history_oil = 0x7f07117c;

		public static final int toyota_lamp_title = 0x7f071624;

		public static final int toyota_language_set = 0x7f071642;

		public static final int toyota_left = 0x7f07163b;

		public static final int toyota_level_seat_set = 0x7f07163e;

		public static final int toyota_lexus_nx200_01 = 0x7f07165e;

		public static final int toyota_lexus_nx200_02 = 0x7f07165f;

		public static final int toyota_lexus_nx200_03 = 0x7f071660;

		public static final int toyota_lexus_nx200_04 = 0x7f071661;

		public static final int toyota_lexus_nx200_05 = 0x7f071662;

		public static final int toyota_lexus_nx200_06 = 0x7f071663;

		public static final int toyota_lexus_nx200_07 = 0x7f071664;

		public static final int toyota_lexus_nx200_08 = 0x7f071665;

		public static final int toyota_light_set = 0x7f071641;

		public static final int toyota_link_lock = 0x7f0715ef;

		public static final int toyota_lock_set = 0x7f071640;

		public static final int toyota_manual = 0x7f071651;

		public static final int toyota_moment = 0x7f07162b;

		public static final int toyota_nearly_front = 0x7f07160e;

		public static final int toyota_nearly_rear = 0x7f07160c;

		public static final int toyota_oil = 0x7f0715e9;

		public static final int toyota_oil_electricity = 0x7f07162f;

		public static final int toyota_oil_text = 0x7f07117d;

		public static final int toyota_oil_unit = 0x7f07161f;

		public static final int toyota_one_gear = 0x7f071613;

		public static final int toyota_other = 0x7f0715ea;

		public static final int toyota_other_set = 0x7f07163f;

		public static final int toyota_other_title = 0x7f071626;

		public static final int toyota_outcar_light = 0x7f0715f6;

		public static final int toyota_p_unlock = 0x7f0715f0;

		public static final int toyota_quan_auto = 0x7f071606;

		public static final int toyota_quanjing_set = 0x7f071605;

		public static final int toyota_radar_distance = 0x7f071600;

		public static final int toyota_radar_front_distance = 0x7f07161d;

		public static final int toyota_radar_rear_distance = 0x7f07161e;

		public static final int toyota_radar_show = 0x7f0715ff;

		public static final int toyota_radar_voice = 0x7f0715fe;

		public static final int toyota_recharge_mileage = 0x7f07162a;

		public static final int toyota_remote_2_press_lock = 0x7f071645;

		public static final int toyota_right = 0x7f07163c;

		public static final int toyota_running_lights = 0x7f071619;

		public static final int toyota_set_information = 0x7f071622;

		public static final int toyota_smart_lock = 0x7f0715fa;

		public static final int toyota_speed_lock = 0x7f0715ee;

		public static final int toyota_static_track = 0x7f071611;

		public static final int toyota_stroke1 = 0x7f071631;

		public static final int toyota_stroke2 = 0x7f071632;

		public static final int toyota_stroke3 = 0x7f071633;

		public static final int toyota_stroke4 = 0x7f071634;

		public static final int toyota_stroke5 = 0x7f071635;

		public static final int toyota_temp_info = 0x7f07162e;

		public static final int toyota_three_gear = 0x7f071615;

		public static final int toyota_tire_pressure = 0x7f0715e8;

		public static final int toyota_twicebtn_unlock = 0x7f0715f1;

		public static final int toyota_twicekey_unlock = 0x7f0715f7;

		public static final int toyota_two_gear = 0x7f071614;

		public static final int toyota_unlock_lamp = 0x7f0715fb;

		public static final int toyota_updata = 0x7f071637;

		public static final int toyota_view_exit = 0x7f071601;

		public static final int toyota_view_track = 0x7f071602;

		public static final int toyota_voice_unlock = 0x7f0715f2;

		public static final int tpms = 0x7f071030;

		public static final int tpms_set = 0x7f070ee8;

		public static final int track_info = 0x7f07159e;

		public static final int travel_information = 0x7f0709ff;

		public static final int treble = 0x7f0716d9;

		public static final int trip_a = 0x7f071654;

		public static final int trip_b = 0x7f071655;

		public static final int truck360_btn1 = 0x7f0715a4;

		public static final int truck360_btn2 = 0x7f0715a5;

		public static final int truck360_set = 0x7f0715a3;

		public static final int trumpet = 0x7f070fef;

		public static final int tune_plus = 0x7f070088;

		public static final int tune_sub = 0x7f070089;

		public static final int twilight_sensors = 0x7f0706bc;

		public static final int two_second_clear = 0x7f070e4f;

		public static final int tyre_speed = 0x7f071652;

		public static final int undisplay_time = 0x7f070129;

		public static final int uni_setting = 0x7f070e94;

		public static final int uni_tire_pressure = 0x7f070eb5;

		public static final int uninstall = 0x7f070e56;

		public static final int uninstall_canbus = 0x7f071445;

		public static final int uninstall_canbus_sure = 0x7f071446;

		public static final int uninstall_ing = 0x7f071449;

		public static final int uninstall_not = 0x7f071448;

		public static final int uninstall_sure = 0x7f071447;

		public static final int unit = 0x7f070f28;

		public static final int unit_of_measurement = 0x7f07165b;

		public static final int unknown_singer = 0x7f070400;

		public static final int unlock_driver_door = 0x7f0706be;

		public static final int unlock_trunk_lid = 0x7f0706bf;

		public static final int updata_metazone = 0x7f071191;

		public static final int update_canbus = 0x7f07144c;

		public static final int update_canbus_sure = 0x7f07144d;

		public static final int upgrade = 0x7f070e55;

		public static final int upgrade_check_failed = 0x7f071696;

		public static final int upgrade_check_failed_1 = 0x7f071697;

		public static final int upgrade_check_succesfully = 0x7f071695;

		public static final int upgrade_failed = 0x7f07169a;

		public static final int upgrade_failed1 = 0x7f07169b;

		public static final int upgrade_file_found = 0x7f071691;

		public static final int upgrade_file_notfound = 0x7f071692;

		public static final int upgrade_not_supported = 0x7f07169c;

		public static final int upgrade_ready = 0x7f071694;

		public static final int upgrade_request = 0x7f071693;

		public static final int upgrade_succesfully = 0x7f071699;

		public static final int upgrade_updating = 0x7f071698;

		public static final int usb_bo = 0x7f070844;

		public static final int usb_status = 0x7f070843;

		public static final int usb_status_1 = 0x7f070845;

		public static final int usb_status_2 = 0x7f070846;

		public static final int usb_status_3 = 0x7f070847;

		public static final int usb_status_4 = 0x7f070848;

		public static final int usb_status_5 = 0x7f070849;

		public static final int usb_status_6 = 0x7f07084a;

		public static final int usb_status_7 = 0x7f07084b;

		public static final int usb_status_8 = 0x7f07084c;

		public static final int v = 0x7f0704ca;

		public static final int v_uk = 0x7f070ecb;

		public static final int v_us = 0x7f070ecc;

		public static final int vedio_mode_eight = 0x7f070e75;

		public static final int vedio_mode_five = 0x7f070e72;

		public static final int vedio_mode_four = 0x7f070e71;

		public static final int vedio_mode_one = 0x7f070e6e;

		public static final int vedio_mode_seven = 0x7f070e74;

		public static final int vedio_mode_six = 0x7f070e73;

		public static final int vedio_mode_three = 0x7f070e70;

		public static final int vedio_mode_two = 0x7f070e6f;

		public static final int vehicle_personalization = 0x7f071659;

		public static final int velocity = 0x7f070ebc;

		public static final int version_number = 0x7f070e4a;

		public static final int vertical = 0x7f0716d4;

		public static final int voice = 0x7f0714fa;

		public static final int vol = 0x7f070399;

		public static final int volume = 0x7f070eb4;

		public static final int volvo = 0x7f071289;

		public static final int warn1 = 0x7f070f25;

		public static final int warn2 = 0x7f070f26;

		public static final int warn3 = 0x7f070f27;

		public static final int wc_bmw_clear_shisu = 0x7f071456;

		public static final int wc_bmw_clear_youhao = 0x7f071457;

		public static final int wc_bmw_set1 = 0x7f07144e;

		public static final int wc_bmw_set2 = 0x7f07144f;

		public static final int wc_bmw_set3 = 0x7f071450;

		public static final int wc_bmw_set4 = 0x7f071451;

		public static final int wc_bmw_set5 = 0x7f071452;

		public static final int wc_bmw_set6 = 0x7f071453;

		public static final int wc_bmw_set7 = 0x7f071454;

		public static final int wc_bmw_title1 = 0x7f071455;

		public static final int wc_peugeot_set1 = 0x7f071458;

		public static final int wc_peugeot_set10 = 0x7f071461;

		public static final int wc_peugeot_set11 = 0x7f071462;

		public static final int wc_peugeot_set12 = 0x7f071463;

		public static final int wc_peugeot_set13 = 0x7f071464;

		public static final int wc_peugeot_set14 = 0x7f071465;

		public static final int wc_peugeot_set15 = 0x7f071466;

		public static final int wc_peugeot_set16 = 0x7f071467;

		public static final int wc_peugeot_set17 = 0x7f071468;

		public static final int wc_peugeot_set2 = 0x7f071459;

		public static final int wc_peugeot_set3 = 0x7f07145a;

		public static final int wc_peugeot_set4 = 0x7f07145b;
    }
}

package com.garviria.canbus;

/**
 * This file is an excerpt of the R class. It holds the nested layout and string
 * resource id constants, and the rest of the class lives in other files.
 */
public final class R {

    public static final class layout {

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
    }
}

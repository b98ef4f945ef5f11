package com.garviria.canbus;

public final class R {
	public static final class array {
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



	}





}

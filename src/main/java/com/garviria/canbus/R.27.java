package com.garviria.canbus;

public final class R {
	public static final class string {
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

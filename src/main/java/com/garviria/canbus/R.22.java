package com.garviria.canbus;

public final class R {

    public static final class string {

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

    }
}

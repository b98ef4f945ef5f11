package com.garviria.canbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

/** THROWAWAY fragment sweep (frag helper). */
@RunWith(RobolectricTestRunner.class)
public class FragSweepTest {
	static final String[] T = {
		"ArrizdSetFrg|com.garviria.canbus.chery.ArrizdSetFrg|ArrizdAcivity|com.garviria.canbus.chery.ArrizdAcivity|arrizd_frg|0",
		"CarDiagnoseFragment|com.garviria.canbus.peugeot.CarDiagnoseFragment|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"ChanganMaintain|com.garviria.canbus.changan.ChanganMaintain|ChanganActivity|com.garviria.canbus.changan.ChanganActivity|changan_frg|5014001,5014002,5014003",
		"ChanganSet|com.garviria.canbus.changan.ChanganSet|ChanganActivity|com.garviria.canbus.changan.ChanganActivity|changan_frg|5014001,5014002,5014003",
		"CruiseSpeedFragment|com.garviria.canbus.peugeot.CruiseSpeedFragment|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"CruiseSpeedLimitFragment|com.garviria.canbus.peugeot.CruiseSpeedLimitFragment|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"FG_AirCondition|com.garviria.canbus.peugeot.FG_AirCondition|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"Gs4AccessorySet|com.garviria.canbus.gac.Gs4AccessorySet|Gs4SetOriginal|com.garviria.canbus.gac.Gs4SetOriginal|gs4_fragment_layout|1011001,1011002,1011003,1011004,1011005,1011006,3023001,4012001,4012005,5011001",
		"Gs4AirconSet|com.garviria.canbus.gac.Gs4AirconSet|Gs4SetOriginal|com.garviria.canbus.gac.Gs4SetOriginal|gs4_fragment_layout|1011001,1011002,1011003,1011004,1011005,1011006,3023001,4012001,4012005,5011001",
		"Gs4DriveAssist|com.garviria.canbus.gac.Gs4DriveAssist|Gs4SetOriginal|com.garviria.canbus.gac.Gs4SetOriginal|gs4_fragment_layout|1011001,1011002,1011003,1011004,1011005,1011006,3023001,4012001,4012005,5011001",
		"Gs4FragmentOne|com.garviria.canbus.gac.Gs4FragmentOne|Gs4HybridSet|com.garviria.canbus.gac.Gs4HybridSet|gs4_fragment_lay|1011024",
		"Gs4FragmentThree|com.garviria.canbus.gac.Gs4FragmentThree|Gs4HybridSet|com.garviria.canbus.gac.Gs4HybridSet|gs4_fragment_lay|1011024",
		"Gs4FragmentTwo|com.garviria.canbus.gac.Gs4FragmentTwo|Gs4HybridSet|com.garviria.canbus.gac.Gs4HybridSet|gs4_fragment_lay|1011024",
		"Gs4LampSet|com.garviria.canbus.gac.Gs4LampSet|Gs4SetOriginal|com.garviria.canbus.gac.Gs4SetOriginal|gs4_fragment_layout|1011001,1011002,1011003,1011004,1011005,1011006,3023001,4012001,4012005,5011001",
		"Gs4OtherSet|com.garviria.canbus.gac.Gs4OtherSet|Gs4SetOriginal|com.garviria.canbus.gac.Gs4SetOriginal|gs4_fragment_layout|1011001,1011002,1011003,1011004,1011005,1011006,3023001,4012001,4012005,5011001",
		"Gs4SeatSet|com.garviria.canbus.gac.Gs4SeatSet|Gs4SetOriginal|com.garviria.canbus.gac.Gs4SetOriginal|gs4_fragment_layout|1011001,1011002,1011003,1011004,1011005,1011006,3023001,4012001,4012005,5011001",
		"HiworldBiaozhiAircon|com.garviria.canbus.peugeot.HiworldBiaozhiAircon|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldBiaozhiAmplifier|com.garviria.canbus.peugeot.HiworldBiaozhiAmplifier|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldBiaozhiAnalogBtn|com.garviria.canbus.peugeot.HiworldBiaozhiAnalogBtn|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldBiaozhiCaveat|com.garviria.canbus.peugeot.HiworldBiaozhiCaveat|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldBiaozhiCruiseSpeed|com.garviria.canbus.peugeot.HiworldBiaozhiCruiseSpeed|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldBiaozhiMemSpeed|com.garviria.canbus.peugeot.HiworldBiaozhiMemSpeed|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldBiaozhiSetMil|com.garviria.canbus.peugeot.HiworldBiaozhiSetMil|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldBiaozhiStateSet|com.garviria.canbus.peugeot.HiworldBiaozhiStateSet|HiworldBiaozhiMain|com.garviria.canbus.peugeot.HiworldBiaozhiMain|xbs_biaozhi_fragment|3008001,3008002,3008003,3008004,3008005,3008006,3008007,3008008,3008009,3008010,3008011,3008012,3008013,3008014",
		"HiworldHondaDrivState|com.garviria.canbus.honda.HiworldHondaDrivState|HiworldHondaOil|com.garviria.canbus.honda.HiworldHondaOil|honda_fragment_layout|3004004,3004008",
		"HiworldHondaDrivState|com.garviria.canbus.honda.HiworldHondaDrivState|Hiworld_Accord_9_Oil|com.garviria.canbus.honda.Hiworld_Accord_9_Oil|honda_fragment_layout|3004011,3004012,6004007",
		"HiworldHondaStateResume|com.garviria.canbus.honda.HiworldHondaStateResume|HiworldHondaOil|com.garviria.canbus.honda.HiworldHondaOil|honda_fragment_layout|3004004,3004008",
		"HiworldToyotaHistory|com.garviria.canbus.toyota.HiworldToyotaHistory|HiworldToyotaOil|com.garviria.canbus.toyota.HiworldToyotaOil|my_fragment_layout|3002004",
		"HiworldToyotaHybird|com.garviria.canbus.toyota.HiworldToyotaHybird|HiworldToyotaOil|com.garviria.canbus.toyota.HiworldToyotaOil|my_fragment_layout|3002004",
		"HiworldToyotaMoment|com.garviria.canbus.toyota.HiworldToyotaMoment|HiworldToyotaOil|com.garviria.canbus.toyota.HiworldToyotaOil|my_fragment_layout|3002004",
		"HiworldZygCheXingSet|com.garviria.canbus.jeep.HiworldZygCheXingSet|HiworldZygMain|com.garviria.canbus.jeep.HiworldZygMain|shangshe_zyx_fragment|3009004",
		"HiworldZyxCompassSet|com.garviria.canbus.jeep.HiworldZyxCompassSet|HiworldZygMain|com.garviria.canbus.jeep.HiworldZygMain|shangshe_zyx_fragment|3009004",
		"HiworldZyxCompassSet|com.garviria.canbus.jeep.HiworldZyxCompassSet|HiworldZyxMain|com.garviria.canbus.jeep.HiworldZyxMain|shangshe_zyx_fragment|3009001",
		"HiworldZyxDoorSet|com.garviria.canbus.jeep.HiworldZyxDoorSet|HiworldZygMain|com.garviria.canbus.jeep.HiworldZygMain|shangshe_zyx_fragment|3009004",
		"HiworldZyxDoorSet|com.garviria.canbus.jeep.HiworldZyxDoorSet|HiworldZyxMain|com.garviria.canbus.jeep.HiworldZyxMain|shangshe_zyx_fragment|3009001",
		"HiworldZyxDriveSet|com.garviria.canbus.jeep.HiworldZyxDriveSet|HiworldZygMain|com.garviria.canbus.jeep.HiworldZygMain|shangshe_zyx_fragment|3009004",
		"HiworldZyxDriveSet|com.garviria.canbus.jeep.HiworldZyxDriveSet|HiworldZyxMain|com.garviria.canbus.jeep.HiworldZyxMain|shangshe_zyx_fragment|3009001",
		"HiworldZyxLampSet|com.garviria.canbus.jeep.HiworldZyxLampSet|HiworldZygMain|com.garviria.canbus.jeep.HiworldZygMain|shangshe_zyx_fragment|3009004",
		"HiworldZyxLampSet|com.garviria.canbus.jeep.HiworldZyxLampSet|HiworldZyxMain|com.garviria.canbus.jeep.HiworldZyxMain|shangshe_zyx_fragment|3009001",
		"HiworldZyxLanguageSet|com.garviria.canbus.jeep.HiworldZyxLanguageSet|HiworldZygMain|com.garviria.canbus.jeep.HiworldZygMain|shangshe_zyx_fragment|3009004",
		"HiworldZyxLanguageSet|com.garviria.canbus.jeep.HiworldZyxLanguageSet|HiworldZyxMain|com.garviria.canbus.jeep.HiworldZyxMain|shangshe_zyx_fragment|3009001",
		"HiworldZyxUnitSet|com.garviria.canbus.jeep.HiworldZyxUnitSet|HiworldZygMain|com.garviria.canbus.jeep.HiworldZygMain|shangshe_zyx_fragment|3009004",
		"HiworldZyxUnitSet|com.garviria.canbus.jeep.HiworldZyxUnitSet|HiworldZyxMain|com.garviria.canbus.jeep.HiworldZyxMain|shangshe_zyx_fragment|3009001",
		"Hiworld_Accord_9_Resume_State|com.garviria.canbus.honda.Hiworld_Accord_9_Resume_State|Hiworld_Accord_9_Oil|com.garviria.canbus.honda.Hiworld_Accord_9_Oil|honda_fragment_layout|3004011,3004012,6004007",
		"Hiworld_ZhiDou_Eight|com.garviria.canbus.saic.Hiworld_ZhiDou_Eight|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_Five|com.garviria.canbus.saic.Hiworld_ZhiDou_Five|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_Four|com.garviria.canbus.saic.Hiworld_ZhiDou_Four|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_Nine|com.garviria.canbus.saic.Hiworld_ZhiDou_Nine|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_One|com.garviria.canbus.saic.Hiworld_ZhiDou_One|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_Seven|com.garviria.canbus.saic.Hiworld_ZhiDou_Seven|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_Six|com.garviria.canbus.saic.Hiworld_ZhiDou_Six|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_Three|com.garviria.canbus.saic.Hiworld_ZhiDou_Three|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"Hiworld_ZhiDou_Two|com.garviria.canbus.saic.Hiworld_ZhiDou_Two|Hiworld_ZhiDou_Main|com.garviria.canbus.saic.Hiworld_ZhiDou_Main|zhidou_fragment_layout|0",
		"HondaDrivState|com.garviria.canbus.honda.HondaDrivState|HondaCarInfo|com.garviria.canbus.honda.HondaCarInfo|honda_fragment_layout|1004015,4004001,4004003,4004005,4004006,5004001,5004002,5004005,5004011,7021001,4004009,4004011",
		"HondaDrivState|com.garviria.canbus.honda.HondaDrivState|OdysseyCarInfo|com.garviria.canbus.honda.OdysseyCarInfo|honda_fragment_layout|5004010",
		"HondaStateResume|com.garviria.canbus.honda.HondaStateResume|HondaCarInfo|com.garviria.canbus.honda.HondaCarInfo|honda_fragment_layout|1004015,4004001,4004003,4004005,4004006,5004001,5004002,5004005,5004011,7021001,4004009,4004011",
		"HondaStateResume|com.garviria.canbus.honda.HondaStateResume|OdysseyCarInfo|com.garviria.canbus.honda.OdysseyCarInfo|honda_fragment_layout|5004010",
		"KadjarInfor|com.garviria.canbus.renault.KadjarInfor|KadjarSet|com.garviria.canbus.renault.KadjarSet|kadjar_frg|0",
		"KadjarSetFrg|com.garviria.canbus.renault.KadjarSetFrg|KadjarSet|com.garviria.canbus.renault.KadjarSet|kadjar_frg|0",
		"LuzhengToyotaHistory|com.garviria.canbus.toyota.LuzhengToyotaHistory|LuzhengToyotaHighOil|com.garviria.canbus.toyota.LuzhengToyotaHighOil|my_fragment_layout|0",
		"LuzhengToyotaMoment|com.garviria.canbus.toyota.LuzhengToyotaMoment|LuzhengToyotaHighOil|com.garviria.canbus.toyota.LuzhengToyotaHighOil|my_fragment_layout|0",
		"PeugeotAidSystem|com.garviria.canbus.peugeot.PeugeotAidSystem|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"PeugeotMemSpeed|com.garviria.canbus.peugeot.PeugeotMemSpeed|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"PeugeotMindset|com.garviria.canbus.peugeot.PeugeotMindset|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"PeugeotOriginalKey|com.garviria.canbus.peugeot.PeugeotOriginalKey|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"PeugeotParking|com.garviria.canbus.peugeot.PeugeotParking|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"PeugeotSetLight|com.garviria.canbus.peugeot.PeugeotSetLight|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"PeugeotSetMil|com.garviria.canbus.peugeot.PeugeotSetMil|PeugeotOriginal|com.garviria.canbus.peugeot.PeugeotOriginal|peugeot_fragment_layout|1008001,1008002,1008003,1008004,1008005,1008006,1008008,1008010",
		"Raise_Changan_Set|com.garviria.canbus.changan.Raise_Changan_Set|Raise_ChangAn_Main|com.garviria.canbus.changan.Raise_ChangAn_Main|raise_mazda_fragment_layout|1015001,1015002,1015003,1015004,1015005,1015006,1015007,1015008,1015009,1015010,1015011,1015012,1015013,1015014,1015015,1015016,1015017,1015018,1015020,1015021,1015022,7007002",
		"Raise_Changan_TaiYa|com.garviria.canbus.changan.Raise_Changan_TaiYa|Raise_ChangAn_Main|com.garviria.canbus.changan.Raise_ChangAn_Main|raise_mazda_fragment_layout|1015001,1015002,1015003,1015004,1015005,1015006,1015007,1015008,1015009,1015010,1015011,1015012,1015013,1015014,1015015,1015016,1015017,1015018,1015020,1015021,1015022,7007002",
		"Raise_Changan_TaiYaBJ|com.garviria.canbus.changan.Raise_Changan_TaiYaBJ|Raise_ChangAn_Main|com.garviria.canbus.changan.Raise_ChangAn_Main|raise_mazda_fragment_layout|1015001,1015002,1015003,1015004,1015005,1015006,1015007,1015008,1015009,1015010,1015011,1015012,1015013,1015014,1015015,1015016,1015017,1015018,1015020,1015021,1015022,7007002",
		"Raise_Fiat_Instance|com.garviria.canbus.renault.Raise_Fiat_Instance|Raise_Fiat_INFO_Original|com.garviria.canbus.renault.Raise_Fiat_INFO_Original|raise_fiat_fragment_layout|1042001,1042002,1042005,1042006,1042008,1042009",
		"Raise_Fiat_TripA|com.garviria.canbus.renault.Raise_Fiat_TripA|Raise_Fiat_INFO_Original|com.garviria.canbus.renault.Raise_Fiat_INFO_Original|raise_fiat_fragment_layout|1042001,1042002,1042005,1042006,1042008,1042009",
		"Raise_Fiat_TripB|com.garviria.canbus.renault.Raise_Fiat_TripB|Raise_Fiat_INFO_Original|com.garviria.canbus.renault.Raise_Fiat_INFO_Original|raise_fiat_fragment_layout|1042001,1042002,1042005,1042006,1042008,1042009",
		"Raise_Mazda_CD|com.garviria.canbus.mazida.Raise_Mazda_CD|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_FM|com.garviria.canbus.mazida.Raise_Mazda_FM|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_HUD|com.garviria.canbus.mazida.Raise_Mazda_HUD|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_IStop|com.garviria.canbus.mazida.Raise_Mazda_IStop|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_Maintain|com.garviria.canbus.mazida.Raise_Mazda_Maintain|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_Oil_50|com.garviria.canbus.mazida.Raise_Mazda_Oil_50|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_Oil_51|com.garviria.canbus.mazida.Raise_Mazda_Oil_51|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_SafetySet|com.garviria.canbus.mazida.Raise_Mazda_SafetySet|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_Set|com.garviria.canbus.mazida.Raise_Mazda_Set|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_Sound|com.garviria.canbus.mazida.Raise_Mazda_Sound|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_TaiYa|com.garviria.canbus.mazida.Raise_Mazda_TaiYa|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"Raise_Mazda_TimeSerVice|com.garviria.canbus.mazida.Raise_Mazda_TimeSerVice|Raise_Mazda_Main|com.garviria.canbus.mazida.Raise_Mazda_Main|raise_mazda_fragment_layout|1010004,1010005,1010006,1010007,1010008,1010009,1010010,1010011,1010012,1010013,1010014,1010015",
		"ToyotaHistory|com.garviria.canbus.toyota.ToyotaHistory|ToyotaOriginal|com.garviria.canbus.toyota.ToyotaOriginal|my_fragment_layout|1002001,1002002,1002005,1002011,1002017,2002001,4002001,4002002,4002003,4002004,5002001,5002002,5002003,5002004,21002001",
		"ToyotaHybird|com.garviria.canbus.toyota.ToyotaHybird|ToyotaOriginal|com.garviria.canbus.toyota.ToyotaOriginal|my_fragment_layout|1002001,1002002,1002005,1002011,1002017,2002001,4002001,4002002,4002003,4002004,5002001,5002002,5002003,5002004,21002001",
		"ToyotaMoment|com.garviria.canbus.toyota.ToyotaMoment|ToyotaOriginal|com.garviria.canbus.toyota.ToyotaOriginal|my_fragment_layout|1002001,1002002,1002005,1002011,1002017,2002001,4002001,4002002,4002003,4002004,5002001,5002002,5002003,5002004,21002001",
		"ToyotaTmps|com.garviria.canbus.toyota.ToyotaTmps|ToyotaOriginal|com.garviria.canbus.toyota.ToyotaOriginal|my_fragment_layout|1002001,1002002,1002005,1002011,1002017,2002001,4002001,4002002,4002003,4002004,5002001,5002002,5002003,5002004,21002001",
		"Xba_Axela_History|com.garviria.canbus.mazida.Xba_Axela_History|Xbs_Axela_Oil_Main|com.garviria.canbus.mazida.Xbs_Axela_Oil_Main|my_fragment_layout|4011001,5010001",
		"XbsBiaozhiAircon|com.garviria.canbus.peugeot.XbsBiaozhiAircon|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiCruiseSpeed|com.garviria.canbus.peugeot.XbsBiaozhiCruiseSpeed|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiFunction|com.garviria.canbus.peugeot.XbsBiaozhiFunction|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiLocalStateSet|com.garviria.canbus.peugeot.XbsBiaozhiLocalStateSet|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiMemSpeed|com.garviria.canbus.peugeot.XbsBiaozhiMemSpeed|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiSetMil|com.garviria.canbus.peugeot.XbsBiaozhiSetMil|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiSpeed|com.garviria.canbus.peugeot.XbsBiaozhiSpeed|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiStateSet|com.garviria.canbus.peugeot.XbsBiaozhiStateSet|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiTirePressureSet|com.garviria.canbus.peugeot.XbsBiaozhiTirePressureSet|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"XbsBiaozhiWarn|com.garviria.canbus.peugeot.XbsBiaozhiWarn|XbsBiaozhiMain|com.garviria.canbus.peugeot.XbsBiaozhiMain|xbs_biaozhi_fragment|4008001,4008002,4008003,4008004,4008005,4008006,4008007,4008008,4008009,4008010,4008011,4008013,4008014",
		"Xbs_Axela_Moment|com.garviria.canbus.mazida.Xbs_Axela_Moment|Xbs_Axela_Oil_Main|com.garviria.canbus.mazida.Xbs_Axela_Oil_Main|my_fragment_layout|4011001,5010001",
		"XinpuBiaozhiAircon|com.garviria.canbus.peugeot.XinpuBiaozhiAircon|XinpuBiaozhiMain|com.garviria.canbus.peugeot.XinpuBiaozhiMain|biaozhi_fragment_layout|2017001,5008001,21017001",
		"XinpuBiaozhiDiagnose|com.garviria.canbus.peugeot.XinpuBiaozhiDiagnose|XinpuBiaozhiMain|com.garviria.canbus.peugeot.XinpuBiaozhiMain|biaozhi_fragment_layout|2017001,5008001,21017001",
		"XinpuBiaozhiMemSpeed|com.garviria.canbus.peugeot.XinpuBiaozhiMemSpeed|XinpuBiaozhiMain|com.garviria.canbus.peugeot.XinpuBiaozhiMain|biaozhi_fragment_layout|2017001,5008001,21017001",
		"XinpuBiaozhiSet|com.garviria.canbus.peugeot.XinpuBiaozhiSet|XinpuBiaozhiMain|com.garviria.canbus.peugeot.XinpuBiaozhiMain|biaozhi_fragment_layout|2017001,5008001,21017001",
		"XinpuBiaozhiSetMil|com.garviria.canbus.peugeot.XinpuBiaozhiSetMil|XinpuBiaozhiMain|com.garviria.canbus.peugeot.XinpuBiaozhiMain|biaozhi_fragment_layout|2017001,5008001,21017001",
		"XinpuBiaozhiSpeed|com.garviria.canbus.peugeot.XinpuBiaozhiSpeed|XinpuBiaozhiMain|com.garviria.canbus.peugeot.XinpuBiaozhiMain|biaozhi_fragment_layout|2017001,5008001,21017001",
		"ZygAirconSet|com.garviria.canbus.jeep.ZygAirconSet|ZygOriginal|com.garviria.canbus.jeep.ZygOriginal|zyg_fragment_layout|0",
		"ZygCarSet|com.garviria.canbus.jeep.ZygCarSet|ZygOriginal|com.garviria.canbus.jeep.ZygOriginal|zyg_fragment_layout|0",
		"ZygOtherSet|com.garviria.canbus.jeep.ZygOtherSet|ZygOriginal|com.garviria.canbus.jeep.ZygOriginal|zyg_fragment_layout|0",
		"ZygSoundSet|com.garviria.canbus.jeep.ZygSoundSet|ZygOriginal|com.garviria.canbus.jeep.ZygOriginal|zyg_fragment_layout|0"
	};

	static String where(Throwable e) {
		Throwable r = e;
		while (r.getCause() != null && r.getCause() != r) r = r.getCause();
		String fr = "";
		for (StackTraceElement s : r.getStackTrace())
			if (s.getClassName().startsWith("com.garviria")) { fr = s.getClassName().replaceAll(".*\\.", "") + "." + s.getMethodName() + ":" + s.getLineNumber(); break; }
		return r.getClass().getSimpleName() + " | " + String.valueOf(r.getMessage()).replace('\n', ' ') + " | " + fr;
	}

	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	static Set<String> frags(Activity a) {
		Set<String> s = new TreeSet<String>();
		try { for (Fragment f : a.getFragmentManager().getFragments()) s.add(f.getClass().getSimpleName() + (f.getView() == null ? "(noview)" : "")); } catch (Throwable e) { }
		return s;
	}

	static void clickables(View v, List<View> out) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v.hasOnClickListeners() || v instanceof AdapterView || touch(v)) out.add(v);
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickables(((ViewGroup) v).getChildAt(i), out);
	}

	static boolean touch(View v) {
		try {
			java.lang.reflect.Field f = View.class.getDeclaredField("mListenerInfo"); f.setAccessible(true);
			Object li = f.get(v); if (li == null) return false;
			java.lang.reflect.Field g = li.getClass().getDeclaredField("mOnTouchListener"); g.setAccessible(true);
			return g.get(li) != null;
		} catch (Throwable e) { return false; }
	}

	static String id(View v) {
		try { return v.getResources().getResourceEntryName(v.getId()); } catch (Throwable e) { return v.getClass().getSimpleName(); }
	}

	@Test
	public void sweep() throws Exception {
		String only = System.getProperty("fraghost", "");
		Map<String, List<String[]>> byHost = new LinkedHashMap<String, List<String[]>>();
		for (String t : T) { String[] r = t.split("\\|", -1); if (only.isEmpty() || only.contains(r[2])) byHost.computeIfAbsent(r[3], k -> new ArrayList<String[]>()).add(r); }
		Map<String, String> reached = new TreeMap<String, String>();
		for (String hostCls : byHost.keySet()) {
			List<String[]> rs = byHost.get(hostCls);
			String[] cars = rs.get(0)[5].split(",");
			String hn = rs.get(0)[2];
			Activity host = null;
			for (int ci = 0; ci < cars.length; ci++) {
			if (cars.length > 8 && ci % ((cars.length + 7) / 8) != 0 && ci != cars.length - 1) continue;
			int car = Integer.parseInt(cars[ci]);
			host = null;
			System.out.println("### HOST " + hn + " car " + car);
			CanbusService.isServiceRun = false;
			CanbusService.pre_mCanbusUser = 0xffff;
			Thread.setDefaultUncaughtExceptionHandler(null);
			HeadUnit unit = new HeadUnit();
			if (car > 0) {
				try { unit.start(car); } catch (Throwable e) { System.out.println("EXC start " + hn + " " + where(e)); }
				for (Activity a : unit.screens) if (a.getClass().getName().equals(hostCls)) host = a;
			} else HeadUnit.storeCar(0);
			Class<? extends Activity> hc = Class.forName(hostCls).asSubclass(Activity.class);
			if (host == null) {
				try { host = Robolectric.buildActivity(hc).setup().get(); idle(); } catch (Throwable e) { System.out.println("EXC create " + hn + " " + where(e)); continue; }
			} else System.out.println("  host opened by app");
			for (String f : frags(host)) reached.putIfAbsent(f.replace("(noview)", ""), "create " + hn + " " + f);
			System.out.println("  after create: " + frags(host));
			List<View> cl = new ArrayList<View>();
			clickables(host.getWindow().getDecorView(), cl);
			for (View v : cl) {
				try {
					if (v instanceof AdapterView) {
						AdapterView<?> av = (AdapterView<?>) v;
						if (av.getOnItemClickListener() == null || av.getAdapter() == null) continue;
						for (int i = 0; i < av.getAdapter().getCount(); i++) {
							try { av.performItemClick(av.getChildAt(i), i, i); idle(); } catch (Throwable e) { System.out.println("EXC item " + hn + " " + id(v) + "[" + i + "] " + where(e)); }
							for (String f : frags(host)) reached.putIfAbsent(f.replace("(noview)", ""), "item " + hn + " " + id(v) + "[" + i + "]");
						}
						continue;
					}
					if (touch(v)) {
						long t = android.os.SystemClock.uptimeMillis();
						v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, 1, 1, 0)); idle();
						v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, 1, 1, 1, 0)); idle();
					}
					if (v.hasOnClickListeners()) { v.performClick(); idle(); }
				} catch (Throwable e) { System.out.println("EXC click " + hn + " " + id(v) + " " + where(e)); }
				for (String f : frags(host)) reached.putIfAbsent(f.replace("(noview)", ""), "click " + hn + " " + id(v));
			}
			System.out.println("  after clicks: " + frags(host));
			}
			if (host == null) continue;
			for (String[] r : rs) {
				if (reached.containsKey(r[0])) continue;
				try {
					Fragment fr = (Fragment) Class.forName(r[1]).getDeclaredConstructor().newInstance();
					int cid = host.getResources().getIdentifier(r[4], "id", host.getPackageName());
					host.getFragmentManager().beginTransaction().add(cid, fr).commit();
					host.getFragmentManager().executePendingTransactions(); idle();
					reached.put(r[0], "direct " + hn + (fr.getView() == null ? " noview" : ""));
				} catch (Throwable e) { System.out.println("EXC direct " + r[0] + " in " + hn + " " + where(e)); }
			}
		}
		for (String[] r : T.length > 0 ? new String[][] {} : null) { }
		Set<String> all = new TreeSet<String>();
		for (String t : T) { String[] r = t.split("\\|", -1); if (only.isEmpty() || only.contains(r[2])) all.add(r[0]); }
		for (String f : all) System.out.println("REACH " + f + " : " + reached.getOrDefault(f, "NOT REACHED"));
	}
}

package com.garviria.canbus.c2;

import android.app.Activity;
import com.garviria.canbus.HeadUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cars2SweepTest {
	static String[][] ROWS = {
		{"com.garviria.canbus.chery.ArrizdAcivity", "1016005"},
		{"com.garviria.canbus.chery.Bagoo_Dj_HaiMaS5", "6012001"},
		{"com.garviria.canbus.chery.Bagoo_Dj_HaiMaS7", "6012002"},
		{"com.garviria.canbus.chery.Bagoo_Dj_guanZhi3", "6008002"},
		{"com.garviria.canbus.chery.Bagoo_Dj_guanZhi5", "6008001"},
		{"com.garviria.canbus.chery.Byd_M6_Set", "6007004"},
		{"com.garviria.canbus.chery.CheryAircon", "1016005"},
		{"com.garviria.canbus.chery.DJ_TianLaiRadio", "6002001"},
		{"com.garviria.canbus.chery.DJ_XinTe_Info", "6017001"},
		{"com.garviria.canbus.chery.DJ_XinTe_TaiYa", "1016005"},
		{"com.garviria.canbus.chery.DjBentianRadio", "6004005"},
		{"com.garviria.canbus.chery.Dj_B70_Low_Set", "6013002"},
		{"com.garviria.canbus.chery.Dj_B70_TimeSet", "6013001"},
		{"com.garviria.canbus.chery.Dj_BtB70_Low_CDSet", "6013002"},
		{"com.garviria.canbus.chery.Dj_BtB70_Low_RadioSet", "6013002"},
		{"com.garviria.canbus.chery.Dj_Byd_M6_Main", "1036001"},
		{"com.garviria.canbus.chery.Dj_Pentium_CD", "6013001"},
		{"com.garviria.canbus.chery.Dj_Pentium_Low_Main", "6013002"},
		{"com.garviria.canbus.chery.Dj_Pentium_Main", "6013001"},
		{"com.garviria.canbus.chery.Dj_TianLai_Main", "6002001"},
		{"com.garviria.canbus.chery.Dj_TianLai_Sound", "6002001"},
		{"com.garviria.canbus.chery.Dj_XinTe_Main", "2013001"},
		{"com.garviria.canbus.chery.Dj_Yh_Main", "1016005"},
		{"com.garviria.canbus.chery.Djarrizd5_and_7", "6009002"},
		{"com.garviria.canbus.chery.Hiworld_BJ20", "3016001"},
		{"com.garviria.canbus.chery.Hiworld_Brilliance_Set", "3025001"},
		{"com.garviria.canbus.chery.Hiworld_Chery_Arize7_Set", "1016005"},
		{"com.garviria.canbus.chery.Hiworld_Chery_ArizeGx_Set", "1016005"},
		{"com.garviria.canbus.chery.Hiworld_Chery_JieTu_Set", "3012009"},
		{"com.garviria.canbus.chery.Hiworld_Chery_Set", "3012001"},
		{"com.garviria.canbus.chery.Hiworld_Chery_Set_Temp", "3012001"},
		{"com.garviria.canbus.chery.Hiworld_Chery_Tiggo5_Set", "1016005"},
		{"com.garviria.canbus.chery.Hiworld_Chery_Tiggo7", "1016005"},
		{"com.garviria.canbus.chery.Hiworld_Chery_Tiggo7_Set", "1016005"},
		{"com.garviria.canbus.chery.Hiworld_Daojun_Bentian", "6004005"},
		{"com.garviria.canbus.chery.Hiworld_JieTu_Main", "3012009"},
		{"com.garviria.canbus.chery.Hiworld_RuiQi_Info", "2013001"},
		{"com.garviria.canbus.chery.Hiworld_RuiQi_Set", "2013001"},
		{"com.garviria.canbus.chery.Hiworld_RuiQi_TaiYa", "2013001"},
		{"com.garviria.canbus.chery.Hiworld_TaTa_Set", "3030001"},
		{"com.garviria.canbus.chery.Hiworld_baojun_set", "3017003"},
		{"com.garviria.canbus.chery.LuZhengBSJXinxi", "7028002"},
		{"com.garviria.canbus.chery.LuZhengBaoDnXinxi", "14001001"},
		{"com.garviria.canbus.chery.LuZhengBaoMaAj", "1008009"},
		{"com.garviria.canbus.chery.LuZhengBaoMaMain", "14001001"},
		{"com.garviria.canbus.chery.OD_DNA5_Set", "7025001"},
		{"com.garviria.canbus.chery.OD_DNv5_Info", "7014004"},
		{"com.garviria.canbus.chery.OD_DNv5_Main", "7014004"},
		{"com.garviria.canbus.chery.OD_DNv5_Set", "7014004"},
		{"com.garviria.canbus.chery.OD_DNv5_Tire", "7014004"},
		{"com.garviria.canbus.chery.OD_Tunland_Set", "1032001"},
		{"com.garviria.canbus.chery.Od_NazhiJie_Set", "7017001"},
		{"com.garviria.canbus.chery.RaiseTiggo7Activity", "1016003"},
		{"com.garviria.canbus.chery.Raise_15_Ruihu_5_SET", "1016005"},
		{"com.garviria.canbus.chery.Raise_18Arize_Carset", "1016007"},
		{"com.garviria.canbus.chery.Raise_18_Ruihu_Set", "1016005"},
		{"com.garviria.canbus.chery.Raise_20_Ruihu_7_Set", "1016005"},
		{"com.garviria.canbus.chery.Raise_20_Ruihu_8_Set", "1016005"},
		{"com.garviria.canbus.chery.Raise_20_Tigoo5X_Set", "1016005"},
		{"com.garviria.canbus.chery.Raise_HTx50_TaiYa", "1021002"},
		{"com.garviria.canbus.chery.Raise_NaZhiJie_Info", "1032001"},
		{"com.garviria.canbus.chery.Raise_NaZhiJie_Main", "1032001"},
		{"com.garviria.canbus.chery.Raise_NazhiJie_Set", "1032001"},
		{"com.garviria.canbus.chery.Raise_Tiggo7", "1016002"},
		{"com.garviria.canbus.chery.Riase_18_JieTuX70_Set", "1016009"},
		{"com.garviria.canbus.chery.Riase_SwmG01_Set", "1036001"},
		{"com.garviria.canbus.chery.Xp_13Gmc_Info", "2015001"},
		{"com.garviria.canbus.jac.HiworldRefineS3Tmps", "3022001"},
		{"com.garviria.canbus.jac.Hiworld_AEGEALow_Set", "3023007"},
		{"com.garviria.canbus.jac.Hiworld_AEGEA_Main", "3023006"},
		{"com.garviria.canbus.jac.Hiworld_AEGEA_Page", "3023006"},
		{"com.garviria.canbus.jac.Hiworld_AEGEA_Set", "3023006"},
		{"com.garviria.canbus.jac.JacCarSet", "1026003"},
		{"com.garviria.canbus.jac.JacIeve6_CarInfo", "1026003"},
		{"com.garviria.canbus.jac.JacTmps", "1026001"},
		{"com.garviria.canbus.jac.OuDi_HT_Set", "1021002"},
		{"com.garviria.canbus.jac.OuDi_HT_TaiYa", "7010001"},
		{"com.garviria.canbus.jac.OuDi_JacR3_Main", "7001001"},
		{"com.garviria.canbus.jac.OuDi_JacR3_Set", "7001001"},
		{"com.garviria.canbus.jac.OuDi_Lfxy_Main", "1021002"},
		{"com.garviria.canbus.jac.OuDi_Lfxy_Set", "1021002"},
		{"com.garviria.canbus.jac.OuDi_Lfxy_TaiYa", "7010001"},
		{"com.garviria.canbus.jac.QiRui_RuiHu_Set", "2014001"},
		{"com.garviria.canbus.jac.Raise_HT_Set", "1021001"},
		{"com.garviria.canbus.jac.Raise_JianghuaiS4CarSet", "1026003"},
		{"com.garviria.canbus.haima.HiworldV70Main", "3020002"},
		{"com.garviria.canbus.haima.RaiseM5CarSet", "1019001"},
		{"com.garviria.canbus.haima.RaiseV70Main", "1019002"},
		{"com.garviria.canbus.haima.RaisefumeilaiMain", "1019005"},
		{"com.garviria.canbus.jeep.Hiworld15CompassSound", "3009002"},
		{"com.garviria.canbus.jeep.Hiworld17CompassSound", "3009002"},
		{"com.garviria.canbus.jeep.HiworldCompassMain", "3009002"},
		{"com.garviria.canbus.jeep.HiworldCompassSet", "3009002"},
		{"com.garviria.canbus.jeep.HiworldCompassSound", "1009001"},
		{"com.garviria.canbus.jeep.HiworldZygCD", "3009004"},
		{"com.garviria.canbus.jeep.HiworldZygMain", "3009004"},
		{"com.garviria.canbus.jeep.HiworldZygSound", "3009004"},
		{"com.garviria.canbus.jeep.HiworldZyxMain", "3009001"},
		{"com.garviria.canbus.jeep.Hiworld_Jeep_Fiat_500X_CD", "1009001"},
		{"com.garviria.canbus.jeep.Hiworld_Jeep_Fiat_500X_Set", "1009001"},
		{"com.garviria.canbus.jeep.JeepCarInfo", "2008001"},
		{"com.garviria.canbus.jeep.RaiseCompassMain", "1009001"},
		{"com.garviria.canbus.jeep.RaiseCompassSet", "1009007"},
		{"com.garviria.canbus.jeep.RaiseCompassSoundSet", "1009001"},
		{"com.garviria.canbus.jeep.RaiseZyxMain", "1009001"},
		{"com.garviria.canbus.jeep.RaiseZyxSet", "1009001"},
		{"com.garviria.canbus.jeep.Raise_Challenger_Main", "1009012"},
		{"com.garviria.canbus.jeep.Raise_Challenger_Set", "1009012"},
		{"com.garviria.canbus.jeep.Raise_Challenger_motion", "1009012"},
		{"com.garviria.canbus.jeep.Raise_Wrangler_Set", "1009012"},
		{"com.garviria.canbus.jeep.XbsZyxSet", "4009002"},
		{"com.garviria.canbus.jeep.Xbs_Ziyouguang", "4009003"},
		{"com.garviria.canbus.jeep.Xbs_ZiyouguangCarset", "4009003"},
		{"com.garviria.canbus.jeep.Xbs_ZiyouguangCd", "4009003"},
		{"com.garviria.canbus.jeep.Xbs_ZiyouguangSoundSet", "4009003"},
		{"com.garviria.canbus.jeep.XinpuZygCarset", "2008003"},
		{"com.garviria.canbus.jeep.XinpuZygCd", "2008003"},
		{"com.garviria.canbus.jeep.XinpuZygMain", "2008003"},
		{"com.garviria.canbus.jeep.XinpuZygShow", "2008003"},
		{"com.garviria.canbus.jeep.XinpuZygSoundSet", "2008003"},
		{"com.garviria.canbus.jeep.XinpuZyxCarset", "5009002"},
		{"com.garviria.canbus.jeep.XpCherokeeCarset", "2008003"},
		{"com.garviria.canbus.jeep.XpCherokeeSoundSet", "2008003"},
		{"com.garviria.canbus.jeep.XpZyxMain", "2008002"},
		{"com.garviria.canbus.jeep.ZygAircon", "1009001"},
		{"com.garviria.canbus.jeep.ZygCd", "1009001"},
		{"com.garviria.canbus.jeep.ZygCompass", "1009001"},
		{"com.garviria.canbus.jeep.ZygOriginal", "1009001"},
		{"com.garviria.canbus.dodge.DJ_Dodge_JCUV_NoCD_Main", "6019002"},
		{"com.garviria.canbus.dodge.DJ_Dodge_JCUV_NoCD_Set", "6019002"},
		{"com.garviria.canbus.mitsubishi.Xp_Pajero", "2011001"},
		{"com.garviria.canbus.mitsubishi.Xp_Pajero_Information", "2011001"},
		{"com.garviria.canbus.hyundai.Baosj_Kia_Sound", "1006004"},
		{"com.garviria.canbus.hyundai.HyundaiAircon", "1006004"},
		{"com.garviria.canbus.hyundai.HyundaiInfo", "1006004"},
		{"com.garviria.canbus.hyundai.HyundaiMain", "1006004"},
		{"com.garviria.canbus.hyundai.HyundaiSet", "1006004"},
		{"com.garviria.canbus.hyundai.HyundaiSoundSet", "1006001"},
		{"com.garviria.canbus.hyundai.Hyundai_Seat_Info", "1006004"},
		{"com.garviria.canbus.hyundai.QiyaSoundSet", "1006004"},
		{"com.garviria.canbus.hyundai.Raise_Hyundai_19K3_Set", "1006016"},
		{"com.garviria.canbus.hyundai.Raise_Hyundai_20Kx3_Set", "1006004"},
		{"com.garviria.canbus.hyundai.XbsKiaSoundSet", "4006002"},
		{"com.garviria.canbus.hyundai.XinpuHySound", "2006001"},
		{"com.garviria.canbus.hyundai.Xinpu_SantaFe_temp", "5021001"},
		{"com.garviria.canbus.hyundai.Xp_17Oulaide_Sound_Set", "2011002"},
		{"com.garviria.canbus.hyundai.Xp_Mitsubishi_CarSet", "1008009"},
		{"com.garviria.canbus.hyundai.Xp_Sanling_17_Oulaide", "2011002"},
		{"com.garviria.canbus.peugeot.ElyseeCarInfo", "1008009"},
		{"com.garviria.canbus.peugeot.ElyseeRadar", "1008009"},
		{"com.garviria.canbus.peugeot.HiworldBiaozhiMain", "3008001"},
		{"com.garviria.canbus.peugeot.HiworldBiaozhiPage", "1008009"},
		{"com.garviria.canbus.peugeot.HiworldBiaozhiPage1", "1008009"},
		{"com.garviria.canbus.peugeot.Lz_Peugeot_Main", "1008009"},
		{"com.garviria.canbus.peugeot.PeugeotOriginal", "1008001"},
		{"com.garviria.canbus.peugeot.Raise_BZ_5008_Set", "1008009"},
		{"com.garviria.canbus.peugeot.Raise_BZ_5008_Sound", "1008009"},
		{"com.garviria.canbus.peugeot.Raise_Biaozhi4008Screen_split_Info", "1008007"},
		{"com.garviria.canbus.peugeot.Raise_Peugeot508_Sound", "1008009"},
		{"com.garviria.canbus.peugeot.Raise_Peugeot_508_AJ", "1008009"},
		{"com.garviria.canbus.peugeot.Raise_peugeot508_Set", "1008009"},
		{"com.garviria.canbus.peugeot.XP_Peugeot_Info", "1008009"},
		{"com.garviria.canbus.peugeot.XP_Peugeot_Sound", "2017001"},
		{"com.garviria.canbus.peugeot.XbsBiaozhiAirconContral", "4008010"},
		{"com.garviria.canbus.peugeot.XbsBiaozhiMain", "4008001"},
		{"com.garviria.canbus.peugeot.XbsBiaozhiPage", "1008009"},
		{"com.garviria.canbus.peugeot.Xbs_Elysee_Set", "4008012"},
		{"com.garviria.canbus.peugeot.XinpuBiaozhiMain", "2017001"},
		{"com.garviria.canbus.peugeot.XinpuBiaozhiPage", "1008009"},
		{"com.garviria.canbus.peugeot.Xp_Peugeot_Page", "1008009"},
		{"com.garviria.canbus.renault.Hiworld_18DUSTER_Infor", "3019005"},
		{"com.garviria.canbus.renault.KabinAircon", "1012012"},
		{"com.garviria.canbus.renault.KadjarSet", "1012012"},
		{"com.garviria.canbus.renault.Raise_18Koleo_CD", "1018006"},
		{"com.garviria.canbus.renault.Raise_CLIO5_Set", "1012012"},
		{"com.garviria.canbus.renault.Raise_Fiat_500L_Set", "1042003"},
		{"com.garviria.canbus.renault.Raise_Fiat_Car_Set", "1012012"},
		{"com.garviria.canbus.renault.Raise_Fiat_Doblo_Set", "1042003"},
		{"com.garviria.canbus.renault.Raise_Fiat_Egea_Set", "1042003"},
		{"com.garviria.canbus.renault.Raise_Fiat_INFO_Original", "1042001"},
		{"com.garviria.canbus.renault.Raise_Fiat_Main", "1042003"},
		{"com.garviria.canbus.renault.Raise_Fiat_Set", "1012012"},
		{"com.garviria.canbus.renault.Raise_LNKLA_CarInfo", "1012012"},
		{"com.garviria.canbus.renault.Raise_LNKLA_Main", "1012012"},
		{"com.garviria.canbus.renault.Raise_LNKLA_Set", "1018009"},
		{"com.garviria.canbus.renault.Raise_LNKLA_TaiYa", "1012012"},
		{"com.garviria.canbus.renault.Xp_Megana_Set", "2013002"},
		{"com.garviria.canbus.nissan.BNR_NissanLanguage_Set", "2003001"},
		{"com.garviria.canbus.nissan.BsjTeanaMain", "22004001"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_CD_Info", "22004001"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_Duke_DVD", "22004002"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_Oil", "22004001"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_Radio_Info", "22004001"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_Set", "22004001"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_Tire", "22004004"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_duke_Info", "22004002"},
		{"com.garviria.canbus.nissan.Bsj_Nissan_duke_Sound", "22004002"},
		{"com.garviria.canbus.nissan.Bsj_TianLai_Duke_Main", "22004002"},
		{"com.garviria.canbus.nissan.Bsj_nissan_duke_set", "22004002"},
		{"com.garviria.canbus.nissan.CimaMain", "1003004"},
		{"com.garviria.canbus.nissan.HiworldCimaMain", "2003001"},
		{"com.garviria.canbus.nissan.HiworldNissanMain", "1003010"},
		{"com.garviria.canbus.nissan.HiworldNissanMusic", "3003010"},
		{"com.garviria.canbus.nissan.HiworldNissanRadio", "1003010"},
		{"com.garviria.canbus.nissan.HiworldNissanSet", "3003002"},
		{"com.garviria.canbus.nissan.HiworldNissanSound", "1003010"},
		{"com.garviria.canbus.nissan.HiworldTeanaMain", "1003010"},
		{"com.garviria.canbus.nissan.Hiworld_Infiniti_Set", "3003015"},
		{"com.garviria.canbus.nissan.Hiworld_Nissan_08_12_Teana_Btn", "2003001"},
		{"com.garviria.canbus.nissan.Hiworld_Nissan_Set", "1003010"},
		{"com.garviria.canbus.nissan.Luzheng_Nissan_CarInfo", "2003001"},
		{"com.garviria.canbus.nissan.OD_Nissan_Quest_CarInfo", "7015002"},
		{"com.garviria.canbus.nissan.OD_Nissan_Quest_Main", "7015002"},
		{"com.garviria.canbus.nissan.OD_Nissan_Quest_Set", "7015002"},
		{"com.garviria.canbus.nissan.OD_Nissan_Touro_CarInfo", "2001002"},
		{"com.garviria.canbus.nissan.OD_Nissan_Touro_Taiya", "2001002"},
		{"com.garviria.canbus.nissan.Qichen", "1017003"},
		{"com.garviria.canbus.nissan.QichenT70", "2003001"},
		{"com.garviria.canbus.nissan.RaiseTeanaLcxx", "1003005"},
		{"com.garviria.canbus.nissan.RaiseTeanaMain", "1003005"},
		{"com.garviria.canbus.nissan.RaiseTianLaiCD", "1003005"},
		{"com.garviria.canbus.nissan.Raise_16_X_Trail", "1003010"},
		{"com.garviria.canbus.nissan.Raise_Nissan_JUKE_Set", "1003012"},
		{"com.garviria.canbus.nissan.Raise_Nissan_Language_Set", "1003009"},
		{"com.garviria.canbus.nissan.Raise_Qichen_t70", "1017004"},
		{"com.garviria.canbus.nissan.Raise_TianLaiRadio", "1003005"},
		{"com.garviria.canbus.nissan.Xfy_Tule_Info", "20002001"},
		{"com.garviria.canbus.nissan.Xfy_Tule_Main", "20002001"},
		{"com.garviria.canbus.nissan.Xfy_Tule_Set", "20002001"},
		{"com.garviria.canbus.nissan.Xfy_Tule_TaiYa", "20002001"},
		{"com.garviria.canbus.nissan.XinpuCimaMain", "5003004"},
		{"com.garviria.canbus.nissan.XinpuTeanaMain", "2003001"},
		{"com.garviria.canbus.nissan.XinpuTeanaMusic", "2003001"},
		{"com.garviria.canbus.nissan.XinpuTeanaRadio", "1003010"},
		{"com.garviria.canbus.nissan.XinpuTeanaSound", "2003001"},
		{"com.garviria.canbus.nissan.XpTeanaMain", "2003003"},
		{"com.garviria.canbus.nissan.Xp_Subaru_Set", "2003001"},
		{"com.garviria.canbus.nissan.Xp_Subaru_Sound", "2003001"},
		{"com.garviria.canbus.nissan.Xp_Subaru_Sound_New", "2003001"},
		{"com.garviria.canbus.mazida.Hiworld_Angkeira_Info", "3011001"},
		{"com.garviria.canbus.mazida.Hiworld_Angkeira_Info1", "3011001"},
		{"com.garviria.canbus.mazida.Hiworld_Mzd_CD", "3011001"},
		{"com.garviria.canbus.mazida.Hiworld_Mzd_Main", "3011001"},
		{"com.garviria.canbus.mazida.Hiworld_Mzd_Set", "3011001"},
		{"com.garviria.canbus.mazida.Hiworld_Mzd_SoundSet", "3011001"},
		{"com.garviria.canbus.mazida.Hiworld_Mzd_TimeSet", "3011003"},
		{"com.garviria.canbus.mazida.LZ_TATA_CarSet", "14005001"},
		{"com.garviria.canbus.mazida.LZ_TATA_Main", "14005001"},
		{"com.garviria.canbus.mazida.Lz_TATA_Set", "3011001"},
		{"com.garviria.canbus.mazida.MazidaTimeSet", "1010001"},
		{"com.garviria.canbus.mazida.Raise_Mazda_Main", "1010004"},
		{"com.garviria.canbus.mazida.XP_Mzd_Main", "3011001"},
		{"com.garviria.canbus.mazida.Xbs_Axela", "4011001"},
		{"com.garviria.canbus.mazida.Xbs_Axela_CD", "4011001"},
		{"com.garviria.canbus.mazida.Xbs_Axela_Main", "4011001"},
		{"com.garviria.canbus.mazida.Xbs_Axela_Oil_Main", "4011001"},
		{"com.garviria.canbus.mazida.XpMazida3Thirdly", "2010002"},
		{"com.garviria.canbus.mazida.Xp_Mazda_3", "2010001"},
		{"com.garviria.canbus.mazida.Xp_Mzd6_Set", "2010004"},
	};

	static String where(Throwable t) {
		Throwable c = t;
		while (c.getCause() != null && c.getCause() != c) c = c.getCause();
		StringBuilder sb = new StringBuilder(c.toString().replace('\n', ' '));
		int n = 0;
		for (StackTraceElement e : c.getStackTrace())
			if (e.getClassName().startsWith("com.garviria") && n++ < 3) sb.append(" @ ").append(e.getClassName().replace("com.garviria.canbus.", "")).append(":").append(e.getLineNumber());
		return sb.toString();
	}

	static void all(android.view.View v, java.util.List<android.view.View> out) {
		out.add(v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				all(((android.view.ViewGroup) v).getChildAt(i), out);
	}

	@Test
	public void sweep() throws Exception {
		String f = System.getProperty("sweep", "");
		String lastCar = null;
		for (String[] r : ROWS) {
			if (!r[0].contains(f)) continue;
			if (!r[1].equals(lastCar)) {
				lastCar = r[1];
				try {
					new HeadUnit().start(Integer.parseInt(r[1]));
				} catch (Throwable t) {
					System.out.println("SWEEP START " + r[1] + " " + where(t));
				}
			}
			try {
				Class<? extends Activity> cls = Class.forName(r[0]).asSubclass(Activity.class);
				Activity a = Robolectric.buildActivity(cls).setup().get();
				System.out.println("SWEEP OK " + r[0]);
				java.util.List<android.view.View> vs = new java.util.ArrayList<android.view.View>();
				all(a.getWindow().getDecorView(), vs);
				for (android.view.View v : vs) {
					try {
						if (v.hasOnClickListeners()) v.performClick();
						org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
					} catch (Throwable t) {
						String id = v.getId() > 0 ? a.getResources().getResourceEntryName(v.getId()) : "?";
						System.out.println("SWEEP CLICK " + r[0].replace("com.garviria.canbus.", "") + " " + id + " " + where(t));
					}
				}
			} catch (Throwable t) {
				System.out.println("SWEEP FAIL " + r[0].replace("com.garviria.canbus.", "") + " " + r[1] + " " + where(t));
			}
		}
	}
}

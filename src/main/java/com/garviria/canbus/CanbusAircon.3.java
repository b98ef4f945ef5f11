package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;

/**
 * Routes raw climate-control frames to a per-vehicle decoder chosen by an integer user code, and
 * broadcasts decoded data to the app.
 */
public class CanbusAircon {

	/**
	 * Must be set before any decoder reaches sendToApp, since sendBroadcast is called on it
	 * without a null check.
	 */
	private Context mContext;

	/**
	 * Packs the payload and the user code into one broadcast so a receiver can tell which vehicle
	 * layout the bytes follow. The array reference is put in the extra as given, so a caller
	 * should not reuse or change it after the call.
	 */
	private void sendToApp(byte[] da,int user)	{
		// The action string is the contract with the receiving app; any change here must be made
		// on the receiver side too.
		Intent sendToApp = new Intent("xy.auto.canbus.RX_AIR_CON");

		sendToApp.putExtra("KEY_USER", user);
		sendToApp.putExtra("KEY_DATA", da);
		
		mContext.sendBroadcast(sendToApp);
	}

	
	/**
	 * Entry point for one climate frame. Nothing is decoded when the caller passes bAirconNodis as
	 * true or when the global CanbusService.dis_air equals 1. Either flag alone suppresses
	 * display, and both are checked before the user code is looked at.
	 */
	private void RxAirconDis(byte[] da, int user, boolean bAirconNodis)	{
		// The global flag is read on every call, so changing CanbusService.dis_air takes effect at
		// the next frame without re-creating this object.
		if (bAirconNodis || CanbusService.dis_air == 1) {
			return;
		}
		// Each user code must appear in at most one case label; Java rejects duplicate labels at
		// compile time, so a code cannot be routed to two decoders by accident. Codes that are not
		// listed fall through to default and are silently dropped, so a new vehicle needs its code
		// added here or its frames are ignored.
		switch (user) {
		// Codes are grouped by shared decoder, not by numeric order. For example, 1043001 and
		// 21001001 both land in DasAuto_Aircon. Adding a code means finding the group whose frame
		// layout matches, not the numerically nearest one.
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
		case 1001001:
		case 1011022:
		case 7020001:
		case 7020002:
		case 2001001:
		case 4001001:
		case 5001001:
		case 7027001:
		case 7027002: 
		case 7038001:
		case 8005001:
		case 21001001:
			// This decoder and a few others receive user as well as da, so one routine can branch
			// on the specific code within its group. Decoders that take only da treat every code
			// in their group the same.
			DasAuto_Aircon(da,user);
			break;
		case 1002001:
		case 1002002:
		case 1002005:
		case 1002011:
		case 1002017:
		case 2002001:
		case 4002001:
		case 4002003:
		case 4002004:
		case 5002001:
		case 5002002:
		case 5002004:
		case 21002001:
			RxAircon_Toyota(da);
			break;
		case 1002006:
			Raise_04_Lexus(da);
			break;
		case 1003005:
		case 1003006:
			Raise_Nissan_TianLai(da);
			break;
		case 1004007:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004015:
		case 1004018:
		case 1004020:
			Raise_RxAircon_Crosstour(da);
			break;
		case 1006001:
		case 1006002:
		case 1006003:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
		case 1006017:
		case 1006018:
			Raise_Kia(da);
			break;
		case 1006016:
			Raise_19_K3(da);
			break;
		case 1007006:
		case 1007007:
		case 1007010:
		case 1007012:
		case 1007013:
		case 1007014:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
		case 4007001:
		case 4007002:
		case 4007003:
		case 4007004:
		case 5007001:
		case 5007002:
		case 5007003:
		case 5007004:
		case 5007007:
		case 6005001:
		case 6005002:
			RxAircon_Gm(da,user);
			break;
		case 1009003:
		case 1009004:
			RxAircon_Zyg_Raise(da);
			break;
		case 1016001:
		case 9001003:
		case 1022002:
		case 1023029:
		case 1011023:
		case 1014003:
		case 1014004:
		case 1010001:
		case 1010002:
		case 1010003:
		case 1027001:
			Raise_Qirui_A3(da);
			break;
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 1011011:
		case 1011012:
		case 1011016:
			Raise_14_17GS4_aircon(da);
			break;

		case 1012002:
		case 1012004:
		case 7002003:
		case 7002004:
		case 7002005:
		case 7002006:
		case 7002007:
			RxAircon_ShenBao(da,user);
			break;
		case 1012003:
			Raise_ShenBao_D60(da);
			break;
		case 1012012:
		case 1012006:
			Raise_EC180(da);
			break;
			
		case 1012011:
		case 7002009:
			raise_beiqi_air_dis(da);
			break;
			
		case 1013001:
			Raise_Roewe(da);
			break;
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
			Raise_rongweiEI5(da);
			break;
		case 1013018:
		case 1013019:
			Raise_Chase_G10(da);
			break;
		case 1013020:
		case 1013021:
		case 1013023:
		case 1013024:
		case 1013026:
		case 7004002:
			Raise_19MAXUS_G50_360(da);
			break;
		case 1013030:
			Raise_20PoChun_RS_3(da);
			break;
		case 1014001:
		case 1014005:
			RxAircon_X80(da);
			break;
		case 1014002:
		case 1014006:
			Raise_Besturn_B50(da,user);
			break;
		case 1015006:
		case 1015011:
		case 1015014:
		case 1015015:
		case 1015023:
		case 5014001:
		case 5014002:
		case 5014003:
		case 6010001:
		case 7007001:
		case 7009001:
			RxAircon_Changan_Cs75(da,user);
			break;
		case 1015019:
			Raise_Alsvin_V7(da);
			break;
		case 1016009:
			Raise_18_JT_X70(da);
			break;
		case 1017001:
		case 1017011:
			RxAircon_DF_Ax7(da);
			break;
		case 1017002:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 7006004:
			Raise_SUV_x5(da);
			break;
		case 1017017:
		case 1029001:
		case 1030001:
		case 1030002:
		case 1030003:
		case 1039002:
		case 7006001:
			Raise_Dongfeng_Scenery_s560(da);
			break;
		case 1018002:
		case 1018006:
		case 1018007:
		case 1018008:
			Raise_15Captur_aircon(da);
			break;
		case 1019001:
			RxAircon_Haima_M5(da);
			break;
		case 1019003:
			Raise_Qirui_A3_xy(da);
			break;
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020006:
		case 1020017:
		case 1020018:
			// Six codes share this decoder and it also gets user, so behaviour may still differ
			// between, for example, 1020001 and 1020018.
			Raise_Haval_H2(da,user);
			break;
		case 1020002:
			Raise_GW_C30(da);
			break;
		case 1020003:
			Raise_GW_FengJun6(da);
			break;
		case 1020009:
		case 1020013:
		case 1020014:
			Raise_18Haval_H6(da);
			break;
		case 1021001:
		case 7006003:
		case 7011002:
			Raise_ht_x70(da);
			break;
		case 1022001:
			Raise_Brilliance_V3( da );
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023006:
		case 1023009:
		case 1023015:
		case 1023021:
		case 1023028:
			Raise_Geely_Ec7_aircon(da);
			break;
		case 1024002:
		case 1024007:
		case 1046001:
		case 1046002:
			Raise_12_Landrover(da);
			break;
		case 1025001:
			Raise_LiFan(da);
			break;
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026005:
		case 1026006:
		case 1026007:
		case 7001001:
			RxAircon_Raise_Jac(da);
			break;
		case 1026004:
			Raise_19_Jianghuai4(da);
			break;
		case 1027003:
		case 1027004:
			Raise_BisuT5Aircon(da);
			break;
		case 1031001:
			Raise_Yellow_Sea_N2(da);
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
		case 1034005:
		case 1034006:
		case 1034007:
		case 1034008:
		case 1034009:
		case 1034010:
		case 1034011:
			raise_benz_air_dis(da);
			break;
		case 1041001:
		case 1041002:
		case 1041003:
		case 1041004:
		case 1041005:
			Audi_Aircon(da,user);
			break;
		case 1042001:
		case 1042002:
		case 1042003:
		case 1042004:
		case 1042005:
		case 1042006:
		case 1042007:
		case 1042008:
		case 1042009:
			My_Fiat_Aircon(da);
			break;
		case 1044001:
			Raise_Volvo_Aircon(da);
			break;
		// Listed as 21001002 before 2001002; case order has no effect in a switch, only which
		// labels share a body.
		case 21001002:
		case 2001002:	
			Xp_DasAuto_MQB_out(da);
			break;
		case 2003001:
		case 2003002:
		case 4003006:
		case 21003001:
		case 21003002:
			Xinpu_Nissan_Teana(da);
			break;
		case 2005001:
		case 4005001:
		case 5005002:
		case 21005001:
			RxAircon_Focus(da);
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 6006001:
		case 21006001:
			RxAircon_Xinpu_hy(da);
			break;
		case 2008003:
		case 2008004:
		case 21008003:
		case 21008004:
			Xp_Jeep_Cherokee(da);
			break;
		case 2009001:// 奔驰
			Xp_Benz_B200(da);
			break;
		case 2011001:
		case 21011001:
			Xp_Pajero(da);
			break;
		case 2011002:
		case 2011003:
		case 7011001:
		case 21011002:
		case 21011003:
			Xp_Sanling_14_Oulande(da);
			break;
		case 2011004:
			Xp_Sanling_L200Aircon(da);
			break;
		case 2013001:
		case 21013001:
			Xp_Renault_Dacia(da);
			break;
		case 2014001:
		case 21014001:
			Xp_Chery_tiger(da);
			break;
		case 2017001:
		case 5008001:
		case 21017001:
			RxAircon_BiaoZhi_3008(da);
			break;
		case 2018001:
		case 2018002:
		case 21018001:
		case 21018002:
			Xp_Subaru(da);
			break;
		case 3001002:
		case 3010003:
		case 3018002:
		case 3029001:
			Hiworld_DasAuto(da);
			break;
		case 3002001:
		case 3002002:
		case 3002003:
			Hiworld_Toyota(da);
			break;
		case 3003010:
		case 3003011:
		case 3003012:
			hiworldNissanAirconDis(da);
			break;
		case 3004001:
		case 3004009:
			Hiworld_Honda_Vezel(da);
			break;
		case 3004002:
			Hiworld_Accord(da);
			break;
		case 3004011:
		case 3004012:
		case 6004007:
			Hiworld_Accord_9(da);
			break;
		case 3005003:
		case 3011011:
			Hiworld_Focus(da);
			break;
		case 3005005:
			Hiworld_19_Fox(da);
			break;
		case 3006001:
		case 3006002:
		case 3006003:
		case 3006004:
		case 3006005:
		case 3006006:
		case 3006007:
		case 3006008:
		case 3006009:
		case 3006010:
		case 3006011:
		case 3006012:
		case 3006013:
		case 3006014:
		case 3006015:
			RxAircon_Hiworld_HY(da);
			break;
		case 3007004:
		case 3007007:
		case 3007008:
		case 3007009:
		case 3007010:
			Hiworld_general(da);
			break;
		case 3007006:
			Hiworld_Enclave(da);
			break;
		case 3010001:// 奔驰
			Hiworld_Benz_B200(da);
			break;
		case 3010004:// 奔驰
			Hiworld_Benz_Sprinter_Aircon(da);
			break;
		case 3011003:
		case 3011004:
		case 3011005:
		case 3011006:
		case 3011007:
		case 3011009:
		case 3011010:
			Hiworld_Mazda_CX_5(da);
			break;
		case 3012001:
		case 3012002:
			RxAircon_Chery_Tiggo3x(da);
			break;
		case 3012003:
		case 3012007:
			Hiworld_Chery_Compatible(da);
			break;
		case 3013001:
		case 3013003:
		case 3013004:
			Hiworld_Haval_H6(da,user);
			break;
		case 3013005:
		case 3015002:
		case 3015003:
			Hiworld_Haval_H1(da,user);
			break;
		case 3013010:
			Hiworld_18_Haval_H6(da);
			break;
		case 3013014:
		case 3013017:
		case 3013018:
			hiworldHavalFully_AirconDis(da,user);
			break;
		case 3014001:
		case 3014005:
			Hiworld_DF_FG(da);
			break;
		case 3014002:
		case 3014003:
		case 3014004:
			Hiworld_Aeolus_AX7(da);
			break;
		case 3014006:
			Hiworld_SUV_X5(da);
			break;
		// 3015005 and 3015006 have separate labels but call the same method with the same
		// arguments, so they behave identically; merging them would not change behaviour.
		case 3015005:
			Hiworld_Changan_X70(da,user);
			break;
		case 3015006:
			Hiworld_Changan_X70(da,user);
			break;
		case 3015008:
		case 3015010:
			Hiworld_19_COS1_Low(da);
			break;
		case 3016002:
		case 3016003:
			Hiworld_Baic_Saab(da);
			break;
		case 3016004:
		case 7002001:
		case 7002002:
			Hiworld_Magic_S6(da);
			break;
		case 3017001:
			Hiworld_Roewe_Rx5(da);
			break;
		case 3017004:
		case 3017013:
			Hiworld_Mgzs(da);
			break;
		case 3018001:// 奔腾
			Hiworld_Besturn_AirconDis(da);
			break;
		case 3018003:
			Hiworld_Gallop_B50(da);
			break;
		case 3018004:
		case 3018005:
			Hiworld_Gallop_X80(da);
			break;
		case 3018007:
			Hiworld_1416BesturnB70_AirconDis( da );
			break;
		case 3019001:
		case 3019003:
		case 3019005:
		case 3019007:
		case 3019008:
		case 3019009:
			RxAircon_Kabin(da);
			break;
		case 3019002:
			Hiworld_Carbine(da);
			break;
		case 3021001:
			Hiworld_Zotye_X5(da);
			break;
		case 3022001:
		case 3022002:
			Hiworld_Refine_S5(da);
			break;
		case 3023001:
			Hiworld_17_GS4(da);
			break;
		case 3024001:
		case 3033001:
			Hiworld_Geely_Vision(da);
			break;
		case 3025001:
			Hiworld_Brilliance_V3(da);
			break;
		case 3026001:
		case 3026002:
			Hiworld_18_Outlander_Aircon(da);
			break;
		case 4001002:
		case 5001002:
			Golf_Aircon(da,user);
			break;
		case 4001005:
			Xbs_Passat(da);
			break;
		case 4002002:
			RxAircon_Toyota_Xbs(da);
			break;
		case 4003004:
		case 4003007:
		case 22004004:
			Xbs_08_teana(da);
			break;
		case 4004003:
		case 4004006:
			RxAircon_Xbs_Accord(da);
			break;
		case 4004007:
		case 4004010:
			RxAircon_Accord_16XL(da);
			break;
		case 4004012:
		case 4004013:
		case 22003001:
		case 22003002:	
			Xbs_Accord_Eight(da);
			break;
		case 4005002:
			Xbs_MengOuDi_17(da);
			break;
		case 4006001:
		case 4006002:
		case 4006003:
			Xbs_HY(da);
			break;
		case 4008001:
		case 4008002:
		case 4008003:
		case 4008004:
		case 4008005:
		case 4008006:
		case 4008007:
		case 4008008:
		case 4008009:
		case 4008012:
		case 4008013:
		case 4008014:
			RxAircon_Xbs_Biaozhi(da);
			break;
		case 4009002:
			RxAircon_Jeep_Zyx(da);
			break;
		case 4011002:
		case 8002001:
		case 8004001:
		case 8004002:
		case 8004003:
			Xbs_Mazda_6(da);
			break;
		case 4013001:
		case 4013002:
			Xbs_Haval_H6(da,user);
			break;
		case 4013003:
		case 4013004:
			Xbs_Haval_H2(da);
			break;
		case 4013005:
			Xbs_16Haval_H6(da);
			break;
		case 4013006:
			Xbs_Great_Wall_C30(da);
			break;
		case 4018001:
			Xbs_Pentium_X80(da);
			break;
		case 5004010:
			Xinpu_Odyssey(da);
			break;
		case 5004013:
			Xinpu_Avancier(da);
			break;
		case 5006004:
			Xinpu_HY_Mistra(da);
			break;
		case 5009002:
			RxAircon_Xinpu_Zyx(da);
			break;
		case 5013002:
			Xinpu_sr7(da);
			break;
		case 5016001:
			RxAircon_X80_Bnr(da);
			break;
		case 5020001:
			Xinpu_Jiangling_Yusheng(da);
			break;
		case 6001007:
			djHighlanderAircon(da);
			break;
		case 6003002:
			Bagoo_Dj_Carnival(da);
			break;
		case 6004005:
			djfengtian(da);
			break;
		case 6004006:
			Bagoo_Dj_Accord9_Aircon(da);
			break;
		case 6007003:
			Dj_surui(da);
			break;
		case 6007004:
			Bagoo_Dj_BYD_M6(da);
			break;
		case 6008001:
			Bagoo_Dj_guanZhi(da);
			break;
		case 6009001:
			Bagoo_Dj_Chery(da);
			break;
		case 6009002:
			bagooDj_Arrizd5_7(da);
			break;
		case 6012001:
		case 6012002:
		case 6012004:
			Bagoo_Dj_HaiMa(da);
			break;
		case 6012003:
			Bagoo_Dj_HaiMa1(da);
			break;
		case 6013002:// 奔腾
			Bagoo_Pentium_B70_Low(da);
			break;
		case 6014002:
		case 6014003:
			Bagoo_Haval_H8(da);
			break;
		case 6016001:
			Bagoo_Dj_Southeast_DX7(da);
			break;
		case 6017001:
			Bagoo_New_Special(da);
			break;
		case 6023001:
			djBenzAirconDis(da);
			break;
		case 7005001:// 奔驰
			OD_Mercedes_BenzS_mart(da);
			break;
		case 7005002:// 奔驰
			od_mercedes_benz_b200_air(da);
			break;
		case 7006002:// 东风风神
			OD_DongFeng_AX7(da);
			break;
		case 7007003:
		case 7007004:
			od_18_alsvin_Air(da);
			break;
		case 7010002:
			OD_Landwind_X7(da);
			break;
		case 7014002:
		case 7014003:
			OD_BWM_Nbt_Evo_aircon(da);
			break;
	    case 7014004:
			OD_14_20_BWM_MINI_Aircon(da);
			break;
	    case 7015001:
	    	OD_Nissan_Yuxuan(da);
	    	break;
	    case 7015002:
			RxAircon_Nissan_Quest(da);
			break;
		case 7016001:// 欧宝
		case 7017001:
			OD_Opel(da);
			break;
		case 7018001:
			OD_Gillibury(da);
			break;
         case 7018003:
        	 OD_21_Geely_Maple_Aircon(da);
				break;
		case 7025001:
			OD_DN_A5_aircon(da);
			break;
		case 7025002:
			OD_DN_DX7(da);
			break;
		case 7028001:
			OD_Porsche_Cayenne(da);
			break;
		case 7032001:
			OD_12_17_Chevrolet_Capaci_Aircon(da);
			break;
		case 7037001:
			OD_21_Ford_Transit_Air(da);
			break;
		case 8001002:
		case 12001001:	
			Bagoo_Axa_BYD_Aircon(da);
			break;
		case 9001002:
			HCY_BYD_S6( da );
			break;
		case 9001004:
		case 9001005:
			HCY_BYD_E6( da );
			break;
		case 9001006:
			HCY_BYD_S_Y( da );
			break;
		case 9001007:
		case 9001008:
			HCY_BYD_SY_low( da );
			break;
		case 10002001:
			Hechi_Roewe_950_Low( da );
			break;
		case 13002001:
			Bagoo_Foton_G7(da);
			break;
		case 14003002:
		case 21009002:
			Luzheng_Mercedes_Benz_smart(da);
			break;
		case 14006001:
			Luzheng_Honda_Spirior(da);
			break;
		case 14008001:	
			luzhengMaseratiAir(da);
			break;
		case 14010001:
			Luzheng_Opel_Andra_Aircon(da);
			break;
		case 14011001:	
			Luzheng_Subaru_Tribeca_Aircon(da);
			break;
		case 15001001:	
			Bagoo_AY_accord7(da);
			break;
		case 16001001:
			Bagoo_NFCK_Arrizd5( da );
			break;
		case 18001001:
			CML_RxAircon_Ax7(da);
			break;
		case 20001001:
			Hua_Wei_General( da );
			break;
		case 20004001:
			Xfy_Volvo( da );
			break;
		case 22004001:
			BaoSJ_Nissan_TianLai_Aircon( da );
			break;
		// Unknown codes are ignored without logging or broadcast, so a missing mapping shows up
		// only as an absent climate display.
		default:
			break;
		}
	}	
}

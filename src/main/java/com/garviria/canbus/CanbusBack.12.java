package com.garviria.canbus;
import android.view.View;

/**
 * Routes each incoming frame to the decoder for the configured user id. Every id maps to exactly
 * one case group, and ids with no case are ignored because the switch has no default.
 */
public class CanbusBack implements View.OnClickListener{
	private byte[] rxdata;
	private int guiji_du_max;
	private static int mBackUser=0;
	/**
	 * The id is stored in a static field, so every instance shares the most recent value, and each
	 * call overwrites it before dispatch. Java rejects duplicate case labels, so an id can be
	 * listed only once; moving an id to another decoder means deleting it from its current group.
	 */
	public void Rxdata(byte[] da, int user) {
		mBackUser=user;
		switch (mBackUser) {
		case 1001001:
		case 1041001:
		case 1041002:
		case 1041003:
		case 1041004:
		case 1041005:
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
		case 7020001:
		case 7020002:
		case 7027001:
		case 7038001:
			// isPark is cleared and guiji_du_max is set before RxDasautodata runs, so both values
			// are already in place when the frame is decoded. This group uses 540.
			CanbusService.isPark=false;
			guiji_du_max=540;
			RxDasautodata( da);
			break;
		case 1001002:
		case 1001003:
			RxDasGolfdata20171( da);
			break;
		case 1002001:
		case 1002002:
		case 1002004:
		case 1002005:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002011:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 1002017:
		case 2002001:
		case 4002001:
		case 5002001:
		case 5002002:
		case 5002003:
		case 7026001:
		case 7026002:
		case 7026003:
		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
		case 21002001:
			RxDasToyotadata( da);
			break;
		case 1002003:
			Raise_Camry_18_data( da);
			break;
		case 1003001:
		case 1003002:
		case 1003003:
		case 1003006:
		case 1003007:
		case 1003008:
		case 1003009:
		case 1003010:
		case 1003012:
		case 1003013:
		case 1003014:
		case 1003015:
		case 1003016:
		case 1003017:
		case 1003018:
		case 1003019:
		case 1044001:
		case 1045001:
			Raise_20_TianLai_back(da);
			break;
		case 1003004:
		case 1003005:
		case 1003011:
			raise_20_sylphy_back(da);
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004007:
		case 1004008:
		case 1004009:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004015:
		case 1004016:
		case 1004017:
		case 1004018:
		case 1004019:
		case 1004020:
		case 5004001:
		case 5004002:
		case 5004004:
		case 5004007:
		case 5004008:
		case 5004010:
		case 5004013:
		case 5004014:
		case 7021001:
			RxHonda_Raise(da);
			break;
		case 1004014:
			// keep the last 0x50 frame for this car
			if( da[1]==0x50){
				rxdata=da;
			}
			RxHonda_Raise(da);
			break;
		case 1005001:
		case 1005002:
		case 1005003:
		case 1005004:
		case 1005005:
		case 1005006:
		case 1005007:
		case 1005008:
		case 1005009:
		case 1005010:
		case 1005011:
		case 1005012:
		case 1005013:
		case 1005014:
		case 1005015:
		case 1005016:
		case 1005017:
		case 1005018:
		case 1005019:
		case 1005020:
		case 1005021:
		case 1005022:
		case 1005023:
		case 1005024:
		case 1005025:
		case 1005026:
		case 2005001:
		case 4005001:
		case 21005001:
			RxFocus( da);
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
		case 1006016:
		case 1006017:
		case 1006018:
			RxHyudnaidata( da);
			break;
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007006:
		case 1007007:
		case 1007008:
		case 1007009:
		case 1007010:
		case 1007011:
		case 1007012:
		case 1007013:
		case 1007014:
		case 1007015:
		case 1007017:
		case 1007019:
		case 1007020:
		case 1007021:
		case 1007022:
		case 1007023:
		case 1007024:
		case 1007025:
		case 1007026:
		case 1007027:
		case 1007028:
		case 1007029:
		case 1007030:
		case 1007031:
		case 1007032:
		case 1007033:
		case 1007034:
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
			// These ids are passed to two decoders, in this order, with the same frame.
			RxDasMalibudata( da);
			Raise_7d_backgj(da);
			break;
		case 1008001:
		case 1008002:
		case 1008004:
		case 1008005:
		case 1008006:
		case 1008007:
		case 1008010:
			RxPeugeotdata( da);
			break;
		case 1008008:
		case 1008009:
		case 1008011:
			Raise_Biaozhi_508(da);
			break;
		case 1009001:
		case 1009002:
		case 1009003:
		case 1009004:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
			RxZyg(da);
			break;
		case 1010004:
		case 1010005:
		case 1010006:
		case 1010007:
		case 1010008:
		case 1010009:
		case 1010010:
		case 1010011:
		case 1010012:
		case 1010013:
		case 1010014:
		case 1010015:
			raise_mazida_back(da);
			break;
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011011:
		case 1011012:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011016:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 5011001:
		case 7019001:
			gps4_Rxda(da);
			break;
		case 1011022:
			RxFiat(da);
			break;
		case 1011023:
		case 1014003:
		case 1014004:
		case 1016001:
			RxChery( da);
			break;
		case 1012002:
		case 1012004:
		case 1012005:
		case 7002003:
		case 7002004:
		case 7002005:
		case 7002006:
		case 7002007:
			Raise_Shenbao_X55(da);
			break;
		case 1012003:
			Raise_Shenbao_D60(da);
			break;
		case 1012007:
			Raise_Beiqi_BJ40(da);
			break;
		case 1012009:
		case 1012010:
		case 1012011:
		case 7002009:
			raise_beiqi_back(da);
			break;
		case 1012012:
			Raise_Beiqi_EU5_Back(da);
			break;
		case 1013001:
			Raise_Roewe_Back(da);
			break;
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013013:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013029:
		case 1013031:
			Raise_MG_GS_Back(da);
			break;
		case 1013018:
		case 1013019:
		case 1013020:
		case 1013021:
		case 1013022:
		case 1013023:
		case 1013024:
		case 7004002:
			Raise_Chase_G10(da);
			break;
		case 1013026:
			Raise_Maxus_V90(da);
			break;
		case 1013027:
		case 1013028:
		case 1040001:
		case 5012001:
			RxBaojundata(da);
			break;
		case 1013030:
			Raise_20PoChun_RS_3_Back(da);
			break;
		case 1014001:
		case 5016001:
			Raise_X80(da);
			break;
		case 1014002:
		case 1014006:
		case 1014007:
		case 1014008:
		case 1014009:
			Raise_Besturn_B50(da);
			break;
		case 1014005:
			Raise_13_16_X80(da);
			break;
		case 1015001:
		case 1015002:
		case 1015003:
		case 1015004:
		case 1015005:
		case 1015006:
		case 1015007:
		case 1015008:
		case 1015009:
		case 1015010:
		case 1015011:
		case 1015012:
		case 1015013:
		case 1015014:
		case 1015015:
		case 1015016:
		case 1015017:
		case 1015018:
		case 1015021:
		case 1015022:
		case 1015023:
		case 5014001:
		case 5014002:
		case 5014003:
		case 7007002:
			Raise_ChangAn_cs55(da);
			break;
		case 1015019:
			Raise_Alsvin_V7_B50(da);
			break;
		case 1016002:
		case 1016004:
			Raise_Arrizd5(da);
			break;
		case 1016003:
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016009:
		case 1016016:
		case 1016017:
			Raise_Tiggo7(da);
			break;
		case 1016010:
		case 1016011:
		case 1016012:
		case 2001002:
		case 5001003:
		case 7028001:
		case 21001002:
			RxDasGolfdata2017( da);
			break;
		case 1016013:
		case 1016014:
			Raise_chery_Back(da);
			break;
		case 1017001:
		case 1017006:
		case 1017010:
		case 1017011:
		case 1017090:
			Raise_DF_Ax7(da);
			break;
		case 1017002:
		case 1017012:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 7006004:
			// Same pattern: the model decoder runs first, then Raise_7d_backgj gets the same
			// frame.
			Raise_SUV_x5(da);
			Raise_7d_backgj(da);
			break;
		case 1017003:
		case 1017004:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1032001:
		case 1035001:
		case 1035002:
		case 1035003:
		case 1035004:
		case 1035005:
		case 1040002:
		case 7006005:
			// These ids use only Raise_7d_backgj, with no model-specific decoder before it.
			Raise_7d_backgj(da);
			break;
		case 1017013:
		case 1017014:
		case 1017016:
		case 7006001:
			Raise_18_330S(da);
			break;
		case 1017015:
		case 1017019:
		case 1017026:
		case 1030001:
		case 1030002:
		case 1030003:
		case 1030004:
		case 1039001:
		case 1039002:
			Raise_18_jiangling_E400(da);
			break;
		case 1017017:
		case 1017018:
			Raise_Dongfeng_Scenery_s560( da);
			break;
		case 1017024:
			Raise_19_AX7_Back(da);
			break;
		case 1018001:
		case 1018002:
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018006:
		case 1018007:
		case 1018008:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
			Raise_18_Koleo_High(da);
			break;
		case 1019001:
		case 1019002:
			Raise_Haima_M5(da);
			break;
		case 1019004:
		case 1019006:
		case 7001003:
			Raise_Familydata(da);
			break;
		case 1019005:
			Raise_18_Familia(da);
			// Raise_18_Familia runs before Raise_Haima_M5, and both get the same frame.
			Raise_Haima_M5(da);
			break;
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020017:
		case 1020018:
			Raise_Haval_H2(da);
			break;
		case 1020006:
		case 1020007:
		case 1020008:
		case 1020009:
		case 1020012:
		case 1020014:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			Raise_2017Haval_H6(da);
			break;
		case 1020010:
		case 1020011:
		case 1020013:
			Raise_18Haval_H6(da);
			break;
		case 1021001:
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7006003:
		case 7008001:
		case 7010001:
		case 7010002:
		case 7011002:
		case 7024001:
			Raise_HT_x70(da);
			break;
		case 1022001:
			Raise_Brilliance_V3(da);
			break;
		case 1022002:
			Zhonghua_H530_Back(da);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			Raise_Geely_Ec7( da);
			break;
		case 1024001:
		case 1024002:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024007:
		case 1024008:
		case 1024009:
		case 1046001:
		case 1046002:
		case 7012001:
			RxRaise_ZOTYEdata( da);
			break;
		case 1024010:
			Raise_19Mustang_Bojun( da);
			break;
		case 1025001:
			Raise_LiFan( da);
			break;
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026004:
		case 1026005:
		case 1026006:
		case 1026007:
		case 7001001:
		case 7017001:
			Raise_Jac(da);
			break;
		case 1027002:
			raise_BisuM3(da);
			break;
		case 1027003:
		case 1027004:
			Raise_BisuT5_Back(da);
			break;
		case 1028001:
		case 7025002:
			Raise_DN_DX7(da);
			break;
		case 1028002:
			Raise_19_DN_DX5_Back(da);
			break;
		case 1029001:
			Raise_Gold_Cup_New_Sea_Lion_X30L(da);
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
			raise_benz_back(da);
			break;
		case 1036001:
		case 1036002:
		case 1042001:
		case 1042002:
		case 1042003:
		case 1042004:
		case 1042005:
		case 1042006:
		case 1042007:
		case 1042008:
		case 1042009:
			Raise_SWM_G01(da);
			break;
		case 2001001:
		case 4001001:
		case 5001001:
		case 21001001:
			// Same decoder as the 540 group, but with guiji_du_max set to 11880. The field keeps
			// whatever value the last such call wrote, so it must be set here before decoding.
			CanbusService.isPark=false;
			guiji_du_max=11880;
			RxDasautodata( da);
			break;
		case 2003003:
		case 21003003:
			Xp_Nissan_QiJun( da);
			break;
		case 2004001:
		case 21004001:
			Xp_Honda_series( da);
			break;
		case 2005002:
		case 21005002:
			Xinpu_Ford_Series(da);
			break;
		case 2005003:
		case 21005003:
			Xp_19_Fox(da);
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 6006001:
		case 21006001:
			Xinpu_Hy( da);
			// Xinpu_Hy runs first, then Xinpu_HY_GUIJI, both with the same frame.
			Xinpu_HY_GUIJI( da);
			break;
		case 2007001:
		case 21007001:
			Xp_Enclave( da);
			break;
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			Xp_16_MalibuXL_L_Back( da);
			break;
		case 2008001:
		case 7022001:
		case 21008001:
			RxJeep_Xinpu( da);
			break;
		case 2008002:
		case 21008002:
			Xp_Jeep_Zyx(da);
			break;
		case 2008003:
		case 2008004:
		case 5009002:
		case 5009003:
		case 21008003:
		case 21008004:
			RxZyg_Xinpu( da);
			break;
		case 2009001:
			Xp_Benz_B200( da);
			break;
		case 2009002:
			Xp_Benz_VITO( da);
			break;
		case 2010004:
		case 21010004:
			Xp_Mazda_6( da);
			break;
		case 2011002:
		case 2011003:
		case 7011001:
		case 21011002:
		case 21011003:
			Xp_Sanling_14_Oulande( da);
			break;
		case 2013001:
		case 21013001:
			Xp_Renault_Dacia(da);
			break;
		case 2014001:
		case 21014001:
			Xp_Chery_tiger( da);
			break;
		case 2015001:
		case 21015001:
			Xp_13_Gmc(da);
			break;
		case 2016002:
		case 2016003:
		case 21016002:
			Xinpu_FYT_AEGEA(da);
			break;
		case 2017001:
		case 5008001:
		case 21017001:
			Xinpu_Biaozhi(da);
			break;
		case 2018001:
		case 2018002:
		case 21018001:
		case 21018002:
			Xp_Subaru(da);
			break;
		case 3001001:
		case 4001004:
		case 7020003:
		case 7020004:
		case 7038002:
		case 14013001:
			RxToureg( da);
			break;
		case 3001002:
		case 3010001:
		case 3010003:
		case 3029001:
			// The user id is passed through because one handler serves several ids.
			Hiworld_Benz_B200( da, mBackUser);
			break;
		case 3001003:
		case 3001004:
		case 3007001:
		case 3007002:
		case 3007003:
		case 3007004:
		case 3007005:
		case 3007006:
		case 3007007:
		case 3007008:
		case 3007009:	case 3007010:case 3007011:case 3007012:
			Hiworld_Golf( da);
			break;
		case 3002002:
		case 3002003:
		case 3002004:
		case 3002005:
		case 3002009:
			Hiworld_Toyota( da);
			break;
		case 3002006:
		case 3002007:
		case 3002008:
		case 3002010:
			hiworld_Crown_Back( da);
			break;
		case 3003001:
		case 3003004:
		case 3003006:
			Hiworld_Nissan_Cima_guiji( da);
			break;
		case 3003005:
			Hiworld_19_Scorpio( da);
			break;
		case 3004001:
		case 3004004:
		case 3004005:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004013:
			Hiworld_Honda( da);
			break;
		case 3004002:
			Hiworld_Accord( da);
			break;
		case 3004003:
			Hiworld_Honda_CRV( da);
			break;
		case 3004008:
			Hiworld_12_Alice( da);
			break;
		case 3004011:
		case 3004012:
		case 6004007:
			Hiworld_Accord_9(da);
			break;
		case 3004014:
		case 8001004:
		case 8003001:
		case 11001001:
		case 11002001:
			cyt_Accord7(da);
			break;
		case 3005001:
			Hiworld_Old_Mondeo_High( da);
			break;
		case 3005002:
			Hiworld_New_Mondeo( da);
			break;
		case 3005003:
		case 3005007:
		case 3005008:
		case 3005009:
		case 3005010:
		case 3008001:
		case 3008002:
		case 3008003:
		case 3008004:
		case 3008005:
		case 3008006:
		case 3008007:
		case 3008008:
		case 3008009:
		case 3008010:
		case 3008011:
		case 3008012:
		case 3008013:
		case 3011011:
		case 3015002:
		case 3015003:
		case 3017001:
		case 3034001:
		case 3034002:
		case 3034003:
			Hiworld_Peugeot( da);
			break;
		case 3005004:
			Hiworld_Fiesta( da);
			break;
		case 3005005:
		case 3005006:
		case 3010002:
		case 3010004:
			Hiworld_Mercedes_Benz_Metris( da);
			break;
		case 3006001:
		case 3006002:
		case 3006003:
		case 3006005:
		case 3006013:
			Hiworld_HY_Ix35( da);
			break;
		case 3006006:
			hiworld_hyundai_kia_back( da);
			break;
		case 3006010:
			Hiworld_KX7( da);
			break;
		case 3009001:
		case 3009002:
		case 3009004:
		case 3026001:
		case 3026002:
		case 3032008:
			Hiworld_Jeep_Zyx( da);
			break;
		case 3009003:
			Hiworld_Compass_15( da);
			break;
		case 3011001:
		case 3011002:
		case 3011003:
		case 3011004:
		case 3011005:
		case 3011006:
		case 3011007:
		case 3011008:
		case 3011009:
		case 3011010:
		case 3011012:
			Hiworld_Mazda_CX_5(da);
			break;
		case 3012001:
		case 3012002:
		case 3020002:
			RxTiggo3x_Hiworld(da);
			break;
		case 3012003:
		case 3012004:
		case 3012005:
		case 3012006:
		case 3012007:
		case 3012008:
		case 3012009:
			Hiworld_Chery_Tiggo7(da);
			break;
		case 3013001:
		case 3013003:
		case 3013004:
		case 3013006:
		case 3013007:
			Hiworld_Haval_H6( da);
			break;
		case 3013002:
		case 3013009:
			Hiworld_Haval_H6Coupe(da);
			break;
		case 3013008:
		case 3013010:
		case 3013011:
		case 3013012:
		case 3013013:
			Hiworld_17_Harvard(da);
			break;
		case 3014001:
		case 3014005:
			Hiworld_DF_FG(da);
			break;
		case 3014002:
		case 3014003:
		case 3014004:
		case 3015001:
		case 3015005:
		case 3016004:
		case 3018004:
		case 3018005:
		case 7002001:	case 7002002:
			Hiworld_Gallop_X80(da);
			break;
		case 3014006:
		case 3016003:
		case 3016005:
		case 3025001:
			Hiworld_SUV_X5(da);
			break;
		case 3014008:
		case 3017004:
			Hiworld_Mgzs_back(da);
			break;
		case 3014009:
			Hiworld_Rui_Qi6(da);
			break;
		case 3015004:
			Hiworld_CX70(da);
			break;
		case 3015006:
			Hiworld_ChangAn_YD(da);
			break;
		case 3015007:
		case 3015008:
		case 3015009:
		case 3015010:
		case 3015011:
		case 3015012:
			Hiworld_19_COS1(da);
			break;
		case 3016001:
			Hiworld_BJ20(da);
			break;
		case 3016002:
			Hiworld_Baic_Saab(da);
			break;
		case 3016006:
			Hiworld_Magic_speedS3L(da);
			break;
		case 3017002:
			RxHiworldMgGs( da);
			break;
		case 3017003:
			Hiworld_baojun( da);
			break;
		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017009:
		case 3017010:
		case 3017011:
		case 3017014:
		case 3017015:
		case 3017016:
			Hiworld_qjr_Roewe_RX5_6( da);
			break;
		case 3018002:
			Hiworld_Besturn_X80(da);
			break;
		case 3018003:
			Hiworld_Gallop_B50( da);
			break;
		case 3018007:
			Hiworld_Besturn_B70_Back( da);
			break;
		case 3019001:
		case 3019002:
		case 3019003:
		case 3019004:
		case 3019005:
		case 3019006:
		case 3019007:
		case 3019008:
		case 3019009:
			Hiworld_Carbine( da);
			break;
		case 3022001:
		case 3022002:
			Hiworld_Refine_S5( da);
			break;
		case 3023001:
		case 3023003:
		case 3023004:
			Hiworld_17_GS4( da);
			break;
		case 3023006:
		case 3023008:
		case 3023009:
		case 3023010:
		case 3030001:	case 3030002:case 3032001:case 3032002:
		case 3032003:	case 3032004:case 3032005:
		case 3032006:	case 3032007:case 3032009:case 3033001:
			Hiworld_18AEGEA( da);
			break;
		case 3023007:
			Hiworld_16AEGEA_LOW(da);
			break;
		case 3027001:
			Hiworld_BYD(da);
			break;
		case 3028001:
			Hiworld_BMW_X1(da);
			break;
		case 4001002:
		case 4001003:
		case 5001002:
			// Only guiji_du_max is set here (19918). Unlike the RxDasautodata groups, isPark is
			// not cleared, so it keeps its previous value.
			guiji_du_max=19918;
			RxDasGolfdata( da);
			break;
		case 4001005:
			Xbs_Passat( da);
			break;
		case 4001006:
		case 4001007:
		case 4001008:
		case 4001009:
		case 4001010:
		case 4002005:
		case 4002006:
		case 4003005:
		case 4005003:
		case 4006004:
		case 4006005:
		case 4017001:
			Xbs_Sunny( da);
			break;
		case 4001011:
			Xbs_16_MingRui( da);
			break;
		case 4002002:
			RxDasToyotadata_Xbs( da);
			break;
		case 4002003:
		case 4002004:
			Xbs_Rav4_16( da);
			break;
		case 4003004:
		case 4003007:
		case 22004004:
			Xbs_08_teana_Back( da);
			break;
		case 4004001:
		case 4004005:
			RxHonda_Xbs( da);
			break;
		case 4004003:
		case 4004006:
			RxAccord_Xbs( da);
			break;
		case 4004004:
		case 4004007:
		case 4004010:
			RxAccord_Xbs_16XL( da);
			break;
		case 4004008:
			RxAccord_Xbs_16XL( da);
			break;
		case 4004009:
		case 4004011:
			Xbs_Honda_Civic_16( da);
			break;
		case 4004013:
			Xbs_Accord_Eight_High( da);
			break;
		case 4004014:
			Xbs_Accord_Nine( da);
			break;
		case 4005002:
			Xbs_Mondeo_17( da);
			break;
		case 4005004:
		case 4005005:
			Xbs_Fox_12( da);
			break;
		case 4006001:
		case 4006002:
		case 4006003:
			Xbs_Hy( da);
			break;
		case 4007001:
		case 4007002:
		case 4007003:
		case 4007004:
		case 5007001:
		case 5007002:
		case 5007003: case 5007004:case 5007005: case 5007006:
		case 5007007:
		case 6005002:
			RxDasMalibudata( da);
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
		case 4008010:
		case 4008011:
		case 4008012:
		case 4008013:
		case 4008014:
			// The user id is passed so the shared handler can tell these ids apart.
			Xbs_Biaozhi_408(da,mBackUser);
			break;
		case 4009002:
			Xbs_Jeep_Zyx( da);
			break;
		case 4009003:
			RxXbs_Ziyouguang( da);
			break;
		case 4011001:
		case 5010001:
			Xbs_Axela( da);
			break;
		case 4012001:
		case 4012002:
		case 4012003:
		case 4012004:
		case 4012005:
			RxGs4_Xbs( da);
			break;
		case 4013001:
		case 4013002:
		case 4013005:
			RxHavaldata( da);
			break;
		case 4013003:
		case 4013004:
			Xbs_Haval_H2( da);
			break;
		case 4015001:
			Xbs_BaoJun_Back( da);
			break;
		case 4018001:
			Xbs_Pentium_X80( da);
			break;
		case 4019001:
		case 4019002:
			Xbs_BYD_Song( da);
			break;
		case 5003001:
			Xinpu_Nissan( da);
			break;
		case 5003004:
		case 5003005:
		case 7015004:
		case 7015005:
			Xinpu_Nissan_Cima( da);
			break;
		case 5004005:
		case 5004006:
		case 5004009:
		case 5004011:
			RxAccord_Xinpu( da);
			break;
		case 5005001:
		case 5005002:
			RxFocus_xinpu( da);
			break;
		case 5009001:
			Xinpu_Jeep_back( da);
			break;
		case 5012002:
			mg_Xinpu( da);
			break;
		case 5013002:
			xinpu_sr7( da);
			break;
		case 5017001:
		case 6014002:
		case 6014003:
			Xinpu_Harvard_H8(da);
			break;
		case 5018001:
		case 5018002:
			Xinpu_Concept_3( da);
			break;
		case 5020001:
			Xinpu_Jiangling_Yusheng( da);
			break;
		case 5021001:
			Xinpu_17_Santa_fe( da);
			break;
		case 6001003:
		case 6001004:
			Bagoo_CROWN_13_High( da);
			break;
		case 6001005:
			DJ_Toyota_Corolla(da);
			break;
		case 6001007:
			djHighlanderBack(da);
			break;
		case 6001009:
			// Bagoo_CROWN_13_High runs first, then Bagoo_CROWN_14, with the same frame.
			Bagoo_CROWN_13_High(da);
			Bagoo_CROWN_14(da);
			break;
		case 6003001:
			Bagoo_Dj_Carnival( da);
			break;
		case 6003003:
			// Bagoo_Dj_Carnival runs first, then Bagoo_Dj_Maverick, with the same frame.
			Bagoo_Dj_Carnival( da);
			Bagoo_Dj_Maverick( da);
			break;
		case 6003004:
			Bagoo_Dj_Forreth( da);
			break;
		case 6003005:
			DJ_Winning( da);
			break;
		case 6004004:
			Bagoo_Dj_Accord10_back( da);
			break;
		case 6004005:
			dj_fengtian_ld(da);
			break;
		case 6004006:
			Bagoo_Dj_Accord9_Back( da);
			break;
		case 6005001:
			bagooMalibudata( da);
			break;
		case 6007001:
		case 6007003:
		case 8001001:
			Bagoo_Dj_BYD_S6(da);
			break;
		case 6007004:
			Bagoo_Dj_BYD_M6(da);
			break;
		case 6008001:
			Bagoo_Dj_guanZhi( da);
			break;
		case 6009002:
			bagoo_dj_arrizd5_7( da);
			break;
		case 6010001:
			dj_changAn_cs75( da);
			break;
		case 6011001:
			bagoo_dj_gs4(da);
			break;
		case 6012001:
		case 6012002:
		case 6012004:
			Bagoo_Dj_HaiMa(da);
			break;
		case 6012003:
			Bagoo_Dj_HaiMa1(da);
			break;
		case 6013001:
		case 6013002:
			Bagoo_Pentium_B70(da);
			break;
		case 6014001:
			DJ_Haval_H8_Back(da);
			break;
		case 6016001:
			Bagoo_Dj_Southeast_DX7(da);
			break;
		case 6017001:
			Bagoo_New_Special(da);
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			DJ_Roewe_I5( da);
			break;
		case 6019001:
		case 6019002:
		case 6021001:
			dj_dodge_jcuv_back( da);
			break;
		case 6020001:
		case 7018001:
		case 7018002:
			OD_Gillibury(da);
			break;
		case 7002008:
			OD_Beiqi_Eseries(da);
			break;
		case 7003001:
			OD_17_Haval_H9(da);
			break;
		case 7005001:
		case 14003002:
		case 21009002:
			OD_Mercedes_Benz_Smart(da);
			break;
		case 7005002:
			OD_Mercedes_Benz_B200(da);
			break;
		case 7006002:
			OD_DongFeng_AX7(da);
			break;
		case 7007003:
		case 7007004:
			od_18_alsvin(da);
			break;
		case 7012002:
			od_zotye_e200_back(da);
			break;
		case 7013001:
			OD_BYD_All_Back(da);
			break;
		case 7014001:
			// Both handlers get the same frame, Xp_Benz_B200 first.
			Xp_Benz_B200(da);
			OD_BWM_3(da);
			break;
		case 7014002:
		case 7014003:
		case 7014004:
			// The second argument to Back_radar_22_23 differs by id: 10 here, 4 for 7025003.
			OD_BWM_Nbt_Evo_Back(da);
			Back_radar_22_23(da,10);
			break;
		case 7015002:
			OD_Nissan_Quest(da);
			break;
		case 7015003:
			OD_Nissan_Touro_Angle(da);
			break;
		case 7016001:
			OD_Opel(da);
			break;
		case 7018003:
			OD_21_Geely_Maple_Back(da);
			break;
		case 7019002:
		case 7019003:
			// The Raise_ChangAn_cs55 decoder is reused here, followed by the OD handler on the
			// same frame.
			Raise_ChangAn_cs55(da);
			OD_Cheetah_CS9_Auto_Angle(da);
			break;
		case 7023001:
			OD_Mu_Y_X_Back(da);
			break;
		case 7025003:
			OD_DN_V5_Back(da);
			Back_radar_22_23(da,4);
			break;
		case 7027002:
			OD_CX_60_Back(da);
			break;
		case 7028002:
		case 14002001:
			LZ_Porsche_Cayenne(da);
			break;
		case 7029001:
		case 9001001:
		case 9001005:
		case 9001007:
		case 9001008:
		case 9001009:
			HCY_BYD_surui(da);
			break;
		case 7031001:
			OD_18_China_V6_back(da);
			break;
		case 7033001:
			OD_HongQi_H7_Back(da);
			break;
		case 7034001:
			OD_15_18_ZhiDou_D2_Back(da);
			break;
		case 7035001:
			OD_20_WeiChai_U70_Back(da);
			break;
		case 7037001:
			OD_21_Ford_Transit_Back(da);
			break;
		case 8001002:
		case 12001001:
			Bagoo_Axa_BYD( da);
			break;
		case 8001003:
			RSW_BYD_Series(da);
			break;
		case 10001002:
		case 22001001:
			BaoSJ_Ford_Explorer(da);
			break;
		case 13001001:
			RxJeep_Bagoo( da);
			break;
		case 13003001:
			RxBagoo360(da);
			break;
		case 14001001:
		case 21020001:
			Luzheng_BaoMa_X1(da);
			break;
		case 14003001:
		case 21009001:
			OD_BYD(da);
			break;
		case 14004001:
		case 21019001:
			Luzheng_Audi_A3A4(da);
			break;
		case 14005001:
			Luzheng_TATA(da);
			break;
		case 14006001:
			Luzheng_Platinum_Core(da);
			break;
		case 14008001:
			luzhengMaseratiBack(da);
			break;
		case 14009001:
			LuzhengFord(da);
			break;
		case 14010001:
			Luzheng_Opel_Andra_Back(da);
			break;
		case 16001001:
			Bagoo_NFCK_Arrizd5(da);
			break;
		case 18001001:
			Bagoo_Cml_Ax7( da);
			break;
		case 20001001:
			Hua_Wei_General(da);
			break;
		case 20002001:
			Xfy_Nissan_Way(da);
			break;
		case 20003001:
		case 20003002:
			dongjian_cadillac_back(da);
			break;
		case 20004001:
			// Xfy_Volvo runs first, then Bagoo_CROWN_14, with the same frame.
			Xfy_Volvo(da);
			Bagoo_CROWN_14(da);
			break;
		case 20005001:
			Xfy_Toyota_Cars(da);
			break;
		case 22002001:
			Coach_Fei_Yue( da);
			break;
		case 22004002:
			Coach_Fei_Yue( da);
			break;
		case 22004003:
		case 22005001:
		case 22005002:
			BaoSJ_12_CROWN_back( da);
			break;
		case 23001001:
			TD_05_REIZ_Back(da);
			break;
		}
	}
}

package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements
		View.OnClickListener, View.OnTouchListener {
	private ImageView left_wind_liner, right_wind_liner, left_wind_down,
			right_wind_down, left_wind_chuang, right_wind_chuang, aircon_max,
			aircon_on_off, ac_circal_btn, auto_circal_btn, daul_circal_btn,
			xh_circal_btn, front_window_btn, rear_window_btn;
	private TextView l_text, r_text, aircon_aqs_text,
			outdoor_temperaturetv;
	private Context mContext;
	/**
	 * Selects which handler initDataState runs.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Holds the last frame decoded from hex. It stays null until initDataState is first called.
	 */
	private byte[] da = null;
	/**
	 * Each image pair is indexed by a single status bit: entry 0 when the bit is clear and entry 1
	 * when it is set.
	 */
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
	/**
	 * Unlike the other pairs, both entries here are _d images, and they are also used for
	 * aircon_max.
	 */
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	private Button switchAir, dasauto_golf_aircon_rear, dasauto_golf_aircon_type;
	private int ViewState[];

	/**
	 * Decodes a hex frame and sends it to the handler chosen by mUser. mUser is read once when the
	 * object is built, so a later change to the setting is not seen here. Unlisted values do
	 * nothing.
	 */
	public void initDataState(String strData) {
		// delayUpdate runs before da is replaced, so it always sees the frame that is about to be
		// parsed. da is the decoded form of strData that every handler below reads.
		delayUpdate();
		this.da = ToolClass.hexStringToBytes(strData);
		switch (mUser) {

		case 1002003:
		case 1002004:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 7026001:
		case 7026002:
		case 7026003:
			RxAircon_Raise_Camry_18(strData);
			break;
		case 1003005:
		case 1003010:
		case 1003013:
		case 1003018:
			Raise_16_X_TRAIL(strData);
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
			RxAircon_Raise_crv16(strData);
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
			Raise_Wing_Tiger(strData);
			break;

		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007008:
		case 1007009:
		case 1007011:
		case 1007015:
		case 1007017:
		case 1007018:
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
		case 1007037:
		case 1007038:
		case 5007005:
		case 5007006:
			RxAircon_Xinpu_GL8_ES(strData, mUser);
			break;

		case 1007035:
		case 1007036:
			RxAircon_Xinpu_GL8_ES(strData, mUser);
			// These two ids run the common GL8 handler first and then the ES45 handler on the same
			// bytes. Anything the ES45 handler sets is applied last.
			RxAircon_Xinpu_GL8_ES45(da);
			break;

		case 1009001:
		case 1009002:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
		case 1009008:
			Raise_Rt_challenger(strData);
			break;

		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 7019001:
			Raise_19_GM6(strData);
			break;

		case 1012005:
			Raise_shenbao_m50f(strData);
			break;

		case 1012008:
			Raise_19_EC5(strData);
			break;

		case 1013010:
		case 1013031:
		case 1013011:
		case 1013012:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
			Raise_19_MGHS(strData);
			break;

		case 1013029:
			Raise_18Roewe_RX8_360(strData);
			break;

		case 1014008:
		case 1014009:
			Raise_19_Besturn_B50_aircon(strData);
			break;
		case 1015012:
		case 1015013:
		case 1015016:
		case 1015022:
		case 7007002:
			raise_17_cx70_air();
			break;
		case 1016003:
			Raise_Tiggo7(strData);
			break;
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016010:
		case 1016011:
		case 1016012:
		case 1016013:
		case 1016014:
		case 1016016:
		case 1016017:
			Raise_18_Arize_GX(strData);
			break;
		case 1017005:
		case 1017007:
		case 1017008:
		case 1017025:
		case 7006005:
			RxAircon_Raise_2017_T90(strData);
			break;
		case 1017015:
		case 1017018:
		case 1017019:
		case 1030004:
		case 1039001:
			Raise_18_dongfeng580(strData);
			break;
		case 1017024:
			Raise_19_AX7_Aircon_show();
			break;
		case 1017026:
			Raise_21_dongfeng580(strData);
			break;
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
			Raise_18_Koleo_High(strData);
			break;
		case 1019002:
		case 1019005:
			RxAircon_Raise_haimaV70(strData);
			break;

		case 1019004:
		case 1019006:
		case 7001003:
			RxAircon_Raise_Family(strData);
			break;

		case 1020007:
		case 1020008:
		case 1020010:
		case 1020011:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			Raise_Haval_Replace_H6(strData);
			break;

		case 1020012:
			Raise_18Haval_H9(strData);
			break;

		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7008001:
		case 7010001:
			Raise_HT_x50(strData);
			break;

		case 1023005:
		case 1023008:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023017:
		case 1023019:
		case 1023020:
		case 1023022:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023016:
		case 1023018:
		case 1023023:
		case 1023007:
			RxAircon_Raise_Geely_Ec7(strData);
			break;

		case 1024001:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024008:
		case 1024009:
			Raise_Zotye_T500(strData);
			break;

		case 1033001:
			Raise_Landwind_Happy(strData);
			break;

		case 1036001:
		case 1036002:
			Raise_SWM_G01();
			break;

		case 2004001:
		case 21004001:
			Xp_Honda_series(strData);
			break;

		case 2005002:
		case 21005002:
			Xinpu_Ford_Series(strData);
			break;

		case 2005003:
		case 21005003:
			Xp_19_Fox(strData);
			break;

		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			Xp_16_MalibuXL_L_aircon(strData);
			break;

		case 2008003:
		case 2008004:
		case 21008003:
		case 21008004:
		case 5009002:
		case 5009003:
			RxAircon_Xinpu_Ziyouguang(strData);
			break;

		case 3002004:
		case 3002005:
		case 3002009:
			RxAircon_Hiworld_Camry_18(strData);
			break;
		case 3004005:
		case 3004010:
		case 3004006:
		case 3004013:
			Hiworld_Honda_Civic_16(da);
			break;

		case 3004014:
		case 8001004:
		case 11001001:
		case 8003001:
		case 11002001:
			cyt_Accord7(strData);
			break;
		case 3005001:
			Hiworld_Old_Mondeo_High(strData);
			break;
		case 3005002:
		case 3005006:
			Hiworld_18_Ford_Sharp(strData);
			break;

		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			hiworldFordAirconDis();
			break;

		case 3007001:
		case 3007002:
		case 3007011:
		case 3007012:
			Hiworld_Regal(strData);
			break;
		case 3007003:
		case 3007005:
			Hiworld_GL8(strData);
			break;
		case 3009001:
		case 3032008:
			RxAircon_Hiworld_zyg(da);
			break;

		case 3009002:
			Hiworld_Compass_17(da);
			break;

		case 3009004:
			RxAircon_zyg(strData);
			break;

		case 3012004:
		case 3012005:
			Hiworld_Chery_Tiggo7(strData);
			break;

		case 3012008:
			Hiworld_Arize_GxEx(strData);
			break;

		case 3012009:
		case 3012010:
			hiworld_jietu_x70_air();
			break;

		case 3013006:
		case 3013007:
			Hiworld_Haval_H2S(da, mUser);
			break;
		case 3013008:
			Hiworld_17_Harvard(strData);
			break;
		case 3013011:
		case 3013012:
		case 3013013:
			Hiworld_19_HavalH6_Couple(strData);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldHavalAirconDis();
			break;
		case 3014007:
			RxAircon_Hiworld_2017_T90(strData);
			break;

		case 3015004:
			RxAircon_Hiworld_cx70(strData);
			break;
		case 3015007:
		case 3015009:
		case 3015011:
		case 3015012:
		case 3015013:
			Hiworld_19_COS1(strData);
			break;
		case 3016005:
			Hiworld_Basic_M50F(da);
			break;
		case 3017001:
			Hiworld_Roewe_RX5(da);
			break;
		case 3017002:
			RxAircon_Hiworld_MgGs(strData);
			break;

		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017014:
		case 3017015:
		case 3017016:
			Hiworld_qjr_Roewe_RX5_6(strData);
			break;
		case 3018007:
			hiworldBesturnB70Air(strData);
			break;
		case 3020001:
			RxAircon_Hiworld_Family(strData);
			break;
		case 3020002:
			RxAircon_Hiworld_Haima_V70(strData);
			break;
		case 3023004:
		case 3023003:
			RxAircon_Hiworld_GS3(strData);
			break;
		case 3030002:
			Hiworld_19nwxon(strData);
			break;

		case 3031001:
			hiworld_kawed_k150_air();
			break;

		case 4004009:
		case 4004011:
			RxAircon_Xbs_crv16(strData);
			break;

		case 4005004:
			Xbs_Fox_12(strData);
			break;
		case 4005005:
			Xbs_Sharp_Boundary_SYNC(strData);
			break;
		case 4009003:
			RxAircon_Xbs_Ziyouguang(strData);
			break;

		case 4016002:
			RxAircon_Xbs_2017_T90(strData);
			break;

		case 4019001:
		case 4019002:
			Xbs_BYD_Song(strData);
			break;

		case 5002003:
			binaryToyotaPradoAir_28();
			break;

		case 5003001:
			Xinpu_Nissan();
			break;

		case 5004008:
			RxAircon_Xinpu_crv16(strData);
			break;

		case 5004014:
			RxAircon_Xinpu_crv17(strData);
			break;

		case 5005001:
		case 5005002:
			RxAircon_Xinpu_Focus(strData);
			break;

		case 5017001:
			Xinpu_Haval_H8_Aircon_show();
			break;

		case 5019001:
			RxAircon_Xinpu_17_T90();
			break;
		case 6001001:
		case 6001002:
		case 6001008:
			Bagoo_CROWN_12(strData);
			break;
		case 6001003:
		case 6001004:
			RxAircon_Bagoo_CROWN_13(strData);
			break;
		case 6001009:
			// Like 6001003/6001004, this id runs the CROWN_13 handler, followed by the CROWN_14
			// handler on the same frame.
			RxAircon_Bagoo_CROWN_13(strData);
			AirCon_Bagoo_CROWN_14(strData);
			break;
		case 6002001:
		case 6002002:
		case 6002003:
		case 6002004:
			Bagoo_Dj_TianLai(strData);
			break;
		case 6003001:
			Bagoo_Dj_Carnival_high(strData);
			break;

		case 6003003:
			Bagoo_Dj_Maverick(strData);
			break;

		case 6003005:
			DJ_Winning(strData);
			break;

		case 6004001:
		case 6004002:
		case 6004003:
		case 6007002:
			Bagoo_Dj_Accord7_MgGs(strData, mUser);
			break;

		case 6007001:
		case 8001001:
			Bagoo_Dj_BYD_S6_MgGs(strData);
			break;

		case 6011001:
			Bagoo_Dj_GS4_Aircon(strData);
			break;
		case 6013001:
			Bagoo_Pentium_B70(strData);
			break;
		case 6014001:
			djHavalAirconDis();
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			DJ_Roewe_I5(strData);
			break;

		case 6019001:
		case 6019002:
		case 6021001:
		case 6022001:
		case 6024001:
			dj_dodge_jcuv_air();
			break;

		case 7002008:
			OD_Beiqi_Eseries(strData);
			break;

		case 7003001:
			OD_17_Haval_H9(strData);
			break;

		case 7003002:
			OD_Haval_H3_aircon(strData);
			break;

		case 7012001:
			OD_Zotye_T500(strData);
			break;

		case 7012002:
			rxaircon_od_zotye_e200();
			break;

		case 7013001:
			OD_BYD_AllAirconDis();
			break;

		case 7015003:
			OD_Nissan_Touro_Aircon(strData);
			break;

		case 7018002:
			oudi_Geely_Aircon(strData);
			break;

		case 7019002:
		case 7019003:
			OD_Cheetah_CS9_Auto_ShowAirCon(strData);
			break;

		case 7023001:
			OD_Mu_Y_X_Aircon(strData);
			break;

		case 7024001:
			OD_TUNLAND_Aircon(strData);
			break;
		case 7029001:
		case 9001001:
		case 9001009:
			RxAircon_HCY_BYD_surui(strData);
			break;

		case 7031001:
			OD_18_China_V6_Aircon(strData);
			break;
		case 7033001:
			OD_HongQi_H7_Aircon(strData);
			break;
		case 7035001:
			OD_20_WeiChai_U70_Aircon(strData);
			break;
		case 8001003:
			RSW_BYD_Series(strData);
			break;

		case 10001002:
		case 22001001:
			BaoSJ_Ford_Explorer();
			break;

		case 14005001:
			luzheng_tata_hexa_air();
			break;

		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
			luzhengLexusAirDis();
			break;

		case 14009001:
			luzheng_ford_mustang_air(strData);
			break;

		case 20002001:
			Xfy_Nissan_Way(strData);
			break;

		case 20003001:
		case 20003002:
			dongjian_cadillac_air(strData);
			break;

		case 20005001:
			Xfy_Toyota_Cars();
			break;

		case 22002001:
			Coach_Fei_Yue(strData);
			break;

		case 22004002:
			BaoSJ_Nissan_TianLai_Duke_Aircon(strData);
			break; // 天籁

		case 22004003:
		case 22005001:
		case 22005002:
			BaoSJ_12_CROWN_Aircon(strData);
			break;

		case 23001001:
			TD_05_09REIZAirconDis();
			break;
		default:
			break;
		}

	}

	/**
	 * Shows or hides the controls that differ between the front and rear panels. The switch label
	 * is set first, and each other view takes the same ViewState entry.
	 */
	private void setOD_BYD_AllAirVisibility(int temp) {
		if (temp == 1)
			switchAir.setText(R.string.excelle_houzuo);
		else if (temp == 0)
			switchAir.setText(R.string.excelle_qianzuo);
		// temp indexes ViewState directly, so it must be 0 or 1 and ViewState needs at least two
		// entries. Any other value throws before the views are touched.
		aircon_aqs_text.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		ac_circal_btn.setVisibility(ViewState[temp]);

		dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_type.setText(getString(R.string.od_byd_01));
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setText(getString(R.string.od_byd_02));
	}

	private void OD_BYD_AllAirconDis() {
		// Handles only frames with byte 1 equal to 0x28 and at least 8 bytes. Shorter frames and
		// other frame types are ignored, so indexes 3 to 7 below are always in range.
		if (da.length >= 8 && da[1] == 0x28) {
			// 前
			if (ExcellAirModeSet.isFront == 1) {
				// This assignment repeats the value the surrounding check already proved. The
				// front or rear choice comes from ExcellAirModeSet.isFront, not from the frame.
				ExcellAirModeSet.isFront = 1;
				setOD_BYD_AllAirVisibility(1);
				// 开关
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				// A/C
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// 内循环
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);
				// MAX
				if ((da[3] & 0x10) == 0x10) {
					// Bit 4 of da[3] drives both this label and the aircon_max image below, so the
					// two always agree.
					aircon_aqs_text.setText("AC MAX");
				} else {
					aircon_aqs_text.setText(" ");
				}
				// AC MAX
				setImageViewState(aircon_max, da[3], 4, xh_img);
				// AUTO
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);
				// 双区
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);
				// 前窗
				setImageViewState(front_window_btn, da[3], 1,
						qianchuang_img);
				// 后窗
				setImageViewState(rear_window_btn, da[3], 0,
						houchuang_img);
				setWindImageViewState(left_wind_liner, right_wind_liner,
						da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down,
						da[4], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						da[4], 7);
				// The low nibble of da[4] is the fan level, 0 to 15. Bits 5 to 7 of the same byte
				// carry the vent directions read just above.
				int temp = da[4] & 0x0f;

				windSpeed(temp, 7);
				// 温度
				OD_BYD_All_wd(l_text, da[5], da[7]);
				// Both zones share da[7] for the unit bit, so the left and right temperatures
				// always show the same unit.
				OD_BYD_All_wd(r_text, da[6], da[7]);
				// 室外温度
				temp = CanbusAircon.out_temp;
				// The outdoor value is in 0.5 degree steps offset by 40. For example, 100 gives
				// 100 * 0.5 - 40 = 10.0. Values outside 0 to 179 leave the previous text
				// unchanged.
				if (temp >= 0 && temp < 180) {
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ ((temp * 0.5) - 40) + getString(R.string.c));
				}

			} else if (ExcellAirModeSet.isFront == 0 && da.length >= 11) {// 后
				ExcellAirModeSet.isFront = 0;
				setOD_BYD_AllAirVisibility(0);
				// 副温
				OD_BYD_All_wd(l_text, da[9], da[7]);
				OD_BYD_All_wd(r_text, da[9], da[7]);
				// 开关
				setImageViewState(aircon_on_off, da[10], 7, on_off_img);
				// AUTO
				setImageViewState(auto_circal_btn, da[10], 4, auto_img);
				setWindImageViewState(left_wind_liner, right_wind_liner,
						da[10], 6);
				setWindImageViewState(left_wind_down, right_wind_down,
						da[10], 5);
				int temp = da[10] & 0x0f;
				windSpeed(temp, 7);
			}

		}
	}

	// 温度
	private void OD_BYD_All_wd(TextView mlTextView, byte da, byte da1) {
		// The byte is masked to 0 to 255 so that raw values above 0x7f do not turn negative.
		int temp = da & 0xff;
		// Bit 0 of the unit byte selects the suffix. 1 gives the R.string.f suffix, and 0 gives
		// the R.string.c suffix.
		int temp1 = da1 & 1;

		// 0x1f and 0 are sentinel codes shown as HI and LO. Every other raw value is converted to
		// a temperature.
		if (temp == 0x1f) {
			mlTextView.setText("HI");
		} else if (temp == 0) {
			mlTextView.setText("LO");
		} else {
			if (temp1 == 1) {
				// The same formula is used for both units, and only the suffix changes. For
				// example, raw 10 gives 10 * 0.5 + 17.5 = 22.5.
				mlTextView.setText(((temp * 0.5) + 17.5)
						+ mContext.getString(R.string.f));
			} else {
				mlTextView.setText(((temp * 0.5) + 17.5)
						+ mContext.getString(R.string.c));
			}
		}
	}

}

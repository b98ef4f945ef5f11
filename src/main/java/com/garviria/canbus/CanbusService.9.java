package com.garviria.canbus;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.garviria.canbus.byd.HCY_BYD_CarInfo;
import com.garviria.canbus.byd.HCY_BYD_CarSet;
import com.garviria.canbus.byd.HCY_BYD_E5E6_Set;
import com.garviria.canbus.byd.Od_BYD_Set;
import com.garviria.canbus.changan.Hiworld_ChanganX70_Set;
import com.garviria.canbus.changan.Hiworld_ChanganYD_Set;
import com.garviria.canbus.changan.Raise_ChangAn_Main;
import com.garviria.canbus.chery.Byd_M6_Set;
import com.garviria.canbus.chery.Dj_B70_Low_Set;
import com.garviria.canbus.chery.Dj_BtB70_Low_CDSet;
import com.garviria.canbus.chery.Dj_BtB70_Low_RadioSet;
import com.garviria.canbus.chery.Dj_Pentium_Low_Main;
import com.garviria.canbus.chery.Raise_HTx50_TaiYa;
import com.garviria.canbus.dasauto.DasautoMagotanAircon;
import com.garviria.canbus.dasauto.DasautoMagotanTaiya;
import com.garviria.canbus.dasauto.GolfShowDrive;
import com.garviria.canbus.dasauto.GolfTmps2;
import com.garviria.canbus.dasauto.Xbs_Accord_Cd;
import com.garviria.canbus.dasauto.Xbs_Accord_Radio;
import com.garviria.canbus.dasauto.Xbs_Accord_Set;
import com.garviria.canbus.dasauto.Xbs_Accord_Sound;
import com.garviria.canbus.dasauto.Xbs_Accord_Yh;
import com.garviria.canbus.dasauto.XpDasautoMqbCarSet;
import com.garviria.canbus.dasauto.XpDasautoShowCarState;
import com.garviria.canbus.dongfeng.Xbs_08TeanaGF;
import com.garviria.canbus.dongfeng.Xbs_08TeanaSet;
import com.garviria.canbus.ford.BaoSJ_Ford_CD;
import com.garviria.canbus.ford.BaoSJ_Ford_Carset;
import com.garviria.canbus.ford.BaoSJ_Ford_Park;
import com.garviria.canbus.ford.BaoSJ_Ford_Radio;
import com.garviria.canbus.ford.BaoSJ_Ford_Seat;
import com.garviria.canbus.ford.Baosj_Ford_Sound;
import com.garviria.canbus.ford.FoxSync;
import com.garviria.canbus.ford.Hiworld_Jnh_Set;
import com.garviria.canbus.ford.Raise_Focus_Sync;
import com.garviria.canbus.ford.Xbs_Fox_Info;
import com.garviria.canbus.ford.Xbs_Fox_Set;
import com.garviria.canbus.ford.Xbs_Fox_Sound;
import com.garviria.canbus.haima.RaiseM5CarSet;
import com.garviria.canbus.haval.Hiworld_17_H6_Set;
import com.garviria.canbus.hyundai.Xp_17Oulaide_Sound_Set;
import com.garviria.canbus.hyundai.Xp_Mitsubishi_CarSet;
import com.garviria.canbus.hyundai.Xp_Sanling_17_Oulaide;
import com.garviria.canbus.jac.OuDi_HT_TaiYa;
import com.garviria.canbus.jac.OuDi_Lfxy_Set;
import com.garviria.canbus.jac.OuDi_Lfxy_TaiYa;
import com.garviria.canbus.mazida.XpMazida3Thirdly;
import com.garviria.canbus.saic.Raise_Baojun530_Set;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.Hiworld_18_OverBearingMain;
import java.util.Arrays;
import java.util.List;

public class CanbusService extends Service {

	/**
	 * Holds the current frame that every handler reads; handlers index it directly, so it must be
	 * set and long enough before dispatch.
	 */
	public static byte[] pduses = null;
	private static Intent mIntent = null;
	/**
	 * Selects which user-specific branches apply; 0xFFFF is the starting value before a user is
	 * set.
	 */
	public static int mCanbusUser = 0XFFFF;
	private String str;
	private SharedPreferences teanaPreferences = null;
	private String strData = "";
	private Context mContext = null;
	private String pre_strAircon;

	private SharedPreferences SharedPreferences = null;

	private void Hiworld_Fiesta() {
		// Only seven-byte frames with byte 3 equal to 0x67 are forwarded.
		if (pduses.length == 7) {
			if ((pduses[3] & 0xFF) == 0x67) {
				if (Hiworld_Jnh_Set.getInstance() != null) {
					Hiworld_Jnh_Set.getInstance().initData(pduses);
				}
			}
		}
	}

	private void OD_HantengX5(byte[] data) {
		String foxDataType = ToolClass.getDataType(1, pduses);
		if (foxDataType.equals("39")) {
			String str = ToolClass.bytesToHexString(data);
			ToolClass.createActivity(mContext, OuDi_HT_TaiYa.class, "service",
					str);
		}
		// Type 39 frames both launch the tyre screen and update it; type 38 only updates it when
		// already open.
		if (foxDataType.equals("39") || foxDataType.equals("38")) {
			if (OuDi_HT_TaiYa.djptcd != null) {
				OuDi_HT_TaiYa.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * 海马M5
	 */
	private void Raise_Haima_M5() {
		String str = ToolClass.getDataType(1, pduses);
		if (str.equals("31")) {
			if (RaiseM5CarSet.getInstance() != null) {
				RaiseM5CarSet.getInstance().initDataState(strData);
			}
		}
	}

	private void OD_Landwind_Happy(byte[] data) {
		String foxDataType = ToolClass.getDataType(1, pduses);
		if (foxDataType.equals("41")) {
			if (OuDi_Lfxy_Set.getInstance() != null) {
				OuDi_Lfxy_Set.getInstance().initData(pduses);
			}
		}
		// This test reads data[1] directly rather than the type string, so it assumes data holds
		// the same frame as pduses.
		if ((data[1] & 0xff) == 0x38 || (data[1] & 0xff) == 0x39) {
			if (OuDi_Lfxy_TaiYa.djptcd != null) {
				OuDi_Lfxy_TaiYa.getInstance().initDataState(pduses);
			}
		}
	}

	private void Hiworld_ChangAn_YD() {
		String str = ToolClass.getDataType(3, pduses);
		if (str.equals("87")) {
			if (Hiworld_ChanganYD_Set.getInstance() != null) {
				Hiworld_ChanganYD_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_ChangAn_18DT() {
		if (Raise_ChangAn_Main.getInstance() != null) {
			Raise_ChangAn_Main.getInstance().initStateData(pduses);
		}
	}

	private void Xp_17Oulaide_Sound_Set() {
		String XpDataType = ToolClass.getDataType(1, pduses);
		if (XpDataType.equals("17")) {
			if (Xp_17Oulaide_Sound_Set.getInstance() != null) {
				Xp_17Oulaide_Sound_Set.getInstance().initData1(pduses);
			}
			if (Xp_Sanling_17_Oulaide.getInstance() != null) {
				Xp_Sanling_17_Oulaide.getInstance().initData(pduses);
			}
		}
		if (XpDataType.equals("40")) {
			if (Xp_Mitsubishi_CarSet.getInstance() != null) {
				Xp_Mitsubishi_CarSet.getInstance().initData1(pduses);
			}
		}
	}

	private void HCY_BYD_surui(byte[] data) {
		String str = ToolClass.getDataType(1, pduses);
		// Types 07 and 14 both feed the car settings screen through two parsers, and type 14 also
		// feeds the info screen below.
		if (str.equals("07")||str.equals("14")) {
			if (HCY_BYD_CarSet.getInstance() != null) {
				HCY_BYD_CarSet.getInstance().initDataState(pduses);
				HCY_BYD_CarSet.getInstance().initDataState14(pduses);
			}
		}
		
		if (str.equals("14")) {
			if (HCY_BYD_CarInfo.getInstance() != null) {
				HCY_BYD_CarInfo.getInstance().initDataState(pduses);
			}
		}
		
		if (str.equals("19")) {
			if (HCY_BYD_E5E6_Set.getInstance() != null) {
				HCY_BYD_E5E6_Set.getInstance().initDataSta(strData);
			}
			// The settings frame is persisted even when no screen is open, so it can be restored
			// later.
			ToolClass.writeData("byd_setData", strData, SharedPreferences);
		}
		if (str.equals("27")) {
			if (Od_BYD_Set.getInstance() != null) {
				Od_BYD_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Xbs_Fox_12(byte[] data) {
		String foxDataType = ToolClass.getDataType(1, pduses);
		if (foxDataType.equals("07") || foxDataType.equals("08")
				|| foxDataType.equals("05") || foxDataType.equals("06")) {
			if (FoxSync.getInstance() != null) {
				FoxSync.getInstance().initDataState(strData);
			}
		}
		if (foxDataType.equals("06")) {
			// A sync screen is launched only when the other focus sync screen is not open and byte
			// 3 is nonzero.
			if (Raise_Focus_Sync.getInstance() == null) {
				if ((pduses[3] & 0xff) != 0) {
					ToolClass.createActivity(mContext, FoxSync.class,
							"serviceBundleType", strData);
				}
			}
		}
		if (foxDataType.equals("0b") || foxDataType.equals("0c")) {
			if (Xbs_Fox_Set.getInstance() != null) {
				Xbs_Fox_Set.getInstance().initData(pduses);
			}
		}
		if (foxDataType.equals("12") || foxDataType.equals("13")) {
			if (Xbs_Fox_Info.getInstance() != null) {
				Xbs_Fox_Info.getInstance().initData(pduses);
			}

		}
		if (foxDataType.equals("14")) {
			if (Xbs_Fox_Sound.getInstance() != null) {
				Xbs_Fox_Sound.getInstance().initData(pduses);
			}
		}
	}

	private void Raise_HT_x50(byte[] data) {
		if ((data[1] & 0xFF) == 0x60) {
			String str = ToolClass.bytesToHexString(data);
			// The tyre screen is launched only when byte 4 or byte 5 is nonzero; the open screen
			// still receives every 0x60 frame.
			if ((data[4] & 0xFF) != 0 || (data[5] & 0xFF) != 0) {
				ToolClass.createActivity(mContext, Raise_HTx50_TaiYa.class,
						"service", str);
			}
			if (Raise_HTx50_TaiYa.getInstance() != null) {
				Raise_HTx50_TaiYa.getInstance().initDataState(str);
			}
		}
	}

	private void Hiworld_Changan_X70a(byte[] data) {
		if (Hiworld_ChanganX70_Set.getInstance() != null) {
			Hiworld_ChanganX70_Set.getInstance().initData(pduses);
		}
	}

	private void Raise_PoChun_530(byte[] data) {
		String str = ToolClass.getDataType(1, pduses);
		if (str.equals("52")) {
			if (Raise_Baojun530_Set.getInstance() != null) {
				Raise_Baojun530_Set.getInstance().initDataState1(pduses);
			}
		}

	}

	private void Bagoo_Pentium_B70_Low(byte[] data) {
		String b70Type = ToolClass.getDataType(1, pduses);
		// Type 03 is excluded from the settings screen but reaches the radio, CD and main screens.
		if (b70Type.equals("02") || b70Type.equals("01") || b70Type.equals("04")
				|| b70Type.equals("05")) {
			if (Dj_B70_Low_Set.getInstance() != null) {
				Dj_B70_Low_Set.getInstance().initData(data);
			}
		}
		if (b70Type.equals("02") || b70Type.equals("03") || b70Type.equals("01")
				|| b70Type.equals("04") || b70Type.equals("05")) {
			if (Dj_BtB70_Low_RadioSet.getInstance() != null) {
				Dj_BtB70_Low_RadioSet.getInstance().initData(data);
			}
		}
		if (b70Type.equals("02") || b70Type.equals("03") || b70Type.equals("01")
				|| b70Type.equals("04") || b70Type.equals("05")) {
			if (Dj_BtB70_Low_CDSet.getInstance() != null) {
				Dj_BtB70_Low_CDSet.getInstance().initData(data);
			}
		}
		if (b70Type.equals("02") || b70Type.equals("03") || b70Type.equals("01")
				|| b70Type.equals("04") || b70Type.equals("05")) {
			if (Dj_Pentium_Low_Main.getInstance() != null) {
				Dj_Pentium_Low_Main.getInstance().initData(data);
			}
		}
	}

	private void Xbs_Accord_Eight(byte[] data) {
		// Only the low nibble of the type byte is tested here, so any type ending in 3 passes; the
		// length checks that follow keep the later index reads inside the frame.
		if (((data[1] & 0x0F) == 0x03) && data.length >= 6) {
			if (Xbs_Accord_Radio.getInstance() != null) {
				Xbs_Accord_Radio.getInstance().initData(data);
			}
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
			// Bit 7 of byte 3 picks the branch: clear sends an audio setting chosen by the audio
			// port, set lets the low nibble choose radio, CD or neither.
			switch (data[3] & 0x80) {
			case 0:
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(mContext, 103);
				} else {
					ToolClass.sendVolto1701Setting(mContext, 102);
				}
				break;
			case 0x80:
				// Value 0 shows radio and closes CD, value 1 shows CD and closes radio, and any
				// other value closes both.
				switch (data[3] & 0x0F) {
				case 0:
					ToolClass.createActivity(mContext, Xbs_Accord_Radio.class,
							"serviceBundleType", strData);
					if (Xbs_Accord_Cd.getInstance() != null) {
						Xbs_Accord_Cd.getInstance().finish();
					}
					break;
				case 1:
					ToolClass.createActivity(mContext, Xbs_Accord_Cd.class,
							"serviceBundleType", strData);
					if (Xbs_Accord_Radio.getInstance() != null) {
						Xbs_Accord_Radio.getInstance().finish();
					}
					break;
				default:
					if (Xbs_Accord_Cd.getInstance() != null) {
						Xbs_Accord_Cd.getInstance().finish();
					}
					if (Xbs_Accord_Radio.getInstance() != null) {
						Xbs_Accord_Radio.getInstance().finish();
					}
					break;
				}
				break;
			}
		}
		if (((data[1] & 0xFF) == 0x04) && (data.length >= 8)) {
			if (Xbs_Accord_Radio.getInstance() != null) {
				Xbs_Accord_Radio.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x05) && (data.length >= 11)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x06) && (data.length >= 7)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x07) && (data.length >= 35)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x08) && (data.length >= 53)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x09) && (data.length >= 53)) {
			if (Xbs_Accord_Cd.getInstance() != null) {
				Xbs_Accord_Cd.getInstance().initData(data);
			}
		}

		if (((data[1] & 0xFF) == 0x0A) && (data.length >= 7)) {
			if (Xbs_Accord_Set.getInstance() != null) {
				Xbs_Accord_Set.getInstance().initData(data);
			}
		}
		if (((data[1] & 0xFF) == 0x0B) && (data.length >= 7)) {
			if (Xbs_Accord_Set.getInstance() != null) {
				Xbs_Accord_Set.getInstance().initData(data);
			}
		}
		// This type is forwarded only for two user codes; all other users ignore it even when the
		// frame is long enough.
		if (((data[1] & 0xFF) == 0x0E) && (data.length >= 17)) {
			if (mCanbusUser == 22003002
					|| mCanbusUser == 4004013) {
				if (Xbs_Accord_Yh.getInstance() != null) {
					Xbs_Accord_Yh.getInstance().initData(data);
				}
			}
		}
		if (((data[1] & 0xFF) == 0x10) && (data.length >= 5)) {
			if (Xbs_Accord_Sound.getInstance() != null) {
				Xbs_Accord_Sound.getInstance().initData(data);
			}
		}
	}

	private void Xp_DasAuto_MQB() {
		String golfDataType = ToolClass.getDataType(1, pduses);
		if (golfDataType.equals("66") || golfDataType.equals("40")) {
			if (DasautoMagotanTaiya.getInstance() != null) {
				DasautoMagotanTaiya.getInstance().initDataState1(pduses);
			}
		}
		// When the tyre screen is closed the frame is passed as launch data instead of being
		// parsed in place.
		if (golfDataType.equals("65")) {
			if (GolfTmps2.getInstance() != null) {
				GolfTmps2.getInstance().initDataStateXpMqb(strData);
			} else {
				ToolClass.createActivity(mContext, GolfTmps2.class,
						"serviceBundleType", strData);
			}
		}
		if (golfDataType.equals("50")) {
			if (GolfShowDrive.getInstance() != null) {
				GolfShowDrive.getInstance().initRangeAndMomData(strData);
			}
		}
		if (golfDataType.equals("60") || golfDataType.equals("61")
				|| golfDataType.equals("62") || golfDataType.equals("63")) {
			if (XpDasautoShowCarState.getInstance() != null) {
				XpDasautoShowCarState.getInstance().initDataStates(pduses);
			}
		}

		if (golfDataType.equals("21")) {
			// Copies frame bytes 3 through 9 (seven bytes) as the aircon state key; a frame
			// shorter than 10 bytes would throw here.
			byte[] conData = Arrays.copyOfRange(pduses, 3, 10);
			// Clears bit 0x20 of the fifth copied byte (frame index 7) before comparison, so a
			// change in that bit alone does not count as a new aircon state and does not reopen
			// the screen.
			conData[4] &= 0xDF;
			
			if (CanbusBackAirconContral.getInstance() != null) {
				CanbusBackAirconContral.getInstance().initDataState(strData);
			}
			
			if (DasautoMagotanAircon.getInstance() != null) {
				DasautoMagotanAircon.getInstance().initDataState(strData);
			} else {
				// The aircon activity is started only when the masked state differs from the last
				// one recorded, so repeated identical frames do not relaunch it while it is
				// closed.
				if (!ToolClass.bytesToHexString(conData).equals(pre_strAircon)) {
					pre_strAircon = ToolClass.bytesToHexString(conData);
					ToolClass.createActivity(mContext,
							DasautoMagotanAircon.class, "serviceBundleType",
							strData);
				}
			}
		}
		// These types reach the car settings screen in addition to any handler above, so one frame
		// can update several screens.
		if (golfDataType.equals("31") || golfDataType.equals("50")
				|| golfDataType.equals("40") || golfDataType.equals("41")
				|| golfDataType.equals("21")) {
			if (XpDasautoMqbCarSet.getInstance() != null) {
				XpDasautoMqbCarSet.getInstance().initDataState(pduses);
			}
		}

	}

	private void Bagoo_Dj_BYD_M6() {
		String str = ToolClass.getDataType(1, pduses);
		if (str.equals("06")) {
			if (Byd_M6_Set.getInstance() != null) {
				Byd_M6_Set.getInstance().initDataState(pduses);
			}
		}

	}

	/**
	 * 17哈佛H6
	 */
	private void Hiworld_17_Harvard() {
		String str = ToolClass.getDataType(3, pduses);
		if (str.equals("67") || str.equals("68")) {
			if (Hiworld_17_H6_Set.getInstance() != null) {
				Hiworld_17_H6_Set.getInstance().initData(pduses);
			}
		}

	}

	/**
	 * 福特探险者
	 */
	private void BaoSJ_Ford_Explorer() {
		String str = ToolClass.getDataType(1, pduses);
		if(str.equals("70")){
			if(Baosj_Ford_Sound.getInstance() != null){
				Baosj_Ford_Sound.getInstance().initStateDate(strData);
			}
		}
		if (str.equals("07")) {
			if (BaoSJ_Ford_Carset.getInstance() != null) {
				BaoSJ_Ford_Carset.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("21") || str.equals("22")) {
			if (BaoSJ_Ford_Radio.getInstance() != null) {
				BaoSJ_Ford_Radio.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("23")) {
			if (BaoSJ_Ford_CD.getInstance() != null) {
				BaoSJ_Ford_CD.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("50")) {
			if (BaoSJ_Ford_Park.getInstance() != null) {
				BaoSJ_Ford_Park.getInstance().initDataState(pduses);
			}
		}
		if (str.equals("40")) {
			if (BaoSJ_Ford_Seat.getInstance() != null) {
				BaoSJ_Ford_Seat.getInstance().initDataState(pduses);
			}
			// The seat screen is launched when the low three bits of byte 12 equal 1 and it is not
			// already open; this reads index 12, so the frame must hold at least 13 bytes.
			if ((pduses[12] & 0x07) == 1) {
				if (BaoSJ_Ford_Seat.bsj_ford_seat == null) {
					ToolClass.createActivity(mContext, BaoSJ_Ford_Seat.class,
							"serviceBundleType", strData);
				}
			}
		}
		if (str.equals("60")) {
			// The low three bits of byte 3 select the source: 0 closes CD and radio, 1 and 2 start
			// radio or CD, and 3 closes both and opens the external music app.
			switch (pduses[3] & 0x07) {
			case 0:
				if (BaoSJ_Ford_CD.bsj_ford_cd != null) {
					BaoSJ_Ford_CD.bsj_ford_cd.finish();
				}
				if (BaoSJ_Ford_Radio.bsj_ford_radio != null) {
					BaoSJ_Ford_Radio.bsj_ford_radio.finish();
				}
				break;
			case 1:
				if (BaoSJ_Ford_Radio.bsj_ford_radio != null) {
					// The radio screen is started only while its static reference is non-null, so
					// this case does not open it from a closed state.
					ToolClass.createActivity(mContext,
							BaoSJ_Ford_Radio.class, "serviceBundleType",
							strData);
					}
				break;
			case 2:
				if(BaoSJ_Ford_CD.bsj_ford_cd != null){
					ToolClass.createActivity(mContext, BaoSJ_Ford_CD.class, "serviceBundleType", strData);
				}
				break;
			case 3:
				if (BaoSJ_Ford_CD.bsj_ford_cd != null) {
					BaoSJ_Ford_CD.bsj_ford_cd.finish();
				}
				if (BaoSJ_Ford_Radio.bsj_ford_radio != null) {
					BaoSJ_Ford_Radio.bsj_ford_radio.finish();
				}
				ExternalApp("com.acloud.stub.localmusic",
						"com.acloud.stub.localmusic.QtActivity");
				break;
			}
		}

	}

	private void Hiworld_overbearing_18() {
		if (Hiworld_18_OverBearingMain.getInstance() != null) {
			// The data is passed through a static method, while the instance check only gates the
			// call.
			Hiworld_18_OverBearingMain.initDataState(strData);
		}
	}

	private void TeanaDis() {
		
		isAvinTop();
		
		String teanaDataType = ToolClass.getDataType(1, pduses);
		if (teanaDataType.equals("6d")) {
			if (Xbs_08TeanaSet.getInstance() != null) {
				Xbs_08TeanaSet.getInstance().initDataState(strData);
			}
		}
		if (teanaDataType.equals("93")) {
			// Preferences are opened on each such frame before the data is written under the key
			// held by the screen class.
			teanaPreferences = getSharedPreferences("TeanaGF",
					Context.MODE_PRIVATE);
			if (Xbs_08TeanaGF.getInstance() != null) {
				Xbs_08TeanaGF.getInstance().initDataState(strData);
			}
			ToolClass.writeData(Xbs_08TeanaGF.data, strData, teanaPreferences);
		}
		if (teanaDataType.equals("94")) {
			// Back camera handling runs only when byte 2 equals 2; it then checks bit 0 of byte 3
			// against the current top task.
			if((pduses[2] & 0xff) == 2 ){
				
				String className = "com.autochips.android.backcar.BackCarActivity";
				String pacaksgeName = "com.autochips.android.backcar";
				ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				// Only the single topmost running task is read; an empty list skips the launch.
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
				if(taskInfo.size()>0){
					String topClassName = taskInfo.get(0).topActivity.getClassName();
					String topPacaksgeName = taskInfo.get(0).topActivity.getPackageName();
					if((pduses[3] & 1 ) == 1){
						// The AV-in activity is started only when neither the top package nor the
						// top class matches the backcar activity, so both must differ.
						if(!topPacaksgeName.equals(pacaksgeName) && !topClassName.equals(className)){
							Intent mIntent = new Intent();
							mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mIntent.setComponent(new ComponentName(
									"com.autochips.android.backcar",
									"com.autochips.android.backcar.AVInActivity"));
							mIntent.setAction("android.intent.action.VIEW");
							// The start is wrapped so a missing or unlaunchable target component
							// does not stop frame processing.
							try {
								mContext.startActivity(mIntent);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					
				}
			}
		}

	}

	private void XpMazidaThirldyDis(){
		if (XpMazida3Thirdly.getInstance() != null) {
			XpMazida3Thirdly.getInstance().initDataState(pduses);
		}
	}

	
}

package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import com.garviria.canbus.changan.ChanganMaintain;
import com.garviria.canbus.changan.ChanganSet;
import com.garviria.canbus.changan.ChanganUtils;
import com.garviria.canbus.dongfeng.BagooCmlMain;
import com.garviria.canbus.honda.Hiworld_Accord_9_CarSet;
import com.garviria.canbus.honda.Hiworld_Accord_9_Main;
import com.garviria.canbus.honda.Hiworld_Accord_9_Oil;
import com.garviria.canbus.honda.Hiworld_Accord_9_Radio;
import com.garviria.canbus.honda.Raise_13_Crown_CD;
import com.garviria.canbus.honda.Raise_13_Crown_Radio;
import com.garviria.canbus.jeep.XbsZyxSet;
import com.garviria.canbus.jeep.XpZyxMain;
import com.garviria.canbus.peugeot.XbsBiaozhiAircon;
import com.garviria.canbus.peugeot.XbsBiaozhiAirconContral;
import com.garviria.canbus.peugeot.XbsBiaozhiCruiseSpeed;
import com.garviria.canbus.peugeot.XbsBiaozhiFunction;
import com.garviria.canbus.peugeot.XbsBiaozhiLocalStateSet;
import com.garviria.canbus.peugeot.XbsBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.XbsBiaozhiPage;
import com.garviria.canbus.peugeot.XbsBiaozhiSpeed;
import com.garviria.canbus.peugeot.XbsBiaozhiStateSet;
import com.garviria.canbus.peugeot.XbsBiaozhiTirePressureSet;
import com.garviria.canbus.peugeot.XbsBiaozhiWarn;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.Raise_17_Lexus_NX200_Sound;
import com.garviria.canbus.toyota.Raise_21_Levin_Set;
import com.garviria.canbus.toyota.Raise_Camry_Set;
import com.garviria.canbus.toyota.ToyotaCarSetNew;
import com.garviria.canbus.toyota.ToyotaCarset;
import com.garviria.canbus.toyota.ToyotaHistory;
import com.garviria.canbus.toyota.ToyotaHybird;
import com.garviria.canbus.toyota.ToyotaMoment;
import com.garviria.canbus.toyota.ToyotaOriginal;
import com.garviria.canbus.toyota.ToyotaSoundSet;
import com.garviria.canbus.toyota.ToyotaTmps;

public class CanbusService extends Service {
	public static byte pduses[] = null;

	public static boolean xbsAirconNodis = true;

	public static int xbs_page_data = 0; // XbsBiaozhiPage 当前页，0~2 循环
	public static boolean xbs_page_sw = false; // XbsBiaozhiPage 显示打开状态

	public static int mCanbusUser = 0xFFFF;

	public static boolean isIgOn = false;
	public static int ty_tpison;
	public static int ty_tpbackon;
	public static int ty_tpunit;
	public static int ty_tpcardis;
	public static int ty_minDa[];
	public static int ty_dyDa;
	public static int ty_carSpeed, ty_carTimeed, ty_carTime, ty_carUnit,
			ty_minUnit, ty_pre_minUnit;
	public static int ty_hisDa[];
	public static int ty_hisunit, ty_pre_hisunit;
	public static int ty_tpDa[];
	public static int ty_hybat, ty_hymotor, ty_hydis;

	public static int m_remain_maintain = 0;
	
	private Context mContext;
	private String strData = "";
	private SharedPreferences SharedPreferences;
	/******************** 彪老虎新版标志ES ********************/
	private void XbsBiaozhiDis(int mCanbusUser) {
		String mDataType = ToolClass.getDataType(1, pduses);
		String mData = ToolClass.getDataType(3, pduses);
		String mDataSwitch = ToolClass.getDataType(4, pduses);
		if (mDataType.equals("09")) {
			if (XbsBiaozhiWarn.getInstance() != null) {
				XbsBiaozhiWarn.getInstance().setData(strData);
			}
		}
		// This is a separate if, not part of the chain above, so a 09 frame still runs through the
		// else-if chain and matches nothing there.
		if (mDataType.equals("0c")) {
			if (XbsBiaozhiAircon.getInstance() != null) {
				XbsBiaozhiAircon.getInstance().setData(strData);
			}
			// The air conditioning popup is only opened for user codes 4008010 and 4008011, and
			// only while xbsAirconNodis is set.
			if (xbsAirconNodis) {
				if (mCanbusUser == 4008010
						|| mCanbusUser == 4008011) {
					if (XbsBiaozhiAirconContral.getInstance() != null) {
						XbsBiaozhiAirconContral.getInstance().setData(strData);
					} else {
						ToolClass.createActivity(mContext,
								XbsBiaozhiAirconContral.class,
								"serviceBundleType", strData);
					}
				}
			}
		} else if (mDataType.equals("0a")) {
			if (XbsBiaozhiStateSet.getInstance() != null) {
				XbsBiaozhiStateSet.getInstance().setData(strData);
			}

		} else if (mDataType.equals("17")) {
			if (XbsBiaozhiLocalStateSet.getInstance() != null) {
				XbsBiaozhiLocalStateSet.getInstance().setData(strData);
			}
		} else if (mDataType.equals("18")) {
			if (XbsBiaozhiTirePressureSet.getInstance() != null) {
				XbsBiaozhiTirePressureSet.getInstance().setData(strData);
			}
		} else if (mDataType.equals("0e")) {
			if (XbsBiaozhiFunction.getInstance() != null) {
				XbsBiaozhiFunction.getInstance().setData(strData);
			}
		} else if (mDataType.equals("0d")) {
			if (XbsBiaozhiMemSpeed.getInstance() != null) {
				XbsBiaozhiMemSpeed.getInstance().initStateValue(strData);
			}
		} else if (mDataType.equals("12")) {
			if (XbsBiaozhiCruiseSpeed.getInstance() != null) {
				XbsBiaozhiCruiseSpeed.getInstance().initStateValue(strData);
			}
		} else if (mDataType.equals("13")) {
			if (XbsBiaozhiSpeed.getInstance() != null) {
				XbsBiaozhiSpeed.getInstance().initStateValue(strData);
			}
		} else if (mDataType.equals("02")) {
			if (mData.equals("09") && mDataSwitch.equals("01")) {
				xbs_page_sw = true;
				// Each page key press with switch 01 steps the page 0, 1, 2, then back to 0, and
				// marks the page display as open.
				xbs_page_data++;
				if (xbs_page_data >= 3) {
					xbs_page_data = 0;
				}
				if (XbsBiaozhiPage.getInstance() != null) {
					XbsBiaozhiPage.getInstance().changePage(strData);
				} else {
					ToolClass.createActivity(mContext, XbsBiaozhiPage.class,
							"serviceBundleType", strData);
				}
			}
		} else if (mDataType.equals("05") || mDataType.equals("06")
				|| mDataType.equals("07")) {
			// Frames 05 to 07 are only forwarded after a page key press has opened the page
			// display.
			if (xbs_page_sw) {
				if (XbsBiaozhiPage.getInstance() != null) {
					XbsBiaozhiPage.getInstance().initDataState(strData);
				} else {
					ToolClass.createActivity(mContext, XbsBiaozhiPage.class,
							"serviceBundleType", strData);
				}
			}

		}
	}

	// 东风AX7
	private void BagooCmlAx7Dis() {
		if (ToolClass.getDataType(1, pduses).equals("21")) {
			if (BagooCmlMain.getInstance() != null) {
				BagooCmlMain.getInstance().initDataState(strData);
			}
		}
	}

	// 自由侠 标志 es
	private void XbsZyxDis() {
		if (XbsZyxSet.getInstance() != null) {
			XbsZyxSet.getInstance().RxData(pduses);
		}
	}

	private void xinpuHyDis() {
		int mIndex = (pduses[1] & 0xff);
	}

	// 长安CS75 es
	private void changanCs75Dis() {
		if (ToolClass.getDataType(1, pduses).equals("52")) {
			if (ChanganSet.getInstance() != null) {
				ChanganSet.getInstance().initDataState(strData);
			}
		}
		if ((pduses[1] & 0xff) == 0x3a) {
			String data1 = ToolClass.getDataType(4, pduses);
			String data2 = ToolClass.getDataType(5, pduses);
			// Bytes 4 and 5 are joined as hex text and read as one number, e.g. "01" + "2c" gives
			// 0x012c = 300.
			int maintain = ToolClass.bytesToHexInteger(data1 + data2);
			if(ChanganMaintain.changanMaintain!=null){
				ChanganMaintain.getInstance().RxData(pduses);
			}
			changanCs75Svae(maintain);
		}
	}

	/**
	 * Writes to storage only when the remaining maintenance value changes, which avoids a write on
	 * every repeated frame.
	 */
	private void changanCs75Svae(int maintain) {
		if (maintain != m_remain_maintain) {
			ChanganUtils.getInstance(CanbusService.this).setRemainMaintain(
					maintain);
			m_remain_maintain = maintain;
		}
	}

	private void Changan_Cs75Init() {
		// Seeds the cached value from storage so the first equal frame after start causes no
		// write.
		m_remain_maintain = ChanganUtils.getInstance(CanbusService.this)
				.getRemainMaintain();
	}

	// 凯肯自由侠 标志
	private void XpJeepZyxDis() {
		if (ToolClass.getDataType(1, pduses).equals("40")) {
			if (XpZyxMain.getInstance() != null) {
				XpZyxMain.getInstance().initDataState(strData);
			}
		}

	}

	// 丰田

	private void toyotaInit() {

		// Array sizes 15, 6 and 5 must match the loops in toyotaRxData and toyotaSave, or those
		// loops overrun.
		ty_minDa = new int[15];
		ty_hisDa = new int[6];
		ty_tpDa = new int[5];
		for (int i = 0; i < 15; i++) {
			ty_minDa[i] = SharedPreferences.getInt("ty_minDa" + i, 0);
		}
		ty_dyDa = SharedPreferences.getInt("ty_dyDa", 0);
		ty_carSpeed = SharedPreferences.getInt("ty_carSpeed", 0);
		ty_carTimeed = SharedPreferences.getInt("ty_carTimeed", 0);
		ty_carTime = SharedPreferences.getInt("ty_carTime", 0);
		ty_carUnit = SharedPreferences.getInt("ty_carUnit", 0);
		ty_minUnit = SharedPreferences.getInt("ty_minUnit", 0);
		// The pre_ copies hold the loaded unit so a later unit change can be detected against it.
		ty_pre_minUnit = ty_minUnit;
		for (int i = 0; i < 6; i++) {
			ty_hisDa[i] = SharedPreferences.getInt("ty_hisDa" + i, 0);
		}
		ty_hisunit = SharedPreferences.getInt("ty_hisunit", 0);
		ty_pre_hisunit = ty_hisunit;
		ty_tpunit = SharedPreferences.getInt("ty_tpunit", 0);
		ty_tpcardis = SharedPreferences.getInt("ty_tpcardis", 0);
		ty_tpison = SharedPreferences.getInt("ty_tpison", 0);
		ty_tpbackon = SharedPreferences.getInt("ty_tpbackon", 0);
		for (int i = 0; i < 5; i++) {
			ty_tpDa[i] = SharedPreferences.getInt("ty_tpDa" + i, 0);
		}
		ty_hydis = SharedPreferences.getInt("ty_hydis", 0);
		ty_hybat = SharedPreferences.getInt("ty_hybat", 0);
		ty_hymotor = SharedPreferences.getInt("ty_hymotor", 0);
	}

	private void Hiworld_Accord_9_Dis() {
		// Byte 3 holds the command; each branch also checks a minimum frame length before handing
		// the frame on, e.g. 17 bytes for 0x11 and 20 for 0x17.
		if (pduses != null) {
			if (Hiworld_Accord_9_Main.getInstance() != null) {
				if ((pduses[3] & 0xFF) == 0x11
						&& (pduses.length >= 17)) {
					Hiworld_Accord_9_Main.getInstance().initData(pduses);
				}
			}
			if (Hiworld_Accord_9_CarSet.getInstance() != null) {
				// 0x65车身控制
				if ((pduses[3] & 0xFF) == 0x65
						&& (pduses.length >= 5)) {
					Hiworld_Accord_9_CarSet.getInstance().initDataState65(
							pduses);
				}
				// 0x66车窗 便捷功能
				if ((pduses[3] & 0xFF) == 0x66
						&& (pduses.length >= 5)) {
					Hiworld_Accord_9_CarSet.getInstance().initDataState66(
							pduses);
				}
				// ox67车灯
				if ((pduses[3] & 0xFF) == 0x67
						&& (pduses.length >= 5)) {
					Hiworld_Accord_9_CarSet.getInstance().initDataState67(
							pduses);
				}
				// ox68车门锁
				if ((pduses[3] & 0xFF) == 0x68
						&& (pduses.length >= 5)) {
					Hiworld_Accord_9_CarSet.getInstance().initDataState68(
							pduses);
				}
				// 0x75悬挂、 动力 前大灯、车窗
				if ((pduses[3] & 0xFF) == 0x75
						&& (pduses.length >= 5)) {
					Hiworld_Accord_9_CarSet.getInstance().initDataState75(
							pduses);
				}
				// 0xE8 空调
				if ((pduses[3] & 0xFF) == 0xE8
						&& (pduses.length >= 7)) {
					Hiworld_Accord_9_CarSet.getInstance().initDataStateE8(
							pduses);
				}
			}

			if (Hiworld_Accord_9_Oil.getInstance() != null) {
				// 0x16 油耗
				if ((pduses[3] & 0xFF) == 0x16
						&& (pduses.length >= 17)) {
					Hiworld_Accord_9_Oil.getInstance().initData16(pduses);
				}
				// 0x17 油耗
				if ((pduses[3] & 0xFF) == 0x17
						&& (pduses.length >= 20)) {
					Hiworld_Accord_9_Oil.getInstance().initData17(pduses);
				}
			}

			if (Hiworld_Accord_9_Radio.getInstance() != null) {
				if ((pduses[3] & 0xFF) == 0x84 || (pduses[3] & 0xFF) == 0x85
						|| (pduses[3] & 0xFF) == 0x87
						|| (pduses[3] & 0xFF) == 0x88
						|| (pduses[3] & 0xFF) == 0x89
						|| (pduses[3] & 0xFF) == 0x8A) {

					Hiworld_Accord_9_Radio.getInstance().initDataState(pduses);
				}
			}

		}

	}

	private void Raise_17_Lexus_NX200_Dis(byte[] da) {

		String mData = ToolClass.getDataType(1, da);

		toyotaRxData(da, mData);
		if ((da[1] & 0xFF) == 0x21) {
			toyoTaDis(1);
		}
		if ((da[1] & 0xFF) == 0x22) {
			toyoTaDis(2);
		}
		if ((da[1] & 0xFF) == 0x23) {
			toyoTaDis(4);
		}
		if ((da[1] & 0xFF) == 0x24) {
			int door = (da[4] & 0x02);
			if (door == 0x02) {
				isIgOn = true;
			} else {
				isIgOn = false;
			}
			// As in toyotaDis, the door bit result is overwritten and isIgOn always ends true.
			isIgOn = true;
			toyoTaDis(0);
		}
		if ((da[1] & 0xFF) == 0x25) {
			toyoTaDis(5);
		}
		if ((da[1] & 0xFF) == 0x26) {
			if (ToyotaCarSetNew.getInstance() != null) {
				ToyotaCarSetNew.getInstance().RxData(da, mCanbusUser);
			}

		}
		if ((da[1] & 0xFF) == 0x27) {
			toyoTaDis(3);
		}
		if ((da[1] & 0xFF) == 0x31) {
			if (Raise_17_Lexus_NX200_Sound.getInstance() != null) {
				Raise_17_Lexus_NX200_Sound.getInstance().initData(da);
			}

		}
		if ((da[1] & 0xFF) == 0x61) {
			if (Raise_13_Crown_CD.getInstance() == null) {
				// When the CD screen is not open, a CD frame starts it instead of being delivered,
				// so that first frame is not processed.
				ToolClass.startActivity1(mContext, Raise_13_Crown_CD.class);
			} else {
				Raise_13_Crown_CD.getInstance().RxData(da);
			}
		}
		if ((da[1] & 0xFF) == 0x62 && (da[3] & 0xFF) == 0x02) {
			if (Raise_13_Crown_CD.getInstance() == null) {
				ToolClass.startActivity1(mContext, Raise_13_Crown_CD.class);
			} else {
				Raise_13_Crown_CD.getInstance().RxData(da);
			}
		}
	}

	// 丰田新款
	private void toyotaDis() {

		String mData = ToolClass.getDataType(1, pduses);

		toyotaRxData(pduses, mData);
		if (((mData.equals("26")) || (mData.equals("52"))
				|| (mData.equals("50")) || (mData.equals("28")))) {

			if (Raise_Camry_Set.getInstance() != null) {
				Raise_Camry_Set.getInstance().RxData(pduses);
				// Only after the settings screen has consumed frame 0x28 is bit 0x10 of byte 4
				// cleared and the last byte zeroed; later handlers in this method see the altered
				// frame, so moving this block changes what they receive.
				if (pduses[1] == 0x28) {
					pduses[4] = (byte) (pduses[4] & 0xef);
					pduses[pduses.length - 1] = 0;
				}
			}
		}
		if (mData.equals(ToyotaOriginal.getToyotaDoorType())) {

			int door = (pduses[4] & 0x02);
			if (door == 0x02) {
				isIgOn = true;
			} else {
				isIgOn = false;
			}
			// The door bit result is overwritten here, so isIgOn is always true after a door
			// frame.
			isIgOn = true;
			// Called twice in a row; each call with 0 refreshes every Toyota screen that is open.
			toyoTaDis(0);
			toyoTaDis(0);
		} else if (mData.equals(ToyotaOriginal.getToyotaSpeedType())) {
			toyoTaDis(1);
		} else if (mData.equals("22")) {
			toyoTaDis(2);
		} else if (mData.equals(ToyotaOriginal.getToyotaMomentType())) {
			toyoTaDis(3);
		} else if (mData.equals("23")) {
			toyoTaDis(4);
		} else if (mData.equals("25")) {
			toyoTaDis(5);
		} else if (mData.equals("1f")) {
			if (ToyotaOriginal.getInstance() != null) {
				if (ToyotaHybird.getInstance() != null) {
					ToyotaHybird.getInstance().HyBirdRxDa();
				}
			}
		}
		if (ToyotaCarSetNew.getInstance() != null) {
			ToyotaCarSetNew.getInstance().RxData(pduses, mCanbusUser);
		}

		if (((mData.equals(ToyotaOriginal.getToyotaSoundType()))
				|| (mData.equals("32")))
				&& ToyotaSoundSet.getInstance() != null) {
			ToyotaSoundSet.getInstance().initDataState(strData);
		} else {
			if (ToyotaOriginal.getXbsPradoRadarSet(mData)) {
				if (ToyotaCarset.getInstance() != null) {
					ToyotaCarset.getInstance().initXbsStateValue(strData);
					// Same 0x28 rewrite as above; it only happens when the radar settings screen
					// is open, and it mutates the shared pduses buffer for every later reader.
					if (pduses[1] == 0x28) {
						pduses[4] = (byte) (pduses[4] & 0xef);
						pduses[pduses.length - 1] = 0;
					}
				}
			}
		}

		if (Raise_21_Levin_Set.getInstance() != null) {
			Raise_21_Levin_Set.getInstance().RxData(pduses);
			// Same 0x28 rewrite again; since the mask is idempotent, running it more than once in
			// one pass gives the same bytes.
			if (pduses[1] == 0x28) {
				pduses[4] = (byte) (pduses[4] & 0xef);
				pduses[pduses.length - 1] = 0;
			}
		}
		// 皇冠
		if (Raise_13_Crown_CD.getInstance() != null) {
			Raise_13_Crown_CD.getInstance().RxData(pduses);
		}
		if (Raise_13_Crown_Radio.getInstance() != null) {
			Raise_13_Crown_Radio.getInstance().initDataState(pduses);
		}
	}

	/**
	 * id 0 refreshes all screens; 1 instant, 2 dynamic, 3 segment, 4 history, 5 tyre pressure.
	 * Screens that are not open are skipped.
	 */
	private void toyoTaDis(int id) {
		// 瞬时油耗
		if (id == 1 || id == 0) {
			if (ToyotaMoment.getInstance() != null) {
				ToyotaMoment.getInstance().carstrDis();
			}
		}
		// 动态油耗
		if (id == 2 || id == 0) {
			if (ToyotaMoment.getInstance() != null) {
				ToyotaMoment.getInstance().dynamicRxDa();

			}
		}
		// 分段油耗
		if (id == 3 || id == 0) {
			if (ToyotaMoment.getInstance() != null) {
				ToyotaMoment.getInstance().minuteRxDa();
			}
		}
		// 历史统计
		if (id == 4 || id == 0) {
			if (ToyotaHistory.getInstance() != null) {
				ToyotaHistory.getInstance().HistoryRxDa();
			}
		}
		// 胎压
		if (id == 5 || id == 0) {
			if (ToyotaOriginal.getInstance() != null) {
				if (ToyotaTmps.getInstance() != null) {
					ToyotaTmps.getInstance().tmpsRxDa();
				}
			}
		}
	}

	/**
	 * Decodes a Toyota frame into the static ty_* fields before any screen is refreshed, so
	 * screens read the new values; da[1] selects the frame type.
	 */
	private void toyotaRxData(byte[] da, String mData) {
		if (mData.equals(ToyotaOriginal.getToyotaMomentType())) {
			// //////分段
			ty_minUnit = getArrayData(da, 3) & 0xFF;
			int nDa = 1;
			// Each of the 15 values is two bytes starting at index 4; nDa runs 1, 3, 5, ... so
			// pairs are (4,5), (6,7), (8,9) up to (32,33), and they are stored in reverse, so the
			// first pair lands in ty_minDa[14].
			for (int i = 0; i < 15; i++) {
				int Da = ToolClass.getTwoByteToInt(
						getArrayData(da, nDa + 3),
						getArrayData(da, nDa + 3 + 1));
				// A raw 0xffff marks an invalid reading and is stored as 0, so a saved 0 cannot be
				// told apart from a missing value.
				if (Da == 0xffff) {
					Da = 0;
				}
				ty_minDa[15 - i - 1] = Da;
				nDa = (i + 1) * 2 + 1;
			}

		} else if (mData.equals("22")) {
			// //////动态
			ty_minUnit = getArrayData(da, 3) & 0xFF;
			ty_dyDa = ToolClass.getTwoByteToInt(getArrayData(da, 4),
					getArrayData(da, 5));
			if (ty_dyDa == 0xffff) {
				ty_dyDa = 0;
			}
		} else if (mData.equals(ToyotaOriginal.getToyotaSpeedType())) {
			// /////瞬时
			ty_carSpeed = ToolClass.getTwoByteToInt(getArrayData(da, 3),
					getArrayData(da, 4));
			ty_carTimeed = ToolClass.getTwoByteToInt(getArrayData(da, 5),
					getArrayData(da, 6));
			ty_carTime = ToolClass.getTwoByteToInt(getArrayData(da, 7),
					getArrayData(da, 8));
			ty_carUnit = getArrayData(da, 9);
		} else if (mData.equals("23")) {
			// //////历史
			ty_hisunit = getArrayData(da, 3) & 0xFF;
			int nDa = 1;
			// Same layout as the segment loop but for 6 values at (4,5) up to (14,15), stored in
			// order rather than reversed.
			for (int i = 0; i < 6; i++) {
				int Da = ToolClass.getTwoByteToInt(
						getArrayData(da, nDa + 3),
						getArrayData(da, nDa + 3 + 1));
				if (Da == 0xffff) {
					Da = 0;
				}
				ty_hisDa[i] = Da;
				nDa = (i + 1) * 2 + 1;
			}

		} else if (mData.equals("25")) {
			// ///胎压
			int data = getArrayData(da, 3) & 0xFF;
			if ((data & 0x80) == 0x80) {
				ty_tpison = 1;
			} else {
				ty_tpison = 0;
			}
			if ((data & 0x04) == 0x04) {
				ty_tpcardis = 1;
			} else {
				ty_tpcardis = 0;
			}
			if ((data & 0x20) == 0x20) {
				ty_tpbackon = 1;
			} else {
				ty_tpbackon = 0;
			}
			// Low two bits give the pressure unit, 0 to 3; bits 0x80, 0x04 and 0x20 are the
			// separate on, car display and back flags.
			ty_tpunit = (data & 0x03);
			for (int i = 0; i < 5; i++) {
				ty_tpDa[i] = getArrayData(da, 4 + i) & 0xFF;
			}

		} else if (mData.equals("1f")) {
			int data = getArrayData(da, 3) & 0xFF;
			if ((data & 0x80) == 0x80) {
				ty_hydis = 1;
			} else {
				ty_hydis = 0;
			}

			// Low nibble is the battery level, 0 to 15; bit 0x80 is the display flag.
			ty_hybat = (data & 0x0f);
			ty_hymotor = getArrayData(da, 4) & 0xff;
		}
	}

	/**
	 * Bounds-checked read: any index outside the array returns 0, so short frames decode as zeros
	 * instead of throwing; callers cannot tell a real 0 byte from a missing one.
	 */
	private byte getArrayData(byte[] mArr, int index) {
		if (index < mArr.length && index >= 0) {
			return mArr[index];
		} else {
			return 0;
		}
	}

	/**
	 * Writes one group of the decoded values to preferences, or all groups for id 0; keys match
	 * those read in toyotaInit. ty_tpbackon is read there but not written here.
	 */
	private void toyotaSave(int id) {
		SharedPreferences.Editor SharedPreferencesEdit = SharedPreferences.edit();
		if (id == 1 || id == 0) {
			SharedPreferencesEdit.putInt("ty_dyDa", ty_dyDa);
			SharedPreferencesEdit.putInt("ty_carSpeed", ty_carSpeed);
			SharedPreferencesEdit.putInt("ty_carTimeed", ty_carTimeed);
			SharedPreferencesEdit.putInt("ty_carTime", ty_carTime);
			SharedPreferencesEdit.putInt("ty_carUnit", ty_carUnit);
			SharedPreferencesEdit.putInt("ty_minUnit", ty_minUnit);
			for (int i = 0; i < 15; i++) {
				SharedPreferencesEdit.putInt("ty_minDa" + i, ty_minDa[i]);
			}
		}
		if (id == 2 || id == 0) {
			for (int i = 0; i < 6; i++) {
				SharedPreferencesEdit.putInt("ty_hisDa" + i, ty_hisDa[i]);
			}
			SharedPreferencesEdit.putInt("ty_hisunit", ty_hisunit);

		}

		if (id == 3 || id == 0) {
			SharedPreferencesEdit.putInt("ty_tpison", ty_tpison);
			SharedPreferencesEdit.putInt("ty_tpunit", ty_tpunit);
			SharedPreferencesEdit.putInt("ty_tpcardis", ty_tpcardis);
			for (int i = 0; i < 5; i++) {
				SharedPreferencesEdit.putInt("ty_tpDa" + i, ty_tpDa[i]);
			}
		}

		if (id == 4 || id == 0) {
			SharedPreferencesEdit.putInt("ty_hybat", ty_hybat);
			SharedPreferencesEdit.putInt("ty_hymotor", ty_hymotor);
		}

		SharedPreferencesEdit.commit();
	}
}

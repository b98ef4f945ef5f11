package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import com.garviria.canbus.baic.Raise_Baic_EU5_Info;
import com.garviria.canbus.baic.Raise_Baic_EU5_Set;
import com.garviria.canbus.baic.Raise_EC180;
import com.garviria.canbus.beiqi.RaiseBeiQiT3;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi3;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi5;
import com.garviria.canbus.chery.DJ_TianLaiRadio;
import com.garviria.canbus.chery.DjBentianRadio;
import com.garviria.canbus.chery.Dj_Pentium_CD;
import com.garviria.canbus.chery.Dj_TianLai_Sound;
import com.garviria.canbus.chery.Djarrizd5_and_7;
import com.garviria.canbus.chery.Hiworld_Brilliance_Set;
import com.garviria.canbus.chery.Hiworld_Daojun_Bentian;
import com.garviria.canbus.chery.LuZhengBaoDnXinxi;
import com.garviria.canbus.chery.LuZhengBaoMaAj;
import com.garviria.canbus.chery.LuZhengBaoMaMain;
import com.garviria.canbus.dasauto.HiworldLaoaodesaiMain;
import com.garviria.canbus.ford.HiworldFocusMain;
import com.garviria.canbus.ford.HiworldFocusSync;
import com.garviria.canbus.ford.Hiworld_Focus_BaoJing;
import com.garviria.canbus.ford.Hiworld_Focus_BaoJing1;
import com.garviria.canbus.ford.Hiworld_Jnh_Set;
import com.garviria.canbus.greatwall.Bagoo_HavalH7_Cd;
import com.garviria.canbus.greatwall.DJHavalH8AirconSet;
import com.garviria.canbus.greatwall.DJHavalH8SoundSet;
import com.garviria.canbus.greatwall.Dj_Haval_H7_Info;
import com.garviria.canbus.greatwall.HavalH7Set;
import com.garviria.canbus.greatwall.HavalH8Info;
import com.garviria.canbus.greatwall.HavalH8Set;
import com.garviria.canbus.greatwall.HavalH8SoundSet;
import com.garviria.canbus.haval.Haval_H8Seats;
import com.garviria.canbus.honda.CrvHiworldUsbPlayer;
import com.garviria.canbus.honda.Xinpu_Concept_3_Set;
import com.garviria.canbus.honda.Xinpu_Concept_3_Taiya;
import com.garviria.canbus.jeep.HiworldZygMain;
import com.garviria.canbus.jeep.HiworldZyxDoorSet;
import com.garviria.canbus.jeep.HiworldZyxDriveSet;
import com.garviria.canbus.jeep.HiworldZyxLampSet;
import com.garviria.canbus.jeep.HiworldZyxUnitSet;
import com.garviria.canbus.jeep.XinpuZygCd;
import com.garviria.canbus.jeep.XpCherokeeCarset;
import com.garviria.canbus.jeep.XpCherokeeSoundSet;
import com.garviria.canbus.jeep.ZygCompass;
import com.garviria.canbus.mg.HiworldZs;
import com.garviria.canbus.nissan.RaiseTeanaLcxx;
import com.garviria.canbus.nissan.RaiseTianLaiCD;
import com.garviria.canbus.nissan.Raise_Nissan_Language_Set;
import com.garviria.canbus.nissan.Raise_TianLaiRadio;
import com.garviria.canbus.tool.ToolClass;

public class CanbusService extends Service {
	public static int mCanbusUser = 65535;
	private String pre_strAircon;
	private String str;
	private SharedPreferences mSharedPreferences = null;
	private String strData = "";
	private Context mContext = null;
	private int pre_cdstatus;
	public static byte[] pduses = null;

	/**
	 * 新普 自由光 车辆设置/音效/CD/指南针
	 */
	private void xpCherokeeDis() {
		String ziyouguangType = ToolClass.getDataType(1, pduses);
		if (ziyouguangType.equals("40")) {
			if (XpCherokeeCarset.getInstance() != null) {
				XpCherokeeCarset.getInstance().initDataState(strData);
			}
		} else if (ziyouguangType.equals("17")) {
			if (XpCherokeeSoundSet.getInstance() != null) {
				XpCherokeeSoundSet.getInstance().initDataState(strData);
			}
		}
		// CD 状态变为 1 时打开 CD 界面
		if (ziyouguangType.equals("42")) {
			int temp = pduses[3] & 0xff;
			// The CD screen is opened only on a change of pduses[3] to 1; while it stays 1, later
			// frames just refresh an open screen and never relaunch it.
			if (temp != pre_cdstatus) {
				pre_cdstatus = temp;
				if (pre_cdstatus == 1) {
					if (XinpuZygCd.getInstance() != null) {
						XinpuZygCd.getInstance().initDataState(strData);
					} else {
						ToolClass.createActivity(mContext, XinpuZygCd.class,
								"serviceBundleType", strData);
					}
				}
			}
			// Every 0x42 frame, including the one that just caused a launch, is also pushed to an
			// already open CD screen.
			if (XinpuZygCd.getInstance() != null) {
				XinpuZygCd.getInstance().initDataState(strData);
			}
		} else if (ziyouguangType.equals("43")) {
			if (XinpuZygCd.getInstance() != null) {
				XinpuZygCd.getInstance().initDataState2(strData);
			}
		} else if (ziyouguangType.equals("44")) {
			if (XinpuZygCd.getInstance() != null) {
				XinpuZygCd.getInstance().initDataState(strData);
			}
		} else if (ziyouguangType.equals("C6")) { // 指南针
			if (ZygCompass.getInstance() != null) {
				ZygCompass.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_20_Sylphy_Rx(byte[] data) {
		// Each frame type has its own minimum length; 0x60 needs 5 bytes and 0x95 needs 7,
		// otherwise it is dropped.
		if ((data.length >= 5 && (data[1] & 0xFF) == 0x60)
				|| (data.length >= 7 && (data[1] & 0xFF) == 0x95)) {
			if (Raise_Nissan_Language_Set.getInstance() != null) {
				Raise_Nissan_Language_Set.getInstance().initDataState(data);
			}
		}

		// Here 0x68 and 0x6A need 6 bytes, but the TianLai handler accepts them at 5.
		if ((data.length >= 9 && (data[1] & 0xFF) == 0x27)
				|| (data.length >= 6 && (data[1] & 0xFF) == 0x68)
				|| (data.length >= 6 && (data[1] & 0xFF) == 0x6A)) {
			if (RaiseTeanaLcxx.getInstance() != null) {
				RaiseTeanaLcxx.getInstance().initData(data);
			}
		}

	}

	private void Raise_Nissan_TianLai(byte[] data) {
		if ((data.length >= 4 && (data[1] & 0xFF) == 0x10)
				|| (data.length >= 7 && (data[1] & 0xFF) == 0x04)) {
			int t = data[3] & 0x80;
			int temp = data[3] & 0x07;
			// Screens are launched only when the frame text differs from the last one seen, so a
			// repeated identical frame does not reopen the same screen; str must be non-null here
			// or equals throws.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				if (temp == 1 && t == 0x80) {
					ToolClass.createActivity(mContext, Raise_TianLaiRadio.class,
							"serviceBundleType", strData);
				}
				if (temp == 2 && t == 0x80) {
					ToolClass.createActivity(mContext, RaiseTianLaiCD.class,
							"serviceBundleType", strData);
				}
				// Radio, CD and the local-music app open only when bit 7 of data[3] is set; the
				// low three bits (mask 0x07) select which one, so 0x81 opens the radio and 0x83
				// opens local music.
				if (temp == 3 && t == 0x80) {
					ExternalApp("com.acloud.stub.localmusic",
							"com.acloud.stub.localmusic.QtActivity");
				}
			}
		}
		// This check reads data[1] before any length test, so a frame shorter than two bytes
		// throws here.
		if (((data[1] & 0xFF) == 0x27 && data.length >= 9)
				|| ((data[1] & 0xFF) == 0x68 && data.length >= 5)
				|| ((data[1] & 0xFF) == 0x6A && data.length >= 5)) {
			if (RaiseTeanaLcxx.getInstance() != null) {
				RaiseTeanaLcxx.getInstance().initData(pduses);
			}
		}

		if ((data[1] & 0xFF) == 0x03 || (data[1] & 0xFF) == 0x04
				|| (data[1] & 0xFF) == 0x05) {
			if (Raise_TianLaiRadio.getInstance() != null) {
				Raise_TianLaiRadio.getInstance().RxData(pduses);
			}
		}

		if ((data[1] & 0xFF) == 0x06 || (data[1] & 0xFF) == 0x07) {
			if (RaiseTianLaiCD.getInstance() != null) {
				RaiseTianLaiCD.getInstance().RxData(pduses);
			}
		}
	}

	/**
	 * 博格 奔腾B70
	 */
	private void Bagoo_Pentium_B70(byte[] data) {
		// The non-short-circuit & evaluates both sides, so data[1] is read before the length
		// check; only the data[3] and data[4] reads are guarded by length >= 5.
		if ((data[1] == 0x11) & (data.length >= 5)) {
			int t = (data[3] & 0xff);
			int temp = (data[4] & 0xff);
			if (t == 0x12 && temp == 0x01) {
				ToolClass.createActivity(mContext, Dj_Pentium_CD.class,
						"serviceBundleType", strData);
			}
		}

		if (ToolClass.getDataType(1, pduses).equals("11")) {
			if (Dj_Pentium_CD.getInstance() != null) {
				Dj_Pentium_CD.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * 博格 天籁
	 */
	private void Bagoo_Dj_TianLai(byte[] data) {
		if ((data[1] == 0x11) & (data.length >= 5)) {
			int t = data[3] & 0xff;
			if (t == 0x23) {
				ToolClass.createActivity(mContext, Dj_TianLai_Sound.class,
						"serviceBundleType", strData);
			}
			if (t == 0x07) {
				ToolClass.createActivity(mContext, DJ_TianLaiRadio.class,
						"serviceBundleType", strData);
				// Opening the radio screen for source 0x07 also sends a radio command with
				// position 1.
				sendCmd(0x01);
			}
			if (t == 0x05 || t == 0x04) {
				ToolClass.createActivity(mContext, DJ_TianLaiRadio.class,
						"serviceBundleType", strData);
			}
		}
		String type = ToolClass.getDataType(1, pduses);
		if (type.equals("31") || type.equals("11")) {
			if (Dj_TianLai_Sound.getInstance() != null) {
				Dj_TianLai_Sound.getInstance().initDataState(strData);
			}
		}
		if (type.equals("1c") || type.equals("11")) {
			if (DJ_TianLaiRadio.getInstance() != null) {
				DJ_TianLaiRadio.getInstance().initData(pduses);
			}
		}

		// For a 0x11 frame, data[3] is echoed back as an item code with data[4] as its 0/1 state;
		// codes outside the listed sets send nothing, and on state 1 codes 0x02 and 0x03 are not
		// echoed.
		if (type.equals("11") & (data[1] == 0x11) & (data.length >= 5)) {
			int temp1 = data[3] & 0xff;
			int t1 = data[4] & 0xff;
			// Example: data[3] = 0x12 with data[4] = 1 sends 04 74 02 12 01 through data().
			if (t1 == 1) {
				if (temp1 == 0x01) {
					data(0x01, 0x01);
				} else if (temp1 == 0x04) {
					data(0x04, 0x01);
				} else if (temp1 == 0x05) {
					data(0x05, 0x01);
				} else if (temp1 == 0x06) {
					data(0x06, 0x01);
				} else if (temp1 == 0x07) {
					data(0x07, 0x01);
				} else if (temp1 == 0x08) {
					data(0x08, 0x01);
				} else if (temp1 == 0x09) {
					data(0x09, 0x01);
				} else if (temp1 == 0x10) {
					data(0x10, 0x01);
				} else if (temp1 == 0x11) {
					data(0x11, 0x01);
				} else if (temp1 == 0x12) {
					data(0x12, 0x01);
				} else if (temp1 == 0x23) {
					data(0x23, 0x01);
				} else if (temp1 == 0x13) {
					data(0x13, 0x01);
				} else if (temp1 == 0x14) {
					data(0x14, 0x01);
				} else if (temp1 == 0x15) {
					data(0x15, 0x01);
				} else if (temp1 == 0x16) {
					data(0x16, 0x01);
				} else if (temp1 == 0x17) {
					data(0x17, 0x01);
				} else if (temp1 == 0x18) {
					data(0x18, 0x01);
				}

			} else if (t1 == 0) {
				if (temp1 == 0x01) {
					data(0x01, 0x00);
				} else if (temp1 == 0x02) {
					data(0x02, 0x00);
				} else if (temp1 == 0x03) {
					data(0x03, 0x00);
				} else if (temp1 == 0x04) {
					data(0x04, 0x00);
				} else if (temp1 == 0x05) {
					data(0x05, 0x00);
				} else if (temp1 == 0x06) {
					data(0x06, 0x00);
				} else if (temp1 == 0x07) {
					data(0x07, 0x00);
				} else if (temp1 == 0x08) {
					data(0x08, 0x00);
				} else if (temp1 == 0x09) {
					data(0x09, 0x00);
				} else if (temp1 == 0x10) {
					data(0x10, 0x00);
				} else if (temp1 == 0x11) {
					data(0x11, 0x00);
				} else if (temp1 == 0x12) {
					data(0x12, 0x00);
				} else if (temp1 == 0x23) {
					data(0x23, 0x00);
				} else if (temp1 == 0x13) {
					data(0x13, 0x00);
				} else if (temp1 == 0x14) {
					data(0x14, 0x00);
				} else if (temp1 == 0x15) {
					data(0x15, 0x00);
				} else if (temp1 == 0x16) {
					data(0x16, 0x00);
				} else if (temp1 == 0x17) {
					data(0x17, 0x00);
				} else if (temp1 == 0x18) {
					data(0x18, 0x00);
				}
			}
		}

	}

	/**
	 * 天籁 电台
	 * 
	 * @param pos
	 */
	private void sendCmd(int pos) {
		// Only indices 0 to 10 are set; indices 11 to 14 stay 0 from array creation, so the full
		// 15-byte frame is sent.
		byte[] value = new byte[15];
		value[0] = (byte) 0x0A;
		value[1] = (byte) 0xCA;
		value[2] = (byte) 0x08;
		value[3] = (byte) pos;
		value[4] = (byte) 0x00;
		value[5] = (byte) 0x00;
		value[6] = (byte) 0x00;
		value[7] = (byte) 0x00;
		value[8] = (byte) 0x00;
		value[9] = (byte) 0x00;
		value[10] = (byte) 0x00;

		ToolClass.sendDataToCan(mContext,value);
	}

	private void data(int pos, int sel) {
		// Bytes 0 to 4 carry the header, item code and state; indices 5 to 9 stay 0 and are sent
		// as well.
		byte[] value = new byte[10];
		value[0] = (byte) 0x04;
		value[1] = (byte) 0x74;
		value[2] = (byte) 0x02;
		value[3] = (byte) pos;
		value[4] = (byte) sel;

		ToolClass.sendDataToCan(mContext,value);
	}

	/**
	 * 新普 Concept 3 胎压/设置
	 */
	private void xinpu_Concept_3(byte[] data) {
		String type = ToolClass.getDataType(1, pduses);
		String hexData = ToolClass.bytesToHexString(data);
		if (type.equals("d2")) {
			if (Xinpu_Concept_3_Taiya.getInstance() != null)
				Xinpu_Concept_3_Taiya.getInstance().initData(pduses);
			// The tyre screen opens only when the hex text of the frame changes and pduses[7] is
			// non-zero; pduses needs at least 8 bytes. pre_strAircon is shared with the TianLai
			// handler.
			if (!hexData.equals(pre_strAircon)) {
				pre_strAircon = hexData;
				// A non-zero pduses[7] is the only trigger for opening the tyre screen; an
				// all-zero byte just updates an open screen.
				if ((pduses[7] & 0xff) != 0x00) {
					ToolClass.createActivity(mContext,
							Xinpu_Concept_3_Taiya.class,
							"serviceBundleType", hexData);
				}
			}
		}

		if (type.equals("32")) {
			if (Xinpu_Concept_3_Set.getInstance() != null)
				Xinpu_Concept_3_Set.getInstance().initData(pduses);
		}
	}

	/**
	 * 宝马 X1
	 * 
	 * @param data
	 */
	private void Luzheng_BaoMa_X1(byte[] data) {
		// pduses[1] is read before the length test, so a frame of one byte or less throws.
		if (pduses[1] == 0x04 && pduses.length >= 8) {
			if (LuZhengBaoMaMain.getInstance() != null) {
				LuZhengBaoMaMain.getInstance().initData(strData);
			}
		}

		if ((pduses[1] == 0x04 && pduses.length >= 8)
				|| (pduses[1] == 0x03 && pduses.length >= 11)) {
			// Frame 0x04 (at least 8 bytes) or 0x03 (at least 11 bytes) is stored in the
			// luzhengbaomadn_Name preferences even when no screen is open, so the values survive
			// until the screen next reads them.
			mSharedPreferences = getSharedPreferences(
					"luzhengbaomadn_Name", Context.MODE_PRIVATE);
			if (LuZhengBaoDnXinxi.getInstance() != null) {
				LuZhengBaoDnXinxi.getInstance().initData(strData);
			}
			ToolClass.writeData(LuZhengBaoDnXinxi.data, strData,
					mSharedPreferences);
		}
		// Frame 0x07 is kept in its own preferences file, luzhengbaomaaj_Name, separate from the
		// 0x03/0x04 data.
		if (pduses[1] == 0x07 && pduses.length >= 5) {
			mSharedPreferences = getSharedPreferences(
					"luzhengbaomaaj_Name", Context.MODE_PRIVATE);
			if (LuZhengBaoMaAj.getInstance() != null) {
				LuZhengBaoMaAj.getInstance().initData(strData);
			}
			ToolClass.writeData(LuZhengBaoMaAj.data, strData, mSharedPreferences);
		}
	}

	/**
	 * 博格 艾瑞泽5/7
	 */
	private void Bagoo_dj_Arrizd5_and_7() {
		if (Djarrizd5_and_7.getInstance() != null) {
			Djarrizd5_and_7.getInstance().RxData(pduses);
		}
	}

	/**
	 * 哈弗H8
	 */
	private void Xinpu_Haval_H8() {
		String type = ToolClass.getDataType(1, pduses);
		// Sound frames go to HavalH8SoundSet only for user 5017001; every other user gets
		// DJHavalH8SoundSet.
		if (mCanbusUser == 5017001) {
			if (HavalH8SoundSet.getInstance() != null && type.equals("31")) {
				HavalH8SoundSet.getInstance().initStateDate(strData);
			}
		} else {
			if (DJHavalH8SoundSet.getInstance() != null && type.equals("31")) {
				DJHavalH8SoundSet.getInstance().initStateDate(strData);
			}
		}
		// Type 0x04 is passed to both the H8 and the H7 settings screens if they are open.
		if (HavalH8Set.getInstance() != null && type.equals("04")) {
			HavalH8Set.getInstance().initDataState(strData);
		}
		if (HavalH7Set.getInstance() != null && type.equals("04")) {
			HavalH7Set.getInstance().initDataState(strData);
		}
		if (Bagoo_HavalH7_Cd.getInstance() != null
				&& (type.equals("1c") || type.equals("31"))) {
			Bagoo_HavalH7_Cd.getInstance().initDataState(pduses);
		}
		if (HavalH8Info.getInstance() != null
				&& (type.equals("10") || type.equals("11")
						|| type.equals("12") || type.equals("67"))) {
			HavalH8Info.getInstance().initRangeAndMomData(strData);
		}

		// 座椅
		if (Haval_H8Seats.getInstance() != null && type.equals("13")) {
			Haval_H8Seats.getInstance().RxData(pduses);
		}

		// 空调设置
		if (((mCanbusUser == 6014002) || (mCanbusUser == 6014003))) {
			if (DJHavalH8AirconSet.getInstance() != null
					&& type.equals("13")) {
				DJHavalH8AirconSet.getInstance().initData(pduses);
			}
		}

		// 车辆信息
		if (((mCanbusUser == 6014002) || (mCanbusUser == 6014003))) {
			if (Dj_Haval_H7_Info.getInstance() != null
					&& type.equals("10")) {
				Dj_Haval_H7_Info.getInstance().initData(pduses);
			}
		}
	}

	/**
	 * 福克斯 SYNC/设置/报警
	 */
	private void HiworldFocusDis() {
		// The SYNC screen is toggled by pduses[4] when pduses[3] is 0xd3: non-zero opens it if it
		// is not already showing, zero closes it.
		if (pduses.length >= 8) {
			if ((pduses[3] & 0xff) == 0xd3) {
				int data0 = pduses[4] & 0xff;
				if (data0 != 0) {
					if (HiworldFocusSync.getInstance() == null) {
						ToolClass.createActivity(mContext,
								HiworldFocusSync.class, "serviceBundleType",
								strData);
					}
				} else {
					if (HiworldFocusSync.getInstance() != null) {
						HiworldFocusSync.getInstance().finish();
					}
				}
			}
		}

		// All open Focus screens get every frame and must ignore types they do not handle.
		if (Hiworld_Jnh_Set.getInstance() != null) {
			Hiworld_Jnh_Set.getInstance().initData(pduses);
		}

		if (HiworldFocusMain.getInstance() != null) {
			HiworldFocusMain.getInstance().initdata(pduses);
		}

		if (Hiworld_Focus_BaoJing.getInstance() != null) {
			Hiworld_Focus_BaoJing.getInstance().initdata(pduses);
		}

		if (Hiworld_Focus_BaoJing1.getInstance() != null) {
			Hiworld_Focus_BaoJing1.getInstance().initdata(pduses);
		}
	}

	/**
	 * 博格 观致3
	 */
	private void Bagoo_Dj_guanZhi3() {
		if (pduses[1] == 0x52 && pduses.length >= 5) {
			if (Bagoo_Dj_guanZhi3.getInstance() != null) {
				Bagoo_Dj_guanZhi3.getInstance().initData(strData);
			}
		}

	}

	/**
	 * 博格 观致5
	 */
	private void Bagoo_Dj_guanZhi5() {
		if (pduses[1] == 0x52 && pduses.length >= 5) {
			if (Bagoo_Dj_guanZhi5.getInstance() != null) {
				Bagoo_Dj_guanZhi5.getInstance().initData(strData);
			}
		}
	}

	/**
	 * 吉普 自由光
	 */
	private void hiworldJeepZygDis() {
		// Here the type comes from byte 3 rather than byte 1.
		String zyxDataType = ToolClass.getDataType(3, pduses);
		// Types a5, ae and a6 all refresh the main screen.
		if (zyxDataType.equals("a5")) {
			if (HiworldZygMain.getInstance() != null) {
				HiworldZygMain.getInstance().initState(strData);
			}
		}
		if (zyxDataType.equals("ae")) {
			if (HiworldZygMain.getInstance() != null) {
				HiworldZygMain.getInstance().initState(strData);
			}
		}
		if (zyxDataType.equals("a6")) {
			if (HiworldZygMain.getInstance() != null) {
				HiworldZygMain.getInstance().initState(strData);
			}
		}
		if (zyxDataType.equals("43")) {
			if (HiworldZyxDriveSet.getInstance() != null) {
				HiworldZyxDriveSet.getInstance().setData(strData);
			}
		} else if (zyxDataType.equals("62")) {
			if (HiworldZyxLampSet.getInstance() != null) {
				HiworldZyxLampSet.getInstance().setData(strData);
			}
		} else if (zyxDataType.equals("60")) {
			if (HiworldZyxDoorSet.getInstance() != null) {
				HiworldZyxDoorSet.getInstance().setData(strData);
			}
		} else if (zyxDataType.equals("c1")) {
			if (HiworldZyxUnitSet.getInstance() != null) {
				HiworldZyxUnitSet.getInstance().setData(strData);
			}
		}
	}

	/**
	 * 本田 状态/电台
	 * 
	 * @param data
	 */
	private void Djft(byte[] data) {
		if (Hiworld_Daojun_Bentian.getInstance() != null) {
			Hiworld_Daojun_Bentian.getInstance().initState(pduses);
		}

		// data[3] is read without a length check, so frames shorter than four bytes throw.
		if (data[3] == (byte) 0x84 || data[3] == (byte) 0x85) {
			if (DjBentianRadio.getInstance() != null) {
				DjBentianRadio.getInstance().initDataState(data);
			}
		}
	}

	/**
	 * 老奥德赛
	 */
	private void Hiworld_lads() {
		if (ToolClass.getDataType(3, pduses).equals("80")) {
			if (HiworldLaoaodesaiMain.getInstance() != null) {
				HiworldLaoaodesaiMain.getInstance().initState(pduses);
			}
		}
	}

	/**
	 * 北汽 T3
	 */
	private void Raise_bisuT3() {
		if (RaiseBeiQiT3.getInstance() != null) {
			RaiseBeiQiT3.getInstance().initDataState(pduses);
		}
	}

	/**
	 * 北京汽车 EC180
	 */
	private void Raise_EC180() {
		String zyxDataType = ToolClass.getDataType(1, pduses);
		if (zyxDataType.equals("40")) {
			if (Raise_EC180.getInstance() != null) {
				Raise_EC180.getInstance().initDataState(strData);
			}
		}
		if (zyxDataType.equals("37")) {
			if (Raise_Baic_EU5_Set.getInstance() != null) {
				Raise_Baic_EU5_Set.getInstance().initDataState(pduses);
			}
		}
		if (zyxDataType.equals("39") || zyxDataType.equals("41")) {
			if (Raise_Baic_EU5_Info.getInstance() != null) {
				Raise_Baic_EU5_Info.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * 皇威— 名爵ZS
	 */
	private void Hiworld_Mgzs() {
		if (HiworldZs.getInstance() != null) {
			HiworldZs.getInstance().RxData(pduses);
		}
	}

	private void Hiworld_Brilliance_V3() {
		if (Hiworld_Brilliance_Set.getInstance() != null) {
			Hiworld_Brilliance_Set.getInstance().RxData(pduses);
		}
	}

	/**
	 * 本田CR-V USB
	 */
	private void Hiworld_Honda_CRVDis(){
		String type = ToolClass.getDataType(3, pduses);
		if (type.equals("a4")){
			if (CrvHiworldUsbPlayer.getInstance() != null){
				CrvHiworldUsbPlayer.getInstance().initDataState(strData);
			}
		}
	}

	/**
	 * 霸道 数值换算
	 */
	private int hbsPradoConvert(int data, int temp){
		// The switch keys on temp and converts data, which is the reverse of the parameter order.
		switch (temp) {
			case 4002002:
			case 5002002:
			case 5002003:
				// For these users, values 28 to 63 are halved above 28: 28 stays 28, 40 becomes
				// 34, 63 becomes 45. Values outside that range are returned unchanged.
				if (data > 27 && data < 64){
					data = ((data - 28) / 2) + 28;
				}
				break;
		}
		return data;
	}

}

package com.garviria.canbus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemProperties;
import android.provider.Settings;

import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.tool.ToolClass;

/*
 * Air-conditioner handling. The handler below receives raw air-conditioner frames,
 * sorts them by user id and frame type, updates the shared outside-temperature
 * values, and forwards the result to the aircon screen or the rear aircon view.
 */
public class CanbusAircon {
	/**
	 * out_temp1 to out_temp4 are static and shared across instances. Only the branches that
	 * extract them write to them; each keeps its last value otherwise.
	 */
	public static int out_temp1 = 0;
	public static int out_temp2 = 0;
	public static int out_temp3 = 0;
	public static int out_temp4 = 0;
	private int airconflag;
	/**
	 * pre_strAircon starts as null, so the first frame always compares unequal and counts as a new
	 * state.
	 */
	private String pre_strAircon;
	/**
	 * Set by the 1009 group. 1 suppresses the popup for a 0x05 frame; see the nibble rule there.
	 */
	public static int ziyouguang_aircon_flag;
	public static int ziyouguang_aircon_change_flag;
	/**
	 * Set by the 6014001 group from byte 7: 0 or 2 here, 0 or 1 in byds6_sta1.
	 */
	public static int byds6_sta;
	public static int byds6_sta1;



	/**
	 * out_temp is static and shared. It holds the last outside temperature extracted by whichever
	 * user branch ran. Most branches store it as 0 to 255; the 1009 group keeps the sign and the
	 * 6014001 group uses sign and magnitude.
	 */
	public static int out_temp = 0;
	private SharedPreferences mPreferences;
	private Context mContext;
	private int t;


	/**
	 * This method dispatches one air-conditioner frame by user id. Each branch picks the frame
	 * types it accepts, extracts the outside temperature into the static fields when the frame
	 * carries it, and blanks the bytes that should not count as a state change. Changed states
	 * then go to the open aircon screen, or open it when allowed, and are stored under
	 * "aircondata". Frames of any other user fall to default and are ignored after sendToApp.
	 */
	private void RxAirconCon(byte[] data, int user, boolean bAirconNodis) {
		int airswitch = 1;
		String CAN = "";


		// Every frame goes to the app first, before any user-specific filtering. Frames that later
		// fail a type or length check, or repeat the previous state, are still delivered there.
		sendToApp(data, user);
		// airswitch 0: the aircon screen may pop up
		if (Settings.System.getInt(mContext.getContentResolver(),
				"pop_air_dis", 0) == 0
				&& SystemProperties.get("sys.xy.backcar.status",
						"0").equals("0") && CanbusService.updata360Airconflag == 0) {
			// airswitch stays 1, which suppresses popups, when the pop_air_dis setting is nonzero,
			// when sys.xy.backcar.status is anything other than "0", or when
			// CanbusService.updata360Airconflag is set. Branches that do not test airswitch ignore
			// all three.
			airswitch = 0;
		}
		switch (user) {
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
			if (((data[1] & 0xff) == 0x28) || (data[1] & 0xff) == 0x58) {
				if ((data[1] & 0xff) == 0x28) {
					out_temp = (data[8] & 0xff);
					// Zeroing writes into the caller's array. Anything that reads data after this
					// call, including HiworldGolfRearAircon just below, sees the zeroed bytes
					// rather than the received ones.
					data[data.length - 1] = 0;
					data[8] = 0;
				}
				// HiworldGolfRearAircon gets every 0x28 and 0x58 frame, even repeats, because this
				// call sits outside the duplicate check.
				if (HiworldGolfRearAircon.getInstance() != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				CAN = ToolClass.bytesToHexString(data);
				// pre_strAircon holds the last state string forwarded. The outside-temperature
				// byte and the last byte are zeroed before this comparison, so a frame that
				// differs only in those bytes does not count as a new state and cannot reopen the
				// screen.
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && (data[1] & 0xff) == 0x28) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					// The state is persisted only when it changed, under the "aircondata" key.
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1003005:
		case 1003010:
		case 1003013:
		case 1003018:
			if ((((data[1] & 0xff) == 0x21)) && (data.length >= 8)) {
				out_temp = (data[7] & 0xff);
				CAN = ToolClass.bytesToHexString(data);
				// The live screen receives the hex string built before byte 7 and the last byte
				// are zeroed, so it still sees the outside temperature. The duplicate check below
				// uses the zeroed copy instead.
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[7] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
			if ((data.length >= 10) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				// The flag is read after the live screen is updated. It only decides whether a
				// changed state may open the screen; persistence still happens when the flag is 0.
				airconflag = ToolClass.getState(data[4], 4, 1);
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch && airconflag == 1) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1004006:
			if ((data.length >= 10) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				// The flag comes from bit position 6 of byte 7 here, not from byte 4 as in the
				// neighbouring user group.
				airconflag = ToolClass.getState(data[7], 6, 1);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// This test toggles rather than opens. If the screen already exists it is
					// closed, otherwise it is created. The state is persisted only inside this
					// branch, so changed frames with the flag at 0 are not saved.
					if (0 == airswitch && airconflag == 1) {
						if (CanbusAirconContral.canbusAirconObject != null) {
							// finish() closes the screen. The next changed frame with the flag set
							// will then create it again.
							CanbusAirconContral.getInstance().finish();
						} else {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
			}
			break;
		case 14009001:
		case 1005026:
		case 1005025:
		case 1005024:
		case 1005023:
		case 1005022:
		case 1005021:
		case 1005020:
		case 1005019:
		case 1005018:
		case 1005017:
		case 1005016:
		case 1005015:
		case 1005014:
		case 1005013:
		case 1005012:
		case 1005011:
		case 1005010:
		case 1005009:
		case 1005008:
		case 1005007:
		case 1005006:
		case 1005005:
		case 1005004:
		case 1005003:
		case 1005002:
		case 1005001:
			if ((data[1]) == 0x21) {
				CAN = ToolClass.bytesToHexString(data);
				if (HiworldGolfRearAircon.getInstance() != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The front screen is not opened while HiworldGolfRearAircon.rearaction
					// exists, even when the popup setting allows it.
					if (HiworldGolfRearAircon.rearaction == null && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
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
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
		{
			if ((((data[1] & 0xff) == 3) && (data.length >= 9))
					|| (((data[1] & 0xff) == 0x13) && (data.length >= 8))
					|| (((data[1] & 0xff) == 0x45) && (data.length >= 7))
					|| (((data[1] & 0xff) == 0x46) && (data.length >= 3))) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (((data[1] & 0xff) == 3) && (data.length >= 9)) {
					out_temp = (data[8] & 0xff);
					data[data.length - 1] = 0;
					data[8] = 0;
					CAN = ToolClass.bytesToHexString(data);
					if (!CAN.equals(pre_strAircon)) {
						pre_strAircon = CAN;
						// In this group the popup depends only on CanbusService.dis_air, not on
						// airswitch, so the pop_air_dis setting and the reverse-camera status do
						// not apply here.
						if (CanbusService.dis_air == 0) {

							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
				if (((data[1] & 0xff) == 0x13) && (data.length >= 8)) {
					// For 0x13 frames, bytes 4 to 8 and the last byte are zeroed. Only the
					// remaining bytes can make the frame count as a new state.
					data[4] = 0;
					data[5] = 0;
					data[6] = 0;
					data[7] = 0;
					data[8] = 0;
					data[data.length - 1] = 0;
					CAN = ToolClass.bytesToHexString(data);
					if (!CAN.equals(pre_strAircon)) {
						pre_strAircon = CAN;
						if (CanbusService.dis_air == 0) {

							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
				// 0x46 frames with byte 3 equal to 1 open the screen on every arrival. This
				// happens without the duplicate check and without airswitch, and it reuses the hex
				// string built above.
				if (((data[1] & 0xff) == 0x46)
						&& (data.length >= 3)
						&& ((data[3] & 0xff) == 0x01)) {
					ToolClass.createActivity(mContext,
							CanbusAirconContral.class, "serviceBundleType", CAN);
				}
			}
		}
			break;
		case 1009001:
		case 1009002:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
			if (((data[1] & 0xff) == 5) && (data.length >= 9)
					|| (((data[1] & 0xff) == 0x15) && (data.length >= 4))) {
				if (((data[1] & 0xff) == 5) && (data.length >= 9)) {
					// ziyouguang_aircon_flag is 1 only when the low nibble of byte 4 is 0 and was
					// also 0 on the previous frame. For example, previous 0 and current 0 give 1;
					// previous 3 and current 0 give 0; previous 0 and current 2 give 0.
					if ((((data[4]) & 0x0f) == 0x00)) {
						ziyouguang_aircon_flag = 1;
					} else {
						ziyouguang_aircon_flag = 0;
					}
					// A change of the low nibble forces the flag to 0 for this one frame, so the
					// screen may open on that transition.
					if (ziyouguang_aircon_change_flag != ((data[4]) & 0x0f)) {
						ziyouguang_aircon_flag = 0;
					}
					// The current nibble is stored for the comparison on the next 0x05 frame. The
					// field is static, so it is shared by every instance.
					ziyouguang_aircon_change_flag = ((data[4]) & 0x0f);
					// There is no 0xff mask here, so the byte keeps its sign. 0xFB gives -5 and
					// 0x1E gives 30.
					out_temp = (data[10]);
					data[data.length - 1] = 0;
					data[10] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// Only 0x05 frames with the flag at 0 may open the screen. A 0x15 frame
						// can update an open screen and is persisted, but never opens one.
						if ((((data[1] & 0xff) == 0x05)) && 0 == airswitch
								&& 0 == ziyouguang_aircon_flag) {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			// 0x06 frames skip the main path entirely and go only to HiworldGolfRearAircon.
			// Nothing is persisted for them and they never affect pre_strAircon.
			if (((data[1] & 0xff) == 0x06) && (data.length >= 7)
					&& (HiworldGolfRearAircon.getInstance() != null)) {
				HiworldGolfRearAircon.getInstance().initDataState(data);
			}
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
			if (data[1] == 0x10 || data[1] == 0x11 || data[1] == 0x52) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && data[1] != 0x52) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1012005:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1012008:
			if (((data[1] & 0xff) == 0x23) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013031:
			if (((data[1] & 0xff) == 0x21) || ((data[1] & 0xff) == 0x27)
					|| ((data[1] & 0xff) == 0x43)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x21) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1013029:
			if (((data[1] & 0xff) == 0x21) || ((data[1] & 0xff) == 0x27)
					|| ((data[1] & 0xff) == 0x43) || ((data[1] & 0xff) == 0x11)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x21) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1014008:
		case 1014009:
			if (((data[1] & 0xff) == 0x21) && (data.length >= 8)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1015012:
		case 1015013:
		case 1015016:
		case 1015022:
		case 7007002:
			if ((data.length > 6) && ((data[1] & 0xff) == 0x21)) {
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(
							ToolClass.bytesToHexString(data));
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1016003:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1017025:
		case 7006005:
		{
			if (((data[1] & 0xff) == 0x21)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1016017:
		case 1016016:
		case 1016010:
		case 1016014:
		case 1016013:
		case 1016012:
		case 1016011:
		case 1016008:
		case 1016007:
		case 1016006:
		case 1016005:
		case 7012001:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 8)
					|| ((data[1] & 0xff) == 0x10) && (data.length >= 6)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1017019:
		case 1017018:
		case 1017026:
		case 1017015:
		case 1039001:
		case 1030004:
		{
			if ((data.length >= 7) && (((data[1] & 0xff) == 0x23))) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// Changed 0x23 frames open the screen regardless of airswitch.
					ToolClass.createActivity(mContext,
							CanbusAirconContral.class, "serviceBundleType",
							CAN);
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			// 0x36 frames only update an open screen. They are never deduplicated, never persisted
			// and never open a screen.
			if ((data.length >= 4) && ((data[1] & 0xff) == 0x36)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
			}

		}
			break;
		case 1017024:
		{
			if ((((data[1] & 0xff) == 0x23)) && (data.length >= 10)
					|| (((data[1] & 0xff) == 0x36)) && (data.length >= 5)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x23) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1018015:
		case 1018014:
		case 1018013:
		case 1018012:
		case 1018011:
		case 1018010:
		case 1018005:
		case 1018004:
		case 1018009:
		case 1018003:
			if (((data[1] & 0xff) == 33) && data.length >= 8) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1019002:
		case 1019005:
		{
			if (((data[1] & 0xff) == 0x23)) {
				// Clearing bit 4 of byte 4 (mask 0xEF) keeps that bit out of the comparison. For
				// example, 0x3A becomes 0x2A, so frames that differ only in it are treated as
				// duplicates.
				data[4] = (byte) (data[4] & 0xEF);
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1019004:
		case 1019006:
		case 7001003:
			if (((data[1] & 0xff) == 0x23)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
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
		{
			if (((data[1] & 0xff) == 0x23) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1020012:
		{
			if (((data[1] & 0xff) == 0x23) && (data.length >= 9)
					|| ((data[1] & 0xff) == 0x34) && (data.length >= 9)) {
				// Only 0x23 frames carry the outside temperature. 0x34 frames are compared
				// unchanged.
				if (((data[1] & 0xff) == 0x23) && (data.length >= 9)) {
					out_temp = data[8] & 0xff;
					data[data.length - 1] = 0;
					data[8] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7008001:
			// 0x36 frames only update an open screen, on every arrival.
			if ((data.length > 3) && (data[1] == 0x36)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
			}
			// The screen is updated before the duplicate check, so it receives repeats too. Only
			// changed 0x24 frames may pop it up or be persisted.
			if ((data.length >= 11) && (data[1] == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (data[1] == 0x24 && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1022003:
			if (((data[1] & 0xff) == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1023008:
		case 1023024:
		case 1023023:
		case 1023022:
		case 1023020:
		case 1023019:
		case 1023018:
		case 1023017:
		case 1023016:
		case 1023012:
		case 1023011:
		case 1023007:
		case 1023014:
		case 1023013:
		case 1023010:
		case 1023005:
		case 1023027:
		case 1023026:
		case 1023025:
		{
			if (((data[1] & 0xff) == 0x23) || ((data[1] & 0xff) == 0x22)
					|| (((data[1] & 0xff) == 0x28))) {
				if (((data[1] & 0xff) == 0x23)) {
					// Bytes 10 to 13 go to out_temp1 to out_temp4 and are then zeroed. A change in
					// any of them alone therefore does not count as a new state.
					out_temp1 = data[10] & 0xff;
					out_temp2 = data[11] & 0xff;
					out_temp3 = data[12] & 0xff;
					out_temp4 = data[13] & 0xff;
					data[data.length - 1] = 0;
					data[10] = 0;
					data[11] = 0;
					data[12] = 0;
					data[13] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch && (data[1] & 0xff) == 0x23) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1024004:
		case 1024008:
		case 1024006:
		case 1024009:
		case 1024003:
		case 1024005:
		case 1024001:
		{
			if ((((data[1] & 0xff) == 0x21)) && (data.length >= 8)
					|| (((data[1] & 0xff) == 0x27)) && (data.length >= 6)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x21) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1033001:
			if (((data[1] & 0xff) == 0x23) && (data.length >= 7)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
			// Both the frame type (byte 1) and byte 2 must match here.
			if (((data[1] & 0xff) == 0x06) && (data[2] == 0x04)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// This group drives the rear aircon view rather than CanbusAirconContral. It
					// updates the view if it exists, otherwise it creates HiworldGolfRearAircon
					// when airswitch allows it.
					if (HiworldGolfRearAircon.rearaction != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								HiworldGolfRearAircon.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1036001:
		case 1036002:
		case 8001003:
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)
					|| ((data[1] & 0xff) == 0x27) && (data.length >= 4)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((data[1] & 0xff) == 0x21 && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 2004001:
		case 21004001:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 12)) {

				CAN = ToolClass.bytesToHexString(data);
				// The screen is opened for every frame with bit 0x40 of byte 7 set, including
				// repeats, before the duplicate check runs. A repeated frame can therefore reopen
				// it.
				if ((data[7] & 0x40) == 0x40) {
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 2005002:
		case 7003002:
		case 21005002:
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 2005003:
		case 21005003:
		{
			if ((((data[1] & 0xff) == 0x29)) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (HiworldGolfRearAircon.getInstance() != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					}
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 2007004:
		case 2007003:
		case 2007005:
		case 2007002:
			if (((data[1] & 0xff) == 0x03) || ((data[1] & 0xff) == 0x45)) {
				if ((data[1] & 0xff) == 0x03) {
					out_temp = (data[8] & 0xff);
					data[data.length - 1] = 0;
					data[8] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// This group never calls writeData, so its state reaches the open screen or a
					// new screen but is not persisted.
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						if (0 == airswitch) {

							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
					}
				}
			}
			break;
		case 2008003:
		case 2008004:
		case 5009003:
		case 21008003:
		case 21008004:
		{
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x21)) {
				// Clearing bit 4 of byte 4 (mask 0xEF) keeps that bit out of the duplicate check.
				// For example, 0x15 becomes 0x05.
				data[4] = (byte) (data[4] & 0xEF);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3002004:
		{
			// For this layout the frame type is in byte 3 rather than byte 1.
			if ((data.length >= 12) && ((data[3] & 0xff) == 0x82)) {
				int a = data[9] & 0xff;
				int b = data[10] & 0xff;
				int c = data[11] & 0xff;
				int BMP20 = data[4] & 0x20;
				int BMP10 = data[4] & 0x10;
				CAN = ToolClass.bytesToHexString(data);
				// The state is forwarded only when bytes 9, 10 and 11 are all 0 and both 0x20 and
				// 0x10 of byte 4 are clear. Any other 0x82 frame is dropped without touching
				// pre_strAircon.
				if (a == 0 && b == 0 && c == 0 && BMP20 != 32 && BMP10 != 16) {
					if (!CAN.equals(pre_strAircon)) {
						pre_strAircon = CAN;
						if (CanbusAirconContral.canbusAirconObject != null) {
							CanbusAirconContral.getInstance().initDataState(CAN);
						} else if (0 == airswitch) {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class,
									"serviceBundleType", CAN);
						}
					}
					// This runs for every qualifying frame, repeats included, because it sits
					// outside the duplicate check.
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3002009:
		case 3002005:
		{
			if ((data.length >= 12) && ((data[3] & 0xff) == 0x82)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3004005:
		case 3004013:
		case 3004010:
		case 3004006:
		case 3020002:
		{
			if ((data.length >= 14) && (data[3] == 49)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 11002001:
		case 11001001:
		case 8003001:
		case 3004014:
		case 8001004:
		{
			if ((data[1] == 0x55)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3005001:
			// The length must be exactly 13, so longer or shorter frames of type 0x73 are ignored.
			if ((data.length == 13) && ((data[3] & 0xff) == 0x73)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3005002:
		case 3007011:
		case 3007012:
		case 3005006:
		case 3007002:
		case 3007001:
		{
			if ((data.length >= 15) && ((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (HiworldGolfRearAircon.getInstance() != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					}
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (HiworldGolfRearAircon.rearaction == null && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3005007:
		case 3005008:
		case 3005010:
		case 3013016:
		case 3013015:
		case 3013019:
		case 3034001:
		case 3034002:
		case 3034003:
		{
			// The length must be exactly 17.
			if ((data.length == 17) && ((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (HiworldGolfRearAircon.getInstance() != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					}
					// Here the screen is only updated, never created. The guard uses getInstance()
					// rather than canbusAirconObject.
					if (CanbusAirconContral.getInstance() != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3007003:
		case 3007005:
		{
			// While CanbusBackAirconContral.testBool is true, these frames are ignored completely,
			// pre_strAircon included.
			if ((data.length >= 14)
					&& (CanbusBackAirconContral.testBool != true)
					&& (data[3] == 0x31)) {
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3009004:
		case 3009001:
		case 3032008:
			if ((data[3] == 0x31)) {
				out_temp = data[15] & 0xff;
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3009002:
			if (((data[3] & 0xff) == 0x31)) {
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3012004:
		case 3012005:
		{
			// The length must be exactly 17. The screen is updated with the full frame before the
			// last byte is zeroed.
			if ((data.length == 17) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.getInstance() != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				// The flag is taken from byte 4 with ToolClass.getState(..., 3, 1). When it is 1,
				// pre_strAircon is still updated but the screen neither opens nor is persisted for
				// that state.
				int autoFlag = ToolClass.getState(data[4], 3, 1);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (autoFlag != 1) {
						// Both the popup setting (airswitch) and CanbusService.dis_air must allow
						// it here.
						if (0 == airswitch && CanbusService.dis_air == 0) {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
			}
		}
			break;
		case 3012008:
		{
			if (((data[3] & 0xff) == 0x31) && (data.length >= 15)) {
				out_temp = data[15] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3015007:
		case 3015009:
		case 3015013:
		case 3012010:
		case 3012009:
		case 3031001:
		{
			if ((data.length >= 15) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3013006:
		case 3013007:
		{
			if ((data.length >= 8) && ((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						// This group opens or updates the screen but never persists the state.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
			}
		}
			break;
		case 3013008:
		{
			if ((data.length >= 16) && (data[3] == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3013011:
		case 3013012:
		case 3013013:
		{
			if (((data[3] & 0xff) == 0x31)) {
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(
							ToolClass.bytesToHexString(data));
				}
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3014007:
		case 3015004:
		case 3020001:
			if (((data[3] & 0xff) == 0x31)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3015011:
		case 3015012:
			if ((data.length >= 15) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The broadcast is sent only for changed frames, before the screen is updated.
					OuShang_X7_Broadcast(data);
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3016005:
			if (((data[3] & 0xff) == 0x31)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3017002:
		{
			if (((data[3] & 0xff) == 0x31) && (data.length >= 15)) {
				out_temp = data[15] & 0xff;
				// A second temperature byte, byte 7, goes to out_temp1. Both bytes are zeroed so
				// that neither value affects the duplicate check.
				out_temp1 = data[7] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				data[7] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3017007:
		case 3017006:
		case 3017005:
		case 3017016:
		case 3017015:
		case 3017014:
		case 3017008:
		{
			if ((data.length >= 16) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3018007:
			if (((data[3] & 0xff) == 0x73) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3023003:
		case 3023004:
			if ((data[3] == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3030002:
			if (((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4004011:
		case 4004009:
		{
			if ((data.length >= 10) && ((data[1] & 0xff) == 0x21)) {
				// Clearing bit 4 of byte 4 (mask 0xEF) keeps that bit out of the duplicate check.
				data[4] = (byte) (data[4] & 0xEF);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 4005004:
			if (((data[1] & 0xff) == 0x02) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4005005:
			if (((data[1] & 0xff) == 0x02) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4009003:
			if (((data[1] & 0xff) == 0x07)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4016002:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x04)) {
				// Clearing bit 3 of byte 4 (mask 0xF7) keeps that bit out of the duplicate check.
				// For example, 0x0C becomes 0x04.
				data[4] = (byte) (data[4] & 0xF7);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4019001:
		case 4019002:
			if ((data.length >= 14) && ((data[1] & 0xff) == 0x03)) {
				out_temp = (data[7] & 0xff);
				data[data.length - 1] = 0;
				data[7] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						// This group opens or updates the screen but never persists the state.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
			}
			break;
		case 5002003:
		{
			if ((data.length >= 9) && ((data[1] & 0xff) == 0x28)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here. Only byte 8 is zeroed, so the last byte still takes part in the
					// duplicate check.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5003001:
			if ((((data[1] & 0xff) == 0x21)) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 5004014:
		case 5004008:
			if ((data.length >= 12) && (((data[1] & 0xff) == 0x21))) {
				// Bit 4 of bytes 4 and 10 is cleared (mask 0xEF) so that neither bit alone makes a
				// new state.
				data[4] = (byte) (data[4] & 0xEF);
				data[10] = (byte) (data[10] & 0xEF);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 5005001:
		{
			if (((data[1]) == 0x21) || (data[1] == (byte) 0x6b)) {
				data[data.length - 1] = 0;
				// The last two bytes are both zeroed, so a change only in them is treated as a
				// duplicate.
				data[data.length - 2] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5005002:
		{
			if (((data[1]) == 0x21) || (data[1] == (byte) 0x6b)) {
				data[data.length - 1] = 0;
				// This user never opens the screen. Changed states only update an open screen and
				// are persisted.
				data[data.length - 2] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5007006:
		case 5007005:
		{
			if ((((data[1] & 0xff) == 0x13))
					|| ((((data[1] & 0xff) == 0x03)))) {
				data[data.length - 1] = 0;
				if (((data[1] & 0xff) == 0x03)) {
					data[8] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5017001:
		{
			if ((((data[1] & 0xff) == 0x02)) && (data.length == 12)) {
				// The rear view is given the full frame before bytes 8 to 10 and the last byte are
				// cleared.
				if (HiworldGolfRearAircon.rearaction != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				out_temp = data[8] & 0xff;
				data[8] = 0;
				data[9] = 0;
				data[10] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && (data[1] & 0xff) == 0x02)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5019001:
			if ((data.length >= 9) && (data[1] == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6001001:
		case 6001002:
		case 6001008:
		{
			if ((((data[1] & 0xff) == 0x28)) && (data.length >= 8)
					|| ((((data[1] & 0xff) == 0x1a)) && (data.length >= 11))) {
				// Only 0x1a frames carry the outside temperature, in byte 4. 0x28 frames are
				// compared unchanged.
				if (((data[1] & 0xff) == 0x1a) && (data.length >= 11)) {
					out_temp = (data[4] & 0xff);
					data[data.length - 1] = 0;
					data[4] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 6001003:
		case 6001004:
		case 6001009:
		{
			if ((data.length >= 6) && (data[1] == 0x28)
					|| (data.length >= 11) && (data[1] == 0x1a)
					|| (data.length >= 8) && (data[1] == 0x13)) {
				// Only 0x1a frames carry the outside temperature, in byte 4.
				if (data[1] == 0x1a) {
					out_temp = (data[4] & 0xff);
					data[data.length - 1] = 0;
					data[4] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				// This branch has no duplicate check. Every matching frame overwrites
				// pre_strAircon and is pushed or persisted again, even if it repeats the last one.
				pre_strAircon = CAN;
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				} else if (0 == airswitch || data[1] == 0x28 || data[1] == 0x1a
						|| data[1] == 0x13) {
					ToolClass.createActivity(mContext,
							CanbusAirconContral.class, "serviceBundleType",
							CAN);
				}
				ToolClass.writeData("aircondata", CAN, mPreferences);
			}
		}
			break;
		case 6002004:
		case 6002003:
		case 6002002:
		case 6002001:
		{
			if ((data[1] == 0x2a)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 6003001:
			if (((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6003003:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		}
		case 6003005:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)) {
				out_temp = (data[10] & 0xff);
				data[data.length - 1] = 0;
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 6007002:
		case 6004003:
		case 6004002:
		case 6004001:
			if ((((data[1] & 0xff) == 0x01))) {
				// Byte 3 is zeroed along with the last byte so that neither takes part in the
				// duplicate check.
				data[3] = 0x00;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6014001:
		case 6007001:
		case 8001001:
			if ((((data[1] & 0xff) == 0x02))) {
				// bit 7 of the outside temperature byte is the sign
				if (ToolClass.getState(data[8], 7, 1) == 0x01) {
					out_temp = -(data[8] & 0x7f);
				} else {
					out_temp = (data[8] & 0x7f);
				}
				// byds6_sta holds the 0x02 bit of byte 7 unshifted, so it is 0 or 2. byds6_sta1
				// holds the 0x01 bit, so it is 0 or 1.
				byds6_sta = (data[7] & 0x02);
				data[data.length - 1] = 0;
				data[8] = 0;
				byds6_sta1 = data[7] & 0x01;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6011001:
			if ((data.length >= 7) && ((data[1] & 0xff) == 0x10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6013001:
			if (((data[1] & 0xff) == 0x2a)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			if ((data[1] == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6019001:
		case 6019002:
		case 6021001:
		case 6022001:
		case 6024001:
			if ((data.length > 7) && ((data[1] & 0xff) == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7001002:
			if (((data[1] & 0xff) == 0x11) && (data.length >= 8)) {
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7002008:
			if ((((data[1] & 0xff) == 0x23))) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7003001:
			if (((data[1] & 0xff) == 0x23) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7010001:
			if (((data[1] & 0xff) == 0x24) && (data.length >= 11)
					|| ((data[1] & 0xff) == 0x36) && (data.length >= 3)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7012002:
			if ((data.length > 7) && ((data[1] & 0xff) == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7013001:
			if (((data[1] & 0xff) == 0x28)) {
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7015003:
			// The length must be exactly 10.
			if ((data.length == 10) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7018002:
		case 7023001:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x23)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7019002:
		case 7019003:
			if ((data[1] == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && data[1] != (byte) 0xe0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7024001:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7029001:
		case 9001001:
		case 9001009:
		{
			if ((data.length >= 12) && ((data[1] & 0xff) == 0x28)) {
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}

					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 7031001:
			// The length must be exactly 11.
			if ((data.length == 11) && ((data[1] & 0xff) == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7033001:
			if ((data[1] == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && data[1] != (byte) 0xc7) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7035001:
			if ((((data[1] & 0xff) == 0x23))) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						// This group opens or updates the screen but never persists the state.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
			}
			break;
		case 22001001:
		case 10001002:
			if (((data[1] & 0xff) == 0x05) || ((data[1] & 0xff) == 0x06)) {
				// 0x06 frames are sent to the rear view on every arrival, before the duplicate
				// check.
				if (((data[1] & 0xff) == 0x06)
						&& (HiworldGolfRearAircon.getInstance() != null)) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				// For 0x05 frames the outside temperature is in byte 9. Elsewhere it is byte 8, 10
				// or 15 depending on the user.
				if ((data[1] & 0xff) == 0x05) {
					out_temp = (data[9] & 0xff);
					data[data.length - 1] = 0;
					data[9] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && (data[1] & 0xff) == 0x05) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 14005001:
			if ((data.length > 7) && ((data[1] & 0xff) == 0x27)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else

					{

						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 14007005:
		case 14007004:
		case 14007003:
		case 14007002:
		case 14007001:
		{
			// The length must be exactly 12.
			if ((data.length == 12) && ((data[1] & 0xff) == 0x28)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (HiworldGolfRearAircon.rearaction != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				// Only byte 8 is zeroed, after the live screen and the rear view have seen the
				// full frame.
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 20002001:
			if (((data[1] & 0xff) == 0x55) && (data.length >= 7)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 20003001:
		case 20003002:
			// Both byte 1 and byte 2 must match before the frame is considered.
			if (((data[1] & 0xff) == 0x03) && ((data[2] & 0xff) == 0x07)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 20005001:
			if (((data[1] & 0xff) == 0x55) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 22002001:
			if (((data[1] & 0xff) == 0x05) && (data.length >= 9)) {
				out_temp = (data[10] & 0xff);
				data[data.length - 1] = 0;
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			// 0x06 frames go only to the rear view, outside the main path.
			if (((data[1] & 0xff) == 0x06) && (data.length >= 6)
					&& (HiworldGolfRearAircon.getInstance() != null)) {
				HiworldGolfRearAircon.getInstance().initDataState(data);
			}
			break;
		case 22004002:
			// The length must be exactly 9.
			if ((data.length == 9) && ((data[1] & 0xff) == 0x05)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 22005002:
		case 22004003:
		case 22005001:
			if ((data.length >= 7) && ((data[1] & 0xff) == 0x28)
					|| ((data[1] & 0xff) == 0x1a) || ((data[1] & 0xff) == 0x1b)) {
				// Only 0x1a frames carry the outside temperature, in byte 4. It is cleared before
				// comparing.
				if ((data[1] & 0xff) == 0x1a) {
					out_temp = (data[4] & 0xff);
					data[data.length - 1] = 0;
					data[4] = 0;
				}
				// 0x1b frames go to the rear view only when it exists. They may update an open
				// front screen, but never open one.
				if (((data[1] & 0xff) == 0x1b)
						&& HiworldGolfRearAircon.rearaction != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch
							&& ((data.length >= 7) && ((data[1] & 0xff) == 0x28)
									|| (data.length >= 7) && ((data[1] & 0xff) == 0x1a))) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 23001001:
			if (((data[1] & 0xff) == 0x28)) {
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		// Users not listed here receive the frame through sendToApp only.
		default:
			break;
		}
	}
}

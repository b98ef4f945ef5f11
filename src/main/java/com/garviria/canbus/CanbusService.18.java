package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemProperties;
import android.provider.Settings;
import com.garviria.canbus.dasauto.DasautoCarinfo;
import com.garviria.canbus.dasauto.DasautoMagotanAircon;
import com.garviria.canbus.dasauto.DasautoMagotanCarSet;
import com.garviria.canbus.dasauto.DasautoMagotanCarinfo;
import com.garviria.canbus.dasauto.DasautoMagotanTaiya;
import com.garviria.canbus.dasauto.DasautoSound;
import com.garviria.canbus.dasauto.GolfActivity;
import com.garviria.canbus.dasauto.GolfShowDrive;
import com.garviria.canbus.dasauto.GolfTmps2;
import com.garviria.canbus.dasauto.Golf_Popular_SongsCarSet;
import com.garviria.canbus.dasauto.OD_Porsche_CarInfo;
import com.garviria.canbus.dasauto.OD_Porsche_Cayenne_Set;
import com.garviria.canbus.dasauto.Raise_BMW_X1_Set;
import com.garviria.canbus.dasauto.Raise_BMW_X3_Set;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Carinfo;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Carset;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Maintenance;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Petroleum;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Sound;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src2;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Tire;
import com.garviria.canbus.dasauto.Raise_Dasauto_Sound;
import com.garviria.canbus.dasauto.XpDasAutoBluetooth;
import com.garviria.canbus.dasauto.XpDasAutoCarSet;
import com.garviria.canbus.dasauto.XpDasAutoMediaBox;
import com.garviria.canbus.ford.FocusSet;
import com.garviria.canbus.ford.Raise_19_Territory_Tire;
import com.garviria.canbus.ford.Raise_Focus_CD;
import com.garviria.canbus.ford.Raise_Focus_Main;
import com.garviria.canbus.ford.Raise_Focus_Radio;
import com.garviria.canbus.ford.Raise_Focus_Sync;
import com.garviria.canbus.ford.Raise_FoxSeat_Controls_Set;
import com.garviria.canbus.ford.Raise_Taurus_Radio;
import com.garviria.canbus.ford.Raise_Taurus_Sound;
import com.garviria.canbus.honda.AccordExlAircon;
import com.garviria.canbus.honda.AccordExlFmSet;
import com.garviria.canbus.honda.AccordLxCarSet;
import com.garviria.canbus.honda.XbsAccord24Carset;
import com.garviria.canbus.honda.XbsHondaCarSet;
import com.garviria.canbus.tool.ToolClass;

public class CanbusService extends Service {
	public static byte[] pduses = null;
	public static int rzcfcsflag = 0;
	public static int rzcfcssyncflag = 0;
	public static int updata360Airconflag = 0;
	private String str;
	private SharedPreferences mSharedPreferences = null;
	private String pre_strData = "";
	private String pre_strData1 = "";
	private Context mContext = null;
	private String strData = "";
	private String g_carSetDataTemp = "";
	private String dasauto_carinfoTemp = "";

	public static int mCanbusUser = 65535; // 车载总线型号

	private Handler handler;
	private Runnable mRaise_Dasauto_Runnable;

	/**
	 * Sends Ford frames to the open screens by type. Types "78" and "79" also change the audio
	 * routing and open or close the SYNC screen.
	 */
	private void focusDis() {
		int syncstr = Settings.System.getInt(mContext.getContentResolver(),
				"syncset", 0);
		String focusDataType = ToolClass.getDataType(1, pduses);
		if (focusDataType.equals("50") || focusDataType.equals("51")
				|| focusDataType.equals("78") || focusDataType.equals("79")
				|| focusDataType.equals("52") || focusDataType.equals("53")) {
			if (Raise_Focus_Sync.getInstance() != null)
				Raise_Focus_Sync.getInstance().initDataState(strData);
		}
		if (focusDataType.equals("78")) {
			// Byte 3 sets rzcfcsflag: 2 clears it, 3 sets it, and any other value leaves it as it
			// was.
			if ((pduses[3] & 0xff) == 2) {
				rzcfcsflag = 0;
			} else if ((pduses[3] & 0xff) == 3) {
				rzcfcsflag = 1;
			}
			if ((pduses[3] & 0xff) == 1 || (pduses[3] & 0xff) == 2
					|| (pduses[3] & 0xff) == 3) {
				// States 1 to 3 send setting 0x67 or 0x66 depending on the audio port; state 0
				// sends 0x64 and closes the original SYNC screen.
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(mContext, 0x67);
				} else {
					ToolClass.sendVolto1701Setting(mContext, 0x66);
				}
			}
			if ((pduses[3] & 0xff) == 0) {
				ToolClass.sendVolto1701Setting(mContext, 0x64);
				if (Raise_Focus_Sync.focusOriginalObject != null)
					Raise_Focus_Sync.focusOriginalObject.finish();
			}
			// rzcfcssyncflag copies bit 0 of byte 4.
			if ((pduses[4] & 0x01) == 0x01) {
				rzcfcssyncflag = 1;
			} else {
				rzcfcssyncflag = 0;
			}
		}
		if (focusDataType.equals("79")) {
			// This only runs when no SYNC screen is open: states 1, 3 and 4 open it and states 0
			// and 5 close the original one, and both require the "syncset" setting to be 1.
			if (Raise_Focus_Sync.getInstance() == null) {
				int temp = pduses[3] & 0xff;
				if ((temp == 0x01 || temp == 0x03 || temp == 4) && syncstr == 1)
					ToolClass.createActivity(mContext,
							Raise_Focus_Sync.class, "serviceBundleType", strData);
				if (Raise_Focus_Sync.focusOriginalObject != null
						&& (temp == 0 || temp == 5) && syncstr == 1)
					Raise_Focus_Sync.focusOriginalObject.finish();

			}
		}
		if ((focusDataType.equals("61") || focusDataType.equals("24") || focusDataType
				.equals("27"))
				&& FocusSet.getInstance() != null) {
			FocusSet.getInstance().RxData(pduses);
		}
		if (focusDataType.equals("26")
				&& Raise_Focus_Main.getInstance() != null){
			Raise_Focus_Main.getInstance().RxData(pduses);
		}
		if (focusDataType.equals("62")) {
			if (Raise_Taurus_Sound.getInstance() != null)
				Raise_Taurus_Sound.getInstance().initDataState(pduses);
			if (Raise_Focus_Main.getInstance() != null)
				Raise_Focus_Main.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("63")) {
			if (Raise_19_Territory_Tire.getInstance() != null)
				Raise_19_Territory_Tire.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("80")){
			if(Raise_Taurus_Radio.getInstance() != null){
				Raise_Taurus_Radio.getInstance().initDataState(pduses);
			}
		}
		if (focusDataType.equals("64")) {
			if (Raise_FoxSeat_Controls_Set.getInstance() != null)
				Raise_FoxSeat_Controls_Set.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("65") || focusDataType.equals("66")
				|| focusDataType.equals("67") || focusDataType.equals("68")) {
			if (Raise_Focus_CD.getInstance() != null)
				Raise_Focus_CD.getInstance().initDataState(pduses);
		}
		if (focusDataType.equals("65") || focusDataType.equals("68")) {
			if (Raise_Focus_Radio.getInstance() != null)
				Raise_Focus_Radio.getInstance().initDataState(pduses);
		}
	}

	private void accordLxDis() {
		String strinfo = "32";
		String camerainfo = "d2";
		String ackInfo = "d0";
		// For these two users, frame type 2 is renamed to 33 (0x21) before anything else reads it,
		// so it reaches the aircon handler; strData is rebuilt so the string and byte forms stay
		// the same.
		if (mCanbusUser == 4004003 || mCanbusUser == 4004006) {
			// Only frames of at least 10 bytes are renamed; shorter type 2 frames are passed on
			// unchanged.
			if (pduses.length >= 10 && pduses[1] == 2) {
				pduses[1] = 33;
			}
			
			strData = ToolClass.bytesToHexString(pduses);
			// These users send car settings as type "04" and camera data as "84" instead of the
			// default "32" and "d2".
			strinfo = "04";
			camerainfo = "84";
		}
		String accordLxDataType = ToolClass.getDataType(1, pduses);
		// User 4004011 never reaches the aircon handler; it only gets the "d0" acknowledgement
		// below when byte 3 is 48.
		if (mCanbusUser != 4004011)
			accordAircon(accordLxDataType);
		if (mCanbusUser == 4004011 && accordLxDataType.equals(ackInfo)
				&& pduses[3] == 48 && XbsHondaCarSet.getInstance() != null) {
			XbsHondaCarSet.getInstance().initDataState1(pduses);
		}
		if (accordLxDataType.equals(strinfo)
				|| accordLxDataType.equals(camerainfo)) {
			if (AccordLxCarSet.getInstance() != null)
				AccordLxCarSet.getInstance().initDataState(strData);
			if (XbsHondaCarSet.getInstance() != null) {
				XbsHondaCarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void accordExlDis() {
		String accordExlDataType = ToolClass.getDataType(1, pduses);
		// Type "d1" goes to the FM screen only for these three users; types "03" and "04" go there
		// for every user.
		if (((mCanbusUser == 5004006 || mCanbusUser == 5004012 || mCanbusUser == 5004009) && accordExlDataType
				.equals("d1"))
				|| accordExlDataType.equals("03")
				|| accordExlDataType.equals("04")) {
			if (AccordExlFmSet.getInstance() != null)
				AccordExlFmSet.getInstance().initDataState(strData);
		}
		accordAircon(accordExlDataType);
	}

	private void XbsAccordExlDis() {
		String type = ToolClass.getDataType(1, pduses);
		if ((type.equals("03") || type.equals("04"))
				&& AccordExlFmSet.getInstance() != null)
			AccordExlFmSet.getInstance().initDataState(strData);
	}

	private void XbsAccord16ExlDis() {
		String type = ToolClass.getDataType(1, pduses);
		if ((type.equals("03") || type.equals("04") || type.equals("07"))
				&& AccordExlFmSet.getInstance() != null)
			AccordExlFmSet.getInstance().initDataState(strData);
		if (type.equals("0a") && XbsAccord24Carset.getInstance() != null) {
			XbsAccord24Carset.getInstance().initDataState(strData);
		}
	}

	/**
	 * Handles aircon frames of type "21". An open aircon screen is always updated. Otherwise the
	 * screen is opened only when the display bit is set, byte 3 has bit 0x80 set and the low
	 * nibble of byte 4 is not zero.
	 */
	private void accordAircon(String strType) {
		if (strType.equals("21")) {
			String[] binArr = ToolClass.splitDataStr(strData);
			byte[] data = ToolClass.hexStringToBytes(strData);
			// data is parsed from strData, so for users 4004003 and 4004006 it holds the type byte
			// as renamed in accordLxDis.
			int temp = data[3] & 0x80;
			int temp1 = data[4] & 0x0f;
			if (ToolClass.getBinArrData(binArr, 1).charAt(3) == '1') {
				if (AccordExlAircon.hAccordAirconObject != null) {
					AccordExlAircon.getInstance().initDataState(strData);
				} else if (temp == 0x80 && temp1 > 0) {
					ToolClass.createActivity(mContext,
							AccordExlAircon.class, "serviceBundleType", strData);
				}
			}
		}
	}

	private void golfDis() {
		String golfDataType = ToolClass.getDataType(1, pduses);
		if (golfDataType.equals("40")) {
			// Repeated identical frames are ignored, so the screens below only see changes.
			if (!g_carSetDataTemp.equals(strData)) {
				if (GolfActivity.getInstance() != null)
					GolfActivity.getInstance().initDataState(strData);
				if (Raise_Dasauto_MQB_Src.getInstance() != null)
					Raise_Dasauto_MQB_Src.getInstance().initDataState(pduses);

				if (Raise_Dasauto_MQB_Src2.getInstance() != null)
					Raise_Dasauto_MQB_Src2.getInstance().initDataState(pduses);
				// Byte 3 equal to 0xa0 with bit 5 of byte 4 set brings the source screen to the
				// front; user 1001002 uses the first screen, every other user the second, and that
				// one is asked to close after 5 s.
				if ((pduses[3] & 0xff) == 0xa0
						&& ((pduses[4] & 0x20) >> 5) == 1) {
					if(mCanbusUser==1001002){
						// The screen is started only when it is not already on top, so a stream of
						// such frames does not restart it.
						if(!isActivityTop("com.garviria.canbus","com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src")){
							Intent dIntent = new Intent(mContext, Raise_Dasauto_MQB_Src.class);
							dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
									Intent.FLAG_ACTIVITY_SINGLE_TOP);			
							startActivity(dIntent);		
						}				
					}else{
						if(!isActivityTop("com.garviria.canbus","com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Src2")){
							Intent dIntent = new Intent(mContext, Raise_Dasauto_MQB_Src2.class);
							dIntent.putExtra("close5s", true);
							dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
									Intent.FLAG_ACTIVITY_SINGLE_TOP);			
							startActivity(dIntent);		
						}	
					}
				}
			}
		}
		// g_carSetDataTemp is updated here, after the type "40" block above has already compared
		// against it, so both blocks act on the same new frame and a repeat of the last frame is
		// skipped by both.
		if (golfDataType.equals("40") || golfDataType.equals("21")
				|| golfDataType.equals("63") || golfDataType.equals("50")) {
			if (!g_carSetDataTemp.equals(strData)) {
				g_carSetDataTemp = strData;
				mSharedPreferences = getSharedPreferences("golfset_data",
						Context.MODE_PRIVATE);
				GolfActivity.writeData(strData, mSharedPreferences); // 将数据写入xml文件中
				if (GolfActivity.getInstance() != null)
					GolfActivity.getInstance().initDataState(strData);
				if (GolfShowDrive.getInstance() != null)
					GolfShowDrive.getInstance().initRangeAndMomData(strData);
			}
		}
		if (golfDataType.equals("68")) {
			if (GolfTmps2.getInstance() != null) {
				GolfTmps2.getInstance().initDataState(strData);
			} else {
				ToolClass.createActivity(mContext, GolfTmps2.class,
						"serviceBundleType", strData);
			}
		}
		
		if (golfDataType.equals("66")) {
			if (DasautoMagotanTaiya.getInstance() != null) {
				DasautoMagotanTaiya.getInstance().initDataState(pduses);
			}
		}
		
		if (golfDataType.equals("40")) {
			if (mCanbusUser == 7028001) {
				if (OD_Porsche_Cayenne_Set.getInstance() != null) {
					OD_Porsche_Cayenne_Set.getInstance().initDataState(pduses);
				}
				if (OD_Porsche_CarInfo.getInstance() != null) {
					OD_Porsche_CarInfo.getInstance().initDataState(pduses);
				}
			}
			if (Golf_Popular_SongsCarSet.getInstance() != null) {
				Golf_Popular_SongsCarSet.getInstance().initDataState(pduses);
			}
		}
		if (mCanbusUser == 5001003 || mCanbusUser == 1001002
				|| mCanbusUser == 1001003) {
			// Indexes 4 and 7 and the last byte are written below, so frames shorter than 9 bytes
			// skip the aircon branch entirely.
			if (pduses.length >= 9) {
				if (golfDataType.equals("21")) {
					int airswitch = 1;
					int airswitch1 = Settings.System.getInt(
							mContext.getContentResolver(),
							"pop_air_dis", 0);
					// The aircon screen is opened automatically only when the pop-up setting is 0,
					// the reverse status property is "0" and updata360Airconflag is 0; otherwise
					// an open screen is still updated but none is launched.
					if (airswitch1 == 0
							&& SystemProperties.get(
									"sys.xy.backcar.status", "0")
									.equals("0") && updata360Airconflag == 0)
						airswitch = 0;
					// pduses is changed in place, so every later check in this method sees the
					// masked bytes at index 4, 7 and the last index.
					pduses[4] = (byte) (pduses[4] & 0xef);
					// Clearing these bits and zeroing the last byte makes the dedupe string ignore
					// fields that change without any aircon state change, so only a real change
					// reaches the aircon screen.
					pduses[pduses.length - 1] = 0;
					pduses[7] = (byte) (pduses[7] & 0xfb);
					String str = ToolClass.bytesToHexString(pduses);
					// The comparison uses the masked copy in str, but the screen is still given
					// strData, which was built before the masking.
					if (!str.equals(pre_strData)) {
						pre_strData = str;
						if (DasautoMagotanAircon.getInstance() != null) {
							DasautoMagotanAircon.getInstance()
									.initDataState(strData);
						} else {
							if (airswitch == 0) {
								ToolClass.createActivity(mContext,
										DasautoMagotanAircon.class,
										"serviceBundleType", strData);
							}
						}
					}
				}
			}
			if (golfDataType.equals("28")) {
				if (CanbusBackAirconContral.getInstance() != null) {
					CanbusBackAirconContral.getInstance()
							.initDataState(strData);
				}
			}
			if (golfDataType.equals("51")) {
				if (Raise_Dasauto_Sound.getInstance() != null) {
					Raise_Dasauto_Sound.getInstance().initDataState(pduses);
				}
			}
			// The same type is handled by frame length: a 9-byte "40" frame is car settings and a
			// 10-byte "50" frame is electrical data.
			if (pduses.length == 9) {
				if (golfDataType.equals("40")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initDataState(pduses);
					}
				}
			}
			if (pduses.length == 10) {
				if (golfDataType.equals("50")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initElec(pduses);
					}
				}
			}
			if (golfDataType.equals("51") || golfDataType.equals("16")
					|| golfDataType.equals("27")) {
				if (DasautoMagotanCarinfo.getInstance() != null) {
					DasautoMagotanCarinfo.getInstance().initDataState2(strData);
				}
			}
			// In this block the checks test raw bytes 1 and 2 directly, so a single frame can
			// update several of the screens below.
			if ((pduses[1] & 0xff) == 0x50 && pduses[2] == 0x06) {
				if (Raise_Dasauto_MQB_Carinfo.mRaise_Dasauto_MQB_Carinfo != null) {
					Raise_Dasauto_MQB_Carinfo.getInstance().initDataState(
							ToolClass.bytesToHexString(pduses));
				}
			}
			if ((pduses[1] & 0xff) == 0x51 && pduses[2] == 0x07) {
				if (Raise_Dasauto_MQB_Sound.mRaise_Dasauto_MQB_Sound != null) {
					Raise_Dasauto_MQB_Sound.getInstance().initDataState(pduses);
				}
			}
			if ((((pduses[1] & 0xff) == 0x52 && pduses[2] == 0x0b) || (pduses[1] & 0xff) == 0x53)) {
				if (Raise_Dasauto_MQB_Petroleum.mRaise_Dasauto_MQB_Petroleum != null) {
					Raise_Dasauto_MQB_Petroleum.getInstance().initDataState(
							pduses);
				}
			}
			if ((pduses[1] & 0xff) == 0x63) {
				if (Raise_Dasauto_MQB_Maintenance.mRaise_Dasauto_MQB_Maintenance != null) {
					Raise_Dasauto_MQB_Maintenance.getInstance().initDataState(
							pduses);
				}
			}
			if (((pduses[1] & 0xff) == 0x66 && pduses[2] == 0x06)
					|| ((pduses[1] & 0xff) == 0x68 && pduses[2] == 0x02)) {
				if (Raise_Dasauto_MQB_Tire.mRaise_Dasauto_MQB_Tire != null) {
					Raise_Dasauto_MQB_Tire.getInstance().initDataState(pduses);
				}
			}
			if (((pduses[1] & 0xff) == 0x40 && pduses[2] == 0x05)
					|| ((pduses[1] & 0xff) == 0x25)) {
				if (Raise_Dasauto_MQB_Carset.mRaise_Dasauto_MQB_Carset != null) {
					Raise_Dasauto_MQB_Carset.getInstance().initDataState(
							pduses);
				}
			}
			if ((pduses[1] & 0xff) == 0x40 && pduses[2] == 0x05) {
				if (Raise_Dasauto_MQB_Src.mRaise_Dasauto_MQB_Src != null) {
					Raise_Dasauto_MQB_Src.getInstance().initDataState(pduses);
				}
				if (Raise_Dasauto_MQB_Src2.mRaise_Dasauto_MQB_Src2 != null) {
					Raise_Dasauto_MQB_Src2.getInstance().initDataState(pduses);
				}
			}
			// This flag is reset on every call, so it is only true when the same frame is type
			// 0x22; a 0x25 frame therefore never sees it set.
			boolean raise_Dasauto_Backradar = false;
			if ((pduses[1] & 0xff) == 0x22) {
				raise_Dasauto_Backradar = true;
				handler.removeCallbacks(mRaise_Dasauto_Runnable);
			}
			// A 0x25 frame with bit 0x02 set schedules the runnable 2000 ms later, and any other
			// 0x25 frame or a 0x22 frame cancels it.
			if ((pduses[1] & 0xff) == 0x25) {
				if ((pduses[3] & 0x02) == 0x02) {
					if (!raise_Dasauto_Backradar)
						handler.postDelayed(mRaise_Dasauto_Runnable, 2000);
					else
						handler.removeCallbacks(mRaise_Dasauto_Runnable);
				} else {
					handler.removeCallbacks(mRaise_Dasauto_Runnable);
				}
			}
		} else if (mCanbusUser == 4001003) {
			if (golfDataType.equals("21")) {
				// This branch masks only byte 4 and the last byte; unlike the branch above, it has
				// no length check and always opens the aircon screen when it is closed.
				pduses[4] = (byte) (pduses[4] & 0xef);
				pduses[pduses.length - 1] = 0;
				String str = ToolClass.bytesToHexString(pduses);
				if (!str.equals(pre_strData)) {
					pre_strData = str;
					if (DasautoMagotanAircon.getInstance() != null) {
						DasautoMagotanAircon.getInstance()
								.initDataState(strData);
					} else {
						ToolClass.createActivity(mContext,
								DasautoMagotanAircon.class, "serviceBundleType",
								strData);
					}
				}
			}
			// Type "fb" uses its own last-frame string, so it does not interfere with the type
			// "21" dedupe.
			if (golfDataType.equals("fb")) {
				String str = ToolClass.bytesToHexString(pduses);
				if (!str.equals(pre_strData1)) {
					pre_strData1 = str;
					if (DasautoMagotanAircon.getInstance() != null) {
						DasautoMagotanAircon.getInstance()
								.initDataState(strData);
					} else {
						ToolClass.createActivity(mContext,
								DasautoMagotanAircon.class, "serviceBundleType",
								strData);
					}
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initAir(pduses);
					}
				}
			}

			if (pduses.length == 9) {
				if (golfDataType.equals("40")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initDataState(pduses);
					}
				}
			}

			if (pduses.length == 10) {
				if (golfDataType.equals("50")) {
					if (DasautoMagotanCarSet.getInstance() != null) {
						DasautoMagotanCarSet.getInstance().initElec(pduses);
					}
				}
			}

			if (golfDataType.equals("fd") || golfDataType.equals("fe")
					|| golfDataType.equals("27")) {
				if (DasautoMagotanCarinfo.getInstance() != null) {
					DasautoMagotanCarinfo.getInstance().initDataState(strData);
				}
			}
		}
	}

	private void dasAutoDis() {
		String dasAuDataType = ToolClass.getDataType(1, pduses);
		// pduses[1] is compared as a signed byte, which works here because 0x41 and 0x25 are below
		// 0x80.
		if (pduses[1] == 0x41&& Raise_BMW_X1_Set.getInstance() != null) {
			Raise_BMW_X1_Set.getInstance().RxData(pduses);
		}
		if (pduses[1] == 0x25&& Raise_BMW_X3_Set.getInstance() != null) {
			Raise_BMW_X3_Set.getInstance().RxData(pduses);
		}
		if (dasAuDataType.equals("41")) {
			// The speed frame is broadcast only when it changes, so identical frames are never
			// sent twice in a row.
			if (!dasauto_carinfoTemp.equals(strData)) {
				dasauto_carinfoTemp = strData;
				if (DasautoCarinfo.getInstance() != null)
					DasautoCarinfo.getInstance().initImageViewUI(strData);

				// broadcast the speed frame
				Intent intent = new Intent();
				intent.setAction("com.garviria.speed");
				intent.putExtra("strData", strData);
				sendBroadcast(intent);
			}
		}
		if (dasAuDataType.equals("27")&& DasautoSound.getInstance() != null) {
			DasautoSound.getInstance().initDataState(strData);
		}
		if (mCanbusUser == 2001001 || mCanbusUser == 21001001) {
			if (dasAuDataType.equals("37")) {
				if (GolfTmps2.getInstance() != null) {
					GolfTmps2.getInstance().initDataStateXp(strData);
				} else {
					ToolClass.createActivity(mContext, GolfTmps2.class,
							"serviceBundleType", strData);
				}
			}
			if (dasAuDataType.equals("25") || dasAuDataType.equals("28")) {
				if (XpDasAutoCarSet.getInstance() != null)
					XpDasAutoCarSet.getInstance().initDataState(pduses);
			}
			// Bit 0x02 of byte 3 in a type "28" frame opens the Bluetooth screen if it is not
			// open; an open screen is not updated from here.
			if (dasAuDataType.equals("28") && ((pduses[3] & 0x02) == 0x02)) {
				if (XpDasAutoBluetooth.getInstance() == null)
					ToolClass.createActivity(mContext, XpDasAutoBluetooth.class,
							"serviceBundleType", strData);
			}
			if (dasAuDataType.equals("29") || dasAuDataType.equals("2a")) {
				if (XpDasAutoMediaBox.getInstance() != null)
					XpDasAutoMediaBox.getInstance().initDataState(strData);
			}
		}
	}

}

package com.garviria.canbus;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import com.garviria.canbus.gm.EnclaveSet;
import com.garviria.canbus.gm.HiworldGmMain;
import com.garviria.canbus.gm.HiworldMalibuOnStar;
import com.garviria.canbus.gm.Hiworld_General_Purpose_Info;
import com.garviria.canbus.gm.Hiworld_Gm_TaiYa;
import com.garviria.canbus.haval.HavalCarset;
import com.garviria.canbus.jac.HiworldRefineS3Tmps;
import com.garviria.canbus.jac.JacCarSet;
import com.garviria.canbus.jac.JacIeve6_CarInfo;
import com.garviria.canbus.jac.JacTmps;
import com.garviria.canbus.jac.OuDi_JacR3_Set;
import com.garviria.canbus.jac.Raise_JianghuaiS4CarSet;
import com.garviria.canbus.jeep.JeepCarInfo;
import com.garviria.canbus.peugeot.ElyseeCarInfo;
import com.garviria.canbus.tool.SystemTTS;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toureg.TouregAirconSet;
import com.garviria.canbus.toureg.TouregAssist;
import com.garviria.canbus.toureg.TouregInfo;
import com.garviria.canbus.toureg.TouregLight;
import com.garviria.canbus.toureg.TouregMaintain;
import com.garviria.canbus.toureg.TouregPark;
import com.garviria.canbus.toureg.TouregUint;
import com.garviria.canbus.toureg.Xbs_TouregCarset;
import com.garviria.canbus.toyota.Hiworld13Crown_H_CD;
import com.garviria.canbus.toyota.Hiworld13Crown_H_Radio;
import com.garviria.canbus.toyota.Hiworld13Crown_H_Sound;
import com.garviria.canbus.toyota.HiworldCrownAircon;
import com.garviria.canbus.toyota.HiworldCrownMusic;
import com.garviria.canbus.toyota.HiworldCrownRadio;
import com.garviria.canbus.toyota.HiworldCrownSound;
import com.garviria.canbus.toyota.HiworldToyotaHistory;
import com.garviria.canbus.toyota.HiworldToyotaMoment;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class CanbusService extends Service {
	
	public static byte[] pduses = null;// 接收到数据
	public static String toureg_airconset = "";// 保存tourag上次数据,防止数据重复处理
	
	private Timer mToyotaTimer;// 丰田皇冠延迟
	private SharedPreferences mSharedPreferences = null;
	private SharedPreferences hiworldEnclavePre = null;
	private String haval_carset = "";// 保存哈弗车辆设置界面数据
	private String jianghuai_s3 = "";// 胎压数据
	private String strData = "";// 接收到的数据转换成字符串
	private Context mContext = null;
	private boolean isPageSw = false;
	private String toureg_assist = "";
	private String toureg_light = "";
	private String toureg_maintain = "";
	private String toureg_park = "";
	private String toureg_uint = "";
	
	private StringBuffer sb = new StringBuffer();
	private SharedPreferences phoneNumberShared = null;
	private SystemTTS systemTTS = null; 
	
	//bagoo
	private SharedPreferences aSharedPreferences_BagooInit;

	@SuppressLint("HandlerLeak")
	private Handler mHandler;
	
	/**
	 * 初始化定时器
	 */
	private void toyotaOnTimer() {
		// The previous timer is cancelled before a new one is made, so only one 10 s task is
		// pending at a time.
		if (mToyotaTimer != null) {
			mToyotaTimer.cancel();
		}
		mToyotaTimer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				mHandler.sendEmptyMessage(1);
				end();
			}

			// The timer cancels itself after its single run, which stops the Timer thread once
			// message 1 has been posted.
			private void end() {
				mToyotaTimer.cancel();
			}
		};
		mToyotaTimer.schedule(task, 10000);
	}
	
	
	/**
	 *  bagoo 初始数据下发,无保存数据时下发默认值并保存
	 */
	private void bagooDdis() {
		byte[] temp = new byte[20];
		byte[] temp_test = new byte[10];
		int i, tempValue = 0;
		int[] voicArray = new int[6];

		aSharedPreferences_BagooInit = getSharedPreferences("jeep_data_finaname", 0);
		
		String strItemName_1 = JeepCarInfo.readData_BagooInit("03", aSharedPreferences_BagooInit);
    	if((strItemName_1 == null) || strItemName_1.equals("empty")){
    		
			// The 0x90 / 0x03 request is sent before the value frame, on both the first-run path
			// and the saved-data path.
			temp[0] = 0x4;
			temp[1] = (byte) 0x90;
			temp[2] = 0x01;
			temp[3] = 0x03;
			ToolClass.sendDataToCan(mContext, temp);
    		
			//发默认初始数值
			temp[0] = 0x8;
			temp[1] = (byte) 0x93;
			temp[2] = 0x06;
			temp[3] = 0x14;
			temp[4] = 0xa;
			temp[5] = 0xa;
			temp[6] = 0xa;
			temp[7] = 0xa;
			temp[8] = 0xa;
			ToolClass.sendDataToCan(mContext, temp);
    		
    		//初始化数据
    		voicArray[0] = 0x14;
    		voicArray[1] = 0xa;
    		voicArray[2] = 0xa;
    		voicArray[3] = 0xa;
    		voicArray[4] = 0xa;
    		voicArray[5] = 0xa;
    		JeepCarInfo.typeSaveData_BagooInit(voicArray,aSharedPreferences_BagooInit);
    	
    	}else{
    		// A saved record is a space-separated string, and its second field holds the data
    		// type; a record with no space makes index 1 throw.
    		String mDataType = strItemName_1.split(" ")[1]; 
    		String[] binArr = ToolClass.splitDataStr(strItemName_1);
    		
    		if (mDataType.equals("03")) {
    			
    			temp[0] = 0x4;
    			temp[1] = (byte) 0x90;
    			temp[2] = 0x01;
    			temp[3] = 0x03;
    			ToolClass.sendDataToCan(mContext, temp);

    			// Six saved values are read into slots 3..8 of temp_test. The frame below sends
    			// them in the order 3, 7, 8, 4, 5, 6, so the saved order and the sent order
    			// differ. This mapping must match the order used by typeSaveData_BagooInit.
    			for (i = 0; i < 6; i++) {
    				tempValue = ToolClass.getDecimalism(binArr[i]);
    				temp_test[i+3] = (byte) tempValue;
    			}

    			// 按保存的数值下发
    			temp[0] = 0x8;
    			temp[1] = (byte) 0x93;
    			temp[2] = 0x06;
    			temp[3] = temp_test[3];
    			temp[4] = temp_test[7];
    			temp[5] = temp_test[8];
    			temp[6] = temp_test[4];
    			temp[7] = temp_test[5];
    			temp[8] = temp_test[6];
    			ToolClass.sendDataToCan(mContext, temp);
    			return;
    		}
    	}
		
	}

	/**
	 * 埃利赛
	 */
	private void elyseeDis() {
		String elyseeDataType = ToolClass.getDataType(2, pduses);
		mSharedPreferences = getSharedPreferences("elysee_info_data", Context.MODE_PRIVATE);
		if (elyseeDataType.equals("38")) {
			String[] binArr = ToolClass.splitDataStr(strData);
			// Characters 6..8 of the second split field give the current page number. Page 2 and
			// any higher or unknown value all send broadcast 53.
			int curr_page = ToolClass.getDecimalism(binArr[1].substring(6, 8));
			switch (curr_page) {// 取当前页
			case 0:
				ElyseeCarInfo.elySendBroadcast(mContext, 51);
				break;
			case 1:
				ElyseeCarInfo.elySendBroadcast(mContext, 52);
				break;
			case 2:
				ElyseeCarInfo.elySendBroadcast(mContext, 53);
				break;
			default:
				ElyseeCarInfo.elySendBroadcast(mContext, 53);
				break;
			}
		}

		// 此三条做保存用
		if (elyseeDataType.equals("33")) {
			ElyseeCarInfo.writeData(strData, "33", mSharedPreferences);
		} else if (elyseeDataType.equals("34")) {
			ElyseeCarInfo.writeData(strData, "34", mSharedPreferences);
		} else if (elyseeDataType.equals("35")) {
			ElyseeCarInfo.writeData(strData, "35", mSharedPreferences);
		}
		if (ElyseeCarInfo.getInstance() != null) {
			// The live screen is refreshed only when the frame type (33/34/35) matches the page
			// the screen is showing; frames for other pages are still saved above.
			if ((elyseeDataType.equals("33") || elyseeDataType
					.equals("34") || elyseeDataType.equals("35"))
					&& elyseeDataType.equals(ElyseeCarInfo.getInstance().currPageFlag)) {
				ElyseeCarInfo.getInstance().setMomentText(strData);
				ElyseeCarInfo.getInstance().setMileageText(strData,5,ElyseeCarInfo.getInstance().textView[2]);
				ElyseeCarInfo.getInstance().setMileageText(strData,7,ElyseeCarInfo.getInstance().textView[3]);
			}
		}
		// A frame with byte2 = 2 and byte3 = 32 sets a page-switch flag. The flag is consumed and
		// cleared only by the next type "38" frame, so it carries over across other frames in
		// between.
		if (pduses.length >= 5 && ((pduses[2] & 0xff) == 2) && ((pduses[3] & 0xff) == 32)) {
			isPageSw = true;
		}
		if (elyseeDataType.equals("38")) {
			if (isPageSw) {
				setElyseeCarInfo(true);
			}
			isPageSw = false;
		}

	}

	/**
	 * 主动,埃利赛数据下发
	 */
	private void setElyseeCarInfo(boolean page_sw) {
		if (ElyseeCarInfo.getInstance() != null) {
			ElyseeCarInfo.getInstance().initDataState(strData, page_sw);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("canbusArray", strData);
			bundle.putBoolean("elyseeIsPageSwich", page_sw);
			Intent intent = new Intent(mContext, ElyseeCarInfo.class);
			intent.putExtra("serviceBundleType", bundle);
			// The service context has no task, so NEW_TASK is needed to start the activity.
			// SINGLE_TOP reuses the activity if it is already on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		}
	}

	/**
	 * 主动,途锐车空调设置数据下发
	 */
	private void touregAirconSetDis(int mCanbusUser) {
		String touregAirconSetDataType = ToolClass.getDataType(3, pduses);
		if (touregAirconSetDataType.equals("31") && pduses.length > 10) {
			// When the screen is closed, it is opened only if bit 0x40 of byte 4 is set and the
			// frame differs from the last one that opened it; this stops the same frame from
			// reopening the screen again and again.
			int temp = (pduses[4] & 0x40);
			if (TouregAirconSet.getInstance() != null) {
				TouregAirconSet.getInstance().initDataState(strData);
			} else if ((temp != 0) && !toureg_airconset.equals(strData)) {
				toureg_airconset = strData;
				if (TouregAirconSet.getInstance() != null) {
					TouregAirconSet.getInstance().initDataState(strData);
				} else {
					ToolClass.createActivity(mContext,
							TouregAirconSet.class, "serviceBundleType",
							strData);
				}
			}
		}
		if (touregAirconSetDataType.equals("46")
				|| touregAirconSetDataType.equals("48")) {
			toureg_assist = strData;
			if (TouregAssist.getInstance() != null) {
				TouregAssist.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("68")) {
			toureg_light = strData;
			if (TouregLight.getInstance() != null) {
				TouregLight.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("c3")) {
			toureg_maintain = strData;
			if (TouregMaintain.getInstance() != null) {
				TouregMaintain.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("71")) {
			toureg_park = strData;
			if (TouregPark.getInstance() != null) {
				TouregPark.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("C1")) { 
			toureg_uint = strData;
			if (TouregUint.getInstance() != null) {
				TouregUint.getInstance().initDataState(strData);
			}
		}
		if (touregAirconSetDataType.equals("19")) {
			if (TouregInfo.getInstance() != null) {
				TouregInfo.getInstance().initDataState(pduses);
			}
		}
		// Type "64" goes to the car settings screen only for canbus user 4001004.
		if (mCanbusUser == 4001004
				&& touregAirconSetDataType.equals("64")) {
			if (Xbs_TouregCarset.getInstance() != null) {
				Xbs_TouregCarset.getInstance().initDataState(strData);
			}
		}

	}

	/**
	 * jac类型  
	 */
	private void jacDis(byte[] da) {
		String jacDataType = ToolClass.getDataType(1, pduses);
		mSharedPreferences = getSharedPreferences("jacCarSetFile",Context.MODE_PRIVATE);
		if (jacDataType.equals("38")) {
			if (JacTmps.getInstance() != null) {
				JacTmps.getInstance().initDataState(strData);
			}
			// The tyre data is saved even when no screen is open, so a screen opened later can
			// read back the last frame.
			ToolClass.writeData("TaiYa_INFO",strData, mSharedPreferences);
		}
		if (jacDataType.equals("39")) {// 胎压报警
			if (JacTmps.getInstance() != null) {
				JacTmps.getInstance().setData(pduses);
			}
			ToolClass.writeData("Alarm_INFO",strData, mSharedPreferences);
		}
		if (jacDataType.equals("3a")) {// 车辆设置
			if (JacCarSet.getInstance() != null) {
				JacCarSet.getInstance().initDataState(strData);
			}
			if (Raise_JianghuaiS4CarSet.getInstance() != null) {
				Raise_JianghuaiS4CarSet.getInstance().initDataState(pduses);
			}
		}
		// 3d frames are saved as charging data and 3e frames as energy data, under
		// "raise_refine_ieve6".
		if (jacDataType.equals("3d") || jacDataType.equals("3e")) {// 充电状态
			mSharedPreferences = getSharedPreferences("raise_refine_ieve6",Context.MODE_PRIVATE);
			if (JacIeve6_CarInfo.getInstance() != null) {
				JacIeve6_CarInfo.getInstance().RaiseinitData(strData);
			}
			if (jacDataType.equals("3e")) {// 能耗数据
				ToolClass.writeData("energy_info",strData, mSharedPreferences);
			} else {// 充电数据
				ToolClass.writeData("charging_status",strData, mSharedPreferences);
			}
		}
		if (jacDataType.equals("40")) {// 欧迪jacR3车辆设置
			if (OuDi_JacR3_Set.getInstance() != null) {
				OuDi_JacR3_Set.getInstance().initData(pduses);
			}
		}
	}

	/**
	 * 海威 Refine 数据处理
	 */
	private void HiworldRefineDis() {
		String jacDataType = ToolClass.getDataType(3, pduses);
		if (jacDataType.equals("48")) {
			// A 48 frame identical to the previous one is dropped before the UI update and the
			// write, which avoids rewriting the same data to SharedPreferences.
			if (!strData.equals(jianghuai_s3)) {
				jianghuai_s3 = strData;
				mSharedPreferences = getSharedPreferences("hiworld_refine",Context.MODE_PRIVATE);
				if (HiworldRefineS3Tmps.getInstance() != null) {
					HiworldRefineS3Tmps.getInstance().initDataState(strData);
				}
				HiworldRefineS3Tmps.writeData(strData, mSharedPreferences);
			}
		} else if (jacDataType.equals("49")) {
			if (HiworldRefineS3Tmps.getInstance() != null) {
				HiworldRefineS3Tmps.getInstance().RxTmpsData(strData);
			}
		} else if (jacDataType.equals("3e") || jacDataType.equals("3f")) {// 充电状态
			mSharedPreferences = getSharedPreferences("hiworld_refine_ieve6",Context.MODE_PRIVATE);
			if (JacIeve6_CarInfo.getInstance() != null) {
				JacIeve6_CarInfo.getInstance().initDataStauts(strData);
			}
			if (jacDataType.equals("3e")) {// 能耗数据
				ToolClass.writeData("energy_info",strData, mSharedPreferences);
			} else {// 充电数据
				ToolClass.writeData("charging_status",strData, mSharedPreferences);
			}
		}
	}

	/**
	 * 海威皇冠设置
	 */
	private void hiworldCrownDis(byte[] da) {
		hiworld_Crown_Aircon_Dialog(da);
		// Each frame type has a minimum length check before da[3] is read for dispatch; 0x85 and
		// 0x86 need at least 13 bytes.
		if (da.length >= 10 && (da[3] & 0xff) == 0x82) {// Aircon
			if (HiworldCrownAircon.getInstance() != null) {
				HiworldCrownAircon.getInstance().initDataState(strData);
			}
		}
		if (da.length >= 10 && (da[3] & 0xff) == 0x84) {// radio
			if (HiworldCrownRadio.getInstance() != null) {
				HiworldCrownRadio.getInstance().initDataState_84(pduses);
			}
		}
		if (da.length >= 13 && (da[3] & 0xff) == 0x85) {// radio
			if (HiworldCrownRadio.getInstance() != null) {
				HiworldCrownRadio.getInstance().initDataState_85(pduses);
			}
		}
		if (da.length >= 13 && (da[3] & 0xff) == 0x86) {// music
			if (HiworldCrownMusic.getInstance() != null) {
				HiworldCrownMusic.getInstance().initDataState_86(pduses);
			}
		}
		if (da.length >= 10 && (da[3] & 0xff) == 0x87) {// sound
			if (HiworldCrownSound.getInstance() != null) {
				HiworldCrownSound.getInstance().initDataState(pduses);
			}
		}
		String Type = ToolClass.getDataType(3, pduses);
		if (Type.equals("13")) {// 实时数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().dynamicRxDa(strData);
			}
		}
		if (Type.equals("16")) {// 脚印
			if (HiworldToyotaHistory.getInstance() != null) {
				HiworldToyotaHistory.getInstance().HistoryRxDa(strData);
			}
		}
		if (Type.equals("17")) {// 分钟数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().minuteDis(strData);
			}
		}
	}

	/**
	 * 海威皇冠(无收音机)设置
	 */
	private void hiworldCrown_No_Radio_Dis(byte[] da) {
		hiworld_Crown_Aircon_Dialog(da);
		// This branch runs only for frames exactly 7 bytes long. It updates the sound screen and
		// opens the CD or radio screen only when that screen is not already open.
		if ((da.length == 7) && (da[3] & 0xff) == 0x83) {
			if (Hiworld13Crown_H_Sound.getInstance() != null) {
				Hiworld13Crown_H_Sound.getInstance().initDataState(pduses);
			}
			// Screen variant 3002010 decodes the source from the low 4 bits of byte 4 only; every
			// other variant compares the whole byte.
			if (ToolClass.getPvCansetValue() == 3002010) {
				if (((da[4] & 0x0f) == 1) && (Hiworld13Crown_H_CD.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_CD.class, "serviceBundleType",strData);
				}
				if (((da[4] & 0x0f) == 0)&& (Hiworld13Crown_H_Radio.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_Radio.class, "serviceBundleType",strData);
				}
			} else {
				if (((da[4] & 0xff) == 1) && (Hiworld13Crown_H_CD.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_CD.class, "serviceBundleType",strData);
				}
				if (((da[4] & 0xff) == 0)&& (Hiworld13Crown_H_Radio.getInstance() == null)) {
					ToolClass.createActivity(mContext,Hiworld13Crown_H_Radio.class, "serviceBundleType",strData);
				}
			}
		}
		if (da.length >= 6 && (da[3] & 0xff) == 0x84) {
			if (Hiworld13Crown_H_Radio.getInstance() != null) {
				Hiworld13Crown_H_Radio.getInstance().initDataState(da);
			}
		}
		if (da.length == 13 && (da[3] & 0xff) == 0x86) {
			if (Hiworld13Crown_H_CD.getInstance() != null) {
				Hiworld13Crown_H_CD.getInstance().initDataState(pduses);
			}
		}

		String Type = ToolClass.getDataType(3, pduses);
		if (Type.equals("13")) {// 实时数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().dynamicRxDa(strData);
			}

		}
		if (Type.equals("16")) {// 脚印
			if (HiworldToyotaHistory.getInstance() != null) {
				HiworldToyotaHistory.getInstance().HistoryRxDa(strData);
			}
		}
		if (Type.equals("17")) {// 分钟数据上传
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().minuteDis(strData);
			}
		}
	}

	/**
	 * 海威皇冠设置 -- 空调对话框
	 */
	private void hiworld_Crown_Aircon_Dialog(byte[] da) {
		if (da.length >= 10 && (da[3] & 0xff) == 0x81) {
			if (ToolClass.getPvCansetValue() != 3002010) {// 3002010的屏不显示该车型的对话框
				// Bit 5 of byte 8 asks for the air-con dialog. If the dialog is already open and
				// the setting flag is 1, it is closed instead of shown again.
				int disAircon = ToolClass.getState(da[8], 5, 1);
				if ((disAircon & 0xff) == 1) {
					int flag = Settings.System.getInt(getContentResolver(),
							"hiToyotaCrown13AirDisFlag", 0);
					if (HiworldCrownAircon.getInstance() == null) {
						ToolClass.createActivity(mContext,
								HiworldCrownAircon.class, "serviceBundleType",
								strData);
					} else if (flag == 1) {
						HiworldCrownAircon.getInstance().finish();
					} else {
						ToolClass.createActivity(mContext,
								HiworldCrownAircon.class, "serviceBundleType",
								strData);
					}

				}
			}
		}
	}

	/**
	 * 海威雪佛兰 
	 */
	private void HiworldGenernalDis() {
		int current_value;
		// Byte 4 of a b1 frame is stored in Settings. Values 1..4 show or refresh the OnStar
		// screen, and 0 closes it.
		if ((pduses.length >= 7) && (pduses[3] == (byte) 0xb1)) {
			((ApplicationTrans) getApplication()).setMaliTitleValue("");
			current_value = pduses[4] & 0xff;
			Settings.System.putInt(mContext.getContentResolver(),"hiworld_malibu_title_state", current_value);

			if (4 == current_value || 3 == current_value || 2 == current_value
					|| 1 == current_value) {
				if (HiworldMalibuOnStar.getInstance() != null) {
					HiworldMalibuOnStar.getInstance().initDataState(strData);
				} else {
					ToolClass.createActivity(mContext,HiworldMalibuOnStar.class, "serviceBundleType",strData);
				}

			} else if (current_value == 0
					&& HiworldMalibuOnStar.getInstance() != null) {
				HiworldMalibuOnStar.getInstance().finish();
			}
		}
		// This and the following checks read pduses[3] without a length check, so every frame must
		// have at least four bytes.
		if (pduses[3] == (byte) 0xbd) {// malibu OnStar 电话号码显示
			phoneNumberShared = getSharedPreferences("OnStarPhoneNumber",Context.MODE_PRIVATE);
			if (HiworldMalibuOnStar.getInstance() != null) {
				HiworldMalibuOnStar.getInstance().phoneNumber(strData);
			}
			ToolClass.writeData("phoneNumber", strData, phoneNumberShared);
		}
		if (pduses[3] == (byte) 0xb4) {// 时间等显示
			if (HiworldMalibuOnStar.getInstance() != null) {
				HiworldMalibuOnStar.getInstance().initDataState(strData);
			}
		}

		/*
		 * 胎压
		 */
		if (pduses[3] == (byte) 0x68) {
				if (Hiworld_Gm_TaiYa.getInstance() != null) {
					Hiworld_Gm_TaiYa.getInstance().initDataState(strData);
				}
		}
		if (pduses[3] == (byte) 0x12||pduses[3] == (byte) 0x11) {
			if (Hiworld_General_Purpose_Info.getInstance() != null) {
				Hiworld_General_Purpose_Info.getInstance().initDataState(pduses);
			}
		}


		String str = ToolClass.bytesToHexString(pduses);
		if (pduses[3] == (byte) 0x35) {// Enclave 设置
			if (EnclaveSet.getInstance() != null) {
				EnclaveSet.getInstance().initDataState(str);
			}
			// The hex string is saved under "hiworld_enclave" using hiworldEnclavePre; that field
			// is never assigned in this class, so it is still null here unless set elsewhere.
			ToolClass.writeData("hiworld_enclave", str, hiworldEnclavePre);
		}
		if(pduses[3] == (byte)0xbc){
			// 拼接文字, 遇到结束标志后延时语音播报
			int indexOf = strData.indexOf("00 00 00");
			if(indexOf == -1){
				String utf8Decode = utf8Decode(strData,5);
				sb.append(utf8Decode);
			}else{
				// The text before the first "00 00 00" is the final chunk; only this branch speaks
				// the buffer and clears it, so a message split over several 0xbc frames is read
				// aloud once, as a whole.
				String substring = strData.substring(0, indexOf);
				String utf8Decode = utf8Decode(substring,5);
				sb.append(utf8Decode);
				// This Handler binds to the looper of the calling thread, so the delayed playback
				// runs on that thread 200 ms after the end marker arrives.
				Handler testhan = new Handler();
				testhan.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// The buffer is spoken first and emptied second; swapping the two lines
						// would read out an empty string.
						systemTTS.playText(sb.toString());
						sb.delete(0, sb.length());
						// After playback the reply frame is broadcast with send[0] = 6 as its
						// first byte, matching the six bytes placed after it.
						byte[] send = new byte[10];
						send[0] = 6;
						send[1] = (byte) 0x5a;
						send[2] = (byte) 0xa5;
						send[3] = 2;
						send[4] = (byte) 0xba;
						send[5] = 6;
						send[6] = 0;
						ToolClass.sendBroadcastsHiworld(mContext, send);
					}
				}, 200);
			}
		}

		HiworldGmMain.initDataState(pduses, mContext);
	}
	
	
	public String utf8Decode(String str,int start) {
		String strRes = "";
		byte[] data1 = ToolClass.hexStringToBytes(str);
		// 从start位置到结尾按utf-8解码
		byte[] data2 = Arrays.copyOfRange(data1, start, data1.length);
		try {
            // The "utf-8" charset always exists in Java, so the catch branch never runs in
            // practice and the result is "" only when there is nothing to decode.
            strRes = new String(data2, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
		return strRes;
	}  
	
	/**
	 * 哈弗车辆设置
	 */
	private void havalDis() {
		// Uses != on strings, which compares references, not contents, so a repeated frame that is
		// a new String object still passes.
		if (ToolClass.getDataType(1, pduses).equals("04")
				&& haval_carset != strData) {
			haval_carset = strData;
			if (HavalCarset.getInstance() != null) {
				HavalCarset.getInstance().initImageViewUI(strData);
			}
		}
	}

}

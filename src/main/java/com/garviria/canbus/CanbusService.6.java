package com.garviria.canbus;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.garviria.canbus.baic.Lz_BMW_CD;
import com.garviria.canbus.baic.Lz_BMW_CarSet;
import com.garviria.canbus.baic.Lz_BMW_Info;
import com.garviria.canbus.baic.Lz_BMW_Main;
import com.garviria.canbus.baic.Lz_BMW_Sound;
import com.garviria.canbus.baic.OD_BMWNbtEvo_Info;
import com.garviria.canbus.beiqi.OD_BeiqiEC5_Set;
import com.garviria.canbus.beiqi.Raise_Beiqi_S7_CarSet;
import com.garviria.canbus.beiqi.Xinpu_Fiat_Doblo_Set;
import com.garviria.canbus.beiqi.Xp_16Aegea_Main;
import com.garviria.canbus.beiqi.Xp_16Aegea_Oil_Info;
import com.garviria.canbus.beiqi.Xp_16Aegea_Set;
import com.garviria.canbus.chery.Hiworld_TaTa_Set;
import com.garviria.canbus.chery.OD_DNA5_Set;
import com.garviria.canbus.chery.OD_Tunland_Set;
import com.garviria.canbus.chery.Riase_SwmG01_Set;
import com.garviria.canbus.dongfeng.Raise_19_AX7_Info;
import com.garviria.canbus.dongfeng.Raise_19_AX7_Set;
import com.garviria.canbus.gm.Raise_18Lacrosse_Set;
import com.garviria.canbus.haval.HiworldHavalFullyCarInfo;
import com.garviria.canbus.haval.HiworldHavalFullyCarSet;
import com.garviria.canbus.haval.HiworldHavalFullySound;
import com.garviria.canbus.honda.Lz_Platinum_Core_Info;
import com.garviria.canbus.honda.Raise_13Crown_AirconSet;
import com.garviria.canbus.honda.Raise_13_Crown_CD;
import com.garviria.canbus.honda.Raise_13_Crown_Radio;
import com.garviria.canbus.hyundai.Xinpu_SantaFe_temp;
import com.garviria.canbus.jac.Hiworld_AEGEALow_Set;
import com.garviria.canbus.jac.Hiworld_AEGEA_Main;
import com.garviria.canbus.jac.Hiworld_AEGEA_Page;
import com.garviria.canbus.jac.Hiworld_AEGEA_Set;
import com.garviria.canbus.maserati.LuzhengMaseratiCarState;
import com.garviria.canbus.maserati.LuzhengMaseratiMain;
import com.garviria.canbus.maserati.LuzhengMaseratiMileage;
import com.garviria.canbus.maserati.LuzhengMaseratiSpeed;
import com.garviria.canbus.mazida.Raise_Mazda_Main;
import com.garviria.canbus.nissan.Bsj_Nissan_Duke_DVD;
import com.garviria.canbus.nissan.Bsj_Nissan_duke_Info;
import com.garviria.canbus.nissan.Bsj_Nissan_duke_Sound;
import com.garviria.canbus.nissan.Bsj_nissan_duke_set;
import com.garviria.canbus.nissan.HiworldNissanMusic;
import com.garviria.canbus.nissan.HiworldNissanRadio;
import com.garviria.canbus.nissan.HiworldNissanSound;
import com.garviria.canbus.nissan.Xfy_Tule_Info;
import com.garviria.canbus.nissan.Xfy_Tule_Set;
import com.garviria.canbus.nissan.Xfy_Tule_TaiYa;
import com.garviria.canbus.nissan.Xp_Subaru_Set;
import com.garviria.canbus.nissan.Xp_Subaru_Sound;
import com.garviria.canbus.nissan.Xp_Subaru_Sound_New;
import com.garviria.canbus.peugeot.Xp_Peugeot_Page;
import com.garviria.canbus.renault.Hiworld_18DUSTER_Infor;
import com.garviria.canbus.renault.Xp_Megana_Set;
import com.garviria.canbus.saic.Raise_19MaxusG50_Set;
import com.garviria.canbus.saic.Raise_19MaxusG50_TaiYa;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.Od_14Crown_ToyotaHistory;
import com.garviria.canbus.toyota.Od_14Crown_ToyotaHistory2;
import com.garviria.canbus.toyota.Raise_Camry_Set;
import com.garviria.canbus.toyota.ToyotaOriginal;
import com.garviria.canbus.toyota.ToyotaSoundSet;
import java.util.List;

/**
 * Canbus service. These handlers route incoming CAN bus data to the matching
 * car-model screens and settings, and start or switch activities based on the
 * car's state.
 */
public class CanbusService extends Service {
	/**
	 * 65535 is the starting value before a car is chosen; handlers such as OD_BWM_Nbt_Evo branch
	 * on a specific value.
	 */
	public static int mCanbusUser = 65535;
	private static Intent mIntent = null;

	private Context mContext = null;
	private int pre_cdstatus;
	/**
	 * The last received frame, shared by every handler; most handlers read fixed indexes without a
	 * length check, so short frames can throw.
	 */
	public static byte[] pduses = null;
	private String strData = "";

	/**
	 * These screens are given the string form strData, not the byte frame; each screen is updated
	 * only when its instance exists.
	 */
	private void Baosj_Nissan_TianLai_Duke_Data() {
		if (Bsj_nissan_duke_set.getInstance() != null) {
			Bsj_nissan_duke_set.initDataState(strData);
		}
		if (Bsj_Nissan_duke_Info.getInstance() != null) {
			Bsj_Nissan_duke_Info.initDataState(strData);
		}
		if (Bsj_Nissan_Duke_DVD.getInstance() != null) {
			Bsj_Nissan_Duke_DVD.initDataState(strData);
		}
		if (Bsj_Nissan_duke_Sound.getInstance() != null) {
			Bsj_Nissan_duke_Sound.initDataState(strData);
		}
	}

	private void Raise_19_AX7()
	{
		// Here the type is compared with "0x29", while the info screen below gets every frame
		// whatever its type.
		if((ToolClass.getDataType(1, pduses).equals("0x29")) && Raise_19_AX7_Set.getInstance() != null)
		{
			Raise_19_AX7_Set.getInstance().initDataState(pduses);
		}
		if(Raise_19_AX7_Info.getInstance() != null)
		{
			Raise_19_AX7_Info.getInstance().initDataState(pduses);
		}
	}

	/**
	 * Every frame goes to all four Maserati screens that are open, with no type filter; each
	 * screen picks the frames it needs.
	 */
	private void luzhengMaseratiDis()
	{
		if(LuzhengMaseratiMain.getInstance() != null)
		{
			LuzhengMaseratiMain.getInstance().rxData(pduses);
		}
		if(LuzhengMaseratiSpeed.getInstance() != null)
		{
			LuzhengMaseratiSpeed.getInstance().rxData(pduses);
		}
		if(LuzhengMaseratiMileage.getInstance() != null)
		{
			LuzhengMaseratiMileage.getInstance().rxData(pduses);
		}
		if(LuzhengMaseratiCarState.getInstance() != null)
		{
			LuzhengMaseratiCarState.getInstance().rxData(pduses);
		}
	}

	/**
	 * Frames are passed unfiltered to every open Haval screen.
	 */
	private void hiworldHavalFullyDis()
	{
		if(HiworldHavalFullyCarInfo.getInstance() != null)
		{
			HiworldHavalFullyCarInfo.getInstance().rxData(pduses);
		}
		if(HiworldHavalFullyCarSet.getInstance() != null)
		{
			HiworldHavalFullyCarSet.getInstance().rxData(pduses);
		}
		if(HiworldHavalFullySound.getInstance() != null)
		{
			HiworldHavalFullySound.getInstance().rxData(pduses);
		}
	}
	private void OD_DN_A5()
	{
		// The null test is repeated in each operand, so a null pduses skips both comparisons; only
		// types 0x27 and 0x28 reach the settings screen.
		if(((pduses != null) && (pduses[1] == 0x27)) || ((pduses != null) && (pduses[1] == 0x28)))
		{
			if(OD_DNA5_Set.getInstance() != null)
			{
				OD_DNA5_Set.getInstance().initStateData(pduses);
			}
		}
	}
	private void Raise_Beiqi_S7()
	{
		if((pduses != null) && (pduses[1] == 0x27))
		{
			if(Raise_Beiqi_S7_CarSet.getInstance() != null)
			{
				Raise_Beiqi_S7_CarSet.getInstance().initStateData(pduses);
			}
		}
	}
	private void hiworldNissanTeanaDis()
	{
		if (HiworldNissanSound.getInstance() != null) 
		{
			HiworldNissanSound.getInstance().initStateDate(pduses);
		}
		if (HiworldNissanMusic.getInstance() != null) 
		{
			HiworldNissanMusic.getInstance().RxData(pduses);
		}
		if(HiworldNissanRadio.getInstance() != null)
		{
			HiworldNissanRadio.getInstance().RxData(pduses);
		}
		// Only an 11-byte frame whose byte 3 is 0xa9 is read here; any other length or type falls
		// through after the sound, music and radio screens have seen it.
		if(pduses.length == 11 && (pduses[3] & 0xff) == 0xa9)
		{
			// Bit 7 of byte 4 selects the setting sent: 100 when clear, 103 when set, and the
			// source handling below runs only when it is set.
			if((pduses[4] & 0x80) == 0)
			{
				ToolClass.sendVolto1701Setting(mContext, 100);
			}
			else
			{
				ToolClass.sendVolto1701Setting(mContext, 103);
				// Bits 4-6 of byte 4 carry the source. Keeping the last value in pre_cdstatus
				// means a screen is opened or a key sent only when the source changes, not on
				// every repeated frame.
				if((pduses[4] & 0x70) != pre_cdstatus)
				{
					// pre_cdstatus starts at 0, so a first frame with source bits 0 changes
					// nothing, and a frame with bits 0x40 to 0x70 is still recorded even though
					// the switch ignores it.
					pre_cdstatus = pduses[4] & 0x70;
					switch (pduses[4] & 0x70) 
					{
					case 0x10:
						if (!isActivityTop("com.garviria.canbus.nissan", "com.garviria.canbus.nissan.HiworldNissanRadio")) 
						{
							ToolClass.createActivity(mContext, HiworldNissanRadio.class, "serviceBundleType", strData);
						}
						break;
					case 0x20:
						if (!isActivityTop("com.garviria.canbus.nissan", "com.garviria.canbus.nissan.HiworldNissanMusic")) 
						{
							ToolClass.createActivity(mContext, HiworldNissanMusic.class, "serviceBundleType", strData);
						}
						break;
					case 0x30:
						// For source 0x30 a key broadcast is sent only when navigation is not
						// already on top; value starts as 0x29, 0x01.
						if (!isNaviTop()) {
							byte[] value = { 0x29, 0x01 };
							// The first key byte becomes 0x08 only when a music or radio screen
							// exists and getNaviTaskPosition() also returns true.
							if ((HiworldNissanMusic.getInstance() != null || HiworldNissanRadio.getInstance() != null) && getNaviTaskPosition()) {
								value[0] = 0x08;
							}
							mIntent = new Intent("canbus.intent.action.key");
							mIntent.putExtra("canbus_key", value);
							mContext.sendBroadcast(mIntent);
						}
						break;
					default:
						break;
					}
				}
				
			}
		}
	}
	private void OD_BWM_Nbt_Evo() {
		// getDataType(1, pduses) is compared with two-digit strings such as "03" and "12", which
		// implies byte 1 rendered as two hex digits; other handlers compare it with "0x29", so the
		// two spellings are not interchangeable.
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("03")) {
			if (OD_BMWNbtEvo_Info.getInstance() != null) {
				OD_BMWNbtEvo_Info.getInstance().initDataState(pduses);
			}
		}

		String topClassName,topPackageName,className;
		String packageName;
		if(datatype.equals("12"))
		{
			className = "com.autochips.android.backcar.BackCarActivity";
			packageName = "com.autochips.android.backcar";
			ActivityManager am = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
			// Only the top task is requested; with no running task nothing is started or sent.
			List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
			if (taskInfo.size() > 0) {
				topClassName = taskInfo.get(0).topActivity.getClassName();
				topPackageName = taskInfo.get(0).topActivity.getPackageName();
				// Byte 3 equal to 1 opens the AV-in screen of the backcar package; equal to 0
				// sends the back-key broadcast, but only while BackCarActivity is on top.
				if ((pduses[3] & 0xff) == 1) {
					// Both the package and the class name must differ before the screen is
					// started, so any activity in the backcar package on top blocks it.
					if (!topPackageName.equals(packageName) && !topClassName.equals(className)) {
						Intent mIntent = new Intent();
						mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mIntent.setComponent(new ComponentName("com.autochips.android.backcar", "com.autochips.android.backcar.AVInActivity"));
						mIntent.setAction("android.intent.action.VIEW");
						// A failed start is only logged, so one bad frame does not end the frame
						// handling.
						try {
							mContext.startActivity(mIntent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else if ((pduses[3] & 0xff) == 0) {

					if (topPackageName.equals(packageName) && topClassName.equals(className)) {
						Intent intent = new Intent("xy.key.back.event");
						sendBroadcast(intent);
					}
				}
			}
		}
		// The same switch is driven from bit 0 of byte 4 of type 0x24 frames, but only when
		// mCanbusUser is 7014003; this test does not depend on the type checked above.
		if (mCanbusUser == 7014003 && (pduses[1] & 0xff) == 0x24) {
			className = "com.autochips.android.backcar.BackCarActivity";
			packageName = "com.autochips.android.backcar";
			ActivityManager am = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
			if (taskInfo.size() > 0) {
				topClassName = taskInfo.get(0).topActivity.getClassName();
				topPackageName = taskInfo.get(0).topActivity.getPackageName();
				if ((pduses[4] & 0x01) == 1) {
					if (!topPackageName.equals(packageName) && !topClassName.equals(className)) {
						Intent mIntent = new Intent();
						mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mIntent.setComponent(new ComponentName("com.autochips.android.backcar", "com.autochips.android.backcar.AVInActivity"));
						mIntent.setAction("android.intent.action.VIEW");
						try {
							mContext.startActivity(mIntent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else if ((pduses[4] & 0x01) == 0) {

					if (topPackageName.equals(packageName) && topClassName.equals(className)) {
						Intent intent = new Intent("xy.key.back.event");
						sendBroadcast(intent);
					}
				}
			}
		}
	}
	private void OD_TUNLAND()
	{
		String datatype = ToolClass.getDataType(1, pduses);
		if(datatype.equals("40"))
		{
			if(OD_Tunland_Set.getInstance() != null)
			{
				OD_Tunland_Set.getInstance().initDataState(pduses);
			}
		}
	}
	private void raise_18_lacrosse() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("47")) 
		{
			if (Raise_18Lacrosse_Set.getInstance() != null) 
			{
				Raise_18Lacrosse_Set.getInstance().initStateData(pduses);
			}
		}
	}
	private void Raise_SWM_G01()
	{
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("41")) 
		{
			if (Riase_SwmG01_Set.getInstance() != null) 
			{
				Riase_SwmG01_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Hiworld_Aeolus_AX7_High_Dis() {//奥利AX7高配返回
		String datatype = ToolClass.getDataType(3, pduses);
		if ( datatype.equals("e8")){
			// Only a 10-byte frame with bit 0 of byte 7 set sends the back-enter event; shorter
			// frames are ignored rather than read out of range.
			if(pduses.length == 10 && (pduses[7] & 0x01) != 0) {
				ToolClass.SendBackEnter(mContext,false,false);
			}
		}
	}

	private void Raise_19MAXUS_G50_360() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("25")) {
			if (Raise_19MaxusG50_TaiYa.getInstance() != null) {
				Raise_19MaxusG50_TaiYa.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("51")) {
			if (Raise_19MaxusG50_Set.getInstance() != null) {
				Raise_19MaxusG50_Set.getInstance().initDataState1(pduses);
			}
		}
	}

	private void Xinpu_FYT_AEGEA() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("40")) {
			if (Xp_16Aegea_Main.getInstance() != null) {
				Xp_16Aegea_Main.getInstance().initDataState(pduses);
			}
			if (Xp_16Aegea_Set.getInstance() != null) {
				Xp_16Aegea_Set.getInstance().initDataState(pduses);
			}
			if (Xinpu_Fiat_Doblo_Set.getInstance() != null) {
				Xinpu_Fiat_Doblo_Set.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("07")) {
			if (Xp_16Aegea_Oil_Info.getInstance() != null) {
				Xp_16Aegea_Oil_Info.getInstance().initDataState(pduses);
			}
		}
		// The non-short-circuit | evaluates both equals calls; the result equals that of ||
		// because neither call has side effects here.
		if (datatype.equals("27") | datatype.equals("26")) {
			if (Xp_16Aegea_Main.getInstance() != null) {
				Xp_16Aegea_Main.getInstance().initDataState(pduses);
			}
		}
	}

	private void santafeDis() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("d2")) {
			if (Xinpu_SantaFe_temp.getInstance() != null) {
				Xinpu_SantaFe_temp.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * The data argument is unused; the shared pduses buffer is what is forwarded.
	 */
	private void raise_mazida_dis(byte[] data) {
		if (Raise_Mazda_Main.getInstance() != null) {
			Raise_Mazda_Main.getInstance().initStateData(pduses);
		}
	}

	private void OD_Beiqi_Eseries() {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("43")) {
			if (OD_BeiqiEC5_Set.getInstance() != null) {
				OD_BeiqiEC5_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Xfy_Nissan_Way() {
		String datatype = ToolClass.getDataType(1, pduses);
		// Type "72" appears in both this list and the info list below, so such a frame goes to
		// both the settings and the info screen.
		if (datatype.equals("6c") || datatype.equals("70") || datatype.equals("71") || datatype.equals("72")
				|| datatype.equals("6d")) {
			if (Xfy_Tule_Set.getInstance() != null) {
				Xfy_Tule_Set.getInstance().initDataState(pduses);
			}
		}
		// Types 68, 6a, 6b and 72 reach the info screen.
		if (datatype.equals("68") || datatype.equals("6a") || datatype.equals("6b") || datatype.equals("72")) {
			if (Xfy_Tule_Info.getInstance() != null) {
				Xfy_Tule_Info.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("6e")) {
			if (Xfy_Tule_TaiYa.getInstance() != null) {
				Xfy_Tule_TaiYa.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * Type lookups that use index 3 read a different byte from the index-1 handlers, so one
	 * protocol's type codes cannot be reused in another handler.
	 */
	private void Hiworld_19hexa(byte[] data) {
		String datatype = ToolClass.getDataType(3, pduses);
		if (datatype.equals("61") || datatype.equals("32")) {
			if (Hiworld_TaTa_Set.getInstance() != null) {
				Hiworld_TaTa_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Luzheng_Platinum_Core(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("03")) {
			if (Lz_Platinum_Core_Info.getInstance() != null) {
				Lz_Platinum_Core_Info.getInstance().initDataState(pduses);
			}
		}
	}

	private void Luzheng_BaoMa_E53(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		// Type "38" is also handled by the car-settings screen below, so it reaches both.
		if (datatype.equals("37") || datatype.equals("38") || datatype.equals("35")) {
			if (Lz_BMW_Info.getInstance() != null) {
				Lz_BMW_Info.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("38")) {
			if (Lz_BMW_CarSet.getInstance() != null) {
				Lz_BMW_CarSet.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("39")) {
			if (Lz_BMW_Sound.getInstance() != null) {
				Lz_BMW_Sound.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("3b")) {
			if (Lz_BMW_CD.getInstance() != null) {
				Lz_BMW_CD.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("3c")) {
			if (Lz_BMW_Main.getInstance() != null) {
				Lz_BMW_Main.getInstance().initdata(pduses);
			}
		}
	}

	private void Xp_Megana3(byte[] data) {
		String datatype = ToolClass.getDataType(2, pduses);
		if (datatype.equals("a0")) {
			if (Xp_Megana_Set.getInstance() != null) {
				Xp_Megana_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void hiworldFiatDis(byte[] data) {
		String datatype = ToolClass.getDataType(3, pduses);
		if (datatype.equals("76") || datatype.equals("c1") || datatype.equals("94")) {
			if (Hiworld_AEGEA_Set.getInstance() != null) {
				Hiworld_AEGEA_Set.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("13") || datatype.equals("14") || datatype.equals("15")) {
			if (Hiworld_AEGEA_Page.getInstance() != null) {
				Hiworld_AEGEA_Page.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("31")) {
			if (Hiworld_AEGEA_Main.getInstance() != null) {
				Hiworld_AEGEA_Main.getInstance().initDataState(pduses);
			}
			if (Hiworld_AEGEALow_Set.getInstance() != null) {
				Hiworld_AEGEALow_Set.getInstance().initDataState(pduses);
			}
		}
	}

	private void Hiworld_18DUSTER(byte[] data) {
		String datatype = ToolClass.getDataType(3, pduses);
		if (datatype.equals("13") || datatype.equals("14")) {
			if (Hiworld_18DUSTER_Infor.getInstance() != null) {
				Hiworld_18DUSTER_Infor.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_13_Crown(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("58")) {
			if (Raise_13Crown_AirconSet.getInstance() != null) {
				Raise_13Crown_AirconSet.getInstance().initDataState(pduses);
			}
		}
		// Type "62" reaches both the CD screen here and the radio screen below.
		if (datatype.equals("61") || datatype.equals("62")) {
			if (Raise_13_Crown_CD.getInstance() != null) {
				Raise_13_Crown_CD.getInstance().RxData(pduses);
			}
		}
		if (datatype.equals("62")) {
			if (Raise_13_Crown_Radio.getInstance() != null) {
				Raise_13_Crown_Radio.getInstance().initDataState(pduses);
			}
		}

		if (datatype.equals("26") || datatype.equals("52") || datatype.equals("50")) {
			if (Raise_Camry_Set.getInstance() != null) {
				Raise_Camry_Set.getInstance().RxData(pduses);
			}
		}
		if (datatype.equals("21") || datatype.equals("22") || datatype.equals("23")) {
			if (Od_14Crown_ToyotaHistory.getInstance() != null) {
				Od_14Crown_ToyotaHistory.getInstance().RxData(pduses);
			}
		}
		if (datatype.equals("27")) {
			if (Od_14Crown_ToyotaHistory2.getInstance() != null) {
				Od_14Crown_ToyotaHistory2.getInstance().RxData(pduses);
			}
		}
		// The sound type is read from ToyotaOriginal on every frame rather than fixed, and the
		// sound screen is handed strData, not the raw bytes.
		if (datatype.equals(ToyotaOriginal.getToyotaSoundType()) || datatype.equals("32")) {
			if (ToyotaSoundSet.getInstance() != null) {
				ToyotaSoundSet.getInstance().initDataState(strData);
			}
		}
	}

	private void Xp_Subaru(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("25") || datatype.equals("40")) {
			if (Xp_Subaru_Set.getInstance() != null) {
				Xp_Subaru_Set.getInstance().initDataState(pduses);
			}
		}
		if (datatype.equals("31")) {
			if (Xp_Subaru_Sound.getInstance() != null) {
				Xp_Subaru_Sound.getInstance().initDataState(pduses);
			}
			if (Xp_Subaru_Sound_New.getInstance() != null) {
				Xp_Subaru_Sound_New.getInstance().initDataState(pduses);
			}
		}
	}

	private void Xp_Peugeot_206(byte[] data) {
		String datatype = ToolClass.getDataType(1, pduses);
		if (datatype.equals("01")) {
			if (Xp_Peugeot_Page.getInstance() != null) {
				Xp_Peugeot_Page.getInstance().initDataState(strData);
			}
		}
	}
}

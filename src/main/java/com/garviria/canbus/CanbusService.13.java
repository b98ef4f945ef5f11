package com.garviria.canbus;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import com.garviria.canbus.dasauto.HiworldDasautoMain;
import com.garviria.canbus.haval.HiworldCoupeMain;
import com.garviria.canbus.haval.HiworldH6CarSet;
import com.garviria.canbus.honda.CrosstourRadio;
import com.garviria.canbus.honda.HiworldAccordMain;
import com.garviria.canbus.honda.HiworldHondaDrivState;
import com.garviria.canbus.honda.HiworldHondaMain;
import com.garviria.canbus.honda.HiworldHondaStateResume;
import com.garviria.canbus.honda.HondaDrivState;
import com.garviria.canbus.honda.HondaStateResume;
import com.garviria.canbus.honda.RaiseAccord10Carset;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Main;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Media;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Menu;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Park;
import com.garviria.canbus.honda.Raise_09_14_Odyssey_Radio;
import com.garviria.canbus.honda.Raise_Accord_CarSet;
import com.garviria.canbus.lifan.LiFanMain;
import com.garviria.canbus.nissan.XinpuTeanaMain;
import com.garviria.canbus.nissan.XinpuTeanaMusic;
import com.garviria.canbus.nissan.XinpuTeanaRadio;
import com.garviria.canbus.nissan.XinpuTeanaSound;
import com.garviria.canbus.peugeot.HiworldBiaozhiAircon;
import com.garviria.canbus.peugeot.HiworldBiaozhiCaveat;
import com.garviria.canbus.peugeot.HiworldBiaozhiCruiseSpeed;
import com.garviria.canbus.peugeot.HiworldBiaozhiMain;
import com.garviria.canbus.peugeot.HiworldBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.HiworldBiaozhiPage;
import com.garviria.canbus.peugeot.HiworldBiaozhiPage1;
import com.garviria.canbus.peugeot.HiworldBiaozhiSetMil;
import com.garviria.canbus.peugeot.HiworldBiaozhiStateSet;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.Bagoo_CROWNSoundSet;
import com.garviria.canbus.toyota.Bagoo_CROWN_12_Main;
import com.garviria.canbus.toyota.Bagoo_CROWN_13_Radio;
import com.garviria.canbus.toyota.Bagoo_CROWN_14_Set;
import com.garviria.canbus.toyota.Bagoo_CROWN_Air;
import com.garviria.canbus.toyota.Bagoo_CROWN_Cd;
import com.garviria.canbus.toyota.Bagoo_CROWN_Radio;
import com.garviria.canbus.toyota.HiworldToyotaCarSet;
import com.garviria.canbus.toyota.HiworldToyotaHistory;
import com.garviria.canbus.toyota.HiworldToyotaHybird;
import com.garviria.canbus.toyota.HiworldToyotaMoment;
import com.garviria.canbus.toyota.HiworldToyotaSound;
import com.garviria.canbus.toyota.HiworldToyotaTemp;
import com.garviria.canbus.toyota.Hiworld_Toyota_Info;

public class CanbusService extends Service {

	private Context mContext = null;
	private String strData = "";
	/**
	 * These hold the last received frame and two saved Bagoo frames as static fields, so other
	 * classes can read them without a service instance.
	 */
	public static byte[] pduses = null;
	public static byte[] pduses_one = null;
	public static byte[] pduses_two = null;
	private SharedPreferences hiworldBiaozhiSharedP;
	private int xp_teana_model;

	
	// bagoo 设备信息
	public static int bagoo_isPower = 0;
	
	/**
	 * Toyota 信息处理
	 */
	private void HiworldToyotaDis() {
		String Type = ToolClass.getDataType(3, pduses);
		if (Type.equals("A6")) { // 音效信息
			if (HiworldToyotaSound.getInstance() != null) {
				HiworldToyotaSound.getInstance().initDataState(strData);
			}
		}
		if (Type.equals("62")) { // 车辆设置信息
			if (HiworldToyotaCarSet.getInstance() != null) {
				HiworldToyotaCarSet.getInstance().initDataState(strData);
			}
		}
		if (Type.equals("1f")) { // 车型图片、消耗信息
			if (HiworldToyotaHybird.getInstance() != null) {
				HiworldToyotaHybird.getInstance().initDataState(strData);
			}
		}

		if (Type.equals("13")) { // 当前瞬时油耗
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().dynamicRxDa(strData);
			}
		}
		if (Type.equals("16")) { // 历史油耗
			if (HiworldToyotaHistory.getInstance() != null) {
				HiworldToyotaHistory.getInstance().HistoryRxDa(strData);
			}
		}
		// Types 13 and 17 both go to the fuel screen, through different handler methods.
		if (Type.equals("17")) { // 每分钟刷新油耗
			if (HiworldToyotaMoment.getInstance() != null) {
				HiworldToyotaMoment.getInstance().minuteDis(strData);
			}
		}
		if (Type.equals("48")) { // 温度信息
			if (HiworldToyotaTemp.getInstance() != null) {
				HiworldToyotaTemp.getInstance().initDataState(strData);
			}
		}
		// Types 12 and 18 both go to the info screen, which receives the raw bytes rather than
		// strData.
		if (Type.equals("12") || Type.equals("18")) { // 车辆、导航
			if (Hiworld_Toyota_Info.getInstance() != null) {
				Hiworld_Toyota_Info.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * Haval coupe H6 信息处理
	 */
	private void H6CoupeDis() {
		HiworldCoupeMain.initDataState(strData);
	}

	/**
	 * Hiworld DasAuto 信息处理
	 */
	private void Hiworld_DasAuto_Dis() {
		HiworldDasautoMain.initDataState(pduses);
	}

	/**
	 * Honda 信息处理
	 */
	private void Hiworld_Honda_Dis() {
		HiworldHondaMain.initDataState(pduses);
	}

	/**
	 * Honda 雅阁 信息处理
	 */
	private void Hiworld_Accord_Dis() {
		HiworldAccordMain.initDataState(pduses);
	}

	/**
	 * 油耗 和 车速平均值
	 */
	private void hiworld_Honda_Oil_Dis() {
		// Frames shorter than 20 bytes are ignored. This also makes the byte 3 reads below safe.
		if (pduses.length >= 20) {
			if (pduses[3] == 0x16) {
				if (HiworldHondaDrivState.getInstance() != null) {
					// The drive state screen gets a fresh hex string built from the frame, while
					// the resume screen gets strData.
					HiworldHondaDrivState.getInstance().initDataState(ToolClass.bytesToHexString(pduses));
				}
				if (HiworldHondaStateResume.getInstance() != null) {
					HiworldHondaStateResume.getInstance().initDataState(strData);
				}
			}
			if (pduses[3] == 0x17) {
				if (HiworldHondaStateResume.getInstance() != null) {
					HiworldHondaStateResume.getInstance().initDataState(strData);
				}
			}
		}

	}

	/**
	 * 标致 信息处理
	 */
	private void HiworldPeugeotDis() {
		String dataType = ToolClass.getDataType(3, pduses);
		String data0 = ToolClass.getDataType(6, pduses);
		String data1 = ToolClass.getDataType(7, pduses);

		// Each type has its own minimum length check, so a short frame of a known type is dropped
		// before it reaches the screen.
		if (pduses.length > 15 && dataType.equals("31")) { // 空调信息
			if (HiworldBiaozhiAircon.getInstance() != null) {
				HiworldBiaozhiAircon.getInstance().setData(pduses);
			}
		}
		if (pduses.length > 5 && dataType.equals("71")) { // 控制是否显示
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				// The last two arguments give the index range that this frame type updates. Other
				// types cover ranges such as 11 to 15, 20 to 29 and 30 to 31.
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses, 0,
						11);
			}
		}
		if (pduses.length > 11 && dataType.equals("72")) { // 控制是否显示
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses,
						11, 15);
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses,
						20, 29);
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses,
						30, 31);
        	}
		}
		if (pduses.length > 5 && dataType.equals("76")) { // 控制是否设置开关
       		if (HiworldBiaozhiStateSet.getInstance() != null) {
       			HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 0,11);
      		}
       	}
		if (pduses.length > 11 && dataType.equals("79")) {	// 控制是否设置开关
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 11, 16);
			}
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 20, 33);
			}
		}
		// Type 85 updates both visibility and state for index 16, and it is also routed to the
		// caveat screen below.
		if (pduses.length > 5 && dataType.equals("85")) {	// 控制是否设置开关及是否显示
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses, 16, 17);
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 16, 17);
			}
		}
		if (pduses.length > 4 && dataType.equals("94")) {	// 控制是否设置开关
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 17, 18);
			}
		}
		if (pduses.length > 6 && dataType.equals("c1")) {	// 控制是否设置开关
			if (HiworldBiaozhiStateSet.getInstance() != null) {
				HiworldBiaozhiStateSet.getInstance().initDataVisible(pduses, 18, 20);
				HiworldBiaozhiStateSet.getInstance().initDataState(pduses, 18, 20);
			}
		}
		if (pduses.length > 13 && dataType.equals("81")) { // 记忆车速
			if (HiworldBiaozhiMemSpeed.getInstance() != null) {
				HiworldBiaozhiMemSpeed.getInstance().initStateValue(strData);
			}
			// The value is saved to preferences even when the memory speed screen is not open.
			ToolClass.writeData("MemorySpeed", strData, hiworldBiaozhiSharedP);
		}
		if (pduses.length > 13 && dataType.equals("82")) { // 巡航车速
			if (HiworldBiaozhiCruiseSpeed.getInstance() != null) {
				HiworldBiaozhiCruiseSpeed.getInstance().initStateValue(strData);
			}
			ToolClass.writeData("CruiseSpeed", strData, hiworldBiaozhiSharedP);
		}
		// This only matches when type 11 carries bytes 6 and 7 equal to 14 and 01. If Page1 is not
		// open, it is started with strData passed in the bundle.
		if (dataType.equals("11") && data0.equals("14") && data1.equals("01")) { // 悦觉信息显示信息
			if (HiworldBiaozhiPage1.getInstance() != null) {
				HiworldBiaozhiPage1.getInstance().initDataState(strData);
			} else {
				ToolClass.createActivity(mContext, HiworldBiaozhiPage1.class,
						"serviceBundleType", strData);
			}
		}
		// Types 13, 14 and 15 go to Page1 here and to Page, SetMil and preferences below, one key
		// per page.
		if (dataType.equals("13") || dataType.equals("14")
				|| dataType.equals("15")) { // 设置信息
			if (HiworldBiaozhiPage1.getInstance() != null) {
				HiworldBiaozhiPage1.getInstance().initDataState(strData);
			}
		}

		if (dataType.equals("42") || dataType.equals("85")) { // 注意事项
			if (HiworldBiaozhiCaveat.getInstance() != null) {
				HiworldBiaozhiCaveat.getInstance().initDataState(pduses);
			}
		}
		if (dataType.equals("83")) { // 主界面
			if (HiworldBiaozhiMain.getInstance() != null) {
				HiworldBiaozhiMain.getInstance().initDataState(pduses);
			}
		}
		if (dataType.equals("13")) { // 页面信息
			if (HiworldBiaozhiPage.getInstance() != null) {
				HiworldBiaozhiPage.getInstance().initDataState(strData);
			}
			if (HiworldBiaozhiSetMil.getInstance() != null) {
				HiworldBiaozhiSetMil.getInstance().initDataStaut(strData);
			}
			ToolClass.writeData("biaozhi_page0", strData, hiworldBiaozhiSharedP);
		}
		if (dataType.equals("14")) { // 页面信息
			if (HiworldBiaozhiPage.getInstance() != null) {
				HiworldBiaozhiPage.getInstance().initDataState(strData);
			}
			if (HiworldBiaozhiSetMil.getInstance() != null) {
				HiworldBiaozhiSetMil.getInstance().initDataStaut(strData);
			}
			ToolClass.writeData("biaozhi_page1", strData, hiworldBiaozhiSharedP);
		}
		if (dataType.equals("15")) { // 页面信息
			if (HiworldBiaozhiPage.getInstance() != null) {
				HiworldBiaozhiPage.getInstance().initDataState(strData);
			}
			if (HiworldBiaozhiSetMil.getInstance() != null) {
				HiworldBiaozhiSetMil.getInstance().initDataStaut(strData);
			}
			ToolClass.writeData("biaozhi_page2", strData, hiworldBiaozhiSharedP);
		}
	}

	/**
	 * HAVAL H6 信息处理
	 */
	private void H6Dis() {

		// Byte 3 is read with no length check here.
		if (pduses[3] == 0x67) {	// 设置信息
			if (HiworldH6CarSet.getInstance() != null) {
				HiworldH6CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	/**
	 * Raise Crosstour 信息处理
	 */
	private void RaiseCrosstourDis() {
		// Every Crosstour frame goes to the radio screen before the type dispatch below.
		if (CrosstourRadio.getInstance() != null) {
			CrosstourRadio.getInstance().RxData(pduses);
		}

		// Raise frames keep their type at index 1, while Hiworld frames use index 3.
		String type = ToolClass.getDataType(1, pduses);
		if (type.equals("33")) {

			if (HondaDrivState.getInstance() != null) {
				HondaDrivState.getInstance().initDataState(strData);
			}

			if (HondaStateResume.getInstance() != null) {
				HondaStateResume.getInstance().initDataState(strData);
			}
		}

		if (type.equals("32") || type.equals("14")) { // 车辆设置
			if (Raise_Accord_CarSet.getInstance() != null) {
				Raise_Accord_CarSet.getInstance().initDataState(pduses);
			}
			if (RaiseAccord10Carset.getInstance() != null) {
				RaiseAccord10Carset.getInstance().initDataState(pduses);
			}
		}
		if (type.equals("78") || type.equals("79")) {
			if (Raise_09_14_Odyssey_Main.getInstance() != null) {
				Raise_09_14_Odyssey_Main.getInstance().RXData(pduses);
			}
		}
		if (type.equals("25") ) {
			if (Raise_09_14_Odyssey_Park.getInstance() != null) {
				Raise_09_14_Odyssey_Park.getInstance().RXData(pduses);
			}
		}
		
		if (type.equals("77")) {
			ToolClass.bytesToHexString(pduses);
			if (Raise_09_14_Odyssey_Menu.getInstance() != null) {
				Raise_09_14_Odyssey_Menu.getInstance().RXData(pduses);
			}
		}
		// Types 7b and 03 close the Odyssey menu through its static field, not through
		// getInstance.
		if (type.equals("7b") || type.equals("03")) {
			if (Raise_09_14_Odyssey_Menu.raise_09_14_Odyssey_Menu != null) {
				Raise_09_14_Odyssey_Menu.raise_09_14_Odyssey_Menu.finish();
			}
		}
		if (type.equals("03") || type.equals("04") || type.equals("07") || type.equals("7A")) {
			if (Raise_09_14_Odyssey_Radio.getInstance() != null) {
				Raise_09_14_Odyssey_Radio.getInstance().RXData(pduses);
			}
		}
		if (type.equals("7b") ) {
			if (Raise_09_14_Odyssey_Media.getInstance() != null) {
				Raise_09_14_Odyssey_Media.getInstance().RXData(pduses);
			}
		}
		
		if (type.equals("7b")) {
			// For frame type 7b, byte 3 selects the action: 0x04 opens the media screen only if it
			// is not already shown, and 0x05 starts the external music app and then closes the
			// media screen. Masking with 0xff turns the signed byte into 0 to 255 so it can be
			// compared with the case values.
			int temp = pduses[3] & 0xff;
			switch (temp) {
			case 0x04:
				if (Raise_09_14_Odyssey_Media.getInstance() == null) {
					ToolClass.createActivity(mContext, Raise_09_14_Odyssey_Media.class, "BroadcastBundle", strData);
				}
				break;
			case 0x05:
				ExternalApp("com.acloud.stub.localmusic", "com.acloud.stub.localmusic.QtActivity");
				if (Raise_09_14_Odyssey_Media.getInstance() != null) {
					Raise_09_14_Odyssey_Media.getInstance().finish();
				}
				break;
			default:
				break;
			}
		}
		
		if (type.equals("7a")) {
			// For frame type 7a, byte 3 equal to zero sends setting 103 or 102 depending on the
			// audio port, and any other value sends 100.
			if ((pduses[3] & 0xff) == 0x00) {
				if (CanbusParams.getAudioPort() == 0) {
					ToolClass.sendVolto1701Setting(mContext,103);
				} else {
					ToolClass.sendVolto1701Setting(mContext,102);
				}
			} else {
				ToolClass.sendVolto1701Setting(mContext,100);
			}
		}
	}

	/**
	 * BaGoo_CROWN 信息处理
	 */
	private void Bagoo_CROWN_RadioDis() {
		String dataType = ToolClass.getDataType(1, pduses);

		if (dataType.equals("1c")) {	// 主机电源 开关机
			// This stores the same array reference, not a copy, so the saved frame changes if that
			// array is later written to.
			pduses_one = pduses;
			// This assumes strData holds at least four space-separated tokens. Token 3 equal to
			// "00" means the head unit is off, and anything else means it is on.
			String[] data = strData.split(" ");
			if (data[3].equals("00")) {
				bagoo_isPower = 0;	// 主机关机
			} else {
				bagoo_isPower = 1;	// 主机开机
			}
		}
		if(dataType.equals("31")){	// 胎压
			pduses_two = pduses;
		}
		
		// These screens receive every Bagoo frame whatever its type, and each one filters the
		// frames itself.
		if (Bagoo_CROWN_Radio.getInstance() != null) {
			Bagoo_CROWN_Radio.getInstance().RxData(pduses);
		}
		if (Bagoo_CROWN_13_Radio.getInstance() != null) {
			Bagoo_CROWN_13_Radio.getInstance().RxData(pduses);
			Bagoo_CROWN_13_Radio.getInstance().initDataState2(strData);
		}
		if (Bagoo_CROWN_Cd.getInstance() != null) {
			Bagoo_CROWN_Cd.getInstance().initDataState2(strData);
		}
		if (dataType.equals("1b")) { // 空调信息
			if (Bagoo_CROWN_Air.getInstance() != null) {
				Bagoo_CROWN_Air.getInstance().RxData(pduses);
			} else {
				if (Bagoo_CROWN_Air.getInstance() != null) {
					Bagoo_CROWN_Air.getInstance().RxData(pduses);
				}
			}
		}
		if (Bagoo_CROWNSoundSet.getInstance() != null) {

			Bagoo_CROWNSoundSet.getInstance().initDataState(pduses);
		}
		if (Bagoo_CROWN_12_Main.getInstance() != null) {
			Bagoo_CROWN_12_Main.getInstance().initDataState(pduses);
		}

		if (Bagoo_CROWN_14_Set.getInstance() != null) {
			Bagoo_CROWN_14_Set.getInstance().initDataState(pduses);
			Bagoo_CROWN_14_Set.getInstance().rxdata(pduses);
		}
	}

	/**
	 * 天籁 信息
	 */
	private void teanaDis() {

		if (XinpuTeanaRadio.getInstance() != null) {
			XinpuTeanaRadio.getInstance().RxData(pduses);
		}
		if (XinpuTeanaMusic.getInstance() != null) {
			XinpuTeanaMusic.getInstance().RxData(pduses);
		}
		if (XinpuTeanaSound.getInstance() != null) {
			XinpuTeanaSound.getInstance().RxData(pduses);
		}

		// Only frames whose byte 1 is 0x10 carry the Teana source mode.
		if ((pduses[1] &0xff) == 0x10) {
			// Only the low four bits of byte 3 pick the source mode, so 0x12 and 0x02 both mean
			// music.
			int type = pduses[3] & 0x0f;
			// Screens are switched only when the mode changes, so repeated frames with the same
			// mode do not reopen or close activities. The field starts at 0, so a first frame with
			// mode 0 causes no switch.
			if (xp_teana_model != type) {
				xp_teana_model = type;
				// Each mode closes the other Teana screens before opening its own, so at most one
				// of radio and music stays open. Mode 0x03 only closes all three and opens
				// nothing.
				switch (type) {
				case 0x01: // 收音
					if (XinpuTeanaMusic.getInstance() != null) {
						XinpuTeanaMusic.getInstance().finish();
					}
					if (XinpuTeanaMain.getInstance() != null) {
						XinpuTeanaMain.getInstance().finish();
					}
					if (XinpuTeanaRadio.getInstance() == null) {
						ToolClass.createActivity(mContext,XinpuTeanaRadio.class, "serviceBundleType",strData);
					}
					break;
				case 0x02: // 音乐
					if (XinpuTeanaRadio.getInstance() != null) {
						XinpuTeanaRadio.getInstance().finish();
					}
					if (XinpuTeanaMain.getInstance() != null) {
						XinpuTeanaMain.getInstance().finish();
					}
					if (XinpuTeanaMusic.getInstance() == null) {
						ToolClass.createActivity(mContext,XinpuTeanaMusic.class, "serviceBundleType",strData);
					}
					break;
				case 0x03: // car
					if (XinpuTeanaMusic.getInstance() != null) {
						XinpuTeanaMusic.getInstance().finish();
					}
					if (XinpuTeanaRadio.getInstance() != null) {
						XinpuTeanaRadio.getInstance().finish();
					}
					if (XinpuTeanaMain.getInstance() != null) {
						XinpuTeanaMain.getInstance().finish();
					}
					break;
				}
			}
		}
	}

	/**
	 * 力帆 信息处理
	 **/
	private void lifanDis() {
		if (LiFanMain.getInstance() != null) {
			LiFanMain.getInstance().setData(pduses);
		}
	}
}

/*
 * Collects the shared constants of the CAN bus program in one class that has no methods and keeps
 * no state of its own. It holds byte positions inside serial frames, one-byte message codes, radio
 * band, source-mode and call-state numbers, and the action strings used for broadcasts. Every
 * member is public static final, so other classes read them directly and never create an instance.
 * The int, long, boolean and String members are compile-time constants, which Java copies into
 * each class that uses them, so a changed value only takes effect in classes that are rebuilt.
 * Many action strings are joined from two literals, and the joined text, not either half, is the
 * value.
 */
package com.garviria.canconst;

public class CanConst {
	/**
	 * An int with no unit stated in this class; at 2000 it lies above MIN_CLICK_DELAY_TIME (1500)
	 * and below L_TIMER (4000).
	 */
	public static final int LAST_CLICK_BACK_TIME = 2000;

	/**
	 * Holds the literal text "empty", not an empty string, so a check against it must compare this
	 * text with equals; isEmpty() would not match it.
	 */
	public static final String EMPTY = "empty";
	
	public static final String SEND_CANBUS_FLAGE = "canbus_send_data";// 盒子启动标识
    public static final String SEND_CANBUS_Family_FLAGE = "canbus_send_family_flag";
	
	// Power Box to MCU serial message definition
	public static final int HW_P_LEN = 2;
	/**
	 * Power-box frame offsets: the length byte sits at index 2 (HW_P_LEN above), the type byte at
	 * 3 and the payload starts at 4, so indexes 0 and 1 come before any named field.
	 */
	public static final int HW_P_TYPE = 3;
	public static final int HW_P_DATA0 = 4;
	
	// CAN BUS serial message definition:
	public static final int CAN_P_HEAD = 0;
	/**
	 * CAN bus frame offsets: head at 0, type at 1, length at 2 and the first payload byte at 3,
	 * one position earlier than in the power-box layout above.
	 */
	public static final int CAN_P_TYPE = 1;
	public static final int CAN_P_LEN = 2;
	public static final int CAN_P_DATA0 = 3;
	/**
	 * Each CAN_P_DATAn is CAN_P_DATA0 + n, so payload byte n lives at index 3 + n; for example
	 * CAN_P_DATA20 is 23, and a frame must hold at least 24 bytes before that index can be read.
	 */
	public static final int CAN_P_DATA1 = CAN_P_DATA0 + 1;
	public static final int CAN_P_DATA2 = CAN_P_DATA0 + 2;
	public static final int CAN_P_DATA3 = CAN_P_DATA0 + 3;
	public static final int CAN_P_DATA4 = CAN_P_DATA0 + 4;
	public static final int CAN_P_DATA5 = CAN_P_DATA0 + 5;
	public static final int CAN_P_DATA6 = CAN_P_DATA0 + 6;
	public static final int CAN_P_DATA7 = CAN_P_DATA0 + 7;
	public static final int CAN_P_DATA8 = CAN_P_DATA0 + 8;
	public static final int CAN_P_DATA9 = CAN_P_DATA0 + 9;
	public static final int CAN_P_DATA10 = CAN_P_DATA0 + 10;
	public static final int CAN_P_DATA11 = CAN_P_DATA0 + 11;
	public static final int CAN_P_DATA12 = CAN_P_DATA0 + 12;
	public static final int CAN_P_DATA13 = CAN_P_DATA0 + 13;
	public static final int CAN_P_DATA14 = CAN_P_DATA0 + 14;
	public static final int CAN_P_DATA15 = CAN_P_DATA0 + 15;
	public static final int CAN_P_DATA16 = CAN_P_DATA0 + 16;
	public static final int CAN_P_DATA17 = CAN_P_DATA0 + 17;
	public static final int CAN_P_DATA18 = CAN_P_DATA0 + 18;
	public static final int CAN_P_DATA19 = CAN_P_DATA0 + 19;
	public static final int CAN_P_DATA20 = CAN_P_DATA0 + 20;
	
	/**
	 * Seven names in a fixed order, so index 0 gives "Raise" and index 6 gives "XINPU"; the
	 * trailing comma adds no eighth element, and final fixes only the array reference, not its
	 * elements.
	 */
	public static final String[] strCanP = {"Raise", "Hiworld", "BNR", "XBS", "Bagoo", "Test", "XINPU",};
	
	// META Serial Port message definition:
	public static final int META_P_CANP = 0x01;
	/**
	 * Single-byte message codes for the META port run from 0x01 (META_P_CANP above) through 0x0D,
	 * which is 13, without gaps.
	 */
	public static final int META_P_CANU = 0x02;
	public static final int META_P_BACK = 0x03;
	public static final int META_P_BACKLIGHT_BACKCAR = 0x04;
	public static final int META_P_VCOM = 0x05;
	public static final int META_P_BRIGHT = 0x06;
	public static final int META_P_BRIGHTNESS = 0x07;
	public static final int META_P_CONTRAST = 0x08;
	public static final int META_P_HUE = 0x09;
	public static final int META_P_SATURATION = 0x0A;
	public static final int META_P_Y = 0x0B;
	public static final int META_P_U = 0x0C;
	public static final int META_P_V = 0x0D;
	
	// backcar parking buttern port setting
		public static final int META_P_BACK_VIDEO = 0x1A;
		/**
		 * The backcar codes sit at 0x1A, 0x1D, 0x20 and 0x21, with gaps between them, so none of
		 * them clashes with the 0x01 to 0x0D range above.
		 */
		public static final int META_P_BRIGHTNESS_BACKCAR = 0x1D;
		public static final int META_P_CONTRAST_BACKCAR = 0x20;
		public static final int META_P_SATURATION_BACKCAR = 0x21;
		/**
		 * 0x0144 is 324, the only META_P value above 0xFF; a cast to byte would keep only its low
		 * eight bits, 0x44.
		 */
		public static final int META_P_CANC = 0x0144;				
		
	/**
	 * 0x22 is 34, one above 0x21, the highest single-byte META_P code.
	 */
	public static final int META_LEN = 0x22;
	
	// CAN Bus Format Head:
	
	public static final int CAN_HEAD = 0x2E;
	/**
	 * Unlike CAN_HEAD above, the CAN_H_ entries match the power-box offsets: length at 2, type at
	 * 3 and payload from 4, one position later than the CAN_P_ layout.
	 */
	public static final int CAN_H_LEN = 0x2;
	public static final int CAN_H_TYPE = 0x03;
	public static final int CAN_H_DATA0 = 0x04;
	/**
	 * CAN_H_DATAn is 4 + n, so CAN_H_DATA24 is 28; this layout names 25 payload positions, against
	 * 21 for the CAN_P_ layout.
	 */
	public static final int CAN_H_DATA1 = CAN_H_DATA0 + 1;
	public static final int CAN_H_DATA2 = CAN_H_DATA0 + 2;
	public static final int CAN_H_DATA3 = CAN_H_DATA0 + 3;
	public static final int CAN_H_DATA4 = CAN_H_DATA0 + 4;
	public static final int CAN_H_DATA5 = CAN_H_DATA0 + 5;
	public static final int CAN_H_DATA6 = CAN_H_DATA0 + 6;
	public static final int CAN_H_DATA7 = CAN_H_DATA0 + 7;
	public static final int CAN_H_DATA8 = CAN_H_DATA0 + 8;
	public static final int CAN_H_DATA9 = CAN_H_DATA0 + 9;
	public static final int CAN_H_DATA10 = CAN_H_DATA0 + 10;
	public static final int CAN_H_DATA11 = CAN_H_DATA0 + 11;
	public static final int CAN_H_DATA12 = CAN_H_DATA0 + 12;
	public static final int CAN_H_DATA13 = CAN_H_DATA0 + 13;
	public static final int CAN_H_DATA14 = CAN_H_DATA0 + 14;
	public static final int CAN_H_DATA15 = CAN_H_DATA0 + 15;
	public static final int CAN_H_DATA16 = CAN_H_DATA0 + 16;
	public static final int CAN_H_DATA17 = CAN_H_DATA0 + 17;
	public static final int CAN_H_DATA18 = CAN_H_DATA0 + 18;
	public static final int CAN_H_DATA19 = CAN_H_DATA0 + 19;
	public static final int CAN_H_DATA20 = CAN_H_DATA0 + 20;
	public static final int CAN_H_DATA21 = CAN_H_DATA0 + 21;
	public static final int CAN_H_DATA22 = CAN_H_DATA0 + 22;
	public static final int CAN_H_DATA23 = CAN_H_DATA0 + 23;
	public static final int CAN_H_DATA24 = CAN_H_DATA0 + 24;
	// Radio Band Setting:
	public static final int BAND_FM = 0;
	/**
	 * The band codes are 0, 1, 3 and 5, with 2 and 4 unused, so a band value cannot be checked
	 * with a plain 0-to-3 range test or used directly as a dense array index.
	 */
	public static final int BAND_AM = 1;
	public static final int BAND_FM1 = 3;
	public static final int BAND_AM1 = 5;
	
	// ATHP CAN BUS GPS setting
	public static final int GPS_M_RADIO = 1;
	/**
	 * Source-mode numbers run from 1 (GPS_M_RADIO above) to 13 without gaps; 0 is not assigned to
	 * any mode.
	 */
	public static final int GPS_M_TV = 2;
	public static final int GPS_M_MTV = 3;
	public static final int GPS_M_MUSIC = 4;
	public static final int GPS_M_VIDEO = 5;
	public static final int GPS_M_AVIN = 6;
	public static final int GPS_M_DVD = 7;
	public static final int GPS_M_AUX= 8;
	public static final int GPS_M_SUPERCD = 9;
	public static final int GPS_M_BTMUSIC = 10;
	public static final int GPS_M_STANDBY = 11;
	public static final int GPS_M_NAVI = 12;
	public static final int GPS_M_CD = 13;
	
	
	public static final long L_TIMER = 4000;
	public static final int MIN_CLICK_DELAY_TIME = 1500;
	
	public static final String URL = "http://v.vendor.example/?app=canbus&token=YOUR_TOKEN_HERE";
	
	//BT phone answer
	public static final String GALAXYBT_CON = "com.android.galaxy.bt.connected";
	public static final String GALAXYBT_DISC = "com.android.galaxy.bt.disconnected";

		//mcanbus_setAirvolume
		public static final String ACTION_MCANBUS_SETAIRVOLUME =
	            "mcanbus_setAirvolume";


	/**
	 * ACTION_BACK_TX_MSG joins to "canbus.back.intent.action.msg", which differs from
	 * ACTION_CANBUS_RX_MSG ("canbus.intent.action.msg") only by the "back." segment, so a receiver
	 * matching one action string does not match the other.
	 */
	public static final String ACTION_BACK_TX_MSG =
            "canbus.back." + "intent.action.msg";
    public static final String ACTION_CANBUS_RX_MSG =
            "canbus.intent." + "action.msg";
    /**
     * Joins to "canbus.intent.actionfamily.msg", with no dot between "action" and "family", so it
     * is a separate action from ACTION_CANBUS_RX_MSG, not an extension of it.
     */
    public static final String ACTION_CANBUS_RXFamily_MSG =
            "canbus.intent." + "actionfamily.msg";
    public static final String ACTION_CANBUS_CMD =
		            "canbus.intent." + "action.cmd";
	public static final String ACTION_CANBUS_TX_MSG =
			"canbus.intent." + "action.send.data";
	
	
	/**
	 * Its text does not start with the "canbus.intent." prefix that most CAN actions here share,
	 * so code that picks actions by that prefix will not include it.
	 */
	public static final String ACTION_CANBUS_SEND_TEMP =
			"action.canbus.send.outtemp";

	public static final String ACTION_CANBUS_TX_KEY =
			"canbus.intent." + "action.key";

	public static final String ACTION_CANBUS_TYPE_CHANGE =
			"canbus.intent." + "action.change";

	public static final String ACTION_CANBUS_DIS =
			"canbus.intent." + "canbus.dis";
	public static final String ACTION_CANBUS_NODIS =
			"canbus.intent." + "canbus.nodis";
	public static final String ACTION_CANBUS_BANDRATE =
			"canbus.intent." + "canbus.bandrate";
	public static final String ACTION_CANBUS_BANDRATE_CHANGE =
			"canbus.intent." + "action.bandrate.change";
	public static final String ACTION_CANBUS_BACK_IN =
			"canbus.intent." + "action.back.in";
	public static final String ACTION_CANBUS_BACK_OUT =
			"canbus.intent." + "action.back.out";

	public static final String ACTION_CANBUS_INFO =
	            "canbus.intent." + "action.canbus.info";

	/**************系统调用 *************************************************************/
	public static final String ACTION_TIME_CHANGE = "android.intent." + "action.TIME_TICK";
	/**
	 * This group mixes platform action names, such as TIME_TICK, TIME_SET and the
	 * VOLUME_CHANGED_ACTION of android.media, with custom names under the "xy.android." prefix.
	 */
	public static final String ACTION_TIME_CHANGE_XY = "xy.android." + "settimechange";
	public static final String ACTION_ACC_ON = "xy.android." + "acc.on";
	public static final String ACTION_ACC_OFF = "xy.android." + "acc.off";
	public static final String ACTION_LOCK_SCREEN = "xy.android." + "lock.screen";
	public static final String ACTION_UNLOCK_SCREEN = "xy.android." + "unlock.screen";
	public static final String ACTION_VOLUME_CHANGE = "android.media." + "VOLUME_CHANGED_ACTION";
	public static final String ACTION_TIME_SET = "android.intent." + "action.TIME_SET";
	public static final String ACTION_FORCE_BACK_IN = "xy.android." + "force.back.in";
	public static final String ACTION_FORCE_BACK_OUT = "xy.android." + "force.back.out";

	/**
	 * Fixed at true with no setter, so any branch that tests it always takes its true path in this
	 * build.
	 */
	public static final boolean bForceCanbusBack = true;
	//"com.speech.action.showpage"
	public static final String ACTION_VOICE_ASSISTANT = "com.speech.action." + "showpage";

	public static final String ACTION_BT_INCALLSCREEN = "xy.xbtheadset." + "incallscreen";
	public static final String ACTION_BT_OUTCALLSCREEN = "xy.xbtheadset." + "outcallscreen";

	public static final String ACTION_AVIN_OUT = "xy.android." + "avin.out";

	public static final String ACTION_RIGHTAVIN_BEGINCOME = "xy.android." + "rightavin.begincome";
	public static final String ACTION_RIGHTAVIN_BEGINLEAVE = "xy.android." + "rightavin.beginleave";
	public static final String ACTION_RIGHTAVIN_LEAVE = "xy.android." + "rightavin.leave";

	public static final String ONorOFF_LAMPLET = "xy.garviria." + "lamplet";
	
	public static final String ACTION_BACKCAR_STARTED = "android.backcar.action." + "STARTED";
	public static final String ACTION_BACKCAR_PREPARE_START = "android.backcar.action." + "PREPARE_START";
	public static final String ACTION_BACKCAR_FINISH = "android.backcar.action." + "FINISH";

	public static final String Touch_Air_Regulation = "canbus.Air." + "Regulation";
	public static final String Touch_Air_WindDirection = "canbus.Aircon." + "Wind.Direction";
	public static final String Touch_Air_OFF = "canbus.Aircon." + "OFF";
	public static final String Touch_Air_TempAdd = "canbus.Aircon." + "Temp.add";
	public static final String Touch_Air_TempSub = "canbus.Aircon." + "Temp.sub";
	public static final String ACTION_AIR_LRTEMPANDWIND = "canbus.aircon." + "lrTempAndWind";

	public static final String ACTION_MEDIA_SOURCE_NAME = "xy.notify." + "cur.mediasource";
	public static final String ACTION_MUSIC_NAME_STATE = "update.widget." + "update_proBar";
	/**************蓝牙盒控制********************/
	public static final String ACTION_CALL_STATE_CHANGE = 	"com.autochips.bluetooth.hf.BluetoothHfUtility." +"action.callStateChange";
	/**
	 * A key name under the same prefix as ACTION_CALL_STATE_CHANGE; the BT_ codes that follow are
	 * the int call-state numbers defined alongside it.
	 */
	public static final String EXTRA_CALL_STATE = 	"com.autochips.bluetooth.hf.BluetoothHfUtility." + "extra.callState";
	public static final int BT_CLOSE = 0;
	/**
	 * Apart from BT_CLOSE (0), the call states run 128 to 131 in sequence, so each of them has the
	 * 0x80 bit set; for example 131 is 0x83.
	 */
	public static final int BT_IDLE = 128;
	public static final int BT_INCOMING = 129;
	public static final int BT_OUTGOING = 130;
	public static final int BT_SPEAKING = 131;

	/**************excelle *************************************************************/
	public static final String ACTION_QB_POWEROFF = "autochip.intent.action." + "QB_POWEROFF" ;
	public static final String ACTION_QB_POWERON = "autochip.intent.action." + "QB_POWERON" ;
	public static final String ACTION_EXCELLE_POWER_MSG = "xy.android." + "gtpkey.standby";
	
	/**
	 * Eight '0' characters, the same width as an 8-bit binary string such as
	 * Integer.toBinaryString(5) padded to "00000101".
	 */
	public static final String BIN_ARRAY_INIT = "00000000";
	
	public static final String ACTION_CANBUS_CHECK_CONNECT =
			"canbus.intent." + "action.check.connect";
	
	public static final String ACTION_CANBUS_CONNECT =
			"canbus.intent." + "action.connect";
	
	public static final String ACTION_CANBUS_AMP_CTRL =
			 "xy.android.amp." + "ctrl.onoff";
	
	public static final String ACTION_MCUKEY_SET =
            "action.mcukey." + "set";
	
	public static final String ACTION_MCUKEY_RX =
            "action.mcukey." + "rx";
	/**************DVD gps************************************************************/
	public static final String ACTION_DVD_KEY_CMD = "xy.dvd.key." + "cmd";
	public static final String ACTION_DVD_KEY_DATA = "xy.dvd.key." + "data";
	public static final String ACTION_TOYOTA_SAVE = "canbus.intent." + "toyota.save";
	/*******************************语音控制 ************************************************/
	public static final String KH_VOICE = "xy.aios.voicectrl." + "boardcast";
	/**
	 * Each voice-control entry below ends in "action" after its own feature-specific package
	 * prefix, so every feature gets distinct action text.
	 */
	public static final String XY_KILL_MEDIA_APP = "xy.kill." + "mediaapp";
	public static final String XY360_VOICE = "com.xyauto.car360ctrl." + "action";
	public static final String XYAIR_VOICE = "com.xyauto.carairctrl." + "action";
	public static final String XYWINDOW_VOICE = "com.xyauto.carwindow." + "action";
	public static final String XYCARCHAIR_VOICE = "com.xyauto.carchair." + "action";
	
	/**
	 * The three display-info actions differ only in their final digit, 1, 2 or 3, and the second
	 * literal repeats part of the prefix in upper case, so matching on them is case-sensitive text
	 * comparison.
	 */
	public static final String ACTION_XCANBUSDISPINFO1 = 
			"com.acloud.intent.android." + "XY.ANDROID.CANBUSDISPINFO1";
	public static final String ACTION_XCANBUSDISPINFO2 =
			"com.acloud.intent.android." + "XY.ANDROID.CANBUSDISPINFO2";
	public static final String ACTION_XCANBUSDISPINFO3 = 
			"com.acloud.intent.android." + "XY.ANDROID.CANBUSDISPINFO3";

	/**
	 * Declared "static public final", the same modifiers in a different order, so it behaves like
	 * every other constant in this class.
	 */
	static public final String ACTION_VERSION_DOWNLOAD =
            "android.version." + "download";
	
}

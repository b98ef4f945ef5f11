/*
 * Turns numeric voice-command codes into vehicle control broadcasts for windows, the 360 view, the
 * climate unit and the seats. Each public entry point maps a command code to a private action
 * method. That method switches on the userid given to the constructor and sends through ToolClass,
 * either directly or through the small sender helpers at the end of the class. A code or id with
 * no matching case falls to a default branch and sends nothing. For one group of ids the fan level
 * is kept in a static counter in CanbusAirconContral, which this class reads and changes, and the
 * frame-building helpers share one byte buffer.
 */
package com.garviria.canbus;

import android.content.Context;

import com.garviria.canbus.tool.ToolClass;

/**
 * Holds only the context, the vehicle id and a scratch buffer. Callers pick the subsystem by
 * calling one of the four voiceControlTo methods with a code from that subsystem's constant range.
 */
public class CanbusVoiceControl {
	/**
	 * Passed unchanged as the first argument of every ToolClass call made here.
	 */
	private Context mContext;
	/**
	 * Scratch frame reused by all three frame-building helpers. They write only the first 7 or 9
	 * bytes, so each call overwrites what the previous frame left in those bytes, and bytes 7 and
	 * 8 keep whatever the last 9-byte frame put there.
	 */
	private byte[] send = new byte[100];
	private final static byte OFF = 0x00;
	private final static byte ON = 0x01;
	private final static byte DOWN = 0x01;
	private final static byte UP = 0x00;
	
	/**
	 * Set once in the constructor and never changed. Every action method switches on it, so it
	 * alone decides which protocol, channel and bytes a command produces.
	 */
	private int userid;
		
	/**
	 * No check is made on either argument. An id that matches no case in any method gives an
	 * object that accepts every command and sends nothing.
	 */
	public CanbusVoiceControl(Context mContext,int userid) {
		super();
		this.mContext = mContext;
		this.userid = userid;
	}

	/**
	 * Window codes run 120 to 131 in open and close pairs: the even code opens and the odd code
	 * closes.
	 */
	private final static int WINDOW_ALL_OPEN = 120;
	private final static int WINDOW_ALL_CLOSE = 121;
	private final static int WINDOW_LEFT_FRONT_OPEN = 122;
	private final static int WINDOW_LEFT_FRONT_CLOSE = 123;
	private final static int WINDOW_RIGHT_FRONT_OPEN = 124;
	private final static int WINDOW_RIGHT_FRONT_CLOSE = 125;
	private final static int WINDOW_LEFT_REAR_OPEN = 126;
	private final static int WINDOW_LEFT_REAR_CLOSE = 127;
	private final static int WINDOW_RIGHT_REAR_OPEN = 128;
	private final static int WINDOW_RIGHT_REAR_CLOSE = 129;
	private final static int WINDOW_SKYLIGHT_OPEN = 130;
	private final static int WINDOW_SKYLIGHT_CLOSE = 131;

	/**
	 * Dispatches by command code only. The userid choice happens one level down, inside each
	 * window method.
	 */
	public void voiceControlToWindow(int voicecmd){

		switch (voicecmd) {
		case WINDOW_ALL_OPEN:
			windowAllOpen();
			break; 
		case WINDOW_ALL_CLOSE:
			windowAllClose();
			break;
		case WINDOW_LEFT_FRONT_OPEN:
			windowLeftFrontOpen();
			break;
		case WINDOW_LEFT_FRONT_CLOSE:
			windowLeftFrontClose();
			break;
		case WINDOW_RIGHT_FRONT_OPEN:
			windowRightFrontOpen();
			break;
		case WINDOW_RIGHT_FRONT_CLOSE:
			windowRightFrontClose();
			break;
		case WINDOW_LEFT_REAR_OPEN:
			windowLeftRearOpen();
			break;
		case WINDOW_LEFT_REAR_CLOSE:
			windowLeftRearClose();
			break;
		case WINDOW_RIGHT_REAR_OPEN:
			windowRightRearOpen();
			break;
		case WINDOW_RIGHT_REAR_CLOSE:
			windowRightRearClose();
			break;
		case WINDOW_SKYLIGHT_OPEN:
			windowSkylightOpen();
			break;
		case WINDOW_SKYLIGHT_CLOSE:
			windowSkylightClose();
			break;
		// Codes outside 120 to 131 are ignored without a broadcast.
		default:
			break;
		}
	}

	/**
	 * The opening value is 1 on every path except the channel-239 helper, whose second argument
	 * carries it. For example, id 1023005 reaches ToolClass.sendBroadcast(mContext, 128, 11, 1),
	 * and id 3013017 builds the 9-byte window frame with command 21 and parameter 1.
	 */
	private void windowSkylightOpen() {
		switch (userid) {
		// For this id the channel-135 helper gets target 6 for the skylight. The other window
		// methods use targets 1 to 5 on the same channel.
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(6, 1);
			break;
		// The 28 ids 1023001 to 1023028 share one branch in every method where they appear. Here
		// they send directly on channel 128 with selector 11.
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 11, 1);
			break;
		// All five ids 3013015 to 3013019 get window frames. The aircon methods list only 3013015,
		// 3013016 and 3013019.
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(21,1);
			break;
		// The only place the 7-byte window frame with header byte 0x8C is built. Id 3015013 gets
		// nothing from the other window commands.
		case 3015013:
			hiworldWindowCmd_ChangAn(25,1);
			break;
		// data3 is 0 here, so the channel-239 helper takes its shorter four-argument broadcast.
		// Selector 1 is the skylight; windowAllOpen uses 2.
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(1,1,0);
			break;
		// On channel 166 the first argument carries open (1) or close (0), and the second is
		// always 0 here.
		case 1015021:
		case 1015022:
			raiseVoiceCmd_changan(1,0);
			break;
		}
	}

	/**
	 * Mirrors windowSkylightOpen branch for branch, with the open value 1 replaced by 0 on each
	 * path.
	 */
	private void windowSkylightClose() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(6, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 11, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(21,0);
			break;
		case 3015013:
			hiworldWindowCmd_ChangAn(25,0);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(1,0,0);
			break;
		case 1015021:
		case 1015022:
			raiseVoiceCmd_changan(0,0);
			break;
		// Id 1020024 has no skylight case, so it lands here and nothing is sent, although it does
		// have cases for the four side windows.
		default:
			break;
		}
	}

	/**
	 * Window selectors used across these methods: the channel-135 helper uses 2, 3, 4 and 5 for
	 * left front, right front, left rear and right rear, 1 for all, and 6 for the skylight. The
	 * channel-128 broadcast uses 12 to 15, 16 for all and 11 for the skylight. The 9-byte frame
	 * uses 2 to 5, 6 for all and 21 for the skylight.
	 */
	private void windowLeftFrontOpen() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(2, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 12, 1);
			break;
		// Id 1020024 uses the same helper and the same target and value as 1002011 for every
		// window command except the skylight.
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(2, 1);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(2,1);
			break;
		}
	}

	/**
	 * Same routes as windowLeftFrontOpen, with 0 in place of 1 as the final value.
	 */
	private void windowLeftFrontClose() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(2, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 12, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(2, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(2,0);
			break;
		}
	}

	/**
	 * Right front uses selector 3 for the channel-135 and 9-byte frame routes, and 13 on channel
	 * 128.
	 */
	private void windowRightFrontOpen() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(3, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 13, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(3, 1);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(3,1);
			break;
		}
	}

	/**
	 * Close counterpart of windowRightFrontOpen. Each branch differs only in its final 0.
	 */
	private void windowRightFrontClose() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(3, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 13, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(3, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(3,0);
			break;
		}
	}

	/**
	 * Left rear uses selector 4, and 14 on channel 128.
	 */
	private void windowLeftRearOpen() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(4, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 14, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(4, 1);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(4,1);
			break;
		}
	}

	/**
	 * Close counterpart of windowLeftRearOpen, with value 0 on every route.
	 */
	private void windowLeftRearClose() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(4, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 14, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(4, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(4,0);
			break;
		}
	}

	/**
	 * Right rear uses selector 5, and 15 on channel 128.
	 */
	private void windowRightRearOpen() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(5, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 15, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(5, 1);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(5,1);
			break;
		}
	}

	/**
	 * Close counterpart of windowRightRearOpen.
	 */
	private void windowRightRearClose() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(5, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 15, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(5, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(5,0);
			break;
		}
	}

	/**
	 * The only window method besides the skylight pair that also reaches the channel-239 ids. It
	 * uses selector 2 with open value 1, which gives the broadcast (239, 125, 2, 1).
	 */
	private void windowAllOpen() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(1, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 16, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(1, 1);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(6,1);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(2,1,0);
			break;
		}
	}

	/**
	 * Close counterpart of windowAllOpen. For the channel-239 ids it sends (239, 125, 2, 0).
	 */
	private void windowAllClose() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(1, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast(mContext, 128, 16, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(1, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013017:
		case 3013018:
		case 3013019:
			hiworldWindowCmd_Haval(6,0);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(2,0,0);
			break;
		}
	}
	
	

	/**
	 * The two 360-view codes. Any other value passed to voiceControlTo360 does nothing.
	 */
	private final static int OPEN360 = 50;
	private final static int CLOSE360 = 51;
	
	/**
	 * Both codes end in the default branch's break after their own call, so each code makes
	 * exactly one call.
	 */
	public void voiceControlTo360(int voicecmd){
		
		switch (voicecmd) {
		case OPEN360:
			SwitchON360();
			break;
		case CLOSE360:
			SwitchOFF360();
		default:
			break;
		}
	}
	
	/**
	 * Only the 28-id group is handled. It uses the sendBroadcast_nodata1 variant on channel 130
	 * with selector 1 and value 1. Every other id sends nothing.
	 */
	private void SwitchON360(){
		switch (userid) {
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast_nodata1(mContext, 130, 1, 1);
			break;

		default:
			break;
		}
	}

	/**
	 * Same call as SwitchON360 with the value 0.
	 */
	private void SwitchOFF360(){
		switch (userid) {
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.sendBroadcast_nodata1(mContext, 130, 1, 0);
			break;

		default:
			break;
		}
	}

	/**
	 * Climate codes come in two blocks, 80 to 100 and 180 to 212. Note that power on is 80 and
	 * power off is 81, the reverse of the order in which they are declared.
	 */
	private final static int AIRCON_OFF = 81;
	private final static int AIRCON_ON = 80;
	private final static int AIRCON_WIND_LEVEL_XX = 82;
	private final static int AIRCON_WIND_LEVEL_UP = 83;
	private final static int AIRCON_WIND_LEVEL_DOWN = 84;
	private final static int AIRCON_WIND_LEVEL_LOW = 85;
	private final static int AIRCON_WIND_LEVEL_HIGH = 86;
	private final static int AIRCON_LEFT_TEMPX = 87;
	private final static int AIRCON_LEFT_UP = 88;
	private final static int AIRCON_LEFT_DOWN = 89;
	private final static int AIRCON_LEFT_TEMPHIGH = 90;
	private final static int AIRCON_LEFT_TEMPLOW = 91;
	private final static int AIRCON_OPEN_HEATING = 92;
	private final static int AIRCON_AC_ON = 93;
	private final static int AIRCON_CYCLIC_ON = 94;
	private final static int AIRCON_CYCLIC_OFF = 95;
	private final static int AIRCON_FRONT_ON = 96;
	private final static int AIRCON_REAR_ON = 97;
	private final static int AIRCON_FACE_ON = 98;
	private final static int AIRCON_FOOT_ON = 99;
	private final static int AIRCON_FACE_FOOT_ON = 100;

	private final static int AIRCON_AUTO_ON = 180;
	private final static int AIRCON_AUTO_OFF = 181;
	private final static int AIRCON_FRONT_OFF = 182;
	private final static int AIRCON_REAR_OFF = 183;
	private final static int AIRCON_AC_OFF = 184;
	private final static int AIRCON_MAXAC_ON = 185;
	private final static int AIRCON_MAXAC_OFF = 186;
	private final static int AIRCON_SYNC_ON = 187;
	private final static int AIRCON_SYNC_OFF = 188;
	private final static int AIRCON_FACE_OFF = 189;
	private final static int AIRCON_FOOT_OFF = 190;
	private final static int AIRCON_FACE_FOOT_OFF = 191;

	private final static int AIRCON_FOOT_WINDOW_ON = 192;
	private final static int AIRCON_FOOT_WINDOW_OFF = 193;
	private final static int AIRCON_WINDOW_ON = 194;
	private final static int AIRCON_WINDOW_OFF = 195;
	private final static int AIRCON_WIND_MODE = 196;
	private final static int AIRCON_CYCLIC_AUTO_ON = 197;
	private final static int AIRCON_CYCLIC_AUTO_OFF = 198;
	private final static int AIRCON_AIR_CLEAR_OFF = 199;
	private final static int AIRCON_AIR_CLEAR_ON = 200;
	private final static int AIRCON_CLOSE_HEATING = 201;
	private final static int AIRCON_RIGHT_TEMPX = 202;
	private final static int AIRCON_RIGHT_UP = 203;
	private final static int AIRCON_RIGHT_DOWN = 204;
	private final static int AIRCON_RIGHT_TEMPHIGH = 205;
	private final static int AIRCON_RIGHT_TEMPLOW = 206;
	private final static int AIRCON_FACE_WINDOW_ON = 207;
	private final static int AIRCON_FACE_WINDOW_OFF = 208;
	private final static int AIRCON_OPEN_WIND_ALL = 209;
	private final static int AIRCON_CLOSE_WIND_ALL = 210;
	private final static int AIRCON_OPENAUTO_WIND = 211;
	private final static int AIRCON_CLOSEAUTO_WIND = 212;
	
	/**
	 * Pure dispatch: each climate code maps to one private method, with no checks on userid or
	 * state at this level. Unknown codes reach the default branch and are ignored.
	 */
	public void voiceControlToAircon(int voicecmd) {
		switch (voicecmd) {
		case AIRCON_AIR_CLEAR_OFF:
			airconAirClearSwitchOff();
			break;
		case AIRCON_AIR_CLEAR_ON:
			airconAirClearSwitchOn();
			break;
		case AIRCON_AC_OFF:
			airconAcSwitchOff();
			break;
		case AIRCON_AC_ON:
			airconAcSwitchOn();
			break;
		case AIRCON_AUTO_OFF:
			airconAutoSwitchOff();
			break;
		case AIRCON_AUTO_ON:
			airconAutoSwitchOn();
			break;
		case AIRCON_CLOSE_HEATING:
			airconCloseHeating();
			break;
		case AIRCON_CYCLIC_AUTO_OFF:
			airconCyclicAutoSwitchOff();
			break;
		case AIRCON_CYCLIC_AUTO_ON:
			airconCyclicAutoSwitchOn();
			break;
		case AIRCON_CYCLIC_OFF:
			airconCyclicSwitchOff();
			break;
		case AIRCON_CYCLIC_ON:
			airconCyclicSwitchOn();
			break;
		case AIRCON_FACE_FOOT_OFF:
			airconFaceFootSwitchOff();
			break;
		case AIRCON_FACE_FOOT_ON:
			airconFaceFootSwitchOn();
			break;
		case AIRCON_FACE_OFF:
			airconFaceSwitchOff();
			break;
		case AIRCON_FACE_ON:
			airconFaceSwitchOn();
			break;
		case AIRCON_FOOT_OFF:
			airconFootSwitchOff();
			break;
		case AIRCON_FOOT_ON:
			airconFootSwitchOn();
			break;
		case AIRCON_FRONT_OFF:
			airconFrontSwitchOff();
			break;
		case AIRCON_FRONT_ON:
			airconFrontSwitchOn();
			break;
		case AIRCON_LEFT_DOWN:
			airconLeftDown();
			break;
		case AIRCON_LEFT_TEMPHIGH:
			airconLeftTempHigh();
			break;
		case AIRCON_LEFT_TEMPLOW:
			airconLeftTempLow();
			break;
		case AIRCON_LEFT_TEMPX:
			airconLeftTempX();
			break;
		case AIRCON_LEFT_UP:
			airconLeftUp();
			break;
		case AIRCON_MAXAC_OFF:
			airconMaxAcSwitchOff();
			break;
		case AIRCON_MAXAC_ON:
			airconMaxAcSwitchOn();
			break;
		case AIRCON_OFF:
			airconSwitchOFF();
			break;
		case AIRCON_ON:
			airconSwitchON();
			break;
		case AIRCON_OPEN_HEATING:
			airconOpenHeating();
			break;
		case AIRCON_REAR_OFF:
			airconRearSwitchOff();
			break;
		case AIRCON_REAR_ON:
			airconRearSwitchOn();
			break;
		case AIRCON_RIGHT_DOWN:
			airconRightDown();
			break;
		case AIRCON_RIGHT_TEMPHIGH:
			airconRightTempHigh();
			break;
		case AIRCON_RIGHT_TEMPLOW:
			airconRightTempLow();
			break;
		case AIRCON_RIGHT_TEMPX:
			airconRightTempX();
			break;
		case AIRCON_RIGHT_UP:
			airconRightUp();
			break;
		case AIRCON_SYNC_OFF:
			airconSyncSwitchOff();
			break;
		case AIRCON_SYNC_ON:
			airconSyncSwitchOn();
			break;
		case AIRCON_WIND_LEVEL_DOWN:
			airconWindLevelDown();
			break;
		case AIRCON_WIND_LEVEL_HIGH:
			airconWindLevelHigh();
			break;
		case AIRCON_WIND_LEVEL_LOW:
			airconWindLevelLow();
			break;
		case AIRCON_WIND_LEVEL_UP:
			airconWindLevelUp();
			break;
		case AIRCON_WIND_LEVEL_XX:
			airconWindLevelxx();
			break;
		case AIRCON_WIND_MODE:
			airconWindMode();
			break;
		case AIRCON_WINDOW_OFF:
			airconWindowSwitchOff();
			break;
		case AIRCON_WINDOW_ON:
			airconWindowSwitchOn();
			break;
		case AIRCON_FOOT_WINDOW_OFF:
			airconFootWindowSwitchOff();
			break;
		case AIRCON_FOOT_WINDOW_ON:
			airconFootWindowSwitchOn();
			break;
		case AIRCON_FACE_WINDOW_OFF:
			airconFaceWindowSwitchOff();
			break;
		case AIRCON_FACE_WINDOW_ON:
			airconFaceWindowSwitchOn();
			break;
		case AIRCON_OPEN_WIND_ALL:
			airconOpenWindAll();
			break;
		case AIRCON_CLOSE_WIND_ALL:
			airconCloseWindAll();
			break;
		case AIRCON_OPENAUTO_WIND:
			airconOpenAutoWind();
			break;
		case AIRCON_CLOSEAUTO_WIND:
			airconCloseAutoWind();
			break;
		default:
			break;
		}

	}

	/**
	 * For ids 1002011 and 1020024 the same action goes to different channel-135 targets (17 and 16
	 * here). Many climate commands follow this pattern, with the 1020024 target one lower, as with
	 * power 7 and 6 or AC 8 and 7.
	 */
	private void airconFrontSwitchOff() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(17, 0);
			break;
		// Id 1012012 uses target 9 here and in both rear-defrost methods, with value 0 for off.
		case 1012012:
			raise_Baic_EU5_Voice(9, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			// Pattern for the 28-id group throughout the climate methods: a six-byte frame with
			// one bit set, then an all-zero frame. Front defrost sets 0x10 in the first byte, the
			// same pair sent by airconFrontSwitchOn.
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x10,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(16, 0);
			break;
		default:
			break;
		}
	}

	/**
	 * Only two id routes. The 28-id group sets 0x20 in the sixth byte, the same pair
	 * airconAirClearSwitchOn sends for that group.
	 */
	private void airconAirClearSwitchOff() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(15, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x20);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}
	}

	/**
	 * Id 1002011 uses channel-135 target 16 with value 0, and the 28-id group sets 0x80 in the
	 * sixth byte. Both match airconCyclicAutoSwitchOn apart from the final value for 1002011.
	 */
	private void airconCyclicAutoSwitchOff() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(16, 0);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(8, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x80);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}
	}

	/**
	 * Only id 1002011 is handled. Target 14 is the right side; the left side uses 12. Value 0 here
	 * and 31 in airconRightTempHigh are the two values these temperature methods send on that
	 * target.
	 */
	private void airconRightTempLow() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(14, 0);
			break;
		default:
			break;
		}

	}

	/**
	 * Id 1012012 sends the same (3, 204) pair as airconLeftTempHigh, so it has no separate
	 * right-side value.
	 */
	private void airconRightTempHigh() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(14, 31);
			break;
			case 1012012:
				raise_Baic_EU5_Voice(3, 204);
				break;
		default:
			break;
		}
	}

	private void airconRightTempX() {
		switch (userid) {

		default:
			break;
		}
	}

	private void airconWindowSwitchOff() {
		switch (userid) {

		default:
			break;
		}
	}

	private void airconCloseAutoWind() {
		switch (userid) {

		default:
			break;
		}
	}

	private void airconOpenAutoWind() {
		switch (userid) {

		default:
			break;
		}
	}

	private void airconCloseWindAll() {
		switch (userid) {

		default:
			break;
		}
	}

	private void airconOpenWindAll() {
		switch (userid) {

		default:
			break;
		}
	}

	/**
	 * Only the 28-id group. It sets 0x40 in the first byte, then sends the zero frame.
	 */
	private void airconWindMode() {

		switch (userid) {
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x40,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}
	}

	private void airconFaceWindowSwitchOff() {
		switch (userid) {

		default:
			break;
		}
	}

	private void airconFaceWindowSwitchOn() {
		switch (userid) {

		default:
			break;
		}
	}

	private void airconFootWindowSwitchOff() {
		switch (userid) {

		default:
			break;
		}

	}

	/**
	 * Both channel-135 helpers send ToolClass.sendBroadcast(mContext, 135, cmd, param) and nothing
	 * else, so id 1020024 here gets the same broadcast it would get from the other helper with
	 * (18, 0).
	 */
	private void airconSyncSwitchOff() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(19, 0);
			break;
		case 1020024:
			raise_Baic_EU5_Voice(18, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			// Sync uses bit 0x08 in the second byte. This is the same pair that airconSyncSwitchOn
			// sends for this group.
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x08,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}

	}

	/**
	 * Only the 28-id group. It sets 0x01 in the first byte, the same pair airconMaxAcSwitchOn
	 * sends.
	 */
	private void airconMaxAcSwitchOff() {
		switch (userid) {
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x01,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}
	}

	/**
	 * Id 1012012 uses target 8 here and in airconCyclicAutoSwitchOff. The 28-id group sets 0x20 in
	 * the first byte, as airconAutoSwitchOn does.
	 */
	private void airconAutoSwitchOff() {
		switch (userid) {
		case 1012012:
			raise_Baic_EU5_Voice(8, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x20,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}
	}

	private void airconFaceFootSwitchOff() {
		switch (userid) {

		default:
			break;
		}

	}

	private void airconFootSwitchOff() {
		switch (userid) {

		default:
			break;
		}

	}

	private void airconFaceSwitchOff() {
		switch (userid) {

		default:
			break;
		}

	}

	/**
	 * Rear defrost: channel-135 target 18 for 1002011, 17 for 1020024 and 9 for 1012012, each with
	 * value 0. The 28-id group sets 0x04 in the second byte.
	 */
	private void airconRearSwitchOff() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(18, 0);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(9, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(17, 0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x04,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}

	}

	/**
	 * On-counterpart of airconRearSwitchOff with value 1 on the channel-135 routes. It also
	 * reaches three of the ids that use the 9-byte window frame, through the press-and-release key
	 * 6.
	 */
	private void airconRearSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(18, 1);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(9, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(17, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x04,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(6);
			break;
		default:
			break;
		}
	}

	/**
	 * Only two routes. The channel-239 ids get command 0x42 with 0, which airconCyclicSwitchOn
	 * sends with 1.
	 */
	private void airconCyclicSwitchOff() {
		switch (userid) {
		case 1012012:
			raise_Baic_EU5_Voice(7, 0);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x42,0,0);
			break;
		default:
			break;
		}
	}

	/**
	 * AC on and off use command 0x41 on channel 239, and channel-135 targets 8 for 1002011, 7 for
	 * 1020024 and 5 for 1012012.
	 */
	private void airconAcSwitchOff() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(8, 0);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(5, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(7, 0);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x41,0,0);
			break;
		default:
			break;
		}

	}

	/**
	 * Only id 1012012 is handled, with target 6 and value 0. airconOpenHeating sends value 1.
	 */
	private void airconCloseHeating() {
		switch (userid) {
		case 1012012:
			raise_Baic_EU5_Voice(6, 0);
			break;
		default:
			break;
		}

	}

	/**
	 * Heating on for id 1012012 only: ToolClass.sendBroadcast(mContext, 135, 6, 1).
	 */
	private void airconOpenHeating() {
		switch (userid) {
		case 1012012:
			raise_Baic_EU5_Voice(6, 1);
			break;
		default:
			break;
		}

	}

	/**
	 * For id 1012012, target 3 takes one of four values in these methods: 170 up, 187 down, 204
	 * high and 221 low. Target 2, the fan, uses the same four values.
	 */
	private void airconLeftTempLow() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(12, 0);
			break;

		case 1012012:
			raise_Baic_EU5_Voice(3, 221);
			break;
		default:
			break;
		}

	}

	/**
	 * Id 1002011 sends the value 31 on target 12, the counterpart of 0 in airconLeftTempLow.
	 */
	private void airconLeftTempHigh() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(12, 31);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(3, 204);
			break;
		default:
			break;
		}

	}

	private void airconLeftTempX() {
		switch (userid) {

		default:
			break;
		}

	}

	/**
	 * On channel 239 the fan command 0x44 takes 16 here, 0x01 for low, 0x80 for step up and 0x81
	 * for step down. All go through the four-argument broadcast because data3 is 0.
	 */
	private void airconWindLevelHigh() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(10, 31);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x44,16,0);
				break;
		case 1012012:
			raise_Baic_EU5_Voice(2, 204);
			break;
		default:
			break;
		}

	}

	/**
	 * Id 1002011 sends 0 on target 10, where airconWindLevelHigh sends 31.
	 */
	private void airconWindLevelLow() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(10, 0);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x44,0x01,0);
				break;
		case 1012012:
			raise_Baic_EU5_Voice(2, 221);
			break;
		default:
			break;
		}

	}

	/**
	 * Power on. For the 28-id group it sends no on-frame. Instead it resends the fan level in
	 * CanbusAirconContral.Geely_Ec7_wind as the second byte, level times 0x10. For example, a
	 * stored level of 3 gives 0x30 followed by the zero frame. A stored value outside 1 to 8, such
	 * as 0, matches no branch and sends nothing.
	 */
	private void airconSwitchON() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(7, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(6, 1);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(1, 1);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x40,1,0);
			break;
		// Ids 1015021 and 1015022 send (4, 0) on channel 166, the same pair airconSwitchOFF sends
		// for them.
		case 1015021:
		case 1015022:
			raiseVoiceCmd_changan(4,0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			// Restores the last known fan level
			if (CanbusAirconContral.Geely_Ec7_wind == 1) {
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x10,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			} else if(CanbusAirconContral.Geely_Ec7_wind == 2){
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x20,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			} else if(CanbusAirconContral.Geely_Ec7_wind == 3){
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x30,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			} else if(CanbusAirconContral.Geely_Ec7_wind == 4){
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x40,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			} else if(CanbusAirconContral.Geely_Ec7_wind == 5){
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x50,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			} else if(CanbusAirconContral.Geely_Ec7_wind == 6){
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x60,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			} else if(CanbusAirconContral.Geely_Ec7_wind == 7){
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x70,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			} else if(CanbusAirconContral.Geely_Ec7_wind == 8){
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x80,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			}
			// The counter is only read here and is left unchanged.
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(1);
			break;
		default:
			break;
		}

	}

	/**
	 * The 28-id group sets 0x80 in the first byte. The shared fan counter is not touched, so a
	 * later airconSwitchON resends the level held before switch-off.
	 */
	private void airconSwitchOFF() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(7, 0);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(1, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(6, 0);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x40,0,0);
			break;
		case 1015021:
		case 1015022:
			raiseVoiceCmd_changan(4,0);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x80,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(1);
			break;
		default:
			break;
		}

	}

	/**
	 * The 28-id group sends the same 0x20 pair as airconAutoSwitchOff. Three ids get the
	 * press-and-release key 4.
	 */
	private void airconAutoSwitchOn() {
		switch (userid) {
		case 1012012:
			raise_Baic_EU5_Voice(8, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x20,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
			case 3013015:
			case 3013016:
			case 3013019:
				hiworldAirconCmd_Haval(4);
				break;
		default:
			break;
		}

	}

	/**
	 * Front defrost on: targets 17 and 16 for the two channel-135 ids with value 1, and bit 0x10
	 * in the first byte for the 28-id group.
	 */
	private void airconFrontSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(17, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(16, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x10,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(2);
			break;
		default:
			break;
		}

	}

	/**
	 * The channel-239 ids get command 0x41 with 1. The 28-id group sets 0x02 in the first byte.
	 */
	private void airconAcSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(8, 1);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x41,1,0);
				break;
		case 1012012:
			raise_Baic_EU5_Voice(5, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(7, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x02,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(2);
			break;
		default:
			break;
		}

	}

	/**
	 * Only the 28-id group, with the same 0x01 pair as airconMaxAcSwitchOff.
	 */
	private void airconMaxAcSwitchOn() {
		switch (userid) {
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x01,0x00,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}

	}

	/**
	 * The step is relative for every id except the 28-id group, whose absolute level is computed
	 * here from the shared counter.
	 */
	private void airconWindLevelUp() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(9, 1);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x44,0x80,0);
				break;
			case 1012012:
				raise_Baic_EU5_Voice(2, 170);
				break;
			case 1020024:

				raiseWindowAndAirconCmd_Toyota(8, 1);
				break;
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023008:
			case 1023009:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:

				// The counter is clamped at 8. A counter already at 8 stays 8 and resends 0x80,
				// while one at 0 becomes 1 and sends 0x10. The change is stored, so airconSwitchON
				// and later steps see the new level.
				if(CanbusAirconContral.Geely_Ec7_wind <8){
					CanbusAirconContral.Geely_Ec7_wind++;
				}
			
				if (CanbusAirconContral.Geely_Ec7_wind == 1) {
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x10,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 2){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x20,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 3){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x30,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 4){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x40,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 5){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x50,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 6){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x60,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 7){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x70,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 8){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x80,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					}
				// Every counter value reachable after the increment (1 to 8, assuming it started
				// in 0 to 8) matches one branch, so exactly one frame pair is sent.
				break;
				case 3013015:
				case 3013016:
				case 3013019:
					hiworldAirconCmd_Haval(11);
					break;
		default:
			break;
		}

	}

	/**
	 * Mirror of airconWindLevelUp with decrement, channel-239 value 0x81, value 187 for id 1012012
	 * and key 12.
	 */
	private void airconWindLevelDown() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(9, 0);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x44,0x81,0);
				break;
			case 1012012:
				raise_Baic_EU5_Voice(2, 187);
				break;
			case 1020024:
				raiseWindowAndAirconCmd_Toyota(8, 0);
				break;
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023008:
			case 1023009:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:

				// The counter never goes below 0. Stepping down from 1 stores 0, and no branch
				// matches 0, so nothing is sent on that step. Another step down at 0 also sends
				// nothing.
				if(CanbusAirconContral.Geely_Ec7_wind >0){
					CanbusAirconContral.Geely_Ec7_wind--;
				}
			
				if (CanbusAirconContral.Geely_Ec7_wind == 1) {
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x10,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 2){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x20,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 3){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x30,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 4){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x40,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 5){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x50,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 6){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x60,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 7){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x70,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					} else if(CanbusAirconContral.Geely_Ec7_wind == 8){
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x80,0x00,0x00,0x00,0x00);
					ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
					}
				break;
				case 3013015:
				case 3013016:
				case 3013019:
					hiworldAirconCmd_Haval(12);
					break;
		default:
			break;
		}

	}

	private void airconWindLevelxx() {
		switch (userid) {

		default:
			break;
		}

	}

	/**
	 * Sync on: channel-135 targets 19 and 18, bit 0x08 in the second byte for the 28-id group, and
	 * key 41 for three ids.
	 */
	private void airconSyncSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(19, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(18, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x08,0x00,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(41);
			
			break;
		default:
			break;
		}

	}

	/**
	 * Airflow modes share one target per route with the mode in the value. Id 1002011 uses target
	 * 20 and id 1012012 uses target 4, with 0 for face, 1 for face and foot, 2 for foot and 3 for
	 * foot and window. Channel 239 uses 0x43 with 1 to 4.
	 */
	private void airconFaceSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(20, 0);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(4, 0);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x43,01, 0);
			break;
		// Goes through the other channel-135 helper. The broadcast is identical, so this sends
		// ToolClass.sendBroadcast(mContext, 135, 19, 0).
		case 1020024:
			raise_Baic_EU5_Voice(19, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(26);
			break;
		default:
			break;
		}

	}

	/**
	 * Value 1 on target 20 or target 4, and value 2 on channel 239. Id 1020024 has no case here.
	 */
	private void airconFaceFootSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(20, 1);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(4, 1);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x43, 02, 0);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(27);
			break;
		default:
			break;
		}

	}

	/**
	 * For 1020024 the foot mode uses target 19 with value 2, one target below the 1002011 route.
	 */
	private void airconFootSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(20, 2);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(4, 2);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x43, 03, 0);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(19, 2);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			// Haval key 28 selects foot airflow; key 29 is foot and window.
			hiworldAirconCmd_Haval(28);
			break;
		default:
			break;
		}

	}

	/**
	 * Mode value 3, or 4 on channel 239. For id 1020024 it sends (19, 3) on channel 135.
	 */
	private void airconFootWindowSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(20, 3);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(4, 3);
			break;
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x43, 04, 0);
			break;
		case 1020024:
			raise_Baic_EU5_Voice(19, 3);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldAirconCmd_Haval(29);
			break;
		default:
			break;
		}

	}

	private void airconWindowSwitchOn() {
		switch (userid) {

		default:
			break;
		}

	}

	/**
	 * Recirculation on: 0x42 with 1 on channel 239, target 7 with 1 for id 1012012, and bit 0x01
	 * in the third byte for the 28-id group.
	 */
	private void airconCyclicSwitchOn() {
		switch (userid) {
		case 1011015:
		case 1017024:
		case 1039001:
			raise_dongfeng_19_ax7(0x42,1,0);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(7, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x01,0x00,0x00,0x00);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
			case 3013015:
			case 3013016:
			case 3013019:
				hiworldAirconCmd_Haval(7);
				break;
		default:
			break;
		}

	}

	/**
	 * Temperature steps: the channel-239 route uses command 0x45, with data2 0 for left and 1 for
	 * right and data3 0x80 up or 0x81 down. Because data3 is non-zero, these are the only callers
	 * that get the five-argument broadcast.
	 */
	private void airconLeftUp() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(11, 1);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x45, 00, 0x80);
				break;
			case 1012012:
				raise_Baic_EU5_Voice(3, 170);
				break;
			case 1020024:
				raiseWindowAndAirconCmd_Toyota(10, 1);
				break;
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023008:
			case 1023009:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:
				// Left temperature uses the fourth byte: 0x02 steps up and 0x01 steps down. Right
				// temperature uses the fifth byte in the same way.
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x02,0x00,0x00);
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
				break;
				case 3013015:
				case 3013016:
				case 3013019:
					hiworldAirconCmd_Haval(13);
					break;
		default:
			break;
		}

	}

	/**
	 * Down counterpart of airconLeftUp: value 0 on the channel-135 routes, 187 for id 1012012, key
	 * 14 and data3 0x81.
	 */
	private void airconLeftDown() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(11, 0);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x45,00, 0x81);
				break;
			case 1012012:
				raise_Baic_EU5_Voice(3, 187);
				break;
			case 1020024:
				raiseWindowAndAirconCmd_Toyota(10, 0);
				break;
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023008:
			case 1023009:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x01,0x00,0x00);
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
				break;
				case 3013015:
				case 3013016:
				case 3013019:
					hiworldAirconCmd_Haval(14);
					break;
		default:
			break;
		}

	}

	/**
	 * Id 1012012 sends the same (3, 170) pair as airconLeftUp, so both sides get the same
	 * broadcast for that id.
	 */
	private void airconRightUp() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(13, 1);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x45,01, 0x80);
				break;
			case 1012012:
				raise_Baic_EU5_Voice(3, 170);
				break;
			case 1020024:
				raiseWindowAndAirconCmd_Toyota(12, 1);
				break;
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023008:
			case 1023009:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x02,0x00);
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
				break;
				case 3013015:
				case 3013016:
				case 3013019:
					hiworldAirconCmd_Haval(15);
					break;
		default:
			break;
		}

	}

	/**
	 * Right-side down: targets 13 and 12 with 0, data2 1 with 0x81, 0x01 in the fifth byte, and
	 * key 16.
	 */
	private void airconRightDown() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(13, 0);
			break;
			case 1011015:
			case 1017024:
			case 1039001:
				raise_dongfeng_19_ax7(0x45,01, 0x81);
				break;
			case 1012012:
				raise_Baic_EU5_Voice(3, 187);
				break;
			case 1020024:
				raiseWindowAndAirconCmd_Toyota(12, 0);
				break;
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023008:
			case 1023009:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x01,0x00);
				ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
				break;
				case 3013015:
				case 3013016:
				case 3013019:
					hiworldAirconCmd_Haval(16);
					break;
		default:
			break;
		}

	}

	/**
	 * Id 1020024 uses target 14 here. Id 1002011 uses target 16, as in airconCyclicAutoSwitchOff.
	 */
	private void airconCyclicAutoSwitchOn() {
		switch (userid) {
		case 1002011:
			raiseWindowAndAirconCmd_Toyota(16, 1);
			break;
		case 1012012:
			raise_Baic_EU5_Voice(8, 1);
			break;
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(14, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x80);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
			case 3013015:
			case 3013016:
			case 3013019:
				hiworldAirconCmd_Haval(16);
				break;
		default:
			break;
		}

	}

	/**
	 * Ids 1002011 and 1020024 share one branch and both send target 15 with value 1, one of the
	 * few climate commands where their targets agree.
	 */
	private void airconAirClearSwitchOn() {
		switch (userid) {
		case 1002011:
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(15, 1);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x20);
			ToolClass.Raise_Geely_Ec7_SendDownData(mContext,0x00,0x00,0x00,0x00,0x00,0x00);
			break;
		default:
			break;
		}

	}
	
	
	/**
	 * Seat codes run 150 to 173. Only the four front heating methods below have a case, and only
	 * for id 1020024. Every other seat code or id passes through without a broadcast.
	 */
	public void voiceControlToSeat(int voicecmd) {

		switch (voicecmd) {
		case SEAT_CLOSEFL_HEATING:
			seat_Closefl_Heating();
			break;
		case SEAT_CLOSEFL_REFRIGERATION:
			seat_Closefl_Refrigeration();
			break;
		case SEAT_CLOSEFR_HEATING:
			seat_Closefr_Heating();
			break;
		case SEAT_CLOSEFR_REFRIGERATION:
			seat_Closefr_Refrigeration();
			break;
		case SEAT_CLOSERL_HEATING:
			seat_Closerl_Heating();
			break;
		case SEAT_CLOSERL_REFRIGERATION:
			seat_Closerl_Refrigeration();
			break;
		case SEAT_CLOSERR_HEATING:
			seat_Closerr_Heating();
			break;
		case SEAT_CLOSERR_REFRIGERATION:
			seat_Closerr_Refrigeration();
			break;
		case SEAT_OPENFL_HEATING:
			seat_Openfl_Heating();
			break;
		case SEAT_OPENFL_REFRIGERATION:
			seat_Openfl_Refrigeration();
			break;
		case SEAT_OPENFR_HEATING:
			seat_Openfr_Heating();
			break;
		case SEAT_OPENFR_REFRIGERATION:
			seat_Openfr_Refrigeration();
			break;
		case SEAT_OPENLFX_HEATING:
			seat_Openlfx_Heating();
			break;
		case SEAT_OPENLFX_REFRIGERATION:
			seat_Openlfx_Refrigeration();
			break;
		case SEAT_OPENLRX_HEATING:
			seat_Openlrx_Heating();
			break;
		case SEAT_OPENLRX_REFRIGERATION:
			seat_Openlrx_Refrigeration();
			break;
		case SEAT_OPENRFX_HEATING:
			seat_Openrfx_Heating();
			break;
		case SEAT_OPENRFX_REFRIGERATION:
			seat_Openrfx_Refrigeration();
			break;
		case SEAT_OPENRL_HEATING:
			seat_openrl_Heating();
			break;
		case SEAT_OPENRL_REFRIGERATION:
			seat_Openrl_Refrigeration();
			break;
		case SEAT_OPENRR_HEATING:
			seat_Openrr_Heating();
			break;
		case SEAT_OPENRR_REFRIGERATION:
			seat_Openrr_Refrigeration();
			break;
		case SEAT_OPENRRX_HEATING:
			seat_Openrrx_Heating();
			break;
		case SEAT_OPENRRX_REFRIGERATION:
			seat_Openrrx_Refrigeration();
			break;
			
		default:
			break;
		}
		
	}

	private void seat_Openrrx_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openlrx_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openrfx_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openlfx_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openlrx_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openrrx_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openrfx_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openlfx_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Closerr_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Closerl_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Closefr_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Closefl_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Closerr_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openrr_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openrl_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openfr_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openfl_Refrigeration() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Openrr_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_Closerl_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	private void seat_openrl_Heating() {
		switch (userid) {

		default:
			break;
		}
		
	}

	/**
	 * For id 1020024, channel-135 target 22 is the right front seat heater and target 20 the left.
	 * Value 0 turns it off here. The same number 20 means airflow mode for id 1002011, so targets
	 * are only meaningful per id.
	 */
	private void seat_Closefr_Heating() {
		switch (userid) {

		case 1020024:
			raiseWindowAndAirconCmd_Toyota(22, 0);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Sends ToolClass.sendBroadcast(mContext, 135, 22, 1) for id 1020024.
	 */
	private void seat_Openfr_Heating() {
		switch (userid) {

		case 1020024:
			raiseWindowAndAirconCmd_Toyota(22, 1);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Left front heater off for id 1020024: target 20, value 0.
	 */
	private void seat_Closefl_Heating() {
		switch (userid) {

		case 1020024:
			raiseWindowAndAirconCmd_Toyota(20, 0);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Left front heater on: target 20, value 1. This is the seat method reached by code 150.
	 */
	private void seat_Openfl_Heating() {
		switch (userid) {
		case 1020024:
			raiseWindowAndAirconCmd_Toyota(20, 1);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Codes 150 to 157 are on and off pairs for heating by seat, 158 to 165 the same for cooling,
	 * and 166 to 173 have open codes only, for the X variants.
	 */
	private static final int SEAT_OPENFL_HEATING = 150;
	private static final int SEAT_CLOSEFL_HEATING = 151;
	private static final int SEAT_OPENFR_HEATING = 152;
	private static final int SEAT_CLOSEFR_HEATING = 153;
	private static final int SEAT_OPENRL_HEATING = 154;
	private static final int SEAT_CLOSERL_HEATING = 155;
	private static final int SEAT_OPENRR_HEATING = 156;
	private static final int SEAT_CLOSERR_HEATING = 157;
	private static final int SEAT_OPENFL_REFRIGERATION = 158;
	private static final int SEAT_CLOSEFL_REFRIGERATION = 159;
	private static final int SEAT_OPENFR_REFRIGERATION = 160;
	private static final int SEAT_CLOSEFR_REFRIGERATION = 161;
	private static final int SEAT_OPENRL_REFRIGERATION = 162;
	private static final int SEAT_CLOSERL_REFRIGERATION = 163;
	private static final int SEAT_OPENRR_REFRIGERATION = 164;
	private static final int SEAT_CLOSERR_REFRIGERATION = 165;
	private static final int SEAT_OPENLFX_HEATING = 166;
	private static final int SEAT_OPENRFX_HEATING = 167;
	private static final int SEAT_OPENLRX_HEATING = 168;
	private static final int SEAT_OPENRRX_HEATING = 169;
	private static final int SEAT_OPENLFX_REFRIGERATION = 170;
	private static final int SEAT_OPENRFX_REFRIGERATION = 171;
	private static final int SEAT_OPENLRX_REFRIGERATION = 172;
	private static final int SEAT_OPENRRX_REFRIGERATION = 173;

	
	// Haval window frame for the Hiworld protocol box
	private void hiworldWindowCmd_Haval(int cmd,int param){
		// Byte 0 is 8, the count of bytes written after it (bytes 1 to 8). Byte 3 is 4, the count
		// of bytes after byte 4 (5 to 8). The 7-byte helpers keep the same rule with 6 and 2.
		send[0] = 0x08;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x04;
		send[4] = 0x6D;
		send[5] = (byte) cmd;
		send[6] = (byte) param;
		send[7] = (byte) 0xFF;
		send[8] = (byte) 0xFF;
		// The shared buffer goes out as one array, including the unwritten tail beyond byte 8.
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	// ChangAn window frame for the Hiworld protocol box
	private void hiworldWindowCmd_ChangAn(int cmd,int param){
		// Same header shape as the other two frames, with type byte 0x8C. Bytes 7 and 8 are not
		// written, so they keep the 0xFF from any earlier 9-byte window frame.
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		send[5] = (byte) cmd;
		send[6] = (byte) param;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	// Haval aircon key: sends the key with state 1, then again with state 0
	private void hiworldAirconCmd_Haval(int cmd){
		// Type byte 0x3D. cmd is the key number chosen by each climate method, for example 11 for
		// fan up and 12 for fan down.
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x3D;
		send[5] = (byte) cmd;
		send[6] = 0x01;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		// Only byte 6 changes between the two sends. Bytes 0 to 5 are left as set above, so the
		// second frame is the same key with state 0.
		send[6] = 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	/**
	 * Sends on channel 135 with the caller's target and value unchanged.
	 */
	private void raiseWindowAndAirconCmd_Toyota(int cmd,int param){
		ToolClass.sendBroadcast(mContext, 135, cmd, param);
	}
	/**
	 * Makes the same call as the helper above, so callers can use either one for any id with the
	 * same result.
	 */
	private void raise_Baic_EU5_Voice(int cmd,int param){
		ToolClass.sendBroadcast(mContext, 135, cmd, param);
	}
	// A non-zero data3 is sent as an extra byte
	private void raise_dongfeng_19_ax7(int data1,int data2,int data3){
			// Callers pass a non-zero data3 only from the four temperature-step methods (0x80 or
			// 0x81). Every other call gives the broadcast (239, 125, data1, data2).
			if(data3 == 0){
				ToolClass.sendBroadcast3(mContext, 239, 125, data1, data2);
			}else if(data3 != 0){
				ToolClass.sendBroadcast4(mContext, 239, 125, data1, data2,data3);
			}
	}
	
	
	/**
	 * Channel 166 carries both values unchanged. Callers here use (1,0) and (0,0) for the skylight
	 * and (4,0) for both power commands.
	 */
	private void raiseVoiceCmd_changan(int data0,int data1){
		ToolClass.sendBroadcast(mContext, 166, data0, data1);
	}
	
}

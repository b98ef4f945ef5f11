/*
 * Holds several code tables as integer constants: steering keys, extended keys with the high bit
 * set, media modes, numbered commands, Peugeot and Excelle keys, source codes and call commands,
 * some with their own comments. The tables overlap in value, so a value only has meaning in the
 * table it is compared against.
 */
package com.garviria.canbus.key;

public class RaiseKey {
	
	/**
	 * In the steering key group, LEFT and BACKWARD are both 0x04 and RIGHT and FORWARD are both
	 * 0x03.
	 */
	public static final int PHONE = 0x05;
	
	public static final int HANGUP = 0x0a;
	
	public static final int RIGHT = 0x03;
	
	public static final int DOWN = 0x14;
	
	public static final int LEFT = 0x04;
	
	public static final int UP = 0x13;
	
	public static final int ENTER = 0x16;
	
	public static final int BACKWARD = 0x04;
	
	public static final int FORWARD = 0x03;
	
	public static final int PICKUP = 0x09;	
	
	public static final int MUTE = 0x06;
	
	public static final int VOL_SUB = 0x02;
	
	public static final int VOL_ADD = 0x01;
	
	/**
	 * Codes 0x81–0x88 have the high bit set, which keeps them apart from the low key codes above.
	 */
	public static final int VOL_UP = 0x81;
	
	public static final int VOL_DN = 0x82;
	
	public static final int TUNE_DN = 0x86;
	
	public static final int TUNE_UP = 0x85;
	
	public static final int CH_DN = 0x84;
	
	public static final int CH_UP = 0x83;

	/**
	 * Media modes are grouped by high nibble: 0x1x for the simple, enhanced and iPod modes, 0x2x
	 * for file and video, 0x30 for aux and 0x40 for phone.
	 */
	public static final int MEDIA_OFF = 0x00;
	
	public static final int MEDIA_TUER = 0x01; 

	public static final int MEDIA_FILE = 0x20;

	public static final int MEDIA_SIMPLE = 0x10;

	public static final int MEDIA_SIMPLE2 = 0x13;

	public static final int MEDIA_DVDVIDE0 = 0x21;
	
	public static final int MEDIA_OTHERVIDEO = 0x22;

	public static final int MEDIA_ENHA = 0x11;

	public static final int MEDIA_IPOD = 0x12;

	public static final int MEDIA_AUX = 0x30;

	public static final int MEDIA_PHONE = 0x40;
	
	public static final int POWER = 0x87; 
	
	public static final int MODE = 0x88;	
	
	/**
	 * Commands use the plain numbers 1–5, which overlap the low key codes.
	 */
	public static final int FAST_NEXT_CMD = 3;
	
	public static final int FAST_BACK_CMD = 4;
	
	public static final int FORWARD_CMD = 2;
	
	public static final int BACKWARD_CMD = 1;	
	
	public static final int FAST_KEY_UP_CMD = 5;	
	
	/**
	 * Peugeot key codes. PEUGEOT_BAND (0x50) has the same value as EXCELLE_HOME below.
	 */
	public static final int PEUGEOT_PHONE = 0x23;
	
	public static final int PEUGEOT_HANGUP = 0x31;
	
	public static final int PEUGEOT_POWER = 0x80;
	
	public static final int PEUGEOT_RADIO = 0x33;
	
	public static final int PEUGEOT_MEDIA = 0x36;
	
	public static final int PEUGEOT_BAND = 0x50;
	
	public static final int PEUGEOT_NAVI = 0x32;
	
	public static final int PEUGEOT_UP = 0x38;
	
	public static final int PEUGEOT_RIGHT = 0x41;
	
	public static final int PEUGEOT_DOWN = 0x39;
	
	public static final int PEUGEOT_LEFT = 0x40;
	
	public static final int KEY_NONE = 0x00;
	
	public static final int KEY_PRESS = 0x00;
	
	public static final int KEY_LONG = 0x00;
	
	public static final int PEUGEOT_UPP = 0x58;
	
	public static final int PEUGEOT_DOWNP = 0x59;
	
	public static final int PEUGEOT_SCROLLUP = 0x42;
	
	public static final int PEUGEOT_SCROLLDOWN = 0x43;
	
	public static final int NOKEY = 0x00;
	
	/**
	 * Source codes fill 0x00–0x0f without gaps. SOURCE_TV, listed last, takes 0x03.
	 */
	public static final int SOURCE_OFF = 0x00;
	
	public static final int SOURCE_TUNER = 0x01;
	
	public static final int SOURCE_DISC = 0x02;
	
	public static final int SOURCE_NAVI = 0x04;
	
	public static final int SOURCE_PHONE = 0x05;
	
	public static final int SOURCE_IPOD = 0x06;
	
	public static final int SOURCE_AUX = 0x07;
	
	public static final int SOURCE_USB = 0x08;
	
	public static final int SOURCE_SD = 0x09;
	
	public static final int SOURCE_DVBT = 0x0a;	
	
	public static final int SOURCE_PHONE_A2DP = 0x0b;
	
	public static final int SOURCE_OTHER = 0x0c;
	
	public static final int SOURCE_PHONE_CDC = 0x0d;
	
	public static final int SOURCE_CD = 0x0e;
	
	public static final int SOURCE_DVD = 0x0f;
	
	public static final int SOURCE_TV = 0x03;
	
	/**
	 * EXCELLE_HOME shares 0x50 with PEUGEOT_BAND.
	 */
	public static final int EXCELLE_HOME = 0x50;
	
	public static final int EXCELLE_MENU = 0x53;
	
	public static final int EXCELLE_MEDIA = 0x54;
	
	public static final int MENU = 0x17;
	
	public static final int RETURN = 0x15;
	
	public static final int SPEECH = 8;
	
	public static final int SCR = 7;
	
	/**
	 * Call commands take 0x11–0x19, which overlap MENU (0x17), RETURN (0x15) and DISP (0x18).
	 */
	public static final int ANSWER_CMD = 0x11;//接听电话
	
	public static final int HANG_UP_CMD = 0x12;//挂断电话
	
	public static final int LGNORE_CMD = 0x13;//忽略电话
	
	public static final int HOLD_CMD = 0x14;//暂时挂断
	
	public static final int CONTINUE_CMD = 0x15;//继续通话
	
	public static final int MIC_OFF_CMD = 0x16;//麦克风关
	
	public static final int MIC_ON_CMD = 0x17;//麦克风开
	
	public static final int PRIVATE_CMD = 0x18;//隐蔽通话
	
	public static final int HANDS_FREE_CMD = 0x19;//免提
	
	/**
	 * Same value as PRIVATE_CMD.
	 */
	public static final int DISP = 0x18;

}

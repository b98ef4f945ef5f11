/*
 * Defines key codes from 0x00 to 0x87, most with a short inline comment. A nested KEY_STATE class
 * holds press states 1–4. Source order does not follow value order, and some values in the ranges
 * are unused. The KEY_STATE values form a separate code space from the key codes.
 */
package com.garviria.canbus.key;

public class Xy {

	/**
	 * 0x00 means no key.
	 */
	public static final int NONE = 0x00;
	
	public static final int POWER = 0x01;		//开关机
	
	public static final int UP = 0x02;			//up
	
	public static final int DOWN = 0x03;		//down
	
	public static final int FM_AM = 0x04;		//AM/FM
	
	public static final int MUTE = 0x05;		//mute
	
	public static final int PLAY_PAUSE = 0x06;  //play / pause
	
	public static final int SCR = 0x07;			//scr
	
	public static final int NAVI = 0x08;		//GPS
	
	public static final int INFO = 0x09;		//sound source switch
	
	public static final int FORWARD = 0x0a;     //forward  
	
	public static final int BACKWARD = 0x0b;	//backward
	
	public static final int VOL_ADD = 0x0c;		//vol +
	
	public static final int VOL_SUB = 0x0d;		//vol -
	
	
	public static final int EJ = 0x0e;          //DVD EJECT

	public static final int PHONE = 0x0f;		//电话
	
	public static final int HANGUP = 0x10;		//挂断
	
	public static final int MENU = 0x11;		//menu
	
	public static final int MOB = 0x12;			//mobile device
	
	public static final int TV = 0x13;			//TV
	
	public static final int KTV = 0x14;			//KTV
	
	/**
	 * AUDIO (0x19) is written before EQ (0x18); only the values matter.
	 */
	public static final int AUDIO = 0x19;        //AUDIO
	
	public static final int EQ = 0x18;			
	
	public static final int IPOD = 0x15;            //IPOD
	
	public static final int FMSCAN = 0x16;			//扫描
	
	public static final int BACKLIGHT = 0x17;  //背光

	
	/**
	 * FFW through STOCK fill 0x1a–0x22 without gaps.
	 */
	public static final int FFW = 0x1a;			

	public static final int REW = 0x1b;			
	
	public static final int STOP = 0x1c;			

	public static final int NOTEBOOK = 0x1d;			

	public static final int BACKVIDEO = 0x1e;	

	public static final int RADAR = 0x1f;	
	
	public static final int PAGEUP = 0x20;	
	
	public static final int PAGEDOWN = 0x21;
	
	public static final int STOCK = 0x22;
	
	/**
	 * AUX, RECORD, OK, F3 and OPEN_CLOSE fill 0x23–0x27, though not in source order.
	 */
	public static final int AUX = 0x24;
	
	public static final int RECORD = 0x23;
	
	public static final int OPEN_CLOSE = 0x27;
	
	public static final int OK = 0x25;	
	
	public static final int F3 = 0x26;
	
	public static final int VIDEO =	0x28;
	
	public static final int HOME = 0x29;
	
	public static final int BACK = 0x2a;
	
	public static final int  ONEKEYPASS = 0x2b;
		
	public static final int  FM = 0x2c;
	
	public static final int  AM = 0x2d;

	public static final int  SET = 0x2e;
	
	public static final int F12 = 0x2f;

	public static final int ROTATEUP = 0x30;
	
	public static final int ROTATEDN = 0x31;
	
	public static final int SCR_TEST =  0x32;
	
	/**
	 * The screen, suspend and resume codes take 0x33–0x42. No code uses 0x3a–0x3f.
	 */
	public static final int LOCK_SCREEN = 0x33;

	public static final int SUSPEND = 0x34;

	public static final int RESUME = 0x35;

	public static final int MUTE_MICROPHONE = 0x36;

	public static final int INPUT_ENABLE = 0x38;

	public static final int DEEP_SUSPEND = 0x37;

	public static final int HIBERNATION = 0x39;

	public static final int LOCK_SUSPEND = 0x40;

	public static final int FAST_RESUME = 0x41;

	public static final int UNLOCK_SCREEN = 0x42;

	/**
	 * VOICE (0x50) sits alone between the 0x4x codes and the 0x8x block.
	 */
	public static final int VOICE = 0x50;

	/**
	 * The codes with the high bit set take 0x80–0x87.
	 */
	public static final int FORCE_PLAY = 0x80;

	public static final int FORCE_PAUSE = 0x81;

	public static final int BLACK_SCREEN = 0x87;

	public static final int PHONE_VOICE = 0x86;

	public static final int NEXT_HANGUP = 0x84;

	public static final int PHONE_HANGUP = 0x85;

	public static final int PRE_PHONE = 0x83;

	public static final int RIGHT = 0x82;

	/**
	 * Inner class holding only compile-time constants, so Xy.KEY_STATE.DOWN can be read without an
	 * instance. KEY_STATE.DOWN is 0x01 while Xy.DOWN is 0x03, so the qualified name matters.
	 */
	public class KEY_STATE{
		public static final int DOWN = 0x01;
		public static final int UP = 0x02;
		public static final int LONG_PRESS = 0x03;
		public static final int ROTATION = 0x04;
	}
}

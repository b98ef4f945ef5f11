/*
 * Holds mode and key codes for two groups. The Raise group numbers its sources from 0 to 8, and
 * its PHONE and HANGUP reuse 1 and 2. The 新蒲 group, named Xinpu, numbers its sources, keys and
 * call actions from 1 to 18 with no 0 entry. Both groups repeat values such as 1 for AM, so a
 * value is only meaningful within its own group.
 */
package com.garviria.canbus.key;

public class Murano_KeyMode {
	
	//RAISE
	public static final int Raise_CLOSE = 0;

	public static final int Raise_AM = 1;

	public static final int Raise_FM1 = 2;

	public static final int Raise_FM2 = 3;

	public static final int Raise_CD = 4;

	public static final int Raise_USB1 = 5;

	public static final int Raise_USB2 = 6;

	public static final int Raise_BT = 7;

	public static final int Raise_AUX = 8;
	
	/**
	 * These share values 1 and 2 with Raise_AM and Raise_FM1.
	 */
	public static final int Raise_PHONE = 1;
	
	public static final int Raise_HANGUP = 2;
	
	
	//新蒲
	
	public static final int Xinpu_AM = 1;
	
	/**
	 * Xinpu_FM (9) and Xinpu_USB (10) are separate codes from Xinpu_FM1/FM2 and Xinpu_USB1/USB2.
	 */
	public static final int Xinpu_FM1 = 2;
	
	public static final int Xinpu_FM2 = 3;
	
	public static final int Xinpu_CD = 4;
	
	public static final int Xinpu_USB1 = 5;
	
	public static final int Xinpu_USB2 = 6;
	
	public static final int Xinpu_BT = 7;
	
	public static final int Xinpu_AUX = 8;
	
	public static final int Xinpu_FM = 9;
	
	public static final int Xinpu_USB = 10;
	
	public static final int Xinpu_XM1 = 11;
	
	public static final int Xinpu_XM2 = 12;
	
	public static final int Xinpu_SXM = 13;
	
	public static final int Xinpu_TV2 = 14;
	
	public static final int Xinpu_PLAY = 15;

	public static final int Xinpu_APPS = 16;
	
	public static final int Xinpu_PHONE = 17;
	
	public static final int Xinpu_HANGUP = 18;

}

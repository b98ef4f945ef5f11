package com.garviria.canbus.tool;

import android.os.SystemProperties;

/**
 * State of the head unit's reverse (back car) input: 1 while reversing, else 0. The platform
 * publishes the input as the property sys.xy.backcar.status.
 */
public class Backcar_GPIO {

	public static int Backcar_Get_GPIO_Status() {
		// Reads 0 (not reversing) when the property is unset.
		return SystemProperties.getInt("sys.xy.backcar.status", 0);
	}
}

/*
 * Callback that hands a CAN data array to a screen.
 */
package com.garviria.canbus.toureg;

public interface DialogListener {
	public void refreshActivity(int canbusData[]);
}

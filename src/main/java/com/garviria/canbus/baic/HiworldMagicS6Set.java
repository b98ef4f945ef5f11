package com.garviria.canbus.baic;

import android.os.Bundle;

import com.garviria.canbus.roewe.HiworldRoeweRx5Set;

/**
 * 北汽S6 car settings (Hiworld): the same screen and commands as HiworldRoeweRx5Set; frame 0x66
 * says which items show and their values.
 */
public class HiworldMagicS6Set extends HiworldRoeweRx5Set {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance() returns null while no screen is
	 * open.
	 */
	public static HiworldMagicS6Set hiworldMagicS6Set;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hiworldMagicS6Set = this;
	}
	
	@Override
	public void initDataState(byte[] buffer) {
		// Only frame 0x66 carries the values; 0x67 and 0x68 are passed in too and left as they are.
		if ((buffer[3] & 0xff) == 0x66) {
			super.initDataState(buffer);
		}
	}
	
	@Override
	public void initVisibleState(byte[] buffer) {//菜单显示与否
		// Same 0x66 filter as initDataState. Other frames leave the item visibility unchanged.
		if ((buffer[3] & 0xff) == 0x66) {
			super.initVisibleState(buffer);
		}
	}

	public static HiworldMagicS6Set getInstance(){
		return hiworldMagicS6Set;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hiworldMagicS6Set = null;
	}
}

/*
 * Lazily created single instance that stores the remaining maintenance figure as an int under
 * "remain_maintain" in the preferences file "ChanganCS75_remain", with 0 as the default.
 */
package com.garviria.canbus.changan;

import android.content.Context;
import android.content.SharedPreferences;

public class ChanganUtils {
	private SharedPreferences mPreferences;
	private static ChanganUtils pThis = null;
	public static ChanganUtils getInstance(Context context){
		// The first caller's context opens the preferences; later contexts are ignored.
		if(pThis == null) pThis = new ChanganUtils(context);
		return pThis;
	}
	private ChanganUtils(Context context){
		mPreferences = context.getSharedPreferences("ChanganCS75_remain", Context.MODE_PRIVATE);
	}
	
	public int getRemainMaintain(){
		return mPreferences.getInt("remain_maintain", 0);
	}
	public void setRemainMaintain(int re){
		// commit writes the value before returning; its success flag is discarded.
		mPreferences.edit().putInt("remain_maintain", re).commit();
	}
}

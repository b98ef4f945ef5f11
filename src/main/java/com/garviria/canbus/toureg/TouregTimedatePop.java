/*
 * Shows a layout whose back button closes the screen, and turns a data string into an int array on
 * request through initDataState(String).
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregTimedatePop extends Activity{
	
	private String[] binArr = null;
	private int[] temp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toureg_timedate_pop);
		findViewId();
		
	}

	private void findViewId() {
		findViewById(R.id.toureg_timedatepopfanhui_btn).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void initDataState(String strData) {

		if (strData == null) {
			return;
		}
		
		binArr = ToolClass.splitDataStrToureg(strData);
		temp = new int[binArr.length];
		// Each split field becomes a decimal int at the same index; a null string is ignored and
		// leaves the earlier arrays as they were.
		for (int i = 0; i < binArr.length; i++) {
			temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
		}
	}

}

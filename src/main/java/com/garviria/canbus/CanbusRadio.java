/*
 * Makes sure CanbusService is running, then opens the radio screen that matches the protocol id
 * from ToolClass.getPvCansetValue and closes itself. For ids without a case, it keeps showing
 * activity_radio until a touch or a 4 s delay finishes it.
 */
package com.garviria.canbus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import com.garviria.canbus.chery.DJ_TianLaiRadio;
import com.garviria.canbus.chery.DjBentianRadio;
import com.garviria.canbus.chery.Dj_BtB70_Low_RadioSet;
import com.garviria.canbus.dasauto.Xbs_Accord_Radio;
import com.garviria.canbus.honda.AccordExlFmSet;
import com.garviria.canbus.honda.CrosstourRadio;
import com.garviria.canbus.toyota.BinaruiToyotaRadio;
import com.garviria.canbus.nissan.XinpuTeanaRadio;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.Bagoo_CROWN_Radio;
import com.garviria.canbus.toyota.Hiworld13Crown_H_Radio;
import com.garviria.canbus.toyota.HiworldCrownRadio;

/**
 * 车型音频
 */

public class CanbusRadio extends Activity {

	private Handler handler = new Handler();
	private boolean isPost = false;
	
	public static final String NO_PROTOCOL_FLAG = "000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_radio);
		
		if (!CanbusService.getServiceRun()) {
			Intent mBootIntent = new Intent(this, CanbusService.class);
			mBootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startService(mBootIntent);
		}
		
		switch (ToolClass.getPvCansetValue()) {
		case 1002007:
		case 7026001:
		case 7026003:
			createActivity(BinaruiToyotaRadio.class);
			break;
		case 1004007:
		case 1004016:
			createActivity(CrosstourRadio.class);
			break;
		case 2003002:
		case 21003002:
			createActivity(XinpuTeanaRadio.class);
			break;
		case 3002006:
			createActivity(HiworldCrownRadio.class);
			break;
		case 3002007:
		case 3002010:
			createActivity(Hiworld13Crown_H_Radio.class);
			break;
		case 4004004:
		case 4004007:
		case 4004010:
		case 5004006:
		case 5004009:
		case 5004012:
			createActivity(AccordExlFmSet.class);
			break;
		case 4004012:
		case 4004013:
		case 22003001:
		case 22003002:
			createActivity(Xbs_Accord_Radio.class);
			break;
		case 6001001:
		case 6001002:
		case 6001003:
			createActivity(Bagoo_CROWN_Radio.class);
			break;
		case 6002001:
		case 6002002:
			createActivity(DJ_TianLaiRadio.class);
			break;
		case 6004005:
			createActivity(DjBentianRadio.class);
			break;
		case 6013002:
			createActivity(Dj_BtB70_Low_RadioSet.class);
			break;
		default:
			postRunnable();
			break;
		}
	}

	/**
	 * Finishing right after startActivity removes this screen from the back stack, so going back
	 * from the radio screen does not return here.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
		finish();
	}

	/**
	 * isPost records that a callback is pending, so onDestroy removes it only in that case.
	 */
	private void postRunnable() {
		handler.postDelayed(runnable, 4000);
		isPost = true;
	}

	public Runnable runnable = new Runnable() {

		@Override
		public void run() {
			finish();
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending runnable keeps its finish call from arriving after the activity is
		// destroyed.
		if (isPost) {
			handler.removeCallbacks(runnable);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch finishes at once, ahead of the 4 s delay.
		finish();
		return super.onTouchEvent(event);
	}

}

/*
 * Menu screen with three entries: two of them open another activity and close this one, and the
 * middle one sends a single command frame. The static djxtmain is set on create and read by
 * getInstance; nothing in this class clears it.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_JieTu_Main extends Activity implements View.OnClickListener {
	public static Hiworld_JieTu_Main djxtmain= null;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_jietu_main);
		mContext = this;
		djxtmain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.dj_xtset1).setOnClickListener(this);
		findViewById(R.id.dj_xtset2).setOnClickListener(this);
		findViewById(R.id.dj_xtset3).setOnClickListener(this);
	}
		
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.dj_xtset1:
			createActivity(Hiworld_Chery_JieTu_Set.class);
			break;
			case R.id.dj_xtset2:
				sendData(8);	
				break;
			case R.id.dj_xtset3:
				createActivity(CanbusAirconContral.class);
				break;
		default:
			break;
		}

	}
	
	/**
	 * Starts the target and finishes this screen, so going back from the target does not return to
	 * this menu.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Frame with command 0xFD, sub-byte 0x04 and the given value; the dj_xtset2 button sends value
	 * 8.
	 */
	private void sendData(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) (0xFD & 0xFF);
		send[5] = (byte) (0x04 & 0xFF);
		send[6] = (byte) (pos & 0xFF);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static Hiworld_JieTu_Main getInstance() {
		if (null != djxtmain) {
			return djxtmain;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

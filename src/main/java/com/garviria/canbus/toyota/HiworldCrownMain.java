/*
 * Shows a menu screen whose buttons do one of three things: close it, open one of five Crown
 * screens (air conditioning, music, radio, sound, oil) through ToolClass.startActivity, or send a
 * single fixed command frame to the car. Clicks on every button land in the one onClick switch,
 * which picks the action by view id.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldCrownMain extends Activity implements View.OnClickListener {
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_crown_main);
		mContext = this;
		findView();
	}
	private void findView() {
		findViewById(R.id.honda16_return).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_aircon).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_music).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_radio).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_sound).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_oil).setOnClickListener(this);
		findViewById(R.id.btn_send_tocar).setOnClickListener(this);		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda16_return:
			finish();
			break;
		case R.id.hiworld_crown_aircon:
			ToolClass.startActivity(mContext, HiworldCrownAircon.class);
			break;
		case R.id.hiworld_crown_music:
			ToolClass.startActivity(mContext, HiworldCrownMusic.class);
			break;
		case R.id.hiworld_crown_radio:
			ToolClass.startActivity(mContext, HiworldCrownRadio.class);
			break;
		case R.id.hiworld_crown_sound:	
			ToolClass.startActivity(mContext, HiworldCrownSound.class);
			break;
		case R.id.btn_send_tocar:
			sendCmdToCar(5);
			break;
		case R.id.hiworld_crown_oil:
			ToolClass.startActivity(mContext, HiworldToyotaOil.class);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();	
	}
	/**
	 * Builds a 10-byte frame whose bytes 0 to 3 match those of sendCmd_F2 in HiworldCrownMusic,
	 * with 0xf3 at byte 4, 1 at byte 5 and pos at byte 6, while bytes 7 to 9 stay zero; the only
	 * caller passes 5, so byte 6 becomes 5.
	 */
	private void sendCmdToCar(int pos){
		byte[] send=new byte[10];
		send[0]=6;
		send[1] = (byte) 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = (byte) 0xf3;
		send[5] = 1;
		send[6] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
}

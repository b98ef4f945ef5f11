/*
 * Hub screen for the vehicle features: each button opens the matching screen through
 * ToolClass.startActivity, except one that broadcasts a three-value command directly. Profile
 * 3002008 hides the radio entry and that command button.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 主页面
 * 
 */
public class Hiworld13Crown_H_Main extends Activity implements View.OnClickListener {
	private Context mContext;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_13crown_h_main);
		// The activity itself is the context passed to ToolClass.startActivity for every
		// navigation button.
		mContext = this;
	findView();
	}
	
	private void findView(){

		findViewById(R.id.honda16_return).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_aircon).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_music).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_radio).setOnClickListener(this);
		findViewById(R.id.hiworld_crown_sound).setOnClickListener(this);		
		findViewById(R.id.hiworld_crown_oil).setOnClickListener(this);
		findViewById(R.id.btn_send_tocar).setOnClickListener(this);
		// For this profile, the radio screen and the direct-command button are both removed from
		// the layout.
		if (ToolClass.getPvCansetValue() == 3002008) {
			findViewById(R.id.hiworld_crown_radio).setVisibility(View.GONE);
			findViewById(R.id.btn_send_tocar).setVisibility(View.GONE);
		}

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
			ToolClass.startActivity(mContext, Hiworld13Crown_H_CD.class);
			break;
		case R.id.hiworld_crown_radio:
			ToolClass.startActivity(mContext, Hiworld13Crown_H_Radio.class);
			break;
		case R.id.hiworld_crown_sound:
			ToolClass.startActivity(mContext, Hiworld13Crown_H_Sound.class);
			break;
			case R.id.btn_send_tocar:
				// Sends 0xf3, 0x01, 0x05, the same message shape the CD screen sends with 0x04 on
				// resume for certain profiles.
				ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xf3, 0x01, 0x05);
				break;
		case R.id.hiworld_crown_oil:
			ToolClass.startActivity(mContext, HiworldToyotaOil.class);

			break;
		default:
			break;
		}
	}
	
}

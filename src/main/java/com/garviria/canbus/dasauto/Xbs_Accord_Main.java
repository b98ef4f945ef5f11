/*
 * Shows the top-level menu for this car's CAN bus screens and opens the matching sub-screen when a
 * button is tapped. onCreate inflates the layout, stores itself in the static instance and calls
 * findView. findView wires every button to onClick and makes some of them visible according to
 * CanbusService.mCanbusUser. onClick routes each button id to ToolClass.startActivity, picking one
 * of two settings screens by the same user value and writing a source name to a system property
 * before the radio or CD screen opens.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemProperties;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.honda.XbsAccordSet;
import com.garviria.canbus.honda.XbsHondaKey;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Accord_Main extends Activity implements View.OnClickListener {

	private Context		mContext;

	private Button		setBtn, radioBtn, cdBtn, soundsetBtn, youhaoBtn, keyBtn;

	/**
	 * Static handle set in onCreate and returned by getInstance; onDestroy here leaves it in
	 * place, so it keeps the last created menu.
	 */
	public static Xbs_Accord_Main	instance	= null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_yg8d_main);
		mContext = this;
		instance = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.yg_return).setOnClickListener(this);
		setBtn = (Button) findViewById(R.id.yg_set);
		setBtn.setOnClickListener(this);
		radioBtn = (Button) findViewById(R.id.yg_radio);
		radioBtn.setOnClickListener(this);
		cdBtn = (Button) findViewById(R.id.yg_cd);
		cdBtn.setOnClickListener(this);
		soundsetBtn = (Button) findViewById(R.id.yg_sound);
		soundsetBtn.setOnClickListener(this);
		youhaoBtn = (Button) findViewById(R.id.yg_youhao);
		youhaoBtn.setOnClickListener(this);
		keyBtn = (Button) findViewById(R.id.yg_key);
		keyBtn.setOnClickListener(this);
		
		// which entries are shown depends on the configured canbus user
		if (CanbusService.mCanbusUser == 4004012 || CanbusService.mCanbusUser == 22003001) {
			radioBtn.setVisibility(View.VISIBLE);
			cdBtn.setVisibility(View.VISIBLE);
			soundsetBtn.setVisibility(View.VISIBLE);
		} else if (CanbusService.mCanbusUser == 4004013 || CanbusService.mCanbusUser == 22003002) {
			setBtn.setVisibility(View.VISIBLE);
			radioBtn.setVisibility(View.VISIBLE);
			cdBtn.setVisibility(View.VISIBLE);
			soundsetBtn.setVisibility(View.VISIBLE);
			youhaoBtn.setVisibility(View.VISIBLE);
		} else if (CanbusService.mCanbusUser == 4004014) {
			setBtn.setVisibility(View.VISIBLE);
			radioBtn.setVisibility(View.VISIBLE);
			cdBtn.setVisibility(View.VISIBLE);
			keyBtn.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yg_return:
			this.finish();
			break;
		case R.id.yg_set:
			// User 4004014 gets the settings screen from the honda package; every other user gets
			// the one in this package.
			if (CanbusService.mCanbusUser == 4004014){
				ToolClass.startActivity(mContext, XbsAccordSet.class);
			}else {				
				ToolClass.startActivity(mContext, Xbs_Accord_Set.class);
			}
			break;
		case R.id.yg_radio:
			// Records radio as the selected source in the xbs_honda_sound system property, then
			// opens the radio screen; the CD case below writes cd the same way.
			SystemProperties.set("xbs_honda_sound", "radio");
			ToolClass.startActivity(mContext, Xbs_Accord_Radio.class);
			break;
		case R.id.yg_cd:
			SystemProperties.set("xbs_honda_sound", "cd");
			ToolClass.startActivity(mContext, Xbs_Accord_Cd.class);
			break;
		case R.id.yg_sound:
			ToolClass.startActivity(mContext, Xbs_Accord_Sound.class);
			break;
		case R.id.yg_youhao:
			ToolClass.startActivity(mContext, Xbs_Accord_Yh.class);
			break;
		case R.id.yg_key:
			ToolClass.startActivity(mContext, XbsHondaKey.class);
			break;
		default:
			break;
		}
	}

	public static Xbs_Accord_Main getInstance() {
		return instance;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

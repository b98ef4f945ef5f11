/*
 * Serves as a Nissan menu screen that reports its page state over CAN and opens five other
 * activities from its buttons. onCreate binds the buttons and sends state 0x01 through sendCmd.
 * The return button sends 0x00 before finishing.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Bsj_TianLai_Duke_Main extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and returned by getInstance; it stays null until then.
	 */
	public static Bsj_TianLai_Duke_Main tianlai_duke=null;
	private Context mContext;
	
	 
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_tianlai_duke_main);
		mContext=this;
		tianlai_duke=this;
		findView();
		
		sendCmd(0x01);

	}
	
	private void findView() {
		
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.bsj_nissan_duke_aircon).setOnClickListener(this);
		findViewById(R.id.qichebaoyang_style).setOnClickListener(this);
		findViewById(R.id.bjs_tianlai_duke_sound_set).setOnClickListener(this);
		findViewById(R.id.bjs_tianlai_duke_set).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_cd_set).setOnClickListener(this);
		
	}

		
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			// Only this button sends the exit state; leaving the screen any other way does not
			// send it.
			sendCmd(0x00);
			finish();
			break;
			
		case R.id.bsj_nissan_duke_aircon:
			createActivity(CanbusAirconContral.class);
			break;

		case R.id.bjs_tianlai_duke_sound_set:
			createActivity(Bsj_Nissan_duke_Sound.class);
			break;
		case R.id.qichebaoyang_style:
			createActivity(Bsj_Nissan_duke_Info.class);
			break;
		case R.id.bjs_tianlai_duke_set:
			createActivity(Bsj_nissan_duke_set.class);
			break;
		case R.id.xinpu_zyg_cd_set:
			createActivity(Bsj_Nissan_Duke_DVD.class);
			break;
		default:
			break;
		}
	}
	/** 发送页面状态：0x00 退出页面，0x01 进入主界面 **/
	private void sendCmd(int pos) {
		// Fifteen bytes are allocated, but only the first eleven are set explicitly; the rest are
		// 0 by default, like the explicit zeros.
		byte[] value = new byte[15];
		value[0] = 0x0a;
		value[1] = (byte) 0xca;
		value[2] = 0x08;
		// The page state byte: 0x00 or 0x01, as sent by onClick and onCreate.
		value[3] = (byte) pos;
		value[4] = 0x00;
		value[5] = 0x00;
		value[6] = 0x00;
		value[7] = 0x00;
		value[8] = 0x00;
		value[9] = 0x00;
		value[10] = 0x00;
		ToolClass.sendDataToCan(mContext, value);
	}
	
	private void createActivity(Class<?> mclass){
		// Each press starts a new activity on top of this one, and the intent carries no extras.
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Bsj_TianLai_Duke_Main getInstance(){
		// Both branches return tianlai_duke, so the result is null until onCreate runs.
		return tianlai_duke!=null?tianlai_duke:tianlai_duke;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
}

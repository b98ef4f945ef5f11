/*
 * Shows a screen of buttons that each send one fixed 20-byte frame, with a different code in byte
 * 5 for each button. findView makes some buttons visible depending on CanbusService.mCanbusUser.
 * The code only ever switches buttons to VISIBLE, so any button not listed for the current user
 * keeps the visibility set in its layout. onCreate stores the instance in a static field that
 * getInstance returns.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Mzd_TimeSet extends Activity implements View.OnClickListener{
	private static SharedPreferences cdPreferences = null;
	public static Hiworld_Mzd_TimeSet corwnMusic = null;
	private RelativeLayout zyg_cd_play_lay;
	private Context mContext ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mzd_timeset);
		mContext = this.getApplicationContext();
		corwnMusic = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		findViewById(R.id.setbt).setOnClickListener(this);
		findViewById(R.id.clockbt).setOnClickListener(this);
		findViewById(R.id.hourbt).setOnClickListener(this);
		findViewById(R.id.minbt).setOnClickListener(this);
		findViewById(R.id.zhbt).setOnClickListener(this);
		// Users 3011003 to 3011005 get the clock and set buttons, 3011009 gets hour, set and
		// minute, and 3011002 gets hour, minute and the zhbt button.
		if (CanbusService.mCanbusUser == 3011003
				|| CanbusService.mCanbusUser == 3011004
				|| CanbusService.mCanbusUser == 3011005) {
			findViewById(R.id.clockbt).setVisibility(View.VISIBLE);
			findViewById(R.id.setbt).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser ==3011009){
			findViewById(R.id.hourbt).setVisibility(View.VISIBLE);
			findViewById(R.id.setbt).setVisibility(View.VISIBLE);
			findViewById(R.id.minbt).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser ==3011002){
			findViewById(R.id.hourbt).setVisibility(View.VISIBLE);
			findViewById(R.id.minbt).setVisibility(View.VISIBLE);
			findViewById(R.id.zhbt).setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Returns the instance stored in onCreate, or null if no screen has been created yet.
	 */
	public static Hiworld_Mzd_TimeSet getInstance (){
		 if(corwnMusic != null){
			 return corwnMusic;
		 }else{
			 return null;
		 }
	 }
	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();

			break;
		case R.id.setbt:
			sendCmd(0x81 );
			break;
		case R.id.clockbt:
			sendCmd(0x82 );
			break;
		case R.id.hourbt:
			sendCmd(0x83 );
			break;
		case R.id.minbt:
			sendCmd(0x84 );
			break;
		case R.id.zhbt:
			sendCmd(0x85 );
			break;
		}
	}  
	/**
	 * Byte 5 takes the button code from 0x81 to 0x85, bytes 6 to 17 are filled with 0x30, and
	 * bytes 18 and 19 stay zero.
	 */
	private void sendCmd(int pos){
		byte[] send = new byte[20];
			send[0] =(byte)0x11;
			send[1] =(byte)0x5a;
			send[2] =(byte)0xA5;	
			send[3] =(byte)0x0d;
			send[4] =(byte)0x91;
			send[5] =(byte)pos;
			send[6] =(byte)0x30;	
			send[7] =(byte)0x30;	
			send[8] =(byte)0x30;
			send[9] =(byte)0x30;
			send[10] =(byte)0x30;	
			send[11] =(byte)0x30;	
			send[12] =(byte)0x30;
			send[13] =(byte)0x30;
			send[14] =(byte)0x30;	
			send[15] =(byte)0x30;	
			send[16] =(byte)0x30;
			send[17] =(byte)0x30;
			ToolClass.sendBroadcastsHiworld(mContext, send);
		
		
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}

/*
 * Shows a menu screen whose buttons close it, open the air-conditioning screen, or open one of
 * several vehicle settings activities chosen by the CanbusService.mCanbusUser code. When that code
 * is 3005002, onCreate also broadcasts a request through ToolClass.sendBroadcastsHiworld and shows
 * a panel with two numeric readouts. The created instance is kept in a static field so that
 * getInstance can hand it to outside code. That code then passes received frames to RxData, which
 * fills the readouts. RxData relies on findView having looked those readouts up, which happens
 * only for that same user code.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.ford.Hiworld_New_Mondeo;
import com.garviria.canbus.ford.Raise_Fiesta;
import com.garviria.canbus.mg.HiworldGsSet;
import com.garviria.canbus.roewe.DJ_Roewei5_Carset;
import com.garviria.canbus.tool.ToolClass;

public class Dj_Yh_Main extends Activity implements View.OnClickListener
{
	private LinearLayout llayout;
	private Context mContext;

	private TextView chesutv, zhuansutv;
	/**
	 * Static handle to the most recently created instance, returned by getInstance.
	 */
	public static Dj_Yh_Main teanaRadio =null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dj_yh_main);
		// mContext is assigned before senddata runs because the broadcast is sent with it.
		mContext = this;
		teanaRadio = this;
		if (CanbusService.mCanbusUser == 3005002) {
			senddata();
		}
		findView();
	}

	/**
	 * 初始化 
	 */
	private void findView()
	{
		findViewById(R.id.focus_return).setOnClickListener(this);
		findViewById(R.id.focus_aircon_set).setOnClickListener(this);
		findViewById(R.id.focus_time_set).setOnClickListener(this);
		llayout = (LinearLayout)findViewById(R.id.llayout);
		
		
			// The readout panel and its two TextViews are set up only for user code 3005002; for
			// any other code both fields stay null.
			if (CanbusService.mCanbusUser == 3005002) {
				llayout.setVisibility(View.VISIBLE);
				chesutv=(TextView)findViewById(R.id.chesutv);
				zhuansutv=(TextView)findViewById(R.id.zhuansutv);
			}
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.focus_return:
			finish();
			break;
		case R.id.focus_aircon_set:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.focus_time_set:
			// Codes are tested in order and the first match picks the target; any code not listed
			// opens Raise_Fiesta.
			if (CanbusService.mCanbusUser == 1016005
					||CanbusService.mCanbusUser == 1016006
					||CanbusService.mCanbusUser == 1016007
					||CanbusService.mCanbusUser == 1016008
					) {
				createActivity(Raise_18Arize_Carset.class);
			}else if (CanbusService.mCanbusUser == 6018001
					||CanbusService.mCanbusUser == 6018004
					||CanbusService.mCanbusUser == 6018005
					||CanbusService.mCanbusUser == 6018002
					||CanbusService.mCanbusUser == 6018003
					) {
				createActivity(DJ_Roewei5_Carset.class);
			}else if (CanbusService.mCanbusUser == 3012008) {
				createActivity(Hiworld_Chery_ArizeGx_Set.class);
			}else if (CanbusService.mCanbusUser == 3017002) {
				createActivity(HiworldGsSet.class);
			}else if (CanbusService.mCanbusUser == 3005002) {
				createActivity(Hiworld_New_Mondeo.class);				
			}else if (CanbusService.mCanbusUser == 1016010
					|| CanbusService.mCanbusUser == 1016011) {
				createActivity(Raise_18_Ruihu_Set.class);
				
			}else if (CanbusService.mCanbusUser == 1016012) {
				createActivity(Raise_15_Ruihu_5_SET.class);
			}else if (CanbusService.mCanbusUser == 1016013) {
				createActivity(Raise_20_Ruihu_7_Set.class);
			}else if (CanbusService.mCanbusUser == 1016014) {
				createActivity(Raise_20_Ruihu_8_Set.class);
			}else if (CanbusService.mCanbusUser == 1016016
					|| CanbusService.mCanbusUser == 1016017) {
				createActivity(Raise_20_Tigoo5X_Set.class);
			}else {
				createActivity(Raise_Fiesta.class);
			}
			break;
			
		}
	}
	
	
	/**
	 * 打开对应的Activity
	 *
	 */
	private void createActivity(Class<?> mclass)
	{
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	private void senddata() {
		// Only the first eight of the ten bytes are set; bytes 8 and 9 stay zero.
		byte[] msg = new byte[10];
		msg[0] = (byte) 0x07;
		msg[1] = (byte) 0x5A;
		msg[2] = (byte) 0xA5;
		msg[3] = (byte) 0x03;
		msg[4] = (byte) 0x6A;
		msg[5] = (byte) 0x05;
		msg[6] = (byte) 0x01;
		msg[7] = (byte) 0x32;
		ToolClass.sendBroadcastsHiworld(mContext, msg);
	}
	public static Dj_Yh_Main getInstance() {
		if(teanaRadio != null) {
			return teanaRadio;
		}
		return teanaRadio;
	}

	/**
	 * Frames of any length other than 19 are ignored, and only type byte 0x32 is handled.
	 */
	public void RxData(byte[] data) {
		if (data.length != 19) {
			return;
		}		
		switch (data[3] & 0xFF) {

		case 0x32:			
			// Each value is a big-endian 16-bit number built from two bytes; for example
			// data[6]=0x01 and data[7]=0x2C give 256 + 44 = 300. The pair at 6–7 goes to zhuansutv
			// and the pair at 8–9 goes to chesutv.
			int valzhuansu = (((data[6] & 0xFF) * 256) + (data[7] & 0xFF));
			int valchesu= (((data[8] & 0xFF) * 256) + (data[9] & 0xFF));
			chesutv.setText(""+valchesu);
			zhuansutv.setText(""+valzhuansu);
						
			break;

		default:
			break;
		}
	}	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		
	}
}

/*
 * Menu screen that opens three sub-screens (settings, air conditioning, tyre pressure) and shows
 * two counters. One entry is hidden for certain CanbusService.mCanbusUser values. Each resume
 * sends a 0x32 query, and initDataState writes the two 16-bit values from a 0x32 reply into onetv
 * and twotv.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Cos1_Main extends Activity implements View.OnClickListener{

	private Context mContext;
	public static Hiworld_Cos1_Main djxtmain = null;
	private TextView onetv,twotv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_cos1_main);
		mContext = this;
		djxtmain = this;
		findView();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Sent on every resume, so the counters refresh whenever the screen comes back to the
		// front.
		ToolClass.sendBroadcastsHiworldQuery(mContext, 0X32);
	}


	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.hiworld_cos1_set1).setOnClickListener(this);
		findViewById(R.id.hiworld_cos1_set2).setOnClickListener(this);
		findViewById(R.id.hiworld_cos1_set3).setOnClickListener(this);
		onetv = (TextView) findViewById(R.id.onetv);
		twotv = (TextView) findViewById(R.id.twotv);
		// Independent checks: 3015010 hides the air-conditioning entry, and 3015011 hides the
		// tyre-pressure entry.
		if (CanbusService.mCanbusUser == 3015010) {
			findViewById(R.id.hiworld_cos1_set2).setVisibility(View.GONE);
		}
		if (CanbusService.mCanbusUser == 3015011) {
			findViewById(R.id.hiworld_cos1_set3).setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.hiworld_cos1_set1:
			createActivity(Hiworld_Cos1_Set.class);
			break;
		//空调
		case R.id.hiworld_cos1_set2:
			createActivity(CanbusAirconContral.class);
			break;
			//胎压
		case R.id.hiworld_cos1_set3:
			createActivity(Hiworld_Cos1_TaiYa.class);
			break;
		default:
			break;
		}
	}
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}


	public  void initDataState(byte[] da) {
		if ((da[3] & 0XFF)==0X32) {
			// Each value is big-endian: high byte first, then low byte. For example, da[6]=0x01
			// and da[7]=0x2C give 1*256+44 = 300. The frame needs at least ten bytes, and findView
			// must already have set the text views.
			int temp = da[6] & 0XFF;
			int temp1 = da[7] & 0XFF;
			onetv.setText(temp * 256 + temp1 + "");
			temp = da[8] & 0XFF;
			temp1 = da[9] & 0XFF;
			twotv.setText(temp * 256 + temp1 + "");
		}
	}
	public static Hiworld_Cos1_Main getInstance() {
		// Both branches return djxtmain, so the result is null until onCreate runs.
		return djxtmain != null ? djxtmain : djxtmain;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}

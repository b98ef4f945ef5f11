/*
 * Menu screen whose buttons open other screens: return closes it, and each other button starts one
 * activity through the private startActivity helper. It also holds sendInit, which builds a CAN
 * frame of the same shape as the request XbsZyxSet.initRam sends.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Ziyouguang extends Activity implements View.OnClickListener {
	private Button airBtn, oilBtn, soundBtn, setBtn;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_ziyouguang);
		// Activity context, used by sendInit for ToolClass.sendDataToCan.
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xbs_ziyouguang_return).setOnClickListener(this);
		findViewById(R.id.xbs_ziyouguang_aircon_set).setOnClickListener(this);
		findViewById(R.id.xbs_ziyouguang_time_set).setOnClickListener(this);
		findViewById(R.id.xbs_ziyouguang_set).setOnClickListener(this);
		findViewById(R.id.xbs_ziyouguang_cd_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xbs_ziyouguang_return:
			this.finish();
			break;
		case R.id.xbs_ziyouguang_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		// The button with id xbs_ziyouguang_time_set opens Xbs_ZiyouguangSoundSet.
		case R.id.xbs_ziyouguang_time_set:
			startActivity(Xbs_ZiyouguangSoundSet.class);
			break;
		case R.id.xbs_ziyouguang_set:
			startActivity(Xbs_ZiyouguangCarset.class);
			break;
		case R.id.xbs_ziyouguang_cd_set:
			startActivity(Xbs_ZiyouguangCd.class);
			break;
		default:
			break;
		}
	}

	/**
	 * 界面跳转
	 * 
	 * @param mclass
	 */
	private void startActivity(Class<?> mclass) {
		// Builds an explicit Intent for the given class and calls the framework
		// startActivity(Intent); this overload differs from it only by parameter type.
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void sendInit(int which) {
		// Frame is 4, -1, 2, then which, then zeros in the remaining bytes.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = -1;
		send[2] = 2;
		send[3] = (byte) which;
		send[4] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}
}

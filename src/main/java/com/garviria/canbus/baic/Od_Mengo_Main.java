/*
 * Main menu that opens the climate control and settings screens, sends two button commands and
 * shows a temperature. onCreate sends a broadcast carrying 0x28. initDataState accepts only frames
 * whose second byte is 0x28 and then shows the static CanbusAircon.out_temp instead of any frame
 * bytes. getInstance returns the last screen created here, or null if none has been.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAircon;
import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Od_Mengo_Main extends Activity implements View.OnClickListener {

	private static Od_Mengo_Main feiyuemain = null;
	private Context mContext;
	private TextView lighttv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_mengo_main);

		feiyuemain = this;
		mContext = this;
		findView();
		ToolClass.sendBroadcast(mContext,144, 0x28, 0);
	}

	private void findView() {
		findViewById(R.id.xc_set_one).setOnClickListener(this);
		findViewById(R.id.xc_set_two).setOnClickListener(this);
		findViewById(R.id.leftbtn).setOnClickListener(this);
		findViewById(R.id.rightbtn).setOnClickListener(this);
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		lighttv=(TextView)findViewById(R.id.lighttv);
	}
	
	public void initDataState(byte[] key) {
		if ((key[1] & 0xff) != 0x28)
			return;
		// The frame only triggers the refresh; the shown value comes from state held in
		// CanbusAircon.
		int temp=CanbusAircon.out_temp;
		lighttv.setText(""+temp);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.leftbtn:
			// Each press sends value 1 and then 0 under the same command: 0x31 for the left button
			// and 0x30 for the right.
			ToolClass.sendBroadcast(mContext,0xe0, 0x31, 1);
			ToolClass.sendBroadcast(mContext,0xe0, 0x31, 0);
			break;
		case R.id.rightbtn:
			ToolClass.sendBroadcast(mContext,0xe0, 0x30, 1);
			ToolClass.sendBroadcast(mContext,0xe0, 0x30, 0);
			break;
		case R.id.xc_set_one:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.xc_set_two:
			startActivity(Od_Mengo_Set.class);
			break;
		}

	}
	
	public static Od_Mengo_Main getInstance() {
		if (feiyuemain != null) {
			return feiyuemain;
		}

		return null;
	}

	private void startActivity(Class<?> mclass) {

		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}

/*
 * Shows two numeric readings taken from a byte frame. onCreate stores the screen in a static field
 * and broadcasts a request ending in 0x19. initDataState, reached through getInstance, fills both
 * text views only when byte 3 of the frame is 0x19.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregInfo extends Activity implements View.OnClickListener {
	private TextView TempTv1, TempTv2;
	private static TouregInfo toureginfo = null;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toureg_info);
		mContext = this;
		toureginfo = this;
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[] { 0x08,
			0x5a, 0xa5, 0x03, 0x6a, 0x05, 0x01,0x19 });
		findView();
	}

	private void findView() {
		
		findViewById(R.id.toureg_lightfanhui_btn).setOnClickListener(this);

		TempTv1 = (TextView)findViewById(R.id.TempTv1);
		TempTv2 = (TextView)findViewById(R.id.TempTv2);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
	case R.id.toureg_lightfanhui_btn:
			finish();
			break;

		}
	}
	public void initDataState(byte[] da) {
		// Bytes are masked with 0xff so they read as unsigned. The first value is bytes 4..6
		// big-endian: 0x01, 0x02, 0x03 give 65536 + 512 + 3 = 66051. The second value is bytes
		// 12..13, so the frame needs at least 14 bytes.
		if((da[3] & 0xff) == 0x19){
			int temp = (da[4] & 0xff);
			int temp1 = (da[5] & 0xff);
			int temp2 = (da[6] & 0xff);
			temp = (temp * 256 *256 ) + (temp1 * 256) + temp2;
			TempTv1.setText(temp + " ");
			temp = (da[12] & 0xff);
			temp1 = (da[13] & 0xff);
			temp = temp * 256 + temp1;
			TempTv2.setText(temp + " ");
		}
		
	}
	public static TouregInfo getInstance() {
		return toureginfo;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 路正 宝马X1 电脑信息: frame 0x03 carries the range and the outside temperature, frame 0x04 the
 * total driving time. CanbusService keeps the last frame under the key data in
 * luzhengbaomadn_Name, so the screen shows it on opening.
 */
public class LuZhengBaoDnXinxi extends Activity implements View.OnClickListener {
	private static LuZhengBaoDnXinxi lzdnxx = null;

	/**
	 * The preference key under which CanbusService stores the last frame.
	 */
	public static String data = "luzhengbaomadn";
	/**
	 * Default value for a missing preference. A stored value equal to this would not be shown.
	 */
	private String empty = "Empty";

	private TextView TempTv, ConsumeTv, SpeedTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_dnxx);
		lzdnxx = this;
		findView();
		SharedPreferences preferences = getSharedPreferences("luzhengbaomadn_Name", Context.MODE_PRIVATE);
		String da = preferences.getString(data, empty);
		if (!da.equals(empty)) {
			initData(da);
		}
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);

		TempTv = (TextView) findViewById(R.id.TempTv);
		ConsumeTv = (TextView) findViewById(R.id.ConsumeTv);
		SpeedTv = (TextView) findViewById(R.id.SpeedTv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Used for both the stored and the live frame. Only the views of the frame's type, 0x03 or
	 * 0x04, change.
	 */
	public void initData(String da) {
		byte[] data = ToolClass.strToBytes(da);
		int temp = 0;
		int temp1 = 0;
		// A 0x03 frame must have at least 7 bytes, because data[6] is read.
		if ((data[1] & 0xFF) == 0x03) {
			temp = data[3] & 0xFF; temp1 = data[4] & 0xFF;
			// 续航里程, big-endian: 0x01,0x2C gives 300KM.
			temp = temp * 256 + temp1;
			TempTv.setText(temp + "KM");

			temp = data[5] & 0xFF; temp1 = data[6] & 0xFF;
			temp = temp * 256 + temp1;
			float t = (float) temp / 10;
			// 车外温度, like LuZhengBSJXinxi: above 76.0 the value counts down from 0x8000.
			float t1 = (float) (32768 - temp) / 10;
			// For example, raw 250 shows 25.0℃, and raw 32758 shows (32768 - 32758) / 10 = 1.0℃.
			if (temp >= 0 && temp <= 760) {
				ConsumeTv.setText(t + "℃");
			} else {
				ConsumeTv.setText(t1 + "℃");
			}
		}
		if ((data[1] & 0xFF) == 0x04) {
			//行车总时间，时分秒
			temp = data[3] & 0xFF; temp1 = data[4] & 0xFF;
			// Hours, minutes and seconds are shown as sent, without padding.
			int temp2 = data[5] & 0xFF;
			SpeedTv.setText(temp + "小时" + temp1 + "分钟" + temp2 + "秒");
		}
	}

	public static LuZhengBaoDnXinxi getInstance() {
		return lzdnxx;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lzdnxx = null;
	}
}

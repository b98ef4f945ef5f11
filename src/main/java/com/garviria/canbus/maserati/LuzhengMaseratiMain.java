/*
 * Maserati entry screen that shows the service interval and opens the speed, mileage and
 * vehicle-state screens. Data arrives as a two-step chain. onResume requests frame 0x38. When
 * rxData sees 0x38 it records the distance unit and requests frame 0x39. The 0x39 reply is then
 * shown with the stored unit, so the unit is known before the first display.
 */
package com.garviria.canbus.maserati;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuzhengMaseratiMain extends Activity implements View.OnClickListener {
	private static LuzhengMaseratiMain mLuzhengMaseratiMain = null;
	private int unit;
	private TextView tvServiceCycle, tvServiceDays;
	private String[] unitArr;
	/**
	 * Instance field, unlike the static contexts in the sibling screens; it is set in onCreate and
	 * used for every broadcast.
	 */
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_maserati_main);
		mLuzhengMaseratiMain = this;
		mContext = this;
		findView();
	}

	private void findView() {
		tvServiceCycle = (TextView) findViewById(R.id.tvServiceCycle);
		tvServiceDays = (TextView) findViewById(R.id.tvServiceDays);
		findViewById(R.id.btn_return).setOnClickListener(this);
		findViewById(R.id.btn_zero).setOnClickListener(this);
		findViewById(R.id.btn_one).setOnClickListener(this);
		findViewById(R.id.btn_two).setOnClickListener(this);
		unitArr = getResources().getStringArray(R.array.lz_unit1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x38);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mLuzhengMaseratiMain = null;
		mContext = null;
		finish();
	}

	public static LuzhengMaseratiMain getInstance() {
		return mLuzhengMaseratiMain;
	}

	public void rxData(byte[] da) {
		if (da != null) {
			if (da.length > 7 && (da[1] & 0xff) == 0x38) {
				// Bit 1 of byte 5 gives 0 or 1 and indexes unitArr.
				unit = (da[5] & 0x02) >> 1;
				ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x39);
			}
			if (da.length > 6 && (da[1] & 0xff) == 0x39) {
				// The cycle is big-endian across bytes 3 and 4. Example: 0x01 and 0x2C give 300
				// followed by unitArr[unit].
				String cycleStr = ((da[3] << 8) + (da[4] & 0xff)) + unitArr[unit];
				// Days come from byte 5 read unsigned, 0 to 255.
				String daysStr = (da[5] & 0xff) + "";
				tvServiceCycle.setText(cycleStr);
				tvServiceDays.setText(daysStr);
			}
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_zero:
			startActivity(LuzhengMaseratiSpeed.class);
			break;
		case R.id.btn_one:
			startActivity(LuzhengMaseratiMileage.class);
			break;
		case R.id.btn_two:
			startActivity(LuzhengMaseratiCarState.class);
			break;
		}
	}

	/**
	 * Overload taking a Class; it builds an explicit Intent. Because the parameter type differs,
	 * the inner call resolves to Activity.startActivity(Intent).
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}

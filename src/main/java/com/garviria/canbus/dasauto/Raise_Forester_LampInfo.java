/*
 * Shows seven lamp and indicator states as on/off text decoded from one status byte. onCreate
 * publishes the activity in a static field that getInstance returns, so outside code can pass
 * frames to initDataState01 while the screen is open. onDestroy clears that field.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Raise_Forester_LampInfo extends Activity implements View.OnClickListener {
	public static final String DNDX7_CARINFO_FILE = "carInfoFile";
	/**
	 * Set in onCreate and cleared in onDestroy. It is null whenever no lamp screen is alive.
	 */
	public static Raise_Forester_LampInfo forester_lampinfo = null;
	private TextView tv_one;
	private TextView tv_two;
	private TextView tv_three;
	private TextView tv_four;
	private TextView tv_five;
	private TextView tv_six;
	private TextView tv_seven;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_forester_lampinfo);
		forester_lampinfo = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.golf_drive_return).setOnClickListener(this);
		tv_one = (TextView) findViewById(R.id.tv_one);
		tv_two = (TextView) findViewById(R.id.tv_two);
		tv_three = (TextView) findViewById(R.id.tv_three);
		tv_four = (TextView) findViewById(R.id.tv_four);
		tv_five = (TextView) findViewById(R.id.tv_five);
		tv_six = (TextView) findViewById(R.id.tv_six);
		tv_seven = (TextView) findViewById(R.id.tv_seven);
	}

	public static Raise_Forester_LampInfo getInstance() {
		if (forester_lampinfo != null) {
			return forester_lampinfo;
		} else {
			return null;
		}
	}

	/**
	 * Reads only da[4], so the frame needs at least 5 bytes. Bits 0x02 through 0x80 each set one
	 * label to the on or off string, and bit 0x01 is ignored. The 0x04 bit goes to tv_three and
	 * the 0x08 bit to tv_two, so the label order does not follow the bit order. For example,
	 * da[4]=0x42 turns tv_one and tv_six on and all others off.
	 */
	public void initDataState01(byte[] da) {
		// 示宽灯
		if ((da[4] & 0x02) == 0x02)
			tv_one.setText(getResources().getString(R.string.on));
		else
			tv_one.setText(getResources().getString(R.string.off));
		// 雾灯
		if ((da[4] & 0x04) == 0x04)
			tv_three.setText(getResources().getString(R.string.on));
		else
			tv_three.setText(getResources().getString(R.string.off));
		// 近光
		if ((da[4] & 0x08) == 0x08)
			tv_two.setText(getResources().getString(R.string.on));
		else
			tv_two.setText(getResources().getString(R.string.off));
		// 远光灯
		if ((da[4] & 0x10) == 0x10)
			tv_four.setText(getResources().getString(R.string.on));
		else
			tv_four.setText(getResources().getString(R.string.off));
		// 远光指示灯
		if ((da[4] & 0x20) == 0x20)
			tv_five.setText(getResources().getString(R.string.on));
		else
			tv_five.setText(getResources().getString(R.string.off));
		// 左转向指示
		if ((da[4] & 0x40) == 0x40)
			tv_six.setText(getResources().getString(R.string.on));
		else
			tv_six.setText(getResources().getString(R.string.off));
		// 右转向指示
		if ((da[4] & 0x80) == 0x80)
			tv_seven.setText(getResources().getString(R.string.on));
		else
			tv_seven.setText(getResources().getString(R.string.off));
	}

	/**
	 * Only the return button is registered with this listener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (forester_lampinfo != null) {
			forester_lampinfo = null;
		}
	}

}

/*
 * Car settings screen for a colour choice and a brightness level. Each of seven colour buttons
 * broadcasts 0xc6, 0xb1 with its 1-based number, and rxData highlights the button named in a 0x69
 * frame. The brightness seek bar broadcasts 0xc6, 0xb0 on every progress change. The value is
 * saved to the system setting td_ford_brightness when a drag ends, and onResume reads it back into
 * the label.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TD_Ford_CarSet extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{
	private static TD_Ford_CarSet mObject = null;
	private SeekBar sb_brightness;
	private TextView tv_brightness;
	/**
	 * This key in Settings.System keeps the brightness across launches; reads fall back to 0 when
	 * it has never been written.
	 */
	private static final String TD_FORD_BRIGHTNESS = "td_ford_brightness";
	/**
	 * bgColorId_n, bgColorId_d, btnColorId and btnColor share one index order. Entry i holds the
	 * normal and highlighted backgrounds of button i, whose broadcast number is i + 1.
	 */
	private int[] bgColorId_n = { R.drawable.csyui_color1_n, 
								  R.drawable.csyui_color2_n,
								  R.drawable.csyui_color3_n,
								  R.drawable.csyui_color4_n,
								  R.drawable.csyui_color5_n,
								  R.drawable.csyui_color6_n,
								  R.drawable.csyui_color7_n};
	
	private int[] bgColorId_d = { R.drawable.csyui_color1_d, 
								  R.drawable.csyui_color2_d,
								  R.drawable.csyui_color3_d,
								  R.drawable.csyui_color4_d,
								  R.drawable.csyui_color5_d,
								  R.drawable.csyui_color6_d,
								  R.drawable.csyui_color7_d};
	private int[] btnColorId = { R.id.btn_color1,
								 R.id.btn_color2,
								 R.id.btn_color3,
								 R.id.btn_color4,
								 R.id.btn_color5,
								 R.id.btn_color6,
								 R.id.btn_color7};
	private Button[] btnColor = new Button[btnColorId.length];
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.csyui_td_ford_carset);
		mObject = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		sb_brightness = (SeekBar) findViewById(R.id.sb_brightness);
		sb_brightness.setOnSeekBarChangeListener(this);
		tv_brightness = (TextView) findViewById(R.id.tv_brightness);
		for (int i = 0; i < btnColorId.length; i++) {
			btnColor[i] = (Button) findViewById(btnColorId[i]);
			btnColor[i].setOnClickListener(this);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Fills the label from the stored value, which defaults to 0.
		int progress = Settings.System.getInt(getContentResolver(), TD_FORD_BRIGHTNESS, 0);
		tv_brightness.setText("" + progress);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_color1:
			ToolClass.sendBroadcast(this, 0xc6, 0xb1, 0x01);
			break;
			
		case R.id.btn_color2:
			ToolClass.sendBroadcast(this, 0xc6, 0xb1, 0x02);
			break;
			
		case R.id.btn_color3:
			ToolClass.sendBroadcast(this, 0xc6, 0xb1, 0x03);
			break;
			
		case R.id.btn_color4:
			ToolClass.sendBroadcast(this, 0xc6, 0xb1, 0x04);
			break;
			
		case R.id.btn_color5:
			ToolClass.sendBroadcast(this, 0xc6, 0xb1, 0x05);
			break;
			
		case R.id.btn_color6:
			ToolClass.sendBroadcast(this, 0xc6, 0xb1, 0x06);
			break;
			
		case R.id.btn_color7:
			ToolClass.sendBroadcast(this, 0xc6, 0xb1, 0x07);
			break;
		}
	}

	public void rxData(byte[] da) {
		// The length check guards the read of da[4].
		if (da == null || da.length <= 4) {
			return;
		}
		if ((da[1] & 0xff) == 0x69) {
			// da[4] holds the 1-based selected colour. A value of 3 highlights btnColor[2] and
			// resets the other six; 0 or anything above 7 matches no button and leaves all seven
			// normal.
			int temp=da[4]&0xff;
			for (int i = 0; i < bgColorId_n.length; i++) {
				if (i == temp-1) {
					btnColor[i].setBackgroundResource(bgColorId_d[i]);
				} else {
					btnColor[i].setBackgroundResource(bgColorId_n[i]);
				}
			}
		}
	}
	
	public static TD_Ford_CarSet getInstance() {
		return mObject;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		tv_brightness.setText("" + progress);
		// A broadcast goes out on every progress change, including ones the user did not make,
		// while saving waits for onStopTrackingTouch.
		ToolClass.sendBroadcast(mObject, 0xc6, 0xb0, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Saves once per drag rather than on each step of it.
		Settings.System.putInt(getContentResolver(), TD_FORD_BRIGHTNESS, seekBar.getProgress());
	}
}

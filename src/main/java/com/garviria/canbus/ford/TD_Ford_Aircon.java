/*
 * Climate panel that sends control presses as broadcasts and redraws its state from incoming
 * frames. Touching a control broadcasts 0xc6, 0xac with that control's code on press and 0x00 on
 * release. rxData turns a hex string into bytes: a 0x6b frame sets the two seat-heat buttons, and
 * a 0x21 frame sets the mode buttons, both temperatures and the fan level. onResume requests both
 * frames and schedules the activity to finish after 15 seconds. Each 0x21 frame moves that to 5
 * seconds later, so the screen stays open only while climate frames keep arriving.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TD_Ford_Aircon extends Activity implements View.OnClickListener, View.OnTouchListener {
	/**
	 * This field is set in onCreate and cleared in onDestroy; getInstance returns it, and
	 * destroyRunnable finishes the activity through it.
	 */
	private static TD_Ford_Aircon mAircon = null;
	private Button btn_top_auto, btn_top_switch, btn_top_dual, btn_top_front;
	private Button btn_center_left_temp_add, btn_center_left_temp_sub;
	private Button btn_center_right_temp_add, btn_center_right_temp_sub;
	private TextView tv_center_left_temp, tv_center_right_temp, tv_center_wind_level;
	private Button btn_center_wind_body, btn_center_wind_foot, btn_center_wind_level_add, btn_center_wind_level_sub;
	private Button btn_center_rearview_heat;
	private Button btn_bottom_cycle, btn_bottom_ac;
	private Button btn_bottom_heat_left, btn_bottom_heat_right;
	private String[] windLevel;
	/**
	 * Each drawable array here is indexed directly by a state value read from a frame in rxData,
	 * so that value must stay inside the array's length.
	 */
	private int[] auto_bg = {R.drawable.csyui_auto_d,R.drawable.csyui_auto_n};
	private int[] switch_bg = {R.drawable.csyui_guanji_d,R.drawable.csyui_guanji_n};
	private int[] dual_bg = {R.drawable.csyui_dual_d,R.drawable.csyui_dual_n};
	private int[] front_bg = {R.drawable.csyui_front_d,R.drawable.csyui_front_n};
	private int[] body_bg = {R.drawable.csyui_scf_d,R.drawable.csyui_scf_n};
	private int[] foot_bg = {R.drawable.csyui_xcf_d,R.drawable.csyui_xcf_n};
	private int[] cycle_bg = {R.drawable.csyui_xhcf_w,R.drawable.csyui_xhcf_n,R.drawable.csyui_xhcf_a};
	private int[] rearview_bg = {R.drawable.csyui_rearview_mirror_d,R.drawable.csyui_rearview_mirror_n};
	private int[] ac_bg = {R.drawable.csyui_ac_d,R.drawable.csyui_ac_n};
	private int[] heat_bg_left = {R.drawable.csyui_left_0,R.drawable.csyui_left_1,R.drawable.csyui_left_2,R.drawable.csyui_left_3};
	private int[] heat_bg_right = {R.drawable.csyui_right_0,R.drawable.csyui_right_1,R.drawable.csyui_right_2,R.drawable.csyui_right_3};
	/**
	 * The handler is created with the activity on the main thread, so destroyRunnable runs there
	 * too.
	 */
	private Handler mHandler = new Handler();
	private Runnable destroyRunnable = new Runnable() {
		public void run() {
			mAircon.finish();
		}

	};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.csyui_td_ford_aircon);
		mAircon = this;
		findView();
		setListener();
	}

	protected void onResume() {
		super.onResume();
		// Requests the climate frame (0x21) and the seat-heat frame (0x6b) that rxData decodes.
		ToolClass.sendBroadcast(mAircon, 0x90, 0x21, 0);
		ToolClass.sendBroadcast(mAircon, 0x90, 0x6b, 0);
		// Closes the screen after 15 s unless a 0x21 frame reschedules the close.
		mHandler.postDelayed(destroyRunnable, 15000);
	}

	protected void onStop() {
		super.onStop();
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending finish matters because, once mAircon is cleared, a queued
		// destroyRunnable would call finish through the null field.
		mHandler.removeCallbacks(destroyRunnable);
		mAircon = null;
	}

	private void findView() {
		windLevel = getResources().getStringArray(R.array.wind_level_array);
		findViewById(R.id.btn_return).setOnClickListener(this);
		btn_top_auto = (Button) findViewById(R.id.btn_top_auto);
		btn_top_front = (Button) findViewById(R.id.btn_top_front);
		btn_top_switch = (Button) findViewById(R.id.btn_top_switch);
		btn_top_dual = (Button) findViewById(R.id.btn_top_dual);
		btn_center_left_temp_add = (Button) findViewById(R.id.btn_center_left_temp_add);
		btn_center_left_temp_sub = (Button) findViewById(R.id.btn_center_left_temp_sub);
		btn_center_wind_body = (Button) findViewById(R.id.btn_center_wind_body);
		btn_center_wind_foot = (Button) findViewById(R.id.btn_center_wind_foot);
		btn_center_rearview_heat = (Button) findViewById(R.id.btn_center_rearview_heat);
		btn_center_wind_level_add = (Button) findViewById(R.id.btn_center_wind_level_add);
		btn_center_wind_level_sub = (Button) findViewById(R.id.btn_center_wind_level_sub);
		btn_center_right_temp_add = (Button) findViewById(R.id.btn_center_right_temp_add);
		btn_center_right_temp_sub = (Button) findViewById(R.id.btn_center_right_temp_sub);
		btn_bottom_cycle = (Button) findViewById(R.id.btn_bottom_cycle);
		btn_bottom_ac = (Button) findViewById(R.id.btn_bottom_ac);
		btn_bottom_heat_left = (Button) findViewById(R.id.btn_bottom_seat_heat_left);
		btn_bottom_heat_right = (Button) findViewById(R.id.btn_bottom_seat_heat_right);
		tv_center_left_temp = (TextView) findViewById(R.id.tv_center_left_temp);
		tv_center_right_temp = (TextView) findViewById(R.id.tv_center_right_temp);
		tv_center_wind_level = (TextView) findViewById(R.id.tv_center_wind_level);
	}

	private void setListener() {
		// Touch listeners are used instead of click listeners so press and release can be sent
		// separately; only btn_return goes through onClick.
		btn_top_auto.setOnTouchListener(this);
		btn_top_switch.setOnTouchListener(this);
		btn_top_dual.setOnTouchListener(this);
		btn_center_left_temp_add.setOnTouchListener(this);
		btn_center_left_temp_sub.setOnTouchListener(this);
		btn_top_front.setOnTouchListener(this);
		btn_center_wind_body.setOnTouchListener(this);
		btn_center_wind_foot.setOnTouchListener(this);
		btn_center_wind_level_add.setOnTouchListener(this);
		btn_center_wind_level_sub.setOnTouchListener(this);
		btn_center_right_temp_add.setOnTouchListener(this);
		btn_center_right_temp_sub.setOnTouchListener(this);
		btn_bottom_cycle.setOnTouchListener(this);
		btn_center_rearview_heat.setOnTouchListener(this);
		btn_bottom_ac.setOnTouchListener(this);
		btn_bottom_heat_left.setOnTouchListener(this);
		btn_bottom_heat_right.setOnTouchListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int key=v.getId();
		// Every control shares command byte 0xac and differs only in param; an id with no case
		// below leaves param at 0.
		int cmd=0xac;
		int param=0;
		switch (key) {
			case R.id.btn_top_auto:
				param=0x17;
				break;
			case R.id.btn_top_front:
				param=0x37;
				break;
			case R.id.btn_top_switch:
				param=0x01;
				break;
			case R.id.btn_top_dual:
				param=0x18;
				break;
			case R.id.btn_center_left_temp_add:
				param=0x31;
				break;
			case R.id.btn_center_left_temp_sub:
				param=0x32;
				break;
			case R.id.btn_center_wind_body:
				param=0x38;
				break;
			case R.id.btn_center_wind_foot:
				param=0x39;
				break;
			case R.id.btn_center_rearview_heat:
				param=0x06;
				break;
			case R.id.btn_center_wind_level_add:
				param=0x35;
				break;
			case R.id.btn_center_wind_level_sub:
				param=0x36;
				break;
			case R.id.btn_center_right_temp_add:
				param=0x33;
				break;
			case R.id.btn_center_right_temp_sub:
				param=0x34;
				break;
			case R.id.btn_bottom_seat_heat_left:
				param=0x3a;
				break;
			case R.id.btn_bottom_cycle:
				param=0x03;
				break;
			case R.id.btn_bottom_ac:
				param=0x02;
				break;
			case R.id.btn_bottom_seat_heat_right:
				param=0x3b;
				break;
		}
		// Press sends the control's code and release sends 0x00, so the code is held for as long
		// as the finger stays down. Other actions, such as move or cancel, send nothing.
		int sta=event.getAction();
		switch (sta) {
		case MotionEvent.ACTION_DOWN:
			ToolClass.sendBroadcast(this,0xc6, cmd, param);
			break;
		case MotionEvent.ACTION_UP:
			ToolClass.sendBroadcast(this,0xc6, cmd, 0x00);
			break;
		}
		// Returning false leaves the event unconsumed, so the button's normal press handling still
		// runs.
		return false;
	}

	public static TD_Ford_Aircon getInstance() {
		return mAircon;
	}

	/**
	 * 接收广播数据
	 * 
	 * @param str
	 */
	public void rxData(String str) {
		int temp;
		// Byte 1 names the frame type and the data starts at index 3. Null results and frames of
		// three bytes or fewer are ignored.
		byte[] da = ToolClass.hexStringToBytes(str);
		if (da == null || da.length <= 2) {
			return;
		}
		// The length check guards the read of da[3]. Two fields of that byte, read with offsets 0
		// and 2 and width 2, each pick one of four drawables for a seat.
		if (da.length > 6&& da[1] == 0x6b) {// 座椅加热
			temp = ToolClass.getState(da[3], 0, 2);
			btn_bottom_heat_left.setBackgroundResource(heat_bg_left[temp]);
			temp = ToolClass.getState(da[3], 2, 2);
			btn_bottom_heat_right.setBackgroundResource(heat_bg_right[temp]);
		}
		if (da.length > 8 && da[1] == 0x21) {
			// Each valid climate frame replaces the pending finish with one 5 s away.
			mHandler.removeCallbacks(destroyRunnable);
			mHandler.postDelayed(destroyRunnable, 5000);
			temp = ToolClass.getState(da[3], 3, 1);
			btn_top_auto.setBackgroundResource(auto_bg[temp]);
			temp = ToolClass.getState(da[3], 7, 1);
			btn_top_switch.setBackgroundResource(switch_bg[temp]);
			temp = ToolClass.getState(da[3], 2, 1);
			btn_top_dual.setBackgroundResource(dual_bg[temp]);
			temp = ToolClass.getState(da[4], 7, 1);
			btn_top_front.setBackgroundResource(front_bg[temp]);
			temp = ToolClass.getState(da[4], 6, 1);
			btn_center_wind_body.setBackgroundResource(body_bg[temp]);
			temp = ToolClass.getState(da[4], 5, 1);
			btn_center_wind_foot.setBackgroundResource(foot_bg[temp]);
			// A single unit flag from da[7] applies to both temperature bytes, da[5] and da[6].
			int unit = ToolClass.getState(da[7], 6, 1);// 温度单位
			setTemperature(unit, tv_center_left_temp, da[5]);
			setTemperature(unit, tv_center_right_temp, da[6]);
			// The field read from da[4] with arguments 0 and 4 indexes windLevel, so
			// wind_level_array must cover every value that field can take.
			temp = ToolClass.getState(da[4], 0, 4);
			tv_center_wind_level.setText(windLevel[temp]);
			temp = ToolClass.getState(da[3], 5, 1);
			btn_bottom_cycle.setBackgroundResource(cycle_bg[temp]);
			temp = ToolClass.getState(da[3], 4, 1);
			btn_center_rearview_heat.setBackgroundResource(rearview_bg[temp]);
			temp = ToolClass.getState(da[3], 6, 1);
			btn_bottom_ac.setBackgroundResource(ac_bg[temp]);
		}
	}

	/**
	 * Turns a raw temperature byte into display text. With unit 0 (Celsius), 0 shows LO, 127 shows
	 * HI, and 31 to 59 count half-degrees, so 44 gives 22.0 with the Celsius suffix. Otherwise 119
	 * shows LO, 171 shows HI, and 120 to 170 are halved with integer division, so 145 gives 72
	 * with the Fahrenheit suffix. Any other value shows --.
	 */
	private void setTemperature(int unit, TextView tv, byte b) {
		// Masking reads the byte as 0 to 255, so codes such as 171 compare correctly instead of
		// going negative.
		int da = b & 0xff;
		float valC;
		int valF;
		if (unit == 0) {
			if (da == 0) {
				tv.setText("LO");
			} else if(da==127){
				tv.setText("HI");
			}else if (da >= 31 && da <= 59) {
				valC = da * 0.5f;
				tv.setText(String.format("%.1f%s", valC, getString(R.string.c)));
			} else {
				tv.setText("--");
			}
		} else {
			if (da == 119) {
				tv.setText("LO");
			} else if (da == 171 ) {
				tv.setText("HI");
			} else if (da >= 120&&da<=170) {
				valF = da / 2;
				tv.setText(String.format("%02d%s", valF, getString(R.string.f)));
			} else {
				tv.setText("--");
			}
		}
	}

}

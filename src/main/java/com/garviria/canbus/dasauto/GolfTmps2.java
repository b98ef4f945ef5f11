/*
 * Shows tire pressure monitoring results decoded from one CAN frame passed in the launching
 * intent. It closes itself 4 seconds after the last parsed frame, or at once on any touch.
 * onCreate picks one of three parsers from the value of ToolClass.getPvCansetValue. Each parser
 * restarts the close timer, writes wheel texts into title[0..3] and a status text into title[4],
 * and may switch the car image to its warning drawable. getInstance and the public parsers let
 * frames be passed to a screen that is already open.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class GolfTmps2 extends Activity {
	/**
	 * Its background is only ever changed to the warning drawable, and nothing here sets it back.
	 */
	private ImageView golf_tmps_carImg;

	private String[] binArr = null;

	/**
	 * Set in onCreate and cleared in closeDoorActivity, so it is null whenever no screen opened
	 * this way is showing.
	 */
	public static GolfTmps2 golfTmpsObject = null;

	private Handler handler = new Handler();

	private String[] tmpsTitleArr = new String[3];
	private String[] mTmpsArr = new String[4];
	/**
	 * The order matters: indices 0-3 are the left front, right front, left rear and right rear
	 * wheel texts, and index 4 is the status text. Every parser writes by these indices.
	 */
	private int[] titleId = {R.id.golf_tmps_lf_text, R.id.golf_tmps_rf_text,
			R.id.golf_tmps_lb_text, R.id.golf_tmps_rb_text,
			R.id.golf_tmps_warn_text};
	/**
	 * Filled in findViewUI, in the same order as titleId.
	 */
	private TextView[] title = new TextView[titleId.length];
	/**
	 * Read once when the activity object is built, and used only to choose the parser in onCreate.
	 */
	private int mUser = ToolClass.getPvCansetValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golf_tmps);

		golfTmpsObject = this;

		findViewUI();

		Intent intent = getIntent();
		// If the bundle is missing, no parser runs and postRunnable is never called, so no close
		// timer starts and the screen stays open until it is touched.
		Bundle bundle = intent.getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			// Two values select the XP parser and two others the MQB parser. Any other value falls
			// through to initDataState.
			if ((mUser == 2001001) || (mUser == 21001001)) {
				initDataStateXp(strData);
			} else {
				if ((mUser == 2001002) || (mUser == 21001002)) {// mqb
					initDataStateXpMqb(strData);
				} else {
					initDataState(strData);
				}
			}
		}
	}

	private void findViewUI() {
		tmpsTitleArr[0] = getString(R.string.biaozhi_nomal);
		tmpsTitleArr[1] = getString(R.string.golftmps_undervoltage);
		tmpsTitleArr[2] = getString(R.string.golftmps_toohigh);

		mTmpsArr[0] = getString(R.string.golftmps_left_front);
		mTmpsArr[1] = getString(R.string.golftmps_right_front);
		mTmpsArr[2] = getString(R.string.golftmps_left_rear);
		mTmpsArr[3] = getString(R.string.golftmps_right_rear);

		golf_tmps_carImg = (ImageView) findViewById(R.id.golf_tmps_carImg);

		for (int i = 0, l = titleId.length; i < l; i++) {
			title[i] = (TextView) findViewById(titleId[i]);
		}

		title[4].setVisibility(View.VISIBLE);
	}

	/**
	 * Handles frames whose second byte is 0x66 (pressure values) or 0x68 (wheel fault bits plus a
	 * status code). Any other ID only restarts the timer and clears the status text.
	 */
	public void initDataState(String strData) {
		boolean is_warn = false;

		// Runs before the null check, so even null input pushes the 4 s close further back.
		postRunnable();

		if (strData != null) {

			title[4].setText("");

			// The decoded array must reach index 8 for a 0x66 frame and index 4 for a 0x68 frame.
			byte[] data = ToolClass.strToBytes(strData);

			if (data[1] == 0x66) { // 数值
				// Byte 8 picks the unit and bytes 4-7 hold the raw value for each wheel. For
				// example, a raw 25 shows as 2.5 bar, 12.5 psi or 250.0 kPa. Any other unit clears
				// all four texts.
				int flag = data[8] & 0xFF;
				if (flag == 0) { // bar
					title[0].setText(getString(R.string.golftmps_one)
							+ data[4] / 10.0f + " bar");
					title[1].setText(getString(R.string.golftmps_two)
							+ data[5] / 10.0f + " bar");
					title[2].setText(getString(R.string.golftmps_three)
							+ data[6] / 10.0f + " bar");
					title[3].setText(getString(R.string.golftmps_four)
							+ data[7] / 10.0f + " bar");
				} else if (flag == 1) { // psi
					title[0].setText(getString(R.string.golftmps_one)
							+ data[4] / 2.0f + " psi");
					title[1].setText(getString(R.string.golftmps_two)
							+ data[5] / 2.0f + " psi");
					title[2].setText(getString(R.string.golftmps_three)
							+ data[6] / 2.0f + " psi");
					title[3].setText(getString(R.string.golftmps_four)
							+ data[7] / 2.0f + " psi");
				} else if (flag == 2) { // kpa
					title[0].setText(getString(R.string.golftmps_one)
							+ data[4] * 10.0f + " kPa");
					title[1].setText(getString(R.string.golftmps_two)
							+ data[5] * 10.0f + " kPa");
					title[2].setText(getString(R.string.golftmps_three)
							+ data[6] * 10.0f + " kPa");
					title[3].setText(getString(R.string.golftmps_four)
							+ data[7] * 10.0f + " kPa");
				} else {
					title[0].setText("");
					title[1].setText("");
					title[2].setText("");
					title[3].setText("");
				}
			}
			if (data[1] == 0x68) {

				int no = data[3] & 0xFF;

				// Bits 0-3 of byte 3 flag the LF, RF, LR and RR wheels. For example, 0x05 marks
				// left front and left rear abnormal and sets is_warn.
				if ((no & 0x01) == 0x01) {
					title[0].setText(getString(R.string.golftmps_left_front)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[0].setText(getString(R.string.golftmps_left_front)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x02) == 0x02) {
					title[1].setText(getString(R.string.golftmps_right_front)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[1].setText(getString(R.string.golftmps_right_front)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x04) == 0x04) {
					title[2].setText(getString(R.string.golftmps_left_rear)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[2].setText(getString(R.string.golftmps_left_rear)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x08) == 0x08) {
					title[3].setText(getString(R.string.golftmps_right_rear)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[3].setText(getString(R.string.golftmps_right_rear)
							+ getString(R.string.golftmps_normal));
				}

				// The status code in byte 4 overrides the wheel result. A value of 0 forces
				// is_warn false even if a wheel bit is set, and 2, 3 or 4 force it true. Any other
				// value blanks the status text and keeps the result from the wheel bits.
				int type = data[4] & 0xFF;
				if (type == 0) {
					title[4].setText(getString(R.string.golftmps_five));
					is_warn = false;
				} else if (type == 2) {
					title[4].setText(getString(R.string.golftmps_six));
					is_warn = true;
				} else if (type == 3) {
					title[4].setText(getString(R.string.golftmps_seven));
					is_warn = true;
				} else if (type == 4) {
					title[4].setText(getString(R.string.golftmps_eight));
					is_warn = true;
				} else {
					title[4].setText("");
				}
			}

			// A false result leaves the image unchanged, so a warning set by an earlier frame
			// stays on screen.
			if (is_warn) {
				golf_tmps_carImg
						.setBackgroundResource(R.drawable.golf_tmps_warn_h);
			}
		}
	}

	/**
	 * Uses the same decoding as the 0x68 branch of initDataState, but for frame ID 0x65.
	 */
	public void initDataStateXpMqb(String strData) {
		boolean is_warn = false;

		postRunnable();

		if (strData != null) {

			title[4].setText("");

			byte[] data = ToolClass.strToBytes(strData);
			if (data[1] == 0x65) {

				int no = data[3] & 0xFF;

				if ((no & 0x01) == 0x01) {
					title[0].setText(getString(R.string.golftmps_left_front)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[0].setText(getString(R.string.golftmps_left_front)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x02) == 0x02) {
					title[1].setText(getString(R.string.golftmps_right_front)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[1].setText(getString(R.string.golftmps_right_front)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x04) == 0x04) {
					title[2].setText(getString(R.string.golftmps_left_rear)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[2].setText(getString(R.string.golftmps_left_rear)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x08) == 0x08) {
					title[3].setText(getString(R.string.golftmps_right_rear)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[3].setText(getString(R.string.golftmps_right_rear)
							+ getString(R.string.golftmps_normal));
				}

				int type = data[4] & 0xFF;
				if (type == 0) {
					title[4].setText(getString(R.string.golftmps_five));
					is_warn = false;
				} else if (type == 2) {
					title[4].setText(getString(R.string.golftmps_six));
					is_warn = true;
				} else if (type == 3) {
					title[4].setText(getString(R.string.golftmps_seven));
					is_warn = true;
				} else if (type == 4) {
					title[4].setText(getString(R.string.golftmps_eight));
					is_warn = true;
				} else {
					title[4].setText("");
				}
			}

			if (is_warn) {
				golf_tmps_carImg
						.setBackgroundResource(R.drawable.golf_tmps_warn_h);
			}
		}
	}

	/**
	 * Handles XP frame 0x37, where the wheel bits run in reverse order: 0x08 is LF, 0x04 RF, 0x02
	 * LR and 0x01 RR.
	 */
	public void initDataStateXp(String strData) {

		boolean is_warn = false;

		StringBuilder sb = new StringBuilder();

		postRunnable();

		if (strData != null) {
			title[4].setText("");
			byte[] data = ToolClass.strToBytes(strData);

			if (data[1] == 0x37) {

				int no = data[3] & 0xFF;

				if ((no & 0x08) == 0x08) {
					title[0].setText(getString(R.string.golftmps_left_front)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[0].setText(getString(R.string.golftmps_left_front)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x04) == 0x04) {
					title[1].setText(getString(R.string.golftmps_right_front)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[1].setText(getString(R.string.golftmps_right_front)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x02) == 0x02) {
					title[2].setText(getString(R.string.golftmps_left_rear)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[2].setText(getString(R.string.golftmps_left_rear)
							+ getString(R.string.golftmps_normal));
				}
				if ((no & 0x01) == 0x01) {
					title[3].setText(getString(R.string.golftmps_right_rear)
							+ getString(R.string.golftmps_abnormal));
					is_warn = true;
				} else {
					title[3].setText(getString(R.string.golftmps_right_rear)
							+ getString(R.string.golftmps_normal));
				}

				// The top three bits add the calibrating text for 0x40, tire_out for 0x00, and
				// nothing otherwise. Bit 0x10 then appends tire_stop or tire_normal. Example with
				// no = 0x49: masking gives 0x40, so the calibrating text is added; bits 0x08 and
				// 0x01 mark LF and RR abnormal; 0x10 is clear, so tire_normal is appended.
				if ((no & 0xE0) == 0x40) {
					sb.append(getString(R.string.tire_calibrationing));
				} else if ((no & 0xE0) == 0x00) {
					sb.append(getString(R.string.tire_out));
				}

				if ((no & 0x10) == 0x10) {
					sb.append(getString(R.string.tire_stop));
				} else {
					sb.append(getString(R.string.tire_normal));
				}
				title[4].setText(sb.toString());
			}

			if (is_warn) {
				golf_tmps_carImg
						.setBackgroundResource(R.drawable.golf_tmps_warn_h);
			}
		}
	}

	/**
	 * 获取实例
	 **/
	public static GolfTmps2 getInstance() {
		// Returns the static reference, which is null once the screen has closed.
		if (golfTmpsObject != null) {
			return golfTmpsObject;
		} else {
			return null;
		}
	}

	/**
	 * Removing the runnable before posting it keeps only this single close pending. Each call
	 * moves the deadline to 4 s from now.
	 */
	private void postRunnable() {
		handler.removeCallbacks(runnable); // 关闭定时器处理器
		handler.postDelayed(runnable, 4 * 1000); // 打开定时器，4s后执行runnable操作
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch the activity receives closes it. Removing the runnable stops a pending close
		// from calling finish a second time.
		closeDoorActivity();
		handler.removeCallbacks(runnable);
		return super.onTouchEvent(event);
	}

	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			closeDoorActivity();
		}
	};

	/**
	 * Clearing the static field stops getInstance from handing out a finishing screen.
	 */
	private void closeDoorActivity() {
		this.finish();
		if (golfTmpsObject != null) {
			golfTmpsObject = null;
		}
	}
}

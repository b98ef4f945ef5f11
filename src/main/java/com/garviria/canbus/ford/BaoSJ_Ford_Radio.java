/*
 * Runs a radio screen that turns button presses into broadcasts through ToolClass and shows radio
 * state from incoming byte frames. onCreate builds the views, registers itself in a static field
 * and sends the opening broadcasts. Code elsewhere reaches the live screen through getInstance and
 * passes frames to initDataState. That method fills the band, frequency and scan labels from 0x21
 * frames and the six preset buttons from 0x22 frames. A band remembered from the last 0x21 frame
 * decides how those preset values are shown. onDestroy sends the closing broadcasts.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/**
 * Listens for both click and long click on its own views, so one switch on the view id in each
 * handler sends every command.
 */
public class BaoSJ_Ford_Radio extends Activity
		implements View.OnClickListener, View.OnLongClickListener {

	/**
	 * Holds the activity itself and serves as the Context passed to each ToolClass call.
	 */
	private Context mContext;

	/**
	 * Labels are tv1 for band, tv2 for scan state, tv3 for the display flag, tv4 for the preset
	 * number and tv5 for the current frequency, all filled only by initDataState.
	 */
	private TextView bsj_radio_tv1, bsj_radio_tv2, bsj_radio_tv3,
			bsj_radio_tv4, bsj_radio_tv5;
	/**
	 * Buttons 1 to 6 are the presets; initDataState rewrites their text and background. Buttons 7
	 * to 17 only send commands.
	 */
	private Button bsj_radio_btn1, bsj_radio_btn2, bsj_radio_btn3,
			bsj_radio_btn4, bsj_radio_btn5, bsj_radio_btn6, bsj_radio_btn7,
			bsj_radio_btn8, bsj_radio_btn9, bsj_radio_btn10, bsj_radio_btn11,
			bsj_radio_btn12, bsj_radio_btn13, bsj_radio_btn14, bsj_radio_btn15,
			bsj_radio_btn16, bsj_radio_btn17;

	/**
	 * Set in onCreate so that getInstance can hand this screen to the code that delivers frames;
	 * it is null until the first onCreate.
	 */
	public static BaoSJ_Ford_Radio bsj_ford_radio = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before findView, because findViewById searches the content
		// view.
		this.setContentView(R.layout.bsj_ford_radio);

		mContext = this;
		bsj_ford_radio = this;

		findView();

		// Sends its opening broadcasts after findView and after the static field is set, so any
		// frame answering them finds the views ready in initDataState.
		ToolClass.sendBroadcast(mContext, 0x90, 1, 0x00);
		ToolClass.sendBroadcast_nodata1(mContext, 0xf1, 0x01, 0x21);
		ToolClass.sendBroadcast_nodata1(mContext, 0xf1, 0x01, 0x22);

		// The value passed to sendVolto1701Setting depends on the audio port: 0x67 when
		// getAudioPort is 0, and 0x66 for any other port.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		}
		else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}

	}

	private void findView() {
		findViewById(R.id.bsj_radio_return).setOnClickListener(this);
		bsj_radio_tv1 = (TextView) findViewById(R.id.bsj_radio_tv1);
		bsj_radio_tv2 = (TextView) findViewById(R.id.bsj_radio_tv2);
		bsj_radio_tv3 = (TextView) findViewById(R.id.bsj_radio_tv3);
		bsj_radio_tv4 = (TextView) findViewById(R.id.bsj_radio_tv4);
		bsj_radio_tv5 = (TextView) findViewById(R.id.bsj_radio_tv5);

		// Only buttons 1 to 6 get a long-click listener, for the long-press commands in
		// onLongClick.
		bsj_radio_btn1 = (Button) findViewById(R.id.bsj_radio_btn1);
		bsj_radio_btn1.setOnClickListener(this);
		bsj_radio_btn1.setOnLongClickListener(this);

		bsj_radio_btn2 = (Button) findViewById(R.id.bsj_radio_btn2);
		bsj_radio_btn2.setOnClickListener(this);
		bsj_radio_btn2.setOnLongClickListener(this);

		bsj_radio_btn3 = (Button) findViewById(R.id.bsj_radio_btn3);
		bsj_radio_btn3.setOnClickListener(this);
		bsj_radio_btn3.setOnLongClickListener(this);

		bsj_radio_btn4 = (Button) findViewById(R.id.bsj_radio_btn4);
		bsj_radio_btn4.setOnClickListener(this);
		bsj_radio_btn4.setOnLongClickListener(this);

		bsj_radio_btn5 = (Button) findViewById(R.id.bsj_radio_btn5);
		bsj_radio_btn5.setOnClickListener(this);
		bsj_radio_btn5.setOnLongClickListener(this);

		bsj_radio_btn6 = (Button) findViewById(R.id.bsj_radio_btn6);
		bsj_radio_btn6.setOnClickListener(this);
		bsj_radio_btn6.setOnLongClickListener(this);

		bsj_radio_btn7 = (Button) findViewById(R.id.bsj_radio_btn7);
		bsj_radio_btn7.setOnClickListener(this);

		bsj_radio_btn8 = (Button) findViewById(R.id.bsj_radio_btn8);
		bsj_radio_btn8.setOnClickListener(this);

		bsj_radio_btn9 = (Button) findViewById(R.id.bsj_radio_btn9);
		bsj_radio_btn9.setOnClickListener(this);

		bsj_radio_btn10 = (Button) findViewById(R.id.bsj_radio_btn10);
		bsj_radio_btn10.setOnClickListener(this);

		bsj_radio_btn11 = (Button) findViewById(R.id.bsj_radio_btn11);
		bsj_radio_btn11.setOnClickListener(this);

		bsj_radio_btn12 = (Button) findViewById(R.id.bsj_radio_btn12);
		bsj_radio_btn12.setOnClickListener(this);

		bsj_radio_btn13 = (Button) findViewById(R.id.bsj_radio_btn13);
		bsj_radio_btn13.setOnClickListener(this);
		bsj_radio_btn14 = (Button) findViewById(R.id.bsj_radio_btn14);
		bsj_radio_btn14.setOnClickListener(this);
		bsj_radio_btn15 = (Button) findViewById(R.id.bsj_radio_btn15);
		bsj_radio_btn15.setOnClickListener(this);
		bsj_radio_btn16 = (Button) findViewById(R.id.bsj_radio_btn16);
		bsj_radio_btn16.setOnClickListener(this);
		bsj_radio_btn17 = (Button) findViewById(R.id.bsj_radio_btn17);
		bsj_radio_btn17.setOnClickListener(this);

	}

	/**
	 * Each case sends one ToolClass broadcast of 161 with a command byte and a value byte. Presets
	 * send command 12 with index 1 to 6, and buttons 13 to 17 share command 6 with values 1 to 5.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bsj_radio_return:
			finish();
			break;
		case R.id.bsj_radio_btn1: // MEM 1
			ToolClass.sendBroadcast(mContext, 161, 12, 1);
			break;
		case R.id.bsj_radio_btn2: // MEM 2
			ToolClass.sendBroadcast(mContext, 161, 12, 2);
			break;
		case R.id.bsj_radio_btn3: // MEM 3
			ToolClass.sendBroadcast(mContext, 161, 12, 3);
			break;
		case R.id.bsj_radio_btn4: // MEM 4
			ToolClass.sendBroadcast(mContext, 161, 12, 4);
			break;
		case R.id.bsj_radio_btn5: // MEM 5
			ToolClass.sendBroadcast(mContext, 161, 12, 5);
			break;
		case R.id.bsj_radio_btn6: // MEM 6
			ToolClass.sendBroadcast(mContext, 161, 12, 6);
			break;
		case R.id.bsj_radio_btn7:
			ToolClass.sendBroadcast(mContext, 161, 5, 2);
			break;
		case R.id.bsj_radio_btn8:
			ToolClass.sendBroadcast(mContext, 161, 5, 1);
			break;
		case R.id.bsj_radio_btn9:
			ToolClass.sendBroadcast(mContext, 161, 1, 1);
			break;
		case R.id.bsj_radio_btn10:
			ToolClass.sendBroadcast(mContext, 161, 3, 1);
			break;
		case R.id.bsj_radio_btn11:
			ToolClass.sendBroadcast(mContext, 161, 4, 1);
			break;
		case R.id.bsj_radio_btn12:
			ToolClass.sendBroadcast(mContext, 161, 2, 1);
			break;
		case R.id.bsj_radio_btn13:
			ToolClass.sendBroadcast(mContext, 161, 6, 1);
			break;
		case R.id.bsj_radio_btn14:
			ToolClass.sendBroadcast(mContext, 161, 6, 2);
			break;
		case R.id.bsj_radio_btn15:
			ToolClass.sendBroadcast(mContext, 161, 6, 3);
			break;
		case R.id.bsj_radio_btn16:
			ToolClass.sendBroadcast(mContext, 161, 6, 4);
			break;
		case R.id.bsj_radio_btn17:
			ToolClass.sendBroadcast(mContext, 161, 6, 5);
			break;
		default:
			break;
		}
	}

	// Band from the last 0x21 frame; decides KHz or MHz for the preset list
	int temp2 = 0;
	/**
	 * The "0.00" pattern always gives two decimals. The separator comes from the default locale,
	 * so it may be a comma.
	 */
	DecimalFormat df = new DecimalFormat("0.00");

	// 0x21: band, frequency and scan state; 0x22: preset list and selection
	public void initDataState(byte[] da) {
		// Needs da[1] to hold the frame type and da[3] the status byte. A 0x21 frame must have at
		// least 6 bytes and a 0x22 frame at least 16. Because it changes views, callers must call
		// it on the main thread.
		int temp = 0, temp1 = 0;
		if ((da[1] & 0xff) == 0x21) {
			temp = da[5] & 0xff;
			temp1 = da[4] & 0xff;
			// The low three bits of da[3] pick the band. Values 1 and 2 are shown in KHz and 3 to
			// 5 in MHz. For 0, 6 or 7, tv1 and tv5 keep their old text.
			switch (da[3] & 0x07) {
			case 0x01:
				bsj_radio_tv1.setText("AM1");
				// Frequency is big-endian in da[4] and da[5]. For example, 0x03 and 0xE8 give
				// 3*256+232 = 1000 KHz.
				bsj_radio_tv5.setText((temp1 * 256 + temp) + " KHz");
				break;
			case 0x02:
				bsj_radio_tv1.setText("AM2");
				bsj_radio_tv5.setText((temp1 * 256 + temp) + " KHz");
				break;
			case 0x03:
				bsj_radio_tv1.setText("FM1");
				// The raw count is in hundredths of a MHz. For example, 0x27 and 0x10 give
				// 39*256+16 = 10000, and 10000*0.01 is shown as "100.00 MHz".
				bsj_radio_tv5.setText(df.format((temp1 * 256 + temp) * 0.01)
						+ " MHz");
				break;
			case 0x04:
				bsj_radio_tv1.setText("FM2");
				bsj_radio_tv5.setText(df.format((temp1 * 256 + temp) * 0.01)
						+ " MHz");
				break;
			case 0x05:
				bsj_radio_tv1.setText("FM-AST");
				bsj_radio_tv5.setText(df.format((temp1 * 256 + temp) * 0.01)
						+ " MHz");
				break;
			default:
				break;
			}
			// Bit 7 of da[3] is the scan flag. The mask leaves only 0x00 or 0x80, so the default
			// case never runs.
			switch (da[3] & 0x80) {
			case 0x00:
				bsj_radio_tv2.setText("SCAN: OFF");
				break;
			case 0x80:
				bsj_radio_tv2.setText("SCAN: ON");
				break;
			default:
				break;
			}
		}
		if ((da[1] & 0xff) == 0x22 || (da[1] & 0xff) == 0x21) {
			if ((da[1] & 0xff) == 0x21) {
				// Stores the band bits even when they are 0, 6 or 7. Any such value, and the
				// starting 0 before the first 0x21 frame, makes later preset lists show in KHz.
				temp2 = da[3] & 0x07;
			}
			if ((da[1] & 0xff) == 0x22) {
				// Presets follow the band of the most recent 0x21 frame, not anything in the 0x22
				// frame. If the band changes with no new 0x21 frame, old units stay in use.
				if (temp2 == 0x03 || temp2 == 0x04 || temp2 == 0x05) {
					// Six big-endian pairs from da[4] to da[15] fill buttons 1 to 6 in order. The
					// same hundredths scaling is used as for the current frequency.
					bsj_radio_btn1.setText(""
							+ df.format(((da[4] & 0xff) * 256 + (da[5] & 0xff))
									* 0.01) + "MHz");
					bsj_radio_btn2.setText(""
							+ df.format(((da[6] & 0xff) * 256 + (da[7] & 0xff))
									* 0.01) + "MHz");
					bsj_radio_btn3.setText(""
							+ df.format(((da[8] & 0xff) * 256 + (da[9] & 0xff))
									* 0.01) + "MHz");
					bsj_radio_btn4.setText(""
							+ df.format(((da[10] & 0xff) * 256 + (da[11] & 0xff))
									* 0.01) + "MHz");
					bsj_radio_btn5.setText(""
							+ df.format(((da[12] & 0xff) * 256 + (da[13] & 0xff))
									* 0.01) + "MHz");
					bsj_radio_btn6.setText(""
							+ df.format(((da[14] & 0xff) * 256 + (da[15] & 0xff))
									* 0.01) + "MHz");

				} else {
					// The AM branch shows the raw 16-bit value with no scaling. Here, unlike tv5,
					// no space comes before the unit.
					bsj_radio_btn1.setText(""
							+ ((da[4] & 0xff) * 256 + (da[5] & 0xff)) + "KHz");
					bsj_radio_btn2.setText(""
							+ ((da[6] & 0xff) * 256 + (da[7] & 0xff)) + "KHz");
					bsj_radio_btn3.setText(""
							+ ((da[8] & 0xff) * 256 + (da[9] & 0xff)) + "KHz");
					bsj_radio_btn4.setText(""
							+ ((da[10] & 0xff) * 256 + (da[11] & 0xff))
							+ "KHz");
					bsj_radio_btn5.setText(""
							+ ((da[12] & 0xff) * 256 + (da[13] & 0xff))
							+ "KHz");
					bsj_radio_btn6.setText(""
							+ ((da[14] & 0xff) * 256 + (da[15] & 0xff))
							+ "KHz");
				}
			}
		}
		// In a 0x22 frame, bit 7 of da[3] sets the display flag label and its low three bits give
		// the selected preset.
		if ((da[1] & 0xff) == 0x22) {
			switch (da[3] & 0x80) {
			case 0x00:
				bsj_radio_tv3.setText("显示控制: OFF");
				break;
			case 0x80:
				bsj_radio_tv3.setText("显示控制: ON");
				break;
			default:
				break;
			}
			// Shows the raw 0 to 7 value, even when no button matches it.
			bsj_radio_tv4.setText("当前预存台:" + (da[3] & 0x07));
			// Marks the one matching preset with smallbtn_d and resets the other five to
			// smallbtn_n. For 0 or 7, all backgrounds stay as they were.
			switch (da[3] & 0x07) {
			case 0x01:
				bsj_radio_btn1.setBackgroundResource(R.drawable.smallbtn_d);
				bsj_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
				break;
			case 0x02:
				bsj_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn2.setBackgroundResource(R.drawable.smallbtn_d);
				bsj_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
				break;
			case 0x03:
				bsj_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn3.setBackgroundResource(R.drawable.smallbtn_d);
				bsj_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
				break;
			case 0x04:
				bsj_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn4.setBackgroundResource(R.drawable.smallbtn_d);
				bsj_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
				break;
			case 0x05:
				bsj_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn5.setBackgroundResource(R.drawable.smallbtn_d);
				bsj_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
				break;
			case 0x06:
				bsj_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
				bsj_radio_btn6.setBackgroundResource(R.drawable.smallbtn_d);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Returns the screen from the most recent onCreate, or null if none has run. Callers must
	 * check for null before calling initDataState.
	 */
	public static BaoSJ_Ford_Radio getInstance() {
		return bsj_ford_radio;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes onCreate: sends 0x90 with 0 in place of 1, then sends 0x64 to
		// sendVolto1701Setting in place of the port-based value.
		ToolClass.sendBroadcast(mContext, 0x90, 0, 0);
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}

	/**
	 * A long press on preset 1 to 6 sends command 11 with the preset index. A short press sends
	 * command 12.
	 */
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.bsj_radio_btn1: // MEM 1
			ToolClass.sendBroadcast(mContext, 161, 11, 1);
			break;
		case R.id.bsj_radio_btn2: // MEM 2
			ToolClass.sendBroadcast(mContext, 161, 11, 2);
			break;
		case R.id.bsj_radio_btn3: // MEM 3
			ToolClass.sendBroadcast(mContext, 161, 11, 3);
			break;
		case R.id.bsj_radio_btn4: // MEM 4
			ToolClass.sendBroadcast(mContext, 161, 11, 4);
			break;
		case R.id.bsj_radio_btn5: // MEM 5
			ToolClass.sendBroadcast(mContext, 161, 11, 5);
			break;
		case R.id.bsj_radio_btn6: // MEM 6
			ToolClass.sendBroadcast(mContext, 161, 11, 6);
			break;
		}
		// Returning true consumes the event for every view, so Android does not also send the
		// short-click command after a long press.
		return true;
	}

}

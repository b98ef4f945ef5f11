/*
 * Seat settings screen with two mode-button pairs, six level bars with plus and minus buttons, and
 * two three-way option groups on each side. onCreate binds views, publishes the instance through a
 * static field, and asks for frame 0x64 through updata. initDataState turns a 0x64 frame into
 * button highlights and bar levels. Clicks send commands through senddata. Plus and minus first
 * move the bar locally, then send a press followed by a release value of 0x00. onDestroy clears
 * the static instance.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 座椅设置界面
 */
public class Raise_FoxSeat_Controls_Set extends Activity implements
		View.OnClickListener {

	/**
	 * Set in onCreate, cleared in onDestroy, and returned by getInstance.
	 */
	public static Raise_FoxSeat_Controls_Set raisefoxsync2 = null;
	private static Context mContext = null;
	private Button jsctjbtn, jscambtn, ckctjbtn, ckcambtn;

	// 存放 进度条控件
	private int[] seekBarId = { R.id.tjjscpbone, R.id.tjjscpbtwo,
			R.id.tjjscpbthree, R.id.tjckcpbone, R.id.tjckcpbtwo,
			R.id.tjckcpbtthree };
	/**
	 * These arrays run in parallel over indices 0–5. Index i of seekBar, seekBarText, addBtnId and
	 * subBtnId all refer to the same level. The same i is also the code the plus and minus
	 * handlers pass to senddata.
	 */
	private ProgressBar[] seekBar = new ProgressBar[seekBarId.length];

	// 存放seekbar增加按钮ID
	private int[] addBtnId = { R.id.tjjscrightone, R.id.tjjscrighttwo,
			R.id.tjjscrightthree, R.id.tjckcrightone, R.id.tjckcrighttwo,
			R.id.tjckcrightthree };
	private Button[] addbtn = new Button[addBtnId.length];
	// 存放seekbar减少按钮ID
	private int[] subBtnId = { R.id.tjjscleftone, R.id.tjjsclefttwo,
			R.id.tjjscleftthree, R.id.tjckcleftone, R.id.tjckclefttwo,
			R.id.tjckcleftthree };
	private Button[] subbtn = new Button[subBtnId.length];

	// 存放seekbar值的显示的TextView
	private int[] seekBarTextId = { R.id.tjjsctvone, R.id.tjjsctvtwo,
			R.id.tjjsctvthree, R.id.tjckctvone, R.id.tjckctvtwo,
			R.id.tjckctvthree };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];

	/**
	 * Indices 0–2 and 3–5 form two separate three-way groups. initDataState highlights them from
	 * data[5], and clicks send codes 0x06 and 0x07.
	 */
	private int[] amjscBtnId = { R.id.amjscone, R.id.amjsctwo, R.id.amjscthree,
			R.id.amjscfour, R.id.amjscfive, R.id.amjscsix };
	private Button[] amjscbtn = new Button[amjscBtnId.length];
	/**
	 * Same layout as amjscBtnId. The highlight is decoded from data[7], and clicks send codes 0x08
	 * and 0x09.
	 */
	private int[] amckcBtnId = { R.id.amckcone, R.id.amckctwo, R.id.amckcthree,
			R.id.amckcfour, R.id.amckcfive, R.id.amckcsix };
	private Button[] amckcbtn = new Button[amckcBtnId.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		raisefoxsync2 = this;
		// The application context is what both ToolClass calls receive.
		mContext = getApplicationContext();
		setContentView(R.layout.raise_focus_seatcontrols);
		findViewUI();
		// Requests frame 0x64, the only type initDataState decodes.
		updata(0x64);
	}

	private void findViewUI() {
		jsctjbtn = (Button) findViewById(R.id.jsctjbtn);
		jsctjbtn.setOnClickListener(this);
		jscambtn = (Button) findViewById(R.id.jscambtn);
		jscambtn.setOnClickListener(this);
		ckctjbtn = (Button) findViewById(R.id.ckctjbtn);
		ckctjbtn.setOnClickListener(this);
		ckcambtn = (Button) findViewById(R.id.ckcambtn);
		ckcambtn.setOnClickListener(this);
		findViewById(R.id.foc_return).setOnClickListener(this);

		// The count of 6 matches the length of every id array.
		for (int i = 0; i < 6; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBarId.length; i++) {
			seekBar[i] = (ProgressBar) findViewById(seekBarId[i]);
			// The bars are disabled, so they change only through the plus and minus buttons and
			// incoming frames.
			seekBar[i].setEnabled(false);
		}
		for (int i = 0; i < 6; i++) {
			amjscbtn[i] = (Button) findViewById(amjscBtnId[i]);
			findViewById(amjscBtnId[i]).setOnClickListener(this);
		}
		for (int i = 0; i < 6; i++) {
			amckcbtn[i] = (Button) findViewById(amckcBtnId[i]);
			findViewById(amckcBtnId[i]).setOnClickListener(this);
		}
	}

	public void initDataState(byte[] data) {
		if (data.length < 5)
			return;
		if ((data[1] & 0xff) == 0x64) {
			int temp;
			// Bits 6–5 of data[3]: 0x20 highlights jsctjbtn, 0x40 highlights jscambtn, and 0x00
			// highlights neither. 0x60 leaves both backgrounds as they were.
			temp = data[3] & 0x60;
			if (temp == 0x20) {
				jsctjbtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
				jscambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			} else if (temp == 0x40) {
				jsctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				jscambtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
			} else if (temp == 0x00) {
				jsctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				jscambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}
			int temp1;
			// Bits 4–3 work the same way for the ckc pair: 0x08, 0x10 or 0x00. 0x18 changes
			// nothing.
			temp1 = data[3] & 0x18;
			if (temp1 == 0x08) {
				ckctjbtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
				ckcambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			} else if (temp1 == 0x10) {
				ckctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				ckcambtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
			} else if (temp1 == 0x00) {
				ckctjbtn.setBackgroundResource(R.drawable.accord_exl_btn);
				ckcambtn.setBackgroundResource(R.drawable.accord_exl_btn);
			}
			// Each level is one nibble, and a high nibble is divided by 16 to bring it down. For
			// example, data[4] = 0x32 sets bar 0 to 3 and bar 1 to 2. The low nibbles of data[5]
			// and data[7] carry option bits instead.
			temp = data[4] & 0xF0;
			seekBarText[0].setText("" + temp / 16);
			seekBar[0].setProgress(temp / 16);
			temp = data[4] & 0x0F;
			seekBarText[1].setText("" + temp);
			seekBar[1].setProgress(temp);
			temp = data[5] & 0xF0;
			seekBarText[2].setText("" + temp / 16);
			seekBar[2].setProgress(temp / 16);
			temp = data[6] & 0xF0;
			seekBarText[3].setText("" + temp / 16);
			seekBar[3].setProgress(temp / 16);
			temp = data[6] & 0x0F;
			seekBarText[4].setText("" + temp);
			seekBar[4].setProgress(temp);
			temp = data[7] & 0xF0;
			seekBarText[5].setText("" + temp / 16);
			seekBar[5].setProgress(temp / 16);

			// Bits 3–2 of data[5] pick the first group: 0x00 selects button 0 and 0x04 selects
			// button 1. Any other value (0x08 or 0x0C) selects button 2.
			temp = data[5] & 0x0C;
			if (temp == 0x00) {
				amjscbtn[0].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);

			} else if (temp == 0x04) {
				amjscbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[1].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);

			} else {
				amjscbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[2].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			// Bits 1–0 of data[5] pick buttons 3–5 the same way: 0, 1, or anything else.
			temp = data[5] & 0x03;
			if (temp == 0x00) {
				amjscbtn[3].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			} else if (temp == 0x01) {
				amjscbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[4].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amjscbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			} else {
				amjscbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amjscbtn[5].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}

			// data[7] uses the same bit layout for the amckc groups.
			temp = data[7] & 0x0C;
			if (temp == 0x00) {
				amckcbtn[0].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);
			} else if (temp == 0x04) {
				amckcbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[1].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[2].setBackgroundResource(R.drawable.accord_exl_btn);
			} else {
				amckcbtn[0].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[1].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[2].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}

			temp = data[7] & 0x03;
			if (temp == 0x00) {
				amckcbtn[3].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			} else if (temp == 0x01) {
				amckcbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[4].setBackgroundResource(R.drawable.accord_exl_btn_d);
				amckcbtn[5].setBackgroundResource(R.drawable.accord_exl_btn);
			} else {
				amckcbtn[3].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[4].setBackgroundResource(R.drawable.accord_exl_btn);
				amckcbtn[5].setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click, and each acts only when the id is in its own list. The
		// switch below has no cases for the level buttons.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		int id = v.getId();
		switch (id) {
		case R.id.foc_return:
			finish();
			break;

		case R.id.jsctjbtn:
			// The mode pairs send code 0x0a (jsc) or 0x0b (ckc), with 0x01 for the first button
			// and 0x02 for the second.
			senddata(0x0a, 0x01);
			break;

		case R.id.jscambtn:
			senddata(0x0a, 0x02);
			break;

		// The value sent, 0x00–0x02, matches the position that initDataState highlights for the
		// same bits.
		case R.id.amjscone:
			senddata(0x06, 0x00);
			break;
		case R.id.amjsctwo:
			senddata(0x06, 0x01);
			break;
		case R.id.amjscthree:
			senddata(0x06, 0x02);
			break;
		case R.id.amjscfour:
			senddata(0x07, 0x00);
			break;
		case R.id.amjscfive:
			senddata(0x07, 0x01);
			break;
		case R.id.amjscsix:
			senddata(0x07, 0x02);
			break;
		case R.id.amckcone:
			senddata(0x08, 0x00);
			break;
		case R.id.amckctwo:
			senddata(0x08, 0x01);
			break;
		case R.id.amckcthree:
			senddata(0x08, 0x02);
			break;
		case R.id.amckcfour:
			senddata(0x09, 0x00);
			break;
		case R.id.amckcfive:
			senddata(0x09, 0x01);
			break;
		case R.id.amckcsix:
			senddata(0x09, 0x02);
			break;
		case R.id.ckctjbtn:
			senddata(0x0b, 0x01);
			break;
		case R.id.ckcambtn:
			senddata(0x0b, 0x02);
			break;
		default:
			break;
		}
	}

	private void btnAddSeekBar(View v) {
		for (int i = 0; i < addBtnId.length; i++) {
			if (v.getId() == addBtnId[i]) {
				// The bar is updated before any reply arrives. When the bar is already at getMax,
				// nothing is sent.
				int temp = seekBar[i].getProgress();
				if (temp < seekBar[i].getMax()) {
					temp = temp + 1;
					seekBar[i].setProgress(temp);
					// Code i is sent with 0x01 (increase), then 0x00. For example, plus on bar 2
					// sends (0x02, 0x01) and then (0x02, 0x00).
					if (i == 0) {
						senddata(0x00, 0x01);
						senddata(0x00, 0x00);
					} else if (i == 1) {
						senddata(0x01, 0x01);
						senddata(0x01, 0x00);
					} else if (i == 2) {
						senddata(0x02, 0x01);
						senddata(0x02, 0x00);
					} else if (i == 3) {
						senddata(0x03, 0x01);
						senddata(0x03, 0x00);
					} else if (i == 4) {
						senddata(0x04, 0x01);
						senddata(0x04, 0x00);
					} else if (i == 5) {
						senddata(0x05, 0x01);
						senddata(0x05, 0x00);
					}
				}
				break;
			}
		}
	}

	private void btnSubSeekBar(View v) {
		for (int i = 0; i < subBtnId.length; i++) {
			if (v.getId() == subBtnId[i]) {
				int temp = seekBar[i].getProgress();
				// When the bar is at 0, nothing is sent. A decrease uses 0x02, followed by 0x00.
				if (temp > 0) {
					temp = temp - 1;
					seekBar[i].setProgress(temp);
					if (i == 0) {
						senddata(0x00, 0x02);
						senddata(0x00, 0x00);
					} else if (i == 1) {
						senddata(0x01, 0x02);
						senddata(0x01, 0x00);
					} else if (i == 2) {
						senddata(0x02, 0x02);
						senddata(0x02, 0x00);
					} else if (i == 3) {
						senddata(0x03, 0x02);
						senddata(0x03, 0x00);
					} else if (i == 4) {
						senddata(0x04, 0x02);
						senddata(0x04, 0x00);
					} else if (i == 5) {
						senddata(0x05, 0x02);
						senddata(0x05, 0x00);
					}
				}
				break;
			}
		}
	}

	public static Raise_FoxSeat_Controls_Set getInstance() {
		// Returns null when no screen is live.
		if (raisefoxsync2 != null)
			return raisefoxsync2;
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (raisefoxsync2 != null) {
			raisefoxsync2 = null;
		}
	}

	private void updata(int pos) {
		// Only bytes 0–4 are set and the rest stay zero. pos goes into byte 3 and names the frame
		// type requested, for example 0x64.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void senddata(int pos, int sel) {
		// Bytes 0–3 are fixed. pos goes into byte 4 and sel into byte 5, and bytes 6–9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0xC6;
		send[2] = 0x03;
		send[3] = (byte) 0xA7;
		send[4] = (byte) pos;
		send[5] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
}

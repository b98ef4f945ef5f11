/*
 * CD player screen filled from frames passed to initData through the static instance. The frame
 * type at index 1 selects what is decoded: volume, play state and counters, six disc slots, text
 * tags, list rows or a file-menu page. onResume asks for types 0x05 and 0x06 through requestData.
 * A 0x05 frame whose display byte selects text or list mode triggers a further request for 0x07 or
 * 0x08, so the detail frames follow the mode the unit reports. Entry sends audio setting 103 or
 * 102 depending on the audio port, and exit sends 100.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * CD 界面
 */
public class Xbs_Accord_Cd extends Activity implements View.OnClickListener {

	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it, and it is null while the
	 * screen is gone.
	 */
	public static Xbs_Accord_Cd instance = null;
	// 文本界面
	private TextView yg_sound_tv, moshitv, gongzuotv, xianshitv, timetv,
			albumtv, tracktv, artisttv, foldertv, filetv, foldnumtv, qumutv,
			diehaotv, list1tv, list2tv, list3tv, disc1tv, disc2tv, disc3tv,
			disc4tv, disc5tv, disc6tv, headtv, onetv, twotv, threetv;
	private SeekBar volSeekBar;
	private RelativeLayout listLayout, textLayout;
	/**
	 * Indexed by the low nibble of byte 4 of a 0x05 frame; the 13 entries cover 0 to 12, so 13 to
	 * 15 leave the previous text.
	 */
	private String[] workStatus = { "Playing", "No disc", "Busy", "Load",
			"Read", "Eject", "Fast forward", "Fast backward", "Disc error",
			"NO DATA", "NO SONG", "USB LOAD", "UNSUPPORTED" };
	/**
	 * Indexed by one nibble per slot in a 0x06 frame; only values 0 to 5 are shown.
	 */
	private String[] discStatus = { "No disc", " ", "Outside", "Inside",
			"Playing", "Loading" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_yg_cd);

		mContext = this;
		instance = this;
		findView();
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext,103);
		} else {
			ToolClass.sendVolto1701Setting(mContext,102);
		}
	}

	// 从can控制器请求数据
	private void requestData(int data) {
		// Fixed 10-byte request with the wanted frame type at index 3; requestData(0x07) sends
		// 0x03 0xFF 0x01 0x07 followed by six zeros.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xFF;
		send[2] = 0x01;
		send[3] = (byte) data;
		ToolClass.sendDataToCan(this, send);
	}

	private void findView() {
		findViewById(R.id.yg_cd_return).setOnClickListener(this);
		yg_sound_tv = (TextView) findViewById(R.id.yg_sound_tv);
		volSeekBar = (SeekBar) findViewById(R.id.yg_sound_horn);
		// The bar only mirrors the volume reported in 0x03 frames; disabling it keeps the user
		// from dragging it.
		volSeekBar.setEnabled(false);
		// 文本 ，列表 显示控制
		textLayout = (RelativeLayout) findViewById(R.id.text_layout);
		listLayout = (RelativeLayout) findViewById(R.id.list_layout);
		// 文本界面
		moshitv = (TextView) findViewById(R.id.moshitv);
		foldnumtv = (TextView) findViewById(R.id.foldnumtv);
		qumutv = (TextView) findViewById(R.id.qumutv);
		diehaotv = (TextView) findViewById(R.id.diehaotv);
		gongzuotv = (TextView) findViewById(R.id.gongzuotv);
		xianshitv = (TextView) findViewById(R.id.xianshitv);
		timetv = (TextView) findViewById(R.id.timetv);
		disc1tv = (TextView) findViewById(R.id.disc1_tv);
		disc2tv = (TextView) findViewById(R.id.disc2_tv);
		disc3tv = (TextView) findViewById(R.id.disc3_tv);
		disc4tv = (TextView) findViewById(R.id.disc4_tv);
		disc5tv = (TextView) findViewById(R.id.disc5_tv);
		disc6tv = (TextView) findViewById(R.id.disc6_tv);
		// 列表
		albumtv = (TextView) findViewById(R.id.album_tv);
		tracktv = (TextView) findViewById(R.id.track_tv);
		artisttv = (TextView) findViewById(R.id.artist_tv);
		foldertv = (TextView) findViewById(R.id.folder_tv);
		filetv = (TextView) findViewById(R.id.file_tv);
		// 列表
		list1tv = (TextView) findViewById(R.id.list1_tv);
		list2tv = (TextView) findViewById(R.id.list2_tv);
		list3tv = (TextView) findViewById(R.id.list3_tv);
		// 文件管理
		headtv = (TextView) findViewById(R.id.headtv);
		onetv = (TextView) findViewById(R.id.onetv);
		twotv = (TextView) findViewById(R.id.twotv);
		threetv = (TextView) findViewById(R.id.threetv);
	}

	@Override
	protected void onResume() {
		super.onResume();
		requestData(0x05);
		requestData(0x06);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.yg_cd_return:
			finish();

			break;
		default:

			break;

		}

	}

	public static Xbs_Accord_Cd getInstance() {
		return instance;
	}

	/**
	 * 处理接收到的广播数据
	 * 
	 * @param data
	 */
	public void initData(byte[] data) {
		if ((data[1] & 0xff) == 0x03 && data.length >= 6) {
			// The low 7 bits of byte 4 hold the volume, so the value ranges from 0 to 127.
			int temp = data[4] & 0x7f;
			yg_sound_tv.setText("" + temp);
			volSeekBar.setProgress(temp);
		}
		if ((data[1] & 0xff) == 0x05 && data.length >= 11) {
			int temp = data[3] & 0xff;
			// Values 1 to 6 show the disc number and 0xff shows single-disc text; any other value
			// keeps the previous text.
			if (temp == 1) {
				diehaotv.setText("1");
			} else if (temp == 2) {
				diehaotv.setText("2");
			} else if (temp == 3) {
				diehaotv.setText("3");
			} else if (temp == 4) {
				diehaotv.setText("4");
			} else if (temp == 5) {
				diehaotv.setText("5");
			} else if (temp == 6) {
				diehaotv.setText("6");
			} else if (temp == 0xff) {
				diehaotv.setText("Single disc CD");
			}
			// The high nibble of byte 4 is the play mode in steps of 0x10; 0x90 and above leave
			// the text unchanged.
			temp = data[4] & 0xf0;
			if (temp == 0) {
				moshitv.setText("Normal play");
			} else if (temp == 0x10) {
				moshitv.setText("Repeat one track");
			} else if (temp == 0x20) {
				moshitv.setText("Repeat all");
			} else if (temp == 0x30) {
				moshitv.setText("Random");
			} else if (temp == 0x40) {
				moshitv.setText("Scan");
			} else if (temp == 0x50) {
				moshitv.setText("D-Scan");
			} else if (temp == 0x60) {
				moshitv.setText("Repeat one fld");
			} else if (temp == 0x70) {
				moshitv.setText("random in fld");
			} else if (temp == 0x80) {
				moshitv.setText("scan fld");
			}
			temp = data[4] & 0x0f;
			// Works as a bounds check: the text is set only when the nibble is a valid index into
			// workStatus.
			for (int i = 0; i < workStatus.length; i++) {
				if (temp == i) {
					gongzuotv.setText(workStatus[temp]);
				}

			}
			// byte5
			temp = data[5] & 0xff;
			// Byte 5 picks the display mode. Text and list modes also request their detail frame,
			// so every 0x05 frame in those modes sends one more request. Values above 2 leave both
			// layouts as they were.
			if (temp == 0) {
				xianshitv.setText("Close display");
				textLayout.setVisibility(View.INVISIBLE);
				listLayout.setVisibility(View.INVISIBLE);
			} else if (temp == 1) {
				xianshitv.setText("Display text");
				textLayout.setVisibility(View.VISIBLE);
				listLayout.setVisibility(View.INVISIBLE);
				requestData(0x07);
			} else if (temp == 2) {
				xianshitv.setText("Display list");
				textLayout.setVisibility(View.INVISIBLE);
				listLayout.setVisibility(View.VISIBLE);
				requestData(0x08);
			}
			// Folder and track numbers are packed BCD, high digit first; byte 6 = 0x12 shows 12,
			// and bytes 7 and 8 = 0x01 0x23 show 0123.
			foldnumtv.setText(BCD2String(data[6], 1) + BCD2String(data[6], 0)
					+ "");

			qumutv.setText(BCD2String(data[7], 1) + BCD2String(data[7], 0)
					+ BCD2String(data[8], 1) + BCD2String(data[8], 0) + "");

			// 时间
			timetv.setText(BCD2String(data[9], 1) + BCD2String(data[9], 0)
					+ " : " + BCD2String(data[10], 1) + BCD2String(data[10], 0)
					+ "");

		}

		if ((data[1] & 0xff) == 0x06 && data.length >= 7) {
			// Each of bytes 3 to 5 holds two slots, high nibble first, giving slots 1 to 6; a
			// nibble above 5 keeps that slot's old text.
			int temp = (data[3] >> 4) & 0x0f;
			if (temp >= 0 && temp <= 5) {
				disc1tv.setText(discStatus[temp]);
			}
			temp = (data[3]) & 0x0f;
			if (temp >= 0 && temp <= 5) {
				disc2tv.setText(discStatus[temp]);
			}
			temp = (data[4] >> 4) & 0x0f;
			if (temp >= 0 && temp <= 5) {
				disc3tv.setText(discStatus[temp]);
			}
			temp = (data[4]) & 0x0f;
			if (temp >= 0 && temp <= 5) {
				disc4tv.setText(discStatus[temp]);
			}
			temp = (data[5] >> 4) & 0x0f;
			if (temp >= 0 && temp <= 5) {
				disc5tv.setText(discStatus[temp]);
			}
			temp = (data[5]) & 0x0f;
			if (temp >= 0 && temp <= 5) {
				disc6tv.setText(discStatus[temp]);
			}

		}
		if ((data[1] & 0xff) == 0x07 && data.length >= 35) { // 文本
			// Reads 30 ASCII bytes from index 4. Byte 3 picks the target field, and 0x02 or any
			// value above 0x05 leaves all fields unchanged.
			String string = ToolClass.AsciiBytesToStr(data, 4, 30);
			switch (data[3] & 0xff) {
			case 0x00:
				albumtv.setText(string);
				break;
			case 0x01:
				tracktv.setText(string);
				break;
			case 0x03:
				artisttv.setText(string);
				break;
			case 0x04:
				foldertv.setText(string);
				break;
			case 0x05:
				filetv.setText(string);
				break;

			default:
				break;
			}
		}
		if ((data[1] & 0xff) == 0x08 && data.length >= 53) { // 列表
			// Three 16-byte rows at offsets 4, 20 and 36, the last ending at index 51.
			list1tv.setText(ToolClass.AsciiBytesToStr(data, 4, 16));
			list2tv.setText(ToolClass.AsciiBytesToStr(data, 20, 16));
			list3tv.setText(ToolClass.AsciiBytesToStr(data, 36, 16));

		}
		if ((data[1] & 0xff) == 0x09 && data.length >= 53) { // 文件管理
			onetv.setText(ToolClass.AsciiBytesToStr(data, 4, 16));
			twotv.setText(ToolClass.AsciiBytesToStr(data, 20, 16));
			// Only the middle row gets a grey background, set again on every 0x09 frame.
			twotv.setBackgroundColor(Color.GRAY);

			threetv.setText(ToolClass.AsciiBytesToStr(data, 36, 16));
			// Byte 3 picks the menu heading; other values keep the previous heading.
			switch (data[3] & 0xff) {
			case 0x20:
				headtv.setText(getResources().getString(R.string.main_menu));
				break;
			case 0x30:
				headtv.setText(getResources().getString(
						R.string.menu_of_sound_adjustment));
				break;
			case 0x40:
				headtv.setText(getResources().getString(
						R.string.menu_of_play_mode_settings));
				break;
			case 0x50:
				headtv.setText(getResources().getString(
						R.string.menu_of_time_adjustment));
				break;
			default:
				break;
			}
		}

	}

	/**
	 * BCD字节的一位转字符串
	 * 
	 * @param b
	 * @param type 0：低四位 1：高四位
	 * @return
	 */
	public String BCD2String(byte b, int type) {
		// Starts as a space, which is also the result for nibble 0xF, for nibbles 0xA to 0xE, and
		// for any type other than 0 or 1; b = 0x4F gives "4" for type 1 and " " for type 0.
		String strNum = " ";
		if (type == 0) {
			int temp = b & 0x0f;
			if (temp == 0x0f) {
				strNum = " ";
			} else {
				if (temp >= 0x00 && temp <= 0x09) {
					strNum = String.valueOf(temp);
				}
			}
		} else {
			if (type == 1) {
				int temp = (b >> 4) & 0x0f;
				if (temp == 0x0f) {
					strNum = " ";
				} else {
					if (temp >= 0x00 && temp <= 0x09) {
						strNum = String.valueOf(temp);
					}
				}
			}
		}
		return strNum;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
		ToolClass.sendVolto1701Setting(mContext,100);
	}

}

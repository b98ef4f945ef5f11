/*
 * Display screen that mirrors a head-unit text panel: volume, four text lines, a status bracket
 * and a Bluetooth signal icon. Frames reach it through the static instance via rxData, which
 * switches on the type byte at index 3. 0xa6 updates the volume, while 0xd0 carries one text line
 * together with the status flags and the Bluetooth state. onResume sends a broadcast and sets the
 * audio route each time the screen becomes visible.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Hiworld_Honda_Odyssey_Dis extends Activity implements View.OnClickListener{
	
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it so callers can push frames
	 * into rxData.
	 */
	private static Hiworld_Honda_Odyssey_Dis mObject = null;	
	private TextView tvVol,tvBt,tvSta,tv1, tv2, tv3, tv4;
	private int[] btSignalImg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_honda_odyssey_dis);

		mObject = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		
		tvVol = (TextView) findViewById(R.id.tv_vol);
		tvBt = (TextView) findViewById(R.id.tv_bt);
		tvSta = (TextView) findViewById(R.id.tv_sta);
		tv1 = (TextView) findViewById(R.id.tv_line_1);
		tv2 = (TextView) findViewById(R.id.tv_line_2);
		tv3 = (TextView) findViewById(R.id.tv_line_3);
		tv4 = (TextView) findViewById(R.id.tv_line_4);
		
		// Seven entries for the 3-bit signal count; a count of 7 shows the last entry, and counts
		// 0 and 1 both show the empty icon.
		btSignalImg = new int[] { R.drawable.haval_td0,
				R.drawable.haval_td0, R.drawable.haval_td1,
				R.drawable.haval_td2, R.drawable.haval_td3,
				R.drawable.haval_td4, R.drawable.haval_td5 };
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcastAnyLen_Hiworld(this, 0xf3, 1, 7);
		ToolClass.audioRegister(this);
		ToolClass.audioRegister1(this);
		// Waits 100 ms after the two audio registrations, then picks the setting value by audio
		// port: 103 for port 0, otherwise 102.
		SystemClock.sleep(100);
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(Hiworld_Honda_Odyssey_Dis.this,103);
		} else {
			ToolClass.sendVolto1701Setting(Hiworld_Honda_Odyssey_Dis.this,102);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btn_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
		mObject =null;
	}

	public static Hiworld_Honda_Odyssey_Dis getInstance() {
		return mObject;
	}
	
	public void rxData(byte[] data) {
		if (data!=null && data.length>=3) {
			if ((data[3]&0xff) == 0xa6) {
				tvVol.setText(String.format("VOL:%02d", data[4]&0xff));
			}
			if ((data[3]&0xff) == 0xd0) {
				// A zero value means the 16 text bytes from index 6 are ASCII; any other value
				// treats them as 8 two-byte characters, first byte high.
				int temp = ToolClass.getState(data[5], 1, 3);
				String str;
				if (temp==0) {
					str = ToolClass.AsciiBytesToStr(data, 6, 16);
				} else {
					// Bytes 6 to 21 are copied, and bytes 22 to 25 are read further on, so a 0xd0
					// frame must hold at least 26 bytes.
					byte[] newBytes  = Arrays.copyOfRange(data, 6, 22);
					str = toUnicode(newBytes);
					str = unicodeToString(str);
				}

				// byte 5 bit0：0 - 白色 1 - 黄色
				int[] colorArr = new int[] { Color.WHITE, Color.YELLOW };
				int index = (data[5])&0x01;
				// Selects which of the four lines gets the text; any other value drops the text,
				// but the status and Bluetooth fields below are still applied.
				temp = ToolClass.getState(data[5], 4, 4);
				switch (temp) {
				case 1:
					tv1.setText(str);
					tv1.setTextColor(colorArr[index]);
					break;
				case 2:
					tv2.setText(str);
					tv2.setTextColor(colorArr[index]);
					break;
				case 3:
					tv3.setText(str);
					tv3.setTextColor(colorArr[index]);
					break;
				case 4:
					tv4.setText(str);
					tv4.setTextColor(colorArr[index]);
					break;

				default:
					break;
				}
				// 收音 搜索 扫描状态
				String txt1 = "";
				// The checks run in this order, so when several bits are set the last match wins:
				// bit 5 (SCAN) over bit 6 (ST) over bit 7; 0xE0 gives SCAN.
				if ((data[22]>>7&0x01) == 1) {
					txt1 = "Auto SELECT";
				}
				if ((data[22]>>6&0x01) == 1) {
					txt1 = "ST";
				}
				if ((data[22]>>5&0x01) == 1) {
					txt1 = "SCAN";
				}

					String txt2;
					temp = ToolClass.getState(data[23], 0, 4);
					if (temp==1) {
						txt2 = "SINGLE";
					} else if(temp==2){
						txt2 = "RPT";
					} else if(temp==3){
						txt2 ="SCAN";
					} else {
						txt2 = "";
					}
				String txt3;
				temp = ToolClass.getState(data[24], 0, 4);
				if (temp==1) {
					txt3 = "SINGLE LOOP";
				} else  if (temp==2) {
					txt3 = "DIR LOOP";
				} else  if (temp==3) {
					txt3 = "DIR RPT";
				} else  if (temp==4) {
					txt3 = "RPT";
				} else if (temp==5) {
					txt3 = "SCAN";
				} else if (temp==6) {
					txt3 = "DIR SCAN";
				} else {
					txt3 = "";
				}
				// The parts are joined with no separator; for example ST, RPT and DIR LOOP show as
				// [STRPTDIR LOOP].
				tvSta.setText("[" + txt1 + txt2 + txt3 + "]");

				// byte 25 : bit7：连接状态  1 - 连接  0 - 未连接 bit5:3 - 信号格数
				if (ToolClass.getState(data[25], 7, 1)==1) {
					tvBt.setVisibility(View.VISIBLE);
					temp = ToolClass.getState(data[25], 3, 3);
					// Bits 3 to 5 of byte 25 give the signal count used as index into btSignalImg,
					// capped at its last entry.
					tvBt.setBackgroundResource(btSignalImg[Math.min(temp, btSignalImg.length - 1)]);
				} else {
					tvBt.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	
	private String toUnicode(byte[] bytes) {
		StringBuilder sbr = new StringBuilder();
		for(int i=0,j=1; i<bytes.length; i+=2,j+=2){
			sbr.append(String.format("\\u%02x%02x", bytes[i], bytes[j]));
		}
		return sbr.toString();
	}

	/**
	 * Each escape found is turned into its char, and replace swaps every copy of that escape at
	 * once; text without escapes comes back unchanged.
	 */
	private String unicodeToString(String str) {

		Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
		Matcher matcher = pattern.matcher(str);
		char ch;
		while (matcher.find()) {
			ch = (char) Integer.parseInt(matcher.group(2), 16);
			str = str.replace(matcher.group(1), ch + "");
		}
		return str;
	}
	
	
}

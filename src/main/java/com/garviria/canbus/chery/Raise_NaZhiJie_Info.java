/*
 * Shows vehicle trip and engine readings fetched from the CAN bus. onCreate starts a runnable that
 * sends one request every 200 ms for pages 0x02, 0x03, 0x04, 0x07, 0x08, 0x09, 0x0A and 0x0B, then
 * stops. Incoming frames are passed to initDataState, which other code reaches through
 * getInstance(). That method decodes the frame by its page byte into the matching TextViews.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_NaZhiJie_Info extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and returned by getInstance, so frame handlers outside the activity can
	 * reach the live screen.
	 */
	private static Raise_NaZhiJie_Info hiworldrqinfo = null;
	private Context mContext;
	private TextView TempTv11, TempTv12, TempTv13, TempTv14, TempTv15, TempTv16, 
	TempTv17, TempTv18, TempTv19, TempTv20, TempTv21, TempTv22;
	/**
	 * Step counter for the request sequence, from 0 to 8. The runnable increments it once per run
	 * and stops posting once it passes 7.
	 */
	private int temp_send = 0;
	/**
	 * Labels indexed by the 3-bit level of page 0x02, so the eight entries cover values 0–7.
	 */
	private String[] arg = { "不刮", "1级", "2级", "3级", "4级",
			"5级", "6级", "7级"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_nazhijie_info);
		mContext = this;
		hiworldrqinfo = this;
		// The first request leaves 200 ms later. findView has already run by then, so the
		// TextViews exist before any reply can be decoded.
		delayHandler.postDelayed(delayrunnable, 200);
		findView();
	}
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		TempTv11 = (TextView) findViewById(R.id.TempTv11);
		TempTv12 = (TextView) findViewById(R.id.TempTv12);
		TempTv13 = (TextView) findViewById(R.id.TempTv13);
		TempTv14 = (TextView) findViewById(R.id.TempTv14);
		TempTv15 = (TextView) findViewById(R.id.TempTv15);
		TempTv16 = (TextView) findViewById(R.id.TempTv16);
		TempTv17 = (TextView) findViewById(R.id.TempTv17);
		TempTv18 = (TextView) findViewById(R.id.TempTv18);
		TempTv19 = (TextView) findViewById(R.id.TempTv19);
		TempTv20 = (TextView) findViewById(R.id.TempTv20);
		TempTv21 = (TextView) findViewById(R.id.TempTv21);
		TempTv22 = (TextView) findViewById(R.id.TempTv22);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		}
		
	}
	/**
	 * Only frames whose byte 1 is 0x7D are handled. Byte 3 selects the page, and data starts at
	 * byte 4 with the low byte first. The buffer must reach the highest index the page reads (byte
	 * 8 for page 0x04), or indexing throws.
	 */
	public void initDataState(byte[] mBuffer) {
		if((mBuffer[1] & 0xFF) == 0x7D){
			int temp = mBuffer[3]&0xFF;
			if (temp == 0x02) {
				// Masking with 0x07 keeps the index within arg's eight entries for any input byte.
				int level = mBuffer[4]&0x07;
				TempTv11.setText(""+arg[level]);
			}
			if (temp == 0x03) {
				int LSpeed = mBuffer[4]&0xFF;
				int HSpeed = mBuffer[5]&0xFF;
				// Little-endian 16-bit value divided by 100 with truncation. For example, bytes
				// 0x10,0x27 give 10000/100 = 100 KM/H.
				int sspeed = (LSpeed+HSpeed*256)/100;
				TempTv12.setText(sspeed+"KM/H");
				LSpeed = mBuffer[6]&0xFF;
				HSpeed = mBuffer[7]&0xFF;
				sspeed = (LSpeed+HSpeed*256)/100;
				TempTv13.setText(sspeed+"KM/H");
			}
			if (temp == 0x04) {
				int LSpeed = mBuffer[4]&0xFF;
				int LMSpeed = mBuffer[5]&0xFF;
				int HMSpeed = mBuffer[6]&0xFF;
				// Unscaled 24-bit little-endian total. For example, bytes 0x40,0x42,0x0F give
				// 1000000 KM.
				int speed = (LSpeed+LMSpeed*256+HMSpeed*256*256);
				TempTv14.setText(speed+"KM");
				LSpeed = mBuffer[7]&0xFF;
				int HSpeed = mBuffer[8]&0xFF;
				// Scaled by a tenth, truncated. For example, 0xE8,0x03 gives 1000/10 = 100 KM.
				int sspeed = (LSpeed+HSpeed*256)/10;
				TempTv15.setText(sspeed+"KM");
			}
			if (temp == 0x07) {
				int LSpeed = mBuffer[4]&0xFF;
				int HSpeed = mBuffer[5]&0xFF;
				int sspeed = (LSpeed+HSpeed*256)/10;
				TempTv16.setText(sspeed+"L/100Km");
				LSpeed = mBuffer[6]&0xFF;
				HSpeed = mBuffer[7]&0xFF;
				sspeed = (LSpeed+HSpeed*256)/10;
				TempTv17.setText(sspeed+"L/100Km");
			}
			if (temp == 0x09) {
				int value = mBuffer[4]&0xFF;
				// Each temperature byte carries a +40 offset. Raw 0 shows −40℃, and raw 130 shows
				// 90℃.
				TempTv18.setText((value-40) + "℃");
				value = mBuffer[5]&0xFF;
				TempTv19.setText((value-40) + "℃");
				value = mBuffer[6]&0xFF;
				TempTv20.setText((value-40) + "℃");
			}
			if (temp == 0x0A) {
				int LSpeed = mBuffer[4]&0xFF;
				int HSpeed = mBuffer[5]&0xFF;
				// Quarter-rpm units. For example, 0x40,0x1F gives 8000/4 = 2000 rpm.
				int sspeed = (LSpeed+HSpeed*256)/4;
				TempTv21.setText(sspeed+"rpm");
			}
			if (temp == 0x0B) {
				int LSpeed = mBuffer[4]&0xFF;
				int HSpeed = mBuffer[5]&0xFF;
				// Millivolts truncated to whole volts. For example, 12500 shows 12V.
				int sspeed = (LSpeed+HSpeed*256)/1000;
				TempTv22.setText(sspeed+"V");
			}
		}
	}
	private Handler delayHandler = new Handler();
	/**
	 * Each run sends one page request and reposts itself, so eight requests go out 200 ms apart.
	 * After the eighth, temp_send is 8, and the run removes the pending callback instead of
	 * posting again.
	 */
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			switch (temp_send) {
			case 0:
				temp_send++;
				sendInit(0x02);
				break;
			case 1:
				temp_send++;
				sendInit(0x03);
				break;
			case 2:
				temp_send++;
				sendInit(0x04);
				break;
			case 3:
				temp_send++;
				sendInit(0x07);
				break;
			case 4:
				temp_send++;
				sendInit(0x08);
				break;
			case 5:
				temp_send++;
				sendInit(0x09);
				break;
			case 6:
				temp_send++;
				sendInit(0x0A);
				break;
			case 7:
				temp_send++;
				sendInit(0x0B);
				break;
			default:
				break;
			}
			if (temp_send > 7) {
				delayHandler.removeCallbacks(delayrunnable);
			} else {
				delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};
	private void sendInit(int pos){	
		// The request frame is 0x04, 0x90, 0x02, 0x7D, then the page. Bytes 5–9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) 0x7D;
		send[4] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	public static Raise_NaZhiJie_Info getInstance() {
		return hiworldrqinfo;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

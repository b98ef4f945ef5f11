/*
 * Shows a screen of 32 text readouts, 24 voltages and 8 temperatures, filled from vehicle data
 * frames. onCreate inflates the layout, binds the views, stores itself in the static teanaRadio
 * field so getInstance can return it, and sends one request per entry of data through
 * ToolClass.sendDataToCan. Replies are decoded by initDataState, which chooses the decoding from
 * byte 1 of the frame. The two requested values, 36 and 37, are 0x24 and 0x25, the same two values
 * initDataState accepts.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_JRYG_M2_Three extends Activity implements View.OnClickListener{
	
	private Context mContext;
	/**
	 * Holds the most recently created instance and stays null until the first onCreate.
	 */
	public static Raise_JRYG_M2_Three teanaRadio = null; 
	/**
	 * Order matters: selid[i] becomes mTextView[i], and initDataState fills positions 0 to 23 from
	 * frame 0x25 and positions 24 to 31 from frame 0x24.
	 */
	private int[] selid = {
			R.id.tV1,R.id.tV2,R.id.tV3,R.id.tV4,R.id.tV5,R.id.tV6,R.id.tV7,R.id.tV8,R.id.tV9,R.id.tV10,R.id.tV11,R.id.tV12,R.id.tV13,R.id.tV14,R.id.tV15,R.id.tV16,
			R.id.tV17,R.id.tV18,R.id.tV19,R.id.tV20,R.id.tV21,R.id.tV22,R.id.tV23,R.id.tV24,R.id.tV25,R.id.tV26,R.id.tV27,R.id.tV28,R.id.tV29,R.id.tV30,R.id.tV31,R.id.tV32
	};
	private TextView mTextView[] = new TextView[selid.length];
	/**
	 * Each value goes into byte 3 of its own request in onCreate, and the requests are sent in
	 * this order.
	 */
	private int[] data = {
		36,37
	};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_jrygm2_three);
		mContext = this;
		teanaRadio = this;
		findView();
		
		for (int i = 0; i < data.length; i++) {
			// Each request gets a fresh 10-byte buffer, so bytes 4 to 9 keep Java's default of
			// zero and only bytes 0 to 3 carry content.
			byte[] send = new byte[10];
			send[0] = (byte) 0x03;
			send[1] = (byte) 0x90;
			send[2] = (byte) 0x01;
			send[3] = (byte) data[i];
			ToolClass.sendDataToCan(mContext, send);
		}	
	}
	
	/**
	 * Must run after setContentView, because findViewById searches the inflated layout.
	 */
	private void findView(){
		findViewById(R.id.M2three_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			mTextView[i] = (TextView) findViewById(selid[i]);
		}
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.M2three_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Decodes one frame by its byte 1, and any other value leaves every view unchanged. Indices
	 * are read without checks, so a 0x25 frame must hold at least 51 bytes and a 0x24 frame at
	 * least 11, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public void initDataState(byte[] frameData){
		// The pattern 0.0 always prints one decimal place and a leading digit, so a raw value of 0
		// shows as 0.0V.
		DecimalFormat df = new DecimalFormat("0.0"); 
		int temp = 0;
		if ((frameData[1] & 0xff) == 0x25) {	
			// Each voltage is a 16-bit unsigned pair with the low byte first, scaled by 0.001. For
			// example, bytes 0x34 and 0x12 give 0x1234 = 4660, which shows as 4.7V.
			temp = frameData[3] & 0xFF;
			// The high byte is masked before multiplying by 256 so it stays unsigned; otherwise
			// 0x80 would add -32768 instead of 32768.
			temp = (frameData[4]& 0xFF) * 256 + temp;
			mTextView[0].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			// The same decoding repeats for every later pair: pair k, bytes 3+2k and 4+2k, goes to
			// mTextView[k], ending with bytes 49 and 50 for view 23.
			temp = frameData[5] & 0xFF;
			temp = (frameData[6]& 0xFF) * 256 + temp;
			mTextView[1].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[7] & 0xFF;
			temp = (frameData[8]& 0xFF) * 256 + temp;
			mTextView[2].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[9] & 0xFF;
			temp = (frameData[10]& 0xFF) * 256 + temp;
			mTextView[3].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[11] & 0xFF;
			temp = (frameData[12]& 0xFF) * 256 + temp;
			mTextView[4].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[13] & 0xFF;
			temp = (frameData[14]& 0xFF) * 256 + temp;
			mTextView[5].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[15] & 0xFF;
			temp = (frameData[16]& 0xFF) * 256 + temp;
			mTextView[6].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[17] & 0xFF;
			temp = (frameData[18]& 0xFF) * 256 + temp;
			mTextView[7].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[19] & 0xFF;
			temp = (frameData[20]& 0xFF) * 256 + temp;
			mTextView[8].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[21] & 0xFF;
			temp = (frameData[22]& 0xFF) * 256 + temp;
			mTextView[9].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[23] & 0xFF;
			temp = (frameData[24]& 0xFF) * 256 + temp;
			mTextView[10].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[25] & 0xFF;
			temp = (frameData[26]& 0xFF) * 256 + temp;
			mTextView[11].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[27] & 0xFF;
			temp = (frameData[28]& 0xFF) * 256 + temp;
			mTextView[12].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[29] & 0xFF;
			temp = (frameData[30]& 0xFF) * 256 + temp;
			mTextView[13].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[31] & 0xFF;
			temp = (frameData[32]& 0xFF) * 256 + temp;
			mTextView[14].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[33] & 0xFF;
			temp = (frameData[34]& 0xFF) * 256 + temp;
			mTextView[15].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[35] & 0xFF;
			temp = (frameData[36]& 0xFF) * 256 + temp;
			mTextView[16].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[37] & 0xFF;
			temp = (frameData[38]& 0xFF) * 256 + temp;
			mTextView[17].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[39] & 0xFF;
			temp = (frameData[40]& 0xFF) * 256 + temp;
			mTextView[18].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[41] & 0xFF;
			temp = (frameData[42]& 0xFF) * 256 + temp;
			mTextView[19].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[43] & 0xFF;
			temp = (frameData[44]& 0xFF) * 256 + temp;
			mTextView[20].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[45] & 0xFF;
			temp = (frameData[46]& 0xFF) * 256 + temp;
			mTextView[21].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[47] & 0xFF;
			temp = (frameData[48]& 0xFF) * 256 + temp;
			mTextView[22].setText(String.valueOf(df.format(temp * 0.001)) + "V");
			
			temp = frameData[49] & 0xFF;
			temp = (frameData[50]& 0xFF) * 256 + temp;
			mTextView[23].setText(String.valueOf(df.format(temp * 0.001)) + "V");
		}
		
		// Temperatures use one unsigned byte each, bytes 3 to 10, with an offset of 40. For
		// example, byte 0 shows -40℃, 65 shows 25℃ and 255 shows 215℃.
		if ((frameData[1] & 0xff) == 0x24) {
			temp = frameData[3] & 0xFF;
			mTextView[24].setText(String.valueOf((temp - 40)) + "℃");
			
			temp = frameData[4] & 0xFF;
			mTextView[25].setText(String.valueOf((temp - 40)) + "℃");
			
			temp = frameData[5] & 0xFF;
			mTextView[26].setText(String.valueOf((temp - 40)) + "℃");
			
			temp = frameData[6] & 0xFF;
			mTextView[27].setText(String.valueOf((temp - 40)) + "℃");
			
			temp = frameData[7] & 0xFF;
			mTextView[28].setText(String.valueOf((temp - 40)) + "℃");
			
			temp = frameData[8] & 0xFF;
			mTextView[29].setText(String.valueOf((temp - 40)) + "℃");
			
			temp = frameData[9] & 0xFF;
			mTextView[30].setText(String.valueOf((temp - 40)) + "℃");
			
			temp = frameData[10] & 0xFF;
			mTextView[31].setText(String.valueOf((temp - 40)) + "℃");
		}
	}
	
	/**
	 * Callers need to check for null before calling initDataState, since no instance exists until
	 * onCreate has run.
	 */
	public static Raise_JRYG_M2_Three getInstance(){  
		return teanaRadio;  
	}
	
	protected void onDestroy() {
		super.onDestroy();
	}

}

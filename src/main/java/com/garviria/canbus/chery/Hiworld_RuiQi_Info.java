/*
 * Screen of live vehicle readings: after creation it requests three info frames in turn, and
 * initDataState writes the decoded fields into ten text views. Each request is a 0x6A frame whose
 * last byte names the wanted type (0x13, 0x32 or 0x1A), and initDataState dispatches on byte 3
 * using the same values. The static hiworldrqinfo is set on create for getInstance and never
 * cleared here.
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

public class Hiworld_RuiQi_Info extends Activity implements View.OnClickListener{
	private Context mContext;
	private static Hiworld_RuiQi_Info hiworldrqinfo = null;
	private TextView TempTv1,TempTv2,TempTv3,TempTv4,TempTv5,TempTv6,TempTv7,TempTv8,TempTv9,TempTv10;
	/**
	 * Counts the requests already sent, from 0 to 3; it is never reset, so the sequence runs once
	 * per instance.
	 */
	private int temp_send = 0;
	private Handler delayHandler = new Handler();
	// requests the three info frames one after another, 200 ms apart
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			switch (temp_send) {
				case 0 :
					temp_send++;
					sendInit(0x13);
					break;
				case 1:
					temp_send++;
					sendInit(0x32);
					break;
				case 2:
					temp_send++;
					sendInit(0x1A);
					break;
				default :
					break;
				}
			// After the third send the runnable no longer reposts itself, so the chain stops;
			// removeCallbacks only clears anything still queued.
			if(temp_send > 2){
				delayHandler.removeCallbacks(delayrunnable);
			}else{
				delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_ruiqi_info);
		mContext = this;
		hiworldrqinfo = this;
		// The first request goes out 200 ms after creation; the views are looked up right after,
		// before the runnable can run on this thread.
		delayHandler.postDelayed(delayrunnable, 200);
		findView();

	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		
		TempTv1 = (TextView) findViewById(R.id.TempTv1);
		TempTv2= (TextView) findViewById(R.id.TempTv2);
		TempTv3 = (TextView) findViewById(R.id.TempTv3);
		TempTv4 = (TextView) findViewById(R.id.TempTv4);
		TempTv5 = (TextView) findViewById(R.id.TempTv5);
		TempTv6 = (TextView) findViewById(R.id.TempTv6);
		TempTv7 = (TextView) findViewById(R.id.TempTv7);
		TempTv8= (TextView) findViewById(R.id.TempTv8);
		TempTv9 = (TextView) findViewById(R.id.TempTv9);
		TempTv10 = (TextView) findViewById(R.id.TempTv10);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
			
		default:
			break;
		}
	}

	
	/**
	 * There is no length check: a frame must hold at least 14 bytes for 0x13 and 0x32 and 15 bytes
	 * for 0x1A, or indexing throws. Each byte is masked with 0xff so it reads as 0 to 255.
	 */
	public void initDataState(byte[] frameData) {
	
		if ((frameData[3]&0xff) == 0x13) {
			int temp = frameData[4]&0xff;
			int temp1 = frameData[5]&0xff;
			// Two bytes, big-endian, in tenths: 0x01, 0x2C gives 300, shown as 30.0.
			float t = (float)(temp*256+temp1)/10;
			TempTv1.setText(t+"L100km");
			
			temp = frameData[6]&0xff;
			temp1 = frameData[7]&0xff;
			int temp2 = frameData[8]&0xff;
			// Three bytes, big-endian, in tenths: 0x00, 0x27, 0x10 gives 10000, shown as 1000.0.
			t = (float)(temp*256*256+temp1*256+temp2)/10;
			TempTv2.setText(t+"KM");
			
			temp = frameData[12]&0xff;
			temp1 = frameData[13]&0xff;
			// Whole-number 16-bit value with no scaling.
			temp = temp*256+temp1;
			TempTv3.setText(temp+"KM/h");
			
		} 
		if ((frameData[3]&0xff) == 0x32) {
			int temp = frameData[10]&0xff;
			float t = (float)temp/10;
			TempTv4.setText(t+"V");
			
			t = (float)(frameData[11]&0xff)/10;
			TempTv5.setText(t+"A");
			
			// Half-units with an offset of 40: 0x64 (100) gives 50 - 40 = 10.0.
			t = (float)((frameData[12]&0xff)*0.5)-40;
			TempTv6.setText(t+"℃");
			
			temp = frameData[13]&0xff;
			TempTv7.setText(temp+"%");

		}
		if ((frameData[3]&0xff) == 0x1A) {
			int temp = frameData[7]&0xff;
			int temp1 = frameData[8]&0xff;
			float t = (float)(temp*256+temp1)/10;
			TempTv8.setText(t+"km/h");
			
			temp = frameData[9]&0xff;
			// Codes 1 to 6 and 0x11 to 0x16 are mapped; any other code leaves the previous text in
			// place.
			if(temp == 1){
				TempTv9.setText("P档");
			}else if(temp == 2){
				TempTv9.setText("N档");
			}else if(temp == 3){
				TempTv9.setText("R档");
			}else if(temp == 4){
				TempTv9.setText("D档");
			}else if(temp == 5){
				TempTv9.setText("S档");
			}else if(temp == 6){
				TempTv9.setText("L档");
			}else if(temp == 0x11){
				TempTv9.setText("手动1档");
			}else if(temp == 0x12){
				TempTv9.setText("手动2档");
			}else if(temp == 0x13){
				TempTv9.setText("手动3档");
			}else if(temp == 0x14){
				TempTv9.setText("手动4档");
			}else if(temp == 0x15){
				TempTv9.setText("手动5档");
			}else if(temp == 0x16){
				TempTv9.setText("手动6档");
			}
			
			temp = frameData[13]&0xff;
			temp1 = frameData[14]&0xff;
			// Big-endian 16-bit count shown unscaled; for example, 0x0B, 0xB8 gives 3000.
			temp = temp*256+temp1;
			TempTv10.setText(temp+"转");

		}
		
	}
	
	/**
	 * Same request frame as updateData2 in the Tiggo7 settings screen, with pos placed in send[7]
	 * as the requested frame type.
	 */
	private void sendInit(int pos){
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x03;
		send[4] = (byte) (0x6A & 0xFF);
		send[5] = (byte) (0x05 & 0xFF);
		send[6] = (byte) (0x01 & 0xFF);
		send[7] = (byte) (pos & 0xFF);
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	
	public static Hiworld_RuiQi_Info getInstance() {
		if (null != hiworldrqinfo) {
			return hiworldrqinfo;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

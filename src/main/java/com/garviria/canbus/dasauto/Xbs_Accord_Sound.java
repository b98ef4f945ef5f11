/*
 * Displays tone, fade, balance, subwoofer and SVC settings decoded from CAN frames passed to
 * initData, which is reached through getInstance. onCreate sends a volume setting chosen by the
 * audio port, and onDestroy sends setting 100 and clears instance. onResume sends a request frame
 * carrying 0x10, the code initData accepts in byte 1. In such a frame, byte 3 packs a selector in
 * its top three bits and a value from 0 to 31 in its low five bits, and the selector picks which
 * seek bar and label to update.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

public class Xbs_Accord_Sound extends Activity implements View.OnClickListener {
	private static Xbs_Accord_Sound	instance;

	private Context		mContext;

	private VerticalSeekBar		bassSb, trebleSb, fadeSb, balanceSb, subwSb;
	private TextView	bassTv, trebleTv, fadeTv, balanceTv, subwTv,svcTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_yg_sound);
		instance = this;
		mContext = this;
		findView();
		if (CanbusParams.getAudioPort()==0) {
			ToolClass.sendVolto1701Setting(mContext,103);
		}else{
			ToolClass.sendVolto1701Setting(mContext,102);
		}
	}

	public void findView() {
		findViewById(R.id.yg_sound_return).setOnClickListener(this);
		bassSb = (VerticalSeekBar) findViewById(R.id.bass_sb);
		trebleSb = (VerticalSeekBar) findViewById(R.id.treble_sb);
		fadeSb = (VerticalSeekBar) findViewById(R.id.fade_sb);
		balanceSb = (VerticalSeekBar) findViewById(R.id.balance_sb);
		subwSb = (VerticalSeekBar) findViewById(R.id.subw_sb);
		bassTv = (TextView) findViewById(R.id.bass_tv);
		trebleTv = (TextView) findViewById(R.id.treble_tv);
		fadeTv = (TextView) findViewById(R.id.fade_tv);
		balanceTv = (TextView) findViewById(R.id.balance_tv);
		subwTv = (TextView) findViewById(R.id.subw_tv);
		svcTv = (TextView) findViewById(R.id.svc_tv);
	}

	public void initData(byte[] buffer) {
		
		if ((buffer[1] & 0xFF) == 0x10) {
			if (buffer.length >= 5) {
				// Example: byte 3 of 0xA7 gives selector 5, the subwoofer bar, and value 7, shown
				// as -3.
				int temp = (buffer[3] & 0x1F);
				
				// The & 0x07 drops the sign bits that >> copies in from a negative byte, keeping
				// the selector in 0 to 7; selectors 0 and 7 change nothing.
				switch ((buffer[3]>>5)&0x07) {
				case 0x01:					
					bassSb.setProgress(temp);
					bassTv.setText(getTvString(temp));
					break;
				case 0x02:
					trebleSb.setProgress(temp);
					trebleTv.setText(getTvString(temp));
					break;
				case 0x03:
					fadeSb.setProgress(temp);
					// Fade is centred on 10: value 7 shows F3, 10 shows 0 and 13 shows R3.
					if ((temp -10)<0) {
						fadeTv.setText("F" + (10-temp));												
					}else if ((temp -10)==0) {
						fadeTv.setText("0");						
					}else if ((temp -10)>0) {
						fadeTv.setText("R"+(temp-10));
					}
					break;
				case 0x04:
					balanceSb.setProgress(temp);
					// Balance uses the same centre, but below 10 is R and above is L, so 12 shows
					// L2.
					if ((temp -10)<0) {
						balanceTv.setText("R" + (10-temp));												
					}else if ((temp -10)==0) {
						balanceTv.setText("0");						
					}else if ((temp -10)>0) {
						balanceTv.setText("L"+(temp-10));
					}
					break;
				case 0x05:
					subwSb.setProgress(temp);
					subwTv.setText(getTvString(temp));
					break;
				case 0x06:
					
					// SVC values 0 to 3 name the level; anything else keeps the previous text, and
					// no seek bar moves for this selector.
					if (temp==0) {
						svcTv.setText(": OFF");
					}else if(temp==1){
						svcTv.setText(": LOW");
					}else if(temp==2){
						svcTv.setText(": MID");
					}else if(temp==3){
						svcTv.setText(": HIGH");
					}									
					break;
				default:
					break;
				}
				
			}
		}

	}

	public static Xbs_Accord_Sound getInstance() {
		return instance;
	}

	public String getTvString(int temp) {
		// Centres the value on 10 and puts a plus sign on positives: 7 gives -3, 10 gives 0 and 14
		// gives +4.
		return (temp - 10) <= 0 ? String.valueOf(temp - 10) : "+" + (temp - 10);
	}

	@Override
	protected void onResume() {
		super.onResume();
		requestData();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
		ToolClass.sendVolto1701Setting(mContext,100);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yg_sound_return:
			finish();
			break;

		default:
			break;
		}
	}

	private void requestData() {
		// Ten-byte frame of 0x03, 0xFF, 0x01, 0x10 with the remaining bytes zero.
		byte[] buffer = new byte[10];
		buffer[0] = 0x03;
		buffer[1] = (byte) 0xff;
		buffer[2] = 0x01;
		buffer[3] = 0x10;
		ToolClass.sendDataToCan(this, buffer);
	}

}

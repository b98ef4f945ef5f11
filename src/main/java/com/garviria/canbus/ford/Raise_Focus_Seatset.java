/*
 * Shows one hold-to-activate button and a graded reading, both driven by frames tagged 0x2A.
 * onCreate requests that data with a broadcast. initData, reached through the static instance from
 * getInstance, enables or disables the button and rates a 16-bit value into a labelled, coloured
 * band. The button's touch listener broadcasts a press on touch down and a release on touch up.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Focus_Seatset extends Activity implements View.OnClickListener {
	
	private static Raise_Focus_Seatset raise_focus_seatset = null;
	private Button Seatsetbtn;
	private TextView Seatsettv;
	private static Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_focus_seatset);
		mContext = this;
		raise_focus_seatset = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90,0x2A,0);
	}
	
	private void findView(){
		
		findViewById(R.id.foc_return).setOnClickListener(this);
		Seatsetbtn=(Button)findViewById(R.id.Seatsetbtn);
		Seatsetbtn.setOnTouchListener(new View.OnTouchListener() {
			
			private boolean pressed = false;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The button label doubles as the enabled flag set by initData; while it shows the
				// disabled text, touches are consumed and no press is sent, but a press already
				// sent is still followed by its release.
				if (Seatsetbtn.getText().toString().equals("可按")
						|| (pressed && event.getAction()==MotionEvent.ACTION_UP)) {
					if (event.getAction()==MotionEvent.ACTION_DOWN) {
						ToolClass.sendBroadcast(mContext, 0xC9,0x80,1);
						pressed = true;
					}else if(event.getAction()==MotionEvent.ACTION_UP){
						pressed = false;
						ToolClass.sendBroadcast(mContext, 0xC9,0x80,0);
					}
				}
				// Returning true consumes every touch, so the button never runs its own click
				// handling, even while disabled.
				return true;
			}
		});
		Seatsettv=(TextView)findViewById(R.id.Seatsettv);
	}
	
	public void initData(byte[] da) {
		// Frames without 0x2A in the second byte are ignored. da must hold at least six bytes,
		// since bytes 3 to 5 are read without a length check.
		int flag = da[1] & 0xFF;
		if (flag == 0x2A) {
			// Values other than 0 and 1 leave the button label, and with it the enabled state,
			// unchanged.
			switch (da[3]&0xFF) {
			case 0x00:
				Seatsetbtn.setText("可按");
				break;
			case 0x01:
				Seatsetbtn.setText("不可按");
				break;
			
			
			}
			// Bytes 4 and 5 form a big-endian value; for example, 0x01 0x2C gives 300, which falls
			// in the 251–509 band. Values above 509 show a dash.
			int temp=(((da[4]&0xFF)<<8)+(da[5]&0xFF));
			if (temp>=0&&temp<=35) {
				Seatsettv.setText("优");
				Seatsettv.setTextColor(Color.GREEN);
				Log.e("TAG", "1111");
			}
			if (temp>=36&&temp<=75) {
				Seatsettv.setText("良");
				Seatsettv.setTextColor(Color.YELLOW);
			}
			if (temp>=76&&temp<=115) {
				Seatsettv.setText("轻度污染");
				Seatsettv.setTextColor(getResources().getColor(R.color.orange));
			}
			if (temp>=116&&temp<=150) {
				Seatsettv.setText("中度污染");
				Seatsettv.setTextColor(Color.RED);
			}
			if (temp>=151&&temp<=250) {
				Seatsettv.setText("重度污染");
				Seatsettv.setTextColor(getResources().getColor(R.color.purple));
			}
			if (temp>=251&&temp<=509) {
				Seatsettv.setText("严重污染");
				Seatsettv.setTextColor(getResources().getColor(R.color.dark_purple));
			}
			if (temp>509) {
				Seatsettv.setText("--");
				Seatsettv.setTextColor(Color.BLACK);
			}
		}
	}
	
	public static Raise_Focus_Seatset getInstance(){
		if(raise_focus_seatset!=null){
			return raise_focus_seatset;
		}else
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so getInstance stops returning a destroyed activity.
		raise_focus_seatset=null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.foc_return:
			finish();
			break;
		}
	}

}

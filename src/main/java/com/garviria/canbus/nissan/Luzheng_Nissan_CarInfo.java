/*
 * Two-page car information screen: swiping left or right flips a ViewFlipper, and rxData fills the
 * text views from two frame types. onResume broadcasts two requests, and the code that receives
 * the replies reaches this activity through the static getInstance to call rxData. The static
 * mCarInfo is set in onCreate, cleared in onDestroy and also used as the Context for flip
 * animations.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Luzheng_Nissan_CarInfo extends Activity implements View.OnClickListener{

	private static Luzheng_Nissan_CarInfo mCarInfo = null;
	
	private GestureDetector mDetector;
	private MyGestureListener mgListener;
	/**
	 * Minimum horizontal distance, in touch-event pixels, that a fling must cover before the page
	 * changes.
	 */
	private static final int MIN_MOVE = 200;
	private ViewFlipper vflp;
	
	private TextView tvInfo_1,tvInfo_2,tvInfo_3,tvInfo_4,tvInfo_5,tvInfo_6;
	private TextView tvTire_FL,tvTire_FR,tvTire_RL,tvTire_RR;
	private String[] temperature,distance;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_nissan_viewflipper);
		mCarInfo = this;
		findView();
	}
	
	private void findView(){
		mgListener = new MyGestureListener();
		mDetector = new GestureDetector(this,mgListener);
		vflp = (ViewFlipper) findViewById(R.id.lay_vflp);
		findViewById(R.id.btn_return).setOnClickListener(this);
		
		tvInfo_1 = (TextView) findViewById(R.id.TempTv1);
		tvInfo_2 = (TextView) findViewById(R.id.TempTv2);
		tvInfo_3 = (TextView) findViewById(R.id.TempTv3);
		tvInfo_4 = (TextView) findViewById(R.id.TempTv4);
		tvInfo_5 = (TextView) findViewById(R.id.TempTv5);
		tvInfo_6 = (TextView) findViewById(R.id.TempTv6);
		
		temperature = new String[]{getString(R.string.c),getString(R.string.f)};
		// Both unit arrays hold exactly two labels, so the unit values read in rxData must be 0 or
		// 1 to index them.
		distance = new String[]{"km","mil"};
		
		tvTire_FL = (TextView) findViewById(R.id.tv_tire_fl);
		tvTire_FR = (TextView) findViewById(R.id.tv_tire_fr);
		tvTire_RL = (TextView) findViewById(R.id.tv_tire_rl);
		tvTire_RR = (TextView) findViewById(R.id.tv_tire_rr);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Sends the 0x35 request, then blocks the UI thread for 100 ms before sending 0x36. These
		// are the same two values rxData checks in da[1]. The catch covers the
		// InterruptedException from sleep and shows a toast.
		try {
			ToolClass.sendBroadcast(this, 0x90, 0x35, 0x00);
			Thread.sleep(100);
			ToolClass.sendBroadcast(this, 0x90, 0x36, 0x00);
		} catch (Exception e) {
			Toast.makeText(mCarInfo, "onResume() Error", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Every touch on the activity goes to the detector, so flings reach MyGestureListener.
		return mDetector.onTouchEvent(ev);
	}
	

	public static Luzheng_Nissan_CarInfo getInstance() {
		return mCarInfo;
	}
	
	public void rxData(byte[] da){
		if (da != null && da.length > 1) {
			// Requires more than 13 bytes so that da[13], which holds both unit flags, can be
			// read.
			if (da[1] == 0x35 && da.length > 13) {
				int unit1 = ToolClass.getState(da[13], 7, 1);
				int unit2 = ToolClass.getState(da[13], 6, 1);

				// Unsigned byte minus 0x28; for example 0x50 gives 80 - 40 = 40.
				int temp = ((int)da[3] & 0xFF) - 0x28;
				tvInfo_1.setText(String.format("%02d %s", temp, temperature[unit1]));
				
				temp = (int)da[4] & 0xFF;
				tvInfo_2.setText(String.format("%02d KM/h", temp));
				
				// Two bytes combined high then low; for example 0x01 and 0x2C give 256 + 44 = 300.
				// Only the low byte is masked with 0xFF.
				temp =  ((int)da[5] << 0x08) + ((int)da[6] & 0xFF);
				tvInfo_3.setText(String.format("%02d %s", temp, distance[unit2]));
				
				temp =  ((int)da[7] << 0x08) + ((int)da[8] & 0xFF);
				tvInfo_4.setText(String.format("%02d rpm", temp));
				
				temp = ((int)da[9] & 0xFF) - 0x28;
				tvInfo_5.setText(String.format("%02d %s", temp, temperature[unit1]));
				
				// Three bytes combined into one value; for example 0x00, 0x27, 0x10 give 0 + 9984
				// + 16 = 10000.
				temp =  ((int)da[10] << 0x10) + (((int)da[11] & 0xFF) << 0x08) + ((int)da[12] & 0xFF);
				tvInfo_6.setText(String.format("%02d %s", temp, distance[unit2]));
			}
			
			if (da[1] == 0x36 && da.length > 6) {
				// Each tyre byte is read unsigned and multiplied by 1.72; for example 0x80 is 128
				// * 1.72 = 220.16.
				tvTire_FL.setText(String.format("%.2f", ((int)da[3] & 0xFF)*1.72f));
				tvTire_FR.setText(String.format("%.2f", ((int)da[4] & 0xFF)*1.72f));
				tvTire_RL.setText(String.format("%.2f", ((int)da[5] & 0xFF)*1.72f));
				tvTire_RR.setText(String.format("%.2f", ((int)da[6] & 0xFF)*1.72f));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mCarInfo = null;
	}
	
	
	/**
	 * Uses the distance between the fling's start and end x, not its velocity. A move of more than
	 * MIN_MOVE to the left shows the next page, and the same distance to the right shows the
	 * previous one. It returns true in every case, including short flings that change nothing.
	 */
	private class MyGestureListener extends GestureDetector.SimpleOnGestureListener{
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			if ((e1.getX() - e2.getX()) > MIN_MOVE) {
				vflp.setInAnimation(mCarInfo,R.anim.push_left_in);
				vflp.setOutAnimation(mCarInfo,R.anim.push_left_out);
				vflp.showNext();
			} else if (((e2.getX() - e1.getX()) > MIN_MOVE)) {
				vflp.setInAnimation(mCarInfo,
						R.anim.push_right_in);
				vflp.setOutAnimation(mCarInfo,
						R.anim.push_right_out);
				vflp.showPrevious();
			}
			
			return true;
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;

		default:
			break;
		}
	}

}

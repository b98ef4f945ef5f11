/*
 * Shows a compass dial whose image is rotated by direction frames passed into initDataState from
 * outside through the static instance, and lets the user step an offset between 0 and 15. On
 * create it sends a fixed query frame and then repeats it every 3 seconds until onDestroy removes
 * the runnable. Each accepted frame animates the dial from the previous heading to the new one,
 * replaces the offset with the value the unit reports and sets a calibration status text. Offset
 * changes made with the buttons are sent straight back to the CAN side.
 */
package com.garviria.canbus.jeep;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ZygCompass extends Activity implements View.OnClickListener{

	public static ZygCompass compass = null;
	public Context mContext;
	private ImageView zyg_biaopan,zyg_zhizhen;
	private ObjectAnimator objAnim = null;
	/**
	 * Headings in degrees, indexed by heading code minus 0x10; index 8 (360) is never read because
	 * the index computed in initDataState stops at 7.
	 */
	private int[] directions = { 0, 45, 90, 135, 180, 225, 270, 315, 360 };
	/**
	 * direction_item keeps the array index of the last heading so the next animation can start
	 * from it; it begins at 0, the first entry.
	 */
	private int direction_actual = 0,direction_item = 0,direction_old = 0;
	private Button discrepancy_sub,discrepancy_add;
	private TextView discrepancy,Calibrationstatutv;
	private int discrepancy_value = 0;
	private Handler checkHandler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zyg_compass);
		mContext = this;
		compass = this;
		findView();
		sendQueryData();
		checkHandler.postDelayed(checkrunnable, 3000);
	}

	// Re-queries the compass state every 3 seconds
	private Runnable checkrunnable = new Runnable() {

		@Override
		public void run() {
			checkHandler.postDelayed(checkrunnable, 3000);
			sendQueryData();
		}
	};
	private void sendQueryData() {
		// Only the first four bytes are set; the remaining six stay zero.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xF1;
		send[2] = 0x01;
		send[3] = 0x0B;
		
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void findView(){
		findViewById(R.id.zyg_return).setOnClickListener(this);
		zyg_biaopan = (ImageView) findViewById(R.id.zyg_biaopan);
		discrepancy_sub = (Button) findViewById(R.id.discrepancy_sub);
		discrepancy_sub.setOnClickListener(this);
		discrepancy_add = (Button) findViewById(R.id.discrepancy_add);
		discrepancy_add.setOnClickListener(this);
		discrepancy = (TextView) findViewById(R.id.discrepancy);
		Calibrationstatutv = (TextView) findViewById(R.id.Calibrationstatutv);
		discrepancy.setText(""+discrepancy_value);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.discrepancy_sub:
			// The offset is kept within 0..15 here, and a press at either limit sends nothing.
			if(discrepancy_value>0){
				discrepancy_value--;
				discrepancy.setText(""+discrepancy_value);
				sendDiscrepancyData(discrepancy_value);
			}
			break;
		case R.id.discrepancy_add:
			if(discrepancy_value<15){
				discrepancy_value++;
				discrepancy.setText(""+discrepancy_value);
				sendDiscrepancyData(discrepancy_value);
			}
			break;
		case R.id.zyg_return:
			finish();
			break;
		default:
			break;
		}
	}


	public void initDataState(byte[] da) {
		// Only codes 0x10 to 0x17 are handled; any other frame leaves the dial, offset and status
		// unchanged. For example 0x12 gives temp 3 and a heading of directions[2] = 90 plus the
		// offset.
		if(da[3]<=0x17&&da[3]>=0x10){
			int temp = (da[3]&0xff) - 15;
			direction_actual = discrepancy_value + directions[temp-1];
			direction_old = discrepancy_value + directions[direction_item];
			// Rotation values are negated so the dial turns against the heading. For large jumps
			// the end or start is shifted by 360 so the turn is short: from index 0 to code 0x17
			// with offset 0, temp - direction_item is 8, so the dial moves from 0 to 45 instead of
			// to -315.
			if(temp-direction_item<5&&temp-direction_item>-3){
				objAnim = ObjectAnimator.ofFloat(zyg_biaopan, "Rotation", new float[] {-direction_old,-direction_actual});
			}else if(temp-direction_item>0){
				objAnim = ObjectAnimator.ofFloat(zyg_biaopan, "Rotation", new float[] { -direction_old ,360-direction_actual});
			}else{
				objAnim = ObjectAnimator.ofFloat(zyg_biaopan, "Rotation", new float[] {360-direction_old,-direction_actual});
			}
			// The animation lasts as long as the polling interval.
			objAnim.setDuration(3000);
			objAnim.setRepeatCount(0);
			objAnim.start();
			// Stored as an array index, one less than temp.
			direction_item = temp-1;
			// The low 6 bits are the offset reported by the unit, and they replace the displayed
			// value and discrepancy_value.
			temp = da[4]&0x3f;
			discrepancy_value = temp;
			discrepancy.setText(""+temp);
			// The top two bits pick the status text: 0x00, 0x40, or either of the two remaining
			// patterns.
			temp = da[4]&0xc0;
			if(temp == 0x00){
				Calibrationstatutv.setText(getResources().getString(R.string.zyx_raise_set17));
			}else if(temp == 0x40){
				Calibrationstatutv.setText(getResources().getString(R.string.zyx_raise_set18));
			}else{
				Calibrationstatutv.setText(getResources().getString(R.string.zyx_raise_set19));
			}
		}
	}
	
	private void sendDiscrepancyData(int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x97;
		send[2] = 0x02;
		send[3] = 0x57;
		// The offset, 0..15 from the buttons, goes in byte 4 after the fixed header bytes.
		send[4] = (byte) which;
		
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static ZygCompass getInstance(){
		return compass;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the periodic query so no more frames are sent once the activity is gone.
		checkHandler.removeCallbacks(checkrunnable);
		// The static reference is cleared only if it still points to this instance.
		if (compass == this) {
			compass = null;
		}
	}

}

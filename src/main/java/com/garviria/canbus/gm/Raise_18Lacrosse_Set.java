/*
 * Shows a level from 0 to 8 as a progress bar with its number, plus ten indicator views whose
 * backgrounds switch between two drawables according to single bits of a frame. onCreate stores
 * the running instance in a static field and binds the views, onDestroy clears it, and other code
 * pushes frames through getInstance().initStateData. onResume calls
 * ToolClass.sendBroadcast_nodata1 with 0x47, the value initStateData requires in data[1]. Only
 * frames whose data[2] is 3 change the screen, and all other frames are ignored.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_18Lacrosse_Set extends Activity implements View.OnClickListener {
	private static Raise_18Lacrosse_Set mRaise_18Lacrosse_Set = null;
	private static Context mContext = null;
	private ProgressBar mProgressBar = null;
	private TextView tvProgress;
	
	private TextView gm_info_motor_battery_tv,gm_info_motor_wheels_tv,
	gm_info_engine_motor_tv,gm_info_engine_wheels_tv,gm_info_battery_motor_tv,
	gm_info_wheels_motor_tv,gm_info_energy_close_tv,gm_info_battery_energy_tv,
	gm_info_engine_energy_tv,gm_info_energy_recovery_tv;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18_lacrosse_set);
		mRaise_18Lacrosse_Set = this;
		mContext = this;
		findView();
	}
	
	private void findView(){
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		mProgressBar = (ProgressBar)findViewById(R.id.pb_gm_battery);
		// The level comes from 7 bits, so it can reach 127, but ProgressBar clamps it to this
		// maximum of 8.
		mProgressBar.setMax(8);
		tvProgress = (TextView)findViewById(R.id.progress_tv);
		
		gm_info_motor_battery_tv = (TextView)findViewById(R.id.gm_info_motor_battery_tv);
		gm_info_motor_wheels_tv = (TextView)findViewById(R.id.gm_info_motor_wheels_tv);
		gm_info_engine_motor_tv = (TextView)findViewById(R.id.gm_info_engine_motor_tv);
		gm_info_engine_wheels_tv = (TextView)findViewById(R.id.gm_info_engine_wheels_tv);
		gm_info_battery_motor_tv = (TextView)findViewById(R.id.gm_info_battery_motor_tv);
		gm_info_wheels_motor_tv = (TextView)findViewById(R.id.gm_info_wheels_motor_tv);
		gm_info_energy_close_tv = (TextView)findViewById(R.id.gm_info_energy_close_tv);
		gm_info_battery_energy_tv = (TextView)findViewById(R.id.gm_info_battery_energy_tv);
		gm_info_engine_energy_tv = (TextView)findViewById(R.id.gm_info_engine_energy_tv);
		gm_info_energy_recovery_tv = (TextView)findViewById(R.id.gm_info_energy_recovery_tv);
	}
	protected void onResume(){
		super.onResume();
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 1, 0x47);
	}
	protected void onDestroy(){
		super.onDestroy();
		mRaise_18Lacrosse_Set = null;
		finish();
	}
	public static Raise_18Lacrosse_Set getInstance(){
		return mRaise_18Lacrosse_Set;
	}
	
	public void initStateData(byte[] data){
		// The null check runs first, so a null frame does nothing.
		if(data != null && (data[1] & 0xff) == 0x47){
			if((data[2] & 0xff) == 3){
				// Bit 7 of data[3] marks the level as present, and the low 7 bits hold the level.
				// For example, 0x85 sets the bar to 5, and 0x8F asks for 15, which is clamped to
				// 8.
				if((data[3] & 0x80) == 0x80 ){
					mProgressBar.setProgress(data[3] & 0x7F);
					// The text is read back from the bar, so it shows the clamped value rather
					// than the raw one.
					tvProgress.setText(mProgressBar.getProgress() + "");
				}else{
					// Only the text is reset; the bar keeps whatever progress it last had.
					tvProgress.setText(0 +"");
				}
				
				// Bits 7 down to 2 of data[4] drive these six views in order, and bits 1 and 0 are
				// not read.
				gm_info_motor_battery_tv.setBackground(getResources().getDrawable(setDrawable((data[4] & 0x80)==0x80)));
				gm_info_motor_wheels_tv.setBackground(getResources().getDrawable(setDrawable((data[4] & 0x40)==0x40)));
				gm_info_engine_motor_tv.setBackground(getResources().getDrawable(setDrawable((data[4] & 0x20)==0x20)));
				gm_info_engine_wheels_tv.setBackground(getResources().getDrawable(setDrawable((data[4] & 0x10)==0x10)));
				gm_info_battery_motor_tv.setBackground(getResources().getDrawable(setDrawable((data[4] & 0x08)==0x08)));
				gm_info_wheels_motor_tv.setBackground(getResources().getDrawable(setDrawable((data[4] & 0x04)==0x04)));
				// Bits 7 down to 4 of data[5] drive these four views in order.
				gm_info_energy_close_tv.setBackground(getResources().getDrawable(setDrawable((data[5] & 0x80)==0x80)));
				gm_info_battery_energy_tv.setBackground(getResources().getDrawable(setDrawable((data[5] & 0x40)==0x40)));
				gm_info_engine_energy_tv.setBackground(getResources().getDrawable(setDrawable((data[5] & 0x20)==0x20)));
				gm_info_energy_recovery_tv.setBackground(getResources().getDrawable(setDrawable((data[5] & 0x10)==0x10)));
			}
		}
	}
	
	/**
	 * A set bit chooses the "yes" drawable, and a clear bit chooses the "no" drawable.
	 */
	private int setDrawable(boolean isDraw){
		int mDrawable = R.drawable.toureg_assist_no;
		if(isDraw){
			mDrawable = R.drawable.toureg_assist_yes;
		}
		return mDrawable;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			break;
		}
	}
}

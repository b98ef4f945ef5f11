/*
 * Shows four tire values and two more readings on one screen, filled from byte frames that other
 * code passes to initDataState through getInstance(). onCreate stores the running instance in a
 * static field and binds the views, and onDestroy clears it, so getInstance() returns null
 * whenever no screen is alive. onResume calls ToolClass.sendBroadcast with 0x4A, the same code
 * initDataState requires in data[1]. Frames with data[3] == 1 fill the tire row, and frames with
 * data[3] == 2 fill the distance and fuel fields.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_18Angkway_Tire extends Activity{
	private static Context mContext = null;
	private static Raise_18Angkway_Tire mRaise_18Angkway_Tire = null;
	
	/**
	 * The order of these ids matches the bytes data[5] to data[8], so the first view shows
	 * data[5].
	 */
	private int[] tvId = new int[] { R.id.tire1Tv, R.id.tire2Tv, R.id.tire3Tv, R.id.tire4Tv};
	private TextView[] tireTv = new TextView[tvId.length];
	private TextView tvone,tvthree;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19_territory_tire);
		this.mContext = this;
		this.mRaise_18Angkway_Tire = this;
		findView();
	}
	protected void onResume(){
		super.onResume();
		ToolClass.sendBroadcast(mContext, 0x90, 0x4A, 0);
	}
	protected void onDestroy(){
		super.onDestroy();
		mRaise_18Angkway_Tire = null;
        finish();
	}
	public static Raise_18Angkway_Tire getInstance(){
		return mRaise_18Angkway_Tire;
	}
	
	public void initDataState(byte[] data){
		// The signed byte can be compared to 0x4A directly because 0x4A is below 0x80.
		if(data[1] == 0x4A){
	        if((data[3] & 0xff) == 1){
	        	String unit = "";
	        	// Any nonzero data[4] leaves the unit empty, so only the number is shown.
	        	if((data[4] & 0xff) == 0){
	        		unit = "KPa";
	        	}
	        	for(int i = 0; i < 4; i++){
	        		// Each unsigned byte is multiplied by 4; for example, 0x3C (60) shows
	        		// "240KPa".
	        		tireTv[i].setText((data[5+i] & 0xff) * 4 + unit);
	        	}
	        }else if((data[3] & 0xff) == 2){
	        	// The 16-bit value is read high byte first; for example, 0x01 then 0x2C gives 300,
	        	// shown as "300km".
	        	int distance =(((data[4] & 0xff) <<8)+(data[5] & 0xff)); 
	        	tvone.setText(distance + "km");
	        	// Dividing by 10 gives one decimal place; for example, 0x00 then 0x5F gives 95,
	        	// shown as 9.5.
	        	float gasoline = (((data[6] & 0xff) <<8)+(data[7] & 0xff))/(float)10;
	        	tvthree.setText(gasoline + "L/100km");
	        }
		}
	}
	
	private void findView(){
		for(int i = 0; i < tvId.length; i++){
			tireTv[i] = (TextView) findViewById(tvId[i]);
			// "---" stays in place until the first tire frame arrives.
			tireTv[i].setText("---");
		}
		
		// These views belong to the shared layout, and this screen fills none of them, so they are
		// removed from view.
		findViewById(R.id.temp1).setVisibility(View.GONE);
		findViewById(R.id.temp2).setVisibility(View.GONE);
		findViewById(R.id.temp3).setVisibility(View.GONE);
		findViewById(R.id.temp4).setVisibility(View.GONE);
		findViewById(R.id.temp1Tv).setVisibility(View.GONE);
		findViewById(R.id.temp2Tv).setVisibility(View.GONE);
		findViewById(R.id.temp3Tv).setVisibility(View.GONE);
		findViewById(R.id.temp4Tv).setVisibility(View.GONE);
		findViewById(R.id.tvtwo).setVisibility(View.GONE);
		findViewById(R.id.tvfour).setVisibility(View.GONE);
		findViewById(R.id.textView2).setVisibility(View.GONE);
		findViewById(R.id.textView4).setVisibility(View.GONE);
		
		tvone = (TextView)findViewById(R.id.tvone);
		TextView textView1 = (TextView)findViewById(R.id.textView1);
		textView1.setText(getResources().getString(R.string.focus_tire_set2));
		tvthree = (TextView)findViewById(R.id.tvthree);
		findViewById(R.id.territory_return).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}

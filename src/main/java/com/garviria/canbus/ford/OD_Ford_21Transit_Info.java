/*
 * Read-only information screen that fills nine text views from one incoming data frame. onCreate
 * binds the views and then broadcasts a request through ToolClass.sendBroadcast_nodata1 with 0x42,
 * the same value initDataState requires in data[1]. Frames are passed in by holders of the static
 * getInstance reference, which is set in onCreate and not cleared by this class.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class OD_Ford_21Transit_Info extends Activity implements View.OnClickListener {
	private static OD_Ford_21Transit_Info set_Object = null;
	private int []  selid = {R.id.TextView01,				R.id.TextView02,				R.id.TextView03,		
							 R.id.TextView04,				R.id.TextView05,
							 R.id.TextView06,				R.id.TextView07,				R.id.TextView08,
							 R.id.TextView09};
	private TextView [] tv = new TextView[selid.length];
	private Context mContext = null;
	/**
	 * One decimal place for the values scaled by 0.1.
	 */
	DecimalFormat df = new DecimalFormat("0.0");    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_ford_transit_info );
		mContext = this;		
		set_Object = this;
		findView();		
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x42);
	}

	public static OD_Ford_21Transit_Info getInstance(){
		if (set_Object != null) {
			return set_Object;
		} else {
			return null;
		}
	}
	private void findView() {
		findViewById(R.id.return_btn).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
			tv[i] = (TextView) findViewById(selid[i]);
		}
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.return_btn:
			finish();
			break;		
		default:
			break;
		}
	}
	public void initDataState(byte[] data) {
		// Needs a frame of at least 16 bytes, since it reads up to data[15].
		if ((data[1] & 0xff) == 0x42) {
			// Two-byte values are low byte first: data[5]*256 + data[4], so data[4] = 0x10 and
			// data[5] = 0x02 give 528. Scaled fields multiply by 0.1, so data[13] = 125 shows 12.5
			// V.
			tv[0].setText(df.format((data[3]&0xff)*0.1)+"  L");
			tv[1].setText(((data[5]&0xff)*256+(data[4]&0xff))+"  KM");
			tv[2].setText((data[6]&0xff)+"%");
			// Three-byte value from data[7] to data[9], low byte first, then scaled by 0.1.
			tv[3].setText(df.format(((data[9]&0xff)*256*256+(data[8]&0xff)*256+(data[7]&0xff))*0.1)+"  KM");
			tv[4].setText((((data[11]&0xff)*256)+(data[10]&0xff))+"  KM");
			tv[5].setText((data[12]&0xff)+"  %");
			tv[6].setText(df.format((data[13]&0xff)*0.1)+"  V");
			tv[7].setText((data[14]&0xff)+"  KM/H");
			// Values above 5 leave tv[8] showing its previous text.
			switch (data[15]&0xff) {
			case 0:
				tv[8].setText(getString(R.string.od_transit_set30));
				break;
			case 1:
				tv[8].setText(getString(R.string.od_transit_set31));
				break;
			case 2:
				tv[8].setText(getString(R.string.od_transit_set32));
				break;
			case 3:
				tv[8].setText(getString(R.string.od_transit_set33));
				break;
			case 4:
				tv[8].setText(getString(R.string.od_transit_set34));
				break;
			case 5:
				tv[8].setText(getString(R.string.od_transit_set35));
				break;
			
			default:
				break;
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

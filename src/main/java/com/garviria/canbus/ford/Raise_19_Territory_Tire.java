/*
 * Shows four tire pressures, four tire temperatures and four trip values. onResume broadcasts a
 * request each time the screen comes to the front, and onCreate stores the instance for
 * getInstance. initDataState decodes a single frame: bytes 10-17 fill the eight tire views, bytes
 * 18-19 hold the warning nibbles, and bytes 3-9 feed the four text views. onDestroy clears the
 * static reference.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_19_Territory_Tire extends Activity {
	private int[] tvId = {
			R.id.tire1Tv,
			R.id.tire2Tv,
			R.id.tire3Tv,
			R.id.tire4Tv,
			R.id.temp1Tv,
			R.id.temp2Tv,
			R.id.temp3Tv,
			R.id.temp4Tv
			};
		/**
		 * Same order as tvId: pressures at 0-3, then temperatures at 4-7.
		 */
		private TextView[] tireTv = new TextView[tvId.length];
	private TextView tvone,tvtwo,tvthree,tvfour;
	private static Context mContext = null;
	private static Raise_19_Territory_Tire mRaise_19_Territory_Tire = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19_territory_tire);

		mContext =  Raise_19_Territory_Tire.this;
		mRaise_19_Territory_Tire = this;
		
		findView();		
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast(mContext, 144, 0x63, 0);		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mRaise_19_Territory_Tire = null;
		finish();
	}

	public static Raise_19_Territory_Tire getInstance() {
		return mRaise_19_Territory_Tire;
	}

	public void initDataState(byte[] da) {
		DecimalFormat   df =new DecimalFormat("0.0");
		if(da!=null){
			for(int i=0;i<tireTv.length;i++)
			{
				tireTv[i].setTextColor(Color.WHITE);
				// Each entry is first formatted as a pressure, raw times 2.75, e.g. 100 gives
				// 275.0 KPA; temperatures (i >= 4) are then overwritten with raw minus 60, e.g. 85
				// gives 25; raw 0xFF shows --- for either kind.
				tireTv[i].setText(new StringBuilder(String.format("%.1f", ((da[i+10]&0xff) *2.75F))).append(" KPA").toString());

				if(i>=4)  tireTv[i].setText(new StringBuilder(String.valueOf((da[i+10]&0xff)-60)).append(" ").append(getString(R.string.c)).toString());
				
				if((da[i+10]&0xff)==0xff) tireTv[i].setText("---");
			}
			
			// Byte 18 holds tire 0 in the high nibble and tire 1 in the low nibble, and byte 19
			// holds tires 2 and 3; a value of 1 turns the view red over the white set above.
			if(((da[18]&0xf0)>>4)==1)  tireTv[0].setTextColor(Color.RED);
			if((da[18]&0x0f)==1)  tireTv[1].setTextColor(Color.RED);
			if(((da[19]&0xf0)>>4)==1)  tireTv[2].setTextColor(Color.RED);
			if((da[19]&0x0f)==1)  tireTv[3].setTextColor(Color.RED);
			
			int temp = da[3]&0xff;
			int temp1 = da[4]&0xff;
			int temp2 = da[5]&0xff;
			// 24-bit big-endian value from bytes 3-5, e.g. 01 00 00 gives 65536 KM.
			temp = temp* 256*256 + temp1*256 + temp2;
			tvone.setText(new StringBuilder(String.valueOf(temp)).append("KM").toString());
			
			temp = (da[6]&0xff);
			temp1 = (da[7]&0xff);
			// 16-bit value from bytes 6-7; anything above 999 shows ---.
			temp = temp * 256+ temp1;
			if(temp>999)
			{
				tvtwo.setText("---");
			}
			else {
				tvtwo.setText(new StringBuilder(String.valueOf(temp)).append("KM").toString());
			}
			
			
			temp = da[8]&0xff;
			// Computed as (raw*2+1)*0.1, e.g. raw 40 gives 8.1 L/100km; the truncated result first
			// exceeds 30 at raw 155, which shows ---.
			if(((int)((temp*2+1)*0.1))>30)
			{
				tvthree.setText("---");
			}
			else {
				tvthree.setText(new StringBuilder(String.valueOf(df.format((temp*2+1)*0.1))).append(" L/100km").toString());
			}
			
			temp = da[9]&0xff;
			// Half-percent steps, e.g. raw 100 gives 50.0%; values above 100 show ---.
			if(temp>100)
			{
				tvfour.setText("---");
				return;
			}
			tvfour.setText(new StringBuilder(String.valueOf(df.format(temp*0.5))).append("%").toString());
		}

	}

	private void findView() {
		for(int i=0;i<tvId.length;i++)
		{
			tireTv[i] = (TextView) findViewById(tvId[i]);
			// Views show --- until the first frame arrives.
			tireTv[i].setText("---");
		}
		tvone = (TextView) findViewById(R.id.tvone);
		tvtwo = (TextView) findViewById(R.id.tvtwo);
		tvthree = (TextView) findViewById(R.id.tvthree);
		tvfour = (TextView) findViewById(R.id.tvfour);
		
		findViewById(R.id.territory_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();				
			}
		});
	}
}

/*
 * Shows four tire pressure values and four alarm labels decoded from one CAN frame. Each onResume
 * sends a broadcast through ToolClass with 0x90, 0xD2, 0x00. initData takes frames whose byte 1 is
 * 0xD2: bytes 3–6 become pressure text, and byte 7 sets which labels show the alarm in red.
 * getInstance returns the most recently created instance.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xinpu_Concept_3_Taiya extends Activity implements View.OnClickListener
{
	private Context mContext ;	
	private static Xinpu_Concept_3_Taiya xpccty = null;
	/**
	 * Pressure texts filled from data bytes 3, 4, 5 and 6 in this order.
	 */
	private TextView qztysz;
	private TextView qytysz;
	private TextView hztysz;
	private TextView hytysz;
	
	/**
	 * Alarm labels driven by data byte 7.
	 */
	private TextView qzbj;
	private TextView qybj;
	private TextView hzbj;
	private TextView hybj;

	@Override  
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_concept_3_taiya);	
		mContext = this;
		findView();
		
		xpccty = this; 
	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		// Sent on every resume, not only on the first create.
		ToolClass.sendBroadcast(mContext, 0x90, 0xD2, 0x00);
	}
	private void findView() 
	{
		findViewById(R.id.taiya_return).setOnClickListener(this);
		qztysz = (TextView) findViewById(R.id.qztysz);
		qytysz = (TextView) findViewById(R.id.qytysz);
		hztysz = (TextView) findViewById(R.id.hztysz);
		hytysz = (TextView) findViewById(R.id.hytysz);
		
		qzbj = (TextView) findViewById(R.id.qzbj);
		qybj = (TextView) findViewById(R.id.qybj);
		hzbj = (TextView) findViewById(R.id.hzbj);
		hybj = (TextView) findViewById(R.id.hybj);
	}	
	@Override
	public void onClick(View v) {
		int m = v.getId();
		switch (m) {

		case R.id.taiya_return:
			finish();
			break;
		}	
	}
	public void initData (byte[] data)
	{
		if((data[1]& 0xFF) == 0xD2)
		{
			// Each raw byte is read unsigned and multiplied by 1.373: raw 100 gives about 137.3
			// and raw 255 about 350.1, shown with a "kpa" suffix. The frame needs at least eight
			// bytes.
			int temp = (data[3]&0xff);	
			float temp1 = (float) (temp*1.373);//胎压压力								
			qztysz.setText(temp1+"kpa");
		
			int temp2 = (data[4]&0xff);
			float temp3 = (float) (temp2*1.373);//胎压压力	
			qytysz.setText(temp3+"kpa");
			
			int temp4 = (data[5]&0xff);
			float temp5 = (float) (temp4*1.373);//胎压压力	
			hztysz.setText(temp5+"kpa");
			
			int temp6 = (data[6]&0xff);
			float temp7 = (float) (temp6*1.373);//胎压压力	
			hytysz.setText(temp7+"kpa");	
			
			// Byte 7 is compared by exact value: the four single-value checks set each label to
			// alarm or normal, then the combination blocks below only turn labels red. Example
			// 0x44: the single checks set all four to normal, then the 0x44 block turns qz and hz
			// red. Every combination of 0x40, 0x10, 0x04 and 0x01 has a case, and any value with
			// other bits set matches none, so all four show normal.
			int temp8 = (data[7]&0xff);//胎压报警
			
			// qz is set to alarm for 0x40 and to normal otherwise, unless a combination below
			// sets it.
			if(temp8 == 0x40)
			{
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);			
			}						
			else
			{
				qzbj.setText("胎压正常");
				qzbj.setTextColor(Color.WHITE);			
			}
			
			if(temp8 == 0x10)
			{
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);	
			}
			else
			{
				qybj.setText("胎压正常");
				qybj.setTextColor(Color.WHITE);			
			}			
			
			if(temp8 == 0x04)
			{
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
			}
			else
			{
				hzbj.setText("胎压正常");
				hzbj.setTextColor(Color.WHITE);		
			}
			
			if(temp8 == 0x01)
			{
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);	
			}
			else
			{
				hybj.setText("胎压正常");
				hybj.setTextColor(Color.WHITE);		
			}	
			
			// Two-alarm combinations: each block reddens the two labels whose single values add up
			// to the tested byte.
			if(temp8 == 0x50)
			{
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);			
			}
			
			if(temp8 == 0x44)
			{
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
			}
			
			if(temp8 == 0x41)
			{
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);
			}
			
			if(temp8 == 0x14)
			{
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);
			}
			
			if(temp8 == 0x11)
			{
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);
			}
			
			if(temp8 == 0x05)
			{
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
			}
			
			// Three-alarm combinations, built the same way from three single values.
			if(temp8 == 0x54)
			{
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
			}
			
			if(temp8 == 0x15)
			{
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
			}
			
			if(temp8 == 0x45)
			{
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
			}
			
			if(temp8 == 0x51)
			{
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);
			}
			
			// 0x55 sets all four single values, so every label turns red.
			if(temp8 == 0x55)//全部
			{
				hybj.setText("胎压报警");
				hybj.setTextColor(Color.RED);
				qzbj.setText("胎压报警");
				qzbj.setTextColor(Color.RED);
				qybj.setText("胎压报警");
				qybj.setTextColor(Color.RED);
				hzbj.setText("胎压报警");
				hzbj.setTextColor(Color.RED);
			}
		}
	
	}

	public static  Xinpu_Concept_3_Taiya getInstance() 
	{
		// Returns null until the first onCreate has run.
		return xpccty != null ? xpccty : null;
	}
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}
}

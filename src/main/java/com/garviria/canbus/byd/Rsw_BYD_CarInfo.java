/*
 * Shows a seven-line air-quality readout decoded from incoming frames whose second byte is 0x2a.
 * onCreate inflates the layout, stores the instance in the static byd_CarInfo field and binds the
 * seven TextViews. getInstance hands out that instance, and initDataState writes only into those
 * views. onDestroy clears the static field, so getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Rsw_BYD_CarInfo extends Activity  implements OnClickListener{
	public Context mContext;
	public static Rsw_BYD_CarInfo byd_CarInfo = null;
	private int[] tv_id ={  R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
	/**
	 * Sized from tv_id, so index i holds the view for tv_id[i]; entries stay null until findView
	 * runs, and initDataState's indices 0 to 6 depend on this order.
	 */
	private TextView[] mTextView =new TextView[tv_id.length];

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rsw_byd_carinfo);
		mContext = this;
		byd_CarInfo = this;
		findView();
	}
	private void findView() {
		findViewById(R.id.byd_return).setOnClickListener(this);
		for (int i = 0; i < tv_id.length; i++) 
		{
			mTextView[i] =(TextView) findViewById(tv_id[i]);
		}
		
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
	    switch (n ) 
		{
		case R.id.byd_return:
			finish();
			break;

		default:
			break;
		}
	}
	public void initDataState(byte[] data)   
	{
		int temp_data = 0,temp1_data=0;
		// The length test runs before data[1] is read. data[9] is read below, so the frame needs
		// at least 10 bytes.
		if(data.length >= 10&&((data[1] & 0xff) == 0x2a))
		{  
			// Keeps bits 2 and 3 of data[3], and only the value 4 (bit 2 set, bit 3 clear) counts
			// as an alarm; 0x0c gives 12, so it still shows normal.
			temp_data = (data[3]&0x0c);
			if(temp_data ==4)
			mTextView[0].setText("数值超高报警:  报警");
			else
			mTextView[0].setText("数值超高报警:  正常");
			
			// Low two bits: 0 is invalid, 1 is inside, and both 2 and 3 fall through to outside.
			temp_data = (data[3]&0x03);
			if(temp_data ==0)
			mTextView[1].setText("主显示标志位:  无效");
			else if(temp_data ==1)
			mTextView[1].setText("主显示标志位:  车内");
			else
			mTextView[1].setText("主显示标志位:  车外");
			
			temp_data=data[4] &0xff;
			temp1_data=data[5] &0xff;
			// Big-endian 16-bit value; masking with 0xff stops sign extension. For example,
			// data[4]=0x01 and data[5]=0x2c give 1*256+44 = 300 ug/m3.
			temp_data=temp_data*256 + temp1_data;
			mTextView[2].setText("PM2.5 车内数据:  "+ temp_data +"ug/m3");
			
			temp_data=data[6] &0xff;
			temp1_data=data[7] &0xff;
			temp_data=temp_data*256 + temp1_data;
			mTextView[3].setText("PM2.5 车外数据:  "+ temp_data +"ug/m3");
			
			// Bits 3 to 5 of data[8], divided by 8 to shift them down to 0 to 7. For example, 0x1a
			// & 0x38 = 0x18 and 0x18/8 = 3. The value 7 hits default and leaves the earlier text
			// in place.
			temp_data = (data[8]&0x38)/8;
			switch (temp_data) 
			{
			case 0:
				mTextView[4].setText("车外等级：  无效");
				break;
			case 1:
				mTextView[4].setText("车外等级：  优");
				break;
			case 2:
				mTextView[4].setText("车外等级：  良");
				break;
			case 3:
				mTextView[4].setText("车外等级：  轻度");
				break;
			case 4:
				mTextView[4].setText("车外等级：  中度");
				break;
			case 5:
				mTextView[4].setText("车外等级：  重度");
				break;
			case 6:
				mTextView[4].setText("车外等级：  严重");
				break;

			default:
				break;
			}

			// Bits 0 to 2 of data[8] use the same seven-level table; 7 leaves the text unchanged.
			temp_data = (data[8]&0x07);
			switch (temp_data) 
			{
			case 0:
				mTextView[5].setText("车内等级：  无效");
				break;
			case 1:
				mTextView[5].setText("车内等级：  优");
				break;
			case 2:
				mTextView[5].setText("车内等级：  良");
				break;
			case 3:
				mTextView[5].setText("车内等级：  轻度");
				break;
			case 4:
				mTextView[5].setText("车内等级：  中度");
				break;
			case 5:
				mTextView[5].setText("车内等级：  重度");
				break;
			case 6:
				mTextView[5].setText("车内等级：  严重");
				break;

			default:
				break;
			}
			// Value 0 is normal and 1 is inside; every value from 2 to 7 shows outside.
			temp_data = (data[9]&0x07);
			if(temp_data ==0)
			mTextView[6].setText("警示状态:  正常");
			else if(temp_data ==1)
			mTextView[6].setText("警示状态:  车内超标");
			else
			mTextView[6].setText("警示状态:  车外超标");
				         
		}
	}
	   public static Rsw_BYD_CarInfo getInstance()
	  {
		  if(byd_CarInfo != null)
			  return byd_CarInfo;
		  else
			  return null;
	  }
	  /**
	   * Clearing the static reference makes getInstance return null after the activity is
	   * destroyed.
	   */
	  protected void onDestroy()
	  {
		super.onDestroy();
		if(byd_CarInfo!=null)
		{
			byd_CarInfo = null;
		}
	  }
}

/*
 * Shows trip and vehicle data decoded from 18-byte frames whose type byte da[1] is 0x35. onResume
 * sends a broadcast carrying 0x35. Outside code gets the live screen through getInstance and
 * passes frames to initDataState, which writes the decoded values into the views bound by
 * findView. The static instance is set in onCreate and cleared in onDestroy, so getInstance
 * returns null whenever no screen exists and callers must check for that.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/** 
 * 原车信息界面
 */
public class Subaru_Tribeca_CarInfo extends Activity{
	
	public static final String DASAUTO_CARINFO_STATE = "41";
	
	private Context mContext;
	
	private TextView mWaiwen;//外温
	private TextView mTextView04;//TextView04
	private TextView mTextView07;//TextView07
	private TextView mTextView08;//TextView08
	private TextView mJiasu;//加速
	private TextView mChesu;//车速
	private TextView mXuhanglicheng;//续航里程
	private TextView mXingshizonglicheng;//行驶总里程
	private String[] binArr=null;
	
	/**
	 * Static handle to the running screen; it is non-null only between onCreate and onDestroy.
	 */
	public static Subaru_Tribeca_CarInfo dasautoCarinfoObject = null;
	private int[] mAttributeTxtId = new int[]{
		R.id.dasauto_safetybelt_data, R.id.dasauto_cleaningliquid_data, R.id.dasauto_handbrake_data,
		R.id.dasauto_trunk_data
	};
	
	private int[] mDoorImageId = new int[]{
		R.id.dasauto_doorrightdown_img, R.id.dasauto_doorleftdown_img,
		R.id.dasauto_doorrightup_img, R.id.dasauto_doorleftup_img
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subaru_tribeca_carinfo);
		dasautoCarinfoObject = this;
		mContext = this;
				
		findView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The last argument matches the 0x35 type byte that initDataState accepts.
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x35);
	}
	
	public void findView() {
		
		
		
		//加速
		mJiasu = (TextView) findViewById(R.id.jiasu);
		//外温
		mWaiwen = (TextView) findViewById(R.id.waiwen);
		//TextView04
		mTextView04 = (TextView) findViewById(R.id.TextView04);
		//TextView07
		mTextView07 = (TextView) findViewById(R.id.TextView07);
		//TextView08
		mTextView08 = (TextView) findViewById(R.id.TextView08);
		//车速
		mChesu = (TextView) findViewById(R.id.chesu);
		//续航里程
		mXuhanglicheng = (TextView) findViewById(R.id.xuhanglicheng);
		//行驶总里程
		mXingshizonglicheng = (TextView) findViewById(R.id.xingshizonglicheng);
		
		// 返回
		findViewById(R.id.dasauto_return_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	public static Subaru_Tribeca_CarInfo getInstance() {
		if(dasautoCarinfoObject != null) {
			return dasautoCarinfoObject;
		}
		return null;
	}

	public  void initDataState(byte[] da){
			// Frames of any other length or type are ignored. Each 16-bit value is high byte then
			// low byte, and the high byte is sign-extended, so a high byte of 0x80 or above gives
			// a negative value. Example: da[3]=0x01, da[4]=0x2C gives 256+44=300, shown as 30.0
			// km/L.
			if (da.length==18&&((int)da[1]&0xff) == 0x35) {
				
				
				// 瞬时油耗 
				float temp1=(((da[3]<<8)+(da[4]&0xff))/10f);
				mTextView04.setText(String.format("%.1f km/L", temp1));
				// 平均油耗A
				temp1=(((da[5]<<8)+(da[6]&0xff))/10f);
				mTextView07.setText(String.format("%.1f km/L", temp1));
				// 平均油耗B
				temp1=(((da[7]<<8)+(da[8]&0xff))/10f);
				mTextView08.setText(String.format("%.1f km/L", temp1));
				
				//车速
				temp1=((da[9]<<8)+(da[10]&0xff));
				// No divisor is applied here: da[9]=0x00, da[10]=0x3C gives 60, shown as 60.0 KM.
				mChesu.setText(String.format("%.1f KM", temp1));
				// 续航里程
				temp1=((da[11]<<8)+(da[12]&0xff));
				mXuhanglicheng.setText(String.format("%.1f KM", temp1));
				
				//行驶总里程
				temp1=(((da[13]<<8)+(da[14]&0xff)));
				mXingshizonglicheng.setText(String.format("%.1f KM", temp1));
				//外温
				int temp = (da[15]&0x7f);
				int flag = ToolClass.getState(da[15], 7,1);
				if(flag==0){
					mWaiwen.setText(new StringBuilder().append(temp).append(mContext.getString(R.string.c)).toString());
				}else if(flag==1){
					mWaiwen.setText(new StringBuilder().append(-temp).append(mContext.getString(R.string.c)).toString());
				}else{
					mWaiwen.setVisibility(View.INVISIBLE);
				}
					
				//加速
				temp=da[16];
				// da[16] is read as a signed byte, so values 0x80 and above display as negative
				// percentages.
				mJiasu.setText(new StringBuilder().append(temp).append(mContext.getString(R.string.bfh)).toString());
			}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(dasautoCarinfoObject != null)
			dasautoCarinfoObject = null;
	}	
}

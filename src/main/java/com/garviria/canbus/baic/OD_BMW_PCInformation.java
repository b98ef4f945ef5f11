/*
 * Shows trip values decoded from CAN frames. onCreate sends two requests through
 * ToolClass.sendBroadcast, and code that delivers the replies calls initData on the instance
 * obtained from getInstance. Frames with byte 1 equal to 0x16 update sstv, and those with 0x03
 * update the other four fields, whose unit labels depend on t, t1 and t2.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_BMW_PCInformation extends Activity implements View.OnClickListener {
	public static OD_BMW_PCInformation odbwm_CarSet = null;
	public Context mContext;
	
	
	private int t,/*设置 (0.C 1 F)*/
	       t1,/*设置(0 公里 1英里)*/
	       t2;/*设置(0 1/100 km 1 mpg USA 2 mpg UK 3 Km/L)*/
	
	private TextView sstv, /*车外温度*/ hjwdtv, 
	                 /*行使里程*/xslctv, /*平均车速*/pjcstv, /*平均油耗*/pjyhtv;
	
	private LinearLayout topll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_bwm_pcinformation);
		mContext = this;
		odbwm_CarSet = this;
		
		findView();
		
		ToolClass.sendBroadcast(mContext, 0x90, 0x03, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x16, 0);
	}

	private void findView() {
		findViewById(R.id.od_bmw_return).setOnClickListener(this);
		sstv = (TextView) findViewById(R.id.sstv);
		hjwdtv = (TextView) findViewById(R.id.hjwdtv);
		xslctv = (TextView) findViewById(R.id.xslctv);
		pjcstv = (TextView) findViewById(R.id.pjcstv);
		pjyhtv = (TextView) findViewById(R.id.pjyhtv);
		
		topll = (LinearLayout) findViewById(R.id.topll);
		// INVISIBLE rather than GONE, so the row keeps its space in the layout.
		if(ToolClass.getPvCansetValue() == 7014004){
			topll.setVisibility(View.INVISIBLE);
		}
		
	}
	
	/**
	 * Values are big-endian byte pairs, high byte first: 0x01, 0x2C gives 300. The 0x03 frame
	 * reads up to byte 10, so it needs at least eleven bytes.
	 */
	public void initData(byte[] da) {
		if((da[1]&0xff) == 0x16){
			int	temp = da[3]&0xff;
			int	temp1 = da[4]&0xff;
			temp = (temp*256 + temp1);
			sstv.setText(temp + "  Km/h");
		}
		if((da[1]&0xff) == 0x03){
			
			float	temp3;  
			int	temp, temp1;
			
			temp = da[3]&0xff;
			temp1 = da[4]&0xff;
			// The raw value is halved for Celsius but shown undivided when t is 1, so 0x00, 0x32
			// becomes 25.0 ℃ or 50 ℉.
			temp3 = (float) (temp*256 + temp1)/2;
			if(t == 1){
				hjwdtv.setText((temp*256 + temp1) + "  \u2109");
			}
			else{
				hjwdtv.setText( temp3 + "  \u2103");
			}
			temp = da[5]&0xff;
			temp1 = da[6]&0xff;
			temp = (temp*256 + temp1);
			if(t1 == 0){
				xslctv.setText(temp+ "  km");
			}
			else{
				xslctv.setText(temp + "  mls");
			}
			
			
			temp = da[7]&0xff;
			temp1 = da[8]&0xff;
			// Speed and consumption arrive in tenths: 0x03, 0xE8 gives 1000 / 10 = 100.0.
			temp3 = (float) (temp*256 + temp1)/10;
			if(t1 == 0){
				pjcstv.setText(temp3+ "  km/h");
			}
			else{
				pjcstv.setText(temp3+ "  mls/h");
			}
			
			temp = da[9]&0xff;
			temp1 = da[10]&0xff;
			temp3 = (float) (temp*256 + temp1)/10;
			if(t2 == 0){
				pjyhtv.setText(temp3 + "  1/100km");
			}
			else if(t2 == 1){
				pjyhtv.setText(temp3 + "  mpg(US)");
			}
			else if(t2 == 2){
				pjyhtv.setText(temp3 + "  mpg(UK)");
			}
			else{
				pjyhtv.setText(temp3 + "  km/l");
			}
		}
	}
	// 显示返回当前Activity对象
	public static OD_BMW_PCInformation getInstance() {
			if (odbwm_CarSet != null) {
				return odbwm_CarSet;
			} else {
				return null;
			}
	}

	protected void onDestroy() {
			super.onDestroy();
			if (odbwm_CarSet != null) {
				odbwm_CarSet = null;
			}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.od_bmw_return:
			finish();
			break;
		}
	}
}

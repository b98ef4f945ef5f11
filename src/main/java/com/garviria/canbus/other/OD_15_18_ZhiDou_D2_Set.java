/*
 * Shows seven readings decoded from one CAN frame type. onCreate binds the labels and then sends
 * the request frame 03 90 01 31. getInstance exposes the static instance so frames can be passed
 * to initDataState, which fills the labels only from a 13-byte frame of type 0x31.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class OD_15_18_ZhiDou_D2_Set extends Activity implements android.view.View.OnClickListener{
	
	private Context mContext;
	/**
	 * Set in onCreate and returned by getInstance.
	 */
	private static OD_15_18_ZhiDou_D2_Set zhidou_set = null;
	private TextView mZhidou_01;
	private TextView mZhidou_02;
	private TextView mZhidou_03;
	private TextView mZhidou_04;
	private TextView mZhidou_05;
	private TextView mZhidou_06;
	private TextView mZhidou_07;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_15_18_zhidou_d2_set);
		mContext = this;
		zhidou_set = this;
		
		findView();
		sendRequest();
	}

	private void sendRequest()
	{
        byte[] send = new byte[10];
        send[0] = 0x03;
        send[1] = (byte) 0x90;
        send[2] = 0x01;
        send[3] = 0x31;
        ToolClass.sendDataToCan(mContext, send);//发送数据
	}
	
	private void findView()
	{
		this.findViewById(R.id.zhidou_return).setOnClickListener(this);
		
		mZhidou_01 = (TextView) this.findViewById(R.id.zhidou_01);
		mZhidou_02 = (TextView) this.findViewById(R.id.zhidou_02);
		mZhidou_03 = (TextView) this.findViewById(R.id.zhidou_03);
		mZhidou_04 = (TextView) this.findViewById(R.id.zhidou_04);
		mZhidou_05 = (TextView) this.findViewById(R.id.zhidou_05);
		mZhidou_06 = (TextView) this.findViewById(R.id.zhidou_06);
		mZhidou_07 = (TextView) this.findViewById(R.id.zhidou_07);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zhidou_return:
			finish();
			break;
		}
	}

	public void initDataState(byte[] da) 
	{
		// Logs every frame as hex, including frames that the check below rejects.
		Log.e("da", "da = "+ToolClass.bytesToHexString(da));
		DecimalFormat df = new DecimalFormat("0.0");
		int temp = 0;
		// Both the unsigned type and the exact length must match; the length check keeps the reads
		// up to da[11] in range.
		if(((da[1]&0xff)==0x31)&&(da.length==13))
		{
			temp = da[3];
			mZhidou_01.setText(temp+mContext.getString(R.string.bfh));
			
			// da[4] is signed, and negative values are raised by one: 0xF6 reads as -10 and shows
			// -9.
			temp = da[4];
			temp = temp<0? (temp+1):temp;
			mZhidou_02.setText(temp+mContext.getString(R.string.c));
			
			// da[5] is the signed high byte and da[6] the unsigned low byte, so 0x01, 0x2C gives
			// 256 + 44 = 300; a high byte of 0x80 or more yields a negative value.
			temp = (da[5]*256+(da[6]&0xff));
			mZhidou_03.setText(temp+mContext.getString(R.string.v));
						
			temp = da[7];
			mZhidou_04.setText(temp+"A");
			
			// Unlike da[4], this signed temperature gets no adjustment, so 0xF6 shows -10.
			temp = da[8];
			mZhidou_05.setText(temp+mContext.getString(R.string.c));
			
			temp = (da[9]*256+(da[10]&0xff));
			mZhidou_06.setText(temp+mContext.getString(R.string.v));
			
			// Zero shows the normal text, and any other value shows the abnormal one.
			temp = da[11];
			mZhidou_07.setText(temp==0? mContext.getString(R.string.golftmps_normal):mContext.getString(R.string.golftmps_abnormal));
		}
	}
	
	public static OD_15_18_ZhiDou_D2_Set getInstance()
	{
		return zhidou_set;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

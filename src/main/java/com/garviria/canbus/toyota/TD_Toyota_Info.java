/*
 * Shows trip and fuel figures from frame 0x70. onCreate publishes the instance for getInstance,
 * binds the five text views and broadcasts 0x90 with id 0x70, and initStateData later fills the
 * views from that frame. The reset button broadcasts 0xE4 through sendBroadcast_nodata1.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/***************
 * 丰田INFO
 * **************/
public class TD_Toyota_Info extends Activity implements View.OnClickListener {
	private Context mContext;
	private TextView TempTv1,TempTv2,TempTv3,TempTv4,TempTv5;
	private static TD_Toyota_Info toureginfo = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.td_toyota_info);	
		mContext = this;
		toureginfo = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x70, 0);
	}
	private void findView(){
		findViewById(R.id.td_info_return).setOnClickListener(this);
		findViewById(R.id.resetoilbtn).setOnClickListener(this);
		TempTv1=(TextView)findViewById(R.id.TempTv1);
		TempTv2=(TextView)findViewById(R.id.TempTv2);
		TempTv3=(TextView)findViewById(R.id.TempTv3);
		TempTv4=(TextView)findViewById(R.id.TempTv4);
		TempTv5=(TextView)findViewById(R.id.TempTv5);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.td_info_return:
			finish();
			break;
		case R.id.resetoilbtn:
			// Sends 0xE4, sub-id 0x01 and value 1; the screen itself changes only when a later
			// 0x70 frame arrives.
			ToolClass.sendBroadcast_nodata1(mContext, 0xE4, 0x01, 1);
			break;
		default:
			break;
		}
	}  

	public void initStateData(byte[] data){
		// Values are 16-bit, low byte first: data[3]=0x10 and data[4]=0x02 give 2*256+16 = 528,
		// shown as "528 L/100KM". TempTv5 uses the single byte data[11], so the frame needs at
		// least 12 bytes.
		if((data[1]&0xFF)==0x70){
			TempTv1.setText(new StringBuilder(String.valueOf((data[4]&0xFF)*256+(data[3]&0xFF))).append(" L/100KM").toString());//油耗
			TempTv2.setText(new StringBuilder(String.valueOf((data[6]&0xFF)*256+(data[5]&0xFF))).append(" L/100KM").toString());//平均油耗
			TempTv3.setText(new StringBuilder(String.valueOf((data[8]&0xFF)*256+(data[7]&0xFF))).append(" KM").toString());      //剩余里程
			TempTv4.setText(new StringBuilder(String.valueOf((data[10]&0xFF)*256+(data[9]&0xFF))).append(" KM").toString());      //公里数
			TempTv5.setText(new StringBuilder(String.valueOf(data[11]&0xFF)).append(" KM").toString());                   //公里数
		}
	}
	/**
	 * Returns the instance set in onCreate, or null before any has been created.
	 */
	public static TD_Toyota_Info getInstance(){
		return toureginfo;
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
}

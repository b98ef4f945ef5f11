/*
 * Shows vehicle status taken from incoming frames. RxData checks each frame's length and its
 * second byte, and only a matching pair updates its text views: tilt angles, engine and gearbox
 * temperatures, battery voltage, speed or engine speed. onCreate must run first, because it binds
 * the views through findViewId and stores the activity in the static field that getInstance hands
 * out. onDestroy clears that field again.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class DJ_Haval_H8_Info extends Activity implements View.OnClickListener{
	private Context mContext;
	private TextView mShangxia,mZuoyou,mFadongji,mBiansuqi,mXudianchi,mChesu,mZhuansu;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while this activity exists.
	 */
	public static DJ_Haval_H8_Info dj_haval_h8_info = null;
	DecimalFormat df = new DecimalFormat("0.0");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_haval_info);
		dj_haval_h8_info = this;
		mContext = this;
		findViewId();
	}
	public void findViewId(){
		findViewById(R.id.focus_return).setOnClickListener(this);
		mShangxia = (TextView) findViewById(R.id.shangxia);
		mZuoyou = (TextView) findViewById(R.id.zuoyou);
		mFadongji = (TextView) findViewById(R.id.fadongji);
		mBiansuqi = (TextView) findViewById(R.id.biansuqi);
		mXudianchi = (TextView) findViewById(R.id.xudianchi);
		mChesu = (TextView) findViewById(R.id.chesu);
		mZhuansu = (TextView) findViewById(R.id.zhuansu);	
	}
	/**
	 * A frame that matches none of the length and code pairs changes nothing. Each branch checks
	 * the length before indexing, so a short frame is never read past its end.
	 */
	public void RxData(byte[] frameData) {
       int data = 0;
       int temp = 0;
       if((frameData.length == 7)&&(frameData[1]==0x11)){
    	   Log.e("da", "car info = "+ ToolClass.bytesToHexString(frameData));
    	   //左右倾角
    	   temp = ToolClass.getState(frameData[3], 7, 1);
    	   // The low seven bits of byte 3 give the angle in degrees, so 0x05 and 0x85 both show 5.
    	   // The left or right wording follows temp alone.
    	   data = (frameData[3]&0x7f);
    	   if(temp == 0){
    		   mZuoyou.setText("左倾"+data+"度");
    		}else{
    			mZuoyou.setText("右倾"+data+"度");
    		}
    	 //上下倾角
    	   temp = ToolClass.getState(frameData[5], 7, 1);
    	   data = (frameData[5]&0x7f);
    	    if(temp == 0){
    		   mShangxia.setText("上倾"+data+"度");
    		}else{
    			mShangxia.setText("下倾"+data+"度");
    		}
       }
       //发动机、变速箱温度和蓄电池电压
       if((frameData.length == 11)&&(frameData[1]==0x10)){
    	   // Masking with 0xff reads the byte as 0 to 255, so 0xC8 shows 200 rather than -56.
    	   data = (frameData[5]&0xff);
    	    mFadongji.setText(data+"度");
    	    data = (frameData[6]&0xff);
    	    mBiansuqi.setText(data+"度");
    	    data = frameData[7];
    	    mXudianchi.setText(data+"伏");
       }
       //车速
       if((frameData.length == 12)&&(frameData[1]==0x6a)){
     	    // Speed is stored low byte first across bytes 3 and 4. For example, 0x10 and 0x01 give
     	    // 16 + 1 * 256 = 272.
     	    data = ((frameData[3]&0xff)) + ((frameData[4]&0xff))*256;
     	    mChesu.setText(data+mContext.getString(R.string.km_l));
        }
       //转速
       if((frameData.length == 12)&&(frameData[1]==0x68)){
     	    data = ((frameData[3]&0xff)) + ((frameData[4]&0xff))*256;
     	    mZhuansu.setText(data+mContext.getString(R.string.rpm));
        }
	}
	public static DJ_Haval_H8_Info getInstance(){
		if(dj_haval_h8_info !=null)
			return dj_haval_h8_info;
		else
			return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dj_haval_h8_info != null)
			dj_haval_h8_info = null;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.focus_return:
			finish();
			break;

		default:
			break;
		}
	}

}

/*
 * Shows three pages of trip values (fuel use, distance, speed) decoded from one byte frame, and
 * sends a fixed three-argument command from two buttons. onCreate takes the frame either from the
 * "canbusArray" string in the launching Intent's bundle or from the "aircondata" entry in shared
 * preferences, and passes it to initDataState. The static mBiaozhiPage, returned by getInstance,
 * lets later frames reach the live page through initDataState. When the page was started with a
 * bundle, each initDataState call restarts a 10-second timer that closes the page through
 * destroyView.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class HiworldBiaozhiPage1 extends Activity implements View.OnClickListener{
	private TextView page0tv1, page0tv2, page1tv1, page1tv2, page1tv3, page2tv1, page2tv2, page2tv3;
	private Handler handler = new Handler();
	private Context mContext;
	private SharedPreferences hiworldBiaozhiSharedP;
	/**
	 * Set in onCreate and cleared in destroyView and onDestroy, so getInstance returns null once
	 * the page is closing.
	 */
	public static HiworldBiaozhiPage1 mBiaozhiPage = null;
	/**
	 * True when no bundle was passed; delayUpdate then schedules no auto-close, so a manually
	 * opened page stays until the user leaves.
	 */
	private boolean bManuflag=false;
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		public void run() {
			destroyView();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_biaozhi_page1);
		mBiaozhiPage = this;
		mContext = this;
		findViewUI();
		
		hiworldBiaozhiSharedP = getSharedPreferences("hiworld_biaozhi",Context.MODE_PRIVATE);
		
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		String strData = null;
		// A bundle means the page was launched with a live frame; without one, the last stored
		// frame is shown instead.
		if(bundle != null){
			bManuflag = false;
			strData = bundle.getString("canbusArray");
			initDataState(strData);
		}else{
			bManuflag = true;
			strData = ToolClass.readData("aircondata",hiworldBiaozhiSharedP);
			initDataState(strData);
		}
		
	}
	
    private void findViewUI() {
		findViewById(R.id.arrizd_return).setOnClickListener(this);
		page0tv1 = (TextView) findViewById(R.id.page0tv1);
		page0tv2 = (TextView) findViewById(R.id.page0tv2);
		page1tv1 = (TextView) findViewById(R.id.page1tv1);
		page1tv2 = (TextView) findViewById(R.id.page1tv2);
		page1tv3 = (TextView) findViewById(R.id.page1tv3);
		page2tv1 = (TextView) findViewById(R.id.page2tv1);
		page2tv2 = (TextView) findViewById(R.id.page2tv2);
		page2tv3 = (TextView) findViewById(R.id.page2tv3);
		
		findViewById(R.id.onebtn).setOnClickListener(this);
		findViewById(R.id.twobtn).setOnClickListener(this);
	}

    /**
     * The frame type is read from da[3]; 0x13, 0x14 and 0x15 each fill one page's views, and any
     * other type changes no text. A null string only restarts the timer.
     */
    public void initDataState(String strData) {
    	DecimalFormat df = new DecimalFormat("0.0");
    	// Runs before the null check, so every call restarts the auto-close countdown, even one
    	// with no data.
    	delayUpdate();
    	if (strData != null) {
    		byte[] da = ToolClass.strToBytes(strData);
    		if ((da[3] & 0xff) == 0x13) {
    			int temp = da[4] & 0xff;
    			int temp1 = da[5] & 0xff;
    			// Two bytes form a big-endian value in tenths, e.g. da[4]=0x01 and da[5]=0x2C give
    			// 300, shown as "30.0L/100km".
    			page0tv1.setText(df.format(((temp*256 + temp1) * 0.1))+"L/100km");
    			temp = da[6]&0xff;
    			temp1 = da[7]&0xff;
    			page0tv2.setText( (temp*256 + temp1) +"km");
    		}
    		if ((da[3] & 0xff) == 0x14) {
    			int temp = da[4] & 0xff;
    			int temp1 = da[5] & 0xff;
    			page1tv1.setText(df.format(((temp*256 + temp1) * 0.1))+"L/100km");
    			// Byte 6 is skipped; the speed is the single unsigned byte at index 7.
    			temp = da[7]&0xff;
    			page1tv2.setText(temp+"Km/h");
    			
    			temp = da[8]&0xff;
    			temp1 = da[9]&0xff;
    			page1tv3.setText((temp*256+temp1)+"km");
    		}
    		if ((da[3] & 0xff) == 0x15) {
    			int temp = da[4] & 0xff;
    			int temp1 = da[5] & 0xff;
   			    page2tv1.setText(df.format(((temp*256 + temp1) * 0.1))+"L/100km");
    			
    			temp = da[7]&0xff;
    			page2tv2.setText(temp+"Km/h");
    			
    			temp = da[8]&0xff;
    			temp1 = da[9]&0xff;
    			page2tv3.setText((temp*256+temp1)+"km");
    		
    		}
    	}
    }
	
	public static HiworldBiaozhiPage1 getInstance() {
		if (mBiaozhiPage != null) {
			return mBiaozhiPage;
		} else {
			return null;
		}
	}
	
	/**
	 * Cancels any pending close so the runnable cannot call finish a second time.
	 */
	private void destroyView() {
		mBiaozhiPage = null;
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}
	
	private void delayUpdate(){
		if(!bManuflag){
			// Removing before posting keeps at most one close pending, so the 10 seconds always
			// count from the latest update.
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 10000);
		}
	}
	
	/**
	 * Builds a fixed five-byte header, the three arguments each masked to one byte at indices 5 to
	 * 7, and 0xff at index 8; index 9 stays 0.
	 */
	private void SendBroadcast(int pos,int pos1,int pos2){
		byte[] value = new byte[10];
		value[0] = 0x08;
		value[1] = 0x5a;
		value[2] = (byte) 0xa5;
		value[3] = 0x04;
		value[4] = 0x1b;
		value[5] = (byte) (pos&0xff);
		value[6] = (byte) (pos1&0xff);
		value[7] = (byte) (pos2&0xff);
		value[8] = (byte) 0xff;
		ToolClass.sendBroadcastsHiworld(mContext, value);
	}

	protected void onDestroy() {
		super.onDestroy();
		if (mBiaozhiPage != null) {
			mBiaozhiPage = null;
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arrizd_return:
			finish();
			break;
		case R.id.onebtn:
			// onebtn sends (2,2,1) and twobtn sends (3,3,1).
			SendBroadcast(2,2,1);
			break;
		case R.id.twobtn:
			SendBroadcast(3,3,1);
			break;
		default:
			break;
		}
	}
}

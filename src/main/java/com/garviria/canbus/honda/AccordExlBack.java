/*
 * Shows three option buttons and a return button. Each tap builds a 14-byte command whose header
 * bytes and option code depend on CanbusService.mCanbusUser, then sends it with
 * ToolClass.sendDataToCan. While the page is open, a handler repeats a query every 500 ms; it only
 * sends for car values 5004011 and 5004012, read once from getPvCansetValue. onDestroy stops the
 * query loop and clears the static instance.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class AccordExlBack extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in releaseApps; getInstance returns it.
	 */
	public static AccordExlBack hAccordBackObject = null;
	/*** 按钮定义 ***/
	private Button mBackGjBtn = null;
	private Button mBackFsBtn = null;
	private Button mBackFsNormal = null;
	private Button mBack = null;
	
	/*** 初始化数据 ***/
	private Context mContext = null;
	
	/*** 当前车型设置值 ***/
	private int mBackUser = ToolClass.getPvCansetValue();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord_back);
		mContext = this;
		hAccordBackObject = this;
		initView();
		// The first query goes out at once, and the runnable then reschedules itself.
		QueryHandler.post(QueryRunnable);
	}
	
	@Override
	protected void onDestroy() {
		// Stops the repeating query first; otherwise the runnable would keep re-posting after the
		// page is gone.
		QueryOut();
		releaseApps();
		super.onDestroy();
		finish();
	}

	public void releaseApps() {
		hAccordBackObject = null;
		finish();
	}
	
	public static AccordExlBack getInstance() {
		if (null != hAccordBackObject) {
			return hAccordBackObject;
		} else {
			return null;
		}
	}
	
	private void initView() {
		mBackGjBtn = (Button)findViewById(R.id.honda_back_guangjiao);
		mBackFsBtn = (Button)findViewById(R.id.honda_back_fushi);
		mBackFsNormal = (Button)findViewById(R.id.honda_back_normal);
		mBack = (Button)findViewById(R.id.jeep_return);
		
		mBackGjBtn.setOnClickListener(this);
		mBackFsBtn.setOnClickListener(this);
		mBackFsNormal.setOnClickListener(this);
		mBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Java already zero-fills new arrays, so the loop only restates zeros. Bytes the branches
		// do not set are sent as 0.
		byte[] value = new byte[14];
		for (int i=0; i<11; i++) {
			value[i] = 0x00;
		}
		// Frame 05 C6 03 40 with the option at index 4: normal 0, guangjiao 1, fushi 2.
		if (CanbusService.mCanbusUser == 5004011 || CanbusService.mCanbusUser == 5004012) {
			value[0] = 5;
			value[1] = (byte)(0xc6 & 0xff);
			value[2] = (byte)(0x03 & 0xff);
			value[3] = 0x40;
			value[5] = 0;
			switch (v.getId()) {
			case R.id.honda_back_normal:
				value[4] = 0;
				break;
			case R.id.honda_back_fushi:				
				value[4] = 2;
				break;
			case R.id.honda_back_guangjiao:
				value[4] = 1;
				break;
			case R.id.jeep_return:
				// Return closes the page, but the send at the end still runs with value[4] left at
				// 0, the same frame as the normal button.
				releaseApps();
				break;
			}
		} else if (CanbusService.mCanbusUser == 4004004) {
			value[0] = 0x03;
			value[1] = (byte)(0x8a & 0xff);
			value[2] = 0x01;
			switch (v.getId()) {
			case R.id.honda_back_normal:
				value[3] = 1;
				break;
			case R.id.honda_back_fushi:				
				value[3] = 2;
				break;
			case R.id.honda_back_guangjiao:
				value[3] = 3;
				break;
			case R.id.jeep_return:
				releaseApps();
				break;
			}
		} else if (CanbusService.mCanbusUser == 4004006) {
			value[0] = 0x03;
			value[1] = (byte)(0x84 & 0xff);
			value[2] = 0x01;
			switch (v.getId()) {
			case R.id.honda_back_normal:
				value[3] = 0;
				break;
			case R.id.honda_back_fushi:				
				value[3] = 1;
				break;
			case R.id.honda_back_guangjiao:
				value[3] = 2;
				break;
			case R.id.jeep_return:
				releaseApps();
				break;
			}
		} else if (CanbusService.mCanbusUser == 4004010) {
			value[0] = 0x03;
			value[1] = (byte)(0x8a & 0xff);
			value[2] = 0x01;
			switch (v.getId()) {
			case R.id.honda_back_normal:
				value[3] = 1;
				break;
			case R.id.honda_back_fushi:				
				value[3] = 2;
				break;
			case R.id.honda_back_guangjiao:
				value[3] = 3;
				break;
			case R.id.jeep_return:
				releaseApps();
				break;
			}
		} else if (CanbusService.mCanbusUser == 5004006
				|| CanbusService.mCanbusUser == 5004009) {
			value[0] = 0x05;
			value[1] = (byte)(0xc6 & 0xff);
			value[2] = (byte)(0x03 & 0xff);
			value[3] = 0x40;
			value[5] = 0;
			switch (v.getId()) {
			case R.id.honda_back_normal:
				value[4] = 0;
				break;
			case R.id.honda_back_fushi:				
				value[4] = 2;
				break;
			case R.id.honda_back_guangjiao:
				value[4] = 1;
				break;
			case R.id.jeep_return:
				releaseApps();
				break;
			}
		} 
		// Runs for every click. For a car value no branch matches, all 14 bytes are zero.
		ToolClass.sendDataToCan(mContext, value);
	}
	
	//定时发送查询
	private Handler QueryHandler = new Handler();
	private Runnable QueryRunnable = new Runnable() {
        @Override
        public void run() {
        	sendQueryCmd();
        	// Re-posts itself every 500 ms until QueryOut removes it.
        	QueryHandler.postDelayed(QueryRunnable, 500);
        }
    };
    //发送查询指令
    private void sendQueryCmd() {
    	// Other mBackUser values send nothing, though the timer keeps firing.
    	byte[] send = new byte[8];
    	switch (mBackUser) {
		case 5004011:
		case 5004012:
			send[0] = 0x04;
			send[1] = (byte)(0x90 & 0xff);
			send[2] = 0x02;
			send[3] = 0x29;
			send[4] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		}
    }
    private void QueryOut() {
    	QueryHandler.removeCallbacks(QueryRunnable);
    }
}

/*
 * Shows a full-screen page of five mode buttons and keeps them in step with received frames. On
 * resume it broadcasts a state request, and initDataState highlights the one button that matches
 * the reported mode. getInstance exposes the live screen so frames can be handed to it. The first
 * four buttons broadcast a command carrying their zero-based index. When started with the
 * "close5s" extra set to true, the page closes itself after 5 seconds.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Dasauto_MQB_Src2 extends Activity implements View.OnClickListener{
	
	/**
	 * Points at the current screen. It is set in onCreate and cleared in onDestroy or by the
	 * 5-second close, so it is null whenever no page is alive.
	 */
	public static Raise_Dasauto_MQB_Src2 mRaise_Dasauto_MQB_Src2 = null;
	private Context mContext=null;
	/**
	 * The order of these IDs fixes each button's index, which the highlight in initDataState and
	 * the data byte sent from onClick both rely on.
	 */
	private int[] btnID={R.id.driveonebtn,R.id.drivetwobtn,R.id.drivethreebtn,R.id.drivefourbtn,R.id.drivefivebtn};
	private Button[] btn=new Button[btnID.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.raise_dasauto_mqb_src2);
		mRaise_Dasauto_MQB_Src2 = this;
		mContext = this;
		findView();
		Handler mHandler = new Handler();
		// After 5000 ms the "close5s" extra is read, defaulting to false. The static field is
		// cleared only if it still refers to this instance, so a newer page that has replaced it
		// keeps its reference.
		mHandler.postDelayed(new Runnable(){
			public void run(){
				boolean close5s=getIntent().getBooleanExtra("close5s", false);
				if(close5s==true){
					Raise_Dasauto_MQB_Src2.this.finish();
					if (mRaise_Dasauto_MQB_Src2 == Raise_Dasauto_MQB_Src2.this) {
						mRaise_Dasauto_MQB_Src2 = null;
					}
			    }
			}
		}, 5000);
	}
	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Delays the request by 100 ms on the calling thread. An interrupt is only printed,
			// and the broadcast is still sent.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Sends the same 0x40 and 0xA0 values that initDataState filters on.
		ToolClass.sendBroadcast(mContext, 0x90, 0x40, 0xA0);
	}
	private void findView(){
		findViewById(R.id.dasauto_src2_return).setOnClickListener(this);
		for(int i=0;i<btnID.length;i++){
			btn[i]=(Button)findViewById(btnID[i]);
			btn[i].setOnClickListener(this);
		}
	}
	/**
	 * Needs at least 8 bytes. Only bits 0 to 2 of da[7] count: for example, 0x0D & 7 = 5
	 * highlights the fifth button. The values 4, 6 and 7 leave every background as it was.
	 */
	public void initDataState(byte[] da){//断电后不保留数据
		if ((da[1] & 0xFF) == 0x40 && (da[3] & 0xFF) == 0xA0) {
			switch (da[7]&7) {
				case 0:
					btn[0].setBackgroundResource(R.drawable.carbtn_d);
					btn[1].setBackgroundResource(R.drawable.carbtn_n);
					btn[2].setBackgroundResource(R.drawable.carbtn_n);
					btn[3].setBackgroundResource(R.drawable.carbtn_n);
					btn[4].setBackgroundResource(R.drawable.carbtn_n);
					break;
				case 1:
					btn[0].setBackgroundResource(R.drawable.carbtn_n);
					btn[1].setBackgroundResource(R.drawable.carbtn_d);
					btn[2].setBackgroundResource(R.drawable.carbtn_n);
					btn[3].setBackgroundResource(R.drawable.carbtn_n);
					btn[4].setBackgroundResource(R.drawable.carbtn_n);
					break;
				case 2:
					btn[0].setBackgroundResource(R.drawable.carbtn_n);
					btn[1].setBackgroundResource(R.drawable.carbtn_n);
					btn[2].setBackgroundResource(R.drawable.carbtn_d);
					btn[3].setBackgroundResource(R.drawable.carbtn_n);
					btn[4].setBackgroundResource(R.drawable.carbtn_n);
					break;
				case 3:
					btn[0].setBackgroundResource(R.drawable.carbtn_n);
					btn[1].setBackgroundResource(R.drawable.carbtn_n);
					btn[2].setBackgroundResource(R.drawable.carbtn_n);
					btn[3].setBackgroundResource(R.drawable.carbtn_d);
					btn[4].setBackgroundResource(R.drawable.carbtn_n);
					break;
				// The value 5, not 4, selects btn[4].
				case 5:
					btn[0].setBackgroundResource(R.drawable.carbtn_n);
					btn[1].setBackgroundResource(R.drawable.carbtn_n);
					btn[2].setBackgroundResource(R.drawable.carbtn_n);
					btn[3].setBackgroundResource(R.drawable.carbtn_n);
					btn[4].setBackgroundResource(R.drawable.carbtn_d);
					break;
			}
		}
	}
	/**
	 * Returns the static field as it is, so the result is null before onCreate or after the page
	 * is destroyed.
	 */
	public static Raise_Dasauto_MQB_Src2 getInstance() {
		if (mRaise_Dasauto_MQB_Src2 != null) {
			return mRaise_Dasauto_MQB_Src2;
		} else {
			return null;
		}

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRaise_Dasauto_MQB_Src2 != null) {
			mRaise_Dasauto_MQB_Src2 = null;
	    }
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dasauto_src2_return:
				finish();
				break;
			case R.id.driveonebtn:
				// The last argument is the zero-based position of the button.
				ToolClass.sendBroadcast(mContext, 0xC6, 0xF0, 0x00);//#1
				break;
			case R.id.drivetwobtn:
				ToolClass.sendBroadcast(mContext, 0xC6, 0xF0, 0x01);//#2
				break;
			case R.id.drivethreebtn:
				ToolClass.sendBroadcast(mContext, 0xC6, 0xF0, 0x02);//#3
				break;
			case R.id.drivefourbtn:
				ToolClass.sendBroadcast(mContext, 0xC6, 0xF0, 0x03);//#4
				break;
		}
	}

}

/*
 * Activity that shows the remaining maintenance figure taken from type 0x3a CAN frames passed to
 * RxData, with a return button that finishes it. A static reference is set in onCreate and cleared
 * in onDestroy, so getInstance returns null once the activity is gone.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Changanoil extends Activity implements View.OnClickListener{
	public static Changanoil ChanganoilObject = null;
	private Context mContext; 
	private TextView mTextView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changan_oil);
		ChanganoilObject = this;
		// The application context is held here rather than the activity itself.
		mContext = getApplicationContext();
		findView();
		initRam();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

	}

	
	
	private void initRam() {

	}

	private void findView() {
		mTextView = (TextView) findViewById(R.id.changan_cs75_remain);
		findViewById(R.id.changan_cs75_return).setOnClickListener(this);
	}

	/**
	 * 接收CANBUS回传的数据
	 * 
	 * @param da
	 */
	public void RxData(byte[] da) {
		// Bytes 4 and 5 are combined big-endian, so 0x02, 0x00 shows "512".
		if(da[1]==0x3a&&da.length>=7){
			int temp = da[4]&0xff;
			int temp1 = da[5]&0xff;
			temp = ((temp<<8)&0xff00)+temp1;
			mTextView.setText(""+temp);
		}
	}
	
	public static Changanoil getInstance(){
		return ChanganoilObject!=null?ChanganoilObject:null;
	}


	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.changan_cs75_return:
			finish();
			break;

		default:
			break;
		}
		
	}

	@Override
	protected void onDestroy() { 
		// Cleared before the superclass call, so getInstance returns null from this point on.
		ChanganoilObject = null;
		super.onDestroy();
	}
	
	
}

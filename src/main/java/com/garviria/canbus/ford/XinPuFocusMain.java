/*
 * Acts as a menu screen whose buttons open other screens. The time and media buttons both open
 * Raise_Focus_Sync and also send a broadcast through ToolClass.sendBroadcast. A static reference
 * set in onCreate and cleared in onDestroy lets getInstance return the live screen or null.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XinPuFocusMain extends Activity implements View.OnClickListener {

	private Button aircon_set;

	private static XinPuFocusMain mFocusMain;
	private Context mContext;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_focus_main);
		mFocusMain = this;
		mContext = this;
		findView();
		
	}
	
	private void findView() {
		findViewById(R.id.focus_return).setOnClickListener(this);
		findViewById(R.id.focus_time_set).setOnClickListener(this);
		findViewById(R.id.focus_media_set).setOnClickListener(this);
		findViewById(R.id.focus_set).setOnClickListener(this);
		findViewById(R.id.focus_aircon_set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.focus_return:
			this.finish();
			break;
		case R.id.focus_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		// Time and media open the same sync screen; only the last broadcast value differs, 3 here
		// and 129 for media.
		case R.id.focus_time_set:
			startActivity(Raise_Focus_Sync.class);
			ToolClass.sendBroadcast(XinPuFocusMain.this, 198, 161, 3); //时间同步
			break;
		case R.id.focus_media_set:
			startActivity(Raise_Focus_Sync.class);
			ToolClass.sendBroadcast(XinPuFocusMain.this, 198, 161, 129);
			break;
		case R.id.focus_set:
			startActivity(FocusSet.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns null before onCreate has run or after onDestroy.
	 */
	public static XinPuFocusMain getInstance() {
		return mFocusMain;
	}

	
	/**
	 * Wraps the class in an explicit Intent from this activity and starts it.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mFocusMain != null) {
			mFocusMain = null;
		}
	}
}

/*
 * Shows a full-screen menu with a return button and two entries, which open Raise_Dasauto_MQB_Src
 * and Raise_Dasauto_MQB_Src2 through ToolClass.startActivity. A static field holds the live menu
 * from onCreate until onDestroy, and getInstance exposes it.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Dasauto_MQB_SrcMain extends Activity implements View.OnClickListener{
	
	/**
	 * This holds a value only between onCreate and onDestroy.
	 */
	public static Raise_Dasauto_MQB_SrcMain mRaise_Dasauto_MQB_SrcMain = null;
	private Context mContext=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.raise_dasauto_mqb_srcmain);
		mRaise_Dasauto_MQB_SrcMain = this;
		mContext = this;
		findView();

	}
	private void findView(){
		findViewById(R.id.dasauto_srcmain_return).setOnClickListener(this);
		findViewById(R.id.drive1btn).setOnClickListener(this);
		findViewById(R.id.drive2btn).setOnClickListener(this);
	}
	/**
	 * Returns null when no menu has been created or the last one has been destroyed.
	 */
	public static Raise_Dasauto_MQB_SrcMain getInstance() {
		if (mRaise_Dasauto_MQB_SrcMain != null) {
			return mRaise_Dasauto_MQB_SrcMain;
		} else {
			return null;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dasauto_srcmain_return:
				finish();
				break;
			case R.id.drive1btn:
				ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Src.class);
				break;
			case R.id.drive2btn:
				ToolClass.startActivity(mContext, Raise_Dasauto_MQB_Src2.class);
				break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRaise_Dasauto_MQB_SrcMain != null) {
			mRaise_Dasauto_MQB_SrcMain = null;
	    }
	}

}

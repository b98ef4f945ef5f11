/*
 * Settings screen for three timed options, each shown as a label from a fixed table. onCreate
 * binds the views and sends a four-byte status request over the CAN link. initImageViewUI turns
 * data bytes 0 to 2 into indexes into Times and shows the matching labels. The plus and minus
 * buttons step those indexes with wrap-around and broadcast the new index, but the labels change
 * only when initImageViewUI runs again. The instance is held in a static field that getInstance
 * returns and onDestroy clears.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HavalCarset extends Activity{
	public static final String HAVAL_CARSET_STATE	= "04";
	
	public  static HavalCarset havalCarsetObject	= null;
	private int[] gButtonId							= {
			R.id.haval_toptimeadd_btn,R.id.haval_toptimesub_btn,R.id.haval_hometimeadd_btn,
			R.id.haval_hometimesub_btn,R.id.haval_savetimeadd_btn,R.id.haval_savetimesub_btn,
	};	
	private Button[] gButton						= new Button[gButtonId.length];
	
	private int[] tTimeTxtId							= {
			R.id.haval_toptime_txt,R.id.haval_hometime_txt,R.id.haval_savetime_txt
	};
	private TextView[] timeTxt							=new TextView[tTimeTxtId.length];	
	/**
	 * Rows have four, four and three choices. timesFlag[i] indexes row i, so the wrap limits in
	 * onClicks (3, 3 and 2) must match the row lengths.
	 */
	private String[][] Times={
		{"3s","10s","20s","60s"},
		{"30s","1min","2min","3min"},
		{"10min","20min","30min"}
	};	
	/**
	 * Every row starts at 0 until initImageViewUI loads data.
	 */
	private int[] timesFlag									=new int[tTimeTxtId.length];
	private String[] binArr									= null;
	private Context mContext								= null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_carset);
		havalCarsetObject = this;
		// mContext must be set before sendBoardEvent, which passes it to ToolClass.sendDataToCan.
		mContext = getApplicationContext();
		findViewId();
		sendBoardEvent();
	
	}

	/**
	 * 初始化按钮
	 */
	public void findViewId()
	{
		for (int i = 0; i < gButtonId.length; i++) {
			gButton[i] = (Button) findViewById(gButtonId[i]);
		}	
		for (int i = 0; i < tTimeTxtId.length; i++) {
			timeTxt[i]=(TextView)findViewById(tTimeTxtId[i]);
		}	
		findViewById(R.id.haval_return_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});
							
	}
	/**
	 * 初始化当前状态值
	 */
	public void initImageViewUI(String strData) 
	{
		
		if (strData != null) 
		{
			binArr = ToolClass.splitDataStr(strData);			
			for (int i = 0; i <timesFlag.length; i++) 
			{
				// Byte i of the data holds the choice for row i and is used directly as the column
				// into Times.
				timesFlag[i]=ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
				timeTxt[i].setText(Times[i][timesFlag[i]]);
			}
		
		}
		
	}
	//发送初始化请求
	public void sendBoardEvent() 
	{
		byte [] value=new byte[4];
		value[0]=0x03;
		value[1]=(byte)0x83;
		value[2]=0x01;
		value[3]=0x04;
		ToolClass.sendDataToCan(mContext, value);	
	}		
	public void onClicks(View v) 
	{		
		switch (v.getId()) 
		{
		// Each button steps one row and wraps: minus from 0 goes to the last index, and plus from
		// the last index goes to 0. For example, top time at 3 (60s) plus becomes 0 (3s). The new
		// index is broadcast with 0x82 and the row number, while timeTxt is left unchanged.
		case R.id.haval_toptimesub_btn:
			timesFlag[0]--;
			if(timesFlag[0]<0)
				timesFlag[0]=3;
			ToolClass.sendBroadcast(this, 0x82, 0, timesFlag[0]);		
			break;
		case R.id.haval_toptimeadd_btn:
			timesFlag[0]++;
			if(timesFlag[0]>3)
				timesFlag[0]=0;
			ToolClass.sendBroadcast(this, 0x82, 0, timesFlag[0]);			
			break;
		case R.id.haval_hometimesub_btn:
			timesFlag[1]--;
			if(timesFlag[1]<0)
				timesFlag[1]=3;	
			ToolClass.sendBroadcast(this, 0x82, 1, timesFlag[1]);	
			break;
		case R.id.haval_hometimeadd_btn:	
			timesFlag[1]++;
			if(timesFlag[1]>3)
				timesFlag[1]=0;	
			ToolClass.sendBroadcast(this, 0x82, 1, timesFlag[1]);		
			break;
		case R.id.haval_savetimesub_btn:
			timesFlag[2]--;
			if(timesFlag[2]<0)
				timesFlag[2]=2;
			ToolClass.sendBroadcast(this, 0x82, 2, timesFlag[2]);		
			break;
		case R.id.haval_savetimeadd_btn:
			timesFlag[2]++;
			if(timesFlag[2]>2)
				timesFlag[2]=0;
			ToolClass.sendBroadcast(this, 0x82, 2, timesFlag[2]);		
			break;
		
		}
	}

	public static HavalCarset getInstance()
	{
		return 	havalCarsetObject != null ? 	havalCarsetObject : null;
	}
	protected void onDestroy() 
	{
		super.onDestroy();	
		// Clearing the static reference makes getInstance return null after the screen is
		// destroyed.
		if (havalCarsetObject != null) 
		{
			havalCarsetObject = null;
		}
	}
}

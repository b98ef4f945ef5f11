/*
 * Shows settings and status decoded from CAN frames as text. onCreate inflates the layout, stores
 * the application context and this instance in static fields, and binds the views. Callers reach
 * the instance through getInstance and pass each frame as a string to initDataState, which
 * converts it to bytes and dispatches on the type in byte 1. Types 0x01 and 0x0A are decoded as in
 * the radio screen, type 0x09 shows an audio setting with its value, and type 0x10 shows power
 * state and a three-way mode.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Bsj_Nissan_Set extends Activity implements View.OnClickListener{
	
	private static Bsj_Nissan_Set objectSet = null;
	private ArrayList<String []> itemArr = new ArrayList<String[]>();
	private static TextView msetTextView155;
	private static TextView msetTextView133;	//音量偏移量
	private static TextView mTextView07;
	private static TextView mTextView09;
	private static TextView mTextView11;
	private static TextView mTextView12;
	
	private static Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.nissan_set);
		mContext = this.getApplicationContext();
		objectSet = this;
		
		findView();
	}
	/**
	 * Returns the last instance set in onCreate, or null before any onCreate; nothing here clears
	 * it.
	 */
	public static Bsj_Nissan_Set getInstance()
	{
		return objectSet != null ?  objectSet : null;
	}
	/** 获得布局里各个件 */
	private void findView()
	{
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		
		mTextView07 = (TextView)findViewById(R.id.setTextView07);
		mTextView09 = (TextView)findViewById(R.id.setTextView09);
		mTextView11 = (TextView)findViewById(R.id.setTextView11);
		mTextView12 = (TextView)findViewById(R.id.setTextView12);
		msetTextView155 = (TextView)findViewById(R.id.settextView155);
		msetTextView133 = (TextView)findViewById(R.id.settextView133);
		
	}
	/** 更新车程信息 */
	public void initDataState(String strData)
	{
		if(strData != null)
		{
			byte [] da = ToolClass.strToBytes(strData);
			int strType = da[1];
			if(strType == 0x0A)
			{
				int flag = ToolClass.getState(da[3], 7, 1);
				if(flag == 1)
				{
					msetTextView133.setVisibility(View.VISIBLE);
					int voice_high = ToolClass.getState(da[3], 4, 3);
					int voice_low = ToolClass.getState(da[3], 0, 4);
					msetTextView133.setText(mContext.getString(R.string.baosj_nissan_71)+voice_high+voice_low);
				}
				else
				{
					msetTextView133.setVisibility(View.INVISIBLE);
				}
			}
			if(strType == 0x01)
			{
				int flag_l = ToolClass.getState(da[5], 1, 1);
				int flag_r = ToolClass.getState(da[5], 0, 1);
				if(flag_l == 0 && flag_r == 0)
				{
					msetTextView155.setVisibility(View.VISIBLE);
					int hour_shi = ToolClass.getState(da[3], 4, 4);
					int hour_ge = ToolClass.getState(da[3], 0, 4);
					int minute_shi = ToolClass.getState(da[4], 4, 4);
					int minute_ge = ToolClass.getState(da[4], 0, 4);
					msetTextView155.setText(mContext.getString(R.string.baosj_nissan_72)+hour_shi+hour_ge+":"+minute_shi+minute_ge);
				}
				else
				{
					msetTextView155.setVisibility(View.INVISIBLE);
				}
			}
			if(strType == 0x09)
			{
				// The setting number and a value centred on 7 both come from byte 3. Settings 1
				// and 2 show the value signed: 9 gives +2, 5 gives -2 and 7 gives 0. Settings 3
				// and 4 show F above 7 and R below, so 9 gives F2 and 4 gives R3. Setting 5 shows
				// OFF only for 0. Setting 0 clears the name but keeps the last value, and settings
				// 6 and 7 change nothing.
				int voice_type = ToolClass.getState(da[3], 5, 3);
				int value = ToolClass.getState(da[3], 0, 5);
				switch (voice_type)
				{
				case 0x00:
					mTextView11.setText("");
					break;
				case 0x01:
					mTextView11.setText(mContext.getString(R.string.baosj_nissan_73));
					mTextView12.setText((""+(value>7?("+"+(value-7)):(value-7))));
					break;
				case 0x02:
					mTextView11.setText(mContext.getString(R.string.baosj_nissan_74));
					mTextView12.setText((""+(value>7?("+"+(value-7)):(value-7))));
					break;
				case 0x03:
					mTextView11.setText(mContext.getString(R.string.baosj_nissan_75));
					if(value > 7)
					{
						mTextView12.setText("F"+(value-7));
					}else if(value < 7)
					{
						mTextView12.setText("R"+(7-value));
					}else
					{
						mTextView12.setText((""+(value-7)));
					}
					break;
				case 0x04:
					mTextView11.setText(mContext.getString(R.string.baosj_nissan_76));
					if(value > 7)
					{
						mTextView12.setText("F"+(value-7));
					}else if(value < 7)
					{
						mTextView12.setText("R"+(7-value));
					}else
					{
						mTextView12.setText((""+(value-7)));
					}
					break;
				case 0x05:
					mTextView11.setText(mContext.getString(R.string.baosj_nissan_77));
					mTextView12.setText(value==0?"OFF":"ON");
					break;
				}
			}
			if(strType == 0x10)
			{
				// The power text comes from one flag in byte 3. Mode values 1 to 3 each pick a
				// string, while 0 leaves the previous mode text in place.
				int temp = ToolClass.getState(da[3], 7, 1);
				mTextView07.setText(temp==1?"Power On":"Power Off");
				int temp1 = ToolClass.getState(da[3], 0, 2);
				switch (temp1)
				{
				case 0x01:
					mTextView09.setText(mContext.getString(R.string.baosj_nissan_46));
					break;
				case 0x02:
					mTextView09.setText(mContext.getString(R.string.baosj_nissan_47));
					break;
				case 0x03:
					mTextView09.setText(mContext.getString(R.string.baosj_nissan_48));
					break;
				}
			}
		}
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	/**
	 * Only the return view is handled, and it closes this screen.
	 */
	@Override
	public void onClick(View v)
	{
		int n = v.getId();
		switch (n)
		{
		case R.id.teana_music_return:
			Bsj_Nissan_Set.this.finish();
			break;
		default:
			break;
		}
	}
}

/*
 * Shows four values decoded from a status frame: two temperatures, a voltage and a pressure, each
 * with one decimal and a unit string. onCreate stores the instance and looks up the text views,
 * and other code gets the instance through getInstance and passes frames as strings to
 * initDataState. The return button closes the screen.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_Haval_19_F7_Oil extends Activity implements View.OnClickListener {

	/**
	 * Static, so these stay bound to the views of the most recently created screen.
	 */
	private static TextView mTextView01, mTextView02;

	private static TextView msetTextView07, msetTextView09;	//机油，发动机温度

	private static Raise_Haval_19_F7_Oil objectOil = null;
	private static Context mContext = null;
	DecimalFormat df = new DecimalFormat("0.0");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_haval_19_f7_oil);
		mContext = getApplicationContext();
		objectOil = this;
		findView();
	}

	/**
	 * Returns the instance stored by onCreate, or null if none has been created.
	 */
	public static Raise_Haval_19_F7_Oil getInstance() {
		return objectOil != null ? objectOil : null;
	}

	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		
		mTextView01 = (TextView) findViewById(R.id.TextView01);
		mTextView02 = (TextView) findViewById(R.id.TextView02);//电压
		msetTextView09 = (TextView) findViewById(R.id.setTextView09);//发动机温度
		msetTextView07 = (TextView) findViewById(R.id.setTextView07);//机油温度
		
	}

	/**
	 * Acts only when byte 1 is 0x29, then reads bytes 3-6, so shorter frames throw. Byte 3 becomes
	 * b*0.75-48 (128 gives 48.0), byte 4 becomes b-40 (130 gives 90.0), byte 5 becomes b*0.25 (56
	 * gives 14.0) and byte 6 becomes b*0.59 (100 gives 59.0).
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			byte[] frame = ToolClass.strToBytes(strData);
			if (frame[1] == 0x29) {
				//机油
				double temp = (frame[3] & 0xFF) *0.75- 48;
				msetTextView07.setText(df.format(temp)+mContext.getString(R.string.c));
				//发动机
				temp = ((frame[4] & 0xFF)- 40);
				msetTextView09.setText(df.format(temp)+mContext.getString(R.string.c));
				//电池电压
				temp = ((frame[5] & 0xFF)* 0.25);
				mTextView02.setText(df.format(temp)+mContext.getString(R.string.v));
				temp = ((frame[6] & 0xFF)* 0.59);
				mTextView01.setText(df.format(temp)+mContext.getString(R.string.kpa));
			} 

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.teana_music_return:
			finish();
			break;

		}

	}

}

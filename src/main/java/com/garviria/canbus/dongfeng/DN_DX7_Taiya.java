/*
 * Displays four tire-pressure readings. On creation it sends one request frame and builds four
 * TextViews in a 2×2 grid, whose positions and text size depend on the screen type from
 * ToolClass.getScreen. initDataState turns four byte pairs from data[3] to data[10] into
 * "胎压:<n>kPa" labels. The static dx7_taiya lets getInstance reach the live screen until onDestroy
 * clears it.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DN_DX7_Taiya extends Activity implements View.OnClickListener {
	private int mScreen = 0;
	private Context mContext = null;
	public static final int ZOTYE_TMPS_TITLE_COUNT = 4;
	public static DN_DX7_Taiya dx7_taiya = null;
	private RelativeLayout zotye_main_lay;
	private TextView[] tempArr = new TextView[ZOTYE_TMPS_TITLE_COUNT];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zotye_tmps);
		dx7_taiya = this;
		mContext =this.getApplicationContext();

		// A value of 1 selects the smaller grid and 20 sp text; any other value selects the larger
		// grid and 24 sp text.
		mScreen = ToolClass.getScreen(mContext);

		findView();
		requestdata();
	}

	private void requestdata() {
		byte[] send = new byte[6];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) 0x25;
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		
		zotye_main_lay = (RelativeLayout) findViewById(R.id.zotye_main_lay);
		drawWindRankImg();
	}
	/**
	 * ix_temp is the index of the first label in the current row, so x_temp is the column (0 or 1)
	 * and i/2 is the row. For example, with mScreen 1 and i = 3 the label goes to x = 60+232+265 =
	 * 557 and y = 130+135+50 = 315.
	 */
	private void drawWindRankImg() {
		int ix_temp = 0;
		for (int i = 0; i < ZOTYE_TMPS_TITLE_COUNT; i++) {
			if (mScreen == 1) {
				if (i % 2 == 0)
					ix_temp = i;
				int x_temp = (i - ix_temp);
				int y_temp = i / 2;
				TextView tempText = new TextView(this);
				tempText.setX(60 + x_temp * 232 + x_temp * 265);
				tempText.setY(130 + y_temp * 135 + y_temp * 50);
				tempText.setMinimumWidth(225);
				tempText.setText("---");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(20);
				tempText.setSingleLine();

				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			} else {
				if (i % 2 == 0)
					ix_temp = i;
				int x_temp = (i - ix_temp);
				int y_temp = i / 2;
				TextView tempText = new TextView(this);
				tempText.setX(60 + x_temp * 372 + x_temp * 265);
				tempText.setY(170 + y_temp * 175 + y_temp * 50);
				tempText.setMinimumWidth(265);
				tempText.setText("---");
				tempText.setTextColor(Color.WHITE);
				tempText.setTextSize(24);
				tempText.setSingleLine();

				tempArr[i] = tempText;
				zotye_main_lay.addView(tempText);
			}
		}
	}

	/**
	 * Reads up to data[10], so the frame must be at least 11 bytes long; the pairs fill tempArr[0]
	 * to tempArr[3] in order.
	 */
	public void initDataState(byte[] data){
		long num1 = test(data[3], data[4]);
		tempArr[0].setText("胎压:"+num1+"kPa");
		
		long num2 = test(data[5], data[6]);
		tempArr[1].setText("胎压:"+num2+"kPa");
		
		long num3 = test(data[7], data[8]);
		tempArr[2].setText("胎压:"+num3+"kPa");
		
		long num4 = test(data[9], data[10]);
		tempArr[3].setText("胎压:"+num4+"kPa");
	}
	
	/**
	 * Joins the two bytes as an unsigned big-endian value: 0x01 and 0x2C give 256+44 = 300.
	 */
	public long test(byte high,byte low){
		long num = 0;
		num=(high&0xff)*256+(low&0xff);
		return num;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		default:
			break;
		}
	}
	
	public static DN_DX7_Taiya getInstance(){
		if(dx7_taiya != null){
			return dx7_taiya;
		}else{
			return null;
		}
	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(dx7_taiya != null){
			dx7_taiya = null;
		}
	}

}

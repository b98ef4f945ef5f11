/*
 * Shows the state of an active parking-assist function: four buttons pick a park mode and a text
 * view shows the current status message. Each button click sends a broadcast with code 208.
 * Incoming data reaches initDataState through the static instance, which is set in onCreate. That
 * method highlights the reported mode button and maps a status code to a message. findView must
 * run before initDataState, because initDataState uses the views that findView looks up.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BaoSJ_Ford_Park extends Activity implements View.OnClickListener {
	private Context mContext;
	/**
	 * Holds the last created instance so other code can push data to this screen through
	 * getInstance; it is null until the first onCreate.
	 */
	public static BaoSJ_Ford_Park bsj_ford_park = null;

	private Button park_btn1,park_btn2,park_btn3,park_btn4;
	/**
	 * Original backgrounds, saved in findView so a button can return to its normal look after
	 * another button takes the highlight.
	 */
	private Drawable park_bg2,park_bg3,park_bg4;
	private TextView park_tv;
	/**
	 * Indexed directly by status codes 1 to 6; index 0 is never shown because code 0 closes the
	 * screen.
	 */
	private String[] stateTexts = { "","","平行泊车，降低车速进行搜索","主动泊车辅助，请减速",
									"垂直泊车，降低速度进行搜索","主动泊车辅助，已被驾驶员取消",
									"主动泊车辅助，故障，请参阅用户手册" };
	/**
	 * Indexed by status code minus 8, so codes 0x08 to 0x21 map to its 26 entries.
	 */
	private String[] parkTexts = { "主动泊车辅助，按下泊车辅助按钮，松开方向盘，继续泊车",
									"主动泊车辅助，不可用，请参阅用户手册",	
									"平行泊车，已完成","垂直泊车，已完成",
									"平行车位泊出，请控制好方向盘","主动泊车辅助，已禁用",
									"主动泊车辅助，请脱离倒档",
			
									"平行泊车，停车，换前进档","平行泊车，缓速前进，准备停车",
									"平行泊车，停车，换倒档","平行泊车，缓速倒车，准备停车",
									"垂直泊车，停车，换前进档","垂直泊车，缓速前进，准备停车",
									"垂直泊车，停车，换倒档","垂直泊车，缓速倒车，准备停车",
									"平行车位泊出，停车，换前进档","平行车位泊出，缓速前进，准备停车",
									"平行车位泊出，停车，换倒档","平行车位泊出，缓速倒车，准备停车",
									"平行车位泊出，请使用转向信号，选择泊车方位",
									"平行车位泊出，松开方向盘，换倒档","平行车位泊出，松开方向盘，换倒档",
									"平行车位泊出，松开方向盘，换前进档","平行车位泊出，松开方向盘，换前进档",
									
									"平行泊车，正在搜索右侧的泊车位，前进，使用转向信号搜索左侧",
									"平行泊车，正在搜索左侧的泊车位，前进，使用转向信号搜索右侧"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_ford_park);
		mContext = this;
		bsj_ford_park = this;
		
		findView();
		
		// The last argument, 80, equals 0x50, the value initDataState requires in byte 1.
		ToolClass.sendBroadcast_nodata1(mContext, 241, 1, 80);
	}

	private void findView() {
		findViewById(R.id.bsj_park_return).setOnClickListener(this);
		
		park_tv = (TextView) findViewById(R.id.park_tv);
		park_btn1 = (Button) findViewById(R.id.park_btn1);
		park_btn1.setOnClickListener(this);
		park_btn2 = (Button) findViewById(R.id.park_btn2);
		park_btn2.setOnClickListener(this);
		park_btn3 = (Button) findViewById(R.id.park_btn3);
		park_btn3.setOnClickListener(this);
		park_btn4 = (Button) findViewById(R.id.park_btn4);
		park_btn4.setOnClickListener(this);
		park_bg2 = park_btn2.getBackground();
		park_bg3 = park_btn3.getBackground();
		park_bg4 = park_btn4.getBackground();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bsj_park_return:
			finish();
			break;
		case R.id.park_btn1:
			// The second argument, 0, 2, 3 or 4, follows the button number, except for button 1;
			// values 2 to 4 match the mode values read from byte 3 in initDataState.
			ToolClass.sendBroadcast(mContext, 208, 0, 0);
			break;
		case R.id.park_btn2:
			ToolClass.sendBroadcast(mContext, 208, 2, 0);
			break;
		case R.id.park_btn3:
			ToolClass.sendBroadcast(mContext, 208, 3, 0);
			break;
		case R.id.park_btn4:
			ToolClass.sendBroadcast(mContext, 208, 4, 0);
			break;
		}
	}

	// byte 3 selects the active park mode button, byte 4 is the status message code
	public void initDataState(byte[] arr_93_6021) {
		// Acts only when byte 1 is 0x50, and it needs an array of at least five bytes; any other
		// byte 1 value changes nothing.
		if ((arr_93_6021[1] & 0xFF) == 0x50) {
			// Value 0 hides mode buttons 2 to 4. Values 2 to 4 show all three buttons and give the
			// matching one the smallbtn_d background. Other values leave the buttons as they were.
			switch (arr_93_6021[3] & 0xFF) {
			case 0:
				park_btn2.setVisibility(View.INVISIBLE);
				park_btn3.setVisibility(View.INVISIBLE);
				park_btn4.setVisibility(View.INVISIBLE);
				break;
			case 2:
				park_btn2.setVisibility(View.VISIBLE);
				park_btn2.setBackgroundResource(R.drawable.smallbtn_d);
				park_btn3.setBackgroundDrawable(park_bg3);
				park_btn4.setBackgroundDrawable(park_bg4);
				park_btn3.setVisibility(View.VISIBLE);
				park_btn4.setVisibility(View.VISIBLE);
				break;
			case 3:
				park_btn3.setVisibility(View.VISIBLE);
				park_btn3.setBackgroundResource(R.drawable.smallbtn_d);
				park_btn2.setBackgroundDrawable(park_bg2);
				park_btn4.setBackgroundDrawable(park_bg4);
				park_btn2.setVisibility(View.VISIBLE);
				park_btn4.setVisibility(View.VISIBLE);
				break;
			case 4:
				park_btn4.setVisibility(View.VISIBLE);
				park_btn4.setBackgroundResource(R.drawable.smallbtn_d);
				park_btn2.setBackgroundDrawable(park_bg2);
				park_btn3.setBackgroundDrawable(park_bg3);
				park_btn3.setVisibility(View.VISIBLE);
				park_btn2.setVisibility(View.VISIBLE);
				break;
			}

			int temp = (arr_93_6021[4] & 0xFF);

			// A status code of 0 closes the screen, but the mode buttons have already been updated
			// above.
			if(temp==0){
				finish();
			}
			else if (temp <= 0x06) {
				park_tv.setText(stateTexts[temp] + "");
			} else if (temp >= 0x08 && temp <= 0x21) {
				// Example: code 0x0A gives parkTexts[2]. Codes 7 and 0x22 to 0x31 fall through
				// every branch and keep the previous text.
				park_tv.setText(parkTexts[temp - 8] + "");
			} else if (temp == 0x32) {
				// Codes from 0x32 upward are separate values, each with its own fixed message; any
				// value not listed leaves the text unchanged.
				park_tv.setText("平行泊车，找到泊车位，前进");
			} else if (temp == 0x33) {
				park_tv.setText("平行泊车，找到泊车位，前进");
			} else if (temp == 0x42) {
				park_tv.setText("平行泊车，找到泊车位，停车");
			} else if (temp == 0x43) {
				park_tv.setText("平行泊车，找到泊车位，停车");
			} else if (temp == 0x50) {
				park_tv.setText("平行泊车，找到泊车位，松开方向盘，换倒档");
			} else if (temp == 0x52) {
				park_tv.setText("平行泊车，找到泊车位，松开方向盘，换倒档");
			} else if (temp == 0x53) {
				park_tv.setText("平行泊车，找到泊车位，松开方向盘，换倒档");
			} else if (temp == 0x60) {
				park_tv.setText("垂直泊车，正在搜索右侧的泊车位，前进，使用转向信号搜索左侧");
			} else if (temp == 0x61) {
				park_tv.setText("垂直泊车，正在搜索左侧的泊车位，前进，使用转向信号搜索右侧");
			} else if (temp == 0x82) {
				park_tv.setText("垂直泊车，找到泊车位，前进");
			} else if (temp == 0x83) {
				park_tv.setText("垂直泊车，找到泊车位，前进");
			} else if (temp == 0xA2) {
				park_tv.setText("垂直泊车，找到泊车位，停车");
			} else if (temp == 0xA3) {
				park_tv.setText("垂直泊车，找到泊车位，停车");
			} else if (temp == 0xC0) {
				park_tv.setText("垂直泊车，找到泊车位，松开方向盘，换倒档");
			} else if (temp == 0xC2) {
				park_tv.setText("垂直泊车，找到泊车位，松开方向盘，换倒档");
			} else if (temp == 0xC3) {
				park_tv.setText("垂直泊车，找到泊车位，松开方向盘，换倒档");
			} else if (temp == 0xF0) {
				park_tv.setText("平行车位泊出，右侧");
			} else if (temp == 0xF1) {
				park_tv.setText("平行车位泊出，左侧");
			} else if (temp == 0xF6) {
				park_tv.setText("平行泊车，立即停车");
			} else if (temp == 0xF7) {
				park_tv.setText("垂直泊车，立即停车");
			}
		}
	}

	/**
	 * Returns null before any instance has been created, so callers must check before calling
	 * initDataState.
	 */
	public static BaoSJ_Ford_Park getInstance() {
		return bsj_ford_park;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

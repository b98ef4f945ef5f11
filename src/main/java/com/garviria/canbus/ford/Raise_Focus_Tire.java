/*
 * Shows four tire pressures, four temperatures and four alarm states for each frame passed to
 * initDataState. onCreate loads the layout, fills every value with "---", publishes itself for
 * getInstance and sends a request message. Bytes 10 to 17 give values, and bytes 18 and 19 give
 * one alarm state per 4-bit half.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Focus_Tire extends Activity {
	
	private static Context mContext=null;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when no screen is
	 * open.
	 */
	private static Raise_Focus_Tire raise_focus_tire=null;
	private int[] tvId={
			R.id.tire1Tv,						// 第一个胎压
			R.id.tire2Tv,						// 第二个
			R.id.tire3Tv,						// 第三个
			R.id.tire4Tv,						// 第四个
			R.id.temp1Tv,						// tem1
			R.id.temp2Tv,						// tem2
			R.id.temp3Tv,						// tem3
			R.id.temp4Tv,						// tem4
			R.id.alarmtemp1Tv,
			R.id.alarmtemp2Tv,
			R.id.alarmtemp3Tv,
			R.id.alarmtemp4Tv,
	};
	/**
	 * View i shows byte i + 10 of each frame.
	 */
	private TextView[] tireTv=new TextView[tvId.length];
	/**
	 * Indexed by a 4-bit alarm value, which must be 0 to 7 because there are eight labels.
	 */
	private String[] str={ "正常", "高压警告", "低压警告","快速泄漏","失去信号","传感器电量低","传感器错误","低压警告和快速泄漏" };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19_territory_tire);
		mContext = this;
		raise_focus_tire=this;
		findView();
		
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0);
	}
	
	private void findView(){
		for(int i=0;i<tvId.length;i++){
			tireTv[i] = (TextView) findViewById(tvId[i]);
			tireTv[i].setText("---");
		}
		findViewById(R.id.territory_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	
	/**
	 * The frame needs at least 22 bytes, since the loop reads indexes 10 to 21.
	 */
	public void initDataState(byte[] da){
		if (da != null) {
			for (int i = 0; i < tireTv.length; i++){
				tireTv[i].setTextColor(Color.WHITE);
				// Pressure is raw × 2.75, e.g. 80 shows "220.0 KPA".
				tireTv[i].setText(String.format("%.1f", (da[i+10]  & 0xFF) * 2.75f)+" KPA");
				if(i>=4){
					// Views 4 onward show raw minus 60, e.g. 85 shows 25; views 8 to 11 are then
					// overwritten with alarm labels.
					tireTv[i].setText((da[i+10]  & 0xFF) - 60+" "+this.getString(R.string.c));
				}
				// 0xFF means no reading and shows "---".
				if((da[i+10]  & 0xFF) == 0xFF )
				{
					tireTv[i].setText("---");
				}
			}
			
			// Byte 18 high half goes to view 8 and low half to view 9; byte 19 feeds views 10 and
			// 11 the same way. 0 is white and anything else red, e.g. 0x21 shows str[2] and
			// str[1].
			int temp = (da[18]  & 0xF0) >> 4;
			switch (temp) {
			case 0:
				tireTv[8].setText(str[temp]);
				tireTv[8].setTextColor(Color.WHITE);
				break;
			default:
				tireTv[8].setText(str[temp]);
				tireTv[8].setTextColor(Color.RED);
				break;
			}
			
			temp = da[18]  & 0x0F;
			switch (temp) {
			case 0:
				tireTv[9].setText(str[temp]);
				tireTv[9].setTextColor(Color.WHITE);
				break;
			default:
				tireTv[9].setText(str[temp]);
				tireTv[9].setTextColor(Color.RED);
				break;
			}
			
			temp = (da[19]  & 0xF0) >> 4;
			switch (temp) {
			case 0:
				tireTv[10].setText(str[temp]);
				tireTv[10].setTextColor(Color.WHITE);
				break;
			default:
				tireTv[10].setText(str[temp]);
				tireTv[10].setTextColor(Color.RED);
				break;
			}
			
			temp = da[19]  & 0x0F;
			switch (temp) {
			case 0:
				tireTv[11].setText(str[temp]);
				tireTv[11].setTextColor(Color.WHITE);
				break;
			default:
				tireTv[11].setText(str[temp]);
				tireTv[11].setTextColor(Color.RED);
				break;
			}
		}
	}
	
	
	
	
	
	public static Raise_Focus_Tire getInstance(){
		return raise_focus_tire;
	}
	
	@Override
	protected void onDestroy() {

		super.onDestroy();
		
		raise_focus_tire=null;
	}

}

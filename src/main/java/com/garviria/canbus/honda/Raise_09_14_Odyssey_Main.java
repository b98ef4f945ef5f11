/*
 * Shows a main screen for one vehicle model, with a volume line, a clock line and buttons that
 * open four sub-screens. onCreate stores the instance in a static field and sends two requests
 * whose second arguments, 120 and 121, equal the frame types 0x78 and 0x79 that RXData handles.
 * RXData reads data[1] as the frame type and updates one of the two text views. The views are
 * assigned in findView, so frames can only be applied after onCreate has run. onDestroy clears the
 * static field, so getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_09_14_Odyssey_Main extends Activity implements OnClickListener {
	private static Raise_09_14_Odyssey_Main raise_09_14_Odyssey_Main = null;
	private Context mContext;
	
	private TextView volumeTextView,timeTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_09_14_odyssey_main);
		raise_09_14_Odyssey_Main = this;
		mContext = this;		
		findView();
		
		ToolClass.sendBroadcast(mContext, 144,120,0);
		ToolClass.sendBroadcast(mContext, 144,121,0);
	}
	private void findView() {
		findViewById(R.id.raise_09_14_odyssey_return).setOnClickListener(this);
		
		volumeTextView = (TextView) findViewById(R.id.volume);
		timeTextView = (TextView) findViewById(R.id.time);
		
		findViewById(R.id.raise_09_14_odyssey_media).setOnClickListener(this);
		findViewById(R.id.raise_09_14_odyssey_menu).setOnClickListener(this);
		findViewById(R.id.raise_09_14_odyssey_park).setOnClickListener(this);
		findViewById(R.id.raise_09_14_odyssey_radio).setOnClickListener(this);
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.raise_09_14_odyssey_return:
			finish();
			break;
		case R.id.raise_09_14_odyssey_media:
			ToolClass.startActivity(mContext, Raise_09_14_Odyssey_Media.class);
			break;
		case R.id.raise_09_14_odyssey_menu:
			ToolClass.startActivity(mContext, Raise_09_14_Odyssey_Menu.class);
			break;
		case R.id.raise_09_14_odyssey_park:
			ToolClass.startActivity(mContext, Raise_09_14_Odyssey_Park.class);
			break;
		case R.id.raise_09_14_odyssey_radio:
			ToolClass.startActivity(mContext, Raise_09_14_Odyssey_Radio.class);
			break;		
		default:
			break;
		}
	}

	public void RXData(byte[] data){
		// data[4] is appended as a signed Java byte. The line is shown only when data[3] is
		// exactly 1; any other value hides it but still updates its text.
		if(data[1] == 0x78){
			StringBuilder temp = new StringBuilder();
			temp.append(getResources().getString(R.string.current_vol)).append(" : ").append(data[4]);
			volumeTextView.setText(temp.toString());
			if((data[3]) == 1){
				volumeTextView.setVisibility(View.VISIBLE);
			}
			else{
				volumeTextView.setVisibility(View.INVISIBLE);
			}
		}
		if(data[1] == 0x79){
			int hour = (int) (data[4]);
			int min = (int) (data[5]);
			String  hourStr = String.valueOf(hour);
			String  minStr = String.valueOf(min);
			StringBuilder temp = new StringBuilder();
			temp.append(getResources().getString(R.string.time)).append(" ");
			if((data[3]&1) == 0x1){//12小时制
				if((data[3]&2) == 0x2){
					temp.append(getResources().getString(R.string.afternoon)).append(" ");
				}
				else{
					temp.append(getResources().getString(R.string.morning)).append(" ");
				}
				// Only the 12-hour branch converts the hour. For example, hour 15 becomes 3, and
				// with minute 5 the text ends in "03 : 05". With bit 0 clear, the hour is shown as
				// received, padded when below 10.
				if(hour >= 0x0d){
					hour = hour - 0x0c;
					hourStr = String.valueOf(hour);
				}
			}
			//补0
			if(hour < 10){
				hourStr = "0" + hour;
			}
			if(min < 10){
				minStr = "0" + min;
			}
			timeTextView.setText(temp.append(hourStr).append(" : ").append(minStr).toString());
		}
	}
	
	/**
	 * Returns the instance set in onCreate, or null before that and after onDestroy.
	 */
	public static Raise_09_14_Odyssey_Main getInstance(){
		if(raise_09_14_Odyssey_Main != null){
			return raise_09_14_Odyssey_Main;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(raise_09_14_Odyssey_Main != null){
			raise_09_14_Odyssey_Main = null;
		}
	}
}

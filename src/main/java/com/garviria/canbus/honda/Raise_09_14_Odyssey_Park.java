/*
 * Shows four on/off states taken from bits of one status byte in frames of type 0x25, which is 37,
 * the value sent in the request from onCreate. Each of the low four bits of data[3] drives one
 * text view in reverse order: bit 0 sets textView4 and bit 3 sets textView1. A set bit is shown in
 * blue as on, and a clear bit in gray as off. The static instance field lives from onCreate to
 * onDestroy and is returned by getInstance.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_09_14_Odyssey_Park extends Activity implements OnClickListener {
	private static Raise_09_14_Odyssey_Park raise_09_14_Odyssey_Park = null;
	private Context mContext;

	private TextView textView1,textView2,textView3,textView4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_09_14_odyssey_park);
		raise_09_14_Odyssey_Park = this;
		mContext = this;
		findView();
		
		ToolClass.sendBroadcast(mContext, 144,37,0);
	}
	private void findView() {
		findViewById(R.id.raise_09_14_odyssey_return).setOnClickListener(this);
		
		textView1 = (TextView) findViewById(R.id.textView1);
		textView2 = (TextView) findViewById(R.id.textView2);
		textView3 = (TextView) findViewById(R.id.textView3);
		textView4 = (TextView) findViewById(R.id.textView4);
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.raise_09_14_odyssey_return:
			finish();
			break;		
		default:
			break;
		}
	}

	public void RXData(byte[] data){
		// Every frame of this type rewrites all four views. For example, data[3] of 0x05 shows
		// textView4 and textView2 on and the other two off, and bits above bit 3 are ignored.
		if(data[1] == 0x25){
			if((data[3]&0x1) == 0x1){
				textView4.setTextColor(Color.BLUE);
				textView4.setText(getResources().getString(R.string.on));
			}
			else{
				textView4.setTextColor(Color.GRAY);
				textView4.setText(getResources().getString(R.string.off));
			}
			if((data[3]&0x2) == 0x2){
				textView3.setTextColor(Color.BLUE);
				textView3.setText(getResources().getString(R.string.on));
			}
			else{
				textView3.setTextColor(Color.GRAY);
				textView3.setText(getResources().getString(R.string.off));
			}
			if((data[3]&0x4) == 0x4){
				textView2.setTextColor(Color.BLUE);
				textView2.setText(getResources().getString(R.string.on));
			}
			else{
				textView2.setTextColor(Color.GRAY);
				textView2.setText(getResources().getString(R.string.off));
			}
			if((data[3]&0x8) == 0x8){
				textView1.setTextColor(Color.BLUE);
				textView1.setText(getResources().getString(R.string.on));
			}
			else{
				textView1.setTextColor(Color.GRAY);
				textView1.setText(getResources().getString(R.string.off));
			}
		}
		
	}
	
	/**
	 * Null before onCreate and after onDestroy.
	 */
	public static Raise_09_14_Odyssey_Park getInstance(){
		if(raise_09_14_Odyssey_Park != null){
			return raise_09_14_Odyssey_Park;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(raise_09_14_Odyssey_Park != null){
			raise_09_14_Odyssey_Park = null;
		}
	}
}

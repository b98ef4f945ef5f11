/*
 * Shows up to three menu rows whose text and highlight come from frames of type 119, the same
 * value sent in the request that onCreate issues. RXData picks a charset by name from data[4],
 * decodes the frame payload into a string, writes it to the row chosen by data[3], and styles that
 * row from data[5]. The public static instance field is set in onCreate and cleared in onDestroy,
 * and getInstance returns it.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.nio.charset.Charset;

public class Raise_09_14_Odyssey_Menu extends Activity implements OnClickListener {
	public static Raise_09_14_Odyssey_Menu raise_09_14_Odyssey_Menu = null;
	private Context mContext;

	private TextView  itemTextView1,itemTextView2,itemTextView3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_09_14_odyssey_menu);
		raise_09_14_Odyssey_Menu = this;
		mContext = this;
		findView();
		ToolClass.sendBroadcast(mContext, 144,119,0);
	}
	private void findView() {
		findViewById(R.id.raise_09_14_odyssey_return).setOnClickListener(this);
		
		itemTextView1 = (TextView) findViewById(R.id.item1);
		itemTextView2 = (TextView) findViewById(R.id.item2);
		itemTextView3 = (TextView) findViewById(R.id.item3);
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
		if(data[1] == 119){
			// The payload starts at index 6 and drops the final byte, so a frame needs at least
			// seven bytes. For example, a 10-byte frame yields the three bytes at indices 6 to 8.
			byte[] byteData = new byte[(data.length - 7)];
			String charsetName = "";
			if(data[4] == 0){
				charsetName = "ascii";
			}
			if(data[4] == 1){
				charsetName = "Unicode";
			}
			if(data[4] == 2){
				charsetName = "GB2312";
			}
			System.arraycopy(data, 6, byteData, 0, data.length - 7);
			String temp = new String(byteData, Charset.forName(charsetName));
			// data[5] equal to 1 marks the row in bold green, and any other value in normal gray.
			// A data[3] outside 1 to 3 still decodes the text but updates no row.
			if(data[3] == 1){
				if(data[5] == 1){
					itemTextView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					itemTextView1.setTextColor(Color.GREEN);
				}
				else{
					itemTextView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					itemTextView1.setTextColor(Color.GRAY);
				}
				itemTextView1.postInvalidate();
				itemTextView1.setText(temp);
			}
			if(data[3] == 2){
				if(data[5] == 1){
					itemTextView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					itemTextView2.setTextColor(Color.GREEN);
				}
				else{
					itemTextView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					itemTextView2.setTextColor(Color.GRAY);
				}
				itemTextView2.postInvalidate();
				itemTextView2.setText(temp);
			}
			if(data[3] == 3){
				if(data[5] == 1){
					itemTextView3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					itemTextView3.setTextColor(Color.GREEN);
				}
				else{
					itemTextView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					itemTextView3.setTextColor(Color.GRAY);
				}
				itemTextView3.postInvalidate();
				itemTextView3.setText(temp);
			}
		}
	}
	/**
	 * Returns the field set in onCreate, or null before that and after onDestroy.
	 */
	public static Raise_09_14_Odyssey_Menu getInstance(){
		if(raise_09_14_Odyssey_Menu != null){
			return raise_09_14_Odyssey_Menu;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(raise_09_14_Odyssey_Menu != null){
			raise_09_14_Odyssey_Menu = null;
		}
	}
}

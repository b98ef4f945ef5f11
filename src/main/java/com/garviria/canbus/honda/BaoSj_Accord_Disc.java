/*
 * Shows the status of six discs from a status frame. Each onResume sends a request of type 0x06
 * through ToolClass.sendDataToCan, and initData accepts frames of that same type, so the display
 * refreshes whenever the screen comes back to the front. Each of bytes 3 to 5 feeds two discs
 * through discLabel, once with flag 1 and once with flag 0.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BaoSj_Accord_Disc extends Activity implements View.OnClickListener {
	private Context mContext;
	private static BaoSj_Accord_Disc baoSj_Accord_Disc=null;
	private TextView disc1tv,disc2tv,disc3tv,disc4tv,disc5tv,disc6tv;
	
	/**
	 * Indexed by the status value: 0 is "No disc" and 4 is "Disc loading".
	 */
	private String[] strings={"No disc","Disc outside","Disc inside","Disc playing","Disc loading"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baosj_accord_disc);
		mContext=this;
		baoSj_Accord_Disc=this;
		ToolClass.changeAvinWay(mContext);
		
		findView();
	}
	
	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		disc1tv=(TextView) findViewById(R.id.disc1_tv);
		disc2tv=(TextView) findViewById(R.id.disc2_tv);
		disc3tv=(TextView) findViewById(R.id.disc3_tv);
		disc4tv=(TextView) findViewById(R.id.disc4_tv);
		disc5tv=(TextView) findViewById(R.id.disc5_tv);
		disc6tv=(TextView) findViewById(R.id.disc6_tv);
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	public static BaoSj_Accord_Disc getInstance(){
		if (baoSj_Accord_Disc != null) {
			return baoSj_Accord_Disc;
		}
		return baoSj_Accord_Disc;
	}
	public void initData(byte[] da){
		if (da[1]==0x06&&da.length>=6) {//0x06: disc status
			// A nibble without a label in the strings array is shown with an empty label.
			disc1tv.setText(" : "+discLabel(da[3], 1));
			disc2tv.setText(" : "+discLabel(da[3], 0));
			disc3tv.setText(" : "+discLabel(da[4], 1));
			disc4tv.setText(" : "+discLabel(da[4], 0));
			disc5tv.setText(" : "+discLabel(da[5], 1));
			disc6tv.setText(" : "+discLabel(da[5], 0));
		}
	}
	
	private String discLabel(byte data,int flag){
		// Flag 1 reads ToolClass.getState(data, 4, 4) and any other flag reads getState(data, 0,
		// 4). For example, a result of 3 gives "Disc playing".
		int temp=(flag==1)?ToolClass.getState(data, 4, 4):ToolClass.getState(data, 0, 4);
		return temp<strings.length?strings[temp]:"";
	}
	
	/**
	 * Turns one nibble into a digit: 0x0F gives a space and 0 to 9 give their digit. 10 to 14, or
	 * a flag other than 0 or 1, give an empty string. For example, 0x5F with flag 1 gives "5".
	 */
	public String BCD2String(byte data,int flag){
		String string="";
		if (flag==0) {//0: low nibble
			int temp=data&0x0F;
			if (temp==0x0F) {
				string=" ";
			}else if (temp>=0&&temp<=9) {//0-9
				string=String.valueOf(temp);
			}
		}else if (flag==1) {//1: high nibble
			int temp=(data>>4)&0x0F;
			if (temp==0x0F) {
				string=" ";
			}else if (temp>=0&&temp<=9) {//0-9
				string=String.valueOf(temp);
			}
		}
		return string;
	}
	
	private void updateData() {
		// Ten-byte request with 03 FF 01 06 at the front and zeros after; the 0x06 matches the
		// status type that initData handles.
		byte send[]=new byte [10];
		send[0]=0x03;
		send[1]=(byte) 0xFF;
		send[2]=0x01;
		send[3]=0x06;
		ToolClass.sendDataToCan(this, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.desSoundChannel(mContext);
	}
	
}

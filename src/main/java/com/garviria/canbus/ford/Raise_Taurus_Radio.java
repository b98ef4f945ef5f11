/*
 * Shows the current audio source of the car head unit, decoded from incoming CAN frames. onCreate
 * inflates the layout, publishes the instance in a static field for getInstance, binds the six
 * text views and then sends one request frame. Reply frames are passed in through
 * getInstance().initDataState. Only frames whose second byte is 0x80 are decoded, using the source
 * byte da[3] and the detail bytes da[4] and da[5].
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Taurus_Radio extends Activity implements View.OnClickListener{
	private Context mContext;
	private TextView onetv,twotv,threetv,fourtv,fivetv,sixtv;
	/**
	 * Set in onCreate; getInstance returns null until the first onCreate.
	 */
	private static Raise_Taurus_Radio objectSet= null;
	public Raise_Taurus_Radio()
	{ 
		mContext=null;
	}
	/**
	 * Indexed by the source byte da[3]. Only values 0 to 5 are looked up here; larger values show
	 * "AUX".
	 */
	private String sourceNames[]={"无","收音机","USB","蓝牙电话","蓝牙音乐","CD"};
	/**
	 * Indexed by da[4] when the source is 3. Valid indices are 0 to 6, which is what the temp<0x07
	 * check allows.
	 */
	private String[] phoneStateNames = new String[] { 
			"电话挂断", 		//0
			"电话接听", 		//1
			"电话重播", 		//2
			"静音", 			//3
			"取消静音", 		//4
			"进入私密模式", 	//5
			"退出私密模式(私人模式)", 		//6
		};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_taurus_radio);
		mContext = getApplicationContext();
		objectSet = this;
		// findView runs before initRam so the text views exist by the time a reply frame is passed
		// to initDataState.
		findView();
		initRam();
	}
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		onetv=(TextView) findViewById(R.id.onetv);
		twotv=(TextView) findViewById(R.id.twotv);
		threetv=(TextView) findViewById(R.id.threetv);
		fourtv=(TextView) findViewById(R.id.fourtv);
		fivetv=(TextView) findViewById(R.id.fivetv);
		sixtv=(TextView) findViewById(R.id.sixtv);
	}
	private void initRam()
	{
		// Uses the same 0x04, 0x90, 0x02 request layout as Raise_Taurus_Sound.sendCmd2, here with
		// payload 0x24. Bytes 5 to 9 stay zero.
		byte[] send=new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0x90;
		send[2]=0x02;
		send[3]=0x24;
		send[4]=0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	public void initDataState(byte[] da)
	{
		// Frames shorter than six bytes are ignored because da[5] is read below.
		if(da.length>=6) {
			if(da[1]==(byte)0x80) {
				int temp=0;
				temp=da[3]&0xff;
				// For example, da[3]=0x07 fails temp<=5 and shows "AUX".
				if(temp<=5)
					onetv.setText(""+sourceNames[temp]);
				else
					onetv.setText("AUX");
				// Band codes that are not listed, such as 0x12, leave twotv showing its previous
				// text.
				if((da[3]&0xff)==0x01) {
					temp=da[4]&0xff;
					if(temp==0)
						twotv.setText("FM1");
					else if(temp==0x01)
						twotv.setText("FM2");
					else if (temp==0x02)
						twotv.setText("FM3");
					else if (temp==0x03)
						twotv.setText("FM-AST");
					else if (temp==0x10)
						twotv.setText("AM1");
					else if (temp==0x11)
						twotv.setText("AM2");
					else if (temp==0x13)
						twotv.setText("AM-AST");
				}
				// threetv shows raw da[5] for every source, even where da[5] is also the high byte
				// of a 16-bit value.
				temp=da[5]&0xff;
				threetv.setText(""+temp);
				//USB, Bluetooth music or CD: 16-bit value, low byte first
				if((da[3]&0xff)==0x02||(da[3]&0xff)==0x04||(da[3]&0xff)==0x05) {
					temp=da[4]&0xff;
					int temp1=da[5]&0xff;
					// For example, da[4]=0x34 and da[5]=0x12 give 0x34 + 0x12*256 = 4660.
					temp=(temp+temp1*256);
					fivetv.setText(""+temp);
				}
				//Phone call state
				if((da[3]&0xff)==0x03) {
					temp=da[4]&0xff;
					if(temp<0x07)
						fourtv.setText(""+phoneStateNames[temp]);
					else if(temp==0x10)
						fourtv.setText("所有通话列表");
					else if (temp==0x11)
						fourtv.setText("已接来电列表");
					else if (temp==0x12)
						fourtv.setText("已拨来电列表");
					else if (temp==0x13)
						fourtv.setText("未接来电列表");
				}
				// This is checked for every source, so a tuner frame with band 0x10 or 0x11 also
				// updates sixtv.
				if((da[4]&0xff)==0x10||(da[4]&0xff)==0x11||(da[4]&0xff)==0x12||(da[4]&0xff)==0x13) {
					int temp1=da[5]&0xff;
					sixtv.setText(""+temp1);
				}
			}
		}
	}
	public void onClick(View v) 
	{
		int n=v.getId();
		switch (n) {
		case R.id.mggs_return:
			this.finish();
			break;
		}
	}

	public static Raise_Taurus_Radio getInstance()
	{
		if(objectSet != null)
			return objectSet;
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

/*
 * Shows tyre pressure, temperature and warning state for five positions. onCreate requests frame
 * 0x48. The router in Hiworld_18_OverBearingMain passes the reply to initDataState through the
 * static djptcd, and initDataState fills fifteen text views from fixed frame bytes. The return
 * button closes the screen.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldToyotaTemp extends Activity implements View.OnClickListener 
{
	/**
	 * Set in onCreate; getInstance hands it to the frame router.
	 */
	public static HiworldToyotaTemp djptcd = null;
    private Context mContext;
    /**
     * As initDataState assigns them, the views ending in ty get pressures, those ending in wd get
     * temperatures, and the cgq views and btbj get warning labels.
     */
    private TextView qleftty;
    private TextView qleftwd;
    private TextView qleftcgq;
    private TextView hleftty;
    private TextView hleftwd;
    private TextView hleftcgq;
    private TextView qrightty;
    private TextView qrightwd;
    private TextView qrightcgq;
    private TextView hrightty;
    private TextView hrightwd;
    private TextView hrightcgq;
    private TextView btty;
    private TextView btwd;
    private TextView btbj;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_toyoto_tmps);
        mContext = this;
        djptcd = this;
		// Frame id 0x48 goes in byte 7 and is the id that initDataState checks in byte 3.
		sendCmdToCar(0x48);
		findView();
	}

	
	private void findView()
	{
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		qleftty = (TextView) findViewById(R.id.qleftty);
		qleftwd = (TextView) findViewById(R.id.qleftwd);
		qleftcgq = (TextView) findViewById(R.id.qleftcgq);
		hleftty = (TextView) findViewById(R.id.hleftty);
		hleftwd = (TextView) findViewById(R.id.hleftwd);
		hleftcgq = (TextView) findViewById(R.id.hleftcgq);
		qrightty = (TextView) findViewById(R.id.qrightty);
		qrightwd = (TextView) findViewById(R.id.qrightwd);
		qrightcgq = (TextView) findViewById(R.id.qrightcgq);
		hrightty = (TextView) findViewById(R.id.hrightty);
		hrightwd = (TextView) findViewById(R.id.hrightwd);
		hrightcgq = (TextView) findViewById(R.id.hrightcgq);
		btty = (TextView) findViewById(R.id.btty);
		btwd = (TextView) findViewById(R.id.btwd);
		btbj = (TextView) findViewById(R.id.btbj);
		
	}
	public void initDataState(String strData) 
	{
		byte frameData[]=ToolClass.strToBytes(strData);
		// Acts only on frames whose byte 3 is 0x48 and ignores all others. Masking with 0xff reads
		// each byte as 0 to 255.
		if(  (frameData[3]&0xff)==0x48   )
		{
			// tyre pressures, 0xfe means no value
			int temp=(frameData[6]&0xff);
			// Bytes 6 to 10 feed qleftty, qrightty, hleftty, hrightty and btty in that order.
			// Example: byte 6 = 230 shows "230Kpa" and 0xfe shows "---".
			if(temp==0xfe)
			{
				qleftty.setText("---");
			}
			else
			{
				qleftty.setText(temp+"Kpa");
			}
			temp=(frameData[7]&0xff);
			if(temp==0xfe)
			{
				qrightty.setText("---");
			}
			else
			{
				qrightty.setText(temp+"Kpa");
			}
			temp=(frameData[8]&0xff);
			if(temp==0xfe)
			{
				hleftty.setText("---");
			}
			else
			{
				hleftty.setText(temp+"Kpa");
			}
			temp=(frameData[9]&0xff);
			if(temp==0xfe)
			{
				hrightty.setText("---");
			}
			else
			{
				hrightty.setText(temp+"Kpa");
			}
			temp=(frameData[10]&0xff);
			if(temp==0xfe)
			{
				btty.setText("---");
			}
			else
			{
				btty.setText(temp+"Kpa");
			}
			
			// tyre temperatures with an offset of 60, 0xff means no value
			temp=(frameData[11]&0xff);
			// Bytes 11 to 15 follow the same order as the pressures. Example: 85 shows "25℃" and 0
			// shows "-60℃". Only 0xff counts as no value here, so 0xfe shows "194℃".
			if(temp==0xff)
			{
				qleftwd.setText("---");
			}
			else
			{
				qleftwd.setText((temp-60)+"℃");
			}
			temp=(frameData[12]&0xff);
			if(temp==0xff)
			{
				qrightwd.setText("---");
			}
			else
			{
				qrightwd.setText((temp-60)+"℃");
			}
			temp=(frameData[13]&0xff);
			if(temp==0xff)
			{
				hleftwd.setText("---");
			}
			else
			{
				hleftwd.setText((temp-60)+"℃");
			}
			temp=(frameData[14]&0xff);
			if(temp==0xff)
			{
				hrightwd.setText("---");
			}
			else
			{
				hrightwd.setText((temp-60)+"℃");
			}
			temp=(frameData[15]&0xff);
			if(temp==0xff)
			{
				btwd.setText("---");
			}
			else
			{
				btwd.setText((temp-60)+"℃");
			}
			
			
			// Byte 5 flags are 0x80 for qleftcgq, 0x40 for qrightcgq, 0x20 for hleftcgq, 0x10 for
			// hrightcgq and 0x08 for btbj. A set bit shows the first text in red and a clear bit
			// shows the second in public_text_color. Example: 0xA0 flags qleftcgq and hleftcgq,
			// and the low three bits are not read.
			if((frameData[5]&0x80)==0x80)
			{
				qleftcgq.setText("胎压异常");
				qleftcgq.setTextColor(getResources().getColor(R.color.red));
			}
			else
			{
				qleftcgq.setText("胎压正常");
				qleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}

			if((frameData[5]&0x40)==0x40)
			{
				qrightcgq.setText("胎压异常");
				qrightcgq.setTextColor(getResources().getColor(R.color.red));
			}
			else
			{
				qrightcgq.setText("胎压正常");
				qrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			if((frameData[5]&0x20)==0x20)
			{
				hleftcgq.setText("胎压异常");
				hleftcgq.setTextColor(getResources().getColor(R.color.red));
			}
			else
			{
				hleftcgq.setText("胎压正常");
				hleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			if((frameData[5]&0x10)==0x10)
			{
				hrightcgq.setText("胎压异常");
				hrightcgq.setTextColor(getResources().getColor(R.color.red));
			}
			else
			{
				hrightcgq.setText("胎压正常");
				hrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			if((frameData[5]&0x08)==0x08)
			{
				btbj.setText("胎压异常");
				btbj.setTextColor(getResources().getColor(R.color.red));
			}
			else
			{
				btbj.setText("胎压正常");
				btbj.setTextColor(getResources().getColor(R.color.public_text_color));
			}
		}
		
	
		
	}

	@Override
	public void onClick(View v) 
	{
		
		switch(v.getId())
		{
		case R.id.zotye_Return_btn:
			finish();
			break;	
		}
		
	}
	  private void sendCmdToCar(int pos) {
			// Same request layout as the sound screen: a fixed header, then the wanted frame id in
			// byte 7.
			byte[] send = new byte[10];
			send[0] = 0x07;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x03;
			send[4] = 0x6A;
			send[5] = 0x05;
			send[6] = 0x01;
			send[7] = (byte)pos;
	  		
			ToolClass.sendBroadcastsHiworld(mContext, send);
		}
	  
	  
		/**
		 * Returns null until a temperature screen has been created.
		 */
		public static HiworldToyotaTemp getInstance() {
			if (djptcd != null) {
				return djptcd;
			} else {
				return null;
			}
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			
		}

}

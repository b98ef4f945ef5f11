/*
 * Tyre-monitoring screen. onCreate binds eight views and then sends a request naming 0x0b.
 * initDataState decodes answering frames, those whose second byte is 0x0b, into four alarm flags
 * and four pressure readings. getInstance exposes the instance stored in the static xbsbydty
 * field.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_BYD_SongTaiya extends Activity implements OnClickListener {


	private TextView qleftbj;
	private TextView hleftbj;
	private TextView qrightbj;
	private TextView hrightbj;
	private TextView qleftty;
	private TextView hleftty;
	private TextView qrightty;
	private TextView hrightty;
	public static Xbs_BYD_SongTaiya xbsbydty = null;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_byds_tmps);
		mContext = this;
		xbsbydty = this;
		findView();
		// Sent after findView, so every view that initDataState writes is already bound.
		updateData(0x0b);
	}
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		qleftty = (TextView) findViewById(R.id.qleftty);
		hleftty = (TextView) findViewById(R.id.hleftty);
		qrightty = (TextView) findViewById(R.id.qrightty);
		hrightty = (TextView) findViewById(R.id.hrightty);
		qleftbj = (TextView) findViewById(R.id.qleftbj);
		hleftbj = (TextView) findViewById(R.id.hleftbj);
		qrightbj = (TextView) findViewById(R.id.qrightbj);
		hrightbj = (TextView) findViewById(R.id.hrightbj);
	}
	private void updateData(int data)
	{
		byte[] send = new byte[10];
		// Request frame: 0x03, 0xff, 0x01, then the requested id. For 0x0b this gives 03 FF 01 0B
		// followed by zeros.
		send[0]= (byte)0x03;
		send[1]= (byte)0xff;
		send[2]= (byte)0x01;
		send[3]= (byte)data;
		ToolClass.sendDataToCan(this, send);		
	}
    public void initDataState(byte[] data) 
    {
    	if ((data[1] & 0xFF) == 0x0b)
    	{
    		// Bits 3, 2, 1 and 0 of data[3] drive qleftbj, qrightbj, hleftbj and hrightbj in that
    		// order. A set bit writes the alarm text in red, but a clear bit changes only the
    		// text, so a view that turned red stays red.
    		int temp= (data[3] & 0x08);
    		if(temp== 0x08)
    		{
    			qleftbj.setText("异常");
    			qleftbj.setTextColor(Color.RED);
    		}else{
    			qleftbj.setText("正常");
    		}
    		temp= (data[3] & 0x04);
    		if(temp== 0x04)
    		{
    			qrightbj.setText("异常");
    			qrightbj.setTextColor(Color.RED);
    		}else{
    			qrightbj.setText("正常");
    		}
    		temp= (data[3] & 0x02);
    		if(temp== 0x02)
    		{
    			hleftbj.setText("异常");
    			hleftbj.setTextColor(Color.RED);
    		}else{
    			hleftbj.setText("正常");
    		}
    		temp= (data[3] & 0x01);
    		if(temp== 0x01)
    		{
    			hrightbj.setText("异常");
    			hrightbj.setTextColor(Color.RED);
    		}else{
    			hrightbj.setText("正常");
    		}
    		// Four big-endian pairs, data[4..5] through data[10..11], fill qleftty, qrightty,
    		// hleftty and hrightty, so the frame needs at least 12 bytes. For example, 0x00 and
    		// 0xF0 give 240kpa.
    		temp= (data[4] & 0xff); 
    		int temp1= (data[5] & 0xff);
    		temp= temp*256+temp1;
    		qleftty.setText(temp+"kpa");
    		
    		temp= (data[6] & 0xff); 
    		temp1= (data[7] & 0xff);
    		temp= temp*256+temp1;
    		qrightty.setText(temp+"kpa");
    		
    		temp= (data[8] & 0xff); 
    		temp1= (data[9] & 0xff);
    		temp= temp*256+temp1;
    		hleftty.setText(temp+"kpa");
    		
    		temp= (data[10] & 0xff); 
    		temp1= (data[11] & 0xff);
    		temp= temp*256+temp1;
    		hrightty.setText(temp+"kpa");
    	}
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

	/**
	 * Returns the field as it stands, which is null before onCreate has run.
	 */
	public static Xbs_BYD_SongTaiya getInstance()
	  {
		  if(xbsbydty != null)
			  return xbsbydty;
		  else
			  return null;
	  }
	protected void onDestroy()
	  {
		super.onDestroy();
	  }
}

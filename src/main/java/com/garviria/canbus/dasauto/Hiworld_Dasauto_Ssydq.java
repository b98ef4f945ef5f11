/*
 * Screen that shows three values decoded from frame 0x16: a fraction label, a raw number and a
 * unit. onCreate sets mContext and the static teanaRadio, binds the views and then requests frame
 * 0x16. initData fills the views when that frame arrives.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Dasauto_Ssydq extends Activity implements View.OnClickListener {
	public static Hiworld_Dasauto_Ssydq teanaRadio = null;
    private TextView unittv,Maxtv,Percentagetv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_dasauto_ssydq);
		// mContext must be set before sendCmdTo runs, because that method passes it to the
		// broadcast.
		mContext = Hiworld_Dasauto_Ssydq.this;
		teanaRadio = this;
		findView();
		sendCmdTo(0x16);
	}
	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		Maxtv = (TextView)findViewById(R.id.Maxtv);
		Percentagetv = (TextView)findViewById(R.id.Percentagetv);
		unittv = (TextView)findViewById(R.id.unittv);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Both branches return teanaRadio, so the result is null until onCreate has run.
	 */
	public static Hiworld_Dasauto_Ssydq getInstance()
	{
		if(teanaRadio != null)
		{
			return teanaRadio;
		}
		else
		{
			return teanaRadio;
		}
	}
     public void initData(byte[]da)
     {    int temp = 0;
    	 // Reads bytes 3, 4, 5 and 13, so the frame needs at least 14 bytes.
    	 if((da[3]&0xFF) == 0x16)
    	 {
    		 temp = da[4]&0xFF;
    		 // Byte 4 indexes the six labels below, so 3 shows "1"; any value outside 0 to 5
    		 // leaves Maxtv unchanged.
    		 if(temp == 0)
    		 {
    			 Maxtv.setText("1/4");
    		 }else if(temp == 1)
    		 {
    			 Maxtv.setText("3/8");
    		 }else if(temp == 2)
    		 {
    			 Maxtv.setText("1/2");
    		 }else if(temp == 3)
    		 {
    			 Maxtv.setText("1");
    		 }else if(temp == 4)
    		 {
    			 Maxtv.setText("3/2");
    		 }else if(temp == 5)
    		 {
    			 Maxtv.setText("2");
    		 }
    		 // Masking with 0xFF shows the byte as unsigned: 0xC8 displays 200, not -56.
    		 temp = da[5]&0xFF;
    		 Percentagetv.setText(""+temp);
    		 // A zero in byte 13 selects l/h, and any other value selects gal/h.
    		 if(((da[13]&0xFF) == 0))
    		 {
    			 unittv.setText("l/h");
    		 }else
    		 {
    			 unittv.setText("gal/h");
    		 }
    	 }
    	 
    	 
     }
	private void sendCmdTo(int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x0A;
		send[5] = 0x01;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private Context mContext = null;
}

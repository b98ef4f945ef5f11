/*
 * Shows CD playback state on six track labels, a repeat button, a shuffle button, and track and
 * time texts. Each time the screen resumes, it sends a 0x66 setting and, 200 ms later, a request
 * broadcast. onDestroy sends a 0x64 setting and clears the static instance that getInstance
 * exposes. initDataState accepts only frames whose bytes da[1] to da[4] are 62 08 02 00, and it
 * redraws every element from da[5] to da[10].
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Subaru_Tribeca_CD extends Activity implements View.OnClickListener{
	public static Subaru_Tribeca_CD lz_subaru_cd = null;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subaru_tribeca_cd);
		mContext = this;
		lz_subaru_cd = this;
		
		findView();
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		
		ToolClass.sendVolto1701Setting(mContext, 0x66);
		// The 200 ms sleep runs on the main thread and separates the setting from the request. If
		// the sleep is interrupted, the stack trace is printed and the request is not sent.
		try {
			Thread.sleep(200);
			ToolClass.sendBroadcast(mContext, 0x90, 0x62, 0);//请求协议
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	} 
	
	private int[] tv_trckId = {R.id.subaru_tv_trck1, R.id.subaru_tv_trck2, R.id.subaru_tv_trck3, 
			R.id.subaru_tv_trck4, R.id.subaru_tv_trck5, R.id.subaru_tv_trck6};
	private TextView subaru_tv_trck;
	private TextView subaru_tv_time;
	/**
	 * Sized from tv_trckId when the activity is constructed, so it has six entries; findView fills
	 * them in the same order.
	 */
	private TextView[] tv_trck = new TextView[tv_trckId.length];
	private int[] rptState = {R.drawable.cp_rpt0, R.drawable.cp_rpt2, R.drawable.cp_rpt1};//repeat 背景图片
	private Button subaru_btn_rpt;
	private int[] shuffleState = {R.drawable.cp_btn_anniu, R.drawable.cp_btn_anniu_d};
	private Button subaru_btn_shuffle;
	private void findView() 
	{
		findViewById(R.id.subaru_btn_return).setOnClickListener(this);
		for (int i = 0; i < tv_trck.length; i++) 
		{
			tv_trck[i] = (TextView)findViewById(tv_trckId[i]);
		}
		
		subaru_btn_rpt =  (Button) findViewById(R.id.subaru_btn_rpt);
		subaru_btn_shuffle = (Button) findViewById(R.id.subaru_btn_shuffle);
		subaru_tv_trck = (TextView)findViewById(R.id.subaru_tv_trck);
		subaru_tv_time = (TextView)findViewById(R.id.subaru_tv_time);
	}

	public void initDataState(byte[] da) 
	{
		// Null frames and frames of four bytes or fewer are dropped. Frames that pass the header
		// check must still hold at least 11 bytes for the reads up to da[10].
		if(da==null || da.length <=4) return;
		
		if (((da[1]&0xff) != 0x62)||((da[2]&0xff) != 0x08)||((da[3]&0xff) != 0x02)||((da[4]&0xff) != 0x00))return;
		
		for (int i = 0; i < tv_trck.length; i++) 
		{
			// Only the low nibble of da[5] counts, minus one: 0x13 gives 3, so the third label
			// turns yellow and the rest turn black. A nibble of 0 or above 6 leaves every label
			// black.
			if (i == (da[5]&0xf)-1)
			{
				tv_trck[i].setTextColor(0xffffff00);
			}
			else 
			{
				tv_trck[i].setTextColor(0xff000000);
			}
		}
		
		// The getState values index the drawable arrays, so the repeat value must be 0 to 2 and
		// the shuffle value 0 or 1.
		subaru_btn_rpt.setBackgroundResource(rptState[ToolClass.getState(da[6], 4, 4)]);
		subaru_btn_shuffle.setBackgroundResource(shuffleState[ToolClass.getState(da[6], 0, 4)]);
		
		// da[8] is the signed high byte and da[7] the unsigned low byte. 0x00, 0x0C gives track
		// 12, printed with two digits; 0x00, 0xFF gives 255, which shows the placeholder.
		int trckNum = ((da[8]<<8) + (da[7]&0xff));
		if (trckNum != 255) 
		{
			subaru_tv_trck.setText(String.format("Track:　%02d", trckNum));
		}
		else 
		{
			subaru_tv_trck.setText("Trck: --");
		}
		
		int timeMin = da[9]&0xff; 
		int timeSec = da[10]&0xff; 
		// A value of 255 in either byte shows 00 : 00; otherwise minutes 3 and seconds 7 show as
		// "03 : 07".
		if (timeMin != 255 && timeSec!= 255) 
		{
			subaru_tv_time.setText(String.format("%02d : %02d", timeMin, timeSec));
		}
		else
		{
			subaru_tv_time.setText("00 : 00");
		}
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId())
		{
		case R.id.subaru_btn_return:
			finish();
			break;
		}
	}

	public static Subaru_Tribeca_CD getInstance() 
	{
		if (lz_subaru_cd != null) 
		{
			return lz_subaru_cd;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (lz_subaru_cd != null) 
		{
			lz_subaru_cd = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}
	
}

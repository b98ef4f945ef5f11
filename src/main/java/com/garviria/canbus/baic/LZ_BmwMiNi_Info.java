/*
 * Shows a read-only status page. onCreate loads the layout, binds three text views and thirteen
 * buttons, then sends a broadcast carrying 0x21. initDataState accepts only frames whose second
 * byte is 0x21. It turns three of their bytes into numbers and thirteen of their bits into button
 * backgrounds. The static instance is set in onCreate and cleared in onDestroy, so getInstance
 * yields the live screen or null.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LZ_BmwMiNi_Info extends Activity implements View.OnClickListener{
	public static LZ_BmwMiNi_Info instance = null;
	public Context mContext;
	/**
	 * The ids map by position, so tv_id[i] fills mTextView[i]; btn_id and mButton pair up the same
	 * way.
	 */
	private int[] tv_id={R.id.tv1,R.id.tv2,R.id.tv3};
	private TextView[] mTextView = new TextView[tv_id.length];	
	private int[] btn_id={R.id.btn1,R.id.btn2,R.id.btn3,R.id.btn4,
			R.id.btn5,R.id.btn6,R.id.btn7,R.id.btn8,R.id.btn9,R.id.btn10,
			R.id.btn11,R.id.btn12,R.id.btn13};
	private Button[] mButton = new Button[btn_id.length];	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.lz_bmwmini_info);
		mContext = this;
		instance = this;
		findView();
		ToolClass.sendBroadcast(mContext,
				144, 0x21, 0);
	}
	
	private void findView() {
		findViewById(R.id.return_btn).setOnClickListener(this);
		
		for(int i=0;i<tv_id.length;i++)
			mTextView[i]=(TextView)findViewById(tv_id[i]);
		for(int i=0;i<btn_id.length;i++)
			mButton[i]=(Button)findViewById(btn_id[i]);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {		
		case R.id.return_btn:
			finish();
			break;			
		}
	}
	
	public void initDataState(byte[] key) {
		if ((key[1] & 0xff) != 0x21)
			return;
		// bytes up to index 7 are read below
		if (key.length < 8)
			return;
		// Masking with 0xff shows each byte as 0..255, so a byte of -1 prints "255" rather than
		// "-1".
		mTextView[0].setText(""+(key[3]&0xff));
		mTextView[1].setText(""+(key[4]&0xff));
		mTextView[2].setText(""+(key[5]&0xff));
		
		// Bit n of key[6] drives mButton[n], and bit n of key[7] drives mButton[8+n]. For
		// key[6]=0x05, buttons 0 and 2 get xuanzhong_z and buttons 1 and 3..7 get xuanzhong_.
		setButtonState(mButton[0],key[6]&0x01);
		setButtonState(mButton[1],key[6]&0x02);
		setButtonState(mButton[2],key[6]&0x04);
		setButtonState(mButton[3],key[6]&0x08);
		setButtonState(mButton[4],key[6]&0x10);
		setButtonState(mButton[5],key[6]&0x20);
		setButtonState(mButton[6],key[6]&0x40);
		setButtonState(mButton[7],key[6]&0x80);
		setButtonState(mButton[8],key[7]&0x01);
		setButtonState(mButton[9],key[7]&0x02);
		setButtonState(mButton[10],key[7]&0x04);
		setButtonState(mButton[11],key[7]&0x08);
		setButtonState(mButton[12],key[7]&0x10);
	}
	
	/**
	 * Only zero versus nonzero matters here, so callers can pass the masked bit (for example 0x40)
	 * without shifting it down to 1.
	 */
	private void setButtonState(Button btn,int byteValue){
		if(byteValue==0)
			btn.setBackgroundResource(R.drawable.xuanzhong_);
		else
			btn.setBackgroundResource(R.drawable.xuanzhong_z);
	}

	public static LZ_BmwMiNi_Info getInstance() {
		if (instance != null) {
			return instance;
		}

		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance != null)
			instance = null;
	}
}

/*
 * Shows Nissan vehicle settings as on/off labels, plus a distance value. The views and context
 * live in static fields set by onCreate and findView, so the static initDataState can update them
 * without an instance. initDataState decodes a hex string into bytes, handles frame types 0x04 and
 * 0x33, and ignores every other type.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Bsj_Nissan_duke_Info extends Activity implements View.OnClickListener{

    private  static TextView mTextView01,mTextView02,mTextView05,mTextView06,mTextView12,msetTextView07,msetTextView09;
    private  static Bsj_Nissan_duke_Info objectOil = null;
    private static Context mContext=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_nissan_duke_info);
		// The application context is kept in a static field so that initDataState can look up
		// strings.
		mContext = getApplicationContext();
		objectOil = this;
		findView();
	}

	public static Bsj_Nissan_duke_Info getInstance(){
		// Returns the last instance created, or null if onCreate has not run.
		return null != objectOil ? objectOil : null;
	}

	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		
		msetTextView07  = (TextView) findViewById(R.id.setTextView07);
		msetTextView09  = (TextView) findViewById(R.id.setTextView09);
		mTextView02  = (TextView) findViewById(R.id.TextView02);
        mTextView01  = (TextView) findViewById(R.id.TextView01);
		mTextView05 = (TextView) findViewById(R.id.TextView05);
		mTextView06 = (TextView) findViewById(R.id.TextView06);
		mTextView12 =(TextView) findViewById(R.id.TextView12); 
	}
	
	public static void initDataState(String strData){
		// A null string is ignored. Any other string must decode to at least six bytes for type
		// 0x04 and five bytes for type 0x33.
		if(strData != null){
    		byte[] da = ToolClass.strToBytes(strData);
    		int strType = ( (da[1] )&0xff);
    		if (strType==0x04) {
    			msetTextView07.setText(ToolClass.getState(da[3], 0, 1)==1 ? mContext.getString(R.string.on):mContext.getString(R.string.off));
    			msetTextView09.setText(ToolClass.getState(da[5], 7, 1)==1 ? mContext.getString(R.string.on):mContext.getString(R.string.off)); 
    			mTextView02.setText(ToolClass.getState(da[5], 6, 1)==1 ? mContext.getString(R.string.on):mContext.getString(R.string.off)); 
            	mTextView01.setText(ToolClass.getState(da[5], 5, 1)==1 ? mContext.getString(R.string.on):mContext.getString(R.string.off)); 
            	mTextView05.setText(ToolClass.getState(da[5], 4, 1)==1 ? mContext.getString(R.string.on):mContext.getString(R.string.off)); 
            	// This line reads a two-bit field, and only a result of exactly 1 shows on;
            	// results of 2 and 3 show off.
            	mTextView06.setText(ToolClass.getState(da[5], 0, 2)==1 ? mContext.getString(R.string.on):mContext.getString(R.string.off));
			}
			
    		if(strType ==0x33){ 
    			int code_1 = da[3]&0xFF;
    			Log.e("a", "a="+code_1);
    			int code_2 = da[4]&0xFF;
    			Log.e("b", "b="+code_2);
    			Log.e("ab", "a*256+b="+(code_1*256+code_2));
    			// The distance is big-endian, with da[3] high and da[4] low: 0x01, 0x2C gives 300
    			// followed by the km string.
    			mTextView12.setText(code_1*256+code_2 + mContext.getString(R.string.km));
    		}
    	}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.teana_music_return:
			finish();
			break;

		default:
			break;
		}
	}
}

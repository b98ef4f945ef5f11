/*
 * Displays three readings decoded from incoming byte frames. The running activity stores itself in
 * a static field so other code can reach it through getInstance and pass frames to initDataState.
 * onDestroy clears that field, so getInstance returns null once the screen is gone. initDataState
 * writes to the views found in findViewId, so it relies on onCreate having run first.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_Brilliance_SW_X7_Info extends Activity {

	public static OD_Brilliance_SW_X7_Info dasautoCarinfoObject = null ;
	private TextView tv1,tv2,tv3;
	private Context mContext;
	 
    String str = null;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_brilliance_sw_x7_info);
		dasautoCarinfoObject = this ; 
		mContext = this ;
	   
		findViewId();
		
	}
 
	 public void findViewId() {
		tv1 = (TextView)findViewById(R.id.textView01);
		tv2 = (TextView)findViewById(R.id.textView05);
		tv3 = (TextView)findViewById(R.id.TextView02);
		 findViewById(R.id.dasauto_return_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish() ;
			}
		});
	}

	public void initDataState(byte[] da) {
		Log.e("dadada", "---------------------"+ToolClass.bytesToHexString(da));
		// Only frames whose second byte is 0x04 are shown. The fields are big-endian and unsigned:
		// bytes 6 and 7 of 0x0B, 0xB8 give 11*256+184 = 3000, and bytes 8 to 10 of 0x01, 0x00,
		// 0x00 give 65536.
		if (da[1] == 0x04) {
			tv1.setText(""+(da[5] & 0xff)+mContext.getString(R.string.km_h));
			tv2.setText(""+((da[6] & 0xff)  * 256 + (da[7] & 0xff))+mContext.getString(R.string.rpm));
			tv3.setText(""+((da[8] & 0xff)  * 256 * 256 + (da[9] & 0xff)  * 256 + (da[10] & 0xff))+mContext.getString(R.string.km));
			
		} 
		
	}

	public static OD_Brilliance_SW_X7_Info getInstance() {
		if (dasautoCarinfoObject != null) {
			return dasautoCarinfoObject;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(dasautoCarinfoObject!=null){
			dasautoCarinfoObject = null ;
		}
		
	}
	
}

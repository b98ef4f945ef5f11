/*
 * Shows four tyre pressures in kPa. onCreate requests them with (0x90, 0x25). When a 0x25 frame
 * arrives through getInstance and initDataState, four two-byte big-endian fields are written to
 * the views. The return button is the only control.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_DNv5_Tire extends Activity  implements View.OnClickListener{
	public static  OD_DNv5_Tire djptcd=null;
	private TextView qleftty,hleftty,qrightty,hrightty;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 this.setContentView(R.layout.od_dnv5_tire);
		mContext = this;
		djptcd=this;
		findView();
		// Sent after findView so the text views are set before a reply can be handled.
		ToolClass.sendBroadcast(mContext, 0x90, 0x25, 0);	
	}
	
	private void findView(){
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		qleftty=(TextView) findViewById(R.id.qleftty);
		hleftty=(TextView) findViewById(R.id.hleftty);
		qrightty=(TextView) findViewById(R.id.qrightty);
		hrightty=(TextView) findViewById(R.id.hrightty);
	}
	
	public void initDataState(byte[] da) {
		int temp=0;
		// The frame must have at least eleven bytes, since this branch reads up to da[10].
		if((da[1]&0xff)==0x25){
			// The field order in the frame is da[3..4] qleftty, da[5..6] qrightty, da[7..8]
			// hleftty, da[9..10] hrightty. For example, 0x00 then 0xF0 gives 240, shown as "240"
			// followed by two spaces and the kpa string.
			temp=(da[3]&0xff)*256+(da[4]&0xff);
			qleftty.setText(temp+"  "+getString(R.string.kpa));
			temp=(da[5]&0xff)*256+(da[6]&0xff);
			qrightty.setText(temp+"  "+getString(R.string.kpa));
			temp=(da[7]&0xff)*256+(da[8]&0xff);
			hleftty.setText(temp+"  "+getString(R.string.kpa));
			temp=(da[9]&0xff)*256+(da[10]&0xff);
			hrightty.setText(temp+"  "+getString(R.string.kpa));
		}
	}
	

	@Override
	public void onClick(View v){

		int n= v.getId();
		switch (n){
			case R.id.zotye_Return_btn:
				finish();
				break;
				
			// Any other view id is ignored.
			default:	
		}	
	}
	
	/**
	 * Returns the instance stored in onCreate, or null before one exists.
	 */
	public static OD_DNv5_Tire getInstance(){
        return djptcd!=null?djptcd:null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
}

/*
 * Shows four values decoded from a single frame type. onCreate asks for the data by broadcasting
 * (0x90, 0x33). When a 0x33 frame is passed to initDataState through getInstance, its big-endian
 * fields are written to the text views with unit suffixes. The return button is the only control.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_DNv5_Info extends Activity implements View.OnClickListener{
	private static OD_DNv5_Info oddnv5info=null;
	private TextView TempTv1;
	private TextView TempTv2;
	private TextView TempTv3;
	private TextView TempTv4;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.od_dnv5_info);
		mContext = this;
		oddnv5info=this;
		findView();
		// The request is sent after findView so the text views exist before a reply can arrive.
		ToolClass.sendBroadcast(mContext, 0x90, 0x33, 0);	
	}
	
	private void findView(){  
		findViewById(R.id.od_dnv5_return).setOnClickListener(this);
		TempTv1=(TextView) findViewById(R.id.TempTv1);
		TempTv2=(TextView) findViewById(R.id.TempTv2);
		TempTv3=(TextView) findViewById(R.id.TempTv3);
		TempTv4=(TextView) findViewById(R.id.TempTv4);
	}
	
	@Override
	public void onClick(View v){

		int n= v.getId();
		switch (n){
			case R.id.od_dnv5_return:
				finish();
				break;
				
			}
	}

	public void initDataState(byte[] da) {
		
		int temp=0;
		int temp1=0;
		int temp2=0;
		if((da[1]&0xff)==0x33){
			// Fields are big-endian, with the high byte first; e.g. da[5]=0x00 and da[6]=0x55 show
			// "85%".
			temp=da[5]&0xff;
			temp1=da[6]&0xff;
			temp=temp*256+temp1;
			TempTv1.setText(""+temp+"%"); 
		
			temp=da[9]&0xff;
			temp1=da[10]&0xff;
			temp2=da[11]&0xff;
			// A three-byte field with da[9] most significant; its maximum of 16777215 fits in an
			// int.
			temp=temp*256*256+temp1*256+temp2;
			TempTv2.setText(""+temp+"KM"); 
		
			temp=da[7]&0xff;
			temp1=da[8]&0xff;
			temp=temp*256+temp1;
			TempTv3.setText(""+temp+"KM");	
			
			temp=da[3]&0xff;
			temp1=da[4]&0xff;
			// Multiplying by .1 gives a double, so the text keeps a decimal part; e.g. da[3]=0x00
			// and da[4]=0x0A give 10, which shows as "1.0L".
			TempTv4.setText(""+((temp*256+temp1)*.1)+"L"); 
		}
		
	}

	public static OD_DNv5_Info getInstance(){
		return oddnv5info;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

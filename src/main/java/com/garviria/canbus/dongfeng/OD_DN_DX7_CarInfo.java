/*
 * Vehicle information screen: on creation it sends a status request with code 0x33 and binds eight
 * text fields, and initDataState decodes a reply frame into those fields. A static pointer set in
 * onCreate and cleared in onDestroy lets getInstance hand the open screen to callers, or return
 * null when it is closed.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_DN_DX7_CarInfo extends Activity implements View.OnClickListener{
	public static final String DNDX7_CARINFO_FILE = "carInfoFile";//文件名
	private TextView tv_youhao, mil_text,tv_three, tv_four, tv_five, tv_six, tv_seven, tv_eight;
	public static OD_DN_DX7_CarInfo dx7_CarInfo = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.od_dn_dx7_carinfo);
        dx7_CarInfo = this;
        sendRequest();
		findView();
    }
	
    /**
     * Same frame layout as the settings screen's request: 04 90 02 33 00, then zeros.
     */
    private void sendRequest()
    {
		byte[] data = new byte[10];
    	data[0] = 0x04;
    	data[1] = (byte) 0x90;
    	data[2] = 0x02;
    	data[3] = 0x33;
    	data[4] = 0x00;
    	ToolClass.sendDataToCan(this, data);
    }
	
	private void findView() {
		     
			findViewById(R.id.golf_drive_return).setOnClickListener(this);//返回
			tv_youhao = (TextView) findViewById(R.id.youhao_text);//油耗
	        mil_text = (TextView) findViewById(R.id.mil_text);//Mil
		    tv_three = (TextView) findViewById(R.id.tv_three);//SOC
		    tv_four = (TextView) findViewById(R.id.tv_four);//纯电续航
		    tv_five = (TextView) findViewById(R.id.tv_five);
		    tv_six = (TextView) findViewById(R.id.tv_six);
		    tv_seven = (TextView) findViewById(R.id.tv_seven);
		    tv_eight = (TextView) findViewById(R.id.tv_eight);
	}
	
	public static OD_DN_DX7_CarInfo getInstance()
	{
		if(dx7_CarInfo!=null)
		{
			return dx7_CarInfo;
		}
		return null;
		
	}
	
	/**
	 * Two-byte values are big-endian (high byte times 256 plus low byte), each masked with 0xff so
	 * bytes above 0x7F stay positive; the frame must reach index 15.
	 */
	public void initDataState(byte[] data) {
			
			// Bytes 3 and 4 scaled by 0.1: 0x01, 0x2C gives 300, shown as 30.0L.
			float youhao = (float) ((((data[3]&0xff)*256+(data[4]&0xff))*0.1));//油耗

	        tv_youhao.setText(youhao + "L");

	        int mil = (data[7]&0xff)*256+(data[8]&0xff);
	 	    mil_text.setText(mil+"");
	 	    
	 	   int three = (data[9]&0xff);
	 	   tv_three.setText(three+"%");
	 	   
	 	   int four = (data[5]&0xff)*256+(data[6]&0xff);
	 	   tv_four.setText(four+"KM");
	 	   
	 	   int five = (data[10]&0xff)*256+(data[11]&0xff);
	 	   tv_five.setText(five+"\u6f5e");
	 	   
	 	  int six = (data[12]&0xff)*256+(data[13]&0xff);
	 	  tv_six.setText(six+"KM");
	 	 
	 	  // Byte 14 is scaled by 0.1 and shown with a V suffix.
	 	  double seven = (data[14]&0xff)*0.1;
	 	  tv_seven.setText(seven+"V");
	 	  // Byte 15 equal to 0xFF selects the first of two fixed labels; any other value selects
	 	  // the second.
	 	  if((data[15]&0xff)==0xFF)
	 		  tv_eight.setText("\u9473\u5ea1\u5e07\u59dd\uff45\u7236");
	 	  else 
	 		  tv_eight.setText("\u9473\u5ea1\u5e07\u5bee\u509a\u7236");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return://返回
			finish();
			break;

		default:
			break;
		}
	}
	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(dx7_CarInfo!=null)
		{
			dx7_CarInfo = null;
		}
	}
}

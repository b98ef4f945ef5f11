/*
 * Shows trip-computer values decoded from CAN frames passed to initData, which is reached through
 * the static xbsyh field set in onCreate. initData reads fixed byte positions with no code or
 * length check, so it expects at least 16 bytes, and writes each value with a unit label into its
 * TextView. updata builds and sends a separate 10-byte frame carrying pos in byte 2.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Accord_Yh extends Activity implements View.OnClickListener{

	private Context mContext;
	
	private TextView shunshitv,pingjunatv,pingjunbtv,xiaoshitv,fenzhongtv,chesutv,xingchejulitv,zonglichengtv;
	
	public static Xbs_Accord_Yh xbsyh = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_yg_yh);
		xbsyh = this;
		mContext = this;
		findView();
	}


	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);
		shunshitv = (TextView) findViewById(R.id.shunshitv);
		pingjunatv = (TextView) findViewById(R.id.pingjunatv);
		pingjunbtv = (TextView) findViewById(R.id.pingjunbtv);
		xiaoshitv = (TextView) findViewById(R.id.xiaoshitv);
		fenzhongtv = (TextView) findViewById(R.id.fenzhongtv);
		chesutv = (TextView) findViewById(R.id.chesutv);
		xingchejulitv = (TextView) findViewById(R.id.xingchejulitv);
		zonglichengtv = (TextView) findViewById(R.id.zonglichengtv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teana_music_return:
			finish();
			break;

		default:
			break;
		}
	}
	
	public static Xbs_Accord_Yh getInstance() {
		return xbsyh;
	}
	
	
	   public void initData(byte[] da){  
		   
		   // multi-byte values are little-endian
		   float t = (da[3]&0xFF);
		   shunshitv.setText(t + "  L/km");
		   
		    int temp1 = (da[5] & 0xFF) << 8;
			int temp2 = da[4] & 0xFF;
		   // The value is in tenths: bytes 4 and 5 of 0x2C and 0x01 give 300, shown as 30.0.
		   t = (temp1+temp2)/10.0F;
		   pingjunatv.setText(t + "  L/100km");

		    temp1 = (da[7] & 0xFF) << 8;
			temp2 = da[6] & 0xFF;
		   t = (temp1+temp2)/10.0F;
		   pingjunbtv.setText(t + "  L/100km");
		   
		    int temp = da[8]&0xFF;
		    // Values up to 9 get a leading zero, so hour 7 shows 07; the minutes below follow the
		    // same rule.
		    if (temp <=0x09) {
		    	xiaoshitv.setText("0"+temp+"  ");
			}else
					 xiaoshitv.setText(temp+"  ");
		    
		    temp = da[9]&0xFF;
		    if (temp <=0x09) {
		    	fenzhongtv.setText("0"+temp+"  ");
			}else
					 fenzhongtv.setText(temp+"  ");
		    
		    
		    temp = da[10] &0xFF;
		    chesutv.setText(temp+" km/h");
		    
		    // Two bytes, lowest first: 0x10 and 0x01 in bytes 11 and 12 give 272.
		    temp1 = (da[12] & 0xFF) << 8;
			temp2 = da[11] & 0xFF;
			int temp3 = temp1+temp2;
			xingchejulitv.setText(temp3+"  km");
			
		    // Three bytes, lowest first: bytes 13 to 15 of 0x00, 0x00, 0x01 give 65536.
		    temp1 = (da[15] & 0xFF) << 16;
		    temp2 = (da[14] & 0xFF) << 8;
		     temp3 = da[13] & 0xFF;
			temp1 = temp1+temp2+temp3;
			zonglichengtv.setText(temp1+"  km");
		   
		}
	   
	   public void updata(int pos){
			
			byte[] send = new byte[10];
			// Unlike the request frames in the other screens, this one starts with 0xFF, 0x01 and
			// has no leading 0x03; bytes 3 to 9 stay zero.
			send[0] = (byte) 0xFF;
			send[1] = 0x01;
			send[2] = (byte) pos;			
			ToolClass.sendDataToCan(mContext, send);
		}


		@Override
		protected void onDestroy() {
			super.onDestroy();
		}
	
}

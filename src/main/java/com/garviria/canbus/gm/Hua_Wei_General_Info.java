/*
 * Shows a page of twenty vehicle-status text views filled from raw CAN byte frames. onCreate
 * inflates the layout, stores the activity in the static instance that getInstance returns, and
 * binds the views. initDataState accepts frames whose byte 1 is 0x41 and uses byte 3 to pick a
 * group. Group 0x02 sets TV1-TV8 from bit flags, groups 0x03 and 0x04 set TV9-TV17 from big-endian
 * numbers, and group 0x05 sets TV18-TV20 from warning bits. sendInit builds a short outgoing frame
 * for ToolClass.sendDataToCan.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hua_Wei_General_Info extends Activity implements View.OnClickListener {

    private Context mContext;
    private TextView TV1;
    private TextView TV2;
    private TextView TV3;
    private TextView TV4;
    private TextView TV5;
    private TextView TV6;
    private TextView TV7;
    private TextView TV8;
    private TextView TV9;
    private TextView TV10;
    private TextView TV11;
    private TextView TV12;
    private TextView TV13;
    private TextView TV14;
    private TextView TV15;
    private TextView TV16;
    private TextView TV17;
    private TextView TV18;
    private TextView TV19;
    private TextView TV20;
    /**
     * Set in onCreate and returned by getInstance; it is null until the first onCreate.
     */
    private static Hua_Wei_General_Info instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.hua_wei_general_info);
	mContext = this;
	instance = this;
	findView();
    }

    /**
     * All twenty views must be bound here before initDataState runs, because it writes to them
     * with no null checks.
     */
    private void findView() {
	findViewById(R.id.xp_zyx_return).setOnClickListener(this);
	TV1 = (TextView) findViewById(R.id.TV1);
	TV2 = (TextView) findViewById(R.id.TV2);
	TV3 = (TextView) findViewById(R.id.TV3);
	TV4 = (TextView) findViewById(R.id.TV4);
	TV5 = (TextView) findViewById(R.id.TV5);
	TV6 = (TextView) findViewById(R.id.TV6);
	TV7 = (TextView) findViewById(R.id.TV7);
	TV8 = (TextView) findViewById(R.id.TV8);
	TV9 = (TextView) findViewById(R.id.TV9);
	TV10 = (TextView) findViewById(R.id.TV10);
	TV11 = (TextView) findViewById(R.id.TV11);
	TV12 = (TextView) findViewById(R.id.TV12);
	TV13 = (TextView) findViewById(R.id.TV13);
	TV14 = (TextView) findViewById(R.id.TV14);
	TV15 = (TextView) findViewById(R.id.TV15);
	TV16 = (TextView) findViewById(R.id.TV16);
	TV17 = (TextView) findViewById(R.id.TV17);
	TV18 = (TextView) findViewById(R.id.TV18);
	TV19 = (TextView) findViewById(R.id.TV19);
	TV20 = (TextView) findViewById(R.id.TV20);

    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {

	case R.id.xp_zyx_return:
	    finish();
	    break;
	default:
	    break;
	}
    }

    /**
     * Byte 3 holds one value, so at most one group runs per frame, and a frame with any other byte
     * 3 changes nothing. Group 0x02 or 0x05 needs 5 bytes, 0x03 needs 15 and 0x04 needs 13;
     * shorter frames throw ArrayIndexOutOfBoundsException.
     */
    public void initDataState(byte[] da) {	
    	if((da[1] & 0XFF) == 0x41) {
	   if((da[3] & 0xff) == 0x02){
		if((da[4] & 0X80) == 0X80) {
		    TV1.setText("未系安全带");
		} else {
		    TV1.setText("正常");
		}

		if((da[4] & 0X40) == 0X40) {
		    TV2.setText("未系安全带");
		} else {
		    TV2.setText("正常");
		}

		if((da[4] & 0X20) == 0X20) {
		    TV3.setText("未拉起");
		} else {
		    TV3.setText("正常");
		}

		// Polarity differs between these flags: a set 0x10 shows 开 on TV4, while set bits show 关
		// on TV5 to TV8. So a byte of 0x1F shows 开 on TV4 and 关 on TV5-TV8.
		if((da[4] & 0X10) == 0X10) {
		    TV4.setText("开");
		} else {
		    TV4.setText("关");
		}

		if((da[4] & 0X08) == 0X08) {
		    TV5.setText("关");
		} else {
		    TV5.setText("开");
		}

		if((da[4] & 0X04) == 0X04) {
		    TV6.setText("关");
		} else {
		    TV6.setText("开");
		}

		if((da[4] & 0X02) == 0X02) {
		    TV7.setText("关");
		} else {
		    TV7.setText("开");
		}

		if((da[4] & 0X01) == 0X01) {
		    TV8.setText("关");
		} else {
		    TV8.setText("开");
		}
	    }
	    if((da[3] & 0xff) == 0x03){
	    	int temp = (da[4] & 0xff);
	    	int temp1 = (da[5] & 0xff);
	    	// With the high byte first, 0x0B then 0xB8 gives 11*256+184 = 3000, shown as 3000RPM.
	    	temp = temp * 256 + temp1;
	    	TV9.setText(temp + "RPM");

	    	temp = da[6] & 0xff;
	    	TV10.setText(temp + "km/h");

	    	temp = da[7] & 0xff;
	    	temp1 = da[8] & 0xff;
	    	temp = temp * 256 + temp1;
	    	// No scaling is applied, so the bytes 0x00 0x7B show as 123V.
	    	TV11.setText(temp + "V");

	    	temp = da[9] & 0xff;
	    	TV12.setText(temp + "℃");

	    	// Byte 10 is not read in this group. Bytes 11 to 13 form a 24-bit big-endian value, so
	    	// 0x01 0x00 0x10 gives 65536+16 = 65552Km.
	    	temp = da[11] & 0xff;//本次行驶里程
	    	temp1 = da[12] & 0xff;
	    	int temp2 = da[13] & 0xff;
	    	temp = temp * 256 * 256 + temp1 * 256 + temp2;
	    	TV13.setText(temp + "Km");

	    	temp = da[14] & 0xff;
	    	TV14.setText(temp + "L");
	    
	    	

	    }
	    if((da[3] & 0xff) == 0x04){
	    	int temp = (da[4] & 0xff);
	    	int temp1 = (da[5] & 0xff);
	    	temp = temp * 256 + temp1;
	    	TV15.setText(temp + "Km");

	    	temp = da[6] & 0xff;
	    	temp1 = da[7] & 0xff;
	    	int temp2 = da[8] & 0xff;
	    	temp = temp * 256 * 256 + temp1 * 256 + temp2;
	    	TV16.setText(temp + "Km");

	    	// temp3 is the 16-bit value of bytes 9-10, and temp4 is then reused for byte 11, so
	    	// the displayed parts come from bytes 9-10, 11 and 12.
	    	int temp3 = (da[9] & 0xff);
	    	int temp4 = (da[10] & 0xff);
	    	temp3 = temp3 * 256 + temp4;
	    	
	    	temp4 = (da[11] & 0xff);
	    	temp = (da[12] & 0xff);
	    	
	    	// When byte 10 is zero only two fields are shown; when the leading field and byte 11 are
	    	// both zero only byte 12 is shown; otherwise all three, e.g. 1:5:30.
	    	if((da[10] & 0xff) == 00)
	    		TV17.setText(temp4+":"+temp);// 时间
	    	else if(temp3 == 00 && temp4 == 00)
	    		TV17.setText(temp+"");// 时间
	    	else {
	    		TV17.setText(temp3+":"+temp4+":"+temp);// 时间
			}
	    }
	    if((da[3] & 0xff) == 0x05){
	    	if((da[4] & 0X80) == 0X80) {
	    		TV18.setText("油量过低");//当油量过低时提示显示
			} else {
			    TV18.setText("正常");
			}

	    	if((da[4] & 0X40) == 0X40) {
			    TV19.setText("电压过低");
			} else {
			    TV19.setText("正常");
			}
	    	// Bits 0x20 and 0x10 form a two-bit field: 0x20 shows 过高 and 0x10 shows 过低, while both
	    	// 0x00 and 0x30 fall through to 正常.
	    	int temp = (da[4] & 0x30);
	    	if(temp == 0x20) {
			    TV20.setText("过高");//发动机水温指示 
			} else if(temp == 0x10) {
			    TV20.setText("过低");
			} else {
			    TV20.setText("正常");
			}
	    }
	   }
    }

    /**
     * Only bytes 0-4 of the ten-byte array are filled, so bytes 5-9 stay zero. pos is cast to
     * byte, which keeps its low 8 bits, so 300 becomes 44.
     */
    private void sendInit(int pos) {
	byte[] send = new byte[10];
	send[0] = 0x04;
	send[1] = (byte) 0x90;
	send[2] = 0x02;
	send[3] = 0x7d;
	send[4] = (byte) pos;
	ToolClass.sendDataToCan(mContext, send);
    }

    /**
     * Returns the stored instance, or null if onCreate has not run yet.
     */
    public static Hua_Wei_General_Info getInstance() {
	if (instance != null)
	    return instance;
	return null;
    }

    protected void onDestroy() {
	super.onDestroy();
    }
}

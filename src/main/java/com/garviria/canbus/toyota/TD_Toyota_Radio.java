/*
 * Shows and drives a radio screen. On creation it sends a request broadcast (0x90 with sub-code
 * 0x62) and a setting value chosen by audio port. It then relies on initStateData being called
 * with frames that fill the band and frequency, two status labels, the preset number, the preset
 * highlight and the six preset button texts. Clicks and long clicks send broadcasts with command
 * 0x84 and a per-button sub-code, so commands go out through ToolClass and state comes back in
 * through initStateData. The public static instance lets other code reach the live screen to
 * deliver those frames.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class TD_Toyota_Radio extends Activity implements View.OnClickListener, View.OnLongClickListener {
	private Context mContext=null;
	private Button td_radio_btn1;
	private Button td_radio_btn2;
	private Button td_radio_btn3;
	private Button td_radio_btn4;
	private Button td_radio_btn5;
	private Button td_radio_btn6;
	private Button td_radio_btn7;
	private Button td_radio_btn8;
	private Button td_radio_btn9;
	private Button td_radio_btn10;
	private Button td_radio_btn11;
	private TextView td_radio_tv1;
	private TextView td_radio_tv2;
	private TextView td_radio_tv3;
	private TextView td_radio_tv4;
	private TextView td_radio_tv5;
	/**
	 * Holds the most recently created screen so getInstance can hand it to code delivering frames;
	 * nothing in this class resets it, so it still points at the activity after onDestroy.
	 */
	public static TD_Toyota_Radio td_toyota_radio = null;
	/**
	 * Always two decimals: 10026 * 0.01 formats as 100.26.
	 */
	DecimalFormat df = new DecimalFormat("0.00");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.td_toyota_radio);
		mContext=this;
		td_toyota_radio = this;
		findView();
		// Sends 0x90 with sub-code 0x62, the same code initStateData checks in da[1].
		ToolClass.sendBroadcast(mContext, 0x90, 0x62, 0);
		// Picks one of two values by audio port, 103 when the port is 0 and 102 otherwise;
		// onDestroy later sends 100.
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext, 103);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
	}

	/**
	 * Binds five status labels and eleven buttons; only buttons 1 to 6 get a long-click listener,
	 * matching the six cases in onLongClick.
	 */
	private void findView() {
		findViewById(R.id.td_radio_return).setOnClickListener(this);
		td_radio_tv1 = (TextView) findViewById(R.id.td_radio_tv1);
		td_radio_tv2 = (TextView) findViewById(R.id.td_radio_tv2);
		td_radio_tv3 = (TextView) findViewById(R.id.td_radio_tv3);
		td_radio_tv4 = (TextView) findViewById(R.id.td_radio_tv4);
		td_radio_tv5 = (TextView) findViewById(R.id.td_radio_tv5);
		td_radio_btn1 =  (Button) findViewById(R.id.td_radio_btn1);
		td_radio_btn1.setOnClickListener(this);
		td_radio_btn1.setOnLongClickListener(this);
		td_radio_btn2 =  (Button) findViewById(R.id.td_radio_btn2);
		td_radio_btn2.setOnClickListener(this);
		td_radio_btn2.setOnLongClickListener(this);
		td_radio_btn3 =  (Button) findViewById(R.id.td_radio_btn3);
		td_radio_btn3.setOnClickListener(this);
		td_radio_btn3.setOnLongClickListener(this);
		td_radio_btn4 =  (Button) findViewById(R.id.td_radio_btn4);
		td_radio_btn4.setOnClickListener(this);
		td_radio_btn4.setOnLongClickListener(this);
		td_radio_btn5 =  (Button) findViewById(R.id.td_radio_btn5);
		td_radio_btn5.setOnClickListener(this);
		td_radio_btn5.setOnLongClickListener(this);
		td_radio_btn6 =  (Button) findViewById(R.id.td_radio_btn6);
		td_radio_btn6.setOnClickListener(this);
		td_radio_btn6.setOnLongClickListener(this);
		td_radio_btn7 =  (Button) findViewById(R.id.td_radio_btn7);
		td_radio_btn7.setOnClickListener(this);
		td_radio_btn8 =  (Button) findViewById(R.id.td_radio_btn8);
		td_radio_btn8.setOnClickListener(this);
		td_radio_btn9 =  (Button) findViewById(R.id.td_radio_btn9);
		td_radio_btn9.setOnClickListener(this);
		td_radio_btn10 =  (Button) findViewById(R.id.td_radio_btn10);
		td_radio_btn10.setOnClickListener(this);
		td_radio_btn11 =  (Button) findViewById(R.id.td_radio_btn11);
		td_radio_btn11.setOnClickListener(this);
	}

	/**
	 * Back finishes the activity; buttons 1 to 6 send 0x84/0x20 with their preset number 1 to 6 as
	 * data, and buttons 7, 8, 10 and 11 send 0x84 with their own sub-code and data 0.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.td_radio_return:
			this.finish();
			break;
		case R.id.td_radio_btn1:
			ToolClass.sendBroadcast(mContext, 0x84, 0x20, 1);
			break;
		case R.id.td_radio_btn2:
			ToolClass.sendBroadcast(mContext, 0x84, 0x20, 2);
			break;
		case R.id.td_radio_btn3:
			ToolClass.sendBroadcast(mContext, 0x84, 0x20, 3);
			break;
		case R.id.td_radio_btn4:
			ToolClass.sendBroadcast(mContext, 0x84, 0x20, 4);
			break;
		case R.id.td_radio_btn5:
			ToolClass.sendBroadcast(mContext, 0x84, 0x20, 5);
			break;
		case R.id.td_radio_btn6:
			ToolClass.sendBroadcast(mContext, 0x84, 0x20, 6);
			break;
		case R.id.td_radio_btn7:
			ToolClass.sendBroadcast(mContext, 0x84, 0x23, 0);
			break;
		case R.id.td_radio_btn8:
			ToolClass.sendBroadcast(mContext, 0x84, 0x26, 0);
			break;
		case R.id.td_radio_btn9:
			// Sends 0x84/0x24 on both branches; only the label toggles between the two strings,
			// and since initStateData never sets it, the label follows local presses only,
			// starting from the layout text.
			if(td_radio_btn9.getText().toString().equals(getResources().getString(R.string.td_reizradio_5))){
				ToolClass.sendBroadcast(mContext, 0x84, 0x24, 0);
				td_radio_btn9.setText(getResources().getString(R.string.td_reizradio_6));
			}else{
				ToolClass.sendBroadcast(mContext, 0x84, 0x24, 0);
				td_radio_btn9.setText(getResources().getString(R.string.td_reizradio_5));
			}
			break;
		case R.id.td_radio_btn10:
			ToolClass.sendBroadcast(mContext, 0x84, 0x25, 0);
			break;
		case R.id.td_radio_btn11:
			ToolClass.sendBroadcast(mContext, 0x84, 0x22, 0);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Decodes one frame: da[1] must be 0x62 and da[3] must be 1, then da[4] picks the page, 0
	 * filling the labels and highlight, 1 filling the preset button texts; other values change
	 * nothing. Indexes are read without length checks, so page 0 needs at least 9 bytes and page 1
	 * at least 18. It sets views, so it must run on the UI thread.
	 */
	public void initStateData(byte[] da) {
		if((da[1]&0xff)==0x62 && (da[3]&0xff)==1){
			if((da[4] & 0xff) == 0){
				// The frequency is little-endian: da[7] is the low byte, da[8] the high byte.
				int temp = da[7]&0xff;
				int temp1 = da[8]&0xff;
				switch (da[5]&0xff) {
					case 0x01:
						td_radio_tv1.setText("FM1");
						// Example: da[7]=42 and da[8]=39 give 39*256+42=10026, shown as 100.26
						// MHz.
						td_radio_tv5.setText(df.format((temp1*256+temp)*0.01)+" MHz");
						break;
					case 0x02:
						td_radio_tv1.setText("FM2");
						td_radio_tv5.setText(df.format((temp1*256+temp)*0.01)+" MHz");
						break;
					case 0x10:
						td_radio_tv1.setText("AM");
						// AM shows the raw integer: da[8]=3 and da[7]=132 give 3*256+132=900 KHz.
						td_radio_tv5.setText(temp1*256+temp+" KHz");
						break;
					// Any other band code leaves both the band and frequency labels as they were.
					default:
						break;
				}
				// Bit 7 of da[6] picks one of two strings for tv2; bit 5 picks one of two for tv3
				// below.
				switch (da[6] & 0x80) {
					case 0x00:
						td_radio_tv2.setText(getResources().getString(R.string.td_reizradio_7));
						break;
					case 0x80:
						td_radio_tv2.setText(getResources().getString(R.string.td_reizradio_8));
						break;
					default:
						break;
				}
				switch (da[6] & 0x20) {
					case 0x00:
						td_radio_tv3.setText(getResources().getString(R.string.td_reizradio_9));
						break;
					case 0x20:
						td_radio_tv3.setText(getResources().getString(R.string.td_reizradio_10));
						break;
					default:
						break;
				}
				// The low nibble of da[6] is appended as a number: da[6]=0xA3 shows 3 and
				// highlights button 3.
				td_radio_tv4.setText(getResources().getString(R.string.td_reizradio_11)+(da[6] & 0x0F));
				// Values 1 to 6 mark exactly that preset with smallbtn_d and the other five with
				// smallbtn_n; 0 or 7 to 15 leaves all six backgrounds unchanged.
				switch (da[6] & 0x0F) {
					case 0x01:
						td_radio_btn1.setBackgroundResource(R.drawable.smallbtn_d);
						td_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
						break;
					case 0x02:
						td_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn2.setBackgroundResource(R.drawable.smallbtn_d);
						td_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
						break;
					case 0x03:
						td_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn3.setBackgroundResource(R.drawable.smallbtn_d);
						td_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
						break;
					case 0x04:
						td_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn4.setBackgroundResource(R.drawable.smallbtn_d);
						td_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
						break;
					case 0x05:
						td_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn5.setBackgroundResource(R.drawable.smallbtn_d);
						td_radio_btn6.setBackgroundResource(R.drawable.smallbtn_n);
						break;
					case 0x06:
						td_radio_btn1.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn2.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn3.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn4.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn5.setBackgroundResource(R.drawable.smallbtn_n);
						td_radio_btn6.setBackgroundResource(R.drawable.smallbtn_d);
						break;
					default:
						break;
				}
			}
			// Each preset is two bytes, low then high, starting at da[6]: button k uses da[4+2k]
			// as low byte and da[5+2k] as high byte.
			if((da[4] & 0xff) == 1) {
				// Band codes 0 to 2 format as MHz with two decimals and 0x10 to 0x12 as whole KHz;
				// unlike page 0, code 0 is accepted here, and no space precedes the unit.
				switch (da[5]&0xff) {
					case 0x00:
					case 0x01:
					case 0x02:
						td_radio_btn1.setText(df.format(((da[7]&0xff)*256+(da[6]&0xff))*0.01)+"MHz");
						td_radio_btn2.setText(df.format(((da[9]&0xff)*256+(da[8]&0xff))*0.01)+"MHz");
						td_radio_btn3.setText(df.format(((da[11]&0xff)*256+(da[10]&0xff))*0.01)+"MHz");
						td_radio_btn4.setText(df.format(((da[13]&0xff)*256+(da[12]&0xff))*0.01)+"MHz");
						td_radio_btn5.setText(df.format(((da[15]&0xff)*256+(da[14]&0xff))*0.01)+"MHz");
						td_radio_btn6.setText(df.format(((da[17]&0xff)*256+(da[16]&0xff))*0.01)+"MHz");
						break;
					case 0x10:
					case 0x11:
					case 0x12:
						td_radio_btn1.setText((da[7]&0xff)*256+(da[6]&0xff)+"KHz");
						td_radio_btn2.setText((da[9]&0xff)*256+(da[8]&0xff)+"KHz");
						td_radio_btn3.setText((da[11]&0xff)*256+(da[10]&0xff)+"KHz");
						td_radio_btn4.setText((da[13]&0xff)*256+(da[12]&0xff)+"KHz");
						td_radio_btn5.setText((da[15]&0xff)*256+(da[14]&0xff)+"KHz");
						td_radio_btn6.setText((da[17]&0xff)*256+(da[16]&0xff)+"KHz");
						break;
					default:
						break;
				}
			}
		}
	}
	
	/**
	 * Returns the static field, which is null until the first onCreate.
	 */
	public static TD_Toyota_Radio getInstance(){
		return td_toyota_radio;
	}

	/**
	 * Sends value 100 on teardown, after the 102 or 103 sent in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

	/**
	 * A long press on preset k sends 0x84/0x21 with data k; returning true consumes the event so
	 * the click command 0x20 is not also sent.
	 */
	@Override
	public boolean onLongClick(View view) {
		switch (view.getId()) {
		case R.id.td_radio_btn1:
			ToolClass.sendBroadcast(mContext, 0x84, 0x21, 1);
			break;
		case R.id.td_radio_btn2:
			ToolClass.sendBroadcast(mContext, 0x84, 0x21, 2);
			break;
		case R.id.td_radio_btn3:
			ToolClass.sendBroadcast(mContext, 0x84, 0x21, 3);
			break;
		case R.id.td_radio_btn4:
			ToolClass.sendBroadcast(mContext, 0x84, 0x21, 4);
			break;
		case R.id.td_radio_btn5:
			ToolClass.sendBroadcast(mContext, 0x84, 0x21, 5);
			break;
		case R.id.td_radio_btn6:
			ToolClass.sendBroadcast(mContext, 0x84, 0x21, 6);
			break;
		default:
			break;
		}
		return true;
	}
}

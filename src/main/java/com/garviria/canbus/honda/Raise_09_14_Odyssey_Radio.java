/*
 * Shows radio state from a vehicle CAN bus link and sends radio commands back to it. onCreate
 * picks an audio setting from the audio port and sends four request broadcasts. Outside code
 * reaches the live screen through getInstance and passes frames to RXData, which branches on
 * buffer[1] and fills the text views. The last channel values read from frames are kept in flag1
 * and flag2, and bottom buttons 7 and 11 send them back. Bottom buttons and long presses on the
 * twelve preset views send 0x83 commands. onDestroy restores setting 100 and clears the static
 * reference.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_09_14_Odyssey_Radio extends Activity implements View.OnClickListener,View.OnLongClickListener {
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * alive.
	 */
	private static Raise_09_14_Odyssey_Radio raise_09_14_Odyssey_Radio = null;
	/**
	 * flag1 takes the low nibble of byte 3 of a 0x03 frame and flag2 that of a 0x07 frame; both
	 * stay 0 until such a frame with a nonzero nibble arrives.
	 */
	private int flag1, flag2;
	/**
	 * Hidden while bit 7 of byte 3 in a 0x04 frame is set, and shown again when it is clear.
	 */
	private LinearLayout rightll;
	private TextView radio_tvone;
	private TextView radio_tvtwo;
	private TextView radio_tvthree;
	private TextView radio_tvfour;
	private TextView radio_tvfive;
	private TextView radio_tvsix;
	private TextView radio_tvseven;
	private TextView radio_tveight;
	private TextView radio_tvnine;
	private TextView radio_tvten;
	private TextView radio_tveleven;
	private TextView radiotv1;
	private TextView radiotv2;
	private TextView radiotv3;
	private TextView radiotv4;
	private TextView radiotv5;
	private TextView radiotv6;
	private TextView radiotv7;
	private TextView radiotv8;
	private TextView radiotv9;
	private TextView radiotv10;
	private TextView radiotv11;
	private TextView radiotv12;
	/**
	 * View ids in button order; bottombtnbtn is filled in findView at the same indexes.
	 */
	private int[] bottombtn = { R.id.bottombtn1,
			R.id.bottombtn2, R.id.bottombtn3, R.id.bottombtn4,
			R.id.bottombtn5, R.id.bottombtn6, R.id.bottombtn7,
			R.id.bottombtn8, R.id.bottombtn9, R.id.bottombtn10,
			R.id.bottombtn11, R.id.bottombtn12 };
	private Button[] bottombtnbtn = new Button[bottombtn.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_09_14_odyssey_radio);
        // Published before the request broadcasts, so frames routed through getInstance from here
        // on find this screen.
        raise_09_14_Odyssey_Radio = this;
        mContext=this;
        findView();
		// Audio port 0 selects setting 103 and any other port selects 102; RXData repeats this
		// choice for 0x7A frames.
		if (CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(mContext, 103);
		}else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
        // Command 144 (0x90) is sent once for each frame type that RXData handles: 0x7A, 0x03,
        // 0x04 and 0x07.
        ToolClass.sendBroadcast(mContext, 144, 0x7A, 0);
        ToolClass.sendBroadcast(mContext, 144, 0x03, 0);
        ToolClass.sendBroadcast(mContext, 144, 0x04, 0);
        ToolClass.sendBroadcast(mContext, 144, 0x07, 0);
	}
	
 	private void findView() {
 		findViewById(R.id.raise_09_14_odyssey_return).setOnClickListener(this);
 		radio_tvone = (TextView)findViewById(R.id.radio_tvone);
 		radio_tvtwo = (TextView)findViewById(R.id.radio_tvtwo);
 		radio_tvthree = (TextView)findViewById(R.id.radio_tvthree);
 		radio_tvfour = (TextView)findViewById(R.id.radio_tvfour);
 		radio_tvfive = (TextView)findViewById(R.id.radio_tvfive);
 		radio_tvsix = (TextView)findViewById(R.id.radio_tvsix);
 		radio_tvseven = (TextView)findViewById(R.id.radio_tvseven);
 		radio_tveight = (TextView)findViewById(R.id.radio_tveight);
 		radio_tvnine = (TextView)findViewById(R.id.radio_tvnine);
 		radio_tvten = (TextView)findViewById(R.id.radio_tvten);
 		radio_tveleven = (TextView)findViewById(R.id.radio_tveleven);
 		radiotv1 = (TextView)findViewById(R.id.radiotv1);
 		radiotv1.setOnLongClickListener(this);
 		radiotv2 = (TextView)findViewById(R.id.radiotv2);
 		radiotv2.setOnLongClickListener(this);
 		radiotv3 = (TextView)findViewById(R.id.radiotv3);
 		radiotv3.setOnLongClickListener(this);
 		radiotv4 = (TextView)findViewById(R.id.radiotv4);
 		radiotv4.setOnLongClickListener(this);
 		radiotv5 = (TextView)findViewById(R.id.radiotv5);
 		radiotv5.setOnLongClickListener(this);
 		radiotv6 = (TextView)findViewById(R.id.radiotv6);
 		radiotv6.setOnLongClickListener(this);
 		radiotv7 = (TextView)findViewById(R.id.radiotv7);
 		radiotv7.setOnLongClickListener(this);
 		radiotv8 = (TextView)findViewById(R.id.radiotv8);
 		radiotv8.setOnLongClickListener(this);
 		radiotv9 = (TextView)findViewById(R.id.radiotv9);
 		radiotv9.setOnLongClickListener(this);
 		radiotv10 = (TextView)findViewById(R.id.radiotv10);
 		radiotv10.setOnLongClickListener(this);
 		radiotv11 = (TextView)findViewById(R.id.radiotv11);
 		radiotv11.setOnLongClickListener(this);
 		radiotv12 = (TextView)findViewById(R.id.radiotv12);
 		radiotv12.setOnLongClickListener(this);
 		rightll = (LinearLayout)findViewById(R.id.rightll);
 		// Every id in bottombtn must exist in the layout, or setOnClickListener throws on a null
 		// view.
 		for (int i = 0; i < bottombtn.length; i++) {
 			bottombtnbtn[i] = (Button) findViewById(bottombtn[i]);
 			bottombtnbtn[i].setOnClickListener(this);
 		}
 	}
 	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.raise_09_14_odyssey_return:
				finish();
				break;
			// Buttons 1 and 2 send the same subcommand 0x01. The bottom buttons skip 0x07, which
			// only long presses on the presets send.
			case R.id.bottombtn1:
			case R.id.bottombtn2:
				ToolClass.sendBroadcast(mContext, 0x83, 0x01, 0);
				break;
			case R.id.bottombtn3:
				ToolClass.sendBroadcast(mContext, 0x83, 0x02, 0);
				break;
			case R.id.bottombtn4:
				ToolClass.sendBroadcast(mContext, 0x83, 0x03, 0);
				break;
			case R.id.bottombtn5:
				ToolClass.sendBroadcast(mContext, 0x83, 0x04, 0);
				break;
			case R.id.bottombtn6:
				ToolClass.sendBroadcast(mContext, 0x83, 0x05, 0);
				break;
			case R.id.bottombtn7:
				// Sends the channel last read from a 0x03 frame, or 0 if none has arrived yet.
				ToolClass.sendBroadcast(mContext, 0x83, 0x06, flag1);
				break;
			case R.id.bottombtn8:
				ToolClass.sendBroadcast(mContext, 0x83, 0x08, 0);
				break;
			case R.id.bottombtn9:
				ToolClass.sendBroadcast(mContext, 0x83, 0x09, 0);
				break;
			case R.id.bottombtn10:
				ToolClass.sendBroadcast(mContext, 0x83, 0x0A, 0);
				break;
			case R.id.bottombtn11:
				// Sends flag2, the channel last read from a 0x07 frame, or 0 before one arrives.
				ToolClass.sendBroadcast(mContext, 0x83, 0x0B, flag2);
				break;
			case R.id.bottombtn12:
				ToolClass.sendBroadcast(mContext, 0x83, 0x0C, 0);
				break;
			default:
				break;
			}
	}
	
	/**
	 * buffer[1] is the frame type and buffer[3] a flag byte. A 0x03 frame needs at least 6 bytes,
	 * 0x07 at least 8, and 0x04 at least 28. It sets view text, so it must run on the UI thread.
	 */
	public void RXData(byte[] buffer) {
		
		// Any frame other than 0x7A, including the radio frames below, sends setting 100. A 0x7A
		// selection therefore lasts only until the next frame of another type.
		if (buffer[1] == 0x7A){
			if (CanbusParams.getAudioPort()==0){
				ToolClass.sendVolto1701Setting(mContext, 103);
			}else{
				ToolClass.sendVolto1701Setting(mContext, 102);
			}
		}else{
			ToolClass.sendVolto1701Setting(mContext, 100);
		}
		if (buffer[1] == 0x03) {
			// Bit 7 of byte 3 chooses AM or FM and also decides below whether the frequency is
			// shown in kHz or MHz.
			if ((buffer[3] & 0x80) == 0x80) {
				radio_tvone.setText("AM");
			} else {
				radio_tvone.setText("FM");
			}

			if ((buffer[3] & 0x40) == 0x40) {
				radio_tvtwo.setText("ON");
			} else {
				radio_tvtwo.setText("OFF");
			}

			if ((buffer[3] & 0x20) == 0x20) {
				radio_tvthree.setText(getResources().getString(R.string.cd_status1));
			} else {
				radio_tvthree.setText(getResources().getString(R.string.cd_status2));
			}

			if ((buffer[3] & 0x10) == 0x10) {
				radio_tvfour.setText(getResources().getString(R.string.cd_status3));
			} else {
				radio_tvfour.setText(getResources().getString(R.string.cd_status4));
			}

			// A zero nibble shows cd_status5 and leaves flag1 at its previous value.
			if ((buffer[3] & 0x0F) == 0x00) {
				radio_tvfive.setText(getResources().getString(R.string.cd_status5));
			} else {
				flag1 =  buffer[3] & 0x0F;
				radio_tvfive.setText(flag1+"");
			}
			
			// Bytes 4 and 5 form a big-endian unsigned value. For example, 0x03,0xA2 gives 768 +
			// 162 = 930, shown as "930KHZ" in AM. In FM the product with 0.1 is appended as a raw
			// double with no space before the unit.
			int temp = (buffer[4] & 0xFF) << 8;
			int temp1 = (buffer[5] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radio_tvsix.setText((temp + temp1) + "KHZ");
			}else{
				radio_tvsix.setText((temp + temp1) * 0.1 + "MHZ");
			}
		}
		if (buffer[1] == 0x04) {
			// The "0.0" pattern rounds to one decimal. For example, 0x04,0x1B gives 1051, and 1051
			// * 0.1 shows as "105.1 MHZ".
			DecimalFormat df = new DecimalFormat("0.0");
			if ((buffer[3] & 0x80) == 0x80) {
				// The same AM bit both hides rightll and switches presets 1 to 6 to kHz.
				rightll.setVisibility(View.INVISIBLE);
			} else {
				rightll.setVisibility(View.VISIBLE);
			}
			// Each preset takes two bytes: preset N is read from buffer[2N+2] as the high byte and
			// buffer[2N+3] as the low byte.
			int temp = (buffer[4] & 0xFF) << 8;
			int temp1 = (buffer[5] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radiotv1.setText((temp + temp1) + " KHZ");
			}else{
				radiotv1.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			}
			
			temp = (buffer[6] & 0xFF) << 8;
			temp1 = (buffer[7] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radiotv2.setText((temp + temp1) + " KHZ");
			}else{
				radiotv2.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			}
			
			temp = (buffer[8] & 0xFF) << 8;
			temp1 = (buffer[9] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radiotv3.setText((temp + temp1) + " KHZ");
			}else{
				radiotv3.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			}
			
			temp = (buffer[10] & 0xFF) << 8;
			temp1 = (buffer[11] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radiotv4.setText((temp + temp1) + " KHZ");
			}else{
				radiotv4.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			}
			
			temp = (buffer[12] & 0xFF) << 8;
			temp1 = (buffer[13] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radiotv5.setText((temp + temp1) + " KHZ");
			}else{
				radiotv5.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			}
			
			temp = (buffer[14] & 0xFF) << 8;
			temp1 = (buffer[15] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radiotv6.setText((temp + temp1) + " KHZ");
			}else{
				radiotv6.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			}
			
			// Presets 7 to 12 always use the FM formula, whatever bit 7 says.
			temp = (buffer[16] & 0xFF) << 8;
			temp1 = (buffer[17] & 0xFF);
			radiotv7.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			
			temp = (buffer[18] & 0xFF) << 8;
			temp1 = (buffer[19] & 0xFF);
			radiotv8.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			
			temp = (buffer[20] & 0xFF) << 8;
			temp1 = (buffer[21] & 0xFF);
			radiotv9.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			
			temp = (buffer[22] & 0xFF) << 8;
			temp1 = (buffer[23] & 0xFF);
			radiotv10.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			
			temp = (buffer[24] & 0xFF) << 8;
			temp1 = (buffer[25] & 0xFF);
			radiotv11.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			
			temp = (buffer[26] & 0xFF) << 8;
			temp1 = (buffer[27] & 0xFF);
			radiotv12.setText(df.format((temp + temp1) * 0.1) + " MHZ");
			
		}
		// A 0x07 frame carries the band, a channel nibble saved into flag2, two single-byte values
		// and a frequency in bytes 6 and 7.
		if (buffer[1] == 0x07) {
			if ((buffer[3] & 0x80) == 0x80) {
				radio_tvseven.setText("AM");
			} else {
				radio_tvseven.setText("FM");
			}

			if ((buffer[3] & 0x0F) == 0x00) {
				radio_tveight.setText(getResources().getString(R.string.cd_status5));
			} else {
				flag2 = buffer[3] & 0x0F;
				radio_tveight.setText(flag2 + "");
			}

			// Masking with 0xFF shows bytes 0x80 to 0xFF as 128 to 255 rather than as negative
			// numbers.
			radio_tvnine.setText((buffer[4] & 0xFF) + "");

			radio_tvten.setText((buffer[5] & 0xFF) + "");
			int temp = (buffer[6] & 0xFF) << 8;
			int temp1 = (buffer[7] & 0xFF);
			if ((buffer[3] & 0x80) == 0x80) {
				radio_tveleven.setText((temp + temp1) + "KHZ");
			}else{
				radio_tveleven.setText((temp + temp1) * 0.1 + "MHZ");
			}

		}
	}
	
	 /**
	  * Returns null before the first onCreate and after onDestroy, so callers must check for null
	  * before calling RXData.
	  */
	 public static Raise_09_14_Odyssey_Radio getInstance() {
	        if (raise_09_14_Odyssey_Radio != null) {
	        	return raise_09_14_Odyssey_Radio;
	        }
	        return null;
	    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Restores setting 100, the same value RXData sends for frames other than 0x7A.
		ToolClass.sendVolto1701Setting(mContext, 100);
	        // Clearing the reference keeps getInstance from returning a destroyed screen.
	        if (raise_09_14_Odyssey_Radio != null) {
	        	raise_09_14_Odyssey_Radio = null;
	        }
	}
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.radiotv1:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 1);
			break;
		case R.id.radiotv2:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 2);
			break;
		case R.id.radiotv3:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 3);
			break;
		case R.id.radiotv4:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 4);
			break;
		case R.id.radiotv5:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 5);
			break;
		case R.id.radiotv6:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 6);
			break;
		case R.id.radiotv7:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 7);
			break;
		case R.id.radiotv8:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 8);
			break;
		case R.id.radiotv9:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 9);
			break;
		case R.id.radiotv10:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 10);
			break;
		case R.id.radiotv11:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 11);
			break;
		case R.id.radiotv12:
			ToolClass.sendBroadcast(mContext, 0x83, 0x07, 12);
			break;
		}
		return true;
	}
	
}

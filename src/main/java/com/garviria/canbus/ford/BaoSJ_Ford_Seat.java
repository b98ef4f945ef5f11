/*
 * Drives a two-seat control screen: it sends seat commands out as broadcasts through ToolClass and
 * displays seat state decoded from incoming byte frames. onCreate stores the activity in a static
 * field, binds the views and then sends one request with 0xF1, 1, 0x40. Each click turns a button
 * id into a broadcast made of 0xC0, a function number and a value. Other code reaches the running
 * screen through getInstance and passes frames to initDataState, which fills in button backgrounds
 * and texts. The four fan-style buttons all share one level counter.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BaoSJ_Ford_Seat extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and returned by getInstance; it stays null until the first onCreate runs.
	 */
	public static BaoSJ_Ford_Seat bsj_ford_seat = null;
	
	/**
	 * Holds the activity itself and is passed as the Context for every ToolClass broadcast.
	 */
	private Context mContext;
	
	/**
	 * Texts 1 to 3 show raw byte values and texts 4 and 5 show off, low or high. All five are
	 * written only by initDataState.
	 */
	private TextView left_tv1,left_tv2,left_tv3,left_tv4,left_tv5;
	/**
	 * Buttons 2, 5 and 8 get no click listener. Their backgrounds only show which of three states
	 * a frame reports.
	 */
	private Button left_btn1,left_btn2,left_btn3,left_btn4,left_btn5,left_btn6,left_btn7,
					left_btn8,left_btn9,left_btn11,left_btn14;
	
	private TextView right_tv1,right_tv2,right_tv3,right_tv4,right_tv5;
	private Button right_btn1,right_btn2,right_btn3,right_btn4,right_btn5,right_btn6,right_btn7,
					right_btn8,right_btn9,right_btn11,right_btn14;
	
	// level sent by the seat buttons; cycles 0, 1, 2 and back to 0
	private int wind_sta = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_ford_seat);

		mContext = this;
		
		// The static reference lets code outside this activity push frames into initDataState.
		bsj_ford_seat = this;
		
		findView();
		
		// Sent after findView, so every view field that initDataState writes is already assigned.
		ToolClass.sendBroadcast_nodata1(mContext, 0xF1, 1, 0x40);
	}
	
private void findView() {
		
		findViewById(R.id.td_seat_return).setOnClickListener(this);
		
		left_tv1 = (TextView) findViewById(R.id.left_tv1 );
		left_tv2 = (TextView) findViewById(R.id.left_tv2 );
		left_tv3 = (TextView) findViewById(R.id.left_tv3 );
		left_tv4 = (TextView) findViewById(R.id.left_tv4 );
		left_tv5 = (TextView) findViewById(R.id.left_tv5 );
		
		right_tv1 = (TextView) findViewById(R.id.right_tv1 );
		right_tv2 = (TextView) findViewById(R.id.right_tv2 );
		right_tv3 = (TextView) findViewById(R.id.right_tv3 );
		right_tv4 = (TextView) findViewById(R.id.right_tv4 );
		right_tv5 = (TextView) findViewById(R.id.right_tv5 );
		
		
		// Left buttons come in pairs that share a function number, with value 1 for the first
		// button and 2 for the second. For example, btn1 sends 1,1 and btn3 sends 1,2.
		left_btn1 = (Button) findViewById(R.id.left_btn1 );
		left_btn1.setOnClickListener(this);
		left_btn2 = (Button) findViewById(R.id.left_btn2 );
		left_btn3 = (Button) findViewById(R.id.left_btn3 );
		left_btn3.setOnClickListener(this);
		left_btn4 = (Button) findViewById(R.id.left_btn4 );
		left_btn4.setOnClickListener(this);
		left_btn5 = (Button) findViewById(R.id.left_btn5 );
		left_btn6 = (Button) findViewById(R.id.left_btn6 );
		left_btn6.setOnClickListener(this);
		left_btn7 = (Button) findViewById(R.id.left_btn7 );
		left_btn7.setOnClickListener(this);
		left_btn8 = (Button) findViewById(R.id.left_btn8 );
		left_btn9 = (Button) findViewById(R.id.left_btn9 );
		left_btn9.setOnClickListener(this);
		left_btn11 = (Button) findViewById(R.id.left_btn11 );
		left_btn11.setOnClickListener(this);
		left_btn14 = (Button) findViewById(R.id.left_btn14 );
		left_btn14.setOnClickListener(this);
		
		// The right side follows the same pairing, using function numbers 4 to 6 in place of 1 to
		// 3.
		right_btn1 = (Button) findViewById(R.id.right_btn1 );
		right_btn1.setOnClickListener(this);
		right_btn2 = (Button) findViewById(R.id.right_btn2 );
		right_btn3 = (Button) findViewById(R.id.right_btn3 );
		right_btn3.setOnClickListener(this);
		right_btn4 = (Button) findViewById(R.id.right_btn4 );
		right_btn4.setOnClickListener(this);
		right_btn5 = (Button) findViewById(R.id.right_btn5 );
		right_btn6 = (Button) findViewById(R.id.right_btn6 );
		right_btn6.setOnClickListener(this);
		right_btn7 = (Button) findViewById(R.id.right_btn7 );
		right_btn7.setOnClickListener(this);
		right_btn8 = (Button) findViewById(R.id.right_btn8 );
		right_btn9 = (Button) findViewById(R.id.right_btn9 );
		right_btn9.setOnClickListener(this);
		right_btn11= (Button) findViewById(R.id.right_btn11 );
		right_btn11.setOnClickListener(this);
		right_btn14= (Button) findViewById(R.id.right_btn14 );
		right_btn14.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Left buttons use function numbers 1, 2, 3, 7 and 8, and right buttons use 4, 5, 6, 9 and
		// 10. Each value is either fixed at 1 or 2 or taken from wind_sta.
		switch (v.getId()) {
		case R.id.td_seat_return:		
			finish();		
			break;
			
		case R.id.left_btn1:		
			ToolClass.sendBroadcast(mContext, 0xC0,1,1);
			break;
		case R.id.left_btn3:		
			ToolClass.sendBroadcast(mContext, 0xC0,1,2);
			break;
		case R.id.left_btn4:		
			ToolClass.sendBroadcast(mContext, 0xC0,2,1);
			break;
		case R.id.left_btn6:		
			ToolClass.sendBroadcast(mContext, 0xC0,2,2);
			break;
		case R.id.left_btn7:		
			ToolClass.sendBroadcast(mContext, 0xC0,3,1);
			break;
		case R.id.left_btn9:		
			ToolClass.sendBroadcast(mContext, 0xC0,3,2);
			break;
		case R.id.left_btn11:
			
			// Values 0 to 2 pass through unchanged, and anything above 2 drops back to 0 before
			// sending. Starting from 0, repeated presses send 0, 1, 2, 0, 1, 2. The counter is
			// shared, so pressing this button and then right_btn11 sends 0 and then 1.
			switch (wind_sta) {
			case 0:
				wind_sta=0;
				break;

			case 1:
				wind_sta=1;
				break;
				
			case 2:
				wind_sta=2;
				break;
				
			default:
				wind_sta=0;
				break;
			}
			ToolClass.sendBroadcast(mContext, 0xC0,7,wind_sta);
			// The increment happens after the send, so the next press sends the next level. The
			// switch above wraps 3 back to 0.
			wind_sta++;
			break;
		case R.id.left_btn14:
			switch (wind_sta) {
			case 0:
				wind_sta=0;
				break;

			case 1:
				wind_sta=1;
				break;
				
			case 2:
				wind_sta=2;
				break;
				
			default:
				wind_sta=0;
				break;
			}
			// Same cycle as left_btn11, but sent under function 8.
			ToolClass.sendBroadcast(mContext, 0xC0,8,wind_sta);
			wind_sta++;
			break;
			
		case R.id.right_btn1:		
			ToolClass.sendBroadcast(mContext, 0xC0,4,1);
			break;
		case R.id.right_btn3:		
			ToolClass.sendBroadcast(mContext, 0xC0,4,2);
			break;
		case R.id.right_btn4:		
			ToolClass.sendBroadcast(mContext, 0xC0,5,1);
			break;
		case R.id.right_btn6:		
			ToolClass.sendBroadcast(mContext, 0xC0,5,2);
			break;
		case R.id.right_btn7:		
			ToolClass.sendBroadcast(mContext, 0xC0,6,1);
			break;
		case R.id.right_btn9:		
			ToolClass.sendBroadcast(mContext, 0xC0,6,2);
			break;
		case R.id.right_btn11:
			
			switch (wind_sta) {
			case 0:
				wind_sta=0;
				break;

			case 1:
				wind_sta=1;
				break;
				
			case 2:
				wind_sta=2;
				break;
				
			default:
				wind_sta=0;
				break;
			}
			// Uses the shared counter under function 9.
			ToolClass.sendBroadcast(mContext, 0xC0,9,wind_sta);
			wind_sta++;
			break;
			
		case R.id.right_btn14:
			switch (wind_sta) {
			case 0:
				wind_sta=0;
				break;

			case 1:
				wind_sta=1;
				break;
				
			case 2:
				wind_sta=2;
				break;
				
			default:
				wind_sta=0;
				break;
			}
			// Uses the shared counter under function 10.
			ToolClass.sendBroadcast(mContext, 0xC0,10,wind_sta);
			wind_sta++;
			break;

		default:
			break;
		}		
	}
	
/**
 * Reads indexes 1 and 3 to 11, so the frame needs at least 12 bytes or the array access throws. It
 * changes views, so it must run on the UI thread.
 */
public void initDataState(byte[] data){
		
		// Frames whose byte 1 is not 0x40 are ignored, matching the 0x40 sent in the onCreate
		// request.
		if ((data[1] & 0xff) != 0x40) {
			return;
		}

		// The top two bits of byte 3 choose the left indicator. Zero resets all three to normal,
		// while 1, 2 or 3 highlights one button without resetting the other two. For example, 0x90
		// & 0xC0 = 0x80 = 2<<6, which highlights left_btn5.
		switch (data[3] & 0xc0) {
		case 0:
			left_btn2.setBackgroundResource(R.drawable.smallbtn_n);
			left_btn5.setBackgroundResource(R.drawable.smallbtn_n);
			left_btn8.setBackgroundResource(R.drawable.smallbtn_n);			
			break;
		case 1<<6:
			left_btn2.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		case 2<<6:
			left_btn5.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		case 3<<6:
			left_btn8.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		default:
			break;
		}
		
		// Bits 4 and 5 of byte 3 drive the right indicators the same way. With 0x90, 0x90 & 0x30 =
		// 0x10 = 1<<4, which highlights right_btn2.
		switch (data[3] & 0x30) {
		case 0:
			right_btn2.setBackgroundResource(R.drawable.smallbtn_n);
			right_btn5.setBackgroundResource(R.drawable.smallbtn_n);
			right_btn8.setBackgroundResource(R.drawable.smallbtn_n);			
			break;
		case 1<<4:
			right_btn2.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		case 2<<4:
			right_btn5.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		case 3<<4:
			right_btn8.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		default:
			break;
		}
		
		// Masking with 0xff shows each byte as unsigned 0 to 255, so 0xFF appears as 255 instead
		// of -1.
		left_tv1.setText((data[4]&0xff)+"");
		left_tv2.setText((data[5]&0xff)+"");
		left_tv3.setText((data[6]&0xff)+"");
		
		right_tv1.setText((data[7]&0xff)+"");
		right_tv2.setText((data[8]&0xff)+"");
		right_tv3.setText((data[9]&0xff)+"");
		
		// The top two bits of byte 10 mark which of left_btn11 and left_btn14 is active. A value
		// of 3<<6 falls to default and leaves both backgrounds unchanged.
		switch (data[10] & 0xC0) {
		case 0:
			left_btn11.setBackgroundResource(R.drawable.smallbtn_n);
			left_btn14.setBackgroundResource(R.drawable.smallbtn_n);			
			break;
		case 1<<6:
			left_btn11.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		case 2<<6:
			left_btn14.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		default:
			break;
		}
		
		// Bits 2 and 3 of byte 10 give the off, low or high text for left_tv4. A value of 3 leaves
		// the text as it was.
		switch (data[10]&0xC) {
		case 0:
			left_tv4.setText("关闭");
			break;
		case 1<<2:
			left_tv4.setText("低");
			break;
		case 2<<2:
			left_tv4.setText("高");
			break;
		default:
			break;
		}
		
		// Bits 0 and 1 of byte 10 feed left_tv5 with the same 0 to 2 mapping.
		switch (data[10]&0x3) {
		case 0:
			left_tv5.setText("关闭");
			break;
		case 1:
			left_tv5.setText("低");
			break;
		case 2:
			left_tv5.setText("高");
			break;
		default:
			break;
		}
		
		// Byte 11 uses the same bit layout as byte 10, but for the right-hand buttons and texts.
		switch (data[11] & 0xC0) {
		case 0:
			right_btn11.setBackgroundResource(R.drawable.smallbtn_n);
			right_btn14.setBackgroundResource(R.drawable.smallbtn_n);			
			break;
		case 1<<6:
			right_btn11.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		case 2<<6:
			right_btn14.setBackgroundResource(R.drawable.smallbtn_d);
			break;
		default:
			break;
		}
		
		switch (data[11]&0xC) {
		case 0:
			right_tv4.setText("关闭");
			break;
		case 1<<2:
			right_tv4.setText("低");
			break;
		case 2<<2:
			right_tv4.setText("高");
			break;
		default:
			break;
		}
		
		switch (data[11]&0x3) {
		case 0:
			right_tv5.setText("关闭");
			break;
		case 1:
			right_tv5.setText("低");
			break;
		case 2:
			right_tv5.setText("高");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns whatever onCreate last stored, or null if no instance has been created yet.
	 */
	public static BaoSJ_Ford_Seat getInstance() {
		return bsj_ford_seat;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

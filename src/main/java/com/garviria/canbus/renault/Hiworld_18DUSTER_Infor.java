/*
 * Shows ten lines of trip and angle data decoded from byte frames that a caller passes to
 * initDataState, reaching the screen through the static instance. The Clear button broadcasts a
 * fixed request frame through ToolClass instead. The static reference is set in onCreate and
 * cleared in onDestroy, so getInstance returns null while no screen is open.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Hiworld_18DUSTER_Infor extends Activity implements View.OnClickListener{

	public static Hiworld_18DUSTER_Infor duster_CarInfo = null;
	public Context mContext;

	/**
	 * The order of these ids sets the indices used in initDataState: slots 0 to 3 hold the two
	 * angle pairs and slots 4 to 9 hold the trip values.
	 */
	private int tv_id[] = new int[]{ R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5,
			R.id.tv6,R.id.tv7,R.id.tv8,R.id.tv9,R.id.tv10 };

	private TextView mTextView[] = new TextView[ tv_id.length ];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hiworld_18duster_carinfo);

		mContext = this;
		duster_CarInfo = this;

		findView();
	}

	private void findView(){
		findViewById(R.id.byd_return).setOnClickListener(this);
		findViewById(R.id.Clearbtn).setOnClickListener(this);
		for ( int i = 0 ; i < tv_id.length ; i++ )
			mTextView[ i ] = (TextView) findViewById( tv_id[i] );
	}

	@Override
	public void onClick(View view){
		int n = view.getId();
		switch(n){
			case R.id.byd_return:
				finish();
				break;
			case R.id.Clearbtn:
				updateData();
				break;
			default:
				break;
		}
	}

	public void initDataState( byte[] da ){
		DecimalFormat df = new DecimalFormat("0.0");
		// Byte 3 is the frame type and chooses which group of views is rewritten, and the other
		// group keeps its old text.
		if (da[3] == 0x13 && da.length>=9 ) {
			int temp = da[12]&0xff;
			// Values 0x01 to 0x1E go to view 1 as they are. Values 0x80 to 0x9E go to view 0 with
			// 0x80 removed, so 0x85 shows as 5. Any other value, zero included, leaves both views
			// unchanged.
			if (temp>=0x01  && temp<=0x1E) {
				mTextView[1].setText( getResources().getString(R.string.hiworld_duster2) + "  " + temp + " °");
			}else if (temp>=0x80  && temp<=0x9E) {
				mTextView[0].setText( getResources().getString(R.string.hiworld_duster1) + "  " + (temp-0x80) + " °");//负的
			}
			temp = da[13]&0xff;
			if (temp>=0x01  && temp<=0x1E) {
				mTextView[3].setText( getResources().getString(R.string.hiworld_duster4) + "  " + temp + " °");
			}else if (temp>=0x80  && temp<=0x9E) {
				mTextView[2].setText( getResources().getString(R.string.hiworld_duster3) + "  " + (temp-0x80) + " °");//负的
			}
		}
		if (da[3] == 0x14 && da.length>=9 ) {
			// Byte 4 is the high byte of a 16-bit value in tenths, so bytes 0x01 and 0x2C give 300
			// and display "30.0".
			int low = da[5]&0xff;
			int high = da[4]&0xff;
			mTextView[4].setText( getResources().getString(R.string.hiworld_duster5) + "  " + df.format((double)(high*256+low)*0.1) + " L/100km" );

			high = da[6]&0xff;
			low = da[7]&0xff;
			mTextView[5].setText( getResources().getString(R.string.hiworld_duster6) + "  " + df.format((double)(high*256+low)*0.1) + " km/h" );

			int temp = da[8]&0xff;
			high = da[9]&0xff;
			low = da[10]&0xff;
			// A 24-bit value made from bytes 8, 9 and 10 is scaled by 0.1, so 0x00, 0x27 and 0x10
			// give 10000 and display "1000.0".
			mTextView[6].setText( getResources().getString(R.string.hiworld_duster7) + "  " + df.format((double)(temp*256*256+high*256+low)*0.1) + " km" );

			temp = da[11]&0xff;
			high = da[12]&0xff;
			low = da[13]&0xff;
			// Bytes 12 and 13 form a 16-bit number printed before the colon, and byte 11 is
			// printed after it unpadded, so 5 appears as "5" and not "05".
			mTextView[7].setText( getResources().getString(R.string.hiworld_duster8) + "  " + (high*256+low) +":" + temp );

			high = da[14]&0xff;
			low = da[15]&0xff;
			mTextView[8].setText( getResources().getString(R.string.hiworld_duster9) + "  " + df.format((double)(high*256+low)*0.1) + " L");

			high = da[16]&0xff;
			low = da[17]&0xff;
			mTextView[9].setText( getResources().getString(R.string.hiworld_duster10) + "  " + df.format((double)(high*256+low)*0.1) + " km" );
		}
	}


	/**
	 * Sends a fixed 10-byte frame, and send[9] stays zero from the array default.
	 */
	private void updateData(){
		byte[] send = new byte[10];
		send[0] = (byte) 0x08;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x04;
		send[4] = 0x1B;
		send[5] = 0x02;
		send[6] = 0x02;
		send[7] = 0x0A;
		send[8] = (byte) 0xFF;
		ToolClass.sendBroadcastsHiworld(Hiworld_18DUSTER_Infor.this,send);
	}


	/**
	 * Returns null whenever no activity is alive, so callers must check before feeding frames.
	 */
	public static Hiworld_18DUSTER_Infor getInstance(){
		if(duster_CarInfo != null)
			return duster_CarInfo;
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(duster_CarInfo != null)
			duster_CarInfo = null;
	}


}

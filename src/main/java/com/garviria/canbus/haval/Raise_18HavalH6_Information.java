/*
 * Screen that asks for one block of readings and shows them as four formatted values. onCreate
 * sends a request with selector 0x29 through updateData, then binds the four TextViews in
 * findView. The reply reaches initDataState on the instance from getInstance, which scales each
 * data byte and writes it with its unit into a TextView. Because initDataState uses those
 * TextViews, it must run only after findView.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_18HavalH6_Information extends Activity implements View.OnClickListener{
	public Context mContext;
	private TextView lqytv;
	private TextView bsqtv;
	private TextView xdctv;
	private TextView dqytv;
	public static Raise_18HavalH6_Information havalH6Set = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18haval_h6information);
		mContext = this;
		havalH6Set = this;
		// The request goes out before findView, so initDataState must not be called before the
		// TextViews below are bound.
		updateData(0x29);
		findView();
	}
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		lqytv = ((TextView)findViewById(R.id.lqytv));
		bsqtv = ((TextView)findViewById(R.id.bsqtv));
		xdctv = ((TextView)findViewById(R.id.xdctv));
		dqytv = ((TextView)findViewById(R.id.dqytv));
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case  R.id.tiggo7_return:
			finish();
			break;
		
		default:
			break;
		}
	}
	public void initDataState(byte[] frameData) {
		DecimalFormat df   =new  DecimalFormat("0.0");
		// Byte 1 selects the block; only 0x29 is handled and any other frame leaves the views
		// unchanged.
		int stata = frameData[1]&0xff;
		if(stata == 0x29){
			int temp = frameData[3]&0xff;
			// Scaled by 0.75 and offset by -48, e.g. byte 0x80 = 128 gives 128*0.75-48 = 48.0,
			// shown with one decimal and the R.string.c suffix.
			double temp1 = temp*0.75-48;
			String text = df.format(temp1);
			lqytv.setText(text+getString(R.string.c));
			
			// Integer offset of -40, e.g. 100 shows 60.
			temp = (frameData[4]&0xff)-40;
			bsqtv.setText(temp+getString(R.string.c));
			// Quarter steps, e.g. 50 gives 12.5 and shows "12.5V"; the next value uses 0.59 per
			// step, so 100 shows "59.0Kpa".
			temp1 = (frameData[5]&0xff)*0.25;
			 text = df.format(temp1);
			xdctv.setText(text+"V");
			temp1 = (frameData[6]&0xff)*0.59;
			text = df.format(temp1);
			dqytv.setText(text+"Kpa");
		}
		
	}
	private void updateData(int pos) {
		// Ten-byte request with only bytes 0 to 4 set; bytes 5 to 9 stay zero from array creation.
		// The cast in byte 3 keeps only the low 8 bits of pos.
		byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x90;
			send[2] = 0x02;
			send[3] = (byte)pos;
			send[4] = 0x00;
		
		ToolClass.sendDataToCan(this, send);
	}
	public static Raise_18HavalH6_Information getInstance() {
		// Returns the instance set in onCreate, or null before onCreate and after onDestroy.
		if(havalH6Set != null){
			return havalH6Set;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(havalH6Set != null){
			havalH6Set = null;
		}
	}
}

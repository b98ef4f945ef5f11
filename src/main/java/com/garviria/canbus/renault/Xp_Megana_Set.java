/*
 * Shows the outside temperature from incoming frames. The activity publishes itself in the static
 * xpmegana while alive, so frames can be passed to initDataState through getInstance.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Xp_Megana_Set extends Activity implements View.OnClickListener{
	public Context mContext;
	public static Xp_Megana_Set xpmegana = null;
	private TextView outtemptv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_aegealow_set);
		xpmegana = this;
		mContext = this;
		findView();
	}


	private void findView() {
		findViewById(R.id.oudi_jac_return).setOnClickListener(this);
		outtemptv = (TextView)findViewById(R.id.outtemptv);
	}


	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.oudi_jac_return:
			finish();
			break;
		}

	}
	/**
	 * Unlike the other screens here, the type is read from index 2, and only 0xa0 is handled. For
	 * example, frame[3]=1 and frame[4]=5 show the label with "-5" and the degree string.
	 */
	public void initDataState(byte[] frame) {
		int data = frame[2]&255;
		if(data == 0xa0){
			int data1 = frame[3]&255;
			int data2 = frame[4]&255;
			// a non-zero sign byte marks a negative temperature
			if(data1 > 0){
				outtemptv.setText(getResources().getString(R.string.hiworld_aegea7_3)+" -"+data2+getString(R.string.c));
			}else{
				outtemptv.setText(getResources().getString(R.string.hiworld_aegea7_3)+" "+data2+getString(R.string.c));
			}
		}
	}
	public static Xp_Megana_Set getInstance(){
		if(xpmegana!=null){
			return xpmegana;
		}
		return null;
	}
	/**
	 * Clearing the static reference makes getInstance return null after the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (xpmegana!=null) {
			xpmegana = null;
		}
	}

}

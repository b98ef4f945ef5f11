/*
 * Entry menu for the Subaru Tribeca screens. findView registers this activity as click listener
 * for five buttons. onClick starts the car info, settings, CD or radio activity through
 * ToolClass.startActivity, or closes the menu for the return button.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Subaru_Tribeca_Main extends Activity implements View.OnClickListener{
	
	private Context mContext;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subaru_tribeca_main);
		
		mContext = this;
	
		findView();
	}
	
	private void findView() {
		findViewById(R.id.subaru_carinfo).setOnClickListener(this);
		findViewById(R.id.subaru_return).setOnClickListener(this);
		findViewById(R.id.subaru_set).setOnClickListener(this);
		findViewById(R.id.subaru_cd).setOnClickListener(this);
		findViewById(R.id.subaru_radio).setOnClickListener(this);
		
	}
	
	
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; an id not listed here falls through with no action.
		switch (v.getId()) {
			case R.id.subaru_return:
				finish();
				break;
	       case R.id.subaru_carinfo:
	    	   ToolClass.startActivity(mContext, Subaru_Tribeca_CarInfo.class);
				break;
	       case R.id.subaru_set:
	    	   ToolClass.startActivity(mContext, Subaru_Tribeca_Set.class);
				break;
	       case R.id.subaru_cd:
	    	   ToolClass.startActivity(mContext, Subaru_Tribeca_CD.class);
				break;
	       case R.id.subaru_radio:
	    	   ToolClass.startActivity(mContext, Subaru_Tribeca_Radio.class);
				break;
		}
	}
	
	public static void initState(byte[] da) {
	
		
	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	
}

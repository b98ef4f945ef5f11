/*
 * Menu screen that routes three buttons. The return button finishes the activity, and the other
 * two open the settings and info screens through ToolClass.startActivity, with this activity as
 * the context. The activity is the click listener for all three buttons, so onClick dispatches on
 * the view id.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_Brilliance_SW_X7_Main extends Activity implements View.OnClickListener{
	private OD_Brilliance_SW_X7_Main compassMain;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_brilliance_sw_x7_main);
		 
		mContext = this ;
		compassMain = this;
		
		findView();
		
	}
 
	

	private void findView() {
		
			findViewById(R.id.djaccord7_zyg_set).setOnClickListener(this);
			findViewById(R.id.djaccord7_return).setOnClickListener(this);
			findViewById(R.id.djaccord7_body_information).setOnClickListener(this);
		 
	}



	@Override
	public void onClick(View v) {
		// A view id other than the three registered ones falls through with no action.
		switch (v.getId()) {
			case  R.id.djaccord7_return:
				finish();
				break;
			case R.id.djaccord7_zyg_set:
				ToolClass.startActivity(mContext, OD_Brilliance_SW_X7_Set.class);
				break; 
			case R.id.djaccord7_body_information:
				ToolClass.startActivity(mContext, OD_Brilliance_SW_X7_Info.class);
				break;
		}
		
	}
	
	public static void initState(byte[] da){
		
	   
		 
	}
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	 
	}
	
}

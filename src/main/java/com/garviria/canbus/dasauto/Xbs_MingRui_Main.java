/*
 * Shows a menu screen whose return button closes it and whose air-conditioning button opens the
 * DasautoMagotanAircon screen. onCreate stores the live instance in a static field that
 * getInstance hands out and onDestroy clears, so that field is non-null only between those two
 * callbacks.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_MingRui_Main extends Activity implements View.OnClickListener {
	private Button soundBtn,setBtn,returnBtn;
	public static Xbs_MingRui_Main mingruimain;
	private Context mContext;
	private	int mUser = ToolClass.getPvCansetValue();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mingrui_main);
		mingruimain = this;
		mContext = this;
		findView();
		
		
	} 
	    /**
	     * Only these two views get listeners, and onClick needs a case for each id registered
	     * here.
	     */
	    private void findView() {
		   findViewById(R.id.dasauto_return).setOnClickListener(this);
		   findViewById(R.id.dasauto_aircon_set).setOnClickListener(this);
	   }

		@Override
		public void onClick(View v) {
			int n = v.getId();
			switch (n) {
			case R.id.dasauto_return:
				finish();
				break;
			case R.id.dasauto_aircon_set:
					startActivity(DasautoMagotanAircon.class);
				break;


			}
		}
		
		public static Xbs_MingRui_Main getInstance() {
			return mingruimain;
		}
		
		/**
		 * Builds an explicit Intent for the given activity class and starts it from this screen.
		 */
		private void startActivity(Class<?> mclass) {        
		     Intent intent = new Intent(this, mclass);    
		     startActivity(intent);    
		}    
		@Override
		protected void onDestroy() {
			super.onDestroy();
			if (mingruimain != null) {
				mingruimain = null;
			}
		}

}

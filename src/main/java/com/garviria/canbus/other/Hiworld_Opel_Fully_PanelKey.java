/*
 * An activity that shows a panel of car keys and sends each press out as a broadcast. findView,
 * called from onCreate, makes the activity the click listener for six buttons. The return button
 * closes the activity. Each of the other five buttons calls ToolClass.sendBroadcastAnyLen_Hiworld
 * with the stored activity, 0x6e, a key code from 1 to 5 and 0xff.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Opel_Fully_PanelKey extends Activity implements View.OnClickListener
{
	/**
	 * Set in onCreate before any listener is attached, so it is always non-null by the time
	 * onClick runs and passes it as the context.
	 */
	private static Hiworld_Opel_Fully_PanelKey mKey = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_opel_fully_panelkey);
		mKey = this;
		findView();
	}
	private void findView()
	{
		findViewById(R.id.btn_return).setOnClickListener(this);
		findViewById(R.id.btn_bc).setOnClickListener(this);
		findViewById(R.id.btn_settings).setOnClickListener(this);
		findViewById(R.id.btn_ok).setOnClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
	}
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{			
			case R.id.btn_return:
				finish();
				break;
			case R.id.btn_right:
				// The key codes by button are bc 1, settings 2, ok 3, left 4 and right 5; they are
				// not in layout order.
				ToolClass.sendBroadcastAnyLen_Hiworld(mKey, 0x6e, 5, 0xff);
				break;
			case R.id.btn_bc:
				ToolClass.sendBroadcastAnyLen_Hiworld(mKey, 0x6e, 1, 0xff);
				break;
			case R.id.btn_ok:
				ToolClass.sendBroadcastAnyLen_Hiworld(mKey, 0x6e, 3, 0xff);
				break;
			case R.id.btn_left:
				ToolClass.sendBroadcastAnyLen_Hiworld(mKey, 0x6e, 4, 0xff);
				break;
			case R.id.btn_settings:
				ToolClass.sendBroadcastAnyLen_Hiworld(mKey, 0x6e, 2, 0xff);
				break;
		}
	}
}

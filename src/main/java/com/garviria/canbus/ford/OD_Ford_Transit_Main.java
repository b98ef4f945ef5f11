/*
 * A menu activity whose three buttons either close it or open the settings and tyre screens
 * through ToolClass.startActivity. Clicks are routed through the activity's own onClick by view
 * id, and unmatched ids do nothing.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.other.OD_Ford_Transit_Set;
import com.garviria.canbus.tool.ToolClass;

public class OD_Ford_Transit_Main extends Activity implements View.OnClickListener
{

	private Context mContext;
	private OD_Ford_Transit_Main compassMain;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_ford_transit_main);
		mContext = this;
		compassMain = OD_Ford_Transit_Main.this;
		findView();
		
	}
	
	/**
	 * Registers this activity as the click listener, so each id needs a case in onClick to have
	 * any effect.
	 */
	private void findView()
	{
		findViewById(R.id.djaccord7_zyg_set).setOnClickListener(this);
		findViewById(R.id.djaccord7_return).setOnClickListener(this);
		findViewById(R.id.djaccord7_body_information).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		
		case R.id.djaccord7_return:
			finish();
			break;
		
		case R.id.djaccord7_zyg_set:
			ToolClass.startActivity(mContext, OD_Ford_Transit_Set.class);
			break;
		
		case R.id.djaccord7_body_information:
			// Opens the tyre screen, which queries and shows tyre pressures and temperatures.
			ToolClass.startActivity(mContext, OD_Ford_Transit_Taiya.class);
			break;
		
		default:
			break;
		}

	}

	/**
	 * Static and empty, so any data passed in is accepted and not used.
	 */
	public static void initState(byte[] da){
		
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
	}

}

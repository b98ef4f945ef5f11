/*
 * Menu screen that opens the settings, vehicle information and maintenance screens, and routes
 * incoming CAN packets to whichever of them is open. initState picks the target screen by byte 1
 * of the packet and forwards only when that screen's getInstance returns non-null.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class OD_DN_DX7 extends Activity implements View.OnClickListener{

	private final int[] DN_DX7_Id = {R.id.honda16_return//返回键
									, R.id.dongnan_set//设置
									, R.id.dongnan_carinfo//车辆信息
									, R.id.dongnan_maintain//车辆保养
									, R.id.dongnan_carset};//车辆设置

	private SharedPreferences mSharedPreferences = null;

	public static OD_DN_DX7 dongnanDx7 = null;
	private Button[] button = new Button[DN_DX7_Id.length];
    private int cansetValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_raise_dn_dx7);
		dongnanDx7 = this;
		cansetValue = ToolClass.getPvCansetValue();
		findView();
	}
	private void findView(){
		for (int i = 0; i < DN_DX7_Id.length; i++) {
			button[i] = (Button) findViewById(DN_DX7_Id[i]);
			button[i].setOnClickListener(this);
		}
	}
		
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda16_return://返回
			finish();
			break;
			
		case R.id.dongnan_set://设置
			startActivity(OD_18_20_DX7_Set.class);
			break;
			
		case R.id.dongnan_carinfo://车辆信息
			startActivity(DN_DX7_CarInfo.class);
			break;
			
		case R.id.dongnan_maintain://车辆保养
			startActivity(DN_DX7_Taiya.class);
			break;
	
			
		default:
			break;
		}
	}
	
	/**
	 * Builds an explicit Intent from this activity to the given class and starts it.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(OD_DN_DX7.this,mclass);
		startActivity(intent);
	}
	
	public static OD_DN_DX7 getInstance()
	{
		if(dongnanDx7!=null)
		{
			return dongnanDx7;
		}
		return null;
		
	}
	
	public void initState(byte[] data)
	{
		if(data!=null)
		{
			// 0x32 and 0x34 are the reply codes for the two requests sent by OD_18_20_DX7_Set.
			if((data[1]==0x32 || data[1]==0x34) 
  				  && OD_18_20_DX7_Set.getInstance()!=null)//辅助设置
  		  {
			  OD_18_20_DX7_Set.getInstance().initDataState(data);
  		  }
			// The length checks stop short packets from reaching the decoders: 0x33 needs at least
			// 13 bytes and 0x25 at least 9.
			if(data.length>=13 && data[1]==0x33 && DN_DX7_CarInfo.getInstance()!=null)
		    {
		 	   DN_DX7_CarInfo.getInstance().initDataState(data);
		    }
			if(data.length>=9 && data[1]==0x25 && DN_DX7_Taiya.getInstance()!=null)
		    {
		 	   DN_DX7_Taiya.getInstance().initDataState(data);
		    }
		}
	}
	@Override
	protected void onDestroy() {
		// Clearing the static pointer makes getInstance return null after the menu closes.
		super.onDestroy();
		if(dongnanDx7!=null)
		{
			dongnanDx7 = null;
		}
	}
}

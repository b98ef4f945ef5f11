/*
 * Shows a main menu screen for several vehicle types, where each button opens another screen
 * chosen by the vehicle id held in CanbusService.mCanbusUser. On creation it routes every button
 * to onClick and then makes visible the buttons listed for the current id. A static reference to
 * the live instance, exposed by getInstance, lets other code push received data into RxData for
 * the date and time fields and into initDataState for the voltv field. That reference is set in
 * onCreate and cleared in onDestroy, so callers get null outside that window.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class FocusMain extends Activity implements View.OnClickListener {
	
	private Button aircon_set;//空调设置
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy; read through getInstance.
	 */
	private static FocusMain mFocusMain;
	
	private TextView daytv;
	private TextView honrtv;
	private TextView mintv;
	private TextView voltv;
	private TextView monthtv;
	private TextView yeartv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.focus_main);
		// Published before findView runs; the TextView fields are assigned only by findView, so
		// RxData and initDataState depend on it having run.
		mFocusMain = this;
		mContext = this;
		
		findView();
		
		// Passes the shared id read once at creation; later changes to mCanbusUser do not change
		// which buttons are shown until the activity is created again.
		showItemByCarId(CanbusService.mCanbusUser);
	}
	
	private void findView() {
		
		yeartv = (TextView) findViewById(R.id.yeartv);
		monthtv = (TextView) findViewById(R.id.monthtv);
		daytv = (TextView) findViewById(R.id.daytv);
		honrtv = (TextView) findViewById(R.id.honrtv);
		mintv = (TextView) findViewById(R.id.mintv);
		voltv = (TextView) findViewById(R.id.voltv);
		
		// Every button, visible or not, is routed to onClick; showItemByCarId then decides which
		// ones the user can see and press.
		findViewById(R.id.focus_aircon_set).setOnClickListener(this);
		findViewById(R.id.focus_return).setOnClickListener(this);

		findViewById(R.id.focus_time_set).setOnClickListener(this);
		findViewById(R.id.focus_media_set).setOnClickListener(this);
		findViewById(R.id.focus_soundset).setOnClickListener(this);
		findViewById(R.id.focus_set).setOnClickListener(this);
		findViewById(R.id.focus_taiyaset).setOnClickListener(this);
		findViewById(R.id.focus_cd).setOnClickListener(this);
		findViewById(R.id.focus_radio).setOnClickListener(this);
		

		findViewById(R.id.focus_sync2).setOnClickListener(this);
	}
	
	/**
	 * Only ever sets buttons to VISIBLE and never hides any, so a button not matched by any branch
	 * keeps the visibility given in the layout. The checks are independent ifs, so the buttons of
	 * every matching branch add up; for example id 1005013 shows focus_set, focus_aircon_set and
	 * focus_taiyaset.
	 */
	private void showItemByCarId(int CarId) {

		//按汽车ID显示该车支持的按钮
		if (CarId == 3005006) {
			findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
		}
		
		if (CarId == 3005007 || CarId == 3005008 ) {
			findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
		}	
		
		// These branches read CanbusService.mCanbusUser instead of CarId; when called from
		// onCreate the two hold the same value.
		if (CanbusService.mCanbusUser == 3005010) {
			findViewById(R.id.focus_sync2).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_media_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
		}
		
		if (CanbusService.mCanbusUser == 3034001) {
			findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
		}
		
		
		if (CanbusService.mCanbusUser == 3034002 ||CanbusService.mCanbusUser == 3034003) {
			findViewById(R.id.focus_sync2).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_media_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
			findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
		}
		
		
		
		if (CarId == 6003001) {
			findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
		}
		
		
				if (CarId == 5005001 || CarId == 5005002) {
					findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
				}
				
				if (CarId == 14009001) {
					findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_time_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_cd).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_radio).setVisibility(View.VISIBLE);
				}
				
				if (CarId == 1005022) {
					findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
				}
				if (CarId == 1005012) {
					findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
				}
				
				if (CarId == 1005012) {
					findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
				}
				
				if (CarId == 1005013) {
					findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_taiyaset).setVisibility(View.VISIBLE);
				}
				
				if (CarId == 1005001) {
					findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
					findViewById(R.id.focus_time_set).setVisibility(View.VISIBLE);
				}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.focus_return:
			finish();
			break;
		case R.id.focus_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
	case R.id.focus_time_set:{
			
		// Only id 3005009 gets HiworldFocusSync; every other id falls through to FocusOriginal.
		if (CanbusService.mCanbusUser == 3005009) {
					
					startActivity(HiworldFocusSync.class);
					
				} else {
					startActivity(FocusOriginal.class);
				}
			}
			break;
			case R.id.focus_media_set:
				if (CanbusService.mCanbusUser == 3005010 ||CanbusService.mCanbusUser ==3034001 ||CanbusService.mCanbusUser ==3034002 ||CanbusService.mCanbusUser ==3034003 ) {
					
					 startActivity(HiworldFocusCD.class);
				} else {
					startActivity(FocusOriginal.class);
				}
				// Sent after either screen is started, whichever branch ran.
				ToolClass.sendBroadcast(FocusMain.this, 0xC6, 0xA1, 0x81);
				break;
		case R.id.focus_set:{
			// Any id not listed in these three tests, such as 14009001, opens FocusSet.
			if (CanbusService.mCanbusUser == 3005006 ||CanbusService.mCanbusUser ==3005007 ||
					CanbusService.mCanbusUser ==3005008 ||CanbusService.mCanbusUser ==3005009 ||
					CanbusService.mCanbusUser ==3005010 ||CanbusService.mCanbusUser ==3034001 ||
					CanbusService.mCanbusUser ==3034002 ||CanbusService.mCanbusUser ==3034003 ) {
					startActivity(HiworldFocusSet.class);
			}
			else if(CanbusService.mCanbusUser == 6003001)
			{
				startActivity(Raise_Fiesta.class);
			}else if(CanbusService.mCanbusUser == 1005022)
			{
				startActivity(Raise_20_Escape_Set.class);
			}else {
			startActivity(FocusSet.class);
			}
		}
			break;
			case R.id.focus_soundset:{
				
				// Ids outside this list and other than 14009001 open Raise_Taurus_Sound, including
				// 1005022 and 1005012, which also show this button.
				if (CanbusService.mCanbusUser == 3005006 ||CanbusService.mCanbusUser ==3005007 ||
						CanbusService.mCanbusUser ==3005008 ||CanbusService.mCanbusUser ==3005010 ||
					CanbusService.mCanbusUser ==3034002 ||CanbusService.mCanbusUser ==3034003 ) {
					startActivity(Hiworld_18Sharp_Circles_Sound.class);
				}else if(CanbusService.mCanbusUser == 14009001)
				{
					startActivity(Luzheng_Mustang_Sound.class);
				}
				else {
					startActivity(Raise_Taurus_Sound.class);
				}
			}
				break;
			case R.id.focus_taiyaset:{
				
					startActivity(Raise_19_Territory_Tire.class);
	
			}
				break;
		case R.id.focus_cd:{
			startActivity(Raise_Focus_CD.class);
		}
			break;
		case R.id.focus_radio:{
			startActivity(Raise_Focus_Radio.class);
		}
			break;
			
		case R.id.focus_sync2:{
			// For any other id this button does nothing.
			if (CanbusService.mCanbusUser ==3005010 ||
				CanbusService.mCanbusUser ==3034002 ||CanbusService.mCanbusUser ==3034003 ) {
				startActivity(HiworldFocusRadio.class);
			}
		}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Expects at least eight bytes: bytes 3 to 7 are read unsigned as year, month, day, hour and
	 * minute, and a shorter array throws ArrayIndexOutOfBoundsException. Values under 10 get a
	 * leading zero; for example bytes 5, 7, 3, 9, 30 give 2005, :07, :03, :09 and :30.
	 */
	public void RxData(byte[] data) {
		
		int btype = data[3] &0xFF;
		int btype_1 = data[4] &0xFF;
		int btype_2 = data[5] &0xFF;
		int btype_3 = data[6] &0xFF;
		int btype_4 = data[7] &0xFF;
		
		if (btype < 10) {
			yeartv.setText("200"+btype);
		} else {
			// Two-digit years are prefixed with 20, so 23 becomes 2023.
			yeartv.setText("20"+btype);
		}
		if (btype_1 < 10) {
			monthtv.setText(":"+"0"+btype_1);
		} else {
			monthtv.setText(":"+btype_1);
		}
		if (btype_2 < 10) {
			daytv.setText(":"+"0"+btype_2);
		} else {
			daytv.setText(":"+btype_2);
		}
		if (btype_3 < 10) {
			honrtv.setText(":"+"0"+btype_3);
		} else {
			honrtv.setText(":"+btype_3);
		}
		if (btype_4 < 10) {
			mintv.setText(":"+"0"+btype_4);
		} else {
			mintv.setText(":"+btype_4);
		}
		
	}
	
	/**
	 * Returns null before onCreate and after onDestroy, so callers must check the result.
	 */
	public static FocusMain getInstance() {
		return mFocusMain;
	}
	
	 /**
	  * Overloads Activity.startActivity with an explicit Intent for the given class; the inner
	  * call takes an Intent, so it resolves to the framework method rather than recursing.
	  */
	 private void startActivity(Class<?> cls){
		 Intent mintent =new Intent(FocusMain.this,cls);
		    startActivity(mintent);
		    }
	 
	 /**
	  * Only a frame whose byte 1 is 0x62 updates voltv, showing byte 7 read unsigned after the
	  * label; other frames are ignored, though byte 1 must always exist and a matching frame needs
	  * at least eight bytes.
	  */
	 public void initDataState(byte[] data) {
	
			int btype = data[1] &0xFF;
			if (btype == 0x62) {
				int btype_3 = data[7] &0xFF;
				voltv.setText("原车声音:"+btype_3);
			}
			
		}
	 
		@Override
		protected void onDestroy() {
			super.onDestroy();
			
			// Clearing the static reference keeps the finished activity from being reachable
			// through getInstance.
			if (mFocusMain != null) {
				mFocusMain = null;
			}
		}
}

/*
 * Opens the car's feature screens from a menu and routes every incoming frame to the open screen
 * that handles it. Each button starts one screen through the private startActivity helper. The
 * static initDataState reads the frame id from byte 3 and forwards the data to the screen whose
 * getInstance returns non-null, so frames for closed screens are dropped.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusBackAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_18_OverBearingMain extends Activity implements View.OnClickListener{
	public static Hiworld_18_OverBearingMain hiworldToyota;
    private Context mContext;
    private Button oilBtn,soundBtn,airBtn,setBtn,taiyaBtn,taiyaBtn1;
    private int mUser=ToolClass.getPvCansetValue();

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_18_overbearing_main);
		hiworldToyota = this;
    	mContext = this;
    	
		findView();
	}


	private void findView()
	{
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		oilBtn=(Button)findViewById(R.id.hiworld_bd_oil);
		oilBtn.setOnClickListener(this);
		soundBtn=(Button)findViewById(R.id.hiworld_bd_sound);
		soundBtn.setOnClickListener(this);
		airBtn=(Button)findViewById(R.id.hiworld_bd_aircon);
		airBtn.setOnClickListener(this);
		setBtn=(Button)findViewById(R.id.hiworld_bd_set);
		setBtn.setOnClickListener(this);
		taiyaBtn=(Button)findViewById(R.id.hiworld_bd_set1);
		taiyaBtn.setOnClickListener(this);
		taiyaBtn1=(Button)findViewById(R.id.hiworld_bd_set2);
		taiyaBtn1.setOnClickListener(this);
		
		
		
	}

	// dispatches a received frame to the open screen handling its id
	public  static void initDataState(final String strData) {
		// Null input is ignored. The ids tested are all distinct, so a frame reaches at most one
		// screen; for example, byte 3 = 0x48 goes to HiworldToyotaTemp.
		if (strData != null) {
			byte[] frameData = ToolClass.strToBytes(strData);
			// The 0xff mask matters for ids above 0x7f: without it, 0xa6 and 0x82 would be
			// negative bytes and never match.
			int temp = frameData[3] & 0xff;
			if(temp==0xa6){
				if(HiworldToyotaSound.getInstance() != null){
					HiworldToyotaSound.getInstance().initDataState(strData);
				}
			}
			if(temp==0x13){
				if(HiworldToyotaMoment.getInstance()!=null){
					HiworldToyotaMoment.getInstance().dynamicRxDa(strData);
				}
			}
			if(temp==0x17){
				if(HiworldToyotaMoment.getInstance()!=null){
					HiworldToyotaMoment.getInstance().minuteDis(strData);
				}
			}
			if(temp==0x82){
				if(CanbusBackAirconContral.getInstance() != null){
					CanbusBackAirconContral.getInstance().initDataState(strData);
				}
			}
			if(temp==0x62){
				if(HiworldToyotaCarSet.getInstance()!=null){
					HiworldToyotaCarSet.getInstance().initDataState(strData);
				}
			}
			if(temp==0x26){
				if(Hiworld_Bd_Cx_Set.getInstance()!=null){
					Hiworld_Bd_Cx_Set.getInstance().initDataState(strData);
				}
			}
			if(temp==0x1F){
				if(HiworldToyotaHybird.getInstance()!=null){
					HiworldToyotaHybird.getInstance().initDataState(strData);
				}
			}
			if(temp==0x48){
				if(HiworldToyotaTemp.getInstance()!=null){
					HiworldToyotaTemp.getInstance().initDataState(strData);
				}
			}
			
			// Both ids go to Hiworld_Toyota_Info, which receives the decoded byte array; every
			// other target receives the original string.
			if(temp==0x12||temp==0x18){
				if(Hiworld_Toyota_Info.getInstance()!=null){
					Hiworld_Toyota_Info.getInstance().initDataState(frameData);
				}
				
			}
			

		}
	}

	
	/**
	 * Returns null whenever the menu screen is closed.
	 */
	public static Hiworld_18_OverBearingMain getInstance(){
		if(hiworldToyota!=null){
			return hiworldToyota;
		}else{
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return:
			finish();
			break;
		case R.id.hiworld_bd_oil:
			startActivity(HiworldToyotaOil.class);
			break;
		case R.id.hiworld_bd_sound:
			startActivity(HiworldToyotaSound.class);
			break;
		case R.id.hiworld_bd_aircon:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.hiworld_bd_set:
			startActivity(HiworldToyotaCarSet.class);
			break;
		case R.id.hiworld_bd_set1:
			startActivity(HiworldToyotaTemp.class);
			break;
		case R.id.hiworld_bd_set2:
			startActivity(Hiworld_Toyota_Info.class);
			break;

		default:
			break;
		}
	}
	/**
	 * Wraps a class in an explicit Intent. Its Class parameter keeps it apart from
	 * Activity.startActivity(Intent), which it calls.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
    	// Clearing it makes getInstance report that no menu is open.
    	if(hiworldToyota!=null){
    		hiworldToyota = null;
    	}
		
	}

}

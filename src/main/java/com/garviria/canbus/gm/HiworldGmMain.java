/*
 * Main menu screen that shows or hides five buttons by vehicle code and opens the matching
 * sub-screens when they are tapped. The code is read once from ToolClass.getPvCansetValue when the
 * activity object is created. The static initDataState handles incoming frames on its own, without
 * this screen: it stores each recognised frame as a hex string in the "LanguageStauts"
 * preferences, under a key per type byte. It also forwards each frame to HiworldGmCarSet when that
 * screen has a live instance.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldGmMain extends Activity implements View.OnClickListener{
	private Button syncBtn,setBtn,airconBtn,infoBtn,taiyaBtn;
	/**
	 * Read during field initialisation, before onCreate, so a later change to the stored value
	 * does not affect a screen that is already open.
	 */
	private int mUser=ToolClass.getPvCansetValue();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_gm_main);
		findView();
		// Must run after findView, because it changes the visibility of the buttons that findView
		// assigns.
		updataView();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		syncBtn = (Button)findViewById(R.id.hiworld_gm_sync);
		syncBtn.setOnClickListener(this);
		setBtn = (Button)findViewById(R.id.hiworld_gm_set);
		setBtn.setOnClickListener(this);
		airconBtn = (Button)findViewById(R.id.hiworld_gm_aircon);
		airconBtn.setOnClickListener(this);
		infoBtn = (Button)findViewById(R.id.hiworld_gm_info);
		infoBtn.setOnClickListener(this);
		taiyaBtn = (Button)findViewById(R.id.hiworld_gm_taiya);
		taiyaBtn.setOnClickListener(this);
	}
	
	private void updataView(){
		// Unknown codes hit the default branch and keep the visibility given by the layout file.
		switch (mUser) {
		case 3007001://创界者
			setBtnVisible(airconBtn, true);
			setBtnVisible(syncBtn, true);
			setBtnVisible(setBtn, true);
			setBtnVisible(infoBtn, true);
			setBtnVisible(taiyaBtn, true);
			break;
		// These three codes share one layout: information button hidden, the other four shown.
		case 3007002://锐姿,3007012为新锐姿
		case 3007011://锐姿
		case 3007012:
			setBtnVisible(airconBtn, true);
			setBtnVisible(syncBtn, true);
			setBtnVisible(setBtn, true);
			setBtnVisible(infoBtn, false);
			setBtnVisible(taiyaBtn, true);
			break;
		case 3007003://科鲁兹
			setBtnVisible(airconBtn, true);
			setBtnVisible(syncBtn, true);
			setBtnVisible(setBtn, true);
			setBtnVisible(infoBtn, false);
			setBtnVisible(taiyaBtn, true);
			break;  
		case 3007004://景程
			setBtnVisible(airconBtn, false);
			setBtnVisible(syncBtn, true);
			setBtnVisible(setBtn, true);
			setBtnVisible(infoBtn, false);
			setBtnVisible(taiyaBtn, true);
			break; 
		case 3007005://斯帕可
			setBtnVisible(airconBtn, true);
			setBtnVisible(syncBtn, true);
			setBtnVisible(setBtn, true);
			setBtnVisible(infoBtn, false);
			setBtnVisible(taiyaBtn, true);
			break;
		case 3007006://昂科威
			setBtnVisible(airconBtn, false);
			setBtnVisible(syncBtn, true);
			setBtnVisible(setBtn, true);
			setBtnVisible(infoBtn, false);
			setBtnVisible(taiyaBtn, true);
			break;
		case 3007007://赛欧
		case 3007008://新科鲁兹
		case 3007009://凯越
		case 3007010://老赛欧
			setBtnVisible(airconBtn, false);
			setBtnVisible(syncBtn, true);
			setBtnVisible(setBtn, true);
			setBtnVisible(infoBtn, false);
			setBtnVisible(taiyaBtn, true);
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * GONE, not INVISIBLE, so a hidden button gives up its space and the visible ones close up.
	 */
	private void setBtnVisible(Button mButton, boolean isVisible) {
		if (isVisible) {
			mButton.setVisibility(View.VISIBLE);
		} else {
			mButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nissan_teana_return://返回
			finish();
			break;
		case R.id.hiworld_gm_sync://OnStar
			startActivity(HiworldMalibuOnStar.class);
			break;
		case R.id.hiworld_gm_set://车辆设置
			// Vehicle code 3007006 gets its own settings screen; every other code uses
			// HiworldGmCarSet.
			if(mUser == 3007006){//昂科威
				startActivity(EnclaveSet.class);
			}else{
				startActivity(HiworldGmCarSet.class);
			}
			break;
		case R.id.hiworld_gm_aircon:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.hiworld_gm_info:
			startActivity(Hiworld_General_Purpose_Info.class);
			break;
		case R.id.hiworld_gm_taiya:
			startActivity(Hiworld_Gm_TaiYa.class);
			break;
		}
	}
	
	//解析界面数据
	public static SharedPreferences mSharedPreferences = null;
	/**
	 * Byte 3 is the frame type. Each type group has its own minimum length: 8 for 0x35, 5 for the
	 * status group and 7 for 0x66. Shorter frames are ignored, and so is a null array.
	 * HiworldGmCarSet gets the raw bytes plus their hex string only while it has an instance;
	 * storage happens either way.
	 */
	public static void initDataState(byte[] rxDatas,Context mContext){
		if(rxDatas != null){
			mSharedPreferences = mContext.getSharedPreferences("LanguageStauts", Activity.MODE_PRIVATE);
			String mStr = ToolClass.bytesToHexString(rxDatas);
			// The 0x35 frame is forwarded and then stored under "rxdata_35".
			if(rxDatas.length >= 8 && (rxDatas[3] == 0x35)){//35
				if(HiworldGmCarSet.getInstance()!=null){
					HiworldGmCarSet.getInstance().initDataState(rxDatas);
					HiworldGmCarSet.getInstance().initVisibleState(mStr);
				}
            	ToolClass.writeData("rxdata_35", mStr, mSharedPreferences);
			}
			
			//45,46,55,56,65,67,75,85 状态数据
			if(rxDatas.length >= 5 && (rxDatas[3] == 0x45 || rxDatas[3] == 0x46 || rxDatas[3] == 0x55 || rxDatas[3] == 0x56
					|| rxDatas[3] == 0x65 || rxDatas[3] == 0x67 || rxDatas[3] == 0x75 || rxDatas[3] == (byte)0x85)){
				if(HiworldGmCarSet.getInstance()!=null){
					HiworldGmCarSet.getInstance().initDataState(rxDatas);
					HiworldGmCarSet.getInstance().initVisibleState(mStr);
				}
              	// Picks the storage key from the type byte, so each type is kept apart from the
              	// others, for example "rxdata_55" for type 0x55.
              	if(rxDatas[3] == 0x45){//45
              		ToolClass.writeData("rxdata_45", mStr, mSharedPreferences);
            	}else if(rxDatas[3] == 0x46){//46
            		ToolClass.writeData("rxdata_46", mStr, mSharedPreferences);
            	}else if(rxDatas[3] == 0x55){//55
            		ToolClass.writeData("rxdata_55", mStr, mSharedPreferences);
            	}else if(rxDatas[3] == 0x56){//56
            		ToolClass.writeData("rxdata_56", mStr, mSharedPreferences);
            	}else if(rxDatas[3] == 0x65){//65
            		ToolClass.writeData("rxdata_65", mStr, mSharedPreferences);
            	}else if(rxDatas[3] == 0x67){//67
            		ToolClass.writeData("rxdata_67", mStr, mSharedPreferences);
            	}else if(rxDatas[3] == 0x75){//75
            		ToolClass.writeData("rxdata_75", mStr, mSharedPreferences);
            	}else if(rxDatas[3] == (byte)0x85){//85
            		ToolClass.writeData("rxdata_85", mStr, mSharedPreferences);
            	}
			}
			
            //66
            if(rxDatas.length >= 7 && (rxDatas[3] == 0x66)){//66
				if(HiworldGmCarSet.getInstance()!=null){
					HiworldGmCarSet.getInstance().initDataState(rxDatas);
					HiworldGmCarSet.getInstance().initVisibleState(mStr);
				}
            	ToolClass.writeData("rxdata_66", mStr, mSharedPreferences);
			}
		}
	}
	
	/**
	 * Private overload that starts a screen by class, with the default transition.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent=new Intent(this,mclass);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

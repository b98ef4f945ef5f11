/*
 * Hosts the vehicle screens as fragments in one shared container and routes incoming CAN frames to
 * them. onCreate wires each button to onClick, shows or hides buttons per vehicle code, then
 * clicks the opening tab. Each click hides every created fragment, sends a broadcast naming the
 * frame types that screen reads, then adds or shows that fragment, all in one transaction.
 * initStateData picks a screen by the frame's type byte, and for some screens the length byte as
 * well, and forwards the frame only to screens already created.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Mazda_Main extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it, so it is null whenever no
	 * activity instance exists.
	 */
	private static Raise_Mazda_Main mRaise_Mazda_Main = null;
	private Context mContext = null;
	/**
	 * Each fragment field stays null until its tab is first clicked; a non-null field means the
	 * fragment was added, which hideAllFragment and initStateData rely on.
	 */
	private Fragment mFragmentHUD = null;
	private Fragment mFragmentSound = null;
	private Fragment mFragmentIstop = null;
	private Fragment mFragmentOil_50 = null;
	private Fragment mFragmentOil_51 = null;
	private Fragment mFragmentSet = null;
	private Fragment mFragmentCD = null;
	private Fragment mFragmentFM = null;
	private Fragment mFragmentSafetySet = null;
	private Fragment mFragmentTaiYa = null;
	private Fragment mFragmenttimeService = null;
	private Fragment mFragmentmaintain = null;
	private FragmentManager fragmentManager = null;  
	/**
	 * Replaced on every click, because a FragmentTransaction can be committed only once.
	 */
	private FragmentTransaction fragmentTransaction = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.raise_mazda_main);
		mRaise_Mazda_Main = this;
		mContext = this;
		findView();
		showCarSetItemById(ToolClass.getPvCansetValue());
		// fragmentManager must be set before performClick below, because onClick begins its
		// transaction on it right away.
		fragmentManager = getFragmentManager(); 
		// Vehicle code 1010012 opens on the idle-stop screen and every other code opens on HUD;
		// performClick runs onClick at once.
		if (CanbusService.mCanbusUser==1010012) {
			findViewById(R.id.raise_mazda_istop).performClick();
		}else {
			findViewById(R.id.raise_mazda_hud).performClick();
		}
		
	}
	
	/**
	 * Every button, return included, goes to onClick; whether a button is visible is decided
	 * separately in showCarSetItemById.
	 */
	private void findView(){
		//车况
		findViewById(R.id.raise_mazda_return).setOnClickListener(this);
		findViewById(R.id.raise_mazda_hud).setOnClickListener(this);
		findViewById(R.id.raise_mazda_sound).setOnClickListener(this);
		findViewById(R.id.raise_mazda_istop).setOnClickListener(this);
		findViewById(R.id.raise_mazda_oil_50).setOnClickListener(this);
		findViewById(R.id.raise_mazda_oil_51).setOnClickListener(this);
		//设置
		findViewById(R.id.raise_mazda_set).setOnClickListener(this);
		findViewById(R.id.raise_mazda_cd).setOnClickListener(this);
		findViewById(R.id.raise_mazda_fm).setOnClickListener(this);
		findViewById(R.id.raise_mazda_safety).setOnClickListener(this);
		findViewById(R.id.raise_mazda_taiya).setOnClickListener(this);
		//保养
		findViewById(R.id.raise_mazda_NextService).setOnClickListener(this);
		findViewById(R.id.raise_mazda_maintain).setOnClickListener(this);
	}
	
	/**
	 * Sets button visibility for the vehicle code; codes not listed keep the visibility set in the
	 * layout file.
	 */
	private void showCarSetItemById(int mUser){
		switch (mUser) {
		case 1010007:  //cx-5 18款
		case 1010008:  //mazda3 手动驻车
		case 1010009:  //cx-4 自动驻车
			findViewById(R.id.raise_mazda_sound).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_mazda_fm).setVisibility(View.VISIBLE);
			//设置
			findViewById(R.id.raise_mazda_hud).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_mazda_safety).setVisibility(View.VISIBLE);
			break;
		// There is no break here: 1010013 also runs the 1010012 and 1010015 steps, and 1010012
		// runs the 1010015 steps. So all three hide CD and show tyre pressure, safety and next
		// service, and 1010013 also shows HUD.
		case 1010013: //CX-5 一高配
			findViewById(R.id.raise_mazda_hud).setVisibility(View.VISIBLE);
		case 1010012: //马5 胎压放在车况里
			findViewById(R.id.raise_mazda_cd).setVisibility(View.GONE);
			findViewById(R.id.raise_mazda_taiya).setVisibility(View.VISIBLE);
		case 1010015://新马三
			findViewById(R.id.raise_mazda_cd).setVisibility(View.GONE);
			findViewById(R.id.raise_mazda_taiya).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_mazda_safety).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_mazda_NextService).setVisibility(View.VISIBLE);
			break;
			
		// These three codes and 1010014 below do the same: they hide sound and FM and show
		// maintenance.
		case 1010004:  //6代老马6 无car_sound  无车况的双FM
		case 1010005:  //mazda3 自动驻车
		case 1010011:  //新CX-5
			findViewById(R.id.raise_mazda_sound).setVisibility(View.GONE);
			findViewById(R.id.raise_mazda_fm).setVisibility(View.GONE);
			findViewById(R.id.raise_mazda_maintain).setVisibility(View.VISIBLE);
			break;
			
		case 1010014:  //6代老马6 CANBUS
			findViewById(R.id.raise_mazda_sound).setVisibility(View.GONE);
			findViewById(R.id.raise_mazda_fm).setVisibility(View.GONE);
			findViewById(R.id.raise_mazda_maintain).setVisibility(View.VISIBLE);
			break;
			
		// Only the CD button is hidden; every other button keeps its layout visibility.
		case 1010010:  //cx-5 17款
			findViewById(R.id.raise_mazda_cd).setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null, so callers that check it
		// stop reaching a destroyed activity.
		mRaise_Mazda_Main = null;
		fragmentManager = null;
		fragmentTransaction = null;
		mFragmentHUD = null;
		mFragmentSound = null;
		mFragmentIstop = null;
		mFragmentOil_50 = null;
		mFragmentOil_51 = null;
		mFragmentSet = null;
		mFragmentCD = null;
		mFragmentFM = null;
		mFragmentSafetySet = null;
		mFragmentTaiYa = null;
		mFragmenttimeService = null;
		mFragmentmaintain = null;
		this.finish();
	}
	
	public static Raise_Mazda_Main getInstance(){
		return mRaise_Mazda_Main;
	}
	
	/**
	 * Byte 1 is the frame type and byte 2 its length. Each test runs on its own, but no type
	 * appears in two tests, so a frame reaches at most one fragment. A frame is forwarded only
	 * when the fragment field is set and its static instance exists, so hidden fragments keep
	 * getting updates.
	 */
	public void initStateData(byte[] da){
		if (da!=null) {
			int type = da[1] & 0xff;
			int len = da[2] & 0xff;
			
			if ((type==0x70&&len==0x08)||(type==0x71&&len==0x04)) {
				if (mFragmentSound != null && Raise_Mazda_Sound.getInstance() != null) {
					Raise_Mazda_Sound.getInstance().initDataState(da);
				}
			}
			
			// This is the same type and length check that Raise_Mazda_IStop.initDataState makes
			// again.
			if (type==0x52&&len==0x0d) {
				if (mFragmentIstop != null && Raise_Mazda_IStop.getInstance() != null) {
					Raise_Mazda_IStop.getInstance().initDataState(da);
				}
			}
			
			// CD, settings, FM, HUD, safety, tyre, next-service and maintenance frames match on
			// the type byte only; the length is not checked here.
			if (type==0x60||type==0x61||type==0X62||type==0X63) {
				if (mFragmentCD != null && Raise_Mazda_CD.getInstance() != null) {
					Raise_Mazda_CD.getInstance().initDataState(da);
				}
			}
			
			if (type==0x50&&len==0x10) {
				if (mFragmentOil_50 != null && Raise_Mazda_Oil_50.getInstance() != null) {
					Raise_Mazda_Oil_50.getInstance().initDataState(da);
				}
			}
			
			if (type==0x51&&len==0x1e) {
				if (mFragmentOil_51 != null && Raise_Mazda_Oil_51.getInstance() != null) {
					Raise_Mazda_Oil_51.getInstance().initDataState(da);
				}
			}
			
			if (type==0x41) {
				if (mFragmentSet != null && Raise_Mazda_Set.getInstance() != null) {
					Raise_Mazda_Set.getInstance().initDataState(da);
				}
			}
			
			if (type==0x72||type==0x73) {
				if (mFragmentFM != null && Raise_Mazda_FM.getInstance() != null) {
					Raise_Mazda_FM.getInstance().initDataState(da);
				}
			}
			
			if (type==0x40) {
				if (mFragmentHUD != null && Raise_Mazda_HUD.getInstance() != null) {
					Raise_Mazda_HUD.getInstance().initDataState(da);
				}
			}	
			//主动安全设置
			if (type==0x74) {
				if (mFragmentSafetySet != null && Raise_Mazda_SafetySet.getInstance() != null) {
					Raise_Mazda_SafetySet.getInstance().initDataState(da);
				}
			}
			//胎压
			if (type==0x26||type==0x27) {
				if (mFragmentTaiYa != null && Raise_Mazda_TaiYa.getInstance() != null) {
					Raise_Mazda_TaiYa.getInstance().initDataState(da);
				}
			}
			//下次保养里程
			if (type==0x30) {
				if (mFragmenttimeService != null && Raise_Mazda_TimeSerVice.getInstance() != null) {
					Raise_Mazda_TimeSerVice.getInstance().initDataState(da);
				}
			}
			//保养流水
			if (type==0x31) {
				if (mFragmentmaintain != null && Raise_Mazda_Maintain.getInstance() != null) {
					Raise_Mazda_Maintain.getInstance().initDataState(da);
				}
			}
		}
	}
	
	/**
	 * Adds a hide for each fragment created so far; null fields are skipped because those
	 * fragments were never added.
	 */
	private void hideAllFragment(FragmentTransaction fragmentTransaction) {
		if (mFragmentHUD != null) {
			fragmentTransaction.hide(mFragmentHUD);
		}
		if (mFragmentSound != null) {
			fragmentTransaction.hide(mFragmentSound);
		}
		if (mFragmentIstop != null) {
			fragmentTransaction.hide(mFragmentIstop);
		}
		if (mFragmentOil_50 != null) {
			fragmentTransaction.hide(mFragmentOil_50);
		}
		if (mFragmentOil_51 != null) {
			fragmentTransaction.hide(mFragmentOil_51);
		}
		if (mFragmentSet != null) {
			fragmentTransaction.hide(mFragmentSet);
		}
		if (mFragmentCD != null) {
			fragmentTransaction.hide(mFragmentCD);
		}
		if (mFragmentFM != null) {
			fragmentTransaction.hide(mFragmentFM);
		}
		if (mFragmentSafetySet != null) {
			fragmentTransaction.hide(mFragmentSafetySet);
		}
		if (mFragmentTaiYa != null) {
			fragmentTransaction.hide(mFragmentTaiYa);
		}
		if (mFragmenttimeService != null) {
			fragmentTransaction.hide(mFragmenttimeService);
		}
		if (mFragmentmaintain != null) {
			fragmentTransaction.hide(mFragmentmaintain);
		}
	}
	
	@Override
	public void onClick(View v) {
		// A new transaction on each click: everything is hidden first, then the chosen fragment is
		// added or shown, and the one commit at the end applies both steps.
		fragmentTransaction = fragmentManager.beginTransaction();
		hideAllFragment(fragmentTransaction);
		switch (v.getId()) {
		// Return finishes the activity, and the hide-all transaction below is still committed.
		case R.id.raise_mazda_return:
			this.finish();
			break;

		case R.id.raise_mazda_hud:
			// Each case passes 0x90 and the same type values that initStateData routes to that
			// fragment, here 0x40 for HUD.
			ToolClass.sendBroadcast(mContext, 0x90, 0x40, 0);
			// On the first visit the fragment is created and added to the shared container; later
			// visits only show the existing one, so its views and values stay.
			if (mFragmentHUD == null) {
				mFragmentHUD = new Raise_Mazda_HUD();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentHUD);
			}else {
				fragmentTransaction.show(mFragmentHUD);
			}
			break;
			
		case R.id.raise_mazda_sound:
			// Two types, matching the 0x70 and 0x71 frames routed to the sound screen.
			ToolClass.sendBroadcast(mContext, 0x90, 0x70, 0);
			ToolClass.sendBroadcast(mContext, 0x90, 0x71, 0);
			if (mFragmentSound == null) {
				mFragmentSound = new Raise_Mazda_Sound();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentSound);
			}else {
				fragmentTransaction.show(mFragmentSound);
			}
			break;
			
		case R.id.raise_mazda_istop:
			ToolClass.sendBroadcast(mContext, 0x90, 0x52, 0);
			if (mFragmentIstop == null) {
				mFragmentIstop = new Raise_Mazda_IStop();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentIstop);
			}else {
				fragmentTransaction.show(mFragmentIstop);
			}
			break;
			
		case R.id.raise_mazda_oil_50:
			ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0);
			if (mFragmentOil_50 == null) {
				mFragmentOil_50 = new Raise_Mazda_Oil_50();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentOil_50);
			}else {
				fragmentTransaction.show(mFragmentOil_50);
			}
			break;
			
		case R.id.raise_mazda_oil_51:
			ToolClass.sendBroadcast(mContext, 0x90, 0x51, 0);
			if (mFragmentOil_51 == null) {
				mFragmentOil_51 = new Raise_Mazda_Oil_51();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentOil_51);
			}else {
				fragmentTransaction.show(mFragmentOil_51);
			}
			break;
			
		case R.id.raise_mazda_set:
			ToolClass.sendBroadcast(mContext, 0x90, 0x41, 0);
			if (mFragmentSet == null) {
				mFragmentSet = new Raise_Mazda_Set();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentSet);
			}else {
				fragmentTransaction.show(mFragmentSet);
			}
			break;
			
		case R.id.raise_mazda_cd:
			// Four types, one for each CD frame type that initStateData routes to Raise_Mazda_CD.
			ToolClass.sendBroadcast(mContext, 0x90, 0x60, 0);
			ToolClass.sendBroadcast(mContext, 0x90, 0x61, 0);
			ToolClass.sendBroadcast(mContext, 0x90, 0x62, 0);
			ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0);
			if (mFragmentCD == null) {
				mFragmentCD = new Raise_Mazda_CD();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentCD);
			}else {
				fragmentTransaction.show(mFragmentCD);
			}
			break;
			
		case R.id.raise_mazda_fm:
			ToolClass.sendBroadcast(mContext, 0x90, 0x72, 0);
			ToolClass.sendBroadcast(mContext, 0x90, 0x73, 0);
			if (mFragmentFM == null) {
				mFragmentFM = new Raise_Mazda_FM();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentFM);
			}else {
				fragmentTransaction.show(mFragmentFM);
			}
			break;
			
			
		case R.id.raise_mazda_safety:
			ToolClass.sendBroadcast(mContext, 0x90, 0x74, 0);
			if (mFragmentSafetySet == null) {
				mFragmentSafetySet = new Raise_Mazda_SafetySet();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentSafetySet);
			}else {
				fragmentTransaction.show(mFragmentSafetySet);
			}
			break;
			
		case R.id.raise_mazda_taiya:
			// 0x26 and 0x27 match the two tyre frame types in initStateData.
			ToolClass.sendBroadcast(mContext, 0x90, 0x26, 0);
			ToolClass.sendBroadcast(mContext, 0x90, 0x27, 0);
			if (mFragmentTaiYa == null) {
				mFragmentTaiYa = new Raise_Mazda_TaiYa();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentTaiYa);
			}else {
				fragmentTransaction.show(mFragmentTaiYa);
			}
			break;
			
		case R.id.raise_mazda_NextService:
			// 0x30 is the type routed to Raise_Mazda_TimeSerVice, and 0x31 below is routed to
			// Raise_Mazda_Maintain.
			ToolClass.sendBroadcast(mContext, 0x90, 0x30, 0);
			if (mFragmenttimeService == null) {
				mFragmenttimeService = new Raise_Mazda_TimeSerVice();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmenttimeService);
			}else {
				fragmentTransaction.show(mFragmenttimeService);
			}
			break;
			
		case R.id.raise_mazda_maintain:
			ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0);
			if (mFragmentmaintain == null) {
				mFragmentmaintain = new Raise_Mazda_Maintain();
				fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mFragmentmaintain);
			}else {
				fragmentTransaction.show(mFragmentmaintain);
			}
			break;
		}
		// The commit runs after every button, including return.
		fragmentTransaction.commit();
	}

}

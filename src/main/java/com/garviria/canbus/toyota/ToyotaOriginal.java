/*
 * Hosts a screen with a title, a row of buttons and one fragment container. Buttons swap
 * ToyotaMoment, ToyotaHistory, ToyotaTmps and ToyotaHybird in that container, or open a settings
 * activity chosen by CanbusService.mCanbusUser. Static getters return protocol type strings and
 * switch to the XBS_ set when the user id is 4002002, the same id getXbsPradoTyle tests. The
 * activity publishes itself in toOriginalObject and starts with ToyotaMoment. On destroy it
 * finishes any ToyotaSoundSet, broadcasts canbus.intent.toyota.save and clears the static
 * reference.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ToyotaOriginal extends Activity implements View.OnClickListener{
	public static ToyotaOriginal toOriginalObject = null;
	/** type list */
	private static final String TOYOTA_SPEED_TYPE = "21";
	/**
	 * Each getToyota*Type getter returns the XBS_ member of its pair for user id 4002002 and the
	 * plain member for any other id.
	 */
	private static final String TOYOTA_MOMENT_TYPE = "27";
	private static final String TOYOTA_DOOR_TYPE = "24";
	private static final String TOYOTA_SOUND_TYPE = "31";
	public static final String TOYOTA_AIR_TYPE = "28";
	
	public static final String TOYOTA_SYSTEM_TYPE = "32";
    public static final String TOYOTA_HISTORY_TYPE = "23";
    public static final String TOYOTA_TMPS_TYPE = "25";
    public static final String TOYOTA_HYBRID_TYPE = "1f";
    public static final String TOYOTA_DYNAMIC_TYPE = "22";
    public static final String TOYOTA_RADAR_TYPE = "1e";
    public static final String TOYOTA_FORNT_RADAR_TYPE = "1d";
    public static final String TOYOTA_CARSET_TYPE = "26";
    
    private static final String TOYOTA_XBS_MOMENT_TYPE = "05";
    private static final String TOYOTA_XBS_DOOR_TYPE = "03";
    private static final String TOYOTA_XBS_AIR_TYPE = "07";
    private static final String TOYOTA_XBS_SPEED_TYPE = "02";
    private static final String TOYOTA_XBS_SOUND_TYPE = "08";
    public static final String TOYOTA_XBS_RADAR_TYPE = "04";
	public TextView title_Text = null;
	/**
	 * A transaction can be committed only once, so onClick begins a new one on every click and
	 * commits it at the end.
	 */
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	/**
	 * Each fragment is created on its first selection and afterwards only hidden or shown, so it
	 * keeps its views and state between switches.
	 */
	private ToyotaMoment momentState = null;
	private ToyotaHistory historyState = null;
	private ToyotaTmps tmpsState = null;
	private ToyotaHybird hybridState = null;
	private ToyotaCarset carset = null; 
	private int mUser = ToolClass.getPvCansetValue();
	
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of the saved bundle keeps the framework from restoring earlier
		// fragments, so the ToyotaMoment added below is the only one in the container.
		super.onCreate(null);
		setContentView(R.layout.toyota_original);
		toOriginalObject = this;
		mContext = this;
		
		findViewById(R.id.dynamic_static).setOnClickListener(this);
		findViewById(R.id.history_static).setOnClickListener(this);
		findViewById(R.id.tire_static).setOnClickListener(this);
		findViewById(R.id.hybrid_static).setOnClickListener(this);
		findViewById(R.id.car_set).setOnClickListener(this);
		title_Text =(TextView) findViewById(R.id.title_Text);
		momentState = new ToyotaMoment();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		// momentState is non-null from here on, so the dynamic_static branch normally just shows
		// it.
		fragmentTransaction.add(R.id.my_fragment_layout, momentState);
		fragmentTransaction.commit();
		
		findViewById(R.id.to_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				carSetBackEvent();
			}
		});
		if (CanbusService.mCanbusUser == 1002010) {
			// GONE removes the button and its space from the row, unlike INVISIBLE.
			findViewById(R.id.hybrid_static).setVisibility(View.GONE);
		}
		
		if (CanbusService.mCanbusUser == 1002006) {
			findViewById(R.id.tire_static).setVisibility(View.GONE);
			findViewById(R.id.hybrid_static).setVisibility(View.GONE);
			findViewById(R.id.car_set).setVisibility(View.GONE);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed by returning true, so leaving the screen goes through
		// carSetBackEvent just as the to_return button does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			carSetBackEvent();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void carSetBackEvent() {
		if(carset != null){
			// A visible carset.layout[0] is treated as the top level, which closes the activity;
			// any other state steps back inside carset through backInterface.
			if(carset.layout[0].getVisibility() == View.VISIBLE){
				backActivity();
			}else{
				carset.backInterface();
			}
		}else{
			backActivity();
		}
	}

	@Override
	public void onClick(View v) {
		// Each fragment branch hides every other existing fragment and then shows or adds its own.
		// The commit at the end also runs when a branch adds nothing.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.dynamic_static:
			title_Text.setText(R.string.toyota_fuelconsumption);	
			if(historyState != null){
				fragmentTransaction.hide(historyState);
			}			
			if(tmpsState != null){
				fragmentTransaction.hide(tmpsState);
			}
			if(carset != null){
				fragmentTransaction.hide(carset);
			}
			if(hybridState != null){
				fragmentTransaction.hide(hybridState);
			}
			if(momentState != null){
				fragmentTransaction.show(momentState);
			}else{
				momentState = new ToyotaMoment();
				fragmentTransaction.add(R.id.my_fragment_layout, momentState);
			}
			
			break;
		case R.id.history_static:
			title_Text.setText(R.string.toyota_historical);
			if(momentState != null){
				fragmentTransaction.hide(momentState);
			}
			if(tmpsState != null){
				fragmentTransaction.hide(tmpsState);
			}
			if(carset != null){
				fragmentTransaction.hide(carset);
			}
			if(hybridState != null){
				fragmentTransaction.hide(hybridState);
			}
			if(historyState != null){
				fragmentTransaction.show(historyState);
			}else{
				historyState = new ToyotaHistory();
				fragmentTransaction.add(R.id.my_fragment_layout, historyState);
			}
			break;
		case R.id.hybrid_static:
			// When ty_hydis is not 1, the click changes neither the title nor the fragments.
			if(CanbusService.ty_hydis == 1){
				title_Text.setText(R.string.toyota_oil_electricity);
				if(momentState != null){
					fragmentTransaction.hide(momentState);
				}
				if(historyState != null){
					fragmentTransaction.hide(historyState);
				}
				if(tmpsState != null){
					fragmentTransaction.hide(tmpsState);
				}
				if(carset != null){
					fragmentTransaction.hide(carset);
				}
				if(hybridState != null){
					fragmentTransaction.show(hybridState);
				}else{
					hybridState = new ToyotaHybird(); 
					fragmentTransaction.add(R.id.my_fragment_layout, hybridState);
				}
			}
			break;
		case R.id.tire_static:
			// The tyre view is offered only when ty_tpison is 1; otherwise the click does nothing.
			if(CanbusService.ty_tpison  == 1){
				title_Text.setText(R.string.toyota_temp_info);
				if(momentState != null){
					fragmentTransaction.hide(momentState);
				}
				if(historyState != null){
					fragmentTransaction.hide(historyState);
				}
				if(carset != null){
					fragmentTransaction.hide(carset);
				}
				if(hybridState != null){
					fragmentTransaction.hide(hybridState);
				}
				if(tmpsState != null){
					fragmentTransaction.show(tmpsState);
				}else{
					// The instance is created only when the ignition is on and it is added.
					// A later click then shows the fragment that was added.
					if(CanbusService.isIgOn){
						tmpsState = new ToyotaTmps();
						fragmentTransaction.add(R.id.my_fragment_layout, tmpsState);
					}else{
						Toast.makeText(mContext,"IG is closed", 2000).show();
					}
				}
			}
			break;
			
		case R.id.car_set:
			// The settings target depends on the user id: Raise_Camry_Set for seven ids,
			// ToyotaSoundSet for 1002009, Raise_21_Levin_Set for 1002011, and ToyotaCarSetNew for
			// every other id.
			if (CanbusService.mCanbusUser == 1002004
					|| CanbusService.mCanbusUser == 1002003
					|| CanbusService.mCanbusUser == 1002012
					|| CanbusService.mCanbusUser == 1002013
					|| CanbusService.mCanbusUser == 1002015
					|| CanbusService.mCanbusUser == 1002014) {
				final Intent intent = new Intent(this, Raise_Camry_Set.class);
				startActivity(intent);
			} else if (CanbusService.mCanbusUser == 1002009) {
				final Intent intent = new Intent(this, ToyotaSoundSet.class);
				startActivity(intent);
			} else if (CanbusService.mCanbusUser == 7026002) {
				final Intent intent = new Intent(this, Raise_Camry_Set.class);
				startActivity(intent);
			} else if (CanbusService.mCanbusUser == 1002011) {
				final Intent intent = new Intent(this, Raise_21_Levin_Set.class);
				startActivity(intent);
			}else {
				final Intent intent = new Intent(this, ToyotaCarSetNew.class);
				startActivity(intent);
			}
			break;
		}
		fragmentTransaction.commit();
	}
	
	private void backActivity() {
		this.finish();
	}
	
	/**
	 * Equivalent to returning toOriginalObject: the activity while it is alive, null before
	 * creation or after destroy.
	 */
	public static ToyotaOriginal getInstance(){
		if(toOriginalObject != null){
			return toOriginalObject;
		}else{
			return null;
		}
		
	}
	
	/**
	 * getXbsPradoTyle
	 * 普拉多XBS架构特制
	 */
	public static boolean getXbsPradoTyle() {
		if (CanbusService.mCanbusUser == 4002002) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * getXbsPradoRadarSet
	 * 普拉多XBS
	 */
	public static boolean getXbsPradoRadarSet(String typeStr) {
		boolean isRadarView = false;
		// The && short-circuits, so a null typeStr is tolerated for other users. For user 4002002,
		// typeStr must be non-null because equals is called on it.
		if (getXbsPradoTyle() && typeStr.equals(TOYOTA_XBS_RADAR_TYPE)) {
			isRadarView = true;
		}
		return isRadarView;
	}
	
	//门系装
	public static String getToyotaDoorType() {
		String tempStr = null;
		// For example, user 4002002 gets "03" and any other id gets "24"; the next four getters
		// follow the same pattern with their own pairs.
		switch (CanbusService.mCanbusUser) {
		case 4002002:
			tempStr = TOYOTA_XBS_DOOR_TYPE;
			break;
			
		default:
			tempStr = TOYOTA_DOOR_TYPE;
			break;
		}
		return tempStr;
	}
	
	//空调
	public static String getToyotaAirconType() {
		String tempStr = null;
		switch (CanbusService.mCanbusUser) {
		case 4002002:
			tempStr = TOYOTA_XBS_AIR_TYPE;
			break;
			
		default:
			tempStr = TOYOTA_AIR_TYPE;
			break;
		}
		return tempStr;
	}
	
	public static String getToyotaSoundType() {
		String tempStr = null;
		switch (CanbusService.mCanbusUser) {
		case 4002002:
			tempStr = TOYOTA_XBS_SOUND_TYPE;
			break;
			
		default:
			tempStr = TOYOTA_SOUND_TYPE;
			break;
		}
		return tempStr;
	}
	
	public static String getToyotaMomentType() {
		String tempStr = null;
		switch (CanbusService.mCanbusUser) {
		case 4002002:
			tempStr = TOYOTA_XBS_MOMENT_TYPE;
			break;
			
		default:
			tempStr = TOYOTA_MOMENT_TYPE;
			break;
		}
		return tempStr;
	}
	
	public static String getToyotaSpeedType() {
		String tempStr = null;
		switch (CanbusService.mCanbusUser) {
		case 4002002:
			tempStr = TOYOTA_XBS_SPEED_TYPE;
			break;
			
		default:
			tempStr = TOYOTA_SPEED_TYPE;
			break;
		}
		return tempStr;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Finishes ToyotaSoundSet if it is still open, since the car_set button may have started
		// it from here.
		if (ToyotaSoundSet.getInstance() != null) {
			ToyotaSoundSet.getInstance().finish();
		}
		
		Context context = getApplicationContext();
		// The save broadcast goes out through the application context, and only when that context
		// is non-null.
		Intent mIntent = new Intent("canbus.intent.toyota.save");
		if(context != null)
			context.sendBroadcast(mIntent);
		
		// Clearing the static reference makes getInstance return null once the activity is gone.
		if(toOriginalObject != null){
			toOriginalObject = null;
		}
		this.finish();
	}
}

/*
 * Hosts a row of buttons that either switch which settings fragment is shown in one container or
 * launch separate screens. It also forwards incoming frame strings to whichever sound or CD screen
 * is open. The drive fragment is added at creation; each other fragment is created the first time
 * its button is pressed and recorded in mFragmentList. From then on fragments are switched by
 * showing one and hiding the rest within a single transaction. A static reference to the running
 * activity lets other code reach initState, and it is cleared in onDestroy.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

public class HiworldZygMain extends Activity implements View.OnClickListener {
	private Context mContext;
	public static HiworldZygMain peuOriObject = null;
	public static final String ZYG_CD_STATE = "zyg_cd_state";
	public static final String ZYG_CD_SPECIALNAME = "zyg_cd_specialName";
	public static final String ZYG_CD_SONGNAME = "zyg_cd_songName";
	public static final String ZYG_CD_SINGERNAME = "zyg_cd_singerName";
	public static final String ZYG_CD_FILENAME = "zyg_cd_fileName";
	
	private FragmentManager fragmentManager = null;
    private FragmentTransaction fragmentTransaction =null;
    private HiworldZyxDriveSet driveFrag = null;
    private HiworldZyxLampSet lampFrag = null;
    private HiworldZyxDoorSet doorFrag = null;
    private HiworldZyxUnitSet unitFrag = null;
    private HiworldZyxLanguageSet languageFrag = null;
    private HiworldZyxCompassSet compassFrag = null;
    private HiworldZygCheXingSet chenxingFrag = null;
	/**
	 * Every fragment ever added to the container, in the order added; hideAllFragment walks this
	 * list so that only the chosen fragment stays visible.
	 */
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	
	/**
	 * Order matters: setButtonState selects by index into this array, so drive through compass are
	 * 0 to 5, the three activity launchers are 6 to 8, and the chexing button is 9.
	 */
	private int[] buttonId = {R.id.shangshe_zyx_drive_set, R.id.shangshe_zyx_lamp_set,R.id.shangshe_zyx_door_set,
			R.id.shangshe_zyx_unit_set,R.id.shangshe_zyx_language_set,R.id.shangshe_zyx_compass_set,
			R.id.shangshe_zyg_aircon_set, R.id.shangshe_zyg_gongfang_set,R.id.shangshe_zyg_cd_set,
			R.id.shangshe_zyg_chexing_set};
	private Button[] button = new Button[buttonId.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState keeps the framework from restoring previously
		// saved fragments, so the drive fragment added here is the only one in the container at
		// start.
		super.onCreate(null);
		setContentView(R.layout.hiworld_zyg_main);
		peuOriObject = this;
		this.mContext = this;
		findViewUI();
		driveFrag = new HiworldZyxDriveSet();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.shangshe_zyx_fragment, driveFrag);
		fragmentTransaction.commit();
		// Registering driveFrag lets later clicks hide it when another fragment is chosen.
		mFragmentList.add(driveFrag);		
	}
	
	private void findViewUI() {
		findViewById(R.id.shangshe_zyx_return).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		for (int i = 0; i < buttonId.length; i++) {
			button[i] = (Button) findViewById(buttonId[i]);
			button[i].setOnClickListener(this);
		}
		// Marks the drive button selected, matching the drive fragment shown at start.
		setButtonState(0);
	}
	
	/**
	 * Returns the string stored under itemStr, or "empty" when the preferences object is null or
	 * the key is absent.
	 */
	public static String readInitCdData(String itemStr, SharedPreferences cdPreferences){
		if (cdPreferences == null)
			return "empty";
		
		String state = cdPreferences.getString(itemStr, "empty");
		if ("empty".equals(state)){
			return "empty";
		}
		return state;
	}
	
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		// A fresh transaction is begun on every click and committed after the switch, even for the
		// launcher buttons, which add nothing to it.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
        case R.id.shangshe_zyx_drive_set:
            setButtonState(0);
            // An existing fragment is only shown while the others are hidden. A new fragment is
            // first added and listed, so that hideAllFragment issues show for it and hide for
            // every other fragment in the same transaction. Every fragment case below follows this
            // pattern.
            if (driveFrag != null) {
            	hideAllFragment(driveFrag);
            }else {
				driveFrag = new HiworldZyxDriveSet();
				fragmentTransaction.add(R.id.shangshe_zyx_fragment, driveFrag);
				mFragmentList.add(driveFrag);
				hideAllFragment(driveFrag);
			} 		        
			break;
		case R.id.shangshe_zyx_lamp_set:
			 setButtonState(1);
	            if (lampFrag != null) {
	            	hideAllFragment(lampFrag);
	            }else {
	            	lampFrag = new HiworldZyxLampSet();
					fragmentTransaction.add(R.id.shangshe_zyx_fragment, lampFrag);
					mFragmentList.add(lampFrag);
					hideAllFragment(lampFrag);
				} 
			break;
		case R.id.shangshe_zyx_door_set:
			 setButtonState(2);	            
	            if (doorFrag != null) {
	            	hideAllFragment(doorFrag);
	            }else {
	            	doorFrag = new HiworldZyxDoorSet();
					fragmentTransaction.add(R.id.shangshe_zyx_fragment, doorFrag);
					mFragmentList.add(doorFrag);
					hideAllFragment(doorFrag);
				} 
			break;
		case R.id.shangshe_zyx_unit_set:
			 setButtonState(3);
	            if (unitFrag != null) {
	            	hideAllFragment(unitFrag);
	            }else {
	            	unitFrag = new HiworldZyxUnitSet();
					fragmentTransaction.add(R.id.shangshe_zyx_fragment, unitFrag);
					mFragmentList.add(unitFrag);
					hideAllFragment(unitFrag);
				} 		           
			break;
		case R.id.shangshe_zyx_language_set:
			 setButtonState(4);
	            if (languageFrag != null) {
	            	hideAllFragment(languageFrag);
	            }else {
	            	languageFrag = new HiworldZyxLanguageSet();
					fragmentTransaction.add(R.id.shangshe_zyx_fragment, languageFrag);
					mFragmentList.add(languageFrag);
					hideAllFragment(languageFrag);
				} 
			break;
		case R.id.shangshe_zyx_compass_set:
			  setButtonState(5);	            
	            if (compassFrag != null) {
	            	hideAllFragment(compassFrag);
	            }else {
	            	compassFrag = new HiworldZyxCompassSet();
					fragmentTransaction.add(R.id.shangshe_zyx_fragment, compassFrag);
					mFragmentList.add(compassFrag);
					hideAllFragment(compassFrag);
				} 
			break;
		case R.id.shangshe_zyg_aircon_set:
			// The activity-launching buttons leave the selected button unchanged because they do
			// not call setButtonState.
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.shangshe_zyg_cd_set:
			  startActivity(HiworldZygCD.class);
			break;
		case R.id.shangshe_zyg_gongfang_set:
			startActivity(HiworldZygSound.class);
			break;
		case R.id.shangshe_zyg_chexing_set:
			setButtonState(9);
            if (chenxingFrag != null) {
            	hideAllFragment(chenxingFrag);
            }else {
            	chenxingFrag = new HiworldZygCheXingSet();
				fragmentTransaction.add(R.id.shangshe_zyx_fragment, chenxingFrag);
				mFragmentList.add(chenxingFrag);
				hideAllFragment(chenxingFrag);
			} 
			break;
		default:
			break;
		}
		fragmentTransaction.commit();
	}
	
	private void setButtonState(int temp) {
		int buttonCount = buttonId.length;
		for (int i = 0; i < buttonCount; i++) {
			if (i == temp) {
				button[i].setSelected(true);
			} else {
				button[i].setSelected(false);

			}
		}
	}
	
	public static HiworldZygMain getInstance() {
		// Returns the activity set in onCreate, or null before that and after onDestroy.
		return (peuOriObject != null) ? peuOriObject : null;
	}
	
	
	/**
	 * Routes a frame by its byte 3 and a minimum length: type 0xA6 goes to the sound screen, and
	 * types 0xAE and 0xA5 go to the CD screen's two handlers. Each handler is called only if that
	 * screen has a live instance; otherwise the frame is dropped. For example, a 12-byte frame
	 * with 0xAE is not forwarded, since that type needs 17 bytes. A null result from strToBytes
	 * skips all routing.
	 */
	public void initState(String strData) {
		byte[] frameData = ToolClass.strToBytes(strData);
		if (frameData != null) {
			if (frameData.length >= 11 && frameData[3] == (byte) 0xA6) {   //音效增益
				if (HiworldZygSound.getInstance() != null) {
					HiworldZygSound.getInstance().initStateDate(strData);
				}			
			}
			if (frameData.length >= 17 && frameData[3] == (byte) 0xAE) {
				if (HiworldZygCD.getInstance() != null) {
					HiworldZygCD.getInstance().initState(strData);
				}			
			}
			if (frameData.length >= 53 && frameData[3] == (byte) 0xA5) {
				if (HiworldZygCD.getInstance() != null) {
					HiworldZygCD.getInstance().initState2(strData);
				}			
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(peuOriObject !=null){
			peuOriObject = null;
		}
	}
	
	//隐藏所有的fragment
	private void hideAllFragment(Fragment fragment){
		// If fragment is null or not in the list, every listed fragment is hidden. This method
		// only queues operations on fragmentTransaction; the caller commits them.
		for (int i = 0; i < mFragmentList.size(); i++) {
			if (fragment != null && mFragmentList.get(i)== fragment) {
				fragmentTransaction.show(fragment);
			}else {
				fragmentTransaction.hide(mFragmentList.get(i));
			}
		}
	}

}

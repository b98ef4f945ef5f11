/*
 * Hosts the vehicle settings pages behind six bottom buttons and also holds static helpers that
 * store and route incoming CAN data. Touching a button swaps its background between normal and
 * pressed drawables; releasing it either switches the visible fragment (car, air conditioning,
 * sound, other) by hiding the rest and showing or lazily adding the chosen one, or opens the CD or
 * compass activity. enterZygSubClass first persists data through writeData and then forwards it to
 * whichever fragment singleton is alive, with the type codes chosen by CanbusService.mCanbusUser.
 * readInitData reads from the static preferences assigned in onCreate, so it returns "empty" until
 * an instance has been created.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ZygOriginal extends Activity implements View.OnTouchListener {
	/**
	 * Type codes compared with typeData in the static routing and storage helpers.
	 */
	public static final String ZYG_AIR_CON = "05";
	public static final String ZYG_AIR_CON_Xinpu = "21";
	public static final String ZYG_CAR_SET = "07";
	public static final String ZYG_SOUND_SET = "31";
	public static final String ZYG_CAR_DOOR = "0a";
	
	/**
	 * Preference keys under which writeCdData stores CD state and text fields.
	 */
	public static final String ZYG_CD_STATE = "zyg_cd_state";
	public static final String ZYG_CD_FILENAME = "zyg_cd_fileName";
	public static final String ZYG_CD_SPECIALNAME = "zyg_cd_specialName";
	public static final String ZYG_CD_SINGERNAME = "zyg_cd_singerName";
	public static final String ZYG_CD_SONGNAME = "zyg_cd_songName";
	
	public static final String ZYG_CAR_SET_FILE = "zygCarSetFile";
	private static SharedPreferences mSharedPreferences = null;
	
	public Context mContext;
	public static ZygOriginal zygOrigObject = null;
	private ZygCarSet zygCarSet;
	private ZygAirconSet zygAirconSet;
	private ZygSoundSet zygSoundSet;
	private ZygOtherSet zygOtherSet;
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	private TextView zyg_original_text;
	/**
	 * buttomLayId, buttomLay, buttomImg, buttomHImg and titleArr are parallel: index i ties one
	 * button to its normal drawable, pressed drawable and title.
	 */
	private final int[] buttomLayId = { R.id.zyg_org_oneLay, R.id.zyg_org_twoLay,
			R.id.zyg_org_threeLay, R.id.zyg_org_fourLay,R.id.zyg_org_fiveLay,R.id.zyg_org_sixLay };
	private final RelativeLayout[] buttomLay = new RelativeLayout[buttomLayId.length];
	private final int[] buttomImg = { R.drawable.zyg_buttom_set,
			R.drawable.zyg_buttom_aircon, R.drawable.zyg_buttom_voic,
			R.drawable.zyg_buttom_cd ,R.drawable.zyg_buttom_other,R.drawable.zyg_buttom_other};
	private final int[] buttomHImg = { R.drawable.zyg_buttom_set_d,
			R.drawable.zyg_buttom_aircon_d, R.drawable.zyg_buttom_voic_d,
			R.drawable.zyg_buttom_cd_d,R.drawable.zyg_buttom_other_d,R.drawable.zyg_buttom_other_d };
	private String[] titleArr = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Fragments are not restored from saved state; the default page is added fresh below.
		super.onCreate(null);
		setContentView(R.layout.zyg_original);
		zygOrigObject = this;
		mContext = this;
		titleArr = getResources().getStringArray(R.array.zygOrgTitleArr);
		mSharedPreferences = getSharedPreferences(ZYG_CAR_SET_FILE, android.content.Context.MODE_PRIVATE);
		findViewUI();
		// The car page is added as the default and kept in zygCarSet, so tapping the first button
		// later shows it rather than adding a second copy.
		zygCarSet = new ZygCarSet();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.zyg_fragment_layout, zygCarSet);
		fragmentTransaction.commit();
	}

	private void findViewUI() {
		zyg_original_text = (TextView) findViewById(R.id.zyg_original_text);
		for (int i = 0; i < buttomLayId.length; i++) {
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			// Touch, not click, listeners so the pressed image can follow the finger.
			buttomLay[i].setOnTouchListener(this);
		}
		findViewById(R.id.zyg_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ACTION_DOWN shows the pressed image, ACTION_MOVE outside the view restores the normal
		// image, and ACTION_UP restores it and switches the page. Returning true consumes the
		// gesture so the MOVE and UP events keep arriving.
		if (MotionEvent.ACTION_DOWN == event.getAction()) {
			setButtomImg(v.getId(), buttomHImg, false);
		} else if (MotionEvent.ACTION_MOVE == event.getAction()) {
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				for (int i = 0; i < buttomLayId.length; i++) {
					if (buttomLayId[i] == v.getId()) {
						buttomLay[i].setBackgroundResource(buttomImg[i]);
						break;
					}
				}
			}
		} else if (MotionEvent.ACTION_UP == event.getAction()) {
			setButtomImg(v.getId(), buttomImg, true);
		}
		return true;
	}

	/**
	 * The buttomImg parameter shadows the field: onTouch passes either the normal or the pressed
	 * set. The title changes only on release and not for the fourth and sixth buttons, which open
	 * other activities and leave the current page and title in place.
	 */
	private void setButtomImg(int id, int[] buttomImg, boolean isUp) {
		for (int i = 0; i < buttomLayId.length; i++) {
			if (buttomLayId[i] == id) {
				buttomLay[i].setBackgroundResource(buttomImg[i]);
				if (R.id.zyg_org_fourLay != id && isUp&&R.id.zyg_org_sixLay != id) {
					zyg_original_text.setText(titleArr[i]);
				}
				break;
			}
		}
		if (isUp) {
			// A new transaction is needed for each switch because a committed one cannot be
			// reused. For the activity buttons it stays empty but is still committed.
			fragmentTransaction = fragmentManager.beginTransaction();
			switch (id) {
			case R.id.zyg_org_oneLay:
				if (zygAirconSet != null) {
					fragmentTransaction.hide(zygAirconSet);
				}
				if (zygSoundSet != null) {
					fragmentTransaction.hide(zygSoundSet);
				}
				if (zygOtherSet != null) {
					fragmentTransaction.hide(zygOtherSet);
				}
				// Each page is created once and kept in its field, so later taps only hide and
				// show existing fragments.
				if (zygCarSet != null) {
					fragmentTransaction.show(zygCarSet);
				} else {
					zygCarSet = new ZygCarSet();
					fragmentTransaction.add(R.id.zyg_fragment_layout, zygCarSet);
				}
				break;
			case R.id.zyg_org_twoLay:
				if (zygCarSet != null) {
					fragmentTransaction.hide(zygCarSet);
				}
				if (zygSoundSet != null) {
					fragmentTransaction.hide(zygSoundSet);
				}
				if (zygOtherSet != null) {
					fragmentTransaction.hide(zygOtherSet);
				}
				if (zygAirconSet != null) {
					fragmentTransaction.show(zygAirconSet);
				} else {
					zygAirconSet = new ZygAirconSet();
					fragmentTransaction.add(R.id.zyg_fragment_layout,
							zygAirconSet);
				}
				break;
			case R.id.zyg_org_threeLay:
				if (zygCarSet != null) {
					fragmentTransaction.hide(zygCarSet);
				}
				if (zygAirconSet != null) {
					fragmentTransaction.hide(zygAirconSet);
				}
				if (zygOtherSet != null) {
					fragmentTransaction.hide(zygOtherSet);
				}
				if (zygSoundSet != null) {
					fragmentTransaction.show(zygSoundSet);
				} else {
					zygSoundSet = new ZygSoundSet();
					fragmentTransaction.add(R.id.zyg_fragment_layout,
							zygSoundSet);
				}
				break;
			case R.id.zyg_org_fourLay:
				startActivity(ZygCd.class);
				break;
			case R.id.zyg_org_fiveLay:
				if (zygCarSet != null) {
					fragmentTransaction.hide(zygCarSet);
				}
				if (zygAirconSet != null) {
					fragmentTransaction.hide(zygAirconSet);
				}
				if (zygSoundSet != null) {
					fragmentTransaction.hide(zygSoundSet);
				}
				if (zygOtherSet != null) {
					fragmentTransaction.show(zygOtherSet);
				} else {
					zygOtherSet = new ZygOtherSet();
					fragmentTransaction.add(R.id.zyg_fragment_layout,
							zygOtherSet);
				}
				break;
			case R.id.zyg_org_sixLay:
				startActivity(ZygCompass.class);
				break;
			}
			fragmentTransaction.commit();
		}
	}
	/**
	 * Returns the static instance, which is null before onCreate and after onDestroy.
	 */
	public static ZygOriginal getInstance() {
		if (zygOrigObject != null) {
			return zygOrigObject;
		}
		return null;
	}

	/**
	 * Stores the data first, then forwards it only to fragments whose static instance exists. For
	 * users 1009001, 1009002, 1009007 and 1009008 the sound page takes type "31" and the other
	 * page also takes "0b"; for 5009002 and 5009003 the sound page takes "17". Any other user
	 * value only gets the storage step. Types "17" and "0b" are forwarded but writeData does not
	 * store them.
	 */
	public static void enterZygSubClass(String typeData,String strData, SharedPreferences sharedPreferences) {
		writeData(typeData, strData,sharedPreferences);
		if (CanbusService.mCanbusUser == 1009001 || CanbusService.mCanbusUser == 1009002
				|| CanbusService.mCanbusUser == 1009007
				|| CanbusService.mCanbusUser == 1009008){
			if (typeData.equals(ZYG_CAR_SET) && ZygCarSet.zygCarSetObject != null) {
				ZygCarSet.getInstance().initDataState(strData);
			}
			if (typeData.equals(ZYG_AIR_CON) && ZygAirconSet.zygAirconSetObject != null) {
				ZygAirconSet.getInstance().initDataState(strData);
			}
			if (typeData.equals(ZYG_SOUND_SET) && ZygSoundSet.zygSoundSetObject != null) {
				ZygSoundSet.getInstance().initDataState(strData);
			}
			if ((typeData.equals(ZYG_CAR_SET) || typeData.equals(ZYG_AIR_CON) || typeData.equals("0b"))&& 
					ZygOtherSet.zygOtherSetObject != null) {
				ZygOtherSet.getInstance().initDataState(strData);
			}
		}else if (CanbusService.mCanbusUser == 5009003
				|| CanbusService.mCanbusUser == 5009002){
			if (typeData.equals(ZYG_CAR_SET) && ZygCarSet.zygCarSetObject != null) {
				ZygCarSet.getInstance().initDataState(strData);
			}
			if (typeData.equals(ZYG_AIR_CON) && ZygAirconSet.zygAirconSetObject != null) {
				ZygAirconSet.getInstance().initDataState(strData);
			}
			if (typeData.equals("17") && ZygSoundSet.zygSoundSetObject != null) {
				ZygSoundSet.getInstance().initDataState(strData);
			}
			if ((typeData.equals(ZYG_CAR_SET) || typeData.equals(ZYG_AIR_CON))&& 
					ZygOtherSet.zygOtherSetObject != null) {
				ZygOtherSet.getInstance().initDataState(strData);
			}
		}
	}
	public static void writeData(String typeData,String strData, SharedPreferences sharedPreferences) {
		// Null data or preferences means nothing is written.
		if (strData == null || sharedPreferences == null) {
			return;
		}
		// "empty" marks a type with no storage key; only "07", "05" and "31" map to a key.
		String strTemp = "empty";
		if (typeData.equals(ZYG_CAR_SET)) {
			strTemp = "zygCarSetItem";
		} else if (typeData.equals(ZYG_AIR_CON)) {
			strTemp = "zygAirconSetItem";
		} else if (typeData.equals(ZYG_SOUND_SET)) {
			strTemp = "zygSoundSetItem";
		}
		if (!strTemp.equals("empty")){
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(strTemp, strData);
			// commit writes synchronously, so a later readInitData call sees the value.
			editor.commit();
		}
	}
	/**
	 * Returns the stored string for the key, or "empty" when the preferences are not yet set or
	 * the key is missing.
	 */
	public static String readInitData(String itemStr) {
		String eStr = "empty"; 
		if(mSharedPreferences == null){
			return eStr;
		}
		eStr = mSharedPreferences.getString(itemStr, "empty");
		if("empty".equals(eStr)){
			return "empty";
		}
		return eStr;
	}
	
	
	public static void writeCdData(String typeData,String strData, SharedPreferences sharedPreferences) {
		// The first split element selects the key for type "11": 0x01, 0x02 and 0x03 name fields,
		// and 0x80 uses the track number as the key.
		String[] binArr = ToolClass.splitDataStr(strData);
		String strTemp = "empty";
		if (typeData.equals("11")) {
			int data0 = ToolClass.getDecimalism( ToolClass.getBinArrData(binArr, 0) );
			if (data0 == 0x01) {
				strTemp = ZYG_CD_SONGNAME;
			}
			if (data0 == 0x02) {
				strTemp = ZYG_CD_SPECIALNAME;
			}
			if (data0 == 0x03) {
				strTemp = ZYG_CD_SINGERNAME;
			}
			if (data0 == 0x80) {
				int high = ToolClass.getDecimalism( ToolClass.getBinArrData(binArr, 1) );
				int low = ToolClass.getDecimalism( ToolClass.getBinArrData(binArr, 2) );
				// Track number from two elements: high 1 and low 2 give 1*256+2 = 258, so the data
				// is stored under the key "258".
				int songNumber = high*16*16+low;
				strTemp = songNumber+"";
			}
		}else if (typeData.equals("10")) {
			strTemp = ZYG_CD_STATE;
		}
		// Type "10" stores under the state key; every other type, and an unmatched first element,
		// leaves the preferences unchanged.
		if (sharedPreferences != null && !strTemp.equals("empty")){
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(strTemp, strData);
			editor.commit();
		}
	}
	/**
	 * Same "empty" fallback as readInitData, but for caller-supplied preferences.
	 */
	public static String readInitCdData(String itemStr, SharedPreferences cdPreferences) {
		String cStr = "empty"; 
		if(cdPreferences == null){
			return cStr;
		}
		cStr = cdPreferences.getString(itemStr, "empty");
		if("empty".equals(cStr)){
			return "empty";
		}
		return cStr;
	}
	
	public static void clearSharedData(SharedPreferences cdPreferences) {
		if(cdPreferences != null){
			// Removes every key in the given preferences, not only the CD ones written above.
			cdPreferences.edit().clear().commit();
		}
	}
	
	/**
	 * Opens the given activity from this one; used for the CD and compass buttons.
	 */
	private void startActivity(Class<?> cls) {
		Intent intent = new Intent(this, cls);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so getInstance and the fragments stop reaching this activity
		// once it is gone.
		if (zygOrigObject != null) {
			zygOrigObject = null;
		}
	}
}

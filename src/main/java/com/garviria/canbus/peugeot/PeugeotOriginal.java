/*
 * An Android activity hosts one settings panel at a time in a single fragment container, chosen
 * from a column of buttons. The user code from ToolClass.getPvCansetValue decides which buttons
 * are shown and which panel opens first. Each click starts a fresh FragmentTransaction that
 * hideAllFragment and the click branch both write into before it is committed. CAN frames are sent
 * through ToolClass.sendDataToCan, and received data strings are stored in and read back from the
 * "peugeotsetdata" preferences under one of four keys.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

public class PeugeotOriginal extends Activity implements View.OnClickListener {
	
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no instance of
	 * this activity is alive.
	 */
	public static PeugeotOriginal peuOriObject=null;
	private TextView outdoor_temp;

	private FragmentManager fragmentManager = null;
	/**
	 * Shared between onClick and hideAllFragment: hideAllFragment writes into whatever transaction
	 * is stored here, so it must run only after a new transaction has been started.
	 */
	private FragmentTransaction fragmentTransaction = null;

	private PeugeotAidSystem aidSystemState = null;
	private PeugeotParking parkingState = null;
	private PeugeotSetLight setLightState = null;
	private PeugeotSetMil setMilState = null;
	private PeugeotMemSpeed setMemSpeedState = null;
	private PeugeotMindset setMindState = null;
	private CruiseSpeedFragment mCruiseSpeedFragment = null;
	private CruiseSpeedLimitFragment mCruiseSpeedLimitFragment = null;
	private CarDiagnoseFragment mCarDiagnoseFragment = null;
	private PeugeotOriginalKey originalKey = null;
	/**
	 * Holds only fragments created inside onClick or the flag branch of onCreate; the fragment
	 * added first in onCreate is not tracked, so hideAllFragment never hides it.
	 */
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	private FG_AirCondition mFgAirCondition = null;

	/**
	 * The position of each id here is the index that setButtonState and hideLeftBtn use, so
	 * reordering this array changes which button those indices refer to.
	 */
	private int[] buttonId = { R.id.peu_aidsystem, // 0
			R.id.peu_parking, // 1
			R.id.peu_setlight, // 2
			R.id.peu_mindset, // 3
			R.id.peu_setmil, // 4
			R.id.peu_setmemspeed, // 5
			R.id.peu_air_conditioning, // 6 标致bt 空调
			R.id.cruise_peu_setmemspeed, // 7
			R.id.peu_car_diagnose, // 8
			R.id.cruise_peu_setmemspeedlimit, // 9
			R.id.peu_original_key // 10
	};
	private Button[] button = new Button[buttonId.length];

	/**
	 * These strings serve as preference keys; writeData picks one from a data string and readData
	 * maps a flag back to the same key.
	 */
	public static final String CAR_STATE_VALUE = "carStateValue";
	public static final String CAR_COMPUTER_DATA = "airStateSet";
	public static final String CAR_COMPUTER_CRUISE = "CruiseStateSet";
	public static final String CAR_COMPUTER_DIAGNOSE = "DiagnoseStateSet";
	public static final String PEUGEOT_CAR_SET_DAT = "peugeotsetdata";

	private Context mContext = null;
	private int mUser = 0;
	private SharedPreferences mSharedPreferences = null; // sharedPreferences对象

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null means no saved fragment state reaches the framework, so after recreation
		// the activity rebuilds its panels from scratch.
		super.onCreate(null);
		setContentView(R.layout.peugeot_original);
		peuOriObject = this;
		mContext = getApplicationContext();
		// The user code must be read before findViewUI, because findViewUI uses it to decide which
		// buttons stay visible.
		mUser = ToolClass.getPvCansetValue();
		mSharedPreferences = this.getSharedPreferences(PEUGEOT_CAR_SET_DAT,
				MODE_PRIVATE);
		findViewUI();

		// Users 1008001 and 1008004 start on the parking panel (button index 1); all others start
		// on the air-conditioning panel (index 6), matching the selection made in findViewUI.
		if (mUser == 1008001 || mUser == 1008004) {
			parkingState = new PeugeotParking();
			fragmentManager = getFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.peugeot_fragment_layout, parkingState);
		} else {
			mFgAirCondition = new FG_AirCondition();
			fragmentManager = getFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.peugeot_fragment_layout,
					mFgAirCondition);

		}

		fragmentTransaction.commit();
		// Two request frames go out once the first panel is in place.
		sendBroadEvent();

		int startFlag = this.getIntent().getIntExtra("flag", 0);

		// A "flag" extra of 1 moves the selection to the parking button; with any other value or
		// no extra, the panel chosen above is kept.
		if (startFlag == 1) {
			setButtonState(1);
			hideAllFragment(parkingState);
			if (parkingState != null) {
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						parkingState);
				fragmentTransaction.show(parkingState);
			} else {
				parkingState = new PeugeotParking();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						parkingState);
				mFragmentList.add(parkingState);
			}
		}
		// Must run after findViewUI has set outdoor_temp and after mSharedPreferences is assigned,
		// since it reads the stored value and writes the label.
		outDoortemp();
	}

	private void sendBroadEvent() {
		// One buffer is reused: it is sent once, then only byte 3 is changed and the buffer is
		// sent again.
		byte[] value = { 0x03, 0x04, (byte) 0x8f, 0x38 };
		ToolClass.sendDataToCan(mContext, value);
		value[3] = 0x21; // AC数据
		ToolClass.sendDataToCan(mContext, value);
	}

	private void findViewUI() {
		findViewById(R.id.peugeot_return).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PeugeotOriginal.this.finish();
					}
				});

		// Each button gets this activity as its listener, so every click is routed through the
		// switch in onClick.
		int l = buttonId.length;
		for (int i = 0; i < l; i++) {
			button[i] = (Button) findViewById(buttonId[i]);
			button[i].setOnClickListener(this);
		}

		if (mUser == 1008001 || mUser == 1008004) {
			hideLeftBtn(true);
			setButtonState(1);
		} else {
			hideLeftBtn(false);
			setButtonState(6);
		}

		// Users 1008005, 1008006 and 1008010 get the speed-limit button in place of the
		// memorised-speed button; every other user has the speed-limit button removed.
		if (mUser == 1008005 || mUser == 1008006 || mUser == 1008010) {
			findViewById(R.id.peu_setmemspeed).setVisibility(View.GONE);
			findViewById(R.id.cruise_peu_setmemspeedlimit).setVisibility(
					View.VISIBLE);
		} else {
			findViewById(R.id.cruise_peu_setmemspeedlimit).setVisibility(
					View.GONE);
		}

		if (!(mUser == 1008006 || mUser == 1008010)) {
			findViewById(R.id.peu_mindset).setVisibility(View.GONE);
		}

		if (mUser == 1008002) {
			findViewById(R.id.peu_original_key).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.peu_original_key).setVisibility(View.GONE);
		}
		
		outdoor_temp=(TextView)findViewById(R.id.tv_outdoor_temp);

	}

	/**
	 * With true, only indices 0, 1, 2 and 8 remain visible; with false, all buttons are made
	 * visible, and findViewUI's later calls then hide some of them again.
	 */
	private void hideLeftBtn(boolean isC4l) {
		if (isC4l) { // C4L 只显示4个按钮
			int l = button.length;
			for (int i = 0; i < l; i++) {
				if (i != 0 && i != 1 && i != 2 && i != 8) // 只显示泊车辅助，停车系统，车灯设置和车辆诊断
				{
					button[i].setVisibility(View.GONE);
				}
			}
		} else {
			int l = button.length;
			for (int i = 0; i < l; i++) {
				button[i].setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// A new transaction for every click, because a transaction cannot be reused once
		// committed.
		fragmentTransaction = fragmentManager.beginTransaction();

		switch (v.getId()) {
		case R.id.peu_aidsystem: // 辅助系统
			setButtonState(0);
			hideAllFragment(aidSystemState);
			// On the first visit the panel is created, placed with replace and added to
			// mFragmentList after hideAllFragment has run, so it is not hidden in the same
			// transaction; later visits only show it again.
			if (aidSystemState != null) {
				fragmentTransaction.show(aidSystemState);
			} else {
				aidSystemState = new PeugeotAidSystem();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						aidSystemState);
				mFragmentList.add(aidSystemState);
			}
			break;
		case R.id.peu_parking: // 停车系统
			setButtonState(1);
			hideAllFragment(parkingState);
			// Parking and air conditioning also call replace when they already exist, because the
			// instance made in onCreate is not in mFragmentList and would otherwise not be put
			// back in the container.
			if (parkingState != null) {
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						parkingState);
				fragmentTransaction.show(parkingState);
			} else {
				parkingState = new PeugeotParking();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						parkingState);

				mFragmentList.add(parkingState);
			}
			break;
		case R.id.peu_setlight: // 车灯设置
			setButtonState(2);
			hideAllFragment(setLightState);
			if (setLightState != null) {
				fragmentTransaction.show(setLightState);
			} else {
				setLightState = new PeugeotSetLight();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						setLightState);
				mFragmentList.add(setLightState);
			}
			break;
		case R.id.peu_mindset:
			setButtonState(3);
			hideAllFragment(setMindState);
			if (setMindState != null) {
				fragmentTransaction.show(setMindState);
			} else {
				setMindState = new PeugeotMindset();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						setMindState);
				mFragmentList.add(setMindState);
			}
			break;
		case R.id.peu_setmil:
			setButtonState(4);
			hideAllFragment(setMilState);
			if (setMilState != null) {
				fragmentTransaction.show(setMilState);
			} else {
				setMilState = new PeugeotSetMil();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						setMilState);
				mFragmentList.add(setMilState);
			}
			break;

		case R.id.peu_setmemspeed: // 车速警示器
			setButtonState(5);
			hideAllFragment(setMemSpeedState);
			if (setMemSpeedState != null) {
				fragmentTransaction.show(setMemSpeedState);
			} else {
				setMemSpeedState = new PeugeotMemSpeed();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						setMemSpeedState);
				mFragmentList.add(setMemSpeedState);
			}
			break;
		case R.id.cruise_peu_setmemspeed: // 巡航速度
			setButtonState(7);
			hideAllFragment(mCruiseSpeedFragment);
			if (mCruiseSpeedFragment != null) {
				fragmentTransaction.show(mCruiseSpeedFragment);
			} else {
				mCruiseSpeedFragment = new CruiseSpeedFragment();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						mCruiseSpeedFragment);
				mFragmentList.add(mCruiseSpeedFragment);
			}
			break;
		case R.id.cruise_peu_setmemspeedlimit: // 车速调节限速器
			setButtonState(9);
			hideAllFragment(mCruiseSpeedLimitFragment);
			if (mCruiseSpeedLimitFragment != null) {
				fragmentTransaction.show(mCruiseSpeedLimitFragment);
			} else {
				mCruiseSpeedLimitFragment = new CruiseSpeedLimitFragment();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						mCruiseSpeedLimitFragment);
				mFragmentList.add(mCruiseSpeedLimitFragment);
			}
			break;
		case R.id.peu_air_conditioning: // 标致bt 空调
			setButtonState(6);
			hideAllFragment(mFgAirCondition);
			if (mFgAirCondition != null) {
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						mFgAirCondition);
				fragmentTransaction.show(mFgAirCondition);
			} else {
				mFgAirCondition = new FG_AirCondition();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						mFgAirCondition);
				mFragmentList.add(mFgAirCondition);
			}

			break;
		case R.id.peu_car_diagnose:// 车辆诊断
			setButtonState(8);
			hideAllFragment(mCarDiagnoseFragment);
			if (mCarDiagnoseFragment != null) {
				fragmentTransaction.show(mCarDiagnoseFragment);
			} else {
				mCarDiagnoseFragment = new CarDiagnoseFragment();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						mCarDiagnoseFragment);
				mFragmentList.add(mCarDiagnoseFragment);
			}
			break;
		case R.id.peu_original_key: // 原车方向盘按键
			setButtonState(10);
			hideAllFragment(originalKey);
			if (originalKey != null) {
				fragmentTransaction.show(originalKey);
			} else {
				originalKey = new PeugeotOriginalKey();
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						originalKey);
				mFragmentList.add(originalKey);
			}
			break;
		default:
			break;
		}

		fragmentTransaction.commit();
	}

	/**
	 * Marks only the button at index temp as selected; an index outside 0 to 10 leaves every
	 * button unselected.
	 */
	private void setButtonState(int temp) {
		int l = buttonId.length;
		for (int i = 0; i < l; i++) {
			if (i == temp) {
				button[i].setSelected(true);
			} else {
				button[i].setSelected(false);
			}
		}
	}

	/**
	 * Each of the four known flags maps to the key of the same name; when nothing is stored, the
	 * string "empty" is returned.
	 */
	public String readData(String strFlag) {
		String strFileName = null;
		if (strFlag.equals(CAR_STATE_VALUE)) {
			strFileName = CAR_STATE_VALUE;
		} else if (strFlag.equals(CAR_COMPUTER_DATA)) {
			strFileName = CAR_COMPUTER_DATA;
		} else if (strFlag.equals(CAR_COMPUTER_CRUISE)) {
			strFileName = CAR_COMPUTER_CRUISE;
		} else if (strFlag.equals(CAR_COMPUTER_DIAGNOSE)) {
			strFileName = CAR_COMPUTER_DIAGNOSE;
		}
		SharedPreferences share = this.getSharedPreferences(PEUGEOT_CAR_SET_DAT,
				MODE_PRIVATE);
		String gStr = share.getString(strFileName, "empty");
		if ("empty".equals(gStr)) {
			gStr = "empty";
		}
		return gStr;
	}

	/**
	 * The data type is the third space-separated token, so strData needs at least three tokens.
	 * For example, "aa bb 3d cc" is stored under CAR_COMPUTER_CRUISE. commit writes synchronously.
	 */
	public static void writeData(String strData,
			SharedPreferences sharedPreferences) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String dataName = null;
		String typeData = strData.split(" ")[2];

		if (typeData.equals("38")) {
			dataName = CAR_STATE_VALUE;
		} else if (typeData.equals("21")) {
			dataName = CAR_COMPUTER_DATA;
		} else if (typeData.equals("3d")) {
			dataName = CAR_COMPUTER_CRUISE;
		} else if (typeData.equals("3a")) {
			dataName = CAR_COMPUTER_DIAGNOSE;
		}
		editor.putString(dataName, strData);
		editor.commit();
	}

	/**
	 * Builds a five-byte frame 04 05 type d0 d1, keeping only the low byte of each int; for
	 * example, a data_type of 0x108 becomes 0x08. A null context sends nothing.
	 */
	public static void peuSendBroadcast(Context context, int data_type,
			int data0, int data1) {
		byte[] value = new byte[] { (byte) 0x04, (byte) 0x05,
				(byte) (data_type & 0xff), (byte) (data0 & 0xff),
				(byte) (data1 & 0xff) };
		if (context != null)
			ToolClass.sendDataToCan(context, value);
	}

	/**
	 * Bit 7 of byte 3 of the stored string is the sign and bits 0 to 6 are the magnitude. For
	 * example, byte 0x85 gives -5 and byte 0x19 gives 25. Nothing is shown when the value is
	 * missing or empty.
	 */
	public void outDoortemp() {
		String readData = ToolClass.readData("outtemp", mSharedPreferences);
		System.out.println(readData);
		if (readData != null && !readData.equals("")) {
			byte[] da = ToolClass.strToBytes(readData);
			int temp = da[3] & 0x80;
			int value = da[3] & 0x7f;
			if (temp == 0) {
				outdoor_temp.setText(this.getString(R.string.bagoo_ax7_out_temp)+value+this.getString(R.string.c));
			} else {
				outdoor_temp.setText(this.getString(R.string.bagoo_ax7_out_temp)+(-value)+this.getString(R.string.c));
			}
		}
	}
	
	public static PeugeotOriginal getInstance() {
		return peuOriObject != null ? (peuOriObject) : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (peuOriObject != null) {
			peuOriObject = null;
		}
	}

	/**
	 * Every tracked fragment except the target is hidden; when the target is found in the list, it
	 * is put into the container with replace instead.
	 */
	private void hideAllFragment(Fragment fragment) {
		for (int i = 0; i < mFragmentList.size(); i++) {
			if (fragment != null && mFragmentList.get(i) == fragment) {
				fragmentTransaction.replace(R.id.peugeot_fragment_layout,
						fragment);
			} else {
				fragmentTransaction.hide(mFragmentList.get(i));
			}
		}
	}

	/**
	 * Incoming data is forwarded only while an FG_AirCondition instance is reported; otherwise it
	 * is dropped.
	 */
	public void setData(String strData) {
		if (FG_AirCondition.getInstance() != null) {
			FG_AirCondition.getInstance().setData(strData);
		}
	}
}

/*
 * Hosts the GS4 vehicle settings screen and acts as a static hub for CAN data about those
 * settings. The activity shows six tab buttons, and releasing one swaps which of six lazily
 * created fragments is visible in R.id.gs4_fragment_layout and updates the title. Static entry
 * points take incoming frames, pass them to whichever settings pages currently have a live
 * instance, and persist each frame in the "gs4CarSetFile" preferences under an item name looked up
 * from the pages' item tables. Those tables and the static preferences handle are filled only in
 * onCreate, so persistence and readInitData depend on the activity having been created at least
 * once in the process. Other static helpers step through option lists and send the chosen position
 * out by broadcast.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Gs4SetOriginal extends Activity implements View.OnTouchListener, View.OnClickListener {

	/**
	 * Values of the second space-separated token that gs4Aircon accepts as aircon frames; only the
	 * XBS value also decodes the drive fields.
	 */
	public static final String GS4_AIRCON_INFOR = "10";
	public static final String GS4_XBS_AIRCON_INFOR = "03";

	public static final String GS4_CAR_SET_INFO = "52";
	public static final String GS4_XBS_CAR_SET_INFO = "84";

	/**
	 * Preference key under which writeData2 keeps the hex text of the latest byte frame.
	 */
	public static final String HIWORLD_STRING = "hiworld_string";
	/**
	 * Name of the private preferences file opened in onCreate.
	 */
	public static final String GS4_CAR_SET_FILE = "gs4CarSetFile";

	public static int isFront = 1;

	/**
	 * Two-bit fields in the range 0..3, decoded by gs4Aircon from field 5 of an XBS aircon frame;
	 * the drive assist page is told to refresh after they change.
	 */
	public static int gs4_dri_main = 0;
	public static int gs4_dri_depu = 0;

	/**
	 * Scratch holder for the split fields of the last XBS aircon frame.
	 */
	private static String[] binArr = null;

	/**
	 * Assigned only in onCreate; until then readInitData and readInitData2 return "empty".
	 */
	private static SharedPreferences mSharedPreferences = null;

	/**
	 * Parallel tables filled by tabItemAddValue: group i belongs to tab i, and itemData0.get(i)[j]
	 * is the type code whose frames are stored under the key itemStr.get(i)[j].
	 */
	private static ArrayList<String[]> itemStr = new ArrayList<String[]>();
	private static ArrayList<int[]> itemData0 = new ArrayList<int[]>();

	private TextView gs4_title_text;

	private Gs4AirconSet airconSet = null;
	private Gs4SeatSet seatSet = null;
	private Gs4DriveAssist driveAssist = null;
	private Gs4AccessorySet accessorySet = null;
	private Gs4LampSet lampSet = null;
	private Gs4OtherSet otherSet = null;

	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;

	/**
	 * The four arrays below are indexed together by tab position, so a new tab needs an entry at
	 * the same index in each.
	 */
	private int[] barButtonId = { R.id.gs4_bar_aircon, R.id.gs4_bar_seat, R.id.gs4_bar_drive, R.id.gs4_bar_accessory,
			R.id.gs4_bar_lamp, R.id.gs4_bar_other };
	private Button[] barButton = new Button[barButtonId.length];

	private int[] barButtonNorId = { R.drawable.gs4_bar_aircon, R.drawable.gs4_bar_seat, R.drawable.gs4_bar_drive,
			R.drawable.gs4_bar_accesory, R.drawable.gs4_bar_lamp, R.drawable.gs4_bar_other };

	private int[] barButtonHighId = { R.drawable.gs4_bar_aircon_d, R.drawable.gs4_bar_seat_d, R.drawable.gs4_bar_drive_d,
			R.drawable.gs4_bar_accesory_d, R.drawable.gs4_bar_lamp_d, R.drawable.gs4_bar_other_d };

	private int[] gs4_titleText = { R.string.raise_GS4_1, R.string.raise_GS4_2, R.string.raise_GS4_3,
			R.string.raise_GS4_4, R.string.raise_GS4_5, R.string.raise_GS4_6 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState stops the framework from restoring saved
		// fragments, so after re-creation only the aircon fragment added below is present, and the
		// fields for the other pages start out null.
		super.onCreate(null);
		setContentView(R.layout.gs4_original);
		// Kept in a static field so the static read helpers can reach it without a Context.
		mSharedPreferences = getSharedPreferences(GS4_CAR_SET_FILE, Context.MODE_PRIVATE);
		findView();
		// The aircon page is shown first; each other page is created on the first release of its
		// tab.
		airconSet = new Gs4AirconSet();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.gs4_fragment_layout, airconSet);
		fragmentTransaction.commit();
	}

	private void findView() {
		tabItemAddValue();
		for (int i = 0, l = barButton.length; i < l; i++) {
			barButton[i] = (Button) findViewById(barButtonId[i]);
			barButton[i].setOnTouchListener(this);
		}
		findViewById(R.id.gs4_return).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		gs4_title_text = (TextView)findViewById(R.id.gs4_title_text);
	}
	
	private void tabItemAddValue() {
		// Clearing first keeps each list at exactly six groups when the activity is created again,
		// and writeData checks that the two sizes match.
		itemStr.clear();
		itemStr.add(Gs4AirconSet.airSetItem);
		itemStr.add(Gs4SeatSet.seatSetItem);
		itemStr.add(Gs4DriveAssist.driveItem);
		itemStr.add(Gs4AccessorySet.accessItem);
		itemStr.add(Gs4LampSet.lampItem);
		itemStr.add(Gs4OtherSet.otherItem);

		itemData0.clear();
		itemData0.add(Gs4AirconSet.airSetData0);
		itemData0.add(Gs4SeatSet.seatSetData0);
		itemData0.add(Gs4DriveAssist.driveData0);
		itemData0.add(Gs4AccessorySet.accessData0);
		itemData0.add(Gs4LampSet.lampData0);
		itemData0.add(Gs4OtherSet.otherData0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setButtomBtn(v.getId(), barButtonHighId, false);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// When ToolClass.getViewBorder reports the pointer outside the view, only the image is
			// reset; a later release still reaches setButtomBtn with isUp true and switches the
			// page.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				for (int i = 0, l = barButtonId.length; i < l; i++) {
					if (v.getId() == barButtonId[i]) {
						barButton[i].setBackgroundResource(barButtonNorId[i]);
						break;
					}
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			setButtomBtn(v.getId(), barButtonNorId, true);
		}
		return true;
	}

	/**
	 * Finds the tab index for id and sets that button's background from buttomLayImg at the same
	 * index; only on release does it retitle and switch fragments. Example: releasing gs4_bar_lamp
	 * matches index 4, so the title becomes raise_GS4_5, and lampSet is shown or created while
	 * each of the five others that exists is hidden.
	 */
	private void setButtomBtn(int id, int[] buttomLayImg, boolean isUp) {
		for (int i = 0, l = barButtonId.length; i < l; i++) {
			if (id == barButtonId[i]) {
				barButton[i].setBackgroundResource(buttomLayImg[i]);
				if (isUp) {
				   gs4_title_text.setText(getResources().getString(gs4_titleText[i]));
					// A fresh transaction is needed each time because the one held in the field
					// has already been committed and cannot be reused.
					fragmentTransaction = fragmentManager.beginTransaction();
					switch (id) {
					case R.id.gs4_bar_aircon:
						if (seatSet != null) {
							fragmentTransaction.hide(seatSet);
						}
						if (driveAssist != null) {
							fragmentTransaction.hide(driveAssist);
						}
						if (accessorySet != null) {
							fragmentTransaction.hide(accessorySet);
						}
						if (lampSet != null) {
							fragmentTransaction.hide(lampSet);
						}
						if (otherSet != null) {
							fragmentTransaction.hide(otherSet);
						}
						// Each fragment is created once and afterwards only hidden or shown, so a
						// page keeps its views and state between tab switches.
						if (airconSet != null) {
							fragmentTransaction.show(airconSet);
						} else {
							airconSet = new Gs4AirconSet();
							fragmentTransaction.add(R.id.gs4_fragment_layout, airconSet);
						}
						break;
					case R.id.gs4_bar_seat:
						if (airconSet != null) {
							fragmentTransaction.hide(airconSet);
						}
						if (driveAssist != null) {
							fragmentTransaction.hide(driveAssist);
						}
						if (accessorySet != null) {
							fragmentTransaction.hide(accessorySet);
						}
						if (lampSet != null) {
							fragmentTransaction.hide(lampSet);
						}
						if (otherSet != null) {
							fragmentTransaction.hide(otherSet);
						}
						if (seatSet != null) {
							fragmentTransaction.show(seatSet);
						} else {
							seatSet = new Gs4SeatSet();
							fragmentTransaction.add(R.id.gs4_fragment_layout, seatSet);
						}
						break;
					case R.id.gs4_bar_drive:
						if (airconSet != null) {
							fragmentTransaction.hide(airconSet);
						}
						if (seatSet != null) {
							fragmentTransaction.hide(seatSet);
						}
						if (accessorySet != null) {
							fragmentTransaction.hide(accessorySet);
						}
						if (lampSet != null) {
							fragmentTransaction.hide(lampSet);
						}
						if (otherSet != null) {
							fragmentTransaction.hide(otherSet);
						}
						if (driveAssist != null) {
							fragmentTransaction.show(driveAssist);
						} else {
							driveAssist = new Gs4DriveAssist();
							fragmentTransaction.add(R.id.gs4_fragment_layout, driveAssist);
						}
						break;
					case R.id.gs4_bar_accessory:
						if (airconSet != null) {
							fragmentTransaction.hide(airconSet);
						}
						if (seatSet != null) {
							fragmentTransaction.hide(seatSet);
						}
						if (driveAssist != null) {
							fragmentTransaction.hide(driveAssist);
						}
						if (lampSet != null) {
							fragmentTransaction.hide(lampSet);
						}
						if (otherSet != null) {
							fragmentTransaction.hide(otherSet);
						}
						if (accessorySet != null) {
							fragmentTransaction.show(accessorySet);
						} else {
							accessorySet = new Gs4AccessorySet();
							fragmentTransaction.add(R.id.gs4_fragment_layout, accessorySet);
						}
						break;
					case R.id.gs4_bar_lamp:
						if (airconSet != null) {
							fragmentTransaction.hide(airconSet);
						}
						if (seatSet != null) {
							fragmentTransaction.hide(seatSet);
						}
						if (driveAssist != null) {
							fragmentTransaction.hide(driveAssist);
						}
						if (accessorySet != null) {
							fragmentTransaction.hide(accessorySet);
						}
						if (otherSet != null) {
							fragmentTransaction.hide(otherSet);
						}
						if (lampSet != null) {
							fragmentTransaction.show(lampSet);
						} else {
							lampSet = new Gs4LampSet();
							fragmentTransaction.add(R.id.gs4_fragment_layout, lampSet);
						}
						break;
					case R.id.gs4_bar_other:
						if (airconSet != null) {
							fragmentTransaction.hide(airconSet);
						}
						if (seatSet != null) {
							fragmentTransaction.hide(seatSet);
						}
						if (driveAssist != null) {
							fragmentTransaction.hide(driveAssist);
						}
						if (accessorySet != null) {
							fragmentTransaction.hide(accessorySet);
						}
						if (lampSet != null) {
							fragmentTransaction.hide(lampSet);
						}
						if (otherSet != null) {
							fragmentTransaction.show(otherSet);
						} else {
							otherSet = new Gs4OtherSet();
							fragmentTransaction.add(R.id.gs4_fragment_layout, otherSet);
						}
						break;
					}
					fragmentTransaction.commit();
				}
				break;
			}
		}
	}

	/**
	 * Marks one button of a pair as selected: state 1 selects hightBtn, state 2 selects restorBtn,
	 * and any other value leaves both unchanged.
	 */
	public static void setBtnStae(int i_state, Button hightBtn, Button restorBtn) {
		switch (i_state) {
		case 1:
			hightBtn.setSelected(true);
			restorBtn.setSelected(false);
			break;
		case 2:
			hightBtn.setSelected(false);
			restorBtn.setSelected(true);
			break;
		}
	}

	/**
	 * Routes an aircon frame by its second space-separated token. For the aircon type it updates
	 * the open Gs4Aircon screen or starts one that carries the frame; the XBS type first decodes
	 * the drive fields and then does the same. Any other type is ignored.
	 */
	public static void gs4Aircon(Context mContext, String strData) {
		String strType = strData.split(" ")[1];
		if (strType.equals(GS4_AIRCON_INFOR)) {
			if (Gs4Aircon.gs4AirconObject != null) {
				Gs4Aircon.getInstance().initImageViewUI(strData);
			} else {
				createActivity(mContext, Gs4Aircon.class, "serviceBundleType", strData);
			}
		} else if (strType.equals(GS4_XBS_AIRCON_INFOR)) {
			binArr = ToolClass.splitDataStr(strData);
			// Example: if the value converted from field 5 is 13 (binary 1101), gs4_dri_main gets
			// the low two bits, 1, and gs4_dri_depu gets the next two, 3.
			int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 5));
			gs4_dri_main = (temp) & 3;
			gs4_dri_depu = (temp >> 2) & 3;
			if (Gs4DriveAssist.gs4DriveObject != null) {
				Gs4DriveAssist.getInstance().updateDri();
			}
			if (Gs4Aircon.gs4AirconObject != null) {
				Gs4Aircon.getInstance().initImageViewUI(strData);
			} else {
				createActivity(mContext, Gs4Aircon.class, "serviceBundleType", strData);
			}
		}
	}

	/**
	 * The frame travels in a Bundle under "canbusArray", nested in the intent extra named
	 * strBroad. NEW_TASK allows starting from a non-Activity context such as a service, and
	 * SINGLE_TOP delivers the intent to an existing top instance instead of stacking another.
	 */
	private static void createActivity(Context context, Class<?> mclass, String strBroad, String strData) {
		Bundle bundle = new Bundle();
		bundle.putString("canbusArray", strData);
		Intent intent = new Intent(context, mclass);
		intent.putExtra(strBroad, bundle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	/**
	 * Hands a text frame to every settings page that currently has a live instance, each deciding
	 * what it applies, and then persists the frame whether or not any page was open.
	 */
	public static void enterGs4SubClass(String strData, SharedPreferences sharedPreferences) {
		if (Gs4AirconSet.gs4AirconSetObject != null) {
			Gs4AirconSet.getInstance().initDataState(strData);
		}
		if (Gs4SeatSet.gs4SeatSetObject != null) {
			Gs4SeatSet.getInstance().initDataState(strData);
		}
		if (Gs4DriveAssist.gs4DriveObject != null) {
			Gs4DriveAssist.getInstance().initDataState(strData);
		}
		if (Gs4AccessorySet.gs4AccessObject != null) {
			Gs4AccessorySet.getInstance().initDataState(strData);
		}
		if (Gs4LampSet.gs4LampSetObject != null) {
			Gs4LampSet.getInstance().initDataState(strData);
		}
		if (Gs4OtherSet.gs4OtherSetObject != null) {
			Gs4OtherSet.getInstance().initDataState(strData);
		}
		writeData(strData, sharedPreferences);
	}

	public static void enterGs4SubClass(byte[] hiwordData, SharedPreferences sharedPreferences) {
		// Frames shorter than 12 bytes are dropped entirely: no page sees them and nothing is
		// stored.
		if (hiwordData != null && hiwordData.length >= 12) {
			if (Gs4AirconSet.gs4AirconSetObject != null) {
				Gs4AirconSet.getInstance().initHiwordState(hiwordData);
			}
			if (Gs4SeatSet.gs4SeatSetObject != null) {
				Gs4SeatSet.getInstance().initHiwordState(hiwordData);
			}
			if (Gs4DriveAssist.gs4DriveObject != null) {
				Gs4DriveAssist.getInstance().initHiwordState(hiwordData);
			}
			if (Gs4AccessorySet.gs4AccessObject != null) {
				Gs4AccessorySet.getInstance().initHiwordState(hiwordData);
			}
			if (Gs4LampSet.gs4LampSetObject != null) {
				Gs4LampSet.getInstance().initHiwordState(hiwordData);
			}
			if (Gs4OtherSet.gs4OtherSetObject != null) {
				Gs4OtherSet.getInstance().initHiwordState(hiwordData);
			}
			// Only the latest frame is kept, as hex text under HIWORLD_STRING, replacing the
			// previous one.
			String string = ToolClass.bytesToHexString(hiwordData);
			writeData2(string, sharedPreferences);
		}
	}

	/**
	 * Dispatches XBS frames by type token: "08" goes to the aircon and seat pages, "09" to drive
	 * assist, and "0a" to accessory and lamp. The other-settings page receives every frame through
	 * initDataState, whatever its type.
	 */
	public static void enterXbsGs4SubClass(String strData, SharedPreferences sharedPreferences) {
		String typeData = strData.split(" ")[1];
		if (typeData.equals("08")) {
			if (Gs4AirconSet.gs4AirconSetObject != null) {
				Gs4AirconSet.getInstance().initXbsDataState(strData);
			}
		}
		if (typeData.equals("08")) {
			if (Gs4SeatSet.gs4SeatSetObject != null) {
				Gs4SeatSet.getInstance().initXbsDataState(strData);
			}
		}
		if (typeData.equals("09")) {
			if (Gs4DriveAssist.gs4DriveObject != null) {
				Gs4DriveAssist.getInstance().initXbsDataState(strData);
			}
		}
		if (typeData.equals("0a")) {
			if (Gs4AccessorySet.gs4AccessObject != null) {
				Gs4AccessorySet.getInstance().initXbsDataState(strData);
			}
		}
		if (typeData.equals("0a")) {
			if (Gs4LampSet.gs4LampSetObject != null) {
				Gs4LampSet.getInstance().initXbsDataState(strData);
			}
		}
		if (Gs4OtherSet.gs4OtherSetObject != null) {
			Gs4OtherSet.getInstance().initDataState(strData);
		}
		writeData(strData, sharedPreferences);
	}

	/**
	 * Persists a frame under the item name its type maps to, with the type taken from field 0 as
	 * converted by ToolClass. The break leaves only the inner loop, so when several groups list
	 * the same type the last group scanned wins. If no group lists the type, the tables differ in
	 * size, or the tables were never filled, strTemp stays "empty" and nothing is written.
	 */
	public static void writeData(String strData, SharedPreferences sharedPreferences) {
		if (strData == null || sharedPreferences == null) {
			return;
		}

		String[] strDataArr = ToolClass.splitDataStr(strData);
		int i_type = ToolClass.getDecimalism(ToolClass.getBinArrData(strDataArr, 0));
		String strTemp = "empty";
		for (int i = 0; i < itemData0.size(); i++) {
			for (int j = 0; j < itemData0.get(i).length; j++) {
				if (itemData0.get(i)[j] == i_type && itemData0.size() == itemStr.size()) {
					strTemp = itemStr.get(i)[j].toString().trim();
					break;
				}
			}
		}

		if (!strTemp.equals("empty")) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(strTemp, strData);
			// commit writes synchronously before returning.
			editor.commit();
		}
	}

	public static void writeData2(String strData, SharedPreferences sharedPreferences) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(HIWORLD_STRING, strData);
		editor.commit();
	}

	/**
	 * Returns the stored frame for an item name, or "empty" when nothing is stored or the activity
	 * has not yet opened the preferences; readInitData2 below behaves the same way.
	 */
	public static String readInitData(String itemStr) {
		String eStr;
		if (mSharedPreferences == null) {
			eStr = "empty";
		} else {
			eStr = mSharedPreferences.getString(itemStr, "empty");
			if ("empty".equals(eStr)) {
				eStr = "empty";
			}
		}
		return eStr;
	}

	public static String readInitData2(String itemStr) {
		String eStr;
		if (mSharedPreferences == null) {
			eStr = "empty";
		} else {
			eStr = mSharedPreferences.getString(itemStr, "empty");
			if ("empty".equals(eStr)) {
				eStr = "empty";
			}
		}
		return eStr;
	}

	/**
	 * Steps through strDataArr from the label's current text and broadcasts the new position as a
	 * 1-based value with code 131. Text that is not found counts as index 0, and both ends clamp.
	 * Example: with three options and the label at index 2, the right button sends 3; with the
	 * label at index 0, the left button sends 1.
	 */
	public static void setTextOrSenBroad(Context context, TextView textView, String[] strDataArr, boolean isLeftBtn,
			int data0) {
		String strTemp = textView.getText().toString();
		int i_temp = 0;
		for (int i = 0; i < strDataArr.length; i++) {
			if (strDataArr[i].equals(strTemp)) {
				i_temp = i;
				break;
			}
		}
		if (isLeftBtn) {
			if (i_temp <= 0) {
				i_temp = 0;
			} else {
				i_temp--;
			}
		} else {
			if (i_temp >= strDataArr.length - 1) {
				i_temp = strDataArr.length - 1;
			} else {
				i_temp++;
			}
		}
		i_temp++;
		ToolClass.sendBroadcast(context, 131, data0, i_temp);
	}

	/**
	 * Uses the same stepping and 1-based result as setTextOrSenBroad, but sends code 132 instead
	 * of 131.
	 */
	public static void setXbsTextOrSenBroad(Context context, TextView textView, String[] strDataArr, boolean isLeftBtn,
			int data0) {
		String strTemp = textView.getText().toString();
		int i_temp = 0;
		for (int i = 0; i < strDataArr.length; i++) {
			if (strDataArr[i].equals(strTemp)) {
				i_temp = i;
				break;
			}
		}
		if (isLeftBtn) {
			if (i_temp <= 0) {
				i_temp = 0;
			} else {
				i_temp--;
			}
		} else {
			if (i_temp >= strDataArr.length - 1) {
				i_temp = strDataArr.length - 1;
			} else {
				i_temp++;
			}
		}
		i_temp++;
		ToolClass.sendBroadcast(context, 132, data0, i_temp);
	}

	/**
	 * Builds a fixed ten-byte command from five constant leading bytes, sel and pos each cut to
	 * one byte, and three zero bytes, then sends it through ToolClass.sendBroadcastsHiworld.
	 */
	public static void sendCmd(Context context, int sel, int pos) {
		byte[] send = new byte[] { 0x06, 0x5A, (byte) 0xA5, 0x02, (byte) 0x9B, (byte) sel, (byte) pos, 0, 0, 0 };
		ToolClass.sendBroadcastsHiworld(context, send);
	}

	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
}

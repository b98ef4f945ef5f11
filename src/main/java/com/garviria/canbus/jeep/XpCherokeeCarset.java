/*
 * Shows a scrollable list of vehicle settings, lets the user pick a value for each one in a
 * single-choice dialog, and sends each pick as a command frame through ToolClass.sendDataToCan.
 * Frames that come back are passed to initDataState, which uses the group byte to pick which bit
 * fields to read into itemState. The next dialog for a setting opens with the decoded value
 * checked. All per-setting data lives in parallel arrays indexed by list position, and the
 * ListAdapter draws the same positions with section headers.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * Every per-setting array uses the same position, 0 to 50: onePageData holds the label, itemArr
 * the choices, itemData0 the command byte and itemState the checked choice. Adding or moving a
 * setting means changing all four together, plus the switch in initDataState, the special
 * positions in showListDialog and the header positions in getView.
 */
public class XpCherokeeCarset extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private Context mContext;
	private Button returnBtn;
	private ListView lxListView = null;
	private BaseAdapter adapter;
	/**
	 * Holds the most recent frame given to initDataState; it is forwarded to XinpuZygShow when the
	 * second choice of position 44 is picked.
	 */
	private String strDataG;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while an instance is alive.
	 */
	public static XpCherokeeCarset aXlCarset = null;
	/********** SharedPreferences *************/
	private SharedPreferences mPreferences;

	/********** 选项名 *************/
	private int[] onePageData = { R.string.crv16_language_set,
		R.string.xinpu_zyg_unit_set, R.string.xinpu_zyx_km_set,
		R.string.xinpu_zyx_temp_set, R.string.biaozhi_oil_unit,

		R.string.xinpu_zyg_lamp_close, R.string.xinpu_zyg_near_lamp,
		R.string.xinpu_zyg_lock_lamp, R.string.xinpu_zyg_day_lamp,
		R.string.xinpu_zyx_zjpz_set, 
		
		R.string.xinpu_zyg_yugua_lamp, R.string.xinpu_zyg_xuanguang_lamp,
		R.string.xinpu_zyg_rear_view, R.string.xinpu_zyg_automatic_door,
		R.string.xinpu_zyg_leave_car, R.string.xinpu_zyg_lock_lamp,

		R.string.xinpu_zyg_first_key, R.string.xinpu_zyg_none_key,
		R.string.xinpu_zyx_scts_set, 
		R.string.xb_zyx_smart,
		R.string.zyx_door_alarm, R.string.xinpu_zyg_engine_lamp,

		R.string.xinpu_zyg_engine_power, R.string.xinpu_zyx_jszy_set,
		R.string.xinpu_zyg_car_start, 
		
		R.string.xinpu_zyg_parksense,
		R.string.xinpu_zyg_front_parksense,
		R.string.xinpu_zyg_rear_parksense,
		R.string.xinpu_zyg_parksense_fuzhu,
		
		R.string.xinpu_zyg_parkview_dynamic,
		R.string.xinpu_zyg_parkview_fixed,
		R.string.xinpu_zyg_ramp_auxiliary,
		
		R.string.xinpu_zyg_front_collision,
		R.string.xinpu_zyg_front_collision_automatic,
		R.string.xinpu_zyg_Lane_departure,
		R.string.xinpu_zyg_Lane_correct,
		R.string.xinpu_zyg_blind_alarm,
		R.string.xinpu_zyg_Rainfall_induced,
		R.string.xb_zyx_rear_mirror,
		R.string.xb_zyx_radar_park,
		R.string.xb_zyx_auto_park, 
		
		R.string.xinpu_zyg_compass_deviation, R.string.xinpu_zyg_compass_Point,
		R.string.xinpu_zyg_compass_calibration, 
		
		R.string.xinpu_zyg_brake_service, R.string.xinpu_zyg_auto_brake,
		
		R.string.xb_zyx_auto_suspension,
		R.string.xb_zyx_tyre,
		R.string.xb_zyx_transport_style,
		R.string.xb_zyx_wheel_correct,
		R.string.xb_zyx_suspension_show

		};

	/**
	 * Ten section headers; getView shows index 0 to 9 above positions 0, 1, 5, 13, 21, 24, 25, 41,
	 * 44 and 46.
	 */
	private int[] onePageTitle = { R.string.arrizd5_language,
			R.string.xinpu_zyg_unit, R.string.xinpu_zyg_lamp,
			R.string.xinpu_zyg_door_lock, R.string.xinpu_zyg_engine_close,
			R.string.xinpu_zyg_auto_remote, R.string.xinpu_zyg_drive_security,
			R.string.xinpu_zyg_compass_set, R.string.xinpu_zyg_brake, 
			
			R.string.xb_zyx_suspension
			};

	/********** 选项状态 *************/
	private int[] itemState = new int[onePageData.length];

	/********** 选项选择 *************/

	private String[] itemChoice = new String[13];
	/**
	 * Filled in findView and shown for position 1.
	 */
	private String[] itemChoice2 = new String[2];
	/**
	 * Fuel-economy units shown for position 4.
	 */
	private String[] itemChoice21 = { "L/100KM", "KM/L", "MPG" };
	private String[] itemChoice22 = { "Km", "Mi" };
	private String[] itemChoice23 = new String[2];
	/**
	 * Delay labels shared by positions 5, 6 and 21; the chosen index is converted to seconds
	 * through itemChoice2Da before sending.
	 */
	private String[] itemChoice3 = { "0s", "30s", "60s", "90s" };
	/**
	 * OFF/ON pair used by most toggles; the dialog index 0 or 1 is sent as the value unchanged.
	 */
	private String[] itemChoice4 = { "OFF", "ON" };

	private String[] itemChoice41 = new String[3];

	private String[] itemChoice5 = new String[2];
	/**
	 * Labels for position 22; the chosen index is converted through itemChoice3Da before sending.
	 */
	private String[] itemChoice6 = { "OFF", "45s", "5min", "10min" };
	private String[] itemChoice7 = new String[3];
	private String[] itemChoice8 = new String[2];
	private String[] itemChoice9 = new String[3];
	private String[] itemChoice10 = new String[2];
	private String[] itemChoice11 = new String[3];
	private String[] itemChoice12 = new String[3];
	/**
	 * Fifteen zone numbers for position 41; the index is sent plus one, so picking "1" sends 1.
	 */
	private String[] itemChoice13 = { "1", "2", "3", "4", "5", "6", "7", "8",
			"9", "10", "11", "12", "13", "14", "15" };

	private String[] itemChoice14 = new String[2];

	private String[] itemChoice15 = new String[2];

	/**
	 * Nine heading labels for position 42, filled in findView; picking one sends no command, so
	 * the list only shows the decoded heading.
	 */
	private String[] itemChoice16 = new String[9];

	/********** 选项状态列表 *************/
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	/********** 所有按钮命令 *************/
	private byte[] itemData0 = {
			0x00, 0x01, 0x03,
			0x04, 0x05,
			
			0x20, 0x21, 
			0x23, 0x24, 0x25, 0x26, 
			0x28, 0x27,
				
			0x30, 0x31, 0x32,
			0x34,            
			0x36, 0x37, 0x38, 0x3A,
			0x40, 0x41, 0x42,            
			
			(byte)0x90,(byte)0xA0, (byte)0xA1,(byte)0xA2,(byte)0xA3,(byte)0xA4,(byte)0xA5,(byte)0xA6,
			(byte)0xAA, (byte)0xAB, (byte)0xA9,             
			(byte)0xAE, (byte)0xAC, (byte)0xAF, (byte)0xAD,
			(byte)0xF0, (byte)0xF1, (byte)0xB0, 0x00,
			(byte)0xB1, (byte)0xC0, (byte)0xC1,  
			
			(byte)0xD0,(byte)0xD1,
			(byte)0xD2,(byte)0xD3,(byte)0xD4 };

	/**
	 * Seconds sent for positions 5, 6 and 21, by choice index: picking "60s" (index 2) sends 60,
	 * and getState2 turns a reported 60 back into index 2.
	 */
	private int[] itemChoice2Da = { 0, 30, 60, 90 };
	/**
	 * Values sent for position 22: picking "5min" (index 2) sends 20, and getState3 turns a
	 * reported 20 back into index 2.
	 */
	private int[] itemChoice3Da = { 0, 3, 20, 40 };

	private String[] itemText = new String[onePageData.length];// 设定显示状态列表
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.accord16_lx_carset);
		// Publishes this instance for getInstance before any frame can be decoded.
		aXlCarset = this;
		mContext = this;

		adapter = new ListAdapter();
		// listDialog is one builder reused by every item tap; each tap replaces its title and
		// choices before show.
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT);
		// Must run after the adapter is created, because findView attaches it to the list; it also
		// fills itemArr before any tap can index it.
		findView();
		// Sends one frame through sendCmd2 at startup, with 0x40 and 0xFF as its fourth and fifth
		// bytes.
		sendCmd2(0x40, 0xFF);
	}

	/**
	 * Loads the localized choice labels, appends the choice arrays to itemArr in list order, then
	 * wires the return button and the list.
	 */
	private void findView() {
		itemChoice[0] = getString(R.string.xb_zyx_english_us);
		itemChoice[1] = getString(R.string.biaozhi_French);
		itemChoice[2] = getString(R.string.biaozhi_German);
		itemChoice[3] = getString(R.string.biaozhi_Spanish);
		itemChoice[4] = getString(R.string.biaozhi_Italian);
		itemChoice[5] = getString(R.string.biaozhi_Dutch);
		itemChoice[6] = getString(R.string.biaozhi_polish);
		itemChoice[7] = getString(R.string.xb_zyx_portugues);
		itemChoice[8] = getString(R.string.biaozhi_Turkish);
		itemChoice[9] = getString(R.string.chinese);
		itemChoice[10] = getString(R.string.xb_zyx_english_uk);
		itemChoice[11] = getString(R.string.xb_zyx_portugues_br);
		itemChoice[12] = getString(R.string.biaozhi_Russian);
		

		itemChoice2[0] = getString(R.string.xinpu_zyg_american);
		itemChoice2[1] = getString(R.string.xinpu_zyg_metric);
		
		itemChoice23[0] = getString(R.string.xinpu_zyx_temp_c);
		itemChoice23[1] = getString(R.string.xinpu_zyx_temp_f);


		itemChoice5[0] = getString(R.string.xinpu_zyg_all_door);
		itemChoice5[1] = getString(R.string.xinpu_zyg_drive_door);

		
		itemChoice41[0] = getString(R.string.off);
		itemChoice41[1] = getString(R.string.xinpu_zyx_press_1);
		itemChoice41[2] = getString(R.string.xinpu_zyx_press_2);
		
		itemChoice7[0] = getString(R.string.xinpu_zyg_off);
		itemChoice7[1] = getString(R.string.xinpu_zyg_remote);
		itemChoice7[2] = getString(R.string.hiworld_zyx_all);
		
		itemChoice8[0] = getString(R.string.xinpu_zyg_voice);
		itemChoice8[1] = getString(R.string.xinpu_zyg_voice_view);
		
		itemChoice9[0] = getString(R.string.ac_auto_low);
		itemChoice9[1] = getString(R.string.ac_auto_mid);
		itemChoice9[2] = getString(R.string.ac_auto_high);
		
		itemChoice10[0] = getString(R.string.crv16_nearly);
		itemChoice10[1] = getString(R.string.crv16_far);
		
		itemChoice11[0] = getString(R.string.xinpu_zyg_early);
		itemChoice11[1] = getString(R.string.ac_auto_mid);
		itemChoice11[2] = getString(R.string.xinpu_zyg_later);
		
		itemChoice12[0] = getString(R.string.off);
		itemChoice12[1] = getString(R.string.xinpu_zyg_lamp);
		itemChoice12[2] = getString(R.string.xinpu_zyg_lamp_alarm);
		
		itemChoice14[0] = getString(R.string.no);
		itemChoice14[1] = getString(R.string.yes);
		
		itemChoice15[0] = getString(R.string.xinpu_zyg_all);
		itemChoice15[1] = getString(R.string.crv16_warning);
		
		itemChoice16[0] = getString(R.string.xinpu_zyg_north);
		itemChoice16[1] = getString(R.string.xinpu_zyg_northeast);
		itemChoice16[2] = getString(R.string.xinpu_zyg_east);
		itemChoice16[3] = getString(R.string.xinpu_zyg_southeast);
		itemChoice16[4] = getString(R.string.xinpu_zyg_south);
		itemChoice16[5] = getString(R.string.xinpu_zyg_southwest);
		itemChoice16[6] = getString(R.string.xinpu_zyg_west);
		itemChoice16[7] = getString(R.string.xinpu_zyg_northwest);
		itemChoice16[8] = getString(R.string.xinpu_zyg_no_signal);

		// The order of these calls must match onePageData one to one, for example the 23rd add
		// (index 22) is itemChoice6 for the timer item.
		itemArr.add(itemChoice);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice22);
		itemArr.add(itemChoice23);
		itemArr.add(itemChoice21);

		itemArr.add(itemChoice3);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);

		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice41);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice6);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice7);
		itemArr.add(itemChoice8);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice10);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice11);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice12);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		
		itemArr.add(itemChoice13);
		
		itemArr.add(itemChoice16);
		
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice14);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice15);
		
		returnBtn = (Button) findViewById(R.id.accord16_lx_return);
		returnBtn.setOnClickListener(this);
		lxListView = (ListView) findViewById(R.id.accord16_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);

	}

	/**
	 * Decodes one received frame string: da[3] selects the setting group, and the bytes from da[4]
	 * on carry that group's values, which are written into itemState. The frame goes to
	 * XinpuZygShow first whenever that screen exists. Unknown group bytes only update strDataG. A
	 * frame shorter than the fields read for its group would throw on the array access.
	 */
	public void initDataState(String strData) {
		strDataG = strData;
		System.out.println("strData: "+strData);
		 
		byte[] da = ToolClass.strToBytes(strData);
		int temp = da[3] & 0xFF;
		if (XinpuZygShow.Object != null) {
			XinpuZygShow.getInstance().xpRxData(strData);
		}
		switch (temp) {
		
		case 0x00:

			// Undoes the +1 added when sending: a reported 2 becomes index 1, the second language.
			itemState[0] = (da[4] - 1);
			
			break;
			
		case 0x01:
			
			// One byte packs four fields: bit 0, bits 1 to 2, bit 3 and bit 4.
			itemState[1] = (getState(da[4], 0, 1));
			itemState[2] = (getState(da[4], 3, 1));
			itemState[3] = (getState(da[4], 4, 1));
			itemState[4] = (getState(da[4], 1, 2));
			
			break;	
			
		case 0x20:

			// Only the low seven bits hold the delay: 0x9E & 0x7F is 30, which getState2 maps to
			// index 1.
			itemState[5] = (getState2(da[4] & 0x7F));
			itemState[6] = (getState2(da[5] & 0x7F));
			// Bit 7 of da[5] is a separate flag, which is why the delay above it is masked with
			// 0x7F.
			itemState[7] = (getState(da[5], 7, 1));
			itemState[8] = (getState(da[6], 0, 1));
			itemState[9] = (getState(da[6], 1, 1));
			itemState[10] = (getState(da[6], 2, 1));
			itemState[11] = (getState(da[6], 4, 1));
			itemState[12] = (getState(da[6], 3, 1));
			
			break;
			
		case 0x30:

			itemState[13] = (getState(da[4], 0, 1));
			itemState[14] = (getState(da[4], 1, 1));
			itemState[15] = (getState(da[4], 2, 1));
			itemState[16] = (getState(da[5], 0, 1));
			itemState[17] = (getState(da[5], 2, 1));
			// Two-bit field in bits 3 to 4 of da[4], for the three choices of position 18.
			itemState[18] = (getState(da[4], 3, 2));
			
			itemState[19] = (getState(da[4], 5, 1));
			itemState[20] = (getState(da[4], 7, 1));
			break;	
		case 0x40:

			itemState[21] = (getState2(da[4] & 0xFF));
			// A full-byte value compared against 3, 20 and 40; for example 40 gives index 3,
			// "10min".
			itemState[22] = (getState3(da[5] & 0xFF));
			itemState[23] = (getState(da[6], 0, 1));
			
			break;
			
		case 0x90:

			// Bits 0 to 1 choose among the three remote-start choices in itemChoice7.
			itemState[24] = (getState(da[4], 0, 2));
			
			break;
			
		case 0xa0:

			itemState[25] = (getState(da[4], 0, 1));
			itemState[26] = (getState(da[5], 0, 2));
			
			itemState[27] = (getState(da[5], 2, 2));
			itemState[28] = (getState(da[4], 1, 1));
			itemState[29] = (getState(da[4], 2, 1));
			itemState[30] = (getState(da[4], 3, 1));
			itemState[31] = (getState(da[4], 4, 1));
			itemState[32] = (getState(da[5], 4, 1));
			itemState[33] = (getState(da[5], 5, 1));
			itemState[34] = (getState(da[6], 6, 2));
			itemState[35] = (getState(da[6], 0, 2));
			itemState[36] = (getState(da[4], 6, 2));
			itemState[37] = (getState(da[6], 2, 1));
			itemState[38] = (getState(da[5], 7, 1));
			itemState[39] = (getState(da[6], 3, 1));
			itemState[40] = (getState(da[6], 4, 1));
			break;
			
			
			
		case 0xb0:
			
			// Low nibble minus one gives the zone index: da[5] = 0x23 gives nibble 3 and index 2,
			// shown as "3".
			itemState[41] = ((da[5] & 0x0f) - 1);
			// Low nibble is used directly as the heading index, 0 to 8 in itemChoice16.
			itemState[42] = (da[4] & 0x0f);
			itemState[43] = (getState(da[4], 4, 1));
			break;
		
		case 0xc0:

			// Fixed at 0, so the position 44 dialog always opens with its first choice checked.
			itemState[44] = 0;
			itemState[45] = (getState(da[4], 1, 1));
			break;
			
		case 0xd0:
			itemState[46] = (getState(da[4], 0, 1));
			itemState[47] = (getState(da[4], 1, 1));
			itemState[48] = (getState(da[4], 2, 1));
			itemState[49] = (getState(da[4], 3, 1));
			itemState[50] = (getState(da[4], 4, 1));
			break;
		}

	}

	/**
	 * Inverts itemChoice2Da: 30, 60 and 90 give 1, 2 and 3. Any other value, including 0, gives 0.
	 */
	private int getState2(int value) {
		int temp = 0;
		if (value == 30) {

			temp = 1;
		} else if (value == 60) {
			temp = 2;
		}  else if (value == 90) {
			temp = 3;
		}

		return temp;
	}
	
	/**
	 * Inverts itemChoice3Da: 3, 20 and 40 give 1, 2 and 3. Any other value gives 0.
	 */
	private int getState3(int value) {
		int temp = 0;
		if (value == 3) {

			temp = 1;
		} else if (value == 20) {
			temp = 2;
		}  else if (value == 40) {
			temp = 3;
		}

		return temp;
	}
	
	/**
	 * Extracts len bits starting at bit from: data 0x1A with from 1 and len 2 masks 0b110, keeps
	 * 0b010 and shifts to 1. A start outside 0 to 31 returns 0.
	 */
	private int getState(byte data, int from, int len) {
		int temp = 0;
		int ret = 0;
		int end =  0 ;
		end  = from+len;
		if(from < 0 || from > 31)
		{
			return ret;
		}
		for(int i=from; i<end;i++)
		{
			temp |= 1<<i;
		}
		// The byte is sign-extended to int, but the mask has only the requested bits set, so 0x80
		// read with from 7 and len 1 still gives 1.
		ret = (data & temp) >> from;
		return ret;
	}
	
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.accord16_lx_return:
			// Closing the screen ends the instance, and onDestroy then clears the static
			// reference.
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Headers are drawn inside the item rows, so the list position is directly the index into
		// every per-setting array.
		showListDialog(position);
	}

	/**
	 * Opens the choice dialog for one setting and turns the chosen index into a command value.
	 * Most settings send the index as is; the listed positions translate it first or handle it
	 * specially.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {

			listDialog.setTitle(getString(onePageData[position]));
			// The checked entry is the last decoded state, which stays 0 until a frame for that
			// group has arrived.
			listDialog.setSingleChoiceItems(itemArr.get(position),
					itemState[position],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (position == 0) {
								// Languages are numbered from one when sent, so index 0 sends 1.
								sendCmd(itemData0[position], (which + 1));
							} else if (position == 5 || position == 6 || position == 21) {
								sendCmd(itemData0[position],itemChoice2Da[which]);   
							} else if (position == 22) {

								sendCmd(itemData0[position],itemChoice3Da[which]);   
							} else if (position == 41) {
								
								sendCmd(itemData0[position],(which +1));   
							}
							else if (position == 42) {
								// no command is sent for this item
							}
							else if (position == 44) {
								
								// The second choice also forwards the last frame, to the existing
								// XinpuZygShow or to a newly launched one that receives it as the
								// "test" extra.
								if(which == 1)
								{
									if (XinpuZygShow.Object != null) {
										XinpuZygShow.getInstance().xpRxData(strDataG);
									} else {
										ToolClass.createActivity(mContext, XinpuZygShow.class,"test", strDataG); 
									}
								}
								// The command is sent for both choices, after any forwarding
								// above.
								sendCmd(itemData0[position], which);
							}
							else
							{
								sendCmd(itemData0[position], which);
							}
							// Closes the dialog after the frame is sent, so each tap sends at most
							// one frame.
							dialog.dismiss();
						}
					})
					.setNegativeButton(getString(R.string.cancle), null)
					.show();// 显示
		}

	}

	/**
	 * Builds a ten-byte frame with header bytes 0x04, 0xC6 and 0x02, the setting's command byte
	 * and the value truncated to one byte. The remaining bytes stay zero.
	 */
	private void sendCmd(byte pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc6;
		send[2] = 0x02;
		send[3] = pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Same ten-byte frame shape as sendCmd but with header bytes 0x06, 0x90 and 0x04, and with an
	 * int command byte.
	 */
	private void sendCmd2(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		send[5] = 0x00;
		send[6] = 0x00;
		ToolClass.sendDataToCan(mContext, send);

	}

	/**
	 * Returns the live instance or null, so callers must check before calling initDataState.
	 */
	public static XpCherokeeCarset getInstance() {
		return aXlCarset;
	}

	/**
	 * Clearing the static reference keeps getInstance from returning a destroyed activity.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (aXlCarset != null) {
			aXlCarset = null;
		}
	}

	/********** 菜单列表 *************/

	private class ListAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public ListAdapter() {
			inflater = LayoutInflater.from(mContext);
		}

		/*
		 * @see android.widget.Adapter#getCount()
		 */
		public int getCount() {
			// One row per setting label, 51 in all.
			return onePageData.length;
		}

		/*
		 * @see android.widget.Adapter#getItemId(int)
		 */
		public long getItemId(int position) {
			return position;
		}

		/*
		 * @see android.widget.Adapter#getItem(int)
		 */
		public Object getItem(int position) {
			return onePageData[position];
		}

		/*
		 * @see android.widget.Adapter#getView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Row views are inflated once and then reused, with the looked-up child views cached
			// in the tag.
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.accord16_lx_listitem,
						null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView
						.findViewById(R.id.accord16_lx_title);
				holder.context = (TextView) convertView
						.findViewById(R.id.accord16_lx_content);

				holder.imageView = (ImageView) convertView
						.findViewById(R.id.accord16_lx_itemBtn);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Hidden first because a reused row may still show the header of the position it last
			// held.
			holder.title.setVisibility(convertView.GONE);

			holder.context.setText(onePageData[position]);
			holder.imageView
					.setBackgroundResource(R.drawable.accord_lx_item);

			// These positions start the sections, and each one shows the next onePageTitle entry.
			if (position == 0) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[0]));
			} else if (position == 1) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[1]));
			} else if (position == 5) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[2]));
			} else if (position == 13) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[3]));
			} else if (position == 21) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[4]));
			} else if (position == 24) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[5]));
			} else if (position == 25) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[6]));
			} else if (position == 41) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[7]));
			} else if (position == 44) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[8]));
			} else if (position == 46) {
				holder.title.setVisibility(convertView.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[9]));
			} 

			return convertView;
		}

		/**
		 * Caches the three child views of a row so getView avoids repeated findViewById calls.
		 */
		private class ViewHolder {
			TextView title;
			TextView context;
			ImageView imageView;
		}
	}
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private String[] binArr = null;
}

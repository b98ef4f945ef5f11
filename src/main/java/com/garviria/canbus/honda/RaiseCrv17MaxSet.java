/*
 * Presents a scrollable list of 58 vehicle settings. Tapping a row opens a single-choice dialog,
 * and the pick is sent as a 10-byte frame through ToolClass.sendDataToCan. Parallel tables share
 * one index per row: the label in onePageData, the choice strings in itemArr, the bit location in
 * itemDataState, itemDataFrom and itemDataLen, and the command code in itemData0. itemState holds
 * the checked choice for each row, and initDataState(String) refills it by cutting bit fields out
 * of a received status frame. onCreate publishes the instance through a static field so outside
 * code can push status data in, and onDestroy clears it.
 */
package com.garviria.canbus.honda;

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
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * Handles both list row clicks and the return button for its own screen; a row is never edited in
 * place, every change goes through showListDialog.
 */
public class RaiseCrv17MaxSet extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	private Context mContext;
	private BaseAdapter adapter;
	private Button returnBtn;
	private ListView lxListView = null;
	private SharedPreferences mSharedPreferences = null;
	private int right_video_sel;
	private int back_status;
	private PopupDialog popupDialog;
	/**
	 * Row labels, one per setting. The length of 58 sizes itemState and itemStr and is the
	 * adapter's row count, so every per-row table below must keep this length and order.
	 */
	private int[] onePageData = {
			R.string.crv16_distance_b, R.string.crv16_distance_a, R.string.crv16_outer_time,
			R.string.crv16_auto_lamp, R.string.crv16_front_lamp, R.string.crv16_iner_lamp,
			R.string.crv16_control_lock, R.string.xinpu_zyx_ycjs_set,R.string.crv16_auto_lock,
			R.string.xinpu_zyg_leave_car, R.string.xinpu_zyg_automatic_door,R.string.crv16_control_door_voice,
			R.string.crv16_control_start, R.string. hiworld_zyx_door_unlock, R.string.crv16_control_door_lamp,
			R.string.crv16_auto__iner_lamp, R.string.crv16_alarm_voice,R.string.crv16_saving_model,
			R.string.crv16_new_message, R.string.hiworld_zyx_distance_unit, R.string.crv16_Tachometer_show, 
			R.string.crv16_leave_lock, R.string.crv16_wiper_lamp,   R.string.crv16_voice_alarm,
			R.string.crv16_engine_saving, R.string.crv16_acc_door,R.string.crv16_suspended_lkas,
			R.string.crv16_front_dangerous, R.string.crv16_Lane_departure, R.string.crv16_reset_mian, 
			R.string.crv16_Default_All,  R.string.honda_right_video,R.string.honda_temp_set,
			R.string.honda_tachometer_set, R.string.honda_Language_set, R.string.honda_Icon_set1,
			R.string.honda_Icon_set2,  R.string.honda_Icon_set3 ,R.string.honda_Icon_set4,
			R.string.honda_Icon_set5,    			
			R.string.honda_Icon_set6,		R.string.honda_Icon_set7,		R.string.Crv_17_set1,
			R.string.Crv_17_set2,			R.string.Crv_17_set3,				R.string.Crv_17_set4,
			R.string.Crv_17_set5,		R.string. Crv_17_set6,			R.string.Crv_17_set7,
			R.string.Crv_17_set8,			R.string.Crv_17_set9,				R.string.Crv_17_set10,
			R.string.Crv_17_set11,		R.string.Crv_17_set12,			R.string.Crv_17_set13,	
		
			R.string.Crv_17_set14,		R.string.honda_set_crv_6,		R.string.honda_set_crv_7,		
		};
	/**
	 * Index of the status byte that holds each row's field. A row whose itemDataLen is 0 always
	 * reads as 0 in the generic loop, because getState then builds an empty mask.
	 */
	private int itemDataState[] = new int[] { 3, 3,	3,						//data byte index
											  4, 4,	4,
											  5, 5,	5, 5, 5,
											  6, 6, 6, 6, 6,
											  7, 7, 7, 7, 7, 7, 7,
											  8, 8, 8, 8, 8,  8,
											  0, 0, 0, 0, 9,
											  0, 0, 0, 0, 0, 0, 0, 0,
											  9, 9, 9, 9, 9, 9,
											  10, 10, 10, 10, 10, 10, 0, 10, 0, 0 };

	/**
	 * Lowest bit of each row's field within its byte, counted from bit 0; for example, row 0 reads
	 * bits 6 and 7 of byte 3.
	 */
	private int itemDataFrom[] = new int[] { 6,	4,	0,	//start bit			
											 4,		2,	0,
											 7,	 	6,	4,	 2, 0,
											 6, 	5, 	4, 	3, 0,
											 6,		5,	4,	 3,	2, 	 1,	  0,
											 7,		6,	5, 	4, 2, 0,
											 0, 0, 0, 0, 7,
											 0, 0, 0, 0, 0, 0, 0, 0,
											 5, 4, 3, 2, 1, 0,
											 7, 6, 5, 4, 3, 2, 0, 1, 0, 0 };
	
	/**
	 * Field width in bits. from plus len stays at or below 8 for every row, which keeps each mask
	 * inside one byte.
	 */
	private int itemDataLen[] = new int[] {	2,	2,	4,						//bit length	
											2,		2,	2,
											1,	1,	2,	2, 2,
											1, 1, 1, 1, 3,
											2,	1,		1,	 1,		1,		1,	1,
											1,	1,	1 ,1,2,2,
											0, 0, 0, 0, 1,
											0, 0, 0, 0, 0, 0, 0, 0,
											2, 1, 1, 1, 1, 1,
											1, 1, 1, 1, 1, 1, 0, 1, 0, 0 };   
		
	/**
	 * Command code placed in byte 3 of the outgoing frame for each row; for example, row 0 sends
	 * 3, row 29 sends 14 and row 54 sends 48.
	 */
	private int itemData0[] = new int[] { 3, 2, 0,							//Cmd				
											 6, 5, 4,
											10,9, 11, 8, 7,
											13,24,25,26,27,
											18,19,20,21,22,23,28,
											30,29,32,33,31,34,14,15,0,17,
											35,    0x55,0xF0,0xF1,0xF2,0xF3,0xF4,0xF5,0xF6,
											36,37,38,39,40,41,42,43,44,45,46,47, 48,49,   0xF7,0xF8};

   /**
    * Checked choice per row, passed to setSingleChoiceItems. At start only rows 31 and 56 are
    * loaded; the rest stay 0 until initDataState(String) runs.
    */
   private int itemState[] = new int[onePageData.length];
   
   /**
    * Section headers that the adapter shows above six specific rows.
    */
   private int[] onePageTitle = {
   		   R.string.xinpu_zyx_km_set,		R.string.crv16_distance_lamp_set,
   		   R.string.crv16_door_lock_set,	R.string. crv16_unlock_set,
   		   R.string.crv16_cheshen_set,	R.string.crv16_drive_fuzhu_set,
		   };

	/**
	 * Seven offsets for row 2, ordered so that index 3 is "0"; initDataState subtracts 2 from the
	 * raw nibble to land in this range.
	 */
	private String itemChoice1[] = new String[] { "-3", "-2", "-1", "0",
			"1", "2", "3" };
	/**
	 * Left empty here and filled in findView, since getString needs the Activity's context, which
	 * is not attached while fields initialise.
	 */
	private String itemChoice2[] = new String[3];
	private String itemChoice3[] = new String[] { "15 sec", "30 sec",
			"60 sec" };
	private String itemChoice4[] = new String[] { "0 sec", "15 sec",
			"30 sec", "60 sec" };
	private String itemChoice5[] = new String[5];
	private String itemChoice6[] = new String[3];
	private String itemChoice7[] = new String[4];
	private String itemChoice8[] = new String[2];
	private String itemChoice9[] = new String[2];
	private String itemChoice10[] = new String[3];
	private String itemChoice11[] = new String[] { "km/h km", "mph miles" };
	private String itemChoice12[] = new String[2];
	private String itemChoice13[] = new String[] { "30 sec", "60 sec","90 sec" };
	private String itemChoice14[] = new String[2];
	private String itemChoice15[] = new String[3];
	private String itemChoice16[] = new String[3];
	private int[] itemChoice2Da = new int[] {0,30,60,90};
	
	/**
	 * Choice lists in row order, built in findView. Several rows share one array, so editing an
	 * array changes every row that uses it.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private String[] itemStr = new String[onePageData.length];

	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private String[] binArr = null;

	/**
	 * Order matters: findView fills itemArr and attaches the adapter before any dialog can open,
	 * and the preference store is opened before initDataState() reads from it.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord16_lx_carset);
		mContext = this;
		// Publishes this instance for getInstance(); onDestroy clears it again.
		crv17Set = this;
		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		findView();
		
		// Sends a frame with 0x90 as its second byte and code 50 as soon as the screen opens;
		// sendCmd2 always zeroes byte 4.
		sendCmd2(50, 0);
		
		mSharedPreferences = this.getSharedPreferences("BAOJUN", MODE_PRIVATE);
		// Row 31 is a local setting kept in this preference as "1" or "0". Any stored value other
		// than "1" selects choice 0.
		if(ToolClass.readData("right_video", mSharedPreferences).equals("1")){
			right_video_sel=1;
		}else{
			right_video_sel=0;
		}
		itemState[31] = right_video_sel;
		// Loads row 56's choice from an integer preference, so it must run after
		// mSharedPreferences is assigned.
		initDataState();
	}
	
	/**
	 * Fills the resource-backed choice arrays, adds one choice list per row in onePageData order,
	 * then wires the return button and the list. showListDialog reads itemArr by row index, so
	 * adding or dropping an entry here without matching the other tables shifts every later row
	 * onto the wrong choices.
	 */
	private void findView() {

		itemChoice2[0] = getString(R.string.crv16_refuel_link);
		itemChoice2[1] = getString(R.string.crv16_close_link);
		itemChoice2[2] = getString(R.string.crv16_manual);
		itemChoice5[0] = getString(R.string.crv16_mini);
		itemChoice5[1] = getString(R.string.crv16_lower);
		itemChoice5[2] = getString(R.string.ac_auto_mid);
		itemChoice5[3] = getString(R.string.crv16_higher);
		itemChoice5[4] = getString(R.string.crv16_highest);
		itemChoice6[0] = getString(R.string.speed);
		itemChoice6[1] = getString(R.string.raise_civic16_P);
		
		itemChoice6[2] = getString(R.string.esc_off);		
		itemChoice7[0] = getString(R.string.raise_civic16_drive_open);
		itemChoice7[1] = getString(R.string.raise_civic16_P_shift);
		itemChoice7[2] = getString(R.string.raise_civic16_ignite_off);
		
		itemChoice7[3]=getString(R.string.esc_off);
		itemChoice8[0] = getString(R.string.xinpu_zyg_drive_door);
		itemChoice8[1] = getString(R.string.xinpu_zyg_all_door);
		itemChoice12[0] = getString(R.string.xinpu_zyg_all_door);
		itemChoice12[1] = getString(R.string.xinpu_zyg_drive_door);
		itemChoice9[0] = getString(R.string.off);
		itemChoice9[1] = getString(R.string.on);
		itemChoice10[0] = getString(R.string.ac_auto_high);
		itemChoice10[1] = getString(R.string.ac_auto_mid);
		itemChoice10[2] = getString(R.string.ac_auto_low);
		
		itemChoice14[0] = getString(R.string.ac_auto_low);
		itemChoice14[1] = getString(R.string.ac_auto_high);
		
		itemChoice15[0] = getString(R.string.crv16_far);
		itemChoice15[1] = getString(R.string.ac_auto_mid);
		itemChoice15[2] = getString(R.string.crv16_nearly);
		itemChoice16[0] = getString(R.string.ac_auto_mid);
		itemChoice16[1] = getString(R.string.crv16_wide);
		itemChoice16[2] =  getString(R.string.crv16_warning);
		// From here on, add order is row order: rows 0 and 1 share itemChoice2, row 2 takes the
		// offset list and row 3 the five levels.
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice8);
		itemArr.add(itemChoice13);
		itemArr.add(itemChoice7);
		itemArr.add(itemChoice6);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice12);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice10);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice11);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice14);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice15);
		itemArr.add(itemChoice16);
		// Rows 29 and 30 are action rows; showListDialog sends their command only when index 1 is
		// chosen.
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));

		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_26));
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
		itemArr.add(itemChoice9);
		itemArr.add(getResources().getStringArray(R.array.axela_list_17));
	
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
		
		//CRV17
		itemArr.add(getResources().getStringArray(R.array.axela_list_19));
		itemArr.add(getResources().getStringArray(R.array.axela_list_20));
		itemArr.add(getResources().getStringArray(R.array.axela_list_21));
	
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
	

		itemArr.add(getResources().getStringArray(R.array.axela_list_12));
		itemArr.add(getResources().getStringArray(R.array.axela_list_12));
		itemArr.add(getResources().getStringArray(R.array.axela_list_12));
	
		itemArr.add(getResources().getStringArray(R.array.axela_list_22));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
		
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
	
		itemArr.add(getResources().getStringArray(R.array.axela_list_23));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_16));
		
		returnBtn = (Button) this.findViewById(R.id.accord16_lx_return);
		returnBtn.setOnClickListener(this);

		lxListView = (ListView) this.findViewById(R.id.accord16_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
		popupDialog = new PopupDialog(this);
	}

	/**
	 * Refills itemState from a status string converted by ToolClass.strToBytes; a null string
	 * leaves the state unchanged. The byte array must reach index 10, the highest index in
	 * itemDataState. The list is not refreshed here, and new values show when a dialog next opens.
	 */
	public void initDataState(String strData) {
		if(strData != null){
			byte[] data = ToolClass.strToBytes(strData);
			for (int i = 0; i < onePageData.length; i++) {
				// Generic pass: each row reads len bits starting at bit from of its byte. For
				// example, row 0 with byte 3 equal to 0x80 gives (0x80 & 0xC0) >> 6 = 2.
				itemState[i] = getState(data[itemDataState[i]], itemDataFrom[i], itemDataLen[i]);
			}
			// Restores the local right-video choice, which the loop set to 0 because row 31 has
			// length 0.
			itemState[31] = right_video_sel;
			// Row 2 takes the low nibble minus 2 instead of its table field. A nibble of 5 gives
			// 3, which selects "0" in itemChoice1.
			itemState[2] = (data[3] & 0x0F) - 2;
			// Row 3 reads three bits, 4 to 6, of byte 4 rather than its table's two-bit field at
			// bit 4; for example, 0x30 gives 3.
			itemState[3] = (data[4] & 0x70) >> 4;
			// Reads the same field the table gives for row 16, the top two bits of byte 7, so 0x80
			// gives 2.
			itemState[16] = (data[7] & 0xc0) >> 6;
			
			// These four byte-9 reads match their table entries (bit 7; bits 5 and 6; bit 4; bit
			// 3). Because they run after the loop, a table change alone would be overwritten for
			// these rows.
			itemState[33] = (data[9] & 0x80) >> 7;
			itemState[42] = (data[9] & 0x60) >> 5;
		    itemState[43] = (data[9] & 0x10) >> 4;
			itemState[44] = (data[9] & 0x08) >> 3;
		}
	}

	/**
	 * Builds a mask of len ones starting at bit from and returns the masked bits shifted down to
	 * bit 0, so len 0 gives 0. The byte is sign-extended to int first, which has no effect while
	 * from plus len is at most 8. A from outside 0 to 41 returns 0.
	 */
	private int getState(byte data, int from, int len) {
		int ret = 0;
		int temp = 0x0;
		int t = from+len;
		if ((from >= 0) && (from <= 41))
		{
			for(int i = from; i<t; i++)
				temp |= (1<<i);
				// Runs once, after the loop: the for body is only the mask line above, despite the
				// indentation.
				ret = (data & temp) >> from;
		}
		return ret;
	}

	/**
	 * Row 56's choice comes from the integer preference "hondapeptide", not from the bus.
	 */
	private void initDataState() {
		itemState[56] = ToolClass.readIntData("hondapeptide", mSharedPreferences);
	}

	/**
	 * Only the return button is handled, and it closes the screen.
	 */
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.accord16_lx_return:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		showListDialog(position);
	}

	/**
	 * Reuses one Builder for every row, so the title and items are set again on each call before
	 * show() creates a new dialog.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(onePageData[position]));
			listDialog.setSingleChoiceItems(itemArr.get(position),
					itemState[position], new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Action rows 29, 30, 32 and 54 send their code with value 0 only when
							// index 1 is picked; any other pick just closes the dialog. Row 32,
							// for example, sends code 17.
							if ((position == 29)||(position == 30)||(position == 32)|| (position == 54)) {
								if (which == 1) {
									sendCmd(itemData0[position], 0);
								}
							}else if (position == 31) {
								right_video_sel=which;
								itemState[position] = which;
									if(which==0){
										ToolClass.writeData("right_video", "0", mSharedPreferences);
									}else{
										ToolClass.writeData("right_video", "1", mSharedPreferences);
									}
							} else{
								// Every other row sends its code with the chosen index as the
								// value. For example, row 0 with choice 2 gives bytes 04 C6 02 03
								// 02 followed by five zero bytes. itemState is not changed here,
								// so the checked mark moves only when new status data arrives.
								sendCmd (itemData0[position], which);
							}
									
									// Here dialog is the clicked DialogInterface, which shadows
									// the Builder field of the same name.
									dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Supplies one row per onePageData entry, showing the label only; the current value is not
	 * shown in the list.
	 */
	private class ListAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public ListAdapter() {
			super();
			this.inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return onePageData.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return onePageData[position];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled through the ViewHolder tag, so every view field must be set again
			// on every call.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord16_lx_listitem,
						null);
				holder = new ViewHolder();
		
				holder.title = (TextView)convertView.findViewById(R.id.accord16_lx_title);
				holder.context = (TextView) convertView.findViewById(R.id.accord16_lx_content);
				holder.imageView = (ImageView)convertView.findViewById(R.id.accord16_lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			//first hide
			holder.title.setVisibility(View.GONE);	
			holder.context.setText(onePageData[position]);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			// The title was hidden first so a recycled row does not keep a stale header. These six
			// labels (rows 0, 3, 6, 11, 16 and 23) open a section and show the matching
			// onePageTitle.
			if(onePageData[position] == R.string.crv16_distance_b){
				holder.title.setVisibility(View.VISIBLE);	
				holder.title.setText("  "+getString(onePageTitle[0]));
			}else if(onePageData[position] == R.string.crv16_auto_lamp){
				holder.title.setVisibility(View.VISIBLE);	
				holder.title.setText("  "+getString(onePageTitle[1]));
			}else if(onePageData[position] == R.string.crv16_control_lock){
				holder.title.setVisibility(View.VISIBLE);	
				holder.title.setText("  "+getString(onePageTitle[2]));					
			}else if(onePageData[position] == R.string.crv16_control_door_voice){
				holder.title.setVisibility(View.VISIBLE);	
				holder.title.setText("  "+getString(onePageTitle[3]));
			}else if(onePageData[position] == R.string.crv16_alarm_voice){
				holder.title.setVisibility(View.VISIBLE);	
				holder.title.setText("  "+getString(onePageTitle[4]));					
			}else if(onePageData[position] == R.string.crv16_voice_alarm){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[5])); 
			}
				return convertView;
			}

		private class ViewHolder {
			TextView title,context;
			ImageView imageView;
		}
	}
	
	/**
	 * Builds a 10-byte frame: the header bytes 0x04, 0xC6 and 0x02, then the command code and
	 * value, each cut to one byte. Bytes 5 to 9 stay 0, and a value of 256 would wrap to 0.
	 */
	private void sendCmd (int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC6;
		send[2] = (byte) 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Same layout as sendCmd but with 0x90 as the second byte; sel is ignored and byte 4 is always
	 * 0.
	 */
	private void sendCmd2 (int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)0;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Holds the live screen between onCreate and onDestroy. getInstance returns null outside that
	 * span, so callers must check the result before using it.
	 */
	public static RaiseCrv17MaxSet crv17Set = null;
	public static RaiseCrv17MaxSet getInstance() {
		return crv17Set;
	}

	/**
	 * Drops the static reference so the finished Activity is no longer reachable through
	 * getInstance.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (crv17Set != null) {
			crv17Set = null;
		}
	}

	

}

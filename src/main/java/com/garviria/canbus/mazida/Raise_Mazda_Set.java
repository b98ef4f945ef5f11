/*
 * Shows a list of settings chosen by the current CAN setting code, keeps each one's value as read
 * from a received 0x41 frame, and broadcasts the option the user picks. findView picks one of four
 * parallel table sets by ToolClass.getPvCansetValue(): row titles, option lists, outgoing ids, and
 * byte and bit positions for reading state. initDataState fills itemState from an incoming frame
 * through the matching tables, and showListDialog uses that state as the preselected option. A
 * pick goes to sendCmd, which broadcasts code 131 with the row's id and the option index. Every
 * table in a set is indexed by list row, so the arrays in a set must keep the same length and
 * order.
 */
package com.garviria.canbus.mazida;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Mazda_Set extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Set to the latest instance whose view was created, so outside code can reach it through
	 * getInstance; null until then.
	 */
	private static Raise_Mazda_Set mRaise_Mazda_Set = null;
	/**
	 * Application context, static and so shared by all instances; used for the list adapter and
	 * for every broadcast.
	 */
	private static Context mContext = null;
	private ListView mListView = null;
	private ArrayAdapter<String> mAdapter = null;
	
	/**
	 * Default table set, used when the setting code matches none of the other cases; entry i of
	 * each array here and below belongs to list row i.
	 */
	private int[] itemArrId = { R.string.raise_mazda_lock1,
				R.string.raise_mazda_lock2, R.string.raise_mazda_lock3,
				R.string.raise_mazda_lock4, R.string.raise_mazda_lock5,
				R.string.raise_mazda_lock6, R.string.raise_mazda_turn1,
				R.string.raise_mazda_turn2, R.string.raise_mazda_turn3,
				R.string.raise_mazda_light1, R.string.raise_mazda_light2,
				R.string.raise_mazda_light3, R.string.raise_mazda_light4,
				R.string.raise_mazda_light5, R.string.raise_mazda_light6,
				R.string.raise_mazda_light7, R.string.raise_mazda_wiper1,
				R.string.raise_mazda_language1, R.string.raise_mazda_prompt1,
				R.string.raise_mazda_istop1, R.string.raise_mazda_istop2};
	/**
	 * Option labels per row; the index of the picked label is sent as the value, so reordering
	 * labels changes what is sent.
	 */
	private int[] itemSelArrId = {R.array.raise_list_lock0, 
				R.array.raise_list_lock1, R.array.raise_list_lock2,
				R.array.raise_list_lock3, R.array.raise_mazda_switch,
				R.array.raise_list_reset, R.array.raise_mazda_switch, 
				R.array.raise_list_turn0, R.array.raise_list_reset,
				R.array.raise_list_light0, R.array.raise_list_light1,
				R.array.raise_list_light2, R.array.raise_list_time,
				R.array.raise_mazda_switch, R.array.raise_list_light3,
				R.array.raise_list_reset, R.array.raise_mazda_switch, 
				R.array.raise_list_other0, R.array.raise_list_light2,
				R.array.raise_mazda_switch, R.array.raise_list_reset};
	/**
	 * Id broadcast for each row of the default set; row 0 sends 1.
	 */
	private int[] data0 = {1, 2, 3, 4, 5, 6, 7,
			8, 9, 10, 11, 12, 13, 14,
			15, 16, 17, 18, 19, 20, 21};
	// Per item: byte index, start bit and bit length of its state in the 0x41 frame
	private int[] data = {3, 3, 3, 3, 4, 0, 5, 5, 0,
			6, 6, 6, 7, 6, 7, 0, 8, 8, 8, 9, 0};
	private int[] from = {5, 3, 2, 0, 7, 0, 7, 6, 0,
			6, 4, 2, 5, 1, 2, 0, 7, 6, 4, 7, 0};
	/**
	 * Row 0 reads 3 bits from byte 3 starting at bit 5; rows with length 0, such as row 5, pair
	 * with byte 0 and bit 0.
	 */
	private int[] len = {3, 2, 1, 2, 1, 0, 
			1, 1, 0, 2, 2, 2, 3, 1, 3, 0, 1, 1, 2, 1, 0};
	
	/**
	 * Table set for setting codes 1010006 and 1010008; it adds rows for light8 to light10 and
	 * unit1 and unit2, whose ids 0x80 to 0x84 break the plain run from 1 to 21.
	 */
	private int[] itemArrId_tw = { R.string.raise_mazda_lock1,
			R.string.raise_mazda_lock2, R.string.raise_mazda_lock3,
			R.string.raise_mazda_lock4, R.string.raise_mazda_lock5,
			R.string.raise_mazda_lock6, R.string.raise_mazda_turn1,
			R.string.raise_mazda_turn2, R.string.raise_mazda_turn3,
			R.string.raise_mazda_light1, R.string.raise_mazda_light2,
			R.string.raise_mazda_light3, R.string.raise_mazda_light4,
			R.string.raise_mazda_light5, R.string.raise_mazda_light6,
			R.string.raise_mazda_light7, R.string.raise_mazda_light8,
			R.string.raise_mazda_light9, R.string.raise_mazda_light10,
			R.string.raise_mazda_wiper1, R.string.raise_mazda_language1,
			R.string.raise_mazda_prompt1, R.string.raise_mazda_istop1,
			R.string.raise_mazda_istop2, R.string.raise_mazda_unit1,
			R.string.raise_mazda_unit2,
				};
	private int[] itemSelArrId_tw = {R.array.raise_list_lock0, 
			R.array.raise_list_lock1, R.array.raise_list_lock2,
			R.array.raise_list_lock3, R.array.raise_mazda_switch,
			R.array.raise_list_reset, R.array.raise_mazda_switch, 
			R.array.raise_list_turn0, R.array.raise_list_reset,
			R.array.raise_list_light0, R.array.raise_list_light1,
			R.array.raise_list_light2, R.array.raise_list_time,
			R.array.raise_mazda_switch, R.array.raise_list_light3,
			R.array.raise_list_reset, R.array.raise_mazda_switch, 
			R.array.raise_list_time, R.array.raise_mazda_switch,
			R.array.raise_mazda_switch, R.array.raise_list_other0, R.array.raise_list_light2,
			R.array.raise_mazda_switch, R.array.raise_list_reset,
			R.array.raise_list_other1, R.array.raise_list_other2};
	/**
	 * Row 16 sends 0x80 and reads 1 bit from byte 10 at bit 7; the rows after the inserted ones
	 * resume at id 17.
	 */
	private int[] data0_tw = {1, 2, 3, 4, 5, 6, 7,
			8, 9, 10, 11, 12, 13, 14,
			15, 16, 0x80, 0x81, 0x84, 17, 18, 19, 20, 21, 
			0x82, 0x83};
	private int[] data_tw = {3, 3, 3, 3, 4, 0, 5, 5, 0,
			6, 6, 6, 7, 6, 7, 0, 10, 10, 10, 8, 8, 8, 9, 0, 10, 10};
	private int[] from_tw = {5, 3, 2, 0, 7, 0, 7, 6, 0,
			6, 4, 2, 5, 1, 2, 0, 7, 4, 1, 7, 6, 4, 7, 0, 3, 2};
	private int[] len_tw = {3, 2, 1, 2, 1, 0, 
			1, 1, 0, 2, 2, 2, 3, 1, 3, 0, 1, 3, 1,
			1, 1, 2, 1, 0, 1, 1};
	
	/**
	 * Table set for setting code 1010007; it follows the 1010006 set with one more row, light11,
	 * sent as 0x85 and read as 1 bit at bit 0 of byte 10.
	 */
	private int[] itemArrId_cx3 = { R.string.raise_mazda_lock1,
			R.string.raise_mazda_lock2, R.string.raise_mazda_lock3,
			R.string.raise_mazda_lock4, R.string.raise_mazda_lock5,
			R.string.raise_mazda_lock6, R.string.raise_mazda_turn1,
			R.string.raise_mazda_turn2, R.string.raise_mazda_turn3,
			R.string.raise_mazda_light1, R.string.raise_mazda_light2,
			R.string.raise_mazda_light3, R.string.raise_mazda_light4,
			R.string.raise_mazda_light5, R.string.raise_mazda_light6,
			R.string.raise_mazda_light7, R.string.raise_mazda_light8,
			R.string.raise_mazda_light9, R.string.raise_mazda_light10,
			R.string.raise_mazda_light11,
			R.string.raise_mazda_wiper1, R.string.raise_mazda_language1,
			R.string.raise_mazda_prompt1, R.string.raise_mazda_istop1,
			R.string.raise_mazda_istop2, R.string.raise_mazda_unit1,
			R.string.raise_mazda_unit2, 
				};
	private int[] itemSelArrId_cx3 = {R.array.raise_list_lock0, 
			R.array.raise_list_lock1, R.array.raise_list_lock2,
			R.array.raise_list_lock3, R.array.raise_mazda_switch,
			R.array.raise_list_reset, R.array.raise_mazda_switch, 
			R.array.raise_list_turn0, R.array.raise_list_reset,
			R.array.raise_list_light0, R.array.raise_list_light1,
			R.array.raise_list_light2, R.array.raise_list_time,
			R.array.raise_mazda_switch, R.array.raise_list_light3,
			R.array.raise_list_reset, R.array.raise_mazda_switch, 
			R.array.raise_list_time, R.array.raise_mazda_switch,
			R.array.raise_mazda_switch, R.array.raise_mazda_switch, R.array.raise_list_other0, R.array.raise_list_light2,
			R.array.raise_mazda_switch, R.array.raise_list_reset,
			R.array.raise_list_other1, R.array.raise_list_other2};
	private int[] data0_cx3 = {1, 2, 3, 4, 5, 6, 7,
			8, 9, 10, 11, 12, 13, 14,
			15, 16, 0x80, 0x81, 0x84, 0x85, 17, 18, 19, 20, 21, 
			0x82, 0x83};
	private int[] data_cx3 = {3, 3, 3, 3, 4, 0, 5, 5, 0,
			6, 6, 6, 7, 6, 7, 0, 10, 10, 10, 10, 8, 8, 8, 9, 0, 10, 10};
	private int[] from_cx3 = {5, 3, 2, 0, 7, 0, 7, 6, 0,
			6, 4, 2, 5, 1, 2, 0, 7, 4, 1, 0, 7, 6, 4, 7, 0, 3, 2};
	private int[] len_cx3 = {3, 2, 1, 2, 1, 0, 
			1, 1, 0, 2, 2, 2, 3, 1, 3, 0, 1, 3, 1,
			1, 1, 1, 2, 1, 0, 1, 1};
	
	/**
	 * Shorter table set for codes 1010012, 1010013 and 1010015; its ids skip values, so row 2
	 * sends 6, and the last row is the recover setting item.
	 */
	private int[] itemArrId_20ms = { R.string.raise_mazda_lock1,
			R.string.raise_mazda_lock3, R.string.raise_mazda_lock6,
			R.string.raise_mazda_turn3, R.string.raise_mazda_light4, R.string.raise_mazda_light7,
			R.string.raise_mazda_language1, R.string.raise_mazda_istop1,
			R.string.raise_mazda_istop2, R.string.raise_mazda_unit3, 
			R.string.raise_mazda_unit4, R.string.raise_mazda_unit6, R.string.raise_mazda_unit7, R.string.raise_mazda_unit8, R.string.recover_setting
		};
	private int[] itemSelArrId_20_ms = {R.array.raise_list_lock0, R.array.raise_list_lock2,
		R.array.raise_safetylist_11, R.array.raise_safetylist_11,
		R.array.raise_safetylist_12, R.array.raise_safetylist_11, R.array.raise_list_other0,
		R.array.raise_mazda_switch, R.array.raise_safetylist_11, R.array.raise_safetylist_13,
		R.array.raise_safetylist_12, R.array.raise_mazda_switch, 
		R.array.raise_safetylist_6, 
		R.array.raise_safetylist_14, R.array.raise_safetylist_11};
	/**
	 * Titles of the rows actually shown, built from whichever title table findView picks.
	 */
	private String[] itemArr = null;
	private ArrayList<String[]> itemSelArr = null;
	/**
	 * Current option index per row, used as the checked option in the dialog.
	 */
	private int[] itemState = null;
	/**
	 * Row 4 of this set reads 3 bits from byte 7 starting at bit 5 and sends id 13.
	 */
	private int[] data0_20ms = {1, 3, 6, 9, 13, 16, 18, 20, 21, 22, 23, 24, 25, 26, 27};
	private int[] data_20ms = {3, 3, 0, 0, 7, 0, 8, 9, 0, 8, 8, 9, 9, 9, 0};
	private int[] from_20ms = {5, 2, 0, 0, 5, 0, 6, 7, 0, 3, 0, 6, 4, 2, 0};
	private int[] len_20ms = {3, 1, 0, 0, 3, 0, 1, 1, 0, 1, 3, 1, 2, 2, 0};
	/**
	 * Created once per view and reused for every dialog; each click sets its title and items again
	 * before showing it.
	 */
	private AlertDialog.Builder listDialog = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_mazda_set, container, false);
		
		// Publishing the instance here means getInstance returns null until a view exists, and
		// initDataState then relies on the arrays findView builds below.
		mRaise_Mazda_Set = this;
		mContext = getActivity().getApplicationContext();
		listDialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
		
		findView(view);
		
		return view;
	}
	
	private void findView(View view){ 
		// The list must exist before setItemArr, which appends one option array per row to it; the
		// same setting code cases return in initDataState and sendCmd and must stay in step with
		// this switch.
		itemSelArr = new ArrayList<String[]>();
		switch (ToolClass.getPvCansetValue()) {
		case 1010006:
		case 1010008:
			setItemArr(itemArrId_tw, itemSelArrId_tw);
			break;
		case 1010007:
			setItemArr(itemArrId_cx3, itemSelArrId_cx3);
			break;
		case 1010012:
		case 1010013:
		case 1010015:
			setItemArr(itemArrId_20ms, itemSelArrId_20_ms);
			break;
		default:
			setItemArr(itemArrId, itemSelArrId);
			break;
		}
		// Sized from the chosen titles so each row has a state slot; a new int array starts at
		// zero, so the dialog checks option 0 until a frame is read.
		itemState = new int[itemArr.length];
		mListView = (ListView) view.findViewById(R.id.raise_mazda_set_listView);
		mAdapter = new ArrayAdapter<String>(
				mContext, android.R.layout.simple_list_item_1, itemArr);
		mListView.setAdapter(mAdapter);
		
		// Taps open the option dialog through onItemClick.
		mListView.setOnItemClickListener(this);
	}
	
	/**
	 * Resolves titles and option arrays from resources; getString and getResources need the
	 * fragment attached, which holds inside onCreateView.
	 */
	private void setItemArr(int[] id, int[] selId){
		itemArr = new String[id.length];
		for(int i=0; i<id.length; i++){
			itemArr[i] = getString(id[i]);
		}
		for(int i=0; i<selId.length; i++){
			itemSelArr.add(getResources().getStringArray(selId[i]));
		}
	}
	
	/**
	 * Returns the last instance that created its view, or null before any has.
	 */
	public static Raise_Mazda_Set getInstance(){
		return mRaise_Mazda_Set;
	}
	
	/**
	 * Reads a frame only when byte 1 is 0x41; null and other frames are ignored. It must run after
	 * onCreateView has built itemState, and the frame must reach the highest byte index of the
	 * active table, which is 10 for the 1010006, 1010008 and 1010007 sets and 9 for the others.
	 */
	public void initDataState(byte[] da){
		if(da != null && (da[1] & 0xFF) == 0x41){
			for(int i=0; i<itemState.length; i++){
				// Uses the same cases as findView so each row reads the bit field that belongs to
				// its title.
				switch (ToolClass.getPvCansetValue()) {
				case 1010006:
				case 1010008:
					itemState[i] = ToolClass.getState(da[data_tw[i]], from_tw[i], len_tw[i]);
					break;
				case 1010007:
					itemState[i] = ToolClass.getState(da[data_cx3[i]], from_cx3[i], len_cx3[i]);
					break;
				case 1010012:
				case 1010013:
				case 1010015:
					itemState[i] = ToolClass.getState(da[data_20ms[i]], from_20ms[i], len_20ms[i]);
					break;
				default:
					itemState[i] = ToolClass.getState(da[data[i]], from[i], len[i]);
					break;
				}
			}
		}
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
	}

	/**
	 * The tapped position indexes every per-row table of the active set.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		showListDialog(position);
	}
	
	/**
	 * Does nothing if the builder was never created, that is before onCreateView.
	 */
	private void showListDialog(final int pos){
		if (listDialog != null) {
			listDialog.setTitle(itemArr[pos]);
			// itemState[pos] becomes the checked option, so the dialog opens on the value from the
			// last 0x41 frame.
			listDialog.setSingleChoiceItems(
						itemSelArr.get(pos), itemState[pos], new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The picked index is sent at once; itemState is not changed here,
								// so the checked option moves only after a new frame is read.
								sendCmd(ToolClass.getPvCansetValue(), pos, which);
								dialog.dismiss();
							}
						})
					.setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Maps the row to the id of the active table set and broadcasts it with code 131 and the
	 * option index; in the default set, picking option 2 on row 0 sends id 1 with value 2.
	 */
	private void sendCmd(int user, int pos, int which) {
		switch (user) {
		case 1010006:
		case 1010008:
			ToolClass.sendBroadcast(mContext, 131, data0_tw[pos], which);
			break;

		case 1010007:
			ToolClass.sendBroadcast(mContext, 131, data0_cx3[pos], which);
			break;

		case 1010012:
		case 1010013:
		case 1010015:
			ToolClass.sendBroadcast(mContext, 131, data0_20ms[pos], which);
			break;

		default:
			ToolClass.sendBroadcast(mContext, 131, data0[pos], which);
			break;
		}
	}
}

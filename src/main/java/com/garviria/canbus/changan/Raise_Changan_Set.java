/*
 * Shows a settings screen of 67 option buttons. Each button opens a single-choice dialog and
 * broadcasts the chosen value, and incoming reports update which choice each dialog shows as
 * checked. Parallel arrays share one index per option: btn_id for the view, selstrid for the
 * dialog title, itemArr for the choices, type_cmd for the command id, and selval for the checked
 * choice. onCreateView must run first: it publishes the instance through getInstance, binds the
 * buttons, shows or hides them by CanbusService.mCanbusUser, and loads the choice lists. Frames
 * then flow into initDataState, which fills selval and two text views, while clicks flow through
 * onClick to showListDialog, which sends through ToolClass.sendBroadcast.
 */
package com.garviria.canbus.changan;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * The fragment is its own click listener for every option button. Position i in each array below
 * names the same option, so adding an option means adding an entry at the same index in btn_id,
 * selstrid, type_cmd and the list order in init.
 */
public class Raise_Changan_Set extends Fragment implements View.OnClickListener {
	/**
	 * Application context set in onCreateView; every broadcast sent from a dialog uses it as the
	 * sender context.
	 */
	private static Context mContext = null;
	private static Raise_Changan_Set mRaise_ChangAn_Set = null;
	private RelativeLayout btn_set1rl;
	/**
	 * Extra text views: findView shows some of them by user value, maintenancetv receives the
	 * mileage from 0x3A frames, and taiyatv receives the status carried by command 0x0C in 0x52
	 * frames.
	 */
	private TextView btn_set51rl, btn_set60rl, btn_set64rl, btn_set66rl, maintenancetv,
			   taiyatv;
	/**
	 * View ids by position, 67 entries, so selstrid, type_cmd and the lists built in init must
	 * each hold 67 in the same order.
	 */
	private int[] btn_id = { R.id.btn_set0, R.id.btn_set1, R.id.btn_set2,
			R.id.btn_set3, R.id.btn_set4, R.id.btn_set5, R.id.btn_set6,
			R.id.btn_set7, R.id.btn_set8, R.id.btn_set9, R.id.btn_set10,
			R.id.btn_set11, R.id.btn_set12, R.id.btn_set13, R.id.btn_set14,
			R.id.btn_set15, R.id.btn_set16, R.id.btn_set17, R.id.btn_set18,
			R.id.btn_set19, R.id.btn_set20, R.id.btn_set21, R.id.btn_set23,
			R.id.btn_set24, R.id.btn_set25, R.id.btn_set26, R.id.btn_set27,
			R.id.btn_set28, R.id.btn_set29, R.id.btn_set30, R.id.btn_set31,
			R.id.btn_set32, R.id.btn_set33, R.id.btn_set34, R.id.btn_set35,
			R.id.btn_set36, R.id.btn_set37, R.id.btn_set38, R.id.btn_set39,
			R.id.btn_set40, R.id.btn_set41, R.id.btn_set42, R.id.btn_set43,
			R.id.btn_set44, R.id.btn_set45, R.id.btn_set46, R.id.btn_set47,
			R.id.btn_set48, R.id.btn_set49, R.id.btn_set50, R.id.btn_set51,
			R.id.btn_set52, R.id.btn_set53, R.id.btn_set54, R.id.btn_set55,
			R.id.btn_set56, R.id.btn_set57, R.id.btn_set58, R.id.btn_set59,
			R.id.btn_set60, R.id.btn_set61, R.id.btn_set62, R.id.btn_set63,
			R.id.btn_set64, R.id.btn_set65, R.id.btn_set66, R.id.btn_set67 };
	/**
	 * Dialog title string per position, read by showListDialog.
	 */
	private int[] selstrid = { R.string.raise_lock_1, R.string.tpms_set,
			R.string.raise_changan_set8, R.string.raise_changan_set9,
			R.string.raise_changan_set10, R.string.raise_changan_set11,
			R.string.raise_changan_set12, R.string.raise_changan_set13,
			R.string.raise_changan_set22, R.string.raise_changan_set24,
			R.string.raise_changan_set25, R.string.raise_changan_set26,
			R.string.raise_changan_set27, R.string.raise_changan_set28,
			R.string.raise_changan_set59, R.string.raise_changan_set65,
			R.string.raise_changan_set66, R.string.raise_changan_set67,
			R.string.raise_changan_set68, R.string.raise_changan_set14,
			R.string.raise_changan_set15, R.string.raise_changan_set16,
			R.string.raise_changan_set23, R.string.raise_changan_set29,
			R.string.raise_changan_set17, R.string.raise_changan_set18,
			R.string.raise_changan_set30, R.string.raise_changan_set31,
			R.string.raise_changan_set32, R.string.raise_changan_set45,
			R.string.raise_changan_set56, R.string.raise_changan_set60,
			R.string.raise_changan_set61, R.string.raise_changan_set19,
			R.string.raise_changan_set20, R.string.raise_changan_set21,
			R.string.raise_changan_set62, R.string.raise_changan_set33,
			R.string.raise_changan_set34, R.string.raise_changan_set35,
			R.string.raise_changan_set36, R.string.raise_changan_set37,
			R.string.raise_changan_set38, R.string.raise_changan_set39,
			R.string.raise_changan_set40, R.string.raise_changan_set41,
			R.string.raise_changan_set42, R.string.raise_changan_set46,
			R.string.raise_changan_set47, R.string.raise_changan_set48,
			R.string.raise_changan_set43, R.string.raise_changan_set44,
			R.string.raise_changan_set49, R.string.raise_changan_set50,
			R.string.raise_changan_set51, R.string.raise_changan_set52,
			R.string.raise_changan_set53, R.string.raise_changan_set54,
			R.string.raise_changan_set55, R.string.raise_changan_set57,
			R.string.raise_changan_set58,
			R.string.raise_changan_set63, R.string.raise_changan_set64,
			R.string.raise_changan_set69, R.string.raise_changan_set70,
			R.string.raise_changan_set71, R.string.raise_changan_set72 };
	/**
	 * Buttons found in findView, in btn_id order, so mButton[k] is the button for position k.
	 */
	private Button[] mButton = new Button[btn_id.length];
	private AlertDialog.Builder listDialog = null;
	private TextView Tiretv;
	/**
	 * Choice lists per position, filled by init in btn_id order and passed to the dialog
	 * unchanged.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Index of the checked choice per position, as last reported by an 0x52 frame; every entry is
	 * 0 until a report arrives, so a dialog opened earlier shows its first choice checked.
	 */
	private int[] selval = new int[btn_id.length];

	// Command id for each button position, used for both receiving and sending
	private int[] type_cmd = { 0x00, 0x0C, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06,
			0x10, 0x12, 0x13, 0x14, 0x15, 0x16, 0x35, 0x3B, 0x3C, 0x3D, 0x3E,
			0x07, 0x08, 0x09,
			0x11, 0x17, 0x0A, 0x0B, 0x18, 0x19, 0x1A, 0x27, 0x32,
			0x36, 0x37, 0x0D, 0x0E, 0x0F, 0x38, 0x1B, 0x1C, 0x1D, 0x1E, 0x1F,
			0x20, 0x21, 0x22, 0x23, 0x24, 0x28, 0x29, 0x2A, 0x25, 0x26, 0x2B,
			0x2C, 0x2D, 0x2E, 0x2F, 0x30, 0x31, 0x33, 0x34, 0x39, 0x3A, 0x3F,
			0x40, 0x41, 0x42 };

	private int flag = 0x00;

	/**
	 * The platform needs a public no-argument constructor to recreate a fragment, so no state is
	 * passed in here.
	 */
	public Raise_Changan_Set() {
	}

	/**
	 * Inflates the layout, then binds and filters the buttons before loading the choice lists, so
	 * everything showListDialog reads is ready before the first click.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.raise_changan_set, container,
				false);

		// From here on getInstance returns this fragment; before this it returns null, so a caller
		// delivering frames has to wait until the view exists.
		mRaise_ChangAn_Set = this;
		mContext = getActivity().getApplicationContext();
		listDialog = new AlertDialog.Builder(getActivity(),
				AlertDialog.THEME_HOLO_LIGHT);

		findView(view);

		init();
		return view;
	}

	/**
	 * Binds each button to this listener, then makes extra rows visible by user value; any view
	 * not touched here keeps the visibility the layout gives it.
	 */
	private void findView(View view) {
		for (int i = 0; i < btn_id.length; i++) {
			mButton[i] = (Button) view.findViewById(btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		btn_set1rl = (RelativeLayout) view.findViewById(R.id.btn_set1rl); 
		btn_set51rl = (TextView) view.findViewById(R.id.btn_set51rl); 
		btn_set60rl = (TextView) view.findViewById(R.id.btn_set60rl);
		btn_set64rl = (TextView) view.findViewById(R.id.btn_set64rl);
		btn_set66rl = (TextView) view.findViewById(R.id.btn_set66rl);
		maintenancetv = (TextView) view.findViewById(R.id.maintenancetv);
		taiyatv = (TextView) view.findViewById(R.id.taiyatv);
		
		// Only these user values get the per-user rules below; any other value leaves the buttons
		// as laid out, and the only later change is the maintenance check further down.
		if (CanbusService.mCanbusUser == 1015014||CanbusService.mCanbusUser == 1015015
		||CanbusService.mCanbusUser == 1015004||CanbusService.mCanbusUser == 1015018
		||CanbusService.mCanbusUser == 1015020||CanbusService.mCanbusUser == 1015002
		||CanbusService.mCanbusUser == 1015001||CanbusService.mCanbusUser == 1015012
		||CanbusService.mCanbusUser == 1015011||CanbusService.mCanbusUser == 1015005
		||CanbusService.mCanbusUser == 1015010||CanbusService.mCanbusUser == 1015007
		||CanbusService.mCanbusUser == 1015009||CanbusService.mCanbusUser == 1015013
		||CanbusService.mCanbusUser == 1015016||CanbusService.mCanbusUser == 7007002
		||CanbusService.mCanbusUser == 1015022||CanbusService.mCanbusUser == 1015021) {
			for (int i = 0; i < btn_id.length; i++) {
				if (CanbusService.mCanbusUser == 1015020) {
					mButton[2].setVisibility(View.VISIBLE);
					mButton[3].setVisibility(View.VISIBLE);
					mButton[4].setVisibility(View.VISIBLE);
					mButton[5].setVisibility(View.VISIBLE);
					mButton[24].setVisibility(View.GONE);
				}
				// For 1015014 and 1015015, positions 15 and 26 are shown.
				if (CanbusService.mCanbusUser == 1015014||CanbusService.mCanbusUser == 1015015) {  
					mButton[15].setVisibility(View.VISIBLE);
					mButton[26].setVisibility(View.VISIBLE);
				
				}
				if (CanbusService.mCanbusUser == 1015015||CanbusService.mCanbusUser == 1015016
						||CanbusService.mCanbusUser == 7007002) {  
					mButton[2].setVisibility(View.VISIBLE);
				}
				if (CanbusService.mCanbusUser == 1015021) {  
					mButton[2].setVisibility(View.VISIBLE);
					mButton[3].setVisibility(View.VISIBLE);
					mButton[4].setVisibility(View.VISIBLE);
					mButton[5].setVisibility(View.VISIBLE);
				}
				if (CanbusService.mCanbusUser == 1015022) {  
					mButton[2].setVisibility(View.VISIBLE);
					mButton[3].setVisibility(View.VISIBLE);
					mButton[4].setVisibility(View.VISIBLE);
					mButton[5].setVisibility(View.VISIBLE);
					mButton[12].setVisibility(View.VISIBLE);
					mButton[27].setVisibility(View.VISIBLE);
				}
				// 1015015 also matched the two blocks above and matches the 59/60 block below, so
				// it ends with positions 2, 3, 4, 15, 26, 59, 60 and 61, btn_set1rl and
				// btn_set60rl, plus the shared set at the end.
				if (CanbusService.mCanbusUser == 1015015) {  
					btn_set1rl.setVisibility(View.VISIBLE);
					mButton[3].setVisibility(View.VISIBLE);
					mButton[4].setVisibility(View.VISIBLE);
					mButton[61].setVisibility(View.VISIBLE);
				}
				// 1015016 and 7007002 get this larger block, plus position 2 from above; they are
				// not in the 59/60 block.
				if (CanbusService.mCanbusUser == 1015016||CanbusService.mCanbusUser == 7007002) {
					mButton[16].setVisibility(View.VISIBLE);
					mButton[17].setVisibility(View.VISIBLE);
					mButton[18].setVisibility(View.VISIBLE);
					mButton[42].setVisibility(View.VISIBLE);
					mButton[43].setVisibility(View.VISIBLE);
					mButton[46].setVisibility(View.VISIBLE); 	
					mButton[63].setVisibility(View.VISIBLE);
					mButton[64].setVisibility(View.VISIBLE);
					mButton[65].setVisibility(View.VISIBLE);
					mButton[66].setVisibility(View.VISIBLE);
					btn_set64rl.setVisibility(View.VISIBLE);
					btn_set66rl.setVisibility(View.VISIBLE); 
				}
				if (CanbusService.mCanbusUser == 1015014||CanbusService.mCanbusUser == 1015015
						||CanbusService.mCanbusUser == 1015004||CanbusService.mCanbusUser == 1015018
						||CanbusService.mCanbusUser == 1015002||CanbusService.mCanbusUser == 1015001
						||CanbusService.mCanbusUser == 1015012||CanbusService.mCanbusUser == 1015011
						||CanbusService.mCanbusUser == 1015005||CanbusService.mCanbusUser == 1015010
						||CanbusService.mCanbusUser == 1015007||CanbusService.mCanbusUser == 1015009
						||CanbusService.mCanbusUser == 1015013) {
					mButton[59].setVisibility(View.VISIBLE);
					mButton[60].setVisibility(View.VISIBLE); 
					btn_set60rl.setVisibility(View.VISIBLE);
				}
				// 1015004, 1015018 and 1015002 get positions 50 and 51 with their label, on top of
				// the 59/60 block they also match.
				if (CanbusService.mCanbusUser == 1015004
						||CanbusService.mCanbusUser == 1015018
						||CanbusService.mCanbusUser == 1015002) {
					mButton[50].setVisibility(View.VISIBLE);
					mButton[51].setVisibility(View.VISIBLE);
					btn_set51rl.setVisibility(View.VISIBLE);
				}
				
				// Shown for every user value that passed the outer check, whatever the blocks
				// above did.
				mButton[5].setVisibility(View.VISIBLE);
				mButton[8].setVisibility(View.VISIBLE);
				mButton[19].setVisibility(View.VISIBLE);
				mButton[20].setVisibility(View.VISIBLE);
				mButton[21].setVisibility(View.VISIBLE);
				mButton[24].setVisibility(View.VISIBLE);
				mButton[25].setVisibility(View.VISIBLE);
				
			}
		}
		// The maintenance mileage text is hidden for these values, including 1015006, which is not
		// in the outer list and so gets no other visibility change.
		if (CanbusService.mCanbusUser == 1015014||CanbusService.mCanbusUser == 1015016
				||CanbusService.mCanbusUser == 7007002
				||CanbusService.mCanbusUser == 1015012||CanbusService.mCanbusUser == 1015006
				||CanbusService.mCanbusUser == 1015011||CanbusService.mCanbusUser == 1015010
				||CanbusService.mCanbusUser == 1015013
				) {
			maintenancetv.setVisibility(View.GONE);
		}

		listDialog = new AlertDialog.Builder(getActivity(),
				AlertDialog.THEME_HOLO_LIGHT);

	}

	/**
	 * Loads one choice list per position, in the same order as btn_id; many positions share
	 * raise_list_8. Each call appends, and showListDialog reads entries by position from the start
	 * of the list.
	 */
	private void init() {

		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_1));
		// Position 1 is the tire entry; initDataState never sets selval[1], so its dialog always
		// opens with the first choice checked.
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_2));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_4));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		// Position 9: its choice index is sent and stored without the +1 offset, as are positions
		// 24, 25, 29, 38, 40, 42, 47 and 48.
		itemArr.add(getResources().getStringArray(R.array.raise_list_20));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_18));
		itemArr.add(getResources().getStringArray(R.array.raise_list_19));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		// Positions 24 and 25 are also zero-based on both the send and the receive side.
		itemArr.add(getResources().getStringArray(R.array.raise_list_11));
		itemArr.add(getResources().getStringArray(R.array.raise_list_12));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_3));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_4));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_5));
		itemArr.add(getResources().getStringArray(R.array.raise_list_17));
		itemArr.add(getResources().getStringArray(R.array.raise_list_17));
		itemArr.add(getResources().getStringArray(R.array.raise_list_17));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_6));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_7));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_9));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_10));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_11));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_12));
 		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_list_8));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_13));

		// The last five positions, 62 to 66, belong to btn_set63 through btn_set67.
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_14));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_15));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_16));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_17));
		itemArr.add(getResources().getStringArray(R.array.raise_changanlist_18));
	}

	/**
	 * Returns the fragment most recently built by onCreateView, or null before any was built. It
	 * stays set after onDestroy, because nothing resets mRaise_ChangAn_Set.
	 */
	public static Raise_Changan_Set getInstance() {
		return mRaise_ChangAn_Set;
	}

 
	/**
	 * Applies one incoming frame to the screen: byte 1 selects the kind, and for 0x52 frames byte
	 * 3 picks the option and byte 4 holds its value. A null array is ignored. The frame must hold
	 * at least 6 bytes for 0x3A and 5 bytes for 0x52, since those indexes are read without a
	 * length check. Only text views and selval change, so an open dialog does not refresh; the new
	 * checked entry appears the next time it opens.
	 */
	public void initDataState(byte[] data) {
		if (data != null) {
			int PID = data[1] & 0xFF;
			// Mileage is a big-endian 16-bit value in bytes 4 and 5: for example, 0x01 and 0x2C
			// give 1*256+44 = 300, shown as ": 300KM" after the label.
			if (PID == 0x3A) {
				maintenancetv.setText(getResources().getString(
						R.string.remain_maintain_mileage)
						+ ": " + ((data[4] & 0xFF) * 256 + (data[5] & 0xFF)) + "KM");
			}
			if(PID == 0x52){
				// type_cmd holds each value from 0x00 to 0x42 exactly once, so at most one branch
				// below matches; commands above 0x42 change nothing.
				int command = data[3]&0xFF;
				for (int i = 0; i < type_cmd.length; i++) {
					// Command 0x0C only changes the tire status text; position 0 (command 0x00)
					// has no branch, so selval[0] stays 0.
					if (command == type_cmd[1]) {
						int taiya = data[4]&0xFF;
						// Byte values 1 to 4 each select one status string; any other value leaves
						// the previous text.
						if (taiya == 0x01) {
							taiyatv.setText(getResources().getString(R.string.raise_changan_set73));
						} else if (taiya == 0x02) {
							taiyatv.setText(getResources().getString(R.string.raise_changan_set74));
						} else if (taiya == 0x03) {
							taiyatv.setText(getResources().getString(R.string.raise_changan_set75));
						} else if (taiya == 0x04) {
							taiyatv.setText(getResources().getString(R.string.raise_changan_set76));
						}
					} else if (command == type_cmd[2]) {
						// One-based report turned into a zero-based choice index: byte 4 = 2
						// checks the second choice. Byte 4 = 0 gives -1, which AlertDialog treats
						// as no checked item.
						selval[2] = (data[4]&0xFF) - 1;
					} else if (command == type_cmd[3]) {
						selval[3] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[4]) {
						selval[4] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[5]) {
						selval[5] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[6]) {
						selval[6] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[7]) {
						selval[7] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[8]) {
						selval[8] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[9]) {
						// Stored as received, matching the zero-based send for position 9 in
						// showListDialog; the same holds for positions 24, 25, 29, 38, 40, 42, 47
						// and 48 below.
						selval[9] = (data[4]&0xFF) ;
					} else if (command == type_cmd[10]) { 
						selval[10] = (data[4]&0xFF) - 1;
					} else if (command == type_cmd[11]) {
						selval[11] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[12]) {
						selval[12] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[13]) {
						selval[13] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[14]) {
						selval[14] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[15]) {
						selval[15] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[16]) {
						selval[16] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[17]) {
						selval[17] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[18]) {
						selval[18] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[19]) {
						selval[19] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[20]) {
						selval[20] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[21]) {
						selval[21] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[22]) {
						selval[22] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[23]) {
						selval[23] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[24]) {
						// Zero-based like position 9: byte 4 = 0 checks the first choice.
						selval[24] = (data[4]&0xFF) ;
					} else if (command == type_cmd[25]) {
						selval[25] = (data[4]&0xFF) ;
					} else if (command == type_cmd[26]) {
						selval[26] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[27]) {
						selval[27] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[28]) {
						selval[28] = (data[4]&0xFF) - 1;
					} else if (command == type_cmd[29]) {
						selval[29] = (data[4]&0xFF) ;
					} else if (command == type_cmd[30]) {
						selval[30] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[31]) {
						selval[31] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[32]) {
						selval[32] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[33]) {
						selval[33] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[34]) {
						selval[34] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[35]) {
						selval[35] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[36]) {
						selval[36] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[37]) {
						selval[37] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[38]) {
						selval[38] = (data[4]&0xFF) ;
					} else if (command == type_cmd[39]) {
						selval[39] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[40]) {
						selval[40] = (data[4]&0xFF) ;
					} else if (command == type_cmd[41]) {
						selval[41] = (data[4]&0xFF)- 1;
					} else if (command == type_cmd[42]) {
						selval[42] = (data[4]&0xFF);
					} else if (command == type_cmd[43]) {
						selval[43] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[44]) {
						selval[44] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[45]) {
						selval[45] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[46]) {
						selval[46] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[47]) {
						selval[47] = (data[4]&0xFF) ;
					} else if (command == type_cmd[48]) {
						selval[48] = (data[4]&0xFF) ;
					} else if (command == type_cmd[49]) {
						selval[49] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[50]) {
						selval[50] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[51]) {
						selval[51] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[52]) {
						selval[52] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[53]) {
						selval[53] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[54]) {
						selval[54] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[55]) {
						selval[55] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[56]) {
						selval[56] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[57]) {
						selval[57] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[58]) {
						selval[58] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[59]) {
						selval[59] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[60]) {
						selval[60] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[61]) {
						selval[61] = (data[4]&0xFF) - 1;
					} else if (command == type_cmd[62]) {
						selval[62] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[63]) {
						selval[63] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[64]) {
						selval[64] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[65]) {
						selval[65] = (data[4]&0xFF) - 1 ;
					} else if (command == type_cmd[66]) {
						selval[66] = (data[4]&0xFF) - 1 ;
					} 
				}
			}
		} 
	}

	/**
	 * Only defers to Fragment; the static instance and context fields keep their values after
	 * this.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Opens a single-choice dialog for one position and broadcasts the picked index with that
	 * position's command id. The title comes from selstrid[pos], not from the title argument. The
	 * shared builder is re-filled on each call, and show creates a new dialog every time.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(selstrid[pos]);
			// The checked entry is selval[pos], so the dialog reflects the last reported value and
			// not the last choice made here.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Log.e("TAG", "POS=="+pos);
							
							// These items are sent zero-based, all others one-based
							if(pos == 24||pos == 25||pos == 9||pos == 38||pos == 40||pos == 42
							||pos == 47||pos == 48||pos == 29){
								
								// For a zero-based position such as 24 (command 0x0A), picking the
								// first choice sends 0, which matches how initDataState stores
								// that reply.
								ToolClass.sendBroadcast(mContext, 0x83,
										type_cmd[pos], (which ));
								
							}else {
							// For other positions the value is one-based: at position 2 (command
							// 0x01), picking the first choice sends 1, and a reply with byte 4 = 1
							// sets selval[2] back to 0.
							ToolClass.sendBroadcast(mContext, 0x83,
									type_cmd[pos], (which + 1));
							}
							
							// selval is not changed here; it updates only when the matching 0x52
							// reply comes in through initDataState.
							dialog.dismiss();
						}
					}).setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Maps the clicked view id back to its position by a linear scan of btn_id and opens that
	 * position's dialog; a view id not in btn_id does nothing.
	 */
	@Override
	public void onClick(View v) {
		int n = v.getId();
		for (int i = 0; i < btn_id.length; i++) {
			if (n == btn_id[i]) {
				showListDialog(i, getResources().getString(selstrid[i]));
			}
		}

	}

}

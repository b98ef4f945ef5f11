/*
 * Shows a screen of vehicle setting rows. Tapping a row opens a single-choice list, and the pick
 * becomes one of three things: a CAN frame built from the cmd and cmd1 tables, a ToolClass
 * broadcast, or a locally saved preference. Row index i ties together selid[i] (the view),
 * selstrid[i] (the title), itemArr.get(i) (the choices) and selval[i] (the checked choice). After
 * onCreate a handler sends five query frames 200 ms apart, and the public initDataState(byte[])
 * copies fields from reply frames into selval, so the next list opened shows the car's value. Two
 * buttons step a limit value kept under "limitflag", and two rows ask for confirmation in one
 * shared dialog.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Roewe_Carset extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate to the latest instance so code outside the Activity can reach
	 * initDataState(byte[]) through getInstance.
	 */
	private static Raise_Roewe_Carset rongweiEI5 = null;
	private Dialog mDialog;
	/**
	 * 58 row views, mj2 through mj60 with mj45 absent, so from index 43 on, index k is view
	 * mj(k+3). This index is the one used by selstrid, itemArr, selval, cmd and cmd1, so inserting
	 * an entry here shifts the meaning of every later row in all of them.
	 */
	private int[] selid = { R.id.raise_mj2, R.id.raise_mj3, R.id.raise_mj4,R.id.raise_mj5,R.id.raise_mj6,R.id.raise_mj7, R.id.raise_mj8,
							R.id.raise_mj9, R.id.raise_mj10, R.id.raise_mj11,R.id.raise_mj12,R.id.raise_mj13,R.id.raise_mj14, R.id.raise_mj15,
							R.id.raise_mj16, R.id.raise_mj17, R.id.raise_mj18,R.id.raise_mj19,R.id.raise_mj20,R.id.raise_mj21, R.id.raise_mj22,
							R.id.raise_mj23, R.id.raise_mj24, R.id.raise_mj25,R.id.raise_mj26,R.id.raise_mj27,R.id.raise_mj28, R.id.raise_mj29,
							R.id.raise_mj30, R.id.raise_mj31, R.id.raise_mj32,R.id.raise_mj33,R.id.raise_mj34,R.id.raise_mj35, R.id.raise_mj36,
							R.id.raise_mj37, R.id.raise_mj38, R.id.raise_mj39,R.id.raise_mj40,R.id.raise_mj41,R.id.raise_mj42, R.id.raise_mj43,
							R.id.raise_mj44, R.id.raise_mj46, R.id.raise_mj47,R.id.raise_mj48,R.id.raise_mj49,R.id.raise_mj50, R.id.raise_mj51,
							R.id.raise_mj52, R.id.raise_mj53, R.id.raise_mj54,R.id.raise_mj55,R.id.raise_mj56,R.id.raise_mj57, R.id.raise_mj58,
							R.id.raise_mj59, R.id.raise_mj60};
	/**
	 * Titles in selid order; some ids appear more than once, so a title alone does not identify a
	 * row.
	 */
	private int[] selstrid = { 	R.string.raise_arize_35, R.string.raise_arize_36, R.string.mg_gs_lock_3,
								R.string.raise_arize_38, R.string.mg_gs_lamp_1, R.string.mg_gs_lamp_2,
								R.string.mg_gs_lamp_3, R.string.mg_gs_lamptime_1
								,R.string.mg_gs_lamp_4, R.string.mg_gs_lamp_5, R.string.mg_gs_lamp_6,
								R.string.mg_gs_lamptime_2, R.string.mg_zs_light_1, R.string.mg_zs_light_2,
								R.string.mg_zs_light_3, R.string.raise_arize_37,R.string.raise_arize_26,
								R.string.raise_arize_30,R.string.mg_zs_light_11
								,R.string.mg_rt_light_1, R.string.mg_rt_light_2,R.string.mg_rt_light_3,
								R.string.raise_arize_27, R.string.raise_arize_39, R.string.raise_arize_40,
								R.string.raise_arize_41, R.string.raise_arize_42,R.string.raise_arize_43,
								R.string.raise_arize_44, R.string.raise_arize_40,R.string.raise_arize_42
								,R.string.raise_arize_27, R.string.mg_zs_light_12, R.string.mg_zs_light_13,
								R.string.mg_zs_light_14, R.string.raise_arize_10,R.string.mg_zs_light_15,
								R.string.mg_zs_light_16, R.string.mg_zs_light_17
								,R.string.raise_arize_40, R.string.raise_arize_42, R.string.mg_zs_light_18,
								R.string.mg_zs_light_19, R.string.raise_arize_28, R.string.raise_arize_45,
								R.string.raise_arize_46, R.string.mg_zs_light_21
								,R.string.mg_zs_light_22, R.string.mg_zs_light_23, R.string.mg_zs_light_24,
								R.string.mg_zs_light_25, R.string.raise_swm_8,R.string.mg_zs_light_29,
								R.string.mg_zs_light_26, R.string.mg_zs_light_27
								,R.string.mg_zs_light_28, R.string.mg_rt_light_59, R.string.mg_zs_light_30};

	/**
	 * Checked choice per row, filled from reply frames or, for rows 42 and 46-50, from
	 * preferences; until then each entry is 0, so the first item shows as checked.
	 */
	private int[] selval = new int[59];

	/**
	 * Command byte, send[3] in updateData, read as cmd[pos]; for example row 20 gives 5 and rows 4
	 * to 11 all give 2.
	 */
	private int[] cmd = { 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4,
            5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
            6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 7,
            8, 9, 9, 9, 9, 9,9, 10, 11, 11,
            11,11};

	/**
	 * Sub-command byte, send[4], read as cmd1[pos]; with cmd, row 20 becomes 5/2 and rows 4, 5 and
	 * 6 all become 2/1, told apart only by the value byte chosen in showListDialog. Only rows that
	 * reach the default path of showListDialog index these two tables.
	 */
	private int[] cmd1 = { 1, 2, 3, 4, 1, 1,1, 2, 3, 3,
            3,4, 1, 2, 3, 4, 2, 3, 4,
            1, 2, 3,
            1, 2, 3, 4, 5, 6, 7, 8, 9,
            10, 11, 12, 13, 14, 15, 16, 17, 18,
            19,20, 21,
            1,1, 1, 2, 3,  4,5,6,
            1, 4, 4, 4};

	private SharedPreferences sharedPreferences;
	private Button leftbtn,rightbtn;
	private TextView dialogText,limittv;
	private PopupDialog popupDialog;

	/**
	 * Filled in findView in row order, one array per selid entry, so itemArr.get(i) is the choice
	 * list for selid[i].
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	/**
	 * Number of query frames delayrunnable has sent so far, from 0 up to 5.
	 */
	private int temp_send=0;
	private int flag=0;//1 == carspeing 0==limit
	/**
	 * Built while the Activity is constructed on the main thread, so delayrunnable runs on the
	 * main looper.
	 */
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			// Each run sends the next query and posts itself again: at about 200, 400, 600, 800
			// and 1000 ms after onCreate it sends 0x40, 0x41, 0x50, 0x53 and 0x42.
			switch (temp_send){
				case 0:
					temp_send++;
					updateData2(0x40);
					break;
				case 1:
					temp_send++;
					updateData2(0x41);
					break;
				case 2:
					temp_send++;
					updateData2(0x50);
					break;
				case 3:
					temp_send++;
					updateData2(0x53);
					break;
				case 4:
					temp_send++;
					updateData2(0x42);
					break;
				default:
					break;
			}
			// Once the fifth query is out, temp_send is 5 and no new post is made, which ends the
			// chain.
			if(temp_send > 4)
				delayHandler.removeCallbacks(delayrunnable);
			else
				delayHandler.postDelayed(delayrunnable,200);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id used below, or findViewById returns null and setting a
		// listener throws.
		this.setContentView(R.layout.raise_rongweiei5_carset);

		// Must be set before findView, because SelectDialog.createDialog uses it.
		mContext = this;
		rongweiEI5 = this;
		findView();
		// Ready before onResume reads from it and before any click writes to it.
		sharedPreferences = this.getSharedPreferences("setdata", Context.MODE_PRIVATE);
		delayHandler.postDelayed(delayrunnable,200);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so a value saved while the screen was away shows when it returns.
		initDataState();
		// Falls back to "30", the lowest value the step buttons allow.
		String data = ToolClass.readData("limitflag", sharedPreferences);
		if (data!="") {
			limittv.setText(data);
		}else{
			limittv.setText("30");
		}
	}

	/**
	 * Gives the most recently created instance, or null before any onCreate has run.
	 */
	public static Raise_Roewe_Carset getInstance(){
		if(rongweiEI5 != null){
			return rongweiEI5;
		}
		return null;
	}

	private void findView() {
		// One confirm dialog serves both mj0 and mj1; dialogText and flag record which row opened
		// it.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		(mDialog.findViewById(R.id.dialog_ok)).setOnClickListener(this);
		(mDialog.findViewById(R.id.dialog_cancel)).setOnClickListener(this);

		findViewById(R.id.mggs_return).setOnClickListener(this);
		findViewById(R.id.raise_mj0).setOnClickListener(this);
		findViewById(R.id.raise_mj1).setOnClickListener(this);
		findViewById(R.id.leftbtn).setOnClickListener(this);
		findViewById(R.id.rightbtn).setOnClickListener(this);
		limittv = (TextView) findViewById(R.id.limittv);

		// Each row view goes to the default branch of onClick, which finds its index.
		for (int i = 0; i<selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}



		// The order here must match selid: the first four arrays belong to rows 0-3, and so on
		// down to row 57.
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_1));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_1));

		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lamptime_list_1));

		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lamptime_list_1));

		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_2));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_searchcar_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_turnaround_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_2));

		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list3));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.rt_tp_list24));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.rt_tp_list25));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_3));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));

		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_4));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list26));

		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list27));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_9));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_9));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_9));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_9));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_9));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_5));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_6));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_7));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_8));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list31));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));

		// One builder is reused for every row's list; showListDialog overwrites its title and
		// items each time.
		listDialog = new AlertDialog.Builder(this,3);
		// Row 52 is made visible only for these two mCanbusUser values; otherwise this method
		// leaves it as the layout sets it.
		if(CanbusService.mCanbusUser == 1013015||CanbusService.mCanbusUser == 1013016){
			findViewById(selid[52]).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		int pos;
		switch (view.getId()) {
			case R.id.mggs_return:
				finish();
				break;
			case R.id.leftbtn:
				// The label always holds an integer string, because onResume sets the saved value
				// or "30" and each step writes back pos+"".
				if (limittv.getText()!="") {
				pos = Integer.parseInt(limittv.getText().toString());
				// Lower bound: only values above 30 step down by 5, so 35 becomes 30 and 30 stays.
				// The new value is broadcast and saved under limitflag for onResume.
				if (pos>30) {
						pos-=5;
					ToolClass.sendBroadcast3(mContext, 0xC6, 0x06,0x16,pos);
						limittv.setText(pos+"");
						ToolClass.writeData("limitflag", limittv.getText().toString(), sharedPreferences);
				}
				}
				break;
			case R.id.rightbtn:
				if (limittv.getText()!="") {
				pos = Integer.parseInt(limittv.getText().toString());
				// The upper bound mirrors the lower one: 235 becomes 240 and 240 stays.
				if (pos<240) {
						pos+=5;
					ToolClass.sendBroadcast3(mContext, 0xC6, 0x06,0x16,pos);
						limittv.setText(pos+"");
						ToolClass.writeData("limitflag", limittv.getText().toString(), sharedPreferences);
				}
				}
				break;
			case R.id.raise_mj0:
				dialogText.setText(this.getString(R.string.changan_dt_set14));
				flag = 0;
				mDialog.show();
				break;
			case R.id.raise_mj1:
				dialogText.setText(this.getString(R.string.changan_dt_set15));
				flag = 1;
				mDialog.show();
				break;
			case R.id.dialog_ok:
				// Confirming the mj0 prompt (flag 0) only closes the dialog; only the mj1 prompt
				// sends the C6/04 broadcast.
				if(flag != 0){
					ToolClass.sendBroadcast3(mContext, 0xC6, 0x04, 0x01, 0x01);
				}
				mDialog.dismiss();
				break;
			case R.id.dialog_cancel:
				mDialog.dismiss();
				break;
			default:
				// Any other id is matched against selid, and its index picks the title, the
				// choices and the checked value; an id not in selid does nothing.
				pos = view.getId();
				for (int i = 0; i<selid.length; i++) {
					if (pos == selid[i]) {
						showListDialog(i, getResources().getString(selstrid[i]));
					}
				}
				break;
		}

	}

	/**
	 * Opens row pos's list with selval[pos] checked and turns the picked index into an outgoing
	 * message. Picking an item dismisses the dialog, while Cancel sends nothing. Except for the
	 * locally stored rows, selval is not changed here, so the check follows the next reply frame.
	 */
	private void showListDialog(final int pos, String title) {
		if(listDialog != null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Log.e("TAG","POS=="+pos);
							// Rows 4-6 and 8-10 send one mask each: 0x80, 0x40 or 0x20, the same
							// positions 7, 6 and 5 that frame 0x40 passes to getState for those
							// rows. The first item always sends 0.
							if (pos == 4 || pos == 8) {
								if (which == 0) {
									updateData(pos, pos,0);
								} else {
									updateData(pos, pos,0x80);
								}
							}  else if (pos == 5|| pos == 9) {
								if (which == 0) {
									updateData(pos, pos, 0);
								} else {
									updateData(pos, pos, 0x40);
								}
							} else if (pos == 6 || pos == 10) {
								if (which == 0) {
									updateData(pos, pos, 0);
								} else {
									updateData(pos, pos, 0x20);
								}
							}else if(pos == 52){
								ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, which+1, 0x00);
							}else if(pos ==53){
								// Rows 53-55 share the C6/0B/04 message and differ only in the
								// mask: 0x40/0x80 for row 53, 0x10/0x20 for row 54 and 0x08 for
								// row 55, with 0 for the first item.
								if(which == 0){
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x00);
								}else if(which == 1){
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x40);
								}else{
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x80);
								}
							}else if(pos ==54){
								if(which == 0){
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x00);
								}else if(which == 1){
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x10);
								}else{
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x20);
								}
							}else if(pos ==55){
								if(which == 0){
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x00);
								}else{
									ToolClass.sendBroadcast3(mContext, 0xC6, 0x0B, 0x04, 0x08);
								}
							}else if(pos ==56){
								if(which == 0){
									// Row 56 maps items 0-3 to 0x0c-0x0f; an item beyond 3 sends
									// nothing.
									ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, 0x0c);
								}else if(which == 1){
									ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, 0x0d);
								}else if(which == 2){
									ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, 0x0e);
								}else if(which == 3){
									ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, 0x0f);
								}
							}else if(pos ==57){
								if(which == 0){
									ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, 0x10);
								}else{
									ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, 0x11);
								}
							}else if (pos ==42||pos ==46||pos ==47||pos ==48||pos ==49||pos ==50){
								// These rows are kept only on the device: selval updates at once
								// and the pick is saved instead of sent.
								selval[pos] = which;
								// Row 42 uses key "host" and the others "host" plus the row, for
								// example "host47", matching the keys initDataState() reads back.
								ToolClass.writeIntData(pos == 42 ? "host" : "host" + pos,which,sharedPreferences);
							}else {
								// Any other row sends the item index as the value; for example,
								// the second item of row 20 sends 05 C6 03 05 02 01.
								updateData(pos, pos, which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void initDataState() {
		// Row 42 reads the "host" key; rows 46-50 each read their own key. This restores only the
		// locally kept rows; all other rows wait for CAN data.
		selval[42] = ToolClass.readIntData("host",sharedPreferences);
		selval[46] = ToolClass.readIntData("host46",sharedPreferences);
		selval[47] = ToolClass.readIntData("host47",sharedPreferences);
		selval[48] = ToolClass.readIntData("host48",sharedPreferences);
		selval[49] = ToolClass.readIntData("host49",sharedPreferences);
		selval[50] = ToolClass.readIntData("host50",sharedPreferences);
	}

	/**
	 * Builds a 10-byte frame: 0x05, 0xC6, 0x03, then cmd[pos], cmd1[subPos] and the value, with
	 * bytes 6-9 left at zero. Every caller passes subPos equal to pos. For example, row 4 with its
	 * second item gives 05 C6 03 02 01 80.
	 */
	private void updateData(int pos, int subPos, int select) {
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0xC6;
		send[2] = 0x03;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) cmd1[subPos];
		send[5] = (byte) select;

		ToolClass.sendDataToCan(this, send);

	}
	/**
	 * Query frame for delayrunnable: 03 90 01 followed by the code, which is the same code
	 * initDataState(byte[]) matches in data[1].
	 */
	private void  updateData2(int data){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x01;
		send[3] = (byte) data;
		ToolClass.sendDataToCan(this, send);
	}


	/**
	 * data[1] picks the frame layout, and CanbusService.mCanbusUser must be in that layout's list
	 * or the frame is ignored. Only selval and the visibility of rows 53-55 change, so an open
	 * list keeps its old check until it is reopened.
	 */
	public void initDataState(byte[] data) {
		// Frame 0x40 fills rows 0-11 from data[3] to data[5].
		if ((data[1] & 0xff) == 0x40&&(CanbusService.mCanbusUser == 1013003||CanbusService.mCanbusUser == 1013015)) {
			selval[0] = ToolClass.getState(data[3], 7, 1);// IN_OFF_ONOFF,IN_OFF_ONLY,IN_OFF_ONLOCK
			selval[1] = ToolClass.getState(data[3], 6, 1);//同上
			selval[2] = ToolClass.getState(data[3], 5, 1);
			selval[3] = ToolClass.getState(data[3], 4, 1);

			selval[4] = ToolClass.getState(data[4], 7, 1); // IN_ONOFF_ONOFF,IN_ON_ONLY,IN_ON_ONLOCK
			selval[5] = ToolClass.getState(data[4], 6, 1);//同上
			selval[6] = ToolClass.getState(data[4], 5, 1);
			selval[7] = ToolClass.getState(data[4], 0, 4);

			selval[8] = ToolClass.getState(data[5], 7, 1); // OUT_ONOFF_ONOFF,OUT_ON_ONLY,OUT_ON_ONLOCK
			selval[9] = ToolClass.getState(data[5], 6, 1);//同上
			selval[10] = ToolClass.getState(data[5], 5, 1);
			selval[11] = ToolClass.getState(data[5], 0, 4);
		}

		if ((data[1] & 0xff) == 0x41&&(CanbusService.mCanbusUser == 1013005||CanbusService.mCanbusUser == 1013002
				||CanbusService.mCanbusUser == 1013004||CanbusService.mCanbusUser == 1013010
				||CanbusService.mCanbusUser == 1013011||CanbusService.mCanbusUser == 1013031
				||CanbusService.mCanbusUser == 1013012||CanbusService.mCanbusUser == 1013013||CanbusService.mCanbusUser == 1013014
				||CanbusService.mCanbusUser == 1013015||CanbusService.mCanbusUser == 1013016)) {

			// A 0x41 frame reads up to data[14], so it must be at least 15 bytes long. For user
			// 1013015 both this branch and the 0x40 branch write selval[2] and selval[3], so
			// whichever frame arrives last wins.
			selval[2] = ToolClass.getState(data[3], 3, 1); //OFF_SENSE,IN_X9_LOCK OFF_WAITUNLOCK
			selval[3] = ToolClass.getState(data[3], 2, 1); //同上

			selval[12] = ToolClass.getState(data[3], 7, 1); //ON_SENSE,P60_IN_ON_OFF P60_LGKS_H ，LANE_ASIST
			selval[13] = ToolClass.getState(data[3], 6, 1);//同上
			selval[14] = ToolClass.getState(data[3], 4, 2);//选择 同上
			selval[15] =  ToolClass.getState(data[11], 7, 1); //OVERTIME_LICKOFF

			selval[16] = ToolClass.getState(data[5], 6, 1); // P60_IN2AEVENT_ON ,P61_COLTLTM_V ,P62_COLTLTM_V
			selval[17] = ToolClass.getState(data[5], 5, 1);//同上
			selval[18] = ToolClass.getState(data[5], 4, 1);//同上

			selval[19] = ToolClass.getState(data[4], 7, 1); // P60_WALK_LIGHT ,P61_SELF_LEARN ,P62_DRL_BRIGHT
			selval[20] = ToolClass.getState(data[4], 5, 2);
			selval[21] = ToolClass.getState(data[4], 3, 2);

			selval[22] = ToolClass.getState(data[7], 7, 1); // P60_LR_TIMES ,P61_OTH_UK_LCK ,P62_AUTO_HD
			selval[23] = ToolClass.getState(data[9], 7, 1);
			selval[24] = ToolClass.getState(data[9], 5, 2);
			selval[25] = ToolClass.getState(data[9], 4, 1);

			selval[26] = ToolClass.getState(data[9], 2, 2); // P60_DN_LCKTIMES ,P61_LC_TIMES ，P62_REARVIEW_ANGLE
			selval[27] = ToolClass.getState(data[9], 1, 1);

			selval[28] = ToolClass.getState(data[10], 7, 1); // P60_TRUNK_LCK ,P61_IND_LGH ,P62_IND_LGH
			selval[29] = ToolClass.getState(data[10], 6, 1);
			selval[30] = ToolClass.getState(data[10], 4, 2);

			selval[31] = ToolClass.getState(data[7], 6, 1); // P60_CAN_LGTPAS ,P61_IL_ADJ ，P62_ACL_ALM
			selval[32] = ToolClass.getState(data[7], 5, 1);

			selval[33] = ToolClass.getState(data[9], 0, 1); // P60_FRONTIND_DELAY 	P62_RKE_PICFLD

			selval[34] = ToolClass.getState(data[10], 3, 1); /*緊急呼救 P60_EMG_ALM ，
					P61_DR_PSB_ALARM ，基本型 P62_DRV_DRSWILED ** 增配趴型 P62_DRV_KEYWARN*/
			selval[35] = ToolClass.getState(data[10], 2, 1); // P60_BCDW_SENS ，P62_PAC_CRASH
			selval[36] = ToolClass.getState(data[10], 1, 1); // P60_HUD_ODS ， P61_HUD_ODS ， P62_DRV_TIREWARN
			selval[37] = ToolClass.getState(data[10], 0, 1);
			selval[38] = ToolClass.getState(data[13], 7, 1); //  P62_ 自适应頭燈
			selval[39] = ToolClass.getState(data[13], 5, 2); // P62_DRV_CTRL ,P62_BOOT_SP
			selval[40] = ToolClass.getState(data[13], 3, 2);
			selval[41] = ToolClass.getState(data[13], 2, 1);
			// Rows 43, 45 and 51 take the whole byte, 0-255, which then serves as the checked
			// index of their lists.
			selval[43] =  (data[8] & 0xFF); // AW23 limit val
			selval[44] = ToolClass.getState(data[3], 1, 1);//UNLOCK_FLASH
			selval[45] = (data[12] &0xFF);//驾驶员座椅位置

			selval[51] =(data[14] &0xFF);//PEPS
		}

		// Frame 0x53 always stores data[3] as row 52's value.
		if ((data[1] & 0xff) == 0x53&&(CanbusService.mCanbusUser == 1013016||CanbusService.mCanbusUser == 1013017)){
			int tmp = (data[3] & 0xFF);
			selval[52] = tmp;
			// Rows 53-55 are shown and filled only when data[3] is 0x03; for any other value only
			// selval[52] changes.
			if (tmp == 0x03) {
				for (int i = 0; i<selid.length; i++) {
					findViewById(selid[53]).setVisibility(View.VISIBLE);
					findViewById(selid[54]).setVisibility(View.VISIBLE);
					findViewById(selid[55]).setVisibility(View.VISIBLE);
					selval[53] = ToolClass.getState(data[4], 6, 2);
					selval[54] = ToolClass.getState(data[4], 4, 2);
					selval[55] = ToolClass.getState(data[4], 3, 1);
				}
			}

		}

		// Frame 0x50 fills rows 56 and 57 from data[3].
		if ((data[1] & 0xff) == 0x50&&(CanbusService.mCanbusUser == 1013010||CanbusService.mCanbusUser == 1013011||CanbusService.mCanbusUser == 1013031)){
			selval[56] = ToolClass.getState(data[3], 2, 2);
			selval[57] = ToolClass.getState(data[3], 4, 1);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

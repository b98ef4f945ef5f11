/*
 * Runs a vehicle settings screen that trades short frames with the CAN bus through
 * ToolClass.sendDataToCan. On creation it asks for two status frames (0x07 and 0x19) and wires 23
 * setting rows and eight press-and-hold buttons. initDataState is public and never called inside
 * this class, so replies are fed in from outside, which can reach the screen through getInstance.
 * A 0x07 reply fills selval with each row's current choice, and a 0x19 reply repaints the eight
 * buttons. Tapping a row opens a single-choice dialog whose pick is encoded per row and sent as a
 * 0x97 frame; touching a button sends a 0x99 frame on press and again on release.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Wrangler_Set extends Activity implements View.OnClickListener,View.OnTouchListener{

	/**
	 * Opened on the private "raise_challenger" file in onCreate; only the row at index 19 writes
	 * to it.
	 */
	private SharedPreferences mPreferences;
	private Context mContext;
	/**
	 * Assigned only in onCreate, so it points to the most recently created screen, or stays null
	 * if none has been created yet.
	 */
	private static Raise_Wrangler_Set  raise_challenger = null;
	
	/**
	 * One option list per row, added in findView in the same order as selid, so itemArr.get(i)
	 * belongs to row i.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	/**
	 * Row views; an index into this array is the shared key for selstrid (dialog title), cmd
	 * (setting byte), itemArr (options) and selval (checked option).
	 */
	private int[] selid = {R.id.raise_challenger_1,R.id.raise_challenger_2,R.id.raise_challenger_3,R.id.raise_challenger_4,R.id.raise_challenger_5,
			R.id.raise_challenger_6,R.id.raise_challenger_7,R.id.raise_challenger_8,R.id.raise_challenger_9,R.id.raise_challenger_10,
			R.id.raise_challenger_11,R.id.raise_challenger_12,R.id.raise_challenger_13,R.id.raise_challenger_14,R.id.raise_challenger_15,
			R.id.raise_challenger_16,R.id.raise_challenger_17,R.id.raise_challenger_18,R.id.raise_challenger_19,R.id.raise_challenger_20,
			R.id.raise_challenger_21,R.id.raise_challenger_22,R.id.raise_challenger_23};
	
	private int[] selstrid = {R.string.zyx_raise_save_1,R.string.xinpu_zyg_front_parksense,R.string.xinpu_zyg_rear_parksense,R.string.zyx_raise_save_3,R.string.xinpu_zyg_ramp_auxiliary,
			R.string.zyx_raise_save_5,R.string.xinpu_zyg_lamp_close,R.string.xinpu_zyg_near_lamp,R.string.xinpu_zyg_yugua_lamp,R.string.xinpu_zyg_lock_lamp,
			R.string.maxus_move_lock,R.string.xinpu_zyg_leave_car,R.string.xinpu_zyg_first_key,R.string.xinpu_zyg_engine_power,R.string.xinpu_zyg_unit_set,
			R.string.zyx_raise_other_2,R.string.zyx_raise_radar_1,R.string.zyx_raise_other_3,R.string.zyx_raise_unit_2,R.string.xinpu_zyx_temp_set,R.string.xinpu_zyx_km_set,
			R.string.xinpu_zyx_oil_set,R.string.zyx_raise_unit_6,R.string.xinpu_zyg_rear_view};
	
	/**
	 * The setting byte placed at send[3] of every 0x97 frame; entry i goes with row i, e.g. row 4
	 * sends 0x07.
	 */
	private int[] cmd = {0x01,0x02,0x03,0x05,0x07,0x08,0x11,0x12,0x13,0x15,0x21,0x22,0x24,0x32,0x52,0x53,0x60,0x61,0x71,0x72,0x73,0x74,0x75};
	
	/**
	 * Checked item for each row's dialog. It starts at 0 and changes only through initDataState,
	 * apart from row 19, which the dialog also updates directly.
	 */
	private int[] selval = new int[24];
	
	/**
	 * Momentary buttons numbered 1 to 8 in initRam1 frames, in this order; bit k-1 of a 0x19 reply
	 * paints button k.
	 */
	private int[] selid1={R.id.btnone,R.id.btntwo,R.id.btnthree,R.id.btnfour,R.id.btnfive,
			R.id.btnsix,R.id.btnseven,R.id.btneight};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_wrangler_set);
		
		mContext = this;
		raise_challenger = this;
		mPreferences = mContext.getSharedPreferences("raise_challenger", MODE_PRIVATE);
		
		// Both queries go out before the views are wired, so a reply reaching initDataState early
		// could look up buttons whose listeners are not set yet; the repainting itself only needs
		// setContentView to have run.
		updateData3(0x07);
		updateData3(0x19);
		
		findView();
		
	}
	
	private void findView(){
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		for(int i=0; i<selid1.length; i++) {
			findViewById(selid1[i]).setOnTouchListener(this);
		}
		
		// The order of these lines sets which options each row shows. Rows 1 and 2 share one list,
		// and so does every row given the on/off list.
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time2));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time4));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_14));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time5));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time6));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time7));

		// A single builder is reused for every row; showListDialog overwrites its title, items and
		// listener before each show.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);


	}
	
	public void initDataState(byte[] da) {
		// This branch reads up to da[15], so a 0x07 frame needs at least 16 bytes. The 0x19 branch
		// below checks its length first.
		if((da[1] & 0xff)==0x07){
			int temp=0;
			temp = ToolClass.getState(da[3], 6, 2);
			// The first three fields are received one higher than the list index, e.g. a field
			// value of 1 checks the first item (index 0) and a value of 3 checks the third.
			selval[0] = temp-1;

			temp = ToolClass.getState(da[3], 4, 2);
			selval[1] = temp-1;

			temp = ToolClass.getState(da[3], 2, 2);
			selval[2] = temp-1;

			// These fields are used as list indices unchanged, so a received 0 checks the first
			// option.
			selval[3] = ToolClass.getState(da[3], 0, 1);
			selval[4] = ToolClass.getState(da[4], 6, 1);
			selval[5] = ToolClass.getState(da[10], 7, 1);

			selval[6] = ToolClass.getState(da[5], 6, 2);
			selval[7] = ToolClass.getState(da[12], 5, 2);
			selval[8] = ToolClass.getState(da[5], 3, 1);
			selval[9] = ToolClass.getState(da[5], 1, 1);
			selval[10] = ToolClass.getState(da[6], 5, 1);
			selval[11] = ToolClass.getState(da[6], 6, 1);
			selval[12] = ToolClass.getState(da[6], 3, 1);

			selval[13] = ToolClass.getState(da[7], 5, 2);

			selval[14] = ToolClass.getState(da[9], 6, 1);
			selval[15] = ToolClass.getState(da[9], 5, 1);
			selval[16] = ToolClass.getState(da[12], 0, 1);
			selval[17] = ToolClass.getState(da[15], 4, 1);

			selval[18] = ToolClass.getState(da[13], 5, 2);
			selval[19] = ToolClass.getState(da[13], 4, 1);
			selval[20] = ToolClass.getState(da[15], 7, 1);
			selval[21] = ToolClass.getState(da[15], 5, 2);
			selval[22] = ToolClass.getState(da[15], 1, 1);
		}

		int temp;
		if (da.length>=5&&da[1]==0x19) {
			// Each bit of da[3] picks the pressed or normal background for one button: 0x01 is
			// btnone, 0x02 btntwo, and so on up to 0x80 for btneight. A cleared bit always takes
			// the else branch.
			temp = da[3]&0x01;
			if(temp==0x01) {
				findViewById(R.id.btnone).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btnone).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp = da[3]&0x02;
			if(temp==0x02) {
				findViewById(R.id.btntwo).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btntwo).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp = da[3]&0x04;
			if(temp==0x04) {
				findViewById(R.id.btnthree).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btnthree).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp = da[3]&0x08;
			if(temp==0x08) {
				findViewById(R.id.btnfour).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btnfour).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp = da[3]&0x10;
			if(temp==0x10) {
				findViewById(R.id.btnfive).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btnfive).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp = da[3]&0x20;
			if(temp==0x20) {
				findViewById(R.id.btnsix).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btnsix).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp = da[3]&0x40;
			if(temp==0x40) {
				findViewById(R.id.btnseven).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btnseven).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp = da[3]&0x80;
			if(temp==0x80) {
				findViewById(R.id.btneight).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0x00) {
				findViewById(R.id.btneight).setBackgroundResource(R.drawable.dialog_btn);
			}

		}

	}

	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			//返回
			finish();
			break;
		default:
			// The loop finds the row whose view was tapped and passes its index, which must stay
			// valid for itemArr, selval, selstrid and cmd.
			for(int i=0; i<selid.length; i++){
				if(n == selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos,String title){
		if(listDialog != null){
			listDialog.setTitle(title);
			// selval[pos] sets the pre-checked option, so a row shows its last parsed state when
			// the dialog opens.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
					new DialogInterface.OnClickListener() {	
					public void onClick(DialogInterface dialog, int which) {
						// These rows send the list index as it is, e.g. which 1 on row 1 sends
						// value 1 with setting byte 0x02.
						if(pos == 1 || pos == 2 || pos == 3 || pos == 5 || pos==14 || pos==16 ||pos==17||pos==18||pos==19||pos==20||pos==21){
							updateData2(pos,which);
							// Row 19 is the only one that also records its choice on this side: in
							// selval, in the preferences under "temperature" through ToolClass,
							// and under "name".
							if(pos==19) {
								selval[pos] = which;
								ToolClass.writeIntData("temperature", which, mPreferences);
								SharedPreferences.Editor editor = mPreferences.edit();
								editor.putInt("name", which);
								editor.commit();

								dialog.dismiss();
							}
						}else if(pos == 0 || pos == 4 || pos == 8 || pos == 9 ||pos==10||pos==11 || pos==12 || pos == 22){
							updateData1(pos,which);
						}else if(pos == 6 || pos == 7){
							if(which == 0){
								updateData2(pos,0);
							}else if(which == 1){
								updateData2(pos,0x1E);
							}else if(which == 2){
								updateData2(pos,0x3C);
							}else{
								updateData2(pos,0x5A);
							}
						}else if(pos == 15){
							if(which == 0){
								updateData2(pos,0x01);
							}else if(which == 1){
								updateData2(pos,0x09);
							}
						}else if(pos == 13){
							if(which == 0){
								updateData2(pos,0);
							}else if(which == 1){
								updateData2(pos,3);
							}else if(which == 2){
								updateData2(pos,0x14);
							}else{
								updateData2(pos,0x28);
							}
						}
						// Closes the dialog after any pick, including on rows that sent nothing.
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int n = v.getId();
		// A press sends (k, 1) and a release sends (k, 0) for button k. Other actions, such as a
		// cancelled gesture, send nothing, so no release frame follows in that case.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (n == R.id.btnone) {
					initRam1(1, 1);
				}else if (n == R.id.btntwo) {
					initRam1(2, 1);
				}else if (n == R.id.btnthree) {
					initRam1(3, 1);
				}else if (n == R.id.btnfour) {
					initRam1(4, 1);
				}else if (n == R.id.btnfive) {
					initRam1(5, 1);
				}else if (n == R.id.btnsix) {
					initRam1(6, 1);
				}else if (n == R.id.btnseven) {
					initRam1(7, 1);
				}else if (n == R.id.btneight) {
					initRam1(8, 1);
				}

				break;
			case MotionEvent.ACTION_UP:
				if (n == R.id.btnone) {
					initRam1(1, 0);
				}else if (n == R.id.btntwo) {
					initRam1(2, 0);
				}else if (n == R.id.btnthree) {
					initRam1(3, 0);
				}else if (n == R.id.btnfour) {
					initRam1(4, 0);
				}else if (n == R.id.btnfive) {
					initRam1(5, 0);
				}else if (n == R.id.btnsix) {
					initRam1(6, 0);
				}else if (n == R.id.btnseven) {
					initRam1(7, 0);
				}else if (n == R.id.btneight) {
					initRam1(8, 0);
				}

				break;
			default:
				break;
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}

	/**
	 * Builds the 0x99 frame: button number 1 to 8 in send[3], 1 for pressed or 0 for released in
	 * send[4]. The unused bytes of the 10-byte array stay zero.
	 */
	private void initRam1(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x99;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * The frame header is the same as in updateData2; only send[4] differs. For example, row 0
	 * with which 0 sends 0x04 0x97 0x02 0x01 0x01.
	 */
	private void updateData1(int pos,int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x97;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) (which+1);
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Used where the caller has already worked out the exact value. It is cast to a byte, so only
	 * the low 8 bits are sent.
	 */
	private void updateData2(int pos,int which){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x97;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) (which);
		ToolClass.sendDataToCan(mContext, send);
	}


	/**
	 * Sends a three-byte query 0xF1 0x01 followed by the requested frame id (0x07 or 0x19 in
	 * onCreate). The rest of the 10-byte array stays zero.
	 */
	private void updateData3(int pos){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xF1;
		send[2] = 0x01;
		send[3] = (byte) (pos);
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static Raise_Wrangler_Set getInstance(){
		return raise_challenger != null ? raise_challenger : null;
	}

}

/*
 * Shows a settings screen whose eight list choices are sent to the CAN bus and whose current
 * values come back through the public initData. onCreate sends two request frames (11 and 12)
 * through sendInit, wires the buttons and builds the choice lists. A tap opens showListDialog,
 * which turns the chosen row into a code and hands it to updateData. initData refreshes selval and
 * four status texts from received frames, so the dialog's checked row follows the last frame seen.
 * selval, itemArr and cmd all share the same dialog position, 0 to 7.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xbs_Fox_Set extends Activity implements View.OnClickListener {

	private SharedPreferences sharedPreferences;
	/**
	 * One preference key shared by every dialog: showListDialog writes the chosen row under it
	 * whatever the position, and RxData reads it back into all eight selval entries.
	 */
	private static final String GUANZHI = "GUANZHI_TYPR";

	/**
	 * Set in onCreate and returned by getInstance; onDestroy does not reset it.
	 */
	private static Xbs_Fox_Set objectSet = null;
	private TextView onetv;
	private TextView twotv;
	private TextView threetv;
	private TextView fourtv;
	/**
	 * Button ids in dialog-position order; onClick maps each one to the same index of itemArr,
	 * selval and cmd.
	 */
	private int[] selid = { R.id.focus_car_set1, R.id.focus_car_set2, R.id.focus_car_set3, R.id.focus_car_set4,
			R.id.focus_car_set5, R.id.focus_car_set6, R.id.focus_car_set7, R.id.focus_car_set8 };
	private int[] selstrid = { R.string.focus_car_set1, R.string.focus_car_set2, R.string.focus_car_set3,
			R.string.focus_car_set4, R.string.focus_car_set6, R.string.focus_car_set7, R.string.focus_car_set12,
			R.string.focus_car_set11 };
	/**
	 * Current selection per position, filled by initData or RxData and used as the checked row
	 * when showListDialog opens.
	 */
	private int selval[] = new int[8];
	/**
	 * Command byte that updateData puts in send[3]: positions 0 to 6 share 0xA3, and position 7
	 * uses 0xA4.
	 */
	private int cmd[] = { 0xA3, 0xA3, 0xA3, 0xA3, 0xA3, 0xA3, 0xA3, 0xA4, };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_fox_set);
		// Must be set before the sendInit calls below, because sendInit passes it to
		// ToolClass.sendDataToCan.
		mContext = getApplicationContext();
		objectSet = this;
		// The request values 11 and 12 equal the frame types 0x0B and 0x0C that initData decodes.
		sendInit(11);
		sendInit(12);
		findView();
		// Opened after findView; RxData, showListDialog and initData all read or write through it.
		sharedPreferences = this.getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);
	}

	/**
	 * Copies the single GUANZHI value into every selval entry, with no distinction between
	 * positions.
	 */
	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			selval[i] = ToolClass.readIntData(GUANZHI, sharedPreferences);
		}
	}

	public static Xbs_Fox_Set getInstance() {
		return null != objectSet ? objectSet : null;
	}

	/**
	 * Fixed header 3, 0xFF, 0x01, then the requested value in send[3]; bytes 4 to 9 stay zero.
	 */
	private void sendInit(int pos) {
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0xFF;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void findView() {
		findViewById(R.id.ford_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// itemArr must be filled in dialog-position order, because showListDialog looks lists up
		// by pos; positions 0, 2 and 3 share one list.
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_4));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_5));

		itemArr.add(getResources().getStringArray(R.array.focus_car_set_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_2));
		onetv = (TextView) findViewById(R.id.onetv);
		twotv = (TextView) findViewById(R.id.twotv);
		threetv = (TextView) findViewById(R.id.threetv);
		fourtv = (TextView) findViewById(R.id.fourtv);

		// One builder is reused for every dialog; showListDialog resets its title and items each
		// time.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ford_return:
			finish();
			break;
		case R.id.focus_car_set1:
			showListDialog(0, getResources().getString(R.string.focus_car_set1));
			break;
		case R.id.focus_car_set2:
			showListDialog(1, getResources().getString(R.string.focus_car_set2));
			break;
		case R.id.focus_car_set3:
			showListDialog(2, getResources().getString(R.string.focus_car_set3));
			break;
		case R.id.focus_car_set4:
			showListDialog(3, getResources().getString(R.string.focus_car_set4));
			break;
		// From here the title string ids skip ahead (set6, set7, set12, set11), while the
		// positions stay 4 to 7.
		case R.id.focus_car_set5:
			showListDialog(4, getResources().getString(R.string.focus_car_set6));
			break;
		case R.id.focus_car_set6:
			showListDialog(5, getResources().getString(R.string.focus_car_set7));
			break;
		case R.id.focus_car_set7:
			showListDialog(6, getResources().getString(R.string.focus_car_set12));
			break;
		case R.id.focus_car_set8:
			showListDialog(7, getResources().getString(R.string.focus_car_set11));
			break;
		}
	}

	private void showListDialog(final int pos, final String title) {
		if (null != listDialog) {
			listDialog.setTitle(title);
			// The checked row is selval[pos], the last value decoded for that position.
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Each position turns the row index into a device code with
									// its own offset. Position 0 swaps rows, so row 0 sends 2 and
									// row 1 sends 1. Position 1 adds 3, so row 0 sends 3. Position
									// 4 adds 14. Position 7 sends the row unchanged.
									if(pos==0){
										if (which == 0) {
											updateData(pos, which+2);
										}else{
											updateData(pos, which);
										}
									}else if(pos==1){
										updateData(pos, which+3);
									}else if(pos==2){
										updateData(pos, which+5);
									}else if(pos==3){
										updateData(pos, which+7);
									}else if(pos==4){
										updateData(pos, which+14);
									}else if(pos==5){
										updateData(pos, which+16);
									}else if(pos==6){
										updateData(pos, which+18);
									}else if(pos==7){
										updateData(pos, which);
									}
									// The raw row index, not the offset code, is saved under the
									// shared GUANZHI key.
									ToolClass.writeIntData(GUANZHI, which, sharedPreferences);
									dialog.dismiss();
								}
							})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	/**
	 * Frame header 4, 0x82, 0x02, then the command byte for pos and the chosen code; position 4,
	 * row 1 gives send[3]=0xA3 and send[4]=15.
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x82;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	public void initData(byte[] frameData) {
		// Frame type 0x0B: bits of bytes 5 and 6 give selval 0 to 6, and bytes 6 and 7 feed the
		// four status texts.
		if ((frameData[1] & 0xff) == 0x0B) {
			selval[0] = ToolClass.getState(frameData[5], 0, 1);
			selval[1] = ToolClass.getState(frameData[5], 1, 1);
			selval[2] = ToolClass.getState(frameData[5], 2, 1);
			selval[3] = ToolClass.getState(frameData[5], 3, 1);
			selval[4] = ToolClass.getState(frameData[5], 7, 1);
			
			selval[5] = ToolClass.getState(frameData[6], 7, 1);
			selval[6] = ToolClass.getState(frameData[6], 6, 1);
			
			// Low three bits of byte 6; values 6 and 7 are shown as 2, so 0x06 displays "2" and
			// 0x03 displays "3".
			int temp = frameData[6];
			temp = temp & 0x07;
			if(temp>5){
				onetv.setText("2");
			}else{
				onetv.setText(""+temp);
			}
		
			// Bits 3 to 5 of byte 6, divided by 8 for display; 0x18 shows 3, and masked values
			// above 0x28 (0x30 and 0x38) show 2.
			temp =frameData[6];
			temp = temp & 0x38;
			if(temp>0x28){
				twotv.setText("2");
			}else{
				twotv.setText(""+temp/8);
			}
			
			// Low seven bits of byte 7 shown as a percent and capped for display, so 0x7F (127)
			// shows 100%.
			temp =frameData[7];
			temp = temp & 0x7f;
			if(temp>100){
				threetv.setText("100%");
			}else{
				threetv.setText(""+temp+"%");
			}
			// The top bit of byte 7 alone decides whether fourtv is visible.
			if((frameData[7] & 0x80)==0x80){
				fourtv.setVisibility(View.VISIBLE);
			}else{
				fourtv.setVisibility(View.INVISIBLE);
			}
		}
		// Frame type 0x0C stores byte 3, read unsigned, as position 7's selection.
		if ((frameData[1] & 0xff) == 0x0C) {
			selval[7] = (frameData[3] & 0xff);
		}
		// Every frame, whatever its type, is saved as a hex string under bagoo_temp.
		String daString = ToolClass.bytesToHexString(frameData);
		ToolClass.writeData("bagoo_temp", daString, sharedPreferences);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

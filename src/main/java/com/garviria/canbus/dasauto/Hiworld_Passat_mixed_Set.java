/*
 * Lets the user pick four settings from list dialogs and sends each choice as a command frame.
 * onCreate broadcasts a query with selector 0x49 and wires the four buttons. initStateData turns a
 * matching reply into selval, the row each dialog shows as checked. A button click opens
 * showListDialog for that button's position, which translates the chosen row back into a raw value
 * and hands it to updateData along with the command byte from cmd. selval starts at zero, so a
 * dialog opened before any reply checks its first row.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Passat_mixed_Set extends Activity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
	private static Hiworld_Passat_mixed_Set objectArize7_Set = null;
	private SharedPreferences mPreferences;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	/**
	 * selid, selstrid, itemArr and cmd are all indexed by the same position 0 to 3 and must stay
	 * aligned.
	 */
	private int[] selid = { R.id.hiworld_passat1, R.id.hiworld_passat2,
			R.id.hiworld_passat3, R.id.hiworld_passat4,};
	private Button[] mButton = new Button[selid.length];
	private int[] selstrid = { R.string.hiworld_passat1, R.string.hiworld_passat2, R.string.hiworld_passat3,
			R.string.hiworld_passat4,};
	/**
	 * Command byte per position: position 0 sends 1, position 1 sends 3, position 2 sends 4 and
	 * position 3 sends 2.
	 */
	private int[] cmd = { 01, 03, 04, 02, };
	/**
	 * Checked row for each dialog, written by initStateData and read by showListDialog.
	 */
	private int[] selval = new int[4];
	
    private void DLOG(String msg)
    {
    	Log.d(TAG, msg);
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_passat_mixed_set);
		mContext = this;
		objectArize7_Set = this;
		mPreferences = mContext.getSharedPreferences("Tiggo7_Set",
				Activity.MODE_PRIVATE);
		sendCmd(0x49);
		findView();
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Added in position order, so itemArr.get(i) gives the rows for button i.
		itemArr.add(getResources().getStringArray(R.array.hiworld_passat1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_passat1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_passat1_3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_passat1_4));
		// One builder is reused for every dialog; showListDialog overwrites its title and items
		// each time.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

	}

	private void sendCmd(int sel) {
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = 10;
		send[5] = 1;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Reads da[3] through da[8], so a frame shorter than 9 bytes throws.
	 */
	public void initStateData(byte[] da) {
		if ((da[3] & 0xff) == 0x49) {
			// Byte 5 values 5, 10 and 13 map to rows 0, 1 and 2; any other value maps to row 3.
			int temp = da[5] & 0xff;
			if(temp == 5){
				selval[0] = 0;
			}else if(temp == 10){
				selval[0] = 1;
			}else if(temp == 13){
				selval[0] = 2;
			}else {
				selval[0] = 3;
			}
			// Positions 1 and 2 use the raw byte as the row number.
			selval[1] = da[7] & 0xff;
			selval[2] = da[8] & 0xff;
			temp = da[6] & 0xff;
			// 0xfe and 0xff map to rows 0 and 1; even values 0x40 to 0x76 map to (value - 0x40) /
			// 2 + 2, so 0x50 gives row 10; any other value keeps the previous selval[3].
			if(temp == 0xfe){
				selval[3] = 0;
			}else if(temp == 0xff){
				selval[3] = 1;
			}else if(temp == 0x40){
				selval[3] = 2;
			}else if(temp == 0x42){
				selval[3] = 3;
			}else if(temp == 0x44){
				selval[3] = 4;
			}else if(temp == 0x46){
				selval[3] = 5;
			}else if(temp == 0x48){
				selval[3] = 6;
			}else if(temp == 0x4a){
				selval[3] = 7;
			}else if(temp == 0x4c){
				selval[3] = 8;
			}else if(temp == 0x4e){
				selval[3] = 9;
			}else if(temp == 0x50){
				selval[3] = 10;
			}else if(temp == 0x52){
				selval[3] = 11;
			}else if(temp == 0x54){
				selval[3] = 12;
			}else if(temp == 0x56){
				selval[3] = 13;
			}else if(temp == 0x58){
				selval[3] = 14;
			}else if(temp == 0x5a){
				selval[3] = 15;
			}else if(temp == 0x5c){
				selval[3] = 16;
			}else if(temp == 0x5e){
				selval[3] = 17;
			}else if(temp == 0x60){
				selval[3] = 18;
			}else if(temp == 0x62){
				selval[3] = 19;
			}else if(temp == 0x64){
				selval[3] = 20;
			}else if(temp == 0x66){
				selval[3] = 21;
			}else if(temp == 0x68){
				selval[3] = 22;
			}else if(temp == 0x6a){
				selval[3] = 23;
			}else if(temp == 0x6c){
				selval[3] = 24;
			}else if(temp == 0x6e){
				selval[3] = 25;
			}else if(temp == 0x70){
				selval[3] = 26;
			}else if(temp == 0x72){
				selval[3] = 27;
			}else if(temp == 0x74){
				selval[3] = 28;
			}else if(temp == 0x76){
				selval[3] = 29;
			}
			
			
			
			
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// Finds the button's position by scanning selid and opens that dialog with its title
			// from selstrid.
			for (int i = 0; i < selid.length; i++) {
				if(n == selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos , String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Position 0 sends the inverse of the mapping in initStateData, with
							// row 3 sending 0xff.
							if(pos ==0 ){
								if(which == 0){
									updateData(pos,0x05);
								}else if(which == 1){
									updateData(pos,0x0a);
								}else if(which == 2){
									updateData(pos,0x0d);
								}else {
									updateData(pos,0xff);
								}
							}else if(pos ==3){
								if(which == 0){
									updateData(pos,0xfe);
								}else if(which == 1){
									updateData(pos,0xff);
								} else {
									// Rows from 2 up send 30 + which, so row 5 sends 35.
									updateData(pos,(30 + which));
								}
							}else {
								// Positions 1 and 2 send the row number itself.
								updateData(pos,which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Same header as sendCmd, but byte 4 is 0x4d, byte 5 is the position's command byte and byte 6
	 * is the value truncated to one byte.
	 */
	private void updateData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = 0x4d;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);

	}

	private void updateData1(int pos) {
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = 0x4d;
		send[5] = 2;
		send[6] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext, send);

	}

	/**
	 * Returns the instance stored by onCreate, or null if none has been created.
	 */
	public static Hiworld_Passat_mixed_Set getInstance() {
		return objectArize7_Set != null ? objectArize7_Set : null;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}

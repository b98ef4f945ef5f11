/*
 * Settings screen with three options, each chosen from a single-choice list and sent out as a
 * frame. onCreate sends one query frame per option code. Replies passed to initDataState update
 * selval, which preselects the current choice the next time that option's dialog opens. The static
 * instance returned by getInstance lets outside code deliver those replies. The arrays selid,
 * selstrid, selval, cmd and itemArr line up by index, so position i in each one refers to the same
 * option.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_Brilliance_SW_X7_Set extends Activity implements View.OnClickListener {

	private static OD_Brilliance_SW_X7_Set xpfytaegeacarset = null;
 
	private Dialog mDialog;
	private TextView dialogText;

	private int[] selid = { R.id.od_sw_x7_set01, R.id.od_sw_x7_set02,
			 R.id.od_sw_x7_set03} ;
	private int[] selstrid = { R.string.od_sw_x7_set01,
			R.string.od_sw_x7_set02, R.string.od_sw_x7_set03} ;
	private int[] selval = new int[3];
	private int[] cmd = { 0x6, 0x7, 0x8};

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_brilliance_sw_x7_set);

		mContext = this;
		xpfytaegeacarset = this;
		
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		
		findView();
		updateData();

	}

	public static OD_Brilliance_SW_X7_Set getInstance() {
		return xpfytaegeacarset;
	}

	private void findView() {

		findViewById(R.id.fiat_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
 	
		// All three options offer the same list of choices. itemArr must keep the same order as
		// selid, because showListDialog indexes it by the clicked position.
		itemArr.add(this.getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(this.getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(this.getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void onClick(View v) {

		int n = v.getId();
		switch (n) {
			case R.id.fiat_return:
				finish();
				break;
			default:		 
			 
				for (int i = 0; i < selid.length; i++) {
					if (n == selid[i]) {
						showListDialog(i, getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}

	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			// The builder is reused: the title and items are reset on every call, and show()
			// creates a new dialog. which is the index of the chosen item.
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							SendData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					this.getResources().getString(R.string.cancle), null).show();
		}
	}

	private void SendData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 0x2;
		// For example, choosing item 1 of the second option sends 4, 0xc6, 2, 0x7, 1, followed by
		// zero bytes.
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
		 
    }

	private void updateData() {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = -112;
 
		send[2] = 2;
		send[3] = 64;
		// One buffer is reused and only byte 4 changes, so the three frames carry option codes 6,
		// 7 and 8 in turn.
		for (int i = 0; i < cmd.length; i++) {
			send[4] = (byte) cmd[i];
			ToolClass.sendDataToCan(mContext, send);
		}
		 
	}
	
    public void initDataState(byte[] da) {
		Log.e("dadada", "---------------------" + ToolClass.bytesToHexString(da));
		// Only 12-byte replies whose second byte is 0x40 are accepted; this is the same value, 64,
		// that the query frames carry in byte 3. All three states are read from reply byte 3.
		if (da.length == 12 && da[1] == (byte) 0x40) { 			
			 selval[0] = ToolClass.getState(da[3], 6, 1); 
			 selval[1] = ToolClass.getState(da[3], 5, 1); 
			 selval[2] = ToolClass.getState(da[3], 4, 1); 
		 }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}

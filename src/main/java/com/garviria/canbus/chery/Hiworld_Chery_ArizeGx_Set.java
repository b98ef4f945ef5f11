/*
 * Runs a larger car settings screen with sixteen list options, a speed step, a volume step and a
 * reset confirmation. RxData takes frames of at least 12 bytes whose byte 3 is 0x87. It uses bits
 * of bytes 4 and 5 to show or hide rows, fills selval from bytes 6 to 9, and shows the speed from
 * byte 7. List choices go out through updateData, or through sendLanguage for position 9. The
 * arrows go out through sendData with codes 7 and 3, and the reset dialog goes out through
 * updateData1 with code 18. Volume is kept in SharedPreferences because no incoming frame sets it.
 */
package com.garviria.canbus.chery;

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
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Chery_ArizeGx_Set extends Activity implements View.OnClickListener {
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";

	private static Hiworld_Chery_ArizeGx_Set objectTiggo7_Set = null;
	private SharedPreferences mPreferences;
 	private PopupDialog popupDialog;
	private TextView dialogText, tiggo7_cheshu,   volume_set_num;
	private Dialog mDialog;

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;

	private int speed_num = 0,   volume_num = 0;
	/**
	 * Rows whose visibility RxData sets from frame bits. Indices 0 to 7 follow bits 7 to 0 of byte
	 * 4, and indices 8 to 13 follow bits 0x40 down to 0x02 of byte 5. Index 7 is a layout rather
	 * than a selid entry.
	 */
	private int[] selid_visibility=new int[]{
			R.id.tiggo7_control_1, R.id.tiggo7_control_3,R.id.tiggo7_control_4,R.id.tiggo7_control_5, R.id.tiggo7_control_6, R.id.tiggo7_control_7,R.id.tiggo7_control_8,R.id.tiggo7_layout,   R.id.tiggo7_control_12, R.id.tiggo7_control_13, R.id.tiggo7_control_14,R.id.tiggo7_control_15, R.id.tiggo7_control_16, R.id.tiggo7_control_17
	};
	private int[] selid = new int[] { R.id.tiggo7_control_1, R.id.tiggo7_control_2,R.id.tiggo7_control_3,R.id.tiggo7_control_4, R.id.tiggo7_control_5, R.id.tiggo7_control_6, R.id.tiggo7_control_7,R.id.tiggo7_control_8,R.id.tiggo7_control_9,R.id.tiggo7_language_set,
			R.id.tiggo7_control_12, R.id.tiggo7_control_13, R.id.tiggo7_control_14,R.id.tiggo7_control_15, R.id.tiggo7_control_16, R.id.tiggo7_control_17 };
	private int[] selstrid = new int[] { R.string.tiggo7_control_1,R.string.tiggo7_control_2, R.string.tiggo7_control_3,R.string.tiggo7_control_4, R.string.tiggo7_control_5, R.string.tiggo7_control_6,R.string.tiggo7_control_7, R.string.tiggo7_control_8,R.string.tiggo7_control_9,R.string.tiggo7_language_set,
				R.string.tiggo7_control_12, R.string.tiggo7_control_13, R.string.tiggo7_control_14,R.string.tiggo7_control_15, R.string.tiggo7_control_16, R.string.tiggo7_control_17 };

	/**
	 * Indexed like selid, selstrid and itemArr.get(i). Position 9 (language) is routed to
	 * sendLanguage instead of going through this table.
	 */
	private int[] cmd = { 1, 2,4, 5,6,9 ,10,11,8,0, 12, 13, 14,15,16,17};
	/**
	 * Has two slots beyond selid, but RxData fills only indices 0 to 15.
	 */
	private int[] selval = new int[selid.length+2];

	private void DLOG(String log) {
		Log.d(TAG, log);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_chery_arizegx_set);
		mContext = this;
		objectTiggo7_Set = this;
		// The "Tiggo7_volume" key in this store is the only source of the volume shown before any
		// arrow press.
		mPreferences = mContext.getSharedPreferences("Tiggo7_Set", Context.MODE_PRIVATE);
		findView();
 	}

	private void findView() {
		popupDialog = new PopupDialog(mContext);
		// The dialog's OK and Cancel buttons report to this activity's onClick, which tells them
		// apart by view id.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		findViewById(R.id.tiggo7_control_18).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		tiggo7_cheshu = (TextView) findViewById(R.id.tiggo7_cheshu);
		volume_set_num = (TextView) findViewById(R.id.volume_set_num);
		findViewById(R.id.tiggo7_l_arrow).setOnClickListener(this);
		findViewById(R.id.tiggo7_r_arrow).setOnClickListener(this);
		findViewById(R.id.volume_set_l_arrow).setOnClickListener(this);
		findViewById(R.id.volume_set_r_arrow).setOnClickListener(this);

		// The order of these sixteen arrays must match selid, because showListDialog picks
		// itemArr.get(pos) by the same index.
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_2));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));

		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_3));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_4));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_language_set_list_1));

		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
		itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_2));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

		volume_num = ToolClass.readIntData("Tiggo7_volume", mPreferences);
		volume_set_num.setText(""+volume_num);

	}

	public void RxData(byte[] da) {
		// Bytes up to index 9 are read below. Shorter frames, and frames with any other byte 3,
		// leave the screen unchanged.
		if(da.length < 12)
			return;
		if (da[3] != (byte) 0x87)
			return;
		// Bits 0x40 to 0x02 of byte 5 show or hide selid_visibility entries 8 to 13 in that order.
		if ((da[5] & 0x40) == 0x40) {
			findViewById(selid_visibility[8]).setVisibility(View.VISIBLE);
		} else {
			findViewById(selid_visibility[8]).setVisibility(View.GONE);
		}
		if ((da[5] & 0x20) == 0x20) {
			findViewById(selid_visibility[9]).setVisibility(View.VISIBLE);
		} else {
			findViewById(selid_visibility[9]).setVisibility(View.GONE);
		}
		if ((da[5] & 0x10) == 0x10) {
			findViewById(selid_visibility[10]).setVisibility(View.VISIBLE);
		} else {
			findViewById(selid_visibility[10]).setVisibility(View.GONE);
		}
		if ((da[5] & 0x08) == 0x08) {
			findViewById(selid_visibility[11]).setVisibility(View.VISIBLE);
		} else {
			findViewById(selid_visibility[11]).setVisibility(View.GONE);
		}
		if ((da[5] & 0x04) == 0x04) {
			findViewById(selid_visibility[12]).setVisibility(View.VISIBLE);
		} else {
			findViewById(selid_visibility[12]).setVisibility(View.GONE);
		}
		if ((da[5] & 0x02) == 0x02) {
			findViewById(selid_visibility[13]).setVisibility(View.VISIBLE);
		} else {
			findViewById(selid_visibility[13]).setVisibility(View.GONE);
		}

		// bits of da[4], from the highest down, show or hide the first eight items
		for(int j=0;j<8;j++){

			// The mask isolates one bit and the shift moves it to bit 0, so temp is 0 or 1
			// whatever the byte's sign. Example: da[4] = 0xA0 shows control_1 and control_2 (j =
			// 0), hides control_3 (j = 1), shows control_4 (j = 2) and hides the rest.
			int temp = ((da[4]&(0x01<<(7-j)))>>(7-j));
			if(temp==1){
				findViewById(selid_visibility[j]).setVisibility(View.VISIBLE);
				if(j==0){
					findViewById(selid[1]).setVisibility(View.VISIBLE);
				}
			}else{
				findViewById(selid_visibility[j]).setVisibility(View.GONE);
				if(j==0){
					findViewById(selid[1]).setVisibility(View.GONE);
				}
			}
		}
		// Bit 0x80 of byte 5 controls selid[8], which has no slot in selid_visibility.
		if((da[5] & 0x80) == 0x80 ){
			findViewById(selid[8]).setVisibility(View.VISIBLE);
		}else{
			findViewById(selid[8]).setVisibility(View.GONE);
		}
		int index = 0;
		selval[index++] = ToolClass.getState(da[6], 7, 1);
		selval[index++] = ToolClass.getState(da[6], 5, 2);
		selval[index++] = ToolClass.getState(da[6], 4, 1);
		selval[index++] = ToolClass.getState(da[6], 3, 1);
		selval[index++] = ToolClass.getState(da[6], 2, 1);
		selval[index++] = ToolClass.getState(da[6], 1, 1);
		selval[index++] = ToolClass.getState(da[6], 0, 1);
		selval[index++] = ToolClass.getState(da[7], 6, 2);
		// The stored value is one less than the value read. A reported 3 preselects entry 2, and
		// picking entry 2 makes updateData add 1 back and send 3. A reported 0 gives -1, which the
		// dialog treats as no preselection.
		int temp = ToolClass.getState(da[8], 4, 4);
		selval[index++] = temp-1;
		// Position 9 (language) is filled from the same field of byte 7 as position 7. The
		// hard-coded indices below continue where index stops, at 10.
		selval[index++] = ToolClass.getState(da[7], 6, 2);
		Log.e("pppppp","ppppppppppp="+index);
		selval[10] = ToolClass.getState(da[8], 3, 1);
		selval[11] = ToolClass.getState(da[8], 2, 1);
		selval[12] = ToolClass.getState(da[8], 1, 1);
		selval[13] = ToolClass.getState(da[8], 0, 1);
		selval[14] = ToolClass.getState(da[9], 7, 1);
		selval[15] = ToolClass.getState(da[9], 5, 2);

		// 0 means off, otherwise step n is 30 km/h plus 5 km/h per step above 1
		speed_num = da[7]&0x1F;
		// The low five bits of byte 7 give the step. Step 1 shows 30 km/h and step 5 shows
		// (5-1)*5+30 = 50 km/h.
		if(speed_num == 0){
			tiggo7_cheshu.setText(getString(R.string.close));
		}else{
			int fast = (speed_num-1)*5+30;
			tiggo7_cheshu.setText(fast+"km/h");
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();

		switch (n) {
			case R.id.tiggo7_return:
				this.finish();
				break;
			case R.id.tiggo7_l_arrow:
				// The arrows keep the step within 0 to 21 and send it with code 7. The label is
				// not changed here; it only refreshes when the next frame arrives through RxData.
				// Step 21 would show 130 km/h.
				if(speed_num > 0){
					speed_num--;
					sendData(7,speed_num);
				}
				break;
			case R.id.tiggo7_r_arrow:
				if(speed_num < 21){
					speed_num++;
					sendData(7,speed_num);
				}
				break;
			case R.id.volume_set_l_arrow:
				// Volume runs from 0 to 30. Each change updates the label, saves it under
				// "Tiggo7_volume" and sends it with code 3, in that order.
				if(volume_num > 0){
					volume_num--;
					volume_set_num.setText(""+volume_num);

					ToolClass.writeIntData("Tiggo7_volume",volume_num,mPreferences);
					sendData(3,volume_num);
				}
				break;
			case R.id.volume_set_r_arrow:
				if(volume_num < 30){
					volume_num++;
					volume_set_num.setText(""+volume_num);
					ToolClass.writeIntData("Tiggo7_volume",volume_num,mPreferences);
					sendData(3,volume_num);
				}
				break;
		case R.id.tiggo7_control_18:
			dialogText.setText("是否恢复初始值?");
			mDialog.show();
			break;
			// Both buttons send code 18: OK sends value 1 and Cancel sends value 0.
			case R.id.dialog_ok:
				updateData1(18,1);
				mDialog.dismiss();
				break;
			case R.id.dialog_cancel:
				updateData1(18,0);
				mDialog.dismiss();
				break;
			default:
				// Finds the tapped view's position in selid, and that one index chooses the title,
				// the items and the preselection.
				for (int i = 0; i < selid.length; i++) {
					if (n == selid[i]) {
						showListDialog(i, getResources().getString(selstrid[i]));
					}
				}
				break;
		}
	}
	/*****************************
	 * 对话框
	 ******************************/
	private void showListDialog(final int pos, final String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Position 9 uses a separate language command. Every other position
							// sends cmd[pos] through updateData.
							if(pos==9){
								sendLanguage(pos, which);
								dialog.dismiss();
							}else{
								updateData(pos, which);
								dialog.dismiss();
							}
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	/**********************
	 * 发送数据
	 ***********************/
	private void sendLanguage(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x9A;
			send[5] = (byte) (0x01);
		// The language index is sent one-based, so the first entry goes out as 1.
		send[6] = (byte) (which+1);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	private void updateData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		// Uses the same frame layout as the other senders, with byte 0 = 6 and byte 3 = 2. Only
		// byte 5 (the command) and byte 6 (the value) vary.
		send[5] = (byte) cmd[pos];
		switch(pos){
			case 8:
				// Position 8 reverses the minus one applied in RxData, so the sent value matches
				// the scale the car reported.
				which=which+1;
				break;
			default:
				break;
		}
		DLOG("which:"+which);
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	private void updateData1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		// Unlike updateData, the command code is passed in directly instead of looked up in cmd.
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	private void sendData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		// Used by the speed arrows (code 7) and the volume arrows (code 3). The value is truncated
		// to a byte, which is safe within their 0 to 30 ranges.
		send[5] = (byte) pos;
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	public static Hiworld_Chery_ArizeGx_Set getInstance() {
		// Returns the most recently created screen. It is null until the first onCreate runs.
		if (objectTiggo7_Set != null) {
			return objectTiggo7_Set;
		} else {
			return null;
		}
	}
}

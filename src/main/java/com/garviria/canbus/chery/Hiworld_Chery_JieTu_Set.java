/*
 * Settings screen that sends vehicle options over the Hiworld broadcast channel and shows their
 * current state. Tapping one of ten option rows opens a single-choice list. The list's checked
 * item comes from selval, which initDataState fills from incoming status frames. A chosen item is
 * packed into a 10-byte frame and sent through ToolClass.sendBroadcastsHiworld. A separate reset
 * row asks for confirmation and sends a reset command.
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

public class Hiworld_Chery_JieTu_Set extends Activity implements View.OnClickListener {
	private final static String TAG = "Hiworld_Chery_Tiggo7_Set";
	private void DLOG(String msg) {
		Log.d(TAG, msg);
	}
	private PopupDialog popupDialog = null;
	private SharedPreferences mPreferences = null;
	private Dialog mDialog;
	private TextView dialogText;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private TextView tiggo7_cheshu,
	volume_set_num;
	/**
	 * Set in onCreate and returned by getInstance, so code outside the activity can pass status
	 * frames to initDataState.
	 */
	private static Hiworld_Chery_JieTu_Set objectTiggo7_Set = null;
	
	private int speed_num = 0,
				volume_num = 0;
	/**
	 * selid, selstrid, itemArr and selval are parallel: index i is the row, its dialog title, its
	 * choice list and its current choice. Reordering one array without the others mismatches them.
	 */
	private int[] selid = {R.id.tiggo7_control_1,
			R.id.tiggo7_control_2,
			R.id.tiggo7_control_3,
			R.id.tiggo7_control_4,
			R.id.tiggo7_control_5,
			R.id.tiggo7_control_6,
			R.id.tiggo7_control_7,
			R.id.tiggo7_control_8,
			R.id.tiggo7_control_9,
			R.id.tiggo7_language_set,
	};
	private int[] selstrid = {R.string.tiggo7_control_1,
			R.string.tiggo7_control_3,
			R.string.tiggo7_control_13,
			R.string.tiggo7_control_15,
			R.string.tiggo7_control_16,
			R.string.tiggo7_control_19,
			R.string.tiggo7_control_20,
			R.string.tiggo7_control_21,
			R.string.tiggo7_control_22,
			R.string.tiggo7_language_set,
	};
	/**
	 * Only nine entries, for positions 0 to 8; position 9 (language) goes through sendLanguage and
	 * never indexes this array.
	 */
	private int[] cmd = {
			0x01,
			0x04,
			0x0D,
			0x0F,
			0x10,
			0x15,
			0x16,
			0x17,
			0x18,
	};
    /**
     * Starts all zero, so each list shows its first item checked until a status frame arrives.
     */
    private int[] selval = new int[selid.length];
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_chery_jietu_set);
        mContext = this;
        objectTiggo7_Set = this;
        mPreferences = mContext.getSharedPreferences("Tiggo7_Set",MODE_PRIVATE);
        findView();
    }
    
    private void findView() {
    	popupDialog = new PopupDialog(mContext);
    	// The confirmation dialog's OK and cancel buttons are routed to this activity's onClick
    	// alongside the screen's own views.
    	mDialog = SelectDialog.createDialog(mContext);
    	dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
    	mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
    	mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
    	findViewById(R.id.tiggo7_return).setOnClickListener(this);
    	findViewById(R.id.tiggo7_control_10).setOnClickListener(this);
    	for (int i = 0; i < selid.length; i++) {
    		findViewById(selid[i]).setOnClickListener(this);
    	}
    	// Added in the same order as selid; positions 0 to 4 and 8 share the same list resource.
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_5));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_6));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_7));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_control_list_1));
    	itemArr.add(getResources().getStringArray(R.array.tiggo7_language_set_list_1));
    	
    	listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
    }
    
    public void initDataState(byte[] data) {
		// Frames with any other value at index 3 are ignored, and a matching frame must hold at
		// least 11 bytes because data[10] is read.
		if (((data[3] & 0xff) == 0x87)) {
			selval[0] = ToolClass.getState(data[6], 7, (byte)1);
			selval[1] = ToolClass.getState(data[6], 4, (byte)1);
			selval[2] = ToolClass.getState(data[8], 2, (byte)1);
			selval[3] = ToolClass.getState(data[8], 0, (byte)1);
			selval[4] = ToolClass.getState(data[9], 7, (byte)1);
			
			// Positions 5, 6 and 9 pass 2 as the last argument instead of 1, matching their longer
			// choice lists.
			selval[5] = ToolClass.getState(data[10], 6, (byte)2);
			selval[6] = ToolClass.getState(data[10], 4, (byte)2);
			
			selval[7] = ToolClass.getState(data[10], 3, (byte)1);
			selval[8] = ToolClass.getState(data[10], 2, (byte)1);

			selval[9] = ToolClass.getState(data[9], 5, (byte)2);
		}
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.tiggo7_control_10:
			dialogText.setText("是否恢复初始值?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Reset uses command 0x12. OK sends value 1, and cancel still sends a frame with value
			// 0 rather than only closing.
			updateData1(0x12, 0x01);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			updateData1(0x12, 0x00);
			mDialog.dismiss();
			break;
		default:
			// Example: tapping tiggo7_control_3 matches i = 2, so the dialog is titled selstrid[2]
			// and lists itemArr.get(2) with selval[2] checked.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
		
	}
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The one Builder is reused, so title, items and the cancel button are set again
			// before every show().
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
			new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {	
						if (pos == 9) {
							sendLanguage(pos,which);
							dialog.dismiss();
						} else {
							updateData(pos,which);
							dialog.dismiss();
						}
					}
				})
				.setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void sendLanguage(int pos,int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x9A;
		send[5] = 0x01;
		// The list index is sent one higher, so the first language item goes out as 1.
		send[6] = (byte) (which+1);
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void updateData(int pos,int which) {
		// Bytes 0 to 4 are a fixed header shared by every send method here, byte 5 selects the
		// setting and byte 6 carries its value; bytes 7 to 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		
		// Example: picking item 1 for position 2 sends 0x0D in byte 5 and 1 in byte 6.
		send[5] = (byte) cmd[pos];
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		
	}
	private void updateData1(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		
	}

	private void sendData(int pos,int which) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8C;
		send[5] = (byte) pos;
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * Returns the most recently created instance, or null if onCreate has not yet run.
	 */
	public static Hiworld_Chery_JieTu_Set getInstance()
	{
		if(objectTiggo7_Set != null)
		{
			return objectTiggo7_Set;
		}else
		{
			return null;
		}

	}

}

/*
 * Settings screen with twenty-seven vehicle options, exchanging option states with the CAN side
 * through ToolClass. On creation it builds the views and a shared list-dialog builder, then sends
 * one state query per option code. Index i links selid, selstrid, cmd, selval and itemArr.
 * Clicking button i shows list itemArr[i] titled selstrid[i] with row selval[i] checked, and a
 * pick sends cmd[i] with the chosen row. Replies passed to initDataState only update selval, which
 * the next opened list shows, and a separate reset button raises a confirm dialog whose buttons
 * each send a broadcast.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_20_Ruihu_8_Set extends Activity implements View.OnClickListener
{
	/**
	 * Assigned in onCreate; getInstance returns null before any screen of this class has been
	 * created.
	 */
	private static Raise_20_Ruihu_8_Set instance = null;


	/**
	 * Twenty-seven option buttons. Adding or removing one needs the matching entry in selstrid,
	 * cmd, selval, itemArr and initDataState, or every later index shifts.
	 */
	private int []selid = {
			R.id.raise_chery_20_ruihu_set1,
			R.id.raise_chery_20_ruihu_set2,
			R.id.raise_chery_20_ruihu_set3,
			R.id.raise_chery_20_ruihu_set4,
			R.id.raise_chery_20_ruihu_set5,
			R.id.raise_chery_20_ruihu_set6,
			R.id.raise_chery_20_ruihu_set7,
			R.id.raise_chery_20_ruihu_set8,
			R.id.raise_chery_20_ruihu_set9,
			R.id.raise_chery_20_ruihu_set10,
			R.id.raise_chery_20_ruihu_set11,
			R.id.raise_chery_20_ruihu_set12,
			R.id.raise_chery_20_ruihu_set13,
			R.id.raise_chery_20_ruihu_set14,
			R.id.raise_chery_20_ruihu_set15,
			R.id.raise_chery_20_ruihu_set16,
			R.id.raise_chery_20_ruihu_set17,
			R.id.raise_chery_20_ruihu_set18,
			R.id.raise_chery_20_ruihu_set19,
			R.id.raise_chery_20_ruihu_set20,
			R.id.raise_chery_20_ruihu_set21,
			R.id.raise_chery_20_ruihu_set22,
			R.id.raise_chery_20_ruihu_set23,
			R.id.raise_chery_20_ruihu_set24,
			R.id.raise_chery_20_ruihu_set25,
			R.id.raise_chery_20_ruihu_set26,
			R.id.raise_chery_20_ruihu_set27
	};
	/**
	 * Titles for the option lists, indexed like selid.
	 */
	private int []selstrid = {
			R.string.raise_chery_ruihu_1,
			R.string.raise_chery_ruihu_2,
			R.string.raise_chery_ruihu_3,
			R.string.raise_chery_ruihu_5,
			R.string.raise_chery_ruihu_8,
			R.string.raise_chery_ruihu_9,
			R.string.raise_chery_ruihu_12,
			R.string.raise_chery_ruihu_15,
			R.string.raise_chery_ruihu_16,
			R.string.raise_chery_ruihu_17,
			R.string.raise_chery_ruihu_18,
			R.string.raise_chery_ruihu_19,
			R.string.raise_chery_ruihu_20,
			R.string.raise_chery_ruihu_21,
			R.string.raise_chery_ruihu_22,
			R.string.raise_chery_ruihu_23,
			R.string.raise_chery_ruihu_24,
			R.string.raise_chery_ruihu_25,
			R.string.raise_chery_ruihu_26,
			R.string.raise_chery_ruihu_27,
			R.string.raise_chery_ruihu_28,
			R.string.raise_chery_ruihu_29,
			R.string.raise_chery_ruihu_30,
			R.string.raise_chery_ruihu_31,
			R.string.raise_chery_ruihu_32,
			R.string.raise_chery_ruihu_33,
			R.string.raise_chery_ruihu_34
	};
	/**
	 * Checked row per option; it stays 0 until a reply for that code arrives.
	 */
	private int []selval = new int[27];
	/**
	 * Codes are not contiguous (5 then 9, 17 then 24), so index and code differ; for example,
	 * index 6 holds code 17. The 254 entry becomes the byte 0xFE when cast.
	 */
	private int [] cmd = {
			1,3,4,5,9,10,17,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,254
	};	
	private ArrayList<String []> itemArr = new ArrayList<String[]>();
	private Dialog mDialog;
	private TextView dialogText;	
	private AlertDialog.Builder listDialog=null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20_ruihu_8_set);	
	      
		mContext = this;
		instance = this;
		mPreferences = getSharedPreferences("BAOJUN", MODE_PRIVATE);

		findView();	
		// Queries all 27 codes as soon as the screen is created.
		updateData();
	}
	public static Raise_20_Ruihu_8_Set getInstance() {
		return instance;
	}
	private void findView() 
	{	
		mDialog = SelectDialog.createDialog(mContext);
        dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.mggs_return).setOnClickListener(this);
		// The reset button is outside selid, so its own case handles it rather than the list
		// lookup.
		findViewById(R.id.raise_chery_20_ruihu_set28).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Added in selid order, so itemArr.get(pos) must line up with button pos; many options
		// share raise_chery_ruihu_set2.
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set1));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set4));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_8_set6));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set11));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set12));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_set14));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_8_set22));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_8_set23));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
		itemArr.add(getResources().getStringArray(R.array.raise_chery_20_ruihu_8_set27));
		// A single builder is shared by all option lists, and its title and items are replaced on
		// each use.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.mggs_return:
			finish();
			break;
			
		// Shows the confirm dialog with the reset prompt; the broadcast is sent only from that
		// dialog's buttons.
		case R.id.raise_chery_20_ruihu_set28:
			dialogText.setText(R.string.hiworld_reset_tips);
			mDialog.show();
			break;
			
		case R.id.dialog_ok:
			// Confirm sends 1 and cancel sends 0, with the same first two arguments; both close
			// the dialog.
			ToolClass.sendBroadcast(mContext,198,255,1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			ToolClass.sendBroadcast(mContext,198,255,0);
			mDialog.dismiss();
			break;
			
		default:
			// Maps the clicked id back to its index; ids that are not listed fall through with no
			// action.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos, String title) {	
		if(listDialog != null){
			listDialog.setTitle(title);
			// pos is final so the anonymous listener can use it; the row index which is passed on
			// unchanged.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,int which) 
						{
							SendData(pos, which);
							dialog.dismiss();
						}
					})
				.setNegativeButton(getResources().getString(R.string.cancle), null)
				.show();
		}
	}
	/**
	 * For pos 6 (code 17) and row 1, the frame is 04 C6 02 11 01 followed by five zero bytes;
	 * which is cast to a byte, so the row index must fit in one byte.
	 */
	private void SendData(int pos,int which){
		byte []send = new byte[10];
		send[0] = 0x04;
		send[1] =(byte)0xC6;
		send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void updateData(){
		byte []send = new byte[10];
		send[0] = 0x04;
		send[1] =(byte)0x90;
		send[2] = 0x02;
		send[3] = (byte)0x40;
		// Sends one frame per cmd entry, reusing the same array with byte 4 swapped; the last
		// frame is 04 90 02 40 FE.
		for (int i = 0; i < cmd.length; i++)
		{
			send[4] = (byte)cmd[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	//接收设置状态
	public void initDataState(byte[] da){
		// Reads only frames whose byte 1 is 0x40. Masking with 0xff compares bytes as unsigned, so
		// byte 3 can match code 254.
		if ((0xff & da[1]) == 0x40) 
		{
			int temp = (0xff & da[3]);
			if (temp == 1) {
				selval[0] = ToolClass.getState(da[4], 0, 2);
			}
			if (temp == 3) {
				selval[1] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 4) {
				selval[2] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 5) {
				selval[3] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 9) {
				selval[4] = ToolClass.getState(da[4], 0, 5);
			}
			if (temp == 10) {
				// Stored one higher than decoded; for example, a decoded 2 checks row 3 of this
				// list.
				selval[5] = ToolClass.getState(da[4], 0, 4)+1;
			}
			if (temp == 17) {
				selval[6] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 24) {
				selval[7] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 25) {
				selval[8] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 26) {
				selval[9] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 27) {
				selval[10] = ToolClass.getState(da[4], 0, 5);
			}
			if (temp == 28) {
				selval[11] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 29) {
				selval[12] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 30) {
				selval[13] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 31) {
				selval[14] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 32) {
				selval[15] = ToolClass.getState(da[4], 0, 3);
			}
			if (temp == 33) {
				selval[16] = ToolClass.getState(da[4], 0, 3);
			}
			if (temp == 34) {
				selval[17] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 35) {
				selval[18] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 36) {
				selval[19] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 37) {
				selval[20] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 38) {
				// Each branch writes the selval index where its code sits in cmd; for example, 38
				// is cmd[21] and 39 is cmd[22].
				selval[21] = ToolClass.getState(da[4], 0, 3);
			}
			if (temp == 39) {
				selval[22] = ToolClass.getState(da[4], 0, 2);
			}
			if (temp == 40) {
				selval[23] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 41) {
				selval[24] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 42) {
				selval[25] = ToolClass.getState(da[4], 0, 1);
			}
			if (temp == 254) {
				// A code with no branch, or a frame with another byte 1, leaves selval unchanged.
				selval[26] = ToolClass.getState(da[4], 0, 1);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

/*
 * Settings fragment for the same three options as ChanganActivityCs75, using the same preferences
 * file and keys, so a choice made in one screen is read by the other. onCreate broadcasts a
 * request through ToolClass.sendBroadcast. initDataState decodes a reply passed in as a string and
 * stores the mirror selection. Park and prompt codes are kept in fields so that one 0x85 frame can
 * carry both, whichever setting changed.
 */
package com.garviria.canbus.changan;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ChanganSet extends Fragment implements View.OnClickListener {
	private Context mContext;
	private SharedPreferences mPreferences;
	private View mView;
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;

	private int[] btnId = { R.id.park_pattern,R.id.maintain_prom,R.id.rearview_mirror };
	private int[] titleId = { R.string.park_pattern,R.string.maintain_prompt,R.string.rearview_mirror };
	private byte[] cmdId = { 0x00,0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0a,0x0b,0x0c,0x0d,(byte) 0x80 };
	/**
	 * Prompt codes indexed by in[1]: 0x0b for off and 0x1b for on. The same values are set in
	 * showListDialog.
	 */
	private byte[] maintainId = { 0x0b,0x1b };
	private String[] selId_two_0 = { "none", "normal", "liner", "close" };
	private String[] selId_two_1 = { "noPrompt", "prompt" };
	private String[] selId_two_2 = {"normal","line"};
	private int[] pos = new int[btnId.length];
	String[] str = new String[titleId.length];
	int[] in = new int[titleId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	public static ChanganSet changanSet;
	private Button parkBtn;

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changanSet = this;
		mContext = getActivity();

		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext);
	
		mPreferences = mContext.getSharedPreferences("ChanganCS75_set",
				Context.MODE_PRIVATE);

		// The request goes out in onCreate, before any view exists, so a reply can arrive before
		// onCreateView.
		ToolClass.sendBroadcast(mContext, 0x90, 0x52, 0);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.changan_set, null);
		findView(mView);
		initRam();
		return mView;
	}

	private void initRam() {
		// Restores only park pattern and maintain prompt; any stored text other than "1", "2" or
		// "3" gives index 0.
		for (int i = 0; i < btnId.length-1; i++) {
			str[i] = ToolClass.readData(getString(titleId[i]), mPreferences);
			if (str[i].equals("3")) {
				in[i] = 3;
			} else if (str[i].equals("2")) {
				in[i] = 2;
			} else if (str[i].equals("1")) {
				in[i] = 1;
			} else {
				in[i] = 0;
			}
		}
		
		// The frame fields are seeded from the saved picks. For example, in[0] = 2 gives park 3,
		// and in[1] = 1 gives maintain 0x1b.
		park = (byte) (in[0] + 1);
		maintain = maintainId[in[1]];

		itemArr.add(selId_two_0);
		itemArr.add(selId_two_1);
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_2));
		
		selId_two_0[0] = getString(R.string.park_normal);
		selId_two_0[1] = getString(R.string.park_liner);
		selId_two_0[2] = getString(R.string.park_close);
		selId_two_0[3] = getString(R.string.park_none);
		selId_two_1[0] = getString(R.string.no_prompt);
		selId_two_1[1] = getString(R.string.prompt);
	}

	private void findView(View view) {
		for (int i = 0; i < btnId.length; i++) {
			view.findViewById(btnId[i]).setOnClickListener(this);
		}
	}

	/**
	 * A null string is ignored. Otherwise, when byte 3 is 1, byte 4 holds the mirror setting
	 * 1-based and is stored 0-based, so 3 becomes index 2.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			if ((da[3] & 0xff) == 1) {
				int temp1 = da[4] & 0xff;
				in[2] = temp1-1;
			}
		}
	}

	

	/**
	 * Kept as fields so each frame resends the last park and maintain codes; both start from the
	 * saved choices in initRam.
	 */
	private byte park;
	private byte maintain;

	
	protected void onNewIntent(Intent intent) {

	}

	
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(titleId[position]));
			listDialog.setSingleChoiceItems(itemArr.get(position), in[position],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							in[position] = which;
							// Saved as decimal text under the localized title, the key that
							// initRam and ChanganActivityCs75 both read.
							ToolClass.writeData(getString(titleId[position]), which+"", mPreferences);
							if(position==2){
								sendData(which);
								dialog.dismiss();
							}else {
								if (position==0) {
									// Only the field for the setting just changed is updated; the
									// other keeps its value from initRam or an earlier pick.
									if(which == 0){ //ParkNormal
										park = 1;
									}
									else if(which == 1){ //ParkLiner
										park = 2;
									}
									else if(which == 2){ //ParkClose
										park = 3;
									}
									else if(which == 3){
										park = 4;
									}
								} else if (position==1) {
									// Maps the prompt choice to the same codes as maintainId: 0
									// gives 0x0b, and 1 gives 0x1b.
									if(which==0){ //no prompt
										maintain = 0x0b;
									}
									else if(which==1){//prompt
										maintain = 0x1b;
									}
								}
								sendCmd(position, which);
								dialog.dismiss();
								
							}
						}
					}).setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Builds the frame from the park and maintain fields rather than its arguments, so both fields
	 * must hold their codes before the call.
	 */
	private void sendCmd(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x85;
		send[2] = 2;
		send[3] = park;
		send[4] = maintain;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Mirror frame: type 0x83, sub-byte 1, then the choice 1-based; for example, choice 0 sends 1.
	 */
	private void sendData(int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x83;
		send[2] = 2;
		send[3] = 1;
		send[4] = (byte) (sel + 1);
		ToolClass.sendDataToCan(mContext, send);
	}



	public static ChanganSet getInstance() {
		return changanSet;
	}

	/**
	 * Only the three setting buttons are bound here; a click on any other view does nothing.
	 */
	@Override
	public void onClick(View v) {
		int n = v.getId();
		for (int i = 0; i < btnId.length; i++) {
			if (n == btnId[i]) {
				showListDialog(i);
				break;
			}
		}
	}

	@Override
	public void onDestroy() {
		changanSet = null;
		super.onDestroy();
	}
}

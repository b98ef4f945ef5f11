/*
 * Shows two settings buttons, and tapping one opens a single-choice list whose checked item is the
 * last saved choice. Picking an option stores its index as text in the arrizd_set preferences,
 * keyed by the setting's title string, records it in in[], and sends a ten-byte frame through
 * ToolClass.sendDataToCan. Index i ties together btnId[i], titleId[i], itemArr.get(i), in[i] and
 * the command byte for that setting, so these must keep the same order and length. initRam runs in
 * onCreateView, which fills in[] and itemArr before any button can open a dialog.
 */
package com.garviria.canbus.chery;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ArrizdSetFrg extends Fragment implements View.OnClickListener{
	public static ArrizdSetFrg arrizdSetFrg = null;
	private SharedPreferences mSharedPreferences = null;
	private Context mContext;
	private  AlertDialog.Builder dialog = null;
	private  AlertDialog.Builder listDialog = null;
	
	private int[] btnId = {
			R.id.arrizd5_langua,
		    R.id.arrizd5_prom
				};
	private int[] titleId = {
			R.string.arrizd5_language,
			R.string.arrizd5_prompt
	};
	private int [] pos = new int[btnId.length];
	// command byte lookup, indexed by setting and by selected option
	private byte []cmdId = new byte[]{
			0x00,
			0x01, 0x02, 0x03, 0x04, 0x05, 
			0x06, 0x07, 0x08, 0x09, 
			0x0a, 0x0b, 0x0c, 0x0d,
			(byte)0x80
	};
	String [] str = new String[titleId.length];
	/**
	 * Current selection of each setting, in the range 0 to 2. It is used as the checked item when
	 * that setting's dialog opens.
	 */
	int [] in = new int[titleId.length];
	private View mView;
	
	private String[] selId_two_1 = {"chinese", "english"};
	private String[] selId_two_2 = {"trumpet", "lamplight", "lamplight_trumpet"};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		arrizdSetFrg = this;
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext);

		mSharedPreferences = mContext.getSharedPreferences("arrizd_set",
				Context.MODE_PRIVATE);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.arrizd_set, null);
		findView(mView);
		initRam();
		return mView;
	}
	private void initRam() {
		// restore the saved selection of each setting
		for (int i = 0; i < btnId.length; i++) {
			str[i] = ToolClass.readData(getString(titleId[i]), mSharedPreferences);
			// Only the stored texts "1" and "2" are recognised. Any other stored value starts the
			// setting at option 0.
			if (str[i].equals("2")) {
				in[i] = 2;
			}else if (str[i].equals("1")) {
				in[i] = 1;
			}else{
				in[i] = 0;
			}
		}
		selId_two_1[0] = getString(R.string.chinese);
		selId_two_1[1] = getString(R.string.english);
		selId_two_2[0] = getString(R.string.trumpet);
		selId_two_2[1] = getString(R.string.lamplight);
		selId_two_2[2] = getString(R.string.lamplight_trumpet);
		// showListDialog reads only entries 0 and 1, so a repeat run of this method still shows
		// these same two arrays.
		itemArr.add(selId_two_1);
		itemArr.add(selId_two_2);
	}
	
	private void findView(View view) {
		for (int i=0; i<btnId.length; i++) {
			view.findViewById(btnId[i]).setOnClickListener(this);
		}
	}
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(titleId[position]))
				.setSingleChoiceItems(itemArr.get(position),
						in[position], new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int i) {
						in[position] =i;
						ToolClass.writeData(getString(titleId[position]), i +"", mSharedPreferences);
						sendCmd(position, i);
						dialog.dismiss();
					}
				}).setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}
	
	/**
	 * Uses cmdId as a plain index-to-byte table for both fields. For example, setting 1 with
	 * option 2 gives data[3]=cmdId[1]=0x01 and data[4]=cmdId[2]=0x02, so the frame starts 04 C6 02
	 * 01 02 and bytes 5 to 9 stay 0.
	 */
	private void sendCmd(int pos, int sel){
		byte data[] = new byte[10];
		data[0] = (byte) 0x04;
		data[1] = (byte) 0xc6;
		data[2] = (byte) 0x02;
		data[3] = cmdId[pos];
		data[4] = cmdId[sel];
		ToolClass.sendDataToCan(mContext, data);
	}

	public void onClick(View v) {
		int id = v.getId();
		for (int i = 0; i < btnId.length; i++) {
			if (id == btnId[i]) {
				showListDialog(i);
				break;
			}
		}
	}

	@Override
	public void onDestroy() {
		arrizdSetFrg = null;
		super.onDestroy();
	} 
}

/*
 * Shows a one-row settings screen. Tapping the row opens a single-choice list dialog, and the
 * chosen index is stored under "hondapeptide" in a private preferences file, then reloaded into
 * selval when the screen is built. onCreate opens the preferences before findView runs, because
 * findView ends in initDataState, which reads them. The arrays selid, selstrid, itemArr and selval
 * share one index per row, so adding a row means extending all four together.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Honda_LR_Peptide_Set extends Activity implements View.OnClickListener{
	
	/**
	 * Set in onCreate and returned by getInstance, so outside code reaches the last activity that
	 * ran onCreate, or null before any has.
	 */
	private static Raise_Honda_LR_Peptide_Set hiworldruiqiset = null;
	
	private int[] selid = {R.id.raise_honda_peptide_set};
	private int[] selstrid = {R.string.honda_set_crv_3};
	private int[] selval = new int[1];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_honda_lrpeptide_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		
		findView();
	}
	public static Raise_Honda_LR_Peptide_Set getInstance(){
		return hiworldruiqiset ;
	}
	
	private void findView(){
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		for (int i = 0; i < this.selid.length; i++) {
			findViewById(this.selid[i]).setOnClickListener(this);
		}
		
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_3));
		
		listDialog = new AlertDialog.Builder(this, 3);
			
		initDataState();
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			this.finish();
			break;
		default:
			// Matches the clicked id against selid, so the row index picks its title from selstrid
			// and its choices from itemArr.
			for (int i = 0; i < this.selid.length; i++) {
				if (n == this.selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
		
			// The builder is reused: each call overwrites its title and items, and show() builds a
			// fresh dialog checked at the stored index.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							selval[pos] = which;
							ToolClass.writeIntData("hondapeptide", which, mPreferences);
							// The same key is written again through an editor, and commit writes
							// synchronously before the dialog is dismissed.
							SharedPreferences.Editor editor = mPreferences.edit();
							editor.putInt("hondapeptide", which);
				            editor.commit();
			                dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),null)
					.show();
		}
	}
	
	private void initDataState() {
		// Only row 0 exists, so this stored choice is the checked item of its dialog; the value
		// used when the key is absent comes from ToolClass.readIntData.
		selval[0] = ToolClass.readIntData("hondapeptide", mPreferences);
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	
}

/*
 * Page with a single button that opens a one-choice list dialog. The chosen index is broadcast
 * through ToolClass and saved under key "pos" in the "ZHIDOU" preferences. When the page opens it
 * reads that value back, so the dialog pre-selects the last choice. No incoming frame updates this
 * page.
 */
package com.garviria.canbus.saic;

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

public class Hiworld_ZhiDou_Nine extends Fragment {
	public static Hiworld_ZhiDou_Nine instance = null;
	private Context mContext;
    private SharedPreferences mPreferences;
    /**
     * btnId and btn are parallel arrays; findView pairs them by index, so both must keep the same
     * order and length.
     */
    private int[] btnId = {
    		R.id.language_btn
    };
	private Button[] btn = new Button[btnId.length];
	/**
	 * One-element array so the anonymous listeners can change the selection, which a local
	 * variable would not allow.
	 */
	private int[] selval = new int[1];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hiworld_zhidou_nine, container, false);
		instance = this;
		mContext = getActivity();
		// The option list sits at index 0, which the dialog reads with itemArr.get(0).
		itemArr.add(getResources().getStringArray(R.array.hiworld_zhidou_set9_list));
		listDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
		mPreferences = mContext.getSharedPreferences("ZHIDOU", Context.MODE_PRIVATE);
		findView(view);
		initDataState();
		return view;
	}
	private void findView(View view) {
		for (int i = 0; i<btn.length; i++) {
			btn[i] = (Button) view.findViewById(btnId[i]);
			btn[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listDialog != null) {
						listDialog.setTitle(getString(R.string.hiworld_zhidou_set9));
						listDialog.setSingleChoiceItems(itemArr.get(0), selval[0], new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// which counts from zero but the value sent counts from one:
								// picking the third entry (which=2) sends 3.
								ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0x9A, 1, which+1);
								selval[0] = which;
								// Saving the index lets initDataState restore the pre-selection
								// the next time the page is built.
								mPreferences.edit().putInt("pos", which).apply();
								dialog.dismiss();
							}
						}).setNegativeButton(mContext.getResources().getString(R.string.cancle), null).show();
					}
				}
			});
		}
	}
	private void initDataState() {
		// With nothing saved yet the default 0 pre-selects the first entry.
		selval[0] = mPreferences.getInt("pos", 0);
	}
	public static Hiworld_ZhiDou_Nine getInstance()
	{
		return instance;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
    
}

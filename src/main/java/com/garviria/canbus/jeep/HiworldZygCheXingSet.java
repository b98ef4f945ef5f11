/*
 * Shows one settings row whose image opens a list dialog of three choices. Picking a choice
 * broadcasts a command frame through ToolClass and saves the chosen index in this fragment's
 * private preferences. The view, both dialog builders, the preferences and the choice strings are
 * all set up in onCreateView, before any click can arrive. A static reference to the live instance
 * is kept from onCreateView until onDestroy.
 */
package com.garviria.canbus.jeep;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldZygCheXingSet extends Fragment implements View.OnClickListener{
	private static HiworldZygCheXingSet cxset=null;
	private Context mContext;
	private View view;
	
	/**
	 * itemName, layId and imgId are parallel arrays indexed by row position; position 0 is the
	 * only row, and showListDialog uses that same index to pick its title and its choice list.
	 */
	private int[] itemName = {R.string.hiworld_zyg_chexing};
	private int[] layId = { R.id.zyg_chexing_set_lay };
	private RelativeLayout[] mLayout = new RelativeLayout[layId.length];
	private int[] imgId = { R.id.zyg_chexing_set_img };
	private ImageView[] mImageView = new ImageView[imgId.length];
	private int[] itemDa = new int[] {};

	private String[] itemChoice0 = new String[3];

	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private SharedPreferences mPreferences = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_zyg_chexing_set, null);
		cxset=this;
		mContext = getActivity();
		mPreferences = mContext.getSharedPreferences("HiworldZygCheXingSet",Context.MODE_PRIVATE);
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		initview(view);
		return view;
	}
	
	private void initview(View view) {
		// itemArr index 0 points to itemChoice0, so the strings filled in below are the ones that
		// showListDialog(0) displays.
		itemArr.add(itemChoice0);
		itemChoice0[0] = getResources().getString(R.string.hiworld_zyg_dipei);
		itemChoice0[1] = getResources().getString(R.string.hiworld_zyg_zhongpei);
		itemChoice0[2] = getResources().getString(R.string.hiworld_zyg_gaopei);
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout) view.findViewById(layId[i]);
			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_chexing_set_img:
			showListDialog(0);
			break;
		default:
			break;
		}
	}

	private void showListDialog(final int position) {
	    
		if (listDialog != null) {
			// The same builder is reused each time the dialog opens; setTitle and setItems
			// overwrite whatever the previous call set.
			listDialog.setTitle(getString(itemName[position]));
			listDialog
					.setItems(itemArr.get(position),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
		                            // The frame carries the one-based choice while the preference
		                            // keeps the zero-based index: picking the third entry (which =
		                            // 2) sends 3 and stores 2.
		                            sendCmd(which+1);
									ToolClass.writeIntData("Vehicles_choice", which,mPreferences);
									dialog.dismiss();
									}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle),
							null).show();
		}
	}

	private void sendCmd(int pos){
		// Only bytes 0 to 6 are written; bytes 7 to 9 stay zero, as Java initialises new arrays,
		// and the whole 10-byte array is handed to ToolClass.
		byte[] send = new byte[10];
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x24;
		send[5] = (byte) pos;//选择
		send[6] = (byte) 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static  HiworldZygCheXingSet getInstance(){
		return cxset;
	}
	
	@Override
	public void onDestroy() {
		cxset=null;
		super.onDestroy();
	}
}

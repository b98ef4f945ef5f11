/*
 * Shows one settings row whose image, when tapped, opens a light-themed list dialog of two choices
 * and turns the pick into a 10-byte frame handed to ToolClass.sendBroadcastsByte. onCreateView
 * creates the dialog builders and then calls initview. initview must run before onClick can reach
 * showListDialog, because it fills itemArr, finds mImageView and sets the click listener.
 * itemName, itemArr and itemDa are indexed in parallel by row position. A static reference to the
 * live fragment is kept for getInstance from onCreateView until onDestroy.
 */
package com.garviria.canbus.jeep;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldZyxLanguageSet extends Fragment implements
		android.view.View.OnClickListener {
	private static HiworldZyxLanguageSet pThis=null;
	private Context mContext;
	private View view;	
	
	/**
	 * Parallel to layId, imgId and itemDa: entry i is the dialog title for row i.
	 */
	private int[] itemName = { 
			R.string.crv16_language_set, 	
	};
	private int[] layId = { 
			R.id.zyx_language_set_lay,	
	};
	private RelativeLayout[] mLayout = new RelativeLayout[layId.length];
	private int[] imgId = { 
			R.id.zyx_language_set_img,
	};
	private ImageView[] mImageView = new ImageView[imgId.length];
		
	/**
	 * Per-row code placed in byte 5 of the outgoing frame.
	 */
	private int[] itemDa = { 
			0x01,				
	};	
	
	private String[] itemChoice0 = new String[2];
	
	private AlertDialog.Builder dialog=null;
	private AlertDialog.Builder listDialog=null;
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_zyx_language_set, null);
		pThis = this;
		mContext = getActivity();
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		
		initview(view);
		
		return view;
	}
	
	private void initview(View view) {
		
		// Only the array reference is stored, so filling itemChoice0 on the next lines still shows
		// up in the dialog.
		itemArr.add(itemChoice0);
		
		itemChoice0[0] = this.getResources().getString(R.string.english);
		itemChoice0[1] = this.getResources().getString(R.string.chinese);
		
		
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout)view.findViewById(layId[i]);
			mImageView[i] = (ImageView)view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
		
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Only one row exists, so this image maps to position 0.
			case R.id.zyx_language_set_img:
				showListDialog(0);
				break;
				
				
		}
		
	}
	
	private void showListDialog(final int position) {
		if (listDialog!=null) {
			listDialog.setTitle(getString(itemName[position]));
			listDialog.setItems(itemArr.get(position),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// which is 0-based; adding one makes the first choice send 1 and the
							// second send 2.
							sendCmd(itemDa[position], which + 1);
							dialog.dismiss();
						}
			})
			.setNegativeButton(this.getResources().getString(R.string.cancle), null)
			.show();
		}
	}
	
	/**
	 * Bytes 0 to 4 are fixed, byte 5 is the row code and byte 6 the selection; bytes 7 to 9 stay
	 * zero from array initialisation.
	 */
	private void sendCmd(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;

		send[4] = (byte) 0x9A;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	/**
	 * Returns null before onCreateView has run or after onDestroy.
	 */
	public static HiworldZyxLanguageSet getInstance(){
		return pThis;
	}

	public void onDestroy() {
		pThis = null;
		super.onDestroy();
	}
	
}

/*
 * Activity offering three settings, each picked from a single-choice list dialog. Position 0 is
 * sent as a byte frame to the CAN layer through ToolClass, position 1 is kept as the "right_video"
 * string preference, and position 2 as the "hondapeptide" int preference in the "BAOJUN"
 * preferences file. onCreate loads the stored choices into selval before any dialog can open and
 * sends one request frame; data passed to RxData is ignored.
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

public class CrvCarSet extends Activity implements View.OnClickListener {

	private static CrvCarSet instance	=	null;
	private SharedPreferences 	mPreferences	= null;
	private Context		mContext					= null;

	private int[]		selid		= {R.id.honda_set_crv_1,R.id.honda_set_crv_2,R.id.honda_set_crv_3};
	private int[]		selstrid	= {R.string.honda_set_crv_1,R.string.honda_set_crv_2,R.string.honda_set_crv_3};
	/**
	 * Checked row for each dialog; index 0 starts at zero and is only set by a choice, while
	 * indices 1 and 2 come from preferences.
	 */
	private int[]		selval		= new int[3];
	private int[]		cmd			= {0x05,0x0e};
	private int[]		cmd_start	= new int[2];
	private int			right_video_sel=0;
	
	private ArrayList<String[]> 	itemArr	= new ArrayList<String[]>();
	private AlertDialog.Builder 	listDialog	= null;

	public static CrvCarSet getInstance(){
		if(instance!=null){
			return instance;
		}
		return null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crv_carset1);
		mContext		=	this.getApplicationContext();
		// Must be assigned before findView and initDataState, which both read from it.
		mPreferences	=	this.getSharedPreferences("BAOJUN", MODE_PRIVATE);
		instance		=	this;

		findView();
		initRam();
		initDataState();
	}
	
	private void findView(){
		findViewById(R.id.honda_set_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Any stored value other than "1" selects row 0.
		if(ToolClass.readData("right_video", mPreferences).equals("1")){
			selval[1]=1;
		}else{
			selval[1]=0;
		}
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_1));
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_2));
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_3));
		
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	private void initRam(){
		// Request frame sent once per creation.
		byte[] send 		= {4, (byte)0xff, 0x2, 0xc, 0,0,0,0,0,0};
		ToolClass.sendDataToCan(mContext,send);
	}
	private void initDataState(){
		selval[2]=ToolClass.readIntData("hondapeptide", mPreferences);

	}
	public void RxData(byte[] da){}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int id		=	v.getId();
		// Each button maps to a fixed position that indexes selstrid, selval and itemArr.
		switch(id){
			case R.id.honda_set_return:
				this.finish();
				break;
			case R.id.honda_set_crv_1:
				showListDialog(0,getResources().getString(selstrid[0]));
				break;	
			case R.id.honda_set_crv_2:
				showListDialog(1,getResources().getString(selstrid[1]));
				break;	
			case R.id.honda_set_crv_3:
				showListDialog(2,getResources().getString(selstrid[2]));
				break;	
			}
	}

	private void showListDialog(final int pos, String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Position 2 never reaches updateData; the choice is stored locally,
							// and commit writes the preference synchronously before the dialog
							// closes.
							if(pos==2){
								selval[pos]=which;
								ToolClass.writeIntData("hondapeptide", which, mPreferences);
								SharedPreferences.Editor editor = mPreferences.edit();
								editor.putInt("hondapeptide", which);
								editor.commit();
								dialog.dismiss();
							}else{
								updateData(pos, which);
							}
							dialog.dismiss();
						}
					})
			.setNegativeButton(getResources().getString(R.string.cancle),
					null).show();
		}
	}
	private void updateData(int pos, int which) {
		byte[] send=new byte[10];
		// Only position 0 fills the frame: 0x8a, 0x02, 0x40 followed by the chosen index, so row 1
		// puts 1 in send[4].
		switch(pos){
			case 0:
				selval[pos]=which;
				send[0]=4;
				send[1]=(byte)0x8a;
				send[2]=0x02;
				send[3]=0x40;
				send[4]=(byte) which;
				break;
			case 1:
				selval[pos]=which;
				// Row 0 stores "0" and any other row stores "1", matching the read in findView.
				if(which==0)ToolClass.writeData("right_video", "0", mPreferences);
				else ToolClass.writeData("right_video", "1", mPreferences);
				break;
			default:
				break;
		}
		ToolClass.sendDataToCan(mContext,send);
	}
}

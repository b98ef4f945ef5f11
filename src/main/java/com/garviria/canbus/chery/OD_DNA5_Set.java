/*
 * Shows a settings screen whose actions all go out through ToolClass.sendBroadcast with group 138.
 * Two option buttons open a single-choice list, and the chosen row is sent with that option's
 * sub-command. The threebtn button only sends sub-command 3 after the user taps OK in a reusable
 * confirm dialog, while fourbtn sends sub-command 4 at once. Incoming frames reach initStateData
 * through getInstance: type 0x27 refreshes the two text readouts and type 0x28 refreshes the rows
 * the lists preselect.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_DNA5_Set extends Activity implements View.OnClickListener{
	/**
	 * Returned by getInstance so frame-handling code can reach this screen; it stays null until
	 * onCreate first runs.
	 */
	private static OD_DNA5_Set OD_DNA5_Set=null;
	private Dialog mDialog;
	private TextView dialogText;
	private TextView TempTv1;
	private TextView TempTv2;
	/**
	 * selid, selstrid, selval, cmd and itemArr are read by the same position index, so all of them
	 * must keep two entries in the same order.
	 */
	private int[] selid = new int[]{R.id.onebtn,R.id.twobtn};
	private int[] selstrid = new int[]{R.string.od_dna5_set1,R.string.od_dna5_set2};
	/**
	 * Starts as zeros, so each list preselects its first row until a 0x28 frame reports the real
	 * state.
	 */
	private int selval[] = new int[2];
	private int[] cmd = {0x01,0x02};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog =null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.od_dna5_info);
		mContext = this;
		OD_DNA5_Set=this;
		findView();
	}
	public static OD_DNA5_Set getInstance(){
		return OD_DNA5_Set;
	}

	private void findView(){  
		// The confirm dialog is built once and reused; its OK and Cancel buttons go to this
		// activity's onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.threebtn).setOnClickListener(this);
		findViewById(R.id.fourbtn).setOnClickListener(this);
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		TempTv1=(TextView) findViewById(R.id.TempTv1);
		TempTv2=(TextView) findViewById(R.id.TempTv2);
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}	
		
		// Added in selid order, because showListDialog picks the list by position.
		itemArr.add(getResources().getStringArray(R.array.od_dna5_set1_list1));
		itemArr.add(getResources().getStringArray(R.array.od_dna5_set1_list2));
		// One builder serves both lists; showListDialog resets the title and items before each
		// show.
		listDialog= new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

	}
	
	@Override
	public void onClick(View v){

		int n= v.getId();
		switch (n){
			case R.id.xp_zyx_return:
				finish();
				break;
				
			// Nothing is sent here; the command goes out only from the dialog_ok case.
			case R.id.threebtn:
				dialogText.setText(getString(R.string.biaozhi_set28));
				mDialog.show();
				
				break;
				
			case R.id.fourbtn:
			  	 ToolClass.sendBroadcast(mContext, 138, 4, 0);
				break;
				
			case R.id.dialog_ok:
				mDialog.dismiss();
			  	ToolClass.sendBroadcast(mContext, 138, 3, 0);
				break;
				
			case R.id.dialog_cancel:
				mDialog.dismiss();
				break;
				
			// The clicked id is matched against selid to get the option index; an id not in selid
			// does nothing.
			default:
				for(int i=0; i<selid.length; i++){
					if(n == selid[i]){
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}	
		}	
	}

	private void showListDialog(final int pos, String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			// The tapped row index is sent as the value, e.g. the second row of the first option
			// sends (138, 1, 1). selval is not changed here, so the preselection moves only when a
			// 0x28 frame reports it.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {		
					ToolClass.sendBroadcast(mContext, 138, cmd[pos], which);												
					dialog.dismiss();							
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	public void initStateData(byte[] da) {
		
		int temp=0;
		// da[1] holds the frame type; this branch reads up to da[5], so the frame needs at least
		// six bytes.
		if((da[1]&0xff)==0x27){
			// Little-endian: da[4] is the high byte. For example, da[3]=0x2C and da[4]=0x01 give
			// 300, which lands in the 251 to 999 band.
			temp=(da[4]&0xff)*256+(da[3]&0xff);
		     // The value is built from unsigned bytes, so it is never negative, and the bands
		     // cover every possible value from 0 upward.
		     if(temp<=35&&temp>=0){
		    	 TempTv1.setText("优"); 
		     }else if(temp<=75&&temp>=36){
		    	 TempTv1.setText("良"); 
		     }else if(temp<=115&&temp>=76){
		    	 TempTv1.setText("轻度"); 
		     }else if(temp<=150&&temp>=116){
		    	 TempTv1.setText("中度"); 
		     }else if(temp<=250&&temp>=151){
		    	 TempTv1.setText("重度");
		     }else if(temp<=999&&temp>=251){
		    	 TempTv1.setText("严重"); 
		     }else if(temp>=1000){
		    	 TempTv1.setText("无效"); 
		     }
		     // Codes above 4 match no branch and leave TempTv2 showing its previous text.
		     temp=da[5]&0xff;
		     if(temp==0){
		    	 TempTv2.setText("无报警");
		     }else if(temp==1){
		    	 TempTv2.setText("轻度报警");
		     }else if(temp==2){
		    	 TempTv2.setText("中度报警");
		     }else if(temp==3){
		    	 TempTv2.setText("重度报警");
		     }else if(temp==4){
		    	 TempTv2.setText("严重报警");
		     }
		}
		
		if(((da[1])&0xff)==0x28){
			// Both list indices come from the same byte, da[3], read by ToolClass.getState with
			// different position and width arguments.
			selval[0] = ToolClass.getState(da[3], 2, 1);
			selval[1] = ToolClass.getState(da[3], 0, 2);
		}	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

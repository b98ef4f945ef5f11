/*
 * Settings screen on which thirteen list items each open a single-choice dialog and two seek bars
 * set numeric values, all sent out through ToolClass. onCreate requests state with
 * ToolClass.sendBroadcast using 0x90, 0x40 and 0. Frames passed to initDataState fill selval, the
 * two bars, their labels and a status line. selval holds the current choice for each item and
 * showListDialog preselects it, so the indexes of selid, selstrid, itemArr and selval must stay
 * aligned. getInstance returns the screen last set in onCreate, or null before any has been
 * created.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_BMWMINI_Set extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	private SeekBar seekBar1;
	private TextView toptv1,toptv2,oil_statustv;
	private SeekBar seekBar2;
	/**
	 * Index i here, in selstrid, in itemArr as filled by findView, and in selval all refer to the
	 * same setting, so adding an item means adding to all four.
	 */
	private int[] selid = {R.id.od_bmwmini_set1,R.id.od_bmwmini_set2,R.id.od_bmwmini_set3,R.id.od_bmwmini_set4,
			R.id.od_bmwmini_set5,R.id.od_bmwmini_set6,R.id.od_bmwmini_set7,R.id.od_bmwmini_set8,R.id.od_bmwmini_set9,
			R.id.od_bmwmini_set10,R.id.od_bmwmini_set11,R.id.od_bmwmini_set12,R.id.od_bmwmini_set13};
	
	private int[] selstrid = {R.string.od_bwm_set3,R.string.od_bwm_set4,R.string.od_bwm_set5,
			R.string.od_bwm_set12,R.string.od_bwm_set6,R.string.od_changanyddt_set12,R.string.od_bwm_set15,
			R.string.od_bwm_set16,R.string.od_bwm_set17,R.string.od_bwm_set18,R.string.od_bwm_set19,R.string.od_bwm_set20,R.string.od_bwm_set21};
	
	private int[] selval = new int[13];
	/**
	 * Only entries 6 to 11 are read, as the sub-command for dialog positions that neither use the
	 * five-value frame nor have their own case; for example, position 9 sends sub-command 7.
	 */
	private int[] cmd = new int[]{0,0,0,0,0,1,4,5,6,7,8,9,10};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	/**
	 * One builder is reused for every dialog; showListDialog resets the title, items and cancel
	 * button before each show.
	 */
	private AlertDialog.Builder listDialog = null;  

	private static OD_BMWMINI_Set OD_DNA5_Set = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_bmwmini_set);
		mContext = this;
		OD_DNA5_Set = this;
		findView();
		// State is requested only after findView, because initDataState writes into the views it
		// finds.
		ToolClass.sendBroadcast(mContext,0x90,0x40, 0);
	}
	
	public static OD_BMWMINI_Set getInstance() {
		if (OD_DNA5_Set != null) {
			return OD_DNA5_Set;
		} else {
			return null;
		}
	}

	public OD_BMWMINI_Set() {
	}
	
	private void findView() {
		findViewById(R.id.od_bmwmini_return).setOnClickListener(this);
		
		seekBar1 = (SeekBar)findViewById(R.id.seekBar1);
		seekBar1.setOnSeekBarChangeListener(this);
		seekBar2 = (SeekBar)findViewById(R.id.seekBar2);
		seekBar2.setOnSeekBarChangeListener(this);

		oil_statustv = (TextView)findViewById(R.id.oil_statustv);
		
		toptv1 = (TextView)findViewById(R.id.toptv1);
		toptv2 = (TextView)findViewById(R.id.toptv2);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Lists are added in selid order, so list i supplies the choices for button i.
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list6));
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list7));
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list4));
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list8));
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list9));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list10));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_bwm_set1_list11));
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.od_bmwmini_return:
			finish();
			break;

		default:
			// Any other id is matched against selid to find its position, which picks the title,
			// the list and the current choice.
			for(int i=0;i<selid.length;i++)
			{
				if (n==selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos,String title){
        // The builder is created in findView, and no dialog is shown before then.
        if(listDialog == null) 
            return;

        listDialog.setTitle(title); 
        // The checked row is selval[pos], which stays 0 until a state frame sets it.
        listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],  
                new DialogInterface.OnClickListener() {  
  
                    @Override  
                    public void onClick(DialogInterface dialog, int which) {  
                    	// Positions 0 to 4 share one five-value frame: the chosen slot carries
                    	// which and the others go out as 0, so position 2 with choice 1 sends
                    	// 0,0,1,0,0.
                    	if (pos<=4) {
                    		 if (pos==0) sendBroadcast(which,0, 0, 0, 0);
                             if (pos==1) sendBroadcast(0,which, 0, 0, 0);
                             if (pos==2) sendBroadcast(0,0, which, 0, 0);
                             if (pos==3) sendBroadcast(0,0, 0, which, 0);
                             if (pos==4) sendBroadcast(0,0, 0, 0, which);
  						}
                    	else if (pos==5) {
							// Positions 5 and 12 send the choice plus one, so the first row goes
							// out as 1.
							ToolClass.sendBroadcast(mContext,0xc0,0x01,which+1);
						}else if (pos==12) {
							ToolClass.sendBroadcast(mContext,0xc0,0x0a,which+1);
						}
                    	else {
                    		ToolClass.sendBroadcast(mContext,0xc0,cmd[pos],which);
						}
                        // The dialog closes right after sending; selval is not updated here, so
                        // the preselection changes only when initDataState runs.
                        dialog.dismiss();  
                    }  
                });  
   
         listDialog.setNegativeButton(getResources().getString(R.string.cancle),  
                 null);  
         listDialog.show();  
	}
	
	private void sendBroadcast(int data0,int data1,int data2,int data3,int data4)
	{
		// Ten-byte frame with the five values in bytes 3 to 7; bytes 8 and 9 stay zero.
		byte[] value = new byte[10];
		value[0] = 0x07;
		value[1] = (byte) 0x82;
		value[2] = 0x05;
		value[3] = (byte) data0;
		value[4] = (byte) data1;
		value[5] = (byte) data2;
		value[6] = (byte) data3;
		value[7] = (byte) data4;
		ToolClass.sendDataToCan(mContext,value);
	}
	
	public void initDataState(byte[] da) {
		// Frames whose second byte is 0x04 carry the settings for positions 0 to 4 in bytes 3 to
		// 7, and byte 8 picks the status text: 1 shows one string and any other value shows the
		// other.
		if((da[1]&0xff)==0x04)
		{
			selval[0] = da[3]&0xff;
    		selval[1] = da[4]&0xff;
    		selval[2] = da[5]&0xff;
    		selval[3] = da[6]&0xff;
    		selval[4] = da[7]&0xff;
    		
    		if ((da[8]&0xff)==1) {
				oil_statustv.setText(getString(R.string.od_bwm_set23));
			}else {
				oil_statustv.setText(getString(R.string.od_bwm_set22));
			}
    		   		
		}
		// Frames whose second byte is 0x40 need at least eleven bytes: bytes 3 and 4 set both bars
		// and their labels, and bytes 5 to 10 fill selval for positions 6 to 11.
		if((da[1]&0xff)==0x40)
		{
			int temp = da[3]&0xff;
			seekBar1.setProgress(temp);
			toptv1.setText(getString(R.string.od_bwm_set13) +":" +temp);

			temp = da[4]&0xff;
			seekBar2.setProgress(temp);
			toptv2.setText(getString(R.string.od_bwm_set14) +":" + temp);
			
			selval[6] = da[5]&0xff;
			selval[7] = da[6]&0xff;
			selval[8] = da[7]&0xff;
			selval[9] = da[8]&0xff;
			selval[10] = da[9]&0xff;
			selval[11] = da[10]&0xff;
			
			
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// A value is sent only when the user lets go of a bar, not on every progress step;
		// seekBar1 uses sub-command 0x02 and seekBar2 uses 0x03.
		if (seekBar==seekBar1) {  
			int seektv1 = seekBar1.getProgress();
			ToolClass.sendBroadcast(mContext, 0xc0, 0x02, seektv1);
			
		}
		if (seekBar==seekBar2) {
			int seektv2 = seekBar2.getProgress();
			ToolClass.sendBroadcast(mContext, 0xc0, 0x03, seektv2);
		}
	}
}

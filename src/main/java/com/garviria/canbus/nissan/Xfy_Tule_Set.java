/*
 * Builds a settings screen whose sixteen list rows and twelve image buttons each send a 10-byte
 * command frame to the CAN bus through ToolClass.sendDataToCan. From 200 ms after onCreate, a
 * Handler sends five status queries 200 ms apart. Status replies passed to initDataState fill
 * selval and six TextViews. selval supplies the preselected item when a row's list dialog opens.
 * Row indexes tie selid, selstrid, itemArr and selval together. Every send picks its command byte
 * from the shared cmd table by index.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xfy_Tule_Set extends Activity implements View.OnClickListener  {
	/**
	 * Holds the most recently created instance; getInstance returns it, and it is null until the
	 * first onCreate.
	 */
	private static Xfy_Tule_Set hiworldruiqiset = null;
	private ImageView tlig1,tlig2,tlig3,tlig4,tlig5,tlig6,tlig7,tlig8,tlig9,tlig10,tlig11,tlig12;
	private TextView tltv1,tltv2,tltv3,tltv4,tltv5,tltv6;
	/**
	 * Row i of the screen uses selid[i] for its view, selstrid[i] for its dialog title,
	 * itemArr.get(i) for its choices and selval[i] for its current choice, so all four must stay
	 * 16 long and in the same order.
	 */
	private int[] selid = new int[] {R.id.xfy_tl_set1,R.id.xfy_tl_set2,R.id.xfy_tl_set3,R.id.xfy_tl_set4,R.id.xfy_tl_set5,
			R.id.xfy_tl_set6,R.id.xfy_tl_set7,R.id.xfy_tl_set8,R.id.xfy_tl_set9,R.id.xfy_tl_set10,R.id.xfy_tl_set11,
			R.id.xfy_tl_set12,R.id.xfy_tl_set13,R.id.xfy_tl_set14,R.id.xfy_tl_set15,R.id.xfy_tl_set16};
	private int[] selstrid = new int[] {R.string.xfy_tule_lock_1,R.string.xfy_tule_lock_2,R.string.xfy_tule_lock_3,R.string.xfy_tule_lock_4,
			R.string.xfy_tule_lock_5,R.string.xfy_tule_lock_6,R.string.xfy_tule_lock_7,R.string.xfy_tule_lock_8,R.string.xfy_tule_lock_9,
			R.string.xfy_tule_lock_10,R.string.xfy_tule_lock_11,R.string.xfy_tule_lock_12,R.string.xfy_tule_lock_13,R.string.xfy_tule_lock_14,
			R.string.xfy_tule_lock_15,R.string.xfy_tule_lock_16};
	private Dialog mDialog;
	private TextView dialogText;
	public static int flag=0;
	private int temp_send=0;
	private int selval[]=new int[16];
	/**
	 * Lookup table of command bytes; every updateData method sends cmd[pos], so each pos passed in
	 * must be 0 to 21, e.g. updateData4(17) sends cmd[17] = 9.
	 */
	private int[] cmd={1,1,2,3,1,2,3,4,5,6,7,1,2,1,6,7,8,9,2,3,4,5};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private SharedPreferences mPreferences = null;
	private Context mContext = null;
	/**
	 * Indexed directly by a status byte in initDataState, so only values 0 to 8 have a label, e.g.
	 * 3 shows "45s".
	 */
	private String[] timeLabels = { "0s", "15s", "30s", "45s", "60s", "90s",
			"120s", "150s", "180s" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xfy_tule_set);
		mContext = this;
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN", MODE_PRIVATE);
		findView();
		// Starts the query sequence after the views and dialogs exist, so replies arriving through
		// initDataState find the TextViews already set.
		delayHandler.postDelayed(delayrunnable, 200);
	}
	
	public static Xfy_Tule_Set getInstance(){
		return hiworldruiqiset;
	}
	
    private void findView(){
    	mDialog = SelectDialog.createDialog(mContext);
    	dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
    	mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
    	mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
    	findViewById(R.id.xfy_tl_set17).setOnClickListener(this);
    	findViewById(R.id.mggs_return).setOnClickListener(this);
    	for(int i=0;i<selid.length;i++){
    		findViewById(selid[i]).setOnClickListener(this);
    	}
    	findViewById(R.id.tlig1).setOnClickListener(this);
    	findViewById(R.id.tlig2).setOnClickListener(this);
    	findViewById(R.id.tlig3).setOnClickListener(this);
    	findViewById(R.id.tlig4).setOnClickListener(this);
    	findViewById(R.id.tlig5).setOnClickListener(this);
    	findViewById(R.id.tlig6).setOnClickListener(this);
    	findViewById(R.id.tlig7).setOnClickListener(this);
    	findViewById(R.id.tlig8).setOnClickListener(this);
    	findViewById(R.id.tlig9).setOnClickListener(this);
    	findViewById(R.id.tlig10).setOnClickListener(this);
    	findViewById(R.id.tlig11).setOnClickListener(this);
    	findViewById(R.id.tlig12).setOnClickListener(this);
    	tltv1 = (TextView) findViewById(R.id.tltv1);
    	tltv2 = (TextView) findViewById(R.id.tltv2);
    	tltv3 = (TextView) findViewById(R.id.tltv3);
    	tltv4 = (TextView) findViewById(R.id.tltv4);
    	tltv5 = (TextView) findViewById(R.id.tltv5);
    	tltv6 = (TextView) findViewById(R.id.tltv6);
    	// Sixteen entries, one per row, all from the same string array, so showListDialog can call
    	// itemArr.get(pos) for any row index 0 to 15.
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	itemArr.add(getResources().getStringArray(R.array.xfy_tule_list_1));
    	// One builder is reused for every row; showListDialog overwrites its title and items
    	// before each show.
    	listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
    }
    
    @Override
    public void onClick(View v) {
    	final int id=v.getId();
    	switch(id){
    	case R.id.mggs_return:
    		finish();
    		break;
    	// Confirming the restore dialog sends frame type 0x35 with cmd[17] = 9.
    	case R.id.dialog_ok:
			mDialog.dismiss();
			updateData4(17);
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
    	// Each image button sends a fixed table entry, e.g. tlig3 calls updateData(7) and sends
    	// cmd[7] = 4 with type byte 0x34.
    	case R.id.tlig1:
    		updateData(2);
    		break;
    	case R.id.tlig2:
    		updateData(3);
    		break;
    	case R.id.tlig3:
    		updateData(7);
    		break;
    	case R.id.tlig4:
    		updateData(8);
    		break;
    	case R.id.tlig5:
    		updateData1(7);
    		break;
    	case R.id.tlig6:
    		updateData1(8);
    		break;
    	case R.id.tlig7:
    		updateData1(9);
    		break;
    	case R.id.tlig8:
    		updateData1(10);
    		break;
    	case R.id.tlig9:
    		updateData4(5);
    		break;
    	case R.id.tlig10:
    		updateData4(6);
    		break;
    	case R.id.tlig11:
    		updateData4(7);
    		break;
    	case R.id.tlig12:
    		updateData4(8);
    		break;
    	case R.id.xfy_tl_set17:
    		dialogText.setText(getString(R.string.recover_setting));
			mDialog.show();
			break;
    	default:
    		// Any other clicked id is looked up in selid, and its index picks the row's title and
    		// list.
    		for(int i=0;i<selid.length;i++){
    			if(id==selid[i]){
    				showListDialog(i,getResources().getString(selstrid[i]));
    			}
    		}
    		break;
    	}
    }
    
    private void showListDialog(final int pos,String title) {
    	if(listDialog!=null){
    		listDialog.setTitle(title);
    		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
    			new DialogInterface.OnClickListener() {
    				public void onClick(DialogInterface dialog, int which) {
    					// The row index selects both the frame type and the cmd index: row 0 uses
    					// 0x34, rows 1–3 0x36, rows 4–9 0x37, rows 10–11 0x38 with pos+1, and rows
    					// 12–15 0x35 with pos+1. For example, row 10 calls updateData3(11), which
    					// sends cmd[11] = 1.
    					if(pos==0){
    						updateData(pos);
    					}else if(pos>0&&pos<=3){
    						updateData1(pos);
    					}else if(pos>3&&pos<=9){
    						updateData2(pos);
    					}else if(pos>9&&pos<=11){
    						updateData3(pos+1);
    					}else if(pos>11&&pos<=15){
    						updateData4(pos+1);
    					}
    					dialog.dismiss();
    				}
    			}).setNegativeButton(getResources().getString(R.string.cancle),
    			null).show();
    	}
    }
    
    private Handler delayHandler = new Handler();
    /**
     * Each run sends the query chosen by temp_send and then increments it. It reschedules itself
     * 200 ms later until five queries have gone out. After that it removes its callbacks instead.
     */
    private Runnable delayrunnable = new Runnable(){
    	@Override
    	public void run() {
    		switch (temp_send) {
    		case 0:
    			temp_send++;//108
    			sendInit(0x6c);
    			break;
    		case 1:
    			temp_send++;//109
    			sendInit(0x6d);
    			break;
    		case 2:
    			temp_send++;//112
    			sendInit(0x70);
    			break;
    		case 3:
    			temp_send++;//113
    			sendInit(0x71);
    			break;
    		case 4:
    			temp_send++;//114
    			sendInit(0x72);
    			break;
    		default:
    			break;
    		}
    		if(temp_send>4){
    			delayHandler.removeCallbacks(delayrunnable);
    		}else{
    			delayHandler.postDelayed(delayrunnable,200);
    		}
    	}
    };
    
    /**
     * Java zero-fills the array, so only bytes 0–4 carry values, with the queried index in byte 3,
     * and bytes 5–9 go out as zero.
     */
    private void sendInit(int index){
		byte[] send = new byte[10];
		send[0]=(byte)0x04;
		send[1]=(byte)0x90;
		send[2]=(byte)0x02;
		send[3]=(byte)index;
		send[4]=(byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
    
    /**
     * Frame layout shared by all update methods: byte 0 is 0x03, byte 1 is the frame type (0x34
     * here), byte 2 is 0x01, byte 3 is cmd[pos], and the rest stay zero.
     */
    private void updateData(int pos){
    	byte[] send = new byte[10];
    	send[0]=(byte)0x03;
    	send[1]=(byte)0x34;
    	send[2]=(byte)0x01;
    	send[3]=(byte)cmd[pos];
    	ToolClass.sendDataToCan(mContext, send);
    }
    /**
     * Same layout with type byte 0x35; it is used by the restore dialog, tlig9–tlig12 and rows
     * 12–15.
     */
    private void updateData4(int pos){
    	byte[] send = new byte[10];
    	send[0]=(byte)0x03;
    	send[1]=(byte)0x35;
    	send[2]=(byte)0x01;
    	send[3]=(byte)cmd[pos];
    	ToolClass.sendDataToCan(mContext, send);
    }
    private void updateData1(int pos){
    	byte[] send = new byte[10];
    	send[0]=(byte)0x03;
    	send[1]=(byte)0x36;
    	send[2]=(byte)0x01;
    	send[3]=(byte)cmd[pos];
    	ToolClass.sendDataToCan(mContext, send);
    }
    private void updateData2(int pos){
    	byte[] send = new byte[10];
    	send[0]=(byte)0x03;
    	send[1]=(byte)0x37;
    	send[2]=(byte)0x01;
    	send[3]=(byte)cmd[pos];
    	ToolClass.sendDataToCan(mContext, send);
    }
    private void updateData3(int pos){
    	byte[] send = new byte[10];
    	send[0]=(byte)0x03;
    	send[1]=(byte)0x38;
    	send[2]=(byte)0x01;
    	send[3]=(byte)cmd[pos];
    	ToolClass.sendDataToCan(mContext, send);
    }
    
    /**
     * Dispatches on the reply type in data[1] and reads fields at fixed offsets, up to data[7],
     * without checking the array length. Values are masked with 0xff so that bytes above 127 read
     * as 128–255 instead of negatives.
     */
    public void initDataState(byte[] data) {
    	if((data[1]&0xff)==0x6c){
			selval[0]=(data[3]&0xff);
			int temp=data[4]&0xff;
			tltv1.setText(""+temp);
			temp=data[5]&0xff;
			tltv2.setText(""+temp);
		}
		if((data[1]&0xff)==0x70){
			selval[1]=(data[3]&0xff);
			selval[2]=(data[4]&0xff);
			selval[3]=(data[5]&0xff);
			int temp=data[6]&0xff;
			tltv3.setText(""+temp);
			temp=data[7]&0xff;
			tltv4.setText(""+temp);
		}
		if((data[1]&0xff)==0x71){
			// Rows 4–9 take their stored choice from data[3] alone, reading positions 0 to 5 with
			// width 1 through ToolClass.getState.
			selval[4]=ToolClass.getState(data[3], 0, 1);
			selval[5]=ToolClass.getState(data[3], 1, 1);
			selval[6]=ToolClass.getState(data[3], 2, 1);
			selval[7]=ToolClass.getState(data[3], 3, 1);
			selval[8]=ToolClass.getState(data[3], 4, 1);
			selval[9]=ToolClass.getState(data[3], 5, 1);
		}
		if((data[1]&0xff)==0x72){
			selval[10]=ToolClass.getState(data[3], 0, 1);
			selval[11]=ToolClass.getState(data[3], 1, 1);
		}
		if((data[1]&0xff)==0x6d){
			selval[12]=ToolClass.getState(data[3], 0, 1);
			selval[13]=ToolClass.getState(data[3], 1, 1);
			selval[14]=ToolClass.getState(data[3], 2, 1);
			selval[15]=ToolClass.getState(data[3], 3, 1);
			int temp=data[4]&0xff;
			tltv5.setText(""+temp);
			temp=data[5]&0xff;
			// data[5] indexes timeLabels, so a value of 0 shows "0s" and a value of 8 shows
			// "180s".
			tltv6.setText(""+timeLabels[temp]);
		}
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
}

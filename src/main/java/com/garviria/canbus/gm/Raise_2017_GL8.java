/*
 * Shows a settings screen whose buttons each open a single-choice list, sends the chosen option as
 * a short frame through ToolClass.sendDataToCan, and keeps the current option of each entry from
 * status frames handed to RxData. Five parallel tables hold it together: position i in selid,
 * titleId, itemArr, cmd and selval all describe the same entry, so onClick finds i from the view
 * id, the dialog lists itemArr[i] with selval[i] checked, and the picked index goes out with
 * cmd[i]. On start it requests every status group at once and then again through a timed runnable.
 * getInstance gives static access to the last created screen, through which RxData can be reached.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_2017_GL8 extends Activity implements View.OnClickListener{
	
	private static final String TAG = "Raise_Tiggo7";
	
	/**
	 * Set in onCreate and returned by getInstance.
	 */
	private static Raise_2017_GL8 objectTiggo7_Set = null;
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	/**
	 * Step counter for delayrunnable; it climbs from 0 to 6 and is never reset, so the repeat
	 * requests run once per screen instance.
	 */
	private int temp_send = 0;
	
	/**
	 * Forty buttons, and their order defines the positions: 0 to 10 go out as air frames, 11 to 35
	 * and 39 as setting frames, 36 to 38 as other frames. Inserting or removing an entry here
	 * means doing the same in titleId, cmd and itemArr.
	 */
	private int[] selid = { 
			R.id.lacrosse_string1,R.id.lacrosse_string2,R.id.lacrosse_string3,R.id.lacrosse_string4,
			R.id.lacrosse_string5,R.id.lacrosse_string6,R.id.lacrosse_string7,R.id.raise_gl8_air1,
			R.id.raise_gl8_air2,R.id.raise_gl8_air3,R.id.raise_gl8_air4,
			
			R.id.lacrosse_string8,R.id.lacrosse_string9,R.id.lacrosse_string10,R.id.lacrosse_string11,
			R.id.lacrosse_string12,R.id.lacrosse_string13,R.id.lacrosse_string14,R.id.lacrosse_string15,
			R.id.lacrosse_string16,R.id.lacrosse_string17,R.id.lacrosse_string46,R.id.lacrosse_string18,
			R.id.lacrosse_string19,R.id.lacrosse_string20,R.id.lacrosse_string21,R.id.lacrosse_string22,
			R.id.lacrosse_string29,R.id.lacrosse_string30,R.id.lacrosse_string41,R.id.lacrosse_string42,
			R.id.lacrosse_string40,R.id.lacrosse_string43,R.id.lacrosse_string45,R.id.lacrosse_string44,
			R.id.lacrosse_string32,R.id.lacrosse_string33,R.id.lacrosse_string34,R.id.lacrosse_string35,
			R.id.lacrosse_string47,
			
	};
	
	private int[] titleId = {
			R.string.lacrosse_string1,R.string.lacrosse_string2,R.string.lacrosse_string3,R.string.lacrosse_string4,
			R.string.lacrosse_string5,R.string.lacrosse_string6,R.string.lacrosse_string7,R.string.raise_gl8_air1,
			R.string.raise_gl8_air2,R.string.raise_gl8_air3,R.string.raise_gl8_air4,
			
			R.string.lacrosse_string8,R.string.lacrosse_string9,R.string.lacrosse_string10,R.string.lacrosse_string11,
			R.string.lacrosse_string12,R.string.lacrosse_string13,R.string.lacrosse_string14,R.string.lacrosse_string15,
			R.string.lacrosse_string16,R.string.lacrosse_string17,R.string.lacrosse_string46,R.string.lacrosse_string18,
			R.string.lacrosse_string19,R.string.lacrosse_string20,R.string.lacrosse_string21,R.string.lacrosse_string22,
			R.string.lacrosse_string29,R.string.lacrosse_string30,R.string.lacrosse_string41,R.string.lacrosse_string42,
			R.string.lacrosse_string40,R.string.lacrosse_string43,R.string.lacrosse_string45,R.string.lacrosse_string44,
			R.string.lacrosse_string32,R.string.lacrosse_string33,R.string.lacrosse_string34,R.string.lacrosse_string35,
			R.string.lacrosse_string47,
	};
	
	/**
	 * Command byte for each position, e.g. position 7 sends 65 and position 39 sends 83; positions
	 * 11 to 26 reuse 0 to 15 because they travel in a different frame type from positions 0 to 6.
	 */
	private int[] cmd = {0,1,2,3,4,5,6,    65,66,67,68,   0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,   22,23,24,25,26,27,   81,82,128,135,136, 132, 83};
	/**
	 * Written by RxData and read as the checked item of the dialog; it starts at 0, so each list
	 * opens with its first option checked until a status frame arrives. Only the first 40 slots
	 * are used by positions.
	 */
	private int[] selval = new int[49];//选择的选项值
	
	private Handler delayHandler = new Handler();
	

	/**
	 * One builder reused for every dialog; it is created at the end of findView, and
	 * showListDialog does nothing while it is still null.
	 */
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.raise_2017_gl8);
		
		// Must be set before the sendInit calls below, since every send passes mContext.
		mContext = this.getApplicationContext();
		
		objectTiggo7_Set = this;
		
		// The first repeat request runs 100 ms after this.
		delayHandler.postDelayed(delayrunnable, 100);
		
		// Each code requested here matches a frame type that RxData decodes in da[1]: 5, 6, 7, 10
		// (0x0A), 12 (0x0C), 13 (0x0D), 67 (0x43) and 68 (0x44).
		sendInit(5);
		sendInit(6);
		sendInit(7);
		sendInit(67);
		sendInit(68);
		sendInit(68);
		sendInit(10);
		sendInit(12);
		sendInit(13);
		findView();
	}
	
	private void findView(){
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Entry i is the option list for position i, so these adds must follow the selid order;
		// many entries share lacrosse_list_5.
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_4));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_6));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_19));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_20));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_7));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_8));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_9));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_10));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_11));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_14));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_22));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
	
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_23));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_15));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_17));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_18));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_16));
		itemArr.add(this.getResources().getStringArray(R.array.lacrosse_list_5));
		
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	
	public void onClick(View v) {
		int id = v.getId();
		switch(id){
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// Resource ids are distinct, so at most one position matches and one dialog opens.
			for(int i=0;i<selid.length;i++){
				if(id == selid[i]){
					showListDialog(i,getResources().getString(titleId[i]));
				}
			}
			break;
		}
	}
	
	
	// Requests the remaining initial states one by one, 100 ms apart
	private Runnable delayrunnable = new Runnable() {
        @Override
        public void run() {
        	switch (temp_send) {
			case 0:
				temp_send++;
				sendInit(5);
				break;
			case 1:
				temp_send++;
				sendInit(6);
				break;
			case 2:
				temp_send++;
				sendInit(10);
				break;
			case 3:
				temp_send++;
				sendInit(7);
				break;
			case 4:
				temp_send++;
				sendInit(13);
				break;
			case 5:
				temp_send++;
				sendInit(12);
				break;
			default:
				break;
			}
        	// After case 5 the counter is 6, so the runnable is not posted again; six requests go
        	// out in total, the last about 600 ms after onCreate.
        	if(temp_send > 5){
        		delayHandler.removeCallbacks(this);
        	}else{
        		delayHandler.postDelayed(this, 100);
        	}
        }
    };
    
	/**
	 * Decodes one status frame: da[1] selects the frame type and da[3], da[4] hold the fields,
	 * each read with getState from a byte, a start and a width. Results only land in selval, so an
	 * open dialog is not refreshed; the new value shows the next time that list opens.
	 */
	public void RxData(byte[] da) {
		// The length is checked against 4 here; frame types that read da[4] also require 5 bytes.
		if(da.length>=4){
			
		// Fills positions 0 to 6.
		if (da[1] == (byte) 0x05 && da.length >= 5) {
			int p=0;
			selval[p++] = ToolClass.getState(da[3],6,2);//舒适
			selval[p++] = ToolClass.getState(da[3],4,2);//能耗
			selval[p++] = ToolClass.getState(da[3],2,2);//中央区域
			selval[p++] = ToolClass.getState(da[3],1,1);//前部区域
			selval[p++] = ToolClass.getState(da[3],0,1);//二排区域
			selval[p++] = ToolClass.getState(da[4],3,1);//座椅加热
			selval[p++] = ToolClass.getState(da[4],0,2);//座椅通
		}
		// Fills positions 7 to 10 from da[3] only, so four bytes are enough.
		if(da[1] == (byte) 0x44){
			int p=7;
			selval[p++] = ToolClass.getState(da[3],7,1);//出风口
			selval[p++] = ToolClass.getState(da[3],6,1);//除雾
			selval[p++] = ToolClass.getState(da[3],5,1);//进气
			selval[p++] = ToolClass.getState(da[3],3,2);//三排
		}
		// Fills positions 11 to 22, six fields from da[3] and six from da[4].
		if(da[1] == (byte) 0x06 && da.length >= 5){
			int p=11;
			selval[p++] = ToolClass.getState(da[3],7,1);//左吹面CVAV左
			selval[p++] = ToolClass.getState(da[3],5,2);//左吹面CVAV左
			selval[p++] = ToolClass.getState(da[3],4,1);//左吹脚CVAV左
			selval[p++] = ToolClass.getState(da[3],3,1);//左侧除霜CVAV左
			selval[p++] = ToolClass.getState(da[3],1,2);//左侧脚底除霜CVAV左
			selval[p++] = ToolClass.getState(da[3],0,1);//电加热开关CVAV左
			selval[p++] = ToolClass.getState(da[4],7,1);//右吹面CVAV右
			selval[p++] = ToolClass.getState(da[4],5,2);//右吹面CVAV右
			selval[p++] = ToolClass.getState(da[4],4,1);//右吹脚CVAV右
			selval[p++] = ToolClass.getState(da[4],3,1);//右侧除霜CVAV右
			selval[p++] = ToolClass.getState(da[4],2,1);//右侧脚底除霜CVAV右
			selval[p++] = ToolClass.getState(da[4],1,1);//电加热开关CVAV右
		}
		// Fills positions 23 to 32.
		if(da[1] == (byte) 0x0A && da.length >= 5){
			int p=23;
			selval[p++] = ToolClass.getState(da[3],7,1);//空调
			selval[p++] = ToolClass.getState(da[3],6,1);//AUTO
			selval[p++] = ToolClass.getState(da[3],5,1);//循环
			selval[p++] = ToolClass.getState(da[3],4,1);//ECO
			selval[p++] = ToolClass.getState(da[3],2,1);//电池空调预冷/不动作（辅助模式）同步开/闭
			selval[p++] = ToolClass.getState(da[3],0,2);//总风量自动/＋/－/最小/弱/中/强
			selval[p++] = ToolClass.getState(da[4],6,2);//总温度自动/＋/－/最小/弱/中/强/关闭
			selval[p++] = ToolClass.getState(da[4],5,1);//日夜调节
			selval[p++] = ToolClass.getState(da[4],4,1);//循环自动
			selval[p++] = ToolClass.getState(da[4],3,1);//ECO自动
		}
		
		// Fills positions 33 and 34, then writes position 39 directly; position 35 is not set
		// here.
		if(da[1] == (byte) 0x43){
			int p=33;
			selval[p++] = ToolClass.getState(da[3],7,1);//除异味
			selval[p++] = ToolClass.getState(da[3],6,1);//冷RIAV
			selval[39] = ToolClass.getState(da[3],5,1);//单0/点1触模式 
		}
		
		// The whole of da[3] becomes the option index of position 36.
		if(da[1] == (byte) 0x0C){                		//天窗卷帘开合
			selval[36] = ToolClass.getState(da[3], 0, 8);
		}
		if(da[1] == (byte) 0x0D){             			//天窗遮阳板
			int p=37;
			// Maps the raw value to an option index: 0 gives 0, 0x06 gives 1, 0x0c gives 2, 0x0f
			// gives 3; any other value leaves selval[37] as it was.
			int temp = ToolClass.getState(da[3], 0, 8);
			if(temp == 0){
				selval[p++] = 0;
			}else if(temp == 0x06){
				selval[p++] = 1;
			}else if(temp == 0x0c){
				selval[p++] = 2;
			}else if(temp == 0x0f){
				selval[p++] = 3;
			}
		}
		// Fills position 38 from da[3].
		if(da[1] == (byte) 0x07){                		//迎宾灯控制指令     
			selval[38] = ToolClass.getState(da[3], 0, 1);
		}
		}
	}
	
	private void showListDialog(final int pos,String title) {
		System.out.println("################pos:"+pos);
		if(listDialog != null){
			listDialog.setTitle(title);
			// The checked item comes from selval, so the list reflects the last decoded status for
			// this position; Cancel closes without sending.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener(){

				public void onClick(DialogInterface dialog, int which) {
					// Picks the frame by position range, matching the groups in selid.
					if((pos>=0)&&(pos<=10)){
						sendAirData(pos,which);
					}else if((pos>10)&&(pos<36)){
						sendSetData(pos,which);
					}else if((pos>=36)&&(pos<=38)){
						// Inverse of the 0x0D decoding: option 2 is sent as 0x0c, and a later 0x0D
						// frame carrying 0x0c maps back to option 2; option 0 is sent as 0.
						if(pos==37){
							if(which == 1){
								which = 0x06;
							}else if(which == 2){
								which = 0x0c;
							}else if(which == 3){
								which = 0x0f;
							}
							sendOtherData(pos,which);
						}else{
							sendOtherData(pos,which);
						}
					}else if(pos==39){
						sendSetData(pos,which);
					}
					
					// Closes the list right after one pick, so each choice sends exactly one
					// frame.
					dialog.dismiss();
				}
				
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Frame 0x04, 0x82, 0x02, command, option; e.g. position 8 with option 1 gives 04 82 02 42 01.
	 * Only the first five of the ten bytes are set, the rest stay 0.
	 */
	private void sendAirData(int pos,int which){
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x82;
		send[2] = (byte) 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext,send);
	}
	
	/**
	 * Same layout as sendAirData but with type 0x83; position 39 sends command 0x53.
	 */
	private void sendSetData(int pos,int which){
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x83;
		send[2] = (byte) 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext,send);
	}
	
	/**
	 * Frame 0x03, command, 0x01, option; e.g. position 38 sends command 132 (0x84). In every frame
	 * built here the first byte equals the count of set bytes after it.
	 */
	private void sendOtherData(int pos,int which){
		byte[] send = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte)cmd[pos];
		send[2] = (byte) 0x01;
		send[3] = (byte)which;
		ToolClass.sendDataToCan(mContext,send);
	}
	
    /**
     * Returns the instance last stored by onCreate, or null if no screen has been created.
     */
    public static Raise_2017_GL8 getInstance(){
    	if(objectTiggo7_Set != null){
    		return objectTiggo7_Set;
    	}else{
    		return null;
    	}
    }
    
    /**
     * Frame 0x03, 0x90, 0x01 followed by the requested code in byte 3.
     */
    private void sendInit(int pos){
    	byte[] send = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext,send);
    }
}

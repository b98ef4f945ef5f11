/*
 * Lists car settings, each row opening a single-choice dialog whose options, current selection and
 * outgoing command come from arrays indexed by row position. Current values are held in selval. A
 * few are restored from SharedPreferences in initData, and most are decoded in RxData from vehicle
 * frames that onCreate requests with three broadcasts. A choice is turned into a command value by
 * per-row rules and sent as a 10-byte frame through sendData or sendData1. Some rows also store
 * the choice locally. One row goes through a separate confirm dialog and sends a fixed value.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class FocusSet extends Activity implements View.OnClickListener{
	
	/**
	 * selid, selstrid, cmd and the itemArr lists built in findView all share one index. Row i uses
	 * title selstrid[i], options itemArr.get(i), checked item selval[i] and command byte cmd[i],
	 * so all four must stay in the same order.
	 */
	private int[] selid = {R.id.focus_car_set0,R.id.focus_car_set1,R.id.focus_car_set5,R.id.focus_car_set6,
			R.id.focus_car_set7,R.id.focus_car_set8,R.id.focus_car_set9,R.id.focus_car_set10,R.id.focus_car_set11,
			R.id.focus_car_set12,R.id.focus_car_set13,R.id.focus_car_set14,R.id.focus_car_set15,R.id.focus_car_set16,
			R.id.focus_car_set17,R.id.focus_car_set18,R.id.focus_car_set19,R.id.focus_car_set20,R.id.focus_car_set21,
			R.id.focus_car_set22,R.id.focus_car_set23,R.id.focus_car_set24,R.id.focus_car_set25,R.id.focus_car_set26,
			R.id.focus_car_set27,R.id.focus_car_set28,R.id.focus_car_set29,R.id.focus_car_set30,R.id.focus_car_set31,
			R.id.focus_car_set32};
	private int[] selstrid = {R.string.focus_car_set11,R.string.hiworld_aegea9,R.string.focus_car_set1,R.string.focus_car_set2,
			R.string.focus_car_set3,R.string.focus_car_set4,R.string.focus_car_set29,R.string.focus_car_set6,R.string.focus_car_set7,
			R.string.focus_car_set8,R.string.focus_car_set19,R.string.focus_car_set10,R.string.focus_car_set14,
			R.string.focus_car_set30,R.string.focus_car_set17,R.string.focus_car_set18,R.string.focus_car_set31,
			R.string.focus_car_set32,R.string.focus_car_set33,R.string.focus_car_set34,R.string.focus_car_set35,
			R.string.focus_car_set36,R.string.focus_car_set37,R.string.focus_car_set38,R.string.focus_car_set39,
			R.string.focus_car_set40,R.string.focus_car_set16,R.string.focus_car_set46,R.string.focus_car_set41,R.string.focus_car_set47};
	/**
	 * Holds the current option index per row, passed as the checked item whenever that row's
	 * dialog opens.
	 */
	private int[] selval = new int[31];
	private int[] cmd = {0xa4,0xa0,0xa3,0xa3,0xa3,0xa3,0xa3,0xa3,0xa3,0xa3,0xa3,0xa5,0xa6,0xa8,0xAD,0xAE,0xB0,0xB0,0xB0,0xB0,0xB0,
			0xB0,0xB0,0xB0,0xB0,0xB0,0,0,0xA3,0xA3};
	/**
	 * Used by sendData1 as cmd_start[pos-16], so only rows 16 to 25 may reach it; row 16 puts 0 in
	 * byte 4 and row 25 puts 9.
	 */
	private int[] cmd_start= {0,1,2,3,4,5,6,7,8,9};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private Dialog mDialog;
	
	private AlertDialog.Builder listDialog = null;
	private AlertDialog.Builder mBuilder = null;
	
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	private static FocusSet objectSet = null;
	private TextView dialogText;
	private Button Seat_Controlbtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forcus_set);
		mContext =this;
		objectSet = this;
        findView();		
        
        initData();
		
		// Requests the three frame types that RxData tells apart by data[1]: 0x24, 0x27 and 0x61.
		ToolClass.sendBroadcast(mContext, 0x90, 0x24, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x27, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x61, 0);
		
	}
	public static FocusSet getInstance(){
		return (objectSet != null)?objectSet:null;
	}
	private void findView(){
		// The confirm dialog is built before its buttons get this activity as their listener;
		// onClick handles dialog_ok and dialog_cancel.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
        findViewById(R.id.focus_car_set12).setOnClickListener(this);
        
		findViewById(R.id.ford_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_3));
    	itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_2));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_3));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_4));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_5));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_4));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_5));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_6));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_7));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_8));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_9));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_10));
    	// User 1005013 gets a different option list for row 26; this list must be added at
    	// position 26.
    	if (CanbusService.mCanbusUser == 1005013) {
			itemArr.add(getResources().getStringArray(R.array.focus_car_set_light_color));
		} else {
			itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_11));
		}
    	
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_11));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_12));
    	itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
    	
    	// Opened here in findView, which onCreate runs before initData reads from it.
    	mPreferences = getSharedPreferences("data",MODE_PRIVATE);
    	listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
    	mBuilder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
    	
    	Seat_Controlbtn = (Button)findViewById(R.id.Seat_Controlbtn);
    	Seat_Controlbtn.setOnClickListener(this);
    	// For this canset value, the seat-control button is hidden.
    	if(ToolClass.getPvCansetValue()== 14009001){
			Seat_Controlbtn.setVisibility(View.GONE);
		}		
	}
	/**
	 * Restores rows 1, 6, 8, 13 and 27, the rows whose dialog handlers write the "host" key.
	 */
	public void initData(){
		selval[1] = ToolClass.readIntData("host",mPreferences);
		selval[6] = ToolClass.readIntData("host",mPreferences);
		selval[8] = ToolClass.readIntData("host",mPreferences);
		selval[13] = ToolClass.readIntData("host",mPreferences);
		selval[27] = ToolClass.readIntData("host",mPreferences);
	}
	/**
	 * Decodes a vehicle frame by its type byte data[1]. A 0x24 frame spreads fields from bytes 5
	 * to 8 across rows 2 to 25 and 29 through getState.
	 */
	public void RxData(byte[] data) {
		if(data[1] == 0x24){
			selval[2] = ToolClass.getState(data[5],0,1);
			selval[3] = ToolClass.getState(data[5],1,1);
			selval[4] = ToolClass.getState(data[5],2,1);
			selval[5] = ToolClass.getState(data[5],3,1);
			selval[7] = ToolClass.getState(data[5],7,1);
    		
			selval[10] = ToolClass.getState(data[8],2,1);
			selval[11] = ToolClass.getState(data[8],0,1);
			selval[12] = ToolClass.getState(data[8],1,1);
			
			selval[14] = ToolClass.getState(data[5],4,1);
			selval[15] = ToolClass.getState(data[5],6,1);

			selval[16] = ToolClass.getState(data[6],6,2);
			selval[17] = ToolClass.getState(data[6],5,1);
			selval[18] = ToolClass.getState(data[6],3,2);
			selval[19] = ToolClass.getState(data[6],2,1);
			selval[20] = ToolClass.getState(data[6],1,1);
			selval[21] = ToolClass.getState(data[7],6,2);
			selval[22] = ToolClass.getState(data[7],5,1);
			selval[23] = ToolClass.getState(data[7],4,1);
			selval[24] = ToolClass.getState(data[6],0,1);
			selval[25] = ToolClass.getState(data[7],2,2);
			selval[29] = ToolClass.getState(data[7],0,1);		
		}
		else if(data[1] == 0x27){
			// Reverses the row 0 mapping in showListDialog to turn the raw code into an option
			// index. For example, raw 0x14 (20) gives 20-5=15, which sends back as 15+5=20, and
			// raw 0x1F gives 24.
			int temp = data[3]&0xff;
			if(temp<=0xc)
				selval[0] = temp-2;
			else if(temp>0xc&&temp<=0xf)
				selval[0] = temp-3;
			else if(temp>=0x12&&temp<=0x17)
				selval[0] = temp-5;
			else if(temp>=0x19&&temp<0x1f)
				selval[0] = temp-6;
			else
				selval[0] = temp-7;				
		}
		else if(data[1] == 0x61){
			       // The option index is the field minus 1, matching the which+1 that row 26
			       // sends.
			       if (CanbusService.mCanbusUser == 1005013) {
				         selval[26] = ToolClass.getState(data[3],0,7)-1;
			} else {
				selval[26] = ToolClass.getState(data[3], 0, 7) - 1;
			}
			// Row 28 is the raw byte divided by 5, matching the which*5 it sends; byte 25 selects
			// option 5.
			selval[28] = (data[4]&0xff)/5;		
		}
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch(n){
		case R.id.ford_return:
			finish();
			break;
		case R.id.Seat_Controlbtn:
			ToolClass.startActivity(mContext, Raise_FoxSeat_Controls_Set.class);
			break;
		// This id is also in selid (row 9), but this case catches it first. It shows a confirm
		// dialog instead of an option list, and OK sends the fixed value 0x12 for row 9.
		case R.id.focus_car_set12:
			dialogText.setText(getString(R.string.focus_car_set8));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			mDialog.dismiss();
			sendData(9,0X12);
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// Maps the clicked id back to its row index; ids not in selid open nothing.
			for(int i = 0;i<selid.length;i++){
				if(n==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	/**
	 * Reuses one builder for every row, so title and items are reset on each call. The click
	 * handler picks the encoding by row range, and the first matching branch wins.
	 */
	private void showListDialog(int pos,String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], new DialogInterface.OnClickListener() {			
				@Override
				public void onClick(DialogInterface dialog, int which) {
					  // Row 0 encodes with four offset ranges. For example, choice 12 sends 15,
					  // choice 20 sends 26, and choice 24 or above sends 0x1F.
					  if(pos==0){
						  if(which<=10)
							  sendData(pos,which+2);
						  else if(which>10&&which<=12)
							  sendData(pos,which+3);
						  else if(which>=13&&which<=18)
							  sendData(pos,which+5);
						  else if(which>=19&&which<=23)
							  sendData(pos,which+6);
						  else
							  sendData(pos,0X1F);
					  }
					  else if((pos>=2&&pos<=8)||pos==10||pos==29){
						    // Rows 6 and 8 are caught here, so the later pos==6 and pos==8
						    // branches never run, and those rows send their frame and are
						    // saved locally from this branch.
						    if(pos==6||pos==8){
						    	// For example, row 8 with choice 1 sends 17.
						    	sendData(pos,pos==6?which+9:which+16);
						    	selval[pos] = which;
						    	ToolClass.writeIntData("host",which,mPreferences);
						    }
						    else if(pos==2){
						    	// Row 2 sends 0x02 for the first option and 0x01 otherwise; rows
						    	// 10 and 29 below use the same two-value pattern.
						    	if(which==0)
						    		sendData(pos,0x02);
						    	else
						    		sendData(pos,0x01);
						    }
						    else if(pos==3)
						    	sendData(pos,which+3);
						    else if(pos==4)
						    	sendData(pos,which+5);
						    else if(pos==5)
						    	sendData(pos,which+7);
						    else if(pos==6)
						    { 	
						    	sendData(pos,which+9);
						    	 selval[pos] = which;
							     ToolClass.writeIntData("host",which,mPreferences);		    	
						    }
						    else if(pos==7)
						    	sendData(pos,which+14);  
						    else if(pos==8)
						    { sendData(pos,which+16);
						     selval[pos] = which;
						     ToolClass.writeIntData("host",which,mPreferences);
						    }
						    else if(pos==10){
						    	if(which==0)
						    		sendData(pos,0x14);
						    	else
						    		sendData(pos,0x13);
						    }
						    else if(pos==29){
						    	if(which==0)
						    		sendData(pos,0x18);
						    	else
						    		sendData(pos,0x17);
						    }
					  }
					  else if(pos>=16&&pos<=25){
						  // These rows put the choice in byte 5 and a per-row index from cmd_start
						  // in byte 4.
						  sendData1(pos,which);
					  }
					  else if(pos==26){
						  // Rows 26 and 28 share one 0xc5 broadcast carrying both values. Each row
						  // sends its new value with the other's last stored value, then stores
						  // its own. For example, option 3 in row 26 and then option 2 in row 28
						  // sends (4, 10).
						  int t=ToolClass.readIntData("host2",mPreferences);
			    			ToolClass.sendBroadcast(mContext,0xc5, which+1, t);
				    			ToolClass.writeIntData("host1",which+1,mPreferences);
					  }
					  else if(pos==28){
						  int t=ToolClass.readIntData("host1",mPreferences);
			    			ToolClass.sendBroadcast(mContext,0xc5, t, which*5);
				    			ToolClass.writeIntData("host2",which*5,mPreferences);
					  }
					  else if(pos==1||pos==13){
						  selval[pos] = which;
						  ToolClass.writeIntData("host",which,mPreferences);
 				          sendData(pos,which);
					  }
					  else if(pos==27){
						   selval[pos] = which;
						   ToolClass.writeIntData("host",which,mPreferences); 
						   // Row 27 also saves the choice under "flag1", committed at once before
						   // the frame is sent.
						   SharedPreferences.Editor editor = mPreferences.edit();
						   editor.putInt("flag1", which);
						   editor.commit();
						   sendData(pos,which);
					  }
					  else
						  sendData(pos,which);
                      // Closes the list after every choice, whichever branch ran.
                      dialog.dismiss();
				}  
	        }).setNegativeButton(getResources().getString(R.string.cancle),null).show();		
		}
	}
	/**
	 * Builds the same header as sendData, but byte 4 carries the row's cmd_start entry and byte 5
	 * the choice; pos must be 16 to 25.
	 */
	private void sendData1(int pos, int which){ 
    	byte[] send = new byte[10];
    	send[0] = 0x05;
    	send[1] = (byte)0xc6;
    	send[2] = 0x03;
    	send[3] = (byte) cmd[pos];
    	send[4] = (byte) cmd_start[pos-16];
    	send[5] = (byte) which;
    	ToolClass.sendDataToCan(mContext,send);
	}
	/**
	 * Bytes 0 to 2 are a fixed header, byte 3 is the row's command and byte 4 the value, and the
	 * rest stay zero. For example, sendData(9,0x12) sends 0xa3 then 0x12.
	 */
	private void sendData(int pos, int which){ 
    	byte[] send = new byte[10];
    	send[0] = 0x05;
    	send[1] = (byte)0xc6;
    	send[2] = 0x03;
    	send[3] = (byte) cmd[pos];
    	send[4] = (byte) which;
    	send[5] = 0x00;
    	ToolClass.sendDataToCan(mContext,send);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}

/*
 * Runs a vehicle settings screen that talks to the car over CAN through ToolClass. On start it
 * sends a burst of single-byte requests and repeats most of them on a 100 ms timer. Incoming
 * frames reach RxData, which unpacks bit fields into selval, one slot per setting. Tapping a
 * setting opens a single-choice dialog with that slot checked, and the picked row is sent back as
 * a command frame. Five parallel tables share one item index: selid, titleId, itemArr, cmd and
 * selval.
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

public class Raise_09_12_Jun_Yue_Set extends Activity implements View.OnClickListener {
	/**
	 * Holds the most recently created screen for getInstance; it is assigned only in onCreate.
	 */
	private static Raise_09_12_Jun_Yue_Set objectTiggo7_Set = null;
	private static final String TAG = "Raise_Tiggo7";
	/**
	 * One option list per item, in selid order, so itemArr.get(i) feeds the dialog for selid[i];
	 * it stays empty until findView runs.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Step counter for delayrunnable, going from 0 to 6; the sendInit parameter of the same name
	 * hides it, so sendInit never changes it.
	 */
	private int temp_send=0;
	/**
	 * A single builder reused for every dialog; showListDialog does nothing while it is still
	 * null.
	 */
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	/**
	 * 52 clickable view ids; an item's position here is the index used for its title, option list,
	 * command byte and current value.
	 */
	private int[] selid = {
			R.id.lacrosse_string1,R.id.lacrosse_string2,R.id.lacrosse_string3,R.id.lacrosse_string4,R.id.lacrosse_string5,R.id.lacrosse_string6, 
			R.id.lacrosse_string7,R.id.raise_gl8_air1,R.id.raise_gl8_air2,R.id.raise_gl8_air3,R.id.raise_gl8_air4,R.id.lacrosse_string8, 
			R.id.lacrosse_string9,R.id.lacrosse_string10,R.id.lacrosse_string11,R.id.lacrosse_string12,R.id.lacrosse_string13, 
			R.id.lacrosse_string14,R.id.lacrosse_string15,R.id.lacrosse_string16, R.id.lacrosse_string17,R.id.lacrosse_string46, 
			R.id.lacrosse_string18,R.id.lacrosse_string19,R.id.lacrosse_string20,R.id.lacrosse_string21, R.id.lacrosse_string22,
			R.id.lacrosse_string29,R.id.lacrosse_string30,R.id.lacrosse_string41,R.id.lacrosse_string42, 
			R.id.lacrosse_string40,R.id.lacrosse_string43,R.id.lacrosse_string45,R.id.lacrosse_string44, 
			R.id.lacrosse_string32,R.id.lacrosse_string33,R.id.lacrosse_string34,R.id.lacrosse_string35, 
			R.id.lacrosse_string47,R.id.lacrosse_string36,R.id.lacrosse_string37, R.id.lacrosse_string38,R.id.lacrosse_string48, 
			R.id.lacrosse_string49,R.id.lacrosse_string50,R.id.lacrosse_string51,R.id.lacrosse_string52, R.id.lacrosse_string53,
			R.id.lacrosse_string54,R.id.lacrosse_string55,R.id.lacrosse_string56
			};
	/**
	 * The title for item i is titleId[i], so entries must stay aligned with selid; only the first
	 * 52 are ever read.
	 */
	private int[] titleId = {
			R.string.lacrosse_string1,R.string.lacrosse_string2,R.string.lacrosse_string3,R.string.lacrosse_string4,R.string.lacrosse_string5,R.string.lacrosse_string6,
			R.string.lacrosse_string7,R.string.raise_gl8_air1,R.string.raise_gl8_air2,R.string.raise_gl8_air3,R.string.raise_gl8_air4,R.string.lacrosse_string8,
			R.string.lacrosse_string9,R.string.lacrosse_string10,R.string.lacrosse_string11,R.string.lacrosse_string12,R.string.lacrosse_string13,
			R.string.lacrosse_string14,R.string.lacrosse_string15,R.string.lacrosse_string16,R.string.lacrosse_string17,R.string.lacrosse_string46,
			R.string.lacrosse_string18,R.string.lacrosse_string19,R.string.lacrosse_string20,R.string.lacrosse_string21,R.string.lacrosse_string22,
			R.string.lacrosse_string29,R.string.lacrosse_string30,R.string.lacrosse_string41,R.string.lacrosse_string42,R.string.lacrosse_string40,
			R.string.lacrosse_string43,R.string.lacrosse_string45,R.string.lacrosse_string44,R.string.lacrosse_string32,R.string.lacrosse_string33,
			R.string.lacrosse_string34,R.string.lacrosse_string35,R.string.lacrosse_string47,R.string.lacrosse_string36,R.string.lacrosse_string37,
			R.string.lacrosse_string38,R.string.lacrosse_string48,R.string.lacrosse_string49,
			R.string.lacrosse_string50,R.string.lacrosse_string51,R.string.lacrosse_string52,R.string.lacrosse_string53,R.string.lacrosse_string54,
			R.string.lacrosse_string55,R.string.lacrosse_string56,R.string.lacrosse_string57,R.string.lacrosse_string58,R.string.lacrosse_string59
			};
	 /**
	  * Command byte per item index, for example item 7 sends 65 through sendAirData, and item 11
	  * sends 0 through sendSetData.
	  */
	 private int[] cmd = {
			 0,1,2,3,4,5,6,65,66,67,68,
			 0,1,2,3,4,5,6,7,8,9,
			 10,11,12,13,14,15,22,23,24,25,
			 26,27,81,82,128,135,136,132,83,19,
			 20,21,84,85,86,87,88,89,90,91,
			 92}; 
	 /**
	  * Current choice per item, written by RxData and used as the checked row; slots stay 0 until
	  * a matching frame arrives.
	  */
	 private int[] selval = new int[52]; 
	 /**
	  * A no-argument Handler binds to the thread that creates the activity, so delayrunnable runs
	  * on the UI thread.
	  */
	 private Handler delayHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_09_12_junyue);
		mContext = getApplicationContext();
		objectTiggo7_Set = this;
		// The first retry fires 100 ms after the burst below; the runnable then reschedules
		// itself.
		delayHandler.postDelayed(delayrunnable, 100);
		// The request ids sent here are the frame types that RxData decodes: 5, 6, 7, 10 (0x0A),
		// 12 (0x0C), 13 (0x0D), 67 (0x43) and 68 (0x44).
		sendInit(5);
		sendInit(6);
		sendInit(7);
		sendInit(67);
		sendInit(68);
		sendInit(68);
		sendInit(10);
		sendInit(12);
		sendInit(13);
		// This must run before any tap, because listDialog and itemArr are filled here.
		findView();
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		// Every entry of selid needs a view in the layout, since the result of findViewById is
		// used directly.
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// The order of these adds defines the index mapping; many items reuse lacrosse_list_5 as
		// their option list.
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_1));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_2));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_4));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_6));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_19));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_20));
		
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_7));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_8));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_9));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_10));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_11));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_14));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_22));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_23));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_15));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_17));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_18));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_16));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		
		
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_24));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_22));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_25));
		
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_5));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_26));
		listDialog = new AlertDialog.Builder(Raise_09_12_Jun_Yue_Set.this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		final int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
			default:
		    	// The index of the matching id selects the title, list and command for the dialog.
		    	for(int i=0;i<selid.length;i++){
		    		if (n == selid[i]) {
		    			showListDialog(i,getResources().getString(titleId[i]));
					}
		    	}
			break;
		}
	}
	public void RxData(byte[] da){
		// Only frames shorter than four bytes are rejected; the branches that read bytes 4 to 6
		// depend on the caller passing frames that long.
		if (da.length < 4) {
			return;
		}
		// Byte 1 is the frame type, and each type fills its own range of selval slots from byte 3
		// onward; type 0x05 fills slots 0 to 6.
		if(da[1]==(byte)0x5){
			int index=0;
			selval[index++] = ToolClass.getState(da[3], 6, 2);
			selval[index++] = ToolClass.getState(da[3], 4, 2);
			selval[index++] = ToolClass.getState(da[3], 2, 2);
			selval[index++] = ToolClass.getState(da[3], 1, 1);
			selval[index++] = ToolClass.getState(da[3], 0, 1);
			selval[index++] = ToolClass.getState(da[4], 3, 1);
			selval[index++] = ToolClass.getState(da[4], 0, 2);
		}
		if(da[1]==(byte)0x44){
			// Type 0x44 continues at slot 7 and fills slots 7 to 10, the items sent through
			// sendAirData.
			int index=7;
			selval[index++] = ToolClass.getState(da[3], 7, 1);
			selval[index++] = ToolClass.getState(da[3], 6, 1);
			selval[index++] = ToolClass.getState(da[3], 5, 1);
			selval[index++] = ToolClass.getState(da[3], 3, 2);
		}
		if(da[1]==(byte)0x6){
			// Type 0x06 fills slots 11 to 22: six fields from byte 3, then six from byte 4.
			int index=11;
			selval[index++] = ToolClass.getState(da[3], 7, 1);
			selval[index++] = ToolClass.getState(da[3], 5, 2);
			selval[index++] = ToolClass.getState(da[3], 4, 1);
			selval[index++] = ToolClass.getState(da[3], 3, 1);
			selval[index++] = ToolClass.getState(da[3], 1, 2);
			selval[index++] = ToolClass.getState(da[3], 0, 1);
			
			selval[index++] = ToolClass.getState(da[4], 7, 1);
			selval[index++] = ToolClass.getState(da[4], 5, 2);
			selval[index++] = ToolClass.getState(da[4], 4, 1);
			selval[index++] = ToolClass.getState(da[4], 3, 1);
			selval[index++] = ToolClass.getState(da[4], 2, 1);
			selval[index++] = ToolClass.getState(da[4], 1, 1);
		}
		if(da[1]==(byte)0xa){
			// Type 0x0A fills slots 23 to 32 with the running index, then writes slots 40 to 51 at
			// fixed positions, since slots 33 to 39 come from other frame types.
			int index=23;
			selval[index++] = ToolClass.getState(da[3], 7, 1);
			selval[index++] = ToolClass.getState(da[3], 6, 1);
			selval[index++] = ToolClass.getState(da[3], 5, 1);
			selval[index++] = ToolClass.getState(da[3], 4, 1);
			selval[index++] = ToolClass.getState(da[3], 2, 1);
			selval[index++] = ToolClass.getState(da[3], 0, 2);
			
			selval[index++] = ToolClass.getState(da[4], 6, 2);
			selval[index++] = ToolClass.getState(da[4], 5, 1);
			selval[index++] = ToolClass.getState(da[4], 4, 1);
			selval[index++] = ToolClass.getState(da[4], 3, 1);
			
			selval[40] = ToolClass.getState(da[6], 5, 1);
			selval[41] = ToolClass.getState(da[6], 4, 1);
			selval[42] = ToolClass.getState(da[6], 3, 1);
			selval[43] = ToolClass.getState(da[4], 2, 1);
			selval[44] = ToolClass.getState(da[4], 0, 2);
			selval[45] = ToolClass.getState(da[5], 7, 1);
			selval[46] = ToolClass.getState(da[5], 6, 1);
			selval[47] = ToolClass.getState(da[5], 5, 1);
			selval[48] = ToolClass.getState(da[5], 4, 1);
			selval[49] = ToolClass.getState(da[5], 2, 2);
			selval[50] = ToolClass.getState(da[5], 1, 1);
			selval[51] = ToolClass.getState(da[5], 0, 1);
			
			
		}
		if(da[1]==(byte)0x43){
			// Type 0x43 fills slots 33 and 34 in sequence, plus slot 39 directly.
			int index=33;
			selval[index++] = ToolClass.getState(da[3], 7, 1);
			selval[index++] = ToolClass.getState(da[3], 6, 1);
			selval[39] = ToolClass.getState(da[3], 5, 1);
		}
		if(da[1]==(byte)0xC){
			int index=36;
			// The whole of byte 3 is stored as the slot value for item 36.
			selval[index] = ToolClass.getState(da[3], 0, 8);
		}
		if(da[1] == (byte)0x0d){
			int index=37;
			// The raw byte is turned into a list row: 0 becomes 0, 6 becomes 1, 12 becomes 2 and
			// 15 becomes 3. Any other value leaves slot 37 unchanged.
			int temp = ToolClass.getState(da[3], 0, 8);
			if (temp == 0) {
				selval[index] = 0;
			}else if (temp == 6) {
				selval[index] = 1;
			}else if (temp == 12) {
				selval[index] = 2;
			}else if (temp == 15) {
				selval[index] = 3;
			}
		}
		if(da[1] == (byte)0x7){
			int index=38;
			selval[index] = ToolClass.getState(da[3], 0, 1);
		}
	}
	/**
	 * Opens the option list for item pos with selval[pos] checked. The chosen row is sent to the
	 * car and the dialog closes; the screen is not updated until RxData receives new values.
	 */
	private void showListDialog(final int pos,String title) {
		System.out.println("################pos:"+pos);
		if(null != listDialog){
			listDialog.setTitle(title);
		}else{
			return;
		}
		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The item range picks the frame shape: 0 to 10 use sendAirData, 11 to 35,
						// 39 and 40 to 51 use sendSetData, and 36 to 38 use sendOtherData.
						if (pos>=0&&pos<=10) {
							sendAirData(pos,which);
						}else if(pos>=11 && pos<=35){
							sendSetData(pos, which);
						}else if(pos > 36 &&pos<=38){
							// This reverses the RxData mapping for item 37, so row 2 is sent as
							// 12, and row 0 is sent unchanged as 0.
							if (pos == 37) {
								if (which == 1) {
									which = 6;
								}else if (which == 2) {
									which = 12;
								}else if (which == 3) {
									which = 15;
								}
								sendOtherData(pos, which);
							}else {
								sendOtherData(pos, which);
							}
						}else if(pos == 39){
							sendSetData(pos, which);
						}else if(pos == 36){
							// Rows 0 and 1 are sent as is, and later rows are shifted by 14, so
							// row 2 is sent as 16.
							if (which == 0 || which == 1) {
								sendOtherData(pos, which);
							}else {
								int temp = which + 14;
								sendOtherData(pos, temp);
							}
						}else {
							sendSetData(pos, which);
						}
						dialog.dismiss();
					}
				}).setNegativeButton(
						getResources().getString(R.string.cancle), null).show();

	}
	 /**
	  * Builds [4, 0x82, 2, cmd[pos], which] in a 10-byte buffer with zeros after it. Byte 0
	  * matches the four bytes filled after it, and byte 2 matches the two payload bytes.
	  */
	 private void sendAirData(int pos,int which) {
		 byte[] send = new byte[10];
		 send[0] = 4;
		 send[1] = (byte) 0x82;
		 send[2] = 2;
		 send[3] = (byte) cmd[pos];
		 send[4] = (byte) which;
		 ToolClass.sendDataToCan(mContext, send);
	    }
	 /**
	  * Same layout as sendAirData except the second byte is 0x83; used for most of the settings
	  * items.
	  */
	 private void sendSetData(int pos,int which) {
		 byte[] send = new byte[10];
		 send[0] = 4;
		 send[1] = (byte) 0x83;
		 send[2] = 2;
		 send[3] = (byte) cmd[pos];
		 send[4] = (byte) which;
		 ToolClass.sendDataToCan(mContext, send);
	    }
	 /**
	  * Puts the item's own command byte in the type position, with one payload byte. For example,
	  * item 37 with row 3 gives [3, (byte)136, 1, 15].
	  */
	 private void sendOtherData(int pos,int which) {
		 byte[] send = new byte[10];
		 send[0] = 3;
		 send[1] = (byte) cmd[pos];
		 send[2] = 1;
		 send[3] = (byte) which;
		 ToolClass.sendDataToCan(mContext, send);
	    }
	
	 /**
	  * Returns the last instance created by onCreate, or null if none has been created yet.
	  */
	 public static Raise_09_12_Jun_Yue_Set getInstance() {
			if (objectTiggo7_Set != null) {
				return objectTiggo7_Set;
			}
			return null;
		}
		/**
		 * 主动发送数据
		 */
		private void sendInit(int temp_send) {
			// Builds [3, 0x90, 1, id] with one id byte, the same layout as sendOtherData, using
			// the fixed type 0x90.
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x90;
			send[2] = 0x01;
			send[3] = (byte) temp_send;
			ToolClass.sendDataToCan(mContext, send);
		}
		
		/**
		 * Each run sends one request, in the order 5, 6, 10, 7, 13, 12, and advances temp_send.
		 * After the sixth send temp_send is 6, so the runnable stops rescheduling itself. The last
		 * request therefore goes out about 600 ms after onCreate.
		 */
		Runnable delayrunnable = new Runnable() {
			@Override
			public void run() {
				switch (temp_send){
				case 0:temp_send++;sendInit(5);break;
				case 1:temp_send++;sendInit(6);break;
				case 2:temp_send++;sendInit(10);break;
				case 3:temp_send++;sendInit(7);break;
				case 4:temp_send++;sendInit(13);break;
				case 5:temp_send++;sendInit(12);break;
					default:break;
				}
				// removeCallbacks only clears pending posts; not posting again is what actually
				// ends the loop.
				if(temp_send>5){
					delayHandler.removeCallbacks(delayrunnable);
				}else{
				delayHandler.postDelayed(delayrunnable, 100);	
				}
			}
		};
}

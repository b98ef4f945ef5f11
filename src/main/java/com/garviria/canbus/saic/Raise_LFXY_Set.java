/*
 * Settings screen of nine rows, each opening a single-choice dialog whose pick is sent as a CAN
 * frame through ToolClass.sendDataToCan and saved to shared preferences. selval holds each row's
 * checked item. RxData fills it from preferences, initDataState fills it from incoming frames, and
 * showListDialog reads it when a dialog opens. onCreate requests frames 0x27 and 0x28, and
 * initDataState turns their replies back into list indices.
 */
package com.garviria.canbus.saic;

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

public class Raise_LFXY_Set extends Activity implements View.OnClickListener {
	
	/**
	 * Set in onCreate and returned by getInstance; null until the first onCreate.
	 */
	private static Raise_LFXY_Set currentInstance=null;
	private SharedPreferences sharedPreferences;
	
	/**
	 * Row views by row index. The same index picks the title in selstrid, the choice list in
	 * itemArr, the value in selval and the preference key suffix.
	 */
	private int[] selid = { R.id.dj_gz_lock_1, R.id.dj_gz_lock_2,
			R.id.dj_gz_lock_3, R.id.dj_gz_lock_4, R.id.dj_gz_lock_5,
			R.id.dj_gz_lock_6, R.id.dj_gz_lock_7, R.id.dj_gz_lock_8,
			R.id.dj_gz_lock_9};

	private int[] selstrid = { R.string.raise_lock_4, R.string.raise_lock_30,
			R.string.raise_lock_31, R.string.raise_lock_32, R.string.raise_lock_33,
			R.string.raise_lock_2, R.string.raise_lock_34, R.string.raise_lock_35,
			R.string.raise_lock_36};
	
	private int[] selval = new int[9];
	
	/**
	 * Code per row for the 0x83 frame, equal to the row index plus one. Only rows 0 to 6 read it,
	 * because rows 7 and 8 go through updateData1.
	 */
	private int[] cmd = {1, 2, 3, 4, 5, 6, 7};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;
	
	private Context mContext=null;
	
	/**
	 * Row i is stored under this prefix followed by i.
	 */
	private final static String GUANZHI = "GUANZHI_TYPR";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lfxy_set);
		mContext=getApplicationContext();
		currentInstance=this;
		sharedPreferences = getSharedPreferences("bagoo_mian", android.content.Context.MODE_PRIVATE);
		findView();
		updateData(0x27);
		updateData(0x28);
		// Loads saved choices after the requests go out. For each row, whichever of RxData and
		// initDataState runs last sets its checked item.
		RxData();
	}
	/**
	 * Every element of selval gets the value stored under its own GUANZHI key, the last choice
	 * made in that row.
	 */
	public void RxData(){
		for(int i=0;i<selval.length;i++)
		{
			selval[i]=ToolClass.readIntData(GUANZHI + i, sharedPreferences);
		}
	}
	public static Raise_LFXY_Set getInstance(){
		if(currentInstance!=null)
			return currentInstance;
		return null;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);//返回

			for (int i = 0; i < selid.length; i++) {
				findViewById(selid[i]).setOnClickListener(this);
			} 		
	   
	    
		itemArr.add(getResources().getStringArray(R.array.raise_list_14));
		itemArr.add(getResources().getStringArray(R.array.raise_list_15));
		itemArr.add(getResources().getStringArray(R.array.raise_list_15));
		itemArr.add(getResources().getStringArray(R.array.raise_list_15));
		itemArr.add(getResources().getStringArray(R.array.raise_list_17));
		itemArr.add(getResources().getStringArray(R.array.raise_list_15));
		itemArr.add(getResources().getStringArray(R.array.raise_list_15));
		itemArr.add(getResources().getStringArray(R.array.raise_list_18));
		itemArr.add(getResources().getStringArray(R.array.raise_list_19));

		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);   
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if(id==selid[i])
				{
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	/**
	 * One builder is reused: each call replaces its title, items and listener, and show builds a
	 * new dialog. selval is not changed here, so the checked item moves only when RxData or
	 * initDataState runs.
	 */
	private void showListDialog(final int pos,String title) {
    	if(listDialog != null) {
    		listDialog.setTitle(title);
    		listDialog.setSingleChoiceItems(itemArr.get(pos) ,selval[pos],
    				new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					
					   // Row 4 sends which+1, so list item 0 becomes value 1, and initDataState
					   // maps 0x01–0x05 back to 0–4. Row 7 sends which+3 (item 2 sends 5) and row
					   // 8 sends which+8 (item 2 sends 10), matching the 0x28 decoding. Other rows
					   // send which unchanged.
					   if(pos==4)
			            {
			            	Raise_LFXY_Set.this.updateData(pos, which+1);
			            	
			            }
			            else if(pos==7)
			            {
			            	if (which == 0) {
								Raise_LFXY_Set.this.updateData1(3);
							} else if (which == 1) {
								Raise_LFXY_Set.this.updateData1(4);
							} else if (which == 2) {
								Raise_LFXY_Set.this.updateData1(5);
							} else if (which == 3) {
								Raise_LFXY_Set.this.updateData1(6);
							}else if (which == 4) {
								Raise_LFXY_Set.this.updateData1(7);
							}
			            	
			            }			
			            else if(pos==8)
			            {
			            	if (which == 0) {
								Raise_LFXY_Set.this.updateData1(8);
							} else if (which == 1) {
								Raise_LFXY_Set.this.updateData1(9);
							} else if (which == 2) {
							   Raise_LFXY_Set.this.updateData1(10);
							} else if (which == 3) {
								Raise_LFXY_Set.this.updateData1(11);
							}else if (which == 4) {
								Raise_LFXY_Set.this.updateData1(12);
							}else if (which == 5) {
								Raise_LFXY_Set.this.updateData1(13);
							}else if (which == 6) {
								Raise_LFXY_Set.this.updateData1(14);
							}
			            }		
			            else
			            {
			            	Raise_LFXY_Set.this.updateData(pos, which);
			            }			
						
						// Stores the raw list index under the row's own key, which RxData loads
						// into that row.
						ToolClass.writeIntData(GUANZHI + pos, which, sharedPreferences);
						dialog.dismiss();
					}}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
    	}
	}
    /**
     * Builds a 0x83 frame for rows 0–6 with code cmd[pos] at byte 3 and the selected value at byte
     * 4, leaving unused bytes zero. For example, row 2 with item 1 gives 05 83 03 03 01 00.
     */
    private void updateData(int pos, int sel){
    	
    	byte[] send=new byte[10];
    	send[0]=(byte)0x05;
    	send[1]=(byte)0x83;
    	send[2]=(byte)0x03;
    	send[3]=(byte)cmd[pos];
    	send[4]=(byte)sel;
    	send[5]=(byte)0x00;
    	
    	ToolClass.sendDataToCan(this,send);
    }
    /**
     * Builds a 0x84 frame carrying one value at byte 3; rows 7 and 8 use it with values 3 to 14.
     */
    private void updateData1(int pos){
    	
    	byte[] send=new byte[10];
    	send[0]=(byte)0x03;
    	send[1]=(byte)0x84;
    	send[2]=(byte)0x01;
    	send[3]=(byte)pos;
    	
    	ToolClass.sendDataToCan(this,send);
    }
   
    
    
	/**
	 * Decodes a status frame by its type byte da[1]. 0x27 reads da up to index 4 and 0x28 up to
	 * index 3. Values outside the listed cases leave that row's selval unchanged.
	 */
	public void initDataState(byte[] da) {
		int temp;
		if((da[1] & 0xff) == 0x27)
		{			
           // Rows 0–3, 5 and 6 each take ToolClass.getState of da[3], with second argument 7 down
           // to 2 and third argument 1.
           selval[0] = ToolClass.getState(da[3], 7, 1);
    	   selval[1] = ToolClass.getState(da[3], 6, 1);
    	   selval[2] = ToolClass.getState(da[3], 5, 1);
    	   selval[3] = ToolClass.getState(da[3], 4, 1);
    	   selval[5] = ToolClass.getState(da[3], 3, 1);
    	   selval[6] = ToolClass.getState(da[3], 2, 1);
    	   
    	   // da[4] is the row 4 value minus one, so 0x03 checks item 2.
    	   temp = da[4] & 0xff;
    		if (temp == 0x01) {
                selval[4] = 0;
    		} else if (temp == 0x02) {
    			selval[4] = 1;
    		} else if (temp == 0x03) {
    			selval[4] = 2;
    		} else if (temp == 0x04) {
    			selval[4] = 3;
    		} else if (temp == 0x05) {
    			selval[4] = 4;
    		}
	    }
		if((da[1] & 0xff) == 0x28)
		{
			// Bit 7 is masked off, so 0x8A reads as 0x0A. The one value serves both rows:
			// 0x03–0x07 sets row 7 to item 0–4, and 0x08–0x0E sets row 8 to item 0–6 (0x0A gives
			// item 2). A frame therefore updates at most one of the two rows.
			temp = da[3] & 0x7f;
    		if (temp == 0x03) {
                selval[7] = 0;
    		} else if (temp == 0x04) {
    			selval[7] = 1;
    		} else if (temp == 0x05) {
    			selval[7] = 2;
    		} else if (temp == 0x06) {
    			selval[7] = 3;
    		} else if (temp == 0x07) {
    			selval[7] = 4;
    		}    
    		if (temp == 0x08) {
                selval[8] = 0;
    		} else if (temp == 0x09) {
    			selval[8] = 1;
    		} else if (temp == 0x0a) {
    			selval[8] = 2;
    		} else if (temp == 0x0b) {
    			selval[8] = 3;
    		} else if (temp == 0x0c) {
    			selval[8] = 4;
    		} else if (temp == 0x0d) {
    			selval[8] = 5;
    		} else if (temp == 0x0e) {
    			selval[8] = 6;
    		}        		
	    }		
	}
	/**
	 * Builds the 0x90 request frame asking for the status frame named by cmd.
	 */
	private void updateData(int cmd) {
		byte[] send=new byte[10];
		send[0]=(byte)0x03;
		send[1]=(byte)0x90;
		send[2]=(byte)0x01;
		send[3]=(byte)cmd; 
		
		ToolClass.sendDataToCan(this,send);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

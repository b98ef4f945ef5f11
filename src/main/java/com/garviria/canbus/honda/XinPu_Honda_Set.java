/*
 * Shows a screen of 34 vehicle setting buttons, each opening a single-choice list, and exchanges
 * frames with the CAN bus through ToolClass. On creation it sends a request for the settings
 * status, then binds the buttons and loads the option lists. Status frames arrive through RxData,
 * called by code that gets the activity from getInstance, and they fill selval and the oil life
 * text. Choosing an option sends a set frame built from the parallel arrays selid, selstrid,
 * itemArr, selval and cmd, which must all keep the same order and length.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XinPu_Honda_Set extends Activity implements View.OnClickListener{
	private Context mContext;
	private static final String CHANGAN = "CHANGAN_TYPR";
	/**
	 * Last created instance, returned by getInstance; it is assigned in onCreate.
	 */
	private static XinPu_Honda_Set instance = null;
	/**
	 * Replaced by ToolClass.getPvCansetValue() in each onCreate; it holds 65535 until the first
	 * one runs.
	 */
	public static int mCanbusUser = 65535;
	private TextView Oil_life_tv;
	/**
	 * Button ids of the settings; the position of each id is the index used in selstrid, itemArr,
	 * selval and cmd, and the length of this array sizes mButton.
	 */
	private int[] selid = new int[]{R.id.xinpu_lock_1, R.id.xinpu_lock_2,
	                               R.id.xinpu_lock_3, R.id.xinpu_lock_4,
	                               R.id.xinpu_lock_5, R.id.xinpu_lock_6,
	                               R.id.xinpu_lock_7, R.id.xinpu_lock_8, 
	                               R.id.xinpu_lock_9, R.id.xinpu_lock_10,
	                               R.id.xinpu_lock_11, R.id.xinpu_lock_12, 
	                               R.id.xinpu_lock_13,R.id.xinpu_lock_14, 
	                               R.id.xinpu_lock_15, R.id.xinpu_lock_16,
	                               R.id.xinpu_lock_17,R.id.xinpu_lock_18, 
	                               R.id.xinpu_lock_19,R.id.xinpu_lock_20,
	                               R.id.xinpu_lock_21,R.id.xinpu_lock_22,
	                               R.id.xinpu_lock_23,R.id.xinpu_lock_24,
	                               R.id.xinpu_lock_25,R.id.xinpu_lock_26, 
	                               R.id.xinpu_lock_27,R.id.xinpu_lock_28, 
	                               R.id.xinpu_lock_29,R.id.xinpu_lock_30,
	                               R.id.xinpu_lock_31,R.id.xinpu_lock_32,
	                               R.id.xinpu_lock_33,R.id.xinpu_lock_34, 
	                               
	};

	private Button[] mButton = new Button[selid.length];
	
	private int[] selstrid = new int[]{R.string.xp_set_1, R.string.xp_set_2,
								   R.string.xp_set_3, R.string.xp_set_4,
								   R.string.xp_set_5, R.string.xp_set_6,
								   R.string.xp_set_7, R.string.xp_set_8,
								   R.string.xp_set_9, R.string.xp_set_10,
								   R.string.xp_set_11, R.string.xp_set_12,
								   R.string.xp_set_13, R.string.xp_set_14,
								   R.string.xp_set_15, R.string.xp_set_16,
								   R.string.xp_set_17, R.string.xp_set_18,
								   R.string.xp_set_19, R.string.xp_set_20,
								   R.string.xp_set_21, R.string.xp_set_22,
								   R.string.xp_set_23, R.string.xp_set_24,
								   R.string.xp_set_25, R.string.xp_set_26,
								   R.string.xp_set_27, R.string.xp_set_28,
								   R.string.xp_set_29, R.string.xp_set_30, 
								   R.string.xp_set_31, R.string.xp_set_32,
								   R.string.xp_set_33, R.string.xp_set_34
								   };
	
	// current selection of each setting, filled from the CAN status frame
	private int[] selval = new int[selstrid.length];
	// setting command byte sent for each entry of selid
	private int[] cmd = new int[]{
			0x03,0x02,0x00,
			0x06, 0x05, 0x04,
			0x0A, 0x09,0x0B,
			0x08,0x07,0x0D,
			0x18, 0x19, 0x1A,
			0x1B, 0x12, 0x13, 0x14, 0x15, 0x16,0x17, 
			0x1C,  0x1E,  0x1D, 
			0x20, 0x21, 0x1F,
			0x22,0x23, 0x24, 0x26, 0x25, 0x55
		};
	
	/**
	 * Option lists in selid order, filled in findView; several settings share the same array
	 * resource.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
		
	/**
	 * One builder reused for every setting dialog; it is created at the end of findView, so
	 * showListDialog does nothing before that.
	 */
	private AlertDialog.Builder listDialog = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_honda_set);
		mCanbusUser = ToolClass.getPvCansetValue();
		mContext = this;
		instance = this;
		// Asks for the current settings before the views are bound; the answer comes back later
		// through RxData.
		updateData1();
		findView();
	}
	private void findView() {

		for(int i=0;i<selid.length;i++){
			mButton[i] = (Button)findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		Oil_life_tv = (TextView) findViewById(R.id.Oil_life_tv);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		// Entries must be added in exactly selid order, because showListDialog looks them up by
		// button index; 34 entries are added to match the 34 buttons.
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_3));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_4_1));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_6));
		
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_7));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_8));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_9));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_10));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_3));
		
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_11));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_12));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_13));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_14));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_15));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_18));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_19));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_20));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_21));
		
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			// Finds the index of the clicked button; that one index picks the title, the options,
			// the current choice and the command byte.
			for(int i=0;i<selid.length;i++){
				if(id == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
		private void showListDialog(final int pos, String title) {
			if(listDialog != null){
				listDialog.setTitle(title);
				// The pre-checked item is selval[pos] from the last status frame; a pick does not
				// change selval, so reopening the dialog shows the old choice until RxData handles
				// a new frame.
				listDialog.setSingleChoiceItems(itemArr.get(pos), 
						selval[pos], 
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						updateData(pos, which);
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null)
				.show();
			}

		}
		/**
		 * Builds a 10-byte set frame in which bytes 5 to 9 stay zero; for example, the first
		 * button with its second option gives 04 C6 02 03 01 followed by zeros, because cmd[0] is
		 * 0x03 and which is 1.
		 */
		private void updateData(int type, int arg1) {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xC6;
			send[2] = 0x02;
			send[3] = (byte)cmd[type];
			send[4] = (byte)arg1;
			ToolClass.sendDataToCan(this, send);
		}
		/**
		 * 请求设置的值
		 */
		private void updateData1() {
			// Same frame layout as updateData, but with 0x90 in byte 1 and 0x32 in byte 3, which
			// is the value RxData matches in data[1].
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x90;
			send[2] = 0x02;
			send[3] = 0x32;
			send[4] = 0x00;
			ToolClass.sendDataToCan(this, send);
		}
		/**
		 * Called with frames from outside this class; only frames whose second byte is 0x32 are
		 * handled and all others are ignored. It reads up to data[12], so such a frame must be at
		 * least 13 bytes long.
		 */
		public void RxData(byte[] data){
			switch(data[1] &0xFF){
			case 0x32:

				// Each setting value comes from one of bytes 3 to 9 or byte 12 through
				// ToolClass.getState; the results only feed the dialog pre-selection and nothing
				// on screen is redrawn here.
				selval[0] = ToolClass.getState(data[3], 6, 2);
				selval[1] = ToolClass.getState(data[3], 4, 2); 
				selval[2] = ToolClass.getState(data[3], 0, 4); 
				selval[3] = ToolClass.getState(data[4], 4, 3); 
				selval[4] = ToolClass.getState(data[4], 2, 2); 
				selval[5] = ToolClass.getState(data[4], 0, 2); 
				selval[6] = ToolClass.getState(data[5], 7, 1); 
				selval[7] = ToolClass.getState(data[5], 6, 1); 
				selval[8] = ToolClass.getState(data[5], 4, 2); 
				selval[9] = ToolClass.getState(data[5], 2, 2); 
				selval[10] = ToolClass.getState(data[5], 0, 2);
				
				selval[11] = ToolClass.getState(data[6], 6, 1);
				selval[12] = ToolClass.getState(data[6], 5, 1);
				selval[13] = ToolClass.getState(data[6], 4, 1);
				selval[14] = ToolClass.getState(data[6], 3, 1);
				selval[15] = ToolClass.getState(data[6], 0, 3);
				selval[16] = ToolClass.getState(data[7], 6, 2);
				selval[17] = ToolClass.getState(data[7], 5, 1);
				selval[18] = ToolClass.getState(data[7], 4, 1);
				selval[19] = ToolClass.getState(data[7], 3, 1);
				selval[20] = ToolClass.getState(data[7], 2, 1);
				selval[21] = ToolClass.getState(data[7], 1, 1);
				selval[22] = ToolClass.getState(data[7], 0, 1);
				selval[23] = ToolClass.getState(data[8], 7, 1);
				selval[24] = ToolClass.getState(data[8], 6, 1);
				selval[25] = ToolClass.getState(data[8], 5, 1);
				selval[26] = ToolClass.getState(data[8], 4, 1);
				selval[27] = ToolClass.getState(data[8], 2, 2);
				selval[28] = ToolClass.getState(data[8], 0, 2);
				
				selval[29] = ToolClass.getState(data[9], 7, 1);
				selval[30] = ToolClass.getState(data[12], 2, 2);
				selval[31] = ToolClass.getState(data[12], 1, 1);
				selval[32] = ToolClass.getState(data[12], 0, 1);
				
				// Oil life is an unsigned big-endian 16-bit value: data[10]=0x01 and data[11]=0x2C
				// give 256+44=300.
				int temp = (data[10]&0xFF)*256 + (data[11]&0xFF);
				int sign = data[9]&0x02;
				int unit = data[9]&0x01;
				// Bit 0 of data[9] negates the value, and together with bit 1 it picks the suffix:
				// both bits clear give "300KM", only bit 1 gives 300 with the other suffix, only
				// bit 0 gives "-300KM", and both bits set give -300 with the other suffix.
				if(unit==0){
					if(sign==0){
						Oil_life_tv.setText(temp +"KM");
					}else{
						Oil_life_tv.setText(temp + "\u82f1\u91cc");
					}
				}else{
					if(sign==0x02){
						Oil_life_tv.setText(0-temp + "\u82f1\u91cc");
					}else{
						Oil_life_tv.setText(0-temp+"KM");
					}
				}
				
				break;
			}
		}

		
		/**
		 * Returns the instance stored in onCreate, or null when none has been created, so callers
		 * must check for null before calling RxData.
		 */
		public static XinPu_Honda_Set getInstance(){
			if(instance != null){
				return instance;
			}else{
				return null;
			}
		}
		
		@Override 
        protected void onDestroy() { 
	        super.onDestroy(); 
        } 
		
}

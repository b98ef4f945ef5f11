/*
 * Shows a list of vehicle settings grouped under section headers, lets the user pick a value for
 * each from a single-choice dialog, and sends the choice to the CAN bus through
 * ToolClass.sendDataToCan. Incoming frames arrive through the public initDataState, which decodes
 * bit fields into itemState so that the next dialog opens with the current value checked. The raw
 * frame is also passed on to XinpuZygShow when that screen exists. The row index is the shared
 * key: onePageData, itemArr, itemData0 and itemState line up by position, so adding a setting
 * means extending each of them in the same order.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XinpuZygCarset extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private Context mContext;
	/**
	 * Static handle to the live instance, set in onCreate and cleared in onDestroy; getInstance
	 * returns it, so callers get null when the screen is not open.
	 */
	public static XinpuZygCarset aXlCarset = null;
	private SharedPreferences mPreferences;
	
	private ListView lxListView = null;
	private Button returnBtn;
	private BaseAdapter adapter = null;
	/**
	 * Last raw frame string passed to initDataState; it stays null until the first frame arrives,
	 * and the row-34 dialog forwards it to XinpuZygShow.
	 */
	private String strDataG;
	
	/**
	 * Label resource for each row; its length sets the list size and the size of itemState, and
	 * each index matches itemArr, itemData0 and the decoding in initDataState.
	 */
	private int[] onePageData = {
			R.string.crv16_language_set,
			R.string.xinpu_zyg_unit_set,
			R.string.xinpu_zyg_lamp_close,
			R.string.xinpu_zyg_near_lamp,
			R.string.xinpu_zyg_lock_lamp,
			R.string.xinpu_zyg_day_lamp,
			R.string.xinpu_zyg_yugua_lamp,
			R.string.xinpu_zyg_xuanguang_lamp,
			R.string.xinpu_zyg_rear_view,
			R.string.xinpu_zyg_automatic_door,
			R.string.xinpu_zyg_leave_car,
			R.string.xinpu_zyg_lock_lamp,
			R.string.xinpu_zyg_first_key,
			R.string.xinpu_zyg_none_key,
			R.string.xinpu_zyg_door_alarm,
			R.string.xinpu_zyg_engine_lamp,
			R.string.xinpu_zyg_engine_power,
			R.string.xinpu_zyg_car_start,
			R.string.xinpu_zyg_parksense,
			R.string.xinpu_zyg_front_parksense,
			R.string.xinpu_zyg_rear_parksense,
			R.string.xinpu_zyg_parksense_fuzhu,
			R.string.xinpu_zyg_parkview_dynamic,
			R.string.xinpu_zyg_parkview_fixed,
			R.string.xinpu_zyg_ramp_auxiliary,
			R.string.xinpu_zyg_front_collision,
			R.string.xinpu_zyg_front_collision_automatic,
			R.string.xinpu_zyg_Lane_departure,
			R.string.xinpu_zyg_Lane_correct,
			R.string.xinpu_zyg_blind_alarm,
			R.string.xinpu_zyg_Rainfall_induced,
			R.string.xinpu_zyg_compass_deviation,
			R.string.xinpu_zyg_compass_Point,
			R.string.xinpu_zyg_compass_calibration,
			R.string.xinpu_zyg_brake_service,
			R.string.xinpu_zyg_auto_brake,
			R.string.xinpu_zyg_auto_spind_voice,
			R.string.xinpu_zyg_around_voice
	};
	/**
	 * Section header strings, shown by getView only above rows 0, 1, 2, 9, 15, 17, 18, 31, 34 and
	 * 36, in that order.
	 */
	private int[] onePageTitle = {
			R.string.arrizd5_language,
			R.string.xinpu_zyg_unit,
			R.string.xinpu_zyg_lamp,
			R.string.xinpu_zyg_door_lock,
			R.string.xinpu_zyg_engine_close,
			R.string.xinpu_zyg_auto_remote,
			R.string.xinpu_zyg_drive_security,
			R.string.xinpu_zyg_compass_set,
			R.string.xinpu_zyg_brake,
			R.string.xinpu_zyg_voice_set
	};
	/**
	 * Checked index for each row's dialog, filled by initDataState; a row that no frame has set
	 * stays 0, the first choice.
	 */
	private int[] itemState = new int[onePageData.length];
	
	/**
	 * Arrays only sized here get their localized strings in findView, while the ones with literals
	 * are ready at construction. Several rows share one array, for example itemChoice4 for every
	 * OFF/ON row.
	 */
	private String[] itemChoice = new String[2]; 
	private String[] itemChoice2 = new String[2];
	private String[] itemChoice3 = {"OFF","30s","60s","90s"};
	private String[] itemChoice4 = {"OFF","ON"};
	private String[] itemChoice5 = new String[2];
	private String[] itemChoice6 = {"OFF","45s","5min","10min"};
	private String[] itemChoice7 = new String[3];
	private String[] itemChoice8 = new String[2];
	private String[] itemChoice9 = new String[3];
	private String[] itemChoice10 = new String[2];
	private String[] itemChoice11 = new String[3];
	private String[] itemChoice12 = new String[3];
	private String[] itemChoice13 = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15"};
	private String[] itemChoice14 = new String[2];	
	private String[] itemChoice15 = {"OFF","1","2","3"};	
	private String[] itemChoice16 = new String[9];
	/**
	 * Choice list for each row, filled in findView in row order; showListDialog indexes it by
	 * position, so its order must match onePageData.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	
	/**
	 * Setting id for each row, which sendCmd puts in byte 3 of the outgoing frame.
	 */
	private byte[] itemData0 = {
	0x00, 0x01, 0x20, 0x21, 0x23, 0x24, 0x26, 0x27, 0x28, 0x30, 0x31, 0x32, 0x34, 0x36, 0x37, 0x40, 0x41, (byte) 0x90, (byte) 0xA0, (byte) 0xA1, (byte) 0xA2, (byte) 0xA3, (byte) 0xA4, (byte) 0xA5, (byte) 0xA6, (byte) 0xA7, (byte) 0xA8, (byte) 0xA9, (byte) 0xAA, (byte) 0xAB, (byte) 0xAC, (byte) 0xB0, 0x00, (byte) 0xB1, (byte) 0xC0, (byte) 0xC1, (byte) 0xD0, (byte) 0xD1
	};
					
	/**
	 * Value tables for rows whose sent value is not the dialog index: row 0 sends 1 or 10, rows 2,
	 * 3 and 15 send 0/30/60/90, and row 16 sends 0/3/20/40. getState2 and getState3 map received
	 * values back to the index.
	 */
	private int[] itemChoiceDa = {1,10};			
	private int[] itemChoice2Da = {0,30,60,90};		
	private int[] itemChoice3Da = {0,3,20,40};		
	
	private String[] itemText = new String[onePageData.length];
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private String[] binArr = null;
 	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord16_lx_carset);
		
		aXlCarset = this;
		mContext = this;
		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(mContext);
		// Separate builder with a light Holo theme for the list dialogs; it is reused, and each
		// showListDialog call resets the title and items before show().
		listDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT);
		findView();
		
		// Runs last in onCreate, so mContext is already set when sendCmd2 passes it to
		// ToolClass.sendDataToCan.
		sendCmd2(0x40, 0xff);
	}

	private void findView() {
		
		// The list is filled before the localized strings are written; it holds references to the
		// arrays, so strings written afterwards still show in the dialogs.
		itemArr.add(itemChoice);  
		itemArr.add(itemChoice2); 
		itemArr.add(itemChoice3); 
		itemArr.add(itemChoice3); 
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice5); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice3); 	
		itemArr.add(itemChoice6); 	
		itemArr.add(itemChoice7); 	  
		itemArr.add(itemChoice8); 
		itemArr.add(itemChoice9); 
		itemArr.add(itemChoice9); 
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice10); 
		itemArr.add(itemChoice4); 
		itemArr.add(itemChoice11); 
		itemArr.add(itemChoice9); 	
		itemArr.add(itemChoice12); 
		itemArr.add(itemChoice4); 	
		itemArr.add(itemChoice13); 	
		itemArr.add(itemChoice16); 
		itemArr.add(itemChoice4); 
		itemArr.add(itemChoice14); 
		itemArr.add(itemChoice4); 
		itemArr.add(itemChoice15); 
		itemArr.add(itemChoice4); 
		
		itemChoice[0] = getString(R.string.english);					
		itemChoice[1] = getString(R.string.chinese);						
									
		itemChoice2[0] = getString(R.string.xinpu_zyg_american);			
		itemChoice2[1] = getString(R.string.xinpu_zyg_metric);				
		
		itemChoice5[0] = getString(R.string.xinpu_zyg_all_door);				
		itemChoice5[1] = getString(R.string.xinpu_zyg_drive_door);			
		
		itemChoice7[0] = getString(R.string.xinpu_zyg_off);					
		itemChoice7[1] = getString(R.string.xinpu_zyg_on);					
		itemChoice7[2] = getString(R.string.xinpu_zyg_remote);				
		
		itemChoice8[0] = getString(R.string.xinpu_zyg_voice);				
		itemChoice8[1] = getString(R.string.xinpu_zyg_voice_view);			
		
		itemChoice9[0] = getString(R.string.ac_auto_low);					
		itemChoice9[1] = getString(R.string.ac_auto_mid);					
		itemChoice9[2] = getString(R.string.ac_auto_high);					
		
		itemChoice10[0] = getString(R.string.crv16_nearly);					
		itemChoice10[1] = getString(R.string.crv16_far);						
		
		itemChoice11[0] = getString(R.string.xinpu_zyg_early);				
		itemChoice11[1] = getString(R.string.ac_auto_mid);						
		itemChoice11[2] = getString(R.string.xinpu_zyg_later);				
	
		itemChoice12[0] = getString(R.string.off);						
		itemChoice12[1] = getString(R.string.xinpu_zyg_lamp);				
		itemChoice12[2] = getString(R.string.xinpu_zyg_lamp_alarm);			
		
		itemChoice14[0] = getString(R.string.no);			
		itemChoice14[1] = getString(R.string.yes);			
		
		itemChoice16[0] = getString(R.string.xinpu_zyg_north);				
		itemChoice16[1] = getString(R.string.xinpu_zyg_northeast);			
		itemChoice16[2] = getString(R.string.xinpu_zyg_east);				
		itemChoice16[3] = getString(R.string.xinpu_zyg_southeast);			
		itemChoice16[4] = getString(R.string.xinpu_zyg_south);				
		itemChoice16[5] = getString(R.string.xinpu_zyg_southwest);			
		itemChoice16[6] = getString(R.string.xinpu_zyg_west);				
		itemChoice16[7] = getString(R.string.xinpu_zyg_northwest);			
		itemChoice16[8] = getString(R.string.xinpu_zyg_no_signal);			
		
		returnBtn = (Button) findViewById(R.id.accord16_lx_return);				
		returnBtn.setOnClickListener(this);
		
		lxListView = (ListView) findViewById(R.id.accord16_lx_listView);		
		// The adapter reads only onePageData and onePageTitle, so the list can be bound before any
		// frame has arrived.
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
	}
	
	/**
	 * Builds row views, reusing recycled views through a ViewHolder; each row shows its label and
	 * a fixed icon, and the first row of each section also shows a header.
	 */
	class ListAdapter extends BaseAdapter {
		
		private LayoutInflater inflater = LayoutInflater.from(mContext);

		@Override
		public int getCount(){
			return onePageData.length;
		}  

		@Override
		public long getItemId(int position) {
			return position; 
		}
		/** get item*/                            
		@Override
		public Object getItem(int position) {
			return onePageData[position];
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) { 
			
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord16_lx_listitem, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.accord16_lx_title);
				holder.context = (TextView) convertView.findViewById(R.id.accord16_lx_content);
				holder.imageView = (ImageView) convertView.findViewById(R.id.accord16_lx_itemBtn);
				convertView.setTag(holder);
				
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Hidden first because a recycled view may come from a header row; only the
			// section-start positions below show it again.
			holder.title.setVisibility(View.GONE);
			
			holder.context.setText(onePageData[position]);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			
			// Maps each position to its header, for example position 9 shows onePageTitle[3] and
			// position 36 shows onePageTitle[9].
			if (position==0) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[0]));
			}else if (position==1) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[1]));
			}else if (position==2) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[2]));
			}else if (position==9) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[3]));
			}else if (position==15) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[4]));
			}else if (position==17) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[5]));
			}else if (position==18) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[6]));
			}else if (position==31) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[7]));
			}else if (position==34) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[8]));
			} else if(position==36) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[9]));
			}
			
			return convertView;
		}
		
		private class ViewHolder{
			TextView title;
			TextView context;
			ImageView imageView;
		}
	}
	
	/**
	 * Decodes one received frame string: byte 3 selects the group of settings the frame carries,
	 * and bytes 4 to 6 hold their fields, each written to the matching itemState slot. Nothing
	 * refreshes the list here; the values take effect when a row's dialog is next opened. Frames
	 * with any other group id leave itemState unchanged. Groups that read byte 6 need a frame of
	 * at least 7 bytes, or the array access throws.
	 */
	public void initDataState(String strData) {
		strDataG = strData;
		byte[] data = ToolClass.strToBytes(strData);

		int temp = data[3] & 0xff;
 		
		// Forwarded before decoding whenever XinpuZygShow.Object is set, so that screen sees every
		// frame, not only the groups decoded here.
		if (XinpuZygShow.Object != null) {
			XinpuZygShow.getInstance().RxData(strData);
		}
		
		// A low nibble of 1 checks choice 0 and any other value checks choice 1, matching the 1
		// and 10 that row 0 sends from itemChoiceDa.
		if (temp==0x00) {
			if((data[4] & 0x0F)==0x01){
				itemState[0] = 0;	
			}else{
				itemState[0] = 1; 
			}
		}else if(temp==0x01){
			itemState[1] = getState(data[4], 0, 1);
		}else if(temp==0x20){	
			// Bit 7 is masked off before the 30/60/90 lookup; in data[5] that bit belongs to row
			// 4, which is read just below.
			itemState[2] = getState2(data[4]&0x7f);
			itemState[3] = getState2(data[5]&0x7f);
			itemState[4] = getState(data[5], 7, 1);
			itemState[5] = getState(data[6], 0, 1);
			itemState[6] = getState(data[6], 2, 1);
			itemState[7] = getState(data[6], 3, 1);
			itemState[8] = getState(data[6], 4, 1);
		}else if(temp==0x30){	
			itemState[9] = getState(data[4], 0, 1);
			itemState[10] = getState(data[4], 1, 1);
			itemState[11] = getState(data[4], 2, 1);
			itemState[12] = getState(data[5], 0, 1);
			itemState[13] = getState(data[5], 2, 1);
			itemState[14] = getState(data[5], 3, 1);
		}else if(temp==0x40){	
			itemState[15] = getState2(data[4]&0xff);
			itemState[16] = getState3(data[5]&0xff);
		}else if(temp==0x90){	
			itemState[17] = getState(data[4], 0, 2);
		}else if(temp==0xA0){	 
			itemState[18] = getState(data[4], 0, 1);
			itemState[19] = getState(data[5], 0, 2);
			itemState[20] = getState(data[5], 2, 2);
			itemState[21] = getState(data[4], 1, 1);
			itemState[22] = getState(data[4], 2, 1);
			itemState[23] = getState(data[4], 3, 1);
			itemState[24] = getState(data[4], 4, 1);
			itemState[25] = getState(data[4], 5, 1);
			itemState[26] = getState(data[4], 6, 1);
			itemState[27] = getState(data[5], 4, 2);
			itemState[28] = getState(data[5], 6, 2);
			itemState[29] = getState(data[6], 0, 2);  
			itemState[30] = getState(data[6], 2, 1);
		}else if(temp==0xB0){	
			// A low nibble of 1 to 15 maps to index 0 to 14, the inverse of the which+1 sent for
			// row 31; a nibble of 0 gives -1, and the dialog then opens with no item checked.
			itemState[31] = (data[5] & 0x0f)-1;
			itemState[32] = data[4] & 0x0F;
			itemState[33] = getState(data[4], 4, 1);
		}else if(temp==0xC0){	
			// Row 34 always opens with the first choice checked, whatever the frame holds.
			itemState[34] = 0;
			itemState[35] = getState(data[4], 1, 1);
		}else if(temp==0xD0){	
			itemState[36] = getState(data[4], 0, 2);
			itemState[37] = getState(data[4], 2, 1);
		}
		
	}
	
	/**
	 * Inverse of itemChoice2Da: 30, 60 and 90 give 1, 2 and 3, and every other value, 0 included,
	 * gives 0.
	 */
	private int getState2(int value){
		int temp = 0; 
		if (value==30) {
			temp = 1;
		}else if (value==60) {
			temp = 2;
		}else if (value==90) {
			temp = 3;
		}
		return temp;
	}
	
	/**
	 * Inverse of itemChoice3Da: 3, 20 and 40 give 1, 2 and 3, and any other value gives 0.
	 */
	private int getState3(int value){
		int temp = 0; 
		if (value==3) {
			temp = 1;
		}else if (value==20) {
			temp = 2;
		}else if (value==40) {
			temp = 3;
		}
		return temp;
	}
	
	/**
	 * Extracts len bits starting at bit from by building a mask of those bits, ANDing it with data
	 * and shifting right. For example, data 0x36 with from 2 and len 2 gives mask 0x0C; 0x36 &
	 * 0x0C = 0x04, and shifting right by 2 gives 1. The byte is sign-extended to int, but the mask
	 * keeps only the requested bits, so bit 7 reads as 1, not as a negative value. A from outside
	 * 0..31 returns 0.
	 */
	private int getState(byte data,int from ,int len) {
		int temp = 0;
		int ret = 0;
		
		int end = from+len;
		if (from<0 || from>31) {
			return ret;
		}
		for (int i = from; i < end; i++) {
			temp |= 1<<i;
		}
		ret = (data & temp)>>from;
		
		return ret;
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.accord16_lx_return:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		showListDialog(position);
	}
	
	/**
	 * Opens a single-choice dialog for the row with its current itemState checked. Picking an item
	 * turns the index into the value to send for that row, sends it with the row's id from
	 * itemData0, and closes the dialog. Inside the listener, the dialog parameter shadows the
	 * field of the same name, so dismiss acts on the dialog being shown.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(onePageData[position]));
			listDialog.setSingleChoiceItems(itemArr.get(position),itemState[position], 
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							
							if (position==0) { 		
							
								sendCmd(itemData0[position],itemChoiceDa[which]);
							}else if (position==2 || position==3 || position==15) {
								sendCmd(itemData0[position],itemChoice2Da[which]);
							}else if (position==16) {		
								sendCmd(itemData0[position],itemChoice3Da[which]);
							}else if (position==31) {		
								// Row 31 is one-based on the wire: choice "1" at index 0 sends 1.
								sendCmd(itemData0[position],which+1);
							}else if (position==32) {		
								// compass point is display only, nothing is sent
							}else if (position==34) {		
								// For row 34, choosing index 1 also opens or updates XinpuZygShow
								// with the last received frame before the command is sent.
								if(which==1){
									if (XinpuZygShow.Object != null) {
										XinpuZygShow.getInstance().RxData(strDataG);
									}else {
										ToolClass.createActivity(mContext, XinpuZygShow.class, "test", strDataG);
									}
								}
								sendCmd(itemData0[position],which);
							}else{		
								// Every other row sends the dialog index itself.
								sendCmd(itemData0[position],which);
							}
							
							dialog.dismiss();
						}
					})
					.setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Builds the 10-byte frame for a setting change: three fixed leading bytes, the setting id,
	 * then the value truncated to one byte, so 0 to 255 pass unchanged; the remaining five bytes
	 * stay 0.
	 */
	private void sendCmd(byte pos,int sel){
	
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xc6;
		send[2] = (byte) 0x02;
		send[3] = pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);  

	}
	
	/**
	 * Uses the same 10-byte layout as sendCmd but different leading bytes; bytes 5 and 6 are
	 * written as 0, which a new array already holds.
	 */
	private void sendCmd2(int pos,int sel){
	
		byte[] send = new byte[10];
		send[0] = (byte) 0x06; 
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x04;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		send[5] = (byte) 0x00;
		send[6] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static XinpuZygCarset getInstance(){
		return aXlCarset;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static handle so that getInstance returns null once the screen is gone.
		if (aXlCarset != null){
			aXlCarset = null;
		}
	}
	
}

/*
 * Builds a vehicle settings screen of up to 75 list-choice rows. ToolClass.getPvCansetValue()
 * decides whether the first 42 rows or the last 33 are shown. onCreate loads each row's options
 * and restores saved choices, then broadcasts four requests whose second arguments (0x28, 0x24,
 * 0x27, 0x61) are the frame types that initData(byte[]) parses, and those frames refresh selval
 * and the two numeric read-outs. Tapping a row opens showListDialog with selval[pos] pre-checked;
 * the chosen index is turned into a command, sent through sendData for rows 0–41 or through
 * ToolClass broadcasts for rows 42–74. The row index is shared by selid, selstrid, itemArr and
 * selval, so those four must stay in the same order.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Focus_Set extends Activity implements View.OnClickListener{
	private Context mContext=null;
	/**
	 * Set in onCreate and returned by getInstance; no shown code clears it.
	 */
	private static Raise_Focus_Set raise_20_Escape_Set=null;
	/**
	 * Sub-command byte for rows 0–41 (42 entries). sendData writes cmd[pos] into the frame, and a
	 * 0x28 frame is matched back to its row by searching for data[3] here. Row 13 is 32 (0x20),
	 * the code also used by the ambient-light arrows; row 15 is 34 and row 40 is 113, the two rows
	 * whose values are re-mapped.
	 */
	private int[] cmd={0, 1, 2, 3, 4, 5, 6, 7,
			16, 17, 18, 19, 20,32, 33, 34, 35, 36, 37,
			48, 64,
			80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 96, 97, 98, 99, 100,
			112, 113, 114};
	/**
	 * Indexed by row minus 58: rows 58–62 use 0xA5, 0xA6, 0xA8, 0xAD, 0xAE, and rows 63–72
	 * (indices 5–14) all use 0xB0, told apart by cmd_start.
	 */
	private int[] cmd1={0xA5, 0xA6, 0xA8, 0xAD, 0xAE, 0xB0, 0xB0, 0xB0, 0xB0, 0xB0,
			0xB0, 0xB0, 0xB0, 0xB0,
			0xB0};
	/**
	 * One option array per row, filled in findView in row order; the length of each array bounds
	 * the index the dialog can return for that row.
	 */
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private AlertDialog.Builder listDialog=null;
	private SharedPreferences mPreferences=null;
	
	/**
	 * Current choice index per row, used as the pre-checked item in the dialog; filled from
	 * preferences by initData() and from status frames by initData(byte[]).
	 */
	private int[] selval=new int[75];
	/**
	 * Second argument for the 0xB0 rows: row 63 gets 0 and row 72 gets 9.
	 */
	private int[] cmd_start={0,1,2,3,4,5,6,7,8,9};
	
	/**
	 * Written only by initData(byte[]); the arrow buttons and row 74 parse these texts back to
	 * compute the next value to send.
	 */
	private TextView ambientLighttv,brightnesstv;
	
	/**
	 * Row views in row order; selid[i] opens the dialog for row i. raise_20_escape_set_76 is not
	 * in this list and gets no listener.
	 */
	private int[] selid={R.id.raise_20_escape_set_1,R.id.raise_20_escape_set_2,R.id.raise_20_escape_set_3,R.id.raise_20_escape_set_4,
			R.id.raise_20_escape_set_5,R.id.raise_20_escape_set_6,R.id.raise_20_escape_set_7,R.id.raise_20_escape_set_8,R.id.raise_20_escape_set_9,
			R.id.raise_20_escape_set_10,R.id.raise_20_escape_set_11,R.id.raise_20_escape_set_12,R.id.raise_20_escape_set_13,
			R.id.raise_20_escape_set_14,R.id.raise_20_escape_set_15,R.id.raise_20_escape_set_16,R.id.raise_20_escape_set_17,
			R.id.raise_20_escape_set_18,R.id.raise_20_escape_set_19,R.id.raise_20_escape_set_20,R.id.raise_20_escape_set_21,
			R.id.raise_20_escape_set_22,R.id.raise_20_escape_set_23,R.id.raise_20_escape_set_24,R.id.raise_20_escape_set_25,
			R.id.raise_20_escape_set_26,R.id.raise_20_escape_set_27,R.id.raise_20_escape_set_28,R.id.raise_20_escape_set_29,
			R.id.raise_20_escape_set_30,R.id.raise_20_escape_set_31,R.id.raise_20_escape_set_32,R.id.raise_20_escape_set_33,
			R.id.raise_20_escape_set_34,R.id.raise_20_escape_set_35,R.id.raise_20_escape_set_36,R.id.raise_20_escape_set_37,
			R.id.raise_20_escape_set_38,R.id.raise_20_escape_set_39,R.id.raise_20_escape_set_40,R.id.raise_20_escape_set_41,
			R.id.raise_20_escape_set_42,R.id.raise_20_escape_set_43,R.id.raise_20_escape_set_44,R.id.raise_20_escape_set_45,
			R.id.raise_20_escape_set_46,R.id.raise_20_escape_set_47,R.id.raise_20_escape_set_48,R.id.raise_20_escape_set_49,
			R.id.raise_20_escape_set_50,R.id.raise_20_escape_set_51,R.id.raise_20_escape_set_52,R.id.raise_20_escape_set_53,
			R.id.raise_20_escape_set_54,R.id.raise_20_escape_set_55,R.id.raise_20_escape_set_56,R.id.raise_20_escape_set_57,
			R.id.raise_20_escape_set_58,R.id.raise_20_escape_set_59,R.id.raise_20_escape_set_60,R.id.raise_20_escape_set_61,
			R.id.raise_20_escape_set_62,R.id.raise_20_escape_set_63,R.id.raise_20_escape_set_64,R.id.raise_20_escape_set_65,
			R.id.raise_20_escape_set_66,R.id.raise_20_escape_set_67,R.id.raise_20_escape_set_68,R.id.raise_20_escape_set_69,
			R.id.raise_20_escape_set_70,R.id.raise_20_escape_set_71,R.id.raise_20_escape_set_72,R.id.raise_20_escape_set_73,
			R.id.raise_20_escape_set_74,R.id.raise_20_escape_set_75};

	
	/**
	 * Dialog titles in row order; entries 42 onward come from the focus_car_set strings.
	 */
	private int[] selstrid={R.string.raise_20_escape_1,R.string.raise_20_escape_2,R.string.raise_20_escape_3,R.string.raise_20_escape_4,
			R.string.raise_20_escape_5,R.string.raise_20_escape_6,R.string.raise_20_escape_7,R.string.raise_20_escape_8,R.string.raise_20_escape_9,
			R.string.raise_20_escape_10,R.string.raise_20_escape_11,R.string.raise_20_escape_12,R.string.raise_20_escape_13,
			R.string.raise_20_escape_14,R.string.raise_20_escape_15,R.string.raise_20_escape_16,R.string.raise_20_escape_17,
			R.string.raise_20_escape_18,R.string.raise_20_escape_19,R.string.raise_20_escape_20,R.string.raise_20_escape_21,
			R.string.raise_20_escape_22,R.string.raise_20_escape_23,R.string.raise_20_escape_24,R.string.raise_20_escape_25,
			R.string.raise_20_escape_26,R.string.raise_20_escape_27,R.string.raise_20_escape_28,R.string.raise_20_escape_29,
			R.string.raise_20_escape_30,R.string.raise_20_escape_31,R.string.raise_20_escape_32,R.string.raise_20_escape_33,
			R.string.raise_20_escape_34,R.string.raise_20_escape_35,R.string.raise_20_escape_36,R.string.raise_20_escape_37,
			R.string.raise_20_escape_38,R.string.raise_20_escape_39,R.string.raise_20_escape_40,R.string.raise_20_escape_41,
			R.string.raise_20_escape_42,R.string.focus_car_set26,R.string.focus_car_set27,R.string.focus_car_set28,
			R.string.focus_car_set1,R.string.focus_car_set2,R.string.focus_car_set3,R.string.focus_car_set4,
			R.string.focus_car_set29,R.string.focus_car_set6,R.string.focus_car_set7,R.string.focus_car_set8,
			R.string.focus_car_set19,R.string.focus_car_set48,R.string.focus_car_set47,R.string.focus_car_set49,
			R.string.focus_car_set11,R.string.focus_car_set13,R.string.focus_car_set14,R.string.focus_car_set30,
			R.string.focus_car_set17,R.string.focus_car_set18,R.string.focus_car_set31,R.string.focus_car_set32,
			R.string.focus_car_set33,R.string.focus_car_set34,R.string.focus_car_set35,R.string.focus_car_set36,
			R.string.focus_car_set37,R.string.focus_car_set38,R.string.focus_car_set39,R.string.focus_car_set40,
			R.string.focus_car_set9,R.string.focus_car_set16};
	
	/**
	 * findView runs before the requests because initData(byte[]) writes to ambientLighttv and
	 * brightnesstv, which must already be bound when a reply is parsed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.raise_20_escape_set);
         mContext=this;
         // Published for getInstance before the requests below go out.
         raise_20_Escape_Set=this;
         mPreferences=this.getSharedPreferences("data", Activity.MODE_PRIVATE);
		 findView();
		 initData();
		 // Each request names one frame type handled by initData(byte[]): 0x28 carries one
		 // code/value pair, 0x24 packed fields, 0x27 row 57, and 0x61 row 74 plus brightness.
		 ToolClass.sendBroadcast(mContext, 0x90, 0x28, 0);
		 ToolClass.sendBroadcast(mContext, 0x90, 0x24, 0);
		 ToolClass.sendBroadcast(mContext, 0x90, 0x27, 0);
		 ToolClass.sendBroadcast(mContext, 0x90, 0x61, 0);
	 }
	 
	 /**
	  * Returns the most recently created instance, or null if onCreate has never run.
	  */
	 public static Raise_Focus_Set getInstance(){
		 if(raise_20_Escape_Set!=null){
			 return raise_20_Escape_Set;
			}
			else{
				return null;
			}
	 }
	/**
	 * Wires click handling, loads the per-row option arrays and the dialog builder, then hides the
	 * rows that do not apply to the current canset value.
	 */
	private void findView(){
		findViewById(R.id.escape_return).setOnClickListener(this);
		findViewById(R.id.leftbtn).setOnClickListener(this);
		findViewById(R.id.rightbtn).setOnClickListener(this);
		findViewById(R.id.brightnessleftbtn).setOnClickListener(this);
		findViewById(R.id.brightnessrightbtn).setOnClickListener(this);
		
		findViewById(R.id.seat_btn).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		ambientLighttv=(TextView) findViewById(R.id.ambientLighttv);
		brightnesstv=(TextView) findViewById(R.id.brightnesstv);
		// Must come after the listener loop, since setOnClickListener makes a view clickable again
		// and would undo an earlier call. Row 13 carries code 0x20, which the arrow buttons change
		// instead of a dialog.
		findViewById(R.id.raise_20_escape_set_14).setClickable(false);
		findViewById(R.id.raise_20_escape_set_76).setClickable(false);
		// Exactly 75 adds in row order, the last one chosen below; one missing or extra add shifts
		// every later row onto another row's options.
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_2));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_4));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_5));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_1));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_7));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_8));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_9));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_10));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_11));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_12));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_9));
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_3));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_13));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_14));		
		itemArr.add(getResources().getStringArray(R.array.raise_20_escape_list_15));		
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_14));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_15));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_15));	
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));	
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_3));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_4));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_5));	
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_16));	
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));	
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));	
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_17));				
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_3));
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
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_11));
		// Row 74's options depend on the canset value; 1005013 gets the light-colour array, any
		// other value list_11.
		if(ToolClass.getPvCansetValue()==1005013)
		{
			itemArr.add(getResources().getStringArray(R.array.focus_car_set_light_color));
		}else
		{
			itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_11));
		}
			
		// One builder serves every showListDialog call; each show() there creates a new dialog
		// from it.
		listDialog=new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
		// 1005022 and 1005024 keep rows 0–41 and hide rows 42–74; any other value does the reverse
		// and also hides the section titles and the row-14 container.
		if(ToolClass.getPvCansetValue()==1005022 || ToolClass.getPvCansetValue()==1005024){
			for (int i = 0; i <selid.length; i++) {
				if(i>41)findViewById(selid[i]).setVisibility(View.GONE);
			}
			findViewById(R.id.raise_20_escape_set_76ll).setVisibility(View.GONE);
		}
		else{
			for (int i = 0; i <selid.length; i++) {
				if(i<42)findViewById(selid[i]).setVisibility(View.GONE);
			}
			findViewById(R.id.raise_20_escape_set_14ll).setVisibility(View.GONE);
			findViewById(R.id.titletv1).setVisibility(View.GONE);
			findViewById(R.id.titletv2).setVisibility(View.GONE);
			findViewById(R.id.titletv3).setVisibility(View.GONE);

			findViewById(R.id.titletv4).setVisibility(View.GONE);

			findViewById(R.id.titletv5).setVisibility(View.GONE);
			findViewById(R.id.titletv6).setVisibility(View.GONE);
			findViewById(R.id.titletv7).setVisibility(View.GONE);
			findViewById(R.id.titletv8).setVisibility(View.GONE);
		}
	}
	/**
	 * Parses one status frame: data[1] is the frame type and data[3] onward carry values; other
	 * types change nothing. Type 0x24 reads up to data[8], so such frames must be at least nine
	 * bytes long.
	 */
	public void initData(byte[] data){
		if(data[1]==0x28){
			// Finds the row whose code equals data[3]; the first match wins, and a code not in cmd
			// changes no row.
			for (int i = 0; i < cmd.length; i++) {
				if(data[3]==(byte)cmd[i]){
					// Stored unsigned, so a raw 0xFF becomes 255 rather than -1.
					selval[i]=data[4]&0xff;
					// Row 15 reverses the dialog's mapping: raw 0x0a, 0x14 and 0x78 become indices
					// 1, 2 and 3; any other raw value, such as 0, is kept unchanged.
					if(i==15){
						switch (data[4]) {
						case 0x0a:
							selval[i]=1;
							break;
						case 0x14:
							selval[i]=2;
							break;
						case 0x78:
							selval[i]=3;
							break;
						default:
							break;
						}
					}
					// Row 40 reverses the dialog, which adds 1 to non-zero choices: raw 2 becomes
					// index 1 and raw 0 stays 0.
					if(i==40 &&data[4]!=0)
						selval[i]=selval[i]-1;
					break;
				}
			}
			// Code 0x20 also sets the ambient-light read-out to the unsigned value, on top of
			// updating row 13.
			if(data[3]==0x20)
				ambientLighttv.setText(""+(data[4]&0xff));
		}
		// Each row takes a field from one of data[5]–data[8] through ToolClass.getState. Rows 49,
		// 51, 57 and 60 are not touched here, and row 52 is always reset to 0.
		if(data[1]==0x24){
			selval[45]=ToolClass.getState(data[5], 0, 1);
			selval[46]=ToolClass.getState(data[5], 1, 1);
			selval[47]=ToolClass.getState(data[5], 2, 1);
			selval[48]=ToolClass.getState(data[5], 3, 1);
			selval[50]=ToolClass.getState(data[5], 7, 1);
			selval[52]=0;
			selval[53]=ToolClass.getState(data[8], 2, 1);
			selval[54]=ToolClass.getState(data[8], 4, 1);
			selval[55]=ToolClass.getState(data[7], 0, 1);
			selval[56]=ToolClass.getState(data[8], 5, 2);
			selval[58]=ToolClass.getState(data[8], 0, 1);
			selval[59]=ToolClass.getState(data[8], 1, 1);
			selval[61]=ToolClass.getState(data[5], 4, 1);
			selval[62]=ToolClass.getState(data[5], 6, 1);
			selval[63]=ToolClass.getState(data[6], 6, 2);
			selval[64]=ToolClass.getState(data[6], 5, 1);
			selval[65]=ToolClass.getState(data[6], 3, 2);
			selval[66]=ToolClass.getState(data[6], 2, 1);
			selval[67]=ToolClass.getState(data[6], 1, 1);
			selval[68]=ToolClass.getState(data[7], 6, 2);
			selval[69]=ToolClass.getState(data[7], 5, 1);
			selval[70]=ToolClass.getState(data[7], 4, 1);
			selval[71]=ToolClass.getState(data[6], 0, 1);
			selval[72]=ToolClass.getState(data[7], 2, 2);
		}
		if(data[1]==0x27){
			// map the raw value to its list index, skipping the unused codes
			int temp=data[3]&0xff;
			// For example raw 5 gives index 3, raw 14 gives 11, raw 20 gives 15, raw 27 gives 21,
			// and raw 31 reaches the last branch and gives 24.
			if(temp<=12){
				selval[57]=temp-2;
			}
			else{
				if(temp>12 && temp<=15){
					selval[57]=temp-3;
				}
				else{
					if(temp>=18 && temp<=23){
						selval[57]=temp-5;
					}
					else{
						if(temp>=25 && temp<31){
							selval[57]=temp-6;
						}
						else{
							selval[57]=temp-7;
						}
					}
				}
			}
		}
		// Row 74's index is lowered by 1 unless CanbusService.mCanbusUser is 1005013, mirroring
		// the +1 the brightness sends add; data[4] is the brightness read-out.
		if(data[1]==0x61){
			if(CanbusService.mCanbusUser==1005013)
			{
				selval[74]=ToolClass.getState(data[3],0,7);
			}else
			{
				selval[74]=ToolClass.getState(data[3],0,7)-1;
			}
			brightnesstv.setText(""+(data[4]&0xff));
		}
	}
	/**
	 * Restores from SharedPreferences the rows that no status frame reports. Rows 42, 43, 44, 49,
	 * 51 and 60 all read the single "host" key, so each shows the last value written there by any
	 * of rows 42, 43, 44, 46, 51 or 60; row 73 has its own key.
	 */
	public void initData(){
		
		selval[42]=ToolClass.readIntData("host",mPreferences);
		selval[43]=ToolClass.readIntData("host",mPreferences);
		selval[44]=ToolClass.readIntData("host",mPreferences);
		
		selval[49]=ToolClass.readIntData("host",mPreferences);
		selval[51]=ToolClass.readIntData("host",mPreferences);
		selval[60]=ToolClass.readIntData("host",mPreferences);		
		selval[73]=ToolClass.readIntData("focushost",mPreferences);

	}

	/**
	 * Routes the fixed buttons by id and sends their commands; any other id is matched against
	 * selid to open that row's dialog. No send here updates a read-out directly; the texts change
	 * only when a frame reaches initData(byte[]).
	 */
	@Override
	public void onClick(View v) {
		int id=v.getId();
		int num;
		switch (id) {
		case R.id.leftbtn:
			// The read-out must hold a decimal integer. Sends the shown value minus 1; at 0
			// nothing is sent, and the right button stops at 100, so sent values stay within
			// 0–100.
			if(ambientLighttv.getText().toString()!=null){
				num=Integer.parseInt(ambientLighttv.getText().toString());
				if(num>0){
					ToolClass.sendBroadcast(mContext,0xc9,0x20,num-1);
				}
			}
			break;
		case R.id.rightbtn:
			if(ambientLighttv.getText().toString()!=null){
				num=Integer.parseInt(ambientLighttv.getText().toString());
				if(num<100){
					ToolClass.sendBroadcast(mContext,0xc9,0x20,num+1);
				}
				}
			break;
		case R.id.escape_return:
			this.finish();
			break;
		case R.id.seat_btn:
			ToolClass.startActivity(mContext, Raise_Focus_Seat.class);
			break;
		// Brightness steps by 5 and goes out with the saved row-74 choice as the second argument,
		// plus 1 unless the canbus user is 1005013. For example, a shown 50 with saved choice 2
		// sends 45 with 3.
		case R.id.brightnessleftbtn:
			if(brightnesstv.getText().toString()!=null){
				num=Integer.parseInt(brightnesstv.getText().toString());
				if(num>0){
					num=num-5;
					int brightnesshost=ToolClass.readIntData("brightnesshost", mPreferences);
					if(CanbusService.mCanbusUser!=1005013)
					{
						brightnesshost++;
					}
					ToolClass.sendBroadcast(mContext,0xC5,brightnesshost,num);
				}
			}
			break;
		// Mirrors the left button, adding 5 while the shown value is below 100.
		case R.id.brightnessrightbtn:
			if(brightnesstv.getText().toString()!=null){
				num=Integer.parseInt(brightnesstv.getText().toString());
				if(num<100){
					num=num+5;
					int brightnesshost=ToolClass.readIntData("brightnesshost", mPreferences);
					if(CanbusService.mCanbusUser!=1005013)
					{
						brightnesshost++;
					}
					ToolClass.sendBroadcast(mContext,0xC5,brightnesshost,num);
				}
				}
			break;
		default:
			// The loop index is the row position shared by selstrid, itemArr and selval.
			for (int i = 0; i < selid.length; i++) {
				if(id==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
					}
			}
			break;
		}
	}
	
	
	
	 /**
	  * Shows row pos's options with selval[pos] checked and converts the tapped index into that
	  * row's command. Only rows 42, 43, 44, 46, 51, 60, 73 and 74 update selval here; any other
	  * row keeps its old checked item until a status frame changes it.
	  */
	 private void showListDialog(final int pos,String title) {
		 
	      if(listDialog!=null){
	    	  
	    	  listDialog.setTitle(title);
	    	  
	    	  listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos],new DialogInterface.OnClickListener() {

	               public void onClick(DialogInterface dialog, int which) {
	            	   
	            	   if(pos<42){
	            		   if(pos!=14){
		            		   // Row 15 sends 0x0a, 0x14 or 0x78 for choices 1–3 and 0 for choice
		            		   // 0; row 40 sends choice+1 for non-zero choices, so choice 1
		            		   // becomes 2. initData(byte[]) undoes both mappings.
		            		   if(pos==15){
		            			   switch (which) {
								case 1:which=0x0a;break;
								case 2:which=0x14;break;
								case 3:which=0x78;break;
								default:break;
							}
		            		   }
		            		   else if(pos==40&&which!=0)
		            		   {
		            			   which=which+1;
		            		   }
	            		   }
	            		   sendData(pos, which);
	            	   }
	            	   else{
	            		   // Rows 42–44 share sub-code 0xa2: row 42 sends the choice unchanged,
	            		   // row 43 sends 0 or 2, and row 44 sends 0 or 4.
	            		   if(pos==42){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa2,which,0);
	            			   selval[pos]=which;
				 			   ToolClass.writeIntData("host", which,mPreferences);
	            		   }
	            		   else if(pos==43){
	            			   if(which==0)
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa2,0,0);
	            			   else
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa2,2,0);
	            			   
	            			   selval[pos]=which;
				 			   ToolClass.writeIntData("host", which,mPreferences);
	            		   }
	            		   else if(pos==44){
	            			   if(which==0)
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa2,0,0);
	            			   else
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa2,4,0);
	            			   
	            			   selval[pos]=which;
				 			   ToolClass.writeIntData("host", which,mPreferences);
	            		   }
	            		   else if(pos==45){
	            			   if(which==0)
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,2,0);
	            			   else
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,1,0);
	            		   }
	            		   else if(pos==46){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+3,0);
	            			   selval[pos]=which;
				 			   ToolClass.writeIntData("host", which,mPreferences);
	            		   }
	            		   else if(pos==47){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+5,0);
	            		   }
	            		   else if(pos==48){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+7,0);
	            		   }
	            		   else if(pos==49){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+9,0);
	            		   }
	            		   else if(pos==50){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+14,0);
	            		   }
	            		   else if(pos==51){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+16,0);
	            			   selval[pos]=which;
				 			   ToolClass.writeIntData("host", which,mPreferences);
	            		   }
	            		   else if(pos==52){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+18,0);
	            		   }
	            		   else if(pos==53){
	            			   if(which==0){
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,20,0);
	            			   }
	            			   else ToolClass.sendBroadcast3(mContext,0xc6,0xa3,19,0);
	            		   }
	            		   else if(pos==54){
	            			   if(which==0){
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,22,0);
	            			   }
	            			   else ToolClass.sendBroadcast3(mContext,0xc6,0xa3,21,0);
	            		   }
	            		   else if(pos==55){
	            			   if(which==0){
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,24,0);
	            			   }
	            			   else ToolClass.sendBroadcast3(mContext,0xc6,0xa3,23,0);
	            		   }
	            		   else if(pos==56){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,0xa3,which+25,0);
	            		   }
	            		   else if(pos==57){
	            			   // Reverse of the 0x27 mapping in initData(byte[]): choices 0–10
	            			   // send 2–12, 11–12 send 14–15, 13–18 send 18–23, 19–23 send 25–29,
	            			   // and any higher choice sends 31.
	            			   if(which<=10){
	            				   ToolClass.sendBroadcast3(mContext,0xc6,0xa4,which+2,0);
	            			   }
	            			   else
	            			   {
								   if(which>10&&which<=12){
									   ToolClass.sendBroadcast3(mContext,0xc6,0xa4,which+3,0);
								   }
								   else
								   {
									   if(which>=13&&which<=18){
										   ToolClass.sendBroadcast3(mContext,0xc6,0xa4,which+5,0);
									   }
									   else
									   {
										   if(which>=19&&which<=23){
											   ToolClass.sendBroadcast3(mContext,0xc6,0xa4,which+6,0);
										   }
										   else ToolClass.sendBroadcast3(mContext,0xc6,0xa4,31,0);
									   }
									   
								   }
	            			   }
	            		   }
	            		   else if(pos>=58&&pos<63){
	            			   ToolClass.sendBroadcast3(mContext,0xc6,cmd1[pos-58],which,0);
	            			   if(pos==60){
	            				   selval[pos]=which;
	            				   ToolClass.writeIntData("host", which,mPreferences);
	            			   }
	            		   }
	            		   else if(pos==73){
	            			   selval[pos]=which;
	            			   ToolClass.writeIntData("focushost", which, mPreferences);
	            			   SharedPreferences.Editor Ed=mPreferences.edit();
							Ed.putInt("riase_focus_flag",which);  
							Ed.commit();
	            		   }
	            		   else if(pos==74){
	            			   // Row 74 resends the current brightness read-out with the new
	            			   // choice, adding 1 unless the canset value is 1005013; the read-out
	            			   // must parse as an integer.
	            			   if(ToolClass.getPvCansetValue()==1005013)
	            				{
	            				   if(brightnesstv.getText().toString()!=null){
		        						int num1=Integer.parseInt(brightnesstv.getText().toString());
		        						ToolClass.sendBroadcast(mContext,0xC5,which,num1);
	        						}
	            				}
	            				else
	            				{
	            					if(brightnesstv.getText().toString()!=null){
	        							int num1=Integer.parseInt(brightnesstv.getText().toString());
	        							ToolClass.sendBroadcast(mContext,0xC5,which+1,num1);
            							}
	            				}
	            			   selval[pos]=which;
	            			   ToolClass.writeIntData("brightnesshost", which, mPreferences);
	            		   }
	            		   else{
			            		 ToolClass.sendBroadcast3(mContext,0xc6,cmd1[pos-58],cmd_start[pos-63],which);
			            	 } 
	            	   }
					  // Closes the dialog after any choice; Cancel closes it too, since its
					  // listener is null.
					  dialog.dismiss();
	               }
	       }).setNegativeButton(getResources().getString(R.string.cancle),null).show();
	      }
	}
	
	/**
	 * Builds a 10-byte frame for rows 0–41 and hands it to ToolClass.sendDataToCan: bytes 0x04,
	 * 0xc9, 0x02, then the row's cmd code and the choice, with bytes 5–9 left zero. The choice is
	 * narrowed to one byte, and mapped values such as 0x78 fit in it.
	 */
	private void sendData(int pos,int which){
		byte send[]  = new byte[10];
		send[0]=0x04;
		send[1]=(byte)0xc9;
		send[2]=0x02;
		send[3]=(byte)cmd[pos];
		send[4]=(byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}	
		/**
		 * Only defers to the framework; raise_20_Escape_Set still refers to this activity
		 * afterwards.
		 */
		@Override
		protected void onDestroy() {
			super.onDestroy();
	
		}
	
}

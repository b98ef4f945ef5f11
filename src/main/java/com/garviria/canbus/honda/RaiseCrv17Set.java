/*
 * Shows a scrolling list of vehicle body settings and exchanges them with the CAN bus through
 * ToolClass. Each row index selects a label in onePageData, a choice list in itemArr and a checked
 * choice in itemState. For rows 0 to 44, the tables itemData0, itemDataState, itemDataFrom and
 * itemDataLen give the command code and the bit field that holds the row's value. Tapping a row
 * opens a single-choice dialog. The pick is either sent as a frame through sendCmd or kept in
 * SharedPreferences. initDataState(String) decodes a state string into itemState, so the next
 * dialog opens on the reported choice.
 */
package com.garviria.canbus.honda;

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
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

//本田车身设置
public class RaiseCrv17Set extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	private Context mContext;
	private ListView lxListView = null;
	private PopupDialog popupDialog;
	private Button returnBtn;
	private Button honda_tpms;
	private SharedPreferences mSharedPreferences = null;
	private int back_status;
	private int right_video_sel;
	/**
	 * Static handle to the running screen: set in onCreate and cleared in onDestroy, so
	 * getInstance returns null before creation and after destruction.
	 */
	public static RaiseCrv17Set crv17Set=null;
	//可调节的一级目录
	private int onePageData[] = {
			R.string.crv16_distance_b,  
			R.string.crv16_distance_a, 
			R.string.crv16_outer_time,  
			R.string.crv16_auto_lamp, 
			R.string.crv16_front_lamp, 
			R.string.crv16_iner_lamp,
			R.string.crv16_control_lock, 
			R.string.xinpu_zyx_ycjs_set, 
			R.string.crv16_auto_lock, 
			R.string.xinpu_zyg_leave_car,
			R.string.xinpu_zyg_automatic_door, 
			R.string.crv16_control_door_voice,
			R.string.crv16_control_start,
			R.string.hiworld_zyx_door_unlock,
			R.string.crv16_control_door_lamp, 
			R.string.crv16_auto__iner_lamp,
			R.string.crv16_alarm_voice,  
			R.string.crv16_saving_model, 
			R.string.crv16_new_message,
			R.string.hiworld_zyx_distance_unit,
			R.string.crv16_Tachometer_show,  
			R.string.crv16_leave_lock,  
			R.string.crv16_wiper_lamp, 
			R.string.crv16_voice_alarm,
			R.string.crv16_engine_saving, 
			R.string.crv16_acc_door, 
			R.string.crv16_suspended_lkas,
			R.string.crv16_front_dangerous, 
			R.string.crv16_Lane_departure,  
			R.string.crv16_reset_mian,
			R.string.crv16_Default_All,
			R.string.honda_right_video,			
		    R.string.honda_temp_set,
		    R.string.honda_tachometer_set,
		    R.string.honda_Language_set,		  
		    R.string.honda_Icon_set1,		    
		    R.string.honda_Icon_set2,		    
		    R.string.honda_Icon_set3,		    
		    R.string.honda_Icon_set4,
		    R.string.honda_Icon_set5,		    
		    R.string.honda_Icon_set6,		    
		    R.string.honda_Icon_set7,
			R.string.Crv_17_set1,
			R.string.Crv_17_set2,
			R.string.Crv_17_set3,
			R.string.honda_set_crv_3
			};
	/**
	 * Command code sent by sendCmd for each row, with rows 0 to 44 at the same index as
	 * onePageData; row 45 has no entry and is handled only locally.
	 */
	private int itemData0[]={
			0x03,0x02,0x00,0x06,0x05,0x04,0x0A,0x09,0x0B,0x08,
			0x07,0x0D,0x18,0x19,0x1A,0x1B,0x12,0x13,0x14,0x15,
			0x16,0x17,0x1C,0x1E,0x1D,0x20,0x21,0x1F,0x22,0x0E,
			0x0F,0x00,0x11,0x23,0x55,0xF0,0xF1,0xF2,0xF3,0xF4,
			0xF5,0xF6,0x24,0x25,0x26
			};
	private int itemChoice2Da[] = {
			0x00,30,60,90
			};
	/**
	 * For each row, the index of the decoded state byte that holds its value; paired with
	 * itemDataFrom and itemDataLen in getState.
	 */
	private int itemDataState[] = {
			3,3,3,4,4,4,5,5,5,5,
			5,6,6,6,6,6,7,7,7,7,
			7,7,7,8,8,8,8,8,8,0,
			0,0,0,9,0,0,0,0,0,0,
			0,0,9,9,9
			};
	/**
	 * Lowest bit of the row's field inside its state byte.
	 */
	private int itemDataFrom[] = {
			6,4,0,4,2,0,7,6,4,2,
			0,6,5,4,3,0,6,5,4,3,
			2,1,0,7,6,5,4,2,0,0,
			0,0,0,7,0,0,0,0,0,0,
			0,0,5,4,3
		};
	/**
	 * Width in bits of the row's field; a width of 0 makes getState return 0, so those rows stay
	 * at 0 unless set elsewhere.
	 */
	private int itemDataLen[] = {
			2,2,4,2,2,2,1,1,2,2,
			2,1,1,1,1,3,1,1,1,1,
			1,1,1,1,1,1,1,2,2,0,
			0,0,0,1,0,0,0,0,0,0,
			0,0,2,1,1
		};
	/**
	 * Currently checked choice per row, used as the preselected item when the dialog opens;
	 * indexes must stay valid for the matching itemArr entry.
	 */
	private int itemState[] = new int[onePageData.length];
	/**
	 * Section headings that ListAdapter shows above six specific rows.
	 */
	private int onePageTitle[] = {
			R.string.xinpu_zyx_km_set,
			R.string.crv16_distance_lamp_set,
			R.string.crv16_door_lock_set,
			R.string.crv16_unlock_set,
			R.string.crv16_cheshen_set,
			R.string.crv16_drive_fuzhu_set
			};
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private BaseAdapter adapter;
	/**
	 * Choice lists in row order, filled by findView; its size and order must match onePageData, or
	 * dialogs show the wrong options.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private String itemChoice1[] = { "-3","-2", "-1","0", "1","2","3" };
	/**
	 * Left empty here and filled in findView, because getString needs the activity's resources,
	 * which are only usable once onCreate runs.
	 */
	private String itemChoice2[] = new String[3];
	private String itemChoice3[] = { "15 sec","30 sec","60 sec"};
	private String itemChoice4[] = {"0 sec","15 sec","30 sec","60 sec"};

	private String itemChoice5[] = new String[5];
	private String itemChoice6[] = new String[3];
	private String itemChoice7[] = new String[4];
	private String itemChoice8[] = new String[2];
	private String itemChoice9[] = new String[2];
	private String itemChoice10[] = new String[3];
	private String itemChoice11[] = {"km/h km","mph miles"};
	private String itemChoice12[] = new String[2];
	private String itemChoice13[] = {"30 sec","60 sec","90 sec"};
	private String itemChoice14[] = new String[2];
	private String itemChoice15[] = new String[3];
	private String itemChoice16[] = new String[3];
	@SuppressWarnings("unused")
	private String str[] = new String[onePageData.length];
	@SuppressWarnings("unused")
	private String binArr[] = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord16_lx_carset);
		mContext = this;
		crv17Set=this;
		adapter = new ListAdapter();	
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext, 3);
		findView();
		// Sends a 0x90-type frame at start-up, before any state has been decoded.
		sendCmd2(0x32,0);		
		mSharedPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		String val1 = ToolClass.readData("right_video", mSharedPreferences);
		// Only the exact stored string "1" selects 1; any other value selects 0.
		if (val1.equals("1"))
			right_video_sel = 1;
		else
			right_video_sel = 0;
		// Row 31 has a zero-width field in the tables, so its state comes only from this
		// preference.
		itemState[31] = right_video_sel;
		initDataState();
	}
	private void findView() {
		itemChoice2[0] = getString(R.string.crv16_refuel_link);
		itemChoice2[1] = getString(R.string.crv16_close_link);
		itemChoice2[2] = getString(R.string.crv16_manual);
		
		itemChoice5[0] = getString(R.string.crv16_mini);
		itemChoice5[1] = getString(R.string.crv16_lower);
		itemChoice5[2] = getString(R.string.ac_auto_mid);
		itemChoice5[3] = getString(R.string.crv16_higher);
		itemChoice5[4] = getString(R.string.crv16_highest);
		
		itemChoice6[0] = getString(R.string.speed);
		itemChoice6[1] = getString(R.string.raise_civic16_P);
		itemChoice6[2] = getString(R.string.esc_off);
		
		itemChoice7[0] = getString(R.string.raise_civic16_drive_open);
		itemChoice7[1] = getString(R.string.raise_civic16_P_shift);
		itemChoice7[2] = getString(R.string.raise_civic16_ignite_off);
		itemChoice7[3] = getString(R.string.esc_off);
		
		itemChoice8[0] = getString(R.string.xinpu_zyg_drive_door);
		itemChoice8[1] = getString(R.string.xinpu_zyg_all_door);
		
		itemChoice12[0] = getString(R.string.xinpu_zyg_all_door);
		itemChoice12[1] = getString(R.string.xinpu_zyg_drive_door);
		
		itemChoice9[0] = getString(R.string.off);
		itemChoice9[1] = getString(R.string.on);
		
		itemChoice10[0] = getString(R.string.ac_auto_high);
		itemChoice10[1] = getString(R.string.ac_auto_mid);
		itemChoice10[2] = getString(R.string.ac_auto_low);
		
		itemChoice14[0] = getString(R.string.ac_auto_low);
		itemChoice14[1] = getString(R.string.ac_auto_high);
		
		itemChoice15[0] = getString(R.string.crv16_far);
		itemChoice15[1] = getString(R.string.ac_auto_mid);
		itemChoice15[2] = getString(R.string.crv16_nearly);
		
		itemChoice16[0] = getString(R.string.ac_auto_mid);
		itemChoice16[1] = getString(R.string.crv16_wide);
		itemChoice16[2] = getString(R.string.crv16_warning);
		// Each add appends the choice list for the next row, starting at row 0; rows that share a
		// list reuse the same array instance.
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice8);
		itemArr.add(itemChoice13);
		itemArr.add(itemChoice7);
		itemArr.add(itemChoice6);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice12);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice10);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice11);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice14);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice9);
		itemArr.add(itemChoice15);
		itemArr.add(itemChoice16);	
		// Rows 29 onward take their choices from string-array resources instead of the local
		// arrays.
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_26));
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
		itemArr.add(itemChoice9);
		itemArr.add(getResources().getStringArray(R.array.axela_list_17));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_18));
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));
		itemArr.add(getResources().getStringArray(R.array.axela_list_19));
		itemArr.add(getResources().getStringArray(R.array.axela_list_20));
		itemArr.add(getResources().getStringArray(R.array.axela_list_21));
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_3));	
		returnBtn = (Button) findViewById(R.id.accord16_lx_return);
		returnBtn.setOnClickListener(this);
		lxListView = (ListView) findViewById(R.id.accord16_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
		popupDialog = new PopupDialog(this);	
	}

	/**
	 * Does nothing on null; otherwise the decoded bytes must reach at least index 9, since both
	 * the table lookups and the fixed fields below read da[9].
	 */
	public void initDataState(String strData) {
		if( strData != null) {
			byte da[] = ToolClass.strToBytes(strData);
			// Stops before the last row, 45, which has no table entries and keeps its preference
			// value.
			for (int i = 0; i < onePageData.length - 1; i++) {
				itemState[i] = getState( da[itemDataState[i]], itemDataFrom[i], itemDataLen[i]);
			}
			// Restores row 31 after the loop set it to 0 from its zero-width field.
			itemState[31] = right_video_sel;
			// Overrides the table value: a low nibble of 5 gives 5 - 2 = 3, which checks "0" in
			// the seven-item list "-3" to "3".
			itemState[2] = (da[3] & 0x0F) - 2;;
			// Widens the table's 2-bit field to bits 4 to 6, giving 0 to 7.
			itemState[3] = (da[4] & 0x70) >> 4;
			// Widens the table's single bit 6 to bits 6 and 7.
			itemState[16] = (da[7] & 0xC0) >> 6;
			// These four assignments give the same results as the table entries for rows 33, 42,
			// 43 and 44.
			itemState[33] = (da[9] & 0x80) >> 7;
			itemState[42] = (da[9] & 0x60) >> 5;
			itemState[43] = (da[9] & 0x10) >> 4;
			itemState[44] = (da[9] & 0x08) >> 3;
		}
	}	
	private void initDataState() {
		// Row 45 lives only in preferences, so it is loaded here and not from CAN state.
		int val1 = ToolClass.readIntData("hondapeptide", mSharedPreferences);
		itemState[45] = val1;
	}
	//从字节中取出状态位
	private int getState(byte da, int from, int len) {
		int temp = 0;
		int ret = 0;
		int t = from + len;
		// When from is outside this range the result is 0.
		if( from >= 0 && from <= 41)
		{
			for (int i = from; i < t; i++) {
				temp |= 1 << i;
			}
			ret = (da & temp) >> from;
		}
		return ret;
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.accord16_lx_return:
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position is the row index for all the parallel tables.
		showListDialog(position);
		}

	private void showListDialog(final int position) {
		// The single builder is reused, so every call replaces its title, items and listener
		// before showing a new dialog.
		if (listDialog != null) {
			listDialog.setTitle(getString(onePageData[position]));
			// Preselects itemState[position]; the checked choice changes only through the
			// preference rows below or a later initDataState(String).
			listDialog.setSingleChoiceItems(
					itemArr.get(position),
					itemState[position],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							// Rows 29, 30 and 32 act as one-shot actions: a command is sent only
							// when the second choice is picked, always with value 0.
							if( position != 29 && position != 30 && position != 32)
							{								
								if( position == 31)
								{
									// Row 31 is stored locally as "0" or "1" and sends nothing on
									// the bus.
									right_video_sel = which;
									itemState[position] = which;
									if( which == 0)
									{
										ToolClass.writeData("right_video", "0", mSharedPreferences);
									}
									else
									{
										ToolClass.writeData("right_video", "1", mSharedPreferences);
									}
								}
								else if(position == 45)
								{
									// Row 45 is written both through ToolClass.writeIntData and
									// directly through a SharedPreferences editor under the same
									// key.
									itemState[position] = which;
									ToolClass.writeIntData("hondapeptide",which, mSharedPreferences);
									SharedPreferences.Editor editor = mSharedPreferences.edit();
									editor.putInt("hondapeptide", which);
									editor.commit();
									dialog.dismiss();
								}
								else
								{
									// Sends the row's command with the picked index; itemState is
									// left unchanged here and is updated only when new state is
									// decoded.
									sendCmd(itemData0[position], which);
								}
							}
							else if(which == 1)
							{
								// Choosing the first option on an action row sends nothing and
								// only closes the dialog.
								sendCmd(itemData0[position],0);
							}
							// Closes the dialog after every pick, including rows that sent
							// nothing.
							dialog.dismiss();
							}
							
					})
					.setNegativeButton(getString(R.string.cancle),null).show();
		}
	}
	
	/**
	 * Gives one list row per onePageData entry; rows show only the label and an icon, not the
	 * current value.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater = LayoutInflater.from(mContext);

		@Override
		public int getCount() {
			return onePageData.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return onePageData[position];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord16_lx_listitem,
						null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView
						.findViewById(R.id.accord16_lx_title);
				holder.context = (TextView) convertView
						.findViewById(R.id.accord16_lx_content);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.accord16_lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Views are recycled, so the heading is hidden first and shown again only on the six
			// rows that start a section.
			holder.title.setVisibility(View.GONE);
			holder.context.setText(onePageData[position]);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			// Matches by label resource instead of position, so headings follow their rows if
			// onePageData is reordered.
			if (onePageData[position] == R.string.crv16_distance_b) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[0]));
			} else if (onePageData[position] == R.string.crv16_auto_lamp) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[1]));
			} else if (onePageData[position] == R.string.crv16_control_lock) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[2]));
			} else if (onePageData[position] == R.string.crv16_control_door_voice) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[3]));
			} else if (onePageData[position] == R.string.crv16_alarm_voice) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[4]));
			} else if (onePageData[position] == R.string.crv16_voice_alarm) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[5]));
			}
			return convertView;
		}

		private class ViewHolder {
			TextView title;
			TextView context;
			ImageView imageView;
		}
	}
	private void sendCmd(int pos,int sel)
	{
		// Builds a 10-byte frame [4, 0xC6, 2, command, value, 0...]; for example, row 0 with
		// choice 1 sends 0x03 as the command and 1 as the value.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xC6;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}	
	private void sendCmd2(int pos,int sel)
	{
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x90;
		send[2] = 2;
		send[3] = (byte) pos;
		// Byte 4 is always 0 here, whatever sel is passed.
		send[4] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}	
	/**
	 * Returns the live instance or null, with no creation on demand.
	 */
	public static RaiseCrv17Set getInstance(){
		return crv17Set;
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Clears the static reference so it does not keep the destroyed activity reachable.
		if(crv17Set != null){
			crv17Set=null;
		}
	}
}

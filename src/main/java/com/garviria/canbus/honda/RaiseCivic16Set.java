/*
 * Shows a list of 43 vehicle setting rows. Each row opens a single-choice dialog, and the pick is
 * either sent to the CAN bus as a 0xC6 frame or saved in shared preferences. Parallel arrays
 * indexed by row position link each row's label, choice list, bit location in the status data and
 * the item id sent back. onCreate sends a 0x90 request frame. A status string passed to
 * initDataState is unpacked into itemState, which sets the checked entry when a dialog next opens.
 * aXlCarset holds the live activity between onCreate and onDestroy.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

/**
 * The activity is its own click listener for both the return button and the list rows.
 */
public class RaiseCivic16Set extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive;
	 * getInstance returns it.
	 */
	public static RaiseCivic16Set aXlCarset=null;
	private Context mContext;
	private Button returnBtn;
	private ListView lxListView=null;
	private BaseAdapter adapter;
	private int[] onePageData;
	private int[] onePageTitle;
	/**
	 * Per-row tables indexed like onePageData. itemState holds the current choice index.
	 * itemDataState, itemDataFrom and itemDataLen give the status byte index, lowest bit and bit
	 * count. itemData0 is the item id sent in the 0xC6 frame.
	 */
	private int[] itemState,itemDataState,itemDataFrom,itemDataLen,itemData0;
	/**
	 * One choice list per row, added in row order by findView, so itemArr.get(position) matches
	 * onePageData[position].
	 */
	private ArrayList<String[]> itemArr;
	private String[] itemChoice1,itemChoice2,itemChoice3,itemChoice4,itemChoice5,itemChoice6,
	itemChoice7,itemChoice8,itemChoice9,itemChoice10,itemChoice11,itemChoice12,itemChoice13,itemChoice14,
	itemChoice15,itemChoice16;
	private int[] itemChoice2Da;
	private AlertDialog.Builder dialog,listDialog;
	private SharedPreferences mPreferences;
	private int back_status,right_video_sel;
	private String[] binArr;
	
	private String[] itemStr;
	public RaiseCivic16Set() {
		// Row labels; a row's index here is its list position and its index into every other
		// per-row array. Rows 29 to 42 have no bit field in the status data.
		onePageData=new int[]{
				R.string.crv16_distance_b, //0
				R.string.crv16_distance_a, //1
				R.string.crv16_outer_time, //2
				
				R.string.crv16_auto_lamp, //3
				R.string.crv16_front_lamp,//4
				R.string.crv16_iner_lamp, //5
				
				R.string.crv16_control_lock, //6
				R.string.xinpu_zyx_ycjs_set,  //7
				R.string.crv16_auto_lock, //8
				R.string.xinpu_zyg_leave_car,//9
				R.string.xinpu_zyg_automatic_door, //10
				R.string.crv16_control_door_voice, //11
				
				R.string.crv16_control_start, //12
				R.string.hiworld_zyx_door_unlock, //13
				R.string.crv16_control_door_lamp, //14
				R.string.crv16_auto__iner_lamp, //15
				
				R.string.crv16_alarm_voice, // 16
				R.string.crv16_saving_model, //17
				R.string.crv16_new_message, //18
				R.string.hiworld_zyx_distance_unit, //19
				R.string.crv16_Tachometer_show,   //20
				R.string.crv16_leave_lock, //21
				R.string.crv16_wiper_lamp, //22
				
				R.string.crv16_voice_alarm, //23
				R.string.crv16_engine_saving, //24
				R.string.crv16_acc_door, //25
				R.string.crv16_suspended_lkas, //26
				R.string.crv16_front_dangerous, //27
				
				R.string.crv16_Lane_departure, //28
				R.string.crv16_reset_mian, // 29
				R.string.crv16_Default_All, //30
				R.string.honda_right_video,//31
				R.string.honda_temp_set,//32
				R.string.honda_tachometer_set,//33
				R.string.honda_Language_set,//34
				R.string.honda_Icon_set1,//35
				R.string.honda_Icon_set2,//36
				R.string.honda_Icon_set3,//37
				R.string.honda_Icon_set4,//38
				R.string.honda_Icon_set5,//39
				R.string.honda_Icon_set6,//40
				R.string.honda_Icon_set7,//41
				R.string.honda_set_crv_3,//42
				
		};
		// Status byte index for rows 0 to 41. Each entry is the index into the decoded byte array
		// whose bits hold that row's value; 0 for rows with no field.
		itemDataState=new int[]{
				3,3,3,
				4,4,4,
				5,5,5,5,5,
				6,6,6,6,6,
				7,7,7,7,7,7,7,
				8,8,8,8,8,8,
				0,0,0,0,9,0,0,0,0,0,0,0,0
				};
		// Lowest bit of each row's field. For example, row 0 reads from bit 6 of data[3].
		itemDataFrom=new int[]{
				6,4,0,
				4,2,0,
				7,6,4,2,0,
				6,5,4,3,0,
				6,5,4,3,2,1,0,
				7,6,5,4,2,0,
				0,0,0,0,7,0,0,0,0,0,0,0,0
				};
		// Field width in bits. A width of 0 makes getState build an empty mask, so rows 29 to 32
		// and 34 to 41 always read 0.
		itemDataLen=new int[]{
				2,2,4,
				2,2,2,
				1,1,2,2,2,
				1,1,1,1,3,
				1,1,1,1,1,1,1,
				1,1,1,1,2,2,
				0,0,0,0,1,0,0,0,0,0,0,0,0
				};
		// Item id written as byte 3 of the 0xC6 frame for each row. Values up to 246 still fit
		// once cast to a byte. There are only 42 entries, so row 42 must never reach sendCmd.
		itemData0=new int[]{
				3,2,0,
				6,5,4,
				10,9,11,8,7,
				13,24,25,26,27,
				18,19,20,21,22,23,28,
				30,29,32,33,31,34,
				14,15,0,17,35,85,240,241,242,243,244,245,246
				};
		
		// Section headers that ListAdapter shows above rows 0, 3, 6, 11, 16 and 23, in that order.
		onePageTitle=new int[]{
				R.string.xinpu_zyx_km_set,
				R.string.crv16_distance_lamp_set,
				R.string.crv16_door_lock_set,
				R.string.crv16_unlock_set,
				R.string.crv16_cheshen_set,
				R.string.crv16_drive_fuzhu_set
		};
		
		// Sized from onePageData, so it has one slot per row including row 42, which the status
		// loop never fills.
		itemState=new int[onePageData.length];
		itemArr=new ArrayList<String[]>();
		itemChoice1=new String[]{"-3","-2","-1","0","1","2","3"};
		// Arrays built empty here are filled with localized text in findView, because resources
		// can only be read once the activity has a Context.
		itemChoice2=new String[3];
		itemChoice3=new String[]{"15 sec","30 sec","60 sec"};
		itemChoice4=new String[]{"0 sec","15 sec","30 sec","60 sec"};
		itemChoice5=new String[5];
		itemChoice6=new String[3];
		itemChoice7=new String[4];
		itemChoice8=new String[2];
		itemChoice9=new String[2];
		itemChoice10=new String[3];
		itemChoice11=new String[]{"km/h km","mph miles"};
		itemChoice12=new String[2];
		itemChoice13=new String[]{"30 sec","60 sec","90 sec"};
		itemChoice14=new String[2];
		itemChoice15=new String[3];
		itemChoice16=new String[3];
		itemChoice2Da=new int[]{0,30,60,90};
		
		itemStr = new String[onePageData.length];
		dialog=null;
		listDialog=null;
		binArr=null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord16_lx_carset);
		// Publishes this instance before the request frame goes out, so getInstance already
		// returns it while the reply is pending.
		aXlCarset=this;
		mContext=this;
		// The adapter and builders must exist before findView, which attaches the adapter, and
		// before any row click uses listDialog.
		adapter=new ListAdapter();
		dialog=new AlertDialog.Builder(mContext);
		listDialog=new AlertDialog.Builder(mContext,3);
		findView();
		// Sends the 0x90 frame with item 0x32 through sendCmd2; it needs mContext, which is set
		// just above.
		sendCmd2(0x32, 0);
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		// Reads the stored "right_video" value: "1" selects entry 1 for row 31, and any other
		// value selects entry 0.
		if (ToolClass.readData("right_video",mPreferences).equals("1")) {// 倒车视频
			right_video_sel = 1;
		} else {
			right_video_sel = 0;
		}
		// Row 31 mirrors the stored preference, not a CAN reply; initDataState sets it again after
		// its loop.
		itemState[31]=right_video_sel;
	}
			
	/**
	 * Fills the localized choice arrays, then adds exactly 43 lists to itemArr in row order;
	 * adding, removing or reordering one shifts every later row's choices.
	 */
	private void findView() {
		itemChoice2[0]=getString(R.string.crv16_refuel_link);
		itemChoice2[1]=getString(R.string.crv16_close_link);
		itemChoice2[2]=getString(R.string.crv16_manual);
		
		itemChoice5[0]=getString(R.string.crv16_mini);
		itemChoice5[1]=getString(R.string.crv16_lower);
		itemChoice5[2]=getString(R.string.ac_auto_mid);
		itemChoice5[3]=getString(R.string.crv16_higher);
		itemChoice5[4]=getString(R.string.crv16_highest);
		
		itemChoice6[0]=getString(R.string.speed);
		itemChoice6[1]=getString(R.string.raise_civic16_P);
		itemChoice6[2]=getString(R.string.esc_off);
		
		itemChoice7[0]=getString(R.string.raise_civic16_drive_open);
		itemChoice7[1]=getString(R.string.raise_civic16_P_shift);
		itemChoice7[2]=getString(R.string.raise_civic16_ignite_off);
		itemChoice7[3]=getString(R.string.esc_off);
		
		itemChoice8[0]=getString(R.string.xinpu_zyg_drive_door);
		itemChoice8[1]=getString(R.string.xinpu_zyg_all_door);
		itemChoice12[0]=getString(R.string.xinpu_zyg_all_door);
		itemChoice12[1]=getString(R.string.xinpu_zyg_drive_door);
		itemChoice9[0]=getString(R.string.off);
		itemChoice9[1]=getString(R.string.on);
		itemChoice10[0]=getString(R.string.ac_auto_high);
		itemChoice10[1]=getString(R.string.ac_auto_mid);
		itemChoice10[2]=getString(R.string.ac_auto_low);
		
		itemChoice14[0]=getString(R.string.ac_auto_low);
		itemChoice14[1]=getString(R.string.ac_auto_high);
		
		itemChoice15[0]=getString(R.string.crv16_far);
		itemChoice15[1]=getString(R.string.ac_auto_mid);
		itemChoice15[2]=getString(R.string.crv16_nearly);
		itemChoice16[0]=getString(R.string.ac_auto_mid);
		itemChoice16[1]=getString(R.string.crv16_wide);
		itemChoice16[2]=getString(R.string.crv16_warning);
		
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
		// Rows 29 to 31 and later rows take their choices from string-array resources rather than
		// the arrays built above.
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
		itemArr.add(getResources().getStringArray(R.array.honda_set_crv_list_3));		
		
		
		
		// Views are bound last, once itemArr is complete, because clicks read itemArr by position.
		returnBtn=(Button)findViewById(R.id.accord16_lx_return);
		returnBtn.setOnClickListener(this);
		lxListView=(ListView)findViewById(R.id.accord16_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
	}
	
	/**
	 * Decodes the status string with ToolClass.strToBytes and refreshes itemState; a null string
	 * leaves every state unchanged. It does not redraw the list, because rows only show labels.
	 */
	public void initDataState(String strData){
		if (strData!=null) {
			byte[] data=ToolClass.strToBytes(strData);
			// Stops before the last row, so row 42 keeps its value. Every other row reads
			// data[itemDataState[i]], which needs at least 10 bytes because row 33 reads data[9].
			for (int i = 0; i < onePageData.length-1; i++) {
				itemState[i]=getState(data[itemDataState[i]],itemDataFrom[i],itemDataLen[i]);
			}		
			// Rows 31 and later have a width of 0, so the loop sets row 31 to 0; it is restored
			// from the preference choice here.
			itemState[31]=right_video_sel;
			// Row 2 reuses its low nibble but subtracts 2 from it. A nibble of 5 gives 3, the
			// fourth entry of the "-3" to "3" list.
			itemState[2]=(data[3]&0x0f)-2;
			// Replaces row 3's two-bit read at bit 6 with three bits at bits 4 to 6. Byte 0x35
			// gives (0x30)>>4 = 3.
			itemState[3]=(data[4]&0x70)>>4;
			// Replaces row 16's one-bit read with two bits. A byte of 0x80 gives 2 instead of 1.
			itemState[16]=(data[7]&0xc0)>>6;
			// Reads the same bit as the loop did for row 33, the top bit of data[9].
			itemState[33]=(data[9]&0x80)>>7;
		}
	}
	
	/**
	 * Builds a mask of len ones starting at bit from, then masks and shifts the byte. For example,
	 * from 6 and len 2 give mask 0xC0, so byte 0x80 returns 2.
	 */
	private int getState(byte data,int from, int len){
		int temp,ret,end;
		ret=0;
		temp=0;
		end=from+len;
		// A from value outside 0 to 41 returns 0 without reading the byte.
		if (from>=0 && from<=41) {
			for (int i = from; i < end; i++) {
				temp|=1<<i;
			}
			// The byte is sign-extended to an int, but the mask keeps only the requested bits, so
			// the result is never negative.
			ret=(data&temp)>>from;
		}
		return ret;
	}
	
	@Override
	public void onClick(View v) {
		int n=v.getId();
		switch (n) {
		case R.id.accord16_lx_return://点击“返回”按键退出窗口
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		showListDialog(position);
	}
	
	/**
	 * Opens the row's choice list with the current itemState entry pre-checked. The outcome
	 * depends on the row: a CAN command, a preference write, or nothing.
	 */
	private void showListDialog(final int position) {
		if (listDialog!=null) {
			listDialog.setTitle(getString(onePageData[position]));
			// itemState is changed here only for rows 31 and 42. Other rows keep their old state
			// until initDataState runs again.
			listDialog.setSingleChoiceItems(itemArr.get(position), itemState[position], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Rows 29, 30 and 32 act only when entry 1 is picked, and then send the row's
					// item id with selection 0. Picking entry 0 just closes the dialog.
					if (position==29 || position==30 || position==32) {
						if (which==1) {
							sendCmd(itemData0[position], 0);
						}
					} else if (position == 31) {
						// This updates the field, itemState[31] and the preference.
						right_video_sel = which;
						itemState[position]=which;
						if (which==0) {
							ToolClass.writeData("right_video", "0", mPreferences);// 0 关闭倒车视频代码
						} else {
							ToolClass.writeData("right_video", "1",mPreferences);// 1 打开倒车视频代码
						}
					}else if (position==42) {
						Log.e("TAG", "position=="+position);
						itemState[position]=which;
						ToolClass.writeIntData("hondapeptide", which, mPreferences);
						SharedPreferences.Editor editor = mPreferences.edit();
				        editor.putInt("hondapeptide", which);
				        editor.commit();
					} else {
						// All other rows send the picked list index unchanged as the selection
						// byte.
						sendCmd(itemData0[position], which);
					}
					// This is the dialog passed to the listener, which hides the field of the same
					// name, so the visible dialog closes after any pick.
					dialog.dismiss();
				}
			}).setNegativeButton(
					"取消", null).show();
		}
		
	}
	
	
	/**
	 * Builds the 10-byte 0xC6 frame: byte 0 is 4, byte 2 is 2, byte 3 is the item id, byte 4 is
	 * the selection, and the rest are zero. ToolClass.sendDataToCan sends it.
	 */
	private void sendCmd(int pos,int sel){
		byte[] send={
				4,
				(byte) 0xc6,//命令类型
				2,
				(byte) pos,
				(byte) sel,
				0,0,0,0,0
				};
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Same layout as sendCmd with type 0x90. The sel argument is ignored and byte 4 is always 0.
	 */
	private void sendCmd2(int pos,int sel){
		byte[] send={
				4,
				(byte) 0x90,//命令类型
				2,
				(byte) pos,
				0x00,
				0,0,0,0,0
				};
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Row count comes from onePageData, so a row added there needs a matching entry in itemArr and
	 * in the per-row tables used by clicks and initDataState.
	 */
	private class ListAdapter extends BaseAdapter{
		private LayoutInflater inflater;
		public ListAdapter(){
			inflater=LayoutInflater.from(mContext);
		}
		@Override
		public int getCount() {
			return onePageData.length;
		}
		@Override
		public Object getItem(int position) {
			return onePageData[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses recycled row views through the ViewHolder stored as the view tag.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if (convertView==null) {
				convertView=inflater.inflate(R.layout.accord16_lx_listitem, null);
				holder=new ViewHolder();
				holder.title=(TextView)convertView.findViewById(R.id.accord16_lx_title);
				holder.context=(TextView)convertView.findViewById(R.id.accord16_lx_content);
				holder.imageView=(ImageView)convertView.findViewById(
						R.id.accord16_lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder=(ViewHolder) convertView.getTag();
			}
			// The header is hidden first because a recycled view may still show the header from
			// the row it last displayed.
			holder.title.setVisibility(View.GONE);
			holder.context.setText(onePageData[position]);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);	
			// Matches on the label resource rather than the position, so a header moves with its
			// label if rows are reordered.
			if (onePageData[position]==R.string.crv16_distance_b) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[0]));
			} else if (onePageData[position]==R.string.crv16_auto_lamp) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[1]));
			} else if (onePageData[position]==R.string.crv16_control_lock) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[2]));
			} else if (onePageData[position]==R.string.crv16_control_door_voice) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[3]));
			} else if (onePageData[position]==R.string.crv16_alarm_voice) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[4]));
			} else if (onePageData[position]==R.string.crv16_voice_alarm) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[5]));
			}
				
			return convertView;
		}
		
		private class ViewHolder{
			TextView title,context;
			ImageView imageView;
		}
	}//end adapter
	
	/**
	 * Returns null before onCreate and after onDestroy, so callers must check for null before
	 * using the result.
	 */
	public static RaiseCivic16Set getInstance(){
		return aXlCarset;
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the finished activity is no longer reachable through
        // getInstance.
        if (aXlCarset!=null) {
			aXlCarset=null;
		}       
    }
}

/*
 * Shows a page of vehicle settings and exchanges them with the CAN side through ToolClass. On
 * creation it broadcasts one status request per setting group, and the replies passed to
 * initDataState fill selval with each setting's current choice. Tapping a setting button opens a
 * single-choice list whose items come from itemArr and whose checked row comes from selval, and
 * picking a row sends a write frame built by one of the updateData methods, chosen by the button's
 * index. Index i in selid, selstrid, itemArr, selval and cmd refers to the same setting, so these
 * arrays must be edited together.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the page buttons and for the confirm dialog's OK and Cancel
 * buttons, and onClick tells them apart by view id.
 */
public class Raise_18Angkway_Set extends Activity implements View.OnClickListener {
	/**
	 * Static reference returned by getInstance; it stays null until onCreate runs and then holds
	 * the most recently created instance.
	 */
	private static Raise_18Angkway_Set bagoodjguanzhi = null;
	private Context							mContext = null;
	/**
	 * Preferences file "GM", holding the choices for indices 56 ("host") and 58 ("host1"), which
	 * no branch of initDataState fills.
	 */
	private SharedPreferences				sharedPreferences;
    /**
     * Confirmation dialog for restoring factory settings; dialogText is its message view.
     */
    private Dialog						mDialog;
	private TextView						dialogText;
	private static final String CHANGAN = "CHANGAN_TYPR";

	/**
	 * View ids of the setting buttons; an id's position in this array is the setting index used by
	 * every other per-setting array and by the branches in showListDialog.
	 */
	private int[]						selid = {
			R.id.raise_lock_2,R.id.raise_lock_3,R.id.raise_lock_4,R.id.raise_lock_5,R.id.raise_lock_6,R.id.raise_lock_7,
			R.id.raise_lock_8,R.id.raise_lock_9,R.id.raise_lock_10,R.id.raise_lock_11,R.id.raise_lock_12,R.id.raise_lock_13,
			R.id.raise_lock_14,R.id.raise_lock_15,R.id.raise_lock_16,R.id.raise_lock_17,R.id.raise_lock_18,R.id.raise_lock_19,
			R.id.raise_lock_20,R.id.raise_lock_21,R.id.raise_lock_22,R.id.raise_lock_23,R.id.raise_lock_24,R.id.raise_lock_25,
			R.id.raise_lock_26,R.id.raise_lock_27,R.id.raise_lock_28,R.id.raise_lock_29,R.id.raise_lock_30,R.id.raise_lock_31,
			R.id.raise_lock_32,R.id.raise_lock_33,R.id.raise_lock_34,R.id.raise_lock_35,R.id.raise_lock_36,R.id.raise_lock_37,
			R.id.raise_lock_38,R.id.raise_lock_39,R.id.raise_lock_40,R.id.raise_lock_41,R.id.raise_lock_42,R.id.raise_lock_43,
			R.id.raise_lock_44,R.id.raise_lock_45,R.id.raise_lock_46,R.id.raise_lock_47,R.id.raise_lock_48,R.id.raise_lock_49,
			R.id.raise_lock_50,R.id.raise_lock_51,R.id.raise_lock_52,R.id.raise_lock_53,R.id.raise_lock_54,R.id.raise_lock_55,
			R.id.raise_lock_56,R.id.raise_lock_57,R.id.raise_lock_58,R.id.raise_lock_59,R.id.raise_lock_60
		};
		/**
		 * Filled in findView in the same order as selid.
		 */
		private Button[]					mButton = new Button[selid.length];
		/**
		 * Dialog titles, one per selid entry. The resource names are not in numeric order, so the
		 * position in this list, not the name, decides which title goes with which button.
		 */
		private int[]						selstrid =
			{
				R.string.mg_rt_light_2,R.string.mg_rt_light_4,R.string.mg_rt_light_3,R.string.mg_rt_light_5,R.string.mg_rt_light_6,
				R.string.mg_rt_light_9,R.string.mg_rt_light_7,R.string.mg_rt_light_8,R.string.mg_rt_light_14,R.string.mg_rt_light_15,
				R.string.mg_rt_light_16,R.string.mg_rt_light_17,R.string.mg_rt_light_18,R.string.mg_rt_light_19,R.string.mg_rt_light_20,
				R.string.mg_rt_light_21,R.string.mg_rt_light_22,R.string.mg_rt_light_23,R.string.mg_rt_light_24,R.string.mg_rt_light_25,
				R.string.mg_rt_light_54,R.string.mg_rt_light_26,R.string.mg_rt_light_27,R.string.mg_rt_light_28,R.string.mg_rt_light_29,
				R.string.mg_rt_light_33,R.string.mg_rt_light_34,R.string.mg_rt_light_35,R.string.mg_rt_light_36, R.string.mg_rt_light_37,
				R.string.mg_rt_light_38,R.string.mg_rt_light_42,R.string.mg_rt_light_43,R.string.mg_rt_light_44,R.string.mg_rt_light_45,
				R.string.mg_rt_light_46,R.string.mg_rt_light_47,R.string.mg_rt_light_48,R.string.mg_rt_light_49,R.string.mg_rt_light_50,
				R.string.mg_rt_light_61,R.string.mg_rt_light_62,R.string.mg_rt_light_30,R.string.mg_rt_light_31,R.string.mg_rt_light_32,
				R.string.mg_rt_light_51,R.string.mg_rt_light_52,R.string.mg_rt_light_55,R.string.mg_rt_light_56,R.string.mg_rt_light_39,
				R.string.mg_rt_light_40,R.string.mg_rt_light_41,R.string.mg_rt_light_10,R.string.mg_rt_light_11,R.string.mg_rt_light_12,
				R.string.mg_rt_light_13,R.string.mg_rt_light_93,R.string.mg_rt_light_95,R.string.mg_rt_light_96
			};
	/**
	 * Current choice per setting index, used as the checked row of the list dialog. initDataState
	 * writes indices 0 to 55 and 57 from status frames, while 56 and 58 come from preferences.
	 */
	private int[]						selval = new int[60];
	/**
	 * Address byte sent in send[3] by updateData82 and updateData83, indexed by setting position.
	 * Addresses repeat, for example 0 at positions 0 and 8, because 0 to 7 go out under command
	 * 0x82 and most later positions under 0x83. Positions 20, 47, 48 and 58 take other paths, so
	 * their entries are not sent.
	 */
	private int[]						cmd =
	{
			0,1,2,3,4,8,5,6,0,1,2,3,4,5,6,7,8,9,10,11,0,12,13,14,15,22,
			23,24,25,26,27,84,85,86,87,88,89,90,91,92,16,17,19,20,21,93,94,0,0,81,82,
			83,65,66,67,68,129,32
	};
	/**
	 * Choice lists per setting index, filled in findView; the list at index i is shown for button
	 * selid[i].
	 */
	private ArrayList<String[]>			itemArr = new ArrayList<String[]>();

	/**
	 * Reused builder: each showListDialog call overwrites its title and items, then show() creates
	 * a new dialog from it.
	 */
	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18angkway_set);
		mContext = this;
		bagoodjguanzhi = Raise_18Angkway_Set.this;
		sharedPreferences = mContext.getSharedPreferences("GM", Context.MODE_PRIVATE);
		findView();
		// Requests the state of each setting group. The last byte is the frame id that
		// initDataState matches in data[1], and each id here has a branch there. Until a reply
		// reaches initDataState, the selval entries stay 0, so the first row shows as checked.
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x05);
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x06);
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x07);
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x0a);
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x0c);
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x0d);
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x43);
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x44);
		// Loads the two choices that are kept only in preferences; it needs sharedPreferences to
		// be opened first.
		initData();	
	}

	/**
	 * Returns the instance stored in onCreate, or null if no instance has been created yet.
	 */
	public static Raise_18Angkway_Set getInstance()
	{
		if(bagoodjguanzhi != null)
		   	 return bagoodjguanzhi;
		return null;
	}	

	private void findView()
	{
	    // SelectDialog supplies a dialog containing dialog_text, dialog_ok and dialog_cancel, and
	    // both of its buttons report to this activity's onClick.
	    mDialog = SelectDialog.createDialog(mContext);
	    dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
	    mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
	    mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		// raise_lock_1 is not in selid, so it never opens a list dialog; onClick treats it as the
		// reset button.
		findViewById(R.id.raise_lock_1).setOnClickListener(this);
		for(int i=0;i<selid.length;i++)
		{
			mButton[i] = (Button)findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
	
		// The order of these add calls is the index order: the nth add pairs with selid[n],
		// selstrid[n] and selval[n]. Inserting or removing one entry shifts every later setting.
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list5));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list6));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));  //门锁解锁模式
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list7));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list10));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1)); //遥控门窗模式3
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1)); //遥控门窗模式4
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list11));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1)); //车门钥匙开锁模式
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1)); //钥匙闭锁模式
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list12));  //钥匙开锁
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list4));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));

		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list13)); //自动车内灯
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list14));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list15));
		
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list17));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list15));
		
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list18));
		
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list19)); //尾门自动回车
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list33));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list34));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));

		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list20));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list22));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list23));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list16));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list35));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list8));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list9));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list37));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list38));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list)); //关灯自动邻车道警灯
		
		listDialog = new AlertDialog.Builder(Raise_18Angkway_Set.this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v)
	{
		int n = v.getId();
		switch(n)
		{
			case R.id.mggs_return:
			   finish();
			break;

			case R.id.raise_lock_1:
			   dialogText.setText(getString(R.string.recover_setting));
			   mDialog.show();
			break;
			
			// Sends the restore command: address 0x80 with value 1 under command 0x83. Cancel only
			// closes the dialog and sends nothing.
			case R.id.dialog_ok:
				updateData(1);//恢复出厂设置
				mDialog.dismiss();
			break;
	
			case R.id.dialog_cancel:
			    mDialog.dismiss();
			break;

			// Any other id is looked up in selid, and its position becomes the setting index. An
			// id not found there does nothing.
			default:
			for(int i=0;i<selid.length;i++)
			{
				if(n == selid[i])
				{
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos,String title)
	{
		if(listDialog != null)
		{
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					Log.e("TAG", "pos == " + pos);

					// Routes by setting index: 20, 47 and 48 have their own command bytes (0x84,
					// 0x87, 0x88) with one data byte, 0 to 7 and 52 to 55 use 0x82, 58 is only
					// saved, and every other index uses 0x83. Except for 56 and 58, selval is not
					// changed here, so the checked row changes only after initDataState receives a
					// new status frame.
					if (pos == 20) {
						updateDatald(which);//设置驾驶员模式
					} else if (pos == 47) {
						updateDatayy(which);//设置语言切换
					} else if (pos == 48) {
						updateDatajsy(which);//设置教练员模式功能
					} else if ((pos >= 0 && pos <= 7) || (pos >= 52 && pos <= 55)) {
						updateData82(pos, which);
					} else if (pos == 58) {
						selval[pos] = which;
						ToolClass.writeIntData("host1", which, sharedPreferences);
					} else {
						updateData83(pos, which);
						// Index 56 is sent and also saved, because no status frame reports it;
						// initData reloads it the next time the activity is created.
						if (pos == 56) {
							selval[pos] = which;
							ToolClass.writeIntData("host", which, sharedPreferences);
						}
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle),null).show();
		}
	}
	
	private void initData()
	{
		selval[56] = ToolClass.readIntData("host",sharedPreferences);
		selval[58] = ToolClass.readIntData("host1", sharedPreferences);
	}
	
	/**
	 * Frame layout shared by the updateData methods: send[0] counts the filled bytes after it,
	 * send[1] is the command, send[2] counts the data bytes, and address and value follow. The
	 * rest of the ten-byte buffer stays 0. Here sel = 1 gives 04 83 02 80 01.
	 */
	private void updateData(int sel)
	{
		byte []send = new byte [10];
		send[0] = 0x04;
		send[1] = (byte)0x83;   //0x83  0x82
		send[2] = 0x02;
		send[3] = (byte)0x80;
		send[4] = (byte)sel;   //0:取消  1：确定
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Same layout as updateData83, but under command 0x82. For example pos 5 and sel 1 give cmd[5]
	 * = 8, so the frame is 04 82 02 08 01.
	 */
	private void updateData82(int pos,int sel)
	{
		byte []send = new byte [10];
		send[0] = 0x04;
		send[1] = (byte)0x82;   //0x83  0x82
		send[2] = 0x02;
		send[3] = (byte)cmd[pos];  //设置地址
		send[4] = (byte)sel;  //设置值
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * For example pos 56 and sel 2: cmd[56] = 129 is cast to byte 0x81, which gives 04 83 02 81
	 * 02.
	 */
	private void updateData83(int pos,int sel)
	{
		byte []send = new byte [10];
		send[0] = 0x04;
		send[1] = (byte)0x83;   //0x83  0x82
		send[2] = 0x02;
		send[3] = (byte)cmd[pos];  //设置地址
		send[4] = (byte)sel;  //设置值
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * One-data-byte variant: count 3, command 0x84, length 1, then the value. The parameter is the
	 * chosen row, not a setting position.
	 */
	private void updateDatald(int pos)
	{
		byte []send = new byte [10];
		send[0] = 0x03;
		send[1] = (byte)0x84; 
		send[2] = 0x01;
		send[3] = (byte)pos;  //设置值
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Same layout as updateDatald, under command 0x87.
	 */
	private void updateDatayy(int pos)
	{
		byte []send = new byte [10];
		send[0] = 0x03;
		send[1] = (byte)0x87; 
		send[2] = 0x01;
		send[3] = (byte)pos;  //设置值
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Same layout as updateDatald, under command 0x88.
	 */
	private void updateDatajsy(int pos)
	{
		byte []send = new byte [10];
		send[0] = 0x03;
		send[1] = (byte)0x88; 
		send[2] = 0x01;
		send[3] = (byte)pos;  //设置值
		ToolClass.sendDataToCan(this, send);
	}
	
	
	
	/**
	 * Decodes one status frame into selval. data[1] is the frame id and data[2] the payload
	 * length, and a branch reads payload bytes from data[3] onward only when both match. The array
	 * must be long enough for the bytes that branch reads. Only selval changes, so a dialog that
	 * is already open keeps its earlier checked row until it is reopened.
	 */
	public void initDataState(byte[] data)
	{
		// Frame 0x05 fills positions 0 to 7, the settings that showListDialog writes under command
		// 0x82. Each getState call takes one field from a payload byte.
		if((data[2] & 0xff) == 0x02 && (data[1] & 0xff) == 0x05)
		{
			selval[0] = ToolClass.getState(data[3], 6, 2);
			selval[1] = ToolClass.getState(data[3], 4, 2);
			selval[2] = ToolClass.getState(data[3], 2, 2);
			selval[3] = ToolClass.getState(data[3], 1, 1);
			selval[4] = ToolClass.getState(data[3], 0, 1);
			selval[5] = ToolClass.getState(data[4], 4, 1);
			selval[6] = ToolClass.getState(data[4], 3, 1);
			selval[7] = ToolClass.getState(data[4], 0, 2);
		}
		// Frame 0x06 fills positions 8 to 19 from two payload bytes.
		if((data[2] & 0xff) == 0x02 && (data[1] & 0xff) == 0x06)
		{
			selval[8] = ToolClass.getState(data[3], 7, 1);
			selval[9] = ToolClass.getState(data[3], 5, 2);
			selval[10] = ToolClass.getState(data[3], 4, 1);
			selval[11] = ToolClass.getState(data[3], 3, 1);
			selval[12] = ToolClass.getState(data[3], 1, 2);
			selval[13] = ToolClass.getState(data[3], 0, 1);
			selval[14] = ToolClass.getState(data[4], 7, 1);
			selval[15] = ToolClass.getState(data[4], 5, 2);
			selval[16] = ToolClass.getState(data[4], 4, 1);
			selval[17] = ToolClass.getState(data[4], 3, 1);
			selval[18] = ToolClass.getState(data[4], 2, 1);
			selval[19] = ToolClass.getState(data[4], 1, 1);
			
		}	
		// Frame 0x07 carries only position 20, which is written back with command 0x84.
		if((data[2] & 0xff) == 0x01 && (data[1] & 0xff) == 0x07)
		{
			selval[20] = ToolClass.getState(data[3], 0, 1);
		}
		// Frame 0x0a uses four of its five payload bytes, data[3] to data[6], to fill positions 21
		// to 46.
		if((data[2] & 0xff) == 0x05 && (data[1] & 0xff) == 0x0a)
		{
			selval[21] = ToolClass.getState(data[3], 7, 1);
			selval[22] = ToolClass.getState(data[3], 6, 1);
			selval[23] = ToolClass.getState(data[3], 5, 1);
			selval[24] = ToolClass.getState(data[3], 4, 1);
			selval[25] = ToolClass.getState(data[3], 2, 1);
			selval[26] = ToolClass.getState(data[3], 0, 2);
			
			selval[27] = ToolClass.getState(data[4], 6, 2);
			selval[28] = ToolClass.getState(data[4], 5, 1);
			selval[29] = ToolClass.getState(data[4], 4, 1);
			selval[30] = ToolClass.getState(data[4], 3, 1);
			selval[31] = ToolClass.getState(data[4], 2, 1);
			selval[32] = ToolClass.getState(data[4], 0, 2);
			
			selval[33] = ToolClass.getState(data[5], 7, 1);
			selval[34] = ToolClass.getState(data[5], 6, 1);
			selval[35] = ToolClass.getState(data[5], 5, 1);
			selval[36] = ToolClass.getState(data[5], 4, 1);
			selval[37] = ToolClass.getState(data[5], 2, 2);
			selval[38] = ToolClass.getState(data[5], 1, 1);
			selval[39] = ToolClass.getState(data[5], 0, 1);

			selval[40] = ToolClass.getState(data[6], 7, 1);
			selval[41] = ToolClass.getState(data[6], 6, 1);
			selval[42] = ToolClass.getState(data[6], 5, 1);
			selval[43] = ToolClass.getState(data[6], 4, 1);
			selval[44] = ToolClass.getState(data[6], 3, 1);
			selval[45] = ToolClass.getState(data[6], 2, 1);
			selval[46] = ToolClass.getState(data[6], 0, 2);
		}
		if((data[2] & 0xff) == 0x01 && (data[1] & 0xff) == 0x0c)
		{
			// & 0xff keeps byte values above 0x7f positive; for example, 0x85 becomes 133 rather
			// than -123.
			selval[47] = data[3] & 0xff;
		}   
		if((data[2] & 0xff) == 0x01 && (data[1] & 0xff) == 0x0d)
		{
			selval[48] = data[3] & 0xff;
		}
		if((data[2] & 0xff) == 0x04 && (data[1] & 0xff) == 0x43)
		{
			selval[49] = ToolClass.getState(data[3], 7, 1);
			selval[50] = ToolClass.getState(data[3], 6, 1);
			selval[51] = ToolClass.getState(data[3], 5, 1);

			// Position 57 takes the whole second payload byte of frame 0x43, while positions 49 to
			// 51 are fields of the first byte.
			selval[57] = data[4] & 0xff;
		}
		if((data[2] & 0xff) == 0x04 && (data[1] & 0xff) == 0x44)
		{
			// Frame 0x44 fills positions 52 to 55, which showListDialog writes back under command
			// 0x82, like positions 0 to 7.
			selval[52] = ToolClass.getState(data[3], 7, 1);
			selval[53] = ToolClass.getState(data[3], 6, 1);
			selval[54] = ToolClass.getState(data[3], 5, 1);
			selval[55] = ToolClass.getState(data[3], 3, 2);
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

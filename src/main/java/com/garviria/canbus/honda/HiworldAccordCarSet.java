/*
 * Car settings screen with door lock, lamp, distance and other options plus a screen brightness
 * bar. The arrays selid, selstrid, type, cmd and itemArr are parallel by index: a tapped row opens
 * a single-choice list, and the pick is sent through sendCmd as that row's type and cmd with the
 * chosen index. Incoming status frames reach initDataState, which records the current choices in
 * selval for preselection, moves the brightness bar and stores the frame under a preference key.
 * onCreate replays those stored frames so that choices are restored when the screen reopens.
 * HiworldAccordMain forwards frames here through the static carSet reference while this screen
 * lives.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldAccordCarSet extends Activity implements View.OnClickListener,
													SeekBar.OnSeekBarChangeListener{

	private Context mContext;
	/**
	 * Index i here pairs with index i in selstrid, type, cmd, itemArr and selval, so a new row
	 * means extending all of them in the same order.
	 */
	private int[] selid = { 
			R.id.hiworld_accord_door_1, R.id.hiworld_accord_door_2,
			R.id.hiworld_accord_lamp_1, R.id.hiworld_accord_lamp_2,
			R.id.hiworld_accord_distance_1, R.id.hiworld_accord_distance_2, R.id.hiworld_accord_distance_3, 
			R.id.hiworld_accord_other_1, R.id.hiworld_accord_other_2, R.id.hiworld_accord_other_3,
			
	};
	private int[] selstrid = { 
			R.string.crv16_auto_lock, R.string.crv16_control_lock, 
			R.string.crv16_iner_lamp, R.string.crv16_front_lamp,
			R.string.crv16_distance_a, R.string.crv16_distance_b, R.string.crv16_saving_model,
			R.string.crv16_outer_time, R.string.crv16_Tire_pressure, R.string.recover_setting,
	};

	// 存储选择项对应的值（selval[]）
	private int[] selval = new int[selstrid.length];
	// 选择项对应的type
	private int[] type = { 106, 106, 108, 108, 122, 122, 122, 109, 75, 110 };
	// 选择项对应的cmd
	private int[] cmd = {  3,   4,   1,   2,  1,   2,   3,  1,   4,   3};
	// 列表对话框选项
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * A single builder is reused for every row; its title and items are reset before each show.
	 */
	private AlertDialog.Builder listDialog = null;

	private SeekBar brightness_bar;
	
	private SharedPreferences SharedPreferences = null;
	/**
	 * SetItem[i] is the preference key under which a frame whose parsed type equals SetData[i] is
	 * saved. SetData lists the same frame types that initDataState decodes: 101, 103, 104, 117 and
	 * 232.
	 */
	public static String[] SetItem = { "oneItem",  "twoItem",  "threeItem", "fourItem", "fiveItem" };
	public static int[] SetData = { 101, 103,104,117,232 };
	public static HiworldAccordCarSet carSet;
	private PopupDialog popupDialog;
	private Dialog mDialog;
	private TextView dialogText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_accord_carset);
		carSet=this;
		mContext=this;
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		SharedPreferences = getSharedPreferences("CarSet_Shared", Context.MODE_PRIVATE);
		findView();
		// Each saved frame goes through initDataState, which also writes it back under the same
		// key.
		for (int i = 0; i < SetItem.length; i++) {
			String readData = ToolClass.readData(SetItem[i], SharedPreferences);
			if (readData != null && !readData.equals("")) {
				initDataState(readData);
			}
		}
	}

	private void findView() {
		popupDialog=new PopupDialog(mContext);
		mDialog=SelectDialog.createDialog(mContext);
		dialogText=(TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		brightness_bar = (SeekBar) findViewById(R.id.hiworld_accord_screen_sb);
		brightness_bar.setOnSeekBarChangeListener(this);
		// 初始化对话框中的选项
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_10));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_7));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_8));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.zyx_return:
			finish();
			break;
		// Tire pressure uses a confirm dialog instead of the list. Ok sends type 75, cmd 4, value
		// 1 and cancel sends value 0, the same type and cmd as its row in the arrays.
		case R.id.hiworld_accord_other_2:
			dialogText.setText(getString(R.string.crv16_Tire_pressure));
			mDialog.show();
			break;
		// Restore defaults sends type 110, cmd 3, value 0 at once and only shows a notice.
		case R.id.hiworld_accord_other_3:
			sendCmd(110, 3, 0);
			popupDialog.showDialog(getString(R.string.recover_setting));
			break;
			
		case R.id.dialog_ok:
			sendCmd(75,4,1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			sendCmd(75,4,0);
			mDialog.dismiss();
			break;
		default:
			// The remaining row ids are matched by their position in selid to find which list and
			// title to show.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * selval[pos] marks the current choice, taken from the last decoded frame or 0 if none has
	 * arrived. Tapping an item sends it and closes the dialog; cancel sends nothing.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							sendCmd(type[pos], cmd[pos], which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(
							getResources().getString(R.string.cancle),
							null).show();
		}
	}

	public void initDataState(String strData) {
		byte[] frameData = ToolClass.strToBytes(strData);
		if (frameData != null) {
			// Byte 3 is the frame type. For types 101, 103, 104 and 117, byte 5 carries packed
			// option bits; for type 232, byte 4 carries the brightness. Other types skip the
			// decoding and go straight to the storing step.
			int temp=frameData[3]&0xFF;
			switch (temp) {
			case 101:
				selval[0] = ToolClass.getState(frameData[5], 4, 2);
				selval[1] = ToolClass.getState(frameData[5], 6, 1);
				break;
			case 103:
				selval[2] = ToolClass.getState(frameData[5], 0, 2);
				selval[3] = ToolClass.getState(frameData[5], 2, 2);
				break;
			case 104:
				selval[7] = ToolClass.getState(frameData[5], 0, 4);
				break;
			case 117:
				selval[4] = ToolClass.getState(frameData[5], 0, 2);
				selval[5] = ToolClass.getState(frameData[5], 2, 2);
				selval[6] = ToolClass.getState(frameData[5], 4, 1);
				break;
			case 232:
				brightness_bar.setProgress(frameData[4] & 0xFF);
				break;
			}
			// The first field of the string is parsed as a number to choose the storage key, and a
			// frame whose value matches no SetData entry is not saved.
			int i_type = ToolClass
					.getDecimalism(ToolClass.getBinArrData(ToolClass
							.splitDataStr(strData), 0));
			for (int i = 0; i < SetItem.length; i++) {
				if (i_type == SetData[i]) {
					String strTemp = SetItem[i].toString().trim();
					if (!strTemp.equals("empty")) {
						ToolClass.writeData(strTemp, strData,
								SharedPreferences);
					}
				}
			}
		}
	}
	
	/**
	 * Builds a 20-byte message with a fixed 4-byte header followed by type, item and value; the
	 * remaining bytes stay 0. Each value is cast to byte, so a value over 255 keeps only its low 8
	 * bits.
	 */
	private void sendCmd(int type,int pos,int sel){
		byte[] send=new byte[20];
		send[0]=0x06;
		send[1]=0x5a;
		send[2]=(byte)0xA5;
		send[3]=0x02;
		send[4]=(byte)type;
		send[5]=(byte)pos;
		send[6]=(byte)sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static HiworldAccordCarSet getInstance(){
		return carSet;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(carSet!=null){
			carSet=null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean arg2) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
		
		
	}

	/**
	 * Brightness is sent only on release, because onProgressChanged does nothing. It goes out as
	 * type 0xF2, cmd 1, with the bar's progress as the value.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		switch (seekBar.getId()) {
		case R.id.hiworld_accord_screen_sb:
			int value = seekBar.getProgress();
			sendCmd(0xF2, 0x01, value);
			break;
		}
		
	}
}

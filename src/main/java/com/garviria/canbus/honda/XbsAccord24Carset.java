/*
 * Lists 22 car settings in a ListView and sends each change to the CAN bus as a frame through
 * ToolClass.sendDataToCan. A row's position indexes parallel tables: onePageData gives its label,
 * itemArr its choices and itemData0 its command code. itemDa, item and item2 say which data byte
 * and bit field initDataState decodes into itemState, the checked index shown in the dialog. Rows
 * 10 and 11 are one-shot actions that send their code with value 0 and show a popup instead of a
 * list. onCreate sends one 0x8d frame after the views are set up.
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

public class XbsAccord24Carset extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	private ListView lxListView = null;
	private Context mContext;
	/**
	 * Static handle set in onCreate and cleared in onDestroy, so getInstance returns null while no
	 * screen is alive.
	 */
	public static XbsAccord24Carset aXlCarset = null;
	private BaseAdapter adapter;
	/**
	 * Per row, the data byte to decode, counted from byte 3 of the data given to initDataState:
	 * row 0 reads da[3], and rows 17 to 21 read da[7].
	 */
	private int[] itemDa = { 0, 0, 0, 1, 1, 1, 2, 2, 3, 3, 0, 0, 3, 3, 3, 3, 3,
			4, 4, 4, 4, 4 };
	/**
	 * Per row, the lowest bit of the field; with item2 giving its width, row 4 reads bits 2 to 3
	 * of da[4].
	 */
	private int[] item = { 0, 4, 6, 0, 2, 4, 7, 4, 7, 6, 0, 0, 5, 2, 4, 3, 0,
			2, 6, 4, 3, 7 };
	/**
	 * Per row, the field width in bits; rows 10 and 11 are 0 and are skipped by initDataState.
	 */
	private int[] item2 = { 4, 2, 2, 2, 2, 3, 1, 2, 1, 1, 0, 0, 1, 1, 1, 1, 2,
			1, 1, 2, 1, 1 };
	private int[] onePageData = { R.string.crv16_outer_time ,R.string.crv16_distance_a, R.string.crv16_distance_b,R.string.crv16_iner_lamp,
			R.string.crv16_front_lamp, R.string.crv16_auto_lamp, R.string.crv16_control_lock,
			R.string.crv16_auto_lock, R.string.crv16_voice_alarm, R.string.crv16_control_door_voice,
			R.string.recover_setting, R.string.crv16_Tire_pressure, R.string.crv16_saving_model, R.string.crv16_language_set,
			R.string.crv16_Intelligent_key, R.string.crv16_engine_saving, R.string.crv16_front_dangerous,
			R.string.crv16_control_start, R.string.crv16_acc_door,
			R.string.crv16_Lane_departure, R.string.crv16_suspended_lkas,
			R.string.crv16_Traffic_signs };
	/**
	 * Checked index for each row's dialog, filled by initDataState; every entry stays 0 until that
	 * runs.
	 */
	private int[] itemState = new int[onePageData.length];
	/**
	 * Choice labels are filled from resources in findView after the arrays are added to itemArr,
	 * which works because itemArr holds these same array objects.
	 */
	private String[] milItemStr = new String[3];
	private String[] autoLamSen = new String[5];
	private String[] frontTime = { "0s", "15s", "30s", "60s" };
	private String[] carInTime = { "15s", "30s", "60s" };
	private String[] warningDistance = new String[3];
	private String[] minorSetting = new String[3];
	private String[] otherItem = new String[2];
	private String[] rightvideo = { "on", "off" };
	private String[] language = new String[2];
	private String[] autoLockTime = { "30s", "60s", "90s" };
	private String[] voiceWarn = new String[2];
	private String[] temperShow = { "-5", "-4", "-3", "-2", "-1", "0", "1", "2",
			"3", "4", "5" };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private Button returnBtn;
	/**
	 * Command code sent in byte 3 for each row position; for example, row 21 sends 31, and the
	 * one-shot row 10 sends 15.
	 */
	private byte[] itemData0 = { 0, 2, 3, 4, 5, 6, 10, 11, 12, 13, 15, 17, 22,
			23, 24, 25, 26, 27, 28, 29, 30, 31 };
	private String[] pageStrings = new String[onePageData.length];
	private PopupDialog dialog = null;
	private SharedPreferences mPreferences;
	private AlertDialog.Builder listDialog = null;// 声明弹出窗口
	private String[] binArr = null;
	private SharedPreferences mSharedPreferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord16_lx_carset);
		aXlCarset = this;
		mContext = this;
		mSharedPreferences = getSharedPreferences("honda_set", Context.MODE_PRIVATE);
		adapter = new ListAdapter();
		dialog = new PopupDialog(mContext);
		listDialog = new AlertDialog.Builder(mContext, 3);// 3为Android弹出窗口样式
		findView();
		sendCmd2(10, 0);
	}

	private void findView() {
		// One entry per row in onePageData order, so the position picks its choices; shared arrays
		// such as otherItem serve every on/off row.
		itemArr.add(temperShow);
		itemArr.add(milItemStr);
		itemArr.add(milItemStr);
		itemArr.add(carInTime);
		itemArr.add(frontTime);
		itemArr.add(autoLamSen);
		itemArr.add(otherItem);
		itemArr.add(autoLockTime);
		itemArr.add(voiceWarn);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(language);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(warningDistance);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(minorSetting);
		itemArr.add(otherItem);
		itemArr.add(otherItem);

		otherItem[0] = getString(R.string.off);
		otherItem[1] = getString(R.string.on);

		language[0] = getString(R.string.chinese);
		language[1] = getString(R.string.english);
		voiceWarn[0] = getString(R.string.ac_auto_low);
		voiceWarn[1] = getString(R.string.ac_auto_high);

		milItemStr[0] = getString(R.string.crv16_refuel_link);
		milItemStr[1] = getString(R.string.crv16_close_link);
		milItemStr[2] = getString(R.string.crv16_manual);

		autoLamSen[0] = getString(R.string.crv16_mini);
		autoLamSen[1] = getString(R.string.crv16_lower);
		autoLamSen[2] = getString(R.string.ac_auto_mid);
		autoLamSen[3] = getString(R.string.crv16_higher);
		autoLamSen[4] = getString(R.string.crv16_highest);

		warningDistance[0] = getString(R.string.crv16_nearly);
		warningDistance[1] = getString(R.string.ac_auto_mid);
		warningDistance[2] = getString(R.string.crv16_far);

		minorSetting[0] = getString(R.string.crv16_standard);
		minorSetting[1] = getString(R.string.crv16_wide);
		minorSetting[2] = getString(R.string.crv16_warning);

		returnBtn = (Button) findViewById(R.id.accord16_lx_return);
		returnBtn.setOnClickListener(this);
		lxListView = (ListView) findViewById(R.id.accord16_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
	}

	public void initDataState(String strData) {
		// Indices up to 7 are read, so the converted data must hold at least 8 bytes, or the loop
		// throws ArrayIndexOutOfBoundsException.
		byte[] da = ToolClass.strToBytes(strData);
		for (int i = 0; i < onePageData.length; i++) {
			// Rows 10 and 11 are actions with no stored state.
			if (i == 10 || i == 11) {
				itemState[i] = 0;
			} else {
				itemState[i] = getState(da[itemDa[i] + 3], item[i], item2[i]);
			}
		}
	}

	/**
	 * Builds a mask of len ones starting at bit from, then shifts the masked value down. Example:
	 * from 4 and len 2 give mask 48, so byte 0x35 yields (0x35 & 0x30) >> 4 = 3. The byte is
	 * sign-extended, but every field here ends by bit 7, so the result is unaffected.
	 */
	private int getState(byte da, int from, int len) {
		int ret = 0;
		int t = 0, temp = 0;
		t = from + len;
		// A start outside 0 to 31 returns 0, because an int shift only uses the low five bits of
		// its count.
		if (from < 0 || from > 31) {
			return ret;
		}
		for (int i = from; i < t; i++) {
			temp += 1 << i;
		}
		ret = (da & temp) >> from;
		return ret;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {
		// Rows 10 and 11 skip the list: they send their command with value 0 and show a popup
		// naming the action.
		if (position != 11 && position !=10) {
			showListDialog(position);
		} else {
			sendCmd(itemData0[position], 0);
			if (position == 10) {
				dialog.showDialog(getString(R.string.recover_setting));
			} else if (position == 11) {
				dialog.showDialog(getString(R.string.honda_temp_set));
			}
		}
	}

	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(onePageData[position]));
			// The builder is reused, so each call replaces its title and items; the dialog opens
			// checked at itemState.
			listDialog.setSingleChoiceItems(itemArr.get(position),
					itemState[position],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// Every choice is sent at once, but only the last row also updates
							// itemState and saves its value through saveRightVideo.
							sendCmd(itemData0[position], which);
							if (position == (itemState.length - 1)) {
								itemState[position] = which;

								saveRightVideo(which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Maps choice 0 to "0" and any other index to "1" under "right_video".
	 */
	private void saveRightVideo(int itemState) {
		if (itemState == 0) {
			// Kept in "honda_set", where CanbusRight reads "right_video" for this car.
			ToolClass.writeData("right_video","0", mSharedPreferences);
		} else {
			ToolClass.writeData("right_video","1", mSharedPreferences);
		}
	}

	/**
	 * Builds a 10-byte frame with 0x8f in byte 1, the row's command code in byte 3 and the chosen
	 * value in byte 4, while bytes 5 to 9 stay zero. The value is narrowed to a byte, and no list
	 * here has more than 11 entries.
	 */
	private void sendCmd(byte data0, int data1) {
		byte[] send_msg = null;
		send_msg = new byte[10];
		send_msg[0] = 4;
		send_msg[1] = (byte) 0x8f;
		send_msg[2] = 2;
		send_msg[3] = data0;
		send_msg[4] = (byte) data1;
		ToolClass.sendDataToCan(mContext, send_msg);
	}

	/**
	 * Same layout as sendCmd, but with 0x8d in byte 1 and an int code narrowed to a byte.
	 */
	private void sendCmd2(int data0, int data1) {
		byte[] send_msg = null;
		send_msg = new byte[10];
		send_msg[0] = 4;
		send_msg[1] = (byte) 0x8d;
		send_msg[2] = 2;
		send_msg[3] = (byte) data0;
		send_msg[4] = (byte) data1;
		ToolClass.sendDataToCan(mContext, send_msg);
	}

	public static XbsAccord24Carset getInstance() {
		return aXlCarset;
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.accord16_lx_return:
			this.finish();
			break;
		default:
			break;
		}
	}

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater = LayoutInflater.from(mContext);

		public ListAdapter() {
		}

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
			// Recycled rows reuse the ViewHolder kept in the tag, so the child lookups run once
			// per inflated row.
			ViewHolder viewHolder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord16_lx_listitem,
						null);
				viewHolder = new ViewHolder();
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.accord16_lx_title);
				viewHolder.context = (TextView) convertView
						.findViewById(R.id.accord16_lx_content);
				viewHolder.imageView = (ImageView) convertView
						.findViewById(R.id.accord16_lx_itemBtn);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// The title view is hidden and the label goes in the content view; the row does not
			// show the current value.
			viewHolder.title.setVisibility(View.GONE);
			viewHolder.context.setText(onePageData[position]);
			viewHolder.imageView
					.setBackgroundResource(R.drawable.accord_lx_item);
			return convertView;
		}

		private class ViewHolder {
			TextView title;
			TextView context;
			ImageView imageView;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (aXlCarset != null) {
			aXlCarset = null;
		}
	}

}

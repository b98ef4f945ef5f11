/*
 * Shows a list of Honda car settings, keeps each row's current value in itemState, and turns the
 * user's choices into CAN frames. onCreate loads labels and option lists, binds the list, and asks
 * for the settings and camera reports by broadcast. Reports handed to initDataState are decoded
 * bit by bit into itemState and the list is redrawn. Clicks go one of four ways: an immediate
 * toggle frame, a local right-camera switch stored in preferences, a confirm dialog, or a
 * single-choice dialog. senBroadEvent builds the outgoing frame, and its header depends on the CAN
 * user type.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class AccordLxCarSet extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	/**
	 * Read once, when the class loads, so a change made later in ToolClass is not seen by this
	 * screen.
	 */
	private static int mUser = ToolClass.getPvCansetValue();
	private ListView lxListView = null;
	private Context mContext;
	private BaseAdapter adapter;
	/**
	 * Row labels; a row's list position is also its index into itemState, itemData0 and itemArr.
	 */
	private String[] onePageData = new String[17];
	private String[] dataTite = new String[5];
	private String[] strTempArr = new String[5];
	private String[] milItemStr = new String[3];
	private String[] autoLamSen = new String[5];
	private String[] frontTime = { "0s", "15s", "30s", "60s" };
	private String[] carInTime = { "15s", "30s", "60s" };
	private String[] otherItem = new String[2];
	private String[] autoLockTime = { "30s", "60s", "90s" };
	private String[] voiceWarn = new String[2];
	private String[] temperShow = { "-5", "-4", "-3", "-2", "-1", "0", "1",
			"2", "3", "4", "5" };
	private String[] bacrCarModen = new String[3];
	/**
	 * Option lists for single-choice rows 0 to 14; rows 15 and 16 always open a confirm dialog
	 * instead, so they have no entry.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while a screen instance
	 * exists.
	 */
	public static AccordLxCarSet lAccordObject = null;
	/**
	 * Current value of each row: an index into that row's option list, or 0/1 for toggle rows.
	 */
	private int itemState[] = new int[17];
	/**
	 * Command byte sent as data0 for each row; showListDialog treats the 0x40 entry (row 11)
	 * specially.
	 */
	private int itemData0[] = { 2, 3, 6, 5, 4, 1, 0x0b, 0x0a, 0x0c, 0x0d, 0,
			0x40, 0x0f, 0x11, 0, 0x0e, 0x0f };
	/**
	 * Second token of a report that carries the settings; 4004003 and 4004006 use "04" and "84"
	 * instead.
	 */
	public final static String ACCORD_LX_CAR_SET_INFOR = "32";
	public final static String ACCORD_LX_CAMERA_INFOR = "d2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord_lx_carset);
		mContext = this;
		// Holds the stored "right_video" switch, which is read back in findView.
		mSharedPreferences = getApplicationContext().getSharedPreferences(
				"honda_set", Context.MODE_PRIVATE);
		lAccordObject = this;
		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(this);
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		findView();
		sendBroadEvent();
	}

	private void sendBroadEvent() {
		// Asks for the settings ("32") and camera ("d2") reports, so the rows can show the car's
		// values.
		ToolClass.sendBroadcast(this, 0x90, 0x32, 0);
		ToolClass.sendBroadcast(this, 0x90, 0xd2, 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Sent on every resume, not only when the screen is first created.
		ToolClass.sendBroadcast(this, 0x83, 0x04, 0);
	}

	private void findView() {
		onePageData[0] = getString(R.string.bnr_accord_set1);
		onePageData[1] = getString(R.string.bnr_accord_set2);
		onePageData[2] = getString(R.string.bnr_accord_set3);
		onePageData[3] = getString(R.string.bnr_accord_set4);
		onePageData[4] = getString(R.string.bnr_accord_set5);
		onePageData[5] = getString(R.string.bnr_accord_set6);
		onePageData[6] = getString(R.string.bnr_accord_set7);
		onePageData[7] = getString(R.string.crv16_control_lock);
		onePageData[8] = getString(R.string.bnr_accord_set9);
		onePageData[9] = getString(R.string.bnr_accord_set10);
		onePageData[10] = getString(R.string.bnr_accord_set11);
		onePageData[11] = getString(R.string.bnr_accord_set12);
		onePageData[12] = getString(R.string.bnr_accord_set13);
		onePageData[13] = getString(R.string.bnr_accord_set14);
		onePageData[14] = getString(R.string.bnr_accord_set15);
		onePageData[15] = getString(R.string.bnr_accord_set16);
		onePageData[16] = getString(R.string.bnr_accord_set17);
		dataTite[0] = getString(R.string.bnr_accord_set18);
		dataTite[1] = getString(R.string.bnr_accord_set19);
		dataTite[2] = getString(R.string.bnr_accord_set20);
		dataTite[3] = getString(R.string.bnr_accord_set21);
		dataTite[4] = getString(R.string.bnr_accord_set22);
		strTempArr[0] = getString(R.string.bnr_accord_set23);
		strTempArr[1] = getString(R.string.bnr_accord_set24);
		strTempArr[2] = getString(R.string.bnr_accord_set25);
		strTempArr[3] = getString(R.string.bnr_accord_set26);
		strTempArr[4] = getString(R.string.bnr_accord_set27);
		milItemStr[0] = getString(R.string.bnr_accord_set28);
		milItemStr[1] = getString(R.string.bnr_accord_set29);
		milItemStr[2] = getString(R.string.bnr_accord_set30);

		autoLamSen[0] = getString(R.string.bnr_accord_set31);
		autoLamSen[1] = getString(R.string.bnr_accord_set32);
		autoLamSen[2] = getString(R.string.bnr_accord_set33);
		autoLamSen[3] = getString(R.string.bnr_accord_set34);
		autoLamSen[4] = getString(R.string.bnr_accord_set35);
		otherItem[0] = getString(R.string.off);
		otherItem[1] = getString(R.string.on);
		voiceWarn[0] = getString(R.string.bnr_accord_set36);
		voiceWarn[1] = getString(R.string.bnr_accord_set37);
		bacrCarModen[0] = getString(R.string.bnr_accord_set38);
		bacrCarModen[1] = getString(R.string.bnr_accord_set39);
		bacrCarModen[2] = getString(R.string.bnr_accord_set40);

		// The order must match the row positions: entry n holds the options for row n.
		itemArr.add(milItemStr);
		itemArr.add(milItemStr);
		itemArr.add(autoLamSen);
		itemArr.add(frontTime);
		itemArr.add(carInTime);
		itemArr.add(otherItem);
		itemArr.add(autoLockTime);
		itemArr.add(otherItem);
		itemArr.add(voiceWarn);
		itemArr.add(otherItem);
		itemArr.add(temperShow);
		itemArr.add(bacrCarModen);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		// Only user 4004009 restores the right-camera switch; for other users row 14 starts at 0.
		if(mUser==4004009){
			if(ToolClass.readData("right_video", mSharedPreferences).equals("1")){
				itemState[14]=1;
			}else{
				itemState[14]=0;
			}
		}
		lxListView = (ListView) findViewById(R.id.accord_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
		findViewById(R.id.accord_lx_return).setOnClickListener(this);
	}

	/**
	 * Lets other code reach the live screen to pass reports to initDataState; it returns null when
	 * no screen exists.
	 */
	public static AccordLxCarSet getInstance() {
		return (lAccordObject != null) ? lAccordObject : null;
	}

	/**
	 * The report is a space-separated string, and its second token picks the branch. binArr is
	 * filled before the type is checked, so the helper methods below always read the current
	 * report.
	 */
	public void initDataState(String strData) {
		String strinfo = ACCORD_LX_CAR_SET_INFOR;
		String camerainfo = ACCORD_LX_CAMERA_INFOR;
		if(CanbusService.mCanbusUser == 4004003||CanbusService.mCanbusUser == 4004006){
			strinfo = "04";
			camerainfo = "84";
		}
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			byte []da = ToolClass.strToBytes(strData);
			String typeData = strData.split(" ")[1];
			// Every field is range-checked by its helper, so a value outside a row's option count
			// leaves the old state in place.
			if (typeData.equals(strinfo)) {
				// Single-character flags for toggle rows 5, 7 and 9.
				initChioc(1, 0, 5);
				initChioc(2, 0, 7);
				initChioc(3, 1, 9);
				tripAorBset(0, 2, 4, 3, 0);
				tripAorBset(0, 0, 2, 3, 1);
				tripAorBset(1, 1, 4, 5, 2);
				tripAorBset(1, 4, 6, 4, 3);
				tripAorBset(1, 6, 8, 4, 4);
				tripAorBset(2, 2, 4, 4, 6);
				tripAorBset(3, 0, 1, 2, 8);
				// Row 10 is read from the raw byte value, not from the binary strings.
				bigtripAorBset(da, 3, 10, 11);
				adapter.notifyDataSetChanged();
			} else if (typeData.equals(camerainfo)) {
				// The camera report sets only row 11; the three options of bacrCarModen match the
				// bound of 3.
				tripAorBset(0, 1, 3, 3, 11);
			}
		}
	}

	private void bigtripAorBset(byte da[], int dataIndex, int itemIndex,
			int arrayMax) {
		// Low nibble only: for example, a byte of 0x37 gives 7, which is below 11, so row 10 shows
		// temperShow[7] = "2".
		int ini_temp = da[dataIndex]&0x0f;
		if (-1 < ini_temp && ini_temp < arrayMax) {
			itemState[itemIndex] = ini_temp;
		}
	}

	private String binArr[] = null;

	/**
	 * Takes characters [atSartIndex, atEndIndex) of report byte dataIndex's binary string and
	 * converts them with getDecimalism. For example, (1, 1, 4, 5, 2) reads three characters, which
	 * can give 0 to 7, but row 2 only accepts 0 to 4.
	 */
	private void tripAorBset(int dataIndex, int atSartIndex, int atEndIndex,
			int arrayMax, int itemIndex) {
		int ini_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
				dataIndex).substring(atSartIndex, atEndIndex));
		if (-1 < ini_temp && ini_temp < arrayMax) {
			itemState[itemIndex] = ini_temp;
		}
	}

	private void initChioc(int dataIndex, int atIndex, int itemIndex) {
		// Reads one character, so only 0 or 1 is accepted.
		int ini_temp = ToolClass.getDecimalism(""
				+ ToolClass.getBinArrData(binArr, dataIndex).charAt(atIndex));
		if (-1 < ini_temp && ini_temp < 2) {
			itemState[itemIndex] = ini_temp;
		}
	}

	/**
	 * Does nothing unless position is the row currentValue names, so getView can call it once per
	 * toggle row for every row.
	 */
	private void setChiocImg(int position, int currentValue, ImageView imageView) {
		if (position == currentValue) {
			if (itemState[position] == 1) {
				imageView.setBackgroundResource(R.drawable.accord_lx_chio_d);
			} else {
				imageView.setBackgroundResource(R.drawable.accord_lx_chio);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows 5, 7 and 9 send a toggle at once, row 14 is handled on the device only, rows 12,
		// 13, 15 and 16 need confirmation, and all other rows pick from a list.
		if ((position == 5) || (position == 7) || (position == 9)||(position == 14)) {
			switch (position) {
			case 5:
				setChiocImg(position, 1);
				break;
			case 7:
				setChiocImg(position, 10);
				break;
			case 9:
				setChiocImg(position, 13);
				break;
			case 14://增加右侧摄像头开关
				setRightViewData();
				break;
			default:
				break;
			}
		} else if ((position == 12) || (position == 13) || (position == 15)||(position == 16)) {
			warmDialog(position);
		} else {
			showListDialog(position);
		}
	}

	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;

	/**
	 * The builder is shared across calls, so the icon, title and positive listener are set again
	 * each time before show.
	 */
	private void warmDialog(final int position) {
		String strTemp = "";
		if (position == 12) {
			strTemp = getString(R.string.bnr_accord_set41) + onePageData[position];
			dialog.setIcon(R.drawable.accord_lx_warn);
		} else if (position == 13) {
			strTemp = getString(R.string.bnr_accord_set42) + onePageData[position];
			dialog.setIcon(R.drawable.accord_lx_detec);
		} else if (position == 15) {
			strTemp = getString(R.string.bnr_accord_set42) + onePageData[position];
			dialog.setIcon(R.drawable.accord_lx_detec);
		} else if (position == 16) {
			strTemp = getString(R.string.bnr_accord_set42) + onePageData[position];
			dialog.setIcon(R.drawable.accord_lx_detec);
		}
		dialog.setTitle(onePageData[position]);
		dialog.setMessage(strTemp + "?");
		// Rows 15 and 16 confirm with data1 = 0, and rows 12 and 13 with data1 = 1.
		if (position != 12 && position != 13) {
			dialog.setPositiveButton(R.string.bnr_accord_set43,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							senBroadEvent(itemData0[position], 0);
						}
					});
		} else {
			dialog.setPositiveButton(R.string.bnr_accord_set43,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							senBroadEvent(itemData0[position], 1);
						}
					});
		}
		dialog.setNegativeButton(R.string.bnr_accord_set44, null);
		dialog.show();
	}

	/**
	 * Sends the opposite of the current state without changing itemState, so the row image changes
	 * only when a later report passes through initDataState.
	 */
	private void setChiocImg(int position, int data0) {
		int temp = 1;
		if (itemState[position] == 1) {
			temp = 0;
		}
		senBroadEvent(data0, temp);
	}

	/**
	 * The dialog opens with itemState[position] selected.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(onePageData[position]);
			listDialog.setSingleChoiceItems(itemArr.get(position),
					itemState[position],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Only row 11's choice is stored here; the other rows wait for the
							// car's report to update their state.
							if (itemData0[position] == 0x40) {
								itemState[position] = which;
							}
							senBroadEvent(itemData0[position], which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(R.string.bnr_accord_set44, null)
					.show();
		}
	}

	/**
	 * Fills a six-byte frame whose first three bytes depend on the CAN user. For example, the
	 * default user toggling row 5 from state 0 sends {5, 0xc6, 3, 1, 1, 0}.
	 */
	private void senBroadEvent(int data0, int data1) {
		byte value[] = new byte[6];
		switch (CanbusService.mCanbusUser) {
		case 4004003:
		case 4004006:
			// For these users, row 11 uses its own four-byte header, and the rest of the array
			// stays zero.
			if (data0 == 0x40) {
				value[0] = 3;
				value[1] = (byte) 0x84;
				value[2] = (byte) 1;
				value[3] = (byte) data1;
				ToolClass.sendDataToCan(mContext, value);
				return;
			}
			value[0] = 4;
			value[1] = (byte) 0x82;
			value[2] = (byte) 2;
			break;
		case 4004009:
			value[0] = 4;
			value[1] = (byte) 0xC6;
			value[2] = (byte) 2;
			break;
		default:
			value[0] = 5;
			value[1] = (byte) 0xc6;
			value[2] = (byte) 3;
			break;
		}
		// Command and value go to bytes 3 and 4 whatever the header is.
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		value[5] = 0;
		ToolClass.sendDataToCan(mContext, value);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static handle, so getInstance returns null after the screen is gone.
		if (lAccordObject != null) {
			lAccordObject = null;
		}
	}

	private void activityToBack() {
		// If the task cannot be moved to the back, the activity is finished instead.
		boolean is_back = moveTaskToBack(true);
		if (false == is_back) {
			this.finish();
		}
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		switch (vId) {
		case R.id.accord_lx_return:
			activityToBack();
			break;

		default:
			break;
		}
	}

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public ListAdapter() {
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			// For users other than 4004009 the last row (16) is hidden, so 16 of the 17 rows
			// appear.
			return (mUser==4004009)?onePageData.length:onePageData.length-1;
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
			ViewHolder holder = null;
			// Row views are recycled, so every field is reset below for each bind.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord_lx_listitem,
						null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.lx_title);
				holder.context = (TextView) convertView
						.findViewById(R.id.lx_content);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.context.setText(onePageData[position]);
			holder.title.setVisibility(View.GONE);
			// The default image is set first; the toggle helpers only replace it on their own
			// rows.
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			setChiocImg(position, 5, holder.imageView);
			setChiocImg(position, 7, holder.imageView);
			setChiocImg(position, 9, holder.imageView);
			if(mUser==4004009){
				// Unlike setChiocImg, this shows the pressed image when the state is 0.
				setRightViewImg(position, 14, holder.imageView);
			}
			int l = strTempArr.length;
			// A row whose label equals strTempArr[i] gets dataTite[i] shown above it as a heading;
			// all other rows keep the heading hidden.
			for (int i = 0; i < l; i++) {
				if (onePageData[position].equals(strTempArr[i])) {
					holder.title.setText(dataTite[i]);
					holder.title.setVisibility(View.VISIBLE);
					break;
				}
			}
			return convertView;
		}

		private class ViewHolder {
			TextView context;
			TextView title;
			ImageView imageView;
		}
	}
	
	/**
	 * Stores "1" for any non-zero state, which matches the "1" check in findView.
	 */
	private void civic2016WriteRightViewSwitchData(){
		if (mSharedPreferences != null) {
			int temp = itemState[14];
			if(temp == 0){
				ToolClass.writeData("right_video", "0", mSharedPreferences);
			}else{
				ToolClass.writeData("right_video", "1", mSharedPreferences);
			}
		}
	}
	
	private void setRightViewImg(int position, int currentValue, ImageView imageView) {
		if (position == currentValue) {
			if (itemState[position] == 0) {
				imageView.setBackgroundResource(R.drawable.accord_lx_chio_d);
			} else {
				imageView.setBackgroundResource(R.drawable.accord_lx_chio);
			}
		}
	}
	
	/**
	 * Flips the switch on the device only and sends no CAN frame, then redraws the list and saves
	 * the new value.
	 */
	private void setRightViewData(){
		if (itemState[14] == 1) {
			itemState[14] = 0;
		} else {
			itemState[14] = 1;
		}
		adapter.notifyDataSetChanged();
		civic2016WriteRightViewSwitchData();
	}

	/**
	 * Private "honda_set" preferences, opened in onCreate.
	 */
	private SharedPreferences mSharedPreferences = null;
}

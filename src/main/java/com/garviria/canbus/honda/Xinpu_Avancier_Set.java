/*
 * Shows a list of 31 vehicle settings, decodes their current values from a stored packed string,
 * and sends each change as a short frame through ToolClass.sendDataToCan. The arrays itemName,
 * itemArr, itemData, itemIndex, itemShift and itemLength are all indexed by list position, so
 * adding or reordering an item means editing each of them together. onCreate runs findView before
 * initData so that itemArr and the list exist, then sends one request frame. A click either opens
 * a single-choice dialog preselected from data[] or, for three items, sends a fixed command at
 * once. The running instance is exposed through a static field that onDestroy clears.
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

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xinpu_Avancier_Set extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	public static final String ACCORD_LX_CAMERA_INFOR = "d0";
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * alive.
	 */
	public static Xinpu_Avancier_Set avancier_Set = null;
	private BaseAdapter adapter;
	private ListView lxListView = null;
	private String[] itemName = { "里程B重设条件的切换", "里程A重设条件的切换",
			"调节外部气温显示", "自动点灯的敏感度", "前大灯自动熄灭时间", "车内灯光减光时间", 
			"遥控落锁提示", "钥匙和远程解锁模式", "自动重锁时间", "车门自动解锁", "车门自动上锁",
			"遥控门锁蜂鸣声提示", "遥控启动系统开关", "门解锁模式", "遥控门锁车边灯提示", "自动车内照明灵敏度", 
			"调整警报音量", "节能模式的背景照明", "离开锁止个性化设定", "雨刷和自动大灯联动个性化设定",
			"语音报警系统的音量", "发动机节能自动启停显示", "语言设置", "车辆保养信息重置",
			"恢复初始值", "倒挡提示音", "电动尾门设定遥控开启条件设定",
			"电动尾门设定适用外手柄电动打开", "驾驶姿势个性化设定记忆位置联动", "进入/退出座椅位置运动",
			"胎压校准Tpms" };

	private String[] titleName = new String[] { "里程设置", "里程及灯光设置",
			"车锁设置", "无线锁设置", "车身设置", "驾驶辅助系统设置", "系统设置","其他设置"};

	/**
	 * Left empty here; findView fills both entries with localized strings.
	 */
	private String[] language = new String[2];

	private String[] milItemStr = new String[] { "与加油联动", "关闭点火开关时联动",
			"手动" };
	private String[] autoLamSen = new String[] { "最低", "较低", "中", "较高",
			"最高" };
	private String[] frontTime = new String[] { "0s", "15s", "30s", "60s" };
	private String[] carInTime = new String[] { "15s", "30s", "60s" };
	private String[] otherItem = new String[] { "关闭", "打开" };
	private String[] autoLockTime = new String[] { "30s", "60s", "90s" };
	private String[] voiceWarn = new String[] { "高", "中", "低" };
	private String[] temperShow = new String[] { "-5", "-4", "-3", "-2", "-1",
			"0", "1", "2", "3", "4", "5" };
	
	private String[] backVideoItemStr = new String[] { "标准", "广角", "俯角", "全广角" };

	private Context mContext;
	private PopupDialog popupDialog;
	private SharedPreferences mPreferences;

	private String[] languageSet = new String[] { "中文", "英文" };
	private String[] baojingSet = new String[] { "小", "大" };
	private String[] chedaoSet = new String[] { "中", "宽阔", "仅警告" };
	private String[] juliSet = new String[] { "远", "中", "近" };
	private String[] keyRemoteUnlock = new String[] { "驾驶室车门", "所有车门"};
	private String[] autoDoorUnlock = new String[] { "司机的门打开时所有的门", "当打至P档所有的门", "当点火开关关闭所有的门", "关闭" };
	private String[] autoDoorlock = new String[] { "车速感应", "从P档切换", "关闭" };
	private String[] doorUnlockMode = new String[] { "所有车门", "驾驶室车门" };
	private String[] speedDistanceUnits = new String[] { "km/h", "mph" };
	private String[] taildoorSet = new String[] { "任何时候", "解锁后" };

	/**
	 * One option array per list position, built in findView; its order must match itemName and
	 * itemData.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Only initDataState writes it, and only index 0, accepting values 0 to 3 (the length of
	 * backVideoItemStr).
	 */
	private int[] itemState = { 0, 1 };

	private int[] itemData0 = { 0x40, 0x23 };

	/**
	 * Command code sent as the fourth byte of the frame for each list position; position 22, for
	 * example, sends 0x55.
	 */
	private int[] itemData = new int[] { 0x03, 0x02, 0x00, 0x06, 0x05, 0x04,
			0x0A, 0x09, 0x0B, 0x08, 0x07, 0x0D, 0x18, 0x19, 0x1A, 0x1B, 0x12,
			0x13, 0x17, 0x1C, 0x1E, 0x1D, 0x55, 0x0E, 0x0F, 0x24, 0x25, 0x26,
			0x27, 0x28, 0x11 };
	private AlertDialog.Builder listDialog = null;
	private AlertDialog.Builder dialog = null;
	private String[] binArr = null;
	private int[] inputData = new int[itemData.length];
	/**
	 * Decoded value of each item, used as the preselected choice in the dialog; it stays 0 until
	 * initData gets at least 10 bytes.
	 */
	private int[] data = new int[itemData.length];
	/**
	 * Which stored byte holds each item: the byte read is datas[itemIndex + 3], so indices 0 to 6
	 * map to bytes 3 to 9.
	 */
	private int[] itemIndex = { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3,
			3, 4, 4, 4, 4, 5, 5, 0, 0, 0, 6, 6, 6, 6, 6, 0 };
	/**
	 * Bit position of each item's highest bit within its byte.
	 */
	private int[] itemShift = { 7, 5, 3, 6, 3, 1, 7, 6, 5, 3, 1, 6, 5, 4, 3,
			2, 7, 5, 1, 0, 7, 6, 0, 0, 0, 6, 5, 4, 3, 2, 0 };
	/**
	 * Bit width of each value; a width of 0, as at positions 22, 23, 24 and 30, makes getByteRet
	 * return 0.
	 */
	private int[] itemLength = { 2, 2, 4, 3, 2, 2, 1, 1, 2, 2, 2, 1, 1, 1, 1,
			3, 2, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crv_carset);
		mContext = this;
		avancier_Set = this;
		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		// Stored settings are read from this preferences file under the key honda16_set.
		mPreferences = mContext.getSharedPreferences("honda16_civic",
				Activity.MODE_PRIVATE);
		findView();
		String setdata = ToolClass.readData("honda16_set", mPreferences);
		initData(setdata);
		sendBroadEvent();
	}
	
	private void sendBroadEvent(){
		// Ten bytes are sent; bytes 5 to 9 stay 0.
		byte[] sends = new byte[10];
		sends[0] = 0x04;
		sends[1] = (byte) 0x90;
		sends[2] = 0x02;
		sends[3] = 0x32;
		sends[4] = 0x00;
		ToolClass.sendDataToCan(this, sends);
	}

	private void findView() {

		itemArr.add(milItemStr);
		itemArr.add(milItemStr);
		itemArr.add(temperShow);
		itemArr.add(autoLamSen);
		itemArr.add(frontTime);
		itemArr.add(carInTime);
		itemArr.add(otherItem);
		itemArr.add(keyRemoteUnlock);
		itemArr.add(autoLockTime);
		itemArr.add(autoDoorUnlock);
		itemArr.add(autoDoorlock);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(doorUnlockMode);
		itemArr.add(otherItem);
		itemArr.add(autoLamSen);
		itemArr.add(voiceWarn);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(baojingSet);
		itemArr.add(otherItem);
		itemArr.add(language);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		// These writes come after the array was added to itemArr; the list holds the same array
		// reference, so the dialog still shows the filled strings.
		language[0] = getString(R.string.chinese);
		language[1] = getString(R.string.english);
		itemArr.add(otherItem);
		itemArr.add(taildoorSet);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		lxListView = (ListView) this.findViewById(R.id.crv_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
		findViewById(R.id.crv_return).setOnClickListener(this);
		popupDialog = new PopupDialog(this);

	}

	public static Xinpu_Avancier_Set getInstance() {
		return avancier_Set;
	}

	/**
	 * Converts the stored string to bytes and slices each item's value out of it using itemIndex,
	 * itemShift and itemLength.
	 */
	public void initData(String data) {
		byte[] dadis = new byte[this.data.length];
		if (data != null) {
			byte[] datas = ToolClass.strToBytes(data);
			ToolClass.bytesToHexString(datas);
			// Items reach up to byte 9 (itemIndex 6 plus 3), so shorter input is skipped and
			// data[] keeps its previous values.
			if (datas.length >= 10) {
				for (int i = 0; i < this.data.length; i++) {
					// Item 0, for example, reads byte 3 with start 7 and width 2, giving bits 7
					// and 6.
					this.data[i] = getByteRet(datas[itemIndex[i] + 3],itemShift[i], itemLength[i]);
					dadis[i] = getByteRet(datas[itemIndex[i] + 3],itemShift[i], itemLength[i]);
				}
			}
			ToolClass.bytesToHexString(dadis);
		}
	}

	// Extracts len bits from x whose highest bit is at position start
	private byte getByteRet(byte x, int start, int len) {
		int[] a = { 0x00, 0x01, 0x03, 0x07, 0x0F, 0x1F, 0x3F, 0x7F, 0xFF };
		int temp = 0;
		// Masking with 0xFF stops sign extension, so the right shift brings in zero bits.
		temp = x & 0xFF;

		// A field wider than start + 1 bits cannot end at or below bit 0, so the result is 0.
		if ((len - 1) > start) {
			temp = 0;
		} else {
			// Worked example: x = 0xC5, start 7, len 2 gives shift 6; 0xC5 >> 6 is 3, and masking
			// with 0x03 leaves 3. With len 0 the mask a[0] is 0, so the result is 0.
			int shift = (start - (len - 1));
			temp = (temp >> shift) & a[len];
		}

		return (byte) temp;
	}

	/**
	 * Parses a split string; when the first field is 0x40, the second field is kept in
	 * itemState[0] if it lies between 0 and 3.
	 */
	public void initDataState(String data) {

		if (data != null) {
			binArr = ToolClass.splitDataStr(data);
			int tempType = ToolClass.getDecimalism(binArr[0]);
			if (0x40 == tempType) {
				int mTemp0 = ToolClass.getDecimalism(binArr[1]);
				if (mTemp0 >= 0 && mTemp0 < backVideoItemStr.length) {
					itemState[0] = mTemp0;
				}
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 23, 24 and 30 have no option list: they send value 0 at once and show a
		// confirmation popup.
		if (position != 23 && position != 24  && position != 30) {
			showListDialog(position);
		} else {
			senBroadEvent(itemData[position], 0x00);
			if (position == 30) {
				popupDialog.showDialog("TPMS已校准!");
			}
			if (position == 23) {
				popupDialog.showDialog("车辆保养信息已重置!");
			}
			if (position == 24) {
				popupDialog.showDialog("恢复初始值!");
			}
		}

	}

	/**
	 * One builder is shared by all items, so title, cancel button and choices are set again on
	 * every call.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(itemName[position]);
			listDialog.setNegativeButton(
					this.getResources().getString(R.string.cancle), null);
			listDialog.setSingleChoiceItems(itemArr.get(position),
					data[position], new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The chosen index is sent as the value byte for this item's command
							// code.
							senBroadEvent(itemData[position], which);
							dialog.dismiss();
						}
					});
			listDialog.show();
		}
	}

	/**
	 * Builds a five-byte frame: 0x04, 0xC6, 0x02, then the item code and the value, each cut to
	 * its low 8 bits.
	 */
	private void senBroadEvent(int data0, int data1) {
		byte[] value = new byte[5];
		value[0] = 0x04;
		value[1] = (byte) 0xC6;
		value[2] = 0x02;
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}

	/**
	 * Supplies one row per itemName entry and adds section headers above the first row of each
	 * group.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater = LayoutInflater.from(mContext);

		@Override
		public int getCount() {
			return itemName.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return itemName[position];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// New rows are inflated once and their views cached in a ViewHolder tag; recycled rows
			// reuse the holder.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord_lx_listitem,
						null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView
						.findViewById(R.id.lx_title);
				holder.context = (TextView) convertView
						.findViewById(R.id.lx_content);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.context.setText(itemName[position]);
			// Reset to hidden because a recycled row may still show the header from an earlier
			// position.
			holder.title.setVisibility(View.GONE);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			// Headers appear above positions 0, 3, 6, 11, 16, 20 and 22, using titleName entries 0
			// to 6.
			if (position == 0) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[0]);
			}else if (position == 3) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[1]);
			} else if (position == 6) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[2]);
			} else if (position == 11) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[3]);
			} else if (position == 16) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[4]);
			} else if (position == 20) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[5]);
			} else if (position == 22) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[6]);
			}
			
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
		// Once cleared, getInstance returns null.
		if (avancier_Set != null) {
			avancier_Set = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crv_return:
			this.finish();
			break;

		default:
			break;
		}

	}
}

/*
 * Shows a list of vehicle settings, each opening a single-choice dialog, and sends the chosen
 * option to the CAN bus through ToolClass. On creation it sends one fixed frame, then loads a
 * saved hex string from the "honda16_civic" preferences and unpacks bit fields from it into
 * data[], which supplies each dialog's preselected option. The row position is the shared index
 * into itemName, itemArr, itemData, data and the item/item2/item3 layout tables, so all of them
 * must keep the same length and order. The live instance is kept in a static field, so other code
 * can reach it through getInstance or pass it records through initDataState.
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
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Honda16CarSet extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener
{
	public static final String ACCORD_LX_CAMERA_INFOR = "d0";

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of this screen
	 * is alive.
	 */
	public static Honda16CarSet honda16CarSet = null;
	private Context mContext;
	private SharedPreferences mPreferences;

	private ListView lxListView = null;
	private BaseAdapter adapter;
	/**
	 * Row labels; the index of each label is the row position used by every parallel table,
	 * including itemArr built in findView.
	 */
	private String itemName[] = { "里程B重设条件的切换", "里程A重设条件的切换", "调节外部气温显示", "自动点灯的敏感度", "前大灯自动熄灭时间",
			"车内灯光减光时间", "遥控落锁提示", "钥匙和远程解锁模式", "自动重锁时间", "车门自动解锁", "车门自动上锁", "遥控门锁蜂鸣声提示", "遥控启动系统开关",
			"门解锁模式", "遥控门锁车边灯提示", "自动车内照明灵敏度", "调整警报音量", "节能模式的背景照明", "新消息提示", "速度距离单位", "转速计显示",
			"离开锁止个性化设定", "雨刷和自动大灯联动个性化设定", "语音报警系统的音量", "发动机节能自动启停显示", "ACC前车探知提示音", "暂停LKAS提示音", "设定前方危险警告距离", "车道偏离辅修系统设定",
			"转速表设置","语言设置","车辆保养信息重置",
			"恢复初始值" };

	/**
	 * Section headings that ListAdapter.getView shows above the first row of each group.
	 */
	private String titleName[] = { "里程设置", "里程及灯光设置", "车锁设置", "无线锁设置", "车身设置", "驾驶辅助系统设置", "系统设置", "其他设置" };

	/**
	 * Filled from string resources in findView after being added to itemArr; the list holds this
	 * same array, so the dialog shows the filled values.
	 */
	private String language[] = new String[2];
	private String milItemStr[] = { "与加油联动", "关闭点火开关时联动", "手动" };// 0 1 2
	private String autoLamSen[] = { "最低", "较低", "中", "较高", "最高" };// 0 1 2 3 4
	private String frontTime[] = { "0s", "15s", "30s", "60s" };// 0 1 2 3
	private String carInTime[] = { "15s", "30s", "60s" };
	private String otherItem[] = { "关闭", "打开" };// 0 1
	private String autoLockTime[] = { "30s", "60s", "90s" };// 0 1 2
	private String voiceWarn[] = { "高", "中", "低", };// 0 1 2
	private String temperShow[] = { "-5", "-4", "-3", "-2", "-1", "0", "1", "2", "3", "4", "5" };
	private String backVideoItemStr[] = { "标准", "广角", "俯角", "全广角" };
	private String languageSet[] = { "中文", "英文" };// 0 1
	private String baojingSet[] = { "小", "大" };
	private String chedaoSet[] = { "中", "宽阔", "仅警告" };// 0 1 2
	private String juliSet[] = { "远", "中", "近" };
	private String keyRemoteUnlock[] = { "驾驶室车门", "所有车门" };// 0 1
	private String autoDoorUnlock[] = { "司机的门打开时所有的门", "当打至P档所有的门", "当点火开关关闭所有的门", "关闭" };
	private String autoDoorlock[] = { "车速感应", "从P档切换", "关闭" };
	private String doorUnlockMode[] = { "所有车门", "驾驶室车门" };// 0 1
	private String speedDistanceUnits[] = { "km/h", "mph" };// 0 1

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private int itemData0[] = { 0x40, 0x23 };
	/**
	 * Only itemState[0] is written, by initDataState.
	 */
	private int itemState[] = { 0, 1 };
	private String binArr[] = null;

	/**
	 * Setting identifier for each row, sent as the fourth byte of the frame built in
	 * senBroadEvent.
	 */
	private int itemData[] = { 0x03, 0x02, 0x00, 0x06, 0x05, 0x04, 0x0A, 0x09, 0x0B, 0x08, 0x07, 0x0D, 0x18, 0x19, 0x1A,
			0x1b, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x1C, 0x1E, 0x1D, 0x20, 0x21, 0x1F, 0x22, 0x23, 0x55, 0x0E, 0x0F };
	/**
	 * Current option index per row, decoded by initData and used as the dialog's checked entry; it
	 * stays 0 wherever nothing was loaded.
	 */
	private int data[] = new int[itemData.length];

	// Per-item byte index, start bit and bit length inside the saved setting data
	private int[] item = { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 6, 0, 0, 0 };
	/**
	 * Start bit of each field, counted as its highest bit, with 7 as the top bit of the byte.
	 */
	private int[] item2 = { 7, 5, 3, 6, 3, 1, 7, 6, 5, 3, 1, 6, 5, 4, 3, 2, 7, 5, 4, 3, 2, 1, 0, 7, 6, 5, 4, 3, 1, 7, 0, 0, 0 };
	/**
	 * Field width in bits; rows 30 to 32 have width 0, which getByteRet always turns into 0.
	 */
	private int[] item3 = { 2, 2, 4, 3, 2, 2, 1, 1, 2, 2, 2, 1, 1, 1, 1, 3, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1, 0, 0, 0 };
	private int in[] = new int[itemData.length];

	/**
	 * One builder is reused for every row; showListDialog sets its title, button and items again
	 * before each show.
	 */
	private AlertDialog.Builder listDialog = null;
	private AlertDialog.Builder dialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
			super.onCreate(savedInstanceState);
			setContentView(R.layout.crv_carset);
			mContext = this;
			honda16CarSet = this;
			// The adapter must exist before findView attaches it to the list.
			adapter = new ListAdapter();
			dialog = new AlertDialog.Builder(mContext);
			listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
			// Preferences must be opened before readData looks up the stored setting string.
			mPreferences = mContext.getSharedPreferences("honda16_civic",Context.MODE_PRIVATE);
			findView();
			String setString = ToolClass.readData("honda16_set",mPreferences);
			initData(setString);
			sendBroadEvent();
		
	}

	/**
	 * Sends one fixed 10-byte frame; unlike senBroadEvent it carries no row identifier or chosen
	 * value.
	 */
	private void sendBroadEvent()
	{
		byte[] value = { 0x04, (byte) 0x90, 0x02, 0x32, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
		ToolClass.sendDataToCan(this, value);
	}

	private void findView()
	{
		// One option array per row, added in itemName order; a single array can back several rows,
		// as otherItem does for the on/off rows.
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
		itemArr.add(speedDistanceUnits);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(baojingSet);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(juliSet);
		itemArr.add(chedaoSet);
		itemArr.add(otherItem);
		itemArr.add(language);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		
		language[0]=getString(R.string.chinese);
		language[1]=getString(R.string.english);

		lxListView = (ListView) findViewById(R.id.crv_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
		findViewById(R.id.crv_return).setOnClickListener(this);
	}

	public static Honda16CarSet getInstance()
	{
		// Returns null before the first onCreate and after onDestroy, so callers must check the
		// result.
		return honda16CarSet;
	}

	public void initData(String setString)
	{
		byte[] dadis = new byte[data.length];
		if (setString != null)
		{
			byte[] da = ToolClass.strToBytes(setString);
			ToolClass.bytesToHexString(da);
				// The largest byte index in item is 6, read at offset 3 as da[9], so ten bytes are
				// the minimum for every row; a shorter string leaves data unchanged.
				if (da.length >= 10)
				{				
					for (int i = 0; i < data.length; i++)
					{
						// Example for row 2: byte index 0 selects da[3], and start bit 3 with
						// width 4 keeps its low four bits, so 0x5A yields 0x0A, that is 10.
						data[i] = getByteRet(da[item[i] + 3], item2[i], item3[i]);
						dadis[i] = getByteRet(da[item[i] + 3], item2[i], item3[i]);								
					}
				}
				ToolClass.bytesToHexString(dadis);

		}				
	}

	/**
	 * Returns the len-bit field whose top bit is start, shifted down to bit 0; a field that would
	 * reach below bit 0 gives 0.
	 */
	private byte getByteRet(byte x, int start, int len)
	{
		int bitMasks[] = { 0, 0x01, 0x03, 0x07, 0x0F, 0x1F, 0x3F, 0x7F, 0xff };
		int temp = x & 0xFF;
		if (len - 1 > start)
		{
			temp = 0;
		}
		else
		{
			// 获取最大位的起始位置，
			int n = start - (len - 1);
			// The shift binds before the mask. Example: x = 0xB4, start 7, len 2 gives n = 6, and
			// 0xB4 >> 6 = 2, masked by 0x03 to 2. Width 0 uses mask 0 and so always yields 0.
			temp = temp >> n & bitMasks[len];
		}
		return (byte) temp;
	}

	/**
	 * Splits a record string through ToolClass; null input is ignored, only records whose first
	 * field is 0x40 are used, and their second field is kept in itemState[0] only when it lies
	 * from 0 to 3, the range of backVideoItemStr.
	 */
	public void initDataState(String strData)
	{
		if (strData != null)
		{
			binArr = ToolClass.splitDataStr(strData);
			int tempType = ToolClass.getDecimalism(binArr[0]);
			if (0x40 == tempType)
			{
				// 获取倒车视频状态
				int mTemp0 = ToolClass.getDecimalism(binArr[1]);
				if (mTemp0 >= 0 && mTemp0 < backVideoItemStr.length)
				{
					itemState[0] = mTemp0;
				}
			}

		}

	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		// Rows 31 and 32 act at once: they send their identifier with value 0 and open no dialog.
		if (position == 31 || position == 32)
		{
			senBroadEvent(itemData[position], 0x00);
		}
		else
		{
			showListDialog(position);
		}
	}

	private void showListDialog(final int position)
	{
		if (listDialog != null)
		{
			// 设置对话框的标题
			listDialog.setTitle(itemName[position]);
			// 设置对话框的按钮
			listDialog.setNegativeButton(getResources().getString(R.string.cancle), null);
			// 设置对话框显示的内容
			listDialog.setSingleChoiceItems(itemArr.get(position), data[position], new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{

					senBroadEvent(itemData[position], which);
					// data[position] is not updated here, so the preselection stays the same until
					// initData runs again.
					dialog.dismiss();
				}
			});
			listDialog.show();
		}
	}

	private void senBroadEvent(int data0, int data1)
	{
		// Five-byte frame: three fixed leading bytes, then the setting identifier and the chosen
		// value, each cut to its low eight bits.
		byte value[] = { 0x04, (byte) 0xC6, 0x02, (byte) (data0 & 0xFF), (byte) (data1 & 0xFF) };
		ToolClass.sendDataToCan(mContext, value);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Clears the static reference so getInstance stops returning a destroyed activity.
		if(honda16CarSet != null){
			honda16CarSet = null;
		}
	}

	private class ListAdapter extends BaseAdapter
	{
		private LayoutInflater inflater = null;

		public ListAdapter()
		{
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount()
		{
			return itemName.length;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public Object getItem(int position)
		{
			return itemName[position];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{

			ViewHolder holder = null;
			// A new row view gets a ViewHolder stored as its tag; a recycled one reuses it and
			// skips the lookups.
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.accord_lx_listitem, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.lx_title);
				holder.context = (TextView) convertView.findViewById(R.id.lx_content);
				holder.imageView = (ImageView) convertView.findViewById(R.id.lx_itemBtn);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			holder.context.setText(itemName[position]);
			// Hidden first because a recycled view may still show a heading from an earlier row;
			// only the section-start rows below show it again.
			holder.title.setVisibility(View.GONE);

			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);

			// Section starts are rows 0, 3, 6, 11, 16, 23 and 29, each showing the next heading
			// from titleName.
			if (position == 0)
			{

				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[0]);
				holder.title.setTextSize(18);
			}
			else if (position == 3)
			{
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[1]);
			}
			else if (position == 6)
			{
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[2]);
			}
			else if (position == 11)
			{
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[3]);
			}
			else if (position == 16)
			{
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[4]);
			}
			else if (position == 23)
			{
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[5]);
			}
			else if (position == 29)
			{
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(titleName[6]);
			}

			return convertView;
		}

		private class ViewHolder
		{
			TextView title;
			TextView context;
			ImageView imageView;
		}

	}

	@Override
	public void onClick(View v)
	{

		switch (v.getId())
		{
			// The return button closes the screen; taps on other views are ignored.
			case R.id.crv_return:
				finish();
				break;

			default:
				break;
		}
	}
}

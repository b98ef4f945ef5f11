/*
 * Shows the vehicle settings as a 23-row list and exchanges settings frames with the CAN bus
 * through ToolClass. onCreate builds the option tables, binds the list and sends one query frame.
 * Tapping a row opens a single-choice dialog whose options come from itemArr and whose checked
 * entry comes from itemState; picking one makes whichSelect build and send an outgoing frame.
 * Other code reaches the live activity through getInstance and passes incoming data to
 * initDataState, which decodes bit fields into itemState. onePageData, itemArr, itemState and
 * itemData0 all share one row index, so a row must be added or moved in all four together.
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

/**
 * Acts as its own listener for both row clicks and the return button, so onItemClick dispatches by
 * position and onClick by view id.
 */
public class XinpuZyxCarset extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	private ListView lxListView = null;
	// 列表控件
	private SharedPreferences mPreferences;
	// 共享参数文件
	private Context mContext;
	// 上下文Context
	public static XinpuZyxCarset aXlCarset = null;
	// Activity对象
	private Button returnBtn;
	// 返回按钮
	private BaseAdapter adapter;
	// ListView的数据适配器
	private int[] onePageTitle = { R.string.arrizd5_language,
			R.string.xinpu_zyg_unit, R.string.xinpu_zyg_lamp,
			R.string.xinpu_zyg_door_lock,
			R.string.xinpu_zyg_engine_close,
			R.string.xinpu_zyg_auto_remote,
			R.string.xinpu_zyg_drive_security, R.string.xinpu_zyg_compass_set,
			R.string.xinpu_zyg_brake,
			R.string.xinpu_zyg_voice_set};
	// ListView的头布局标题

	private int[] onePageData = {
			R.string.crv16_language_set, // 语言 0
			R.string.xinpu_zyg_unit_set, // 单位 1
			R.string.xinpu_zyx_oil_set,// 油耗 2
			R.string.xinpu_zyx_km_set,// 里程 3
			R.string.xinpu_zyx_temp_set,// 温度 4
			R.string.xinpu_zyx_qiya_set,// 胎压 5
			R.string.xinpu_zyg_lamp_close, // 灯光 6
			R.string.xinpu_zyg_lock_lamp,// 锁门灯 7
			R.string.xinpu_zyg_day_lamp,// 日间灯 8
			R.string.xinpu_zyx_zjpz_set,// 紧急配置 9
			R.string.xinpu_zyx_ddlm_set,// 点灯灭门 10
			R.string.xinpu_zyx_ybd_set,// 仪表灯光 11
			R.string.xinpu_zyg_automatic_door,// 门锁设置 12
			R.string.xinpu_zyg_lock_lamp,// 自动锁门 13
			R.string.xinpu_zyx_scts_set,// 解锁提示 14
			R.string.xinpu_zyg_none_key, // 免钥匙进入 15
			R.string.xinpu_zyx_ycqd_set,// 远程启动 16
			R.string.xinpu_zyx_ycjs_set,// 遥控解锁 17
			R.string.xinpu_zyg_parksense,// 前泊车 18
			R.string.xinpu_zyg_rear_parksense,// 后泊车 19
			R.string.xinpu_zyg_parkview_dynamic, // 倒车动态 20
			R.string.xinpu_zyg_compass_calibration, // 指南针校准 21
			R.string.xinpu_zyg_auto_brake, };
	// 自动刹车 22

	// 详细菜单项状态值
	private int[] itemState = new int[onePageData.length];
	/**
	 * The option arrays created empty here are filled from string resources in findView, so they
	 * hold nulls until onCreate has run.
	 */
	private String[] itemChoice = new String[2];
	// 语言切换-语言 0
	private String[] itemChoice2 = new String[2];
	// 单位设置-单位 1
	private String[] itemChoice21 = { "L/100KM", "KM/L", "MPG" };
	// 油耗显示 2
	private String[] itemChoice22 = { "KM", "MI" };
	// 里程单位 	3	
	private String[] itemChoice23 = new String[2];
	// 温度单位 4
	private String[] itemChoice24 = { "psi", "kpa", "bar" };
	// 胎压单位 5

	private String[] itemChoice3 = { "OFF", "30s", "60s", "90s" };
	// 灯光设置-灯光常亮-OFF/30s/60s/90s 6

	private String[] itemChoice4 = { "OFF", "ON" };
	// 开关选项-OFF/ON
	private String[] itemChoice41 = { "1", "2", "3" };
	// 灯光设置-两下解锁联动转向灯-1/2/3次 10
	private String[] itemChoice42 = new String[3];
	// OFF 胎压1 胎压2 14
	private String[] itemChoice5 = new String[2];
	// 全部车门/仅驾驶位 17
	private String[] itemChoice7 = new String[3];
	// OFF/ON/遥控
	private String[] itemChoice8 = new String[2];
	// 解锁提示-声音/转向灯 18
	private String[] itemChoice9 = new String[3];
	// 低/中/高 19
	private String[] itemChoice10 = new String[2];
	// 近/远
	private String[] itemChoice11 = new String[3];
	// 早/中/晚
	private String[] itemChoice12 = new String[3];
	// OFF/灯光显示/灯光显示和报警
	private String[] itemChoice13 = { "1", "2", "3", "4", "5", "6", "7", "8",
			"9", "10", "11", "12", "13", "14", "15" };
	// 1-15级
	private String[] itemChoice14 = new String[2];
	// 自动刹车-否/是 22
	private String[] itemChoice15 = { "OFF", "1", "2", "3" };
	// OFF/1/2/3
	private String[] itemChoice16 = new String[9];
	// 指南针校准 21
	// 所有的列表框数据
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	// 零个数据的功能对应的参数值
	private int[] itemData0 = { 0x00, 0x01, 0x05, 0x03, 0x04, 0x07, 0x20, 0x23,
			0x24, 0x25, 0x29, 0x2a, 0x30, 0x32, 0x38, 0x36, 0x3b, 0x3c, 0xa0,
			0xa2, 0xa4, 0xb1, 0xc1, };
	// 第一个列表框所有的参数值
	private int[] itemChoiceDa = { 1, 10, };
	/**
	 * Seconds sent for the light-delay row 6, indexed by dialog choice: choice 2 sends 60, and
	 * getState2 maps a reported 60 back to index 2.
	 */
	private int[] itemChoice2Da = { 0, 30, 60, 90, };
	/**
	 * Index-to-value table 0, 3, 20, 40, whose reverse mapping is getState3.
	 */
	private int[] itemChoice3Da = { 0, 3, 20, 40, };
	// ListView显示数据
	private String[] itemStr = new String[onePageData.length];
	// 提示框
	private AlertDialog.Builder dialog = null;
	// 列表框
	private AlertDialog.Builder listDialog = null;

	private String[] binArr = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord16_lx_carset);
		// From here until onDestroy, getInstance returns this activity, so outside code can call
		// initDataState on it.
		aXlCarset = this;
		mContext = this;
		// The adapter must exist before findView, which attaches it to the ListView.
		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT);
		findView();
		// Sends the frame 0x06, 0x90, 0x04, 0x40, 0xFF followed by zeros once per creation; see
		// sendCmd2 for the layout.
		sendCmd2(0x40, 0xff);

	}

	/**
	 * Fills the resource-based labels and builds itemArr in row order, then wires the views;
	 * showListDialog indexes itemArr by position, so this must finish before any row can be
	 * clicked.
	 */
	private void findView() {
		// 实例化ListView的参数表
		itemChoice[0] = getString(R.string.english);
		// 语言切换-语言
		itemChoice[1] = getString(R.string.chinese);
		itemChoice2[0] = getString(R.string.xinpu_zyg_american);
		// 单位设置-单位
		itemChoice2[1] = getString(R.string.xinpu_zyg_metric);
		itemChoice23[0] = getString(R.string.xinpu_zyx_temp_c);
		itemChoice23[1] = getString(R.string.xinpu_zyx_temp_f);

		itemChoice42[0] = getString(R.string.off);
		itemChoice42[1] = getString(R.string.xinpu_zyx_press_1);
		itemChoice42[2] = getString(R.string.xinpu_zyx_press_2);

		itemChoice5[0] = getString(R.string.xinpu_zyg_all_door);
		// 全部车门
		itemChoice5[1] = getString(R.string.xinpu_zyg_drive_door);
		// 仅驾驶位

		itemChoice7[0] = getString(R.string.xinpu_zyg_off);
		itemChoice7[1] = getString(R.string.xinpu_zyg_on);
		itemChoice7[2] = getString(R.string.xinpu_zyg_remote);

		itemChoice8[0] = getString(R.string.xinpu_zyg_voice);
		// 解锁提示-声音提示
		itemChoice8[1] = getString(R.string.xinpu_zyg_voice_view);
		// 解锁提示-转向灯提示

		itemChoice9[0] = getString(R.string.ac_auto_low);
		itemChoice9[1] = getString(R.string.ac_auto_mid);
		itemChoice9[2] = getString(R.string.ac_auto_high);
		// 低/中/高

		itemChoice10[0] = getString(R.string.crv16_nearly);
		itemChoice10[1] = getString(R.string.crv16_far);
		// 近/远

		itemChoice11[0] = getString(R.string.xinpu_zyg_early);
		itemChoice11[1] = getString(R.string.ac_auto_mid);
		itemChoice11[2] = getString(R.string.xinpu_zyg_later);
		// 早/中/晚

		itemChoice12[0] = getString(R.string.off);
		itemChoice12[1] = getString(R.string.xinpu_zyg_lamp);
		itemChoice12[2] = getString(R.string.xinpu_zyg_lamp_alarm);
		// OFF/灯光显示/灯光显示和报警

		itemChoice14[0] = getString(R.string.no);
		itemChoice14[1] = getString(R.string.yes);
		// 否/是

		itemChoice16[0] = getString(R.string.xinpu_zyg_north);
		itemChoice16[1] = getString(R.string.xinpu_zyg_northeast);
		itemChoice16[2] = getString(R.string.xinpu_zyg_east);
		itemChoice16[3] = getString(R.string.xinpu_zyg_southeast);
		itemChoice16[4] = getString(R.string.xinpu_zyg_south);
		itemChoice16[5] = getString(R.string.xinpu_zyg_southwest);
		itemChoice16[6] = getString(R.string.xinpu_zyg_west);
		itemChoice16[7] = getString(R.string.xinpu_zyg_northwest);
		itemChoice16[8] = getString(R.string.xinpu_zyg_no_signal);
		// 指南针校准

		itemArr.add(itemChoice); // 0
		itemArr.add(itemChoice2); // 1
		itemArr.add(itemChoice21); // 2
		itemArr.add(itemChoice22); // 3
		itemArr.add(itemChoice23); // 4
		itemArr.add(itemChoice24); // 5
		itemArr.add(itemChoice3); // 6
		itemArr.add(itemChoice4); // 7
		itemArr.add(itemChoice4); // 8
		itemArr.add(itemChoice4); // 9
		itemArr.add(itemChoice41); // 10
		itemArr.add(itemChoice4); // 11
		itemArr.add(itemChoice4); // 12
		itemArr.add(itemChoice4); // 13
		itemArr.add(itemChoice42); // 14
		itemArr.add(itemChoice4); // 15
		itemArr.add(itemChoice4); // 16
		itemArr.add(itemChoice5); // 17
		itemArr.add(itemChoice8); // 18
		itemArr.add(itemChoice9); // 19
		itemArr.add(itemChoice4); // 20
		itemArr.add(itemChoice16); // 21
		itemArr.add(itemChoice14); // 22

		// 回退按钮
		returnBtn = (Button) findViewById(R.id.accord16_lx_return);
		returnBtn.setOnClickListener(this);
		// ListView
		lxListView = (ListView) findViewById(R.id.accord16_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);

	}

	/**
	 * Converts the string to bytes with ToolClass and uses byte 3 to pick which group of rows to
	 * refresh; the list rows show no state, so new values only appear as the checked entry the
	 * next time a dialog opens.
	 */
	public void initDataState(String data) {

		// Type 0x00 and most others read up to da[4], but types 0x20 and 0x30 read up to da[6], so
		// shorter input throws ArrayIndexOutOfBoundsException.
		byte[] da = ToolClass.strToBytes(data);
		int cmdt = da[3] & 0xFF;
		switch (cmdt) {
		case 0x00:
			int vau=da[4]&0xff;
			// The reverse of itemChoiceDa: 0x01 selects index 0 and 0x0a selects index 1; any
			// other value leaves the previous state.
			if(vau==0x01){
				itemState[0]=0;
			}
			if(vau==0x0a){
				itemState[0]=1;
			}
			break;
		case 0x01:
			// Packs five rows into one byte: bit 0 for units, bits 1-2 for fuel, bit 3 for
			// distance, bit 4 for temperature and bits 5-6 for pressure.
			itemState[1] = getState(da[4], 0, 1) ;
			itemState[2]= getState(da[4], 1, 2) ;
			itemState[3] = getState(da[4], 3, 1) ;
			itemState[4] = getState(da[4], 4, 1) ;
			itemState[5]= getState(da[4], 5, 2) ;

			break;

		case 0x20:
			// Only the low seven bits carry the seconds, so 0x3C and 0xBC both give 60 and then
			// index 2.
			itemState[6] = getState2(da[4] & 0x7f);

			itemState[7] = getState(da[5], 7, 1) ;
			itemState[8] = getState(da[6], 0, 1) ;
			itemState[9] = getState(da[6], 1, 1) ;
			// The field holds 1 to 3 while the dialog index is 0 to 2, which matches whichSelect
			// sending which+1; a field of 0 gives -1, which leaves no entry checked in the dialog.
			itemState[10] =getState(da[6], 5, 2) - 1;
			itemState[11] =getState(da[6], 7, 1);

			break;
		case 0x30:
			itemState[12] = getState(da[4], 0, 1) ;
			itemState[13] = getState(da[4], 2, 1) ;
			itemState[14] = getState(da[4], 3, 2) ;
			itemState[15] = getState(da[5], 2, 1) ;
			itemState[16] = getState(da[6], 0, 1) ;
			itemState[17] = getState(da[6], 1, 1) ;

			break;
		case 0xa0:
			itemState[18] = getState(da[4], 0, 1) ;
			// This row reads bits 2-3 of da[5], unlike its neighbours, which read da[4].
			itemState[19] = getState(da[5], 2, 2) ;
			itemState[20] = getState(da[4], 2, 1) ;

			break;
		case 0xb0:

			// A single bit is read, so received data can only check index 0 or 1 of the nine
			// compass options.
			itemState[21] = getState(da[4], 4, 1) ;
			break;
		case 0xc0:

			itemState[22] = getState(da[4], 1, 1) ;


			break;


		// Unknown types leave itemState untouched.
		default:
			break;
		}
	}



	/**
	 * Converts light-delay seconds to a dialog index (30, 60, 90 to 1, 2, 3); any other value,
	 * including 0, gives index 0 (OFF).
	 */
	private int getState2(int vau) {
		int state = 0;
		if (vau == 0x1e) {
			state = 1;
		} else if (vau == 60) {
			state = 2;
		} else if (vau == 90) {
			state = 3;
		}
		return state;
	}

	/**
	 * Converts 3, 20, 40 to index 1, 2, 3 and anything else to 0, the reverse of itemChoice3Da.
	 */
	private int getState3(int vau) {
		int state = 0;
		if (vau == 3) {
			state = 1;
		} else if (vau == 20) {
			state = 2;
		} else if (vau == 40) {
			state = 3;
		}
		return state;
	}

	/**
	 * Extracts len bits starting at bit start: for data 0x2C with start 2 and len 2, the mask is
	 * 0x0C, 0x2C & 0x0C is 0x0C, and shifting right by 2 gives 3. A negative byte is
	 * sign-extended, but the mask still keeps only the requested bits.
	 */
	private int getState(byte data,int start,int len){
		int num=0;
		int mask=0;
		int end=start+len;
		// A start outside 0 to 31 returns 0 rather than shifting past the int width.
		if(start<0||start>31){
			return num;
		}
		for(int i=start;i<end;i++){
			mask = mask | (1<<i);
		}
		num=(data&mask)>>start;
		return num;
	}




	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.accord16_lx_return:// 点击返回按钮

			finish();
			break;

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 显示列表框
		showListDialog(position);
	}

	/**
	 * The shared builder is given a new title and items on every call; show creates a fresh
	 * dialog, with itemState[position] as the pre-checked entry.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(onePageData[position]));
			listDialog
					.setSingleChoiceItems(itemArr.get(position),
							itemState[position],
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// whichSelect only sends a frame and never writes itemState,
									// so the checked entry changes only when initDataState
									// receives new data.
									whichSelect(position, which);
									dialog.dismiss();
								}
							}).setNegativeButton(("取消"), null).show();
		}
	}

	/**
	 * The row picks the command byte from itemData0, and most rows send the choice index as the
	 * value.
	 */
	private void whichSelect(int pos, int which) {
		// 根据项和选项进行相应的操作
		switch (pos) {
		case 0:
			// Language sends 1 or 10 rather than the index, e.g. choice 1 sends 0x00 with value
			// 10.
			sendCmd(itemData0[pos],itemChoiceDa[which]);
			break;
		case 6:
			sendCmd(itemData0[pos],itemChoice2Da[which]);
			break;
		case 10:
			// Sends 1 to 3 for choices 0 to 2.
			sendCmd(itemData0[pos],which+0x01);
			break;
		case 21:
			sendCompass(which);
			break;
		default:
			// For example, row 7 with choice 1 sends command 0x23 with value 1.
			sendCmd(itemData0[pos],which);
			break;



		}

	}
	/**
	 * Turns the compass choice into sel times 8: choice 3 gives 0x18 and choice 8 gives 0x40. Any
	 * other value leaves 0.
	 */
	private void sendCompass(int sel){
		int dat=0;
		switch (sel) {
		case 0:

			dat=0x00;
			break;
		case 1:
			dat=0x08;
			break;
		case 2:
			dat=0x10;
			break;
		case 3:
			dat=0x18;
			break;
		case 4:
			dat=0x20;
			break;
		case 5:
			dat=0x28;
			break;
		case 6:
			dat=0x30;
			break;
		case 7:
			dat=0x38;
			break;
		case 8:
			dat=0x40;
			break;

		default:
			break;
		}
		// Bytes 5 to 9 stay zero because Java zero-fills new arrays.
		byte[] send = new byte[10];

		send[0] = 0x04;

		send[1] = (byte) 0xC9;

		send[2] = 0x02;

		send[3] = (byte) dat;
		send[4] = 0x00;

		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Despite its name, pos receives the command byte from itemData0, not the row number.
	 */
	private void sendCmd(int pos, int which) {

		byte[] send = new byte[10];

		send[0] = 0x04;

		send[1] = (byte) 0xc6;

		send[2] = 0x02;

		send[3] = (byte) pos;
		// The cast keeps only the low eight bits; every value sent here fits, with 90 the largest.
		send[4] = (byte) which;

		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Same layout as sendCmd, but with 0x06, 0x90 and 0x04 as the leading bytes and two extra zero
	 * bytes.
	 */
	private void sendCmd2(int pos, int which) {

		byte[] send = new byte[10];

		send[0] = 0x06;

		send[1] = (byte) 0x90;

		send[2] = 0x04;

		send[3] = (byte) pos;
		send[4] = (byte) which;
		send[5] = 0x00;
		send[6] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Renders one row per onePageData entry, and shows a section header above some of them.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		// 自定义的数据适配器
		public ListAdapter() {
			inflater = LayoutInflater.from(mContext);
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
			ViewHolder holder;
			// Rows are recycled, and the ViewHolder in the view tag avoids repeating findViewById
			// for each row.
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
			// Hidden first because a recycled view may still show the header it had in an earlier
			// position.
			holder.title.setVisibility(View.GONE);
			holder.context.setText(onePageData[position]);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			// Headers appear at rows 0, 1, 6, 12, 18, 21 and 22, using onePageTitle entries 0, 1,
			// 2, 3, 6, 7 and 8.
			if (position == 0) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[0]));
				holder.title.setTextSize(18);
			} else if (position == 1) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[1]));
				holder.title.setTextSize(18);
			} else if (position == 6) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[2]));
			} else if (position == 12) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[3]));
			}

			else if (position == 18) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[6]));
			}

			else if (position == 21) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[7]));
			}	
			else if (position == 22) {
				holder.title.setTextSize(18);
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  " + getString(onePageTitle[8]));
			}
			return convertView;
		}

		private class ViewHolder {
			TextView title;
			ImageView imageView;
			TextView context;
		}
	}

	/*
	 * 获得实例
	 */
	public static XinpuZyxCarset getInstance() {
		// Returns null before onCreate and after onDestroy, so callers must check it before
		// calling initDataState.
		return aXlCarset;
	}

	@Override
	protected void onDestroy() {
		// Clearing the static reference stops outside code from reaching a destroyed activity
		// through getInstance.
		super.onDestroy();
		if (aXlCarset != null)
			aXlCarset = null;
	}
}

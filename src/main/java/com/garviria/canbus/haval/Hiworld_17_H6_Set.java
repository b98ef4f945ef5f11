package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.CarsetArrayAdapter;
import com.garviria.canbus.tool.CarsetItem;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Hiworld 17 Haval H6 settings list, laid out like HiworldHavalFullyCarSet: rows 0-7 open a choice
 * dialog, rows 8 and up are on/off toggles; frames 0x67 and 0x68 arrive through initData.
 */
public class Hiworld_17_H6_Set extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private final static int ITEM_COUNT = 18;
	private final static int DIALOG_COUNT = 8;
	public static Hiworld_17_H6_Set hiworld17H6Set = null;
	
	private Context mContext;
	
	/**
	 * Holds one int per row; toggle rows index img with it, so they must stay 0 or 1.
	 */
	private int[] value = new int[ITEM_COUNT];
	
	ListView lv = null;
	CarsetArrayAdapter adapter = null;
	List<CarsetItem> list = null;
	private String[] listItemStr = null;
	private ArrayList<String[]> itemArr = null;
	private AlertDialog.Builder listDialog = null;
	
	private Drawable[] img = new Drawable[2];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_17_h6_set);
		
		hiworld17H6Set = this;
		mContext = this;
		
		findView();
		bindListenner();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hiworld17H6Set != null) {
			hiworld17H6Set = null;
		}
	}
	
	private void findView() {
		listItemStr = this.getResources().getStringArray(R.array.hiworld_haval_fully_set_list);
		img[0] = this.getResources().getDrawable(R.drawable.check_cance);
		img[1] = this.getResources().getDrawable(R.drawable.check_ok);
		list = new ArrayList<CarsetItem>();
		
		if (list.size() == 0) {
			for (int i=0;i<listItemStr.length;i++){
				// Toggle rows start with img[0] from the zero-filled array.
				if(i>=8){
					list.add(new CarsetItem(listItemStr[i], img[value[i]]));
				}else{
					list.add(new CarsetItem(listItemStr[i], getResources().getDrawable(R.drawable.list_sel)));
				}				
			}
		}
		adapter = new CarsetArrayAdapter(mContext, R.layout.layout_list_text_item, list);
		lv = (ListView) findViewById(R.id.lv_content);		
		lv.setAdapter(adapter);
		
		itemArr = new ArrayList<String[]>();
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_language));
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_time1));
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_time2));
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_time3));
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_color));
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_flod));
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_territory));
		itemArr.add(this.getResources().getStringArray(R.array.hiworld_haval_fully_set_front));
		
		// The second argument is a dialog theme resource id passed as a plain int.
		listDialog = new AlertDialog.Builder(this, 3);
	}

	private void bindListenner() {
		this.findViewById(R.id.btn_return).setOnClickListener(this);
		lv.setOnItemClickListener(this);
	}

	public static Hiworld_17_H6_Set getInstance() {
		return hiworld17H6Set;
	}
	
	/**
	 * Unpacks status frames into value[], as HiworldHavalFullyCarSet does. A 7-byte frame with
	 * type 0x67 carries the three time settings, and a 13-byte frame with type 0x68 carries the rest. Bits are masked and shifted
	 * down, so each field is small, for example (da[5] & 0xE0) >> 5 gives 0 to 7.
	 */
	public void initData(byte[] da) {
		if (da != null) {
			if (da.length == 7 && (da[3] & 0xFF) == 0x67) {
				value[1] = (da[5] & 0xE0) >> 5;// 时间设置1
				value[2] = (da[5] & 0x1C) >> 2;// 时间设置2
				value[3] = da[5] & 0x03;// 时间设置3
			}
			if (da.length == 13 && (da[3] & 0xFF) == 0x68) {
				value[4] = da[6] & 0x03;// 氛围灯颜色
				value[5] = (da[4] & 0x02) >> 1;// 后视镜折叠
				value[6] = (da[7] & 0x02) >> 1;// 选择领域模式
				value[7] = (da[5] & 0x30) >> 4;// 汽车灯光
				value[8] = (da[5] & 0x40) >> 6;// 汽车灯光座椅
				value[9] = (da[5] & 0x80) >> 7;// 迎宾灯
				value[10] = (da[4] & 0x10) >> 4;// 驾驶辅助系统
				value[11] = (da[4] & 0x08) >> 3;// 后向辅助系统
				value[12] = (da[5] & 0x08) >> 3;// 前向碰撞预警
				value[13] = (da[5] & 0x04) >> 2;// 前向预碰准备
				value[14] = (da[5] & 0x02) >> 1;// 车道偏离预警
				value[15] = (da[4] & 0x04) >> 2;// 车门解锁模式
				value[16] = da[4] & 0x01;// 上锁提示音
				value[17] = da[7] & 0x01;// 行车锁车
			}
		}
		updateViewState();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	protected void showListDialog(final int pos, String name) {
		if (listDialog == null)
			return ;
		listDialog.setTitle(name);
		
		// The selection index is value[pos], so a stored value outside the item array leaves no
		// item checked.
		listDialog.setSingleChoiceItems(itemArr.get(pos), value[pos], new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {
				switch (pos) {
				case 0:
					value[0] = which;
					// The language choice is sent one-based (index 0 becomes 1) and is the only
					// row whose value is changed locally. The other rows wait for a status frame
					// to update.
					sendBcmDataToCan_0x9A((byte) (which+1));
					updateViewState();
					break;
				case 1:
					sendBcmDataToCan_0x6C((byte) 0x06, (byte)which);
					break;
				case 2:
					sendBcmDataToCan_0x6C((byte) 0x05, (byte)which);
					break;
				case 3:
					sendBcmDataToCan_0x6C((byte) 0x07, (byte)which);
					break;
				case 4:
					sendBcmDataToCan_0x6D((byte) 0x11, (byte)which);
					break;
				case 5://后视镜
					sendBcmDataToCan_0x6D((byte) 0x00, (byte)which);
					break;
				case 6://领域
					sendBcmDataToCan_0x6D((byte) 0x12, (byte)which);
					break;
				case 7:
					sendBcmDataToCan_0x6D((byte) 0x0B, (byte)which);
					break;
				default:
					break;
				}
				dialog.dismiss();
			}
		}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
	}
	
	protected void updateViewState() {
		for (int i=0;i<listItemStr.length;i++){
			// Rows below DIALOG_COUNT keep the list_sel arrow image and are never touched here.
			if (i>=DIALOG_COUNT) {
				list.get(i).setImage(img[value[i]]);
			}
		}
		adapter.notifyDataSetChanged(); 
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		switch (position) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			showListDialog(position, list.get(position).getName());
			break;
		default:
			// Command ids for toggle rows 8 to 17, indexed by position - 8. This array must stay
			// the same length as the toggle rows.
			byte dataArr[] = {0x0A,0x09,0x0C,0x0D,0x0E,0x0F,0x10,0x08,0x01,0x13};
			// Sends the inverse of the current bit. value[] is only updated when the car echoes
			// the new state.
			sendBcmDataToCan_0x6D(dataArr[position - 8], (byte)(value[position] ^ 0x1));
			break;
		}
	}
	
	private void sendBcmDataToCan_0x6C(byte data0, byte data1) {
		// Frame layout: length byte, 0x5A 0xA5 header, payload length, command, then data. Bytes 7
		// to 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x6C;
		send[5] = data0;
		send[6] = data1;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void sendBcmDataToCan_0x6D(byte data0, byte data1) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		// This frame has a four-byte payload, so the two trailing 0xFF pad bytes are part of it.
		send[3] = 0x04;
		send[4] = 0x6D;
		send[5] = data0;
		send[6] = data1;
		send[7] = (byte)0xFF;
		send[8] = (byte)0xFF;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void sendBcmDataToCan_0x9A(byte data0) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x9A;
		send[5] = 0x01;
		send[6] = data0;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
}

/*
 * Shows the car-settings list for this head unit, sends each change to the car as a CAN frame, and
 * redraws the list from the status frames that come back. onCreate stores the instance in a static
 * field, builds the list and asks for the car-settings and camera frames. Incoming frame strings
 * reach initDataState, which fills itemState from bit fields. A tap either toggles a check row,
 * opens a confirm dialog or opens a single-choice list, and all three end in senBroadEvent. The
 * row arrays are parallel and indexed by list position.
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

public class XinpuAccord24CarSet extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{
	private ListView lxListView = null;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen exists.
	 */
	public static XinpuAccord24CarSet lAccordObject = null;
	private BaseAdapter adapter;
	private Context mContext;
	/**
	 * Compared with the second token of an incoming frame in initDataState; users 4004003 and
	 * 4004006 use "04" and "84" instead.
	 */
	public static final String ACCORD_LX_CAR_SET_INFOR = "32"; //汽车设置
	public static final String ACCORD_LX_CAMERA_INFOR = "d2"; //倒车影像模式
	/**
	 * Row labels. The index is the list position and is shared with itemArr, itemState and
	 * itemData0, so all four must keep the same 15-row order.
	 */
	private String[] onePageData = { "里程 A重设条件的切换", "里程B重设条件的切换", "自动点灯敏感度", "前大灯自动熄灭时间",
									 "车内灯光减光时间", "燃油消耗量显示时的背景照明", "自动重锁时间", "遥控落锁提示", "语音报警系统的音量",
									 "遥控门锁蜂鸣声提示", "调节外部温度显示", "倒车视频模式", "恢复原厂设定", "胎压检测系统校准","右视选择"};
	private String[] dataTite = {"里程设置", "灯光设置", "车锁设置", "无线锁设置", "其它设置"};
	/**
	 * Each label here starts a group; getView shows dataTite at the same index as a header above
	 * that row.
	 */
	private String[] strTempArr = {"里程 A重设条件的切换", "自动点灯敏感度", "自动重锁时间", "语音报警系统的音量", "调节外部温度显示"};
	/***
	 * 里程A和里程B
	 */
	private String[] milItemStr = {"与加油联动", "关闭点火开关时联动", "手动"};
	/***
	 * 自动点灯敏感度
	 */
	private String[] autoLamSen = {"最低","较低","中","较高","最高"};
	/***
	 * 前大灯自动熄灭时间
	 */
	private String[] frontTime = {"0s", "15s", "30s", "60s"};
	/***
	 * 车内灯光减光时间
	 */
	private String[] carInTime = {"15s", "30s", "60s"};
	
	/***
	 * 其它默认选项
	 */
	private String[] otherItem = {"关闭", "打开"};
	
	/***
	 * 自动重锁时间
	 */
	private String[] autoLockTime = {"30s", "60s", "90s"};
	
	private String[] rightvideo = {"on", "off"};
	
	/***
	 * 语音报警系统的音量
	 */
	private String[] voiceWarn = {"低", "高"};
	
	/***
	 * 调节外部温度显示
	 */
	private String[] temperShow = {"-5", "-4", "-3", "-2", "-1", "0", "1", "2", "3", "4", "5"};
	
	/***
	 * 倒车视频模式
	 */
	private String[] bacrCarModen = {"标准模式", "俯视模式", "广角模式"};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Per-row state: the chosen option index for list rows, or 0/1 for the check rows 5, 7 and 9.
	 */
	private int[] itemState = new int[15];
	/**
	 * Command byte sent as data0 for each row; 64 (0x40) at row 11 selects the camera-frame
	 * handling in senBroadEvent and showListDialog.
	 */
	private int[] itemData0 = {2,3,6,5,4,1,11,10,12,13,0,64,15,17,0};
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	
	private String[] binArr = null;
	private int right_video_sel=0;
	
	private SharedPreferences mSharedPreferences = null;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord_lx_carset);
		mContext = this;
		lAccordObject = this;
		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(this);
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		mSharedPreferences = getSharedPreferences("honda_set", Context.MODE_PRIVATE);
		// The right-view choice is not read from any incoming frame, so it is restored from
		// preferences; any stored value other than "1" gives 0.
		if (ToolClass.readData("right_video", mSharedPreferences).equals("1")){
			itemState[14] = 1;
		}else{
			itemState[14] = 0;
		}	
		findView();
		sendBroadEvent();
	
	}
	
	/***
	 * 发消息
	 */
	private void sendBroadEvent() {
		ToolClass.sendBroadcast(this, 0x90, 0x32, 0);
		ToolClass.sendBroadcast(this, 0x90, 0xd2, 0);
	}

	private void findView() {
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
		itemArr.add(rightvideo);
		lxListView = (ListView) findViewById(R.id.accord_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
		findViewById(R.id.accord_lx_return).setOnClickListener(this);
	}
	
	/**
	 * Returns null when no screen is alive, so callers must check before calling initDataState.
	 */
	public static XinpuAccord24CarSet getInstance() {
		if (null != lAccordObject) {
			return lAccordObject;
		}
		return null;
	}
	
	/***
	 * 初始化数据状态
	 */
	public void initDataState(String strData) {
		String strinfo = ACCORD_LX_CAR_SET_INFOR;
		String camerainfo = ACCORD_LX_CAMERA_INFOR;
		if (CanbusService.mCanbusUser == 4004003 || CanbusService.mCanbusUser == 4004006) {
			strinfo = "04";
			camerainfo = "84";
		}
		if (null != strData) {
			binArr = ToolClass.splitDataStr(strData);
			// The type is the second space-separated token, so a frame such as "xx 32 ..." matches
			// the default car-settings code.
			String typeData = strData.split(" ")[1];
			if (typeData.equals(strinfo)) {
				// Check rows take one bit each: byte 1 bit 0 to row 5, byte 2 bit 0 to row 7, byte
				// 3 bit 1 to row 9.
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
				tripAorBset(0, 5, 8, 11, 10);
				// Only the car-settings frame refreshes the list; the camera row shows no icon, so
				// its new state is only seen when its dialog next opens.
				adapter.notifyDataSetChanged();
			}else if (typeData.equals(camerainfo)) {
				tripAorBset(0, 1, 3, 3, 11);
			}
		}
	}

	/***
	 * 截取buff, 保存数据
	 * @param dataIndex 数据字段
	 * @param atSartIndex 截取开始位置
	 * @param atEndIndex 截取结束位置
	 * @param arrayMax 数组最大值
	 * @param itemIndex 变量项
	 */
	private void tripAorBset(int dataIndex, int atSartIndex, int atEndIndex, int arrayMax, int itemIndex) {
		// Takes bits [start, end) of the byte's binary string. For tripAorBset(0, 2, 4, 3, 0),
		// bits "10" give 2, which is below 3 and selects option 2 of row 0; "11" gives 3 and is
		// rejected, keeping the old state.
		int ini_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, dataIndex).substring(atSartIndex, atEndIndex));
		if (-1 < ini_temp && ini_temp < arrayMax) {
			itemState[itemIndex] = ini_temp;
		}
	}
	
	/***
	 * 初始化状态
	 * @param dataIndex 数据字段
	 * @param atIndex 截取位数
	 * @param itemIndex 变量下标
	 */
	private void initChioc(int dataIndex, int atIndex, int itemIndex) {
		// Reads a single bit character, so only 0 or 1 can pass the check below.
		int ini_temp = ToolClass.getDecimalism(new StringBuilder().append(ToolClass.getBinArrData(binArr, dataIndex).charAt(atIndex)).toString());
		if (-1 < ini_temp && ini_temp < 2) {
			itemState[itemIndex] = ini_temp;
		}
	}
	
	/**
	 * Acts only when position equals currentValue; getView calls it for 5, 7 and 9, so other rows
	 * keep the plain background.
	 */
	private void setChiocImg(int position, int currentValue, ImageView imageView) {
		if (position == currentValue) {
			if (itemState[position] == 1) {
				imageView.setBackgroundResource(R.drawable.accord_lx_chio_d);
			}else {
				imageView.setBackgroundResource(R.drawable.accord_lx_chio);
			}			
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The data0 values passed below equal itemData0 at those rows.
		if (position == 5 || position == 7 || position == 9) { //具有对勾的功能
			switch (position) { //根据不同的点击选项的下标设置不同的二进制值
			case 5:
				setChiocImg(position, 1);
				break;
			case 7:
				setChiocImg(position, 10);
				break;
			case 9:
				setChiocImg(position, 13);
				break;

			default:
				break;
			}
		}else if (position == 12 || position == 13) { //点击后弹窗
			warmDialog(position);
		}else {
			showListDialog(position); //显示选项
		}
		
	}
	
	/***
	 * 显示弹窗
	 * @param position
	 */
	private void warmDialog(final int position) {
		String strTemp = "";
		if (position == 12) {
			strTemp = "是否" + onePageData[position];
			dialog.setIcon(R.drawable.accord_lx_warn);
		}else if (position == 13) {
			strTemp = "是否进行" + onePageData[position];
			dialog.setIcon(R.drawable.accord_lx_detec);
		}
		dialog.setTitle(onePageData[position]);
		dialog.setMessage(strTemp + "?");
		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Confirming always sends 1 with that row's command byte.
				senBroadEvent(itemData0[position], 1); //发送指令
			}
		});
		dialog.setNegativeButton("取消", null);
		dialog.show();
	}
	
	
	/***
	 * 设置对勾
	 */
	private void setChiocImg(int position, int data0) {
		// itemState is not changed here; the check mark only flips when the next car-settings
		// frame reports the new bit.
		int temp = 1; //非打勾状态
		if (itemState[position]==1) { //判断当前状态，如果已经被勾选，数据位相反值，否则则相同
			temp = 0;
		}
		senBroadEvent(data0, temp); //发送指令
	}
	
	private void showListDialog(final int position) {
		if (null != listDialog) {
			listDialog.setTitle(onePageData[position]);
			listDialog.setSingleChoiceItems(itemArr.get(position), itemState[position], new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Camera mode is reported by a separate frame, so it is stored at once; other
					// list rows wait for the car's status frame.
					if (itemData0[position]==0x40) { //如果是倒车视频模式操作，修改纯数值
						itemState[position] = which;
					}
					
					// Row 14 is also saved to preferences, since only the stored value restores it
					// in onCreate.
					if (position ==14) {
						itemState[position] = which;
						saveRightVideo(which);
					}
					senBroadEvent(itemData0[position], which); //发送指令
					dialog.dismiss();
					}
			})
			.setNegativeButton("取消", null)
			.show();
		}
	}
	
	// 保存右视模式 
	private void saveRightVideo(int which) {
		if (which==0) {
			ToolClass.writeData("right_video", "0", mSharedPreferences);
		}else {
			ToolClass.writeData("right_video", "1", mSharedPreferences);
		}
	}
	
	/***
	 * 发送指令
	 * @param data0 源数据位
	 * @param data1 目标数据位
	 */
	private void senBroadEvent(int data0, int data1) {
		// For the default user, unchecking row 7 gives {05, C6, 03, 0A, 00, 00}. Users 4004003 and
		// 4004006 use header {04, 82, 02}, and for camera mode they send {03, 84, 01, which}, with
		// the last two bytes left at 0.
		byte[] value = new byte[6];
		if (CanbusService.mCanbusUser == 4004003 || CanbusService.mCanbusUser == 4004006) {
			if (data0 == 0x40) {
				value[0] = 0x03;
				value[1] = (byte) 0x84;
				value[2] = 0x01;
				value[3] = (byte) data1;
				ToolClass.sendDataToCan(mContext, value);
				return;
			}
			value[0] = 0x04;
			value[1] = (byte) 0x82;
			value[2] = 0x02;
		}else {
			value[0] = 0x05;
			value[1] = (byte) 0xc6;
			value[2] = 0x03;
		}
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		value[5] = 0x00;
		ToolClass.sendDataToCan(mContext, value);
	}



	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater;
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
			ViewHolder holder = null;
			if (null == convertView) {
				convertView = inflater.inflate(R.layout.accord_lx_listitem, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.lx_title);
				holder.context = (TextView) convertView.findViewById(R.id.lx_content);
				holder.imageView = (ImageView) convertView.findViewById(R.id.lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.context.setText(onePageData[position]);
			// Views are recycled, so the header and background are reset on every call before the
			// row's own state is applied.
			holder.title.setVisibility(View.GONE); //把标题隐藏
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			setChiocImg(position, 5, holder.imageView);
			setChiocImg(position, 7, holder.imageView);
			setChiocImg(position, 9, holder.imageView);
			
			int l = strTempArr.length;
			// The match is by label text, so changing a string in onePageData or strTempArr
			// without the other removes that header.
			for (int i=0; i<l; i++) { //用循环方式设置标题和标题文本以及大小
				if (onePageData[position].equals(strTempArr[i])) { //找出和一级标题相同的条目，并设置标题显示及内容
					holder.title.setText(dataTite[i]); //从标题数据源中取得数据
					holder.title.setVisibility(View.VISIBLE);
					holder.title.setTextSize(18F);
					break;
				}
			}
			return convertView;
		}
		private class ViewHolder{ //内部类，便于操作组件
			public ImageView imageView;
			public TextView title;
			public TextView context;
			
		}
		
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != lAccordObject) {
			lAccordObject = null;
		}
	}
	
	/***
	 * 后台运行
	 */
	private void activityToBack() {
	    boolean is_back = moveTaskToBack(true);
	    // If moving the task back fails, the screen is closed instead.
	    if(!is_back){//移动到后台失败时就finish
	        finish();
	    }
	    
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_lx_return:
			activityToBack(); //后台运行
			break;

		default:
			break;
		}
	}
	
	
	

}

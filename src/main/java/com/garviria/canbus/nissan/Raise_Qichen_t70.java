/*
 * Shows eight camera settings in a ListView and keeps them in step with the vehicle. onCreate
 * builds the adapter and wires the views, then broadcasts two sync requests (0x60 and 0x61) so the
 * current values get reported. Data strings reach the open screen through the static instance and
 * initDataState, which fills itemState and redraws the list. Tapping a row sends the opposite of
 * its stored state. The shown code changes that state only when a new report arrives.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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

public class Raise_Qichen_t70 extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener{
	
	/**
	 * Type codes compared with the second space-separated token of each data string in
	 * initDataState.
	 */
	public static final String QICHEN_CAMERA_STATE = "60";		// 摄像头状态
	public static final String QICHEN_CAMERA_SET = "61";		// 设置数据
	public static final String QICHEN_VERSION = "62";			// 车机版本
	private ListView qcListView = null;
	private int itemClick = 0;
	private BaseAdapter adapter;
	private Context mContext;
	public static Raise_Qichen_t70 qcCarSetObject = null;
	
	/**
	 * Section headings: getView shows index 0 above row 0 and index 1 above row 7.
	 */
	private String[] dataTite = new String[]{
			"摄像头状态设置",
			"摄像头视频状态设置",
	};
	
	/**
	 * Row labels; their count (8) sets the list length and matches the size of itemState.
	 */
	private String[] onePageData = new String[]{
			"智能进入", 
			"首次前进挡自动启动",
			"AVM 开机动画",
			"左转向灯触发",
			"右转向灯触发",
			"方向盘触发",
			"前进档触发",
			"摄像头视频状态",
	};
	
	private String[] qcStateItemStr = new String[]{"关闭","打开",};	// 初始数据
	private String[] qcVideoItemStr = new String[]{"退出摄像头视频","进入摄像头视频",};	// 初始数据
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One state per row, 1 for on and 0 for off. Rows 0–6 come from the 0x61 report and row 7 from
	 * the 0x60 report.
	 */
	private int[] itemState = new int[8];

	private AlertDialog.Builder listDialog = null;	// 对话框
	private String[] binArr = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qichen);
		
		mContext = this;
		// Static so the data receiver can reach this screen through getInstance; onDestroy clears
		// it.
		qcCarSetObject = this;
		// The adapter must exist before findView attaches it to the list.
		adapter = new ListAdapter();
		listDialog = new AlertDialog.Builder (this,AlertDialog.THEME_HOLO_LIGHT);
		
		findView();
		// Asks for both reports so the list fills in after the screen opens.
		sendBroadEvent();
	}
	
	/**
	 * 同步 数据
	 * */
	private void sendBroadEvent() {
		ToolClass.sendBroadcast(this,144,0x60,0x00);//进入广播
		ToolClass.sendBroadcast(this,144,0x61,0x00);//进入广播
	}
	
	private void findView() {
		itemArr.add(qcStateItemStr);
		itemArr.add(qcStateItemStr);
		itemArr.add(qcStateItemStr);
		itemArr.add(qcVideoItemStr);
		
		qcListView = (ListView)findViewById(R.id.qichen_listView);
		qcListView.setAdapter(adapter);
		qcListView.setOnItemClickListener(this);
		
		findViewById(R.id.qichen_return).setOnClickListener(this);
	}
	
	public static Raise_Qichen_t70 getInstance() {
		return qcCarSetObject != null ? qcCarSetObject : null;
	}
	
	/**
	 * The data string needs at least two space-separated tokens, or the split below throws.
	 * Element 0 of the split data is read as a string of '0'/'1' characters.
	 */
	public void initDataState(String strData) {
		if(strData != null){
			binArr = ToolClass.splitDataStr(strData);				// 按空格分离字符串
			String typeData = strData.split(" ")[1];				// 去掉帧头数据部分
			if(typeData.equals(QICHEN_CAMERA_STATE)){
				// Characters 4–7 are read as one number. Only a value of 1 or 0 updates row 7; any
				// other value leaves it unchanged.
				int i_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4, 8));
				if(1 == i_temp)itemState[7] = 1;
				else if(i_temp == 0)itemState[7] = 0;
			}else if(typeData.equals(QICHEN_CAMERA_SET)){
				// Rows 0–2 take characters 0–2, and rows 3–6 skip character 3 and take characters
				// 4–7. Example: "10110101" gives rows 0–2 = 1,0,1 and rows 3–6 = 0,1,0,1.
				for(int i = 0; i < 7; i++){
					if(i >= 3){
						tripAorBset(ToolClass.getBinArrData(binArr, 0).charAt(i+1),i); // 7,6,5,4,3,2, 1,0,
					}else{
						tripAorBset(ToolClass.getBinArrData(binArr, 0).charAt(i),i); // 7,6,5,4,3,2, 1,0,
					}
				}
			}
			// The list redraws even when the type matched neither code.
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 获取每个bit的状态
	 *
	 * @param  c_temp  bit的值
	 * @param  index  理解位置
	 */
	private void tripAorBset(char c_temp, int index){
		 if(index == 3){
			 System.out.println("c_temp" + c_temp);
		 }
		if(c_temp == '1'){
			itemState[index] = 1;
		}else if(c_temp == '0'){
			itemState[index] = 0;
		}
	}

	private void setTitleItemState(TextView textView, int index){
		textView.setText(dataTite[index]);
		textView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Acts only when position equals currentValue. getView passes every index, so only the row's
	 * own state picks the drawable: accord_lx_chio_d for on, accord_lx_chio otherwise.
	 */
	private void setChiocImg(int position,int currentValue,ImageView imageView){
		if(position == currentValue){
			if(itemState[position] == 1){
				imageView.setBackgroundResource(R.drawable.accord_lx_chio_d);
			}else{
				imageView.setBackgroundResource(R.drawable.accord_lx_chio);
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Defaults to 1 and becomes 0 when the row is on, so each tap requests the opposite state.
		int temp = 1;
			switch (position) {
				case 0:
				case 1:
				case 2:
					if(itemState[position] == 1)temp = 0;
					// Rows 0–2 map to command indices 1–3.
					ToolClass.sendBroadcast(this,131,position + 1, temp);//进入广播
				break;
		
				case 3:
				case 4:
				case 5:
				case 6:
					if(itemState[position] == 1)temp = 0;
					// Rows 3–6 map to indices 5–8, skipping 4. Example: row 3 sends 5.
					ToolClass.sendBroadcast(this,131,position + 2, temp);//进入广播
				break;
				
				case 7:
					// Row 7 always sends 1 as a raw CAN frame instead of toggling.
					senBroadEvent(1);
				break;
				
				default:
				break;
			}
	}

	/**
	 * 发送数据到C
	 * */
	private void senBroadEvent(int data0) {
		// Frame bytes are 0x03, 0x82, 0x01, then the low 8 bits of data0.
		byte [] value = new byte [4];
		value[0] = 0x03;
		value[1] = (byte) 0x82;
		value[2] = 0x01;
		value[3] =  (byte) (data0 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(qcCarSetObject != null)qcCarSetObject = null;
	}
	
	private void activityToBack(){
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.qichen_return:
			activityToBack();
		break;
		}
	}
	
	private class ListAdapter extends BaseAdapter{
		private LayoutInflater inflater;

		public ListAdapter(){
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return onePageData.length != 0 ? onePageData.length : 0;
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
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord_lx_listitem, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.lx_title);
				holder.context = (TextView) convertView.findViewById(R.id.lx_content);
				holder.itemtext = (TextView)convertView.findViewById(R.id.lx_itemTxt);
				holder.imageView = (ImageView) convertView.findViewById(R.id.lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Resets the image and hides the title each time, because a recycled view may still
			// show another row's values.
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_chio);
			holder.context.setText(onePageData[position]);
			holder.title.setVisibility(View.GONE);
			// Matches by label text, so only row 0 and row 7 get a heading.
			for(int i = 0; i < onePageData.length; i++){
				if (onePageData[position].equals(onePageData[0])) {
					setTitleItemState(holder.title, 0);
				}else if (onePageData[position].equals(onePageData[7])) {
					setTitleItemState(holder.title, 1);
				}
			}
			
			// Rows 0–6 show a toggle image and row 7 shows status text.
			switch (position) {
			case 0:case 1:case 2:case 3:case 4:case 5:case 6:	
				holder.imageView.setVisibility(View.VISIBLE);
				holder.itemtext.setVisibility(View.GONE);
				break;
				
			default:
				holder.imageView.setVisibility(View.GONE);
				holder.itemtext.setVisibility(View.VISIBLE);
			break;
			}
			// Iteration 7 sets the text from this row's state: qcVideoItemStr[1] in red for 1,
			// qcVideoItemStr[0] in white otherwise. The other iterations let setChiocImg choose
			// the row's image.
			for(int i = 0; i < itemState.length; i++){
				if(7 == i){
					if(itemState[position] == 1){
						holder.itemtext.setTextColor(Color.rgb(205, 2, 2));
						holder.itemtext.setText(qcVideoItemStr[1]);
					}
					else {
						holder.itemtext.setTextColor(Color.rgb(255, 255, 255));
						holder.itemtext.setText(qcVideoItemStr[0]);
					}
				}else{
					setChiocImg(position, i, holder.imageView);
				}
			} 
			
			return convertView;
		}
		
		private class ViewHolder {
			TextView title;
			TextView context;
			TextView itemtext;
			ImageView imageView;
		}
		
	}	// end of adapter
}

/*
 * Shows a list of vehicle feature settings and sends the chosen value of each one to the CAN bus.
 * The parallel arrays onePageData, itemData0, itemArr and itemState share one row index. Tapping a
 * row opens a single-choice dialog; the choice passes through whichSelect to sendCmd, which builds
 * a frame and hands it to ToolClass.sendDataToCan. Status strings from outside reach initDataState
 * through the static instance from getInstance, and fill itemState, which becomes the checked item
 * the next time a dialog opens.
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

/*******自由侠***********功能设定*************************************************/
public class XpZyxMain extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{
	private Context mContext;
	private SharedPreferences mPreferences;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of this screen
	 * is alive.
	 */
	public static XpZyxMain aXlCarset = null;
	private ListView lxListView = null;	
	private Button returnBtn;	
	private BaseAdapter adapter;
	
    /**
     * Row labels in display order; index i here also picks itemData0[i], itemArr[i] and
     * itemState[i], so all four must keep the same length (25) and order.
     */
    private int[] onePageData = {
			R.string.crv16_language_set,				
			R.string.xinpu_zyg_unit_set,				
			R.string.xinpu_zyx_oil_set,
			R.string.xinpu_zyx_km_set,	
			R.string.xinpu_zyx_temp_set,	
			R.string.xinpu_zyx_qiya_set,
			R.string.xinpu_zyg_lamp_close,				
			R.string.xinpu_zyg_lock_lamp,				
			R.string.xinpu_zyg_day_lamp,
			R.string.xinpu_zyx_zjpz_set,	
			R.string.xinpu_zyx_ddlm_set,	
			R.string.xinpu_zyx_ybd_set,
			R.string.xinpu_zyg_automatic_door,				
	    	R.string.xinpu_zyg_leave_car,				
	    	R.string.xinpu_zyg_lock_lamp,
			R.string.xinpu_zyx_scts_set,				
			R.string.xinpu_zyg_none_key,				
	    	R.string.xinpu_zyx_ycqd_set,
	    	R.string.xinpu_zyx_ycjs_set,				
			R.string.xinpu_zyg_engine_lamp,
			R.string.xinpu_zyg_parkview_dynamic,
			R.string.xinpu_zyg_parksense,				
			R.string.xinpu_zyg_Rainfall_induced,				
	    	R.string.xinpu_zyg_brake_service,				
	    	R.string.xinpu_zyg_auto_brake};
	
	/**
	 * Setting code per row, written to byte 3 of each outgoing frame; for example, row 2 sends
	 * code 0x05.
	 */
	private int[] itemData0 = {0x00,0x01,0x05,0x03,0x04,0x07,
	  		   0x20,0x23,0x24,0x25,0x29,0x2A,
	  		   0x30,0x31,0x32,0x37,0x36,0x3B,
	  		   0x3C,0x40,
	  		   0xA4,	
	  		   0xA0,
	  		   0xAF,
	  		   0xC0,0xC1};
	
	/**
	 * Section headings; getView shows one above the row whose label starts that section.
	 */
	private int[] onePageTitle = {
			R.string.arrizd5_language,
			R.string.xinpu_zyg_unit,
			R.string.xinpu_zyg_lamp,	 			
		    R.string.xinpu_zyg_door_lock,
		    R.string.xinpu_zyg_engine_close,
		    R.string.xinpu_zyg_drive_security,
		    R.string.xinpu_zyg_brake
    };
	
	/**
	 * Current choice index per row; it starts at 0 and is the checked item in the dialog.
	 */
	private int[] itemState = new int[onePageData.length];
	private String[] itemChoice = new String[13];
	private String[] itemChoice2 = new String[2];
	/**
	 * In these choice arrays, the position of an entry is the value whichSelect sends, except for
	 * the rows it remaps.
	 */
	private String[] itemChoice21 = {"L/100KM","KM/L","MPG"};
	private String[] itemChoice22 = {"KM","MI"};
	private String[] itemChoice23 = new String[2];
	private String[] itemChoice24 = {"psi","kpa","bar"};
	private String[] itemChoice3 = {"0 sec","30 sec","60 sec","90 sec"};
	private String[] itemChoice4 = {"OFF","ON"};
	private String[] itemChoice41 = {"1","2","3"};
	private String[] itemChoice42 = new String[3];
	private String[] itemChoice5 = new String[2];
	private String[] itemChoice14 = new String[2];
	private String[] itemChoice15 = {"声音","声音＋显示"};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();// 子项选择汇总
	
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private String[] binArr = null;
	
	/**
	 * Maps choice index 0..3 of itemChoice3 to 0, 0x1E (30), 0x3C (60) and 0x5A (90), matching "0
	 * sec".."90 sec"; getState2 maps them back.
	 */
	private int[] itemChoice2Da = {0,0x1E,0x3C,0x5A};
	
	/**
	 * The adapter must exist before findView attaches it to the list, and the builders must exist
	 * before any row can be tapped. The sendCmd2 frame for code 0x40 goes out once, when the
	 * screen is created.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord16_lx_carset);
		aXlCarset = this;
		mContext = this;

		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(this.aXlCarset);
		listDialog = new AlertDialog.Builder(this.aXlCarset, AlertDialog.THEME_HOLO_LIGHT);
		findView();

        sendCmd2(0x40,0xFF);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(aXlCarset != null){
			aXlCarset = null;
		}
	}
	private String[] itemStr = new String[onePageData.length];

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater = null;
		
		public ListAdapter(){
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

		/**
		 * Uses the ViewHolder pattern, so a recycled row may still show the header of an earlier
		 * row; the title is therefore hidden first and shown again only for the seven rows that
		 * open a section.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord16_lx_listitem, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.accord16_lx_title);
				holder.context = (TextView) convertView.findViewById(R.id.accord16_lx_content);
				holder.imageView = (ImageView) convertView.findViewById(R.id.accord16_lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.title.setVisibility(View.GONE);
			holder.context.setText(onePageData[position]);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			if(onePageData[position] == R.string.crv16_language_set){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[0]));
				holder.title.setTextSize(19);
			}else if(onePageData[position] == R.string.xinpu_zyg_unit_set){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[1]));
				holder.title.setTextSize(19);
			}else if(onePageData[position] == R.string.xinpu_zyg_lamp_close){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[2]));
				holder.title.setTextSize(19);
			}else if(onePageData[position] == R.string.xinpu_zyg_automatic_door){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[3]));
				holder.title.setTextSize(19);
			}else if(onePageData[position] == R.string.xinpu_zyg_engine_lamp){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[4]));
				holder.title.setTextSize(19);
			}else if(onePageData[position] == R.string.xinpu_zyg_parkview_dynamic){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[5]));
				holder.title.setTextSize(19);
			}else if(onePageData[position] == R.string.xinpu_zyg_brake_service){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("  "+getString(onePageTitle[6]));
				holder.title.setTextSize(19);
			}
			
			return convertView;
		}
		
		private class ViewHolder {
			TextView title;
			TextView context;
			ImageView imageView;
		}
	}
	
	
	/**
	 * Fills the localised choice strings before they are added to itemArr, because the arrays are
	 * stored by reference.
	 */
	private void findView(){
		itemChoice[0] = getString(R.string.xb_zyx_english_us);
		itemChoice[1] = getString(R.string.biaozhi_French);
		itemChoice[2] = getString(R.string.biaozhi_German);
		itemChoice[3] = getString(R.string.biaozhi_Spanish);
		itemChoice[4] = getString(R.string.biaozhi_Italian);	
		itemChoice[5] = getString(R.string.biaozhi_Dutch);	
		itemChoice[6] = getString(R.string.biaozhi_polish);
		itemChoice[7] = getString(R.string.xb_zyx_portugues);
		itemChoice[8] = getString(R.string.biaozhi_Turkish);
		itemChoice[9] = getString(R.string.chinese);
		itemChoice[10] = getString(R.string.xb_zyx_english_uk);
		itemChoice[11] = getString(R.string.xb_zyx_portugues_br);
		itemChoice[12] = getString(R.string.biaozhi_Russian);
		
		itemChoice2[0] = getString(R.string.xinpu_zyg_american);
		itemChoice2[1] = getString(R.string.xinpu_zyg_metric);
		
		itemChoice23[0] = getString(R.string.xinpu_zyx_temp_c);
		itemChoice23[1] = getString(R.string.xinpu_zyx_temp_f);
		
		itemChoice42[0] = getString(R.string.off);
		itemChoice42[1] = getString(R.string.xinpu_zyx_press_1);
		itemChoice42[2] = getString(R.string.xinpu_zyx_press_2);
		
		itemChoice5[0] = getString(R.string.xinpu_zyg_all_door);	
		itemChoice5[1] = getString(R.string.xinpu_zyg_drive_door);	
		
		itemChoice14[0] = getString(R.string.no);
		itemChoice14[1] =getString(R.string.yes);
		
		// Each add must line up with the matching onePageData row. One itemChoice4 array is shared
		// by many rows.
		itemArr.add(itemChoice);// 语言 0 
		itemArr.add(itemChoice2);// 单位 1
		itemArr.add(itemChoice21);// 平均油耗 2 
		itemArr.add(itemChoice22);// 里程 3 
		itemArr.add(itemChoice23);// 温度 4 
		itemArr.add(itemChoice24);// 胎压 5 
		itemArr.add(itemChoice3);// 大灯灯光 6 
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice41);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice42);
		itemArr.add(itemChoice4);// 智能钥匙sw16
		itemArr.add(itemChoice4);//远程启动sw 17
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice3);// 离家灯    19
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice15);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice14);
		itemArr.add(itemChoice4);//自动制动  24
		
		returnBtn = (Button) findViewById(R.id.accord16_lx_return);
		returnBtn.setOnClickListener(this);
		lxListView = (ListView) findViewById(R.id.accord16_lx_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
	}

	/**
	 * Decodes one status frame. Byte 3 selects the group, and bit fields of bytes 4 to 6 are
	 * unpacked into itemState; an unknown group changes nothing. For example, in group 0x01, byte
	 * 4 = 0x12 gives unit 0, fuel 1, distance 0, temperature 1 and pressure 0.
	 */
	public void initDataState(String strData){
		if(strData != null){
			byte[] da = ToolClass.strToBytes(strData);
			
			int temp = 0x00FF & da[3];
			
			switch(temp){
				case 0x00:// 语言
					 // The low nibble is one higher than the list index because whichSelect sends
					 // which+1 for row 0; for example, 0x03 gives index 2, and 0 is held at 0.
					 itemState[0] = ((da[4])&0x0F) -1;
					 if(itemState[0] < 0){
						 itemState[0] = 0;
					 }
					 
					 break;
				case 0x01:// 单位
					itemState[1] = getState(da[4],0,1);
					itemState[2] = getState(da[4],1,2);
					itemState[3] = getState(da[4],3,1);
					itemState[4] = getState(da[4],4,1);
					itemState[5] = getState(da[4],5,2);
					
					break;
				case 0x20:// 灯
					// Only the low 7 bits are compared with the delay values; for example, 0x3C
					// gives index 2.
					itemState[6] = getState2(da[4]&0x7F);
					itemState[7] = getState(da[5],7,1);
					itemState[8] = getState(da[6],0,1);
					itemState[9] = getState(da[6],1,1);
					// The 2-bit field counts from 1 to match the +1 sent for row 10, so a field of
					// 1 becomes index 0.
					itemState[10] = getState(da[6],5,2) - 1;
					itemState[11] = getState(da[6],7,1);
					
					break;
				case 0x30:// 车门
					itemState[12] = getState(da[4],0,1);
					itemState[13] = getState(da[4],1,1);
					itemState[14] = getState(da[4],2,1);
					itemState[15] = getState(da[4],3,2);
					itemState[16] = getState(da[5],2,1);
					itemState[17] = getState(da[6],0,1);
					itemState[18] = getState(da[6],1,1);
					
					break;
				case 0x40:// 发动机
					itemState[19] = getState2(da[4]&0x7F);
					
					break;
				case 0xA0:// 安全驾驶
					itemState[20] = getState(da[4],2,1);
					itemState[21] = getState(da[4],0,1);
					itemState[22] = getState(da[6],2,1);
				
					break;
				case 0xC0:// 制动
					itemState[23] = getState(da[4],0,1);
					itemState[24] = getState(da[4],1,1);
					break;
			}
			
		}
	}

	/**
	 * Inverse of itemChoice2Da; any value that is not 0x1E, 0x3C or 0x5A gives 0.
	 */
	private int getState2(int da) {
		int temp = 0;
		if(da == 0x1E){
			temp = 1;
		}else if(da == 0x3C){
			temp = 2;
		}else if(da == 0x5A){
			temp = 3;
		}
		
		return temp;
	}

	/**
	 * Builds a mask of len bits starting at bit from, and then shifts the masked value down to bit
	 * 0. For example, getState(0x60,5,2) uses mask 0x60 and returns 3. The byte is sign-extended,
	 * but the mask drops the extra bits, so bit 7 still reads as 1.
	 */
	private int getState(byte da,int from, int len) {
		int temp = 0;
		int ret = 0;
		int end = from + len;
		if(from >= 0 && from <= 31){
			for(int i=from;i<end;i++){
				temp = temp | (1<<i);
			}
			ret = (da & temp) >> from;
		}
		return ret;
	}

	/**
	 * The return button closes the screen; other clicks are ignored.
	 */
	@Override public void onClick(View v) {
		int viewId = v.getId();
		switch(viewId){
			case R.id.accord16_lx_return:
				finish();
				break;
		}
	}

	@Override public void onItemClick(AdapterView<?> arg0, View view,
			int position, long id) {
		showListDialog(position);
	}
	
	/**
	 * One builder is reused, so the title, the items and the listener are set again on each call.
	 * Picking an item sends the frame at once and closes the dialog; "取消" closes it without
	 * sending.
	 */
	private void showListDialog(final int position){
		if(listDialog != null){
			
			listDialog.setTitle(this.getString(onePageData[position]));
			
			listDialog
			.setSingleChoiceItems(itemArr.get(position),
					itemState[position],
					new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog,
								int which) {
							whichSelect(position,which);
							dialog.dismiss();
						}
					})
			.setNegativeButton("取消", null)
			.show();
		}
	}
	
	/**
	 * Turns a choice index into the value sent. Rows 0 and 10 add 1. Rows 6 and 19 go through
	 * itemChoice2Da; for example, row 6 with which 2 sends code 0x20 with value 0x3C.
	 */
	private void whichSelect(int pos,int which) {
		switch (pos) {
		case 0:
		case 10:
			sendCmd(itemData0[pos], which+1);
			break;
		case 6:// 大灯灯光 
		case 19:// 离家灯
			sendCmd(itemData0[pos], itemChoice2Da[which]);
			break;
		default:
			sendCmd(itemData0[pos], which);
			break;
		}
	}
	
	/**
	 * Frame of 10 bytes: 0x04, 0xC6, 0x02, the code and the value; bytes 5 to 9 stay 0.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];

		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Same layout as sendCmd, but with header 0x06, 0x90, 0x04; bytes 5 and 6 are set to 0
	 * explicitly.
	 */
	private void sendCmd2(int pos, int sel) {
		byte[] send = new byte[10];

		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = (byte)pos;
		send[4] = (byte)sel;
		send[5] = 0x00;
		send[6] = 0x00;
		
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Returns null when this screen is not active, so callers must check before calling
	 * initDataState.
	 */
	public static XpZyxMain getInstance() {
		return aXlCarset;
	}
}

/*
 * Shows a list of vehicle setting rows and keeps them in step with the car over CAN. Rows 3, 4, 5,
 * 6 and 8 are on/off rows drawn with a check image, and the other rows open a single-choice
 * dialog. Incoming 0x36 frames reach rxData, which decodes two status bytes into option, saves
 * option as a string in Settings.System and redraws from that saved string. As a result, the check
 * images follow the last reported state rather than local clicks. Toggles and dialog choices edit
 * the bit fields in value and resend all three setting bytes through sendDataToCan_0xC6.
 */
package com.garviria.canbus.dodge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.CarsetArrayAdapter;
import com.garviria.canbus.tool.CarsetItem;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

public class DJ_Dodge_JCUV_NoCD_Set extends Activity implements
		OnClickListener,OnItemClickListener {

	private static final String DODGE_VALUES = "djDodgeSetValue";

	private static final int ITEM_COUNT = 13;
	private static DJ_Dodge_JCUV_NoCD_Set mDJ_Dodge_JCUV_NoCD_Set = null;

	private Context mContext;

	/**
	 * Each entry holds one setting already masked and shifted into its bit position within its
	 * outgoing byte, so sendDataToCan_0xC6 can combine fields by addition; entries 11 and 12 are
	 * written only by the dialog.
	 */
	private int[] value = new int[ITEM_COUNT];
	/**
	 * Each entry holds a setting as a zero-based index, 0 to 3 for the two-bit fields and 0 or 1
	 * for single bits as decoded by rxData; it is used as the dialog's checked item and as the
	 * index into img.
	 */
	private int[] option = new int[ITEM_COUNT];

	private String valueStr;
	
	ListView lv = null;
	CarsetArrayAdapter adapter = null;
	List<CarsetItem> list = null;
	private String[] listItemStr = null;
	
	/**
	 * Row positions drawn as toggles; onItemClick pairs each with a bit mask in this same order.
	 */
	int[] checkBoxItemIndex = {3,4,5,6,8};
	
	private ArrayList<String[]> itemArr = null;
	private AlertDialog.Builder listDialog = null;
	
	/**
	 * img[0] is shown for option 0 and img[1] for option 1, so an option value selects its image
	 * directly.
	 */
	private Drawable[] img = new Drawable[2];

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_dodge_jcuv_nocd_set);

		mDJ_Dodge_JCUV_NoCD_Set = this;
		mContext = this;

		findView();

		bindListenner();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// 发送0x90 0x36请求指令
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x36);

		updateViewState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	private void findView() {
		listItemStr = getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_title);		
		
		img[0] = getResources().getDrawable(R.drawable.check_cance);
		img[1] = getResources().getDrawable(R.drawable.check_ok);
		
		list = new ArrayList<CarsetItem>();
		// The list was just created, so this branch always runs; toggle rows start from
		// img[option[i]], which is img[0] until a status frame has been decoded.
		if(list.size() == 0){
			for(int i =0; i<listItemStr.length; i++){						
				boolean condition = true;
				for(int j =0; j<checkBoxItemIndex.length; j++){
					if(i == checkBoxItemIndex[j])
						condition = false;
				}
				if (condition) {
					list.add(new CarsetItem(listItemStr[i], getResources()
							.getDrawable(R.drawable.list_sel)));
				}else{
					list.add(new CarsetItem(listItemStr[i], img[option[i]]));
				}
			}
		}		
		adapter = new CarsetArrayAdapter(mContext, R.layout.layout_list_text_item, list);
		lv = (ListView)findViewById(R.id.lv_set);
		lv.setAdapter(adapter);	
		
		// Choice arrays in the order of indexArr in showListDialog; rows 1 and 2 share the same
		// array.
		itemArr = new ArrayList<String[]>();
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_1));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_2));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_2));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_3));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_4));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_5));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_6));
		itemArr.add(getResources().getStringArray(R.array.dj_dodge_jcuv_nocd_set_7));
		
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	private void bindListenner() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		
		lv.setOnItemClickListener(this);

	}

	public static DJ_Dodge_JCUV_NoCD_Set getInstance() {
		return mDJ_Dodge_JCUV_NoCD_Set;
	}

	/**
	 * Expects a 12-byte frame whose second byte is 0x36; other frames leave option unchanged, but
	 * the save and redraw below still run.
	 */
	public void rxData(byte[] da) {
		if (da != null && da.length == 12) {
			//CAN协议定义
			if ((da[1] & 0xff) == 0x36) {
				// Fields 0 to 4 come from da[3] and 5 to 10 from da[4]. For example, da[3] = 0x96
				// gives option[0] = (0x96 & 0xc0) >> 6 = 2, option[1] = 1, option[2] = 1,
				// option[3] = 1 and option[4] = 0.
				int[] param1 = {da[3],da[3],da[3],da[3],da[3],da[4],da[4],da[4],da[4],da[4],da[4]};//输入值
				int[] param2 = {0xc0,0x30,0x0c,0x02,0x01,0x80,0x40,0x20,0x10,0x08,0x06};//与正确状态的位与
				int[] param3 = {6,4,2,1,0,7,6,5,4,3,1};//移位数
								
				for(int i =0; i<param1.length; i++){
					// value keeps the masked bits in place for resending, while option shifts them
					// down to a small index.
					value[i] = param1[i]&param2[i]&0xff;
					option[i] = (value[i]>>param3[i]&0xff);
				}
			}

		}
		// The whole option array, entries 11 and 12 included, is saved so updateViewState and
		// later instances can restore it.
		valueStr = ToolClass.intsToHexString(option);
		Settings.System.putString(getContentResolver(), DODGE_VALUES, valueStr);
		
		updateViewState();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;		

		}
	}
	
	protected void showListDialog(final int pos, final String name) {
		int index = 0;
		// Maps a dialog row to its entry in itemArr; a position not listed falls back to index 0.
		int[] indexArr = {0,1,2,7,9,10,11,12};
		for(int i= 0; i<indexArr.length; i++){
			if(pos == indexArr[i])
				index = i;
		}
		if (listDialog != null) {
			listDialog.setTitle(name);
			// option[pos] preselects the current choice; the builder is shared, so each call
			// replaces the title and items.
			listDialog.setSingleChoiceItems(itemArr.get(index), option[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							switch (pos) {
							case 0:
								// Each case shifts the chosen index into the bit position rxData
								// reads it from, e.g. which = 2 on row 0 gives 0x80.
								value[0] = ((which<<6)&0xff);
								break;
							case 1:
								value[1] = ((which<<4)&0xff);
								break;
							case 2: // 公制英制切换
								value[2] = ((which<<2)&0xff);
								break;
								
							case 7: // 行车记录仪设置
								value[7] = ((which<<5)&0xff);
								break;
								
							case 9: // 后视镜镜片下翻
								value[9] = ((which<<3)&0xff);
								break;
							case 10: // 注意事项说明书
								value[10] = ((which<<1)&0xff);
								break;	
							case 11: // 恢复出厂设置
								value[11] = ((which<<4)&0xff);
								option[11] = which;
								break;	
							case 12: // 未锁车双击解锁
								value[12] = (which&0xff);
								option[12] = which;
								break;								
							}
							// All three setting bytes are resent, so fields not touched here go
							// out with their last decoded or chosen values.
							sendDataToCan_0xC6();
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}
	
	protected void updateViewState(){	
		valueStr = Settings.System.getString(getContentResolver(), DODGE_VALUES);
		// The saved string is used only when it is longer than 13 characters; otherwise option
		// keeps its current values.
		if(valueStr!=null && valueStr.length()>option.length){
			int[] valueArr = ToolClass.strToInts(valueStr);
			for(int i =0; i<option.length; i++){
				option[i] = valueArr[i];
			}
		}			
			
		for(int i =0; i<listItemStr.length; i++){					
			for(int j =0; j<checkBoxItemIndex.length; j++){
				if(i == checkBoxItemIndex[j]){
					// option[i] must be 0 or 1 here to index img, which rxData gives for these
					// single-bit fields.
					list.get(i).setImage(img[option[i]]);
				}
			}
		}
		
		adapter.notifyDataSetChanged();
	}	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Masks in the order of checkBoxItemIndex, e.g. row 5 flips 0x80 in value[5], the same bit
		// rxData reads from da[4].
		int[] witch = {0x02,0x01,0x80,0x40,0x10};
		for(int i =0; i<checkBoxItemIndex.length; i++){			
			if(position == checkBoxItemIndex[i]){
				value[position] ^= witch[i];
				sendDataToCan_0xC6();
				updateViewState();
				return;
			}				
		}
		
		showListDialog(position, listItemStr[position]);
		// The dialog does not block, so this refresh runs before any choice is made.
		updateViewState();
	}
	
	private void sendDataToCan_0xC6() {
		// The fields use separate bits of each byte, so the sums act as bitwise OR; e.g. value[0]
		// = 0x80 and value[3] = 0x02 give data0 = 0x82.
		int data0 = value[0] + value[1] + value[2] + value[3] + value[4];
		int data1 = value[5] + value[6] + value[7] + value[8] + value[9] + value[10];
		int data2 = value[11] + value[12];
		
		// Frame is 0x0a, 0xc6, 0x08 and the three data bytes; the rest stay zero.
		byte[] send = new byte[12];
		send[0] = (byte) 0x0a;
		send[1] = (byte) 0xc6;
		send[2] = (byte) 0x08;
		send[3] = (byte) (data0&0xff);
		send[4] = (byte) (data1&0xff);
		send[5] = (byte) (data2&0xff);
		ToolClass.sendDataToCan(mContext, send);
	}

}

/*
 * Lets the user pick one of six radio preset rows to save to. The start extras carry a band flag
 * and a list of six frequency strings, which are shown with an MHZ or KHZ unit. Touching a row
 * highlights it and records its view ID. Save then either sends a CAN frame directly for three car
 * values, or sends a ToolClass broadcast with the 1-based row number. Cancel returns RESULT_OK
 * with ACCORD_SAVE_FLAGE set and finishes.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 收音机电台保存页面
 */
public class AccordExlSave extends Activity implements View.OnTouchListener, View.OnClickListener{
	
	public static final String SAVE_DATA_FLAGE = "saveData"; // 接收6行数据标识
	public static final String IS_FM_FLAGE = "isFmFlage"; // 是否是FM标识
	public static final String ACCORD_SAVE_FLAGE = "accordExlSaveFlag"; // 页面返回结果标识
	/**
	 * Static, so other classes can see that a save was issued. It is set on a successful save and
	 * reset only in onDestroy.
	 */
	public static boolean is_save_flage = false;
	
	/**
	 * This array, itemTextId and itemTextTitleId are parallel: index i in each is the same row,
	 * and i is its slot.
	 */
	private int[] itemLayoutId = { R.id.save_itemOne, R.id.save_itemTwo,
			R.id.save_itemThree, R.id.save_itemFour, R.id.save_itemFive,
			R.id.save_itemSix };
	
	private RelativeLayout[] itemLayout = new RelativeLayout[itemLayoutId.length];
	
	private int[] itemTextId = { R.id.save_item_oneText, R.id.save_item_twoText,
			R.id.save_item_threeText, R.id.save_item_fourText,
			R.id.save_item_fiveText, R.id.save_item_sixText };
	
	private TextView[] itemText = new TextView[itemTextId.length];
	
	private int[] itemTextTitleId = { R.id.save_item_oneTitle,
					R.id.save_item_twoTitle, R.id.save_item_threeTitle,
					R.id.save_item_fourTitle, R.id.save_item_fiveTitle,
					R.id.save_item_sixTitle };
	
	private TextView[] itemTextTitle = new TextView[itemTextTitleId.length];
	
	private ArrayList<String> saveText = new ArrayList<String>();
	private boolean isFmBand = true;
	
	/**
	 * Holds a row's view ID, not its index; 0 means no row has been touched yet.
	 */
	private int currentItemId = 0;
	
	public static AccordExlSave hAccordSaveObject = null;
	
	private Context mContext = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accord_exl_save);
		hAccordSaveObject = this;
		mContext = this.getApplicationContext();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (null != bundle) {
			isFmBand = bundle.getBoolean(IS_FM_FLAGE);
			// getSerializable returns null when the extra is missing, which initDataState checks
			// for.
			saveText = (ArrayList<String>)bundle.getSerializable(SAVE_DATA_FLAGE);
		}
		findView();
		initDataState();
	}
	
	/**
	 * 控件初始化
	 */
	private void findView() {
		findViewById(R.id.accord_exl_save).setOnClickListener(this);
		findViewById(R.id.accord_exl_cancel).setOnClickListener(this);
		
		for (int i = 0, l = itemLayoutId.length; i < l; i++) {
			itemLayout[i] = (RelativeLayout) findViewById(itemLayoutId[i]);
			// Selection is driven by the touch listener; the rows get no click listener.
			itemLayout[i].setOnTouchListener(this);
			itemText[i] = (TextView) findViewById(itemTextId[i]);
			itemTextTitle[i] = (TextView) findViewById(itemTextTitleId[i]);
		}
	}
	
	public void initDataState() {
		// 判断数组存在或数组大小是否越界
		if (null != saveText && saveText.size() >= 6) {
			for (int i = 0; i < itemText.length; i++) {
				itemText[i].setText(saveText.get(i));
			}
		}
		// Stays true only when there are no extras. With extras but no flag, getBoolean gives
		// false and KHZ is shown.
		if (isFmBand) {
			for (int i = 0; i < itemTextTitle.length; i++) {
				itemTextTitle[i].setText("MHZ");
			}
		} else {
			for (int j = 0; j < itemTextTitle.length; j++) {
				itemTextTitle[j].setText("KHZ");
			}
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN changes the selection. Returning true for every event consumes the
		// whole gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			currentItemId = v.getId();
			for (int i = 0, l = itemLayoutId.length; i < l; i++) {
				if (itemLayoutId[i] == v.getId()) {
					itemLayout[i].setBackgroundResource(R.drawable.accord_save_item_d);
				} else {
					itemLayout[i].setBackgroundResource(R.drawable.accord_save_item);
				}
			}
		} else {
			return true;
		}
		return true;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_exl_save:
			// This broadcast goes out before the selection check, so it is sent even when no row
			// is chosen.
			ToolClass.sendBroadcast(this, 131, 12, 1);
			if (currentItemId == 0) {
				Toast.makeText(this, "请选择需要保存的选项!", Toast.LENGTH_SHORT).show();
				return;
			}
			// Maps the stored view ID back to its 0-based row index.
			for (int i = 0, l = itemLayoutId.length; i < l; i++) {
				if (itemLayoutId[i] == currentItemId) {
					is_save_flage = true;
					if (isXinPu()) {
						// 直接发送CAN数据保存
						sendXinpuRadioBroad(50, i);
					} else { 
						// The broadcast carries the 1-based slot: the third row sends 3.
						ToolClass.sendBroadcast(this, 131, 
								7,
								i + 1);
					}

					break;
				}
			}
			break;
		case R.id.accord_exl_cancel:
			releaseApps();
			break;
		default:
			break;
		}
	}
	
	private void sendXinpuRadioBroad(int data0, int data1) {
		// The direct path sends the 0-based index. With data0 50 and row index 1, the frame is 05
		// C6 03 32 01 00.
		byte[] value = { 0x05, (byte) 0xc6, 0x03, (byte) (data0 & 0xff), (byte)(data1 & 0xff), (byte) 0x00};
		
		ToolClass.sendDataToCan(mContext, value);
	}
	
	private void releaseApps() {
		Intent intent = new Intent();
		intent.putExtra(ACCORD_SAVE_FLAGE, true);
		// Cancel reports RESULT_OK with the flag true; saving does not finish the page.
		setResult(RESULT_OK, intent);
		finish();
	}
	
	private boolean isXinPu() {
		// True only for car values 5004006, 5004012 and 5004009, which take the direct CAN path.
		return (CanbusService.mCanbusUser == 5004006 || CanbusService.mCanbusUser == 5004012 || CanbusService.mCanbusUser == 5004009);
	}
	
	public static AccordExlSave getInstance() {
		if (null != hAccordSaveObject) {
			return hAccordSaveObject;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the save flag and the static instance, so getInstance returns null after the page
		// is destroyed.
		is_save_flage = false;
		if (null != hAccordSaveObject) {
			hAccordSaveObject = null;
		}
	}

}

/*
 * Car-settings screen whose single wired row is the air-conditioning type. Its text shows the
 * index stored in system settings under "luzhengToyotaHighAirconType". Tapping its image opens a
 * list dialog that broadcasts the choice and writes it back to that setting. onResume broadcasts
 * 0x90/0x26 and redraws the text from the setting. initDataState decodes a frame into itemState
 * through the itemDa, itemFrom and itemLen tables and getState. nameId, imgId, itemArr and
 * itemState each hold one entry, so every loop runs only for index 0.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class LuzhengToyotaHighCarSet extends Activity implements View.OnClickListener{
	public static LuzhengToyotaHighCarSet lzCarSet;
	private Context mContext;
	private byte[] da;
	/**
	 * findView loops over nameId.length, which is 1, so only mTextViews[0] is assigned.
	 */
	private int[] textId = new int[] { R.id.luzheng_toyota_set_aircon_type_text,
			R.id.luzheng_toyota_set_aircon_type_text,
			R.id.luzheng_toyota_set_aircon_type_text,
			
			};
	private TextView[] mTextViews = new TextView[textId.length];
	
	private int[] imgId = new int[]{
			R.id.luzheng_toyota_set_aircon_type_img,
	};
	private ImageView[] mImageView = new ImageView[imgId.length];
	
	private int[] nameId = new int[]{
			R.id.luzheng_toyota_set_aircon_type_name,
	};
	private TextView[] mName = new TextView[nameId.length];
	
	/**
	 * Parallel with data0 and indexed by row; only row 0 is sent, giving type 0x83 with data0 39.
	 */
	private int[] type = new int[]{
			0x83, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01,
			0x02, 0x02, 0x02, 0x02, 0x03, 0x03, 0x03,
	};
	private int[] data0 = new int[]{
			39, 9, 10, 10, 1, 2, 3, 4, 5, 6, 7, 1, 4, 2, 3, 2, 1, 3,
	};
	private String[] itemChoice0 = new String[2];
	private String[] itemChoice1 = new String[2];
	private String[] itemChoice2 = new String[]{"1", "2"};
	private String[] itemChoice3 = new String[]{"0", "1", "2", "3", "4"};
	private String[] itemChoice4 = new String[]{"OFF", "7.5 sec", "15 sec", "30 sec"};
	private String[] itemChoice5 = new String[]{"1", "2", "3", "4", "5"};
	
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Read when the activity object is constructed; updataView switches on it.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Byte index, start bit and bit width per row for initDataState. With width 0, getState builds
	 * an empty mask and returns 0, so row 0 decodes to index 0.
	 */
	private int[] itemDa = new int[]{0x00};
	private int[] itemFrom = new int[]{0x00};
	private int[] itemLen = new int[]{0x00};
	
	/**
	 * Selected option per row, used as the checked item when the dialog opens.
	 */
	private int[] itemState = new int[nameId.length];
	private String[] airTypeArr = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_high_set);
		
		lzCarSet = this;
		mContext = this;
		
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
		// findView must run first because it loads airTypeArr, which init then adds to itemArr.
		findView();
		init();
		updataView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast(mContext, 0x90, 0x26, 0);
		
		// Falls back to 0 when the setting is absent; the value is used directly as an index into
		// airTypeArr.
		int airtype = Settings.System.getInt(getContentResolver(), "luzhengToyotaHighAirconType", 0);
		
		mTextViews[0].setText(String.format("%s", airTypeArr[airtype]));
	}
	
	private void findView(){
		airTypeArr = getResources().getStringArray(R.array.luzheng_toyota_high_aircon_type_list);
		findViewById(R.id.luzheng_toyota_set_return).setOnClickListener(this);
		for (int i = 0; i < nameId.length; i++) {
			mTextViews[i] = (TextView) findViewById(textId[i]);
			mName[i] = (TextView) findViewById(nameId[i]);
			mImageView[i] = (ImageView) findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}
	
	private void init(){
		itemArr.add(airTypeArr);
	}
	
	/**更新界面*/
	private void updataView() {
		//按用户
		switch (mUser) {
		default:
			break;
		}
	}
	
	public void initDataState(byte[] v){
		if (v != null) {
			for (int i = 0; i < imgId.length; i++) {
				// Rows 1 to 3 treat the raw value as 1-based and subtract 1. Any result outside
				// the option list falls back to 0.
				if (i == 1 || i == 2 || i == 3) {
					itemState[i] = getState(v[itemDa[i]], itemFrom[i],
							itemLen[i]) - 1;
					if (itemState[i] < 0
							|| itemState[i] >= itemArr.get(i).length) {
						itemState[i] = 0;
					}
					String str = itemArr.get(i)[itemState[i]];
					mTextViews[i].setText(str);
				} else {
					itemState[i] = getState(v[itemDa[i]], itemFrom[i],
							itemLen[i]);
					if (itemState[i] < 0
							|| itemState[i] >= itemArr.get(i).length) {
						itemState[i] = 0;
					}
					String str = itemArr.get(i)[itemState[i]];
					mTextViews[i].setText(str);
				}
			}
		}
	}
	
	
	/**
	 * Builds a mask of len bits from start, then shifts the masked value down. For example, start
	 * 2, len 3 gives mask 0x1C; v = 0x5C gives 0x1C >> 2 = 7. v is sign-extended to int, so mask
	 * bits above 7 see copies of bit 7.
	 */
	private int getState(byte v, int start, int len) {
		int tmp = 0;// 设置0，1在值
		int rs = 0;// 得到结果
		int end = start + len;// 计算结束位置
		// A start outside 0 to 31 returns 0 without masking.
		if (start < 0 || start > 31)// 如果开始小于0，开始大于31 ， 返回0；
			return rs;
		for (int i = start; i < end; i++) {
			tmp |= 1 << i;
		}
		rs = (v & tmp) >> start;
		return rs;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.luzheng_toyota_set_return:
			finish();
			break;
		default:
			for (int i = 0; i < imgId.length; i++) {
				if (v.getId() == imgId[i]) {
					showListDialog(i);
				}
			}
			break;
		}
	}
	
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
	private void showListDialog(final int pos) {
		if (listDialog != null) {
			listDialog.setTitle(mName[pos].getText().toString());
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					itemState[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// Only row 0 acts: it broadcasts type 0x83 and data0 39 with the
							// picked index, then stores the index so onResume shows it.
							if (pos == 0) {
								sendCmd(type[pos], data0[pos],  which);
								Settings.System.putInt(
										getContentResolver(), "luzhengToyotaHighAirconType", which);
							} 
							dialog.dismiss();
						}
					})
					.setNegativeButton(getString(R.string.cancle), null).show();
		}
	}
	
	private void sendCmd(int type, int data0, int data1) {
		ToolClass.sendBroadcast(mContext, type, data0, data1);
	}

	/**
	 * Returns null before the first onCreate and after onDestroy.
	 */
	public static LuzhengToyotaHighCarSet getInstance() {
		if (lzCarSet != null) {
			return lzCarSet;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the screen is gone.
		if (lzCarSet != null) {
			lzCarSet = null;
		}
	}
}

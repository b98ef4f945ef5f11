/*
 * Activity screen that shows and changes on/off vehicle settings exchanged as byte frames through
 * ToolClass.sendBroadcast. On creation it asks for frames 0x50 and 0x53, and the public
 * initStateDate(byte[]), reachable through the static getInstance, draws them. A 0x50 frame is
 * kept in da, and each button click sends the opposite of the bit that frame last reported. One
 * button opens a single-choice dialog whose index is saved under "host" in preferences, and
 * another only shows or hides a panel.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_20GeelyVision_CarSet extends Activity implements View.OnClickListener{
	/**
	 * Most recently created instance, assigned in onCreate; getInstance returns null only before
	 * any onCreate has run.
	 */
	private static Raise_20GeelyVision_CarSet  raise_20geelyvision_carset = null;
	public static int flag=0;
	private ImageView geely_btn1;
	private ImageView geely_btn2;
	private ImageView geely_btn3;
	private ImageView geely_btn4;
	private ImageView geely_btn5;
	private ImageView geely_btn6;
	private ImageView geely_btn7;
	private ImageView geely_btn8;
	private Button geely_jiaozhunbtn;
	private TextView geely_bytv;

	private TextView taiyatv ;
	private ImageView tireiv;
	private RelativeLayout tyjcrl ,tirerl;

	/**
	 * Dialog titles, indexed by the same position as selval and itemArr.
	 */
	private int[] selstrid = new int[]{
			R.string.raise_20vision_str6,
	};
	
	/**
	 * Only index 0 is used; it is loaded from the "host" preference and updated by the dialog.
	 */
	private int[] selval = new int[1];			// 单选框当前选中值的索引
	/**
	 * One option list per dialog, filled in findView; showListDialog(0, ...) needs entry 0 to
	 * exist.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	/**
	 * Last 0x50 frame received, or null until one arrives; the toggle buttons read byte 7 of it.
	 */
	private byte[] da = null;

	private SharedPreferences mPreferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geelyvision_set);
		mContext = this;
		raise_20geelyvision_carset = this;
		// Must be set before initStateDate, which reads the saved selection from this file.
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
		initStateDate();
		// The second arguments match the frame ids that initStateDate(byte[]) handles, 0x50 and
		// 0x53.
		ToolClass.sendBroadcast(mContext, 0x90, 0x50, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x53, 0);
	}
	
	public static  Raise_20GeelyVision_CarSet getInstance() {
		return raise_20geelyvision_carset != null ? raise_20geelyvision_carset : null;
	}
	/**
	 * 获取保存的设置状态值
	 */
	public void initStateDate() {
		selval[0]  =  ToolClass.readIntData("host", mPreferences);
	}

	private void findView() {
		findViewById(R.id.geely_returnbtn).setOnClickListener(this);	

		itemArr.add(getResources().getStringArray(R.array.geely_20vision_list1));
		// 初始化listDialog
		listDialog = new AlertDialog.Builder(this, 3);
		
		tyjcrl = (RelativeLayout) findViewById(R.id.tyjcrl);
		geely_btn1 = (ImageView) findViewById(R.id.geely_btn1);
		geely_btn1.setOnClickListener(this);
		geely_btn2 = (ImageView) findViewById(R.id.geely_btn2);
		geely_btn2.setOnClickListener(this);
		geely_btn3 = (ImageView) findViewById(R.id.geely_btn3);
		geely_btn3.setOnClickListener(this);
		geely_btn4 = (ImageView) findViewById(R.id.geely_btn4);
		geely_btn4.setOnClickListener(this);
		geely_btn5 = (ImageView) findViewById(R.id.geely_btn5);
		geely_btn5.setOnClickListener(this);
		geely_btn6 = (ImageView) findViewById(R.id.geely_btn6);
		geely_btn6.setOnClickListener(this);

		geely_btn7 = (ImageView) findViewById(R.id.geely_btn7);
		geely_btn7.setOnClickListener(this);
		geely_btn8 = (ImageView) findViewById(R.id.geely_btn8);
		geely_btn8.setOnClickListener(this);
		geely_jiaozhunbtn = (Button) findViewById(R.id.geely_jiaozhunbtn);
		geely_jiaozhunbtn.setOnClickListener(this);
		geely_bytv = (TextView) findViewById(R.id.geely_bytv);
		taiyatv = (TextView)findViewById(R.id.taiyatv);
		tireiv = (ImageView)findViewById(R.id.tireiv);
		tirerl = (RelativeLayout)findViewById(R.id.tirerl);
		
		// Read once while views are set up, so later changes to this flag do not show or hide the
		// tire views.
		if (CanbusService.visiontirestart) {
			tireiv.setVisibility(View.VISIBLE);
			tirerl.setVisibility(View.VISIBLE);
		} else {
			tireiv.setVisibility(View.GONE);
			tirerl.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.geely_returnbtn:
			finish();
			break;

		case R.id.geely_btn1:
			// Each toggle sends the inverse of its bit in byte 7: for example da[7] = 0xA4 has
			// 0x80, 0x20 and 0x04 set, so btn1 sends 0 and btn2 sends 1; with da null nothing is
			// sent.
			if (da != null && (da[7] & 0x80) == 0x80) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x01, 0);
			} else if (da != null) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x01, 1);
			}
			break;
		case R.id.geely_btn2:
			if (da != null && (da[7] & 0x40) == 0x40) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x03, 0);
			} else if (da != null) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x03, 1);
			}
			break;
		case R.id.geely_btn3:
			if (da != null && (da[7] & 0x20) == 0x20) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x02, 0);
			} else if (da != null) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x02, 1);
			}
			break;
		case R.id.geely_btn4:
			if (da != null && (da[7] & 0x10) == 0x10) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x04, 0);
			} else if (da != null) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x04, 1);
			}
			break;
		case R.id.geely_btn5:
			if (da != null && (da[7] & 0x08) == 0x08) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x00, 0);
			} else if (da != null) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x00, 1);
			}
			break;

		// Unlike the other toggles, this branch also sends 1 when no 0x50 frame has arrived yet.
		case R.id.geely_btn8:
			if (da != null && (da[7] & 0x04) == 0x04) {
				ToolClass.sendBroadcast(mContext, 0x80, 0x13, 0);
			} else {
				ToolClass.sendBroadcast(mContext, 0x80, 0x13, 1);
			}
			break;
		case R.id.geely_btn6:
			showListDialog(0, getResources().getString(selstrid[0]));
			break;
		case R.id.geely_btn7:
			// Only toggles the tyjcrl panel and swaps this button's icon; nothing is sent.
			if(tyjcrl.getVisibility() == View.GONE)
			{
				geely_btn7.setImageResource(R.drawable.geely_xs);
				tyjcrl.setVisibility(View.VISIBLE);
			}
			else{
				geely_btn7.setImageResource(R.drawable.geely_xx);
				tyjcrl.setVisibility(View.GONE);
			}

			break;
		case R.id.geely_jiaozhunbtn:
			// Sends a fixed 1 for command 0x28, whatever the current state.
			ToolClass.sendBroadcast(mContext, 0x80, 0x28, 1);
			break;
		}
	}
	
	/**
	 * 显示listDialog
	 * @param pos
	 * @param title
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			// 设置属性
			listDialog.setTitle(title);
			// The saved index in selval[pos] is preselected; a choice updates memory and the
			// "host" preference, a key that does not depend on pos.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					selval[pos] = which;
					ToolClass.writeIntData("host", which, mPreferences);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	public void initStateDate(byte[] data)
	{
		// Bytes 3 and 4 form a big-endian 16-bit value: 0x01, 0x2C gives 1*256 + 44 = 300, shown
		// with a string appended; the frame needs at least 5 bytes.
		if((data[1]&0xff) == 0x53 )
		{
			int temp1 = data[3]&0xff;
			int temp2 = data[4]&0xff;
			geely_bytv.setText(String.valueOf(temp1*256+temp2)+mContext.getString(R.string.raise_20vision_str10));
		}
		// The frame needs at least 8 bytes; it is kept in da so clicks can invert the reported
		// states, and bits 0x80 to 0x04 of byte 7 each pick the on or off image for one button.
		if ((data[1]&0xff) == 0x50) {
			da = data;
			if ((data[7] & 0x80) == 0x80) {
				geely_btn1.setImageResource(R.drawable.anjian_kai);
			} else {
				geely_btn1.setImageResource(R.drawable.anjian_guang);
			}
			if ((data[7] & 0x40) == 0x40) {
				geely_btn2.setImageResource(R.drawable.anjian_kai);
			} else {
				geely_btn2.setImageResource(R.drawable.anjian_guang);
			}
			if ((data[7] & 0x20) == 0x20) {
				geely_btn3.setImageResource(R.drawable.anjian_kai);
			} else {
				geely_btn3.setImageResource(R.drawable.anjian_guang);
			}
			if ((data[7] & 0x10) == 0x10) {
				geely_btn4.setImageResource(R.drawable.anjian_kai);
			} else {
				geely_btn4.setImageResource(R.drawable.anjian_guang);
			}
			if ((data[7] & 0x08) == 0x08) {
				geely_btn5.setImageResource(R.drawable.anjian_kai);
			} else {
				geely_btn5.setImageResource(R.drawable.anjian_guang);
			}
			if ((data[7] & 0x04) == 0x04) {
				geely_btn8.setImageResource(R.drawable.anjian_kai);
			} else {
				geely_btn8.setImageResource(R.drawable.anjian_guang);
			}
		}
	}
	@Override
	protected void onDestroy() {
		// No cleanup here; the static instance keeps pointing at this activity after it is
		// destroyed.
		super.onDestroy();
	}	
}

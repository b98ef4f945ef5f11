/*
 * Runs a settings screen with five rows that each open a single-choice list and send the chosen
 * index to the car. The arrays selid, selstrid, cmd, itemArr and selval are parallel by row index.
 * A tap on a row builds the list from itemArr, preselects the value in selval, and passes the
 * picked index to sendData, which sends a frame carrying that row's cmd byte. The static
 * initDataState writes selval without needing an instance, so new values appear the next time a
 * list opens.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Bsj_nissan_duke_set extends Activity implements View.OnClickListener
{
	/**
	 * Set to the newest instance in onCreate; getInstance hands it out unchanged.
	 */
	private static Bsj_nissan_duke_set bsj_nissan_duke_set = null;
	private Dialog mDialog; 
	private TextView dialogText;
	private int[] selid =
	{ 	R.id.baosj_nissan_duke_01, 	R.id.baosj_nissan_duke_02,
		R.id.baosj_nissan_duke_03, 	R.id.baosj_nissan_duke_04,
		R.id.baosj_nissan_duke_05,
	};
	private int[] selstrid =
	{ 	R.string.baosj_nissan_duke_01, R.string.baosj_nissan_duke_02,
		R.string.baosj_nissan_duke_03, R.string.baosj_nissan_duke_04,
		R.string.baosj_nissan_duke_05,
	};
	/**
	 * Row command codes, written as byte 3 by sendData; they do not follow row order, e.g. row
	 * index 2 sends 0x05 and index 4 sends 0x04.
	 */
	private int[] cmd =
	{ 	0x02, 0x03, 0x05, 0x07, 0x04 };
	/**
	 * Preselected list index per row, all 0 until initDataState fills them.
	 */
	private static int[] selval = new int[5];
	
	
	/**
	 * One option list per row, added in findView in selid order.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private android.app.AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsj_nissan_duke_set);
		mContext = this.getApplicationContext();
		bsj_nissan_duke_set = this;
		findView();
		updateData();
	}
	
	/**
	 * Returns null until the first onCreate has run; both branches give the field's value.
	 */
	public static Bsj_nissan_duke_set getInstance()
	{
		if (bsj_nissan_duke_set != null)
		{
			return bsj_nissan_duke_set;
		} else
		{
			return null;
		}
	}
	
	private void findView()
	{
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for( int i=0; i<selid.length; i++ )
		{
			findViewById( selid[i] ).setOnClickListener(this);
		}
		
		// Must stay in selid order: rows 0, 2 and 3 share the same list resource.
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.nissan_list_0_3));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.nissan_list_0_180s));
		
		// One builder serves every row; showListDialog sets a new title and items before each
		// show.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		
	}
	
	/**
	 * Acts only when byte 1 of the converted data equals 0x30, otherwise selval keeps its old
	 * values. Byte 3 yields four rows and byte 4 the fifth, each read through ToolClass.getState.
	 * The data must then hold at least five bytes.
	 */
	public static void initDataState(String strData)
	{
		byte[] da = ToolClass.strToBytes(strData);
		if( da[1]==0x30 )
		{
			selval[0] = ToolClass.getState( da[3], 7, 1 );	// 仪表背光亮度
			selval[1] = ToolClass.getState( da[3], 5, 2 );	// 钥匙伴我回家
			selval[2] = ToolClass.getState( da[3], 4, 1 );	// 自动折叠 
			selval[3] = ToolClass.getState( da[3], 3, 1 );	// 车辆惯性开锁
			selval[4] = ToolClass.getState( da[4], 0, 3 );	// 车门自动锁止时间
		}
	}
	
	public void onClick(View v)
	{
		int n = v.getId();
		switch (n)
		{
			case R.id.zyx_return:
				finish();
				break;
			case R.id.baosj_nissan_duke_06:
				dialogText.setText(R.string.hiworld_reset_tips);
				mDialog.show();
				break;			
			case R.id.dialog_ok:
				ToolClass.sendBroadcast(mContext, 0xc6, 0xFF, 1);
				mDialog.dismiss();
				break;
			case R.id.dialog_cancel:
				ToolClass.sendBroadcast(mContext, 0xc6, 0xFF, 0);
				mDialog.dismiss();
				break;
			default:
				// Any other id is looked up in selid, and the matching index picks the title,
				// options and current value.
				for( int i=0; i<selid.length; i++ )
				{
					if( n == selid[i] )
					{
						showListDialog( i, getResources().getString(selstrid[i]) );
					}
				}
				break;
		}

	}

	/**
	 * Picking an item sends it and closes the list but leaves selval unchanged, so the same
	 * preselection shows until initDataState brings new data.
	 */
	private void showListDialog(final int pos, String title)
	{
		if (listDialog != null)
		{
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog,
								int which)
						{
							sendData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Builds a ten-byte frame, 04 97 02 cmd which, with the remaining bytes zero. Example: option
	 * 1 on row index 1 gives 04 97 02 03 01 followed by five zeros.
	 */
	private void sendData(int pos, int which)
	{
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x97;
		send[2] = (byte) 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		Log.e("sendData", "sendData=" + ToolClass.bytesToHexString(send));
		ToolClass.sendDataToCan(mContext, send);
	}

	private void updateData()
	{
		byte[] bs = new byte[10];
		bs[0] = 3;
		bs[1] = -15;
		bs[2] = 1;
		bs[3] = 48;
		
		
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	public void rxdata(byte[] da)
	{

	}


}

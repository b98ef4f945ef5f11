/*
 * A settings screen with fourteen options and a tire-pressure reset button, where each choice is
 * encoded into a 10-byte frame and sent through ToolClass.sendDataToCan. onCreate sends a request
 * carrying 0x24, and RxData decodes reply frames tagged 0x24, 0x61 and 0x27 into selval so that
 * dialogs preselect the current state. The value sent for a choice depends on the option's
 * position: some positions add an offset from cmd_start, some map to fixed codes, and position 13
 * uses a separate frame type. selid, selstrid, itemArr, selval and cmd are indexed in parallel.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class RaiseYiHuSet extends Activity implements View.OnClickListener
{
	/**
	 * Set in onCreate and returned by getInstance.
	 */
	private static RaiseYiHuSet objectSet = null;
	
	private int[] selid = {
					  R.id.focus_car_set1,
					  R.id.focus_car_set2,
					  R.id.focus_car_set3,
					  R.id.focus_car_set4,
					  R.id.focus_car_set5,
					  R.id.focus_car_set6,
					  R.id.focus_car_set7,
					  R.id.focus_car_set8,
					  R.id.focus_car_set9,
					  R.id.focus_car_set10,
					  R.id.focus_car_set11,
					  R.id.focus_car_set12,
					  R.id.focus_car_set13,
					  R.id.focus_car_set14
					  };
    private int[] selstrid = {
    					  R.string.focus_car_set1,
    					  R.string.focus_car_set2,
    					  R.string.focus_car_set3,
    					  R.string.focus_car_set4,
    					  R.string.focus_car_set26,
    					  R.string.focus_car_set6,	
    					  R.string.focus_car_set7,
    					  R.string.focus_car_set19,
    					  R.string.focus_car_set11,
    					  R.string.focus_car_set13,
    					  R.string.focus_car_set14,
    					  R.string.focus_car_set17,
    					  R.string.focus_car_set18,
    					  R.string.focus_car_set16
    					  };
    /**
     * Current choice per option; RxData never writes entries 4 and 6, so they stay 0.
     */
    private int[] selval = new int[14];
    
    /**
     * Command byte per option, which updateData places in byte 3; option 13 goes through
     * updateData1, which does not read this table.
     */
    private int[] cmd = { 0xA3,0xA3,0xA3,0xA3,
    					  0xA3,0xA3,0xA3,0xA3,
    					  0xA4,0xA5,0xA6,0xAD,
    					  0xAE,0
    					  };
    /**
     * Base value added to the chosen index for options 1-6, e.g. option 2 with choice 1 sends 5+1
     * = 6; index 0 is never read because option 0 has its own mapping.
     */
    private int[] cmd_start = new int[]{0,3,5,7,9,14,16};
    
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private AlertDialog.Builder mBuilder = null;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raiseyihu_set);
		
		// The application context is used for sending, while the dialog builder uses the activity
		// itself.
		mContext = getApplicationContext();
		objectSet = this;
		
		findView();
		
		initRam();
	}
	
	private void findView() 
	{
		findViewById(R.id.ford_return).setOnClickListener(this);
		// This button is outside selid and triggers TpmsReset instead of a dialog.
		findViewById(R.id.focus_car_set0).setOnClickListener(this);
		for(int i=0;i<selid.length;i++)
		{
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_3));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_4));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_5));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_9));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_11));

		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

	}
	
	@SuppressWarnings("static-access")
	private void initRam()
	{
		// Frame layout shared by every sender here: byte 0 is 0x04, byte 1 is the frame type, byte
		// 2 is 0x02, bytes 3-4 carry the payload and the rest stay zero; this one asks with 0x24,
		// the tag RxData decodes.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = 0x24;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext,send); // 发送数据
	}
	
	public void RxData(byte[] da)
	{
		// Each option reads its state from byte 5 or byte 8 through ToolClass.getState; the length
		// check of 9 keeps da[8] in range.
		if(da.length>=9&&da[1]==0x24)
		{
			selval[0] = ToolClass.getState(da[5], 0, 1);
			selval[1] = ToolClass.getState(da[5], 1, 1);
			selval[2] = ToolClass.getState(da[5], 2, 1);
			selval[3] = ToolClass.getState(da[5], 3, 1);
			selval[5] = ToolClass.getState(da[5], 7, 1);
			selval[7] = ToolClass.getState(da[8], 2, 1);
			selval[9]  = ToolClass.getState(da[8], 0, 1);
			selval[10] = ToolClass.getState(da[8], 1, 1);
			selval[11] = ToolClass.getState(da[5], 4, 1);
			selval[12] = ToolClass.getState(da[5], 6, 1);
		}
		if(da.length>=5&&da[1]==0x61)
		{
			// Keeps the low seven bits and subtracts 1 to get a 0-based list index, the inverse of
			// updateData1(which+1); e.g. 3 becomes 2, and a raw 0 becomes -1.
			int temp = da[3]&0x7f;
			selval[13] = temp-1;
		}
		if(da.length>=4&&da[1]==0x27)
		{
			// 0x1b selects the first item and any other value selects the second, mirroring the
			// codes sent for option 8.
			if((da[3]&0xff)==0x1b)
			{
				selval[8] = 0;
			}
			else {
				selval[8] = 1;
			}
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) 
	{
		int n = v.getId();
		switch (n) 
		{
		case R.id.ford_return:
			finish();
			break;
		case R.id.focus_car_set0:
			TpmsReset();
			break;
		default:
			for (int i = 0; i < selid.length; i++)
			{
				if (n == selid[i])
				{
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos, String title) 
	{
		if(listDialog!=null)
		{
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					// Option 0: the first item sends 2, and other items send their own index, e.g.
					// choice 1 sends 1.
					if(pos==0)
					{
						if(which==0)
						{
							updateData(pos, which+2);
						}
						else {
							updateData(pos, which);
						}
						
					}
					else if(pos>=1&&pos<=6)
					{
						updateData(pos, cmd_start[pos]+which);
					}
					else if(pos==7)
					{
						// Option 7 sends fixed codes: 0x14 for the first item and 0x13 otherwise.
						if(which==0)
						{
							updateData(pos, 0x14);
						}
						else {
							updateData(pos, 0x13);
						}
					}
					else if(pos==8)
					{
						// Option 8: 0x1b for the first item and 0x02 otherwise; RxData reads 0x1b
						// back as the first item.
						if(which==0)
						{
							updateData(pos, 0x1b);
						}
						else {
							updateData(pos, 0x02);
						}
					}
					else if(pos==13)
					{
						// Option 13 sends the 1-based choice in an 0xC5 frame.
						updateData1(which+1);
					}
					else {
						// Options 9-12 send the index unchanged.
						updateData(pos, which);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();	
		}
	}
	
	/**
	 * The reset is sent as command 0xA3 with value 0x12 in an 0xC6 frame.
	 */
	private void TpmsReset()
	{
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc6;
		send[2] = 0x02;
		send[3] = (byte) 0xa3;
		send[4] = 0x12;
		ToolClass.sendDataToCan(mContext,send); // 发送数据
	}
	
	@SuppressWarnings("static-access")
	private void updateData(int pos, int sel)
	{
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc6;
		send[2] = 0x02;
		// The cast keeps the low 8 bits, e.g. 0xA3.
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext,send); // 发送数据
	}
	@SuppressWarnings("static-access")
	private void updateData1(int pos)
	{
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xc5;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext,send); // 发送数据
	}
	
	
	public static RaiseYiHuSet getInstance()
	{
		// Returns null before the first onCreate.
		return objectSet==null?null:objectSet;
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

}

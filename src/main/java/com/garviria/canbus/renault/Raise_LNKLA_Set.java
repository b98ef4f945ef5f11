/*
 * Shows a screen of vehicle setting buttons and sends the user's choices as 10-byte frames through
 * ToolClass.sendDataToCan. On creation it requests current values, wires every button and decides
 * which are visible from CanbusService.mCanbusUser. A tap on a setting opens a single-choice list
 * whose items, title, preselected entry and outgoing command byte are all taken from parallel
 * arrays at the same index. initDataState decodes incoming frames into selval, which preselects
 * the list the next time it opens. The seven mirror buttons go through a shared confirm dialog and
 * the Flag field before sending.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_LNKLA_Set extends Activity implements View.OnClickListener 
{
	/**
	 * Assigned in onCreate and returned by getInstance, so other code can reach the live screen,
	 * for example to pass frames to initDataState.
	 */
	private static Raise_LNKLA_Set bagoodjguanzhi = null;
	private Dialog mDialog = null;
	private TextView dialogText;
	private Context mContext;
	private SharedPreferences sharedPreferences;
	private LinearLayout ttxsgdll;
	private Button btnleft, btnright;
	/**
	 * Records which of the seven confirm prompts is open (0 to 6), so that the dialog_ok case
	 * knows which value to send.
	 */
	private int Flag;

	/**
	 * The index of a button in this array is the position used throughout the class:
	 * showListDialog reads selstrid, itemArr and selval with it, and updateData reads cmd with it.
	 */
	private int[] selid = {
			R.id.dj_gz_lock_1,
			R.id.dj_gz_lock_2,
			R.id.dj_gz_lock_3,
			R.id.dj_gz_lock_4,
			R.id.dj_gz_lock_5,
			R.id.dj_gz_lock_6,
			R.id.dj_gz_lock_7,
			R.id.dj_gz_lock_8,
			R.id.dj_gz_lock_9,
			R.id.dj_gz_lock_10,
			R.id.dj_gz_lock_11,
			R.id.dj_gz_lock_12,
			R.id.dj_gz_lock_13,
			R.id.dj_gz_lock_14,
			R.id.dj_gz_lock_15,
			R.id.dj_gz_lock_16,
			R.id.dj_gz_lock_17,
			R.id.dj_gz_lock_18,
			R.id.dj_gz_lock_19,
			R.id.dj_gz_lock_20,
			R.id.dj_gz_lock_21,
			R.id.dj_gz_lock_22,
			R.id.dj_gz_lock_23,
			R.id.dj_gz_lock_24,
			R.id.dj_gz_lock_25,
			R.id.dj_gz_lock_26,
			R.id.dj_gz_lock_27,
			R.id.dj_gz_lock_28,
			R.id.dj_gz_lock_29,
			R.id.dj_gz_lock_30,
			R.id.dj_gz_lock_31,
			R.id.dj_gz_lock_32,
			R.id.dj_gz_lock_33,
			R.id.dj_gz_lock_34,
			R.id.dj_gz_lock_35,
			R.id.dj_gz_lock_36,
			R.id.dj_gz_lock_37,
			R.id.dj_gz_lock_38,
			R.id.dj_gz_lock_39,
			R.id.dj_gz_lock_40,
			R.id.dj_gz_lock_41,
			R.id.dj_gz_lock_42,
			R.id.dj_gz_lock_43,
	};
	/**
	 * Filled in findView in the same order as selid.
	 */
	private Button selidbtn[] = new Button[selid.length];
	
	/**
	 * Dialog titles, looked up by the same index as selid when a list dialog opens.
	 */
	private int[] selstrid = {
			R.string.raise_lnkla_1,
			R.string.raise_lnkla_2,
			R.string.raise_lnkla_29,
			R.string.raise_lnkla_27,
			R.string.raise_lnkla_28,
			
			R.string.raise_lnkla_4,
			R.string.raise_lnkla_5,
			R.string.raise_lnkla_6,
			R.string.raise_lnkla_7,
			
			R.string.raise_lnkla_8,
			R.string.raise_lnkla_9,
			R.string.raise_lnkla_11,
			R.string.raise_lnkla_12,
			R.string.raise_lnkla_13,
			
			R.string.raise_lnkla_14,
			R.string.raise_lnkla_15,
			R.string.raise_lnkla_3,
			R.string.raise_lnkla_30,
			R.string.raise_lnkla_10,
			
			R.string.raise_lnkla_22,
			R.string.raise_lnkla_23,
			R.string.raise_lnkla_24,
			R.string.raise_lnkla_25,
			R.string.raise_lnkla_26,
			
			R.string.raise_lnkla_16,
			R.string.raise_lnkla_17,
			R.string.raise_lnkla_18,
			
			R.string.raise_lnkla_19,
			R.string.raise_lnkla_20,
			R.string.raise_lnkla_21,
			
			R.string.raise_lnkla_37,
			R.string.raise_lnkla_38,
			R.string.raise_lnkla_39,
			
			R.string.raise_lnkla_40,
			R.string.raise_lnkla_41,
			
			R.string.raise_lnkla_44,
			R.string.raise_lnkla_45,
			R.string.raise_lnkla_46,
			R.string.raise_lnkla_47,
			R.string.raise_lnkla_48,
			R.string.raise_lnkla_49,
			R.string.raise_lnkla_50,
			R.string.raise_lnkla_51,
			
	};
	
	/**
	 * Current option per setting, 43 entries to match selid. It stays 0 until initDataState fills
	 * it, and it is passed as the checked item when a list opens.
	 */
	private int[] selval = new int[43];

	/**
	 * Byte 3 of the frame sent for the button at selid[pos]. For example pos 7 gives 0x09, because
	 * 0x08 is not in the table. Entries 35 to 38 equal keys 0x90 to 0x93, and entries 39 to 42
	 * equal keys 0xa0 to 0xa3, in the 0x72 branch of initDataState.
	 */
	private int[] cmd = {
			0x01,
			0x02,
			0x03,
			0x04,
			0x05,
			0x06,
			0x07,
			0x09,
			0x0a,
 			0x0b,
 			0x0c,
			0x0d,
			0x0e,
			0x0f,
			0x10,
			0x11,
			0x12,
 			0x13,
 			0x14,
 			0x15,
 			0x16,
			0x17,
			0x18,
			0x19,
			0x1a,
			0x1b,
 			0x1c,
 			0x1d,
 			0x1e,
 			0x1f,
			0x20,
			0x21,
			0x22,
			0x23,
			0x24,
			
			0x90,
			0x91,
			0x92,
			0x93,
			
			0xa0,
			0xa1,
			0xa2,
			0xa3,
			0xa4,
	};
	
	/**
	 * One progress bar with its label and minus/plus buttons. Keeping them in arrays lets findView
	 * and the two seek bar handlers walk them with a shared index.
	 */
	private int[] pbId = {
			R.id.pb,
	};
	private ProgressBar[] pb = new ProgressBar[pbId.length];
	private int[] tvId = {
			R.id.pbtv,
	};
	private TextView[] tv = new TextView[tvId.length];
	private int[] btnSubId = {
			R.id.btnleft,
	};
	private Button[] btnSub = new Button[btnSubId.length];
	private int[] btnAddId = {
			R.id.btnright,
	};
	private Button[] btnAdd = new Button[btnAddId.length];
	
	/**
	 * One option list per setting. The order of the add calls in findView alone decides which list
	 * belongs to which button.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder is reused for every list dialog. It is created at the end of findView, and
	 * showListDialog does nothing while it is null.
	 */
	private AlertDialog.Builder listDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before findView, because every findViewById call there needs it.
		setContentView(R.layout.raise_lnkla_set);

		mContext = this;
		bagoodjguanzhi = this;
		sharedPreferences = getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);
		// Sends the request whose byte 3 is 0x71. initDataState's 0x71 branch decodes frames
		// carrying that id into selval.
		updateData();
		findView();
	}

	private void updateData()
	{
		// Header bytes 0 to 4 are set by hand. Bytes 5 to 9 stay zero because Java zero-fills new
		// arrays.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x90;
		send[2] = 0x02;
		send[3] = 0x71;
		send[4] = 0x00;
		ToolClass.sendDataToCan(this, send);
	}
	
	private void findView() 
	{
		// The dialog is built once and reused for every mirror confirmation. Its ok and cancel
		// buttons go to this class's onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);//弹框
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);//弹框按钮
		
		
		findViewById(R.id.mggs_return).setOnClickListener(this);//返回按钮
		
		findViewById(R.id.dj_gz_lock_35_1).setOnClickListener(this);//折叠后视镜
		findViewById(R.id.dj_gz_lock_35_2).setOnClickListener(this);
		findViewById(R.id.dj_gz_lock_35_3).setOnClickListener(this);
		findViewById(R.id.dj_gz_lock_35_4).setOnClickListener(this);
		findViewById(R.id.dj_gz_lock_35_5).setOnClickListener(this);
		findViewById(R.id.dj_gz_lock_35_6).setOnClickListener(this);
		findViewById(R.id.dj_gz_lock_35_7).setOnClickListener(this);
		
		findViewById(R.id.btnleft).setOnClickListener(this);
		findViewById(R.id.btnright).setOnClickListener(this);
		
		int i = 0;
		for (i = 0; i < pbId.length; i++) 
		{
			pb[i] = (ProgressBar) findViewById(pbId[i]);
			// Because of this, the bar changes only through btnleft/btnright or an incoming 0xa4
			// frame.
			pb[i].setEnabled(false);// 不可触摸改变进度条
			tv[i] = (TextView) findViewById(tvId[i]);
			
			btnSub[i] = (Button) findViewById(btnSubId[i]);
			btnSub[i].setOnClickListener(this);
			btnAdd[i] = (Button) findViewById(btnAddId[i]);
			btnAdd[i].setOnClickListener(this);
		}
		ttxsgdll = (LinearLayout) findViewById(R.id.ttxsgdll);
		// Every setting button gets this listener. The default branch of onClick maps the clicked
		// id back to its index.
		for (i = 0; i < selidbtn.length; i++) 
		{
			selidbtn[i] = (Button) findViewById(selid[i]);
			selidbtn[i].setOnClickListener(this);
		}
		
		// For this user value all 43 buttons and the ttxsgdll row are made visible; i <= 42 holds
		// for every index here.
		if(CanbusService.mCanbusUser == 1018009)
		{
			for (i = 0; i < selidbtn.length; i++) 
			{
				if(i <= 42)
					selidbtn[i].setVisibility(View.VISIBLE);
				ttxsgdll.setVisibility(View.VISIBLE);
			}
		}
		// These loops only ever set VISIBLE, so a button not matched by any branch keeps the
		// visibility given in the layout. The first group shows indices 0 to 34 plus the seven
		// mirror buttons; the second shows indices 0 to 14.
		for (i = 0; i < selidbtn.length; i++) 
		{
			if(CanbusService.mCanbusUser == 1018001 || CanbusService.mCanbusUser == 20007001 || CanbusService.mCanbusUser == 1018003 || 
				CanbusService.mCanbusUser == 1018009 || CanbusService.mCanbusUser == 1018012)
			{
				
				if (i <= 34)
				{
					selidbtn[i].setVisibility(View.VISIBLE);//折叠后视镜
					findViewById(R.id.dj_gz_lock_35_1).setVisibility(View.VISIBLE);
					findViewById(R.id.dj_gz_lock_35_2).setVisibility(View.VISIBLE);
					findViewById(R.id.dj_gz_lock_35_3).setVisibility(View.VISIBLE);
					findViewById(R.id.dj_gz_lock_35_4).setVisibility(View.VISIBLE);
					findViewById(R.id.dj_gz_lock_35_5).setVisibility(View.VISIBLE);
					findViewById(R.id.dj_gz_lock_35_6).setVisibility(View.VISIBLE);
					findViewById(R.id.dj_gz_lock_35_7).setVisibility(View.VISIBLE);
				}
			}
			
			if(CanbusService.mCanbusUser == 1018004 || CanbusService.mCanbusUser == 1018005 || 
				CanbusService.mCanbusUser == 1018010 || CanbusService.mCanbusUser == 1018011)
			{
				if (i < 15) 
					selidbtn[i].setVisibility(View.VISIBLE);
			}
		}
		
		// For these two user values only index 1 and the first mirror button are shown; every pass
		// of the loop repeats the same two calls.
		for (i = 0; i < selidbtn.length; i++) 
		{

			if(CanbusService.mCanbusUser == 1018007 || CanbusService.mCanbusUser == 1018008 )
			{
				selidbtn[1].setVisibility(View.VISIBLE);//折叠后视镜
				findViewById(R.id.dj_gz_lock_35_1).setVisibility(View.VISIBLE);
			}
		}
		
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_six_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));

		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_two_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));

		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		// Index 11 gets a different option list for these four user values; all other indices get
		// the same list for every user.
		if (CanbusService.mCanbusUser == 1018009 || CanbusService.mCanbusUser == 1018010 || CanbusService.mCanbusUser == 1018011 || CanbusService.mCanbusUser == 1018012) {
			itemArr.add(getResources().getStringArray(R.array.raise_lnkla_three_1));
		}else {
			itemArr.add(getResources().getStringArray(R.array.raise_lnkla_three_0));
		}
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));
		
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_3));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));

 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_3));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));

 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_five_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_five_2));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));

 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));//声音
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_2));
 		
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));//系统设置
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_3));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_4));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_4));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));
 		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));
		
		// Created only after itemArr is complete. The value 3 is passed as the theme argument
		// unchanged.
		listDialog = new AlertDialog.Builder(this, 3);
	}
	
	@Override
	public void onClick(View v) 
	{	
		// Both handlers run on every click but act only when the id is btnright or btnleft. Such a
		// click then reaches the default branch, where no selid entry matches, so nothing more
		// happens.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		
		int n = v.getId();
		switch (n) 
		{
		case R.id.mggs_return:
			finish();
			break;
		// Each mirror button stores its Flag and fills the shared prompt with the sure text, its
		// own label and a question mark before showing it.
		case R.id.dj_gz_lock_35_1:
			Flag = 0;
			dialogText.setText(getString(R.string.sure)+getString(R.string.raise_lnkla_32)+"?");
			mDialog.show();
		break;
		case R.id.dj_gz_lock_35_2:
			Flag = 1;
			dialogText.setText(getString(R.string.sure)+getString(R.string.raise_lnkla_33)+"?");
			mDialog.show();
		break;
		case R.id.dj_gz_lock_35_3:
			Flag = 2;
			dialogText.setText(getString(R.string.sure)+getString(R.string.raise_lnkla_34)+"?");
			mDialog.show();
			break;
		case R.id.dj_gz_lock_35_4:
			Flag = 3;
			dialogText.setText(getString(R.string.sure)+getString(R.string.raise_lnkla_35)+"?");
			mDialog.show();
			break;
		case R.id.dj_gz_lock_35_5:
			Flag = 4;
			dialogText.setText(getString(R.string.sure)+getString(R.string.raise_lnkla_36)+"?");
			mDialog.show();
			break;
		case R.id.dj_gz_lock_35_6:
			Flag = 5;
			dialogText.setText(getString(R.string.sure)+getString(R.string.raise_lnkla_42)+"?");
			mDialog.show();
			break;
		case R.id.dj_gz_lock_35_7:
			Flag = 6;
			dialogText.setText(getString(R.string.sure)+getString(R.string.raise_lnkla_43)+"?");
			mDialog.show();
			break;

 		case R.id.dialog_ok:
			// Flag n sends n + 1, so Flag 3 sends 0x04. The dialog is dismissed even if Flag held
			// no matching value.
			if(Flag == 0)
				updateData1(0x01);
			else if(Flag == 1)
				updateData1(0x02);
			else if(Flag == 2)
				updateData1(0x03);
			else if(Flag == 3)
				updateData1(0x04);
			else if(Flag == 4)
				updateData1(0x05);//靠序号 来实现
			else if(Flag == 5)
				updateData1(0x06);
			else if(Flag == 6)
				updateData1(0x07);//靠序号 来实现
			mDialog.dismiss();
  			break;
  			
  		case R.id.dialog_cancel:
  			mDialog.dismiss();
			break;
			
		default:
			// Linear search over selid; the matching index becomes pos for the list dialog.
			for (int i = 0; i < selid.length; i++) 
			{
				if (n == selid[i]) 
				{
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	/**
	 * pos indexes itemArr, selval and, through updateData, cmd. The list opens with selval[pos]
	 * checked, so a frame that arrives while the list is open does not move the check mark.
	 */
	private void showListDialog(final int pos, String title) 
	{
		if (listDialog != null)
		{
		 	listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],
					new DialogInterface.OnClickListener() 
			{
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
							// For these positions the list index is sent plus one. For example,
							// choosing the first item at pos 6 sends 1. They are exactly the
							// positions where initDataState subtracts 1 on receipt, so the checked
							// item lines up with the value last reported.
							if (pos == 6 || pos ==12 || pos ==14 || pos ==17|| pos ==22|| pos ==25|| pos ==26|| pos ==32|| pos ==36|| pos ==37|| pos ==38
									)
								updateData(pos, which + 1);
							else
								updateData(pos, which);
							// Closing after the send means one tap produces one frame.
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * Same header as the request, but byte 1 is 0x83. Byte 3 is cmd[pos] and byte 4 the chosen
	 * value cut to a byte. For example pos 6 with the first item gives bytes 3 and 4 of 0x07 and
	 * 0x01.
	 */
	private void updateData(int pos, int sel)
	{
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x83;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte)sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Shared by all seven mirror actions: byte 3 is fixed at 0x80 and byte 4 carries 1 to 7,
	 * derived from Flag.
	 */
	private void updateData1(int sel)//共用指令
	{
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x83;
		send[2] = 0x02;
		send[3] = (byte)0x80;
		send[4] = (byte)(sel);
		ToolClass.sendDataToCan(this, send);
	}
	
	/**
	 * da[1] selects the layout. The 0x71 branch reads up to da[12], and the 0x72 branch reads
	 * da[3] and da[4], so da must be at least that long.
	 */
	public void initDataState(byte[] da) 
	{
		if ((da[1] & 0xFF) == 0x71) 
		{
  			selval[0] = ToolClass.getState(da[3], 1, 1);
			selval[1] = ToolClass.getState(da[3], 0, 1);
			selval[2] = ToolClass.getState(da[4], 3, 1);
			selval[3] = ToolClass.getState(da[4], 0, 2);
			selval[4] = ToolClass.getState(da[4], 2, 1);//屏幕亮度
			
			selval[5] = ToolClass.getState(da[5], 2, 1);
			// Values marked with minus one are stored zero-based to match the list index. A
			// reported 1 here preselects the first item.
			selval[6] = ToolClass.getState(da[5], 0, 2)-1;
			selval[7] = ToolClass.getState(da[5], 4, 1);
			selval[8] = ToolClass.getState(da[5], 5, 1);
			selval[9] = ToolClass.getState(da[5], 6, 1);
			selval[10] = ToolClass.getState(da[5], 7, 1);//行车指南
			// Whole bytes are stored unchanged for indices 11, 13 and 23, so the reported value is
			// used directly as the list index.
			selval[11] = (da[6] & 0xFF);
			selval[12] = (da[8] & 0xFF)-1;//设定车速
			selval[13] = (da[9] & 0xFF);
			selval[14] = (da[7] & 0xFF)-1;//允许最高车速
			selval[15] = ToolClass.getState(da[3], 3, 1);//禁用驾驶辅助
			selval[16] = ToolClass.getState(da[3], 2, 1);//驾驶辅助菜单
			selval[17] = ToolClass.getState(da[3], 4, 2)-1;//车道偏离
			selval[18] = ToolClass.getState(da[10], 6, 1);//前向碰撞
			selval[19] = ToolClass.getState(da[10], 5, 1);//车道保持
			selval[20] = ToolClass.getState(da[10], 4, 1);//盲点监测
			selval[21] = ToolClass.getState(da[10], 3, 1);//自动限速
			selval[22] = ToolClass.getState(da[10], 0, 3)-1;//禁用动力辅助转向
			selval[23] = (da[11] & 0xFF);//声音-提示音量
			selval[24] = ToolClass.getState(da[12], 7, 1);//启动声音
			selval[25] = ToolClass.getState(da[12], 4, 3)-1;//电子控制悬架
			selval[26] = ToolClass.getState(da[12], 2, 2)-1;//限速
			selval[27] = ToolClass.getState(da[3], 6, 1);//语言识别
			selval[28] = ToolClass.getState(da[12], 1, 1);//轮盘语音按键
			selval[29] = ToolClass.getState(da[12], 0, 1);//主机语音按键
			selval[30] = ToolClass.getState(da[3], 7, 1);//驾驶辅助禁用主机语音按键
			selval[31] = ToolClass.getState(da[10], 7, 1);
			
			selval[32] = ToolClass.getState(da[4], 5, 3)-1;//系统
			selval[33] = ToolClass.getState(da[4], 4, 1);//禁用驾驶员监控
			selval[34] = ToolClass.getState(da[5], 3, 1);//提示显示
		}
		
		if ((da[1] & 0xFF) == 0x72)
		{
			// A 0x72 frame carries one setting: its key in da[3] and its value in da[4]. The keys
			// are the values in cmd from index 35 on.
			int key = (da[3] & 0xFF);
  			
			if (key == 0x90) 
			{	
				selval[35] = (da[4] & 0xFF);
			} 
			else if (key == 0x91) 
			{
 				selval[36] = (da[4] & 0xFF)-1;
			} 
			else if (key == 0x92) 
			{
				selval[37] = (da[4] & 0xFF)-1;
			} 
			else if (key == 0x93) 
			{
				selval[38] = (da[4] & 0xFF)-1;
			} 
			else if (key == 0xa0) 
			{
				selval[39] = (da[4] & 0xFF);
			} 
			else if (key == 0xa1) 
			{
				selval[40] = (da[4] & 0xFF);
			} 
			else if (key == 0xa2) 
			{
				selval[41] = (da[4] & 0xFF);
			} 
			else if (key == 0xa3) 
			{
				selval[42] = (da[4] & 0xFF);
			} 
			else if (key == 0xa4) 
			{
				// Key 0xa4 has no selval slot. Its value drives the progress bar and label
				// instead.
				int data = (da[4] & 0xFF);
 				pb[0].setProgress(data);//音量调音
 				tv[0].setText(getResources().getString(R.string.raise_lnkla_52)+ data);
			}
		}
	}
 	
 	/**
 	 * Raises the bar by one up to getMax and broadcasts 0x83, 0xa4 and the new value. At the
 	 * maximum nothing is sent. The break stops the search after the first matching id.
 	 */
 	private void btnAddSeekBar(View v)
	{
		for (int i = 0; i < btnAddId.length; i++) 
		{
			if (v.getId() == btnAddId[i])
			{
 				int temp = pb[i].getProgress();
				if(temp < pb[i].getMax()) //第几个进度条
				{
					temp++;

					pb[i].setProgress(temp);
 					ToolClass.sendBroadcast(mContext, 0x83, 0xa4, temp);
				}
				break;
			}
		}
	}
	
	/**
	 * Mirror of btnAddSeekBar with a floor of 0. At 0 a press neither changes the bar nor
	 * broadcasts.
	 */
	private void btnSubSeekBar(View v)
	{
		for (int i = 0; i < btnSubId.length; i++) 
		{
			if (v.getId() == btnSubId[i])
			{
  				int temp = pb[i].getProgress();
				if(temp > 0) 
				{
					temp--;
					pb[i].setProgress(temp);
 					ToolClass.sendBroadcast(mContext, 0x83, 0xa4, temp);
				}
				break;
			}
		}
	}
	
	/**
	 * 获取Activity的实例
	 * @return 未创建时为 null
	 */
	public static Raise_LNKLA_Set getInstance()
	{
		// Returns the field as is: null until the first onCreate, otherwise the last instance
		// created.
		if (bagoodjguanzhi != null) 
		{
			return bagoodjguanzhi;
		}
		return null;
	} 
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}
}

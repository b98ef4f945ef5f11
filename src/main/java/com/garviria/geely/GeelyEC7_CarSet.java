/*
 * Shows a settings screen that talks to the car over the CAN bus. Each button opens a
 * single-choice dialog, and the chosen index is stored in `in` and sent as a five-byte frame
 * through ToolClass.sendDataToCan. On creation the screen sends two query frames (0x50 and 0x4e).
 * RxData decodes the replies into the same `in` array, so the next dialog preselects the car's
 * reported value. Which buttons appear depends on CanbusService.mCanbusUser. Only the selection at
 * position 17 is also saved to SharedPreferences, so it survives a restart.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class GeelyEC7_CarSet extends Activity implements View.OnClickListener
{
	/**
	 * Set in onCreate to the newest instance and handed out by getInstance.
	 */
	private static GeelyEC7_CarSet objectRaise_GeelyEC7_CarSet = null;

	private Context mContext;
	private SharedPreferences mPreferences = null;
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * Index i of this array is the position passed to showListDialog, so it must line up entry for
	 * entry with titleId and itemArr (22 each).
	 */
	private int[] btnId = { R.id.geely_ec7_set_1, R.id.geely_ec7_set_2,
			R.id.geely_ec7_set_3, R.id.geely_ec7_set_4, R.id.geely_ec7_set_5,
			R.id.geely_ec7_set_6, R.id.geely_ec7_set_7, R.id.geely_ec7_set_8,
			R.id.geely_ec7_set_9, R.id.geely_ec7_set_10, R.id.geely_ec7_set_11,
			R.id.geely_ec7_set_12, R.id.geely_ec7_set_13,R.id.geely_ec7_set_14,R.id.geely_ec7_set_15,R.id.geely_ec7_set_16,R.id.geely_ec7_set_17,R.id.geely_ec7_set_18,
			R.id.geely_ec7_set_19,R.id.geely_ec7_set_20,R.id.geely_ec7_set_21,R.id.geely_ec7_set_22};
	/**
	 * Dialog titles in button order; its length also sizes `str` and `in`.
	 */
	private int[] titleId = { R.string.geely_ec7_set_1,
			R.string.geely_ec7_set_2, R.string.geely_ec7_set_3,
			R.string.geely_ec7_set_4, R.string.geely_ec7_set_5,
			R.string.geely_ec7_set_6, R.string.geely_ec7_set_7,
			R.string.geely_ec7_set_8, R.string.geely_ec7_set_9,
			R.string.geely_ec7_set_10, R.string.geely_ec7_set_11,
			R.string.geely_ec7_set_12, R.string.geely_ec7_set_13,
			R.string.geely_19emgrand_gl_set_7,R.string.geely_19emgrand_gl_set_4,R.string.geely_19emgrand_gl_set_5,R.string.geely_19emgrand_gl_set_6,R.string.geely_19emgrand_gl_set_14,
			R.string.esc_sys,R.string.rearview_mirror,R.string.biaozhi_set9,R.string.honda_temp_set};
	/**
	 * These literals are placeholders. initRam overwrites them with localized strings through the
	 * same array references that itemArr holds.
	 */
	private String[] selId = { "off", "on" };
	private String[] selId1 = { "Comfortable", "motion" };
	private String[] selId2 = { "horn", "light" };
	private String[] selId3 = { "horn1", "light1" };
	/**
	 * The only three-choice list, used at position 20.
	 */
	private String[] selId4 = { "30", "60","90" };
	String[] str = new String[titleId.length];
	/**
	 * Selected index for each position. It is written by dialog clicks, RxData and initDataState,
	 * and read as the preselected dialog item.
	 */
	int[] in = new int[titleId.length];
	/**
	 * Option list per position, filled in button order by initRam.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geely_ec7);
		mContext = this;
		objectRaise_GeelyEC7_CarSet = this;
		mPreferences = getSharedPreferences("GEELY", MODE_PRIVATE);
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext);
		// findView runs initDataState, so the saved value for position 17 is loaded before any
		// dialog opens.
		findView();
		initRam();
		// Query frames; the car's answers arrive through RxData, not as return values.
		sendCmd1(0x50);
		sendCmd1(0x4e);
	}

	private void findView()
	{
		for (int i = 0; i < btnId.length; i++)
		{
			findViewById(btnId[i]).setOnClickListener(this);
		}
		findViewById(R.id.raise_fiesta_return).setOnClickListener(this);
		// Only some buttons are made visible, chosen per user code; any others keep the visibility
		// the layout gives them.
		if(CanbusService.mCanbusUser==1023004||CanbusService.mCanbusUser==1023006||CanbusService.mCanbusUser==1023009)
		{
			findViewById(R.id.geely_ec7_set_1).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_2).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_3).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_4).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_5).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser==1023007)
		{
			findViewById(R.id.geely_ec7_set_6).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser==1023005)
		{
			findViewById(R.id.geely_ec7_set_12).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_13).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser==1023019)
		{
			findViewById(R.id.geely_ec7_set_1).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_2).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_4).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_9).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_14).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser==1023003)
		{
			findViewById(R.id.geely_ec7_set_7).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_8).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_9).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_10).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_11).setVisibility(View.VISIBLE);
		}
		
		if(CanbusService.mCanbusUser==1023021)
		{
			findViewById(R.id.geely_ec7_set_12).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_15).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_16).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_17).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_18).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser==1023023)
		{
			findViewById(R.id.geely_ec7_set_9).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_12).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_19).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_20).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_21).setVisibility(View.VISIBLE);
			findViewById(R.id.geely_ec7_set_22).setVisibility(View.VISIBLE);
		}
		initDataState();
	}


	private void initRam()
	{
		// Each add appends the next position, 0 through 21. Position 6 gets selId1, position 11
		// gets selId2, position 20 gets selId4, and position 8 varies by user code.
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId1);
		itemArr.add(selId);
		// Only user code 1023023 gets a different option pair at position 8.
		if (CanbusService.mCanbusUser == 1023023)
		{
			itemArr.add(selId3);
		} else
		{
			itemArr.add(selId);
		}
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId2);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId);
		itemArr.add(selId4);
		itemArr.add(selId);
		// Filling labels after the adds still works, because itemArr stores the arrays themselves
		// rather than copies.
		selId[0] = getString(R.string.off);
		selId[1] = getString(R.string.on);
		selId1[0] = getString(R.string.middle);
		selId1[1] = getString(R.string.motion);

		selId2[0] = getString(R.string.Lightshorns);
		selId2[1] = getString(R.string.Lights);

		selId3[0] = getString(R.string.geely_19emgrand_gl_set_15);
		selId3[1] = getString(R.string.geely_19emgrand_gl_set_16);

		selId4[0] = getString(R.string.geely_19emgrand_gl_set_17);
		selId4[1] = getString(R.string.geely_19emgrand_gl_set_18);
		selId4[2] = getString(R.string.geely_19emgrand_gl_set_19);
	}

	/**
	 * The shared builder is reconfigured with a new title, items and listener on every call, then
	 * shown.
	 */
	private void showListDialog(final int position)
	{
		if (listDialog != null)
		{
			listDialog.setTitle(getString(titleId[position]));
			listDialog.setSingleChoiceItems(itemArr.get(position),
					in[position], new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// Stored before sending, so reopening shows this choice even before
							// the car confirms it.
							in[position] = which;
							// Positions 10 and up map to explicit command bytes. Position 10 sends
							// 0x0A, which equals its own index.
							if (position == 10)
							{
								sendCmd(0x0A, which);
							} else if (position == 11)
							{
								sendCmd(0x11, which);
							} else if (position == 12)
							{
								sendCmd(0x16, which);
							} else if (position == 13)
							{
								sendCmd(0x21, which);
							} else if (position == 14)
							{
								sendCmd(0x1E, which);
							} else if (position == 15)
							{
								sendCmd(0x1F, which);
							} else if (position == 16)
							{
								sendCmd(0x20, which);
							} 
							else if (position == 17)
							{
								sendCmd(0x26, which);
								// Persisted so initDataState can restore it on the next onCreate.
								ToolClass.writeIntData("geely", which, mPreferences);
							} 
							else if (position == 18)
							{
								sendCmd(0x13, which);
							} 
							else if (position == 19)
							{
								sendCmd(0x14, which);
							} 
							else if (position == 20)//除雾时自动精确通风
							{
								sendCmd(0x27, which);
							} 
							else if (position == 21)//除雾退出自动精确通风
							{
								sendCmd(0x28, which);
							}
							else
							{
								// Positions 0–9 use the position itself as the command byte. For
								// example, position 3 with choice 1 sends 04 80 02 03 01.
								sendCmd(position, which);
							}
							// Here `dialog` is the callback parameter, which shadows the builder
							// field of the same name.
							dialog.dismiss();
						}
					}).setNegativeButton("取消", null).show();
		}
	}

	/**
	 * Frame layout is 0x04, 0x80, 0x02, command, value. Both ints are cast to byte, so only their
	 * low 8 bits are sent.
	 */
	private void sendCmd(int pos, int sel)
	{
		byte[] send = new byte[] { 0x04, (byte) 0x80, 0x02, (byte) pos,
				(byte) sel };
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Same layout with 0x90 and a zero value byte, used as a status request.
	 */
	private void sendCmd1(int pos)
	{
		byte[] send = new byte[] { 0x04, (byte) 0x90, 0x02, (byte) pos,
				0x00 };
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	public void onClick(View v)
	{
		int n = v.getId();
		switch (n)
		{
		case R.id.raise_fiesta_return:
			finish();
			break;
		default:
			// A linear scan turns the view id into its position; break stops at the first match.
			for (int i = 0; i < btnId.length; i++)
			{
				if (n == btnId[i])
				{
					showListDialog(i);
					break;
				}
			}
			break;
		}
	}

	/**
	 * Only updates `in`; an open dialog is not refreshed, so new values appear the next time a
	 * dialog opens.
	 */
	public void RxData(byte[] da)
	{
		if (da.length >= 1)
		{
			// da[1] picks the frame kind: 0x50 carries many flags bit-packed, and 0x4e carries one
			// setting's value.
			if (da[1] == 0x50)
			{
				// Positions 0–4 are read from da[3] with the second argument running from 7 down
				// to 3.
				in[0] = ToolClass.getState(da[3], 7, 1);
				in[1] = ToolClass.getState(da[3], 6, 1);
				in[2] = ToolClass.getState(da[3], 5, 1);
				in[3] = ToolClass.getState(da[3], 4, 1);
				in[4] = ToolClass.getState(da[3], 3, 1);
				in[5] = ToolClass.getState(da[4], 7, 1);
				in[6] = ToolClass.getState(da[5], 7, 1);
				in[7] = ToolClass.getState(da[5], 6, 1);
				in[8] = ToolClass.getState(da[5], 5, 1);
				in[9] = ToolClass.getState(da[5], 4, 1);
				in[10] = ToolClass.getState(da[5], 3, 1);
				in[11] = ToolClass.getState(da[6], 7, 1);
				// Position 12 comes from da[8]. Position 13 is absent here and is filled only by a
				// 0x4e frame.
				in[12] = ToolClass.getState(da[8], 6, 1);
				in[14] = ToolClass.getState(da[6], 2, 1);//角度警报
				in[15] = ToolClass.getState(da[6], 1, 1);//360全景
				in[16] = ToolClass.getState(da[6], 0, 1);//主动安全系统
			}
			
			// da[3] names the setting with the same codes the send side uses (0x21 for 13, 0x13
			// for 18, 0x14 for 19, 0x27 for 20, 0x28 for 21), and da[4] holds its value.
			if (da[1] == 0x4e)
			{
				// da[3] is sign-extended, but every code tested is below 0x80, so the comparisons
				// behave like unsigned ones.
				int temp = da[3];
				if (temp == 0x21)
				{
					// Masking yields 0–255 rather than a negative index.
					in[13] = da[4]&0xff;
					
				}
				if (temp == 0x13)
				{
					in[18] = da[4]&0xff;
				}
				if (temp == 0x14)
				{
					in[19] = da[4]&0xff;
				}
				if (temp == 0x27)//除雾时自动精确通风
				{
					in[20] = da[4]&0xff;
				}
				if (temp == 0x28)//除雾退出自动精确通风
				{
					in[21] = da[4]&0xff;
				}
				
			}
		}
	}
	private void initDataState()
	{
		// Restores the choice saved by the position 17 handler.
		in[17] = ToolClass.readIntData("geely", mPreferences);
	}
	/**
	 * Returns null until an instance has run onCreate.
	 */
	public static GeelyEC7_CarSet getInstance()
	{
		if (objectRaise_GeelyEC7_CarSet != null)
		{
			return objectRaise_GeelyEC7_CarSet;
		} else
		{
			return null;
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}

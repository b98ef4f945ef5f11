/*
 * Lets the user adjust five head-up display settings and pick three options, mirroring the values
 * reported in incoming frames. initDataState decodes a key 0x40 frame into five progress bars with
 * offset labels and stores dialog preselections in selval. Each plus or minus button moves its bar
 * by one within 0 and the bar's max and broadcasts the new raw value with command 0x84 and a
 * per-row sub-code. The three option buttons open a single-choice dialog from the shared
 * listDialog builder, using itemArr and selval at the same index. Bar limits, the tilt label
 * offset and the extra reset row depend on CanbusService.mCanbusUser.
 */
package com.garviria.canbus.mazida;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Mazda_HUD extends Fragment implements View.OnClickListener
{

	/**
	 * Set in onCreateView; getInstance returns null before then.
	 */
	private static Raise_Mazda_HUD mRaise_Mazda_hud = null;
	private static Context mContext = null;
	private RelativeLayout layout_tre1;
	private AlertDialog.Builder listDialog = null;
	/**
	 * pbId, tvId, btnSubId and btnAddId are parallel: index i of each belongs to one setting row,
	 * and the add and sub handlers use i to pick both the bar and the command.
	 */
	private int[] pbId =
			{ R.id.pb_one, R.id.pb_two, R.id.pb_three, R.id.pb_four, R.id.pb_four1 };
	private ProgressBar[] pb = new ProgressBar[pbId.length];
	private int[] tvId =
			{ R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_four1 };
	private TextView[] tv = new TextView[tvId.length];
	private int[] btnSubId =
			{ R.id.left_one_sub, R.id.left_two_sub, R.id.left_three_sub,
					R.id.left_four_sub, R.id.left_four_sub1 };
	private Button[] btnSub = new Button[btnSubId.length];
	private int[] btnAddId =
			{ R.id.left_one_add, R.id.left_two_add, R.id.left_three_add,
					R.id.left_four_add, R.id.left_four_add1 };
	private Button[] btnAdd = new Button[btnAddId.length];
	private int[] btnBoseId =
			{ R.id.btn_liangdu, R.id.btn_reset, R.id.btn_reset1 };
	private Button[] btnBose = new Button[btnBoseId.length];

	/**
	 * Preselected item per dialog, indexed like btnBoseId; each starts at 0 until a 0x40 frame
	 * fills it.
	 */
	private int selval[] = new int[3];// 弹出框选择项
	private int selstrid[] =
			{ R.string.raise_mazda_hud_state4, R.string.recover_setting,
					R.string.raise_mazda_hud_state7 };// 弹出框Id
	private int index = 0;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	public static Raise_Mazda_HUD getInstance()
	{
		return mRaise_Mazda_hud;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.raise_mazda_hud, container, false);
		mRaise_Mazda_hud = this;
		mContext = getActivity().getApplicationContext();
		listDialog = new AlertDialog.Builder(this.getActivity());
		findView(view);
		return view;
	}
	private void findView(View v)
	{
		for (int i = 0; i < pbId.length; i++)
		{
			pb[i] = (ProgressBar) v.findViewById(pbId[i]);
			pb[i].setEnabled(false);
			// These maxima cap the plus button: 30, then 10 or 40, then 4, 6 and 10; the minus
			// button stops at 0.
			switch (i)
			{
			case 0:
				pb[i].setMax(30);
				break;
			case 1:
				if (CanbusService.mCanbusUser == 1010013 
						|| CanbusService.mCanbusUser == 1010012
						|| CanbusService.mCanbusUser == 1010015)
				{
					pb[i].setMax(10);
				}else {					
					pb[i].setMax(40);
				}		
				break;
			case 2:
				pb[i].setMax(4);
				break;
			case 3:
				pb[i].setMax(6);
				break;
			case 4:
				pb[i].setMax(10);
				break;
			}

			tv[i] = (TextView) v.findViewById(tvId[i]);
			btnSub[i] = (Button) v.findViewById(btnSubId[i]);
			btnSub[i].setOnClickListener(this);
			btnAdd[i] = (Button) v.findViewById(btnAddId[i]);
			btnAdd[i].setOnClickListener(this);
		}
		for (int i = 0; i < btnBoseId.length; i++)
		{
			btnBose[i] = (Button) v.findViewById(btnBoseId[i]);
			btnBose[i].setOnClickListener(this);
		}
		layout_tre1 = (RelativeLayout)v.findViewById(R.id.layout_tre1);
		// The same three user codes also give the tilt bar max 10 and a +15 label offset.
		if (CanbusService.mCanbusUser == 1010013 
				|| CanbusService.mCanbusUser == 1010012
				|| CanbusService.mCanbusUser == 1010015)
		{
			layout_tre1.setVisibility(View.VISIBLE);
			v.findViewById(R.id.btn_reset).setVisibility(View.VISIBLE);
			v.findViewById(R.id.btn_reset1).setVisibility(View.VISIBLE);
				
		}
		// Added in btnBoseId order, so the itemArr index matches the position passed to
		// showListDialog.
		itemArr.add(getResources().getStringArray(R.array.raise_safetylist_15));
		itemArr.add(getResources().getStringArray(R.array.raise_safetylist_11));
		itemArr.add(getResources().getStringArray(R.array.raise_mazda_switch));

	}
	@Override
	public void onDestroy() {
		
		super.onDestroy();
	}

	/**
	 * 初始化数据
	 * 
	 * @param da
	 */
	public void initDataState(byte[] da)
	{
		if (da == null)
		{
			return;
		}
		// A 0x40 frame of length 5 carries one byte per setting in da[3] to da[7], so it needs at
		// least 8 bytes.
		int key = da[1] & 0xFF;
		int msglen = da[2] & 0xFF;
		if (key == 0x40)
		{
			if (msglen == 0x05)
			{
				int temp = da[3] & 0xFF;
				pb[0].setProgress(temp);// HUD亮度
				// Bars hold the raw value and labels an offset one: raw 15 shows 0, raw 0 shows
				// -15.
				tv[0].setText((temp - 15) + "");

				temp = da[4] & 0xFF;
				pb[1].setProgress(temp);// HUD倾角
				if (CanbusService.mCanbusUser == 1010013 
						|| CanbusService.mCanbusUser == 1010012
						|| CanbusService.mCanbusUser == 1010015)
				{
					tv[1].setText((temp + 15) + "");
				}else {
					tv[1].setText((temp - 20) + "");
				}
				
				temp = da[5] & 0xFF;
				pb[2].setProgress(temp);// HUD大小
				tv[2].setText((temp - 2) + "");

				// The & 0x7F drops the top bit; the same byte also goes to ToolClass.getState for
				// selval[0].
				temp = da[6] & 0x7F;
				pb[3].setProgress(temp);// HUD速度显示
				tv[3].setText(temp + "");

				// Bits 3 to 6 hold the direction: da[7] = 0x28 gives 40 after masking, 40/8 = 5 on
				// the bar and 5-5 = 0 on the label.
				temp = da[7] & 0x78;
				pb[4].setProgress(temp / 8);// HUD方向显示
				tv[4].setText((temp / 8 - 5) + "");

				selval[0] = ToolClass.getState(da[6], 7, 1);// HUD显示开关
				// The reset dialog always opens with item 0 selected.
				selval[1] = 0;// 重置按钮
				selval[2] = ToolClass.getState(da[7], 7, 1);// HUD电量显示



			}

		}
	}
	@Override
	public void onClick(View v)
	{
		// Both helpers run on every click but act only on their own ids, so one click triggers at
		// most one of them.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		int n = v.getId();
		for (int i = 0; i < btnBoseId.length; i++)
		{

			if (n == btnBoseId[i])
			{
				showListDialog(i,
						getResources().getString(selstrid[i]));
			}
		}
	}

	private void showListDialog( final int pos, String title)
	{
		// The same builder is re-titled and re-filled on each call, so a dialog shows only the
		// latest title and items.
		if (listDialog != null)
		{
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(
					itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener()
					{

						@Override
						public void onClick(
								DialogInterface dialog, int which)
						{
							// pos 0 sends the chosen item with sub-code 0x02, pos 1 sends 0x07
							// with 0 whatever was picked, and pos 2 sends the choice with 0x06.
							if (pos == 0)
							{
								ToolClass.sendBroadcast(
										Raise_Mazda_HUD.this.getActivity(), 0x84, 0x02,
										which);
							} else if (pos == 1)
							{
								ToolClass.sendBroadcast(
										Raise_Mazda_HUD.this.getActivity(), 0x84, 0x07, 0x00);
							}else {
								ToolClass.sendBroadcast(
										Raise_Mazda_HUD.this.getActivity(), 0x84, 0x06,
										which);
							}
							dialog.dismiss();
						}

					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * 加按钮
	 * 
	 * @param v
	 */
	private void btnAddSeekBar(View v)
	{
		for (int i = 0; i < btnAddId.length; i++)
		{
			if (v.getId() == btnAddId[i])
			{
				// The bar changes locally before any reply, and a later 0x40 frame overwrites it;
				// at max nothing is sent.
				int temp = pb[i].getProgress();
				if (temp < pb[i].getMax())
				{
					temp++;
					pb[i].setProgress(temp);
					if (i == 0)
					{
						// The raw bar value is sent, not the label, so a brightness label of 0
						// goes out as 15.
						ToolClass.sendBroadcast(mContext, 0x84, 0x01,
								temp);// HUD亮度
					} else if (i == 1)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x04,
								temp);// /倾角
					} else if (i == 2)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x03,
								temp);// /大小
					} else if (i == 3)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x05,
								temp);// /速度和电量显示
					}else if (i == 4)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x08,
								temp);// /方向
					}
				}
				break;
			}
		}

	}
	/**
	 * 减按钮
	 * 
	 * @param v
	 */
	private void btnSubSeekBar(View v)
	{
		for (int i = 0; i < btnSubId.length; i++)
		{
			if (v.getId() == btnSubId[i])
			{
				int temp = pb[i].getProgress();
				// At 0 the click does nothing and sends nothing.
				if (temp > 0)
				{
					temp--;
					pb[i].setProgress(temp);
					// Sub-codes per row match btnAddSeekBar: 0x01, 0x04, 0x03, 0x05, 0x08.
					if (i == 0)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x01,
								temp);// HUD亮度
					} else if (i == 1)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x04,
								temp);// /倾角
					} else if (i == 2)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x03,
								temp);// /大小
					} else if (i == 3)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x05,
								temp);// /速度和电量显示
					}else if (i == 4)
					{
						ToolClass.sendBroadcast(mContext, 0x84, 0x08,
								temp);// /方向
					}
				}
				break;
			}
		}

	}

}

/*
 * Shows a screen of vehicle settings in assist, door, lamp, unit and other groups, and exchanges
 * short byte frames with the vehicle through ToolClass.sendBroadcastsHiworld. On creation it sends
 * four query frames. The public initDataState and initVisibleState, reachable through the static
 * instance, take incoming frames and store each button's current choice and whether it is shown.
 * Clicking a setting opens a single-choice list, and the chosen index goes out as a setting frame.
 * Every per-setting array is indexed by the same position, so selid, selstrid, type_cmd, data0_cmd
 * and the itemArr fill order in findView must stay aligned.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldCompassSet extends Activity implements View.OnClickListener 
{
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at the activity being
	 * destroyed, so a newer instance is never wiped by an older one.
	 */
	private static HiworldCompassSet hiworldCompassSet = null;
	private Dialog mDialog;
	private TextView dialogText,assitText,carText,lampText;

	/**
	 * Position in this array is the key for every parallel array. Index 24 is other_1 and index 25
	 * is assist_7, which sits after it even though it belongs to the assist group.
	 */
	private int []selid = {
			R.id.hiworld_compass_assist_1,R.id.hiworld_compass_assist_2,
			R.id.hiworld_compass_assist_3,R.id.hiworld_compass_assist_4,
			R.id.hiworld_compass_assist_5,R.id.hiworld_compass_assist_6,
			R.id.hiworld_compass_door_1,R.id.hiworld_compass_door_2,
			R.id.hiworld_compass_door_3,R.id.hiworld_compass_door_4,
			R.id.hiworld_compass_door_5,R.id.hiworld_compass_door_6,
			R.id.hiworld_compass_light_1,R.id.hiworld_compass_light_2,
			R.id.hiworld_compass_light_3,R.id.hiworld_compass_light_4,
			R.id.hiworld_compass_light_5,R.id.hiworld_compass_light_6,
			R.id.hiworld_compass_light_7,R.id.hiworld_compass_unit_1,
			R.id.hiworld_compass_unit_2,R.id.hiworld_compass_unit_3,
			R.id.hiworld_compass_unit_4,R.id.hiworld_compass_unit_5,
			R.id.hiworld_compass_other_1,R.id.hiworld_compass_assist_7,
		};
	private Button [] mButton = new Button [selid.length];

	private int []selstrid = {
			R.string.zyx_raise_save_1,R.string.xinpu_zyg_auto_brake,
			R.string.hiworld_compass_later,R.string.zyx_raise_save_3,
			R.string.zyx_shousha_service,R.string.zyx_raise_save_2,
			R.string.hiworld_gm_remote_start,R.string.zyx_raise_doorlock_3,
			R.string.zyx_raise_doorlock_2,R.string.zyx_door_unlock,
			R.string.xinpu_zyg_leave_car,R.string.zyx_raise_doorlock_1,
			R.string.xinpu_zyx_zjpz_set,R.string.zyx_raise_lamp_7,
			R.string.zyx_raise_lamp_1,R.string.zyx_raise_lamp_6,
			R.string.zyx_raise_lamp_3,R.string.zyx_raise_lamp_2,
			R.string.zyx_raise_lamp_8,R.string.zyx_xbs_unit_2,
			R.string.zyx_xbs_unit_3,R.string.zyx_xbs_unit_1,
			R.string.zyx_xbs_unit,R.string.zyx_distance_unit,
			R.string.arrizd5_language,R.string.hiworld_zyx_radar_voice,
		};
	/**
	 * Current list choice per position. It stays 0 until a status frame fills it, and
	 * showListDialog uses it as the checked item.
	 */
	private int []selval = new int [selid.length];

	/**
	 * Type byte of the setting frame for each position. Index 25 uses the assist type 0x44.
	 */
	private int []type_cmd = {
		0x44,0x44,0x44,0x44,0x44,0x44,
		0x61,0x61,0x61,0x61,0x61,0x61,
		0x63,0x63,0x63,0x63,0x63,0x63,0x63,
		0xca,0xca,0xca,0xca,0xca,
		0x9a,
		0x44,
	};

	/**
	 * Item byte sent after the type byte for each position.
	 */
	private int []data0_cmd = {
		0x05,0x0c,0x09,0x07,0x10,0x0e,
		0x07,0x06,0x04,0x03,0x02,0x01,
		0x0a,0x08,0x01,0x0b,0x06,0x05,0x09,
		0x06,0x03,0x05,0x07,0x01,
		0x01,
		0x12,
	};

	/**
	 * Query codes sent at startup. 0x43, 0x60, 0x62 and 0xc1 are the codes that initDataState
	 * handles, and initVisibleState handles only the first three.
	 */
	private int []car_cmd = {
		0xc1,0x43,0x60,0x62,
	};
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_compass_set);
		mContext = HiworldCompassSet.this;
		hiworldCompassSet = this;

		// One builder is reused: each showListDialog call resets its title and items and then
		// calls show.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		findView();
		// Must run after findView, because sending uses mContext and replies may need the buttons
		// and lists to exist.
		this.sendQuest();
	}

	private void sendQuest()
	{
		for (int i=0; i<car_cmd.length; i++)
		{
			sendCmdToCar(car_cmd[i]);
		}
	}
	
	/**
	 * Returns null when no instance is live, so callers must check the result before passing
	 * frames in.
	 */
	public static HiworldCompassSet getInstance() {
		if (hiworldCompassSet != null) {
			return hiworldCompassSet;
		} else {
			return null;
		}
	}
	
	private void findView() 
	{
		findViewById(R.id.zyx_return).setOnClickListener(this);
		
		for (int i=0; i<selid.length; i++)
		{
			// The cast requires each selid view in the layout to be a Button.
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}

		assitText = (TextView) findViewById(R.id.hiworld_compass_assist_text);
		carText = (TextView) findViewById(R.id.hiworld_compass_door_text);
		lampText = (TextView) findViewById(R.id.hiworld_compass_light_text);
		
		// Confirmation dialog, used only for the assist_5 button.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		// Entry i is the choice list for selid[i]. Adding or removing a setting means changing
		// every parallel array at the same position.
		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_5));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_4));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_doorlock_list_3));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.xbs_zyg_list_13));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_7));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_6));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_34));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_35));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_36));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_4));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_26));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
	}

	
	public void initDataState(byte [] datas)
	{
		if (datas == null) 
		{
			return;
		}

		// Masking gives 0..255. Without it, 0xc1 read as a signed byte would be negative and its
		// case would never match.
		int data0 = datas[3] & 0xff;
		switch (data0)
		{
			case 0x43:
				selval[0] = ToolClass.getState(datas[7], 6, 1);
				selval[1] = ToolClass.getState(datas[8], 7, 1);
				selval[2] = ToolClass.getState(datas[8], 4, 1);
				selval[3] = ToolClass.getState(datas[8], 3, 1);
				selval[4] = ToolClass.getState(datas[9], 5, 1);
				selval[5] = ToolClass.getState(datas[9], 2, 2);
				
				// Position 25 is filled from the same 0x43 frame as the assist group.
				selval[25] = ToolClass.getState(datas[6], 5, 1);
				break;

			case 0x60:
				selval[6] = ToolClass.getState(datas[5], 7, 1);
				selval[7] = ToolClass.getState(datas[5], 5, 2);
				selval[8] = ToolClass.getState(datas[5], 3, 1);
				selval[9] = ToolClass.getState(datas[5], 2, 1);
				selval[10] = ToolClass.getState(datas[5], 1, 1);
				selval[11] = ToolClass.getState(datas[5], 0, 1);
				break;

			case 0x62:
				selval[12] = ToolClass.getState(datas[5], 4, 1);
				// The stored value is lowered by one and clamped at zero: a raw 2 becomes 1 and a
				// raw 0 becomes 0. This matches showListDialog, which sends which+1 for position
				// 13.
				selval[13] = ToolClass.getState(datas[6], 6, 2)-1;
				if (selval[13] < 0) {selval[13] = 0;}
				selval[14] = ToolClass.getState(datas[6], 0, 2);
				selval[15] = ToolClass.getState(datas[7], 5, 3);
				selval[16] = ToolClass.getState(datas[7], 4, 1);
				selval[17] = ToolClass.getState(datas[7], 3, 1);
				selval[18] = ToolClass.getState(datas[7], 2, 1);
				break;
				
			case 0xc1:
				// Position 19 is stored unshifted, and 20 to 23 are shifted down by one, matching
				// the which versus which+1 split in showListDialog. Position 24 is never read and
				// stays 0.
				selval[19] = ToolClass.getState(datas[4], 0, 4);
				selval[20] = ToolClass.getState(datas[5], 0, 4)-1;
				if (selval[20] < 0) {selval[20] = 0;}
				selval[21] = ToolClass.getState(datas[6], 0, 4)-1;
				if (selval[21] < 0) {selval[21] = 0;}
				selval[22] = ToolClass.getState(datas[7], 0, 4)-1;
				if (selval[22] < 0) {selval[22] = 0;}
				selval[23] = ToolClass.getState(datas[4], 4, 4)-1;
				if (selval[23] < 0) {selval[23] = 0;}

				break;

			default:
				break;
		}

	}

	
	
	
	/**
	 * Has no case for 0xc1, so buttons 19 to 24 keep whatever visibility the layout gives them.
	 */
	public void initVisibleState(byte [] datas)
	{
		if (datas == null) 
		{
			return;
		}

		int data0 = datas[3] & 0xff;
		switch (data0)
		{
			case 0x43:
				setButtonVisible(mButton[0], datas[4], 4);
				setButtonVisible(mButton[1], datas[5], 6);
				setButtonVisible(mButton[2], datas[5], 3);
				setButtonVisible(mButton[3], datas[5], 2);
				setButtonVisible(mButton[4], datas[6], 3);
				setButtonVisible(mButton[5], datas[6], 1);
				
				setButtonVisible(mButton[25], datas[5], 7);
				
				// Checks positions 0 to 5 only, so a visible assist_7 at position 25 does not by
				// itself show the assist header.
				setTextVisible(assitText, getTextVisible(0, 6));
				break;

			case 0x60:
				setButtonVisible(mButton[6], datas[4], 6);
				setButtonVisible(mButton[7], datas[4], 5);
				setButtonVisible(mButton[8], datas[4], 3);
				setButtonVisible(mButton[9], datas[4], 2);
				setButtonVisible(mButton[10], datas[4], 1);
				setButtonVisible(mButton[11], datas[4], 0);
				setTextVisible(carText, getTextVisible(6, 12));
				break;

			case 0x62:
				setButtonVisible(mButton[12], datas[4], 4);	
				setButtonVisible(mButton[13], datas[4], 5);	
				setButtonVisible(mButton[14], datas[4], 0);	
				setButtonVisible(mButton[15], datas[4], 6);	
				setButtonVisible(mButton[16], datas[5], 3);	
				setButtonVisible(mButton[17], datas[5], 2);	
				setButtonVisible(mButton[18], datas[4], 3);	
				setTextVisible(lampText, getTextVisible(12, 19));
				break;
				
			default:
				break;
		}

	}

	
	/**
	 * Example: with data 0x50 (binary 0101 0000), bit 4 tests 0x10, which is set, so the button is
	 * shown. Bit 5 tests 0x20, which is clear, so the button is removed with GONE.
	 */
	private void setButtonVisible(Button mBut, byte data, int bit)
	{
		int temp = data&0xff;
		if ((temp&(1<<bit)) > 0)
		{
			mBut.setVisibility(View.VISIBLE);
		}
		else
		{
			mBut.setVisibility(View.GONE);
		}
	}

	
	/**
	 * The second argument is an exclusive end index, not a length. For example, (12, 19) checks
	 * positions 12 to 18.
	 */
	private boolean getTextVisible(int start, int len)
	{
		boolean visible = false;

		for (int i=start; i<len; i++) {
			if (mButton[i].getVisibility() == View.VISIBLE) {
				visible = true;
			}
		}

		return visible;
	}
	
	
	private void setTextVisible(TextView mTextView, boolean visible)
	{
		if (visible) {
			mTextView.setVisibility(View.VISIBLE);
		} else {
			mTextView.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	public void onClick(View v) 
	{
		int id = v.getId();
		switch(id)
		{
			case R.id.zyx_return:
				this.finish();
				break;

			// This explicit case wins over the default loop, so assist_5 (position 4) opens the
			// confirmation dialog instead of a list. OK then sends type 0x44, item 0x10 and value
			// 1, the same bytes as type_cmd[4] and data0_cmd[4].
			case R.id.hiworld_compass_assist_5:
				dialogText.setText(getString(R.string.xinpu_zyg_brake_service));
				mDialog.show();
				break;
				
			case R.id.dialog_ok:
				sendCmd(0x44, 0x10, 1);
				mDialog.dismiss();
				break;

			case R.id.dialog_cancel:
				mDialog.dismiss();
				break;

			default:

				// Ids in selid are distinct, so at most one position matches. An unknown id does
				// nothing.
				for (int i=0; i<selid.length; i++)
				{
					if (id == selid[i])
					{
						showListDialog(i, getResources().getString(selstrid[i]));
					}					
				}
				
				break;
		}
	}


	
	private void showListDialog(final int pos, String title) 
	{
		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] must lie within the list's length to mark a checked item.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// which is the 0-based row. Positions 0 to 12, 14 to 19 and 25 send it as is,
					// and 13 and 20 to 24 send which+1. For example, choosing the second row at
					// position 21 sends 0xca, 0x05, 2.
					if (pos == 25)
					{
						sendCmd(type_cmd[pos], data0_cmd[pos], which);
					}
					else if (pos <= 19 && pos != 13)
					{
						sendCmd(type_cmd[pos], data0_cmd[pos], which);
					}
					else
					{
						// these settings are sent as 1-based values
						sendCmd(type_cmd[pos], data0_cmd[pos], which+1);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
	/**
	 * pos carries a query code from car_cmd, not a position, and it goes in byte 7. Bytes 8 and 9
	 * stay zero from array initialization.
	 */
	private void sendCmdToCar(int pos)
	{
		byte []send = new byte [10];
		send[0] = 0x07;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x03;
		send[4] = 0x6a;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) pos;
		
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * The byte casts keep only the low 8 bits of each argument.
	 */
	private void sendCmd(int type, int pos, int sel) 
	{
		byte []send = new byte [10];
		send[0] = 0x06;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x02;
		send[4] = (byte) type;
		send[5] = (byte) pos;
		send[6] = (byte) sel;

		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	
	@Override
	protected void onDestroy() 
	{
		// Clearing the static reference lets getInstance return null, so frames are not passed to
		// a destroyed activity.
		if (hiworldCompassSet == this) {
			hiworldCompassSet = null;
		}
		super.onDestroy();
	}

}

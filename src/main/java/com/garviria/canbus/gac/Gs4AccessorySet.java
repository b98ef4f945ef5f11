/*
 * Fragment with paired left/right buttons for accessory settings, plus a text that steps through
 * three low-speed labels. How state is restored and how clicks are sent depends on nUserId, read
 * once in onCreate. For ids 3023001/3023003/3023004, one stored hex frame is decoded by
 * initHiwordState, and clicks go out through Gs4SetOriginal.sendCmd with
 * hiworldData0/hiworldData2. For 4012001/4012005, a request broadcast is sent on create, and
 * clicks use 0x84 broadcasts with xbsData0/xbsData1. Every other id restores each stored
 * accessItem key through initDataState and sends 0x83 broadcasts with data0/data1. In every table,
 * buttons 2k and 2k+1 form the pair for one setting.
 */
package com.garviria.canbus.gac;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4AccessorySet extends Fragment implements View.OnClickListener {
	/**
	 * Set in onCreate, cleared in onDestroy; getInstance hands it out to other code.
	 */
	public static Gs4AccessorySet gs4AccessObject = null;
	private View mView;

	private Context mContext;
	/**
	 * Keys read through Gs4SetOriginal.readInitData; the string "empty" means nothing is stored
	 * under a key.
	 */
	public static String[] accessItem = { "accessOneItem", "accessTwoItem",
			"accessThreeItem", "accessFourItem", "accessFiveItem",
			"accessSixItem", "accessSevenItem", "accessEightItem",
			"accessnineItem", "accesstenItem", "accesselevenItem",
			"accesstwelveItem", "gs4_acces_thirteenLine",
			"gs4_acces_fourteenLine" };
	/**
	 * Fourteen decimal type codes, one per accessItem key; they equal case labels of
	 * initDataState, e.g. 13 is 0x0D and 39 is 0x27.
	 */
	public static int[] accessData0 = { 13,14,15,16,17,27,12,28,29,30,31,32,39,40 };
			
	private TextView gs7_lowspeed_text;//当车速低于此时，接近感应
	private int nUserId = 0;
	private String[] binArr = null;
	// 配件
	private int[] accesBtnId = { R.id.gs4_acces_lock_l_btn,
			// 0 关车自动锁车 1
			R.id.gs4_acces_lock_r_btn,
			// 0 关车自动解锁 1
			R.id.gs4_acces_unlock_l_btn, R.id.gs4_acces_unlock_r_btn,
			// 0 关闭车窗 1
			R.id.gs4_acces_window_l_btn, R.id.gs4_acces_window_r_btn,
			// 0 雨刷雨滴感应 1
			R.id.gs4_acces_wiper_l_btn, R.id.gs4_acces_wiper_r_btn,
			// 0 靠近感应 1
			R.id.gs4_acces_bwiper_l_btn, R.id.gs4_acces_bwiper_r_btn,
			// 0 自动大灯 1
			R.id.gs4_acces_auto_l_btn, R.id.gs4_acces_auto_r_btn,
			// 0 智能钥匙点亮雾灯 1
			R.id.gs4_acces_remot_l_btn, R.id.gs4_acces_remot_r_btn,
			// 0 释放锁定车门 1
			R.id.gs4_acces_remot_l_btn_x, R.id.gs4_acces_remot_r_btn_x,
			// 0 车门开启无钥匙锁门 1
			R.id.gs4_acces_locking_l_btn, R.id.gs4_acces_locking_r_btn,
			// 0 车门开启无钥匙解锁 1
			R.id.gs4_acces_openlocking_l_btn, R.id.gs4_acces_openlocking_r_btn ,
			R.id.gs7_btnopen,R.id.gs7_btnclose,//10
			R.id.gs7_btnopen2,R.id.gs7_btnclose2,
			R.id.gs7_btnopen3,R.id.gs7_btnclose3,
			R.id.gs7_btnopen4,R.id.gs7_btnclose4,
			R.id.gs7_btnopen5,R.id.gs7_btnclose5,

	};

	// 获取ID数组
	private Button[] accesBtn = new Button[accesBtnId.length];

	// 基础数据
	private int data0[] = { 0x0D,0x0D, 0x0E,0x0E, 0x0F,0x0F, 0x10,0x10, 0x11,0x11, 0x1B,0x1B,
			0x0C,0x0C, 0x1C,0x1C, 0x1D,0x1D, 0x1E,0x1E, 0x1F,0x1F, 0x20,0x20, 0x27,0x27,
			0x28,0x28,0x2C,0x2C };
	/**
	 * For button i, data0[i] is the type and data1[i] the value sent; left buttons send 0x01 and
	 * right ones 0x02, except the 0x27 pair (24/25), which is reversed to match the inverted
	 * decode in initDataState.
	 */
	private int data1[] = { 0x01,0x02, 0x01,0x02, 0x01,0x02, 0x01,0x02, 0x01,0x02, 0x01,0x02,
			0x01,0x02 , 0x01,0x02, 0x01,0x02, 0x01,0x02, 0x01,0x02, 0x01,0x02, 0x02, 0x01 ,
			0x01,0x02 ,0x01,0x02};

	// xbs基础数据
	private int xbsData0[] = { 0x0B, 0x0B, 0x0A, 0x0A, 0x0E, 0x0E, 0x11, 0x11,
			0x10, 0x10, 0x18, 0x18, 0x0C, 0x0C };
	/**
	 * Only 14 entries, so a button with index 14 or above has no entry here in the
	 * 4012001/4012005 branch.
	 */
	private int[] xbsData1;
	{
		// Only even (left) entries are set to 0x01; odd entries keep Java's default 0.
		xbsData1= new int[14];
		xbsData1[0] = 0x01;
		xbsData1[2] = 0x01;
		xbsData1[4] = 0x01;
		xbsData1[6] = 0x01;
		xbsData1[8] = 0x01;
		xbsData1[10] = 0x01;
		xbsData1[12] = 0x01;
	}

	// Hiworld数据
	private int[] hiworldData0 = { 0x0D,0x0D, 0x0E,0x0E, 0x0F,0x0F, 0x10,0x10,
			0x11,0x11, 0x19,0x19, 0x0C,0x0C , 0x1A ,0x1A };
	/**
	 * Left buttons send 0x01 and right 0x00, except pair 12/13, which is reversed like its direct
	 * selection in initHiwordState; hiworldData0 has 16 entries, so buttons 16 and above send
	 * nothing in that branch.
	 */
	private int[] hiworldData2 = { 0x01,0x00, 0x01,0x00, 0x01,0x00, 0x01,0x00,
			0x01,0x00, 0x01,0x00, 0x00,0x01 , 0x01,0x00 };

	private byte[] da = null;
	
	/**
	 * Label i is shown when the received state equals i+1.
	 */
	private String[] lowseedArray=new String[3];
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		gs4AccessObject = this;
		
		nUserId = ToolClass.getPvCansetValue();
		if(nUserId == 4012001||nUserId == 4012005)
		{
			// Only these ids send a request when the fragment is created.
			ToolClass.sendBroadcast_nodata1(mContext, 0xFF, 0x01, 10);
		}
		lowseedArray[0]=this.getString(R.string.raise_GS4_83);
		lowseedArray[1]=this.getString(R.string.raise_GS4_84);
		lowseedArray[2]=this.getString(R.string.raise_GS4_85);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.gs4_accesory, null);
		findView(mView);
		// 初始化外设数据
		if (nUserId == 3023001
				|| nUserId == 3023003
				|| nUserId == 3023004) {
			// Restoring needs findView to have filled accesBtn first, since the decoder writes
			// button states.
			String strTemp = Gs4SetOriginal.readInitData2("hiworld_string");
			if (!strTemp.equals("empty")) {
				da = ToolClass.hexStringToBytes(strTemp);
				initHiwordState(da);
			}
		} else{
			int l = accessItem.length;
			for (int i = 0; i < l; i++) {
				String strTemp = Gs4SetOriginal.readInitData(accessItem[i]);
				if (!strTemp.equals("empty")) {
					initDataState(strTemp);
				}
			}
		}
		return mView;
	}

	private void findView(View view) {
		int l = accesBtnId.length;
		for (int i = 0; i < l; i++) {
			// accesBtn[i] corresponds to accesBtnId[i]; every id must be a Button in the inflated
			// layout or the cast fails.
			accesBtn[i] = (Button) view.findViewById(accesBtnId[i]);
			accesBtn[i].setOnClickListener(this);
		}
		/**
		 * 当车速低于X时，接近感应
		 */
		view.findViewById(R.id.gs7_lowspeed_r_btn).setOnClickListener(this);
		view.findViewById(R.id.gs7_lowspeed_l_btn).setOnClickListener(this);
		gs7_lowspeed_text=(TextView) view.findViewById(R.id.gs7_lowspeed_text);
	}

	// 数据处理
	public void initDataState(String strData) {
		if (strData != null) {
			// Field 0 of the split string is the setting type, field 1 its state.
			binArr = ToolClass.splitDataStr(strData);
			int i_type = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
							0));
			int i_state = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, 1));
			switch (i_type) {
			case 0x0C:// 0 停车时自动解锁 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[12], accesBtn[13]);
				break;
			case 0x0D:// 0 关车自动锁车 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[0], accesBtn[1]);
				break;
			case 0x0E:// 0 关车自动解锁 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[2], accesBtn[3]);
				break;
			case 0x0F:// 0 关闭车窗 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[4], accesBtn[5]);
				break;
			case 0x10:// 0 雨刷雨滴感应 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[6], accesBtn[7]);
				break;
			case 0x11:// 0 靠近感应 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[8], accesBtn[9]);
				break;
			case 0x1B:// 0 自动大灯 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[10], accesBtn[11]);
				break;
			case 0x1C:// 0 智能钥匙点亮雾灯 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[14], accesBtn[15]);
				break;
			case 0x1D:// 0 释放锁定车门 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[16], accesBtn[17]);
				break;
			case 0x1E:// 0车门开启无钥匙锁门 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[18], accesBtn[19]);
				break;
			case 0x1F:// 0电门开启无钥匙解锁 1
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[20], accesBtn[21]);
				break;
			case 0x20:
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[22], accesBtn[23]);
				break;
			case 0x27:
				// Swaps states 1 and 2: ~1 & 0x03 is 2 and ~2 & 0x03 is 1.
				Gs4SetOriginal.setBtnStae(~i_state & 0x03, accesBtn[24],
						accesBtn[25]);
				break;
			case 0x28://0:关闭， 1：持续独事， 2：短暂独事
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[26], accesBtn[27]);
				break;
			case 0x2C:
				Gs4SetOriginal.setBtnStae(i_state, accesBtn[28], accesBtn[29]);
				break;
			case 0x34://当车速低于此时，接近感应：20/30/60/km
				for(int i=0;i<lowseedArray.length;i++)
				{
					// States outside 1..3 leave the text unchanged.
					if(i_state==(i+1))
					{
						gs7_lowspeed_text.setText(lowseedArray[i]);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Finds the current text's index (0 if not found), steps left or right clamped to the array
	 * bounds, then sends that index plus one with type data0. With three labels and the second one
	 * shown, a right press sends 3. The text itself is not changed here.
	 */
	public static void setTextOrSenBroad(Context context, TextView textView,
			String strDataArr[], boolean isLeftBtn, int data0) {
		String strTemp = textView.getText().toString();
		int i_temp = 0;
		for (int i = 0; i < strDataArr.length; i++) {
			if (strDataArr[i].equals(strTemp)) {
				i_temp = i;
				break;
			}
		}
		if (isLeftBtn) {
			if (i_temp <= 0) {
				i_temp = 0;
			} else {
				i_temp--;
			}
		} else {
			if (i_temp >= strDataArr.length - 1) {
				i_temp = strDataArr.length - 1;
			} else {
				i_temp++;
			}
		}
		i_temp++;
		ToolClass.sendBroadcast(context, 0x83, data0, i_temp);
	}

	// xbs数据处理
	public void initXbsDataState(String strData) {
		if (strData != null) {
			String[] strType = strData.split(" ");
			// Frames with six or fewer space-separated fields are ignored.
			if (strType.length > 6) {
				binArr = ToolClass.splitDataStr(strData);
				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 0));
				// Each bit becomes state 1 or 2; the right button of the pair is passed first.
				int flag = ((temp >> 3) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, accesBtn[1], accesBtn[0]);
				flag = ((temp >> 4) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, accesBtn[3], accesBtn[2]);
				flag = ((temp) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, accesBtn[5], accesBtn[4]);
				flag = ((temp >> 5) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, accesBtn[11], accesBtn[10]);
				flag = ((temp >> 2) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, accesBtn[12], accesBtn[13]);
				temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
						1));
				flag = ((temp >> 3) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, accesBtn[7], accesBtn[6]);
				flag = ((temp >> 4) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, accesBtn[9], accesBtn[8]);
			}
		}
	}

	// Hiworld数据处理
	public void initHiwordState(byte[] da) {
		int temp = 0;
		int flag = 0;
		// Byte 14 is read, so at least 15 bytes are required.
		if ((da != null) && (da.length > 14)) {
			// byte12
			// 0 停车时自动解锁0:关闭 1：开启
			temp = ToolClass.getState(da[12], 6, 0x01);
			flag = temp + 1;
			Gs4SetOriginal.setBtnStae(flag, accesBtn[1], accesBtn[0]);
			// 1 关车自动锁车 0:关闭 1：开启
			temp = ToolClass.getState(da[12], 5, 0x01);
			flag = temp + 1;
			Gs4SetOriginal.setBtnStae(flag, accesBtn[3], accesBtn[2]);
			// 2 关闭车窗 0:开启 1：关闭
			temp = ToolClass.getState(da[12], 4, 0x01);
			flag = temp + 1;
			Gs4SetOriginal.setBtnStae(flag, accesBtn[5], accesBtn[4]);
			// 3 雨刷雨滴感应 0:关闭 1：开启
			temp = ToolClass.getState(da[12], 3, 0x01);
			flag = temp + 1;
			Gs4SetOriginal.setBtnStae(flag, accesBtn[7], accesBtn[6]);
			// 4 靠近感应 0:关闭 1：开启
			temp = ToolClass.getState(da[12], 2, 0x01);
			flag = temp + 1;
			Gs4SetOriginal.setBtnStae(flag, accesBtn[9], accesBtn[8]);
			// 5 自动大灯 0:关闭 1：开启
			temp = ToolClass.getState(da[12], 1, 0x01);
			flag = temp + 1;
			Gs4SetOriginal.setBtnStae(flag, accesBtn[11], accesBtn[10]);
			// 6 Honda 车标 0:关闭 1：开启
			temp = ToolClass.getState(da[12], 7, 0x01);
			// Pair 12/13 is selected directly rather than through setBtnStae: bit 7 set selects
			// button 13.
			if (temp == 0x01) {
				accesBtn[12].setSelected(false);
				accesBtn[13].setSelected(true);
			} else {
				accesBtn[12].setSelected(true);
				accesBtn[13].setSelected(false);
			}
			// byte14
			// 0 智能钥匙点亮雾灯 0:关闭 1：开启
			temp = ToolClass.getState(da[14], 0, 0x01);
			flag = temp + 1;
			Gs4SetOriginal.setBtnStae(flag, accesBtn[15], accesBtn[14]);
		}
	}
	public static Gs4AccessorySet getInstance() {
		return gs4AccessObject != null ? gs4AccessObject : null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (gs4AccessObject != null) {
			gs4AccessObject = null;
		}
	}

	@Override
	public void onClick(View v) {
		int n =v.getId();
		switch(n)
		{
		case R.id.gs7_lowspeed_r_btn:
			Gs4SetOriginal.setTextOrSenBroad(mContext,gs7_lowspeed_text,lowseedArray,false, 0x34);
			break;
		case R.id.gs7_lowspeed_l_btn:
			Gs4SetOriginal.setTextOrSenBroad(mContext,gs7_lowspeed_text,lowseedArray,true, 0x34);
			break;
		default:
			// The scan stops at the first matching id; the button index picks the entry in the
			// branch's tables.
			for (int i = 0; i < accesBtnId.length; i++) {
				if (accesBtnId[i] == v.getId()) {
					if (nUserId == 3023001
							|| nUserId == 3023003
							|| nUserId == 3023004) {
						// Guards the 16-entry tables against the 30 buttons.
						if (i < hiworldData0.length) {
							Gs4SetOriginal.sendCmd(mContext, hiworldData0[i], hiworldData2[i]);
						}
						break;
					}else if (nUserId == 4012001
							|| nUserId == 4012005) {
						if (i < xbsData0.length) {
							ToolClass.sendBroadcast(mContext, 0x84, xbsData0[i], xbsData1[i]);
						}
						break;
					} else {
						// data0 and data1 both have one entry per button, so no bounds check is
						// needed.
						ToolClass.sendBroadcast(mContext, 0x83, data0[i], data1[i]);
						break;
					}
				}
			}
			break;
		}
	}

}

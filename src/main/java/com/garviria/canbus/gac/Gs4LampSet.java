/*
 * A screen fragment that shows lamp settings and turns button presses into command broadcasts,
 * choosing each command table by the model code read in onCreate. onCreate stores the instance in
 * a static field, so other code can push state in through initDataState, initXbsDataState or
 * initHiwordState. onCreateView first replays saved state from Gs4SetOriginal or shared
 * preferences. Incoming state picks which button of a pair is marked and which label is shown,
 * while clicks send commands through ToolClass or Gs4SetOriginal. When onLongClick runs, a worker
 * thread posts steps to a main-thread Handler until onTouch clears the shared flag.
 */
package com.garviria.canbus.gac;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4LampSet extends Fragment
		implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnLongClickListener, View.OnTouchListener
{
	/** Context */
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no instance
	 * is alive.
	 */
	public static Gs4LampSet gs4LampSetObject = null;
	/**
	 * Static model code that selects the command tables and parse branches; it is read once in
	 * onCreate, and every later method relies on it.
	 */
	private static int nUserId = 0;
	/**
	 * Holds the fields of the last parsed data string; initDataState and initXbsDataState both
	 * overwrite it.
	 */
	private String[] binArr = null;/** 数据字符串拆分存储数组 */
	private View mView;
	/**
	 * Keys that onCreateView passes to Gs4SetOriginal.readInitData; each stored value that is not
	 * "empty" is replayed through initDataState.
	 */
	public static String[] lampItem = { "lampOneItem", "lampTwoItem", "lampThreeItem",
			"lampFourItem", "lampFiveItem", "lampsixLine", "lampsevenLine", };
	/** 按键控件 */
	private Button btnclose, btnopen;
	private TextView gs4_lamp_gohome_text, tvlamp, gs4_lamp_linmin_text,gs4_lamp_linmin_text1; /** 滚动条 */
	private SeekBar fwdsb;

	private boolean is_longFlag = false;/** 长按按键Flag */

	public static int[] lampData0 = { 19, 20, 18, 21, 33 };
 

	/** ID定义 */
	private int[] lampBtnId =
	{ R.id.gs4_lamp_fog_l_btn, R.id.gs4_lamp_fog_r_btn, R.id.gs4_lamp_sun_l_btn,
			R.id.gs4_lamp_sun_r_btn, R.id.gs7_lamp_btnopen,R.id.gs7_lamp_btnclose, R.id.gs4_lamp_gohome_l_btn,
			R.id.gs4_lamp_gohome_r_btn, R.id.gs4_lamp_linmin_l_btn, R.id.gs4_lamp_linmin_r_btn,
			R.id.gs4_lamp_linmin_r_btn1, R.id.gs4_lamp_linmin_l_btn1,R.id.fwdleftbtn, R.id.fwdrightbtn };
	
	/**
	 * Index 0 is the label, 1 the open button and 2 the close button; findView looks them up only
	 * for model 3023004.
	 */
	private int[] Raise_GS7BtnId =
		{ R.id.gs7_lamp_tv,R.id.gs7_lamp_btnopen, R.id.gs7_lamp_btnclose,};

	/**
	 * Parallel to lampBtnId: lampBtn[i] is the view for lampBtnId[i], and indexes 0 to 5 line up
	 * with the command tables used in onClick.
	 */
	private Button[] lampBtn = new Button[lampBtnId.length];

	 
	/** 发送广播数组定义 */

	private int[] data0 = { 0x13, 0x13, 0x14, 0x14, 0x21, 0x21 };/** 协议索引 */
	/**
	 * data0 and data1 are read at the clicked button's index in lampBtnId; for example the third
	 * button, gs4_lamp_sun_l_btn, sends 0x14 with 0x01.
	 */
	private int[] data1 = { 0x01, 0x02, 0x01, 0x02, 0x01, 0x02 };/** 协议索引对应广播的参数 */

	/**
	 * Used only for model 1011015; these differ from data0 and data1 only at indexes 4 and 5, the
	 * open and close pair.
	 */
	private int[] ga4data0 = { 0x13, 0x13, 0x14, 0x14, 0x24, 0x24 };/** 协议索引 */
	private int[] ga4data1 = { 0x01, 0x02, 0x01, 0x02, 0x01, 0x02 };/** 协议索引对应广播的参数 */

	/**
	 * Used for the HIWORLD models 3023001, 3023003 and 3023004, and sent through
	 * Gs4SetOriginal.sendCmd instead of ToolClass.sendBroadcast.
	 */
	private int[] data2 = { 0x13, 0x13, 0x14, 0x14, 0x1B, 0x1B };/** HIWORLD协议索引 */
	private int[] data3 = { 0x01, 0x00, 0x01, 0x00, 0x01, 0x00 };/** 协议索引对应广播的参数 */
	/**
	 * Used for models 4012001 and 4012005 with command 0x84, with one entry for each of the first
	 * four buttons.
	 */
	private int[] xbsData0 = { 0x0D, 0x0D, 0x0F, 0x0F };/** 协议索引 */
	private int[] xbsData1 = { 0x01, 0x00, 0x01, 0x00 };/** 协议索引对应广播的参数 */

	/**
	 * initText maps states 1 to 3 onto indexes 0 to 2, while initHiwordState uses its decoded
	 * value as the index directly.
	 */
	private String[] gohomeStrArr = new String[3];/** 回家 */
	private String[] lampAutoStrArr = new String[3];/** 灯光自动 */
	/**
	 * Eight labels for type 0x29; initText shows them for states 1 to 8.
	 */
	private String[] lampAutoStrArr1 = new String[8];/** 灯光自动 */
	private final int[] warnOffset =
	{ 13, 5, 3, 1, -1, -3, -6, -8, -12, -13, -21, -24, -25, -29, -31, -33, -37, -39, -41,
			-43, -44 };
	/**
	 * Index decoded by initHiwordState; onClick steps it by one and keeps requests within 0 to 2.
	 */
	private int hiwordLamp = 0;/** HIWORLD灯光状态 */
	private int hiwordLamp2 = 0;/** HIWORLD灯光状态 */
	/**
	 * Last state received for type 0x29; the 0x29 click buttons request one step up or down from
	 * it.
	 */
	private int raiseLamp = 0;/** 灯光状态 */
	private byte[] da = null;/** 设备初始化存储数据 */
	/**
	 * Only the first 0x2A state moves the seek bar and is saved, and later 0x2A states are ignored
	 * for the life of this instance.
	 */
	private boolean warnSeekBar = true;/** 滚动条初始化标志 */
	/** 共享参数 */
	private SharedPreferences mPreferences = null;

	/**
	 * Reads the model code, sends an opening request for some models and loads the label arrays;
	 * onCreateView depends on all three.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		gs4LampSetObject = this;
		mPreferences = getActivity().getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);

		/** 获取车型标志位 */
		nUserId = ToolClass.getPvCansetValue();
		// Models 4012001 and 4012005 get a no-data broadcast and 1011007 gets command 0x90; every
		// other model sends nothing here.
		if (nUserId == 4012001 || nUserId == 4012005) {
			ToolClass.sendBroadcast_nodata1(mContext, 0xFF, 0x01, 10);
		} else if (nUserId == 1011007) {
			ToolClass.sendBroadcast(mContext, 0x90, 0x52, 0);
		}

		/** 回家 */
		gohomeStrArr[0] = this.getString(R.string.raise_GS4_8);
		gohomeStrArr[1] = this.getString(R.string.raise_GS4_55);
		gohomeStrArr[2] = this.getString(R.string.raise_GS4_56);

		/** 灯光自动 */
		lampAutoStrArr[0] = this.getString(R.string.raise_GS4_29);
		lampAutoStrArr[1] = this.getString(R.string.raise_GS4_30);
		lampAutoStrArr[2] = this.getString(R.string.raise_GS4_31);
		
		/** 灯光自动 */
		lampAutoStrArr1[0] = this.getString(R.string.raise_GS4_73);
		lampAutoStrArr1[1] = this.getString(R.string.raise_GS4_74);
		lampAutoStrArr1[2] = this.getString(R.string.raise_GS4_75);
		lampAutoStrArr1[3] = this.getString(R.string.raise_GS4_76);
		lampAutoStrArr1[4] = this.getString(R.string.raise_GS4_77);
		lampAutoStrArr1[5] = this.getString(R.string.raise_GS4_78);
		lampAutoStrArr1[6] = this.getString(R.string.raise_GS4_79);
		lampAutoStrArr1[7] = this.getString(R.string.raise_GS4_80);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated without a parent, so the layout's root parameters are not applied against the
		// container.
		mView = inflater.inflate(R.layout.gs4_lampset, null);
		findView(mView);

		// HIWORLD models keep one hex string that initHiwordState decodes; "empty" marks that
		// nothing has been stored.
		if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {/** HIWORLD车型 */
			String tempiWarData = Gs4SetOriginal.readInitData2("hiworld_string");
			if (!tempiWarData.equals("empty")) {
				da = ToolClass.hexStringToBytes(tempiWarData);
				initHiwordState(da);
			}
		} else {
			String tempData = "empty";
			// Every key is replayed in order, so when several entries touch the same view, the
			// last one read wins.
			for (int i = 0, l = lampItem.length; i < l; i++) {
				tempData = Gs4SetOriginal.readInitData(lampItem[i]);
				if (!tempData.equals("empty")) {
					initDataState(tempData);
				}
			}
			int lampTemp = ToolClass.readIntData("lamp", mPreferences);
			// setProgress calls onProgressChanged when the value changes, so restoring also sends
			// 0x2A with the saved value.
			fwdsb.setProgress(lampTemp);
		}

		return mView;
	}

	private void findView(View view)
	{
		// Every id must exist in the layout; findViewById returns null for a missing id, and
		// setOnClickListener would then throw.
		for (int i = 0, l = lampBtnId.length; i < l; i++) {
			lampBtn[i] = (Button) view.findViewById(lampBtnId[i]);
			lampBtn[i].setOnClickListener(this);
		}
		gs4_lamp_gohome_text = (TextView) view.findViewById(R.id.gs4_lamp_gohome_text);
		gs4_lamp_linmin_text = (TextView) view.findViewById(R.id.gs4_lamp_linmin_text);
		gs4_lamp_linmin_text1 = (TextView) view.findViewById(R.id.gs4_lamp_linmin_text1);
		fwdsb = (SeekBar) view.findViewById(R.id.fwdsb);
		fwdsb.setOnSeekBarChangeListener(this);


		// This check reads CanbusService.mCanbusUser rather than nUserId; the open and close
		// buttons and their label are looked up and made visible only in this case.
		if(CanbusService.mCanbusUser ==3023004){
			btnopen = (Button) view.findViewById(Raise_GS7BtnId[1]);
			btnopen.setVisibility(View.VISIBLE);
			btnclose = (Button) view.findViewById(Raise_GS7BtnId[2]);
			btnclose.setVisibility(View.VISIBLE);
			tvlamp = (TextView) view.findViewById(Raise_GS7BtnId[0]);
			tvlamp.setVisibility(View.VISIBLE);
			tvlamp.setText(getResources().getString(R.string.raise_GS4_57));
		}
	}

	public static Gs4LampSet getInstance()
	{
		// Returns the static field as it is, so the result is null before onCreate and after
		// onDestroy.
		if (gs4LampSetObject != null) {
			return gs4LampSetObject;
		}
		return null;
	}

	/**
	 * 初始化界面,按键状态显示切换
	 * 
	 * @param strData
	 */
	public void initDataState(String strData)
	{
		// Field 0 is the type and field 1 the state, both converted with getDecimalism; a type
		// with no case leaves the view unchanged.
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			int i_type = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
			int i_state = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));

			switch (i_type) {
			case 0x09:/** 回家点数 */
				if (nUserId == 4012001 || nUserId == 4012005) {
					initText(gohomeStrArr, i_state, gs4_lamp_gohome_text);
				}
				break;
			case 0x0D:/** 雾灯开关状态 */
				if (nUserId == 4012001 || nUserId == 4012005) {
					Gs4SetOriginal.setBtnStae(i_state, lampBtn[0], lampBtn[1]);
				}
				break;
			case 0x0F:/** 日行灯开关状态 */
				if (nUserId == 4012001 || nUserId == 4012005) {
					Gs4SetOriginal.setBtnStae(i_state, lampBtn[2], lampBtn[3]);
				}
				break;
			// For the XBS models 4012001 and 4012005, type 0x12 carries the auto-light label; for
			// others it carries the go-home label.
			case 0x12:/** 回家点数 */
				if (nUserId == 4012001 || nUserId == 4012005) {
					initText(lampAutoStrArr, i_state, gs4_lamp_linmin_text);
				} else {
					initText(gohomeStrArr, i_state, gs4_lamp_gohome_text);
				}
				break;
			// This excludes only 4012001, so 4012005 still updates from types 0x13 to 0x15.
			case 0x13:/** 雾灯开关状态 */
				if (nUserId != 4012001) {
					Gs4SetOriginal.setBtnStae(i_state, lampBtn[0], lampBtn[1]);
				}
				break;
			case 0x14:/** 日行灯开关状态 */
				if (nUserId != 4012001) {
					Gs4SetOriginal.setBtnStae(i_state, lampBtn[2], lampBtn[3]);
				}
				break;
			case 0x15:/** 灯光自动开关状态 */
				if (nUserId != 4012001) {
					initText(lampAutoStrArr, i_state, gs4_lamp_linmin_text);
				}
				break;

			// Applies to every model, unlike 0x24, which only model 1011015 uses for the same
			// button pair.
			case 0x21:
				Gs4SetOriginal.setBtnStae(i_state, lampBtn[4], lampBtn[5]);
				break;
			case 0x24:
				if (nUserId == 1011015) {
					Gs4SetOriginal.setBtnStae(i_state, lampBtn[4], lampBtn[5]);
				}
				break;
				
			case 0x29:/** 灯光自动 */
				// Stored as received, so state 0 updates raiseLamp but leaves the label alone,
				// because initText ignores index −1.
				raiseLamp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
				initText(lampAutoStrArr1, i_state, gs4_lamp_linmin_text1);
				break;	
			case 0x2A:/** 滚动条状态 */
				if (warnSeekBar) {
					// initSeekBar ignores values outside 0 to max; when the value does change,
					// onProgressChanged also broadcasts it.
					initSeekBar(fwdsb, i_state);
					ToolClass.writeIntData("lamp", i_state, mPreferences);
					warnSeekBar = false;
				}
				break;

			}
		}
	}

	/**
	 * SeekBar初始化
	 */
	private void initSeekBar(SeekBar seekBar, int i_state)
	{
		// A state outside 0 to max leaves the bar unchanged rather than being clamped.
		if (i_state >= 0 && i_state <= seekBar.getMax()) {
			seekBar.setProgress(i_state);
		}
	}

	/**
	 * XBS协议初始化
	 * 
	 * @param strData
	 */
	public void initXbsDataState(String strData)
	{
		if (strData != null) {
			String[] strType = strData.split(" ");
			// Frames with more than six space-separated tokens are parsed; shorter ones are
			// dropped.
			if (strType.length > 6) {
				binArr = ToolClass.splitDataStr(strData);

				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				// Bit 1 of the first byte plus 1 gives state 1 or 2; the pair is passed as [1],
				// [0], reversed from initDataState.
				int flag = ((temp >> 1) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, lampBtn[1], lampBtn[0]);

				// Bits 6 and 7 plus 1 give 1 to 4; for example 0x42 gives 1 + 1 = 2 and shows
				// gohomeStrArr[1], while 4 is out of range and ignored.
				flag = ((temp >> 6) & 0x03) + 1;
				initText(gohomeStrArr, flag, gs4_lamp_gohome_text);

				temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
				flag = ((temp >> 5) & 0x01) + 1;
				Gs4SetOriginal.setBtnStae(flag, lampBtn[3], lampBtn[2]);

				// No +1 here, so a raw 0 leaves the label unchanged and 1 shows the first label.
				flag = ((temp) & 0x03);
				initText(lampAutoStrArr, flag, gs4_lamp_linmin_text);
			}
		}
	}

	/**
	 * 初始化Hiworld界面,按键状态显示切换
	 * 
	 * @param da
	 */
	public void initHiwordState(byte[] da)
	{
		// Only byte 13 is read, so at least 14 bytes are required; shorter or null input changes
		// nothing.
		if (da == null || da.length < 14) {
			return;
		}

		int temp;
		/** 雾灯开关状态 */
		temp = ToolClass.getState(da[13], 5, 1);
		// Each getState result plus 1 becomes the 1-based state that setBtnStae takes, and each
		// pair is passed in reversed order.
		Gs4SetOriginal.setBtnStae(temp + 1, lampBtn[1], lampBtn[0]);

		temp = ToolClass.getState(da[13], 4, 1);/** 日行灯开关状态 */
		Gs4SetOriginal.setBtnStae(temp + 1, lampBtn[3], lampBtn[2]);

		temp = ToolClass.getState(da[13], 1, 1);
		Gs4SetOriginal.setBtnStae(temp + 1, lampBtn[5], lampBtn[4]);

		// Stored even when out of range, so the onClick bounds work from the decoded value while
		// the label shows only 0 to 2.
		hiwordLamp = ToolClass.getState(da[13], 6, 2);/** 回家点数 */
		if (hiwordLamp >= 0 && hiwordLamp < gohomeStrArr.length) {
			gs4_lamp_gohome_text.setText(gohomeStrArr[hiwordLamp]);
		}

		hiwordLamp2 = ToolClass.getState(da[13], 2, 2);/** 灯光自动 */
		if (hiwordLamp2 >= 0 && hiwordLamp2 < lampAutoStrArr.length) {
			gs4_lamp_linmin_text.setText(lampAutoStrArr[hiwordLamp2]);
		}
		
	}

	/**
	 * 初始化Text
	 * 
	 * @param strArr
	 * @param i_state
	 * @param textView
	 */
	private void initText(String[] strArr, int i_state, TextView textView)
	{
		// States are 1-based: state 2 shows strArr[1], and 0 or any value above the length leaves
		// the text as it is.
		i_state -= 1;
		if (i_state < 0 || i_state > strArr.length - 1) {
			return;
		}
		textView.setText(strArr[i_state]);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case R.id.gs4_lamp_fog_l_btn:
		case R.id.gs4_lamp_fog_r_btn:
		case R.id.gs4_lamp_sun_l_btn:
		case R.id.gs4_lamp_sun_r_btn:
		case R.id.gs7_lamp_btnopen:
		case R.id.gs7_lamp_btnclose:
			// Only the first six ids map to table indexes; the break stops at the match.
			for (int i = 0, l = data0.length; i < l; i++) {
				if (v.getId() == lampBtnId[i]) {
					if (nUserId == 4012001 || nUserId == 4012005) {
						ToolClass.sendBroadcast(mContext, 0x84, xbsData0[i], xbsData1[i]);
					} else if (nUserId == 3023001 || nUserId == 3023003
							|| nUserId == 3023004) {/** HIWORLD车型 */
						Gs4SetOriginal.sendCmd(mContext, data2[i], data3[i]);
					} else if (nUserId == 1011015) {
						ToolClass.sendBroadcast(mContext, 0x83, ga4data0[i], ga4data1[i]);
					} else {
						ToolClass.sendBroadcast(mContext, 0x83, data0[i], data1[i]);
					}
					break;
				}
			}
			break;
		case R.id.gs4_lamp_gohome_r_btn:
			if (nUserId == 4012001 || nUserId == 4012005) {
				// The XBS models use type 0x09 for go-home and 0x12 for auto light, while the else
				// branches use 0x12 and 0x15, matching the initDataState cases.
				Gs4SetOriginal.setXbsTextOrSenBroad(mContext, gs4_lamp_gohome_text, gohomeStrArr,
						false, 0x09);
			} else if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {/** HIWORLD车型 */
				// HIWORLD sends the adjacent index and leaves the label to initHiwordState; going
				// right is allowed only below 2 and going left only above 0.
				if (hiwordLamp < 2) {
					Gs4SetOriginal.sendCmd(mContext, 0x12, hiwordLamp + 1);
				}
			} else {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_lamp_gohome_text, gohomeStrArr,
						false, 0x12);
			}
			break;
		case R.id.gs4_lamp_gohome_l_btn:
			if (nUserId == 4012001 || nUserId == 4012005) {
				Gs4SetOriginal.setXbsTextOrSenBroad(mContext, gs4_lamp_gohome_text, gohomeStrArr,
						true, 0x09);
			} else if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {/** HIWORLD车型 */
				if (hiwordLamp > 0) {
					Gs4SetOriginal.sendCmd(mContext, 0x12, hiwordLamp - 1);
				}
			} else {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_lamp_gohome_text, gohomeStrArr,
						true, 0x12);
			}
			break;
		case R.id.gs4_lamp_linmin_r_btn:
			if (nUserId == 4012001 || nUserId == 4012005) {
				Gs4SetOriginal.setXbsTextOrSenBroad(mContext, gs4_lamp_linmin_text, lampAutoStrArr,
						false, 0x12);
			} else if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {/** HIWORLD车型 */
				if (hiwordLamp2 < 2) {
					Gs4SetOriginal.sendCmd(mContext, 0x15, hiwordLamp2 + 1);
				}
			} else {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_lamp_linmin_text, lampAutoStrArr,
						false, 0x15);
			}
			break;
		case R.id.gs4_lamp_linmin_l_btn:
			if (nUserId == 4012001 || nUserId == 4012005) {
				Gs4SetOriginal.setXbsTextOrSenBroad(mContext, gs4_lamp_linmin_text, lampAutoStrArr,
						true, 0x12);
			} else if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {/** HIWORLD车型 */
				if (hiwordLamp2 > 0) {
					Gs4SetOriginal.sendCmd(mContext, 0x15, hiwordLamp2 - 1);
				}
			} else {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_lamp_linmin_text, lampAutoStrArr,
						true, 0x15);
			}
			break;
		case R.id.gs4_lamp_linmin_r_btn1:
			// Keeps requests within 0 to 8: at 8 the right button sends nothing, and at 0 the left
			// button sends nothing.
			if (raiseLamp < 8) {
				ToolClass.sendBroadcast(mContext, 0x83, 0x29, raiseLamp + 1);
			}
			break;
		case R.id.gs4_lamp_linmin_l_btn1:
			if (raiseLamp > 0) {
				ToolClass.sendBroadcast(mContext, 0x83, 0x29, raiseLamp -1);
			}
			break;

		// A single click moves the bar one step in the button's direction.
		case R.id.fwdleftbtn:
		case R.id.fwdrightbtn:
			setLongClickEvent(v.getId());
			break;
		}
	}

	/**
	 * Clamps to 0 to max; at max the right button sets the same value, so no progress callback and
	 * no broadcast follow.
	 */
	private void setSeekBarText(SeekBar seekBar, boolean isLeftBtn)
	{
		int i_temp;
		i_temp = seekBar.getProgress();
		if (isLeftBtn) {/** 减少 */
			if (i_temp <= 0) {
				i_temp = 0;
			} else {
				i_temp -= 1;
			}
		} else {/** 增加 */
			if (i_temp >= seekBar.getMax()) {
				i_temp = seekBar.getMax();
			} else {
				i_temp += 1;
			}
		}
		seekBar.setProgress(i_temp);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Clearing the static reference means later pushes through getInstance see null rather
		// than this detached instance.
		if (gs4LampSetObject != null) {
			gs4LampSetObject = null;
		}
	}

	/**
	 * 长按按键处理事件
	 * 
	 * @param id
	 */
	private void setLongClickEvent(int id)
	{
		switch (id) {
		case R.id.fwdleftbtn:
			setSeekBarText(fwdsb, true);
			break;
		case R.id.fwdrightbtn:
			setSeekBarText(fwdsb, false);
			break;
		}
	}

	/**
	 * Returns false so the touch still reaches click and long-click handling; only the flag is
	 * changed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:/** 松开 */
		case MotionEvent.ACTION_MOVE:/** 移动 */
		case MotionEvent.ACTION_CANCEL:
			is_longFlag = false;
			break;
		}
		return false;
	}

	@Override
	public boolean onLongClick(final View v)
	{
		// While the flag stays true, the thread posts a step every 100 ms. onTouch clears the flag
		// on release, move or cancel, and that ends the loop.
		is_longFlag = true;
		// The worker thread changes no views; it posts to longClickHandler, which runs each step
		// on the thread that created it.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				while (is_longFlag) {
					Message msg = Message.obtain();
					msg.what = 0;
					msg.obj = v;
					longClickHandler.sendMessage(msg);

					try {
						// About ten steps per second while the button is held.
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		return true;
	}

	/**
	 * Created along with the fragment, so it is bound to that thread's Looper, and each message
	 * applies one step there.
	 */
	private Handler longClickHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what) {
			case 0:
				// msg.obj carries the held view, and its id chooses the direction in
				// setLongClickEvent.
				setLongClickEvent(((View) msg.obj).getId());
				break;
			}
		}
	};

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		switch (seekBar.getId()) {
		case R.id.fwdsb:
			int temp = 0;
			if (progress >= 0 && progress < warnOffset.length) {
				temp = warnOffset[progress];
			}
			// Sends on every change, whether from the user, a button step or a restore, and saves
			// under "lamp" for onCreateView to read back.
			ToolClass.sendBroadcast(mContext, 0x83, 0x2A, progress);
			ToolClass.writeIntData("lamp", progress, mPreferences);
			break;
		}
	}

	/**
	 * Not needed, because onProgressChanged already sends each step.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}

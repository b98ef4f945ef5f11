/*
 * Shows a climate-control panel that mirrors status bytes received as a string and sends two-byte
 * commands over the CAN link when buttons are pressed. onCreateView reads a configuration value,
 * binds the views, publishes the instance through a static reference and sets a service flag;
 * onResume asks for a status frame, and onDestroy clears the reference and the flag. setData
 * parses the string through PeugeotUtils and stores the resulting array in mDatas. It then sets
 * pressed states and labels from it. onClick reads mDatas to decide whether a toggle button sends
 * an on or an off value, so those toggles do nothing until the first setData call.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

/**
 * 空调界面
 * 
 */
public class FG_AirCondition extends Fragment implements View.OnClickListener {

	/**
	 * Bound only in initview for certain mCanbusUser values and left null otherwise, so setData
	 * checks them before use.
	 */
	private ImageView mOffButton, cycle_btn,mAQSButton;// 关闭，内循环，AQS
	private ImageButton mMONOButton,mAddButton, mSubtractButton, mRightUpbButton, mRightDownButton, mAcbButton, mAuotButton, mAcmaxButton;
	private ImageButton mParallelbButton, mShangsongfengButton, mUnderButton,
			mLeftUpButton, mLeftDownButton;
	private ImageButton mSoftbButton, mMiddlebButton, mLargebButton;// 柔软风，中风，大风
	private TextView mLeftLO_TextView, mRightLO_TextView, mAOUTtTextView;// 左温度，右温度，风量
	private int mCanbusUser;
	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null before the view
	 * exists or after destruction, and callers must check for that.
	 */
	private static FG_AirCondition pThis = null;
	/**
	 * Holds the array from the latest setData call; while it is null or empty, the state-dependent
	 * buttons in onClick return without sending anything.
	 */
	private int[] mDatas = null;

	public static FG_AirCondition getInstance() {
		return pThis;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.peugeot_air_condition_fragment, null);
		// Read before initview because initview uses this value to decide which optional views to
		// bind.
		mCanbusUser = ToolClass.getPvCansetValue();
		initview(v);
		// Assigned after initview, so a caller reaching setData through getInstance finds the view
		// fields already bound.
		pThis = this;
		// Raised for as long as this fragment exists; onDestroy lowers it again.
		CanbusService.bAirconNodis = true;
		return v;
	}

	/**
	 * 发送广播命令
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the panel requests a fresh status each time it becomes visible,
		// not only on creation.
		sendBroadEvent_air();
	}

	private void sendBroadEvent_air() {
		// Fixed four-byte frame; nothing in it depends on the fragment's state.
		byte[] dataBuffer = new byte[] { 0x03, 0x04, (byte) 0x8F, 0x21 };
		ToolClass.sendDataToCan(getActivity(), dataBuffer);
	}

	private void initview(View v) {
		// The off and circulation views appear only for these five values; the AQS view appears
		// only for 1008006 and 1008010, which belong to the same group.
		if (mCanbusUser == 1008005 || mCanbusUser == 1008006 || mCanbusUser == 1008002 || mCanbusUser == 1008010 || mCanbusUser == 1008008) {
			mOffButton = (ImageView) v.findViewById(R.id.bt_off_fragment_aircondition);
			mOffButton.setVisibility(View.VISIBLE);
			mOffButton.setOnClickListener(this);

		    cycle_btn = (ImageView) v.findViewById(R.id.cycle_btn);
			cycle_btn.setVisibility(View.VISIBLE);		
			cycle_btn.setOnClickListener(this);
		}
		 if(mCanbusUser==1008006||mCanbusUser == 1008010){
			  mAQSButton = (ImageView) v.findViewById(R.id.bt_aqs_fragment_aircondition);
			  mAQSButton.setVisibility(View.VISIBLE);
			  mAQSButton.setOnClickListener(this); 
		   }
		// These views are bound for every configuration, so the layout must contain all of these
		// ids; findViewById returns null for a missing id, and the setOnClickListener calls below
		// would then throw.
		mAcbButton = (ImageButton) v.findViewById(R.id.bt_ac_fragment_aircondition);
		mAcmaxButton = (ImageButton) v.findViewById(R.id.bt_ac_max_fragment_aircondition);
		mUnderButton = (ImageButton) v.findViewById(R.id.bt_under_fragment_aircondition);
		mParallelbButton = (ImageButton) v.findViewById(R.id.bt_parallel_fragment_aircondition);
		mLeftUpButton = (ImageButton) v.findViewById(R.id.bt_temperature_up_left_fragment_aircondition);
		mLeftDownButton = (ImageButton) v.findViewById(R.id.bt_temperature_down_left_fragment_aircondition);
		mShangsongfengButton = (ImageButton) v.findViewById(R.id.bt_shangsongfeng_fragment_aircondition);
		mAuotButton = (ImageButton) v.findViewById(R.id.bt_auot_fragment_aircondition);
		mSoftbButton = (ImageButton) v.findViewById(R.id.bt_soft_fragment_aircondition);
		mMiddlebButton = (ImageButton) v.findViewById(R.id.bt_middle_fragment_aircondition);
		mLargebButton = (ImageButton) v.findViewById(R.id.bt_large_fragment_aircondition);
		mLeftLO_TextView = (TextView) v.findViewById(R.id.tv_LO_left_fragment_aircondition);
		mRightLO_TextView = (TextView) v.findViewById(R.id.tv_LO_right__fragment_aircondition);
		mMONOButton = (ImageButton) v.findViewById(R.id.bt_MONO_fragment_aircondition);
		mAOUTtTextView = (TextView) v.findViewById(R.id.tv_fengliang_fragment_aircondition);
		mRightUpbButton = (ImageButton) v.findViewById(R.id.bt_up_right_fragment_aircondition);
		mRightDownButton = (ImageButton) v.findViewById(R.id.bt_down_right_fragment_aircondition);
		mAddButton = (ImageButton) v.findViewById(R.id.bt_add_fragment_aircondition);
		mSubtractButton = (ImageButton) v.findViewById(R.id.bt_subtract_fragment_aircondition);
		mLeftUpButton.setOnClickListener(this);
		mLeftDownButton.setOnClickListener(this);
		mRightUpbButton.setOnClickListener(this);
		mRightDownButton.setOnClickListener(this);

		mAcbButton.setOnClickListener(this);
		mAuotButton.setOnClickListener(this);
		mAcmaxButton.setOnClickListener(this);

		mParallelbButton.setOnClickListener(this);
		mShangsongfengButton.setOnClickListener(this);
		mUnderButton.setOnClickListener(this);

		mSoftbButton.setOnClickListener(this);
		mMiddlebButton.setOnClickListener(this);
		mLargebButton.setOnClickListener(this);
		mAddButton.setOnClickListener(this);
		mSubtractButton.setOnClickListener(this);
		mMONOButton.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		// Cleared before super.onDestroy so getInstance stops returning this fragment once
		// teardown begins.
		pThis = null;
		CanbusService.bAirconNodis = false;
		super.onDestroy();
	}

	/**
	 * 回传数据
	 * 
	 * @param str
	 */
	public void setData(String str) {
		// The code below reads indices 0 through 6, so the parsed array needs at least seven
		// elements; it is stored in mDatas first, so later clicks toggle against this latest
		// state.
		int[] datas = PeugeotUtils.getInstance().checkDatas(str);
		mDatas = datas;
		float tempNum;
		for (int i = 0; i < datas.length; i++) {
			Logcat.d("datas[" + i + "]:" + datas[i]);
		}
		// 关闭按钮：bit7（仅部分车型存在）
		if (mOffButton != null) {
			// Each flag block presses its button when the masked bit is set and releases it
			// otherwise; for example, datas[0] = 0x48 presses AC (0x40) and auto (0x08) and
			// releases off, circulation, mono and AQS.
			if ((byte) (datas[0] & 0x80) != 0) {// 1 set,0 unset
				mOffButton.setPressed(true);
			} else if ((byte) (datas[0] & 0x80) == 0x00) {
				mOffButton.setPressed(false);
			}
		}
		// 内循环按钮：bit5（仅部分车型存在）
		if (cycle_btn != null) {
			if ((byte) (datas[0] & 0x20) != 0) {// 1 set,0 unset
				cycle_btn.setPressed(true);
			} else if ((byte) (datas[0] & 0x20) == 0x00) {
				cycle_btn.setPressed(false);
			}
		}
		// AC启动按钮：bit6
		if ((byte) (datas[0] & 0x40) != 0) {// 1 set,0 unset
			mAcbButton.setPressed(true);
		} else if ((byte) (datas[0] & 0x40) == 0x00) {
			mAcbButton.setPressed(false);
		}
		// 自动按钮：bit3
		if ((byte) (datas[0] & 0x08) != 0) {// 1 set,0 unset
			mAuotButton.setPressed(true);
		} else if ((byte) (datas[0] & 0x08) == 0x00) {
			mAuotButton.setPressed(false);
		}
		// AC MAX启动:bit3
		if ((byte) (datas[4] & 0x08) != 0) {// 1 set,0 unset
			mAcmaxButton.setPressed(true);
		} else if ((byte) (datas[4] & 0x08) == 0x00) {
			mAcmaxButton.setPressed(false);
		}
		// 双温度按钮:bit6
		if ((byte) (datas[1] & 0x40) != 0) {// 1 set,0 unset
			mParallelbButton.setPressed(true);
		} else if ((byte) (datas[1] & 0x40) == 0x00) {
			mParallelbButton.setPressed(false);
		}
		// 低下风口:bit5
		if ((byte) (datas[1] & 0x20) != 0) {// 1 set,0 unset
			mUnderButton.setPressed(true);
		} else if ((byte) (datas[1] & 0x20) == 0x00) {
			mUnderButton.setPressed(false);
		}
		// 向上风口:bit7
		if ((byte) (datas[1] & 0x80) != 0) {// 1 set,0 unset
			mShangsongfengButton.setPressed(true);
		} else if ((byte) (datas[1] & 0x80) == 0x00) {
			mShangsongfengButton.setPressed(false);
		}
		//外部空气质量传感器
		if(mCanbusUser==1008006||mCanbusUser == 1008010){
			if ((byte) (datas[0] & 0x10) != 0) {// 1 set,0 unset
		 		mAQSButton.setPressed(true);
		 	}else if ((byte) (datas[0] & 0x10) == 0x00) {
		  		mAQSButton.setPressed(false);
		 	} 
		}
		// 风量:bit7,bit6
		if (((datas[6] & 0x80) == 0x00) && ((datas[6] & 0x40) == 0x00)) {
			mSoftbButton.setPressed(true);
			mMiddlebButton.setPressed(false);
			mLargebButton.setPressed(false);
		} else if (((datas[6] & 0x80) == 0x00) && ((datas[6] & 0x40) != 0)) {
			mMiddlebButton.setPressed(true);
			mSoftbButton.setPressed(false);
			mLargebButton.setPressed(false);
		} else if (((datas[6] & 0x80) == 0x80) && ((datas[6] & 0x40) == 0x00)) {
			mMiddlebButton.setPressed(false);
			mSoftbButton.setPressed(false);
			mLargebButton.setPressed(true);
		}
		// 单区按钮:bit2
		if ((byte) (datas[0] & 0x04) != 0) {// 1 set,0 unset
			mMONOButton.setPressed(true);
		} else if ((byte) (datas[0] & 0x04) == 0x00) {
			mMONOButton.setPressed(false);
		}
		// 左温度
		if (datas[2] == 0) {
			mLeftLO_TextView.setText(this.getResources().getString(R.string.lo));
		} else if (0xFF == datas[2]) {
			mLeftLO_TextView.setText(this.getResources().getString(R.string.hi));
		} else {
	        tempNum = (float) ((datas[2]) / 2.0);
			mLeftLO_TextView.setText(tempNum + "");
		}
		// 右温度
		if (datas[3] == 0) {
			mRightLO_TextView.setText(this.getResources().getString(R.string.lo));
		} else if (0xFF == datas[3]) {
			mRightLO_TextView.setText(this.getResources().getString(R.string.hi));
		} else {
	        tempNum = (float) ((datas[3]) / 2.0);
			mRightLO_TextView.setText(tempNum + "");
		}
		// 风速
		if (((datas[1] & 0x01) <= 0x08) && ((datas[1] & 0x08) <= 0x08)) {
			if (datas[1] == 0) {
				mAOUTtTextView.setText(this.getResources().getString(R.string.auto));
			} else {
				mAOUTtTextView.setText((datas[1] & 0x0f) + getResources().getString(R.string.ji));
			}
		}
	}

	/**
	 * Every command uses the same three header bytes, followed by a function code and its value.
	 */
	private void sendCmdToCar(byte data1, byte data2) {
		byte[] dataBuffer = new byte[] { 0x04, 0x05, (byte) 0x8A, data1, data2 };
		ToolClass.sendDataToCan(getActivity(), dataBuffer);
	}

	@Override
	public void onClick(View v) {
		// Temperature and fan-speed steps need no status: value 1 steps up and 2 steps down; left
		// and right temperature use codes 0x04 and 0x05, and fan speed uses 0x0A.
		switch (v.getId()) {
		case R.id.bt_temperature_up_left_fragment_aircondition:
			sendCmdToCar((byte) 0x04, (byte) 0x01);
			break;
		case R.id.bt_temperature_down_left_fragment_aircondition:
			sendCmdToCar((byte) 0x04, (byte) 0x02);
			break;
		case R.id.bt_add_fragment_aircondition:
			sendCmdToCar((byte) 0x0A, (byte) 0x01);
			break;
		case R.id.bt_subtract_fragment_aircondition:
			sendCmdToCar((byte) 0x0A, (byte) 0x02);
			break;
		case R.id.bt_shangsongfeng_fragment_aircondition:
			// Toggle pattern: read the current bit from the last status, then send 0 if it is set
			// or 1 if it is clear. For example, mDatas[1] = 0x80 sends code 0x07 with value 0x00.
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			if ((byte) (mDatas[1] & 0x80) != 0) {
				sendCmdToCar((byte) 0x07, (byte) 0x00);
			} else if ((byte) (mDatas[1] & 0x80) == 0x00) {
				sendCmdToCar((byte) 0x07, (byte) 0x01);
			}
			break;
		case R.id.bt_under_fragment_aircondition:
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			if ((byte) (mDatas[1] & 0x20) != 0) {
				sendCmdToCar((byte) 0x08, (byte) 0x00);
			} else if ((byte) (mDatas[1] & 0x20) == 0x00) {
				sendCmdToCar((byte) 0x08, (byte) 0x01);
			}
			break;
		case R.id.bt_parallel_fragment_aircondition:
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			if ((byte) (mDatas[1] & 0x40) != 0) {
				sendCmdToCar((byte) 0x06, (byte) 0x00);
			} else if ((byte) (mDatas[1] & 0x40) == 0x00) {
				sendCmdToCar((byte) 0x06, (byte) 0x01);
			}
			break;
		case R.id.bt_auot_fragment_aircondition:
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			// Checks the same datas[0] bit 3 that setData uses to press the auto button, so the
			// command flips what the panel shows.
			if ((byte) (mDatas[0] & 0x08) != 0) {
				sendCmdToCar((byte) 0x01, (byte) 0x00);
			} else if ((byte) (mDatas[0] & 0x08) == 0x00) {
				sendCmdToCar((byte) 0x01, (byte) 0x01);
			}
			break;
		case R.id.bt_ac_fragment_aircondition:
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			if ((byte) (mDatas[0] & 0x40) != 0) {
				sendCmdToCar((byte) 0x02, (byte) 0x00);
			} else if ((byte) (mDatas[0] & 0x40) == 0x00) {
				sendCmdToCar((byte) 0x02, (byte) 0x01);
			}
			break;
		case R.id.bt_ac_max_fragment_aircondition:
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			// AC MAX toggles on datas[4] bit 3, matching the byte setData reads for it.
			if ((byte) (mDatas[4] & 0x08) != 0) {
				sendCmdToCar((byte) 0x03, (byte) 0x00);
			} else if ((byte) (mDatas[4] & 0x08) == 0x00) {
				sendCmdToCar((byte) 0x03, (byte) 0x01);
			}
			break;
		case R.id.bt_up_right_fragment_aircondition:
			sendCmdToCar((byte) 0x05, (byte) 0x01);
			break;
		case R.id.bt_down_right_fragment_aircondition:
			sendCmdToCar((byte) 0x05, (byte) 0x02);
			break;
		case R.id.bt_soft_fragment_aircondition:
			// Fan-level values 0, 1 and 2 correspond to the soft, middle and large buttons, which
			// setData distinguishes by bits 7 and 6 of datas[6].
			sendCmdToCar((byte) 0x09, (byte) 0x00);
			break;
		case R.id.bt_MONO_fragment_aircondition:// 单区
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			// Mono and AQS use codes 0x0B and 0x0D with the same set-sends-0, clear-sends-1 rule,
			// driven by bits 2 and 4 of datas[0].
			if ((byte) (mDatas[0] & 0x04) != 0) {
				sendCmdToCar((byte) 0x0B, (byte) 0x00);
			} else if ((byte) (mDatas[0] & 0x04) == 0x00) {
				sendCmdToCar((byte) 0x0B, (byte) 0x01);
			}
			break;
		case R.id.bt_aqs_fragment_aircondition:// 外部空气质量传感器
			if (mDatas == null || mDatas.length == 0) {
				return;
			}
			if ((byte) (mDatas[0] & 0x10) != 0) {
				sendCmdToCar((byte) 0x0D, (byte) 0x00);
			} else if ((byte) (mDatas[0] & 0x10) == 0x00) {
				sendCmdToCar((byte) 0x0D, (byte) 0x01);
			}
			break;
		case R.id.bt_off_fragment_aircondition:
			// Off and circulation ignore mDatas and always send value 1 followed by value 0 under
			// the same code, so they work before any status arrives.
			sendCmdToCar((byte) 0x0C, (byte) 0x01);
			sendCmdToCar((byte) 0x0C, (byte) 0x00);
			break;
		case R.id.cycle_btn://内循环
			sendCmdToCar((byte) 0x0E, (byte) 0x01);
			sendCmdToCar((byte) 0x0E, (byte) 0x00);
			break;
		case R.id.bt_middle_fragment_aircondition:
			sendCmdToCar((byte) 0x09, (byte) 0x01);
			break;
		case R.id.bt_large_fragment_aircondition:
			sendCmdToCar((byte) 0x09, (byte) 0x02);
			break;
		}
	}
}

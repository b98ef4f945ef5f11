/*
 * Android Fragment for a climate-control panel: setData decodes a status frame string into pressed
 * states, drawables and temperature and fan text, and onClick turns button taps into short command
 * frames sent through ToolClass.sendDataToCan. The last decoded frame is kept in mDatas, so toggle
 * buttons pick on or off from the state the car last reported. onCreateView stores the live
 * instance in the static pThis for getInstance and sets two CanbusService flags, and onDestroy
 * reverses both. Which controls are shown depends on the value ToolClass.getPvCansetValue returns
 * when the view is created.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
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
 * 标致空调fragment
 */
public class XbsBiaozhiAircon extends Fragment implements View.OnClickListener {

	private Context mContext;
	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null before the view
	 * exists and after destruction.
	 */
	private static XbsBiaozhiAircon pThis = null;
	/**
	 * Read once in onCreateView before initview runs: 4008010 and 4008013 add the off button, and
	 * 4008011 adds it and hides the rear, AUTO, ACMAX, fan-level and MONO controls.
	 */
	private int mCanbusUser;

	/** 前 */ // 前温度加
	private ImageButton mLeftUpButton;
	// 前温度减
	private ImageButton mLeftDownButton;
	// 前风量 OUT + ,-
	private TextView mAOUTtTextView;
	// 前温度
	private TextView mLeftLO_TextView;
	// 后温度 加
	private ImageButton mRightUpbButton;
	// 后温度减
	private ImageButton mRightDownButton;
	// 后温度
	private TextView mRightLO_TextView;
	// AC
	private ImageButton mAcbButton;
	// ACMAX
	private ImageButton mAcmaxButton;
	// 关
	private ImageView mOffButton;
	// 下吹风
	private ImageButton mUnderButton;
	// 平衡
	private ImageButton mParallelbButton;
	// 上吹风
	private ImageButton mShangsongfengButton;
	// "AUTO"
	private ImageButton mAuotButton;
	// MONO
	private ImageButton mMONOButton;
	// +
	private ImageButton mAddButton;
	// -
	private ImageButton mSubtractButton;
	// 小
	private ImageButton mSoftbButton;
	// 中
	private ImageButton mMiddlebButton;
	// 大
	private ImageButton mLargebButton;

	/**
	 * Last frame passed to setData; while it is null, the AUTO, AC, ACMAX and MONO clicks return
	 * without sending anything.
	 */
	private byte[] mDatas = null;
	/**
	 * Upper nibble of byte 4 of mDatas, refreshed at the start of each click; it keeps its
	 * previous value, 0 at first, while mDatas is null.
	 */
	private int fengx;

	/**
	 * 风向处理
	 */
	private ImageButton mButtons[] = { mShangsongfengButton, mParallelbButton,
			mUnderButton, };
	/**
	 * Only setData's 0x30 branch assigns these flags.
	 */
	private boolean shangFlag = false;
	private boolean pingFlag = false;
	private boolean xiaFlag = false;

	public static XbsBiaozhiAircon getInstance() {
		return pThis;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.xbs_air_condition_fragment, null);
		pThis = this;
		// Cleared here and set again in onDestroy, the reverse of bAirconNodis below.
		CanbusService.xbsAirconNodis = false;
		mContext = getActivity();

		mCanbusUser = ToolClass.getPvCansetValue();

		CanbusService.bAirconNodis = true;
		initview(view);
		// Sends the frame 03 F2 01 0C once the views are bound.
		sendCmd(0x0C);
		return view;
	}

	private void initview(View view) {
		// For any other variant except 4008011, mOffButton is never looked up and stays null.
		if (mCanbusUser == 4008010 || mCanbusUser == 4008013) {
			/** 关 */
			mOffButton = (ImageView) view
					.findViewById(R.id.bt_off_fragment_aircondition);
			mOffButton.setVisibility(View.VISIBLE);
			mOffButton.setOnClickListener(this);
		}

		/** ac */
		mAcbButton = (ImageButton) view
				.findViewById(R.id.bt_ac_fragment_aircondition);
		/** ac_max */
		mAcmaxButton = (ImageButton) view
				.findViewById(R.id.bt_ac_max_fragment_aircondition);
		/** 下吹风 */
		mUnderButton = (ImageButton) view
				.findViewById(R.id.bt_under_fragment_aircondition);
		/** 平衡 */
		mParallelbButton = (ImageButton) view
				.findViewById(R.id.bt_parallel_fragment_aircondition);
		/** 前-/+ */
		mLeftUpButton = (ImageButton) view
				.findViewById(R.id.bt_temperature_up_left_fragment_aircondition);
		mLeftDownButton = (ImageButton) view
				.findViewById(R.id.bt_temperature_down_left_fragment_aircondition);
		/** 上吹风 */
		mShangsongfengButton = (ImageButton) view
				.findViewById(R.id.bt_shangsongfeng_fragment_aircondition);
		/** auto */
		mAuotButton = (ImageButton) view
				.findViewById(R.id.bt_auot_fragment_aircondition);
		/** 小 */
		mSoftbButton = (ImageButton) view
				.findViewById(R.id.bt_soft_fragment_aircondition);
		/** 中 */
		mMiddlebButton = (ImageButton) view
				.findViewById(R.id.bt_middle_fragment_aircondition);
		/** 大 */
		mLargebButton = (ImageButton) view
				.findViewById(R.id.bt_large_fragment_aircondition);
		/** 前温度 */
		mLeftLO_TextView = (TextView) view
				.findViewById(R.id.tv_LO_left_fragment_aircondition);
		/** 后温度 */
		mRightLO_TextView = (TextView) view
				.findViewById(R.id.tv_LO_right__fragment_aircondition);
		/** MONO */
		mMONOButton = (ImageButton) view
				.findViewById(R.id.bt_MONO_fragment_aircondition);

		/** 风量大小 */
		mAOUTtTextView = (TextView) view
				.findViewById(R.id.tv_fengliang_fragment_aircondition);
		/** 后 +/- */
		mRightUpbButton = (ImageButton) view
				.findViewById(R.id.bt_up_right_fragment_aircondition);
		mRightDownButton = (ImageButton) view
				.findViewById(R.id.bt_down_right_fragment_aircondition);
		/** 风量+/- */
		mAddButton = (ImageButton) view
				.findViewById(R.id.bt_add_fragment_aircondition);
		mSubtractButton = (ImageButton) view
				.findViewById(R.id.bt_subtract_fragment_aircondition);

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

		// This variant shows the off button and hides every rear, AUTO, ACMAX, fan-level and MONO
		// control, together with their labels.
		if (mCanbusUser == 4008011) {
			/** 关 */
			mOffButton = (ImageView) view
					.findViewById(R.id.bt_off_fragment_aircondition);
			mOffButton.setVisibility(View.VISIBLE);
			mOffButton.setOnClickListener(this);
			view.findViewById(R.id.soft_text).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.middle_text).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.large_text).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.mono_text).setVisibility(View.INVISIBLE);
			mAuotButton.setVisibility(View.INVISIBLE);
			mRightLO_TextView.setVisibility(View.INVISIBLE);
			mRightUpbButton.setVisibility(View.INVISIBLE);
			mRightDownButton.setVisibility(View.INVISIBLE);
			mAcmaxButton.setVisibility(View.INVISIBLE);
			mSoftbButton.setVisibility(View.INVISIBLE);
			mMiddlebButton.setVisibility(View.INVISIBLE);
			mLargebButton.setVisibility(View.INVISIBLE);
			mMONOButton.setVisibility(View.INVISIBLE);

		}
	}

	@Override
	public void onDestroy() {
		pThis = null;
		CanbusService.bAirconNodis = false;
		CanbusService.xbsAirconNodis = true;
		Logcat.d("           "+CanbusService.bAirconNodis);
		super.onDestroy();
	}

	public void setData(String strData) {
		if (strData == null) {
			return;
		}
		// Indexes 3 to 7 are read below, so the decoded frame must hold at least eight bytes. Byte
		// 3 carries the AC (0x40), AUTO (0x20), ACMAX (0x10) and MONO (0x04) bits.
		byte[] datas = ToolClass.strToBytes(strData);
		mDatas = datas;
		// 开关
		/** ac */
		if ((datas[3] & 0x40) != 0) {
			mAcbButton.setPressed(true);
		} else if ((datas[3] & 0x40) == 0) {
			mAcbButton.setPressed(false);
		}
		// 开关 AUTO
		if ((datas[3] & 0x20) != 0) {
			mAuotButton.setPressed(true);
		} else if ((datas[3] & 0x20) == 0) {
			mAuotButton.setPressed(false);
		}
		// 开关 ACMAX
		if ((datas[3] & 0x10) != 0) {
			mAcmaxButton.setPressed(true);
		} else if ((datas[3] & 0x10) == 0) {
			mAcmaxButton.setPressed(false);
		}
		// 风向
		int fengxiang = datas[4] & 0xF0;
		if (fengxiang == 0x30) {
			/** 平吹 */
			mParallelbButton.setPressed(true);
			mUnderButton.setPressed(false);
			mShangsongfengButton.setPressed(false);
			pingFlag = true;
			shangFlag = false;
			xiaFlag = false;
		} else if (fengxiang == 0x20) {
			/** 下吹 */
			mUnderButton.setPressed(true);
			mShangsongfengButton.setPressed(false);
			mParallelbButton.setPressed(false);
		} else if (fengxiang == 0x40) {
			/** 上吹 */
			mShangsongfengButton.setPressed(true);
			mParallelbButton.setPressed(false);
			mUnderButton.setPressed(false);
		} else if (fengxiang == 0x50) {
			/** 下吹+平衡 */
			mShangsongfengButton.setPressed(false);
			mParallelbButton.setPressed(true);
			mUnderButton.setPressed(true);
		} else if (fengxiang == 0x60) {
			/** 上吹+下吹 */
			mShangsongfengButton.setPressed(true);
			mParallelbButton.setPressed(false);
			mUnderButton.setPressed(true);
		} else if (fengxiang == 0x70) {
			/** 上吹+平 */
			mShangsongfengButton.setPressed(true);
			mParallelbButton.setPressed(true);
			mUnderButton.setPressed(false);

		} else if (fengxiang == 0x80) {
			/** 上吹+平+下吹 */
			mShangsongfengButton.setPressed(true);
			mParallelbButton.setPressed(true);
			mUnderButton.setPressed(true);

		} else {
			mUnderButton.setPressed(false);
			mShangsongfengButton.setPressed(false);
			mParallelbButton.setPressed(false);

		}
		// 风量大小

		/***
		 * 小 Softb 中 Middle 大 large
		 */
		if ((datas[5] & 0x70) == 0) {
			mSoftbButton.setBackgroundResource(R.drawable.small_d);
			mMiddlebButton.setBackgroundResource(R.drawable.middle_n);
			mLargebButton.setBackgroundResource(R.drawable.large_n);

		} else if ((datas[5] & 0x70) == 0x10) {
			mSoftbButton.setBackgroundResource(R.drawable.small_n);
			mMiddlebButton.setBackgroundResource(R.drawable.middle_d);
			mLargebButton.setBackgroundResource(R.drawable.large_n);
		} else if ((datas[5] & 0x70) == 0x20) {
			mSoftbButton.setBackgroundResource(R.drawable.small_n);
			mMiddlebButton.setBackgroundResource(R.drawable.middle_n);
			mLargebButton.setBackgroundResource(R.drawable.large_d);
		}

		// MONO
		if ((datas[3] & 0x04) != 0) {
			mMONOButton.setPressed(true);
		} else if ((datas[3] & 0x04) == 0) {
			mMONOButton.setPressed(false);
		}

		// 前温度
		if (datas[6] == 0) {
			mLeftLO_TextView.setText(this.getResources().getString(
					R.string.lo));
		} else if (datas[6] == 0x16) {
			mLeftLO_TextView.setText(this.getResources().getString(
					R.string.hi));

		} else if (datas[6] >= 0x01 && datas[6] < 0x06) {
			int t = datas[6] + 15;
			mLeftLO_TextView.setText(t + ".0");
		} else if (datas[6] >= 0x06 && datas[6] < 0x11) {
			int t = datas[6] / 2;
			int p = datas[6] % 2;
			if (p == 0) {
				t = t + 17;
				mLeftLO_TextView.setText(t + ".5");
			} else {
				t = t + 18;
				mLeftLO_TextView.setText(t + ".0");
			}

		} else if (datas[6] >= 0x11 && datas[6] < 0x16) {
			int t = datas[6] + 9;
			mLeftLO_TextView.setText(t + ".0");
		}
		// 后温度
		if (datas[7] == 0) {
			mRightLO_TextView.setText(this.getResources().getString(
					R.string.lo));
		} else if (datas[7] == 0x16) {
			mRightLO_TextView.setText(this.getResources().getString(
					R.string.hi));

		} else if (datas[7] >= 0x01 && datas[7] < 0x06) {
			int t = datas[7] + 15;
			mRightLO_TextView.setText(t + ".0");
		} else if (datas[7] >= 0x06 && datas[7] < 0x11) {
			int t = datas[7] / 2;
			int p = datas[7] % 2;
			if (p == 0) {
				t = t + 17;
				mRightLO_TextView.setText(t + ".5");
			} else {
				t = t + 18;
				mRightLO_TextView.setText(t + ".0");
			}

		} else if (datas[7] >= 0x11 && datas[7] < 0x16) {
			int t = datas[7] + 9;
			mRightLO_TextView.setText(t + ".0");
		}

		// The low nibble of byte 5 is the fan speed; 1 to 8 is shown with the R.string.ji suffix,
		// and 0 or 9 to 15 blanks the text.
		if ((datas[5] & 0x0F) > 0 && (datas[5] & 0x0F) <= 8) {
			int fengli = (datas[5] & 0x0F);
			mAOUTtTextView.setText(fengli
					+ this.getResources().getString(R.string.ji));
		} else {
			mAOUTtTextView.setText("");
		}

	}

	/*
	 * can盒发数据
	 */
	private void sendCmdToCar(byte arg1, byte arg2) {
		// Frame layout: 04 8A 02, then a function code and its value. The value is 01 or 02 for up
		// and down, and 00 or 01 for off and on.
		byte[] cmd = { (byte) 0x04, (byte) 0x8A, (byte) 0x02, arg1,
				arg2 };
		ToolClass.sendDataToCan(getActivity(), cmd);
	}

	private void sendCmd(int arg) {
		// Only the first four of the ten bytes are set; the rest stay zero. This path sends
		// through mContext, while sendCmdToCar uses getActivity().
		byte[] cmd = new byte[10];
		cmd[0] = (byte) 0x03;
		cmd[1] = (byte) 0xF2;
		cmd[2] = 0x01;
		cmd[3] = (byte) arg;
		ToolClass.sendDataToCan(mContext, cmd);
	}

	@Override
	public void onClick(View v) {
		if (mDatas != null) {
			fengx = mDatas[4] & 0xF0;

		}
		switch (v.getId()) {
		/** set前温度 +/- */
		case R.id.bt_temperature_up_left_fragment_aircondition:
			sendCmdToCar((byte) 0x0C, (byte) 0x01);
			break;
		case R.id.bt_temperature_down_left_fragment_aircondition:
			sendCmdToCar((byte) 0x0C, (byte) 0x02);
			break;
		// 风量大小 +/-
		case R.id.bt_add_fragment_aircondition:
			sendCmdToCar((byte) 0x0B, (byte) 0x01);
			break;
		case R.id.bt_subtract_fragment_aircondition:
			sendCmdToCar((byte) 0x0B, (byte) 0x02);

			break;
		/** 风向 */
		// 上吹风
		case R.id.bt_shangsongfeng_fragment_aircondition:
			// If the upper mode is active in the last reported direction (0x40, 0x60, 0x70, 0x80),
			// the command sends 00 to switch it off, otherwise 01. For example, fengx 0x70 (upper
			// plus parallel) sends 08 00.
			if (fengx == 0x40 || fengx == 0x60 || fengx == 0x70
					|| fengx == 0x80) {
				sendCmdToCar((byte) 0x08, (byte) 0x00);
			} else {
				sendCmdToCar((byte) 0x08, (byte) 0x01);
			}
			break;
		// 下吹风
		case R.id.bt_under_fragment_aircondition:
			// Lower airflow is active in 0x20, 0x50, 0x60 and 0x80, so those values send 0A 00 and
			// any other sends 0A 01.
			if(fengx == 0x20||fengx == 0x60
			||fengx == 0x50||fengx == 0x80){
				sendCmdToCar((byte) 0x0A, (byte) 0x00);
			}else{
				sendCmdToCar((byte) 0x0A, (byte) 0x01);
			}
			break;
		// 平衡
		case R.id.bt_parallel_fragment_aircondition:
			// Parallel airflow is active in 0x30, 0x50, 0x70 and 0x80, so those values send 09 00
			// and any other sends 09 01.
			if (fengx == 0x30 || fengx == 0x50 || fengx == 0x70
					|| fengx == 0x80) {
				sendCmdToCar((byte) 0x09, (byte) 0x00);
			} else {
				sendCmdToCar((byte) 0x09, (byte) 0x01);
			}

			break;
		// auto
		case R.id.bt_auot_fragment_aircondition:
			// The on or off choice needs the AUTO bit from the last frame, so nothing is sent
			// before the first setData.
			if (mDatas == null) {
				return;
			}
			if ((mDatas[3] & 0x20) != 0) {
				sendCmdToCar((byte) 0x04, (byte) 0x00);
			} else {
				sendCmdToCar((byte) 0x04, (byte) 0x01);
			}

			break;
		// ac
		case R.id.bt_ac_fragment_aircondition:
			if (mDatas == null) {
				return;
			}
			// Inverts the reported AC bit: if it is set, the command sends 02 00.
			if ((mDatas[3] & 0x40) != 0) {
				sendCmdToCar((byte) 0x02, (byte) 0x00);
			} else {
				sendCmdToCar((byte) 0x02, (byte) 0x01);
			}
			break;
		// acmax
		case R.id.bt_ac_max_fragment_aircondition:
			if (mDatas == null) {
				return;
			}
			// Inverts the reported ACMAX bit 0x10 with function code 03.
			if ((mDatas[3] & 0x10) != 0) {
				sendCmdToCar((byte) 0x03, (byte) 0x00);
			} else {
				sendCmdToCar((byte) 0x03, (byte) 0x01);
			}
			break;
		// 后 +/-
		case R.id.bt_up_right_fragment_aircondition:
			sendCmdToCar((byte) 0x0D, (byte) 0x01);
			break;
		case R.id.bt_down_right_fragment_aircondition:
			sendCmdToCar((byte) 0x0D, (byte) 0x02);
			break;
		// 小
		case R.id.bt_soft_fragment_aircondition:
			// Function 0E takes the level directly, with no toggling: 00 small, 01 middle (below),
			// 02 large (below).
			sendCmdToCar((byte) 0x0E, (byte) 0x00);
			break;
		// MONO
		case R.id.bt_MONO_fragment_aircondition:
			if (mDatas == null) {
				return;
			}
			// Inverts the reported MONO bit 0x04 with function code 0F.
			if ((mDatas[3] & 0x04) != 0) {
				sendCmdToCar((byte) 0x0F, (byte) 0x00);
			} else {
				sendCmdToCar((byte) 0x0F, (byte) 0x01);
			}
			break;
		// 关
		case R.id.bt_off_fragment_aircondition:
			// Always sends 12 01; this button is wired only for variants 4008010, 4008011 and
			// 4008013.
			sendCmdToCar((byte) 0x12, (byte) 0x01);
			break;
		// 中
		case R.id.bt_middle_fragment_aircondition:
			sendCmdToCar((byte) 0x0E, (byte) 0x01);
			break;
		// 大
		case R.id.bt_large_fragment_aircondition:
			sendCmdToCar((byte) 0x0E, (byte) 0x02);

			break;
		}
	}
}

/*
 * Shows the radio state reported in incoming data frames and sends radio commands back through
 * ToolClass broadcasts. initDataState decodes two frame types: key 0x72 updates the current band,
 * frequency and play status, and key 0x73 fills one of six preset slots and caches that slot's raw
 * frequency bytes in mRateMsb/mRateLsb. Tapping a preset replays the cached bytes through
 * sendBand, while the scan labels and btn1–btn4 send fixed sub-codes. A receiver registered in
 * onCreateView and removed in onDestroyView finishes the host activity on one broadcast action.
 */
package com.garviria.canbus.mazida;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Mazda_FM extends Fragment implements View.OnClickListener
{

	/**
	 * Set in onCreateView, so getInstance returns null until a view has been created and callers
	 * must check before calling initDataState.
	 */
	private static Raise_Mazda_FM mRaise_Mazda_FM = null;
	private static Context mContext = null;
	private TextView amAndFmText;
	private TextView backCurrentRate;
	// 当前频率
	private TextView currentBandText;
	private TextView currentState;
	private Button mbtn1;
	private Button mbtn2;
	private Button mbtn3;
	private Button mbtn4;
	private TextView tv_Scan;
	private TextView tv_StopScan;
	private TextView tv_UpScan;
	private TextView tv_stopUpScan;
	private TextView tv_DownScan;
	private TextView tv_StopDownScan;
	/**
	 * Highest preset number accepted from a 0x73 frame; numbers 1 to 6 map to slots 0 to 5.
	 */
	private static final int PRE_FREQ_MAX = 6;
	/**
	 * 当前预存台序号
	 */
	private static int scanNum = 0;
	// 预存台按钮布局的id
	private int[] textLayoutId =
	{ R.id.textBtn_backOne, R.id.textBtn_backTwo, R.id.textBtn_backThree,
			R.id.textBtn_backFour, R.id.textBtn_backFive, R.id.textBtn_backSix };

	/**
	 * 六个预存台按钮
	 */
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length];

	/**
	 * 预存台上显示的频率单位
	 */
	private int[] rateTextId =
	{ R.id.backOne_rate, R.id.backTwo_rate, R.id.backThree_rate,
			R.id.backFour_rate, R.id.backFive_rate, R.id.backSix_rate };
	// 频率单位
	private TextView[] rateText = new TextView[rateTextId.length];
	// 预存台频率数值
	private int[] bandTextId =
	{ R.id.exl_bandTextOne, R.id.exl_bandTextTwo, R.id.exl_bandTextThree,
			R.id.exl_bandTextFour, R.id.exl_bandTextFive, R.id.exl_bandTextSix };

	/**
	 * The three id arrays are parallel: index i of each names the button, unit label and value
	 * label of preset i, and findView relies on their equal lengths.
	 */
	private TextView[] bandText = new TextView[bandTextId.length];

	private boolean amfmFlag = false; // AM/FM 标志位

	/**
	 * Raw high and low frequency bytes of each preset as last received; both stay 0 until a 0x73
	 * frame fills the slot, so an unfilled preset sends 0 and 0.
	 */
	private int[] mRateMsb = new int[6];
	private int[] mRateLsb = new int[6];
	public static Raise_Mazda_FM getInstance()
	{
		return mRaise_Mazda_FM;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.raise_mazda_fm, container, false);
		mRaise_Mazda_FM = this;
		mContext = getActivity().getApplicationContext();
		findView(view);
		IntentFilter filter = new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context, which outlives the fragment, so onDestroyView
		// must unregister it.
		mContext.registerReceiver(mRecvPlayStateInterface, filter);

		return view;
	}

	@Override
	public void onDestroyView()
	{
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		super.onDestroyView();
	}

	private void findView(View view)
	{
		amAndFmText = (TextView) view.findViewById(R.id.amAndFmText);
		backCurrentRate = (TextView) view.findViewById(R.id.backCurrent_rate);
		currentBandText = (TextView) view.findViewById(R.id.currentBandText);
		currentState = (TextView) view.findViewById(R.id.current_state);
		
		mbtn1 = (Button) view.findViewById(R.id.btn1);
		mbtn2 = (Button) view.findViewById(R.id.btn2);
		mbtn3 = (Button) view.findViewById(R.id.btn3);
		mbtn4 = (Button) view.findViewById(R.id.btn4);
		
		mbtn1.setOnClickListener(this);
		mbtn2.setOnClickListener(this);
		mbtn3.setOnClickListener(this);
		mbtn4.setOnClickListener(this);
		
		tv_Scan = (TextView) view.findViewById(R.id.tv_scan);
		tv_StopScan = (TextView) view.findViewById(R.id.tv_stopscan);
		tv_UpScan = (TextView) view.findViewById(R.id.tv_upscan);
		tv_stopUpScan = (TextView) view.findViewById(R.id.tv_stopupscan);
		tv_DownScan = (TextView) view.findViewById(R.id.tv_downscan);
		tv_StopDownScan = (TextView) view.findViewById(R.id.tv_stopdownscan);

		tv_Scan.setOnClickListener(this);
		tv_StopScan.setOnClickListener(this);
		tv_UpScan.setOnClickListener(this);
		tv_stopUpScan.setOnClickListener(this);
		tv_DownScan.setOnClickListener(this);
		tv_StopDownScan.setOnClickListener(this);
		for (int i = 0; i < textLayoutId.length; i++)
		{
			textLayout[i] = (RelativeLayout) view
					.findViewById(textLayoutId[i]);
			textLayout[i].setOnClickListener(this);
			rateText[i] = (TextView) view.findViewById(rateTextId[i]);
			bandText[i] = (TextView) view.findViewById(bandTextId[i]);
		}
	}

	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			// Any sender package except the one excluded below closes the host activity.
			if (action.equals("xy.kill.mediaapp"))
			{
				if (!"com.android.xybtheadsetapp.music".equals(
						intent.getStringExtra("pkgname")))
				{
					// The fragment may already be detached when the broadcast arrives; getActivity
					// then returns null and nothing is closed.
					if ((getActivity()) != null)
					{
							getActivity().finish();
					}
				}
			}
		}
	};

	public void initDataState(byte[] da)
	{
		if (da == null)
		{
			return;
		}
		// Byte 1 is the frame key and byte 2 the payload length; both branches below read up to
		// da[6], so a matching frame must hold at least 7 bytes.
		int key = da[1] & 0xFF;
		int len = da[2] & 0xFF;
		int Frequency = 0;
		int bandid = 0;
		float local_Frequency = 0;
		if (key == 0x72 && len == 0x04)
		{
			Frequency = (da[5] & 0xFF) << 8;
			Frequency = Frequency + (da[6] & 0xFF);

			// The same value is converted both ways and the band picks which is shown: for 0x000B
			// (11), FM gives (11-1)*0.05+87.5 = 88.0 MHz and AM gives 522+9*10 = 612 KHz.
			local_Frequency = (Frequency - 1) * 0.05F + 87.5F;
			int am = 522 + 9 * (Frequency - 1);

			// Only the lowest bit of da[3] selects the band here; 1 means AM.
			bandid = da[3] & 0x01;
			if (bandid == 0x01)
			{
				amAndFmText.setText("AM");
				backCurrentRate.setText(" KHz");
				currentBandText.setText(am + "");

			} else
			{
				amAndFmText.setText("FM");
				backCurrentRate.setText(" MHz");
				currentBandText.setText(String.format("%.1f", local_Frequency));
			}

			currentState.setText(setRadioState(da[4] & 0xFF));
		}

		if (key == 0x73 && len == 0x04)
		{
			// da[4] is the preset number: 1 to 6 become slots 0 to 5, 0 stays slot 0, and anything
			// above 6 is ignored.
			scanNum = da[4] & 0xFF;
			if (scanNum <= PRE_FREQ_MAX)
			{
				if (scanNum > 0)
				{
					--scanNum;
				}

				Frequency = (da[5] & 0xFF) << 8;
				Frequency = Frequency + (da[6] & 0xFF);
				local_Frequency = (Frequency - 1) * 0.05F + 87.5F;

				// AM
				int am = 522 + 9 * (Frequency - 1);
				// Frequency >> 8 equals da[5], so the cached pair is the frame's raw bytes, later
				// replayed unchanged by sendBand.
				mRateMsb[scanNum] = Frequency >> 8;
				mRateLsb[scanNum] = da[6] & 0xFF;
				
				// Unlike the 0x72 branch, the whole byte must equal 1 for AM; any other value,
				// such as 0x03, is shown as FM.
				bandid = da[3] & 0xFF;
				if (bandid == 0x01)
				{
					rateText[scanNum].setText(" KHz");
					bandText[scanNum].setText(am + "");
					amfmFlag = false;

				} else
				{
					rateText[scanNum].setText(" MHz");
					bandText[scanNum].setText(String.format("%.1f",
							local_Frequency));
					amfmFlag = true;
				}
			}
		}
	}
	/**
	 * Maps status codes 0 to 6 to display labels; any other code returns an empty string and
	 * blanks the status text.
	 */
	private String setRadioState(int i)
	{
		String strState = "";
		switch (i)
		{
		case 0:
			strState = "停止";
			break;
		case 1:
			strState = "播放";
			break;
		case 2:
			strState = "更新电台清单";
			break;
		case 3:
			strState = "扫描中";
			break;
		case 4:
			strState = "扫描到电台播放中";
			break;
		case 5:
			strState = "向上搜索中";
			break;
		case 6:
			strState = "向下搜索中";
			break;
		}
		return strState;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.textBtn_backOne:
			sendBand(mRateMsb[0], mRateLsb[0]);
			break;
		case R.id.textBtn_backTwo:
			sendBand(mRateMsb[1], mRateLsb[1]);
			break;
		case R.id.textBtn_backThree:
			sendBand(mRateMsb[2], mRateLsb[2]);
			break;
		case R.id.textBtn_backFour:
			sendBand(mRateMsb[3], mRateLsb[3]);
			break;
		case R.id.textBtn_backFive:
			sendBand(mRateMsb[4], mRateLsb[4]);
			break;
		case R.id.textBtn_backSix:
			sendBand(mRateMsb[5], mRateLsb[5]);
			break;
		case R.id.btn1:
			// btn1–btn4 and the scan labels all send command 0xA2 with length 1 and differ only in
			// the final sub-code.
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x00);
			break;
		case R.id.btn2:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x01);
			break;
			
		case R.id.btn3:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x08);
			break;
		case R.id.btn4:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x09);
			break;			
		case R.id.tv_scan:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x02);// FM/AM扫描功能
			break;	
		case R.id.tv_stopscan:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x03);// FM/AM停止扫描功能
			break;
		case R.id.tv_upscan:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x04);// FM/AM频率向上扫描
			break;
		case R.id.tv_stopupscan:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x05);// FM/AM停止频率向上扫描
			break;
		case R.id.tv_downscan:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x06);// FM/AM频率向下扫描
			break;
		case R.id.tv_stopdownscan:
			ToolClass.sendBroadcast_nodata1(mContext, 0xA2, 0x01, 0x07);// FM/AM停止频率向下扫描
			break;
		}
	}
	
		/**
		 * Builds the preset-select command from the leading 5, the fixed bytes 0xA2, 0x03, 0x0A
		 * and the cached high and low frequency bytes, then hands it to ToolClass.sendBroadcasts.
		 */
		private void sendBand(int mRate1, int mRate2)
		{
			int nums[] =
				{ 5, 0xA2, 0x03, 0x0A,mRate1,mRate2 };
				ToolClass.sendBroadcasts(mContext, nums);
		}
	
	
	
}

/*
 * Draws the instant and per-minute fuel consumption bar charts plus speed, time, distance and
 * best-consumption readouts in a fragment. onCreateView inflates the layout, publishes the
 * instance for getInstance, reads the screen type and sends two request commands. dynamicRxDa and
 * minuteDis then take frame strings, decode big-endian 16-bit fields and resize bar images. Both
 * set the shared temp field from the frame's unit bits before drawing, because updateLine reads it
 * to choose the 30 or 60 scale. The clear button sends another command built by sendCmdToCar.
 */
package com.garviria.canbus.toyota;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class HiworldToyotaMoment extends Fragment implements View.OnClickListener {
	public static HiworldToyotaMoment toDynamicObject = null;
	private View mView;
	/**
	 * Number of per-minute bars; ImageId holds one more entry because index 0 is the instant bar.
	 */
	public static final int MOMENT_BAR_CHART_COUNT = 15;

	private byte[] frameData;
	/**
	 * Shared by updateUnit and updateLine; dynamicRxDa sets it from the low four bits of byte 14,
	 * so high bits there do not change the scale.
	 */
	private int temp; // 记录油耗单位

	/**
	 * 定义控件
	 */
	private TextView number_one, number_two, number_three, number_four,
			dynamic_unit, speed, driTime, conTime, zuijiayouhaotv;

	/**
	 * Screen type from ToolClass.getScreen; updateLine treats 1 as the smaller bar area and any
	 * other value as the larger.
	 */
	private int mScreen;
	private int[] ImageId = { R.id.dy_momentImage, R.id.dy_oneImage,
			R.id.dy_twoImage, R.id.dy_threeImage, R.id.dy_fourImage,
			R.id.dy_fiveImage, R.id.dy_sixImage, R.id.dy_sevenImage,
			R.id.dy_eightImage, R.id.dy_nineImage, R.id.dy_tenImage,
			R.id.dy_elevenImage, R.id.dy_twelveImage, R.id.dy_thirteenImage,
			R.id.dy_fourteenImage, R.id.dy_fifteenImage };
	private Context mContext = null;

	/**
	 * Holds the last per-minute values decoded by minuteDis, one per bar.
	 */
	private int[] minuteHigh = new int[MOMENT_BAR_CHART_COUNT];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.toyota_moment, null);
		toDynamicObject = this;
		// mContext must be set before the sendCmdToCar calls below, which broadcast through it.
		mContext = this.getActivity();
		mScreen = ToolClass.getScreen(mContext);
		findView(mView);
		sendCmdToCar(5, 1, 19);
		sendCmdToCar(5, 1, 23);
		return mView;
	}

	private void findView(View view) {
		number_one = (TextView) view.findViewById(R.id.number_one);
		number_two = (TextView) view.findViewById(R.id.number_two);
		number_three = (TextView) view.findViewById(R.id.number_three);
		number_four = (TextView) view.findViewById(R.id.number_four);
		dynamic_unit = (TextView) view.findViewById(R.id.dynamic_unit);

		speed = (TextView) view.findViewById(R.id.speed);
		driTime = (TextView) view.findViewById(R.id.driTime);
		conTime = (TextView) view.findViewById(R.id.conTime);
		zuijiayouhaotv = (TextView) view.findViewById(R.id.zuijiayouhaotv);

		view.findViewById(R.id.dynamic_clear).setOnClickListener(this);
	}

	/**
	 * 即时数据接收并处理
	 * 
	 * @param strData
	 */
	public void dynamicRxDa(String strData) {
		// The frame must hold at least 16 bytes, since byte 15 is read.
		if (strData != null) {
			frameData = ToolClass.strToBytes(strData);

			carstrDis(frameData);
			/**
			 * 单位显示
			 */
			temp = frameData[14] & 0x0F;
			updateUnit(temp);

			int data1 = frameData[4] & 0xFF;
			int data2 = frameData[5] & 0xFF;
			// Bytes 4 and 5 form a big-endian value; 0x01 0x2C gives 300, which updateLine reads
			// as 30.0 and, on the 30 scale, draws at full height.
			int data = data1 * 256 + data2;
			dynamicDis(data);

			temp = frameData[14] & 0x0F; // 获取车辆信息 单位
			data1 = frameData[8] & 0xFF;
			data2 = frameData[9] & 0xFF;
			data = data1 * 256 + data2;

			// Bytes 8 and 9 hold tenths, so a raw 123 prints as 12.3. The unit comes from the same
			// low nibble of byte 14: 0 is MPG, 1 is km/L and every other value is L/100km.
			DecimalFormat df = new DecimalFormat("#.0");
			if (temp == 0) {
				zuijiayouhaotv.setText(df.format(data * 0.1) + "MPG");
			} else if (temp == 1) {
				zuijiayouhaotv.setText(df.format(data * 0.1) + "km/L");
			} else {
				zuijiayouhaotv.setText(df.format(data * 0.1) + "L/100km");
			}
		}
	}

	private void carstrDis(byte[] data) { // 车速，行驶时间，行驶里程
		String unitStr = null;
		int temp1, temp2, type;
		type = data[15] & 0xF;
		// Only types 0 and 1 are handled; any other value leaves the three views' visibility as it
		// was and chooses no unit.
		switch (type) {
		case 00:
			speed.setVisibility(View.VISIBLE);
			driTime.setVisibility(View.VISIBLE);
			conTime.setVisibility(View.VISIBLE);
			unitStr = "KM";
			break;
		case 01:
			speed.setVisibility(View.VISIBLE);
			driTime.setVisibility(View.VISIBLE);
			conTime.setVisibility(View.VISIBLE);
			unitStr = "MILE";
			break;
		}

		temp1 = data[12] & 0xFF;
		temp2 = data[13] & 0xFF;
		type = temp1 * 256 + temp2;
		speed.setText(type + "km/h");

		temp1 = (data[10] & 0xFF);
		temp2 = (data[11] & 0xFF);
		type = temp1 * 256 + temp2;
		// The value is split by 60 into a leading and a trailing part; 125 becomes 02:05.
		temp1 = type / 60;
		temp2 = type - temp1 * 60;
		driTime.setText(getTimerValue(temp1) + ":" + getTimerValue(temp2));

		temp1 = (data[6] & 0xFF);
		temp2 = (data[7] & 0xFF);
		type = temp1 * 256 + temp2;
		conTime.setText(type + " " + unitStr);
	}

	/**
	 * 方法描述：即时油耗柱显示
	 */
	private void dynamicDis(int high) {
		RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) getLineView(0)
				.getLayoutParams();
		getLineView(0).setVisibility(View.VISIBLE);
		updateLine(linearParams, high, mScreen);
	}

	/**
	 * 
	 * 分钟数据接收并处理
	 */
	public void minuteDis(String strData) {
		if (strData != null) {
			frameData = ToolClass.strToBytes(strData);
			// Minute frames must hold at least 65 bytes: the unit nibble is at byte 64 and the 15
			// values occupy bytes 4 to 33.
			temp = frameData[64] & 0x0F;
			updateUnit(temp);

			int data1, data2;
			for (int i = 0; i < minuteHigh.length; i++) {
				data1 = frameData[i * 2 + 4] & 0xFF;
				data2 = frameData[i * 2 + 5] & 0xFF;
				minuteHigh[i] = data1 * 256 + data2;
			}

			for (int i = 0; i < MOMENT_BAR_CHART_COUNT; i++) {
				RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) getLineView(
						i + 1).getLayoutParams();
				getLineView(i + 1).setVisibility(View.VISIBLE);
				updateLine(linearParams, minuteHigh[i], mScreen);
			}
		}
	}

	// /////////////////////////////////////////////////////////////////
	/**
	 * 方法描述：把获得时间改为两位数
	 */
	private String getTimerValue(int time) {
		// Pads values under 10 with one zero; values of 100 or more print in full.
		return time < 10 ? ("0" + time) : String.valueOf(time);
	}

	private void updateLine(RelativeLayout.LayoutParams linearParams,
			int value, int screen) {
		// Relies on temp having already been set by the caller from the current frame's unit bits.
		int unit = getUnitMax(temp);
		float temp1 = (float) value / 10;
		float temp2 = unit;
		// Bars are capped at the scale maximum so the height never exceeds the chart area.
		if (temp1 > temp2)
			temp1 = unit;
		int h;
		if (screen == 1) {
			h = unit;
			// The product is truncated before the integer division; on the 30 scale a value of 150
			// gives 15.0 * 173 / 30 = 86 pixels.
			h = (int) (temp1 * 173) / h;
			linearParams.height = h;
			// The top margin shrinks as the height grows, keeping the bar's bottom edge at 242;
			// the other branch does the same at 316.
			linearParams.topMargin = 242 - linearParams.height;
		} else {
			h = unit;
			h = (int) (temp1 * 244) / h;
			linearParams.height = h;
			linearParams.topMargin = 316 - linearParams.height;
		}

	}

	/**
	 * Only rewrites the axis labels and the unit caption; 0 gives 0 to 60, and any other value
	 * gives 0 to 30.
	 */
	private boolean updateUnit(int moment) {
		if (moment == 0) {
			number_one.setText("0");
			number_two.setText("20");
			number_three.setText("40");
			number_four.setText("60");
			dynamic_unit.setText("MGP");
		} else if (moment == 1) {
			number_one.setText("0");
			number_two.setText("10");
			number_three.setText("20");
			number_four.setText("30");
			dynamic_unit.setText("KM/L");
		} else {
			number_one.setText("0");
			number_two.setText("10");
			number_three.setText("20");
			number_four.setText("30");
			dynamic_unit.setText("L/100KM");
		}
		return false;
	}

	private int getUnitMax(int moment) {
		// Values 1 and 2 use a maximum of 30; 0 and every other nibble value use 60.
		if (moment == 1 || moment == 2) {
			return 30;
		} else {
			return 60;
		}
	}

	/**
	 * 方法描述：根据索引获取到相应控件
	 * 
	 * @param n
	 * @return ImageView
	 */
	private ImageView getLineView(int n) {
		// Index 0 is the instant bar and 1 to 15 are the minute bars; indexes outside 0 to 15
		// throw.
		ImageView mmView = (ImageView) mView.findViewById(ImageId[n]);
		return mmView;
	}

	public static HiworldToyotaMoment getInstance() {
		if (toDynamicObject != null) {
			return toDynamicObject;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dynamic_clear:
			sendCmdToCar(4, 1, 1);
			break;
		}
	}

	/**
	 * 方法描述：发送CMD
	 */
	private void sendCmdToCar(int CMD, int pos, int sel) {
		// Bytes 0 to 4 are a fixed header and bytes 5 to 7 carry the arguments, each truncated to
		// its low eight bits; bytes 8 and 9 stay zero.
		byte[] send = new byte[10];
		send[0] = (byte) 0x07;
		send[1] = (byte) 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = (byte) 0x03;
		send[4] = (byte) 0x6a;
		send[5] = (byte) CMD;
		send[6] = (byte) pos;
		send[7] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the static reference keeps getInstance from handing out a destroyed fragment.
		if (toDynamicObject != null)
			toDynamicObject = null;
	}
}

/*
 * Shows a 15-bar chart and a text value, each filled from its own frame id. dynamicRxDa sends 0x2A
 * frames to carstrDis, which sets the text and decides which labels are visible. It sends 0x27
 * frames to minuteDis, which sets the axis labels through updateUnit and resizes the bars through
 * updateLine, using the unit code kept in temp. Opening the view broadcasts two requests and
 * publishes the fragment in a static field until onDestroy. The clear button builds a raw command
 * frame in sendCmdToCar.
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

public class LuzhengToyotaMoment extends Fragment implements View.OnClickListener{
	public static LuzhengToyotaMoment toDynamicObject = null;
	/**
	 * Number of bars redrawn per 0x27 frame. ImageId holds one more entry at index 0, and
	 * minuteDis never resizes that one.
	 */
	public static final int MOMENT_BAR_CHART_COUNT = 15;

	private TextView number_one,number_two,
	number_three,number_four,dynamic_unit;
	private TextView speed,driTime;
	private TextView conTime,zuijiayouhaotv;
	private int[] ImageId = {R.id.dy_momentImage,R.id.dy_oneImage,R.id.dy_twoImage,
			R.id.dy_threeImage,R.id.dy_fourImage,R.id.dy_fiveImage,R.id.dy_sixImage,
			R.id.dy_sevenImage,R.id.dy_eightImage,R.id.dy_nineImage,R.id.dy_tenImage,
			R.id.dy_elevenImage,R.id.dy_twelveImage,R.id.dy_thirteenImage,
			R.id.dy_fourteenImage,R.id.dy_fifteenImage};

	/**
	 * Bar values in raw units that updateLine divides by 10, stored in reverse of their frame
	 * order.
	 */
	private int[] minuteHigh = new int[MOMENT_BAR_CHART_COUNT];
	
	private Context mContext = null;
	private int mScreen;
	private byte[] da;

	private View mView;
	private int temp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.luzheng_toyota_moment,null);
		toDynamicObject = this;
		mContext = getActivity();
		mScreen = ToolClass.getScreen(mContext);
		findView(mView);
		// The second arguments 42 and 39 equal 0x2A and 0x27, the two frame ids that dynamicRxDa
		// handles.
		ToolClass.sendBroadcast(mContext,144,42,0);
		ToolClass.sendBroadcast(mContext,144,39,0);
		return mView;
	}
	
	private void findView(View view) {
		number_one = (TextView)view.findViewById(R.id.number_one);
		number_two = (TextView)view.findViewById(R.id.number_two);
		number_three = (TextView)view.findViewById(R.id.number_three);
		number_four = (TextView)view.findViewById(R.id.number_four);
		dynamic_unit = (TextView)view.findViewById(R.id.dynamic_unit);
		speed = (TextView)view.findViewById(R.id.speed);
		driTime = (TextView)view.findViewById(R.id.driTime);
		conTime = (TextView)view.findViewById(R.id.conTime);
		zuijiayouhaotv = (TextView)view.findViewById(R.id.zuijiayouhaotv);
		view.findViewById(R.id.dynamic_clear).setOnClickListener(this);
	}
	
	/**
	 * Byte 1 selects the handler. A 0x27 frame is parsed again from the string inside minuteDis.
	 */
	public void dynamicRxDa(String strData) {
		if (strData != null) {
			da = ToolClass.strToBytes(strData);
			if ((da[1] & 0xff) == 0x2A) {
				carstrDis(da);
			}
			if ((da[1] & 0xff) == 0x27) {
				minuteDis(strData);
			}
		}
	}

	private void carstrDis(byte[] data) {
		int type = 0;
		String unitStr = null;
		// The low two bits of byte 14 choose which labels show and the unit suffix. Code 3 matches
		// no case, so visibility stays as it was.
		type = data[14]&0x03;
		switch(type){
		case 0:
			speed.setVisibility(View.INVISIBLE);
			driTime.setVisibility(View.INVISIBLE);
			conTime.setVisibility(View.INVISIBLE);
			unitStr = "";
			break;
		case 1:
			speed.setVisibility(View.INVISIBLE);
			driTime.setVisibility(View.INVISIBLE);
			conTime.setVisibility(View.VISIBLE);
			unitStr = "MILE";
			break;
		case 2:
			speed.setVisibility(View.INVISIBLE);
			driTime.setVisibility(View.INVISIBLE);
			conTime.setVisibility(View.VISIBLE);
			unitStr = "KM";
			break;
		}

		// Bytes 11 and 12 form a big-endian value, e.g. 0x01,0x2C with code 2 shows '300 KM'. With
		// code 0 the text is still set, but conTime is hidden.
		int temp1 = data[11]&0xff;
		int temp2 = data[12]&0xff;
		type = temp1*256+temp2;
		conTime.setText((type+" "+unitStr));
	}
	
	/**
	 * Needs at least 34 bytes, since the last bar reads indexes 32 and 33.
	 */
	public void minuteDis(String strData) {
		if (strData != null) {
			da = ToolClass.strToBytes(strData);
			temp = da[3]&0x03;
			updateUnit(temp);
			for(int i=0;i<minuteHigh.length;i++){
				int data1 = da[i*2+4]&0xff;
				int data2 = da[i*2+5]&0xff;
				// Pairs are stored back to front: the pair at bytes 4-5 lands in minuteHigh[14],
				// and the pair at bytes 32-33 lands in minuteHigh[0].
				minuteHigh[minuteHigh.length-1-i] = data1*256+data2;
			}
			for(int i=0;i<MOMENT_BAR_CHART_COUNT;i++){
				// Bars start at ImageId[1], so value i is drawn in image i+1 and the image at
				// index 0 is left unchanged.
				RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams)getLineView(i+1).getLayoutParams();
				getLineView(i+1).setVisibility(View.VISIBLE);
				updateLine(linearParams,minuteHigh[i],mScreen);
			}
		}
	}
	
	/**
	 * Scales a bar to the current unit's maximum and keeps its bottom edge fixed.
	 */
	private void updateLine(RelativeLayout.LayoutParams linearParams,int da,int screen){
		int unit = getUnitMax(temp);
		float temp1 = da/10f;
		if(temp1>unit){
			temp1 = unit;
		}
		// Example on screen type 1 with unit 1: raw 150 becomes 15.0, (int)(173*15) is 2595,
		// divided by 30 gives 86, and topMargin is 242-86 = 156, which keeps the bottom edge at
		// 242.
		if(screen == 1){
			linearParams.height = (int)(173f*temp1)/unit;
			linearParams.topMargin = 242-linearParams.height;
		}else{
			linearParams.height = (int)(244f*temp1)/unit;
			linearParams.topMargin = 316-linearParams.height;
		}
	}
	
	/**
	 * Labels run bottom to top, the reverse of LuzhengToyotaHistory; the return value is always
	 * false.
	 */
	private boolean updateUnit(int da){
		if(da == 0){
			number_one.setText("0");
			number_two.setText("20");
			number_three.setText("40");
			number_four.setText("60");
			dynamic_unit.setText("MGP");
		}else if(da == 1){
			number_one.setText("0");
			number_two.setText("10");
			number_three.setText("20");
			number_four.setText("30");
			dynamic_unit.setText("KM/L");
		}else{
			number_one.setText("0");
			number_two.setText("10");
			number_three.setText("20");
			number_four.setText("30");
			dynamic_unit.setText("L/100KM");
		}
		return false;
	}
	
	/**
	 * Full-scale value for updateLine: 30 for codes 1 and 2, 60 for codes 0 and 3.
	 */
	private int getUnitMax(int da){
		int maxTemp = 60;
		switch(da){
		case 1:
		case 2:
			maxTemp = 30;
			break;
		}
		return maxTemp;
	}

	private ImageView getLineView(int n) {
		ImageView mmView = (ImageView) mView.findViewById(ImageId[n]);
		return mmView;
	}
	
	public static LuzhengToyotaMoment getInstance() {
		return toDynamicObject != null ? toDynamicObject : null;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.dynamic_clear:
			// Clear sends type 0x04, pos 0x01, sel 0x01 in the command frame.
			sendCmdToCar(0x04, 0x01, 0x01);
			break;
		}
	}
	
	/**
	 * Frame layout: five fixed header bytes, then type, pos and sel at bytes 5 to 7. Bytes 8 and 9
	 * stay zero because the array is newly allocated.
	 */
	private void sendCmdToCar(int type,int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = (byte) type;
		send[6] = (byte) pos;
		send[7] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toDynamicObject != null) {
			toDynamicObject = null;
		}
	}
}

/*
 * Draws a fuel-consumption bar chart: image 0 is a live bar, and images 1 to 15 are history bars.
 * minuteRxDa decodes a received byte frame into the shared ty_minDa array, then minuteDis resizes
 * the fifteen history bars and updateUnit sets the axis labels. dynamicDis sizes the live bar from
 * CanbusService.ty_dyDa, or to zero when CanbusService.isIgOn is false. updateLine turns each
 * value into a bar height and top margin. The static toDynamicObject exposes the fragment through
 * getInstance from onCreateView until onDestroy. Calls to minuteRxDa, minuteDis or dynamicDis need
 * onCreateView to have run first, because they use mView and ty_minDa.
 */
package com.garviria.canbus.mazida;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Axela_Moment extends Fragment implements View.OnClickListener {

	private View mView = null;
	/**
	 * Index 0 is the live bar used by dynamicDis; indices 1 to 15 are the history bars, which
	 * minuteDis fills from ty_minDa[0] to ty_minDa[14].
	 */
	private int[]  ImageId = { R.id.dy_momentImage, R.id.dy_oneImage, R.id.dy_twoImage, R.id.dy_threeImage,
			R.id.dy_fourImage, R.id.dy_fiveImage, R.id.dy_sixImage, R.id.dy_sevenImage, R.id.dy_eightImage,
			R.id.dy_nineImage, R.id.dy_tenImage, R.id.dy_elevenImage, R.id.dy_twelveImage, R.id.dy_thirteenImage,
			R.id.dy_fourteenImage, R.id.dy_fifteenImage };

	public static final int   MOMENT_BAR_CHART_COUNT = 15;
	/**
	 * Static, so every instance shares it; findView replaces it with a fresh all-zero array each
	 * time a view is built, so the minuteDis call in onCreateView draws empty bars.
	 */
	private static int  ty_minDa[];
	private TextView number_one = null;
	private TextView number_two = null;
	private TextView number_three = null;
	private TextView number_four = null;
	private TextView dynamic_unit = null;
	private TextView driTime = null;
	private TextView conTime = null;
	private TextView speed = null;
	private int mScreen;
	private Context mContext = null;
	
	public static Xbs_Axela_Moment toDynamicObject = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.xbs_axela_moment, null);
		// Set here so other code can reach this fragment through getInstance while its view
		// exists.
		toDynamicObject = this;
		mContext = getActivity();
		mScreen = ToolClass.getScreen(mContext);
		
		findView(mView);
		minuteDis();
		if(CanbusService.mCanbusUser == 4011001 || CanbusService.mCanbusUser == 5010001){
			ToolClass.sendBroadcast(mContext, 131, 12, 0);			//点击动态油耗请求
		}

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
		view.findViewById(R.id.dynamic_clear).setOnClickListener(this);

		ty_minDa = new int[MOMENT_BAR_CHART_COUNT];
	}
	/*
	 * 解析实时数据显示柱状图
	 */

	public void dynamicDis() {

		// The layout params object is changed in place by updateLine, which moves and resizes the
		// bar, and is then set back on the bar so it is laid out again.
		RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams)getLineView(0).getLayoutParams(); 
		getLineView(0).setVisibility(View.VISIBLE); 
		if(!CanbusService.isIgOn){
			updateLine(linearParams,0);
		}else{
			updateLine(linearParams,CanbusService.ty_dyDa);
		}
		getLineView(0).setLayoutParams(linearParams);

	}
	
	public void minuteRxDa(byte[] da){
		int n = 0;
		for (int i = 0; i < MOMENT_BAR_CHART_COUNT; i++) {
			// Pair i is read from bytes 3+2i and 4+2i, because n becomes (i+1)*2 at the end of
			// each pass; i=2 reads bytes 7 and 8. Bytes past the end read as 0, so a short frame
			// gives zero bars.
			int temp = ToolClass.getTwoByteToInt(getArrayData(da, 3 + n), getArrayData(da, 3 + n + 1));
			// 0xffff is treated as no data and drawn as an empty bar.
			if(temp == 0xffff){
				temp = 0;
			}
			// Stored in reverse: the first pair in the frame lands in ty_minDa[14], drawn on image
			// 15, and the last pair lands in ty_minDa[0].
			ty_minDa[MOMENT_BAR_CHART_COUNT -i-1] = temp;
			n = (i+1)*2;
		}
		minuteDis();
		// The argument is always 2 here, so the axis reads 0/10/20/30 L/100KM after each frame.
		updateUnit(2);
	}

	private byte getArrayData(byte []mArr, int index) {
		if (index >= 0 && index < mArr.length) {
			return mArr[index];
		}
		return 0;
	}

	public void minuteDis() {

		// Null only if no view has been built yet.
		if (ty_minDa != null) {
			for (int i = 0; i < MOMENT_BAR_CHART_COUNT; i++) {

				RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams)getLineView(i+1).getLayoutParams(); 
				getLineView(i+1).setVisibility(View.VISIBLE); 
				updateLine(linearParams,ty_minDa[i]);
				getLineView(i+1).setLayoutParams(linearParams);
			}
		}
	}

	/**
	 * da is in tenths: it is divided by 10 and capped at unit (30, or 100 when getPvCansetValue is
	 * 5010001), then scaled to 244 px (screens 0 and 3) or 156 px. The bar's bottom is pinned at
	 * 316 or 226, so it grows upward. Example: da=150, unit 30, mScreen 0 gives temp1=15.0,
	 * height=(int)3660/30=122 and topMargin=194.
	 */
	private void updateLine(RelativeLayout.LayoutParams linearParams,int da){
		int max = 30;
		int unit = max;
		if(ToolClass.getPvCansetValue() == 5010001){
			unit = 100;
		}else{
			unit = max;
		}

		float temp1 = da/10f;

		if(temp1 > unit){
			temp1 = unit;
		}
		//刷新坐标
		if (mScreen == 0) {
			//向上移动高度
			int height = (int) (temp1 * 244) / unit;
			//设置高度
			linearParams.height = height; 
			//设置位置
			linearParams.topMargin = 316 - linearParams.height; 

		}else if(mScreen ==1){
			int height = (int) (temp1 * 156) / unit;
			linearParams.height = height; 
			linearParams.topMargin = 226 - linearParams.height; 
		}else if(mScreen ==2){
			int height = (int) (temp1 * 156) / unit;
			linearParams.height = height; 
			linearParams.topMargin = 226 - linearParams.height; 
		}else if(mScreen ==3){
			int height = (int) (temp1 * 244) / unit;
			linearParams.height = height; 
			linearParams.topMargin = 316 - linearParams.height; 
		}else{
			
			int height = (int) (temp1 * 156) / unit;
			linearParams.height = height; 
			linearParams.topMargin = 226 - linearParams.height; 
		}
	}

	/**
	 * Sets the four axis labels and the unit text: 0 gives 0..60 MGP, 1 gives 0..30 KM/L, and any
	 * other value gives 0..30 L/100KM.
	 */
	private boolean updateUnit(int da) {

		if (da == 0) {
			number_one.setText("0");
			number_two.setText("20");
			number_three.setText("40");
			number_four.setText("60");
			dynamic_unit.setText("MGP");
		} else if (da == 1) {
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

	/**
	 * Returns 30 for 1 or 2 and 60 otherwise, which matches the top label that updateUnit sets for
	 * each unit.
	 */
	private int getUnitMax(int da) {
		int max = 60;
		if (da == 1 || da == 2) {
			max = 30;
		} else {
			max = 60;
		}
		return max;
	}

	/**
	 * Looks the bar up again on every call; n must be 0 to 15, and mView must already be inflated.
	 */
	private ImageView getLineView(int n) {
		ImageView mmView = (ImageView) mView.findViewById(ImageId[n]);
		return mmView;
	}
	
	public static Xbs_Axela_Moment getInstance() {
		if (toDynamicObject != null) {
			return toDynamicObject;
		} else {
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dynamic_clear:
			break;

		default:
			break;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the fragment is gone.
		if (toDynamicObject != null) {
			toDynamicObject = null;
		}
	}

}

/*
 * Draws a fuel-consumption chart with one current bar and fifteen history bars, plus axis labels
 * and a trip summary of speed and two time fields. Bar heights scale against a maximum chosen by
 * CanbusService.ty_minUnit, and text values come from other static CanbusService fields.
 * onCreateView inflates the layout, publishes the fragment in toDynamicObject, finds the views and
 * draws once. dynamicRxDa and minuteRxDa redraw on later updates and are the only paths that set
 * the axis labels. The clear button sends a broadcast whose argument depends on
 * ToyotaOriginal.getXbsPradoTyle.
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

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ToyotaMoment extends Fragment implements View.OnClickListener{
	/**
	 * Index 0 of ImageId is the current bar, so the history bars occupy indices 1 to 15.
	 */
	public static final int MOMENT_BAR_CHART_COUNT = 15;
	
	private View mView;
	private Context mContext = null;
	/**
	 * updateLine gives special handling to 1 and 2; any other value uses the third geometry.
	 */
	private int mScreen;
	private TextView number_one;   //动力的刻度单位
	private TextView number_two;
	private TextView number_three;
	private TextView number_four;
	private TextView dynamic_unit;
	
	private TextView speed;
	private TextView driTime;
	private TextView conTime;
	
	/**
	 * Index i+1 holds history bar i and takes its value from ty_minDa[i].
	 */
	private int[] ImageId = new int[]{R.id.dy_momentImage, R.id.dy_oneImage, R.id.dy_twoImage,	R.id.dy_threeImage, 
									  R.id.dy_fourImage, R.id.dy_fiveImage, R.id.dy_sixImage, R.id.dy_sevenImage, 
									  R.id.dy_eightImage, R.id.dy_nineImage, R.id.dy_tenImage, R.id.dy_elevenImage,
									  R.id.dy_twelveImage, R.id.dy_thirteenImage, R.id.dy_fourteenImage, R.id.dy_fifteenImage};

	public static ToyotaMoment toDynamicObject = null;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.toyota_moment, null);
		toDynamicObject = this;
		mContext = getActivity();
		mScreen = ToolClass.getScreen(mContext);
		findView(mView);
		dynamicDis();
		minuteDis();
		carstrDis();
		// Sends the 134, 5, 0 broadcast on every view creation, but only for the same user id that
		// getXbsPradoTyle checks.
		if (CanbusService.mCanbusUser == 4002002) {
			ToolClass.sendBroadcast(mContext, 134, 5, 0);
		}
		return mView;
	}
	
	/***
	 * findView 查找相应的控件
	 ***/
	private void findView(View view){
		number_one = (TextView) view.findViewById(R.id.number_one);
		number_two = (TextView) view.findViewById(R.id.number_two);
		number_three = (TextView) view.findViewById(R.id.number_three);
		number_four = (TextView) view.findViewById(R.id.number_four);
		dynamic_unit = (TextView) view.findViewById(R.id.dynamic_unit);
		
		speed = (TextView) view.findViewById(R.id.speed);
		driTime = (TextView) view.findViewById(R.id.driTime);
		conTime = (TextView) view.findViewById(R.id.conTime);
		
		// The fragment itself receives clicks on the clear button through onClick.
		view.findViewById(R.id.dynamic_clear).setOnClickListener(this);
	}
	
	public void dynamicRxDa(){
		dynamicDis();
		minuteDis();
		updateUnit(CanbusService.ty_minUnit);
	}
	
	/**
	 * With the ignition off, the bar is drawn from 0, so its height is 0 and its top sits on the
	 * baseline.
	 */
	public void dynamicDis(){
		RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) getLineView(0).getLayoutParams();
		getLineView(0).setVisibility(View.VISIBLE);
		if(!CanbusService.isIgOn){
			updateLine(linearParams, 0, mScreen);
		}else{
			updateLine(linearParams, CanbusService.ty_dyDa, mScreen);	
		}
	}
	
	public void minuteRxDa(){
		minuteDis();
		dynamicDis();
		updateUnit(CanbusService.ty_minUnit);
	}
	
	public void minuteDis(){
		// A null array leaves the history bars untouched. Otherwise ty_minDa must hold at least 15
		// entries.
		if(CanbusService.ty_minDa!=null){
			for(int i=0;i<MOMENT_BAR_CHART_COUNT;i++){
				RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) getLineView(i+1).getLayoutParams();
				getLineView(i+1).setVisibility(View.VISIBLE);
				updateLine(linearParams, CanbusService.ty_minDa[i], mScreen);	
			}
		}
	}
	
	public void carstrDis(){
		int temp1,temp2;
		String unitStr = null;
		// With the ignition off, unit 0 is forced and the three fields are hidden. Unit 1 labels
		// values MILE and unit 2 labels them KM. Any other value leaves visibility as it was and
		// unitStr null, which StringBuilder appends as the text "null".
		final int unit = (CanbusService.isIgOn ? CanbusService.ty_carUnit : 0);
		switch(unit){
			case 0:
				speed.setVisibility(View.INVISIBLE);
				driTime.setVisibility(View.INVISIBLE);
				conTime.setVisibility(View.INVISIBLE);
				break;
			case 1:
				speed.setVisibility(View.VISIBLE);
				driTime.setVisibility(View.VISIBLE); 
				conTime.setVisibility(View.VISIBLE);
				unitStr = "MILE";
				break;
			case 2:
				speed.setVisibility(View.VISIBLE);
				driTime.setVisibility(View.VISIBLE); 
				conTime.setVisibility(View.VISIBLE);
				unitStr = "KM";
				break;
		}
		// Speed is held in tenths: 1234 becomes "123.4" followed by the unit label.
		temp1= CanbusService.ty_carSpeed/10;
		temp2= CanbusService.ty_carSpeed%10;
		speed.setText(new StringBuilder(String.valueOf(temp1)).append(".").append(temp2).append(" ").append(unitStr).toString());
		// Splits the total into sixties and a remainder, so 135 is shown as "02:15".
		temp1= CanbusService.ty_carTimeed/60;
		temp2= CanbusService.ty_carTimeed-(temp1*60);
		driTime.setText(new StringBuilder(String.valueOf(getTimerValue(temp1))).append(":").append(getTimerValue(temp2)).toString());
		conTime.setText(new StringBuilder(String.valueOf(CanbusService.ty_carTime)).append(" ").append(unitStr).toString());
	}
	
	/***
	 * getTimerValue 判断时间的数字，若小于10，十位显示0
	 * @param time
	 * @return
	 ***/
	private String getTimerValue(int time){
		// Values of 100 or more print in full without padding.
		return time < 10 ? ("0" + time) : (String.valueOf(time));
	}
	
	/**
	 * updateLine 根据数据大小更新意向bar的高度和位置
	 * @param linearParams
	 * @param da
	 */
	private void updateLine(RelativeLayout.LayoutParams linearParams, int da, int screen) {
		// da is in tenths and is capped at the unit maximum. Example with unit 0, so a maximum of
		// 60, da 250 and screen 1: temp1 is 25.0, the height is (int)(173*25)/60 = 4325/60 = 72,
		// and topMargin is 242-72 = 170. The bottom edge stays fixed while the bar grows upward.
		final int unit = getUnitMax(CanbusService.ty_minUnit);
		float temp1 = ((float)da)/10.0f;
		float temp2 = (float)unit;
		if (temp1 > temp2) {
			temp1 = (float)unit;
		} 
		
		if(screen == 1){
			linearParams.height = (int) ((173.0f*temp1))/unit;
			linearParams.topMargin = 242-linearParams.height;
		}else if(screen == 2){
			// Screen 2 and the fallback share a full height of 244 but use different baselines,
			// 275 and 316.
			linearParams.height = (int) ((244.0f*temp1))/unit;
			linearParams.topMargin = 275-linearParams.height;
		}else{
			linearParams.height = (int) ((244.0f*temp1))/unit;
			linearParams.topMargin = 316-linearParams.height;
		}
	}
	
	/**
	 * updateUnit 更新刻度单位
	 * @param da
	 * @return
	 */
	private boolean updateUnit(int da) {
		// The tick values agree with getUnitMax: 60 for 0 and 30 for 1 or 2, so a full bar lines
		// up with the top label. Every value other than 0 and 1 gets the L/100KM labels.
		boolean bFlag = false;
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
		return bFlag;
	}
	
	/***
	 * getUnitMax 判断当前动力数据的各单位，得出最大值
	 * @return
	 ***/
	private int getUnitMax(int da){
		// Every value other than 1 or 2, including 0, gives 60.
		int tempFlag =60;
		if(da == 1 || da == 2){
			tempFlag = 30;
		}
		return tempFlag;
	}
	
	/***
	 * getLineView 获取数量对应的imageView
	 * @return
	 ***/
	private ImageView getLineView(int n){
		// n ranges from 0 to 15 as an index into ImageId, and the view is found again on each
		// call.
		final ImageView mmView = (ImageView) mView.findViewById(ImageId[n]);	
		return mmView;
	}
	
	public static ToyotaMoment getInstance(){
		if(toDynamicObject != null){
			return toDynamicObject;
		}else{
			return null;
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dynamic_clear:
			// Both branches send broadcast 131; only the second argument differs, 0 for the
			// getXbsPradoTyle user and 10 otherwise.
			if (ToyotaOriginal.getXbsPradoTyle()) {
				ToolClass.sendBroadcast(mContext, 131, 0, 0);
			} else {
				ToolClass.sendBroadcast(mContext, 131, 10, 0);
			}
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(toDynamicObject != null){
			toDynamicObject = null;
		}
	}
}

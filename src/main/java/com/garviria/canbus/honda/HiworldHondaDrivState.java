/*
 * Builds a fuel page out of views placed by hand in code. onCreateView inflates the layout, reads
 * the screen type and publishes the instance through the static handle, then draws three
 * 21-segment bars with their scale markers and labels. Frames arrive later through
 * getInstance().initDataState, which decodes the bits and picks the bar scale from byte 14. It
 * then fills the two consumption bars and their unit labels, the TRIPA value and the remaining
 * range. The drawing must finish before any frame is parsed, because initDataState writes to the
 * segment views that drawing created.
 */
package com.garviria.canbus.honda;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Hiworld driving-state page (frame 0x16): instantaneous fuel bar, average fuel bar, TRIPA and
 * remaining range, filled from the hex string passed to initDataState.
 */
public class HiworldHondaDrivState extends Fragment{
	/**
	 * Set in onCreateView and used as the Context for every view this page creates in code.
	 */
	private Context mContext = null;//上下文
	/**
	 * Screen type from ToolClass.getScreen; types 1 and 2 have their own layout offsets, and every
	 * other value uses the third set.
	 */
	private int mScreen = 0;
	
	/**
	 * Static handle so outside code can push data through getInstance(); it is set in onCreateView
	 * and cleared in onDestroy.
	 */
	public static HiworldHondaDrivState hondaDrivObject = null;//声明本类的对象
	
	/**
	 * Each bar is 21 segments; the array length drives both the drawing loops and the fill loops.
	 */
	private ImageView[] momImg 			  = new ImageView[21];//瞬时油耗图标
	private ImageView[] meanStateImg = new ImageView[21];//平均油耗图标
	private ImageView[] milStateImg   = new ImageView[21];//行驶路程图标
	
	private TextView honda_state_text,honda_mil_text,honda_state_space,
	honda_mon_unit,honda_state_unit,honda_mon_text,honda_stateMil_unit;
	
	/**
	 * The frame's data bytes as eight-character binary strings, bit 7 first, replaced on every
	 * call to initDataState.
	 */
	private String[] binArr = null;
	
	/**
	 * Indexed by byte 14 of the frame; index 0 and the default are both 60. A byte value above 11
	 * falls back to index 0.
	 */
	private int[] range = new int[]{60,10,12,20,30,40,50,60,70,80,90,100};//油量等级对应的刻度范围
	/**
	 * Full-scale value for both bars; setMeanOil divides by it, and no entry in range is 0.
	 */
	private int oilRange = 60;//当前刻度范围(默认60)
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Inflated without a parent; the drawing methods cast this root to ViewGroup and add views
		// to it, so the layout root must be a ViewGroup.
		View view = inflater.inflate(R.layout.honda_driv_state, null);
		mContext = this.getActivity();
		// Must be read before findView, since both drawing methods branch on it.
		mScreen  = ToolClass.getScreen(mContext);
		// Set on every view creation, so a recreated fragment replaces the older instance in the
		// handle.
		hondaDrivObject = this;
		findView(view);
		return view;
	}
	
	private void findView(View view){
		
		honda_state_text = (TextView) view.findViewById(R.id.honda_state_text);//平均
		honda_mil_text   = (TextView) view.findViewById(R.id.honda_mil_text);//行驶路程
		honda_state_space = (TextView) view.findViewById(R.id.honda_state_space);//剩余路程的值
		honda_mon_unit      = (TextView) view.findViewById(R.id.honda_mon_unit);//瞬时油耗单位
		honda_state_unit     = (TextView) view.findViewById(R.id.honda_state_unit);//平均油耗单位
		honda_mon_text = (TextView) view.findViewById(R.id.honda_mon_text);//瞬时油耗
		honda_stateMil_unit = (TextView) view.findViewById(R.id.honda_stateMil_unit);//剩余路程的单位
		
		// Child order sets drawing order, so views added later are drawn above earlier ones.
		drawerMoment(view);
		drawerMean(view);
	}
	
	 /**
	  * InitData:解析值
	  * @param data
	  */
	public void initDataState(String data){
		//分割数据流---->获得相应数组
		binArr = ToolClass.splitDataStr(data);
		
		//油量信息
		int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 14));
		// Chosen before either bar is filled, because setMeanOil scales by oilRange; e.g. byte 14
		// = 4 gives 30, so a reading of 15.0 lights (int)(21*15/30) = 10, segments 0..10.
		oilRange = (temp < range.length) ? range[temp] : range[0];
		
		//瞬时油耗
		if(setMeanOil(binArr,4,momImg,honda_mon_text)){
			// Both consumption bars take their unit from the same two bits of byte 13, starting at
			// character 2.
			honda_mon_unit.setText(momUnit(binArr, 2));
		}else{
			honda_mon_unit.setText("---");
		}
		
		//平均油耗
		if(setMeanOil(binArr,6,meanStateImg,honda_state_text)){
			honda_state_unit.setText(momUnit(binArr, 2));
		}else{
			honda_state_unit.setText("---");
		}
		
		//TRIPA 行驶路程
		int tripTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8))*256*256 + ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9))*256 + ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 10));
		// Bytes 8-10 form a big-endian 24-bit value, so it is never negative and only all ones
		// (0xFFFFFF) marks missing data; e.g. 00 01 F4 gives 500, shown as 50.0.
		if(tripTemp >= 0 && tripTemp < 16777215){
			honda_mil_text.setText(String.format("%.1f", tripTemp * 0.1));
			// The trip value and its unit go to separate views, unlike the range below.
			honda_stateMil_unit.setText(spaceUnit(binArr, 1));
		}else{
			honda_mil_text.setText("---");
			honda_stateMil_unit.setText("---");
		}
		
		// Big-endian 16-bit value from bytes 11 and 12; 0xFFFF (65535) means no data.
		int spaceTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 11))*256 + ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 12));
		if(spaceTemp >= 0 && spaceTemp < 65535){//有数值
			// Value and unit share one view here, e.g. bytes 01 2C give "300km".
			honda_state_space.setText(spaceTemp + spaceUnit(binArr, 0));
		}else{//数据无效
			honda_state_space.setText("---");
		}
	}
	
	/**
	 * momUnit:油耗单位
	 * @param binArr
	 * @param index
	 * @return
	 */
	private String momUnit(String[] binArr,int index){
		String strUnit = "--";
		
		// Byte 13 is handled as a bit string; two characters from index pick the fuel unit
		// (characters 2-3, as HiworldHondaStateResume reads them).
		int unitTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 13).substring(index, index+2));
		// A code of 3 or anything unknown keeps the "--" placeholder.
		if(unitTemp == 0){
			strUnit = "mpg";
		}else if(unitTemp == 1){
			strUnit = "km/l";
		}else if(unitTemp == 2){
			strUnit = "l/100km";
		}
		
		return strUnit;
	}
	
	/**
	 * spaceUnit:里程剩余路程单位
	 * @param binArr
	 * @return
	 */
	private String spaceUnit(String[] binArr, int chIndex){
		// The bit string is bit 7 first, so character 0 is bit 7 of byte 13 and character 1 is bit
		// 6.
		String unit = "km";
		// Byte 13 is the unit byte as in HiworldHondaStateResume: character 0 is the range unit,
		// character 1 the TRIPA unit; '1' means miles.
		if(ToolClass.getBinArrData(binArr, 13).charAt(chIndex) == '1'){
			unit = "mil";
		}
		return unit;
	}
	
	/**
	 * setMeanOil:平均油耗，行驶路程
	 * @param binArr 数据流
	 * @param index	 平均(index:2),行驶路程(index:4)
	 * @param imageView 图标
	 * @param textView 数值
	 */
	private boolean setMeanOil(String[] binArr, int index, ImageView[] imageView, TextView textView){
		// Stays false when the frame is too short or the value is the 0xFFFF marker; the caller
		// then shows "---" as the unit.
		boolean is_exist_value = false;
		
		// Needs both index and index+1 present; a short frame returns false and leaves the bar and
		// text as they were.
		if((index+1) > (binArr.length -1)){//超出数据长度
			return is_exist_value;
		}
		
		// Big-endian 16-bit value from two bytes, so it lies in 0..65535 and only 65535 is
		// rejected below.
		int mValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index))*256 + ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index+1));
		//数据判断
		if(mValue < 0 || mValue >= 65535){//无效数据
			for(int i=0;i<imageView.length;i++){
				// White is the unlit colour; an invalid value clears the whole bar.
				imageView[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
			}
			textView.setText("---");
		}else{
			is_exist_value = true;
			// The raw value is in tenths, and the lit segment count is scaled to oilRange, e.g.
			// raw 300 -> 30.0, with oilRange 60 -> (int)(21*30/60)=10, so segments 0..10 light.
			double d_temp = mValue * 0.1;
			// The int cast truncates, and a temp of 20 or more lights all 21 segments because i
			// only reaches 20; e.g. 90.0 with oilRange 60 gives 31.
			int temp = (int)(21.0 * d_temp / oilRange);
			textView.setText(String.format("%.1f", d_temp));
			//动画显示
			for(int i=0;i<imageView.length;i++){
				// Segment 0 stays lit even for a 0 value because the test is <=.
				if(i <= temp){
					imageView[i].setBackgroundColor(Color.rgb(0x16, 0xe5, 0xe3));
				}else{
					imageView[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				}	
			}
		}
		
		return is_exist_value;
	}
	
	/**
	 * drawerMoment:绘制按钮（瞬时油耗）
	 * @param view
	 */
	private void drawerMoment(View view){
		// Layout uses absolute pixel offsets chosen per screen type from ToolClass.getScreen; each
		// branch differs only in its X/Y origin and text size.
		if(mScreen == 1){
			// Three markers and labels mark the 0, 10 and 20 points; the labels are fixed text and
			// do not follow oilRange.
			for(int i=0;i<3;i++){
				ImageView pointImg = new ImageView(mContext);//瞬时油耗刻度中点图片
				pointImg.setBackgroundResource(R.drawable.honda_point);
				pointImg.setY(30);
				// The three scale markers are 250 px apart, i.e. every 10 segments of 25 px,
				// matching the 0/10/20 labels.
				pointImg.setX(153 + i*250);
				
				TextView title  = new TextView(mContext);//瞬时油耗刻度名称
				title.setText(i*10 + "");
				title.setTextSize(15);
				// -1 is 0xFFFFFFFF, opaque white.
				title.setTextColor(-1);
				title.setY(2);
				if(i == 0){
					// Labels after the first are nudged left 8 px more, to centre the two-digit
					// text over its marker.
					title.setX(151 + i*250);
				}else{
					title.setX(143 + i*250);
				}
				((ViewGroup)view).addView(title);
				((ViewGroup)view).addView(pointImg);
			}
			
			// Segments are 16 px wide on a 25 px pitch, leaving 9 px gaps; the first marker sits 3
			// px right of segment 0's left edge.
			for(int i=0;i<momImg.length;i++){//瞬时油耗刻度图片
				// The segment views exist only after onCreateView has run, since they are created
				// here rather than in the layout.
				momImg[i] = new ImageView(mContext);
				momImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				momImg[i].setMinimumWidth(16);
				momImg[i].setMinimumHeight(52);
				momImg[i].setY(40);
				momImg[i].setX(150 + i*25);	
				
				((ViewGroup)view).addView(momImg[i]);
			}
		}else if(mScreen == 2){
			// Same as type 1, shifted 130 px right and 10 px down, with larger label text.
			for(int i=0;i<3;i++){
				ImageView pointImg = new ImageView(mContext);
				pointImg.setBackgroundResource(R.drawable.honda_point);
				pointImg.setY(40);
				pointImg.setX(283 + i*250);
				
				TextView title  = new TextView(mContext);
				title.setText(i*10 + "");
				title.setTextSize(17);
				title.setTextColor(-1);
				title.setY(12);
				if(i == 0){
					title.setX(281 + i*250);
				}else{
					title.setX(273 + i*250);
				}
				((ViewGroup)view).addView(title);
				((ViewGroup)view).addView(pointImg);
			}
			
			for(int i=0;i<momImg.length;i++){
				momImg[i] = new ImageView(mContext);
				momImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				momImg[i].setMinimumWidth(16);
				momImg[i].setMinimumHeight(52);
				momImg[i].setY(50);
				momImg[i].setX(280 + i*25);	
				
				((ViewGroup)view).addView(momImg[i]);
			}
		}else{
			// Every other screen type (0, 3, 4) lands here: type 2's X values, 20 px lower.
			for(int i=0;i<3;i++){
				ImageView pointImg = new ImageView(mContext);
				pointImg.setBackgroundResource(R.drawable.honda_point);
				pointImg.setY(60);
				pointImg.setX(283 + i*250);
				
				TextView title  = new TextView(mContext);
				title.setText(i*10 + "");
				title.setTextSize(17);
				title.setTextColor(-1);
				title.setY(32);
				if(i == 0){
					title.setX(281 + i*250);
				}else{
					title.setX(273 + i*250);
				}
				((ViewGroup)view).addView(title);
				((ViewGroup)view).addView(pointImg);
			}
			
			for(int i=0;i<momImg.length;i++){
				momImg[i] = new ImageView(mContext);
				momImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				momImg[i].setMinimumWidth(16);
				momImg[i].setMinimumHeight(52);
				momImg[i].setY(70);
				momImg[i].setX(280 + i*25);	
				
				((ViewGroup)view).addView(momImg[i]);
			}
		}
	}
	
	/**
	 * drawerMean:平均油耗和行驶路程按钮
	 * @param view
	 */
	private void drawerMean(View view){
		// Both bars are built in one loop so they share X positions; they also need the same
		// length because the fill loops rely on each array's length.
		if(mScreen == 1){
			// Average bar at Y 130 and trip bar at Y 205, each 38 px tall against 52 px for the
			// instantaneous bar.
			for(int i=0;i<meanStateImg.length;i++){
				meanStateImg[i] = new ImageView(mContext);//平均油耗
				meanStateImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				meanStateImg[i].setMinimumWidth(16);
				meanStateImg[i].setMinimumHeight(38);
				meanStateImg[i].setY(130);
				meanStateImg[i].setX(150 + i*25);	
				((ViewGroup)view).addView(meanStateImg[i]);
				
				milStateImg[i] = new ImageView(mContext);//行驶路程
				milStateImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				milStateImg[i].setMinimumWidth(16);
				milStateImg[i].setMinimumHeight(38);
				milStateImg[i].setY(205);
				milStateImg[i].setX(150 + i*25);	
				
				((ViewGroup)view).addView(milStateImg[i]);
			}
			
			// Markers sit 9 px above each bar's top (121 against 130, 196 against 205) over
			// segments 0, 10 and 20; these two bars get no text labels.
			for(int i=0;i<3;i++){
				ImageView currPointImg = new ImageView(mContext);//平均油耗刻度中点图片
				currPointImg.setBackgroundResource(R.drawable.honda_point);
				currPointImg.setY(121);
				currPointImg.setX(153 + i*250);
				
				ImageView milPointImg = new ImageView(mContext);//行驶路程模式刻度中点图片
				milPointImg.setBackgroundResource(R.drawable.honda_point);
				milPointImg.setY(196);
				milPointImg.setX(153 + i*250);
				
				((ViewGroup)view).addView(currPointImg);
				((ViewGroup)view).addView(milPointImg);
			}
		}else if(mScreen == 2){
			// Screen type 2 shifts X by 130 as in drawerMoment, and the gap between the two bars
			// grows from 75 to 90 px.
			for(int i=0;i<meanStateImg.length;i++){
				meanStateImg[i] = new ImageView(mContext);//平均油耗
				meanStateImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				meanStateImg[i].setMinimumWidth(16);
				meanStateImg[i].setMinimumHeight(38);
				meanStateImg[i].setY(140);
				meanStateImg[i].setX(280 + i*25);	
				((ViewGroup)view).addView(meanStateImg[i]);
				
				milStateImg[i] = new ImageView(mContext);//行驶路程
				milStateImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				milStateImg[i].setMinimumWidth(16);
				milStateImg[i].setMinimumHeight(38);
				milStateImg[i].setY(230);
				milStateImg[i].setX(280 + i*25);	
				
				((ViewGroup)view).addView(milStateImg[i]);
			}
			
			for(int i=0;i<3;i++){
				ImageView currPointImg = new ImageView(mContext);//平均油耗刻度中点图片
				currPointImg.setBackgroundResource(R.drawable.honda_point);
				currPointImg.setY(131);
				currPointImg.setX(283 + i*250);
				
				ImageView milPointImg = new ImageView(mContext);//行驶路程模式刻度中点图片
				milPointImg.setBackgroundResource(R.drawable.honda_point);
				milPointImg.setY(221);
				milPointImg.setX(283 + i*250);
				
				((ViewGroup)view).addView(currPointImg);
				((ViewGroup)view).addView(milPointImg);
			}
		}else{
			// Other screen types: the bars sit 40 px lower than type 2, at 180 and 270.
			for(int i=0;i<meanStateImg.length;i++){
				meanStateImg[i] = new ImageView(mContext);//平均油耗
				meanStateImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				meanStateImg[i].setMinimumWidth(16);
				meanStateImg[i].setMinimumHeight(38);
				meanStateImg[i].setY(180);
				meanStateImg[i].setX(280 + i*25);	
				((ViewGroup)view).addView(meanStateImg[i]);
				
				milStateImg[i] = new ImageView(mContext);//行驶路程
				milStateImg[i].setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
				milStateImg[i].setMinimumWidth(16);
				milStateImg[i].setMinimumHeight(38);
				milStateImg[i].setY(270);
				milStateImg[i].setX(280 + i*25);	
				
				((ViewGroup)view).addView(milStateImg[i]);
			}
			
			for(int i=0;i<3;i++){
				ImageView currPointImg = new ImageView(mContext);//平均油耗刻度中点图片
				currPointImg.setBackgroundResource(R.drawable.honda_point);
				currPointImg.setY(171);
				currPointImg.setX(283 + i*250);
				
				ImageView milPointImg = new ImageView(mContext);//行驶路程模式刻度中点图片
				milPointImg.setBackgroundResource(R.drawable.honda_point);
				milPointImg.setY(261);
				milPointImg.setX(283 + i*250);
				
				((ViewGroup)view).addView(currPointImg);
				((ViewGroup)view).addView(milPointImg);
			}
		}
	}
	
	/**
	 * getInstance:得到本类对象
	 * @return
	 */
	public static HiworldHondaDrivState getInstance(){
		// Returns null until the view has been created and again after onDestroy, so callers must
		// check for null.
		return hondaDrivObject;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the static handle so no frames reach a destroyed fragment and its views.
		hondaDrivObject = null;
	}
}

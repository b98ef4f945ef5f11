/*
 * Fragment for four settings, each shown as text and stepped by a left/right button pair: a
 * three-level setting (off, low, high), an hours setting from off to 12H, an on/off switch and an
 * ECO/NORMAL mode. Clicks do not change the text; each handler works out a value and passes it
 * with 0xa9 and an item number from 3 to 6 to ToolClass.sendBroadcast. The labels change only when
 * initDataState decodes byte 12 of a fresh data string. onAttach keeps the context and publishes
 * the instance, and onCreateView binds the views and loads the saved "car_info" string if it is
 * present.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4FragmentThree extends Fragment implements View.OnClickListener{
	public static Gs4FragmentThree fragmentThree=null;
	private Context mContext;
	private TextView mTextView,mTextView1,mTextView2,mTextView3;
	private View mView;
	/**
	 * Labels indexed by the field in bits 0–1 of byte 12; a field value of 3 matches no entry and
	 * leaves the text as it was.
	 */
	private String[] huishouArray={
			"关闭",
			"低",
			"高",
	};
	/**
	 * Entry 0 is off and entry n is n hours; the left/right handler steps from the index of the
	 * label currently shown.
	 */
	private String[] baowenArray={
			"关闭",
			"1H",
			"2H",
			"3H",
			"4H",
			"5H",
			"6H",
			"7H",
			"8H",
			"9H",
			"10H",
			"11H",
			"12H",
	};
	private String[] ipedalArray={
			"开",
			"关"
	};
	private String[] drivemodeArray={
			"ECO",
			"NORMAL"
	};
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext=activity;
		fragmentThree=this;
	}
	
	private byte[] da;//收到的原始数据
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		mView=inflater.inflate(R.layout.gs4_fragment_three, null);
		findView();
		String strData=ToolClass.readData("car_info", Gs4HybridSet.mPreferences);
		if(!strData.equals("")){
			initDataState(strData);
			}
		return mView;
	}
	private void findView(){
		mView.findViewById(R.id.gs4_huishou_l_btn).setOnClickListener(this);
		mView.findViewById(R.id.gs4_huishou_r_btn).setOnClickListener(this);
		mTextView=(TextView)mView.findViewById(R.id.gs4_huishou_text);
		
		mView.findViewById(R.id.gs4_baowen_l_btn).setOnClickListener(this);
		mView.findViewById(R.id.gs4_baowen_r_btn).setOnClickListener(this);
		mTextView1=(TextView)mView.findViewById(R.id.gs4_baowen_text);
		
		mView.findViewById(R.id.gs4_ipedal_l_btn).setOnClickListener(this);
		mView.findViewById(R.id.gs4_ipedal_r_btn).setOnClickListener(this);
		mTextView2=(TextView)mView.findViewById(R.id.gs4_ipedal_text);
		
		mView.findViewById(R.id.gs4_drivemode_l_btn).setOnClickListener(this);
		mView.findViewById(R.id.gs4_drivemode_r_btn).setOnClickListener(this);
		mTextView3=(TextView)mView.findViewById(R.id.gs4_drivemode_text);
	}

	@Override
	public void onClick(View view) {
		int n=view.getId();
		switch(n){
		case R.id.gs4_huishou_l_btn:
			setTextOrSenBroad(mContext,mTextView,huishouArray,true);
			break;
		case R.id.gs4_huishou_r_btn:
			setTextOrSenBroad(mContext,mTextView,huishouArray,false);
			break;
		case R.id.gs4_baowen_l_btn:
			setText1OrSenBroad(mContext,mTextView1,baowenArray,true);
			break;
		case R.id.gs4_baowen_r_btn:
			setText1OrSenBroad(mContext,mTextView1,baowenArray,false);
			break;
		case R.id.gs4_ipedal_l_btn:
			setText2OrSenBroad(mContext, mTextView2, ipedalArray,true);
			break;
		case R.id.gs4_ipedal_r_btn:
			setText2OrSenBroad(mContext, mTextView2, ipedalArray,false);
			break;
		case R.id.gs4_drivemode_l_btn:
			setText3OrSenBroad(mContext, mTextView2, drivemodeArray,true);
			break;
		case R.id.gs4_drivemode_r_btn:
			setText3OrSenBroad(mContext, mTextView2, drivemodeArray,false);
			break;
		default:
			break;
		}
	}
	/**回收设置*/
	public static void setTextOrSenBroad(Context context, final TextView textView, String[] strDataArr, boolean isLeftBtn) {
		String strTemp = textView.getText().toString();
		int i_temp = 0;
		for (int i = 0; i < strDataArr.length; i++){
			if (strDataArr[i].equals(strTemp)) {
				i_temp = i;
				break;
			}
		}
		if (isLeftBtn){
			// The index comes from matching the current label text, or 0 if none matches, and is
			// moved one step and clamped to 0–2; for example, the label at index 1 with the right
			// button sends 2.
			i_temp = (i_temp <= 0) ? 0 : --i_temp;
		} else {
			i_temp = (i_temp >= strDataArr.length - 1) ? strDataArr.length - 1 : ++i_temp;
		}
		ToolClass.sendBroadcast(context, 0xa9, 3, i_temp);
	}
	/**一档电动*/
	public static void setText2OrSenBroad(Context context, final TextView textView, String[] strDataArr, boolean isLeftBtn) {
		// The value depends only on the button: left sends 1 and right sends 2, whatever text is
		// shown.
		int i_temp = 0;
		if (isLeftBtn){
			i_temp = 1;
		} else {
			i_temp = 2 ;
		}
		ToolClass.sendBroadcast(context, 0xa9, 4, i_temp);
	}
	/**驾驶模式*/
	public static void setText3OrSenBroad(Context context, final TextView textView, String[] strDataArr, boolean isLeftBtn) {
		// Same scheme as the switch handler: left sends 1 and right sends 2, here with item number
		// 5.
		int i_temp = 0;
		if (isLeftBtn){
			i_temp = 1;
		} else {
			i_temp = 2 ;
		}
		ToolClass.sendBroadcast(context, 0xa9, 5, i_temp);
	}
	/**保温设置*/
	public static void setText1OrSenBroad(Context context, final TextView textView, String[] strDataArr, boolean isLeftBtn) {
		String strTemp = textView.getText().toString();
		int i_temp = 0;
		for (int i = 0; i < strDataArr.length; i++){
			if (strDataArr[i].equals(strTemp)) {
				i_temp = i;
				break;
			}
		}
		if (isLeftBtn){
			// Stepping left from index 1 or below sends 15 rather than 0, and 15 is the field
			// value initDataState shows as the first entry; stepping right clamps at 12.
			i_temp = (i_temp <= 1) ? 15 : --i_temp;
		} else {
			i_temp = (i_temp >= strDataArr.length - 1) ? strDataArr.length - 1 : ++i_temp;
		}
		ToolClass.sendBroadcast(context, 0xa9, 6, i_temp);
	}
	
	
	public void initDataState(String strData){
		da=ToolClass.strToBytes(strData);
		//回收方式
		for(int i=0;i<huishouArray.length;i++){
			// Bits 0–1 of byte 12 select the label.
			if((da[12]&0x3)==i){
				mTextView.setText(huishouArray[i]);
				break;
			}
		}
		//一档
		for(int i=0;i<ipedalArray.length;i++){
			// Bit 7 of byte 12 divided by 128 gives index 0 or 1; bit 6 below gives the drive-mode
			// index the same way.
			if((da[12]&0x80)/128==i){
				mTextView2.setText(ipedalArray[i]);
				break;
			}
		}
		//驾驶模式
		for(int i=0;i<drivemodeArray.length;i++){
			if((da[12]&0x40)/64==i){
				mTextView3.setText(drivemodeArray[i]);
				break;
			}
		}
		//保温设置
		for(int i=0;i<baowenArray.length;i++){
			// The hours field sits in bits 2–5, so da[12]&0x3C is four times its value v; v=15
			// gives (60-1)/4+1=15 and shows the first entry, while v=3 gives (12-1)/4=2 and shows
			// baowenArray[3].
			if(((da[12]&0x3C)-1)/4+1==0x0f){
				mTextView1.setText(baowenArray[0]);
			}else if(((da[12]&0x3C)-1)/4==i){
				mTextView1.setText(baowenArray[i+1]);
				break;
			}
		}
	}
	
	/**
	 * Null until the first onAttach.
	 */
	public static Gs4FragmentThree getInstance(){
		if(fragmentThree!=null){
			return fragmentThree;
		}else{
			return null;
		}
	}
}

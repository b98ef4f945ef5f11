/*
 * Shows a hybrid energy-flow view as a fragment, driven by two static values on CanbusService. Six
 * motor and arrow icons each follow one bit of ty_hymotor, and up to eight battery segments are
 * lit from the count in ty_hybat. onCreateView inflates the layout, publishes the fragment in
 * toHybridObject, looks up the icons and draws once. HyBirdRxDa can be called again later to
 * redraw from the same fields, and onDestroy clears the static reference.
 */
package com.garviria.canbus.toyota;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class ToyotaHybird extends Fragment{
	/**
	 * Matches the eight ids in ImgBatId; HybirdBatDis uses it as the end of the hiding loop.
	 */
	private static final int BATTERY_COUNT = 8;
	private View mView;
	private ImageView batt_rb;      //电机图标
	private ImageView batt_lb;
	private ImageView batt_jian_r;
	private ImageView batt_jian_up_down;//箭头
	private ImageView batt_up_down_l; //发电箭头
	private ImageView batt_up_down_r;
	/**
	 * Segment ids in fill order, so position i is lit whenever the count is above i.
	 */
	private int[] ImgBatId = new int[]{R.id.batt_one, R.id.batt_two, R.id.batt_three, 
										R.id.batt_four, R.id.batt_five, R.id.batt_six, 
										R.id.batt_seven, R.id.batt_evight};

	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null before a view
	 * exists and after destruction.
	 */
	public static ToyotaHybird toHybridObject = null;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.toyota_hybird, null);
		toHybridObject = this;
		// Must run before HyBirdRxDa, because HyBirdDis calls methods on the icon fields that
		// findView assigns.
		findView(mView);
		HyBirdRxDa();
		return mView;
	}
	
	/***
	 * findView 查找相应的控件
	 ***/
	private void findView(View view){
		batt_rb = (ImageView) view.findViewById(R.id.batt_rb);
		batt_lb = (ImageView) view.findViewById(R.id.batt_lb);
		batt_jian_r = (ImageView) view.findViewById(R.id.batt_jian_r);
		batt_jian_up_down = (ImageView) view.findViewById(R.id.batt_jian_up_down);
		batt_up_down_l = (ImageView) view.findViewById(R.id.batt_up_down_l);
		batt_up_down_r = (ImageView) view.findViewById(R.id.batt_up_down_r);
	}
	
	/**
	 * Depends on onCreateView having set mView and the icon fields, since both helpers touch
	 * views.
	 */
	public void HyBirdRxDa(){
		HyBirdDis(CanbusService.ty_hymotor);
		HybirdBatDis(CanbusService.ty_hybat);
	}
	
	/**
	 * Each bit drives one icon and other bits are ignored; for example 0x05 shows batt_rb and
	 * batt_jian_r and hides the other four, with INVISIBLE keeping their layout space.
	 */
	private void HyBirdDis(int da){
		if((da&0x01)==0x01){
			batt_rb.setVisibility(View.VISIBLE);
		}else{
			batt_rb.setVisibility(View.INVISIBLE);
		}
		if((da&0x10)==0x10){
			batt_lb.setVisibility(View.VISIBLE);
		}else{
			batt_lb.setVisibility(View.INVISIBLE);
		}
		
		if((da&0x04)==0x04){
			batt_jian_r.setVisibility(View.VISIBLE);
		}else{
			batt_jian_r.setVisibility(View.INVISIBLE);
		}
		if((da&0x08)==0x08){
			batt_jian_up_down.setVisibility(View.VISIBLE);
		}else{
			batt_jian_up_down.setVisibility(View.INVISIBLE);
		}
		if((da&0x02)==0x02){
			batt_up_down_l.setVisibility(View.VISIBLE);
		}else{
			batt_up_down_l.setVisibility(View.INVISIBLE);
		}
		if((da&0x20)==0x20){
			batt_up_down_r.setVisibility(View.VISIBLE);
		}else{
			batt_up_down_r.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * A count of 3 shows segments 0 to 2 and hides 3 to 7, and a count above 8 is treated as 8. A
	 * negative count hides every segment, because its negative indices are redirected to segment
	 * 0.
	 */
	private void HybirdBatDis(int da){
		int i;
		if(da>8){
			da=8;
		}
		for(i=0;i<da;i++){
			getHyBatImg(i).setVisibility(View.VISIBLE);
		}
		for(i=da;i<BATTERY_COUNT;i++){
			getHyBatImg(i).setVisibility(View.INVISIBLE);
		}
	}
	
	/***
	 * getHyBatImg 获取电池数量对应的imageView
	 * @return
	 ***/
	private ImageView getHyBatImg(int index){
		// A negative index is redirected to the first segment.
		if (index < 0 || index > ImgBatId.length) {
			index = 0;
		}
		
		// The view is found again on every call rather than cached.
		return (ImageView) mView.findViewById(ImgBatId[index]);
	}
	
	public static ToyotaHybird getInstance(){
		if(toHybridObject != null){
			return toHybridObject;
		}else{
			return null;
		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(toHybridObject != null){
			toHybridObject = null;
		}
	}
}

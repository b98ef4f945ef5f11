/*
 * Shows an energy-flow screen whose battery image and full-screen background are picked by bytes
 * of a hex data string. onCreate sets the layout, publishes the instance in the static field, and
 * findView hides the side and fragment areas and sets a default background. initDataState then
 * swaps the images as data arrives, and onDestroy clears the static field so getInstance returns
 * null once the screen is gone.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4EnergyFlow extends Activity{
	private ImageView mImageView;
	private RelativeLayout mLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs4_hybrid_set);
		mEnergyFlow=this;
		findView();
	}
	
	private void findView(){
		//返回按钮
		findViewById(R.id.gs_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.gs4_left_lay).setVisibility(View.INVISIBLE);
		findViewById(R.id.gs4_fragment_lay).setVisibility(View.INVISIBLE);
		mImageView=(ImageView) findViewById(R.id.img_dianchi);
		mImageView.setVisibility(View.VISIBLE);
		mLayout=(RelativeLayout)findViewById(R.id.gs4_main_layout);
		mLayout.setBackgroundResource(R.drawable.energyflow8);
	}
	
	/**
	 * Null outside the span from onCreate to onDestroy, so anyone calling getInstance must check
	 * for null before pushing data.
	 */
	public static Gs4EnergyFlow mEnergyFlow=null;
	
	public static Gs4EnergyFlow getInstance(){
		return mEnergyFlow;
	}
	
	private int[] dl_img={R.drawable.dc0,R.drawable.dc1,R.drawable.dc2,R.drawable.dc3,R.drawable.dc4,
			R.drawable.dc5,R.drawable.dc6,R.drawable.dc7,R.drawable.dc8,R.drawable.dc9,
			R.drawable.dc10};
	
	private int[] nl_img={R.drawable.energyflow1,R.drawable.energyflow2,R.drawable.energyflow3,R.drawable.energyflow4,
			R.drawable.energyflow5,R.drawable.energyflow6,R.drawable.energyflow8,R.drawable.energyflow9};
	public void initDataState(String strData){
		byte[] da=ToolClass.strToBytes(strData);
		// Byte 10 is masked to 0–255 and used as an index into dl_img; a value of 11 or more
		// matches no index, so the battery image stays as it was.
		int dl=da[10]&0xff;
		for(int i=0;i<dl_img.length;i++){
			if(dl==i){
				mImageView.setBackgroundResource(dl_img[i]);
			}
		}
		
		// Byte 11 picks one of eight backgrounds the same way; for example, 6 selects energyflow8,
		// the same image findView sets at start.
		int nl=da[11]&0xff;
		for(int i=0;i<nl_img.length;i++){
			if(nl==i){
				mLayout.setBackgroundResource(nl_img[i]);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		mEnergyFlow=null;
	}
}

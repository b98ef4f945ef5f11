/*
 * Shows six parking-radar images and switches each one among six drawables by the level read for
 * its sensor from a CAN frame. onCreate registers the static instance, binds the views, passes the
 * bundled frame to initDataState and starts a four-second close timer. initDataState is public and
 * can also be called on the instance returned by getInstance. The timer is started only in
 * onCreate, so later frames do not extend it. A touch or the timer finishes the activity, and
 * onDestroy clears the static instance.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 雷达页面,六个雷达6阶段的图片切换
 */
public class ElyseeRadar extends Activity {
	private String[] binArr = null;
	public static ElyseeRadar elyRadarObject = null;
	private Handler handler = new Handler();
	private int[] frome_left_radar = {
			R.drawable.ely_fl_one,
			R.drawable.ely_fl_two,
			R.drawable.ely_fl_three,
			R.drawable.ely_fl_four,
			R.drawable.ely_fl_five,
			R.drawable.ely_fl_six};
	private int[] frome_mid_radar = {
			R.drawable.ely_f_mid_one,
			R.drawable.ely_f_mid_two,
			R.drawable.ely_f_mid_three,
			R.drawable.ely_f_mid_four,
			R.drawable.ely_f_mid_five,
			R.drawable.ely_f_mid_six,};
	private int[] frome_right_radar = {
			R.drawable.ely_fr_one,
			R.drawable.ely_fr_two,
			R.drawable.ely_fr_three,
			R.drawable.ely_fr_four,
			R.drawable.ely_fr_five,
			R.drawable.ely_fr_six,
	};
	private int[] back_left_radar = {
			R.drawable.ely_bl_one,
			R.drawable.ely_bl_two,
			R.drawable.ely_bl_three,
			R.drawable.ely_bl_four,
			R.drawable.ely_bl_five,
			R.drawable.ely_bl_six,
	};
	private int[] back_mid_radar = {
			R.drawable.ely_b_mid_one,
			R.drawable.ely_b_mid_two,
			R.drawable.ely_b_mid_three,
			R.drawable.ely_b_mid_four,
			R.drawable.ely_b_mid_five,
			R.drawable.ely_b_mid_six,
	};
	private int[] back_right_radar = {
			R.drawable.ely_br_one,
			R.drawable.ely_br_two,
			R.drawable.ely_br_three,
			R.drawable.ely_br_four,
			R.drawable.ely_br_five,
			R.drawable.ely_br_six,
	};
	/**
	 * Entry i holds the six drawables for the sensor shown in imageView[i], so its order must
	 * match imageId.
	 */
	private ArrayList<int[]> typeArrLise = new ArrayList<int[]>();//设置图片的集合
	
	private int[] imageId = {
			R.id.ely_frome_left,
			R.id.ely_frome_mid,
			R.id.ely_frome_right,
			R.id.ely_back_left,
			R.id.ely_lr_two_u,
			R.id.ely_lr_two_uu,};
	private ImageView[] imageView = new ImageView[imageId.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elysee_radar);

		elyRadarObject = this;
		
		findViewUI();//初始化控件
		//通过Bundle获取Intent传递的数据
		Bundle bundle = this.getIntent().getBundleExtra("serviceBundleType");
		if(bundle != null){
			String strData = bundle.getString("canbusArray");
			initDataState(strData);//初始化数据
		}
		postRunnable();//启动延时任务
	}
	
	/**
	 * 初始化控件
	 */
	private void findViewUI() {
		for(int i=0,l=imageId.length; i < l; i++){
			imageView[i] = (ImageView) findViewById(imageId[i]);
		}
	}
	
	/**
	 * 初始化数据
	 */
	public void initDataState(String strData){
		if(strData != null){
			binArr = ToolClass.splitDataStr(strData);//将数据拆分成数组
			addImageList();//雷达图片集合初始化
			drawRadarImg();//雷达
		}
	}
	
	/**
	 * 雷达探测图片，根据集合索引+数据  完成数据的图片加载匹配加载
	 */
	private void addImageList(){
		// Clearing first keeps exactly six entries across repeated frames; without it the list
		// would grow, and drawRadarImg would index past the six image views.
		typeArrLise.clear();//清空集合

		typeArrLise.add(frome_left_radar);
		typeArrLise.add(frome_mid_radar);
		typeArrLise.add(frome_right_radar);
		typeArrLise.add(back_left_radar);
		typeArrLise.add(back_mid_radar);
		typeArrLise.add(back_right_radar);
	}
	
	/**
	 * 启动一个延迟任务，4s后关闭该页面
	 */
	private void postRunnable() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 4000);
    }
	
	public Runnable runnable = new Runnable() {
	    @Override
	    public void run() {
	    	ElyseeRadar.this.finish();
	    }
	};
	
	/**
	 * 雷达探测数据监听，通过数据切换匹配的图片资源
	 */
	private void drawRadarImg(){
		int rData = 0;
		//-----------------------------------------------------------0:前左雷达----1:前中雷达----2:前右雷达
		//------------------------------------------------------------------3:后左雷达---4:后中雷达---5:后右雷达
		for(int i=0,l=typeArrLise.size(); i < l; i++){
			// Element i of the split frame is read through ToolClass.getBinArrData and
			// ToolClass.getDecimalism. Levels outside 0–5 leave that image unchanged. Example:
			// level 3 for sensor 1 shows ely_f_mid_four.
			rData = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
			if(rData > -1 && rData < 6){
				imageView[i].setImageResource(typeArrLise.get(i)[rData]);
			}
		}
	}
	
	/**
	 * 监听触屏事件，关闭页面
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.finish();
		return super.onTouchEvent(event);
	}
	
	public static ElyseeRadar getInstance() {
		if(elyRadarObject != null){
			return elyRadarObject;
		}else{
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the instance here makes getInstance return null once the activity is gone,
		// whether the timer or a touch closed it.
		if(elyRadarObject != null){
			elyRadarObject = null;
		}
	}
}

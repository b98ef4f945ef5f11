/*
 * Shows active warning lights as a grid of icons, or a hint layout when none are active. onCreate
 * publishes the instance and requests type 0x50 data. Each string passed to initDataState becomes
 * a list of non-zero warning codes; old icons are removed, and drawIconImg lays out one icon per
 * code, four per row, growing the main layout when more than two rows are needed. onDestroy clears
 * the static instance.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class GsWarningLight extends Activity {
	public static GsWarningLight gsWarningObject = null;
	private String[] binArr = null;
	private Bitmap iconBitmap;
	private WindowManager wm;
	private ScrollView mg_warm_scroll_lay ;
	private RelativeLayout mg_warm_hint_lay;
	private RelativeLayout warnMainLay;
	/**
	 * Field index that initDataState skips.
	 */
	private final int skip_temp = 10;
	
	private static final int ITEM_HEIGHT_POOR = 85; // 主布局高度需减去的差值。
	private static final int A_LINE_ICON_COUNT = 4; // 每排图标的个数。
	
	/**
	 * Warning code n selects entry n − 1, so the usable codes are 1 to 14.
	 */
	private int[] iconId = {
			R.drawable.mg_warn_fault,
			R.drawable.mg_motor_fault,
			R.drawable.mg_gasbag_warn,
			R.drawable.mg_seat_warn, 
			R.drawable.mg_motor_colling,
			R.drawable.mg_epb_warn,
			R.drawable.mg_far_lamp,
			R.drawable.mg_cruise_lamp,
			R.drawable.mg_warn_abs,
			R.drawable.mg_warn_esp,
			R.drawable.mg_warn_fault,
			R.drawable.mg_warn_aiming,
			R.drawable.mg_warn_parking,
			R.drawable.mg_warn_oil};
	/**
	 * Non-zero warning codes of the current string, in field order.
	 */
	private ArrayList<Integer> tempList = new ArrayList<Integer>();
	/**
	 * Icons added by the last drawIconImg, kept so the next update can remove them.
	 */
	private ArrayList<View> iconViews = new ArrayList<View>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_warninglight);
		gsWarningObject = this;
		// Decoded only to measure icon width and height for grid spacing and layout height.
		iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mg_warn_fault);
		findViewUI();
		ToolClass.sendRequestDataBroad(this, 0x50);
	}
	
	private void findViewUI(){
		mg_warm_hint_lay = (RelativeLayout)findViewById(R.id.mg_warm_hint_lay);
		mg_warm_scroll_lay = (ScrollView)findViewById(R.id.mg_warm_scroll_lay);
		
		findViewById(R.id.gs_warn_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivity();
			}
		});
		
		wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		warnMainLay = (RelativeLayout)findViewById(R.id.gs_warn_main_lay);
		// Starting minimum height is the display height minus 85; drawIconImg raises it for larger
		// counts.
		warnMainLay.setMinimumHeight(wm.getDefaultDisplay().getHeight() - ITEM_HEIGHT_POOR);
	}
	
	/**
	 * A null string changes nothing.
	 */
	public void initDataState(String strData){
		if(strData != null){
			if(!tempList.isEmpty()){
				tempList.clear();
			}
			binArr = ToolClass.splitDataStr(strData);
			int l = binArr.length;
			for(int i = 0 ; i < l ; i++){
				if(i == skip_temp) // 下标为10的数据过滤掉
					continue;
				
				// Codes keep field order, so non-zero values 3 and 9 at fields 1 and 3, with zeros
				// elsewhere, give tempList [3, 9].
				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
				if(temp != 0x00){
					tempList.add(ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i)));
				}
			}
			
			for(View v : iconViews){
				warnMainLay.removeView(v);
			}
			iconViews.clear();
			int temp_count = tempList.size();
			if(temp_count > 0){ // 当报警数大于0。隐藏OK图片，显示图标
				mg_warm_hint_lay.setVisibility(View.INVISIBLE);
				mg_warm_scroll_lay.setVisibility(View.VISIBLE);
				// Icons from earlier calls have been removed from warnMainLay above, so only the
				// current warnings are drawn.
				drawIconImg(temp_count);
			}else{ // 当报警数等于0。显示OK图片，隐藏图标
				mg_warm_hint_lay.setVisibility(View.VISIBLE);
				mg_warm_scroll_lay.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Places icon i at column i % 4 and row i / 4, with x = 23 + column × (5 + icon width) and y =
	 * 25 + row × (5 + icon height); i = 5 lands at column 1, row 1.
	 */
	private void drawIconImg(int mCount){
		int img_height = 0; //图标的高度
		int img_width = 0; // 图标的宽度
		int img_init_height = 0; // 起始位置的Y坐标
		int img_init_width = 0; // 起始位置的X坐标
		int x_count = 0; // 保存每个图标的X坐标值。
		int y_count = 0; // 保存每个图标的Y坐标值。
		int ix_temp = 0; // 当前行第一个图标的下标，即X参考点值。
		
		int valid_value = 0; // 用于验证是否有有效值存入
		
		// Rows = ceil(mCount / 4). For 10 codes that is 3 rows, so the height becomes display
		// height + one icon height − 85, adding one icon height for each row beyond two.
		if(mCount > A_LINE_ICON_COUNT * 2){ //当报警数大于8的时候才需要 动态改变资源文件中主布局的高度。
			int temp = mCount / A_LINE_ICON_COUNT; // 图标的行数
			int count_item = (mCount % A_LINE_ICON_COUNT == 0) ? temp : (temp + 1); // 通过总数和每排图标的个数得到图标占用行数
			int v_height = wm.getDefaultDisplay().getHeight() + iconBitmap.getHeight() * (count_item - 2); // 得到图标的占用空间高度
			warnMainLay.setMinimumHeight(v_height - ITEM_HEIGHT_POOR); // 减去高度差值
		}
		
		for(int i = 0 ; i < mCount; i++){
			if(i % A_LINE_ICON_COUNT == 0){
				ix_temp = i;
			}
			
			x_count = img_init_width + 5 * (i - ix_temp);
			img_width = iconBitmap.getWidth() * (i - ix_temp);
			y_count = img_init_height + 5 * (i / A_LINE_ICON_COUNT);
			img_height = iconBitmap.getHeight() * (i / A_LINE_ICON_COUNT);
			
			ImageView imageView = new ImageView(this);
			imageView.setX(x_count + 23 + img_width);
			imageView.setY(y_count + 25 + img_height);
			// A code outside 1 to 14 still adds an empty view, which takes a grid slot without
			// counting as valid.
			if(tempList.get(i) - 1 >= 0 && tempList.get(i) - 1 < iconId.length){
				valid_value++;
				imageView.setBackgroundResource(iconId[tempList.get(i) - 1]);
			}
			warnMainLay.addView(imageView);
			iconViews.add(imageView);
		}
		/* 当循环结束后:如果没有有效数据存入则隐藏图标直至数据传输正常为止。 */
		if(valid_value <= 0){
			mg_warm_hint_lay.setVisibility(View.VISIBLE);
			mg_warm_scroll_lay.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Returns the live activity, or null when none exists.
	 */
	public static GsWarningLight getInstance(){
		if(gsWarningObject != null){
			return gsWarningObject;
		}else{
			return null;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isBackStart = true;
		// Back finishes with the slide animation and reports the key as handled; other keys get
		// the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finishActivity();
		}else{
			isBackStart = super.onKeyDown(keyCode, event);
		}
		return isBackStart;
	}
	
	private void finishActivity(){
		finish();
		GsWarningLight.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(gsWarningObject != null ){
			gsWarningObject = null;
		}
	}
	
}

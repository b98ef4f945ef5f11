/*
 * Shows the vehicle settings menu and opens one sub-screen per button. findViewId runs from
 * onCreate after the layout is set, and binds the back button and every ID in mButtonId to this
 * listener. onClick maps the clicked ID to an activity class, or to the system date settings for
 * the time button. The car settings button chooses between two screens by nUser, which is read
 * once in onCreate.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Set to the newest instance in every onCreate. Nothing in this class clears it.
	 */
	public static TouregActivity touregActivityObject = null;
	
	/** 返回按钮 */
	private Button toureg_mainfanhui_btn;
	/** 控件ID数组 */
	private int[] mButtonId = { R.id.toureg_assistsystem_btn,
								R.id.toureg_aircon_btn,
								R.id.toureg_Light_btn,
								R.id.toureg_timedate_btn, 
								R.id.toureg_maintain_btn,
								R.id.toureg_parkdistance_btn, 
								R.id.toureg_carset_btn,
								R.id.toureg_uint_btn,
								R.id.Originalcarbtn,
								};
	/**
	 * Sized from mButtonId, so mButton[i] holds the view for mButtonId[i].
	 */
	private Button[] mButton = new Button[mButtonId.length];
	private Context mContext =null;
	private int nUser=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toureg_activity);
		touregActivityObject = this;
		mContext =this;
		nUser = ToolClass.getPvCansetValue();
		findViewId();
	}
	/**
	 * Must run after setContentView. Otherwise findViewById returns null and setOnClickListener
	 * throws.
	 */
	private void findViewId(){
		toureg_mainfanhui_btn = (Button)findViewById(R.id.toureg_mainfanhui_btn);
		toureg_mainfanhui_btn.setOnClickListener(this);
		for (int i = 0; i < mButtonId.length; i++) {
			mButton[i] = (Button)findViewById(mButtonId[i]);
			mButton[i].setOnClickListener(this);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.toureg_mainfanhui_btn:
				finish();
				break;
			case R.id.toureg_assistsystem_btn://行车辅助
				createActivity(mContext,TouregAssist.class);
				break;
			case R.id.toureg_aircon_btn://空调设置
				createActivity(mContext,TouregAirconSet.class);
				break;
			case R.id.toureg_Light_btn://灯光设置
				createActivity(mContext,TouregLight.class);
				break;
			case R.id.toureg_timedate_btn://时间设置
				// Opens the platform date settings through the standard Settings action instead of
				// a screen in this app.
				Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
				break;
			case R.id.toureg_maintain_btn://服务保养信息
				createActivity(mContext,TouregMaintain.class);
				break;
			case R.id.toureg_parkdistance_btn://泊车设置
				createActivity(mContext,TouregPark.class);
				break;
			case R.id.toureg_carset_btn://汽车设置
				// Any other value, including the default 0, opens TouregCarset.
				if(nUser == 4001004){
					createActivity(mContext,Xbs_TouregCarset.class);
				}else{
					createActivity(mContext,TouregCarset.class);
				}
				break;
			case R.id.toureg_uint_btn://单位设置
				createActivity(mContext,TouregUint.class);
				break;
			case R.id.Originalcarbtn://原车信息
				createActivity(mContext,TouregInfo.class);
				break;
		default:
			break;
		}
		
	}
	/**
	 * The caller passes this activity as the context, so no new-task flag is needed here.
	 */
	private void createActivity(Context context,Class<?> mclass) {
		Intent intent = new Intent(context, mclass);
		context.startActivity(intent);
	}
}

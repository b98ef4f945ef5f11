/*
 * Shows two driver-assist settings, a tyre-pressure speed warning with its speed and a wiper
 * switch, and broadcasts commands to change them. onCreate stores the screen in a static field and
 * broadcasts two requests through ToolClass. Incoming status strings are passed to initDataState
 * through getInstance, and a two-character type code picks which view to update. The click
 * handlers act on the states cached there, so before any status arrives both toggles send their
 * "on" command and the plus/minus buttons do nothing.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregAssist extends Activity implements View.OnClickListener{
	/**
	 * 辅助驾驶 
	 */
	public static TouregAssist touregAssistObject = null;
	
	/**
	 * Compared with characters 9..11 of an incoming string; they match the last bytes of the two
	 * requests sent in onCreate.
	 */
	public static final String TOUREG_ASSIST_STATE1 = "46";
	public static final String TOUREG_ASSIST_STATE2 = "48";
	
	private  String[] binArr = null;
	private int[] temp = null;
	
	private ImageView toureg_assisttyres_img;//轮胎气压
	private ImageView toureg_rain_img;//雨刷
	private Button toureg_assistadd_btn;//加
	private Button toureg_assistsub_btn;//减
	private TextView toureg_warnspeeddata_txt;
	/**
	 * Last reported warning speed; the plus/minus buttons step it by 5 and wrap it within 0..255.
	 */
	private int mSpeedWarnData;
	/**
	 * Status field temp[2] of the tyre branch; onClick treats only 0x80 as on.
	 */
	private int mSpeedWarnState;
	private int mRainState;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toureg_assist);
		touregAssistObject = this;
		findViewId();
		
		// Requests the current state of both items so initDataState can fill the views; the two
		// requests differ only in their last byte.
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(),new int[] { 
				0x08, 0x5a, 0xa5, 0x03, 0x6a, 0x05, 0x01,0x48 });
		
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[] { 0x08,
				0x5a, 0xa5, 0x03, 0x6a, 0x05, 0x01,0x46});
		
	}
	private void findViewId() {
		
		//返回
		findViewById(R.id.toureg_assistfanhui_btn).setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						finish();					
					}
				});
		toureg_assisttyres_img = (ImageView) findViewById(R.id.toureg_assisttyres_img);
		toureg_rain_img = (ImageView) findViewById(R.id.toureg_rain_img);
		toureg_assistadd_btn = (Button) findViewById(R.id.toureg_assistadd_btn);
		toureg_assistsub_btn = (Button) findViewById(R.id.toureg_assistsub_btn);
		toureg_warnspeeddata_txt = (TextView) findViewById(R.id.toureg_warnspeeddata_txt);
		
		toureg_assisttyres_img.setOnClickListener(this);
		toureg_rain_img.setOnClickListener(this);
		toureg_assistadd_btn.setOnClickListener(this);
		toureg_assistsub_btn.setOnClickListener(this);
	}
	public void initDataState(String strData){
		if(strData != null){
			// The string must hold at least 11 characters, or substring throws
			// StringIndexOutOfBoundsException.
			String mAssistTyprStr = strData.substring(9, 11); //获取byte5的值，判断类型
			binArr=ToolClass.splitDataStrToureg(strData);
			temp = new int[binArr.length];		
			// Each split field is converted to a number through ToolClass; both branches below
			// read temp[2], and the tyre branch also reads temp[3].
			for (int i = 0; i < binArr.length; i++) {
				temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, i));
			}
			for (int i = 0; i < binArr.length; i++) {
			}
			
			if(mAssistTyprStr.equals(TOUREG_ASSIST_STATE1)){//气压预警
				
				getImageState(temp[2], toureg_assisttyres_img);
				mSpeedWarnData = temp[3];
				mSpeedWarnState = temp[2];
				// The speed is shown whenever it lies in 0..255; a value above 120 is still shown
				// but also raises a toast.
				if(temp[3] >= 0 && temp[3] <= 0xff){
					toureg_warnspeeddata_txt.setText(String.valueOf(String.valueOf(temp[3])) + "km/h");
					if(temp[3] > 120){
					Toast.makeText(getApplicationContext(), "报警车速过快，安全车速范围为0~120km/h" + ",请设置到安全车速范围！", Toast.LENGTH_SHORT).show();
					}
				}

			}else if(mAssistTyprStr.equals(TOUREG_ASSIST_STATE2)){//雨刷开关状态
				getImageState(temp[2], toureg_rain_img);
				mRainState = temp[2];
			}
		}
	}
	public static TouregAssist getInstance(){
		return touregAssistObject != null ? touregAssistObject : null;
	}
	/**
	 * Any nonzero status shows the "yes" drawable, while onClick counts only 0x80 as on, so a
	 * status of 1 looks on here but makes a tap send the "on" command.
	 */
	public void getImageState(int temp,ImageView mImageView){		
		if(temp == 0){			
			mImageView.setBackgroundResource(R.drawable.toureg_assist_no);
		}else{			
			mImageView.setBackgroundResource(R.drawable.toureg_assist_yes);
		}	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(touregAssistObject != null){
			touregAssistObject = null;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.toureg_assisttyres_img://轮胎气压
			// Sends the opposite of the cached state; the image changes only when the next status
			// string arrives.
			if(mSpeedWarnState == 0x80){//开启
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[]{
						0x07,0x5a, 0xa5, 0x02, 0x4b, 0x02,0//关闭
				});
			}else{ //默认为关闭
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[]{
						0x07,0x5a, 0xa5, 0x02, 0x4b, 0x02,0x01//开启
				});
			}
			break;
		case R.id.toureg_rain_img://雨刷开关
			if(mRainState == 0x80){//开启
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[]{
						0x07,0x5a, 0xa5, 0x02, 0x4d, 0x01,0//关闭
				});
			}else{//默认为关闭
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[]{
						0x07,0x5a, 0xa5, 0x02, 0x4d, 0x01,0x01//开启
				});
			}
			break;
		case R.id.toureg_assistsub_btn://减
			if(mSpeedWarnState == 0x80){//开启状态
				// Example: 3 - 5 = -2 wraps to 255 here, and 253 + 5 = 258 wraps to 0 below;
				// nothing is sent while the warning is off.
				mSpeedWarnData = mSpeedWarnData - 5;
				if(mSpeedWarnData < 0){
					mSpeedWarnData = 0xff;
				}
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[]{
						0x07,0x5a, 0xa5, 0x02, 0x4b, 0x03,mSpeedWarnData
				});
			}
			break;
		case R.id.toureg_assistadd_btn://加
			if(mSpeedWarnState == 0x80){//开启状态
				mSpeedWarnData = mSpeedWarnData + 5;
				if(mSpeedWarnData > 0xff){
					mSpeedWarnData = 0;
				}
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[]{
						0x07,0x5a, 0xa5, 0x02, 0x4b, 0x03,mSpeedWarnData
				});
			}
			break;
		default:
			break;
		}
	}
	}

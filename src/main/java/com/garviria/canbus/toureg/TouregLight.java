/*
 * Lighting screen with a daytime-running-light toggle, footwell and interior brightness
 * percentages, and two spinners for the entering and leaving settings. onCreate stores the screen
 * in a static field and broadcasts a request ending in 0x68. Incoming status strings reach
 * initDataState through getInstance, which decodes field 4 character by character and fields 5 and
 * 6 as numbers into cached state and views. Clicks step the cached values and broadcast them, but
 * the shown text changes only when the next status string arrives; before the first status, all
 * cached values are 0.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregLight extends Activity implements View.OnClickListener{
	/**
	 * 灯光空间
	 */
	public static TouregLight touregLightObject = null;
	public static final String TOUREG_LIGHT_STATE = "68";

	private String[] binArr = null;
	private int[] temp = null;
	private int mDayLightState;//日间行车灯状态
	private int mFootSpaceData;//脚部空间灯光亮度
	private int mInCarData;//车内照明亮度
	private int mGoHomeData;//进入车辆
	private int mLeaveHomeData;//离开车辆
	
	private TextView toureg_lightfootspace_txt;
	private TextView toureg_lightincar_txt;
	private Button toureg_lightfootspaceadd_btn;//脚部空间灯光加
	private Button toureg_lightfootspacesub_btn;//脚部空间灯光减
	private Button toureg_lightincaradd_btn;//车内照明灯光加
	private Button toureg_lightincarsub_btn;//车内照明灯光减
	private ImageView toureg_ligthdaylight_img;
	private Spinner mGohome;
	private Spinner mLeaveHome;
	private RelativeLayout toureg_lightdaylight_layout = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		setContentView(R.layout.toureg_light);
		touregLightObject = this;
		findViewId();
		// Sent after findViewId, so the views exist by the time a reply is handled.
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(),new int[] { 0x06, 0x5a, 0xa5, 0x01, 0xf0, 0x68 });
	}
	private void findViewId() {

		toureg_lightdaylight_layout = (RelativeLayout) findViewById(R.id.toureg_lightdaylight_layout);
		
		findViewById(R.id.toureg_lightfanhui_btn).setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View v) {
				finish();					
			}
		});
		toureg_ligthdaylight_img = (ImageView) findViewById(R.id.toureg_ligthdaylight_img);
		toureg_lightincarsub_btn = (Button) findViewById(R.id.toureg_lightincarsub_btn);
		toureg_lightincaradd_btn = (Button) findViewById(R.id.toureg_lightincaradd_btn);
		
		toureg_lightfootspaceadd_btn = (Button) findViewById(R.id.toureg_lightfootspaceadd_btn);
		toureg_lightfootspacesub_btn = (Button) findViewById(R.id.toureg_lightfootspacesub_btn);
		
		toureg_lightincar_txt = (TextView) findViewById(R.id.toureg_lightincar_txt);
		toureg_lightfootspace_txt = (TextView) findViewById(R.id.toureg_lightfootspace_txt);
		
		toureg_ligthdaylight_img.setOnClickListener(this);
		toureg_lightincarsub_btn.setOnClickListener(this);
		toureg_lightincaradd_btn.setOnClickListener(this);
		toureg_lightfootspaceadd_btn.setOnClickListener(this);
		toureg_lightfootspacesub_btn.setOnClickListener(this);
		// For this one ToolClass.getPvCansetValue() result, the daytime-light row is hidden but
		// stays in the layout.
		if(ToolClass.getPvCansetValue() == 4001004){
			toureg_lightdaylight_layout.setVisibility(View.INVISIBLE);
		}
	}
	public void initDataState(String strData){
		if(strData != null){
			binArr=ToolClass.splitDataStrToureg(strData);
			temp = new int[binArr.length];			
			for (int i = 0; i < binArr.length; i++) {
				temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, i));
			}
		
			//日间行车灯状态
			if(ToolClass.getBinArrData(binArr, 4).charAt(3) == '1'){
				mDayLightState = 1;
				toureg_ligthdaylight_img.setBackgroundResource(R.drawable.toureg_assist_yes);
			}else{
				mDayLightState = 0;
				toureg_ligthdaylight_img.setBackgroundResource(R.drawable.toureg_assist_no);
			}
			
			mFootSpaceData = temp[5];
			toureg_lightfootspace_txt.setText(String.valueOf(mFootSpaceData) + "%");
			mInCarData = temp[6];
			toureg_lightincar_txt.setText(String.valueOf(mInCarData) + "%");
			
			//返家功能
			mGohome = (Spinner) findViewById(R.id.toureg_lightgohome_spinner);
			mLeaveHome = (Spinner) findViewById(R.id.toureg_lightleavehome_spinner);
			mGohome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id) {
					// Example: position 2 sends 3, and a reported value of 3 restores position 2
					// in the setSelection below.
					int result = pos+1;//0为关闭，这里从1开始
					ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[] {0x07,0x5a, 0xa5, 0x02, 0x6d, 0x0d,result//set
					});
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
			});
			mLeaveHome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id) {					
					// Leaving-setting positions are sent as they are, with no offset.
					ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[] {0x07,0x5a, 0xa5, 0x02, 0x6d, 0x0e,pos//set
					});
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
			});
			mGoHomeData = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4).substring(4, 6));
			// Uses the entering value with the same one-step offset as the listener above.
			mGohome.setSelection(mGoHomeData - 1);//0为关闭，这里从1开始
			mLeaveHomeData = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4).substring(6, 8));
			mLeaveHome.setSelection(mLeaveHomeData);//0为关闭
		}
	}
	public static TouregLight getInstance(){
		// Returns the static field, which is null while the screen is not open.
		return touregLightObject != null ? touregLightObject : null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(touregLightObject != null){
			touregLightObject = null;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toureg_ligthdaylight_img://日间行车灯
			// Sends 0 when the cached flag is on and 1 otherwise; sub-command 0x10 is used for the
			// daytime light.
			if(mDayLightState == 1){//开启
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[] { 0x07, 0x5a, 0xa5, 0x02, 0x6d, 0x10,0
				});	
			}else{
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[] { 0x07, 0x5a, 0xa5, 0x02, 0x6d, 0x10,1
				});
			}
			break;
		case R.id.toureg_lightfootspacesub_btn:
			// Brightness wraps within 0..100: 0 - 1 becomes 100. Sub-command 0x0f is used for the
			// footwell and 0x11 for the interior.
			mFootSpaceData --;			
			if(mFootSpaceData < 0){
				mFootSpaceData = 100;
			}
			int[] valueFootSpace2 = new int[]{
					0x07, 0x5a, 0xa5, 0x02, 0x6d, 0x0f,mFootSpaceData
			};			
			ToolClass.sendBroadcasts_hiworld(getApplicationContext(), valueFootSpace2);
			break;
		case R.id.toureg_lightfootspaceadd_btn:
			// 100 + 1 wraps to 0.
			mFootSpaceData ++;
			if(mFootSpaceData > 100){
				mFootSpaceData = 0;
			}
			int[] valueFootSpace1 = new int[]{
					0x07, 0x5a, 0xa5, 0x02, 0x6d, 0x0f,mFootSpaceData
			};
			ToolClass.sendBroadcasts_hiworld(getApplicationContext(), valueFootSpace1);			
			break;
		case R.id.toureg_lightincarsub_btn:
			// Same wrap as the footwell buttons, sent with sub-command 0x11.
			mInCarData --;
			if(mInCarData < 0){
				mInCarData = 100;
			}
			int[] valueInCar2 = new int[]{
					0x07, 0x5a, 0xa5, 0x02, 0x6d, 0x11,mInCarData
			};
			ToolClass.sendBroadcasts_hiworld(getApplicationContext(), valueInCar2);			
			break;
		case R.id.toureg_lightincaradd_btn:
			mInCarData ++;
			if(mInCarData > 100){
				mInCarData = 0;
			}
			int[] valueInCar1 = new int[]{
					0x07, 0x5a, 0xa5, 0x02, 0x6d, 0x11,mInCarData
			};
			ToolClass.sendBroadcasts_hiworld(getApplicationContext(), valueInCar1);			
			break;
		default:
			break;
		}		
	}	
}

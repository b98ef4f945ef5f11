/*
 * Top menu for this model: each button opens one sub-screen (time, fuel use, car settings, USB
 * player) through the Class-taking startActivity overload. Return first clears
 * CanbusService.bAirconNodis, a flag shared with the service, then closes the screen. The aircon
 * button gets a listener but has no case in onClick.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class XinpuOdyssey extends Activity implements View.OnClickListener{
	private Button odyssey_aircon_set;
	private Button odyssey_time_set;
	private Button odyssey_set;
	private Button odyssey_oil_set;
	private Button odyssey_usb_player;
	
	/**
	 * Frame type codes kept as public constants; none are read in this class.
	 */
	public static final String CRV_Xbs_COMPA_INFO = "09";
	public static final String CRV_XinPu_COMPA_INFO = "d2";
	public static final String CRV_XINPU_L_USB_IPOD = "21";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_odyssey);
		
		findView();
	}
	
	
	private void findView() {
		findViewById(R.id.odyssey_return).setOnClickListener(this); //返回上级
		odyssey_aircon_set = (Button) findViewById(R.id.odyssey_aircon_set);
		odyssey_aircon_set.setOnClickListener(this);
		
		odyssey_time_set = (Button) findViewById(R.id.odyssey_time_set);
		odyssey_time_set.setOnClickListener(this); //时间设置
		
		odyssey_set = (Button) findViewById(R.id.odyssey_set);
		odyssey_set.setOnClickListener(this); //汽车设置
		
		odyssey_oil_set = (Button) findViewById(R.id.odyssey_oil_set);
		odyssey_oil_set.setOnClickListener(this); //用油情况
		
		odyssey_usb_player = (Button) findViewById(R.id.odyssey_usb_player);//USB播放器
		odyssey_usb_player.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.odyssey_return: //返回上级
			// The flag must be cleared before finish so the service stops treating the
			// air-conditioning panel as suppressed once this menu is left.
			CanbusService.bAirconNodis = false; //关闭空调面板
			finish();
			break;
			
		case R.id.odyssey_time_set: //时间设置
			startActivity(OdysseyTimeSet.class);
			break;	
			
		case R.id.odyssey_oil_set:
			startActivity(OdysseyCarInfo.class); //用油情况
			break;
		case R.id.odyssey_set:
			startActivity(OdysseyCarSet.class); //汽车设置
			break;
		case R.id.odyssey_usb_player:
			startActivity(OdysseyPlayer.class); //USB 调节
			break;

		default:
			break;
		}
	}
	
	/***
	 * 启动Activity
	 * @param mclass
	 */
	private void startActivity(Class<?> mclass) {
		// 启动指定Activity
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

}

/*
 * Shows three pages of trip-computer readings in a ViewFlipper, asks for their data when created
 * and fills them in as frames are pushed in. onCreate publishes the instance in a static field,
 * binds the views, then broadcasts one request per code in orderData through ToolClass. Replies
 * reach initState from outside through getInstance, and byte 3 of each frame picks which page's
 * five text views are updated. The arrow buttons move the flipper and the title text together,
 * using the title's position in a string array as the current page index. onDestroy clears the
 * static field, so getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 大众高尔行车电脑
 */
public class HiworldGolfCarinfo extends Activity implements View.OnClickListener{
	private Context mContext;
	/**
	 * Static handle read by getInstance; set in onCreate and cleared in onDestroy, so it is
	 * non-null only between those two calls.
	 */
	public static HiworldGolfCarinfo golfDriveObject = null;
	
	private TextView golf_drive_title; 
	/**
	 * Page titles from a string array resource; their order is the page order the arrows step
	 * through.
	 */
	private String [] layoutTitle;
	private int [] buttonId = {R.id.golf_drive_return,R.id.golf_drive_l_arrow,
			R.id.golf_drive_r_arrow};
	private int [] mLayoutId = {
			R.id.golf_drive_one_layout,R.id.golf_drive_two_layout,R.id.golf_drive_three_layout,
			};
	private RelativeLayout [] mLayout = new RelativeLayout[mLayoutId.length];
	private TextView 
	dis_mil_text,dis_youhao_text,dis_speed_text,dis_time_text,dis_distance_text,
	avg_mil_text,avg_youhao_text,avg_speed_text,avg_time_text,avg_distance_text,
	speed_mil_text,speed_youhao_text,speed_speed_text,speed_time_text,speed_distance_text;
	private ViewFlipper golf_drive_vf = null;
	/**
	 * Request codes sent on creation, one broadcast each; they are the same three codes initState
	 * accepts in byte 3.
	 */
	private int [] orderData = {0X13,0X14,0X15};
	private String [] binArr = null;
			
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_golf_carinfo);
		// Published before the requests go out, so replies that arrive afterwards can be routed to
		// this instance.
		golfDriveObject = this;
		// sendCmd reads mContext, so it must be set before sendBroadEvent runs.
		mContext = this;
		findViewUI();	
		sendBroadEvent();
	}
	
	
	/**
	 * 发送数据获取命令
	 */
	private void sendBroadEvent() {
		int l = orderData.length;
		for (int i = 0; i < l; i++) {
			sendCmd(orderData[i]);
		}
	}
	

	/**
	 *	主界面
	 */
	private void findViewUI() {
		golf_drive_vf = (ViewFlipper) findViewById(R.id.golf_drive_vf);
		layoutTitle = getResources().getStringArray(R.array.hiworld_golf_carinfo_title);
		dis_mil_text = (TextView) findViewById(R.id.dis_mil_text);
		dis_youhao_text = (TextView) findViewById(R.id.dis_youhao_text);
		dis_speed_text = (TextView) findViewById(R.id.dis_speed_text);
		dis_time_text = (TextView) findViewById(R.id.dis_time_text);
		dis_distance_text = (TextView) findViewById(R.id.dis_distance_text);
		
		avg_mil_text = (TextView) findViewById(R.id.avg_mil_text);
		avg_youhao_text = (TextView) findViewById(R.id.avg_youhao_text);
		avg_speed_text = (TextView) findViewById(R.id.avg_speed_text);
		avg_time_text = (TextView) findViewById(R.id.avg_time_text);
		avg_distance_text = (TextView) findViewById(R.id.avg_distance_text);
		
		speed_mil_text = (TextView) findViewById(R.id.speed_mil_text);
		speed_youhao_text = (TextView) findViewById(R.id.speed_youhao_text);
		speed_speed_text = (TextView) findViewById(R.id.speed_speed_text);
		speed_time_text = (TextView) findViewById(R.id.speed_time_text);
		speed_distance_text = (TextView) findViewById(R.id.speed_distance_text);
		golf_drive_title = (TextView) findViewById(R.id.golf_drive_title);
		
		for(int i = 0,l = mLayoutId.length; i < l; i++){
			mLayout[i] = (RelativeLayout) findViewById(mLayoutId[i]);
		}
		for(int i = 0,l = buttonId.length; i < l; i++){
			findViewById(buttonId[i]).setOnClickListener(this);
		}
	}
	
	/**
	 * 获取当前title 下标
	 */
	private int getCurrentTitle(){
		// The current page is not stored; it is recovered by matching the shown title against
		// layoutTitle, and if no entry matches, index 0 is assumed.
		String strTemp = golf_drive_title.getText().toString();
		int l = layoutTitle.length;
		for(int i = 0; i < l; i++){
			if(strTemp.equals(layoutTitle[i])){
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Byte 3 selects the page: 0x13 fills the dis views, 0x14 the speed views and 0x15 the avg
	 * views, and any other code is ignored. Bytes 4-5, 6-7, 8-9 and 10-11 are two-byte values and
	 * byte 12 is a single byte, so the array needs at least 13 entries.
	 */
	public void initState(byte [] da){
		if(da != null){
			if(da[3] == 0x13){
				dis_mil_text.setText(getStr(da[8], da[9], "km"));
				dis_youhao_text.setText(getStr(da[4], da[5], "L/km"));
				dis_speed_text.setText(getSpeed(da[12], "km/h"));
				dis_time_text.setText(getTimr(da[10], da[11]));
				dis_distance_text.setText(getDistance(da[6], da[7], "km"));
			}
			if(da[3] == 0x14){
				speed_mil_text.setText(getStr(da[8], da[9], "km"));
				speed_youhao_text.setText(getStr(da[4], da[5], "L/1km"));
				speed_speed_text.setText(getSpeed(da[12], "km/h"));
				speed_time_text.setText(getTimr(da[10], da[11]));
				speed_distance_text.setText(getDistance(da[6], da[7], "km"));
			}
			if(da[3] == 0x15){
				avg_mil_text.setText(getStr(da[8], da[9], "km"));
				avg_youhao_text.setText(getStr(da[4], da[5], "L/km"));
				avg_speed_text.setText(getSpeed(da[12], "km/h"));
				avg_time_text.setText(getTimr(da[10], da[11]));
				avg_distance_text.setText(getDistance(da[6], da[7], "km"));
			}
		}
	}
	
	/*
	 * LSB[7:0] MSB[15+7:8]  实际值 = （【LSB】 + 256× 【MSB】）/10
	 */
	private String getStr(byte d0,byte d1, String st){
		String str = "";
		// The first argument is the high byte: d0 = 0x01 and d1 = 0x2C give 300, which is shown as
		// "30.0" followed by the unit.
		double temp= (d0&0xff) *256 + (d1&0xff);
		// An all-ones value (both bytes 0xFF) is shown as "---" instead of a number.
		if(temp==65535){
			str = "---";
		}else{
			temp = temp / 10.0;
			// String.format uses the default locale, so the decimal separator follows the device
			// settings.
			String s = String.valueOf(String.format("%.1f",temp));
			str = s+ st;
		}
		return str;
	}
	 
	private String getDistance(byte d0,byte d1, String st){
		String str = "";
		// Whole units with no scaling: 0x00, 0x7B gives "123km"; both bytes 0xFF give "---".
		int temp=(d0&0xff) *256 + (d1&0xff);
		if(temp==0xffff){
			str = "---";
		}else{
			str = temp+ st;
		}
		return str;
	}
	
	private String getSpeed(byte d1, String st){
		String str = "";
		int temp=(d1&0xff);
		if(temp==0xffff){
			str = "---";
		}else{
			str = temp+ st;
		}
		return str;
	}
	private String getTimr(byte d3, byte d4){
		// The two bytes are a count of minutes, split into hours and zero-padded minutes: 0x00,
		// 0x4B is 75 minutes, shown as "1:15".
		int temp=(d3&0xff) *256 + (d4&0xff); 
		int hour = temp / 60;
		int min = temp % 60;
		return hour+":"+getTimeFormat(min);
	}
	private String getTimeFormat(int time){
		// Pads 0-9 with a leading zero so the minutes always show two digits.
		return time < 10 ? "0"+time : time + "";
	}
	
	/**
	 * 画面顺序右移
	 */
	private void rightToLeftAnimation(){
		// Steps back one title and wraps from the first to the last; with three titles, index 0
		// becomes 2.
		int i_temp = getCurrentTitle();
		if(i_temp == 0){
			golf_drive_title.setText(layoutTitle[layoutTitle.length-1]);
		}else{
			--i_temp;
			golf_drive_title.setText(layoutTitle[i_temp]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
		// Title and flipper move in the same call, so the title index keeps pace with the
		// displayed child.
		golf_drive_vf.showPrevious();
	}
	
	/**
	 * 画面顺序左移
	 */
	private void leftToRightAnimation(){
		int i_temp2 = getCurrentTitle();
		// Steps forward one title and wraps from the last back to the first.
		if(i_temp2 == layoutTitle.length-1){
			golf_drive_title.setText(layoutTitle[0]);
		}else{
			++i_temp2;
			golf_drive_title.setText(layoutTitle[i_temp2]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
		golf_drive_vf.showNext();
	}

	public static HiworldGolfCarinfo getInstance(){
		if(golfDriveObject != null){
			return golfDriveObject;
		}
		return null;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			activityToBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			activityToBack();
			break;
		case R.id.golf_drive_l_arrow:
			leftToRightAnimation();
			break;
		case R.id.golf_drive_r_arrow:
			rightToLeftAnimation();
			break;
		default:
			break;
		}
	}
	private void activityToBack(){
		// moveTaskToBack(true) sends the whole task to the background and keeps this activity
		// alive; the activity is finished only if the task cannot be moved.
		boolean is_back  = moveTaskToBack(true);
		if (!is_back) {
			finish();
		}
	}
	
	private void sendCmd(int sel){
		// Only bytes 0-6 are set and bytes 7-9 stay zero; byte 6 carries the requested code from
		// orderData.
		byte[] data = new byte[10]; //发送控制指令
		data[0] = 0x06;
		data[1] = 0x5A;
		data[2] = (byte) 0xA5;
		data[3] = 0x02;
		data[4] = 0x0A;
		data[5] = 0x01;
		data[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, data);   //发送广播
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(golfDriveObject != null){
			golfDriveObject = null;
		}
	}
}

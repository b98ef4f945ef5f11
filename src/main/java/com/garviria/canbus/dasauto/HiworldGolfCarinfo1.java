/*
 * Variant of the trip-computer screen that shows energy-use and distance values. It asks for codes
 * 0x17 and 0x18 when created and fills eleven text views from the matching frames passed to
 * initStateData. As in the other screen, the instance is published in a static field in onCreate
 * and cleared in onDestroy, and the arrow buttons step the title and the ViewFlipper together with
 * wraparound, finding the current page by matching the title text. Two more buttons open other
 * activities through ToolClass.startActivity.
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
public class HiworldGolfCarinfo1 extends Activity implements View.OnClickListener{
	private Context mContext;
	/**
	 * Static handle read by getInstance; non-null only from onCreate until onDestroy.
	 */
	public static HiworldGolfCarinfo1 golfDriveObject = null;
	
	private TextView golf_drive_title; 
	private String [] layoutTitle;
	private int [] buttonId = {R.id.golf_drive_return,R.id.golf_drive_l_arrow,
			R.id.golf_drive_r_arrow};
	private int [] mLayoutId = {
			R.id.golf_drive_one_layout,R.id.golf_drive_two_layout,R.id.golf_drive_three_layout,
			};
	private RelativeLayout [] mLayout = new RelativeLayout[mLayoutId.length];
	
	private TextView
	dis_one_text,dis_two_text,
	avg_one_text,avg_two_text,
	speed_one_text,speed_two_text,
	dis_three_text,dis_four_text,dis_five_text,dis_six_text,dis_seven_text;
	
	private ViewFlipper golf_drive_vf = null;
	/**
	 * Request codes broadcast on creation; they match the two codes initStateData handles.
	 */
	private int [] orderData = {0X17,0X18};
	private String [] binArr = null;
			
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_golf_carinfo1);
		golfDriveObject = this;
		mContext = this;
		// Here the requests are broadcast before findViewUI binds the text views; mContext is
		// already set, which sendCmd needs.
		sendBroadEvent();
		findViewUI();	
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
		// setbt and setbtn are registered here, apart from the buttonId loop, and onClick opens an
		// activity for each.
		findViewById(R.id.setbt).setOnClickListener(this);
		findViewById(R.id.setbtn).setOnClickListener(this);
		layoutTitle = getResources().getStringArray(R.array.hiworld_golf_carinfo_title);
		dis_one_text = (TextView) findViewById(R.id.dis_one_text);
		dis_two_text = (TextView) findViewById(R.id.dis_two_text);
		avg_one_text = (TextView) findViewById(R.id.avg_one_text);
		avg_two_text = (TextView) findViewById(R.id.avg_two_text);
		speed_one_text = (TextView) findViewById(R.id.speed_one_text);
		speed_two_text = (TextView) findViewById(R.id.speed_two_text);
		dis_three_text = (TextView) findViewById(R.id.dis_three_text);
		dis_four_text = (TextView) findViewById(R.id.dis_four_text);
		dis_five_text = (TextView) findViewById(R.id.dis_five_text);
		dis_six_text = (TextView) findViewById(R.id.dis_six_text);
		dis_seven_text = (TextView) findViewById(R.id.dis_seven_text);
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
		// The page index is recovered from the shown title, and it falls back to 0 when nothing
		// matches.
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
	 * A 0x17 frame holds three pairs of values in bytes 4-15, each a consumption value scaled by
	 * 10 followed by a distance, so it needs at least 16 bytes. A 0x18 frame is read from bytes 4
	 * to 11.
	 */
	public void initStateData(byte [] da){
		if(da != null){
			if(da[3] == 0x17){
				dis_one_text.setText(getStr(da[4], da[5], "kWh/100km"));
				dis_two_text.setText(getDistance(da[6], da[7], "km"));
				avg_one_text.setText(getStr(da[8], da[9], "kWh/100km"));
				avg_two_text.setText(getDistance(da[10], da[11], "km"));
				speed_one_text.setText(getStr(da[12], da[13], "kWh/100km"));
				speed_two_text.setText(getDistance(da[14], da[15], "km"));
			}
			if(da[3] == 0x18){
				dis_three_text.setText(getDistance(da[4], da[5], "km"));
				// Byte 6 is a status code: 0 clears the text to a space, 1 and 2 pick string
				// resources, and any other value leaves the previous text in place.
				int temp = da[6] & 0xFF;;
				if(temp == 0x00){
					dis_four_text.setText(" ");
				}else if(temp == 1){
					dis_four_text.setText(getResources().getString(R.string.dasauto_set348));
				}else if(temp == 2){
					dis_four_text.setText(getResources().getString(R.string.dasauto_set349));
				}
				
				dis_five_text.setText(getDistance(da[7], da[8], "km"));
				dis_six_text.setText(getDistance(da[9], da[10], "km"));
				// Raw byte shown as a percentage with no scaling, 0-255: 0x50 shows "80%".
				temp = da[11] & 0xFF;
				dis_seven_text.setText(temp + "%");
			}
		}
	}
	
	/*
	 * LSB[7:0] MSB[15+7:8]  实际值 = （【LSB】 + 256× 【MSB】）/10
	 */
	private String getStr(byte d0,byte d1, String st){
		String str = "";
		// Shifting by 8 is the same as multiplying by 256, so d0 is the high byte: 0x02, 0x58
		// gives 600, shown as "60.0" followed by the unit.
		int temp=((d0&0xff) << 8) + (d1&0xff);
		// Both bytes 0xFF mean no value, and "---" is shown.
		if(temp==0xffff){
			str = "---";
		}else{
			// The float division keeps the tenth, and the default locale sets the decimal
			// separator.
			str = String.format("%.1f",(float)temp / 10)+ st;
			
		}
		return str;
	}
	 
	private String getDistance(byte d0,byte d1, String st){
		String str = "";
		// Whole units with no scaling; both bytes 0xFF give "---".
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
		// Minutes converted to h:mm: 0x00, 0x8C is 140 minutes, shown as "2:20".
		int temp=(d3&0xff) *256 + (d4&0xff); 
		int hour = temp / 60;
		int min = temp % 60;
		return hour+":"+getTimeFormat(min);
	}
	private String getTimeFormat(int time){
		return time < 10 ? "0"+time : time + "";
	}
	
	/**
	 * 画面顺序右移
	 */
	private void rightToLeftAnimation(){
		int i_temp = getCurrentTitle();
		// Wraps from the first title to the last; otherwise it steps back one.
		if(i_temp == 0){
			golf_drive_title.setText(layoutTitle[layoutTitle.length-1]);
		}else{
			--i_temp;
			golf_drive_title.setText(layoutTitle[i_temp]);
		}
		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
		golf_drive_vf.showPrevious();
	}
	
	/**
	 * 画面顺序左移
	 */
	private void leftToRightAnimation(){
		int i_temp2 = getCurrentTitle();
		// Wraps from the last title to the first; otherwise it steps forward one.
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

	public static HiworldGolfCarinfo1 getInstance(){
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
			case R.id.setbt:
				ToolClass.startActivity(mContext, Hiworld_Passat_mixed_Set.class);
				break;
			case R.id.setbtn:
				ToolClass.startActivity(mContext, HiworldPassat_mixedCarinfo.class);
				break;
		default:
			break;
		}
	}
	private void activityToBack(){
		// The task goes to the background; the activity is finished only if that fails.
		boolean is_back  = moveTaskToBack(true);
		if (!is_back) {
			finish();
		}
	}
	
	private void sendCmd(int sel){
		// Bytes 7-9 stay zero; byte 6 carries the requested code.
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

/*
 * Read-only information screen with three ViewFlipper pages: vehicle status, AMP status and slope.
 * The arrows cycle both the page and its title. onCreate binds the text views, then sends four
 * requests through ToolClass.sendBroadcast with 131 and 16, 17, 18 and 103; these decimal values
 * equal the type tokens 10, 11, 12 and 67 read as hex. initRangeAndMomData takes a space-separated
 * hex string and uses its second token to pick which page's fields to fill. The title text also
 * serves as page state, because getCurrentTitle recovers the index by matching that text against
 * layoutTitle.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HavalH8Info extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy; getInstance hands it out, or null when no screen
	 * is running.
	 */
	public static HavalH8Info h8Info = null;
	
	public Context mContext;

	private TextView golf_drive_title;
	/**
	 * The titles are listed in flipper order, and the index of each must line up with the child
	 * page it labels for the arrow logic to stay in sync.
	 */
	private String[] layoutTitle = { "车辆状态信息", "AMP状态信息", "车辆坡度信息" };
	private ViewFlipper golf_drive_vf = null;

	
	/**
	 * Status page fields: index 0 gets pressure, 1 intake temperature, 2 oil temperature and 3
	 * battery voltage.
	 */
	private int[] stateId = new int[] { R.id.dis_mil_text, R.id.dis_youhao_text,
			R.id.dis_speed_text, R.id.dis_time_text };
	private TextView[] tv_State = new TextView[stateId.length];
	
	private int[] ampeId = new int[] { R.id.avg_mil_text, R.id.avg_youhao_text,
			R.id.avg_speed_text, R.id.avg_time_text, R.id.tv_five};
	private TextView[] tv_Amp = new TextView[ampeId.length];
	
	private int[] slopeId = new int[] { R.id.speed_mil_text, R.id.speed_youhao_text,
			R.id.speed_speed_text, R.id.speed_speed_text1 };
	private TextView[] tv_Slope = new TextView[ampeId.length];
	
	private String[] binArr = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h8_info);
		
		h8Info = this;
		mContext = this;
		
		findView();
		// These are issued after findView, so the text views that initRangeAndMomData writes are
		// already bound.
		ToolClass.sendBroadcast(mContext, 131, 16, 0);
		ToolClass.sendBroadcast(mContext, 131, 17, 0);
		ToolClass.sendBroadcast(mContext, 131, 18, 0);
		ToolClass.sendBroadcast(mContext, 131, 103, 0);
	}
	
	private void findView() {
		findViewById(R.id.golf_drive_return).setOnClickListener(this);
		findViewById(R.id.golf_drive_l_arrow).setOnClickListener(this);
		findViewById(R.id.golf_drive_r_arrow).setOnClickListener(this);

		golf_drive_vf = (ViewFlipper) findViewById(R.id.golf_drive_vf);

		golf_drive_title = (TextView) findViewById(R.id.golf_drive_title);
		
		for (int i = 0; i < tv_State.length; i++) {
			tv_State[i] = (TextView) findViewById(stateId[i]);
			tv_State[i].setOnClickListener(this);
		}
		
		for (int i = 0; i < tv_Amp.length; i++) {
			tv_Amp[i] = (TextView) findViewById(ampeId[i]);
			tv_Amp[i].setOnClickListener(this);
		}
		
		for (int i = 0; i < slopeId.length; i++) {
			tv_Slope[i] = (TextView) findViewById(slopeId[i]);
			tv_Slope[i].setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.golf_drive_return:
			finish();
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
	
	/**
	 * Steps backward: index 0 wraps to the last title, and showPrevious moves the flipper the same
	 * way, so title and page stay matched.
	 */
	private void rightToLeftAnimation() {
		int index = getCurrentTitle();
		if (index == 0) {
			golf_drive_title.setText(layoutTitle[layoutTitle.length - 1]);
		} else {
			golf_drive_title.setText(layoutTitle[index - 1]);
		}

		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_out));
		golf_drive_vf.showPrevious();
	}

	/**
	 * Steps forward: the last index wraps to 0, paired with showNext.
	 */
	private void leftToRightAnimation() {
		int index = getCurrentTitle();
		if (index == layoutTitle.length - 1) {
			golf_drive_title.setText(layoutTitle[0]);
		} else {
			golf_drive_title.setText(layoutTitle[index + 1]);
		}

		golf_drive_vf.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_in));
		golf_drive_vf.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_out));
		golf_drive_vf.showNext();
	}

	/**
	 * Returns 0 when the text matches no entry, so an unknown title counts as the first page.
	 */
	private int getCurrentTitle() {
		String strTemp = golf_drive_title.getText().toString();
		int len = layoutTitle.length;
		for (int i = 0; i < len; i++) {
			if (strTemp.equals(layoutTitle[i])) {
				return i;
			}
		}
		return 0;
	}
	
	public static HavalH8Info getInstance() {
		if (h8Info != null) {
			return h8Info;
		}
		return null;
	}
	
	/**
	 * strData needs at least two space-separated tokens; the second token, compared as a
	 * two-character string, selects the block. Each block reads from data[3] onward, so the parsed
	 * array must reach the highest index that block uses.
	 */
	public void initRangeAndMomData(String strData) {
		if(strData != null){
			String typeData = strData.split(" ")[1];
			byte[] data = ToolClass.strToBytes(strData);

			int tmep = 0;
			
			if(typeData.equals("10")){
				// Big-endian 16-bit value: bytes 0x03 0xF2 give 3*256+242 = 1010, shown as
				// 1010hPA.
				tmep = (((int)data[3]&0xFF)<<8)+((int)data[4]&0xFF);
				tv_State[0].setText(String.valueOf(tmep) + "hPA");   //大气压
				
				tmep = (int)data[5]&0xFF;
				tv_State[1].setText(String.valueOf(tmep) + "度");     //进气温度
				
				tmep = (int)data[6]&0xFF;
				tv_State[2].setText(String.valueOf(tmep) + "度");     //机油温度
				
				// Raw value in tenths of a volt: 125 splits into 12 and 5 and shows as 12.5V.
				tmep = (int)data[7]&0xFF;
				int i = tmep/10;
				int j = tmep%10;
				tv_State[3].setText(i + "." + j + "V");               //电瓶电压
				
			}
			
			if(typeData.equals("12")){
				// Each nibble is one digit: 0x35 shows as 3.5.
				tv_Amp[0].setText((((int)data[3]&0xF0)>>4) + "." + ((int)data[3]&0x0F));
				
				tv_Amp[1].setText((((int)data[4]&0xF0)>>4) + "." + ((int)data[4]&0x0F));
				
				tmep = (int)data[5]&0xFF;
				tv_Amp[2].setText(String.valueOf(tmep) + "度");
				
				tmep = (int)data[6]&0xFF;
				int i = tmep/10;
				int j = tmep%10;
				tv_Amp[3].setText(i + "." + j + "V");
				
				// Only an exact zero byte counts as no fault; any other value shows a fault.
				if(data[7]==0x00)
					tv_Amp[4].setText("无故障");               
				else
					tv_Amp[4].setText("有故障"); 
			}
			
			if(typeData.equals("11")){
				// Bit 7 picks the direction and bits 0 to 6 give the magnitude: 0x85 shows right
				// tilt 5, and 0x05 shows left tilt 5.
				if((data[3]&0x80)!=0)
				{
					tmep = (int)data[3]&0x7f;
					tv_Slope[0].setText("右倾" + tmep);                 //左右倾斜角度
				}
				else
				{
					tmep = (int)data[3]&0x7f;
					tv_Slope[0].setText("左倾" + tmep);                 //左右倾斜角度
				}
				
				// Both branches show bits 0 to 6 as degrees.
				if((data[4]&0x80)==1)
				{
					tmep = (int)data[4]&0x7f;
					tv_Slope[1].setText(String.valueOf(tmep) + "度");   //坡道角度
				}
				else
				{
					tmep = (int)data[4]&0x7f;
					tv_Slope[1].setText(String.valueOf(tmep) + "度");   //坡道角度
				}
				
				// Same sign-bit scheme for front and back tilt: bit 7 set means down tilt, clear
				// means up tilt.
				if((data[5]&0x80)!=0)
				{
					tmep = (int)data[5]&0x7f;
					tv_Slope[2].setText( "下倾" + tmep);                 //前后倾斜角度
				}
				else
				{
					tmep = (int)data[5]&0x7f;
					tv_Slope[2].setText("上倾" + tmep);                 //前后倾斜角度
				}
			}
			
			if(typeData.equals("67")){
				// Values above 3 set no text, so the previous text stays.
				tmep = (int)data[3]&0xFF;
				if(tmep==0x00)
					tv_Slope[3].setText("转向灯灭");
				else if(tmep==0x01)
					tv_Slope[3].setText("左转向灯");
				else if(tmep==0x02)
					tv_Slope[3].setText("右转向灯");
				else if(tmep==0x03)
					tv_Slope[3].setText("双闪灯");
				
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the reference makes getInstance return null after destruction.
		if (h8Info != null) {
			h8Info = null;
		}
	}
}

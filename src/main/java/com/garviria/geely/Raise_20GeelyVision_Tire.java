/*
 * Decodes raw byte frames into a four-wheel tyre status panel and an air-conditioning status
 * strip, and also serves as a launcher bar for other apps. onCreate binds the views and publishes
 * this activity in the static raise20geelyvioiontire slot. It then sends two five-byte requests
 * through ToolClass.sendDataToCan carrying 0x52 and 0x23, the same ids initStateDate dispatches
 * on. Frames arrive from outside through getInstance and initStateDate, which turn bit fields into
 * texts, colours, visibility and drawables, using windSpeed and temperatureSpeed to map levels to
 * images. onClick routes buttons to external activities, the home screen, a sibling activity or
 * finish, and onDestroy clears the static slot.
 */
package com.garviria.geely;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_20GeelyVision_Tire extends Activity implements View.OnClickListener{
	private Context mContext;
	/**
	 * Image views filled from frame 0x23; each decoded field replaces the drawable of one of them.
	 */
	private ImageView tirecycle,tireblowingmode,tireairvolume,tiretemperature,
	tireac,tirebeforedefrost,tirepostdefrost;
	private ImageView topiv;

	/**
	 * Six text views per wheel, in lf, rf, lr, rr groups: 1 shows a two-bit state, 2 and 4 each
	 * show a one-bit flag, 3 shows a flag that can hide the other five, 5 shows pressure and 6
	 * shows temperature.
	 */
	private TextView Tire_lf_pressure1,Tire_lf_pressure2,Tire_lf_pressure3,Tire_lf_pressure4,Tire_lf_pressure5,
	Tire_lf_pressure6,Tire_rf_pressure1,
	Tire_rf_pressure2,Tire_rf_pressure3,Tire_rf_pressure4,Tire_rf_pressure5,Tire_rf_pressure6,Tire_lr_pressure1,
	Tire_lr_pressure2,Tire_lr_pressure3,Tire_lr_pressure4,Tire_lr_pressure5,Tire_lr_pressure6,Tire_rr_pressure1,Tire_rr_pressure2,Tire_rr_pressure3,Tire_rr_pressure4,Tire_rr_pressure5,Tire_rr_pressure6;
	
	/**
	 * Seventeen drawables for temperature levels 0 to 16; length-1 is 16, equal to the grade
	 * initStateDate passes, so level n picks entry n.
	 */
	private int temperatureId[] = {
			R.drawable.geely_top_fs0,R.drawable.geely_top_fs1,R.drawable.geely_top_fs2,R.drawable.geely_top_fs3,
			R.drawable.geely_top_fs4,R.drawable.geely_top_fs5,R.drawable.geely_top_fs6,R.drawable.geely_top_fs7,
			R.drawable.geely_top_fs8,R.drawable.geely_top_fs9,R.drawable.geely_top_fs10,R.drawable.geely_top_fs11,
			R.drawable.geely_top_fs12,R.drawable.geely_top_fs13,R.drawable.geely_top_fs14,R.drawable.geely_top_fs15,
			R.drawable.geely_top_fs16
			};
	/**
	 * Eight drawables for wind levels 0 to 7; length-1 equals the grade 7 used by initStateDate,
	 * so level n picks entry n.
	 */
	private int windImgId[] = {
			R.drawable.geely_top_fl0,R.drawable.geely_top_fl1,R.drawable.geely_top_fl2,R.drawable.geely_top_fl3,
			R.drawable.geely_top_fl4,R.drawable.geely_top_fl5,R.drawable.geely_top_fl6,R.drawable.geely_top_fl7
	};
	
	/**
	 * Static handle to the running activity, set in onCreate and cleared in onDestroy only by the
	 * same instance; while set it keeps the activity reachable.
	 */
	public static Raise_20GeelyVision_Tire raise20geelyvioiontire = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_geelyvision_tire);
		
		// The activity itself serves as the context for strings, broadcasts and starting
		// activities.
		mContext = Raise_20GeelyVision_Tire.this;
		raise20geelyvioiontire = this;
		// Views must be bound before any frame is decoded, because initStateDate dereferences
		// every view field without a null check.
		findView();

    	// Sent only after the views exist; the two values equal the frame ids that initStateDate
    	// handles.
    	sendCmd1(0x52);
    	sendCmd1(0x23);
		
	}
	
	/**
	 * Registers this activity as the click listener for the eight tappable views and caches every
	 * view that initStateDate updates.
	 */
	private void findView() {
		findViewById(R.id.raise_geelyvision_tirereturn).setOnClickListener(this);
		findViewById(R.id.daohangbtn).setOnClickListener(this);
		findViewById(R.id.yuyinbtn).setOnClickListener(this);
		findViewById(R.id.lanyabtn).setOnClickListener(this);
		findViewById(R.id.shouyinbtn).setOnClickListener(this);
		findViewById(R.id.yinyuebtn).setOnClickListener(this);
		findViewById(R.id.logobtn).setOnClickListener(this);
		findViewById(R.id.topiv).setOnClickListener(this);
		
		tirecycle = (ImageView) findViewById(R.id.tirecycle);
		tireblowingmode = (ImageView) findViewById(R.id.tireblowingmode);
		tireairvolume = (ImageView) findViewById(R.id.tireairvolume);
		tiretemperature = (ImageView) findViewById(R.id.tiretemperature);
		tireac = (ImageView) findViewById(R.id.tireac);
		tirebeforedefrost = (ImageView) findViewById(R.id.tirebeforedefrost);
		tirepostdefrost = (ImageView) findViewById(R.id.tirepostdefrost);
		
		Tire_lf_pressure1 = (TextView) findViewById(R.id.Tire_lf_pressure1);
		Tire_lf_pressure2 = (TextView) findViewById(R.id.Tire_lf_pressure2);
		Tire_lf_pressure3 = (TextView) findViewById(R.id.Tire_lf_pressure3);
		Tire_lf_pressure4 = (TextView) findViewById(R.id.Tire_lf_pressure4);
		Tire_lf_pressure5 = (TextView) findViewById(R.id.Tire_lf_pressure5);
		Tire_lf_pressure6 = (TextView) findViewById(R.id.Tire_lf_pressure6);
		
		Tire_rf_pressure1 = (TextView) findViewById(R.id.Tire_rf_pressure1);
		Tire_rf_pressure2 = (TextView) findViewById(R.id.Tire_rf_pressure2);
		Tire_rf_pressure3 = (TextView) findViewById(R.id.Tire_rf_pressure3);
		Tire_rf_pressure4 = (TextView) findViewById(R.id.Tire_rf_pressure4);
		Tire_rf_pressure5 = (TextView) findViewById(R.id.Tire_rf_pressure5);
		Tire_rf_pressure6 = (TextView) findViewById(R.id.Tire_rf_pressure6);
		
		Tire_lr_pressure1 = (TextView) findViewById(R.id.Tire_lr_pressure1);
		Tire_lr_pressure2 = (TextView) findViewById(R.id.Tire_lr_pressure2);
		Tire_lr_pressure3 = (TextView) findViewById(R.id.Tire_lr_pressure3);
		Tire_lr_pressure4 = (TextView) findViewById(R.id.Tire_lr_pressure4);
		Tire_lr_pressure5 = (TextView) findViewById(R.id.Tire_lr_pressure5);
		Tire_lr_pressure6 = (TextView) findViewById(R.id.Tire_lr_pressure6);
		
		Tire_rr_pressure1 = (TextView) findViewById(R.id.Tire_rr_pressure1);
		Tire_rr_pressure2 = (TextView) findViewById(R.id.Tire_rr_pressure2);
		Tire_rr_pressure3 = (TextView) findViewById(R.id.Tire_rr_pressure3);
		Tire_rr_pressure4 = (TextView) findViewById(R.id.Tire_rr_pressure4);
		Tire_rr_pressure5 = (TextView) findViewById(R.id.Tire_rr_pressure5);
		Tire_rr_pressure6 = (TextView) findViewById(R.id.Tire_rr_pressure6);
	}
	
	/**
	 * value[1] selects the frame and the payload starts at value[3]. Frame 0x52 reads up to
	 * value[13], so it needs at least 14 bytes, and frame 0x23 reads up to value[7], so it needs
	 * at least 8; shorter arrays throw ArrayIndexOutOfBoundsException. Other ids change nothing.
	 * Because it updates views, call it on the main thread after onCreate.
	 */
	public 	void initStateDate(byte[] value) {
		int temp=0;
		// The "0.0" pattern gives exactly one decimal place and at least one integer digit.
		DecimalFormat df = new DecimalFormat("0.0");
		
		if ((value[1]&0xff)==0x52) {
			// The LF state is the top two bits of value[3]. 0x00 shows white and 0x40 shows red,
			// while 0x80 and 0xC0 both fall to the third branch; for example, value[3]=0x92 masks
			// to 0x80 and takes the third branch.
			temp=(value[3]&0xc0);
			
			if (temp==0x00) {
				Tire_lf_pressure1.setText(mContext.getString(R.string.raise_geely_pressure5));
				Tire_lf_pressure1.setTextColor(Color.WHITE);
			}else if(temp==0x40){
				Tire_lf_pressure1.setText(mContext.getString(R.string.raise_geely_pressure6));
				Tire_lf_pressure1.setTextColor(Color.RED);
			}else{
				Tire_lf_pressure1.setText(mContext.getString(R.string.raise_geely_pressure7));   //未定义
				Tire_lf_pressure1.setTextColor(Color.RED);				
			}
			
			temp=(value[3]&0x20);
			if (temp==0) {
				Tire_lf_pressure2.setText(mContext.getString(R.string.raise_geely_pressure8));
				Tire_lf_pressure2.setTextColor(Color.WHITE);
			}else{
				Tire_lf_pressure2.setText(mContext.getString(R.string.raise_geely_pressure9));
				Tire_lf_pressure2.setTextColor(Color.RED);			
			}

			// When bit 4 is set, red pressure3 text is shown and the other five LF fields are
			// hidden. INVISIBLE keeps their layout space, and their texts are still rewritten
			// below, so clearing the bit shows current values again.
			temp=(value[3]&0x10);
			if (temp==0) {
				Tire_lf_pressure3.setText(mContext.getString(R.string.raise_geely_pressure10));
				Tire_lf_pressure3.setTextColor(Color.WHITE);
				Tire_lf_pressure1.setVisibility(View.VISIBLE);
				Tire_lf_pressure2.setVisibility(View.VISIBLE);
				Tire_lf_pressure4.setVisibility(View.VISIBLE);
				Tire_lf_pressure5.setVisibility(View.VISIBLE);
				Tire_lf_pressure6.setVisibility(View.VISIBLE);
			}else{
				Tire_lf_pressure3.setText(mContext.getString(R.string.raise_geely_pressure3));
				Tire_lf_pressure3.setTextColor(Color.RED);
				Tire_lf_pressure1.setVisibility(View.INVISIBLE);
				Tire_lf_pressure2.setVisibility(View.INVISIBLE);
				Tire_lf_pressure4.setVisibility(View.INVISIBLE);
				Tire_lf_pressure5.setVisibility(View.INVISIBLE);
				Tire_lf_pressure6.setVisibility(View.INVISIBLE);
			}

			// value[13] holds one flag per wheel: bit 7 for LF, 6 for RF, 5 for LR and 4 for RR.
			temp=(value[13]&0x80);
			if (temp==0) {
				Tire_lf_pressure4.setText(mContext.getString(R.string.raise_geely_pressure11));
				Tire_lf_pressure4.setTextColor(Color.WHITE);
			}else{
				Tire_lf_pressure4.setText(mContext.getString(R.string.raise_geely_pressure4));
				Tire_lf_pressure4.setTextColor(Color.RED);				
			}
			
			// The pressure is the unsigned byte times 1.373, with one decimal. Raw 100 gives
			// 137.3, shown after the label and a space as "137.3KPA", and raw 255 gives 350.1.
			temp=(value[5]&0xff);
			Tire_lf_pressure5.setText(mContext.getString(R.string.raise_geely_pressure1)+
					" "+df.format(temp*1.373)+"KPA");
			
			// The temperature is the unsigned byte minus 50, so raw 0 shows -50℃, 75 shows 25℃ and
			// 255 shows 205℃.
			temp=(value[9]&0xff);
			Tire_lf_pressure6.setText(mContext.getString(R.string.raise_geely_pressure2)+
					" "+(temp-50)+"℃");

			// RF repeats the LF layout four bits lower in value[3]: bits 3-2 hold the state (0x04
			// is the red case), bit 1 the leak flag and bit 0 the hiding flag.
			temp=(value[3]&0x0c);
			if (temp==0x00) {
				Tire_rf_pressure1.setText(mContext.getString(R.string.raise_geely_pressure5));
				Tire_rf_pressure1.setTextColor(Color.WHITE);
			}else if (temp==0x04) {
				Tire_rf_pressure1.setText(mContext.getString(R.string.raise_geely_pressure6));
				Tire_rf_pressure1.setTextColor(Color.RED);
			}else{
				Tire_rf_pressure1.setText(mContext.getString(R.string.raise_geely_pressure7));   //未定义
				Tire_rf_pressure1.setTextColor(Color.RED);				
			}
			
			temp=(value[3]&0x02);
			if (temp==0) {
				Tire_rf_pressure2.setText(mContext.getString(R.string.raise_geely_pressure8));   //normal
				Tire_rf_pressure2.setTextColor(Color.WHITE);
			}else{
				Tire_rf_pressure2.setText(mContext.getString(R.string.raise_geely_pressure9));   //leak
				Tire_rf_pressure2.setTextColor(Color.RED);		
			}

			temp=(value[3]&0x01);
			if (temp==0) {
				Tire_rf_pressure3.setText(mContext.getString(R.string.raise_geely_pressure10));
				Tire_rf_pressure3.setTextColor(Color.WHITE);
				Tire_rf_pressure1.setVisibility(View.VISIBLE);
				Tire_rf_pressure2.setVisibility(View.VISIBLE);
				Tire_rf_pressure4.setVisibility(View.VISIBLE);
				Tire_rf_pressure5.setVisibility(View.VISIBLE);
				Tire_rf_pressure6.setVisibility(View.VISIBLE);
			}else{
				Tire_rf_pressure3.setText(mContext.getString(R.string.raise_geely_pressure3));
				Tire_rf_pressure3.setTextColor(Color.RED);
				Tire_rf_pressure1.setVisibility(View.INVISIBLE);
				Tire_rf_pressure2.setVisibility(View.INVISIBLE);
				Tire_rf_pressure4.setVisibility(View.INVISIBLE);
				Tire_rf_pressure5.setVisibility(View.INVISIBLE);
				Tire_rf_pressure6.setVisibility(View.INVISIBLE);
			}

			temp=(value[13]&0x40);
			if (temp==0) {
				Tire_rf_pressure4.setText(mContext.getString(R.string.raise_geely_pressure11));
				Tire_rf_pressure4.setTextColor(Color.WHITE);
			}else{
				Tire_rf_pressure4.setText(mContext.getString(R.string.raise_geely_pressure4));
				Tire_rf_pressure4.setTextColor(Color.RED);				
			}
			
			// Pressure bytes 5 to 8 and temperature bytes 9 to 12 run in the order LF, RF, LR, RR.
			temp=(value[6]&0xff);
			Tire_rf_pressure5.setText(mContext.getString(R.string.raise_geely_pressure1)+
					" "+df.format(temp*1.373)+"KPA");
			
			temp=(value[10]&0xff);
			Tire_rf_pressure6.setText(mContext.getString(R.string.raise_geely_pressure2)+
					" "+(temp-50)+"℃");
			
			// The rear wheels use value[4] with the same bit layout as value[3]: LR in the upper
			// nibble, RR in the lower one.
			temp=(value[4]&0xc0);
			if (temp==0x00) {
				Tire_lr_pressure1.setText(mContext.getString(R.string.raise_geely_pressure5));
				Tire_lr_pressure1.setTextColor(Color.WHITE);
			}else if(temp==0x40){
				Tire_lr_pressure1.setText(mContext.getString(R.string.raise_geely_pressure6));
				Tire_lr_pressure1.setTextColor(Color.RED);
			}else{
				Tire_lr_pressure1.setText(mContext.getString(R.string.raise_geely_pressure7));   //未定义
				Tire_lr_pressure1.setTextColor(Color.RED);				
			}

			temp=(value[4]&0x20);
			if (temp==0) {
				Tire_lr_pressure2.setText(mContext.getString(R.string.raise_geely_pressure8));   //normal
				Tire_lr_pressure2.setTextColor(Color.WHITE);
			}else{
				Tire_lr_pressure2.setText(mContext.getString(R.string.raise_geely_pressure9));   //leak
				Tire_lr_pressure2.setTextColor(Color.RED);		
			}

			temp=(value[4]&0x10);
			if (temp==0) {
				Tire_lr_pressure3.setText(mContext.getString(R.string.raise_geely_pressure10));
				Tire_lr_pressure3.setTextColor(Color.WHITE);
				Tire_lr_pressure1.setVisibility(View.VISIBLE);
				Tire_lr_pressure2.setVisibility(View.VISIBLE);
				Tire_lr_pressure4.setVisibility(View.VISIBLE);
				Tire_lr_pressure5.setVisibility(View.VISIBLE);
				Tire_lr_pressure6.setVisibility(View.VISIBLE);
			}else{
				Tire_lr_pressure3.setText(mContext.getString(R.string.raise_geely_pressure3));
				Tire_lr_pressure3.setTextColor(Color.RED);
				Tire_lr_pressure1.setVisibility(View.INVISIBLE);
				Tire_lr_pressure2.setVisibility(View.INVISIBLE);
				Tire_lr_pressure4.setVisibility(View.INVISIBLE);
				Tire_lr_pressure5.setVisibility(View.INVISIBLE);
				Tire_lr_pressure6.setVisibility(View.INVISIBLE);
			}

			temp=(value[13]&0x20);
			if (temp==0) {
				Tire_lr_pressure4.setText(mContext.getString(R.string.raise_geely_pressure11));
				Tire_lr_pressure4.setTextColor(Color.WHITE);
			}else{
				Tire_lr_pressure4.setText(mContext.getString(R.string.raise_geely_pressure4));
				Tire_lr_pressure4.setTextColor(Color.RED);				
			}
			
			temp=(value[7]&0xff);
			Tire_lr_pressure5.setText(mContext.getString(R.string.raise_geely_pressure1)+
					" "+df.format(temp*1.373)+"KPA");
			
			temp=(value[11]&0xff);
			Tire_lr_pressure6.setText(mContext.getString(R.string.raise_geely_pressure2)+
					" "+(temp-50)+"℃");
			
			temp=(value[4]&0x0c);
			if (temp==0x00) {
				Tire_rr_pressure1.setText(mContext.getString(R.string.raise_geely_pressure5));
				Tire_rr_pressure1.setTextColor(Color.WHITE);
			}else if(temp==0x04){
				Tire_rr_pressure1.setText(mContext.getString(R.string.raise_geely_pressure6));
				Tire_rr_pressure1.setTextColor(Color.RED);
			}else{
				Tire_rr_pressure1.setText(mContext.getString(R.string.raise_geely_pressure7));   //未定义
				Tire_rr_pressure1.setTextColor(Color.RED);				
			}

			temp=(value[4]&0x02);
			if (temp==0) {
				Tire_rr_pressure2.setText(mContext.getString(R.string.raise_geely_pressure8));   //normal
				Tire_rr_pressure2.setTextColor(Color.WHITE);
			}else{
				Tire_rr_pressure2.setText(mContext.getString(R.string.raise_geely_pressure9));   //leak
				Tire_rr_pressure2.setTextColor(Color.RED);		
			}

			temp=(value[4]&0x01);
			if (temp==0) {
				Tire_rr_pressure3.setText(mContext.getString(R.string.raise_geely_pressure10));
				Tire_rr_pressure3.setTextColor(Color.WHITE);
				Tire_rr_pressure1.setVisibility(View.VISIBLE);
				Tire_rr_pressure2.setVisibility(View.VISIBLE);
				Tire_rr_pressure4.setVisibility(View.VISIBLE);
				Tire_rr_pressure5.setVisibility(View.VISIBLE);
				Tire_rr_pressure6.setVisibility(View.VISIBLE);
			}else{
				Tire_rr_pressure3.setText(mContext.getString(R.string.raise_geely_pressure3));
				Tire_rr_pressure3.setTextColor(Color.RED);
				Tire_rr_pressure1.setVisibility(View.INVISIBLE);
				Tire_rr_pressure2.setVisibility(View.INVISIBLE);
				Tire_rr_pressure4.setVisibility(View.INVISIBLE);
				Tire_rr_pressure5.setVisibility(View.INVISIBLE);
				Tire_rr_pressure6.setVisibility(View.INVISIBLE);
			}

			temp=(value[13]&0x10);
			if (temp==0) {
				Tire_rr_pressure4.setText(mContext.getString(R.string.raise_geely_pressure11));
				Tire_rr_pressure4.setTextColor(Color.WHITE);
			}else{
				Tire_rr_pressure4.setText(mContext.getString(R.string.raise_geely_pressure4));
				Tire_rr_pressure4.setTextColor(Color.RED);				
			}
			temp=(value[8]&0xff);
			Tire_rr_pressure5.setText(mContext.getString(R.string.raise_geely_pressure1)+
					" "+df.format(temp*1.373)+"KPA");
			
			temp=(value[12]&0xff);
			Tire_rr_pressure6.setText(mContext.getString(R.string.raise_geely_pressure2)+
					" "+(temp-50)+"℃");
		}
		// Frame 0x23 reads value[3] with different meanings from frame 0x52: bit 5 sets the
		// tirecycle image, bit 6 AC, bit 0 tirebeforedefrost and bit 1 tirepostdefrost.
		if ((value[1]&0xff)==0x23) {
			temp=(value[3]&0x20);
			if (temp >0) {
				tirecycle.setImageResource(R.drawable.geely_top_neixunhuan);
			}else{
				tirecycle.setImageResource(R.drawable.geely_top_waixunhuan);
			}
			
			// Only values 1 to 5 change the image; 0 and anything above 5 leave the previous
			// drawable in place.
			temp=(value[4]&0xff);
			switch (temp) {
			case 0x01:
				tireblowingmode.setImageResource(R.drawable.geely_top_ren_pingfeng);
				break;
			case 0x02:
				tireblowingmode.setImageResource(R.drawable.geely_top_ren_pingxiafeng);
				break;
			case 0x03:
				tireblowingmode.setImageResource(R.drawable.geely_top_chuijiao);
				break;
			case 0x04:
				tireblowingmode.setImageResource(R.drawable.geely_top_ren_shangxiafeng);
				break;
			case 0x05:
				tireblowingmode.setImageResource(R.drawable.geely_top_chuitou);
				break;
			default:
				break;
			}
			
			temp=(value[5]&0xff);
			// Levels above 7 are skipped, so the wind image keeps its last value instead of
			// indexing past the table.
			if (temp<=7) {
				windSpeed(temp, 7);  
			}
			
			temp=(value[7]&0xff);
			// Levels above 16 are skipped for the same reason, leaving the previous temperature
			// image.
			if (temp<=16) {   
				temperatureSpeed(temp, 16);  
			}
			
			temp=(value[3]&0x40);
			if (temp >0) {
				tireac.setImageResource(R.drawable.geely_top_ac_d);
			}else{
				tireac.setImageResource(R.drawable.geely_top_ac);
			}
			
			temp=(value[3]&0x01);
			if (temp >0) {
				tirebeforedefrost.setImageResource(R.drawable.geely_top_qcs_d);
			}else{
				tirebeforedefrost.setImageResource(R.drawable.geely_top_qcs);
			}
			
			temp=(value[3]&0x02);
			if (temp >0) {
				tirepostdefrost.setImageResource(R.drawable.geely_top_hcsd);
			}else{
				tirepostdefrost.setImageResource(R.drawable.geely_top_hcs);
			}
		}
	}
////   风速
	private void windSpeed(int windTemp,int grade){
		// The index is scaled with integers as level*(length-1)/grade. With 8 images and grade 7
		// it equals the level, for example 3 gives 7*3/7=3. The clamp caps levels above grade, and
		// callers pass only masked bytes, so the level is never negative.
		int tem = (windImgId.length-1)*(windTemp)/grade;
		if (tem >windImgId.length-1) {
			tem =windImgId.length-1;
		}
		tireairvolume.setImageResource(windImgId[tem]);
	}

 ////  温度
	private void temperatureSpeed(int temperature,int grade){
		// Same scaling with 17 images and grade 16, so the index equals the level; for example,
		// level 9 gives 16*9/16=9.
		int temp= (temperatureId.length-1)*temperature/grade;
		if (temp>temperatureId.length-1) {
			temp =temperatureId.length-1;
		}
		tiretemperature.setImageResource(temperatureId[temp]);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.daohangbtn:
			ExternalApp("com.pve.naviguide","com.pve.naviguide.NaviguideMainView");
			break;
		case R.id.yuyinbtn:
			// An implicit broadcast that nothing here waits on; if no receiver listens, the tap
			// has no visible effect.
			mContext.sendBroadcast(new Intent("com.acloud.stub.speech.voice.control.action"));
			break;
		case R.id.lanyabtn:
			ExternalApp("com.autochips.bluetooth","com.autochips.bluetooth.MainBluetoothActivity");
			break;
		case R.id.shouyinbtn:
			ExternalApp("com.acloud.stub.localradio","com.acloud.stub.localradio.QtActivity");
			break;
		case R.id.yinyuebtn:
			ExternalApp("com.acloud.stub.localmusic","com.acloud.stub.localmusic.QtActivity");
			break;
		case R.id.logobtn:
	        // Starts the home screen without finishing, so this activity stays in the back stack.
	        Intent intent = new Intent() ; 
			intent.setAction(Intent.ACTION_MAIN) ;
			intent.addCategory(Intent.CATEGORY_HOME) ;
			startActivity(intent);
			break;
		case R.id.raise_geelyvision_tirereturn:
			// Finishing leads to onDestroy, which releases the static handle.
			finish();
			break;
		case R.id.topiv:
			// Opens the sibling activity and then finishes this one, so only one of the two panels
			// stays on the stack.
			ToolClass.startActivity1(mContext, Raise_20GeelyVision_Aircon.class);
			finish();
			break;

		default:
			break;
		}
	}
	
    /**
     * Builds an explicit intent from package and class names and adds FLAG_ACTIVITY_NEW_TASK.
     * Exceptions from startActivity, such as ActivityNotFoundException when the target isn't
     * installed, are only printed, so the tap does nothing visible.
     */
    private void ExternalApp (String pkg,String cls) {
  		Intent intent = new Intent();
  		ComponentName comp = new ComponentName(pkg, cls); 
  		intent.setComponent(comp); 
  		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  		 try {
  			mContext.startActivity(intent);    
  		} catch (Exception e) {
  			e.printStackTrace();
  		}
  	}
	
	 // 发送数据包
	private void sendCmd1(int ch) {
		// Five-byte frame 0x04, 0x90, 0x02, ch, 0x00; the (byte) cast keeps only the low eight
		// bits of ch, so 0x52 and 0x23 pass unchanged.
		byte[] data = { 
				(byte)0x04, (byte)0x90,(byte)0x02,
				(byte)ch,(byte)0x00 };
		ToolClass.sendDataToCan(mContext, data);
	}
	
	/**
	 * This returns the live instance, or null before any onCreate or after it is destroyed. Callers
	 * must check for null before passing frames.
	 */
	public static Raise_20GeelyVision_Tire getInstance() {
		if (raise20geelyvioiontire != null) {
			return raise20geelyvioiontire;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onDestroy() {
		// The identity check keeps an older instance being destroyed from wiping the handle a
		// newer instance already set in its onCreate.
		if (raise20geelyvioiontire == this) {
			raise20geelyvioiontire = null;
		}
		super.onDestroy();
	}
}

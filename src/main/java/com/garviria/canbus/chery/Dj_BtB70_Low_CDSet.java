/*
 * Shows disc-player state from CAN frames: track, play mode, play or pause, elapsed time, a mute
 * marker and a status text. On creation the activity stores itself in static fields and sends two
 * 10-byte requests through ToolClass.sendDataToCan. It then binds its views and sends a
 * sound-channel setting chosen by CanbusParams.getAudioPort(). On destruction it clears the static
 * reference and sends a different setting. Incoming frames go to initData, which hands the same
 * array to three parsers; each acts only on the frame kinds in da[1] that it recognizes.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Dj_BtB70_Low_CDSet extends Activity implements View.OnClickListener{

	public static Context myContext;
	/**
	 * Static handle to the live screen, set in onCreate and cleared in onDestroy, so getInstance
	 * yields null before creation and after destruction.
	 */
	public static Dj_BtB70_Low_CDSet b70RadioObject = null;

	private TextView bfzhuangtai,shunxubf;
	private TextView qumutv;
	private TextView miaoshutv;
	private TextView fengzhongtv;
	private TextView yg_sound_tv;
	private SeekBar yg_sound_horn;
	private TextView jingyinzt;
	private TextView bianhuatv;


	
	private ArrayList<String> saveText  = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_btb70_cd1);
		b70RadioObject = this;
		myContext = this;
		// updata and updata1 pass myContext to sendDataToCan, so it must be assigned first; the
		// two requests differ only in byte 3.
		updata();
        findView();
        updata1();
        // Port 0 selects setting 103 and any other port 102; onDestroy later sends 100 whichever
        // was used.
        if(CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(getBaseContext(),103);
        }else{
			ToolClass.sendVolto1701Setting(getBaseContext(),102);
        }	

	}



    private void findView() {
    	shunxubf = (TextView) findViewById(R.id.shunxubf);
		bfzhuangtai = (TextView) findViewById(R.id.bfzhuangtai);
		fengzhongtv = (TextView) findViewById(R.id.fengzhongtv);
		miaoshutv = (TextView) findViewById(R.id.miaoshutv);
		qumutv = (TextView) findViewById(R.id.qumutv);
		yg_sound_tv = (TextView) findViewById(R.id.yg_sound_tv);
		jingyinzt = (TextView) findViewById(R.id.jingyinzt);
		yg_sound_horn = (SeekBar) findViewById(R.id.yg_sound_horn);
		bianhuatv = (TextView) findViewById(R.id.bianhuatv);
	    findViewById(R.id.focus_return).setOnClickListener(this);
	    
	}


	/**
	 * Each parser tests da[1] itself, so one frame can update several views. A kind 0x02 frame
	 * fills the track fields in initDataState and also sets bianhuatv in initDataState1. The array
	 * must reach the highest index the matching parser reads, da[8] for kind 0x02.
	 */
	public void initData(byte[] da) {
		initDataState(da);
		initDataState1(da);
		initDataState2(da);
	}

	public void initDataState2(byte[] da) {
		if((da[1]&0xFF)==0x05){
			// Byte 3 picks the status text; any value not listed leaves bianhuatv showing its
			// previous text.
			int temp = da[3]&0xff;
			if(temp==0x03){
				bianhuatv.setText("正在读碟");
			}else if(temp==0x04){
				bianhuatv.setText("正在出碟");
			}else if(temp==0x05){
				bianhuatv.setText("碟片错误");
			}else if(temp==0x06){
				bianhuatv.setText("无碟片");
			}else if(temp==0x07){
				bianhuatv.setText("AUX界面");
			}else if(temp==0x08){
				bianhuatv.setText("无媒体资源");
			}else if(temp==0x0a){
				bianhuatv.setText("蓝牙线路故障");
			}

		}

	}

	private void initDataState1(byte[] da) {
		if((da[1]&0xFF)==0x01){
		   bianhuatv.setText("收音机界面");
		}else if((da[1]&0xFF)==0x02){
		   bianhuatv.setText("CD界面");
		}else if((da[1]&0xFF)==0x04){
		   bianhuatv.setText("设置界面");
		}

	}

	public void initDataState(byte[] da) {
		if((da[1]&0xFF)==0x02){
			// The & 0xff keeps bytes above 127 positive, giving 0 to 255. Values below 10 get a
			// leading zero, so 7 shows as 07 and 12 as 12; minutes and seconds below use the same
			// rule.
			int temp = da[3]&0xff;
			if(temp<=9){
				qumutv.setText("0"+temp);
			}else{
				qumutv.setText(""+temp);
			}

			temp = da[5]&0xff;
			if(temp==1){
				shunxubf.setText("顺序播放");
			}else if(temp==0x02){
				shunxubf.setText("重复播放");
			}else if(temp==0x03){
				shunxubf.setText("扫描");
			}else if(temp==0x04){
				shunxubf.setText("随机播放");
			}

			// Only 1 shows the play text; every other value, including 0, shows the pause text.
			temp = da[6]&0xff;
			if(temp==0x01){
				bfzhuangtai.setText("播放");
			}else{
				bfzhuangtai.setText("暂停");
			}

			temp = da[7]&0xff;
			if(temp<=9){
				fengzhongtv.setText("0"+temp);
			}else{
				fengzhongtv.setText(""+temp);
			}

			temp = da[8]&0xff;
			if(temp<=9){
				miaoshutv.setText("0"+temp);
			}else{
				miaoshutv.setText(""+temp);
			}

			
		}
		
		if((da[1]&0xFF)==0x03){
			// Byte 4 equal to 1 hides jingyinzt; any other value shows it.
			int temp = da[4]&0xff;
			if(temp==1){
				jingyinzt.setVisibility(View.INVISIBLE);
			}else{
				jingyinzt.setVisibility(View.VISIBLE);
			}
			
			
		}
	}

	private void updata() {
		// Bytes 4 to 9 are left at zero.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = 0x03;
		
		ToolClass.sendDataToCan(myContext, send);
		
	}

	public static Dj_BtB70_Low_CDSet getInstance(){
		if(b70RadioObject != null)
		{
			return b70RadioObject;
		}
		return null;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.focus_return:
			finish();
			break;

		default:
			break;
		}
	}
	
	
	private void updata1() {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = 0x05;
		
		ToolClass.sendDataToCan(myContext, send);
		
	}



    @Override  
    protected void onDestroy() {  
        super.onDestroy(); 
        // Clearing the handle makes getInstance return null once this screen is gone.
        if(b70RadioObject != null)
        {
        	b70RadioObject = null;
        }  
		desSoundChannel();
    }
    
    private void desSoundChannel(){
   		ToolClass.sendVolto1701Setting(getBaseContext(),100);
       }
    



}

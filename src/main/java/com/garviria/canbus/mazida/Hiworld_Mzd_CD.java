/*
 * Drives a CD player screen over the broadcast helpers in ToolClass. onCreate picks an audio
 * setting from CanbusParams.getAudioPort, requests the 0xA5 and 0xAE reports and builds the views,
 * including a spinning disc image. initData parses frames by the selector at byte 3 and updates
 * labels, section visibility and the animation. Buttons send two-byte commands through sendCmd.
 * onDestroy releases the animation and sends another audio setting.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

import java.util.Arrays;

public class Hiworld_Mzd_CD extends Activity implements View.OnClickListener{
	private Context mContext;
	private RotateImage rotate = null;
	private RelativeLayout zyg_cd_play_lay;
	private int[] discId = { R.id.rptoffbt, R.id.rptfoldbt, R.id.rpttrackbt, R.id.folddownbt,
			R.id.rdmoffbt, R.id.rdmfoldbt,  R.id.rdmdiscbt,
			R.id.foldupbt, R.id.trackdown, R.id.trackup, R.id.fastdown, R.id.fastup, R.id.cdoff,R.id.cdon };
	private Button[] discBt = new Button[discId.length];
	/**
	 * Order matters: initData addresses discText by index. Index 0 is cdstatustv, 1 is rptstatustv
	 * and 3 is dpstatustv, so reordering this array sends values to the wrong views.
	 */
	private int[] disctvId = { R.id.cdstatustv, R.id.rptstatustv, R.id.qmstatustv, R.id.dpstatustv, R.id.bfstatustv, 
		      R.id.rdmstatustv, R.id.dqqmhtv, R.id.cdqmzstv, R.id.dqwjjhtv, R.id.dqqmzsctv, R.id.dqcdbfsjtv };
	private TextView[] discText = new TextView[disctvId.length];
	private LinearLayout zyg_gqm_name,zyg_cd_zjm_name,zyg_cd_ycz_name;
	public static Hiworld_Mzd_CD corwnMusic=null;
	private static SharedPreferences cdPreferences = null;
	private String cdstatestr;
	private int mScreen;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mzd_cd);
		mContext = this.getApplicationContext();
		corwnMusic=this;
		mScreen = ToolClass.getScreen(mContext);
		ToolClass.sendBroadcastToMcu(mContext,0x06,0x02,0x05,0x11);
		if (CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(mContext, 0x67); //audio	
		}else{
			ToolClass.sendVolto1701Setting(mContext, 0x66); //audio	
		}
		// These selectors are the same values initData tests at byte 3.
		sendCmd1(0xA5);
		sendCmd1(0xAE);
		findView();
	}

	private void findView() {
		findViewById(R.id.zyg_cd_return).setOnClickListener(this);
		// discBt serves only as the loop bound, and its length equals discId's. Listeners are
		// attached by ID without keeping the buttons.
		for (int i = 0; i < discBt.length; i++) {
			findViewById(discId[i]).setOnClickListener(this);
		}
		for (int i = 0; i < discText.length; i++) {
			discText[i] = (TextView) findViewById(disctvId[i]);
		}
		drawerCdImage();
		zyg_gqm_name = (LinearLayout)findViewById(R.id.zyg_gqm_name);
		zyg_cd_zjm_name = (LinearLayout)findViewById(R.id.zyg_cd_zjm_name);
		zyg_cd_ycz_name = (LinearLayout)findViewById(R.id.zyg_cd_ycz_name);
	}
	
	
	private void drawerCdImage() {
		// Both the default and the mScreen == 1 branch give an offset of 7. The same offset goes
		// to the back image and the rotating image, so the two overlap.
		int i_x = 7;
		int i_y = 7;
		if(mScreen == 1) {
			i_x = 7;
			i_y = 7;
		}

		ImageView rotateBack = new ImageView(this);
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
		rotateBack.setX(i_x);
		rotateBack.setY(i_y);
		rotate = new RotateImage(this);
		rotate.initView(R.layout.rotate_image_lay, R.id.rotate_cd_image, 2000);
		rotate.setX(i_x);
		rotate.setY(i_y);
		zyg_cd_play_lay = (RelativeLayout) findViewById(R.id.zyg_cd_play_lay);
		zyg_cd_play_lay.addView(rotateBack);
		zyg_cd_play_lay.addView(rotate);
	}
	
	/**
	 * The 0xAE branch reads indices 4 to 18, so those frames need at least 19 bytes. Bit 0 of
	 * bytes 4, 5 and 6 shows or hides a section together with discText[3], [4] and [2]
	 * respectively.
	 */
	public void initData(byte[] da){
		if((da[3] & 0xff) == 0xAE ){
			int temp = 0;
			int temp1 = 0;
			temp = da[4] & 0x1;
			if (temp == 1) {
				zyg_gqm_name.setVisibility(View.VISIBLE);
				discText[3].setVisibility(View.VISIBLE);
			}else{
				zyg_gqm_name.setVisibility(View.GONE);
				discText[3].setVisibility(View.GONE);
			}
			
			if ((da[5] & 0x1) == 1) {
				zyg_cd_zjm_name.setVisibility(View.VISIBLE);
				discText[4].setVisibility(View.VISIBLE);
			}else{
				zyg_cd_zjm_name.setVisibility(View.GONE);
				discText[4].setVisibility(View.GONE);
			}
			
			if ((da[6] & 0x1) == 1) {
				zyg_cd_ycz_name.setVisibility(View.VISIBLE);
				discText[2].setVisibility(View.VISIBLE);
			}else{
				zyg_cd_ycz_name.setVisibility(View.GONE);
				discText[2].setVisibility(View.GONE);
			}
			
			// Byte 7 is a state from 0 to 9; the animation is updated before the label. Values
			// above 9 change neither.
			temp = da[7]&0xff;
			setImageCdState(temp);
			if(temp == 0){
				discText[3].setText("无碟");
			}else if(temp == 1){
				discText[3].setText("播放");
			}else if(temp == 2){
				discText[3].setText("入碟");
			}else if(temp == 3){
				discText[3].setText("正在读碟");
			}else if(temp == 4){
				discText[3].setText("出碟");
			}else if(temp == 5){
				discText[3].setText("暂停");
			}else if(temp == 6){
				discText[3].setText("停止");
			}else if(temp == 7){
				discText[3].setText("无效");
			}else if(temp == 8){
				discText[3].setText("换曲");
			}else if(temp == 9){
				discText[3].setText("错误");
			}
			//重复状态
			temp = da[8] & 0xE0;
			if(temp == 0x00){
				discText[1].setText("RPT OFF");
			}else if(temp == 0x20){
				discText[1].setText("RPT FOLD");
			}else if(temp == 0x40){
				discText[1].setText("RPT TRACK");
			}
			//随机
			temp = da[8] & 0x1C;
			if(temp == 0x00){
				discText[5].setText("RDM OFF");
			}else if(temp == 0x04){
				discText[5].setText("RDM FOLD");
			}else if(temp == 0x08){
				discText[5].setText("RDM DISC");
			}
			temp = da[8] & 0x02;
			if(temp == 0x00){
				discText[0].setText("OFF");
			}else if(temp == 0x02){
				discText[0].setText("ON");
			}
			
			// Five big-endian counters sit at bytes 9 to 18. For example, 0x01,0x2C gives 300,
			// which shows as "300s" in discText[9].
			temp = da[9]&0xff;
			temp1 = da[10]&0xff;
			temp = temp*256 +temp1 ;
			discText[7].setText(temp + " ");
			
			temp = da[11]&0xff;
			temp1 = da[12]&0xff;
			temp = temp*256 +temp1 ;
			discText[6].setText(temp + " ");
			
			temp = da[13]&0xff;
			temp1 = da[14]&0xff;
			temp = temp*256 +temp1 ;
			discText[9].setText(temp + "s");
			
			temp = da[15]&0xff;
			temp1 = da[16]&0xff;
			temp = temp*256 +temp1 ;
			discText[10].setText(temp + "s");
			
			temp = da[17]&0xff;
			temp1 = da[18]&0xff;
			temp = temp*256 +temp1 ;
			discText[8].setText(temp + " ");
		
		}
		if( (da[3] & 0xff) == 0xA5 ){
			// Prints every byte of an 0xA5 frame as a signed value, one line each.
			for(byte b : da)
				System.out.println("b=============="+b);
			Arrays.copyOfRange(da, 7, 52);
		}
	}
	
	public static Hiworld_Mzd_CD getInstance(){
		if(corwnMusic!=null){
			return corwnMusic;
		}else{
			return null;
		}
	}
	
	/**
	 * States 4 and 7 go through outDiscState, 1 starts the animation and 5 pauses it. The other
	 * listed states stop it.
	 */
	private void setImageCdState(int state){
		switch (state) {
		case 0x0:// 无碟
			rotate.stop();
			break;
		case 0x1: //播放
			rotate.start();
			break;
		case 0x2:// 入碟
			rotate.stop();
			break;
		case 0x3://正在读碟
			rotate.stop();
			break;
		case 0x4:// 出碟
			outDiscState();
			break;
		case 0x5:// 暂停
			rotate.pause();
			break;
		case 0x6:// 停止
			rotate.stop();
			break;
		case 0x7:// 无效
			outDiscState();
			break;
		case 0x8://换曲
			rotate.stop();
			break;
		case 0x9:// 错误
			rotate.stop();
			break;
		default:
			break;
		}	
	}
	
	/**
	 * After states 4 and 7, this also blanks the two time labels, discText[9] and [10].
	 */
	private void outDiscState() {
		rotate.stop();
		discText[9].setText("");
		discText[10].setText("");
	}

	@Override
	public void onClick(View v) {
		// Each button sends a group and a choice. The repeat choices 0, 1 and 2 follow the same
		// order as the RPT OFF, FOLD and TRACK labels that initData decodes.
		switch (v.getId()) {
		case R.id.zyg_cd_return:
			finish();
			break;
		case R.id.rptoffbt:
			sendCmd(0x3,0x0);
			break;
		case R.id.rptfoldbt:
			sendCmd(0x3,0x1);
			break;
		case R.id.rpttrackbt:
			sendCmd(0x3,0x2);
			break;
		case R.id.folddownbt:
			sendCmd(0x6,0x0);
			break;
		case R.id.rdmoffbt:
			sendCmd(0x5,0x0);
			break;
		case R.id.rdmfoldbt:
			sendCmd(0x5,0x1);
			break;
		case R.id.rdmdiscbt:
			sendCmd(0x5,0x2);
			break;
		case R.id.foldupbt:
			sendCmd(0x6,0x1);
			break;
		case R.id.trackdown:
			sendCmd(0x7,0x0);
			break;
		case R.id.trackup:
			sendCmd(0x7,0x1);
			break;
		case R.id.fastdown:
			sendCmd(0x8,0x0);
			break;
		case R.id.fastup:
			sendCmd(0x8,0x1);
			break;
		case R.id.cdon:
			sendCmd(0x09,0x01);
			break;
		case R.id.cdoff:
			sendCmd(0x09,0x00);
			break;
		default:
			break;
		
		}
	}
	private void sendCmd(int pos,int sel){
          // Only bytes 0 to 6 are set; the rest of the ten-byte buffer goes out as zero.
          byte send[] = new byte[10];
          send[0]=0x06;
          send[1]=0x5A;
          send[2]=(byte)0xA5;
          send[3]=0x02;
          send[4]=(byte)0xF2;
          send[5]=(byte)(pos);
          send[6]=(byte)(sel);
        
          ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	private void sendCmd1(int pos){
        byte send[] = new byte[10];
        send[0]=0x07;
        send[1]=0x5A;
        send[2]=(byte)0xA5;
        send[3]=0x03;
        send[4]=(byte)0x6A;
        send[5]=0x05;
        send[6]=0x01;
        send[7]=(byte)pos;
      
        ToolClass.sendBroadcastsHiworld(mContext, send);
}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the RotateImage, then sends audio setting 0x64 in place of the 0x66 or 0x67
		// chosen in onCreate.
		rotate.delete();
		ToolClass.sendVolto1701Setting(mContext, 0x64); //audio
		finish();
	}
}

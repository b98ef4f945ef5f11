/*
 * Shows a CD player screen driven over the CAN link. onCreate draws a spinning-disc overlay, sends
 * a setting value, then a delayed runnable sends two requests with the ids 0x1C and 0x31.
 * initDataState, reachable through the static instance, decodes blocks whose byte 1 matches one of
 * those ids into buttons and labels. It also records the play state in flag and starts or stops
 * the disc animation. Touch handlers send a press packet on ACTION_DOWN and a release packet on
 * ACTION_UP, and the play button's code depends on flag; onDestroy clears the static instance and
 * sends a second setting value.
 */
package com.garviria.canbus.greatwall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

public class Bagoo_HavalH7_Cd extends Activity implements View.OnClickListener, View.OnTouchListener{

	private Context mContext;
	private int mScreen;
	private Button zyg_cd_ff,zyg_cd_circul;
	private Button  zyg_cd_rew, zyg_cd_play,shunxubtn;
	private RotateImage rotate = null;
	/**
	 * Static handle to the live screen: set in onCreate and cleared in onDestroy, so it is null
	 * before the first onCreate and after onDestroy.
	 */
	public static Bagoo_HavalH7_Cd zygCdObject = null;
	
	private TextView jingyintv,qumutv,fengzhongtv,miaoshutv;
	/**
	 * Counts how many init requests the runnable has sent; the runnable stops reposting once this
	 * passes 1.
	 */
	private int temp_send = 0;
	/**
	 * Last play state decoded by initDataState, 1 playing and 0 stopped; it starts at 1, so before
	 * any status block arrives the play button sends the stop code.
	 */
	private int flag = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dj_havalh7_cd);
		mContext = this.getApplicationContext();
		zygCdObject = this;

		// Must run after setContentView because it looks up zyg_cd_play_lay in the inflated
		// layout.
		drawerCdImage();
		
		// Sent at once on create; onDestroy makes the same call with 100.
		ToolClass.sendVolto1701Setting(mContext, 103);
		// delayHandler and delayrunnable are field initializers, so they exist here even though
		// they are declared below; the first request runs 120 ms later on the main thread, after
		// onCreate has returned.
		delayHandler.postDelayed(delayrunnable, 120);
		findView();
		
	}
	
	private Handler delayHandler = new Handler();
	// Sends the two init requests one after another, 120 ms apart
	private Runnable delayrunnable = new Runnable() {

		@Override
		public void run() {
			// Trace: the first run sees 0, sends 0x1C and reposts; the second sees 1, sends 0x31
			// and leaves temp_send at 2, so no more runs are posted.
			switch(temp_send){
				case 0:
					temp_send++;
					sendInit(0x1C);
					break;
				case 1:
					temp_send++;
					sendInit(0x31);
					break;
			}
			if(temp_send > 1){
				delayHandler.removeCallbacks(delayrunnable);
			}else{
				delayHandler.postDelayed(delayrunnable, 120);		
			}
			
		}
	};
	
	private Button hyudnai_sound_front_plus1,hyudnai_sound_front_sub1;
	private TextView hyudnai_sound_front_txt1;
	private SeekBar hyudnai_sound_front_horn1;
	
	/**
	 * Mode buttons get click listeners; keys that need separate press and release packets get
	 * touch listeners instead.
	 */
	private void findView() {
		
		findViewById(R.id.zyg_cd_return).setOnClickListener(this);
		zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
		zyg_cd_circul.setOnClickListener(this);
		zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
		zyg_cd_random.setOnClickListener(this);
		shunxubtn=(Button) findViewById(R.id.shunxubtn);
		shunxubtn.setOnClickListener(this);
		
//		音量
		hyudnai_sound_front_plus1 = (Button) findViewById(R.id.hyudnai_sound_front_plus1);
		hyudnai_sound_front_plus1.setOnTouchListener(this);	
		hyudnai_sound_front_sub1 = (Button) findViewById(R.id.hyudnai_sound_front_sub1);
		hyudnai_sound_front_sub1.setOnTouchListener(this);	
		hyudnai_sound_front_txt1 = (TextView) findViewById(R.id.hyudnai_sound_front_txt1);
		hyudnai_sound_front_horn1 = (SeekBar) findViewById(R.id.hyudnai_sound_front_horn1);
		
		zyg_cd_rew = (Button) findViewById(R.id.zyg_cd_rew);
		zyg_cd_rew.setOnTouchListener(this);
		zyg_cd_play = (Button) findViewById(R.id.zyg_cd_play);
		zyg_cd_play.setOnTouchListener(this);
		zyg_cd_ff = (Button) findViewById(R.id.zyg_cd_ff);
		zyg_cd_ff.setOnTouchListener(this);
		
		jingyintv = (TextView) findViewById(R.id.jingyintv);
		qumutv = (TextView) findViewById(R.id.qumutv);
		fengzhongtv = (TextView) findViewById(R.id.fengzhongtv);
		miaoshutv = (TextView) findViewById(R.id.miaoshutv);
		
		// The bar only mirrors the value set by initDataState, so it is disabled to stop dragging
		// from moving it.
		hyudnai_sound_front_horn1.setEnabled(false);
		
	}
	
	// 获取收到的数据，界面显示
	public void initDataState(byte[] da){
		int temp =0;
		// Dispatches on byte 1 and ignores any other id; a 0x1C block is read up to index 10, so
		// it must be at least 11 bytes long.
		if((da[1] & 0xFF) == 0x1C){// CD信息
			temp = da[8] & 0x04 ;
			if(temp == 4){
				jingyintv.setText("??");
			}else{
				jingyintv.setText("???");
			}
			
			temp = da[8] & 0x01 ;// 循环
			if(temp == 1){
				zyg_cd_circul.setBackgroundResource(R.drawable.zyg_cd_xunhuan_d);
			}else{
				zyg_cd_circul.setBackgroundResource(R.drawable.zyg_cd_xunhuan);
			}
			temp = da[8] & 0x02 ;// 随机
			if(temp == 2){
				zyg_cd_random.setBackgroundResource(R.drawable.zyg_cd_suiji_d);
			}else{
				zyg_cd_random.setBackgroundResource(R.drawable.zyg_cd_suiji);
			}
			
			
			int temp1 =0;
			// Sequential lights only when neither the repeat bit (0x01) nor the random bit (0x02)
			// is set; e.g. byte 8 = 0x09 lights repeat and dims both random and sequential.
			temp = da[8] & 0x02 ;// 顺序
			temp1 = da[8] & 0x01 ;
			if((temp == 0)&&(temp1 == 0)){
				shunxubtn.setBackgroundResource(R.drawable.haval_shunxu_d);
			}else{
				shunxubtn.setBackgroundResource(R.drawable.haval_shunxu);
			}
			
			// Minutes and seconds are padded to two digits: 7 shows as "07", 12 as "12".
			temp = da[9]&0xFF;// 播放时间  min
			if(temp <10){
				fengzhongtv.setText("0"+temp);
			}else{
				fengzhongtv.setText(temp+"");
			}
			
			temp = da[10]&0xFF;// 播放时间  sec
			if(temp <10){
				miaoshutv.setText("0"+temp);
			}else{
				miaoshutv.setText(temp+"");
			}
			
			// flag is set here so the next play-button press sends the opposite command; temp can
			// only be 0 or 8, the two values setImageCdState acts on.
			temp = da[8] & 0x08 ; // 播放状态 8播放  0停止
			if(temp == 0x08){
				flag = 1 ;
				zyg_cd_play.setBackgroundResource(R.drawable.zyg_cd_play_1);			
				setImageCdState(temp);
			}else{
				flag = 0 ;
				zyg_cd_play.setBackgroundResource(R.drawable.zyg_cd_play);	
				setImageCdState(temp);
			}
			
			// Track number is read as an unsigned byte, 0 to 255.
			temp = da[6]&0xFF;
			qumutv.setText(temp+"");
			
		}else if((da[1] & 0xFF) == 0x31){
			// Byte 3 feeds both the label and the disabled seek bar.
			temp = da[3]&0xFF;
			hyudnai_sound_front_txt1.setText(temp+"");
			hyudnai_sound_front_horn1.setProgress(temp);
		}
		
	}
	
	/**
	 * Stacks a static disc image and a RotateImage at the same position in zyg_cd_play_lay; rotate
	 * is added second, so it draws on top. With mScreen at 1 the pair moves from x 25 to x 300.
	 */
	private void drawerCdImage() {
		
		int i_x =25; // 碟的X位置
		int i_y = 25;
		if (mScreen == 1) {	
			i_x = 300 ; // 碟的X位置
			i_y = 25; // 碟的Y位置
		} 
		
		final ImageView rotateBack = new ImageView(this);// CD背面的图像
		rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back); // 设置背景图片
		rotateBack.setX(i_x);
		rotateBack.setY(i_y);
		
		rotate = new RotateImage(this);// CD转动的效果
		rotate.initView(R.layout.rotate_image_lay, 
				R.id.rotate_cd_image, 2000);
		rotate.setX(i_x);
		rotate.setY(i_y);

		zyg_cd_play_lay = (RelativeLayout) this
				.findViewById(R.id.zyg_cd_play_lay);
		zyg_cd_play_lay.addView(rotateBack);// 将当前View添加进去
		zyg_cd_play_lay.addView(rotate);
		
	}
	
	private RelativeLayout zyg_cd_play_lay;
	private Button zyg_cd_random;
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.zyg_cd_return:
			// finish() only schedules the close, so the key packet after it is still sent; only
			// the press value 0x01 goes out for this key.
			finish();
			sendCROWNKeyCmd(0x01, 0x01);
			break;
		// All three mode buttons go through sendCDCmd, which fixes byte 3 at 0x02 and puts the
		// mode number in byte 4: 1 repeat, 2 random, 0 sequential.
		case R.id.zyg_cd_circul:
			sendCDCmd(1);
			break;
		case R.id.zyg_cd_random:
			sendCDCmd(2);
			break;
		case R.id.shunxubtn:
			sendCDCmd(0);
			break;

		default:
			break;
		}
		
	}

	/**
	 * Builds a 10-byte packet with header 4, 0x84, 2 and the two values in bytes 3 and 4; bytes 5
	 * to 9 stay zero.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = (byte) 4;
		send[1] = (byte) 0x84;
		send[2] = (byte) 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCDCmd(int data0) {
		byte[] value = new byte[6];
		value[0] = (byte) (0x04);
		value[1] = (byte) (0x8A);
		value[2] = (byte) (0x02);
		value[3] = (byte) (0x02);
		value[4] = (byte) (data0 & 0xFF);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	/**
	 * Same 0x8A packet as sendCDCmd, but byte 3 is chosen by the caller; onTouch uses it for the
	 * play button with 0x10 or 0x11.
	 */
	private void sendCDCmd1(int data0,int data1) {
		byte[] value = new byte[6];
		value[0] = (byte) (0x04);
		value[1] = (byte) (0x8A);
		value[2] = (byte) (0x02);
		value[3] = (byte) (data0 & 0xFF);
		value[4] = (byte) (data1 & 0xFF);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	/**
	 * Single-value request with header 3, 0x90, 1; the runnable passes the same ids that
	 * initDataState dispatches on.
	 */
	private void sendInit(int pos) {
		byte[] send = new byte[10];
		send[0] = (byte) 3;
		send[1] = (byte) 0x90;
		send[2] = (byte) 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Key packet with header 0x74: data0 picks the key and data1 is 1 on press and 0 on release,
	 * as onTouch pairs them.
	 */
	private void sendCROWNKeyCmd(int data0 ,int data1) {
		byte[] value = new byte[6];
		value[0] = (byte) (0x04);
		value[1] = (byte) (0x74);
		value[2] = (byte) (0x02);
		value[3] = (byte) (data0 & 0xFF);
		value[4] = (byte) (data1 & 0xFF);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so getInstance returns null once the screen is gone.
		if (zygCdObject != null) {
			zygCdObject = null;
		}
		finish();
		ToolClass.sendVolto1701Setting(mContext, 100);
	}


	public static Bagoo_HavalH7_Cd getInstance() {
		if(zygCdObject!= null){
			return zygCdObject;
		}else{
			return null;
		}

	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
int n = v.getId();
		
		// Each key sends its code with 0x01 on ACTION_DOWN and 0x00 on ACTION_UP; other actions,
		// such as ACTION_CANCEL, send nothing.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
// 开始操作
			switch(n){
				case R.id.zyg_cd_rew:
					sendCROWNKeyCmd(0x09, 0x01);
					break;
				case R.id.zyg_cd_play:
					// flag is read again on release, so press and release use the same code unless
					// a status block changes flag in between.
					if(flag == 1){
						sendCDCmd1(0x10, 0x01);// CD停止
					}else if(flag == 0){
						sendCDCmd1(0x11, 0x01);// CD播放
					}
					break;
				case R.id.zyg_cd_ff:
					sendCROWNKeyCmd(0x08, 0x01);
					break;
					
					
					//   音量加减
				case R.id.hyudnai_sound_front_plus1:
					sendCROWNKeyCmd(0x02,0x01);
					break;
				case R.id.hyudnai_sound_front_sub1:
					sendCROWNKeyCmd(0x03,0x01);
					break;
			}
			
			break;
		case MotionEvent.ACTION_UP:
			
			switch(n){
			case R.id.zyg_cd_rew:
				sendCROWNKeyCmd(0x09, 0x00);
				break;
			case R.id.zyg_cd_play:
				if(flag == 1){
					sendCDCmd1(0x10, 0x00);// CD停止
				}else if(flag == 0){
					sendCDCmd1(0x11, 0x00);// CD播放
				}
				break;
			case R.id.zyg_cd_ff:
				sendCROWNKeyCmd(0x08, 0x00);
				break;
				
				
				//   音量加减
			case R.id.hyudnai_sound_front_plus1:
				sendCROWNKeyCmd(0x02,0x00);
				break;
			case R.id.hyudnai_sound_front_sub1:
				sendCROWNKeyCmd(0x03,0x00);
				break;
			}
			break;
		}

		// Returning false leaves the event unconsumed, so the Button's own touch handling still
		// runs and the release still reaches this listener.
		return false;
	
	}

	/**
	 * Only 0x00 and 0x08 are acted on, and initDataState passes nothing else.
	 */
	private void setImageCdState(int state) {
		switch (state) {
		case 0x00:
			rotate.stop();
			break;
		case 0x08:
			rotate.start();
			break;
		}
	}



}

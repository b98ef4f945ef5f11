/*
 * Drives a radio screen: it renders band, frequency, stereo/scan state and six presets from frames
 * passed to initData, and turns touches into 6-byte commands built by sendRadioCmd. onCreate sends
 * setup messages, requests radio data with 0x62 and registers a receiver that can close the
 * screen; onDestroy unregisters it and sends a closing setting. Touching a preset starts a
 * 2-second timer: releasing before it fires recalls the preset, and releasing after it fires saves
 * it. onResume and onPause turn the application's radio-screen flag on and off.
 */
package com.garviria.canbus.toyota;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Silences the lint warning for String.format in calcFmFreq, which uses the default locale, so the
 * decimal separator follows device settings.
 */
@SuppressLint("DefaultLocale") 
public class BinaruiToyotaRadio extends Activity implements View.OnTouchListener,View.OnClickListener,View.OnLongClickListener{
	
	private boolean isFmBand = true;
	private TextView amAndFmText ;  //"AM/FM"
	private TextView currentBandText ;   //"当前波段频点"
	private TextView backCurrent_rate ;  //"当前波段频率单位"
	private TextView soundText ;   //"Stereo"
	private TextView statusText ;   //"非SCAN"
	/**
	 * Index i in this array, textLayout, bandText and rateText all describe preset i+1; findView
	 * fills the views from these ids in order.
	 */
	private int[] textLayoutId = {R.id.textBtn_backOne,R.id.textBtn_backTwo,R.id.textBtn_backThree,R.id.textBtn_backFour,
			R.id.textBtn_backFive,R.id.textBtn_backSix} ;   //6个长按的点击区域
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length] ;
	
	
	/**
	 * Parallel to bottomLayBack and bottomLayDowBack: index i selects the button, its normal image
	 * and its pressed image.
	 */
	private int[] bottomLayId = {R.id.bottom_oneBtn,R.id.bottom_twoBtn,R.id.bottom_threeBtn,R.id.bottom_fourBtn,
			R.id.bottom_fiveBtn,R.id.bottom_sixBtn} ;   //6个下方的点击
	private RelativeLayout[] bottomLay = new RelativeLayout[bottomLayId.length] ;
	private int[] bottomLayBack = {R.drawable.accord_exl_save,R.drawable.accord_exl_dec,R.drawable.accord_exl_add,R.drawable.accord_exl_scan,
		 R.drawable.accord_exl_sear_l, R.drawable.accord_exl_sear_r} ;    //下方6个点击按钮背景
	private int[] bottomLayDowBack = {R.drawable.accord_exl_save_d,R.drawable.accord_exl_dec_d,R.drawable.accord_exl_add_d,R.drawable.accord_exl_scan_d,
		 R.drawable.accord_exl_sear_ld, R.drawable.accord_exl_sear_rd} ;    //下方6个点击按钮按下状态背景
	
	
	private int[] bandTextId = {R.id.exl_bandTextOne,R.id.exl_bandTextTwo,R.id.exl_bandTextThree,R.id.exl_bandTextFour,
			R.id.exl_bandTextFive,R.id.exl_bandTextSix} ;   //6个频点
	private TextView[] bandText = new TextView[bandTextId.length] ;
	
	
	private int[] rateTextId = {R.id.backOne_rate,R.id.backTwo_rate,R.id.backThree_rate,R.id.backFour_rate,
			R.id.backFive_rate,R.id.backSix_rate} ;    //6个单位
	private TextView[] rateText = new TextView[rateTextId.length] ;
	
	public static final int EXL_FM_ACTIVITY_FLAGE = 1001;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no radio screen
	 * exists.
	 */
	public static BinaruiToyotaRadio binaruiToyotaRadio = null;
	public static int isFM_AM = 1;
	/**
	 * Loop bound for the preset views; it must not exceed the six entries of the preset id arrays.
	 */
	private static final int PRE_FREQ_MAX = 6;
	private ApplicationTrans applictionTrans = null ;
	
	private Context mContext = null ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolClass.sendBroadcastToMcu(BinaruiToyotaRadio.this, (byte)0x06, (byte)0x02, (byte)0x05, (byte)0x11);
		setContentView(R.layout.luzheng_toyota_radio);
		binaruiToyotaRadio = this ;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = this;
		mContext = getApplicationContext() ;
		findView();
		// Requests data with 0x62, the same value initData expects in byte 1 of incoming frames.
		ToolClass.sendBroadcast(mContext,144,(byte) 0x62,(byte) 0x00);
		// Picks setting 0x67 or 0x66 from the configured audio port; onDestroy later sends 0x64.
		if(CanbusParams.getAudioPort()==0)
		{
			ToolClass.sendVolto1701Setting(mContext,(byte) 0x67);
		}
		else
		{
			ToolClass.sendVolto1701Setting(mContext,(byte) 0x66);
		}
		
		IntentFilter filter= new IntentFilter();
		filter.addAction("xy.kill.mediaapp");
		// Registered on the application context, so onDestroy has to unregister from that same
		// mContext.
		mContext.registerReceiver(mRecvPlayStateInterface,filter);
	}
	
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Any kill request closes this screen unless it names the headset music package; one
			// without a pkgname extra closes it too.
			if(action.equals("xy.kill.mediaapp") && !"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))){
				exitApp();
			}
		}
	};
	private void exitApp()
	{
		finish();
	}	
	
	

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);//请求RADIO占用音频权限
		if(applictionTrans != null)//设置RADIO界面状态
		{
			applictionTrans.setAccordExFmState(true)  ;
		}
	}
	
	private void findView()
	{
		amAndFmText = (TextView)findViewById(R.id.amAndFmText) ;
		currentBandText = (TextView)findViewById(R.id.currentBandText) ;
		backCurrent_rate = (TextView)findViewById(R.id.backCurrent_rate) ;
		soundText = (TextView)findViewById(R.id.soundText) ;
		statusText = (TextView)findViewById(R.id.statusText) ;
		
		findViewById(R.id.accord_pe_return).setOnClickListener(this)  ;
		// The index is reused: it is reset to 0 again before walking the six bottom buttons.
		int i = 0 ;
		for(i = 0 ; i < PRE_FREQ_MAX ; i++)
		{
			textLayout[i]  = (RelativeLayout)findViewById(textLayoutId[i]) ;
			textLayout[i].setOnTouchListener(this) ;
			textLayout[i].setOnLongClickListener(this) ;
			rateText[i]  = (TextView)findViewById(rateTextId[i]) ;
			bandText[i]  = (TextView)findViewById(bandTextId[i]) ;
		}
		i = 0 ; 
		for(int j = bottomLayId.length ; i < j ; i++)
		{
			bottomLay[i] = (RelativeLayout)findViewById(bottomLayId[i]) ; 
			bottomLay[i].setOnTouchListener(this) ;
		}	
		

	}
	public void initData(byte byteSB[]){		
		// Band frame: needs at least 9 bytes with byte 1 = 0x62, byte 3 = 0x01 and byte 4 = 0x00.
		// Byte 5 picks the band, bytes 8 and 7 are the high and low frequency bytes, and byte 6
		// carries flags.
		if(byteSB.length >= 9 && byteSB[1] == (byte)0x62 && byteSB[4] == 0x00 && byteSB[3] == 0x01){ //波段，频点
										
			String user;
			String userRate;
			String currFreq;//当前频率
			
			switch (byteSB[5]&0xff) {  //当前波段
			case 0x01:
				user = "FM1";
				userRate = "MHZ";
				currFreq = calcFmFreq(byteSB[8],byteSB[7]);;
				break;
			case 0x02:
				user = "FM2";
				userRate = "MHZ";
				currFreq = calcFmFreq(byteSB[8],byteSB[7]);
				break;
			case 0x10:
				user = "AM";
				userRate = "KHZ";
				currFreq = calcAmFreq(byteSB[8],byteSB[7]);
				break;
			default:
				user = "--";
				userRate = "--";
				currFreq = "--";
				break;
			}
			amAndFmText.setText(user);
			backCurrent_rate.setText(userRate);
			currentBandText.setText(currFreq);
			// The low 4 bits of byte 6 keep the preset number that the first bottom button later
			// sends back; bit 0x80 marks stereo and bit 0x20 marks scanning.
			yushe =byteSB[6]&0xf; //预设台
			if((byteSB[6] & 0x80) == 0x80)
			{
				soundText.setText("立体声");
			}
			else
			{
				soundText.setText("非立体声");
			}
			if((byteSB[6] & 0x20) == 0x20)
			{
				statusText.setText("扫描中");
			}
			else
			{
				statusText.setText("非扫描");
			}

        }
		// Preset frame: at least 18 bytes with byte 4 = 0x01. Bands 0–2 are read as FM and
		// 0x10–0x12 as AM. Each preset is a low/high byte pair starting at byte 6, so preset 1
		// uses bytes 6 and 7 and preset 6 uses bytes 16 and 17. An unknown band only blanks the
		// unit labels and keeps the old frequencies.
		if(byteSB.length >= 18 && byteSB[1] == (byte)0x62 && byteSB[4] == 0x01 && byteSB[3] == 0x01){ //预设台	
			switch (byteSB[5]&0xff) 
			{
			case 0:
			case 1:
			case 2:
				preSetFreq(byteSB[7],byteSB[6],0,0);  //设置第一个预设台频点
				preSetFreq(byteSB[9],byteSB[8],1,0);
				preSetFreq(byteSB[11],byteSB[10],2,0);
				preSetFreq(byteSB[13],byteSB[12],3,0);
				preSetFreq(byteSB[15],byteSB[14],4,0);
				preSetFreq(byteSB[17],byteSB[16],5,0);
				rateStateSet("MHZ");
				break;
			case 0x10:
			case 0x11:
			case 0x12:
				preSetFreq(byteSB[7],byteSB[6],0,1);
				preSetFreq(byteSB[9],byteSB[8],1,1);
				preSetFreq(byteSB[11],byteSB[10],2,1);
				preSetFreq(byteSB[13],byteSB[12],3,1);
				preSetFreq(byteSB[15],byteSB[14],4,1);
				preSetFreq(byteSB[17],byteSB[16],5,1);
				rateStateSet("KHZ");
				break;
			default:
				rateStateSet("--");
				break;
			}
		}
		             
	}
	
	//计算FM频率
	private String calcFmFreq(byte maxSB,byte minSB){
		String result = "--";
		// Joins the two bytes into an unsigned 16-bit value in units of 0.01 MHz: high 0x27 and
		// low 0x1A give 10010, shown as 100.1. The masks keep negative bytes from sign-extending.
		// A 0xFF/0xFF pair means no value and shows --.
		int tempInt = (maxSB << 8) & 0xFF00;
		tempInt += minSB & 0xFF;
		double temp = (tempInt * 1.0) / 100;
		result = String.format("%.1f", temp);
		if(maxSB == (byte)0xFF && minSB == (byte)0xFF)
		{
			result  = "--" ;
		}
		return result;
	}
	//计算AM频率
	private String calcAmFreq(byte maxSB,byte minSB){
		String result = "--";
		// Same 16-bit join as calcFmFreq, but shown as a whole number: high 0x03 and low 0x84 give
		// 900.
		int tempInt = (maxSB << 8) & 0xFF00;
		tempInt += minSB & 0xFF;
		if(maxSB == (byte)0xFF && minSB == (byte)0xFF)
		{
			result  = "--" ;
		}
		else
		{
			result = tempInt + "" ;
		}
		return result;
	}

		/** 设置预设台频点
		 * @param maxSB   频率高字节
		 * @param minSB   频率低字节
		 * @param index 第几个预设台
		 * @param isFmOrAm 是否是FM  0-FM  1-AM
		 */
	private void preSetFreq(byte maxSB,byte minSB,int index ,int isFmOrAm)
	{
		String freq = "" ;
		if(isFmOrAm == 0)
		{
			freq = calcFmFreq(maxSB, minSB) ;
		}
		else
		{
			freq = calcAmFreq(maxSB, minSB) ;
		}
		if(maxSB == (byte)0xFF && minSB == (byte)0xFF)
		{
			freq = "--";
			
		}
    	// index must be 0–5, the size of bandText.
    	bandText[index].setText(freq) ;
	}
	
	private void rateStateSet(String bandRate)
	{
		// All six presets share one unit label, taken from the band of the latest preset frame.
		for(int i = 0 ; i < rateText.length ; i++)
		{
			rateText[i].setText(bandRate) ;
		}
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Only preset areas start the timer: any pending run is removed and a fresh one is
			// queued for 2000 ms.
			for(int i = 0 ; i < 6 ; i++)
			{
				if(textLayoutId[i] == v.getId())
				{
					longkeyflag = 0 ;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable,2000) ;
				}
			}
			// Both helpers receive any touched view, and each acts only when the id is in its own
			// array. On press, preset areas only get the pressed image; bottom buttons also send
			// their press command, with second byte 0x01.
			seTextBack(v.getId(),R.drawable.accord_txtback_d,false) ;
			setBottomBtn(v.getId(),bottomLayDowBack,false) ;
		}
		else if(event.getAction() == MotionEvent.ACTION_MOVE)
		{
			// Dragging outside the view restores its normal image; the timer and the command sent
			// on release are left as they are.
			if(!ToolClass.getViewBorder(v, event.getX(), event.getY()))
			{
				for(int i = 0 ; i < 6 ; i++)
				{
					if(textLayoutId[i] == v.getId())
					{
						textLayout[i] .setBackgroundResource(R.drawable.accord_txtback) ;
						break ;
					}
				}
				for(int i = 0 , j = bottomLayId.length  ; i < j ; i++)
				{
					if(v.getId() == bottomLayId[i])
					{
						bottomLay[i].setBackgroundResource(bottomLayBack[i]) ;
						break ;
					}
				}
				
			}
		}
		else if(event.getAction() == MotionEvent.ACTION_UP)
		{
			// Once the timer has fired, releasing saves the preset; otherwise the pending timer is
			// cancelled and the preset is recalled.
			if(longkeyflag == 1)
			{
				seTextBackLong(v.getId(),R.drawable.accord_txtback,true) ;
			}
			else
			{
				longkeyflag = 0 ;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(),R.drawable.accord_txtback,true) ;
			}
			// Bottom buttons send their release command, with second byte 0x00.
			setBottomBtn(v.getId(),bottomLayBack,true) ;
		}	
		// Returning true consumes every event, so the views' own click and long-click handling
		// does not run; long presses are timed by longtimerunnable instead.
		return true ;
	}
	/**
	 * Matches viewId to a preset area and sets its background. When flag is true it also sends
	 * recall command 0x20 with preset number i+1, from 1 to 6.
	 */
	private void seTextBack(int viewId,int dowRes,boolean flag)
	{
		for(int i = 0 ; i < 6 ; i++)
		{
			if(textLayoutId[i] == viewId)
			{
				textLayout[i] .setBackgroundResource(dowRes)  ;
				if(flag)
				{
					if(isFmBand)
					{
						sendRadioCmd(0x20,(i+1));
					}
					else
					{
						sendRadioCmd(0x20,(i+1));
					}
				}
				break ;
			}
		}
	}

	
	private void seTextBackLong(int viewId,int dowRes,boolean flag)
	{
		for(int i = 0 ; i < 6 ; i++)
		{
			if(textLayoutId[i] == viewId)
			{
				textLayout[i] .setBackgroundResource(dowRes)  ;
				if(flag)
				{
					// A long press sends the save command 0x21 for this preset.
					sendRadioCmd(0x21,(i+1));
				}
				break ;
			}
		}
	}
	/*
	 * viewId:  bottom_oneBtn,bottom_twoBtn,bottom_threeBtn,bottom_fourBtn,
                bottom_fiveBtn,bottom_sixBtn
                bottomLayUp: bottomLayBack = {R.drawable.accord_exl_save,R.drawable.accord_exl_dec,R.drawable.accord_exl_add,R.drawable.accord_exl_scan,
		            R.drawable.accord_exl_sear_l, R.drawable.accord_exl_sear_r} ;
                bottomLayDow: bottomLayDowBack = {R.drawable.accord_exl_save_d,R.drawable.accord_exl_dec_d,R.drawable.accord_exl_add_d,R.drawable.accord_exl_scan_d,
		           R.drawable.accord_exl_sear_ld, R.drawable.accord_exl_sear_rd} ;
	 * upFlag : true up
	 *          false down
	 */
	private void setBottomBtn(int viewId,int[] bottomLayImg,boolean upFlag)
	{
		// The first button sends 0x21 with the preset number from the last band frame, on both
		// press and release. Buttons two to six send 0x23, 0x22, 0x24, 0x26 and 0x25, with 0x01 on
		// press and 0x00 on release.
		for(int i = 0 , j = bottomLayId.length  ; i < j ; i++)
		{
			if(viewId == bottomLayId[i])
			{
				bottomLay[i].setBackgroundResource(bottomLayImg[i]) ;
				if(upFlag)
				{
					switch (viewId) {
					case R.id.bottom_oneBtn:
						sendRadioCmd(0x21,yushe);  //预设
						break;
					case R.id.bottom_twoBtn:
						sendRadioCmd(0x23,0x00);
						break;
					case R.id.bottom_threeBtn:
						sendRadioCmd(0x22,0x00);
						break;
					case R.id.bottom_fourBtn:
						sendRadioCmd(0x24,0x00);  //扫描
						break;
					case R.id.bottom_fiveBtn:
						sendRadioCmd(0x26,0x00);  //左移
						break;
					case R.id.bottom_sixBtn:
						sendRadioCmd(0x25,0x00);  //右移
						break;
					default:
						break;
					}
				}
				
				else
				{
					switch (viewId) {
					case R.id.bottom_oneBtn:
						sendRadioCmd(0x21,yushe);  //预设
						break;
					case R.id.bottom_twoBtn:
						sendRadioCmd(0x23,0x01);
						break;
					case R.id.bottom_threeBtn:
						sendRadioCmd(0x22,0x01);
						break;
					case R.id.bottom_fourBtn:
						sendRadioCmd(0x24,0x01);  //扫描
						break;
					case R.id.bottom_fiveBtn:
						sendRadioCmd(0x26,0x01);  //左移
						break;
					case R.id.bottom_sixBtn:
						sendRadioCmd(0x25,0x01);  //右移
						break;
					default:
						break;
					}
				}
				break ;
			}
		}
		

	}
	public static BinaruiToyotaRadio getInstance(){
		return binaruiToyotaRadio;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:
			finish() ;
			break;

		default:
			break;
		}		
	}
	
	
	public static Context myContext = null;
	/**
	 * Created with no looper argument, so its runnables run on the thread that built the activity.
	 */
	private Handler longtimeHandler = new Handler() ;
	private Runnable longtimerunnable = new Runnable(){
		@Override
		public void run(){
			// Uses the static myContext set in onCreate.
			Toast.makeText(myContext, "save......", Toast.LENGTH_SHORT).show();
			longkeyflag = 1 ;
		}
	};

	/**
	 * 0 while a press is short; longtimerunnable sets it to 1 once 2 seconds pass, and the release
	 * reads it.
	 */
	private int longkeyflag = 0 ;
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) 
		{
		default:
			break;
		}
		// Consumes long clicks without sending anything.
		return true;
	}
	
	/**
	 * Preset number from the low nibble of the last band frame; 0 until one arrives.
	 */
	private int yushe = 0;

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with onResume, so the flag is true only while this screen is in front.
		if(applictionTrans != null)
		{
			applictionTrans.setAccordExFmState(false)  ;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration from onCreate on the same application context.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		if(binaruiToyotaRadio != null){
			binaruiToyotaRadio = null ;
		}
		ToolClass.sendVolto1701Setting(mContext, (byte)0x64);
		finish() ;
	}
	
	
	private void sendRadioCmd(int data0,int data1)
	{
		// Builds {0x04, 0x84, 0x02, data0, data1, 0}, and the sixth byte stays 0. For example,
		// sendRadioCmd(0x20, 3) sends 04 84 02 20 03 00. Both arguments are cast to byte, so only
		// their low 8 bits go out.
		byte[] value = new byte[6];
		value[0]=(byte)0x04;   //data length
		value[1]=(byte)0x84;   //0x84
		value[2]=(byte)0x02;   
		value[3]=(byte)data0;
		value[4]=(byte)data1;  
		ToolClass.sendDataToCan(mContext,value); 
	}
 
	
}

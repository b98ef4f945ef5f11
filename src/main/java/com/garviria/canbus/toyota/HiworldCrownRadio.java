/*
 * Shows a car radio screen whose band, current frequency, stereo flag and six preset frequencies
 * come from byte frames passed to the public initDataState_84 and initDataState_85 methods, and
 * turns touches into two-byte radio commands sent through ToolClass.sendBroadcastsHiworld. A
 * preset tile held for 600 ms sets longkeyflag through a delayed Runnable, so its release sends
 * command 4 with the preset number; a short tap sends command 8 instead. The bottom buttons send
 * band, seek and step commands on release. The static instance is set in onCreate and cleared in
 * onDestroy, and the broadcast receiver registered in onCreate is unregistered there too.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.ApplicationTrans;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldCrownRadio extends Activity implements View.OnTouchListener,View.OnClickListener{
	private SharedPreferences mSharedPreferences = null;
	public static Context myContext;
	private String[] amArrayStr = {"87.5","89.5","91.5","93.5","95.5","97.5"};
	private String[] fmArrayStr = {"87.5","88.5","91.5","93.5","95.5","97.5"};
	private String[] binArr = null;
	private String strDa = "";
	private boolean isFmBand = true;
	private TextView showStText,amAndFmText,currentBandText;
	private TextView backCurrent_rate;
	/**
	 * Index i here, in rateTextId and in bandTextId all belong to the same tile, and i+1 is the
	 * preset number sent when the tile is tapped or held.
	 */
	private int [] textLayoutId = {R.id.textBtn_backOne,R.id.textBtn_backTwo,
			R.id.textBtn_backThree,R.id.textBtn_backFour,R.id.textBtn_backFive,R.id.textBtn_backSix};
	private RelativeLayout [] textLayout = new RelativeLayout[textLayoutId.length];
	
	private int [] buttomLayId = {R.id.buttom_oneBtn,R.id.buttom_twoBtn,R.id.buttom_threeBtn,
			R.id.buttom_fourBtn,R.id.buttom_fiveBtn,R.id.buttom_sixBtn,R.id.buttom_sevenBtn};
	private RelativeLayout [] buttomLay = new RelativeLayout[buttomLayId.length];
	/**
	 * Number of preset tiles; all three preset id arrays hold exactly this many entries, so the
	 * loops indexed by it stay in bounds.
	 */
	private static final int PRE_FREQ_MAX = 6;
	
	/**
	 * Normal backgrounds, indexed in step with buttomLayId; buttomLayDowBack below holds the
	 * pressed versions in the same order.
	 */
	private int [] buttomLayBack = {R.drawable.accord_exl_band,R.drawable.accord_exl_scan,
			R.drawable.accord_exl_sear_l,R.drawable.accord_exl_sear_r,R.drawable.accord_exl_dec,
			R.drawable.accord_exl_add,R.drawable.accord_exl_save};
	
	private int [] buttomLayDowBack = {R.drawable.accord_exl_band_d,R.drawable.accord_exl_scan_d,
			R.drawable.accord_exl_sear_ld,R.drawable.accord_exl_sear_rd,R.drawable.accord_exl_dec_d,
			R.drawable.accord_exl_add_d,R.drawable.accord_exl_save_d};
	
	private int [] bandTextId = {R.id.exl_bandTextOne,R.id.exl_bandTextTwo,R.id.exl_bandTextThree,
			R.id.exl_bandTextFour,R.id.exl_bandTextFive,R.id.exl_bandTextSix};
	private TextView [] bandText = new TextView[bandTextId.length];
	private int [] rateTextId = {R.id.backOne_rate,R.id.backTwo_rate,R.id.backThree_rate,
			R.id.backFour_rate,R.id.backFive_rate,R.id.backSix_rate};
	private TextView [] rateText = new TextView[rateTextId.length];
	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	private ArrayList<String> saveText = new ArrayList<String>();
	/**
	 * Set to 1 by longtimerunnable after a 600 ms hold; onTouch reads it on ACTION_UP to choose
	 * between the save command (4) and the select command (8), and only the next preset
	 * ACTION_DOWN resets it to 0.
	 */
	private int  longkeyflag = 0;
	public static final int   AM    = 1;  
	public static final int   FM1   = 2;
	public static final int   FM2   = 3;
	/**
	 * Cycles 0, 1, 2 on each band press, so the first press after start sends 1.
	 */
	private int bandState = 0;  //波段
	private boolean AM_FM=true;
	private static final int AUDIO_S_RADIO = 1;
	private static final int AUDIO_S_AUX = 3;
	int radioType = 1;
	public static HiworldCrownRadio hiworldCrownRadio = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same MCU broadcast is sent again in onPause.
		ToolClass.sendBroadcastToMcu(this, 6, 2, 5, 17);
		setContentView(R.layout.hiworld_crown_radio);
		// Published so other code can reach this screen through getInstance and push radio frames
		// into it.
		hiworldCrownRadio = this;
		applictionTrans = (ApplicationTrans)getApplication();
		myContext = this;
		
		mContext = getApplicationContext();
		mSharedPreferences = getSharedPreferences("hiworld_crown_radio", MODE_PRIVATE);
		
		findView();
		
		// Registered on the application context, so the matching unregisterReceiver in onDestroy
		// must use mContext as well.
		IntentFilter i1 = new IntentFilter();
		i1.addAction("xy.kill.mediaapp");
		mContext.registerReceiver(mRecvPlayStateInterface, i1);
		
		if(mMediaButtonReceiverComponent == null)
			mMediaButtonReceiverComponent = new ComponentName(this,MusicIntentReceiver.class);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	private void exitApp(){
		finish();
	}

	/**
	 * Closes the screen when the "xy.kill.mediaapp" broadcast names any package except the headset
	 * music one; for that package it does nothing.
	 */
	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver(){   
        @Override  
        public void onReceive(Context context, Intent intent) { 
    		if(intent.getAction().equals("xy.kill.mediaapp"))
    		{
    			String pkgname = intent.getStringExtra("pkgname");
    			if("com.android.xybtheadsetapp.music".equals(pkgname))
    			{
    				
    			}
    			else
    			{
    				exitApp();
    			}
    		}
        }
    };
	
	private ComponentName mMediaButtonReceiverComponent;
	private AudioManager mAudioManager;

	@Override
	protected void onResume() {
		super.onResume();
        // The whole setup runs only for this one value from ToolClass.getPvCansetValue(); the
        // three steps before the radio type is sent are spaced by 100 ms sleeps on the UI thread.
        if(ToolClass.getPvCansetValue() == 3002006){
        	if (HiworldCrownMusic.getInstance() != null) {  
        		HiworldCrownMusic.getInstance().finish();
			}
        	ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 106, 5, 1, 133);
        	SystemClock.sleep(100);
    		if (CanbusParams.getAudioPort()==0) {
    			ToolClass.sendVolto1701Setting(mContext, 103);
    		} else {
    			ToolClass.sendVolto1701Setting(mContext, 102);
    		}
    		SystemClock.sleep(100);
    		ToolClass.audioRegister(mContext);//路由
    		SystemClock.sleep(100);
    		
			// Reads the type that setRadioType last saved, with a default of 1 if nothing was
			// saved yet, and sends it to the car.
			radioType=Settings.System.getInt(getContentResolver(), "hiworld_13crown_radioType", 1);
    		ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 243, 1, radioType);
        }
	}
	/**
	 * Must run after setContentView, because every lookup here depends on the inflated layout.
	 */
	private void findView() {
		showStText = (TextView)findViewById(R.id.showStText);
		amAndFmText = (TextView)findViewById(R.id.amAndFmText);
		currentBandText = (TextView)findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView)findViewById(R.id.backCurrent_rate);
		findViewById(R.id.accord_pe_return).setOnClickListener(this);
		
		for(int i=0; i<PRE_FREQ_MAX; i++)
		{
			textLayout [i] = (RelativeLayout)findViewById(textLayoutId[i]);
			textLayout [i].setOnTouchListener(this);
			rateText[i] = (TextView)findViewById(rateTextId [i]);
			bandText[i] = (TextView)findViewById(bandTextId[i]);
		}
		for(int i = 0,l=buttomLayId.length; i < l; i++)
		{
			buttomLay [i] = (RelativeLayout)findViewById(buttomLayId[i]);
			buttomLay [i].setOnTouchListener(this);
		}
	}
	/**
	 * Reads da[4] for the band and unit and da[5..6] for the frequency, low byte first, so the
	 * array must have at least nine bytes because da[8] is read too.
	 */
	public void initDataState_84(byte[] da)
	{
		if(da != null)
        {
        	// Saves the band to system settings before the screen is updated, so the next onResume
        	// sends this band back.
        	setRadioType(da[4]);
        	String string = getRate(da[4]);
        	backCurrent_rate.setText(string);
        	// Only the low nibble picks the band: 1 is AM, 2 is FM1, 3 is FM2 and 0 is plain FM;
        	// any other value leaves the band and frequency text unchanged.
        	int temp = da[4]&0x0F;
        	
        	if(temp == AM)
        	{
        		amAndFmText.setText("AM");
        		currentBandText.setText(""+calcAmFreq(da[5],da[6]));
        	}
        	else if(temp == FM1)
        	{
        		amAndFmText.setText("FM1");
        		currentBandText.setText(""+calcFmFreq(da[5],da[6]));
        	}
        	else if(temp == FM2)
        	{
        		amAndFmText.setText("FM2");
        		currentBandText.setText(""+calcFmFreq(da[5],da[6]));
        	}
        	else if(temp == 0)
        	{
        		amAndFmText.setText("FM");
        		currentBandText.setText(""+calcFmFreq(da[5],da[6]));
        	}
        	//ST提示显示
        	if((da[8]&0x40) == 0x40 )
        	{
        		showStText.setVisibility(View.VISIBLE);
        	}
        	else
        	{
        		showStText.setVisibility(View.INVISIBLE);
        	}
        	
        }
	}
	/**
	 * Preset frames carry six frequencies as low/high byte pairs from da[5] onward, so preset j
	 * reads da[5+2j] and da[6+2j]; the array needs at least 17 bytes.
	 */
	public void initDataState_85(byte[] da)
	{
		if(da != null)
        {
			String string = getRate(da[4]);
			int temp = da[4]&0x0F;
			// All six unit labels get the same text, because one band byte covers the whole preset
			// list.
			for(int i = 0; i<rateTextId.length; i++)
			{
				rateText [i].setText(string);
			}
			for(int j = 0; j< bandText.length; j++)
			{
				if(temp == AM)
				{
					bandText[j].setText(""+calcAmFreq(da[5+j*2],da[6 + j*2]));
				}
				else
				{					
					bandText[j].setText(""+calcFmFreq(da[5+j*2],da[6 + j*2]));
				}
			}
        }
	}
	/**
	 * Band nibble 1 is stored as 1, nibbles 0 and 2 as 2, and everything else as 3; onResume reads
	 * this value back.
	 */
	private void setRadioType(byte data){
		int temp = data&0x0F;
		if (temp == AM) {
			Settings.System.putInt(getContentResolver(), "hiworld_13crown_radioType", AUDIO_S_RADIO);
		}else if(temp == 0 || temp == FM1){
			Settings.System.putInt(getContentResolver(), "hiworld_13crown_radioType", 2);
		}else{
    		Settings.System.putInt(getContentResolver(), "hiworld_13crown_radioType", 3);
		}
	}
	
	/**
	 * Low nibble 1 (AM) gives "KHz"; any other value, FM bands included, gives "MHz".
	 */
	private String getRate(byte data)
	{
		 String str;
		if((data&0x0F) == 0x01)
    	{
    		str = "KHz";
    	}
    	else
    	{
    		str = "MHz";
    	}
		 return str;
	}
	/**
	 * Joins the two bytes and divides by 100; for example low 0x1C and high 0x25 give 0x251C =
	 * 9500, which shows as "95.0".
	 */
	private String calcFmFreq(byte low,byte high)
	{
		 int temp = (high << 8)&0xFF00;
		 double freq = (double)(temp + (low&0xFF))/100.0;
		 return String.format("%.1f", freq);
	}
	/**
	 * Joins the two bytes as an unsigned 16-bit value in kHz; for example low 0x3A and high 0x02
	 * give 0x023A = 570.
	 */
	private int calcAmFreq(byte low,byte high)
	{
		int temp = (high << 8)&0xFF00;
		return temp + (low&0xFF);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// On press, a preset tile restarts the 600 ms long-press timer, and whichever tile or
		// button was touched shows its pressed image.
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			for(int i = 0; i < PRE_FREQ_MAX; i++)
			{
				if(textLayoutId [i] == v.getId())
				{
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 600);
				}
			}
            // Both helpers search their own id list, so for any view at most one of them acts;
            // isUp false means only the image changes and nothing is sent.
            seTextBack(v.getId(),R.drawable.accord_txtback_d,false);
            setButtomBtn(v.getId(),buttomLayDowBack,false);
		}
		else if(event.getAction() == MotionEvent.ACTION_MOVE)
		{
			// When the finger slides outside the view, only the normal image is restored here;
			// nothing is sent.
			if(!ToolClass.getViewBorder(v, event.getX(), event.getY()))
			{
				for(int i = 0; i < PRE_FREQ_MAX; i++)
				{
					if(textLayoutId [i] == v.getId())
					{
						textLayout[i].setBackgroundResource(R.drawable.accord_txtback);
						break;
					}
				}
				for(int i = 0,l= buttomLayId.length; i < l; i++)
				{
					if(v.getId() == buttomLayId [i])
					{
						buttomLay [i].setBackgroundResource(buttomLayBack[i]);
						return true;
					}
				}
			}
		}
		else if(event.getAction() == event.ACTION_UP)
		{
			// After a long hold the preset is saved with command 4; otherwise the pending timer is
			// cancelled so it cannot fire later, and the preset is selected with command 8.
			if(longkeyflag ==1)
			{
				seTextBackLong(v.getId(),R.drawable.accord_txtback,true);
			}
			else
			{
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(),R.drawable.accord_txtback,true);
			}
			setButtomBtn(v.getId(),buttomLayBack,true);
		}
		
		return true;
	}
	/**
	 * Sets the tile image and, on release, sends select command 8 with the preset number; for
	 * example the third tile sends (8, 3).
	 */
	private void seTextBack(int id,int imageView,boolean isUp)
	{
		for(int i = 0; i<PRE_FREQ_MAX; i++)
		{
			if(textLayoutId [i] == id)
			{
				textLayout[i].setBackgroundResource(imageView);
				if(isUp)
				{
					sendCmd(8, i+1);
				}
				
				break;
			}
		}
	}
	/**
	 * Same search as seTextBack, but on release it sends save command 4; for example the third
	 * tile sends (4, 3).
	 */
	private void seTextBackLong(int id,int imageView,boolean isUp)
	{
		for(int i = 0; i<PRE_FREQ_MAX; i++)
		{
			if(textLayoutId [i] == id)
			{
				textLayout[i].setBackgroundResource(imageView);
				if(isUp)
				{
					sendCmd(4, i+1);
				}
				
				break;
			}
		}
	}
	/**
	 * Always updates the button image; on release, only band, seek and step buttons send a
	 * command, while the second and seventh buttons send nothing.
	 */
	private void setButtomBtn(int id , int[] buttomLayImg,boolean isUp)
	{
		for(int i = 0,l= buttomLayId.length; i < l; i++)
		{
			if(id == buttomLayId [i])
			{
				buttomLay[i].setBackgroundResource(buttomLayImg[i]);
				if(isUp)
				{
					switch (id) {
					// bandState goes 1, 2, 0, 1 and so on, and each value is sent as the data byte
					// of command 3.
					case R.id.buttom_oneBtn://band
						bandState++;
						if(bandState >= 3)
						{
							bandState = 0;
						}
						sendCmd(3, bandState);
						break;
					case R.id.buttom_threeBtn://seek left
						sendCmd(2, 1);
						break;
					case R.id.buttom_fourBtn://seek right
						sendCmd(2,0);
						break;
					case R.id.buttom_fiveBtn://dec
						sendCmd(1, 1);
						break;
					case R.id.buttom_sixBtn://add
						sendCmd(1, 0);
						break;
					}
				}
					
				break;
			}
		}
	}
	/**
	 * Created on the UI thread, so the Runnable can show the Toast and change longkeyflag without
	 * synchronisation.
	 */
	private Handler longtimeHandler = new Handler();
	private Runnable longtimerunnable = new Runnable() {
		@Override
		public void run() {
			Toast.makeText(myContext, "save......", Toast.LENGTH_SHORT).show();
			longkeyflag = 1;
		}
	};
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	}
	/**
	 * Returns null before any onCreate, and again once the published instance has been destroyed.
	 */
	public static HiworldCrownRadio getInstance() {
		if (hiworldCrownRadio != null) {
			return hiworldCrownRadio;
		}
		return null;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:
			finish();
			break;
		}
	}
	private void sendCmdToCar(int pos) {
		byte[] send = new byte[10];
		send[0] = 6;		
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;		
		send[3] = (byte) 2;
		send[4] = (byte) 0x6A;
		send[5] = (byte) pos;
		send[6]=(byte) -1;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	/**
	 * Builds a ten-byte frame with fixed header bytes, command type 0xF1 in byte 4, then data0 and
	 * data1; bytes 7 to 9 stay zero.
	 */
	private void sendCmd(int data0,int data1) {
		byte[] value = new byte[10];
		value[0] = 6;
		value[1] = (byte) 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 2;
		value[4] = (byte) 0xF1;
		value[5] = (byte) data0;
		value[6] = (byte) data1;
		ToolClass.sendBroadcastsHiworld(mContext,value);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate; the static instance is cleared only if
		// it still points to this activity, so a newer instance is kept.
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		if (hiworldCrownRadio == this) {
			hiworldCrownRadio = null;
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Sends the same MCU broadcast as onCreate, and clears the application's AccordEx FM flag
		// when the screen is hidden.
		ToolClass.sendBroadcastToMcu(this, 6, 2, 5, 17);
		if (applictionTrans != null) {
			applictionTrans.setAccordExFmState(false);
		}
	}
}

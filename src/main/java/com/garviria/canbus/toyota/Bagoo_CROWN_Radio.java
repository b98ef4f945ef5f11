/*
 * Shows a radio screen that mirrors tuner state received as byte frames and sends key commands
 * back through ToolClass.sendDataToCan. Frames handed to RxData paint the band label, the current
 * frequency and six preset frequencies, and each frame is cached in a static field so a recreated
 * screen can repaint at once. Touches on six preset tiles and four bottom buttons become six-byte
 * command frames, with press and release sent as separate frames. The last chosen band is kept in
 * shared preferences and, with the static isFM_AM flag, decides which band key onCreate replays.
 */
package com.garviria.canbus.toyota;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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

import java.util.ArrayList;

@SuppressLint("DefaultLocale")
public class Bagoo_CROWN_Radio extends Activity implements
	View.OnTouchListener,View.OnClickListener, View.OnLongClickListener{
	/**
	 * Number of preset tiles; the touch helpers index textLayoutId and textLayout up to this
	 * count, so both must hold at least six entries.
	 */
	private static final int PRE_FREQ_MAX = 6;
	public static final int EXL_FM_ACTIVITY_FLAGE = 1001;
	public static Bagoo_CROWN_Radio hAccordRadioObject = null;
	public  static Context myContext = null;
	/**
	 * Last preset frame and last status frame accepted by RxData; being static they outlive the
	 * activity, and onCreate replays them into the new views.
	 */
	private  static byte[] pduses_10 = null;
	private  static byte[] pduses = null;
	/**
	 * When 0 at creation, onCreate resends a band key and resets this to 1; nothing in this class
	 * sets it to 0.
	 */
	public  static int isFM_AM = 1;
	private SharedPreferences mSharedPreferences = null;
	
	private TextView showStText;
	private TextView amAndFmText;
	private TextView currentBandText;
	private TextView backCurrent_rate;
	private String[] amArrayStr = {"87.5","89.5","91.5","93.5","95.5","97.5"};
	private String[] fmArrayStr = {"87.5","88.5","91.5","93.5","95.5","97.5"};
	private String[] binArr = null;
	private String strDa = "";
	private boolean isFmBand = true;
	
	private int[] textLayoutId = {
			   R.id.textBtn_backOne,R.id.textBtn_backTwo,
			   R.id.textBtn_backThree,R.id.textBtn_backFour,
			   R.id.textBtn_backFive,R.id.textBtn_backSix
			   };
	private RelativeLayout[] textLayout = new RelativeLayout[textLayoutId.length];
	
	private int[] buttomLayId = {
			R.id.buttom_oneBtn,R.id.buttom_twoBtn,
			R.id.buttom_threeBtn,R.id.buttom_fourBtn
			};
	
	private RelativeLayout[] buttomLay = new RelativeLayout[buttomLayId.length];
	/**
	 * Unpressed backgrounds for the bottom buttons, matched to buttomLayId by index;
	 * buttomLayDowBack holds the pressed ones in the same order.
	 */
	private int[] buttomLayBack = {
			R.drawable.accord_exl_band,R.drawable.accord_exl_band,
			R.drawable.accord_exl_sear_l,R.drawable.accord_exl_sear_r
			};
	private int[] buttomLayDowBack = {
			R.drawable.accord_exl_band_d,R.drawable.accord_exl_band_d,
			R.drawable.accord_exl_sear_ld,R.drawable.accord_exl_sear_rd
			};
	
	private int[] bandTextId = {
			R.id.exl_bandTextOne,R.id.exl_bandTextTwo,
			R.id.exl_bandTextThree,R.id.exl_bandTextFour,
			R.id.exl_bandTextFive,R.id.exl_bandTextSix
			};
	private TextView[] bandText = new TextView[bandTextId.length];
	private int[] rateTextId = {
			R.id.backOne_rate,R.id.backTwo_rate,
			R.id.backThree_rate,R.id.backFour_rate,
			R.id.backFive_rate,R.id.backSix_rate
			};
	private TextView[] rateText = new TextView[rateTextId.length];
	private ApplicationTrans applictionTrans = null;
	private Context mContext = null;
	private ArrayList<String> saveText = new ArrayList<String>();
	private int mUser;
	private int longkeyflag = 0;
	/**
	 * Band key code replayed by rerunnable: read from preferences, where 4 goes with the AM button
	 * and 5 with the FM button, or forced to 5.
	 */
	private int AM_FM=0;
	/**
	 * Step counter for rerunnable; it is never reset, so once it passes 1 later runs send nothing.
	 */
	private int temp_send=0;
	private Handler reHandler = new Handler();
	/**
	 * Sends key AM_FM as a press (second byte 1) and, 50 ms later, a release (0). Trace: temp_send
	 * 0 sends (AM_FM,1) and reposts; temp_send 1 sends (AM_FM,0), becomes 2, and the callback is
	 * removed instead of reposted.
	 */
	private Runnable rerunnable = new Runnable() {
		@Override
		public void run() {
			switch(temp_send){
				case 0:
					temp_send++;
					sendCROWNKeyCmd(AM_FM,1);
					break;
				case 1:
					temp_send++;
					sendCROWNKeyCmd(AM_FM,0);
					break;
			default:
				break;
		}
		if (temp_send > 1) {
			reHandler.removeCallbacks(rerunnable);
		} else {
			reHandler.postDelayed(rerunnable, 50);
		}

	}
	};
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolClass.sendBroadcastToMcu(this, 6, 2, 5,17);
		setContentView(R.layout.cwown_exl_fmset);
		hAccordRadioObject = this;
		applictionTrans = (ApplicationTrans) getApplication();
		myContext = this;
		mContext = getApplicationContext();

		mSharedPreferences = getSharedPreferences("Bagoo_CROWN_Radio", Context.MODE_PRIVATE);
		AM_FM = ToolClass.readIntData("Bagoo_CROWN_Radio_Type", mSharedPreferences);
		// Views must be bound before the cached frames are replayed, because RxData writes
		// straight into them.
		findView();
		if(pduses_10 != null){
			RxData(pduses_10);
		}
		if(pduses != null){
			RxData(pduses);
		}
		// With no cached frame at all, the FM key code 5 is sent as a press/release pair.
		if((pduses_10 == null) && (pduses == null)){
			AM_FM=5;
			reHandler.postDelayed(rerunnable, 50);
		}
		  // Replays the stored band key, falling back to 5 when the stored value is 0; a stored 4
		  // sends key 4 press, then release.
		  if(isFM_AM == 0){
			  if(AM_FM != 0){
					reHandler.postDelayed(rerunnable, 50);
			  }else{
				  	AM_FM=5;
					reHandler.postDelayed(rerunnable, 50);
			  }
			  isFM_AM = 1;
		  }

		// The value sent depends on the audio port: 103 for port 0, 102 otherwise; onResume
		// repeats this and onDestroy sends 100.
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext,103);
		}else{
			ToolClass.sendVolto1701Setting(mContext,102);
		}
		IntentFilter intent = new IntentFilter();
		intent.addAction("xy.kill.mediaapp");
		// Registered on the application context, so onDestroy must unregister on that same
		// context.
		mContext.registerReceiver(mRecvPlayStateInterface, intent);
		// Calls finish on the instance returned by Bagoo_CROWN_Cd.getInstance() when it is not
		// null.
		if(Bagoo_CROWN_Cd.getInstance()!=null)
			Bagoo_CROWN_Cd.getInstance().finish();
	}
	private void exitApp(){
		finish();
	}

	/**
	 * Marks the screen active in the application object; onPause clears the flag again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.audioRegister(mContext);
		if(applictionTrans != null){
			applictionTrans.setAccordExFmState(true);
		}
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext,103);

		}else{
			ToolClass.sendVolto1701Setting(mContext,102);

		}
	}
	
	/**
	 * Binds the six preset tiles with their rate and band labels and the four bottom buttons;
	 * tiles get this activity as touch and long-click listener, bottom buttons as touch listener.
	 */
	private void findView(){
		
		showStText = (TextView) findViewById(R.id.showStText);
		amAndFmText = (TextView) findViewById(R.id.amAndFmText);
		currentBandText = (TextView) findViewById(R.id.currentBandText);
		backCurrent_rate = (TextView) findViewById(R.id.backCurrent_rate);
		findViewById(R.id.accord_pe_return).setOnClickListener(this);

		for(int i = 0;i < textLayoutId.length;i++){
			textLayout[i] = (RelativeLayout)findViewById(textLayoutId[i]);
			textLayout[i].setOnTouchListener(this);
			textLayout[i].setOnLongClickListener(this);

			rateText[i] = (TextView)findViewById(rateTextId[i]);
			bandText[i] = (TextView)findViewById(bandTextId[i]);
		}
		for(int i = 0,l = buttomLayId.length;i < l;i++){
			buttomLay[i] = (RelativeLayout) findViewById(buttomLayId[i]);
			buttomLay[i].setOnTouchListener(this);
		}
	}
	/**
	 * Dispatches on da[1]: a status frame (0x1c, at least 11 bytes) updates band and current
	 * frequency, a preset frame (0x10, at least 16 bytes) updates the six preset labels. Shorter
	 * frames or other types change nothing. An accepted frame is cached by reference, not copied.
	 */
	public void RxData(byte[] da){
		int temp;
		if ((da.length >= 11)) {
			if (da[1] == 0x1c){//状态
				pduses = da;
			    // Only sub-type 1 in da[3] is painted; band is in da[5], 1 for FM, 2 for FM2, 0x11
			    // for AM, and any other band byte leaves the screen as it was.
			    if (da[3] == 0x01)
			    {
			    temp = (da[5] & 0xff);
			    	if ((temp & 0xff) == 0x01 || (temp & 0xff) == 0x02){	//FM
			    		isFmBand = true;
						rateStateSet("MHZ");
						if ((temp & 0xff) == 0x01){	
							amAndFmText.setText("FM");
						}else if ((temp & 0xff) == 0x02){
							amAndFmText.setText("FM2");
						}
			    		backCurrent_rate.setText("MHZ");
			    		double dtemp;
			    		//current freq
			    		dtemp = calcFmFreq(da[6],da[7]);
			    		String str = String.format("%.1f", dtemp);
			    		currentBandText.setText(str);
					}else 
					if ((temp & 0xff) == 0x11){	//AM
			    		isFmBand = false; 
			    		rateStateSet("KHZ");
						amAndFmText.setText("AM");
			    		backCurrent_rate.setText("KHZ");
			    		//current freq
			    		temp = calcAmFreq(da[6],da[7]);
			    		currentBandText.setText(temp+"");
					}
			    }
			}
		}
		if ((da.length >= 16)) {
			if (da[1] == 0x10){//预设
				pduses_10 = da;
			    	// Band is in da[3] here, 1 or 2 for FM and 3 for AM, and is saved as 5 or 4,
			    	// the same code the FM or AM button sends.
			    	temp = (da[3] & 0xff);
			    	if ((temp & 0xff) == 0x01 || (temp & 0xff) == 0x02){	//FM
					ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 5,mSharedPreferences);
			    		isFmBand = true;
						rateStateSet("MHZ");
						if ((temp & 0xff) == 0x01){	
							amAndFmText.setText("FM");
						}else if ((temp & 0xff) == 0x02){
							amAndFmText.setText("FM2");
						}
			    		backCurrent_rate.setText("MHZ");
			    		
			    		// Six presets follow as big-endian pairs in da[4..15], each painted into
			    		// the tile of the same position.
			    		preSetFreq(da[4],da[5],0, 0);
			    		preSetFreq(da[6],da[7],1, 0);
			    		preSetFreq(da[8],da[9],2, 0);
			    		preSetFreq(da[10],da[11],3, 0);
			    		preSetFreq(da[12],da[13],4, 0);
			    		preSetFreq(da[14],da[15],5, 0);
					}else 
					if ((temp & 0xff) == 0x03){	//AM
						ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 4,mSharedPreferences);
			    		isFmBand = false; 
			    		rateStateSet("KHZ");
						amAndFmText.setText("AM");
			    		backCurrent_rate.setText("KHZ");
			    		
			    		preSetFreq(da[4],da[5],0, 1);
			    		preSetFreq(da[6],da[7],1, 1);
			    		preSetFreq(da[8],da[9],2, 1);
			    		preSetFreq(da[10],da[11],3, 1);
			    		preSetFreq(da[12],da[13],4, 1);
			    		preSetFreq(da[14],da[15],5, 1);
					}
			    }
			}

	}
	/**
	 * Joins the bytes into an unsigned 16-bit value in tenths; masking low with 0xff stops a byte
	 * such as 0xE7 (-25) from being sign-extended.
	 */
	private double calcFmFreq(byte high, byte low){
		int temp = (high<<8)&0xff00;
		return (double)(temp + (low&0xff))/ 10;	
	}
	
	/**
	 * Same unsigned join without scaling, so the result stays in 0..65535.
	 */
	private int calcAmFreq(byte high, byte low){
		int temp = (high<<8)&0xff00;
		return (temp + (low&0xff));		
	}
	
	/**
	 * type 0 formats with one decimal as FM, any other type as a whole AM number; index must be
	 * 0..5 to fit bandText.
	 */
	private void preSetFreq(byte high, byte low, int index, int type){
		double dtemp;
		String str;
		if(type == 0){
			dtemp = calcFmFreq(high,low);
			str = String.format("%.1f", dtemp);
		}else{
			int temp = calcAmFreq(high,low);
			str = "" + temp;
		}

		bandText[index].setText(str);
	}
	private void rateStateSet(String currText){
		for(int i=0;i<rateTextId.length;i++){
			rateText[i].setText(currText);
		}	
	}

	/**
	 * Every event is consumed: each branch ends by returning true.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Pressing a preset tile restarts the 2-second timer that marks a long press; releasing
		// before it fires takes the short-press path.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			for(int i =0;i < PRE_FREQ_MAX;i++){
				if(textLayoutId[i] == v.getId()){
					longkeyflag = 0;
					longtimeHandler.removeCallbacks(longtimerunnable);
					longtimeHandler.postDelayed(longtimerunnable, 2*1000);
				}
			}
			seTextBack(v.getId(), R.drawable.accord_txtback_d,false);
			setButtomBtn(v.getId(), buttomLayDowBack,false);
		}else if(event.getAction() == MotionEvent.ACTION_MOVE){
			// Dragging outside the view restores the unpressed background of a preset tile or
			// bottom button.
			if(!ToolClass.getViewBorder(v, event.getX(), event.getY())){
				for(int i =0;i < PRE_FREQ_MAX;i++){
					if(textLayoutId[i] == v.getId()){
						textLayout[i].setBackgroundResource(R.drawable.accord_txtback);
						break;
					}
				}
				for(int i = 0,l = buttomLayId.length;i < l;i++){
					if(v.getId() == buttomLayId[i]){
						buttomLay[i].setBackgroundResource(buttomLayBack[i]);
						return true;
					}
				}
			}
		}else  if(event.getAction() == MotionEvent.ACTION_UP){
			// After the timer fired, release sends command 0x03 with the preset number; otherwise
			// the timer is cancelled and 0x05 (FM) or 0x04 (AM) is sent with that number.
			if(longkeyflag == 1){
				seTextBackLong(v.getId(), R.drawable.accord_txtback,true);
			}else{
				longkeyflag = 0;
				longtimeHandler.removeCallbacks(longtimerunnable);
				seTextBack(v.getId(), R.drawable.accord_txtback,true);
			}
			setButtomBtn(v.getId(), buttomLayBack,true);
		}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
			setButtomBtn(v.getId(), buttomLayBack,true);
		}
		return true;
	}
	private Handler longtimeHandler = new Handler();
	/**
	 * Fires 2 s after a preset tile goes down, shows a toast and sets longkeyflag so the next
	 * ACTION_UP takes the long-press path.
	 */
	private Runnable longtimerunnable = new Runnable() {
		@Override
		public void run() {
			Toast.makeText(myContext,"save......", Toast.LENGTH_SHORT).show();
			longkeyflag = 1;
		}
	};
	/**
	 * Finds the preset tile with this id, sets its background and, on release, sends the preset
	 * number i+1, so tile 0 sends 1 and tile 5 sends 6; other ids match nothing.
	 */
	private void seTextBack(int id,int imageView,boolean isUp){
		for(int i = 0;i < PRE_FREQ_MAX;i++){
			if(textLayoutId[i] == id){
				textLayout[i].setBackgroundResource(imageView);
				if(isUp){
					if(isFmBand  ){
						sendRaidoCmd(0x05,i+1 );
					}else{
						sendRaidoCmd(0x04, i+1);
					}
				}
				return;
			}
		}
	}
	private void seTextBackLong(int id,int imageView,boolean isUp){

		for(int i = 0;i < PRE_FREQ_MAX;i++){
			if(textLayoutId[i] == id){
				textLayout[i].setBackgroundResource(imageView);
				if(isUp){
					sendRaidoCmd(0x03, i+1);
				}
				return;

			}
		}
	}
	/**
	 * Swaps a bottom button's background and sends its key as press (1) going down and release (0)
	 * going up; buttons one to four map to keys 0x04, 0x05, 0x09, 0x08. On release buttons one and
	 * two also save band type 4 or 5 for onCreate.
	 */
	private void setButtomBtn(int id,int[] buttomLayImg,boolean isUp){
		for(int i = 0,l = buttomLayId.length;i < l;i++){
			if(id == buttomLayId[i]){
				buttomLay[i].setBackgroundResource(buttomLayImg[i]);
				if(isUp){
					switch(id){
					case R.id.buttom_oneBtn:
						sendCROWNKeyCmd(0x04,0);
						ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 4,mSharedPreferences);
						break;
					case R.id.buttom_twoBtn:
						sendCROWNKeyCmd(0x05,0);
						ToolClass.writeIntData("Bagoo_CROWN_Radio_Type", 5,mSharedPreferences);
						break;
					case R.id.buttom_threeBtn:
						sendCROWNKeyCmd(0x09,0);
						break;
					case R.id.buttom_fourBtn:
						sendCROWNKeyCmd(0x08,0);
						break;
					default:
						break;
				}
				}else{
					switch(id){
						case R.id.buttom_oneBtn:
							sendCROWNKeyCmd(0x04,1);
							break;
						case R.id.buttom_twoBtn:
							sendCROWNKeyCmd(0x05,1);
							break;
						case R.id.buttom_threeBtn:
							sendCROWNKeyCmd(0x09,1);
							break;
						case R.id.buttom_fourBtn:
							sendCROWNKeyCmd(0x08,1);
							break;
					default:
						break;
					}
				}
				break;
			}
		}
	}
	/**
	 * Returns the instance set in onCreate, or null before creation or after onDestroy cleared it.
	 */
	public static Bagoo_CROWN_Radio getInstance(){
		if(hAccordRadioObject != null){
			return hAccordRadioObject;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accord_pe_return:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
		return true;
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(applictionTrans != null){
			applictionTrans.setAccordExFmState(false);
		}
		
	}
	/**
	 * Clears the static reference only if it still points here, so a newer instance stays
	 * reachable when an older one is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		if(reHandler != null){
			reHandler.removeCallbacks(rerunnable);	
		}
		if(hAccordRadioObject == this){
			hAccordRadioObject = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

	/**
	 * Builds a six-byte frame: three fixed header bytes, data0 and data1 cut to one byte each, and
	 * a last byte left at 0; sendCROWNKeyCmd uses the same layout with a different second byte.
	 */
	private void sendRaidoCmd(int data0,int data1){
		byte[] value = new byte[6];
		value[0] = 0x04;
		value[1] = (byte) 0x8A;
		value[2] = 0x02;
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	private void sendCROWNKeyCmd(int data0,int data1){
		byte[] value = new byte[6];
		value[0] = 0x04;
		value[1] = (byte) 0x74;
		value[2] = 0x02;
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}
	
	/**
	 * Loads six FM and six AM values from space-separated strings; if either has fewer than six
	 * tokens, both arrays keep their values.
	 */
	private void readRadioFreq(){
		String strfm = ToolClass.readData("fm_freq", mSharedPreferences);
		String stram = ToolClass.readData("am_freq", mSharedPreferences);
	
		String[] strArrFm = strfm.split(" ");
		String[] strArrAm = stram.split(" ");
		if(strArrFm.length < 6 || strArrAm.length < 6){
			return;
		}
		for(int i = 0;i < 6;i++){
			fmArrayStr[i] = strArrFm[i];
			amArrayStr[i] = strArrAm[i];
		}
	}
	/**
	 * Writes each value followed by a space, e.g. "87.5 88.5 91.5 93.5 95.5 97.5 ", which split("
	 * ") turns back into six tokens because trailing empty strings are dropped.
	 */
	private void saveRadioFreq(){
		String strfm = "";
		String stram = "";
		for(int i=0;i<6;i++){
			strfm = strfm + fmArrayStr[i] + " ";
			stram = stram + amArrayStr[i] + " ";
		}
		ToolClass.writeData("fm_freq", strfm, mSharedPreferences);
		ToolClass.writeData("am_freq", stram, mSharedPreferences);
	}

	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any kill request naming a package other than the headset music app closes this
			// screen, and so does one without a pkgname extra.
			if(intent.getAction().equals("xy.kill.mediaapp")){
				String pkgname = intent.getStringExtra("pkgname");
				if(!"com.android.xybtheadsetapp.music".equals(pkgname)){
					exitApp();
				}
			}
		}
	};
}

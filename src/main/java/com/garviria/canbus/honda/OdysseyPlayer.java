/*
 * Drives a car head-unit screen that shows audio-source status, a four-line text menu, volume and
 * clock from frames read off the CAN bus. On resume it asks the MCU to switch audio routing, calls
 * enterCd(true) and records that state in soundCD. A broadcast receiver drops or restores that
 * routing around phone calls, using the static changeWay flag to remember a call interrupted
 * playback. RxData handles status, volume and clock frames, and initDataState fills the menu list
 * from text frames whose second token is "77". onDestroy releases the routing and unregisters the
 * receiver.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OdysseyPlayer extends Activity implements View.OnTouchListener,View.OnClickListener,AdapterView.OnItemClickListener {

	/**
	 * Set in onCreate and returned by getInstance, so other classes can push frames into the
	 * running screen.
	 */
	private static OdysseyPlayer mOdysseyPlayer = null;
	/**
	 * True while a call has taken the audio away. It is static, so it survives across instances
	 * and makes onResume skip re-entering until the call ends.
	 */
	private static boolean changeWay = false;
	public static final String MENU_INFO = "77";
	public static final String MENU_ITEM_INFO = "00";
	/**
	 * First data byte or token of a menu text frame; bytes before it are header fields.
	 */
	public static final int STARINDEX = 6;
	private static final String TAG = "OdysseyPlayer";
	private TextView radio_status_1;
	private TextView radio_status_2;
	private TextView radio_status_3;
	private ImageView cd_image;
	private TextView oysseyplayer_time;
	private TextView oysseyplayer_vol;
	private ImageView usb_image;
	private ImageView battery_image;
	private ImageView usb_icon;
	
	private ListView odyssey_data_listView;
	/**
	 * Menu frame state: index counts frames in a batch of four, light keeps the highlighted item,
	 * and flag marks that one was seen.
	 */
	private int index = 0;
	private int light = -2;
	boolean flag = false;
	private ImageView sign_image;
	private ImageView bluetooth_icon;
	private String pre_str;
	
	private TextView blue_status;	
	private TextView usb_status;
	private TextView cd_status;
	private TextView radio_status;
	
	/**
	 * Mirrors the last enterCd call: true after enterCd(true), false after enterCd(false).
	 */
	boolean soundCD = false;
	private OdysseyListAdapter adapter = null;
	/**
	 * Holds exactly four slots, filled with empty strings in findView, so initDataState can use
	 * set() on indexes 0..3.
	 */
	private ArrayList<String> listData = new ArrayList<String>();

	private ComponentName mMediaButtonReceiverComponent = null;
	private AudioManager mAudioManager = null;
	private String[] binArr = null;
	private Context mContext = null;
	private int[] radio_st = {R.string.radio_status_1,R.string.radio_status_2,R.string.radio_status_3};
	private int[] cd_sta = {R.string.cd_status_1,R.string.cd_status_2,R.string.cd_status_3,R.string.cd_status_4};
	private int[] usb_sta = {R.string.cd_status_1,R.string.usb_status_3,R.string.usb_status_4,R.string.usb_status_5,R.string.usb_status_6,R.string.usb_status_7,R.string.usb_status_8};
	/**
	 * Order matters: RxData reads status byte j+3 for layoutID[j], so radio uses da[3] and
	 * bluetooth da[6].
	 */
	private int[] layoutID = {R.id.radio_status_layout,R.id.cd_status_layout,R.id.usb_status_layout,R.id.blue_status_layout};

	private int[] cd_ImageView = {R.drawable.odyssey_loop,R.drawable.odyssey_random,R.drawable.odyssey_scan};
	private int[] usb_ImageView = {R.drawable.odyssey_loop,R.drawable.odyssey_f_loop,R.drawable.odyssey_f_random,R.drawable.odyssey_random,R.drawable.odyssey_scan,R.drawable.odyssey_f_scan};
	private int[] sign_ImageView = {R.drawable.odyssey_sign_0,R.drawable.odyssey_sign_1,R.drawable.odyssey_sign_2,R.drawable.odyssey_sign_3,R.drawable.odyssey_sign_4,R.drawable.odyssey_sign_5};
	private int[] battery_ImageView = {R.drawable.odyssey_battery_0,R.drawable.odyssey_battery_1,R.drawable.odyssey_battery_2,R.drawable.odyssey_battery_3,R.drawable.odyssey_battery_4,R.drawable.odyssey_battery_5};
	

	private final BroadcastReceiver mRecvPlayStateInterface = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			String action = intent.getAction();
			if(action.equals("xy.kill.mediaapp")){
			    // Media-app kill broadcasts from the named package are ignored; any other one
			    // releases the audio routing.
			    if(!"com.android.xybtheadsetapp.music".equals(intent.getStringExtra("pkgname"))){
    				enterCd(false);
    				desSoundChannel();	
    		    }
			}
			else if(action.equals("xy.xbtheadset.incallscreen")){
			      // Only gives up the routing if it is held, and sets changeWay so the end-of-call
			      // broadcast knows to restore it.
			      if(soundCD){
			          enterCd(false);
	                  desSoundChannel();
	                  changeWay = true;
			      }
			      
			}
			else if(action.equals("xy.xbtheadset.outcallscreen")){
				// Restores the routing only if this screen dropped it for the call, repeating the
				// onResume sequence, then clears changeWay.
				if(!soundCD && changeWay){
				ToolClass.sendBroadcastToMcu(mContext,6,2,5,17);
				// Audio port 0 selects setting 103; any other port selects 102.
				if(CanbusParams.getAudioPort() == 0){
				    ToolClass.sendVolto1701Setting(mContext,103);
	            }
	            else{
	                ToolClass.sendVolto1701Setting(mContext,102);
	            }
	            enterCd(true);
                changeWay = false;
				}
			}
		}
	};
	

	private void DLOG(String msg){
		Log.d(TAG,msg);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.odysseyplayer);
		mContext = getApplicationContext();
		mOdysseyPlayer = this;
		
		findView();
		ToolClass.sendBroadcast(mContext,144,124,0);  //询问所有状态

		adapter = new OdysseyListAdapter(this);
		odyssey_data_listView.setAdapter(adapter);
		odyssey_data_listView.setOnItemClickListener(this);
		
		IntentFilter filter = new IntentFilter();
	    filter.addAction("xy.kill.mediaapp");
	    filter.addAction("xy.xbtheadset.incallscreen");
	    filter.addAction("xy.xbtheadset.outcallscreen");
	    // Registered on the application context, so onDestroy must unregister it on that same
	    // context.
	    mContext.registerReceiver(mRecvPlayStateInterface, filter);

	}

	
	@Override
	protected void onResume() {
		// Sends value 0 here, and onDestroy sends the same message with value 1.
		ToolClass.sendBroadcast_nodata1(mContext, 239, 1, 0);
		super.onResume();
		// When a call has taken the audio, routing is left to the end-of-call broadcast instead.
		if(!changeWay){
			ToolClass.sendBroadcastToMcu(mContext,6,2,5,17);
			if(CanbusParams.getAudioPort() == 0){
			    ToolClass.sendVolto1701Setting(mContext,103);
            }
            else{
                ToolClass.sendVolto1701Setting(mContext,102);
            }
			ToolClass.audioRegister(mContext);

			enterCd(true);
		}
	}
	
	private void findView(){
		odyssey_data_listView = (ListView)findViewById(R.id.odyssey_data_listView);
		oysseyplayer_time = (TextView)findViewById(R.id.oysseyplayer_time);
		oysseyplayer_vol = (TextView)findViewById(R.id.oysseyplayer_vol);
		usb_icon = (ImageView)findViewById(R.id.usb_icon);
		cd_image = (ImageView)findViewById(R.id.cd_image);
		usb_image = (ImageView)findViewById(R.id.usb_image);
		sign_image = (ImageView)findViewById(R.id.sign_image);
		battery_image = (ImageView)findViewById(R.id.battery_image);
		bluetooth_icon = (ImageView)findViewById(R.id.bluetooth_icon);
		radio_status_1 = (TextView)findViewById(R.id.radio_status_1);
		radio_status_2 = (TextView)findViewById(R.id.radio_status_2);
		radio_status_3 = (TextView)findViewById(R.id.radio_status_3);

		findViewById(R.id.odysseyplayer_return).setOnClickListener(this);
		// Pre-fills the four menu slots that initDataState overwrites by index.
		for(int i=0; i<4; i++) {
			listData.add("");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
	

	/**
	 * Parses one space-separated hex frame; only frames whose second token is "77" are handled.
	 * Bit 0 of byte 4 picks UTF-16 text (unicodeFormat) or one byte per character (Format). The
	 * low nibble of byte 3 is the line number, and bit 0 of byte 5 marks the highlighted line.
	 */
	public void initDataState(String strData) {	
		byte[] da = null;
		String currText = null;
		
		da = ToolClass.strToBytes(strData);
		if(strData!=null) {
			binArr = ToolClass.splitDataStr(strData);
			if((strData.split(" ")[1].equals(MENU_INFO))){
			
				index++;
				byte[] rtn_codes = ToolClass.strToBytes(strData);
				// If unicodeFormat rejects the token count, the line shows five spaces.
				int temp = rtn_codes[4]&0x01;
				
				if( temp == 1){
					String unicodeStr = unicodeFormat(strData, STARINDEX);
					if(unicodeStr != null){
						currText = ToolClass.convertUnicode(unicodeStr);
					}else{
						currText = "     ";
					}

				}else if(temp == 0){
					currText = Format(da);
				}
				
				int currItem = rtn_codes[3] & 0x0F;
				int info = rtn_codes[5] & 0x01;
				if(info == 1){
					light = currItem;
					flag = true;
				}
				
				if(index == 4){
					if(flag){
						adapter.setCheckedItemBack(light+1);
						adapter.notifyDataSetChanged();
					}else {
						adapter.setCheckedItemBack(-1);
						adapter.notifyDataSetChanged();
					}
					index = 0;
					flag = false;
					light = -2;
				}
				
				// Line numbers 4..15 in the nibble do not update any slot.
				if(!currText.equals("")) {
					if(currItem == 0) {
						listData.set(0, currText);
					}else if(currItem == 1){
						listData.set(1, currText);
					}else if(currItem == 2){
						listData.set(2, currText);
					}else if(currItem == 3){
						listData.set(3, currText);
					}
					adapter.setFocAdapter(listData);
					adapter.notifyDataSetInvalidated();
				}else if((da[2]&0xff) == 3){
					listData.set(currItem, "          ");
					adapter.setFocAdapter(listData);
					adapter.notifyDataSetInvalidated();
				}
			}
		}
	}
	

	/**
	 * Setting 100 is the value sent when audio routing is released.
	 */
	private void desSoundChannel(){
	    ToolClass.sendVolto1701Setting(mContext,100);
	}


	/**
	 * Reads two hex digits per byte and ignores an odd trailing digit, e.g. "7C1A" gives {0x7C,
	 * 0x1A}.
	 */
	public static byte[] hexStringToByte(String hex) {
		int len = (hex.length() / 2);
		byte[] result = new byte[len];
		char[] achar = hex.toCharArray();
		for (int i = 0; i < len; i++) {
			int pos = i * 2;
			result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
		}
		return result;
	}

	private static byte toByte(char c) {
		// The position in the uppercase digit table is the nibble value.
		byte b = (byte) "0123456789ABCDEF".indexOf(c);
		return b;
	}	
	
	
	public void RxData(byte[] da){
		// Frame type 0x7C: source visibility and status icons. Bytes 3..6 are read, so the frame
		// must have at least seven bytes.
		if((da.length>=7)&&(da[1] == 0x7c)){
			// Radio and CD layouts show when their whole byte is non-zero, USB when its low nibble
			// is non-zero, and bluetooth when its low seven bits are non-zero.
			for(int j = 0; j < layoutID.length; j++){
				if((j == 0) || (j ==1)){
					if((da[j+3]&0xff) == 0){
						findViewById(layoutID[j]).setVisibility(View.GONE);
					}else{
						findViewById(layoutID[j]).setVisibility(View.VISIBLE);
					}
					
				}else if (j ==2){
					if((da[j+3]&0x0f) == 0){
						findViewById(layoutID[j]).setVisibility(View.GONE);
					}else{
						findViewById(layoutID[j]).setVisibility(View.VISIBLE);
					}
					
				}else if (j ==3){
					if((da[j+3]&0x7f) == 0){
						findViewById(layoutID[j]).setVisibility(View.GONE);
					}else{
						findViewById(layoutID[j]).setVisibility(View.VISIBLE);
					}
				}
			}
			
			if((da[3]&0x80) == 128){
				showText(radio_status_1,1);
			}else{
				showText(radio_status_1,0);
			}
			
			if((da[3]&0x40) == 64){
				showText(radio_status_2,1);
			}else{
				showText(radio_status_2,0);
			}
			
			if((da[3]&0x20) == 32){
				showText(radio_status_3,1);
			}else{
				showText(radio_status_3,0);
			}
			
			// Mode codes 1..6 select usb_ImageView[code-1], e.g. da[4]=0x23 gives index 2. Code 0
			// or 7..15 keeps the previous image.
			int temp = da[4]&0x0f;
			if(temp!=0 && temp<7){
				cd_image.setBackgroundResource(usb_ImageView[temp-1]);
			}
			
			if((da[5]&0x80) == 128){
				usb_icon.setVisibility(View.VISIBLE);
			}else{
				usb_icon.setVisibility(View.INVISIBLE);
			}
			
			temp = da[5]&0x0f;
			if(temp!=0 && temp<7){
				usb_image.setBackgroundResource(usb_ImageView[temp-1]);
			}
	
			//bluetooth status
			if((da[6]&0x80) == 128){
				bluetooth_icon.setVisibility(View.VISIBLE);
			}else{
				bluetooth_icon.setVisibility(View.INVISIBLE);
			}
			
			// The masks take the low bits, so sign extension of the byte does not matter. For
			// da[6]=0x9A: icon visible, signal 3 gives sign_ImageView[2], battery 2 gives
			// battery_ImageView[1]. A value of 7 changes neither image.
			int blue_sign = da[6]>>3&0x07;
			int blue_battery = da[6]&0x07;

			if(blue_sign == 0){
				sign_image.setVisibility(View.INVISIBLE);
			}else if(blue_sign <7){
				sign_image.setVisibility(View.VISIBLE);
				sign_image.setBackgroundResource(sign_ImageView[blue_sign-1]);
			}
			
			if(blue_battery == 0){
				battery_image.setVisibility(View.INVISIBLE);
			}else if(blue_battery <7){
				battery_image.setVisibility(View.VISIBLE);
				battery_image.setBackgroundResource(battery_ImageView[blue_battery-1]);
			}
		}
		
		// Volume frame 0x79: shown only when bit 0 of byte 3 is set, with byte 4 read unsigned.
		if((da.length>=5)&&(da[1] == 0x79)&&((da[3]&0x01)!=0)){
				oysseyplayer_vol.setVisibility(View.VISIBLE);
				int temp = da[4]&0xff;
				oysseyplayer_vol.setText("VOL: "+temp);
		}
		
		// Clock frame 0x7A: bit 0 of byte 3 selects the AM/PM form and bit 1 selects PM. E.g. byte
		// 3=0x03, hour 9, minute 5 gives "PM 09:05".
		if((da.length>=6)&&(da[1] == 0x7a)){	
			int flag = da[3]&0x01;
			int hour = da[4]&0xff;
			int min = da[5]&0xff;
			String hourtext,mintext;
			
			if(hour>=0 && hour < 10){
				hourtext = "0"+hour+"";
			}else{
				hourtext = hour + ""; 
			}
			
			if(min>=0 && min < 10){
				mintext = "0"+min+"";
			}else{
				mintext = min + ""; 
			}

			if(flag == 0){
				oysseyplayer_time.setText(new StringBuilder(String.valueOf(hourtext)).append(":").append(mintext).toString());
			}else{
				if(((da[3]>>1)&0x01) == 0){
					oysseyplayer_time.setText("AM "+hourtext+":"+mintext);
				}else{
					oysseyplayer_time.setText("PM "+hourtext+":"+mintext);
				}
				
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.odysseyplayer_return:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {		
		return false;
	}
	
	private String unicodeFormat(String str,int starIndex ) {		
		StringBuffer sb = new StringBuffer();
		String arrData[] = str.split(" ");
		if (!((arrData.length - 1 - starIndex) % 2 == 0))
			return null;
		
		int count = arrData.length - 1 - starIndex;
		int l = arrData.length - 1;
		for (int i = starIndex; i < l; i++) {
			if ((i - starIndex) % 2 == 0) {
				sb.append("\\u");
			}
			if ((count % 2 != 0) && (i == arrData.length - 1)) {
				sb.append("\\u00");
				sb.append(arrData[i]);
				break;
			}
			sb.append(arrData[i]);
		}
		return sb.toString();
	}
	
	/**
	 * Maps each byte from STARINDEX up to the last byte (the last byte is excluded) to a single
	 * character by its unsigned value.
	 */
	private String Format(byte[] da) {		
		char e;
		StringBuffer sb = new StringBuffer();
		for (int i = STARINDEX; i < da.length-1; i++) {
			if ((da[i] & 0xff) == 32) {
				sb.append(" ");
			} else {
				e = (char) (da[i] & 0xff);
				sb.append(e + "");
			}

		}
		return sb.toString();
	}

	/**
	 * Returns the instance saved in onCreate, or null before any onCreate has run.
	 */
	public static OdysseyPlayer getInstance() {
		return mOdysseyPlayer != null ? mOdysseyPlayer : null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mContext.unregisterReceiver(mRecvPlayStateInterface);
		enterCd(false);
		desSoundChannel();
		ToolClass.sendBroadcast_nodata1(mContext, 239, 1, 1);		
	}	
	
	private void showText(TextView mTextView, int i){
		if(i == 0){
			mTextView.setVisibility(View.INVISIBLE);
		}else{
			mTextView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Builds a ten-byte CAN message with bytes 4..9 left at zero. Byte 3 is 0 to enter the source
	 * and 1 to leave it, and soundCD is updated before the message is sent.
	 */
	private void enterCd(boolean flag){
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte)0xef;
		send[2] = 0x01;
		if(flag){
			send[3] = 0x00;
			soundCD =true;
		}else{
			send[3] = 0x01;
			soundCD = false;
		}
		ToolClass.sendDataToCan(mContext, send);
	}
	

	private void audioRegister(Boolean bEnable) {
        if (bEnable) {
            mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
        } else if(!bEnable) {
            mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
        }
    }
	
	
	private void exitApp(){
		this.finish();
	}
	
}

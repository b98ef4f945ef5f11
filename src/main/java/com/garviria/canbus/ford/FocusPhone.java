/*
 * Shows a phone keypad that builds a dial string in a TextView and sends it to the car bus as a
 * sequence of key codes. On creation it sends a mode broadcast to the MCU and picks an audio
 * setting from the audio port. It also registers a media-button receiver and publishes itself in a
 * static field, so other code can push call status through initDataState. onDestroy undoes the
 * registration and the static reference and sends another audio setting. Keypad clicks append
 * characters through parallel arrays, the call key replays the typed string as codes, and the
 * hang-up key sends its own frame.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.ComponentName;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.MusicIntentReceiver;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class FocusPhone  extends Activity implements View.OnClickListener,View.OnLongClickListener {
	private TextView focus_pho_titleText;
	private TextView focus_onstat_title;
	private TextView focus_onstar_txt;
	
	private String[] binArr = null;
	private AudioManager mAudioManager  = null;
	private ComponentName mMediaButtonReceiverComponent = null;
	
	/**
	 * phNumberId, phNumber and data1 are parallel: the button at index i types phNumber[i], and
	 * dialling that character sends data1[i]. For example, the star button at index 9 types '*'
	 * and sends 0x17, so all three arrays must keep the same order and length.
	 */
	private int[] phNumberId = {R.id.malibu_pho_one,R.id.malibu_pho_two,R.id.malibu_pho_three,R.id.malibu_pho_four,R.id.malibu_pho_five,R.id.malibu_pho_six,
    		R.id.malibu_pho_seven,R.id.malibu_pho_eight,R.id.malibu_pho_nine,R.id.malibu_pho_star,R.id.malibu_pho_zero,R.id.malibu_pho_shar};
	private char[] phNumber = {'1','2','3','4','5','6','7','8','9','*','0','#'};
	private int[] data1 = {0x0E,0x0F,0x10,0x11,0x12,0x13,0x14,0x15,0x16,0x17,0x0D,0x18};
	private String[] phTitleArr = {"有来电","挂机"};
	
	/**
	 * Limits the dial text: setNumberText stops appending once the text reaches this length, and
	 * dialEvent only dials lengths from 1 to 20.
	 */
	public static final int NUMBER_COUNT = 21;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when no phone screen
	 * is alive.
	 */
	public static FocusPhone focusPhoneObject = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malibu_onstar);
		
		focusPhoneObject = this;
		
		ToolClass.sendBroadcastToMcu(this, 0x06, 0x02, 0x00, 0xF0);//进入电话模式
		
		mAudioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
        // The field starts null on each new instance, so the component is built once per activity.
        if (mMediaButtonReceiverComponent == null) {
                mMediaButtonReceiverComponent = new ComponentName(this,
                        MusicIntentReceiver.class);
        }
		// Audio port 0 selects setting 0x67 and any other port selects 0x66; onDestroy sends 0x64
		// when the screen closes.
		if(CanbusParams.getAudioPort()==0){
			ToolClass.sendVolto1701Setting(getBaseContext(), 0x67);
		}else{
			ToolClass.sendVolto1701Setting(getBaseContext(), 0x66);
		}
		// Needs mAudioManager and the receiver component assigned above, or the registration call
		// has nothing to work with.
		audioRegister(true);
		
		// Runs last in onCreate; initDataState uses focus_onstat_title, so it must not be called
		// before this.
		findView();
	}
	private void findView(){
		focus_pho_titleText = (TextView)findViewById(R.id.mailbu_pho_titleText);
		
		focus_onstat_title = (TextView)findViewById(R.id.malibu_onstar_title);
		focus_onstar_txt = (TextView)findViewById(R.id.malibu_onstar_txt);
		focus_onstar_txt.setText("电话");
		
		findViewById(R.id.malibu_pho_onstop).setOnClickListener(this);
		findViewById(R.id.malibu_pho_del).setOnClickListener(this);
		// The long click clears the whole number and returns false, so the ordinary delete click
		// can still follow; the length check in onClick then makes it do nothing on the empty
		// text.
		findViewById(R.id.malibu_pho_del).setOnLongClickListener(this);
		findViewById(R.id.malibu_pho_onstar).setOnClickListener(this);
		findViewById(R.id.malibu_onstarReturn_btn).setOnClickListener(this);
		
		for(int i=0;i<phNumberId.length;i++){
			 findViewById(phNumberId[i]).setOnClickListener(this);
	    }
	}
	/**
	 * Splits the incoming string and reads element 0 as a decimal state: 1 shows the first title
	 * and 2 the second. Any other value leaves the title unchanged, and null input is ignored.
	 */
	public void initDataState(String strData){
		int stateTemp;
		if(strData != null){
			binArr = ToolClass.splitDataStr(strData);
			
			stateTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
			switch (stateTemp){
			case 1:
				focus_onstat_title.setText(phTitleArr[0]);
				break;
			case 2:
				focus_onstat_title.setText(phTitleArr[1]);
				break;
			}
		}
	}
	public static FocusPhone getInstance(){
		return (focusPhoneObject != null)?focusPhoneObject:null;
	}
	private void audioRegister(Boolean bEnable)
	{
		if(bEnable)
		{
			mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}
		else if (!bEnable)
		{
			mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
		}

	}
	@Override
	public boolean onLongClick(View v) {
		switch(v.getId()){
		case R.id.malibu_pho_del:
			focus_pho_titleText.setText("");
			break;
		}
		return false;
	}
	@Override
	public void onClick(View v) {
		int btnId = v.getId();
		switch(btnId){
		case R.id.malibu_onstarReturn_btn:
			finish();
			break;
		case R.id.malibu_pho_one:
		case R.id.malibu_pho_two:
		case R.id.malibu_pho_three:
		case R.id.malibu_pho_four:
		case R.id.malibu_pho_five:
		case R.id.malibu_pho_six:
		case R.id.malibu_pho_seven:
		case R.id.malibu_pho_eight:
		case R.id.malibu_pho_nine:
		case R.id.malibu_pho_star:
		case R.id.malibu_pho_zero:
		case R.id.malibu_pho_shar:
			setNumberText(btnId);
			break;
		case R.id.malibu_pho_del:
			// The length check keeps subSequence from running on empty text; "123" becomes "12".
			if(focus_pho_titleText.length()>0){
				String str = focus_pho_titleText.getText().toString();
				focus_pho_titleText.setText(str.subSequence(0, str.length()-1));
			}
			break;
		case R.id.malibu_pho_onstar:
			dialEvent();
			break;
		case R.id.malibu_pho_onstop:
			ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x04);//挂机
			break;
		}
	}
	/**
	 * Each typed character is looked up in phNumber and its data1 code is sent in order, followed
	 * by a final 0x05 frame. For example, "1*" sends 0x0E, 0x17, then 0x05, and characters not in
	 * phNumber are skipped.
	 */
	private void dialEvent(){
		char c_temp;
		int textLenght;
		
		if((focus_pho_titleText.length() > 0)&&(focus_pho_titleText.length() < NUMBER_COUNT)){
			textLenght = focus_pho_titleText.length();
			for(int i=0;i<textLenght;i++){
				c_temp = focus_pho_titleText.getText().charAt(i);
				for(int j=0;j<phNumber.length;j++){
					if(c_temp == phNumber[j]){
						ToolClass.sendBroadcast(this, 0xC6, 0xA1, data1[j]);
						break;
					}
				}
			}
			ToolClass.sendBroadcast(this, 0xC6, 0xA1, 0x05);
		}
	}
	/**
	 * searchArrayKey maps the button id to its index; -1 for an unknown id, or a full number,
	 * leaves the text unchanged.
	 */
	private void setNumberText(int numberId){
		int index = ToolClass.searchArrayKey(phNumberId, numberId);
		if((index == -1)||(focus_pho_titleText.length() >= NUMBER_COUNT)){
			return;
		}
		focus_pho_titleText.setText(focus_pho_titleText.getText().toString() + phNumber[index]);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference keeps getInstance from handing out a destroyed activity.
		if(focusPhoneObject != null){
			focusPhoneObject = null;
		}
		audioRegister(false);
		ToolClass.sendVolto1701Setting(getBaseContext(), 0x64);
	}
}

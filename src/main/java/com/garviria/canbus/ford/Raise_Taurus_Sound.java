/*
 * Sound settings screen with five tone bars (low, mid, high, front, back), plus and minus buttons,
 * and a row of option buttons. onCreate binds the views, publishes the instance for getInstance
 * and sends a 0x62 request. Reply frames come back through getInstance().initDataState, which sets
 * bar positions, labels, button highlights and the volume text from packed nibbles. Button clicks
 * step a bar locally and send a 0x04, 0xC3 command frame with a per-band code. onDestroy clears
 * the static handle.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Taurus_Sound extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
    private Context mContext = null;
    private SharedPreferences sharedPreferences;
    public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
    /**
     * Set in onCreate and reset to null in onDestroy, so getInstance returns null whenever no
     * screen is alive.
     */
    public static Raise_Taurus_Sound hyudnaiSoundObject= null;
    	
	private TextView voltv;
    public Raise_Taurus_Sound()
    {
    	mContext = null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.raise_taurus_sound);
    	sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME,Activity.MODE_PRIVATE);
    	hyudnaiSoundObject = this;
    	mContext = this;
        findView();
        sendCmd2(0x62);
    }
    
    /**
     * seekBarId, addBtnId, subBtnId, seekBarTextId, soundItemFile and vol_value1 are parallel
     * arrays. Index i means the same band in each, in the order low, mid, high, front, back, so
     * entries must be added or reordered in all of them together.
     */
    private int[]seekBarId = new int[]
    	{
    		 R.id.hyudnai_soundlow_SeekBar,
			 R.id.hyudnai_soundmid_SeekBar,
			 R.id.hyudnai_soundhigh_SeekBar,
		     R.id.hyudnai_sound_front_horn,
		     R.id.hyudnai_sound_back_horn,
    	};
    
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];
    
    private int[]addBtnId = new int[]
    {	
    	 R.id.hyudnai_soundlow_plus,
		 R.id.hyudnai_soundmid_plus,
		 R.id.hyudnai_soundhigh_plus,
    	 R.id.hyudnai_sound_front_plus,
	     R.id.hyudnai_sound_back_plus,
		 
    };
    private int[]subBtnId = new int[]
    {	
    	 R.id.hyudnai_soundlow_sub,
		 R.id.hyudnai_soundmid_sub,
		 R.id.hyudnai_soundhigh_sub,
    	 R.id.hyudnai_sound_front_sub,
	     R.id.hyudnai_sound_back_sub,
		 
    };
    private int[]seekBarTextId = new int[]
    {
    	R.id.hyudnai_soundlow_txt,
    	R.id.hyudnai_soundmid_txt,
    	R.id.hyudnai_soundhigh_txt,
    	R.id.hyudnai_sound_front_txt,
	     R.id.hyudnai_sound_back_txt
    };
    private TextView[] seekBarText = new TextView[seekBarTextId.length];
    
    /**
     * Seven ids; the findView loop uses a fixed count of 7, so that count must match this array's
     * length.
     */
    private int[]Topbutton = new int[]
    {R.id.litibt,R.id.hrbt,R.id.offbt,R.id.onbt,R.id.lowbt,R.id.midbt,R.id.highbt};
    private Button[] Topbt = new Button[Topbutton.length];
    private String[] soundItemFile = new String[]
    {"low_item","mid_item","high_item","front_item","back_item"};
	/**
	 * Command code sent for each band index: low uses 2, mid 1, high 0, front 3 and back 4.
	 */
	int[] vol_value1 = new int []{2,1,0,3,4};
	int[] vol_value= new int [5];
	private void findView()
    {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
		int i;
		// This loop also fills seekBarText, which relies on addBtnId, subBtnId and seekBarTextId
		// all having five entries.
		for(i = 0; i < addBtnId.length; i++)
		{
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}	
		
		for(i = 0; i < seekBarId.length; i++)
		{
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// The bars are disabled, so they move only through the plus and minus buttons and
			// through incoming frames; the listener callbacks are empty.
			seekBar[i].setEnabled(false);
		}
		for(i=0;i<7;i++)
		{
			findViewById(Topbutton[i]).setOnClickListener(this);
		}
		
		voltv=(TextView) findViewById(R.id.voltv);
    }
	public void initDataState(byte[] da)
	{
		int temp;
		// There is no length check; a 0x62 frame must hold at least 8 bytes because da[7] is read.
		if((da[1]&0xff)==0x62)
		{
			
			// Each level is a nibble from 0 to 15, shown offset by -7. For example, da[4]=0x9A
			// gives front 10 (shown as "3") and, below, low 9 (shown as "2").
			temp=da[4]&0xf;
			seekBarText[3].setText(""+(temp-7));
			seekBar[3].setProgress(temp);
			// The high nibble of da[5] is the back level. Its low nibble selects the
			// off/low/mid/high highlight further down.
			temp=da[5]&0xf0;
			seekBarText[4].setText(""+(temp/16-7));
			seekBar[4].setProgress(temp/16);
			
			temp=da[4]&0xf0;
			seekBarText[0].setText(""+(temp/16-7));
			seekBar[0].setProgress(temp/16);
			temp=da[3]&0xf;
			seekBarText[1].setText(""+(temp-7));
			seekBar[1].setProgress(temp);
			temp=da[3]&0xf0;
			seekBarText[2].setText(""+(temp/16-7));
			seekBar[2].setProgress(temp/16);
			
			temp=da[6]&0xff;
			// Bit 7 of da[6] decides which of litibt and hrbt gets the _d background. The else-if
			// branch is reached exactly when the bit is clear.
			if((temp&0x80)==0x80) {
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			} else if ((temp&0x80)==0x00){
				findViewById(R.id.hrbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.litibt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			}
			
			// Values 0 to 3 give the _d background to exactly one of off, low, mid or high. Any
			// other value resets all four.
			temp=da[5]&0x0f;
			if (temp==0x00) {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			} else if (temp==0x01){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if (temp==0x02){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}else if (temp==0x03){
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
			} else {
				findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.lowbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.midbt).setBackgroundResource(R.drawable.accord_exl_btn);
				findViewById(R.id.highbt).setBackgroundResource(R.drawable.accord_exl_btn);
			}
			
			temp=da[7]&0xff;
			// The volume is shown as the raw unsigned byte da[7].
			voltv.setText(""+temp);
		}
	}
	public static Raise_Taurus_Sound getInstance()
	{
		if(hyudnaiSoundObject != null)
			return hyudnaiSoundObject;
		return null;
	}
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Clearing the handle stops getInstance from returning a destroyed activity.
		if(hyudnaiSoundObject != null)
			hyudnaiSoundObject = null;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser){
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onClick(View v)
	{
		// Both helpers run on every click and act only when the id matches one of their buttons,
		// so plus and minus clicks match no case in the switch below.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId())
		{
		case R.id.hyudnai_sound_return:
			this.finish();
			break;
		case R.id.offbt:
			// Code 0x05 takes 0 to 3, the same values decoded from the low nibble of da[5]. Code
			// 0x06 takes 0 or 1.
			sendCmd(0x05,0x00);
			break;
		case R.id.litibt:
			sendCmd(0x06,0x00);
			break;
			
		case R.id.hrbt:
			sendCmd(0x06,0x01);
			break;
			
		case R.id.lowbt:
			sendCmd(0x05,0x01);
			break;
			
		case R.id.midbt:
			sendCmd(0x05,0x02);
			break;
			
		case R.id.highbt:
			sendCmd(0x05,0x03);
			break;
		}
	}
    private void btnAddSeekBar(View v)
    {
		for(int i = 0; i < 5; i++)
		{
			if(v.getId() == addBtnId[i])
			{
				int temp = seekBar[i].getProgress();
				// A bar already at its max is left unchanged and no command is sent.
				if(temp < seekBar[i].getMax()){
					temp++;
					seekBar[i].setProgress(temp);
					// For example, pressing front plus at progress 8 sets progress 9 and calls
					// sendCmd(3, 9).
					sendCmd(vol_value1[i], temp & 0xff);
				}
				break;
			}
		}
    }
    
	private void btnSubSeekBar(View v)
	{
		for(int i = 0; i < 5; i++)
		{
			if(v.getId() == subBtnId[i])
			{
				int temp = seekBar[i].getProgress();
				// A bar at 0 is left unchanged and no command is sent.
				if(temp > 0){
					temp--;
					seekBar[i].setProgress(temp);
					sendCmd(vol_value1[i], temp & 0xff);
				}
				break;
			}
		}
	}
	
	/**
	 * Command frame: 0x04, 0xC3, 0x02, then a code and a value. Bytes 5 to 9 stay zero.
	 */
	private void sendCmd(int pos,int sel) {
		byte[] send = new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0xc3;
		send[2]=0x02;
		send[3]=(byte) pos;
		send[4]=(byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Request frame with the same 0x90 header as Raise_Taurus_Radio.initRam. onCreate passes 0x62,
	 * the id that initDataState expects in da[1].
	 */
	private void sendCmd2(int pos) {
		byte[] send = new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0x90;
		send[2]=0x02;
		send[3]=(byte) pos;
		send[4]=0x00;
		ToolClass.sendDataToCan(this, send);
	}
}

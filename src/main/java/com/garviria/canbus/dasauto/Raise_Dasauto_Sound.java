/*
 * Shows seven sound settings as seek bars that the user can move only through plus and minus
 * buttons. onCreate publishes the activity in a static field, wires the views and calls
 * ToolClass.sendBroadcast with 0x90, 0x51. Outside code reaches the live screen through
 * getInstance and passes frames to initDataState, which fills every bar and label. Each button
 * press moves one bar by one step and broadcasts 0xa8 with that bar's cmd code and new value.
 * onDestroy clears the static field, so getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Dasauto_Sound extends Activity implements SeekBar.OnSeekBarChangeListener,View.OnClickListener{
	public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";
	public static Raise_Dasauto_Sound hyudnaiSoundObject = null;
	private Context mContext = null;
	/**
	 * All seven-entry arrays are parallel. Index i in seekBarId, addBtnId, subBtnId, seekBarTextId
	 * and cmd refers to the same setting, so entries must be kept in the same order.
	 */
	private int [] seekBarId = new int[]
			{R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,R.id.hyudnai_soundhigh_SeekBar,
			R.id.hyudnai_soundvol_SeekBar,R.id.hyudnai_sound_front_horn,R.id.hyudnai_sound_back_horn,R.id.hyudnai_sound_back_horn1};
	private SeekBar [] seekBar = new SeekBar[seekBarId.length];
	
	private int [] addBtnId = new int[]
			{R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus,
			R.id.hyudnai_soundvol_plus,R.id.hyudnai_sound_front_plus,R.id.hyudnai_sound_back_plus,R.id.hyudnai_sound_back_plus1};
	
	private int [] subBtnId = new int[]
			{R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub,
			R.id.hyudnai_soundvol_sub,R.id.hyudnai_sound_front_sub,R.id.hyudnai_sound_back_sub,R.id.hyudnai_sound_back_sub1};
	private int [] seekBarTextId = new int[]
			{R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt,
			R.id.hyudnai_soundvol_txt,R.id.hyudnai_sound_front_txt,R.id.hyudnai_sound_back_txt,R.id.hyudnai_sound_back_txt1};
	private TextView [] seekBarText = new TextView[seekBarTextId.length]; 
	
	/**
	 * This is the code sent with 0xa8 for bar i. For example, a plus press on bar 0 sends code 3.
	 */
	private int[] cmd = {3,2,1,0,4,5,6};
	/**
	 * Labels for bar 4, indexed by progress 0..18, with index 9 shown as "0". For example,
	 * progress 12 shows "F3".
	 */
	private String [] fontValue = new String[]{"R9","R8","R7","R6","R5","R4","R3","R2","R1","0",
			"F1","F2","F3","F4","F5","F6","F7","F8","F9"};
	/**
	 * Labels for bar 5, indexed the same way. For example, progress 7 shows "L2".
	 */
	private String [] leftValue = new String[]{"L9","L8","L7","L6","L5","L4","L3","L2","L1","0",
			"R1","R2","R3","R4","R5","R6","R7","R8","R9"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_dasauto_sound);
		hyudnaiSoundObject = this;
		mContext = this;
		findView();	
		// This runs after findView, because initDataState writes into the seekBar and seekBarText
		// arrays that findView fills.
		ToolClass.sendBroadcast(mContext,0x90,0x51,0);
	}

	private void findView(){
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
        // The addBtnId length also bounds subBtnId and seekBarTextId, so all three must be the
        // same length.
        for(int i=0;i<addBtnId.length;i++){
        	findViewById(addBtnId[i]).setOnClickListener(this);
        	findViewById(subBtnId[i]).setOnClickListener(this);
        	seekBarText[i] = (TextView)findViewById(seekBarTextId[i]); 
        }
		for(int i=0;i<seekBarId.length;i++){
			seekBar[i] = (SeekBar)findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
			// The bars are disabled and the change-listener methods are empty, so a value changes
			// and is sent only through the buttons.
			seekBar[i].setEnabled(false);
		}
	}
	
	/**
	 * Acts only when da[1] is 0x51 and reads up to da[9], so the frame needs at least 10 bytes.
	 * Bytes 3,8,6,5,4,7,9 go to bars 3,5,0,1,2,4,6. Bars 0–2 show the raw value minus 9, so byte
	 * 12 shows "3". da[7] and da[8] index the 19-entry label tables, so they must be 0..18.
	 */
	public void initDataState(byte[] da){
		if((da[1]& 0xff) == 0x51){
			int temp = da[3]&0xff;
			seekBarText[3].setText(""+temp);
			seekBar[3].setProgress(temp);
			temp = da[8]&0xff;
			seekBarText[5].setText(""+leftValue[temp]);
			seekBar[5].setProgress(temp);
			temp = da[6]&0xff;
			seekBarText[0].setText(""+(temp-9));
			seekBar[0].setProgress(temp);
			temp = da[5]&0xff;
			seekBarText[1].setText(""+(temp-9));
			seekBar[1].setProgress(temp);
			temp = da[4]&0xff;
			seekBarText[2].setText(""+(temp-9));
			seekBar[2].setProgress(temp);
			temp = da[7]&0xff;
			seekBarText[4].setText(""+fontValue[temp]);
			seekBar[4].setProgress(temp);
			temp = da[9]&0xff;
			seekBarText[6].setText(""+temp);
			seekBar[6].setProgress(temp);
		}
	}
	
	
	public static Raise_Dasauto_Sound getInstance(){	
		if(hyudnaiSoundObject != null){
			return hyudnaiSoundObject;
		}else{
			return null;
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if(hyudnaiSoundObject != null){
			hyudnaiSoundObject = null; 	
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {	
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {		
	}

	@Override
	public void onClick(View v) {
		// Both helpers run on every click. Each one acts only if the id is in its own array, and
		// the switch then handles the return button.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			this.finish();
			break;		
		default:
			break;
		}
		
	}


	/**
	 * Finds the bar whose plus id matches and raises it by one, up to getMax. At the maximum,
	 * nothing is set or sent. For example, bar 3 at 10 becomes 11 and sends 0xa8, 0, 11.
	 */
	private void btnAddSeekBar(View v){
		for(int i=0;i<addBtnId.length;i++){
			if(v.getId() == addBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp<seekBar[i].getMax()){
					temp++;
					seekBar[i].setProgress(temp);
					 ToolClass.sendBroadcast(mContext,0xa8,cmd[i],temp);
				}
				return;
			}
		}
	}
	
	/**
	 * The mirror of btnAddSeekBar: it stops at 0, and at 0 nothing is sent.
	 */
	private void btnSubSeekBar(View v){
		for(int i=0;i<subBtnId.length;i++){
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				if(temp>0){
					temp--;
					seekBar[i].setProgress(temp);
					ToolClass.sendBroadcast(mContext,0xa8,cmd[i],temp);
				}
			return;	
			}
		}	
	}

}

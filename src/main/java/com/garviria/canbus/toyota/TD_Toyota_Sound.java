/*
 * Shows six audio-setting bars that the user cannot drag and moves only through plus and minus
 * buttons, with each step broadcasting a 0x84 command through ToolClass. onCreate stores the
 * instance in a static field and sends two opening broadcasts. Status frames passed to
 * initStateData then refresh the bars, their labels and the init button's state. onDestroy sends a
 * closing 0x84 broadcast and clears the static field, so getInstance returns null afterwards.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TD_Toyota_Sound extends Activity implements View.OnClickListener{
	private Context mContext = null;
	public static TD_Toyota_Sound mtdtoyotasound = null;
	private Button td_sound_init,td_sound_init1,td_sound_init2;
	private int[] SeekBarAllId = new int[]{R.id.hyudnai_soundlow_SeekBar,R.id.hyudnai_soundmid_SeekBar,R.id.hyudnai_soundhigh_SeekBar,R.id.hyudnai_soundvol_SeekBar,
			R.id.hyudnai_sound_left_horn,R.id.hyudnai_sound_front_horn};
	/**
	 * One bar per id above; every id array here is indexed the same way, so index i pairs a bar,
	 * its plus and minus buttons, its label and cmd[i].
	 */
	private SeekBar[] seekBar = new SeekBar[SeekBarAllId.length];
	private int[] addBtnId = new int[]{R.id.hyudnai_soundlow_plus,R.id.hyudnai_soundmid_plus,R.id.hyudnai_soundhigh_plus,R.id.hyudnai_soundvol_plus,
			R.id.hyudnai_soundleft_plus,R.id.hyudnai_soundfront_plus};
	private int[] subBtnId = new int[]{R.id.hyudnai_soundlow_sub,R.id.hyudnai_soundmid_sub,R.id.hyudnai_soundhigh_sub,R.id.hyudnai_soundvol_sub,
			R.id.hyudnai_soundleft_sub,R.id.hyudnai_soundfront_sub};
	private int[] seekBarTextId = new int[]{R.id.hyudnai_soundlow_txt,R.id.hyudnai_soundmid_txt,R.id.hyudnai_soundhigh_txt,R.id.hyudnai_soundvol_txt,
			R.id.hyudnai_sound_left_txt,R.id.hyudnai_sound_front_txt};
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	public static final String HYUDNAI_SOUND_FILE_NAME = "Xbs_Ziyouguang_fileName";
	/**
	 * Second byte of the broadcast sent for bar i when its plus or minus button changes it.
	 */
	private int[] cmd = new int[]{4,5,6,7,2,1};
	private String[] FR={ "F7", "F6", "F5", "F4", "F3", "F2", "F1", "0",
			   "R1", "R2", "R3", "R4", "R5", "R6", "R7" };
	private String[] LR={ "L7", "L6", "L5", "L4", "L3", "L2", "L1", "0",
			   "R1", "R2", "R3", "R4", "R5", "R6", "R7" };
	/**
	 * Mirrors the low nibble of da[5] from the last status frame and picks which value the
	 * td_sound_init click sends.
	 */
	private boolean aslflag=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.td_toyota_sound);
		mtdtoyotasound = TD_Toyota_Sound.this;
		mContext = TD_Toyota_Sound.this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x84, 0x8, 0x01);
		ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0x0);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);//返回按钮
		td_sound_init=(Button) findViewById(R.id.td_sound_init);//初始化
		td_sound_init.setOnClickListener(this);
		td_sound_init1=(Button) findViewById(R.id.td_sound_init1);//初始化
		td_sound_init1.setOnClickListener(this);
		td_sound_init2=(Button) findViewById(R.id.td_sound_init2);//初始化
		td_sound_init2.setOnClickListener(this);
		for(int i=0;i<addBtnId.length;i++){
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0; i < seekBar.length; i++) {
			seekBar[i] = (SeekBar) findViewById(SeekBarAllId[i]);
			seekBar[i].setEnabled(false);
		}
	}
	
	/**
	 * Ignores anything that is not a 9-byte frame with 0x31 in da[1]; the other bytes are then
	 * unpacked nibble by nibble into the six bars.
	 */
	public void initStateData(byte[] da){
		if(da==null||da.length!=9) return;
		if(da[1]!=0x31) return;
		int temp = da[6]&0xff;
		seekBarText[3].setText("" + temp);
		seekBar[3].setProgress(temp);
		// For the first three bars the nibble n gives label n-7 and progress n-2; e.g. high nibble
		// 9 gives temp 0x90, label "2" and progress 7.
		temp = da[4]&0xf0;
		seekBarText[0].setText("" + ((temp/0x10)-7));
		seekBar[0].setProgress((temp/0x10)-2);
		temp = da[4]&0x0f;
		seekBarText[1].setText("" + (temp-7));
		seekBar[1].setProgress(temp-2);
		temp = da[5]&0xf0;
		seekBarText[2].setText("" + ((temp/0x10)-7));
		seekBar[2].setProgress((temp/0x10)-2);
		
		// Balance nibbles are array indexes, so nibble 7 on either side shows "0" and sets
		// progress 7.
		temp = da[3]&0xf0;
		seekBarText[5].setText("" + FR[temp/0x10]);
		seekBar[5].setProgress(temp/0x10);
		temp = da[3]&0x0f;
		seekBarText[4].setText("" + LR[temp]);
		seekBar[4].setProgress(temp);
		
		// A low nibble of 1 clears aslflag and shows the normal background; any other value sets
		// it and shows the other background.
		if((da[5]&0x0f)==0x01){
			aslflag=false;
			td_sound_init.setBackgroundResource(R.drawable.smallbtn_n);
		}else{
			aslflag=true;
			td_sound_init.setBackgroundResource(R.drawable.smallbtn_d);
		}
	}
	
	public static TD_Toyota_Sound getInstance() {
		return mtdtoyotasound;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.sendBroadcast(mContext, 0x84, 0x8, 0x0);
		mtdtoyotasound = null;
	}
	@Override
	public void onClick(View v) {
		// Both helpers run on every click but each acts only when the id matches one of its own
		// buttons, so return and init clicks pass through them unchanged.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.hyudnai_sound_return:
			finish();
			break;
		case R.id.td_sound_init:
			if(!aslflag)
				ToolClass.sendBroadcast(mContext, 0x84, 0x3, 0x8);
			else
				ToolClass.sendBroadcast(mContext, 0x84, 0x3, 0x1);
			break;
		default:
			break;
		}
	}
	/**
	 * 加按钮
	 * @param v
	 */
	private void btnAddSeekBar(View v) {
		for(int i=0;i<addBtnId.length;i++){
			if(v.getId() == addBtnId[i]){
                int temp = seekBar[i].getProgress();
                if (temp < seekBar[i].getMax()) {
					temp++;
					seekBar[i].setProgress(temp);
					// The first three bars send progress+2, undoing the -2 offset from
					// initStateData; e.g. progress 7 stepped to 8 sends 10.
					if(i<=2)
					ToolClass.sendBroadcast(mContext, 0x84, cmd[i], temp+2);
					else
					ToolClass.sendBroadcast(mContext, 0x84, cmd[i], temp);
                }
                break;
            }
        }
    }
	/**
	 * 减按钮
	 * @param v
	 */
	private void btnSubSeekBar(View v) {
		for(int i=0;i<subBtnId.length;i++){
			if(v.getId() == subBtnId[i]){
				int temp = seekBar[i].getProgress();
				// Stops at 0, just as the plus helper stops at the bar's max, so no command is
				// sent outside the bar's range.
				if (temp > 0) {
					temp--;
					Log.e("TAG", "temp==="+temp);
					seekBar[i].setProgress(temp);
					if(i<=2)
					ToolClass.sendBroadcast(mContext, 0x84, cmd[i], temp+2);
					else
					ToolClass.sendBroadcast(mContext, 0x84, cmd[i], temp);
				}
				break;
			}
		}
	}
}

/*
 * Shows an audio settings screen with four vertical sliders (low, mid, high, volume) and three
 * horizontal ones (front, back, liandong), stores their values in a private SharedPreferences file
 * and sends changes as CAN frames through ToolClass.sendDataToCan. A drag is sent only when the
 * touch ends. The plus and minus buttons send the next step without moving the slider themselves.
 * Incoming frames reach the open screen through the static instance and initDataState(String),
 * which moves the sliders, stores their values and redraws the on/off and surround buttons. All
 * seven controls share index order 0 to 6 across the id, label and preference-key arrays, with
 * vertical bars at 0 to 3 and horizontal bars at 4 to 6.
 */
package com.garviria.canbus.jeep;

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
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class XpCherokeeSoundSet extends Activity implements View.OnClickListener {
    private Context mContext = null;

    private SharedPreferences sharedPreferences;
    public static final String HYUDNAI_SOUND_FILE_NAME = "xp_Ziyouguang_fileName";

    /**
     * Read once when the activity object is constructed; onClick acts only when it equals one of
     * four codes.
     */
    private int mUser = ToolClass.getPvCansetValue();
    private Button switchBtn, initBtn,surroundBtn;
    private int[] seekBarId = {R.id.hyudnai_sound_front_horn,
            R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn};
    private int[] verticalSeekBarId = {R.id.hyudnai_soundlow_SeekBar,
            R.id.hyudnai_soundmid_SeekBar,
            R.id.hyudnai_soundhigh_SeekBar,
            R.id.hyudnai_soundvol_SeekBar};

    /**
     * Vertical ids come first, so an index into this array lines up with the add, sub, label and
     * key arrays; horizontal bar i lives at seekBar[i - 4].
     */
    private int[] SeekBarAllId = {R.id.hyudnai_soundlow_SeekBar,
            R.id.hyudnai_soundmid_SeekBar,
            R.id.hyudnai_soundhigh_SeekBar,
            R.id.hyudnai_soundvol_SeekBar,
            R.id.hyudnai_sound_front_horn,
            R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn};

    private VerticalSeekBar_new[] verticalSeekBar = new VerticalSeekBar_new[verticalSeekBarId.length];
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];

    private int[] addBtnId = {R.id.hyudnai_soundlow_plus,
            R.id.hyudnai_soundmid_plus,
            R.id.hyudnai_soundhigh_plus,
            R.id.hyudnai_soundvol_plus,
            R.id.hyudnai_sound_front_plus,
            R.id.hyudnai_sound_back_plus, R.id.hyudnai_liandong_plus};

    private int[] subBtnId = {R.id.hyudnai_soundlow_sub,
            R.id.hyudnai_soundmid_sub,
            R.id.hyudnai_soundhigh_sub,
            R.id.hyudnai_soundvol_sub,
            R.id.hyudnai_sound_front_sub,
            R.id.hyudnai_sound_back_sub, R.id.hyudnai_liandong_sub};

    private int[] seekBarTextId = {R.id.hyudnai_soundlow_txt,
            R.id.hyudnai_soundmid_txt,
            R.id.hyudnai_soundhigh_txt,
            R.id.hyudnai_soundvol_txt,
            R.id.hyudnai_sound_front_txt,
            R.id.hyudnai_sound_back_txt, R.id.hyudnai_liandong_txt};
    private TextView[] seekBarText = new TextView[seekBarTextId.length];

    private boolean isOn=false;
    private boolean isSurround=false;

    private int myProgress = 0;

    private int myVerProgress = 0;

    /**
     * Preference keys in the same slider order; each holds raw progress, not the shown label.
     */
    private String[] soundItemFile = {"low_item","mid_item","high_item","vol_item","front_item","back_item","liandong_item"};

    int vol = 0;
    int[] balance_volume = new int[2];
    int[] tone_quality = new int[3];

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen exists.
     */
    public static XpCherokeeSoundSet hyudnaiSoundObject = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xp_ziyouguangdoundset);
        sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
        hyudnaiSoundObject = this;
        mContext = this;
        findView();
        initDataState();
    }

    private void findView() {
        findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
        switchBtn = (Button) findViewById(R.id.xinpu_sound_on);
        switchBtn.setOnClickListener(this);

        initBtn = (Button) findViewById(R.id.xinpu_sound_init);
        initBtn.setOnClickListener(this);
        surroundBtn = (Button) findViewById(R.id.xinpu_sound_surround);
        surroundBtn.setOnClickListener(this);

        // Seven matches the add, sub and label arrays, which cover both kinds of bar.
        for (int i = 0; i < 7; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }

		for (int i = 0; i < verticalSeekBarId.length; i++) {
			verticalSeekBar[i] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
            verticalSeekBar[i].setOnSeekBarChangeListener(myVerticalSeekBar);
        }

		// i runs 4 to 6 so it indexes the seven-slot arrays; subtracting 4 gives slot 0 to 2 in
		// seekBar and seekBarId.
		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
			seekBar[i - verticalSeekBarId.length] = (SeekBar) findViewById(seekBarId[i - verticalSeekBarId.length]);
            seekBar[i - verticalSeekBarId.length].setOnSeekBarChangeListener(mySeekBar);
        }
    }
    
    /**
     * Restores the sliders from preferences. A missing key reads as -1, so a tone bar shows "-10"
     * and volume or liandong shows "-1". Labels for indices other than 3 and 6 subtract 9, so
     * progress 9 reads as 0.
     */
    public void initDataState() {

		for (int i = 0; i < verticalSeekBarId.length; ++i) {
        	int value = readData(soundItemFile[i]);
			verticalSeekBar[i].setProgress(value);
			if (i != 3) {
            	int temp = (value-9);
				seekBarText[i].setText("" + temp);
			} else {
				seekBarText[i].setText("" + value);
			}

		}

		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; ++i) {
			int value = readData(soundItemFile[i]);
			seekBar[i - verticalSeekBarId.length].setProgress(value);
			if (i != 6) {
				seekBarText[i].setText("" + (value - 9));
			} else {
				seekBarText[i].setText("" + value);
			}
		}

    }

    /**
     * Applies a status frame. Frames with 10 or fewer bytes are ignored, since byte 10 is read.
     */
    public void initDataState(String strData) {
    	if(strData == null) return;
        byte[] da = ToolClass.strToBytes(strData);

    	// the frame is read up to da[10]
    	if( da.length<=10 ) return ;


    	// Only frames whose second byte is 0x17 are applied; any other frame changes nothing.
    	if( da[1]==0x17 ) {
        // Values are in slider order. Band bytes arrive one higher than progress, so 1 is
        // subtracted here and sendCmd2 adds it back; e.g. da[7] = 10 gives low progress 9, label
        // "0". Mid comes from da[9] and high from da[8]. Liandong is the low nibble of da[10],
        // whose bit 0x40 is the surround flag.
        int progress[] = {(da[7] & 0xff)-1, (da[9] & 0xff)-1, (da[8] & 0xff)-1, da[4] & 0xff,
                (da[5] & 0xff)-1,(da[6] & 0xff)-1,da[10]&0xf};

		for (int i = 0; i < verticalSeekBarId.length; ++i) {
        	int value =progress[i];
			verticalSeekBar[i].setProgress(value);
			if (i != 3) {
            	int temp = (value-9);
				seekBarText[i].setText("" + temp);
			} else {
				seekBarText[i].setText("" + value);
			}
			// Persisting here makes initDataState() show the same values when the screen next
			// opens.
			writeSeekBarData(i, progress[i]);
		}

		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; ++i) {
			int value = progress[i];
			seekBar[i - verticalSeekBarId.length].setProgress(value);
			if (i != 6) {
				seekBarText[i].setText("" + (value - 9));
			} else {
				seekBarText[i].setText("" + value);
			}
			writeSeekBarData(i, progress[i]);

		}
		//初始化状态
		int initstate=(da[9]&1);
		// Stored under its own key, which nothing in this class reads back.
		ToolClass.writeIntData("isXinpu_sound_init", initstate, sharedPreferences);
		//开关状态
		isOn = (da[3]&1)==1;
		// The on/off button face changes only here, not when the button is clicked.
		if(isOn){
			//开
			switchBtn.setText(getString(R.string.on));
			switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
		}else{
			switchBtn.setText(getString(R.string.off));
			switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
		}

		isSurround = (da[10]&0x40)==0x40;
		if(isSurround)
			surroundBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
		else
			surroundBtn.setBackgroundResource(R.drawable.accord_exl_btn);

    	}
    }

    /**
     * Returns null when no screen is open, so callers must check before use.
     */
    public static XpCherokeeSoundSet getInstance() {
        return hyudnaiSoundObject != null ? hyudnaiSoundObject : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Later getInstance calls then return null instead of this destroyed activity.
        if (hyudnaiSoundObject != null) {
            hyudnaiSoundObject = null;
        }
    }

    /**
     * 接收SeekBar的值
     */

    SeekBar.OnSeekBarChangeListener mySeekBar = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
			// Sends the progress of the bar that was touched, not the shared myProgress value.
			sendBroadcast(seekBar, seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            myProgress = progress;
			// Only the label follows the drag; nothing is saved or sent until the touch stops.
			for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; ++i) {
				if (seekBar.getId() == seekBarId[i - verticalSeekBarId.length]) {
                    if (i != 6) {
                        int temp = (progress-9);
						seekBarText[i].setText("" + temp);
					} else {
						seekBarText[i].setText("" + progress);
					}
				}
			}
        }
    };

    /**
     * 接收VerticalSeekBar的值
     */
    VerticalSeekBar_new.OnSeekBarChangeListener myVerticalSeekBar = new VerticalSeekBar_new.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(VerticalSeekBar_new seekBar, int progress,
                                      boolean fromUser) {
            myVerProgress = progress;
			for (int i = 0; i < verticalSeekBarId.length; ++i) {
				if (seekBar.getId() == verticalSeekBarId[i]) {
                    if (i != 3) {
                        int temp = (progress-9);
						seekBarText[i].setText("" + temp);
					} else {
						seekBarText[i].setText("" + progress);
					}
				}
			}
        }

        @Override
        public void onStartTrackingTouch(VerticalSeekBar_new seekBar) {

        }

        @Override
        public void onStopTrackingTouch(VerticalSeekBar_new seekBar) {
			// Sends the value only when the drag ends, so one command goes out per gesture, not
			// per step. The touched bar's own progress is sent, not the shared myVerProgress.
			sendBroadcast(seekBar, seekBar.getProgress());
        }
    };

    /**
     * Matches the bar by view id, stores and relabels it, then sends it; a bar with no matching id
     * does nothing.
     */
    private void sendBroadcast(SeekBar seekBar, int progress) {
		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; ++i) {
			if (seekBar.getId() == seekBarId[i - verticalSeekBarId.length]) {
				int data_buffer = progress;
				writeSeekBarData(i, data_buffer);
				if (i != 6) {
                    int temp = (progress-9);
					seekBarText[i].setText("" + temp);
				} else {
					seekBarText[i].setText("" + progress);
				}
			}
		}
		for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; ++i) {
			if (seekBar.getId() == seekBarId[i - verticalSeekBarId.length]) {
				sendCmd2(i, progress);
			}
		}
    }

	private void sendBroadcast(VerticalSeekBar_new seekBar, int progress) {
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (seekBar.getId() == verticalSeekBarId[i]) {
                int data_buffer = progress;
				writeSeekBarData(i, data_buffer);
				if (i != 3) {
                    int temp = (progress-9);
					seekBarText[i].setText("" + temp);
				} else {
					seekBarText[i].setText("" + progress);
				}
			}
		}
		for (int i = 0; i < verticalSeekBarId.length; i++) {
			if (seekBar.getId() == verticalSeekBarId[i]) {
				sendCmd2(i, progress);
			}
		}
	}

    /**
     * Builds a five-byte frame 0x04, 0x84, 0x02, channel, value; the cast keeps only the low 8
     * bits, so 0xaa goes out as that byte.
     */
    private void sendCmd(int pos, int sel) {
        byte[] send = new byte[] {
                (byte) 0x04,
                (byte) 0x84,
                (byte) 0x02,
                (byte) pos,
                (byte) sel
        };
		ToolClass.sendDataToCan(mContext, send);
    }

      /**
       * Maps slider index to channel: low 5, mid 7, high 6, volume 2, front 3, back 4, liandong 9.
       * Banded values get 1 added to undo the subtraction in initDataState(String); e.g. low
       * progress 9 is sent as value 10 on channel 5. An index outside 0 to 6 is sent on channel 0.
       */
      private void sendCmd2(int pos,int data){

		int chan = 0;
    	switch (pos){
		case 0:chan=5;data++;break;
		case 1:chan=7;data++;break;
		case 2:chan=6;data++;break;
		case 3:chan=2;break;
		case 4:chan=3;data++;break;
		case 5:chan=4;data++;break;
		case 6:chan=9;break;
		default:break;
		}

		sendCmd(chan, data);

	}

    private void writeSeekBarData(int itemPos, int data1) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(soundItemFile[itemPos], data1);
        // commit writes synchronously and returns only after the file is saved.
        editor.commit();
    }

    private int readData(String strItemName) {
        return sharedPreferences.getInt(strItemName, -1);
    }

    @Override
    public void onClick(View v) {
		// For any other code every click is ignored, the return button included.
		switch (mUser) {
		case 2008003:
	        case 2008004:
        case 21008003:
        case 21008004:
		Xp_Jeep_Cherokee(v);
			break;
		}
    }
private void Xp_Jeep_Cherokee(View v){
	// Both step handlers run on every click but act only when the id is a plus or minus button, so
	// other ids reach the switch below.
	btnAddSeekBar(v);
    btnSubSeekBar(v);

    switch (v.getId()) {
    case R.id.hyudnai_sound_return:
        finish();
        break;
    case R.id.xinpu_sound_init://  0：关闭	1：打开	170：初始化
        // Sends 0xaa on channel 8.
        sendCmd(8,0xaa);
        break;
    case R.id.xinpu_sound_on:   //  0：关闭	1：打开
        // Flips the local flag and sends the new state on channel 1; the button's text and
        // background follow only when initDataState(String) runs.
        if (isOn) {
		isOn = false;
            sendCmd(1,0);
        } else {
            isOn = true;
            sendCmd(1,1);
        }
        break;
    case R.id.xinpu_sound_surround:   //  0：关闭	1：打开
        // Same toggle pattern as above, on channel 10.
        if (isSurround) {
            isSurround = false;
            sendCmd(10,0);
        } else {
            isSurround = true;
            sendCmd(10,1);
        }
        break;
    }
}
/**
 * Sends the next step instead of moving the bar; the bar, label and stored value change only on a
 * drag or through initDataState(String). E.g. low at progress 9 (label 0) sends 10, which sendCmd2
 * turns into 11 on channel 5. At the maximum nothing is sent.
 */
private void btnAddSeekBar(View v) {
    for (int i = 0; i < verticalSeekBarId.length; i++) {
        if (v.getId() == addBtnId[i]) {
            int temp = verticalSeekBar[i].getProgress();

                if (temp < verticalSeekBar[i].getMax()) {
                    temp += 1;
                    sendCmd2(i, temp);
                }

            // Stops after the matching button, since each id appears once in addBtnId.
            break;
        }
    }
    for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
        if (v.getId() == addBtnId[i]) {
            int temp = seekBar[i - verticalSeekBarId.length].getProgress();

            if (temp < seekBar[i - verticalSeekBarId.length].getMax()) {
                temp += 1;
                sendCmd2(i, temp);
            }
            break;
        }
    }

}

/**
 * Mirrors btnAddSeekBar downward; at progress 0 nothing is sent, so the step never goes below 0.
 */
private void btnSubSeekBar(View v) {
    for (int i = 0; i < verticalSeekBarId.length; i++) {
        if (v.getId() == subBtnId[i]) {
            int temp = verticalSeekBar[i].getProgress();

                if (temp > 0) {
                    temp -= 1;
                    sendCmd2(i, temp);
                }

            break;
        }
    }
    for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
        if (v.getId() == subBtnId[i]) {
            int temp = seekBar[i - verticalSeekBarId.length].getProgress();

                if (temp > 0) {
                    temp -= 1;
                    sendCmd2(i, temp);
                }

            break;
        }
    }
}
}

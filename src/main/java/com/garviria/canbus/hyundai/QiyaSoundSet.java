/*
 * Shows a six-slider audio screen like HyundaiSoundSet's, with its own layout and preferences
 * file, but sends one combined 10-byte frame through ToolClass.sendDataToCan. onCreate binds the
 * views, then initDataState writes the fixed frame header into value and loads the saved positions
 * onto the sliders. Every progress change, whether from a drag, a plus/minus button or that load,
 * saves the item, updates its label and resends the whole frame. getInstance exposes the live
 * screen through a static handle cleared in onDestroy.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class QiyaSoundSet extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private Context mContext = null;
    public static QiyaSoundSet qiyaSoundObject = null;
    /**
     * Index i means the same item across the ID, text and key arrays: 0-2 are the tone bands, 3 is
     * volume and 4-5 are the balance levels.
     */
    private int[] seekBarId = new int[]{R.id.hyudnai_soundlow_SeekBar_1, R.id.hyudnai_soundmid_SeekBar_1, R.id.hyudnai_soundhigh_SeekBar_1, R.id.hyudnai_soundvol_SeekBar_1, R.id.hyudnai_sound_front_horn_1, R.id.hyudnai_sound_back_horn_1};
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];

    private int[] addBtnId = new int[]{R.id.hyudnai_soundlow_plus_1, R.id.hyudnai_soundmid_plus_1, R.id.hyudnai_soundhigh_plus_1, R.id.hyudnai_soundvol_plus_1, R.id.hyudnai_sound_front_plus_1, R.id.hyudnai_sound_back_plus_1};
    private int[] subBtnId = new int[]{R.id.hyudnai_soundlow_sub_1, R.id.hyudnai_soundmid_sub_1, R.id.hyudnai_soundhigh_sub_1, R.id.hyudnai_soundvol_sub_1, R.id.hyudnai_sound_front_sub_1, R.id.hyudnai_sound_back_sub_1};
    public static final String QIYA_SOUND_FILE_NAME = "qiya_sound_fileName";
    private int[] seekBarTextId = new int[]{R.id.hyudnai_soundlow_txt_1, R.id.hyudnai_soundmid_txt_1, R.id.hyudnai_soundhigh_txt_1, R.id.hyudnai_soundvol_txt_1, R.id.hyudnai_sound_front_txt_1, R.id.hyudnai_sound_back_txt_1};
    private TextView[] seekBarText = new TextView[seekBarTextId.length];
    /**
     * Same key names as HyundaiSoundSet, but stored under QIYA_SOUND_FILE_NAME, so the two screens
     * keep separate values.
     */
    private String[] soundItemFile = {"low_item", "mid_item", "high_item", "vol_item",
            "front_item", "back_item"};
    private SharedPreferences sharedPreferences;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiya_sound);
        sharedPreferences = getSharedPreferences(QIYA_SOUND_FILE_NAME,
                Context.MODE_PRIVATE);
        qiyaSoundObject = this;
        mContext = this;
        findView();
        initDataState();
    }

    private void findView() {
        findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
        for (int i = 0; i < addBtnId.length; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
            seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }
        for (int i = 0; i < seekBarId.length; i++) {
            seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
            seekBar[i].setOnSeekBarChangeListener(this);
        }
    }

    public void initDataState() {

        // The header has to be in place before the loop, because setProgress below can fire
        // onProgressChanged and sendBroadcast sends this buffer.
        value[0] =   (byte) 0x08;
        value[1] =   (byte) 0xC7;
        value[2] =   (byte) 0x06;
        value[3] =   0x00;
        for (int i = 0; i < soundItemFile.length; i++) {
            // An item never saved reads as -1. The label uses this raw value, so it shows -11 for
            // a tone band and -1 for the others.
            int value = readData(soundItemFile[i]);
            seekBar[i].setProgress(value);
            if (i < 3) {
                seekBarText[i].setText("" + (value - 10));
            } else {
                seekBarText[i].setText("" + value);
            }
        }
    }

    public void initDataState(String strData) {

    }

    public static QiyaSoundSet getInstance() {
        return qiyaSoundObject != null ? qiyaSoundObject : null;
    }

    protected void onDestroy() {
        super.onDestroy();
        if (qiyaSoundObject != null) {
            qiyaSoundObject = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        sendBroadcast(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Last progress per group; the balance and tone slots feed the combined frame and hold 0 until
     * their slider reports.
     */
    int vol = 0;
    int[] balance_volume = new int[2];
    int[] tone_quality = new int[3];

    private void sendBroadcast(SeekBar sb, int progress, boolean fromUser) {
        // Saves the moved item and refreshes its label. Tone labels are progress minus 10, so a
        // progress of 7 shows -3.
        for (int i = 0; i < seekBarId.length; i++) {
            if (sb.getId() == seekBarId[i]) {
                int data_buffer = progress;
                writeSeekBarData(i, data_buffer);

                int temp;
                if (i < 3) {
                    temp = progress - 10;
                    tone_quality[i] = progress;
                } else if (i == 3) {
                    temp = progress;
                    vol = progress;
                } else {
                    temp = progress;
                    balance_volume[i - 4] = progress;
                }

                seekBarText[i].setText("" + temp);
            }
        }
                // Payload after the header: bytes 4-5 are front and back balance, and bytes 6-8
                // are the high, mid and low bands (the reverse of the slider order). Byte 9 stays
                // 0. For example, stepping the low band to 12 puts 12 in value[8] and repeats
                // every other slot's last value.
                value[4] = (byte) balance_volume[0];
                value[5] = (byte) balance_volume[1];
                value[6] = (byte) tone_quality[2];
                value[7] = (byte) tone_quality[1];
                value[8] = (byte) tone_quality[0];
                ToolClass.sendDataToCan(mContext, value);

    }
    /**
     * Single frame buffer reused by every send, so header bytes 0-3 persist from initDataState.
     */
    private byte[] value = new byte[10];
    private void writeSeekBarData(int index, int data1) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(soundItemFile[index], data1);
        editor.commit();
    }

    private int readData(String strItemName) {
        // -1 marks an item with no saved value, unlike HyundaiSoundSet, which uses 0.
        int nValue = sharedPreferences.getInt(strItemName, -1);
        return nValue;
    }

    @Override
    public void onClick(View v) {
        // Both step helpers run on every click, and each acts only when the ID matches one of its
        // own buttons.
        btnAddSeekBar(v);
        btnSubSeekBar(v);
        switch (v.getId()) {
            case R.id.hyudnai_sound_return_1:
                finish();
                break;
            default:
                break;
        }
    }

    private void btnAddSeekBar(View v) {
        for (int i = 0; i < addBtnId.length; i++) {
            if (v.getId() == addBtnId[i]) {
                int temp = seekBar[i].getProgress();
                // Steps stay within 0 and the slider max, and each step triggers
                // onProgressChanged, which resends the full frame.
                if (temp < seekBar[i].getMax()) {
                    seekBar[i].setProgress(++temp);
                }
                break;
            }
        }
    }

    private void btnSubSeekBar(View v) {
        for (int i = 0; i < subBtnId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                int temp = seekBar[i].getProgress();
                if (temp > 0) {
                    seekBar[i].setProgress(--temp);
                }
                break;
            }
        }
    }
}

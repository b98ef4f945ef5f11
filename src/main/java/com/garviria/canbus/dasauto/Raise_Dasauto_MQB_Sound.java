/*
 * Shows seven sound settings as disabled seek bars with value labels, and steps them with plus and
 * minus buttons. onCreate binds the views, publishes the instance in a static field and sends one
 * broadcast through ToolClass. Frames handed to initDataState through getInstance then set each
 * bar and label. A plus or minus click moves one bar by one step and broadcasts the new value with
 * that bar's code from status.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Dasauto_MQB_Sound extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null when no screen is
     * live; callers must check before calling initDataState.
     */
    public static Raise_Dasauto_MQB_Sound mRaise_Dasauto_MQB_Sound = null;
    private Context mContext = null;

    /**
     * The seven bars share one index i across seekBarId, addBtnId, subBtnId, seekBarTextId and
     * status, so a new setting must be added to all five arrays at the same position.
     */
    private int[] seekBarId = { R.id.dasauto_soundlow_SeekBar, R.id.dasauto_soundmid_SeekBar,
            R.id.dasauto_soundhigh_SeekBar, R.id.dasauto_soundvol_SeekBar, R.id.dasauto_sound_front_horn,
            R.id.dasauto_sound_back_horn, R.id.dasauto_sound_speed_horn };
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];

    private int[] addBtnId = { R.id.dasauto_soundlow_plus, R.id.dasauto_soundmid_plus, R.id.dasauto_soundhigh_plus,
            R.id.dasauto_soundvol_plus, R.id.dasauto_sound_front_plus, R.id.dasauto_sound_back_plus,
            R.id.dasauto_sound_speed_plus };
    private int[] subBtnId = { R.id.dasauto_soundlow_sub, R.id.dasauto_soundmid_sub, R.id.dasauto_soundhigh_sub,
            R.id.dasauto_soundvol_sub, R.id.dasauto_sound_front_sub, R.id.dasauto_sound_back_sub,
            R.id.dasauto_sound_speed_sub };

    private int[] seekBarTextId = { R.id.dasauto_soundlow_txt, R.id.dasauto_soundmid_txt, R.id.dasauto_soundhigh_txt,
            R.id.dasauto_soundvol_txt, R.id.dasauto_sound_front_txt, R.id.dasauto_sound_back_txt,
            R.id.dasauto_sound_speed_txt };
    private TextView[] seekBarText = new TextView[seekBarTextId.length];

    /**
     * Nineteen labels with "0" at index 9; a raw value is used directly as the index, so it must
     * lie in 0..18.
     */
    private String[] fontValue = { "R9", "R8", "R7", "R6", "R5", "R4", "R3", "R2", "R1", "0", "F1", "F2", "F3", "F4",
            "F5", "F6", "F7", "F8", "F9" };
    private String[] leftValue = { "L9", "L8", "L7", "L6", "L5", "L4", "L3", "L2", "L1", "0", "R1", "R2", "R3", "R4",
            "R5", "R6", "R7", "R8", "R9" };

    // command codes sent for each seek bar, in seekBarId order
    private int[] status = { 3, 2, 1, 0, 5, 4, 6 };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.raise_dasauto_mqb_sound);
        mRaise_Dasauto_MQB_Sound = this;
        mContext = this;
        findView();
        ToolClass.sendBroadcast(mContext, 0x90, 0x51/* 81 */, 0x00);
    }

    private void findView() {
        findViewById(R.id.dasauto_sound_return).setOnClickListener(this);

        for (int i = 0; i < addBtnId.length; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
            seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }

        for (int i = 0; i < seekBarId.length; i++) {
            seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
            seekBar[i].setOnSeekBarChangeListener(this);
            // Disabled so the user cannot drag; values change only through the buttons and
            // initDataState, which is why the seek listener callbacks are empty.
            seekBar[i].setEnabled(false);
        }


    }

    public void initDataState(byte[] data) {
        // Only frames whose byte 1 is 0x51 are read; bytes 3 to 9 feed bars 3, 2, 1, 0, 5, 4, 6 in
        // that order.
        if ((data[1] & 0xff) == 0x51/* 81 */) {

            int temp = (data[3]) & 0xff;
            seekBarText[3].setText(temp + "");
            seekBar[3].setProgress(temp);

            temp = (data[8]) & 0xff;
            // Example: byte 8 = 12 shows leftValue[12] = "R3" and sets progress 12.
            seekBarText[4].setText(leftValue[temp] + "");
            seekBar[4].setProgress(temp);

            temp = (data[6]) & 0xff;
            // The three tone bars show the raw value offset by 9, so 9 reads "0", 12 reads "3" and
            // 5 reads "-4", while progress keeps the raw value.
            seekBarText[0].setText((temp - 9) + "");
            seekBar[0].setProgress(temp);

            temp = (data[5]) & 0xff;
            seekBarText[1].setText((temp - 9) + "");
            seekBar[1].setProgress(temp);

            temp = (data[4]) & 0xff;
            seekBarText[2].setText((temp - 9) + "");
            seekBar[2].setProgress(temp);

            temp = (data[7]) & 0xff;
            // Byte 7 uses fontValue, so 7 shows "R2" and 11 shows "F2".
            seekBarText[5].setText(fontValue[temp] + "");
            seekBar[5].setProgress(temp);

            temp = (data[9]) & 0xff;
            seekBarText[6].setText(temp + "");
            seekBar[6].setProgress(temp);


        }
    }

    public static Raise_Dasauto_MQB_Sound getInstance() {
        if (mRaise_Dasauto_MQB_Sound != null) {
            return mRaise_Dasauto_MQB_Sound;
        } else {
            return null;
        }
    }

    /**
     * Clearing the field makes getInstance return null once this screen is destroyed.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mRaise_Dasauto_MQB_Sound != null) {
            mRaise_Dasauto_MQB_Sound = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Both helpers run on every click; each scans only its own id array and stops at the first
        // match, so a button moves at most one bar and the return button moves none.
        btnAddSeekBar(v);
        btnSubSeekBar(v);
        switch (v.getId()) {
        case R.id.dasauto_sound_return:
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
                // At getMax the click does nothing and nothing is sent.
                if (temp < seekBar[i].getMax()) {
                    seekBar[i].setProgress(++temp);
                    // Sends the new value, not the old one: from progress 9, plus on the low bar
                    // sets 10 and sends code status[0] = 3 with 10.
                    ToolClass.sendBroadcast(mContext, 0xa8, status[i], temp);
                }
                break;
            }
        }
    }

    private void btnSubSeekBar(View v) {
        for (int i = 0; i < subBtnId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                int temp = seekBar[i].getProgress();
                // Zero is the floor; a minus at 0 sends nothing.
                if (temp > 0) {
                    seekBar[i].setProgress(--temp);
                    ToolClass.sendBroadcast(mContext, 0xa8, status[i], temp);
                }
                break;
            }
        }

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
}

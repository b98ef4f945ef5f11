/*
 * Shows seven adjustable sound values, four on vertical bars and three on horizontal bars, each
 * with plus and minus buttons and a text readout, plus an on/off button. onCreate publishes the
 * activity in a static field and sends a request frame for type 0xA6. HiworldCompassMain.initState
 * passes the reply to initDataState, which redraws every bar, readout and the switch. Changes
 * leave through sendCmd as a command code and a value: a bar sends when its drag ends, and a
 * button sends one step up or down from the bar's current value without moving the bar.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class Hiworld17CompassSound extends Activity implements View.OnClickListener {
    private Context mContext = null;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever this screen
     * is not created; the frame dispatcher in HiworldCompassMain checks for that null before
     * forwarding.
     */
    public static Hiworld17CompassSound hiworldCompassSound = null;

    private int[] seekBarId = { R.id.hyudnai_sound_front_horn,
            R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn };

    private int[] verticalSeekBarId = { R.id.hyudnai_soundlow_SeekBar,
            R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
            R.id.hyudnai_soundvol_SeekBar, };
    /**
     * Master order shared by addBtnId, subBtnId, seekBarTextId and type_cmd: indices 0-3 are the
     * vertical bars and 4-6 the horizontal bars, so index i in one array names the same control in
     * the others, and horizontal bar j sits at master index j + 4.
     */
    private int[] SeekBarAllId = { R.id.hyudnai_soundlow_SeekBar,
            R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
            R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn,
            R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn };
    private VerticalSeekBar_new[] verticalSeekBar = new VerticalSeekBar_new[verticalSeekBarId.length];
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];

    private int[] addBtnId = { R.id.hyudnai_soundlow_plus,
            R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
            R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus,
            R.id.hyudnai_sound_back_plus, R.id.hyudnai_liandong_plus };
    private int[] subBtnId = { R.id.hyudnai_soundlow_sub,
            R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
            R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub,
            R.id.hyudnai_sound_back_sub, R.id.hyudnai_liandong_sub };
    private int[] seekBarTextId = { R.id.hyudnai_soundlow_txt,
            R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
            R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt,
            R.id.hyudnai_sound_back_txt, R.id.hyudnai_liandong_txt, };

    private TextView[] seekBarText = new TextView[seekBarTextId.length];

    private int myProgress = 0;
    private int myVerProgress = 0;

    private boolean isOn = false;
    private Button switchBtn;
    private Button initBtn;
    private int[] type_cmd;
    private int[] data;

    {
        // Command code sent for each master index; for example index 3, the fourth vertical bar,
        // sends 0x01 and index 6 sends 0x07, while the switch uses 0x08, which is outside this
        // table.
        type_cmd = new int[] { 0x04, 0x05, 0x06, 0x01, 0x02, 0x03, 0x07 };
    }

    {
        // This block must stay after the one that fills type_cmd, because instance initializers
        // run in textual order and type_cmd would otherwise still be null here, so reading its
        // length would throw.
        data = new int[type_cmd.length];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xbs_ziyouguangdoundset);
        hiworldCompassSound = this;
        mContext = this;
        findView();
        sendCmdToCar(0xA6);
    }

    private void findView() {
        findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
        switchBtn = (Button) findViewById(R.id.xinpu_sound_on);
        switchBtn.setOnClickListener(this);
        initBtn = (Button) findViewById(R.id.xinpu_sound_init);
        initBtn.setVisibility(View.INVISIBLE);

        // The 7 matches the length of the button and readout arrays, one entry per master index.
        for (int i = 0; i < 7; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
            seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }

        for (int i = 0; i < verticalSeekBarId.length; i++) {
            verticalSeekBar[i] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
            verticalSeekBar[i].setOnSeekBarChangeListener(myVerticalSeekBar);
        }

        // Bars 0-2 span 0-18 with 9 as the centre, which the send paths turn into -9..+9 by
        // subtracting 9; bar 3 spans 0-38 and its progress is sent unchanged.
        verticalSeekBar[0].setMax(18);
        verticalSeekBar[0].setProgress(9);
        verticalSeekBar[1].setMax(18);
        verticalSeekBar[1].setProgress(9);
        verticalSeekBar[2].setMax(18);
        verticalSeekBar[2].setProgress(9);
        verticalSeekBar[3].setMax(38);

        // i runs over master indices 4-6, while i - verticalSeekBarId.length, that is i - 4,
        // indexes seekBar and seekBarId.
        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            seekBar[i - verticalSeekBarId.length] = (SeekBar) findViewById(seekBarId[i
                    - verticalSeekBarId.length]);
            seekBar[i - verticalSeekBarId.length]
                    .setOnSeekBarChangeListener(mySeekBar);
        }

        // seekBar[2] gets no maximum here, so it keeps the SeekBar default, and its value is
        // always sent without the 9 offset.
        seekBar[0].setMax(18);
        seekBar[0].setProgress(9);
        seekBar[1].setMax(18);
        seekBar[1].setProgress(9);

    }

    /**
     * Frame is read at fixed offsets up to index 10, so it needs at least 11 bytes, which the
     * caller checks. Byte 4 is bar 3, bytes 5-6 are the horizontal bars 4-5, bytes 7-9
     * are bars 0-2, and byte 10 holds the on/off flag in bit 0 and the index-6 value in bits 1-2.
     */
    public void initDataState(byte[] frameData) {
        // A null frame leaves the screen unchanged; isOn is written only in this method, so the
        // on/off button follows the last frame received.
        if (frameData != null) {
            // Bit 0 of byte 10 decides on or off; for example, byte 10 = 0x05 means on, and the
            // index-6 value becomes (0x05 & 0x06) >> 1 = 2.
            int temp = frameData[10] & 0x01;
            if (temp == 1) {
                isOn = true;
                switchBtn.setText(getString(R.string.on));
                switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
            } else {
                isOn = false;
                switchBtn.setText(getString(R.string.off));
                switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
            }
            // data keeps the unsigned value of each byte, while the readouts and bars below use
            // the signed Java byte.
            data[0] = frameData[7] & 0xff;
            data[1] = frameData[8] & 0xff;
            data[2] = frameData[9] & 0xff;
            data[3] = frameData[4] & 0xff;
            data[4] = frameData[5] & 0xff;
            data[5] = frameData[6] & 0xff;
            data[6] = (frameData[10] & 0x06) >> 1;

            seekBarText[0].setText(new StringBuilder().append(frameData[7])
                    .toString());
            // The frame carries a signed value, and adding 9 shifts -9..+9 onto progress 0..18;
            // for example, byte 0xFC reads as -4, sets progress 5 and shows -4 in the readout.
            verticalSeekBar[0].setProgress(frameData[7] + 9);
            seekBarText[1].setText(new StringBuilder().append(frameData[8])
                    .toString());
            verticalSeekBar[1].setProgress(frameData[8] + 9);
            seekBarText[2].setText(new StringBuilder().append(frameData[9])
                    .toString());
            verticalSeekBar[2].setProgress(frameData[9] + 9);
            seekBarText[3].setText(new StringBuilder().append(frameData[4])
                    .toString());
            // Bar 3 takes the byte directly with no offset, matching the unshifted value that
            // btnAddSeekBar and sendBroadcast send for it.
            verticalSeekBar[3].setProgress((int) frameData[4]);

            seekBarText[4].setText(new StringBuilder().append(frameData[5])
                    .toString());
            seekBar[0].setProgress(frameData[5] + 9);

            seekBarText[5].setText(new StringBuilder().append(frameData[6])
                    .toString());
            seekBar[1].setProgress(frameData[6] + 9);

            seekBarText[6].setText(new StringBuilder().append(data[6])
                    .toString());
            // This bar shows the 2-bit value 0-3 taken from byte 10 rather than a separate byte
            // and, like bar 3, uses no offset.
            seekBar[2].setProgress(data[6]);
        }

    }

    SeekBar.OnSeekBarChangeListener mySeekBar = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            // Sends only when the touch ends, using this bar's own progress, so a drag produces one
            // command rather than one per step.
            sendBroadcast(seekBar, seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            myProgress = progress;

        }

    };

    VerticalSeekBar_new.OnSeekBarChangeListener myVerticalSeekBar = new VerticalSeekBar_new.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(VerticalSeekBar_new VerticalSeekBar,
                int progress, boolean fromUser) {
            myVerProgress = progress;

        }

        @Override
        public void onStartTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {
        }

        @Override
        public void onStopTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {

            sendBroadcast(VerticalSeekBar, VerticalSeekBar.getProgress());
        }
    };

    /**
     * Finds which horizontal bar reported by matching its id, updates that readout and sends its
     * value: master indices 4 and 5 are centred, so progress 12 sends 3, while index 6 sends its
     * progress as is. Java picks this overload or the VerticalSeekBar_new one by the declared type
     * of the argument.
     */
    private void sendBroadcast(SeekBar seekBar, int progress) {

        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            if (seekBar.getId() == seekBarId[i - verticalSeekBarId.length]) {
                int temp = progress;

                if (i != 6) {
                    temp = temp - 9;
                    seekBarText[i].setText(temp + "");
                    sendCmd(type_cmd[i], temp);
                } else {
                    seekBarText[i].setText(progress + "");
                    sendCmd(type_cmd[i], temp);
                }
            }
        }
        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            if (seekBar.getId() == seekBarId[i - verticalSeekBarId.length]) {
            }
        }
    }

    /**
     * Same mapping for the vertical bars: indices 0-2 send progress - 9, so progress 5 sends -4,
     * and index 3, the 0-38 bar, sends its progress unchanged.
     */
    private void sendBroadcast(VerticalSeekBar_new seekBar, int progress) {
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (seekBar.getId() == verticalSeekBarId[i]) {
                int temp = progress;
                if (i != 3) {
                    temp = temp - 9;
                    seekBarText[i].setText(temp + "");
                    sendCmd(type_cmd[i], temp);
                } else {
                    seekBarText[i].setText(progress + "");
                    sendCmd(type_cmd[i], temp);
                }
            }
        }
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (seekBar.getId() == verticalSeekBarId[i]) {
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Every click passes through both step handlers and the switch; each one acts only on ids
        // found in its own table, so the order of these calls does not matter.
        btnAddSeekBar(v);
        btnSubSeekBar(v);

        switch (v.getId()) {
        case R.id.hyudnai_sound_return:
            finish();
            break;
        case R.id.xinpu_sound_on:
            // Sends the opposite of isOn, 0x08 with 0 to turn off or 1 to turn on, but changes
            // neither isOn nor the button text; both follow the next frame passed to
            // initDataState.
            if (isOn) {
                sendCmd(0x08, 0x00);
            } else {
                sendCmd(0x08, 0x01);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Reads the bar's current progress and, if it is below the bar's maximum, sends the next step
     * in the same value form a drag would; for example, a 0-18 bar at progress 9 sends 1, and at
     * 18 nothing is sent.
     */
    private void btnAddSeekBar(View v) {
        int temp;
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (v.getId() == addBtnId[i]) {
                temp = verticalSeekBar[i].getProgress();
                if (temp < verticalSeekBar[i].getMax()) {
                    temp++;
                    if (i == 3) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp - 9);
                    }
                }
                // This break leaves only the vertical loop; the horizontal loop still runs but
                // finds no matching id.
                break;
            }
        }
        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            if (v.getId() == addBtnId[i]) {
                temp = seekBar[i - verticalSeekBarId.length].getProgress();
                if (temp < seekBar[i - verticalSeekBarId.length].getMax()) {
                    temp++;
                    if (i == 6) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp - 9);
                    }
                }
                break;
            }
        }
    }

    /**
     * Mirror of btnAddSeekBar with a floor of 0: a 0-18 bar at progress 0 sends nothing, and at
     * progress 9 it sends -1.
     */
    private void btnSubSeekBar(View v) {
        int temp;
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                temp = verticalSeekBar[i].getProgress();
                if (temp > 0) {
                    temp--;
                    if (i == 3) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp - 9);
                    }
                }
                break;
            }
        }
        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                temp = seekBar[i - verticalSeekBarId.length].getProgress();
                if (temp > 0) {
                    temp--;
                    if (i == 6) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp - 9);
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the 10-byte request frame for data of type pos, which is 0xA6 from onCreate; byte 0
     * holds 7, the number of filled bytes after it, and bytes 8-9 stay 0.
     */
    private void sendCmdToCar(int pos) {
        byte[] by = new byte[10];
        by[0] = 0x07;
        by[1] = (byte) 0x5A;
        by[2] = (byte) 0xA5;
        by[3] = 0x03;
        by[4] = (byte) 0x6A;
        by[5] = 0x05;
        by[6] = 0x01;
        by[7] = (byte) pos;

        ToolClass.sendBroadcastsHiworld(mContext, by);
    }

    /**
     * Builds a 10-byte frame carrying command code pos and value sel in bytes 5 and 6, with byte 0
     * holding 6, the count of filled bytes after it. The cast keeps the low 8 bits, so -3 goes out
     * as 0xFD, which is the signed byte initDataState reads back.
     */
    private void sendCmd(int pos, int sel) {
        byte[] by = new byte[10];
        by[0] = 0x06;
        by[1] = (byte) 0x5A;
        by[2] = (byte) 0xA5;
        by[3] = 0x02;
        by[4] = (byte) 0xAD;
        by[5] = (byte) pos;
        by[6] = (byte) sel;

        ToolClass.sendBroadcastsHiworld(mContext, by);
    }

    /**
     * Returns the static field as it is, which is null before onCreate and after onDestroy.
     */
    public static Hiworld17CompassSound getInstance() {
        if (hiworldCompassSound != null) {
            return hiworldCompassSound;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hiworldCompassSound != null) {
            hiworldCompassSound = null;
        }
    }
}

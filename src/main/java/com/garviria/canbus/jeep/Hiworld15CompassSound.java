/*
 * Shows a sound-settings screen and turns user input into two-value commands that it broadcasts
 * through ToolClass. It has three vertical bars with range 0–19, a fourth vertical bar with range
 * 0–38, and horizontal bars. On creation it sets up and ranges the controls, then sends one
 * request frame. Each frame later passed to initDataState moves the bars, labels and on/off button
 * to the values it carries. Dragging a bar sends its final position when the touch ends, while the
 * plus and minus buttons send one step up or down without moving the bar.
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

public class Hiworld15CompassSound extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between those two calls;
     * getInstance returns it.
     */
    public static Hiworld15CompassSound hiworldCompassSound = null;
    private Context mContext = null;

    private int[] seekBarId = { R.id.hyudnai_sound_front_horn,
            R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn };

    private int[] verticalSeekBarId = { R.id.hyudnai_soundlow_SeekBar,
            R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
            R.id.hyudnai_soundvol_SeekBar };
    /**
     * The index-aligned arrays below follow this order: the four vertical bars at 0–3, then the
     * horizontal bars at 4–6. seekBar and seekBarId are offset by four, so horizontal index i maps
     * to seekBar[i - 4].
     */
    private int[] SeekBarAllId = { R.id.hyudnai_soundlow_SeekBar,
            R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
            R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn,
            R.id.hyudnai_sound_back_horn, R.id.hyudnai_liandong_horn };
    private VerticalSeekBar_new[] verticalSeekBar = new VerticalSeekBar_new[verticalSeekBarId.length];
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];
    private Button initBtn, switchBtn;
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
            R.id.hyudnai_sound_back_txt, R.id.hyudnai_liandong_txt };
    private TextView[] seekBarText = new TextView[seekBarTextId.length];

    /**
     * Each listener keeps the latest progress here; the bar's own position is sent when the drag
     * stops, so only the final position is sent once per touch.
     */
    private int myProgress = 0, myVerProgress = 0;

    /**
     * Mirrors bit 0 of byte 10 of the last frame given to initDataState; it changes only there,
     * not when the switch is clicked.
     */
    private boolean isOn = false;

    /**
     * Command number per control in SeekBarAllId order; for example, the first vertical bar sends
     * 4 and the fourth sends 1. The on/off button uses command 8 separately.
     */
    private int[] type_cmd = {4, 5, 6, 1, 2, 3, 7};
    /**
     * Unsigned values decoded by initDataState, kept in the same index order as type_cmd.
     */
    private int[] data = new int[type_cmd.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.xbs_ziyouguangdoundset);
        hiworldCompassSound = this;
        mContext = this;
        findView();
        // Sent after findView because initDataState writes into the views that findView looks up.
        sendCmdToCar(0xa6);
    }

    private void findView() {
        findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);

        switchBtn = (Button) findViewById(R.id.xinpu_sound_on);
        switchBtn.setOnClickListener(this);

        initBtn = (Button) findViewById(R.id.xinpu_sound_init);
        // Both buttons are hidden, but the switch still has a click handler, and initDataState
        // still updates its text and background.
        initBtn.setVisibility(View.INVISIBLE);
        switchBtn.setVisibility(View.INVISIBLE);

        // The bound 7 matches the lengths of addBtnId, subBtnId and seekBarTextId.
        for (int i = 0; i < 7; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
            seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }

        for (int i = 0; i < verticalSeekBarId.length; i++) {
            verticalSeekBar[i] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
            verticalSeekBar[i].setOnSeekBarChangeListener(myVerticalSeekBar);
        }
        // The first three vertical bars get range 0–19 and start at 10; the volume bar gets range
        // 0–38 and no starting value here.
        verticalSeekBar[0].setMax(19);
        verticalSeekBar[0].setProgress(10);
        verticalSeekBar[1].setMax(19);
        verticalSeekBar[1].setProgress(10);
        verticalSeekBar[2].setMax(19);
        verticalSeekBar[2].setProgress(10);
        verticalSeekBar[3].setMax(38);

        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            seekBar[i - verticalSeekBarId.length] = (SeekBar) findViewById(seekBarId[i
                    - verticalSeekBarId.length]);
            seekBar[i - verticalSeekBarId.length].setOnSeekBarChangeListener(mySeekBar);
        }
        // Only the first two horizontal bars get a range; the third keeps the widget's default
        // maximum, and its layout is hidden just below.
        seekBar[0].setMax(19);
        seekBar[0].setProgress(10);
        seekBar[1].setMax(19);
        seekBar[1].setProgress(10);

        findViewById(R.id.hyudnai_liandong_layout).setVisibility(View.GONE);
    }

    /**
     * Expects at least 11 bytes and ignores null. Example: da[10] = 0x05 turns the switch on
     * because bit 0 is 1, and gives data[6] = (0x05 & 0x06) >> 1 = 2.
     */
    public void initDataState(byte[] da) {
        if (da == null) {
            return;
        }
        int temp = da[10] & 0x01;
        if (temp == 1) {
            isOn = true;
            switchBtn.setText(getString(R.string.on));
            switchBtn.setBackgroundResource(R.drawable.accord_exl_btn_d);
        } else {
            isOn = false;
            switchBtn.setText(getString(R.string.off));
            switchBtn.setBackgroundResource(R.drawable.accord_exl_btn);
        }

        // Bytes 7–9 feed the first three vertical bars, byte 4 feeds the volume bar, and bytes 5–6
        // feed the first two horizontal bars, matching type_cmd order.
        data[0] = da[7] & 0xff;
        data[1] = da[8] & 0xff;
        data[2] = da[9] & 0xff;
        data[3] = da[4] & 0xff;
        data[4] = da[5] & 0xff;
        data[5] = da[6] & 0xff;
        data[6] = (da[10] & 0x06) >> 1;

        seekBarText[0].setText(da[7] + "");
        verticalSeekBar[0].setProgress(da[7]);
        seekBarText[1].setText(da[8] + "");
        verticalSeekBar[1].setProgress(da[8]);
        seekBarText[2].setText(da[9] + "");
        verticalSeekBar[2].setProgress(da[9]);
        seekBarText[3].setText(da[4] + "");
        verticalSeekBar[3].setProgress(da[4]);

        seekBarText[4].setText(da[5] + "");
        // SeekBar.setProgress reports through onProgressChanged but not onStopTrackingTouch, so
        // redrawing the horizontal bars sends no command back.
        seekBar[0].setProgress(da[5]);
        seekBarText[5].setText(da[6] + "");
        seekBar[1].setProgress(da[6]);
        seekBarText[6].setText(data[6] + "");
        seekBar[2].setProgress(data[6]);
    }

    /**
     * Listener for the horizontal bars: it caches progress during a drag, and only
     * onStopTrackingTouch sends the position.
     */
    SeekBar.OnSeekBarChangeListener mySeekBar = new SeekBar.OnSeekBarChangeListener() {

        public void onStopTrackingTouch(SeekBar seekBar) {
            sendBroadcast(seekBar, seekBar.getProgress());
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            myProgress = progress;
        }

    };

    VerticalSeekBar_new.OnSeekBarChangeListener myVerticalSeekBar = new VerticalSeekBar_new.OnSeekBarChangeListener() {

        public void onProgressChanged(VerticalSeekBar_new VerticalSeekBar,
                int progress, boolean fromUser) {
            myVerProgress = progress;
        }

        public void onStartTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {
        }

        public void onStopTrackingTouch(VerticalSeekBar_new VerticalSeekBar) {
            sendBroadcast(VerticalSeekBar, VerticalSeekBar.getProgress());
        }
    };

    /**
     * Finds which horizontal bar fired by scanning seekBarId from SeekBarAllId index 4. It then
     * sets that bar's label and sends type_cmd for that index. Example: releasing the first
     * horizontal bar at 12 shows 12 and sends sendCmd(2, 12).
     */
    private void sendBroadcast(SeekBar seekBar, int progress) {
        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            if (seekBar.getId() == seekBarId[i - verticalSeekBarId.length]) {
                int temp = progress;
                if (i != 6) {
                    temp = progress;
                    seekBarText[i].setText(temp + "");
                    sendCmd(type_cmd[i], temp);
                } else {
                    seekBarText[i].setText(temp + "");
                    sendCmd(type_cmd[i], progress);
                }
            }
        }

        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            int id = seekBarId[i - verticalSeekBarId.length];
            if (seekBar.getId() == id) {
            }
        }
    }

    /**
     * Same lookup for the vertical bars over indexes 0–3. Releasing the volume bar at 20 shows 20
     * and sends sendCmd(1, 20).
     */
    private void sendBroadcast(VerticalSeekBar_new seekBar, int progress) {
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (seekBar.getId() == verticalSeekBarId[i]) {
                int temp = progress;
                if (i != 3) {
                    temp = progress;
                    seekBarText[i].setText(temp + "");
                    sendCmd(type_cmd[i], temp);
                } else {
                    seekBarText[i].setText(progress + "");
                    sendCmd(type_cmd[i], progress);
                }

            }
        }

        for (int i = 0; i < verticalSeekBarId.length; i++) {
            int id = verticalSeekBarId[i];
            if (seekBar.getId() == id) {
            }
        }
    }

    /**
     * Every click passes through both step handlers, which act only when the id matches one of
     * their buttons, and then through the switch for the on/off and return buttons.
     */
    public void onClick(View v) {
        btnAddSeekBar(v);
        btnSubSeekBar(v);
        switch (v.getId()) {
        case R.id.xinpu_sound_on:
            if (isOn) {
                // Asks for the opposite of the current state; the new state shows only once a
                // frame reaches initDataState.
                sendCmd(8, 0);
            } else {
                sendCmd(8, 1);
            }
            break;
        case R.id.hyudnai_sound_return:
            finish();
            break;
        }
    }

    /**
     * Sends the bar's position plus one, but only while it is below the maximum, and leaves the
     * bar and label as they are until initDataState runs. Example: the first vertical bar at 10
     * sends sendCmd(4, 11), while the volume bar at 38 sends nothing.
     */
    private void btnAddSeekBar(View v) {
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (v.getId() == addBtnId[i]) {
                int temp = verticalSeekBar[i].getProgress();
                if (temp < verticalSeekBar[i].getMax()) {
                    temp = temp + 1;
                    if (i != 3) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp);
                    }
                }
                break;
            }
        }

        // Horizontal buttons use the same index order and read seekBar at offset i - 4.
        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            if (v.getId() == addBtnId[i]) {

                int temp = seekBar[i - verticalSeekBarId.length].getProgress();
                if (temp < seekBar[i - verticalSeekBarId.length].getMax()) {
                    temp = temp + 1;
                    if (i == 6) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp);
                    }
                }
                break;
            }
        }
    }

    /**
     * Mirror of btnAddSeekBar: it sends the position minus one while the position is above zero,
     * so a bar at 0 sends nothing.
     */
    private void btnSubSeekBar(View v) {
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                int temp = verticalSeekBar[i].getProgress();
                if (temp > 0) {
                    temp = temp - 1;
                    if (i != 3) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp);
                    }
                }
                break;
            }
        }
        for (int i = verticalSeekBarId.length; i < SeekBarAllId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                int temp = seekBar[i - verticalSeekBarId.length].getProgress();
                if (temp > 0) {
                    temp = temp - 1;
                    if (i == 6) {
                        sendCmd(type_cmd[i], temp);
                    } else {
                        sendCmd(type_cmd[i], temp);
                    }
                }
                break;
            }
        }
    }

    /**
     * 向CANBUS发送数据请求
     * 
     * @param pos
     */
    private void sendCmdToCar(int pos) {
        // The ten-byte buffer is filled through index 7, and bytes 8–9 stay zero; the leading 0x07
        // equals the count of bytes set after it.
        byte[] send = new byte[10];
        send[0] = (byte) 0x07;
        send[1] = (byte) 0xAA;
        send[2] = (byte) 0x55;
        send[3] = (byte) 0x03;
        send[4] = (byte) 0x6a;
        send[5] = (byte) 0x05;
        send[6] = (byte) 0x01;
        // The cast keeps only the low eight bits of pos.
        send[7] = (byte) pos;
        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    /**
     * 发送命令到CANBUS
     * 
     * @param pos
     */
    private void sendCmd(int pos, int sel) {
        // Filled through index 6, with the rest left zero; the leading 0x06 equals the count of
        // bytes set after it. pos and sel are each cut to eight bits, so a bar value such as 38
        // passes unchanged.
        byte[] send = new byte[10];
        send[0] = (byte) 0x06;
        send[1] = (byte) 0xAA;
        send[2] = (byte) 0x55;
        send[3] = (byte) 0x02;
        send[4] = (byte) 0xAD;
        send[5] = (byte) pos;
        send[6] = (byte) sel;
        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    /**
     * Returns the live instance, or null when no instance is between onCreate and onDestroy.
     */
    public static Hiworld15CompassSound getInstance() {
        if (hiworldCompassSound != null)
            return hiworldCompassSound;
        else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep a destroyed activity reachable through
        // getInstance.
        if (hiworldCompassSound != null)
            hiworldCompassSound = null;
    }
}

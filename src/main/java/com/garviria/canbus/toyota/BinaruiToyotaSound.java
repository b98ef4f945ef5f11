/*
 * Shows a car audio unit's sound settings received as CAN frames and sends setting changes back.
 * onCreate publishes the instance in a static field, requests data frames 0x31 and 0x32, and sends
 * a port-dependent setting. initData decodes those frames into the text views, the disabled
 * sliders and the local toggle flags. Clicks build commands through sendData from those flags and
 * slider positions. The sliders are never moved locally, so the screen changes only when a new
 * frame arrives; onDestroy clears the static field, so getInstance returns null once the screen is
 * gone.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar_new;

public class BinaruiToyotaSound extends Activity implements View.OnClickListener {
    private Context mContext;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance hands out the live screen for
     * incoming frames, or null when none exists.
     */
    public static BinaruiToyotaSound binaruiToyotaSound = null;
    private Button mute_switch_btn, sound_switch_btn, asl_btn, psel_btn;
    private TextView mute_tv, sound_node_tv, sound_switch_tv, asl_tv,
            psel_tv ;
    private SeekBar volSeekBar;
    private TextView volTxt;
    /**
     * These hold the state from the last decoded frame or the last toggle sent; each click sends
     * the opposite of the current value.
     */
    private boolean isMute, isSwitch, isASL;
    /**
     * Ranges 0 to 3, the two bits decoded from data[7] in initData.
     */
    private int PSELFlag;


    /**
     * This array and the button, text, cmd and progress arrays are parallel by index: 0 front/rear
     * balance, 1 left/right balance, 2 bass, 3 treble, 4 mid. findView indexes all of them with
     * one counter, so their lengths must match.
     */
    private int[] verticalSeekBarId = {
            R.id.hyudnai_soundfad_SeekBar,
            R.id.hyudnai_soundbalance_SeekBar,
            R.id.hyudnai_soundbass_SeekBar,
            R.id.hyudnai_soundtre_SeekBar,
            R.id.hyudnai_soundmid_SeekBar
    };
    private VerticalSeekBar_new[] verticalSeekBar = new VerticalSeekBar_new[verticalSeekBarId.length ];

    private int[] addBtnId = {
            R.id.hyudnai_soundfad_plus,
            R.id.hyudnai_soundbalance_plus,
            R.id.hyudnai_soundbass_plus,
            R.id.hyudnai_soundtre_plus,
            R.id.hyudnai_soundmid_plus
    };

    private int[] subBtnId = {
            R.id.hyudnai_soundfad_sub,
            R.id.hyudnai_soundbalance_sub,
            R.id.hyudnai_soundbass_sub,
            R.id.hyudnai_soundtre_sub,
            R.id.hyudnai_soundmid_sub,

    };

    private int[] seekBarTextId = {
            R.id.hyudnai_soundfad_txt,
            R.id.hyudnai_soundbalance_txt,
            R.id.hyudnai_soundbass_txt,
            R.id.hyudnai_soundtre_txt,
            R.id.hyudnai_soundmid_txt
    };

    private TextView[] seekBarText = new TextView[seekBarTextId.length];
    /**
     * cmd[i] is the command byte sent for slider i by the plus and minus handlers.
     */
    private int[] cmd = {0x01, 0x02, 0x04, 0x05, 0x06}; //Command
    /**
     * Raw 4-bit values from the last 0x31 frame, before any offset is applied.
     */
    private int [] progress = new int[seekBarTextId.length];//沉浸式可调音调进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binarui_toyota_sound);
        // Published before the views exist, so getInstance can already return this screen while
        // onCreate is running.
        binaruiToyotaSound = this;
        mContext = this;

        findView();

        isASL = false;
        isSwitch = false;
        isMute = false;

        PSELFlag = 0;
        // 请求音响数据
        ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0x00);
        // The replies arrive as frames 0x31 and 0x32, which initData decodes.
        ToolClass.sendBroadcast(mContext, 0x90, 0x32, 0x00);
        // Port 0 gets one setting value and any other port gets the other.
        if (CanbusParams.getAudioPort() == 0) {
            ToolClass.sendVolto1701Setting(mContext, 0x67);
        } else {
            ToolClass.sendVolto1701Setting(mContext, 0x66);
        }
    }

    private void findView() {
        findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
        mute_switch_btn = (Button) findViewById(R.id.mute_switch_btn);
        mute_switch_btn.setOnClickListener(this);
        asl_btn = (Button) findViewById(R.id.asl_btn);
        asl_btn.setOnClickListener(this);
        sound_switch_btn = (Button) findViewById(R.id.sound_switch_btn);
        sound_switch_btn.setOnClickListener(this);
        psel_btn = (Button) findViewById(R.id.psel_btn);
        psel_btn.setOnClickListener(this);

        for (int i = 0; i < addBtnId.length; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
            seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }

        for (int i = 0; i < verticalSeekBarId.length; i++) {
            verticalSeekBar[i] = (VerticalSeekBar_new) findViewById(verticalSeekBarId[i]);
            // The sliders are display-only; their values change only through the plus and minus
            // buttons and a returning frame.
            verticalSeekBar[i].setEnabled(false);
        }

        volSeekBar = (SeekBar) findViewById(R.id.hyudnai_soundvol_horn);
        volSeekBar.setEnabled(false);
        volTxt = (TextView) findViewById(R.id.hyudnai_soundvol_txt);

        mute_tv = (TextView) findViewById(R.id.mute_tv);
        sound_node_tv = (TextView) findViewById(R.id.sound_node_tv);
        sound_switch_tv = (TextView) findViewById(R.id.sound_switch_tv);
        asl_tv = (TextView) findViewById(R.id.asl_tv);
        psel_tv = (TextView) findViewById(R.id.psel_tv);

    }

    /**
     * data[1] selects the frame type, and each length check guards the highest index that branch
     * reads. Any other frame, or one that is too short, changes nothing.
     */
    public void initData(byte[] data) {

        if (data.length >= 4 && data[1] == 0x32) {
            // In data[3], bit 0 is unit presence, bit 6 is power and bit 7 is mute.
            int temp = data[3] & 1;
            if (temp == 1) {
                sound_node_tv.setText(getResources().getString(R.string.exist));
            } else {
                sound_node_tv.setText(getResources().getString(
                        R.string.non_exist));
            }

            temp = data[3] & 0x40;
            if (temp == 0x40) {
                sound_switch_tv.setText(getResources().getString(
                        R.string.power_on));
                isSwitch = true;
            } else {
                sound_switch_tv.setText(getResources().getString(
                        R.string.power_off));
                isSwitch = false;
            }

            temp = data[3] & 0x80;
            if (temp == 0x80) {
                mute_tv.setText(getResources().getString(R.string.on));
                isMute = true;
            } else {
                mute_tv.setText(getResources().getString(R.string.off));
                isMute = false;
            }

        }

        if (data.length >= 8 && data[1] == 0x31) {

            // Each byte packs two 4-bit values, high nibble first; masking after the shift drops
            // sign-extension bits from negative bytes. For example, data[3] = 0x9A gives
            // progress[0] = 9 and progress[1] = 10.
            progress[0] = (data[3] >> 4) & 0x0f; //沉浸式可调前后分音平衡
            progress[1] = data[3] & 0x0f;        //沉浸式可调左右分音平衡
            progress[2] = (data[4] >> 4) & 0x0f; //沉浸式可调重低音
            progress[3] = data[4] & 0x0f;        //沉浸式可调高音
            progress[4] = (data[5] >> 4) & 0x0f; //沉浸式可调中音

            int temp;
            for (int i = 0; i < verticalSeekBarId.length; i++) {
                int value = progress[i];

                // The balance values are centred on 7. A raw 4 gives -3, shown as "F3" for index 0
                // or "L3" for index 1; a raw 10 gives +3, shown as "R3" for either index.
                if (i <= 1) {
                    temp = value - 7;
                    if (temp < 0) {
                        if (i == 0) {
                            seekBarText[i].setText("F"+ Math.abs(temp));
                        } else {
                            seekBarText[i].setText("L" + Math.abs(temp));
                        }
                    } else if (temp > 0) {
                        seekBarText[i].setText("R" + temp);
                    } else {
                        seekBarText[i].setText("0");
                    }
                } else {
                    // Tone values shift down by 2 for the slider and by 5 more for the text. A raw
                    // 9 gives progress 7 and text "+2", a raw 7 gives 5 and "0", and a raw 2 gives
                    // 0 and "-5".
                    value = value - 2;
                    temp = value - 5;
                    if (temp <= 0) {
                        seekBarText[i].setText("" + temp);
                    } else {
                        seekBarText[i].setText("+" + temp);
                    }

                }
                // Balance sliders get the raw value and tone sliders get the shifted one, which is
                // why the plus and minus handlers add 2 back only for indices above 1.
                verticalSeekBar[i].setProgress(value);
            }

            // Only 1 (on) and 8 (off) are recognised, matching the values asl_btn sends; any other
            // nibble leaves the text and isASL unchanged.
            temp = data[5] & 0x0f;
            if (temp == 0x01) {
                asl_tv.setText(getResources().getString(R.string.on));
                isASL = true;
            } else if (temp == 0x08) {
                asl_tv.setText(getResources().getString(R.string.off));
                isASL = false;
            }

            // The volume byte is read unsigned, so it runs from 0 to 255.
            temp = data[6] & 0xff;
            volSeekBar.setProgress(temp);
            volTxt.setText(""+temp);

            // Bits 4 and 5 of data[7] can only give 0 to 3, so one of the four cases always
            // matches.
            temp = (data[7] >> 4) & 0x03;
            PSELFlag = temp;
            switch (temp) {
                case 0x00:
                    psel_tv.setText("POS ALL");
                    break;
                case 0x01:
                    psel_tv.setText("POS FRONT");
                    break;
                case 0x02:
                    psel_tv.setText("POS REAR");
                    break;
                case 0x03:
                    psel_tv.setText("POS DRIVER");
                    break;

                default:
                    break;
            }

        }

    }

    public static BinaruiToyotaSound getInstance() {
        if (binaruiToyotaSound != null) {
            return binaruiToyotaSound;
        } else {
            return null;
        }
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
        // Clearing the field stops getInstance from handing frames to a destroyed screen.
        if (binaruiToyotaSound != null) {
            binaruiToyotaSound = null;
        }
    }

    /**
     * Builds a 10-byte frame with a fixed 3-byte header, the command in byte 3 and the value in
     * byte 4; the remaining bytes stay zero.
     */
    private void sendData(int cmd, int data) {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0x84;
        send[2] = 0x02;
        send[3] = (byte) cmd;
        send[4] = (byte) data;
        ToolClass.sendDataToCan(mContext, send);
    }

    @Override
    public void onClick(View v) {
        // Both helpers run on every click but act only on plus or minus button ids, none of which
        // match a case in the switch below.
        btnAddSeekBar(v);
        btnSubSeekBar(v);

        switch (v.getId()) {
            case R.id.hyudnai_sound_return:
                finish();
                break;
            case R.id.mute_switch_btn:
                // The flag flips as soon as the command is sent; the next 0x32 frame overwrites it
                // with the reported state.
                if (isMute) {
                    sendData(0x0a, 0x00);
                    isMute = false;
                } else {
                    sendData(0x0a, 0x01);
                    isMute = true;
                }

                break;
            case R.id.sound_switch_btn:
                if (isSwitch) {
                    sendData(0x08, 0x00);
                    isSwitch = false;
                } else {
                    sendData(0x08, 0x01);
                    isSwitch = true;
                }

                break;
            case R.id.asl_btn:
                if (isASL) {
                    sendData(0x03, 0x08);
                    isASL = false;
                } else {
                    sendData(0x03, 0x01);
                    isASL = true;
                }

                break;

            case R.id.psel_btn:
                // Cycles 0, 1, 2, 3, 0 in the same order initData decodes (ALL, FRONT, REAR,
                // DRIVER). psel_tv changes only when a 0x31 frame reports the new value.
                if (PSELFlag == 0x03) {
                    PSELFlag = 0x00;
                } else {
                    PSELFlag += 1;
                }
                sendData(0x0c, PSELFlag);

                break;
        }
    }

    /**
     * Steps the slider's current progress up by one, capped at getMax, and sends it without moving
     * the slider. For example, bass at progress 5 sends 8 with command 0x04. At the maximum, the
     * current value is sent again.
     */
    private void btnAddSeekBar(View v) {
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (v.getId() == addBtnId[i]) {
                int temp = verticalSeekBar[i].getProgress();
                if (temp < verticalSeekBar[i].getMax()) {
                    temp += 1;
                }
                if (i > 1){
                    sendData(cmd[i], temp + 2);
                }else {
                    sendData(cmd[i], temp);
                }
                break;
            }
        }
    }

    /**
     * Mirror of the plus handler with a floor of 0. For example, treble at progress 0 stays 0 and
     * sends 2 with command 0x05.
     */
    private void btnSubSeekBar(View v) {
        for (int i = 0; i < verticalSeekBarId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                int temp = verticalSeekBar[i]
                        .getProgress();
                if (temp > 0) {
                    temp -= 1;
                }
                if (i > 1){
                    sendData(cmd[i], temp + 2);
                }else {
                    sendData(cmd[i], temp);
                }

                break;
            }
        }
    }

}

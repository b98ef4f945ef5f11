/*
 * Screen for a six-slot disc player. It builds the controls, sends each button press as a short
 * byte packet through ToolClass, and shows the status frames handed to initDataState. The live
 * instance sits in a static field, so code holding only the class can reach it through getInstance
 * and pass it frames. Status also steers input: the last play-state byte decides whether the play
 * button sends the pause command or the play command. On resume, certain vehicle profiles first
 * close the radio screen and switch the audio routing before CD mode is entered.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.RotateImage;
import com.garviria.canbus.tool.ToolClass;

/**
 * CD 页面
 *
 */
public class Hiworld13Crown_H_CD extends Activity implements View.OnClickListener {

    private Context mContext;

    /**
     * Holds the most recently created screen. onDestroy clears it only while it still points at
     * that same object, so a newer instance that has already registered is not unset.
     */
    public static Hiworld13Crown_H_CD corwnMusic = null;

    public Hiworld13Crown_H_CD() {
    }

    private TextView zyg_cd_ycz, zyg_cd_state;
    private TextView zyg_cd_music;

    private AudioManager mAudioManager = null;
    private ComponentName mMediaButtonReceiverComponent = null;
    private ProgressBar zyg_cd_ProgressBar;
    private RotateImage rotate = null;
    private TextView zyg_cd_qm; // 曲名
    private TextView zyg_cd_gqm;
    private Button zyg_cd_play, zyg_cd_circul;
    private Button zyg_cd_random;
    private TextView zyg_currentTime, zyg_totalTime, zyg_play_state;
    /**
     * Index 3 is the play button, which findView hides for profile 3002009.
     */
    private int[] btnId = {R.id.zyg_cd_return, R.id.zyg_cd_prev, R.id.zyg_cd_next, R.id.zyg_cd_play,
            R.id.zyg_cd_rew, R.id.zyg_cd_ff};
    private int[] discId = {R.id.hiworld_crown_disc1_text,
            R.id.hiworld_crown_disc2_text, R.id.hiworld_crown_disc3_text,
            R.id.hiworld_crown_disc4_text, R.id.hiworld_crown_disc5_text,
            R.id.hiworld_crown_disc6_text};
    private TextView discText[] = new TextView[discId.length];
    private int[] discBtnId = {R.id.hiworld_crown_disc1,
            R.id.hiworld_crown_disc2, R.id.hiworld_crown_disc3,
            R.id.hiworld_crown_disc4, R.id.hiworld_crown_disc5,
            R.id.hiworld_crown_disc6};
    private Button discBtn[] = new Button[discBtnId.length];
    private int mScreen;
    private boolean playFlag = false;
    private RelativeLayout zyg_cd_play_lay;
    private int repeatValue = 0;
    private int randomValue = 0;
    private int playmode;
    private int cdstate;
    private int currProValue;
    private String cdstatestr;
    private int currTime;
    private int totalTime;
    private boolean cd_pause_play = false;
    private int pre_cdstate;
    /**
     * Raw play-state byte (index 11) from the last status frame; onClick compares it with 2 to
     * choose between the two play-button commands.
     */
    private int data_7_stop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_13crown_h_cd);
        mContext = getApplicationContext();
        // Published before any view exists, so a frame delivered through getInstance before
        // findView finishes would reach null text fields.
        corwnMusic = this;
        mScreen = ToolClass.getScreen(mContext);
        initRam();
        findView();
        // Looked up again here because onClick swaps this button's background after each play or
        // pause command.
        zyg_cd_play = (Button) findViewById(R.id.zyg_cd_play);

    }

    private void findView() {
        // btnId, discId and discBtnId each hold six ids, so this one loop, bounded by btnId, stays
        // in bounds for all three arrays.
        for (int i = 0, j = btnId.length; i < j; i++) {
            findViewById(btnId[i]).setOnClickListener(this);
            discText[i] = (TextView) findViewById(discId[i]);
            discBtn[i] = (Button) findViewById(discBtnId[i]);
        }
        if (ToolClass.getPvCansetValue() == 3002009) {
            findViewById(btnId[3]).setVisibility(View.GONE);
        }

        zyg_cd_circul = (Button) findViewById(R.id.zyg_cd_circul);
        zyg_cd_circul.setOnClickListener(this);
        zyg_cd_random = (Button) findViewById(R.id.zyg_cd_random);
        zyg_cd_random.setOnClickListener(this);
        drawerCdImage();
        zyg_cd_gqm = (TextView) findViewById(R.id.zyg_cd_gqm);
        // These fields are bound to ids that differ from their own names; going by initDataState,
        // zyg_cd_ycz shows the track number, zyg_cd_state the play state and zyg_cd_music the
        // time.
        zyg_cd_ycz = (TextView) findViewById(R.id.zyg_cd_zjm);
        zyg_cd_state = (TextView) findViewById(R.id.zyg_cd_ycz);
        zyg_cd_music = (TextView) findViewById(R.id.zyg_cd_state);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only these three profiles switch the audio source on entry; every other profile goes
        // straight to enterCd.
        if (ToolClass.getPvCansetValue() == 3002007
                || ToolClass.getPvCansetValue() == 3002008
                || ToolClass.getPvCansetValue() == 3002010) {
            if (null != Hiworld13Crown_H_Radio.getInstance())
                Hiworld13Crown_H_Radio.getInstance().finish();
            ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 106, 5,
                    0x01, 134);

            // Each step in this sequence is separated by a 100 ms sleep on the calling thread,
            // which is the UI thread here.
            SystemClock.sleep(100);

            // Audio port 0 selects 0x67, and any other port selects 0x66.
            if (CanbusParams.getAudioPort() == 0) {
                //USB
                ToolClass.sendVolto1701Setting(mContext, 0x67);
            } else {
                //AUDIO_3
                ToolClass.sendVolto1701Setting(mContext, 0x66);
            }
            SystemClock.sleep(100);
            ToolClass.audioRegister1(mContext);
            SystemClock.sleep(100);
            ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xf3, 0x01, 0x04);
        }
        enterCd(true); // 进入CD模式
    }

    public static Hiworld13Crown_H_CD getInstance() {
        if (corwnMusic != null) {
            return corwnMusic;
        } else
            return null;
    }

    private void initRam() {
        playmode = 0;
        cdstate = 0;
        currProValue = 0;
        currTime = 0;
        totalTime = 0;
        pre_cdstate = 0;
    }

    /**
     * Fills a 40-byte buffer whose fourth byte is 0x03 on entry and 0x07 on exit, with a matching
     * "1" or "0" in the string form.
     */
    private void enterCd(boolean bOn) {
        byte[] send = new byte[40];
        String[] strSend = new String[5];
        strSend[0] = "0x03";
        strSend[1] = "0xf1";
        send[0] = (byte) 0x21;
        send[1] = (byte) 0x90;
        send[2] = (byte) 0x1F;
        if (bOn) {
            send[3] = (byte) 0x03;
            strSend[2] = "1";
        } else {
            send[3] = (byte) 0x07;
            strSend[2] = "0";
        }

        send[0] = (byte) 0x21;
        send[1] = (byte) 0x90;
        send[2] = (byte) 0x1F;
    }

    private void drawerCdImage() {
        // The disc sits at (25, 25) by default and moves to (300, 25) when ToolClass reports
        // screen type 1.
        int i_x = 25, i_y = 25;
        if (mScreen == 1) {
            i_x = 300;
            i_y = 25;
        }

        ImageView rotateBack = new ImageView(this);
        rotateBack.setBackgroundResource(R.drawable.zyg_cd_disc_back);
        rotateBack.setX(i_x);
        rotateBack.setY(i_y);
        rotate = new RotateImage(this);
        rotate.initView(R.layout.rotate_image_lay, R.id.rotate_cd_image, 2000);
        rotate.setX(i_x);
        rotate.setY(i_y);
        zyg_cd_play_lay = (RelativeLayout) findViewById(R.id.zyg_cd_play_lay);
        // The spinning image is added after the static backdrop, so it draws on top of it at the
        // same position.
        zyg_cd_play_lay.addView(rotateBack);
        zyg_cd_play_lay.addView(rotate);
    }

    /**
     * 初始化数据
     */
    public void initDataState(byte[] da) {
        // A null frame is ignored. Any other frame must be at least 12 bytes long, because bytes 4
        // to 11 are read.
        if (null == da)
            return;
        // The disc count is the high nibble of byte 4. For 0x35: 0x35 & 0xF0 = 0x30, shifted right
        // by 4 gives 3, which is shown. Values outside 1 to 6 leave the old text in place.
        int temp = da[4] & 240;

        temp = temp >> 4;

        if (temp >= 1 && temp <= 6) { // 光驱内歌曲数

            zyg_cd_gqm.setText(temp + "");
        }

        // 第 2 组 第八个字节 显示当前歌曲的所在位
        temp = ToolClass.bcd2dec(da[7]);

        if (temp != 0xff) {
            zyg_cd_ycz.setText(temp + "");
        }

        int min = ToolClass.bcd2dec(da[8]);
        int sec = ToolClass.bcd2dec(da[9]);

        // Minutes and seconds come from bytes 8 and 9 through bcd2dec and are padded by
        // getSongTime; results of 5 and 7 show "05:07".
        zyg_cd_music.setText(getSongTime(min) + ":" + getSongTime(sec));

        // Byte 5 is a bitmask in which bit n marks slot n. For 0x05, slots 0 and 2 read "有碟" and
        // the other slots read "无碟".
        for (int i = 0; i < discText.length; i++) {
            setTextViewState(discText[i], da[5], i);
        }


        // Stored as a signed byte value, which onClick reads later. Codes not listed below leave
        // the state label unchanged.
        data_7_stop = da[11];
        if (data_7_stop == 0x02) {
            zyg_cd_state.setText("播放");
        } else if (data_7_stop == 0x01) {
            zyg_cd_state.setText("暂停");
        } else if (data_7_stop == 0x00) {
            zyg_cd_state.setText("读碟");
        } else if (data_7_stop == 0x03) {
            zyg_cd_state.setText("快进");
        } else if (data_7_stop == 0x04) {
            zyg_cd_state.setText("暂停");
        } else if (data_7_stop == 0x06) {
            zyg_cd_state.setText("停止");
        } else if (data_7_stop == 0x07) {
            zyg_cd_state.setText("rom read");
        } else if (data_7_stop == 0x0a) {
            zyg_cd_state.setText("改变");
        } else if (data_7_stop == 0x0b) {
            zyg_cd_state.setText("改变");
        } else if (data_7_stop == 0x0c) {
            zyg_cd_state.setText("出碟");
        }
    }

    private void setTextViewState(TextView mTextView, byte x, int n) {

        int temp = x & 0xff;
        // Slot n is tested with mask 1 << n on the unsigned value; for n = 2 the mask is 4.
        if ((temp & (1 << n)) > 0) {
            mTextView.setText("有碟");
        } else {
            mTextView.setText("无碟");
        }
    }

    /**
     * State 1 clears the texts and stops the spin, and state 0 takes the same path because its
     * case has no break. States 3 and 4 stop the spin, 5, 7 and 8 start it, 6 pauses it, and any
     * other state does nothing.
     */
    private void setImageCdState(int state) {


        switch (state) {
            case 0x00: {
                //无盘
            }
            case 0x01: {
                //无盘
                outDiscState();
            }
            break;
            case 0x03:
            case 0x04: {
                //暂停
                rotate.stop();
            }
            break;
            case 0x05:
            case 0x07:
            case 0x08: {
                //播放
                rotate.start();
            }
            break;
            case 0x06: {
                //停止
                rotate.pause();
            }
            break;
        }
    }

    /**
     * Pads 0 to 9 to two digits, prints values of 10 or more unchanged (123 gives "123"), and
     * turns negatives into "00".
     */
    private String getSongTime(int time) {
        String str = "00";
        if (time >= 0) {
            if (time < 10) {
                str = "0" + time;
            } else {
                str = "" + time;
            }
        }
        return str;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zyg_cd_return:
                finish();
                break;
            // Profile 3002009 uses command codes one lower for previous, next, rewind and
            // fast-forward. Within each pair, the second byte 1 or 0 picks the direction.
            case R.id.zyg_cd_prev: {
                if (ToolClass.getPvCansetValue() == 3002009){
                    sendCmd(6, 1);
                }else {
                    sendCmd(7, 1);
                }
            }
            break;
            case R.id.zyg_cd_rew:{
                if (ToolClass.getPvCansetValue() == 3002009){
                    sendCmd(7, 1);
                }else {
                    sendCmd(8, 1);
                }

            }
            break;
            case R.id.zyg_cd_play: {
                // Status 2 makes this press send (2, 0); any other status, including before the
                // first frame, sends (1, 0).
                if (data_7_stop==2){
                    sendCmd(2, 0);
                    zyg_cd_play.setBackgroundResource(R.drawable.zyg_cd_play_d);
                }else {
                    sendCmd(1, 0);
                    zyg_cd_play.setBackgroundResource(R.drawable.zyg_cd_play);
                }
            }
            break;
            case R.id.zyg_cd_ff:{
                if (ToolClass.getPvCansetValue() == 3002009){
                    sendCmd(7, 0);

                }else {
                    sendCmd(8, 0);
                }

            }

            break;
            case R.id.zyg_cd_next: {
                if (ToolClass.getPvCansetValue() == 3002009){
                    sendCmd(6, 0);
                }else {
                    sendCmd(7, 0);
                }


            }
            break;
            case R.id.zyg_cd_circul:
                // Cycles 0, 1, 2, 0: from 2 the increment gives 3, which resets to 0, so 0 is
                // sent. The random button cycles the same way.
                repeatValue++;
                if (repeatValue >= 3) {
                    repeatValue = 0;
                }
                sendCmd(3, repeatValue);

                break;
            case R.id.zyg_cd_random:
                randomValue++;
                if (randomValue >= 3) {
                    randomValue = 0;
                }
                sendCmd(5, randomValue);
                break;
            default:
                break;
        }
    }

    /**
     * Packs a fixed 5-byte header, then pos and sel, into a 10-byte array whose last three bytes
     * stay zero. pos and sel are truncated to a byte each.
     */
    private void sendCmd(int pos, int sel) {
        byte[] send = new byte[10];
        send[0] = (byte) 0x06;
        send[1] = (byte) 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = (byte) 0x02;
        send[4] = (byte) 0xF2;
        send[5] = (byte) pos;
        send[6] = (byte) sel;
        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    /**
     * Stops the spin and blanks the four status texts that initDataState fills.
     */
    private void outDiscState() {
        rotate.stop();
        zyg_cd_gqm.setText("");
        zyg_cd_ycz.setText("");
        zyg_cd_music.setText("");
        zyg_cd_state.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rotate is always set by drawerCdImage during onCreate, so delete is called on an
        // existing object.
        enterCd(false); // 退出cd

        rotate.delete();
        if (corwnMusic == this)
            corwnMusic = null;
    }
}

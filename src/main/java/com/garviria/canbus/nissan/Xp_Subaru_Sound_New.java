/*
 * Drives an audio settings screen that sends sound adjustments over the CAN link and redraws
 * itself from state frames. onCreate publishes the instance in a static field, wires the views and
 * sends a state request. initDataState is public and the live instance is exposed by getInstance.
 * The seek bars are disabled, so the plus and minus buttons are the only way to change a value,
 * and each press both moves a bar and sends the new value through sendCmd.
 */
package com.garviria.canbus.nissan;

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

public class Xp_Subaru_Sound_New extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static final String HYUDNAI_SOUND_FILE_NAME = "xbs_kia_sound";

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
     * alive and callers must check for that before passing frames in.
     */
    public static Xp_Subaru_Sound_New hyudnaiSoundObject = null;
    private Context mContext = null;

    private SharedPreferences sharedPreferences;
    private int[] seekBarId = new int[] { R.id.hyudnai_soundlow_SeekBar,
            R.id.hyudnai_soundmid_SeekBar, R.id.hyudnai_soundhigh_SeekBar,
            R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn,
            R.id.hyudnai_sound_back_horn };
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];
    private int[] addBtnId = new int[] { R.id.hyudnai_soundlow_plus,
            R.id.hyudnai_soundmid_plus, R.id.hyudnai_soundhigh_plus,
            R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus,
            R.id.hyudnai_sound_back_plus };
    private Button[] addbtn = new Button[addBtnId.length];
    private int[] subBtnId = new int[] { R.id.hyudnai_soundlow_sub,
            R.id.hyudnai_soundmid_sub, R.id.hyudnai_soundhigh_sub,
            R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub,
            R.id.hyudnai_sound_back_sub };
    private Button[] subbtn = new Button[subBtnId.length];
    private int[] seekBarTextId = new int[] { R.id.hyudnai_soundlow_txt,
            R.id.hyudnai_soundmid_txt, R.id.hyudnai_soundhigh_txt,
            R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt,
            R.id.hyudnai_sound_back_txt };
    private TextView[] seekBarText = new TextView[seekBarTextId.length];

    private int[] Topbutton=new int[]{R.id.offbt,R.id.onebt};
    private Button[] Topbt=new Button[Topbutton.length];

    private String[] soundItemFile = { "low_item", "mid_item", "high_item",
            "vol_item", "front_item", "back_item" };
    private String[] fontValue={"F9","F8","F7","F6","F5","F4","F3","F2","F1","0","R1","R2","R3","R4","R5","R6","R7","R8","R9"};
    private String[] leftValue={"L9","L8","L7","L6","L5","L4","L3","L2","L1","0","R1","R2","R3","R4","R5","R6","R7","R8","R9"};

    /**
     * Maps a setting index to the code placed in byte 3 of a sendCmd frame: index 0 sends 5, index
     * 3 sends 2, and index 6, used only by the off/on buttons, sends 1.
     */
    private int soundint[]={5,7,6,2,4,3,1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xp_subaru_sound_new);

        sharedPreferences = getSharedPreferences(
                HYUDNAI_SOUND_FILE_NAME, MODE_PRIVATE);
        hyudnaiSoundObject = this;
        mContext = this;

        findView();
        // The request carries 0x31, the same value initDataState expects in da[1].
        sendCmd2();
    }

    private void findView() {
        findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);
        for (int i = 0; i < 6; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
            seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }
        for (int i = 0; i < seekBarId.length; i++) {
            seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
            seekBar[i].setOnSeekBarChangeListener(this);
            // Dragging is blocked so that values change only through the buttons, which also send
            // them.
            seekBar[i].setEnabled(false);
            // Every bar except volume starts at 9, the middle index of the 19 labels in fontValue
            // and leftValue, which is the "0" entry.
            if (i <= 2 || i > 3){
                seekBar[i].setProgress(9);
            }
        }
        for (int i = 0; i < Topbutton.length; i++) {
            findViewById(Topbutton[i]).setOnClickListener(this);
        }
    }

    /**
     * Only frames with 0x31 in the second byte are applied. Bytes 3 to 9 must be present, and
     * every value except volume must be 1-based: each is stored at progress value-1, so a 0 would
     * index -1 in the label arrays.
     */
    public void initDataState(byte[] da) {
        if ((da[1]& 0xff) == 0x31) {
            int temp=(da[4]& 0xff);
            seekBarText[3].setText(""+temp);
            seekBar[3].setProgress(temp);
            temp=(da[6]& 0xff);
            // The front bar reads da[6] through leftValue, so 10 gives index 9 and shows "0". The
            // back bar below reads da[5] through fontValue, so 1 shows "F9".
            seekBarText[4].setText(""+leftValue[temp-1]);
            seekBar[4].setProgress(temp-1);
            temp=(da[7]& 0xff);
            // Tone values are shown centred on 10 and stored 1-based: da[7]=12 shows "2" and sets
            // progress 11. Mid comes from da[9] and high from da[8].
            seekBarText[0].setText(""+(temp-10));
            seekBar[0].setProgress(temp-1);
            temp=(da[9]& 0xff);
            seekBarText[1].setText(""+(temp-10));
            seekBar[1].setProgress(temp-1);
            temp=(da[8]& 0xff);
            seekBarText[2].setText(""+(temp-10));
            seekBar[2].setProgress(temp-1);
            temp=(da[5]& 0xff);
            seekBarText[5].setText(""+fontValue[temp-1]);
            seekBar[5].setProgress(temp-1);
            // Bit 0 of da[3] picks which of the off and on buttons gets the _d background.
            if (((da[3] & 0x01)) == 0) {
                findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn_d);
                findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn);
            }else{
                findViewById(R.id.offbt).setBackgroundResource(R.drawable.accord_exl_btn);
                findViewById(R.id.onebt).setBackgroundResource(R.drawable.accord_exl_btn_d);
            }
        }
    }

    public static Xp_Subaru_Sound_New getInstance() {
        return (hyudnaiSoundObject != null)? hyudnaiSoundObject : null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (hyudnaiSoundObject != null) {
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
        // Both helpers run on every click, and each acts only when the id is one of its own, so
        // the switch below handles only return and the off/on pair.
        btnAddSeekBar(v);
        btnSubSeekBar(v);
        switch (v.getId()) {
            case R.id.hyudnai_sound_return:   // 返回
                finish();
                break;
            case R.id.offbt:
                sendCmd(6,0);
                break;
            case R.id.onebt:
                sendCmd(6,1);
                break;
            default:   // 其它项
                break;
        }
    }

    /**
     *  增加(Add)按钮
     * @param v
     */
    private void btnAddSeekBar(View v) {
        for (int i = 0; i < addBtnId.length; i++) {
            // 判断 增加(Add)ID
            if (v.getId() == addBtnId[i]) {
                int temp = seekBar[i].getProgress();
                // Stops at the bar's maximum, so a press at the top neither moves the bar nor
                // sends anything.
                if (temp < seekBar[i].getMax()) {
                    temp = temp + 1;
                    seekBar[i].setProgress(temp);
                    // Volume is sent as its raw progress, and the others are sent as progress+1,
                    // the 1-based form initDataState reads back. Example: low at 9 becomes 10 and
                    // sends 11.
                    if (i==0 || i==1 || i==2){
                        sendCmd(i,temp+1);
                    }else if (i==3){
                        sendCmd(i,temp);
                    }else {
                        sendCmd(i,temp+1);
                    }
                }
                break;
            }
        }
    }

    /**
     *  减(Sub)按钮
     * @param v
     */
    private void btnSubSeekBar(View v) {
        for (int i = 0; i < subBtnId.length; i++) {
            //循环判断 SUB ID
            if (v.getId() == subBtnId[i]) {
                int temp = seekBar[i].getProgress();
                // Progress 0 is the lower bound, which sends 1 for the tone and fader bars and 0
                // for volume.
                if (temp > 0) {
                    temp = temp - 1;
                    seekBar[i].setProgress(temp);
                    if (i==0 || i==1 || i==2){
                        sendCmd(i,temp+1);
                    }else if (i==3){
                        sendCmd(i,temp);
                    }else {
                        sendCmd(i,temp+1);
                    }
                }
                break;
            }
        }
    }

    private void sendCmd(int pos,int sel){
        // Frame layout: 0x04, 0x84, 0x02, the setting code, then the value, with bytes 5 to 9 left
        // zero. sendCmd2 uses the same layout with 0x90 and 0x31.
        byte[] send=new byte[10];
        send[0]=0x04;
        send[1]=(byte) 0x84;
        send[2]=0x02;
        send[3]=(byte) soundint[pos];
        send[4]=(byte) sel;
        ToolClass.sendDataToCan(this, send);
    }

    private void sendCmd2(){
        byte[] send=new byte[10];
        send[0]=0x04;
        send[1]=(byte) 0x90;
        send[2]=0x02;
        send[3]=0x31;
        send[4]=0x00;
        ToolClass.sendDataToCan(this, send);
    }

}

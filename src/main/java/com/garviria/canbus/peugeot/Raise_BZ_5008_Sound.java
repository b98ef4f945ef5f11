/*
 * Shows a settings screen with six level sliders, each with plus and minus buttons, plus two mode
 * buttons and five list settings, and turns every change into a 15-byte frame passed to
 * ToolClass.sendDataToCan. Slider levels, the mode and the five list choices are kept in one
 * SharedPreferences file and restored when the screen opens. onCreate reads the stored slider
 * levels before findView binds the views, and findView calls initDataState before filling the
 * dialog lists and loading the list choices. Clicks go through onClick, which tries the plus,
 * minus, mode and list handlers in turn. Each handler sets only the frame positions it concerns
 * and leaves the rest zero.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * Listens to its own buttons and sliders, so every click and every progress change goes through
 * the overrides below.
 */
public class Raise_BZ_5008_Sound extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Holds the live screen from onCreate until onDestroy, so getInstance returns null outside
     * that span.
     */
    public static Raise_BZ_5008_Sound hyudnaiSoundObject = null;
    private Context mContext = null;

    /**
     * The six id arrays below are matched by index: index i of each names the slider, plus button,
     * minus button, label and preference key of the same row.
     */
    private int[] seekBarId = new int[]{ R.id.hyudnai_soundlow_SeekBar, R.id.hyudnai_soundmid_SeekBar,
            R.id.hyudnai_soundhigh_SeekBar, R.id.hyudnai_soundvol_SeekBar, R.id.hyudnai_sound_front_horn, R.id.hyudnai_sound_back_horn };
    private SeekBar[] seekBar = new SeekBar[seekBarId.length];

    private int[] addBtnId = new int[] { R.id.hyudnai_soundlow_plus, R.id.hyudnai_soundmid_plus,
            R.id.hyudnai_soundhigh_plus, R.id.hyudnai_soundvol_plus, R.id.hyudnai_sound_front_plus, R.id.hyudnai_sound_back_plus };

    private int[] subBtnId = new int[] { R.id.hyudnai_soundlow_sub, R.id.hyudnai_soundmid_sub,
            R.id.hyudnai_soundhigh_sub, R.id.hyudnai_soundvol_sub, R.id.hyudnai_sound_front_sub, R.id.hyudnai_sound_back_sub };

    private int[] seekBarTextId = new int[] { R.id.hyudnai_soundlow_txt, R.id.hyudnai_soundmid_txt,
            R.id.hyudnai_soundhigh_txt,R.id.hyudnai_soundvol_txt, R.id.hyudnai_sound_front_txt, R.id.hyudnai_sound_back_txt };
    private TextView[] seekBarText = new TextView[seekBarTextId.length];

    private String[] soundItemFile = new String[] { "low_item", "mid_item", "high_item", "vol_item", "front_item", "back_item" };
    public final static String HYUDNAI_SOUND_FILE_NAME = "hyudnai_sound_fileName";
    private SharedPreferences sharedPreferences;
    /**
     * Slots 0 to 5 hold the stored levels of the six rows.
     */
    int vlaue[] = new int[7];
    private Button  sound6, sound7;
    /**
     * Current mode, 0 or 1. It sets the slider maximum (14 or 18) and the offset subtracted for
     * display (7 or 9).
     */
    private int soundSta;
    private int soundSta1;

    private int[] soundsetID = {R.id.sound1, R.id.sound2, R.id.sound3, R.id.sound4, R.id.sound5};
    /**
     * Checked item of each of the five list settings, by the same index as soundsetID and
     * selstrid.
     */
    private int selval[] = new int[5];
    private int[] selstrid = new int[] { R.string.bz5008_sound1, R.string.bz5008_sound2, R.string.bz5008_sound3, R.string.bz5008_sound4, R.string.bz5008_sound5 };
    /**
     * Option lists, one per list setting, indexed by dialog position.
     */
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_bz_5008_sound);
        sharedPreferences = getSharedPreferences(HYUDNAI_SOUND_FILE_NAME, Context.MODE_PRIVATE);
        hyudnaiSoundObject = this;
        // Missing keys read as 0, so a first start shows every slider at its lowest level,
        // labelled -7 in mode 0.
        for (int i = 0; i < soundItemFile.length; i++) {
            vlaue[i] = readData(soundItemFile[i]);
        }
        mContext = this;
        soundSta1 = sharedPreferences.getInt("soundSta",0);
        findView();
    }

    private void findView() {
        findViewById(R.id.hyudnai_sound_return).setOnClickListener(this);

        // Binds the six rows; this loop and the slider loop below assume every id array has six
        // entries.
        for (int i = 0; i < 6; i++) {
            findViewById(addBtnId[i]).setOnClickListener(this);
            findViewById(subBtnId[i]).setOnClickListener(this);
            seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
        }

        for (int i = 0; i < seekBarId.length; i++) {
            seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
            seekBar[i].setOnSeekBarChangeListener(this);
            // Disabled sliders can't be dragged, so levels change only through the plus and minus
            // buttons.
            seekBar[i].setEnabled(false);
        }

        for (int i = 0; i < soundsetID.length; ++i) {
            findViewById(soundsetID[i]).setOnClickListener(this);
        }

        findViewById(R.id.sound6).setOnClickListener(this);
        findViewById(R.id.sound7).setOnClickListener(this);

        // Must run after the slider and label arrays are filled above, since it writes into them.
        initDataState();

        // Positions 0 and 1 show the same list, and positions 3 and 4 share another.
        itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
        itemArr.add(getResources().getStringArray(R.array.bz5008_set_list1));
        itemArr.add(getResources().getStringArray(R.array.bz5008_set_list11));
        itemArr.add(getResources().getStringArray(R.array.bz5008_set_list12));
        itemArr.add(getResources().getStringArray(R.array.bz5008_set_list12));

        // One builder is reused for every list dialog; each call to showListDialog overwrites its
        // title, items and listener before showing it.
        listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        soundset();
    }

    public void initDataState() {
        for (int i = 0; i < soundItemFile.length; i++) {
            // Re-reads the stored mode for each row and sets the maximum before the progress, so a
            // stored level such as 16 isn't clamped to the mode-0 maximum of 14.
            soundSta1 = sharedPreferences.getInt("soundSta", 0);
            Log.e("TAG","soundSta1=="+soundSta1);
            if (soundSta1==1){
                seekBar[i].setMax(18);
            }else{
                seekBar[i].setMax(14);
            }
            seekBar[i].setProgress(vlaue[i]);

            // Displayed value is centred: range -9..9 in mode 1, -7..7 otherwise
            if (soundSta1==1) {
                // Example in mode 1: stored level 12 is shown as 3.
                seekBarText[i].setText(""+( vlaue[i]-9));
            }else{
                seekBarText[i].setText(""+( vlaue[i]-7));
            }
        }
    }

    public static Raise_BZ_5008_Sound getInstance() {
        if (hyudnaiSoundObject != null)
            return hyudnaiSoundObject;
        else
            return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hyudnaiSoundObject != null)
            hyudnaiSoundObject = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only setProgress calls in this class reach here, since the sliders are disabled, so
        // fromUser is false.
        sendBroadcast(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * commit writes the key synchronously before returning. seekBarNumber must be 0 to 5 to index
     * soundItemFile.
     */
    public void writeSeekBarData(int seekBarNumber, int data1) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(soundItemFile[seekBarNumber], data1);
        editor.commit();
    }

    private int readData(String strItemName) {
        return sharedPreferences.getInt(strItemName, 0);
    }

    @Override
    public void onClick(View v) {
        // Both helpers run on every click and act only when the view id is one of their own
        // buttons, then stop looking. Those ids match no case below, so the default loop finds
        // nothing for them.
        btnAddSeekBar(v);
        btnSubSeekBar(v);

        switch (v.getId()) {
            case R.id.hyudnai_sound_return:
                finish();
                break;
            case R.id.sound6:
                // Switches to mode 0: every slider gets maximum 14 and progress 0, shown as -7,
                // and the last frame position carries 0x01. Only the mode key is stored here.
                soundSta = 0;
                soundSta1 = soundSta;
                for (int i=0;i<seekBar.length;i++){
                    seekBar[i].setMax(14);
                    seekBar[i].setProgress(0);
                    seekBarText[i].setText("-7");
                }
                updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01);
                sharedPreferences.edit().putInt("soundSta", soundSta).commit();
                break;
            case R.id.sound7:
                // Mode 1 works the same way with maximum 18, label -9 and 0x02 in the last frame
                // position.
                soundSta = 1;
                soundSta1 = soundSta;
                for (int i=0;i<seekBar.length;i++){
                    seekBar[i].setMax(18);
                    seekBar[i].setProgress(0);
                    seekBarText[i].setText("-9");
                }
                updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x02);
                sharedPreferences.edit().putInt("soundSta", soundSta).commit();
                break;
            default:
                // Opens the dialog for whichever of the five list buttons was clicked, using its
                // index as the dialog position.
                for (int i = 0; i < soundsetID.length; ++i) {
                    if (v.getId() == soundsetID[i]) {
                        showListDialog(i, getResources().getString(selstrid[i]));
                    }
                }
                break;
        }
    }

    private void soundset() {
        // Each list setting has its own key, "ss" then "ss1" to "ss4"; missing keys preselect the
        // first item.
        selval[0] = sharedPreferences.getInt("ss",0);
        selval[1] = sharedPreferences.getInt("ss1",0);
        selval[2] = sharedPreferences.getInt("ss2",0);
        selval[3] = sharedPreferences.getInt("ss3",0);
        selval[4] = sharedPreferences.getInt("ss4",0);
    }

    private void showListDialog(final int pos, String title) {
        if(listDialog != null) {
            listDialog.setTitle(title);
            // Preselects the stored choice. The listener captures pos, so one click handler serves
            // all five settings.
            listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Positions 0 and 1 send a fixed flag in frame position 5 for any item after
                    // the first: 0x80 for position 0, 0x40 for position 1. Choosing the first item
                    // sends all zeros.
                    if(pos == 0) {
                        if (which == 0) {
                            updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
                        } else {
                            updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x80, 0x00, 0x00);
                        }
                        selval[pos] = which;
                        sharedPreferences.edit().putInt("ss", which).commit();
                    }

                    else if(pos == 1) {
                        if (which == 0) {
                            updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
                        } else {
                            updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x40, 0x00, 0x00);
                        }
                        selval[pos] = which;
                        sharedPreferences.edit().putInt("ss1", which).commit();
                    }

                    else if(pos == 2) {
                        // Sends the item index itself in position 5. For example, item 3 gives
                        // 0x03.
                        updateData(0x00, 0x00, 0x00, 0x00, 0x00, which, 0x00, 0x00);
                        selval[pos] = which;
                        sharedPreferences.edit().putInt("ss2", which).commit();
                    }

                    else if(pos == 3) {
                        // Shifts the item index into the upper four bits of position 6. For
                        // example, item 2 gives 0x20.
                        updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, which*0x10, 0x00);
                        selval[pos] = which;
                        sharedPreferences.edit().putInt("ss3", which).commit();
                    }

                    else if(pos == 4) {
                        updateData(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, which, 0x00);
                        selval[pos] = which;
                        sharedPreferences.edit().putInt("ss4", which).commit();
                    }

                    // Dismisses only after a choice has been sent and stored. Cancel closes the
                    // dialog with no frame and no change to the stored value.
                    dialog.dismiss();
                }
            });

            listDialog.setNegativeButton(getResources().getString(R.string.cancle), null);
            listDialog.show();
        }
    }

    private void btnAddSeekBar(View v) {
        for (int i = 0; i < addBtnId.length; i++) {
            if (v.getId() == addBtnId[i]) {
                int progress = seekBar[i].getProgress();
                // Stops at the slider maximum, so in mode 0 the level never passes 14 (label 7).
                if (progress < seekBar[i].getMax()) {
                    progress = progress + 1;
                    seekBar[i].setProgress(progress);

                    Log.e("TAG","soundSta1=="+soundSta1);
                    if (soundSta1==1) {
                        seekBarText[i].setText(""+(progress-9));
                        // Stores the raw progress, not the label value, so initDataState can
                        // restore it directly.
                        writeSeekBarData(i, progress);
                    }else{
                        seekBarText[i].setText(""+(progress-7));
                        writeSeekBarData(i, progress);
                    }

                    // Rows map to frame positions out of order: row 0 goes to position 2, row 1 to
                    // 4, row 2 to 3, row 4 to 0 and row 5 to 1. The raw progress is sent, not the
                    // centred label value.
                    if(i == 0) {
                        updateData(0x00, 0x00, progress, 0x00, 0x00, 0x00, 0x00, 0x00);
                    }else if(i == 1) {
                        updateData(0x00, 0x00, 0x00, 0x00, progress, 0x00, 0x00, 0x00);
                    }else if(i == 2) {
                        updateData(0x00, 0x00, 0x00, progress, 0x00, 0x00, 0x00, 0x00);
                    }else if(i == 4) {
                        updateData(progress, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
                    }else if(i == 5) {
                        updateData(0x00, progress, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
                    }
                }
                break;
            }
        }
    }

    private void btnSubSeekBar(View v) {
        for (int i = 0; i < subBtnId.length; i++) {
            if (v.getId() == subBtnId[i]) {
                int progress = seekBar[i].getProgress();
                // Stops at 0, which is shown as -7 or -9 depending on the mode.
                if (progress > 0) {
                    progress = progress - 1;
                    seekBar[i].setProgress(progress);
                    Log.e("TAG","soundSta1=="+soundSta1);
                    if (soundSta1==1) {
                        seekBarText[i].setText(""+(progress-9));
                        writeSeekBarData(i, progress);
                    }else{
                        seekBarText[i].setText(""+(progress-7));
                        writeSeekBarData(i, progress);
                    }

                    // Uses the same row-to-position mapping as btnAddSeekBar.
                    if(i == 0) {
                        updateData(0x00, 0x00, progress, 0x00, 0x00, 0x00, 0x00, 0x00);
                    }else if(i == 1) {
                        updateData(0x00, 0x00, 0x00, 0x00, progress, 0x00, 0x00, 0x00);
                    }else if(i == 2) {
                        updateData(0x00, 0x00, 0x00, progress, 0x00, 0x00, 0x00, 0x00);
                    }else if(i == 4) {
                        updateData(progress, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
                    }else if(i == 5) {
                        updateData(0x00, progress, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
                    }
                }
                break;
            }
        }
    }

    // Builds the sound-setting frame and sends it to the CAN bus
    private void updateData(int da, int da1, int da2, int da3, int da4, int da5, int da6, int da7) {
        // Bytes 0 to 2 are fixed. Bytes 3 to 10 carry the eight arguments in order, and bytes 11
        // to 14 stay zero.
        byte[] value = new byte[15];
        value[0] = 0x0A;
        value[1] = 0x0B;
        value[2] = (byte) 0xC5;
        // Masking and casting keep only the low eight bits, so a value above 0xFF wraps. For
        // example, 0x110 becomes 0x10.
        value[3] = (byte) (da & 0xFF);
        value[4] = (byte) (da1 & 0xFF);
        value[5] = (byte) (da2 & 0xFF);
        value[6] = (byte) (da3 & 0xFF);
        value[7] = (byte) (da4 & 0xFF);
        value[8] = (byte) (da5 & 0xFF);
        value[9] = (byte) (da6 & 0xFF);
        value[10] = (byte) (da7 & 0xFF);

        // Uses mContext, which onCreate sets to this activity before any click can arrive.
        ToolClass.sendDataToCan(mContext, value);
    }
}

/*
 * Lets the user pick one of six radio preset slots and store the current station into it. onCreate
 * reads the band flag and the preset labels from the launching intent, binds the six rows, then
 * fills their text and unit titles. Touching a row records its view id and highlights it. The save
 * button turns that id into a slot number from 1 to 6 and broadcasts a command, while cancel
 * returns a result and closes. A static field holds the live instance and a static flag marks that
 * a save was sent, and onDestroy resets both.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldFocusRadioSave extends Activity implements View.OnTouchListener, View.OnClickListener {

    public final static String ACCORD_SAVE_FLAGE = "accordExlSaveFlag";

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while a screen exists.
     */
    public static HiworldFocusRadioSave hAccordSaveObject = null;
    public final static String IS_FM_FLAGE = "isFmFlage";
    public final static String SAVE_DATA_FLAGE = "saveData";
    /**
     * Becomes true once a save command is broadcast, and false again when the activity is
     * destroyed.
     */
    public static boolean is_save_flage = false;

    /**
     * The three id arrays run in parallel: index i of each names the row, the value text and the
     * unit title of slot i+1.
     */
    private int[] itemLayoutId = {R.id.save_itemOne, R.id.save_itemTwo, R.id.save_itemThree, R.id.save_itemFour, R.id.save_itemFive, R.id.save_itemSix};
    private RelativeLayout[] itemLayout = new RelativeLayout[itemLayoutId.length];

    private int[] itemTextId = {R.id.save_item_oneText, R.id.save_item_twoText, R.id.save_item_threeText, R.id.save_item_fourText, R.id.save_item_fiveText, R.id.save_item_sixText};
    private TextView[] itemText = new TextView[itemTextId.length];

    private int[] itemTextTitleId = {R.id.save_item_oneTitle, R.id.save_item_twoTitle, R.id.save_item_threeTitle, R.id.save_item_fourTitle, R.id.save_item_fiveTitle, R.id.save_item_sixTitle};
    private TextView[] itemTextTitle = new TextView[itemTextTitleId.length];


    private ArrayList<String> saveText = new ArrayList<>();

    private boolean isFmBand = true;

    /**
     * View id of the last touched row. A value of 0 means nothing has been picked yet, and onClick
     * checks for that before saving.
     */
    private int currentItemId = 0;

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hiworld_focus_radio_save);
        hAccordSaveObject = this;
        mContext = getApplicationContext();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Without extras the defaults stay: FM band and an empty label list. getSerializable
            // returns null when the key is absent, which initDataState tolerates.
            isFmBand = bundle.getBoolean(IS_FM_FLAGE);
            saveText = (ArrayList<String>) bundle.getSerializable(SAVE_DATA_FLAGE);
        }

        findView();
        initDataState();
    }


    private void findView() {

        findViewById(R.id.accord_exl_save).setOnClickListener(this);
        findViewById(R.id.accord_exl_cancel).setOnClickListener(this);

        final int l = itemLayoutId.length;

        for (int i = 0; i < l; i++) {
            itemLayout[i] = (RelativeLayout) findViewById(itemLayoutId[i]);
            itemLayout[i].setOnTouchListener(this);
            itemText[i] = (TextView) findViewById(itemTextId[i]);
            itemTextTitle[i] = (TextView) findViewById(itemTextTitleId[i]);
        }
    }


    public void initDataState() {

        // Labels are copied only when at least six are supplied; otherwise the rows keep their
        // layout text. Entries past the sixth are ignored.
        if (saveText != null && saveText.size() >= 6) {
            for (int i = 0; i < itemText.length; i++)
                itemText[i].setText(saveText.get(i));
        }

        if (isFmBand) {
            for (int i = 0; i < itemTextTitle.length; i++)
                itemTextTitle[i].setText("MHZ");
        } else {
            for (int i = 0; i < itemTextTitle.length; i++)
                itemTextTitle[i].setText("KHZ");
        }

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Selection happens on the press itself, not on release. Every event returns true, so the
        // row consumes the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            currentItemId = v.getId();

            final int l = itemLayoutId.length;

            for (int i = 0; i < l; i++) {
                if (itemLayoutId[i] == v.getId())
                    itemLayout[i].setBackgroundResource(R.drawable.accord_save_item_d);
                else
                    itemLayout[i].setBackgroundResource(R.drawable.accord_save_item);
            }

            return true;
        }

        return true;
    }


    @Override

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.accord_exl_save:

                // This broadcast goes out before the selection check, so it is sent even when no
                // row has been chosen.
                ToolClass.sendBroadcast(this, 0x83, 0x0c, 0x01);

                if (currentItemId == 0) {
                    Toast.makeText(this, "请选择需要保存的选项!", Toast.LENGTH_SHORT).show();
                    return;
                }

                final int l = itemLayoutId.length;

                int pos;

                // Maps the stored view id back to its slot: touching the third row gives i = 2 and
                // pos = 3. The screen stays open after saving.
                for (int i = 0; i < l; i++) {
                    if (itemLayoutId[i] == currentItemId) {
                        is_save_flage = true;
                        pos = i + 1;
                        sendHiworldCmdBroad(0x08, pos);
                        break;
                    }
                }

                break;

            case R.id.accord_exl_cancel:
                releaseApps();
                break;

            default:
                break;
        }
    }


    private void sendHiworldCmdBroad(int cmd, int param1) {
        // Builds a ten-byte frame with fixed bytes at indices 0 to 4, the command at index 5 and
        // the slot at index 6. The remaining bytes are zero.
        byte[] value = new byte[10];

        value[0] = (byte) 0x08;
        value[1] = (byte) 0x5A;
        value[2] = (byte) 0xA5;
        value[3] = (byte) 0x07;
        value[4] = (byte) 0xF1;
        value[5] = (byte) cmd;
        value[6] = (byte) param1;
        value[7] = 0;
        value[8] = 0;

        ToolClass.sendBroadcastsHiworld(mContext, value);
    }

    private void sendXinpuRadioBroad(int data0, int data1) {
        // Each argument is masked to its low eight bits, so 0x1FF becomes 0xFF.
        byte[] value = {5, (byte) 0xc6, 3, (byte) (data0 & 0xff), (byte) (data1 & 0xff), 0};
        ToolClass.sendDataToCan(mContext, value);
    }

    private void releaseApps() {
        // Cancel still reports RESULT_OK, with the flag extra set to true for the caller to read.
        Intent exlSaveFlagIntent = new Intent();
        exlSaveFlagIntent.putExtra(ACCORD_SAVE_FLAGE, true);
        setResult(Activity.RESULT_OK, exlSaveFlagIntent);
        finish();
    }

    private boolean isXinPu() {

        return (CanbusService.mCanbusUser == 3005010);
    }


    public static HiworldFocusRadioSave getInstance() {
        return hAccordSaveObject != null ? hAccordSaveObject : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resetting here keeps the static flag and instance from outliving the screen.
        is_save_flage = false;
        if (hAccordSaveObject != null) {
            hAccordSaveObject = null;
        }
    }


}

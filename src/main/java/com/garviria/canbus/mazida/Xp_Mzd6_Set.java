/*
 * Presents twelve vehicle settings as buttons; tapping one opens a single-choice list whose
 * checked entry is that setting's current value in selval. Picking an entry sends a CAN frame
 * carrying the mapped command byte and the chosen index, and stores the index in shared
 * preferences under a per-position key. On create it sends a fixed request frame, then loads the
 * stored choices into selval. Other code can reach the live activity through getInstance and pass
 * received frames to initDataState, which overwrites selval.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xp_Mzd6_Set extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate and returned by getInstance so other code can hand received frames to
     * initDataState.
     */
    private static Xp_Mzd6_Set bagoodjguanzhi = null;
    /**
     * selid, selstrid, itemArr, selval and cmd are parallel by position: index i is button i, its
     * title, its option list, its current choice and its command byte.
     */
    private int[] selid = {
            R.id.xp_mzd_lock_1, R.id.xp_mzd_lock_2, R.id.xp_mzd_lock_3, R.id.xp_mzd_lock_4, R.id.xp_mzd_lock_5,
            R.id.xp_mzd_lock_6, R.id.xp_mzd_lock_7, R.id.xp_mzd_lock_8, R.id.xp_mzd_lock_9, R.id.xp_mzd_lock_10,
            R.id.xp_mzd_lock_11, R.id.xp_mzd_lock_12
    };
    private Button[] button = new Button[selid.length];
    private int[] selstrid = {
            R.string.xp_mazida6_set1, R.string.xp_mazida6_set2, R.string.xp_mazida6_set3, R.string.xp_mazida6_set4,
            R.string.xp_mazida6_set5, R.string.xp_mazida6_set6, R.string.xp_mazida6_set7, R.string.xp_mazida6_set8,
            R.string.xp_mazida6_set9, R.string.xp_mazida6_set10, R.string.xp_mazida6_set11, R.string.xp_mazida6_set12
    };
    private int[] selval = new int[selstrid.length];
    /**
     * Key prefix; the position is appended, so position 3 is stored under "GUANZHI_TYPR3".
     */
    private final static String GUANZHI = "GUANZHI_TYPR";
    /**
     * The command byte is the position itself except at 6 and 7, which are swapped: position 6
     * sends 8 and position 7 sends 7.
     */
    private int[] cmd = new int[]{0, 1, 2, 3, 4, 5, 6, 8, 7, 9, 10, 11};
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private SharedPreferences sharedPreferences;
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xp_mzd6_set);
        mContext = getApplicationContext();
        bagoodjguanzhi = this;
        sharedPreferences = getSharedPreferences("bagoo_mian",MODE_PRIVATE);
        findView();
        // The request goes out before stored choices are read, so until a reply reaches
        // initDataState the dialogs show the stored values.
        updateData1();
        RxData();
    }

    public void RxData(){
        for(int i=0;i<selval.length;i++){
            selval[i] = ToolClass.readIntData(GUANZHI + i,sharedPreferences);
        }
    }
    /**
     * Returns null until onCreate has run.
     */
    public static Xp_Mzd6_Set getInstance(){
        if (bagoodjguanzhi != null){
            return bagoodjguanzhi;
        }else {
            return null;
        }
    }

    /**
     * 声明控件，并设置点击事件
     */
    private void findView() {
        findViewById(R.id.mggs_return).setOnClickListener(this);
        for (int i = 0; i < selid.length; i++) {
            findViewById(selid[i]).setOnClickListener(this);
        }

        // The order must match selid; positions 4 and 8 both use the xp_mzd6_set1_0 option list.
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_1));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_2));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_3));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_4));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_0));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_5));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_6));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_7));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_0));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_8));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_9));
        itemArr.add(getResources().getStringArray(R.array.xp_mzd6_set1_10));

        // One builder serves every dialog; showListDialog overwrites its title and items on each
        // call.
        listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.mggs_return:
                finish();
                break;
            default:
                for (int i = 0; i < selid.length; i++) {
                    if(id == selid[i]){
                        showListDialog(i,getResources().getString(selstrid[i]));
                    }
                }
                break;
        }
    }

    private void showListDialog(final int pos,String title) {

        if (listDialog != null) {
            listDialog.setTitle(title);
            listDialog.setSingleChoiceItems(itemArr.get(pos),
                selval[pos], new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Send first, then persist, so a later RxData restores the choice just
                        // sent to the bus.
                        updateData(pos, which);
                        ToolClass.writeIntData(GUANZHI + pos, which, sharedPreferences);
                        dialog.dismiss();
                    }
            })
            .setNegativeButton(getResources().getString(R.string.cancle), null).show();
        }
    }

    private void updateData(int pos, int sel) {
        // Ten-byte frame with three fixed leading bytes, the command at byte 3 and the choice at
        // byte 4; bytes 5 to 9 stay zero. Position 7 with choice 2 gives send[3]=7, send[4]=2.
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0xc6;
        send[2] = 0x02;
        send[3] = (byte) cmd[pos];
        send[4] = (byte) sel;
        ToolClass.sendDataToCan(this, send);
    }

    // Ini State
    private void updateData1() {
        // Fixed four-byte request; bytes 4 to 9 stay zero.
        byte[] send = new byte[10];
        send[0] = 0x03;
        send[1] = (byte) 0x90;
        send[2] = 0x01;
        send[3] = 0x32;
        ToolClass.sendDataToCan(this, send);
    }

    /**
     * Only frames whose byte 1 is 0x32 are used; bytes 3, 4 and 5 each feed four settings through
     * getState. Only selval changes, not the preferences, so a later RxData would replace these
     * values with the stored ones.
     */
    public void initDataState(byte[] data) {

        if ((data[1] & 0xff) == 0x32) {

            selval[0] = ToolClass.getState(data[3], 5, 3);
            selval[1] = ToolClass.getState(data[3], 4, 1);
            selval[2] = ToolClass.getState(data[3], 2, 2);
            selval[3] = ToolClass.getState(data[3], 0, 2);
            selval[4] = ToolClass.getState(data[4], 7, 1);
            selval[5] = ToolClass.getState(data[4], 5, 2);
            selval[6] = ToolClass.getState(data[4], 3, 2);
            selval[7] = ToolClass.getState(data[4], 0, 3);
            selval[8] = ToolClass.getState(data[5], 7, 1);
            selval[9] = ToolClass.getState(data[5], 4, 3);
            selval[10] = ToolClass.getState(data[5], 3, 1);
            selval[11] = ToolClass.getState(data[5], 0, 3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Lists six car settings; each opens a single-choice dialog whose selection is sent to the CAN
 * side with ToolClass.sendDataToCan. Position i ties together the view selid[i], title
 * selstrid[i], options itemArr.get(i), command cmd[i] and current choice selval[i], so these lists
 * must stay in the same order. onCreate sends one broadcast through ToolClass. initDataState fills
 * selval from frames whose byte 1 is 0x71 or 0x72, so later dialogs open on the reported choices.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_Nissan_Quest_Set extends Activity implements View.OnClickListener {

    private static OD_Nissan_Quest_Set objectNissanSet = null;

    /**
     * Static, so the last reported or chosen indices outlive a single instance of the screen
     * within the process. selval[5] is set only by the user.
     */
    private static int selval[] = new int[6];//存放点击列表的角标
    private int selid[] = {R.id.nissan_set2, R.id.nissan_set3,
            R.id.nissan_set4, R.id.nissan_set5,
            R.id.nissan_set6, R.id.nissan_set7};//控件ID
    private int selstrid[] = {R.string.od_nissan_door, R.string.crv16_auto__iner_lamp,
            R.string.od_nissan_light, R.string.od_nissan_lock,
            R.string.baosj_nissan_duke_04, R.string.changan_dt_set12};//控件的标题信息

    private int cmd[] = {0x01, 0x02, 0x03, 0x04, 0x05, 0xff};//点击的控件需发送的数据

    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.odnissan_quest_set);
        mContext = getApplicationContext();
        objectNissanSet = this;
        findView();
        // Runs after findView; this is the only send that a dialog choice does not trigger.
        ToolClass.sendBroadcast(mContext, 0x83, 0, 1);

    }

    public static OD_Nissan_Quest_Set getInstance() {
        if (objectNissanSet != null) {
            return objectNissanSet;
        } else {
            return null;
        }
    }

    /**
     * @Description :控件初始化
     */
    private void findView() {
        findViewById(R.id.btn_return).setOnClickListener(this);

        for (int i = 0; i < selid.length; i++) {
            findViewById(selid[i]).setOnClickListener(this);
        }

        // Added in selid order; the on/off list serves positions 0, 3 and 4.
        itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
        itemArr.add(getResources().getStringArray(R.array.od_nissan_light_level));
        itemArr.add(getResources().getStringArray(R.array.od_nissan_light_time));
        itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
        itemArr.add(getResources().getStringArray(R.array.zyx_raise_onoff_list));
        itemArr.add(getResources().getStringArray(R.array.od_nissan_set));
        listDialog = new AlertDialog.Builder(this,
                AlertDialog.THEME_HOLO_LIGHT);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_return:
                finish();
                break;
            default:
                for (int i = 0; i < selid.length; i++) {
                    if (id == selid[i]) {
                        showListDialog(i, getResources().getString(
                                selstrid[i]));
                    }
                }
                break;
        }
    }

    /**
     * @param data
     * @Description : 数据回显
     */
    public void initDataState(byte[] data) {
        // There is no length check: a 0x71 frame must hold at least six bytes and a 0x72 frame at
        // least five.
        if (data[1] == 0x71) {
            selval[0] = data[3] & 0xff;
            // Stored as the value minus 1 because showListDialog adds 1 back for position 1. A
            // reported 3 preselects index 2, and picking index 2 sends 3; a reported 0 gives -1,
            // which leaves no item checked.
            selval[1] = (data[4] & 0xff) - 1;
            selval[2] = data[5] & 0xff;
            Log.e("TAG", selval[0] + " " + selval[1] + " " + selval[2] + " ");
        }
        if (data[1] == 0x72) {
            selval[3] = data[3] & 0xff;
            selval[4] = data[4] & 0xff;
        }

    }

    private void showListDialog(final int pos, String title) {
        if (listDialog != null) {
            listDialog.setTitle(title);
            // The one builder is reused, so each call replaces the previous title and items before
            // show builds a new dialog.
            listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The index is stored right away, so reopening the dialog shows it
                            // until a reply overwrites selval.
                            selval[pos] = which;
                            if (pos == 1) {
                                updateData(pos, which + 1);
                            } else {
                                updateData(pos, which);
                            }
                            dialog.dismiss();

                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancle),
                            null).show();
        }

    }

    /**
     * @param sel
     * @Description : 发送数据
     */
    private void updateData(int pos, int sel) {
        // Bytes 0 to 4 are 4, 0x83, 0x02, cmd[pos] and sel, and the rest stay zero. Position 5
        // with index 1 sends 04 83 02 FF 01, since 0xff casts to byte -1.
        byte[] buff = new byte[10];
        buff[0] = 4;
        buff[1] = (byte) 0x83;
        buff[2] = (byte) 0x02;
        buff[3] = (byte) cmd[pos];
        buff[4] = (byte) sel;
        ToolClass.sendDataToCan(mContext, buff);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Settings screen with thirteen list rows plus a reset row; picking an item in a row's list sends
 * a CAN frame with that row's command byte and the chosen index. onCreate builds the views and
 * lists, then sends one status query per command. Replies passed to initDataState through
 * getInstance set selval, the item the next list dialog opens checked on. selid, selstrid, cmd,
 * itemArr and selval share row positions, so any change must keep all five in step.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_18_Ruihu_Set extends Activity implements View.OnClickListener {
    /**
     * Holds the last created screen for getInstance; it is null until onCreate runs.
     */
    private static Raise_18_Ruihu_Set xpfytaegeacarset = null;
    private Dialog mDialog;
    private TextView dialogText;
    private int[] selid = {R.id.raise_chery_ruihu_set1, R.id.raise_chery_ruihu_set2, R.id.raise_chery_ruihu_set3,
            R.id.raise_chery_ruihu_set4, R.id.raise_chery_ruihu_set5, R.id.raise_chery_ruihu_set6,
            R.id.raise_chery_ruihu_set7, R.id.raise_chery_ruihu_set8, R.id.raise_chery_ruihu_set9,
            R.id.raise_chery_ruihu_set10, R.id.raise_chery_ruihu_set11, R.id.raise_chery_ruihu_set12,
            R.id.raise_chery_ruihu_set13};
    private int[] selstrid = {R.string.raise_chery_ruihu_1, R.string.raise_chery_ruihu_2, R.string.raise_chery_ruihu_3,
            R.string.raise_chery_ruihu_4, R.string.raise_chery_ruihu_5, R.string.raise_chery_ruihu_6,
            R.string.raise_chery_ruihu_7, R.string.raise_chery_ruihu_8, R.string.raise_chery_ruihu_9,
            R.string.raise_chery_ruihu_10, R.string.raise_chery_ruihu_11, R.string.raise_chery_ruihu_12,
            R.string.raise_chery_ruihu_13};

    private int[] selval = new int[13];
    /**
     * Command byte per row: byte 3 of set frames and byte 4 of the queries in updateData. The last
     * row uses 0xFE.
     */
    private int[] cmd = {0X01, 0x03, 0X04, 0X05, 0X06, 0X07, 0X08, 0X09, 0X0A, 0X0F, 0X10, 0X11, 0XFE};
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;

    private Context mContext = null;
    private SharedPreferences mPreferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_18_ruihu_set);
        mContext = this;
        xpfytaegeacarset = this;
        mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
        findView();
        updateData();
    }

    public static Raise_18_Ruihu_Set getInstance() {
        return xpfytaegeacarset;
    }

    private void findView() {
        mDialog = SelectDialog.createDialog(mContext);
        dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
        mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        findViewById(R.id.mggs_return).setOnClickListener(this);
        // The reset row is kept out of selid and has its own case in onClick.
        findViewById(R.id.raise_chery_ruihu_set14).setOnClickListener(this);

        for (int i = 0; i < selid.length; i++) {
            findViewById(selid[i]).setOnClickListener(this);
        }

        // Thirteen arrays, one per selid row; rows 1, 7 and 9 have their own lists, and the rest
        // share raise_chery_ruihu_set2.
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set1));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set7));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set9));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));
        itemArr.add(getResources().getStringArray(R.array.raise_chery_ruihu_set2));

        // Reused for every row; each showListDialog call overwrites the title and items.
        listDialog = new AlertDialog.Builder(this, 3);
    }


    @Override
    public void onClick(View v) {
        int n = v.getId();
        switch (n) {
            case R.id.mggs_return:
                finish();
                break;
            case R.id.raise_chery_ruihu_set14:
                dialogText.setText(R.string.hiworld_reset_tips);
                mDialog.show();
                break;
            // The reset confirmation goes through ToolClass.sendBroadcast with 0xC6, 0xFF and 0x01
            // rather than through a built frame; cancel sends the same with 0x00.
            case R.id.dialog_ok:
                ToolClass.sendBroadcast(mContext, 0xC6, 0xFF, 0x01);
                mDialog.dismiss();
                break;
            case R.id.dialog_cancel:
                ToolClass.sendBroadcast(mContext, 0xC6, 0xFF, 0x00);
                mDialog.dismiss();
                break;
            default:
                // Maps the tapped id to its row index, which picks the title, list, checked value
                // and command.
                for (int i = 0; i < selid.length; i++) {
                    if (n == selid[i]) {
                        showListDialog(i, getResources().getString(selstrid[i]));
                    }
                }
                break;
        }
    }

    private void showListDialog(final int pos, String title) {
        if (listDialog != null) {
            listDialog.setTitle(title);
            // selval[pos] marks the checked item; it stays 0 until a status frame for that row
            // arrives.
            listDialog
                    .setSingleChoiceItems(itemArr.get(pos), selval[pos],
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    SendData(pos, which);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
        }
    }

    /**
     * Frame layout is 04 C6 02, the row's command, the chosen index, then five zero bytes.
     * Choosing item 2 in row 8 (pos 7) sends 04 C6 02 09 02.
     */
    private void SendData(int pos, int which) {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0xC6;
        send[2] = 0x02;
        send[3] = (byte) cmd[pos];
        send[4] = (byte) which;
        ToolClass.sendDataToCan(mContext, send);
    }

    /**
     * One query frame 04 90 02 40 is sent per command, reusing the same array with byte 4 changed,
     * so thirteen frames go out in cmd order.
     */
    private void updateData() {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0x90;
        send[2] = 0x02;
        send[3] = 0x40;
        for (int i = 0; i < cmd.length; i++) {
            send[4] = (byte) cmd[i];
            ToolClass.sendDataToCan(mContext, send);
        }
    }

    public void initDataState(byte[] frameData) {
        // Only frames with 0x40 in byte 1 are read. Byte 3 names the row by its command, and
        // selval gets the result of ToolClass.getState on byte 4 with the last argument shown for
        // that row.
        if ((frameData[1] & 0xff) == 0x40) {
            int temp = frameData[3] & 0xff;
            if (temp == 0x01) {
                selval[0] = ToolClass.getState(frameData[4], 0, 0X02);
            }
            if (temp == 0x03) {
                selval[1] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            if (temp == 0x04) {
                selval[2] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            if (temp == 0x05) {
                selval[3] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            if (temp == 0x06) {
                selval[4] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            if (temp == 0x07) {
                selval[5] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            if (temp == 0x08) {
                selval[6] = ToolClass.getState(frameData[4], 0, 0X02);
            }
            if (temp == 0x09) {
                selval[7] = ToolClass.getState(frameData[4], 0, 0X04);
            }
            // Row 9 alone adds one to the getState result before storing it as the checked index.
            if (temp == 0x0A) {
                selval[8] = ToolClass.getState(frameData[4], 0, 0X04) + 1;
            }
            if (temp == 0X0F) {
                selval[9] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            if (temp == 0X10) {
                selval[10] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            if (temp == 0X11) {
                selval[11] = ToolClass.getState(frameData[4], 0, 0X01);
            }
            // 0xFE matches only because temp was masked to 0..255; the raw signed byte would be
            // -2.
            if (temp == 0XFE) {
                selval[12] = ToolClass.getState(frameData[4], 0, 0X01);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

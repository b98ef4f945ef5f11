/*
 * Lets the user pick a language option from a list dialog and sends the choice to the CAN bus as a
 * frame. It also keeps the dialog's checked item in step with the status frames the car reports.
 * onCreate builds the views and list data, then sends one query frame per entry of cmd. Replies
 * reach initDataState through the static getInstance and update selval, so the next dialog opens
 * on the reported choice. selid, selstrid, itemArr, selval and cmd are parallel arrays that share
 * one row index.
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

public class Raise_15_Ruihu_5_SET extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate so callers of getInstance can reach the live screen; getInstance returns
     * null until the first onCreate.
     */
    private static Raise_15_Ruihu_5_SET xpfytaegeacarset = null;
    private Dialog mDialog;
    private TextView dialogText;
    private int[] selid = {R.id.raise_15_ruihu_5_set1};
    private int[] selstrid = {R.string.language};
    private int[] selval = new int[1];
    /**
     * Left at its default, so cmd[0] is 0: the set frame carries 0 in byte 3, and updateData sends
     * a single query with 0 in byte 4.
     */
    private int[] cmd = new int[1];
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;

    private Context mContext = null;
    private SharedPreferences mPreferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_15_ruihu_5_set);
        mContext = this;
        xpfytaegeacarset = this;
        mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
        findView();
        updateData();
    }

    public static Raise_15_Ruihu_5_SET getInstance() {
        return xpfytaegeacarset;
    }

    private void findView() {
        mDialog = SelectDialog.createDialog(mContext);
        dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
        mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        findViewById(R.id.mggs_return).setOnClickListener(this);

        for (int i = 0; i < selid.length; i++) {
            findViewById(selid[i]).setOnClickListener(this);
        }

        itemArr.add(getResources().getStringArray(R.array.raise_15_ruihu_5_set1));

        // One builder is reused; each showListDialog call replaces its title and items before
        // showing it.
        listDialog = new AlertDialog.Builder(this, 3);
    }


    @Override
    public void onClick(View v) {
        int n = v.getId();
        switch (n) {
            case R.id.mggs_return:
                finish();
                break;
            default:
                // Maps the clicked id to its row index, which picks the title, list, checked value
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
     * Builds a 10-byte frame: bytes 0 to 2 are the fixed 0x04, 0xC6, 0x02, byte 3 is the row's
     * command, byte 4 is the chosen index, and bytes 5 to 9 stay zero. Choosing item 1 sends 04 C6
     * 02 00 01.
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

    private void updateData() {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0x90;
        send[2] = 0x02;
        send[3] = 0x40;
        // One array is reused for every query, with only byte 4 changed, so cmd.length frames go
        // out in cmd order.
        for (int i = 0; i < cmd.length; i++) {
            send[4] = (byte) cmd[i];
            ToolClass.sendDataToCan(mContext, send);
        }
    }

    public void initDataState(byte[] frameData) {
        // Only frames with 0x40 in byte 1 and 0 in byte 3 update the checked index; all other
        // frames are ignored.
        if ((frameData[1] & 0xff) == 0x40) {
            int temp = frameData[3] & 0xff;
            if (temp == 0) {
                selval[0] = ToolClass.getState(frameData[4], 0, 0X01);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

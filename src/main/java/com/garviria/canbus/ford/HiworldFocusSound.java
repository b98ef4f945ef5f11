/*
 * Runs the same five-button car settings screen, with the same layout, query frames and command
 * frames as the settings activity. onCreate binds the buttons and sends six query frames built
 * from car_cmd. initDataState decodes replies by the code in byte 3, updating selval or the two
 * counter texts. Button visibility is chosen from CanbusService.mCanbusUser. The static field,
 * despite its name, holds an instance of this class and is reset on return and in onDestroy.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldFocusSound extends Activity implements View.OnClickListener {
    public static HiworldFocusSound hiworldFocusSet;

    private LinearLayout LinearL1;
    private Context mContext;
    private TextView tv1,tv2;
    private int[] selid = {R.id.hiworld_focus_set_1,R.id.hiworld_focus_set_2,
            R.id.hiworld_focus_set_3,R.id.hiworld_focus_set_4,R.id.hiworld_focus_set_5};

    private int[] selstrid = {R.string.arrizd5_language, R.string.temperature,
            R.string.temperature1,R.string.temperature3, R.string.temperature2};
    private Button[] mButton = new Button[selid.length];

    /**
     * The two command tables are indexed by list position and have entries only for positions 0 to
     * 3. Position 4 uses sendCmd1 instead.
     */
    private int[] type_cmd = {0x9A,0x6D,0xF2,0x6C};
    private int[] pos_cmd = {1,4,6,5};

    /**
     * Preselected row for each list, indexed like selid. Entries start at 0 and change when
     * replies arrive or, for position 1, when the user picks.
     */
    private int[] selval = new int[selid.length];
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hiworld_focus_set);
        hiworldFocusSet = this;
        mContext = this;

        listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        findView();

        // The six codes requested here are exactly the six cases initDataState decodes. car_cmd is
        // already initialized because field initializers run at construction.
        for (int i = 0; i < car_cmd.length; i++) {
            sendCmdTo(car_cmd[i]);
        }


    }


    private void findView() {
        findViewById(R.id.tiggo7_return).setOnClickListener(this);
        LinearL1 = (LinearLayout) findViewById(R.id.LinearL1);

        // Buttons are hidden first, and the user-code checks below show a subset. The button at
        // index 2 stays hidden in every shown case.
        for (int i = 0; i < selid.length; i++) {
            mButton[i] = (Button) findViewById(selid[i]);
            mButton[i].setOnClickListener(this);
            mButton[i].setVisibility(View.GONE);
        }

        if(CanbusService.mCanbusUser == 3005009){
            mButton[0].setVisibility(View.VISIBLE);
        }

        if(CanbusService.mCanbusUser == 3005006 || CanbusService.mCanbusUser == 3005010
                || CanbusService.mCanbusUser == 3005007 || CanbusService.mCanbusUser == 3005008
                || CanbusService.mCanbusUser == 3034001 || CanbusService.mCanbusUser == 3034002
                || CanbusService.mCanbusUser == 3034003){
            mButton[0].setVisibility(View.VISIBLE);
            mButton[1].setVisibility(View.VISIBLE);
            mButton[3].setVisibility(View.VISIBLE);
            mButton[4].setVisibility(View.VISIBLE);
        }

        if(CanbusService.mCanbusUser == 3005006 || CanbusService.mCanbusUser == 3005007
                ||CanbusService.mCanbusUser == 3005008|| CanbusService.mCanbusUser == 3005005){
            LinearL1.setVisibility(View.VISIBLE);
        }

        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);

        // The order must match selid, since showListDialog fetches the options by button index.
        itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_26));
        itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_27));
        itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
        itemArr.add(getResources().getStringArray(R.array.teramont_list_25));
        itemArr.add(getResources().getStringArray(R.array.teramont_list_26));
    }

    public void initDataState(byte[] mContent) {
        if (mContent != null) {
            // Dispatch on byte 3. Unknown codes leave the state unchanged.
            int setitem = mContent[3] & 0xFF;
            switch (setitem) {
                case 0x94:
                    // The incoming value is one-based: 1 maps to row 0, and 0 would give -1, which
                    // is clamped to 0.
                    selval[0] = (mContent[4] & 0xFF) - 1;
                    if (selval[0] < 0)
                        selval[0] = 0;
                    break;
                case 0x68:
                    selval[1] = ToolClass.getState(mContent[5], 4, 1);
                    break;
                case 0xE8:
                    selval[2] = ToolClass.getState(mContent[6], 0, 1);
                    break;
                case 0x67:
                    selval[3] = ToolClass.getState(mContent[5], 2, 1);
                    break;
                case 0x61:
                    selval[4] = (mContent[6] & 0xFF);

                    break;
                case 0x32:
                    int temp = mContent[6] & 0xFF;
                    int temp1 = mContent[7] & 0xFF;
                    // Big-endian pair: 0x00 and 0xFF yield 255, and 0x02 and 0x00 yield 512.
                    temp = (temp * 256) + temp1;
                    tv1.setText(temp + "");
                    temp = mContent[8] & 0xFF;
                    temp1 = mContent[9] & 0xFF;
                    temp = (temp * 256) + temp1;
                    tv2.setText(temp + "");
                    break;
            }

        }
    }

    public static HiworldFocusSound getInstance() {
        return hiworldFocusSet;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiggo7_return:
                finish();
                // The return button finishes and clears the static reference. The loop below
                // matches no selection id for it.
                if (hiworldFocusSet != null) {
                    hiworldFocusSet = null;
                }
                break;

        }

        int n = v.getId();
        for (int i = 0; i < selid.length; i++) {
            if (n == selid[i]) {
                // Opens the list whose title, options and preselection all share index i.
                showListDialog(i, getResources().getString(selstrid[i]));
            }
        }
    }

    private void showListDialog(final int pos, String title) {
        if (listDialog != null) {
            listDialog.setTitle(title); // 设置对话框的标题

            // The shared builder is reconfigured on each call, so only the most recent title and
            // items are shown.
            listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (pos == 0) {
                        // The list row is zero-based but the car value is one-based, so row 2 is
                        // sent as 3.
                        sendCmd(type_cmd[pos], pos_cmd[pos], which + 1);
                    } else if (pos == 4){
                        sendCmd1(which);
                    } else {
                        sendCmd(type_cmd[pos], pos_cmd[pos], which);
                        // Only position 1 records the pick locally. Other positions rely on a
                        // later reply to refresh selval.
                        if(pos == 1) selval[pos] = which;
                    }
                    dialog.dismiss();
                }
            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
        }
    }

    private void sendCmd(int type, int data0, int data1) {
        // Fixed bytes occupy indices 0 to 3, with the arguments at indices 4, 5 and 6. Unassigned
        // bytes of the ten stay zero.
        byte[] send = new byte[10];

        send[0] = 0x06;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x02;
        send[4] = (byte) type;
        send[5] = (byte) data0;
        send[6] = (byte) data1;

        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    private void sendCmd1(int pos) {
        // Used only for position 4. It has its own fixed header, and the row index goes at index
        // 6.
        byte[] send = new byte[10];

        send[0] = 0x08;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x04;
        send[4] = (byte) 0x6F;
        send[5] = 3;
        send[6] = (byte) pos;
        send[7] = 0;
        send[8] = 0;

        ToolClass.sendBroadcastsHiworld(mContext, send);
    }


    private int[] car_cmd = {0x94,0x68,0xE8,0x61,0x67,0x32};

    private void sendCmdTo(int sel) {
        // Builds one query: fixed bytes at indices 0 to 6, then the code from car_cmd at index 7.
        byte[] send = new byte[10];

        send[0] = 0x07;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x03;
        send[4] = 0x6A;
        send[5] = 0x05;
        send[6] = 0x01;
        send[7] = (byte) sel;

        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops getInstance from returning a destroyed activity.
        if (hiworldFocusSet != null) {
            hiworldFocusSet = null;
        }
    }
}

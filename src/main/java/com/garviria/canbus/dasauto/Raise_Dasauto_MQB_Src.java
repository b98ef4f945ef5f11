/*
 * Drives a source-and-options screen: nine buttons pick a source and open or close panels, and
 * twelve selector buttons open single-choice dialogs. Each button press is sent through
 * ToolClass.sendBroadcast with code 0xd0, and each dialog choice with the matching entry of cmd.
 * onResume sends a request broadcast. Frames delivered to initDataState through getInstance
 * highlight the current source buttons and store each selector's current choice in selval, which
 * the next dialog shows as checked.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Dasauto_MQB_Src extends Activity implements View.OnClickListener {
    /**
     * Non-null only between onCreate and onDestroy; getInstance hands it out so frames can reach
     * initDataState.
     */
    public static Raise_Dasauto_MQB_Src mRaise_Dasauto_MQB_Src = null;
    private Context mContext = null;

    /**
     * Indices 0..4 are top1..top5 and 5..8 are top21..top24; initDataState highlights one button
     * in each of these two groups independently.
     */
    private int[] btnID = { R.id.top1btn, R.id.top2btn, R.id.top3btn, R.id.top4btn, R.id.top5btn, R.id.top21btn,
            R.id.top22btn, R.id.top23btn, R.id.top24btn };
    private Button[] btn = new Button[btnID.length];

    /**
     * Twelve selectors; index i lines up across selid, cmd, selval, selstrid and itemArr, so all
     * five must keep the same length and order.
     */
    private int[] selid = { R.id.top31btn, R.id.top32btn, R.id.top33btn, R.id.top34btn, R.id.top221btn, R.id.top222btn,
            R.id.top223btn, R.id.top224btn, R.id.top225btn, R.id.top226btn, R.id.top227btn, R.id.top228btn };
    private int[] cmd = { 0xd1/* 209 */, 0xd2/* 210 */, 0xd3/* 211 */, 0xd4/* 212 */, 0xe1/* 225 */, 0xe2/* 226 */,
            0xe3/* 227 */, 0xe4/* 228 */, 0xe5/* 229 */, 0xe6/* 230 */, 0xE7/* 231 */, 0xE8/* 232 */};
    /**
     * Checked item per selector, zero until initDataState fills it; only initDataState writes it,
     * so a dialog choice shows as checked only once a later frame reports it.
     */
    private int[] selval = new int[cmd.length];
    /**
     * Titles can repeat: indices 0 and 4 share src9, and 1 and 5 share src10.
     */
    private int[] selstrid = { R.string.dasauto_mqb_src9, R.string.dasauto_mqb_src10, R.string.dasauto_mqb_src11,
            R.string.dasauto_mqb_src12, R.string.dasauto_mqb_src9, R.string.dasauto_mqb_src10, R.string.dasauto_mqb_src16,
            R.string.dasauto_mqb_src11, R.string.dasauto_mqb_src13, R.string.dasauto_mqb_src14, R.string.dasauto_mqb_src15,
            R.string.dasauto_mqb_src12 };
    /**
     * One builder is reused for every dialog; showListDialog overwrites its title and items each
     * time.
     */
    private AlertDialog.Builder listDialog = null;
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();

    /**
     * Panels toggled by the buttons; top22ll and top221ll are switched as a pair by top4btn.
     */
    private LinearLayout top2ll, top3ll, top22ll, top221ll;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.raise_dasauto_mqb_src);
        mRaise_Dasauto_MQB_Src = this;
        mContext = this;
        findView();
    }

    protected void onResume() {
        super.onResume();
        // Sent on every resume, not only the first, so the same broadcast goes out each time the
        // screen returns to the foreground.
        ToolClass.sendBroadcast(mContext, 0x90, 0x40/* 64 */, 0xa0/* 160 */);
    }

    private void findView() {
        findViewById(R.id.dasauto_src_return).setOnClickListener(this);
        for (int i = 0; i < btnID.length; i++) {
            btn[i] = (Button) findViewById(btnID[i]);
            btn[i].setOnClickListener(this);
        }
        for (int j = 0; j < selid.length; j++) {
            findViewById(selid[j]).setOnClickListener(this);
        }

        top2ll = (LinearLayout) findViewById(R.id.top2ll);
        top3ll = (LinearLayout) findViewById(R.id.top3ll);
        top22ll = (LinearLayout) findViewById(R.id.top22ll);
        top221ll = (LinearLayout) findViewById(R.id.top221ll);

        // choice lists for the dialogs, in selid order
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list43));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list44));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list45));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list8));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list43));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list46));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list46));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list45));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list5));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list5));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list5));
        itemArr.add(this.getResources().getStringArray(R.array.dasauto_mqb_list8));

        // Created with the Holo light theme after itemArr is filled; showListDialog does nothing
        // while it is null.
        listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
    }

    public void initDataState(byte[] data) {
        // Reads only frames with byte 1 = 0x40, then splits on byte 3: 0xa0 carries the source and
        // selectors 0..2, and 0xb1 carries selectors 4..10.
        if ((data[1] & 0xff) == 0x40/* 64 */) {
            if ((data[3] & 0xff) == 0xa0/* 160 */) {
                // highlight the button of the current source
                switch (data[4] & 0x0f) {
                case 0x00:
                    btn[5].setBackgroundResource(R.drawable.carbtn_n);
                    btn[6].setBackgroundResource(R.drawable.carbtn_d);
                    btn[7].setBackgroundResource(R.drawable.carbtn_n);
                    btn[8].setBackgroundResource(R.drawable.carbtn_n);
                    break;
                case 0x01:
                    btn[5].setBackgroundResource(R.drawable.carbtn_n);
                    btn[6].setBackgroundResource(R.drawable.carbtn_n);
                    btn[7].setBackgroundResource(R.drawable.carbtn_d);
                    btn[8].setBackgroundResource(R.drawable.carbtn_n);
                    break;
                case 0x02:
                    btn[1].setBackgroundResource(R.drawable.carbtn_d);
                    btn[0].setBackgroundResource(R.drawable.carbtn_n);
                    btn[2].setBackgroundResource(R.drawable.carbtn_n);
                    btn[3].setBackgroundResource(R.drawable.carbtn_n);
                    btn[4].setBackgroundResource(R.drawable.carbtn_n);
                    break;
                case 0x03:
                    btn[5].setBackgroundResource(R.drawable.carbtn_n);
                    btn[6].setBackgroundResource(R.drawable.carbtn_n);
                    btn[7].setBackgroundResource(R.drawable.carbtn_n);
                    btn[8].setBackgroundResource(R.drawable.carbtn_d);
                    break;
                case 0x04:
                    btn[0].setBackgroundResource(R.drawable.carbtn_d);
                    btn[1].setBackgroundResource(R.drawable.carbtn_n);
                    btn[2].setBackgroundResource(R.drawable.carbtn_n);
                    btn[3].setBackgroundResource(R.drawable.carbtn_n);
                    btn[4].setBackgroundResource(R.drawable.carbtn_n);
                    break;
                case 0x05:
                    btn[2].setBackgroundResource(R.drawable.carbtn_d);
                    btn[1].setBackgroundResource(R.drawable.carbtn_n);
                    btn[0].setBackgroundResource(R.drawable.carbtn_n);
                    btn[3].setBackgroundResource(R.drawable.carbtn_n);
                    btn[4].setBackgroundResource(R.drawable.carbtn_n);
                    break;
                case 0x06:
                    btn[3].setBackgroundResource(R.drawable.carbtn_d);
                    btn[1].setBackgroundResource(R.drawable.carbtn_n);
                    btn[2].setBackgroundResource(R.drawable.carbtn_n);
                    btn[0].setBackgroundResource(R.drawable.carbtn_n);
                    btn[4].setBackgroundResource(R.drawable.carbtn_n);
                    break;
                case 0x07:
                    btn[3].setBackgroundResource(R.drawable.carbtn_n);
                    btn[1].setBackgroundResource(R.drawable.carbtn_n);
                    btn[2].setBackgroundResource(R.drawable.carbtn_n);
                    btn[0].setBackgroundResource(R.drawable.carbtn_n);
                    btn[4].setBackgroundResource(R.drawable.carbtn_d);
                    break;
                case 0x08:
                    btn[5].setBackgroundResource(R.drawable.carbtn_d);
                    btn[6].setBackgroundResource(R.drawable.carbtn_n);
                    btn[7].setBackgroundResource(R.drawable.carbtn_n);
                    btn[8].setBackgroundResource(R.drawable.carbtn_n);
                    break;
                default:
                    break;
                }
                selval[0] = ToolClass.getState(data[5], (byte) 0, (byte) 4);
                selval[1] = ToolClass.getState(data[5], (byte) 4, (byte) 4);
                // Collapses to two list positions: any nonzero low nibble of byte 6 becomes item
                // 1, matching showListDialog, where row 1 of selector 2 sends 2.
                if ((data[6] & 0x0f) == 0x00) {
                    selval[2] = 0;
                } else {
                    selval[2] = 1;
                }
            }
            if ((data[3] & 0xff) == 0xb1/* 177 */) {
                selval[4] = ToolClass.getState(data[4], (byte) 0, (byte) 4);
                selval[5] = ToolClass.getState(data[4], (byte) 4, (byte) 4);
                selval[6] = ToolClass.getState(data[5], (byte) 4, (byte) 4);
                // Same collapse for selector 7: low nibble 0 is item 0 and any other value is item
                // 1, while the high nibble of the same byte feeds selector 6.
                if ((data[5] & 0x0f) == 0x00) {
                    selval[7] = 0;
                } else {
                    selval[7] = 1;
                }
                // Selectors 8..10 each take one flag from byte 6, passed as positions 7, 6 and 5
                // with width 1.
                selval[8] = ToolClass.getState(data[6], (byte) 7, (byte) 1);
                selval[9] = ToolClass.getState(data[6], (byte) 6, (byte) 1);
                selval[10] = ToolClass.getState(data[6], (byte) 5, (byte) 1);

            }
        }
    }

    /**
     * Returns the static field, which is null when no screen is live.
     */
    public static Raise_Dasauto_MQB_Src getInstance() {
        if (mRaise_Dasauto_MQB_Src != null) {
            return mRaise_Dasauto_MQB_Src;
        } else {
            return null;
        }
    }

    /**
     * Clearing the field stops getInstance from returning a destroyed screen.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mRaise_Dasauto_MQB_Src != null) {
            mRaise_Dasauto_MQB_Src = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Every source button broadcasts code 0xd0 with its own value. Panel handling differs:
        // top1, top3 and top5 hide every panel, top2 toggles top2ll, top4 toggles the
        // top22ll/top221ll pair, top24 toggles top3ll, and top21..top23 only hide top3ll.
        switch (v.getId()) {
        case R.id.dasauto_src_return:
            finish();
            break;
        case R.id.top1btn:
            if (top2ll.getVisibility() == View.VISIBLE) {
                top2ll.setVisibility(View.INVISIBLE);
            }
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            if (top22ll.getVisibility() == View.VISIBLE) {
                top22ll.setVisibility(View.INVISIBLE);
            }
            if (top221ll.getVisibility() == View.VISIBLE) {
                top221ll.setVisibility(View.INVISIBLE);
            }

            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 4);
            break;
        case R.id.top2btn:
            if (top22ll.getVisibility() == View.VISIBLE) {
                top22ll.setVisibility(View.INVISIBLE);
            }
            if (top221ll.getVisibility() == View.VISIBLE) {
                top221ll.setVisibility(View.INVISIBLE);
            }
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            // Toggles top2ll after the other panels have been closed, so when it opens it is the
            // only one showing.
            if (top2ll.getVisibility() == View.INVISIBLE) {
                top2ll.setVisibility(View.VISIBLE);
            } else {
                top2ll.setVisibility(View.INVISIBLE);
            }
            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 2);
            break;
        case R.id.top3btn:
            if (top2ll.getVisibility() == View.VISIBLE) {
                top2ll.setVisibility(View.INVISIBLE);
            }
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            if (top22ll.getVisibility() == View.VISIBLE) {
                top22ll.setVisibility(View.INVISIBLE);
            }
            if (top221ll.getVisibility() == View.VISIBLE) {
                top221ll.setVisibility(View.INVISIBLE);
            }

            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 5);
            break;
        case R.id.top4btn:
            if (top2ll.getVisibility() == View.VISIBLE) {
                top2ll.setVisibility(View.INVISIBLE);
            }
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            // Both must be INVISIBLE to open; if only one is showing, the else branch hides both
            // so the pair ends up in step.
            if (top22ll.getVisibility() == View.INVISIBLE && top221ll.getVisibility() == View.INVISIBLE) {
                top22ll.setVisibility(View.VISIBLE);
                top221ll.setVisibility(View.VISIBLE);
            } else {
                top22ll.setVisibility(View.INVISIBLE);
                top221ll.setVisibility(View.INVISIBLE);
            }
            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 6);
            break;
        case R.id.top5btn:
            if (top2ll.getVisibility() == View.VISIBLE) {
                top2ll.setVisibility(View.INVISIBLE);
            }
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            if (top22ll.getVisibility() == View.VISIBLE) {
                top22ll.setVisibility(View.INVISIBLE);
            }
            if (top221ll.getVisibility() == View.VISIBLE) {
                top221ll.setVisibility(View.INVISIBLE);
            }
            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 7);
            break;
        case R.id.top21btn:
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 8);
            break;
        case R.id.top22btn:
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 0);
            break;
        case R.id.top23btn:
            if (top3ll.getVisibility() == View.VISIBLE) {
                top3ll.setVisibility(View.INVISIBLE);
            }
            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 1);
            break;
        case R.id.top24btn:
            if (top22ll.getVisibility() == View.VISIBLE) {
                top22ll.setVisibility(View.INVISIBLE);
            }
            if (top221ll.getVisibility() == View.VISIBLE) {
                top221ll.setVisibility(View.INVISIBLE);
            }
            if (top3ll.getVisibility() == View.INVISIBLE) {
                top3ll.setVisibility(View.VISIBLE);
            } else {
                top3ll.setVisibility(View.INVISIBLE);
            }
            ToolClass.sendBroadcast(mContext, 0xc6, 0xd0/* 208 */, 3);
            break;
        default:
            // Selector ids land here; the matched index picks the dialog title from selstrid and,
            // inside showListDialog, the list, the checked item and the command.
            for (int i = 0; i < selid.length; i++) {
                if (v.getId() == selid[i]) {
                    showListDialog(i, getResources().getString(selstrid[i]));
                }
            }
            break;
        }
    }

    /**
     * pos is the selector index; the dialog lists itemArr.get(pos), checks selval[pos] and sends
     * cmd[pos] with a value derived from the tapped row.
     */
    private void showListDialog(final int pos, String strTitle) {
        if (listDialog != null) {
            listDialog.setTitle(strTitle);
            listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("TAG", "onClick: pos===="+pos);
                    // Selectors 3 and 11 count from 1, so row 0 sends 1. Selectors 2 and 7 skip 1,
                    // so rows 0, 1 and 2 send 0, 2 and 3. All other selectors send the row index
                    // as is.
                    if (pos == 3 || pos == 11) {
                        ToolClass.sendBroadcast(mContext, 0xc6, cmd[pos], which + 1);//设置为1开始
                    } else if (pos == 2 || pos == 7) {
                        if (which == 0) {
                            ToolClass.sendBroadcast(mContext, 0xc6, cmd[pos], which);
                        } else {
                            ToolClass.sendBroadcast(mContext, 0xc6, cmd[pos], which + 1);
                        }
                    } else {
                        ToolClass.sendBroadcast(mContext, 0xc6, cmd[pos], which);
                    }

                    // Dismissed right after sending; Cancel closes the dialog without sending.
                    dialog.dismiss();
                }
            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
        }
    }

}

/*
 * Settings activity with thirteen option buttons. Each button opens a single-choice dialog, and
 * the choice is broadcast as a four-int command through ToolClass.sendBroadcasts. onCreate sends
 * two query commands, restores item 8's choice from the "BAOJUN" preferences, wires the buttons
 * and their visibility by CanbusService.mCanbusUser, and then builds one option list per button.
 * initDataState decodes frames passed to it into selval, which the dialog uses as the preselected
 * index. Index i means the same item in btn_Id, btn_StrId, cmd, itemArr and selval.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HyundaiSet extends Activity implements View.OnClickListener {
    public static HyundaiSet hyundaiSet = null;
    private AlertDialog.Builder listDialog;
    private TextView btn_onetv, btn_twotv, btn_threetv, btn_fourtv, btn_fivetv;
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private Context mContext;
    private int[] btn_Id = new int[]{R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine,R.id.btn_ten,R.id.btn_eleven,
            R.id.btn_twelve,R.id.btn_thirteen,};
    /**
     * Items 0–7 map to subcommands 1–8 under 0x83, and items 9–12 map to 1–4 under 0x85. Item 8
     * never reads its entry, because sendData9 uses fixed bytes.
     */
    private int[] cmd = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 0, 1, 2, 3, 4};
    private int[] btn_StrId = new int[]{R.string.Hyudnai_monitor, R.string.Hyudnai_monitor1, R.string.Hyudnai_monitor2, R.string.Hyudnai_monitor3,
            R.string.Hyudnai_monitor5,R.string.Hyudnai_monitor6, R.string.Hyudnai_monitor4, R.string.Hyudnai_monitor7, R.string.honda_Language_set ,R.string.Hyudnai_monitor10,R.string.Hyudnai_monitor11,
            R.string.Hyudnai_monitor12, R.string.Hyudnai_monitor13,};
    /**
     * Current choice per item: index 8 comes from preferences, while 0–7 and 9–12 are set only by
     * initDataState.
     */
    private int[] selval = new int[btn_Id.length];
    private SharedPreferences mPreferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyudnai_set);
        // Must be assigned before sendInit, which passes mContext to the broadcasts.
        mContext = this;
        hyundaiSet = this;
        sendInit();
        mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
        // Restores the value written under "host" when item 8 was last chosen, so its dialog opens
        // with that choice checked.
        selval[8] = ToolClass.readIntData("host",mPreferences);
        findView();
        // Fills itemArr; showListDialog calls itemArr.get(pos), so this must hold all thirteen
        // lists before any button can be pressed.
        init();
    }

    private void findView() {
        findViewById(R.id.tiggo7_return).setOnClickListener(this);
        for (int i = 0; i < btn_Id.length; i++)
            findViewById(btn_Id[i]).setOnClickListener(this);
        btn_onetv = (TextView) findViewById(R.id.btn_onetv);
        btn_twotv = (TextView) findViewById(R.id.btn_twotv);
        btn_threetv = (TextView) findViewById(R.id.btn_threetv);
        btn_fourtv = (TextView) findViewById(R.id.btn_fourtv);
        btn_fivetv = (TextView) findViewById(R.id.btn_fivetv);

        // Code 1006004 shows only the first button. Codes 1006010/1006011 show buttons 1 to 12 and
        // all five text views. Any other code keeps the layout's visibility.
        if (CanbusService.mCanbusUser == 1006008 || CanbusService.mCanbusUser == 1006012 || CanbusService.mCanbusUser == 1006013
                || CanbusService.mCanbusUser == 1006014) {
            btn_onetv.setVisibility(View.VISIBLE);
            findViewById(btn_Id[1]).setVisibility(View.VISIBLE);
        }
        if (CanbusService.mCanbusUser == 1006004) {
              findViewById(btn_Id[0]).setVisibility(View.VISIBLE);
        }
        if (CanbusService.mCanbusUser == 1006010|| CanbusService.mCanbusUser==1006011) {
            btn_onetv.setVisibility(View.VISIBLE);
            btn_twotv.setVisibility(View.VISIBLE);
            btn_threetv.setVisibility(View.VISIBLE);
            btn_fourtv.setVisibility(View.VISIBLE);
            btn_fivetv.setVisibility(View.VISIBLE);
            for (int i = 1; i < btn_Id.length; i++)
            findViewById(btn_Id[i]).setVisibility(View.VISIBLE);

        }


        // One builder is reused: each showListDialog call replaces the title and items before
        // showing it.
        listDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (v.getId()) {
            case R.id.tiggo7_return:
                finish();
                break;
            default:
                // Ids are distinct, so exactly one index matches and one dialog opens.
                for (int i = 0; i < btn_Id.length; i++) {
                    if (id == btn_Id[i]) {
                        showListDialog(i, getResources().getString(btn_StrId[i]));
                    }
                }
                break;
        }
    }


    public void initDataState(byte[] canbusinfo) {
        // Byte 3 picks item 1–8, stored at selval[byte3 - 1], and byte 4 equal to 1 stores 1 while
        // any other value stores 0. For example {_, _, 0x52, 3, 1} sets selval[2] to 1. The frame
        // needs at least five bytes.
        if ((canbusinfo[2] & 0xFF) == 0x52) {
            if (canbusinfo[3] == 1) {
                if (canbusinfo[4] == 1)
                    selval[0] = 1;
                else
                    selval[0] = 0;
            }
            if (canbusinfo[3] == 2) {
                if (canbusinfo[4] == 1)
                    selval[1] = 1;
                else
                    selval[1] = 0;
            }
            if (canbusinfo[3] == 3) {
                if (canbusinfo[4] == 1)
                    selval[2] = 1;
                else
                    selval[2] = 0;
            }
            if (canbusinfo[3] == 4) {
                if (canbusinfo[4] == 1)
                    selval[3] = 1;
                else
                    selval[3] = 0;
            }
            if (canbusinfo[3] == 5) {
                if (canbusinfo[4] == 1)
                    selval[4] = 1;
                else
                    selval[4] = 0;
            }
            if (canbusinfo[3] == 6) {
                if (canbusinfo[4] == 1)
                    selval[5] = 1;
                else
                    selval[5] = 0;
            }
            if (canbusinfo[3] == 7) {
                if (canbusinfo[4] == 1)
                    selval[6] = 1;
                else
                    selval[6] = 0;
            }
            if (canbusinfo[3] == 8) {
                if (canbusinfo[4] == 1)
                    selval[7] = 1;
                else
                    selval[7] = 0;
            }
        }

        // Values that getState reads from byte 3 fill items 9 and 10. Those from bytes 4 and 5 are
        // reduced by one to undo the +1 added when sending, so a reported 2 becomes dialog index
        // 1, and a reported 0 gives -1, which checks no item. The frame needs at least six bytes.
        if ((canbusinfo[2] & 0xFF) == 0x41) {
            selval[9] = ToolClass.getState(canbusinfo[3], 7, 1);
            selval[10] = ToolClass.getState(canbusinfo[3], 6, 1);
            int temp = ToolClass.getState(canbusinfo[4], 0, 4);
            selval[11] = temp-1;
            temp = ToolClass.getState(canbusinfo[5], 0, 4);
            selval[12] =  temp-1;
        }
    }



    /**
     * Sends {6, 0x90, 0x52, 0} and {6, 0x90, 0x41, 0}; their third values match the two frame
     * types that initDataState decodes.
     */
    private void sendInit() {
        int[] value = new int[4];
        value[0] = 6;
        value[1] = 0x90;
        value[2] = 0x52;
        ToolClass.sendBroadcasts(mContext, value);
        int[] value1 = new int[4];
        value1[0] = 6;
        value1[1] = 0x90;
        value1[2] = 0x41;
        ToolClass.sendBroadcasts(mContext, value1);
    }

    private void showListDialog(final int pos, String title) {
        // Returns quietly when the builder has not been created yet.
        if (null == listDialog)
            return;
        listDialog.setTitle(title);
        listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only item 8 updates selval and saves the choice when picked. Every other
                        // item waits for initDataState to refresh its preselection.
                        if (pos == 8) {
                            sendData9(which);
                            selval[pos] = which;
                            ToolClass.writeIntData("host", which, mPreferences);
                        } else if (pos >= 0 && pos < 8) {
                            // Index 0 is sent as 2 and the other indexes as they are. Picking
                            // index 0 on item 3 broadcasts {6, 0x83, 4, 2}, and index 1 broadcasts
                            // {6, 0x83, 4, 1}.
                            if (which == 0) {
                                sendData(pos, which + 2);
                            } else sendData(pos, which);

                        }else if( pos > 8 &&  pos <= 10){
                            // the chosen index is sent as is
                            sendData1(pos, which);
                        }else {
                            // these items are sent 1-based
                            sendData1(pos, which+1);
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
    }

    private void init() {
        // The order of the adds fixes which option list each button shows, so it must stay aligned
        // with btn_Id.
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));
        itemArr.add(getResources().getStringArray(R.array.hyudnai_two));
        itemArr.add(getResources().getStringArray(R.array.hyudnai_two));
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));
        itemArr.add(getResources().getStringArray(R.array.arrizd5_list3));
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));
        itemArr.add(getResources().getStringArray(R.array.teana_list_1));

        itemArr.add(getResources().getStringArray(R.array.hyudnai_three));
        itemArr.add(getResources().getStringArray(R.array.hyudnai_four));

    }


    private void sendData(int type, int value) {
        int[] content = new int[]{0x06, 0x83, cmd[type], value};
        ToolClass.sendBroadcasts(mContext, content);
    }

    /**
     * Item 11 with choice 0 arrives here as value 1 and broadcasts {6, 0x85, 3, 1}.
     */
    private void sendData1(int type, int value) {
        int[] content = new int[]{0x06, 0x85, cmd[type], value};
        ToolClass.sendBroadcasts(mContext, content);
    }
    /**
     * Ignores cmd and sends the chosen index after the fixed bytes 0x03, 0x01.
     */
    private void sendData9(int value) {
        int[] content = new int[]{0x06, 0x03, 0x01, value};
        ToolClass.sendBroadcasts(mContext, content);
    }
    public static HyundaiSet getInstance() {
        // The conditional returns the same value on both branches, so this just returns the static
        // field.
        return hyundaiSet != null ? hyundaiSet : null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hyundaiSet != null)
            hyundaiSet = null;
    }

}

/*
 * A settings screen with 16 buttons, each opening a single-choice dialog. The options come from
 * itemArr and the preselected entry from selval. Choosing an entry sends a command frame that
 * carries the button's code from type_cmd. The button index decides which of three frame builders
 * is used and how the chosen position is translated. Frames passed to initDataState update selval,
 * so the next dialog shows the state the car last reported. btn_id, selstrid, itemArr, selval and
 * type_cmd are parallel by index, so a new button needs an entry in each at the same position.
 */
package com.garviria.canbus.jac;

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

public class Hiworld_AEGEA_Set extends Activity implements View.OnClickListener {
    /**
     * Static handle to the open screen, set in onCreate and cleared in onDestroy; getInstance
     * returns it.
     */
    public static Hiworld_AEGEA_Set aegeaset = null;
    public Context mContext;
    private int[] btn_id = {R.id.hiworld_aegea_1, R.id.hiworld_aegea_2, R.id.hiworld_aegea_3,
            R.id.hiworld_aegea_4, R.id.hiworld_aegea_5, R.id.hiworld_aegea_6,
            R.id.hiworld_aegea_7, R.id.hiworld_aegea_8, R.id.hiworld_aegea_9,
            R.id.hiworld_aegea_10, R.id.hiworld_aegea_11, R.id.hiworld_aegea_12,
            R.id.hiworld_aegea_13, R.id.hiworld_aegea_14, R.id.hiworld_aegea_15,
            R.id.hiworld_aegea_16,};
    /**
     * Dialog titles, indexed the same way as btn_id.
     */
    private int[] selstrid = { R.string.hiworld_aegea13, R.string.hiworld_aegea14,
            R.string.hiworld_aegea15, R.string.hiworld_aegea16, R.string.hiworld_aegea17,
            R.string.hiworld_aegea18, R.string.hiworld_aegea19, R.string.hiworld_aegea20,
            R.string.hiworld_aegea21, R.string.hiworld_aegea22, R.string.hiworld_aegea23,
            R.string.hiworld_aegea8, R.string.hiworld_aegea9, R.string.hiworld_aegea10,
            R.string.hiworld_aegea11, R.string.hiworld_aegea12};
    private Button[] mButton = new Button[btn_id.length];
    private AlertDialog.Builder listDialog = null;
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    /**
     * Preselected item per button; every entry is 0 until a matching frame arrives.
     */
    private int[] selval = new int[btn_id.length];
    /**
     * Per-button code written to byte 5 of every outgoing frame.
     */
    private int[] type_cmd = {0x0c,0x05,0x16,0x12,0x15,0x14,0x13,0x11,0x10,0x18,0x17,0x01,0x03,0x05,0x07,0x01};
    private SharedPreferences mPreferences = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_aegea_set);
        aegeaset = this;
        mContext = this;
        mPreferences = getSharedPreferences("FIAT", Activity.MODE_PRIVATE);
        findView();
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    private void findView() {
        findViewById(R.id.mggs_return).setOnClickListener(this);
        for(int i=0; i<btn_id.length; i++) {
            mButton[i] = (Button)findViewById(btn_id[i]);
            mButton[i].setOnClickListener(this);
        }
        // One builder serves every dialog; showListDialog replaces its title and items before each
        // show.
        listDialog = new AlertDialog.Builder(this,3);
    }
    /**
     * Option arrays are added in button order, because showListDialog reads itemArr.get(pos) with
     * the button index.
     */
    private void init() {
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list2));
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list3));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list4));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list5));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list6));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list7));
        itemArr.add(getResources().getStringArray(R.array.hiworld_aegea_list8));

    }

    @Override
    public void onClick(View view) {
        int n = view.getId();
        switch (n) {
            case R.id.mggs_return:
                finish();
                break;
            default:
                // Scans every id; only the matching index opens a dialog.
                for(int i=0; i<btn_id.length; i++) {
                    if(n == btn_id[i]) {
                        showListDialog(i, getResources().getString(selstrid[i]));
                    }
                }
                break;
        }
    }
    private void showListDialog(final int pos, String title) {
        if(listDialog != null) {
            listDialog.setTitle(title);
            listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
                    new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Buttons 0–10 send the chosen position unchanged.
                    if(pos <= 10) {
                        sendDataCarSet(pos,which);
                    } else if(pos >= 11 && pos <= 14) {
                        if(pos == 14) {
                            sendDataUnit(pos,which);
                        } else {
                            // Buttons 11–13 send the position plus one, so the first item sends 1
                            // and the second sends 2. Button 14, handled above, sends the position
                            // as is.
                            sendDataUnit(pos,which+1);
                            if(pos==11) {
                                // The choice for button 11 is saved under both "host1" and
                                // "name1". Button 13 saves its choice under "host2" and "name2"
                                // below.
                                ToolClass.writeIntData("host1",which,mPreferences);
                                SharedPreferences.Editor editor = mPreferences.edit();
                                editor.putInt("name1", which);
                                editor.commit();
                            }
                            if(pos==13) {
                                ToolClass.writeIntData("host2",which,mPreferences);
                                SharedPreferences.Editor editor = mPreferences.edit();
                                editor.putInt("name2", which);
                                editor.commit();
                            }
                        }
                    } else {
                        // Button 15 maps the list position to a language code: 0→0x01, 1→0x03,
                        // 3→0x05, 8→0x15. A position past 8 sends nothing, but the dialog still
                        // closes.
                        if(which==0) {
                            sendDataLanguage(pos,0x01);
                        } else if(which==1) {
                            sendDataLanguage(pos,0x03);
                        } else if(which==2) {
                            sendDataLanguage(pos,0x04);
                        } else if(which==3) {
                            sendDataLanguage(pos,0x05);
                        } else if(which==4) {
                            sendDataLanguage(pos,0x07);
                        } else if(which==5) {
                            sendDataLanguage(pos,0x08);
                        } else if(which==6) {
                            sendDataLanguage(pos,0x09);
                        } else if(which==7) {
                            sendDataLanguage(pos,0x10);
                        } else if(which==8) {
                            sendDataLanguage(pos,0x15);
                        }
                    }
                    dialog.dismiss();
                }
            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
        }
    }

    public void initDataState(byte[] da) {
        // A 0x76 frame carries buttons 0–10 in bytes 5–7. Each ToolClass.getState call gets a
        // source byte and two numbers, and its result becomes that button's list index.
        if((da[3]&0xff)==0x76) {
            selval[0] = ToolClass.getState(da[5],5,1);
            selval[1] = ToolClass.getState(da[5],2,1);
            selval[2] = ToolClass.getState(da[6],7,1);
            selval[3] = ToolClass.getState(da[6],5,2);
            selval[4] = ToolClass.getState(da[6],4,1);
            selval[5] = ToolClass.getState(da[6],3,1);
            selval[6] = ToolClass.getState(da[6],2,1);
            selval[7] = ToolClass.getState(da[6],1,1);
            selval[8] = ToolClass.getState(da[6],0,1);
            selval[9] = ToolClass.getState(da[7],2,1);
            selval[10] = ToolClass.getState(da[7],0,2);
        }
        // A 0xc1 frame fills buttons 11–14. For 11 and 12 the value read is inverted: 0 gives
        // index 1 and anything else gives index 0.
        if((da[3]&0xff)==0xc1) {
            int temp=0;
            temp = ToolClass.getState(da[5],7,1);
            if(temp == 0) {
                selval[11] = 0x01;
            } else {
                selval[11] = 0x00;
            }
            temp = ToolClass.getState(da[5],5,1);
            if(temp == 0) {
                selval[12] = 0x01;
            } else {
                selval[12] = 0x00;
            }

            selval[13] = ToolClass.getState(da[5],1,2);
            selval[14] = ToolClass.getState(da[6],0,2);
        }
        // The language frame counts only when it is exactly 6 bytes long. Byte 4 is looked up in
        // the same table order used for sending, so 0x05 gives index 3. An unknown code leaves
        // selval[15] unchanged.
        if(da.length == 6) {
            if((da[3]&0xff)==0x94) {
                int[] language_cmd = {0x01,0x03,0x04,0x05,0x07,0x08,0x09,0x10,0x15};
                int temp = da[4]&0xff;
                for(int i=0;i<language_cmd.length;i++) {
                    if(temp == language_cmd[i]) {
                        selval[15] = i;
                        break;
                    }
                }
            }
        }
    }

    /**
     * The three senders differ only in byte 4. Each fills indices 0–6 of a 10-byte array and
     * leaves 7–9 zero.
     */
    private void sendDataCarSet(int pos,int which) {
        byte[] send = new byte[10];
        send[0] = 0x06;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x02;
        send[4] = 0x7B;
        send[5] = (byte) type_cmd[pos];
        send[6] = (byte) which;
        ToolClass.sendBroadcastsHiworld(mContext,send);
    }
    private void sendDataUnit(int pos,int which) {
        byte[] send = new byte[10];
        send[0] = 0x06;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x02;
        send[4] = (byte) 0xCA;
        send[5] = (byte) type_cmd[pos];
        send[6] = (byte) which;
        ToolClass.sendBroadcastsHiworld(mContext,send);
    }

    private void sendDataLanguage(int pos,int which) {
        byte[] send = new byte[10];
        send[0] = 0x06;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x02;
        send[4] = (byte) 0x9a;
        send[5] = (byte) type_cmd[pos];
        send[6] = (byte) which;
        ToolClass.sendBroadcastsHiworld(mContext,send);
    }

    public static Hiworld_AEGEA_Set getInstance() {
        if(aegeaset != null) {
            return aegeaset;
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(aegeaset !=null) {
            aegeaset = null;
        }
    }
}

/*
 * Settings screen with fifteen rows, where each row opens a single-choice list and sends the
 * picked index to the CAN bus. Row 13 instead asks for confirmation and sends a reset frame.
 * onCreate first sends one status query, then wires the views. Reply frames reach initDataStaut
 * through getInstance and store the car's values in selval, which showListDialog uses as the
 * checked item. Row order ties selid, selstrid, cmd, itemArr and selval together, so a row added
 * or moved must change in all five.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_18Arize_Carset extends Activity implements View.OnClickListener {
    private final static String GUANZHI = "GUANZHI_TYPR";
    /**
     * Set in onCreate; getInstance hands out this instance, or null before the first onCreate.
     */
    private static Raise_18Arize_Carset bagoodjguanzhi = null;
    private Dialog mDialog;
    private TextView dialogText;
    private PopupDialog popupDialog;
    private SharedPreferences sharedPreferences;
    private int[] selid = {R.id.raise_arize_1, R.id.raise_arize_2, R.id.raise_arize_3,
            R.id.raise_arize_4, R.id.raise_arize_5, R.id.raise_arize_6,
            R.id.raise_arize_7, R.id.raise_arize_8, R.id.raise_arize_9,
            R.id.raise_arize_10, R.id.raise_arize_11, R.id.raise_arize_12,
            R.id.raise_arize_13, R.id.raise_arize_14, R.id.raise_arize_15};
    private int[] selstrid = {R.string.raise_arize_1, R.string.raise_arize_2, R.string.raise_arize_3,
            R.string.raise_arize_4, R.string.raise_arize_5, R.string.raise_arize_6,
            R.string.raise_arize_7, R.string.raise_arize_8, R.string.raise_arize_9,
            R.string.raise_arize_10, R.string.raise_arize_11, R.string.raise_arize_12,
            R.string.raise_arize_13, R.string.raise_arize_14, R.string.raise_arize_15};
    private int[] selval = new int[15];
    /**
     * Byte 3 of each row's set frame, by position; entry 12 (0xFF) is also the byte the reset
     * confirmation sends.
     */
    private int[] cmd = {0X01, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A,
            0X0F, 0X10, 0X11, 0XFF, 0X12, 0X13};
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_18arize_carset);
        mContext = this;
        bagoodjguanzhi = this;
        // The query goes out before the views are built; replies only write selval, which exists
        // from construction, so they can be handled at once.
        updateData2();
        findView();
    }

    public static Raise_18Arize_Carset getInstance() {
        return bagoodjguanzhi != null ? bagoodjguanzhi
                : null;
    }

    private void findView() {
        popupDialog = new PopupDialog(mContext);

        mDialog = SelectDialog.createDialog(mContext);

        dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);

        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);

        mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        findViewById(R.id.mggs_return).setOnClickListener(this);

        for (int i = 0; i < selid.length; i++) {
            findViewById(selid[i]).setOnClickListener(this);
        }
        // Rows 14 and 15 are made visible only when CanbusService.mCanbusUser equals 1016007;
        // otherwise they keep the visibility the layout gives them.
        if (CanbusService.mCanbusUser == 1016007) {
            findViewById(selid[13]).setVisibility(View.VISIBLE);
            findViewById(selid[14]).setVisibility(View.VISIBLE);
        }

        // Fifteen string arrays, one per row in selid order; showListDialog fetches them by row
        // index, so a missing entry would throw when that row is tapped.
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list1));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list2));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list3));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list4));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        itemArr.add(getResources()
                .getStringArray(R.array.magotan_list_2));
        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));

        itemArr.add(getResources()
                .getStringArray(R.array.raise_arize_list5));
        listDialog = new AlertDialog.Builder(this, 3);
    }


    @Override
    public void onClick(View v) {
        int n = v.getId();
        switch (n) {
            case R.id.mggs_return:
                finish();
                break;
            // raise_arize_13 is also selid[12], but this case matches first, so that row shows the
            // confirmation dialog rather than a list.
            case R.id.raise_arize_13:
                dialogText.setText(getString(R.string.recover_setting));
                mDialog.show();
                break;
            // Confirming sends 04 C6 02 FF 01; cancelling still sends a frame, with 00 in byte 4.
            case R.id.dialog_ok:
                updateData1(0XFF, 0x01);
                mDialog.dismiss();
                break;
            case R.id.dialog_cancel:
                updateData1(0XFF, 0x00);
                mDialog.dismiss();
                break;
            default:
                // Finds the row index of the tapped view and opens that row's list.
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
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.e("TAG", "which==" + which);
                                    // Row 9 (pos 8, command 0x0A) sends the index plus one, so its
                                    // first item goes out as 04 C6 02 0A 01; every other row sends
                                    // the index unchanged.
                                    if (pos == 8) {
                                        updateData(pos, (which + 1));
                                    } else
                                        updateData(pos, which);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
        }
    }


    /**
     * Builds the 10-byte set frame 04 C6 02, command, value, with bytes 5 to 9 zero, and passes it
     * to ToolClass.sendDataToCan.
     */
    private void updateData(int pos, int sel) {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0xC6;
        send[2] = 0x02;
        send[3] = (byte) cmd[pos];
        send[4] = (byte) sel;
        ToolClass.sendDataToCan(this, send);
    }

    /**
     * Same layout as updateData, but byte 3 is passed in directly; the reset dialog buttons use
     * it.
     */
    private void updateData1(int sel, int b) {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0xC6;
        send[2] = 0x02;
        send[3] = (byte) sel;
        send[4] = (byte) b;
        ToolClass.sendDataToCan(this, send);
    }

    /**
     * Sends the single query frame 04 90 02 40 00 once at startup.
     */
    private void updateData2() {
        byte[] send = new byte[10];
        send[0] = 0x04;
        send[1] = (byte) 0x90;
        send[2] = 0x02;
        send[3] = 0x40;
        send[4] = 0x00;
        ToolClass.sendDataToCan(this, send);
    }

    /**
     * For frames with 0x40 in byte 1, byte 3 names the row by its cmd value, and byte 4, read
     * unsigned, becomes that row's checked index. For example, a frame with 0x0F in byte 3 and 2
     * in byte 4 sets selval[9] to 2. Byte 3 is compared as a signed byte, which matches because
     * every tested constant is below 0x80. No branch handles 0xFF, so row 13 is never updated
     * here.
     */
    public void initDataStaut(byte[] frameData) {
        if ((frameData[1] & 0xff) == 0x40) {
            if (frameData[3] == 0X01) {
                selval[0] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X03) {
                selval[1] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X04) {
                selval[2] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X05) {
                selval[3] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X06) {
                selval[4] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X07) {
                selval[5] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X08) {
                selval[6] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X09) {
                selval[7] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X0A) {
                selval[8] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X0F) {
                selval[9] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X10) {
                selval[10] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X11) {
                selval[11] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X12) {
                selval[13] = (frameData[4] & 0xff);
            }
            if (frameData[3] == 0X13) {
                selval[14] = (frameData[4] & 0xff);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows three trip values decoded from a received status frame and lets the user clear two of
 * them. Other classes reach the live screen through getInstance and pass frames to initDataStaut,
 * which writes the three text views. The clear_speed and clear_youhao buttons set dialog_flog, put
 * their text in the shared SelectDialog and show it. The dialog's OK button then sends setting 1
 * or 2 via sendCmd.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_BMW_Info extends Activity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy; getInstance returns null while no screen exists.
     */
    public static Hiworld_BMW_Info mBmw_Info = null;
    private Context mContext;
    private Dialog mDialog;
    private TextView dialogText;

    private int tv_id[] = {R.id.tv_one, R.id.tv_two, R.id.tv_three};
    /**
     * mTextView[i] holds the view for tv_id[i] and is filled in findView.
     */
    private TextView mTextView[] = new TextView[tv_id.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworld_bmw_info);
        mBmw_Info = this;
        mContext = this;
        findView();
    }

    private void findView() {
        mDialog = SelectDialog.createDialog(mContext);
        // The dialog's OK and cancel buttons route to this activity's onClick.
        dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
        mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        for (int i = 0; i < tv_id.length; i++) {
            mTextView[i] = (TextView) findViewById(tv_id[i]);
        }
        findViewById(R.id.btn_return).setOnClickListener(this);
        findViewById(R.id.clear_speed).setOnClickListener(this);
        findViewById(R.id.clear_youhao).setOnClickListener(this);

    }

    public static Hiworld_BMW_Info getInstance() {
        if (mBmw_Info != null) {
            return mBmw_Info;
        }
        return null;
    }

    public void initDataStaut(byte[] da) {
        // Frames shorter than 14 bytes are ignored, since the last value is read from indexes 12
        // and 13.
        if (da.length >= 14) {
            // Each value is a big-endian pair of bytes: da[4]=0x01 and da[5]=0x2C give 300, scaled
            // by 0.1 to 30.0 L/100km. Above 400 the park_none text is shown instead. The format
            // uses the device's default locale for the decimal separator.
            int high = ((da[4] & 0xff) << 8);
            int low = (da[5] & 0xff);
            double temp = (high + low) * 0.1;
            if (temp > 400) {
                mTextView[0].setText(getString(R.string.park_none));
            } else {
                mTextView[0].setText(String.format("%.1f", temp) + "L/100km");
            }

            // The second value is shown unscaled in km and is replaced by park_none above 4000.
            high = ((da[6] & 0xff) << 8);
            low = (da[7] & 0xff);
            high = high + low;
            if (high > 4000) {
                mTextView[1].setText(getString(R.string.park_none));
            } else {
                mTextView[1].setText(high + "km");
            }

            // The third value is scaled by 0.1 like the first and is replaced by park_none when
            // the result exceeds 260.
            high = ((da[12] & 0xff) << 8);
            low = (da[13] & 0xff);
            temp = (high + low) * 0.1;
            if (temp > 260) {
                mTextView[2].setText(getString(R.string.park_none));
            } else {
                mTextView[2].setText(String.format("%.1f", temp) + "km");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBmw_Info != null) {
            mBmw_Info = null;
        }
    }

    @Override
    public void onClick(View view) {
        int n = view.getId();
        switch (n) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.dialog_ok:
                // Flag 1 sends setting 1; any other value, including the initial 0, sends setting
                // 2.
                if (dialog_flog == 1) {
                    sendCmd(1);
                    mDialog.dismiss();
                } else {
                    sendCmd(2);
                    mDialog.dismiss();
                }
                break;
            case R.id.dialog_cancel:
                mDialog.dismiss();
                break;
            case R.id.clear_speed:
                dialogText.setText(getString(R.string.biaozhi_set15));
                dialog_flog = 1;
                mDialog.show();
                break;
            case R.id.clear_youhao:
                dialogText.setText(getString(R.string.biaozhi_set16));
                dialog_flog = 2;
                mDialog.show();
                break;
        }
    }

    /**
     * Records which clear button opened the dialog: 1 for clear_speed, 2 for clear_youhao.
     */
    private int dialog_flog = 0;

    private void sendCmd(int pos) {
        // Same ten-byte layout as Hiworld_BMW_CarSet.sendCmd, except that byte 4 is 0x7C instead
        // of 0xCD; pos goes in byte 5 and every later byte is zero.
        byte[] send = new byte[10];
        send[0] = 0x08;
        send[1] = (byte) 0xAA;
        send[2] = 0x55;
        send[3] = 0x03;
        send[4] = 0x7C;
        send[5] = (byte) pos;
        send[6] = 0;
        send[7] = 0;
        ToolClass.sendBroadcastsByte(mContext, send);
    }

}

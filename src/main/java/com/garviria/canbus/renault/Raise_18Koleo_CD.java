/*
 * Shows audio status values decoded from incoming CAN frames, and closes when its return button is
 * tapped. onCreate stores the running instance in a static field, which getInstance hands to other
 * code so it can pass frames to RxData. Until the first onCreate, getInstance returns null. RxData
 * takes the frame type from byte 1 and the payload from byte 3, so every frame needs at least four
 * bytes.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Raise_18Koleo_CD extends Activity implements View.OnClickListener {
    public static Raise_LNKLA_Main mDasautoMain = null;
    private TextView voltv, switchtv, auxtv;
    private static Raise_18Koleo_CD mraise_18koleo_cd = null;
    private LinearLayout volll;
    private Context mContext;


    public static Raise_18Koleo_CD getInstance() {
        if (mraise_18koleo_cd != null)
            return mraise_18koleo_cd;
        else
            return null;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_18koleo_high_sound);
        mContext = this;
        // Set here so that getInstance can reach this activity once it has been created.
        mraise_18koleo_cd = this;
        findviewUI();
    }

    private void findviewUI() {
        voltv = (TextView) findViewById(R.id.voltv);
        switchtv = (TextView) findViewById(R.id.switchtv);
        auxtv = (TextView) findViewById(R.id.auxtv);
        volll = (LinearLayout) findViewById(R.id.volll);
        findViewById(R.id.koleocd_return).setOnClickListener(this);
    }

    public void RxData(byte[] da) {
        if ((da[1] & 0xff) == 0x0A) {
            // The low 7 bits hold the value and the top bit decides whether the row is visible:
            // 0x8C shows 12.
            int temp = da[3] & 0x7f;
            if ((da[3] & 0x80) == 0x80) {
                //一级音音量
                voltv.setText("" + temp);
                volll.setVisibility(View.VISIBLE);
            } else {
                // Hidden until a later frame sets the show bit again.
                volll.setVisibility(View.INVISIBLE);
            }
        }

        // Both texts follow the same top bit of byte 3, so they always change together.
        if ((da[1] & 0xff) == 0x10) {
            if ((da[3] & 0x80) == 0x80) {
                switchtv.setText(mContext.getString(R.string.on));
            } else {
                switchtv.setText(mContext.getString(R.string.off));
            }
            if ((da[3] & 0x80) == 0x80) {
                auxtv.setText("" + mContext.getString(R.string.aux));
            } else {
                auxtv.setText("" + mContext.getString(R.string.no_aux));
            }
        }
    }

    /**
     * The return button is the only view given this listener in findviewUI; any other id falls
     * through to default and does nothing.
     */
    public void onClick(View v) {
        int n = v.getId();
        switch (n) {
            case R.id.koleocd_return:
                finish();
                break;
            default:
                break;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}

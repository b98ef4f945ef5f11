/*
 * Shows a per-wheel warning screen whose four corner groups each hold eleven indicator views from
 * the layout. onCreate stores the static instance, looks up the views and passes the data string
 * from the launching intent to initDataState. Each update converts the string to bytes. Byte 3
 * picks one corner, and bits of bytes 6 and 7 show or hide that corner's eleven indicators, while
 * the other corners keep their last state. Each update also restarts a five-second timer that
 * finishes the activity, and a click on the outer layout finishes it directly.
 */
package com.garviria.canbus.zotye;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class ZotyeTmpsWarn1 extends Activity {

    /**
     * Set in onCreate and cleared in onDestroy; other code reaches it through getInstance to push
     * new data into the visible screen.
     */
    public static ZotyeTmpsWarn1 zotyeTmpsWarn1 = null;
    /**
     * Each of the four id arrays lists eleven views. findView loops over leftup_id.length for all
     * four, so the arrays must keep equal lengths.
     */
    public int[] leftup_id = {R.id.tv_leftup_1, R.id.tv_leftup_2, R.id.tv_leftup_3, R.id.tv_leftup_4,
            R.id.tv_leftup_5, R.id.tv_leftup_6, R.id.tv_leftup_7, R.id.tv_leftup_8, R.id.tv_leftup_9, R.id.tv_leftup_10, R.id.tv_leftup_11};
    public int[] rightup_id = {R.id.tv_rightup_1, R.id.tv_rightup_2, R.id.tv_rightup_3, R.id.tv_rightup_4,
            R.id.tv_rightup_5, R.id.tv_rightup_6, R.id.tv_rightup_7, R.id.tv_rightup_8, R.id.tv_rightup_9, R.id.tv_rightup_10, R.id.tv_rightup_11};
    public int[] leftdown_id = {R.id.tv_leftdown_1, R.id.tv_leftdown_2, R.id.tv_leftdown_3, R.id.tv_leftdown_4,
            R.id.tv_leftdown_5, R.id.tv_leftdown_6, R.id.tv_leftdown_7, R.id.tv_leftdown_8, R.id.tv_leftdown_9, R.id.tv_leftdown_10, R.id.tv_leftdown_11};
    public int[] rightdown_id = {R.id.tv_rightdown_1, R.id.tv_rightdown_2, R.id.tv_rightdown_3, R.id.tv_rightdown_4,
            R.id.tv_rightdown_5, R.id.tv_rightdown_6, R.id.tv_rightdown_7, R.id.tv_rightdown_8, R.id.tv_rightdown_9, R.id.tv_rightdown_10, R.id.tv_rightdown_11};
    /**
     * Sized from the id arrays so that index i of a view array matches index i of its id array.
     */
    public TextView[] tv_leftup = new TextView[leftup_id.length];
    public TextView[] tv_rightup = new TextView[rightup_id.length];
    public TextView[] tv_leftdown = new TextView[leftdown_id.length];
    public TextView[] tv_rightdown = new TextView[rightdown_id.length];
    /**
     * Created during construction, which happens before onCreate, and used only to post and cancel
     * delayrunnable.
     */
    private Handler delayHandler = new Handler();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zotye_tmps_warn1);
        zotyeTmpsWarn1 = this;
        findView();
        // With no bundle, initDataState is never called, so no close timer is posted and only a
        // click closes the screen.
        Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
        if (bundle != null) {
            String strData = bundle.getString("canbusArray");
            initDataState(strData);
        }
    }

    private void findView() {
        // The outer layout acts as a close button and finishes the activity directly, without
        // going through destroyView.
        findViewById(R.id.zotye_tmpsWarn_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One loop fills all four corner groups at the same index, relying on the equal lengths of
        // the id arrays.
        for (int i = 0; i < leftup_id.length; i++) {
            tv_leftup[i] = (TextView) findViewById(leftup_id[i]);
            tv_rightup[i] = (TextView) findViewById(rightup_id[i]);
            tv_leftdown[i] = (TextView) findViewById(leftdown_id[i]);
            tv_rightdown[i] = (TextView) findViewById(rightdown_id[i]);
        }

    }

    /**
     * The timer restarts before any decoding, so every update, valid or not, keeps the screen open
     * five more seconds. The byte array must hold at least eight entries, because bytes 3, 6 and 7
     * are read.
     */
    public void initDataState(String data) {
        delayUpdate();
        byte[] dataStr = ToolClass.strToBytes(data);
        // Byte 3 is masked with 0xFF so it compares as 0 to 255; values 0, 1, 2 and 3 select the
        // leftup, rightup, leftdown and rightdown groups, and any other value changes no view.
        // Within a group, byte 7 bits 0x80, 0x40, 0x20, 0x10, 0x08, 0x04 and 0x02 drive indices 0
        // to 6, and byte 6 bits 0x80, 0x40, 0x20 and 0x10 drive indices 7 to 10. For example, byte
        // 3 = 2, byte 6 = 0x40 and byte 7 = 0x81 show leftdown[8] and leftdown[0] and hide the
        // other nine. INVISIBLE keeps each view's space, so the layout does not shift.
        if ((dataStr[3] & 0XFF) == 0) {
            if ((dataStr[6] & 0X80) == 0X80) {
                tv_leftup[7].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[7].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X20) == 0X20) {
                tv_leftup[9].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[9].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X80) == 0X80) {
                tv_leftup[0].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[0].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X20) == 0X20) {
                tv_leftup[2].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[2].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X08) == 0X08) {
                tv_leftup[4].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[4].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X02) == 0X02) {
                tv_leftup[6].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[6].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X40) == 0X40) {
                tv_leftup[8].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[8].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X10) == 0X10) {
                tv_leftup[10].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[10].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X40) == 0X40) {
                tv_leftup[1].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[1].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X10) == 0X10) {
                tv_leftup[3].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[3].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X04) == 0X04) {
                tv_leftup[5].setVisibility(View.VISIBLE);
            } else {
                tv_leftup[5].setVisibility(View.INVISIBLE);
            }
        }
        // Same bit-to-index mapping as the block above, applied to the rightup group when byte 3
        // is 1.
        if ((dataStr[3] & 0XFF) == 1) {
            if ((dataStr[6] & 0X80) == 0X80) {
                tv_rightup[7].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[7].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X20) == 0X20) {
                tv_rightup[9].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[9].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X80) == 0X80) {
                tv_rightup[0].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[0].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X20) == 0X20) {
                tv_rightup[2].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[2].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X08) == 0X08) {
                tv_rightup[4].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[4].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X02) == 0X02) {
                tv_rightup[6].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[6].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X40) == 0X40) {
                tv_rightup[8].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[8].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X10) == 0X10) {
                tv_rightup[10].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[10].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X40) == 0X40) {
                tv_rightup[1].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[1].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X10) == 0X10) {
                tv_rightup[3].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[3].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X04) == 0X04) {
                tv_rightup[5].setVisibility(View.VISIBLE);
            } else {
                tv_rightup[5].setVisibility(View.INVISIBLE);
            }
        }
        // Same mapping, applied to the leftdown group when byte 3 is 2.
        if ((dataStr[3] & 0XFF) == 2) {
            if ((dataStr[6] & 0X80) == 0X80) {
                tv_leftdown[7].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[7].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X20) == 0X20) {
                tv_leftdown[9].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[9].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X80) == 0X80) {
                tv_leftdown[0].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[0].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X20) == 0X20) {
                tv_leftdown[2].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[2].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X08) == 0X08) {
                tv_leftdown[4].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[4].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X02) == 0X02) {
                tv_leftdown[6].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[6].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X40) == 0X40) {
                tv_leftdown[8].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[8].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X10) == 0X10) {
                tv_leftdown[10].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[10].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X40) == 0X40) {
                tv_leftdown[1].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[1].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X10) == 0X10) {
                tv_leftdown[3].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[3].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X04) == 0X04) {
                tv_leftdown[5].setVisibility(View.VISIBLE);
            } else {
                tv_leftdown[5].setVisibility(View.INVISIBLE);
            }
        }
        // Same mapping, applied to the rightdown group when byte 3 is 3.
        if ((dataStr[3] & 0XFF) == 3) {
            if ((dataStr[6] & 0X80) == 0X80) {
                tv_rightdown[7].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[7].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X20) == 0X20) {
                tv_rightdown[9].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[9].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X80) == 0X80) {
                tv_rightdown[0].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[0].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X20) == 0X20) {
                tv_rightdown[2].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[2].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X08) == 0X08) {
                tv_rightdown[4].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[4].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X02) == 0X02) {
                tv_rightdown[6].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[6].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X40) == 0X40) {
                tv_rightdown[8].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[8].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[6] & 0X10) == 0X10) {
                tv_rightdown[10].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[10].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X40) == 0X40) {
                tv_rightdown[1].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[1].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X10) == 0X10) {
                tv_rightdown[3].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[3].setVisibility(View.INVISIBLE);
            }
            if ((dataStr[7] & 0X04) == 0X04) {
                tv_rightdown[5].setVisibility(View.VISIBLE);
            } else {
                tv_rightdown[5].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns null when no screen is showing, so callers must check for null before calling
     * initDataState.
     */
    public static ZotyeTmpsWarn1 getInstance() {
        if (zotyeTmpsWarn1 != null) {
            return zotyeTmpsWarn1;
        } else {
            return null;
        }
    }

    /**
     * Removing before posting keeps a single pending close, so a steady stream of updates less
     * than five seconds apart keeps the screen open.
     */
    private void delayUpdate() {
        delayHandler.removeCallbacks(delayrunnable);
        delayHandler.postDelayed(delayrunnable, 5000);
    }

    /**
     * Field initializers run during construction, so this runnable exists before onCreate even
     * though it is declared after delayHandler.
     */
    private Runnable delayrunnable = new Runnable() {
        @Override
        public void run() {
            destroyView();
        }
    };

    /**
     * Cancels any other pending copy of the close before finishing, so the same close is not
     * queued again.
     */
    private void destroyView() {
        delayHandler.removeCallbacks(delayrunnable);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs when the activity is destroyed, whether it finished through the timer, the click or
        // otherwise, so getInstance returns null afterwards.
        if (zotyeTmpsWarn1 != null) {
            zotyeTmpsWarn1 = null;
        }
    }
}

/*
 * Shows a short-lived warning screen for four wheels, each with three text lines whose labels name
 * a sensor failure, a low-pressure alarm and a high-pressure alarm. onCreate builds the twelve
 * text views at positions that depend on the screen type, then passes the data string from the
 * launching intent to initDataState. initDataState sets each label from one character of two
 * entries of the split data. The public static instance lets other code push new data into the
 * visible screen. Each update restarts a four-second timer that closes the screen, and any touch
 * closes it at once.
 */
package com.garviria.canbus.zotye;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * @todo 四个车轮警告界面
 */
public class ZotyeTmpsWarn extends Activity {
    private RelativeLayout zotye_tmpsWarn_lay;//外部大的布局

    /**
     * Holds the instance that is currently showing, so other code can push fresh data into it
     * through getInstance; it is cleared in closeDoorActivity and in onDestroy.
     */
    public static ZotyeTmpsWarn zotyeTmpsWarnObject = null;

    /**
     * Entries of the last data string after ToolClass.splitDataStr; only read inside
     * initDataState.
     */
    private String[] binArr = null;
    private Handler handler = new Handler();
    /**
     * Index 0 to 3 stands for front left, front right, rear left and rear right, matching the
     * labels in initDataState. The arrays are filled by drawWindRankImg, which must run before
     * initDataState or setWarnText gets null views.
     */
    private TextView[] sensorArr = new TextView[4], lowWarnArr = new TextView[4], highWarnArr = new TextView[4];
    /**
     * Only the value 1 is tested; it selects the first set of coordinates in drawWindRankImg, and
     * any other value selects the second.
     */
    private int mScreen = 0;
    private Context mContext = null;
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            closeDoorActivity();
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zotye_tmpswarn);
        zotyeTmpsWarnObject = this;
        mContext = getApplicationContext();
        mScreen = ToolClass.getScreen(mContext);
        findViewUI();
        // With no bundle, initDataState is never called, so no close timer is posted and the
        // screen stays until touched.
        Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
        if (bundle != null) {
            String strData = bundle.getString("canbusArray");
            initDataState(strData);
        }
    }

    private void findViewUI() {
        zotye_tmpsWarn_lay = (RelativeLayout) findViewById(R.id.zotye_tmpsWarn_lay);
        drawWindRankImg();
    }

    private void drawWindRankImg() {
        // ix_temp takes the value of i on even i, so x_temp is 0 for even i and 1 for odd i, and
        // y_temp is 0 for i = 0, 1 and 1 for i = 2, 3, which gives a two-by-two grid. For example,
        // in the second branch i = 3 puts the sensor line at x = 60 + 372 + 265 = 697 and y = 170
        // + 175 + 50 = 395.
        for (int i = 0, ix_temp = 0; i < 4; i++) {
            if (i % 2 == 0) {
                ix_temp = i;
            }
            int x_temp = i - ix_temp;
            int y_temp = i / 2;
            TextView sensorText = new TextView(this);
            // In this branch the sensor and low-pressure columns step by 232 + 265 = 497 and their
            // rows step by 135 + 50 = 185.
            if (1 == mScreen) {
                sensorText.setX(60 + x_temp * 232 + x_temp * 265);
                sensorText.setY(130 + y_temp * 135 + y_temp * 50);
                sensorText.setMinimumWidth(265);
                sensorText.setText("");
                sensorText.setTextColor(Color.WHITE);
                sensorText.setTextSize(20);
                sensorText.setSingleLine();
                sensorArr[i] = sensorText;
                TextView lowWarnText = new TextView(this);
                lowWarnText.setX(60 + x_temp * 232 + x_temp * 265);
                lowWarnText.setMinimumWidth(265);
                lowWarnText.setY(200 + y_temp * 135 + y_temp * 50);
                lowWarnText.setText("");
                lowWarnText.setTextColor(Color.WHITE);
                lowWarnText.setTextSize(20);
                lowWarnText.setSingleLine();
                lowWarnArr[i] = lowWarnText;
                TextView highWarnText = new TextView(this);
                highWarnText.setX(60 + x_temp * 372 + x_temp * 265);
                highWarnText.setMinimumWidth(265);
                highWarnText.setY(210 + y_temp * 175 + y_temp * 50);
                highWarnText.setText("");
                highWarnText.setTextColor(Color.WHITE);
                highWarnText.setTextSize(20);
                highWarnText.setSingleLine();
                highWarnArr[i] = highWarnText;
                zotye_tmpsWarn_lay.addView(sensorText);
                zotye_tmpsWarn_lay.addView(lowWarnText);
                zotye_tmpsWarn_lay.addView(highWarnText);
            } else {
                sensorText.setX(60 + x_temp * 372 + x_temp * 265);
                sensorText.setY(170 + y_temp * 175 + y_temp * 50);
                sensorText.setMinimumWidth(265);
                sensorText.setText("");
                sensorText.setTextColor(Color.WHITE);
                sensorText.setTextSize(20);
                sensorText.setSingleLine();
                sensorArr[i] = sensorText;
                TextView lowWarnText = new TextView(this);
                lowWarnText.setX(60 + x_temp * 372 + x_temp * 265);
                lowWarnText.setMinimumWidth(265);
                lowWarnText.setY(250 + y_temp * 175 + y_temp * 50);
                lowWarnText.setText("");
                lowWarnText.setTextColor(Color.WHITE);
                lowWarnText.setTextSize(20);
                lowWarnText.setSingleLine();
                lowWarnArr[i] = lowWarnText;
                TextView highWarnText = new TextView(this);
                highWarnText.setX(60 + x_temp * 372 + x_temp * 265);
                highWarnText.setMinimumWidth(265);
                highWarnText.setY(210 + y_temp * 175 + y_temp * 50);
                highWarnText.setText("");
                highWarnText.setTextColor(Color.WHITE);
                highWarnText.setTextSize(20);
                highWarnText.setSingleLine();
                highWarnArr[i] = highWarnText;
                zotye_tmpsWarn_lay.addView(sensorText);
                zotye_tmpsWarn_lay.addView(lowWarnText);
                zotye_tmpsWarn_lay.addView(highWarnText);
            }
        }
    }


    /**
     * The timer restarts before the null check, so even a null update keeps the screen open four
     * more seconds. Characters 0 to 2 of entry 0 drive the front-left sensor, low and high labels,
     * characters 3 to 5 drive the front-right labels, and entry 1 does the same for the rear
     * wheels, so each entry needs at least six characters. For example, if entry 0 starts
     * "100010", the front-left sensor label and the front-right low-pressure label are shown.
     */
    public void initDataState(String strData) {
        postRunnable();
        if (strData != null) {
            binArr = ToolClass.splitDataStr(strData);

            setWarnText(ToolClass.getBinArrData(binArr, 0).charAt(0), "前左传感器失效", sensorArr[0]);
            setWarnText(ToolClass.getBinArrData(binArr, 0).charAt(3), "前右传感器失效", sensorArr[1]);
            setWarnText(ToolClass.getBinArrData(binArr, 1).charAt(0), "后左传感器失效", sensorArr[2]);
            setWarnText(ToolClass.getBinArrData(binArr, 1).charAt(3), "后右传感器失效", sensorArr[3]);

            setWarnText(ToolClass.getBinArrData(binArr, 0).charAt(1), "前左低压警报", lowWarnArr[0]);
            setWarnText(ToolClass.getBinArrData(binArr, 0).charAt(4), "前右低压警报", lowWarnArr[1]);
            setWarnText(ToolClass.getBinArrData(binArr, 1).charAt(1), "后左低压警报", lowWarnArr[2]);
            setWarnText(ToolClass.getBinArrData(binArr, 1).charAt(4), "后右低压警报", lowWarnArr[3]);

            setWarnText(ToolClass.getBinArrData(binArr, 0).charAt(2), "前左高压警报", highWarnArr[0]);
            setWarnText(ToolClass.getBinArrData(binArr, 0).charAt(5), "前右高压警报", highWarnArr[1]);
            setWarnText(ToolClass.getBinArrData(binArr, 1).charAt(2), "后左高压警报", highWarnArr[2]);
            setWarnText(ToolClass.getBinArrData(binArr, 1).charAt(5), "后右高压警报", highWarnArr[3]);

            if (ToolClass.getBinArrData(binArr, 1).charAt(7) == '1') {
            } else {
                char c_temp = ToolClass.getBinArrData(binArr, 1).charAt(7);
            }
        }
    }

    /**
     * A '1' shows the text in amber. Any other character clears the text and restores white, so
     * each update fully overwrites the previous state and no earlier alert is left behind.
     */
    private void setWarnText(char c_temp, String text, TextView textView) {
        if ('1' == c_temp) {
            textView.setText(text);
            textView.setTextColor(Color.rgb(240, 192, 89));
        } else {
            textView.setText("");
            textView.setTextColor(Color.rgb(255, 255, 255));
        }
    }

    /**
     * Returns null when no screen is showing, so callers must check for null before pushing data.
     */
    public static ZotyeTmpsWarn getInstance() {
        if (zotyeTmpsWarnObject != null) {
            return zotyeTmpsWarnObject;
        } else
            return null;
    }

    /**
     * Removing the callback before posting it keeps only one close pending, so updates that arrive
     * within four seconds of each other push the close further back.
     */
    private void postRunnable() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 4000);
    }

    /**
     * Every touch event, not only a tap, finishes the screen. The pending close is removed
     * afterwards so it does not run on the finishing activity.
     */
    public boolean onTouchEvent(MotionEvent event) {
        closeDoorActivity();
        handler.removeCallbacks(runnable);
        return super.onTouchEvent(event);
    }

    /**
     * The static field is cleared right after finish, not only in onDestroy, so getInstance
     * returns null at once and no more data is routed to a closing screen.
     */
    private void closeDoorActivity() {
        finish();
        if (zotyeTmpsWarnObject != null) {
            zotyeTmpsWarnObject = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        // The identity check keeps a newer instance that has already replaced the field from being
        // cleared by an older one being destroyed.
        if (zotyeTmpsWarnObject == this) {
            zotyeTmpsWarnObject = null;
        }
    }
}

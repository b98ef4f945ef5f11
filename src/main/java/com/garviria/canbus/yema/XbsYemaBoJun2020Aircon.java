/*
 * Runs an air-conditioning control screen. Received 10-byte status frames redraw the toggle icons,
 * vent-direction images, fan speed and temperature, and touches on the controls broadcast press
 * and release codes. initDataState decodes a frame and restarts a 10-second timer. When the timer
 * expires, or when the user leaves the screen, destroyView clears CanbusService.bAirconNodis and
 * the static instance and finishes the activity. Each control sends the same code twice, with 1 on
 * touch down and 0 on touch up, so a control's pressUP branch must stay in step with its pressDown
 * branch. getInstance returns the activity from onCreate until it closes.
 */
package com.garviria.canbus.yema;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XbsYemaBoJun2020Aircon extends Activity implements View.OnClickListener,View.OnTouchListener {
    /**
     * Set in onCreate and cleared in onDestroy and destroyView; callers of getInstance get null at
     * other times.
     */
    private static XbsYemaBoJun2020Aircon mXbsYemaBoJun2020Aircon = null;
    /**
     * Static context assigned in onCreate after findView; every broadcast in this class goes
     * through it.
     */
    private static Context mContext=null;


    private ImageView imgSwitch, imgDrive, imgRear, imgFront, imgAC,imgXunhuan;
    private ImageView imgWindUp,imgWind,imgWindLiner,imgWindDown;

    private TextView tvTemp;
    private Button btnTemp_add, btnTemp_sub,btnWind_add,btnWind_sub;

    /**
     * Code chosen by the last drive_state_btn press, kept so that the release sends the same code.
     */
    private int wind_sta;
    /**
     * Two-entry icon pairs: index 1 is shown when the frame bit is set and index 0 when it is
     * clear (see setImageViewState).
     */
    private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
    private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
    private int[] xh_img = { R.drawable.hm_xh2_d, R.drawable.hm_xh1_d };
    private int[] rear_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
    private int[] front_img = { R.drawable.hm_front_n, R.drawable.hm_front_d };

    /**
     * Eight fan images, indexes 0 to 7, chosen in windSpeed.
     */
    private int[] wind_img = { R.drawable.fengsu0, R.drawable.fengsu1, R.drawable.fengsu2, R.drawable.fengsu3,
            R.drawable.fengsu4, R.drawable.fengsu5, R.drawable.fengsu6, R.drawable.fengsu7 };

    /**
     * Fifteen temperature images, indexes 0 to 14, chosen in tempLevel.
     */
    private int[] temperature_img = { R.drawable.yema_wd_0, R.drawable.yema_wd_1, R.drawable.yema_wd_2, R.drawable.yema_wd_3,
            R.drawable.yema_wd_4, R.drawable.yema_wd_5, R.drawable.yema_wd_6, R.drawable.yema_wd_7, R.drawable.yema_wd_8,
            R.drawable.yema_wd_9, R.drawable.yema_wd_10, R.drawable.yema_wd_11, R.drawable.yema_wd_12, R.drawable.yema_wd_13,
            R.drawable.yema_wd_14 };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xbs_yema_aircon);
        mXbsYemaBoJun2020Aircon = this;
        findView();
        // Broadcasts first happen in onResume or on touch, both after onCreate, so assigning
        // mContext after findView is early enough.
        mContext = this;
    }

    private void findView() {
        findViewById(R.id.haima_v70_return).setOnClickListener(this);
        imgWindUp = (ImageView) findViewById(R.id.left_wind_chuang);
        imgWindLiner = (ImageView) findViewById(R.id.left_wind_right);
        imgWindDown = (ImageView) findViewById(R.id.left_wind_down);

        imgSwitch = (ImageView) findViewById(R.id.aircon_on_off_img);
        imgSwitch.setOnTouchListener(this);
        imgDrive = (ImageView) findViewById(R.id.drive_state_btn);
        imgDrive.setOnTouchListener(this);
        imgXunhuan = (ImageView) findViewById(R.id.xh_circal_btn);
        imgXunhuan.setOnTouchListener(this);
        imgAC = (ImageView) findViewById(R.id.ac_circal_btn);
        imgAC.setOnTouchListener(this);
        imgFront = (ImageView) findViewById(R.id.front_window_btn);
        imgFront.setOnTouchListener(this);
        imgRear = (ImageView) findViewById(R.id.rear_window_btn);
        imgRear.setOnTouchListener(this);
        imgWind = (ImageView) findViewById(R.id.wind_state_img);
        imgWind.setOnTouchListener(this);

        btnWind_sub = (Button) findViewById(R.id.wind_sub_btn);
        btnWind_sub.setOnTouchListener(this);
        btnWind_add = (Button) findViewById(R.id.wind_add_btn);
        btnWind_add.setOnTouchListener(this);
        btnTemp_add = (Button) findViewById(R.id.left_time_add_btn);
        btnTemp_add.setOnTouchListener(this);
        btnTemp_sub = (Button) findViewById(R.id.left_time_sub_btn);
        btnTemp_sub.setOnTouchListener(this);
        tvTemp = (TextView) findViewById(R.id.left_time_text);

    }

    protected void onResume() {
        super.onResume();
        // Sent on every resume, including the first, with value 2 instead of the 1/0 used for
        // presses.
        ToolClass.sendBroadcast(mContext, 0xff, 0x01, 2);
    }

    protected void onDestroy() {
        super.onDestroy();
        // The service flag is cleared on this exit path as well as in destroyView, so a close
        // through the return button also resets it.
        CanbusService.bAirconNodis = false;
        if (mXbsYemaBoJun2020Aircon != null) {
            mXbsYemaBoJun2020Aircon = null;
        }
        // Cancels any pending auto-close so the runnable cannot call finish after the activity is
        // destroyed.
        delayHandler.removeCallbacks(delayrunnable);
    }

    public static XbsYemaBoJun2020Aircon getInstance() {
        return mXbsYemaBoJun2020Aircon ;
    }

    /**
     * Ignores null, any length other than 10, and frames whose byte 1 is not 0x02. A valid frame
     * first restarts the auto-close timer.
     */
    public void initDataState(byte[] da) {
        if (da != null) {
            if (da.length != 10) {
                return;
            }
            if (da[1] == 0x02) {
                delayUpdate();
                // Bits 7 down to 3 of byte 3 drive the five toggles. For example, byte 0x88 sets
                // bits 7 and 3, so the switch and front icons show their index-1 image and the
                // others show index 0.
                setImageViewState(imgSwitch, da[3], 7, on_off_img);
                setImageViewState(imgAC, da[3], 6, ac_img);
                setImageViewState(imgXunhuan, da[3], 5, xh_img);
                setImageViewState(imgRear, da[3], 4, rear_img);
                setImageViewState(imgFront, da[3], 3, front_img);
                // Vent mode read from byte 4 through ToolClass.getState. Values 0 to 4 set the
                // three vent images; any other value leaves them as they were.
                int temp = ToolClass.getState(da[4], 4, 4);
                switch (temp) {
                    case 0:
                        imgWindLiner.setVisibility(View.INVISIBLE);
                        imgWindUp.setVisibility(View.INVISIBLE);
                        imgWindDown.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        imgWindLiner.setVisibility(View.VISIBLE);
                        imgWindUp.setVisibility(View.INVISIBLE);
                        imgWindDown.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        imgWindLiner.setVisibility(View.INVISIBLE);
                        imgWindUp.setVisibility(View.INVISIBLE);
                        imgWindDown.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        imgWindLiner.setVisibility(View.VISIBLE);
                        imgWindUp.setVisibility(View.INVISIBLE);
                        imgWindDown.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        imgWindLiner.setVisibility(View.INVISIBLE);
                        imgWindUp.setVisibility(View.VISIBLE);
                        imgWindDown.setVisibility(View.VISIBLE);
                        break;
                }

                // Fan level is read from byte 4 and scaled against 8; temperature is the low
                // nibble of byte 5, scaled against 14.
                temp = ToolClass.getState(da[4], 0, 4);
                windSpeed(temp, 8);
                tempLevel(da[5]&0x0f, 14);

            }
        }
    }


    private void windSpeed(int wind, int max) {
        // Integer math maps wind onto indexes 0 to 7 as 7*wind/8: wind 4 gives 3, wind 8 gives 7,
        // and wind 15 gives 13, which the next line clamps to 7.
        int i = (wind_img.length - 1) * wind / max;
        i = (i > wind_img.length - 1) ? wind_img.length - 1 : i;
        imgWind.setBackgroundResource(wind_img[i]);
    }

    private void tempLevel(int temp, int max) {
        // With max 14 the index equals temp. The nibble value 15 fails this test and leaves the
        // previous image showing.
        if (temp < 15){
            int i = (temperature_img.length - 1) * temp / max;
            i = (i > temperature_img.length - 1) ? temperature_img.length - 1 : i;
            tvTemp.setBackgroundResource(temperature_img[i]);
        }
    }

    /**
     * The Handler is created with the activity and the runnable closes the screen when it fires.
     */
    private Handler delayHandler = new Handler();
    private Runnable delayrunnable = new Runnable() {
        @Override
        public void run() {
            destroyView();
        }
    };

    // Closes the screen automatically when no update arrives within 10 seconds.
    private void delayUpdate() {
        // Removing the callback first keeps at most one close pending, so each call pushes the
        // deadline a full 10 seconds out.
        delayHandler.removeCallbacks(delayrunnable);
        delayHandler.postDelayed(delayrunnable, 10000);
    }

    /**
     * The static instance is cleared before finish, so getInstance stops returning this activity
     * at once rather than after onDestroy.
     */
    private void destroyView() {
        CanbusService.bAirconNodis = false;
        mXbsYemaBoJun2020Aircon = null;
        delayHandler.removeCallbacks(delayrunnable);
        finish();
    }

    /**
     * Called when the user sends the activity to the background by choice, such as pressing Home;
     * the screen then closes instead of staying behind.
     */
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        destroyView();
    }

    @Override
    public void onClick(View v) {
        // Only the return view has this click listener.
        switch (v.getId()) {
            case R.id.haima_v70_return:
                finish();
                break;
        }
        // Every click restarts the timer, even right after finish; onDestroy cancels it.
        delayUpdate();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only down and up are acted on, and returning false leaves the event unconsumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressDown(v);
                break;
            case MotionEvent.ACTION_UP:
                pressUP(v);
                break;
        }
        return false;
    }

    /**
     * Press counter for drive_state_btn, 0 to 3. It starts at 0, so the first press sends 8.
     */
    private int tempflag;

    /**
     * Each control broadcasts its code with value 1 here; pressUP sends the same code with 0.
     */
    private void pressDown(View v) {
        switch (v.getId()) {
            case R.id.left_time_add_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x0d, 1);
                break;
            case R.id.left_time_sub_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x0e, 1);
                break;
            case R.id.wind_sub_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x10, 1);
                break;
            case R.id.wind_add_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x0f, 1);
                break;
            case R.id.drive_state_btn:
                // tempflag cycles 0, 1, 2, 3, 0 on successive presses, sending 8, 9, 10 and 11 in
                // turn; the first press sends 8 and leaves tempflag at 1.
                switch (tempflag) {
                    case 0:
                        wind_sta = 8;
                        break;
                    case 1:
                        wind_sta = 9;
                        break;
                    case 2:
                        wind_sta = 10;
                        break;
                    case 3:
                        wind_sta = 11;
                        break;
                }
                if (tempflag < 3) {
                    tempflag++;
                } else {
                    tempflag = 0;
                }
                ToolClass.sendBroadcast(mContext, 0x82, wind_sta, 1);
                break;
            case R.id.xh_circal_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x03, 1);
                break;
            case R.id.ac_circal_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x02, 1);
                break;
            case R.id.front_window_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x05, 1);
                break;
            case R.id.rear_window_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x06, 1);
                break;

            case R.id.aircon_on_off_img:
                ToolClass.sendBroadcast(mContext, 0x82, 0x01, 1);
                break;
        }
    }

    private void pressUP(View v) {
        switch (v.getId()) {
            case R.id.left_time_add_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x0d, 0);
                break;
            case R.id.left_time_sub_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x0e, 0);
                break;
            case R.id.wind_sub_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x10, 0);
                break;
            case R.id.wind_add_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x0f, 0);
                break;
            case R.id.drive_state_btn:
                // Reuses wind_sta from the matching press, so the release code matches even though
                // tempflag has already advanced.
                ToolClass.sendBroadcast(mContext, 0x82, wind_sta, 0);
                break;
            case R.id.xh_circal_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x03, 0);
                break;
            case R.id.ac_circal_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x02, 0);
                break;
            case R.id.front_window_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x05, 0);
                break;
            case R.id.rear_window_btn:
                ToolClass.sendBroadcast(mContext, 0x82, 0x06, 0);
                break;
            case R.id.aircon_on_off_img:
                ToolClass.sendBroadcast(mContext, 0x82,0x01, 0);
                break;
        }
    }


    /**
     * Tests bit n of the byte read as unsigned: a set bit chooses img[1] and a clear bit chooses
     * img[0].
     */
    private void setImageViewState(ImageView mImageView, byte x, int n, int[] img) {
        int temp = x & 0xff;
        if ((temp & (1 << n)) > 0) {
            mImageView.setBackgroundResource(img[1]);
        } else {
            mImageView.setBackgroundResource(img[0]);
        }
    }
}
